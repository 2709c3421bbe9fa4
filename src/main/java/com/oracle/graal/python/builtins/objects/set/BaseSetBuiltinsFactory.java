package com.oracle.graal.python.builtins.objects.set;

import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes.GetHashingStorageNode;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory.GetHashingStorageNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAreDisjoint;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCompareKeys;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageCopy;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageDiff;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorKey;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorNext;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageAreDisjointNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageCompareKeysNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageCopyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageDiffNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseContainsNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseEqNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseGreaterEqualNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseGreaterThanNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseIsDisjointNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseIsSubsetNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseIsSupersetNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseIterNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseLessEqualNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseLessThanNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseReduceNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseReprNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.BaseSetLenSlotNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.ConvertKeyNode;
import com.oracle.graal.python.builtins.objects.set.BaseSetBuiltins.SubNode;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetNameNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.GetNameNodeGen;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectGetStateNode;
import com.oracle.graal.python.lib.PyObjectGetStateNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendStringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own; each nested factory is a stateless singleton, and getFactories
 * exposes fifteen of them together as one list.
 */
@GeneratedBy(BaseSetBuiltins.class)
public final class BaseSetBuiltinsFactory {

    /**
     * Returns the fifteen node factories in a fixed order, from repr through class subscription;
     * ConvertKeyNodeGen is absent because it offers only an inline method and no factory. List.of
     * yields an unmodifiable list, so callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{BaseReprNodeFactory.getInstance(), BaseIterNodeFactory.getInstance(),
                BaseSetLenSlotNodeFactory.getInstance(), BaseReduceNodeFactory.getInstance(),
                BaseEqNodeFactory.getInstance(), BaseContainsNodeFactory.getInstance(), SubNodeFactory.getInstance(),
                BaseIsSubsetNodeFactory.getInstance(), BaseIsSupersetNodeFactory.getInstance(),
                BaseIsDisjointNodeFactory.getInstance(), BaseLessEqualNodeFactory.getInstance(),
                BaseGreaterEqualNodeFactory.getInstance(), BaseLessThanNodeFactory.getInstance(),
                BaseGreaterThanNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance()});
    }

    /**
     * Factory for the repr node; like the other factories here it is a stateless singleton, so any
     * number of callers can share BASE_REPR_NODE_FACTORY_INSTANCE.
     */
    @GeneratedBy(BaseSetBuiltins.BaseReprNode.class)
    static final class BaseReprNodeFactory implements NodeFactory<BaseSetBuiltins.BaseReprNode> {

        @Override
        public Class<BaseSetBuiltins.BaseReprNode> getNodeClass() {
            return BaseSetBuiltins.BaseReprNode.class;
        }

        /**
         * One Node.class entry per evaluated operand of execute besides the frame: the repr node
         * takes only the receiver, whereas the binary nodes further down list two entries.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single empty signature: the node has exactly one way to be built and it takes no
         * constructor arguments, matching the arity check in createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Reflective creation path; any non-empty argument array is rejected, since the only valid
         * signature is the empty one, so createNode() succeeds and createNode(x) throws
         * IllegalArgumentException.
         */
        @Override
        public BaseSetBuiltins.BaseReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Eagerly created singleton; the private constructor below keeps it the only instance.
         */
        private static final BaseReprNodeFactory BASE_REPR_NODE_FACTORY_INSTANCE = new BaseReprNodeFactory();

        private BaseReprNodeFactory() {
        }

        static NodeFactory<BaseReprNode> getInstance() {
            return BASE_REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseReprNode create() {
            return new BaseReprNodeGen();
        }

        /**
         * Repr node with a single specialization whose active flag is bit 0 of state_0_. Seven
         * inlined helpers split the remaining bits of three state ints, while the two
         * TruffleString builder nodes are ordinary cached children.
         */
        @GeneratedBy(BaseSetBuiltins.BaseReprNode.class)
        static final class BaseReprNodeGen extends BaseSetBuiltins.BaseReprNode {

            /**
             * Handles to the three state ints; the inlined helpers below own no fields and instead
             * read and write sub-ranges of these through subUpdater(offset, width).
             */
            private static final InlineSupport.StateField STATE_0_BaseReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_BaseReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_BaseReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * The repr helper gets bits 1..31 of state_0_ (offset 1, width 31), which together
             * with the specialization bit 0 fills all 32 bits; its seven child references map in
             * order to repr__field1_ through repr__field7_.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_0_BaseReprNode_UPDATER.subUpdater(1, 31), ReferenceField.create(MethodHandles.lookup(), "repr__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class)));
            /**
             * state_1_ is packed as: name lookup bits 0..3, class lookup 4..20 (17 bits), storage
             * length 21..24, storage iterator 25..28; each range starts where the previous ends
             * (0+4=4, 4+17=21, 21+4=25), leaving bits 29..31 unused. Overlapping ranges would let
             * one helper overwrite another's specialization state.
             */
            private static final GetNameNode INLINED_GET_NAME_NODE_ = GetNameNodeGen.inline(InlineTarget.create(GetNameNode.class, STATE_1_BaseReprNode_UPDATER.subUpdater(0, 4), ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_1_BaseReprNode_UPDATER.subUpdater(4, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            private static final HashingStorageLen INLINED_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_1_BaseReprNode_UPDATER.subUpdater(21, 4), ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
            private static final HashingStorageGetIterator INLINED_GET_STORAGE_ITERATOR_ = HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetIterator.class, STATE_1_BaseReprNode_UPDATER.subUpdater(25, 4), ReferenceField.create(MethodHandles.lookup(), "getStorageIterator__field1_", Node.class)));
            /**
             * The iterator-next and iterator-key helpers need only state bits (state_2_ bits 0..6
             * and 7..10) and no child reference fields.
             */
            private static final HashingStorageIteratorNext INLINED_ITERATOR_NEXT_ = HashingStorageIteratorNextNodeGen.inline(InlineTarget.create(HashingStorageIteratorNext.class, STATE_2_BaseReprNode_UPDATER.subUpdater(0, 7)));
            private static final HashingStorageIteratorKey INLINED_ITERATOR_KEY_ = HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageIteratorKey.class, STATE_2_BaseReprNode_UPDATER.subUpdater(7, 4)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            /**
             * Backing storage for the inlined helpers' children, reached only through the
             * ReferenceField handles above, which look these fields up by name.
             */
            @Child @UnsafeAccessedField private Node repr__field1_;
            @Child @UnsafeAccessedField private Node repr__field2_;
            @Child @UnsafeAccessedField private Node repr__field3_;
            @Child @UnsafeAccessedField private Node repr__field4_;
            @Child @UnsafeAccessedField private Node repr__field5_;
            @Child @UnsafeAccessedField private Node repr__field6_;
            @Child @UnsafeAccessedField private Node repr__field7_;
            @Child @UnsafeAccessedField private Node getNameNode__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node lenNode__field1_;
            @Child @UnsafeAccessedField private Node getStorageIterator__field1_;
            /**
             * Plain cached children, null until executeAndSpecialize installs them; the fast path
             * treats null as not yet ready.
             */
            @Child private AppendStringNode appendStringNode_;
            @Child private ToStringNode toStringNode_;

            private BaseReprNodeGen() {
            }

            /**
             * Fast path: with bit 0 set and a PBaseSet receiver it calls BaseReprNode.repr,
             * passing this node as the inlining target so the inlined helpers find their state in
             * this node's fields.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object receiverValue) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active repr(VirtualFrame, PBaseSet, Node, PyObjectReprAsTruffleStringNode, GetNameNode, GetClassNode, HashingStorageLen, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, AppendStringNode, ToStringNode) */ && receiverValue instanceof PBaseSet) {
                        PBaseSet selfValue1 = (PBaseSet) receiverValue;
                        AppendStringNode appendStringNode__ = this.appendStringNode_;
                        // Both cached builders are null-checked even with bit 0 set, so repr is
                        // never reached with an unset child; a null falls through to
                        // executeAndSpecialize.
                        if (appendStringNode__ != null) {
                            ToStringNode toStringNode__ = this.toStringNode_;
                            if (toStringNode__ != null) {
                                Node inliningTarget__ = this;
                                return BaseReprNode.repr(frameValue, selfValue1, inliningTarget__, INLINED_REPR_, INLINED_GET_NAME_NODE_, INLINED_GET_CLASS_NODE_, INLINED_LEN_NODE_, INLINED_GET_STORAGE_ITERATOR_, INLINED_ITERATOR_NEXT_, INLINED_ITERATOR_KEY_, appendStringNode__, toStringNode__);
                            }
                        }
                    }
                }
                // Any miss, whether a receiver that is not a PBaseSet or an inactive
                // specialization, invalidates compiled code and re-enters on the interpreter slow
                // path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, receiverValue);
            }

            /**
             * Slow path: for a PBaseSet receiver it creates and adopts both builder nodes, marks
             * the specialization active and delegates to repr. If it runs again while already
             * active, it replaces the cached builders with fresh ones.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object receiverValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (receiverValue instanceof PBaseSet) {
                    PBaseSet selfValue1 = (PBaseSet) receiverValue;
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this node; requireNonNull enforces
                    // the never-null contract that the fast path relies on.
                    AppendStringNode appendStringNode__ = this.insert(AppendStringNode.create());
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before the store that publishes
                    // it, so a concurrent reader of appendStringNode_ does not see a partly
                    // initialized node.
                    VarHandle.storeStoreFence();
                    appendStringNode_ = appendStringNode__;
                    ToStringNode toStringNode__ = this.insert(ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    toStringNode_ = toStringNode__;
                    // The flag is written last, after both children; this code only ever ORs bits
                    // into state_0, so the specialization stays active once set.
                    state_0 = state_0 | 0b1 /* add-active repr(VirtualFrame, PBaseSet, Node, PyObjectReprAsTruffleStringNode, GetNameNode, GetClassNode, HashingStorageLen, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, AppendStringNode, ToStringNode) */;
                    state_0_ = state_0;
                    return BaseReprNode.repr(frameValue, selfValue1, inliningTarget__, INLINED_REPR_, INLINED_GET_NAME_NODE_, INLINED_GET_CLASS_NODE_, INLINED_LEN_NODE_, INLINED_GET_STORAGE_ITERATOR_, INLINED_ITERATOR_NEXT_, INLINED_ITERATOR_KEY_, appendStringNode__, toStringNode__);
                }
                // No specialization accepts a receiver that is not a PBaseSet, so the value is
                // reported in an UnsupportedSpecializationException with no supplied child nodes.
                throw new UnsupportedSpecializationException(this, null, receiverValue);
            }

        }
    }

    /**
     * Factory for the iterator node; same singleton, signature and arity rules as the repr
     * factory.
     */
    @GeneratedBy(BaseSetBuiltins.BaseIterNode.class)
    protected static final class BaseIterNodeFactory implements NodeFactory<BaseSetBuiltins.BaseIterNode> {

        @Override
        public Class<BaseSetBuiltins.BaseIterNode> getNodeClass() {
            return BaseSetBuiltins.BaseIterNode.class;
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
        public BaseSetBuiltins.BaseIterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BaseIterNodeFactory BASE_ITER_NODE_FACTORY_INSTANCE = new BaseIterNodeFactory();

        private BaseIterNodeFactory() {
        }

        protected static NodeFactory<BaseIterNode> getInstance() {
            return BASE_ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseIterNode create() {
            return new BaseIterNodeGen();
        }

        /**
         * Iterator node with one specialization, doBaseSet, guarded by bit 0 of state_0_ and a
         * PBaseSet receiver; it passes the inlined storage length and storage iterator helpers
         * plus a cached PythonObjectFactory to doBaseSet.
         */
        @GeneratedBy(BaseSetBuiltins.BaseIterNode.class)
        protected static final class BaseIterNodeGen extends BaseSetBuiltins.BaseIterNode {

            private static final InlineSupport.StateField STATE_0_BaseIterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit layout of state_0_: 0 = doBaseSet active, 1..4 = storage length helper, 5..8 =
             * storage iterator helper; bits 9..31 are free.
             */
            private static final HashingStorageLen INLINED_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_0_BaseIterNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
            private static final HashingStorageGetIterator INLINED_GET_ITERATOR_ = HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetIterator.class, STATE_0_BaseIterNode_UPDATER.subUpdater(5, 4), ReferenceField.create(MethodHandles.lookup(), "getIterator__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node lenNode__field1_;
            @Child @UnsafeAccessedField private Node getIterator__field1_;
            /**
             * Cached object factory, installed by executeAndSpecialize; its null check in execute
             * doubles as a readiness test.
             */
            @Child private PythonObjectFactory factory_;

            private BaseIterNodeGen() {
            }

            /**
             * The frame is accepted but not passed to doBaseSet; only the receiver's type, the
             * state bit and the cached factory decide the path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue1) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active doBaseSet(PBaseSet, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */ && selfValue1 instanceof PBaseSet) {
                        PBaseSet selfCast2 = (PBaseSet) selfValue1;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return BaseIterNode.doBaseSet(selfCast2, inliningTarget__, INLINED_LEN_NODE_, INLINED_GET_ITERATOR_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue1);
            }

            /**
             * Same install, fence, publish, set-flag sequence as the repr node, but with a single
             * cached child; a receiver that is not a PBaseSet ends in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object selfValue1) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue1 instanceof PBaseSet) {
                    PBaseSet selfCast2 = (PBaseSet) selfValue1;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active doBaseSet(PBaseSet, Node, HashingStorageLen, HashingStorageGetIterator, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return BaseIterNode.doBaseSet(selfCast2, inliningTarget__, INLINED_LEN_NODE_, INLINED_GET_ITERATOR_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue1);
            }

        }
    }

    /**
     * Factory for the length slot node; unlike the others it also exposes a shared uncached
     * instance, returned by both getUncachedInstance and getUncached.
     */
    @GeneratedBy(BaseSetBuiltins.BaseSetLenSlotNode.class)
    protected static final class BaseSetLenSlotNodeFactory implements NodeFactory<BaseSetBuiltins.BaseSetLenSlotNode> {

        @Override
        public Class<BaseSetBuiltins.BaseSetLenSlotNode> getNodeClass() {
            return BaseSetBuiltins.BaseSetLenSlotNode.class;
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
        public BaseSetBuiltins.BaseSetLenSlotNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the single static Uncached instance rather than a new node; it carries no
         * mutable fields, so one instance can be shared.
         */
        @Override
        public BaseSetBuiltins.BaseSetLenSlotNode getUncachedInstance() {
            return BaseSetLenSlotNodeGen.UNCACHED;
        }

        private static final BaseSetLenSlotNodeFactory BASE_SET_LEN_SLOT_NODE_FACTORY_INSTANCE = new BaseSetLenSlotNodeFactory();

        private BaseSetLenSlotNodeFactory() {
        }

        protected static NodeFactory<BaseSetLenSlotNode> getInstance() {
            return BASE_SET_LEN_SLOT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseSetLenSlotNode create() {
            return new BaseSetLenSlotNodeGen();
        }

        /**
         * Static counterpart of getUncachedInstance, returning the same object.
         */
        @NeverDefault
        public static BaseSetBuiltins.BaseSetLenSlotNode getUncached() {
            return BaseSetLenSlotNodeGen.UNCACHED;
        }

        /**
         * Length slot node returning a primitive int through executeInt; its only specialization,
         * len, needs just the inlined storage length helper, so specializing is a single bit flip
         * with no cached children to create.
         */
        @GeneratedBy(BaseSetBuiltins.BaseSetLenSlotNode.class)
        protected static final class BaseSetLenSlotNodeGen extends BaseSetBuiltins.BaseSetLenSlotNode {

            private static final InlineSupport.StateField STATE_0_BaseSetLenSlotNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The length helper occupies bits 1..4 of state_0_, right after the specialization bit
             * 0.
             */
            private static final HashingStorageLen INLINED_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_0_BaseSetLenSlotNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));

            /**
             * Shared uncached node, created when this class is initialized.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node lenNode__field1_;

            private BaseSetLenSlotNodeGen() {
            }

            /**
             * Returns an int without boxing; the inlined length helper runs with this node as its
             * inlining target.
             */
            @Override
            public int executeInt(VirtualFrame frameValue, Object selfValue1) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active len(PBaseSet, Node, HashingStorageLen) */ && selfValue1 instanceof PBaseSet) {
                        PBaseSet selfCast1 = (PBaseSet) selfValue1;
                        Node inliningTarget__ = this;
                        return BaseSetLenSlotNode.len(selfCast1, inliningTarget__, INLINED_LEN_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue1);
            }

            /**
             * Nothing to allocate here: it only sets bit 0 and calls len, so two first calls at
             * the same time at worst write the same bit twice.
             */
            private int executeAndSpecialize(Object selfValue1) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue1 instanceof PBaseSet) {
                    PBaseSet selfCast1 = (PBaseSet) selfValue1;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active len(PBaseSet, Node, HashingStorageLen) */;
                    state_0_ = state_0;
                    return BaseSetLenSlotNode.len(selfCast1, inliningTarget__, INLINED_LEN_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue1);
            }

            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object selfValue1) {
                return new UnsupportedSpecializationException(thisNode_, null, selfValue1);
            }

            @GeneratedBy(BaseSetBuiltins.BaseSetLenSlotNode.class)
            @DenyReplace
            private static final class Uncached extends BaseSetLenSlotNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object selfValue1) {
                    // Transfers to the interpreter before doing anything, so this path does not
                    // become part of compiled code.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (selfValue1 instanceof PBaseSet) {
                        PBaseSet selfCast1 = (PBaseSet) selfValue1;
                        // With no state to record, the PBaseSet check runs on every call and the
                        // uncached length helper is used; this node itself is passed as the
                        // inlining target.
                        return BaseSetLenSlotNode.len(selfCast1, this, HashingStorageLenNodeGen.getUncached());
                    }
                    // Receivers that are not a PBaseSet get an UnsupportedSpecializationException
                    // built behind the boundary helper.
                    throw BaseSetLenSlotNodeGen.newUnsupportedSpecializationException1(this, selfValue1);
                }

            }
        }
    }

    /**
     * Factory for the reduce node; singleton and zero-argument creation as for the other
     * factories.
     */
    @GeneratedBy(BaseSetBuiltins.BaseReduceNode.class)
    protected static final class BaseReduceNodeFactory implements NodeFactory<BaseSetBuiltins.BaseReduceNode> {

        @Override
        public Class<BaseSetBuiltins.BaseReduceNode> getNodeClass() {
            return BaseSetBuiltins.BaseReduceNode.class;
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
        public BaseSetBuiltins.BaseReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BaseReduceNodeFactory BASE_REDUCE_NODE_FACTORY_INSTANCE = new BaseReduceNodeFactory();

        private BaseReduceNodeFactory() {
        }

        protected static NodeFactory<BaseReduceNode> getInstance() {
            return BASE_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseReduceNode create() {
            return new BaseReduceNodeGen();
        }

        /**
         * Reduce node with one specialization guarded by bit 0 of state_0_; it wires six inlined
         * helpers across two state ints plus a cached PythonObjectFactory.
         */
        @GeneratedBy(BaseSetBuiltins.BaseReduceNode.class)
        protected static final class BaseReduceNodeGen extends BaseSetBuiltins.BaseReduceNode {

            private static final InlineSupport.StateField STATE_0_BaseReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_BaseReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * state_0_ layout: 0 = reduce active, 1..4 length, 5..8 iterator, 9..15 iterator next
             * (7 bits), 16..19 iterator key, 20..29 state getter (10 bits); the class lookup needs
             * 17 bits, more than the two bits left (30..31), so it gets bits 0..16 of state_1_
             * instead.
             */
            private static final HashingStorageLen INLINED_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_0_BaseReduceNode_UPDATER.subUpdater(1, 4), ReferenceField.create(MethodHandles.lookup(), "lenNode__field1_", Node.class)));
            private static final HashingStorageGetIterator INLINED_GET_ITER_ = HashingStorageGetIteratorNodeGen.inline(InlineTarget.create(HashingStorageGetIterator.class, STATE_0_BaseReduceNode_UPDATER.subUpdater(5, 4), ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class)));
            private static final HashingStorageIteratorNext INLINED_ITER_NEXT_ = HashingStorageIteratorNextNodeGen.inline(InlineTarget.create(HashingStorageIteratorNext.class, STATE_0_BaseReduceNode_UPDATER.subUpdater(9, 7)));
            private static final HashingStorageIteratorKey INLINED_GET_ITER_KEY_ = HashingStorageIteratorKeyNodeGen.inline(InlineTarget.create(HashingStorageIteratorKey.class, STATE_0_BaseReduceNode_UPDATER.subUpdater(16, 4)));
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_1_BaseReduceNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * The state getter helper takes eleven child references, stored in
             * getStateNode__field1_ through getStateNode__field11_ in the order listed.
             */
            private static final PyObjectGetStateNode INLINED_GET_STATE_NODE_ = PyObjectGetStateNodeGen.inline(InlineTarget.create(PyObjectGetStateNode.class, STATE_0_BaseReduceNode_UPDATER.subUpdater(20, 10), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getStateNode__field11_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node lenNode__field1_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getStateNode__field1_;
            @Child @UnsafeAccessedField private Node getStateNode__field2_;
            @Child @UnsafeAccessedField private Node getStateNode__field3_;
            @Child @UnsafeAccessedField private Node getStateNode__field4_;
            @Child @UnsafeAccessedField private Node getStateNode__field5_;
            @Child @UnsafeAccessedField private Node getStateNode__field6_;
            @Child @UnsafeAccessedField private Node getStateNode__field7_;
            @Child @UnsafeAccessedField private Node getStateNode__field8_;
            @Child @UnsafeAccessedField private Node getStateNode__field9_;
            @Child @UnsafeAccessedField private Node getStateNode__field10_;
            @Child @UnsafeAccessedField private Node getStateNode__field11_;
            @Child private PythonObjectFactory factory_;

            private BaseReduceNodeGen() {
            }

            /**
             * The fast path requires bit 0, a PBaseSet receiver and an installed factory; the
             * frame is passed through to reduce.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue1) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active reduce(VirtualFrame, PBaseSet, Node, HashingStorageLen, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, GetClassNode, PyObjectGetStateNode, PythonObjectFactory) */ && selfValue1 instanceof PBaseSet) {
                        PBaseSet selfCast4 = (PBaseSet) selfValue1;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return BaseReduceNode.reduce(frameValue, selfCast4, inliningTarget__, INLINED_LEN_NODE_, INLINED_GET_ITER_, INLINED_ITER_NEXT_, INLINED_GET_ITER_KEY_, INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue1);
            }

            /**
             * Slow path mirrors the iterator node: adopt a new factory, fence, publish, set bit 0,
             * then call reduce with the freshly created factory rather than rereading the field.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue1) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue1 instanceof PBaseSet) {
                    PBaseSet selfCast4 = (PBaseSet) selfValue1;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active reduce(VirtualFrame, PBaseSet, Node, HashingStorageLen, HashingStorageGetIterator, HashingStorageIteratorNext, HashingStorageIteratorKey, GetClassNode, PyObjectGetStateNode, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return BaseReduceNode.reduce(frameValue, selfCast4, inliningTarget__, INLINED_LEN_NODE_, INLINED_GET_ITER_, INLINED_ITER_NEXT_, INLINED_GET_ITER_KEY_, INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, factory__);
                }
                // Receivers that are not a PBaseSet have no specialization and are reported here.
                throw new UnsupportedSpecializationException(this, null, selfValue1);
            }

        }
    }

    /**
     * Factory for the equality node; its execution signature lists two Node entries, one per
     * operand.
     */
    @GeneratedBy(BaseSetBuiltins.BaseEqNode.class)
    protected static final class BaseEqNodeFactory implements NodeFactory<BaseSetBuiltins.BaseEqNode> {

        @Override
        public Class<BaseSetBuiltins.BaseEqNode> getNodeClass() {
            return BaseSetBuiltins.BaseEqNode.class;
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
        public BaseSetBuiltins.BaseEqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BaseEqNodeFactory BASE_EQ_NODE_FACTORY_INSTANCE = new BaseEqNodeFactory();

        private BaseEqNodeFactory() {
        }

        protected static NodeFactory<BaseEqNode> getInstance() {
            return BASE_EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseEqNode create() {
            return new BaseEqNodeGen();
        }

        /**
         * Equality node with two specializations: doSetSameType (bit 0) when both operands are
         * PBaseSet, and doGeneric (bit 1) for every other pair. Both can be active together, and
         * the first is always tried first.
         */
        @GeneratedBy(BaseSetBuiltins.BaseEqNode.class)
        protected static final class BaseEqNodeGen extends BaseSetBuiltins.BaseEqNode {

            private static final InlineSupport.StateField STATE_0_BaseEqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The key comparison helper is placed at bits 2..3, after both specialization bits.
             */
            private static final HashingStorageCompareKeys INLINED_SET_SAME_TYPE_COMPARE_KEYS_ = HashingStorageCompareKeysNodeGen.inline(InlineTarget.create(HashingStorageCompareKeys.class, STATE_0_BaseEqNode_UPDATER.subUpdater(2, 2), ReferenceField.create(MethodHandles.lookup(), "setSameType_compareKeys__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node setSameType_compareKeys__field1_;

            private BaseEqNodeGen() {
            }

            /**
             * Decides whether doGeneric may handle a call: it refuses only when doSetSameType is
             * not yet active and both operands are PBaseSet, so such a pair goes to
             * executeAndSpecialize and activates doSetSameType instead of being answered
             * generically. Once bit 0 is set, the first branch of execute already catches set
             * pairs and this guard returns true.
             */
            private boolean fallbackGuard_(int state_0, Object selfValue, Object otherValue) {
                if ((state_0 & 0b1) == 0 /* is-not-active doSetSameType(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) */ && selfValue instanceof PBaseSet && otherValue instanceof PBaseSet) {
                    return false;
                }
                return true;
            }

            /**
             * Example: a first call with two PBaseSet values sets state 0b01; a later call with a
             * PBaseSet and a non-set value misses the first branch while bit 1 is clear, so it
             * specializes to 0b11; from then on set pairs take doSetSameType and all other pairs
             * doGeneric without leaving compiled code.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                {
                    int state_0 = state_0_;
                    // Skips both checks at once while no specialization is active yet.
                    if ((state_0 & 0b11) != 0 /* is-active doSetSameType(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) || doGeneric(Object, Object) */) {
                        if ((state_0 & 0b1) != 0 /* is-active doSetSameType(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) */ && selfValue instanceof PBaseSet) {
                            PBaseSet selfCast2 = (PBaseSet) selfValue;
                            if (otherValue instanceof PBaseSet) {
                                PBaseSet otherCast2 = (PBaseSet) otherValue;
                                Node inliningTarget__ = this;
                                return BaseEqNode.doSetSameType(frameValue, selfCast2, otherCast2, inliningTarget__, INLINED_SET_SAME_TYPE_COMPARE_KEYS_);
                            }
                        }
                        // Reached for pairs that are not both PBaseSet, or for set pairs when only
                        // doGeneric is active, in which case the guard sends them to
                        // specialization instead.
                        if ((state_0 & 0b10) != 0 /* is-active doGeneric(Object, Object) */ && fallbackGuard_(state_0, selfValue, otherValue)) {
                            return BaseEqNode.doGeneric(selfValue, otherValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Chooses doSetSameType for any pair of PBaseSet values and doGeneric otherwise;
             * unlike the unary nodes it never throws, because doGeneric accepts every pair.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PBaseSet) {
                    PBaseSet selfCast2 = (PBaseSet) selfValue;
                    if (otherValue instanceof PBaseSet) {
                        PBaseSet otherCast2 = (PBaseSet) otherValue;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active doSetSameType(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) */;
                        state_0_ = state_0;
                        return BaseEqNode.doSetSameType(frameValue, selfCast2, otherCast2, inliningTarget__, INLINED_SET_SAME_TYPE_COMPARE_KEYS_);
                    }
                }
                // Anything else, including one PBaseSet with one non-set value, activates the
                // generic case.
                state_0 = state_0 | 0b10 /* add-active doGeneric(Object, Object) */;
                state_0_ = state_0;
                return BaseEqNode.doGeneric(selfValue, otherValue);
            }

        }
    }

    /**
     * Factory for the membership node.
     */
    @GeneratedBy(BaseSetBuiltins.BaseContainsNode.class)
    protected static final class BaseContainsNodeFactory implements NodeFactory<BaseSetBuiltins.BaseContainsNode> {

        @Override
        public Class<BaseSetBuiltins.BaseContainsNode> getNodeClass() {
            return BaseSetBuiltins.BaseContainsNode.class;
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
        public BaseSetBuiltins.BaseContainsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BaseContainsNodeFactory BASE_CONTAINS_NODE_FACTORY_INSTANCE = new BaseContainsNodeFactory();

        private BaseContainsNodeFactory() {
        }

        protected static NodeFactory<BaseContainsNode> getInstance() {
            return BASE_CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseContainsNode create() {
            return new BaseContainsNodeGen();
        }

        /**
         * Membership node with one specialization, contains, requiring only self to be a PBaseSet;
         * the other operand can be any value and is passed to contains along with an inlined key
         * converter and an inlined storage item lookup.
         */
        @GeneratedBy(BaseSetBuiltins.BaseContainsNode.class)
        protected static final class BaseContainsNodeGen extends BaseSetBuiltins.BaseContainsNode {

            private static final InlineSupport.StateField STATE_0_BaseContainsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The converter takes bits 1..2 of state_0_ plus conv__field1_, which matches the
             * two-bit state and one reference that ConvertKeyNodeGen.inline requires; the item
             * lookup takes bits 3..5 and three references.
             */
            private static final ConvertKeyNode INLINED_CONV_ = ConvertKeyNodeGen.inline(InlineTarget.create(ConvertKeyNode.class, STATE_0_BaseContainsNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "conv__field1_", Node.class)));
            private static final HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, STATE_0_BaseContainsNode_UPDATER.subUpdater(3, 3), ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node conv__field1_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;

            private BaseContainsNodeGen() {
            }

            /**
             * No cached children to check, so bit 0 plus a PBaseSet self is enough to call
             * contains.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active contains(VirtualFrame, PBaseSet, Object, Node, ConvertKeyNode, HashingStorageGetItem) */ && selfValue instanceof PBaseSet) {
                        PBaseSet selfCast1 = (PBaseSet) selfValue;
                        Node inliningTarget__ = this;
                        return BaseContainsNode.contains(frameValue, selfCast1, otherValue, inliningTarget__, INLINED_CONV_, INLINED_GET_ITEM_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Returns a primitive boolean, which execute boxes to Boolean; a self that is not a
             * PBaseSet throws UnsupportedSpecializationException carrying both operands.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PBaseSet) {
                    PBaseSet selfCast1 = (PBaseSet) selfValue;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active contains(VirtualFrame, PBaseSet, Object, Node, ConvertKeyNode, HashingStorageGetItem) */;
                    state_0_ = state_0;
                    return BaseContainsNode.contains(frameValue, selfCast1, otherValue, inliningTarget__, INLINED_CONV_, INLINED_GET_ITEM_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue, otherValue);
            }

        }
    }

    /**
     * Factory for the difference node.
     */
    @GeneratedBy(BaseSetBuiltins.SubNode.class)
    static final class SubNodeFactory implements NodeFactory<BaseSetBuiltins.SubNode> {

        @Override
        public Class<BaseSetBuiltins.SubNode> getNodeClass() {
            return BaseSetBuiltins.SubNode.class;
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
        public BaseSetBuiltins.SubNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SubNodeFactory SUB_NODE_FACTORY_INSTANCE = new SubNodeFactory();

        private SubNodeFactory() {
        }

        static NodeFactory<SubNode> getInstance() {
            return SUB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.SubNode create() {
            return new SubNodeGen();
        }

        /**
         * Difference node with doPBaseSet (bit 0) for two PBaseSet operands and doOther (bit 1)
         * for the rest. Unlike the simpler nodes, doPBaseSet's helpers live in a separate
         * PBaseSetData child, which is not allocated until that specialization is first chosen.
         */
        @GeneratedBy(BaseSetBuiltins.SubNode.class)
        static final class SubNodeGen extends BaseSetBuiltins.SubNode {

            /**
             * Both state handles are looked up in PBaseSetData, not in this class, so every
             * inlined helper for doPBaseSet reads and writes fields of that data node.
             */
            private static final InlineSupport.StateField P_BASE_SET__SUB_NODE_P_BASE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_0_");
            private static final InlineSupport.StateField P_BASE_SET__SUB_NODE_P_BASE_SET_STATE_1_UPDATER = InlineSupport.StateField.create(PBaseSetData.lookup_(), "pBaseSet_state_1_");
            /**
             * pBaseSet_state_0_ layout: condition profile 0..1, hashing storage lookup 2..4, diff
             * helper 5..27 (23 bits); the diff helper also consumes all 32 bits of
             * pBaseSet_state_1_.
             */
            private static final InlinedConditionProfile INLINED_P_BASE_SET_LEFT_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, P_BASE_SET__SUB_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final GetHashingStorageNode INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_ = GetHashingStorageNodeGen.inline(InlineTarget.create(GetHashingStorageNode.class, P_BASE_SET__SUB_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(2, 3), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_getHashingStorageNode__field1_", Node.class)));
            /**
             * The diff helper's extra fields are mixed: one Node reference, a long, nine ints,
             * then six Node references, matching the field list of PBaseSetData in that order.
             */
            private static final HashingStorageDiff INLINED_P_BASE_SET_DIFF_NODE_ = HashingStorageDiffNodeGen.inline(InlineTarget.create(HashingStorageDiff.class, P_BASE_SET__SUB_NODE_P_BASE_SET_STATE_0_UPDATER.subUpdater(5, 23), P_BASE_SET__SUB_NODE_P_BASE_SET_STATE_1_UPDATER.subUpdater(0, 32), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field2_", Node.class), LongField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field3_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field4_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field5_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field6_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field7_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field8_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field9_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field10_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field11_"), IntField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field12_"), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field13_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field14_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field15_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field16_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field17_", Node.class), ReferenceField.create(PBaseSetData.lookup_(), "pBaseSet_diffNode__field18_", Node.class)));

            /**
             * Holds only the two specialization bits; no inlined helper writes this field.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until doPBaseSet is first specialized; afterwards it holds the helpers' state
             * and the cached factory.
             */
            @Child private PBaseSetData pBaseSet_cache;

            private SubNodeGen() {
            }

            /**
             * Same rule as the equality node: doOther is refused for two PBaseSet operands while
             * doPBaseSet is inactive, forcing those calls to activate doPBaseSet.
             */
            private boolean fallbackGuard_(int state_0, Object self, Object other) {
                if ((state_0 & 0b1) == 0 /* is-not-active doPBaseSet(VirtualFrame, PBaseSet, PBaseSet, Node, InlinedConditionProfile, GetHashingStorageNode, HashingStorageDiff, PythonObjectFactory) */ && self instanceof PBaseSet && other instanceof PBaseSet) {
                    return false;
                }
                return true;
            }

            /**
             * Fast-path dispatch; a zero state word skips every check and goes straight to
             * specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object other) {
                {
                    int state_0 = this.state_0_;
                    if (state_0 != 0) {
                        if ((state_0 & 0b1) != 0 /* is-active doPBaseSet(VirtualFrame, PBaseSet, PBaseSet, Node, InlinedConditionProfile, GetHashingStorageNode, HashingStorageDiff, PythonObjectFactory) */ && self instanceof PBaseSet) {
                            PBaseSet selfCast3 = (PBaseSet) self;
                            if (other instanceof PBaseSet) {
                                PBaseSet otherCast3 = (PBaseSet) other;
                                PBaseSetData s0_ = this.pBaseSet_cache;
                                if (s0_ != null) {
                                    // The data node, not this node, is the inlining target,
                                    // because the helpers' state handles were created against
                                    // PBaseSetData's fields.
                                    Node inliningTarget__ = s0_;
                                    return doPBaseSet(frameValue, selfCast3, otherCast3, inliningTarget__, INLINED_P_BASE_SET_LEFT_PROFILE_, INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_, INLINED_P_BASE_SET_DIFF_NODE_, s0_.factory_);
                                }
                            }
                        }
                        // Pairs that are not two PBaseSet values take doOther here.
                        if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object) */ && fallbackGuard_(state_0, self, other)) {
                            return doOther(self, other);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, other);
            }

            /**
             * For a set pair it builds the data node and its factory, publishes it, then marks
             * doPBaseSet active; otherwise it records doOther. No branch throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object self, Object other) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (self instanceof PBaseSet) {
                    PBaseSet selfCast3 = (PBaseSet) self;
                    if (other instanceof PBaseSet) {
                        PBaseSet otherCast3 = (PBaseSet) other;
                        // insert adopts the data node under this node, so it is part of the tree
                        // before its own child is inserted under it.
                        PBaseSetData s0_ = this.insert(new PBaseSetData());
                        inliningTarget__ = s0_;
                        // The factory is a child of the data node, not of this node, and is stored
                        // into s0_ before the fence so that publishing pBaseSet_cache carries it
                        // along.
                        PythonObjectFactory factory__ = s0_.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.factory_ = factory__;
                        VarHandle.storeStoreFence();
                        this.pBaseSet_cache = s0_;
                        state_0 = state_0 | 0b1 /* add-active doPBaseSet(VirtualFrame, PBaseSet, PBaseSet, Node, InlinedConditionProfile, GetHashingStorageNode, HashingStorageDiff, PythonObjectFactory) */;
                        this.state_0_ = state_0;
                        return doPBaseSet(frameValue, selfCast3, otherCast3, inliningTarget__, INLINED_P_BASE_SET_LEFT_PROFILE_, INLINED_P_BASE_SET_GET_HASHING_STORAGE_NODE_, INLINED_P_BASE_SET_DIFF_NODE_, factory__);
                    }
                }
                // Reached for every pair that is not two PBaseSet values.
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Object) */;
                this.state_0_ = state_0;
                return doOther(self, other);
            }

            @GeneratedBy(BaseSetBuiltins.SubNode.class)
            @DenyReplace
            private static final class PBaseSetData extends Node implements SpecializationDataNode {

                /**
                 * State consumed by the inlined helpers: bits 0..27 of the first int and all 32
                 * bits of the second.
                 */
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_state_0_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_state_1_;
                @Child @UnsafeAccessedField private Node pBaseSet_getHashingStorageNode__field1_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field2_;
                @CompilationFinal @UnsafeAccessedField private long pBaseSet_diffNode__field3_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field4_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field5_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field6_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field7_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field8_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field9_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field10_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field11_;
                @CompilationFinal @UnsafeAccessedField private int pBaseSet_diffNode__field12_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field13_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field14_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field15_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field16_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field17_;
                @Child @UnsafeAccessedField private Node pBaseSet_diffNode__field18_;
                /**
                 * Package-visible so the outer node can read s0_.factory_ on the fast path.
                 */
                @Child PythonObjectFactory factory_;

                PBaseSetData() {
                }

                /**
                 * Gives the outer class a Lookup with access to this class's private fields,
                 * needed to build the StateField, ReferenceField, LongField and IntField handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the subset test node.
     */
    @GeneratedBy(BaseSetBuiltins.BaseIsSubsetNode.class)
    protected static final class BaseIsSubsetNodeFactory implements NodeFactory<BaseSetBuiltins.BaseIsSubsetNode> {

        @Override
        public Class<BaseSetBuiltins.BaseIsSubsetNode> getNodeClass() {
            return BaseSetBuiltins.BaseIsSubsetNode.class;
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
        public BaseSetBuiltins.BaseIsSubsetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BaseIsSubsetNodeFactory BASE_IS_SUBSET_NODE_FACTORY_INSTANCE = new BaseIsSubsetNodeFactory();

        private BaseIsSubsetNodeFactory() {
        }

        protected static NodeFactory<BaseIsSubsetNode> getInstance() {
            return BASE_IS_SUBSET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseIsSubsetNode create() {
            return new BaseIsSubsetNodeGen();
        }

        /**
         * Subset node with a single specialization, isSubSetGeneric, that accepts any other
         * operand as long as self is a PBaseSet; the inlined GetHashingStorageNode and key
         * comparison helpers are handed to it.
         */
        @GeneratedBy(BaseSetBuiltins.BaseIsSubsetNode.class)
        protected static final class BaseIsSubsetNodeGen extends BaseSetBuiltins.BaseIsSubsetNode {

            private static final InlineSupport.StateField STATE_0_BaseIsSubsetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_0_ layout: 0 = active, 1..3 storage lookup, 4..5 key comparison.
             */
            private static final GetHashingStorageNode INLINED_GET_HASHING_STORAGE_NODE_ = GetHashingStorageNodeGen.inline(InlineTarget.create(GetHashingStorageNode.class, STATE_0_BaseIsSubsetNode_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field1_", Node.class)));
            private static final HashingStorageCompareKeys INLINED_COMPARE_KEYS_ = HashingStorageCompareKeysNodeGen.inline(InlineTarget.create(HashingStorageCompareKeys.class, STATE_0_BaseIsSubsetNode_UPDATER.subUpdater(4, 2), ReferenceField.create(MethodHandles.lookup(), "compareKeys__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getHashingStorageNode__field1_;
            @Child @UnsafeAccessedField private Node compareKeys__field1_;

            private BaseIsSubsetNodeGen() {
            }

            /**
             * Only self is type-checked; otherValue passes through unchanged whatever its type.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue1, Object otherValue) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active isSubSetGeneric(VirtualFrame, PBaseSet, Object, Node, GetHashingStorageNode, HashingStorageCompareKeys) */ && selfValue1 instanceof PBaseSet) {
                        PBaseSet selfCast1 = (PBaseSet) selfValue1;
                        Node inliningTarget__ = this;
                        return BaseIsSubsetNode.isSubSetGeneric(frameValue, selfCast1, otherValue, inliningTarget__, INLINED_GET_HASHING_STORAGE_NODE_, INLINED_COMPARE_KEYS_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue1, otherValue);
            }

            /**
             * The slow path sets bit 0 for any PBaseSet self; the boolean result is boxed by
             * execute.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object selfValue1, Object otherValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue1 instanceof PBaseSet) {
                    PBaseSet selfCast1 = (PBaseSet) selfValue1;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active isSubSetGeneric(VirtualFrame, PBaseSet, Object, Node, GetHashingStorageNode, HashingStorageCompareKeys) */;
                    state_0_ = state_0;
                    return BaseIsSubsetNode.isSubSetGeneric(frameValue, selfCast1, otherValue, inliningTarget__, INLINED_GET_HASHING_STORAGE_NODE_, INLINED_COMPARE_KEYS_);
                }
                // A self that is not a PBaseSet reaches this throw, with both operands in the
                // exception.
                throw new UnsupportedSpecializationException(this, null, selfValue1, otherValue);
            }

        }
    }

    /**
     * Factory for the superset test node.
     */
    @GeneratedBy(BaseSetBuiltins.BaseIsSupersetNode.class)
    protected static final class BaseIsSupersetNodeFactory implements NodeFactory<BaseSetBuiltins.BaseIsSupersetNode> {

        @Override
        public Class<BaseSetBuiltins.BaseIsSupersetNode> getNodeClass() {
            return BaseSetBuiltins.BaseIsSupersetNode.class;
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
        public BaseSetBuiltins.BaseIsSupersetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BaseIsSupersetNodeFactory BASE_IS_SUPERSET_NODE_FACTORY_INSTANCE = new BaseIsSupersetNodeFactory();

        private BaseIsSupersetNodeFactory() {
        }

        protected static NodeFactory<BaseIsSupersetNode> getInstance() {
            return BASE_IS_SUPERSET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseIsSupersetNode create() {
            return new BaseIsSupersetNodeGen();
        }

        /**
         * Superset node, built the same way as the subset node with the same bit layout; only the
         * called method, isSuperSetGeneric, differs.
         */
        @GeneratedBy(BaseSetBuiltins.BaseIsSupersetNode.class)
        protected static final class BaseIsSupersetNodeGen extends BaseSetBuiltins.BaseIsSupersetNode {

            private static final InlineSupport.StateField STATE_0_BaseIsSupersetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same offsets as the subset node: storage lookup at 1..3, key comparison at 4..5.
             */
            private static final GetHashingStorageNode INLINED_GET_HASHING_STORAGE_NODE_ = GetHashingStorageNodeGen.inline(InlineTarget.create(GetHashingStorageNode.class, STATE_0_BaseIsSupersetNode_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field1_", Node.class)));
            private static final HashingStorageCompareKeys INLINED_COMPARE_KEYS_ = HashingStorageCompareKeysNodeGen.inline(InlineTarget.create(HashingStorageCompareKeys.class, STATE_0_BaseIsSupersetNode_UPDATER.subUpdater(4, 2), ReferenceField.create(MethodHandles.lookup(), "compareKeys__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getHashingStorageNode__field1_;
            @Child @UnsafeAccessedField private Node compareKeys__field1_;

            private BaseIsSupersetNodeGen() {
            }

            /**
             * Fast path with only self type-checked; other may be any value.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue1, Object otherValue) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 /* is-active isSuperSetGeneric(VirtualFrame, PBaseSet, Object, Node, GetHashingStorageNode, HashingStorageCompareKeys) */ && selfValue1 instanceof PBaseSet) {
                        PBaseSet selfCast1 = (PBaseSet) selfValue1;
                        Node inliningTarget__ = this;
                        return BaseIsSupersetNode.isSuperSetGeneric(frameValue, selfCast1, otherValue, inliningTarget__, INLINED_GET_HASHING_STORAGE_NODE_, INLINED_COMPARE_KEYS_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue1, otherValue);
            }

            /**
             * Marks bit 0 and delegates; a self that is not a PBaseSet throws.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object selfValue1, Object otherValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue1 instanceof PBaseSet) {
                    PBaseSet selfCast1 = (PBaseSet) selfValue1;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active isSuperSetGeneric(VirtualFrame, PBaseSet, Object, Node, GetHashingStorageNode, HashingStorageCompareKeys) */;
                    state_0_ = state_0;
                    return BaseIsSupersetNode.isSuperSetGeneric(frameValue, selfCast1, otherValue, inliningTarget__, INLINED_GET_HASHING_STORAGE_NODE_, INLINED_COMPARE_KEYS_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue1, otherValue);
            }

        }
    }

    /**
     * Factory for the disjointness test node.
     */
    @GeneratedBy(BaseSetBuiltins.BaseIsDisjointNode.class)
    protected static final class BaseIsDisjointNodeFactory implements NodeFactory<BaseSetBuiltins.BaseIsDisjointNode> {

        @Override
        public Class<BaseSetBuiltins.BaseIsDisjointNode> getNodeClass() {
            return BaseSetBuiltins.BaseIsDisjointNode.class;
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
        public BaseSetBuiltins.BaseIsDisjointNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BaseIsDisjointNodeFactory BASE_IS_DISJOINT_NODE_FACTORY_INSTANCE = new BaseIsDisjointNodeFactory();

        private BaseIsDisjointNodeFactory() {
        }

        protected static NodeFactory<BaseIsDisjointNode> getInstance() {
            return BASE_IS_DISJOINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseIsDisjointNode create() {
            return new BaseIsDisjointNodeGen();
        }

        /**
         * Disjoint node with three specializations tried in order: isDisjointSameObject (bit 0)
         * when both operands are the very same PBaseSet, isDisjointFastPath (bit 1) when both are
         * PBaseSet, distinct, and PGuards.isBuiltinAnySet accepts other, and isDisjointGeneric
         * (bit 2) for all remaining calls. The last two keep their helpers in separate data nodes
         * that are created only once used.
         */
        @GeneratedBy(BaseSetBuiltins.BaseIsDisjointNode.class)
        protected static final class BaseIsDisjointNodeGen extends BaseSetBuiltins.BaseIsDisjointNode {

            private static final InlineSupport.StateField STATE_0_BaseIsDisjointNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * State handles for the two data nodes are resolved in those classes, so their helpers
             * store state there rather than in this node.
             */
            private static final InlineSupport.StateField IS_DISJOINT_FAST_PATH__BASE_IS_DISJOINT_NODE_IS_DISJOINT_FAST_PATH_STATE_0_UPDATER = InlineSupport.StateField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_state_0_");
            private static final InlineSupport.StateField FALLBACK__BASE_IS_DISJOINT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
            /**
             * The same-object case needs only a length helper, at bits 3..6 of this node's
             * state_0_, after the three specialization bits.
             */
            private static final HashingStorageLen INLINED_IS_DISJOINT_SAME_OBJECT_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_0_BaseIsDisjointNode_UPDATER.subUpdater(3, 4), ReferenceField.create(MethodHandles.lookup(), "isDisjointSameObject_lenNode__field1_", Node.class)));
            /**
             * The disjointness helper uses bits 0..30 of isDisjointFastPath_state_0_ and nine
             * extra fields in IsDisjointFastPathData: three references, a long, an int and four
             * references, in declaration order.
             */
            private static final HashingStorageAreDisjoint INLINED_IS_DISJOINT_FAST_PATH_DISJOINT_NODE_ = HashingStorageAreDisjointNodeGen.inline(InlineTarget.create(HashingStorageAreDisjoint.class, IS_DISJOINT_FAST_PATH__BASE_IS_DISJOINT_NODE_IS_DISJOINT_FAST_PATH_STATE_0_UPDATER.subUpdater(0, 31), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field1_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field2_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field3_", Node.class), LongField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field4_"), IntField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field5_"), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field6_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field7_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field8_", Node.class), ReferenceField.create(IsDisjointFastPathData.lookup_(), "isDisjointFastPath_disjointNode__field9_", Node.class)));
            /**
             * isDisjointGeneric's helpers share fallback_state_0_: item lookup 0..2, iterator
             * lookup 3..4, builtin-error profile 5..26.
             */
            private static final HashingStorageGetItem INLINED_FALLBACK_GET_HASHING_STORAGE_ITEM_ = HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, FALLBACK__BASE_IS_DISJOINT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(FallbackData.lookup_(), "fallback_getHashingStorageItem__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getHashingStorageItem__field2_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getHashingStorageItem__field3_", Node.class)));
            private static final PyObjectGetIter INLINED_FALLBACK_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, FALLBACK__BASE_IS_DISJOINT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(3, 2), ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field2_", Node.class)));
            private static final IsBuiltinObjectProfile INLINED_FALLBACK_ERROR_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, FALLBACK__BASE_IS_DISJOINT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(5, 22), ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field2_", Node.class)));

            /**
             * Bits 0..2 are the specialization flags; the same-object length helper also keeps its
             * state here.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node isDisjointSameObject_lenNode__field1_;
            /**
             * Both caches are null until their specialization is first chosen; the fast path
             * null-checks them before use.
             */
            @Child private IsDisjointFastPathData isDisjointFastPath_cache;
            @Child private FallbackData fallback_cache;

            private BaseIsDisjointNodeGen() {
            }

            /**
             * Excludes from the generic case exactly the pairs that the first two specializations
             * cover, regardless of the state bits: two PBaseSet values that are identical, or
             * distinct with other accepted by isBuiltinAnySet. For example, a call with self ==
             * other always gets false here, so it is sent to specialization and activates
             * isDisjointSameObject even if only the generic case has been active so far.
             */
            private boolean fallbackGuard_(Object self, Object other) {
                if (self instanceof PBaseSet && other instanceof PBaseSet) {
                    PBaseSet selfCast_ = (PBaseSet) self;
                    PBaseSet otherCast_ = (PBaseSet) other;
                    if (selfCast_ == otherCast_) {
                        return false;
                    }
                    if (selfCast_ != otherCast_ && PGuards.isBuiltinAnySet(otherCast_)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object other) {
                {
                    int state_0 = this.state_0_;
                    // Skips all checks while no specialization is active.
                    if ((state_0 & 0b111) != 0) {
                        // With either PBaseSet-only specialization active, the two instanceof
                        // tests are done once and shared by both.
                        if ((state_0 & 0b11) != 0 && self instanceof PBaseSet) {
                            PBaseSet selfCast9 = (PBaseSet) self;
                            if (other instanceof PBaseSet) {
                                PBaseSet otherCast9 = (PBaseSet) other;
                                if ((state_0 & 0b1) != 0 /* is-active isDisjointSameObject(PBaseSet, PBaseSet, Node, HashingStorageLen) */) {
                                    // Reference identity, not equality, selects this case.
                                    if (selfCast9 == otherCast9) {
                                        Node inliningTarget__1 = this;
                                        return isDisjointSameObject(selfCast9, otherCast9, inliningTarget__1, INLINED_IS_DISJOINT_SAME_OBJECT_LEN_NODE_);
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-active isDisjointFastPath(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageAreDisjoint) */) {
                                    IsDisjointFastPathData s3_ = this.isDisjointFastPath_cache;
                                    if (s3_ != null) {
                                        // self != other compares the same references as selfCast9
                                        // != otherCast9, so identical pairs never reach the fast
                                        // path.
                                        if (self != other && PGuards.isBuiltinAnySet(otherCast9)) {
                                            Node inliningTarget__2 = s3_;
                                            return isDisjointFastPath(frameValue, selfCast9, otherCast9, inliningTarget__2, INLINED_IS_DISJOINT_FAST_PATH_DISJOINT_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                        // The generic case runs with FallbackData as inlining target and its
                        // cached GetNextNode, but only after fallbackGuard_ confirms the pair
                        // belongs to neither PBaseSet case.
                        if ((state_0 & 0b100) != 0 /* is-active isDisjointGeneric(VirtualFrame, Object, Object, Node, HashingStorageGetItem, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */) {
                            FallbackData s4_ = this.fallback_cache;
                            if (s4_ != null) {
                                Node inliningTarget__3 = s4_;
                                if (fallbackGuard_(self, other)) {
                                    return isDisjointGeneric(frameValue, self, other, inliningTarget__3, INLINED_FALLBACK_GET_HASHING_STORAGE_ITEM_, INLINED_FALLBACK_GET_ITER_, s4_.getNextNode_, INLINED_FALLBACK_ERROR_PROFILE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, self, other);
            }

            /**
             * Tries the cases in the same order as the fast path: identity, then a distinct
             * builtin-set other, then generic; the first match installs its state and returns, so
             * each call adds at most one new bit.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object self, Object other) {
                int state_0 = this.state_0_;
                if (self instanceof PBaseSet) {
                    PBaseSet selfCast9 = (PBaseSet) self;
                    if (other instanceof PBaseSet) {
                        PBaseSet otherCast9 = (PBaseSet) other;
                        Node inliningTarget__1 = null;
                        // Needs no cache node, just the flag.
                        if (selfCast9 == otherCast9) {
                            inliningTarget__1 = this;
                            state_0 = state_0 | 0b1 /* add-active isDisjointSameObject(PBaseSet, PBaseSet, Node, HashingStorageLen) */;
                            this.state_0_ = state_0;
                            return isDisjointSameObject(selfCast9, otherCast9, inliningTarget__1, INLINED_IS_DISJOINT_SAME_OBJECT_LEN_NODE_);
                        }
                        Node inliningTarget__2 = null;
                        if (self != other && (PGuards.isBuiltinAnySet(otherCast9))) {
                            // An empty data node is enough here; its inlined helper's state fields
                            // start at zero and are filled by the helper itself.
                            IsDisjointFastPathData s3_ = this.insert(new IsDisjointFastPathData());
                            inliningTarget__2 = s3_;
                            VarHandle.storeStoreFence();
                            this.isDisjointFastPath_cache = s3_;
                            state_0 = state_0 | 0b10 /* add-active isDisjointFastPath(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageAreDisjoint) */;
                            this.state_0_ = state_0;
                            return isDisjointFastPath(frameValue, selfCast9, otherCast9, inliningTarget__2, INLINED_IS_DISJOINT_FAST_PATH_DISJOINT_NODE_);
                        }
                    }
                }
                // Every other pair lands here, including a PBaseSet self with a non-PBaseSet other
                // and a self that is not a PBaseSet at all.
                Node inliningTarget__3 = null;
                FallbackData s4_ = this.insert(new FallbackData());
                inliningTarget__3 = s4_;
                // GetNextNode is the one helper of this case that is a real child rather than
                // inlined; it is stored into the data node before the fence that precedes
                // publishing fallback_cache.
                GetNextNode getNextNode__ = s4_.insert(GetNextNode.create());
                Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s4_.getNextNode_ = getNextNode__;
                VarHandle.storeStoreFence();
                this.fallback_cache = s4_;
                state_0 = state_0 | 0b100 /* add-active isDisjointGeneric(VirtualFrame, Object, Object, Node, HashingStorageGetItem, PyObjectGetIter, GetNextNode, IsBuiltinObjectProfile) */;
                this.state_0_ = state_0;
                return isDisjointGeneric(frameValue, self, other, inliningTarget__3, INLINED_FALLBACK_GET_HASHING_STORAGE_ITEM_, INLINED_FALLBACK_GET_ITER_, getNextNode__, INLINED_FALLBACK_ERROR_PROFILE_);
            }

            /**
             * Storage for isDisjointGeneric: its inlined helpers' state and children plus the
             * cached GetNextNode.
             */
            @GeneratedBy(BaseSetBuiltins.BaseIsDisjointNode.class)
            @DenyReplace
            private static final class FallbackData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
                @Child @UnsafeAccessedField private Node fallback_getHashingStorageItem__field1_;
                @Child @UnsafeAccessedField private Node fallback_getHashingStorageItem__field2_;
                @Child @UnsafeAccessedField private Node fallback_getHashingStorageItem__field3_;
                @Child @UnsafeAccessedField private Node fallback_getIter__field1_;
                @Child @UnsafeAccessedField private Node fallback_getIter__field2_;
                /**
                 * Package-visible so execute can pass s4_.getNextNode_ directly.
                 */
                @Child GetNextNode getNextNode_;
                @Child @UnsafeAccessedField private Node fallback_errorProfile__field1_;
                @Child @UnsafeAccessedField private Node fallback_errorProfile__field2_;

                FallbackData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Storage for isDisjointFastPath, holding only the inlined disjointness helper's state
             * and fields.
             */
            @GeneratedBy(BaseSetBuiltins.BaseIsDisjointNode.class)
            @DenyReplace
            private static final class IsDisjointFastPathData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int isDisjointFastPath_state_0_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field1_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field2_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field3_;
                @CompilationFinal @UnsafeAccessedField private long isDisjointFastPath_disjointNode__field4_;
                @CompilationFinal @UnsafeAccessedField private int isDisjointFastPath_disjointNode__field5_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field6_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field7_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field8_;
                @Child @UnsafeAccessedField private Node isDisjointFastPath_disjointNode__field9_;

                IsDisjointFastPathData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the less-or-equal comparison node.
     */
    @GeneratedBy(BaseSetBuiltins.BaseLessEqualNode.class)
    protected static final class BaseLessEqualNodeFactory implements NodeFactory<BaseSetBuiltins.BaseLessEqualNode> {

        @Override
        public Class<BaseSetBuiltins.BaseLessEqualNode> getNodeClass() {
            return BaseSetBuiltins.BaseLessEqualNode.class;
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
        public BaseSetBuiltins.BaseLessEqualNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BaseLessEqualNodeFactory BASE_LESS_EQUAL_NODE_FACTORY_INSTANCE = new BaseLessEqualNodeFactory();

        private BaseLessEqualNodeFactory() {
        }

        protected static NodeFactory<BaseLessEqualNode> getInstance() {
            return BASE_LESS_EQUAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseLessEqualNode create() {
            return new BaseLessEqualNodeGen();
        }

        /**
         * Less-or-equal node: doLE (bit 0) for two PBaseSet operands and doNotImplemented (bit 1)
         * for all other pairs, with the same two-flag scheme as the equality node.
         */
        @GeneratedBy(BaseSetBuiltins.BaseLessEqualNode.class)
        protected static final class BaseLessEqualNodeGen extends BaseSetBuiltins.BaseLessEqualNode {

            private static final InlineSupport.StateField STATE_0_BaseLessEqualNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The key comparison helper sits at bits 2..3.
             */
            private static final HashingStorageCompareKeys INLINED_L_E_COMPARE_KEYS_ = HashingStorageCompareKeysNodeGen.inline(InlineTarget.create(HashingStorageCompareKeys.class, STATE_0_BaseLessEqualNode_UPDATER.subUpdater(2, 2), ReferenceField.create(MethodHandles.lookup(), "lE_compareKeys__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node lE_compareKeys__field1_;

            private BaseLessEqualNodeGen() {
            }

            /**
             * doNotImplemented is withheld from a pair of PBaseSet values until doLE is active, so
             * the first such pair always activates doLE.
             */
            private boolean fallbackGuard_(int state_0, Object selfValue, Object otherValue) {
                if ((state_0 & 0b1) == 0 /* is-not-active doLE(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) */ && selfValue instanceof PBaseSet && otherValue instanceof PBaseSet) {
                    return false;
                }
                return true;
            }

            /**
             * Example: with state 0b10 (only non-set pairs seen so far) a set pair fails the
             * guard, re-enters specialization, and the state becomes 0b11.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b11) != 0 /* is-active doLE(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) || doNotImplemented(Object, Object) */) {
                        if ((state_0 & 0b1) != 0 /* is-active doLE(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) */ && selfValue instanceof PBaseSet) {
                            PBaseSet selfCast1 = (PBaseSet) selfValue;
                            if (otherValue instanceof PBaseSet) {
                                PBaseSet otherCast1 = (PBaseSet) otherValue;
                                Node inliningTarget__ = this;
                                return BaseLessEqualNode.doLE(frameValue, selfCast1, otherCast1, inliningTarget__, INLINED_L_E_COMPARE_KEYS_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doNotImplemented(Object, Object) */ && fallbackGuard_(state_0, selfValue, otherValue)) {
                            return BaseLessEqualNode.doNotImplemented(selfValue, otherValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Never throws: the fallback accepts every pair.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PBaseSet) {
                    PBaseSet selfCast1 = (PBaseSet) selfValue;
                    if (otherValue instanceof PBaseSet) {
                        PBaseSet otherCast1 = (PBaseSet) otherValue;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active doLE(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) */;
                        state_0_ = state_0;
                        return BaseLessEqualNode.doLE(frameValue, selfCast1, otherCast1, inliningTarget__, INLINED_L_E_COMPARE_KEYS_);
                    }
                }
                state_0 = state_0 | 0b10 /* add-active doNotImplemented(Object, Object) */;
                state_0_ = state_0;
                return BaseLessEqualNode.doNotImplemented(selfValue, otherValue);
            }

        }
    }

    /**
     * Factory for the greater-or-equal comparison node.
     */
    @GeneratedBy(BaseSetBuiltins.BaseGreaterEqualNode.class)
    protected static final class BaseGreaterEqualNodeFactory implements NodeFactory<BaseSetBuiltins.BaseGreaterEqualNode> {

        @Override
        public Class<BaseSetBuiltins.BaseGreaterEqualNode> getNodeClass() {
            return BaseSetBuiltins.BaseGreaterEqualNode.class;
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
        public BaseSetBuiltins.BaseGreaterEqualNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BaseGreaterEqualNodeFactory BASE_GREATER_EQUAL_NODE_FACTORY_INSTANCE = new BaseGreaterEqualNodeFactory();

        private BaseGreaterEqualNodeFactory() {
        }

        protected static NodeFactory<BaseGreaterEqualNode> getInstance() {
            return BASE_GREATER_EQUAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseGreaterEqualNode create() {
            return new BaseGreaterEqualNodeGen();
        }

        /**
         * Greater-or-equal node, with the same structure as the less-or-equal node and doGE in
         * place of doLE.
         */
        @GeneratedBy(BaseSetBuiltins.BaseGreaterEqualNode.class)
        protected static final class BaseGreaterEqualNodeGen extends BaseSetBuiltins.BaseGreaterEqualNode {

            private static final InlineSupport.StateField STATE_0_BaseGreaterEqualNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashingStorageCompareKeys INLINED_G_E_COMPARE_KEYS_ = HashingStorageCompareKeysNodeGen.inline(InlineTarget.create(HashingStorageCompareKeys.class, STATE_0_BaseGreaterEqualNode_UPDATER.subUpdater(2, 2), ReferenceField.create(MethodHandles.lookup(), "gE_compareKeys__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node gE_compareKeys__field1_;

            private BaseGreaterEqualNodeGen() {
            }

            /**
             * Same withholding rule, keyed on doGE's bit.
             */
            private boolean fallbackGuard_(int state_0, Object selfValue, Object otherValue) {
                if ((state_0 & 0b1) == 0 /* is-not-active doGE(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) */ && selfValue instanceof PBaseSet && otherValue instanceof PBaseSet) {
                    return false;
                }
                return true;
            }

            /**
             * Set pairs go to doGE first; everything else to doNotImplemented.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b11) != 0 /* is-active doGE(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) || doNotImplemented(Object, Object) */) {
                        if ((state_0 & 0b1) != 0 /* is-active doGE(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) */ && selfValue instanceof PBaseSet) {
                            PBaseSet selfCast1 = (PBaseSet) selfValue;
                            if (otherValue instanceof PBaseSet) {
                                PBaseSet otherCast1 = (PBaseSet) otherValue;
                                Node inliningTarget__ = this;
                                return BaseGreaterEqualNode.doGE(frameValue, selfCast1, otherCast1, inliningTarget__, INLINED_G_E_COMPARE_KEYS_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doNotImplemented(Object, Object) */ && fallbackGuard_(state_0, selfValue, otherValue)) {
                            return BaseGreaterEqualNode.doNotImplemented(selfValue, otherValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, otherValue);
            }

            /**
             * Chooses doGE for two PBaseSet values, else doNotImplemented.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object otherValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof PBaseSet) {
                    PBaseSet selfCast1 = (PBaseSet) selfValue;
                    if (otherValue instanceof PBaseSet) {
                        PBaseSet otherCast1 = (PBaseSet) otherValue;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active doGE(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageCompareKeys) */;
                        state_0_ = state_0;
                        return BaseGreaterEqualNode.doGE(frameValue, selfCast1, otherCast1, inliningTarget__, INLINED_G_E_COMPARE_KEYS_);
                    }
                }
                state_0 = state_0 | 0b10 /* add-active doNotImplemented(Object, Object) */;
                state_0_ = state_0;
                return BaseGreaterEqualNode.doNotImplemented(selfValue, otherValue);
            }

        }
    }

    /**
     * Factory for the less-than comparison node.
     */
    @GeneratedBy(BaseSetBuiltins.BaseLessThanNode.class)
    protected static final class BaseLessThanNodeFactory implements NodeFactory<BaseSetBuiltins.BaseLessThanNode> {

        @Override
        public Class<BaseSetBuiltins.BaseLessThanNode> getNodeClass() {
            return BaseSetBuiltins.BaseLessThanNode.class;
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
        public BaseSetBuiltins.BaseLessThanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BaseLessThanNodeFactory BASE_LESS_THAN_NODE_FACTORY_INSTANCE = new BaseLessThanNodeFactory();

        private BaseLessThanNodeFactory() {
        }

        protected static NodeFactory<BaseLessThanNode> getInstance() {
            return BASE_LESS_THAN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseLessThanNode create() {
            return new BaseLessThanNodeGen();
        }

        /**
         * Less-than node: isLessThan (bit 0) for two PBaseSet operands, which gets a separate
         * length helper for each side, a key comparison helper and a condition profile;
         * doNotImplemented (bit 1) otherwise.
         */
        @GeneratedBy(BaseSetBuiltins.BaseLessThanNode.class)
        protected static final class BaseLessThanNodeGen extends BaseSetBuiltins.BaseLessThanNode {

            private static final InlineSupport.StateField STATE_0_BaseLessThanNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_0_ layout: 0..1 flags, 2..5 self length, 6..9 other length, 10..11 key
             * comparison, 12..13 size profile; bits 14..31 unused.
             */
            private static final HashingStorageLen INLINED_IS_LESS_THAN_LEN_SELF_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_0_BaseLessThanNode_UPDATER.subUpdater(2, 4), ReferenceField.create(MethodHandles.lookup(), "isLessThan_lenSelfNode__field1_", Node.class)));
            private static final HashingStorageLen INLINED_IS_LESS_THAN_LEN_OTHER_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_0_BaseLessThanNode_UPDATER.subUpdater(6, 4), ReferenceField.create(MethodHandles.lookup(), "isLessThan_lenOtherNode__field1_", Node.class)));
            private static final HashingStorageCompareKeys INLINED_IS_LESS_THAN_COMPARE_KEYS_ = HashingStorageCompareKeysNodeGen.inline(InlineTarget.create(HashingStorageCompareKeys.class, STATE_0_BaseLessThanNode_UPDATER.subUpdater(10, 2), ReferenceField.create(MethodHandles.lookup(), "isLessThan_compareKeys__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_IS_LESS_THAN_SIZE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_BaseLessThanNode_UPDATER.subUpdater(12, 2)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node isLessThan_lenSelfNode__field1_;
            @Child @UnsafeAccessedField private Node isLessThan_lenOtherNode__field1_;
            @Child @UnsafeAccessedField private Node isLessThan_compareKeys__field1_;

            private BaseLessThanNodeGen() {
            }

            /**
             * Withholds the fallback from set pairs until isLessThan is active.
             */
            private boolean fallbackGuard_(int state_0, Object selfValue_, Object otherValue_) {
                if ((state_0 & 0b1) == 0 /* is-not-active isLessThan(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageLen, HashingStorageLen, HashingStorageCompareKeys, InlinedConditionProfile) */ && selfValue_ instanceof PBaseSet && otherValue_ instanceof PBaseSet) {
                    return false;
                }
                return true;
            }

            /**
             * The operands arrive as selfValue_ and otherValue_ and are recast into selfValue1 and
             * otherValue1 once checked.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue_, Object otherValue_) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b11) != 0 /* is-active isLessThan(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageLen, HashingStorageLen, HashingStorageCompareKeys, InlinedConditionProfile) || doNotImplemented(Object, Object) */) {
                        if ((state_0 & 0b1) != 0 /* is-active isLessThan(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageLen, HashingStorageLen, HashingStorageCompareKeys, InlinedConditionProfile) */ && selfValue_ instanceof PBaseSet) {
                            PBaseSet selfValue1 = (PBaseSet) selfValue_;
                            if (otherValue_ instanceof PBaseSet) {
                                PBaseSet otherValue1 = (PBaseSet) otherValue_;
                                Node inliningTarget__ = this;
                                return BaseLessThanNode.isLessThan(frameValue, selfValue1, otherValue1, inliningTarget__, INLINED_IS_LESS_THAN_LEN_SELF_NODE_, INLINED_IS_LESS_THAN_LEN_OTHER_NODE_, INLINED_IS_LESS_THAN_COMPARE_KEYS_, INLINED_IS_LESS_THAN_SIZE_PROFILE_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doNotImplemented(Object, Object) */ && fallbackGuard_(state_0, selfValue_, otherValue_)) {
                            return BaseLessThanNode.doNotImplemented(selfValue_, otherValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue_, otherValue_);
            }

            /**
             * Never throws; pairs that are not both PBaseSet activate doNotImplemented.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue_, Object otherValue_) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue_ instanceof PBaseSet) {
                    PBaseSet selfValue1 = (PBaseSet) selfValue_;
                    if (otherValue_ instanceof PBaseSet) {
                        PBaseSet otherValue1 = (PBaseSet) otherValue_;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active isLessThan(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageLen, HashingStorageLen, HashingStorageCompareKeys, InlinedConditionProfile) */;
                        state_0_ = state_0;
                        return BaseLessThanNode.isLessThan(frameValue, selfValue1, otherValue1, inliningTarget__, INLINED_IS_LESS_THAN_LEN_SELF_NODE_, INLINED_IS_LESS_THAN_LEN_OTHER_NODE_, INLINED_IS_LESS_THAN_COMPARE_KEYS_, INLINED_IS_LESS_THAN_SIZE_PROFILE_);
                    }
                }
                state_0 = state_0 | 0b10 /* add-active doNotImplemented(Object, Object) */;
                state_0_ = state_0;
                return BaseLessThanNode.doNotImplemented(selfValue_, otherValue_);
            }

        }
    }

    /**
     * Factory for the greater-than comparison node.
     */
    @GeneratedBy(BaseSetBuiltins.BaseGreaterThanNode.class)
    protected static final class BaseGreaterThanNodeFactory implements NodeFactory<BaseSetBuiltins.BaseGreaterThanNode> {

        @Override
        public Class<BaseSetBuiltins.BaseGreaterThanNode> getNodeClass() {
            return BaseSetBuiltins.BaseGreaterThanNode.class;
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
        public BaseSetBuiltins.BaseGreaterThanNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final BaseGreaterThanNodeFactory BASE_GREATER_THAN_NODE_FACTORY_INSTANCE = new BaseGreaterThanNodeFactory();

        private BaseGreaterThanNodeFactory() {
        }

        protected static NodeFactory<BaseGreaterThanNode> getInstance() {
            return BASE_GREATER_THAN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.BaseGreaterThanNode create() {
            return new BaseGreaterThanNodeGen();
        }

        /**
         * Greater-than node with the same layout as the less-than node; its operands are named
         * other and other1 and are passed as the first and second argument of isGreaterThan in
         * that order.
         */
        @GeneratedBy(BaseSetBuiltins.BaseGreaterThanNode.class)
        protected static final class BaseGreaterThanNodeGen extends BaseSetBuiltins.BaseGreaterThanNode {

            private static final InlineSupport.StateField STATE_0_BaseGreaterThanNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Lengths for the first (a) and second (b) operand at bits 2..5 and 6..9, comparison
             * at 10..11, profile at 12..13.
             */
            private static final HashingStorageLen INLINED_IS_GREATER_THAN_A_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_0_BaseGreaterThanNode_UPDATER.subUpdater(2, 4), ReferenceField.create(MethodHandles.lookup(), "isGreaterThan_aLenNode__field1_", Node.class)));
            private static final HashingStorageLen INLINED_IS_GREATER_THAN_B_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, STATE_0_BaseGreaterThanNode_UPDATER.subUpdater(6, 4), ReferenceField.create(MethodHandles.lookup(), "isGreaterThan_bLenNode__field1_", Node.class)));
            private static final HashingStorageCompareKeys INLINED_IS_GREATER_THAN_COMPARE_KEYS_ = HashingStorageCompareKeysNodeGen.inline(InlineTarget.create(HashingStorageCompareKeys.class, STATE_0_BaseGreaterThanNode_UPDATER.subUpdater(10, 2), ReferenceField.create(MethodHandles.lookup(), "isGreaterThan_compareKeys__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_IS_GREATER_THAN_SIZE_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_BaseGreaterThanNode_UPDATER.subUpdater(12, 2)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node isGreaterThan_aLenNode__field1_;
            @Child @UnsafeAccessedField private Node isGreaterThan_bLenNode__field1_;
            @Child @UnsafeAccessedField private Node isGreaterThan_compareKeys__field1_;

            private BaseGreaterThanNodeGen() {
            }

            /**
             * Same fallback withholding rule, keyed on isGreaterThan's bit.
             */
            private boolean fallbackGuard_(int state_0, Object other, Object other1) {
                if ((state_0 & 0b1) == 0 /* is-not-active isGreaterThan(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageLen, HashingStorageLen, HashingStorageCompareKeys, InlinedConditionProfile) */ && other instanceof PBaseSet && other1 instanceof PBaseSet) {
                    return false;
                }
                return true;
            }

            /**
             * other is cast to aCast and other1 to bCast; swapping them would invert the
             * comparison.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object other, Object other1) {
                {
                    int state_0 = this.state_0_;
                    if ((state_0 & 0b11) != 0 /* is-active isGreaterThan(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageLen, HashingStorageLen, HashingStorageCompareKeys, InlinedConditionProfile) || doNotImplemented(Object, Object) */) {
                        if ((state_0 & 0b1) != 0 /* is-active isGreaterThan(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageLen, HashingStorageLen, HashingStorageCompareKeys, InlinedConditionProfile) */ && other instanceof PBaseSet) {
                            PBaseSet aCast = (PBaseSet) other;
                            if (other1 instanceof PBaseSet) {
                                PBaseSet bCast = (PBaseSet) other1;
                                Node inliningTarget__ = this;
                                return BaseGreaterThanNode.isGreaterThan(frameValue, aCast, bCast, inliningTarget__, INLINED_IS_GREATER_THAN_A_LEN_NODE_, INLINED_IS_GREATER_THAN_B_LEN_NODE_, INLINED_IS_GREATER_THAN_COMPARE_KEYS_, INLINED_IS_GREATER_THAN_SIZE_PROFILE_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doNotImplemented(Object, Object) */ && fallbackGuard_(state_0, other, other1)) {
                            return BaseGreaterThanNode.doNotImplemented(other, other1);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, other, other1);
            }

            /**
             * Selects isGreaterThan for two PBaseSet values, else doNotImplemented.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object other, Object other1) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (other instanceof PBaseSet) {
                    PBaseSet aCast = (PBaseSet) other;
                    if (other1 instanceof PBaseSet) {
                        PBaseSet bCast = (PBaseSet) other1;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1 /* add-active isGreaterThan(VirtualFrame, PBaseSet, PBaseSet, Node, HashingStorageLen, HashingStorageLen, HashingStorageCompareKeys, InlinedConditionProfile) */;
                        this.state_0_ = state_0;
                        return BaseGreaterThanNode.isGreaterThan(frameValue, aCast, bCast, inliningTarget__, INLINED_IS_GREATER_THAN_A_LEN_NODE_, INLINED_IS_GREATER_THAN_B_LEN_NODE_, INLINED_IS_GREATER_THAN_COMPARE_KEYS_, INLINED_IS_GREATER_THAN_SIZE_PROFILE_);
                    }
                }
                state_0 = state_0 | 0b10 /* add-active doNotImplemented(Object, Object) */;
                this.state_0_ = state_0;
                return BaseGreaterThanNode.doNotImplemented(other, other1);
            }

        }
    }

    /**
     * Holder for the inline-only form of ConvertKeyNode; it has no factory and no standalone node
     * class, only the Inlined implementation that inline returns.
     */
    @GeneratedBy(BaseSetBuiltins.ConvertKeyNode.class)
    protected static final class ConvertKeyNodeGen {
        /**
         * Inlined converter: it keeps no mutable fields itself, since all state lives in the host
         * node passed as inliningTarget, so one instance serves every host built with the same
         * InlineTarget. Specializations: doNotPSet (bit 0) for keys that PGuards.isPSet rejects,
         * doPSet (bit 1) for PSet keys.
         */
        @GeneratedBy(BaseSetBuiltins.ConvertKeyNode.class)
        @DenyReplace
        private static final class Inlined extends BaseSetBuiltins.ConvertKeyNode implements UnadoptableNode {

            /**
             * Handle to two bits of the host's state, taken from the target's first field.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Handle to the host's reference field that will hold the PSetData cache; the host
             * declares it as Node, and it is read back as PSetData.
             */
            private final InlineSupport.ReferenceField<PSetData> pSet_cache;
            private final HashingStorageCopy pSet_copyNode_;
            private final GetClassNode pSet_getClassNode_;
            private final PythonObjectFactory.Lazy pSet_factory_;

            /**
             * Field order in the target matters: index 0 must be a state field with at least two
             * bits and index 1 a Node reference, as declared on inline.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                // Checked only when assertions are enabled.
                assert target.getTargetClass().isAssignableFrom(BaseSetBuiltins.ConvertKeyNode.class);
                this.state_0_ = target.getState(0, 2);
                this.pSet_cache = target.getReference(1, PSetData.class);
                // Helpers for doPSet are inlined into PSetData, not into the host: copy helper at
                // bits 0..5, class lookup at 6..22, lazy factory at bit 23 of pSet_state_0_.
                this.pSet_copyNode_ = HashingStorageCopyNodeGen.inline(InlineTarget.create(HashingStorageCopy.class, P_SET__CONVERT_KEY_NODE_P_SET_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(PSetData.lookup_(), "pSet_copyNode__field1_", Node.class), ReferenceField.create(PSetData.lookup_(), "pSet_copyNode__field2_", Node.class)));
                this.pSet_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, P_SET__CONVERT_KEY_NODE_P_SET_STATE_0_UPDATER.subUpdater(6, 17), ReferenceField.create(PSetData.lookup_(), "pSet_getClassNode__field1_", Node.class)));
                this.pSet_factory_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineTarget.create(PythonObjectFactory.Lazy.class, P_SET__CONVERT_KEY_NODE_P_SET_STATE_0_UPDATER.subUpdater(23, 1), ReferenceField.create(PSetData.lookup_(), "pSet_factory__field1_", Node.class)));
            }

            /**
             * Reads the state from the host on every call; example: a first call with a non-set
             * key sets bit 0 and later such keys go straight to doNotPSet, while a PSet key still
             * falls through once to install PSetData.
             */
            @Override
            public Object execute(Node inliningTarget, Object key) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    // The guard is re-evaluated even with bit 0 set, so a key that isPSet accepts
                    // never reaches doNotPSet.
                    if ((state_0 & 0b1) != 0 /* is-active doNotPSet(Object) */ && !(PGuards.isPSet(key))) {
                        return doNotPSet(key);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doPSet(PSetData, PSet, HashingStorageCopy, GetClassNode, LookupCallableSlotInMRONode, Lazy) */ && key instanceof PSet) {
                        PSet keyCasted = (PSet) key;
                        PSetData s1_ = pSet_cache.get(inliningTarget);
                        // The cache is read through the host's reference field; null means not yet
                        // published and falls through to specialization.
                        if (s1_ != null) {
                            // lookupHash_ is the only helper read from the data node's own child
                            // field; the others are the inlined helpers built in the constructor.
                            return doPSet(s1_, keyCasted, pSet_copyNode_, pSet_getClassNode_, s1_.lookupHash_, pSet_factory_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, key);
            }

            /**
             * Picks doNotPSet whenever isPSet rejects the key, otherwise builds the PSet cache;
             * state changes are written through the host's state field.
             */
            private Object executeAndSpecialize(Node inliningTarget, Object key) {
                int state_0 = state_0_.get(inliningTarget);
                if (!(PGuards.isPSet(key))) {
                    state_0 = state_0 | 0b1 /* add-active doNotPSet(Object) */;
                    state_0_.set(inliningTarget, state_0);
                    return doNotPSet(key);
                }
                if (key instanceof PSet) {
                    PSet keyCasted = (PSet) key;
                    // PSetData is adopted by the host node, since the inlined converter is not
                    // itself part of the tree.
                    PSetData s1_ = inliningTarget.insert(new PSetData());
                    // Cached lookup of the Hash special method slot, kept as a regular child of
                    // PSetData.
                    LookupCallableSlotInMRONode lookupHash__ = s1_.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Hash));
                    Objects.requireNonNull(lookupHash__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_.lookupHash_ = lookupHash__;
                    // The lookup is stored into the data node before the fence, and only then is
                    // the data node published into the host's reference field.
                    VarHandle.storeStoreFence();
                    pSet_cache.set(inliningTarget, s1_);
                    state_0 = state_0 | 0b10 /* add-active doPSet(PSetData, PSet, HashingStorageCopy, GetClassNode, LookupCallableSlotInMRONode, Lazy) */;
                    state_0_.set(inliningTarget, state_0);
                    return doPSet(s1_, keyCasted, pSet_copyNode_, pSet_getClassNode_, lookupHash__, pSet_factory_);
                }
                // Reached only when isPSet accepts the key but it is not a PSet instance.
                throw new UnsupportedSpecializationException(this, null, inliningTarget, key);
            }

            /**
             * Static handle to pSet_state_0_ inside PSetData, used by each Inlined instance to
             * build its per-host helpers.
             */
            private static final InlineSupport.StateField P_SET__CONVERT_KEY_NODE_P_SET_STATE_0_UPDATER = InlineSupport.StateField.create(PSetData.lookup_(), "pSet_state_0_");

            /**
             * Per-host cache for doPSet, holding the three inlined helpers' state and references
             * plus the Hash slot lookup.
             */
            @GeneratedBy(BaseSetBuiltins.ConvertKeyNode.class)
            @DenyReplace
            private static final class PSetData extends Node implements SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int pSet_state_0_;
                @Child @UnsafeAccessedField private Node pSet_copyNode__field1_;
                @Child @UnsafeAccessedField private Node pSet_copyNode__field2_;
                @Child @UnsafeAccessedField private Node pSet_getClassNode__field1_;
                @Child LookupCallableSlotInMRONode lookupHash_;
                @Child @UnsafeAccessedField private Node pSet_factory__field1_;

                PSetData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        /**
         * The only way to obtain a ConvertKeyNode here; the RequiredFields annotation states the
         * two fields the target must provide, which BaseContainsNodeGen supplies as bits 1..2 of
         * its state_0_ and conv__field1_.
         */
        @NeverDefault
        public static BaseSetBuiltins.ConvertKeyNode inline(@RequiredFields({@RequiredField(bits = 2, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

    }

    /**
     * Factory for the class subscription node; public, unlike most of the other factories.
     */
    @GeneratedBy(BaseSetBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<BaseSetBuiltins.ClassGetItemNode> {

        @Override
        public Class<BaseSetBuiltins.ClassGetItemNode> getNodeClass() {
            return BaseSetBuiltins.ClassGetItemNode.class;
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
        public BaseSetBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        public static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BaseSetBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        /**
         * Class subscription node with a single specialization that has no type guard, so any cls
         * and item are accepted; it needs only a cached PythonObjectFactory.
         */
        @GeneratedBy(BaseSetBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends BaseSetBuiltins.ClassGetItemNode {

            /**
             * Only bit 0 is used, as the active flag.
             */
            @CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private ClassGetItemNodeGen() {
            }

            /**
             * Any nonzero state means the one specialization is active; the factory null check
             * covers the window before the factory is stored.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object clsValue, Object itemValue) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            return ClassGetItemNode.classGetItem(clsValue, itemValue, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(clsValue, itemValue);
            }

            /**
             * Always succeeds: installs the factory, fences, publishes it and sets bit 0, then
             * calls classGetItem with the new factory.
             */
            private Object executeAndSpecialize(Object clsValue, Object itemValue) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factory_ = factory__;
                state_0 = state_0 | 0b1 /* add-active classGetItem(Object, Object, PythonObjectFactory) */;
                state_0_ = state_0;
                return ClassGetItemNode.classGetItem(clsValue, itemValue, factory__);
            }

        }
    }
}
