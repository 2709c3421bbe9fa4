/*
 * Implements Python's binary operators (add, subtract, multiply, true and floor division, modulo,
 * shifts, bitwise and/or/xor, matrix multiply, power and divmod) as nodes that specialize
 * themselves on the boxed runtime types of both operands. Each node keeps a CompilationFinal bit
 * set in state_0_. Its executeObject tests those bits in a fixed order and calls the matching
 * static helper of its BinaryArithmetic base class. Operand pairs that no active path accepts go
 * to executeAndSpecialize, which records a bit, runs the helper and, as a last resort, adopts a
 * LookupAndCallBinaryNode for the generic path. When an int or long helper throws on overflow, the
 * node clears that path's bit, sets an exclusion bit and retries the same operands on another
 * path. The division, modulo and divmod nodes also keep the state of an inlined raise node inside
 * their own state_0_.
 */
package com.oracle.graal.python.nodes.expression;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnexpectedResultException;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Only a namespace: it has no fields or methods of its own, and each nested class is a final
 * subclass of the matching BinaryArithmetic node that adds the dispatch state and the create
 * method.
 */
@GeneratedBy(BinaryArithmetic.class)
public final class BinaryArithmeticFactory {

    /**
     * Addition, specialized on int/int, long/long, double/double, double/long and long/double
     * pairs before falling back to a special-method call. It also offers unboxed executeInt and
     * executeDouble entry points. An Integer mixed with a Long has no typed path here and always
     * ends in the generic call.
     */
    @GeneratedBy(BinaryArithmetic.AddNode.class)
    public static final class AddNodeGen extends BinaryArithmetic.AddNode {

        // one bit per active specialization; 0x2 and 0x10 exclude the int and long fast paths after an overflow
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Stays null until the generic path is first needed. executeObject checks both bit 0x100
         * and this field for null before using it, so a missing node never gets called.
         */
        @Child private LookupAndCallBinaryNode callNode;

        private AddNodeGen() {
        }

        /**
         * Unboxes a result for executeDouble. Any other type first deoptimizes the compiled caller
         * and is then handed back inside UnexpectedResultException, so the value is not lost and
         * the caller can continue with it as an Object.
         */
        private static double expectDouble(Object value) throws UnexpectedResultException {
            if (value instanceof Double) {
                return (double) value;
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new UnexpectedResultException(value);
        }

        /**
         * The int counterpart of expectDouble, used by executeInt. A non-Integer result, such as
         * whatever the overflow path returns, deoptimizes and travels back inside the exception.
         */
        private static int expectInteger(Object value) throws UnexpectedResultException {
            if (value instanceof Integer) {
                return (int) value;
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            throw new UnexpectedResultException(value);
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            // The state is read once into a local. Because the field is CompilationFinal, compiled
            // code folds every bit test below into a constant, so only the branches for
            // specializations already activated are compiled.
            int state = state_0_;
            // 0x1ed covers every specialization bit but leaves out the exclusion bits 2 and 0x10.
            // A state holding only exclusion bits therefore counts as "nothing active" and goes
            // straight to executeAndSpecialize.
            if ((state & 0x1ed) != 0) {
                // 5 is 1 | 4. The branch is entered when either the plain int add or the doIIOvf
                // path is active; bit 1 is tested first inside it.
                if ((state & 5) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        if ((state & 1) != 0) {
                            try {
                                // add reports overflow by throwing ArithmeticException. For
                                // example, 2147483647 + 1 ends up in the catch below.
                                return BinaryArithmetic.AddNode.add(leftValue_, rightValue_);
                            } catch (ArithmeticException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                // The new value is computed from state_0_, not the local copy, so
                                // that it includes any bits written since the read. State 0x1
                                // becomes 0x2. The ints are boxed again as Integer for the retry,
                                // which then takes the doIIOvf branch of executeAndSpecialize.
                                this.state_0_ = state = (state_0_ & ~1) | 2;
                                // The recursion goes only one level deep: once bit 2 is set, the
                                // retry can no longer reach add or this catch.
                                return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                            }
                        } else if ((state & 4) != 0) {
                            return BinaryArithmetic.AddNode.doIIOvf(leftValue_, rightValue_);
                        }
                    }
                }
                // Only a Long on both sides qualifies. A Long left operand with a Double right one
                // is left to the bit 0x80 test further down.
                if ((state & 8) != 0 && leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    if (rightValue instanceof Long) {
                        long rightValue_ = (long) rightValue;
                        try {
                            return BinaryArithmetic.AddNode.addLong(leftValue_, rightValue_);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // State 0x8 becomes 0x10. The retry then skips longs entirely in
                            // executeAndSpecialize and installs or reuses the generic call, so
                            // Long.MAX_VALUE + 1L and every later long pair leave addLong for
                            // good.
                            this.state_0_ = state = (state_0_ & ~8) | 0x10;
                            return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                        }
                    }
                }
                // 0x60 is 0x20 | 0x40, the two paths with a double on the left. A double plus an
                // Integer matches neither and falls through to the generic call.
                if ((state & 0x60) != 0 && leftValue instanceof Double) {
                    double leftValue_ = (double) leftValue;
                    if ((state & 0x20) != 0 && rightValue instanceof Double) {
                        double rightValue_ = (double) rightValue;
                        return BinaryArithmetic.AddNode.doDD(leftValue_, rightValue_);
                    } else if ((state & 0x40) != 0 && rightValue instanceof Long) {
                        long rightValue_ = (long) rightValue;
                        return BinaryArithmetic.AddNode.doDL(leftValue_, rightValue_);
                    }
                }
                // Long plus Double has its own bit, 0x80. It is tested after the long/long path so
                // that the same Long left operand can reach either one.
                if ((state & 0x80) != 0 && leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    if (rightValue instanceof Double) {
                        double rightValue_ = (double) rightValue;
                        return BinaryArithmetic.AddNode.doLD(leftValue_, rightValue_);
                    }
                }
                // The generic path is tested last. Once it is installed, it only receives pairs
                // that no active typed path accepted. Setting it never clears the typed bits, so
                // those paths keep running for their own types.
                if ((state & 0x100) != 0) {
                    // The field is read into a local once, so that the null check and the call use
                    // the same node.
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.AddNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            // No active path fits these operands. The state is about to change, and compiled code
            // treats it as constant, so execution leaves compiled code first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Walks the cases in the same order as executeObject and picks the first one that matches
         * both the operand types and the current exclusion bits. It records that case's bit and
         * runs the helper. The generic call at the end catches every remaining pair, so each input
         * either gets a result or an exception from a helper. Every caller runs
         * transferToInterpreterAndInvalidate before calling, because this method writes state_0_.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            if (leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    // Plain int addition is chosen only while no overflow has set bit 2. After
                    // that, int pairs use doIIOvf under bit 4.
                    if ((state & 2) == 0) {
                        // The bit is set before the call so that, if add throws, the catch can
                        // clear exactly this bit and mark the exclusion instead.
                        this.state_0_ = state = state | 1;
                        try {
                            return BinaryArithmetic.AddNode.add(leftValue_, rightValue_);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state = (state_0_ & ~1) | 2;
                            return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                        }
                    }
                    // This is reached only with bit 2 set. Bit 1 was cleared at the same moment,
                    // so the two int paths are never active together: state 0x2 becomes 0x6.
                    this.state_0_ = state = state | 4;
                    return BinaryArithmetic.AddNode.doIIOvf(leftValue_, rightValue_);
                }
            }
            // While 0x10 is set, long pairs skip addLong. They match none of the following typed
            // cases and so reach the generic call.
            if ((state & 0x10) == 0 && leftValue instanceof Long) {
                long leftValue_ = (long) leftValue;
                if (rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    this.state_0_ = state = state | 8;
                    try {
                        return BinaryArithmetic.AddNode.addLong(leftValue_, rightValue_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        this.state_0_ = state = (state_0_ & ~8) | 0x10;
                        return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                    }
                }
            }
            // A double on the left pairs with either a Double or a Long on the right. Any other
            // right-hand type drops through to the generic call.
            if (leftValue instanceof Double) {
                double leftValue_ = (double) leftValue;
                if (rightValue instanceof Double) {
                    double rightValue_ = (double) rightValue;
                    this.state_0_ = state = state | 0x20;
                    return BinaryArithmetic.AddNode.doDD(leftValue_, rightValue_);
                } else if (rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    this.state_0_ = state = state | 0x40;
                    return BinaryArithmetic.AddNode.doDL(leftValue_, rightValue_);
                }
            }
            if (leftValue instanceof Long) {
                long leftValue_ = (long) leftValue;
                if (rightValue instanceof Double) {
                    double rightValue_ = (double) rightValue;
                    this.state_0_ = state = state | 0x80;
                    return BinaryArithmetic.AddNode.doLD(leftValue_, rightValue_);
                }
            }
            {
                // The call node is created from createPyNumberAdd and adopted with insert only
                // once, for the first operand pair that no typed path accepts. executeObject
                // reuses it from then on.
                LookupAndCallBinaryNode callNode_ = insert(LookupAndCallBinaryNode.createPyNumberAdd(BinaryArithmetic.AddNode.NOT_IMPLEMENTED));
                // Null is the marker for "not created yet" in executeObject, so a null result
                // would be indistinguishable from that state. It is therefore rejected at once.
                Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Keeps all stores made while building and inserting the node ahead of the store
                // that publishes it in callNode. A node reached through the field is therefore
                // fully written.
                VarHandle.storeStoreFence();
                this.callNode = callNode_;
                // Bit 0x100 is set after the field is written, which matches the order of checks
                // in executeObject: bit first, then a non-null field.
                this.state_0_ = state = state | 0x100;
                return BinaryArithmetic.AddNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
            }
        }

        /**
         * Unboxed entry point for two doubles. Once the generic call is active, the pair is boxed
         * and sent through executeObject, because that dispatch can return a non-double. Otherwise
         * doDD runs directly if bit 0x20 is set. If neither bit is set, the node specializes and
         * expectDouble checks the result.
         */
        @Override
        public double executeDouble(VirtualFrame frameValue, double leftValue, double rightValue) throws UnexpectedResultException {
            int state = state_0_;
            if ((state & 0x100) != 0) {
                // Here executeObject still tries doDD first if bit 0x20 is set. Only other
                // outcomes come back as non-Double values, and those raise
                // UnexpectedResultException.
                return expectDouble(executeObject(frameValue, leftValue, rightValue));
            }
            if ((state & 0x20) != 0) {
                return BinaryArithmetic.AddNode.doDD(leftValue, rightValue);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return expectDouble(executeAndSpecialize(frameValue, leftValue, rightValue));
        }

        /**
         * Unboxed entry point for two ints. With the generic bit set, it goes through
         * executeObject. With bit 1 set, it calls add directly. On overflow it swaps bit 1 for bit
         * 2, just as executeObject does, and re-specializes: for 2147483647 + 1 the doIIOvf result
         * reaches expectInteger, which throws with that value if it is not an Integer.
         */
        @Override
        public int executeInt(VirtualFrame frameValue, int leftValue, int rightValue) throws UnexpectedResultException {
            int state = state_0_;
            if ((state & 0x100) != 0) {
                return expectInteger(executeObject(frameValue, leftValue, rightValue));
            }
            if ((state & 1) != 0) {
                try {
                    return BinaryArithmetic.AddNode.add(leftValue, rightValue);
                } catch (ArithmeticException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    this.state_0_ = state = (state_0_ & ~1) | 2;
                    return expectInteger(executeAndSpecialize(frameValue, leftValue, rightValue));
                }
            }
            // With bit 4 alone set, or no bit at all, an int call takes this path and re-enters
            // executeAndSpecialize.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return expectInteger(executeAndSpecialize(frameValue, leftValue, rightValue));
        }

        /**
         * NeverDefault declares that the result is never null. The constructor is private, so this
         * is the way nodes of this class are obtained in the code shown.
         */
        @NeverDefault
        public static BinaryArithmetic.AddNode create() {
            return new AddNodeGen();
        }
    }

    /**
     * Subtraction, with the same overflow scheme as addition but a different bit layout: 1 and 4
     * are the int paths, 8 and 0x10 put a double on the left, 0x20 and 0x40 put a long on the
     * left, and 0x100 is the generic call. There is no unboxed int or double entry point.
     */
    @GeneratedBy(BinaryArithmetic.SubNode.class)
    public static final class SubNodeGen extends BinaryArithmetic.SubNode {

        // one bit per active specialization; 0x2 and 0x80 exclude the int and long fast paths after an overflow
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private LookupAndCallBinaryNode callNode;

        private SubNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // 0x17d is every specialization bit except the exclusion bits 2 and 0x80.
            if ((state & 0x17d) != 0) {
                if ((state & 5) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        if ((state & 1) != 0) {
                            try {
                                // doII signals overflow with ArithmeticException. State 0x9 then
                                // becomes 0xa (bit 1 cleared, bit 2 set), and the retry takes
                                // doIIOvf.
                                return BinaryArithmetic.SubNode.doII(leftValue_, rightValue_);
                            } catch (ArithmeticException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                this.state_0_ = state = (state_0_ & ~1) | 2;
                                return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                            }
                        } else if ((state & 4) != 0) {
                            return BinaryArithmetic.SubNode.doIIOvf(leftValue_, rightValue_);
                        }
                    }
                }
                // 0x18 covers double minus Double (bit 8) and double minus Long (bit 0x10).
                // Doubles are tested before longs here, the reverse of addition.
                if ((state & 0x18) != 0 && leftValue instanceof Double) {
                    double leftValue_ = (double) leftValue;
                    if ((state & 8) != 0 && rightValue instanceof Double) {
                        double rightValue_ = (double) rightValue;
                        return BinaryArithmetic.SubNode.doDD(leftValue_, rightValue_);
                    } else if ((state & 0x10) != 0 && rightValue instanceof Long) {
                        long rightValue_ = (long) rightValue;
                        return BinaryArithmetic.SubNode.doDL(leftValue_, rightValue_);
                    }
                }
                // 0x60 covers a Long left operand with a Double (0x20) or a Long (0x40) right
                // operand.
                if ((state & 0x60) != 0 && leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    if ((state & 0x20) != 0 && rightValue instanceof Double) {
                        double rightValue_ = (double) rightValue;
                        return BinaryArithmetic.SubNode.doLD(leftValue_, rightValue_);
                    } else if ((state & 0x40) != 0 && rightValue instanceof Long) {
                        long rightValue_ = (long) rightValue;
                        try {
                            // An ArithmeticException from doLL swaps 0x40 for 0x80, so state 0x40
                            // becomes 0x80. The retried long pair then fails both long checks in
                            // executeAndSpecialize and reaches the generic call.
                            return BinaryArithmetic.SubNode.doLL(leftValue_, rightValue_);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state = (state_0_ & ~0x40) | 0x80;
                            return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                        }
                    }
                }
                if ((state & 0x100) != 0) {
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.SubNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            // Any pair not accepted above, including one whose only state is an exclusion bit, is
            // re-specialized in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Specializes in the order int, double, long, then generic. A Long minus a Long is taken
         * only while 0x80 is clear. An Integer mixed with a Long or a Double matches no typed case
         * and always lands in the generic call.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            if (leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    // Once bit 2 is set, doII has overflowed on this node, and from then on every
                    // int pair uses doIIOvf.
                    if ((state & 2) == 0) {
                        // The bit is set before the call so the catch below can remove it again if
                        // doII throws.
                        this.state_0_ = state = state | 1;
                        try {
                            return BinaryArithmetic.SubNode.doII(leftValue_, rightValue_);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state = (state_0_ & ~1) | 2;
                            return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                        }
                    }
                    // Bit 1 is already clear whenever this runs, so the int dispatch in
                    // executeObject finds only bit 4.
                    this.state_0_ = state = state | 4;
                    return BinaryArithmetic.SubNode.doIIOvf(leftValue_, rightValue_);
                }
            }
            if (leftValue instanceof Double) {
                double leftValue_ = (double) leftValue;
                if (rightValue instanceof Double) {
                    double rightValue_ = (double) rightValue;
                    this.state_0_ = state = state | 8;
                    return BinaryArithmetic.SubNode.doDD(leftValue_, rightValue_);
                } else if (rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    this.state_0_ = state = state | 0x10;
                    return BinaryArithmetic.SubNode.doDL(leftValue_, rightValue_);
                }
            }
            if (leftValue instanceof Long) {
                long leftValue_ = (long) leftValue;
                if (rightValue instanceof Double) {
                    double rightValue_ = (double) rightValue;
                    this.state_0_ = state = state | 0x20;
                    return BinaryArithmetic.SubNode.doLD(leftValue_, rightValue_);
                } else if ((state & 0x80) == 0 && rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    this.state_0_ = state = state | 0x40;
                    try {
                        return BinaryArithmetic.SubNode.doLL(leftValue_, rightValue_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        this.state_0_ = state = (state_0_ & ~0x40) | 0x80;
                        return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                    }
                }
            }
            // Built once from the Sub special-method slot. Every later pair that the typed paths
            // reject reuses it through executeObject.
            LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createCallNode(SpecialMethodSlot.Sub, BinaryArithmetic.SubNode.NOT_IMPLEMENTED));
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Makes sure the inserted node is fully written before callNode can expose it.
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            // The bit follows the field write, matching the bit-then-null check in executeObject.
            this.state_0_ = state = state | 0x100;
            return BinaryArithmetic.SubNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
        }

        @NeverDefault
        public static BinaryArithmetic.SubNode create() {
            return new SubNodeGen();
        }
    }

    /**
     * Multiplication, with the same bit meanings as addition for ints (1, 2, 4) and long/long (8,
     * 0x10). Mixed cases are grouped by the type of the right operand: 0x20 is double times Long,
     * 0x40 is long times Double and 0x80 is double times Double. After an int overflow, doIIL
     * takes over the int pairs.
     */
    @GeneratedBy(BinaryArithmetic.MulNode.class)
    public static final class MulNodeGen extends BinaryArithmetic.MulNode {

        // one bit per active specialization; 0x2 and 0x10 exclude the int and long fast paths after an overflow
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private LookupAndCallBinaryNode callNode;

        private MulNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // The 0x1ed mask matches addition's, so the exclusion bits 2 and 0x10 alone never
            // count as an active path.
            if ((state & 0x1ed) != 0) {
                if ((state & 5) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        // For ints, either doII (bit 1) or doIIL (bit 4) is active, never both,
                        // because switching to bit 4 clears bit 1.
                        if ((state & 1) != 0) {
                            try {
                                return BinaryArithmetic.MulNode.doII(leftValue_, rightValue_);
                            } catch (ArithmeticException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                this.state_0_ = state = (state_0_ & ~1) | 2;
                                return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                            }
                        } else if ((state & 4) != 0) {
                            return BinaryArithmetic.MulNode.doIIL(leftValue_, rightValue_);
                        }
                    }
                }
                // 0x28 is long times Long (8) or double times Long (0x20). Both need a Long right
                // operand, so it is unboxed once, before the left operand is tested.
                if ((state & 0x28) != 0 && rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    if ((state & 8) != 0 && leftValue instanceof Long) {
                        long leftValue_ = (long) leftValue;
                        try {
                            // An ArithmeticException turns bit 8 into 0x10, so state 0x88 becomes
                            // 0x90. The retried long pair skips doLL and, with a Long right
                            // operand and no Double on the left, reaches the generic call.
                            return BinaryArithmetic.MulNode.doLL(leftValue_, rightValue_);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state = (state_0_ & ~8) | 0x10;
                            return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                        }
                    } else if ((state & 0x20) != 0 && leftValue instanceof Double) {
                        double leftValue_ = (double) leftValue;
                        return BinaryArithmetic.MulNode.doDL(leftValue_, rightValue_);
                    }
                }
                // 0xc0 covers a Double right operand with a Long (0x40) or a Double (0x80) on the
                // left.
                if ((state & 0xc0) != 0 && rightValue instanceof Double) {
                    double rightValue_ = (double) rightValue;
                    if ((state & 0x40) != 0 && leftValue instanceof Long) {
                        long leftValue_ = (long) leftValue;
                        return BinaryArithmetic.MulNode.doLD(leftValue_, rightValue_);
                    } else if ((state & 0x80) != 0 && leftValue instanceof Double) {
                        double leftValue_ = (double) leftValue;
                        return BinaryArithmetic.MulNode.doDD(leftValue_, rightValue_);
                    }
                }
                if ((state & 0x100) != 0) {
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.MulNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Tries Integer pairs first, then cases keyed on a Long right operand, then cases keyed on
         * a Double right operand, then the generic call. An Integer mixed with any other type
         * matches none of the typed cases and always gets the generic call.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            if (leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    // doII is chosen only while neither doIIL (4) nor the overflow mark (2) is
                    // set. Once the int path has switched to doIIL, it stays there.
                    if ((state & 4) == 0 && (state & 2) == 0) {
                        this.state_0_ = state = state | 1;
                        try {
                            return BinaryArithmetic.MulNode.doII(leftValue_, rightValue_);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state = (state_0_ & ~1) | 2;
                            return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                        }
                    }
                    // Clears bit 1 as well as setting bit 4: state 0x2 becomes 0x6, and the int
                    // branch of executeObject then goes to doIIL.
                    this.state_0_ = state = (state & ~1) | 4;
                    return BinaryArithmetic.MulNode.doIIL(leftValue_, rightValue_);
                }
            }
            if (rightValue instanceof Long) {
                long rightValue_ = (long) rightValue;
                // With 0x10 set, a Long/Long pair fails this test. It also fails the Double-left
                // test below, so it ends in the generic call.
                if ((state & 0x10) == 0 && leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    this.state_0_ = state = state | 8;
                    try {
                        return BinaryArithmetic.MulNode.doLL(leftValue_, rightValue_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        this.state_0_ = state = (state_0_ & ~8) | 0x10;
                        return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                    }
                } else if (leftValue instanceof Double) {
                    double leftValue_ = (double) leftValue;
                    // A double times a Long gets bit 0x20 and is tested inside the Long-right
                    // group of executeObject.
                    this.state_0_ = state = state | 0x20;
                    return BinaryArithmetic.MulNode.doDL(leftValue_, rightValue_);
                }
            }
            if (rightValue instanceof Double) {
                double rightValue_ = (double) rightValue;
                if (leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    // A long times a Double gets bit 0x40. Its Double right operand places it in
                    // the 0xc0 group.
                    this.state_0_ = state = state | 0x40;
                    return BinaryArithmetic.MulNode.doLD(leftValue_, rightValue_);
                } else if (leftValue instanceof Double) {
                    double leftValue_ = (double) leftValue;
                    this.state_0_ = state = state | 0x80;
                    return BinaryArithmetic.MulNode.doDD(leftValue_, rightValue_);
                }
            }
            {
                // The generic node comes from createPyNumberMultiply. It is created once and
                // reused for all unmatched pairs afterwards.
                LookupAndCallBinaryNode callNode_ = insert(LookupAndCallBinaryNode.createPyNumberMultiply(BinaryArithmetic.MulNode.NOT_IMPLEMENTED));
                Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the node's construction before its publication in callNode.
                VarHandle.storeStoreFence();
                this.callNode = callNode_;
                this.state_0_ = state = state | 0x100;
                return BinaryArithmetic.MulNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
            }
        }

        @NeverDefault
        public static BinaryArithmetic.MulNode create() {
            return new MulNodeGen();
        }
    }

    /**
     * True division, with typed paths for int/int, long/double, double/long and double/double and
     * no overflow fallback. Each typed helper receives this node as the inlining target together
     * with the shared inlined raise node. A Long divided by a Long has no typed path and uses the
     * generic call.
     */
    @GeneratedBy(BinaryArithmetic.TrueDivNode.class)
    public static final class TrueDivNodeGen extends BinaryArithmetic.TrueDivNode {

        /**
         * Finds state_0_ by name through this class's lookup. The string must stay equal to the
         * field's name, because the inlined raise node reads and writes its bit through this
         * updater.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Gives the inlined raise node access to raiseNode_field1_, which is likewise found by its
         * name.
         */
        private static final InlineSupport.ReferenceField<Node> RAISENODE_REF1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class);

        /**
         * Bits 0 to 4 are the four typed paths and the generic call. Bit 5 belongs to the inlined
         * raise node, through STATE_0_UPDATER.subUpdater(5, 1).
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * The child slot that the inlined raise node uses, reached only through
         * RAISENODE_REF1_UPDATER in the code shown.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        @Child private LookupAndCallBinaryNode callNode;

        private TrueDivNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // 0x1f stops at bit 4, so the raise node's bit 5 alone does not count as an active
            // specialization.
            if ((state & 0x1f) != 0) {
                if ((state & 1) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        // inliningTarget is this node itself. The inlined raise node uses it to
                        // reach the two fields above through the updaters.
                        Node inliningTarget = this;
                        return BinaryArithmetic.TrueDivNode.doII(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE);
                    }
                }
                // Only a Long with a Double qualifies here. A Long with a Long or an Integer falls
                // through the remaining checks to the generic call.
                if ((state & 2) != 0 && leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    if (rightValue instanceof Double) {
                        double rightValue_ = (double) rightValue;
                        Node inliningTarget1 = this;
                        return BinaryArithmetic.TrueDivNode.doLD(leftValue_, rightValue_, inliningTarget1, INLINED_RAISE_NODE);
                    }
                }
                // 0xc is double divided by Long (4) or by Double (8).
                if ((state & 0xc) != 0 && leftValue instanceof Double) {
                    double leftValue_ = (double) leftValue;
                    if ((state & 4) != 0 && rightValue instanceof Long) {
                        long rightValue_ = (long) rightValue;
                        Node inliningTarget2 = this;
                        return BinaryArithmetic.TrueDivNode.doDL(leftValue_, rightValue_, inliningTarget2, INLINED_RAISE_NODE);
                    } else if ((state & 8) != 0 && rightValue instanceof Double) {
                        double rightValue_ = (double) rightValue;
                        Node inliningTarget3 = this;
                        return BinaryArithmetic.TrueDivNode.doDD(leftValue_, rightValue_, inliningTarget3, INLINED_RAISE_NODE);
                    }
                }
                if ((state & 0x10) != 0) {
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.TrueDivNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            // Unmatched pairs, including the first call on a fresh node, re-specialize in the
            // interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Covers int/int, long/double, double/long and double/double. Every other pair, including
         * long/long and an int mixed with a long or a double, gets the generic call. The
         * inliningTarget locals only carry this node into the chosen helper.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            Node inliningTarget;
            Node inliningTarget1;
            Node inliningTarget2;
            Node inliningTarget3;
            if (leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    inliningTarget = this;
                    // Bits are only ever added here, because no true-division helper has an
                    // overflow catch. Once a path is active, it stays active.
                    this.state_0_ = state = state | 1;
                    return BinaryArithmetic.TrueDivNode.doII(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE);
                }
            }
            if (leftValue instanceof Long) {
                long leftValue_ = (long) leftValue;
                if (rightValue instanceof Double) {
                    double rightValue_ = (double) rightValue;
                    inliningTarget1 = this;
                    this.state_0_ = state = state | 2;
                    return BinaryArithmetic.TrueDivNode.doLD(leftValue_, rightValue_, inliningTarget1, INLINED_RAISE_NODE);
                }
            }
            if (leftValue instanceof Double) {
                double leftValue_ = (double) leftValue;
                if (rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    inliningTarget2 = this;
                    this.state_0_ = state = state | 4;
                    return BinaryArithmetic.TrueDivNode.doDL(leftValue_, rightValue_, inliningTarget2, INLINED_RAISE_NODE);
                } else if (rightValue instanceof Double) {
                    double rightValue_ = (double) rightValue;
                    inliningTarget3 = this;
                    this.state_0_ = state = state | 8;
                    return BinaryArithmetic.TrueDivNode.doDD(leftValue_, rightValue_, inliningTarget3, INLINED_RAISE_NODE);
                }
            }
            // Created once from the TrueDiv special-method slot and reused by executeObject
            // afterwards.
            LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createCallNode(SpecialMethodSlot.TrueDiv, BinaryArithmetic.TrueDivNode.NOT_IMPLEMENTED));
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            this.state_0_ = state = state | 0x10;
            // Bit 0x10 is the generic call. The raise node's bit 5 is untouched because every
            // write only ORs in new bits.
            return BinaryArithmetic.TrueDivNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
        }

        @NeverDefault
        public static BinaryArithmetic.TrueDivNode create() {
            return new TrueDivNodeGen();
        }

        /**
         * Binds the inlined PRaiseNode.Lazy to one bit at offset 5 of state_0_ and to
         * raiseNode_field1_. It refers to both updaters by simple name, so it must stay below
         * their declarations, where moving it above them would be an illegal forward reference.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(5, 1), RAISENODE_REF1_UPDATER));
    }

    /**
     * Floor division, with typed paths for int/int, long/long, double/long, double/double and
     * long/double. doLL can throw OverflowException, after which long pairs use the generic call.
     * The bits are 1 (int), 2 (long/long), 4 (its exclusion), 8, 0x10 and 0x20 (double mixes) and
     * 0x40 (generic).
     */
    @GeneratedBy(BinaryArithmetic.FloorDivNode.class)
    public static final class FloorDivNodeGen extends BinaryArithmetic.FloorDivNode {

        /**
         * Found by field name, as in the other raise-node classes. The inlined node keeps its bit
         * 7 here.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Also found by name, for the inlined raise node's child slot.
         */
        private static final InlineSupport.ReferenceField<Node> RAISENODE_REF1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class);

        // one bit per active specialization; 0x4 excludes the long fast path after an overflow
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        @Child private LookupAndCallBinaryNode callNode;

        private FloorDivNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // 0x7b leaves out both the exclusion bit 4 and the raise node's bit 0x80.
            if ((state & 0x7b) != 0) {
                if ((state & 1) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        Node inliningTarget = this;
                        return BinaryArithmetic.FloorDivNode.doII(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE);
                    }
                }
                // 0xa is long floor-divided by Long (2) or double floor-divided by Long (8). Both
                // need a Long right operand.
                if ((state & 0xa) != 0 && rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    if ((state & 2) != 0 && leftValue instanceof Long) {
                        long leftValue_ = (long) leftValue;
                        Node inliningTarget1 = this;
                        try {
                            // An OverflowException from doLL turns bit 2 into 4: state 0x3 becomes
                            // 0x5. The retry then skips long pairs in executeAndSpecialize and
                            // reaches the generic call.
                            return BinaryArithmetic.FloorDivNode.doLL(leftValue_, rightValue_, inliningTarget1, INLINED_RAISE_NODE);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // The new value is computed from state_0_ rather than the local copy,
                            // so bits that the helper may have set through the raise node's
                            // updater are kept.
                            this.state_0_ = state = (state_0_ & ~2) | 4;
                            return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                        }
                    } else if ((state & 8) != 0 && leftValue instanceof Double) {
                        double leftValue_ = (double) leftValue;
                        Node inliningTarget2 = this;
                        return BinaryArithmetic.FloorDivNode.doDL(leftValue_, rightValue_, inliningTarget2, INLINED_RAISE_NODE);
                    }
                }
                // 0x30 is double floor-divided by Double (0x10) or long floor-divided by Double
                // (0x20).
                if ((state & 0x30) != 0 && rightValue instanceof Double) {
                    double rightValue_ = (double) rightValue;
                    if ((state & 0x10) != 0 && leftValue instanceof Double) {
                        double leftValue_ = (double) leftValue;
                        Node inliningTarget3 = this;
                        return BinaryArithmetic.FloorDivNode.doDD(leftValue_, rightValue_, inliningTarget3, INLINED_RAISE_NODE);
                    } else if ((state & 0x20) != 0 && leftValue instanceof Long) {
                        long leftValue_ = (long) leftValue;
                        Node inliningTarget4 = this;
                        return BinaryArithmetic.FloorDivNode.doLD(leftValue_, rightValue_, inliningTarget4, INLINED_RAISE_NODE);
                    }
                }
                if ((state & 0x40) != 0) {
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.FloorDivNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Tries Integer pairs first, then cases keyed on a Long right operand, then cases keyed on
         * a Double right operand, then the generic call. An Integer mixed with a Long or a Double
         * gets the generic call.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            Node inliningTarget;
            Node inliningTarget1;
            Node inliningTarget2;
            Node inliningTarget3;
            Node inliningTarget4;
            if (leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    inliningTarget = this;
                    this.state_0_ = state = state | 1;
                    return BinaryArithmetic.FloorDivNode.doII(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE);
                }
            }
            if (rightValue instanceof Long) {
                long rightValue_ = (long) rightValue;
                // While bit 4 is set, a Long/Long pair fails here. It also fails the Double-left
                // and Double-right tests, so it ends in the generic call.
                if ((state & 4) == 0 && leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    inliningTarget1 = this;
                    // The bit is set before the call so the catch can replace it with 4 if doLL
                    // throws.
                    this.state_0_ = state = state | 2;
                    try {
                        return BinaryArithmetic.FloorDivNode.doLL(leftValue_, rightValue_, inliningTarget1, INLINED_RAISE_NODE);
                    } catch (OverflowException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        // The retry can recurse only once, because with bit 4 set the Long/Long
                        // branch is unreachable.
                        this.state_0_ = state = (state_0_ & ~2) | 4;
                        return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                    }
                } else if (leftValue instanceof Double) {
                    double leftValue_ = (double) leftValue;
                    inliningTarget2 = this;
                    this.state_0_ = state = state | 8;
                    return BinaryArithmetic.FloorDivNode.doDL(leftValue_, rightValue_, inliningTarget2, INLINED_RAISE_NODE);
                }
            }
            if (rightValue instanceof Double) {
                double rightValue_ = (double) rightValue;
                if (leftValue instanceof Double) {
                    double leftValue_ = (double) leftValue;
                    inliningTarget3 = this;
                    this.state_0_ = state = state | 0x10;
                    return BinaryArithmetic.FloorDivNode.doDD(leftValue_, rightValue_, inliningTarget3, INLINED_RAISE_NODE);
                } else if (leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    inliningTarget4 = this;
                    this.state_0_ = state = state | 0x20;
                    return BinaryArithmetic.FloorDivNode.doLD(leftValue_, rightValue_, inliningTarget4, INLINED_RAISE_NODE);
                }
            }
            // Built once from the FloorDiv slot. Later unmatched pairs reuse it through
            // executeObject.
            LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createCallNode(SpecialMethodSlot.FloorDiv, BinaryArithmetic.FloorDivNode.NOT_IMPLEMENTED));
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            // Setting 0x40 leaves the typed bits and the raise node's bit in place.
            this.state_0_ = state = state | 0x40;
            return BinaryArithmetic.FloorDivNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
        }

        @NeverDefault
        public static BinaryArithmetic.FloorDivNode create() {
            return new FloorDivNodeGen();
        }

        /**
         * It uses the qualified FloorDivNodeGen names, which compile even ahead of the
         * declarations. Only textual order keeps the updaters non-null when this initializer runs,
         * so it must stay below them.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, FloorDivNodeGen.STATE_0_UPDATER.subUpdater(7, 1), FloorDivNodeGen.RAISENODE_REF1_UPDATER));
    }

    /**
     * Modulo, with typed paths for int/int, long/long, double/long, double/double and long/double,
     * none of which has an overflow fallback. Bits 0 to 5 are the paths and the generic call, and
     * bit 6 is the inlined raise node's.
     */
    @GeneratedBy(BinaryArithmetic.ModNode.class)
    public static final class ModNodeGen extends BinaryArithmetic.ModNode {

        /**
         * The field name here must match state_0_ exactly, because the raise node's bit 6 is
         * reached through this updater.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.ReferenceField<Node> RAISENODE_REF1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class);

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        @Child private LookupAndCallBinaryNode callNode;

        private ModNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // 0x3f covers bits 0 to 5 and leaves out the raise node's bit 6.
            if ((state & 0x3f) != 0) {
                if ((state & 1) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        Node inliningTarget = this;
                        return BinaryArithmetic.ModNode.doII(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE);
                    }
                }
                // 6 is long modulo Long (2) or double modulo Long (4).
                if ((state & 6) != 0 && rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    if ((state & 2) != 0 && leftValue instanceof Long) {
                        long leftValue_ = (long) leftValue;
                        Node inliningTarget1 = this;
                        return BinaryArithmetic.ModNode.doLL(leftValue_, rightValue_, inliningTarget1, INLINED_RAISE_NODE);
                    } else if ((state & 4) != 0 && leftValue instanceof Double) {
                        double leftValue_ = (double) leftValue;
                        Node inliningTarget2 = this;
                        return BinaryArithmetic.ModNode.doDL(leftValue_, rightValue_, inliningTarget2, INLINED_RAISE_NODE);
                    }
                }
                // 0x18 is double modulo Double (8) or long modulo Double (0x10).
                if ((state & 0x18) != 0 && rightValue instanceof Double) {
                    double rightValue_ = (double) rightValue;
                    if ((state & 8) != 0 && leftValue instanceof Double) {
                        double leftValue_ = (double) leftValue;
                        Node inliningTarget3 = this;
                        return BinaryArithmetic.ModNode.doDD(leftValue_, rightValue_, inliningTarget3, INLINED_RAISE_NODE);
                    } else if ((state & 0x10) != 0 && leftValue instanceof Long) {
                        long leftValue_ = (long) leftValue;
                        Node inliningTarget4 = this;
                        return BinaryArithmetic.ModNode.doLD(leftValue_, rightValue_, inliningTarget4, INLINED_RAISE_NODE);
                    }
                }
                if ((state & 0x20) != 0) {
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.ModNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * The same order as executeObject. An Integer mixed with a Long or a Double has no typed
         * path here and gets the generic call.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            Node inliningTarget;
            Node inliningTarget1;
            Node inliningTarget2;
            Node inliningTarget3;
            Node inliningTarget4;
            if (leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    inliningTarget = this;
                    this.state_0_ = state = state | 1;
                    return BinaryArithmetic.ModNode.doII(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE);
                }
            }
            if (rightValue instanceof Long) {
                long rightValue_ = (long) rightValue;
                if (leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    inliningTarget1 = this;
                    // No helper here has a catch, so once bit 2 is set, every later Long/Long pair
                    // stays on doLL.
                    this.state_0_ = state = state | 2;
                    return BinaryArithmetic.ModNode.doLL(leftValue_, rightValue_, inliningTarget1, INLINED_RAISE_NODE);
                } else if (leftValue instanceof Double) {
                    double leftValue_ = (double) leftValue;
                    inliningTarget2 = this;
                    this.state_0_ = state = state | 4;
                    return BinaryArithmetic.ModNode.doDL(leftValue_, rightValue_, inliningTarget2, INLINED_RAISE_NODE);
                }
            }
            if (rightValue instanceof Double) {
                double rightValue_ = (double) rightValue;
                if (leftValue instanceof Double) {
                    double leftValue_ = (double) leftValue;
                    inliningTarget3 = this;
                    this.state_0_ = state = state | 8;
                    return BinaryArithmetic.ModNode.doDD(leftValue_, rightValue_, inliningTarget3, INLINED_RAISE_NODE);
                } else if (leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    inliningTarget4 = this;
                    this.state_0_ = state = state | 0x10;
                    return BinaryArithmetic.ModNode.doLD(leftValue_, rightValue_, inliningTarget4, INLINED_RAISE_NODE);
                }
            }
            // Created once from the Mod slot and reused for every pair the typed paths reject.
            LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createCallNode(SpecialMethodSlot.Mod, BinaryArithmetic.ModNode.NOT_IMPLEMENTED));
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            this.state_0_ = state = state | 0x20;
            return BinaryArithmetic.ModNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
        }

        @NeverDefault
        public static BinaryArithmetic.ModNode create() {
            return new ModNodeGen();
        }

        /**
         * Gives the inlined raise node bit 6 of state_0_, one above the generic bit 0x20.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(6, 1), RAISENODE_REF1_UPDATER));
    }

    /**
     * Left shift, with int and long paths limited to shift counts from zero up to, but not
     * including, the operand's bit width. Other counts, mixed operand types and shifts that
     * overflow all use the generic call.
     */
    @GeneratedBy(BinaryArithmetic.LShiftNode.class)
    public static final class LShiftNodeGen extends BinaryArithmetic.LShiftNode {

        // one bit per active specialization; 0x2 and 0x8 exclude the int and long fast paths after an overflow
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private LookupAndCallBinaryNode callNode;

        private LShiftNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // 0x15 is 1, 4 and 0x10, the two shift paths and the generic call. The exclusion bits
            // 2 and 8 are left out.
            if ((state & 0x15) != 0) {
                if ((state & 1) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        // The count guard is checked on every call, not only when specializing.
                        // With Integer operands, 1 << 40 fails it, and so does a count of -1, so
                        // such a pair skips this path.
                        if (rightValue_ < 32 && rightValue_ >= 0) {
                            try {
                                // An OverflowException from doII swaps bit 1 for 2: state 0x1
                                // becomes 0x2. Unlike addition, the retry does not move to longs.
                                // The Integer pair reaches the generic call.
                                return BinaryArithmetic.LShiftNode.doII(leftValue_, rightValue_);
                            } catch (OverflowException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                this.state_0_ = state = (state_0_ & ~1) | 2;
                                return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                            }
                        }
                    }
                }
                if ((state & 4) != 0 && leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    if (rightValue instanceof Long) {
                        long rightValue_ = (long) rightValue;
                        // The same guard for longs, with counts 0 to 63. An overflow turns bit 4
                        // into 8, so state 0x4 becomes 0x8.
                        if (rightValue_ < 64L && rightValue_ >= 0L) {
                            try {
                                return BinaryArithmetic.LShiftNode.doLL(leftValue_, rightValue_);
                            } catch (OverflowException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                this.state_0_ = state = (state_0_ & ~4) | 8;
                                return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                            }
                        }
                    }
                }
                if ((state & 0x10) != 0) {
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.LShiftNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            // Pairs that fail a count guard while the generic bit is unset also come here, and
            // executeAndSpecialize installs the generic call for them.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Tries the int path, then the long path, each only while its exclusion bit is clear and
         * the count is in range. Everything else, including an Integer shifted by a Long, gets the
         * generic call.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // Once bit 2 is set, all Integer pairs skip doII, even ones that would not overflow.
            if ((state & 2) == 0 && leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    if (rightValue_ < 32 && rightValue_ >= 0) {
                        // The bit is set before the call so the catch can replace it with 2.
                        this.state_0_ = state = state | 1;
                        try {
                            return BinaryArithmetic.LShiftNode.doII(leftValue_, rightValue_);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state = (state_0_ & ~1) | 2;
                            return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                        }
                    }
                }
            }
            if ((state & 8) == 0 && leftValue instanceof Long) {
                long leftValue_ = (long) leftValue;
                if (rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    if (rightValue_ < 64L && rightValue_ >= 0L) {
                        // As with ints, the bit is set first so that an OverflowException can
                        // trade it for 8.
                        this.state_0_ = state = state | 4;
                        try {
                            return BinaryArithmetic.LShiftNode.doLL(leftValue_, rightValue_);
                        } catch (OverflowException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            this.state_0_ = state = (state_0_ & ~4) | 8;
                            return executeAndSpecialize(frameValue, leftValue_, rightValue_);
                        }
                    }
                }
            }
            {
                // Created once from the LShift slot. Out-of-range counts and overflowed pairs
                // reuse it.
                LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createCallNode(SpecialMethodSlot.LShift, BinaryArithmetic.LShiftNode.NOT_IMPLEMENTED));
                Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode = callNode_;
                // The generic bit is added alongside any typed bits, so in-range shifts keep their
                // fast paths.
                this.state_0_ = state = state | 0x10;
                return BinaryArithmetic.LShiftNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
            }
        }

        @NeverDefault
        public static BinaryArithmetic.LShiftNode create() {
            return new LShiftNodeGen();
        }
    }

    /**
     * Right shift, with int and long paths for shift counts inside the operand width. No path here
     * throws, so there are no exclusion bits, and any non-zero state means a specialization is
     * active.
     */
    @GeneratedBy(BinaryArithmetic.RShiftNode.class)
    public static final class RShiftNodeGen extends BinaryArithmetic.RShiftNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private LookupAndCallBinaryNode callNode;

        private RShiftNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // Comparing with zero is enough, because bits 1, 2 and 4 are all real specializations.
            if (state != 0) {
                if ((state & 1) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        // Counts outside 0 to 31, such as -1 or 32, skip this path and end up in
                        // the generic call.
                        if (rightValue_ < 32 && rightValue_ >= 0) {
                            return BinaryArithmetic.RShiftNode.doIISmall(leftValue_, rightValue_);
                        }
                    }
                }
                if ((state & 2) != 0 && leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    if (rightValue instanceof Long) {
                        long rightValue_ = (long) rightValue;
                        // The long path accepts counts 0 to 63. The same helper name, doIISmall,
                        // takes the long pair here.
                        if (rightValue_ < 64L && rightValue_ >= 0L) {
                            return BinaryArithmetic.RShiftNode.doIISmall(leftValue_, rightValue_);
                        }
                    }
                }
                if ((state & 4) != 0) {
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.RShiftNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Tries the int path, then the long path, each gated by its count range, then the generic
         * call. An Integer shifted by a Long falls to the generic call.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            if (leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    if (rightValue_ < 32 && rightValue_ >= 0) {
                        this.state_0_ = state = state | 1;
                        return BinaryArithmetic.RShiftNode.doIISmall(leftValue_, rightValue_);
                    }
                }
            }
            if (leftValue instanceof Long) {
                long leftValue_ = (long) leftValue;
                if (rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    if (rightValue_ < 64L && rightValue_ >= 0L) {
                        this.state_0_ = state = state | 2;
                        return BinaryArithmetic.RShiftNode.doIISmall(leftValue_, rightValue_);
                    }
                }
            }
            // Created once from the RShift slot. Out-of-range counts and mixed types reuse it.
            LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createCallNode(SpecialMethodSlot.RShift, BinaryArithmetic.RShiftNode.NOT_IMPLEMENTED));
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            this.state_0_ = state = state | 4;
            return BinaryArithmetic.RShiftNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
        }

        @NeverDefault
        public static BinaryArithmetic.RShiftNode create() {
            return new RShiftNodeGen();
        }
    }

    /**
     * Bitwise and, with typed paths only for int/int (bit 1) and long/long (bit 2). An Integer
     * with a Long, or any other pair, gets the generic call under bit 4.
     */
    @GeneratedBy(BinaryArithmetic.BitAndNode.class)
    public static final class BitAndNodeGen extends BinaryArithmetic.BitAndNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private LookupAndCallBinaryNode callNode;

        private BitAndNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // Every bit is a specialization here, so any non-zero state means something is active.
            if (state != 0) {
                if ((state & 1) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        return BinaryArithmetic.BitAndNode.op(leftValue_, rightValue_);
                    }
                }
                if ((state & 2) != 0 && leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    if (rightValue instanceof Long) {
                        long rightValue_ = (long) rightValue;
                        return BinaryArithmetic.BitAndNode.op(leftValue_, rightValue_);
                    }
                }
                if ((state & 4) != 0) {
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.BitAndNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Int pairs are tried before long pairs. No operation here throws, so bits are only ever
         * added.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            if (leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    this.state_0_ = state = state | 1;
                    return BinaryArithmetic.BitAndNode.op(leftValue_, rightValue_);
                }
            }
            if (leftValue instanceof Long) {
                long leftValue_ = (long) leftValue;
                if (rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    this.state_0_ = state = state | 2;
                    return BinaryArithmetic.BitAndNode.op(leftValue_, rightValue_);
                }
            }
            // The generic node comes from createBinaryOp with the And slot. It is created once,
            // for the first pair that is not int/int or long/long.
            LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createBinaryOp(SpecialMethodSlot.And, BinaryArithmetic.BitAndNode.NOT_IMPLEMENTED));
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the node's construction before callNode can expose it.
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            this.state_0_ = state = state | 4;
            return BinaryArithmetic.BitAndNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
        }

        @NeverDefault
        public static BinaryArithmetic.BitAndNode create() {
            return new BitAndNodeGen();
        }
    }

    /**
     * Bitwise or, with the same three bits as bitwise and: 1 for int/int, 2 for long/long and 4
     * for the generic call.
     */
    @GeneratedBy(BinaryArithmetic.BitOrNode.class)
    public static final class BitOrNodeGen extends BinaryArithmetic.BitOrNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private LookupAndCallBinaryNode callNode;

        private BitOrNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // A non-zero state suffices, since bits 1, 2 and 4 are all specializations.
            if (state != 0) {
                if ((state & 1) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        return BinaryArithmetic.BitOrNode.op(leftValue_, rightValue_);
                    }
                }
                if ((state & 2) != 0 && leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    if (rightValue instanceof Long) {
                        long rightValue_ = (long) rightValue;
                        return BinaryArithmetic.BitOrNode.op(leftValue_, rightValue_);
                    }
                }
                if ((state & 4) != 0) {
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.BitOrNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Int pairs first, then long pairs. Every other pair, including an int mixed with a long,
         * installs or reuses the generic call.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            if (leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    this.state_0_ = state = state | 1;
                    return BinaryArithmetic.BitOrNode.op(leftValue_, rightValue_);
                }
            }
            if (leftValue instanceof Long) {
                long leftValue_ = (long) leftValue;
                if (rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    this.state_0_ = state = state | 2;
                    return BinaryArithmetic.BitOrNode.op(leftValue_, rightValue_);
                }
            }
            // Built once from the Or slot and reused for all later unmatched pairs.
            LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createCallNode(SpecialMethodSlot.Or, BinaryArithmetic.BitOrNode.NOT_IMPLEMENTED));
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            this.state_0_ = state = state | 4;
            return BinaryArithmetic.BitOrNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
        }

        @NeverDefault
        public static BinaryArithmetic.BitOrNode create() {
            return new BitOrNodeGen();
        }
    }

    /**
     * Bitwise xor, with the same layout as the other bitwise nodes: 1 for int/int, 2 for long/long
     * and 4 for the generic call.
     */
    @GeneratedBy(BinaryArithmetic.BitXorNode.class)
    public static final class BitXorNodeGen extends BinaryArithmetic.BitXorNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private LookupAndCallBinaryNode callNode;

        private BitXorNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // Every bit is a specialization, so comparing with zero is enough.
            if (state != 0) {
                if ((state & 1) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        return BinaryArithmetic.BitXorNode.op(leftValue_, rightValue_);
                    }
                }
                if ((state & 2) != 0 && leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    if (rightValue instanceof Long) {
                        long rightValue_ = (long) rightValue;
                        return BinaryArithmetic.BitXorNode.op(leftValue_, rightValue_);
                    }
                }
                if ((state & 4) != 0) {
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.BitXorNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Int pairs first, then long pairs. An Integer with a Long gets the generic call.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            if (leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    this.state_0_ = state = state | 1;
                    return BinaryArithmetic.BitXorNode.op(leftValue_, rightValue_);
                }
            }
            if (leftValue instanceof Long) {
                long leftValue_ = (long) leftValue;
                if (rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    this.state_0_ = state = state | 2;
                    return BinaryArithmetic.BitXorNode.op(leftValue_, rightValue_);
                }
            }
            // The generic node comes from createBinaryOp with the Xor slot and is created once.
            LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createBinaryOp(SpecialMethodSlot.Xor, BinaryArithmetic.BitXorNode.NOT_IMPLEMENTED));
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            this.state_0_ = state = state | 4;
            return BinaryArithmetic.BitXorNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
        }

        @NeverDefault
        public static BinaryArithmetic.BitXorNode create() {
            return new BitXorNodeGen();
        }
    }

    /**
     * Matrix multiplication has no typed paths. The first call installs cachedCallNode and sets
     * bit 1, and every later call goes straight to it.
     */
    @GeneratedBy(BinaryArithmetic.MatMulNode.class)
    public static final class MatMulNodeGen extends BinaryArithmetic.MatMulNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Null until the first call. executeObject checks it together with the state bit.
         */
        @Child private LookupAndCallBinaryNode cachedCallNode;

        private MatMulNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // Bit 1 is the only bit, so any non-zero state means the call node was installed.
            if (state != 0) {
                LookupAndCallBinaryNode callNode_ = this.cachedCallNode;
                if (callNode_ != null) {
                    return BinaryArithmetic.MatMulNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Does not look at operand types at all. It only builds the call node and runs the first
         * operation through it.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            {
                int state = state_0_;
                // Created from the MatMul special-method slot and adopted into the tree with
                // insert.
                LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createCallNode(SpecialMethodSlot.MatMul,
                                BinaryArithmetic.MatMulNode.NOT_IMPLEMENTED));
                Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the node fully written before cachedCallNode exposes it.
                VarHandle.storeStoreFence();
                this.cachedCallNode = callNode_;
                // The bit is written after the field, so a reader that sees the bit still checks
                // for null before calling.
                state_0_ = state | 1;
                return BinaryArithmetic.MatMulNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
            }
        }

        @NeverDefault
        public static BinaryArithmetic.MatMulNode create() {
            return new MatMulNodeGen();
        }
    }

    /**
     * Power, with no typed paths. Like matrix multiplication, the first call installs
     * cachedCallNode and sets bit 1, and every call after that goes to it.
     */
    @GeneratedBy(BinaryArithmetic.PowNode.class)
    public static final class PowNodeGen extends BinaryArithmetic.PowNode {

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private LookupAndCallBinaryNode cachedCallNode;

        private PowNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // A single bit, so any non-zero state means the call node exists.
            if (state != 0) {
                LookupAndCallBinaryNode callNode_ = this.cachedCallNode;
                if (callNode_ != null) {
                    return BinaryArithmetic.PowNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Ignores the operand types and only creates the Pow call node, which then serves every
         * later call.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            {
                int state = state_0_;
                LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createCallNode(SpecialMethodSlot.Pow,
                                BinaryArithmetic.PowNode.NOT_IMPLEMENTED));
                Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The node is fully written before it is published in cachedCallNode.
                VarHandle.storeStoreFence();
                this.cachedCallNode = callNode_;
                // Set after the field write, matching the order checked in executeObject.
                state_0_ = state | 1;
                return BinaryArithmetic.PowNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
            }
        }

        @NeverDefault
        public static BinaryArithmetic.PowNode create() {
            return new PowNodeGen();
        }
    }

    /**
     * divmod, with typed paths for int/int, long/long, double/long, double/double and long/double.
     * All of them share one PythonObjectFactory child and the inlined raise node. Bits 0 to 4 are
     * those paths, 0x20 is the generic call, and bit 6 belongs to the raise node.
     */
    @GeneratedBy(BinaryArithmetic.DivModNode.class)
    public static final class DivModNodeGen extends BinaryArithmetic.DivModNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.ReferenceField<Node> RAISENODE_REF1_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class);

        /**
         * Bit 6 of this field belongs to the inlined raise node through subUpdater(6, 1). The
         * typed and generic paths use bits 0 to 5.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
        /**
         * Shared by every typed path. It is created by the first typed specialization that needs
         * it and then kept, so it is null only before any typed path has run.
         */
        @Child private PythonObjectFactory factory;
        @Child private LookupAndCallBinaryNode callNode;

        private DivModNodeGen() {
        }

        @Override
        public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            // 0x3f covers the paths and the generic bit and leaves out the raise node's bit 6.
            if ((state & 0x3f) != 0) {
                if ((state & 1) != 0 && leftValue instanceof Integer) {
                    int leftValue_ = (int) leftValue;
                    if (rightValue instanceof Integer) {
                        int rightValue_ = (int) rightValue;
                        // A typed path runs only once the shared factory exists. A null factory
                        // sends the call to executeAndSpecialize, which creates it.
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            Node inliningTarget = this;
                            // Integer pairs also call doLL, under their own bit 1.
                            return BinaryArithmetic.DivModNode.doLL(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE, factory_);
                        }
                    }
                }
                // 6 is long with Long (2) or double with Long (4). Both need a Long right operand.
                if ((state & 6) != 0 && rightValue instanceof Long) {
                    long rightValue_ = (long) rightValue;
                    if ((state & 2) != 0 && leftValue instanceof Long) {
                        long leftValue_ = (long) leftValue;
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            Node inliningTarget = this;
                            return BinaryArithmetic.DivModNode.doLL(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE, factory_);
                        }
                    } else if ((state & 4) != 0 && leftValue instanceof Double) {
                        double leftValue_ = (double) leftValue;
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            Node inliningTarget = this;
                            return BinaryArithmetic.DivModNode.doDL(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE, factory_);
                        }
                    }
                }
                // 0x18 is double with Double (8) or long with Double (0x10).
                if ((state & 0x18) != 0 && rightValue instanceof Double) {
                    double rightValue_ = (double) rightValue;
                    if ((state & 8) != 0 && leftValue instanceof Double) {
                        double leftValue_ = (double) leftValue;
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            Node inliningTarget = this;
                            return BinaryArithmetic.DivModNode.doDD(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE, factory_);
                        }
                    } else if ((state & 0x10) != 0 && leftValue instanceof Long) {
                        long leftValue_ = (long) leftValue;
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null) {
                            Node inliningTarget = this;
                            return BinaryArithmetic.DivModNode.doLD(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE, factory_);
                        }
                    }
                }
                if ((state & 0x20) != 0) {
                    LookupAndCallBinaryNode callNode_ = this.callNode;
                    if (callNode_ != null) {
                        return BinaryArithmetic.DivModNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Tries Integer pairs, then cases keyed on a Long right operand, then cases keyed on a
         * Double right operand, then the generic call. Each typed branch takes the factory from
         * the field or, if it is null, inserts a new one. It then stores the factory only if the
         * field is still empty, so later branches reuse the same instance.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state = state_0_;
            PythonObjectFactory local_factory__;
            Node inliningTarget;
            Node inliningTarget1;
            Node inliningTarget2;
            Node inliningTarget3;
            Node inliningTarget4;
            if (leftValue instanceof Integer) {
                int leftValue_ = (int) leftValue;
                if (rightValue instanceof Integer) {
                    int rightValue_ = (int) rightValue;
                    inliningTarget = this;
                    local_factory__ = this.factory;
                    if (local_factory__ == null) {
                        // Created through PythonObjectFactory.create and adopted with insert the
                        // first time any typed path is chosen.
                        local_factory__ = insert(PythonObjectFactory.create());
                        // Null marks an uncreated factory, so a null from create would be
                        // indistinguishable from that state and is refused.
                        if (local_factory__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Stores the factory only when the field is still empty. The fence makes the
                    // inserted node's writes visible before the field is.
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = local_factory__;
                    }
                    // The bit is set after the factory is stored. executeObject's factory null
                    // check covers any reader that sees the bit first.
                    this.state_0_ = state = state | 1;
                    return BinaryArithmetic.DivModNode.doLL(leftValue_, rightValue_, inliningTarget, INLINED_RAISE_NODE, local_factory__);
                }
            }
            if (rightValue instanceof Long) {
                long rightValue_ = (long) rightValue;
                if (leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    inliningTarget1 = this;
                    local_factory__ = this.factory;
                    if (local_factory__ == null) {
                        local_factory__ = insert(PythonObjectFactory.create());
                        if (local_factory__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = local_factory__;
                    }
                    this.state_0_ = state = state | 2;
                    // The long/long path records bit 2, separate from the int path's bit 1,
                    // although both call doLL.
                    return BinaryArithmetic.DivModNode.doLL(leftValue_, rightValue_, inliningTarget1, INLINED_RAISE_NODE, local_factory__);
                } else if (leftValue instanceof Double) {
                    double leftValue_ = (double) leftValue;
                    inliningTarget2 = this;
                    local_factory__ = this.factory;
                    if (local_factory__ == null) {
                        local_factory__ = insert(PythonObjectFactory.create());
                        if (local_factory__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = local_factory__;
                    }
                    this.state_0_ = state = state | 4;
                    // A double with a Long records bit 4 and reuses the same factory.
                    return BinaryArithmetic.DivModNode.doDL(leftValue_, rightValue_, inliningTarget2, INLINED_RAISE_NODE, local_factory__);
                }
            }
            if (rightValue instanceof Double) {
                double rightValue_ = (double) rightValue;
                if (leftValue instanceof Double) {
                    double leftValue_ = (double) leftValue;
                    inliningTarget3 = this;
                    local_factory__ = this.factory;
                    if (local_factory__ == null) {
                        local_factory__ = insert(PythonObjectFactory.create());
                        if (local_factory__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = local_factory__;
                    }
                    this.state_0_ = state = state | 8;
                    // A double with a Double records bit 8.
                    return BinaryArithmetic.DivModNode.doDD(leftValue_, rightValue_, inliningTarget3, INLINED_RAISE_NODE, local_factory__);
                } else if (leftValue instanceof Long) {
                    long leftValue_ = (long) leftValue;
                    inliningTarget4 = this;
                    local_factory__ = this.factory;
                    if (local_factory__ == null) {
                        local_factory__ = insert(PythonObjectFactory.create());
                        if (local_factory__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = local_factory__;
                    }
                    this.state_0_ = state = state | 0x10;
                    // A Long with a Double records bit 0x10, the last typed bit below the generic
                    // 0x20.
                    return BinaryArithmetic.DivModNode.doLD(leftValue_, rightValue_, inliningTarget4, INLINED_RAISE_NODE, local_factory__);
                }
            }
            // Built once from the DivMod slot, for pairs that none of the five typed cases
            // accepts.
            LookupAndCallBinaryNode callNode_ = insert(BinaryArithmetic.BinaryArithmeticNode.createCallNode(SpecialMethodSlot.DivMod, BinaryArithmetic.DivModNode.NOT_IMPLEMENTED));
            Objects.requireNonNull(callNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode = callNode_;
            // Adds the generic bit without touching the typed bits or the raise node's bit 6.
            this.state_0_ = state = state | 0x20;
            return BinaryArithmetic.DivModNode.doGeneric(frameValue, leftValue, rightValue, callNode_);
        }

        @NeverDefault
        public static BinaryArithmetic.DivModNode create() {
            return new DivModNodeGen();
        }

        /**
         * Binds the inlined PRaiseNode.Lazy to one bit at offset 6 of state_0_ and to
         * raiseNode_field1_. Because it names the updaters by simple name, it must stay below
         * their declarations.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(6, 1), RAISENODE_REF1_UPDATER));
    }
}
