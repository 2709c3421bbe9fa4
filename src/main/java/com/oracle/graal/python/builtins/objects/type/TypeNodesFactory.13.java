package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyDictDelItem;
import com.oracle.graal.python.lib.PyDictDelItemNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.attributes.LookupInheritedSlotNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    @GeneratedBy(TypeNodes.CreateTypeNode.class)
    public static final class CreateTypeNodeGen extends TypeNodes.CreateTypeNode {

        private static final InlineSupport.StateField STATE_0_CreateTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_CreateTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined nodes share bits of state_0_ as subUpdater(offset, length) ranges: 1..3,
         * 4..6, 7..10, 11..17, 18..21 and 26..31, with bit 0 kept for this node's own
         * specialization flag. Bits 22..25 go to the iterator-value node. The ranges must not
         * overlap; widening one means shifting every later offset or moving a node to another
         * state field.
         */
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_GLOBALS_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemGlobals__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemGlobals__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemGlobals__field3_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_NAMESPACE_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNamespace__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNamespace__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNamespace__field3_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(7, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterator__field1_", Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_IT_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(11, 7)));
        private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(18, 4)));
        private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(22, 4)));
        /**
         * The delete-item node keeps six bits and three child references; the reference names must
         * match the declared fields exactly, because they are looked up reflectively by name.
         */
        private static final PyDictDelItem INLINED_DEL_ITEM_NAMESPACE_ = PyDictDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictDelItem.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(26, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNamespace__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNamespace__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNamespace__field3_", Node.class)));
        /**
         * state_0_ has no room left for eight more bits (bits 0..31 are taken), so the MRO storage
         * node keeps its bits 0..7 in state_1_.
         */
        private static final TypeNodes.GetMroStorageNode INLINED_GET_MRO_STORAGE_NODE_ = GetMroStorageNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroStorageNode.class, STATE_1_CreateTypeNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMroStorageNode__field1_", Node.class)));

        /**
         * Compilation-final, so compiled code treats the current bits as constants and must be
         * invalidated whenever a bit changes. The inlined helpers also update these ints through
         * their updaters.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child private HashingStorage.InitNode initNode_;
        /**
         * These untyped child slots are owned by the inlined get-item helper for globals. They are
         * accessed only through the ReferenceField handles built in the static initializers, never
         * directly.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node getItemGlobals__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemGlobals__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemGlobals__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNamespace__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNamespace__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNamespace__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIterator__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNamespace__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNamespace__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNamespace__field3_;
        @Child private LookupInheritedSlotNode getSetNameNode_;
        @Child private CallNode callSetNameNode_;
        @Child private CallNode callInitSubclassNode_;
        @Child private GetAttributeNode getInitSubclassNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getMroStorageNode__field1_;
        @Child private PythonObjectFactory factory_;
        @Child private PRaiseNode raise_;
        @Child private TypeNodes.AllocateTypeWithMetaclassNode typeMetaclass_;

        private CreateTypeNodeGen() {
        }

        @Override
        public PythonClass execute(VirtualFrame frame, PDict namespace, TruffleString name, PTuple bases, Object metaclass, PKeyword[] keywords) {
            int state_0 = state_0_;
            // Bit 0 of state_0_ is set only after every cached child below has been stored, so
            // when it is set the null checks are a second guard: each field must be non-null
            // before the cached path runs.
            if ((state_0 & 0b1) != 0) {
                HashingStorage.InitNode initNode__ = this.initNode_;
                if (initNode__ != null) {
                    LookupInheritedSlotNode getSetNameNode__ = this.getSetNameNode_;
                    if (getSetNameNode__ != null) {
                        CallNode callSetNameNode__ = this.callSetNameNode_;
                        if (callSetNameNode__ != null) {
                            CallNode callInitSubclassNode__ = this.callInitSubclassNode_;
                            if (callInitSubclassNode__ != null) {
                                GetAttributeNode getInitSubclassNode__ = this.getInitSubclassNode_;
                                if (getInitSubclassNode__ != null) {
                                    PythonObjectFactory factory__ = this.factory_;
                                    if (factory__ != null) {
                                        PRaiseNode raise__ = this.raise_;
                                        if (raise__ != null) {
                                            TypeNodes.AllocateTypeWithMetaclassNode typeMetaclass__ = this.typeMetaclass_;
                                            if (typeMetaclass__ != null) {
                                                // The inlined helper nodes keep their state in this
                                                // node's own fields, so this node is the target they
                                                // need to read and update that state.
                                                Node inliningTarget__ = this;
                                                return makeType(frame, namespace, name, bases, metaclass, keywords, inliningTarget__, initNode__, INLINED_GET_ITEM_GLOBALS_, INLINED_GET_ITEM_NAMESPACE_, INLINED_GET_ITERATOR_, INLINED_IT_NEXT_, INLINED_IT_KEY_, INLINED_IT_VALUE_, INLINED_DEL_ITEM_NAMESPACE_, getSetNameNode__, callSetNameNode__, callInitSubclassNode__, getInitSubclassNode__, INLINED_GET_MRO_STORAGE_NODE_, factory__, raise__, typeMetaclass__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any required cached node still null (or the state bit clear) means this node has not
            // been specialized yet; leaving compiled code here invalidates it so the next
            // compilation sees the newly filled caches instead of deoptimizing repeatedly.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, namespace, name, bases, metaclass, keywords);
        }

        /**
         * Slow path, entered only from the interpreter. It creates each cached child, inserts it
         * into the tree, publishes it, and only then marks the specialization active. Running it
         * twice replaces the children with new instances, which is harmless apart from the extra
         * allocation.
         */
        private PythonClass executeAndSpecialize(VirtualFrame frame, PDict namespace, TruffleString name, PTuple bases, Object metaclass, PKeyword[] keywords) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            HashingStorage.InitNode initNode__ = (insert(HashingStorage.InitNode.create()));
            // Cache initializers for this specialization must never return null. A null would be
            // mistaken for "not yet initialized" on the fast path and send every call back into
            // specialization, so it fails at once here.
            Objects.requireNonNull(initNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child node's own initializing writes before its publication
            // through the field, so another thread that reads a non-null field never sees a
            // half-built node. Each cached child below is published the same way.
            VarHandle.storeStoreFence();
            this.initNode_ = initNode__;
            LookupInheritedSlotNode getSetNameNode__ = (insert(LookupInheritedSlotNode.create(SpecialMethodSlot.SetName)));
            Objects.requireNonNull(getSetNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getSetNameNode_ = getSetNameNode__;
            CallNode callSetNameNode__ = (insert(CallNode.create()));
            Objects.requireNonNull(callSetNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callSetNameNode_ = callSetNameNode__;
            CallNode callInitSubclassNode__ = (insert(CallNode.create()));
            Objects.requireNonNull(callInitSubclassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callInitSubclassNode_ = callInitSubclassNode__;
            GetAttributeNode getInitSubclassNode__ = (insert(GetAttributeNode.create(SpecialMethodNames.T___INIT_SUBCLASS__)));
            Objects.requireNonNull(getInitSubclassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getInitSubclassNode_ = getInitSubclassNode__;
            PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            PRaiseNode raise__ = (insert(PRaiseNode.create()));
            Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raise_ = raise__;
            TypeNodes.AllocateTypeWithMetaclassNode typeMetaclass__ = (insert(AllocateTypeWithMetaclassNodeGen.create()));
            Objects.requireNonNull(typeMetaclass__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.typeMetaclass_ = typeMetaclass__;
            // The bit is written only after all the children are stored, so a thread that sees it
            // set finds every field already populated.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return makeType(frame, namespace, name, bases, metaclass, keywords, inliningTarget__, initNode__, INLINED_GET_ITEM_GLOBALS_, INLINED_GET_ITEM_NAMESPACE_, INLINED_GET_ITERATOR_, INLINED_IT_NEXT_, INLINED_IT_KEY_, INLINED_IT_VALUE_, INLINED_DEL_ITEM_NAMESPACE_, getSetNameNode__, callSetNameNode__, callInitSubclassNode__, getInitSubclassNode__, INLINED_GET_MRO_STORAGE_NODE_, factory__, raise__, typeMetaclass__);
        }

        /**
         * The returned node is never null, so callers may store it in a cache field that treats
         * null as "absent".
         */
        @NeverDefault
        public static TypeNodes.CreateTypeNode create() {
            return new CreateTypeNodeGen();
        }
    }

    @GeneratedBy(TypeNodes.AllocateTypeWithMetaclassNode.class)
    protected static final class AllocateTypeWithMetaclassNodeGen extends TypeNodes.AllocateTypeWithMetaclassNode {

        private static final InlineSupport.StateField STATE_0_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * Layout of state_0_: bit 0 is reserved, then bits 1..3 get-item, 4..9 set-item-with-hash,
         * 10..19 get-or-create-dict, 20..23 iterator and 24..30 iterator-next. Iterator-next ends
         * at bit 30, so the next helper cannot fit in state_0_ and moves to state_1_.
         */
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field3_", Node.class)));
        private static final HashingStorageNodes.HashingStorageSetItemWithHash INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItemWithHash.class, STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(4, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class)));
        private static final GetOrCreateDictNode INLINED_GET_OR_CREATE_DICT_NODE_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(10, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field4_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_HASHING_STORAGE_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(20, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageIterator__field1_", Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_HASHING_STORAGE_IT_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(24, 7)));
        /**
         * state_1_ is filled from bit 0: key at 0..3, key-hash at 4..7 and value at 8..11.
         */
        private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_HASHING_STORAGE_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(0, 4)));
        private static final HashingStorageNodes.HashingStorageIteratorKeyHash INLINED_HASHING_STORAGE_IT_KEY_HASH_ = HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKeyHash.class, STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(4, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashingStorageItKeyHash__field1_", Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_HASHING_STORAGE_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(8, 4)));

    }
}
