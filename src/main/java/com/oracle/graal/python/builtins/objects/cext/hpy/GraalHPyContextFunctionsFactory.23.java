package com.oracle.graal.python.builtins.objects.cext.hpy;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.lib.CanBeDoubleNode;
import com.oracle.graal.python.lib.CanBeDoubleNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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

/**
 * Factory for the node classes of the HPy context functions. Each node class has a cached form
 * that specializes once and then stays on a single doGeneric path, and a shared uncached singleton
 * that does no specializing.
 */
@GeneratedBy(GraalHPyContextFunctions.class)
public final class GraalHPyContextFunctionsFactory {

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyIsNumber.class)
    public static final class GraalHPyIsNumberNodeGen extends GraalHPyContextFunctions.GraalHPyIsNumber {

        /**
         * Bit 0 of state_0_ marks doGeneric as active. The inlined nodes below keep their own
         * state in the higher bits of this same int. The fields are found by name when the class
         * is initialized, so renaming state_0_ or any *_field1_ field without changing these
         * strings makes class initialization fail.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyIsNumber_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined index check uses bits 1..7 of state_0_.
         */
        private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_0_GraalHPyIsNumber_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class)));
        /**
         * The inlined double check uses bits 8..14, right after the index check's range, so the
         * two never overlap.
         */
        private static final CanBeDoubleNode INLINED_CAN_BE_DOUBLE_NODE_ = CanBeDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CanBeDoubleNode.class, STATE_0_GraalHPyIsNumber_UPDATER.subUpdater(8, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "canBeDoubleNode__field1_", Node.class)));
        /**
         * The inlined class lookup uses bits 15..31, because 15 + 17 = 32. That fills the int, so
         * no more inlined state fits here without moving to a second state field.
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GraalHPyIsNumber_UPDATER.subUpdater(15, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node canBeDoubleNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        /**
         * The Int slot lookup stays an ordinary adopted child and is not inlined.
         */
        @Node.Child private LookupCallableSlotInMRONode lookup_;

        private GraalHPyIsNumberNodeGen() {
        }

        @Override
        public Object execute(Object object, Object other) {
            int state_0 = state_0_;
            // The fast path needs both the state bit and a non-null child. A thread can see the
            // bit before the child store, and the null check keeps it off the fast path until the
            // child is there.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, Node, PyIndexCheckNode, CanBeDoubleNode, GetClassNode, LookupCallableSlotInMRONode) */ && lookup_ != null) {
                return GraalHPyContextFunctions.GraalHPyIsNumber.doGeneric(object, other, this, INLINED_INDEX_CHECK_NODE_, INLINED_CAN_BE_DOUBLE_NODE_, INLINED_GET_CLASS_NODE_, lookup_);
            }
            // Specializing changes the node, so any compiled code built on the old state is thrown
            // away first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object, other);
        }

        private int executeAndSpecialize(Object object, Object other) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // The Int slot lookup is created once, on the first call, and reused for every later
            // call on this node.
            LookupCallableSlotInMRONode lookup__ = (insert((LookupCallableSlotInMRONode.create(SpecialMethodSlot.Int))));
            // A null cache would be indistinguishable from "not yet initialized" in the fast-path
            // check, so the initializer must not return null.
            Objects.requireNonNull(lookup__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                            + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child's construction before its publication. Another thread
            // that reads a non-null lookup_ then sees a fully built node.
            VarHandle.storeStoreFence();
            lookup_ = lookup__;
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, Node, PyIndexCheckNode, CanBeDoubleNode, GetClassNode, LookupCallableSlotInMRONode) */;
            // The state bit is written only after the child is stored, so the fast path never runs
            // with a missing child.
            state_0_ = state_0;
            // The local lookup__ is passed on here rather than re-reading the field.
            return GraalHPyContextFunctions.GraalHPyIsNumber.doGeneric(object, other, inliningTarget__, INLINED_INDEX_CHECK_NODE_, INLINED_CAN_BE_DOUBLE_NODE_, INLINED_GET_CLASS_NODE_, lookup__);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyIsNumber create() {
            return new GraalHPyIsNumberNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyIsNumber getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyIsNumber.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyIsNumber implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object object, Object other) {
                return GraalHPyContextFunctions.GraalHPyIsNumber.doGeneric(object, other, this, PyIndexCheckNode.getUncached(), CanBeDoubleNodeGen.getUncached(), GetClassNode.getUncached(),
                                LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.Int));
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyTupleFromArray.class)
    public static final class GraalHPyTupleFromArrayNodeGen extends GraalHPyContextFunctions.GraalHPyTupleFromArray {

        /**
         * Bit 0 marks doGeneric as active. Bits 1..14 belong to the inlined int cast.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyTupleFromArray_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_GraalHPyTupleFromArray_UPDATER.subUpdater(1, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "castToJavaIntExactNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToJavaIntExactNode__field1_;
        @Node.Child private GraalHPyCAccess.ReadHPyArrayNode readHPyArrayNode_;
        @Node.Child private PythonObjectFactory factory_;

        private GraalHPyTupleFromArrayNodeGen() {
        }

        @Override
        public Object execute(Object ctx, Object items, Object nitems) {
            int state_0 = state_0_;
            // The guard only matches a GraalHPyContext and a boxed Long for nitems. An Integer
            // count fails this guard and reaches the exception in executeAndSpecialize.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(GraalHPyContext, Object, long, Node, CastToJavaIntExactNode, ReadHPyArrayNode, PythonObjectFactory) */ && ctx instanceof GraalHPyContext && nitems instanceof Long) {
                GraalHPyContext ctx_ = (GraalHPyContext) ctx;
                long nitems_ = (long) nitems;
                if (readHPyArrayNode_ != null && factory_ != null) {
                    return GraalHPyContextFunctions.GraalHPyTupleFromArray.doGeneric(ctx_, items, nitems_, this, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, readHPyArrayNode_, factory_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(ctx, items, nitems);
        }

        private Object executeAndSpecialize(Object ctx, Object items, Object nitems) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (ctx instanceof GraalHPyContext && nitems instanceof Long) {
                GraalHPyContext ctx_ = (GraalHPyContext) ctx;
                long nitems_ = (long) nitems;
                inliningTarget__ = this;
                // The array reader is built from the ctx of the first specializing call. Every
                // later call on this node reuses it, whatever ctx those calls pass.
                GraalHPyCAccess.ReadHPyArrayNode readHPyArrayNode__ = (insert(GraalHPyCAccess.ReadHPyArrayNode.create(ctx_)));
                Objects.requireNonNull(readHPyArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                readHPyArrayNode_ = readHPyArrayNode__;
                // Same null rule and fence ordering as for the array reader. Both children are
                // stored before the state bit is set.
                PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(GraalHPyContext, Object, long, Node, CastToJavaIntExactNode, ReadHPyArrayNode, PythonObjectFactory) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyTupleFromArray.doGeneric(ctx_, items, nitems_, inliningTarget__, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, readHPyArrayNode__, factory__);
            }
            // There is no fallback path. A non-context ctx or a non-Long nitems always ends here,
            // both on the first call and on any later call that falls out of the fast path.
            throw new UnsupportedSpecializationException(this, null, ctx, items, nitems);
        }

        /**
         * The exception is built behind a boundary so the uncached path keeps its construction out
         * of compiled code. executeAndSpecialize builds it directly, since it only runs after
         * deoptimization.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object ctx, Object items, Object nitems) {
            return new UnsupportedSpecializationException(thisNode_, null, ctx, items, nitems);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTupleFromArray create() {
            return new GraalHPyTupleFromArrayNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyTupleFromArray getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyTupleFromArray.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyTupleFromArray implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object ctx, Object items, Object nitems) {
                // The type checks are the same as in the cached form, repeated on every call
                // because there is no state to remember them.
                if (ctx instanceof GraalHPyContext && nitems instanceof Long) {
                    GraalHPyContext ctx_ = (GraalHPyContext) ctx;
                    long nitems_ = (long) nitems;
                    // An uncached array reader is fetched for this call's own ctx. Unlike the
                    // cached node, it is never fixed to a first context.
                    return GraalHPyContextFunctions.GraalHPyTupleFromArray.doGeneric(ctx_, items, nitems_, this, CastToJavaIntExactNode.getUncached(), GraalHPyCAccess.ReadHPyArrayNode.getUncached(ctx_),
                                    PythonObjectFactory.getUncached());
                }
                throw GraalHPyTupleFromArrayNodeGen.newUnsupportedSpecializationException3(this, ctx, items, nitems);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBuilderNew.class)
    public static final class GraalHPyBuilderNewNodeGen extends GraalHPyContextFunctions.GraalHPyBuilderNew {

        /**
         * Only bit 0 is used, since no helper node here keeps inlined state. Any non-zero value
         * therefore means doGeneric is active.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private GraalHPyNodes.HPyAsHandleNode asHandleNode_;

        private GraalHPyBuilderNewNodeGen() {
        }

        @Override
        public Object execute(Object noLongerUsed, Object inHandle) {
            int state_0 = state_0_;
            // Only inHandle is type-checked. noLongerUsed is passed through unchecked whatever it
            // holds.
            if (state_0 != 0 /* is-active doGeneric(Object, long, HPyAsHandleNode) */ && inHandle instanceof Long) {
                long inHandle_ = (long) inHandle;
                if (asHandleNode_ != null) {
                    return GraalHPyContextFunctions.GraalHPyBuilderNew.doGeneric(noLongerUsed, inHandle_, asHandleNode_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(noLongerUsed, inHandle);
        }

        private Object executeAndSpecialize(Object noLongerUsed, Object inHandle) {
            int state_0 = state_0_;
            if (inHandle instanceof Long) {
                long inHandle_ = (long) inHandle;
                // The handle conversion node is created once and shared by all later calls.
                GraalHPyNodes.HPyAsHandleNode asHandleNode__ = (insert(GraalHPyNodesFactory.HPyAsHandleNodeGen.create()));
                Objects.requireNonNull(asHandleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asHandleNode_ = asHandleNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, long, HPyAsHandleNode) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyBuilderNew.doGeneric(noLongerUsed, inHandle_, asHandleNode__);
            }
            // A non-Long inHandle is rejected. Both argument values are kept in the exception.
            throw new UnsupportedSpecializationException(this, null, noLongerUsed, inHandle);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object noLongerUsed, Object inHandle) {
            return new UnsupportedSpecializationException(thisNode_, null, noLongerUsed, inHandle);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBuilderNew create() {
            return new GraalHPyBuilderNewNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBuilderNew getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyBuilderNew.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyBuilderNew implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object noLongerUsed, Object inHandle) {
                if (inHandle instanceof Long) {
                    long inHandle_ = (long) inHandle;
                    return GraalHPyContextFunctions.GraalHPyBuilderNew.doGeneric(noLongerUsed, inHandle_, GraalHPyNodesFactory.HPyAsHandleNodeGen.getUncached());
                }
                throw GraalHPyBuilderNewNodeGen.newUnsupportedSpecializationException2(this, noLongerUsed, inHandle);
            }
        }
    }

    @GeneratedBy(GraalHPyContextFunctions.GraalHPyBuilderSet.class)
    public static final class GraalHPyBuilderSetNodeGen extends GraalHPyContextFunctions.GraalHPyBuilderSet {

        /**
         * Bit 0 marks doGeneric as active. Bits 1..14 hold the inlined int cast, as in
         * GraalHPyTupleFromArray.
         */
        private static final InlineSupport.StateField STATE_0_GraalHPyBuilderSet_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_GraalHPyBuilderSet_UPDATER.subUpdater(1, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                        "castToJavaIntExactNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private GraalHPyNodes.HPyAsPythonObjectNode asPythonObjectNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToJavaIntExactNode__field1_;
        @Node.Child private SequenceStorageNodes.SetItemDynamicNode setItemNode_;

        private GraalHPyBuilderSetNodeGen() {
        }

        @Override
        public Object execute(Object irrelevant, Object listHandle, Object idx, Object handle) {
            int state_0 = state_0_;
            // Only idx is type-checked. listHandle, handle and irrelevant go to doGeneric
            // unchanged.
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Object, Object, long, Object, Node, HPyAsPythonObjectNode, CastToJavaIntExactNode, SetItemDynamicNode) */ && idx instanceof Long) {
                long idx_ = (long) idx;
                if (asPythonObjectNode_ != null && setItemNode_ != null) {
                    // The inlined int cast keeps its state in this node, so this node is passed as
                    // its inlining target.
                    Node inliningTarget__ = this;
                    return GraalHPyContextFunctions.GraalHPyBuilderSet.doGeneric(irrelevant, listHandle, idx_, handle, inliningTarget__, asPythonObjectNode_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_,
                                    setItemNode_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(irrelevant, listHandle, idx, handle);
        }

        /**
         * The result is an int, which is boxed on return from execute.
         */
        private int executeAndSpecialize(Object irrelevant, Object listHandle, Object idx, Object handle) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (idx instanceof Long) {
                long idx_ = (long) idx;
                inliningTarget__ = this;
                // Both children are created, null-checked and fenced before they are published.
                // The state bit is set only after both are stored.
                GraalHPyNodes.HPyAsPythonObjectNode asPythonObjectNode__ = (insert(GraalHPyNodesFactory.HPyAsPythonObjectNodeGen.create()));
                Objects.requireNonNull(asPythonObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                asPythonObjectNode_ = asPythonObjectNode__;
                SequenceStorageNodes.SetItemDynamicNode setItemNode__ = (insert(SequenceStorageNodesFactory.SetItemDynamicNodeGen.create()));
                Objects.requireNonNull(setItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                setItemNode_ = setItemNode__;
                state_0 = state_0 | 0b1 /* add-active doGeneric(Object, Object, long, Object, Node, HPyAsPythonObjectNode, CastToJavaIntExactNode, SetItemDynamicNode) */;
                state_0_ = state_0;
                return GraalHPyContextFunctions.GraalHPyBuilderSet.doGeneric(irrelevant, listHandle, idx_, handle, inliningTarget__, asPythonObjectNode__, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_,
                                setItemNode__);
            }
            // Only a non-Long idx reaches here. No other argument can cause this exception.
            throw new UnsupportedSpecializationException(this, null, irrelevant, listHandle, idx, handle);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object irrelevant, Object listHandle, Object idx, Object handle) {
            return new UnsupportedSpecializationException(thisNode_, null, irrelevant, listHandle, idx, handle);
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBuilderSet create() {
            return new GraalHPyBuilderSetNodeGen();
        }

        @NeverDefault
        public static GraalHPyContextFunctions.GraalHPyBuilderSet getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(GraalHPyContextFunctions.GraalHPyBuilderSet.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyContextFunctions.GraalHPyBuilderSet implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object irrelevant, Object listHandle, Object idx, Object handle) {
                // Without cached state, the idx check is repeated on every call. The helper nodes
                // are uncached singletons.
                if (idx instanceof Long) {
                    long idx_ = (long) idx;
                    return GraalHPyContextFunctions.GraalHPyBuilderSet.doGeneric(irrelevant, listHandle, idx_, handle, this, GraalHPyNodesFactory.HPyAsPythonObjectNodeGen.getUncached(),
                                    CastToJavaIntExactNode.getUncached(), SequenceStorageNodes.SetItemDynamicNode.getUncached());
                }
                throw GraalHPyBuilderSetNodeGen.newUnsupportedSpecializationException4(this, irrelevant, listHandle, idx, handle);
            }
        }
    }
}
