package com.oracle.graal.python.nodes.argument;
import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.nodes.PRaiseNode;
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
import java.util.Objects;

@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {

    @CompilerDirectives.CompilationFinal private int state_0_;

    @GeneratedBy(CreateArgumentsNode.FillDefaultsNode.class)
    @SuppressWarnings("unused")
    protected static final class FillDefaultsNodeGen extends FillDefaultsNode {

        private final static InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        final static InlineSupport.ReferenceField<CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", CachedData.class);
        /**
         * The profile keeps its state in two bits starting at bit 2 of state_0_, so the low two
         * bits stay free for the specialization flags.
         */
        private final static InlinedConditionProfile INLINED_MISSING_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(2, 2)));

        private final static FillDefaultsNodeGen.Uncached UNCACHED = new FillDefaultsNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private PRaiseNode raise;
        @Node.Child @InlineSupport.UnsafeAccessedField private CachedData cached_cache;

        private FillDefaultsNodeGen() {
        }

        @Override
        @ExplodeLoop
        public void execute(Object frameValue, Signature sig, Object[] args, Object[] kwDefaults, int inputArgcount, int argcount) {
            int state = state_0_;
            // Bits 0x1 and 0x2 mark the active specializations. Bits 2–3 belong to the inlined
            // missing-argument profile and are not checked here.
            if ((state & 0x3) != 0 /* is-active */) {
                if ((state & 0x1) != 0 /* is-active doCached */) {
                    for (FillDefaultsNodeGen.CachedData cachedData = cached_cache; cachedData != null; cachedData = cachedData.next) {
                        // A cache entry matches only when both counts are equal to the ones it
                        // recorded. Because the counts are compilation-final constants, doCached
                        // can unroll its loops over them.
                        if ((raise) != null && inputArgcount == cachedData.cachedInputArgcount && argcount == cachedData.cachedArgcount && (checkIterations(inputArgcount, argcount))) {
                            Node inliningTarget = this;
                            doCached(frameValue, sig, args, kwDefaults, inputArgcount, argcount, inliningTarget, (raise), cachedData.cachedInputArgcount, cachedData.cachedArgcount, INLINED_MISSING_PROFILE);
                            return;
                        }
                    }
                }
                if ((state & 0x2) != 0 /* is-active doUncached */) {
                    if ((raise) != null) {
                        Node inliningTarget = this;
                        doUncached(frameValue, sig, args, kwDefaults, inputArgcount, argcount, inliningTarget, (raise), INLINED_MISSING_PROFILE);
                        return;
                    }
                }
            }
            // Reaching this point means no specialization fits. Compiled code is invalidated and
            // specialization continues in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, sig, args, kwDefaults, inputArgcount, argcount);
        }

        /**
         * Picks a specialization and runs it. Matching or creating a cache entry is tried first,
         * with doUncached as the fallback, and then the chosen path is executed at once.
         */
        private void executeAndSpecialize(Object frameValue, Signature sig, Object[] args, Object[] kwDefaults, int inputArgcount, int argcount) {
            int state = state_0_;
            Node inliningTarget = null;
            // Once doUncached is active, cached entries are never created again, so the cache
            // search is skipped entirely.
            if ((state & 0x2) == 0 /* is-not-active doUncached */) {
                do {
                    int count0_ = 0;
                    FillDefaultsNodeGen.CachedData cachedData_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    FillDefaultsNodeGen.CachedData old_cachedData_ = cachedData_;
                    for (; cachedData_ != null; cachedData_ = cachedData_.next) {
                        if ((raise) != null && inputArgcount == cachedData_.cachedInputArgcount && argcount == cachedData_.cachedArgcount && (checkIterations(inputArgcount, argcount))) {
                            inliningTarget = this;
                            break;
                        }
                        count0_++;
                    }
                    // A new cache entry is added only when no existing entry matched,
                    // checkIterations accepts the counts, and fewer than 3 entries exist. A fourth
                    // distinct pair of counts therefore falls through to the uncached path.
                    if (cachedData_ == null && ((checkIterations(inputArgcount, argcount))) && count0_ < (3)) {
                        // The new entry is linked ahead of the list head read above, so older
                        // entries stay reachable through next.
                        cachedData_ = insert(new FillDefaultsNodeGen.CachedData(old_cachedData_));
                        inliningTarget = this;
                        PRaiseNode sharedRaise = raise;
                        PRaiseNode raise;
                        if (sharedRaise != null) {
                            raise = sharedRaise;
                        } else {
                            // The raise node is inserted under the cache entry when no shared node
                            // exists yet. The null check guards the rule that a null field means
                            // uninitialized.
                            raise = cachedData_.insert((PRaiseNode.create()));
                            if (raise == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The raise child is shared by every cached entry and by the uncached
                        // path. It is stored only on first use so later entries reuse the same
                        // node.
                        if (this.raise == null) {
                            this.raise = raise;
                        }
                        cachedData_.cachedInputArgcount = inputArgcount;
                        cachedData_.cachedArgcount = argcount;
                        // Publish the new list head only if no other thread changed it since it
                        // was read; on failure the loop restarts with a fresh read, and the node
                        // built in this pass is dropped.
                        if (!CACHED_CACHE_UPDATER.compareAndSet(this, old_cachedData_, cachedData_)) {
                            continue;
                        }
                        state |= 0x1 /* add-active doCached */;
                        state_0_ = state;
                    }
                    if (cachedData_ != null) {
                        doCached(frameValue, sig, args, kwDefaults, inputArgcount, argcount, inliningTarget, raise, cachedData_.cachedInputArgcount, cachedData_.cachedArgcount, INLINED_MISSING_PROFILE);
                        return;
                    }
                    break;
                } while (true);
            }
            {
                Node inliningTarget1 = null;
                inliningTarget1 = this;
                PRaiseNode sharedRaise = raise;
                PRaiseNode raise;
                if (sharedRaise != null) {
                    raise = sharedRaise;
                } else {
                    raise = insert((PRaiseNode.create()));
                    if (raise == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raise == null) {
                    // The fence makes the inserted node's fields visible to other threads before
                    // the reference to it is published.
                    VarHandle.storeStoreFence();
                    this.raise = raise;
                }
                cached_cache = null;
                // Switching to doUncached clears the doCached bit and drops the whole cache list,
                // so the node never returns to per-count specializations. For example, state 0x1
                // becomes (0x1 & ~0x1) | 0x2 = 0x2.
                state = (state & 0xfffffffe /* remove-active doCached */) | 0x2 /* add-active doUncached */;
                state_0_ = state;
                doUncached(frameValue, sig, args, kwDefaults, inputArgcount, argcount, inliningTarget1, raise, INLINED_MISSING_PROFILE);
                return;
            }
        }

        @NeverDefault
        public static FillDefaultsNode create() {
            return new FillDefaultsNodeGen();
        }

        @NeverDefault
        public static FillDefaultsNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CreateArgumentsNode.FillDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends FillDefaultsNode implements UnadoptableNode {

            /**
             * The shared uncached instance runs behind a TruffleBoundary with uncached helper
             * nodes and profile.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Object frameValue, Signature sig, Object[] args, Object[] kwDefaults, int inputArgcount, int argcount) {
                doUncached(frameValue, sig, args, kwDefaults, inputArgcount, argcount, this, PRaiseNode.getUncached(), InlinedConditionProfile.getUncached());
            }

        }

        /**
         * One node in a singly linked cache list, holding the input and target argument counts for
         * a single doCached instance.
         */
        @GeneratedBy(CreateArgumentsNode.FillDefaultsNode.class)
        @DenyReplace
        private static final class CachedData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CachedData next;
            @CompilerDirectives.CompilationFinal int cachedInputArgcount;
            @CompilerDirectives.CompilationFinal int cachedArgcount;

            CachedData(FillDefaultsNodeGen.CachedData next) {
                this.next = next;
            }

        }
    }

    @GeneratedBy(CreateArgumentsNode.LazyFillKwDefaultsNode.class)
    @SuppressWarnings("unused")
    protected static final class LazyFillKwDefaultsNodeGen {

        private final static LazyFillKwDefaultsNodeGen.Uncached UNCACHED = new LazyFillKwDefaultsNodeGen.Uncached();

        @GeneratedBy(CreateArgumentsNode.LazyFillKwDefaultsNode.class)
        @DenyReplace
        private static final class Uncached extends LazyFillKwDefaultsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected FillKwDefaultsNode execute(Node inliningTarget) {
                return doIt(FillKwDefaultsNodeGen.getUncached());
            }

        }

        @GeneratedBy(CreateArgumentsNode.LazyFillKwDefaultsNode.class)
        @DenyReplace
        private static final class Inlined extends LazyFillKwDefaultsNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<FillKwDefaultsNode> kwNodeField;

            private Inlined(InlineSupport.InlineTarget target) {
                // The target must describe this node type; the first state bit and the next
                // reference field are reserved for it.
                assert target.getTargetClass().isAssignableFrom(LazyFillKwDefaultsNode.class);
                this.stateField = target.getState(0, 1);
                this.kwNodeField = target.getReference(1, FillKwDefaultsNode.class);
            }

            @Override
            protected FillKwDefaultsNode execute(Node inliningTarget) {
                int state = this.stateField.get(inliningTarget);
                FillKwDefaultsNode kwNode;
                // Both the state bit and a non-null node are required. A set bit alone does not
                // mean the reference is visible yet.
                if ((state != 0 /* is-initialized */) && ((kwNode) = this.kwNodeField.get(inliningTarget)) != null) {
                    return doIt(kwNode);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget);
            }

            private FillKwDefaultsNode executeAndSpecialize(Node inliningTarget) {
                int state = this.stateField.get(inliningTarget);
                // The child node is created lazily on first execution and inserted under the
                // inlining target, which owns it.
                FillKwDefaultsNode kwNode = inliningTarget.insert(FillKwDefaultsNodeGen.create());
                Objects.requireNonNull(kwNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes sure the new node is fully constructed before its reference is
                // stored, and the state bit is set only after that.
                VarHandle.storeStoreFence();
                this.kwNodeField.set(inliningTarget, kwNode);
                state |= 1;
                this.stateField.set(inliningTarget, state);
                return doIt(kwNode);
            }

        }

        @NeverDefault
        public static LazyFillKwDefaultsNode getUncached() {
            return UNCACHED;
        }

        /**
         * The target must provide one state bit and one Node reference field, matching what the
         * constructor reads.
         */
        @NeverDefault
        public static LazyFillKwDefaultsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }
    }
}
