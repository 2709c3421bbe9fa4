package com.oracle.graal.python.builtins.objects.cext.common;
import com.oracle.graal.python.builtins.objects.cext.capi.CApiGuards;
import com.oracle.graal.python.builtins.objects.cext.capi.PrimitiveNativeWrapper;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;

@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {

    @GeneratedBy(CExtCommonNodes.ConvertPIntToPrimitiveNode.class)
    public static final class ConvertPIntToPrimitiveNodeGen extends CExtCommonNodes.ConvertPIntToPrimitiveNode {

        @Node.Child
        private CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode;

        @GeneratedBy(CExtCommonNodes.ConvertPIntToPrimitiveNode.class)
        @DenyReplace
        private static final class Inlined extends CExtCommonNodes.ConvertPIntToPrimitiveNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<CExtCommonNodes.AsNativePrimitiveNode> asNativePrimitiveNode;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(CExtCommonNodes.ConvertPIntToPrimitiveNode.class);
                // The state uses 8 bits. Bits 0-4 are the wrapper specializations, bit 5 is doInt,
                // bit 6 is doOther and bit 7 is doLong. The bit order does not match the order of
                // the checks in execute.
                this.stateField = inlineTarget.getState(0, 8);
                // Slot 1 holds one AsNativePrimitiveNode shared by doWrapperGeneric, doInt, doLong
                // and doOther. Whichever of these specializes first creates it.
                this.asNativePrimitiveNode = inlineTarget.getReference(1, CExtCommonNodes.AsNativePrimitiveNode.class);
            }

            @Override
            public Object execute(Node inliningTarget, Object value, int signed, int targetTypeSize, boolean exact) {

                int state_0 = stateField.get(inliningTarget);
                // A state of 0 means nothing has been specialized yet, so every check is skipped.
                if (state_0 != 0) {
                    // bits 0-4: specializations for primitive native wrappers
                    if ((state_0 & 0b11111) != 0 && value instanceof PrimitiveNativeWrapper) {
                        PrimitiveNativeWrapper primWrapper = (PrimitiveNativeWrapper) value;
                        // The fixed-width fast cases apply only to sizes 4 and 8 and only when the
                        // wrapper's value fits the target range. Other sizes, and values that do
                        // not fit, are handled by doWrapperGeneric.
                        if ((state_0 & 0b1) != 0 && targetTypeSize == 4 && signed != 0 && fitsInInt32(primWrapper)) {
                            return doWrapperToInt32(primWrapper, signed, targetTypeSize, exact);
                        }
                        if ((state_0 & 0b10) != 0 && targetTypeSize == 4 && signed == 0 && fitsInUInt32(primWrapper)) {
                            return doWrapperToUInt32Pos(primWrapper, signed, targetTypeSize, exact);
                        }
                        if ((state_0 & 0b100) != 0 && targetTypeSize == 8 && signed != 0 && fitsInInt64(primWrapper)) {
                            return doWrapperToInt64(primWrapper, signed, targetTypeSize, exact);
                        }
                        if ((state_0 & 0b1000) != 0 && targetTypeSize == 8 && signed == 0 && fitsInUInt64(primWrapper)) {
                            return doWrapperToUInt64Pos(primWrapper, signed, targetTypeSize, exact);
                        }
                        if ((state_0 & 0b10000) != 0) {
                            CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__ = (this.asNativePrimitiveNode.get(inliningTarget));
                            if (asNativePrimitiveNode__ != null) {
                                return doWrapperGeneric(primWrapper, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                            }
                        }
                    }
                    if ((state_0 & 0b100000) != 0 && value instanceof Integer) {
                        int cast0 = (int) value;
                        CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__ = (this.asNativePrimitiveNode.get(inliningTarget));
                        if (asNativePrimitiveNode__ != null) {
                            return doInt(cast0, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                        }
                    }
                    if ((state_0 & 0b10000000) != 0 && value instanceof Long) {
                        long cast1 = (long) value;
                        CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__ = (this.asNativePrimitiveNode.get(inliningTarget));
                        if (asNativePrimitiveNode__ != null) {
                            return doLong(cast1, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                        }
                    }
                    if ((state_0 & 0b1000000) != 0) {
                        CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__ = (this.asNativePrimitiveNode.get(inliningTarget));
                        // The wrapper guard keeps doOther from taking primitive native wrappers
                        // even after it is active. Those values need the wrapper bits instead.
                        if (asNativePrimitiveNode__ != null && !(CApiGuards.isPrimitiveNativeWrapper(value))) {
                            return doOther(value, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                        }
                    }
                }
                // Any input not covered by the active bits lands here. Compiled code is
                // invalidated before the state changes, so it can be recompiled with the new bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, value, signed, targetTypeSize, exact);
            }

            private Object executeAndSpecialize(Node inliningTarget, Object value, int signed, int targetTypeSize, boolean exact) {
                int state_0 = stateField.get(inliningTarget);
                if (value instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper primWrapper = (PrimitiveNativeWrapper) value;

                    // The specific fits checks come before the generic wrapper case. A wrapper
                    // that fails them adds bit 4 while any earlier bits stay set, so both paths
                    // remain active together.
                    if (targetTypeSize == 4 && signed != 0 && fitsInInt32(primWrapper)) {
                        state_0 = state_0 | 0b1;
                        stateField.set(inliningTarget, state_0);
                        return doWrapperToInt32(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 4 && signed == 0 && fitsInUInt32(primWrapper)) {
                        state_0 = state_0 | 0b10;
                        stateField.set(inliningTarget, state_0);
                        return doWrapperToUInt32Pos(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 8 && signed != 0 && fitsInInt64(primWrapper)) {
                        state_0 = state_0 | 0b100;
                        stateField.set(inliningTarget, state_0);
                        return doWrapperToInt64(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 8 && signed == 0 && fitsInUInt64(primWrapper)) {
                        state_0 = state_0 | 0b1000;
                        stateField.set(inliningTarget, state_0);
                        return doWrapperToUInt64Pos(primWrapper, signed, targetTypeSize, exact);
                    }

                    CExtCommonNodes.AsNativePrimitiveNode sharedNode = (this.asNativePrimitiveNode.get(inliningTarget));
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__;
                    if (sharedNode != null) {
                        asNativePrimitiveNode__ = sharedNode;
                    } else {
                        asNativePrimitiveNode__ = inliningTarget.insert(AsNativePrimitiveNodeGen.create());
                        // Null is reserved to mean "not created yet". The fast path tests for null
                        // and falls back to specialization, so a null result here could never be
                        // cached.
                        if (asNativePrimitiveNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The shared node is published only if no other path stored one first, so
                    // every specialization keeps using a single instance. The store fence makes
                    // the node's initialization visible before another thread can read the
                    // non-null reference.
                    if (this.asNativePrimitiveNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.asNativePrimitiveNode.set(inliningTarget, asNativePrimitiveNode__);
                    }
                    state_0 = state_0 | 0b10000;
                    stateField.set(inliningTarget, state_0);
                    return doWrapperGeneric(primWrapper, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                }
                // Once doOther is active (bit 6), Integer and Long values are never specialized to
                // doInt or doLong again. They fall through to the doOther branch below, so the
                // replacement is permanent for this inlining target.
                if ((state_0 & 0b1000000) == 0 && value instanceof Integer) {
                    int cast0 = (int) value;

                    CExtCommonNodes.AsNativePrimitiveNode sharedNode = (this.asNativePrimitiveNode.get(inliningTarget));
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__;
                    if (sharedNode != null) {
                        asNativePrimitiveNode__ = sharedNode;
                    } else {
                        asNativePrimitiveNode__ = inliningTarget.insert(AsNativePrimitiveNodeGen.create());
                        if (asNativePrimitiveNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.asNativePrimitiveNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.asNativePrimitiveNode.set(inliningTarget, asNativePrimitiveNode__);
                    }
                    state_0 = state_0 | 0b100000;
                    stateField.set(inliningTarget, state_0);
                    return doInt(cast0, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                }
                if ((state_0 & 0b1000000) == 0 && value instanceof Long) {
                    long cast1 = (long) value;

                    CExtCommonNodes.AsNativePrimitiveNode sharedNode = (this.asNativePrimitiveNode.get(inliningTarget));
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__;
                    if (sharedNode != null) {
                        asNativePrimitiveNode__ = sharedNode;
                    } else {
                        asNativePrimitiveNode__ = inliningTarget.insert(AsNativePrimitiveNodeGen.create());
                        if (asNativePrimitiveNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.asNativePrimitiveNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.asNativePrimitiveNode.set(inliningTarget, asNativePrimitiveNode__);
                    }
                    state_0 = state_0 | 0b10000000;
                    stateField.set(inliningTarget, state_0);
                    return doLong(cast1, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                }
                if (!(CApiGuards.isPrimitiveNativeWrapper(value))) {
                    CExtCommonNodes.AsNativePrimitiveNode sharedNode = (this.asNativePrimitiveNode.get(inliningTarget));
                    CExtCommonNodes.AsNativePrimitiveNode asNativePrimitiveNode__;
                    if (sharedNode != null) {
                        asNativePrimitiveNode__ = sharedNode;
                    } else {
                        asNativePrimitiveNode__ = inliningTarget.insert(AsNativePrimitiveNodeGen.create());
                        if (asNativePrimitiveNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.asNativePrimitiveNode.get(inliningTarget) == null) {
                        VarHandle.storeStoreFence();
                        this.asNativePrimitiveNode.set(inliningTarget, asNativePrimitiveNode__);
                    }
                    // doOther replaces the doInt and doLong specializations
                    state_0 = (state_0 & 0xffffff5f) | 0b1000000;
                    // The mask 0xffffff5f on the line above clears bit 5 (0x20, doInt) and bit 7
                    // (0x80, doLong) before bit 6 is set. For example, state 0xA1 becomes 0x01 and
                    // then 0x41. After this, Integer and Long values reach doOther through bit 6
                    // in the fast path.
                    stateField.set(inliningTarget, state_0);
                    return doOther(value, signed, targetTypeSize, exact, asNativePrimitiveNode__);
                }
                throw ConvertPIntToPrimitiveNodeGen.newUnsupportedSpecializationException5LLIIZ(this, inliningTarget, value, signed, targetTypeSize, exact);
            }
        }

        @GeneratedBy(CExtCommonNodes.ConvertPIntToPrimitiveNode.class)
        @DenyReplace
        private static final class Uncached extends CExtCommonNodes.ConvertPIntToPrimitiveNode implements UnadoptableNode {

            /**
             * The uncached variant keeps no state and uses the uncached AsNativePrimitiveNode.
             * Integer and Long values always go to doOther here, never to doInt or doLong.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public Object execute(Node inliningTarget, Object value, int signed, int targetTypeSize, boolean exact) {
                if (value instanceof PrimitiveNativeWrapper) {
                    PrimitiveNativeWrapper primWrapper = (PrimitiveNativeWrapper) value;

                    if (targetTypeSize == 4 && signed != 0 && fitsInInt32(primWrapper)) {
                        return doWrapperToInt32(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 4 && signed == 0 && fitsInUInt32(primWrapper)) {
                        return doWrapperToUInt32Pos(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 8 && signed != 0 && fitsInInt64(primWrapper)) {
                        return doWrapperToInt64(primWrapper, signed, targetTypeSize, exact);
                    }

                    if (targetTypeSize == 8 && signed == 0 && fitsInUInt64(primWrapper)) {
                        return doWrapperToUInt64Pos(primWrapper, signed, targetTypeSize, exact);
                    }

                    return doWrapperGeneric(primWrapper, signed, targetTypeSize, exact, AsNativePrimitiveNodeGen.getUncached());
                }
                if (!(CApiGuards.isPrimitiveNativeWrapper(value))) {
                    return doOther(value, signed, targetTypeSize, exact, AsNativePrimitiveNodeGen.getUncached());
                }
                throw ConvertPIntToPrimitiveNodeGen.newUnsupportedSpecializationException5LLIIZ(this, inliningTarget, value, signed, targetTypeSize, exact);
            }
        }
    }
}
