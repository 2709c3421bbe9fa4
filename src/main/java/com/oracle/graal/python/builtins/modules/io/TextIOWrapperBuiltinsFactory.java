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

    }

}
