package com.oracle.graal.python.builtins.objects.cext.hpy;

import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyBuilderCancel;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyListBuilderBuild;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTrackerAdd;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTrackerCleanup;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTrackerNew;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContextFunctions.GraalHPyTupleBuilderBuild;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyAsHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyAsPythonObjectNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyCloseAndGetHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyCloseHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyEnsureHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyAsHandleNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyAsPythonObjectNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyCloseAndGetHandleNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyCloseHandleNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyEnsureHandleNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node classes for the HPy context functions. Each has a cached form, built by create(), and one
 * shared uncached instance, returned by getUncached(); both forward to the doGeneric method of the
 * class they extend.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyTupleBuilderBuild.class)
    public static final class GraalHPyTupleBuilderBuildNodeGen extends GraalHPyTupleBuilderBuild {

        /** Updater for {@link #state_0_}; inlined nodes keep their state in its bits. */
        private static final InlineSupport.StateField STATE_0_GraalHPyTupleBuilderBuild_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


        /**
         * Bit 0 of state_0_ marks doGeneric as active, so this inlined node's state starts at bit
         * 1 and takes 10 bits (1 to 10). Moving its offset to 0 would let its state overwrite the
         * active flag.
         */
        private static final HPyCloseAndGetHandleNode INLINED_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, STATE_0_GraalHPyTupleBuilderBuild_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "closeAndGetHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * State bits read in the fast path. The field is compilation-final, so compiled code
         * treats it as a constant and must be invalidated before it changes.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;

        /**
         * Holds the inlined node's child. It is reached only through the ReferenceField given to
         * inline(), never by name.
         */
        @Child @UnsafeAccessedField private Node closeAndGetHandleNode__field1_;

        @Child private PythonObjectFactory factory_;

        private GraalHPyTupleBuilderBuildNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The factory is null-checked even with the active bit set, so a half-published cache
            // takes the slow path rather than passing null to doGeneric.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, HPyCloseAndGetHandleNode, PythonObjectFactory) */) {
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_, factory__);
                }
            }
            // state_0_ and the cache are about to change, and compiled code has them folded in, so
            // it has to be invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Inlined nodes keep their state and children in this node's fields, so this node is
            // passed as the inlining target.
            inliningTarget__ = this;
            PythonObjectFactory factory__ = (insert((PythonObjectFactory.create())));
            // A null cache would leave factory_ null, and the fast-path null check would then send
            // every call back here.
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the inserted node's own writes visible before its reference is
            // published in factory_. Another thread reading factory_ then never sees a partly
            // built node.
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            // The active bit is set only after factory_ is stored, so readers of the bit find the
            // cache already present.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Node, HPyCloseAndGetHandleNode, PythonObjectFactory) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_, factory__);
        }

        @NeverDefault
        public static GraalHPyTupleBuilderBuild create() {
            return new GraalHPyTupleBuilderBuildNodeGen();
        }

        @NeverDefault
        public static GraalHPyTupleBuilderBuild getUncached() {
            return UNCACHED;
        }

        /**
         * Shared instance for calls made outside an adopted tree. DenyReplace and UnadoptableNode
         * keep it from being rewritten or given a parent, which a single shared instance must not
         * have.
         */
        @GeneratedBy(GraalHPyTupleBuilderBuild.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTupleBuilderBuild implements UnadoptableNode {

            /**
             * The boundary keeps the uncached helpers and their lookups out of the caller's
             * compiled code.
             */
            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return doGeneric(arg0Value, arg1Value, this, HPyCloseAndGetHandleNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }
    }

    @GeneratedBy(GraalHPyListBuilderBuild.class)
    public static final class GraalHPyListBuilderBuildNodeGen extends GraalHPyListBuilderBuild {

        /** Updater for {@link #state_0_}; inlined nodes keep their state in its bits. */
        private static final InlineSupport.StateField STATE_0_GraalHPyListBuilderBuild_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


        /**
         * Same layout as the tuple builder: bit 0 is the active flag and the inlined state takes
         * bits 1 to 10.
         */
        private static final HPyCloseAndGetHandleNode INLINED_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, STATE_0_GraalHPyListBuilderBuild_UPDATER.subUpdater(1, 10), ReferenceField.create(MethodHandles.lookup(), "closeAndGetHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node closeAndGetHandleNode__field1_;

        @Child private PythonObjectFactory factory_;

        private GraalHPyListBuilderBuildNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, HPyCloseAndGetHandleNode, PythonObjectFactory) */) {
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_, factory__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The cache is inserted as a child of this node before the fence and the publishing
            // store below.
            PythonObjectFactory factory__ = (insert((PythonObjectFactory.create())));
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Node, HPyCloseAndGetHandleNode, PythonObjectFactory) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_, factory__);
        }

        @NeverDefault
        public static GraalHPyListBuilderBuild create() {
            return new GraalHPyListBuilderBuildNodeGen();
        }

        @NeverDefault
        public static GraalHPyListBuilderBuild getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyListBuilderBuild.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyListBuilderBuild implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return doGeneric(arg0Value, arg1Value, this, HPyCloseAndGetHandleNodeGen.getUncached(), PythonObjectFactory.getUncached());
            }

        }
    }

    /**
     * This node has no specialization flag of its own, so execute calls doGeneric straight away
     * and never specializes.
     */
    @GeneratedBy(GraalHPyBuilderCancel.class)
    public static final class GraalHPyBuilderCancelNodeGen extends GraalHPyBuilderCancel {

        /** Updater for {@link #state_0_}; inlined nodes keep their state in its bits. */
        private static final InlineSupport.StateField STATE_0_GraalHPyBuilderCancel_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


        /**
         * No active bit is needed here, so the inlined node's 10 state bits start at bit 0.
         */
        private static final HPyCloseAndGetHandleNode INLINED_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, STATE_0_GraalHPyBuilderCancel_UPDATER.subUpdater(0, 10), ReferenceField.create(MethodHandles.lookup(), "closeAndGetHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node closeAndGetHandleNode__field1_;

        private GraalHPyBuilderCancelNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            Node inliningTarget__ = this;
            return GraalHPyBuilderCancel.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyBuilderCancel create() {
            return new GraalHPyBuilderCancelNodeGen();
        }

        @NeverDefault
        public static GraalHPyBuilderCancel getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyBuilderCancel.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyBuilderCancel implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyBuilderCancel.doGeneric(arg0Value, arg1Value, this, HPyCloseAndGetHandleNodeGen.getUncached());
            }

        }
    }

    /**
     * This node has only the long specialization. A second argument that is not a Long raises
     * UnsupportedSpecializationException.
     */
    @GeneratedBy(GraalHPyTrackerNew.class)
    public static final class GraalHPyTrackerNewNodeGen extends GraalHPyTrackerNew {

        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;

        @Child private HPyAsHandleNode asHandleNode_;

        private GraalHPyTrackerNewNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // Only one specialization exists, so any nonzero state means it is active. The
            // instanceof test is still needed on every call because the cached path handles only a
            // boxed Long.
            if (state_0 != 0 /* is-active doGeneric(Object, long, HPyAsHandleNode) */ && arg1Value instanceof Long) {
                long arg1Value_ = (long) ((long) arg1Value);
                HPyAsHandleNode asHandleNode__ = this.asHandleNode_;
                if (asHandleNode__ != null) {
                    return doGeneric(arg0Value, arg1Value_, asHandleNode__);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            // The cache is created and the state set only when the guard holds. Other inputs throw
            // without changing the node.
            if (arg1Value instanceof Long) {
                long arg1Value_ = (long) ((long) arg1Value);
                HPyAsHandleNode asHandleNode__ = (insert(HPyAsHandleNodeGen.create()));
                Objects.requireNonNull(asHandleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.asHandleNode_ = asHandleNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, long, HPyAsHandleNode) */;
                state_0_ = state_0;
                return doGeneric(arg0Value, arg1Value_, asHandleNode__);
            }
            // The exception is built here directly because this path already runs in the
            // interpreter.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        }

        /**
         * The uncached path calls this helper, so building the exception stays behind a boundary
         * and out of compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(
                Node thisNode_, Object arg0Value, Object arg1Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
        }

        @NeverDefault
        public static GraalHPyTrackerNew create() {
            return new GraalHPyTrackerNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyTrackerNew getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyTrackerNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTrackerNew implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                // The same Long guard as the cached path, with no state to update.
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) ((long) arg1Value);
                    return doGeneric(arg0Value, arg1Value_, HPyAsHandleNodeGen.getUncached());
                }
                throw GraalHPyTrackerNewNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Bit 0 marks doGeneric as active. The inlined ensure-handle node keeps its state in bits 1 to
     * 7.
     */
    @GeneratedBy(GraalHPyTrackerAdd.class)
    public static final class GraalHPyTrackerAddNodeGen extends GraalHPyTrackerAdd {

        /** Updater for {@link #state_0_}; inlined nodes keep their state in its bits. */
        private static final InlineSupport.StateField STATE_0_GraalHPyTrackerAdd_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


        private static final HPyEnsureHandleNode INLINED_ENSURE_HANDLE_NODE_ = HPyEnsureHandleNodeGen.inline(InlineTarget.create(HPyEnsureHandleNode.class, STATE_0_GraalHPyTrackerAdd_UPDATER.subUpdater(1, 7), ReferenceField.create(MethodHandles.lookup(), "ensureHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        /**
         * A normal adopted child that is created on first use, not an inlined node.
         */
        @Child private HPyAsPythonObjectNode asPythonObjectNode_;

        @Child @UnsafeAccessedField private Node ensureHandleNode__field1_;

        private GraalHPyTrackerAddNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Object, Node, HPyAsPythonObjectNode, HPyEnsureHandleNode) */) {
                HPyAsPythonObjectNode asPythonObjectNode__ = this.asPythonObjectNode_;
                if (asPythonObjectNode__ != null) {
                    Node inliningTarget__ = this;
                    return doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, asPythonObjectNode__, INLINED_ENSURE_HANDLE_NODE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * doGeneric returns an int here, and execute boxes it into its Object result.
         */
        private int executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            HPyAsPythonObjectNode asPythonObjectNode__ = (insert(HPyAsPythonObjectNodeGen.create()));
            Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asPythonObjectNode_ = asPythonObjectNode__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Object, Node, HPyAsPythonObjectNode, HPyEnsureHandleNode) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, arg1Value, arg2Value, inliningTarget__, asPythonObjectNode__, INLINED_ENSURE_HANDLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyTrackerAdd create() {
            return new GraalHPyTrackerAddNodeGen();
        }

        @NeverDefault
        public static GraalHPyTrackerAdd getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyTrackerAdd.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTrackerAdd implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                return doGeneric(arg0Value, arg1Value, arg2Value, this, HPyAsPythonObjectNodeGen.getUncached(), HPyEnsureHandleNodeGen.getUncached());
            }

        }
    }

    /**
     * Two inlined nodes share one state word. Close-and-get uses bits 0 to 9 and close-handle uses
     * bits 10 to 17. Changing either range so that they overlap would let one node's state corrupt
     * the other's.
     */
    @GeneratedBy(GraalHPyTrackerCleanup.class)
    public static final class GraalHPyTrackerCleanupNodeGen extends GraalHPyTrackerCleanup {

        /** Updater for {@link #state_0_}; inlined nodes keep their state in its bits. */
        private static final InlineSupport.StateField STATE_0_GraalHPyTrackerCleanup_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");


        private static final HPyCloseAndGetHandleNode INLINED_CLOSE_AND_GET_HANDLE_NODE_ = HPyCloseAndGetHandleNodeGen.inline(InlineTarget.create(HPyCloseAndGetHandleNode.class, STATE_0_GraalHPyTrackerCleanup_UPDATER.subUpdater(0, 10), ReferenceField.create(MethodHandles.lookup(), "closeAndGetHandleNode__field1_", Node.class)));
        /**
         * Starts at bit 10, right after the 10 bits the close-and-get node uses from bit 0.
         */
        private static final HPyCloseHandleNode INLINED_CLOSE_HANDLE_NODE_ = HPyCloseHandleNodeGen.inline(InlineTarget.create(HPyCloseHandleNode.class, STATE_0_GraalHPyTrackerCleanup_UPDATER.subUpdater(10, 8), ReferenceField.create(MethodHandles.lookup(), "closeHandleNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child @UnsafeAccessedField private Node closeAndGetHandleNode__field1_;

        @Child @UnsafeAccessedField private Node closeHandleNode__field1_;

        private GraalHPyTrackerCleanupNodeGen() {
        }

        @Override
        public Object execute(Object arg0Value, Object arg1Value) {
            // Both inlined nodes store their state in this node's fields, so it is passed as their
            // target.
            Node inliningTarget__ = this;
            return GraalHPyTrackerCleanup.doGeneric(arg0Value, arg1Value, inliningTarget__, INLINED_CLOSE_AND_GET_HANDLE_NODE_, INLINED_CLOSE_HANDLE_NODE_);
        }

        @NeverDefault
        public static GraalHPyTrackerCleanup create() {
            return new GraalHPyTrackerCleanupNodeGen();
        }

        @NeverDefault
        public static GraalHPyTrackerCleanup getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyTrackerCleanup.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyTrackerCleanup implements UnadoptableNode {

            /**
             * Runs with the uncached forms of both close nodes, in place of the inlined ones.
             */
            @TruffleBoundary
            @Override
            public Object execute(Object arg0Value, Object arg1Value) {
                return GraalHPyTrackerCleanup.doGeneric(arg0Value, arg1Value, this, HPyCloseAndGetHandleNodeGen.getUncached(), HPyCloseHandleNodeGen.getUncached());
            }

        }
    }
}
