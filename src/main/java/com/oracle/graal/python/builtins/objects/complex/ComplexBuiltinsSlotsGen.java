/*
 * Builds the slot table for the complex type with a single NB_BOOL entry, backed by
 * ComplexBuiltins.BoolNode. A singleton wrapper hands the node's factory to the inquiry slot base
 * class.
 */
package com.oracle.graal.python.builtins.objects.complex;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;

public class ComplexBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.NB_BOOL, nb_bool_Impl.INSTANCE).build();

    private static final class nb_bool_Impl extends TpSlotInquiry.TpSlotInquiryBuiltin<ComplexBuiltins.BoolNode> {
        public static final nb_bool_Impl INSTANCE = new nb_bool_Impl();

        private nb_bool_Impl() {
            super(ComplexBuiltinsFactory.BoolNodeFactory.getInstance());
        }

        @Override
        public boolean executeUncached(Object self) {
            // The uncached path has no frame, so it passes null to executeBool.
            return ComplexBuiltinsFactory.BoolNodeFactory.getUncached().executeBool(null, self);
        }
    }

}
