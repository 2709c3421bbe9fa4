/*
 * Builds the executable nodes behind two builtins of the JArray module and hands them to the
 * runtime through NodeFactory singletons listed by getFactories. ZerosNodeGen takes a length and a
 * type spec and dispatches either to fromTypeCode, for spec values PGuards.isString accepts, or to
 * fromClass for the rest. The type-code path runs through one shared inlined ArrayFromTypeCode,
 * which picks a method per code letter. ArrayNodeGen takes a source and a type code, routes
 * PSequence sources to fromSequence and other values to fromIterable, and gives both paths a
 * shared InteropLibrary and a shared ZerosNode child. Each node records the paths it has taken as
 * bits of an int state field; a call that no active path accepts drops to the interpreter, sets a
 * new bit, caches any child it needs and then runs the chosen method.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the factories for the module's builtin nodes and the inlinable ArrayFromTypeCode
 * implementation; all of its members are static.
 */
@GeneratedBy(JArrayModuleBuiltins.class)
public final class JArrayModuleBuiltinsFactory {

    /**
     * Resolved once, when the class is initialized; ArrayNodeGen calls createDispatched on it to
     * build the InteropLibrary child that its two paths share.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Returns an immutable list with the Zeros factory first and the Array factory second.
     * ArrayFromTypeCode is not listed; in this file it is reached only through the inlined
     * instance held by ZerosNodeGen.
     */
    public static List<NodeFactory<? extends PythonBinaryBuiltinNode>> getFactories() {
        return List.of(ZerosNodeFactory.getInstance(), ArrayNodeFactory.getInstance());
    }

    /**
     * Stateless singleton factory for ZerosNode; each node it returns is a fresh ZerosNodeGen with
     * no path active yet.
     */
    @GeneratedBy(JArrayModuleBuiltins.ZerosNode.class)
    static final class ZerosNodeFactory implements NodeFactory<JArrayModuleBuiltins.ZerosNode> {

        private static final ZerosNodeFactory ZEROS_NODE_FACTORY_INSTANCE = new ZerosNodeFactory();

        private ZerosNodeFactory() {
        }

        @Override
        public Class<JArrayModuleBuiltins.ZerosNode> getNodeClass() {
            return JArrayModuleBuiltins.ZerosNode.class;
        }

        /**
         * Two Node entries: the node is executed with two argument values, the length and the type
         * spec.
         */
        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class, Node.class);
        }

        /**
         * A single empty signature means the only supported construction takes no arguments, which
         * createNode enforces.
         */
        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        /**
         * A non-empty argument array is rejected with IllegalArgumentException rather than
         * ignored, matching the single empty signature above.
         */
        @Override
        public JArrayModuleBuiltins.ZerosNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<JArrayModuleBuiltins.ZerosNode> getInstance() {
            return ZerosNodeFactory.ZEROS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new, unshared node whose state starts at zero, so its first
         * execution goes through executeAndSpecialize.
         */
        @NeverDefault
        public static JArrayModuleBuiltins.ZerosNode create() {
            return new ZerosNodeFactory.ZerosNodeGen();
        }

        /**
         * ZerosNode implementation with this layout of state_0_: bit 0 for fromTypeCode, bit 1 for
         * fromClass, bits 2 to 10 lent to the inlined ArrayFromTypeCode, and bit 11 lent to the
         * lazy raise node used by fromClass.
         */
        @GeneratedBy(JArrayModuleBuiltins.ZerosNode.class)
        static final class ZerosNodeGen extends JArrayModuleBuiltins.ZerosNode {

            /**
             * Gives the inlined nodes below typed access to ranges of state_0_; the lookup has to
             * see the private field, so it is created from inside this class.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static and shared by every ZerosNodeGen. The instance keeps nothing itself: it reads
             * its nine state bits (subUpdater(2, 9), so bits 2 to 10) and its raise-node reference
             * from whichever node is passed as inliningTarget, which is why fromTypeCode receives
             * this.
             */
            private static final JArrayModuleBuiltins.ArrayFromTypeCode INLINED_FROM_TYPE_CODE_NODE = ArrayFromTypeCodeNodeGen.inline(InlineSupport.InlineTarget.create(JArrayModuleBuiltins.ArrayFromTypeCode.class, STATE_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromTypeCode_fromTypeCodeNode__field1_", Node.class)));
            /**
             * Single-bit lazy raise node at bit 11; its node reference is stored in
             * fromClass_raiseNode__field1_ of the host node.
             */
            private static final PRaiseNode.Lazy INLINED_FROM_CLASS_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fromClass_raiseNode__field1_", Node.class)));

            /**
             * Compilation-final, so compiled code folds the current bits as constants; every
             * change happens only after transferToInterpreterAndInvalidate has discarded that
             * compiled code. Bits 0 and 1 select the active paths. Higher bits belong to the
             * inlined nodes and are updated through STATE_UPDATER, so they must not be reused for
             * anything else.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cached only for the fromTypeCode path. It stays null until that path is first
             * specialized, and the fast path checks it for null before use.
             */
            @Node.Child private CastToJavaStringNode fromTypeCodeCast;
            /**
             * Storage slot owned by the inlined ArrayFromTypeCode, which keeps its fallback
             * PRaiseNode here.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromTypeCode_fromTypeCodeNode__field1_;
            /**
             * Storage slot owned by the inlined lazy raise node that fromClass uses.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fromClass_raiseNode__field1_;

            private ZerosNodeGen() {
            }

            /**
             * Entry for calls whose length arrives untyped. The fast path applies only when the
             * length is a boxed Integer and a matching path bit is set; anything else goes to
             * executeAndSpecialize, which throws UnsupportedSpecializationException for a
             * non-Integer length.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object lengthObject, Object typeSpecObject) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active fromTypeCode(int, Object, Node, CastToJavaStringNode, ArrayFromTypeCode)|fromClass(int, Object, Node, Lazy) */ && lengthObject instanceof Integer) {
                    int lengthValue = (int) lengthObject;
                    if ((state_0 & 0b1) != 0 /* is-active fromTypeCode(int, Object, Node, CastToJavaStringNode, ArrayFromTypeCode) */) {
                        CastToJavaStringNode castValue = this.fromTypeCodeCast;
                        // Requires both the cached cast node and a string spec; a non-string spec
                        // skips to the fromClass check below.
                        if (castValue != null && PGuards.isString(typeSpecObject)) {
                            Node fromTypeCodeNode__ = this;
                            return JArrayModuleBuiltins.ZerosNode.fromTypeCode(lengthValue, typeSpecObject, fromTypeCodeNode__, castValue, INLINED_FROM_TYPE_CODE_NODE);
                        }
                    }
                    // The guards of the two paths are exact complements, so for an Integer length
                    // at most one path applies. With both bits set, a string spec goes to
                    // fromTypeCode and any other value goes to fromClass.
                    if ((state_0 & 0b10) != 0 /* is-active fromClass(int, Object, Node, Lazy) */ && !PGuards.isString(typeSpecObject)) {
                        Node fromClassNode__ = this;
                        return JArrayModuleBuiltins.ZerosNode.fromClass(lengthValue, typeSpecObject, fromClassNode__, INLINED_FROM_CLASS_RAISE_NODE);
                    }
                }
                // Reached when no active path fits, for example state 0b01 with a non-string spec.
                // Compiled code is invalidated so the new state bit is not folded away, and
                // specialization runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(lengthObject, typeSpecObject);
            }

            /**
             * Typed entry with a primitive int length, so no Integer check is needed. Otherwise it
             * mirrors executeWithoutClinic, and the length is boxed when the call has to
             * respecialize.
             */
            @Override
            public Object execute(int lengthValue, Object typeSpecObject) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active fromTypeCode(int, Object, Node, CastToJavaStringNode, ArrayFromTypeCode)|fromClass(int, Object, Node, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active fromTypeCode(int, Object, Node, CastToJavaStringNode, ArrayFromTypeCode) */) {
                        CastToJavaStringNode castValue = this.fromTypeCodeCast;
                        if (castValue != null && PGuards.isString(typeSpecObject)) {
                            Node fromTypeCodeNode__ = this;
                            return JArrayModuleBuiltins.ZerosNode.fromTypeCode(lengthValue, typeSpecObject, fromTypeCodeNode__, castValue, INLINED_FROM_TYPE_CODE_NODE);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fromClass(int, Object, Node, Lazy) */ && !PGuards.isString(typeSpecObject)) {
                        Node fromClassNode__ = this;
                        return JArrayModuleBuiltins.ZerosNode.fromClass(lengthValue, typeSpecObject, fromClassNode__, INLINED_FROM_CLASS_RAISE_NODE);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(lengthValue, typeSpecObject);
            }

            /**
             * Chooses the path from the current arguments, records it in state_0_ and runs it.
             * Example: a first call with length 3 and a string spec sets bit 0 and caches a cast
             * node, giving state 0b1. A later call with a non-string spec then sets bit 1, giving
             * 0b11, and from then on both fast-path checks are live.
             */
            private Object executeAndSpecialize(Object lengthObject, Object typeSpecObject) {
                int state_0 = state_0_;
                if (lengthObject instanceof Integer) {
                    int lengthValue = (int) lengthObject;
                    Node fromTypeCodeNode__ = null;
                    if (PGuards.isString(typeSpecObject)) {
                        fromTypeCodeNode__ = this;
                        // A new cast node is created and adopted into this node with insert.
                        // Creation happens only here, when a string spec reaches specialization.
                        CastToJavaStringNode castValue = this.insert((CastToJavaStringNodeGen.create()));
                        Objects.requireNonNull(castValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the cast node's construction stores before the store that
                        // publishes it in fromTypeCodeCast.
                        VarHandle.storeStoreFence();
                        this.fromTypeCodeCast = castValue;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return JArrayModuleBuiltins.ZerosNode.fromTypeCode(lengthValue, typeSpecObject, fromTypeCodeNode__, castValue, INLINED_FROM_TYPE_CODE_NODE);
                    }
                    Node fromClassNode__ = null;
                    // This path needs no cached child of its own: only bit 1 is set, and the
                    // shared inlined raise node is passed along.
                    if (!PGuards.isString(typeSpecObject)) {
                        fromClassNode__ = this;
                        state_0 = state_0 | 0b10;
                        this.state_0_ = state_0;
                        return JArrayModuleBuiltins.ZerosNode.fromClass(lengthValue, typeSpecObject, fromClassNode__, INLINED_FROM_CLASS_RAISE_NODE);
                    }
                }
                // Only a non-Integer length gets here, since the two guards above cover every spec
                // value.
                throw new UnsupportedSpecializationException(this, null, lengthObject, typeSpecObject);
            }

        }
    }

    /**
     * Stateless singleton factory for ArrayNode, shaped like the Zeros factory: two executed
     * arguments and a no-argument create signature.
     */
    @GeneratedBy(JArrayModuleBuiltins.ArrayNode.class)
    static final class ArrayNodeFactory implements NodeFactory<JArrayModuleBuiltins.ArrayNode> {

        private static final ArrayNodeFactory ARRAY_NODE_FACTORY_INSTANCE = new ArrayNodeFactory();

        private ArrayNodeFactory() {
        }

        @Override
        public Class<JArrayModuleBuiltins.ArrayNode> getNodeClass() {
            return JArrayModuleBuiltins.ArrayNode.class;
        }

        @Override
        public java.util.List<Class<? extends Node>> getExecutionSignature() {
            return java.util.List.of(Node.class, Node.class);
        }

        @Override
        public java.util.List<java.util.List<Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.of());
        }

        @Override
        public JArrayModuleBuiltins.ArrayNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<JArrayModuleBuiltins.ArrayNode> getInstance() {
            return ArrayNodeFactory.ARRAY_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new ArrayNodeGen with state zero, so its first call specializes.
         */
        @NeverDefault
        public static JArrayModuleBuiltins.ArrayNode create() {
            return new ArrayNodeFactory.ArrayNodeGen();
        }

        /**
         * ArrayNode implementation with this state_0_ layout: bit 0 marks fromSequence, bit 1
         * marks fromIterable, bits 2 to 4 belong to the inlined GetSequenceStorageNode, bits 5 to
         * 13 to the inlined GetItemScalarNode, and bit 14 to the lazy raise node. The lib and
         * zerosNode children are shared by both paths: whichever path specializes first creates
         * them, and the other path reuses them.
         */
        @GeneratedBy(JArrayModuleBuiltins.ArrayNode.class)
        static final class ArrayNodeGen extends JArrayModuleBuiltins.ArrayNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Unlike the other two inlined nodes, this one's extra reference slot is typed Object
             * and is held in a compilation-final field rather than a child field.
             */
            private static final SequenceNodes.GetSequenceStorageNode INLINED_GET_SEQUENCE_STORAGE_NODE = SequenceNodesFactory.GetSequenceStorageNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, STATE_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSequenceStorageNode_field1_", Object.class)));
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_SCALAR_NODE = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemScalarNode_field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(14, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared InteropLibrary child, created with a dispatch limit of 5 and reused by both
             * fromSequence and fromIterable.
             */
            @Node.Child private InteropLibrary lib;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getSequenceStorageNode_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemScalarNode_field1_;
            /**
             * Shared ZerosNode child passed to both paths. It is a full child node, not inlined,
             * so it keeps its own state.
             */
            @Node.Child private JArrayModuleBuiltins.ZerosNode zerosNode;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * Cached only by the fromIterable path.
             */
            @Node.Child private ListNodes.ConstructListNode fromIterableConstructListNode;

            private ArrayNodeGen() {
            }

            /**
             * Fast path: tries fromSequence for PSequence sources, then fromIterable for other
             * sources. Each is tried only if its bit is set and every cached child it needs is
             * non-null; otherwise the call falls back to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object sourceObject, Object typeCodeObject) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active fromSequence(PSequence, Object, Node, InteropLibrary, GetSequenceStorageNode, GetItemScalarNode, ZerosNode, Lazy)|fromIterable(VirtualFrame, Object, Object, Node, ConstructListNode, InteropLibrary, GetSequenceStorageNode, GetItemScalarNode, ZerosNode, Lazy) */) {
                    // With only bit 0 set, a non-PSequence source skips this block, fails the bit
                    // 1 check below and reaches specialization, which then adds bit 1.
                    if ((state_0 & 0b1) != 0 /* is-active fromSequence(PSequence, Object, Node, InteropLibrary, GetSequenceStorageNode, GetItemScalarNode, ZerosNode, Lazy) */ && sourceObject instanceof PSequence) {
                        PSequence sourceSequence = (PSequence) sourceObject;
                        InteropLibrary libValue = this.lib;
                        if (libValue != null) {
                            JArrayModuleBuiltins.ZerosNode zerosNodeValue = this.zerosNode;
                            if (zerosNodeValue != null) {
                                Node inliningTarget = this;
                                return JArrayModuleBuiltins.ArrayNode.fromSequence(sourceSequence, typeCodeObject, inliningTarget, libValue, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_SCALAR_NODE, zerosNodeValue, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fromIterable(VirtualFrame, Object, Object, Node, ConstructListNode, InteropLibrary, GetSequenceStorageNode, GetItemScalarNode, ZerosNode, Lazy) */) {
                        ListNodes.ConstructListNode constructListNodeValue = this.fromIterableConstructListNode;
                        if (constructListNodeValue != null) {
                            InteropLibrary libFromIterableValue = this.lib;
                            if (libFromIterableValue != null) {
                                JArrayModuleBuiltins.ZerosNode zerosNodeValue1 = this.zerosNode;
                                if (zerosNodeValue1 != null) {
                                    // Checked on every call because the state bit says only that
                                    // this path was taken once, not that the current source fits
                                    // it.
                                    if (!PGuards.isPSequence(sourceObject)) {
                                        Node inliningTargetValue = this;
                                        return JArrayModuleBuiltins.ArrayNode.fromIterable(frameValue, sourceObject, typeCodeObject, inliningTargetValue, constructListNodeValue, libFromIterableValue, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_SCALAR_NODE, zerosNodeValue1, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                    }
                }
                // Same deoptimize-then-specialize step as in ZerosNodeGen: compiled code that
                // folded the old state is discarded before any field changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, sourceObject, typeCodeObject);
            }

            /**
             * Tests the source against the fromSequence guard first and the fromIterable guard
             * second, creating shared children only while they are still null, then sets the
             * chosen bit and runs that path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object sourceObject, Object typeCodeObject) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (sourceObject instanceof PSequence) {
                    PSequence sourceSequence = (PSequence) sourceObject;
                    inliningTarget = this;
                    // Reuses the library if the other path already created it; a fresh one is
                    // inserted only on the first specialization of either path.
                    InteropLibrary libValue = this.lib;
                    if (libValue == null) {
                        libValue = this.insert((JArrayModuleBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(5)));
                        if (libValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publishes the library only if the field is still empty, so a child already
                    // in use by fromIterable is not replaced; the fence keeps the library's
                    // construction stores ahead of the publishing store.
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = libValue;
                    }
                    // Same create-if-null and publish-if-null scheme, applied to the shared
                    // ZerosNode.
                    JArrayModuleBuiltins.ZerosNode zerosNodeValue = this.zerosNode;
                    if (zerosNodeValue == null) {
                        zerosNodeValue = this.insert((ZerosNodeFactory.create()));
                        if (zerosNodeValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.zerosNode == null) {
                        VarHandle.storeStoreFence();
                        this.zerosNode = zerosNodeValue;
                    }
                    // Bit 0 is set only after both shared children are stored in their fields.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return JArrayModuleBuiltins.ArrayNode.fromSequence(sourceSequence, typeCodeObject, inliningTarget, libValue, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_SCALAR_NODE, zerosNodeValue, INLINED_RAISE_NODE);
                }
                Node inliningTarget1 = null;
                // Reached for a source that is not an instance of PSequence, provided
                // PGuards.isPSequence also rejects it.
                if (!PGuards.isPSequence(sourceObject)) {
                    inliningTarget1 = this;
                    // A fresh ConstructListNode is inserted on each specialization of this path;
                    // it is not shared with fromSequence.
                    ListNodes.ConstructListNode constructListNodeValue = this.insert((ListNodes.ConstructListNode.create()));
                    Objects.requireNonNull(constructListNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the list node's construction stores before the store that publishes
                    // it in fromIterableConstructListNode.
                    VarHandle.storeStoreFence();
                    this.fromIterableConstructListNode = constructListNodeValue;
                    // From here the steps repeat the library and ZerosNode handling of the
                    // sequence branch, so if fromSequence was specialized first, both children are
                    // simply reused.
                    InteropLibrary libFromIterableValue = this.lib;
                    if (libFromIterableValue == null) {
                        libFromIterableValue = this.insert((JArrayModuleBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(5)));
                        if (libFromIterableValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.lib == null) {
                        VarHandle.storeStoreFence();
                        this.lib = libFromIterableValue;
                    }
                    JArrayModuleBuiltins.ZerosNode zerosNodeValue1 = this.zerosNode;
                    if (zerosNodeValue1 == null) {
                        zerosNodeValue1 = this.insert((ZerosNodeFactory.create()));
                        if (zerosNodeValue1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.zerosNode == null) {
                        VarHandle.storeStoreFence();
                        this.zerosNode = zerosNodeValue1;
                    }
                    // Example: a first call with a PSequence gives state 0b1. A later call with a
                    // non-sequence source adds bit 1, giving 0b11, and reuses the library and
                    // ZerosNode created by the first call.
                    state_0 = state_0 | 0b10;
                    this.state_0_ = state_0;
                    return JArrayModuleBuiltins.ArrayNode.fromIterable(frameValue, sourceObject, typeCodeObject, inliningTarget1, constructListNodeValue, libFromIterableValue, INLINED_GET_SEQUENCE_STORAGE_NODE, INLINED_GET_ITEM_SCALAR_NODE, zerosNodeValue1, INLINED_RAISE_NODE);
                }
                // Thrown only when the source passes neither the instanceof test nor the
                // !PGuards.isPSequence test.
                throw new UnsupportedSpecializationException(this, null, sourceObject, typeCodeObject);
            }

        }
    }

    /**
     * Holds the inline entry point for ArrayFromTypeCode; in this file the node exists only in
     * inlined form, with its state held by a host node.
     */
    @GeneratedBy(JArrayModuleBuiltins.ArrayFromTypeCode.class)
    static final class ArrayFromTypeCodeNodeGen {

        /**
         * Returns a new Inlined bound to the given target; the RequiredFields annotation demands
         * nine state bits and one Node reference slot from the host.
         */
        @NeverDefault
        public static JArrayModuleBuiltins.ArrayFromTypeCode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * View over fields of the host node that can be neither adopted nor replaced. Its nine
         * state bits are bits 0 to 7 for the eight code letters z, c, b, h, i, l, f and d, in that
         * order, and bit 8 for the error fallback.
         */
        @GeneratedBy(JArrayModuleBuiltins.ArrayFromTypeCode.class)
        @DenyReplace
        private static final class Inlined extends JArrayModuleBuiltins.ArrayFromTypeCode implements UnadoptableNode {

            /**
             * Accessor for the nine borrowed state bits; it holds no value itself and reads the
             * host passed as inliningTarget.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Accessor for the host's slot that caches the PRaiseNode used by error; the slot is
             * empty until the fallback is first specialized.
             */
            private final InlineSupport.ReferenceField<PRaiseNode> fallbackRaiseNode;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(JArrayModuleBuiltins.ArrayFromTypeCode.class);
                // Indexes 0 and 1 select the state field and the reference field, in the order the
                // host listed them in its InlineTarget.
                this.state_0_ = inlineTarget.getState(0, 9);
                this.fallbackRaiseNode = inlineTarget.getReference(1, PRaiseNode.class);
            }

            /**
             * Decides whether error may handle this typeCode. It returns false when the code
             * equals a letter whose bit is still clear, so that code goes to specialization and
             * gets its own path instead of error. Letters whose bit is set need no test, because
             * execute has already handled them before it reaches the fallback. Example: with only
             * bit 8 set and typeCode "d", the bit 7 check returns false and execute respecializes
             * into d.
             */
            private boolean fallbackGuard(int state_0, Node inliningTarget, int size, String typeCode) {
                if ((state_0 & 0b1) == 0 /* is-not z(int, String) */ && (JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "z"))) {
                    return false;
                }
                if ((state_0 & 0b10) == 0 /* is-not c(int, String) */ && (JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "c"))) {
                    return false;
                }
                if ((state_0 & 0b100) == 0 /* is-not b(int, String) */ && (JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "b"))) {
                    return false;
                }
                if ((state_0 & 0b1000) == 0 /* is-not h(int, String) */ && (JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "h"))) {
                    return false;
                }
                if ((state_0 & 0b10000) == 0 /* is-not i(int, String) */ && (JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "i"))) {
                    return false;
                }
                if ((state_0 & 0b100000) == 0 /* is-not l(int, String) */ && (JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "l"))) {
                    return false;
                }
                if ((state_0 & 0b1000000) == 0 /* is-not f(int, String) */ && (JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "f"))) {
                    return false;
                }
                if ((state_0 & 0b10000000) == 0 /* is-not d(int, String) */ && (JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "d"))) {
                    return false;
                }
                // The code matches no letter that could still be specialized, so error applies.
                return true;
            }

            /**
             * Tries each active letter path in the fixed order z, c, b, h, i, l, f, d, comparing
             * typeCode with eq, then tries the error fallback; any miss respecializes. All state
             * is read through inliningTarget, so the same instance serves every host.
             */
            @Override
            public Object execute(Node inliningTarget, int size, String typeCode) {
                int state_0 = state_0_.get(inliningTarget);
                // A zero state means no path has run yet, so all tests are skipped and the first
                // call specializes.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active z(int, String) */ && ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "z")))) {
                        return JArrayModuleBuiltins.ArrayFromTypeCode.z(size, typeCode);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active c(int, String) */ && ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "c")))) {
                        return JArrayModuleBuiltins.ArrayFromTypeCode.c(size, typeCode);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active b(int, String) */ && ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "b")))) {
                        return JArrayModuleBuiltins.ArrayFromTypeCode.b(size, typeCode);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active h(int, String) */ && ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "h")))) {
                        return JArrayModuleBuiltins.ArrayFromTypeCode.h(size, typeCode);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active i(int, String) */ && ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "i")))) {
                        return JArrayModuleBuiltins.ArrayFromTypeCode.i(size, typeCode);
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active l(int, String) */ && ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "l")))) {
                        return JArrayModuleBuiltins.ArrayFromTypeCode.l(size, typeCode);
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-active f(int, String) */ && ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "f")))) {
                        return JArrayModuleBuiltins.ArrayFromTypeCode.f(size, typeCode);
                    }
                    if ((state_0 & 0b10000000) != 0 /* is-active d(int, String) */ && ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "d")))) {
                        return JArrayModuleBuiltins.ArrayFromTypeCode.d(size, typeCode);
                    }
                    // The fallback needs its cached raise node and a passing fallbackGuard.
                    // Example: with state 0b100000000 and an unknown code, error is called without
                    // leaving compiled code.
                    if ((state_0 & 0b100000000) != 0 /* is-active error(int, String, PRaiseNode) */) {
                        PRaiseNode raiseNodeValue = this.fallbackRaiseNode.get(inliningTarget);
                        if (raiseNodeValue != null) {
                            if (fallbackGuard(state_0, inliningTarget, size, typeCode)) {
                                return JArrayModuleBuiltins.ArrayFromTypeCode.error(size, typeCode, raiseNodeValue);
                            }
                        }
                    }
                }
                // Also reached for a known letter whose bit is still clear, since fallbackGuard
                // rejects such a code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, size, typeCode);
            }

            /**
             * Tests typeCode against the letters in the same order as execute, sets the first
             * matching bit and runs that method; a typeCode that matches none sets bit 8 and calls
             * error. Bits are only ever added, so codes "i" then "z" leave state 0b10001.
             */
            private Object executeAndSpecialize(Node inliningTarget, int size, String typeCode) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "z"))) {
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(inliningTarget, state_0);
                    return JArrayModuleBuiltins.ArrayFromTypeCode.z(size, typeCode);
                }
                if ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "c"))) {
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(inliningTarget, state_0);
                    return JArrayModuleBuiltins.ArrayFromTypeCode.c(size, typeCode);
                }
                if ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "b"))) {
                    state_0 = state_0 | 0b100;
                    this.state_0_.set(inliningTarget, state_0);
                    return JArrayModuleBuiltins.ArrayFromTypeCode.b(size, typeCode);
                }
                if ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "h"))) {
                    state_0 = state_0 | 0b1000;
                    this.state_0_.set(inliningTarget, state_0);
                    return JArrayModuleBuiltins.ArrayFromTypeCode.h(size, typeCode);
                }
                if ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "i"))) {
                    state_0 = state_0 | 0b10000;
                    this.state_0_.set(inliningTarget, state_0);
                    return JArrayModuleBuiltins.ArrayFromTypeCode.i(size, typeCode);
                }
                if ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "l"))) {
                    state_0 = state_0 | 0b100000;
                    this.state_0_.set(inliningTarget, state_0);
                    return JArrayModuleBuiltins.ArrayFromTypeCode.l(size, typeCode);
                }
                if ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "f"))) {
                    state_0 = state_0 | 0b1000000;
                    this.state_0_.set(inliningTarget, state_0);
                    return JArrayModuleBuiltins.ArrayFromTypeCode.f(size, typeCode);
                }
                if ((JArrayModuleBuiltins.ArrayFromTypeCode.eq(typeCode, "d"))) {
                    state_0 = state_0 | 0b10000000;
                    this.state_0_.set(inliningTarget, state_0);
                    return JArrayModuleBuiltins.ArrayFromTypeCode.d(size, typeCode);
                }
                {
                    // The raise node is inserted into the host node, not into this unadoptable
                    // instance, and is kept in the host's reference slot.
                    PRaiseNode raiseNodeValue = inliningTarget.insert((PRaiseNode.create()));
                    Objects.requireNonNull(raiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the raise node's construction stores before the store that publishes
                    // it in the host's slot.
                    VarHandle.storeStoreFence();
                    this.fallbackRaiseNode.set(inliningTarget, raiseNodeValue);
                    state_0 = state_0 | 0b100000000;
                    this.state_0_.set(inliningTarget, state_0);
                    return JArrayModuleBuiltins.ArrayFromTypeCode.error(size, typeCode, raiseNodeValue);
                }
            }

        }
    }

}
