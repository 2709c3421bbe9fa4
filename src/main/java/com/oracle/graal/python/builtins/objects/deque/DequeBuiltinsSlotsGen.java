/*
 * Builds the deque type's slot table. It binds the sequence item slot to the deque get-item node
 * factory and the sequence length slot to the deque length node factory, and each slot is a
 * singleton wrapper around its factory.
 */
package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;

public class DequeBuiltinsSlotsGen {
    /**
     * Built once at class initialization; only these two slots are set, so every other slot keeps
     * whatever TpSlots.newBuilder starts with.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
    .set(TpSlots.TpSlotMeta.SQ_ITEM, DequeBuiltinsSlotsGen.sq_item_Impl.INSTANCE)
    .set(TpSlots.TpSlotMeta.SQ_LENGTH, DequeBuiltinsSlotsGen.sq_length_Impl.INSTANCE)
    .build();

    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<DequeBuiltins.DequeGetItemNode> {

        public static final DequeBuiltinsSlotsGen.sq_item_Impl INSTANCE = new DequeBuiltinsSlotsGen.sq_item_Impl();

        private sq_item_Impl() {
            super(DequeBuiltinsFactory.DequeGetItemNodeFactory.getInstance());
        }
    }

    private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<DequeBuiltins.DequeLenNode> {

        public static final DequeBuiltinsSlotsGen.sq_length_Impl INSTANCE = new DequeBuiltinsSlotsGen.sq_length_Impl();

        private sq_length_Impl() {
            super(DequeBuiltinsFactory.DequeLenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(java.lang.Object self) {
            // Uses the length node's uncached instance with a null frame instead of a specialized
            // node, and returns its int result directly.
            return DequeBuiltinsFactory.DequeLenNodeFactory.getUncached().executeInt(null, self);
        }
    }
}
