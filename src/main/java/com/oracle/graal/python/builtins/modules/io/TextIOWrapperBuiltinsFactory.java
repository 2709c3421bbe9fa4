package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.TextIOWrapperInitNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodesFactory.TextIOWrapperInitNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.MethodHandles;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.DetachNode;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.graal.python.lib.PyErrChainExceptions;
import com.oracle.graal.python.lib.PyErrChainExceptionsNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongLossyNodeGen;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.builtins.modules.io.IONodes.ToTruffleStringNode;
import com.oracle.graal.python.builtins.modules.io.IONodesFactory.ToTruffleStringNodeGen;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.DecoderSetStateNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.WriteFlushNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodesFactory.DecoderSetStateNodeGen;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodesFactory.WriteFlushNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetObjectArrayNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import java.lang.invoke.MethodHandles.Lookup;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.ChunkSizeNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.ErrorsNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.NewlinesNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The order of this list decides the order in which the builtins are offered; each entry
        // is a singleton from getInstance().
        return List.of(new NodeFactory[]{InitNodeFactory.getInstance(), DetachNodeFactory.getInstance(),
                        ReconfigureNodeFactory.getInstance(), WriteNodeFactory.getInstance(), ReadNodeFactory.getInstance(),
                        ReadlineNodeFactory.getInstance(), FlushNodeFactory.getInstance(), CloseNodeFactory.getInstance(),
                        FilenoNodeFactory.getInstance(), SeekableNodeFactory.getInstance(), ReadableNodeFactory.getInstance(),
                        WritableNodeFactory.getInstance(), IsAttyNodeFactory.getInstance(), SeekNodeFactory.getInstance(),
                        TellNodeFactory.getInstance(), TruncateNodeFactory.getInstance(), EncodingNodeFactory.getInstance(),
                        BufferNodeFactory.getInstance(), LineBufferingNodeFactory.getInstance(),
                        WriteThroughNodeFactory.getInstance(), FinalizingNodeFactory.getInstance(),
                        NameNodeFactory.getInstance(), ClosedNodeFactory.getInstance(), NewlinesNodeFactory.getInstance(),
                        ErrorsNodeFactory.getInstance(), ChunkSizeNodeFactory.getInstance(), IternextNodeFactory.getInstance(),
                        ReprNodeFactory.getInstance()});
    }

    @GeneratedBy(TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.class)
    static final class InitCheckPythonUnaryBuiltinNodeGen extends TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode {

        // bit 1: initError specialization is active
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PRaiseNode raiseNode_;

        private InitCheckPythonUnaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue,
                        Object arg0Value) {
            int state_0 = this.state_0_;
            // Fast path: only answered once some specialization is active (state_0 != 0) and the
            // argument is a PTextIO; any other argument always falls through to
            // executeAndSpecialize, which throws for non-PTextIO values.
            if (state_0 != 0 && arg0Value instanceof PTextIO arg0Value_) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                // The null check guards against reading raiseNode_ before it is published;
                // initError is taken only for a PTextIO whose isOK() is false.
                if (raiseNode__ != null && !arg0Value_.isOK()) {
                    return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                }
            }
            // Reaching here means the compiled fast path did not match, so compiled code is
            // discarded and the slow path may rewrite state_0_ and insert children.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = this.state_0_;
            // A PTextIO that is OK is not handled by this node, so it reaches the
            // UnsupportedSpecializationException below just like a non-PTextIO argument.
            if (arg0Value instanceof PTextIO arg0Value_ && !arg0Value_.isOK()) {
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                // PRaiseNode.create() must not yield null: the fast path reads a null raiseNode_
                // as "not yet initialized", so a null cache would loop back into specialization
                // forever.
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the fully built child before the field store, so a thread that
                // sees raiseNode_ non-null never sees a partly constructed node.
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                state_0 |= 1;
                // state_0_ is written only after raiseNode_, so any reader that sees bit 1 set
                // also finds the raise node, or at worst null, which it tolerates.
                this.state_0_ = state_0;
                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
            }
            // Passing null as the node list and the raw argument lets the exception report which
            // value had no matching specialization.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode create() {
            return new InitCheckPythonUnaryBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.class)
    static final class AttachedCheckPythonUnaryBuiltinNodeGen extends TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode {

        // bit 1: initError specialization is active, bit 2: attachError specialization is active
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PRaiseNode initError_raiseNode_;
        @Child private PRaiseNode attachError_raiseNode_;

        private AttachedCheckPythonUnaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue,
                        Object arg0Value) {
            int state_0 = this.state_0_;
            // Both checks run in a fixed order: the not-initialized error takes priority over the
            // detached error, and the latter additionally requires isOK(), so at most one can
            // match.
            if (state_0 != 0 && arg0Value instanceof PTextIO arg0Value_) {
                if ((state_0 & 1) != 0) {
                    PRaiseNode raiseNode__ = this.initError_raiseNode_;
                    if (raiseNode__ != null && !arg0Value_.isOK()) {
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                }
                if ((state_0 & 2) != 0) {
                    PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                    // attachError applies only to an initialized but detached wrapper; an OK,
                    // attached PTextIO matches neither branch and is rejected in
                    // executeAndSpecialize.
                    if (raiseNode__1 != null && arg0Value_.isOK() && arg0Value_.isDetached()) {
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                }
            }
            // Also reached when only one bit is set and the argument needs the other
            // specialization; it is then activated and its bit ORed into state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = this.state_0_;
            // Checks mirror the fast path in the same order, so the specialization chosen here is
            // the one execute will later pick for the same argument.
            if (arg0Value instanceof PTextIO arg0Value_) {
                if (!arg0Value_.isOK()) {
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.initError_raiseNode_ = raiseNode__;
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                }
                // The isOK() test is redundant after the branch above returned, but it keeps the
                // guard identical to the one in execute.
                if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                    PRaiseNode raiseNode__1 = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attachError_raiseNode_ = raiseNode__1;
                    // Bits accumulate and are never cleared: once both are set, the node handles
                    // both error cases without deoptimizing again.
                    state_0 |= 2;
                    this.state_0_ = state_0;
                    return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                }
            }
            // Thrown for non-PTextIO values and for a PTextIO that is initialized and attached;
            // this node only produces the error results.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode create() {
            return new AttachedCheckPythonUnaryBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.ClosedCheckPythonUnaryBuiltinNode.class)
    static final class ClosedCheckPythonUnaryBuiltinNodeGen extends TextIOWrapperBuiltins.ClosedCheckPythonUnaryBuiltinNode {

        /**
         * bit 1: initError specialization is active, bit 2: attachError specialization is active.
         * The guards match AttachedCheck, so a closed wrapper is not tested for here.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PRaiseNode initError_raiseNode_;
        @Child private PRaiseNode attachError_raiseNode_;

        private ClosedCheckPythonUnaryBuiltinNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue,
                        Object arg0Value) {
            int state_0 = this.state_0_;
            // Same priority as the attached check: the initialization error is reported before the
            // detached error.
            if (state_0 != 0 && arg0Value instanceof PTextIO arg0Value_) {
                if ((state_0 & 1) != 0) {
                    PRaiseNode raiseNode__ = this.initError_raiseNode_;
                    if (raiseNode__ != null && !arg0Value_.isOK()) {
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                }
                if ((state_0 & 2) != 0) {
                    PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                    if (raiseNode__1 != null && arg0Value_.isOK() && arg0Value_.isDetached()) {
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private Object executeAndSpecialize(Object arg0Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof PTextIO arg0Value_) {
                if (!arg0Value_.isOK()) {
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.initError_raiseNode_ = raiseNode__;
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                }
                if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                    PRaiseNode raiseNode__1 = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attachError_raiseNode_ = raiseNode__1;
                    state_0 |= 2;
                    this.state_0_ = state_0;
                    return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                }
            }
            // Thrown for non-PTextIO values and for an initialized, attached PTextIO; no
            // closed-state test is made here.
            throw new UnsupportedSpecializationException(this, null, arg0Value);
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ClosedCheckPythonUnaryBuiltinNode create() {
            return new ClosedCheckPythonUnaryBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.class)
    static final class InitCheckPythonBinaryClinicBuiltinNodeGen extends TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode {

        /**
         * bit 1: initError specialization is active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PRaiseNode raiseNode_;

        private InitCheckPythonBinaryClinicBuiltinNodeGen() {
        }

        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue,
                        Object arg0Value,
                        Object arg1Value) {
            int state_0 = this.state_0_;
            // Two-argument form: arg1Value is passed through untouched to initError and is never
            // checked by the guards.
            if (state_0 != 0 && arg0Value instanceof PTextIO arg0Value_) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null && !arg0Value_.isOK()) {
                    return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(arg0Value_, arg1Value, raiseNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value,
                        Object arg1Value) {
            int state_0 = this.state_0_;
            // Only the first argument decides the specialization; an OK PTextIO falls through to
            // the exception whatever arg1Value holds.
            if (arg0Value instanceof PTextIO arg0Value_ && !arg0Value_.isOK()) {
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                state_0 |= 1;
                this.state_0_ = state_0;
                return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(arg0Value_, arg1Value, raiseNode__);
            }
            // Both arguments are reported so the failure shows the full call that matched nothing.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode create() {
            return new InitCheckPythonBinaryClinicBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.class)
    static final class AttachedCheckPythonBinaryClinicBuiltinNodeGen extends TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode {

        /**
         * bit 1: initError specialization is active, bit 2: attachError specialization is active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PRaiseNode initError_raiseNode_;
        @Child private PRaiseNode attachError_raiseNode_;

        private AttachedCheckPythonBinaryClinicBuiltinNodeGen() {
        }

        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue,
                        Object arg0Value,
                        Object arg1Value) {
            int state_0 = this.state_0_;
            // As in the unary form, the initialization error is checked before the detached error
            // and arg1Value is only forwarded.
            if (state_0 != 0 && arg0Value instanceof PTextIO arg0Value_) {
                if ((state_0 & 1) != 0) {
                    PRaiseNode raiseNode__ = this.initError_raiseNode_;
                    if (raiseNode__ != null && !arg0Value_.isOK()) {
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(arg0Value_, arg1Value, raiseNode__);
                    }
                }
                if ((state_0 & 2) != 0) {
                    PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                    if (raiseNode__1 != null && arg0Value_.isOK() && arg0Value_.isDetached()) {
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(arg0Value_, arg1Value, raiseNode__1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value,
                        Object arg1Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof PTextIO arg0Value_) {
                if (!arg0Value_.isOK()) {
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.initError_raiseNode_ = raiseNode__;
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(arg0Value_, arg1Value, raiseNode__);
                }
                // Reached only for an initialized PTextIO; installs attachError and sets bit 2
                // without touching bit 1.
                if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                    PRaiseNode raiseNode__1 = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attachError_raiseNode_ = raiseNode__1;
                    state_0 |= 2;
                    this.state_0_ = state_0;
                    return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(arg0Value_, arg1Value, raiseNode__1);
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode create() {
            return new AttachedCheckPythonBinaryClinicBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode.class)
    static final class ClosedCheckPythonBinaryClinicBuiltinNodeGen extends TextIOWrapperBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode {

        /**
         * bit 1: initError specialization is active, bit 2: attachError specialization is active.
         * Guards match the attached binary check.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private PRaiseNode initError_raiseNode_;
        @Child private PRaiseNode attachError_raiseNode_;

        private ClosedCheckPythonBinaryClinicBuiltinNodeGen() {
        }

        @Override
        protected Object executeWithoutClinic(VirtualFrame frameValue,
                        Object arg0Value,
                        Object arg1Value) {
            int state_0 = this.state_0_;
            // Same two ordered checks as the attached binary node, with arg1Value forwarded
            // unchanged.
            if (state_0 != 0 && arg0Value instanceof PTextIO arg0Value_) {
                if ((state_0 & 1) != 0) {
                    PRaiseNode raiseNode__ = this.initError_raiseNode_;
                    if (raiseNode__ != null && !arg0Value_.isOK()) {
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(arg0Value_, arg1Value, raiseNode__);
                    }
                }
                if ((state_0 & 2) != 0) {
                    PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                    if (raiseNode__1 != null && arg0Value_.isOK() && arg0Value_.isDetached()) {
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(arg0Value_, arg1Value, raiseNode__1);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value,
                        Object arg1Value) {
            int state_0 = this.state_0_;
            if (arg0Value instanceof PTextIO arg0Value_) {
                if (!arg0Value_.isOK()) {
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.initError_raiseNode_ = raiseNode__;
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(arg0Value_, arg1Value, raiseNode__);
                }
                if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                    PRaiseNode raiseNode__1 = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.attachError_raiseNode_ = raiseNode__1;
                    state_0 |= 2;
                    this.state_0_ = state_0;
                    return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(arg0Value_, arg1Value, raiseNode__1);
                }
            }
            // Thrown for non-PTextIO first arguments and for initialized, attached wrappers.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ClosedCheckPythonBinaryClinicBuiltinNode create() {
            return new ClosedCheckPythonBinaryClinicBuiltinNodeGen();
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<TextIOWrapperBuiltins.InitNode> {

        /**
         * Single shared instance; the constructor is private, so only this instance ever exists.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.InitNode> getNodeClass() {
            return TextIOWrapperBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Seven argument readers, one per parameter of the init builtin, in positional order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One node signature taking all arguments as a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public InitNode createNode(Object... arguments) {
            // A null first argument is accepted and passed on as a null array; anything other than
            // exactly one ReadArgumentNode[] is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

@GeneratedBy(TextIOWrapperBuiltins.InitNode.class)
public static final class InitNodeGen extends InitNode {

    private static final StateField STATE_1_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
    private static final StateField STATE_2_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
    private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The inlined init node keeps its state in bit ranges of this node's own int fields instead of
     * its own object: all 32 bits of state_1_, bits 0 to 27 of state_2_, and 30 bits of state_0_
     * starting at bit 1. Bit 0 of state_0_ is left out because it is this node's own "Init is
     * active" flag, so the sub-updater ranges must never overlap that bit or each other.
     */
    private static final TextIOWrapperInitNode INLINED_INIT_NODE_ = TextIOWrapperInitNodeGen.inline(InlineTarget.create(TextIOWrapperInitNode.class, STATE_1_InitNode_UPDATER.subUpdater(0, 32), STATE_2_InitNode_UPDATER.subUpdater(0, 28), STATE_0_InitNode_UPDATER.subUpdater(1, 30), ReferenceField.create(MethodHandles.lookup(), "initNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field13_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field14_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field15_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field16_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field17_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field18_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field19_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field20_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field21_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field22_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field23_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field24_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field25_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field26_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field27_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field28_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field29_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field30_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field31_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field32_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field33_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field34_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field35_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field36_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field37_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field38_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field39_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field40_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field41_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field42_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field43_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field44_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field45_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field46_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field47_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field48_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field49_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field50_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field51_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field52_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field53_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field54_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field55_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field56_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field57_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field58_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field59_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field60_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field61_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field62_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field63_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field64_", Node.class)));
    @Child private ReadArgumentNode arguments0_;
    @Child private ReadArgumentNode arguments1_;
    @Child private ReadArgumentNode arguments2_;
    @Child private ReadArgumentNode arguments3_;
    @Child private ReadArgumentNode arguments4_;
    @Child private ReadArgumentNode arguments5_;
    @Child private ReadArgumentNode arguments6_;

    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    @CompilationFinal @UnsafeAccessedField private int state_2_;
    @Child @UnsafeAccessedField private Node initNode__field3_;
    @Child @UnsafeAccessedField private Node initNode__field4_;
    @Child @UnsafeAccessedField private Node initNode__field5_;
    @Child @UnsafeAccessedField private Node initNode__field6_;
    @Child @UnsafeAccessedField private Node initNode__field7_;
    @Child @UnsafeAccessedField private Node initNode__field8_;
    @Child @UnsafeAccessedField private Node initNode__field9_;
    @Child @UnsafeAccessedField private Node initNode__field10_;
    @Child @UnsafeAccessedField private Node initNode__field11_;
    @Child @UnsafeAccessedField private Node initNode__field12_;
    @Child @UnsafeAccessedField private Node initNode__field13_;
    @Child @UnsafeAccessedField private Node initNode__field14_;
    @Child @UnsafeAccessedField private Node initNode__field15_;
    @Child @UnsafeAccessedField private Node initNode__field16_;
    @Child @UnsafeAccessedField private Node initNode__field17_;
    @Child @UnsafeAccessedField private Node initNode__field18_;
    @Child @UnsafeAccessedField private Node initNode__field19_;
    @Child @UnsafeAccessedField private Node initNode__field20_;
    @Child @UnsafeAccessedField private Node initNode__field21_;
    @Child @UnsafeAccessedField private Node initNode__field22_;
    @Child @UnsafeAccessedField private Node initNode__field23_;
    @Child @UnsafeAccessedField private Node initNode__field24_;
    @Child @UnsafeAccessedField private Node initNode__field25_;
    @Child @UnsafeAccessedField private Node initNode__field26_;
    @Child @UnsafeAccessedField private Node initNode__field27_;
    @Child @UnsafeAccessedField private Node initNode__field28_;
    @Child @UnsafeAccessedField private Node initNode__field29_;
    @Child @UnsafeAccessedField private Node initNode__field30_;
    @Child @UnsafeAccessedField private Node initNode__field31_;
    @Child @UnsafeAccessedField private Node initNode__field32_;
    @Child @UnsafeAccessedField private Node initNode__field33_;
    @Child @UnsafeAccessedField private Node initNode__field34_;
    @Child @UnsafeAccessedField private Node initNode__field35_;
    @Child @UnsafeAccessedField private Node initNode__field36_;
    @Child @UnsafeAccessedField private Node initNode__field37_;
    @Child @UnsafeAccessedField private Node initNode__field38_;
    @Child @UnsafeAccessedField private Node initNode__field39_;
    @Child @UnsafeAccessedField private Node initNode__field40_;
    @Child @UnsafeAccessedField private Node initNode__field41_;
    @Child @UnsafeAccessedField private Node initNode__field42_;
    @Child @UnsafeAccessedField private Node initNode__field43_;
    @Child @UnsafeAccessedField private Node initNode__field44_;
    @Child @UnsafeAccessedField private Node initNode__field45_;
    @Child @UnsafeAccessedField private Node initNode__field46_;
    @Child @UnsafeAccessedField private Node initNode__field47_;
    @Child @UnsafeAccessedField private Node initNode__field48_;
    @Child @UnsafeAccessedField private Node initNode__field49_;
    @Child @UnsafeAccessedField private Node initNode__field50_;
    @Child @UnsafeAccessedField private Node initNode__field51_;
    @Child @UnsafeAccessedField private Node initNode__field52_;
    @Child @UnsafeAccessedField private Node initNode__field53_;
    @Child @UnsafeAccessedField private Node initNode__field54_;
    @Child @UnsafeAccessedField private Node initNode__field55_;
    @Child @UnsafeAccessedField private Node initNode__field56_;
    @Child @UnsafeAccessedField private Node initNode__field57_;
    @Child @UnsafeAccessedField private Node initNode__field58_;
    @Child @UnsafeAccessedField private Node initNode__field59_;
    @Child @UnsafeAccessedField private Node initNode__field60_;
    @Child @UnsafeAccessedField private Node initNode__field61_;
    @Child @UnsafeAccessedField private Node initNode__field62_;
    @Child @UnsafeAccessedField private Node initNode__field63_;
    @Child @UnsafeAccessedField private Node initNode__field64_;

    /**
     * A null array, or one shorter than seven, leaves the missing argument children null; execute
     * then dereferences them without a check, so the builtin must be created with at least seven
     * argument nodes.
     */
    private InitNodeGen(ReadArgumentNode[] arguments) {
        // Each argument node goes through createCasts before it is stored, so the stored children
        // may differ from the array elements passed in.
        ReadArgumentNode[] arguments_ = arguments == null ? null : createCasts(arguments);
        this.arguments0_ = arguments_ == null || 0 >= arguments_.length ? null : (arguments_)[0];
        this.arguments1_ = arguments_ == null || 1 >= arguments_.length ? null : (arguments_)[1];
        this.arguments2_ = arguments_ == null || 2 >= arguments_.length ? null : (arguments_)[2];
        this.arguments3_ = arguments_ == null || 3 >= arguments_.length ? null : (arguments_)[3];
        this.arguments4_ = arguments_ == null || 4 >= arguments_.length ? null : (arguments_)[4];
        this.arguments5_ = arguments_ == null || 5 >= arguments_.length ? null : (arguments_)[5];
        this.arguments6_ = arguments_ == null || 6 >= arguments_.length ? null : (arguments_)[6];
    }

    @Override
    public Object execute(VirtualFrame frameValue) {
        int state_0 = state_0_;
        // All seven arguments are evaluated in order before any type check, so side effects of
        // argument reading happen even when the call then falls back to specialization or throws.
        Object arguments0Value_ = this.arguments0_.execute(frameValue);
        Object arguments1Value_ = this.arguments1_.execute(frameValue);
        Object arguments2Value_ = this.arguments2_.execute(frameValue);
        Object arguments3Value_ = this.arguments3_.execute(frameValue);
        Object arguments4Value_ = this.arguments4_.execute(frameValue);
        Object arguments5Value_ = this.arguments5_.execute(frameValue);
        Object arguments6Value_ = this.arguments6_.execute(frameValue);
        // Bit 0 of state_0 is set only by executeAndSpecialize, so the fast path is tried only
        // after one call has matched the Init signature; until then every call goes through the
        // slow path.
        if ((state_0 & 0b1) != 0 /* is-active Init(PTextIO, Object, Object, TruffleString, Object, boolean, boolean) */) {
            // These checks repeat the ones in executeAndSpecialize; arguments 1, 2 and 4 are
            // passed as plain Object and are never checked here.
            if (arguments0Value_ instanceof PTextIO) {
                PTextIO arguments0Value__ = (PTextIO) arguments0Value_;
                if (arguments3Value_ instanceof TruffleString) {
                    TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
                    if ((arguments5Value_ instanceof Boolean)) {
                        // The Boolean casts unbox, so a null in argument 5 or 6 fails the
                        // instanceof check and falls through to the slow path instead of throwing
                        // a NullPointerException.
                        boolean arguments5Value__ = (boolean) ((Boolean) arguments5Value_);
                        if ((arguments6Value_ instanceof Boolean)) {
                            boolean arguments6Value__ = (boolean) ((Boolean) arguments6Value_);
                            return init(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value_, arguments5Value__, arguments6Value__, INLINED_INIT_NODE_);
                        }
                    }
                }
            }
        }
        // Reaching this point means the active specialization did not match (or none is active
        // yet), so compiled code is invalidated before the state changes; otherwise compiled code
        // would keep running on a state that no longer holds.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value) {
        int state_0 = state_0_;
        if (arguments0Value instanceof PTextIO) {
            PTextIO arguments0Value_ = (PTextIO) arguments0Value;
            if (arguments3Value instanceof TruffleString) {
                TruffleString arguments3Value_ = (TruffleString) arguments3Value;
                if ((arguments5Value instanceof Boolean)) {
                    boolean arguments5Value_ = (boolean) ((Boolean) arguments5Value);
                    if ((arguments6Value instanceof Boolean)) {
                        boolean arguments6Value_ = (boolean) ((Boolean) arguments6Value);
                        // The flag is written to the field before init runs, so it stays set even
                        // if init throws, and the next call uses the fast path.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active Init(PTextIO, Object, Object, TruffleString, Object, boolean, boolean) */;
                        return init(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value, arguments5Value_, arguments6Value_, INLINED_INIT_NODE_);
                    }
                }
            }
        }
        // Arguments that match no specialization are reported with all seven child nodes and
        // values, so the error can name the offending argument; no state bit is set in this case.
        throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value);
    }

}

    }

    @GeneratedBy(TextIOWrapperBuiltins.DetachNode.class)
    static final class DetachNodeFactory implements NodeFactory<DetachNode> {

        /**
         * The factory is stateless, so one shared instance serves every caller of getInstance.
         */
        private static final DetachNodeFactory DETACH_NODE_FACTORY_INSTANCE = new DetachNodeFactory();

        private DetachNodeFactory() {
        }

        @Override
        public Class<DetachNode> getNodeClass() {
            return DetachNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Only one execution child, which matches the receiver passed to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public DetachNode createNode(Object... arguments) {
            // The single node signature takes no arguments; any argument is rejected, not ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton instance of this factory.
         *
         * @return the factory's singleton instance
         */
        static NodeFactory<DetachNode> getInstance() {
            return DETACH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a new node.
         *
         * @return a new node
         */
        @NeverDefault
        public static DetachNode create() {
            // Each call returns a fresh node with state_0_ at zero, so nothing is specialized
            // until the first execute.
            return new DetachNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.DetachNode.class)
        static final class DetachNodeGen extends DetachNode {

            private static final StateField STATE_0_DetachNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined call node keeps no object of its own: its state lives in bits 1..10 of
             * state_0_ and its children in the eleven callMethod fields below, so the field names
             * passed here must match those declarations exactly.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_DetachNode_UPDATER.subUpdater(1, 10),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * Bit 0 records that the PTextIO specialization is active; bits 1 through 10 are lent
             * to the inlined call-method node through the sub-updater, so no other state may be
             * packed into those bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * These fields are written reflectively through the ReferenceField handles above, and
             * each one belongs to the inlined call node.
             */
            @Child @UnsafeAccessedField private Node callMethod__field1_;
            @Child @UnsafeAccessedField private Node callMethod__field2_;
            @Child @UnsafeAccessedField private Node callMethod__field3_;
            @Child @UnsafeAccessedField private Node callMethod__field4_;
            @Child @UnsafeAccessedField private Node callMethod__field5_;
            @Child @UnsafeAccessedField private Node callMethod__field6_;
            @Child @UnsafeAccessedField private Node callMethod__field7_;
            @Child @UnsafeAccessedField private Node callMethod__field8_;
            @Child @UnsafeAccessedField private Node callMethod__field9_;
            @Child @UnsafeAccessedField private Node callMethod__field10_;
            @Child @UnsafeAccessedField private Node callMethod__field11_;

            private DetachNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // This is the fast path, taken once the specialization bit is set and the receiver
                // is a PTextIO. Any other receiver falls through to respecialization.
                if ((state_0 & 0b1) != 0 /* is-active detach(frame, PTextIO, Node, PyObjectCallMethodObjArgs) */
                                && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    // Inlined nodes take this node as their target, because their state is stored
                    // on it.
                    Node inliningTarget = this;
                    return TextIOWrapperBuiltins.DetachNode.detach(frameValue, selfValue_, inliningTarget, INLINED_CALL_METHOD_);
                }
                // Leaving compiled code and invalidating it is needed before state_0_ changes,
                // since the field is @CompilationFinal and compiled code has folded its old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    inliningTarget = this;
                    // The bit is set before the call, so a reentrant or later call takes the fast
                    // path even if detach throws.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return DetachNode.detach(frameValue, selfValue_, inliningTarget, INLINED_CALL_METHOD_);
                }
                // The only specialization accepts PTextIO, so any other receiver, including null,
                // ends here with no state change.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
    static final class ReconfigureNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReconfigureNode> {

        private static final ReconfigureNodeFactory RECONFIGURE_NODE_FACTORY_INSTANCE = new ReconfigureNodeFactory();

        private ReconfigureNodeFactory() {
        }

        @Override
        public TextIOWrapperBuiltins.ReconfigureNode createNode(Object... arguments) {
            // A single null is accepted and passed on, which makes every argument reader null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReconfigureNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReconfigureNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The six entries are self followed by the five reconfigure arguments, in the same
            // order as arguments0_ to arguments5_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<TextIOWrapperBuiltins.ReconfigureNode> getInstance() {
            return RECONFIGURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReconfigureNode create(ReadArgumentNode[] argumentNodes) {
            return new ReconfigureNodeGen(argumentNodes);
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
        static final class ReconfigureNodeGen extends TextIOWrapperBuiltins.ReconfigureNode {

            /**
             * The inlined nodes share these int fields through bit ranges. State 0 holds bits 0 to
             * 0 for the lazy raise node, 1 to 11 for toString, 12 to 21 for callMethod and 22 to
             * 23 for changeEncoding, so the ranges must not overlap.
             */
            private static final InlineSupport.StateField RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER = InlineSupport.StateField.create(ReconfigureData.lookup_(), "reconfigure_state_0_");
            /**
             * isTrueNode needs 15 bits, which no longer fit in the 8 bits left over in state 0, so
             * it gets its own word.
             */
            private static final InlineSupport.StateField RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_1_UPDATER = InlineSupport.StateField.create(ReconfigureData.lookup_(), "reconfigure_state_1_");
            private static final PRaiseNode.Lazy INLINED_RECONFIGURE_LAZY_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ReconfigureNodeGen.RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_lazyRaiseNode__field1_", Node.class)));
            private static final IONodes.ToTruffleStringNode INLINED_RECONFIGURE_TO_STRING_NODE_ = IONodesFactory.ToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(IONodes.ToTruffleStringNode.class, ReconfigureNodeGen.RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(1, 11), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_toStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_toStringNode__field2_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_toStringNode__field3_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_RECONFIGURE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, ReconfigureNodeGen.RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(12, 10), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_callMethod__field11_", Node.class)));
            /**
             * Bits 0 to 14 of reconfigure_state_1_ are used here. Any new inlined node has to
             * claim a range that does not overlap these bits.
             */
            private static final PyObjectIsTrueNode INLINED_RECONFIGURE_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, ReconfigureNodeGen.RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_1_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_isTrueNode__field3_", Node.class)));
            private static final TextIOWrapperNodes.ChangeEncodingNode INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_ = TextIOWrapperNodesFactory.ChangeEncodingNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.ChangeEncodingNode.class, ReconfigureNodeGen.RECONFIGURE__RECONFIGURE_NODE_RECONFIGURE_STATE_0_UPDATER.subUpdater(22, 2), InlineSupport.ReferenceField.create(ReconfigureData.lookup_(), "reconfigure_changeEncodingNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Node.Child private ReconfigureData reconfigure_cache;
            @Node.Child private PRaiseNode error_raiseNode_;

            private ReconfigureNodeGen(ReadArgumentNode[] argumentNodes) {
                // A missing or short argument array leaves the field null. execute calls all six
                // nodes without a check, so the factory has to supply six readers, matching
                // getExecutionSignature.
                this.arguments0_ = (argumentNodes != null && 0 < argumentNodes.length) ? (argumentNodes[0]) : null;
                this.arguments1_ = (argumentNodes != null && 1 < argumentNodes.length) ? (argumentNodes[1]) : null;
                this.arguments2_ = (argumentNodes != null && 2 < argumentNodes.length) ? (argumentNodes[2]) : null;
                this.arguments3_ = (argumentNodes != null && 3 < argumentNodes.length) ? (argumentNodes[3]) : null;
                this.arguments4_ = (argumentNodes != null && 4 < argumentNodes.length) ? (argumentNodes[4]) : null;
                this.arguments5_ = (argumentNodes != null && 5 < argumentNodes.length) ? (argumentNodes[5]) : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once so that every check in this call sees the same snapshot,
                // even if specialization changes state_0_ while the call is running.
                int state_ = state_0_;
                Object arg0Value_ = this.arguments0_.execute(frameValue);
                Object arg1Value_ = this.arguments1_.execute(frameValue);
                Object arg2Value_ = this.arguments2_.execute(frameValue);
                Object arg3Value_ = this.arguments3_.execute(frameValue);
                Object arg4Value_ = this.arguments4_.execute(frameValue);
                Object arg5Value_ = this.arguments5_.execute(frameValue);
                // A zero state means no specialization has run yet, so every fast path is skipped
                // and execution falls through to executeAndSpecialize.
                if (state_ != 0) {
                    // Bit 0b1 is the valid-arguments specialization. Both the bit and the cache
                    // are checked because the cache can be seen before the bit or the other way
                    // round.
                    if ((arg0Value_ instanceof PTextIO) && ((state_ & 0b1)) != 0) {
                        PTextIO self__ = (PTextIO) arg0Value_;
                        ReconfigureData s1_ = reconfigure_cache;
                        if (s1_ != null) {
                            // The guard is evaluated again on every call: a receiver can reach
                            // here with arguments that isValid rejects, and then it falls through
                            // to the error branch.
                            if (TextIOWrapperBuiltins.ReconfigureNode.isValid(self__, arg1Value_, arg2Value_, arg3Value_)) {
                                Node inliningTarget_ = s1_;
                                return TextIOWrapperBuiltins.ReconfigureNode.reconfigure(frameValue, self__, arg1Value_, arg2Value_, arg3Value_, arg4Value_, arg5Value_, inliningTarget_, INLINED_RECONFIGURE_LAZY_RAISE_NODE_, INLINED_RECONFIGURE_TO_STRING_NODE_, INLINED_RECONFIGURE_CALL_METHOD_, INLINED_RECONFIGURE_IS_TRUE_NODE_, s1_.codePointLengthNode_, s1_.codePointAtIndexNode_, s1_.equalNode_, INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_);
                            }
                        }
                    }
                    // Bit 0b10 is the invalid-arguments specialization. Both bits can be set at
                    // once when one call site sees valid calls and invalid calls.
                    if ((arg0Value_ instanceof PTextIO) && ((state_ & 0b10)) != 0) {
                        PTextIO self__ = (PTextIO) arg0Value_;
                        PRaiseNode errorRaiseNode_ = error_raiseNode_;
                        if (errorRaiseNode_ != null) {
                            if (!TextIOWrapperBuiltins.ReconfigureNode.isValid(self__, arg1Value_, arg2Value_, arg3Value_)) {
                                return TextIOWrapperBuiltins.ReconfigureNode.error(frameValue, self__, arg1Value_, arg2Value_, arg3Value_, arg4Value_, arg5Value_, errorRaiseNode_);
                            }
                        }
                    }
                }
                // Reaching this point means no active specialization accepted the arguments. The
                // compiled code is invalidated so that it is rebuilt with the new state once
                // specialization adds a bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value_, arg1Value_, arg2Value_, arg3Value_, arg4Value_, arg5Value_);
            }

            /**
             * Installs the first specialization whose guard matches, runs it once and returns its
             * result. A receiver that is not a PTextIO matches neither guard and raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, Object arg5Value) {
                int state_ = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) arg0Value;
                    // This starts as null and is set to the new cache node. The inlined nodes use
                    // that node as their target, so their state is stored in ReconfigureData's
                    // fields.
                    Node inliningTarget_ = null;
                    if (TextIOWrapperBuiltins.ReconfigureNode.isValid(self_, arg1Value, arg2Value, arg3Value)) {
                        ReconfigureData s1_ = this.insert(new ReconfigureData());
                        inliningTarget_ = s1_;
                        TruffleString.CodePointLengthNode codePointLengthNode__ = s1_.insert((TruffleString.CodePointLengthNode.create()));
                        // The create() factories are expected to return a non-null node. A null
                        // would be mistaken for an empty cache on the next call, so it fails here
                        // instead.
                        Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.codePointLengthNode_ = codePointLengthNode__;
                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s1_.insert((TruffleString.CodePointAtIndexNode.create()));
                        Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.codePointAtIndexNode_ = codePointAtIndexNode__;
                        TruffleString.EqualNode equalNode__ = s1_.insert((TruffleString.EqualNode.create()));
                        Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.equalNode_ = equalNode__;
                        // Every cached child is fully built and stored before this fence, so a
                        // thread that sees reconfigure_cache as non-null never sees a half-filled
                        // ReconfigureData.
                        VarHandle.storeStoreFence();
                        reconfigure_cache = s1_;
                        // The state bit is set only after the cache field is published; the fast
                        // path in execute checks both the bit and a non-null cache, so either
                        // order of visibility still sends it to a fully built cache.
                        state_ = state_ | 0b1;
                        this.state_0_ = state_;
                        return TextIOWrapperBuiltins.ReconfigureNode.reconfigure(frameValue, self_, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, inliningTarget_, INLINED_RECONFIGURE_LAZY_RAISE_NODE_, INLINED_RECONFIGURE_TO_STRING_NODE_, INLINED_RECONFIGURE_CALL_METHOD_, INLINED_RECONFIGURE_IS_TRUE_NODE_, codePointLengthNode__, codePointAtIndexNode__, equalNode__, INLINED_RECONFIGURE_CHANGE_ENCODING_NODE_);
                    }
                    // This is the complement of the guard above. When that branch returns, this
                    // one is reached only when isValid is false, so exactly one specialization
                    // runs for each PTextIO receiver.
                    if (!TextIOWrapperBuiltins.ReconfigureNode.isValid(self_, arg1Value, arg2Value, arg3Value)) {
                        PRaiseNode errorRaiseNode_ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(errorRaiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the insertion of the raise node before its publication,
                        // so the error fast path never reads a partly built node.
                        VarHandle.storeStoreFence();
                        error_raiseNode_ = errorRaiseNode_;
                        state_ = state_ | 0b10;
                        this.state_0_ = state_;
                        return TextIOWrapperBuiltins.ReconfigureNode.error(frameValue, self_, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, errorRaiseNode_);
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * This holds the cached nodes and the inline state that exist only once the valid
             * specialization has been taken. DenyReplace keeps it from being swapped out by node
             * rewriting.
             */
            @GeneratedBy(TextIOWrapperBuiltins.ReconfigureNode.class)
            @DenyReplace
            private static final class ReconfigureData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These fields are accessed through the InlineSupport field handles created from
                 * lookup_(), so their names must match the strings passed to StateField.create and
                 * ReferenceField.create.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int reconfigure_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int reconfigure_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_lazyRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_toStringNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_callMethod__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_isTrueNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_isTrueNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_isTrueNode__field3_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                @Node.Child TruffleString.EqualNode equalNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reconfigure_changeEncodingNode__field1_;

                ReconfigureData() {
                }

                /**
                 * The lookup is made inside this class so that the inline field handles can reach
                 * its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
    static final class WriteNodeFactory implements NodeFactory<TextIOWrapperBuiltins.WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public TextIOWrapperBuiltins.WriteNode createNode(Object... arguments) {
            // WriteNode takes no constructor arguments, so any call that passes arguments is
            // rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<TextIOWrapperBuiltins.WriteNode> getNodeClass() {
            return TextIOWrapperBuiltins.WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execution slots, typed only as Node, and no argument-reader array is
            // used.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        static NodeFactory<TextIOWrapperBuiltins.WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.WriteNode create() {
            return new WriteNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
        static final class WriteNodeGen extends TextIOWrapperBuiltins.WriteNode {

            private static final InlineSupport.StateField WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER = InlineSupport.StateField.create(Write1Data.lookup_(), "write1_state_0_");
            /**
             * The inlined nodes share the single int write1_state_0_ by taking disjoint bit
             * ranges: 0-1 for WriteFlushNode, 2-3 for DecoderResetNode, 4-13 and 14-23 for the two
             * PyObjectCallMethodObjArgs nodes, and 24 for the raise node, so 25 bits are used.
             * Changing any width requires shifting every later offset.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_WRITE1_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_writeFlushNode__field1_", Node.class)));
            private static final TextIOWrapperNodes.DecoderResetNode INLINED_WRITE1_DECODER_RESET_NODE_ = TextIOWrapperNodesFactory.DecoderResetNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderResetNode.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_decoderResetNode__field1_", Node.class)));
            /**
             * Each PyObjectCallMethodObjArgs inlining needs 10 state bits and eleven child
             * reference fields, which must match the write1_callMethodEncode__field1_ to field11_
             * fields declared in Write1Data by name.
             */
            private static final PyObjectCallMethodObjArgs INLINED_WRITE1_CALL_METHOD_ENCODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(4, 10), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field1_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field2_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field3_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field4_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field5_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field6_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field7_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field8_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field9_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field10_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodEncode__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_WRITE1_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(14, 10), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_callMethodFlush__field11_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_WRITE1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, WRITE1__WRITE_NODE_WRITE1_STATE_0_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(Write1Data.lookup_(), "write1_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private PRaiseNode write0_raiseNode_;
            @Node.Child private Write1Data write1_cache;

            private WriteNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object textValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (selfValue instanceof PTextIO) {
                        PTextIO selfValue_ = (PTextIO) selfValue;
                        // Bits 0 and 1 guard the two error specializations; they are tested first
                        // so an uninitialized or detached stream raises before any write path is
                        // considered.
                        if ((state_0 & 0b11) != 0 /* is-active TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode */) {
                            if ((state_0 & 0b1) != 0 /* is-active TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode(initError) */) {
                                PRaiseNode initError__raiseNode__ = this.initError_raiseNode_;
                                if (initError__raiseNode__ != null) {
                                    // An uninitialized stream takes priority over every other
                                    // check, including the detached check below, which itself
                                    // requires isOK().
                                    if (!(selfValue_.isOK())) {
                                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValue_, textValue, initError__raiseNode__);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode(attachError) */) {
                                PRaiseNode attachError__raiseNode__ = this.attachError_raiseNode_;
                                if (attachError__raiseNode__ != null) {
                                    // Only an initialized stream can be reported as detached; an
                                    // uninitialized one was already handled by the initError
                                    // branch.
                                    if (selfValue_.isOK() && selfValue_.isDetached()) {
                                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValue_, textValue, attachError__raiseNode__);
                                    }
                                }
                            }
                        }
                        // Bits 2 and 3 are the two write specializations; both need a
                        // TruffleString argument, so a non-string text always falls through to
                        // executeAndSpecialize.
                        if ((state_0 & 0b1100) != 0 /* is-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.WriteNode */) {
                            if (textValue instanceof TruffleString) {
                                TruffleString textValue_ = (TruffleString) textValue;
                                if ((state_0 & 0b100) != 0 /* is-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.WriteNode(write(PTextIO, TruffleString, PRaiseNode)) */) {
                                    PRaiseNode write0__raiseNode__ = this.write0_raiseNode_;
                                    if (write0__raiseNode__ != null) {
                                        // Reaching this call means the initError and attachError
                                        // checks above did not return, so the stream is
                                        // initialized and attached here; checkAttached and isOpen
                                        // are still evaluated for their own effect before the
                                        // encoder test.
                                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_) && isOpen(frameValue, selfValue_) && !selfValue_.hasEncoder()) {
                                            return TextIOWrapperBuiltins.WriteNode.write(frameValue, selfValue_, textValue_, write0__raiseNode__);
                                        }
                                    }
                                }
                                if ((state_0 & 0b1000) != 0 /* is-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.WriteNode(Node, WriteFlushNode, DecoderResetNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, StringReplaceNode, CodePointLengthNode, IndexOfCodePointNode, PythonBufferAccessLibrary, PRaiseNode) */) {
                                    Write1Data write1Data = this.write1_cache;
                                    if (write1Data != null) {
                                        // This guard differs from the one above only in
                                        // hasEncoder(), so for a given stream exactly one of the
                                        // two write specializations matches; both may be active at
                                        // once on a node that sees streams with and without an
                                        // encoder.
                                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_) && isOpen(frameValue, selfValue_) && selfValue_.hasEncoder()) {
                                            // The Write1Data node is the owner of the inlined
                                            // children's fields, so it is passed as the inlining
                                            // target; passing this node instead would make the
                                            // inlined nodes read fields that do not exist on it.
                                            Node inliningTarget_ = write1Data;
                                            return TextIOWrapperBuiltins.WriteNode.write(frameValue, selfValue_, textValue_, inliningTarget_, INLINED_WRITE1_WRITE_FLUSH_NODE_, INLINED_WRITE1_DECODER_RESET_NODE_, INLINED_WRITE1_CALL_METHOD_ENCODE_, INLINED_WRITE1_CALL_METHOD_FLUSH_, write1Data.replaceNode_, write1Data.codePointLengthNode_, write1Data.indexOfCodePointNode_, write1Data.bufferLib_, INLINED_WRITE1_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization matched, so compiled code is invalidated before the
                // state is extended in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, textValue);
            }

            /**
             * Specializations are tried in the same order as in the fast path, and each one that
             * matches sets its bit and returns at once, so only the first matching case is added
             * per call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object textValue) {
                int state_0 = state_0_;
                Node inliningTarget_ = null;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    // Each raise node is created and inserted before its state bit is published,
                    // so the fast path never sees a set bit with a null field; the null checks
                    // there cover the gap under concurrent specialization.
                    if (!(selfValue_.isOK())) {
                        {
                            PRaiseNode initError__raiseNode__ = insert(PRaiseNode.create());
                            Objects.requireNonNull(initError__raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the store of the inserted node before the store of
                            // the field and state, so another thread that reads the new state also
                            // sees the initialized child.
                            VarHandle.storeStoreFence();
                            this.initError_raiseNode_ = initError__raiseNode__;
                            state_0 = state_0 | 0b1 /* add-active TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode(initError) */;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(selfValue_, textValue, initError__raiseNode__);
                        }
                    }
                    if (selfValue_.isOK() && selfValue_.isDetached()) {
                        {
                            PRaiseNode attachError__raiseNode__ = insert(PRaiseNode.create());
                            Objects.requireNonNull(attachError__raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.attachError_raiseNode_ = attachError__raiseNode__;
                            state_0 = state_0 | 0b10 /* add-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode(attachError) */;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(selfValue_, textValue, attachError__raiseNode__);
                        }
                    }
                    if (textValue instanceof TruffleString) {
                        TruffleString textValue_ = (TruffleString) textValue;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_) && isOpen(frameValue, selfValue_) && !selfValue_.hasEncoder()) {
                            {
                                PRaiseNode write0__raiseNode__ = insert(PRaiseNode.create());
                                Objects.requireNonNull(write0__raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.write0_raiseNode_ = write0__raiseNode__;
                                state_0 = state_0 | 0b100 /* add-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.WriteNode(write(PTextIO, TruffleString, PRaiseNode)) */;
                                state_0_ = state_0;
                                return TextIOWrapperBuiltins.WriteNode.write(frameValue, selfValue_, textValue_, write0__raiseNode__);
                            }
                        }
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(selfValue_) && isOpen(frameValue, selfValue_) && selfValue_.hasEncoder()) {
                            {
                                // All cached children of the encoder path are grouped in one
                                // Write1Data node, which is published as a whole through
                                // write1_cache after the fence.
                                Write1Data write1Data = insert(new Write1Data());
                                inliningTarget_ = write1Data;
                                {
                                    StringNodes.StringReplaceNode replaceNode__ = write1Data.insert(StringNodesFactory.StringReplaceNodeGen.create());
                                    write1Data.replaceNode_ = Objects.requireNonNull(replaceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    TruffleString.CodePointLengthNode codePointLengthNode__ = write1Data.insert(TruffleString.CodePointLengthNode.create());
                                    write1Data.codePointLengthNode_ = Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = write1Data.insert(TruffleString.IndexOfCodePointNode.create());
                                    write1Data.indexOfCodePointNode_ = Objects.requireNonNull(indexOfCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    // The buffer library is dispatched with a limit of 1, so it
                                    // caches a single receiver type before switching to its
                                    // generic form.
                                    PythonBufferAccessLibrary bufferLib__ = write1Data.insert(TextIOWrapperBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                    write1Data.bufferLib_ = Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                }
                                VarHandle.storeStoreFence();
                                this.write1_cache = write1Data;
                                state_0 = state_0 | 0b1000 /* add-active TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode, TextIOWrapperBuiltins.WriteNode(Node, WriteFlushNode, DecoderResetNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, StringReplaceNode, CodePointLengthNode, IndexOfCodePointNode, PythonBufferAccessLibrary, PRaiseNode) */;
                                state_0_ = state_0;
                                return TextIOWrapperBuiltins.WriteNode.write(frameValue, selfValue_, textValue_, inliningTarget_, INLINED_WRITE1_WRITE_FLUSH_NODE_, INLINED_WRITE1_DECODER_RESET_NODE_, INLINED_WRITE1_CALL_METHOD_ENCODE_, INLINED_WRITE1_CALL_METHOD_FLUSH_, write1Data.replaceNode_, write1Data.codePointLengthNode_, write1Data.indexOfCodePointNode_, write1Data.bufferLib_, INLINED_WRITE1_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reached when self is not a PTextIO, the text is not a TruffleString, or an
                // initialized, attached stream fails isOpen; the exception carries both original
                // arguments.
                throw new UnsupportedSpecializationException(this, null, selfValue, textValue);
            }

            @GeneratedBy(TextIOWrapperBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int write1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_writeFlushNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_decoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodEncode__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_callMethodFlush__field11_;
                @Node.Child StringNodes.StringReplaceNode replaceNode_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node write1_raiseNode__field1_;

                Write1Data() {
                }

                /**
                 * Gives the inlining support access to this class's private fields; the lookup
                 * must be made inside this class for that access to hold.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
    static final class ReadNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadNode> {

        /**
         * The factory holds no state, so a single shared instance serves every request.
         */
        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReadNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with two child values, matching the two-argument execution
            // signature.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only node signature takes no arguments, which is why createNode accepts only an
            // empty argument list.
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ReadNode createNode(Object... arguments) {
            // Any argument passed here is rejected, since the node has no constructor parameters.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
        static final class ReadNodeGen extends TextIOWrapperBuiltins.ReadNode {

            /**
             * These updaters address the packed state ints of ReadAllData and ReadData in the same
             * way the write path uses write1_state_0_.
             */
            private static final InlineSupport.StateField READ_ALL__READ_NODE_READ_ALL_STATE_0_UPDATER = InlineSupport.StateField.create(ReadAllData.lookup_(), "readAll_state_0_");
            private static final InlineSupport.StateField READ__READ_NODE_READ_STATE_0_UPDATER = InlineSupport.StateField.create(ReadData.lookup_(), "read_state_0_");
            /**
             * The inlined nodes keep no fields of their own. They read and write the listed
             * reference fields and state bits of the data node passed as the inlining target, so
             * the field names here must match the declarations in ReadAllData and ReadData
             * exactly.
             */
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_READ_ALL_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, READ_ALL__READ_NODE_READ_ALL_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_writeFlushNode__field1_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_READ_ALL_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, READ_ALL__READ_NODE_READ_ALL_STATE_0_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadAllData.lookup_(), "readAll_callMethod__field11_", Node.class)));
            private static final TextIOWrapperNodes.ReadChunkNode INLINED_READ_READ_CHUNK_NODE_ = TextIOWrapperNodesFactory.ReadChunkNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.ReadChunkNode.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_readChunkNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_readChunkNode__field2_", Node.class)));
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_READ_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class, READ__READ_NODE_READ_STATE_0_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(ReadNodeGen.ReadData.lookup_(), "read_writeFlushNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private TruffleString.SubstringNode substringNode;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private ReadAllData readAll_cache;
            @Node.Child private ReadData read_cache;
            @Node.Child private PRaiseNode noDecoder_raiseNode_;

            private ReadNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object textIOObj, Object size) {
                int state = state_0_;
                if (state != 0 /* is-active */) {
                    if (textIOObj instanceof PTextIO) {
                        PTextIO textIOCast = (PTextIO) textIOObj;
                        // The error checks run before any read path. A wrapper that is not
                        // initialised or is detached must raise, even when the read caches are
                        // already active.
                        if ((state & 0b11) != 0 /* is-active initError || attachError */) {
                            if ((state & 0b1) != 0 /* is-active initError */) {
                                PRaiseNode initErrorRaiseNode__ = this.initError_raiseNode_;
                                if (initErrorRaiseNode__ != null) {
                                    if (!textIOCast.isOK()) {
                                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(textIOCast, size, initErrorRaiseNode__);
                                    }
                                }
                            }
                            if ((state & 0b10) != 0 /* is-active attachError */) {
                                PRaiseNode attachErrorRaiseNode__ = this.attachError_raiseNode_;
                                if (attachErrorRaiseNode__ != null) {
                                    // isOK is tested again so that an uninitialised object is
                                    // reported as an init error, not a detach error. This keeps
                                    // the two error cases mutually exclusive.
                                    if (textIOCast.isOK() && textIOCast.isDetached()) {
                                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(textIOCast, size, attachErrorRaiseNode__);
                                    }
                                }
                            }
                        }
                        if ((state & 0b11100) != 0 /* is-active readAll || read || noDecoder */) {
                            // Only an int size reaches the read paths. Any other size type finds
                            // no guard and ends in UnsupportedSpecializationException. A negative
                            // size means read everything; zero or more means a bounded read. For
                            // example, size -1 takes readAll and size 0 takes read.
                            if (size instanceof Integer) {
                                int sizeCast = (int) size;
                                if ((state & 0b100) != 0 /* is-active readAll */) {
                                    ReadAllData s2_ = this.readAll_cache;
                                    if (s2_ != null) {
                                        TruffleString.SubstringNode substring__ = this.substringNode;
                                        if (substring__ != null) {
                                            // Both read paths need both the cache node and the
                                            // shared substringNode to be non-null. Either field
                                            // alone is not proof that the path has been set up.
                                            if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && textIOCast.hasDecoder() && sizeCast < 0) {
                                                return TextIOWrapperBuiltins.ReadNode.readAll(frameValue, textIOCast, sizeCast, s2_, s2_.decodeNode_, INLINED_READ_ALL_WRITE_FLUSH_NODE_, INLINED_READ_ALL_CALL_METHOD_, substring__, s2_.concatNode_);
                                            }
                                        }
                                    }
                                }
                                if ((state & 0b1000) != 0 /* is-active read */) {
                                    ReadData s7_ = this.read_cache;
                                    if (s7_ != null) {
                                        TruffleString.SubstringNode substring__ = this.substringNode;
                                        if (substring__ != null) {
                                            if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && textIOCast.hasDecoder() && sizeCast >= 0) {
                                                return TextIOWrapperBuiltins.ReadNode.read(frameValue, textIOCast, sizeCast, s7_, INLINED_READ_READ_CHUNK_NODE_, INLINED_READ_WRITE_FLUSH_NODE_, s7_.codePointLengthNode_, substring__, s7_.appendStringNode_, s7_.toStringNode_);
                                            }
                                        }
                                    }
                                }
                                if ((state & 0b10000) != 0 /* is-active noDecoder */) {
                                    PRaiseNode noDecoderRaiseNode__ = this.noDecoder_raiseNode_;
                                    if (noDecoderRaiseNode__ != null) {
                                        // The no-decoder check ignores the sign of size, so with
                                        // no decoder any int size raises through noDecoder.
                                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && !textIOCast.hasDecoder()) {
                                            return TextIOWrapperBuiltins.ReadNode.noDecoder(frameValue, textIOCast, sizeCast, noDecoderRaiseNode__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No fast-path guard matched. Leaving compiled code here lets the node add a new
                // behaviour and recompile with the wider state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, textIOObj, size);
            }

            /**
             * Tries the behaviours in the same order as the fast path: init error, detach error,
             * readAll, read, noDecoder. The first one whose guard holds is activated and run.
             * Keeping this order matches the fast path, so a call is never routed differently
             * after specialization.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object textIOObj, Object size) {
                int state = state_0_;
                if (textIOObj instanceof PTextIO) {
                    PTextIO textIOCast = (PTextIO) textIOObj;
                    if (!textIOCast.isOK()) {
                        PRaiseNode initErrorRaiseNode__ = (insert(PRaiseNode.create()));
                        Objects.requireNonNull(initErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the raise node visible before the field that publishes
                        // it, and that field is written before the state bit. Another thread that
                        // sees the bit therefore also sees a fully set-up node. The same order is
                        // used for every behaviour below.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = initErrorRaiseNode__;
                        state = state | 0b1 /* add-active initError */;
                        state_0_ = state;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(textIOCast, size, initErrorRaiseNode__);
                    }
                    if (textIOCast.isOK() && textIOCast.isDetached()) {
                        PRaiseNode attachErrorRaiseNode__ = (insert(PRaiseNode.create()));
                        Objects.requireNonNull(attachErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = attachErrorRaiseNode__;
                        state = state | 0b10 /* add-active attachError */;
                        state_0_ = state;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(textIOCast, size, attachErrorRaiseNode__);
                    }
                    if (size instanceof Integer) {
                        int sizeCast = (int) size;
                        // The data node becomes the inlining target, so the inlined writeFlush and
                        // callMethod nodes keep their state inside it.
                        Node inliningTarget = null;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && textIOCast.hasDecoder() && sizeCast < 0) {
                            ReadAllData s2_ = (insert(new ReadAllData()));
                            inliningTarget = s2_;
                            TextIOWrapperNodes.DecodeNode decodeNode__ = (s2_.insert(TextIOWrapperNodesFactory.DecodeNodeGen.create()));
                            Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.decodeNode_ = decodeNode__;
                            TruffleString.SubstringNode substring__;
                            // substringNode is shared by readAll and read. The first path to
                            // activate creates it under its own data node, and the later path
                            // reuses it. The field is set only while it is still null, so both
                            // paths always use the same instance.
                            TruffleString.SubstringNode substringNode__ = this.substringNode;
                            if (substringNode__ != null) {
                                substring__ = substringNode__;
                            } else {
                                substring__ = s2_.insert(TruffleString.SubstringNode.create());
                                if (substring__ == null) {
                                    // A null here would be read as "not yet initialised" the next
                                    // time round, so it is rejected outright.
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (substringNode__ == null) {
                                this.substringNode = substring__;
                            }
                            TruffleString.ConcatNode concatNode__ = (s2_.insert(TruffleString.ConcatNode.create()));
                            Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s2_.concatNode_ = concatNode__;
                            // All child nodes of s2_ must be set before the fence. The fast path
                            // uses readAll_cache as soon as it is non-null, together with the
                            // state bit.
                            VarHandle.storeStoreFence();
                            this.readAll_cache = s2_;
                            state = state | 0b100 /* add-active readAll */;
                            state_0_ = state;
                            // The first call passes the freshly built nodes directly. Later calls
                            // read the same nodes back from readAll_cache.
                            return TextIOWrapperBuiltins.ReadNode.readAll(frameValue, textIOCast, sizeCast, inliningTarget, decodeNode__, INLINED_READ_ALL_WRITE_FLUSH_NODE_, INLINED_READ_ALL_CALL_METHOD_, substring__, concatNode__);
                        }
                        Node inliningTarget1 = null;
                        // Reached only when size is zero or more, or when the readAll guard failed
                        // for another reason. In that second case the shared guards fail here too,
                        // and control falls on to noDecoder or the exception.
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && textIOCast.hasDecoder() && sizeCast >= 0) {
                            ReadData s7_ = (insert(new ReadData()));
                            inliningTarget1 = s7_;
                            TruffleString.CodePointLengthNode codePointLengthNode__ = (s7_.insert(TruffleString.CodePointLengthNode.create()));
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s7_.codePointLengthNode_ = codePointLengthNode__;
                            TruffleString.SubstringNode substring__;
                            TruffleString.SubstringNode substringNode__ = this.substringNode;
                            if (substringNode__ != null) {
                                substring__ = substringNode__;
                            } else {
                                substring__ = s7_.insert(TruffleString.SubstringNode.create());
                                if (substring__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (substringNode__ == null) {
                                this.substringNode = substring__;
                            }
                            TruffleStringBuilder.AppendStringNode appendStringNode__ = (s7_.insert(TruffleStringBuilder.AppendStringNode.create()));
                            Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s7_.appendStringNode_ = appendStringNode__;
                            TruffleStringBuilder.ToStringNode toStringNode__ = (s7_.insert(TruffleStringBuilder.ToStringNode.create()));
                            Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s7_.toStringNode_ = toStringNode__;
                            // Same publishing order as for readAll: children first, then the
                            // fence, then read_cache, then the state bit.
                            VarHandle.storeStoreFence();
                            this.read_cache = s7_;
                            state = state | 0b1000 /* add-active read */;
                            state_0_ = state;
                            return TextIOWrapperBuiltins.ReadNode.read(frameValue, textIOCast, sizeCast, inliningTarget1, INLINED_READ_READ_CHUNK_NODE_, INLINED_READ_WRITE_FLUSH_NODE_, codePointLengthNode__, substring__, appendStringNode__, toStringNode__);
                        }
                        // An open, attached wrapper with no decoder raises rather than reading.
                        if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(textIOCast) && isOpen(frameValue, textIOCast) && !textIOCast.hasDecoder()) {
                            PRaiseNode noDecoderRaiseNode__ = (insert(PRaiseNode.create()));
                            Objects.requireNonNull(noDecoderRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.noDecoder_raiseNode_ = noDecoderRaiseNode__;
                            state = state | 0b10000 /* add-active noDecoder */;
                            state_0_ = state;
                            return TextIOWrapperBuiltins.ReadNode.noDecoder(frameValue, textIOCast, sizeCast, noDecoderRaiseNode__);
                        }
                    }
                }
                // Reached when the object is not a PTextIO, when size is not an int, or when the
                // wrapper is attached and OK but isOpen fails. The null means no node is named as
                // the failing child.
                throw new UnsupportedSpecializationException(this, null, textIOObj, size);
            }

            @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadAllData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readAll_state_0_;
                @Node.Child TextIOWrapperNodes.DecodeNode decodeNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_writeFlushNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readAll_callMethod__field11_;
                @Node.Child TruffleString.ConcatNode concatNode_;

                ReadAllData() {
                }

                /**
                 * The lookup has to come from inside this class, because the inlined state and
                 * reference fields are private here.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            @GeneratedBy(TextIOWrapperBuiltins.ReadNode.class)
            @DenyReplace
            private static final class ReadData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int read_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node read_readChunkNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node read_readChunkNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node read_writeFlushNode__field1_;
                @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Node.Child TruffleStringBuilder.AppendStringNode appendStringNode_;
                @Node.Child TruffleStringBuilder.ToStringNode toStringNode_;

                ReadData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ReadlineNode.class)
    static final class ReadlineNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadlineNode> {

        /**
         * A single shared factory; the private constructor keeps this the only instance.
         */
        private static final ReadlineNodeFactory READLINE_NODE_FACTORY_INSTANCE = new ReadlineNodeFactory();

        private ReadlineNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReadlineNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadlineNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots: self and size. getNodeSignatures lists one constructor that takes
            // no arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        /**
         * Only the empty argument list is accepted, matching the single empty node signature; any
         * arguments throw.
         */
        @Override
        public TextIOWrapperBuiltins.ReadlineNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadlineNode> getInstance() {
            return READLINE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, since it always constructs a new node; callers may cache the result
         * without a default-value check.
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.ReadlineNode create() {
            return new ReadlineNodeFactory.ReadlineNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReadlineNode.class)
        static final class ReadlineNodeGen extends TextIOWrapperBuiltins.ReadlineNode {

            /**
             * Bit 0 is initError, bit 1 is attachError and bit 2 is readline. Bits are only ever
             * added, never cleared, so zero means nothing has run yet.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            @Node.Child private PRaiseNode initErrorRaiseNode;
            @Node.Child private PRaiseNode attachErrorRaiseNode;
            @Node.Child private TextIOWrapperNodes.ReadlineNode readlineReadlineNode;

            private ReadlineNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame Ioframe, Object Ioself, Object IosizeObj) {
                Object self__ = Ioself;
                Object sizeObj__ = IosizeObj;
                int state_ = stateBits;
                if (state_ != 0 /* is-active */) {
                    if (self__ instanceof PTextIO) {
                        PTextIO self_ = (PTextIO) self__;
                        // Both error bits are tested together first so that the common case, with
                        // neither error seen, skips both checks with one test.
                        if ((state_ & 0b11) != 0 /* is-active initError(PTextIO, Object, PRaiseNode) || attachError(PTextIO, Object, PRaiseNode) */) {
                            if ((state_ & 0b1) != 0 /* is-active initError(PTextIO, Object, PRaiseNode) */) {
                                PRaiseNode initErrorRaiseNode__ = this.initErrorRaiseNode;
                                if (initErrorRaiseNode__ != null) {
                                    // The init-error check runs before the attach-error check, and
                                    // the attach guard also requires isOK(), so an uninitialized
                                    // object always reports the init error even if it is also
                                    // detached.
                                    if (!((self_.isOK()))) {
                                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self_, sizeObj__, initErrorRaiseNode__);
                                    }
                                }
                            }
                            if ((state_ & 0b10) != 0 /* is-active attachError(PTextIO, Object, PRaiseNode) */) {
                                PRaiseNode attachErrorRaiseNode__ = this.attachErrorRaiseNode;
                                if (attachErrorRaiseNode__ != null) {
                                    if (((self_.isOK())) && ((self_.isDetached()))) {
                                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self_, sizeObj__, attachErrorRaiseNode__);
                                    }
                                }
                            }
                        }
                        // Only an int size is handled here; any other size value falls through to
                        // executeAndSpecialize, which throws UnsupportedSpecializationException.
                        if ((state_ & 0b100) != 0 /* is-active readline(VirtualFrame, PTextIO, int, ReadlineNode) */) {
                            if (sizeObj__ instanceof Integer) {
                                int size = (int) sizeObj__;
                                TextIOWrapperNodes.ReadlineNode readlineReadlineNode__ = this.readlineReadlineNode;
                                if (readlineReadlineNode__ != null) {
                                    // checkAttached and isOpen are evaluated again on each call,
                                    // so a stream that was detached or closed since the first call
                                    // leaves the fast path.
                                    if (((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))) && (isOpen(Ioframe, self_))) {
                                        return TextIOWrapperBuiltins.ReadlineNode.readline(Ioframe, self_, size, readlineReadlineNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching here means either no specialization is active yet or none of the active
                // guards matched; the compiled code is dropped so the new state can be compiled in
                // later.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(Ioframe, Ioself, IosizeObj);
            }

            /**
             * Tries the specializations in the same order as the fast path: uninitialized, then
             * detached, then a real readline. The first match installs its cache, sets its bit and
             * runs.
             */
            private Object executeAndSpecialize(VirtualFrame Ioframe, Object Ioself, Object IosizeObj) {
                Object self = Ioself;
                Object sizeObj = IosizeObj;
                int state_ = stateBits;
                if (self instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) self;
                    if (!self_.isOK()) {
                        PRaiseNode initErrorRaiseNode__ = (insert((PRaiseNode.create())));
                        initErrorRaiseNode__ = Objects.requireNonNull(initErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted child's own fields visible before the field
                        // publishes it, so another thread reading this.initErrorRaiseNode never
                        // sees a half-built node.
                        VarHandle.storeStoreFence();
                        this.initErrorRaiseNode = initErrorRaiseNode__;
                        state_ = state_ | 0b1 /* add-active initError(PTextIO, Object, PRaiseNode) */;
                        // The bit is set only after the cache field is written, so the fast path's
                        // null check on the field is what guards a thread that sees the bit before
                        // the field.
                        stateBits = state_;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(self_, sizeObj, initErrorRaiseNode__);
                    } else if (((self_.isOK())) && ((self_.isDetached()))) {
                        PRaiseNode attachErrorRaiseNode__ = (insert((PRaiseNode.create())));
                        attachErrorRaiseNode__ = Objects.requireNonNull(attachErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachErrorRaiseNode = attachErrorRaiseNode__;
                        state_ = state_ | 0b10 /* add-active attachError(PTextIO, Object, PRaiseNode) */;
                        stateBits = state_;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(self_, sizeObj, attachErrorRaiseNode__);
                    } else if (sizeObj instanceof Integer) {
                        int size = (int) sizeObj;
                        // If the object is attached but not open, no bit is set and the call ends
                        // in UnsupportedSpecializationException; checkAttached here holds only
                        // when the earlier detached branch did not match.
                        if (((TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(self_))) && (isOpen(Ioframe, self_))) {
                            TextIOWrapperNodes.ReadlineNode readlineReadlineNode__ = (insert((TextIOWrapperNodesFactory.ReadlineNodeGen.create())));
                            readlineReadlineNode__ = Objects.requireNonNull(readlineReadlineNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.readlineReadlineNode = readlineReadlineNode__;
                            state_ = state_ | 0b100 /* add-active readline(VirtualFrame, PTextIO, int, ReadlineNode) */;
                            stateBits = state_;
                            return TextIOWrapperBuiltins.ReadlineNode.readline(Ioframe, self_, size, readlineReadlineNode__);
                        }
                    }
                }
                // This is reached for a non-PTextIO self, for a non-Integer size on an initialized
                // attached object, and when the open check fails.
                throw new UnsupportedSpecializationException(this, null, self, sizeObj);
            }

        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
    static final class FlushNodeFactory implements NodeFactory<TextIOWrapperBuiltins.FlushNode> {

        private static final FlushNodeFactory FLUSH_NODE_FACTORY_INSTANCE = new FlushNodeFactory();

        private FlushNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.FlushNode> getNodeClass() {
            return TextIOWrapperBuiltins.FlushNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child slot for self; the flush node takes no size argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TextIOWrapperBuiltins.FlushNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.FlushNode> getInstance() {
            return FLUSH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.FlushNode create() {
            return new FlushNodeFactory.FlushNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
        static final class FlushNodeGen extends TextIOWrapperBuiltins.FlushNode {

            private static final InlineSupport.StateField FLUSH__FLUSH_NODE_FLUSH_STATE_0_UPDATER = InlineSupport.StateField.create(FlushData.lookup_(), "flush_state_0_");
            private static final TextIOWrapperNodes.WriteFlushNode INLINED_FLUSH_WRITE_FLUSH_NODE_ = TextIOWrapperNodesFactory.WriteFlushNodeGen.inline(
                InlineSupport.InlineTarget.create(TextIOWrapperNodes.WriteFlushNode.class,
                    FLUSH__FLUSH_NODE_FLUSH_STATE_0_UPDATER.subUpdater(0, 2),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_writeFlushNode__field1_", Node.class)));
            /**
             * Bits 2 to 11 of flush_state_0_ belong to the inlined call-method node and bits 0 to
             * 1 to the inlined write-flush node; the two ranges must not overlap, since both read
             * and write the same int.
             */
            private static final PyObjectCallMethodObjArgs INLINED_FLUSH_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                    FLUSH__FLUSH_NODE_FLUSH_STATE_0_UPDATER.subUpdater(2, 10),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field1_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field2_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field3_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field4_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field5_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field6_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field7_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field8_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field9_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field10_", Node.class),
                    InlineSupport.ReferenceField.create(FlushData.lookup_(), "flush_callMethod__field11_", Node.class)));

            /**
             * Bit 0 is initError, bit 1 is attachError and bit 2 is flush. As with readline, bits
             * only accumulate.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            @Node.Child private PRaiseNode initErrorRaiseNode;
            @Node.Child private PRaiseNode attachErrorRaiseNode;
            @Node.Child private FlushData flushCache;

            private FlushNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame Ioframe, Object Ioself) {
                Object self__ = Ioself;
                int state_ = stateBits;
                if (state_ != 0 /* is-active */) {
                    if (self__ instanceof PTextIO) {
                        PTextIO self_ = (PTextIO) self__;
                        if ((state_ & 0b1) != 0 /* is-active initError(PTextIO, PRaiseNode) */) {
                            PRaiseNode initErrorRaiseNode__ = this.initErrorRaiseNode;
                            if (initErrorRaiseNode__ != null) {
                                if (!((self_.isOK()))) {
                                    return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, initErrorRaiseNode__);
                                }
                            }
                        }
                        if ((state_ & 0b10) != 0 /* is-active attachError(PTextIO, PRaiseNode) */) {
                            PRaiseNode attachErrorRaiseNode__ = this.attachErrorRaiseNode;
                            if (attachErrorRaiseNode__ != null) {
                                if (((self_.isOK())) && ((self_.isDetached()))) {
                                    return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(self_, attachErrorRaiseNode__);
                                }
                            }
                        }
                        if ((state_ & 0b100) != 0 /* is-active flush(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs) */) {
                            FlushData s2_ = this.flushCache;
                            if (s2_ != null) {
                                if (((TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(self_))) && (isOpen(Ioframe, self_))) {
                                    // The inlined nodes keep their state in this FlushData
                                    // instance, so it must be passed as the inlining target;
                                    // passing this node instead would make them look up fields
                                    // that do not exist here.
                                    Node inliningTarget = s2_;
                                    return TextIOWrapperBuiltins.FlushNode.flush(Ioframe, self_, inliningTarget, INLINED_FLUSH_WRITE_FLUSH_NODE_, INLINED_FLUSH_CALL_METHOD_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(Ioframe, Ioself);
            }

            private Object executeAndSpecialize(VirtualFrame Ioframe, Object Ioself) {
                Object self = Ioself;
                int state_ = stateBits;
                if (self instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) self;
                    if (!self_.isOK()) {
                        PRaiseNode initErrorRaiseNode__ = (insert((PRaiseNode.create())));
                        initErrorRaiseNode__ = Objects.requireNonNull(initErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.initErrorRaiseNode = initErrorRaiseNode__;
                        state_ = state_ | 0b1 /* add-active initError(PTextIO, PRaiseNode) */;
                        stateBits = state_;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, initErrorRaiseNode__);
                    } else if (((self_.isOK())) && ((self_.isDetached()))) {
                        PRaiseNode attachErrorRaiseNode__ = (insert((PRaiseNode.create())));
                        attachErrorRaiseNode__ = Objects.requireNonNull(attachErrorRaiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachErrorRaiseNode = attachErrorRaiseNode__;
                        state_ = state_ | 0b10 /* add-active attachError(PTextIO, PRaiseNode) */;
                        stateBits = state_;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(self_, attachErrorRaiseNode__);
                    } else {
                        // Stays null unless the attached-and-open guard passes, so flush is only
                        // ever called with a FlushData target that is already inserted.
                        Node inliningTarget = null;
                        if (((TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(self_))) && (isOpen(Ioframe, self_))) {
                            FlushData s2_ = (insert(new FlushData()));
                            // FlushData is inserted before the fence and the field write, so its
                            // child fields are adopted and visible before the flush bit makes the
                            // fast path use it.
                            inliningTarget = s2_;
                            VarHandle.storeStoreFence();
                            this.flushCache = s2_;
                            state_ = state_ | 0b100 /* add-active flush(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs) */;
                            stateBits = state_;
                            return TextIOWrapperBuiltins.FlushNode.flush(Ioframe, self_, inliningTarget, INLINED_FLUSH_WRITE_FLUSH_NODE_, INLINED_FLUSH_CALL_METHOD_);
                        }
                    }
                }
                // This is reached for a non-PTextIO self, or for an initialized attached stream
                // that isOpen reports as not open.
                throw new UnsupportedSpecializationException(this, null, self);
            }

            /**
             * Holds the state and child slots that the inlined WriteFlushNode and
             * PyObjectCallMethodObjArgs use through field updaters. The field names must match the
             * strings given to StateField and ReferenceField, because they are resolved
             * reflectively.
             */
            @GeneratedBy(TextIOWrapperBuiltins.FlushNode.class)
            @DenyReplace
            private static final class FlushData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Shared bitfield for both inlined nodes; see the subUpdater ranges on the static
                 * inline targets.
                 */
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int flush_state_0_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_writeFlushNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field3_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field4_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field5_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field6_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field7_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field8_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field9_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field10_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node flush_callMethod__field11_;

                FlushData() {
                }

                /**
                 * The lookup must come from inside this class so the updaters can reach its
                 * private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    /**
     * Factory for the close builtin node; it takes no creation arguments and keeps one shared
     * instance.
     */
    @GeneratedBy(TextIOWrapperBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<TextIOWrapperBuiltins.CloseNode> {

        private CloseNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.CloseNode> getNodeClass() {
            return TextIOWrapperBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(
            ));
        }

        @Override
        public TextIOWrapperBuiltins.CloseNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty node signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.CloseNode.class)
        static final class CloseNodeGen extends TextIOWrapperBuiltins.CloseNode {

            private static final StateField CLOSE__CLOSE_NODE_CLOSE_STATE_0_UPDATER = StateField.create(CloseData.lookup_(), "close_state_0_");
            private static final StateField CLOSE__CLOSE_NODE_CLOSE_STATE_1_UPDATER = StateField.create(CloseData.lookup_(), "close_state_1_");

            /**
             * Each inlined node keeps its state in a sub-range of a CloseData int field and its
             * children in the named CloseData fields, so the field names here must match the
             * declarations in CloseData exactly.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE__CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field1_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field2_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field3_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field4_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field5_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field6_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field7_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field8_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field9_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field10_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodFlush__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE__CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(10, 10), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field1_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field2_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field3_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field4_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field5_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field6_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field7_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field8_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field9_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field10_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodDeallocWarn__field11_", Node.class)));
            /**
             * The three call-method nodes split close_state_0_ into consecutive 10-bit ranges (0-9
             * flush, 10-19 dealloc warn, 20-29 close), so the 32-bit field holds all three;
             * widening one range means shifting the ones after it and staying within 32 bits.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CLOSE_CALL_METHOD_CLOSE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, CLOSE__CLOSE_NODE_CLOSE_STATE_0_UPDATER.subUpdater(20, 10), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field1_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field2_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field3_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field4_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field5_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field6_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field7_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field8_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field9_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field10_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_callMethodClose__field11_", Node.class)));
            private static final PyObjectIsTrueNode INLINED_CLOSE_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineTarget.create(PyObjectIsTrueNode.class, CLOSE__CLOSE_NODE_CLOSE_STATE_1_UPDATER.subUpdater(0, 15), ReferenceField.create(CloseData.lookup_(), "close_isTrueNode__field1_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_isTrueNode__field2_", Node.class), ReferenceField.create(CloseData.lookup_(), "close_isTrueNode__field3_", Node.class)));
            /**
             * The is-true node takes bits 0-14 and chain-exceptions takes bits 15-18 of
             * close_state_1_, so their state ranges must not overlap.
             */
            private static final PyErrChainExceptions INLINED_CLOSE_CHAIN_EXCEPTIONS_ = PyErrChainExceptionsNodeGen.inline(InlineTarget.create(PyErrChainExceptions.class, CLOSE__CLOSE_NODE_CLOSE_STATE_1_UPDATER.subUpdater(15, 4), ReferenceField.create(CloseData.lookup_(), "close_chainExceptions__field1_", Node.class)));

            /**
             * Bit 0 marks initError, bit 1 marks attachError and bit 2 marks close; bits are only
             * added, never cleared.
             */
            @CompilationFinal private int state_0_;

            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child private CloseData close_cache;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero state means no specialization has run yet, so every call takes the slow
                // path until one is active.
                if (state_0 != 0 && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // The init check comes first, so an object that is not OK always raises the
                    // init error, even if it is also detached.
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = initError_raiseNode_;
                        // A null raise node means the specialization is not fully set up yet, and
                        // the call falls through to the slow path.
                        if (raiseNode__ != null && !(arg0Value_.isOK())) {
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO, PRaiseNode) */) {
                        PRaiseNode raiseNode__1 = attachError_raiseNode_;
                        // The attach error is only raised for an object that is OK, so an
                        // uninitialized object never gets this error.
                        if (raiseNode__1 != null && arg0Value_.isOK() && arg0Value_.isDetached()) {
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active close(VirtualFrame, PTextIO, Node, TextIOWrapperBuiltins.ClosedNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectIsTrueNode, PyErrChainExceptions) */) {
                        CloseData s2_ = close_cache;
                        if (s2_ != null) {
                            // Close runs only on an attached wrapper; otherwise the call goes to
                            // the slow path, which repeats the same checks.
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                // The inlined nodes take CloseData as their inlining target
                                // because their state and children live in its fields.
                                Node inliningTarget__ = (s2_);
                                return TextIOWrapperBuiltins.CloseNode.close(frameValue, arg0Value_, inliningTarget__, s2_.closedNode_, INLINED_CLOSE_CALL_METHOD_FLUSH_, INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_, INLINED_CLOSE_CALL_METHOD_CLOSE_, INLINED_CLOSE_IS_TRUE_NODE_, INLINED_CLOSE_CHAIN_EXCEPTIONS_);
                            }
                        }
                    }
                }
                // Reaching here means no active specialization fit; the compiled code is
                // invalidated so that the new state is picked up when it is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // The checks run in the same order as in execute, so the slow path and the
                    // fast path agree on which error wins.
                    if (!(arg0Value_.isOK())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        raiseNode__ = Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted raise node visible before the state bit
                        // that tells the fast path to read it, so another thread never sees the
                        // bit set while the field is still null.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = raiseNode__;
                        // The local copy is written back to state_0_ only after the cache field is
                        // set, so the fast path never sees a bit whose cache is missing.
                        state_0 = state_0 | 0b1 /* add-active initError(PTextIO, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    } else if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        raiseNode__1 = Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        attachError_raiseNode_ = raiseNode__1;
                        state_0 = state_0 | 0b10 /* add-active attachError(PTextIO, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    } else {
                        {
                            // This stays null when the wrapper is not attached, which then falls
                            // through to the unsupported-specialization error.
                            Node inliningTarget__ = null;
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                // The CloseData is inserted into the tree before its child is set,
                                // so the closed node gets the right parent.
                                CloseData s2_ = (insert(new CloseData()));
                                inliningTarget__ = s2_;
                                TextIOWrapperBuiltins.ClosedNode closedNode__ = (s2_.insert(ClosedNodeFactory.create()));
                                closedNode__ = Objects.requireNonNull(closedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.closedNode_ = closedNode__;
                                // The cache must be fully built, with its closed node set, before
                                // close_cache is published; the fence keeps a thread that sees
                                // close_cache from reading a half-built CloseData.
                                VarHandle.storeStoreFence();
                                close_cache = s2_;
                                state_0 = state_0 | 0b100 /* add-active close(VirtualFrame, PTextIO, Node, TextIOWrapperBuiltins.ClosedNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectIsTrueNode, PyErrChainExceptions) */;
                                state_0_ = state_0;
                                return TextIOWrapperBuiltins.CloseNode.close(frameValue, arg0Value_, inliningTarget__, closedNode__, INLINED_CLOSE_CALL_METHOD_FLUSH_, INLINED_CLOSE_CALL_METHOD_DEALLOC_WARN_, INLINED_CLOSE_CALL_METHOD_CLOSE_, INLINED_CLOSE_IS_TRUE_NODE_, INLINED_CLOSE_CHAIN_EXCEPTIONS_);
                            }
                        }
                    }
                }
                // Reached for non-PTextIO arguments, and for an OK, attached-check-failing wrapper
                // that is not detached.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds the per-node state and child fields for the close specialization; inlined
             * nodes reach them by name through lookup_, so it cannot be replaced.
             */
            @GeneratedBy(TextIOWrapperBuiltins.CloseNode.class)
            @DenyReplace
            private static final class CloseData extends Node implements SpecializationDataNode {

                /**
                 * Gives the static updaters in CloseNodeGen private access to this class's fields
                 * by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

                /**
                 * Bit storage split among the three inlined call-method nodes; see the sub-updater
                 * ranges above.
                 */
                @CompilationFinal @UnsafeAccessedField private int close_state_0_;
                /**
                 * Bit storage for the inlined is-true and chain-exceptions nodes.
                 */
                @CompilationFinal @UnsafeAccessedField private int close_state_1_;
                @Child TextIOWrapperBuiltins.ClosedNode closedNode_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node close_callMethodFlush__field11_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field1_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field2_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field3_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field4_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field5_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field6_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field7_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field8_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field9_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field10_;
                @Child @UnsafeAccessedField private Node close_callMethodDeallocWarn__field11_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field1_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field2_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field3_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field4_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field5_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field6_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field7_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field8_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field9_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field10_;
                @Child @UnsafeAccessedField private Node close_callMethodClose__field11_;
                @Child @UnsafeAccessedField private Node close_isTrueNode__field1_;
                @Child @UnsafeAccessedField private Node close_isTrueNode__field2_;
                @Child @UnsafeAccessedField private Node close_isTrueNode__field3_;
                @Child @UnsafeAccessedField private Node close_chainExceptions__field1_;

                CloseData() {
                }
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
    static final class FilenoNodeFactory implements NodeFactory<TextIOWrapperBuiltins.FilenoNode> {

        /**
         * This is a shared stateless factory, handed out by getInstance.
         */
        private static final FilenoNodeFactory FILENO_NODE_FACTORY_INSTANCE = new FilenoNodeFactory();

        private FilenoNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.FilenoNode> getNodeClass() {
            return TextIOWrapperBuiltins.FilenoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The single entry is the execution signature for one argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one node signature, and it takes no constructor parameters.
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.FilenoNode createNode(Object... arguments) {
            // This factory takes no creation arguments. Any other arity is rejected rather than
            // ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.FilenoNode> getInstance() {
            return FILENO_NODE_FACTORY_INSTANCE;
        }

        /**
         * create never returns null, so callers may cache the result as a non-default value.
         */
        @NeverDefault
        public static TextIOWrapperBuiltins.FilenoNode create() {
            return new FilenoNodeGen();
        }

        /**
         * The node for fileno on a text wrapper. It raises if the wrapper is uninitialized or
         * detached, and otherwise calls the method through an inlined call node.
         */
        @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
        static final class FilenoNodeGen extends TextIOWrapperBuiltins.FilenoNode {

            private static final InlineSupport.StateField FILENO__FILENO_NODE_FILENO_STATE_0_UPDATER = InlineSupport.StateField.create(FilenoData.lookup_(), "fileno_state_0_");
            /**
             * The inlined call-method node keeps its own state in the low 10 bits of
             * fileno_state_0_ inside FilenoData, via subUpdater(0, 10). It also uses the eleven
             * fileno_callMethod__fieldN_ slots. Renaming those fields, or changing their count,
             * breaks this wiring.
             */
            private static final PyObjectCallMethodObjArgs INLINED_FILENO_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, FILENO__FILENO_NODE_FILENO_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(FilenoData.lookup_(), "fileno_callMethod__field11_", Node.class)));

            /**
             * Specialization bits: 0b1 is the init-error path, 0b10 the attach-error path, and
             * 0b100 the fileno path. The field is compilation-final, so every change must come
             * with the invalidation above.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            /**
             * This is non-null only after the 0b100 path has been specialized once.
             */
            @Node.Child private FilenoData fileno_cache;

            private FilenoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A zero state means nothing has been specialized yet, so every call goes to
                // executeAndSpecialize. Otherwise only PTextIO arguments can match one of the
                // cached paths.
                if (state_0 != 0 && arg0Value instanceof PTextIO arg0Value_) {
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        // The null check guards against a state bit being set before its child
                        // field is visible. If either test fails, control falls through to the
                        // next check or to respecialization.
                        if (raiseNode__ != null && !(arg0Value_.isOK())) {
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                        // This path applies only to an initialized but detached wrapper. The isOK
                        // test keeps it from overlapping the init-error path above.
                        if (raiseNode__1 != null && (arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        FilenoData s2_ = this.fileno_cache;
                        // Fileno is reached only when the object passes checkAttached. The two
                        // error paths are tried before it, so an uninitialized or detached object
                        // raises instead.
                        if (s2_ != null && (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_))) {
                            // FilenoData is passed as the inlining target, so the inlined call
                            // node reads and writes its state on that node rather than on this
                            // one.
                            Node inliningTarget__ = s2_;
                            return TextIOWrapperBuiltins.FilenoNode.fileno(frameValue, arg0Value_, inliningTarget__, INLINED_FILENO_CALL_METHOD_);
                        }
                    }
                }
                // A miss on every cached path changes the node's state, so compiled code is
                // invalidated before specializing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * This method tries the same three cases as execute, in the same order. The first case
             * that matches sets its state bit, caches its child, and runs its result. Bits only
             * accumulate: 0b1 is the init error, 0b10 the attach error, 0b100 fileno.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTextIO arg0Value_) {
                    if (!(arg0Value_.isOK())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        // The cached raise node must not be null. A null child would be
                        // indistinguishable from an uninitialized cache in the fast-path null
                        // checks.
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // This fence makes sure the raise node is fully built and stored before it
                        // is published. Another thread that sees bit 0b1 in state_0_ will
                        // therefore never read a half-made child. The field is stored first and
                        // the state second for the same reason.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        // The bit is ORed in, so paths specialized earlier stay active. For
                        // example, state 0b1 becomes 0b101 after a later attached call.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if ((arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode__1;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                    // The inlining target stays null unless the attached path is taken and a
                    // FilenoData is created.
                    Node inliningTarget__ = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        // FilenoData is inserted as a child so that it is adopted into this node's
                        // tree before it is used as an inlining target.
                        FilenoData s2_ = insert(new FilenoData());
                        inliningTarget__ = s2_;
                        VarHandle.storeStoreFence();
                        this.fileno_cache = s2_;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.FilenoNode.fileno(frameValue, arg0Value_, inliningTarget__, INLINED_FILENO_CALL_METHOD_);
                    }
                }
                // Reached for any argument that is not a PTextIO, and for a PTextIO that fails all
                // three guards.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(TextIOWrapperBuiltins.FilenoNode.class)
            @DenyReplace
            private static final class FilenoData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * These fields are accessed through the updaters built from lookup_(), not by name
                 * in Java code.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fileno_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node fileno_callMethod__field11_;

                FilenoData() {
                }

                /**
                 * The lookup is made here so the updaters have private access to the fields of
                 * this class.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * This follows the same structure as the fileno factory, applied to the seekable builtin.
     */
    @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
    static final class SeekableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.SeekableNode> {

        private static final SeekableNodeFactory SEEKABLE_NODE_FACTORY_INSTANCE = new SeekableNodeFactory();

        private SeekableNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.SeekableNode> getNodeClass() {
            return TextIOWrapperBuiltins.SeekableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.SeekableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.SeekableNode> getInstance() {
            return SEEKABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.SeekableNode create() {
            return new SeekableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
        static final class SeekableNodeGen extends TextIOWrapperBuiltins.SeekableNode {

            /**
             * The updater targets seekable_state_0_ through the holder's private lookup.
             */
            private static final InlineSupport.StateField SEEKABLE__SEEKABLE_NODE_SEEKABLE_STATE_0_UPDATER = InlineSupport.StateField.create(SeekableData.lookup_(), "seekable_state_0_");
            /**
             * The low 10 bits of seekable_state_0_ and the eleven seekable_callMethod__fieldN_
             * slots hold the inlined call node's state.
             */
            private static final PyObjectCallMethodObjArgs INLINED_SEEKABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SEEKABLE__SEEKABLE_NODE_SEEKABLE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(SeekableData.lookup_(), "seekable_callMethod__field11_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private SeekableData seekable_cache;

            private SeekableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // A state of zero, or a non-PTextIO argument, always takes the slow path.
                if (state_0 != 0 && arg0Value instanceof PTextIO arg0Value_) {
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        if (raiseNode__ != null && !(arg0Value_.isOK())) {
                            return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                        if (raiseNode__1 != null && (arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                            return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        SeekableData s2_ = this.seekable_cache;
                        // Seekable runs only after both error checks have failed to match, and
                        // only for an attached wrapper.
                        if (s2_ != null && (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_))) {
                            Node inliningTarget__ = s2_;
                            return TextIOWrapperBuiltins.SeekableNode.seekable(frameValue, arg0Value_, inliningTarget__, INLINED_SEEKABLE_CALL_METHOD_);
                        }
                    }
                }
                // Invalidate compiled code before state_0_ changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTextIO arg0Value_) {
                    if (!(arg0Value_.isOK())) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The child is published before the state bit, so a reader that sees the
                        // bit sees the child.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if ((arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode__1;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                    Node inliningTarget__ = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        // The holder is adopted into the tree before it becomes the inlining
                        // target.
                        SeekableData s2_ = insert(new SeekableData());
                        inliningTarget__ = s2_;
                        VarHandle.storeStoreFence();
                        this.seekable_cache = s2_;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.SeekableNode.seekable(frameValue, arg0Value_, inliningTarget__, INLINED_SEEKABLE_CALL_METHOD_);
                    }
                }
                // Non-PTextIO arguments have no specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * This holder owns the storage of the inlined call node. Replacement is denied so that
             * this storage stays in place.
             */
            @GeneratedBy(TextIOWrapperBuiltins.SeekableNode.class)
            @DenyReplace
            private static final class SeekableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seekable_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seekable_callMethod__field11_;

                SeekableData() {
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
    static final class ReadableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReadableNode> {

        private static final ReadableNodeFactory READABLE_NODE_FACTORY_INSTANCE = new ReadableNodeFactory();

        private ReadableNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReadableNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReadableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the no-argument signature is supported, matching the single empty list from
         * getNodeSignatures; any arguments are rejected.
         */
        @Override
        public TextIOWrapperBuiltins.ReadableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.ReadableNode> getInstance() {
            return READABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReadableNode create() {
            return new ReadableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
        static final class ReadableNodeGen extends TextIOWrapperBuiltins.ReadableNode {

            /**
             * State bits 0 to 9 of readable_state_0_ belong to the inlined
             * PyObjectCallMethodObjArgs node, which is why subUpdater(0, 10) is passed below.
             */
            private static final InlineSupport.StateField READABLE__READABLE_NODE_READABLE_STATE_0_UPDATER = InlineSupport.StateField.create(ReadableData.lookup_(), "readable_state_0_");
            /**
             * The eleven reference fields named here must exist in ReadableData with exactly these
             * names and Node type, because they are looked up by reflection through lookup_().
             * Renaming or removing one breaks class initialisation.
             */
            private static final PyObjectCallMethodObjArgs INLINED_READABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, READABLE__READABLE_NODE_READABLE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(ReadableData.lookup_(), "readable_callMethod__field11_", Node.class)));

            /**
             * Bit layout: 0b1 init error path active, 0b10 detached error path active, 0b100
             * readable path active. Bits are only ever added, never cleared.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child private ReadableData readable_cache;

            private ReadableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (objValue instanceof PTextIO) {
                        PTextIO objValue_ = (PTextIO) objValue;
                        // Bits 0b1 and 0b10 mark the two error paths as seen before; a set bit
                        // only means the raise node exists, so the object's state is still
                        // re-checked on every call.
                        if ((state_0 & 0b11) != 0 /* is-active initError || attachError */) {
                            if ((state_0 & 0b1) != 0 /* is-active initError */) {
                                PRaiseNode initError_raiseNode__ = this.initError_raiseNode_;
                                if (initError_raiseNode__ != null) {
                                    // An object whose initialisation has not completed raises the
                                    // init error before the detached check, so an uninitialised
                                    // wrapper never reports itself as detached.
                                    if (!objValue_.isOK()) {
                                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(objValue_, initError_raiseNode__);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active attachError */) {
                                PRaiseNode attachError_raiseNode__ = this.attachError_raiseNode_;
                                if (attachError_raiseNode__ != null) {
                                    // isOK() is tested again so the detached error applies only to
                                    // fully initialised objects; this keeps the two error
                                    // specializations mutually exclusive.
                                    if (objValue_.isOK() && objValue_.isDetached()) {
                                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(objValue_, attachError_raiseNode__);
                                    }
                                }
                            }
                        }
                        // Bit 0b100 is set only after readable_cache has been published, but the
                        // null check is kept so a racing reader that sees the bit early still
                        // falls through to respecialization.
                        if ((state_0 & 0b100) != 0 /* is-active readable */) {
                            ReadableData s2_ = this.readable_cache;
                            if (s2_ != null) {
                                // The readable path requires an attached object; a detached or
                                // uninitialised one falls through to executeAndSpecialize, which
                                // then activates the matching error path.
                                if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(objValue_)) {
                                    // The cached data node is the inlining target, so the inlined
                                    // method-call node stores its state in the fields of
                                    // ReadableData rather than in this node.
                                    Node inliningTarget = s2_;
                                    return TextIOWrapperBuiltins.ReadableNode.readable(frameValue, objValue_, inliningTarget, INLINED_READABLE_CALL_METHOD_);
                                }
                            }
                        }
                    }
                }
                // Reaching here means no active specialization matched the argument; compiled code
                // is invalidated because the state bits are about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objValue);
            }

            /**
             * Specializations are tried in the same order as the fast path: init error, then
             * detached error, then the normal readable call. Each branch sets its state bit before
             * returning, so the next call for a matching argument stays on the fast path.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                if (objValue instanceof PTextIO) {
                    PTextIO objValue_ = (PTextIO) objValue;
                    if (!objValue_.isOK()) {
                        PRaiseNode newArgument = super.insert(PRaiseNode.create());
                        Objects.requireNonNull(newArgument, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the construction of the inserted node before its
                        // publication in the field, so another thread that reads the field sees a
                        // fully built node.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = newArgument;
                        // The state bit is written after the field so that the fast path never
                        // sees an active bit with an unpublished raise node.
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(objValue_, newArgument);
                    }
                    if (objValue_.isOK() && objValue_.isDetached()) {
                        PRaiseNode newArgument1 = super.insert(PRaiseNode.create());
                        Objects.requireNonNull(newArgument1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = newArgument1;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active attachError */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(objValue_, newArgument1);
                    }
                    {
                        Node inliningTarget = null;
                        // Only reached when the object is initialised and not detached, so
                        // checkAttached is expected to hold; if it does not, control falls through
                        // to the unsupported-specialization error.
                        if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(objValue_)) {
                            // A fresh ReadableData is created each time this path specializes; it
                            // holds the 11 child fields and the state word that
                            // INLINED_READABLE_CALL_METHOD_ reads and writes.
                            ReadableData s2_ = super.insert(new ReadableData());
                            inliningTarget = s2_;
                            VarHandle.storeStoreFence();
                            readable_cache = s2_;
                            state_0 = state_0_ = state_0 | 0b100 /* add-active readable */;
                            return TextIOWrapperBuiltins.ReadableNode.readable(frameValue, objValue_, inliningTarget, INLINED_READABLE_CALL_METHOD_);
                        }
                    }
                }
                // Any argument that is not a PTextIO, or a PTextIO that matches no guard, ends up
                // here.
                throw new UnsupportedSpecializationException(this, null, objValue);
            }

            @GeneratedBy(TextIOWrapperBuiltins.ReadableNode.class)
            @DenyReplace
            private static final class ReadableData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Accessed through the StateField updater created in ReadableNodeGen, not by name
                 * in this class; the field name must match the string given there.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node readable_callMethod__field11_;

                ReadableData() {
                }

                /**
                 * Gives the factory's static initialisers private access to this class's fields
                 * for the inline field descriptors.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
    protected static final class WritableNodeFactory implements NodeFactory<TextIOWrapperBuiltins.WritableNode> {

        private static final WritableNodeFactory WRITABLE_NODE_FACTORY_INSTANCE = new WritableNodeFactory();

        private WritableNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.WritableNode> getNodeClass() {
            return TextIOWrapperBuiltins.WritableNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.WritableNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<TextIOWrapperBuiltins.WritableNode> getInstance() {
            return WRITABLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.WritableNode create() {
            return new WritableNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
        protected static final class WritableNodeGen extends TextIOWrapperBuiltins.WritableNode {

            private static final InlineSupport.StateField WRITABLE__WRITABLE_NODE_WRITABLE_STATE_0_UPDATER = InlineSupport.StateField.create(WritableData.lookup_(), "writable_state_0_");
            /**
             * The eleven field names must match those declared in WritableData; the first 10 bits
             * of writable_state_0_ are reserved for the inlined call node.
             */
            private static final PyObjectCallMethodObjArgs INLINED_WRITABLE_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, WRITABLE__WRITABLE_NODE_WRITABLE_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(WritableData.lookup_(), "writable_callMethod__field11_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child private WritableData writable_cache;

            private WritableNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (objValue instanceof PTextIO) {
                        PTextIO objValue_ = (PTextIO) objValue;
                        // Same layout as the readable node: 0b1 init error, 0b10 detached error,
                        // 0b100 writable path. Errors are checked first, so an uninitialised or
                        // detached wrapper never reaches the writable call.
                        if ((state_0 & 0b11) != 0 /* is-active initError || attachError */) {
                            if ((state_0 & 0b1) != 0 /* is-active initError */) {
                                PRaiseNode initError_raiseNode__ = this.initError_raiseNode_;
                                if (initError_raiseNode__ != null) {
                                    if (!objValue_.isOK()) {
                                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(objValue_, initError_raiseNode__);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active attachError */) {
                                PRaiseNode attachError_raiseNode__ = this.attachError_raiseNode_;
                                if (attachError_raiseNode__ != null) {
                                    // isOK() is repeated so the detached error covers only
                                    // initialised objects and never overlaps the init error path.
                                    if (objValue_.isOK() && objValue_.isDetached()) {
                                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(objValue_, attachError_raiseNode__);
                                    }
                                }
                            }
                        }
                        // The null check guards against seeing the bit before the cache
                        // publication from another thread; in that case control falls back to
                        // respecialization.
                        if ((state_0 & 0b100) != 0 /* is-active writable */) {
                            WritableData s15_ = this.writable_cache;
                            if (s15_ != null) {
                                if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(objValue_)) {
                                    Node inliningTarget = s15_;
                                    return TextIOWrapperBuiltins.WritableNode.writable(frameValue, objValue_, inliningTarget, INLINED_WRITABLE_CALL_METHOD_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, objValue);
            }

            /**
             * Mirrors the readable specialization: each branch publishes its node behind a
             * store-store fence, then sets its state bit, then performs the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object objValue) {
                int state_0 = state_0_;
                if (objValue instanceof PTextIO) {
                    PTextIO objValue_ = (PTextIO) objValue;
                    if (!objValue_.isOK()) {
                        PRaiseNode newArgument = super.insert(PRaiseNode.create());
                        Objects.requireNonNull(newArgument, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = newArgument;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(objValue_, newArgument);
                    }
                    if (objValue_.isOK() && objValue_.isDetached()) {
                        PRaiseNode newArgument1 = super.insert(PRaiseNode.create());
                        Objects.requireNonNull(newArgument1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = newArgument1;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active attachError */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(objValue_, newArgument1);
                    }
                    {
                        Node inliningTarget = null;
                        if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(objValue_)) {
                            WritableData s15_ = super.insert(new WritableData());
                            inliningTarget = s15_;
                            VarHandle.storeStoreFence();
                            writable_cache = s15_;
                            state_0 = state_0_ = state_0 | 0b100 /* add-active writable */;
                            return TextIOWrapperBuiltins.WritableNode.writable(frameValue, objValue_, inliningTarget, INLINED_WRITABLE_CALL_METHOD_);
                        }
                    }
                }
                // Reached for a non-PTextIO argument, or a PTextIO matching none of the three
                // guards.
                throw new UnsupportedSpecializationException(this, null, objValue);
            }

            @GeneratedBy(TextIOWrapperBuiltins.WritableNode.class)
            @DenyReplace
            private static final class WritableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field3_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field4_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field5_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field6_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field7_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field8_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field9_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field10_;
                @Child @InlineSupport.UnsafeAccessedField private Node writable_callMethod__field11_;

                WritableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
    static final class IsAttyNodeFactory implements NodeFactory<TextIOWrapperBuiltins.IsAttyNode> {

        private IsAttyNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.IsAttyNode> getNodeClass() {
            return TextIOWrapperBuiltins.IsAttyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node takes a single child, the receiver object.
            return List.of(
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TextIOWrapperBuiltins.IsAttyNode createNode(Object... arguments) {
            // The factory takes no construction arguments. Any non-empty argument array is
            // rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * The factory is a shared singleton, and every caller receives the same instance.
         */
        static NodeFactory<TextIOWrapperBuiltins.IsAttyNode> getInstance() {
            return IS_ATTY_NODE_FACTORY_INSTANCE;
        }

        private static final IsAttyNodeFactory IS_ATTY_NODE_FACTORY_INSTANCE = new IsAttyNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.IsAttyNode create() {
            return new IsAttyNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
        static final class IsAttyNodeGen extends TextIOWrapperBuiltins.IsAttyNode {

            /**
             * The isatty_state_0_ field in IsattyData supplies the bits for the inlined
             * method-call node. Bits 0 to 9 are handed to it through subUpdater(0, 10).
             */
            private static final InlineSupport.StateField ISATTY__IS_ATTY_NODE_ISATTY_STATE_0_UPDATER = InlineSupport.StateField.create(IsattyData.lookup_(), "isatty_state_0_");
            /**
             * The inlined call node keeps its children in the eleven isatty_callMethod__fieldN_
             * fields of IsattyData. Renaming or removing any of those fields breaks this
             * reflective lookup.
             */
            private static final PyObjectCallMethodObjArgs INLINED_ISATTY_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, ISATTY__IS_ATTY_NODE_ISATTY_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(IsattyData.lookup_(), "isatty_callMethod__field11_", Node.class)));

            /**
             * Bit 0b1 is initError, bit 0b10 is attachError and bit 0b100 is isatty. Zero means
             * nothing has been specialized yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private IsattyData isatty_cache;

            private IsAttyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path: a zero state means no specialization has been activated yet, and a
                // non-PTextIO argument never matches any of them, so both go straight to
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // Bit 0b1 guards the initError case. It is tested before attachError so that
                    // an object whose isOK() is false reports the init error, even if it would
                    // also count as detached.
                    if ((state_0 & 0b1) != 0 /* is-active initError */) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!arg0Value_.isOK()) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError */) {
                        PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                        if (raiseNode__1 != null) {
                            // The isOK() test repeats the condition of the earlier branch. It
                            // keeps attachError from being chosen for an uninitialized object when
                            // only the 0b10 bit is active.
                            if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active isatty(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */) {
                        IsattyData s2_ = this.isatty_cache;
                        if (s2_ != null) {
                            // checkAttached must still hold for the cached isatty specialization
                            // to apply. When it does not hold, the call falls through and is
                            // respecialized rather than reaching isatty on a detached wrapper.
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                                Node inliningTarget__ = s2_;
                                return TextIOWrapperBuiltins.IsAttyNode.isatty(frameValue, arg0Value_, inliningTarget__, INLINED_ISATTY_CALL_METHOD_);
                            }
                        }
                    }
                }
                // Reaching this point means no active specialization accepted the argument.
                // Compiled code is invalidated so that the new state bits set by
                // executeAndSpecialize are seen on recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    // The guards here are checked in the same order as in execute: init error,
                    // then attach error, then isatty. This keeps the slow path and the fast path
                    // choosing the same specialization for the same object.
                    if (!arg0Value_.isOK()) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the store of the cached node before the store of the
                        // state bit. A reader that sees the bit set in execute will then also see
                        // the non-null cache field.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        // The state bits only accumulate and are never cleared here. Once a case
                        // has been seen, execute keeps checking it on every later call.
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode__1;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active attachError */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                    // The inlining target stays null unless checkAttached succeeds. In that case
                    // it becomes the freshly inserted IsattyData node, which holds the inlined
                    // call node's state.
                    Node inliningTarget__ = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                        IsattyData s2_ = insert(new IsattyData());
                        inliningTarget__ = s2_;
                        VarHandle.storeStoreFence();
                        this.isatty_cache = s2_;
                        state_0 = state_0_ = state_0 | 0b100 /* add-active isatty(VirtualFrame, PTextIO, Node, PyObjectCallMethodObjArgs) */;
                        return TextIOWrapperBuiltins.IsAttyNode.isatty(frameValue, arg0Value_, inliningTarget__, INLINED_ISATTY_CALL_METHOD_);
                    }
                }
                // Reached for an argument that is not a PTextIO, or a PTextIO that matches none of
                // the three guards.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * IsattyData is a per-node holder for the isatty specialization's inlined state. It is
             * marked DenyReplace so that it cannot be replaced while the inlined fields refer to
             * it.
             */
            @GeneratedBy(TextIOWrapperBuiltins.IsAttyNode.class)
            @DenyReplace
            private static final class IsattyData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isatty_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isatty_callMethod__field11_;

                IsattyData() {
                }

                /**
                 * This lookup gives InlineSupport access to the private fields of this class.
                 * Lookups made from another class would fail to reach them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
    static final class SeekNodeFactory implements NodeFactory<TextIOWrapperBuiltins.SeekNode> {

        private SeekNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.SeekNode> getNodeClass() {
            return TextIOWrapperBuiltins.SeekNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The seek node takes three children.
            return List.of(
                            Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public TextIOWrapperBuiltins.SeekNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.SeekNode> getInstance() {
            return SEEK_NODE_FACTORY_INSTANCE;
        }

        private static final SeekNodeFactory SEEK_NODE_FACTORY_INSTANCE = new SeekNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.SeekNode create() {
            return new SeekNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
        static final class SeekNodeGen extends TextIOWrapperBuiltins.SeekNode {

            /**
             * The four state fields of SeekData are shared among the inlined nodes that follow.
             * Each node owns a disjoint bit range given by subUpdater(offset, width).
             */
            private static final InlineSupport.StateField SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_0_");
            private static final InlineSupport.StateField SEEK__SEEK_NODE_SEEK_STATE_1_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_1_");
            private static final InlineSupport.StateField SEEK__SEEK_NODE_SEEK_STATE_2_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_2_");
            private static final InlineSupport.StateField SEEK__SEEK_NODE_SEEK_STATE_3_UPDATER = InlineSupport.StateField.create(SeekData.lookup_(), "seek_state_3_");
            /**
             * State 0 bits are laid out as follows: bits 0 to 1 go to the overflow profile, 2 to
             * 10 to the long cast, 11 to 16 to the index node, 17 to 19 to decoder setstate, 20 to
             * 21 to decoder reset, and 22 to 23 to encoder reset. A range must not overlap its
             * neighbours, so widening any width means shifting the offsets after it.
             */
            private static final InlinedConditionProfile INLINED_SEEK_OVERFLOW_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * The cast reads its single child node from the seek_toLong__field1_ field of
             * SeekData.
             */
            private static final CastToJavaLongLossyNode INLINED_SEEK_TO_LONG_ = CastToJavaLongLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaLongLossyNode.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_toLong__field1_", Node.class)));
            /**
             * The five seek_indexNode__fieldN_ fields of SeekData must exist under exactly these
             * names for the reflective field lookup to succeed.
             */
            private static final PyNumberIndexNode INLINED_SEEK_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(11, 6), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_indexNode__field5_", Node.class)));
            private static final TextIOWrapperNodes.DecoderSetStateNode INLINED_SEEK_DECODER_SET_STATE_NODE_ = TextIOWrapperNodesFactory.DecoderSetStateNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderSetStateNode.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(17, 3), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderSetStateNode__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderSetStateNode__field2_", Node.class)));
            private static final TextIOWrapperNodes.DecoderResetNode INLINED_SEEK_DECODER_RESET_NODE_ = TextIOWrapperNodesFactory.DecoderResetNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.DecoderResetNode.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(20, 2), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_decoderResetNode__field1_", Node.class)));
            private static final TextIOWrapperNodes.EncoderResetNode INLINED_SEEK_ENCODER_RESET_NODE_ = TextIOWrapperNodesFactory.EncoderResetNodeGen.inline(InlineSupport.InlineTarget.create(TextIOWrapperNodes.EncoderResetNode.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(22, 2), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_encoderResetNode__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_encoderResetNode__field2_", Node.class)));
            /**
             * State 1 is split into three 10-bit ranges, one each for the tell, flush and seek
             * method calls: 0 to 9, 10 to 19 and 20 to 29. That leaves two bits of the int unused.
             */
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SEEK__SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field2_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field3_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field4_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field5_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field6_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field7_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field8_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field9_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field10_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodTell__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SEEK__SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(10, 10), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field2_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field3_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field4_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field5_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field6_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field7_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field8_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field9_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field10_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodFlush__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_SEEK_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SEEK__SEEK_NODE_SEEK_STATE_1_UPDATER.subUpdater(20, 10), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field2_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field3_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field4_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field5_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field6_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field7_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field8_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field9_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field10_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodSeek__field11_", Node.class)));
            /**
             * The equality node takes 25 bits of seek_state_3_, plus two child slots in SeekData
             * that it reads and writes by name.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_SEEK_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, SEEK__SEEK_NODE_SEEK_STATE_3_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_eqNode__field2_", Node.class)));
            /**
             * The read-call node takes bits 0 to 9 of seek_state_2_ and eleven Node slots. The
             * field names given here must match the fields declared in SeekData exactly.
             */
            private static final PyObjectCallMethodObjArgs INLINED_SEEK_CALL_METHOD_READ_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, SEEK__SEEK_NODE_SEEK_STATE_2_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field1_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field2_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field3_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field4_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field5_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field6_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field7_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field8_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field9_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field10_", Node.class), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_callMethodRead__field11_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEEK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEEK__SEEK_NODE_SEEK_STATE_0_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(SeekData.lookup_(), "seek_raiseNode__field1_", Node.class)));

            @Node.Child private PRaiseNode raiseNode;
            @Node.Child private SeekData seek_cache;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SeekNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object self, Object pos, Object whence) {
                int state_0 = state_0_;
                // A state of zero means no specialization has been activated yet, so every call
                // goes straight to executeAndSpecialize until one has.
                if (state_0 != 0 /* is-active */) {
                    if (self instanceof PTextIO) {
                        PTextIO selfCast_ = (PTextIO) self;
                        // Bit 0b1 marks the seek specialization as active. The cache is still
                        // checked for null because the bit and the cache field are written
                        // separately.
                        if ((state_0 & 0b1) != 0 /* is-state_0 seek */) {
                            if (whence instanceof Integer) {
                                int whenceCast = (int) whence;
                                SeekData seekData_ = this.seek_cache;
                                if (seekData_ != null) {
                                    // checkAttached is tested again on every call, because the
                                    // same node can receive another PTextIO or one that was
                                    // detached after the cache was built.
                                    if (TextIOWrapperBuiltins.SeekNode.checkAttached(selfCast_)) {
                                        Node inliningTarget__ = (seekData_);
                                        return TextIOWrapperBuiltins.SeekNode.seek(frameValue, selfCast_, pos, whenceCast, inliningTarget__, INLINED_SEEK_OVERFLOW_, INLINED_SEEK_TO_LONG_, INLINED_SEEK_INDEX_NODE_, INLINED_SEEK_DECODER_SET_STATE_NODE_, INLINED_SEEK_DECODER_RESET_NODE_, INLINED_SEEK_ENCODER_RESET_NODE_, seekData_.checkClosedNode_, seekData_.decodeNode_, INLINED_SEEK_CALL_METHOD_TELL_, INLINED_SEEK_CALL_METHOD_FLUSH_, INLINED_SEEK_CALL_METHOD_SEEK_, INLINED_SEEK_CALL_METHOD_READ_, INLINED_SEEK_EQ_NODE_, seekData_.codePointLengthNode_, seekData_.bufferLib_, seekData_.factory_, INLINED_SEEK_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                        // The two error specializations share bits 0b110 and the single raiseNode
                        // child, so one test skips both when neither has been activated.
                        if ((state_0 & 0b110) != 0 /* is-state_0 initError(PTextIO, Object, Object, PRaiseNode) || attachError(PTextIO, Object, Object, PRaiseNode) */) {
                            if ((state_0 & 0b10) != 0 /* is-state_0 initError(PTextIO, Object, Object, PRaiseNode) */) {
                                PRaiseNode raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    // The initError fast path repeats its guard on every call, so
                                    // a PTextIO that has since become OK falls through to
                                    // re-specialization instead of raising.
                                    if (!(selfCast_.isOK())) {
                                        return TextIOWrapperBuiltins.SeekNode.initError(selfCast_, pos, whence, raiseNode_);
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-state_0 attachError(PTextIO, Object, Object, PRaiseNode) */) {
                                PRaiseNode raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    if ((selfCast_.isOK()) && (selfCast_.isDetached())) {
                                        return TextIOWrapperBuiltins.SeekNode.attachError(selfCast_, pos, whence, raiseNode_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching this point means the cached specializations did not match these
                // arguments, so compiled code is invalidated before the node rewrites its state in
                // the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, pos, whence);
            }

            /**
             * Tries seek first, then initError, then attachError, in that order. The first whose
             * guard holds adds its bit to state_0_ and handles the call. If none holds,
             * UnsupportedSpecializationException is raised.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object posValue, Object whenceValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PTextIO) {
                    PTextIO self = (PTextIO) selfValue;
                    if (whenceValue instanceof Integer) {
                        int whence = (int) whenceValue;
                        // The seek specialization requires whence to be a boxed Integer and
                        // checkAttached to hold; any other whence type falls through to the error
                        // checks below.
                        if (TextIOWrapperBuiltins.SeekNode.checkAttached(self)) {
                            // All cached children for seek are gathered into one SeekData node.
                            // They are inserted under it and made non-null before they are shared
                            // by publishing the node.
                            SeekData seekData_ = (insert(new SeekData()));
                            Node inliningTarget__ = (seekData_);
                            TextIOWrapperNodes.CheckClosedNode checkClosedNode__ = (seekData_.insert((TextIOWrapperNodesFactory.CheckClosedNodeGen.create())));
                            // A null from a cache initializer is rejected here because a null
                            // field is what marks the cache as not yet filled.
                            Objects.requireNonNull(checkClosedNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            seekData_.checkClosedNode_ = (checkClosedNode__);
                            TextIOWrapperNodes.DecodeNode decodeNode__ = (seekData_.insert((TextIOWrapperNodesFactory.DecodeNodeGen.create())));
                            Objects.requireNonNull(decodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            seekData_.decodeNode_ = (decodeNode__);
                            TruffleString.CodePointLengthNode codePointLengthNode__ = (seekData_.insert((TruffleString.CodePointLengthNode.create())));
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            seekData_.codePointLengthNode_ = (codePointLengthNode__);
                            // createDispatched(1) yields a buffer library that specializes on at
                            // most one receiver type before it falls back to dispatching.
                            PythonBufferAccessLibrary bufferLib__ = (seekData_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1))));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            seekData_.bufferLib_ = (bufferLib__);
                            PythonObjectFactory factory__ = (seekData_.insert((PythonObjectFactory.create())));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            seekData_.factory_ = (factory__);
                            // The fence makes every child stored above visible before seek_cache
                            // is published, so a thread that sees a non-null cache never reads a
                            // half-filled one.
                            VarHandle.storeStoreFence();
                            // Publishing the cache must come before setting the seek bit in
                            // state_0_, because the fast path trusts that bit only after it also
                            // finds seek_cache non-null.
                            this.seek_cache = seekData_;
                            state_0 = state_0 | 0b1 /* add-state_0 seek */;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.SeekNode.seek(frameValue, self, posValue, whence, inliningTarget__, INLINED_SEEK_OVERFLOW_, INLINED_SEEK_TO_LONG_, INLINED_SEEK_INDEX_NODE_, INLINED_SEEK_DECODER_SET_STATE_NODE_, INLINED_SEEK_DECODER_RESET_NODE_, INLINED_SEEK_ENCODER_RESET_NODE_, checkClosedNode__, decodeNode__, INLINED_SEEK_CALL_METHOD_TELL_, INLINED_SEEK_CALL_METHOD_FLUSH_, INLINED_SEEK_CALL_METHOD_SEEK_, INLINED_SEEK_CALL_METHOD_READ_, INLINED_SEEK_EQ_NODE_, codePointLengthNode__, bufferLib__, factory__, INLINED_SEEK_RAISE_NODE_);
                        }
                    }
                    // A PTextIO that is not OK raises the init error. That test comes before the
                    // detached test, so an object that is both unready and detached reports the
                    // init error.
                    if (!(self.isOK())) {
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ == null) {
                            raiseNode_ = insert(PRaiseNode.create());
                            // The null check comes from the shared-cache rule that null is
                            // reserved to mean not yet created, so a null from PRaiseNode.create()
                            // cannot be stored.
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // raiseNode is shared by initError and attachError, so it is stored only
                        // once. A later specialization reuses whichever node was published first.
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        state_0 = state_0 | 0b10 /* add-state_0 initError(PTextIO, Object, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.SeekNode.initError(self, posValue, whenceValue, raiseNode_);
                    }
                    // Detachment is only reported for an object that is OK, so its guard is
                    // disjoint from the init error guard above.
                    if ((self.isOK()) && (self.isDetached())) {
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ == null) {
                            raiseNode_ = insert(PRaiseNode.create());
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        state_0 = state_0 | 0b100 /* add-state_0 attachError(PTextIO, Object, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.SeekNode.attachError(self, posValue, whenceValue, raiseNode_);
                    }
                }
                // Reached when self is not a PTextIO, or when it is OK, attached and whence is not
                // an Integer.
                throw new UnsupportedSpecializationException(this, null, selfValue, posValue, whenceValue);
            }

            /**
             * SeekData holds the cached children and the inlined-node state for the seek
             * specialization, and it is only published once fully built. DenyReplace keeps it from
             * being swapped out by node replacement.
             */
            @DenyReplace
            @GeneratedBy(TextIOWrapperBuiltins.SeekNode.class)
            private static final class SeekData extends Node implements DSLSupport.SpecializationDataNode {

                @Child TextIOWrapperNodes.CheckClosedNode checkClosedNode_;
                @Child TextIOWrapperNodes.DecodeNode decodeNode_;
                @Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child PythonObjectFactory factory_;
                /**
                 * These int fields are written through the StateField updaters by field name, so
                 * renaming or removing one breaks the lookups in SeekNodeGen.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int seek_state_3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_toLong__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_indexNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_indexNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_indexNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_indexNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_indexNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderSetStateNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderSetStateNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_decoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_encoderResetNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_encoderResetNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodTell__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodFlush__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodSeek__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field9_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field10_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_callMethodRead__field11_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_eqNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_eqNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node seek_raiseNode__field1_;

                SeekData() {
                }

                /**
                 * Gives the inlining support private access to this class's fields so the updaters
                 * can reach them by name.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TellNode> {

        /**
         * A single shared instance is enough because the factory holds no per-node state.
         * getInstance always returns this same object.
         */
        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        private TellNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.TellNode> getNodeClass() {
            return TextIOWrapperBuiltins.TellNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // TellNode's execution signature is a single Node parameter, and the only creation
            // signature is the empty one.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.TellNode createNode(Object... arguments) {
            // Only the zero-argument form is accepted. Any argument at all is rejected instead of
            // being ignored, so callers cannot pass construction arguments that would be silently
            // dropped.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.TellNode> getInstance() {
            return TELL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.TellNode create() {
            return new TellNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
        static final class TellNodeGen extends TextIOWrapperBuiltins.TellNode {

            /**
             * StateField.create resolves the named int field through the data class's lookup when
             * this class is initialized. A misspelled or missing field name fails class
             * initialization, not the first call.
             */
            private static final StateField GET_POS__TELL_NODE_GET_POS_STATE_0_UPDATER = StateField.create(GetPosData.lookup_(), "getPos_state_0_");
            private static final StateField DIDNT_MOVE__TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER = StateField.create(DidntMoveData.lookup_(), "didntMove_state_0_");
            private static final StateField TELL__TELL_NODE_TELL_STATE_0_UPDATER = StateField.create(TellData.lookup_(), "tell_state_0_");
            private static final StateField TELL__TELL_NODE_TELL_STATE_1_UPDATER = StateField.create(TellData.lookup_(), "tell_state_1_");
            private static final StateField TELL__TELL_NODE_TELL_STATE_2_UPDATER = StateField.create(TellData.lookup_(), "tell_state_2_");
            private static final StateField TELL__TELL_NODE_TELL_STATE_3_UPDATER = StateField.create(TellData.lookup_(), "tell_state_3_");
            /**
             * Each inlined child node owns a fixed bit range in its specialization's int state
             * field, given as subUpdater(offset, length). Here WriteFlushNode takes bits 0-1 of
             * getPos_state_0_, the flush call takes bits 2-11 and the tell call takes bits 12-21.
             * The ranges must not overlap, and offset plus length must stay within 32 bits. If a
             * child's state width changes, every offset after it in the same field has to move
             * too.
             */
            private static final WriteFlushNode INLINED_GET_POS_WRITE_FLUSH_NODE_ = WriteFlushNodeGen.inline(InlineTarget.create(WriteFlushNode.class, GET_POS__TELL_NODE_GET_POS_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(GetPosData.lookup_(), "getPos_writeFlushNode__field1_", Node.class)));
            /**
             * PyObjectCallMethodObjArgs uses a 10-bit state slice and eleven Node reference
             * fields. The field names passed here must match fields that exist in GetPosData,
             * because the lookup resolves them by name at class initialization.
             */
            private static final PyObjectCallMethodObjArgs INLINED_GET_POS_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, GET_POS__TELL_NODE_GET_POS_STATE_0_UPDATER.subUpdater(2, 10), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field1_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field2_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field3_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field4_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field5_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field6_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field7_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field8_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field9_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field10_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field11_", Node.class)));
            /**
             * This slice starts at 12 because the flush call before it spans 2 + 10 = 12 bits. The
             * shared int therefore holds 22 bits for getPos.
             */
            private static final PyObjectCallMethodObjArgs INLINED_GET_POS_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, GET_POS__TELL_NODE_GET_POS_STATE_0_UPDATER.subUpdater(12, 10), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field1_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field2_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field3_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field4_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field5_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field6_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field7_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field8_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field9_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field10_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field11_", Node.class)));
            /**
             * The didntMove specialization mirrors getPos with its own state int and reference
             * fields. Inlined nodes keep their cached state in the host's data object, so two
             * specializations cannot share one slot.
             */
            private static final WriteFlushNode INLINED_DIDNT_MOVE_WRITE_FLUSH_NODE_ = WriteFlushNodeGen.inline(InlineTarget.create(WriteFlushNode.class, DIDNT_MOVE__TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_writeFlushNode__field1_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_DIDNT_MOVE_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, DIDNT_MOVE__TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(2, 10), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field1_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field2_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field3_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field4_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field5_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field6_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field7_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field8_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field9_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field10_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field11_", Node.class)));
            /**
             * This slice takes bits 12-21 of didntMove_state_0_, directly after the flush call's
             * bits 2-11.
             */
            private static final PyObjectCallMethodObjArgs INLINED_DIDNT_MOVE_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, DIDNT_MOVE__TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(12, 10), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field1_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field2_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field3_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field4_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field5_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field6_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field7_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field8_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field9_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field10_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field11_", Node.class)));
            /**
             * PyLongAsLongNode needs 7 bits starting at 22, which uses bits 22-28. That leaves 3
             * spare bits in didntMove_state_0_ before the 32-bit limit.
             */
            private static final PyLongAsLongNode INLINED_DIDNT_MOVE_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineTarget.create(PyLongAsLongNode.class, DIDNT_MOVE__TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(22, 7), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_asLongNode__field1_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_asLongNode__field2_", Node.class)));
            /**
             * The tell specialization has more inlined children than fit in one int. Its state is
             * split across tell_state_0_ to tell_state_3_, and each child must fit entirely inside
             * one field.
             */
            private static final WriteFlushNode INLINED_TELL_WRITE_FLUSH_NODE_ = WriteFlushNodeGen.inline(InlineTarget.create(WriteFlushNode.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(TellData.lookup_(), "tell_writeFlushNode__field1_", Node.class)));
            /**
             * DecoderSetStateNode takes bits 2-4 of tell_state_0_, after the 2-bit WriteFlushNode
             * slice.
             */
            private static final DecoderSetStateNode INLINED_TELL_DECODER_SET_STATE_NODE_ = DecoderSetStateNodeGen.inline(InlineTarget.create(DecoderSetStateNode.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(2, 3), ReferenceField.create(TellData.lookup_(), "tell_decoderSetStateNode__field1_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_decoderSetStateNode__field2_", Node.class)));
            /**
             * GetObjectArrayNode needs 31 bits, nearly a whole int, so it gets tell_state_1_ to
             * itself. Its first reference field is typed Object rather than Node, so the lookup
             * must use that exact type.
             */
            private static final GetObjectArrayNode INLINED_TELL_GET_OBJECT_ARRAY_NODE_ = GetObjectArrayNodeGen.inline(InlineTarget.create(GetObjectArrayNode.class, TELL__TELL_NODE_TELL_STATE_1_UPDATER.subUpdater(0, 31), ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field1_", Object.class), ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field2_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field3_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field4_", Node.class)));
            /**
             * ToTruffleStringNode takes bits 0-10 of tell_state_2_. The two method calls after it
             * fill bits 11-20 and 21-30, so this field has only one bit left.
             */
            private static final ToTruffleStringNode INLINED_TELL_TO_STRING_ = ToTruffleStringNodeGen.inline(InlineTarget.create(ToTruffleStringNode.class, TELL__TELL_NODE_TELL_STATE_2_UPDATER.subUpdater(0, 11), ReferenceField.create(TellData.lookup_(), "tell_toString__field1_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_toString__field2_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_toString__field3_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL__TELL_NODE_TELL_STATE_2_UPDATER.subUpdater(11, 10), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field1_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field2_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field3_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field4_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field5_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field6_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field7_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field8_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field9_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field10_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field11_", Node.class)));
            /**
             * Offset 21 follows the flush call's 11 + 10. This slice ends at bit 30, the last one
             * that fits with the current widths in tell_state_2_.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL__TELL_NODE_TELL_STATE_2_UPDATER.subUpdater(21, 10), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field1_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field2_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field3_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field4_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field5_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field6_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field7_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field8_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field9_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field10_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field11_", Node.class)));
            /**
             * The decode call would not fit in the 1 remaining bit of tell_state_2_, so it starts
             * a fourth state int at offset 0.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_DECODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL__TELL_NODE_TELL_STATE_3_UPDATER.subUpdater(0, 10), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field1_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field2_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field3_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field4_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field5_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field6_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field7_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field8_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field9_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field10_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field11_", Node.class)));
            /**
             * Each of the two method-call nodes gets a 10-bit slice of tell_state_3_ (offsets 10
             * and 20) plus eleven reference fields of its own in TellData.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_GET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL__TELL_NODE_TELL_STATE_3_UPDATER.subUpdater(10, 10), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field4_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field5_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field6_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field7_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field8_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field9_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field10_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodGetState__field11_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_SET_STATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL__TELL_NODE_TELL_STATE_3_UPDATER.subUpdater(20, 10), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field4_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field5_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field6_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field7_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field8_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field9_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field10_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_callMethodSetState__field11_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_TELL_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_asSizeNode__field2_", Node.class)));
            private static final PyLongAsLongNode INLINED_TELL_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(10, 7), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_asLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_asLongNode__field2_", Node.class)));
            private static final PyObjectSizeNode INLINED_TELL_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(17, 12), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_sizeNode__field4_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_TELL_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(TellData.lookup_(), "tell_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * factory is the one cached value shared across specializations. Every other cache
             * belongs to a single specialization.
             */
            @Node.Child private PythonObjectFactory factory;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private PRaiseNode error_raiseNode_;
            @Node.Child private GetPosData getPos_cache;
            @Node.Child private DidntMoveData didntMove_cache;
            @Node.Child private TellData tell_cache;

            private TellNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The bits in state_0 are cumulative: each bit marks one specialization that was
                // added in executeAndSpecialize. Zero means nothing has been specialized yet, so
                // the call falls through to specialization.
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PTextIO) {
                        PTextIO arg0Value_ = (PTextIO) arg0Value;
                        // Bit 0b1 is the init check. It is tested before the attached check
                        // because a PTextIO that is not OK must raise the init error even if it
                        // also looks detached.
                        if ((state_0 & 0b1) != 0 /* is-active InitCheckPythonUnaryBuiltinNode(PRaiseNode) */  && (!(arg0Value_.isOK()))) {
                            PRaiseNode raiseNode__ = this.initError_raiseNode_;
                            if (raiseNode__ != null) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                            }
                        }
                        // Bit 0b10 is the attached check. Its guard repeats isOK() so that it
                        // cannot overlap the init-error case.
                        if ((state_0 & 0b10) != 0 /* is-active AttachedCheckPythonUnaryBuiltinNode(PRaiseNode) */  && (arg0Value_.isOK() && arg0Value_.isDetached())) {
                            PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                            if (raiseNode__1 != null) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                            }
                        }
                        // Bit 0b100 handles a stream that is not seekable or not telling. It runs
                        // before the position cases, which all require both flags.
                        if ((state_0 & 0b100) != 0 /* is-active TellNode.error(VirtualFrame, PTextIO, PRaiseNode) */  && (!arg0Value_.isSeekable() || !arg0Value_.isTelling())) {
                            PRaiseNode raiseNode__2 = this.error_raiseNode_;
                            if (raiseNode__2 != null) {
                                return TextIOWrapperBuiltins.TellNode.error(frameValue, arg0Value_, raiseNode__2);
                            }
                        }
                        // The next three cases split on the decoder snapshot. getPos handles no
                        // decoder/snapshot, didntMove handles a snapshot with no decoded
                        // characters used, and tell handles a snapshot with used decoded
                        // characters. The guards are mutually exclusive, so at most one of them
                        // matches.
                        if ((state_0 & 0b1000) != 0 /* is-active TellNode.getPos(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs) */  && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                            GetPosData s3_ = this.getPos_cache;
                            if (s3_ != null) {
                                if (isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && !TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_)) {
                                    return TextIOWrapperBuiltins.TellNode.getPos(frameValue, arg0Value_, s3_, INLINED_GET_POS_WRITE_FLUSH_NODE_, INLINED_GET_POS_CALL_METHOD_FLUSH_, INLINED_GET_POS_CALL_METHOD_TELL_);
                                }
                            }
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active TellNode.didntMove(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyLongAsLongNode, PythonObjectFactory) */  && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                            DidntMoveData s4_ = this.didntMove_cache;
                            if (s4_ != null) {
                                // factory is shared by didntMove and tell. It is created once by
                                // whichever of them is specialized first, so a null here means the
                                // specialization is still being set up.
                                PythonObjectFactory factory_ = this.factory;
                                if (factory_ != null) {
                                    if (isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && !TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                                        return TextIOWrapperBuiltins.TellNode.didntMove(frameValue, arg0Value_, s4_, INLINED_DIDNT_MOVE_WRITE_FLUSH_NODE_, INLINED_DIDNT_MOVE_CALL_METHOD_FLUSH_, INLINED_DIDNT_MOVE_CALL_METHOD_TELL_, INLINED_DIDNT_MOVE_AS_LONG_NODE_, factory_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100000) != 0 /* is-active TellNode.tell(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, GetObjectArrayNode, ToTStringNode, CodePointLengthNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyNumberAsSizeNode, PyLongAsLongNode, PyObjectSizeNode, InteropLibrary, PythonObjectFactory, Lazy) */  && TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_)) {
                            TellData s5_ = this.tell_cache;
                            if (s5_ != null) {
                                PythonObjectFactory factory_1 = this.factory;
                                if (factory_1 != null) {
                                    if (isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                                        return TextIOWrapperBuiltins.TellNode.tell(frameValue, arg0Value_, s5_, INLINED_TELL_WRITE_FLUSH_NODE_, INLINED_TELL_DECODER_SET_STATE_NODE_, INLINED_TELL_GET_OBJECT_ARRAY_NODE_, INLINED_TELL_TO_STRING_, s5_.codePointLengthNode_, INLINED_TELL_CALL_METHOD_FLUSH_, INLINED_TELL_CALL_METHOD_TELL_, INLINED_TELL_CALL_METHOD_DECODE_, INLINED_TELL_CALL_METHOD_GET_STATE_, INLINED_TELL_CALL_METHOD_SET_STATE_, INLINED_TELL_AS_SIZE_NODE_, INLINED_TELL_AS_LONG_NODE_, INLINED_TELL_SIZE_NODE_, s5_.isString_, factory_1, INLINED_TELL_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on a miss: either no specialization is active yet or none of the active
                // guards matched this argument; the compiled code is invalidated so the newly
                // added case can be compiled in.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO) {
                    PTextIO arg0Value_ = (PTextIO) arg0Value;
                    if (!(arg0Value_.isOK())) {
                        // Each error case gets its own raise node, inserted as a child so that it
                        // is adopted into the tree. A null result is rejected because null is
                        // reserved to mean "not yet initialized".
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        raiseNode__ = Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the store of the cached raise node before the store of
                        // the state bit, so another thread that sees bit 0b1 also sees a non-null
                        // initError_raiseNode_.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0b1 /* add-active InitCheckPythonUnaryBuiltinNode(PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if (arg0Value_.isOK() && arg0Value_.isDetached()) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        raiseNode__1 = Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Same ordering rule as for the init check: attachError_raiseNode_ must be
                        // visible before bit 0b10 is published.
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode__1;
                        state_0 = state_0 | 0b10 /* add-active AttachedCheckPythonUnaryBuiltinNode(PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                    if (!arg0Value_.isSeekable() || !arg0Value_.isTelling()) {
                        PRaiseNode raiseNode__2 = insert(PRaiseNode.create());
                        raiseNode__2 = Objects.requireNonNull(raiseNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Same ordering rule: error_raiseNode_ must be visible before bit 0b100 is
                        // published.
                        VarHandle.storeStoreFence();
                        this.error_raiseNode_ = raiseNode__2;
                        state_0 = state_0 | 0b100 /* add-active TellNode.error(VirtualFrame, PTextIO, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.TellNode.error(frameValue, arg0Value_, raiseNode__2);
                    }
                    // Guard order here must match the order in execute. If it differed, a value
                    // could be specialized into one case but dispatched to another.
                    Node inliningTarget__ = null;
                    // Unlike the fast path, this guard also checks checkAttached, because no cache
                    // has been created yet.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && !TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_)) {
                        GetPosData s3_ = insert(new GetPosData());
                        inliningTarget__ = s3_;
                        // getPos_cache is published before bit 0b1000, so the fast path's null
                        // check on it only fails while a concurrent specialization is still in
                        // progress.
                        VarHandle.storeStoreFence();
                        this.getPos_cache = s3_;
                        state_0 = state_0 | 0b1000 /* add-active TellNode.getPos(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.TellNode.getPos(frameValue, arg0Value_, inliningTarget__, INLINED_GET_POS_WRITE_FLUSH_NODE_, INLINED_GET_POS_CALL_METHOD_FLUSH_, INLINED_GET_POS_CALL_METHOD_TELL_);
                    }
                    Node inliningTarget__1 = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && !TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                        DidntMoveData s4_ = insert(new DidntMoveData());
                        inliningTarget__1 = s4_;
                        // Reuse the factory that the other position case already created, if there
                        // is one. Otherwise insert a new one under this case's data node. A null
                        // from create() would be indistinguishable from "uninitialized", so it is
                        // treated as an error.
                        PythonObjectFactory factory__shared = this.factory;
                        PythonObjectFactory factory_;
                        if (factory__shared != null) {
                            factory_ = factory__shared;
                        } else {
                            factory_ = s4_.insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Store the factory only when it is still unset, so a factory that the
                        // other case has already installed is never replaced.
                        if (this.factory == null) {
                            this.factory = factory_;
                        }
                        // The shared factory and didntMove_cache must both be visible before bit
                        // 0b10000 is set; the fast path also re-checks both for null.
                        VarHandle.storeStoreFence();
                        this.didntMove_cache = s4_;
                        state_0 = state_0 | 0b10000 /* add-active TellNode.didntMove(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyLongAsLongNode, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.TellNode.didntMove(frameValue, arg0Value_, inliningTarget__1, INLINED_DIDNT_MOVE_WRITE_FLUSH_NODE_, INLINED_DIDNT_MOVE_CALL_METHOD_FLUSH_, INLINED_DIDNT_MOVE_CALL_METHOD_TELL_, INLINED_DIDNT_MOVE_AS_LONG_NODE_, factory_);
                    }
                    Node inliningTarget__2 = null;
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && isOpen(frameValue, arg0Value_) && arg0Value_.isSeekable() && arg0Value_.isTelling() && TextIOWrapperBuiltins.TellNode.hasDecoderAndSnapshot(arg0Value_) && TextIOWrapperBuiltins.TellNode.hasUsedDecodedChar(arg0Value_)) {
                        TellData s5_ = insert(new TellData());
                        inliningTarget__2 = s5_;
                        TruffleString.CodePointLengthNode codePointLengthNode__ = s5_.insert(TruffleString.CodePointLengthNode.create());
                        codePointLengthNode__ = Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.codePointLengthNode_ = codePointLengthNode__;
                        // createDispatched(2) lets the InteropLibrary cache up to two receiver
                        // kinds before going generic.
                        InteropLibrary isString__ = s5_.insert(INTEROP_LIBRARY_.createDispatched(2));
                        isString__ = Objects.requireNonNull(isString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.isString_ = isString__;
                        PythonObjectFactory factory_1_shared = this.factory;
                        PythonObjectFactory factory_1;
                        if (factory_1_shared != null) {
                            factory_1 = factory_1_shared;
                        } else {
                            factory_1 = s5_.insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            this.factory = factory_1;
                        }
                        // codePointLengthNode_, isString_ and the shared factory are all stored
                        // before tell_cache and bit 0b100000, so the fast path never sees a
                        // half-built TellData.
                        VarHandle.storeStoreFence();
                        this.tell_cache = s5_;
                        state_0 = state_0 | 0b100000 /* add-active TellNode.tell(VirtualFrame, PTextIO, Node, WriteFlushNode, PyObjectCallMethodObjArgs, GetObjectArrayNode, ToTStringNode, CodePointLengthNode, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs, PyNumberAsSizeNode, PyLongAsLongNode, PyObjectSizeNode, InteropLibrary, PythonObjectFactory, Lazy) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.TellNode.tell(frameValue, arg0Value_, inliningTarget__2, INLINED_TELL_WRITE_FLUSH_NODE_, INLINED_TELL_DECODER_SET_STATE_NODE_, INLINED_TELL_GET_OBJECT_ARRAY_NODE_, INLINED_TELL_TO_STRING_, codePointLengthNode__, INLINED_TELL_CALL_METHOD_FLUSH_, INLINED_TELL_CALL_METHOD_TELL_, INLINED_TELL_CALL_METHOD_DECODE_, INLINED_TELL_CALL_METHOD_GET_STATE_, INLINED_TELL_CALL_METHOD_SET_STATE_, INLINED_TELL_AS_SIZE_NODE_, INLINED_TELL_AS_LONG_NODE_, INLINED_TELL_SIZE_NODE_, isString__, factory_1, INLINED_TELL_RAISE_NODE_);
                    }
                }
                // Reached for any argument that is not a PTextIO, or for a PTextIO that matches
                // none of the guards above.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @DenyReplace
            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            private static final class GetPosData extends Node implements SpecializationDataNode {

                /**
                 * Holds the specialization's state bits as a compile-time constant, so a change to
                 * it after compilation has to invalidate compiled code rather than be written in
                 * place.
                 */
                @CompilationFinal @UnsafeAccessedField private int getPos_state_0_;
                /**
                 * The flush-writing helper gets one child slot here; each inlined helper stores
                 * its cached state in its own field group inside this data node instead of in a
                 * separate node object.
                 */
                @Child @UnsafeAccessedField private Node getPos_writeFlushNode__field1_;
                /**
                 * The eleven slots below belong to the inlined flush call helper; they are reached
                 * through field offsets, so renaming, reordering or removing one breaks that
                 * access even though the compiler reports no error.
                 */
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field11_;
                /**
                 * The inlined tell call helper also uses eleven slots; its group is kept apart
                 * from the flush group so the two calls never share cached state.
                 */
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field1_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field2_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field3_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field4_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field5_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field6_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field7_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field8_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field9_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field10_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field11_;

                /**
                 * Left empty on purpose: every child starts as null and is filled in lazily the
                 * first time the specialization runs.
                 */
                GetPosData() {
                }

                /**
                 * Gives the generated code a lookup with private access, so it can resolve the
                 * fields marked for unsafe access by name; without it those private fields could
                 * not be reached from outside this class.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds the cached state for the specialization named after an unmoved position; it
             * keeps the same flush and tell groups as GetPosData, plus two slots for converting to
             * a long.
             */
            @DenyReplace
            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            private static final class DidntMoveData extends Node implements SpecializationDataNode {

                /**
                 * State bits for this specialization alone, kept separate from the state of the
                 * other data nodes.
                 */
                @CompilationFinal @UnsafeAccessedField private int didntMove_state_0_;
                @Child @UnsafeAccessedField private Node didntMove_writeFlushNode__field1_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field11_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field1_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field2_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field3_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field4_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field5_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field6_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field7_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field8_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field9_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field10_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field11_;
                /**
                 * The two slots for the inlined long-conversion helper; this group is what makes
                 * this data node larger than GetPosData.
                 */
                @Child @UnsafeAccessedField private Node didntMove_asLongNode__field1_;
                @Child @UnsafeAccessedField private Node didntMove_asLongNode__field2_;

                DidntMoveData() {
                }

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * The general tell path needs the most cached helpers, so its state lives in this
             * node, which is only allocated once the path is taken.
             */
            @DenyReplace
            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            private static final class TellData extends Node implements SpecializationDataNode {

                /**
                 * Four state words are used because the inlined helpers need more state bits than
                 * a single int holds; the words must stay in this order because the bits are
                 * addressed by field.
                 */
                @CompilationFinal @UnsafeAccessedField private int tell_state_0_;
                @CompilationFinal @UnsafeAccessedField private int tell_state_1_;
                @CompilationFinal @UnsafeAccessedField private int tell_state_2_;
                @CompilationFinal @UnsafeAccessedField private int tell_state_3_;
                @Child @UnsafeAccessedField private Node tell_writeFlushNode__field1_;
                @Child @UnsafeAccessedField private Node tell_decoderSetStateNode__field1_;
                @Child @UnsafeAccessedField private Node tell_decoderSetStateNode__field2_;
                /**
                 * This slot is a compile-final Object, not a Node child, so the value stored in it
                 * is not adopted into the node tree.
                 */
                @CompilationFinal @UnsafeAccessedField private Object tell_getObjectArrayNode__field1_;
                @Child @UnsafeAccessedField private Node tell_getObjectArrayNode__field2_;
                @Child @UnsafeAccessedField private Node tell_getObjectArrayNode__field3_;
                @Child @UnsafeAccessedField private Node tell_getObjectArrayNode__field4_;
                @Child @UnsafeAccessedField private Node tell_toString__field1_;
                @Child @UnsafeAccessedField private Node tell_toString__field2_;
                @Child @UnsafeAccessedField private Node tell_toString__field3_;
                /**
                 * Unlike the fields around it, this is an ordinary child that is accessed
                 * directly, not inlined, so it is not marked for unsafe access.
                 */
                @Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field11_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field1_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field2_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field3_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field4_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field5_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field6_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field7_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field8_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field9_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field10_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field11_;
                /**
                 * The inlined call helpers for the decode, get-state and set-state methods each
                 * take eleven slots, laid out the same way as the flush and tell groups.
                 */
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field1_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field2_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field3_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field4_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field5_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field6_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field7_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field8_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field9_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field10_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field11_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field1_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field2_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field3_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field4_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field5_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field6_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field7_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field8_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field9_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field10_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field11_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field1_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field2_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field3_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field4_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field5_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field6_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field7_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field8_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field9_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field10_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field11_;
                /**
                 * The size, long and length conversion helpers each keep their own slots, so
                 * conversions at different points do not share a cache.
                 */
                @Child @UnsafeAccessedField private Node tell_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node tell_asSizeNode__field2_;
                @Child @UnsafeAccessedField private Node tell_asLongNode__field1_;
                @Child @UnsafeAccessedField private Node tell_asLongNode__field2_;
                @Child @UnsafeAccessedField private Node tell_sizeNode__field1_;
                @Child @UnsafeAccessedField private Node tell_sizeNode__field2_;
                @Child @UnsafeAccessedField private Node tell_sizeNode__field3_;
                @Child @UnsafeAccessedField private Node tell_sizeNode__field4_;
                /**
                 * An ordinary interop child, kept as its own field rather than inlined, that is
                 * used by the is-string check.
                 */
                @Child InteropLibrary isString_;
                /**
                 * A single slot holds the inlined helper that raises errors, so the error path
                 * adds just one field to this node.
                 */
                @Child @UnsafeAccessedField private Node tell_raiseNode__field1_;

                TellData() {
                }

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
    static final class TruncateNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TruncateNode> {

        private TruncateNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.TruncateNode> getNodeClass() {
            return TextIOWrapperBuiltins.TruncateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child nodes feed the execution: the receiver and the size argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TextIOWrapperBuiltins.TruncateNode createNode(Object... arguments) {
            // The node takes no constructor arguments, so any non-empty argument array is
            // rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.TruncateNode> getInstance() {
            return TRUNCATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.TruncateNode create() {
            return new TruncateNodeFactory.TruncateNodeGen();
        }

        private static final TruncateNodeFactory TRUNCATE_NODE_FACTORY_INSTANCE = new TruncateNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
        static final class TruncateNodeGen extends TextIOWrapperBuiltins.TruncateNode {

            /**
             * The inline state lives in truncate_state_0_ inside TruncateData, not in this node's
             * state_0_. The two inlined call nodes split its bits: flush takes bits 0 to 9, and
             * truncate takes bits 10 to 19.
             */
            private static final StateField TRUNCATE__TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER = StateField.create(TruncateData.lookup_(), "truncate_state_0_");
            /**
             * Each inlined call node keeps its eleven child slots as named fields on TruncateData.
             * These names must match the field declarations there exactly, because they are
             * resolved reflectively through lookup_().
             */
            private static final PyObjectCallMethodObjArgs INLINED_TRUNCATE_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, TRUNCATE__TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER.subUpdater(0, 10), ReferenceField.create(TruncateData.lookup_(),
                            "truncate_callMethodFlush__field1_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field2_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field3_", Node.class),
                            ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field4_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field5_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field6_", Node.class),
                            ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field7_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field8_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field9_", Node.class),
                            ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field10_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodFlush__field11_", Node.class)));
            /**
             * The truncate call uses subUpdater(10, 10), so it starts right after the flush call's
             * ten bits. Growing either width means moving this offset, or the two calls will
             * corrupt each other's state.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, TRUNCATE__TRUNCATE_NODE_TRUNCATE_STATE_0_UPDATER.subUpdater(10, 10), ReferenceField.create(
                            TruncateData.lookup_(), "truncate_callMethodTruncate__field1_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field2_", Node.class), ReferenceField.create(TruncateData.lookup_(),
                                            "truncate_callMethodTruncate__field3_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field4_", Node.class), ReferenceField.create(TruncateData.lookup_(),
                                                            "truncate_callMethodTruncate__field5_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field6_", Node.class), ReferenceField.create(TruncateData.lookup_(),
                                                                            "truncate_callMethodTruncate__field7_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field8_", Node.class), ReferenceField.create(TruncateData.lookup_(),
                                                                                            "truncate_callMethodTruncate__field9_", Node.class), ReferenceField.create(TruncateData.lookup_(), "truncate_callMethodTruncate__field10_", Node.class), ReferenceField.create(TruncateData.lookup_(),
                                                                                                            "truncate_callMethodTruncate__field11_", Node.class)));

            @CompilationFinal private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child private TruncateData truncate_cache;

            private TruncateNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object arg0, Object arg1) {
                int state_0 = state_0_;
                // A zero state means no specialization has run yet, so every first call goes to
                // executeAndSpecialize. A non-PTextIO receiver also falls through, and there it
                // ends in UnsupportedSpecializationException.
                if ((state_0 != 0) && (arg0 instanceof PTextIO)) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    // The guards are tried in the same order as in executeAndSpecialize: init
                    // error, then detached error, then the real truncate. That way a wrapper that
                    // is not OK never reaches the attached check or the flush and truncate calls.
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO, Object, PRaiseNode) */) {
                        PRaiseNode initError_raiseNode__ = (this.initError_raiseNode_);
                        // The null check guards against a set bit being seen before the field that
                        // pairs with it. The isOK guard is evaluated again on each call because
                        // the same node can see wrappers in different states.
                        if (initError_raiseNode__ != null && !arg0_.isOK()) {
                            return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(arg0_, arg1, initError_raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO, Object, PRaiseNode) */) {
                        PRaiseNode attachError_raiseNode__ = (this.attachError_raiseNode_);
                        // isOK is re-tested here so that this branch only covers an initialized
                        // but detached wrapper. It stays disjoint from the initError case even
                        // when both bits are active.
                        if (attachError_raiseNode__ != null && arg0_.isOK() && arg0_.isDetached()) {
                            return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(arg0_, arg1, attachError_raiseNode__);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active truncate(VirtualFrame, PTextIO, Object, Node, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs) */) {
                        TruncateData s2_ = this.truncate_cache;
                        if (s2_ != null) {
                            // Even with the truncate bit active, a receiver that fails
                            // checkAttached drops out to respecialization instead of calling
                            // truncate.
                            if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(arg0_)) {
                                // The TruncateData instance doubles as the inlining target. The
                                // inlined flush and truncate calls read and write their state
                                // through this node's fields.
                                Node inliningTarget = s2_;
                                // The flush call and the truncate call are handed over as separate
                                // inlined nodes, so each keeps its own cached state.
                                return TextIOWrapperBuiltins.TruncateNode.truncate(frame, arg0_, arg1, inliningTarget, INLINED_TRUNCATE_CALL_METHOD_FLUSH_, INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_);
                            }
                        }
                    }
                }
                // Reaching this point means the cached state did not cover the receiver. The
                // compiled code is invalidated so that the newly added specialization bit can be
                // recompiled into the fast path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0, arg1);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arg0, Object arg1) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    // An uninitialized wrapper is handled before any other check and always raises
                    // through initError. No truncate data is allocated for it.
                    if (!arg0_.isOK()) {
                        PRaiseNode initError_raiseNode__ = (PRaiseNode) insert((PRaiseNode.create()));
                        Objects.requireNonNull(initError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the store of the inserted raise node before the store
                        // that publishes it. A thread that reads a non-null field then sees a
                        // fully built child, not a half-initialized one.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = initError_raiseNode__;
                        // Bit 0b1 is set only after the raise node field is written. The fast path
                        // checks the bit first and then re-checks the field for null, so a stale
                        // bit can never reach a missing node.
                        state_0 = state_0 | 0b1 /* add-active initError(PTextIO, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonBinaryClinicBuiltinNode.initError(arg0_, arg1, initError_raiseNode__);
                    }
                    // Only an initialized wrapper reaches this check. Once it is detached,
                    // attachError raises and the underlying stream is never touched.
                    if (arg0_.isOK() && arg0_.isDetached()) {
                        PRaiseNode attachError_raiseNode__ = (PRaiseNode) insert((PRaiseNode.create()));
                        Objects.requireNonNull(attachError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = attachError_raiseNode__;
                        state_0 = state_0 | 0b10 /* add-active attachError(PTextIO, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.attachError(arg0_, arg1, attachError_raiseNode__);
                    }
                    Node inliningTarget;
                    // If checkAttached fails after both error branches were skipped, no
                    // specialization matches and the UnsupportedSpecializationException below is
                    // thrown.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonBinaryClinicBuiltinNode.checkAttached(arg0_)) {
                        // A new TruncateData is inserted each time this branch runs. Its stores
                        // are fenced before it is published, for the same reason as the raise
                        // nodes above.
                        TruncateData s2_ = (TruncateData) insert(new TruncateData());
                        inliningTarget = s2_;
                        VarHandle.storeStoreFence();
                        this.truncate_cache = s2_;
                        state_0 = state_0 | 0b100 /* add-active truncate(VirtualFrame, PTextIO, Object, Node, PyObjectCallMethodObjArgs, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.TruncateNode.truncate(frame, arg0_, arg1, inliningTarget, INLINED_TRUNCATE_CALL_METHOD_FLUSH_, INLINED_TRUNCATE_CALL_METHOD_TRUNCATE_);
                    }
                }
                // This is reached for a receiver that is not a PTextIO, or for a PTextIO that
                // matched none of the three guards.
                throw new UnsupportedSpecializationException(this, null, arg0, arg1);
            }

            /**
             * TruncateData is marked DenyReplace because the inlined call nodes address its fields
             * through fixed handles. Swapping the node out would orphan that state.
             */
            @GeneratedBy(TextIOWrapperBuiltins.TruncateNode.class)
            @DenyReplace
            private static final class TruncateData extends Node implements SpecializationDataNode {

                /**
                 * This field holds the packed state bits of both inlined calls (20 bits in all),
                 * as laid out by the two subUpdater ranges above.
                 */
                @CompilationFinal @UnsafeAccessedField private int truncate_state_0_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node truncate_callMethodFlush__field11_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field1_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field2_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field3_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field4_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field5_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field6_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field7_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field8_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field9_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field10_;
                @Child @UnsafeAccessedField private Node truncate_callMethodTruncate__field11_;

                TruncateData() {
                }

                /**
                 * The lookup gives the StateField and ReferenceField handles access to the private
                 * fields of this class.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.EncodingNode.class)
    static final class EncodingNodeFactory implements NodeFactory<TextIOWrapperBuiltins.EncodingNode> {

        private EncodingNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.EncodingNode> getNodeClass() {
            return TextIOWrapperBuiltins.EncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TextIOWrapperBuiltins.EncodingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.EncodingNode> getInstance() {
            return ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.EncodingNode create() {
            return new EncodingNodeFactory.EncodingNodeGen();
        }

        private static final EncodingNodeFactory ENCODING_NODE_FACTORY_INSTANCE = new EncodingNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.EncodingNode.class)
        static final class EncodingNodeGen extends TextIOWrapperBuiltins.EncodingNode {

            @CompilationFinal private int state_0_;

            private EncodingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                // Encoding has a single specialization. Once any bit is set, every PTextIO
                // receiver goes straight to doit without re-checking its state.
                if ((state_0 != 0) && (arg0 instanceof PTextIO)) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    return TextIOWrapperBuiltins.EncodingNode.doit(arg0_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private TruffleString executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    // The bit is set with no cached node, so there is nothing to fence before
                    // publishing it.
                    state_0 = state_0 | 0b1 /* add-active doit(PTextIO) */;
                    state_0_ = state_0;
                    return TextIOWrapperBuiltins.EncodingNode.doit(arg0_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.BufferNode.class)
    static final class BufferNodeFactory implements NodeFactory<TextIOWrapperBuiltins.BufferNode> {

        private BufferNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.BufferNode> getNodeClass() {
            return TextIOWrapperBuiltins.BufferNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TextIOWrapperBuiltins.BufferNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.BufferNode> getInstance() {
            return BUFFER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.BufferNode create() {
            return new BufferNodeFactory.BufferNodeGen();
        }

        private static final BufferNodeFactory BUFFER_NODE_FACTORY_INSTANCE = new BufferNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.BufferNode.class)
        static final class BufferNodeGen extends TextIOWrapperBuiltins.BufferNode {

            @CompilationFinal private int state_0_;

            private BufferNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                // Like encoding, the buffer accessor has one unguarded specialization for PTextIO
                // receivers. Any other receiver respecializes and then throws.
                if ((state_0 != 0) && (arg0 instanceof PTextIO)) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    return TextIOWrapperBuiltins.BufferNode.buffer(arg0_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    state_0 = state_0 | 0b1 /* add-active buffer(PTextIO) */;
                    state_0_ = state_0;
                    return TextIOWrapperBuiltins.BufferNode.buffer(arg0_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.LineBufferingNode.class)
    static final class LineBufferingNodeFactory implements NodeFactory<TextIOWrapperBuiltins.LineBufferingNode> {

        private LineBufferingNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.LineBufferingNode> getNodeClass() {
            return TextIOWrapperBuiltins.LineBufferingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TextIOWrapperBuiltins.LineBufferingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.LineBufferingNode> getInstance() {
            return LINE_BUFFERING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.LineBufferingNode create() {
            return new LineBufferingNodeFactory.LineBufferingNodeGen();
        }

        private static final LineBufferingNodeFactory LINE_BUFFERING_NODE_FACTORY_INSTANCE = new LineBufferingNodeFactory();

        @GeneratedBy(TextIOWrapperBuiltins.LineBufferingNode.class)
        static final class LineBufferingNodeGen extends TextIOWrapperBuiltins.LineBufferingNode {

            @CompilationFinal private int state_0_;

            private LineBufferingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state_0 = state_0_;
                // The line buffering accessor is specialized the same way: one bit and no cache,
                // and it reads the PTextIO directly.
                if ((state_0 != 0) && (arg0 instanceof PTextIO)) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    return TextIOWrapperBuiltins.LineBufferingNode.lineBuffering(arg0_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PTextIO) {
                    PTextIO arg0_ = (PTextIO) arg0;
                    state_0 = state_0 | 0b1 /* add-active lineBuffering(PTextIO) */;
                    state_0_ = state_0;
                    return TextIOWrapperBuiltins.LineBufferingNode.lineBuffering(arg0_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.WriteThroughNode.class)
    static final class WriteThroughNodeFactory implements NodeFactory<TextIOWrapperBuiltins.WriteThroughNode> {

        private WriteThroughNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.WriteThroughNode> getNodeClass() {
            return TextIOWrapperBuiltins.WriteThroughNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.WriteThroughNode createNode(Object... arguments) {
            // Only the no-argument signature is supported; any arguments are rejected rather than
            // ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.WriteThroughNode> getInstance() {
            return WRITE_THROUGH_NODE_FACTORY_INSTANCE;
        }

        private static final WriteThroughNodeFactory WRITE_THROUGH_NODE_FACTORY_INSTANCE = new WriteThroughNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.WriteThroughNode create() {
            return new WriteThroughNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.WriteThroughNode.class)
        static final class WriteThroughNodeGen extends TextIOWrapperBuiltins.WriteThroughNode {

            @CompilationFinal private int state_0_;

            private WriteThroughNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // Any nonzero state means writeThrough(PTextIO) is active, since it is the only
                // specialization; non-PTextIO values always go through executeAndSpecialize and
                // then throw.
                if (state_0 != 0 /* is-active writeThrough(PTextIO) */ && (value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    return TextIOWrapperBuiltins.WriteThroughNode.writeThrough(value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                if ((value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    // Setting the single bit once makes all later PTextIO calls skip the
                    // interpreter transfer.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active writeThrough(PTextIO) */;
                    return TextIOWrapperBuiltins.WriteThroughNode.writeThrough(value_);
                }
                throw new UnsupportedSpecializationException(this, null, value);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.FinalizingNode.class)
    static final class FinalizingNodeFactory implements NodeFactory<TextIOWrapperBuiltins.FinalizingNode> {

        private FinalizingNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.FinalizingNode> getNodeClass() {
            return TextIOWrapperBuiltins.FinalizingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.FinalizingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.FinalizingNode> getInstance() {
            return FINALIZING_NODE_FACTORY_INSTANCE;
        }

        private static final FinalizingNodeFactory FINALIZING_NODE_FACTORY_INSTANCE = new FinalizingNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.FinalizingNode create() {
            return new FinalizingNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.FinalizingNode.class)
        static final class FinalizingNodeGen extends TextIOWrapperBuiltins.FinalizingNode {

            @CompilationFinal private int state_0_;

            private FinalizingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // Single-specialization node: a nonzero state together with a PTextIO receiver is
                // enough to call finalizing directly.
                if (state_0 != 0 /* is-active finalizing(PTextIO) */ && (value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    return TextIOWrapperBuiltins.FinalizingNode.finalizing(value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(value);
            }

            private Object executeAndSpecialize(Object value) {
                int state_0 = state_0_;
                if ((value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    // The state only grows from 0 to 1; a non-PTextIO value never changes it and
                    // always ends in UnsupportedSpecializationException.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active finalizing(PTextIO) */;
                    return TextIOWrapperBuiltins.FinalizingNode.finalizing(value_);
                }
                throw new UnsupportedSpecializationException(this, null, value);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.NameNode.class)
    static final class NameNodeFactory implements NodeFactory<TextIOWrapperBuiltins.NameNode> {

        private NameNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.NameNode> getNodeClass() {
            return TextIOWrapperBuiltins.NameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.NameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.NameNode> getInstance() {
            return NAME_NODE_FACTORY_INSTANCE;
        }

        private static final NameNodeFactory NAME_NODE_FACTORY_INSTANCE = new NameNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.NameNode create() {
            return new NameNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.NameNode.class)
        static final class NameNodeGen extends TextIOWrapperBuiltins.NameNode {

            /**
             * State bits 0-2 record which specializations are active; bits 3-4 are handed to the
             * inlined attribute lookup through subUpdater(3, 2), so new specialization bits must
             * not reuse those positions.
             */
            private static final StateField STATE_0_NameNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined attribute lookup keeps its state in this node's state_0_ and its
             * children in the two name_getAttr fields, so renaming those fields breaks the
             * reflective lookups here.
             */
            private static final PyObjectGetAttr INLINED_NAME_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_NameNode_UPDATER.subUpdater(3, 2), ReferenceField.create(MethodHandles.lookup(), "name_getAttr__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "name_getAttr__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child @UnsafeAccessedField private Node name_getAttr__field1_;
            @Child @UnsafeAccessedField private Node name_getAttr__field2_;

            private NameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // The fast path is tried only once some specialization is active and the receiver
                // is a PTextIO; any other case drops to the interpreter and re-specializes.
                if ((state_0 & 0b111) != 0 /* is-active initError(PTextIO, PRaiseNode) || attachError(PTextIO, PRaiseNode) || name(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */ && (value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    // The checks run in a fixed order, init error first, then detached, then the
                    // real lookup, so an object that failed initialization never reaches the
                    // detached check or the attribute lookup.
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO, PRaiseNode) */) {
                        PRaiseNode initError_raiseNode__ = initError_raiseNode_;
                        // A null raise node means the initError bit was seen before the field
                        // store became visible, so this branch is skipped and the call falls
                        // through to respecialization.
                        if (initError_raiseNode__ != null) {
                            if (!(value_.isOK())) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(value_, initError_raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO, PRaiseNode) */) {
                        PRaiseNode attachError_raiseNode__ = attachError_raiseNode_;
                        if (attachError_raiseNode__ != null) {
                            // isOK() is tested again so that a detached object whose
                            // initialization failed is still reported as an init error rather than
                            // an attach error.
                            if ((value_.isOK()) && (value_.isDetached())) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(value_, attachError_raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active name(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */) {
                        // If the object is neither failed nor detached but checkAttached is false,
                        // no guard matches and the node re-specializes; in that state
                        // executeAndSpecialize throws UnsupportedSpecializationException.
                        if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(value_)) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.NameNode.name(frameValue, value_, inliningTarget, INLINED_NAME_GET_ATTR_);
                        }
                    }
                }
                // Reaching this point invalidates compiled code, so a value that keeps missing the
                // guards keeps deoptimizing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, value);
            }

            /**
             * Runs in the interpreter; it activates the first specialization whose guard accepts
             * the value and records its bit in state_0_ so later calls take the fast path in
             * execute.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                if ((value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    if (!(value_.isOK())) {
                        // The raise node is created and adopted only when an uninitialized object
                        // is first seen, so nodes that never see one never allocate it.
                        PRaiseNode initError_raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(initError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child store before the state bit store, so a thread
                        // that sees the initError bit also sees a non-null raise node.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = initError_raiseNode__;
                        // Bits are only ever added, never cleared, so once activated a
                        // specialization stays active for the life of this node.
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError(PTextIO, PRaiseNode) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(value_, initError_raiseNode__);
                    }
                    // The isOK() test is always true here because the branch above returned for
                    // every failed object; it mirrors the guard used in execute.
                    if ((value_.isOK()) && (value_.isDetached())) {
                        PRaiseNode attachError_raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(attachError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        attachError_raiseNode_ = attachError_raiseNode__;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active attachError(PTextIO, PRaiseNode) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(value_, attachError_raiseNode__);
                    }
                    // A value that is a PTextIO but passes none of the three guards, and any
                    // non-PTextIO value, ends in UnsupportedSpecializationException.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(value_)) {
                        Node inliningTarget = this;
                        Node inliningTarget_ = inliningTarget;
                        state_0 = state_0_ = state_0 | 0b100 /* add-active name(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */;
                        return TextIOWrapperBuiltins.NameNode.name(frameValue, value_, inliningTarget_, INLINED_NAME_GET_ATTR_);
                    }
                }
                // The null node argument means the exception is reported against this node as a
                // whole rather than a specific child.
                throw new UnsupportedSpecializationException(this, null, value);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ClosedNode.class)
    static final class ClosedNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ClosedNode> {

        private ClosedNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ClosedNode> getNodeClass() {
            return TextIOWrapperBuiltins.ClosedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ClosedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TextIOWrapperBuiltins.ClosedNode> getInstance() {
            return CLOSED_NODE_FACTORY_INSTANCE;
        }

        private static final ClosedNodeFactory CLOSED_NODE_FACTORY_INSTANCE = new ClosedNodeFactory();

        @NeverDefault
        public static TextIOWrapperBuiltins.ClosedNode create() {
            return new ClosedNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ClosedNode.class)
        static final class ClosedNodeGen extends TextIOWrapperBuiltins.ClosedNode {

            /**
             * Same layout as NameNodeGen: bits 0-2 hold the three specialization flags and bits
             * 3-4 belong to the inlined attribute lookup.
             */
            private static final StateField STATE_0_ClosedNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectGetAttr INLINED_CLOSED_LOOKUP_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_ClosedNode_UPDATER.subUpdater(3, 2), ReferenceField.create(MethodHandles.lookup(), "closed_lookupAttr__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "closed_lookupAttr__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child @UnsafeAccessedField private Node closed_lookupAttr__field1_;
            @Child @UnsafeAccessedField private Node closed_lookupAttr__field2_;

            private ClosedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // The guard order is the same as in NameNodeGen: init error, then detached, then
                // the closed lookup on an attached object.
                if ((state_0 & 0b111) != 0 /* is-active initError(PTextIO, PRaiseNode) || attachError(PTextIO, PRaiseNode) || closed(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */ && (value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    if ((state_0 & 0b1) != 0 /* is-active initError(PTextIO, PRaiseNode) */) {
                        PRaiseNode initError_raiseNode__ = initError_raiseNode_;
                        // A null child is treated as not yet published, and the call falls back to
                        // executeAndSpecialize.
                        if (initError_raiseNode__ != null) {
                            if (!(value_.isOK())) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(value_, initError_raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active attachError(PTextIO, PRaiseNode) */) {
                        PRaiseNode attachError_raiseNode__ = attachError_raiseNode_;
                        if (attachError_raiseNode__ != null) {
                            if ((value_.isOK()) && (value_.isDetached())) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(value_, attachError_raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active closed(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */) {
                        if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(value_)) {
                            Node inliningTarget = this;
                            return TextIOWrapperBuiltins.ClosedNode.closed(frameValue, value_, inliningTarget, INLINED_CLOSED_LOOKUP_ATTR_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                if ((value instanceof PTextIO)) {
                    PTextIO value_ = (PTextIO) value;
                    if (!(value_.isOK())) {
                        PRaiseNode initError_raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(initError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence publishes the raise node before the state bit, keeping the
                        // null check in execute a rare fallback.
                        VarHandle.storeStoreFence();
                        initError_raiseNode_ = initError_raiseNode__;
                        state_0 = state_0_ = state_0 | 0b1 /* add-active initError(PTextIO, PRaiseNode) */;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(value_, initError_raiseNode__);
                    }
                    if ((value_.isOK()) && (value_.isDetached())) {
                        PRaiseNode attachError_raiseNode__ = (PRaiseNode) insert(PRaiseNode.create());
                        Objects.requireNonNull(attachError_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        attachError_raiseNode_ = attachError_raiseNode__;
                        state_0 = state_0_ = state_0 | 0b10 /* add-active attachError(PTextIO, PRaiseNode) */;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(value_, attachError_raiseNode__);
                    }
                    // Only an initialized, attached PTextIO gets here; the closed lookup reuses
                    // this node as its inlining target so the inlined state lives in state_0_.
                    if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(value_)) {
                        Node inliningTarget = this;
                        Node inliningTarget_ = inliningTarget;
                        state_0 = state_0_ = state_0 | 0b100 /* add-active closed(VirtualFrame, PTextIO, Node, PyObjectGetAttr) */;
                        return TextIOWrapperBuiltins.ClosedNode.closed(frameValue, value_, inliningTarget_, INLINED_CLOSED_LOOKUP_ATTR_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, value);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
    static final class NewlinesNodeFactory implements NodeFactory<NewlinesNode> {

        /**
         * A single shared, stateless factory. The nodes it creates carry all the per-site state.
         */
        private static final NewlinesNodeFactory NEWLINES_NODE_FACTORY_INSTANCE = new NewlinesNodeFactory();

        private NewlinesNodeFactory() {
        }

        @Override
        public Class<NewlinesNode> getNodeClass() {
            return NewlinesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NewlinesNode createNode(Object... arguments) {
            // This node takes no construction arguments. Any argument count other than zero is
            // rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<NewlinesNode> getInstance() {
            return NEWLINES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NewlinesNode create() {
            return new NewlinesNodeFactory.NewlinesNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
        static final class NewlinesNodeGen extends NewlinesNode {

            /**
             * The inlined attribute lookup keeps its state in bits 0 and 1 of ItData.it_state_0_
             * and its two child nodes in ItData's fields. This is why that data lives in a
             * separate node that is created only when a decoder is present.
             */
            private static final InlineSupport.StateField IT__NEWLINES_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private static final PyObjectGetAttr INLINED_IT_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, IT__NEWLINES_NODE_IT_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(ItData.lookup_(), "it_getAttr__field2_", Node.class)));
            /**
             * Bit 0 is the init error, bit 1 the detached error, bit 2 the no-decoder case and bit
             * 3 the decoder case. Zero means no case has run yet.
             */
            @CompilationFinal private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;
            @Child private PRaiseNode attachError_raiseNode_;
            @Child private ItData it_cache;

            private NewlinesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero state or a non-PTextIO argument always goes to the slow path. Only that
                // path can raise UnsupportedSpecializationException.
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTextIO arg0Value_) {
                    // The checks run in the same order as in executeAndSpecialize: not
                    // initialised, then detached, then decoder present or absent. The detached and
                    // decoder guards rely on the earlier ones having failed.
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        // The cached raise node is null-checked because another thread may set the
                        // state bit before this thread sees the field.
                        if (raiseNode__ != null && (!(arg0Value_.isOK()))) {
                            return InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__1 = this.attachError_raiseNode_;
                        if (raiseNode__1 != null && (arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                            return AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                        }
                    }
                    if ((state_0 & 0b100) != 0 && AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && (!(arg0Value_.hasDecoder()))) {
                        return none(frameValue, arg0Value_);
                    }
                    if ((state_0 & 0b1000) != 0) {
                        ItData s3_ = this.it_cache;
                        if (s3_ != null && AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && (arg0Value_.hasDecoder())) {
                            Node inliningTarget__ = s3_;
                            return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                        }
                    }
                }
                // Adding a case rewrites compiled state, so the compiled code must be invalidated
                // before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO arg0Value_) {
                    // An uninitialised wrapper is checked first. It must raise even if it would
                    // also look detached.
                    if ((!(arg0Value_.isOK()))) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted child fully visible before the field that
                        // publishes it. Other threads read the field without a lock and treat a
                        // non-null value as ready to use.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        // The state bit is set only after the cache field is stored. The fast path
                        // therefore never enables a case whose node is still missing.
                        state_0 |= 0b1;
                        this.state_0_ = state_0;
                        return InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if ((arg0Value_.isOK()) && (arg0Value_.isDetached())) {
                        PRaiseNode raiseNode__1 = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode__1;
                        state_0 |= 0b10;
                        this.state_0_ = state_0;
                        return AttachedCheckPythonUnaryBuiltinNode.attachError(arg0Value_, raiseNode__1);
                    }
                    // With no decoder there is nothing to cache, so only the state bit is
                    // recorded.
                    if (AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && (!(arg0Value_.hasDecoder()))) {
                        state_0 |= 0b100;
                        this.state_0_ = state_0;
                        return none(frameValue, arg0Value_);
                    }
                    Node inliningTarget__ = null;
                    if (AttachedCheckPythonUnaryBuiltinNode.checkAttached(arg0Value_) && (arg0Value_.hasDecoder())) {
                        // ItData becomes the inlining target for the attribute lookup, so the
                        // lookup's state lives with this case.
                        ItData s3_ = insert(new ItData());
                        inliningTarget__ = s3_;
                        VarHandle.storeStoreFence();
                        this.it_cache = s3_;
                        state_0 |= 0b1000;
                        this.state_0_ = state_0;
                        return doit(frameValue, arg0Value_, inliningTarget__, INLINED_IT_GET_ATTR_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Holds the per-case state for the decoder path. Fields marked UnsafeAccessedField are
             * reached through the updaters built from lookup_(), so their names must match those
             * strings.
             */
            @GeneratedBy(TextIOWrapperBuiltins.NewlinesNode.class)
            @DenyReplace
            private static final class ItData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int it_state_0_;
                @Child @UnsafeAccessedField private Node it_getAttr__field1_;
                @Child @UnsafeAccessedField private Node it_getAttr__field2_;

                ItData() {
                }

                /**
                 * A lookup made from inside this class, so the updaters can reach its private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ErrorsNode.class)
    static final class ErrorsNodeFactory implements NodeFactory<ErrorsNode> {

        private static final ErrorsNodeFactory ERRORS_NODE_FACTORY_INSTANCE = new ErrorsNodeFactory();

        private ErrorsNodeFactory() {
        }

        @Override
        public Class<ErrorsNode> getNodeClass() {
            return ErrorsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ErrorsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ErrorsNode> getInstance() {
            return ERRORS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ErrorsNode create() {
            return new ErrorsNodeFactory.ErrorsNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ErrorsNode.class)
        static final class ErrorsNodeGen extends ErrorsNode {

            /**
             * Bit 0 is the init error and bit 1 the normal read. A detached wrapper is not checked
             * here.
             */
            @CompilationFinal private int state_0_;
            @Child private PRaiseNode initError_raiseNode_;

            private ErrorsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */ && arg0Value instanceof PTextIO arg0Value_) {
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        if (raiseNode__ != null && (!(arg0Value_.isOK()))) {
                            return InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                        }
                    }
                    // Any wrapper that passed initialisation goes to doit, whether or not it is
                    // detached.
                    if ((state_0 & 0b10) != 0 && (arg0Value_.isOK())) {
                        return doit(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTextIO arg0Value_) {
                    if ((!(arg0Value_.isOK()))) {
                        PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        state_0 |= 0b1;
                        this.state_0_ = state_0;
                        return InitCheckPythonUnaryBuiltinNode.initError(arg0Value_, raiseNode__);
                    }
                    if (arg0Value_.isOK()) {
                        state_0 |= 0b10;
                        this.state_0_ = state_0;
                        return doit(arg0Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.ChunkSizeNode.class)
    static final class ChunkSizeNodeFactory implements NodeFactory<ChunkSizeNode> {

        private static final ChunkSizeNodeFactory CHUNK_SIZE_NODE_FACTORY_INSTANCE = new ChunkSizeNodeFactory();

        private ChunkSizeNodeFactory() {
        }

        @Override
        public Class<ChunkSizeNode> getNodeClass() {
            return ChunkSizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public ChunkSizeNode createNode(Object... arguments) {
            // A null array is accepted. The constructor then leaves both argument children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ChunkSizeNode> getInstance() {
            return CHUNK_SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ChunkSizeNode create(ReadArgumentNode[] arguments) {
            return new ChunkSizeNodeFactory.ChunkSizeNodeGen(arguments);
        }

        @GeneratedBy(TextIOWrapperBuiltins.ChunkSizeNode.class)
        static final class ChunkSizeNodeGen extends ChunkSizeNode {

            /**
             * One int holds everything. Bits 0 to 3 select the cases, bits 4 to 8 belong to the
             * inlined size conversion and bit 9 to the lazy raise node. Changing a sub-updater
             * range would overlap these fields.
             */
            private static final InlineSupport.StateField STATE_0_ChunkSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyNumberAsSizeNode INLINED_CHUNK_SIZE_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_ChunkSizeNode_UPDATER.subUpdater(4, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chunkSize_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chunkSize_asSizeNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_CHUNK_SIZE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ChunkSizeNode_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "chunkSize_raiseNode__field1_", Node.class)));
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PRaiseNode raiseNode;
            @Child @UnsafeAccessedField private Node chunkSize_asSizeNode__field1_;
            @Child @UnsafeAccessedField private Node chunkSize_asSizeNode__field2_;
            @Child @UnsafeAccessedField private Node chunkSize_raiseNode__field1_;

            private ChunkSizeNodeGen(ReadArgumentNode[] arguments) {
                // Missing array entries leave the matching child null instead of throwing an index
                // error.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated on every call, before any state check, so their
                // side effects happen even when the call then specialises or fails.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Only the low four bits count as active cases. The bits above them hold inlined
                // node state and may be non-zero on their own.
                if ((state_0 & 0b1111) != 0 /* is-active */ && arguments0Value_ instanceof PTextIO arguments0Value__) {
                    // Bit 0 is reading chunk size, meaning the second argument is the no-value
                    // marker. Bit 1 is setting it. Bit 2 is the init error and bit 3 the detached
                    // error.
                    if ((state_0 & 0b1) != 0 && arguments1Value_ instanceof PNone arguments1Value__) {
                        // Only the no-value marker means a read. Other PNone values, such as None,
                        // fall through to the setter case.
                        if (arguments0Value__.isOK() && (!(arguments0Value__.isDetached())) && PGuards.isNoValue(arguments1Value__)) {
                            return none(arguments0Value__, arguments1Value__);
                        }
                    }
                    if ((state_0 & 0b1110) != 0) {
                        if ((state_0 & 0b10) != 0) {
                            // The setter converts the value to a size and may raise. It uses this
                            // node as its inlining target, so its state lives in state_0_ and the
                            // chunkSize_ fields.
                            if (arguments0Value__.isOK() && (!(arguments0Value__.isDetached())) && (!(PGuards.isNoValue(arguments1Value_)))) {
                                Node inliningTarget__ = this;
                                return chunkSize(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_CHUNK_SIZE_AS_SIZE_NODE_, INLINED_CHUNK_SIZE_RAISE_NODE_);
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            // The init and detached error cases share one raise node, created by
                            // whichever of them runs first.
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null && (!(arguments0Value__.isOK()))) {
                                return initError(arguments0Value__, arguments1Value_, raiseNode_);
                            }
                        }
                        if ((state_0 & 0b1000) != 0) {
                            PRaiseNode raiseNode_1 = this.raiseNode;
                            if (raiseNode_1 != null && (arguments0Value__.isOK()) && (arguments0Value__.isDetached())) {
                                return attachError(arguments0Value__, arguments1Value_, raiseNode_1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                            Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PTextIO arguments0Value_) {
                    // Read and write are tried before the error cases. Their guards already
                    // require an initialised, attached wrapper, so the order does not change which
                    // case wins.
                    if (arguments1Value instanceof PNone arguments1Value_ && (arguments0Value_.isOK() && (!(arguments0Value_.isDetached())) && PGuards.isNoValue(arguments1Value_))) {
                        state_0 |= 0b1;
                        this.state_0_ = state_0;
                        return none(arguments0Value_, arguments1Value_);
                    }
                    Node inliningTarget__ = null;
                    if (arguments0Value_.isOK() && (!(arguments0Value_.isDetached())) && (!(PGuards.isNoValue(arguments1Value)))) {
                        inliningTarget__ = this;
                        state_0 |= 0b10;
                        this.state_0_ = state_0;
                        return chunkSize(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_CHUNK_SIZE_AS_SIZE_NODE_, INLINED_CHUNK_SIZE_RAISE_NODE_);
                    }
                    if ((!(arguments0Value_.isOK()))) {
                        PRaiseNode raiseNode_1 = this.raiseNode;
                        // The shared raise node is reused if the other error case already created
                        // it. Otherwise it is created here.
                        if (raiseNode_1 == null) {
                            raiseNode_1 = insert(PRaiseNode.create());
                            // Null is reserved to mean "not yet created" for the shared field, so
                            // a null from creation cannot be stored.
                            if (raiseNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // The fence publishes the new child before other threads can see it
                            // through the field.
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_1;
                        }
                        state_0 |= 0b100;
                        this.state_0_ = state_0;
                        return initError(arguments0Value_, arguments1Value, raiseNode_1);
                    }
                    if ((arguments0Value_.isOK()) && (arguments0Value_.isDetached())) {
                        PRaiseNode raiseNode_2 = this.raiseNode;
                        if (raiseNode_2 == null) {
                            raiseNode_2 = insert(PRaiseNode.create());
                            if (raiseNode_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_2;
                        }
                        state_0 |= 0b1000;
                        this.state_0_ = state_0;
                        return attachError(arguments0Value_, arguments1Value, raiseNode_2);
                    }
                }
                // Only reached when the first argument is not a PTextIO, since the four guards
                // together cover every PTextIO.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    @GeneratedBy(TextIOWrapperBuiltins.IternextNode.class)
    static final class IternextNodeFactory implements NodeFactory<TextIOWrapperBuiltins.IternextNode> {
        private static final IternextNodeFactory ITERNEXT_NODE_FACTORY_INSTANCE = new IternextNodeFactory();

        private IternextNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.IternextNode> getNodeClass() {
            return TextIOWrapperBuiltins.IternextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.IternextNode createNode(java.lang.Object... arguments) {
            // Only the zero-argument signature is supported; any arguments at all are rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.IternextNode> getInstance() {
            return ITERNEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.IternextNode create() {
            return new IternextNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.IternextNode.class)
        static final class IternextNodeGen extends TextIOWrapperBuiltins.IternextNode {

            private static final InlineSupport.StateField STATE_0_IternextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            // bit 0: init error cached, bit 1: detached error cached, bit 2: readline path cached
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private PRaiseNode attachError_raiseNode_;
            @Node.Child private TextIOWrapperNodes.ReadlineNode it_readlineNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_raiseNode__field1_;

            private IternextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfArg) {
                int state_0 = state_0_;
                // The 0x7 mask checks whether any specialization has been cached yet; with no bits
                // set every call goes to executeAndSpecialize.
                if ((state_0 & 0x7) != 0 && selfArg instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) selfArg;
                    if ((state_0 & 0x1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!self_.isOK()) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0x2) != 0) {
                        PRaiseNode raiseNode1 = this.attachError_raiseNode_;
                        if (raiseNode1 != null) {
                            // The detached check runs only for an initialized object; an
                            // uninitialized one is caught by the init-error branch above, so init
                            // errors take precedence over detach errors.
                            if (self_.isOK() && self_.isDetached()) {
                                return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(self_, raiseNode1);
                            }
                        }
                    }
                    if ((state_0 & 0x4) != 0) {
                        TextIOWrapperNodes.ReadlineNode readlineNode = this.it_readlineNode_;
                        if (readlineNode != null) {
                            // Iteration reads a line only when the wrapper is attached and open;
                            // if either fails, the call falls back to executeAndSpecialize, which
                            // throws UnsupportedSpecializationException when no other branch fits.
                            if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(self_)
                                            && isOpen(frameValue, self_)) {
                                Node inliningTarget__ = this;
                                return TextIOWrapperBuiltins.IternextNode.doit(frameValue, self_, inliningTarget__, readlineNode, INLINED_IT_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Any miss on the fast path deoptimizes compiled code before a new specialization
                // is added, because the state bits are compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfArg);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfArg) {
                int state_0 = state_0_;
                if (selfArg instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) selfArg;
                    if (!self_.isOK()) {
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted child visible before the state bit that
                        // guards it; a reader that sees bit 0 set must never find a null raise
                        // node.
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        // The state is written only after the cache field, so the fast path in
                        // execute can trust the bit together with its null check.
                        state_0 = state_0 | 0x1;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, raiseNode__);
                    }
                    // Repeating isOK() keeps this guard identical to the one in execute, so both
                    // paths pick the same specialization for the same object.
                    if (self_.isOK() && self_.isDetached()) {
                        PRaiseNode raiseNode1 = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.attachError_raiseNode_ = raiseNode1;
                        state_0 = state_0 | 0x2;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.attachError(self_, raiseNode1);
                    }
                    {
                        Node inliningTarget__ = null;
                        // inliningTarget__ stays null until this guard passes, so doit is only
                        // ever handed this node as its inlining target.
                        if (TextIOWrapperBuiltins.AttachedCheckPythonUnaryBuiltinNode.checkAttached(self_)
                                        && isOpen(frameValue, self_)) {
                            inliningTarget__ = this;
                            TextIOWrapperNodes.ReadlineNode readlineNode = this.insert(TextIOWrapperNodesFactory.ReadlineNodeGen.create());
                            Objects.requireNonNull(readlineNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.it_readlineNode_ = readlineNode;
                            state_0 = state_0 | 0x4;
                            state_0_ = state_0;
                            return TextIOWrapperBuiltins.IternextNode.doit(frameValue, self_, inliningTarget__, readlineNode, INLINED_IT_RAISE_NODE_);
                        }
                    }
                }
                // A non-PTextIO argument, or a PTextIO that is initialized, attached and closed,
                // matches no specialization and reaches this throw.
                throw new UnsupportedSpecializationException(this, null, selfArg);
            }

            /**
             * The inlined raise node keeps its own state in bit 3 of state_0_, one bit past the
             * three specialization bits, so the mask 0x7 in execute never sees it.
             */
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            IternextNodeGen.STATE_0_IternextNode_UPDATER.subUpdater(3, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_raiseNode__field1_", Node.class)));
        }

    }

    @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<TextIOWrapperBuiltins.ReprNode> {
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.ReprNode> getNodeClass() {
            return TextIOWrapperBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.ReprNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
        static final class ReprNodeGen extends TextIOWrapperBuiltins.ReprNode {

            private static final InlineSupport.StateField IT__REPR_NODE_IT_STATE_0_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_0_");
            private static final InlineSupport.StateField IT__REPR_NODE_IT_STATE_1_UPDATER = InlineSupport.StateField.create(ItData.lookup_(), "it_state_1_");
            /**
             * The attribute lookup takes bits 0 to 4 of it_state_0_ and eight reference fields in
             * ItData.
             */
            private static final PyObjectLookupAttr INLINED_IT_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                            ReprNodeGen.IT__REPR_NODE_IT_STATE_0_UPDATER.subUpdater(0, 5),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field4_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field5_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field6_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field7_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_lookup__field8_", Node.class)));
            /**
             * The string conversion takes the next 11 bits, 5 to 15, so it follows the lookup with
             * no overlap.
             */
            private static final IONodes.ToTruffleStringNode INLINED_IT_TO_STRING_ = IONodesFactory.ToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(IONodes.ToTruffleStringNode.class,
                            ReprNodeGen.IT__REPR_NODE_IT_STATE_0_UPDATER.subUpdater(5, 11),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_toString__field3_", Node.class)));
            /**
             * The ValueError profile needs 22 bits, more than it_state_0_ has left, so it uses the
             * separate it_state_1_.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IT_IS_VALUE_ERROR_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                            ReprNodeGen.IT__REPR_NODE_IT_STATE_1_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isValueError__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_isValueError__field2_", Node.class)));
            /**
             * The raise node takes bit 16 of it_state_0_, right after the string conversion's
             * range; bits 0 to 16 are now in use.
             */
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            ReprNodeGen.IT__REPR_NODE_IT_STATE_0_UPDATER.subUpdater(16, 1),
                            InlineSupport.ReferenceField.create(ItData.lookup_(), "it_raiseNode__field1_", Node.class)));

            // bit 0: init error cached, bit 1: repr path cached
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode initError_raiseNode_;
            @Node.Child private ItData it_cache;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object selfArg) {
                int state_0 = state_0_;
                // Any nonzero state means at least one of the two specializations has been cached.
                if (state_0 != 0 && selfArg instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) selfArg;
                    if ((state_0 & 0x1) != 0) {
                        PRaiseNode raiseNode__ = this.initError_raiseNode_;
                        if (raiseNode__ != null) {
                            if (!self_.isOK()) {
                                return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, raiseNode__);
                            }
                        }
                    }
                    if ((state_0 & 0x2) != 0) {
                        ItData s1_ = this.it_cache;
                        if (s1_ != null) {
                            // The repr path needs only an initialized object; a detached wrapper
                            // still goes through doit, unlike iternext.
                            if (self_.isOK()) {
                                // The inlined nodes store their state in the ItData instance, so
                                // ItData rather than this node is the inlining target.
                                Node inliningTarget__ = s1_;
                                return TextIOWrapperBuiltins.ReprNode.doit(frameValue, self_, inliningTarget__, INLINED_IT_LOOKUP_, s1_.repr_, s1_.simpleTruffleStringFormatNode_, INLINED_IT_TO_STRING_, INLINED_IT_IS_VALUE_ERROR_, INLINED_IT_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfArg);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue,
                            Object selfArg) {
                int state_0 = state_0_;
                if (selfArg instanceof PTextIO) {
                    PTextIO self_ = (PTextIO) selfArg;
                    if (!self_.isOK()) {
                        PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.initError_raiseNode_ = raiseNode__;
                        state_0 = state_0 | 0x1;
                        state_0_ = state_0;
                        return TextIOWrapperBuiltins.InitCheckPythonUnaryBuiltinNode.initError(self_, raiseNode__);
                    }
                    {
                        Node inliningTarget__ = null;
                        if (self_.isOK()) {
                            // All helper nodes are inserted under the new ItData before it is
                            // published in it_cache, so none of them are visible half-built.
                            ItData s1_ = this.insert(new ItData());
                            inliningTarget__ = s1_;
                            LookupAndCallUnaryNode repr = s1_.insert(LookupAndCallUnaryNode.create(SpecialMethodSlot.Repr));
                            Objects.requireNonNull(repr, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.repr_ = repr;
                            StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode = s1_.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            Objects.requireNonNull(simpleTruffleStringFormatNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode;
                            // One fence covers both cached children of ItData; it_cache and then
                            // the state bit are written only after it.
                            VarHandle.storeStoreFence();
                            this.it_cache = s1_;
                            state_0 = state_0 | 0x2;
                            state_0_ = state_0;
                            // The first call uses the local repr and format nodes instead of
                            // reading them back from s1_; they are the same objects.
                            return TextIOWrapperBuiltins.ReprNode.doit(frameValue, self_, inliningTarget__, INLINED_IT_LOOKUP_, repr, simpleTruffleStringFormatNode, INLINED_IT_TO_STRING_, INLINED_IT_IS_VALUE_ERROR_, INLINED_IT_RAISE_NODE_);
                        }
                    }
                }
                // Reached only for an argument that is not a PTextIO; every PTextIO matches one of
                // the two branches above.
                throw new UnsupportedSpecializationException(this, null, selfArg);
            }

            @GeneratedBy(TextIOWrapperBuiltins.ReprNode.class)
            @DenyReplace
            private static final class ItData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int it_state_1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_lookup__field8_;
                @Node.Child LookupAndCallUnaryNode repr_;
                @Node.Child StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_toString__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_isValueError__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_isValueError__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node it_raiseNode__field1_;

                ItData() {
                }

                /**
                 * Gives the updaters in ReprNodeGen a lookup that can reach ItData's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

}
