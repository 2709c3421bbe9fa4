/*
 * Calls a Python callable with positional and keyword arguments at one call site, using the
 * fastest path seen so far and widening it as new callables arrive. execute checks the bits of
 * state_ and the cache chains in a fixed order: builtin functions, builtin methods, then
 * fixed-arity calls with one to four positional arguments and no keywords, and finally a generic
 * call. When nothing matches, executeAndSpecialize adds a cache entry or enables a path, records
 * it in state_ and performs the call. A path whose builtin rejects direct invocation is marked
 * excluded and dropped, and enabling the generic call drops every other path for good. The
 * Uncached variant always takes the generic path.
 */
package com.oracle.graal.python.nodes.call.special;

import static com.oracle.truffle.api.dsl.DSLSupport.assertIdempotence;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.nodes.builtins.FunctionNodes.GetCallTargetNode;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory.GetCallTargetNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.builtins.PythonVarargsBuiltinNode;
import com.oracle.graal.python.nodes.function.builtins.PythonVarargsBuiltinNode.VarargsBuiltinDirectInvocationNotSupported;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Node whose behaviour is held in state_ plus linked cache chains. Instances start with state 0,
 * so the first execute always goes through executeAndSpecialize.
 */
@GeneratedBy(CallVarargsMethodNode.class)
public final class CallVarargsMethodNodeGen extends CallVarargsMethodNode {

    /**
     * Backing value for isMaxSizeExceeded and setMaxSizeExceeded; nothing in this class reads it
     * apart from those accessors.
     */
    private boolean maxSizeExceeded;
    // one bit per active or excluded specialization
    @CompilationFinal private int state_;
    /**
     * Shared by the two call-target-keyed method paths. The first of them to add an entry creates
     * it, and it is never cleared, so execute skips those chains while it is still null.
     */
    @Child private GetCallTargetNode getCt;
    /**
     * Head of a singly linked list of entries, newest first, written through
     * CALL_VARARGS_DIRECT_CACHE_UPDATER with compare-and-set so concurrent specializers do not
     * lose entries; the five cache fields below follow the same pattern.
     */
    @Child @UnsafeAccessedField private CallVarargsDirectData callVarargsDirect_cache;
    @Child @UnsafeAccessedField private CallVarargsData callVarargs_cache;
    @Child @UnsafeAccessedField private CallSelfMethodSingleContextData callSelfMethodSingleContext_cache;
    @Child @UnsafeAccessedField private CallSelfMethodData callSelfMethod_cache;
    @Child @UnsafeAccessedField private CallSelfMethodSingleContextNoSelfData callSelfMethodSingleContextNoSelf_cache;
    @Child @UnsafeAccessedField private CallSelfMethodNoSelfData callSelfMethodNoSelf_cache;
    /**
     * One child per arity path; each is set together with its state bit, and all four are cleared
     * when the generic call takes over.
     */
    @Child private CallUnaryMethodNode callUnaryNode;
    @Child private CallBinaryMethodNode callBinaryNode;
    @Child private CallTernaryMethodNode callTernaryNode;
    @Child private CallQuaternaryMethodNode callQuaternaryNode;
    /**
     * Holds the generic CallNode and also serves as the inlining target whose callState carries
     * the bound-callable profile.
     */
    @Child private CallData callCache;

    /**
     * Reaches CallData.callState through CallData's own lookup, since that field is private to the
     * nested class.
     */
    private static final StateField CALL_STATE_UPDATER = StateField.create(CallData.lookup(), "callState");
    /**
     * Handles for volatile reads and compare-and-set on the six cache-chain fields, used only
     * while specializing.
     */
    static final ReferenceField<CallVarargsDirectData> CALL_VARARGS_DIRECT_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "callVarargsDirect_cache", CallVarargsDirectData.class);
    static final ReferenceField<CallVarargsData> CALL_VARARGS_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "callVarargs_cache", CallVarargsData.class);
    static final ReferenceField<CallSelfMethodSingleContextData> CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "callSelfMethodSingleContext_cache", CallSelfMethodSingleContextData.class);
    static final ReferenceField<CallSelfMethodData> CALL_SELF_METHOD_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "callSelfMethod_cache", CallSelfMethodData.class);
    static final ReferenceField<CallSelfMethodSingleContextNoSelfData> CALL_SELF_METHOD_SINGLE_CONTEXT_NO_SELF_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "callSelfMethodSingleContextNoSelf_cache", CallSelfMethodSingleContextNoSelfData.class);
    static final ReferenceField<CallSelfMethodNoSelfData> CALL_SELF_METHOD_NO_SELF_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "callSelfMethodNoSelf_cache", CallSelfMethodNoSelfData.class);

    /**
     * Profile kept in bits 0 and 1 of the callState of whichever CallData node is passed as
     * inlining target, so one static instance serves every node of this class without a field of
     * its own.
     */
    private static final InlinedConditionProfile INLINED_CALL_IS_BOUND_PROFILE = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, CALL_STATE_UPDATER.subUpdater(0, 2)));

    /**
     * Shared instance returned by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Private; instances come from create().
     */
    private CallVarargsMethodNodeGen() {
    }

    /**
     * Returns the flag that only setMaxSizeExceeded writes.
     */
    @Override
    protected boolean isMaxSizeExceeded() {
        return this.maxSizeExceeded;
    }

    @Override
    protected void setMaxSizeExceeded(boolean maxSizeExceeded) {
        this.maxSizeExceeded = maxSizeExceeded;
    }

    /**
     * Fast path: reads state_ once and tries each enabled path in the same order
     * executeAndSpecialize adds them, returning on the first match. Loops over chains are unrolled
     * in compiled code; that stays bounded because a chain only grows while its length is below
     * the call-site inline cache depth. Anything matching no active path, including the first call
     * on a fresh node, falls through to specialization. The frame is cast to VirtualFrame for
     * every specialized call, so callers must pass one.
     */
    @Override
    @ExplodeLoop
    public Object execute(Frame frameValue, Object callableValue, Object[] argumentsValue, PKeyword[] keywordsValue) {
        int state = state_;
        // 0x1eaad is the union of every active bit; with none set nothing has been specialized yet
        // and the call goes straight to specialization.
        if ((state & 0x1eaad) != 0) {
            // 0x9 covers the two builtin-function paths, so the instanceof test only runs when one
            // of them is active.
            if ((state & 0x9) != 0 && callableValue instanceof PBuiltinFunction) {
                PBuiltinFunction callableValue_ = (PBuiltinFunction) callableValue;
                if ((state & 0x1) != 0) {
                    // Identity-keyed entries are only added while the context is single, and this
                    // asserts that the answer has not changed since.
                    assert assertIdempotence(isSingleContext());
                    CallVarargsDirectData s0_ = callVarargsDirect_cache;
                    while (s0_ != null) {
                        // Matches on identity of the function object, so two distinct function
                        // objects need two entries even if they run the same code.
                        if (callableValue_ == s0_.cachedFunc) {
                            assert assertIdempotence(s0_.builtinNode != null);
                            try {
                                return CallVarargsMethodNode.callVarargsDirect((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, s0_.cachedFunc, s0_.builtinNode);
                            } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                // The builtin refused direct invocation. This leaves compiled code
                                // and swaps bit 0x1 for the excluded bit 0x2, dropping the chain
                                // so this path is never retried. It then specializes again for
                                // this same call, which now starts from the next path.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                int newState = state_;
                                newState &= ~0x1;
                                newState |= 0x2;
                                state_ = newState;
                                callVarargsDirect_cache = null;
                                return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                            }
                        }
                        s0_ = s0_.next;
                    }
                }
                // Reached when the identity path is off, because the context is shared or the path
                // was excluded, or when it had no match.
                if ((state & 0x8) != 0) {
                    CallVarargsData s1_ = callVarargs_cache;
                    while (s1_ != null) {
                        // Matches on call target rather than identity, so every function object
                        // sharing one root call target shares one entry.
                        if (callableValue_.getCallTarget() == s1_.ct) {
                            assert assertIdempotence(s1_.builtinNode != null);
                            try {
                                return CallVarargsMethodNode.callVarargs((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, s1_.ct, s1_.builtinNode);
                            } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                // Same fallback as the identity path, with 0x10 excluding this
                                // path for good.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                int newState = state_;
                                newState &= ~0x8;
                                newState |= 0x10;
                                state_ = newState;
                                callVarargs_cache = null;
                                return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                            }
                        }
                        s1_ = s1_.next;
                    }
                }
            }
            // 0xaa0 is the union of the four builtin-method paths.
            if ((state & 0xaa0) != 0 && callableValue instanceof PBuiltinMethod) {
                PBuiltinMethod callableValue_ = (PBuiltinMethod) callableValue;
                if ((state & 0x20) != 0) {
                    assert assertIdempotence(isSingleContext());
                    CallSelfMethodSingleContextData s2_ = callSelfMethodSingleContext_cache;
                    while (s2_ != null) {
                        // Entries hold their method weakly; a cleared reference never matches but
                        // stays in the chain.
                        PBuiltinMethod cachedFunc__ = s2_.weakCachedFunc.get();
                        if (cachedFunc__ != null) {
                            if (callableValue_ == cachedFunc__) {
                                assert assertIdempotence(s2_.builtinNode != null);
                                assert assertIdempotence(s2_.takesSelfArg);
                                try {
                                    return CallVarargsMethodNode.callSelfMethodSingleContext((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, cachedFunc__, s2_.takesSelfArg, s2_.builtinNode);
                                } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    int newState = state_;
                                    newState &= ~0x20;
                                    newState |= 0x40;
                                    state_ = newState;
                                    callSelfMethodSingleContext_cache = null;
                                    return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                                }
                            }
                        }
                        s2_ = s2_.next;
                    }
                }
                // Call-target-keyed method path for builtins taking self; its entries are only
                // usable once the shared getCt exists.
                if ((state & 0x80) != 0) {
                    CallSelfMethodData s3_ = callSelfMethod_cache;
                    while (s3_ != null) {
                        {
                            // If getCt is still null the chain yields no match and the call falls
                            // through to later paths.
                            GetCallTargetNode getCtLocal__ = this.getCt;
                            if (getCtLocal__ != null) {
                                assert assertIdempotence(s3_.builtinNode != null);
                                // Resolves the method's call target through getCt and compares it
                                // with the cached one, so methods with one target share an entry
                                // whatever object they are bound to.
                                if (AbstractCallMethodNode.getCallTarget(callableValue_, getCtLocal__) == s3_.ct) {
                                    assert assertIdempotence(s3_.takesSelfArg);
                                    try {
                                        return CallVarargsMethodNode.callSelfMethod((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, getCtLocal__, s3_.ct, s3_.takesSelfArg, s3_.builtinNode);
                                    } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                        CompilerDirectives.transferToInterpreterAndInvalidate();
                                        int newState = state_;
                                        newState &= ~0x80;
                                        newState |= 0x100;
                                        state_ = newState;
                                        callSelfMethod_cache = null;
                                        return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                                    }
                                }
                            }
                        }
                        s3_ = s3_.next;
                    }
                }
                // Like the 0x20 path but for methods whose builtin takes no self argument, and
                // with the method held strongly.
                if ((state & 0x200) != 0) {
                    assert assertIdempotence(isSingleContext());
                    CallSelfMethodSingleContextNoSelfData s4_ = callSelfMethodSingleContextNoSelf_cache;
                    while (s4_ != null) {
                        // Identity match against the strongly held method.
                        if (callableValue_ == s4_.cachedFunc) {
                            assert assertIdempotence(s4_.builtinNode != null);
                            assert assertIdempotence(!s4_.takesSelfArg);
                            try {
                                return CallVarargsMethodNode.callSelfMethodSingleContextNoSelf((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, s4_.cachedFunc, s4_.takesSelfArg, s4_.builtinNode);
                            } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                int newState = state_;
                                newState &= ~0x200;
                                newState |= 0x400;
                                state_ = newState;
                                callSelfMethodSingleContextNoSelf_cache = null;
                                return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                            }
                        }
                        s4_ = s4_.next;
                    }
                }
                // Call-target-keyed counterpart for methods without a self argument, with the same
                // getCt null check.
                if ((state & 0x800) != 0) {
                    CallSelfMethodNoSelfData s5_ = callSelfMethodNoSelf_cache;
                    while (s5_ != null) {
                        {
                            GetCallTargetNode getCtLocal__ = this.getCt;
                            if (getCtLocal__ != null) {
                                assert assertIdempotence(s5_.builtinNode != null);
                                if (AbstractCallMethodNode.getCallTarget(callableValue_, getCtLocal__) == s5_.ct) {
                                    assert assertIdempotence(!s5_.takesSelfArg);
                                    try {
                                        return CallVarargsMethodNode.callSelfMethodNoSelf((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, getCtLocal__, s5_.ct, s5_.takesSelfArg, s5_.builtinNode);
                                    } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                        CompilerDirectives.transferToInterpreterAndInvalidate();
                                        int newState = state_;
                                        newState &= ~0x800;
                                        newState |= 0x1000;
                                        state_ = newState;
                                        callSelfMethodNoSelf_cache = null;
                                        return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                                    }
                                }
                            }
                        }
                        s5_ = s5_.next;
                    }
                }
            }
            // 0x1e004 is the four arity bits plus the generic bit.
            if ((state & 0x1e004) != 0) {
                // Arity paths accept any callable, but only with exactly the matching number of
                // positional arguments and no keywords. For example, two arguments plus one
                // keyword skip all four and reach the generic call if it is active.
                if ((state & 0x2000) != 0 && argumentsValue.length == 1 && keywordsValue.length == 0) {
                    CallUnaryMethodNode callUnaryNode__ = this.callUnaryNode;
                    // A null child counts as no match and the check falls through.
                    if (callUnaryNode__ != null) {
                        return CallVarargsMethodNode.callUnary((VirtualFrame) frameValue, callableValue, argumentsValue, keywordsValue, callUnaryNode__);
                    }
                }
                if ((state & 0x4000) != 0 && argumentsValue.length == 2 && keywordsValue.length == 0) {
                    CallBinaryMethodNode callBinaryNode__ = this.callBinaryNode;
                    if (callBinaryNode__ != null) {
                        return CallVarargsMethodNode.callBinary((VirtualFrame) frameValue, callableValue, argumentsValue, keywordsValue, callBinaryNode__);
                    }
                }
                if ((state & 0x8000) != 0 && argumentsValue.length == 3 && keywordsValue.length == 0) {
                    CallTernaryMethodNode callTernaryNode__ = this.callTernaryNode;
                    if (callTernaryNode__ != null) {
                        return CallVarargsMethodNode.callTernary((VirtualFrame) frameValue, callableValue, argumentsValue, keywordsValue, callTernaryNode__);
                    }
                }
                if ((state & 0x10000) != 0 && argumentsValue.length == 4 && keywordsValue.length == 0) {
                    CallQuaternaryMethodNode callQuaternaryNode__ = this.callQuaternaryNode;
                    if (callQuaternaryNode__ != null) {
                        return CallVarargsMethodNode.callQuaternary((VirtualFrame) frameValue, callableValue, argumentsValue, keywordsValue, callQuaternaryNode__);
                    }
                }
                // Checked after the arity paths; once 0x4 is set those paths have been cleared, so
                // this is the only one left.
                if ((state & 0x4) != 0) {
                    {
                        CallData s7_ = callCache;
                        if (s7_ != null) {
                            // The CallData node doubles as inlining target so
                            // INLINED_CALL_IS_BOUND_PROFILE keeps its state in that node's
                            // callState.
                            Node inliningTarget__ = s7_;
                            CallNode callNode__ = s7_.callNode;
                            return CallVarargsMethodNode.call((VirtualFrame) frameValue, callableValue, argumentsValue, keywordsValue, inliningTarget__, callNode__, INLINED_CALL_IS_BOUND_PROFILE);
                        }
                    }
                }
            }
        }
        // No active path matched; compiled code is left and invalidated because specializing
        // changes compilation-final state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, callableValue, argumentsValue, keywordsValue);
    }

    /**
     * Slow path: tries each path in order, adding a cache entry or creating a child where the
     * guards allow, then sets its bit in state_ and performs the call. A path is skipped when 0x4
     * is set or its excluded bit is set. If nothing earlier applies, the generic call is
     * installed, and it accepts every input, so each invocation ends in a call.
     */
    private Object executeAndSpecialize(Frame frameValue, Object callableValue, Object[] argumentsValue, PKeyword[] keywordsValue) {
        int state = state_;
        // Kept so the finally block can tell whether this call moved the node from specialized to
        // generic.
        int oldState = state;
        try {
            if (callableValue instanceof PBuiltinFunction) {
                PBuiltinFunction callableValue_ = (PBuiltinFunction) callableValue;
                // Skipped when generic is active or after a direct-invocation failure set 0x2.
                if ((state & 0x4) == 0 && (state & 0x2) == 0) {
                    // Identity-keyed entries are only created while a single context runs;
                    // otherwise the call-target-keyed path below is used.
                    if (isSingleContext()) {
                        // Retry loop for the compare-and-set below: each pass re-reads the chain
                        // head and restarts the search, so an entry another thread added meanwhile
                        // is found instead of duplicated.
                        while (true) {
                            int callVarargsDirect_alloc_cached = 0;
                            // Volatile read pairs with the compare-and-set so this pass sees
                            // entries published by other threads.
                            CallVarargsDirectData s0_ = CALL_VARARGS_DIRECT_CACHE_UPDATER.getVolatile(this);
                            CallVarargsDirectData s0_original = s0_;
                            while (s0_ != null) {
                                if (callableValue_ == s0_.cachedFunc) {
                                    assert assertIdempotence(s0_.builtinNode != null);
                                    break;
                                }
                                // Counts entries passed over, which equals the chain length when
                                // no match is found.
                                callVarargsDirect_alloc_cached++;
                                s0_ = s0_.next;
                            }
                            // No entry matches this function, so a new one is attempted.
                            if (s0_ == null) {
                                // getVarargs may return null; then no entry is made here and later
                                // paths get the call.
                                PythonVarargsBuiltinNode builtinNode__ = this.insert((getVarargs((VirtualFrame) frameValue, callableValue_)));
                                // Depth limit: with a limit of 3 and three entries chained, the
                                // count is 3, the test fails and no fourth entry is added, so the
                                // call falls through to the next path and ultimately to the
                                // generic one.
                                if (builtinNode__ != null && callVarargsDirect_alloc_cached < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                    // The new entry is prepended, pointing at the head read above,
                                    // and is completely filled before being published.
                                    s0_ = this.insert(new CallVarargsDirectData(s0_original));
                                    s0_.cachedFunc = callableValue_;
                                    s0_.builtinNode = s0_.insert(builtinNode__);
                                    // Publishes only if the head is still the one read at the
                                    // start of this pass; otherwise the chain changed and the
                                    // whole search repeats.
                                    if (!CALL_VARARGS_DIRECT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // Enables the path only after the entry is published.
                                    state |= 0x1;
                                    state_ = state;
                                }
                            }
                            // Reached with an existing match or the new entry; with neither,
                            // because the builtin node was null or the limit was hit, the loop
                            // ends and later paths are tried.
                            if (s0_ != null) {
                                try {
                                    return CallVarargsMethodNode.callVarargsDirect((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, s0_.cachedFunc, s0_.builtinNode);
                                } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    int newState = state_;
                                    newState &= ~0x1;
                                    newState |= 0x2;
                                    state_ = newState;
                                    callVarargsDirect_cache = null;
                                    return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                                }
                            }

                            // The loop makes one pass unless the compare-and-set lost a race.
                            break;
                        }
                    }

                }
                // Call-target-keyed builtin-function path, tried in multi-context mode too and
                // whenever the identity path did not handle the call.
                if ((state & 0x4) == 0 && (state & 0x10) == 0) {
                    while (true) {
                        int callVarargs_alloc_cached = 0;
                        CallVarargsData s1_ = CALL_VARARGS_CACHE_UPDATER.getVolatile(this);
                        CallVarargsData s1_original = s1_;
                        while (s1_ != null) {
                            if (callableValue_.getCallTarget() == s1_.ct) {
                                assert assertIdempotence(s1_.builtinNode != null);
                                break;
                            }
                            callVarargs_alloc_cached++;
                            s1_ = s1_.next;
                        }
                        if (s1_ == null) {
                            RootCallTarget ct__ = callableValue_.getCallTarget();
                            // Checks the guard against the call target just bound to ct__ before
                            // caching it.
                            if (callableValue_.getCallTarget() == ct__) {
                                PythonVarargsBuiltinNode builtinNode__ = this.insert((getVarargs((VirtualFrame) frameValue, callableValue_)));
                                if (builtinNode__ != null && callVarargs_alloc_cached < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                    s1_ = this.insert(new CallVarargsData(s1_original));
                                    s1_.ct = ct__;
                                    s1_.builtinNode = s1_.insert(builtinNode__);
                                    if (!CALL_VARARGS_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    state |= 0x8;
                                    state_ = state;
                                }
                            }
                        }
                        if (s1_ != null) {
                            try {
                                return CallVarargsMethodNode.callVarargs((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, s1_.ct, s1_.builtinNode);
                            } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                int newState = state_;
                                newState &= ~0x8;
                                newState |= 0x10;
                                state_ = newState;
                                callVarargs_cache = null;
                                return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                            }
                        }

                        break;
                    }
                }

            }
            if (callableValue instanceof PBuiltinMethod) {
                PBuiltinMethod callableValue_ = (PBuiltinMethod) callableValue;
                PBuiltinMethod s2_cachedFunc__;
                s2_cachedFunc__ = null;
                // Identity-keyed method path for builtins taking self, holding the method through
                // a weak reference.
                if ((state & 0x4) == 0 && (state & 0x40) == 0) {
                    if (isSingleContext()) {
                        while (true) {
                            int callSelfMethodSingleContext_alloc_cached = 0;
                            CallSelfMethodSingleContextData s2_ = CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                            CallSelfMethodSingleContextData s2_original = s2_;
                            while (s2_ != null) {
                                {
                                    // Cleared references are skipped but still counted, so dead
                                    // entries use up room under the depth limit.
                                    s2_cachedFunc__ = s2_.weakCachedFunc.get();
                                    if (s2_cachedFunc__ != null) {
                                        if (callableValue_ == s2_cachedFunc__) {
                                            assert assertIdempotence(s2_.builtinNode != null);
                                            assert assertIdempotence(s2_.takesSelfArg);
                                            break;
                                        }
                                    }
                                }
                                callSelfMethodSingleContext_alloc_cached++;
                                s2_ = s2_.next;
                            }
                            if (s2_ == null) {
                                // get() right after creation returns the method, because
                                // callableValue_ still holds it strongly.
                                TruffleWeakReference<PBuiltinMethod> weakCachedFunc__ = new TruffleWeakReference<>(callableValue_);
                                s2_cachedFunc__ = weakCachedFunc__.get();
                                if (s2_cachedFunc__ != null) {
                                    if (callableValue_ == s2_cachedFunc__) {
                                        // The builtin node is derived from the method's underlying
                                        // builtin function, not from the bound method object.
                                        PythonVarargsBuiltinNode builtinNode__ = this.insert((getVarargs((VirtualFrame) frameValue, callableValue_.getBuiltinFunction())));
                                        if (builtinNode__ != null) {
                                            // Only methods whose builtin takes self use this path;
                                            // the rest are left for the two no-self paths below.
                                            boolean takesSelfArg__ = AbstractCallMethodNode.takesSelfArg(callableValue_);
                                            if (takesSelfArg__ && callSelfMethodSingleContext_alloc_cached < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                                s2_ = this.insert(new CallSelfMethodSingleContextData(s2_original));
                                                s2_.weakCachedFunc = weakCachedFunc__;
                                                s2_.takesSelfArg = takesSelfArg__;
                                                s2_.builtinNode = s2_.insert(builtinNode__);
                                                if (!CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                                    continue;
                                                }
                                                state |= 0x20;
                                                state_ = state;
                                            }
                                        }
                                    }
                                }
                            }
                            if (s2_ != null) {
                                try {
                                    // Passes the method read from the weak reference, which is
                                    // callableValue_ itself here.
                                    return CallVarargsMethodNode.callSelfMethodSingleContext((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, s2_cachedFunc__, s2_.takesSelfArg, s2_.builtinNode);
                                } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    int newState = state_;
                                    newState &= ~0x20;
                                    newState |= 0x40;
                                    state_ = newState;
                                    callSelfMethodSingleContext_cache = null;
                                    return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                                }
                            }

                            break;
                        }
                    }

                }
                // Call-target-keyed method path for builtins taking self, used in multi-context
                // mode or when the weak identity path did not handle the call.
                if ((state & 0x4) == 0 && (state & 0x100) == 0) {
                    while (true) {
                        int callSelfMethod_alloc_cached = 0;
                        CallSelfMethodData s3_ = CALL_SELF_METHOD_CACHE_UPDATER.getVolatile(this);
                        CallSelfMethodData s3_original = s3_;
                        while (s3_ != null) {
                            {
                                GetCallTargetNode getCtLocal__ = this.getCt;
                                if (getCtLocal__ != null) {
                                    assert assertIdempotence(s3_.builtinNode != null);
                                    if (AbstractCallMethodNode.getCallTarget(callableValue_, getCtLocal__) == s3_.ct) {
                                        assert assertIdempotence(s3_.takesSelfArg);
                                        break;
                                    }
                                }
                            }
                            callSelfMethod_alloc_cached++;
                            s3_ = s3_.next;
                        }
                        if (s3_ == null) {
                            PythonVarargsBuiltinNode builtinNode__ = this.insert((getVarargs((VirtualFrame) frameValue, callableValue_.getBuiltinFunction())));
                            if (builtinNode__ != null) {
                                // Reuses getCt if an earlier entry created it; otherwise creates
                                // one, which is kept only when an entry is actually added.
                                GetCallTargetNode getCtShared__ = this.getCt;
                                GetCallTargetNode getCtLocal__;
                                if (getCtShared__ != null) {
                                    getCtLocal__ = getCtShared__;
                                } else {
                                    getCtLocal__ = this.insert(GetCallTargetNodeGen.create());
                                    if (getCtLocal__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Resolves the call target through getCt just as execute does, so
                                // later lookups compare the same kind of value.
                                RootCallTarget ct__ = AbstractCallMethodNode.getCallTarget(callableValue_, getCtLocal__);
                                if (AbstractCallMethodNode.getCallTarget(callableValue_, getCtLocal__) == ct__) {
                                    boolean takesSelfArg__ = AbstractCallMethodNode.takesSelfArg(callableValue_);
                                    if (takesSelfArg__ && callSelfMethod_alloc_cached < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                        s3_ = this.insert(new CallSelfMethodData(s3_original));
                                        // Sets the shared node only while unset, so both
                                        // call-target-keyed method paths keep using one instance.
                                        if (this.getCt == null) {
                                            this.getCt = getCtLocal__;
                                        }
                                        s3_.ct = ct__;
                                        s3_.takesSelfArg = takesSelfArg__;
                                        s3_.builtinNode = s3_.insert(builtinNode__);
                                        if (!CALL_SELF_METHOD_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                            continue;
                                        }
                                        state |= 0x80;
                                        state_ = state;
                                    }
                                }
                            }
                        }
                        if (s3_ != null) {
                            try {
                                // this.getCt is non-null here: an existing entry was matched
                                // through it, or it was set just before the new entry was
                                // published.
                                return CallVarargsMethodNode.callSelfMethod((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, this.getCt, s3_.ct, s3_.takesSelfArg, s3_.builtinNode);
                            } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                int newState = state_;
                                newState &= ~0x80;
                                newState |= 0x100;
                                state_ = newState;
                                callSelfMethod_cache = null;
                                return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                            }
                        }

                        break;
                    }
                }
                // Identity-keyed path for methods without self; holds the method strongly, unlike
                // the 0x20 path.
                if ((state & 0x4) == 0 && (state & 0x400) == 0) {
                    if (isSingleContext()) {
                        while (true) {
                            int callSelfMethodSingleContextNoSelf_alloc_cached = 0;
                            CallSelfMethodSingleContextNoSelfData s4_ = CALL_SELF_METHOD_SINGLE_CONTEXT_NO_SELF_CACHE_UPDATER.getVolatile(this);
                            CallSelfMethodSingleContextNoSelfData s4_original = s4_;
                            while (s4_ != null) {
                                if (callableValue_ == s4_.cachedFunc) {
                                    assert assertIdempotence(s4_.builtinNode != null);
                                    assert assertIdempotence(!s4_.takesSelfArg);
                                    break;
                                }
                                callSelfMethodSingleContextNoSelf_alloc_cached++;
                                s4_ = s4_.next;
                            }
                            if (s4_ == null) {
                                PythonVarargsBuiltinNode builtinNode__ = this.insert((getVarargs((VirtualFrame) frameValue, callableValue_.getBuiltinFunction())));
                                if (builtinNode__ != null) {
                                    boolean takesSelfArg__ = AbstractCallMethodNode.takesSelfArg(callableValue_);
                                    // The negated test mirrors the self paths, so a given method
                                    // goes to only one of the two families.
                                    if (!takesSelfArg__ && callSelfMethodSingleContextNoSelf_alloc_cached < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                        s4_ = this.insert(new CallSelfMethodSingleContextNoSelfData(s4_original));
                                        s4_.cachedFunc = callableValue_;
                                        s4_.takesSelfArg = takesSelfArg__;
                                        s4_.builtinNode = s4_.insert(builtinNode__);
                                        if (!CALL_SELF_METHOD_SINGLE_CONTEXT_NO_SELF_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                            continue;
                                        }
                                        state |= 0x200;
                                        state_ = state;
                                    }
                                }
                            }
                            if (s4_ != null) {
                                try {
                                    return CallVarargsMethodNode.callSelfMethodSingleContextNoSelf((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, s4_.cachedFunc, s4_.takesSelfArg, s4_.builtinNode);
                                } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    int newState = state_;
                                    newState &= ~0x200;
                                    newState |= 0x400;
                                    state_ = newState;
                                    callSelfMethodSingleContextNoSelf_cache = null;
                                    return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                                }
                            }

                            break;
                        }
                    }

                }
                // Last method path: call-target-keyed, for methods without self.
                if ((state & 0x4) == 0 && (state & 0x1000) == 0) {
                    while (true) {
                        int callSelfMethodNoSelf_alloc_cached = 0;
                        CallSelfMethodNoSelfData s5_ = CALL_SELF_METHOD_NO_SELF_CACHE_UPDATER.getVolatile(this);
                        CallSelfMethodNoSelfData s5_original = s5_;
                        while (s5_ != null) {
                            {
                                GetCallTargetNode getCtLocal__ = this.getCt;
                                if (getCtLocal__ != null) {
                                    assert assertIdempotence(s5_.builtinNode != null);
                                    if (AbstractCallMethodNode.getCallTarget(callableValue_, getCtLocal__) == s5_.ct) {
                                        assert assertIdempotence(!s5_.takesSelfArg);
                                        break;
                                    }
                                }
                            }
                            callSelfMethodNoSelf_alloc_cached++;
                            s5_ = s5_.next;
                        }
                        if (s5_ == null) {
                            PythonVarargsBuiltinNode builtinNode__ = this.insert((getVarargs((VirtualFrame) frameValue, callableValue_.getBuiltinFunction())));
                            if (builtinNode__ != null) {
                                GetCallTargetNode getCtShared__ = this.getCt;
                                GetCallTargetNode getCtLocal__;
                                if (getCtShared__ != null) {
                                    getCtLocal__ = getCtShared__;
                                } else {
                                    getCtLocal__ = this.insert(GetCallTargetNodeGen.create());
                                    if (getCtLocal__ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                RootCallTarget ct__ = AbstractCallMethodNode.getCallTarget(callableValue_, getCtLocal__);
                                if (AbstractCallMethodNode.getCallTarget(callableValue_, getCtLocal__) == ct__) {
                                    boolean takesSelfArg__ = AbstractCallMethodNode.takesSelfArg(callableValue_);
                                    if (!takesSelfArg__ && callSelfMethodNoSelf_alloc_cached < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                        s5_ = this.insert(new CallSelfMethodNoSelfData(s5_original));
                                        if (this.getCt == null) {
                                            this.getCt = getCtLocal__;
                                        }
                                        s5_.ct = ct__;
                                        s5_.takesSelfArg = takesSelfArg__;
                                        s5_.builtinNode = s5_.insert(builtinNode__);
                                        if (!CALL_SELF_METHOD_NO_SELF_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                                            continue;
                                        }
                                        state |= 0x800;
                                        state_ = state;
                                    }
                                }
                            }
                        }
                        if (s5_ != null) {
                            try {
                                return CallVarargsMethodNode.callSelfMethodNoSelf((VirtualFrame) frameValue, callableValue_, argumentsValue, keywordsValue, this.getCt, s5_.ct, s5_.takesSelfArg, s5_.builtinNode);
                            } catch (VarargsBuiltinDirectInvocationNotSupported ex) {
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                int newState = state_;
                                newState &= ~0x800;
                                newState |= 0x1000;
                                state_ = newState;
                                callSelfMethodNoSelf_cache = null;
                                return executeAndSpecialize(frameValue, callableValue_, argumentsValue, keywordsValue);
                            }
                        }

                        break;
                    }
                }

            }
            {
                // Reached when no type-specific path applied, such as a callable that is neither a
                // builtin function nor a builtin method, or one whose chains are full or excluded.
                // An arity child is created once and then serves every callable with that shape.
                if ((state & 0x4) == 0 && argumentsValue.length == 1 && keywordsValue.length == 0) {
                    CallUnaryMethodNode callUnaryNode__ = this.insert((CallUnaryMethodNode.create()));
                    Objects.requireNonNull(callUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes sure the child is completely built before the field that publishes it
                    // becomes visible to other threads.
                    VarHandle.storeStoreFence();
                    this.callUnaryNode = callUnaryNode__;
                    // From now on execute takes this path for any call with one positional
                    // argument and no keywords.
                    state |= 0x2000;
                    state_ = state;
                    return CallVarargsMethodNode.callUnary((VirtualFrame) frameValue, callableValue, argumentsValue, keywordsValue, callUnaryNode__);
                }
                if ((state & 0x4) == 0 && argumentsValue.length == 2 && keywordsValue.length == 0) {
                    CallBinaryMethodNode callBinaryNode__ = this.insert((CallBinaryMethodNode.create()));
                    Objects.requireNonNull(callBinaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callBinaryNode = callBinaryNode__;
                    state |= 0x4000;
                    state_ = state;
                    return CallVarargsMethodNode.callBinary((VirtualFrame) frameValue, callableValue, argumentsValue, keywordsValue, callBinaryNode__);
                }
                if ((state & 0x4) == 0 && argumentsValue.length == 3 && keywordsValue.length == 0) {
                    CallTernaryMethodNode callTernaryNode__ = this.insert((CallTernaryMethodNode.create()));
                    Objects.requireNonNull(callTernaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callTernaryNode = callTernaryNode__;
                    state |= 0x8000;
                    state_ = state;
                    return CallVarargsMethodNode.callTernary((VirtualFrame) frameValue, callableValue, argumentsValue, keywordsValue, callTernaryNode__);
                }
                if ((state & 0x4) == 0 && argumentsValue.length == 4 && keywordsValue.length == 0) {
                    CallQuaternaryMethodNode callQuaternaryNode__ = this.insert((CallQuaternaryMethodNode.create()));
                    Objects.requireNonNull(callQuaternaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callQuaternaryNode = callQuaternaryNode__;
                    state |= 0x10000;
                    state_ = state;
                    return CallVarargsMethodNode.callQuaternary((VirtualFrame) frameValue, callableValue, argumentsValue, keywordsValue, callQuaternaryNode__);
                }
                {
                    // the generic call replaces all other specializations
                    Node inliningTarget__ = null;
                    // Catch-all for every remaining shape, such as calls with keywords or more
                    // than four arguments.
                    CallData s7_ = this.insert(new CallData());
                    inliningTarget__ = s7_;
                    CallNode callNode__ = s7_.insert((CallNode.create()));
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s7_.callNode = callNode__;
                    VarHandle.storeStoreFence();
                    // Once this is published, the other fields and bits are cleared so execute
                    // uses no other path again.
                    this.callCache = s7_;
                    this.callVarargsDirect_cache = null;
                    this.callVarargs_cache = null;
                    this.callSelfMethodSingleContext_cache = null;
                    this.callSelfMethod_cache = null;
                    this.callSelfMethodSingleContextNoSelf_cache = null;
                    this.callSelfMethodNoSelf_cache = null;
                    this.callUnaryNode = null;
                    this.callBinaryNode = null;
                    this.callTernaryNode = null;
                    this.callQuaternaryNode = null;
                    // 0x1eaa9 is every active bit except 0x4; excluded bits stay set, though with
                    // 0x4 active no path looks at them.
                    state &= ~0x1eaa9;
                    state |= 0x4;
                    state_ = state;
                    return CallVarargsMethodNode.call((VirtualFrame) frameValue, callableValue, argumentsValue, keywordsValue, inliningTarget__, callNode__, INLINED_CALL_IS_BOUND_PROFILE);
                }
            }
        } finally {
            // A state of 0 means this was the first specialization, which is never reported as
            // polymorphic.
            if (oldState != 0) {
                checkForPolymorphicSpecialize(oldState);
            }
        }
    }

    /**
     * Reports only the move into the generic call, with 0x4 clear before and set after; adding
     * cache entries or arity children is not reported.
     */
    private void checkForPolymorphicSpecialize(int oldState) {
        if ((oldState & 0x4) == 0 && (state_ & 0x4) != 0) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Returns a node with no active path; it has to be adopted into a tree, since specializing
     * inserts children.
     */
    @NeverDefault
    public static CallVarargsMethodNode create() {
        return new CallVarargsMethodNodeGen();
    }

    /**
     * Shared instance for use outside a node tree; every call goes through the generic path with
     * uncached helpers.
     */
    @NeverDefault
    public static CallVarargsMethodNode getUncached() {
        return UNCACHED;
    }

    /**
     * Entry of the identity-keyed builtin-function chain; cachedFunc is compilation-final so
     * compiled code can treat the identity check as constant.
     */
    @GeneratedBy(CallVarargsMethodNode.class)
    @DenyReplace
    private static final class CallVarargsDirectData extends Node implements SpecializationDataNode {

        @Child CallVarargsDirectData next;
        @CompilationFinal PBuiltinFunction cachedFunc;
        @Child PythonVarargsBuiltinNode builtinNode;

        CallVarargsDirectData(CallVarargsDirectData next) {
            this.next = next;
        }

    }

    /**
     * Entry keyed by root call target, shared by every function object with that target.
     */
    @GeneratedBy(CallVarargsMethodNode.class)
    @DenyReplace
    private static final class CallVarargsData extends Node implements SpecializationDataNode {

        @Child CallVarargsData next;
        @CompilationFinal RootCallTarget ct;
        @Child PythonVarargsBuiltinNode builtinNode;

        CallVarargsData(CallVarargsData next) {
            this.next = next;
        }

    }

    /**
     * Entry holding its method through a weak reference, so the cache alone does not keep the
     * method reachable; takesSelfArg is only ever stored as true.
     */
    @GeneratedBy(CallVarargsMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodSingleContextData extends Node implements SpecializationDataNode {

        @Child CallSelfMethodSingleContextData next;
        @CompilationFinal TruffleWeakReference<PBuiltinMethod> weakCachedFunc;
        @CompilationFinal boolean takesSelfArg;
        @Child PythonVarargsBuiltinNode builtinNode;

        CallSelfMethodSingleContextData(CallSelfMethodSingleContextData next) {
            this.next = next;
        }

    }

    /**
     * Call-target-keyed entry for methods taking self; takesSelfArg is only ever stored as true.
     */
    @GeneratedBy(CallVarargsMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodData extends Node implements SpecializationDataNode {

        @Child CallSelfMethodData next;
        @CompilationFinal RootCallTarget ct;
        @CompilationFinal boolean takesSelfArg;
        @Child PythonVarargsBuiltinNode builtinNode;

        CallSelfMethodData(CallSelfMethodData next) {
            this.next = next;
        }

    }

    /**
     * Identity-keyed entry for methods without self; holds the method strongly and stores
     * takesSelfArg as false.
     */
    @GeneratedBy(CallVarargsMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodSingleContextNoSelfData extends Node implements SpecializationDataNode {

        @Child CallSelfMethodSingleContextNoSelfData next;
        @CompilationFinal PBuiltinMethod cachedFunc;
        @CompilationFinal boolean takesSelfArg;
        @Child PythonVarargsBuiltinNode builtinNode;

        CallSelfMethodSingleContextNoSelfData(CallSelfMethodSingleContextNoSelfData next) {
            this.next = next;
        }

    }

    /**
     * Call-target-keyed entry for methods without self; takesSelfArg is only ever stored as false.
     */
    @GeneratedBy(CallVarargsMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodNoSelfData extends Node implements SpecializationDataNode {

        @Child CallSelfMethodNoSelfData next;
        @CompilationFinal RootCallTarget ct;
        @CompilationFinal boolean takesSelfArg;
        @Child PythonVarargsBuiltinNode builtinNode;

        CallSelfMethodNoSelfData(CallSelfMethodNoSelfData next) {
            this.next = next;
        }

    }

    /**
     * Holds the generic call: callState backs INLINED_CALL_IS_BOUND_PROFILE and the node parents
     * callNode.
     */
    @GeneratedBy(CallVarargsMethodNode.class)
    @DenyReplace
    private static final class CallData extends Node implements SpecializationDataNode {

        /**
         * Bits 0 and 1 hold the profile state, reached through CALL_STATE_UPDATER.
         */
        @CompilationFinal @UnsafeAccessedField private int callState;
        @Child CallNode callNode;

        CallData() {
        }

        /**
         * Supplies a lookup with access to callState for the StateField built in the outer class.
         */
        private static Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Variant with no specialization state, shared and never adopted into a tree.
     */
    @GeneratedBy(CallVarargsMethodNode.class)
    @DenyReplace
    private static final class Uncached extends CallVarargsMethodNode implements UnadoptableNode {

        /**
         * The flag has no meaning without node state, so both accessors throw.
         */
        @Override
        @TruffleBoundary
        protected boolean isMaxSizeExceeded() {
            throw new UnsupportedOperationException();
        }

        @Override
        @TruffleBoundary
        protected void setMaxSizeExceeded(boolean value) {
            throw new UnsupportedOperationException();
        }

        /**
         * Always performs the generic call with an uncached CallNode and profile, passing itself
         * as inlining target, after leaving compiled code.
         */
        @Override
        public Object execute(Frame frameValue, Object callableValue, Object[] argumentsValue, PKeyword[] keywordsValue) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return CallVarargsMethodNode.call((VirtualFrame) frameValue, callableValue, argumentsValue, keywordsValue, this, CallNode.getUncached(), InlinedConditionProfile.getUncached());
        }

    }
}
