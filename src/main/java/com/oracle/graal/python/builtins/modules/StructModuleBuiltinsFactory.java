/*
 * Provides the specializing nodes behind the struct module builtins: constructing a struct object
 * from a format, pack, pack_into, unpack, iter_unpack, unpack_from, calcsize and clearing the
 * cache. Each node keeps an int state word whose bits record which specializations have run. Its
 * fast execute path re-checks those bits and guards, and any miss drops to an executeAndSpecialize
 * method that creates cached child nodes, sets a bit and calls the specialization. Every
 * module-level node owns a ConstructStructNode child and, except clear-cache, an inlined
 * GetStructNode whose state bits and two cache references live in the host node's own fields. The
 * host passes itself to that inlined node as the state owner. GetStructNode keeps at most one
 * cached format per kind and switches to its generic path on any other format.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.StructModuleBuiltins.CalcSizeNode;
import com.oracle.graal.python.builtins.modules.StructModuleBuiltins.ClearCacheNode;
import com.oracle.graal.python.builtins.modules.StructModuleBuiltins.ConstructStructNode;
import com.oracle.graal.python.builtins.modules.StructModuleBuiltins.GetStructNode;
import com.oracle.graal.python.builtins.modules.StructModuleBuiltins.IterUnpackNode;
import com.oracle.graal.python.builtins.modules.StructModuleBuiltins.PackIntoNode;
import com.oracle.graal.python.builtins.modules.StructModuleBuiltins.PackNode;
import com.oracle.graal.python.builtins.modules.StructModuleBuiltins.UnpackFromNode;
import com.oracle.graal.python.builtins.modules.StructModuleBuiltins.UnpackNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.struct.PStruct;
import com.oracle.graal.python.builtins.objects.struct.StructBuiltins.StructIterUnpackNode;
import com.oracle.graal.python.builtins.objects.struct.StructBuiltins.StructPackIntoNode;
import com.oracle.graal.python.builtins.objects.struct.StructBuiltins.StructPackNode;
import com.oracle.graal.python.builtins.objects.struct.StructBuiltins.StructUnpackFromNode;
import com.oracle.graal.python.builtins.objects.struct.StructBuiltins.StructUnpackNode;
import com.oracle.graal.python.builtins.objects.struct.StructBuiltinsFactory.StructIterUnpackNodeFactory;
import com.oracle.graal.python.builtins.objects.struct.StructBuiltinsFactory.StructPackNodeFactory;
import com.oracle.graal.python.builtins.objects.struct.StructBuiltinsFactory.StructUnpackFromNodeFactory;
import com.oracle.graal.python.builtins.objects.struct.StructBuiltinsFactory.StructUnpackNodeFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.util.PythonUtils;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@GeneratedBy(StructModuleBuiltins.class)
public final class StructModuleBuiltinsFactory {

    /**
     * Resolved once for the whole class. ConstructStructNodeGen and GetStructNodeGen use it to
     * create a cached library bound to a bytes receiver, and the boundary paths use it to look up
     * the uncached library for each call.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * The list order fixes the order in which the builtins' factories are handed out.
     * GetStructNode has no entry because it exists only in inlined form and is never created
     * through a NodeFactory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ConstructStructNodeFactory.getInstance(), PackNodeFactory.getInstance(), PackIntoNodeFactory.getInstance(), UnpackNodeFactory.getInstance(), IterUnpackNodeFactory.getInstance(), UnpackFromNodeFactory.getInstance(), CalcSizeNodeFactory.getInstance(), ClearCacheNodeFactory.getInstance());
    }

    /**
     * Builds ConstructStructNode instances through one shared factory object. ConstructStructNode
     * takes no construction arguments, so its only valid creation call has an empty argument list.
     */
    @GeneratedBy(StructModuleBuiltins.ConstructStructNode.class)
    public static final class ConstructStructNodeFactory implements NodeFactory<ConstructStructNode> {

        private ConstructStructNodeFactory() {
        }

        @Override
        public Class<ConstructStructNode> getNodeClass() {
            return ConstructStructNode.class;
        }

        /**
         * The two Node entries match the two values that ConstructStructNode's execute methods
         * receive. They are not child nodes that the factory creates.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        /**
         * A single empty signature means create() with no arguments is the only constructor shape
         * the factory supports.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                    ));
        }

        /**
         * Any non-empty argument array is rejected with IllegalArgumentException, because the only
         * supported signature is the empty one.
         */
        @Override
        public ConstructStructNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ConstructStructNode> getInstance() {
            return INSTANCE;
        }

        private static final ConstructStructNodeFactory INSTANCE = new ConstructStructNodeFactory();

        /**
         * Marked never-default, so callers that cache the result can treat a null field as "not
         * created yet".
         */
        @NeverDefault
        public static ConstructStructNode create() {
            return new ConstructStructNodeGen();
        }

        /**
         * Turns a format object into a PStruct. It tries, in order, an ASCII TruffleString, a
         * PString, a PBytes read through a cached buffer library, the same bytes through the
         * uncached library, and a fallback for any other value. The low five bits of state_0_
         * record which of these have been enabled. Bits from 5 upward belong to the inlined
         * string-cast node.
         */
        @GeneratedBy(StructModuleBuiltins.ConstructStructNode.class)
        public static final class ConstructStructNodeGen extends ConstructStructNode {

            /**
             * Gives field-level access to state_0_ so that part of the word can be handed to the
             * inlined cast node as its own state through subUpdater.
             */
            private static final InlineSupport.StateField STATE_0_ConstructStructNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Lets executeAndSpecialize read struct2_cache with volatile semantics and install a
             * new Struct2Data with compareAndSet. Two threads specializing at once therefore
             * cannot both publish an entry.
             */
            static final InlineSupport.ReferenceField<Struct2Data> STRUCT2_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "struct2_cache", Struct2Data.class);

            /**
             * One static instance serves every ConstructStructNodeGen. Its per-node data lives in
             * this node's state_0_ (an 8-bit range starting at bit 5, above the five
             * specialization flags) and in the two struct1_castToTruffleStringNode fields. It is
             * used only on the PString path.
             */
            private static final CastToTruffleStringNode INLINED_STRUCT1_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_ConstructStructNode_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "struct1_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "struct1_castToTruffleStringNode__field2_", Node.class)));

            /**
             * Bit 0 enables the TruffleString path, bit 1 PString, bit 2 PBytes with a cached
             * library, bit 3 PBytes with the uncached library, and bit 4 the fallback. Bits from 5
             * up are owned by the inlined cast node. A value of 0 means nothing has run yet, so
             * every call goes through executeAndSpecialize.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * These four children are shared across specializations. Whichever path first needs
             * one creates it, and later paths reuse it. A null value means it has not been created
             * yet, and the fast path treats that as a miss.
             */
            @Child private TruffleString.CopyToByteArrayNode copyToByteArrayNode;
            @Child private TruffleString.SwitchEncodingNode switchEncodingNode;
            @Child private TruffleString.GetCodeRangeNode getCodeRangeNode;
            @Child private PythonObjectFactory factory;
            @Child @UnsafeAccessedField private Node struct1_castToTruffleStringNode__field1_;
            @Child @UnsafeAccessedField private Node struct1_castToTruffleStringNode__field2_;
            /**
             * Holds the single cached buffer library for the PBytes path. It is set through
             * compareAndSet and cleared to null once the uncached PBytes path takes over.
             */
            @Child @UnsafeAccessedField private Struct2Data struct2_cache;
            /**
             * Set only when the fallback path is first enabled. The fast path requires it to be
             * non-null before calling fallback.
             */
            @Child private PRaiseNode fallback0_raiseNode_;

            private ConstructStructNodeGen() {
            }

            /**
             * Checks the enabled paths in the same order that executeAndSpecialize enables them
             * and returns from the first one whose type check, non-null cached children and guards
             * all pass. If every check fails, including when a guard such as ASCII-ness is false
             * for this particular value, control leaves compiled code and re-specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero in the five specialization bits means no path has been enabled. The whole
                // dispatch is then skipped and the call goes straight to specialization.
                if ((state_0 & 0b11111) != 0 /* is-active any struct or fallback specialization */) {
                    if ((state_0 & 0b1) != 0 /* is-active struct(TruffleString) */ && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        TruffleString.CopyToByteArrayNode copyToByteArrayNode_ = copyToByteArrayNode;
                        if (copyToByteArrayNode_ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                            if (switchEncodingNode_ != null) {
                                TruffleString.GetCodeRangeNode getCodeRangeNode_ = getCodeRangeNode;
                                if (getCodeRangeNode_ != null) {
                                    PythonObjectFactory factory_ = factory;
                                    if (factory_ != null) {
                                        // The ASCII guard is evaluated on every call, not only
                                        // when the path is enabled. A non-ASCII TruffleString
                                        // fails here and can be handled only by the fallback check
                                        // below.
                                        if (PythonUtils.isAscii(arg1Value_, getCodeRangeNode_)) {
                                            Node inliningTarget__ = this;
                                            return ConstructStructNode.struct(arg0Value, arg1Value_, inliningTarget__, copyToByteArrayNode_, switchEncodingNode_, getCodeRangeNode_, factory_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // PStrings have no content guard. Every PString is taken once bit 1 is set,
                    // and the inlined cast node converts it before the struct is built.
                    if ((state_0 & 0b10) != 0 /* is-active struct(PString) */ && arg1Value instanceof PString) {
                        PString arg1Value_1 = (PString) arg1Value;
                        TruffleString.CopyToByteArrayNode copyToByteArrayNode_1 = copyToByteArrayNode;
                        if (copyToByteArrayNode_1 != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode_1 = switchEncodingNode;
                            if (switchEncodingNode_1 != null) {
                                TruffleString.GetCodeRangeNode getCodeRangeNode_1 = getCodeRangeNode;
                                if (getCodeRangeNode_1 != null) {
                                    PythonObjectFactory factory_1 = factory;
                                    if (factory_1 != null) {
                                        Node inliningTarget__1 = this;
                                        return ConstructStructNode.struct(arg0Value, arg1Value_1, inliningTarget__1, INLINED_STRUCT1_CAST_TO_TRUFFLE_STRING_NODE_, copyToByteArrayNode_1, switchEncodingNode_1, getCodeRangeNode_1, factory_1);
                                    }
                                }
                            }
                        }
                    }
                    // One combined test of bits 2 and 3 avoids the instanceof check when neither
                    // PBytes path is active. The inner checks then pick the cached or uncached
                    // library.
                    if ((state_0 & 0b1100) != 0 /* is-active struct(PBytes) with cached or uncached library */ && arg1Value instanceof PBytes) {
                        PBytes arg1Value_2 = (PBytes) arg1Value;
                        if ((state_0 & 0b100) != 0 /* is-active struct(PBytes) with cached library */) {
                            Struct2Data s2_ = struct2_cache;
                            if (s2_ != null) {
                                PythonObjectFactory factory_2 = factory;
                                if (factory_2 != null) {
                                    // The cached library is bound to the kind of receiver it was
                                    // created for. A PBytes it does not accept skips to the
                                    // uncached check, or re-specializes if only bit 2 is set.
                                    if (s2_.bufferLib_.accepts(arg1Value_2)) {
                                        Node inliningTarget__2 = this;
                                        return ConstructStructNode.struct(arg0Value, arg1Value_2, inliningTarget__2, s2_.bufferLib_, factory_2);
                                    }
                                }
                            }
                        }
                        // Once bit 3 is set, every PBytes is read through the uncached library
                        // inside a boundary method. No per-receiver check is needed.
                        if ((state_0 & 0b1000) != 0 /* is-active struct(PBytes) with uncached library */) {
                            PythonObjectFactory factory_2 = factory;
                            if (factory_2 != null) {
                                return struct3Boundary(state_0, arg0Value, arg1Value_2, factory_2);
                            }
                        }
                    }
                    // The guards repeat the ones executeAndSpecialize used to enable the fallback.
                    // A non-ASCII TruffleString reaches fallback, while PBytes, PString and ASCII
                    // TruffleStrings never do.
                    if ((state_0 & 0b10000) != 0 /* is-active fallback */) {
                        TruffleString.GetCodeRangeNode getCodeRangeNode_2 = getCodeRangeNode;
                        if (getCodeRangeNode_2 != null) {
                            PRaiseNode raiseNode__ = fallback0_raiseNode_;
                            if (raiseNode__ != null) {
                                if (!PGuards.isPBytes(arg1Value)) {
                                    if (!PGuards.isPString(arg1Value)) {
                                        if (!isAsciiTruffleString(arg1Value, getCodeRangeNode_2)) {
                                            return ConstructStructNode.fallback(arg0Value, arg1Value, getCodeRangeNode_2, raiseNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it, so the state change made by
                // executeAndSpecialize is picked up when the code is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Kept out of compiled code because the uncached library is looked up per call. The
             * state_0 parameter is passed in but not read here.
             */
            @TruffleBoundary
            private Object struct3Boundary(int state_0, Object arg0Value, PBytes arg1Value_, PythonObjectFactory factory_2) {
                // Registers this node as the encapsulating node while the uncached library runs,
                // because that library has no adopted parent of its own. The finally block
                // restores the previous node even when struct throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__2 = this;
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value_);
                    return ConstructStructNode.struct(arg0Value, arg1Value_, inliningTarget__2, bufferLib__, factory_2);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Mirrors the frame-taking execute step for step but needs no frame and returns
             * PStruct. The two copies must stay in sync: a path added to one and not the other
             * would make the two entry points behave differently for the same input.
             */
            @Override
            public PStruct execute(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11111) != 0 /* is-active any struct or fallback specialization */) {
                    if ((state_0 & 0b1) != 0 /* is-active struct(TruffleString) */ && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        TruffleString.CopyToByteArrayNode copyToByteArrayNode_ = copyToByteArrayNode;
                        if (copyToByteArrayNode_ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                            if (switchEncodingNode_ != null) {
                                TruffleString.GetCodeRangeNode getCodeRangeNode_ = getCodeRangeNode;
                                if (getCodeRangeNode_ != null) {
                                    PythonObjectFactory factory_ = factory;
                                    if (factory_ != null) {
                                        if (PythonUtils.isAscii(arg1Value_, getCodeRangeNode_)) {
                                            Node inliningTarget__ = this;
                                            return ConstructStructNode.struct(arg0Value, arg1Value_, inliningTarget__, copyToByteArrayNode_, switchEncodingNode_, getCodeRangeNode_, factory_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active struct(PString) */ && arg1Value instanceof PString) {
                        PString arg1Value_1 = (PString) arg1Value;
                        TruffleString.CopyToByteArrayNode copyToByteArrayNode_1 = copyToByteArrayNode;
                        if (copyToByteArrayNode_1 != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNode_1 = switchEncodingNode;
                            if (switchEncodingNode_1 != null) {
                                TruffleString.GetCodeRangeNode getCodeRangeNode_1 = getCodeRangeNode;
                                if (getCodeRangeNode_1 != null) {
                                    PythonObjectFactory factory_1 = factory;
                                    if (factory_1 != null) {
                                        Node inliningTarget__1 = this;
                                        return ConstructStructNode.struct(arg0Value, arg1Value_1, inliningTarget__1, INLINED_STRUCT1_CAST_TO_TRUFFLE_STRING_NODE_, copyToByteArrayNode_1, switchEncodingNode_1, getCodeRangeNode_1, factory_1);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1100) != 0 /* is-active struct(PBytes) with cached or uncached library */ && arg1Value instanceof PBytes) {
                        PBytes arg1Value_2 = (PBytes) arg1Value;
                        if ((state_0 & 0b100) != 0 /* is-active struct(PBytes) with cached library */) {
                            Struct2Data s2_ = struct2_cache;
                            if (s2_ != null) {
                                PythonObjectFactory factory_2 = factory;
                                if (factory_2 != null) {
                                    if (s2_.bufferLib_.accepts(arg1Value_2)) {
                                        Node inliningTarget__2 = this;
                                        return ConstructStructNode.struct(arg0Value, arg1Value_2, inliningTarget__2, s2_.bufferLib_, factory_2);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active struct(PBytes) with uncached library */) {
                            PythonObjectFactory factory_2 = factory;
                            if (factory_2 != null) {
                                return struct3Boundary0(state_0, arg0Value, arg1Value_2, factory_2);
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active fallback */) {
                        TruffleString.GetCodeRangeNode getCodeRangeNode_2 = getCodeRangeNode;
                        if (getCodeRangeNode_2 != null) {
                            PRaiseNode raiseNode__ = fallback0_raiseNode_;
                            if (raiseNode__ != null) {
                                if (!PGuards.isPBytes(arg1Value)) {
                                    if (!PGuards.isPString(arg1Value)) {
                                        if (!isAsciiTruffleString(arg1Value, getCodeRangeNode_2)) {
                                            return ConstructStructNode.fallback(arg0Value, arg1Value, getCodeRangeNode_2, raiseNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * The PStruct-returning twin of struct3Boundary. It is used by the frameless execute
             * and does the same encapsulating-node bookkeeping around an uncached library call.
             */
            @TruffleBoundary
            private PStruct struct3Boundary0(int state_0, Object arg0Value, PBytes arg1Value_, PythonObjectFactory factory_2) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget__2 = this;
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value_);
                    return ConstructStructNode.struct(arg0Value, arg1Value_, inliningTarget__2, bufferLib__, factory_2);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Runs outside compiled code. It tries each path in the fixed order TruffleString,
             * PString, PBytes, fallback, creates any missing shared children, sets the matching
             * state bit and calls the specialization. Bits only get added, except bit 2, which is
             * swapped for bit 3 when the cached bytes library stops matching.
             */
            private PStruct executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    // The code-range node is needed before any other child, because the ASCII
                    // guard must be evaluated to decide whether this path applies at all.
                    TruffleString.GetCodeRangeNode getCodeRangeNode__shared = getCodeRangeNode;
                    TruffleString.GetCodeRangeNode getCodeRangeNode_;
                    if (getCodeRangeNode__shared != null) {
                        getCodeRangeNode_ = getCodeRangeNode__shared;
                    } else {
                        getCodeRangeNode_ = insert(TruffleString.GetCodeRangeNode.create());
                        if (getCodeRangeNode_ == null) {
                            // Creation methods are marked never-default. A null here would be
                            // indistinguishable from "not yet created" in the shared field, so it
                            // is rejected outright.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // If the string is not ASCII, nothing is stored and bit 0 stays clear. The
                    // value falls through to the later checks and, as a TruffleString, ends up in
                    // the fallback branch.
                    if (PythonUtils.isAscii(arg1Value_, getCodeRangeNode_)) {
                        inliningTarget__ = this;
                        TruffleString.CopyToByteArrayNode copyToByteArrayNode__shared = copyToByteArrayNode;
                        TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
                        if (copyToByteArrayNode__shared != null) {
                            copyToByteArrayNode_ = copyToByteArrayNode__shared;
                        } else {
                            copyToByteArrayNode_ = insert(TruffleString.CopyToByteArrayNode.create());
                            if (copyToByteArrayNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The fence orders the child's initializing writes before the field write.
                        // A thread reading the field without locks then never sees a partly built
                        // node. The null test keeps a node that another path already published.
                        if (this.copyToByteArrayNode == null) {
                            VarHandle.storeStoreFence();
                            this.copyToByteArrayNode = copyToByteArrayNode_;
                        }
                        TruffleString.SwitchEncodingNode switchEncodingNode__shared = switchEncodingNode;
                        TruffleString.SwitchEncodingNode switchEncodingNode_;
                        if (switchEncodingNode__shared != null) {
                            switchEncodingNode_ = switchEncodingNode__shared;
                        } else {
                            switchEncodingNode_ = insert(TruffleString.SwitchEncodingNode.create());
                            if (switchEncodingNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.switchEncodingNode == null) {
                            VarHandle.storeStoreFence();
                            this.switchEncodingNode = switchEncodingNode_;
                        }
                        // The code-range node is published only after the guard passed. The
                        // non-ASCII case leaves the field for the fallback branch to fill.
                        if (this.getCodeRangeNode == null) {
                            VarHandle.storeStoreFence();
                            this.getCodeRangeNode = getCodeRangeNode_;
                        }
                        PythonObjectFactory factory__shared = factory;
                        PythonObjectFactory factory_;
                        if (factory__shared != null) {
                            factory_ = factory__shared;
                        } else {
                            factory_ = insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_;
                        }
                        // State is written last, after every child it depends on is visible. The
                        // fast path checks the bit and then reads the children, and it also
                        // tolerates null children.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active struct(TruffleString) */;
                        return ConstructStructNode.struct(arg0Value, arg1Value_, inliningTarget__, copyToByteArrayNode_, switchEncodingNode_, getCodeRangeNode_, factory_);
                    }
                }
                // Every PString takes this path on first sight. No guard can fail here, so
                // reaching the PBytes branch below requires a value that is not a PString.
                Node inliningTarget__1 = null;
                if (arg1Value instanceof PString) {
                    PString arg1Value_1 = (PString) arg1Value;
                    inliningTarget__1 = this;
                    TruffleString.CopyToByteArrayNode copyToByteArrayNode_1_shared = copyToByteArrayNode;
                    TruffleString.CopyToByteArrayNode copyToByteArrayNode_1;
                    if (copyToByteArrayNode_1_shared != null) {
                        copyToByteArrayNode_1 = copyToByteArrayNode_1_shared;
                    } else {
                        copyToByteArrayNode_1 = insert(TruffleString.CopyToByteArrayNode.create());
                        if (copyToByteArrayNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.copyToByteArrayNode == null) {
                        VarHandle.storeStoreFence();
                        this.copyToByteArrayNode = copyToByteArrayNode_1;
                    }
                    TruffleString.SwitchEncodingNode switchEncodingNode_1_shared = switchEncodingNode;
                    TruffleString.SwitchEncodingNode switchEncodingNode_1;
                    if (switchEncodingNode_1_shared != null) {
                        switchEncodingNode_1 = switchEncodingNode_1_shared;
                    } else {
                        switchEncodingNode_1 = insert(TruffleString.SwitchEncodingNode.create());
                        if (switchEncodingNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.switchEncodingNode == null) {
                        VarHandle.storeStoreFence();
                        this.switchEncodingNode = switchEncodingNode_1;
                    }
                    TruffleString.GetCodeRangeNode getCodeRangeNode_1_shared = getCodeRangeNode;
                    TruffleString.GetCodeRangeNode getCodeRangeNode_1;
                    if (getCodeRangeNode_1_shared != null) {
                        getCodeRangeNode_1 = getCodeRangeNode_1_shared;
                    } else {
                        getCodeRangeNode_1 = insert(TruffleString.GetCodeRangeNode.create());
                        if (getCodeRangeNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getCodeRangeNode == null) {
                        VarHandle.storeStoreFence();
                        this.getCodeRangeNode = getCodeRangeNode_1;
                    }
                    PythonObjectFactory factory_1_shared = factory;
                    PythonObjectFactory factory_1;
                    if (factory_1_shared != null) {
                        factory_1 = factory_1_shared;
                    } else {
                        factory_1 = insert(PythonObjectFactory.create());
                        if (factory_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory_1;
                    }
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active struct(PString) */;
                    return ConstructStructNode.struct(arg0Value, arg1Value_1, inliningTarget__1, INLINED_STRUCT1_CAST_TO_TRUFFLE_STRING_NODE_, copyToByteArrayNode_1, switchEncodingNode_1, getCodeRangeNode_1, factory_1);
                }
                // Bit 3 set means the uncached library has replaced the cached one. The cached
                // attempt is then skipped entirely, and the value goes straight to the uncached
                // block.
                if (arg1Value instanceof PBytes) {
                    PBytes arg1Value_2 = (PBytes) arg1Value;
                    Node inliningTarget__2 = null;
                    if ((state_0 & 0b1000) == 0 /* is-not-active struct(PBytes) with uncached library */) {
                        // The loop repeats only when compareAndSet loses a race with another
                        // thread. Each retry re-reads the cache and decides again.
                        while (true) {
                            int count2_ = 0;
                            // A volatile read so that a Struct2Data published by another thread is
                            // seen with its fields filled in.
                            Struct2Data s2_ = STRUCT2_CACHE_UPDATER.getVolatile(this);
                            Struct2Data s2_original = s2_;
                            if (s2_ != null) {
                                PythonObjectFactory factory_2 = factory;
                                // An existing entry is reused only if the shared factory exists
                                // and its library accepts this receiver. Otherwise count2_ becomes
                                // 1, which blocks creating a second entry.
                                if (factory_2 != null && s2_.bufferLib_.accepts(arg1Value_2)) {
                                    inliningTarget__2 = this;
                                } else {
                                    count2_++;
                                    s2_ = null;
                                }
                            }
                            // A new entry is made only when the cache was empty at the start of
                            // the loop, so at most one Struct2Data ever exists. For example, if an
                            // entry exists but rejects the receiver, count2_ is 1, the condition 1
                            // < 1 fails, and the code breaks out to the uncached path.
                            if (s2_ == null && count2_ < (1)) {
                                s2_ = this.insert(new Struct2Data());
                                inliningTarget__2 = this;
                                // The library is created for this specific receiver and adopted
                                // under s2_. That is why the fast path has to call accepts before
                                // using it on another PBytes.
                                PythonBufferAccessLibrary bufferLib__ = s2_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value_2));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferLib_ = bufferLib__;
                                PythonObjectFactory factory_2_shared = factory;
                                PythonObjectFactory factory_2;
                                if (factory_2_shared != null) {
                                    factory_2 = factory_2_shared;
                                } else {
                                    // When no shared factory exists yet, the new one is adopted
                                    // under s2_ and then also stored in this node's factory field,
                                    // where the other paths look for it.
                                    factory_2 = s2_.insert(PythonObjectFactory.create());
                                    if (factory_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (factory == null) {
                                    this.factory = factory_2;
                                }
                                // Publishes the entry only if struct2_cache still holds what was
                                // read at the top of the loop. If another thread got there first,
                                // the work is discarded and the loop starts over.
                                if (!STRUCT2_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    continue;
                                }
                                this.state_0_ = state_0 = state_0 | 0b100 /* add-active struct(PBytes) with cached library */;
                            }
                            if (s2_ != null) {
                                // Reached both for a reused entry and for one just installed. It
                                // reads the factory field, which is non-null at this point on both
                                // routes.
                                return ConstructStructNode.struct(arg0Value, arg1Value_2, inliningTarget__2, s2_.bufferLib_, factory);
                            }
                            break;
                        }
                    }
                    // The uncached path. It is entered the first time a PBytes does not fit the
                    // single cached entry, or whenever bit 3 is already set. The library is looked
                    // up for this call only.
                    PythonBufferAccessLibrary bufferLib__ = null;
                    Node inliningTarget__21 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget__21 = this;
                        bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value_2);
                        PythonObjectFactory factory_2_shared = factory;
                        PythonObjectFactory factory_2;
                        if (factory_2_shared != null) {
                            factory_2 = factory_2_shared;
                        } else {
                            factory_2 = insert(PythonObjectFactory.create());
                            if (factory_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_2;
                        }
                        // The cached entry is dropped because bit 2 is cleared just below. The
                        // fast path will no longer consult it.
                        this.struct2_cache = null;
                        // The mask 0xfffffffb clears bit 2 and the OR sets bit 3. For example,
                        // state 0b00101 (TruffleString plus cached bytes) becomes 0b01001. Any
                        // later PBytes then takes the uncached branch in execute.
                        this.state_0_ = state_0 = state_0 & 0xfffffffb /* remove-active struct(PBytes) with cached library */ | 0b1000 /* add-active struct(PBytes) with uncached library */;
                        return ConstructStructNode.struct(arg0Value, arg1Value_2, inliningTarget__21, bufferLib__, factory_2);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // The negated guards leave only values that are neither PBytes nor PString.
                // Combined with the ASCII check below, a TruffleString reaches fallback only when
                // it is not ASCII.
                if (!PGuards.isPBytes(arg1Value)) {
                    if (!PGuards.isPString(arg1Value)) {
                        TruffleString.GetCodeRangeNode getCodeRangeNode_2_shared = getCodeRangeNode;
                        TruffleString.GetCodeRangeNode getCodeRangeNode_2;
                        if (getCodeRangeNode_2_shared != null) {
                            getCodeRangeNode_2 = getCodeRangeNode_2_shared;
                        } else {
                            getCodeRangeNode_2 = insert(TruffleString.GetCodeRangeNode.create());
                            if (getCodeRangeNode_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (!isAsciiTruffleString(arg1Value, getCodeRangeNode_2)) {
                            if (this.getCodeRangeNode == null) {
                                VarHandle.storeStoreFence();
                                this.getCodeRangeNode = getCodeRangeNode_2;
                            }
                            // Created fresh and published with a fence before the fallback bit is
                            // set. The fast path then finds a non-null raise node whenever bit 4
                            // is on.
                            PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.fallback0_raiseNode_ = raiseNode__;
                            this.state_0_ = state_0 = state_0 | 0b10000 /* add-active fallback */;
                            return ConstructStructNode.fallback(arg0Value, arg1Value, getCodeRangeNode_2, raiseNode__);
                        }
                    }
                }
                // Reached only when none of the guards above accepts the format value. The
                // exception reports this node and both argument values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holds the per-receiver buffer library for the cached PBytes path. It is marked
             * deny-replace so the node is never swapped out of the tree, and it stays the
             * library's adopted parent.
             */
            @GeneratedBy(StructModuleBuiltins.ConstructStructNode.class)
            @DenyReplace
            private static final class Struct2Data extends Node implements SpecializationDataNode {

                @Child PythonBufferAccessLibrary bufferLib_;

                Struct2Data() {
                }

            }

        }

    }

    /**
     * Exposes GetStructNode only in inlined form. A host node supplies the storage, and one static
     * Inlined object reads and writes that storage on behalf of each host.
     */
    @GeneratedBy(StructModuleBuiltins.GetStructNode.class)
    static final class GetStructNodeGen {

        /**
         * The host must supply a 3-bit state range and two Node reference fields. Every host in
         * this class passes a subUpdater range plus its getStructNode__field1_ and
         * getStructNode__field2_ fields.
         */
        @NeverDefault
        public static GetStructNode inline(@RequiredField(bits = 3, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Holds no per-call data of its own, only accessors into the host. It is unadoptable
         * because it is shared by many hosts and never belongs to one tree.
         */
        @GeneratedBy(StructModuleBuiltins.GetStructNode.class)
        @DenyReplace
        private static final class Inlined extends GetStructNode implements UnadoptableNode {

            /**
             * Bit 0 is the cached-string path, bit 1 the generic path and bit 2 the cached-bytes
             * path, all counted within the host's 3-bit range. In the hosts here that range starts
             * at bit 1 of their state_0_.
             */
            private final StateField state_0_;
            private final ReferenceField<CachedStringData> cachedString_cache;
            private final ReferenceField<CachedBytesData> cachedBytes_cache;

            /**
             * The indexes 0, 1 and 2 pick the state range and the two reference fields in the
             * order the host declared them in InlineTarget.create.
             */
            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(GetStructNode.class);
                this.state_0_ = target.getState(0, 3);
                this.cachedString_cache = target.getReference(1, CachedStringData.class);
                this.cachedBytes_cache = target.getReference(2, CachedBytesData.class);
            }

            /**
             * arg0Value is the host node that owns the state and cache fields, not a Python
             * argument. The module, format and constructor node follow it.
             */
            @Override
            PStruct execute(Node arg0Value, PythonModule arg1Value, Object arg2Value, ConstructStructNode arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    // Succeeds only when the cached entry's format is equal to this format and its
                    // weakly held struct is still alive. Anything else goes to
                    // executeAndSpecialize.
                    if ((state_0 & 0b1) != 0 /* is-active doCachedString(PythonModule, TruffleString, ConstructStructNode, TruffleString, TruffleString.EqualNode, PStruct) */ && arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        CachedStringData s0_ = cachedString_cache.get(arg0Value);
                        if (s0_ != null) {
                            // Asserts that isSingleContext gives the same answer on every call.
                            // The caches were created only under that condition.
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (eq(arg2Value_, s0_.cachedFormat_, s0_.eqNode_)) {
                                // The struct is held weakly. If it has been collected, the lookup
                                // misses, and executeAndSpecialize moves this host to the generic
                                // path.
                                PStruct cachedStruct__ = s0_.weakCachedStructGen__.get();
                                if (cachedStruct__ != null) {
                                    return GetStructNode.doCachedString(arg1Value, arg2Value_, arg3Value, s0_.cachedFormat_, s0_.eqNode_, cachedStruct__);
                                }
                            }
                        }
                    }
                    // Besides the library's accepts check, the bytes path copies the format bytes
                    // on every call and compares them with the stored array. So a cache hit costs
                    // one array copy plus an element-by-element compare.
                    if ((state_0 & 0b100) != 0 /* is-active doCachedBytes(PythonModule, PBytes, ConstructStructNode, PythonBufferAccessLibrary, byte[], PStruct) */ && arg2Value instanceof PBytes) {
                        PBytes arg2Value_1 = (PBytes) arg2Value;
                        CachedBytesData s1_ = cachedBytes_cache.get(arg0Value);
                        if (s1_ != null && s1_.bufferLib_.accepts(arg2Value_1)) {
                            assert DSLSupport.assertIdempotence(isSingleContext());
                            if (Arrays.equals(s1_.bufferLib_.getCopiedByteArray(arg2Value_1), s1_.cachedFormat_)) {
                                PStruct cachedStruct__1 = s1_.weakCachedStructGen__.get();
                                if (cachedStruct__1 != null) {
                                    return GetStructNode.doCachedBytes(arg1Value, arg2Value_1, arg3Value, s1_.bufferLib_, s1_.cachedFormat_, cachedStruct__1);
                                }
                            }
                        }
                    }
                    // Once bit 1 is set, executeAndSpecialize has cleared both caches. This is
                    // then the only branch still taken.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(PythonModule, Object, ConstructStructNode) */) {
                        return GetStructNode.doGeneric(arg1Value, arg2Value, arg3Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Tries to install a single cached-string or cached-bytes entry, and otherwise
             * switches the host to doGeneric for good. For example, with state 0b001 caching the
             * format "i", a call with "h" fails eq, leaves count0_ at 1 and creates no entry. It
             * then falls through to the generic switch.
             */
            private PStruct executeAndSpecialize(Node arg0Value, PythonModule arg1Value, Object arg2Value, ConstructStructNode arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                PStruct cachedStruct__ = null;
                // With the generic path active, no new cache entries are built. This keeps the
                // state from going back to cached mode.
                if ((state_0 & 0b10) == 0 /* is-not-active doGeneric(PythonModule, Object, ConstructStructNode) */) {
                    if (arg2Value instanceof TruffleString) {
                        TruffleString arg2Value_ = (TruffleString) arg2Value;
                        while (true) {
                            int count0_ = 0;
                            CachedStringData s0_ = cachedString_cache.getVolatile(arg0Value);
                            CachedStringData s0_original = s0_;
                            if (s0_ != null) {
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                // An entry whose format matches but whose struct was collected
                                // counts the same as a mismatch. Both leave s0_ null with count0_
                                // at 1, which blocks creating a replacement.
                                if (eq(arg2Value_, s0_.cachedFormat_, s0_.eqNode_)) {
                                    cachedStruct__ = s0_.weakCachedStructGen__.get();
                                    if (cachedStruct__ == null) {
                                        count0_++;
                                        s0_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s0_ = null;
                                }
                            }
                            // An entry is created only if the cache started empty and the runtime
                            // reports a single context. In a multi-context setup the string case
                            // therefore always ends up generic.
                            if (s0_ == null && count0_ < (1) && isSingleContext()) {
                                TruffleString cachedFormat__ = arg2Value_;
                                // The equality node is adopted under the host before the
                                // self-comparison check. It is then re-adopted under the new
                                // CachedStringData further down.
                                TruffleString.EqualNode eqNode__ = arg0Value.insert(TruffleString.EqualNode.create());
                                if (eq(arg2Value_, cachedFormat__, eqNode__)) {
                                    // The struct is built through getStructInternal and held only
                                    // weakly. The cache never keeps a PStruct alive by itself.
                                    TruffleWeakReference<PStruct> weakCachedStructGen___ = new TruffleWeakReference<PStruct>(getStructInternal(arg1Value, arg2Value_, arg3Value));
                                    cachedStruct__ = weakCachedStructGen___.get();
                                    // If the weak reference already yields null, no entry is
                                    // stored and the call drops through to the generic switch.
                                    if (cachedStruct__ != null) {
                                        s0_ = arg0Value.insert(new CachedStringData());
                                        s0_.weakCachedStructGen__ = weakCachedStructGen___;
                                        s0_.cachedFormat_ = cachedFormat__;
                                        Objects.requireNonNull(s0_.insert(eqNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.eqNode_ = eqNode__;
                                        // Installs the entry only if the host's field still holds
                                        // what was read at the top of the loop. Otherwise the loop
                                        // rebuilds against the new value.
                                        if (!cachedString_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                            continue;
                                        }
                                        // The state is stored through the host's field accessor
                                        // after the entry is published, so the fast path never
                                        // sees bit 0 without a matching entry.
                                        state_0 = state_0 | 0b1 /* add-active doCachedString(PythonModule, TruffleString, ConstructStructNode, TruffleString, TruffleString.EqualNode, PStruct) */;
                                        state_0_.set(arg0Value, state_0);
                                    }
                                }
                            }
                            if (s0_ != null) {
                                return GetStructNode.doCachedString(arg1Value, arg2Value_, arg3Value, s0_.cachedFormat_, s0_.eqNode_, cachedStruct__);
                            }
                            break;
                        }
                    }
                }
                PStruct cachedStruct__1 = null;
                if ((state_0 & 0b10) == 0 /* is-not-active doGeneric(PythonModule, Object, ConstructStructNode) */) {
                    if (arg2Value instanceof PBytes) {
                        PBytes arg2Value_1 = (PBytes) arg2Value;
                        while (true) {
                            int count1_ = 0;
                            CachedBytesData s1_ = cachedBytes_cache.getVolatile(arg0Value);
                            CachedBytesData s1_original = s1_;
                            if (s1_ != null) {
                                if (s1_.bufferLib_.accepts(arg2Value_1)) {
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    if (Arrays.equals(s1_.bufferLib_.getCopiedByteArray(arg2Value_1), s1_.cachedFormat_)) {
                                        cachedStruct__1 = s1_.weakCachedStructGen__.get();
                                        if (cachedStruct__1 == null) {
                                            count1_++;
                                            s1_ = null;
                                        }
                                    } else {
                                        count1_++;
                                        s1_ = null;
                                    }
                                } else {
                                    count1_++;
                                    s1_ = null;
                                }
                            }
                            if (s1_ == null && count1_ < (1) && isSingleContext()) {
                                // The library is created for this receiver and adopted under the
                                // host. It later moves into CachedBytesData along with the format
                                // copy.
                                PythonBufferAccessLibrary bufferLib__ = arg0Value.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg2Value_1));
                                // A private copy of the format bytes serves as the cache key.
                                // Later changes to the original bytes object then cannot change
                                // what the entry matches.
                                byte[] cachedFormat__1 = bufferLib__.getCopiedByteArray(arg2Value_1);
                                if (Arrays.equals(bufferLib__.getCopiedByteArray(arg2Value_1), cachedFormat__1)) {
                                    // As with strings, the PStruct is held only weakly. A null
                                    // result from the reference leaves the cache empty, and the
                                    // call falls to the generic switch.
                                    TruffleWeakReference<PStruct> weakCachedStructGen___1 = new TruffleWeakReference<PStruct>(getStructInternal(arg1Value, arg2Value_1, arg3Value));
                                    cachedStruct__1 = weakCachedStructGen___1.get();
                                    if (cachedStruct__1 != null) {
                                        s1_ = arg0Value.insert(new CachedBytesData());
                                        s1_.weakCachedStructGen__ = weakCachedStructGen___1;
                                        Objects.requireNonNull(s1_.insert(bufferLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.bufferLib_ = bufferLib__;
                                        s1_.cachedFormat_ = cachedFormat__1;
                                        // Publishes the bytes entry only if the field is unchanged
                                        // since the volatile read. A lost race retries the loop.
                                        if (!cachedBytes_cache.compareAndSet(arg0Value, s1_original, s1_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b100 /* add-active doCachedBytes(PythonModule, PBytes, ConstructStructNode, PythonBufferAccessLibrary, byte[], PStruct) */;
                                        state_0_.set(arg0Value, state_0);
                                    }
                                }
                            }
                            if (s1_ != null) {
                                return GetStructNode.doCachedBytes(arg1Value, arg2Value_1, arg3Value, s1_.bufferLib_, s1_.cachedFormat_, cachedStruct__1);
                            }
                            break;
                        }
                    }
                }
                // Both caches are dropped when switching to generic, because the generic bit makes
                // the cached branches unreachable and the entries would only hold memory.
                this.cachedString_cache.set(arg0Value, null);
                this.cachedBytes_cache.set(arg0Value, null);
                // The mask 0xfffffff8 clears all three local bits and the OR sets bit 1. For
                // example, 0b101 (both caches active) becomes 0b010, so every later call takes
                // doGeneric.
                state_0 = state_0 & 0xfffffff8 /* remove-active doCachedString(PythonModule, TruffleString, ConstructStructNode, TruffleString, TruffleString.EqualNode, PStruct), doCachedBytes(PythonModule, PBytes, ConstructStructNode, PythonBufferAccessLibrary, byte[], PStruct) */ | 0b10 /* add-active doGeneric(PythonModule, Object, ConstructStructNode) */;
                state_0_.set(arg0Value, state_0);
                return GetStructNode.doGeneric(arg1Value, arg2Value, arg3Value);
            }

            /**
             * One cached format string, the equality node used to compare it, and a weak reference
             * to the struct built from it. The cache holds one entry per host.
             */
            @GeneratedBy(StructModuleBuiltins.GetStructNode.class)
            @DenyReplace
            private static final class CachedStringData extends Node implements SpecializationDataNode {

                @CompilationFinal TruffleWeakReference<PStruct> weakCachedStructGen__;
                @CompilationFinal TruffleString cachedFormat_;
                @Child TruffleString.EqualNode eqNode_;

                CachedStringData() {
                }

            }

            /**
             * The bytes cache entry. The array is marked compilation-final with one dimension, so
             * compiled code treats its elements as constants when comparing.
             */
            @GeneratedBy(StructModuleBuiltins.GetStructNode.class)
            @DenyReplace
            private static final class CachedBytesData extends Node implements SpecializationDataNode {

                @CompilationFinal TruffleWeakReference<PStruct> weakCachedStructGen__;
                @Child PythonBufferAccessLibrary bufferLib_;
                @CompilationFinal(dimensions = 1) byte[] cachedFormat_;

                CachedBytesData() {
                }

            }

        }

    }

    /**
     * Builds PackNode instances from an array of argument-reading nodes.
     */
    @GeneratedBy(StructModuleBuiltins.PackNode.class)
    static final class PackNodeFactory implements NodeFactory<PackNode> {

        private PackNodeFactory() {
        }

        @Override
        public Class<PackNode> getNodeClass() {
            return PackNode.class;
        }

        /**
         * Three argument readers feed pack: the module, the format and an Object[] of values, in
         * the order the execute method reads them.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                            ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is a ReadArgumentNode array or null. A null array
         * leaves all three children null.
         */
        @Override
        public PackNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PackNode> getInstance() {
            return INSTANCE;
        }

        private static final PackNodeFactory INSTANCE = new PackNodeFactory();

        @NeverDefault
        public static PackNode create(ReadArgumentNode[] arguments) {
            return new PackNodeGen(arguments);
        }

        /**
         * Evaluates its three argument children, then packs the values with the struct obtained
         * from the inlined GetStructNode. Bit 0 of state_0_ marks pack as enabled, and bits 1 to 3
         * belong to GetStructNode.
         */
        @GeneratedBy(StructModuleBuiltins.PackNode.class)
        static final class PackNodeGen extends PackNode {

            private static final InlineSupport.StateField STATE_0_PackNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetStructNode is given bits 1 to 3 of state_0_, right above this node's
             * own bit 0, plus the two getStructNode fields for its cache entries.
             */
            private static final GetStructNode INLINED_GET_STRUCT_NODE_ = GetStructNodeGen.inline(InlineTarget.create(GetStructNode.class, STATE_0_PackNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private ConstructStructNode constructStructNode_;
            @Child @UnsafeAccessedField private Node getStructNode__field1_;
            @Child @UnsafeAccessedField private Node getStructNode__field2_;
            @Child private StructPackNode structPackNode_;

            /**
             * Takes only the first three array elements. Positions missing from a short array
             * leave their child null.
             */
            private PackNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * All three arguments are evaluated before any guard, so their side effects happen
             * once per call even when the call then re-specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Besides bit 0, the module must be a PythonModule and the third argument an
                // Object[]. Otherwise the call re-specializes and may end in
                // UnsupportedSpecializationException.
                if ((state_0 & 0b1) != 0 /* is-active pack(PythonModule, Object, Object[], Node, ConstructStructNode, GetStructNode, StructPackNode) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    if (arguments2Value_ instanceof Object[]) {
                        Object[] arguments2Value__ = (Object[]) arguments2Value_;
                        ConstructStructNode constructStructNode__ = this.constructStructNode_;
                        if (constructStructNode__ != null) {
                            StructPackNode structPackNode__ = this.structPackNode_;
                            if (structPackNode__ != null) {
                                Node inliningTarget__ = this;
                                return pack(frameValue, arguments0Value__, arguments1Value_, arguments2Value__, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structPackNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Creates fresh ConstructStructNode and StructPackNode children and publishes each
             * with a fence before setting bit 0. The fast path therefore finds both non-null once
             * the bit is visible.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments2Value instanceof Object[]) {
                        Object[] arguments2Value_ = (Object[]) arguments2Value;
                        inliningTarget__ = this;
                        ConstructStructNode constructStructNode__ = this.insert(ConstructStructNodeFactory.create());
                        Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.constructStructNode_ = constructStructNode__;
                        StructPackNode structPackNode__ = this.insert(StructPackNodeFactory.create());
                        Objects.requireNonNull(structPackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.structPackNode_ = structPackNode__;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active pack(PythonModule, Object, Object[], Node, ConstructStructNode, GetStructNode, StructPackNode) */;
                        return pack(frameValue, arguments0Value_, arguments1Value, arguments2Value_, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structPackNode__);
                    }
                }
                // Thrown when the module is not a PythonModule or the values are not an Object[].
                // It reports the three argument children and values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

    }

    /**
     * Builds PackIntoNode instances from five argument-reading nodes.
     */
    @GeneratedBy(StructModuleBuiltins.PackIntoNode.class)
    static final class PackIntoNodeFactory implements NodeFactory<PackIntoNode> {

        private PackIntoNodeFactory() {
        }

        @Override
        public Class<PackIntoNode> getNodeClass() {
            return PackIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public PackIntoNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PackIntoNode> getInstance() {
            return INSTANCE;
        }

        private static final PackIntoNodeFactory INSTANCE = new PackIntoNodeFactory();

        @NeverDefault
        public static PackIntoNode create(ReadArgumentNode[] arguments) {
            return new PackIntoNodeGen(arguments);
        }

        /**
         * Reads five arguments and packs values into a buffer at an int offset, using the struct
         * from the inlined GetStructNode and a StructPackIntoNode child. The state bit layout is
         * the same as in PackNodeGen.
         */
        @GeneratedBy(StructModuleBuiltins.PackIntoNode.class)
        static final class PackIntoNodeGen extends PackIntoNode {

            private static final InlineSupport.StateField STATE_0_PackIntoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetStructNode INLINED_GET_STRUCT_NODE_ = GetStructNodeGen.inline(InlineTarget.create(GetStructNode.class, STATE_0_PackIntoNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private ConstructStructNode constructStructNode_;
            @Child @UnsafeAccessedField private Node getStructNode__field1_;
            @Child @UnsafeAccessedField private Node getStructNode__field2_;
            @Child private StructPackIntoNode structPackNode_;

            /**
             * The array passes through createCasts before being split, so the children stored here
             * are whatever createCasts returns at each index, not necessarily the given nodes.
             */
            private PackIntoNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // The fourth argument must arrive boxed as an Integer and the fifth as an
                // Object[]. Any other type re-specializes rather than converting.
                if ((state_0 & 0b1) != 0 /* is-active packInto(PythonModule, Object, Object, int, Object[], Node, ConstructStructNode, GetStructNode, StructPackIntoNode) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    if (arguments3Value_ instanceof Integer) {
                        int arguments3Value__ = (int) arguments3Value_;
                        if (arguments4Value_ instanceof Object[]) {
                            Object[] arguments4Value__ = (Object[]) arguments4Value_;
                            ConstructStructNode constructStructNode__ = this.constructStructNode_;
                            if (constructStructNode__ != null) {
                                StructPackIntoNode structPackNode__ = this.structPackNode_;
                                if (structPackNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return packInto(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value__, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structPackNode__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Performs the same guard checks as the fast path, creates both children with a fence
             * before each publish, and then sets bit 0.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    if (arguments3Value instanceof Integer) {
                        int arguments3Value_ = (int) arguments3Value;
                        if (arguments4Value instanceof Object[]) {
                            Object[] arguments4Value_ = (Object[]) arguments4Value;
                            inliningTarget__ = this;
                            ConstructStructNode constructStructNode__ = this.insert(ConstructStructNodeFactory.create());
                            Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.constructStructNode_ = constructStructNode__;
                            StructPackIntoNode structPackNode__ = this.insert(StructPackIntoNode.create());
                            Objects.requireNonNull(structPackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.structPackNode_ = structPackNode__;
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active packInto(PythonModule, Object, Object, int, Object[], Node, ConstructStructNode, GetStructNode, StructPackIntoNode) */;
                            return packInto(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value_, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structPackNode__);
                        }
                    }
                }
                // Thrown when the argument types fail the guards. It reports all five argument
                // children and their values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

        }

    }

    /**
     * Builds UnpackNode instances. The node takes no construction arguments, and its execute
     * method receives three values.
     */
    @GeneratedBy(StructModuleBuiltins.UnpackNode.class)
    static final class UnpackNodeFactory implements NodeFactory<UnpackNode> {

        private UnpackNodeFactory() {
        }

        @Override
        public Class<UnpackNode> getNodeClass() {
            return UnpackNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                    ));
        }

        @Override
        public UnpackNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<UnpackNode> getInstance() {
            return INSTANCE;
        }

        private static final UnpackNodeFactory INSTANCE = new UnpackNodeFactory();

        @NeverDefault
        public static UnpackNode create() {
            return new UnpackNodeGen();
        }

        /**
         * Unpacks a buffer using the struct returned by the inlined GetStructNode. Bit 0 of
         * state_0_ enables unpack, and bits 1 to 3 hold GetStructNode's state.
         */
        @GeneratedBy(StructModuleBuiltins.UnpackNode.class)
        static final class UnpackNodeGen extends UnpackNode {

            private static final InlineSupport.StateField STATE_0_UnpackNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetStructNode INLINED_GET_STRUCT_NODE_ = GetStructNodeGen.inline(InlineTarget.create(GetStructNode.class, STATE_0_UnpackNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getStructNode__field1_;
            @Child @UnsafeAccessedField private Node getStructNode__field2_;
            @Child private ConstructStructNode constructStructNode_;
            @Child private StructUnpackNode structUnpackNode_;

            private UnpackNodeGen() {
            }

            /**
             * Only the module's type is guarded. The format and buffer are passed through
             * unchanged, and missing children force re-specialization.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active unpack(PythonModule, Object, Object, Node, GetStructNode, ConstructStructNode, StructUnpackNode) */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    ConstructStructNode constructStructNode__ = this.constructStructNode_;
                    if (constructStructNode__ != null) {
                        StructUnpackNode structUnpackNode__ = this.structUnpackNode_;
                        if (structUnpackNode__ != null) {
                            Node inliningTarget__ = this;
                            return unpack(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_STRUCT_NODE_, constructStructNode__, structUnpackNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Creates and fence-publishes the ConstructStructNode and StructUnpackNode children,
             * then sets bit 0. A module that is not a PythonModule ends in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    ConstructStructNode constructStructNode__ = this.insert(ConstructStructNodeFactory.create());
                    Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.constructStructNode_ = constructStructNode__;
                    StructUnpackNode structUnpackNode__ = this.insert(StructUnpackNodeFactory.create());
                    Objects.requireNonNull(structUnpackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.structUnpackNode_ = structUnpackNode__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active unpack(PythonModule, Object, Object, Node, GetStructNode, ConstructStructNode, StructUnpackNode) */;
                    return unpack(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_GET_STRUCT_NODE_, constructStructNode__, structUnpackNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Builds IterUnpackNode instances. The node takes no construction arguments, and its execute
     * method receives three values.
     */
    @GeneratedBy(StructModuleBuiltins.IterUnpackNode.class)
    static final class IterUnpackNodeFactory implements NodeFactory<IterUnpackNode> {

        private IterUnpackNodeFactory() {
        }

        @Override
        public Class<IterUnpackNode> getNodeClass() {
            return IterUnpackNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                    ));
        }

        @Override
        public IterUnpackNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IterUnpackNode> getInstance() {
            return INSTANCE;
        }

        private static final IterUnpackNodeFactory INSTANCE = new IterUnpackNodeFactory();

        @NeverDefault
        public static IterUnpackNode create() {
            return new IterUnpackNodeGen();
        }

        /**
         * Same structure as UnpackNodeGen, but hands the struct to a StructIterUnpackNode child.
         */
        @GeneratedBy(StructModuleBuiltins.IterUnpackNode.class)
        static final class IterUnpackNodeGen extends IterUnpackNode {

            private static final InlineSupport.StateField STATE_0_IterUnpackNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetStructNode INLINED_GET_STRUCT_NODE_ = GetStructNodeGen.inline(InlineTarget.create(GetStructNode.class, STATE_0_IterUnpackNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private ConstructStructNode constructStructNode_;
            @Child @UnsafeAccessedField private Node getStructNode__field1_;
            @Child @UnsafeAccessedField private Node getStructNode__field2_;
            @Child private StructIterUnpackNode iterUnpackNode_;

            private IterUnpackNodeGen() {
            }

            /**
             * Only the module's type is guarded. Both cached children must be non-null before
             * iterUnpack is called.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active iterUnpack(PythonModule, Object, Object, Node, ConstructStructNode, GetStructNode, StructIterUnpackNode) */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    ConstructStructNode constructStructNode__ = this.constructStructNode_;
                    if (constructStructNode__ != null) {
                        StructIterUnpackNode iterUnpackNode__ = this.iterUnpackNode_;
                        if (iterUnpackNode__ != null) {
                            Node inliningTarget__ = this;
                            return iterUnpack(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, iterUnpackNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Publishes both children with a fence before setting bit 0. This matches the order in
             * which the fast path reads them.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    ConstructStructNode constructStructNode__ = this.insert(ConstructStructNodeFactory.create());
                    Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.constructStructNode_ = constructStructNode__;
                    StructIterUnpackNode iterUnpackNode__ = this.insert(StructIterUnpackNodeFactory.create());
                    Objects.requireNonNull(iterUnpackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.iterUnpackNode_ = iterUnpackNode__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active iterUnpack(PythonModule, Object, Object, Node, ConstructStructNode, GetStructNode, StructIterUnpackNode) */;
                    return iterUnpack(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, iterUnpackNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Builds UnpackFromNode instances. The node takes no construction arguments, and its execute
     * method receives four values.
     */
    @GeneratedBy(StructModuleBuiltins.UnpackFromNode.class)
    static final class UnpackFromNodeFactory implements NodeFactory<UnpackFromNode> {

        private UnpackFromNodeFactory() {
        }

        @Override
        public Class<UnpackFromNode> getNodeClass() {
            return UnpackFromNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                    ));
        }

        @Override
        public UnpackFromNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<UnpackFromNode> getInstance() {
            return INSTANCE;
        }

        private static final UnpackFromNodeFactory INSTANCE = new UnpackFromNodeFactory();

        @NeverDefault
        public static UnpackFromNode create() {
            return new UnpackFromNodeGen();
        }

        /**
         * Unpacks from a buffer at an offset. It follows UnpackNodeGen's layout, and its
         * StructUnpackFromNode child is stored in a field called structUnpackNode_.
         */
        @GeneratedBy(StructModuleBuiltins.UnpackFromNode.class)
        static final class UnpackFromNodeGen extends UnpackFromNode {

            private static final InlineSupport.StateField STATE_0_UnpackFromNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetStructNode INLINED_GET_STRUCT_NODE_ = GetStructNodeGen.inline(InlineTarget.create(GetStructNode.class, STATE_0_UnpackFromNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private ConstructStructNode constructStructNode_;
            @Child @UnsafeAccessedField private Node getStructNode__field1_;
            @Child @UnsafeAccessedField private Node getStructNode__field2_;
            @Child private StructUnpackFromNode structUnpackNode_;

            private UnpackFromNodeGen() {
            }

            /**
             * The offset must arrive boxed as an Integer. Any other type re-specializes.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active unpackFrom(PythonModule, Object, Object, int, Node, ConstructStructNode, GetStructNode, StructUnpackFromNode) */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        ConstructStructNode constructStructNode__ = this.constructStructNode_;
                        if (constructStructNode__ != null) {
                            StructUnpackFromNode structUnpackNode__ = this.structUnpackNode_;
                            if (structUnpackNode__ != null) {
                                Node inliningTarget__ = this;
                                return unpackFrom(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value_, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structUnpackNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Both guards are repeated before the children are created and bit 0 is set. A failing
             * guard ends in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg3Value instanceof Integer) {
                        int arg3Value_ = (int) arg3Value;
                        inliningTarget__ = this;
                        ConstructStructNode constructStructNode__ = this.insert(ConstructStructNodeFactory.create());
                        Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.constructStructNode_ = constructStructNode__;
                        StructUnpackFromNode structUnpackNode__ = this.insert(StructUnpackFromNodeFactory.create());
                        Objects.requireNonNull(structUnpackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.structUnpackNode_ = structUnpackNode__;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active unpackFrom(PythonModule, Object, Object, int, Node, ConstructStructNode, GetStructNode, StructUnpackFromNode) */;
                        return unpackFrom(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value_, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_, structUnpackNode__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }

    }

    /**
     * Builds CalcSizeNode instances. The node takes no construction arguments, and its execute
     * method receives two values.
     */
    @GeneratedBy(StructModuleBuiltins.CalcSizeNode.class)
    static final class CalcSizeNodeFactory implements NodeFactory<CalcSizeNode> {

        private CalcSizeNodeFactory() {
        }

        @Override
        public Class<CalcSizeNode> getNodeClass() {
            return CalcSizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                    ));
        }

        @Override
        public CalcSizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CalcSizeNode> getInstance() {
            return INSTANCE;
        }

        private static final CalcSizeNodeFactory INSTANCE = new CalcSizeNodeFactory();

        @NeverDefault
        public static CalcSizeNode create() {
            return new CalcSizeNodeGen();
        }

        /**
         * Needs only a ConstructStructNode child and the inlined GetStructNode, because computing
         * a size does not pack or unpack any data.
         */
        @GeneratedBy(StructModuleBuiltins.CalcSizeNode.class)
        static final class CalcSizeNodeGen extends CalcSizeNode {

            private static final InlineSupport.StateField STATE_0_CalcSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetStructNode INLINED_GET_STRUCT_NODE_ = GetStructNodeGen.inline(InlineTarget.create(GetStructNode.class, STATE_0_CalcSizeNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getStructNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private ConstructStructNode constructStructNode_;
            @Child @UnsafeAccessedField private Node getStructNode__field1_;
            @Child @UnsafeAccessedField private Node getStructNode__field2_;

            private CalcSizeNodeGen() {
            }

            /**
             * A non-null constructStructNode_ together with bit 0 is enough to take the fast path
             * for any PythonModule.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active calcSize(PythonModule, Object, Node, ConstructStructNode, GetStructNode) */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    ConstructStructNode constructStructNode__ = this.constructStructNode_;
                    if (constructStructNode__ != null) {
                        Node inliningTarget__ = this;
                        return calcSize(arg0Value_, arg1Value, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * The child is published with a fence before bit 0 is set, so the fast path never
             * reads a half-built ConstructStructNode.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    ConstructStructNode constructStructNode__ = this.insert(ConstructStructNodeFactory.create());
                    Objects.requireNonNull(constructStructNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.constructStructNode_ = constructStructNode__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active calcSize(PythonModule, Object, Node, ConstructStructNode, GetStructNode) */;
                    return calcSize(arg0Value_, arg1Value, inliningTarget__, constructStructNode__, INLINED_GET_STRUCT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Builds ClearCacheNode instances. The node takes no construction arguments, and its execute
     * method receives one value.
     */
    @GeneratedBy(StructModuleBuiltins.ClearCacheNode.class)
    static final class ClearCacheNodeFactory implements NodeFactory<ClearCacheNode> {

        private ClearCacheNodeFactory() {
        }

        @Override
        public Class<ClearCacheNode> getNodeClass() {
            return ClearCacheNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                    ));
        }

        @Override
        public ClearCacheNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ClearCacheNode> getInstance() {
            return INSTANCE;
        }

        private static final ClearCacheNodeFactory INSTANCE = new ClearCacheNodeFactory();

        @NeverDefault
        public static ClearCacheNode create() {
            return new ClearCacheNodeGen();
        }

        /**
         * Has no cached children. Its single state bit only records that clearCache has been
         * enabled for PythonModule arguments.
         */
        @GeneratedBy(StructModuleBuiltins.ClearCacheNode.class)
        static final class ClearCacheNodeGen extends ClearCacheNode {

            @CompilationFinal private int state_0_;

            private ClearCacheNodeGen() {
            }

            /**
             * Any non-zero state with a PythonModule goes straight to clearCache. Anything else is
             * sent to executeAndSpecialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    return clearCache(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets bit 0 and runs clearCache. Any argument that is not a PythonModule ends in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active clearCache(PythonModule) */;
                    return clearCache(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

}
