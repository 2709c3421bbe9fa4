package com.oracle.graal.python.builtins.objects.cext.hpy;

import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one node class per context function. Each has a specializing cached node and a shared
 * uncached instance that both dispatch to the same static doGeneric.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    /**
     * Node for GraalHPyTypeGenericNew with a single doGeneric specialization. The arguments must
     * be a GraalHPyContext and a long arg2. An exact class profile is inlined into this node's
     * state word.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeGenericNew.class)
    public static final class GraalHPyTypeGenericNewNodeGen extends GraalHPyContextFunctions.GraalHPyTypeGenericNew {

        private static final InlineSupport.StateField STATE_0_GraalHPyTypeGenericNew_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The class profile keeps its own state in bits 1 to 2 of state_0_ (offset 1, length 2).
         * This leaves bit 0 free for the doGeneric active flag. The profiled class itself lives in
         * classProfile__field1_.
         */
        private static final InlinedExactClassProfile INLINED_CLASS_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_GraalHPyTypeGenericNew_UPDATER.subUpdater(1, 2),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classProfile__field1_", Class.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 means doGeneric is active. Bits 1 to 2 belong to INLINED_CLASS_PROFILE_. Changing
         * either layout means changing the subUpdater offsets to match.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> classProfile__field1_;
        /**
         * Set once, on first specialization, and never cleared afterwards.
         */
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child private GraalHPyCAccess.AllocateNode allocateNode_;

        private GraalHPyTypeGenericNewNodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0,
                        Object arg1,
                        Object arg2,
                        Object arg3) {
            int state_ = state_0_;
            // Bit 0 of state_0_ marks doGeneric as active. Both cached children must also be
            // non-null before the fast path runs. A call whose context is not a GraalHPyContext,
            // or whose arg2 is not a boxed Long, falls through to executeAndSpecialize.
            if ((state_ & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, Object, long, Object, Node, PythonObjectFactory, AllocateNode, InlinedExactClassProfile) */ && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        GraalHPyCAccess.AllocateNode allocateNode__ = this.allocateNode_;
                        if (allocateNode__ != null) {
                            Node inliningTarget__ = this;
                            return GraalHPyContextFunctions.GraalHPyTypeGenericNew.doGeneric(context_, arg0, arg1, arg2_, arg3, inliningTarget__, factory__, allocateNode__, INLINED_CLASS_PROFILE_);
                        }
                    }
                }
            }
            // Reaching this point means the node must change, so any compiled code for it is
            // invalidated and execution continues in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0, arg1, arg2, arg3);
        }

        private Object executeAndSpecialize(Object context, Object arg0,
                        Object arg1,
                        Object arg2,
                        Object arg3) {
            int state_ = state_0_;
            // Stays null on the throwing path, because the profile is only touched when doGeneric
            // runs.
            Node inliningTarget__ = null;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                if (arg2 instanceof Long) {
                    long arg2_ = (long) arg2;
                    // This node is the inlining target, so the inlined class profile reads and
                    // writes its state in this node's own fields.
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    // A cache value of null would look the same as an uninitialized field. The
                    // fast path would then never take over, and every call would specialize again,
                    // so null is rejected here.
                    factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted node fully visible before its reference is
                    // published. Without it, another thread could see a non-null factory_ on the
                    // fast path while the node's fields are not yet written.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The AllocateNode is created for the context of the first call only. Later
                    // calls reuse it whatever context they pass.
                    GraalHPyCAccess.AllocateNode allocateNode__ = this.insert((GraalHPyCAccess.AllocateNode.create(context_)));
                    allocateNode__ = Objects.requireNonNull(allocateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.allocateNode_ = allocateNode__;
                    state_ = state_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, Object, long, Object, Node, PythonObjectFactory, AllocateNode, InlinedExactClassProfile) */;
                    // The state bit is written only after both caches are stored. A thread that
                    // sees bit 0 set therefore also finds non-null children, and the null checks
                    // on the fast path are only a guard against a torn publish.
                    state_0_ = state_;
                    return GraalHPyContextFunctions.GraalHPyTypeGenericNew.doGeneric(context_, arg0, arg1, arg2_, arg3, inliningTarget__, factory__, allocateNode__, INLINED_CLASS_PROFILE_);
                }
            }
            // The state is left unchanged here. A later call with a GraalHPyContext and a Long
            // arg2 can still specialize.
            throw new UnsupportedSpecializationException(this, null, context, arg0, arg1, arg2, arg3);
        }

        /**
         * The exception is built behind a boundary so its construction stays out of compiled code.
         * Only the uncached path uses this helper.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object context, Object arg0,
                        Object arg1,
                        Object arg2,
                        Object arg3) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0, arg1, arg2, arg3);
        }

        /**
         * Each call returns a fresh node with state 0. Its first execution always goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeGenericNew create() {
            return new GraalHPyTypeGenericNewNodeGen();
        }

        /**
         * Returns the same instance on every call. It is safe to share only because Uncached keeps
         * no per-call state.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTypeGenericNew getUncached() {
            return GraalHPyTypeGenericNewNodeGen.UNCACHED;
        }

        /**
         * A single shared instance that cannot be adopted into a node tree or replaced. It holds
         * no cached state and passes uncached variants of every helper on each call.
         */
        @DenyReplace
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTypeGenericNew.class)
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTypeGenericNew implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object context, Object arg0,
                            Object arg1,
                            Object arg2,
                            Object arg3) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    if (arg2 instanceof Long) {
                        long arg2_ = (long) arg2;
                        // The uncached AllocateNode is looked up per call for the given context,
                        // so it always matches the current context.
                        return GraalHPyContextFunctions.GraalHPyTypeGenericNew.doGeneric(context_, arg0, arg1, arg2_, arg3, this, PythonObjectFactory.getUncached(), GraalHPyCAccess.AllocateNode.getUncached(context_),
                                        InlinedExactClassProfile.getUncached());
                    }
                }
                throw newUnsupportedSpecializationException5(this, context, arg0, arg1, arg2, arg3);
            }

        }

    }

    /**
     * Node for GraalHPyAbsolute with a single doGeneric specialization. It caches an attribute
     * reader and a unary call node once the first call supplies a GraalHPyContext.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyAbsolute.class)
    public static final class GraalHPyAbsoluteNodeGen extends GraalHPyContextFunctions.GraalHPyAbsolute {

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit 0 means doGeneric is active. No other bits are used.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyAbsoluteNodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_ = state_0_;
            // Only bit 0 is ever set, so any non-zero state means doGeneric is active.
            if (state_ != 0 /* is-non-default */ && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeFromObjectNode__ != null) {
                    CallUnaryMethodNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyAbsolute.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_ = state_0_;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                readAttributeFromObjectNode__ = Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The reader must be visible before its reference is, for the same reason as the
                // fence before callNode_.
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                CallUnaryMethodNode callNode__ = this.insert((CallUnaryMethodNode.create()));
                callNode__ = Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // Set only after both children are published, so the fast path never sees the bit
                // with a missing child.
                state_ = state_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                state_0_ = state_;
                return GraalHPyContextFunctions.GraalHPyAbsolute.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
            }
            // Thrown only when context is not a GraalHPyContext. arg0 is not checked on any path.
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyAbsolute create() {
            return new GraalHPyAbsoluteNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyAbsolute getUncached() {
            return GraalHPyAbsoluteNodeGen.UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyAbsolute.class)
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyAbsolute implements UnadoptableNode {

            /**
             * Runs outside compiled code because it uses uncached helpers on every call.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object context, Object arg0) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyContextFunctions.GraalHPyAbsolute.doGeneric(context_, arg0, (ReadAttributeFromObjectNode.getUncached()), (CallUnaryMethodNode.getUncached()));
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }

        }

    }

    /**
     * Node for GraalHPyLong. It follows the same single-specialization layout as
     * GraalHPyAbsoluteNodeGen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyLong.class)
    public static final class GraalHPyLongNodeGen extends GraalHPyContextFunctions.GraalHPyLong {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyLongNodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_ = state_0_;
            if (state_ != 0 /* is-non-default */ && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeFromObjectNode__ != null) {
                    CallUnaryMethodNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyLong.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_ = state_0_;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                readAttributeFromObjectNode__ = Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                CallUnaryMethodNode callNode__ = this.insert((CallUnaryMethodNode.create()));
                callNode__ = Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // Written last, after both children are stored behind fences.
                state_ = state_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                state_0_ = state_;
                return GraalHPyContextFunctions.GraalHPyLong.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
            }
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLong create() {
            return new GraalHPyLongNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyLong getUncached() {
            return GraalHPyLongNodeGen.UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyLong.class)
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyLong implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object context, Object arg0) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyContextFunctions.GraalHPyLong.doGeneric(context_, arg0, (ReadAttributeFromObjectNode.getUncached()), (CallUnaryMethodNode.getUncached()));
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }

        }

    }

    /**
     * Node for GraalHPyFloat. It follows the same single-specialization layout as
     * GraalHPyAbsoluteNodeGen.
     */
    @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloat.class)
    public static final class GraalHPyFloatNodeGen extends GraalHPyContextFunctions.GraalHPyFloat {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private ReadAttributeFromObjectNode readAttributeFromObjectNode_;
        @Node.Child private CallUnaryMethodNode callNode_;

        private GraalHPyFloatNodeGen() {
        }

        @Override
        public Object execute(Object context, Object arg0) {
            int state_ = state_0_;
            if (state_ != 0 /* is-non-default */ && context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.readAttributeFromObjectNode_;
                if (readAttributeFromObjectNode__ != null) {
                    CallUnaryMethodNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        return GraalHPyContextFunctions.GraalHPyFloat.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, arg0);
        }

        private Object executeAndSpecialize(Object context, Object arg0) {
            int state_ = state_0_;
            if (context instanceof GraalHPyContext) {
                GraalHPyContext context_ = (GraalHPyContext) context;
                ReadAttributeFromObjectNode readAttributeFromObjectNode__ = this.insert((ReadAttributeFromObjectNode.create()));
                readAttributeFromObjectNode__ = Objects.requireNonNull(readAttributeFromObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readAttributeFromObjectNode_ = readAttributeFromObjectNode__;
                CallUnaryMethodNode callNode__ = this.insert((CallUnaryMethodNode.create()));
                callNode__ = Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                // Written last, after both children are stored behind fences.
                state_ = state_ | 0b1 /* add-active doGeneric(GraalHPyContext, Object, ReadAttributeFromObjectNode, CallUnaryMethodNode) */;
                state_0_ = state_;
                return GraalHPyContextFunctions.GraalHPyFloat.doGeneric(context_, arg0, readAttributeFromObjectNode__, callNode__);
            }
            throw new UnsupportedSpecializationException(this, null, context, arg0);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object context, Object arg0) {
            return new UnsupportedSpecializationException(thisNode_, null, context, arg0);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFloat create() {
            return new GraalHPyFloatNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyFloat getUncached() {
            return GraalHPyFloatNodeGen.UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(GraalHPyContextFunctions.GraalHPyFloat.class)
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyFloat implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Object context, Object arg0) {
                if (context instanceof GraalHPyContext) {
                    GraalHPyContext context_ = (GraalHPyContext) context;
                    return GraalHPyContextFunctions.GraalHPyFloat.doGeneric(context_, arg0, (ReadAttributeFromObjectNode.getUncached()), (CallUnaryMethodNode.getUncached()));
                }
                throw newUnsupportedSpecializationException2(this, context, arg0);
            }

        }

    }

}
