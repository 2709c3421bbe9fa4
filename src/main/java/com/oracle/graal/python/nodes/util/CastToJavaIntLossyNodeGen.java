/*
 * Converts a Python-level value to a Java int, either through an inlined node that records its
 * chosen conversion paths in bits of a state field owned by a host node, or through a shared
 * stateless form that checks every case on each call. Calls to execute first try the paths already
 * recorded in that state. A value that no recorded path accepts drops to executeAndSpecialize,
 * which takes the first matching case in the order int, long, PInt, anything else, records it and
 * converts. PInt values start on a non-overflowing path and, after the first OverflowException,
 * move for good to an overflow-tolerant path. Values of no known kind go to
 * CastToJavaIntNode.doUnsupported.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(CastToJavaIntLossyNode.class)
public final class CastToJavaIntLossyNodeGen {

    /**
     * Returns the one shared stateless instance, which runs every type check on each call and
     * always uses the overflow-tolerant PInt conversion.
     */
    @NeverDefault
    public static CastToJavaIntLossyNode getUncached() {
        return UNCACHED;
    }

    /**
     * Builds a node whose state lives in 11 bits of a field the host provides through target, so
     * each host keeps its own record of specializations.
     */
    @NeverDefault
    public static CastToJavaIntLossyNode inline(@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Holds no state of its own: every read and write goes through stateField against the node
     * passed to execute, which is why each method takes that node.
     */
    @GeneratedBy(CastToJavaIntLossyNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaIntLossyNode implements UnadoptableNode {

        // bits 0-5: active specializations, bits 6-7 and 8-10: implicit cast states
        private final InlineSupport.StateField stateField;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaIntLossyNode.class);
            // Claims the host's first state field for 11 bits: six case flags, then two bits and
            // three bits of implicit cast codes.
            this.stateField = target.getState(0, 11);
        }

        /**
         * Lets a value reach the unsupported path only when no other case could take it. Anything
         * passing the implicit long check, or a PInt while the overflow-tolerant PInt case is
         * inactive, is rejected so that it goes back to specialization instead.
         */
        private boolean fallbackGuard(int state, Node node, Object value) {
            if (PythonArithmeticTypesGen.isImplicitLong(value)) {
                return false;
            }
            if ((state & 0b10000) == 0 && value instanceof PInt) {
                return false;
            }
            return true;
        }

        @Override
        public int execute(Node node, Object value) {
            int state = stateField.get(node);
            // Mask 0b110111 covers the case flags but not bit 3, which only marks the
            // non-overflowing PInt case as excluded. With no case active, as on the first call,
            // control goes straight to specialization.
            if ((state & 0b110111) != 0) {
                // The int and long checks reuse the implicit cast code recorded at specialization
                // (bits 6-7 and 8-10), so only source kinds already seen are accepted here.
                if ((state & 0b1) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state & 0b11000000) >>> 6 /* extract-implicit-state(0) */, value)) {
                    int valueInt_ = PythonArithmeticTypesGen.asImplicitInteger((state & 0b11000000) >>> 6 /* extract-implicit-state(0) */, value);
                    return CastToJavaIntNode.toInt(valueInt_);
                }
                if ((state & 0b10) != 0 && PythonArithmeticTypesGen.isImplicitLong((state & 0b11100000000) >>> 8 /* extract-implicit-state(1) */, value)) {
                    long valueLong_ = PythonArithmeticTypesGen.asImplicitLong((state & 0b11100000000) >>> 8 /* extract-implicit-state(1) */, value);
                    return CastToJavaIntLossyNode.toInt(valueLong_);
                }
                // Mask 0b10100 tests either PInt case; at most one of bits 2 and 4 is set, because
                // every move to bit 4 clears bit 2.
                if ((state & 0b10100) != 0 && value instanceof PInt) {
                    PInt valueInt = (PInt) value;
                    if ((state & 0b100) != 0) {
                        try {
                            return CastToJavaIntLossyNode.toIntPInt(valueInt);
                        } catch (OverflowException e) {
                            // Leaves compiled code because the state is about to change, then
                            // rereads the state in case it changed since the start of this call.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateField.get(node);
                            // Exclude the non-overflowing PInt path from now on
                            state = state & 0xfffffffb;
                            state = state | 0b1000;
                            stateField.set(node, state);
                            // With bit 3 now set, the rerun takes the overflow-tolerant branch for
                            // this value.
                            return executeAndSpecialize(node, valueInt);
                        }
                    } else if ((state & 0b10000) != 0) {
                        return CastToJavaIntLossyNode.toIntOverflow(valueInt);
                    }
                }
                if ((state & 0b100000) != 0 && fallbackGuard(state, node, value)) {
                    return CastToJavaIntNode.doUnsupported(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        @Override
        public int execute(Node node, long value) {
            int state = stateField.get(node);
            if ((state & 0b100010) != 0) {
                if ((state & 0b10) != 0 && PythonArithmeticTypesGen.isImplicitLong((state & 0b11100000000) >>> 8 /* extract-implicit-state(1) */, value)) {
                    long valueLong_ = PythonArithmeticTypesGen.asImplicitLong((state & 0b11100000000) >>> 8 /* extract-implicit-state(1) */, value);
                    return CastToJavaIntLossyNode.toInt(valueLong_);
                }
                if ((state & 0b100000) != 0 && fallbackGuard(state, node, value)) {
                    return CastToJavaIntNode.doUnsupported(value);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        /**
         * Tries the cases in a fixed order and records the first match before converting, so later
         * calls with the same kind of value stay in execute. Example for a PInt that overflows on
         * a fresh node: state 0 becomes 0b100, toIntPInt throws, the catch clears bit 2 and sets
         * bit 3 to give 0b1000, and the rerun's else branch sets bit 4, leaving 0b11000 and
         * calling toIntOverflow.
         */
        private int executeAndSpecialize(Node node, Object value) {
            int state = stateField.get(node);
            int toInt_integerCast;
            // A nonzero code means the value converts implicitly to int; shifting it left by 6
            // stores it for the fast check in execute.
            if ((toInt_integerCast = PythonArithmeticTypesGen.specializeImplicitInteger(value)) != 0) {
                int valueInt_ = PythonArithmeticTypesGen.asImplicitInteger(toInt_integerCast, value);
                state = state | (toInt_integerCast << 6 /* set-implicit-state(0) */);
                state = state | 0b1;
                stateField.set(node, state);
                return CastToJavaIntNode.toInt(valueInt_);
            }
            int toInt_longCast;
            if ((toInt_longCast = PythonArithmeticTypesGen.specializeImplicitLong(value)) != 0) {
                long valueLong_ = PythonArithmeticTypesGen.asImplicitLong(toInt_longCast, value);
                state = state | (toInt_longCast << 8 /* set-implicit-state(1) */);
                state = state | 0b10;
                stateField.set(node, state);
                return CastToJavaIntLossyNode.toInt(valueLong_);
            }
            if (value instanceof PInt) {
                PInt valueInt = (PInt) value;
                // The non-overflowing case is tried only while neither the overflow-tolerant flag
                // nor the exclusion mark is recorded.
                if ((state & 0b10000) == 0 && (state & 0b1000) == 0) {
                    {
                        // The flag is stored before the attempt, so later calls already take this
                        // path inside execute.
                        state = state | 0b100;
                        stateField.set(node, state);

                        try {
                            return CastToJavaIntLossyNode.toIntPInt(valueInt);
                        } catch (OverflowException e) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = stateField.get(node);
                            // Exclude the non-overflowing PInt path from now on
                            state = state & 0xfffffffb;
                            state = state | 0b1000;
                            stateField.set(node, state);
                            return executeAndSpecialize(node, value);
                        }
                    }
                } else {
                    // Clearing bit 2 keeps the two PInt cases mutually exclusive.
                    state = state & 0xfffffffb;
                    state = state | 0b10000;
                    stateField.set(node, state);

                    return CastToJavaIntLossyNode.toIntOverflow(valueInt);
                }
            }
            // Any value not matched above is recorded as the fallback and handed to doUnsupported.
            state |= 0b100000;
            stateField.set(node, state);
            return CastToJavaIntNode.doUnsupported(value);
        }

    }
    /**
     * Stateless variant returned by getUncached: each call repeats the type checks in the same
     * order, and TruffleBoundary keeps these bodies out of compiled callers.
     */
    @GeneratedBy(CastToJavaIntLossyNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaIntLossyNode implements UnadoptableNode {

        Uncached() {
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public int execute(Node node, Object value) {
            if (PythonArithmeticTypesGen.isImplicitInteger(value)) {
                int valueInt_ = PythonArithmeticTypesGen.asImplicitInteger(value);
                return CastToJavaIntNode.toInt(valueInt_);
            }
            if (PythonArithmeticTypesGen.isImplicitLong(value)) {
                long valueLong_ = PythonArithmeticTypesGen.asImplicitLong(value);
                return CastToJavaIntLossyNode.toInt(valueLong_);
            }
            // No exclusion state exists here, so a PInt always takes the overflow-tolerant
            // conversion.
            if (value instanceof PInt) {
                PInt valueInt = (PInt) value;
                return CastToJavaIntLossyNode.toIntOverflow(valueInt);
            }
            return CastToJavaIntNode.doUnsupported(value);
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        public int execute(Node node, long value) {
            if (PythonArithmeticTypesGen.isImplicitLong(value)) {
                long valueLong_ = PythonArithmeticTypesGen.asImplicitLong(value);
                return CastToJavaIntLossyNode.toInt(valueLong_);
            }
            return CastToJavaIntNode.doUnsupported(value);
        }

    }
}
