/*
 * Implements Python subscription, obj[key], as a self-specializing Truffle node that takes a node
 * argument, the object and the key. Each call first tries the cases already enabled by bits in a
 * state word: an exact built-in list, tuple or dict, each with its own get-item child. If none
 * matches, the node leaves compiled code, enables the first case that fits and runs it. Any other
 * receiver enables a generic case, which permanently drops the three fast paths and delegates to a
 * nested node that picks a mapping call, a sequence call or a type-level fallback from the
 * object's slots. Cached, inlined and uncached variants all follow this decision order.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.list.ListBuiltins;
import com.oracle.graal.python.builtins.objects.list.ListBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFuncFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFunFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached, adoptable form. The state word and children are plain fields of this instance, so each
 * node made by create() specializes on its own, independently of any other call site.
 */
@GeneratedBy(PyObjectGetItem.class)
public final class PyObjectGetItemNodeGen extends PyObjectGetItem {

    /**
     * This state handle is created from GenericData's lookup, so it reads and writes a field of a
     * GenericData instance rather than a field of this node.
     */
    private static final InlineSupport.StateField GENERIC__PY_OBJECT_GET_ITEM_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
    /**
     * A second word is kept for the nested generic node. It needs 8 bits, while the slot lookup
     * takes 25 bits of the first word.
     */
    private static final InlineSupport.StateField GENERIC__PY_OBJECT_GET_ITEM_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
    /**
     * The slot lookup is inlined into GenericData: bits 0..24 of generic_state_0_ plus two
     * reference fields. The descriptor holds no storage itself, so one static object serves every
     * instance; the fields it touches belong to the GenericData node passed beside it.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GENERIC_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, GENERIC__PY_OBJECT_GET_ITEM_GENERIC_STATE_0_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field2_", Object.class)));
    /**
     * The nested generic node is inlined into GenericData with 8 bits of generic_state_1_ and
     * seven Node references. This matches the one 8-bit state field and seven references that
     * PyObjectGetItemGenericNodeGen.inline declares it requires.
     */
    private static final PyObjectGetItem.PyObjectGetItemGeneric INLINED_GENERIC_GENERIC_NODE_ = PyObjectGetItemGenericNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.PyObjectGetItemGeneric.class, GENERIC__PY_OBJECT_GET_ITEM_GENERIC_STATE_1_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field7_", Node.class)));
    /**
     * Stateless singleton handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bits of enabled cases: 0b1 list, 0b10 generic, 0b100 tuple, 0b1000 dict. Zero means no case
     * yet, so the first call always specializes. The field is compilation-final, and it changes
     * only after transferToInterpreterAndInvalidate.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Used only while bit 0b1 is set. It is set back to null when the generic case is enabled.
     */
    @Child private ListBuiltins.GetItemNode list_getItemNode_;
    @Child private TupleBuiltins.GetItemNode tuple_getItemNode_;
    @Child private DictBuiltins.GetItemNode dict_getItemNode_;
    /**
     * Holds the generic case's inlined state. It is non-null only after bit 0b10 has been set.
     */
    @Child private GenericData generic_cache;

    /**
     * Private; instances come only from create().
     */
    private PyObjectGetItemNodeGen() {
    }

    /**
     * Fast path, checked in a fixed order: list, tuple, dict, generic. Each specific case needs
     * its bit, an instanceof match, a non-null child and the exact-type guard. For example, an
     * instance of a PList subclass passes instanceof but fails isBuiltinList and falls through.
     */
    @Override
    public Object execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
        {
            // Read once into a local, so every check in this call sees the same bits.
            int state_0 = state_0_;
            // A zero state skips every check and goes straight to specialization.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active list */ && arg1Value instanceof PList) {
                    PList arg1Value_ = (PList) arg1Value;
                    {
                        ListBuiltins.GetItemNode getItemNode__ = this.list_getItemNode_;
                        // The child is read after the state and null-checked. Another thread may
                        // have enabled the generic case, which nulls this field, between the two
                        // reads.
                        if (getItemNode__ != null) {
                            // Only an exact built-in list qualifies. Subclass instances fail here
                            // and in executeAndSpecialize too, so they end up in the generic case.
                            if (PGuards.isBuiltinList(arg1Value_)) {
                                return doList((VirtualFrame) frameValue, arg1Value_, arg2Value, getItemNode__);
                            }
                        }
                    }
                }
                // Tuple case, bit 0b100, with the same structure as the list case.
                if ((state_0 & 0b100) != 0 /* is-active tuple */ && arg1Value instanceof PTuple) {
                    PTuple arg1Value_1 = (PTuple) arg1Value;
                    {
                        TupleBuiltins.GetItemNode getItemNode__1 = this.tuple_getItemNode_;
                        if (getItemNode__1 != null) {
                            if (PGuards.isBuiltinTuple(arg1Value_1)) {
                                return doTuple((VirtualFrame) frameValue, arg1Value_1, arg2Value, getItemNode__1);
                            }
                        }
                    }
                }
                // Dict case, bit 0b1000, with the same structure.
                if ((state_0 & 0b1000) != 0 /* is-active dict */ && arg1Value instanceof PDict) {
                    PDict arg1Value_2 = (PDict) arg1Value;
                    {
                        DictBuiltins.GetItemNode getItemNode__2 = this.dict_getItemNode_;
                        if (getItemNode__2 != null) {
                            if (PGuards.isBuiltinDict(arg1Value_2)) {
                                return doDict((VirtualFrame) frameValue, arg1Value_2, arg2Value, getItemNode__2);
                            }
                        }
                    }
                }
                // Generic accepts every receiver, so it is tried last, after the cheaper
                // exact-type paths.
                if ((state_0 & 0b10) != 0 /* is-active generic */) {
                    GenericData s3_ = this.generic_cache;
                    if (s3_ != null) {
                        // s3_ supplies the storage for the two static inlined descriptors passed
                        // with it.
                        return doGeneric((VirtualFrame) frameValue, s3_, arg1Value, arg2Value, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
                    }
                }
            }
            // No enabled case matched. Compiled code is discarded because state_0_ and the
            // children are about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
        }
    }

    /**
     * Slow path, run in the interpreter. It enables the first case whose guard holds, creates and
     * installs its child, sets the bit and runs it at once. Example: from state 0, a built-in
     * tuple gives 0b100; a later str receiver then gives 0b10.
     */
    private Object executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
        int state_0 = state_0_;
        // The specific cases are offered only while the generic bit is clear. Once generic is on,
        // only the final branch can be reached, so these cases are never enabled again.
        if ((state_0 & 0b10) == 0 /* is-not-active generic */ && arg1Value instanceof PList) {
            PList arg1Value_ = (PList) arg1Value;
            if (PGuards.isBuiltinList(arg1Value_)) {
                // insert adopts the new child under this node before it is used.
                ListBuiltins.GetItemNode getItemNode__ = super.insert((ListBuiltinsFactory.GetItemNodeFactory.create()));
                // A null child would look like "not created yet" to the fast path's null check, so
                // null is rejected here.
                Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child's construction before the store that publishes it. A
                // thread that reads the field therefore sees a fully built node.
                VarHandle.storeStoreFence();
                this.list_getItemNode_ = getItemNode__;
                state_0 = state_0 | 0b1 /* add-active list */;
                // The state is stored after the child field. A reader that sees the bit but a
                // stale field is still caught by the fast path's null check.
                state_0_ = state_0;
                // The new case handles this same call; the next call uses the fast path.
                return doList((VirtualFrame) frameValue, arg1Value_, arg2Value, getItemNode__);
            }
        }
        // Tuple: same steps as the list case, with bit 0b100.
        if ((state_0 & 0b10) == 0 /* is-not-active generic */ && arg1Value instanceof PTuple) {
            PTuple arg1Value_1 = (PTuple) arg1Value;
            if (PGuards.isBuiltinTuple(arg1Value_1)) {
                TupleBuiltins.GetItemNode getItemNode__1 = super.insert((TupleBuiltinsFactory.GetItemNodeFactory.create()));
                Objects.requireNonNull(getItemNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.tuple_getItemNode_ = getItemNode__1;
                state_0 = state_0 | 0b100 /* add-active tuple */;
                state_0_ = state_0;
                return doTuple((VirtualFrame) frameValue, arg1Value_1, arg2Value, getItemNode__1);
            }
        }
        // Dict: same steps, with bit 0b1000.
        if ((state_0 & 0b10) == 0 /* is-not-active generic */ && arg1Value instanceof PDict) {
            PDict arg1Value_2 = (PDict) arg1Value;
            if (PGuards.isBuiltinDict(arg1Value_2)) {
                DictBuiltins.GetItemNode getItemNode__2 = super.insert((DictBuiltinsFactory.GetItemNodeFactory.create()));
                Objects.requireNonNull(getItemNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.dict_getItemNode_ = getItemNode__2;
                state_0 = state_0 | 0b1000 /* add-active dict */;
                state_0_ = state_0;
                return doDict((VirtualFrame) frameValue, arg1Value_2, arg2Value, getItemNode__2);
            }
        }
        // Reached by any receiver that is not an exact built-in list, tuple or dict, and by every
        // receiver once generic is on.
        GenericData s3_ = super.insert(new GenericData());
        VarHandle.storeStoreFence();
        this.generic_cache = s3_;
        // The fast-path children are dropped because generic also covers those types. The nulled
        // fields make the fast path's null checks reject them even after a stale state read.
        this.list_getItemNode_ = null;
        this.tuple_getItemNode_ = null;
        this.dict_getItemNode_ = null;
        // The mask 0xfffffff2 clears bits 0, 2 and 3 and keeps bit 1 and above. Example: 0b1101
        // becomes 0b0000, and adding 0b10 gives 0b0010.
        state_0 = state_0 & 0xfffffff2 /* remove-inactive list, tuple, dict */ | 0b10 /* add-active generic */;
        state_0_ = state_0;
        return doGeneric((VirtualFrame) frameValue, s3_, arg1Value, arg2Value, INLINED_GENERIC_GET_SLOTS_NODE_, INLINED_GENERIC_GENERIC_NODE_);
    }

    /**
     * Returns a new cached node with an empty state. Each call site needs its own, because the
     * state is per instance.
     */
    @NeverDefault
    public static PyObjectGetItem create() {
        return new PyObjectGetItemNodeGen();
    }

    /**
     * The shared instance implements UnadoptableNode, so it is never placed in a tree and keeps no
     * profile.
     */
    @NeverDefault
    public static PyObjectGetItem getUncached() {
        return UNCACHED;
    }

    /**
     * The host must provide one 4-bit state field, one bit per case, and four Node reference
     * fields. Inlined reads them at indices 0..4 in the order state, list, tuple, dict, generic.
     */
    @NeverDefault
    public static PyObjectGetItem inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        // The returned object keeps only field handles. Every call must pass the host that owns
        // those fields as arg0Value.
        return new Inlined(target);
    }

    /**
     * Same logic as the cached class, except that every bit and child lives in fields of the host
     * node given as arg0Value. They are reached through the StateField and ReferenceField handles,
     * so one instance can serve many hosts.
     */
    @GeneratedBy(PyObjectGetItem.class)
    @DenyReplace
    private static final class Inlined extends PyObjectGetItem implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<ListBuiltins.GetItemNode> list_getItemNode_;
        private final InlineSupport.ReferenceField<TupleBuiltins.GetItemNode> tuple_getItemNode_;
        private final InlineSupport.ReferenceField<DictBuiltins.GetItemNode> dict_getItemNode_;
        /**
         * The GenericData reference stored in the host; it is non-null only once the generic bit
         * is set.
         */
        private final InlineSupport.ReferenceField<GenericData> generic_cache;
        /**
         * These descriptors are built exactly like the outer class's static ones. They point into
         * GenericData, not into the host.
         */
        private final TpSlots.GetObjectSlotsNode generic_getSlotsNode_;
        private final PyObjectGetItemGeneric generic_genericNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            // Checks that the target was requested for this node type.
            assert target.getTargetClass().isAssignableFrom(PyObjectGetItem.class);
            // The first required field: 4 bits for the four case bits.
            this.state_0_ = target.getState(0, 4);
            this.list_getItemNode_ = target.getReference(1, ListBuiltins.GetItemNode.class);
            this.tuple_getItemNode_ = target.getReference(2, TupleBuiltins.GetItemNode.class);
            this.dict_getItemNode_ = target.getReference(3, DictBuiltins.GetItemNode.class);
            this.generic_cache = target.getReference(4, GenericData.class);
            this.generic_getSlotsNode_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, GENERIC__PY_OBJECT_GET_ITEM_GENERIC_STATE_0_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field2_", Object.class)));
            this.generic_genericNode_ = PyObjectGetItemGenericNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.PyObjectGetItemGeneric.class, GENERIC__PY_OBJECT_GET_ITEM_GENERIC_STATE_1_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field2_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field3_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field4_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field5_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field6_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_genericNode__field7_", Node.class)));
        }

        @Override
        public Object execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            {
                // All state is read from arg0Value. The handles are only descriptors, so the host
                // decides which specialization this call sees.
                int state_0 = this.state_0_.get(arg0Value);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active list */ && arg1Value instanceof PList) {
                        PList arg1Value_ = (PList) arg1Value;
                        {
                            // The child is null-checked for the same reason as in the cached fast
                            // path: a concurrent switch to generic nulls it.
                            ListBuiltins.GetItemNode getItemNode__ = this.list_getItemNode_.get(arg0Value);
                            if (getItemNode__ != null) {
                                if (PGuards.isBuiltinList(arg1Value_)) {
                                    return doList((VirtualFrame) frameValue, arg1Value_, arg2Value, getItemNode__);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active tuple */ && arg1Value instanceof PTuple) {
                        PTuple arg1Value_1 = (PTuple) arg1Value;
                        {
                            TupleBuiltins.GetItemNode getItemNode__1 = this.tuple_getItemNode_.get(arg0Value);
                            if (getItemNode__1 != null) {
                                if (PGuards.isBuiltinTuple(arg1Value_1)) {
                                    return doTuple((VirtualFrame) frameValue, arg1Value_1, arg2Value, getItemNode__1);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active dict */ && arg1Value instanceof PDict) {
                        PDict arg1Value_2 = (PDict) arg1Value;
                        {
                            DictBuiltins.GetItemNode getItemNode__2 = this.dict_getItemNode_.get(arg0Value);
                            if (getItemNode__2 != null) {
                                if (PGuards.isBuiltinDict(arg1Value_2)) {
                                    return doDict((VirtualFrame) frameValue, arg1Value_2, arg2Value, getItemNode__2);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active generic */) {
                        GenericData s3_ = this.generic_cache.get(arg0Value);
                        if (s3_ != null) {
                            // The GenericData taken from the host supplies storage for the two
                            // per-instance inlined descriptors.
                            return doGeneric((VirtualFrame) frameValue, s3_, arg1Value, arg2Value, this.generic_getSlotsNode_, this.generic_genericNode_);
                        }
                    }
                }
                // Compiled code that misses every case is discarded before the host's fields
                // change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }
        }

        /**
         * Slow path, identical to the cached one except that new children are inserted under the
         * host. This object is unadoptable and cannot parent nodes.
         */
        private Object executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = this.state_0_.get(arg0Value);
            if ((state_0 & 0b10) == 0 /* is-not-active generic */ && arg1Value instanceof PList) {
                PList arg1Value_ = (PList) arg1Value;
                if (PGuards.isBuiltinList(arg1Value_)) {
                    // arg0Value.insert makes the host the parent of the new child.
                    ListBuiltins.GetItemNode getItemNode__ = arg0Value.insert((ListBuiltinsFactory.GetItemNodeFactory.create()));
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // The field is set through its handle after the fence, so other threads see a
                    // fully built child.
                    this.list_getItemNode_.set(arg0Value, getItemNode__);
                    state_0 = state_0 | 0b1 /* add-active list */;
                    this.state_0_.set(arg0Value, state_0);
                    return doList((VirtualFrame) frameValue, arg1Value_, arg2Value, getItemNode__);
                }
            }
            if ((state_0 & 0b10) == 0 /* is-not-active generic */ && arg1Value instanceof PTuple) {
                PTuple arg1Value_1 = (PTuple) arg1Value;
                if (PGuards.isBuiltinTuple(arg1Value_1)) {
                    TupleBuiltins.GetItemNode getItemNode__1 = arg0Value.insert((TupleBuiltinsFactory.GetItemNodeFactory.create()));
                    Objects.requireNonNull(getItemNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.tuple_getItemNode_.set(arg0Value, getItemNode__1);
                    state_0 = state_0 | 0b100 /* add-active tuple */;
                    this.state_0_.set(arg0Value, state_0);
                    return doTuple((VirtualFrame) frameValue, arg1Value_1, arg2Value, getItemNode__1);
                }
            }
            if ((state_0 & 0b10) == 0 /* is-not-active generic */ && arg1Value instanceof PDict) {
                PDict arg1Value_2 = (PDict) arg1Value;
                if (PGuards.isBuiltinDict(arg1Value_2)) {
                    DictBuiltins.GetItemNode getItemNode__2 = arg0Value.insert((DictBuiltinsFactory.GetItemNodeFactory.create()));
                    Objects.requireNonNull(getItemNode__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.dict_getItemNode_.set(arg0Value, getItemNode__2);
                    state_0 = state_0 | 0b1000 /* add-active dict */;
                    this.state_0_.set(arg0Value, state_0);
                    return doDict((VirtualFrame) frameValue, arg1Value_2, arg2Value, getItemNode__2);
                }
            }
            // GenericData is adopted by the host. Its @Child fields then make the host the
            // ancestor of the generic helper nodes.
            GenericData s3_ = arg0Value.insert(new GenericData());
            VarHandle.storeStoreFence();
            this.generic_cache.set(arg0Value, s3_);
            this.list_getItemNode_.set(arg0Value, null);
            this.tuple_getItemNode_.set(arg0Value, null);
            this.dict_getItemNode_.set(arg0Value, null);
            // Same mask as in the cached class: it clears the list, tuple and dict bits and sets
            // 0b10.
            state_0 = state_0 & 0xfffffff2 /* remove-inactive list, tuple, dict */ | 0b10 /* add-active generic */;
            this.state_0_.set(arg0Value, state_0);
            return doGeneric((VirtualFrame) frameValue, s3_, arg1Value, arg2Value, this.generic_getSlotsNode_, this.generic_genericNode_);
        }

    }
    @GeneratedBy(PyObjectGetItem.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0..24 belong to the inlined slot lookup.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        /**
         * The low 8 bits belong to the nested generic node: three case bits plus five bits of its
         * mapping call node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
        /**
         * The slot lookup's two references. The second one is an Object and is compilation-final,
         * not a child.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node generic_getSlotsNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_getSlotsNode__field2_;
        /**
         * References 1..7 of the nested generic node. They map, in order, to its indices 1..5
         * (mapping call node), 6 (SequenceData) and 7 (FallbackData).
         */
        @Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_genericNode__field7_;

        GenericData() {
        }

        /**
         * The lookup is created inside this class, so the field handles can reach its private
         * fields by name. The names passed to create must match these declarations exactly.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
    /**
     * The uncached outer node has no list, tuple or dict shortcut. Every call takes the generic
     * route with uncached helpers and passes arg0Value as their inlining target.
     */
    @GeneratedBy(PyObjectGetItem.class)
    @DenyReplace
    private static final class Uncached extends PyObjectGetItem implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node arg0Value, Object arg1Value, Object arg2Value) {
            // Compiled code that reaches this call is sent back to the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return doGeneric((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), PyObjectGetItemGenericNodeGen.getUncached());
        }
    }
    /**
     * Offers only getUncached and inline, so the nested generic node is always used either inlined
     * into a host or uncached.
     */
    @GeneratedBy(PyObjectGetItem.PyObjectGetItemGeneric.class)
    static final class PyObjectGetItemGenericNodeGen {

        /**
         * Handle to SequenceData's single state word, which all six sequence helpers share.
         */
        private static final InlineSupport.StateField SEQUENCE__PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER = InlineSupport.StateField.create(SequenceData.lookup_(), "sequence_state_0_");
        /**
         * Handle to FallbackData's state word, which the fallback helpers share.
         */
        private static final InlineSupport.StateField FALLBACK__PY_OBJECT_GET_ITEM_GENERIC_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");

        @NeverDefault
        public static PyObjectGetItem.PyObjectGetItemGeneric getUncached() {
            return UNCACHED;
        }

        /**
         * The host must provide one 8-bit state field and seven Node references. Indices 1..5 hold
         * the mapping call node's children, 6 holds the SequenceData and 7 holds the FallbackData.
         */
        @NeverDefault
        public static PyObjectGetItem.PyObjectGetItemGeneric inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Chooses a case from the TpSlots argument: mapping when mp_subscript is set, sequence
         * when only sq_item is set, and fallback when neither is set. Unlike the outer node, cases
         * only accumulate: none of them clears another's bit or storage.
         */
        @GeneratedBy(PyObjectGetItem.PyObjectGetItemGeneric.class)
        @DenyReplace
        private static final class Inlined extends PyObjectGetItem.PyObjectGetItemGeneric implements UnadoptableNode {

            /**
             * Bits 0..2 mark mapping, sequence and fallback; bits 3..7 belong to the inlined
             * mapping call node.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Mapping has no holder object. Its call node's five references live directly in the
             * host.
             */
            private final InlineSupport.ReferenceField<Node> mapping_callNode__field1_;
            private final InlineSupport.ReferenceField<Node> mapping_callNode__field2_;
            private final InlineSupport.ReferenceField<Node> mapping_callNode__field3_;
            private final InlineSupport.ReferenceField<Node> mapping_callNode__field4_;
            private final InlineSupport.ReferenceField<Node> mapping_callNode__field5_;
            /**
             * The sequence holder is created on first use and is non-null once bit 0b10 is set.
             */
            private final InlineSupport.ReferenceField<SequenceData> sequence_cache;
            /**
             * The fallback holder is non-null once bit 0b100 is set.
             */
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
            private final TpSlotBinaryFunc.CallSlotBinaryFuncNode mapping_callNode_;
            /**
             * The sequence-case helpers all keep their state in the SequenceData passed with them.
             */
            private final PRaiseNode.Lazy sequence_raiseNode_;
            private final PyIndexCheckNode sequence_indexCheckNode_;
            private final PyNumberAsSizeNode sequence_asSizeNode_;
            private final InlinedConditionProfile sequence_negativeIndexProfile_;
            private final TpSlotLen.CallSlotLenNode sequence_callLenSlot_;
            private final TpSlotSizeArgFun.CallSlotSizeArgFun sequence_callSqItem_;
            /**
             * The fallback-case helpers keep their state in the FallbackData passed with them.
             */
            private final TypeNodes.IsTypeNode fallback_isTypeNode_;
            private final PyObjectLookupAttr fallback_lookupClassGetItem_;
            private final BuiltinClassProfiles.IsBuiltinClassExactProfile fallback_isBuiltinClassProfile_;
            private final PRaiseNode.Lazy fallback_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(PyObjectGetItem.PyObjectGetItemGeneric.class);
                this.state_0_ = target.getState(0, 8);
                this.mapping_callNode__field1_ = target.getReference(1, Node.class);
                this.mapping_callNode__field2_ = target.getReference(2, Node.class);
                this.mapping_callNode__field3_ = target.getReference(3, Node.class);
                this.mapping_callNode__field4_ = target.getReference(4, Node.class);
                this.mapping_callNode__field5_ = target.getReference(5, Node.class);
                this.sequence_cache = target.getReference(6, SequenceData.class);
                this.fallback_cache = target.getReference(7, FallbackData.class);
                // The mapping call node shares this node's word at bits 3..7, so 3 plus 5 fills
                // the 8 bits without overlapping the case bits.
                this.mapping_callNode_ = TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class, this.state_0_.subUpdater(3, 5), mapping_callNode__field1_, mapping_callNode__field2_, mapping_callNode__field3_, mapping_callNode__field4_, mapping_callNode__field5_));
                // The sequence word is split as follows: raise at bit 0, index check at 1..7, size
                // conversion at 8..12, negative-index profile at 13..14, length slot at 15..20 and
                // sq_item call at 21..25. That is 26 bits in all, with no overlap.
                this.sequence_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEQUENCE__PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_raiseNode__field1_", Node.class)));
                this.sequence_indexCheckNode_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, SEQUENCE__PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_indexCheckNode__field1_", Node.class)));
                this.sequence_asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, SEQUENCE__PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER.subUpdater(8, 5), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_asSizeNode__field2_", Node.class)));
                this.sequence_negativeIndexProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SEQUENCE__PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER.subUpdater(13, 2)));
                this.sequence_callLenSlot_ = TpSlotLenFactory.CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotLen.CallSlotLenNode.class, SEQUENCE__PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER.subUpdater(15, 6), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callLenSlot__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callLenSlot__field2_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callLenSlot__field3_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callLenSlot__field4_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callLenSlot__field5_", Node.class)));
                this.sequence_callSqItem_ = TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSizeArgFun.CallSlotSizeArgFun.class, SEQUENCE__PY_OBJECT_GET_ITEM_GENERIC_SEQUENCE_STATE_0_UPDATER.subUpdater(21, 5), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field1_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field2_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field3_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field4_", Node.class), InlineSupport.ReferenceField.create(SequenceData.lookup_(), "sequence_callSqItem__field5_", Node.class)));
                // The fallback word is split as follows: type check at 0..4, attribute lookup at
                // 5..9, class profile at 10..14 and raise at bit 15.
                this.fallback_isTypeNode_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, FALLBACK__PY_OBJECT_GET_ITEM_GENERIC_FALLBACK_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_isTypeNode__field1_", Node.class)));
                this.fallback_lookupClassGetItem_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, FALLBACK__PY_OBJECT_GET_ITEM_GENERIC_FALLBACK_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_lookupClassGetItem__field8_", Node.class)));
                this.fallback_isBuiltinClassProfile_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, FALLBACK__PY_OBJECT_GET_ITEM_GENERIC_FALLBACK_STATE_0_UPDATER.subUpdater(10, 5)));
                this.fallback_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, FALLBACK__PY_OBJECT_GET_ITEM_GENERIC_FALLBACK_STATE_0_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_raiseNode__field1_", Node.class)));
            }

            /**
             * Fallback is valid only where neither other case would apply. For an inactive case
             * whose guard holds, this returns false, so the call specializes that case instead.
             * Active cases are not rechecked, because execute has already returned for them.
             * Example: both slots null gives true.
             */
            private boolean fallbackGuard_(int state_0, Node arg0Value, Object arg1Value, TpSlots arg2Value, Object arg3Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active mapping */) {
                    {
                        if (arg2Value.mp_subscript() != null) {
                            return false;
                        }
                    }
                }
                // The sequence guard applies only when sq_item is set and mp_subscript is not.
                if ((state_0 & 0b10) == 0 /* is-not-active sequence */ && arg2Value.sq_item() != null && arg2Value.mp_subscript() == null) {
                    return false;
                }
                return true;
            }

            /**
             * Fast path, tried in the order mapping, sequence, fallback. On a single call, mapping
             * and sequence exclude each other, because sequence requires mp_subscript to be null.
             */
            @Override
            public Object execute(Frame frameValue, Node arg0Value, Object arg1Value, TpSlots arg2Value, Object arg3Value) {
                {
                    int state_0 = this.state_0_.get(arg0Value);
                    // If none of the low three bits is set, nothing is enabled yet and the call
                    // goes straight to specialization.
                    if ((state_0 & 0b111) != 0 /* is-active mapping || sequence || fallback */) {
                        if ((state_0 & 0b1) != 0 /* is-active mapping */) {
                            {
                                if (arg2Value.mp_subscript() != null) {
                                    // This assertion checks that arg0Value carries the fields
                                    // these handles refer to; it runs only when assertions are
                                    // enabled.
                                    assert InlineSupport.validate(arg0Value, this.state_0_, this.mapping_callNode__field1_, this.mapping_callNode__field2_, this.mapping_callNode__field3_, this.mapping_callNode__field4_, this.mapping_callNode__field5_);
                                    return PyObjectGetItem.PyObjectGetItemGeneric.doMapping(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, this.mapping_callNode_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active sequence */) {
                            SequenceData s1_ = this.sequence_cache.get(arg0Value);
                            // The holder is null-checked because it is published by a field write
                            // that another thread may not see yet.
                            if (s1_ != null) {
                                if (arg2Value.sq_item() != null && arg2Value.mp_subscript() == null) {
                                    return doSequence(frameValue, s1_, arg1Value, arg2Value, arg3Value, this.sequence_raiseNode_, this.sequence_indexCheckNode_, this.sequence_asSizeNode_, this.sequence_negativeIndexProfile_, this.sequence_callLenSlot_, this.sequence_callSqItem_);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active fallback */) {
                            FallbackData s2_ = this.fallback_cache.get(arg0Value);
                            if (s2_ != null) {
                                // s2_ supplies both the inlined helpers' storage and the two
                                // ordinary children, factory_ and callClassGetItem_.
                                if (fallbackGuard_(state_0, arg0Value, arg1Value, arg2Value, arg3Value)) {
                                    return tryType((VirtualFrame) frameValue, s2_, arg1Value, arg2Value, arg3Value, this.fallback_isTypeNode_, this.fallback_lookupClassGetItem_, this.fallback_isBuiltinClassProfile_, s2_.factory_, s2_.callClassGetItem_, this.fallback_raiseNode_);
                                }
                            }
                        }
                    }
                    // No enabled case matched. Compiled code is invalidated before new bits are
                    // added.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
                }
            }

            /**
             * Slow path, which tests the guards in the same order. It enables the first matching
             * case by OR-ing in its bit and never clears earlier bits.
             */
            private Object executeAndSpecialize(Frame frameValue, Node arg0Value, Object arg1Value, TpSlots arg2Value, Object arg3Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (arg2Value.mp_subscript() != null) {
                    // Setting the bit is enough here, because the mapping call node's storage
                    // already sits in the host.
                    state_0 = state_0 | 0b1 /* add-active mapping */;
                    this.state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, this.state_0_, this.mapping_callNode__field1_, this.mapping_callNode__field2_, this.mapping_callNode__field3_, this.mapping_callNode__field4_, this.mapping_callNode__field5_);
                    return PyObjectGetItem.PyObjectGetItemGeneric.doMapping(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, this.mapping_callNode_);
                }
                if (arg2Value.sq_item() != null && arg2Value.mp_subscript() == null) {
                    // The holder is adopted by the host, fenced and then published, before its bit
                    // is set.
                    SequenceData s1_ = arg0Value.insert(new SequenceData());
                    VarHandle.storeStoreFence();
                    this.sequence_cache.set(arg0Value, s1_);
                    state_0 = state_0 | 0b10 /* add-active sequence */;
                    this.state_0_.set(arg0Value, state_0);
                    return doSequence(frameValue, s1_, arg1Value, arg2Value, arg3Value, this.sequence_raiseNode_, this.sequence_indexCheckNode_, this.sequence_asSizeNode_, this.sequence_negativeIndexProfile_, this.sequence_callLenSlot_, this.sequence_callSqItem_);
                }
                {
                    // Reached only when both mp_subscript and sq_item are null, since the two
                    // branches above cover every other slot combination.
                    FallbackData s2_ = arg0Value.insert(new FallbackData());
                    // Both children are inserted under s2_ rather than the host, so FallbackData
                    // is their parent and they are found through its fields.
                    PythonObjectFactory factory__ = s2_.insert((PythonObjectFactory.create()));
                    // A null value is rejected because the fast path passes these fields on
                    // without checking them.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.factory_ = factory__;
                    CallNode callClassGetItem__ = s2_.insert((CallNode.create()));
                    Objects.requireNonNull(callClassGetItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.callClassGetItem_ = callClassGetItem__;
                    // One fence covers both children and the holder's construction before the
                    // holder is published.
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(arg0Value, s2_);
                    state_0 = state_0 | 0b100 /* add-active fallback */;
                    this.state_0_.set(arg0Value, state_0);
                    return tryType((VirtualFrame) frameValue, s2_, arg1Value, arg2Value, arg3Value, this.fallback_isTypeNode_, this.fallback_lookupClassGetItem_, this.fallback_isBuiltinClassProfile_, factory__, callClassGetItem__, this.fallback_raiseNode_);
                }
            }

        }
        /**
         * Storage for the six inlined sequence helpers: one int for all their state bits and
         * fourteen Node references.
         */
        @GeneratedBy(PyObjectGetItem.PyObjectGetItemGeneric.class)
        @DenyReplace
        private static final class SequenceData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The 26 bits are divided among the sequence helpers as set up in Inlined's
             * constructor.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sequence_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_raiseNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_indexCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_asSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_asSizeNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callLenSlot__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callLenSlot__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callLenSlot__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callLenSlot__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callLenSlot__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node sequence_callSqItem__field5_;

            SequenceData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        /**
         * Storage for the fallback helpers: inlined state and references, plus the factory_ and
         * callClassGetItem_ children, which execute reads directly.
         */
        @GeneratedBy(PyObjectGetItem.PyObjectGetItemGeneric.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0..15 are shared by the type check, attribute lookup, class profile and raise
             * node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_isTypeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_lookupClassGetItem__field8_;
            /**
             * Adopted as a child of this holder through the insert in executeAndSpecialize.
             */
            @Child PythonObjectFactory factory_;
            @Child CallNode callClassGetItem_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

            FallbackData() {
            }

            /**
             * As in the other holders, the lookup gives the field handles access to the private
             * fields named here.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
        /**
         * Uncached nested node. It follows the same mapping, sequence, fallback order with
         * uncached helpers and records nothing, so the choice is made again on every call.
         */
        @GeneratedBy(PyObjectGetItem.PyObjectGetItemGeneric.class)
        @DenyReplace
        private static final class Uncached extends PyObjectGetItem.PyObjectGetItemGeneric implements UnadoptableNode {

            @Override
            public Object execute(Frame frameValue, Node arg0Value, Object arg1Value, TpSlots arg2Value, Object arg3Value) {
                // Compiled code that reaches this call is sent back to the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                {
                    if (arg2Value.mp_subscript() != null) {
                        return doMapping(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, TpSlotBinaryFuncFactory.CallSlotBinaryFuncNodeGen.getUncached());
                    }
                }
                // Under the same condition as the cached guard, mp_subscript is already known to
                // be null here.
                if (arg2Value.sq_item() != null && arg2Value.mp_subscript() == null) {
                    return doSequence(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, PRaiseNode.Lazy.getUncached(), PyIndexCheckNode.getUncached(), PyNumberAsSizeNode.getUncached(), InlinedConditionProfile.getUncached(), TpSlotLenFactory.CallSlotLenNodeGen.getUncached(), TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.getUncached());
                }
                // Neither slot is set. Fresh uncached factory, call and raise helpers stand in for
                // the FallbackData children.
                return tryType((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, arg3Value, TypeNodesFactory.IsTypeNodeGen.getUncached(), PyObjectLookupAttr.getUncached(), BuiltinClassProfiles.IsBuiltinClassExactProfile.getUncached(), PythonObjectFactory.getUncached(), CallNode.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }
    }
}
