/*
 * Builds the TpSlots table for the array type by binding four slots to array builtin nodes. Each
 * slot is a singleton wrapping a node factory. Both length slots point at the same LenNode
 * factory, so a length taken through the mapping or the sequence protocol gives the same answer.
 */
package com.oracle.graal.python.builtins.objects.array;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;

public class ArrayBuiltinsSlotsGen {
    /**
     * Only these four slots are set on the builder before build() freezes the table into SLOTS.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
                    .build();

    /**
     * The mapping subscript slot takes any key object, while sq_item_Impl below is the
     * size-argument form that takes an integer index.
     */
    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<ArrayBuiltins.MpSubscriptNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();
        private mp_subscript_Impl() {
            super(ArrayBuiltinsFactory.MpSubscriptNodeFactory.getInstance());
        }
    }

    private static final class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<ArrayBuiltins.LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();
        private mp_length_Impl() {
            super(ArrayBuiltinsFactory.LenNodeFactory.getInstance());
        }

        /**
         * Called without a node tree, so it uses the uncached LenNode and passes a null frame; the
         * int it returns is the length.
         */
        @Override
        public int executeUncached(Object self) {
            return ArrayBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    /**
     * Sequence item access, backed by SqItemNode rather than the subscript node.
     */
    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<ArrayBuiltins.SqItemNode> {
        public static final sq_item_Impl INSTANCE = new sq_item_Impl();
        private sq_item_Impl() {
            super(ArrayBuiltinsFactory.SqItemNodeFactory.getInstance());
        }
    }

    private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<ArrayBuiltins.LenNode> {
        public static final sq_length_Impl INSTANCE = new sq_length_Impl();
        private sq_length_Impl() {
            super(ArrayBuiltinsFactory.LenNodeFactory.getInstance());
        }

        /**
         * Mirrors mp_length_Impl.executeUncached, so both length slots give the same uncached
         * result.
         */
        @Override
        public int executeUncached(Object self) {
            return ArrayBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

}
