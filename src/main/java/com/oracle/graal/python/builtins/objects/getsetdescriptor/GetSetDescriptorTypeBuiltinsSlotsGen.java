/*
 * Builds the slot table for the getset descriptor type, binding the descriptor set and get slots
 * to single shared wrapper objects. Each wrapper is built from the node factory of the matching
 * builtin node in GetSetDescriptorTypeBuiltins.
 */
package com.oracle.graal.python.builtins.objects.getsetdescriptor;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrSet;

public class GetSetDescriptorTypeBuiltinsSlotsGen {

    /**
     * The table is static final, so it is built once, when the class is initialized, and holds
     * exactly two entries.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.TP_DESCR_SET, tp_descr_set_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE)
            .build();

    private static final class tp_descr_set_Impl extends TpSlotDescrSet.TpSlotDescrSetBuiltin<GetSetDescriptorTypeBuiltins.DescrSet> {

        public static final tp_descr_set_Impl INSTANCE = new tp_descr_set_Impl();

        private tp_descr_set_Impl() {
            super(GetSetDescriptorTypeBuiltinsFactory.DescrSetFactory.getInstance());
        }
    }

    /**
     * The get slot uses the Complex builtin base of TpSlotDescrGet, while the set slot uses the
     * plain builtin base of TpSlotDescrSet.
     */
    private static final class tp_descr_get_Impl extends TpSlotDescrGet.TpSlotDescrGetBuiltinComplex<GetSetDescriptorTypeBuiltins.GetSetGetNode> {

        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();

        private tp_descr_get_Impl() {
            super(GetSetDescriptorTypeBuiltinsFactory.GetSetGetNodeFactory.getInstance());
        }
    }
}
