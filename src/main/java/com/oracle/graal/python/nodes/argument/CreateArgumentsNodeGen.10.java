package com.oracle.graal.python.nodes.argument;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {

    @GeneratedBy(CreateArgumentsNode.FillKwDefaultsNode.class)
    protected static final class FillKwDefaultsNodeGen extends CreateArgumentsNode.FillKwDefaultsNode {
        @GeneratedBy(CreateArgumentsNode.FillKwDefaultsNode.class)
        @DenyReplace
        private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Entries form a singly linked list, newest first; the head lives in cached_cache and
             * holds at most 2 entries.
             */
            @Node.Child CachedData next;

            CachedData(CachedData next) {
                this.next = next;
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cached_state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_raise__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cached_findKwDefaultNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object cached_findKwDefaultNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object cached_findKwDefaultNode__field3_;

            /**
             * Copied from minPositionalArgs and minKeywordOnlyArgs when the entry is created and
             * never changed, so the loop bounds inside doCached are constants for the compiler.
             */
            @CompilerDirectives.CompilationFinal int cachedArgcount;
            @CompilerDirectives.CompilationFinal int cachedKwOnlyArgcount;
            private static MethodHandles.Lookup lookup() { return MethodHandles.lookup(); }
        }

        static final InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);

        @GeneratedBy(CreateArgumentsNode.FillKwDefaultsNode.class)
        @DenyReplace
        private static final class UncachedData extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int uncached_state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node uncached_raise__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node uncached_findKwDefaultNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object uncached_findKwDefaultNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object uncached_findKwDefaultNode__field3_;
            private static MethodHandles.Lookup lookup() { return MethodHandles.lookup(); }
        }

        private static final InlineSupport.StateField CACHED_STATE_UPDATER = InlineSupport.StateField.create(CachedData.lookup(), "cached_state_0_");

        /**
         * The inlined raise node uses state bit 0 of cached_state_0_, the kw-default lookup bits 1
         * to 3 and the missing profile bits 4 to 5; these ranges must not overlap, and the
         * uncached set below uses the same layout in uncached_state_0_.
         */
        private static final PRaiseNode.Lazy INLINED_CACHED_RAISE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CACHED_STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(CachedData.lookup(), "cached_raise__field1_", Node.class)));
        private static final CreateArgumentsNode.FindKwDefaultNode INLINED_CACHED_FIND_KW_DEFAULT_NODE = FindKwDefaultNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.FindKwDefaultNode.class, CACHED_STATE_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(CachedData.lookup(), "cached_findKwDefaultNode__field1_", Node.class), InlineSupport.ReferenceField.create(CachedData.lookup(), "cached_findKwDefaultNode__field2_", Object.class), InlineSupport.ReferenceField.create(CachedData.lookup(), "cached_findKwDefaultNode__field3_", Object.class)));
        private static final InlinedConditionProfile INLINED_CACHED_MISSING_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CACHED_STATE_UPDATER.subUpdater(4, 2)));

        private static final CreateArgumentsNode.FillKwDefaultsNode UNCACHED = new Uncached();

        private static final InlineSupport.StateField UNCACHED_STATE_UPDATER = InlineSupport.StateField.create(UncachedData.lookup(), "uncached_state_0_");

        private static final PRaiseNode.Lazy INLINED_UNCACHED_RAISE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, UNCACHED_STATE_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(UncachedData.lookup(), "uncached_raise__field1_", Node.class)));
        private static final CreateArgumentsNode.FindKwDefaultNode INLINED_UNCACHED_FIND_KW_DEFAULT_NODE = FindKwDefaultNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.FindKwDefaultNode.class, UNCACHED_STATE_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(UncachedData.lookup(), "uncached_findKwDefaultNode__field1_", Node.class), InlineSupport.ReferenceField.create(UncachedData.lookup(), "uncached_findKwDefaultNode__field2_", Object.class), InlineSupport.ReferenceField.create(UncachedData.lookup(), "uncached_findKwDefaultNode__field3_", Object.class)));
        private static final InlinedConditionProfile INLINED_UNCACHED_MISSING_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, UNCACHED_STATE_UPDATER.subUpdater(4, 2)));

        /**
         * Both bits can never be set together once doUncached is added, because adding it clears
         * bit 0.
         */
        @CompilerDirectives.CompilationFinal private int state; // bit 0: doCached active, bit 1: doUncached active

        @Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

        @Child private UncachedData uncachedCache;

        private FillKwDefaultsNodeGen() {
        }

        @Override
        @ExplodeLoop
        public void execute(Object frame, Object[] reorderedArguments, Signature enclosingSignature, PKeyword[] keywords, int minPositionalArgs, int minKeywordOnlyArgs) {
            // State is read once into a local so both bit tests see the same snapshot even if
            // another thread specializes meanwhile.
            int state = this.state; // hot path
            if (state != 0) {
                if ((state & 0b1) != 0 /* is-active doCached */) {
                    for (CachedData s = this.cached_cache; s != null; s = s.next) {
                        // Matching is on the exact pair of minimum counts, so each entry carries
                        // argument counts fixed at compile time; checkIterations is tested again
                        // here because only pairs that passed it were ever cached.
                        if ((minPositionalArgs == s.cachedArgcount) && (minKeywordOnlyArgs == s.cachedKwOnlyArgcount) && (CreateArgumentsNode.FillBaseNode.checkIterations(minPositionalArgs, minKeywordOnlyArgs))) {
                            Node inliningTarget = s;
                            doCached(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs, inliningTarget, INLINED_CACHED_RAISE, INLINED_CACHED_FIND_KW_DEFAULT_NODE, s.cachedArgcount, s.cachedKwOnlyArgcount, INLINED_CACHED_MISSING_PROFILE);
                            return;
                        }
                    }
                }
                if ((state & 0b10) != 0 /* is-active doUncached */) {
                    UncachedData s = this.uncachedCache;
                    if (s != null) {
                        Node inliningTarget = s;
                        doUncached(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs, inliningTarget, INLINED_UNCACHED_RAISE, INLINED_UNCACHED_FIND_KW_DEFAULT_NODE, INLINED_UNCACHED_MISSING_PROFILE);
                        return;
                    }
                }
            }
            // Reached when no specialization is active or none matches; compiled code is
            // invalidated because executeAndSpecialize changes state, which is compilation-final.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs);
            return;
        }

        private void executeAndSpecialize(Object frame, Object[] reorderedArguments, Signature enclosingSignature, PKeyword[] keywords, int minPositionalArgs, int minKeywordOnlyArgs) {
            int state = this.state;
            Node inliningTarget = null;
            // If doUncached is already active, the cached path is skipped entirely, so a node that
            // has gone generic never returns to per-count caching.
            if ((state & 0b10) == 0 /* is-not doUncached */) {
                while (true) {
                    int count0_ = 0;
                    // A volatile read gives the current head as the expected value for the
                    // compareAndSet below.
                    CachedData s = CACHED_CACHE_UPDATER.getVolatile(this);
                    CachedData originalCachedHead = s;
                    for (; s != null; s = s.next) {
                        if ((minPositionalArgs == s.cachedArgcount) && (minKeywordOnlyArgs == s.cachedKwOnlyArgcount) && (CreateArgumentsNode.FillBaseNode.checkIterations(minPositionalArgs, minKeywordOnlyArgs))) {
                            inliningTarget = s;
                            break;
                        }
                        count0_++;
                    }
                    if (s == null) {
                        // A new cache entry is added only while fewer than 2 entries exist and
                        // checkIterations holds; a third distinct (minPositionalArgs,
                        // minKeywordOnlyArgs) pair, or a pair failing checkIterations, falls
                        // through to the uncached specialization for good.
                        if (CreateArgumentsNode.FillBaseNode.checkIterations(minPositionalArgs, minKeywordOnlyArgs) && count0_ < (2)) {
                            s = this.insert(new CachedData(originalCachedHead));
                            inliningTarget = s;
                            s.cachedArgcount = minPositionalArgs;
                            s.cachedKwOnlyArgcount = minKeywordOnlyArgs;
        
                            // Retry if another thread updated the cache head meanwhile.
                            if (CACHED_CACHE_UPDATER.compareAndSet(this, originalCachedHead, s)) {
                                state = state | (0b1 /* add-active doCached */);
                                this.state = state;
                            } else {
                                continue;
                            }
                        }
                    }
                    if (s != null) {
                        doCached(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs, inliningTarget, INLINED_CACHED_RAISE, INLINED_CACHED_FIND_KW_DEFAULT_NODE, s.cachedArgcount, s.cachedKwOnlyArgcount, INLINED_CACHED_MISSING_PROFILE);
                        return;
                    }
                    break;
                }
            }
            Node uncachedInliningTarget = null;
            // Reached when the cached limit is hit, checkIterations fails, or doUncached was
            // already active; a fresh UncachedData replaces any earlier one.
            UncachedData s = this.insert(new UncachedData());
            uncachedInliningTarget = s;
            // The fence makes the fields of the new UncachedData visible before uncachedCache is
            // published, so a thread reading uncachedCache never sees a half-initialised node.
            VarHandle.storeStoreFence();
            uncachedCache = s;
            // Once doUncached is active the cached entries are discarded and doCached is cleared
            // from state; execute then never consults the list again and the node stays generic.
            cached_cache = null;
            state = state & ~(0b1 /* remove-active doCached */);
            state = state | (0b10 /* add-active doUncached */);
            this.state = state;
            doUncached(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs, uncachedInliningTarget, INLINED_UNCACHED_RAISE, INLINED_UNCACHED_FIND_KW_DEFAULT_NODE, INLINED_UNCACHED_MISSING_PROFILE);
            return;
        }

        @NeverDefault
        public static CreateArgumentsNode.FillKwDefaultsNode create() {
            return new CreateArgumentsNodeGen.FillKwDefaultsNodeGen();
        }

        @NeverDefault
        public static CreateArgumentsNode.FillKwDefaultsNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CreateArgumentsNode.FillKwDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends CreateArgumentsNode.FillKwDefaultsNode implements UnadoptableNode {
            /**
             * The shared uncached instance is not adopted into a tree, so it uses the uncached
             * variants of its helper nodes and runs behind a boundary instead of being compiled
             * into callers.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Object frame, Object[] reorderedArguments, Signature enclosingSignature, PKeyword[] keywords, int minPositionalArgs, int minKeywordOnlyArgs) {
                Node inliningTarget = this;
                CreateArgumentsNode.FillKwDefaultsNode.doUncached(frame, reorderedArguments, enclosingSignature, keywords, minPositionalArgs, minKeywordOnlyArgs, inliningTarget, PRaiseNode.Lazy.getUncached(), FindKwDefaultNodeGen.getUncached(), InlinedConditionProfile.getUncached());
            }

        }
    }
}
