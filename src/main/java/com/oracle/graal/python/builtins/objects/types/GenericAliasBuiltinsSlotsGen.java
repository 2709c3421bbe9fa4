/*
 * Builds the type slot table for generic alias objects. Subscription and attribute lookup each map
 * to a singleton slot object, and each singleton wraps the node factory of the matching
 * GenericAliasBuiltins node.
 */
package com.oracle.graal.python.builtins.objects.types;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;

public class GenericAliasBuiltinsSlotsGen {
    /**
     * Only mp_subscript and tp_getattro are set on the builder; the finished table is kept in this
     * package-private constant.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder().set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE).set(TpSlots.TpSlotMeta.TP_GETATTRO, tp_getattro_Impl.INSTANCE).build();

    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<GenericAliasBuiltins.GetItemNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(GenericAliasBuiltinsFactory.GetItemNodeFactory.getInstance());
        }
    }

    private static final class tp_getattro_Impl extends TpSlotGetAttr.TpSlotGetAttrBuiltin<GenericAliasBuiltins.GetAttributeNode> {
        public static final tp_getattro_Impl INSTANCE = new tp_getattro_Impl();

        private tp_getattro_Impl() {
            super(GenericAliasBuiltinsFactory.GetAttributeNodeFactory.getInstance());
        }
    }
}
