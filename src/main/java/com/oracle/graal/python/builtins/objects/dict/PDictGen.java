/*
 * Connects Python dict objects to the Truffle interop hash protocol. A registered library export
 * hands out either a specializing Cached library or an Uncached one. Both route the hash messages
 * (size, entry, key and value iterators, read, readable, removable, modifiable, insertable, remove
 * and write) into static PDict methods, together with the helper nodes those methods take. In
 * Cached, each message first tests its own bit of state_0_; on first use it drops to the
 * interpreter, builds and publishes its cached nodes, sets the bit and then calls PDict. Inlined
 * helpers keep their state in bit ranges of state_0_ or of a data node's own int, and keep their
 * children in reference fields declared here. Uncached passes getUncached() singletons and itself
 * as the node, and messages not overridden here fall to the PythonAbstractObject exports.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.PythonAbstractObject;
import com.oracle.graal.python.builtins.objects.PythonAbstractObjectGen;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorNode;
import com.oracle.graal.python.nodes.interop.GetInteropBehaviorValueNode;
import com.oracle.graal.python.nodes.interop.PForeignToPTypeNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnknownKeyException;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Pure holder: the constructor is private and every member is static, so its only runtime effect
 * is the export registration run when the class is initialized.
 */
@GeneratedBy(PDict.class)
public final class PDictGen {

    /**
     * Never instantiated; nothing calls this constructor.
     */
    private PDictGen() {
    }

    static {
        // Runs once during class initialization and ties receivers of class PDict to the exports
        // below, so an InteropLibrary requested for a PDict is built by createCached or
        // createUncached here.
        LibraryExport.register(PDict.class, new InteropLibraryExports());
    }

    /**
     * Factory the library system uses to obtain an InteropLibrary for a PDict receiver: either a
     * Cached instance that specializes and must be adopted into a node tree, or an Uncached
     * instance that can be used without adoption.
     */
    @GeneratedBy(PDict.class)
    public static class InteropLibraryExports extends LibraryExport<InteropLibrary> {
        private InteropLibraryExports() {
            // Binds this export to InteropLibrary as the library and to PDict as the receiver
            // class; the two booleans and the trailing 0 are fixed settings passed straight to
            // LibraryExport.
            super(InteropLibrary.class, PDict.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // Only PDict receivers may reach this factory; with assertions off, a wrong receiver
            // would surface later as a ClassCastException at the (PDict) casts in Uncached.
            assert receiver instanceof PDict;
            // Uncached has no fields of its own beyond what the parent holds, so an instance never
            // rewrites itself and its per-message helpers come from getUncached() calls.
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            // Same receiver rule as the uncached factory; the new Cached starts with state_0_ at
            // zero and every cache field null, so each message specializes on its first call.
            assert receiver instanceof PDict;
            return new Cached(receiver);
        }

        /**
         * Specializing implementation. Each overridden message is a fast path guarded by one state
         * bit plus a non-null cache field, backed by a private *_AndSpecialize slow path that
         * fills that cache. Bits 0 to 8 of state_0_ mark which messages have specialized, while
         * bits 9 to 23 are lent to the inlined helpers declared below.
         */
        @GeneratedBy(PDict.class)
        public static class Cached extends PythonAbstractObjectGen.InteropLibraryExports.Cached {
            /**
             * Updater over state_0_ of this class; the inlined get-iter, call-method and get-item
             * helpers each receive a non-overlapping slice of it through subUpdater(offset,
             * length).
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Updater over the private int inside GetHashSizeNode_GetHashSizeData, so the inlined
             * length node keeps its state in that data node rather than in state_0_ of Cached.
             */
            private static final InlineSupport.StateField GET_HASH_SIZE__GET_HASH_SIZE_NODE__GET_HASH_SIZE_STATE_0_UPDATER = InlineSupport.StateField.create(Cached.GetHashSizeNode_GetHashSizeData.lookup_(), "getHashSize_state_0_");

            /**
             * Same pattern for the read data node; its lookup_() is used because the field named
             * here is declared private in that nested class.
             */
            private static final InlineSupport.StateField READ_HASH_VALUE__READ_HASH_VALUE_NODE__READ_HASH_VALUE_STATE_0_UPDATER = InlineSupport.StateField.create(Cached.ReadHashValueNode_ReadHashValueData.lookup_(), "readHashValue_state_0_");

            /**
             * Updater over the remove data node's own state int, consumed by the inlined delete
             * helper below.
             */
            private static final InlineSupport.StateField REMOVE_HASH_ENTRY__REMOVE_HASH_ENTRY_NODE__REMOVE_HASH_ENTRY_STATE_0_UPDATER = InlineSupport.StateField.create(Cached.RemoveHashEntryNode_RemoveHashEntryData.lookup_(), "removeHashEntry_state_0_");

            /**
             * Updater over the insertable data node's state int; two helpers, the hash node and a
             * get-item node, are packed into it side by side.
             */
            private static final InlineSupport.StateField IS_HASH_ENTRY_INSERTABLE__IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_STATE_0_UPDATER = InlineSupport.StateField.create(Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertable_state_0_");

            /**
             * Updater over the write data node's state int, shared by the builtin-class profile
             * and the set-item helper.
             */
            private static final InlineSupport.StateField WRITE_HASH_ENTRY__WRITE_HASH_ENTRY_NODE__WRITE_HASH_ENTRY_STATE_0_UPDATER = InlineSupport.StateField.create(Cached.WriteHashEntryNode_WriteHashEntryData.lookup_(), "writeHashEntry_state_0_");

            /**
             * Inlined iterator helper shared by the entries, keys and values messages.
             * subUpdater(9, 2) gives it bits 9 and 10 of state_0_ (mask 0b11000000000), directly
             * above the nine message bits 0 to 8, and its two child references live in
             * getIter_field1_ and getIter_field2_ of this Cached node.
             */
            private static final PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                            Cached.STATE_0_UPDATER.subUpdater(9, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter_field2_", Node.class)));

            /**
             * Inlined method-call helper, also shared by the three iterator messages.
             * subUpdater(11, 10) reserves ten bits, 11 through 20, starting right where the
             * get-iter slice ends at bit 10, and its eleven children are kept in
             * callMethod_field1_ to callMethod_field11_.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            Cached.STATE_0_UPDATER.subUpdater(11, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field10_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_field11_", Node.class)));

            /**
             * Inlined item lookup used by isHashEntryReadable and the two messages that reuse it.
             * subUpdater(21, 3) takes bits 21 to 23, so state_0_ uses 9 + 2 + 10 + 3 = 24 of its
             * 32 bits.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                            Cached.STATE_0_UPDATER.subUpdater(21, 3),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem_field3_", Node.class)));

            /**
             * Length node for getHashSize. Its four state bits are bits 0 to 3 of
             * getHashSize_state_0_ in the data node, and its one child is a field there too, which
             * is why getHashSize passes the data node, not this, as the inlining target.
             */
            private static final HashingStorageNodes.HashingStorageLen INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_LEN_NODE_ = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class,
                            Cached.GET_HASH_SIZE__GET_HASH_SIZE_NODE__GET_HASH_SIZE_STATE_0_UPDATER.subUpdater(0, 4),
                            InlineSupport.ReferenceField.create(Cached.GetHashSizeNode_GetHashSizeData.lookup_(), "getHashSizeNode__getHashSize_lenNode__field1_", Node.class)));

            /**
             * Item lookup for readHashValue, distinct from INLINED_GET_ITEM: its three state bits
             * and three children live in ReadHashValueNode_ReadHashValueData, so the read fast
             * path passes that data node as the target.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_READ_HASH_VALUE_NODE__READ_HASH_VALUE_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                            Cached.READ_HASH_VALUE__READ_HASH_VALUE_NODE__READ_HASH_VALUE_STATE_0_UPDATER.subUpdater(0, 3),
                            InlineSupport.ReferenceField.create(Cached.ReadHashValueNode_ReadHashValueData.lookup_(), "readHashValueNode__readHashValue_getItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.ReadHashValueNode_ReadHashValueData.lookup_(), "readHashValueNode__readHashValue_getItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.ReadHashValueNode_ReadHashValueData.lookup_(), "readHashValueNode__readHashValue_getItem__field3_", Node.class)));

            /**
             * Delete helper for removeHashEntry, placed in bits 0 to 2 of removeHashEntry_state_0_
             * with its three children in the remove data node.
             */
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_REMOVE_HASH_ENTRY_NODE__REMOVE_HASH_ENTRY_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class,
                            Cached.REMOVE_HASH_ENTRY__REMOVE_HASH_ENTRY_NODE__REMOVE_HASH_ENTRY_STATE_0_UPDATER.subUpdater(0, 3),
                            InlineSupport.ReferenceField.create(Cached.RemoveHashEntryNode_RemoveHashEntryData.lookup_(), "removeHashEntryNode__removeHashEntry_delItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.RemoveHashEntryNode_RemoveHashEntryData.lookup_(), "removeHashEntryNode__removeHashEntry_delItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.RemoveHashEntryNode_RemoveHashEntryData.lookup_(), "removeHashEntryNode__removeHashEntry_delItem__field3_", Node.class)));

            /**
             * Hash helper for isHashEntryInsertable, the widest slice in that data node:
             * subUpdater(0, 15) covers bits 0 to 14 of isHashEntryInsertable_state_0_, and it has
             * four child fields.
             */
            private static final PyObjectHashNode INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                            Cached.IS_HASH_ENTRY_INSERTABLE__IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_STATE_0_UPDATER.subUpdater(0, 15),
                            InlineSupport.ReferenceField.create(Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_hashNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_hashNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_hashNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_hashNode__field4_", Node.class)));

            /**
             * Second helper packed into the same int: subUpdater(15, 3) starts where the hash
             * node's 15 bits end, giving bits 15 to 17, so the two never overlap; growing either
             * slice would require moving the other.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                            Cached.IS_HASH_ENTRY_INSERTABLE__IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_STATE_0_UPDATER.subUpdater(15, 3),
                            InlineSupport.ReferenceField.create(Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_getItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_getItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData.lookup_(), "isHashEntryInsertableNode__isHashEntryInsertable_getItem__field3_", Node.class)));

            /**
             * Builtin-class profile for writeHashEntry, given bits 0 to 21 of
             * writeHashEntry_state_0_ and two child fields in the write data node.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_WRITE_HASH_ENTRY_NODE__WRITE_HASH_ENTRY_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                            Cached.WRITE_HASH_ENTRY__WRITE_HASH_ENTRY_NODE__WRITE_HASH_ENTRY_STATE_0_UPDATER.subUpdater(0, 22),
                            InlineSupport.ReferenceField.create(Cached.WriteHashEntryNode_WriteHashEntryData.lookup_(), "writeHashEntryNode__writeHashEntry_errorProfile__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.WriteHashEntryNode_WriteHashEntryData.lookup_(), "writeHashEntryNode__writeHashEntry_errorProfile__field2_", Node.class)));

            /**
             * Set-item helper for writeHashEntry at bits 22 to 27; 22 + 6 = 28 bits of the data
             * node's int are in use, leaving four.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_WRITE_HASH_ENTRY_NODE__WRITE_HASH_ENTRY_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class,
                            Cached.WRITE_HASH_ENTRY__WRITE_HASH_ENTRY_NODE__WRITE_HASH_ENTRY_STATE_0_UPDATER.subUpdater(22, 6),
                            InlineSupport.ReferenceField.create(Cached.WriteHashEntryNode_WriteHashEntryData.lookup_(), "writeHashEntryNode__writeHashEntry_setItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.WriteHashEntryNode_WriteHashEntryData.lookup_(), "writeHashEntryNode__writeHashEntry_setItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.WriteHashEntryNode_WriteHashEntryData.lookup_(), "writeHashEntryNode__writeHashEntry_setItem__field3_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.WriteHashEntryNode_WriteHashEntryData.lookup_(), "writeHashEntryNode__writeHashEntry_setItem__field4_", Node.class),
                            InlineSupport.ReferenceField.create(Cached.WriteHashEntryNode_WriteHashEntryData.lookup_(), "writeHashEntryNode__writeHashEntry_setItem__field5_", Node.class)));

            /**
             * Bits 0 to 8 flag the specialized messages and bits 9 to 23 belong to the inlined
             * helpers. CompilationFinal lets compiled code treat the value as a constant, so every
             * slow path that changes it is entered through transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child private PForeignToPTypeNode convert;
            @Node.Child private GetInteropBehaviorNode getBehavior;
            @Node.Child private GetInteropBehaviorValueNode getValue;
            @Node.Child private TruffleString.FromJavaStringNode js2ts;
            @Node.Child private PythonAbstractObject.PKeyInfoNode keyInfoNode;
            @Node.Child private GetClassNode getClass;
            /**
             * Child slots owned by INLINED_GET_ITER; they are reached only through the
             * ReferenceField handles created above, never by name in this class.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter_field2_;
            /**
             * Eleven child slots reserved for INLINED_CALL_METHOD, matching the eleven
             * ReferenceField entries in its inline target.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethod_field11_;
            /**
             * Child slots for INLINED_GET_ITEM, the lookup used by the readable, removable and
             * modifiable checks.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem_field3_;
            @Node.Child private PythonBufferAccessLibrary bufferLib;
            /**
             * Set once, just before bit 0, by getHashSizeNode_AndSpecialize; while it is null the
             * fast path cannot run and calls go to the slow path.
             */
            @Node.Child private Cached.GetHashSizeNode_GetHashSizeData getHashSizeNode__getHashSize_cache;
            /**
             * The three iterator messages cache only a GilNode of their own, with no data node,
             * because their other helpers are the shared inlined ones stored on this node.
             */
            @Node.Child private GilNode getHashEntriesIteratorNode__getHashEntriesIterator_gil_;
            @Node.Child private GilNode getHashKeysIteratorNode__getHashKeysIterator_gil_;
            @Node.Child private GilNode getHashValuesIteratorNode__getHashValuesIterator_gil_;
            /**
             * Read data node, published before bit 4 is set; it owns the getItem state and a
             * converter for the read.
             */
            @Node.Child private Cached.ReadHashValueNode_ReadHashValueData readHashValueNode__readHashValue_cache;
            /**
             * Shared by isHashEntryReadable, isHashEntryRemovable and isHashEntryModifiable;
             * whichever of them runs first fills it and sets bit 5 for all three.
             */
            @Node.Child private Cached.IsHashEntryReadableNode_IsHashEntryReadableData isHashEntryReadableNode__isHashEntryReadable_cache;
            /**
             * Remove data node, published together with bit 6.
             */
            @Node.Child private Cached.RemoveHashEntryNode_RemoveHashEntryData removeHashEntryNode__removeHashEntry_cache;
            /**
             * Insertable data node, published together with bit 7; it owns two inlined helpers and
             * a converter.
             */
            @Node.Child private Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData isHashEntryInsertableNode__isHashEntryInsertable_cache;
            /**
             * Write data node, published together with bit 8; it holds separate converters for the
             * key and the value.
             */
            @Node.Child private Cached.WriteHashEntryNode_WriteHashEntryData writeHashEntryNode__writeHashEntry_cache;

            /**
             * The receiver goes to the parent export; no cache is built here, each is created
             * lazily on the first call of its message.
             */
            protected Cached(Object receiver) {
                super(receiver);
            }

            /**
             * Needs no helper nodes, so it has no state bit and no slow path: every call goes
             * straight to PDict.hasHashEntries.
             */
            @Override
            public boolean hasHashEntries(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                // Cached libraries must be adopted into a node tree before use, because the slow
                // paths insert children under this node and the fast paths use it or its children
                // as inlining targets.
                assert assertAdopted();
                return PDict.hasHashEntries((PDict) arg0Value);
            }

            @Override
            public long getHashSize(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict arg0Value_ = (PDict) arg0Value;
                // The state is read once into a local so the bit test and the path taken agree
                // even if another thread specializes at the same moment.
                int state_0 = this.state_0_;
                // Fast path only when bit 0 is set and the data node has been published; both are
                // written by getHashSizeNode_AndSpecialize, with the cache stored first.
                if ((state_0 & 0b1) != 0 /* is-active getHashSize(PDict, Node, GilNode, HashingStorageLen) */) {
                    Cached.GetHashSizeNode_GetHashSizeData s0_ = this.getHashSizeNode__getHashSize_cache;
                    // A set bit whose cache reads as null falls through to the slow path, which
                    // builds and publishes a fresh data node instead of failing.
                    if (s0_ != null) {
                        // The data node is the inlining target because the length node's state
                        // bits and child reference live inside it.
                        Node inliningTarget__ = s0_;
                        return PDict.getHashSize(arg0Value_, inliningTarget__, s0_.gil_, INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_LEN_NODE_);
                    }
                }
                // Leaves compiled code and invalidates it, since the slow path is about to change
                // state_0_, which compiled code had folded as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashSizeNode_AndSpecialize(arg0Value_);
            }

            @Override
            public Object getHashEntriesIterator(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict arg0Value_ = (PDict) arg0Value;
                int state_0 = this.state_0_;
                // Bit 1, value 2; entries, keys and values differ only in their flag, their cached
                // GilNode field and the PDict method they call.
                if ((state_0 & 0b10) != 0 /* is-active getHashEntriesIterator(PDict, Node, GilNode, PyObjectGetIter, PyObjectCallMethodObjArgs) */) {
                    GilNode s1_ = this.getHashEntriesIteratorNode__getHashEntriesIterator_gil_;
                    if (s1_ != null) {
                        // The target is this, because INLINED_GET_ITER and INLINED_CALL_METHOD
                        // keep their state in state_0_ and their children in fields of this node.
                        Node inliningTarget__ = this;
                        return PDict.getHashEntriesIterator(arg0Value_, inliningTarget__, s1_, INLINED_GET_ITER, INLINED_CALL_METHOD);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashEntriesIteratorNode_AndSpecialize(arg0Value_);
            }

            @Override
            public Object getHashKeysIterator(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict arg0Value_ = (PDict) arg0Value;
                int state_0 = this.state_0_;
                // Bit 2, value 4; the same shared inlined helpers as the entries iterator, but a
                // separate GilNode field and flag.
                if ((state_0 & 0b100) != 0 /* is-active getHashKeysIterator(PDict, Node, GilNode, PyObjectGetIter, PyObjectCallMethodObjArgs) */) {
                    GilNode s2_ = this.getHashKeysIteratorNode__getHashKeysIterator_gil_;
                    if (s2_ != null) {
                        Node inliningTarget__ = this;
                        return PDict.getHashKeysIterator(arg0Value_, inliningTarget__, s2_, INLINED_GET_ITER, INLINED_CALL_METHOD);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashKeysIteratorNode_AndSpecialize(arg0Value_);
            }

            @Override
            public Object getHashValuesIterator(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict arg0Value_ = (PDict) arg0Value;
                int state_0 = this.state_0_;
                // Bit 3, value 8, the last of the iterator flags.
                if ((state_0 & 0b1000) != 0 /* is-active getHashValuesIterator(PDict, Node, GilNode, PyObjectGetIter, PyObjectCallMethodObjArgs) */) {
                    GilNode s3_ = this.getHashValuesIteratorNode__getHashValuesIterator_gil_;
                    if (s3_ != null) {
                        Node inliningTarget__ = this;
                        return PDict.getHashValuesIterator(arg0Value_, inliningTarget__, s3_, INLINED_GET_ITER, INLINED_CALL_METHOD);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return getHashValuesIteratorNode_AndSpecialize(arg0Value_);
            }

            @Override
            public Object readHashValue(Object arg0Value, Object arg1Value) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict arg0Value_ = (PDict) arg0Value;
                int state_0 = this.state_0_;
                // Bit 4, value 16. An UnknownKeyException from PDict.readHashValue passes straight
                // through to the caller on both the fast and the slow path.
                if ((state_0 & 0b10000) != 0 /* is-active readHashValue(PDict, Object, Node, GilNode, HashingStorageGetItem, PForeignToPTypeNode) */) {
                    Cached.ReadHashValueNode_ReadHashValueData s4_ = this.readHashValueNode__readHashValue_cache;
                    if (s4_ != null) {
                        // s4_ is the target because this path's get-item helper keeps its state
                        // and children inside the read data node.
                        Node inliningTarget__ = s4_;
                        return PDict.readHashValue(arg0Value_, arg1Value, inliningTarget__, s4_.gil_, INLINED_READ_HASH_VALUE_NODE__READ_HASH_VALUE_GET_ITEM_, s4_.convertNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return readHashValueNode_AndSpecialize(arg0Value_, arg1Value);
            }

            @Override
            public boolean isHashEntryReadable(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict arg0Value_ = (PDict) arg0Value;
                int state_0 = this.state_0_;
                // Bit 5, value 32, set by isHashEntryReadableNode_AndSpecialize.
                if ((state_0 & 0b100000) != 0 /* is-active isHashEntryReadable(PDict, Object, Node, GilNode, HashingStorageGetItem, PForeignToPTypeNode) */) {
                    Cached.IsHashEntryReadableNode_IsHashEntryReadableData s5_ = this.isHashEntryReadableNode__isHashEntryReadable_cache;
                    if (s5_ != null) {
                        // Unlike the read path, the target is this: the lookup here is
                        // INLINED_GET_ITEM, whose state is bits 21 to 23 of state_0_; only the
                        // GilNode and converter come from the data node.
                        Node inliningTarget__ = this;
                        return PDict.isHashEntryReadable(arg0Value_, arg1Value, inliningTarget__, s5_.gil_, INLINED_GET_ITEM, s5_.convertNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryReadableNode_AndSpecialize(arg0Value_, arg1Value);
            }

            @Override
            public boolean isHashEntryRemovable(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict arg0Value_ = (PDict) arg0Value;
                int state_0 = this.state_0_;
                // Removability is answered by the same PDict.isHashEntryReadable call with the
                // same bit and cache, so a key is reported removable exactly when it is reported
                // readable.
                if ((state_0 & 0b100000) != 0 /* is-active isHashEntryReadable(PDict, Object, Node, GilNode, HashingStorageGetItem, PForeignToPTypeNode) */) {
                    Cached.IsHashEntryReadableNode_IsHashEntryReadableData s5_ = this.isHashEntryReadableNode__isHashEntryReadable_cache;
                    if (s5_ != null) {
                        Node inliningTarget__ = this;
                        return PDict.isHashEntryReadable(arg0Value_, arg1Value, inliningTarget__, s5_.gil_, INLINED_GET_ITEM, s5_.convertNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryReadableNode_AndSpecialize(arg0Value_, arg1Value);
            }

            @Override
            public void removeHashEntry(Object arg0Value, Object arg1Value) throws UnsupportedMessageException, UnknownKeyException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict arg0Value_ = (PDict) arg0Value;
                int state_0 = this.state_0_;
                // Bit 6, value 64.
                if ((state_0 & 0b1000000) != 0 /* is-active removeHashEntry(PDict, Object, Node, GilNode, HashingStorageDelItem, PForeignToPTypeNode) */) {
                    Cached.RemoveHashEntryNode_RemoveHashEntryData s6_ = this.removeHashEntryNode__removeHashEntry_cache;
                    if (s6_ != null) {
                        Node inliningTarget__ = s6_;
                        PDict.removeHashEntry(arg0Value_, arg1Value, inliningTarget__, s6_.gil_, INLINED_REMOVE_HASH_ENTRY_NODE__REMOVE_HASH_ENTRY_DEL_ITEM_, s6_.convertNode_);
                        // Returning here keeps the removal from running a second time through the
                        // slow path below.
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                removeHashEntryNode_AndSpecialize(arg0Value_, arg1Value);
            }

            @Override
            public boolean isHashEntryModifiable(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict arg0Value_ = (PDict) arg0Value;
                int state_0 = this.state_0_;
                // Modifiability also maps to the readable check and bit 5; once any of the three
                // sharing messages has specialized, the other two take their fast path on their
                // first call.
                if ((state_0 & 0b100000) != 0 /* is-active isHashEntryReadable(PDict, Object, Node, GilNode, HashingStorageGetItem, PForeignToPTypeNode) */) {
                    Cached.IsHashEntryReadableNode_IsHashEntryReadableData s5_ = this.isHashEntryReadableNode__isHashEntryReadable_cache;
                    if (s5_ != null) {
                        Node inliningTarget__ = this;
                        return PDict.isHashEntryReadable(arg0Value_, arg1Value, inliningTarget__, s5_.gil_, INLINED_GET_ITEM, s5_.convertNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryReadableNode_AndSpecialize(arg0Value_, arg1Value);
            }

            @Override
            public boolean isHashEntryInsertable(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict arg0Value_ = (PDict) arg0Value;
                int state_0 = this.state_0_;
                // Bit 7, value 128.
                if ((state_0 & 0b10000000) != 0 /* is-active isHashEntryInsertable(PDict, Object, Node, GilNode, PyObjectHashNode, HashingStorageGetItem, PForeignToPTypeNode) */) {
                    Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData s7_ = this.isHashEntryInsertableNode__isHashEntryInsertable_cache;
                    if (s7_ != null) {
                        // s7_ is the target since both the hash helper and the get-item helper
                        // store their state in its isHashEntryInsertable_state_0_ int.
                        Node inliningTarget__ = s7_;
                        return PDict.isHashEntryInsertable(arg0Value_, arg1Value, inliningTarget__, s7_.gil_, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_HASH_NODE_, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_GET_ITEM_, s7_.convertNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return isHashEntryInsertableNode_AndSpecialize(arg0Value_, arg1Value);
            }

            @Override
            public void writeHashEntry(Object arg0Value, Object arg1Value, Object arg2Value) throws UnsupportedMessageException, UnknownKeyException, UnsupportedTypeException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PDict arg0Value_ = (PDict) arg0Value;
                int state_0 = this.state_0_;
                // Bit 8, value 256, the highest message flag; bit 9 starts the get-iter slice.
                if ((state_0 & 0b100000000) != 0 /* is-active writeHashEntry(PDict, Object, Object, Node, GilNode, IsBuiltinObjectProfile, HashingStorageSetItem, PForeignToPTypeNode, PForeignToPTypeNode) */) {
                    Cached.WriteHashEntryNode_WriteHashEntryData s9_ = this.writeHashEntryNode__writeHashEntry_cache;
                    if (s9_ != null) {
                        Node inliningTarget__ = s9_;
                        // The key and value pass through two distinct converter nodes, both taken
                        // from the write data node.
                        PDict.writeHashEntry(arg0Value_, arg1Value, arg2Value, inliningTarget__, s9_.gil_, INLINED_WRITE_HASH_ENTRY_NODE__WRITE_HASH_ENTRY_ERROR_PROFILE_, INLINED_WRITE_HASH_ENTRY_NODE__WRITE_HASH_ENTRY_SET_ITEM_, s9_.convertNodeKey_, s9_.convertNodeValue_);
                        // Returning here keeps the write from being repeated by the slow path.
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                writeHashEntryNode_AndSpecialize(arg0Value_, arg1Value, arg2Value);
            }

            /**
             * Builds the getHashSize cache: create the data node, adopt it with insert, give it a
             * GilNode, then publish it and set bit 0 before serving this first call.
             */
            private long getHashSizeNode_AndSpecialize(PDict arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                /* Specialization 'getHashSize(PDict, Node, GilNode, HashingStorageLen)' contains: Cached, Bind */
                Cached.GetHashSizeNode_GetHashSizeData s0_ = new Cached.GetHashSizeNode_GetHashSizeData();
                // insert adopts the data node as a child of this and returns it, so the children
                // it inserts next are parented under it.
                s0_ = this.insert(s0_);
                inliningTarget__ = s0_;
                /* Initialize cached 'gil' */
                s0_.gil_ = s0_.insert(GilNode.create());
                // A null GilNode is rejected here, before anything is published, so the fast path
                // can pass s0_.gil_ without checking it.
                Objects.requireNonNull(s0_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the stores so any thread that reads the cache field also sees the data
                // node's initialized children.
                VarHandle.storeStoreFence();
                // The cache is stored before the bit, so a reader that sees bit 0 either finds
                // this node or finds null and takes the slow path.
                this.getHashSizeNode__getHashSize_cache = s0_;
                // Example: starting from 0b100 (keys iterator already specialized), OR-ing 0b1
                // gives 0b101.
                this.state_0_ = state_0 = state_0 | 0b1 /* set-implicitly-active getHashSize(PDict, Node, GilNode, HashingStorageLen) */;
                // The first call is served here with the same arguments the fast path passes on
                // later calls.
                return PDict.getHashSize(arg0Value, inliningTarget__, s0_.gil_, INLINED_GET_HASH_SIZE_NODE__GET_HASH_SIZE_LEN_NODE_);
            }

            /**
             * The iterator slow paths create no data node; they insert only a GilNode into this
             * and rely on the shared inlined helpers, whose state bits 9 to 20 need no setup here.
             */
            private Object getHashEntriesIteratorNode_AndSpecialize(PDict arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                /* Specialization 'getHashEntriesIterator(PDict, Node, GilNode, PyObjectGetIter, PyObjectCallMethodObjArgs)' contains: Cached, Bind */
                inliningTarget__ = this;
                /* Initialize cached 'gil' */
                GilNode s1_ = this.insert(GilNode.create());
                // A null GilNode would be passed to PDict on every later fast-path call, so it is
                // rejected before the field is published.
                Objects.requireNonNull(s1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getHashEntriesIteratorNode__getHashEntriesIterator_gil_ = s1_;
                // Example: from 0 this yields 0b10; bits already set by other messages are kept by
                // the OR.
                this.state_0_ = state_0 = state_0 | 0b10 /* set-implicitly-active getHashEntriesIterator(PDict, Node, GilNode, PyObjectGetIter, PyObjectCallMethodObjArgs) */;
                return PDict.getHashEntriesIterator(arg0Value, inliningTarget__, s1_, INLINED_GET_ITER, INLINED_CALL_METHOD);
            }

            /**
             * Same steps as the entries slow path, for the keys iterator and its own GilNode
             * field.
             */
            private Object getHashKeysIteratorNode_AndSpecialize(PDict arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                /* Specialization 'getHashKeysIterator(PDict, Node, GilNode, PyObjectGetIter, PyObjectCallMethodObjArgs)' contains: Cached, Bind */
                inliningTarget__ = this;
                /* Initialize cached 'gil' */
                GilNode s2_ = this.insert(GilNode.create());
                Objects.requireNonNull(s2_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getHashKeysIteratorNode__getHashKeysIterator_gil_ = s2_;
                // Flag 0b100; for example 0b10 becomes 0b110 once keys are specialized after
                // entries.
                this.state_0_ = state_0 = state_0 | 0b100 /* set-implicitly-active getHashKeysIterator(PDict, Node, GilNode, PyObjectGetIter, PyObjectCallMethodObjArgs) */;
                return PDict.getHashKeysIterator(arg0Value, inliningTarget__, s2_, INLINED_GET_ITER, INLINED_CALL_METHOD);
            }

            /**
             * Same steps again for the values iterator, which sets flag 0b1000.
             */
            private Object getHashValuesIteratorNode_AndSpecialize(PDict arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                /* Specialization 'getHashValuesIterator(PDict, Node, GilNode, PyObjectGetIter, PyObjectCallMethodObjArgs)' contains: Cached, Bind */
                inliningTarget__ = this;
                /* Initialize cached 'gil' */
                GilNode s3_ = this.insert(GilNode.create());
                Objects.requireNonNull(s3_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getHashValuesIteratorNode__getHashValuesIterator_gil_ = s3_;
                this.state_0_ = state_0 = state_0 | 0b1000 /* set-implicitly-active getHashValuesIterator(PDict, Node, GilNode, PyObjectGetIter, PyObjectCallMethodObjArgs) */;
                return PDict.getHashValuesIterator(arg0Value, inliningTarget__, s3_, INLINED_GET_ITER, INLINED_CALL_METHOD);
            }

            /**
             * The read data node needs a GilNode and a PForeignToPTypeNode; both are null-checked
             * before the fence so the fast path can use them unchecked.
             */
            private Object readHashValueNode_AndSpecialize(PDict arg0Value, Object arg1Value) throws UnknownKeyException {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                /* Specialization 'readHashValue(PDict, Object, Node, GilNode, HashingStorageGetItem, PForeignToPTypeNode)' contains: Cached, Cached, Bind */
                Cached.ReadHashValueNode_ReadHashValueData s4_ = new Cached.ReadHashValueNode_ReadHashValueData();
                s4_ = this.insert(s4_);
                // s4_ becomes the target to match the fast path, since
                // INLINED_READ_HASH_VALUE_NODE__READ_HASH_VALUE_GET_ITEM_ keeps its state in this
                // data node.
                inliningTarget__ = s4_;
                /* Initialize cached 'gil' */
                s4_.gil_ = s4_.insert(GilNode.create());
                Objects.requireNonNull(s4_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                /* Initialize cached 'convertNode' */
                s4_.convertNode_ = s4_.insert(PForeignToPTypeNode.create());
                Objects.requireNonNull(s4_.convertNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.readHashValueNode__readHashValue_cache = s4_;
                // Bit 4 is set before the call, so a first read that throws UnknownKeyException
                // still leaves the message specialized.
                this.state_0_ = state_0 = state_0 | 0b10000 /* set-implicitly-active readHashValue(PDict, Object, Node, GilNode, HashingStorageGetItem, PForeignToPTypeNode) */;
                return PDict.readHashValue(arg0Value, arg1Value, inliningTarget__, s4_.gil_, INLINED_READ_HASH_VALUE_NODE__READ_HASH_VALUE_GET_ITEM_, s4_.convertNode_);
            }

            /**
             * Fills the cache shared by three messages; whichever of isHashEntryReadable,
             * isHashEntryRemovable or isHashEntryModifiable arrives first runs this.
             */
            private boolean isHashEntryReadableNode_AndSpecialize(PDict arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                /* Specialization 'isHashEntryReadable(PDict, Object, Node, GilNode, HashingStorageGetItem, PForeignToPTypeNode)' contains: Cached, Cached, Bind */
                Cached.IsHashEntryReadableNode_IsHashEntryReadableData s5_ = new Cached.IsHashEntryReadableNode_IsHashEntryReadableData();
                s5_ = this.insert(s5_);
                // The data node is adopted but the target is this, matching the fast path, because
                // the lookup helper used is INLINED_GET_ITEM on this node.
                inliningTarget__ = this;
                /* Initialize cached 'gil' */
                s5_.gil_ = s5_.insert(GilNode.create());
                Objects.requireNonNull(s5_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                /* Initialize cached 'convertNode' */
                s5_.convertNode_ = s5_.insert(PForeignToPTypeNode.create());
                Objects.requireNonNull(s5_.convertNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isHashEntryReadableNode__isHashEntryReadable_cache = s5_;
                // Setting bit 5 switches all three messages that share this cache to their fast
                // path at once.
                this.state_0_ = state_0 = state_0 | 0b100000 /* set-implicitly-active isHashEntryReadable(PDict, Object, Node, GilNode, HashingStorageGetItem, PForeignToPTypeNode) */;
                return PDict.isHashEntryReadable(arg0Value, arg1Value, inliningTarget__, s5_.gil_, INLINED_GET_ITEM, s5_.convertNode_);
            }

            /**
             * Remove slow path: the cache and bit 6 are committed before PDict.removeHashEntry
             * runs, so a first removal that throws UnknownKeyException still leaves the message
             * specialized.
             */
            private void removeHashEntryNode_AndSpecialize(PDict arg0Value, Object arg1Value) throws UnknownKeyException {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                /* Specialization 'removeHashEntry(PDict, Object, Node, GilNode, HashingStorageDelItem, PForeignToPTypeNode)' contains: Cached, Cached, Bind */
                Cached.RemoveHashEntryNode_RemoveHashEntryData s6_ = new Cached.RemoveHashEntryNode_RemoveHashEntryData();
                s6_ = this.insert(s6_);
                // s6_ is the target because the delete helper's state and children live in the
                // remove data node.
                inliningTarget__ = s6_;
                /* Initialize cached 'gil' */
                s6_.gil_ = s6_.insert(GilNode.create());
                Objects.requireNonNull(s6_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                /* Initialize cached 'convertNode' */
                s6_.convertNode_ = s6_.insert(PForeignToPTypeNode.create());
                Objects.requireNonNull(s6_.convertNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.removeHashEntryNode__removeHashEntry_cache = s6_;
                this.state_0_ = state_0 = state_0 | 0b1000000 /* set-implicitly-active removeHashEntry(PDict, Object, Node, GilNode, HashingStorageDelItem, PForeignToPTypeNode) */;
                PDict.removeHashEntry(arg0Value, arg1Value, inliningTarget__, s6_.gil_, INLINED_REMOVE_HASH_ENTRY_NODE__REMOVE_HASH_ENTRY_DEL_ITEM_, s6_.convertNode_);
            }

            /**
             * Insertable slow path: only the GilNode and converter are created here; the hash and
             * get-item helpers are inlined, starting from zero bits in the new data node's int.
             */
            private boolean isHashEntryInsertableNode_AndSpecialize(PDict arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                /* Specialization 'isHashEntryInsertable(PDict, Object, Node, GilNode, PyObjectHashNode, HashingStorageGetItem, PForeignToPTypeNode)' contains: Cached, Cached, Cached, Bind */
                Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData s7_ = new Cached.IsHashEntryInsertableNode_IsHashEntryInsertableData();
                s7_ = this.insert(s7_);
                // The target is s7_, whose int holds both helpers' slices, bits 0 to 14 and 15 to
                // 17.
                inliningTarget__ = s7_;
                /* Initialize cached 'gil' */
                s7_.gil_ = s7_.insert(GilNode.create());
                Objects.requireNonNull(s7_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                /* Initialize cached 'convertNode' */
                s7_.convertNode_ = s7_.insert(PForeignToPTypeNode.create());
                Objects.requireNonNull(s7_.convertNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isHashEntryInsertableNode__isHashEntryInsertable_cache = s7_;
                // Flag 0b10000000; for example 0b100000 (readable only) becomes 0b10100000.
                this.state_0_ = state_0 = state_0 | 0b10000000 /* set-implicitly-active isHashEntryInsertable(PDict, Object, Node, GilNode, PyObjectHashNode, HashingStorageGetItem, PForeignToPTypeNode) */;
                return PDict.isHashEntryInsertable(arg0Value, arg1Value, inliningTarget__, s7_.gil_, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_HASH_NODE_, INLINED_IS_HASH_ENTRY_INSERTABLE_NODE__IS_HASH_ENTRY_INSERTABLE_GET_ITEM_, s7_.convertNode_);
            }

            /**
             * Write slow path: like remove, bit 8 is committed before PDict.writeHashEntry runs,
             * so an UnsupportedTypeException on the first write still leaves the message
             * specialized.
             */
            private void writeHashEntryNode_AndSpecialize(PDict arg0Value, Object arg1Value, Object arg2Value) throws UnsupportedTypeException {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                /* Specialization 'writeHashEntry(PDict, Object, Object, Node, GilNode, IsBuiltinObjectProfile, HashingStorageSetItem, PForeignToPTypeNode, PForeignToPTypeNode)' contains: Cached, Cached, Cached, Bind */
                Cached.WriteHashEntryNode_WriteHashEntryData s9_ = new Cached.WriteHashEntryNode_WriteHashEntryData();
                s9_ = this.insert(s9_);
                inliningTarget__ = s9_;
                /* Initialize cached 'gil' */
                s9_.gil_ = s9_.insert(GilNode.create());
                Objects.requireNonNull(s9_.gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                /* Initialize cached 'convertNodeKey' */
                s9_.convertNodeKey_ = s9_.insert(PForeignToPTypeNode.create());
                Objects.requireNonNull(s9_.convertNodeKey_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                /* Initialize cached 'convertNodeValue' */
                s9_.convertNodeValue_ = s9_.insert(PForeignToPTypeNode.create());
                Objects.requireNonNull(s9_.convertNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.writeHashEntryNode__writeHashEntry_cache = s9_;
                // Flag 0b100000000 (256); after all nine messages have specialized, bits 0 to 8
                // read 0b111111111.
                this.state_0_ = state_0 = state_0 | 0b100000000 /* set-implicitly-active writeHashEntry(PDict, Object, Object, Node, GilNode, IsBuiltinObjectProfile, HashingStorageSetItem, PForeignToPTypeNode, PForeignToPTypeNode) */;
                PDict.writeHashEntry(arg0Value, arg1Value, arg2Value, inliningTarget__, s9_.gil_, INLINED_WRITE_HASH_ENTRY_NODE__WRITE_HASH_ENTRY_ERROR_PROFILE_, INLINED_WRITE_HASH_ENTRY_NODE__WRITE_HASH_ENTRY_SET_ITEM_, s9_.convertNodeKey_, s9_.convertNodeValue_);
            }

            /**
             * Holds getHashSize's cached nodes. It extends Node so its children are adopted and so
             * it can serve as the inlining target for the length helper; DenyReplace keeps it from
             * being replaced in the tree.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class GetHashSizeNode_GetHashSizeData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 to 3 of this int belong to the inlined length node, reached through the
                 * GET_HASH_SIZE updater of Cached.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getHashSize_state_0_;
                @Node.Child private GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashSizeNode__getHashSize_lenNode__field1_;

                GetHashSizeNode_GetHashSizeData() {
                }

                /**
                 * Returns a lookup made inside this class, which the StateField and ReferenceField
                 * handles in Cached use to reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds readHashValue's GilNode, converter and the state and children of its own
             * inlined get-item helper.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class ReadHashValueNode_ReadHashValueData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int readHashValue_state_0_;
                @Node.Child private GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readHashValueNode__readHashValue_getItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readHashValueNode__readHashValue_getItem__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node readHashValueNode__readHashValue_getItem__field3_;
                @Node.Child PForeignToPTypeNode convertNode_;

                ReadHashValueNode_ReadHashValueData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Has no state int: the lookup it pairs with, INLINED_GET_ITEM, keeps its state in
             * state_0_ of Cached, so only the GilNode and converter live here.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class IsHashEntryReadableNode_IsHashEntryReadableData extends Node implements DSLSupport.SpecializationDataNode {

                @Node.Child private GilNode gil_;
                @Node.Child PForeignToPTypeNode convertNode_;

                IsHashEntryReadableNode_IsHashEntryReadableData() {
                }
            }

            /**
             * Holds removeHashEntry's GilNode, converter and the inlined delete helper's three
             * state bits and three children.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class RemoveHashEntryNode_RemoveHashEntryData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int removeHashEntry_state_0_;
                @Node.Child private GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeHashEntryNode__removeHashEntry_delItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeHashEntryNode__removeHashEntry_delItem__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node removeHashEntryNode__removeHashEntry_delItem__field3_;
                @Node.Child PForeignToPTypeNode convertNode_;

                RemoveHashEntryNode_RemoveHashEntryData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds isHashEntryInsertable's GilNode and converter, plus two inlined helpers
             * sharing one int: the hash node at bits 0 to 14 and the get-item node at bits 15 to
             * 17.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class IsHashEntryInsertableNode_IsHashEntryInsertableData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isHashEntryInsertable_state_0_;
                @Node.Child private GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableNode__isHashEntryInsertable_hashNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableNode__isHashEntryInsertable_hashNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableNode__isHashEntryInsertable_hashNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableNode__isHashEntryInsertable_hashNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableNode__isHashEntryInsertable_getItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableNode__isHashEntryInsertable_getItem__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isHashEntryInsertableNode__isHashEntryInsertable_getItem__field3_;
                @Node.Child PForeignToPTypeNode convertNode_;

                IsHashEntryInsertableNode_IsHashEntryInsertableData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds writeHashEntry's GilNode, the key and value converters, and two inlined
             * helpers sharing one int: the profile at bits 0 to 21 and the set-item node at bits
             * 22 to 27.
             */
            @GeneratedBy(PDict.class)
            @DenyReplace
            private static final class WriteHashEntryNode_WriteHashEntryData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int writeHashEntry_state_0_;
                @Node.Child private GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeHashEntryNode__writeHashEntry_errorProfile__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeHashEntryNode__writeHashEntry_errorProfile__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeHashEntryNode__writeHashEntry_setItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeHashEntryNode__writeHashEntry_setItem__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeHashEntryNode__writeHashEntry_setItem__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeHashEntryNode__writeHashEntry_setItem__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node writeHashEntryNode__writeHashEntry_setItem__field5_;
                @Node.Child PForeignToPTypeNode convertNodeKey_;
                @Node.Child PForeignToPTypeNode convertNodeValue_;

                WriteHashEntryNode_WriteHashEntryData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        /**
         * Non-specializing variant: every message runs behind a TruffleBoundary, passes itself as
         * the inlining target and fetches each helper through getUncached(), so it keeps no
         * specialization state of its own between calls.
         */
        @GeneratedBy(PDict.class)
        public static class Uncached extends PythonAbstractObjectGen.InteropLibraryExports.Uncached {
            protected Uncached(Object receiver) {
                super(receiver);
            }

            /**
             * Overridden only to place the inherited check behind a TruffleBoundary; the decision
             * itself is the parent's.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean accepts(Object arg0Value) {
                return super.accepts(arg0Value);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean hasHashEntries(Object arg0Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                // Same direct call as in Cached; no helper nodes are involved.
                return PDict.hasHashEntries((PDict) arg0Value);
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public long getHashSize(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PDict arg0Value_ = (PDict) arg0Value;
                // Uncached GilNode and length node stand in for the cached ones; this is passed as
                // the node because uncached helpers have no inlined state to anchor.
                return PDict.getHashSize(arg0Value_, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object getHashEntriesIterator(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PDict arg0Value_ = (PDict) arg0Value;
                // The entries, keys and values iterators all take the same three uncached helpers
                // and differ only in the PDict method called.
                return PDict.getHashEntriesIterator(arg0Value_, this, GilNode.getUncached(), PyObjectGetIter.getUncached(), PyObjectCallMethodObjArgs.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object getHashKeysIterator(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PDict arg0Value_ = (PDict) arg0Value;
                // Keys iterator with the same uncached helper set as the entries iterator.
                return PDict.getHashKeysIterator(arg0Value_, this, GilNode.getUncached(), PyObjectGetIter.getUncached(), PyObjectCallMethodObjArgs.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object getHashValuesIterator(Object arg0Value) throws UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PDict arg0Value_ = (PDict) arg0Value;
                // Values iterator, again with the shared uncached helper set.
                return PDict.getHashValuesIterator(arg0Value_, this, GilNode.getUncached(), PyObjectGetIter.getUncached(), PyObjectCallMethodObjArgs.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public Object readHashValue(Object arg0Value, Object arg1Value) throws UnknownKeyException, UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PDict arg0Value_ = (PDict) arg0Value;
                // Unknown keys surface as UnknownKeyException from PDict.readHashValue, exactly as
                // in the cached path.
                return PDict.readHashValue(arg0Value_, arg1Value, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isHashEntryReadable(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PDict arg0Value_ = (PDict) arg0Value;
                // Readability check with uncached lookup and converter; the removable and
                // modifiable messages below make this same call.
                return PDict.isHashEntryReadable(arg0Value_, arg1Value, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isHashEntryRemovable(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PDict arg0Value_ = (PDict) arg0Value;
                // Removability is reported by the readability check, matching the Cached
                // behaviour.
                return PDict.isHashEntryReadable(arg0Value_, arg1Value, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void removeHashEntry(Object arg0Value, Object arg1Value) throws UnknownKeyException, UnsupportedMessageException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PDict arg0Value_ = (PDict) arg0Value;
                // An uncached delete helper replaces the inlined one; an UnknownKeyException from
                // PDict passes through unchanged.
                PDict.removeHashEntry(arg0Value_, arg1Value, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageDelItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isHashEntryModifiable(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PDict arg0Value_ = (PDict) arg0Value;
                // Modifiability is likewise reported by the readability check.
                return PDict.isHashEntryReadable(arg0Value_, arg1Value, this, GilNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(), PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean isHashEntryInsertable(Object arg0Value, Object arg1Value) {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PDict arg0Value_ = (PDict) arg0Value;
                // Passes the uncached hash node, lookup and converter in the same order as the
                // cached call.
                return PDict.isHashEntryInsertable(arg0Value_, arg1Value, this, GilNode.getUncached(), PyObjectHashNode.getUncached(), HashingStorageNodesFactory.HashingStorageGetItemNodeGen.getUncached(),
                                PForeignToPTypeNode.getUncached());
            }

            @CompilerDirectives.TruffleBoundary
            @Override
            public void writeHashEntry(Object arg0Value, Object arg1Value, Object arg2Value) throws UnsupportedTypeException, UnsupportedMessageException, UnknownKeyException {
                assert accepts(arg0Value) : "Invalid library usage. Library does not accept given receiver.";
                PDict arg0Value_ = (PDict) arg0Value;
                // The same uncached PForeignToPTypeNode is requested twice, once for the key
                // argument and once for the value, where Cached uses two distinct nodes.
                PDict.writeHashEntry(arg0Value_, arg1Value, arg2Value, this, GilNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(), HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(),
                                PForeignToPTypeNode.getUncached(), PForeignToPTypeNode.getUncached());
            }
        }
    }
}
