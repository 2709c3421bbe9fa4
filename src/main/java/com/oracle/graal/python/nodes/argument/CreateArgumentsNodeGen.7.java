package com.oracle.graal.python.nodes.argument;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {

    private static final Uncached UNCACHED = new Uncached();

    @CompilationFinal private int state_0_;

    @GeneratedBy(CreateArgumentsNode.LazyApplyKeywordsNode.class)
    public static final class LazyApplyKeywordsNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CreateArgumentsNode.LazyApplyKeywordsNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static CreateArgumentsNode.LazyApplyKeywordsNode inline(
                @InlineSupport.RequiredFields({
                        @RequiredField(value = StateField.class, bits = 1),
                        @RequiredField(value = ReferenceField.class, type = Node.class)
                }) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CreateArgumentsNode.LazyApplyKeywordsNode.class)
        @DenyReplace
        private static final class Inlined extends CreateArgumentsNode.LazyApplyKeywordsNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<ApplyKeywordsNode> applyKeywordsNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CreateArgumentsNode.LazyApplyKeywordsNode.class);
                // The inlined node owns one state bit and one reference slot in the host node. Bit
                // 0 set means the ApplyKeywordsNode has been created and stored.
                this.state_0_ = target.getState(0, 1);
                this.applyKeywordsNode_ = target.getReference(1, ApplyKeywordsNode.class);
            }

            @Override
            @SuppressWarnings("unused")
            public ApplyKeywordsNode execute(Node inliningTarget) {
                int state_0 = state_0_.get(inliningTarget);
                // Both the bit and a non-null reference are required. The bit alone could be seen
                // before the reference store becomes visible.
                if (state_0 != 0) {
                    ApplyKeywordsNode applyKeywordsNode__ = this.applyKeywordsNode_.get(inliningTarget);
                    if (applyKeywordsNode__ != null) {
                        return doIt(applyKeywordsNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget);
            }

            @SuppressWarnings("unused")
            private ApplyKeywordsNode executeAndSpecialize(Node inliningTarget) {
                int state_0 = state_0_.get(inliningTarget);
                // The ApplyKeywordsNode is inserted under the inlining target, so it is adopted by
                // the host node and not by this unadoptable holder.
                ApplyKeywordsNode applyKeywordsNode__ = inliningTarget.insert((ApplyKeywordsNodeGen.create()));
                Objects.requireNonNull(applyKeywordsNode__,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the child insertion before the reference store, and the
                // reference store before the state bit. A reader that sees the bit set then also
                // sees a usable node.
                VarHandle.storeStoreFence();
                this.applyKeywordsNode_.set(inliningTarget, applyKeywordsNode__);
                state_0 = state_0 | 0b1 /* add-active applyKeywordsNode()*/;
                state_0_.set(inliningTarget, state_0);
                return doIt(applyKeywordsNode__);
            }
        }

        @GeneratedBy(CreateArgumentsNode.LazyApplyKeywordsNode.class)
        @DenyReplace
        private static final class Uncached extends CreateArgumentsNode.LazyApplyKeywordsNode implements UnadoptableNode {

            @Override
            @SuppressWarnings("unused")
            @TruffleBoundary
            public ApplyKeywordsNode execute(Node inliningTarget) {
                // The uncached variant needs no state. It always hands out the shared uncached
                // ApplyKeywordsNode.
                return doIt(ApplyKeywordsNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.class)
    protected static final class ApplyKeywordsNodeGen extends ApplyKeywordsNode {

        private static final StateField APPLY_CACHED__APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER = StateField.create(ApplyCachedData.lookup_(), "applyCached_state_0_");
        private static final StateField APPLY_UNCACHED__APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER = StateField.create(ApplyUncachedData.lookup_(), "applyUncached_state_0_");
        static final ReferenceField<ApplyCachedData> APPLY_CACHED_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "applyCached_cache", ApplyCachedData.class);
        /**
         * The inlined profiles and search nodes of applyCached split the entry's
         * applyCached_state_0_ int into bit ranges. Bit 0 is one profile, bit 1 the other, bits 2
         * to 4 the parameter search and bits 5 to 7 the keyword search. The ranges must not
         * overlap.
         */
        private static final InlinedBranchProfile INLINED_APPLY_CACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_CACHED__APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final InlinedBranchProfile INLINED_APPLY_CACHED_KW_ONLY_IDX_FOUND_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_CACHED__APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(1, 1)));
        /**
         * Each inlined search node keeps its state in three fields of the cache entry it runs
         * against. The entry must therefore be passed as the inlining target.
         */
        private static final SearchNamedParameterNode INLINED_APPLY_CACHED_SEARCH_PARAM_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class,
                        APPLY_CACHED__APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(2, 3),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchParamNode__field1_", Node.class),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchParamNode__field2_", Object.class),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchParamNode__field3_", Object.class)));
        private static final SearchNamedParameterNode INLINED_APPLY_CACHED_SEARCH_KW_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class,
                        APPLY_CACHED__APPLY_KEYWORDS_NODE_APPLY_CACHED_STATE_0_UPDATER.subUpdater(5, 3),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchKwNode__field1_", Node.class),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchKwNode__field2_", Object.class),
                        ReferenceField.create(ApplyCachedData.lookup_(), "applyCached_searchKwNode__field3_", Object.class)));
        /**
         * The applyUncached helpers use the same bit layout as the cached ones, but in the state
         * field of ApplyUncachedData.
         */
        private static final InlinedBranchProfile INLINED_APPLY_UNCACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_UNCACHED__APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(0, 1)));
        private static final InlinedBranchProfile INLINED_APPLY_UNCACHED_KW_ONLY_IDX_FOUND_PROFILE_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, APPLY_UNCACHED__APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(1, 1)));
        private static final SearchNamedParameterNode INLINED_APPLY_UNCACHED_SEARCH_PARAM_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class,
                        APPLY_UNCACHED__APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(2, 3),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchParamNode__field1_", Node.class),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchParamNode__field2_", Object.class),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchParamNode__field3_", Object.class)));
        private static final SearchNamedParameterNode INLINED_APPLY_UNCACHED_SEARCH_KW_NODE_ = SearchNamedParameterNodeGen.inline(InlineTarget.create(SearchNamedParameterNode.class,
                        APPLY_UNCACHED__APPLY_KEYWORDS_NODE_APPLY_UNCACHED_STATE_0_UPDATER.subUpdater(5, 3),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchKwNode__field1_", Node.class),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchKwNode__field2_", Object.class),
                        ReferenceField.create(ApplyUncachedData.lookup_(), "applyUncached_searchKwNode__field3_", Object.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;
        @Child private PRaiseNode raise;
        @Child @UnsafeAccessedField private ApplyCachedData applyCached_cache;
        @Child private ApplyUncachedData applyUncached_cache;

        private ApplyKeywordsNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Object[] execute(Object callable, Signature signature, Object[] args, PKeyword[] keywords) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-not SpecializeState.UNINITIALIZED */) {
                // Bit 0 means cached entries exist and bit 1 means the generic path is active. A
                // state of zero means nothing is specialized yet, so execution goes to
                // executeAndSpecialize.
                if ((state_0 & 0b11) != 0 /* is-active applyCached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, int, Signature, boolean, TruffleString[], int, TruffleString[]), applyUncached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active applyCached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, int, Signature, boolean, TruffleString[], int, TruffleString[]) */) {
                        // The loop is unrolled at compile time. This works only because the chain
                        // never grows past 3 entries.
                        for (ApplyCachedData s0_ = this.applyCached_cache; s0_ != null; s0_ = s0_.next_) {
                            PRaiseNode raise__ = this.raise;
                            // The signature is compared by identity, not equality. Equal but
                            // distinct Signature objects get separate entries and count toward the
                            // limit of 3. The raise null check guards against reading an entry
                            // before the shared raise node has been stored.
                            if (raise__ != null && s0_.kwLen_ == keywords.length && signature == s0_.cachedSignature_) {
                                {
                                    Node inliningTarget__ = s0_;
                                    // kwLen_ was checked to be at most 32 when the entry was made.
                                    // The assertion only restates that the guard still holds.
                                    assert DSLSupport.assertIdempotence(s0_.kwLen_ <= 32);
                                    return applyCached(callable, signature, args, keywords, inliningTarget__, raise__, s0_.kwLen_, s0_.cachedSignature_, s0_.takesVarKwds_, s0_.parameters_, s0_.positionalParamNum_, s0_.kwNames_, INLINED_APPLY_CACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_CACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_CACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_CACHED_SEARCH_KW_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active applyUncached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode) */) {
                        ApplyUncachedData s1_ = this.applyUncached_cache;
                        if (s1_ != null) {
                            PRaiseNode raise__1 = this.raise;
                            if (raise__1 != null) {
                                {
                                    Node inliningTarget__1 = s1_;
                                    return applyUncached(callable, signature, args, keywords, inliningTarget__1, raise__1, INLINED_APPLY_UNCACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_UNCACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_UNCACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_UNCACHED_SEARCH_KW_NODE_);
                                }
                            }
                        }
                    }
                }
            }
            // Reaching this point means no active specialization matched. Compiled code is
            // invalidated because the specialization state is about to change.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(callable, signature, args, keywords);
        }

        /**
         * @see #applyCached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, int, Signature, boolean, TruffleString[], int, TruffleString[], InlinedBranchProfile, InlinedBranchProfile, SearchNamedParameterNode, SearchNamedParameterNode)
         * @see #applyUncached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, InlinedBranchProfile, InlinedBranchProfile, SearchNamedParameterNode, SearchNamedParameterNode)
         */
        @SuppressWarnings("unused")
        private Object[] executeAndSpecialize(Object callable, Signature signature, Object[] args, PKeyword[] keywords) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            // Once applyUncached is active, no new cached entry is ever created. This keeps the
            // node from swinging back and forth between the two paths.
            if ((state_0 & 0b10) == 0 /* is-not applyUncached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode) */) {
                while (true) {
                    {
                        int count0_ = 0;
                        // The chain head is read volatile so the compareAndSet at line 235
                        // compares against the exact reference seen here.
                        ApplyCachedData s0_ = APPLY_CACHED_CACHE_UPDATER.getVolatile(this);
                        ApplyCachedData s0_original_ = s0_;
                        while (s0_ != null) {
                            PRaiseNode raise__ = this.raise;
                            if (raise__ == null || s0_.kwLen_ != keywords.length || signature != s0_.cachedSignature_) {
                                count0_++;
                                s0_ = s0_.next_;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(s0_.kwLen_ <= 32);
                            inliningTarget__ = s0_;
                            break;
                        }
                        if (s0_ == null) {
                            int kwLen__ = keywords.length;
                            // New cache entries are added only while the call has at most 32
                            // keywords and fewer than 3 entries already exist. A fourth signature,
                            // or 33 or more keywords, falls through to the generic applyUncached
                            // path below.
                            if (kwLen__ <= 32 && count0_ < (3)) {
                                s0_ = this.insert((new ApplyCachedData(s0_original_)));
                                inliningTarget__ = s0_;
                                PRaiseNode raise__shared = this.raise;
                                PRaiseNode raise__;
                                if (raise__shared != null) {
                                    raise__ = raise__shared;
                                } else {
                                    // Without a shared raise node yet, the new one is adopted by
                                    // the cache entry, not by this node. The @Child field at line
                                    // 143 then keeps the reference.
                                    raise__ = s0_.insert((PRaiseNode.create()));
                                    if (raise__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The raise node is shared by both specializations. It is stored
                                // only once, so the first node created stays in use for the life
                                // of this node.
                                if (raise == null) {
                                    this.raise = raise__;
                                }
                                s0_.kwLen_ = kwLen__;
                                s0_.cachedSignature_ = signature;
                                // Everything derived from the signature is captured once per
                                // entry, so the fast path reads it as compilation-final constants.
                                // For example, a signature with 3 parameter ids stores
                                // positionalParamNum_ = 3.
                                s0_.takesVarKwds_ = s0_.cachedSignature_.takesVarKeywordArgs();
                                s0_.parameters_ = s0_.cachedSignature_.getParameterIds();
                                s0_.positionalParamNum_ = s0_.parameters_.length;
                                s0_.kwNames_ = s0_.cachedSignature_.getKeywordNames();
                                // The new entry is prepended to the chain read at line 198. If
                                // another thread changed the chain in the meantime, the
                                // compareAndSet fails and the whole lookup repeats. The repeat may
                                // then find that thread's matching entry instead of adding a
                                // duplicate.
                                if (!APPLY_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original_, s0_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active applyCached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, int, Signature, boolean, TruffleString[], int, TruffleString[]) */;
                                state_0_ = state_0;
                            }
                        }
                        if (s0_ != null) {
                            return applyCached(callable, signature, args, keywords, inliningTarget__, this.raise, s0_.kwLen_, s0_.cachedSignature_, s0_.takesVarKwds_, s0_.parameters_, s0_.positionalParamNum_, s0_.kwNames_, INLINED_APPLY_CACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_CACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_CACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_CACHED_SEARCH_KW_NODE_);
                        }
                        break;
                    }
                }
            }
            {
                Node inliningTarget__1 = null;
                ApplyUncachedData s1_ = this.insert((new ApplyUncachedData()));
                inliningTarget__1 = s1_;
                PRaiseNode raise__1_shared = this.raise;
                PRaiseNode raise__1;
                if (raise__1_shared != null) {
                    raise__1 = raise__1_shared;
                } else {
                    raise__1 = s1_.insert((PRaiseNode.create()));
                    if (raise__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (raise == null) {
                    this.raise = raise__1;
                }
                // The store-store fence makes the fields of s1_ and the shared raise node visible
                // before the entry is published. A concurrent fast-path reader then never sees a
                // half-initialized entry.
                VarHandle.storeStoreFence();
                applyUncached_cache = s1_;
                // The generic path replaces the cached chain for good. The chain is dropped, bit 0
                // is cleared and bit 1 is set. Line 194 then skips the cached search on every
                // later call.
                applyCached_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active applyCached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode, int, Signature, boolean, TruffleString[], int, TruffleString[]) */;
                state_0 = state_0 | 0b10 /* add-active applyUncached(Object, Signature, Object[], PKeyword[], Node, PRaiseNode) */;
                state_0_ = state_0;
                return applyUncached(callable, signature, args, keywords, inliningTarget__1, raise__1, INLINED_APPLY_UNCACHED_POS_ARG_ONLY_PASSED_AS_KEYWORD_PROFILE_, INLINED_APPLY_UNCACHED_KW_ONLY_IDX_FOUND_PROFILE_, INLINED_APPLY_UNCACHED_SEARCH_PARAM_NODE_, INLINED_APPLY_UNCACHED_SEARCH_KW_NODE_);
            }
        }

        @NeverDefault
        public static ApplyKeywordsNode create() {
            return new ApplyKeywordsNodeGen();
        }

        @NeverDefault
        public static ApplyKeywordsNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.class)
        @DenyReplace
        private static final class ApplyCachedData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Entries form a singly linked list with the newest entry first. Each new entry takes
             * the previous head as next_.
             */
            @Child ApplyCachedData next_;
            @CompilationFinal @UnsafeAccessedField private int applyCached_state_0_;
            @CompilationFinal int kwLen_;
            @CompilationFinal Signature cachedSignature_;
            @CompilationFinal boolean takesVarKwds_;
            @CompilationFinal(dimensions = 1) TruffleString[] parameters_;
            @CompilationFinal int positionalParamNum_;
            @CompilationFinal(dimensions = 1) TruffleString[] kwNames_;
            @Child @UnsafeAccessedField private Node applyCached_searchParamNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchParamNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchParamNode__field3_;
            @Child @UnsafeAccessedField private Node applyCached_searchKwNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchKwNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyCached_searchKwNode__field3_;

            /**
             * next_ is the chain head read before the insert. It becomes part of the live chain
             * only if the compareAndSet succeeds.
             */
            ApplyCachedData(ApplyCachedData next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.class)
        @DenyReplace
        private static final class Uncached extends ApplyKeywordsNode implements UnadoptableNode {

            @Override
            @SuppressWarnings("unused")
            @TruffleBoundary
            public Object[] execute(Object callable, Signature signature, Object[] args, PKeyword[] keywords) {
                // The uncached node passes itself as the inlining target and uses uncached
                // profiles and search nodes. No per-call state is kept.
                return applyUncached(callable, signature, args, keywords, this, PRaiseNode.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), SearchNamedParameterNodeGen.getUncached(), SearchNamedParameterNodeGen.getUncached());
            }
        }
    }
}
