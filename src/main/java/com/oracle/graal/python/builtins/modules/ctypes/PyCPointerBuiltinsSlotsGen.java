/*
 * Builds the slot table for ctypes pointer objects, binding subscript, sequence item access and
 * truth testing to node factories from PyCPointerBuiltinsFactory. Each slot is a private singleton
 * wrapping one factory, and the package reads the finished table through SLOTS.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotBinaryFunc;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun;

public class PyCPointerBuiltinsSlotsGen {

    /**
     * The builder yields one table holding exactly these three slots.
     */
    static final TpSlots SLOTS = TpSlots.newBuilder()
                    .set(TpSlots.TpSlotMeta.MP_SUBSCRIPT, MpSubscriptImpl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.SQ_ITEM, SqItemImpl.INSTANCE)
                    .set(TpSlots.TpSlotMeta.NB_BOOL, NbBoolImpl.INSTANCE)
                    .build();

    private static final class MpSubscriptImpl extends TpSlotBinaryFunc.TpSlotMpSubscript<PyCPointerBuiltins.PointerSubscriptNode> {
        public static final MpSubscriptImpl INSTANCE = new MpSubscriptImpl();

        private MpSubscriptImpl() {
            super(PyCPointerBuiltinsFactory.PointerSubscriptNodeFactory.getInstance());
        }
    }

    private static final class SqItemImpl extends TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin<PyCPointerBuiltins.PointerGetItemNode> {
        public static final SqItemImpl INSTANCE = new SqItemImpl();

        private SqItemImpl() {
            super(PyCPointerBuiltinsFactory.PointerGetItemNodeFactory.getInstance());
        }
    }

    private static final class NbBoolImpl extends TpSlotInquiry.TpSlotInquiryBuiltin<PyCPointerBuiltins.PointerBoolNode> {
        public static final NbBoolImpl INSTANCE = new NbBoolImpl();

        private NbBoolImpl() {
            super(PyCPointerBuiltinsFactory.PointerBoolNodeFactory.getInstance());
        }

        /**
         * Runs the uncached pointer-bool node with a null frame, so a truth test can be answered
         * without a node placed in any tree.
         */
        @Override
        public boolean executeUncached(Object self) {
            return PyCPointerBuiltinsFactory.PointerBoolNodeFactory.getUncached().executeBool(null, self);
        }
    }

}
