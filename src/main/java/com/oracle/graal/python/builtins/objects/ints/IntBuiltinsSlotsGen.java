/*
 * Registers a single NB_BOOL slot for int, backed by IntBuiltins.BoolNode through its node
 * factory, with a direct uncached path for callers that have no node.
 */
package com.oracle.graal.python.builtins.objects.ints;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;

public class IntBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.NB_BOOL, nb_bool_Impl.INSTANCE)
            .build();

    private static final class nb_bool_Impl extends TpSlotInquiry.TpSlotInquiryBuiltin<IntBuiltins.BoolNode> {

        public static final nb_bool_Impl INSTANCE = new nb_bool_Impl();

        private nb_bool_Impl() {
            super(IntBuiltinsFactory.BoolNodeFactory.getInstance());
        }

        /**
         * No frame exists on this path, so the uncached BoolNode gets a null frame and its boolean
         * result is returned unchanged.
         */
        @Override
        public boolean executeUncached(Object self) {
            return IntBuiltinsFactory.BoolNodeFactory.getUncached().executeBool(null, self);
        }
    }
}
