/*
 * Converts a value to a Java int. It accepts values the implicit int and long casts cover, PInt
 * objects, and anything else through doUnsupported. Each execute reads a set of state bits and
 * runs the first active case whose guard matches; if none matches, it calls executeAndSpecialize,
 * which picks a case, records it in the bits and runs it. If longToInt or pIntToInt throws
 * OverflowException, that case is marked excluded and the node re-specializes, landing on the
 * Overflow variant, which is handed a lazy raise node. The cached class keeps its bits in its own
 * field, Inlined keeps them in fields of a host node, and Uncached keeps none.
 */
package com.oracle.graal.python.nodes.util;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

/**
 * Node with its own state and child fields, built by create(); its first execute always
 * specializes because its state starts at 0.
 */
@GeneratedBy(CastToJavaIntExactNode.class)
public final class CastToJavaIntExactNodeGen extends CastToJavaIntExactNode {

    /**
     * Layout of state_0_: bit 0 toInt, bit 1 longToInt, bit 2 longToInt excluded, bit 3
     * longToIntOverflow, bit 4 pIntToInt, bit 5 pIntToInt excluded, bit 6 pIntToIntOverflow, bit 7
     * doUnsupported, bits 8-9 the implicit int cast kind, bits 10-12 the implicit long cast kind,
     * and bit 13 given to the inlined raise node. That is 14 bits, the same count inline()
     * requires of a host.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The lazy raise node shares state_0_ but owns only bit 13, through subUpdater(13, 1), and
     * keeps its node in raise_field1_; the Overflow cases receive this as the node that owns those
     * fields.
     */
    private static final PRaiseNode.Lazy INLINED_RAISE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raise_field1_", Node.class)));
    private static final Uncached UNCACHED = new Uncached();

    /**
     * CompilationFinal lets compiled code fold the bit tests. Each write happens after
     * transferToInterpreterAndInvalidate, either in the same block or in the caller of
     * executeAndSpecialize, so code that folded the old bits is discarded.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Child slot reached only through the ReferenceField given to INLINED_RAISE.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node raise_field1_;

    private CastToJavaIntExactNodeGen() {
    }

    /**
     * Decides whether doUnsupported may take a value: false for anything the implicit long cast
     * accepts, false for a PInt while pIntToIntOverflow is inactive, and true otherwise. The node
     * parameter is not used here.
     */
    private boolean fallbackGuard_(int state, Node node, Object conversionValue) {
        if (!PythonArithmeticTypesGen.isImplicitLong(conversionValue)) {
            {
                // With bit 6 set the PInt test is skipped, but execute tries pIntToIntOverflow
                // before doUnsupported, so a PInt is taken there first.
                if (((state & 0b1000000)) == 0 /* pIntToIntOverflow not active */ && conversionValue instanceof PInt) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Tries the active cases in a fixed order (toInt, longToInt, pIntToInt, longToIntOverflow,
     * pIntToIntOverflow, doUnsupported) and returns the result of the first whose active bit and
     * guard both hold.
     */
    @Override
    public int execute(Node node, Object conversionValue) {
        {
            int state = state_0_;
            // 0b11011011 selects the six active bits 0, 1, 3, 4, 6 and 7 and leaves out the
            // exclusion bits 2 and 5. A state holding only exclusions, or a fresh state of 0,
            // therefore goes straight to executeAndSpecialize.
            if ((state & 0b11011011) != 0 /* is-active toInt || longToInt || longToIntOverflow || pIntToInt || pIntToIntOverflow || doUnsupported */) {
                // Bits 8-9 hold the cast kind chosen at specialization. (state & 0b1100000000) >>>
                // 8 turns, for example, state 0b1000000001 into kind 2, and the value is tested
                // against that kind.
                if ((state & 0b1) != 0 /* is-active toInt */ && PythonArithmeticTypesGen.isImplicitInteger((state & 0b1100000000) >>> 8, conversionValue)) {
                    int intValue = PythonArithmeticTypesGen.asImplicitInteger((state & 0b1100000000) >>> 8, conversionValue);
                    return CastToJavaIntNode.toInt(intValue);
                }
                // Bits 10-12 hold the implicit long cast kind. It is shared by longToInt and
                // longToIntOverflow, since both branches of executeAndSpecialize OR their kind
                // into the same bits.
                if ((state & 0b10) != 0 /* is-active longToInt */ && PythonArithmeticTypesGen.isImplicitLong((state & 0b1110000000000) >>> 10, conversionValue)) {
                    long longValue = PythonArithmeticTypesGen.asImplicitLong((state & 0b1110000000000) >>> 10, conversionValue);
                    try {
                        return longToInt(longValue);
                    } catch (OverflowException e) {
                        // Leaving compiled code before touching state_0_ keeps code that folded
                        // the old bits from being reused. The field is read again instead of
                        // trusting the local copy, then bit 1 is cleared and bit 2 set, so
                        // executeAndSpecialize will not pick longToInt again.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = state_0_;
                        state = state & 0xfffffffd /* remove longToInt */;
                        state = state | 0b100 /* exclude longToInt */;
                        state_0_ = state;
                        // The retry gets the unboxed long. With bit 2 set, it skips the longToInt
                        // branch and reaches the later implicit long branch, which activates
                        // longToIntOverflow.
                        return executeAndSpecialize(node, longValue);
                    }
                }
                // pIntToInt follows the same pattern with bit 4 active and bit 5 excluded; on
                // overflow, the retry ends in the PInt branch that switches to pIntToIntOverflow.
                if ((state & 0b10000) != 0 /* is-active pIntToInt */ && conversionValue instanceof PInt) {
                    PInt pIntValue = (PInt) conversionValue;
                    try {
                        return pIntToInt(pIntValue);
                    } catch (OverflowException e) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state = state_0_;
                        state = state & 0xffffffef /* remove pIntToInt */;
                        state = state | 0b100000 /* exclude pIntToInt */;
                        state_0_ = state;
                        return executeAndSpecialize(node, pIntValue);
                    }
                }
                // These two cases receive the shared INLINED_RAISE together with this, the node
                // that holds its state bit and child.
                if ((state & 0b1000) != 0 /* is-active longToIntOverflow */ && PythonArithmeticTypesGen.isImplicitLong((state & 0b1110000000000) >>> 10, conversionValue)) {
                    long longValue1 = PythonArithmeticTypesGen.asImplicitLong((state & 0b1110000000000) >>> 10, conversionValue);
                    return longToIntOverflow(this, longValue1, INLINED_RAISE);
                }
                if ((state & 0b1000000) != 0 /* is-active pIntToIntOverflow */ && conversionValue instanceof PInt) {
                    PInt pIntValue1 = (PInt) conversionValue;
                    return pIntToIntOverflow(this, pIntValue1, INLINED_RAISE);
                }
                // doUnsupported is reached only when every earlier case failed its guard and
                // fallbackGuard_ confirms the value fits none of the long or PInt cases.
                if ((state & 0b10000000) != 0 /* is-active doUnsupported */ && fallbackGuard_(state, node, conversionValue)) {
                    return CastToJavaIntNode.doUnsupported(conversionValue);
                }
            }
        }
        // No active case matched, so the node leaves compiled code and specializes for this value.
        // That adds bits to the state rather than replacing them.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(node, conversionValue);
    }

    /**
     * Overload for a primitive long. Only the long cases and doUnsupported apply, so the mask
     * 0b10001010 ignores the toInt and PInt bits.
     */
    @Override
    public int execute(Node node, long conversionValue) {
        {
            int state = state_0_;
            if ((state & 0b10001010) != 0 /* is-active longToInt || longToIntOverflow || doUnsupported */) {
                if ((state & 0b1010) != 0 /* is-active longToInt || longToIntOverflow */ && PythonArithmeticTypesGen.isImplicitLong((state & 0b1110000000000) >>> 10, conversionValue)) {
                    long longValue = PythonArithmeticTypesGen.asImplicitLong((state & 0b1110000000000) >>> 10, conversionValue);
                    // longToInt is tested before longToIntOverflow. After an overflow bit 1 is
                    // cleared, so only the else branch stays live.
                    if ((state & 0b10) != 0 /* is-active longToInt */) {
                        try {
                            return longToInt(longValue);
                        } catch (OverflowException e) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = state_0_;
                            state = state & 0xfffffffd /* remove longToInt */;
                            state = state | 0b100 /* exclude longToInt */;
                            state_0_ = state;
                            return executeAndSpecialize(node, longValue);
                        }
                    } else if ((state & 0b1000) != 0 /* is-active longToIntOverflow */) {
                        return longToIntOverflow(this, longValue, INLINED_RAISE);
                    }
                }
                // The long is boxed to fit fallbackGuard_'s Object parameter.
                if ((state & 0b10000000) != 0 /* is-active doUnsupported */ && fallbackGuard_(state, node, conversionValue)) {
                    return CastToJavaIntNode.doUnsupported(conversionValue);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        // The long is boxed here too, so executeAndSpecialize makes the same choice it would for
        // an Object argument.
        return executeAndSpecialize(node, conversionValue);
    }

    /**
     * Picks the first applicable case in the order toInt, longToInt, pIntToInt, longToIntOverflow,
     * pIntToIntOverflow, doUnsupported, ORs its bits into state_0_ and runs it. Every caller has
     * already left compiled code. Recursion after an overflow is bounded, because each retry has
     * first set an exclusion bit that closes the branch that failed.
     */
    private int executeAndSpecialize(Node node, Object conversionValue) {
        int state = state_0_;
        int toIntDouble_value;
        // specializeImplicitInteger returns 0 when the implicit int cast does not accept the
        // value; otherwise it returns a nonzero kind, which is stored in bits 8-9. toInt has no
        // exclusion bit, so this branch is always tried first.
        if ((toIntDouble_value = PythonArithmeticTypesGen.specializeImplicitInteger(conversionValue)) != 0) {
            int intValue = PythonArithmeticTypesGen.asImplicitInteger(toIntDouble_value, conversionValue);
            state = state | (toIntDouble_value << 8) /* implicit int cast bits */;
            state |= 0b1;
            state_0_ = state;
            return CastToJavaIntNode.toInt(intValue);
        }
        int toLong_value;
        // longToInt is chosen only if neither bit 3 (Overflow variant active) nor bit 2 (excluded)
        // is set. Worked example: a long above Integer.MAX_VALUE arrives at state 0, and this
        // branch sets bit 1 and the kind bits. If longToInt throws OverflowException, the catch
        // clears bit 1 and sets bit 2, and the retry passes over this branch to the one below,
        // which sets bit 3.
        if ((state & 0b1000) == 0 /* longToIntOverflow not active */ && ((state & 0b100) == 0 /* longToInt not excluded */ && (toLong_value = PythonArithmeticTypesGen.specializeImplicitLong(conversionValue)) != 0)) {
            long longValue = PythonArithmeticTypesGen.asImplicitLong(toLong_value, conversionValue);
            state = state | (toLong_value << 10) /* implicit long cast bits */;
            state |= 0b10;
            state_0_ = state;
            // The state is stored before the call, so the catch block rereads bits that already
            // include this case.
            try {
                return longToInt(longValue);
            } catch (OverflowException e) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                state = state_0_;
                state = state & 0xfffffffd /* remove longToInt */;
                state = state | 0b100 /* exclude longToInt */;
                state_0_ = state;
                return executeAndSpecialize(node, longValue);
            }
        }
        // The PInt pair mirrors the long pair: bit 6 keeps pIntToInt from returning once its
        // Overflow variant is active, and bit 5 blocks it after an overflow.
        if ((state & 0b1000000) == 0 /* pIntToIntOverflow not active */ && ((state & 0b100000) == 0 /* pIntToInt not excluded */ && conversionValue instanceof PInt)) {
            PInt pIntValue = (PInt) conversionValue;
            state |= 0b10000;
            state_0_ = state;
            try {
                return pIntToInt(pIntValue);
            } catch (OverflowException e) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                state = state_0_;
                state = state & 0xffffffef /* remove pIntToInt */;
                state = state | 0b100000 /* exclude pIntToInt */;
                state_0_ = state;
                return executeAndSpecialize(node, pIntValue);
            }
        }
        int toLong_value1;
        // Implicit long values reach this branch only when longToInt is excluded or
        // longToIntOverflow is already active. Clearing bit 1 leaves longToIntOverflow as the only
        // active long case.
        if ((toLong_value1 = PythonArithmeticTypesGen.specializeImplicitLong(conversionValue)) != 0) {
            long longValue1 = PythonArithmeticTypesGen.asImplicitLong(toLong_value1, conversionValue);
            state = state & 0xfffffffd /* remove longToInt */;
            state = state | (toLong_value1 << 10) /* implicit long cast bits */;
            state |= 0b1000;
            state_0_ = state;
            return longToIntOverflow(this, longValue1, INLINED_RAISE);
        }
        // A PInt reaches this branch once pIntToInt is excluded or pIntToIntOverflow is active.
        // Clearing bit 4 keeps the two PInt cases from being active together.
        if (conversionValue instanceof PInt) {
            PInt pIntValue1 = (PInt) conversionValue;
            state = state & 0xffffffef /* remove pIntToInt */;
            state |= 0b1000000;
            state_0_ = state;
            return pIntToIntOverflow(this, pIntValue1, INLINED_RAISE);
        }
        // Any other value sets bit 7; later values must also pass fallbackGuard_ before
        // doUnsupported is reused for them.
        state |= 0b10000000;
        state_0_ = state;
        return CastToJavaIntNode.doUnsupported(conversionValue);
    }

    @NeverDefault
    public static CastToJavaIntExactNode create() {
        return new CastToJavaIntExactNodeGen();
    }

    /**
     * Returns the one shared Uncached instance, which holds no state.
     */
    @NeverDefault
    public static CastToJavaIntExactNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 14 state bits, matching the layout of state_0_, and a Node reference
     * field to hold the raise node.
     */
    @NeverDefault
    public static CastToJavaIntExactNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 14, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Variant whose state bits and raise child live in fields of a host node. The instance itself
     * holds only final field accessors and cannot be adopted, and each call passes the host as
     * node.
     */
    @GeneratedBy(CastToJavaIntExactNode.class)
    @DenyReplace
    private static final class Inlined extends CastToJavaIntExactNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<Node> raise_field1_;
        private final PRaiseNode.Lazy raise;

        /**
         * The assert checks that the target was declared for this node type. getState(0, 14)
         * claims the host's 14 bits and getReference(1, ...) its reference slot, and the raise
         * node is built on bit 13 of those bits.
         */
        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(CastToJavaIntExactNode.class);
            this.state_0_ = target.getState(0, 14);
            this.raise_field1_ = target.getReference(1, Node.class);
            this.raise = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(13, 1), raise_field1_));
        }

        /**
         * Same test as the cached fallbackGuard_; it reads only the state passed in, not the host.
         */
        private boolean fallbackGuard_(int state, Node node, Object conversionValue) {
            if (!PythonArithmeticTypesGen.isImplicitLong(conversionValue)) {
                {
                    if (((state & 0b1000000)) == 0 /* pIntToIntOverflow not active */ && conversionValue instanceof PInt) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }

        /**
         * Same case order as the cached execute, but every read and write of the bits goes through
         * state_0_.get(node) and set(node, ...) on the host.
         */
        @Override
        public int execute(Node node, Object conversionValue) {
            {
                int state = state_0_.get(node);
                if ((state & 0b11011011) != 0 /* is-active toInt || longToInt || longToIntOverflow || pIntToInt || pIntToIntOverflow || doUnsupported */) {
                    if ((state & 0b1) != 0 /* is-active toInt */ && PythonArithmeticTypesGen.isImplicitInteger((state & 0b1100000000) >>> 8, conversionValue)) {
                        int intValue = PythonArithmeticTypesGen.asImplicitInteger((state & 0b1100000000) >>> 8, conversionValue);
                        return CastToJavaIntNode.toInt(intValue);
                    }
                    if ((state & 0b10) != 0 /* is-active longToInt */ && PythonArithmeticTypesGen.isImplicitLong((state & 0b1110000000000) >>> 10, conversionValue)) {
                        long longValue = PythonArithmeticTypesGen.asImplicitLong((state & 0b1110000000000) >>> 10, conversionValue);
                        try {
                            return longToInt(longValue);
                        } catch (OverflowException e) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = state_0_.get(node);
                            state = state & 0xfffffffd /* remove longToInt */;
                            state = state | 0b100 /* exclude longToInt */;
                            state_0_.set(node, state);
                            return executeAndSpecialize(node, longValue);
                        }
                    }
                    if ((state & 0b10000) != 0 /* is-active pIntToInt */ && conversionValue instanceof PInt) {
                        PInt pIntValue = (PInt) conversionValue;
                        try {
                            return pIntToInt(pIntValue);
                        } catch (OverflowException e) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = state_0_.get(node);
                            state = state & 0xffffffef /* remove pIntToInt */;
                            state = state | 0b100000 /* exclude pIntToInt */;
                            state_0_.set(node, state);
                            return executeAndSpecialize(node, pIntValue);
                        }
                    }
                    if ((state & 0b1000) != 0 /* is-active longToIntOverflow */ && PythonArithmeticTypesGen.isImplicitLong((state & 0b1110000000000) >>> 10, conversionValue)) {
                        long longValue1 = PythonArithmeticTypesGen.asImplicitLong((state & 0b1110000000000) >>> 10, conversionValue);
                        // Here node, not this, is passed as the raise node's owner, since the
                        // inlined raise stores its bit and child in the host as well.
                        return longToIntOverflow(node, longValue1, raise);
                    }
                    if ((state & 0b1000000) != 0 /* is-active pIntToIntOverflow */ && conversionValue instanceof PInt) {
                        PInt pIntValue1 = (PInt) conversionValue;
                        return pIntToIntOverflow(node, pIntValue1, raise);
                    }
                    if ((state & 0b10000000) != 0 /* is-active doUnsupported */ && fallbackGuard_(state, node, conversionValue)) {
                        return CastToJavaIntNode.doUnsupported(conversionValue);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, conversionValue);
        }

        /**
         * Long overload for the inlined form, with the same mask and branch order as the cached
         * one.
         */
        @Override
        public int execute(Node node, long conversionValue) {
            {
                int state = state_0_.get(node);
                if ((state & 0b10001010) != 0 /* is-active longToInt || longToIntOverflow || doUnsupported */) {
                    if ((state & 0b1010) != 0 /* is-active longToInt || longToIntOverflow */ && PythonArithmeticTypesGen.isImplicitLong((state & 0b1110000000000) >>> 10, conversionValue)) {
                        long longValue = PythonArithmeticTypesGen.asImplicitLong((state & 0b1110000000000) >>> 10, conversionValue);
                        if ((state & 0b10) != 0 /* is-active longToInt */) {
                            try {
                                return longToInt(longValue);
                            } catch (OverflowException e) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                state = state_0_.get(node);
                                state = state & 0xfffffffd /* remove longToInt */;
                                state = state | 0b100 /* exclude longToInt */;
                                state_0_.set(node, state);
                                return executeAndSpecialize(node, longValue);
                            }
                        } else if ((state & 0b1000) != 0 /* is-active longToIntOverflow */) {
                            return longToIntOverflow(node, longValue, raise);
                        }
                    }
                    if ((state & 0b10000000) != 0 /* is-active doUnsupported */ && fallbackGuard_(state, node, conversionValue)) {
                        return CastToJavaIntNode.doUnsupported(conversionValue);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, conversionValue);
        }

        /**
         * Same choice as the cached executeAndSpecialize. The recursion after an overflow passes
         * the same host node, so it sees the exclusion bit just set.
         */
        private int executeAndSpecialize(Node node, Object conversionValue) {
            int state = state_0_.get(node);
            int toIntDouble_value;
            if ((toIntDouble_value = PythonArithmeticTypesGen.specializeImplicitInteger(conversionValue)) != 0) {
                int intValue = PythonArithmeticTypesGen.asImplicitInteger(toIntDouble_value, conversionValue);
                state = state | (toIntDouble_value << 8) /* implicit int cast bits */;
                state |= 0b1;
                state_0_.set(node, state);
                return CastToJavaIntNode.toInt(intValue);
            }
            int toLong_value;
            if ((state & 0b1000) == 0 /* longToIntOverflow not active */ && ((state & 0b100) == 0 /* longToInt not excluded */ && (toLong_value = PythonArithmeticTypesGen.specializeImplicitLong(conversionValue)) != 0)) {
                long longValue = PythonArithmeticTypesGen.asImplicitLong(toLong_value, conversionValue);
                state = state | (toLong_value << 10) /* implicit long cast bits */;
                state |= 0b10;
                state_0_.set(node, state);
                try {
                    return longToInt(longValue);
                } catch (OverflowException e) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state = state_0_.get(node);
                    state = state & 0xfffffffd /* remove longToInt */;
                    state = state | 0b100 /* exclude longToInt */;
                    state_0_.set(node, state);
                    return executeAndSpecialize(node, longValue);
                }
            }
            if ((state & 0b1000000) == 0 /* pIntToIntOverflow not active */ && ((state & 0b100000) == 0 /* pIntToInt not excluded */ && conversionValue instanceof PInt)) {
                PInt pIntValue = (PInt) conversionValue;
                state |= 0b10000;
                state_0_.set(node, state);
                try {
                    return pIntToInt(pIntValue);
                } catch (OverflowException e) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state = state_0_.get(node);
                    state = state & 0xffffffef /* remove pIntToInt */;
                    state = state | 0b100000 /* exclude pIntToInt */;
                    state_0_.set(node, state);
                    return executeAndSpecialize(node, pIntValue);
                }
            }
            int toLong_value1;
            if ((toLong_value1 = PythonArithmeticTypesGen.specializeImplicitLong(conversionValue)) != 0) {
                long longValue1 = PythonArithmeticTypesGen.asImplicitLong(toLong_value1, conversionValue);
                state = state & 0xfffffffd /* remove longToInt */;
                state = state | (toLong_value1 << 10) /* implicit long cast bits */;
                state |= 0b1000;
                state_0_.set(node, state);
                return longToIntOverflow(node, longValue1, raise);
            }
            if (conversionValue instanceof PInt) {
                PInt pIntValue1 = (PInt) conversionValue;
                state = state & 0xffffffef /* remove pIntToInt */;
                state |= 0b1000000;
                state_0_.set(node, state);
                return pIntToIntOverflow(node, pIntValue1, raise);
            }
            state |= 0b10000000;
            state_0_.set(node, state);
            return CastToJavaIntNode.doUnsupported(conversionValue);
        }
    }

    /**
     * Stateless variant: each call runs the type checks from scratch and never uses longToInt or
     * pIntToInt. It goes straight to the Overflow variants with the uncached lazy raise node.
     */
    @GeneratedBy(CastToJavaIntExactNode.class)
    @DenyReplace
    private static final class Uncached extends CastToJavaIntExactNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        public int execute(Node node, Object conversionValue) {
            // With no state there is no stored cast kind, so the kind-free forms of the checks are
            // used.
            if (PythonArithmeticTypesGen.isImplicitInteger(conversionValue)) {
                int intValue = PythonArithmeticTypesGen.asImplicitInteger(conversionValue);
                return CastToJavaIntNode.toInt(intValue);
            }
            if (PythonArithmeticTypesGen.isImplicitLong(conversionValue)) {
                long longValue = PythonArithmeticTypesGen.asImplicitLong(conversionValue);
                return longToIntOverflow(node, longValue, PRaiseNode.Lazy.getUncached());
            }
            if (conversionValue instanceof PInt) {
                PInt pIntValue = (PInt) conversionValue;
                return pIntToIntOverflow(node, pIntValue, PRaiseNode.Lazy.getUncached());
            }
            return CastToJavaIntNode.doUnsupported(conversionValue);
        }

        /**
         * Any long the implicit long test accepts goes to longToIntOverflow; otherwise the long
         * goes to doUnsupported.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        public int execute(Node node, long conversionValue) {
            if (PythonArithmeticTypesGen.isImplicitLong(conversionValue)) {
                long longValue = PythonArithmeticTypesGen.asImplicitLong(conversionValue);
                return longToIntOverflow(node, longValue, PRaiseNode.Lazy.getUncached());
            }
            return CastToJavaIntNode.doUnsupported(conversionValue);
        }
    }
}
