/*
 * Implements cached specialization dispatch, in the Truffle DSL style, for the binary
 * number-protocol nodes declared in LookupAndCallNbNumbersBinaryNode. Each node keeps an int of
 * state bits that records which specializations are active. A fast path tests those bits and the
 * guards, then calls the matching specialization method. On a miss it deoptimizes and runs
 * executeAndSpecialize, which builds a data node holding the child nodes, publishes it behind a
 * store fence and sets the bit. The add, multiply and generic binary-op nodes each hand their
 * cached BinaryOp1Node and Slot1BINFULLNode on to their specialization, and those nodes dispatch
 * through an inlined DispatchSpecialMethodSlotNode.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.GetMethodsFlagsNode;
import com.oracle.graal.python.lib.GetMethodsFlagsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.util.Supplier;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the specializing node classes, one per abstract node in LookupAndCallNbNumbersBinaryNode.
 * The create and inline factory methods are the only way callers obtain instances, because every
 * constructor is private.
 */
@GeneratedBy(LookupAndCallNbNumbersBinaryNode.class)
final class LookupAndCallNbNumbersBinaryNodeFactory {

    /**
     * Picks one of four specializations from two long flag words (arg4Value for the left side,
     * arg5Value for the right) and the slot in arg2Value. The four guards are mutually exclusive.
     * The v and w cases differ on which side canDoOp holds. fullSlots and full both need canDoOp
     * on both sides and split on whether either flag word is SLOT1BINFULL. Several specializations
     * can be active at once, one per flag shape seen.
     */
    @GeneratedBy(LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.class)
    protected static final class BinaryOp1NodeGen extends LookupAndCallNbNumbersBinaryNode.BinaryOp1Node {

        /**
         * Each StateField is built from the owning data class's lookup_, so the inlined profiles
         * and nodes below can read and write bit ranges of that class's private int fields. The
         * reads and writes happen on the data-node instance passed as the inlining target.
         */
        private static final InlineSupport.StateField BINARY_OP1V_ONLY_SLOT__BINARY_OP1_NODE_BINARY_OP1V_ONLY_SLOT_STATE_0_UPDATER = InlineSupport.StateField.create(BinaryOp1vOnlySlotData.lookup_(), "binaryOp1vOnlySlot_state_0_");
        private static final InlineSupport.StateField BINARY_OP1W_ONLY_SLOT__BINARY_OP1_NODE_BINARY_OP1W_ONLY_SLOT_STATE_0_UPDATER = InlineSupport.StateField.create(BinaryOp1wOnlySlotData.lookup_(), "binaryOp1wOnlySlot_state_0_");
        private static final InlineSupport.StateField BINARY_OP1FULL_SLOTS__BINARY_OP1_NODE_BINARY_OP1FULL_SLOTS_STATE_0_UPDATER = InlineSupport.StateField.create(BinaryOp1fullSlotsData.lookup_(), "binaryOp1fullSlots_state_0_");
        private static final InlineSupport.StateField BINARY_OP1FULL_SLOTS__BINARY_OP1_NODE_BINARY_OP1FULL_SLOTS_STATE_1_UPDATER = InlineSupport.StateField.create(BinaryOp1fullSlotsData.lookup_(), "binaryOp1fullSlots_state_1_");
        private static final InlineSupport.StateField BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_0_UPDATER = InlineSupport.StateField.create(BinaryOp1fullData.lookup_(), "binaryOp1full_state_0_");
        private static final InlineSupport.StateField BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_1_UPDATER = InlineSupport.StateField.create(BinaryOp1fullData.lookup_(), "binaryOp1full_state_1_");

        /**
         * The condition profile for the v-only case takes bits 0 and 1 of
         * binaryOp1vOnlySlot_state_0_. A condition profile needs two bits, one for each outcome
         * seen.
         */
        private static final InlinedConditionProfile INLINED_BINARY_OP1V_ONLY_SLOT_P1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1V_ONLY_SLOT__BINARY_OP1_NODE_BINARY_OP1V_ONLY_SLOT_STATE_0_UPDATER.subUpdater(0, 2)));
        /**
         * The inlined dispatch node takes 12 bits starting at bit 2 (bits 2 to 13) plus the four
         * Node reference fields of BinaryOp1vOnlySlotData. This matches the 12 bits and four
         * references that DispatchSpecialMethodSlotNodeGen.inline declares as required fields.
         */
        private static final LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode INLINED_BINARY_OP1V_ONLY_SLOT_DISPATCH_NODE_ = DispatchSpecialMethodSlotNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.class, BINARY_OP1V_ONLY_SLOT__BINARY_OP1_NODE_BINARY_OP1V_ONLY_SLOT_STATE_0_UPDATER.subUpdater(2, 12), InlineSupport.ReferenceField.create(BinaryOp1vOnlySlotData.lookup_(), "binaryOp1vOnlySlot_dispatchNode__field1_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1vOnlySlotData.lookup_(), "binaryOp1vOnlySlot_dispatchNode__field2_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1vOnlySlotData.lookup_(), "binaryOp1vOnlySlot_dispatchNode__field3_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1vOnlySlotData.lookup_(), "binaryOp1vOnlySlot_dispatchNode__field4_", Node.class)));
        /**
         * The w-only case uses the same layout as v-only: profile in bits 0 to 1 and dispatch in
         * bits 2 to 13 of its own state int, which lives in BinaryOp1wOnlySlotData.
         */
        private static final InlinedConditionProfile INLINED_BINARY_OP1W_ONLY_SLOT_P2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1W_ONLY_SLOT__BINARY_OP1_NODE_BINARY_OP1W_ONLY_SLOT_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode INLINED_BINARY_OP1W_ONLY_SLOT_DISPATCH_NODE_ = DispatchSpecialMethodSlotNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.class, BINARY_OP1W_ONLY_SLOT__BINARY_OP1_NODE_BINARY_OP1W_ONLY_SLOT_STATE_0_UPDATER.subUpdater(2, 12), InlineSupport.ReferenceField.create(BinaryOp1wOnlySlotData.lookup_(), "binaryOp1wOnlySlot_dispatchNode__field1_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1wOnlySlotData.lookup_(), "binaryOp1wOnlySlot_dispatchNode__field2_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1wOnlySlotData.lookup_(), "binaryOp1wOnlySlot_dispatchNode__field3_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1wOnlySlotData.lookup_(), "binaryOp1wOnlySlot_dispatchNode__field4_", Node.class)));
        /**
         * Layout of binaryOp1fullSlots_state_0_: profiles P1 to P4 take two bits each (bits 0 to
         * 7), AreSameCallables takes bits 8 to 15, and IsSameTypeNode takes bits 16 to 21. That is
         * 22 bits in all.
         */
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_SLOTS_P1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL_SLOTS__BINARY_OP1_NODE_BINARY_OP1FULL_SLOTS_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_SLOTS_P2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL_SLOTS__BINARY_OP1_NODE_BINARY_OP1FULL_SLOTS_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_SLOTS_P3_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL_SLOTS__BINARY_OP1_NODE_BINARY_OP1FULL_SLOTS_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_SLOTS_P4_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL_SLOTS__BINARY_OP1_NODE_BINARY_OP1FULL_SLOTS_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final LookupAndCallBinaryNode.AreSameCallables INLINED_BINARY_OP1FULL_SLOTS_ARE_SAME_CALLABLES_ = LookupAndCallBinaryNodeFactory.AreSameCallablesNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallBinaryNode.AreSameCallables.class, BINARY_OP1FULL_SLOTS__BINARY_OP1_NODE_BINARY_OP1FULL_SLOTS_STATE_0_UPDATER.subUpdater(8, 8)));
        private static final TypeNodes.IsSameTypeNode INLINED_BINARY_OP1FULL_SLOTS_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, BINARY_OP1FULL_SLOTS__BINARY_OP1_NODE_BINARY_OP1FULL_SLOTS_STATE_0_UPDATER.subUpdater(16, 6), InlineSupport.ReferenceField.create(BinaryOp1fullSlotsData.lookup_(), "binaryOp1fullSlots_isSameTypeNode__field1_", Node.class)));
        /**
         * The 12-bit dispatch state goes into the second int, binaryOp1fullSlots_state_1_. Adding
         * it to the 22 bits already used in the first int would need 34 bits, more than an int
         * holds.
         */
        private static final LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode INLINED_BINARY_OP1FULL_SLOTS_DISPATCH_NODE_ = DispatchSpecialMethodSlotNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.class, BINARY_OP1FULL_SLOTS__BINARY_OP1_NODE_BINARY_OP1FULL_SLOTS_STATE_1_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(BinaryOp1fullSlotsData.lookup_(), "binaryOp1fullSlots_dispatchNode__field1_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1fullSlotsData.lookup_(), "binaryOp1fullSlots_dispatchNode__field2_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1fullSlotsData.lookup_(), "binaryOp1fullSlots_dispatchNode__field3_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1fullSlotsData.lookup_(), "binaryOp1fullSlots_dispatchNode__field4_", Node.class)));
        /**
         * Layout of binaryOp1full_state_0_: eight two-bit profiles fill bits 0 to 15,
         * AreSameCallables bits 16 to 23 and IsSameTypeNode bits 24 to 29, which uses 30 of 32
         * bits. The dispatch node therefore also moves to state_1.
         */
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_P1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_P2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_P3_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_P4_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_P5_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_P6_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_P7_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_0_UPDATER.subUpdater(12, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP1FULL_P8_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_0_UPDATER.subUpdater(14, 2)));
        private static final LookupAndCallBinaryNode.AreSameCallables INLINED_BINARY_OP1FULL_ARE_SAME_CALLABLES_ = LookupAndCallBinaryNodeFactory.AreSameCallablesNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallBinaryNode.AreSameCallables.class, BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_0_UPDATER.subUpdater(16, 8)));
        private static final TypeNodes.IsSameTypeNode INLINED_BINARY_OP1FULL_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_0_UPDATER.subUpdater(24, 6), InlineSupport.ReferenceField.create(BinaryOp1fullData.lookup_(), "binaryOp1full_isSameTypeNode__field1_", Node.class)));
        private static final LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode INLINED_BINARY_OP1FULL_DISPATCH_NODE_ = DispatchSpecialMethodSlotNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.class, BINARY_OP1FULL__BINARY_OP1_NODE_BINARY_OP1FULL_STATE_1_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(BinaryOp1fullData.lookup_(), "binaryOp1full_dispatchNode__field1_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1fullData.lookup_(), "binaryOp1full_dispatchNode__field2_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1fullData.lookup_(), "binaryOp1full_dispatchNode__field3_", Node.class), InlineSupport.ReferenceField.create(BinaryOp1fullData.lookup_(), "binaryOp1full_dispatchNode__field4_", Node.class)));

        /**
         * Bits 0 to 3 mark the active specializations in this order: v-only, w-only, fullSlots,
         * full. The value 0 means nothing has been specialized yet. The field is
         * compilation-final, so compiled code treats it as a constant until it is invalidated.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * One method-slot lookup node shared by all four specializations. It is created from the
         * slot argument by whichever specialization runs first, and later specializations reuse
         * it.
         */
        @Node.Child private LookupSpecialMethodSlotNode opSlot;
        /**
         * Each cache field holds the data node of one specialization and is non-null only after
         * that specialization has been installed. The data node carries the inlined state and
         * references for that case.
         */
        @Node.Child private BinaryOp1NodeGen.BinaryOp1vOnlySlotData binaryOp1vOnlySlot_cache;
        @Node.Child private BinaryOp1NodeGen.BinaryOp1wOnlySlotData binaryOp1wOnlySlot_cache;
        @Node.Child private BinaryOp1NodeGen.BinaryOp1fullSlotsData binaryOp1fullSlots_cache;
        @Node.Child private BinaryOp1NodeGen.BinaryOp1fullData binaryOp1full_cache;

        private BinaryOp1NodeGen() {
        }

        /**
         * Tests the active specializations in a fixed order and calls the first whose bit is set,
         * whose data node exists and whose guard holds for the current flag words. Any other
         * combination falls through to specialization.
         */
        @Override
        Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, SpecialMethodSlot arg2Value, SpecialMethodSlot arg3Value, long arg4Value, long arg5Value, Object arg6Value, Object arg7Value) {
            // The state is read into a local once, so all the checks below see a single consistent
            // value even if another thread updates the field in the meantime.
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active binaryOp1vOnlySlot */) {
                    BinaryOp1vOnlySlotData s0_ = binaryOp1vOnlySlot_cache;
                    // The v-only guard: the left flag word is not SLOT1BINFULL, and canDoOp
                    // accepts the slot for the left side but not for the right.
                    if (s0_ != null
                                    && !LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg4Value)
                                    && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg4Value)
                                    && !LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg5Value)) {
                        LookupSpecialMethodSlotNode opSlot__ = this.opSlot;
                        // opSlot is read from the field again and checked for null. The
                        // specialization is taken only once the shared lookup node has been
                        // stored.
                        if (opSlot__ != null) {
                            // The data node serves as the inlining target, so the inlined profile
                            // and dispatch node keep their state in that node's fields.
                            Node node__ = (s0_);
                            return binaryOp1vOnlySlot(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, node__, BinaryOp1NodeGen.INLINED_BINARY_OP1V_ONLY_SLOT_P1_, opSlot__, BinaryOp1NodeGen.INLINED_BINARY_OP1V_ONLY_SLOT_DISPATCH_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active binaryOp1wOnlySlot */) {
                    BinaryOp1wOnlySlotData s1_ = binaryOp1wOnlySlot_cache;
                    // The mirror of the v-only guard: only the right side passes canDoOp, and the
                    // right flag word must not be SLOT1BINFULL.
                    if (s1_ != null
                                    && !LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg5Value)
                                    && !LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg4Value)
                                    && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg5Value)) {
                        LookupSpecialMethodSlotNode opSlot__1 = this.opSlot;
                        if (opSlot__1 != null) {
                            Node node__1 = (s1_);
                            return binaryOp1wOnlySlot(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, node__1, BinaryOp1NodeGen.INLINED_BINARY_OP1W_ONLY_SLOT_P2_, opSlot__1, BinaryOp1NodeGen.INLINED_BINARY_OP1W_ONLY_SLOT_DISPATCH_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active binaryOp1fullSlots */) {
                    BinaryOp1fullSlotsData s2_ = binaryOp1fullSlots_cache;
                    // Both sides pass canDoOp and neither flag word is SLOT1BINFULL. This case
                    // also passes the data node's own IsSubtypeNode child, stored in isSubtype_.
                    if (s2_ != null
                                    && !LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg4Value)
                                    && !LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg5Value)
                                    && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg4Value)
                                    && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg5Value)) {
                        LookupSpecialMethodSlotNode opSlot__2 = this.opSlot;
                        if (opSlot__2 != null) {
                            Node node__2 = (s2_);
                            return binaryOp1fullSlots(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, node__2, opSlot__2, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_SLOTS_P1_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_SLOTS_P2_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_SLOTS_P3_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_SLOTS_P4_, s2_.isSubtype_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_SLOTS_ARE_SAME_CALLABLES_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_SLOTS_IS_SAME_TYPE_NODE_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_SLOTS_DISPATCH_NODE_);
                        }
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active binaryOp1full */) {
                    BinaryOp1fullData s3_ = binaryOp1full_cache;
                    // Exactly one flag word is SLOT1BINFULL, since isBothSLOT1BINFULL excludes
                    // both and the disjunction excludes neither. Both sides must also pass
                    // canDoOp. This is the only BinaryOp1 case that hands on a Slot1BINFULLNode
                    // child.
                    if (s3_ != null
                                    && !LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isBothSLOT1BINFULL(arg4Value, arg5Value)
                                    && (LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg4Value) || LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg5Value))
                                    && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg4Value)
                                    && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg5Value)) {
                        LookupSpecialMethodSlotNode opSlot__3 = this.opSlot;
                        if (opSlot__3 != null) {
                            Node node__3 = (s3_);
                            return binaryOp1full(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, node__3, opSlot__3, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_P1_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_P2_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_P3_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_P4_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_P5_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_P6_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_P7_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_P8_, s3_.isSubtype_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_ARE_SAME_CALLABLES_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_IS_SAME_TYPE_NODE_, s3_.slot1BINFULLNode_, BinaryOp1NodeGen.INLINED_BINARY_OP1FULL_DISPATCH_NODE_);
                        }
                    }
                }
            }
            // Specializing writes compilation-final fields. Control therefore moves to the
            // interpreter, and compiled code that assumed the old state is discarded before the
            // change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value);
        }

        /**
         * Re-evaluates the same four guards in the same order, installs the first that matches and
         * runs it. Example: canDoOp holds for the left flags only and the left word is not
         * SLOT1BINFULL, so the v-only case is installed, bit 0b1 is set, and later calls take the
         * fast path.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, SpecialMethodSlot arg2Value, SpecialMethodSlot arg3Value, long arg4Value, long arg5Value, Object arg6Value, Object arg7Value) {
            int state_0 = state_0_;
            Node node__ = null;
            if (!LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg4Value)
                            && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg4Value)
                            && !LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg5Value)) {
                // The data node is inserted as a child of this node before it is filled, so the
                // nodes adopted beneath it join the tree with the correct parent.
                BinaryOp1vOnlySlotData s0_ = insert(new BinaryOp1vOnlySlotData());
                node__ = (s0_);
                LookupSpecialMethodSlotNode opSlot_shared = this.opSlot;
                LookupSpecialMethodSlotNode opSlot__ = null;
                // The shared opSlot is reused when an earlier specialization already created it.
                // Otherwise a new lookup node is made for the slot in arg2Value.
                if (opSlot_shared != null) {
                    opSlot__ = opSlot_shared;
                } else {
                    opSlot__ = s0_.insert((LookupSpecialMethodSlotNode.create(arg2Value)));
                    // A null from the creator is rejected. A null shared field is what marks the
                    // node as not yet created, so storing null would make every later call try to
                    // create it again.
                    if (opSlot__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The field is written only while it is still null, so the first lookup node
                // stored stays shared by all four specializations.
                if (this.opSlot == null) {
                    this.opSlot = (opSlot__);
                }
                // The fence orders the initialization writes above before the write that publishes
                // the cache field. A thread that sees the non-null cache then also sees its filled
                // fields.
                VarHandle.storeStoreFence();
                this.binaryOp1vOnlySlot_cache = s0_;
                // The state is updated after the cache is published. The fast path tests the bit
                // and then the cache for null, so it never uses a half-built specialization.
                state_0 = state_0 | 0b1 /* add-active binaryOp1vOnlySlot */;
                state_0_ = state_0;
                return binaryOp1vOnlySlot(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, node__, INLINED_BINARY_OP1V_ONLY_SLOT_P1_, opSlot__, INLINED_BINARY_OP1V_ONLY_SLOT_DISPATCH_NODE_);
            }
            Node node__1 = null;
            // Same install steps as the v-only case, with the guard mirrored to the right side and
            // bit 0b10.
            if (!LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg5Value)
                            && !LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg4Value)
                            && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg5Value)) {
                BinaryOp1wOnlySlotData s1_ = insert(new BinaryOp1wOnlySlotData());
                node__1 = (s1_);
                LookupSpecialMethodSlotNode opSlot_1_shared = this.opSlot;
                LookupSpecialMethodSlotNode opSlot__1 = null;
                if (opSlot_1_shared != null) {
                    opSlot__1 = opSlot_1_shared;
                } else {
                    opSlot__1 = s1_.insert((LookupSpecialMethodSlotNode.create(arg2Value)));
                    if (opSlot__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.opSlot == null) {
                    this.opSlot = (opSlot__1);
                }
                VarHandle.storeStoreFence();
                this.binaryOp1wOnlySlot_cache = s1_;
                state_0 = state_0 | 0b10 /* add-active binaryOp1wOnlySlot */;
                state_0_ = state_0;
                return binaryOp1wOnlySlot(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, node__1, INLINED_BINARY_OP1W_ONLY_SLOT_P2_, opSlot__1, INLINED_BINARY_OP1W_ONLY_SLOT_DISPATCH_NODE_);
            }
            Node node__2 = null;
            // The fullSlots case also creates an IsSubtypeNode for the data node. The
            // requireNonNull check guards a cache that must never hold null.
            if (!LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg4Value)
                            && !LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg5Value)
                            && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg4Value)
                            && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg5Value)) {
                BinaryOp1fullSlotsData s2_ = insert(new BinaryOp1fullSlotsData());
                node__2 = (s2_);
                LookupSpecialMethodSlotNode opSlot_2_shared = this.opSlot;
                LookupSpecialMethodSlotNode opSlot__2 = null;
                if (opSlot_2_shared != null) {
                    opSlot__2 = opSlot_2_shared;
                } else {
                    opSlot__2 = s2_.insert((LookupSpecialMethodSlotNode.create(arg2Value)));
                    if (opSlot__2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.opSlot == null) {
                    this.opSlot = (opSlot__2);
                }
                // The subtype node is inserted under the data node and then stored in its
                // isSubtype_ field before the fence, so it is visible once the cache is published.
                IsSubtypeNode isSubtype__ = s2_.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtype__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.isSubtype_ = (isSubtype__);
                VarHandle.storeStoreFence();
                this.binaryOp1fullSlots_cache = s2_;
                state_0 = state_0 | 0b100 /* add-active binaryOp1fullSlots */;
                state_0_ = state_0;
                return binaryOp1fullSlots(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, node__2, opSlot__2, INLINED_BINARY_OP1FULL_SLOTS_P1_, INLINED_BINARY_OP1FULL_SLOTS_P2_, INLINED_BINARY_OP1FULL_SLOTS_P3_, INLINED_BINARY_OP1FULL_SLOTS_P4_, isSubtype__, INLINED_BINARY_OP1FULL_SLOTS_ARE_SAME_CALLABLES_, INLINED_BINARY_OP1FULL_SLOTS_IS_SAME_TYPE_NODE_, INLINED_BINARY_OP1FULL_SLOTS_DISPATCH_NODE_);
            }
            Node node__3 = null;
            // The full case creates both an IsSubtypeNode and a Slot1BINFULLNode child under its
            // data node, then publishes it and sets bit 0b1000.
            if (!LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isBothSLOT1BINFULL(arg4Value, arg5Value)
                            && (LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg4Value) || LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.isSLOT1BINFULL(arg5Value))
                            && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg4Value)
                            && LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.canDoOp(arg2Value, arg5Value)) {
                BinaryOp1fullData s3_ = insert(new BinaryOp1fullData());
                node__3 = (s3_);
                LookupSpecialMethodSlotNode opSlot_3_shared = this.opSlot;
                LookupSpecialMethodSlotNode opSlot__3 = null;
                if (opSlot_3_shared != null) {
                    opSlot__3 = opSlot_3_shared;
                } else {
                    opSlot__3 = s3_.insert((LookupSpecialMethodSlotNode.create(arg2Value)));
                    if (opSlot__3 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.opSlot == null) {
                    this.opSlot = (opSlot__3);
                }
                IsSubtypeNode isSubtype__1 = s3_.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtype__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.isSubtype_ = (isSubtype__1);
                // The Slot1BINFULLNode is created here, per data node, and is not shared. It
                // handles the side whose flag word is SLOT1BINFULL.
                LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode__ = s3_.insert(Slot1BINFULLNodeGen.create());
                Objects.requireNonNull(slot1BINFULLNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.slot1BINFULLNode_ = (slot1BINFULLNode__);
                VarHandle.storeStoreFence();
                this.binaryOp1full_cache = s3_;
                state_0 = state_0 | 0b1000 /* add-active binaryOp1full */;
                state_0_ = state_0;
                return binaryOp1full(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, node__3, opSlot__3, INLINED_BINARY_OP1FULL_P1_, INLINED_BINARY_OP1FULL_P2_, INLINED_BINARY_OP1FULL_P3_, INLINED_BINARY_OP1FULL_P4_, INLINED_BINARY_OP1FULL_P5_, INLINED_BINARY_OP1FULL_P6_, INLINED_BINARY_OP1FULL_P7_, INLINED_BINARY_OP1FULL_P8_, isSubtype__1, INLINED_BINARY_OP1FULL_ARE_SAME_CALLABLES_, INLINED_BINARY_OP1FULL_IS_SAME_TYPE_NODE_, slot1BINFULLNode__, INLINED_BINARY_OP1FULL_DISPATCH_NODE_);
            }
            // No guard matched. Examples: neither side passes canDoOp, both flag words are
            // SLOT1BINFULL, or the only side passing canDoOp is itself SLOT1BINFULL. The exception
            // carries all eight arguments.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value);
        }

        /**
         * Returns a fresh node with no active specializations. The first execute call goes through
         * executeAndSpecialize.
         */
        @NeverDefault
        public static LookupAndCallNbNumbersBinaryNode.BinaryOp1Node create() {
            return new BinaryOp1NodeGen();
        }

        /**
         * Per-node storage for the full case. The two state ints and the reference fields are
         * accessed only through the StateField and ReferenceField handles declared in
         * BinaryOp1NodeGen, never read directly.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.class)
        @DenyReplace
        private static final class BinaryOp1fullData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int binaryOp1full_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int binaryOp1full_state_1_;
            @Node.Child IsSubtypeNode isSubtype_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1full_isSameTypeNode__field1_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1full_dispatchNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1full_dispatchNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1full_dispatchNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1full_dispatchNode__field4_;

            BinaryOp1fullData() {
            }

            /**
             * Gives the outer class a lookup with private access to this class, which is needed to
             * build field handles on its private state and reference fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Storage for the fullSlots case. It has the same shape as the full case's storage but
         * lacks a Slot1BINFULLNode child and has fewer profile bits in its first state int.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.class)
        @DenyReplace
        private static final class BinaryOp1fullSlotsData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int binaryOp1fullSlots_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int binaryOp1fullSlots_state_1_;
            @Node.Child IsSubtypeNode isSubtype_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1fullSlots_isSameTypeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1fullSlots_dispatchNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1fullSlots_dispatchNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1fullSlots_dispatchNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1fullSlots_dispatchNode__field4_;

            BinaryOp1fullSlotsData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Storage for the w-only case: one state int for the profile and dispatch bits, and the
         * four references the inlined dispatch node needs.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.class)
        @DenyReplace
        private static final class BinaryOp1wOnlySlotData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int binaryOp1wOnlySlot_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1wOnlySlot_dispatchNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1wOnlySlot_dispatchNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1wOnlySlot_dispatchNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1wOnlySlot_dispatchNode__field4_;

            BinaryOp1wOnlySlotData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Storage for the v-only case, laid out the same as the w-only storage.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.BinaryOp1Node.class)
        @DenyReplace
        private static final class BinaryOp1vOnlySlotData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int binaryOp1vOnlySlot_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1vOnlySlot_dispatchNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1vOnlySlot_dispatchNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1vOnlySlot_dispatchNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp1vOnlySlot_dispatchNode__field4_;

            BinaryOp1vOnlySlotData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Runs a binary operation for any slot and reflected slot given at construction. It caches up
     * to five pairs of operand Java classes before it switches to one generic entry. Each entry
     * owns its own BinaryOp1Node and Slot1BINFULLNode, which the specialization methods receive.
     */
    @GeneratedBy(LookupAndCallNbNumbersBinaryNode.BinaryOpNode.class)
    protected static final class BinaryOpNodeGen extends LookupAndCallNbNumbersBinaryNode.BinaryOpNode {

        /**
         * Field handles for the two state ints in each data class. The inlined class-lookup,
         * method-flags and profile nodes below are mapped onto these ints.
         */
        private static final InlineSupport.StateField BINARY_OP_C__BINARY_OP_NODE_BINARY_OP_C_STATE_0_UPDATER = InlineSupport.StateField.create(BinaryOpCData.lookup_(), "binaryOpC_state_0_");
        private static final InlineSupport.StateField BINARY_OP_C__BINARY_OP_NODE_BINARY_OP_C_STATE_1_UPDATER = InlineSupport.StateField.create(BinaryOpCData.lookup_(), "binaryOpC_state_1_");
        private static final InlineSupport.StateField BINARY_OP__BINARY_OP_NODE_BINARY_OP_STATE_0_UPDATER = InlineSupport.StateField.create(BinaryOpData.lookup_(), "binaryOp_state_0_");
        private static final InlineSupport.StateField BINARY_OP__BINARY_OP_NODE_BINARY_OP_STATE_1_UPDATER = InlineSupport.StateField.create(BinaryOpData.lookup_(), "binaryOp_state_1_");

        /**
         * A handle on the binaryOpC_cache field, used for a volatile read and a compare-and-set of
         * the list head. This lets concurrent specializations extend the list without a lock.
         */
        static final InlineSupport.ReferenceField<BinaryOpNodeGen.BinaryOpCData> BINARY_OP_C_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "binaryOpC_cache", BinaryOpNodeGen.BinaryOpCData.class);

        /**
         * Layout of binaryOpC_state_0_: GetMethodsFlagsNode takes bits 0 to 5, the left
         * GetClassNode bits 6 to 22 (17 bits) and two profiles bits 23 to 26. That is 27 bits.
         */
        private static final GetMethodsFlagsNode INLINED_BINARY_OP_C_GET_METHODS_FLAGS_NODE_ = GetMethodsFlagsNodeGen.inline(InlineSupport.InlineTarget.create(GetMethodsFlagsNode.class, BINARY_OP_C__BINARY_OP_NODE_BINARY_OP_C_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(BinaryOpCData.lookup_(), "binaryOpC_getMethodsFlagsNode__field1_", Object.class), InlineSupport.ReferenceField.create(BinaryOpCData.lookup_(), "binaryOpC_getMethodsFlagsNode__field2_", Node.class)));
        private static final GetClassNode INLINED_BINARY_OP_C_GETL_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BINARY_OP_C__BINARY_OP_NODE_BINARY_OP_C_STATE_0_UPDATER.subUpdater(6, 17), InlineSupport.ReferenceField.create(BinaryOpCData.lookup_(), "binaryOpC_getlClassNode__field1_", Node.class)));
        /**
         * The right GetClassNode needs another 17 bits. 27 + 17 = 44 exceeds 32, so it starts at
         * bit 0 of the second state int.
         */
        private static final GetClassNode INLINED_BINARY_OP_C_GETR_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BINARY_OP_C__BINARY_OP_NODE_BINARY_OP_C_STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(BinaryOpCData.lookup_(), "binaryOpC_getrClassNode__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_BINARY_OP_C_P1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP_C__BINARY_OP_NODE_BINARY_OP_C_STATE_0_UPDATER.subUpdater(23, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP_C_P2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP_C__BINARY_OP_NODE_BINARY_OP_C_STATE_0_UPDATER.subUpdater(25, 2)));

        /**
         * The generic entry uses the same bit layout as the class-cached entry, but on
         * BinaryOpData's own fields.
         */
        private static final GetMethodsFlagsNode INLINED_BINARY_OP_GET_METHODS_FLAGS_NODE_ = GetMethodsFlagsNodeGen.inline(InlineSupport.InlineTarget.create(GetMethodsFlagsNode.class, BINARY_OP__BINARY_OP_NODE_BINARY_OP_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(BinaryOpData.lookup_(), "binaryOp_getMethodsFlagsNode__field1_", Object.class), InlineSupport.ReferenceField.create(BinaryOpData.lookup_(), "binaryOp_getMethodsFlagsNode__field2_", Node.class)));
        private static final GetClassNode INLINED_BINARY_OP_GETL_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BINARY_OP__BINARY_OP_NODE_BINARY_OP_STATE_0_UPDATER.subUpdater(6, 17), InlineSupport.ReferenceField.create(BinaryOpData.lookup_(), "binaryOp_getlClassNode__field1_", Node.class)));
        private static final GetClassNode INLINED_BINARY_OP_GETR_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, BINARY_OP__BINARY_OP_NODE_BINARY_OP_STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(BinaryOpData.lookup_(), "binaryOp_getrClassNode__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_BINARY_OP_P1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP__BINARY_OP_NODE_BINARY_OP_STATE_0_UPDATER.subUpdater(23, 2)));
        private static final InlinedConditionProfile INLINED_BINARY_OP_P2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, BINARY_OP__BINARY_OP_NODE_BINARY_OP_STATE_0_UPDATER.subUpdater(25, 2)));

        /**
         * Bit 0 marks the class-pair cache active and bit 1 the generic case. executeAndSpecialize
         * clears bit 0 when it sets bit 1, so at most one of the two is set after any call.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Head of a linked list of class-pair entries, with the newest first. It is marked as
         * accessed through a field handle because it is updated by compare-and-set.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private BinaryOpNodeGen.BinaryOpCData binaryOpC_cache;
        @Node.Child private BinaryOpNodeGen.BinaryOpData binaryOp_cache;

        /**
         * slot, rslot and handlerFactory go to the superclass constructor. This node keeps no
         * other construction state.
         */
        private BinaryOpNodeGen(SpecialMethodSlot slot, SpecialMethodSlot rslot, Supplier<LookupAndCallBinaryNode.NotImplementedHandler> handlerFactory) {
            super(slot, rslot, handlerFactory);
        }

        /**
         * Looks for a cached entry whose two classes match the exact Java classes of the operands,
         * and otherwise uses the generic entry when it is active. The list is at most five entries
         * long, which keeps the loop bounded when ExplodeLoop unrolls it.
         */
        @Override
        @ExplodeLoop
        public Object executeObject(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active binaryOpC */) {
                    for (BinaryOpNodeGen.BinaryOpCData s0_ = binaryOpC_cache; s0_ != null; s0_ = s0_.next_) {
                        // Entries match on exact class identity, not on subclassing, so each
                        // distinct pair of Java classes needs its own entry.
                        if (arg0Value.getClass() == s0_.cachedLeftClass_
                                        && arg1Value.getClass() == s0_.cachedRightClass_) {
                            Node inliningTarget__ = (s0_);
                            return binaryOpC(frameValue, arg0Value, arg1Value, inliningTarget__, s0_.cachedLeftClass_, s0_.cachedRightClass_, BinaryOpNodeGen.INLINED_BINARY_OP_C_GET_METHODS_FLAGS_NODE_, BinaryOpNodeGen.INLINED_BINARY_OP_C_GETL_CLASS_NODE_, BinaryOpNodeGen.INLINED_BINARY_OP_C_GETR_CLASS_NODE_, BinaryOpNodeGen.INLINED_BINARY_OP_C_P1_, BinaryOpNodeGen.INLINED_BINARY_OP_C_P2_, s0_.binaryOp1Node_, s0_.slot1BINFULLNode_);
                        }
                    }
                }
                // The generic case has no guard beyond its cache being present and accepts any
                // operands.
                if ((state_0 & 0b10) != 0 /* is-active binaryOp */) {
                    BinaryOpNodeGen.BinaryOpData s1_ = binaryOp_cache;
                    if (s1_ != null) {
                        Node inliningTarget__1 = (s1_);
                        return binaryOp(frameValue, arg0Value, arg1Value, inliningTarget__1, BinaryOpNodeGen.INLINED_BINARY_OP_GET_METHODS_FLAGS_NODE_, BinaryOpNodeGen.INLINED_BINARY_OP_GETL_CLASS_NODE_, BinaryOpNodeGen.INLINED_BINARY_OP_GETR_CLASS_NODE_, BinaryOpNodeGen.INLINED_BINARY_OP_P1_, BinaryOpNodeGen.INLINED_BINARY_OP_P2_, s1_.binaryOp1Node_, s1_.slot1BINFULLNode_);
                    }
                }
            }
            // Moves to the interpreter and discards compiled code before the caches are changed,
            // as in the other nodes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Either finds or adds a class-pair entry, or replaces the whole list with the generic
         * entry. Worked example: with five entries cached, a sixth distinct pair walks all five,
         * count0_ ends at 5, the limit test fails, and the generic entry is installed.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The list is searched only while the generic case is inactive. Once bit 0b10 is set,
            // every later call that reaches here goes straight to the generic code.
            if ((state_0 & 0b10) == 0 /* only-active binaryOp */) {
                // The loop repeats only when the compare-and-set below fails, that is, when
                // another thread changed the list head after it was read.
                while (true) {
                    int count0_ = 0;
                    // The volatile read pairs with the compare-and-set, so the walk sees entries
                    // that other threads have fully published.
                    BinaryOpNodeGen.BinaryOpCData s0_ = BinaryOpNodeGen.BINARY_OP_C_CACHE_UPDATER.getVolatile(this);
                    BinaryOpNodeGen.BinaryOpCData s0_original = s0_;
                    // Walks the list and counts the entries passed. A match stops the walk with
                    // s0_ pointing at that entry.
                    while (s0_ != null) {
                        if (arg0Value.getClass() == s0_.cachedLeftClass_
                                        && arg1Value.getClass() == s0_.cachedRightClass_) {
                            inliningTarget__ = (s0_);
                            break;
                        }
                        count0_++;
                        s0_ = s0_.next_;
                    }
                    // No entry matched. A new one is considered, keyed by the current operands'
                    // classes.
                    if (s0_ == null) {
                        Class<?> cachedLeftClass__ = arg0Value.getClass();
                        if (arg0Value.getClass() == cachedLeftClass__) {
                            Class<?> cachedRightClass__ = arg1Value.getClass();
                            if (arg1Value.getClass() == cachedRightClass__) {
                                // Limits the list to five entries. An entry is added only when
                                // fewer than five were walked.
                                if (count0_ < 5) {
                                    // The new entry is linked in front of the head read earlier.
                                    // If the compare-and-set succeeds, the list keeps all older
                                    // entries behind it.
                                    s0_ = insert(new BinaryOpNodeGen.BinaryOpCData(s0_original));
                                    inliningTarget__ = (s0_);
                                    s0_.cachedLeftClass_ = cachedLeftClass__;
                                    s0_.cachedRightClass_ = cachedRightClass__;
                                    // Each entry gets its own BinaryOp1Node and Slot1BINFULLNode,
                                    // so their specializations and profiles stay tied to one class
                                    // pair.
                                    LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node__ = s0_.insert(BinaryOp1NodeGen.create());
                                    Objects.requireNonNull(binaryOp1Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.binaryOp1Node_ = (binaryOp1Node__);
                                    LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode__ = s0_.insert(Slot1BINFULLNodeGen.create());
                                    Objects.requireNonNull(slot1BINFULLNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.slot1BINFULLNode_ = (slot1BINFULLNode__);
                                    // Publishes the new head only if it is still the one read at
                                    // the start. On failure the entry is discarded and the search
                                    // restarts, so an entry another thread just added for the same
                                    // pair can be found instead of duplicated.
                                    if (!BinaryOpNodeGen.BINARY_OP_C_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // This bit is set only after a successful compare-and-set, so
                                    // the fast path enables the list only once it holds at least
                                    // one entry.
                                    state_0 = state_0 | 0b1 /* add-active binaryOpC */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                    }
                    // Runs the entry that was found or just added. A null here means the limit was
                    // reached, and control breaks out to install the generic entry.
                    if (s0_ != null) {
                        return binaryOpC(frameValue, arg0Value, arg1Value, inliningTarget__, s0_.cachedLeftClass_, s0_.cachedRightClass_, INLINED_BINARY_OP_C_GET_METHODS_FLAGS_NODE_, INLINED_BINARY_OP_C_GETL_CLASS_NODE_, INLINED_BINARY_OP_C_GETR_CLASS_NODE_, INLINED_BINARY_OP_C_P1_, INLINED_BINARY_OP_C_P2_, s0_.binaryOp1Node_, s0_.slot1BINFULLNode_);
                    }
                    break;
                }
            }
            Node inliningTarget__1 = null;
            // The generic entry gets its own BinaryOp1Node and Slot1BINFULLNode, created the same
            // way as those of a class-pair entry.
            BinaryOpNodeGen.BinaryOpData s1_ = insert(new BinaryOpNodeGen.BinaryOpData());
            inliningTarget__1 = (s1_);
            LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node__1 = s1_.insert(BinaryOp1NodeGen.create());
            Objects.requireNonNull(binaryOp1Node__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.binaryOp1Node_ = (binaryOp1Node__1);
            LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode__1 = s1_.insert(Slot1BINFULLNodeGen.create());
            Objects.requireNonNull(slot1BINFULLNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.slot1BINFULLNode_ = (slot1BINFULLNode__1);
            // The fence orders the filled data node before its publication in binaryOp_cache.
            VarHandle.storeStoreFence();
            this.binaryOp_cache = s1_;
            // The class-pair list is dropped once the generic entry exists. The entries are no
            // longer reachable from this node, and the cleared bit stops the fast path from
            // walking the list.
            this.binaryOpC_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-active binaryOpC */;
            state_0 = state_0 | 0b10 /* add-active binaryOp */;
            state_0_ = state_0;
            return binaryOp(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_BINARY_OP_GET_METHODS_FLAGS_NODE_, INLINED_BINARY_OP_GETL_CLASS_NODE_, INLINED_BINARY_OP_GETR_CLASS_NODE_, INLINED_BINARY_OP_P1_, INLINED_BINARY_OP_P2_, binaryOp1Node__1, slot1BINFULLNode__1);
        }

        /**
         * Creates a node with the given slot, reflected slot and handler supplier, with no caches
         * yet.
         */
        @NeverDefault
        public static LookupAndCallNbNumbersBinaryNode.BinaryOpNode create(SpecialMethodSlot slot, SpecialMethodSlot rslot, Supplier<LookupAndCallBinaryNode.NotImplementedHandler> handlerFactory) {
            return new BinaryOpNodeGen(slot, rslot, handlerFactory);
        }

        /**
         * One entry of the class-pair list. It holds the two cached classes, the inlined state for
         * class lookup, method flags and profiles, and its own BinaryOp1Node and Slot1BINFULLNode.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.BinaryOpNode.class)
        @DenyReplace
        private static final class BinaryOpCData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The older entry this one was placed in front of, or null for the first entry ever
             * added.
             */
            @Node.Child BinaryOpNodeGen.BinaryOpCData next_;
            /**
             * The exact Java classes this entry matches. They are compilation-final, so compiled
             * code can fold the class checks to constants.
             */
            @CompilerDirectives.CompilationFinal Class<?> cachedLeftClass_;
            @CompilerDirectives.CompilationFinal Class<?> cachedRightClass_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int binaryOpC_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int binaryOpC_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object binaryOpC_getMethodsFlagsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOpC_getMethodsFlagsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOpC_getlClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOpC_getrClassNode__field1_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode_;

            /**
             * The next link is set at construction, so the entry is complete before the
             * compare-and-set makes it reachable.
             */
            BinaryOpCData(BinaryOpNodeGen.BinaryOpCData next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Storage for the generic case. It has the same fields as a class-pair entry, without the
         * link and the cached classes.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.BinaryOpNode.class)
        @DenyReplace
        private static final class BinaryOpData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int binaryOp_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int binaryOp_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object binaryOp_getMethodsFlagsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp_getMethodsFlagsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp_getlClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node binaryOp_getrClassNode__field1_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode_;

            BinaryOpData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Calls a resolved special method through a CallBinaryMethodNode and an IsSubtypeNode, both
     * created on first use. It can also be inlined into a host node. The static dispatch method
     * declared on the base class does the work and receives a profile, an enclosing-type node, a
     * lazy raise node and a name node.
     */
    @GeneratedBy(LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.class)
    static final class DispatchSpecialMethodSlotNodeGen extends LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode {

        /**
         * State layout: bit 0 marks the dispatch case active, bits 1 to 2 hold the enclosing-type
         * profile, bits 3 to 6 GetEnclosingType, bit 7 the lazy raise node and bits 8 to 11
         * GetNameNode. That is 12 bits, the count the inline method requires.
         */
        private static final InlineSupport.StateField STATE_0_DispatchSpecialMethodSlotNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        private static final InlinedConditionProfile INLINED_IS_ENCLOSING_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_DispatchSpecialMethodSlotNode_UPDATER.subUpdater(1, 2)));
        private static final LookupAndCallBinaryNode.GetEnclosingType INLINED_GET_ENCLOSING_TYPE_ = LookupAndCallBinaryNodeFactory.GetEnclosingTypeNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallBinaryNode.GetEnclosingType.class, STATE_0_DispatchSpecialMethodSlotNode_UPDATER.subUpdater(3, 4)));
        /**
         * The lazy raise node needs one state bit and one Node reference field,
         * raiseNode__field1_.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_DispatchSpecialMethodSlotNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_DispatchSpecialMethodSlotNode_UPDATER.subUpdater(8, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));

        /**
         * In this standalone form the state is kept in this node's own field. The Inlined variant
         * keeps the same 12 bits in a host's field instead.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Both children are created together on the first call and stay fixed afterwards.
         */
        @Node.Child private CallBinaryMethodNode dispatch_;
        @Node.Child private IsSubtypeNode isSubtype_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;

        private DispatchSpecialMethodSlotNodeGen() {
        }

        /**
         * arg0Value is not used in this standalone form; this node itself is passed as the node
         * argument to dispatch. Only in the Inlined variant does arg0Value carry the owner of the
         * state.
         */
        @Override
        Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, SpecialMethodSlot arg5Value) {
            int state_0 = state_0_;
            // Dispatches only when the active bit is set and both children are present. Otherwise
            // the node deoptimizes and creates them.
            if ((state_0 & 0b1) != 0 /* is-active dispatch */) {
                CallBinaryMethodNode dispatch__ = this.dispatch_;
                if (dispatch__ != null) {
                    IsSubtypeNode isSubtype__ = this.isSubtype_;
                    if (isSubtype__ != null) {
                        return LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.dispatch(frameValue, this, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, INLINED_IS_ENCLOSING_PROFILE_, dispatch__, isSubtype__, INLINED_GET_ENCLOSING_TYPE_, INLINED_RAISE_NODE_, INLINED_GET_NAME_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
        }

        /**
         * Creates and stores the call node and then the subtype node, each behind its own fence,
         * sets the active bit and dispatches. No guard can fail here, so this path never throws an
         * unsupported-specialization error.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, SpecialMethodSlot arg5Value) {
            int state_0 = state_0_;
            CallBinaryMethodNode dispatch__ = this.insert(CallBinaryMethodNode.create());
            Objects.requireNonNull(dispatch__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.dispatch_ = dispatch__;
            IsSubtypeNode isSubtype__ = this.insert(IsSubtypeNode.create());
            Objects.requireNonNull(isSubtype__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isSubtype_ = isSubtype__;
            state_0 = state_0 | 0b1 /* add-active dispatch */;
            state_0_ = state_0;
            return LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.dispatch(frameValue, this, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, INLINED_IS_ENCLOSING_PROFILE_, dispatch__, isSubtype__, INLINED_GET_ENCLOSING_TYPE_, INLINED_RAISE_NODE_, INLINED_GET_NAME_NODE_);
        }

        /**
         * Returns a standalone node that has its own fields for state and children.
         */
        @NeverDefault
        public static LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode create() {
            return new DispatchSpecialMethodSlotNodeGen();
        }

        /**
         * The RequiredFields annotation lists one 12-bit state field and four Node reference
         * fields. Every host above supplies exactly these, in this order: dispatch, isSubtype, the
         * raise node's reference and the name node's reference.
         */
        @NeverDefault
        public static LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new DispatchSpecialMethodSlotNodeGen.Inlined(target);
        }

        /**
         * Form of the dispatch node that keeps no state of its own. Every read and write goes
         * through field handles into the host node passed as arg0Value, so one static instance can
         * serve every host instance.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.class)
        @DenyReplace
        private static final class Inlined extends LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode implements UnadoptableNode {

            /**
             * Handles into the host: the 12-bit state field, then the four reference slots in the
             * order the inline annotation lists them.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallBinaryMethodNode> dispatch_;
            private final InlineSupport.ReferenceField<IsSubtypeNode> isSubtype_;
            private final InlineSupport.ReferenceField<Node> raiseNode__field1_;
            private final InlineSupport.ReferenceField<Node> getNameNode__field1_;
            private final InlinedConditionProfile isEnclosingProfile_;
            private final LookupAndCallBinaryNode.GetEnclosingType getEnclosingType_;
            private final PRaiseNode.Lazy raiseNode_;
            private final TypeNodes.GetNameNode getNameNode_;

            /**
             * Binds the state and the reference indices 1 to 4 to the host's fields. It then maps
             * the nested inlined nodes onto the same bit ranges and references as the standalone
             * layout, so both forms behave the same.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                // Checks that the target was declared for this node type, which catches a host
                // that passed the wrong layout.
                assert target.getTargetClass().isAssignableFrom(LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.class);
                this.state_0_ = target.getState(0, 12);
                this.dispatch_ = target.getReference(1, CallBinaryMethodNode.class);
                this.isSubtype_ = target.getReference(2, IsSubtypeNode.class);
                this.raiseNode__field1_ = target.getReference(3, Node.class);
                this.getNameNode__field1_ = target.getReference(4, Node.class);
                this.isEnclosingProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(1, 2)));
                this.getEnclosingType_ = LookupAndCallBinaryNodeFactory.GetEnclosingTypeNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallBinaryNode.GetEnclosingType.class, this.state_0_.subUpdater(3, 4)));
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.state_0_.subUpdater(7, 1), raiseNode__field1_));
                this.getNameNode_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, this.state_0_.subUpdater(8, 4), getNameNode__field1_));
            }

            @Override
            Object execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, SpecialMethodSlot arg5Value) {
                // The state is read from the host node. arg0Value must be the node whose fields
                // this instance was bound to.
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0b1) != 0 /* is-active dispatch */) {
                    CallBinaryMethodNode dispatch__ = this.dispatch_.get(arg0Value);
                    if (dispatch__ != null) {
                        IsSubtypeNode isSubtype__ = this.isSubtype_.get(arg0Value);
                        if (isSubtype__ != null) {
                            // In assertion-enabled runs, checks that arg0Value really carries the
                            // fields this instance uses.
                            assert InlineSupport.validate(arg0Value, state_0_, state_0_, state_0_, raiseNode__field1_, state_0_, getNameNode__field1_);
                            return LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.dispatch(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, isEnclosingProfile_, dispatch__, isSubtype__, getEnclosingType_, raiseNode_, getNameNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value);
            }

            /**
             * Same steps as the standalone version, but the children are inserted under the host
             * node. This instance is unadoptable and has no place in the tree, so it cannot be
             * their parent.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value, Object arg4Value, SpecialMethodSlot arg5Value) {
                int state_0 = state_0_.get(arg0Value);
                CallBinaryMethodNode dispatch__ = arg0Value.insert(CallBinaryMethodNode.create());
                Objects.requireNonNull(dispatch__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // Each child is written into the host's reference field after a fence, so the host
                // never exposes a child that is not fully built.
                this.dispatch_.set(arg0Value, dispatch__);
                IsSubtypeNode isSubtype__ = arg0Value.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtype__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isSubtype_.set(arg0Value, isSubtype__);
                state_0 = state_0 | 0b1 /* add-active dispatch */;
                this.state_0_.set(arg0Value, state_0);
                assert InlineSupport.validate(arg0Value, state_0_, state_0_, state_0_, raiseNode__field1_, state_0_, getNameNode__field1_);
                return LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.dispatch(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, isEnclosingProfile_, dispatch__, isSubtype__, getEnclosingType_, raiseNode_, getNameNode_);
            }
        }
    }

    /**
     * Adds two operands. It uses the same scheme as the generic binary-op node: up to five cached
     * pairs of operand classes, then one generic entry. Each entry also caches a lookup node fixed
     * to the Add slot and its own BinaryOp1Node and Slot1BINFULLNode.
     */
    @GeneratedBy(LookupAndCallNbNumbersBinaryNode.PyNumberAddNode.class)
    protected static final class PyNumberAddNodeGen extends LookupAndCallNbNumbersBinaryNode.PyNumberAddNode {

        /**
         * Three state ints per data class are needed because this node inlines three 17-bit
         * GetClassNode instances along with the flags node and three profiles.
         */
        private static final InlineSupport.StateField ADD_C__PY_NUMBER_ADD_NODE_ADD_C_STATE_0_UPDATER = InlineSupport.StateField.create(AddCData.lookup_(), "addC_state_0_");
        private static final InlineSupport.StateField ADD_C__PY_NUMBER_ADD_NODE_ADD_C_STATE_1_UPDATER = InlineSupport.StateField.create(AddCData.lookup_(), "addC_state_1_");
        private static final InlineSupport.StateField ADD_C__PY_NUMBER_ADD_NODE_ADD_C_STATE_2_UPDATER = InlineSupport.StateField.create(AddCData.lookup_(), "addC_state_2_");
        private static final InlineSupport.StateField ADD__PY_NUMBER_ADD_NODE_ADD_STATE_0_UPDATER = InlineSupport.StateField.create(AddData.lookup_(), "add_state_0_");
        private static final InlineSupport.StateField ADD__PY_NUMBER_ADD_NODE_ADD_STATE_1_UPDATER = InlineSupport.StateField.create(AddData.lookup_(), "add_state_1_");
        private static final InlineSupport.StateField ADD__PY_NUMBER_ADD_NODE_ADD_STATE_2_UPDATER = InlineSupport.StateField.create(AddData.lookup_(), "add_state_2_");

        /**
         * A handle used for the volatile read and the compare-and-set on the head of the
         * class-pair list.
         */
        static final InlineSupport.ReferenceField<PyNumberAddNodeGen.AddCData> ADD_C_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addC_cache", PyNumberAddNodeGen.AddCData.class);

        /**
         * Layout of addC_state_0_: one GetClassNode in bits 0 to 16, GetMethodsFlagsNode in bits
         * 17 to 22 and profiles P1 to P3 in bits 23 to 28. That is 29 bits.
         */
        private static final GetClassNode INLINED_ADD_C_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ADD_C__PY_NUMBER_ADD_NODE_ADD_C_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(AddCData.lookup_(), "addC_getClassNode__field1_", Node.class)));
        private static final GetMethodsFlagsNode INLINED_ADD_C_GET_METHODS_FLAGS_NODE_ = GetMethodsFlagsNodeGen.inline(InlineSupport.InlineTarget.create(GetMethodsFlagsNode.class, ADD_C__PY_NUMBER_ADD_NODE_ADD_C_STATE_0_UPDATER.subUpdater(17, 6), InlineSupport.ReferenceField.create(AddCData.lookup_(), "addC_getMethodsFlagsNode__field1_", Object.class), InlineSupport.ReferenceField.create(AddCData.lookup_(), "addC_getMethodsFlagsNode__field2_", Node.class)));
        /**
         * The left and right GetClassNode instances each take 17 bits. Neither fits in the three
         * bits left over, and together they would need 34, so each gets a state int of its own.
         */
        private static final GetClassNode INLINED_ADD_C_GETL_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ADD_C__PY_NUMBER_ADD_NODE_ADD_C_STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(AddCData.lookup_(), "addC_getlClassNode__field1_", Node.class)));
        private static final GetClassNode INLINED_ADD_C_GETR_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ADD_C__PY_NUMBER_ADD_NODE_ADD_C_STATE_2_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(AddCData.lookup_(), "addC_getrClassNode__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_ADD_C_P1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ADD_C__PY_NUMBER_ADD_NODE_ADD_C_STATE_0_UPDATER.subUpdater(23, 2)));
        private static final InlinedConditionProfile INLINED_ADD_C_P2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ADD_C__PY_NUMBER_ADD_NODE_ADD_C_STATE_0_UPDATER.subUpdater(25, 2)));
        private static final InlinedConditionProfile INLINED_ADD_C_P3_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ADD_C__PY_NUMBER_ADD_NODE_ADD_C_STATE_0_UPDATER.subUpdater(27, 2)));

        /**
         * The generic entry repeats the same three-int layout on AddData's fields.
         */
        private static final GetClassNode INLINED_ADD_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ADD__PY_NUMBER_ADD_NODE_ADD_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(AddData.lookup_(), "add_getClassNode__field1_", Node.class)));
        private static final GetMethodsFlagsNode INLINED_ADD_GET_METHODS_FLAGS_NODE_ = GetMethodsFlagsNodeGen.inline(InlineSupport.InlineTarget.create(GetMethodsFlagsNode.class, ADD__PY_NUMBER_ADD_NODE_ADD_STATE_0_UPDATER.subUpdater(17, 6), InlineSupport.ReferenceField.create(AddData.lookup_(), "add_getMethodsFlagsNode__field1_", Object.class), InlineSupport.ReferenceField.create(AddData.lookup_(), "add_getMethodsFlagsNode__field2_", Node.class)));
        private static final GetClassNode INLINED_ADD_GETL_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ADD__PY_NUMBER_ADD_NODE_ADD_STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(AddData.lookup_(), "add_getlClassNode__field1_", Node.class)));
        private static final GetClassNode INLINED_ADD_GETR_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ADD__PY_NUMBER_ADD_NODE_ADD_STATE_2_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(AddData.lookup_(), "add_getrClassNode__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_ADD_P1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ADD__PY_NUMBER_ADD_NODE_ADD_STATE_0_UPDATER.subUpdater(23, 2)));
        private static final InlinedConditionProfile INLINED_ADD_P2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ADD__PY_NUMBER_ADD_NODE_ADD_STATE_0_UPDATER.subUpdater(25, 2)));
        private static final InlinedConditionProfile INLINED_ADD_P3_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ADD__PY_NUMBER_ADD_NODE_ADD_STATE_0_UPDATER.subUpdater(27, 2)));

        /**
         * Bit 0 marks the class-pair list active and bit 1 the generic add. Installing the generic
         * add clears bit 0.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private PyNumberAddNodeGen.AddCData addC_cache;
        @Node.Child private PyNumberAddNodeGen.AddData add_cache;

        /**
         * The handler supplier goes to the superclass. The slot is fixed to Add by the lookup
         * nodes this class creates.
         */
        private PyNumberAddNodeGen(Supplier<LookupAndCallBinaryNode.NotImplementedHandler> handlerFactory) {
            super(handlerFactory);
        }

        /**
         * Tries the class-pair entries first, matching on exact Java classes, then the generic
         * add. A miss on both deoptimizes and specializes.
         */
        @Override
        @ExplodeLoop
        public Object executeObject(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active addC */) {
                    // The loop runs over at most five entries, which keeps its unrolling bounded.
                    for (PyNumberAddNodeGen.AddCData s0_ = addC_cache; s0_ != null; s0_ = s0_.next_) {
                        if (arg0Value.getClass() == s0_.cachedLeftClass_
                                        && arg1Value.getClass() == s0_.cachedRightClass_) {
                            Node inliningTarget__ = (s0_);
                            return addC(frameValue, arg0Value, arg1Value, inliningTarget__, s0_.cachedLeftClass_, s0_.cachedRightClass_, PyNumberAddNodeGen.INLINED_ADD_C_GET_CLASS_NODE_, s0_.getattr_, PyNumberAddNodeGen.INLINED_ADD_C_GET_METHODS_FLAGS_NODE_, PyNumberAddNodeGen.INLINED_ADD_C_GETL_CLASS_NODE_, PyNumberAddNodeGen.INLINED_ADD_C_GETR_CLASS_NODE_, PyNumberAddNodeGen.INLINED_ADD_C_P1_, PyNumberAddNodeGen.INLINED_ADD_C_P2_, PyNumberAddNodeGen.INLINED_ADD_C_P3_, s0_.binaryOp1Node_, s0_.slot1BINFULLNode_);
                        }
                    }
                }
                // The generic add accepts any operands once its data node is installed.
                if ((state_0 & 0b10) != 0 /* is-active add */) {
                    PyNumberAddNodeGen.AddData s1_ = add_cache;
                    if (s1_ != null) {
                        Node inliningTarget__1 = (s1_);
                        return add(frameValue, arg0Value, arg1Value, inliningTarget__1, PyNumberAddNodeGen.INLINED_ADD_GET_CLASS_NODE_, s1_.getattr_, PyNumberAddNodeGen.INLINED_ADD_GET_METHODS_FLAGS_NODE_, PyNumberAddNodeGen.INLINED_ADD_GETL_CLASS_NODE_, PyNumberAddNodeGen.INLINED_ADD_GETR_CLASS_NODE_, PyNumberAddNodeGen.INLINED_ADD_P1_, PyNumberAddNodeGen.INLINED_ADD_P2_, PyNumberAddNodeGen.INLINED_ADD_P3_, s1_.binaryOp1Node_, s1_.slot1BINFULLNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Searches, extends or abandons the class-pair list, with the same compare-and-set retry
         * and five-entry limit as the generic binary-op node.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // The list is skipped entirely once the generic add is active.
            if ((state_0 & 0b10) == 0 /* only-active add */) {
                while (true) {
                    int count0_ = 0;
                    PyNumberAddNodeGen.AddCData s0_ = PyNumberAddNodeGen.ADD_C_CACHE_UPDATER.getVolatile(this);
                    PyNumberAddNodeGen.AddCData s0_original = s0_;
                    while (s0_ != null) {
                        if (arg0Value.getClass() == s0_.cachedLeftClass_
                                        && arg1Value.getClass() == s0_.cachedRightClass_) {
                            inliningTarget__ = (s0_);
                            break;
                        }
                        count0_++;
                        s0_ = s0_.next_;
                    }
                    if (s0_ == null) {
                        Class<?> cachedLeftClass__ = arg0Value.getClass();
                        if (arg0Value.getClass() == cachedLeftClass__) {
                            Class<?> cachedRightClass__ = arg1Value.getClass();
                            if (arg1Value.getClass() == cachedRightClass__) {
                                // A sixth distinct pair of classes fails this test, because
                                // count0_ reaches 5, and falls through to the generic add.
                                if (count0_ < 5) {
                                    s0_ = insert(new PyNumberAddNodeGen.AddCData(s0_original));
                                    inliningTarget__ = (s0_);
                                    s0_.cachedLeftClass_ = cachedLeftClass__;
                                    s0_.cachedRightClass_ = cachedRightClass__;
                                    // The lookup node is fixed to SpecialMethodSlot.Add and
                                    // belongs to this entry alone, so it is not shared with other
                                    // entries.
                                    LookupSpecialMethodSlotNode getattr__ = s0_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Add));
                                    Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.getattr_ = (getattr__);
                                    LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node__ = s0_.insert(BinaryOp1NodeGen.create());
                                    Objects.requireNonNull(binaryOp1Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.binaryOp1Node_ = (binaryOp1Node__);
                                    LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode__ = s0_.insert(Slot1BINFULLNodeGen.create());
                                    Objects.requireNonNull(slot1BINFULLNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.slot1BINFULLNode_ = (slot1BINFULLNode__);
                                    // Publishes the entry only if the list head is unchanged.
                                    // Otherwise the search restarts against the new list.
                                    if (!PyNumberAddNodeGen.ADD_C_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active addC */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                    }
                    // Runs the matched or newly added entry. A null means the limit was reached,
                    // and control goes on to the generic add.
                    if (s0_ != null) {
                        return addC(frameValue, arg0Value, arg1Value, inliningTarget__, s0_.cachedLeftClass_, s0_.cachedRightClass_, INLINED_ADD_C_GET_CLASS_NODE_, s0_.getattr_, INLINED_ADD_C_GET_METHODS_FLAGS_NODE_, INLINED_ADD_C_GETL_CLASS_NODE_, INLINED_ADD_C_GETR_CLASS_NODE_, INLINED_ADD_C_P1_, INLINED_ADD_C_P2_, INLINED_ADD_C_P3_, s0_.binaryOp1Node_, s0_.slot1BINFULLNode_);
                    }
                    break;
                }
            }
            Node inliningTarget__1 = null;
            // From here on the generic add is built. It gets its own Add lookup node,
            // BinaryOp1Node and Slot1BINFULLNode.
            PyNumberAddNodeGen.AddData s1_ = insert(new PyNumberAddNodeGen.AddData());
            inliningTarget__1 = (s1_);
            LookupSpecialMethodSlotNode getattr__1 = s1_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Add));
            Objects.requireNonNull(getattr__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.getattr_ = (getattr__1);
            LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node__1 = s1_.insert(BinaryOp1NodeGen.create());
            Objects.requireNonNull(binaryOp1Node__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.binaryOp1Node_ = (binaryOp1Node__1);
            LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode__1 = s1_.insert(Slot1BINFULLNodeGen.create());
            Objects.requireNonNull(slot1BINFULLNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.slot1BINFULLNode_ = (slot1BINFULLNode__1);
            // Publishes the generic data, drops the class-pair list and swaps the state bits.
            // Calls from then on take only the generic path.
            VarHandle.storeStoreFence();
            this.add_cache = s1_;
            this.addC_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-active addC */;
            state_0 = state_0 | 0b10 /* add-active add */;
            state_0_ = state_0;
            return add(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_ADD_GET_CLASS_NODE_, getattr__1, INLINED_ADD_GET_METHODS_FLAGS_NODE_, INLINED_ADD_GETL_CLASS_NODE_, INLINED_ADD_GETR_CLASS_NODE_, INLINED_ADD_P1_, INLINED_ADD_P2_, INLINED_ADD_P3_, binaryOp1Node__1, slot1BINFULLNode__1);
        }

        /**
         * Creates an add node with the given handler supplier and no caches.
         */
        @NeverDefault
        public static LookupAndCallNbNumbersBinaryNode.PyNumberAddNode create(Supplier<LookupAndCallBinaryNode.NotImplementedHandler> handlerFactory) {
            return new PyNumberAddNodeGen(handlerFactory);
        }

        /**
         * One entry of the add node's class-pair list, linked through next_ and keyed by two exact
         * classes.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.PyNumberAddNode.class)
        @DenyReplace
        private static final class AddCData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PyNumberAddNodeGen.AddCData next_;
            @CompilerDirectives.CompilationFinal Class<?> cachedLeftClass_;
            @CompilerDirectives.CompilationFinal Class<?> cachedRightClass_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int addC_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int addC_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int addC_state_2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addC_getClassNode__field1_;
            @Node.Child LookupSpecialMethodSlotNode getattr_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object addC_getMethodsFlagsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addC_getMethodsFlagsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addC_getlClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addC_getrClassNode__field1_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode_;

            AddCData(PyNumberAddNodeGen.AddCData next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Storage for the generic add, with the same fields as an entry but without the link and
         * the cached classes.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.PyNumberAddNode.class)
        @DenyReplace
        private static final class AddData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int add_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int add_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int add_state_2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node add_getClassNode__field1_;
            @Node.Child LookupSpecialMethodSlotNode getattr_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object add_getMethodsFlagsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node add_getMethodsFlagsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node add_getlClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node add_getrClassNode__field1_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode_;

            AddData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Multiplies two operands. The caching is the same as for the add node: up to five class-pair
     * entries, then a generic entry. The only difference is that the lookup nodes are fixed to
     * SpecialMethodSlot.Mul.
     */
    @GeneratedBy(LookupAndCallNbNumbersBinaryNode.PyNumberMultiplyNode.class)
    protected static final class PyNumberMultiplyNodeGen extends LookupAndCallNbNumbersBinaryNode.PyNumberMultiplyNode {

        private static final InlineSupport.StateField MUL_C__PY_NUMBER_MULTIPLY_NODE_MUL_C_STATE_0_UPDATER = InlineSupport.StateField.create(MulCData.lookup_(), "mulC_state_0_");
        private static final InlineSupport.StateField MUL_C__PY_NUMBER_MULTIPLY_NODE_MUL_C_STATE_1_UPDATER = InlineSupport.StateField.create(MulCData.lookup_(), "mulC_state_1_");
        private static final InlineSupport.StateField MUL_C__PY_NUMBER_MULTIPLY_NODE_MUL_C_STATE_2_UPDATER = InlineSupport.StateField.create(MulCData.lookup_(), "mulC_state_2_");
        private static final InlineSupport.StateField MUL__PY_NUMBER_MULTIPLY_NODE_MUL_STATE_0_UPDATER = InlineSupport.StateField.create(MulData.lookup_(), "mul_state_0_");
        private static final InlineSupport.StateField MUL__PY_NUMBER_MULTIPLY_NODE_MUL_STATE_1_UPDATER = InlineSupport.StateField.create(MulData.lookup_(), "mul_state_1_");
        private static final InlineSupport.StateField MUL__PY_NUMBER_MULTIPLY_NODE_MUL_STATE_2_UPDATER = InlineSupport.StateField.create(MulData.lookup_(), "mul_state_2_");

        static final InlineSupport.ReferenceField<PyNumberMultiplyNodeGen.MulCData> MUL_C_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "mulC_cache", PyNumberMultiplyNodeGen.MulCData.class);

        /**
         * The three state ints follow the add node's layout: bits 0 to 28 of state_0 for the class
         * node, flags node and profiles, and one 17-bit class node each in state_1 and state_2.
         */
        private static final GetClassNode INLINED_MUL_C_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, MUL_C__PY_NUMBER_MULTIPLY_NODE_MUL_C_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MulCData.lookup_(), "mulC_getClassNode__field1_", Node.class)));
        private static final GetMethodsFlagsNode INLINED_MUL_C_GET_METHODS_FLAGS_NODE_ = GetMethodsFlagsNodeGen.inline(InlineSupport.InlineTarget.create(GetMethodsFlagsNode.class, MUL_C__PY_NUMBER_MULTIPLY_NODE_MUL_C_STATE_0_UPDATER.subUpdater(17, 6), InlineSupport.ReferenceField.create(MulCData.lookup_(), "mulC_getMethodsFlagsNode__field1_", Object.class), InlineSupport.ReferenceField.create(MulCData.lookup_(), "mulC_getMethodsFlagsNode__field2_", Node.class)));
        private static final GetClassNode INLINED_MUL_C_GETL_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, MUL_C__PY_NUMBER_MULTIPLY_NODE_MUL_C_STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MulCData.lookup_(), "mulC_getlClassNode__field1_", Node.class)));
        private static final GetClassNode INLINED_MUL_C_GETR_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, MUL_C__PY_NUMBER_MULTIPLY_NODE_MUL_C_STATE_2_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MulCData.lookup_(), "mulC_getrClassNode__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_MUL_C_P1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, MUL_C__PY_NUMBER_MULTIPLY_NODE_MUL_C_STATE_0_UPDATER.subUpdater(23, 2)));
        private static final InlinedConditionProfile INLINED_MUL_C_P2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, MUL_C__PY_NUMBER_MULTIPLY_NODE_MUL_C_STATE_0_UPDATER.subUpdater(25, 2)));
        private static final InlinedConditionProfile INLINED_MUL_C_P3_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, MUL_C__PY_NUMBER_MULTIPLY_NODE_MUL_C_STATE_0_UPDATER.subUpdater(27, 2)));

        private static final GetClassNode INLINED_MUL_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, MUL__PY_NUMBER_MULTIPLY_NODE_MUL_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MulData.lookup_(), "mul_getClassNode__field1_", Node.class)));
        private static final GetMethodsFlagsNode INLINED_MUL_GET_METHODS_FLAGS_NODE_ = GetMethodsFlagsNodeGen.inline(InlineSupport.InlineTarget.create(GetMethodsFlagsNode.class, MUL__PY_NUMBER_MULTIPLY_NODE_MUL_STATE_0_UPDATER.subUpdater(17, 6), InlineSupport.ReferenceField.create(MulData.lookup_(), "mul_getMethodsFlagsNode__field1_", Object.class), InlineSupport.ReferenceField.create(MulData.lookup_(), "mul_getMethodsFlagsNode__field2_", Node.class)));
        private static final GetClassNode INLINED_MUL_GETL_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, MUL__PY_NUMBER_MULTIPLY_NODE_MUL_STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MulData.lookup_(), "mul_getlClassNode__field1_", Node.class)));
        private static final GetClassNode INLINED_MUL_GETR_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, MUL__PY_NUMBER_MULTIPLY_NODE_MUL_STATE_2_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MulData.lookup_(), "mul_getrClassNode__field1_", Node.class)));
        private static final InlinedConditionProfile INLINED_MUL_P1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, MUL__PY_NUMBER_MULTIPLY_NODE_MUL_STATE_0_UPDATER.subUpdater(23, 2)));
        private static final InlinedConditionProfile INLINED_MUL_P2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, MUL__PY_NUMBER_MULTIPLY_NODE_MUL_STATE_0_UPDATER.subUpdater(25, 2)));
        private static final InlinedConditionProfile INLINED_MUL_P3_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, MUL__PY_NUMBER_MULTIPLY_NODE_MUL_STATE_0_UPDATER.subUpdater(27, 2)));

        /**
         * Bit 0 marks the class-pair list active and bit 1 the generic multiply.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private PyNumberMultiplyNodeGen.MulCData mulC_cache;
        @Node.Child private PyNumberMultiplyNodeGen.MulData mul_cache;

        private PyNumberMultiplyNodeGen(Supplier<LookupAndCallBinaryNode.NotImplementedHandler> handlerFactory) {
            super(handlerFactory);
        }

        @Override
        @ExplodeLoop
        public Object executeObject(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active mulC */) {
                    for (PyNumberMultiplyNodeGen.MulCData s0_ = mulC_cache; s0_ != null; s0_ = s0_.next_) {
                        if (arg0Value.getClass() == s0_.cachedLeftClass_
                                        && arg1Value.getClass() == s0_.cachedRightClass_) {
                            Node inliningTarget__ = (s0_);
                            return mulC(frameValue, arg0Value, arg1Value, inliningTarget__, s0_.cachedLeftClass_, s0_.cachedRightClass_, PyNumberMultiplyNodeGen.INLINED_MUL_C_GET_CLASS_NODE_, s0_.getattr_, PyNumberMultiplyNodeGen.INLINED_MUL_C_GET_METHODS_FLAGS_NODE_, PyNumberMultiplyNodeGen.INLINED_MUL_C_GETL_CLASS_NODE_, PyNumberMultiplyNodeGen.INLINED_MUL_C_GETR_CLASS_NODE_, PyNumberMultiplyNodeGen.INLINED_MUL_C_P1_, PyNumberMultiplyNodeGen.INLINED_MUL_C_P2_, PyNumberMultiplyNodeGen.INLINED_MUL_C_P3_, s0_.binaryOp1Node_, s0_.slot1BINFULLNode_);
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active mul */) {
                    PyNumberMultiplyNodeGen.MulData s1_ = mul_cache;
                    if (s1_ != null) {
                        Node inliningTarget__1 = (s1_);
                        return mul(frameValue, arg0Value, arg1Value, inliningTarget__1, PyNumberMultiplyNodeGen.INLINED_MUL_GET_CLASS_NODE_, s1_.getattr_, PyNumberMultiplyNodeGen.INLINED_MUL_GET_METHODS_FLAGS_NODE_, PyNumberMultiplyNodeGen.INLINED_MUL_GETL_CLASS_NODE_, PyNumberMultiplyNodeGen.INLINED_MUL_GETR_CLASS_NODE_, PyNumberMultiplyNodeGen.INLINED_MUL_P1_, PyNumberMultiplyNodeGen.INLINED_MUL_P2_, PyNumberMultiplyNodeGen.INLINED_MUL_P3_, s1_.binaryOp1Node_, s1_.slot1BINFULLNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Finds, adds or gives up on a class-pair entry, with a compare-and-set retry and a
         * five-entry limit, and otherwise installs the generic multiply.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if ((state_0 & 0b10) == 0 /* only-active mul */) {
                while (true) {
                    int count0_ = 0;
                    PyNumberMultiplyNodeGen.MulCData s0_ = PyNumberMultiplyNodeGen.MUL_C_CACHE_UPDATER.getVolatile(this);
                    PyNumberMultiplyNodeGen.MulCData s0_original = s0_;
                    while (s0_ != null) {
                        if (arg0Value.getClass() == s0_.cachedLeftClass_
                                        && arg1Value.getClass() == s0_.cachedRightClass_) {
                            inliningTarget__ = (s0_);
                            break;
                        }
                        count0_++;
                        s0_ = s0_.next_;
                    }
                    if (s0_ == null) {
                        Class<?> cachedLeftClass__ = arg0Value.getClass();
                        if (arg0Value.getClass() == cachedLeftClass__) {
                            Class<?> cachedRightClass__ = arg1Value.getClass();
                            if (arg1Value.getClass() == cachedRightClass__) {
                                // The entry count is checked before anything is allocated. At five
                                // entries, no node is created and the generic path is taken.
                                if (count0_ < 5) {
                                    s0_ = insert(new PyNumberMultiplyNodeGen.MulCData(s0_original));
                                    inliningTarget__ = (s0_);
                                    s0_.cachedLeftClass_ = cachedLeftClass__;
                                    s0_.cachedRightClass_ = cachedRightClass__;
                                    // Each entry's lookup node is bound to the Mul slot.
                                    LookupSpecialMethodSlotNode getattr__ = s0_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Mul));
                                    Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.getattr_ = (getattr__);
                                    LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node__ = s0_.insert(BinaryOp1NodeGen.create());
                                    Objects.requireNonNull(binaryOp1Node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.binaryOp1Node_ = (binaryOp1Node__);
                                    LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode__ = s0_.insert(Slot1BINFULLNodeGen.create());
                                    Objects.requireNonNull(slot1BINFULLNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.slot1BINFULLNode_ = (slot1BINFULLNode__);
                                    // A failed compare-and-set restarts the search, so concurrent
                                    // callers never lose or duplicate entries for the same class
                                    // pair.
                                    if (!PyNumberMultiplyNodeGen.MUL_C_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1 /* add-active mulC */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                    }
                    if (s0_ != null) {
                        return mulC(frameValue, arg0Value, arg1Value, inliningTarget__, s0_.cachedLeftClass_, s0_.cachedRightClass_, INLINED_MUL_C_GET_CLASS_NODE_, s0_.getattr_, INLINED_MUL_C_GET_METHODS_FLAGS_NODE_, INLINED_MUL_C_GETL_CLASS_NODE_, INLINED_MUL_C_GETR_CLASS_NODE_, INLINED_MUL_C_P1_, INLINED_MUL_C_P2_, INLINED_MUL_C_P3_, s0_.binaryOp1Node_, s0_.slot1BINFULLNode_);
                    }
                    break;
                }
            }
            Node inliningTarget__1 = null;
            // Builds the generic multiply data with its own Mul lookup node and helper children.
            PyNumberMultiplyNodeGen.MulData s1_ = insert(new PyNumberMultiplyNodeGen.MulData());
            inliningTarget__1 = (s1_);
            LookupSpecialMethodSlotNode getattr__1 = s1_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Mul));
            Objects.requireNonNull(getattr__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.getattr_ = (getattr__1);
            LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node__1 = s1_.insert(BinaryOp1NodeGen.create());
            Objects.requireNonNull(binaryOp1Node__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.binaryOp1Node_ = (binaryOp1Node__1);
            LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode__1 = s1_.insert(Slot1BINFULLNodeGen.create());
            Objects.requireNonNull(slot1BINFULLNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.slot1BINFULLNode_ = (slot1BINFULLNode__1);
            VarHandle.storeStoreFence();
            this.mul_cache = s1_;
            // Dropping the list and clearing bit 0 leaves the generic multiply as the only active
            // case.
            this.mulC_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-active mulC */;
            state_0 = state_0 | 0b10 /* add-active mul */;
            state_0_ = state_0;
            return mul(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_MUL_GET_CLASS_NODE_, getattr__1, INLINED_MUL_GET_METHODS_FLAGS_NODE_, INLINED_MUL_GETL_CLASS_NODE_, INLINED_MUL_GETR_CLASS_NODE_, INLINED_MUL_P1_, INLINED_MUL_P2_, INLINED_MUL_P3_, binaryOp1Node__1, slot1BINFULLNode__1);
        }

        /**
         * Creates a multiply node with the given handler supplier and no caches.
         */
        @NeverDefault
        public static LookupAndCallNbNumbersBinaryNode.PyNumberMultiplyNode create(Supplier<LookupAndCallBinaryNode.NotImplementedHandler> handlerFactory) {
            return new PyNumberMultiplyNodeGen(handlerFactory);
        }

        /**
         * One class-pair entry for the multiply node. It has the same fields as the add entry.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.PyNumberMultiplyNode.class)
        @DenyReplace
        private static final class MulCData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child PyNumberMultiplyNodeGen.MulCData next_;
            @CompilerDirectives.CompilationFinal Class<?> cachedLeftClass_;
            @CompilerDirectives.CompilationFinal Class<?> cachedRightClass_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mulC_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mulC_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mulC_state_2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mulC_getClassNode__field1_;
            @Node.Child LookupSpecialMethodSlotNode getattr_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object mulC_getMethodsFlagsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mulC_getMethodsFlagsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mulC_getlClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mulC_getrClassNode__field1_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode_;

            MulCData(PyNumberMultiplyNodeGen.MulCData next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Storage for the generic multiply.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.PyNumberMultiplyNode.class)
        @DenyReplace
        private static final class MulData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mul_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mul_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int mul_state_2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mul_getClassNode__field1_;
            @Node.Child LookupSpecialMethodSlotNode getattr_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object mul_getMethodsFlagsNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mul_getMethodsFlagsNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mul_getlClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node mul_getrClassNode__field1_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.BinaryOp1Node binaryOp1Node_;
            @Node.Child LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode slot1BINFULLNode_;

            MulData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Handles the operations where at least one flag word is SLOT1BINFULL. It picks left-only,
     * right-only or both from arg4Value and arg5Value. The lookup node for the slot in arg2Value
     * is shared as opId, and the one for the reflected slot in arg3Value as ropId, between the
     * cases that need them. When neither flag word is SLOT1BINFULL, no case applies.
     */
    @GeneratedBy(LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.class)
    protected static final class Slot1BINFULLNodeGen extends LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode {

        /**
         * This node's own state_0_ holds both its specialization bits and the inlined state of the
         * left-only case. That is why it is marked as accessed through a field handle.
         */
        private static final InlineSupport.StateField STATE_0_Slot1BINFULLNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField SLOT1BINFULL_RIGHT_ONLY__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_RIGHT_ONLY_STATE_0_UPDATER = InlineSupport.StateField.create(Slot1binfullRightOnlyData.lookup_(), "slot1binfullRightOnly_state_0_");
        private static final InlineSupport.StateField SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_0_UPDATER = InlineSupport.StateField.create(Slot1binfullData.lookup_(), "slot1binfull_state_0_");
        private static final InlineSupport.StateField SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_1_UPDATER = InlineSupport.StateField.create(Slot1binfullData.lookup_(), "slot1binfull_state_1_");

        /**
         * The left-only case has no data class. Its profile uses bits 3 and 4 of this node's
         * state_0_, just above the three specialization bits.
         */
        private static final InlinedConditionProfile INLINED_SLOT1BINFULL_LEFT_ONLY_P1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_Slot1BINFULLNode_UPDATER.subUpdater(3, 2)));
        /**
         * The left-only dispatch node uses bits 5 to 16 of the same int and four reference fields
         * declared directly on this node. Together with the bits below, 17 of the 32 bits are
         * used.
         */
        private static final LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode INLINED_SLOT1BINFULL_LEFT_ONLY_DISPATCH_NODE_ = DispatchSpecialMethodSlotNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.class, STATE_0_Slot1BINFULLNode_UPDATER.subUpdater(5, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "slot1binfullLeftOnly_dispatchNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "slot1binfullLeftOnly_dispatchNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "slot1binfullLeftOnly_dispatchNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "slot1binfullLeftOnly_dispatchNode__field4_", Node.class)));
        /**
         * The right-only case keeps its profile in bits 0 to 1 and its dispatch in bits 2 to 13 of
         * its own data class's state int.
         */
        private static final InlinedConditionProfile INLINED_SLOT1BINFULL_RIGHT_ONLY_P2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLOT1BINFULL_RIGHT_ONLY__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_RIGHT_ONLY_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode INLINED_SLOT1BINFULL_RIGHT_ONLY_DISPATCH_NODE_ = DispatchSpecialMethodSlotNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.class, SLOT1BINFULL_RIGHT_ONLY__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_RIGHT_ONLY_STATE_0_UPDATER.subUpdater(2, 12), InlineSupport.ReferenceField.create(Slot1binfullRightOnlyData.lookup_(), "slot1binfullRightOnly_dispatchNode__field1_", Node.class), InlineSupport.ReferenceField.create(Slot1binfullRightOnlyData.lookup_(), "slot1binfullRightOnly_dispatchNode__field2_", Node.class), InlineSupport.ReferenceField.create(Slot1binfullRightOnlyData.lookup_(), "slot1binfullRightOnly_dispatchNode__field3_", Node.class), InlineSupport.ReferenceField.create(Slot1binfullRightOnlyData.lookup_(), "slot1binfullRightOnly_dispatchNode__field4_", Node.class)));
        /**
         * Layout of slot1binfull_state_0_: profiles P1 to P7 in bits 0 to 13, IsSameTypeNode in
         * bits 14 to 19 and AreSameCallables in bits 20 to 27. That is 28 bits.
         */
        private static final InlinedConditionProfile INLINED_SLOT1BINFULL_P1_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_0_UPDATER.subUpdater(0, 2)));
        private static final InlinedConditionProfile INLINED_SLOT1BINFULL_P2_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_0_UPDATER.subUpdater(2, 2)));
        private static final InlinedConditionProfile INLINED_SLOT1BINFULL_P3_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_0_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_SLOT1BINFULL_P4_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_0_UPDATER.subUpdater(6, 2)));
        private static final InlinedConditionProfile INLINED_SLOT1BINFULL_P5_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_0_UPDATER.subUpdater(8, 2)));
        private static final InlinedConditionProfile INLINED_SLOT1BINFULL_P6_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_0_UPDATER.subUpdater(10, 2)));
        private static final InlinedConditionProfile INLINED_SLOT1BINFULL_P7_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_0_UPDATER.subUpdater(12, 2)));
        private static final TypeNodes.IsSameTypeNode INLINED_SLOT1BINFULL_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_0_UPDATER.subUpdater(14, 6), InlineSupport.ReferenceField.create(Slot1binfullData.lookup_(), "slot1binfull_isSameTypeNode__field1_", Node.class)));
        private static final LookupAndCallBinaryNode.AreSameCallables INLINED_SLOT1BINFULL_ARE_SAME_CALLABLES_ = LookupAndCallBinaryNodeFactory.AreSameCallablesNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallBinaryNode.AreSameCallables.class, SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_0_UPDATER.subUpdater(20, 8)));
        /**
         * The both-sides dispatch node needs 12 more bits, which do not fit beside the 28 already
         * used, so it takes bits 0 to 11 of state_1.
         */
        private static final LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode INLINED_SLOT1BINFULL_DISPATCH_NODE_ = DispatchSpecialMethodSlotNodeGen.inline(InlineSupport.InlineTarget.create(LookupAndCallNbNumbersBinaryNode.DispatchSpecialMethodSlotNode.class, SLOT1BINFULL__SLOT1_B_I_N_F_U_L_L_NODE_SLOT1BINFULL_STATE_1_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(Slot1binfullData.lookup_(), "slot1binfull_dispatchNode__field1_", Node.class), InlineSupport.ReferenceField.create(Slot1binfullData.lookup_(), "slot1binfull_dispatchNode__field2_", Node.class), InlineSupport.ReferenceField.create(Slot1binfullData.lookup_(), "slot1binfull_dispatchNode__field3_", Node.class), InlineSupport.ReferenceField.create(Slot1binfullData.lookup_(), "slot1binfull_dispatchNode__field4_", Node.class)));

        /**
         * Bits 0 to 2 mark left-only, right-only and both. The bits from 3 up belong to the
         * inlined left-only profile and dispatch node.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * The lookup for the slot in arg2Value, shared by the left-only and both cases.
         */
        @Node.Child private LookupSpecialMethodSlotNode opId;
        /**
         * The lookup for the reflected slot in arg3Value, shared by the right-only and both cases.
         */
        @Node.Child private LookupSpecialMethodSlotNode ropId;
        /**
         * Reference fields for the left-only dispatch node, which is inlined directly into this
         * node.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfullLeftOnly_dispatchNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfullLeftOnly_dispatchNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfullLeftOnly_dispatchNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfullLeftOnly_dispatchNode__field4_;
        @Node.Child private Slot1binfullRightOnlyData slot1binfullRightOnly_cache;
        @Node.Child private Slot1binfullData slot1binfull_cache;

        private Slot1BINFULLNodeGen() {
        }

        /**
         * Selects left-only, right-only or both from the SLOT1BINFULL test on each flag word. The
         * three guards are mutually exclusive, so at most one case can match a call.
         */
        @Override
        Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, SpecialMethodSlot arg2Value, SpecialMethodSlot arg3Value, long arg4Value, long arg5Value, Object arg6Value, Object arg7Value) {
            int state_0 = state_0_;
            // Only the low three bits are masked in, because bits 3 to 16 hold inlined state that
            // can be non-zero even when no specialization is active.
            if ((state_0 & 0b111) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active slot1binfullLeftOnly */) {
                    LookupSpecialMethodSlotNode opId__ = this.opId;
                    // The left-only case needs opId to be stored, the left flag word to be
                    // SLOT1BINFULL and the right not.
                    if (opId__ != null
                                    && LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg4Value)
                                    && !LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg5Value)) {
                        // With no data node, this node itself is the inlining target that holds
                        // the left-only profile and dispatch state.
                        Node inliningTarget__ = (this);
                        return LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.slot1binfullLeftOnly(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, inliningTarget__, INLINED_SLOT1BINFULL_LEFT_ONLY_P1_, opId__, INLINED_SLOT1BINFULL_LEFT_ONLY_DISPATCH_NODE_);
                    }
                }
                // The right-only case needs its data node and ropId, with only the right flag word
                // SLOT1BINFULL.
                if ((state_0 & 0b10) != 0 /* is-active slot1binfullRightOnly */) {
                    Slot1binfullRightOnlyData s1_ = this.slot1binfullRightOnly_cache;
                    if (s1_ != null) {
                        LookupSpecialMethodSlotNode ropId__ = this.ropId;
                        if (ropId__ != null
                                        && !LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg4Value)
                                        && LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg5Value)) {
                            Node inliningTarget__1 = (s1_);
                            return LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.slot1binfullRightOnly(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, inliningTarget__1, INLINED_SLOT1BINFULL_RIGHT_ONLY_P2_, ropId__, INLINED_SLOT1BINFULL_RIGHT_ONLY_DISPATCH_NODE_);
                        }
                    }
                }
                // The both case needs its data node and both shared lookups, and both flag words
                // must be SLOT1BINFULL.
                if ((state_0 & 0b100) != 0 /* is-active slot1binfull */) {
                    Slot1binfullData s2_ = this.slot1binfull_cache;
                    if (s2_ != null) {
                        LookupSpecialMethodSlotNode opId__1 = this.opId;
                        if (opId__1 != null) {
                            LookupSpecialMethodSlotNode ropId__1 = this.ropId;
                            if (ropId__1 != null
                                            && LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg4Value)
                                            && LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg5Value)) {
                                Node inliningTarget__2 = (s2_);
                                return LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.slot1binfull(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, inliningTarget__2, opId__1, ropId__1, INLINED_SLOT1BINFULL_P1_, INLINED_SLOT1BINFULL_P2_, INLINED_SLOT1BINFULL_P3_, INLINED_SLOT1BINFULL_P4_, INLINED_SLOT1BINFULL_P5_, INLINED_SLOT1BINFULL_P6_, INLINED_SLOT1BINFULL_P7_, INLINED_SLOT1BINFULL_IS_SAME_TYPE_NODE_, s2_.isSubtype_, INLINED_SLOT1BINFULL_ARE_SAME_CALLABLES_, INLINED_SLOT1BINFULL_DISPATCH_NODE_);
                            }
                        }
                    }
                }
            }
            // Moves to the interpreter and invalidates compiled code before specializing.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value);
        }

        /**
         * Installs the first case whose guard matches. Example: if only arg5Value is SLOT1BINFULL,
         * the left-only guard fails and the right-only guard holds. ropId is then made from
         * arg3Value, the data node is published and bit 0b10 is set.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, SpecialMethodSlot arg2Value, SpecialMethodSlot arg3Value, long arg4Value, long arg5Value,
                        Object arg6Value, Object arg7Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Left-only installs no data node. It only makes sure opId exists and then sets bit
            // 0b1.
            if (LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg4Value)
                            && !LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg5Value)) {
                inliningTarget__ = (this);
                LookupSpecialMethodSlotNode opId__shared = this.opId;
                LookupSpecialMethodSlotNode opId__ = null;
                if (opId__shared != null) {
                    opId__ = opId__shared;
                } else {
                    // opId is inserted directly under this node, since the left-only case has no
                    // data node to hold it.
                    opId__ = insert((LookupSpecialMethodSlotNode.create(arg2Value)));
                    if (opId__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Here the fence comes before the opId write itself. The left-only fast path
                // relies on opId alone, so this is the write that publishes the case.
                if (this.opId == null) {
                    VarHandle.storeStoreFence();
                    this.opId = opId__;
                }
                state_0 = state_0 | 0b1 /* add-active slot1binfullLeftOnly */;
                state_0_ = state_0;
                return LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.slot1binfullLeftOnly(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, inliningTarget__, INLINED_SLOT1BINFULL_LEFT_ONLY_P1_, opId__, INLINED_SLOT1BINFULL_LEFT_ONLY_DISPATCH_NODE_);
            }
            Node inliningTarget__1 = null;
            if (!LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg4Value)
                            && LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg5Value)) {
                // The right-only data node is inserted first, so that a new ropId can be adopted
                // under it.
                Slot1binfullRightOnlyData s1_ = insert(new Slot1binfullRightOnlyData());
                inliningTarget__1 = (s1_);
                LookupSpecialMethodSlotNode ropId__shared = this.ropId;
                LookupSpecialMethodSlotNode ropId__ = null;
                if (ropId__shared != null) {
                    ropId__ = ropId__shared;
                } else {
                    // The reflected lookup is built from arg3Value, not arg2Value.
                    ropId__ = s1_.insert((LookupSpecialMethodSlotNode.create(arg3Value)));
                    if (ropId__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // ropId is stored only if no earlier case created it, so the right-only and both
                // cases share a single lookup node.
                if (this.ropId == null) {
                    this.ropId = ropId__;
                }
                VarHandle.storeStoreFence();
                this.slot1binfullRightOnly_cache = s1_;
                state_0 = state_0 | 0b10 /* add-active slot1binfullRightOnly */;
                state_0_ = state_0;
                return LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.slot1binfullRightOnly(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, inliningTarget__1, INLINED_SLOT1BINFULL_RIGHT_ONLY_P2_, ropId__, INLINED_SLOT1BINFULL_RIGHT_ONLY_DISPATCH_NODE_);
            }
            Node inliningTarget__2 = null;
            // The both case reuses any opId or ropId already created and makes whichever is
            // missing, each from its own slot argument.
            if (LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg4Value)
                            && LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.isSLOT1BINFULL(arg5Value)) {
                Slot1binfullData s2_ = insert(new Slot1binfullData());
                inliningTarget__2 = (s2_);
                LookupSpecialMethodSlotNode opId__1_shared = this.opId;
                LookupSpecialMethodSlotNode opId__1 = null;
                if (opId__1_shared != null) {
                    opId__1 = opId__1_shared;
                } else {
                    // A missing opId is inserted under the new data node and then shared through
                    // the field.
                    opId__1 = s2_.insert((LookupSpecialMethodSlotNode.create(arg2Value)));
                    if (opId__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.opId == null) {
                    this.opId = (opId__1);
                }
                LookupSpecialMethodSlotNode ropId__1_shared = this.ropId;
                LookupSpecialMethodSlotNode ropId__1 = null;
                if (ropId__1_shared != null) {
                    ropId__1 = ropId__1_shared;
                } else {
                    // A missing ropId is likewise built from arg3Value under the data node.
                    ropId__1 = s2_.insert((LookupSpecialMethodSlotNode.create(arg3Value)));
                    if (ropId__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.ropId == null) {
                    this.ropId = (ropId__1);
                }
                // Only the both case gets an IsSubtypeNode, stored on its data node.
                IsSubtypeNode isSubtype__ = s2_.insert(IsSubtypeNode.create());
                Objects.requireNonNull(isSubtype__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.isSubtype_ = (isSubtype__);
                // The fence makes the data node and the shared lookups visible before
                // slot1binfull_cache is published and bit 0b100 is set.
                VarHandle.storeStoreFence();
                this.slot1binfull_cache = s2_;
                state_0 = state_0 | 0b100 /* add-active slot1binfull */;
                state_0_ = state_0;
                return LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.slot1binfull(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value, inliningTarget__2, opId__1, ropId__1, INLINED_SLOT1BINFULL_P1_, INLINED_SLOT1BINFULL_P2_, INLINED_SLOT1BINFULL_P3_, INLINED_SLOT1BINFULL_P4_, INLINED_SLOT1BINFULL_P5_, INLINED_SLOT1BINFULL_P6_, INLINED_SLOT1BINFULL_P7_, INLINED_SLOT1BINFULL_IS_SAME_TYPE_NODE_, isSubtype__, INLINED_SLOT1BINFULL_ARE_SAME_CALLABLES_, INLINED_SLOT1BINFULL_DISPATCH_NODE_);
            }
            // Neither flag word is SLOT1BINFULL, so none of the three cases applies and the call
            // is rejected with all eight arguments.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value, arg4Value, arg5Value, arg6Value, arg7Value);
        }

        /**
         * Returns a node with no active cases. opId and ropId are created lazily by the first case
         * that needs each one.
         */
        @NeverDefault
        public static LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode create() {
            return new Slot1BINFULLNodeGen();
        }

        /**
         * Storage for the both case: two state ints for profiles, the same-type and same-callable
         * nodes and dispatch, plus the subtype node and the dispatch references.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.class)
        @DenyReplace
        private static final class Slot1binfullData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int slot1binfull_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int slot1binfull_state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfull_isSameTypeNode__field1_;
            @Node.Child IsSubtypeNode isSubtype_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfull_dispatchNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfull_dispatchNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfull_dispatchNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfull_dispatchNode__field4_;

            Slot1binfullData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Storage for the right-only case: one state int and the four dispatch references.
         */
        @GeneratedBy(LookupAndCallNbNumbersBinaryNode.Slot1BINFULLNode.class)
        @DenyReplace
        private static final class Slot1binfullRightOnlyData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int slot1binfullRightOnly_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfullRightOnly_dispatchNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfullRightOnly_dispatchNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfullRightOnly_dispatchNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node slot1binfullRightOnly_dispatchNode__field4_;

            Slot1binfullRightOnlyData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }
}
