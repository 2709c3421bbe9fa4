/*
 * Builds the type-slot table for ctypes field objects, which fills the descriptor get and set
 * slots, each with a singleton that wraps a node factory from CFieldBuiltinsFactory. SLOTS is
 * built once, when the class is initialized.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltins.DescrSet;
import com.oracle.graal.python.builtins.modules.ctypes.CFieldBuiltins.GetNode;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlots.TpSlotMeta;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet.TpSlotDescrGetBuiltinSimple;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrSet.TpSlotDescrSetBuiltin;

public class CFieldBuiltinsSlotsGen {
    static final TpSlots SLOTS =
            TpSlots.newBuilder()
                    .set(TpSlotMeta.TP_DESCR_GET, tp_descr_get_Impl.INSTANCE)
                    .set(TpSlotMeta.TP_DESCR_SET, tp_descr_set_Impl.INSTANCE)
                    .build();

    /**
     * Besides the factory, the get slot offers uncached execution through GetNode's uncached
     * instance.
     */
    private final static class tp_descr_get_Impl extends TpSlotDescrGetBuiltinSimple<GetNode> {
        public static final tp_descr_get_Impl INSTANCE = new tp_descr_get_Impl();
        private tp_descr_get_Impl() {
            super(CFieldBuiltinsFactory.GetNodeFactory.getInstance());
        }
        @Override
        public Object executeUncached(Object self, Object obj, Object type) {
            // Passes a null frame because uncached execution has none.
            return CFieldBuiltinsFactory.GetNodeFactory.getUncached().execute(null, self, obj, type);
        }
    }
    /**
     * Unlike the get slot, the set slot only supplies its factory and does not override any
     * execution method here.
     */
    private final static class tp_descr_set_Impl extends TpSlotDescrSetBuiltin<DescrSet> {
        public static final tp_descr_set_Impl INSTANCE = new tp_descr_set_Impl();
        private tp_descr_set_Impl() {
            super(CFieldBuiltinsFactory.DescrSetFactory.getInstance());
        }
    }
}
