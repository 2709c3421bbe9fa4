/*
 * Works out an object's truth value by sending it to one of several per-type handlers inherited
 * from PyObjectIsTrueNode, and keeps an int bitmask of which handlers have been needed so far.
 * Later calls test only the recorded handlers. A value that matches no recorded handler goes to
 * executeAndSpecialize, which sets the matching bit, lazily creates any per-handler child state
 * and then runs the handler. The same dispatch exists in three forms: a node that owns its own
 * fields, an Inlined variant that keeps its bits and child references in a host node, and a
 * stateless Uncached variant. Values that are not primitives or strings go through
 * PyObjectIsTrueNodeGenericNodeGen, which hands the object to doIt together with a slot lookup, a
 * boolean-slot caller and a length-slot caller.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry.CallSlotNbBoolNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiryFactory.CallSlotNbBoolNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.CallSlotLenNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory.CallSlotLenNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Bits of state_0_: 0 boolean, 1 PNone, 2 int, 3 long, 4 double, 5 TruffleString, 6 builtin list,
 * 7 others, 8 builtin tuple, 9 builtin dict, 10 builtin set. Bits 11 to 14 belong to the inlined
 * dict length node, which makes 15 bits in all. For example, a node that has seen True, a builtin
 * list and a builtin dict holds 0x1 | 0x40 | 0x200 = 0x241 in its low eleven bits.
 */
@GeneratedBy(PyObjectIsTrueNode.class)
public final class PyObjectIsTrueNodeGen extends PyObjectIsTrueNode {

    /**
     * Updater over this class's own state_0_ field; subUpdater views carve bit ranges out of it
     * for inlined children, so several nodes share one int without overlapping.
     */
    private static final InlineSupport.StateField STATE_0_PyObjectIsTrueNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Updater over SetData.set_state_0_, built from a lookup obtained inside SetData. It lets the
     * set length node keep its state in the SetData instance rather than in this node's state_0_.
     */
    private static final InlineSupport.StateField SET__PY_OBJECT_IS_TRUE_NODE_SET_STATE_0_UPDATER = InlineSupport.StateField.create(SetData.lookup_(), "set_state_0_");
    /**
     * One dict length node shared by every instance. Its four state bits are bits 11 to 14 of
     * state_0_, just above the eleven dispatch bits masked by 0x7ff, and its child lives in
     * dict_lenNode__field1_. The node passed to doDict as the inlining target therefore supplies
     * the real storage, which is why the call passes this.
     */
    private static final HashingStorageLen INLINED_DICT_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, PyObjectIsTrueNodeGen.STATE_0_PyObjectIsTrueNode_UPDATER.subUpdater(11, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict_lenNode__field1_", Node.class)));
    /**
     * Set length node whose state is bits 0 to 3 of SetData.set_state_0_ and whose child is
     * SetData.set_lenNode__field1_. It only works when doSet is given a SetData instance as its
     * target, so set_cache must be non-null before it is used.
     */
    private static final HashingStorageLen INLINED_SET_LEN_NODE_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, PyObjectIsTrueNodeGen.SET__PY_OBJECT_IS_TRUE_NODE_SET_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_lenNode__field1_", Node.class)));
    /**
     * Shared stateless instance handed out by getUncached; it is never adopted into a tree.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Dispatch bitmask, laid out as described on the class. Because it is CompilationFinal,
     * compiled code treats its value as a constant, so every path that changes it first calls
     * transferToInterpreterAndInvalidate.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Child slot through which INLINED_DICT_LEN_NODE_ stores its own child node.
     */
    @Child @UnsafeAccessedField private Node dict_lenNode__field1_;
    /**
     * Holds the set length node's state. It is null until the first builtin set is specialized,
     * and it is set back to null when the others case takes over.
     */
    @Child private SetData set_cache;
    /**
     * Generic fallback node. It is created the first time a value needs the others case and is
     * never cleared afterwards.
     */
    @Child private PyObjectIsTrueNodeGeneric others_internalNode_;

    private PyObjectIsTrueNodeGen() {
    }

    /**
     * Same dispatch as execute, but the handler's boolean result is returned boxed. Cases are
     * tried in a fixed order and the first enabled case whose type test and guard pass wins. A
     * guarded case whose guard fails falls through to the later checks rather than failing.
     */
    @Override
    protected Object executeObject(Frame frameValue, Node inliningTarget, Object objectValue) {
        int state_0 = state_0_;
        // 0x7ff covers only the dispatch bits 0 to 10, so the dict length node's bits 11 to 14 do
        // not count here. On a fresh node, where state 0 gives 0 & 0x7ff == 0, the chain is
        // skipped and control goes straight to specialization.
        if ((state_0 & 0x7ff) != 0 /* is-active */) {
            // The six unguarded cases test only the boxed Java type, so they need no further check
            // once their bit is set.
            if ((state_0 & 0b1) != 0 /* is-state_0 doBoolean(boolean) */ && objectValue instanceof Boolean) {
                boolean booleanValue = (boolean) objectValue;
                return doBoolean(booleanValue);
            }
            if ((state_0 & 0b10) != 0 /* is-state_0 doNone(PNone) */ && objectValue instanceof PNone) {
                PNone noneValue = (PNone) objectValue;
                return doNone(noneValue);
            }
            if ((state_0 & 0b100) != 0 /* is-state_0 doInt(int) */ && objectValue instanceof Integer) {
                int intValue = (int) objectValue;
                return doInt(intValue);
            }
            if ((state_0 & 0b1000) != 0 /* is-state_0 doLong(long) */ && objectValue instanceof Long) {
                long longValue = (long) objectValue;
                return doLong(longValue);
            }
            if ((state_0 & 0b10000) != 0 /* is-state_0 doDouble(double) */ && objectValue instanceof Double) {
                double doubleValue = (double) objectValue;
                return doDouble(doubleValue);
            }
            if ((state_0 & 0b100000) != 0 /* is-state_0 doString(TruffleString) */ && objectValue instanceof TruffleString) {
                TruffleString stringValue = (TruffleString) objectValue;
                return doString(stringValue);
            }
            // The list bit is 6, but its test comes before tuple (bit 8) and before others (bit
            // 7). Bit order and test order differ here.
            if ((state_0 & 0b1000000) != 0 /* is-state_0 doList(PList) */ && objectValue instanceof PList) {
                PList listValue = (PList) objectValue;
                // A PList that fails isBuiltinList is not handled here. It falls through to the
                // others check, or to specialization if the others bit is unset.
                if (PGuards.isBuiltinList(listValue)) {
                    return doList(listValue);
                }
            }
            if ((state_0 & 0b100000000) != 0 /* is-state_0 doTuple(PTuple) */ && objectValue instanceof PTuple) {
                PTuple tupleValue = (PTuple) objectValue;
                if (PGuards.isBuiltinTuple(tupleValue)) {
                    return doTuple(tupleValue);
                }
            }
            // Dict is handled with this node as inlining target, so its length node reads bits 11
            // to 14 of this.state_0_ and dict_lenNode__field1_.
            if ((state_0 & 0b1000000000) != 0 /* is-state_0 doDict(PDict, HashingStorageLen) */ && objectValue instanceof PDict) {
                PDict dictValue = (PDict) objectValue;
                if (PGuards.isBuiltinDict(dictValue)) {
                    return doDict(this, dictValue, INLINED_DICT_LEN_NODE_);
                }
            }
            if ((state_0 & 0b10000000000) != 0 /* is-state_0 doSet(PBaseSet, HashingStorageLen) */ && objectValue instanceof PBaseSet) {
                // The cache is read into a local once, so the null test and the call below use the
                // same reference.
                SetData setCache = this.set_cache;
                PBaseSet setValue = (PBaseSet) objectValue;
                // A null cache means the set case cannot run even if bit 10 were set, so the value
                // falls through to the others check or to specialization.
                if (setCache != null && PGuards.isBuiltinAnySet(setValue)) {
                    return doSet(setCache, setValue, INLINED_SET_LEN_NODE_);
                }
            }
            // Checked last, after every container case, so that enabled specific cases are
            // preferred over the generic path.
            if ((state_0 & 0b10000000) != 0 /* is-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */) {
                PyObjectIsTrueNodeGeneric internalNode = this.others_internalNode_;
                // The guard rejects the six primitive and string kinds. Those always reach their
                // own handlers, through specialization if their bit is not yet set, and never
                // reach the generic node. A null internalNode also falls through.
                if (internalNode != null && !PGuards.isBoolean(objectValue) && !PGuards.isPNone(objectValue) && !PGuards.isInt(objectValue) && !PGuards.isLong(objectValue) && !PGuards.isDouble(objectValue) && !PGuards.isTruffleString(objectValue)) {
                    return doOthers(frameValue, objectValue, internalNode);
                }
            }
        }
        // Reaching this point means the value needs a case not yet enabled. Compiled code that
        // assumed the old state_0_ is invalidated before the state is changed.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, objectValue);
    }

    /**
     * Boolean-returning entry with exactly the same dispatch order and guards as executeObject.
     */
    @Override
    public boolean execute(Frame frameValue, Node inliningTarget, Object objectValue) {
        // State is read once into a local, so all tests in this call see one consistent bitmask.
        int state_0 = state_0_;
        if ((state_0 & 0x7ff) != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-state_0 doBoolean(boolean) */ && objectValue instanceof Boolean) {
                boolean booleanValue = (boolean) objectValue;
                return doBoolean(booleanValue);
            }
            if ((state_0 & 0b10) != 0 /* is-state_0 doNone(PNone) */ && objectValue instanceof PNone) {
                PNone noneValue = (PNone) objectValue;
                return doNone(noneValue);
            }
            if ((state_0 & 0b100) != 0 /* is-state_0 doInt(int) */ && objectValue instanceof Integer) {
                int intValue = (int) objectValue;
                return doInt(intValue);
            }
            if ((state_0 & 0b1000) != 0 /* is-state_0 doLong(long) */ && objectValue instanceof Long) {
                long longValue = (long) objectValue;
                return doLong(longValue);
            }
            if ((state_0 & 0b10000) != 0 /* is-state_0 doDouble(double) */ && objectValue instanceof Double) {
                double doubleValue = (double) objectValue;
                return doDouble(doubleValue);
            }
            if ((state_0 & 0b100000) != 0 /* is-state_0 doString(TruffleString) */ && objectValue instanceof TruffleString) {
                TruffleString stringValue = (TruffleString) objectValue;
                return doString(stringValue);
            }
            if ((state_0 & 0b1000000) != 0 /* is-state_0 doList(PList) */ && objectValue instanceof PList) {
                PList listValue = (PList) objectValue;
                if (PGuards.isBuiltinList(listValue)) {
                    return doList(listValue);
                }
            }
            if ((state_0 & 0b100000000) != 0 /* is-state_0 doTuple(PTuple) */ && objectValue instanceof PTuple) {
                PTuple tupleValue = (PTuple) objectValue;
                if (PGuards.isBuiltinTuple(tupleValue)) {
                    return doTuple(tupleValue);
                }
            }
            if ((state_0 & 0b1000000000) != 0 /* is-state_0 doDict(PDict, HashingStorageLen) */ && objectValue instanceof PDict) {
                PDict dictValue = (PDict) objectValue;
                if (PGuards.isBuiltinDict(dictValue)) {
                    return doDict(this, dictValue, INLINED_DICT_LEN_NODE_);
                }
            }
            if ((state_0 & 0b10000000000) != 0 /* is-state_0 doSet(PBaseSet, HashingStorageLen) */ && objectValue instanceof PBaseSet) {
                SetData setCache = this.set_cache;
                PBaseSet setValue = (PBaseSet) objectValue;
                if (setCache != null && PGuards.isBuiltinAnySet(setValue)) {
                    return doSet(setCache, setValue, INLINED_SET_LEN_NODE_);
                }
            }
            if ((state_0 & 0b10000000) != 0 /* is-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */) {
                PyObjectIsTrueNodeGeneric internalNode = this.others_internalNode_;
                if (internalNode != null && !PGuards.isBoolean(objectValue) && !PGuards.isPNone(objectValue) && !PGuards.isInt(objectValue) && !PGuards.isLong(objectValue) && !PGuards.isDouble(objectValue) && !PGuards.isTruffleString(objectValue)) {
                    return doOthers(frameValue, objectValue, internalNode);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, objectValue);
    }

    /**
     * Slow path that picks the first handler whose type and guard accept the value, writes the
     * updated bitmask back and only then runs the handler. The six primitive and string cases are
     * always available. The four container cases are only offered while bit 7 (others) is unset.
     * For example, a builtin list on a fresh node turns state 0 into 0x40 and calls doList.
     */
    private boolean executeAndSpecialize(Frame frameValue, Node inliningTarget, Object objectValue) {
        // Reads the current bits, so new bits are ORed onto any cases already enabled instead of
        // replacing them.
        int state_0 = state_0_;
        if (objectValue instanceof Boolean) {
            boolean booleanValue = (boolean) objectValue;
            state_0 = state_0 | 0b1 /* add-state_0 doBoolean(boolean) */;
            state_0_ = state_0;
            return doBoolean(booleanValue);
        }
        if (objectValue instanceof PNone) {
            PNone noneValue = (PNone) objectValue;
            state_0 = state_0 | 0b10 /* add-state_0 doNone(PNone) */;
            state_0_ = state_0;
            return doNone(noneValue);
        }
        if (objectValue instanceof Integer) {
            int intValue = (int) objectValue;
            state_0 = state_0 | 0b100 /* add-state_0 doInt(int) */;
            state_0_ = state_0;
            return doInt(intValue);
        }
        if (objectValue instanceof Long) {
            long longValue = (long) objectValue;
            state_0 = state_0 | 0b1000 /* add-state_0 doLong(long) */;
            state_0_ = state_0;
            return doLong(longValue);
        }
        if (objectValue instanceof Double) {
            double doubleValue = (double) objectValue;
            state_0 = state_0 | 0b10000 /* add-state_0 doDouble(double) */;
            state_0_ = state_0;
            return doDouble(doubleValue);
        }
        if (objectValue instanceof TruffleString) {
            TruffleString stringValue = (TruffleString) objectValue;
            state_0 = state_0 | 0b100000 /* add-state_0 doString(TruffleString) */;
            state_0_ = state_0;
            return doString(stringValue);
        }
        // Once the generic path is installed, builtin lists are no longer given their own case.
        // They then match the others guard, which does not exclude containers.
        if ((state_0 & 0b10000000) == 0 /* is-not-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */ && objectValue instanceof PList) {
            PList listValue = (PList) objectValue;
            if (PGuards.isBuiltinList(listValue)) {
                state_0 = state_0 | 0b1000000 /* add-state_0 doList(PList) */;
                state_0_ = state_0;
                return doList(listValue);
            }
        }
        if ((state_0 & 0b10000000) == 0 /* is-not-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */ && objectValue instanceof PTuple) {
            PTuple tupleValue = (PTuple) objectValue;
            if (PGuards.isBuiltinTuple(tupleValue)) {
                state_0 = state_0 | 0b100000000 /* add-state_0 doTuple(PTuple) */;
                state_0_ = state_0;
                return doTuple(tupleValue);
            }
        }
        // Dict needs no extra allocation: its length node's storage is already part of this node's
        // fields.
        if ((state_0 & 0b10000000) == 0 /* is-not-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */ && objectValue instanceof PDict) {
            PDict dictValue = (PDict) objectValue;
            if (PGuards.isBuiltinDict(dictValue)) {
                state_0 = state_0 | 0b1000000000 /* add-state_0 doDict(PDict, HashingStorageLen) */;
                state_0_ = state_0;
                return doDict(this, dictValue, INLINED_DICT_LEN_NODE_);
            }
        }
        // The set case is the only container case that allocates, because its length node's state
        // lives in a separate SetData child.
        if ((state_0 & 0b10000000) == 0 /* is-not-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */ && objectValue instanceof PBaseSet) {
            PBaseSet setValue = (PBaseSet) objectValue;
            if (PGuards.isBuiltinAnySet(setValue)) {
                // insert adopts the new SetData as a child of this node, so its Child field forms
                // part of the node tree.
                SetData targetData_set = this.insert((new SetData()));
                // The fence keeps the construction of the SetData ordered before its reference is
                // published in set_cache. A thread that reads the field then finds an initialized
                // object.
                VarHandle.storeStoreFence();
                this.set_cache = targetData_set;
                state_0 = state_0 | 0b10000000000 /* add-state_0 doSet(PBaseSet, HashingStorageLen) */;
                state_0_ = state_0;
                return doSet(targetData_set, setValue, INLINED_SET_LEN_NODE_);
            }
        }
        // Catch-all for every value outside the six primitive and string kinds, including
        // containers that failed their builtin guards.
        if (!PGuards.isBoolean(objectValue) && !PGuards.isPNone(objectValue) && !PGuards.isInt(objectValue) && !PGuards.isLong(objectValue) && !PGuards.isDouble(objectValue)
                        && !PGuards.isTruffleString(objectValue)) {
            // The generic node is created once and adopted as a child; later calls reuse it
            // through others_internalNode_.
            PyObjectIsTrueNodeGeneric internalNode = this.insert((PyObjectIsTrueNodeGenericNodeGen.create()));
            // create is declared to never return null, and this check enforces that before the
            // node is stored in a field.
            Objects.requireNonNull(internalNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // As with set_cache, the fence orders the node's creation before it becomes visible
            // through others_internalNode_.
            VarHandle.storeStoreFence();
            this.others_internalNode_ = internalNode;
            // The set case is being retired, so its SetData is dropped.
            this.set_cache = null;
            // 0xfffff8bf clears bits 6, 8, 9 and 10 (0x740) and keeps everything else, including
            // the dict length bits 11 to 14. For example, 0x241 (boolean, list, dict) becomes
            // 0x001 and then 0x081 once the others bit is ORed in.
            state_0 = (state_0 & 0xfffff8bf /* remove-state_0 doList(PList), doTuple(PTuple), doDict(PDict, HashingStorageLen), doSet(PBaseSet, HashingStorageLen) */) | 0b10000000 /* add-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */;
            state_0_ = state_0;
            return doOthers(frameValue, objectValue, internalNode);
        }
        // Thrown when the value passes none of the guards above.
        throw new UnsupportedSpecializationException(this, null, inliningTarget, objectValue);
    }

    /**
     * Marked TruffleBoundary so the exception's construction stays out of compiled code. The
     * Inlined and Uncached variants throw through it.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object inliningTarget, Object objectValue) {
        return new UnsupportedSpecializationException(thisNode, null, inliningTarget, objectValue);
    }

    /**
     * Returns a fresh node with state 0, so its first call always goes through specialization.
     */
    @NeverDefault
    public static PyObjectIsTrueNode create() {
        return new PyObjectIsTrueNodeGen();
    }

    /**
     * Returns the one shared stateless instance; callers should not adopt it.
     */
    @NeverDefault
    public static PyObjectIsTrueNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 15 state bits (11 dispatch and 4 dict length) and three Node
     * references. In order, the references are the dict length child, the set cache and the
     * generic node, which the constructor reads as indices 1, 2 and 3.
     */
    @NeverDefault
    public static PyObjectIsTrueNode inline(@RequiredField(value = StateField.class, bits = 15) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Variant that owns no state of its own. Every field is an accessor into the host node passed
     * as inliningTarget, so one instance can serve many hosts as long as each call passes the host
     * it was built for.
     */
    @GeneratedBy(PyObjectIsTrueNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectIsTrueNode implements UnadoptableNode {

        /**
         * Accessors that read and write the host's fields; they replace the plain fields of the
         * outer class.
         */
        private final StateField state_0_;
        private final ReferenceField<Node> dict_lenNode__field1_;
        private final ReferenceField<SetData> set_cache;
        private final ReferenceField<PyObjectIsTrueNodeGeneric> others_internalNode_;
        private final HashingStorageLen dict_lenNode_;
        private final HashingStorageLen set_lenNode_;

        /**
         * Binds the accessors in the order the inline method's RequiredField annotations declare
         * them.
         */
        private Inlined(InlineTarget inliningTarget0) {
            // The target must describe a PyObjectIsTrueNode slot; a mismatched target would
            // misplace the bits.
            assert inliningTarget0.getTargetClass().isAssignableFrom(PyObjectIsTrueNode.class);
            // Takes bits 0 to 14 of the host's state slice: the same layout as the outer class's
            // state_0_.
            this.state_0_ = inliningTarget0.getState(0, 15);
            this.dict_lenNode__field1_ = inliningTarget0.getReference(1, Node.class);
            this.set_cache = inliningTarget0.getReference(2, SetData.class);
            this.others_internalNode_ = inliningTarget0.getReference(3, PyObjectIsTrueNodeGeneric.class);
            // The dict length node nests inside that slice at bits 11 to 14, mirroring
            // INLINED_DICT_LEN_NODE_, but its child is reached through the host's reference field.
            this.dict_lenNode_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, this.state_0_.subUpdater(11, 4), dict_lenNode__field1_));
            // The set length node still stores its state in SetData, so it is built exactly like
            // INLINED_SET_LEN_NODE_. Only the SetData reference itself lives in the host.
            this.set_lenNode_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, SET__PY_OBJECT_IS_TRUE_NODE_SET_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(SetData.lookup_(), "set_lenNode__field1_", Node.class)));
        }

        /**
         * Same dispatch as the outer executeObject, with state and children read through the
         * accessors.
         */
        @Override
        protected Object executeObject(Frame frameValue, Node inliningTarget, Object objectValue) {
            // The accessor reads the bits from inliningTarget, so passing a different node than
            // the one whose fields were reserved would read unrelated state.
            int state_0 = this.state_0_.get(inliningTarget);
            if ((state_0 & 0x7ff) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doBoolean(boolean) */ && objectValue instanceof Boolean) {
                    boolean booleanValue = (boolean) objectValue;
                    return PyObjectIsTrueNode.doBoolean(booleanValue);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doNone(PNone) */ && objectValue instanceof PNone) {
                    PNone noneValue = (PNone) objectValue;
                    return PyObjectIsTrueNode.doNone(noneValue);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doInt(int) */ && objectValue instanceof Integer) {
                    int intValue = (int) objectValue;
                    return PyObjectIsTrueNode.doInt(intValue);
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 doLong(long) */ && objectValue instanceof Long) {
                    long longValue = (long) objectValue;
                    return PyObjectIsTrueNode.doLong(longValue);
                }
                if ((state_0 & 0b10000) != 0 /* is-state_0 doDouble(double) */ && objectValue instanceof Double) {
                    double doubleValue = (double) objectValue;
                    return PyObjectIsTrueNode.doDouble(doubleValue);
                }
                if ((state_0 & 0b100000) != 0 /* is-state_0 doString(TruffleString) */ && objectValue instanceof TruffleString) {
                    TruffleString stringValue = (TruffleString) objectValue;
                    return PyObjectIsTrueNode.doString(stringValue);
                }
                if ((state_0 & 0b1000000) != 0 /* is-state_0 doList(PList) */ && objectValue instanceof PList) {
                    PList listValue = (PList) objectValue;
                    if (PGuards.isBuiltinList(listValue)) {
                        return PyObjectIsTrueNode.doList(listValue);
                    }
                }
                if ((state_0 & 0b100000000) != 0 /* is-state_0 doTuple(PTuple) */ && objectValue instanceof PTuple) {
                    PTuple tupleValue = (PTuple) objectValue;
                    if (PGuards.isBuiltinTuple(tupleValue)) {
                        return PyObjectIsTrueNode.doTuple(tupleValue);
                    }
                }
                if ((state_0 & 0b1000000000) != 0 /* is-state_0 doDict(PDict, HashingStorageLen) */ && objectValue instanceof PDict) {
                    PDict dictValue = (PDict) objectValue;
                    if (PGuards.isBuiltinDict(dictValue)) {
                        // Assertion-only check that inliningTarget really owns the state and
                        // reference fields this node was built with.
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.dict_lenNode__field1_);
                        return PyObjectIsTrueNode.doDict(inliningTarget, dictValue, this.dict_lenNode_);
                    }
                }
                if ((state_0 & 0b10000000000) != 0 /* is-state_0 doSet(PBaseSet, HashingStorageLen) */ && objectValue instanceof PBaseSet) {
                    // Fetched from the host. It can be null before the first set or after the
                    // others case took over.
                    SetData setCache = this.set_cache.get(inliningTarget);
                    PBaseSet setValue = (PBaseSet) objectValue;
                    if (setCache != null && PGuards.isBuiltinAnySet(setValue)) {
                        return PyObjectIsTrueNode.doSet(setCache, setValue, this.set_lenNode_);
                    }
                }
                if ((state_0 & 0b10000000) != 0 /* is-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */) {
                    PyObjectIsTrueNodeGeneric internalNode = this.others_internalNode_.get(inliningTarget);
                    if (internalNode != null && !PGuards.isBoolean(objectValue) && !PGuards.isPNone(objectValue) && !PGuards.isInt(objectValue) && !PGuards.isLong(objectValue) && !PGuards.isDouble(objectValue) &&
                                    !PGuards.isTruffleString(objectValue)) {
                        return PyObjectIsTrueNode.doOthers(frameValue, objectValue, internalNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, objectValue);
        }

        /**
         * Boolean-returning entry with the same order and guards as this class's executeObject.
         */
        @Override
        public boolean execute(Frame frameValue, Node inliningTarget, Object objectValue) {
            int state_0 = this.state_0_.get(inliningTarget);
            if ((state_0 & 0x7ff) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-state_0 doBoolean(boolean) */ && objectValue instanceof Boolean) {
                    boolean booleanValue = (boolean) objectValue;
                    return PyObjectIsTrueNode.doBoolean(booleanValue);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doNone(PNone) */ && objectValue instanceof PNone) {
                    PNone noneValue = (PNone) objectValue;
                    return PyObjectIsTrueNode.doNone(noneValue);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doInt(int) */ && objectValue instanceof Integer) {
                    int intValue = (int) objectValue;
                    return PyObjectIsTrueNode.doInt(intValue);
                }
                if ((state_0 & 0b1000) != 0 /* is-state_0 doLong(long) */ && objectValue instanceof Long) {
                    long longValue = (long) objectValue;
                    return PyObjectIsTrueNode.doLong(longValue);
                }
                if ((state_0 & 0b10000) != 0 /* is-state_0 doDouble(double) */ && objectValue instanceof Double) {
                    double doubleValue = (double) objectValue;
                    return PyObjectIsTrueNode.doDouble(doubleValue);
                }
                if ((state_0 & 0b100000) != 0 /* is-state_0 doString(TruffleString) */ && objectValue instanceof TruffleString) {
                    TruffleString stringValue = (TruffleString) objectValue;
                    return PyObjectIsTrueNode.doString(stringValue);
                }
                if ((state_0 & 0b1000000) != 0 /* is-state_0 doList(PList) */ && objectValue instanceof PList) {
                    PList listValue = (PList) objectValue;
                    if (PGuards.isBuiltinList(listValue)) {
                        return PyObjectIsTrueNode.doList(listValue);
                    }
                }
                if ((state_0 & 0b100000000) != 0 /* is-state_0 doTuple(PTuple) */ && objectValue instanceof PTuple) {
                    PTuple tupleValue = (PTuple) objectValue;
                    if (PGuards.isBuiltinTuple(tupleValue)) {
                        return PyObjectIsTrueNode.doTuple(tupleValue);
                    }
                }
                if ((state_0 & 0b1000000000) != 0 /* is-state_0 doDict(PDict, HashingStorageLen) */ && objectValue instanceof PDict) {
                    PDict dictValue = (PDict) objectValue;
                    if (PGuards.isBuiltinDict(dictValue)) {
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.dict_lenNode__field1_);
                        return PyObjectIsTrueNode.doDict(inliningTarget, dictValue, this.dict_lenNode_);
                    }
                }
                if ((state_0 & 0b10000000000) != 0 /* is-state_0 doSet(PBaseSet, HashingStorageLen) */ && objectValue instanceof PBaseSet) {
                    SetData setCache = this.set_cache.get(inliningTarget);
                    PBaseSet setValue = (PBaseSet) objectValue;
                    if (setCache != null && PGuards.isBuiltinAnySet(setValue)) {
                        return PyObjectIsTrueNode.doSet(setCache, setValue, this.set_lenNode_);
                    }
                }
                if ((state_0 & 0b10000000) != 0 /* is-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */) {
                    PyObjectIsTrueNodeGeneric internalNode = this.others_internalNode_.get(inliningTarget);
                    if (internalNode != null && !PGuards.isBoolean(objectValue) && !PGuards.isPNone(objectValue) && !PGuards.isInt(objectValue) && !PGuards.isLong(objectValue) && !PGuards.isDouble(objectValue) &&
                                    !PGuards.isTruffleString(objectValue)) {
                        return PyObjectIsTrueNode.doOthers(frameValue, objectValue, internalNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, objectValue);
        }

        /**
         * Mirrors the outer executeAndSpecialize step for step. State changes go through the
         * accessors, new children are inserted under the host, and the final throw uses the
         * boundary helper.
         */
        private boolean executeAndSpecialize(Frame frameValue, Node inliningTarget, Object objectValue) {
            int state_0 = this.state_0_.get(inliningTarget);
            if (objectValue instanceof Boolean) {
                boolean booleanValue = (boolean) objectValue;
                state_0 = state_0 | 0b1 /* add-state_0 doBoolean(boolean) */;
                this.state_0_.set(inliningTarget, state_0);
                return PyObjectIsTrueNode.doBoolean(booleanValue);
            }
            if (objectValue instanceof PNone) {
                PNone noneValue = (PNone) objectValue;
                state_0 = state_0 | 0b10 /* add-state_0 doNone(PNone) */;
                this.state_0_.set(inliningTarget, state_0);
                return PyObjectIsTrueNode.doNone(noneValue);
            }
            if (objectValue instanceof Integer) {
                int intValue = (int) objectValue;
                state_0 = state_0 | 0b100 /* add-state_0 doInt(int) */;
                this.state_0_.set(inliningTarget, state_0);
                return PyObjectIsTrueNode.doInt(intValue);
            }
            if (objectValue instanceof Long) {
                long longValue = (long) objectValue;
                state_0 = state_0 | 0b1000 /* add-state_0 doLong(long) */;
                this.state_0_.set(inliningTarget, state_0);
                return PyObjectIsTrueNode.doLong(longValue);
            }
            if (objectValue instanceof Double) {
                double doubleValue = (double) objectValue;
                state_0 = state_0 | 0b10000 /* add-state_0 doDouble(double) */;
                this.state_0_.set(inliningTarget, state_0);
                return PyObjectIsTrueNode.doDouble(doubleValue);
            }
            if (objectValue instanceof TruffleString) {
                TruffleString stringValue = (TruffleString) objectValue;
                state_0 = state_0 | 0b100000 /* add-state_0 doString(TruffleString) */;
                this.state_0_.set(inliningTarget, state_0);
                return PyObjectIsTrueNode.doString(stringValue);
            }
            if ((state_0 & 0b10000000) == 0 /* is-not-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */ && objectValue instanceof PList) {
                PList listValue = (PList) objectValue;
                if (PGuards.isBuiltinList(listValue)) {
                    state_0 = state_0 | 0b1000000 /* add-state_0 doList(PList) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return PyObjectIsTrueNode.doList(listValue);
                }
            }
            if ((state_0 & 0b10000000) == 0 /* is-not-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */ && objectValue instanceof PTuple) {
                PTuple tupleValue = (PTuple) objectValue;
                if (PGuards.isBuiltinTuple(tupleValue)) {
                    state_0 = state_0 | 0b100000000 /* add-state_0 doTuple(PTuple) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return PyObjectIsTrueNode.doTuple(tupleValue);
                }
            }
            if ((state_0 & 0b10000000) == 0 /* is-not-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */ && objectValue instanceof PDict) {
                PDict dictValue = (PDict) objectValue;
                if (PGuards.isBuiltinDict(dictValue)) {
                    state_0 = state_0 | 0b1000000000 /* add-state_0 doDict(PDict, HashingStorageLen) */;
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.dict_lenNode__field1_);
                    return PyObjectIsTrueNode.doDict(inliningTarget, dictValue, this.dict_lenNode_);
                }
            }
            if ((state_0 & 0b10000000) == 0 /* is-not-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */ && objectValue instanceof PBaseSet) {
                PBaseSet setValue = (PBaseSet) objectValue;
                if (PGuards.isBuiltinAnySet(setValue)) {
                    // The SetData is adopted by the host node, because the host's fields, not this
                    // object, make up the tree.
                    SetData targetData_set = inliningTarget.insert((new SetData()));
                    VarHandle.storeStoreFence();
                    // Published through the host's reference field after the fence, as in the
                    // non-inlined path.
                    this.set_cache.set(inliningTarget, targetData_set);
                    state_0 = state_0 | 0b10000000000 /* add-state_0 doSet(PBaseSet, HashingStorageLen) */;
                    this.state_0_.set(inliningTarget, state_0);
                    return PyObjectIsTrueNode.doSet(targetData_set, setValue, this.set_lenNode_);
                }
            }
            if (!PGuards.isBoolean(objectValue) && !PGuards.isPNone(objectValue) && !PGuards.isInt(objectValue) && !PGuards.isLong(objectValue) && !PGuards.isDouble(objectValue) &&
                            !PGuards.isTruffleString(objectValue)) {
                // The generic node becomes a child of the host, so later calls find it through
                // others_internalNode_.
                PyObjectIsTrueNodeGeneric internalNode = inliningTarget.insert((PyObjectIsTrueNodeGenericNodeGen.create()));
                Objects.requireNonNull(internalNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.others_internalNode_.set(inliningTarget, internalNode);
                // Clears the host's set cache along with the bits removed below.
                this.set_cache.set(inliningTarget, null);
                // The mask and example are the same as in the outer class: bits 6, 8, 9 and 10 are
                // cleared and bit 7 is set.
                state_0 = (state_0 & 0xfffff8bf /* remove-state_0 doList(PList), doTuple(PTuple), doDict(PDict, HashingStorageLen), doSet(PBaseSet, HashingStorageLen) */) | 0b10000000 /* add-state_0 doOthers(Object, PyObjectIsTrueNodeGeneric) */;
                this.state_0_.set(inliningTarget, state_0);
                return PyObjectIsTrueNode.doOthers(frameValue, objectValue, internalNode);
            }
            // Thrown when the value passes none of the guards above.
            throw PyObjectIsTrueNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, objectValue);
        }
    }

    /**
     * Variant that keeps no bits and tests each call from scratch. It has no list, tuple, dict or
     * set cases, so those values always go through doOthers with the uncached generic node.
     */
    @GeneratedBy(PyObjectIsTrueNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectIsTrueNode implements UnadoptableNode {

        /**
         * Checks the six primitive and string kinds by Java type, in the same order as the cached
         * variants.
         */
        @Override
        protected Object executeObject(Frame frameValue, Node inliningTarget, Object objectValue) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (objectValue instanceof Boolean) {
                boolean booleanValue = (boolean) objectValue;
                return doBoolean(booleanValue);
            }
            if (objectValue instanceof PNone) {
                PNone noneValue = (PNone) objectValue;
                return doNone(noneValue);
            }
            if (objectValue instanceof Integer) {
                int intValue = (int) objectValue;
                return doInt(intValue);
            }
            if (objectValue instanceof Long) {
                long longValue = (long) objectValue;
                return doLong(longValue);
            }
            if (objectValue instanceof Double) {
                double doubleValue = (double) objectValue;
                return doDouble(doubleValue);
            }
            if (objectValue instanceof TruffleString) {
                TruffleString stringValue = (TruffleString) objectValue;
                return doString(stringValue);
            }
            // Any value that is not one of the six kinds takes the generic path, with no separate
            // container handling.
            if (!PGuards.isBoolean(objectValue) && !PGuards.isPNone(objectValue) && !PGuards.isInt(objectValue) && !PGuards.isLong(objectValue) && !PGuards.isDouble(objectValue) &&
                            !PGuards.isTruffleString(objectValue)) {
                // Uses the shared uncached generic node, since this variant has no child to cache
                // one in.
                return PyObjectIsTrueNode.doOthers(frameValue, objectValue, PyObjectIsTrueNodeGenericNodeGen.getUncached());
            }
            throw PyObjectIsTrueNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, objectValue);
        }

        /**
         * Boolean-returning entry; it follows the same order as executeObject above.
         */
        @Override
        public boolean execute(Frame frameValue, Node inliningTarget, Object objectValue) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (objectValue instanceof Boolean) {
                boolean booleanValue = (boolean) objectValue;
                return doBoolean(booleanValue);
            }
            if (objectValue instanceof PNone) {
                PNone noneValue = (PNone) objectValue;
                return doNone(noneValue);
            }
            if (objectValue instanceof Integer) {
                int intValue = (int) objectValue;
                return doInt(intValue);
            }
            if (objectValue instanceof Long) {
                long longValue = (long) objectValue;
                return doLong(longValue);
            }
            if (objectValue instanceof Double) {
                double doubleValue = (double) objectValue;
                return doDouble(doubleValue);
            }
            if (objectValue instanceof TruffleString) {
                TruffleString stringValue = (TruffleString) objectValue;
                return doString(stringValue);
            }
            if (!PGuards.isBoolean(objectValue) && !PGuards.isPNone(objectValue) && !PGuards.isInt(objectValue) && !PGuards.isLong(objectValue) && !PGuards.isDouble(objectValue) &&
                            !PGuards.isTruffleString(objectValue)) {
                return PyObjectIsTrueNode.doOthers(frameValue, objectValue, PyObjectIsTrueNodeGenericNodeGen.getUncached());
            }
            throw PyObjectIsTrueNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, objectValue);
        }
    }

    /**
     * Per-node holder for the set length node's state and child. It is created lazily by
     * executeAndSpecialize on the first builtin set and inserted as a child, then passed to doSet
     * as that node's inlining target.
     */
    @GeneratedBy(PyObjectIsTrueNode.class)
    @DenyReplace
    private static final class SetData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Only bits 0 to 3 are used, through SET__PY_OBJECT_IS_TRUE_NODE_SET_STATE_0_UPDATER.
         */
        @CompilationFinal @UnsafeAccessedField private int set_state_0_;
        /**
         * Child slot used by the set length node through INLINED_SET_LEN_NODE_ or the Inlined
         * variant's set_lenNode_.
         */
        @Child @UnsafeAccessedField private Node set_lenNode__field1_;

        SetData() {
        }

        /**
         * Returns a lookup made inside SetData. The updaters and reference fields for SetData's
         * own fields are built from it.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Generic handler: execution casts the frame to VirtualFrame and calls doIt with this node as
     * the inlining target plus five inlined helpers. Those helpers are a slot lookup, a
     * boolean-slot caller, a branch profile, a condition profile and a length-slot caller. Their
     * states fill all 32 bits of state_0_ and 6 bits of state_1_.
     */
    @GeneratedBy(PyObjectIsTrueNode.PyObjectIsTrueNodeGeneric.class)
    public static final class PyObjectIsTrueNodeGenericNodeGen extends PyObjectIsTrueNodeGeneric {

        /**
         * Updater over state_0_; its four sub-ranges together use every bit from 0 to 31.
         */
        private static final InlineSupport.StateField STATE_0_PyObjectIsTrueNodeGeneric_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Second state word; it is needed because state_0_ has no room left for the length
         * caller's 6 bits.
         */
        private static final InlineSupport.StateField STATE_1_PyObjectIsTrueNodeGeneric_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The slot lookup takes bits 0 to 24 (25 bits) of state_0_, a Node child and a
         * CompilationFinal Object field.
         */
        private static final GetObjectSlotsNode INLINED_GET_TP_SLOTS_NODE_ = GetObjectSlotsNodeGen.inline(InlineTarget.create(GetObjectSlotsNode.class, PyObjectIsTrueNodeGenericNodeGen.STATE_0_PyObjectIsTrueNodeGeneric_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTpSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTpSlotsNode__field2_", Object.class)));
        /**
         * The boolean-slot caller takes bits 25 to 28 and three Node children.
         */
        private static final CallSlotNbBoolNode INLINED_CALL_BOOL_NODE_ = CallSlotNbBoolNodeGen.inline(InlineTarget.create(CallSlotNbBoolNode.class, PyObjectIsTrueNodeGenericNodeGen.STATE_0_PyObjectIsTrueNodeGeneric_UPDATER.subUpdater(25, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBoolNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBoolNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBoolNode__field3_", Node.class)));
        /**
         * The branch profile needs one bit, at position 29.
         */
        private static final InlinedBranchProfile INLINED_LEN_LOOKUP_BRANCH_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, PyObjectIsTrueNodeGenericNodeGen.STATE_0_PyObjectIsTrueNodeGeneric_UPDATER.subUpdater(29, 1)));
        /**
         * The condition profile takes the last two bits, 30 and 31.
         */
        private static final InlinedConditionProfile INLINED_HAS_LEN_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, PyObjectIsTrueNodeGenericNodeGen.STATE_0_PyObjectIsTrueNodeGeneric_UPDATER.subUpdater(30, 2)));
        /**
         * The length-slot caller uses bits 0 to 5 of state_1_ and five Node children.
         */
        private static final CallSlotLenNode INLINED_CALL_LEN_NODE_ = CallSlotLenNodeGen.inline(InlineTarget.create(CallSlotLenNode.class, PyObjectIsTrueNodeGenericNodeGen.STATE_1_PyObjectIsTrueNodeGeneric_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenNode__field5_", Node.class)));
        /**
         * Shared stateless generic instance used by the outer Uncached variant.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @Child @UnsafeAccessedField private Node getTpSlotsNode__field1_;
        /**
         * Typed Object and not a Node child, so it is not adopted into the tree. Being
         * CompilationFinal, compiled code treats its value as a constant.
         */
        @CompilationFinal @UnsafeAccessedField private Object getTpSlotsNode__field2_;
        @Child @UnsafeAccessedField private Node callBoolNode__field1_;
        @Child @UnsafeAccessedField private Node callBoolNode__field2_;
        @Child @UnsafeAccessedField private Node callBoolNode__field3_;
        @Child @UnsafeAccessedField private Node callLenNode__field1_;
        @Child @UnsafeAccessedField private Node callLenNode__field2_;
        @Child @UnsafeAccessedField private Node callLenNode__field3_;
        @Child @UnsafeAccessedField private Node callLenNode__field4_;
        @Child @UnsafeAccessedField private Node callLenNode__field5_;

        private PyObjectIsTrueNodeGenericNodeGen() {
        }

        /**
         * The frame must be a VirtualFrame or null; any other Frame would fail the cast.
         */
        @Override
        protected Object executeObject(Frame frameValue, Object objectValue) {
            Node inliningTarget = this;
            // All helper state is held in this node's fields, so passing this as the inlining
            // target is what ties the static helpers to this instance.
            return PyObjectIsTrueNodeGeneric.doIt((VirtualFrame) frameValue, objectValue, inliningTarget, INLINED_GET_TP_SLOTS_NODE_, INLINED_CALL_BOOL_NODE_, INLINED_LEN_LOOKUP_BRANCH_, INLINED_HAS_LEN_PROFILE_, INLINED_CALL_LEN_NODE_);
        }

        /**
         * Boolean-returning entry; it makes the same doIt call as executeObject.
         */
        @Override
        public boolean execute(Frame frameValue, Object objectValue) {
            Node inliningTarget = this;
            return PyObjectIsTrueNodeGeneric.doIt((VirtualFrame) frameValue, objectValue, inliningTarget, INLINED_GET_TP_SLOTS_NODE_, INLINED_CALL_BOOL_NODE_, INLINED_LEN_LOOKUP_BRANCH_, INLINED_HAS_LEN_PROFILE_, INLINED_CALL_LEN_NODE_);
        }

        /**
         * Returns a fresh generic node with all state bits zero.
         */
        @NeverDefault
        public static PyObjectIsTrueNodeGeneric create() {
            return new PyObjectIsTrueNodeGenericNodeGen();
        }

        /**
         * Returns the shared stateless generic instance.
         */
        @NeverDefault
        public static PyObjectIsTrueNodeGeneric getUncached() {
            return UNCACHED;
        }

        /**
         * Stateless generic variant: it passes the uncached form of each helper to doIt, and
         * passes this as the target, which those helpers do not store state in.
         */
        @GeneratedBy(PyObjectIsTrueNodeGeneric.class)
        @DenyReplace
        private static final class Uncached extends PyObjectIsTrueNodeGeneric implements UnadoptableNode {

            @Override
            protected Object executeObject(Frame frameValue, Object objectValue) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Each helper is fetched through its getUncached method on every call, instead of
                // being held in a field.
                return PyObjectIsTrueNodeGeneric.doIt((VirtualFrame) frameValue, objectValue, this, GetObjectSlotsNodeGen.getUncached(), CallSlotNbBoolNodeGen.getUncached(), InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), CallSlotLenNodeGen.getUncached());
            }

            @Override
            public boolean execute(Frame frameValue, Object objectValue) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return PyObjectIsTrueNodeGeneric.doIt((VirtualFrame) frameValue, objectValue, this, GetObjectSlotsNodeGen.getUncached(), CallSlotNbBoolNodeGen.getUncached(), InlinedBranchProfile.getUncached(), InlinedConditionProfile.getUncached(), CallSlotLenNodeGen.getUncached());
            }
        }
    }
}
