/*
 * Builds the slot table for the context type with two mapping entries: MP_LENGTH is served by
 * ContextBuiltins.LenNode and MP_SUBSCRIPT by ContextBuiltins.GetContextVar. Each entry is a
 * singleton wrapper that passes its node factory to a slot base class. Only the length wrapper
 * adds an uncached call, which runs the uncached node with a null frame.
 */
package com.oracle.graal.python.builtins.objects.contextvars;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;

public class ContextBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE).set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE).build();

    private static final class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<ContextBuiltins.LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(ContextBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            return ContextBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }
    }

    /**
     * There is no executeUncached override here, so any uncached path for subscripting comes from
     * the TpSlotMpSubscript base class.
     */
    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<ContextBuiltins.GetContextVar> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(ContextBuiltinsFactory.GetContextVarFactory.getInstance());
        }
    }


}
