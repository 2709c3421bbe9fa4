/*
 * Provides specialized node implementations for six sequence operations: length, index bounds
 * checks, storage lookup, object array extraction, storage replacement and the sequence type
 * check. Most nodes come as an inlined form, whose state bits and cached references live in fields
 * of a host node passed as inliningTarget, plus an uncached singleton that picks a branch on every
 * call behind a TruffleBoundary. An execute method first tests its active state bits and reuses
 * cached data. On a miss it transfers to the interpreter, invalidating compiled code, and
 * executeAndSpecialize sets new bits and caches before calling the specialization methods defined
 * in SequenceNodes. Nodes that embed other nodes hand them a slice of their own state word through
 * subUpdater, so bit ranges and reference slot indices must stay in step with the declared
 * RequiredField sizes.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.ToArrayNodeGen;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PySequenceCheckNode;
import com.oracle.graal.python.lib.PySequenceCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(SequenceNodes.class)
public final class SequenceNodesFactory {

    /**
     * Length node. The 5 state bits hold bit 0 for the PString path and bit 1 for the storage
     * path, and bits 2 to 4 belong to the embedded GetSequenceStorageNode.
     */
    @GeneratedBy(SequenceNodes.LenNode.class)
    public static final class LenNodeGen {

        /**
         * A single shared instance serves all uncached callers, since it keeps no per-call state.
         */
        private static final SequenceNodes.LenNode UNCACHED = new LenNodeGen.Uncached();

        /**
         * Builds the exception behind a TruffleBoundary so that its construction stays out of
         * compiled code. The null means no child nodes are reported, and the offending values are
         * inliningTarget and sequence.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecialization(Node thisNode, Object inliningTarget, Object sequence) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, sequence);
        }

        /**
         * The RequiredField annotations list the host slots in order: state at index 0, a Node
         * reference for the cached StringLenNode at index 1, and an Object reference for the
         * storage node's class cache at index 2.
         */
        @NeverDefault
        public static SequenceNodes.LenNode inline(@InlineSupport.RequiredField(value = StateField.class, bits = 5) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = java.lang.Object.class) InlineTarget target) {
            return new LenNodeGen.Inlined(target);
        }

        @NeverDefault
        public static SequenceNodes.LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

        @GeneratedBy(SequenceNodes.LenNode.class)
        @DenyReplace
        private static final class Inlined extends SequenceNodes.LenNode implements UnadoptableNode {

            private final StateField stateField;
            /**
             * Holds the StringLenNode once the PString path is specialized. It stays null until
             * then.
             */
            private final ReferenceField<StringNodes.StringLenNode> pStringLenNode;
            /**
             * Host slot for the head of the embedded storage node's per-class cache list.
             */
            private final ReferenceField<Object> getStorageObject;
            private final SequenceNodes.GetSequenceStorageNode getStorageNode;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SequenceNodes.LenNode.class);
                // Claims 5 bits of the host's state word, starting at bit 0.
                this.stateField = target.getState(0, 5);
                this.pStringLenNode = target.getReference(1, StringNodes.StringLenNode.class);
                this.getStorageObject = target.getReference(2, java.lang.Object.class);
                // The embedded storage node receives bits 2 to 4 as its own bits 0 to 2, which
                // leaves bits 0 and 1 for this node's two paths. Both nodes therefore update one
                // shared host state word.
                this.getStorageNode = GetSequenceStorageNodeGen.inline(InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, this.stateField.subUpdater(2, 3), this.getStorageObject));
            }

            @Override
            public int execute(Node inliningTarget, PSequence sequence) {
                int state = stateField.get(inliningTarget);
                // A state of zero means no path has been used yet, so control falls straight to
                // specialization.
                if ((state & 0b11) != 0 /* is-active doPString(PString,StringLenNode) || doWithStorage(PSequence, GetSequenceStorageNode) */) {
                    if ((state & 0b1) != 0 /* is-active doPString(PString, StringLenNode) */) {
                        if (sequence instanceof PString) {
                            PString sequenceCast0 = (PString) sequence;
                            StringNodes.StringLenNode pStringLenNodeCached = pStringLenNode.get(inliningTarget);
                            // A null cached node is treated as a miss, so control falls through to
                            // specialization instead of calling doPString with null.
                            if (pStringLenNodeCached != null) {
                                return doPString(sequenceCast0, pStringLenNodeCached);
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doWithStorage(PSequence, GetSequenceStorageNode) */) {
                        // This guard is the inverse of the PString check above, so a PString never
                        // reaches doWithStorage, even when both bits are set.
                        if (!PGuards.isPString(sequence)) {
                            // In assertion-enabled runs, checks that inliningTarget really owns
                            // the state and reference fields this node reads.
                            assert InlineSupport.validate(inliningTarget, stateField, getStorageObject);
                            return doWithStorage(inliningTarget, sequence, getStorageNode);
                        }
                    }
                }
                // Changing the state bits alters values that compiled code treated as constant, so
                // compiled code is discarded before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, sequence);
            }

            /**
             * Tries the PString path first and the storage path second. Whichever matches gets its
             * state bit set, and the bits accumulate, so a node that has seen both kinds of
             * sequence keeps both paths active.
             */
            private int executeAndSpecialize(Node inliningTarget, PSequence sequence) {
                int state = stateField.get(inliningTarget);
                if (sequence instanceof PString) {
                    PString sequenceCast0 = (PString) sequence;
                    // Inserting the new StringLenNode under inliningTarget makes the host node
                    // adopt it into its tree.
                    StringNodes.StringLenNode pStringLenNodeCached0 = inliningTarget.insert((StringNodesFactory.StringLenNodeGen.create()));
                    Objects.requireNonNull(pStringLenNodeCached0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the initialization of the new node before the store that
                    // publishes it, so a thread that reads the reference sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.pStringLenNode.set(inliningTarget, pStringLenNodeCached0);
                    // Bit 0 is set only after the cached node has been stored, so the fast path
                    // never sees the bit without a node that has been written.
                    state = state | 0b1 /* add-active doPString(PString,StringLenNode) */;
                    stateField.set(inliningTarget, state);
                    return doPString(sequenceCast0, pStringLenNodeCached0);
                }
                if (!PGuards.isPString(sequence)) {
                    // This path caches nothing itself. The embedded storage node sets its own bits
                    // 2 to 4 when it is first called.
                    state = state | 0b10 /* add-active doWithStorage(PSequence,GetSequenceStorageNode) */;
                    stateField.set(inliningTarget, state);
                    assert InlineSupport.validate(inliningTarget, stateField, getStorageObject);
                    return doWithStorage(inliningTarget, sequence, getStorageNode);
                }
                throw newUnsupportedSpecialization(this, inliningTarget, sequence);
            }

        }

        @GeneratedBy(SequenceNodes.LenNode.class)
        @DenyReplace
        private static final class Uncached extends SequenceNodes.LenNode implements UnadoptableNode {

            /**
             * With no cached state, the branch is chosen on every call, and uncached helper nodes
             * are passed to the same specialization methods.
             */
            @TruffleBoundary
            @Override
            public int execute(Node inliningTarget, PSequence sequence) {
                if (sequence instanceof PString) {
                    PString sequenceCast0 = (PString) sequence;
                    return doPString(sequenceCast0, StringNodesFactory.StringLenNodeGen.getUncached());
                }
                if (!PGuards.isPString(sequence)) {
                    return doWithStorage(inliningTarget, sequence, SequenceNodes.GetSequenceStorageNode.getUncached());
                }
                throw newUnsupportedSpecialization(this, inliningTarget, sequence);
            }

        }

    }

    /**
     * Bounds-check node with the same state and slot layout as the length node: bit 0 for the
     * PString path, bit 1 for the storage path, bits 2 to 4 for the embedded storage node. The
     * index is passed through unchanged.
     */
    @GeneratedBy(SequenceNodes.IsInBoundsNode.class)
    public static final class IsInBoundsNodeGen {

        private static final SequenceNodes.IsInBoundsNode UNCACHED = new IsInBoundsNodeGen.Uncached();

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationWithIndex(Node thisNode, Object inliningTarget, Object sequence, long idx) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, sequence, idx);
        }

        @NeverDefault
        public static SequenceNodes.IsInBoundsNode inline(@InlineSupport.RequiredField(value = StateField.class, bits = 5) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = java.lang.Object.class) InlineTarget target) {
            return new IsInBoundsNodeGen.Inlined(target);
        }

        @NeverDefault
        public static SequenceNodes.IsInBoundsNode getUncached() {
            return IsInBoundsNodeGen.UNCACHED;
        }

        @GeneratedBy(SequenceNodes.IsInBoundsNode.class)
        @DenyReplace
        private static final class Inlined extends SequenceNodes.IsInBoundsNode implements UnadoptableNode {

            private final StateField stateField;
            /**
             * Cached StringLenNode for the string path. It is null until that path is first taken.
             */
            private final ReferenceField<StringNodes.StringLenNode> stringLenNode;
            private final ReferenceField<Object> getStorageObject;
            private final SequenceNodes.GetSequenceStorageNode getStorageNode;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SequenceNodes.IsInBoundsNode.class);
                this.stateField = target.getState(0, 5);
                this.stringLenNode = target.getReference(1, StringNodes.StringLenNode.class);
                this.getStorageObject = target.getReference(2, java.lang.Object.class);
                // As in the length node, the storage node takes host bits 2 to 4 and reference
                // slot 2.
                this.getStorageNode = GetSequenceStorageNodeGen.inline(InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, this.stateField.subUpdater(2, 3), this.getStorageObject));
            }

            @Override
            public boolean execute(Node inliningTarget, PSequence sequence, long idx) {
                int state = stateField.get(inliningTarget);
                if ((state & 0b11) != 0 /* is-active doString(PString,long,StringLenNode) || doWithStorage(PSequence,long,GetSequenceStorageNode) */) {
                    if ((state & 0b1) != 0 /* is-active doString(PString, long, StringLenNode) */) {
                        if (sequence instanceof PString) {
                            PString sequenceCast0 = (PString) sequence;
                            StringNodes.StringLenNode stringLenNodeCached = stringLenNode.get(inliningTarget);
                            // A null reference counts as a miss and falls through to
                            // specialization.
                            if (stringLenNodeCached != null) {
                                return doString(sequenceCast0, idx, stringLenNodeCached);
                            }
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doWithStorage(PSequence, long, GetSequenceStorageNode) */) {
                        // Excludes PString so that strings are measured only through
                        // StringLenNode.
                        if (!PGuards.isPString(sequence)) {
                            assert InlineSupport.validate(inliningTarget, stateField, getStorageObject);
                            return doWithStorage(inliningTarget, sequence, idx, getStorageNode);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, sequence, idx);
            }

            /**
             * Activates whichever path matches, storing the StringLenNode before its bit is set.
             * The index plays no part in choosing a path.
             */
            private boolean executeAndSpecialize(Node inliningTarget, PSequence sequence, long idx) {
                int state = stateField.get(inliningTarget);
                if (sequence instanceof PString) {
                    PString sequenceCast0 = (PString) sequence;
                    StringNodes.StringLenNode stringLenNodeCached0 = inliningTarget.insert((StringNodesFactory.StringLenNodeGen.create()));
                    Objects.requireNonNull(stringLenNodeCached0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the inserted node's fields visible before the reference is published.
                    VarHandle.storeStoreFence();
                    this.stringLenNode.set(inliningTarget, stringLenNodeCached0);
                    state = state | 0b1 /* add-active doString(PString,long,StringLenNode) */;
                    stateField.set(inliningTarget, state);
                    return doString(sequenceCast0, idx, stringLenNodeCached0);
                }
                if (!PGuards.isPString(sequence)) {
                    state = state | 0b10 /* add-active doWithStorage(PSequence,long,GetSequenceStorageNode) */;
                    stateField.set(inliningTarget, state);
                    assert InlineSupport.validate(inliningTarget, stateField, getStorageObject);
                    return doWithStorage(inliningTarget, sequence, idx, getStorageNode);
                }
                throw newUnsupportedSpecializationWithIndex(this, inliningTarget, sequence, idx);
            }

        }

        @GeneratedBy(SequenceNodes.IsInBoundsNode.class)
        @DenyReplace
        private static final class Uncached extends SequenceNodes.IsInBoundsNode implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public boolean execute(Node inliningTarget, PSequence sequence, long idx) {
                if (sequence instanceof PString) {
                    PString sequenceCast0 = (PString) sequence;
                    // Calls the static doString with the uncached StringLenNode, so nothing is
                    // adopted or stored.
                    return SequenceNodes.IsInBoundsNode.doString(sequenceCast0, idx, StringNodesFactory.StringLenNodeGen.getUncached());
                }
                if (!PGuards.isPString(sequence)) {
                    return doWithStorage(inliningTarget, sequence, idx, SequenceNodes.GetSequenceStorageNode.getUncached());
                }
                throw newUnsupportedSpecializationWithIndex(this, inliningTarget, sequence, idx);
            }

        }

    }

    /**
     * Finds a sequence's storage. Bit 0 caches up to two exact PSequence classes in a linked list,
     * bit 1 handles any PSequence generically, and bit 2 covers non-PSequence values through
     * doFallback. Unlike the other nodes here, it can also be created as a standalone node with
     * its own fields.
     */
    @GeneratedBy(SequenceNodes.GetSequenceStorageNode.class)
    public static final class GetSequenceStorageNodeGen extends SequenceNodes.GetSequenceStorageNode {

        /**
         * Field handle on this node's own cache head. It gives the standalone form the same
         * volatile read and compare-and-set operations that the inlined form uses on host fields.
         */
        static final ReferenceField<SequenceCachedData> SEQUENCE_CACHED_UPDATER = ReferenceField.create(MethodHandles.lookup(), "sequenceCachedCache", SequenceCachedData.class);

        private static final SequenceNodes.GetSequenceStorageNode UNCACHED = new GetSequenceStorageNodeGen.Uncached();

        /**
         * CompilationFinal, so compiled code folds the value. Every change is preceded by
         * invalidation in execute.
         */
        @CompilationFinal private int stateBits;
        /**
         * Head of the per-class cache list, with the newest entry first. It is null before any
         * class is cached and after the generic path takes over.
         */
        @CompilationFinal @UnsafeAccessedField private SequenceCachedData sequenceCachedCache;

        private GetSequenceStorageNodeGen() {
        }

        @Override
        @ExplodeLoop
        public SequenceStorage execute(Node inliningTarget, java.lang.Object sequence) {
            int s = stateBits;
            // A state of zero means nothing is specialized yet, so execution goes straight to
            // executeAndSpecialize.
            if (s != 0) {
                if ((s & 0b11) != 0 /* is-active doSequenceCached(PSequence,Class<?>) || doSequence(PSequence) */) {
                    if (sequence instanceof PSequence) {
                        PSequence sequenceCast1 = (PSequence) sequence;
                        if ((s & 0b1) != 0 /* is-active doSequenceCached(PSequence,Class<?>) */) {
                            SequenceCachedData cached0_ = sequenceCachedCache;
                            // The list is compilation-final and holds at most two entries, so
                            // ExplodeLoop can unroll this walk into fixed class checks.
                            while (cached0_ != null) {
                                // Exact class comparison: an instance of a subclass of a cached
                                // class does not match and continues down the list.
                                if (sequenceCast1.getClass() == cached0_.cachedClass) {
                                    return doSequenceCached(sequenceCast1, cached0_.cachedClass);
                                }
                                cached0_ = cached0_.next;
                            }
                        }
                        // Once the generic path is active, every PSequence is handled here without
                        // any class test.
                        if ((s & 0b10) != 0 /* is-active doSequence(PSequence) */) {
                            return doSequence(sequenceCast1);
                        }

                    }
                }
                if ((s & 0b100) != 0 /* is-active doFallback() */) {
                    // Non-PSequence values use doFallback. This bit can be active alongside either
                    // PSequence bit.
                    if (!isPSequence(sequence)) {
                        return doFallback(sequence);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, sequence);
        }

        /**
         * Example: the first call with class A finds an empty list and adds entry A under bit 0. A
         * later class B walks past A (count 1), and since 1 is below 2, B is prepended. A third
         * class C counts two entries, so no entry is added; the loop breaks, the list is dropped
         * and the generic bit replaces bit 0. From then on, bit 1 skips the caching loop entirely.
         */
        private SequenceStorage executeAndSpecialize(Node inliningTarget, java.lang.Object sequence) {
            int s = stateBits;
            if (sequence instanceof PSequence) {
                PSequence sequenceCast1 = (PSequence) sequence;
                if ((s & 0b10) == 0 /* is-not-active doSequence(PSequence) */) {
                    while (true) {
                        int cached0_count_ = 0;
                        // The volatile read sees the latest head that other threads have
                        // published.
                        SequenceCachedData cached0_ = SEQUENCE_CACHED_UPDATER.getVolatile(this);
                        SequenceCachedData cached0_original_ = cached0_;
                        while (cached0_ != null && sequenceCast1.getClass() != cached0_.cachedClass) {
                            cached0_ = cached0_.next;
                            cached0_count_++;
                        }
                        // The count limits the list to two classes. A match found in the list
                        // skips creation and is reused below.
                        if (cached0_ == null && cached0_count_ < 2) {
                            Class<? extends PSequence> cachedClass__ = (Class<? extends PSequence>) (sequenceCast1.getClass());
                            if (sequenceCast1.getClass() == cachedClass__) {
                                cached0_ = new SequenceCachedData(cached0_original_);
                                cached0_.cachedClass = cachedClass__;
                                // If another thread replaced the head after it was read, the loop
                                // restarts, so that thread's entry is kept and the limit is
                                // counted again.
                                if (!SEQUENCE_CACHED_UPDATER.compareAndSet(this, cached0_original_, cached0_)) {
                                    continue;
                                }
                                s = s | 0b1 /* add-active doSequenceCached(PSequence,Class<?>) */;
                                stateBits = s;
                            }
                        }
                        if (cached0_ != null) {
                            return doSequenceCached(sequenceCast1, cached0_.cachedClass);
                        }
                        break;
                    }
                }
                // The generic path makes the class list useless. Dropping it and clearing bit 0
                // leaves the fast path with a single doSequence branch.
                this.sequenceCachedCache = null;
                s = s & 0xfffffffe /* remove-active doSequenceCached(PSequence,Class<?>) */;
                s = s | 0b10 /* add-active doSequence(PSequence) */;
                stateBits = s;
                return doSequence(sequenceCast1);
            }
            if (!isPSequence(sequence)) {
                // Only the fallback bit is added here, and the PSequence bits are left as they
                // are.
                s = s | 0b100 /* add-active doFallback() */;
                stateBits = s;
                return doFallback(sequence);
            }
            // Reached only when the value passes neither the PSequence type check nor the
            // non-PSequence guard.
            throw new UnsupportedSpecializationException(this, null, inliningTarget, sequence);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecialization(Node thisNode, Object inliningTarget, Object sequence) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, sequence);
        }

        /**
         * Standalone node whose state and cache list live in its own fields.
         */
        @NeverDefault
        public static SequenceNodes.GetSequenceStorageNode create() {
            return new GetSequenceStorageNodeGen();
        }

        /**
         * Needs 3 state bits and one Object reference slot for the head of the class list.
         */
        @NeverDefault
        public static SequenceNodes.GetSequenceStorageNode inline(@InlineSupport.RequiredField(value = StateField.class, bits = 3) @InlineSupport.RequiredField(value = ReferenceField.class, type = java.lang.Object.class) InlineTarget target) {
            return new GetSequenceStorageNodeGen.Inlined(target);
        }

        @NeverDefault
        public static SequenceNodes.GetSequenceStorageNode getUncached() {
            return GetSequenceStorageNodeGen.UNCACHED;
        }

        @GeneratedBy(SequenceNodes.GetSequenceStorageNode.class)
        @DenyReplace
        private static final class Inlined extends SequenceNodes.GetSequenceStorageNode implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<SequenceCachedData> sequenceCachedCache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SequenceNodes.GetSequenceStorageNode.class);
                // Takes 3 bits starting at bit 0 of the given state. When the node is embedded
                // through a subUpdater, they map onto a higher range of the host word.
                this.stateField = target.getState(0, 3);
                this.sequenceCachedCache = target.getReference(1, SequenceCachedData.class);
            }

            @ExplodeLoop
            @Override
            public SequenceStorage execute(Node inliningTarget, java.lang.Object sequence) {
                int state = stateField.get(inliningTarget);
                if (state != 0) {
                    if ((state & 0b11) != 0 /* is-active doSequenceCached(PSequence,Class<?>) || doSequence(PSequence) */) {
                        if (sequence instanceof PSequence) {
                            PSequence sequenceCast1 = (PSequence) sequence;
                            if ((state & 0b1) != 0 /* is-active doSequenceCached(PSequence,Class<?>) */) {
                                // The list head is read from the host field. The same limit of two
                                // classes keeps this loop short enough to unroll.
                                SequenceCachedData cached0_ = sequenceCachedCache.get(inliningTarget);
                                while (cached0_ != null) {
                                    if (sequenceCast1.getClass() == cached0_.cachedClass) {
                                        return doSequenceCached(sequenceCast1, cached0_.cachedClass);
                                    }
                                    cached0_ = cached0_.next;
                                }
                            }
                            if ((state & 0b10) != 0 /* is-active doSequence(PSequence) */) {
                                return doSequence(sequenceCast1);
                            }

                        }
                    }
                    if ((state & 0b100) != 0 /* is-active doFallback() */) {
                        if (!isPSequence(sequence)) {
                            return doFallback(sequence);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, sequence);
            }

            /**
             * Follows the same steps as the standalone form (up to two exact classes, then the
             * generic path), but every read and write goes through host fields.
             */
            private SequenceStorage executeAndSpecialize(Node inliningTarget, java.lang.Object sequence) {
                int state = stateField.get(inliningTarget);
                if (sequence instanceof PSequence) {
                    PSequence sequenceCast1 = (PSequence) sequence;
                    if ((state & 0b10) == 0 /* is-not-active doSequence(PSequence) */) {
                        while (true) {
                            int cached0_count_ = 0;
                            // The volatile host read pairs with the compare-and-set below when
                            // cache entries are published.
                            SequenceCachedData cached0_ = sequenceCachedCache.getVolatile(inliningTarget);
                            SequenceCachedData cached0_original_ = cached0_;
                            while (cached0_ != null && sequenceCast1.getClass() != cached0_.cachedClass) {
                                cached0_ = cached0_.next;
                                cached0_count_++;
                            }
                            if (cached0_ == null && cached0_count_ < 2) {
                                Class<? extends PSequence> cachedClass__ = (Class<? extends PSequence>) (sequenceCast1.getClass());
                                if (sequenceCast1.getClass() == cachedClass__) {
                                    cached0_ = new SequenceCachedData(cached0_original_);
                                    cached0_.cachedClass = cachedClass__;
                                    // A failed swap means another thread changed the head, so the
                                    // scan and the count are repeated.
                                    if (!sequenceCachedCache.compareAndSet(inliningTarget, cached0_original_, cached0_)) {
                                        continue;
                                    }
                                    state = state | 0b1 /* add-active doSequenceCached(PSequence,Class<?>) */;
                                    stateField.set(inliningTarget, state);
                                }
                            }
                            if (cached0_ != null) {
                                return doSequenceCached(sequenceCast1, cached0_.cachedClass);
                            }
                            break;
                        }
                    }
                    // Clears the host's list head so no cached entries remain once the generic
                    // path takes over.
                    this.sequenceCachedCache.set(inliningTarget, null);
                    state = state & 0xfffffffe /* remove-active doSequenceCached(PSequence,Class<?>) */;
                    state = state | 0b10 /* add-active doSequence(PSequence) */;
                    stateField.set(inliningTarget, state);
                    return doSequence(sequenceCast1);
                }
                if (!isPSequence(sequence)) {
                    state = state | 0b100 /* add-active doFallback() */;
                    stateField.set(inliningTarget, state);
                    return doFallback(sequence);
                }
                throw newUnsupportedSpecialization(this, inliningTarget, sequence);
            }

        }

        @GeneratedBy(SequenceNodes.GetSequenceStorageNode.class)
        @DenyReplace
        private static final class Uncached extends SequenceNodes.GetSequenceStorageNode implements UnadoptableNode {

            /**
             * Keeps no class cache, so every PSequence goes to doSequence and every other value to
             * doFallback.
             */
            @TruffleBoundary
            @Override
            public SequenceStorage execute(Node inliningTarget, java.lang.Object sequence) {
                if (sequence instanceof PSequence) {
                    PSequence sequenceCast1 = (PSequence) sequence;
                    return doSequence(sequenceCast1);
                }
                if (!isPSequence(sequence)) {
                    return doFallback(sequence);
                }
                throw newUnsupportedSpecialization(this, inliningTarget, sequence);
            }

        }

        /**
         * Cache entry for one exact class. The next link is fixed in the constructor, and
         * cachedClass is assigned before the compare-and-set publishes the entry.
         */
        @GeneratedBy(SequenceNodes.GetSequenceStorageNode.class)
        @DenyReplace
        private static final class SequenceCachedData implements SpecializationDataNode {

            @CompilationFinal final GetSequenceStorageNodeGen.SequenceCachedData next;
            @CompilationFinal Class<? extends PSequence> cachedClass;

            SequenceCachedData(GetSequenceStorageNodeGen.SequenceCachedData next) {
                this.next = next;
            }

        }

    }

    /**
     * Object-array extraction needs 31 state bits. Bits 0 to 2 go to the storage lookup and bits 3
     * to 30 to ToArrayNode, with one Object slot for the lookup's class list and three Node slots
     * for ToArrayNode.
     */
    @GeneratedBy(SequenceNodes.GetObjectArrayNode.class)
    public static final class GetObjectArrayNodeGen {

        private static final SequenceNodes.GetObjectArrayNode UNCACHED = new GetObjectArrayNodeGen.Uncached();

        @NeverDefault
        public static SequenceNodes.GetObjectArrayNode inline(@InlineSupport.RequiredField(value = StateField.class, bits = 31) @InlineSupport.RequiredField(value = ReferenceField.class, type = java.lang.Object.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new GetObjectArrayNodeGen.Inlined(target);
        }

        @NeverDefault
        public static SequenceNodes.GetObjectArrayNode getUncached() {
            return GetObjectArrayNodeGen.UNCACHED;
        }

        @GeneratedBy(SequenceNodes.GetObjectArrayNode.class)
        @DenyReplace
        private static final class Inlined extends SequenceNodes.GetObjectArrayNode implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<java.lang.Object> getSequenceStorageNodeField;
            private final ReferenceField<Node> toArrayNodeField1;
            private final ReferenceField<Node> toArrayNodeField2;
            private final ReferenceField<Node> toArrayNodeField3;
            /**
             * Inlined helper whose state lives in host bits 0 to 2 and whose cache lives in
             * reference slot 1.
             */
            private final SequenceNodes.GetSequenceStorageNode getSequenceStorageNode;
            private final SequenceStorageNodes.ToArrayNode toArrayNode;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SequenceNodes.GetObjectArrayNode.class);
                this.stateField = target.getState(0, 31);
                this.getSequenceStorageNodeField = target.getReference(1, java.lang.Object.class);
                this.toArrayNodeField1 = target.getReference(2, Node.class);
                this.toArrayNodeField2 = target.getReference(3, Node.class);
                this.toArrayNodeField3 = target.getReference(4, Node.class);
                this.getSequenceStorageNode = GetSequenceStorageNodeGen.inline(InlineTarget.create(SequenceNodes.GetSequenceStorageNode.class, this.stateField.subUpdater(0, 3), this.getSequenceStorageNodeField));
                // ToArrayNode gets 28 bits starting at bit 3, directly after the lookup's 3 bits,
                // plus host reference slots 2 to 4.
                this.toArrayNode = ToArrayNodeGen.inline(InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, this.stateField.subUpdater(3, 28), this.toArrayNodeField1, this.toArrayNodeField2, this.toArrayNodeField3));
            }

            @Override
            public java.lang.Object[] execute(Node inliningTarget, java.lang.Object value) {
                // This node has no specialization state of its own, so execute always delegates to
                // doGeneric with both inlined helpers. The assertion covers the fields of both
                // helpers.
                assert InlineSupport.validate(inliningTarget, stateField, getSequenceStorageNodeField, stateField, toArrayNodeField1, toArrayNodeField2, toArrayNodeField3);
                return doGeneric(inliningTarget, value, getSequenceStorageNode, toArrayNode);
            }

        }

        @GeneratedBy(SequenceNodes.GetObjectArrayNode.class)
        @DenyReplace
        private static final class Uncached extends SequenceNodes.GetObjectArrayNode implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public java.lang.Object[] execute(Node inliningTarget, java.lang.Object value) {
                // Uses the uncached storage lookup and the uncached ToArrayNode, so no state is
                // kept between calls.
                return doGeneric(inliningTarget, value, SequenceNodes.GetSequenceStorageNode.getUncached(), ToArrayNodeGen.getUncached());
            }

        }

    }

    /**
     * Standalone wrapper that hosts an inlined GetObjectArrayNode in its own fields, so callers
     * outside an inlining context can use it.
     */
    @GeneratedBy(SequenceNodes.CachedGetObjectArrayNode.class)
    public static final class CachedGetObjectArrayNodeGen extends SequenceNodes.CachedGetObjectArrayNode {

        /**
         * Handle on this node's stateBits, used to build the 31-bit slice given to the inlined
         * node.
         */
        private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");

        /**
         * Static and shared by all instances because it holds only field accessors. Each
         * instance's specialization state lives in its own fields, which are reached through the
         * inlining target used in doIt.
         */
        private static final SequenceNodes.GetObjectArrayNode INLINED_NODE = GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, STATE_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nodeField1", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nodeField2", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nodeField3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "nodeField4", Node.class)));

        private static final SequenceNodes.CachedGetObjectArrayNode UNCACHED = new CachedGetObjectArrayNodeGen.Uncached();

        /**
         * Accessed through field handles rather than directly, which is why it is marked as an
         * unsafe-accessed field.
         */
        @CompilationFinal @UnsafeAccessedField private int stateBits;
        /**
         * Slot for the storage lookup's class-list head. It is compilation-final rather than a
         * child because it holds data, not nodes.
         */
        @CompilationFinal @UnsafeAccessedField private java.lang.Object nodeField1;
        /**
         * Child slot, so any node stored here for ToArrayNode is adopted into this node's tree.
         */
        @Child @UnsafeAccessedField private Node nodeField2;
        @Child @UnsafeAccessedField private Node nodeField3;
        @Child @UnsafeAccessedField private Node nodeField4;

        private CachedGetObjectArrayNodeGen() {
        }

        @Override
        public java.lang.Object[] execute(java.lang.Object value) {
            // All work goes through doIt with the shared inlined node.
            return doIt(value, INLINED_NODE);
        }

        @NeverDefault
        public static SequenceNodes.CachedGetObjectArrayNode create() {
            return new CachedGetObjectArrayNodeGen();
        }

        @NeverDefault
        public static SequenceNodes.CachedGetObjectArrayNode getUncached() {
            return CachedGetObjectArrayNodeGen.UNCACHED;
        }

        @GeneratedBy(SequenceNodes.CachedGetObjectArrayNode.class)
        @DenyReplace
        private static final class Uncached extends SequenceNodes.CachedGetObjectArrayNode implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public java.lang.Object[] execute(java.lang.Object value) {
                // The uncached variant passes the uncached GetObjectArrayNode, so nothing is
                // cached.
                return doIt(value, GetObjectArrayNodeGen.getUncached());
            }

        }

    }

    /**
     * Storage replacement uses 2 state bits: bit 0 for one cached exact class passed to doSpecial,
     * and bit 1 for doGeneric. Only a single class is ever cached.
     */
    @GeneratedBy(SequenceNodes.SetSequenceStorageNode.class)
    public static final class SetSequenceStorageNodeGen {

        private static final SequenceNodes.SetSequenceStorageNode UNCACHED = new SetSequenceStorageNodeGen.Uncached();

        @NeverDefault
        public static SequenceNodes.SetSequenceStorageNode inline(@InlineSupport.RequiredField(value = StateField.class, bits = 2) @InlineSupport.RequiredField(value = ReferenceField.class, type = java.lang.Object.class) InlineTarget target) {
            return new SetSequenceStorageNodeGen.Inlined(target);
        }

        @NeverDefault
        public static SequenceNodes.SetSequenceStorageNode getUncached() {
            return SetSequenceStorageNodeGen.UNCACHED;
        }

        @GeneratedBy(SequenceNodes.SetSequenceStorageNode.class)
        @DenyReplace
        private static final class Inlined extends SequenceNodes.SetSequenceStorageNode implements UnadoptableNode {

            private final StateField stateField;
            /**
             * Holds the single cached class entry. It is null before the first call and after the
             * generic path takes over.
             */
            private final ReferenceField<SetSequenceStorageNodeGen.SpecialData> specialCache;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SequenceNodes.SetSequenceStorageNode.class);
                this.stateField = target.getState(0, 2);
                this.specialCache = target.getReference(1, SetSequenceStorageNodeGen.SpecialData.class);
            }

            @Override
            public void execute(Node inliningTarget, PSequence s, SequenceStorage storage) {
                int state = stateField.get(inliningTarget);
                if (state != 0) {
                    if ((state & 0b1) != 0) {
                        SetSequenceStorageNodeGen.SpecialData special_cache__ = specialCache.get(inliningTarget);
                        // The exact class must match. A sequence of any other class falls through
                        // to the generic check or to specialization.
                        if (special_cache__ != null && s.getClass() == special_cache__.cachedClass) {
                            doSpecial(s, storage, special_cache__.cachedClass);
                            return;
                        }
                    }
                    // Once generic is active, it accepts every sequence, so doSpecial stays in use
                    // only for the first cached class.
                    if ((state & 0b10) != 0) {
                        doGeneric(s, storage);
                        return;
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, s, storage);
            }

            /**
             * Example: the first call with class A finds no entry and a count of 0, so it stores
             * entry A and sets bit 0. A later class B mismatches, which raises the count to 1. The
             * count is not below 1, so nothing is stored; the entry is dropped and doGeneric takes
             * over with bit 1.
             */
            private void executeAndSpecialize(Node inliningTarget, PSequence s, SequenceStorage storage) {
                int state = stateField.get(inliningTarget);
                if ((state & 0b10) == 0) {
                    while (true) {
                        int special_cache_count__ = 0;
                        SetSequenceStorageNodeGen.SpecialData special_cache__ = specialCache.getVolatile(inliningTarget);
                        SetSequenceStorageNodeGen.SpecialData special_cache_original__ = special_cache__;
                        if (special_cache__ != null) {
                            if (s.getClass() != special_cache__.cachedClass) {
                                special_cache_count__++;
                                special_cache__ = null;
                            }
                        }
                        if (special_cache__ == null && special_cache_count__ < 1) {
                            Class<? extends PSequence> cachedClass__ = (s.getClass());
                            if (s.getClass() == cachedClass__) {
                                special_cache__ = new SetSequenceStorageNodeGen.SpecialData();
                                special_cache__.cachedClass = cachedClass__;
                                // If another thread replaced the entry since it was read, the loop
                                // repeats the check against the new value.
                                if (!specialCache.compareAndSet(inliningTarget, special_cache_original__, special_cache__)) {
                                    continue;
                                }
                                state = state | 0b1 /* add-active doSpecial(PSequence,SequenceStorage,Class<?>) */;
                                stateField.set(inliningTarget, state);
                            }
                        }
                        if (special_cache__ != null) {
                            doSpecial(s, storage, special_cache__.cachedClass);
                            return;
                        }
                        break;
                    }
                }
                // Dropping the entry and clearing bit 0 leaves the fast path with only the generic
                // branch.
                this.specialCache.set(inliningTarget, null);
                state = state & 0xfffffffe /* remove-active doSpecial(PSequence,SequenceStorage,Class<?>) */;
                state = state | 0b10 /* add-active doGeneric(PSequence,SequenceStorage) */;
                stateField.set(inliningTarget, state);
                doGeneric(s, storage);
            }

        }

        @GeneratedBy(SequenceNodes.SetSequenceStorageNode.class)
        @DenyReplace
        private static final class SpecialData implements SpecializationDataNode {

            /**
             * Set once, before the entry is published by the compare-and-set.
             */
            @CompilationFinal Class<? extends PSequence> cachedClass;

            SpecialData() {
            }

        }

        @GeneratedBy(SequenceNodes.SetSequenceStorageNode.class)
        @DenyReplace
        private static final class Uncached extends SequenceNodes.SetSequenceStorageNode implements UnadoptableNode {

            @TruffleBoundary
            @Override
            public void execute(Node inliningTarget, PSequence s, SequenceStorage storage) {
                // The uncached form always uses doGeneric, since it has nowhere to store a class.
                doGeneric(s, storage);
            }

        }

    }

    /**
     * Type-check node available only in inlined form. Bits 0 to 3 of its 5 bits belong to
     * PySequenceCheckNode and bit 4 to the lazily created raise node, and each has its own Node
     * slot.
     */
    @GeneratedBy(SequenceNodes.CheckIsSequenceNode.class)
    public static final class CheckIsSequenceNodeGen {

        @NeverDefault
        public static SequenceNodes.CheckIsSequenceNode inline(@InlineSupport.RequiredField(value = StateField.class, bits = 5) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new CheckIsSequenceNodeGen.Inlined(target);
        }

        @GeneratedBy(SequenceNodes.CheckIsSequenceNode.class)
        @DenyReplace
        private static final class Inlined extends SequenceNodes.CheckIsSequenceNode implements UnadoptableNode {

            private final StateField stateField;
            private final ReferenceField<Node> sequenceCheckNodeField;
            private final ReferenceField<Node> raiseNodeField;
            private final PySequenceCheckNode sequenceCheckNode;
            private final PRaiseNode.Lazy raiseNode;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(SequenceNodes.CheckIsSequenceNode.class);
                this.stateField = target.getState(0, 5);
                this.sequenceCheckNodeField = target.getReference(1, Node.class);
                this.raiseNodeField = target.getReference(2, Node.class);
                this.sequenceCheckNode = PySequenceCheckNodeGen.inline(InlineTarget.create(PySequenceCheckNode.class, this.stateField.subUpdater(0, 4), this.sequenceCheckNodeField));
                // The lazy raise node takes a single bit, so it can record whether its raise node
                // has been created without spending bits the sequence check needs.
                this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, this.stateField.subUpdater(4, 1), this.raiseNodeField));
            }

            @Override
            public void execute(Node inliningTarget, java.lang.Object firstArg) {
                // With no own specialization, every call goes to check with both inlined helpers.
                // The assertion confirms that the host owns both helpers' fields.
                assert InlineSupport.validate(inliningTarget, stateField, sequenceCheckNodeField, stateField, raiseNodeField);
                check(inliningTarget, firstArg, sequenceCheckNode, raiseNode);
            }

        }

    }

}
