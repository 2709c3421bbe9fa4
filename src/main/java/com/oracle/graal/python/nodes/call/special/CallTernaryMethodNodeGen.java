/*
 * Dispatches a call of a callable with three arguments through caches keyed by what the callable
 * is, and rewrites its own state as new callables arrive. execute tests the bits of state_0_ and
 * walks each active case's linked chain of entries. On a miss, or on zero state, it drops to the
 * interpreter and executeAndSpecialize, which adds an entry by lock-free compare-and-set or
 * switches to a broader case that removes narrower ones. Ternary builtin descriptors use an
 * inlined builtin node per descriptor and then a generic invoke; builtin functions and methods are
 * cached by identity in a single context or by call target; everything else goes through a
 * CallNode. A shared uncached instance serves callers outside a node tree and uses only the two
 * generic paths.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.objects.function.BuiltinMethodDescriptor;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.builtins.FunctionNodes;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.GenericInvokeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.PythonTernaryBuiltinNode;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds all cache state for one call site in its own fields. create returns a fresh instance with
 * zero state, while getUncached returns one shared stateless instance.
 */
@GeneratedBy(CallTernaryMethodNode.class)
public final class CallTernaryMethodNodeGen extends CallTernaryMethodNode {

    /**
     * Updater for the private call_state_0_ int inside CallData. It needs CallData's own lookup
     * because that field is private to the nested class. Bits 0 and 1 of that int back the
     * condition profile declared below.
     */
    private static final InlineSupport.StateField CALL__CALL_TERNARY_METHOD_NODE_CALL_STATE_0_UPDATER = InlineSupport.StateField.create(CallData.lookup_(), "call_state_0_");
    /**
     * Each ReferenceField gives volatile reads and compare-and-set on one cache-chain head. Two
     * threads specializing at once therefore cannot overwrite each other's new entries, and a lost
     * race makes executeAndSpecialize search again from a fresh read.
     */
    static final InlineSupport.ReferenceField<CallSpecialMethodSlotInlinedData> CALL_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSpecialMethodSlotInlined_cache", CallSpecialMethodSlotInlinedData.class);
    static final InlineSupport.ReferenceField<BuiltinFunctionCachedData> BUILTIN_FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinFunctionCached_cache", BuiltinFunctionCachedData.class);
    static final InlineSupport.ReferenceField<BuiltinFunctionCachedReverseData> BUILTIN_FUNCTION_CACHED_REVERSE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinFunctionCachedReverse_cache", BuiltinFunctionCachedReverseData.class);
    static final InlineSupport.ReferenceField<BuiltinFunctionCtCachedData> BUILTIN_FUNCTION_CT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinFunctionCtCached_cache", BuiltinFunctionCtCachedData.class);
    static final InlineSupport.ReferenceField<BuiltinFunctionCtCachedReverseData> BUILTIN_FUNCTION_CT_CACHED_REVERSE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinFunctionCtCachedReverse_cache", BuiltinFunctionCtCachedReverseData.class);
    static final InlineSupport.ReferenceField<BuiltinMethodCachedData> BUILTIN_METHOD_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinMethodCached_cache", BuiltinMethodCachedData.class);
    static final InlineSupport.ReferenceField<BuiltinMethodCtCachedData> BUILTIN_METHOD_CT_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinMethodCtCached_cache", BuiltinMethodCtCachedData.class);
    static final InlineSupport.ReferenceField<CallSelfMethodSingleContextData> CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSelfMethodSingleContext_cache", CallSelfMethodSingleContextData.class);
    static final InlineSupport.ReferenceField<CallSelfMethodData> CALL_SELF_METHOD_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSelfMethod_cache", CallSelfMethodData.class);
    /**
     * One static profile shared by every instance. It keeps no state of its own: it reads and
     * writes the two low bits of call_state_0_ in whichever CallData is passed as the inlining
     * target, so each call site profiles separately.
     */
    private static final InlinedConditionProfile INLINED_CALL_IS_BOUND_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CALL__CALL_TERNARY_METHOD_NODE_CALL_STATE_0_UPDATER.subUpdater(0, 2)));
    /**
     * Single shared node handed out by getUncached; nothing adopts it into a tree.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * One call-target lookup node shared by doBuiltinMethodCtCached and callSelfMethod. It stays
     * null until the first entry of either chain is added, and the fast path skips those entries
     * while it is null.
     */
    @Node.Child private FunctionNodes.GetCallTargetNode getCt;
    /**
     * Heads of singly linked cache chains, newest entry first; each new entry's next_ points at
     * the head seen when it was added. A head set to null means a broader case replaced this one.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private CallSpecialMethodSlotInlinedData callSpecialMethodSlotInlined_cache;
    /**
     * Single invoke node for the generic descriptor case. It is written before the state bit that
     * enables the case.
     */
    @Node.Child private GenericInvokeNode callSpecialMethodSlotCallTarget_invokeNode_;
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinFunctionCachedData builtinFunctionCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinFunctionCachedReverseData builtinFunctionCachedReverse_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinFunctionCtCachedData builtinFunctionCtCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinFunctionCtCachedReverseData builtinFunctionCtCachedReverse_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinMethodCachedData builtinMethodCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private BuiltinMethodCtCachedData builtinMethodCtCached_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private CallSelfMethodSingleContextData callSelfMethodSingleContext_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private CallSelfMethodData callSelfMethod_cache;
    /**
     * Holds the CallNode and the profile bits for the generic call case. It is written once, and
     * at that moment the eight builtin-function and builtin-method chains are cleared.
     */
    @Node.Child private CallData call_cache;

    /**
     * Bit set of active cases: bit 0 inlined descriptor, bit 1 descriptor by call target, bit 2
     * function by identity, bit 3 generic call, bit 4 reverse function by identity, bits 5 and 6
     * function by call target, plain and reverse, bits 7 and 8 method without self, bits 9 and 10
     * method with self. Compiled code treats the value as a constant, so every change happens in
     * the interpreter after invalidation.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Plain flag that only the two accessors below touch.
     */
    private boolean maxSizeExceeded;

    /**
     * Instances come only from create. Their state starts at zero, so the first execute always
     * goes to executeAndSpecialize.
     */
    private CallTernaryMethodNodeGen() {
    }

    /**
     * Returns the flag last stored by setMaxSizeExceeded, false until then.
     */
    @Override
    protected boolean isMaxSizeExceeded() {
        return maxSizeExceeded;
    }

    /**
     * Stores the flag with a plain write, without the compare-and-set used for the caches.
     */
    @Override
    protected void setMaxSizeExceeded(boolean value) {
        this.maxSizeExceeded = value;
    }

    /**
     * Fast path. It tries active cases in a fixed order: descriptors, builtin functions, builtin
     * methods, then the generic call, and it returns the result of the first entry whose key
     * matches. ExplodeLoop unrolls the chain walks in compiled code, which works because the links
     * are compilation-final children. Any miss, including zero state on first use, leaves compiled
     * code and specializes.
     */
    @Override
    @ExplodeLoop
    public Object execute(Frame frameValue, Object callableValue, Object arg0Value, Object arg1Value, Object arg2Value) {
        // Read once into a local so every test below sees the same bits, even if another thread
        // specializes meanwhile.
        int state_0 = state_0_;
        if (state_0 != 0) {
            // Mask 0b11 covers bits 0 and 1, the two descriptor cases. The instanceof test narrows
            // the callable once for both.
            if ((state_0 & 0b11) != 0 /* is-active callSpecialMethodSlotInlined || callSpecialMethodSlotCallTarget */ && callableValue instanceof BuiltinMethodDescriptor.TernaryBuiltinDescriptor) {
                BuiltinMethodDescriptor.TernaryBuiltinDescriptor callableValue_callableCast = (BuiltinMethodDescriptor.TernaryBuiltinDescriptor) callableValue;
                if ((state_0 & 0b1) != 0 /* is-active callSpecialMethodSlotInlined */) {
                    // Entries compare by descriptor identity, so two distinct descriptor objects
                    // take two entries even if they describe the same builtin.
                    for (CallSpecialMethodSlotInlinedData s1_ = callSpecialMethodSlotInlined_cache; s1_ != null; s1_ = s1_.next_) {
                        if (s1_.cachedInfo_ == callableValue_callableCast) {
                            assert DSLSupport.assertIdempotence(s1_.node_ != null);
                            return callSpecialMethodSlotInlined((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s1_.cachedInfo_, s1_.node_);
                        }
                    }
                }
                // Reached when no inlined entry matched. Once bit 1 is on, bit 0 and its chain
                // have been cleared, so every descriptor lands here directly.
                if ((state_0 & 0b10) != 0 /* is-active callSpecialMethodSlotCallTarget */) {
                    GenericInvokeNode callSpecialMethodSlotCallTarget_invokeNode__ = callSpecialMethodSlotCallTarget_invokeNode_;
                    // Guards against seeing the bit before the node. The node field is written
                    // before the bit is stored.
                    if (callSpecialMethodSlotCallTarget_invokeNode__ != null) {
                        return callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, callSpecialMethodSlotCallTarget_invokeNode__);
                    }
                }
            }
            // Mask 0b1110100 selects bits 2, 4, 5 and 6, the four builtin-function cases.
            if ((state_0 & 0b1110100) != 0 /* is-active doBuiltinFunctionCached || doBuiltinFunctionCachedReverse || doBuiltinFunctionCtCached || doBuiltinFunctionCtCachedReverse */ && callableValue instanceof PBuiltinFunction) {
                PBuiltinFunction callableValue_callableCast = (PBuiltinFunction) callableValue;
                if ((state_0 & 0b100) != 0 /* is-active doBuiltinFunctionCached */) {
                    // The identity-keyed cases are enabled only when isSingleContext held during
                    // specialization, and the assertion rechecks that.
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (BuiltinFunctionCachedData s2_ = builtinFunctionCached_cache; s2_ != null; s2_ = s2_.next_) {
                        if (callableValue_callableCast == s2_.cachedFunc_) {
                            assert DSLSupport.assertIdempotence(s2_.builtinNode_ != null);
                            assert DSLSupport.assertIdempotence(!(s2_.isReverse_));
                            return doBuiltinFunctionCached((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s2_.cachedFunc_, s2_.isReverse_, s2_.builtinNode_);
                        }
                    }
                }
                // Same identity key as the chain above, but its entries were added only when
                // isForReverseBinaryOperation returned true. A given function is added to at most
                // one of the two identity chains.
                if ((state_0 & 0b10000) != 0 /* is-active doBuiltinFunctionCachedReverse */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (BuiltinFunctionCachedReverseData s3_ = builtinFunctionCachedReverse_cache; s3_ != null; s3_ = s3_.next_) {
                        if (callableValue_callableCast == s3_.cachedFunc_) {
                            assert DSLSupport.assertIdempotence(s3_.builtinNode_ != null);
                            assert DSLSupport.assertIdempotence(s3_.isReverse_);
                            return doBuiltinFunctionCachedReverse((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s3_.cachedFunc_, s3_.isReverse_, s3_.builtinNode_);
                        }
                    }
                }
                // Keyed by call target: any function object sharing a RootCallTarget with a cached
                // entry matches. That is why this case does not require a single context.
                if ((state_0 & 0b100000) != 0 /* is-active doBuiltinFunctionCtCached */) {
                    for (BuiltinFunctionCtCachedData s4_ = builtinFunctionCtCached_cache; s4_ != null; s4_ = s4_.next_) {
                        // getCallTarget is called on the incoming function for every entry tried.
                        if (callableValue_callableCast.getCallTarget() == s4_.ct_) {
                            assert DSLSupport.assertIdempotence(s4_.builtinNode_ != null);
                            assert DSLSupport.assertIdempotence(!(s4_.isReverse_));
                            return doBuiltinFunctionCtCached((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s4_.ct_, s4_.isReverse_, s4_.builtinNode_);
                        }
                    }
                }
                if ((state_0 & 0b1000000) != 0 /* is-active doBuiltinFunctionCtCachedReverse */) {
                    for (BuiltinFunctionCtCachedReverseData s5_ = builtinFunctionCtCachedReverse_cache; s5_ != null; s5_ = s5_.next_) {
                        if (callableValue_callableCast.getCallTarget() == s5_.ct_) {
                            assert DSLSupport.assertIdempotence(s5_.builtinNode_ != null);
                            assert DSLSupport.assertIdempotence(s5_.isReverse_);
                            return doBuiltinFunctionCtCachedReverse((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s5_.ct_, s5_.isReverse_, s5_.builtinNode_);
                        }
                    }
                }
            }
            // Mask 0b11110000000 selects bits 7 to 10, the four builtin-method cases.
            if ((state_0 & 0b11110000000) != 0 /* is-active doBuiltinMethodCached || doBuiltinMethodCtCached || callSelfMethodSingleContext || callSelfMethod */ && callableValue instanceof PBuiltinMethod) {
                PBuiltinMethod callableValue_callableCast = (PBuiltinMethod) callableValue;
                // Identity-keyed and only for methods whose takesSelfArg was false when the entry
                // was added.
                if ((state_0 & 0b10000000) != 0 /* is-active doBuiltinMethodCached */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (BuiltinMethodCachedData s6_ = builtinMethodCached_cache; s6_ != null; s6_ = s6_.next_) {
                        if (callableValue_callableCast == s6_.cachedFunc_) {
                            assert DSLSupport.assertIdempotence(s6_.builtinNode_ != null);
                            assert DSLSupport.assertIdempotence(!(s6_.takesSelfArg_));
                            return doBuiltinMethodCached((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s6_.cachedFunc_, s6_.takesSelfArg_, s6_.builtinNode_);
                        }
                    }
                }
                if ((state_0 & 0b100000000) != 0 /* is-active doBuiltinMethodCtCached */) {
                    for (BuiltinMethodCtCachedData s7_ = builtinMethodCtCached_cache; s7_ != null; s7_ = s7_.next_) {
                        // getCt is assigned before the first entry of this chain is published. The
                        // null check still keeps the fast path from passing a null node.
                        FunctionNodes.GetCallTargetNode getCt_ = getCt;
                        if (getCt_ != null) {
                            assert DSLSupport.assertIdempotence(s7_.builtinNode_ != null);
                            // The method's call target is recomputed through getCt for each entry
                            // tried, and the first entry holding the same RootCallTarget wins.
                            if (AbstractCallMethodNode.getCallTarget(callableValue_callableCast, getCt_) == s7_.ct_) {
                                assert DSLSupport.assertIdempotence(!(s7_.takesSelfArg_));
                                return doBuiltinMethodCtCached((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, getCt_, s7_.ct_, s7_.takesSelfArg_, s7_.builtinNode_);
                            }
                        }
                    }
                }
                // Self-taking methods in a single context are held through weak references, so the
                // cache does not keep the method object alive.
                if ((state_0 & 0b1000000000) != 0 /* is-active callSelfMethodSingleContext */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (CallSelfMethodSingleContextData s8_ = callSelfMethodSingleContext_cache; s8_ != null; s8_ = s8_.next_) {
                        // A collected method leaves null here. That entry never matches again but
                        // stays in the chain.
                        PBuiltinMethod cachedFunc__ = s8_.weakCachedFunc.get();
                        if (cachedFunc__ != null) {
                            if (callableValue_callableCast == cachedFunc__) {
                                assert DSLSupport.assertIdempotence(s8_.builtinNode_ != null);
                                assert DSLSupport.assertIdempotence(s8_.takesSelfArg_);
                                return callSelfMethodSingleContext((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, cachedFunc__, s8_.takesSelfArg_, s8_.builtinNode_);
                            }
                        }
                    }
                }
                // Self-taking methods keyed by call target, with no single-context condition.
                if ((state_0 & 0b10000000000) != 0 /* is-active callSelfMethod */) {
                    for (CallSelfMethodData s9_ = callSelfMethod_cache; s9_ != null; s9_ = s9_.next_) {
                        FunctionNodes.GetCallTargetNode getCt_1 = getCt;
                        if (getCt_1 != null) {
                            assert DSLSupport.assertIdempotence(s9_.builtinNode_ != null);
                            if (AbstractCallMethodNode.getCallTarget(callableValue_callableCast, getCt_1) == s9_.ct_) {
                                assert DSLSupport.assertIdempotence(s9_.takesSelfArg_);
                                return callSelfMethod((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, getCt_1, s9_.ct_, s9_.takesSelfArg_, s9_.builtinNode_);
                            }
                        }
                    }
                }
            }
            // The generic case accepts anything that is not a ternary builtin descriptor. That
            // includes builtin functions and methods whose own caches were cleared when this case
            // was enabled.
            if ((state_0 & 0b1000) != 0 /* is-active call */) {
                CallData call_cache__ = call_cache;
                if (call_cache__ != null) {
                    // A descriptor can reach this test when both descriptor bits are off. It is
                    // rejected here and goes to specialization.
                    if (!(PGuards.isTernaryBuiltinDescriptor(callableValue))) {
                        return call((VirtualFrame) frameValue, callableValue, arg0Value, arg1Value, arg2Value, call_cache__, call_cache__.callNode_, INLINED_CALL_IS_BOUND_PROFILE_);
                    }
                }
            }
        }
        // Every miss ends here. Compiled code that assumed the current state is invalidated before
        // the state may change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, callableValue, arg0Value, arg1Value, arg2Value);
    }

    /**
     * Slow path run in the interpreter. It tries each case in the same order as execute and does
     * one of three things: finds an entry another thread has just added, adds a new entry at the
     * head of a chain, or moves to a broader case. The first case able to handle the arguments
     * updates state_0_ and performs the call, so the result returns from inside.
     */
    private Object executeAndSpecialize(Frame frameValue, Object callableValue, Object arg0Value, Object arg1Value, Object arg2Value) {
        int state_0 = state_0_;
        // Kept so that finally can tell whether this run moved an already specialized node into
        // the generic call case.
        int original_state_0 = state_0;
        try {
            if (callableValue instanceof BuiltinMethodDescriptor.TernaryBuiltinDescriptor) {
                BuiltinMethodDescriptor.TernaryBuiltinDescriptor callableValue_callableCast = (BuiltinMethodDescriptor.TernaryBuiltinDescriptor) callableValue;
                // The inlined case is skipped for good once the call-target case is on, because
                // enabling that case removed the inlined chain.
                if ((state_0 & 0b10) == 0 /* is-not callSpecialMethodSlotCallTarget */) {
                    // The loop exists only to restart after a lost compare-and-set; every other
                    // path leaves it by return or break.
                    while (true) {
                        // number of cache entries passed before a match
                        int count0_ = 0;
                        {
                            // Volatile read of the chain head. The same value is kept as the
                            // expected value for the compare-and-set below.
                            CallSpecialMethodSlotInlinedData s1_ = CALL_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.getVolatile(this);
                            CallSpecialMethodSlotInlinedData s1_original = s1_;
                            while (s1_ != null) {
                                if (s1_.cachedInfo_ == callableValue_callableCast) {
                                    assert DSLSupport.assertIdempotence(s1_.node_ != null);
                                    break;
                                }
                                // When nothing matches, count0_ ends as the chain length, which is
                                // then compared with the depth limit.
                                count0_++;
                                s1_ = s1_.next_;
                            }
                            if (s1_ == null) {
                                BuiltinMethodDescriptor.TernaryBuiltinDescriptor cachedInfo__ = (callableValue_callableCast);
                                // The builtin node for this descriptor is obtained and inserted
                                // before the depth test. A null result sends the descriptor to the
                                // call-target case.
                                PythonTernaryBuiltinNode node__ = insert(getBuiltin(cachedInfo__));
                                if (node__ != null) {
                                    // Example: with a depth limit of 4 and four non-matching
                                    // entries, count0_ is 4. No entry is added, s1_ stays null,
                                    // and control falls to the call-target case.
                                    if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        // The new entry links to the head read earlier, so it
                                        // becomes the new head and keeps all older entries
                                        // reachable.
                                        s1_ = insert(new CallSpecialMethodSlotInlinedData(s1_original));
                                        s1_.cachedInfo_ = cachedInfo__;
                                        s1_.node_ = s1_.insert(node__);
                                        // Fails if another thread changed the head since the read.
                                        // The search then restarts with a zero count and may find
                                        // that thread's entry.
                                        if (!CALL_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            continue;
                                        }
                                        // The bit is set only after the entry is reachable from
                                        // the head.
                                        state_0 = state_0 | 0b1 /* add-active callSpecialMethodSlotInlined */;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                            // Holds either a found entry or the one just added. Null means the
                            // chain was full or no node was available.
                            if (s1_ != null) {
                                return callSpecialMethodSlotInlined((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s1_.cachedInfo_, s1_.node_);
                            }
                        }
                        break;
                    }
                }
                // The generic descriptor case takes over. From now on one GenericInvokeNode serves
                // every descriptor at this site.
                GenericInvokeNode callSpecialMethodSlotCallTarget__invokeNode__ = (insert(GenericInvokeNode.create()));
                // A null node could not be told apart from an unset field, so it is rejected with
                // an exception.
                Objects.requireNonNull(callSpecialMethodSlotCallTarget__invokeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the inserted node's initialization before the field write, for threads
                // that read the field without synchronization.
                VarHandle.storeStoreFence();
                callSpecialMethodSlotCallTarget_invokeNode_ = (callSpecialMethodSlotCallTarget__invokeNode__);
                // Dropping the inlined chain and clearing bit 0 leaves a single descriptor path.
                // The fast path no longer walks entries before reaching the invoke node.
                callSpecialMethodSlotInlined_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active callSpecialMethodSlotInlined */;
                state_0 = state_0 | 0b10 /* add-active callSpecialMethodSlotCallTarget */;
                state_0_ = state_0;
                return callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, callSpecialMethodSlotCallTarget__invokeNode__);
            }
            // Builtin functions try four chains in turn: identity non-reverse, identity reverse,
            // call-target non-reverse, call-target reverse. Each chain applies only while the
            // generic call case is off.
            if (callableValue instanceof PBuiltinFunction) {
                PBuiltinFunction callableValue_callableCast = (PBuiltinFunction) callableValue;
                // Identity keys are used only in a single context.
                if ((state_0 & 0b1000) == 0 /* is-not call */ && (isSingleContext())) {
                    while (true) {
                        int count1_ = 0;
                        {
                            BuiltinFunctionCachedData s2_ = BUILTIN_FUNCTION_CACHED_CACHE_UPDATER.getVolatile(this);
                            BuiltinFunctionCachedData s2_original = s2_;
                            while (s2_ != null) {
                                if (callableValue_callableCast == s2_.cachedFunc_) {
                                    assert DSLSupport.assertIdempotence(s2_.builtinNode_ != null);
                                    assert DSLSupport.assertIdempotence(!(s2_.isReverse_));
                                    break;
                                }
                                count1_++;
                                s2_ = s2_.next_;
                            }
                            if (s2_ == null) {
                                // The 3 is the argument count passed when asking for the builtin
                                // node. A null node means this case cannot serve the function, and
                                // the next block is tried.
                                PythonBuiltinBaseNode builtinNode__ = insert(getBuiltin((VirtualFrame) frameValue, callableValue_callableCast, (3)));
                                if (builtinNode__ != null) {
                                    // Reverse functions are not stored here. They fall through to
                                    // the next block, which stores only reverse ones.
                                    boolean isReverse__ = isForReverseBinaryOperation(callableValue_callableCast.getCallTarget());
                                    if (!isReverse__) {
                                        if (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s2_ = insert(new BuiltinFunctionCachedData(s2_original));
                                            s2_.cachedFunc_ = callableValue_callableCast;
                                            s2_.isReverse_ = isReverse__;
                                            s2_.builtinNode_ = s2_.insert(builtinNode__);
                                            if (!BUILTIN_FUNCTION_CACHED_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b100 /* add-active doBuiltinFunctionCached */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                            if (s2_ != null) {
                                return doBuiltinFunctionCached((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s2_.cachedFunc_, s2_.isReverse_, s2_.builtinNode_);
                            }
                        }
                        break;
                    }
                }
                // Counterpart of the block above for functions that isForReverseBinaryOperation
                // marks as reverse.
                if ((state_0 & 0b1000) == 0 /* is-not call */ && (isSingleContext())) {
                    while (true) {
                        int count2_ = 0;
                        {
                            BuiltinFunctionCachedReverseData s3_ = BUILTIN_FUNCTION_CACHED_REVERSE_CACHE_UPDATER.getVolatile(this);
                            BuiltinFunctionCachedReverseData s3_original = s3_;
                            while (s3_ != null) {
                                if (callableValue_callableCast == s3_.cachedFunc_) {
                                    assert DSLSupport.assertIdempotence(s3_.builtinNode_ != null);
                                    assert DSLSupport.assertIdempotence(s3_.isReverse_);
                                    break;
                                }
                                count2_++;
                                s3_ = s3_.next_;
                            }
                            if (s3_ == null) {
                                // The builtin node is requested again here rather than reused from
                                // the previous block, since each block works on its own.
                                PythonBuiltinBaseNode builtinNode__1 = insert(getBuiltin((VirtualFrame) frameValue, callableValue_callableCast, (3)));
                                if (builtinNode__1 != null) {
                                    boolean isReverse__1 = isForReverseBinaryOperation(callableValue_callableCast.getCallTarget());
                                    if (isReverse__1) {
                                        if (count2_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s3_ = insert(new BuiltinFunctionCachedReverseData(s3_original));
                                            s3_.cachedFunc_ = callableValue_callableCast;
                                            s3_.isReverse_ = isReverse__1;
                                            s3_.builtinNode_ = s3_.insert(builtinNode__1);
                                            if (!BUILTIN_FUNCTION_CACHED_REVERSE_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b10000 /* add-active doBuiltinFunctionCachedReverse */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                            if (s3_ != null) {
                                return doBuiltinFunctionCachedReverse((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s3_.cachedFunc_, s3_.isReverse_, s3_.builtinNode_);
                            }
                        }
                        break;
                    }
                }
                // No single-context condition: entries are keyed on RootCallTarget, which
                // different function objects can share.
                if ((state_0 & 0b1000) == 0 /* is-not call */) {
                    while (true) {
                        int count3_ = 0;
                        {
                            BuiltinFunctionCtCachedData s4_ = BUILTIN_FUNCTION_CT_CACHED_CACHE_UPDATER.getVolatile(this);
                            BuiltinFunctionCtCachedData s4_original = s4_;
                            while (s4_ != null) {
                                if (callableValue_callableCast.getCallTarget() == s4_.ct_) {
                                    assert DSLSupport.assertIdempotence(s4_.builtinNode_ != null);
                                    assert DSLSupport.assertIdempotence(!(s4_.isReverse_));
                                    break;
                                }
                                count3_++;
                                s4_ = s4_.next_;
                            }
                            if (s4_ == null) {
                                RootCallTarget ct__ = (callableValue_callableCast.getCallTarget());
                                // Checks the key guard against the call target just read. The
                                // entry then stores that same target as ct_.
                                if (callableValue_callableCast.getCallTarget() == ct__) {
                                    PythonBuiltinBaseNode builtinNode__2 = insert(getBuiltin((VirtualFrame) frameValue, callableValue_callableCast, (3)));
                                    if (builtinNode__2 != null) {
                                        boolean isReverse__2 = isForReverseBinaryOperation(callableValue_callableCast.getCallTarget());
                                        if (!isReverse__2) {
                                            // Each chain counts against the depth limit
                                            // separately, so each of the four function chains can
                                            // hold up to the limit.
                                            if (count3_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s4_ = insert(new BuiltinFunctionCtCachedData(s4_original));
                                                s4_.ct_ = ct__;
                                                s4_.isReverse_ = isReverse__2;
                                                s4_.builtinNode_ = s4_.insert(builtinNode__2);
                                                if (!BUILTIN_FUNCTION_CT_CACHED_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b100000 /* add-active doBuiltinFunctionCtCached */;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                }
                            }
                            if (s4_ != null) {
                                return doBuiltinFunctionCtCached((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s4_.ct_, s4_.isReverse_, s4_.builtinNode_);
                            }
                        }
                        break;
                    }
                }
                // Last function case. If it also adds nothing, control reaches the generic call
                // below, which clears all four function chains.
                if ((state_0 & 0b1000) == 0 /* is-not call */) {
                    while (true) {
                        int count4_ = 0;
                        {
                            BuiltinFunctionCtCachedReverseData s5_ = BUILTIN_FUNCTION_CT_CACHED_REVERSE_CACHE_UPDATER.getVolatile(this);
                            BuiltinFunctionCtCachedReverseData s5_original = s5_;
                            while (s5_ != null) {
                                if (callableValue_callableCast.getCallTarget() == s5_.ct_) {
                                    assert DSLSupport.assertIdempotence(s5_.builtinNode_ != null);
                                    assert DSLSupport.assertIdempotence(s5_.isReverse_);
                                    break;
                                }
                                count4_++;
                                s5_ = s5_.next_;
                            }
                            if (s5_ == null) {
                                RootCallTarget ct__1 = (callableValue_callableCast.getCallTarget());
                                if (callableValue_callableCast.getCallTarget() == ct__1) {
                                    PythonBuiltinBaseNode builtinNode__3 = insert(getBuiltin((VirtualFrame) frameValue, callableValue_callableCast, (3)));
                                    if (builtinNode__3 != null) {
                                        boolean isReverse__3 = isForReverseBinaryOperation(callableValue_callableCast.getCallTarget());
                                        if (isReverse__3) {
                                            if (count4_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s5_ = insert(new BuiltinFunctionCtCachedReverseData(s5_original));
                                                s5_.ct_ = ct__1;
                                                s5_.isReverse_ = isReverse__3;
                                                s5_.builtinNode_ = s5_.insert(builtinNode__3);
                                                if (!BUILTIN_FUNCTION_CT_CACHED_REVERSE_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b1000000 /* add-active doBuiltinFunctionCtCachedReverse */;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                }
                            }
                            if (s5_ != null) {
                                return doBuiltinFunctionCtCachedReverse((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s5_.ct_, s5_.isReverse_, s5_.builtinNode_);
                            }
                        }
                        break;
                    }
                }
            }
            // Builtin methods use two cases for methods whose takesSelfArg is false and two for
            // those where it is true. Within each pair, the identity-keyed single-context case
            // comes first and the call-target case second.
            if (callableValue instanceof PBuiltinMethod) {
                PBuiltinMethod callableValue_callableCast = (PBuiltinMethod) callableValue;
                if ((state_0 & 0b1000) == 0 /* is-not call */ && (isSingleContext())) {
                    while (true) {
                        int count5_ = 0;
                        {
                            BuiltinMethodCachedData s6_ = BUILTIN_METHOD_CACHED_CACHE_UPDATER.getVolatile(this);
                            BuiltinMethodCachedData s6_original = s6_;
                            while (s6_ != null) {
                                if (callableValue_callableCast == s6_.cachedFunc_) {
                                    assert DSLSupport.assertIdempotence(s6_.builtinNode_ != null);
                                    assert DSLSupport.assertIdempotence(!(s6_.takesSelfArg_));
                                    break;
                                }
                                count5_++;
                                s6_ = s6_.next_;
                            }
                            if (s6_ == null) {
                                // The node is built from the method's underlying builtin function,
                                // with an argument count of 3.
                                PythonBuiltinBaseNode builtinNode__4 = insert(getBuiltin((VirtualFrame) frameValue, callableValue_callableCast.getBuiltinFunction(), (3)));
                                if (builtinNode__4 != null) {
                                    // takesSelfArg decides between this pair of cases and the
                                    // self-taking pair further down.
                                    boolean takesSelfArg__ = AbstractCallMethodNode.takesSelfArg(callableValue_callableCast);
                                    if (!takesSelfArg__) {
                                        if (count5_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s6_ = insert(new BuiltinMethodCachedData(s6_original));
                                            s6_.cachedFunc_ = callableValue_callableCast;
                                            s6_.takesSelfArg_ = takesSelfArg__;
                                            s6_.builtinNode_ = s6_.insert(builtinNode__4);
                                            if (!BUILTIN_METHOD_CACHED_CACHE_UPDATER.compareAndSet(this, s6_original, s6_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b10000000 /* add-active doBuiltinMethodCached */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                            if (s6_ != null) {
                                return doBuiltinMethodCached((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, s6_.cachedFunc_, s6_.takesSelfArg_, s6_.builtinNode_);
                            }
                        }
                        break;
                    }
                }
                if ((state_0 & 0b1000) == 0 /* is-not call */) {
                    while (true) {
                        int count6_ = 0;
                        {
                            BuiltinMethodCtCachedData s7_ = BUILTIN_METHOD_CT_CACHED_CACHE_UPDATER.getVolatile(this);
                            BuiltinMethodCtCachedData s7_original = s7_;
                            // Entries can match only once getCt exists. With getCt null, the walk
                            // just counts entries.
                            while (s7_ != null) {
                                FunctionNodes.GetCallTargetNode getCt_2 = getCt;
                                if (getCt_2 != null) {
                                    assert DSLSupport.assertIdempotence(s7_.builtinNode_ != null);
                                    if (AbstractCallMethodNode.getCallTarget(callableValue_callableCast, getCt_2) == s7_.ct_) {
                                        assert DSLSupport.assertIdempotence(!(s7_.takesSelfArg_));
                                        break;
                                    }
                                }
                                count6_++;
                                s7_ = s7_.next_;
                            }
                            if (s7_ == null) {
                                PythonBuiltinBaseNode builtinNode__5 = insert(getBuiltin((VirtualFrame) frameValue, callableValue_callableCast.getBuiltinFunction(), (3)));
                                if (builtinNode__5 != null) {
                                    FunctionNodes.GetCallTargetNode getCt_3;
                                    // Reuses the shared getCt if it exists. Otherwise it creates
                                    // one, which is stored in the field only if an entry is
                                    // actually added below.
                                    FunctionNodes.GetCallTargetNode getCt__6 = (getCt);
                                    if (getCt__6 != null) {
                                        getCt_3 = getCt__6;
                                    } else {
                                        getCt_3 = (insert(FunctionNodesFactory.GetCallTargetNodeGen.create()));
                                        if (getCt_3 == null) {
                                            // A null node would look like the unset shared field,
                                            // so it is refused.
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    RootCallTarget ct__2 = (AbstractCallMethodNode.getCallTarget(callableValue_callableCast, getCt_3));
                                    if (AbstractCallMethodNode.getCallTarget(callableValue_callableCast, getCt_3) == ct__2) {
                                        boolean takesSelfArg__1 = AbstractCallMethodNode.takesSelfArg(callableValue_callableCast);
                                        if (!takesSelfArg__1) {
                                            if (count6_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s7_ = insert(new BuiltinMethodCtCachedData(s7_original));
                                                // Stores the shared lookup node before the entry is
                                                // published, so the fast path can use it as soon as
                                                // the entry is visible. callSelfMethod may already
                                                // have set it.
                                                if (this.getCt == null) {
                                                    this.getCt = getCt_3;
                                                }
                                                s7_.ct_ = ct__2;
                                                s7_.takesSelfArg_ = takesSelfArg__1;
                                                s7_.builtinNode_ = s7_.insert(builtinNode__5);
                                                if (!BUILTIN_METHOD_CT_CACHED_CACHE_UPDATER.compareAndSet(this, s7_original, s7_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b100000000 /* add-active doBuiltinMethodCtCached */;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                }
                            }
                            if (s7_ != null) {
                                // Passes the field rather than the local, since the field is set
                                // either just above or by an earlier entry.
                                return doBuiltinMethodCtCached((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, this.getCt, s7_.ct_, s7_.takesSelfArg_, s7_.builtinNode_);
                            }
                        }
                        break;
                    }
                }
                // Declared outside the loop, so the method read from the weak reference during the
                // search, or the one just wrapped, is what gets passed to the call.
                PBuiltinMethod cachedFunc__2 = null;
                if ((state_0 & 0b1000) == 0 /* is-not call */ && (isSingleContext())) {
                    while (true) {
                        int count7_ = 0;
                        {
                            CallSelfMethodSingleContextData s8_ = CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                            CallSelfMethodSingleContextData s8_original = s8_;
                            while (s8_ != null) {
                                // Each entry's referent is read once. A cleared reference gives
                                // null, and that entry is skipped but still counted.
                                cachedFunc__2 = s8_.weakCachedFunc.get();
                                if (cachedFunc__2 != null) {
                                    if (callableValue_callableCast == cachedFunc__2) {
                                        assert DSLSupport.assertIdempotence(s8_.builtinNode_ != null);
                                        assert DSLSupport.assertIdempotence(s8_.takesSelfArg_);
                                        break;
                                    }
                                }
                                count7_++;
                                s8_ = s8_.next_;
                            }
                            if (s8_ == null) {
                                // Fresh weak reference to the incoming method. The method is still
                                // held by this frame, so the get below returns it and the two
                                // checks that follow pass.
                                TruffleWeakReference<PBuiltinMethod> weakCachedFunc__ = new TruffleWeakReference<PBuiltinMethod>((callableValue_callableCast));
                                cachedFunc__2 = (weakCachedFunc__.get());
                                if (cachedFunc__2 != null) {
                                    if (callableValue_callableCast == cachedFunc__2) {
                                        // Asks for a builtin node with argument count 4, where the
                                        // cases without a self argument ask for 3.
                                        PythonBuiltinBaseNode builtinNode__6 = insert(getBuiltin((VirtualFrame) frameValue, callableValue_callableCast.getBuiltinFunction(), (4)));
                                        if (builtinNode__6 != null) {
                                            boolean takesSelfArg__2 = AbstractCallMethodNode.takesSelfArg(callableValue_callableCast);
                                            if (takesSelfArg__2) {
                                                // Example: with a depth limit of 2 and a chain
                                                // holding two entries whose methods were collected,
                                                // count7_ is 2. Nothing is added, and the
                                                // call-target self-method case is tried.
                                                if (count7_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                    s8_ = insert(new CallSelfMethodSingleContextData(s8_original));
                                                    s8_.weakCachedFunc = weakCachedFunc__;
                                                    s8_.takesSelfArg_ = takesSelfArg__2;
                                                    s8_.builtinNode_ = s8_.insert(builtinNode__6);
                                                    if (!CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, s8_original, s8_)) {
                                                        continue;
                                                    }
                                                    state_0 = state_0 | 0b1000000000 /* add-active callSelfMethodSingleContext */;
                                                    state_0_ = state_0;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (s8_ != null) {
                                return callSelfMethodSingleContext((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, cachedFunc__2, s8_.takesSelfArg_, s8_.builtinNode_);
                            }
                        }
                        break;
                    }
                }
                // Last method case; a miss here leads to the generic call.
                if ((state_0 & 0b1000) == 0 /* is-not call */) {
                    while (true) {
                        int count8_ = 0;
                        {
                            CallSelfMethodData s9_ = CALL_SELF_METHOD_CACHE_UPDATER.getVolatile(this);
                            CallSelfMethodData s9_original = s9_;
                            while (s9_ != null) {
                                FunctionNodes.GetCallTargetNode getCt_4 = getCt;
                                if (getCt_4 != null) {
                                    assert DSLSupport.assertIdempotence(s9_.builtinNode_ != null);
                                    if (AbstractCallMethodNode.getCallTarget(callableValue_callableCast, getCt_4) == s9_.ct_) {
                                        assert DSLSupport.assertIdempotence(s9_.takesSelfArg_);
                                        break;
                                    }
                                }
                                count8_++;
                                s9_ = s9_.next_;
                            }
                            if (s9_ == null) {
                                // Same argument count of 4 as the single-context self-method case.
                                PythonBuiltinBaseNode builtinNode__7 = insert(getBuiltin((VirtualFrame) frameValue, callableValue_callableCast.getBuiltinFunction(), (4)));
                                if (builtinNode__7 != null) {
                                    FunctionNodes.GetCallTargetNode getCt_5;
                                    FunctionNodes.GetCallTargetNode getCt__7 = (getCt);
                                    if (getCt__7 != null) {
                                        getCt_5 = getCt__7;
                                    } else {
                                        getCt_5 = (insert(FunctionNodesFactory.GetCallTargetNodeGen.create()));
                                        if (getCt_5 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    RootCallTarget ct__3 = (AbstractCallMethodNode.getCallTarget(callableValue_callableCast, getCt_5));
                                    if (AbstractCallMethodNode.getCallTarget(callableValue_callableCast, getCt_5) == ct__3) {
                                        boolean takesSelfArg__3 = AbstractCallMethodNode.takesSelfArg(callableValue_callableCast);
                                        if (takesSelfArg__3) {
                                            if (count8_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s9_ = insert(new CallSelfMethodData(s9_original));
                                                // Same lazy publication of the shared getCt as in
                                                // doBuiltinMethodCtCached; whichever case adds an
                                                // entry first sets it.
                                                if (this.getCt == null) {
                                                    this.getCt = getCt_5;
                                                }
                                                s9_.ct_ = ct__3;
                                                s9_.takesSelfArg_ = takesSelfArg__3;
                                                s9_.builtinNode_ = s9_.insert(builtinNode__7);
                                                if (!CALL_SELF_METHOD_CACHE_UPDATER.compareAndSet(this, s9_original, s9_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b10000000000 /* add-active callSelfMethod */;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                }
                            }
                            if (s9_ != null) {
                                return callSelfMethod((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, this.getCt, s9_.ct_, s9_.takesSelfArg_, s9_.builtinNode_);
                            }
                        }
                        break;
                    }
                }
            }
            {
                // Generic call case. It is reached when no earlier case returned, including
                // builtin functions and methods whose chains are full or could not be built.
                Node inliningTarget__ = (null);
                // A descriptor never gets this far, because the descriptor branch above always
                // returns. The test restates the guard that the fast path checks before using this
                // case.
                if (!(PGuards.isTernaryBuiltinDescriptor(callableValue))) {
                    // CallData also serves as the inlining target, so the profile keeps its bits
                    // in this object's call_state_0_.
                    CallData call__ = (insert(new CallData()));
                    inliningTarget__ = (call__);
                    CallNode callNode__ = (call__.insert(CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    call__.callNode_ = callNode__;
                    // The CallNode is fully set before call_cache becomes visible to readers that
                    // do not synchronize.
                    VarHandle.storeStoreFence();
                    call_cache = call__;
                    // All eight function and method chains are dropped. With bit 3 set, their
                    // guards fail from now on, so they are never rebuilt for this node.
                    builtinFunctionCached_cache = null;
                    builtinFunctionCachedReverse_cache = null;
                    builtinFunctionCtCached_cache = null;
                    builtinFunctionCtCachedReverse_cache = null;
                    builtinMethodCached_cache = null;
                    builtinMethodCtCached_cache = null;
                    callSelfMethodSingleContext_cache = null;
                    callSelfMethod_cache = null;
                    // Mask 0xfffff80b clears bits 2 and 4 to 10 and keeps bits 0, 1 and 3, so the
                    // descriptor cases are unaffected.
                    state_0 = state_0 & 0xfffff80b /* remove-active doBuiltinFunctionCached || doBuiltinFunctionCachedReverse || doBuiltinFunctionCtCached || doBuiltinFunctionCtCachedReverse || doBuiltinMethodCached || doBuiltinMethodCtCached || callSelfMethodSingleContext || callSelfMethod */;
                    state_0 = state_0 | 0b1000 /* add-active call */;
                    state_0_ = state_0;
                    return call((VirtualFrame) frameValue, callableValue, arg0Value, arg1Value, arg2Value, inliningTarget__, callNode__, INLINED_CALL_IS_BOUND_PROFILE_);
                }
                // Reached only when the descriptor test above holds, which leaves no case for
                // these arguments.
                throw newUnsupportedSpecializationException4(this, callableValue, arg0Value, arg1Value, arg2Value);
            }
        } finally {
            // A zero original state means this was the first specialization, which is not reported
            // as polymorphic.
            if (original_state_0 != 0) {
                checkForPolymorphicSpecialize(original_state_0);
            }
        }
    }

    /**
     * Reports to the runtime only the step from a state without the generic call case to one with
     * it. Adding cache entries alone is never reported.
     */
    private void checkForPolymorphicSpecialize(int original_state_0) {
        if ((original_state_0 & 0b1000) == 0 /* is-not call */ && (state_0_ & 0b1000) != 0 /* is-active call */) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Kept behind a boundary, so building the exception with the node and all four argument values
     * stays out of compiled code.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node node_, Object callableValue, Object arg0Value, Object arg1Value, Object arg2Value) {
        return new UnsupportedSpecializationException(node_, null, callableValue, arg0Value, arg1Value, arg2Value);
    }

    /**
     * Returns a new node with zero state that specializes on its first execute.
     */
    @NeverDefault
    public static CallTernaryMethodNode create() {
        return new CallTernaryMethodNodeGen();
    }

    /**
     * Returns the same shared instance every time, for callers that cannot adopt a node.
     */
    @NeverDefault
    public static CallTernaryMethodNode getUncached() {
        return UNCACHED;
    }

    /**
     * One entry for the inlined descriptor case: the descriptor used as identity key and the
     * ternary builtin node adopted as this entry's child. DenyReplace keeps node replacement from
     * swapping the entry out.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class CallSpecialMethodSlotInlinedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CallSpecialMethodSlotInlinedData next_;
        @CompilerDirectives.CompilationFinal BuiltinMethodDescriptor.TernaryBuiltinDescriptor cachedInfo_;
        @Node.Child PythonTernaryBuiltinNode node_;

        CallSpecialMethodSlotInlinedData(CallSpecialMethodSlotInlinedData next_) {
            this.next_ = next_;

        }
    }

    /**
     * Builtin function entry keyed by identity. Entries are added only when isReverse is false, so
     * isReverse_ is always false in this chain.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class BuiltinFunctionCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child BuiltinFunctionCachedData next_;
        @CompilerDirectives.CompilationFinal PBuiltinFunction cachedFunc_;
        @CompilerDirectives.CompilationFinal boolean isReverse_;
        @Node.Child PythonBuiltinBaseNode builtinNode_;

        BuiltinFunctionCachedData(BuiltinFunctionCachedData next_) {
            this.next_ = next_;

        }
    }

    /**
     * Same shape as the entry above, but entries are added only when isReverse is true.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class BuiltinFunctionCachedReverseData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child BuiltinFunctionCachedReverseData next_;
        @CompilerDirectives.CompilationFinal PBuiltinFunction cachedFunc_;
        @CompilerDirectives.CompilationFinal boolean isReverse_;
        @Node.Child PythonBuiltinBaseNode builtinNode_;

        BuiltinFunctionCachedReverseData(BuiltinFunctionCachedReverseData next_) {
            this.next_ = next_;

        }
    }

    /**
     * Entry keyed by RootCallTarget. Only entries with isReverse false are added to this chain.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class BuiltinFunctionCtCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child BuiltinFunctionCtCachedData next_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @CompilerDirectives.CompilationFinal boolean isReverse_;
        @Node.Child PythonBuiltinBaseNode builtinNode_;

        BuiltinFunctionCtCachedData(BuiltinFunctionCtCachedData next_) {
            this.next_ = next_;

        }
    }

    /**
     * Entry keyed by RootCallTarget; only entries with isReverse true are added here.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class BuiltinFunctionCtCachedReverseData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child BuiltinFunctionCtCachedReverseData next_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @CompilerDirectives.CompilationFinal boolean isReverse_;
        @Node.Child PythonBuiltinBaseNode builtinNode_;

        BuiltinFunctionCtCachedReverseData(BuiltinFunctionCtCachedReverseData next_) {
            this.next_ = next_;

        }
    }

    /**
     * Method entry keyed by identity; only methods with takesSelfArg false are added.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class BuiltinMethodCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child BuiltinMethodCachedData next_;
        @CompilerDirectives.CompilationFinal PBuiltinMethod cachedFunc_;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Node.Child PythonBuiltinBaseNode builtinNode_;

        BuiltinMethodCachedData(BuiltinMethodCachedData next_) {
            this.next_ = next_;

        }
    }

    /**
     * Method entry keyed by the call target that the shared getCt computes; only methods with
     * takesSelfArg false are added.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class BuiltinMethodCtCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child BuiltinMethodCtCachedData next_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Node.Child PythonBuiltinBaseNode builtinNode_;

        BuiltinMethodCtCachedData(BuiltinMethodCtCachedData next_) {
            this.next_ = next_;

        }
    }

    /**
     * Method entry keyed by a weakly held method, added only when takesSelfArg is true. The weak
     * reference lets the method be collected while the entry stays in the chain.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodSingleContextData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CallSelfMethodSingleContextData next_;
        @CompilerDirectives.CompilationFinal TruffleWeakReference<PBuiltinMethod> weakCachedFunc;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Node.Child PythonBuiltinBaseNode builtinNode_;

        CallSelfMethodSingleContextData(CallSelfMethodSingleContextData next_) {
            this.next_ = next_;

        }
    }

    /**
     * Method entry keyed by call target, added only when takesSelfArg is true.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CallSelfMethodData next_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Node.Child PythonBuiltinBaseNode builtinNode_;

        CallSelfMethodData(CallSelfMethodData next_) {
            this.next_ = next_;

        }
    }

    /**
     * Per-node holder for the generic case. It carries the CallNode and the int whose two low bits
     * back the static condition profile.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class CallData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int call_state_0_;
        @Node.Child CallNode callNode_;

        CallData() {
        }

        /**
         * Lookup created inside CallData, so the StateField updater can reach its private
         * call_state_0_.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Stateless variant with no caches. Every call takes one of the two generic paths through
     * uncached helper nodes, and the size-flag accessors are refused.
     */
    @GeneratedBy(CallTernaryMethodNode.class)
    @DenyReplace
    private static final class Uncached extends CallTernaryMethodNode implements UnadoptableNode {

        @Override
        @CompilerDirectives.TruffleBoundary
        protected boolean isMaxSizeExceeded() {
            // The uncached node keeps no size flag, so both accessors throw
            // UnsupportedOperationException.
            throw new UnsupportedOperationException();
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        protected void setMaxSizeExceeded(boolean value) {
            throw new UnsupportedOperationException();
        }

        /**
         * Descriptors go through the uncached GenericInvokeNode. Anything else goes through the
         * uncached CallNode and profile, with this node as the inlining target.
         */
        @Override
        public Object execute(Frame frameValue, Object callableValue, Object arg0Value, Object arg1Value, Object arg2Value) {
            // In compiled code this transfers to the interpreter and invalidates, so the uncached
            // path only ever runs interpreted.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (callableValue instanceof BuiltinMethodDescriptor.TernaryBuiltinDescriptor) {
                BuiltinMethodDescriptor.TernaryBuiltinDescriptor callableValue_callableCast = (BuiltinMethodDescriptor.TernaryBuiltinDescriptor) callableValue;
                return callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, callableValue_callableCast, arg0Value, arg1Value, arg2Value, GenericInvokeNode.getUncached());
            }
            {
                if (!(PGuards.isTernaryBuiltinDescriptor(callableValue))) {
                    return call((VirtualFrame) frameValue, callableValue, arg0Value, arg1Value, arg2Value, this, CallNode.getUncached(), InlinedConditionProfile.getUncached());
                }
            }
            // Reached only when the descriptor test fails for a value that is not a ternary
            // builtin descriptor instance, leaving no path for the arguments.
            throw newUnsupportedSpecializationException4(this, callableValue, arg0Value, arg1Value, arg2Value);
        }
    }
}
