/*
 * Provides the executable forms of the range helper nodes in RangeNodes. These read start, stop or
 * step from an int or big range, promote a range to a PBigRange, build a PBigRange from three
 * values, and compute range lengths. Each node kind has two variants. A shared uncached singleton
 * re-tests the argument types on every call. An inlined variant keeps its specialization bits and
 * cached children in fields of the host node passed as `node`; it runs only cases whose bit is
 * already set and otherwise drops to a slow path that sets the bit, so bits only accumulate.
 * CoerceToBigRange embeds CreateBigRangeNode, which embeds LenOfRangeNode, three
 * CastToJavaBigIntegerNodes and a PRaiseNode.Lazy, each given a slice of the outer state bits.
 */
package com.oracle.graal.python.builtins.objects.range;

import com.oracle.graal.python.builtins.objects.range.RangeNodes.CreateBigRangeNode;
import com.oracle.graal.python.builtins.objects.range.RangeNodes.LenOfRangeNode;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNode;
import com.oracle.graal.python.nodes.util.CastToJavaBigIntegerNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.util.Objects;

/**
 * Holds no state itself; each nested class pairs one RangeNodes node kind with its uncached
 * singleton and its inline factory.
 */
@GeneratedBy(RangeNodes.class)
public final class RangeNodesFactory {

    /**
     * Dispatches a start read on the concrete range type: PIntRange goes to doIntRange and
     * PBigRange to doBigRange. The two masks below record which of these cases the inlined variant
     * has already run.
     */
    @GeneratedBy(RangeNodes.PRangeStartNode.class)
    public static final class PRangeStartNodeGen {

        /**
         * Bit 0 of the host node's state, set once a PIntRange has reached the inlined node.
         */
        static final int INTRANGE_MASK = 0b1;
        /**
         * Bit 1, set once a PBigRange has reached the inlined node; together with bit 0 it fills
         * the 2-bit state field that inline() requires.
         */
        static final int BIGRANGE_MASK = 0b10;

        /**
         * Used where no host node holds state. It has no fields, so it tests the type on every
         * call. It runs behind a Truffle boundary, so its body is not pulled into compiled
         * callers.
         */
        @GeneratedBy(RangeNodes.PRangeStartNode.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.PRangeStartNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Node node, PRange range) {
                // PIntRange is tested first; a range that is neither subclass falls through to the
                // exception.
                if (range instanceof PIntRange) {
                    PIntRange rangeCast = (PIntRange) range;
                    return doIntRange(rangeCast);
                }
                if (range instanceof PBigRange) {
                    PBigRange rangeCast = (PBigRange) range;
                    return doBigRange(rangeCast);
                }
                // Reached only for a PRange that is neither PIntRange nor PBigRange; the exception
                // records this node, the host node and the range.
                throw newUnsupportedSpecializationException2(this, node, range);
            }

        }

        /**
         * Keeps no per-call data of its own. Its state field describes two bits stored in
         * whichever host node is passed as `node`, so the specialization history belongs to that
         * host.
         */
        @GeneratedBy(RangeNodes.PRangeStartNode.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.PRangeStartNode implements UnadoptableNode {

            /**
             * Accessor for the two specialization bits inside the host node; every get and set
             * takes the host as receiver.
             */
            private final StateField state_0_;

            private Inlined(InlineTarget inlineTarget) {
                // With assertions on, checks that the reserved slot was requested for this node
                // class, so the bit layout matches the @RequiredField declaration on inline().
                assert inlineTarget.getTargetClass().isAssignableFrom(RangeNodes.PRangeStartNode.class);
                // Claims bits 0..1 of the first required state field; the width 2 must agree with
                // bits = 2 on inline().
                this.state_0_ = inlineTarget.getState(0, 2);
            }

            @Override
            public Object execute(Node node, PRange range) {
                // Read from the host node on every call, since this object keeps no copy.
                int state_0 = state_0_.get(node);
                // A zero state means no case has run yet, so both branch tests are skipped.
                if ((state_0 & (PRangeStartNodeGen.INTRANGE_MASK | PRangeStartNodeGen.BIGRANGE_MASK)) != 0 /* is-state_0 intRange(range) || bigRange(range) */) {
                    // Both the bit and the type test are needed: a bit set by an earlier PIntRange
                    // does not prove that this argument is one.
                    if ((state_0 & PRangeStartNodeGen.INTRANGE_MASK) != 0 /* is-active intRange(PIntRange) */ && range instanceof PIntRange) {
                        PIntRange rangeCast = (PIntRange) range;
                        return doIntRange(rangeCast);
                    }
                    if ((state_0 & PRangeStartNodeGen.BIGRANGE_MASK) != 0 /* is-active bigRange(PBigRange) */ && range instanceof PBigRange) {
                        PBigRange rangeCast1 = (PBigRange) range;
                        return doBigRange(rangeCast1);
                    }
                }
                // Leaves compiled code that assumed the current bit set, so a later compilation
                // includes the case about to be added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, range);
            }

            /**
             * Picks the case by type and ORs its bit into the host state before running it. Bits
             * are never cleared, so after one PIntRange and one PBigRange the state is 0b11 and
             * both fast-path branches stay live.
             */
            private Object executeAndSpecialize(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                if (range instanceof PIntRange) {
                    PIntRange rangeCast = (PIntRange) range;
                    state_0 = state_0 | PRangeStartNodeGen.INTRANGE_MASK /* add-active intRange(PIntRange) */;
                    state_0_.set(node, state_0);
                    return doIntRange(rangeCast);
                }
                if (range instanceof PBigRange) {
                    PBigRange rangeCast1 = (PBigRange) range;
                    state_0 = state_0 | PRangeStartNodeGen.BIGRANGE_MASK /* add-active bigRange(PBigRange) */;
                    state_0_.set(node, state_0);
                    return doBigRange(rangeCast1);
                }
                // Neither type matched, so no bit is written and the state stays as it was.
                throw PRangeStartNodeGen.newUnsupportedSpecializationException2(this, node, range);
            }

        }

        /**
         * Kept behind a boundary so that building the exception stays out of compiled fast paths;
         * the null passes no supplied child nodes.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object range) {
            return new UnsupportedSpecializationException(thisNode, null, node, range);
        }

        /**
         * Shared by every caller of getUncached(). It holds no fields and, being unadoptable, is
         * never linked into a node tree.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static RangeNodes.PRangeStartNode getUncached() {
            return PRangeStartNodeGen.UNCACHED;
        }

        /**
         * The caller must reserve a 2-bit state field in its host node; the returned node reads
         * and writes those bits on whatever host it is executed with.
         */
        @NeverDefault
        public static RangeNodes.PRangeStartNode inline(@RequiredField(bits = 2, value = StateField.class) InlineTarget target) {
            return new PRangeStartNodeGen.Inlined(target);
        }

    }

    /**
     * Same dispatch and bit layout as the start node, but the cases are PRangeStopNode's
     * doIntRange and doBigRange.
     */
    @GeneratedBy(RangeNodes.PRangeStopNode.class)
    public static final class PRangeStopNodeGen {

        /**
         * Bit 0 marks the int-range case as seen and bit 1 the big-range case; no other bits are
         * used.
         */
        static final int INTRANGE_MASK = 0b1;
        static final int BIGRANGE_MASK = 0b10;

        /**
         * Stateless fallback for callers with no host node state; it re-tests the type on each
         * call.
         */
        @GeneratedBy(RangeNodes.PRangeStopNode.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.PRangeStopNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Node node, PRange range) {
                if (range instanceof PIntRange) {
                    PIntRange rangeCast = (PIntRange) range;
                    return doIntRange(rangeCast);
                }
                if (range instanceof PBigRange) {
                    PBigRange rangeCast = (PBigRange) range;
                    return doBigRange(rangeCast);
                }
                // Only a PRange of neither subclass ends here; no state is involved on this path.
                throw newUnsupportedSpecializationException2(this, node, range);
            }

        }

        /**
         * Stores its two bits in the host node given to execute, not in this object.
         */
        @GeneratedBy(RangeNodes.PRangeStopNode.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.PRangeStopNode implements UnadoptableNode {

            private final StateField state_0_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(RangeNodes.PRangeStopNode.class);
                // Takes both bits of the caller's 2-bit state slot.
                this.state_0_ = inlineTarget.getState(0, 2);
            }

            @Override
            public Object execute(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                // Skips both type tests when nothing has been recorded yet.
                if ((state_0 & (PRangeStopNodeGen.INTRANGE_MASK | PRangeStopNodeGen.BIGRANGE_MASK)) != 0 /* is-state_0 intRange(range) || bigRange(range) */) {
                    if ((state_0 & PRangeStopNodeGen.INTRANGE_MASK) != 0 /* is-active intRange(PIntRange) */ && range instanceof PIntRange) {
                        PIntRange rangeCast = (PIntRange) range;
                        return doIntRange(rangeCast);
                    }
                    if ((state_0 & PRangeStopNodeGen.BIGRANGE_MASK) != 0 /* is-active bigRange(PBigRange) */ && range instanceof PBigRange) {
                        PBigRange rangeCast1 = (PBigRange) range;
                        return doBigRange(rangeCast1);
                    }
                }
                // Drops out of compiled code before the state can change, so code compiled for the
                // old bits is not reused.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, range);
            }

            /**
             * Records the matched case before delegating, so a later call with the same range type
             * stays on the fast path.
             */
            private Object executeAndSpecialize(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                if (range instanceof PIntRange) {
                    PIntRange rangeCast = (PIntRange) range;
                    state_0 = state_0 | PRangeStopNodeGen.INTRANGE_MASK /* add-active intRange(PIntRange) */;
                    state_0_.set(node, state_0);
                    return doIntRange(rangeCast);
                }
                if (range instanceof PBigRange) {
                    PBigRange rangeCast1 = (PBigRange) range;
                    state_0 = state_0 | PRangeStopNodeGen.BIGRANGE_MASK /* add-active bigRange(PBigRange) */;
                    state_0_.set(node, state_0);
                    return doBigRange(rangeCast1);
                }
                // No bit is set for an unmatched type, so the next call reaches this slow path
                // again.
                throw PRangeStopNodeGen.newUnsupportedSpecializationException2(this, node, range);
            }

        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object range) {
            return new UnsupportedSpecializationException(thisNode, null, node, range);
        }

        /**
         * Stateless and unadoptable, so one instance serves all uncached callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static RangeNodes.PRangeStopNode getUncached() {
            return PRangeStopNodeGen.UNCACHED;
        }

        /**
         * Requires a 2-bit state field in the host node, the same width as the start and step
         * nodes.
         */
        @NeverDefault
        public static RangeNodes.PRangeStopNode inline(@RequiredField(bits = 2, value = StateField.class) InlineTarget target) {
            return new PRangeStopNodeGen.Inlined(target);
        }

    }

    /**
     * Step reads follow the same two-case pattern, calling PRangeStepNode's doIntRange and
     * doBigRange.
     */
    @GeneratedBy(RangeNodes.PRangeStepNode.class)
    public static final class PRangeStepNodeGen {

        /**
         * Bit 0 for the int-range case, bit 1 for the big-range case.
         */
        static final int INTRANGE_MASK = 0b1;
        static final int BIGRANGE_MASK = 0b10;

        /**
         * Fallback with no state that type-tests each call behind a boundary.
         */
        @GeneratedBy(RangeNodes.PRangeStepNode.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.PRangeStepNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object execute(Node node, PRange range) {
                // PIntRange is checked before PBigRange; the order only matters for speed, since
                // no object is an instance of both unless one subclasses the other.
                if (range instanceof PIntRange) {
                    PIntRange rangeCast = (PIntRange) range;
                    return doIntRange(rangeCast);
                }
                if (range instanceof PBigRange) {
                    PBigRange rangeCast = (PBigRange) range;
                    return doBigRange(rangeCast);
                }
                // Reached only by a PRange outside the two handled subclasses.
                throw newUnsupportedSpecializationException2(this, node, range);
            }

        }

        /**
         * Both bits live in the host node passed to execute.
         */
        @GeneratedBy(RangeNodes.PRangeStepNode.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.PRangeStepNode implements UnadoptableNode {

            private final StateField state_0_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(RangeNodes.PRangeStepNode.class);
                // The 2-bit slot must match bits = 2 declared on inline().
                this.state_0_ = inlineTarget.getState(0, 2);
            }

            @Override
            public Object execute(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                // A zero state sends the call straight to the slow path.
                if ((state_0 & (PRangeStepNodeGen.INTRANGE_MASK | PRangeStepNodeGen.BIGRANGE_MASK)) != 0 /* is-state_0 intRange(range) || bigRange(range) */) {
                    if ((state_0 & PRangeStepNodeGen.INTRANGE_MASK) != 0 /* is-active intRange(PIntRange) */ && range instanceof PIntRange) {
                        PIntRange rangeCast = (PIntRange) range;
                        return doIntRange(rangeCast);
                    }
                    if ((state_0 & PRangeStepNodeGen.BIGRANGE_MASK) != 0 /* is-active bigRange(PBigRange) */ && range instanceof PBigRange) {
                        PBigRange rangeCast1 = (PBigRange) range;
                        return doBigRange(rangeCast1);
                    }
                }
                // Drops out of compiled code before the state is updated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, range);
            }

            /**
             * The state is reread here because the fast path's copy may be stale after the
             * transfer to the interpreter.
             */
            private Object executeAndSpecialize(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                if (range instanceof PIntRange) {
                    PIntRange rangeCast = (PIntRange) range;
                    state_0 = state_0 | PRangeStepNodeGen.INTRANGE_MASK /* add-active intRange(PIntRange) */;
                    state_0_.set(node, state_0);
                    return doIntRange(rangeCast);
                }
                if (range instanceof PBigRange) {
                    PBigRange rangeCast1 = (PBigRange) range;
                    state_0 = state_0 | PRangeStepNodeGen.BIGRANGE_MASK /* add-active bigRange(PBigRange) */;
                    state_0_.set(node, state_0);
                    return doBigRange(rangeCast1);
                }
                // The exception leaves the state bits unchanged.
                throw PRangeStepNodeGen.newUnsupportedSpecializationException2(this, node, range);
            }

        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object range) {
            return new UnsupportedSpecializationException(thisNode, null, node, range);
        }

        /**
         * Single shared uncached instance.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static RangeNodes.PRangeStepNode getUncached() {
            return PRangeStepNodeGen.UNCACHED;
        }

        /**
         * Requires a 2-bit state field in the host node.
         */
        @NeverDefault
        public static RangeNodes.PRangeStepNode inline(@RequiredField(bits = 2, value = StateField.class) InlineTarget target) {
            return new PRangeStepNodeGen.Inlined(target);
        }

    }

    /**
     * Turns any PRange into a PBigRange. A PBigRange goes to doBigRange with no helper; a
     * PIntRange goes to doIntRange together with a CreateBigRangeNode that builds the new range.
     */
    @GeneratedBy(RangeNodes.CoerceToBigRange.class)
    public static final class CoerceToBigRangeNodeGen {

        /**
         * Uses the uncached CreateBigRangeNode, so conversion of an int range works without any
         * host state.
         */
        @GeneratedBy(RangeNodes.CoerceToBigRange.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.CoerceToBigRange implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public PBigRange execute(Node node, PRange range) {
                if (range instanceof PIntRange) {
                    PIntRange rangeCast = (PIntRange) range;
                    // Passes the host node and the shared uncached creator; no state bits are read
                    // or written on this path.
                    return RangeNodes.CoerceToBigRange.doIntRange(node, rangeCast, CreateBigRangeNodeGen.getUncached());
                }
                if (range instanceof PBigRange) {
                    PBigRange rangeCast1 = (PBigRange) range;
                    return RangeNodes.CoerceToBigRange.doBigRange(rangeCast1);
                }
                // Any PRange other than the two handled subclasses is rejected here.
                throw CoerceToBigRangeNodeGen.newUnsupportedSpecializationException2(this, node, range);
            }

        }

        /**
         * Only bits 0 and 1 of state_0_ belong to this node; bits 2..30 are handed to the embedded
         * creator.
         */
        static final int INTRANGE_MASK = 0b1;
        static final int BIGRANGE_MASK = 0b10;

        /**
         * Owns the state slots of itself and of the embedded CreateBigRangeNode: 31 bits in the
         * first state field, 10 in the second and five reference slots, all but two bits forwarded
         * to the creator.
         */
        @GeneratedBy(RangeNodes.CoerceToBigRange.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.CoerceToBigRange implements UnadoptableNode {

            /**
             * 31 bits: bits 0..1 for this node's two cases, bits 2..30 (29 bits) for the creator.
             */
            private final StateField state_0_;
            /**
             * 10 bits used entirely by the creator; this node only passes it on and to validate.
             */
            private final StateField state_1_;
            /**
             * Reference slots 2..6 are reserved here only so the embedded creator can use them;
             * this node never reads them itself.
             */
            private final ReferenceField<Node> intRangeCast_cachedAsNode_2_field;
            private final ReferenceField<Node> intRangeCast_cachedAsNode_3_field;
            private final ReferenceField<Node> intRangeCast_cachedAsNode_4_field;
            private final ReferenceField<Node> intRangeCast_cachedAsNode_5_field;
            private final ReferenceField<Node> intRangeCast_cachedAsNode_6_field;
            /**
             * Embedded creator whose state is kept in this node's host rather than in a separate
             * child node.
             */
            private final CreateBigRangeNode intRangeCast;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(RangeNodes.CoerceToBigRange.class);
                // Index 0 with 31 bits must match the first @RequiredField on inline().
                this.state_0_ = inlineTarget.getState(0, 31);
                this.state_1_ = inlineTarget.getState(1, 10);
                this.intRangeCast_cachedAsNode_2_field = inlineTarget.getReference(2, Node.class);
                this.intRangeCast_cachedAsNode_3_field = inlineTarget.getReference(3, Node.class);
                this.intRangeCast_cachedAsNode_4_field = inlineTarget.getReference(4, Node.class);
                this.intRangeCast_cachedAsNode_5_field = inlineTarget.getReference(5, Node.class);
                this.intRangeCast_cachedAsNode_6_field = inlineTarget.getReference(6, Node.class);
                // subUpdater(2, 29) shifts the creator's view so that its bit 0 is bit 2 of this
                // field. The 29 bits match bits = 29 required by CreateBigRangeNodeGen.inline, and
                // state_1_ is passed whole as its 10-bit field.
                this.intRangeCast = CreateBigRangeNodeGen.inline(InlineTarget.create(CreateBigRangeNode.class, this.state_0_.subUpdater(2, 29), this.state_1_.subUpdater(0, 10),
                                this.intRangeCast_cachedAsNode_2_field, this.intRangeCast_cachedAsNode_3_field, this.intRangeCast_cachedAsNode_4_field, this.intRangeCast_cachedAsNode_5_field,
                                this.intRangeCast_cachedAsNode_6_field));
            }

            @Override
            public PBigRange execute(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                // A zero state means neither case has run, so the slow path is taken.
                if ((state_0 & (CoerceToBigRangeNodeGen.INTRANGE_MASK | CoerceToBigRangeNodeGen.BIGRANGE_MASK)) != 0 /* is-state_0 intRange(range) || bigRange(range) */) {
                    if ((state_0 & CoerceToBigRangeNodeGen.INTRANGE_MASK) != 0 /* is-active intRange(PIntRange) */ && range instanceof PIntRange) {
                        PIntRange rangeCast = (PIntRange) range;
                        // Assertion-only check that the host node carries every field the embedded
                        // creator relies on.
                        assert InlineSupport.validate(node, state_0_, state_1_, intRangeCast_cachedAsNode_2_field, intRangeCast_cachedAsNode_3_field,
                                        intRangeCast_cachedAsNode_4_field, intRangeCast_cachedAsNode_5_field, intRangeCast_cachedAsNode_6_field);
                        // intRangeCast runs against the same host node, reading its bits from
                        // state_0_ bits 2..30 and from state_1_.
                        return RangeNodes.CoerceToBigRange.doIntRange(node, rangeCast, intRangeCast);
                    }
                    if ((state_0 & CoerceToBigRangeNodeGen.BIGRANGE_MASK) != 0 /* is-active bigRange(PBigRange) */ && range instanceof PBigRange) {
                        PBigRange rangeCast1 = (PBigRange) range;
                        // The big-range case needs no embedded node.
                        return RangeNodes.CoerceToBigRange.doBigRange(rangeCast1);
                    }
                }
                // Drops out of compiled code before this node or the creator changes any bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, range);
            }

            /**
             * Sets bit 0 or 1 before delegating; the creator then sets its own bits through its
             * own slow path the first time it runs.
             */
            private PBigRange executeAndSpecialize(Node node, PRange range) {
                int state_0 = state_0_.get(node);
                if (range instanceof PIntRange) {
                    PIntRange rangeCast = (PIntRange) range;
                    state_0 = state_0 | CoerceToBigRangeNodeGen.INTRANGE_MASK /* add-active intRange(PIntRange) */;
                    state_0_.set(node, state_0);
                    assert InlineSupport.validate(node, state_0_, state_1_, intRangeCast_cachedAsNode_2_field, intRangeCast_cachedAsNode_3_field,
                                    intRangeCast_cachedAsNode_4_field, intRangeCast_cachedAsNode_5_field, intRangeCast_cachedAsNode_6_field);
                    return RangeNodes.CoerceToBigRange.doIntRange(node, rangeCast, intRangeCast);
                }
                if (range instanceof PBigRange) {
                    PBigRange rangeCast1 = (PBigRange) range;
                    state_0 = state_0 | CoerceToBigRangeNodeGen.BIGRANGE_MASK /* add-active bigRange(PBigRange) */;
                    state_0_.set(node, state_0);
                    return RangeNodes.CoerceToBigRange.doBigRange(rangeCast1);
                }
                // Unmatched types leave both this node's and the creator's bits untouched.
                throw CoerceToBigRangeNodeGen.newUnsupportedSpecializationException2(this, node, range);
            }

        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode, Object node, Object range) {
            return new UnsupportedSpecializationException(thisNode, null, node, range);
        }

        /**
         * Shared uncached instance; it holds no fields.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static RangeNodes.CoerceToBigRange getUncached() {
            return CoerceToBigRangeNodeGen.UNCACHED;
        }

        /**
         * Requires, in order, a 31-bit and a 10-bit state field and five Node reference fields.
         * The order must match the getState and getReference indices used in the constructor.
         */
        @NeverDefault
        public static RangeNodes.CoerceToBigRange inline(@RequiredField(bits = 31, value = StateField.class) @RequiredField(bits = 10, value = StateField.class) @RequiredField(
                        type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(
                                        type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new CoerceToBigRangeNodeGen.Inlined(target);
        }

    }

    /**
     * Builds a PBigRange from start, stop and step objects by calling createBigRange with a length
     * node, three BigInteger casts, a lazy raise node and an object factory. It has a single case,
     * tracked by bit 0.
     */
    @GeneratedBy(RangeNodes.CreateBigRangeNode.class)
    public static final class CreateBigRangeNodeGen {

        /**
         * Supplies an uncached instance of every helper, so it needs no host state.
         */
        @GeneratedBy(RangeNodes.CreateBigRangeNode.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.CreateBigRangeNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public PBigRange execute(Node node, Object start, Object stop, Object step) {
                // The argument order must match createBigRange's parameters: length node, casts
                // for start, stop and step, raise node, then the factory.
                return RangeNodes.CreateBigRangeNode.createBigRange(node, start, stop, step, LenOfRangeNodeGen.getUncached(), CastToJavaBigIntegerNodeGen.getUncached(),
                                CastToJavaBigIntegerNodeGen.getUncached(), CastToJavaBigIntegerNodeGen.getUncached(), PRaiseNode.Lazy.getUncached(), PythonObjectFactory.getUncached());
            }

        }

        /**
         * Keeps its bits, its embedded helpers' bits and their cached references in the host node.
         */
        @GeneratedBy(RangeNodes.CreateBigRangeNode.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.CreateBigRangeNode implements UnadoptableNode {

            /**
             * 29 bits: bit 0 marks createBigRange active, bits 1..7 belong to the length node,
             * 8..17 to the start cast, 18..27 to the stop cast and 28 to the raise node.
             */
            private final StateField state_0_;
            /**
             * 10 bits used entirely by the step cast.
             */
            private final StateField state_1_;
            /**
             * Reference slots 2..5 hold cached children for the start, stop and step casts and the
             * raise node.
             */
            private final ReferenceField<Node> startToBIField1;
            private final ReferenceField<Node> stopToBIField1;
            private final ReferenceField<Node> stepToBIField1;
            private final ReferenceField<Node> raiseField1;
            /**
             * Object factory cached in the host node; null until the first slow-path run stores
             * one.
             */
            private final ReferenceField<com.oracle.graal.python.runtime.object.PythonObjectFactory> factory;
            private final LenOfRangeNode lenOfRangeNode;
            private final CastToJavaBigIntegerNode startToBI;
            private final CastToJavaBigIntegerNode stopToBI;
            private final CastToJavaBigIntegerNode stepToBI;
            private final PRaiseNode.Lazy raise;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(RangeNodes.CreateBigRangeNode.class);
                // Index 0 with 29 bits must match the first @RequiredField on inline().
                this.state_0_ = inlineTarget.getState(0, 29);
                this.state_1_ = inlineTarget.getState(1, 10);
                this.startToBIField1 = inlineTarget.getReference(2, Node.class);
                this.stopToBIField1 = inlineTarget.getReference(3, Node.class);
                this.stepToBIField1 = inlineTarget.getReference(4, Node.class);
                this.raiseField1 = inlineTarget.getReference(5, Node.class);
                this.factory = inlineTarget.getReference(6, PythonObjectFactory.class);
                // The length node gets bits 1..7, matching the 7 bits LenOfRangeNodeGen.inline
                // requires: six int cases plus the BigInteger case.
                this.lenOfRangeNode = LenOfRangeNodeGen.inline(InlineTarget.create(LenOfRangeNode.class, this.state_0_.subUpdater(1, 7)));
                // Each cast takes 10 bits: start at 8..17 and stop at 18..27.
                this.startToBI = CastToJavaBigIntegerNodeGen.inline(InlineTarget.create(CastToJavaBigIntegerNode.class, this.state_0_.subUpdater(8, 10), this.startToBIField1));
                this.stopToBI = CastToJavaBigIntegerNodeGen.inline(InlineTarget.create(CastToJavaBigIntegerNode.class, this.state_0_.subUpdater(18, 10), this.stopToBIField1));
                // The step cast lives in state_1_, since state_0_ has only bit 28 left after the
                // start and stop casts.
                this.stepToBI = CastToJavaBigIntegerNodeGen.inline(InlineTarget.create(CastToJavaBigIntegerNode.class, this.state_1_.subUpdater(0, 10), this.stepToBIField1));
                // The raise node takes the single remaining bit 28, so all 29 bits of state_0_ are
                // in use.
                this.raise = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, this.state_0_.subUpdater(28, 1), this.raiseField1));
            }

            @Override
            public PBigRange execute(Node node, Object start, Object stop, Object step) {
                int state_0 = state_0_.get(node);
                // Bit 0 is the only case bit; the helpers' bits are not examined here.
                if ((state_0 & 0b1) != 0 /* is-active createBigRange */) {
                    PythonObjectFactory value = factory.get(node);
                    // Checked in addition to the bit, so a missing factory sends the call to the
                    // slow path instead of passing null.
                    if (value != null) {
                        assert InlineSupport.validate(node, state_0_, state_0_, startToBIField1, state_0_, stopToBIField1, state_1_, stepToBIField1, state_0_,
                                        raiseField1);
                        // All helpers run against the same host node as this one.
                        return RangeNodes.CreateBigRangeNode.createBigRange(node, start, stop, step, lenOfRangeNode, startToBI, stopToBI, stepToBI, raise, value);
                    }
                }
                // Drops out of compiled code before the factory and state are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, start, stop, step);
            }

            /**
             * Creates the factory, publishes it in the host node, then sets bit 0 and runs the
             * single case.
             */
            private PBigRange executeAndSpecialize(Node node, Object start, Object stop, Object step) {
                int state_0 = state_0_.get(node);
                // Each slow-path run creates a new factory and adopts it into the host node,
                // replacing any earlier one in the reference slot.
                com.oracle.graal.python.runtime.object.PythonObjectFactory factory__ = node.insert(com.oracle.graal.python.runtime.object.PythonObjectFactory.create());
                // Fails fast if create() yields null, since a null factory is what the fast path
                // treats as not yet set up.
                Objects.requireNonNull(factory__,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the stores that build the factory ahead of its store into the
                // host field, so a thread that reads the field sees a fully built factory.
                VarHandle.storeStoreFence();
                factory.set(node, factory__);
                // Bit 0 is set only after the factory is stored, so the fast path never sees the
                // bit without a factory written before it.
                state_0 = state_0 | 0b1 /* add-active createBigRange */;
                state_0_.set(node, state_0);
                assert InlineSupport.validate(node, state_0_, state_0_, startToBIField1, state_0_, stopToBIField1, state_1_, stepToBIField1, state_0_,
                                raiseField1);
                // The freshly created factory is used directly rather than reread from the host.
                return RangeNodes.CreateBigRangeNode.createBigRange(node, start, stop, step, lenOfRangeNode, startToBI, stopToBI, stepToBI, raise, factory__);
            }

        }

        /**
         * Shared uncached instance with no fields.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static RangeNodes.CreateBigRangeNode getUncached() {
            return CreateBigRangeNodeGen.UNCACHED;
        }

        /**
         * Requires a 29-bit and a 10-bit state field, then five reference slots: indices 2..5 for
         * the casts and raise node, 6 for the factory.
         */
        @NeverDefault
        public static RangeNodes.CreateBigRangeNode inline(@RequiredField(bits = 29, value = StateField.class) @RequiredField(bits = 10, value = StateField.class) @RequiredField(
                        type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(
                                        type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new CreateBigRangeNodeGen.Inlined(target);
        }

    }

    /**
     * Computes a range length either from three ints, with six cases chosen by the signs of step
     * and start and by how start compares with stop, or from three BigIntegers in one case.
     */
    @GeneratedBy(RangeNodes.LenOfRangeNode.class)
    public static final class LenOfRangeNodeGen {

        /**
         * Picks the case afresh on every call; no bits are kept.
         */
        @GeneratedBy(RangeNodes.LenOfRangeNode.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.LenOfRangeNode implements UnadoptableNode {

            /**
             * The BigInteger entry has no guard and always runs doBigInt.
             */
            @Override
            @TruffleBoundary
            public BigInteger execute(Node node, BigInteger start, BigInteger stop, BigInteger step) {
                return (BigInteger) RangeNodes.LenOfRangeNode.doBigInt(start, stop, step);
            }

            /**
             * Guards are tested in a fixed order and the first match wins. With start = 1, stop =
             * 10, step = 3 the first guard holds and simple runs; with start = 0, stop = 10, step
             * = 1 it fails because start is not positive, and mightBeBig1 runs.
             */
            @Override
            @TruffleBoundary
            public int executeInt(Node node, int start, int stop, int step) {
                if ((step > 0 && start > 0 && start < stop)) {
                    return RangeNodes.LenOfIntRangeBaseNode.simple(start, stop, step);
                }
                // A positive step with start at or past stop, for example start = 5, stop = 5,
                // step = 1, goes to zero1.
                if ((step > 0 && start >= stop)) {
                    return RangeNodes.LenOfIntRangeBaseNode.zero1(start, stop, step);
                }
                // Mirror of the first guard for negative steps: start = -1, stop = -10, step = -2
                // runs simpleNegative.
                if ((step < 0 && start < 0 && start > stop)) {
                    return RangeNodes.LenOfIntRangeBaseNode.simpleNegative(start, stop, step);
                }
                // A negative step with start at or below stop, for example start = 3, stop = 7,
                // step = -1, goes to zero2.
                if ((step < 0 && start <= stop)) {
                    return RangeNodes.LenOfIntRangeBaseNode.zero2(start, stop, step);
                }
                // Only start <= 0 is left here, since the first guard took start > 0. For such a
                // start, stop - start can exceed Integer.MAX_VALUE: start = -2 and stop =
                // Integer.MAX_VALUE differ by 2^31 + 1.
                if ((step > 0 && start < stop)) {
                    return RangeNodes.LenOfRangeNode.mightBeBig1(start, stop, step);
                }
                // Only start >= 0 is left here. With start = Integer.MAX_VALUE and stop = -1,
                // start - stop is 2^31, one past Integer.MAX_VALUE.
                if ((step < 0 && start > stop)) {
                    return RangeNodes.LenOfRangeNode.mightBeBig2(start, stop, step);
                }
                // Only step = 0 gets here, since every positive or negative step satisfies one of
                // the six guards above.
                throw newUnsupportedSpecializationException4LIII(this, node, start, stop, step);
            }

        }

        /**
         * Seven state bits in the host node: six for the int cases and one for BigInteger input.
         */
        @GeneratedBy(RangeNodes.LenOfRangeNode.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.LenOfRangeNode implements UnadoptableNode {

            private final StateField state_0_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(RangeNodes.LenOfRangeNode.class);
                // Bits 0..5 hold the int cases in guard order and bit 6 the BigInteger case.
                this.state_0_ = inlineTarget.getState(0, 7 /* 6+1 */);
            }

            @Override
            public BigInteger execute(Node node, BigInteger start, BigInteger stop, BigInteger step) {
                int state_0 = state_0_.get(node);
                // The BigInteger entry checks only bit 6; the int bits play no part.
                if ((state_0 & 0b1000000) != 0 /* is-active doBigInt(BigInteger, BigInteger, BigInteger) */) {
                    return (BigInteger) RangeNodes.LenOfRangeNode.doBigInt(start, stop, step);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The slow path returns Object, so its result is cast back to BigInteger.
                return (BigInteger) executeAndSpecialize(node, start, stop, step);
            }

            @Override
            public int executeInt(Node node, int start, int stop, int step) {
                int state_0 = state_0_.get(node);
                // 0b111111 masks the six int-case bits and ignores bit 6, so a node that has only
                // seen BigInteger input still takes the slow path for ints.
                if ((state_0 & 0b111111) != 0 /* is-state_0 simple(int, int, int) || zero1(int, int, int) || simpleNegative(int, int, int) || zero2(int, int, int) || mightBeBig1(int, int, int) || mightBeBig2(int, int, int) */) {
                    // Each branch re-checks its guard as well as its bit, since earlier inputs may
                    // have set bits for cases this call does not satisfy.
                    if ((state_0 & 0b1) != 0 /* is-active simple(int, int, int) */ && (step > 0 && start > 0 && start < stop)) {
                        return RangeNodes.LenOfIntRangeBaseNode.simple(start, stop, step);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active zero1(int, int, int) */ && (step > 0 && start >= stop)) {
                        return RangeNodes.LenOfIntRangeBaseNode.zero1(start, stop, step);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active simpleNegative(int, int, int) */ && (step < 0 && start < 0 && start > stop)) {
                        return RangeNodes.LenOfIntRangeBaseNode.simpleNegative(start, stop, step);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active zero2(int, int, int) */ && (step < 0 && start <= stop)) {
                        return RangeNodes.LenOfIntRangeBaseNode.zero2(start, stop, step);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active mightBeBig1(int, int, int) */ && (step > 0 && start < stop)) {
                        return RangeNodes.LenOfRangeNode.mightBeBig1(start, stop, step);
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active mightBeBig2(int, int, int) */ && (step < 0 && start > stop)) {
                        return RangeNodes.LenOfRangeNode.mightBeBig2(start, stop, step);
                    }
                }
                // Drops out of compiled code before a new int case bit is set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The ints are boxed to reach the Object-typed slow path, and the result is
                // unboxed back to int.
                return (int) executeAndSpecialize(node, start, stop, step);
            }

            /**
             * Shared slow path for both entries. Boxed Integer arguments meet the six int guards
             * in the same order as the fast path, and three BigIntegers select doBigInt; mixed
             * types end in the exception.
             */
            private Object executeAndSpecialize(Node node, Object start, Object stop, Object step) {
                int state_0 = state_0_.get(node);
                // A step of 0 matches no int guard and, being an Integer, also fails the
                // BigInteger test, so it ends in the exception too.
                if ((start instanceof Integer)) {
                    int startInt_ = (int) (Integer) start;
                    if ((stop instanceof Integer)) {
                        int stopInt_ = (int) (Integer) stop;
                        if ((step instanceof Integer)) {
                            int stepInt_ = (int) (Integer) step;
                            if ((stepInt_ > 0 && startInt_ > 0 && startInt_ < stopInt_)) {
                                state_0 = state_0 | 0b1 /* add-active simple(int, int, int) */;
                                state_0_.set(node, state_0);
                                return RangeNodes.LenOfIntRangeBaseNode.simple(startInt_, stopInt_, stepInt_);
                            }
                            if ((stepInt_ > 0 && startInt_ >= stopInt_)) {
                                state_0 = state_0 | 0b10 /* add-active zero1(int, int, int) */;
                                state_0_.set(node, state_0);
                                return RangeNodes.LenOfIntRangeBaseNode.zero1(startInt_, stopInt_, stepInt_);
                            }
                            if ((stepInt_ < 0 && startInt_ < 0 && startInt_ > stopInt_)) {
                                state_0 = state_0 | 0b100 /* add-active simpleNegative(int, int, int) */;
                                state_0_.set(node, state_0);
                                return RangeNodes.LenOfIntRangeBaseNode.simpleNegative(startInt_, stopInt_, stepInt_);
                            }
                            if ((stepInt_ < 0 && startInt_ <= stopInt_)) {
                                state_0 = state_0 | 0b1000 /* add-active zero2(int, int, int) */;
                                state_0_.set(node, state_0);
                                return RangeNodes.LenOfIntRangeBaseNode.zero2(startInt_, stopInt_, stepInt_);
                            }
                            if ((stepInt_ > 0 && startInt_ < stopInt_)) {
                                state_0 = state_0 | 0b10000 /* add-active mightBeBig1(int, int, int) */;
                                state_0_.set(node, state_0);
                                return RangeNodes.LenOfRangeNode.mightBeBig1(startInt_, stopInt_, stepInt_);
                            }
                            if ((stepInt_ < 0 && startInt_ > stopInt_)) {
                                state_0 = state_0 | 0b100000 /* add-active mightBeBig2(int, int, int) */;
                                state_0_.set(node, state_0);
                                return RangeNodes.LenOfRangeNode.mightBeBig2(startInt_, stopInt_, stepInt_);
                            }
                        }
                    }
                }
                // Reached by the BigInteger entry, or by Integer input that matched no int guard.
                if ((start instanceof BigInteger)) {
                    BigInteger startBigInteger_ = (BigInteger) (BigInteger) start;
                    if ((stop instanceof BigInteger)) {
                        BigInteger stopBigInteger_ = (BigInteger) (BigInteger) stop;
                        if ((step instanceof BigInteger)) {
                            BigInteger stepBigInteger_ = (BigInteger) (BigInteger) step;
                            // Bit 6 alone marks the BigInteger case; it does not affect the int
                            // fast path.
                            state_0 = state_0 | 0b1000000 /* add-active doBigInt(BigInteger, BigInteger, BigInteger) */;
                            state_0_.set(node, state_0);
                            return RangeNodes.LenOfRangeNode.doBigInt(startBigInteger_, stopBigInteger_, stepBigInteger_);
                        }
                    }
                }
                // Nothing is recorded for rejected input, so the same input reaches the slow path
                // again.
                throw LenOfRangeNodeGen.newUnsupportedSpecializationException4(this, node, start, stop, step);
            }

        }

        /**
         * Variant for boxed arguments, used by the slow path.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode, Object node, Object start, Object stop, Object step) {
            return new UnsupportedSpecializationException(thisNode, null, node, start, stop, step);
        }

        /**
         * Variant taking primitive ints, used by the uncached int entry; the ints are boxed only
         * when the exception is built, behind the boundary.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LIII(Node thisNode, Object node, int start, int stop, int step) {
            return new UnsupportedSpecializationException(thisNode, null, node, start, stop, step);
        }

        /**
         * Shared uncached instance with no fields.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static RangeNodes.LenOfRangeNode getUncached() {
            return LenOfRangeNodeGen.UNCACHED;
        }

        /**
         * Requires a 7-bit state field in the host node.
         */
        @NeverDefault
        public static RangeNodes.LenOfRangeNode inline(@RequiredField(bits = 7, value = StateField.class) InlineTarget target) {
            return new LenOfRangeNodeGen.Inlined(target);
        }

    }

    /**
     * Int-only length node whose executeInt may throw OverflowException. It shares the simple and
     * zero cases with LenOfRangeNode but takes its two remaining cases from
     * LenOfIntRangeNodeExact.
     */
    @GeneratedBy(RangeNodes.LenOfIntRangeNodeExact.class)
    public static final class LenOfIntRangeNodeExactNodeGen {

        /**
         * Picks the case on every call and keeps no bits.
         */
        @GeneratedBy(RangeNodes.LenOfIntRangeNodeExact.class)
        @DenyReplace
        private static final class Uncached extends RangeNodes.LenOfIntRangeNodeExact implements UnadoptableNode {

            /**
             * OverflowException is not caught here; it passes straight to the caller.
             */
            @Override
            @TruffleBoundary
            public int executeInt(Node node, int start, int stop, int step) throws OverflowException {
                // Same guard order as LenOfRangeNode, so the same inputs pick the same case; start
                // = 1, stop = 10, step = 3 again runs simple.
                if ((step > 0 && start > 0 && start < stop)) {
                    return RangeNodes.LenOfIntRangeBaseNode.simple(start, stop, step);
                }
                if ((step > 0 && start >= stop)) {
                    return RangeNodes.LenOfIntRangeBaseNode.zero1(start, stop, step);
                }
                if ((step < 0 && start < 0 && start > stop)) {
                    return RangeNodes.LenOfIntRangeBaseNode.simpleNegative(start, stop, step);
                }
                if ((step < 0 && start <= stop)) {
                    return RangeNodes.LenOfIntRangeBaseNode.zero2(start, stop, step);
                }
                // Only start <= 0 reaches this case; start = -5, stop = 10, step = 1 selects it.
                if ((step > 0 && start < stop)) {
                    return RangeNodes.LenOfIntRangeNodeExact.mightBeBig1(start, stop, step);
                }
                // Only start >= 0 with a negative step and start > stop remains, for example start
                // = 10, stop = -5, step = -1.
                if ((step < 0 && start > stop)) {
                    return RangeNodes.LenOfIntRangeNodeExact.mightBeBig2(start, stop, step);
                }
                // As in LenOfRangeNode, only step = 0 ends up here.
                throw newUnsupportedSpecializationException4LIII(this, node, start, stop, step);
            }

        }

        /**
         * Keeps six case bits in the host node passed to executeInt.
         */
        @GeneratedBy(RangeNodes.LenOfIntRangeNodeExact.class)
        @DenyReplace
        private static final class Inlined extends RangeNodes.LenOfIntRangeNodeExact implements UnadoptableNode {

            private final StateField state_0_;

            private Inlined(InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(RangeNodes.LenOfIntRangeNodeExact.class);
                // Six bits, one per int case; there is no BigInteger case.
                this.state_0_ = inlineTarget.getState(0, 6);
            }

            @Override
            public int executeInt(Node node, int start, int stop, int step) throws OverflowException {
                int state_0 = state_0_.get(node);
                // Because all six bits are int cases, a plain non-zero test replaces a mask.
                if (state_0 != 0 /* is-state_0 simple(int, int, int) || zero1(int, int, int) || simpleNegative(int, int, int) || zero2(int, int, int) || mightBeBig1(int, int, int) || mightBeBig2(int, int, int) */) {
                    // Bit and guard are both checked, as any mix of earlier inputs may have set
                    // several bits.
                    if ((state_0 & 0b1) != 0 /* is-active simple(int, int, int) */ && (step > 0 && start > 0 && start < stop)) {
                        return RangeNodes.LenOfIntRangeBaseNode.simple(start, stop, step);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active zero1(int, int, int) */ && (step > 0 && start >= stop)) {
                        return RangeNodes.LenOfIntRangeBaseNode.zero1(start, stop, step);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active simpleNegative(int, int, int) */ && (step < 0 && start < 0 && start > stop)) {
                        return RangeNodes.LenOfIntRangeBaseNode.simpleNegative(start, stop, step);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active zero2(int, int, int) */ && (step < 0 && start <= stop)) {
                        return RangeNodes.LenOfIntRangeBaseNode.zero2(start, stop, step);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active mightBeBig1(int, int, int) */ && (step > 0 && start < stop)) {
                        return RangeNodes.LenOfIntRangeNodeExact.mightBeBig1(start, stop, step);
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active mightBeBig2(int, int, int) */ && (step < 0 && start > stop)) {
                        return RangeNodes.LenOfIntRangeNodeExact.mightBeBig2(start, stop, step);
                    }
                }
                // Drops out of compiled code before a new case bit is written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return (int) executeAndSpecialize(node, start, stop, step);
            }

            /**
             * Takes primitive ints, so no boxing occurs, and the chosen bit is stored before the
             * case runs. If mightBeBig1 or mightBeBig2 throws OverflowException, the bit stays set
             * and the next such call uses the fast path.
             */
            private int executeAndSpecialize(Node node, int start, int stop, int step) throws OverflowException {
                int state_0 = state_0_.get(node);
                if ((step > 0 && start > 0 && start < stop)) {
                    state_0 = state_0 | 0b1 /* add-active simple(int, int, int) */;
                    state_0_.set(node, state_0);
                    return RangeNodes.LenOfIntRangeBaseNode.simple(start, stop, step);
                }
                if ((step > 0 && start >= stop)) {
                    state_0 = state_0 | 0b10 /* add-active zero1(int, int, int) */;
                    state_0_.set(node, state_0);
                    return RangeNodes.LenOfIntRangeBaseNode.zero1(start, stop, step);
                }
                if ((step < 0 && start < 0 && start > stop)) {
                    state_0 = state_0 | 0b100 /* add-active simpleNegative(int, int, int) */;
                    state_0_.set(node, state_0);
                    return RangeNodes.LenOfIntRangeBaseNode.simpleNegative(start, stop, step);
                }
                if ((step < 0 && start <= stop)) {
                    state_0 = state_0 | 0b1000 /* add-active zero2(int, int, int) */;
                    state_0_.set(node, state_0);
                    return RangeNodes.LenOfIntRangeBaseNode.zero2(start, stop, step);
                }
                if ((step > 0 && start < stop)) {
                    state_0 = state_0 | 0b10000 /* add-active mightBeBig1(int, int, int) */;
                    state_0_.set(node, state_0);
                    return RangeNodes.LenOfIntRangeNodeExact.mightBeBig1(start, stop, step);
                }
                if ((step < 0 && start > stop)) {
                    state_0 = state_0 | 0b100000 /* add-active mightBeBig2(int, int, int) */;
                    state_0_.set(node, state_0);
                    return RangeNodes.LenOfIntRangeNodeExact.mightBeBig2(start, stop, step);
                }
                // Only a zero step reaches this point; no bit is set for it.
                throw newUnsupportedSpecializationException4LIII(this, node, start, stop, step);
            }

        }

        /**
         * Builds the exception from primitive ints behind a boundary, so the boxing stays out of
         * compiled code.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LIII(Node thisNode, Object node, int start, int stop, int step) {
            return new UnsupportedSpecializationException(thisNode, null, node, start, stop, step);
        }

        /**
         * Shared uncached instance with no fields.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static RangeNodes.LenOfIntRangeNodeExact getUncached() {
            return LenOfIntRangeNodeExactNodeGen.UNCACHED;
        }

        /**
         * Requires a 6-bit state field in the host node.
         */
        @NeverDefault
        public static RangeNodes.LenOfIntRangeNodeExact inline(@RequiredField(bits = 6, value = StateField.class) InlineTarget target) {
            return new LenOfIntRangeNodeExactNodeGen.Inlined(target);
        }

    }

}
