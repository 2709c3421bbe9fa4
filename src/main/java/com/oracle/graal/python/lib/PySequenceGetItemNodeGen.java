/*
 * Reads the item at an int index from any object by calling doGeneric, passing five inlined
 * helpers: an object-slots lookup, a condition profile, callers for a length slot and an item
 * slot, and a lazy raise node. There is a single path with no guards, so execute never specializes
 * or falls back. The helpers' state is packed into two ints: state_0_ holds the slots lookup, the
 * profile and the item-slot caller, and state_1_ holds the length-slot caller and the raise node.
 * Uncached makes the same call with uncached helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFunFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PySequenceGetItemNode.class)
public final class PySequenceGetItemNodeGen extends PySequenceGetItemNode {

    /**
     * Two state words are needed because the slots lookup, the profile and the item-slot caller
     * together use all 32 bits of state_0_ (25 + 2 + 5).
     */
    private static final InlineSupport.StateField STATE_0_PySequenceGetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_PySequenceGetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * The slots lookup gets bits 0 to 24 of state_0_, plus a Node field and an Object field.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, STATE_0_PySequenceGetItemNode_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSlotsNode__field2_", Object.class)));
    /**
     * The profile needs only bits 25 and 26 to record which branch outcomes it has seen.
     */
    private static final InlinedConditionProfile INLINED_NEGATIVE_INDEX_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PySequenceGetItemNode_UPDATER.subUpdater(25, 2)));
    /**
     * The length-slot caller gets bits 0 to 5 of state_1_ and the five node fields
     * callLenSlot__field1_ through field5_.
     */
    private static final TpSlotLen.CallSlotLenNode INLINED_CALL_LEN_SLOT_ = TpSlotLenFactory.CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotLen.CallSlotLenNode.class, STATE_1_PySequenceGetItemNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenSlot__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenSlot__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenSlot__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenSlot__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callLenSlot__field5_", Node.class)));
    /**
     * Bits 27 to 31 fill the rest of state_0_, which is why the length caller and the raise node
     * go in state_1_.
     */
    private static final TpSlotSizeArgFun.CallSlotSizeArgFun INLINED_CALL_SQ_ITEM_ = TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotSizeArgFun.CallSlotSizeArgFun.class, STATE_0_PySequenceGetItemNode_UPDATER.subUpdater(27, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSqItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSqItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSqItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSqItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSqItem__field5_", Node.class)));
    /**
     * Bit 6 of state_1_, after the length caller's six bits.
     */
    private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_1_PySequenceGetItemNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Neither word carries path bits as in the delete node; every bit belongs to an inlined
     * helper, and 0 means none has recorded anything yet.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    @Child @UnsafeAccessedField private Node getSlotsNode__field1_;
    @CompilationFinal @UnsafeAccessedField private Object getSlotsNode__field2_;
    @Child @UnsafeAccessedField private Node callLenSlot__field1_;
    @Child @UnsafeAccessedField private Node callLenSlot__field2_;
    @Child @UnsafeAccessedField private Node callLenSlot__field3_;
    @Child @UnsafeAccessedField private Node callLenSlot__field4_;
    @Child @UnsafeAccessedField private Node callLenSlot__field5_;
    @Child @UnsafeAccessedField private Node callSqItem__field1_;
    @Child @UnsafeAccessedField private Node callSqItem__field2_;
    @Child @UnsafeAccessedField private Node callSqItem__field3_;
    @Child @UnsafeAccessedField private Node callSqItem__field4_;
    @Child @UnsafeAccessedField private Node callSqItem__field5_;
    @Child @UnsafeAccessedField private Node raiseNode__field1_;

    private PySequenceGetItemNodeGen() {
    }

    @Override
    public Object execute(Frame frame, Object arg0, int arg1) {
        // Passing this tells each inlined helper that its state lives in this node's fields.
        Node inliningTarget = this;
        return PySequenceGetItemNode.doGeneric(frame, arg0, arg1, inliningTarget, INLINED_GET_SLOTS_NODE_, INLINED_NEGATIVE_INDEX_PROFILE_, INLINED_CALL_LEN_SLOT_, INLINED_CALL_SQ_ITEM_, INLINED_RAISE_NODE_);
    }

    @NeverDefault
    public static PySequenceGetItemNode create() {
        // Each cached instance starts with both state words at 0.
        return new PySequenceGetItemNodeGen();
    }

    @NeverDefault
    public static PySequenceGetItemNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(PySequenceGetItemNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceGetItemNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Object arg0, int arg1) {
            // No state is kept, so the call goes back to the interpreter, and each helper comes
            // from its uncached singleton, with this as the target.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return PySequenceGetItemNode.doGeneric(frame, arg0, arg1, this, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), InlinedConditionProfile.getUncached(), TpSlotLenFactory.CallSlotLenNodeGen.getUncached(), TpSlotSizeArgFunFactory.CallSlotSizeArgFunNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
        }
    }
}
