/*
 * Builds the dict view type slot table, filling only sq_length and answering it with
 * DictViewBuiltins.LenNode through its shared factory.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltins.LenNode;
import com.oracle.graal.python.builtins.objects.dict.DictViewBuiltinsFactory.LenNodeFactory;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;

public class DictViewBuiltinsSlotsGen {
    /**
     * Built once when the class loads; every slot other than SQ_LENGTH is left unset.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.SQ_LENGTH, SqLengthImpl.INSTANCE).build();

    /**
     * Adapts LenNode to the length slot, with the factory passed to super for cached use.
     */
    private static final class SqLengthImpl extends TpSlotLen.TpSlotLenBuiltinSimple<LenNode> {
        public static final SqLengthImpl INSTANCE = new SqLengthImpl();

        private SqLengthImpl() {
            super(LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            // Uses the shared stateless LenNode with a null frame, since no frame exists on this
            // path.
            return LenNodeFactory.getUncached().executeInt(null, self);
        }
    }
}
