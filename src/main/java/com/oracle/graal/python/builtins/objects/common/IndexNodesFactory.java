/*
 * Dispatches an index of type int, boolean, long or PInt, together with a length and an error
 * message, to the static helpers of the two IndexNodes index-normalizing nodes. Each specializing
 * node keeps one int, state_0_, whose low bits record which typed paths have been seen. Each typed
 * execute method checks its bit and calls the matching helper directly; an unseen case drops to
 * the interpreter and goes through executeAndSpecialize, which sets the bit and runs the helper.
 * Long and PInt indexes start on a narrow path that may throw OverflowException; on overflow that
 * path is excluded for good and the call is redone on the overflow-tolerant path. The Uncached
 * variants keep no state and always take the overflow-tolerant paths with uncached profiles and
 * raise nodes.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.util.OverflowException;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Holds no state of its own and only groups the two node classes and their factory methods.
 */
@GeneratedBy(IndexNodes.class)
public final class IndexNodesFactory {

    /**
     * Specializing node for the bounds-checking variant. Every helper except doBool receives the
     * inlined negative-index profile, and every helper receives the inlined raise node. Both keep
     * their state inside this node's own fields rather than in separate child nodes.
     */
    @GeneratedBy(IndexNodes.NormalizeIndexWithBoundsCheckNode.class)
    static final class NormalizeIndexWithBoundsCheckNodeGen extends IndexNodes.NormalizeIndexWithBoundsCheckNode {

        /**
         * Handle through which the inlined profile and raise node read and write their slices of
         * state_0_; bits 0 to 8 stay free for the specialization flags.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The profile occupies two bits of state_0_ starting at bit 9, that is bits 9 and 10, just
         * above the doLongLong flag at bit 8.
         */
        private static final InlinedConditionProfile INLINED_NEGATIVE_INDEX_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(9, 2)));

        /**
         * One flag bit of state_0_ at bit 11 plus the node reference in raiseNode_field1_; the
         * single instance is shared by every specialization of this node.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(11, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

        /**
         * Bit layout: 0 doInt, 1 doBool, 2 doLong, 3 doLong excluded, 4 doLongOvf, 5 doPInt, 6
         * doPInt excluded, 7 doPIntOvf, 8 doLongLong, 9 and 10 profile, 11 raise node. Compiled
         * code treats the value as a constant, so every change to a flag is made after
         * transferToInterpreterAndInvalidate.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Written and read only through the ReferenceField handed to INLINED_RAISE_NODE; nothing
         * in this class touches it by name.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;

        /**
         * Instances come only from create(). The state starts at zero, so the first call of any
         * execute method goes through executeAndSpecialize.
         */
        private NormalizeIndexWithBoundsCheckNodeGen() {
        }

        /**
         * Entry for a boxed index. The outer mask 0b1011_0111 tests bits 0, 1, 2, 4, 5 and 7 at
         * once. A node with none of those bits set skips every instanceof test; for example, state
         * 0b1_0000_0000, with only doLongLong set, goes straight to respecialization.
         */
        @Override
        public int execute(Object indexObj, int length, TruffleString errorMessage) {
            int state0 = state_0_;
            if ((state0 & 0b1011_0111) != 0 /* is-active doInt || doBool || doLong || doLongOvf || doPInt || doPIntOvf */) {
                // The node itself is passed as inlining target because the inlined profile and
                // raise node locate their bits in state_0_ through it.
                if ((state0 & 0b0000_0001) != 0 /* is-state_0 doInt */ && indexObj instanceof Integer) {
                    int index = (int) indexObj;
                    Node inliningTarget = this;
                    return IndexNodes.NormalizeIndexWithBoundsCheckNode.doInt(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
                if ((state0 & 0b0000_0010) != 0 /* is-state_0 doBool */ && indexObj instanceof Boolean) {
                    boolean index = (boolean) indexObj;
                    Node inliningTarget = this;
                    return IndexNodes.NormalizeIndexWithBoundsCheckNode.doBool(index, length, errorMessage, inliningTarget, INLINED_RAISE_NODE);
                }
                // Mask 0b0001_0100 admits a Long if either doLong or doLongOvf is active. At most
                // one of the two is ever set: installing doLongOvf clears doLong, and an excluded
                // doLong is never set again.
                if ((state0 & 0b0001_0100) != 0 /* is-state_0 doLong || doLongOvf */ && indexObj instanceof Long) {
                    long index = (long) indexObj;
                    if ((state0 & 0b0000_0100) != 0 /* is-state_0 doLong */) {
                        Node inliningTarget = this;
                        try {
                            return IndexNodes.NormalizeIndexWithBoundsCheckNode.doLong(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                        } catch (OverflowException excb) {
                            // Overflow makes the narrow long path unusable on this node. State is
                            // reread because the helper may have updated the profile bits during
                            // the call. Bit 2 is cleared and exclude bit 3 is set, so 0b0000_0101
                            // becomes 0b0000_1001. The call is then redone, and
                            // executeAndSpecialize sends it to doLongOvf.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state0 = state_0_;
                            state0 = state0 & 0xfffffffb /* remove doLong */;
                            state0 = state0 | 0b0000_1000 /* add-exclude doLong */;
                            state_0_ = state0;
                            return (int) executeAndSpecialize(index, length, errorMessage);
                        }
                    }
                    // Reached only once doLong has been excluded, so a Long index here goes
                    // straight to the overflow-tolerant helper without a try block.
                    if ((state0 & 0b0001_0000) != 0 /* is-state_0 doLongOvf */) {
                        Node inliningTarget = this;
                        return doLongOvf(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                    }
                }
                // Same two-stage scheme for PInt indexes, using bit 5 for doPInt, bit 6 for its
                // exclusion and bit 7 for doPIntOvf.
                if ((state0 & 0b1010_0000) != 0 /* is-state_0 doPInt || doPIntOvf */ && indexObj instanceof PInt) {
                    PInt index = (PInt) indexObj;
                    if ((state0 & 0b0010_0000) != 0 /* is-state_0 doPInt */) {
                        Node inliningTarget = this;
                        try {
                            return IndexNodes.NormalizeIndexWithBoundsCheckNode.doPInt(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                        } catch (OverflowException excb) {
                            // Overflow on doPInt: 0xffffffdf clears bit 5 and bit 6 marks it
                            // excluded, so afterwards only doPIntOvf serves PInt indexes on this
                            // node.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state0 = state_0_;
                            state0 = state0 & 0xffffffdf /* remove doPInt */;
                            state0 = state0 | 0b0100_0000 /* add-exclude doPInt */;
                            state_0_ = state0;
                            return (int) executeAndSpecialize(index, length, errorMessage);
                        }
                    }
                    if ((state0 & 0b1000_0000) != 0 /* is-state_0 doPIntOvf */) {
                        Node inliningTarget = this;
                        return doPIntOvf(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                    }
                }
            }
            // Reached when no active path fits the argument type. Compiled code is deoptimized
            // before executeAndSpecialize changes the compilation-final state. The int length is
            // boxed to Integer, which steers executeAndSpecialize into its Integer-length branch.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(indexObj, length, errorMessage);
        }

        /**
         * Primitive boolean entry: only bit 1 matters. On the slow path the boolean is boxed, and
         * executeAndSpecialize sets that same bit, so the second call stays here.
         */
        @Override
        public int execute(boolean indexObj, int length, TruffleString errorMessage) {
            int state0 = state_0_;
            if ((state0 & 0b0000_0010) != 0 /* is-state_0 doBool */) {
                Node inliningTarget = this;
                return IndexNodes.NormalizeIndexWithBoundsCheckNode.doBool(indexObj, length, errorMessage, inliningTarget, INLINED_RAISE_NODE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(indexObj, length, errorMessage);
        }

        /**
         * Primitive int entry; the first call installs bit 0 via the boxed slow path, and later
         * calls take the direct branch.
         */
        @Override
        public int execute(int indexObj, int length, TruffleString errorMessage) {
            int state0 = state_0_;
            if ((state0 & 0b0000_0001) != 0 /* is-state_0 doInt */) {
                Node inliningTarget = this;
                return IndexNodes.NormalizeIndexWithBoundsCheckNode.doInt(indexObj, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(indexObj, length, errorMessage);
        }

        /**
         * Primitive long entry with an int length. It uses the same doLong then doLongOvf
         * progression as the boxed entry, but needs no instanceof test. The slow-path result is
         * cast to int because the Integer-length branch only reaches helpers that return int.
         */
        @Override
        public int execute(long indexObj, int length, TruffleString errorMessage) {
            int state0 = state_0_;
            if ((state0 & 0b0001_0100) != 0 /* is-state_0 doLong || doLongOvf */) {
                if ((state0 & 0b0000_0100) != 0 /* is-state_0 doLong */) {
                    Node inliningTarget = this;
                    try {
                        return IndexNodes.NormalizeIndexWithBoundsCheckNode.doLong(indexObj, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                    } catch (OverflowException excb) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state0 = state_0_;
                        state0 = state0 & 0xfffffffb /* remove doLong */;
                        state0 = state0 | 0b0000_1000 /* add-exclude doLong */;
                        state_0_ = state0;
                        return (int) executeAndSpecialize(indexObj, length, errorMessage);
                    }
                }
                if ((state0 & 0b0001_0000) != 0 /* is-state_0 doLongOvf */) {
                    Node inliningTarget = this;
                    return doLongOvf(indexObj, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(indexObj, length, errorMessage);
        }

        /**
         * Both index and length are long. Boxed, the length fails the Integer test in
         * executeAndSpecialize and reaches the Long/Long branch, which sets bit 8. That bit lies
         * outside the 0b1011_0111 mask, so it never opens the Object entry's checks.
         */
        @Override
        public long executeLong(long indexObj, long length, TruffleString errorMessage) {
            int state0 = state_0_;
            if ((state0 & 0b1_0000_0000) != 0 /* is-state_0 doLongLong */) {
                Node inliningTarget = this;
                return IndexNodes.NormalizeIndexWithBoundsCheckNode.doLongLong(indexObj, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (long) executeAndSpecialize(indexObj, length, errorMessage);
        }

        /**
         * Slow path shared by every entry. It picks the first path that fits the runtime types,
         * records it in state_0_ and returns the helper's result boxed. With an Integer length it
         * tries Integer, Boolean, Long and PInt indexes in that order. A Long index with a Long
         * length goes to doLongLong. Anything else, such as a Double index or an Integer index
         * with a Long length, ends in UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object indexObj, Object lengthObj, TruffleString errorMessage) {
            int state0 = state_0_;
            if (lengthObj instanceof Integer) {
                int length = (int) lengthObj;
                Node inliningTarget = null;
                if (indexObj instanceof Integer) {
                    int index = (int) indexObj;
                    inliningTarget = this;
                    // The flag is stored before the helper runs, so the next call takes the direct
                    // branch even if this one ends in a raised exception.
                    state0 = state0 | 0b0000_0001 /* add doInt */;
                    state_0_ = state0;
                    return IndexNodes.NormalizeIndexWithBoundsCheckNode.doInt(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
                Node inliningTarget1 = null;
                if (indexObj instanceof Boolean) {
                    boolean index = (boolean) indexObj;
                    inliningTarget1 = this;
                    state0 = state0 | 0b0000_0010 /* add doBool */;
                    state_0_ = state0;
                    return IndexNodes.NormalizeIndexWithBoundsCheckNode.doBool(index, length, errorMessage, inliningTarget1, INLINED_RAISE_NODE);
                }
                if (indexObj instanceof Long) {
                    long index = (long) indexObj;
                    Node inliningTarget2 = null;
                    // doLong is chosen only while doLongOvf is inactive and doLong is not
                    // excluded; once either holds, every Long index goes to doLongOvf.
                    if ((state0 & 0b0001_0000) == 0 /* is-not-state_0 doLongOvf */ && (state0 & 0b0000_1000) == 0 /* is-not-excluded doLong */) {
                        inliningTarget2 = this;
                        state0 = state0 | 0b0000_0100 /* add doLong */;
                        state_0_ = state0;
                        try {
                            return IndexNodes.NormalizeIndexWithBoundsCheckNode.doLong(index, length, errorMessage, inliningTarget2, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                        } catch (OverflowException excb) {
                            // Overflow on the first doLong attempt: mark doLong excluded and
                            // recurse. The recursion sees bit 3 and takes the else branch, so it
                            // goes only one level deep. Starting from 0, the state becomes 0b0100,
                            // then 0b1000, then 0b1_1000 once doLongOvf is added.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state0 = state_0_;
                            state0 = state0 & 0xfffffffb /* remove doLong */;
                            state0 = state0 | 0b0000_1000 /* add-exclude doLong */;
                            state_0_ = state0;
                            return executeAndSpecialize(index, length, errorMessage);
                        }
                    } else {
                        Node inliningTarget3 = null;
                        inliningTarget3 = this;
                        // Clearing bit 2 keeps doLong and doLongOvf mutually exclusive. When
                        // coming from the recursion above, the bit is already clear and this is a
                        // no-op.
                        state0 = state0 & 0xfffffffb /* remove doLong */;
                        state0 = state0 | 0b0001_0000 /* add doLongOvf */;
                        state_0_ = state0;
                        return doLongOvf(index, length, errorMessage, inliningTarget3, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                    }
                }
                // PInt mirror of the Long branch: doPInt first, doPIntOvf after doPInt overflowed
                // once or doPIntOvf is already active.
                if (indexObj instanceof PInt) {
                    PInt index = (PInt) indexObj;
                    Node inliningTarget4 = null;
                    if ((state0 & 0b1000_0000) == 0 /* is-not-state_0 doPIntOvf */ && (state0 & 0b0100_0000) == 0 /* is-not-excluded doPInt */) {
                        inliningTarget4 = this;
                        state0 = state0 | 0b0010_0000 /* add doPInt */;
                        state_0_ = state0;
                        try {
                            return IndexNodes.NormalizeIndexWithBoundsCheckNode.doPInt(index, length, errorMessage, inliningTarget4, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                        } catch (OverflowException excb) {
                            // As for Long: clear bit 5, set exclude bit 6 and recurse once into
                            // the doPIntOvf branch.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state0 = state_0_;
                            state0 = state0 & 0xffffffdf /* remove doPInt */;
                            state0 = state0 | 0b0100_0000 /* add-exclude doPInt */;
                            state_0_ = state0;
                            return executeAndSpecialize(index, length, errorMessage);
                        }
                    } else {
                        Node inliningTarget5 = null;
                        inliningTarget5 = this;
                        // Mask 0xffffffdf removes bit 5 so doPInt and doPIntOvf are never active
                        // together.
                        state0 = state0 & 0xffffffdf /* remove doPInt */;
                        state0 = state0 | 0b1000_0000 /* add doPIntOvf */;
                        state_0_ = state0;
                        return doPIntOvf(index, length, errorMessage, inliningTarget5, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                    }
                }
            }
            // With an Integer length every Long index has already returned above. This branch
            // therefore serves only Long lengths, which come from executeLong.
            Node inliningTarget6 = null;
            if (indexObj instanceof Long) {
                long index = (long) indexObj;
                if (lengthObj instanceof Long) {
                    long length = (long) lengthObj;
                    inliningTarget6 = this;
                    state0 = state0 | 0b1_0000_0000 /* add doLongLong */;
                    state_0_ = state0;
                    return IndexNodes.NormalizeIndexWithBoundsCheckNode.doLongLong(index, length, errorMessage, inliningTarget6, INLINED_NEGATIVE_INDEX_PROFILE, INLINED_RAISE_NODE);
                }
            }
            throw new UnsupportedSpecializationException(this, null, indexObj, lengthObj, errorMessage);
        }

        /**
         * Kept behind a boundary so building the exception is never compiled into callers; the
         * Uncached Object entry uses it to report an index of unsupported type together with its
         * int length.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecialization(Node node, Object index, int length, Object errorMessage) {
            return new UnsupportedSpecializationException(node, null, index, length, errorMessage);
        }

        /**
         * Each call returns a fresh node with all state bits clear; the annotation tells callers
         * the result is never null.
         */
        @NeverDefault
        public static IndexNodes.NormalizeIndexWithBoundsCheckNode create() {
            return new NormalizeIndexWithBoundsCheckNodeGen();
        }

        /**
         * Returns the single shared stateless instance, which callers can use without inserting it
         * into a tree.
         */
        @NeverDefault
        public static IndexNodes.NormalizeIndexWithBoundsCheckNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Stateless form for callers outside a specialized tree. With no state there is nowhere to
         * remember an overflow, so long and PInt indexes always use the overflow-tolerant helpers.
         * Every helper receives uncached profiles and raise nodes. DenyReplace and UnadoptableNode
         * keep the shared instance from being rewritten or given a parent.
         */
        @GeneratedBy(IndexNodes.NormalizeIndexWithBoundsCheckNode.class)
        @DenyReplace
        private static final class Uncached extends IndexNodes.NormalizeIndexWithBoundsCheckNode implements UnadoptableNode {

            /**
             * Tests index types in the same order as executeAndSpecialize, skipping doLong and
             * doPInt. A type other than Integer, Boolean, Long or PInt throws
             * UnsupportedSpecializationException through the boundary helper.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(Object indexObj, int length, TruffleString errorMessage) {
                if (indexObj instanceof Integer) {
                    int index = (int) (Integer) indexObj;
                    return IndexNodes.NormalizeIndexWithBoundsCheckNode.doInt(index, length, errorMessage, this, InlinedConditionProfile.getUncached(), PRaiseNode.Lazy.getUncached());
                }
                if (indexObj instanceof Boolean) {
                    boolean index = (boolean) (Boolean) indexObj;
                    return IndexNodes.NormalizeIndexWithBoundsCheckNode.doBool(index, length, errorMessage, this, PRaiseNode.Lazy.getUncached());
                }
                if (indexObj instanceof Long) {
                    long index = (long) (Long) indexObj;
                    return doLongOvf(index, length, errorMessage, this, InlinedConditionProfile.getUncached(), PRaiseNode.Lazy.getUncached());
                }
                if (indexObj instanceof PInt) {
                    PInt index = (PInt) indexObj;
                    return doPIntOvf(index, length, errorMessage, this, InlinedConditionProfile.getUncached(), PRaiseNode.Lazy.getUncached());
                }
                throw NormalizeIndexWithBoundsCheckNodeGen.newUnsupportedSpecialization(this, indexObj, length, errorMessage);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(boolean indexObj, int length, TruffleString errorMessage) {
                return IndexNodes.NormalizeIndexWithBoundsCheckNode.doBool(indexObj, length, errorMessage, this, PRaiseNode.Lazy.getUncached());
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(int indexObj, int length, TruffleString errorMessage) {
                return IndexNodes.NormalizeIndexWithBoundsCheckNode.doInt(indexObj, length, errorMessage, this, InlinedConditionProfile.getUncached(), PRaiseNode.Lazy.getUncached());
            }

            /**
             * Primitive long with an int length goes straight to doLongOvf, matching the boxed
             * Long case above.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(long indexObj, int length, TruffleString errorMessage) {
                return doLongOvf(indexObj, length, errorMessage, this, InlinedConditionProfile.getUncached(), PRaiseNode.Lazy.getUncached());
            }

            /**
             * Long index and long length map directly to doLongLong, as bit 8 does in the
             * specializing node.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long executeLong(long indexObj, long length, TruffleString errorMessage) {
                return IndexNodes.NormalizeIndexWithBoundsCheckNode.doLongLong(indexObj, length, errorMessage, this, InlinedConditionProfile.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }
    }

    /**
     * Specializing node for the variant without bounds check. Bits 0 to 10 of its state mean the
     * same as in the first node. Its int, boolean, long and PInt helpers take no raise node; only
     * doLongOvf and doPIntOvf take one. Those two share a plain child PRaiseNode that is created
     * on first use.
     */
    @GeneratedBy(IndexNodes.NormalizeIndexWithoutBoundsCheckNode.class)
    static final class NormalizeIndexWithoutBoundsCheckNodeGen extends IndexNodes.NormalizeIndexWithoutBoundsCheckNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Same two-bit profile slice at bits 9 and 10. Unlike the first node, no bit here is
         * reserved for a raise node.
         */
        private static final InlinedConditionProfile INLINED_NEGATIVE_INDEX_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(9, 2)));

        /**
         * Flag bits 0 to 8 follow the same layout as in NormalizeIndexWithBoundsCheckNodeGen and
         * change only after a transfer to the interpreter with invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        // shared by doLongOvf and doPIntOvf
        @Node.Child private PRaiseNode raiseNode;

        /**
         * Instances come only from create(); raiseNode stays null until a Long or PInt index first
         * needs an overflow-tolerant path.
         */
        private NormalizeIndexWithoutBoundsCheckNodeGen() {
        }

        @Override
        public int execute(Object indexObj, int length, TruffleString errorMessage) {
            int state0 = state_0_;
            // Same active-path mask as the first node; doLongLong at bit 8 is reachable only
            // through executeLong.
            if ((state0 & 0b1011_0111) != 0 /* is-active doInt || doBool || doLong || doLongOvf || doPInt || doPIntOvf */) {
                if ((state0 & 0b0000_0001) != 0 /* is-state_0 doInt */ && indexObj instanceof Integer) {
                    int index = (int) indexObj;
                    Node inliningTarget = this;
                    return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doInt(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE);
                }
                // The boolean helper needs neither an inlining target nor a profile, so only
                // index, length and message are passed.
                if ((state0 & 0b0000_0010) != 0 /* is-state_0 doBool */ && indexObj instanceof Boolean) {
                    boolean index = (boolean) indexObj;
                    return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doBool(index, length, errorMessage);
                }
                if ((state0 & 0b0001_0100) != 0 /* is-state_0 doLong || doLongOvf */ && indexObj instanceof Long) {
                    long index = (long) indexObj;
                    if ((state0 & 0b0000_0100) != 0 /* is-state_0 doLong */) {
                        Node inliningTarget = this;
                        try {
                            return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doLong(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE);
                        } catch (OverflowException excb) {
                            // Overflow on doLong: reread the state, clear bit 2 and set exclude
                            // bit 3, then redo the call so it reaches doLongOvf.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state0 = state_0_;
                            state0 = state0 & 0xfffffffb /* remove doLong */;
                            state0 = state0 | 0b0000_1000 /* add-exclude doLong */;
                            state_0_ = state0;
                            return (int) executeAndSpecialize(index, length, errorMessage);
                        }
                    }
                    if ((state0 & 0b0001_0000) != 0 /* is-state_0 doLongOvf */) {
                        // The overflow-tolerant path also needs the shared raise node. If the
                        // field is still null, control leaves this branch and respecializes, which
                        // creates the node.
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ != null) {
                            Node inliningTarget = this;
                            return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doLongOvf(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, raiseNode_);
                        }
                    }
                }
                // PInt indexes follow the same progression as Long, with bits 5, 6 and 7.
                if ((state0 & 0b1010_0000) != 0 /* is-state_0 doPInt || doPIntOvf */ && indexObj instanceof PInt) {
                    PInt index = (PInt) indexObj;
                    if ((state0 & 0b0010_0000) != 0 /* is-state_0 doPInt */) {
                        Node inliningTarget = this;
                        try {
                            return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doPInt(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE);
                        } catch (OverflowException excb) {
                            // Overflow on doPInt: clear bit 5, set exclude bit 6 and redo the call
                            // so it reaches doPIntOvf.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state0 = state_0_;
                            state0 = state0 & 0xffffffdf /* remove doPInt */;
                            state0 = state0 | 0b0100_0000 /* add-exclude doPInt */;
                            state_0_ = state0;
                            return (int) executeAndSpecialize(index, length, errorMessage);
                        }
                    }
                    if ((state0 & 0b1000_0000) != 0 /* is-state_0 doPIntOvf */) {
                        // As for Long, the flag alone is not enough; the shared child must also be
                        // present before the helper is called.
                        PRaiseNode raiseNode_ = this.raiseNode;
                        if (raiseNode_ != null) {
                            Node inliningTarget = this;
                            return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doPIntOvf(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, raiseNode_);
                        }
                    }
                }
            }
            // No active path fits; deoptimize before executeAndSpecialize changes the
            // compilation-final state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(indexObj, length, errorMessage);
        }

        /**
         * Only bit 1 is checked; the slow path boxes the boolean and sets that bit.
         */
        @Override
        public int execute(boolean indexObj, int length, TruffleString errorMessage) {
            int state0 = state_0_;
            if ((state0 & 0b0000_0010) != 0 /* is-state_0 doBool */) {
                return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doBool(indexObj, length, errorMessage);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(indexObj, length, errorMessage);
        }

        /**
         * Only bit 0 is checked; helper receives this node as inlining target for its profile.
         */
        @Override
        public int execute(int indexObj, int length, TruffleString errorMessage) {
            int state0 = state_0_;
            if ((state0 & 0b0000_0001) != 0 /* is-state_0 doInt */) {
                Node inliningTarget = this;
                return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doInt(indexObj, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(indexObj, length, errorMessage);
        }

        /**
         * Primitive long entry with int length, same doLong then doLongOvf order as the boxed
         * entry.
         */
        @Override
        public int execute(long indexObj, int length, TruffleString errorMessage) {
            int state0 = state_0_;
            if ((state0 & 0b0001_0100) != 0 /* is-state_0 doLong || doLongOvf */) {
                if ((state0 & 0b0000_0100) != 0 /* is-state_0 doLong */) {
                    Node inliningTarget = this;
                    try {
                        return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doLong(indexObj, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE);
                    } catch (OverflowException excb) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state0 = state_0_;
                        state0 = state0 & 0xfffffffb /* remove doLong */;
                        state0 = state0 | 0b0000_1000 /* add-exclude doLong */;
                        state_0_ = state0;
                        return (int) executeAndSpecialize(indexObj, length, errorMessage);
                    }
                }
                // Guarded by the same null check on the shared child as the boxed entry.
                if ((state0 & 0b0001_0000) != 0 /* is-state_0 doLongOvf */) {
                    PRaiseNode raiseNode_ = this.raiseNode;
                    if (raiseNode_ != null) {
                        Node inliningTarget = this;
                        return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doLongOvf(indexObj, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE, raiseNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (int) executeAndSpecialize(indexObj, length, errorMessage);
        }

        /**
         * doLongLong is the only path for a long length, and its bit lies outside the Object-entry
         * mask.
         */
        @Override
        public long executeLong(long indexObj, long length, TruffleString errorMessage) {
            int state0 = state_0_;
            if ((state0 & 0b1_0000_0000) != 0 /* is-state_0 doLongLong */) {
                Node inliningTarget = this;
                return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doLongLong(indexObj, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return (long) executeAndSpecialize(indexObj, length, errorMessage);
        }

        /**
         * Same type order and flag handling as the bounds-checking node's slow path. The
         * difference is that choosing doLongOvf or doPIntOvf first makes sure the shared child
         * raise node exists. Unsupported combinations, such as an Integer index with a Long
         * length, throw UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object indexObj, Object lengthObj, TruffleString errorMessage) {
            int state0 = state_0_;
            if (lengthObj instanceof Integer) {
                int length = (int) lengthObj;
                Node inliningTarget = null;
                if (indexObj instanceof Integer) {
                    int index = (int) indexObj;
                    inliningTarget = this;
                    // Flag stored before the call so the next call takes the direct branch even if
                    // the helper throws.
                    state0 = state0 | 0b0000_0001 /* add doInt */;
                    state_0_ = state0;
                    return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doInt(index, length, errorMessage, inliningTarget, INLINED_NEGATIVE_INDEX_PROFILE);
                }
                if (indexObj instanceof Boolean) {
                    boolean index = (boolean) indexObj;
                    state0 = state0 | 0b0000_0010 /* add doBool */;
                    state_0_ = state0;
                    return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doBool(index, length, errorMessage);
                }
                if (indexObj instanceof Long) {
                    long index = (long) indexObj;
                    Node inliningTarget1 = null;
                    // doLong is taken only while doLongOvf is inactive and doLong is not excluded.
                    if ((state0 & 0b0001_0000) == 0 /* is-not-state_0 doLongOvf */ && (state0 & 0b0000_1000) == 0 /* is-not-excluded doLong */) {
                        inliningTarget1 = this;
                        state0 = state0 | 0b0000_0100 /* add doLong */;
                        state_0_ = state0;
                        try {
                            return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doLong(index, length, errorMessage, inliningTarget1, INLINED_NEGATIVE_INDEX_PROFILE);
                        } catch (OverflowException excb) {
                            // Overflow during the first doLong attempt marks it excluded. The
                            // single recursion then takes the else branch below and installs
                            // doLongOvf with the raise node.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state0 = state_0_;
                            state0 = state0 & 0xfffffffb /* remove doLong */;
                            state0 = state0 | 0b0000_1000 /* add-exclude doLong */;
                            state_0_ = state0;
                            return executeAndSpecialize(index, length, errorMessage);
                        }
                    } else {
                        Node inliningTarget2 = null;
                        inliningTarget2 = this;
                        // Reuse the child if doLongOvf or doPIntOvf already created it; otherwise
                        // insert a new PRaiseNode as a child of this node.
                        PRaiseNode raiseNode__shared = this.raiseNode;
                        PRaiseNode raiseNode_ = null;
                        if (raiseNode__shared != null) {
                            raiseNode_ = raiseNode__shared;
                        } else {
                            raiseNode_ = insert(PRaiseNode.create());
                            // A null here would look the same as the uninitialized field, which
                            // the direct branches treat as not yet created, so it is rejected.
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is written only once. The store-store fence orders the writes
                        // that build and adopt the new node before the field write, so a reader
                        // that sees a non-null raiseNode sees a complete node.
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_;
                        }
                        // The raise node is published before the doLongOvf bit, so whenever a
                        // direct branch sees the bit the field is normally already set; clearing
                        // bit 2 keeps doLong and doLongOvf exclusive.
                        state0 = state0 & 0xfffffffb /* remove doLong */;
                        state0 = state0 | 0b0001_0000 /* add doLongOvf */;
                        state_0_ = state0;
                        return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doLongOvf(index, length, errorMessage, inliningTarget2, INLINED_NEGATIVE_INDEX_PROFILE, raiseNode_);
                    }
                }
                if (indexObj instanceof PInt) {
                    PInt index = (PInt) indexObj;
                    Node inliningTarget3 = null;
                    // doPInt is taken only while doPIntOvf is inactive and doPInt is not excluded.
                    if ((state0 & 0b1000_0000) == 0 /* is-not-state_0 doPIntOvf */ && (state0 & 0b0100_0000) == 0 /* is-not-excluded doPInt */) {
                        inliningTarget3 = this;
                        state0 = state0 | 0b0010_0000 /* add doPInt */;
                        state_0_ = state0;
                        try {
                            return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doPInt(index, length, errorMessage, inliningTarget3, INLINED_NEGATIVE_INDEX_PROFILE);
                        } catch (OverflowException excb) {
                            // Overflow on the first doPInt attempt: clear bit 5, set bit 6 and
                            // recurse once into the doPIntOvf branch.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state0 = state_0_;
                            state0 = state0 & 0xffffffdf /* remove doPInt */;
                            state0 = state0 | 0b0100_0000 /* add-exclude doPInt */;
                            state_0_ = state0;
                            return executeAndSpecialize(index, length, errorMessage);
                        }
                    } else {
                        Node inliningTarget4 = null;
                        inliningTarget4 = this;
                        // Same sharing as for Long: whichever of doLongOvf and doPIntOvf is
                        // installed first creates the child, and the other reuses it.
                        PRaiseNode raiseNode1_shared = this.raiseNode;
                        PRaiseNode raiseNode1 = null;
                        if (raiseNode1_shared != null) {
                            raiseNode1 = raiseNode1_shared;
                        } else {
                            raiseNode1 = insert(PRaiseNode.create());
                            if (raiseNode1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode1;
                        }
                        // Bit 7 is set only after the child is stored, matching the order used for
                        // doLongOvf.
                        state0 = state0 & 0xffffffdf /* remove doPInt */;
                        state0 = state0 | 0b1000_0000 /* add doPIntOvf */;
                        state_0_ = state0;
                        return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doPIntOvf(index, length, errorMessage, inliningTarget4, INLINED_NEGATIVE_INDEX_PROFILE, raiseNode1);
                    }
                }
            }
            // With an Integer length every Long index returned above, so only Long lengths from
            // executeLong reach this branch.
            Node inliningTarget5 = null;
            if (indexObj instanceof Long) {
                long index = (long) indexObj;
                if (lengthObj instanceof Long) {
                    long length = (long) lengthObj;
                    inliningTarget5 = this;
                    state0 = state0 | 0b1_0000_0000 /* add doLongLong */;
                    state_0_ = state0;
                    return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doLongLong(index, length, errorMessage, inliningTarget5, INLINED_NEGATIVE_INDEX_PROFILE);
                }
            }
            throw new UnsupportedSpecializationException(this, null, indexObj, lengthObj, errorMessage);
        }

        /**
         * Boundary-wrapped exception builder used by the Uncached Object entry for an index of
         * unsupported type.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecialization(Node node, Object index, int length, Object errorMessage) {
            return new UnsupportedSpecializationException(node, null, index, length, errorMessage);
        }

        /**
         * Fresh node with clear state and no raise node yet; never returns null.
         */
        @NeverDefault
        public static IndexNodes.NormalizeIndexWithoutBoundsCheckNode create() {
            return new NormalizeIndexWithoutBoundsCheckNodeGen();
        }

        /**
         * Returns the shared stateless instance.
         */
        @NeverDefault
        public static IndexNodes.NormalizeIndexWithoutBoundsCheckNode getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();

        /**
         * Stateless form of the variant without bounds check. Long and PInt indexes always go to
         * the overflow-tolerant helpers, which receive PRaiseNode.getUncached() instead of the
         * lazy form the bounds-checking node uses. The other helpers receive at most an uncached
         * profile.
         */
        @GeneratedBy(IndexNodes.NormalizeIndexWithoutBoundsCheckNode.class)
        @DenyReplace
        private static final class Uncached extends IndexNodes.NormalizeIndexWithoutBoundsCheckNode implements UnadoptableNode {

            /**
             * Same type order as the specializing slow path. With no state to remember an
             * overflow, doLong and doPInt are skipped. Other index types throw through the
             * boundary helper.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(Object indexObj, int length, TruffleString errorMessage) {
                if (indexObj instanceof Integer) {
                    int index = (int) (Integer) indexObj;
                    return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doInt(index, length, errorMessage, this, InlinedConditionProfile.getUncached());
                }
                if (indexObj instanceof Boolean) {
                    boolean index = (boolean) (Boolean) indexObj;
                    return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doBool(index, length, errorMessage);
                }
                if (indexObj instanceof Long) {
                    long index = (long) (Long) indexObj;
                    return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doLongOvf(index, length, errorMessage, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                }
                if (indexObj instanceof PInt) {
                    PInt index = (PInt) indexObj;
                    return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doPIntOvf(index, length, errorMessage, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
                }
                throw NormalizeIndexWithoutBoundsCheckNodeGen.newUnsupportedSpecialization(this, indexObj, length, errorMessage);
            }

            /**
             * Boolean index goes straight to the helper that needs neither profile nor raise node.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(boolean indexObj, int length, TruffleString errorMessage) {
                return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doBool(indexObj, length, errorMessage);
            }

            /**
             * Int index goes straight to doInt with an uncached profile.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(int indexObj, int length, TruffleString errorMessage) {
                return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doInt(indexObj, length, errorMessage, this, InlinedConditionProfile.getUncached());
            }

            /**
             * Long index with int length always goes to doLongOvf with an uncached profile and
             * raise node.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public int execute(long indexObj, int length, TruffleString errorMessage) {
                return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doLongOvf(indexObj, length, errorMessage, this, InlinedConditionProfile.getUncached(), PRaiseNode.getUncached());
            }

            /**
             * Long index and long length go straight to doLongLong, which here needs only an
             * uncached profile.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long executeLong(long indexObj, long length, TruffleString errorMessage) {
                return IndexNodes.NormalizeIndexWithoutBoundsCheckNode.doLongLong(indexObj, length, errorMessage, this, InlinedConditionProfile.getUncached());
            }
        }
    }
}
