/*
 * Truffle nodes for struct-sequence tuples: building a repr string, reducing for pickling,
 * constructing from type, arguments and keywords, and a constructor that always fails, each
 * handing the work to the inherited StructSequence node method. Each specializing node keeps an
 * int state word marked compilation-final; execute tests the active bit and its cached children
 * and, if all are set, calls the inherited method directly, otherwise it deoptimizes and runs
 * executeAndSpecialize. That slow path creates and inserts the cached children, fences, stores
 * them, sets the bit and then performs the call, so later calls take the fast path. Inlined helper
 * nodes are static singletons that keep their per-node state in bit ranges of the owner's state
 * words and in its unsafe-accessed Node fields, reached through the inlining target passed on each
 * call.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.StructSequence.Descriptor;
import com.oracle.graal.python.builtins.objects.tuple.StructSequence.DisabledNewNode;
import com.oracle.graal.python.builtins.objects.tuple.StructSequence.NewNode;
import com.oracle.graal.python.builtins.objects.tuple.StructSequence.ReduceNode;
import com.oracle.graal.python.builtins.objects.tuple.StructSequence.ReprNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Groups the node classes with their static create methods; it holds no state of its own.
 */
@GeneratedBy(StructSequence.class)
public final class StructSequenceFactory {

    /**
     * Repr node for a descriptor: turns a PTuple into a TruffleString using a class-name lookup,
     * item access, a per-item repr and a string builder.
     */
    @GeneratedBy(StructSequence.ReprNode.class)
    @SuppressWarnings("javadoc")
    static final class ReprNodeGen extends ReprNode {

        /**
         * Both state words are read and written through these updaters, so the inlined helpers can
         * store their bits directly in this node's int fields.
         */
        private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * subUpdater(1, 18) gives the class-name helper bits 1 to 18 of state_0_, leaving bit 0
         * free for the repr-active flag.
         */
        private static final ObjectNodes.GetFullyQualifiedClassNameNode INLINED_GET_FULLY_QUALIFIED_CLASS_NAME_NODE_ = ObjectNodesFactory.GetFullyQualifiedClassNameNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.GetFullyQualifiedClassNameNode.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFullyQualifiedClassNameNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFullyQualifiedClassNameNode__field2_", Node.class)));
        /**
         * subUpdater(0, 31) gives the item-repr helper bits 0 to 30 of the separate state_1_ word,
         * which it does not share with any other helper.
         */
        private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class)));

        /**
         * Bit 0 marks the repr specialization active; bits 1 to 18 belong to the inlined
         * class-name helper.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node getFullyQualifiedClassNameNode__field1_;
        @Child @UnsafeAccessedField private Node getFullyQualifiedClassNameNode__field2_;
        /**
         * Non-inlined cached children: each is null until the first specialization, and the fast
         * path treats null as not yet initialized.
         */
        @Child private SequenceStorageNodes.GetItemNode getItemNode_;
        @Child @UnsafeAccessedField private Node reprNode__field1_;
        @Child @UnsafeAccessedField private Node reprNode__field2_;
        @Child @UnsafeAccessedField private Node reprNode__field3_;
        @Child @UnsafeAccessedField private Node reprNode__field4_;
        @Child @UnsafeAccessedField private Node reprNode__field5_;
        @Child @UnsafeAccessedField private Node reprNode__field6_;
        @Child @UnsafeAccessedField private Node reprNode__field7_;
        @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Child private TruffleStringBuilder.ToStringNode toStringNode_;

        /**
         * Private so that instances come only from create with the descriptor passed on to the
         * superclass.
         */
        private ReprNodeGen(Descriptor desc) {
            super(desc);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object tupleValue) {
            // The state is read once into a local so that all checks in this call see the same
            // value even if another thread specializes at the same time.
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active repr(VirtualFrame, PTuple) */ && tupleValue instanceof PTuple) {
                PTuple tupleValue_ = (PTuple) tupleValue;
                // Each cached child is checked for null as well as the state bit, so a thread that
                // sees the bit before the children are visible falls back to the slow path instead
                // of using a null node.
                SequenceStorageNodes.GetItemNode getItemNode__ = this.getItemNode_;
                if (getItemNode__ != null) {
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                    if (appendStringNode__ != null) {
                        TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                        if (toStringNode__ != null) {
                            // Passes this node as the inlining target, so the static inlined
                            // helpers read and write their state in this node's fields.
                            return repr(frameValue, tupleValue_, this, StructSequenceFactory.ReprNodeGen.INLINED_GET_FULLY_QUALIFIED_CLASS_NAME_NODE_, getItemNode__, StructSequenceFactory.ReprNodeGen.INLINED_REPR_NODE_, appendStringNode__, toStringNode__);
                        }
                    }
                }
            }
            // The state fields are compilation-final, so compiled code that assumed the old state
            // has to be invalidated before executeAndSpecialize changes it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, tupleValue);
        }

        /**
         * The slow path, run once for the first PTuple and again after any race; it creates fresh
         * children each time it runs, replacing whatever was stored before.
         */
        @SuppressWarnings("unused")
        private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object tupleValue) {
            int state_0 = state_0_;
            Node root = null;
            if (tupleValue instanceof PTuple) {
                PTuple tupleValue_ = (PTuple) tupleValue;
                root = this;
                {
                    // insert adopts the new node as a child of this node before it is stored, so
                    // it has a parent and is part of the node tree when it executes.
                    SequenceStorageNodes.GetItemNode getItemNode__ = this.insert(SequenceStorageNodes.GetItemNode.createNotNormalized());
                    // A null here would be the same value the fast path uses for not initialized,
                    // so it is rejected instead of stored.
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the inserted child's initialization before the store that
                    // publishes it, so another thread that reads the field sees a fully built
                    // node.
                    VarHandle.storeStoreFence();
                    this.getItemNode_ = getItemNode__;
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.insert(TruffleStringBuilder.AppendStringNode.create());
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNode__;
                    TruffleStringBuilder.ToStringNode toStringNode__ = this.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    // The active bit is set only after every cached child is stored, so the fast
                    // path never sees the bit with the children missing.
                    state_0 = state_0 | 0b1 /* add-active repr(VirtualFrame, PTuple) */;
                    state_0_ = state_0;
                    // The first call returns its result directly from the slow path; later calls
                    // go through execute.
                    return repr(frameValue, tupleValue_, root, StructSequenceFactory.ReprNodeGen.INLINED_GET_FULLY_QUALIFIED_CLASS_NAME_NODE_, getItemNode__, StructSequenceFactory.ReprNodeGen.INLINED_REPR_NODE_, appendStringNode__, toStringNode__);
                }
            }
            // Only PTuple arguments are handled; any other value, for example a plain Java object,
            // ends here with every argument reported.
            throw new UnsupportedSpecializationException(this, null, tupleValue);
        }

        /**
         * The factory for the repr node; the annotation records that it never returns null.
         */
        @NeverDefault
        public static ReprNode create(Descriptor desc) {
            return new ReprNodeGen(desc);
        }

    }

    /**
     * Reduce node for a descriptor: builds a PTuple from the receiver using its class, a
     * hashing-storage store and an object factory.
     */
    @GeneratedBy(StructSequence.ReduceNode.class)
    @SuppressWarnings("javadoc")
    static final class ReduceNodeGen extends ReduceNode {

        private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * subUpdater(1, 6) gives the storage set-item helper bits 1 to 6, next to the
         * reduce-active flag in bit 0.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class)));
        /**
         * subUpdater(7, 17) starts right after the set-item range (1 + 6 = 7) and gives the class
         * lookup bits 7 to 23 of the same word.
         */
        private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(7, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class)));

        /**
         * Packs the reduce-active flag in bit 0 with the state of both inlined helpers in bits 1
         * to 23.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node setHashingStorageItem__field1_;
        @Child @UnsafeAccessedField private Node setHashingStorageItem__field2_;
        @Child @UnsafeAccessedField private Node setHashingStorageItem__field3_;
        @Child @UnsafeAccessedField private Node setHashingStorageItem__field4_;
        @Child @UnsafeAccessedField private Node setHashingStorageItem__field5_;
        @Child @UnsafeAccessedField private Node getClass__field1_;
        /**
         * Object factory passed into reduce; stays null until the first specialization.
         */
        @Child private PythonObjectFactory factory_;

        private ReduceNodeGen(Descriptor desc) {
            super(desc);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object tupleValue) {
            int state_0 = state_0_;
            // Both the bit and the instanceof test must hold; a non-tuple argument with the bit
            // set still falls through to the slow path and its exception.
            if ((state_0 & 0b1) != 0 /* is-active reduce(PTuple) */ && tupleValue instanceof PTuple) {
                PTuple tupleValue_ = (PTuple) tupleValue;
                // The factory is null-checked even with the bit set, for the same reason as the
                // repr node's children: its store may not be visible yet.
                PythonObjectFactory factory__ = this.factory_;
                if (factory__ != null) {
                    return reduce(tupleValue_, this, StructSequenceFactory.ReduceNodeGen.INLINED_SET_HASHING_STORAGE_ITEM_, StructSequenceFactory.ReduceNodeGen.INLINED_GET_CLASS_, factory__);
                }
            }
            // Needed before executeAndSpecialize rewrites the compilation-final state word.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(tupleValue);
        }

        /**
         * The same one-time pattern as the repr node: insert, null check, fence, store, set the
         * bit, then call reduce with this node as inlining target.
         */
        @SuppressWarnings("unused")
        private PTuple executeAndSpecialize(Object tupleValue) {
            int state_0 = state_0_;
            Node root = null;
            if (tupleValue instanceof PTuple) {
                PTuple tupleValue_ = (PTuple) tupleValue;
                root = this;
                {
                    // A new factory is created on each trip through the slow path and replaces any
                    // earlier one.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The active bit is set only after the factory is stored.
                    state_0 = state_0 | 0b1 /* add-active reduce(PTuple) */;
                    state_0_ = state_0;
                    return reduce(tupleValue_, root, StructSequenceFactory.ReduceNodeGen.INLINED_SET_HASHING_STORAGE_ITEM_, StructSequenceFactory.ReduceNodeGen.INLINED_GET_CLASS_, factory__);
                }
            }
            // Reached only for arguments that are not PTuple.
            throw new UnsupportedSpecializationException(this, null, tupleValue);
        }

        /**
         * The factory for the reduce node.
         */
        @NeverDefault
        public static ReduceNode create(Descriptor desc) {
            return new ReduceNodeGen(desc);
        }

    }

    /**
     * Constructor node with three cases picked by the keyword argument: no keywords, a PDict of
     * keywords, or any other value, which goes to doDictError.
     */
    @GeneratedBy(StructSequence.NewNode.class)
    @SuppressWarnings("javadoc")
    public static final class NewNodeGen extends NewNode {

        /**
         * Each case keeps two state words in its own data node, so these updaters look up the
         * fields through that class's lookup instead of this node's.
         */
        private static final InlineSupport.StateField WITHOUT_DICT__NEW_NODE_WITHOUT_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(WithoutDictData.lookup_(),
                        "withoutDict_state_0_");
        private static final InlineSupport.StateField WITHOUT_DICT__NEW_NODE_WITHOUT_DICT_STATE_1_UPDATER = InlineSupport.StateField.create(WithoutDictData.lookup_(),
                        "withoutDict_state_1_");
        private static final InlineSupport.StateField WITH_DICT__NEW_NODE_WITH_DICT_STATE_0_UPDATER = InlineSupport.StateField.create(WithDictData.lookup_(),
                        "withDict_state_0_");
        private static final InlineSupport.StateField WITH_DICT__NEW_NODE_WITH_DICT_STATE_1_UPDATER = InlineSupport.StateField.create(WithDictData.lookup_(),
                        "withDict_state_1_");
        /**
         * The no-keywords case's state_0 word is split as bits 0 to 1 for list construction, 2 to
         * 29 for array conversion (2 + 28 = 30), bit 30 for the wrong-length branch and bit 31 for
         * the reallocation branch, which fills all 32 bits.
         */
        private static final ListNodes.FastConstructListNode INLINED_WITHOUT_DICT_FAST_CONSTRUCT_LIST_NODE_ = ListNodesFactory.FastConstructListNodeGen.inline(
                        InlineSupport.InlineTarget.create(ListNodes.FastConstructListNode.class, WITHOUT_DICT__NEW_NODE_WITHOUT_DICT_STATE_0_UPDATER.subUpdater(0, 2),
                                        InlineSupport.ReferenceField.create(WithoutDictData.lookup_(), "withoutDict_fastConstructListNode__field1_", Node.class)));
        private static final SequenceStorageNodes.ToArrayNode INLINED_WITHOUT_DICT_TO_ARRAY_NODE_ = SequenceStorageNodesFactory.ToArrayNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, WITHOUT_DICT__NEW_NODE_WITHOUT_DICT_STATE_0_UPDATER.subUpdater(2, 28),
                                        InlineSupport.ReferenceField.create(WithoutDictData.lookup_(), "withoutDict_toArrayNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(WithoutDictData.lookup_(), "withoutDict_toArrayNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(WithoutDictData.lookup_(), "withoutDict_toArrayNode__field3_", Node.class)));
        /**
         * The no-keywords case's second word holds the not-a-sequence profile in bits 0 to 21 and
         * the raise node in bit 22.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_WITHOUT_DICT_NOT_A_SEQUENCE_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                        InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, WITHOUT_DICT__NEW_NODE_WITHOUT_DICT_STATE_1_UPDATER.subUpdater(0, 22),
                                        InlineSupport.ReferenceField.create(WithoutDictData.lookup_(), "withoutDict_notASequenceProfile__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(WithoutDictData.lookup_(), "withoutDict_notASequenceProfile__field2_", Node.class)));
        /**
         * A one-bit branch profile counting whether the wrong-length path has ever been taken in
         * this case.
         */
        private static final InlinedBranchProfile INLINED_WITHOUT_DICT_WRONG_LEN_PROFILE_ = InlinedBranchProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedBranchProfile.class, WITHOUT_DICT__NEW_NODE_WITHOUT_DICT_STATE_0_UPDATER.subUpdater(30, 1)));
        private static final InlinedBranchProfile INLINED_WITHOUT_DICT_NEEDS_REALLOC_PROFILE_ = InlinedBranchProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedBranchProfile.class, WITHOUT_DICT__NEW_NODE_WITHOUT_DICT_STATE_0_UPDATER.subUpdater(31, 1)));
        /**
         * Lazy raise node: one state bit and one node field, used only when an error has to be
         * raised.
         */
        private static final PRaiseNode.Lazy INLINED_WITHOUT_DICT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        WITHOUT_DICT__NEW_NODE_WITHOUT_DICT_STATE_1_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(WithoutDictData.lookup_(),
                                        "withoutDict_raiseNode__field1_", Node.class)));
        /**
         * The keyword-dict case uses the same layout as the no-keywords case but in its own
         * fields, so the two cases keep separate profiles and caches.
         */
        private static final ListNodes.FastConstructListNode INLINED_WITH_DICT_FAST_CONSTRUCT_LIST_NODE_ = ListNodesFactory.FastConstructListNodeGen.inline(
                        InlineSupport.InlineTarget.create(ListNodes.FastConstructListNode.class, WITH_DICT__NEW_NODE_WITH_DICT_STATE_0_UPDATER.subUpdater(0, 2),
                                        InlineSupport.ReferenceField.create(WithDictData.lookup_(), "withDict_fastConstructListNode__field1_", Node.class)));
        private static final SequenceStorageNodes.ToArrayNode INLINED_WITH_DICT_TO_ARRAY_NODE_ = SequenceStorageNodesFactory.ToArrayNodeGen.inline(
                        InlineSupport.InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, WITH_DICT__NEW_NODE_WITH_DICT_STATE_0_UPDATER.subUpdater(2, 28),
                                        InlineSupport.ReferenceField.create(WithDictData.lookup_(), "withDict_toArrayNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(WithDictData.lookup_(), "withDict_toArrayNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(WithDictData.lookup_(), "withDict_toArrayNode__field3_", Node.class)));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_WITH_DICT_NOT_A_SEQUENCE_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                        InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, WITH_DICT__NEW_NODE_WITH_DICT_STATE_1_UPDATER.subUpdater(0, 22),
                                        InlineSupport.ReferenceField.create(WithDictData.lookup_(), "withDict_notASequenceProfile__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(WithDictData.lookup_(), "withDict_notASequenceProfile__field2_", Node.class)));
        private static final InlinedBranchProfile INLINED_WITH_DICT_WRONG_LEN_PROFILE_ = InlinedBranchProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedBranchProfile.class, WITH_DICT__NEW_NODE_WITH_DICT_STATE_0_UPDATER.subUpdater(30, 1)));
        private static final InlinedBranchProfile INLINED_WITH_DICT_NEEDS_REALLOC_PROFILE_ = InlinedBranchProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedBranchProfile.class, WITH_DICT__NEW_NODE_WITH_DICT_STATE_0_UPDATER.subUpdater(31, 1)));
        /**
         * Dict lookup for the keyword case only, in bits 22 to 24 (22 + 3 = 25) of its second
         * word, just after the not-a-sequence profile's 22 bits.
         */
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_WITH_DICT_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(
                        InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, WITH_DICT__NEW_NODE_WITH_DICT_STATE_1_UPDATER.subUpdater(22, 3),
                                        InlineSupport.ReferenceField.create(WithDictData.lookup_(), "withDict_getItem__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(WithDictData.lookup_(), "withDict_getItem__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(WithDictData.lookup_(), "withDict_getItem__field3_", Node.class)));
        /**
         * The keyword case's raise node follows the dict lookup, in bit 25.
         */
        private static final PRaiseNode.Lazy INLINED_WITH_DICT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        WITH_DICT__NEW_NODE_WITH_DICT_STATE_1_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(WithDictData.lookup_(),
                                        "withDict_raiseNode__field1_", Node.class)));

        /**
         * Bit 0 is withoutDict, bit 1 is withDict and bit 2 is doDictError; bits are only ever
         * added, so any combination may be active at once.
         */
        @CompilationFinal private int state_0_;
        /**
         * One factory shared by both keyword cases: whichever specializes first creates it and the
         * other reuses it.
         */
        @Child private PythonObjectFactory factory;
        /**
         * Data nodes for the two inlined cases; each is also the inlining target whose fields hold
         * that case's helper state.
         */
        @Child private WithoutDictData withoutDict_cache;
        @Child private WithDictData withDict_cache;
        /**
         * Plain raise node for the case where the keyword argument is neither the no-value marker
         * nor a dict.
         */
        @Child private PRaiseNode dictError_raiseNode_;

        private NewNodeGen(Descriptor desc) {
            super(desc);
        }

        /**
         * Tries each active case in a fixed order (no keywords, keyword dict, keyword error); the
         * first whose guards all pass returns, and if none do, the node specializes again.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object typeValue, Object argsValue, Object kwdsValue) {
            int state_0 = state_0_;
            // A state of zero means no case is active yet, which skips all three checks and goes
            // straight to specialization.
            if (state_0 != 0 /* is-active */) {
                // instanceof PNone alone is not enough; the inner isNoValue guard further below
                // also has to hold.
                if ((state_0 & 0b00000000_00000000_00000000_00000001) != 0 /* is-active withoutDict */ && kwdsValue instanceof PNone) {
                    PNone kwdsValue_ = (PNone) kwdsValue;
                    WithoutDictData s1_ = this.withoutDict_cache;
                    if (s1_ != null) {
                        PythonObjectFactory factoryValue = this.factory;
                        if (factoryValue != null) {
                            // A PNone that fails isNoValue matches neither this case nor withDict
                            // and is left to the doDictError guard.
                            if (PGuards.isNoValue(kwdsValue_)) {
                                {
                                    // The data node, not this node, is the inlining target, so the
                                    // static helpers use the fields of this case's data node.
                                    Node inliningTarget = s1_;
                                    return withoutDict(frameValue, typeValue, argsValue, kwdsValue_, inliningTarget, INLINED_WITHOUT_DICT_FAST_CONSTRUCT_LIST_NODE_, INLINED_WITHOUT_DICT_TO_ARRAY_NODE_,
                                                    INLINED_WITHOUT_DICT_NOT_A_SEQUENCE_PROFILE_, INLINED_WITHOUT_DICT_WRONG_LEN_PROFILE_, INLINED_WITHOUT_DICT_NEEDS_REALLOC_PROFILE_, factoryValue, INLINED_WITHOUT_DICT_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Tested after withoutDict but cannot overlap with it, because a PDict is never a
                // PNone.
                if ((state_0 & 0b00000000_00000000_00000000_00000010) != 0 /* is-active withDict */ && kwdsValue instanceof PDict) {
                    PDict kwdsValue_ = (PDict) kwdsValue;
                    WithDictData s2_ = this.withDict_cache;
                    if (s2_ != null) {
                        PythonObjectFactory factoryValue = this.factory;
                        if (factoryValue != null) {
                            {
                                Node inliningTarget = s2_;
                                return withDict(frameValue, typeValue, argsValue, kwdsValue_, inliningTarget, INLINED_WITH_DICT_FAST_CONSTRUCT_LIST_NODE_, INLINED_WITH_DICT_TO_ARRAY_NODE_,
                                                INLINED_WITH_DICT_NOT_A_SEQUENCE_PROFILE_, INLINED_WITH_DICT_WRONG_LEN_PROFILE_, INLINED_WITH_DICT_NEEDS_REALLOC_PROFILE_, INLINED_WITH_DICT_GET_ITEM_,
                                                factoryValue, INLINED_WITH_DICT_RAISE_NODE_);
                            }
                        }
                    }
                }
                // The error case has no type check of its own; it relies only on the guard below.
                if ((state_0 & 0b00000000_00000000_00000000_00000100) != 0 /* is-active doDictError */) {
                    {
                        PRaiseNode raiseNode_ = this.dictError_raiseNode_;
                        if (raiseNode_ != null) {
                            // The guard is tested again on each call, since the bit only records
                            // that the case has been seen at least once.
                            if (!PGuards.isNoValue(kwdsValue) && !PGuards.isDict(kwdsValue)) {
                                return NewNode.doDictError(frameValue, typeValue, argsValue, kwdsValue, raiseNode_);
                            }
                        }
                    }
                }
            }
            // Reached when no active case matches, including the first call; the compiled state is
            // invalidated before a new bit is added.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, typeValue, argsValue, kwdsValue);
        }

        /**
         * Picks the first case whose guards match, sets up its data node and shared factory, adds
         * its bit to the state and calls it; earlier bits stay set.
         */
        @SuppressWarnings("unused")
        private PTuple executeAndSpecialize(VirtualFrame frameValue, Object typeValue, Object argsValue, Object kwdsValue) {
            int state_0 = state_0_;
            // Same guard as the fast path: instanceof PNone plus isNoValue.
            if (kwdsValue instanceof PNone) {
                PNone kwdsValue_ = (PNone) kwdsValue;
                if (PGuards.isNoValue(kwdsValue_)) {
                    // A new data node is inserted on each specialization of this case and becomes
                    // the home of its inlined helper state.
                    WithoutDictData s1_ = this.insert(new WithoutDictData());
                    Node inliningTarget = s1_;
                    // Reads the shared factory first so that a factory already created by withDict
                    // is reused instead of a second one being made.
                    PythonObjectFactory factoryShared = this.factory;
                    PythonObjectFactory factoryValue;
                    if (factoryShared != null) {
                        factoryValue = factoryShared;
                    } else {
                        // When no factory exists yet, it is adopted as a child of the data node,
                        // and the node field below also refers to it.
                        factoryValue = s1_.insert(PythonObjectFactory.create());
                        // Null is the shared field's uninitialized value, so a null factory is
                        // rejected with an exception rather than stored.
                        if (factoryValue == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Only stored when empty, so a factory that one case has already stored is not
                    // replaced.
                    if (factory == null) {
                        factory = factoryValue;
                    }
                    // Orders the data node's and factory's stores before the cache field and state
                    // bit that publish them.
                    VarHandle.storeStoreFence();
                    this.withoutDict_cache = s1_;
                    state_0 = state_0 | 0b00000000_00000000_00000000_00000001 /* add-active withoutDict */;
                    this.state_0_ = state_0;
                    return withoutDict(frameValue, typeValue, argsValue, kwdsValue_, inliningTarget, INLINED_WITHOUT_DICT_FAST_CONSTRUCT_LIST_NODE_, INLINED_WITHOUT_DICT_TO_ARRAY_NODE_,
                                    INLINED_WITHOUT_DICT_NOT_A_SEQUENCE_PROFILE_, INLINED_WITHOUT_DICT_WRONG_LEN_PROFILE_, INLINED_WITHOUT_DICT_NEEDS_REALLOC_PROFILE_, factoryValue, INLINED_WITHOUT_DICT_RAISE_NODE_);
                }
            }
            // Any PDict goes to withDict, including an empty one; which keywords are accepted is
            // decided inside withDict.
            if (kwdsValue instanceof PDict) {
                PDict kwdsValue_ = (PDict) kwdsValue;
                // Same steps as the no-keywords case, with its own data node and the same reuse of
                // the shared factory.
                WithDictData s2_ = this.insert(new WithDictData());
                Node inliningTarget = s2_;
                PythonObjectFactory factoryShared = this.factory;
                PythonObjectFactory factoryValue;
                if (factoryShared != null) {
                    factoryValue = factoryShared;
                } else {
                    // If this case specializes first, the factory is adopted under this case's
                    // data node, and withoutDict later reuses it.
                    factoryValue = s2_.insert(PythonObjectFactory.create());
                    if (factoryValue == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (factory == null) {
                    factory = factoryValue;
                }
                // Publishes the data node only after its factory and fields are in place.
                VarHandle.storeStoreFence();
                this.withDict_cache = s2_;
                state_0 = state_0 | 0b00000000_00000000_00000000_00000010 /* add-active withDict */;
                this.state_0_ = state_0;
                return withDict(frameValue, typeValue, argsValue, kwdsValue_, inliningTarget, INLINED_WITH_DICT_FAST_CONSTRUCT_LIST_NODE_, INLINED_WITH_DICT_TO_ARRAY_NODE_,
                                INLINED_WITH_DICT_NOT_A_SEQUENCE_PROFILE_, INLINED_WITH_DICT_WRONG_LEN_PROFILE_, INLINED_WITH_DICT_NEEDS_REALLOC_PROFILE_, INLINED_WITH_DICT_GET_ITEM_,
                                factoryValue, INLINED_WITH_DICT_RAISE_NODE_);
            }
            // Anything other than the no-value marker or a dict, such as None or a list, goes to
            // doDictError.
            if (!PGuards.isNoValue(kwdsValue) && !PGuards.isDict(kwdsValue)) {
                // A plain raise node is used here since this case only raises and needs no inlined
                // helper state.
                PRaiseNode raiseNode_ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.dictError_raiseNode_ = raiseNode_;
                state_0 = state_0 | 0b00000000_00000000_00000000_00000100 /* add-active doDictError */;
                this.state_0_ = state_0;
                return NewNode.doDictError(frameValue, typeValue, argsValue, kwdsValue, raiseNode_);
            }
            // Only reached if the keyword value matches no guard, with all three arguments
            // reported.
            throw new UnsupportedSpecializationException(this, null, typeValue, argsValue, kwdsValue);
        }

        /**
         * The factory for the constructor node.
         */
        @NeverDefault
        public static NewNode create(Descriptor desc) {
            return new NewNodeGen(desc);
        }

        @GeneratedBy(NewNode.class)
        @DenyReplace
        private static final class WithoutDictData extends Node implements SpecializationDataNode {

            /**
             * The two state words split by the no-keywords updaters above: list construction,
             * array conversion and the two branch profiles in the first word, the not-a-sequence
             * profile and raise node in the second.
             */
            @UnsafeAccessedField @CompilationFinal private int withoutDict_state_0_;
            @UnsafeAccessedField @CompilationFinal private int withoutDict_state_1_;
            @UnsafeAccessedField @Child private Node withoutDict_fastConstructListNode__field1_;
            @UnsafeAccessedField @Child private Node withoutDict_toArrayNode__field1_;
            @UnsafeAccessedField @Child private Node withoutDict_toArrayNode__field2_;
            @UnsafeAccessedField @Child private Node withoutDict_toArrayNode__field3_;
            @UnsafeAccessedField @Child private Node withoutDict_notASequenceProfile__field1_;
            @UnsafeAccessedField @Child private Node withoutDict_notASequenceProfile__field2_;
            @UnsafeAccessedField @Child private Node withoutDict_raiseNode__field1_;

            WithoutDictData() {
                super();
            }

            /**
             * Gives the updaters a lookup that has private access to this class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holds the keyword-dict case's helper state, with the same layout as WithoutDictData plus
         * the dict lookup fields.
         */
        @GeneratedBy(NewNode.class)
        @DenyReplace
        private static final class WithDictData extends Node implements SpecializationDataNode {

            /**
             * The same split as the no-keywords words, with the dict lookup in bits 22 to 24 and
             * the raise node in bit 25 of the second word.
             */
            @UnsafeAccessedField @CompilationFinal private int withDict_state_0_;
            @UnsafeAccessedField @CompilationFinal private int withDict_state_1_;
            @UnsafeAccessedField @Child private Node withDict_fastConstructListNode__field1_;
            @UnsafeAccessedField @Child private Node withDict_toArrayNode__field1_;
            @UnsafeAccessedField @Child private Node withDict_toArrayNode__field2_;
            @UnsafeAccessedField @Child private Node withDict_toArrayNode__field3_;
            @UnsafeAccessedField @Child private Node withDict_notASequenceProfile__field1_;
            @UnsafeAccessedField @Child private Node withDict_notASequenceProfile__field2_;
            @UnsafeAccessedField @Child private Node withDict_getItem__field1_;
            @UnsafeAccessedField @Child private Node withDict_getItem__field2_;
            @UnsafeAccessedField @Child private Node withDict_getItem__field3_;
            @UnsafeAccessedField @Child private Node withDict_raiseNode__field1_;

            WithDictData() {
                super();
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Constructor node with no state or specialization; every call is passed to error.
     */
    @GeneratedBy(StructSequence.DisabledNewNode.class)
    @SuppressWarnings("javadoc")
    public static final class DisabledNewNodeGen extends DisabledNewNode {

        private DisabledNewNodeGen() {
        }

        /**
         * Forwards the type, positional arguments and keywords unchanged; the outcome depends
         * entirely on error.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object typeValue, Object[] argsValue, PKeyword[] parameters) {
            return error(typeValue, argsValue, parameters);
        }

        /**
         * The factory for the disabled constructor, with no descriptor.
         */
        @NeverDefault
        public static DisabledNewNode create() {
            return new DisabledNewNodeGen();
        }

    }

}
