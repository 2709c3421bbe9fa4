package com.oracle.graal.python.builtins.objects.cext.common;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

@GeneratedBy(CExtCommonNodes.class)
public final class CExtCommonNodesFactory {

    @GeneratedBy(CExtCommonNodes.AsNativePrimitiveNode.class)
    public static final class AsNativePrimitiveNodeGen extends CExtCommonNodes.AsNativePrimitiveNode {

        /**
         * Bit set of active specializations: 0 doIntToInt32, 1 doGeneric, 2-6 the other int cases,
         * 7-13 the long cases, 19 doUnsupportedTargetSize. Compiled code treats it as a constant,
         * so any change to it must invalidate that code.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private PRaiseNode raiseNativeNode;
        @Node.Child private PRaiseNode raiseNode;
        @Node.Child private GenericData generic_cache;

        /* Cached nodes of the generic specialization; also serves as its inlining target. */
        @GeneratedBy(CExtCommonNodes.AsNativePrimitiveNode.class)
        @DenyReplace
        private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State and fields of the inlined class node used by doGeneric. They are reached
             * through lookup_ rather than directly, which is why the inlining target passed to
             * doGeneric is this object.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getClassNode__field1_;
            @Node.Child LookupSpecialMethodSlotNode lookupIndex_;
            @Node.Child CallUnaryMethodNode call_;

            GenericData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @Override
        public Object execute(int value, int signed, int targetTypeSize, boolean exact) {
            // Read the state once so every guard below checks the same snapshot.
            int state_0 = state_0_;
            // 0x8007f covers the int bits (0x7d = 1+4+8+16+32+64) plus doGeneric (2) and
            // doUnsupportedTargetSize (0x80000).
            if ((state_0 & 0x8007f) != 0 /* is-active */) {
                if ((state_0 & 0x7d) != 0 /* is-active int specializations */) {
                    if ((state_0 & 1) != 0 /* is-active doIntToInt32 */ && (targetTypeSize == 4) && (signed != 0)) {
                        return doIntToInt32(value, signed, targetTypeSize, exact);
                    }
                    // The Pos case is tried before the general unsigned case because it needs no
                    // raise node. For example, value -1 with size 4 and signed 0 fails here and
                    // falls to doIntToUInt32.
                    if ((state_0 & 4) != 0 /* is-active doIntToUInt32Pos */ && (targetTypeSize == 4) && (signed == 0) && (value >= 0)) {
                        return doIntToUInt32Pos(value, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 8) != 0 /* is-active doIntToUInt32 */) {
                        PRaiseNode raiseNativeNodeLocal_ = this.raiseNativeNode;
                        // The cached node may still be null if this case is not fully set up yet.
                        // The guard then fails and the call falls through to specialization
                        // instead of passing null.
                        if (raiseNativeNodeLocal_ != null && (targetTypeSize == 4) && (signed == 0)) {
                            return doIntToUInt32(value, signed, targetTypeSize, exact, raiseNativeNodeLocal_);
                        }
                    }
                    if ((state_0 & 0x10) != 0 /* is-active doIntToInt64 */ && (targetTypeSize == 8) && (signed != 0)) {
                        return doIntToInt64(value, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0x20) != 0 /* is-active doIntToUInt64Pos */ && (targetTypeSize == 8) && (signed == 0) && (value >= 0)) {
                        return doIntToUInt64Pos(value, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0x40) != 0 /* is-active doIntToUInt64 */) {
                        PRaiseNode raiseNativeNodeLocal_1 = this.raiseNativeNode;
                        if (raiseNativeNodeLocal_1 != null && (targetTypeSize == 8) && (signed == 0)) {
                            return doIntToUInt64(value, signed, targetTypeSize, exact, raiseNativeNodeLocal_1);
                        }
                    }
                }
                // Both fallbacks are checked after the type-specific cases, so a narrower active
                // case always wins.
                if ((state_0 & 0x80002) != 0 /* is-active specializations == {doGeneric, doUnsupportedTargetSize} */) {
                    if ((state_0 & 2) != 0 /* is-active doGeneric */) {
                        GenericData s2_ = this.generic_cache;
                        if (s2_ != null) {
                            PRaiseNode raiseNodeLocal_ = this.raiseNode;
                            // doGeneric only handles sizes 4 and 8. Any other size must match
                            // doUnsupportedTargetSize.
                            if (raiseNodeLocal_ != null && (targetTypeSize == 4 || targetTypeSize == 8)) {
                                Node inliningTarget = s2_;
                                return doGeneric(value, signed, targetTypeSize, exact, inliningTarget, INLINED_GENERIC_GET_CLASS_NODE_, s2_.lookupIndex_, s2_.call_, raiseNodeLocal_);
                            }
                        }
                    }
                    if ((state_0 & 0x80000) != 0 /* is-active doUnsupportedTargetSize */) {
                        PRaiseNode raiseNodeLocal_1 = this.raiseNode;
                        if (raiseNodeLocal_1 != null && (targetTypeSize != 4 && targetTypeSize != 8)) {
                            return doUnsupportedTargetSize(value, signed, targetTypeSize, exact, raiseNodeLocal_1);
                        }
                    }
                }
            }
            // No active case matched. Leave compiled code before the state changes, since compiled
            // code assumed the old state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, signed, targetTypeSize, exact);
        }

        @Override
        public Object execute(long value, int signed, int targetTypeSize, boolean exact) {
            int state_0 = state_0_;
            // 0x83f82 covers the long bits 7-13 (0x3f80) plus doGeneric and
            // doUnsupportedTargetSize. The int bits play no part for a long value.
            if ((state_0 & 0x83f82) != 0 /* is-active */) {
                if ((state_0 & 0x3f80) != 0 /* is-active long specializations */) {
                    if ((state_0 & 0x80) != 0 /* is-active doLongToInt64 */ && (targetTypeSize == 8) && (signed != 0)) {
                        return doLongToInt64(value, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0x100) != 0 /* is-active doLongToUInt64Pos */ && (targetTypeSize == 8) && (signed == 0) && (value >= 0L)) {
                        return doLongToUInt64Pos(value, signed, targetTypeSize, exact);
                    }
                    if ((state_0 & 0x200) != 0 /* is-active doLongToUInt64 */) {
                        PRaiseNode raiseNativeNodeLocal_ = this.raiseNativeNode;
                        if (raiseNativeNodeLocal_ != null && (targetTypeSize == 8) && (signed == 0)) {
                            return doLongToUInt64(value, signed, targetTypeSize, exact, raiseNativeNodeLocal_);
                        }
                    }
                    if ((state_0 & 0x400) != 0 /* is-active doLongToInt32Exact */) {
                        PRaiseNode raiseNodeLocal_ = this.raiseNode;
                        // The exact 32-bit cases need raiseNode, presumably to report values that
                        // do not fit. They only apply when exact is true.
                        if (raiseNodeLocal_ != null && (exact) && (targetTypeSize == 4) && (signed != 0)) {
                            return doLongToInt32Exact(value, signed, targetTypeSize, exact, raiseNodeLocal_);
                        }
                    }
                    if ((state_0 & 0x800) != 0 /* is-active doLongToUInt32PosExact */) {
                        PRaiseNode raiseNodeLocal_1 = this.raiseNode;
                        if (raiseNodeLocal_1 != null && (exact) && (targetTypeSize == 4) && (signed == 0) && (value >= 0L)) {
                            return doLongToUInt32PosExact(value, signed, targetTypeSize, exact, raiseNodeLocal_1);
                        }
                    }
                    if ((state_0 & 0x1000) != 0 /* is-active doLongToUInt32Exact */) {
                        PRaiseNode raiseNodeLocal_2 = this.raiseNode;
                        if (raiseNodeLocal_2 != null && (exact) && (targetTypeSize == 4) && (signed == 0)) {
                            return doLongToUInt32Exact(value, signed, targetTypeSize, exact, raiseNodeLocal_2);
                        }
                    }
                    // The lossy case ignores signed and applies only when exact is false, so it
                    // cannot compete with the exact cases above.
                    if ((state_0 & 0x2000) != 0 /* is-active doLongToInt32Lossy */ && !(exact) && (targetTypeSize == 4)) {
                        return doLongToInt32Lossy(value, signed, targetTypeSize, exact);
                    }
                }
                if ((state_0 & 0x80002) != 0 /* is-active specializations == {doGeneric, doUnsupportedTargetSize} */) {
                    if ((state_0 & 2) != 0 /* is-active doGeneric */) {
                        GenericData s2_ = this.generic_cache;
                        if (s2_ != null) {
                            PRaiseNode raiseNodeLocal_4 = this.raiseNode;
                            if (raiseNodeLocal_4 != null && (targetTypeSize == 4 || targetTypeSize == 8)) {
                                Node inliningTarget = s2_;
                                return doGeneric(value, signed, targetTypeSize, exact, inliningTarget, INLINED_GENERIC_GET_CLASS_NODE_, s2_.lookupIndex_, s2_.call_, raiseNodeLocal_4);
                            }
                        }
                    }
                    if ((state_0 & 0x80000) != 0 /* is-active doUnsupportedTargetSize */) {
                        PRaiseNode raiseNodeLocal_5 = this.raiseNode;
                        if (raiseNodeLocal_5 != null && (targetTypeSize != 4 && targetTypeSize != 8)) {
                            return doUnsupportedTargetSize(value, signed, targetTypeSize, exact, raiseNodeLocal_5);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value, signed, targetTypeSize, exact);
        }
    }
}
