package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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

    /**
     * Factory metadata for {@link DequeBuiltins.DequeExtendLeftNode}.
     */
    @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
    public static final class DequeExtendLeftNodeFactory implements NodeFactory<DequeBuiltins.DequeExtendLeftNode> {

        private DequeExtendLeftNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeExtendLeftNode> getNodeClass() {
            return DequeBuiltins.DequeExtendLeftNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child nodes, matching the receiver and the iterable passed to execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeExtendLeftNode createNode(Object... bindings) {
            // Only the empty binding list is accepted; any argument is rejected rather than
            // ignored.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeExtendLeftNode> getInstance() {
            return DEQUE_EXTEND_LEFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeExtendLeftNode create() {
            return new DequeExtendLeftNodeGen();
        }

        private static final DequeExtendLeftNodeFactory DEQUE_EXTEND_LEFT_NODE_FACTORY_INSTANCE = new DequeExtendLeftNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
        public static final class DequeExtendLeftNodeGen extends DequeBuiltins.DequeExtendLeftNode {

            private static final InlineSupport.StateField GENERIC__DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(),
                            "generic_state_0_");

            @Node.Child private GenericData generic_cache;

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeExtendLeftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero state means no specialization has been chosen yet, so the first call
                // always goes through executeAndSpecialize.
                if (state_0 != 0 /* is-active */ ) {
                    if (arg0Value instanceof PDeque arg0Value_) {
                        // doSelf is only taken when both arguments are the same PDeque instance; a
                        // different deque as the second argument goes on to doGeneric.
                        if ((state_0 & 0b1) != 0 /* is-state_0 doSelf(PDeque, PDeque) */ &&
                                        arg1Value instanceof PDeque arg1Value_) {
                            if (arg0Value_ == arg1Value_) {
                                return doSelf(arg0Value_, arg1Value_);
                            }
                        }
                        // A set doGeneric bit alone is not enough: generic_cache is read again and
                        // checked for null, and a null value falls through to
                        // executeAndSpecialize.
                        if ((state_0 & 0b10) != 0 /* is-state_0 doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */) {
                            {
                                GenericData s1_ = this.generic_cache;
                                if (s1_ != null) {
                                    Node inliningTarget__ = (s1_);
                                    return doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, s1_.getNextNode_, INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_);
                                }
                            }
                        }
                    }
                }
                // Leaving compiled code here is needed because executeAndSpecialize changes
                // state_0_, which compiled code treats as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    if (arg1Value instanceof PDeque) {
                        PDeque arg1Value_ = (PDeque) arg1Value;
                        if (arg0Value_ == arg1Value_) {
                            // The doSelf bit is added without removing doGeneric, so both paths
                            // can stay active and execute tests doSelf first.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doSelf(PDeque, PDeque) */;
                            return doSelf(arg0Value_, arg1Value_);
                        }
                    }
                    // doGeneric accepts any second argument, including a PDeque that is not the
                    // receiver, so every PDeque receiver reaches a specialization by this point.
                    Node inliningTarget__ = null;
                    {
                        // A new GenericData is inserted on each call that reaches this point;
                        // execute uses whichever node was stored in generic_cache last.
                        GenericData s1_ = super.insert((new GenericData()));
                        s1_.getNextNode_ = s1_.insert(GetNextNode.create());
                        // GetNextNode.create() is marked as never returning null, so a null here
                        // means a broken cache initializer and fails at once rather than later in
                        // doGeneric.
                        Objects.requireNonNull(s1_.getNextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publishes the fully built cache node only after its fields are written,
                        // so another thread that sees a non-null generic_cache never sees a null
                        // getNextNode_.
                        VarHandle.storeStoreFence();
                        this.generic_cache = s1_;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */;
                        inliningTarget__ = s1_;
                        return doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, s1_.getNextNode_, INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_);
                    }
                }
                // Only a PDeque receiver is handled; any other first argument reaches this throw.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * The profiles and the iterator node keep their state in bit ranges of
             * GenericData.generic_state_0_: bits 0-1, 2-3, 4-5 and 6-27. These ranges must not
             * overlap, or one profile would corrupt another.
             */
            private static final InlinedConditionProfile INLINED_GENERIC_SELF_IS_OTHER_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC__DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedConditionProfile INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC__DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2)));
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC__DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 2),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field2_", Node.class)));
            /**
             * This profile takes the widest slice, 22 bits starting at bit 6, so bits 0-27 of
             * generic_state_0_ are used in total.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__DEQUE_EXTEND_LEFT_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 22),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field2_", Node.class)));

            /**
             * DenyReplace keeps this holder from being swapped out by node rewriting, because the
             * static inlined nodes reach its fields by name through lookup_().
             */
            @DenyReplace
            @GeneratedBy(DequeBuiltins.DequeExtendLeftNode.class)
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The inlined profiles and nodes read and write these fields reflectively, by
                 * name; renaming one breaks the matching ReferenceField or StateField lookup.
                 */
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int generic_state_0_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_getIter__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_getIter__field2_;
                @Node.Child GetNextNode getNextNode_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_isStopIterationProfile__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_isStopIterationProfile__field2_;

                GenericData() {
                }

                /**
                 * Returns a lookup with private access to GenericData, so the static StateField
                 * and ReferenceField declarations can reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Factory metadata for {@link DequeBuiltins.DequeIndexNode}.
     */
    @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
    public static final class DequeIndexNodeFactory implements NodeFactory<DequeBuiltins.DequeIndexNode> {

        private DequeIndexNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeIndexNode> getNodeClass() {
            return DequeBuiltins.DequeIndexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four child nodes: the deque, the value searched for, and the start and stop bounds.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeIndexNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.DequeIndexNode> getInstance() {
            return DEQUE_INDEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeIndexNode create() {
            return new DequeIndexNodeGen();
        }

        private static final DequeIndexNodeFactory DEQUE_INDEX_NODE_FACTORY_INSTANCE = new DequeIndexNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
        public static final class DequeIndexNodeGen extends DequeBuiltins.DequeIndexNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(),
                            "generic_state_0_");
            private static final InlineSupport.StateField GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(),
                            "generic_state_1_");

            @Node.Child private GenericData generic_cache;

            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int state_0_;

            @InlineSupport.UnsafeAccessedField @Node.Child private Node eqNode_field1_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node eqNode_field2_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node raiseNode_field1_;

            private DequeIndexNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // Only bits 0-2 mark active specializations. Bits 3 and above of state_0_ hold
                // inlined EqNode and raise-node state, so they must be masked off in this test.
                if ((state_0 & 0b111) != 0 /* is-active */ ) {
                    if (arg0Value instanceof PDeque arg0Value_) {
                        // doWithoutSlice needs both start and stop to be the no-value marker. A
                        // PNone that is not the marker goes on to the int-slice or generic checks.
                        if ((state_0 & 0b1) != 0 /* is-state_0 doWithoutSlice(PDeque, Object, PNone, PNone, Node, EqNode, Lazy) */ &&
                                        arg2Value instanceof PNone arg2Value_ && arg3Value instanceof PNone arg3Value_ &&
                                        (PGuards.isNoValue(arg2Value_) && PGuards.isNoValue(arg3Value_))) {
                            {
                                Node inliningTarget__ = (this);
                                return DequeBuiltins.DequeIndexNode.doWithoutSlice(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                            }
                        }
                        // Both bounds must already be boxed Integers. A Long or any other index
                        // object is handled by doGeneric, which converts it.
                        if ((state_0 & 0b10) != 0 /* is-state_0 doWithIntSlice(PDeque, Object, int, int, Node, EqNode, Lazy) */) {
                            if (arg2Value instanceof Integer) {
                                int arg2Value_ = (int) arg2Value;
                                if (arg3Value instanceof Integer) {
                                    int arg3Value_ = (int) arg3Value;
                                    {
                                        Node inliningTarget__1 = (this);
                                        return DequeBuiltins.DequeIndexNode.doWithIntSlice(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__1, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                                    }
                                }
                            }
                        }
                        // As in the extend-left node, the generic cache is read again and
                        // null-checked; a null falls through to specialization.
                        if ((state_0 & 0b100) != 0 /* is-state_0 doGeneric(VirtualFrame, PDeque, Object, Object, Object, Node, EqNode, CastToJavaIntExactNode, PyNumberAsSizeNode, PyNumberAsSizeNode, Lazy) */) {
                            {
                                GenericData s2_ = this.generic_cache;
                                if (s2_ != null) {
                                    Node inliningTarget__2 = (s2_);
                                    return DequeBuiltins.DequeIndexNode.doGeneric(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__2, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_START_INDEX_NODE_, INLINED_GENERIC_STOP_INDEX_NODE_, INLINED_GENERIC_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Checks go from most specific to most general: no slice, then int bounds, then
             * anything. An earlier match returns before a later specialization is added.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque arg0Value_ = (PDeque) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        if (arg3Value instanceof PNone) {
                            PNone arg3Value_ = (PNone) arg3Value;
                            // A PNone that is not the no-value marker does not match here and
                            // falls through to the generic case.
                            if (PGuards.isNoValue(arg2Value_) && PGuards.isNoValue(arg3Value_)) {
                                inliningTarget__ = (this);
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doWithoutSlice(PDeque, Object, PNone, PNone, Node, EqNode, Lazy) */;
                                return DequeBuiltins.DequeIndexNode.doWithoutSlice(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                            }
                        }
                    }
                    Node inliningTarget__1 = null;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (int) arg3Value;
                            inliningTarget__1 = (this);
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 doWithIntSlice(PDeque, Object, int, int, Node, EqNode, Lazy) */;
                            return DequeBuiltins.DequeIndexNode.doWithIntSlice(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__1, INLINED_EQ_NODE, INLINED_RAISE_NODE);
                        }
                    }
                    // Anything that reaches this point, such as mixed or non-int bounds, is served
                    // by doGeneric, so only a non-PDeque receiver throws.
                    Node inliningTarget__2 = null;
                    {
                        GenericData s2_ = super.insert((new GenericData()));
                        // The fence orders the insert before the field store, so a reader that
                        // finds generic_cache non-null also finds its inlined child fields
                        // attached to the tree.
                        VarHandle.storeStoreFence();
                        this.generic_cache = s2_;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 doGeneric(VirtualFrame, PDeque, Object, Object, Object, Node, EqNode, CastToJavaIntExactNode, PyNumberAsSizeNode, PyNumberAsSizeNode, Lazy) */;
                        inliningTarget__2 = s2_;
                        return DequeBuiltins.DequeIndexNode.doGeneric(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__2, INLINED_GENERIC_EQ_NODE_, INLINED_GENERIC_CAST_TO_INT_NODE_, INLINED_GENERIC_START_INDEX_NODE_, INLINED_GENERIC_STOP_INDEX_NODE_, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * The non-generic EqNode uses bits 3-27 of state_0_ and the raise node uses bit 28,
             * above the three specialization bits 0-2. Widening either range would collide with
             * those bits.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_EQ_NODE = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_0_UPDATER.subUpdater(3, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(28, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            /**
             * The generic nodes split their state over two ints. generic_state_0_ holds eq at
             * 0-24, start index at 25-29 and raise at 30. generic_state_1_ holds the int cast at
             * 0-13 and stop index at 14-18.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_GENERIC_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 25),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_eqNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_eqNode__field2_", Node.class)));
            private static final CastToJavaIntExactNode INLINED_GENERIC_CAST_TO_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 14),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castToIntNode__field1_", Node.class)));
            /**
             * Start and stop get separate PyNumberAsSizeNode instances so that each bound keeps
             * its own profile of argument types.
             */
            private static final PyNumberAsSizeNode INLINED_GENERIC_START_INDEX_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(25, 5),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_startIndexNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_startIndexNode__field2_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_GENERIC_STOP_INDEX_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_1_UPDATER.subUpdater(14, 5),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_stopIndexNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_stopIndexNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__DEQUE_INDEX_NODE_GENERIC_STATE_0_UPDATER.subUpdater(30, 1),
                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raiseNode__field1_", Node.class)));

            @DenyReplace
            @GeneratedBy(DequeBuiltins.DequeIndexNode.class)
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Two state ints are needed because the inlined nodes use 31 + 19 bits in total,
                 * which is more than one int can hold.
                 */
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int generic_state_0_;
                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int generic_state_1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_eqNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_eqNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_castToIntNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_startIndexNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_startIndexNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_stopIndexNode__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_stopIndexNode__field2_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node generic_raiseNode__field1_;

                GenericData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

}
