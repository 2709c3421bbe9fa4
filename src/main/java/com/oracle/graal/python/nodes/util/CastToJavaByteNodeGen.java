/*
 * Converts a value that arrives as a boxed Object, byte, int or long into a Java byte by
 * dispatching on its runtime type to one of the static conversion routines of CastToJavaByteNode.
 * The inlined variant keeps an 11-bit state word in the caller's node, recording which routines
 * have been used and which fast routines have been ruled out after they threw. When a fast routine
 * such as fromInt throws, its bit is cleared, an exclude bit is set, and executeAndSpecialize
 * switches that type over to the matching Err routine, which receives a lazily created raise node.
 * The uncached variant keeps no state and always calls the Err routines.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

/**
 * Holder for the two implementations; callers obtain them only through getUncached or inline.
 */
@GeneratedBy(CastToJavaByteNode.class)
public final class CastToJavaByteNodeGen {

    /**
     * One shared stateless instance is enough because Uncached keeps no fields and every call
     * passes its own inliningTarget.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Keeps no state of its own: every bit lives in a field of the inliningTarget node passed to
     * each execute call, so one instance serves whichever target it was bound to through inline.
     */
    @GeneratedBy(CastToJavaByteNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaByteNode implements UnadoptableNode {

        /**
         * Bit layout: 0 fromByte; 1 fromInt, 2 fromInt excluded, 3 fromIntErr; 4 fromLong, 5
         * excluded, 6 fromLongErr; 7 fromPInt, 8 excluded, 9 fromPIntErr; bit 10 belongs to the
         * lazy raise node.
         */
        private final InlineSupport.StateField state;
        /**
         * Storage slot in the target for the node that raiseNode creates on demand.
         */
        private final InlineSupport.ReferenceField<Node> raiseNodeField;
        /**
         * Passed to the Err routines only, so the fast routines never need it.
         */
        private final PRaiseNode.Lazy raiseNode;

        private Inlined(InlineSupport.InlineTarget inliningTarget) {
            super();
            assert inliningTarget.getTargetClass().isAssignableFrom(CastToJavaByteNode.class);
            // Takes 11 bits at state index 0, matching the bits = 11 that inline declares as its
            // required field.
            this.state = inliningTarget.getState(0, 11);
            this.raiseNodeField = inliningTarget.getReference(1, Node.class);
            // The raise node is given bit 10 of the same state word and the reference field, so
            // its own bookkeeping shares the target's storage instead of needing new fields.
            this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state.subUpdater(10, 1), raiseNodeField));

        }

        @Override
        public byte execute(Node inliningTarget, Object x) {
            int state_ = state.get(inliningTarget);
            // The mask is the union of every active bit (0, 1, 3, 4, 6, 7, 9); if none is set,
            // nothing has been seen yet and control goes straight to specialization. For example,
            // with state 0b10 and an Integer 5 the second test matches and fromInt(5) is returned.
            if ((state_ & 0b1011011011) != 0 /* is-active CastToJavaByteNode.fromByte(byte) || CastToJavaByteNode.fromInt(int) || CastToJavaByteNode.fromLong(long) || CastToJavaByteNode.fromPInt(PInt) || CastToJavaByteNode.fromIntErr(Node, int, PRaiseNode.Lazy) || CastToJavaByteNode.fromLongErr(Node, long, PRaiseNode.Lazy) || CastToJavaByteNode.fromPIntErr(Node, PInt, PRaiseNode.Lazy) */) {
                if ((state_ & 0b1) != 0 /* is-active */ && x instanceof Byte) {
                    byte x_ = (byte) x;
                    return CastToJavaByteNode.fromByte(x_);
                }
                if ((state_ & 0b10) != 0 /* is-active */ && x instanceof Integer) {
                    int x_ = (int) x;
                    try {
                        return CastToJavaByteNode.fromInt(x_);
                    } catch (OverflowException ex) {
                        // Compiled code that assumed fromInt succeeds is thrown away before the
                        // state changes, so it is rebuilt from the new bits.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        // Re-read so the update starts from the value currently stored, not the
                        // copy taken on entry.
                        state_ = state.get(inliningTarget);
                        state_ = state_ & 0xfffffffd /* remove fromInt(int) */;
                        state_ = state_ | 0b100 /* exclude fromInt(int) */;
                        state.set(inliningTarget, state_);
                        // Because bit 2 is now set, the retry skips the fromInt branch and lands
                        // in the plain Integer branch, which activates fromIntErr; the state ends
                        // as 0b1100 when it started as 0b10.
                        return executeAndSpecialize(inliningTarget, x_);
                    }
                }
                if ((state_ & 0b10000) != 0 /* is-active */ && x instanceof Long) {
                    long x_ = (long) x;
                    try {
                        return CastToJavaByteNode.fromLong(x_);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_ = state.get(inliningTarget);
                        state_ = state_ & 0xffffffef /* remove fromLong(long) */;
                        state_ = state_ | 0b100000 /* exclude fromLong(long) */;
                        state.set(inliningTarget, state_);
                        return executeAndSpecialize(inliningTarget, x_);
                    }
                }
                if ((state_ & 0b10000000) != 0 /* is-active */ && x instanceof PInt) {
                    PInt x_ = (PInt) x;
                    try {
                        return CastToJavaByteNode.fromPInt(x_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_ = state.get(inliningTarget);
                        state_ = state_ & 0xffffff7f /* remove fromPInt(PInt) */;
                        state_ = state_ | 0b100000000 /* exclude fromPInt(PInt) */;
                        state.set(inliningTarget, state_);
                        return executeAndSpecialize(inliningTarget, x_);
                    }
                }
                // fromInt and fromIntErr are never active together, since activating fromIntErr
                // clears bit 1, so the order of these tests only matters for speed.
                if ((state_ & 0b1000) != 0 /* is-active */ && x instanceof Integer) {
                    int x_ = (int) x;
                    return CastToJavaByteNode.fromIntErr(inliningTarget, x_, this.raiseNode);
                }
                if ((state_ & 0b1000000) != 0 /* is-active */ && x instanceof Long) {
                    long x_ = (long) x;
                    return CastToJavaByteNode.fromLongErr(inliningTarget, x_, this.raiseNode);
                }
                if ((state_ & 0b1000000000) != 0 /* is-active */ && x instanceof PInt) {
                    PInt x_ = (PInt) x;
                    return CastToJavaByteNode.fromPIntErr(inliningTarget, x_, this.raiseNode);
                }
            }
            // Reached for a type or routine not yet recorded, including types none of the branches
            // accept, which executeAndSpecialize rejects.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, x);
        }

        /**
         * The byte entry can only use fromByte; any other state sends the value, boxed, through
         * specialization, where the Byte test matches first.
         */
        @Override
        public byte execute(Node inliningTarget, byte x) {
            int state_ = state.get(inliningTarget);
            if ((state_ & 0b1) != 0 /* is-active */) {
                return CastToJavaByteNode.fromByte(x);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, x);
        }

        @Override
        public byte execute(Node inliningTarget, int x) {
            int state_ = state.get(inliningTarget);
            // Checks both int routines at once so an unspecialized node falls through in a single
            // test.
            if ((state_ & 0b1010) != 0 /* is-active CastToJavaByteNode.fromInt(int) || CastToJavaByteNode.fromIntErr(Node, int, PRaiseNode.Lazy) */) {
                if ((state_ & 0b10) != 0 /* is-active */) {
                    try {
                        return CastToJavaByteNode.fromInt(x);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_ = state.get(inliningTarget);
                        state_ = state_ & 0xfffffffd /* remove fromInt(int) */;
                        state_ = state_ | 0b100 /* exclude fromInt(int) */;
                        state.set(inliningTarget, state_);
                        return executeAndSpecialize(inliningTarget, x);
                    }
                }
                if ((state_ & 0b1000) != 0 /* is-active */) {
                    return CastToJavaByteNode.fromIntErr(inliningTarget, x, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, x);
        }

        /**
         * Same scheme as the int entry, using bits 4, 5 and 6.
         */
        @Override
        public byte execute(Node inliningTarget, long x) {
            int state_ = state.get(inliningTarget);
            if ((state_ & 0b1010000) != 0 /* is-active CastToJavaByteNode.fromLong(long) || CastToJavaByteNode.fromLongErr(Node, long, PRaiseNode.Lazy) */) {
                if ((state_ & 0b10000) != 0 /* is-active */) {
                    try {
                        return CastToJavaByteNode.fromLong(x);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_ = state.get(inliningTarget);
                        state_ = state_ & 0xffffffef /* remove fromLong(long) */;
                        state_ = state_ | 0b100000 /* exclude fromLong(long) */;
                        state.set(inliningTarget, state_);
                        return executeAndSpecialize(inliningTarget, x);
                    }
                }
                if ((state_ & 0b1000000) != 0 /* is-active */) {
                    return CastToJavaByteNode.fromLongErr(inliningTarget, x, this.raiseNode);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, x);
        }

        /**
         * Runs outside compiled code; it records the routine it picks in the state before calling
         * it, so later execute calls take the fast path for the same type.
         */
        private byte executeAndSpecialize(Node inliningTarget, Object x) {
            int state_ = state.get(inliningTarget);
            // Byte needs no exclusion tracking because fromByte is never treated as able to fail
            // here.
            if (x instanceof Byte) {
                byte x_ = (byte) x;
                state_ = state_ | 0b1 /* add fromByte(byte) */;
                state.set(inliningTarget, state_);
                return CastToJavaByteNode.fromByte(x_);
            } else if ((state_ & 0b1000) == 0 /* is-not CastToJavaByteNode.fromIntErr(Node, int, PRaiseNode.Lazy) */
                            && (state_ & 0b100) == 0 /* is-not excluded CastToJavaByteNode.fromInt(int) */
                            && x instanceof Integer) {
                // Reached only if fromIntErr is not active and fromInt was never excluded; once
                // either holds, Integers go to the plain Integer branch below.
                int x_ = (int) x;
                state_ = state_ | 0b10 /* add fromInt(int) */;
                state.set(inliningTarget, state_);
                try {
                    return CastToJavaByteNode.fromInt(x_);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_ = state.get(inliningTarget);
                    state_ = state_ & 0xfffffffd /* remove fromInt(int) */;
                    state_ = state_ | 0b100 /* exclude fromInt(int) */;
                    state.set(inliningTarget, state_);
                    // The recursive call cannot loop on this type: with bit 2 set the same value
                    // can only reach the fromIntErr branch.
                    return executeAndSpecialize(inliningTarget, x_);
                }
            } else if ((state_ & 0b1000000) == 0 /* is-not CastToJavaByteNode.fromLongErr(Node, long, PRaiseNode.Lazy) */
                            && (state_ & 0b100000) == 0 /* is-not excluded CastToJavaByteNode.fromLong(long) */
                            && x instanceof Long) {
                long x_ = (long) x;
                state_ = state_ | 0b10000 /* add fromLong(long) */;
                state.set(inliningTarget, state_);
                try {
                    return CastToJavaByteNode.fromLong(x_);
                } catch (OverflowException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_ = state.get(inliningTarget);
                    state_ = state_ & 0xffffffef /* remove fromLong(long) */;
                    state_ = state_ | 0b100000 /* exclude fromLong(long) */;
                    state.set(inliningTarget, state_);
                    // Mirrors the int case: bit 5 now blocks this branch, so the retry activates
                    // fromLongErr.
                    return executeAndSpecialize(inliningTarget, x_);
                }
            } else if ((state_ & 0b1000000000) == 0 /* is-not CastToJavaByteNode.fromPIntErr(Node, PInt, PRaiseNode.Lazy) */
                            && (state_ & 0b100000000) == 0 /* is-not excluded CastToJavaByteNode.fromPInt(PInt) */
                            && x instanceof PInt) {
                PInt x_ = (PInt) x;
                state_ = state_ | 0b10000000 /* add fromPInt(PInt) */;
                state.set(inliningTarget, state_);
                try {
                    // Unlike the int and long routines, fromPInt signals failure with
                    // ArithmeticException, which is what is caught here.
                    return CastToJavaByteNode.fromPInt(x_);
                } catch (ArithmeticException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_ = state.get(inliningTarget);
                    state_ = state_ & 0xffffff7f /* remove fromPInt(PInt) */;
                    state_ = state_ | 0b100000000 /* exclude fromPInt(PInt) */;
                    state.set(inliningTarget, state_);
                    return executeAndSpecialize(inliningTarget, x_);
                }
            } else if (x instanceof Integer) {
                // Clearing bit 1 keeps fromInt and fromIntErr from being active together, so
                // execute never tries the fast routine again for this node.
                int x_ = (int) x;
                state_ = state_ & 0xfffffffd /* remove fromInt(int) */;
                state_ = state_ | 0b1000 /* add fromIntErr(Node, int, PRaiseNode.Lazy) */;
                state.set(inliningTarget, state_);
                return CastToJavaByteNode.fromIntErr(inliningTarget, x_, this.raiseNode);
            } else if (x instanceof Long) {
                long x_ = (long) x;
                state_ = state_ & 0xffffffef /* remove fromLong(long) */;
                state_ = state_ | 0b1000000 /* add fromLongErr(Node, long, PRaiseNode.Lazy) */;
                state.set(inliningTarget, state_);
                // Same replacement for longs: bit 4 cleared, bit 6 set.
                return CastToJavaByteNode.fromLongErr(inliningTarget, x_, this.raiseNode);
            } else if (x instanceof PInt) {
                PInt x_ = (PInt) x;
                state_ = state_ & 0xffffff7f /* remove fromPInt(PInt) */;
                state_ = state_ | 0b1000000000 /* add fromPIntErr(Node, PInt, PRaiseNode.Lazy) */;
                state.set(inliningTarget, state_);
                // Same replacement for PInt: bit 7 cleared, bit 9 set.
                return CastToJavaByteNode.fromPIntErr(inliningTarget, x_, this.raiseNode);
            }
            // Any value that is not Byte, Integer, Long or PInt ends here, and the state is left
            // unchanged.
            throw CastToJavaByteNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, x);
        }

    }

    /**
     * Used where no node state is available, so it skips the fast routines and calls the Err
     * routines directly with the shared uncached raise node.
     */
    @GeneratedBy(CastToJavaByteNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaByteNode implements UnadoptableNode {

        /**
         * The boundary keeps this type dispatch out of partially evaluated code, since without
         * state there is nothing to specialize on.
         */
        @TruffleBoundary
        @Override
        public byte execute(Node inliningTarget, Object x) {
            if (x instanceof Byte) {
                byte x_ = (byte) x;
                return CastToJavaByteNode.fromByte(x_);
            }
            // Integers, longs and PInts go straight to their Err routines, with no attempt at the
            // throwing fast routines.
            if (x instanceof Integer) {
                int x_ = (int) x;
                return CastToJavaByteNode.fromIntErr(inliningTarget, x_, PRaiseNode.Lazy.getUncached());
            }
            if (x instanceof Long) {
                long x_ = (long) x;
                return CastToJavaByteNode.fromLongErr(inliningTarget, x_, PRaiseNode.Lazy.getUncached());
            }
            if (x instanceof PInt) {
                PInt x_ = (PInt) x;
                return CastToJavaByteNode.fromPIntErr(inliningTarget, x_, PRaiseNode.Lazy.getUncached());
            }
            // Same rejection as the inlined path for any other type.
            throw CastToJavaByteNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, x);
        }

        @TruffleBoundary
        @Override
        public byte execute(Node inliningTarget, byte x) {
            return CastToJavaByteNode.fromByte(x);
        }

        @TruffleBoundary
        @Override
        public byte execute(Node inliningTarget, int x) {
            return CastToJavaByteNode.fromIntErr(inliningTarget, x, PRaiseNode.Lazy.getUncached());
        }

        @TruffleBoundary
        @Override
        public byte execute(Node inliningTarget, long x) {
            return CastToJavaByteNode.fromLongErr(inliningTarget, x, PRaiseNode.Lazy.getUncached());
        }

    }

    /**
     * Builds the error in a boundary so exception construction is not compiled into fast paths;
     * the null means no child nodes are reported, and inliningTarget and x are passed as the
     * values.
     */
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object inliningTarget, Object x) {
        return new UnsupportedSpecializationException(node, null, inliningTarget, x);
    }

    /**
     * Returns the single shared Uncached instance.
     */
    @NeverDefault
    public static CastToJavaByteNode getUncached() {
        return UNCACHED;
    }

    /**
     * The two RequiredField annotations ask the caller for an 11-bit state field and one Node
     * reference field, matching what the Inlined constructor reads at indices 0 and 1.
     */
    @NeverDefault
    public static CastToJavaByteNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 11) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget inliningTarget) {
        return new Inlined(inliningTarget);
    }

}
