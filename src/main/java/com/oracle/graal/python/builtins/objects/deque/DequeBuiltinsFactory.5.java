package com.oracle.graal.python.builtins.objects.deque;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    /**
     * Factory for the in-place add node. There is one shared instance, and every create() call
     * returns a new, unspecialized node.
     */
    @GeneratedBy(DequeBuiltins.DequeInplaceAddNode.class)
    public static final class DequeInplaceAddNodeFactory implements NodeFactory<DequeBuiltins.DequeInplaceAddNode> {
        private static final DequeInplaceAddNodeFactory DEQUE_INPLACE_ADD_NODE_FACTORY_INSTANCE = new DequeInplaceAddNodeFactory();

        private DequeInplaceAddNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeInplaceAddNode> getNodeClass() {
            return DequeBuiltins.DequeInplaceAddNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child operands: self and the right-hand operand.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * The node takes no constructor arguments; any other arity is rejected.
         */
        @Override
        public DequeBuiltins.DequeInplaceAddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeInplaceAddNode> getInstance() {
            return DEQUE_INPLACE_ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeInplaceAddNode create() {
            return new DequeInplaceAddNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeInplaceAddNode.class)
        public static final class DequeInplaceAddNodeGen extends DequeBuiltins.DequeInplaceAddNode {

            /**
             * This updater works on OtherData.other_state_0_, not on this node's state_0_. The
             * inlined nodes of doOther keep their state and children inside the OtherData cache,
             * which only exists once doOther has been specialized.
             */
            private static final InlineSupport.StateField OTHER__DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            /**
             * The inlined get-iter node owns bits 0 and 1 of other_state_0_ (subUpdater(0, 2)),
             * and the stop-iteration profile owns the next 22 bits starting at bit 2. The two
             * ranges must stay disjoint inside that one int.
             */
            private static final PyObjectGetIter INLINED_OTHER_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, DequeInplaceAddNodeGen.OTHER__DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getIter__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_getIter__field2_", Node.class)));
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_OTHER_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, DequeInplaceAddNodeGen.OTHER__DEQUE_INPLACE_ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_isStopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_isStopIterationProfile__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private OtherData other_cache;

            private DequeInplaceAddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* any specialization active */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        // doDeque is tried before doOther, so a deque right operand takes the
                        // deque path whenever that bit is set. Any other operand falls through to
                        // the iterator-based doOther.
                        if ((state_0 & 0b1) != 0 /* is-active doDeque */  && otherValue instanceof PDeque) {
                            PDeque otherValue_ = (PDeque) otherValue;
                            return DequeBuiltins.DequeInplaceAddNode.doDeque(selfValue_, otherValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doOther */ ) {
                            OtherData thisOther_ = this.other_cache;
                            // other_cache can still be null here even though the doOther bit is
                            // set, for example during a concurrent first specialization. In that
                            // case the call drops to the slow path instead of dereferencing null.
                            if (thisOther_ != null) {
                                return DequeBuiltins.DequeInplaceAddNode.doOther(frameValue, selfValue_, otherValue, thisOther_, INLINED_OTHER_GET_ITER_, thisOther_.getNextNode_, INLINED_OTHER_IS_STOP_ITERATION_PROFILE_);
                            }
                        }
                    }
                }
                // Reached when no active specialization fits the arguments. Compiled code is
                // invalidated so the new state bits are seen when the node is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Picks a specialization from the argument types and records it in state_0_. self must
             * be a PDeque, or UnsupportedSpecializationException is thrown. A PDeque right operand
             * selects doDeque; anything else selects doOther.
             */
            private PDeque executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    if (otherValue instanceof PDeque) {
                        PDeque otherValue_ = (PDeque) otherValue;
                        {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDeque */;
                            return DequeBuiltins.DequeInplaceAddNode.doDeque(selfValue_, otherValue_);
                        }
                    }

                    {
                        // The node passed to doOther as the inlining owner is the OtherData
                        // instance, not this node, because the inlined fields sit on OtherData.
                        Node thisOther__other_ = null;
                        // The cache node is adopted into this node's tree through insert before it
                        // is used. GetNextNode is then adopted under the cache, so it becomes a
                        // child of OtherData.
                        OtherData thisOther__ = this.insert(new OtherData());
                        thisOther__other_ = thisOther__;
                        GetNextNode thisOther_getNextNode__ = (thisOther__.insert((GetNextNode.create())));
                        // create() is marked never-default, so a null result from the initializer
                        // is treated as an error and not as an empty cache.
                        Objects.requireNonNull(thisOther_getNextNode__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value." );
                        thisOther__.getNextNode_ = thisOther_getNextNode__;
                        // Every field of the new OtherData, including getNextNode_, is written
                        // before this fence, so a thread that reads other_cache as non-null never
                        // sees a half-initialized cache. Moving the publish of other_cache above
                        // the fence would break that.
                        VarHandle.storeStoreFence();
                        // The cache is published before the state bit is set. The fast path checks
                        // bit 0b10 and then still tests other_cache for null, so a racing reader
                        // that sees the bit before the field falls back to specialization and does
                        // not crash.
                        this.other_cache = thisOther__;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doOther */;
                        return DequeBuiltins.DequeInplaceAddNode.doOther(frameValue, selfValue_, otherValue, thisOther__other_, INLINED_OTHER_GET_ITER_, thisOther_getNextNode__, INLINED_OTHER_IS_STOP_ITERATION_PROFILE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

            /**
             * Holds the cached state and child nodes for doOther. DenyReplace keeps node rewriting
             * from swapping this holder out from under the inlined fields that point into it.
             */
            @GeneratedBy(DequeBuiltins.DequeInplaceAddNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Accessed only through the inline updaters declared on the outer node; the field
                 * name is bound by string there.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_getIter__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_getIter__field2_;
                @Node.Child GetNextNode getNextNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_isStopIterationProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_isStopIterationProfile__field2_;

                OtherData() {
                }

                /**
                 * Gives the inline field descriptors on this class access to the private fields of
                 * OtherData.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(DequeBuiltins.DequeAddNode.class)
    public static final class DequeAddNodeFactory implements NodeFactory<DequeBuiltins.DequeAddNode> {
        private static final DequeAddNodeFactory DEQUE_ADD_NODE_FACTORY_INSTANCE = new DequeAddNodeFactory();

        private DequeAddNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeAddNode> getNodeClass() {
            return DequeBuiltins.DequeAddNode.class;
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
        public DequeBuiltins.DequeAddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeAddNode> getInstance() {
            return DEQUE_ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeAddNode create() {
            return new DequeAddNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeAddNode.class)
        public static final class DequeAddNodeGen extends DequeBuiltins.DequeAddNode {

            /**
             * The state field is looked up by its name, "state_0_", so renaming that field breaks
             * this updater when the class is initialized.
             */
            private static final InlineSupport.StateField STATE_0_DequeAddNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise node keeps its state in bit 2 of state_0_ (subUpdater(2, 1)). Bits 0 and 1
             * hold the doDeque and doGeneric flags, so new specialization bits must not overlap
             * bit 2.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, DequeAddNodeGen.STATE_0_DequeAddNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_raiseNode__field1_;

            private DequeAddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                // Mask 0b11 covers only the two specialization bits. Bit 2 belongs to the inlined
                // raise node, so a nonzero state_0_ alone does not mean a specialization is
                // active.
                if ((state_0 & 0b11) != 0 /* is-active doDeque, doGeneric */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        if ((state_0 & 0b1) != 0 /* is-active doDeque */  && otherValue instanceof PDeque) {
                            PDeque otherValue_ = (PDeque) otherValue;
                            return DequeBuiltins.DequeAddNode.doDeque(selfValue_, otherValue_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doGeneric */ ) {
                            // doGeneric has no separate cache node, so this node itself is the
                            // owner of the inlined raise node whose field lives on it.
                            Node thisOther_ = this;
                            return DequeBuiltins.DequeAddNode.doGeneric(selfValue_, otherValue, thisOther_, INLINED_GENERIC_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            /**
             * Any PDeque self is accepted. A non-deque right operand, or any operand once
             * doGeneric is active, goes to doGeneric, so only a non-deque self reaches the
             * exception.
             */
            private PDeque executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    // After doGeneric is active, a deque right operand must not bring doDeque
                    // back. This guard keeps the two bits mutually exclusive, which is the rule
                    // the removal above relies on.
                    if ((state_0 & 0b10) == 0 /* is-not doGeneric */  && otherValue instanceof PDeque) {
                        PDeque otherValue_ = (PDeque) otherValue;
                        {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDeque */;
                            return DequeBuiltins.DequeAddNode.doDeque(selfValue_, otherValue_);
                        }
                    }

                    {
                        Node thisOther_ = null;
                        thisOther_ = this;
                        // Enabling doGeneric clears doDeque. The generic case also accepts deque
                        // operands, so once it is active the deque-only path is dropped and every
                        // later call goes through doGeneric.
                        this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-active doDeque */;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active doGeneric */;
                        return DequeBuiltins.DequeAddNode.doGeneric(selfValue_, otherValue, thisOther_, INLINED_GENERIC_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }
        }
    }

    @GeneratedBy(DequeBuiltins.DequeInplaceMulNode.class)
    public static final class DequeInplaceMulNodeFactory implements NodeFactory<DequeBuiltins.DequeInplaceMulNode> {
        private static final DequeInplaceMulNodeFactory DEQUE_INPLACE_MUL_NODE_FACTORY_INSTANCE = new DequeInplaceMulNodeFactory();

        private DequeInplaceMulNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeInplaceMulNode> getNodeClass() {
            return DequeBuiltins.DequeInplaceMulNode.class;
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
        public DequeBuiltins.DequeInplaceMulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeInplaceMulNode> getInstance() {
            return DEQUE_INPLACE_MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeInplaceMulNode create() {
            return new DequeInplaceMulNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeInplaceMulNode.class)
        public static final class DequeInplaceMulNodeGen extends DequeBuiltins.DequeInplaceMulNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeInplaceMulNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        if (otherValue instanceof Integer) {
                            int otherValue_ = (int) otherValue;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            /**
             * One specialization only: self must be a PDeque and the operand an Integer. The
             * doGeneric bit is set before the call, so the next call with these types stays on the
             * fast path.
             */
            private PDeque executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    if (otherValue instanceof Integer) {
                        int otherValue_ = (int) otherValue;
                        {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric */;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }
        }
    }

    @GeneratedBy(DequeBuiltins.DequeMulNode.class)
    public static final class DequeMulNodeFactory implements NodeFactory<DequeBuiltins.DequeMulNode> {
        private static final DequeMulNodeFactory DEQUE_MUL_NODE_FACTORY_INSTANCE = new DequeMulNodeFactory();

        private DequeMulNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeMulNode> getNodeClass() {
            return DequeBuiltins.DequeMulNode.class;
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
        public DequeBuiltins.DequeMulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeMulNode> getInstance() {
            return DEQUE_MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeMulNode create() {
            return new DequeMulNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeMulNode.class)
        public static final class DequeMulNodeGen extends DequeBuiltins.DequeMulNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeMulNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        if (otherValue instanceof Integer) {
                            int otherValue_ = (int) otherValue;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            private PDeque executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    if (otherValue instanceof Integer) {
                        int otherValue_ = (int) otherValue;
                        {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric */;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }
        }
    }

    @GeneratedBy(DequeBuiltins.DequeRMulNode.class)
    public static final class DequeRMulNodeFactory implements NodeFactory<DequeBuiltins.DequeRMulNode> {
        private static final DequeRMulNodeFactory DEQUE_R_MUL_NODE_FACTORY_INSTANCE = new DequeRMulNodeFactory();

        private DequeRMulNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeRMulNode> getNodeClass() {
            return DequeBuiltins.DequeRMulNode.class;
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
        public DequeBuiltins.DequeRMulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeRMulNode> getInstance() {
            return DEQUE_R_MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeRMulNode create() {
            return new DequeRMulNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeRMulNode.class)
        public static final class DequeRMulNodeGen extends DequeBuiltins.DequeRMulNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeRMulNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        if (otherValue instanceof Integer) {
                            int otherValue_ = (int) otherValue;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            private PDeque executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    if (otherValue instanceof Integer) {
                        int otherValue_ = (int) otherValue;
                        {
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric */;
                            return doGeneric(selfValue_, otherValue_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }
        }
    }

    @GeneratedBy(DequeBuiltins.DequeContainsNode.class)
    public static final class DequeContainsNodeFactory implements NodeFactory<DequeBuiltins.DequeContainsNode> {
        private static final DequeContainsNodeFactory DEQUE_CONTAINS_NODE_FACTORY_INSTANCE = new DequeContainsNodeFactory();

        private DequeContainsNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeContainsNode> getNodeClass() {
            return DequeBuiltins.DequeContainsNode.class;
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
        public DequeBuiltins.DequeContainsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeContainsNode> getInstance() {
            return DEQUE_CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeContainsNode create() {
            return new DequeContainsNodeGen();
        }

        @GeneratedBy(DequeBuiltins.DequeContainsNode.class)
        public static final class DequeContainsNodeGen extends DequeBuiltins.DequeContainsNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeContainsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active doGeneric */ ) {
                    if (selfValue instanceof PDeque) {
                        PDeque selfValue_ = (PDeque) selfValue;
                        return doGeneric(selfValue_, otherValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, otherValue);
            }

            /**
             * Sets the single doGeneric bit the first time a PDeque self is seen. A non-deque self
             * throws UnsupportedSpecializationException.
             */
            private boolean executeAndSpecialize(Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PDeque) {
                    PDeque selfValue_ = (PDeque) selfValue;

                    {
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric */;
                        return doGeneric(selfValue_, otherValue);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }
        }
    }
}
