package com.oracle.graal.python.nodes.argument;
import static com.oracle.truffle.api.dsl.DSLSupport.assertIdempotence;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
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
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {

    @CompilationFinal private int state_0_;

    /**
     * Generated from {@link CreateArgumentsNode.ApplyKeywordsNode}.
     */
    @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.class)
    protected static final class ApplyKeywordsNodeGen extends ApplyKeywordsNode {

        @CompilationFinal private int state_0_;

        /**
         * Generated from {@link CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode}.
         */
        @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode.class)
        protected static final class SearchNamedParameterNodeGen {

            private static final Uncached UNCACHED = new Uncached();

            @NeverDefault
            public static SearchNamedParameterNode getUncached() {
                return UNCACHED;
            }

            @NeverDefault
            public static SearchNamedParameterNode inline(@RequiredField(value = StateField.class, bits = 3) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(
                            value = ReferenceField.class, type = Object.class) @RequiredField(value = ReferenceField.class, type = Object.class) InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode.class)
            @DenyReplace
            private static final class Inlined extends SearchNamedParameterNode implements UnadoptableNode {

                private final StateField state_0_;
                private final ReferenceField<TruffleString.EqualNode> equalNode;
                private final ReferenceField<CachedSingleData> cachedSingle_cache;
                private final ReferenceField<CachedData> cached_cache;

                /**
                 * The target supplies one 3-bit state field holding the bits cachedSingle 0b1,
                 * cached 0b10 and uncached 0b100, and three references: the shared equal node, the
                 * single-entry cache and the length-keyed list.
                 */
                private Inlined(InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(SearchNamedParameterNode.class);
                    this.state_0_ = target.getState(0, 3);
                    this.equalNode = target.getReference(1, TruffleString.EqualNode.class);
                    this.cachedSingle_cache = target.getReference(2, CachedSingleData.class);
                    this.cached_cache = target.getReference(3, CachedData.class);
                }

                @Override
                @ExplodeLoop
                public int execute(Node node, TruffleString[] parameters, TruffleString name) {
                    int state_0 = state_0_.get(node);
                    if (state_0 != 0 /* is-active */) {
                        if ((state_0 & 0b1) != 0 /* is-active cachedSingle */) {
                            CachedSingleData s1_ = cachedSingle_cache.get(node);
                            if (s1_ != null) {
                                TruffleString.EqualNode equalsNode__ = this.equalNode.get(node);
                                if (equalsNode__ != null) {
                                    // Identity comparison of both the name and the array is
                                    // deliberate: the cached index is reused only for the very
                                    // same objects that were searched when the entry was built.
                                    if (name == s1_.cachedName_ && parameters == s1_.cachedParameters_) {
                                        assert assertIdempotence(SearchNamedParameterNode.nameIsAtIndex(s1_.cachedParameters_, s1_.cachedName_, s1_.index_));
                                        return SearchNamedParameterNode.cachedSingle(parameters, name, s1_.cachedName_, s1_.cachedParameters_, equalsNode__, s1_.index_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active cached */) {
                            for (CachedData s2_ = this.cached_cache.get(node); s2_ != null; s2_ = s2_.next_) {
                                TruffleString.EqualNode equalsNode__1 = this.equalNode.get(node);
                                if (equalsNode__1 != null) {
                                    // One entry per parameter array length; the search itself is
                                    // still done on each call, with the length fixed for the
                                    // compiled loop.
                                    if (s2_.cachedLen_ == parameters.length) {
                                        assert assertIdempotence(s2_.cachedLen_ <= 32);
                                        return SearchNamedParameterNode.cached(parameters, name, s2_.cachedLen_, equalsNode__1);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active uncached */) {
                            TruffleString.EqualNode equalsNode__2 = this.equalNode.get(node);
                            if (equalsNode__2 != null) {
                                return SearchNamedParameterNode.uncached(parameters, name, equalsNode__2);
                            }
                        }
                    }
                    // No active specialization matched, so compiled code is invalidated before
                    // specializing in the interpreter.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(node, parameters, name);
                }

                private int executeAndSpecialize(Node node, TruffleString[] parameters, TruffleString name) {
                    int state_0 = state_0_.get(node);
                    // The single-entry cache is only tried while neither the length-keyed cache
                    // nor the uncached variant is active; once either is active, cachedSingle is
                    // never reinstalled.
                    if ((state_0 & 0b110) == 0 /* cached and uncached not active */) {
                        while (true) {
                            int count2_ = 0;
                            CachedSingleData s1_ = this.cachedSingle_cache.getVolatile(node);
                            CachedSingleData s1_original = s1_;
                            if (s1_ != null) {
                                TruffleString.EqualNode equalsNode__ = this.equalNode.get(node);
                                if (equalsNode__ == null || name != s1_.cachedName_ || parameters != s1_.cachedParameters_) {
                                    count2_++;
                                    s1_ = null;
                                } else {
                                    assert assertIdempotence(SearchNamedParameterNode.nameIsAtIndex(s1_.cachedParameters_, s1_.cachedName_, s1_.index_));
                                }
                            }
                            // At most one single-entry cache exists: count2_ is 1 when an existing
                            // entry did not match, and then no new entry is built and control
                            // falls through to the length-keyed cache.
                            if (s1_ == null && count2_ < 1) {
                                TruffleString equalsNode__name__ = name;
                                TruffleString[] equalsNode__parameters__ = parameters;
                                TruffleString.EqualNode sharedEqualsNode;
                                TruffleString.EqualNode created__;
                                // The equal node is shared by all three specializations; an
                                // existing one is reused and a new one is only inserted when none
                                // is stored yet.
                                if ((sharedEqualsNode = this.equalNode.get(node)) != null) {
                                    created__ = sharedEqualsNode;
                                } else {
                                    if ((created__ = node.insert(TruffleString.EqualNode.create())) == null)
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                int result__ = SearchNamedParameterNode.uncached(parameters, name, created__);
                                // The single entry is only cached if the search result satisfies
                                // nameIsAtIndex for this exact array and name; otherwise nothing
                                // is cached here and the length-keyed path is tried instead.
                                if (SearchNamedParameterNode.nameIsAtIndex(equalsNode__parameters__, equalsNode__name__, result__)) {
                                    s1_ = new CachedSingleData();
                                    s1_.cachedName_ = equalsNode__name__;
                                    s1_.cachedParameters_ = equalsNode__parameters__;
                                    if (this.equalNode.get(node) == null) {
                                        this.equalNode.set(node, created__);
                                    }
                                    s1_.index_ = result__;
                                    // Compare-and-set guards against a concurrent specialization
                                    // replacing the entry; on failure the loop rereads the cache
                                    // and starts over instead of overwriting the other thread's
                                    // entry.
                                    if (this.cachedSingle_cache.compareAndSet(node, s1_original, s1_)) {
                                        state_0 = state_0 | 0b1 /* add-active cachedSingle */;
                                        state_0_.set(node, state_0);
                                    } else {
                                        continue;
                                    }
                                }
                            }
                            if (s1_ != null) {
                                return SearchNamedParameterNode.cachedSingle(parameters, name, s1_.cachedName_, s1_.cachedParameters_, this.equalNode.get(node), s1_.index_);
                            }
                            break;
                        }
                    }
                    if ((state_0 & 0b100) == 0 /* uncached not active */) {
                        while (true) {
                            int count3_ = 0;
                            CachedData s2_ = this.cached_cache.getVolatile(node);
                            CachedData s2_original = s2_;
                            while (s2_ != null) {
                                TruffleString.EqualNode equalsNode__1 = this.equalNode.get(node);
                                if (equalsNode__1 == null || s2_.cachedLen_ != parameters.length) {
                                    count3_++;
                                    s2_ = s2_.next_;
                                } else {
                                    assert assertIdempotence(s2_.cachedLen_ <= 32);
                                    break;
                                }
                            }
                            if (s2_ == null) {
                                int equalsNode__len__ = parameters.length;
                                // Lengths above 32 are never cached, and at most three distinct
                                // lengths are kept; a fourth length or a longer array moves the
                                // node to the uncached specialization.
                                if (equalsNode__len__ <= 32 && count3_ < 3) {
                                    // New entries are prepended, linking to the list read before
                                    // the compare-and-set, so the compare-and-set fails if another
                                    // thread changed the head in the meantime.
                                    s2_ = new CachedData(s2_original);
                                    s2_.cachedLen_ = equalsNode__len__;
                                    TruffleString.EqualNode sharedEqualsNode_;
                                    TruffleString.EqualNode created__1;
                                    if ((sharedEqualsNode_ = this.equalNode.get(node)) != null) {
                                        created__1 = sharedEqualsNode_;
                                    } else {
                                        if ((created__1 = node.insert(TruffleString.EqualNode.create())) == null)
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                    if (this.equalNode.get(node) == null) {
                                        this.equalNode.set(node, created__1);
                                    }
                                    if (this.cached_cache.compareAndSet(node, s2_original, s2_)) {
                                        // Activating the length-keyed cache drops the single-entry
                                        // cache and its state bit, because the length-keyed
                                        // variant replaces it.
                                        this.cachedSingle_cache.set(node, null);
                                        state_0 = (state_0 & 0xfffffffe) /* remove-active cachedSingle */ | 0b10 /* add-active cached */;
                                        state_0_.set(node, state_0);
                                    } else {
                                        continue;
                                    }
                                }
                            }
                            if (s2_ != null) {
                                return SearchNamedParameterNode.cached(parameters, name, s2_.cachedLen_, this.equalNode.get(node));
                            }
                            break;
                        }
                    }
                    TruffleString.EqualNode sharedEqualsNode_1;
                    TruffleString.EqualNode created__2;
                    if ((sharedEqualsNode_1 = this.equalNode.get(node)) != null) {
                        created__2 = sharedEqualsNode_1;
                    } else {
                        if ((created__2 = node.insert(TruffleString.EqualNode.create())) == null)
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    if (this.equalNode.get(node) == null) {
                        // The fence orders the publication of the freshly inserted node before the
                        // reference store, so a reader that sees a non-null equalNode also sees
                        // its initialized state.
                        VarHandle.storeStoreFence();
                        this.equalNode.set(node, created__2);
                    }
                    // Going uncached clears both caches and their bits, so only the uncached bit,
                    // 0b100, stays set.
                    this.cachedSingle_cache.set(node, null);
                    this.cached_cache.set(node, null);
                    state_0 = (state_0 & 0xfffffffc) /* remove-active cachedSingle, cached */ | 0b100 /* add-active uncached */;
                    state_0_.set(node, state_0);
                    return SearchNamedParameterNode.uncached(parameters, name, created__2);
                }

            }

            @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode.class)
            @DenyReplace
            private static final class Uncached extends SearchNamedParameterNode implements UnadoptableNode {

                /**
                 * Used without a node tree, so it always searches with the uncached string
                 * equality node and never caches.
                 */
                @Override
                @TruffleBoundary
                public int execute(Node node, TruffleString[] parameters, TruffleString name) {
                    return SearchNamedParameterNode.uncached(parameters, name, TruffleString.EqualNode.getUncached());
                }

            }

            /**
             * Holds one name, the parameter array it was found in and its index; all three are
             * fixed once published.
             */
            @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode.class)
            @DenyReplace
            private static final class CachedSingleData implements SpecializationDataNode {

                @CompilationFinal TruffleString cachedName_;
                @CompilationFinal(dimensions = 0) TruffleString[] cachedParameters_;
                @CompilationFinal int index_;

                CachedSingleData() {
                }

            }

            /**
             * Immutable linked list entry keyed by parameter array length; next_ points to the
             * previously installed entry.
             */
            @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.SearchNamedParameterNode.class)
            @DenyReplace
            private static final class CachedData implements SpecializationDataNode {

                @CompilationFinal final CachedData next_;
                @CompilationFinal int cachedLen_;

                CachedData(CachedData next_) {
                    this.next_ = next_;
                }

            }

        }

        /**
         * Generated from {@link CreateArgumentsNode.ApplyKeywordsNode}.
         */
        @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.class)
        @DenyReplace
        private static final class Uncached extends ApplyKeywordsNode implements UnadoptableNode {

            /**
             * Every call goes through the uncached helpers, including separate uncached search
             * nodes for parameter and keyword lookup.
             */
            @Override
            @TruffleBoundary
            public Object[] execute(Object frame, Signature signature, Object[] arguments, PKeyword[] keywords) {
                return ApplyKeywordsNode.applyUncached(frame, signature, arguments, keywords, this, PRaiseNode.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(),
                                SearchNamedParameterNodeGen.getUncached(), SearchNamedParameterNodeGen.getUncached());
            }

        }

        /**
         * Backing storage for inlined nodes used by the applyUncached specialization; each of the
         * two search nodes takes one Node reference and two Object references, matching the fields
         * required by SearchNamedParameterNodeGen.inline.
         */
        @GeneratedBy(CreateArgumentsNode.ApplyKeywordsNode.class)
        @DenyReplace
        private static final class ApplyUncachedData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int applyUncached_state_0_;
            @Child @UnsafeAccessedField private Node applyUncached_searchParamNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchParamNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchParamNode__field3_;
            @Child @UnsafeAccessedField private Node applyUncached_searchKwNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchKwNode__field2_;
            @CompilationFinal @UnsafeAccessedField private Object applyUncached_searchKwNode__field3_;

            ApplyUncachedData() {
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

    }

    /**
     * Generated from {@link CreateArgumentsNode.LazyFillDefaultsNode}.
     */
    @GeneratedBy(CreateArgumentsNode.LazyFillDefaultsNode.class)
    protected static final class LazyFillDefaultsNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LazyFillDefaultsNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static LazyFillDefaultsNode inline(@RequiredField(value = StateField.class, bits = 1) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CreateArgumentsNode.LazyFillDefaultsNode.class)
        @DenyReplace
        private static final class Inlined extends LazyFillDefaultsNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<FillDefaultsNode> node_;

            /**
             * The target supplies one 1-bit state field and a reference to the lazily created
             * FillDefaultsNode.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LazyFillDefaultsNode.class);
                this.state_0_ = target.getState(0, 1);
                this.node_ = target.getReference(1, FillDefaultsNode.class);
            }

            @Override
            public FillDefaultsNode execute(Node node) {
                int state_0 = state_0_.get(node);
                // The state bit is only set after the node reference is stored, so a set bit with
                // a null reference is not expected, but the null check still falls back to
                // specialization.
                if (state_0 != 0 /* is-active */) {
                    FillDefaultsNode fillDefaultsNode__ = this.node_.get(node);
                    if (fillDefaultsNode__ != null) {
                        return LazyFillDefaultsNode.doIt(fillDefaultsNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node);
            }

            private FillDefaultsNode executeAndSpecialize(Node node) {
                int state_0 = state_0_.get(node);
                // The FillDefaultsNode is created on first use only, so callers that never need
                // defaults do not allocate it.
                FillDefaultsNode fillDefaultsNode_ = node.insert((CreateArgumentsNodeGen.FillDefaultsNodeGen.create()));
                Objects.requireNonNull(fillDefaultsNode_,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence ensures the inserted node is fully initialized before the reference
                // becomes visible to other threads.
                VarHandle.storeStoreFence();
                this.node_.set(node, fillDefaultsNode_);
                state_0 = state_0 | 0b1 /* add-active doIt */;
                state_0_.set(node, state_0);
                return LazyFillDefaultsNode.doIt(fillDefaultsNode_);
            }

        }

        @GeneratedBy(CreateArgumentsNode.LazyFillDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends LazyFillDefaultsNode implements UnadoptableNode {

            /**
             * Uses the shared uncached FillDefaultsNode instead of creating a new one per call.
             */
            @Override
            @TruffleBoundary
            public FillDefaultsNode execute(Node node) {
                return LazyFillDefaultsNode.doIt(FillDefaultsNodeGen.getUncached());
            }

        }

    }

}
