package com.oracle.graal.python.builtins.objects.cext.hpy;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrOccurred.class)
    public static final class GraalHPyErrOccurredNodeGen extends GraalHPyContextFunctions.GraalHPyErrOccurred {

        private static final InlineSupport.StateField STATE_0_GraalHPyErrOccurred_UPDATER;
        /**
         * Inlined nodes are shared static instances with no state of their own. All their state
         * lives in the fields of the node passed as inliningTarget, so that node must always be
         * this one.
         */
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_;
        private static final Uncached UNCACHED;

        /**
         * Compiled code treats this value as a constant. Any change to it must go through
         * transferToInterpreterAndInvalidate first, so that code built on the old value is
         * discarded.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        private GraalHPyErrOccurredNodeGen() {
        }

        @Override
        public Object execute(Object contextObj) {
            int state_0 = state_0_;
            // Bit 0 set means the GraalHPyContext case has been seen before. Only then does the
            // fast path run without touching state.
            if ((state_0 & 0x00000001) != 0 && contextObj instanceof GraalHPyContext context) {
                // Inlined nodes read and write their state through this node's fields, so this
                // node is passed as their target.
                Node inliningTarget = this;
                return GraalHPyContextFunctions.GraalHPyErrOccurred.doGeneric(context, inliningTarget, INLINED_GET_THREAD_STATE_NODE_);
            } else {
                // This path writes state_0_, which compiled code assumed was fixed. It must run in
                // the interpreter and invalidate that compiled code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(contextObj);
            }
        }

        private int executeAndSpecialize(Object contextObj) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (contextObj instanceof GraalHPyContext context) {
                // The state is updated before doGeneric runs. An exception thrown from doGeneric
                // therefore still leaves the node specialized.
                inliningTarget = this;
                state_0 = state_0 | 0x00000001;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyErrOccurred.doGeneric(context, inliningTarget, INLINED_GET_THREAD_STATE_NODE_);
            }
            // Any context argument that is not a GraalHPyContext, including null, ends here.
            throw new UnsupportedSpecializationException(this, null, contextObj);
        }

        /**
         * Boundary for creating an {@link UnsupportedSpecializationException}.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode, Object contextObj) {
            return new UnsupportedSpecializationException(thisNode, null, contextObj);
        }

        static {
            STATE_0_GraalHPyErrOccurred_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // The inlined thread-state node keeps its own state in bits 1 to 4 of state_0_ (mask
            // 0x1E), next to this node's bit 0 (0x01). Any new bit for this node must avoid those
            // positions, or the two would corrupt each other's state.
            INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_GraalHPyErrOccurred_UPDATER.subUpdater(1, 4)));
            UNCACHED = new Uncached();
        }

        /**
         * Each call returns a fresh, unadopted node that starts with no specialization.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrOccurred create() {
            return new GraalHPyErrOccurredNodeGen();
        }

        /**
         * The same shared instance is returned on every call, for use where no node tree is
         * available.
         */
        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrOccurred getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrOccurred.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrOccurred implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object contextObj) {
                if (contextObj instanceof GraalHPyContext context) {
                    return GraalHPyContextFunctions.GraalHPyErrOccurred.doGeneric(context, this, PythonContext.GetThreadStateNode.getUncached());
                }
                throw GraalHPyErrOccurredNodeGen.newUnsupportedSpecializationException1(this, contextObj);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrExceptionMatches.class)
    public static final class GraalHPyErrExceptionMatchesNodeGen extends GraalHPyContextFunctions.GraalHPyErrExceptionMatches {

        private static final InlineSupport.StateField STATE_0_GraalHPyErrExceptionMatches_UPDATER;
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_;
        private static final Uncached UNCACHED;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private GraalHPyNodes.RecursiveExceptionMatches exceptionMatches_;

        private GraalHPyErrExceptionMatchesNodeGen() {
        }

        @Override
        public Object execute(Object contextObj, Object obj) {
            int state_0 = state_0_;
            if ((state_0 & 0x00000001) != 0 && contextObj instanceof GraalHPyContext context) {
                GraalHPyNodes.RecursiveExceptionMatches exceptionMatchesNode__ = this.exceptionMatches_;
                // The state bit alone does not prove the child is present. A null child sends the
                // call back through specialization rather than passing null on.
                if (exceptionMatchesNode__ != null) {
                    Node inliningTarget = this;
                    return GraalHPyContextFunctions.GraalHPyErrExceptionMatches.doGeneric(context, obj, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, exceptionMatchesNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(contextObj, obj);
        }

        private Object executeAndSpecialize(Object contextObj, Object obj) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (contextObj instanceof GraalHPyContext context) {
                inliningTarget = this;
                GraalHPyNodes.RecursiveExceptionMatches exceptionMatchesNode__ = this.insert((GraalHPyNodesFactory.RecursiveExceptionMatchesNodeGen.create()));
                // A null cached node could not be told apart from "not yet initialized". Every
                // call would then fall back to specialization, so a null is rejected here instead.
                Objects.requireNonNull(exceptionMatchesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted node fully visible before the field holding it is
                // published. Without it, another thread could read a non-null field and see a node
                // that is only partly built.
                VarHandle.storeStoreFence();
                // The child is stored before state bit 0 is set. A thread that sees the bit
                // therefore also finds the child, and the null check in execute covers the window
                // between the two writes.
                this.exceptionMatches_ = exceptionMatchesNode__;
                state_0 = state_0 | 0x00000001;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyErrExceptionMatches.doGeneric(context, obj, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, exceptionMatchesNode__);
            }
            throw new UnsupportedSpecializationException(this, null, contextObj, obj);
        }

        /**
         * Boundary for creating an {@link UnsupportedSpecializationException}.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object contextObj, Object obj) {
            return new UnsupportedSpecializationException(thisNode, null, contextObj, obj);
        }

        static {
            STATE_0_GraalHPyErrExceptionMatches_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_GraalHPyErrExceptionMatches_UPDATER.subUpdater(1, 4)));
            UNCACHED = new Uncached();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrExceptionMatches create() {
            return new GraalHPyErrExceptionMatchesNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrExceptionMatches getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrExceptionMatches.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrExceptionMatches implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object contextObj, Object obj) {
                if (contextObj instanceof GraalHPyContext context) {
                    return GraalHPyContextFunctions.GraalHPyErrExceptionMatches.doGeneric(context, obj, this, PythonContext.GetThreadStateNode.getUncached(), GraalHPyNodesFactory.RecursiveExceptionMatchesNodeGen.getUncached());
                }
                throw GraalHPyErrExceptionMatchesNodeGen.newUnsupportedSpecializationException2(this, contextObj, obj);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrClear.class)
    public static final class GraalHPyErrClearNodeGen extends GraalHPyContextFunctions.GraalHPyErrClear {

        private static final InlineSupport.StateField STATE_0_GraalHPyErrClear_UPDATER;
        private static final PythonContext.GetThreadStateNode INLINED_GET_THREAD_STATE_NODE_;
        private static final CExtCommonNodes.ClearCurrentExceptionNode INLINED_CLEAR_CURRENT_EXCEPTION_NODE_;
        private static final Uncached UNCACHED;

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node clearCurrentExceptionNode__field1_;

        private GraalHPyErrClearNodeGen() {
        }

        @Override
        public Object execute(Object contextObj) {
            int state_0 = state_0_;
            if ((state_0 & 0x00000001) != 0 && contextObj instanceof GraalHPyContext context) {
                Node inliningTarget = this;
                return GraalHPyContextFunctions.GraalHPyErrClear.doGeneric(context, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
            } else {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(contextObj);
            }
        }

        private Object executeAndSpecialize(Object contextObj) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (contextObj instanceof GraalHPyContext context) {
                inliningTarget = this;
                state_0 = state_0 | 0x00000001;
                this.state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyErrClear.doGeneric(context, inliningTarget, INLINED_GET_THREAD_STATE_NODE_, INLINED_CLEAR_CURRENT_EXCEPTION_NODE_);
            }
            throw new UnsupportedSpecializationException(this, null, contextObj);
        }

        /**
         * Boundary for creating an {@link UnsupportedSpecializationException}.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode, Object contextObj) {
            return new UnsupportedSpecializationException(thisNode, null, contextObj);
        }

        static {
            STATE_0_GraalHPyErrClear_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            INLINED_GET_THREAD_STATE_NODE_ = PythonContextFactory.GetThreadStateNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, STATE_0_GraalHPyErrClear_UPDATER.subUpdater(1, 4)));
            // The inlined clear-exception node gets bit 5 (mask 0x20), just above the thread-state
            // node's bits 1 to 4. Its child node is kept in clearCurrentExceptionNode__field1_
            // rather than in a field of its own.
            INLINED_CLEAR_CURRENT_EXCEPTION_NODE_ = CExtCommonNodesFactory.ClearCurrentExceptionNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CExtCommonNodes.ClearCurrentExceptionNode.class, STATE_0_GraalHPyErrClear_UPDATER.subUpdater(5, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearCurrentExceptionNode__field1_", Node.class)));
            UNCACHED = new Uncached();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrClear create() {
            return new GraalHPyErrClearNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrClear getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrClear.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrClear implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object contextObj) {
                if (contextObj instanceof GraalHPyContext context) {
                    return GraalHPyContextFunctions.GraalHPyErrClear.doGeneric(context, this, PythonContext.GetThreadStateNode.getUncached(), CExtCommonNodesFactory.ClearCurrentExceptionNodeGen.getUncached());
                }
                throw GraalHPyErrClearNodeGen.newUnsupportedSpecializationException1(this, contextObj);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrWarnEx.class)
    public static final class GraalHPyErrWarnExNodeGen extends GraalHPyContextFunctions.GraalHPyErrWarnEx {

        private static final Uncached UNCACHED;

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyCAccess.IsNullNode isNullNode_;
        @Node.Child private CExtNodes.FromCharPointerNode fromCharPointerNode_;
        @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;

        private GraalHPyErrWarnExNodeGen() {
        }

        @Override
        public Object execute(Object contextObj, Object category, Object message, Object stackLevelObj) {
            int state_0 = state_0_;
            // Any nonzero state counts as specialized, since bit 0 is the only bit in use. The
            // stack level must arrive as a boxed Long; an Integer or other number fails both here
            // and in specialization.
            if (state_0 != 0
                            && contextObj instanceof GraalHPyContext context
                            && stackLevelObj instanceof Long) {
                long stackLevel = (long) stackLevelObj;
                GraalHPyCAccess.IsNullNode isNullNode__ = this.isNullNode_;
                if (isNullNode__ != null) {
                    CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.fromCharPointerNode_;
                    if (fromCharPointerNode__ != null) {
                        WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                        if (warnNode__ != null) {
                            return GraalHPyContextFunctions.GraalHPyErrWarnEx.doGeneric(context, category, message, stackLevel, isNullNode__, fromCharPointerNode__, warnNode__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(contextObj, category, message, stackLevelObj);
        }

        private int executeAndSpecialize(Object contextObj, Object category, Object message, Object stackLevelObj) {
            int state_0 = state_0_;
            if (contextObj instanceof GraalHPyContext context && stackLevelObj instanceof Long) {
                long stackLevel = (long) stackLevelObj;
                // The null-check node is built from the context seen on the first specialization.
                // Every later call through this node reuses it, whatever context is passed then.
                GraalHPyCAccess.IsNullNode isNullNode__ = this.insert(GraalHPyCAccess.IsNullNode.create(context));
                Objects.requireNonNull(isNullNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isNullNode_ = isNullNode__;
                CExtNodes.FromCharPointerNode fromCharPointerNode__ = this.insert(CExtNodesFactory.FromCharPointerNodeGen.create());
                Objects.requireNonNull(fromCharPointerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromCharPointerNode_ = fromCharPointerNode__;
                // All three children are inserted and published before state bit 1 is set. A
                // partly filled node therefore always falls back to specialization.
                WarningsModuleBuiltins.WarnNode warnNode__ = this.insert(WarningsModuleBuiltins.WarnNode.create());
                Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.warnNode_ = warnNode__;
                state_0 = state_0 | 1;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyErrWarnEx.doGeneric(context, category, message, stackLevel, isNullNode__, fromCharPointerNode__, warnNode__);
            }
            throw new UnsupportedSpecializationException(this, null, contextObj, category, message, stackLevelObj);
        }

        /**
         * Boundary for creating an {@link UnsupportedSpecializationException}.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object contextObj, Object category, Object message, Object stackLevelObj) {
            return new UnsupportedSpecializationException(thisNode, null, contextObj, category, message, stackLevelObj);
        }

        static {
            UNCACHED = new Uncached();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrWarnEx create() {
            return new GraalHPyErrWarnExNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyErrWarnEx getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyErrWarnEx.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyErrWarnEx implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object contextObj, Object category, Object message, Object stackLevelObj) {
                // Each call builds the null-check helper for the context it is given. This differs
                // from the cached node, which keeps the helper from its first context.
                if (contextObj instanceof GraalHPyContext context && stackLevelObj instanceof Long) {
                    long stackLevel = (long) stackLevelObj;
                    return GraalHPyContextFunctions.GraalHPyErrWarnEx.doGeneric(context, category, message, stackLevel, GraalHPyCAccess.IsNullNode.getUncached(context), CExtNodesFactory.FromCharPointerNodeGen.getUncached(),
                                    WarningsModuleBuiltins.WarnNode.getUncached());
                }
                throw GraalHPyErrWarnExNodeGen.newUnsupportedSpecializationException4(this, contextObj, category, message, stackLevelObj);
            }
        }
    }
}
