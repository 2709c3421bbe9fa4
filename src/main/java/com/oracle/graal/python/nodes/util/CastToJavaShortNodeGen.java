/*
 * Converts a Short, Integer, Long or PInt to a Java short, either through an inlined node whose
 * state bits record which conversion routines have been seen, or through one shared uncached
 * instance. The inlined form first tries a narrow routine that may throw on overflow. When it
 * throws, that routine's bit is cleared, an exclusion bit is set, and specialization switches to
 * the matching routine that takes a raise node. Every execute reads the state field before
 * dispatching, and state only changes after compiled code is invalidated. Values of any other type
 * end in an UnsupportedSpecializationException.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(CastToJavaShortNode.class)
public final class CastToJavaShortNodeGen {

    /**
     * One stateless instance serves every caller of getUncached, since the uncached node keeps no
     * specialization bits.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Builds the exception thrown when the value fits no conversion, kept behind a boundary so its
     * construction stays out of compiled paths. No child nodes are passed, only the host node and
     * the value.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
        return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
    }

    @NeverDefault
    public static CastToJavaShortNode getUncached() {
        return CastToJavaShortNodeGen.UNCACHED;
    }

    /**
     * Callers must supply 11 state bits and one Node reference slot: bits 0 to 9 track the
     * conversion routines, and the reference slot backs the raise node.
     */
    @NeverDefault
    public static CastToJavaShortNode inline(@RequiredField(bits = 11, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Keeps its specialization state in the host node through stateField rather than in fields of
     * its own. Bit layout: 0 fromShort, 1 fromInt, 2 fromInt excluded, 3 fromIntErr, 4 fromLong, 5
     * fromLong excluded, 6 fromLongErr, 7 fromPInt, 8 fromPInt excluded, 9 fromPIntErr.
     */
    @GeneratedBy(CastToJavaShortNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaShortNode implements UnadoptableNode {

        private final StateField stateField;
        private final ReferenceField<Node> raiseNodeField;
        private final PRaiseNode.Lazy raiseNode;

        private Inlined(InlineTarget target) {
            // The target must describe CastToJavaShortNode or a supertype of it.
            assert target.getTargetClass().isAssignableFrom(CastToJavaShortNode.class);
            // Claims the first required field, 11 bits wide, matching the declaration on inline.
            this.stateField = target.getState(0, 11);
            this.raiseNodeField = target.getReference(1, Node.class);
            // bit 10 of the state holds the inlined raise node's state
            this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, stateField.subUpdater(10, 1), raiseNodeField));
        }

        @Override
        public short execute(Node node, Object value) {
            int state = stateField.get(node);
            // The mask joins every active bit (0, 1, 3, 4, 6, 7, 9). Zero means nothing has
            // specialized yet, so control drops straight to specialization.
            if ((state & 0b1011011011) != 0 /* is-active execute(Node, Object) */) {
                if ((state & 0b1) != 0 /* is-active fromShort */ && value instanceof Short) {
                    short shortValue = (short) value;
                    return fromShort(shortValue);
                }
                // Bits 1 and 3 are never both set, because activating fromIntErr clears bit 1 and
                // fromInt is only activated while bit 3 is clear; the order of the int checks
                // therefore never picks between two live routines.
                if ((state & 0b10) != 0 /* is-active fromInt */ && value instanceof Integer) {
                    int intValue = (int) value;
                    try {
                        return fromInt(intValue);
                    } catch (OverflowException ex) {
                        // On overflow, compiled code is invalidated, bit 1 is cleared and bit 2 is
                        // set, so state 0b10 becomes 0b100. Re-specializing then skips fromInt and
                        // reaches the Integer branch that sets bit 3, giving 0b1100.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        // Reloaded so the update applies to the bits currently stored rather than
                        // to the copy read on entry.
                        state = stateField.get(node);
                        state = state & 0xfffffffd | 0b100 /* remove-active and exclude fromInt */;
                        stateField.set(node, state);
                        return executeAndSpecialize(node, intValue);
                    }
                }
                if ((state & 0b10000) != 0 /* is-active fromLong */ && value instanceof Long) {
                    long longValue = (long) value;
                    try {
                        return fromLong(longValue);
                    } catch (OverflowException ex) {
                        // Same as the int case, with bit 4 cleared and bit 5 set, so 0b10000
                        // becomes 0b100000.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(node);
                        state = state & 0xffffffef | 0b100000 /* remove-active and exclude fromLong */;
                        stateField.set(node, state);
                        return executeAndSpecialize(node, longValue);
                    }
                }
                if ((state & 0b10000000) != 0 /* is-active fromPInt */ && value instanceof PInt) {
                    PInt pIntValue = (PInt) value;
                    try {
                        return fromPInt(pIntValue);
                    } catch (ArithmeticException ex) {
                        // fromPInt signals failure with ArithmeticException rather than
                        // OverflowException; bit 7 is cleared and bit 8 set.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(node);
                        state = state & 0xffffff7f | 0b100000000 /* remove-active and exclude fromPInt */;
                        stateField.set(node, state);
                        return executeAndSpecialize(node, pIntValue);
                    }
                }
                if ((state & 0b1000) != 0 /* is-active fromIntErr */ && value instanceof Integer) {
                    int intValue1 = (int) value;
                    // The Err routines receive the host node together with the inlined raise node.
                    return fromIntErr(node, intValue1, this.raiseNode);
                }
                if ((state & 0b1000000) != 0 /* is-active fromLongErr */ && value instanceof Long) {
                    long longValue1 = (long) value;
                    return fromLongErr(node, longValue1, this.raiseNode);
                }
                if ((state & 0b1000000000) != 0 /* is-active fromPIntErr */ && value instanceof PInt) {
                    PInt pIntValue1 = (PInt) value;
                    return fromPIntErr(node, pIntValue1, this.raiseNode);
                }
            }
            // Reached when no active bit matched the value's type; compiled code is discarded
            // before the state changes.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        @Override
        public short execute(Node node, int value) {
            int state = stateField.get(node);
            // Only bits 1 and 3 can handle a primitive int, so just the mask 0b1010 is tested, and
            // a Short or Long bit does not count here.
            if ((state & 0b1010) != 0 /* is-active execute(Node, int) */) {
                if ((state & 0b10) != 0 /* is-active fromInt */) {
                    try {
                        return fromInt(value);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(node);
                        state = state & 0xfffffffd | 0b100 /* remove-active and exclude fromInt */;
                        stateField.set(node, state);
                        // The int is boxed to Integer, so it goes through the Integer branches of
                        // executeAndSpecialize.
                        return executeAndSpecialize(node, value);
                    }
                }
                if ((state & 0b1000) != 0 /* is-active fromIntErr */) {
                    return fromIntErr(node, value, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        @Override
        public short execute(Node node, long value) {
            int state = stateField.get(node);
            // Mask 0b1010000 covers bits 4 and 6, the two routines that accept a long.
            if ((state & 0b1010000) != 0 /* is-active execute(Node, long) */) {
                if ((state & 0b10000) != 0 /* is-active fromLong */) {
                    try {
                        return fromLong(value);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = stateField.get(node);
                        state = state & 0xffffffef | 0b100000 /* remove-active and exclude fromLong */;
                        stateField.set(node, state);
                        return executeAndSpecialize(node, value);
                    }
                }
                if ((state & 0b1000000) != 0 /* is-active fromLongErr */) {
                    return fromLongErr(node, value, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, value);
        }

        @Override
        public short execute(Node node, short value) {
            int state = stateField.get(node);
            // Only fromShort takes a short, so this path has no overflow handling.
            if ((state & 0b1) != 0 /* is-active fromShort */) {
                return fromShort(value);
            } else {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value);
            }
        }

        /**
         * Chooses a routine for the value's type, records it in the state and runs it. A Short
         * always uses fromShort. For Integer, Long and PInt, the narrow routine is chosen unless
         * it was excluded or its Err counterpart is already active; otherwise the Err routine is
         * activated and the narrow bit cleared.
         */
        private short executeAndSpecialize(Node node, Object value) {
            int state = stateField.get(node);
            if (value instanceof Short) {
                short shortValue = (short) value;
                state |= 0b1 /* add-active fromShort */;
                stateField.set(node, state);
                return fromShort(shortValue);
            }
            // Requiring bit 3 clear keeps fromInt from coming back once fromIntErr has taken over.
            if ((state & 0b1000) == 0 /* is-not-active fromIntErr */ && (state & 0b100) == 0 /* is-not-excluded fromInt */ && value instanceof Integer) {
                int intValue = (int) value;
                state |= 0b10 /* add-active fromInt */;
                stateField.set(node, state);
                try {
                    return fromInt(intValue);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state = stateField.get(node);
                    state = state & 0xfffffffd | 0b100 /* remove-active and exclude fromInt */;
                    stateField.set(node, state);
                    // The recursive call sees bit 2 set, skips this branch and falls to the
                    // Integer branch below, so it recurses at most once.
                    return executeAndSpecialize(node, intValue);
                }
            }
            if ((state & 0b1000000) == 0 /* is-not-active fromLongErr */ && (state & 0b100000) == 0 /* is-not-excluded fromLong */ && value instanceof Long) {
                long longValue = (long) value;
                state |= 0b10000 /* add-active fromLong */;
                stateField.set(node, state);
                try {
                    return fromLong(longValue);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state = stateField.get(node);
                    state = state & 0xffffffef | 0b100000 /* remove-active and exclude fromLong */;
                    stateField.set(node, state);
                    return executeAndSpecialize(node, longValue);
                }
            }
            if ((state & 0b1000000000) == 0 /* is-not-active fromPIntErr */ && (state & 0b100000000) == 0 /* is-not-excluded fromPInt */ && value instanceof PInt) {
                PInt pIntValue = (PInt) value;
                state |= 0b10000000 /* add-active fromPInt */;
                stateField.set(node, state);
                try {
                    return fromPInt(pIntValue);
                } catch (ArithmeticException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state = stateField.get(node);
                    state = state & 0xffffff7f | 0b100000000 /* remove-active and exclude fromPInt */;
                    stateField.set(node, state);
                    return executeAndSpecialize(node, pIntValue);
                }
            }
            // Reached for an Integer only when fromInt is excluded or fromIntErr is active. For
            // example, 0b110 masked with 0xfffffffd and ORed with 0b1000 gives 0b1100.
            if (value instanceof Integer) {
                int intValue1 = (int) value;
                state = state & 0xfffffffd | 0b1000 /* remove-active fromInt, add-active fromIntErr */;
                stateField.set(node, state);
                return fromIntErr(node, intValue1, this.raiseNode);
            }
            if (value instanceof Long) {
                long longValue1 = (long) value;
                state = state & 0xffffffef | 0b1000000 /* remove-active fromLong, add-active fromLongErr */;
                stateField.set(node, state);
                return fromLongErr(node, longValue1, this.raiseNode);
            }
            if (value instanceof PInt) {
                PInt pIntValue1 = (PInt) value;
                state = state & 0xffffff7f | 0b1000000000 /* remove-active fromPInt, add-active fromPIntErr */;
                stateField.set(node, state);
                return fromPIntErr(node, pIntValue1, this.raiseNode);
            }
            // Any value that is not a Short, Integer, Long or PInt ends here.
            throw CastToJavaShortNodeGen.newUnsupportedSpecializationException2(this, node, value);
        }

    }

    /**
     * Holds no state, so every Integer, Long and PInt goes straight to its Err routine with the
     * uncached raise node, and the narrow routines that throw are never used.
     */
    @GeneratedBy(CastToJavaShortNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaShortNode implements UnadoptableNode {

        /**
         * Runs behind a boundary and tests types in the order Short, Integer, Long, PInt.
         */
        @Override
        @TruffleBoundary
        public short execute(Node node, Object value) {
            if (value instanceof Short) {
                short shortValue = (short) value;
                return fromShort(shortValue);
            }
            if (value instanceof Integer) {
                int intValue = (int) value;
                return fromIntErr(node, intValue, com.oracle.graal.python.nodes.PRaiseNode.Lazy.getUncached());
            }
            if (value instanceof Long) {
                long longValue = (long) value;
                return fromLongErr(node, longValue, com.oracle.graal.python.nodes.PRaiseNode.Lazy.getUncached());
            }
            if (value instanceof PInt) {
                PInt pIntValue = (PInt) value;
                return fromPIntErr(node, pIntValue, com.oracle.graal.python.nodes.PRaiseNode.Lazy.getUncached());
            }
            throw CastToJavaShortNodeGen.newUnsupportedSpecializationException2(this, node, value);
        }

        @Override
        @TruffleBoundary
        public short execute(Node node, int value) {
            return fromIntErr(node, value, com.oracle.graal.python.nodes.PRaiseNode.Lazy.getUncached());
        }

        @Override
        @TruffleBoundary
        public short execute(Node node, long value) {
            return fromLongErr(node, value, com.oracle.graal.python.nodes.PRaiseNode.Lazy.getUncached());
        }

        @Override
        @TruffleBoundary
        public short execute(Node node, short value) {
            return fromShort(value);
        }

    }
}
