package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeInitNode;
import com.oracle.graal.python.builtins.objects.deque.DequeBuiltins.DequeMaxLengthNode;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // The order of this list is the order in which the deque builtins are handed out. Every
        // factory added to DequeBuiltinsFactory must be listed here to be registered.
        return List.of(new NodeFactory[]{DequeInitNodeFactory.getInstance(), DequeMaxLengthNodeFactory.getInstance(),
                DequeAppendNodeFactory.getInstance(), DequeAppendLeftNodeFactory.getInstance(),
                DequeClearNodeFactory.getInstance(), DequeCopyNodeFactory.getInstance(),
                DequeCountNodeFactory.getInstance(), DequeExtendNodeFactory.getInstance(),
                DequeExtendLeftNodeFactory.getInstance(), DequeIndexNodeFactory.getInstance(),
                DequeInsertNodeFactory.getInstance(), DequePopNodeFactory.getInstance(),
                DequePopLeftNodeFactory.getInstance(), DequeRemoveNodeFactory.getInstance(),
                DequeReverseNodeFactory.getInstance(), DequeRotateNodeFactory.getInstance(),
                DequeLenNodeFactory.getInstance(), DequeInplaceAddNodeFactory.getInstance(),
                DequeAddNodeFactory.getInstance(), DequeInplaceMulNodeFactory.getInstance(),
                DequeMulNodeFactory.getInstance(), DequeRMulNodeFactory.getInstance(),
                DequeContainsNodeFactory.getInstance(), DequeGetItemNodeFactory.getInstance(),
                DequeSetItemNodeFactory.getInstance(), DequeDelItemNodeFactory.getInstance(),
                DequeIterNodeFactory.getInstance(), DequeReversedNodeFactory.getInstance(),
                DequeReprNodeFactory.getInstance(), DequeReduceNodeFactory.getInstance(),
                DequeEqNodeFactory.getInstance(), DequeNeNodeFactory.getInstance(), DequeLeNodeFactory.getInstance(),
                DequeLtNodeFactory.getInstance(), DequeGeNodeFactory.getInstance(), DequeGtNodeFactory.getInstance(),
                ClassGetItemNodeFactory.getInstance()});
    }

    @GeneratedBy(DequeBuiltins.DequeInitNode.class)
    public static final class DequeInitNodeFactory implements NodeFactory<DequeInitNode> {

        private static final DequeInitNodeFactory DEQUE_INIT_NODE_FACTORY_INSTANCE = new DequeInitNodeFactory();

        private DequeInitNodeFactory() {
        }

        @Override
        public Class<DequeInitNode> getNodeClass() {
            return DequeInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // doInit takes three operands, the deque, the iterable and maxlen, so three child node
            // slots are declared.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public DequeInitNode createNode(Object... arguments) {
            // Only the argument-free signature is supported. Any extra arguments are rejected
            // rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeInitNode> getInstance() {
            return DEQUE_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeInitNode create() {
            return new DequeInitNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeInitNode.class)
        public static final class DequeInitNodeGen extends DequeInitNode {

            private static final InlineSupport.StateField ITERABLE__DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER = InlineSupport.StateField.create(IterableData.lookup_(), "iterable_state_0_");
            private static final InlineSupport.StateField GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final InlineSupport.StateField GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
            private static final InlineSupport.StateField GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_2_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_2_");
            /**
             * The inlined profiles and nodes share the bits of iterable_state_0_ by disjoint
             * ranges: the size-zero profile uses bits 0-1, getIter bits 2-3 and the StopIteration
             * profile bits 4-25. Changing one width means shifting every later offset.
             */
            private static final InlinedConditionProfile INLINED_ITERABLE_SIZE_ZERO_PROFILE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ITERABLE__DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final PyObjectGetIter INLINED_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetIter.class, ITERABLE__DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(2, 2),
                            InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_getIter__field2_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ITERABLE_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, ITERABLE__DEQUE_INIT_NODE_ITERABLE_STATE_0_UPDATER.subUpdater(4, 22),
                            InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_isStopIterationProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(IterableData.lookup_(), "iterable_isStopIterationProfile__field2_", Node.class)));
            /**
             * Bit layout of generic_state_0_: size-zero profile at 0-1, int cast at 2-15, getIter
             * at 16-17, raise node at 18. The TypeError and StopIteration profiles each need 22
             * bits, so they get generic_state_1_ and generic_state_2_ of their own.
             */
            private static final InlinedConditionProfile INLINED_GENERIC_SIZE_ZERO_PROFILE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final CastToJavaIntExactNode INLINED_GENERIC_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 14),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castToIntNode__field1_", Node.class)));
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(16, 2),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field2_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isTypeErrorProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isTypeErrorProfile__field2_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_2_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                    InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__DEQUE_INIT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(18, 1),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private IterableData iterable_cache;
            @Node.Child private GenericData generic_cache;

            private DequeInitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PDeque) {
                        PDeque arg0Value_ = (PDeque) arg0Value;
                        // Bits 0b1 (doNothing) and 0b100 (doIterable) both need arg2 to be PNone,
                        // so a single check on arg2 guards both before each one is tested.
                        if ((state_0 & 0b101) != 0) {
                            if (arg2Value instanceof PNone) {
                                PNone arg2Value_ = (PNone) arg2Value;
                                if ((state_0 & 0b1) != 0) {
                                    if (arg1Value instanceof PNone) {
                                        PNone arg1Value_ = (PNone) arg1Value;
                                        if (PGuards.isNoValue(arg1Value_)) {
                                            return DequeInitNode.doNothing(arg0Value_, arg1Value_, arg2Value_);
                                        }
                                    }
                                }
                                if ((state_0 & 0b100) != 0) {
                                    IterableData s1_ = iterable_cache;
                                    // The state bit alone does not prove the cache exists. A null
                                    // cache falls through to re-specialization instead of
                                    // dereferencing.
                                    if (s1_ != null) {
                                        if (!PGuards.isNoValue(arg1Value)) {
                                            Node inliningTarget__ = s1_;
                                            return DequeInitNode.doIterable(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_ITERABLE_SIZE_ZERO_PROFILE_, INLINED_ITERABLE_GET_ITER_, s1_.getNextNode_, INLINED_ITERABLE_IS_STOP_ITERATION_PROFILE_);
                                        }
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            GenericData s2_ = generic_cache;
                            if (s2_ != null) {
                                Node inliningTarget__1 = s2_;
                                return DequeInitNode.doGeneric(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SIZE_ZERO_PROFILE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_GET_ITER_, s2_.getNextNode_, INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_, INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reaching this point means no active case matched the arguments. Compiled code is
                // invalidated so that the new state bits are compiled in later.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Picks the first case whose guards hold, records its bit, and runs it. This must test
             * the same guards in the same order as execute, or the fast path could take a case
             * that was never activated.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        // Once the generic case is active it covers the no-argument call too, so
                        // doNothing is not activated again. This keeps the state from growing back
                        // after 0b10 has replaced 0b101.
                        if ((state_0 & 0b10) == 0) {
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                if (PGuards.isNoValue(arg1Value_)) {
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                    return DequeInitNode.doNothing(arg0Value_, arg1Value_, arg2Value_);
                                }
                            }
                        }
                        Node inliningTarget__ = null;
                        IterableData s1_;
                        // doIterable is only taken while the generic case is not active, and only
                        // when an iterable was actually passed. If arg1 is the no-value marker,
                        // the code falls through to the generic case, which is reached when maxlen
                        // is not PNone.
                        if ((state_0 & 0b10) == 0 && !PGuards.isNoValue(arg1Value)) {
                            s1_ = insert(new IterableData());
                            inliningTarget__ = s1_;
                            GetNextNode getNextNode__ = s1_.insert(GetNextNode.create());
                            // Cached nodes here are declared never-default, so a null from the
                            // initializer is reported at once and not stored.
                            Objects
                                    .requireNonNull(getNextNode__,
                                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.getNextNode_ = getNextNode__;
                            // The fence makes the fully built cache node, with its getNextNode_
                            // set, visible before iterable_cache is published. A thread that reads
                            // a non-null iterable_cache in execute must never see a null
                            // getNextNode_.
                            VarHandle.storeStoreFence();
                            iterable_cache = s1_;
                            state_0 = state_0 | 0b100;
                            state_0_ = state_0;
                            return DequeInitNode.doIterable(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_ITERABLE_SIZE_ZERO_PROFILE_, INLINED_ITERABLE_GET_ITER_, getNextNode__, INLINED_ITERABLE_IS_STOP_ITERATION_PROFILE_);
                        }
                    }
                    Node inliningTarget__1 = null;
                    GenericData s2_;
                    s2_ = insert(new GenericData());
                    inliningTarget__1 = s2_;
                    GetNextNode getNextNode__1 = s2_.insert(GetNextNode.create());
                    Objects
                            .requireNonNull(getNextNode__1,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.getNextNode_ = getNextNode__1;
                    // Same ordering rule as for the iterable cache: getNextNode_ must be stored
                    // before generic_cache becomes visible to the fast path.
                    VarHandle.storeStoreFence();
                    generic_cache = s2_;
                    iterable_cache = null;
                    // Switching to the generic case clears the doNothing (0b1) and doIterable
                    // (0b100) bits and keeps only 0b10, because doGeneric accepts every argument
                    // shape the other two accept. Example: state 0b101 becomes (0b101 &
                    // 0xfffffffa) | 0b10 = 0b010. The iterable cache is dropped just before this
                    // so no stale case stays reachable.
                    state_0 = (state_0 & 0xfffffffa) | 0b10;
                    state_0_ = state_0;
                    return DequeInitNode.doGeneric(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_SIZE_ZERO_PROFILE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_GET_ITER_, getNextNode__1, INLINED_GENERIC_IS_TYPE_ERROR_PROFILE_, INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_, INLINED_GENERIC_RAISE_NODE_);
                }
                // This is reached only when arg0 is not a PDeque. Every PDeque reaches doGeneric
                // at the latest.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Holds the cached state for the doIterable case. Its fields are reached through the
             * static updaters by name, so renaming a field here breaks the matching create(...)
             * call.
             */
            @DenyReplace
            @GeneratedBy(DequeInitNode.class)
            private static final class IterableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int iterable_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node iterable_getIter__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node iterable_getIter__field2_;
                @Child GetNextNode getNextNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node iterable_isStopIterationProfile__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node iterable_isStopIterationProfile__field2_;

                IterableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds the cached state for the doGeneric case. Its field names must match the
             * strings passed to the updaters and ReferenceFields above.
             */
            @DenyReplace
            @GeneratedBy(DequeInitNode.class)
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_castToIntNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field2_;
                @Child GetNextNode getNextNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_isTypeErrorProfile__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_isTypeErrorProfile__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_isStopIterationProfile__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_isStopIterationProfile__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_raiseNode__field1_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    @GeneratedBy(DequeBuiltins.DequeMaxLengthNode.class)
    public static final class DequeMaxLengthNodeFactory implements NodeFactory<DequeMaxLengthNode> {

        private static final DequeMaxLengthNodeFactory DEQUE_MAX_LENGTH_NODE_FACTORY_INSTANCE = new DequeMaxLengthNodeFactory();

        private DequeMaxLengthNodeFactory() {
        }

        @Override
        public Class<DequeMaxLengthNode> getNodeClass() {
            return DequeMaxLengthNode.class;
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
        public DequeMaxLengthNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeMaxLengthNode> getInstance() {
            return DEQUE_MAX_LENGTH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeMaxLengthNode create() {
            return new DequeMaxLengthNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeMaxLengthNode.class)
        public static final class DequeMaxLengthNodeGen extends DequeMaxLengthNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeMaxLengthNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if (arg0Value instanceof PDeque) {
                        PDeque arg0Value_ = (PDeque) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            // A negative max length stands for an unbounded deque and goes to
                            // doNone. Zero or more goes to doInt. The two guards are
                            // complementary, so every PDeque matches exactly one of them.
                            if (arg0Value_.getMaxLength() < 0) {
                                return DequeMaxLengthNode.doNone(arg0Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            if (arg0Value_.getMaxLength() >= 0) {
                                return DequeMaxLengthNode.doInt(arg0Value_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Both cases may end up active together, which is state 0b11. The bits only ever grow,
             * because the two cases never replace each other.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (arg0Value_.getMaxLength() < 0) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return DequeMaxLengthNode.doNone(arg0Value_);
                    }
                    if (arg0Value_.getMaxLength() >= 0) {
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return DequeMaxLengthNode.doInt(arg0Value_);
                    }
                }
                // Thrown only for a receiver that is not a PDeque. Every PDeque satisfies one of
                // the two max-length guards.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

}
