/*
 * Implements three Truffle nodes over a PCode: one fetches its root call target, one its
 * Signature, and one its root node. Each holder class offers a shared uncached singleton, which
 * runs the generic method behind a TruffleBoundary. It also offers an inline factory, whose
 * instance keeps its state bits and cache list in fields of the node it is inlined into. An
 * inlined instance starts with no active path, so its first execute falls into
 * executeAndSpecialize. There it caches at most two code objects per site in single-context mode;
 * otherwise it switches to the generic method for good and drops the cache. The root-node lookup
 * embeds an inlined call-target node and hands it the whole of its state.
 */
package com.oracle.graal.python.builtins.objects.code;

import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.nodes.PNodeWithContext;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.RootNode;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

@GeneratedBy(CodeNodes.class)
public final class CodeNodesFactory {

    @GeneratedBy(CodeNodes.GetCodeCallTargetNode.class)
    public static final class GetCodeCallTargetNodeGen {

        /**
         * One stateless instance serves every caller that has no node tree to adopt into, so
         * getUncached returns this same object each time.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CodeNodes.GetCodeCallTargetNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must reserve 4 state bits and one reference slot. Bits 0 and 1 mark the active
         * specialization, bits 2 and 3 belong to the condition profile, and the reference slot
         * holds the head of the CachedCodeData list.
         */
        @NeverDefault
        public static CodeNodes.GetCodeCallTargetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CodeNodes.GetCodeCallTargetNode.class)
        @DenyReplace
        private static final class Inlined extends CodeNodes.GetCodeCallTargetNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CachedCodeData> s0_cachedCode_cache;
            private final InlinedConditionProfile hasCtProfile_inliningTarget_profile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CodeNodes.GetCodeCallTargetNode.class);
                this.state_0_ = target.getState(0, 4);
                this.s0_cachedCode_cache = target.getReference(1, CachedCodeData.class);
                // The profile gets bits 2 and 3 only, so profile updates never disturb the
                // specialization bits 0 and 1 that execute tests.
                this.hasCtProfile_inliningTarget_profile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        state_0_.subUpdater(2, 2)));
            }

            @Override
            @ExplodeLoop
            public RootCallTarget execute(Node inliningTarget, PCode code) {
                // Fast path: with bit 0 set it searches the cache, with bit 1 set it uses
                // doGeneric, and with neither bit set (a fresh node) it must specialize.
                int s = this.state_0_.get(inliningTarget);
                if ((s & 0b11) != 0 /* is-active doCachedCode(PCode, PCode, RootCallTarget) || doGeneric(Node, PCode, InlinedConditionProfile) */) {
                    if ((s & 0b1) != 0 /* is-active doCachedCode(PCode, PCode, RootCallTarget) */) {
                        // Entries hold only weak references, so a code object or call target that
                        // has been collected reads as null and its entry is skipped rather than
                        // matched.
                        for (CachedCodeData s0_ = this.s0_cachedCode_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next) {
                            PCode cachedCode = s0_.weakCachedCode.get();
                            // Matching is by identity, so an equal but distinct PCode does not hit
                            // the cache.
                            if (cachedCode != null && cachedCode == code) {
                                RootCallTarget cachedRootCallTarget = s0_.weakCachedRootCallTarget.get();
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                // If the call target was collected, the loop moves on; a miss then
                                // reaches doGeneric if it is active, or else re-specializes.
                                if (cachedRootCallTarget != null) {
                                    return CodeNodes.GetCodeCallTargetNode.doCachedCode(code, cachedCode, cachedRootCallTarget);
                                }
                            }
                        }
                    }
                    if ((s & 0b10) != 0 /* is-active doGeneric(Node, PCode, InlinedConditionProfile) */) {
                        assert InlineSupport.validate(inliningTarget, state_0_);
                        return CodeNodes.GetCodeCallTargetNode.doGeneric(inliningTarget, code, this.hasCtProfile_inliningTarget_profile_);
                    }
                }
                // Nothing active matched this code, so compiled code built on the current state is
                // invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, code);
            }

            /**
             * Chooses and records a path for this code, then runs it. It searches for a live
             * entry, adds one if allowed, and otherwise falls back to doGeneric.
             */
            private RootCallTarget executeAndSpecialize(Node inliningTarget, PCode code) {
                int s = this.state_0_.get(inliningTarget);
                RootCallTarget cachedRootCallTarget = null;
                PCode cachedCode = null;
                // Once doGeneric is active, caching is never tried again, so the cache cannot grow
                // back after the fallback.
                if ((s & 0b10) == 0 /* is-not doGeneric(Node, PCode, InlinedConditionProfile) */) {
                    retry: while (true) {
                        int count0_ = 0;
                        // A volatile read gets the newest list head another thread may have
                        // published. That head is kept as s0_alloc_, the expected value for the
                        // later compareAndSet.
                        CachedCodeData s0_ = this.s0_cachedCode_cache.getVolatile(inliningTarget);
                        CachedCodeData s0_alloc_ = s0_;
                        while (true) {
                            if (s0_ != null) {
                                cachedCode = s0_.weakCachedCode.get();
                                // Entries that do not match, including dead ones, still count
                                // toward the limit. Collected code objects therefore use up cache
                                // slots until the node turns generic.
                                if (cachedCode == null || cachedCode != code) {
                                    count0_++;
                                    s0_ = s0_.next;
                                    continue;
                                }
                                cachedRootCallTarget = s0_.weakCachedRootCallTarget.get();
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                if (cachedRootCallTarget == null) {
                                    count0_++;
                                    s0_ = s0_.next;
                                    continue;
                                }
                            }
                            // No live entry matched, so this code is a candidate for a new entry.
                            if (s0_ == null) {
                                TruffleWeakReference<PCode> weakCachedCodeRef = new TruffleWeakReference<>(code);
                                cachedCode = weakCachedCodeRef.get();
                                // The fresh weak reference reads back non-null because code is
                                // still strongly held here. Caching happens only when
                                // isSingleContext is true, because a code object is tied to one
                                // context.
                                if (cachedCode != null && cachedCode == code && isSingleContext()) {
                                    // The call target is created or fetched through the code
                                    // object itself; only a weak reference to it is stored in the
                                    // node.
                                    TruffleWeakReference<RootCallTarget> weakCachedRootCallTargetRef = new TruffleWeakReference<>(code.initializeCallTarget());
                                    cachedRootCallTarget = weakCachedRootCallTargetRef.get();
                                    // The limit is two entries. For example, a list already
                                    // holding two entries (live or dead) leaves count0_ at 2, so
                                    // no entry is added, s0_ stays null and the call drops to
                                    // doGeneric.
                                    if (cachedRootCallTarget != null && count0_ < 2) {
                                        // The new entry is prepended with the observed head as
                                        // next, so the list the other threads read is never
                                        // changed in place.
                                        s0_ = new CachedCodeData(s0_alloc_);
                                        s0_.weakCachedRootCallTarget = weakCachedRootCallTargetRef;
                                        s0_.weakCachedCode = weakCachedCodeRef;
                                        // If another thread changed the head since the volatile
                                        // read, the break leaves only the inner loop. The retry
                                        // loop then reads the head again and repeats the search.
                                        if (!this.s0_cachedCode_cache.compareAndSet(inliningTarget, s0_alloc_, s0_)) {
                                            // another thread changed the cache; start over
                                            break;
                                        }
                                        // The state bit is set only after the entry is published,
                                        // so a fast path that sees bit 0 always finds a list
                                        // containing this entry.
                                        s |= 0b1 /* add-active doCachedCode(PCode, PCode, RootCallTarget) */;
                                        this.state_0_.set(inliningTarget, s);
                                    }
                                }
                            }
                            // s0_ is non-null here either for a live match or for the entry just
                            // added; in both cases cachedCode and cachedRootCallTarget are set.
                            if (s0_ != null) {
                                return CodeNodes.GetCodeCallTargetNode.doCachedCode(code, cachedCode, cachedRootCallTarget);
                            }
                            // No entry could be used or added (limit reached, more than one
                            // context, or a dead target), so the node gives up on caching.
                            break retry;
                        }
                    }
                }
                // The switch to generic clears the list and bit 0 and sets bit 1. Later calls
                // never walk the cache again, and it holds no references any more.
                this.s0_cachedCode_cache.set(inliningTarget, null);
                s &= ~0b1 /* remove-active doCachedCode(PCode, PCode, RootCallTarget) */;
                s |= 0b10 /* add-active doGeneric(Node, PCode, InlinedConditionProfile) */;
                this.state_0_.set(inliningTarget, s);
                assert InlineSupport.validate(inliningTarget, state_0_);
                return CodeNodes.GetCodeCallTargetNode.doGeneric(inliningTarget, code, this.hasCtProfile_inliningTarget_profile_);
            }

        }

        /**
         * One immutable link of the per-site cache. next is fixed at construction, and the weak
         * references are assigned before compareAndSet makes the entry visible.
         */
        @GeneratedBy(CodeNodes.GetCodeCallTargetNode.class)
        @DenyReplace
        private static final class CachedCodeData implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal final CachedCodeData next;
            @CompilerDirectives.CompilationFinal TruffleWeakReference<RootCallTarget> weakCachedRootCallTarget;
            @CompilerDirectives.CompilationFinal TruffleWeakReference<PCode> weakCachedCode;

            CachedCodeData(CachedCodeData next) {
                this.next = next;
            }

        }

        /**
         * Used where no node state can be kept; it always runs doGeneric with the uncached
         * profile.
         */
        @GeneratedBy(CodeNodes.GetCodeCallTargetNode.class)
        @DenyReplace
        private static final class Uncached extends CodeNodes.GetCodeCallTargetNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public RootCallTarget execute(Node inliningTarget, PCode code) {
                return CodeNodes.GetCodeCallTargetNode.doGeneric(inliningTarget, code, InlinedConditionProfile.getUncached());
            }

        }

    }

    @GeneratedBy(CodeNodes.GetCodeSignatureNode.class)
    public static final class GetCodeSignatureNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CodeNodes.GetCodeSignatureNode getUncached() {
            return UNCACHED;
        }

        /**
         * Six state bits: bits 0 and 1 select doCached or doCode, bits 2 and 3 profile the
         * signature, and bits 4 and 5 profile the call target. The reference slot holds the
         * CachedData list.
         */
        @NeverDefault
        public static CodeNodes.GetCodeSignatureNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CodeNodes.GetCodeSignatureNode.class)
        @DenyReplace
        private static final class Inlined extends CodeNodes.GetCodeSignatureNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CachedData> s0_cached_cache;
            private final InlinedConditionProfile signatureProfile_inliningTarget_profile_;
            private final InlinedConditionProfile ctProfile_inliningTarget_profile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CodeNodes.GetCodeSignatureNode.class);
                this.state_0_ = target.getState(0, 6);
                this.s0_cached_cache = target.getReference(1, CachedData.class);
                this.signatureProfile_inliningTarget_profile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        state_0_.subUpdater(2, 2)));
                // The second profile gets bits 4 and 5, so neither profile overlaps the other or
                // the specialization bits.
                this.ctProfile_inliningTarget_profile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                        state_0_.subUpdater(4, 2)));
            }

            @Override
            @ExplodeLoop
            public Signature execute(Node inliningTarget, PCode code) {
                int s = this.state_0_.get(inliningTarget);
                if ((s & 0b11) != 0 /* is-active doCached(Node, PCode, PCode) || doCode(Node, PCode, InlinedConditionProfile, InlinedConditionProfile) */) {
                    if ((s & 0b1) != 0 /* is-active doCached(Node, PCode, PCode) */) {
                        for (CachedData s0_ = this.s0_cached_cache.get(inliningTarget); s0_ != null; s0_ = s0_.next) {
                            // This cache holds the code object strongly. Each hit still checks
                            // isSingleContext, because a cached entry is valid only while one
                            // context is in use.
                            if (s0_.cachedCode == code && PNodeWithContext.isSingleContext(inliningTarget)) {
                                return CodeNodes.GetCodeSignatureNode.doCached(inliningTarget, code, s0_.cachedCode);
                            }
                        }
                    }
                    // The validate call names state_0_ twice because both profiles live in that
                    // one field.
                    if ((s & 0b10) != 0 /* is-active doCode(Node, PCode, InlinedConditionProfile, InlinedConditionProfile) */) {
                        assert InlineSupport.validate(inliningTarget, state_0_, state_0_);
                        return CodeNodes.GetCodeSignatureNode.doCode(inliningTarget, code, this.signatureProfile_inliningTarget_profile_, this.ctProfile_inliningTarget_profile_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, code);
            }

            private Signature executeAndSpecialize(Node inliningTarget, PCode code) {
                int s = this.state_0_.get(inliningTarget);
                if ((s & 0b10) == 0 /* is-not doCode(Node, PCode, InlinedConditionProfile, InlinedConditionProfile) */) {
                    while (true) {
                        int count0_ = 0;
                        CachedData s0_alloc_ = this.s0_cached_cache.getVolatile(inliningTarget);
                        CachedData s0_ = s0_alloc_;
                        // The loop skips non-matching entries and counts them, so count0_ ends as
                        // the number of entries examined before a match or the end of the list.
                        for (; s0_ != null && (s0_.cachedCode != code || !PNodeWithContext.isSingleContext(inliningTarget)); s0_ = s0_.next) {
                            count0_++;
                        }
                        // As in the call-target node, at most two code objects are cached, and
                        // only in single-context mode.
                        if (s0_ == null && PNodeWithContext.isSingleContext(inliningTarget) && count0_ < 2) {
                            s0_ = new CachedData(s0_alloc_);
                            s0_.cachedCode = code;
                            // A failed compareAndSet means another thread moved the head; continue
                            // reloads the head and searches again, so a racing insert for the same
                            // code is found, not duplicated.
                            if (!this.s0_cached_cache.compareAndSet(inliningTarget, s0_alloc_, s0_)) {
                                // another thread changed the cache; start over
                                continue;
                            }
                            s |= 0b1 /* add-active doCached(Node, PCode, PCode) */;
                            this.state_0_.set(inliningTarget, s);
                        }
                        if (s0_ != null) {
                            return CodeNodes.GetCodeSignatureNode.doCached(inliningTarget, code, s0_.cachedCode);
                        }
                        break;
                    }
                }
                // With the cache full or in multi-context mode, the list is dropped and doCode
                // becomes the only active path.
                this.s0_cached_cache.set(inliningTarget, null);
                s &= ~0b1 /* remove-active doCached(Node, PCode, PCode) */;
                s |= 0b10 /* add-active doCode(Node, PCode, InlinedConditionProfile, InlinedConditionProfile) */;
                this.state_0_.set(inliningTarget, s);
                assert InlineSupport.validate(inliningTarget, state_0_, state_0_);
                return CodeNodes.GetCodeSignatureNode.doCode(inliningTarget, code, this.signatureProfile_inliningTarget_profile_, this.ctProfile_inliningTarget_profile_);
            }

        }

        /**
         * The cache link keeps the code object strongly, unlike CachedCodeData, which keeps only
         * weak references.
         */
        @GeneratedBy(CodeNodes.GetCodeSignatureNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal final CachedData next;
            @CompilerDirectives.CompilationFinal PCode cachedCode;

            CachedData(CachedData next) {
                this.next = next;
            }

        }

        /**
         * Used when no node state is available; it passes uncached profiles for both signature and
         * call-target checks.
         */
        @GeneratedBy(CodeNodes.GetCodeSignatureNode.class)
        @DenyReplace
        private static final class Uncached extends CodeNodes.GetCodeSignatureNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Signature execute(Node inliningTarget, PCode code) {
                return CodeNodes.GetCodeSignatureNode.doCode(inliningTarget, code, InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached());
            }

        }

    }

    @GeneratedBy(CodeNodes.GetCodeRootNode.class)
    public static final class GetCodeRootNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CodeNodes.GetCodeRootNode getUncached() {
            return UNCACHED;
        }

        /**
         * The 4 state bits and the reference slot are those the embedded call-target node needs;
         * this node adds no specialization state of its own.
         */
        @NeverDefault
        public static CodeNodes.GetCodeRootNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CodeNodes.GetCodeRootNode.class)
        @DenyReplace
        private static final class Inlined extends CodeNodes.GetCodeRootNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Object> getCodeCallTargetNodeField;
            private final CodeNodes.GetCodeCallTargetNode getCodeCallTargetNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CodeNodes.GetCodeRootNode.class);
                this.state_0_ = target.getState(0, 4);
                this.getCodeCallTargetNodeField = target.getReference(1, Object.class);
                // The nested call-target node receives all four bits and the reference field. Its
                // caching and fallback therefore run unchanged inside this node's storage.
                this.getCodeCallTargetNode_ = GetCodeCallTargetNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeCallTargetNode.class,
                        state_0_.subUpdater(0, 4), this.getCodeCallTargetNodeField));
            }

            /**
             * There is a single path, so there is no state check or re-specialization here; every
             * call goes through doIt with the embedded call-target node.
             */
            @Override
            public RootNode execute(Node inliningTarget, PCode code) {
                assert InlineSupport.validate(inliningTarget, state_0_, getCodeCallTargetNodeField);
                return CodeNodes.GetCodeRootNode.doIt(inliningTarget, code, this.getCodeCallTargetNode_);
            }

        }

        @GeneratedBy(CodeNodes.GetCodeRootNode.class)
        @DenyReplace
        private static final class Uncached extends CodeNodes.GetCodeRootNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public RootNode execute(Node inliningTarget, PCode code) {
                // The uncached variant pairs doIt with the uncached call-target node, so neither
                // level keeps any cache.
                return CodeNodes.GetCodeRootNode.doIt(inliningTarget, code, GetCodeCallTargetNodeGen.getUncached());
            }

        }

    }

}
