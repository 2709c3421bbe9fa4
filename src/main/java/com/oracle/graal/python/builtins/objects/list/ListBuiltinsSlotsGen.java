/*
 * Builds the list type's slot table by binding four slots to list builtin nodes: both the
 * sequence-length and the mapping-length slot use the same length node, the sequence item slot
 * uses an index-taking item node, and the mapping subscript slot uses the general get-item node.
 * Each slot implementation is a private singleton that only hands its node factory to the matching
 * slot base class.
 */
package com.oracle.graal.python.builtins.objects.list;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;

// @formatter:off
// Checkstyle: stop
public class ListBuiltinsSlotsGen {

    /**
     * Built once, when the class is initialized. Both length slots share LenNode, so a length
     * taken through the sequence protocol and one taken through the mapping protocol come from the
     * same code.
     */
    final static TpSlots SLOTS = TpSlots.newBuilder()
            .set(TpSlots.TpSlotMeta.SQ_LENGTH, sq_length_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.MP_LENGTH, mp_length_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.SQ_ITEM, sq_item_Impl.INSTANCE)
            .set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, mp_subscript_Impl.INSTANCE)
            .build();

    private static final class sq_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<ListBuiltins.LenNode> {
        public static final sq_length_Impl INSTANCE = new sq_length_Impl();

        private sq_length_Impl() {
            super(ListBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            // The uncached path runs the shared uncached LenNode with a null frame instead of
            // creating a node for each call.
            return ListBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }

    }

    private static final class mp_length_Impl extends TpSlotLen.TpSlotLenBuiltinSimple<ListBuiltins.LenNode> {
        public static final mp_length_Impl INSTANCE = new mp_length_Impl();

        private mp_length_Impl() {
            super(ListBuiltinsFactory.LenNodeFactory.getInstance());
        }

        @Override
        public int executeUncached(Object self) {
            return ListBuiltinsFactory.LenNodeFactory.getUncached().executeInt(null, self);
        }

    }

    /**
     * This slot adds no override and leaves how the item is fetched for a C-style integer index to
     * the base class and ListSqItemNode.
     */
    private static final class sq_item_Impl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<ListBuiltins.ListSqItemNode> {
        public static final sq_item_Impl INSTANCE = new sq_item_Impl();

        private sq_item_Impl() {
            super(ListBuiltinsFactory.ListSqItemNodeFactory.getInstance());
        }

    }

    /**
     * This slot is kept apart from sq_item so that subscripting with any key object, not just an
     * integer index, goes through GetItemNode.
     */
    private static final class mp_subscript_Impl extends TpSlotBinaryFunc.TpSlotMpSubscript<ListBuiltins.GetItemNode> {
        public static final mp_subscript_Impl INSTANCE = new mp_subscript_Impl();

        private mp_subscript_Impl() {
            super(ListBuiltinsFactory.GetItemNodeFactory.getInstance());
        }

    }

}
