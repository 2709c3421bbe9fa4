/*
 * Builds the slot table used for range objects. SLOTS maps five slot kinds to singleton wrappers,
 * and each wrapper binds its slot to a node factory from RangeBuiltinsFactory. SQ_LENGTH and
 * MP_LENGTH both wrap LenNodeFactory, so the sequence length and the mapping length are computed
 * by the same node. Item access goes through RangeSqItemNode, subscripting through GetItemNode and
 * truth testing through BoolNode.
 */
package com.oracle.graal.python.builtins.objects.range;

import com.oracle.graal.python.builtins.objects.range.RangeBuiltins.BoolNode;
import com.oracle.graal.python.builtins.objects.range.RangeBuiltins.GetItemNode;
import com.oracle.graal.python.builtins.objects.range.RangeBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.range.RangeBuiltins.RangeSqItemNode;
import com.oracle.graal.python.builtins.objects.range.RangeBuiltinsFactory.BoolNodeFactory;
import com.oracle.graal.python.builtins.objects.range.RangeBuiltinsFactory.GetItemNodeFactory;
import com.oracle.graal.python.builtins.objects.range.RangeBuiltinsFactory.LenNodeFactory;
import com.oracle.graal.python.builtins.objects.range.RangeBuiltinsFactory.RangeSqItemNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc.TpSlotMpSubscript;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry.TpSlotInquiryBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.TpSlotLenBuiltinComplex;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin;

public class RangeBuiltinsSlotsGen {
    /**
     * Each slot is set exactly once, and build() produces the table after all five entries are in
     * place.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
        .set(TpSlots.TpSlotMeta.SQ_LENGTH, RangeBuiltinsSlotsGen.sq_length_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.SQ_ITEM, RangeBuiltinsSlotsGen.sq_item_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, RangeBuiltinsSlotsGen.mp_subscript_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.NB_BOOL, RangeBuiltinsSlotsGen.nb_bool_Impl.INSTANCE)
        .set(TpSlots.TpSlotMeta.MP_LENGTH, RangeBuiltinsSlotsGen.mp_length_Impl.INSTANCE)
        .build();

    /**
     * Answers the sequence length slot with LenNode; the same factory backs mp_length below.
     */
    private static final class sq_length_Impl extends TpSlotLenBuiltinComplex<LenNode> {
        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(LenNodeFactory.getInstance());
        }
    }

    /**
     * Handles item access by integer index through RangeSqItemNode, separate from the general
     * subscript slot.
     */
    private static final class sq_item_Impl extends TpSlotSizeArgFunBuiltin<RangeSqItemNode> {
        public static final sq_item_Impl INSTANCE = new sq_item_Impl();

        private sq_item_Impl() {
            super(RangeSqItemNodeFactory.getInstance());
        }
    }

    /**
     * Handles general subscripting through GetItemNode.
     */
    private static final class mp_subscript_Impl extends TpSlotMpSubscript<GetItemNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(GetItemNodeFactory.getInstance());
        }
    }

    /**
     * Besides the node factory, this wrapper overrides executeUncached to give truth testing a
     * direct uncached path.
     */
    private static final class nb_bool_Impl extends TpSlotInquiryBuiltin<BoolNode> {
        public static final nb_bool_Impl INSTANCE = new nb_bool_Impl();

        private nb_bool_Impl() {
            super(BoolNodeFactory.getInstance());
        }

        @Override
        public boolean executeUncached(Object self) {
            // Calls BoolNode's uncached instance with a null frame, so no node needs to be created
            // or adopted to evaluate truthiness.
            return BoolNodeFactory.getUncached().executeBool(null, self);
        }
    }

    /**
     * Uses the same LenNode factory as sq_length, so the two length slots always agree.
     */
    private static final class mp_length_Impl extends TpSlotLenBuiltinComplex<LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(LenNodeFactory.getInstance());
        }
    }
}
