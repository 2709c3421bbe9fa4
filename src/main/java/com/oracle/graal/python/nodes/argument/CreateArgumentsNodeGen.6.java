package com.oracle.graal.python.nodes.argument;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.exception.PException;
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
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString.EqualNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {

    private @CompilationFinal int state_0_;

    @GeneratedBy(CheckEnclosingTypeNode.class)
    static final class CheckEnclosingTypeNodeGen {

        @NeverDefault
        public static CheckEnclosingTypeNode inline(@RequiredField(bits = 20, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CheckEnclosingTypeNode.class)
        @DenyReplace
        private static final class Inlined extends CheckEnclosingTypeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> enclosingTypeCheck_getClassNode__field1_;
            private final ReferenceField<IsSubtypeNode> enclosingTypeCheck_isSubtypeMRONode_;
            private final ReferenceField<Node> enclosingTypeCheck_raiseNode__field1_;
            private final GetClassNode enclosingTypeCheck_getClassNode_;
            private final Lazy enclosingTypeCheck_raiseNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CheckEnclosingTypeNode.class);
                // Bits 0 and 1 of this 20-bit state hold the two specialization flags; bits 2 to
                // 18 belong to the inlined GetClassNode and bit 19 to the lazy raise node, as the
                // sub-updaters below carve out.
                state_0_ = target.getState(0, 20);
                enclosingTypeCheck_getClassNode__field1_ = target.getReference(1, Node.class);
                enclosingTypeCheck_isSubtypeMRONode_ = target.getReference(2, IsSubtypeNode.class);
                enclosingTypeCheck_raiseNode__field1_ = target.getReference(3, Node.class);
                // The inlined GetClassNode shares this node's state word through a 17-bit slice
                // starting at bit 2, so the low two flag bits must not be reused.
                enclosingTypeCheck_getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, state_0_.subUpdater(2, 17), enclosingTypeCheck_getClassNode__field1_));
                enclosingTypeCheck_raiseNode_ = LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, state_0_.subUpdater(19, 1), enclosingTypeCheck_raiseNode__field1_));
            }

            @Override
            public void execute(Node node, Signature signature, Object callable, Object[] arguments) {
                int state_0 = state_0_.get(node);
                // Bit 0 marks doEnclosingTypeCheck and bit 1 marks doNothing; with neither set the
                // node has not been specialized yet.
                if ((state_0 & 0b11) != 0 /* is-active doEnclosingTypeCheck || doNothing */) {
                    // The enclosing type check applies only to builtin functions; any other
                    // callable must satisfy the doNothing guard below or respecialize.
                    if ((state_0 & 0b1) != 0 /* is-active doEnclosingTypeCheck */ && callable instanceof PBuiltinFunction) {
                        PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
                        IsSubtypeNode isSubtypeNode = enclosingTypeCheck_isSubtypeMRONode_.get(node);
                        // A null IsSubtypeNode means the cache is not yet filled even if the state
                        // bit is seen, so this falls through to specialization instead of passing
                        // null.
                        if (isSubtypeNode != null && CheckEnclosingTypeNode.checkEnclosingType(signature, builtinFunction)) {
                            Object self = CheckEnclosingTypeNode.getSelf(arguments);
                            assert InlineSupport.validate(node, state_0_, enclosingTypeCheck_getClassNode__field1_, state_0_, enclosingTypeCheck_raiseNode__field1_);
                            CheckEnclosingTypeNode.doEnclosingTypeCheck(node, signature, builtinFunction, arguments, self, enclosingTypeCheck_getClassNode_, isSubtypeNode, enclosingTypeCheck_raiseNode_);
                            return;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doNothing */) {
                        // The doNothing guard is the negation of the enclosing-type condition, so
                        // for a builtin that needs the check exactly one of the two paths matches.
                        if (!(CheckEnclosingTypeNode.checkEnclosingType(signature, callable))) {
                            CheckEnclosingTypeNode.doNothing(signature, callable, arguments);
                            return;
                        }
                    }
                }
                // Reaching here means no active specialization accepted the arguments; compiled
                // code is invalidated so the new state is picked up on the next compile.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, signature, callable, arguments);
            }

            private void executeAndSpecialize(Node node, Signature signature, Object callable, Object[] arguments) {
                int state_0 = state_0_.get(node);
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
                    if ((CheckEnclosingTypeNode.checkEnclosingType(signature, builtinFunction))) {
                        Object self = CheckEnclosingTypeNode.getSelf(arguments);
                        IsSubtypeNode isSubtypeNode = node.insert(IsSubtypeNode.create());
                        Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted IsSubtypeNode visible before the reference
                        // and the state bit that announce it, so the fast path never reads a
                        // half-set cache.
                        VarHandle.storeStoreFence();
                        enclosingTypeCheck_isSubtypeMRONode_.set(node, isSubtypeNode);
                        state_0 = state_0 | 0b1 /* add-flag doEnclosingTypeCheck */;
                        state_0_.set(node, state_0);
                        assert InlineSupport.validate(node, state_0_, enclosingTypeCheck_getClassNode__field1_, state_0_, enclosingTypeCheck_raiseNode__field1_);
                        CheckEnclosingTypeNode.doEnclosingTypeCheck(node, signature, builtinFunction, arguments, self, enclosingTypeCheck_getClassNode_, isSubtypeNode, enclosingTypeCheck_raiseNode_);
                        return;
                    }
                }
                if (!(CheckEnclosingTypeNode.checkEnclosingType(signature, callable))) {
                    state_0 = state_0 | 0b10 /* add-flag doNothing */;
                    state_0_.set(node, state_0);
                    CheckEnclosingTypeNode.doNothing(signature, callable, arguments);
                    return;
                }
                // Only reachable when the callable is not a builtin function yet
                // checkEnclosingType still holds for it.
                throw CheckEnclosingTypeNodeGen.newUnsupportedSpecializationException4(this, node, signature, callable, arguments);
            }
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object node, Object signature, Object callable, Object arguments) {
            // Marked as a boundary so exception construction stays out of compiled code.
            return new UnsupportedSpecializationException(thisNode_, null, node, signature, callable, arguments);
        }

        @NeverDefault
        public static CheckEnclosingTypeNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CheckEnclosingTypeNode.class)
        @DenyReplace
        private static final class Uncached extends CheckEnclosingTypeNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public void execute(Node node, Signature signature, Object callable, Object[] arguments) {
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction builtinFunction = (PBuiltinFunction) callable;
                    if ((CheckEnclosingTypeNode.checkEnclosingType(signature, builtinFunction))) {
                        // The uncached variant passes uncached helper nodes, so no state is kept
                        // and each call re-evaluates the guards.
                        CheckEnclosingTypeNode.doEnclosingTypeCheck(node, signature, builtinFunction, arguments, CheckEnclosingTypeNode.getSelf(arguments), GetClassNode.getUncached(), IsSubtypeNode.getUncached(), Lazy.getUncached());
                        return;
                    }
                }
                if (!(CheckEnclosingTypeNode.checkEnclosingType(signature, callable))) {
                    CheckEnclosingTypeNode.doNothing(signature, callable, arguments);
                    return;
                }
                throw CheckEnclosingTypeNodeGen.newUnsupportedSpecializationException4(this, node, signature, callable, arguments);
            }
        }

        /**
         * One shared stateless instance serves every uncached use.
         */
        private static final Uncached UNCACHED = new Uncached();
    }

    @GeneratedBy(HandleTooManyArgumentsNode.class)
    protected static final class HandleTooManyArgumentsNodeGen extends HandleTooManyArgumentsNode {

        static final InlineSupport.ReferenceField<HandleTooManyArgumentsNodeGen.CachedData> CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cached_cache", HandleTooManyArgumentsNodeGen.CachedData.class);

        private @CompilationFinal int state_0_;
        private @Child PRaiseNode raise;
        private @Child EqualNode equalNode;
        @CompilationFinal @UnsafeAccessedField private HandleTooManyArgumentsNodeGen.CachedData cached_cache;

        private HandleTooManyArgumentsNodeGen() {
        }

        @Override
        @ExplodeLoop
        public PException execute(Object[] arguments, Object callable, Signature signature, int positionalArgCount, int kwOnlyArgCount, int kwargsCount, int args, boolean takesVarArgs, int varargsLen) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-non-default */) {
                // Bit 0 marks doCached, where each list entry holds one kwOnlyArgCount value; bit
                // 1 marks doUncached, which accepts any count.
                if ((state_0 & 0b1) != 0 /* is-active doCached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode, int) */) {
                    PRaiseNode raise__cached_cast1 = raise;
                    EqualNode equalNode__cached_cast3 = equalNode;
                    // Both shared children must be present before either path is taken; a null
                    // child means initialization has not finished and the call goes to
                    // specialization.
                    if (raise__cached_cast1 != null) {
                        if (equalNode__cached_cast3 != null) {
                            // The list has at most 3 entries, so this loop is unrolled by
                            // ExplodeLoop and each entry compares against a compilation-constant
                            // count.
                            for (HandleTooManyArgumentsNodeGen.CachedData s = cached_cache; s != null; s = s.next_) {
                                if (kwOnlyArgCount == s.cachedKwOnlyArgCount_) {
                                    // Entries are only created for counts of at most 32, so this
                                    // guard re-check always holds for a cached entry.
                                    assert DSLSupport.assertIdempotence(s.cachedKwOnlyArgCount_ <= 32);
                                    return HandleTooManyArgumentsNode.doCached(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen, raise__cached_cast1, equalNode__cached_cast3, s.cachedKwOnlyArgCount_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doUncached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode) */) {
                    PRaiseNode raise__shared_cast7 = raise;
                    EqualNode equalNode__shared_cast9 = equalNode;
                    if (raise__shared_cast7 != null) {
                        if (equalNode__shared_cast9 != null) {
                            return HandleTooManyArgumentsNode.doUncached(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen, raise__shared_cast7, equalNode__shared_cast9);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen);
        }

        private PException executeAndSpecialize(Object[] arguments, Object callable, Signature signature, int positionalArgCount, int kwOnlyArgCount, int kwargsCount, int args, boolean takesVarArgs, int varargsLen) {
            int state_0 = state_0_;
            // Once doUncached is active, new cached entries are never created again.
            if ((state_0 & 0b10) == 0 /* is-not doUncached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode) */) {
                retry: while (true) {
                    int count0_ = 0;
                    HandleTooManyArgumentsNodeGen.CachedData cached_cache_original_ = CACHED_CACHE_UPDATER.getVolatile(this);
                    HandleTooManyArgumentsNodeGen.CachedData cached_cache_ = cached_cache_original_;
                    while (cached_cache_ != null) {
                        PRaiseNode raise__cached_cast4 = raise;
                        EqualNode equalNode__cached_cast5;
                        if (raise__cached_cast4 != null) {
                            equalNode__cached_cast5 = equalNode;
                            if (equalNode__cached_cast5 != null) {
                                // An entry matches only when both shared children exist and its
                                // stored count equals the incoming kwOnlyArgCount.
                                if (kwOnlyArgCount == cached_cache_.cachedKwOnlyArgCount_) {
                                    assert DSLSupport.assertIdempotence(cached_cache_.cachedKwOnlyArgCount_ <= 32);
                                    break;
                                }
                            }
                        }
                        count0_++;
                        cached_cache_ = cached_cache_.next_;
                    }
                    if (cached_cache_ == null) {
                        int kwOnlyArgCount_ = kwOnlyArgCount;
                        // A new cached entry is added only while kwOnlyArgCount is at most 32 and
                        // fewer than 3 entries exist; otherwise execution falls through to the
                        // doUncached path, which replaces all cached entries.
                        if (kwOnlyArgCount_ <= 32 && count0_ < 3) {
                            // The new entry is prepended: its next_ points at the previous head,
                            // so the list is only ever extended at the front and existing entries
                            // stay immutable.
                            cached_cache_ = new HandleTooManyArgumentsNodeGen.CachedData(cached_cache_original_);
                            PRaiseNode raise__cached_cast6 = raise;
                            if (raise__cached_cast6 == null) {
                                raise__cached_cast6 = insert(PRaiseNode.create());
                                if (raise__cached_cast6 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Another thread may have set the shared child meanwhile; the first
                            // stored instance is kept and reused.
                            if (raise == null) {
                                raise = raise__cached_cast6;
                            }
                            EqualNode equalNode__cached_cast8 = equalNode;
                            if (equalNode__cached_cast8 == null) {
                                equalNode__cached_cast8 = insert(EqualNode.create());
                                if (equalNode__cached_cast8 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (equalNode == null) {
                                equalNode = equalNode__cached_cast8;
                            }
                            cached_cache_.cachedKwOnlyArgCount_ = kwOnlyArgCount_;
                            // The new entry is published with a compare-and-set against the list
                            // head read at the start of the scan; if another thread changed the
                            // head, the whole scan restarts so no entry is lost or duplicated.
                            if (!CACHED_CACHE_UPDATER.compareAndSet(this, cached_cache_original_, cached_cache_)) {
                                // the cache list changed concurrently; scan it again
                                continue retry;
                            }
                            state_0 = state_0 | 0b1 /* add-flag doCached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode, int) */;
                            // The state bit is set only after the entry is in the list, so the
                            // fast path never sees doCached active with an empty list for this
                            // count.
                            state_0_ = state_0;
                        }
                    }
                    if (cached_cache_ != null) {
                        return HandleTooManyArgumentsNode.doCached(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen, raise, equalNode, cached_cache_.cachedKwOnlyArgCount_);
                    }
                    // No entry could be found or added, so execution leaves the loop for the
                    // uncached fallback.
                    break;
                }
            }
            PRaiseNode raise__shared_cast10 = raise;
            if (raise__shared_cast10 == null) {
                raise__shared_cast10 = insert(PRaiseNode.create());
                if (raise__shared_cast10 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (raise == null) {
                // The fence orders the child's initialization before its publication, so a thread
                // that sees the non-null field also sees a fully built node.
                VarHandle.storeStoreFence();
                raise = raise__shared_cast10;
            }
            EqualNode equalNode__shared_cast11 = equalNode;
            if (equalNode__shared_cast11 == null) {
                equalNode__shared_cast11 = insert(EqualNode.create());
                if (equalNode__shared_cast11 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (equalNode == null) {
                VarHandle.storeStoreFence();
                equalNode = equalNode__shared_cast11;
            }
            // Switching to doUncached drops the cached list and clears the doCached bit, so the
            // fast path never tests the per-count entries again.
            cached_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-flag doCached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode, int) */;
            state_0 = state_0 | 0b10 /* add-flag doUncached(Object[], Object, Signature, int, int, int, int, boolean, int, PRaiseNode, EqualNode) */;
            state_0_ = state_0;
            return HandleTooManyArgumentsNode.doUncached(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen, raise__shared_cast10, equalNode__shared_cast11);
        }

        @NeverDefault
        public static HandleTooManyArgumentsNode create() {
            return new HandleTooManyArgumentsNodeGen();
        }

        @NeverDefault
        public static HandleTooManyArgumentsNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(HandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class CachedData implements DSLSupport.SpecializationDataNode {

            /**
             * Each entry links to the previously inserted one; the list is immutable once
             * published.
             */
            @CompilationFinal final HandleTooManyArgumentsNodeGen.CachedData next_;
            @CompilationFinal int cachedKwOnlyArgCount_;

            CachedData(HandleTooManyArgumentsNodeGen.CachedData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(HandleTooManyArgumentsNode.class)
        @DenyReplace
        private static final class Uncached extends HandleTooManyArgumentsNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public PException execute(Object[] arguments, Object callable, Signature signature, int positionalArgCount, int kwOnlyArgCount, int kwargsCount, int args, boolean takesVarArgs, int varargsLen) {
                // Always uses the uncached raise and string-equality nodes, independent of any
                // cached state.
                return HandleTooManyArgumentsNode.doUncached(arguments, callable, signature, positionalArgCount, kwOnlyArgCount, kwargsCount, args, takesVarArgs, varargsLen, PRaiseNode.getUncached(), EqualNode.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }

    @GeneratedBy(ApplyPositionalArguments.class)
    protected static final class ApplyPositionalArgumentsNodeGen {

        @NeverDefault
        public static ApplyPositionalArguments inline(@RequiredField(bits = 2, value = StateField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ApplyPositionalArguments.class)
        @DenyReplace
        private static final class Inlined extends ApplyPositionalArguments implements UnadoptableNode {

            private final StateField state_0_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ApplyPositionalArguments.class);
                // Two state bits: bit 0 for doIt when position is below max, bit 1 for doNothing
                // when position has reached max.
                state_0_ = target.getState(0, 2);
            }

            @Override
            public int execute(Node node, Object[] source, Object[] target, int position, int max, int varargsIdx) {
                int state_0 = state_0_.get(node);
                if (state_0 != 0 /* is-non-default */) {
                    if ((state_0 & 0b11) != 0 /* is-active doIt(Object[], Object[], int, int, int) || doNothing(Object[], Object[], int, int, int) */) {
                        int pos_;
                        if ((state_0 & 0b1) != 0 /* is-active doIt(Object[], Object[], int, int, int) */) {
                            // With position 2 and max 5 doIt is taken; with position 5 and max 5
                            // the doNothing path handles it.
                            if ((position < max)) {
                                pos_ = position;
                                return doIt(source, target, pos_, max, varargsIdx);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doNothing(Object[], Object[], int, int, int) */) {
                            if ((position >= max)) {
                                int pos_1 = position;
                                return doNothing(source, target, pos_1, max, varargsIdx);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, source, target, position, max, varargsIdx);
            }

            private int executeAndSpecialize(Node node, Object[] source, Object[] target, int position, int max, int varargsIdx) {
                int state_0 = state_0_.get(node);
                int pos_1;
                int pos_2;
                // The two guards are complementary for any int values, so the final throw is never
                // reached in practice.
                if ((position < max)) {
                    state_0 = state_0 | 0b1 /* add-flag doIt(Object[], Object[], int, int, int) */;
                    state_0_.set(node, state_0);
                    pos_1 = position;
                    return doIt(source, target, pos_1, max, varargsIdx);
                } else if ((position >= max)) {
                    state_0 = state_0 | 0b10 /* add-flag doNothing(Object[], Object[], int, int, int) */;
                    state_0_.set(node, state_0);
                    pos_2 = position;
                    return doNothing(source, target, pos_2, max, varargsIdx);
                } else {
                    // Kept for completeness; position < max and position >= max together cover
                    // every int pair.
                    throw ApplyPositionalArgumentsNodeGen.newUnsupportedSpecializationException6LLLIII(this, node, source, target, position, max, varargsIdx);
                }
            }
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException6LLLIII(Node thisNode_, Object node, Object source, Object target, int position, int max, int varargsIdx) {
            return new UnsupportedSpecializationException(thisNode_, null, node, source, target, position, max, varargsIdx);
        }

        @NeverDefault
        public static ApplyPositionalArguments getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(ApplyPositionalArguments.class)
        @DenyReplace
        private static final class Uncached extends ApplyPositionalArguments implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public int execute(Node node, Object[] source, Object[] target, int position, int max, int varargsIdx) {
                int pos_;
                if ((position < max)) {
                    pos_ = position;
                    return doIt(source, target, pos_, max, varargsIdx);
                }
                if ((position >= max)) {
                    int pos_1 = position;
                    return doNothing(source, target, pos_1, max, varargsIdx);
                } else {
                    throw ApplyPositionalArgumentsNodeGen.newUnsupportedSpecializationException6LLLIII(this, node, source, target, position, max, varargsIdx);
                }
            }
        }

        private static final Uncached UNCACHED = new Uncached();
    }
}
