/*
 * Provides the nodes for unary plus, minus and invert. Each one sends a boxed int, long, double or
 * boolean operand to a typed static helper of UnaryArithmetic, and any other operand to a
 * LookupAndCallUnaryNode built from the matching special-method name. Every class keeps a bit set
 * of the cases it has already seen. execute takes a fast path only for a set bit whose type test
 * passes; any miss drops to the interpreter and calls executeAndSpecialize, which adds a bit and
 * computes the result. Each operator has a standalone form that keeps its bits and child in its
 * own fields, and an Inlined form that keeps them in fields of the inliningTarget passed to each
 * call.
 */
package com.oracle.graal.python.nodes.expression;

import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds no state itself; it only nests the per-operator node classes with their create and inline
 * factories.
 */
@GeneratedBy(UnaryArithmetic.class)
public final class UnaryArithmeticFactory {

    /**
     * Standalone unary plus node; four state bits select the int, long, double and generic paths,
     * and executeAndSpecialize adds them in that order of precedence.
     */
    @GeneratedBy(UnaryArithmetic.PosNode.class)
    public static final class PosNodeGen extends UnaryArithmetic.PosNode {

        /**
         * Bit set of activated cases: 0b1 int, 0b10 long, 0b100 double, 0b1000 generic call. Bits
         * are only ever added, so a node that has seen an int and then a string holds 0b1001 and
         * keeps both paths. Because the field is compilation-final, compiled code treats its value
         * as a constant, which is why every write comes after an invalidation.
         */
        @CompilerDirectives.CompilationFinal private int state;
        /**
         * Adopted child used by the generic path; it stays null until executeAndSpecialize first
         * meets an operand that is not an Integer, Long or Double.
         */
        @Child private LookupAndCallUnaryNode genericCallNode;

        private PosNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
            int stateValue = this.state;
            // A zero state means nothing is specialized yet, so the whole chain is skipped and the
            // first call always specializes.
            if (stateValue != 0) {
                if ((stateValue & 0b1) != 0 && operandValue instanceof Integer) {
                    int operandValue_ = (int) operandValue;
                    return UnaryArithmetic.PosNode.pos(operandValue_);
                }
                if ((stateValue & 0b10) != 0 && operandValue instanceof Long) {
                    long operandValue_ = (long) operandValue;
                    return UnaryArithmetic.PosNode.pos(operandValue_);
                }
                if ((stateValue & 0b100) != 0 && operandValue instanceof Double) {
                    double operandValue_ = (double) operandValue;
                    return UnaryArithmetic.PosNode.pos(operandValue_);
                }
                // Once the generic bit is set, this branch also catches any operand whose
                // primitive bit is unset. For example, an Integer that arrives after only strings
                // were seen is handled by the generic call without re-specializing.
                if ((stateValue & 0b1000) != 0) {
                    LookupAndCallUnaryNode genericCallNodeValue_ = this.genericCallNode;
                    // The null test covers a reader that sees the generic bit before it sees the
                    // child field; control then falls through to re-specialization instead of
                    // passing null to doGeneric.
                    if (genericCallNodeValue_ != null) {
                        return UnaryArithmetic.PosNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
                    }
                }
            }
            // Leaves compiled code and discards it, because the following call changes the
            // compilation-final state that the compiled fast paths were built against.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, operandValue);
        }

        /**
         * Tests the operand types in the same order as execute, sets the first matching bit and
         * returns that case's result at once; any other operand installs the generic call node. It
         * always returns a value computed for the current operand, so the caller needs no second
         * dispatch.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
            int stateValue = this.state;
            if (operandValue instanceof Integer) {
                int operandValue_ = (int) operandValue;
                this.state = stateValue = stateValue | 0b1;
                return UnaryArithmetic.PosNode.pos(operandValue_);
            }
            if (operandValue instanceof Long) {
                long operandValue_ = (long) operandValue;
                this.state = stateValue = stateValue | 0b10;
                return UnaryArithmetic.PosNode.pos(operandValue_);
            }
            if (operandValue instanceof Double) {
                double operandValue_ = (double) operandValue;
                this.state = stateValue = stateValue | 0b100;
                return UnaryArithmetic.PosNode.pos(operandValue_);
            }
            // insert adopts the new call node as a child of this node before it is used; the call
            // node is built from the __pos__ special-method name constant and PosNode's
            // NOT_IMPLEMENTED value.
            LookupAndCallUnaryNode genericCallNodeValue_ = super.insert(UnaryArithmetic.UnaryArithmeticNode.createCallNode(SpecialMethodNames.T___POS__, UnaryArithmetic.PosNode.NOT_IMPLEMENTED));
            // If construction produced null, this throws before the field or the generic bit is
            // written, so the node stays unspecialized for the generic case.
            Objects.requireNonNull(genericCallNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the child write before the state write, so a reader that sees bit 0b1000 also
            // sees the child; the null check in execute covers readers that do not.
            VarHandle.storeStoreFence();
            this.genericCallNode = genericCallNodeValue_;
            this.state = stateValue = stateValue | 0b1000;
            return UnaryArithmetic.PosNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
        }

        /**
         * Returns a fresh standalone node with state zero and no generic child.
         */
        @NeverDefault
        public static UnaryArithmetic.PosNode create() {
            return new UnaryArithmeticFactory.PosNodeGen();
        }

        /**
         * Requires the host to reserve four state bits and one Node reference, the layout Inlined
         * reads at indices 0 and 1.
         */
        @NeverDefault
        public static UnaryArithmetic.PosNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new UnaryArithmeticFactory.PosNodeGen.Inlined(target);
        }

        /**
         * Keeps its bits and child in fields of the inliningTarget passed to every call rather
         * than in this object, so one instance can serve many hosts; it cannot be adopted or
         * replaced in a tree.
         */
        @GeneratedBy(UnaryArithmetic.PosNode.class)
        @DenyReplace
        private static final class Inlined extends UnaryArithmetic.PosNode implements UnadoptableNode {

            /**
             * Accessor for the four state bits inside the host node; the bits mean the same as in
             * the standalone state field.
             */
            private final InlineSupport.StateField state;
            private final InlineSupport.ReferenceField<LookupAndCallUnaryNode> genericCallNode;

            /**
             * The assertion checks that the inline target was declared for a PosNode; index 0
             * yields a four-bit state slice and index 1 the child reference slot.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(UnaryArithmetic.PosNode.class);
                this.state = target.getState(0, 4);
                this.genericCallNode = target.getReference(1, LookupAndCallUnaryNode.class);
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
                // Reads the bits from the host, so calls with different inliningTarget nodes see
                // independent states.
                int stateValue = this.state.get(inliningTarget);
                if (stateValue != 0) {
                    if ((stateValue & 0b1) != 0 && operandValue instanceof Integer) {
                        int operandValue_ = (int) operandValue;
                        return UnaryArithmetic.PosNode.pos(operandValue_);
                    }
                    if ((stateValue & 0b10) != 0 && operandValue instanceof Long) {
                        long operandValue_ = (long) operandValue;
                        return UnaryArithmetic.PosNode.pos(operandValue_);
                    }
                    if ((stateValue & 0b100) != 0 && operandValue instanceof Double) {
                        double operandValue_ = (double) operandValue;
                        return UnaryArithmetic.PosNode.pos(operandValue_);
                    }
                    if ((stateValue & 0b1000) != 0) {
                        LookupAndCallUnaryNode genericCallNodeValue_ = this.genericCallNode.get(inliningTarget);
                        if (genericCallNodeValue_ != null) {
                            return UnaryArithmetic.PosNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
                        }
                    }
                }
                // Same invalidation as in the standalone node, here against the host's state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, operandValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
                int stateValue = this.state.get(inliningTarget);
                if (operandValue instanceof Integer) {
                    int operandValue_ = (int) operandValue;
                    this.state.set(inliningTarget, stateValue = stateValue | 0b1);
                    return UnaryArithmetic.PosNode.pos(operandValue_);
                }
                if (operandValue instanceof Long) {
                    long operandValue_ = (long) operandValue;
                    this.state.set(inliningTarget, stateValue = stateValue | 0b10);
                    return UnaryArithmetic.PosNode.pos(operandValue_);
                }
                if (operandValue instanceof Double) {
                    double operandValue_ = (double) operandValue;
                    this.state.set(inliningTarget, stateValue = stateValue | 0b100);
                    return UnaryArithmetic.PosNode.pos(operandValue_);
                }
                // The call node is inserted under inliningTarget, not this object, because the
                // host owns the child slot and this object is not part of a tree.
                LookupAndCallUnaryNode genericCallNodeValue_ = inliningTarget.insert(UnaryArithmetic.UnaryArithmeticNode.createCallNode(SpecialMethodNames.T___POS__, UnaryArithmetic.PosNode.NOT_IMPLEMENTED));
                genericCallNodeValue_ = Objects.requireNonNull(genericCallNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child write before the bit, as in the standalone node.
                VarHandle.storeStoreFence();
                this.genericCallNode.set(inliningTarget, genericCallNodeValue_);
                this.state.set(inliningTarget, stateValue = stateValue | 0b1000);
                return UnaryArithmetic.PosNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
            }
        }
    }

    /**
     * Standalone unary minus node with seven state bits, two of which record int and long overflow
     * so that those operand types leave the throwing neg path.
     */
    @GeneratedBy(UnaryArithmetic.NegNode.class)
    public static final class NegNodeGen extends UnaryArithmetic.NegNode {

        /**
         * Bits: 0b1 int neg, 0b10 int neg overflowed, 0b100 int negOvf, 0b1000 long neg, 0b10000
         * long neg overflowed, 0b100000 double, 0b1000000 generic.
         */
        @CompilerDirectives.CompilationFinal private int state;
        @Child private LookupAndCallUnaryNode genericCallNode;

        private NegNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
            int stateValue = this.state;
            // bits 0b10 and 0b10000 only mark int/long negation that overflowed; they are not fast paths
            if ((stateValue & 0b1101101) != 0) {
                // The mask 0b101 admits an Integer when either the neg path or the negOvf path is
                // active; the inner tests choose which one runs.
                if ((stateValue & 0b101) != 0 && operandValue instanceof Integer) {
                    int operandValue_ = (int) operandValue;
                    if ((stateValue & 0b1) != 0) {
                        try {
                            return UnaryArithmetic.NegNode.neg(operandValue_);
                        } catch (ArithmeticException ex) {
                            // neg threw for this int. The state 0b1 becomes 0b1 & 0xfffffffe |
                            // 0b10 = 0b10. executeAndSpecialize then sees the overflow bit, sets
                            // 0b100 to give 0b110 and answers through negOvf, so later ints go
                            // straight to negOvf.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // Re-reads the state so that bits added since the local copy was taken
                            // are kept when the int bit is cleared.
                            stateValue = this.state;
                            this.state = stateValue & 0xfffffffe | 0b10;
                            return executeAndSpecialize(frameValue, inliningTarget, operandValue_);
                        }
                    }
                    if ((stateValue & 0b100) != 0) {
                        return UnaryArithmetic.NegNode.negOvf(operandValue_);
                    }
                }
                // The long path has no widened fallback: after an overflow, a Long no longer
                // matches here and ends in the generic call.
                if ((stateValue & 0b1000) != 0 && operandValue instanceof Long) {
                    long operandValue_ = (long) operandValue;
                    try {
                        return UnaryArithmetic.NegNode.neg(operandValue_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        stateValue = this.state;
                        // For a state of 0b1000, clearing 0b1000 and setting 0b10000 gives
                        // 0b10000. executeAndSpecialize then skips the long branch, the operand is
                        // not a Double, so the generic node is installed and the state becomes
                        // 0b1010000.
                        this.state = stateValue & 0xfffffff7 | 0b10000;
                        return executeAndSpecialize(frameValue, inliningTarget, operandValue_);
                    }
                }
                if ((stateValue & 0b100000) != 0 && operandValue instanceof Double) {
                    double operandValue_ = (double) operandValue;
                    return UnaryArithmetic.NegNode.neg(operandValue_);
                }
                // Also catches an Integer or Long whose own path is inactive or retired, provided
                // the generic bit is set.
                if ((stateValue & 0b1000000) != 0) {
                    LookupAndCallUnaryNode genericCallNodeValue_ = this.genericCallNode;
                    if (genericCallNodeValue_ != null) {
                        return UnaryArithmetic.NegNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, operandValue);
        }

        /**
         * Mirrors execute's order but skips a type whose overflow bit is set: an int goes to
         * negOvf and a long falls through to the generic call. The int and long cases set their
         * bit before calling neg, so the overflow handler has that bit to clear.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
            int stateValue = this.state;
            if (operandValue instanceof Integer) {
                int operandValue_ = (int) operandValue;
                // Once 0b10 is set, this node never reselects the throwing int path, so a second
                // overflowing int cannot loop through specialization.
                if ((stateValue & 0b10) == 0) {
                    this.state = stateValue = stateValue | 0b1;
                    try {
                        return UnaryArithmetic.NegNode.neg(operandValue_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        stateValue = this.state;
                        this.state = stateValue & 0xfffffffe | 0b10;
                        // The recursive call reaches neg no more for this operand, because the
                        // overflow bit now steers the Integer to negOvf.
                        return executeAndSpecialize(frameValue, inliningTarget, operandValue_);
                    }
                }
                // Reached only after an int overflow was recorded; negOvf then handles every later
                // int, including ones that would not overflow.
                this.state = stateValue = stateValue | 0b100;
                return UnaryArithmetic.NegNode.negOvf(operandValue_);
            }
            // The overflow test comes before the type test, so a retired long path falls through
            // to the Double and generic checks.
            if ((stateValue & 0b10000) == 0 && operandValue instanceof Long) {
                long operandValue_ = (long) operandValue;
                this.state = stateValue = stateValue | 0b1000;
                try {
                    return UnaryArithmetic.NegNode.neg(operandValue_);
                } catch (ArithmeticException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    stateValue = this.state;
                    this.state = stateValue & 0xfffffff7 | 0b10000;
                    return executeAndSpecialize(frameValue, inliningTarget, operandValue_);
                }
            }
            if (operandValue instanceof Double) {
                double operandValue_ = (double) operandValue;
                this.state = stateValue = stateValue | 0b100000;
                return UnaryArithmetic.NegNode.neg(operandValue_);
            }
            // Built from the __neg__ special-method name constant and NegNode's NOT_IMPLEMENTED
            // value, and inserted as this node's child.
            LookupAndCallUnaryNode genericCallNodeValue_ = super.insert(UnaryArithmetic.UnaryArithmeticNode.createCallNode(SpecialMethodNames.T___NEG__, UnaryArithmetic.NegNode.NOT_IMPLEMENTED));
            Objects.requireNonNull(genericCallNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.genericCallNode = genericCallNodeValue_;
            // The generic bit 0b1000000 is the highest of the seven, which matches the seven-bit
            // inline request.
            this.state = stateValue = stateValue | 0b1000000;
            return UnaryArithmetic.NegNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
        }

        @NeverDefault
        public static UnaryArithmetic.NegNode create() {
            return new UnaryArithmeticFactory.NegNodeGen();
        }

        /**
         * Requires seven state bits and one Node reference, the layout Inlined reads at indices 0
         * and 1.
         */
        @NeverDefault
        public static UnaryArithmetic.NegNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new UnaryArithmeticFactory.NegNodeGen.Inlined(target);
        }

        /**
         * Inline form of the minus node, with the same seven bits and overflow transitions held in
         * the inliningTarget's fields.
         */
        @GeneratedBy(UnaryArithmetic.NegNode.class)
        @DenyReplace
        private static final class Inlined extends UnaryArithmetic.NegNode implements UnadoptableNode {

            private final InlineSupport.StateField state;
            private final InlineSupport.ReferenceField<LookupAndCallUnaryNode> genericCallNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(UnaryArithmetic.NegNode.class);
                // Seven bits are needed because the highest case bit is 0b1000000.
                this.state = target.getState(0, 7);
                this.genericCallNode = target.getReference(1, LookupAndCallUnaryNode.class);
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
                int stateValue = this.state.get(inliningTarget);
                // Same dispatch as the standalone node; every state read and write goes through
                // the host's field.
                if ((stateValue & 0b1101101) != 0) {
                    if ((stateValue & 0b101) != 0 && operandValue instanceof Integer) {
                        int operandValue_ = (int) operandValue;
                        if ((stateValue & 0b1) != 0) {
                            try {
                                return UnaryArithmetic.NegNode.neg(operandValue_);
                            } catch (ArithmeticException ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                stateValue = this.state.get(inliningTarget);
                                // Re-reads the host's state before clearing 0b1 and setting 0b10,
                                // so bits written by other cases are kept.
                                this.state.set(inliningTarget, stateValue & 0xfffffffe | 0b10);
                                return executeAndSpecialize(frameValue, inliningTarget, operandValue_);
                            }
                        }
                        if ((stateValue & 0b100) != 0) {
                            return UnaryArithmetic.NegNode.negOvf(operandValue_);
                        }
                    }
                    if ((stateValue & 0b1000) != 0 && operandValue instanceof Long) {
                        long operandValue_ = (long) operandValue;
                        try {
                            return UnaryArithmetic.NegNode.neg(operandValue_);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            stateValue = this.state.get(inliningTarget);
                            // Clears 0b1000 and sets 0b10000 in the host, retiring the long path
                            // before re-specializing.
                            this.state.set(inliningTarget, stateValue & 0xfffffff7 | 0b10000);
                            return executeAndSpecialize(frameValue, inliningTarget, operandValue_);
                        }
                    }
                    if ((stateValue & 0b100000) != 0 && operandValue instanceof Double) {
                        double operandValue_ = (double) operandValue;
                        return UnaryArithmetic.NegNode.neg(operandValue_);
                    }
                    if ((stateValue & 0b1000000) != 0) {
                        LookupAndCallUnaryNode genericCallNodeValue_ = this.genericCallNode.get(inliningTarget);
                        if (genericCallNodeValue_ != null) {
                            return UnaryArithmetic.NegNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, operandValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
                int stateValue = this.state.get(inliningTarget);
                if (operandValue instanceof Integer) {
                    int operandValue_ = (int) operandValue;
                    // As in the standalone node, the throwing int path is chosen only while no int
                    // overflow has been recorded.
                    if ((stateValue & 0b10) == 0) {
                        this.state.set(inliningTarget, stateValue = stateValue | 0b1);
                        try {
                            return UnaryArithmetic.NegNode.neg(operandValue_);
                        } catch (ArithmeticException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            stateValue = this.state.get(inliningTarget);
                            this.state.set(inliningTarget, stateValue & 0xfffffffe | 0b10);
                            return executeAndSpecialize(frameValue, inliningTarget, operandValue_);
                        }
                    }
                    this.state.set(inliningTarget, stateValue = stateValue | 0b100);
                    return UnaryArithmetic.NegNode.negOvf(operandValue_);
                }
                // A Long whose overflow bit is set skips this branch and ends in the generic call.
                if ((stateValue & 0b10000) == 0 && operandValue instanceof Long) {
                    long operandValue_ = (long) operandValue;
                    this.state.set(inliningTarget, stateValue = stateValue | 0b1000);
                    try {
                        return UnaryArithmetic.NegNode.neg(operandValue_);
                    } catch (ArithmeticException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        stateValue = this.state.get(inliningTarget);
                        this.state.set(inliningTarget, stateValue & 0xfffffff7 | 0b10000);
                        return executeAndSpecialize(frameValue, inliningTarget, operandValue_);
                    }
                }
                if (operandValue instanceof Double) {
                    double operandValue_ = (double) operandValue;
                    this.state.set(inliningTarget, stateValue = stateValue | 0b100000);
                    return UnaryArithmetic.NegNode.neg(operandValue_);
                }
                // Inserted under the host, which owns the child slot for this inline node.
                LookupAndCallUnaryNode genericCallNodeValue_ = inliningTarget.insert(UnaryArithmetic.UnaryArithmeticNode.createCallNode(SpecialMethodNames.T___NEG__, UnaryArithmetic.NegNode.NOT_IMPLEMENTED));
                genericCallNodeValue_ = Objects.requireNonNull(genericCallNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.genericCallNode.set(inliningTarget, genericCallNodeValue_);
                this.state.set(inliningTarget, stateValue = stateValue | 0b1000000);
                return UnaryArithmetic.NegNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
            }
        }
    }

    /**
     * Standalone bitwise-invert node with four bits for boolean, int, long and the generic call.
     * Unlike the other two operators it has no double path, so a Double always ends in the generic
     * call.
     */
    @GeneratedBy(UnaryArithmetic.InvertNode.class)
    public static final class InvertNodeGen extends UnaryArithmetic.InvertNode {

        /**
         * Bits: 0b1 boolean, 0b10 int, 0b100 long, 0b1000 generic.
         */
        @CompilerDirectives.CompilationFinal private int state;
        @Child private LookupAndCallUnaryNode genericCallNode;

        private InvertNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
            int stateValue = this.state;
            if (stateValue != 0) {
                // Boolean is tested first. A Java Boolean is never an Integer, so the order of
                // these typed tests does not change which case matches.
                if ((stateValue & 0b1) != 0 && operandValue instanceof Boolean) {
                    boolean operandValue_ = (boolean) operandValue;
                    return UnaryArithmetic.InvertNode.invert(operandValue_);
                }
                if ((stateValue & 0b10) != 0 && operandValue instanceof Integer) {
                    int operandValue_ = (int) operandValue;
                    return UnaryArithmetic.InvertNode.invert(operandValue_);
                }
                if ((stateValue & 0b100) != 0 && operandValue instanceof Long) {
                    long operandValue_ = (long) operandValue;
                    return UnaryArithmetic.InvertNode.invert(operandValue_);
                }
                if ((stateValue & 0b1000) != 0) {
                    LookupAndCallUnaryNode genericCallNodeValue_ = this.genericCallNode;
                    if (genericCallNodeValue_ != null) {
                        return UnaryArithmetic.InvertNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, operandValue);
        }

        /**
         * Adds the first matching bit among Boolean, Integer and Long; a Double or any other
         * object installs the generic call node.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
            int stateValue = this.state;
            if (operandValue instanceof Boolean) {
                boolean operandValue_ = (boolean) operandValue;
                this.state = stateValue = stateValue | 0b1;
                return UnaryArithmetic.InvertNode.invert(operandValue_);
            }
            if (operandValue instanceof Integer) {
                int operandValue_ = (int) operandValue;
                this.state = stateValue = stateValue | 0b10;
                return UnaryArithmetic.InvertNode.invert(operandValue_);
            }
            if (operandValue instanceof Long) {
                long operandValue_ = (long) operandValue;
                this.state = stateValue = stateValue | 0b100;
                return UnaryArithmetic.InvertNode.invert(operandValue_);
            }
            // Built from the __invert__ special-method name constant and InvertNode's
            // NOT_IMPLEMENTED value.
            LookupAndCallUnaryNode genericCallNodeValue_ = super.insert(UnaryArithmetic.UnaryArithmeticNode.createCallNode(SpecialMethodNames.T___INVERT__, UnaryArithmetic.InvertNode.NOT_IMPLEMENTED));
            Objects.requireNonNull(genericCallNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.genericCallNode = genericCallNodeValue_;
            this.state = stateValue = stateValue | 0b1000;
            return UnaryArithmetic.InvertNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
        }

        @NeverDefault
        public static UnaryArithmetic.InvertNode create() {
            return new UnaryArithmeticFactory.InvertNodeGen();
        }

        /**
         * Requires four state bits and one Node reference for the inline form.
         */
        @NeverDefault
        public static UnaryArithmetic.InvertNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new UnaryArithmeticFactory.InvertNodeGen.Inlined(target);
        }

        /**
         * Inline form of the invert node, keeping its bits and child in the inliningTarget.
         */
        @GeneratedBy(UnaryArithmetic.InvertNode.class)
        @DenyReplace
        private static final class Inlined extends UnaryArithmetic.InvertNode implements UnadoptableNode {

            private final InlineSupport.StateField state;
            private final InlineSupport.ReferenceField<LookupAndCallUnaryNode> genericCallNode;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(UnaryArithmetic.InvertNode.class);
                // Four bits are needed because the highest one is the generic bit 0b1000.
                this.state = target.getState(0, 4);
                this.genericCallNode = target.getReference(1, LookupAndCallUnaryNode.class);
            }

            @Override
            public Object execute(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
                // Reads the host's bits; a zero value sends the first call straight to
                // specialization.
                int stateValue = this.state.get(inliningTarget);
                if (stateValue != 0) {
                    if ((stateValue & 0b1) != 0 && operandValue instanceof Boolean) {
                        boolean operandValue_ = (boolean) operandValue;
                        return UnaryArithmetic.InvertNode.invert(operandValue_);
                    }
                    if ((stateValue & 0b10) != 0 && operandValue instanceof Integer) {
                        int operandValue_ = (int) operandValue;
                        return UnaryArithmetic.InvertNode.invert(operandValue_);
                    }
                    if ((stateValue & 0b100) != 0 && operandValue instanceof Long) {
                        long operandValue_ = (long) operandValue;
                        return UnaryArithmetic.InvertNode.invert(operandValue_);
                    }
                    if ((stateValue & 0b1000) != 0) {
                        LookupAndCallUnaryNode genericCallNodeValue_ = this.genericCallNode.get(inliningTarget);
                        if (genericCallNodeValue_ != null) {
                            return UnaryArithmetic.InvertNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, operandValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object operandValue) {
                int stateValue = this.state.get(inliningTarget);
                if (operandValue instanceof Boolean) {
                    boolean operandValue_ = (boolean) operandValue;
                    this.state.set(inliningTarget, stateValue = stateValue | 0b1);
                    return UnaryArithmetic.InvertNode.invert(operandValue_);
                }
                if (operandValue instanceof Integer) {
                    int operandValue_ = (int) operandValue;
                    this.state.set(inliningTarget, stateValue = stateValue | 0b10);
                    return UnaryArithmetic.InvertNode.invert(operandValue_);
                }
                if (operandValue instanceof Long) {
                    long operandValue_ = (long) operandValue;
                    this.state.set(inliningTarget, stateValue = stateValue | 0b100);
                    return UnaryArithmetic.InvertNode.invert(operandValue_);
                }
                // Inserted under the host node, which owns the reference slot.
                LookupAndCallUnaryNode genericCallNodeValue_ = inliningTarget.insert(UnaryArithmetic.UnaryArithmeticNode.createCallNode(SpecialMethodNames.T___INVERT__, UnaryArithmetic.InvertNode.NOT_IMPLEMENTED));
                genericCallNodeValue_ = Objects.requireNonNull(genericCallNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the child visible before the generic bit is set in the host.
                VarHandle.storeStoreFence();
                this.genericCallNode.set(inliningTarget, genericCallNodeValue_);
                this.state.set(inliningTarget, stateValue = stateValue | 0b1000);
                return UnaryArithmetic.InvertNode.doGeneric(frameValue, operandValue, genericCallNodeValue_);
            }
        }
    }
}
