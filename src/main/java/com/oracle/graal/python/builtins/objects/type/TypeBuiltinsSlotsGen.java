/*
 * Builds the slot table for the type class. The attribute-read slot (tp_getattro) and the
 * attribute-write slot (tp_setattro) are filled with singletons that wrap the factories of
 * TypeBuiltins' getattribute and setattr nodes, and build() turns them into SLOTS.
 */
package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSetAttr;

public class TypeBuiltinsSlotsGen {

    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.TP_GETATTRO, tp_getattro_Impl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.TP_SETATTRO, tp_setattro_Impl.INSTANCE)
                    .build();

    /**
     * A single shared instance passes the GetattributeNode factory to the builtin slot base class.
     */
    private static final class tp_getattro_Impl extends TpSlotGetAttr.TpSlotGetAttrBuiltin<TypeBuiltins.GetattributeNode> {

        public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

        private tp_getattro_Impl() {
            super(TypeBuiltinsFactory.GetattributeNodeFactory.getInstance());
        }

    }

    private static final class tp_setattro_Impl extends TpSlotSetAttr.TpSlotSetAttrBuiltin<TypeBuiltins.SetattrNode> {

        public static final tp_setattro_Impl INSTANCE = new tp_setattro_Impl();

        private tp_setattro_Impl() {
            super(TypeBuiltinsFactory.SetattrNodeFactory.getInstance());
        }

    }

}
