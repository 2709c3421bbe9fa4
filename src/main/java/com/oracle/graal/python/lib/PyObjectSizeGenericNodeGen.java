/*
 * Computes an object's length as an int by calling PyObjectSizeGenericNode.doIt with three helper
 * nodes: a type-slots lookup, a len-slot call and a lazy raiser. The node has no specializations
 * of its own. Its only mutable state is the one int state_0_ plus the reference fields that the
 * three helpers are inlined into. An uncached form passes uncached versions of the same helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PyObjectSizeGenericNode.class)
@SuppressWarnings("unused")
final class PyObjectSizeGenericNodeGen extends PyObjectSizeGenericNode {

    /**
     * Splits state_0_ three ways: bits 0 to 24 for the slots lookup, 25 to 30 for the len call and
     * 31 for the raiser, which uses all 32 bits.
     */
    private static final InlineSupport.StateField STATE_0_PyObjectSizeGenericNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The slots lookup also gets a child field and a compilation-final Object field for its cached
     * data.
     */
    private static final TpSlots.GetObjectSlotsNode INLINED_GET_TP_SLOTS_NODE_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, PyObjectSizeGenericNodeGen.STATE_0_PyObjectSizeGenericNode_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTpSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTpSlotsNode__field2_", Object.class)));
    /**
     * The len-slot call node is given five child fields of its own.
     */
    private static final TpSlotLen.CallSlotLenNode INLINED_CALL_SLOT_LEN_NODE_ = TpSlotLenFactory.CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotLen.CallSlotLenNode.class, PyObjectSizeGenericNodeGen.STATE_0_PyObjectSizeGenericNode_UPDATER.subUpdater(25, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLenNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLenNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLenNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSlotLenNode__field5_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PyObjectSizeGenericNodeGen.STATE_0_PyObjectSizeGenericNode_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * These fields are read and written only through the static inlined helpers above, never
     * directly by this class.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Child @InlineSupport.UnsafeAccessedField private Node getTpSlotsNode__field1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getTpSlotsNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlotLenNode__field1_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlotLenNode__field2_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlotLenNode__field3_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlotLenNode__field4_;
    @Child @InlineSupport.UnsafeAccessedField private Node callSlotLenNode__field5_;
    @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

    private PyObjectSizeGenericNodeGen() {
    }

    /**
     * Passes this node as the inlining target, so the static helpers keep their state in this
     * node's fields.
     */
    @Override
    int execute(Frame frame, Object object) {
        Node inliningTarget = this;
        return PyObjectSizeGenericNode.doIt((VirtualFrame) frame, object, inliningTarget, INLINED_GET_TP_SLOTS_NODE_, INLINED_CALL_SLOT_LEN_NODE_, INLINED_RAISE_NODE_);
    }

    @NeverDefault
    public static PyObjectSizeGenericNode create() {
        // Each new node starts with every state bit and reference field empty.
        return new PyObjectSizeGenericNodeGen();
    }

    @NeverDefault
    public static PyObjectSizeGenericNode getUncached() {
        return UNCACHED;
    }

    /**
     * Shared by all callers. It passes uncached helpers, so it has no fields to fill in.
     */
    @GeneratedBy(PyObjectSizeGenericNode.class)
    @SuppressWarnings("unused")
    @DenyReplace
    private static final class Uncached extends PyObjectSizeGenericNode implements UnadoptableNode {

        @Override
        int execute(Frame frame, Object object) {
            // Stops compilation here, so this path runs only in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return PyObjectSizeGenericNode.doIt((VirtualFrame) frame, object, this, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotLenFactory.CallSlotLenNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
        }
    }
}
