package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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

    @GeneratedBy(DequeBuiltins.DequeAppendNode.class)
    public static final class DequeAppendNodeFactory implements NodeFactory<DequeBuiltins.DequeAppendNode> {

        /**
         * The factory has no state, so a single shared instance is served by getInstance.
         */
        private static final DequeAppendNodeFactory DEQUE_APPEND_NODE_FACTORY_INSTANCE = new DequeAppendNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeAppendNode.class)
        public static final class DequeAppendNodeGen extends DequeBuiltins.DequeAppendNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeAppendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                // Only one specialization exists, so any non-zero state means doGeneric is active.
                // A self that is not a PDeque drops to the slow path, which then throws.
                if (state_0 != 0 /* is-active doGeneric(PDeque, Object) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        return DequeBuiltins.DequeAppendNode.doGeneric(selfValue_, valueValue);
                    }
                }
                // Reaching this point means the node is uninitialized or was given a non-PDeque
                // self. Compiled code is invalidated so that the new state is picked up when it is
                // compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            private PNone executeAndSpecialize(Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    // The state is written before doGeneric runs, so the node stays specialized
                    // even if the call throws.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric(PDeque, Object) */;
                    return DequeBuiltins.DequeAppendNode.doGeneric(selfValue_, valueValue);
                }
                // A self that is not a PDeque is never a valid receiver. The failure is reported
                // with both arguments, and the state is left unchanged.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }
        }

        private DequeAppendNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeAppendNode> getNodeClass() {
            return DequeBuiltins.DequeAppendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execute arguments: self and the appended value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeAppendNode createNode(Object... bindings) {
            // The node takes no creation arguments. Any non-empty bindings array is rejected.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeAppendNode> getInstance() {
            return DEQUE_APPEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeAppendNode create() {
            return new DequeAppendNodeGen();
        }

    }

    @GeneratedBy(DequeBuiltins.DequeAppendLeftNode.class)
    public static final class DequeAppendLeftNodeFactory implements NodeFactory<DequeBuiltins.DequeAppendLeftNode> {

        private static final DequeAppendLeftNodeFactory DEQUE_APPEND_LEFT_NODE_FACTORY_INSTANCE = new DequeAppendLeftNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeAppendLeftNode.class)
        public static final class DequeAppendLeftNodeGen extends DequeBuiltins.DequeAppendLeftNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeAppendLeftNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PDeque, Object) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        return DequeBuiltins.DequeAppendLeftNode.doGeneric(selfValue_, valueValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, valueValue);
            }

            private PNone executeAndSpecialize(Object selfValue, Object valueValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric(PDeque, Object) */;
                    return DequeBuiltins.DequeAppendLeftNode.doGeneric(selfValue_, valueValue);
                }
                // Same as append: a self that is not a PDeque throws and leaves the state
                // unchanged.
                throw new UnsupportedSpecializationException(this, null, selfValue, valueValue);
            }
        }

        private DequeAppendLeftNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeAppendLeftNode> getNodeClass() {
            return DequeBuiltins.DequeAppendLeftNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeAppendLeftNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeAppendLeftNode> getInstance() {
            return DEQUE_APPEND_LEFT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeAppendLeftNode create() {
            return new DequeAppendLeftNodeGen();
        }
    }

    @GeneratedBy(DequeBuiltins.DequeClearNode.class)
    public static final class DequeClearNodeFactory implements NodeFactory<DequeBuiltins.DequeClearNode> {

        private static final DequeClearNodeFactory DEQUE_CLEAR_NODE_FACTORY_INSTANCE = new DequeClearNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeClearNode.class)
        public static final class DequeClearNodeGen extends DequeBuiltins.DequeClearNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PDeque) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        return DequeBuiltins.DequeClearNode.doGeneric(selfValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private PNone executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric(PDeque) */;
                    return DequeBuiltins.DequeClearNode.doGeneric(selfValue_);
                }
                // Clear takes only self; any non-PDeque receiver throws here.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private DequeClearNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeClearNode> getNodeClass() {
            return DequeBuiltins.DequeClearNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one execute argument: self.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeClearNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeClearNode> getInstance() {
            return DEQUE_CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeClearNode create() {
            return new DequeClearNodeGen();
        }
    }

    @GeneratedBy(DequeBuiltins.DequeCopyNode.class)
    public static final class DequeCopyNodeFactory implements NodeFactory<DequeBuiltins.DequeCopyNode> {

        private static final DequeCopyNodeFactory DEQUE_COPY_NODE_FACTORY_INSTANCE = new DequeCopyNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeCopyNode.class)
        public static final class DequeCopyNodeGen extends DequeBuiltins.DequeCopyNode {

            private static final InlineSupport.StateField STATE_0_DequeCopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetClassNode keeps its state in bits 1 through 17 of state_0_. Bit 0 is kept clear
             * for the doGeneric active flag, so the two never overwrite each other.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            STATE_0_DequeCopyNode_UPDATER.subUpdater(1, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            /**
             * Bit 0 marks doGeneric as active. The higher bits belong to the inlined GetClassNode
             * and are written through STATE_0_DequeCopyNode_UPDATER. For that reason the fast path
             * tests (state_0 & 0b1) rather than state_0 != 0.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child private PythonObjectFactory factory_;

            private DequeCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // This masks bit 0 only. A non-zero state from the inlined GetClassNode alone does
                // not mean doGeneric has been activated.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(PDeque, Node, GetClassNode, PythonObjectFactory) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        PythonObjectFactory factoryValue = this.factory_;
                        // factory_ is null until the first specialization has run. A null here
                        // falls through to the slow path instead of passing null on.
                        if (factoryValue != null) {
                            // The node itself is the inlining target. The inlined GetClassNode
                            // reads and writes its fields (state_0_ bits and
                            // getClassNode__field1_) through this instance.
                            return DequeBuiltins.DequeCopyNode.doGeneric(selfValue_, this, INLINED_GET_CLASS_NODE_, factoryValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private PDeque executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    inliningTarget = this;
                    // The factory is created and adopted as a child once, on the first PDeque
                    // receiver. Later calls reuse it from factory_.
                    PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use "
                                    + "@Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Readers on the fast path check the state bit and then read factory_. The
                    // fence makes the factory store visible before the bit is set, so a thread
                    // that sees the bit never reads a half-built factory.
                    VarHandle.storeStoreFence();
                    this.factory_ = factoryValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric(PDeque, Node, GetClassNode, PythonObjectFactory) */;
                    return DequeBuiltins.DequeCopyNode.doGeneric(selfValue_, inliningTarget, INLINED_GET_CLASS_NODE_, factoryValue);
                }
                // A non-PDeque self throws. factory_ and the state stay untouched, so a later
                // PDeque call can still specialize.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private DequeCopyNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeCopyNode> getNodeClass() {
            return DequeBuiltins.DequeCopyNode.class;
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
        public DequeBuiltins.DequeCopyNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeCopyNode> getInstance() {
            return DEQUE_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeCopyNode create() {
            return new DequeCopyNodeGen();
        }
    }

    @GeneratedBy(DequeBuiltins.DequeCountNode.class)
    public static final class DequeCountNodeFactory implements NodeFactory<DequeBuiltins.DequeCountNode> {

        private static final DequeCountNodeFactory DEQUE_COUNT_NODE_FACTORY_INSTANCE = new DequeCountNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeCountNode.class)
        public static final class DequeCountNodeGen extends DequeBuiltins.DequeCountNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeCountNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object objectValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric(PDeque, Object) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        // Count routes to an instance doGeneric on this node, not to a static one.
                        // The result is an int count.
                        return doGeneric(selfValue_, objectValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, objectValue);
            }

            private int executeAndSpecialize(Object selfValue, Object objectValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric(PDeque, Object) */;
                    return doGeneric(selfValue_, objectValue);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, objectValue);
            }
        }

        private DequeCountNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeCountNode> getNodeClass() {
            return DequeBuiltins.DequeCountNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execute arguments: self and the object being counted.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeCountNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeCountNode> getInstance() {
            return DEQUE_COUNT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeCountNode create() {
            return new DequeCountNodeGen();
        }
    }

    @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
    public static final class DequeExtendNodeFactory implements NodeFactory<DequeBuiltins.DequeExtendNode> {

        private static final DequeExtendNodeFactory DEQUE_EXTEND_NODE_FACTORY_INSTANCE = new DequeExtendNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
        public static final class DequeExtendNodeGen extends DequeBuiltins.DequeExtendNode {

            /**
             * Four inlined nodes share the one int generic_state_0_ in disjoint bit ranges
             * (offset, width): 0..1 for the self-is-other profile, 2..3 for the max-len-zero
             * profile, 4..5 for getIter and 6..27 for the StopIteration profile. Together they use
             * 28 of the 32 bits. A widened or added range must not overlap these.
             */
            private static final InlineSupport.StateField GENERIC__DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            private static final InlinedConditionProfile INLINED_GENERIC_SELF_IS_OTHER_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC__DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedConditionProfile INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GENERIC__DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(2, 2)));
            private static final PyObjectGetIter INLINED_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetIter.class, GENERIC__DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 2),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getIter__field2_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                            InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__DEQUE_EXTEND_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 22),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_isStopIterationProfile__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * This is null until doGeneric first specializes. After that it always points to the
             * same GenericData.
             */
            @Node.Child private GenericData generic_cache;

            private DequeExtendNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                // A non-zero state means at least one of the two specializations is active. The
                // specific bit is still tested below, because with only one bit set the other path
                // must not be used.
                if (state_0 != 0 /* is-active doSelf(PDeque, PDeque) || doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active doSelf(PDeque, PDeque) */) {
                            if (otherValue instanceof PDeque) {
                                PDeque otherValue_ = (PDeque) otherValue;
                                // doSelf handles only the case where the argument is the very same
                                // deque object. An equal but distinct deque falls through to
                                // doGeneric and is iterated like any other iterable.
                                if (selfValue_ == otherValue_) {
                                    return doSelf(selfValue_, otherValue_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */) {
                            GenericData generic = this.generic_cache;
                            // The 0b10 bit is set only after generic_cache is assigned, so this
                            // null check matters only for a thread that sees the bit early. Such a
                            // thread takes the slow path and never uses a missing cache.
                            if (generic != null) {
                                return doGeneric(frameValue, selfValue_, otherValue, generic, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_,
                                                generic.getNextNode_, INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;
                    if (otherValue instanceof PDeque) {
                        PDeque otherValue_ = (PDeque) otherValue;
                        // The identity test runs before the generic cache is allocated. A call
                        // like d.extend(d) then never creates GenericData or a GetNextNode. If
                        // only self-extends happen, bit 0b10 stays clear.
                        if (selfValue_ == otherValue_) {
                            state_0 = state_0_ = state_0 | 0b1 /* add-active doSelf(PDeque, PDeque) */;
                            return doSelf(selfValue_, otherValue_);
                        }
                    }
                    // Everything that is not the same deque ends up here, including other PDeque
                    // instances and arbitrary iterables. This path never fails on its second
                    // argument; only a non-PDeque self throws.
                    Node inliningTarget = null;
                    GenericData generic;
                    GetNextNode getNextNode_;
                    // GenericData is inserted as a child first, then GetNextNode is inserted under
                    // it. GetNextNode's parent is therefore GenericData, not this node.
                    generic = insert(new GenericData());
                    // GenericData is the inlining target for doGeneric. The inlined profiles and
                    // getIter keep their state and children in GenericData's fields, not in this
                    // node.
                    inliningTarget = generic;
                    getNextNode_ = generic.insert(GetNextNode.create());
                    Objects.requireNonNull(getNextNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use "
                                    + "@Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    generic.getNextNode_ = getNextNode_;
                    // All of generic's fields, getNextNode_ included, must be stored before the
                    // object is published through generic_cache. A thread that sees a non-null
                    // cache may read them without checks.
                    VarHandle.storeStoreFence();
                    generic_cache = generic;
                    state_0 = state_0_ = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, PDeque, Object, Node, InlinedConditionProfile, InlinedConditionProfile, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */;
                    return doGeneric(frameValue, selfValue_, otherValue, inliningTarget, INLINED_GENERIC_SELF_IS_OTHER_PROFILE_, INLINED_GENERIC_MAX_LEN_ZERO_PROFILE_, INLINED_GENERIC_GET_ITER_, getNextNode_,
                                    INLINED_GENERIC_IS_STOP_ITERATION_PROFILE_);
                }
                // Only the receiver type can fail. Any PDeque self is handled by one of the two
                // paths above.
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

            @GeneratedBy(DequeBuiltins.DequeExtendNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getIter__field2_;
                @Node.Child GetNextNode getNextNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_isStopIterationProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_isStopIterationProfile__field2_;

                GenericData() {
                }

                /**
                 * The lookup must come from inside GenericData so that the StateField and
                 * ReferenceField updaters above can reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private DequeExtendNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeExtendNode> getNodeClass() {
            return DequeBuiltins.DequeExtendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two execute arguments: self and the iterable to extend from.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeExtendNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeExtendNode> getInstance() {
            return DEQUE_EXTEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeExtendNode create() {
            return new DequeExtendNodeGen();
        }
    }
}
