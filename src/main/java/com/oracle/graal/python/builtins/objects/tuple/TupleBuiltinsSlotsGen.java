/*
 * Registers the tuple type's mapping and sequence protocol slots: subscript, item lookup and the
 * two length slots. Each slot is a private singleton that hands a node factory from
 * TupleBuiltinsFactory to its slot base class, and SLOTS gathers them into one TpSlots value.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;

public class TupleBuiltinsSlotsGen {
    /**
     * The mapping and sequence length slots both use LenNode, so length is computed the same way
     * through either protocol; subscript uses GetItemNode and sq_item uses TupleSqItem.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE).set(TpSlots.TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE).set(TpSlots.TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE).set(
                    TpSlots.TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE).build();
    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<TupleBuiltins.GetItemNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(TupleBuiltinsFactory.GetItemNodeFactory.getInstance());
        }

    }
    private static final class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<TupleBuiltins.LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(TupleBuiltinsFactory.LenNodeFactory.getInstance());
        }

        /**
         * Calls the uncached LenNode with a null frame, so this path needs no call frame and keeps
         * no per-site specialization state.
         */
        @Override
        public int executeUncached(Object arg) {
            return TupleBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, arg);
        }
    }
    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<TupleBuiltins.TupleSqItem> {
        public static final sq_item_Impl INSTANCE = new sq_item_Impl();

        private sq_item_Impl() {
            super(TupleBuiltinsFactory.TupleSqItemFactory.getInstance());
        }

    }
    /**
     * Backed by the same LenNode as mp_length_Impl and overrides executeUncached the same way.
     */
    private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<TupleBuiltins.LenNode> {
        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(TupleBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object arg) {
            return TupleBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, arg);
        }
    }
}
