package com.oracle.graal.python.nodes.argument;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.utilities.TruffleWeakReference;
import java.lang.invoke.VarHandle;

@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {

    @CompilerDirectives.CompilationFinal private int state_0_;

    @GeneratedBy(CreateArgumentsNode.FindKwDefaultNode.class)
    protected static final class FindKwDefaultNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CreateArgumentsNode.FindKwDefaultNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static CreateArgumentsNode.FindKwDefaultNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CreateArgumentsNode.FindKwDefaultNode.class)
        @DenyReplace
        private static final class Inlined extends CreateArgumentsNode.FindKwDefaultNode implements UnadoptableNode {

            private final InlineSupport.StateField stateBits;
            private final InlineSupport.ReferenceField<TruffleString.EqualNode> equalNode;
            private final InlineSupport.ReferenceField<CachedSingleData> cachedSingleCache;
            private final InlineSupport.ReferenceField<CachedData> cachedCache;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CreateArgumentsNode.FindKwDefaultNode.class);
                this.stateBits = target.getState(0, 3);
                this.equalNode = target.getReference(1, TruffleString.EqualNode.class);
                this.cachedSingleCache = target.getReference(2, CachedSingleData.class);
                this.cachedCache = target.getReference(3, CachedData.class);
            }

            @Override
            @ExplodeLoop
            public PKeyword execute(Node thisNode, PKeyword[] kwdefaults, TruffleString kwName) {
                int stateBits = this.stateBits.get(thisNode);
                // State bit 0b1 selects the single cached entry, 0b10 the length-keyed list and
                // 0b100 the generic path. Once 0b100 is set the other two are cleared and never
                // set again, so the fast path tries the cheapest entry first.
                if (stateBits != 0) {
                    if ((stateBits & 0b1) != 0) {
                        CachedSingleData s0_ = cachedSingleCache.get(thisNode);
                        if (s0_ != null) {
                            // Names are compared by identity, so an equal but distinct
                            // TruffleString misses this entry and goes through specialization
                            // again.
                            if (kwName == s0_.cachedKwName) {
                                PKeyword[] cachedKwdefaultsCachedAssumptionValue = s0_.weakCachedKwdefaults.get();
                                // Both references are weak. If the kwdefaults array or the found
                                // keyword has been collected, the entry is treated as a miss
                                // rather than returning a stale result.
                                if (cachedKwdefaultsCachedAssumptionValue != null) {
                                    if (kwdefaults == cachedKwdefaultsCachedAssumptionValue) {
                                        PKeyword resultCachedAssumptionValue = s0_.weakResult.get();
                                        assert DSLSupport.assertIdempotence(isSingleContext());
                                        // kwIsCorrect re-checks the cached result against the
                                        // cached array, so a cached answer is used only while that
                                        // check still holds for the current contents.
                                        if (resultCachedAssumptionValue != null && kwIsCorrect(cachedKwdefaultsCachedAssumptionValue, s0_.cachedKwName, resultCachedAssumptionValue)) {
                                            return cachedSingle(kwdefaults, kwName, s0_.cachedKwName, cachedKwdefaultsCachedAssumptionValue, resultCachedAssumptionValue);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((stateBits & 0b10) != 0) {
                        for (CachedData cached = cachedCache.get(thisNode); cached != null; cached = cached.next) {
                            TruffleString.EqualNode equalNode_ = equalNode.get(thisNode);
                            // Entries are keyed only by array length, not by name. Any array whose
                            // length matches an entry reuses it, and doCached receives that length
                            // as a constant for the exploded loop.
                            if (equalNode_ != null && kwdefaults.length == cached.cachedLength) {
                                assert DSLSupport.assertIdempotence(cached.cachedLength < 32);
                                return doCached(kwdefaults, kwName, cached.cachedLength, equalNode_);
                            }
                        }
                    }
                    if ((stateBits & 0b100) != 0) {
                        TruffleString.EqualNode equalNode_1 = equalNode.get(thisNode);
                        if (equalNode_1 != null) {
                            return doUncached(kwdefaults, kwName, equalNode_1);
                        }
                    }
                }
                // No active specialization matched. Invalidate compiled code and pick or widen a
                // specialization in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(thisNode, kwdefaults, kwName);
            }

            private PKeyword executeAndSpecialize(Node thisNode, PKeyword[] kwdefaults, TruffleString kwName) {
                int stateBits = this.stateBits.get(thisNode);
                PKeyword[] cachedKwdefaults = null;
                PKeyword result = null;
                // The single-entry cache is tried only while neither the list nor the generic path
                // is active, which keeps the state moving one way from narrow to wide.
                if ((stateBits & 0b110) == 0) {
                    while (true) {
                        // count0_ records whether an existing single entry was rejected. If one
                        // was, a new one is not built, and the code falls through to the
                        // length-keyed path.
                        int count0_ = 0;
                        // A volatile read paired with the compareAndSet below lets concurrent
                        // specializers detect a lost race and retry the loop.
                        CachedSingleData s2_ = cachedSingleCache.getVolatile(thisNode);
                        CachedSingleData s2_original = s2_;
                        if (s2_ != null) {
                            if (kwName == s2_.cachedKwName) {
                                cachedKwdefaults = s2_.weakCachedKwdefaults.get();
                                if (cachedKwdefaults != null && kwdefaults == cachedKwdefaults) {
                                    result = s2_.weakResult.get();
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    if (result == null || !kwIsCorrect(cachedKwdefaults, s2_.cachedKwName, result)) {
                                        count0_++;
                                        s2_ = null;
                                    }
                                } else {
                                    count0_++;
                                    s2_ = null;
                                }
                            } else {
                                count0_++;
                                s2_ = null;
                            }
                        }
                        if (s2_ == null && count0_ < 1) {
                            TruffleWeakReference<PKeyword[]> cachedKwdefaultsRef_ = new TruffleWeakReference<>(kwdefaults);
                            cachedKwdefaults = cachedKwdefaultsRef_.get();
                            // A single-identity entry is created only in a single-context run,
                            // since it pins one particular array and keyword object into compiled
                            // code.
                            if (cachedKwdefaults != null && kwdefaults == cachedKwdefaults && isSingleContext()) {
                                TruffleWeakReference<PKeyword> resultRef_ = new TruffleWeakReference<>(doUncached(kwdefaults, kwName, getUncachedEqualNode()));
                                result = resultRef_.get();
                                if (result != null) {
                                    TruffleString kwNameCast_ = kwName;
                                    if (kwIsCorrect(cachedKwdefaults, kwNameCast_, result)) {
                                        s2_ = new CachedSingleData();
                                        s2_.weakResult = resultRef_;
                                        s2_.weakCachedKwdefaults = cachedKwdefaultsRef_;
                                        s2_.cachedKwName = kwNameCast_;
                                        // Another thread replaced the entry first, so re-read it
                                        // and start over.
                                        if (!cachedSingleCache.compareAndSet(thisNode, s2_original, s2_)) {
                                            continue;
                                        }
                                        stateBits = stateBits | 0b1;
                                        this.stateBits.set(thisNode, stateBits);
                                    }
                                }
                            }
                        }
                        if (s2_ != null) {
                            return cachedSingle(kwdefaults, kwName, s2_.cachedKwName, cachedKwdefaults, result);
                        }
                        break;
                    }
                }
                if ((stateBits & 0b100) == 0) {
                    while (true) {
                        int count1_ = 0;
                        CachedData cached = cachedCache.getVolatile(thisNode);
                        CachedData cachedOriginal = cached;
                        // Walk the list for an entry with a matching length, counting the ones
                        // that miss so the list size can be capped.
                        while (cached != null) {
                            TruffleString.EqualNode equalNode_ = equalNode.get(thisNode);
                            if (equalNode_ == null || kwdefaults.length != cached.cachedLength) {
                                count1_++;
                                cached = cached.next;
                                continue;
                            }
                            assert DSLSupport.assertIdempotence(cached.cachedLength < 32);
                            break;
                        }
                        if (cached == null) {
                            int length = kwdefaults.length;
                            // At most 3 length entries are kept, each for length 0 to 31. For
                            // example, a fourth distinct length, or any array of 32 or more
                            // defaults, goes to the generic path instead.
                            if (length < (32) && count1_ < (3)) {
                                // New entries are prepended: the new node links to the previous
                                // head, and the compareAndSet installs it as the head.
                                cached = new CachedData(cachedOriginal);
                                cached.cachedLength = length;

                                TruffleString.EqualNode equalNodeShared = equalNode.get(thisNode);
                                TruffleString.EqualNode equalNode__;
                                if (equalNodeShared != null) {
                                    equalNode__ = equalNodeShared;
                                } else {
                                    equalNode__ = thisNode.insert(TruffleString.EqualNode.create());
                                    if (equalNode__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // The EqualNode is shared by the list and generic paths, so it is
                                // stored only if no other path has already stored one.
                                if (equalNode.get(thisNode) == null) {
                                    equalNode.set(thisNode, equalNode__);
                                }

                                // If the head changed concurrently, the freshly built entry is
                                // discarded and the loop retries with the new head.
                                if (!cachedCache.compareAndSet(thisNode, cachedOriginal, cached)) {
                                    continue;
                                }
                                // Moving to the length-keyed list drops the single entry and
                                // clears its bit, so the fast path never checks both.
                                cachedSingleCache.set(thisNode, null);
                                stateBits = stateBits & ~0b1;
                                stateBits = stateBits | 0b10;
                                this.stateBits.set(thisNode, stateBits);
                            }
                        }
                        if (cached != null) {
                            return doCached(kwdefaults, kwName, cached.cachedLength, equalNode.get(thisNode));
                        }
                        break;
                    }
                }
                TruffleString.EqualNode equalNodeShared = equalNode.get(thisNode);
                TruffleString.EqualNode equalNode__;
                if (equalNodeShared != null) {
                    equalNode__ = equalNodeShared;
                } else {
                    equalNode__ = thisNode.insert(TruffleString.EqualNode.create());
                    if (equalNode__ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (equalNode.get(thisNode) == null) {
                    // The fence makes the inserted EqualNode's own initialization visible before
                    // the reference is published, so readers on other threads do not see a
                    // half-built node.
                    VarHandle.storeStoreFence();
                    equalNode.set(thisNode, equalNode__);
                }
                // The generic path replaces both caches. Clearing them releases the weakly held
                // arrays and stops the fast path from testing them again.
                cachedSingleCache.set(thisNode, null);
                cachedCache.set(thisNode, null);
                stateBits = stateBits & ~0b11;
                stateBits = stateBits | 0b100;
                this.stateBits.set(thisNode, stateBits);
                return doUncached(kwdefaults, kwName, equalNode__);
            }

        }

        @GeneratedBy(CreateArgumentsNode.FindKwDefaultNode.class)
        @DenyReplace
        private static final class Uncached extends CreateArgumentsNode.FindKwDefaultNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PKeyword execute(Node thisNode, PKeyword[] kwdefaults, TruffleString kwName) {
                // Uses the uncached EqualNode. Because of the boundary, this lookup is never
                // inlined into compiled callers.
                return doUncached(kwdefaults, kwName, TruffleString.EqualNode.getUncached());
            }

        }

        @GeneratedBy(CreateArgumentsNode.FindKwDefaultNode.class)
        @DenyReplace
        private static final class CachedSingleData implements DSLSupport.SpecializationDataNode {

            /**
             * These fields are written once before the entry is published by compareAndSet, and
             * are compilation-final after that.
             */
            @CompilerDirectives.CompilationFinal TruffleWeakReference<PKeyword> weakResult;
            @CompilerDirectives.CompilationFinal TruffleWeakReference<PKeyword[]> weakCachedKwdefaults;
            @CompilerDirectives.CompilationFinal TruffleString cachedKwName;

            CachedSingleData() {
            }

        }

        @GeneratedBy(CreateArgumentsNode.FindKwDefaultNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {

            /**
             * next is final, so an entry's link never changes after it is built. The list only
             * grows by replacing the head.
             */
            @CompilerDirectives.CompilationFinal final CachedData next;
            @CompilerDirectives.CompilationFinal int cachedLength;

            CachedData(CachedData next) {
                this.next = next;
            }

        }

    }
}
