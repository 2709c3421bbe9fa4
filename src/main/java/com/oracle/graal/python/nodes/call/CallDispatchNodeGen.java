/*
 * Dispatches a Python call to a PFunction or PBuiltinFunction callee through Truffle
 * specializations that move from narrow, identity-keyed caches to broader call-target caches and
 * finally to a generic invoke. The bits of `state` record which specializations are active. The
 * two `executeInternal` overloads form the fast path: they walk the active caches in a fixed order
 * and hand off to `executeAndSpecialize` when nothing matches. `executeAndSpecialize` adds cache
 * entries with compare-and-set on each list head and clears narrower caches once a broader one
 * takes over. The `GenericInvokeNode` in `invoke` is shared by the generic paths of both callee
 * kinds, and `Uncached` serves calls made without an adopted node.
 */
package com.oracle.graal.python.nodes.call;

import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.builtins.FunctionNodes;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.Assumption;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CallDispatchNode.class)
public final class CallDispatchNodeGen extends CallDispatchNode {

    /**
     * Gives the inlined GetFunctionCodeNode its state bits, which are stored in each
     * CallFunctionCachedCodeData entry; `subUpdater(0, 2)` hands that node the two low bits of
     * `callFunctionCachedCode_state_0_`.
     */
    private static final InlineSupport.StateField CALL_FUNCTION_CACHED_CODE__CALL_DISPATCH_NODE_CALL_FUNCTION_CACHED_CODE_STATE_0_UPDATER = InlineSupport.StateField.create(CallFunctionCachedCodeData.lookup_(), "callFunctionCachedCode_state_0_");
    /**
     * Gives the inlined GetCodeCallTargetNode its state bits, which are stored in each
     * CallFunctionCachedCtData entry; `subUpdater(0, 4)` reserves the four low bits of
     * `callFunctionCachedCt_state_0_`.
     */
    private static final InlineSupport.StateField CALL_FUNCTION_CACHED_CT__CALL_DISPATCH_NODE_CALL_FUNCTION_CACHED_CT_STATE_0_UPDATER = InlineSupport.StateField.create(CallFunctionCachedCtData.lookup_(), "callFunctionCachedCt_state_0_");
    /**
     * These reference updaters let `executeAndSpecialize` read each cache head with volatile
     * semantics and replace it with compareAndSet, so that concurrent specializers do not lose
     * each other's entries.
     */
    static final InlineSupport.ReferenceField<CallFunctionCachedData> CALL_FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callFunctionCached_cache", CallFunctionCachedData.class);
    static final InlineSupport.ReferenceField<CallFunctionCachedCodeData> CALL_FUNCTION_CACHED_CODE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callFunctionCachedCode_cache", CallFunctionCachedCodeData.class);
    static final InlineSupport.ReferenceField<CallFunctionCachedCtData> CALL_FUNCTION_CACHED_CT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callFunctionCachedCt_cache", CallFunctionCachedCtData.class);
    static final InlineSupport.ReferenceField<CallBuiltinFunctionCachedData> CALL_BUILTIN_FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBuiltinFunctionCached_cache", CallBuiltinFunctionCachedData.class);
    static final InlineSupport.ReferenceField<CallBuiltinFunctionCachedCtData> CALL_BUILTIN_FUNCTION_CACHED_CT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBuiltinFunctionCachedCt_cache", CallBuiltinFunctionCachedCtData.class);
    /**
     * One shared inlined node serves every cache entry; its per-entry state and field live in
     * whichever CallFunctionCachedCodeData is passed as the inlining target.
     */
    private static final FunctionNodes.GetFunctionCodeNode INLINED_CALL_FUNCTION_CACHED_CODE_GET_FUNCTION_CODE_NODE_ = FunctionNodesFactory.GetFunctionCodeNodeGen.inline(InlineSupport.InlineTarget.create(FunctionNodes.GetFunctionCodeNode.class, CALL_FUNCTION_CACHED_CODE__CALL_DISPATCH_NODE_CALL_FUNCTION_CACHED_CODE_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(CallFunctionCachedCodeData.lookup_(), "callFunctionCachedCode_getFunctionCodeNode__field1_", Object.class)));
    /**
     * Shared inlined call-target lookup whose state lives in each CallFunctionCachedCtData,
     * selected by passing that entry as the inlining target.
     */
    private static final CodeNodes.GetCodeCallTargetNode INLINED_CALL_FUNCTION_CACHED_CT_GET_CT_ = CodeNodesFactory.GetCodeCallTargetNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeCallTargetNode.class, CALL_FUNCTION_CACHED_CT__CALL_DISPATCH_NODE_CALL_FUNCTION_CACHED_CT_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(CallFunctionCachedCtData.lookup_(), "callFunctionCachedCt_getCt__field1_", Object.class)));
    /**
     * Singleton returned by `getUncached`, used where no node is adopted into a tree.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit layout: 0 callFunctionCached, 1 callFunctionCachedCode, 2 callFunctionCachedCt, 3
     * callFunctionUncached, 4 callBuiltinFunctionCached, 5 callBuiltinFunctionUncached, 6
     * callBuiltinFunctionCachedCt. A zero value means the node has never specialized.
     */
    @CompilerDirectives.CompilationFinal private int state;
    /**
     * Shared by both generic specializations; it is created once by whichever callee kind goes
     * generic first and then reused by the other.
     */
    @Child private GenericInvokeNode invoke;
    /**
     * Each cache field is the head of a singly linked list; new entries wrap the previous head, so
     * the most recently added entry is checked first.
     */
    @Child @InlineSupport.UnsafeAccessedField private CallFunctionCachedData callFunctionCached_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallFunctionCachedCodeData callFunctionCachedCode_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallFunctionCachedCtData callFunctionCachedCt_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallBuiltinFunctionCachedData callBuiltinFunctionCached_cache;
    @Child @InlineSupport.UnsafeAccessedField private CallBuiltinFunctionCachedCtData callBuiltinFunctionCachedCt_cache;

    private CallDispatchNodeGen() {
    }

    /**
     * Tries the identity cache first, then the call-target cache, then the generic invoke; any
     * miss drops to the interpreter to specialize.
     */
    @Override
    @ExplodeLoop
    protected Object executeInternal(Frame frame, PBuiltinFunction callee, Object[] arguments) {
        int state_0 = state;
        if ((state_0 & 0b1110000) != 0 /* is-active callBuiltinFunctionCached || callBuiltinFunctionCachedCt || callBuiltinFunctionUncached */) {
            if ((state_0 & 0b10000) != 0 /* is-active callBuiltinFunctionCached */) {
                // The identity cache is only created when `isSingleContext()` holds, and this
                // assertion checks that the answer has not changed since.
                assert DSLSupport.assertIdempotence(this.isSingleContext());
                CallBuiltinFunctionCachedData s1_ = this.callBuiltinFunctionCached_cache;
                while (s1_ != null) {
                    // Matches by object identity; two distinct builtin objects never share an
                    // entry here even if they wrap the same code.
                    if (callee == s1_.cachedCallee_) {
                        return CallDispatchNode.callBuiltinFunctionCached((VirtualFrame) frame, callee, arguments, s1_.cachedCallee_, s1_.invoke_);
                    }
                    s1_ = s1_.next_;
                }
            }
            if ((state_0 & 0b1000000) != 0 /* is-active callBuiltinFunctionCachedCt */) {
                CallBuiltinFunctionCachedCtData s2_ = this.callBuiltinFunctionCachedCt_cache;
                while (s2_ != null) {
                    // Matches on call target, so different builtin objects with the same target
                    // share one entry.
                    if (callee.getCallTarget() == s2_.ct_) {
                        return CallDispatchNode.callBuiltinFunctionCachedCt((VirtualFrame) frame, callee, arguments, s2_.ct_, s2_.invoke_);
                    }
                    s2_ = s2_.next_;
                }
            }
            if ((state_0 & 0b100000) != 0 /* is-active callBuiltinFunctionUncached */) {
                GenericInvokeNode invoke__ = this.invoke;
                // Guards against reading the shared node before it has been published, since the
                // state bit and the field are written separately.
                if (invoke__ != null) {
                    return CallDispatchNode.callBuiltinFunctionUncached(frame, callee, arguments, invoke__);
                }
            }
        }
        // Reaching here means no active specialization accepted the callee, so compiled code is
        // invalidated before the node rewrites its state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return this.executeAndSpecialize(frame, callee, arguments);
    }

    /**
     * Checks, in order, the callee identity cache, the identity-plus-code cache, the call-target
     * cache and the generic invoke; any miss respecializes.
     */
    @Override
    @ExplodeLoop
    protected Object executeInternal(Frame frame, PFunction callee, Object[] arguments) {
        int state_0 = state;
        if ((state_0 & 0b1111) != 0 /* is-active callFunctionCached || callFunctionCachedCode || callFunctionCachedCt || callFunctionUncached */) {
            if ((state_0 & 0b1) != 0 /* is-active callFunctionCached */) {
                assert DSLSupport.assertIdempotence(this.isSingleContext());
                CallFunctionCachedData s1_ = this.callFunctionCached_cache;
                while (s1_ != null) {
                    // Each identity entry depends on the callee's code-stable assumption; once
                    // that assumption is invalid the entry is unlinked and specialization runs
                    // again, which may pick a broader cache.
                    if (!Assumption.isValidAssumption(s1_.assumption0_)) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        removeCallFunctionCached_(s1_);
                        return this.executeAndSpecialize(frame, callee, arguments);
                    }
                    if (callee == s1_.cachedCallee_) {
                        return CallDispatchNode.callFunctionCached((VirtualFrame) frame, callee, arguments, s1_.cachedCallee_, s1_.invoke_);
                    }
                    s1_ = s1_.next_;
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active callFunctionCachedCode */) {
                assert DSLSupport.assertIdempotence(this.isSingleContext());
                CallFunctionCachedCodeData s3_ = this.callFunctionCachedCode_cache;
                while (s3_ != null) {
                    // An entry matches only if the callee is the same object and its current code
                    // is still the cached PCode, so replacing a function's code makes the old
                    // entry miss.
                    if (callee == s3_.cachedCallee_) {
                        Node inliningTarget;
                        // The entry itself is the inlining target, so the shared inlined node
                        // reads and writes this entry's own state fields.
                        inliningTarget = s3_;
                        if (getCode(inliningTarget, INLINED_CALL_FUNCTION_CACHED_CODE_GET_FUNCTION_CODE_NODE_, callee) == s3_.cachedCode_) {
                            return CallDispatchNode.callFunctionCachedCode((VirtualFrame) frame, callee, arguments, inliningTarget, s3_.cachedCallee_, INLINED_CALL_FUNCTION_CACHED_CODE_GET_FUNCTION_CODE_NODE_, s3_.cachedCode_, s3_.invoke_);
                        }
                    }
                    s3_ = s3_.next_;
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active callFunctionCachedCt */) {
                CallFunctionCachedCtData s5_ = this.callFunctionCachedCt_cache;
                while (s5_ != null) {
                    Node inliningTarget;
                    inliningTarget = s5_;
                    // Any function whose code yields the cached call target matches, regardless of
                    // which PFunction object it is.
                    if (INLINED_CALL_FUNCTION_CACHED_CT_GET_CT_.execute(inliningTarget, callee.getCode()) == s5_.ct_) {
                        return CallDispatchNode.callFunctionCachedCt((VirtualFrame) frame, callee, arguments, inliningTarget, s5_.ct_, INLINED_CALL_FUNCTION_CACHED_CT_GET_CT_, s5_.invoke_);
                    }
                    s5_ = s5_.next_;
                }
            }
            if ((state_0 & 0b1000) != 0 /* is-active callFunctionUncached */) {
                GenericInvokeNode invoke__ = this.invoke;
                if (invoke__ != null) {
                    return CallDispatchNode.callFunctionUncached(frame, callee, arguments, invoke__);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return this.executeAndSpecialize(frame, callee, arguments);
    }

    /**
     * Runs in the interpreter and tries specializations from narrowest to broadest. A narrower one
     * is skipped once any broader one for the same callee kind is active, so the node only widens.
     * Each cached variant loops so that a lost compareAndSet race re-reads the head and retries.
     */
    private Object executeAndSpecialize(Frame frame, PythonObject callee, Object[] arguments) {
        int state_0 = state;
        int oldState = state_0;
        try {
            if (callee instanceof PFunction) {
                PFunction callee1 = (PFunction) callee;
                // Identity caching is allowed only while none of the three broader function
                // specializations is active, and only in a single context, where callee objects
                // are stable.
                if ((state_0 & 0b1110) == 0 /* is-not callFunctionCachedCode && callFunctionCachedCt && callFunctionUncached */ && this.isSingleContext()) {
                    while (true) {
                        int count0_ = 0;
                        CallFunctionCachedData s1_ = CALL_FUNCTION_CACHED_CACHE_UPDATER.getVolatile(this);
                        CallFunctionCachedData s1_original = s1_;
                        // Walks past entries for other callees and entries whose assumption is
                        // already invalid, counting how deep the list is.
                        while (s1_ != null && (callee1 != s1_.cachedCallee_ || !Assumption.isValidAssumption(s1_.assumption0_))) {
                            s1_ = s1_.next_;
                            count0_++;
                        }
                        if (s1_ == null) {
                            PFunction cachedCallee = callee1;
                            Assumption assumption0 = cachedCallee.getCodeStableAssumption();
                            // Depth limit example: with a maximum depth of 2 and two non-matching
                            // entries, count0_ is 2, no entry is added, `s1_` stays null and
                            // control falls through to the code-keyed specialization.
                            if (Assumption.isValidAssumption(assumption0) && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                // The new entry points at the head seen by the read, and `insert`
                                // adopts it under this node before it is published.
                                s1_ = this.insert(new CallFunctionCachedData(s1_original));
                                s1_.cachedCallee_ = cachedCallee;
                                FunctionInvokeNode invoke_ = s1_.insert((CallDispatchNode.createInvokeNode(cachedCallee)));
                                Objects.requireNonNull(invoke_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.invoke_ = invoke_;
                                s1_.assumption0_ = assumption0;
                                // A failed compareAndSet means another thread replaced the head;
                                // the loop restarts from a fresh read instead of overwriting that
                                // entry.
                                if (!CALL_FUNCTION_CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                // The state bit is set only after the entry is linked, so the fast
                                // path never sees the bit with a list that lacks the entry.
                                state_0 = state_0 | 0b1 /* add-active callFunctionCached */;
                                state = state_0;
                            }
                        }
                        // `s1_` is non-null either because an existing entry matched or because
                        // one was just added.
                        if (s1_ != null) {
                            return CallDispatchNode.callFunctionCached((VirtualFrame) frame, callee1, arguments, s1_.cachedCallee_, s1_.invoke_);
                        }
                        break;
                    }
                }
                Node inliningTarget = null;
                if ((state_0 & 0b1100) == 0 /* is-not callFunctionCachedCt && callFunctionUncached */ && this.isSingleContext()) {
                    while (true) {
                        int count0_ = 0;
                        CallFunctionCachedCodeData s3_ = CALL_FUNCTION_CACHED_CODE_CACHE_UPDATER.getVolatile(this);
                        CallFunctionCachedCodeData s3_original = s3_;
                        // The assignment inside the condition points `inliningTarget` at the entry
                        // being tested, and short-circuit evaluation runs `getCode` only when the
                        // callee matches; on a hit, `inliningTarget` is that entry.
                        while (s3_ != null && (callee1 != s3_.cachedCallee_ || getCode(inliningTarget = s3_, INLINED_CALL_FUNCTION_CACHED_CODE_GET_FUNCTION_CODE_NODE_, callee1) != s3_.cachedCode_)) {
                            s3_ = s3_.next_;
                            count0_++;
                        }
                        if (s3_ == null) {
                            // The entry is created before the guard is evaluated because `getCode`
                            // needs that entry's own state fields as its inlining target.
                            s3_ = this.insert(new CallFunctionCachedCodeData(s3_original));
                            inliningTarget = s3_;
                            PCode cachedCode = getCode(inliningTarget, INLINED_CALL_FUNCTION_CACHED_CODE_GET_FUNCTION_CODE_NODE_, callee1);
                            // The guard recomputes the code and compares it with the value just
                            // read; together with the depth limit it decides whether the entry is
                            // kept.
                            if (getCode(inliningTarget, INLINED_CALL_FUNCTION_CACHED_CODE_GET_FUNCTION_CODE_NODE_, callee1) == cachedCode && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                s3_.cachedCallee_ = callee1;
                                s3_.cachedCode_ = cachedCode;
                                FunctionInvokeNode invoke_ = s3_.insert((CallDispatchNode.createInvokeNode(s3_.cachedCallee_)));
                                Objects.requireNonNull(invoke_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.invoke_ = invoke_;
                                if (!CALL_FUNCTION_CACHED_CODE_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                    continue;
                                }
                                // The code-keyed cache subsumes callee identity caching, so that
                                // list is dropped and its bit is cleared while this one is
                                // activated.
                                this.callFunctionCached_cache = null;
                                state_0 = state_0 & 0xfffffffe /* remove-inactive callFunctionCached */;
                                state_0 = state_0 | 0b10 /* add-active callFunctionCachedCode */;
                                state = state_0;
                            } else {
                                // The entry built for the guard check is discarded, leaving the
                                // list head unchanged, and the call-target specialization is tried
                                // next.
                                s3_ = null;
                            }
                        }
                        if (s3_ != null) {
                            return CallDispatchNode.callFunctionCachedCode((VirtualFrame) frame, callee1, arguments, inliningTarget, s3_.cachedCallee_, INLINED_CALL_FUNCTION_CACHED_CODE_GET_FUNCTION_CODE_NODE_, s3_.cachedCode_, s3_.invoke_);
                        }
                        break;
                    }
                }
                Node inliningTarget1 = null;
                // Not limited to a single context, because entries are keyed by call target rather
                // than by callee object.
                if ((state_0 & 0b1000) == 0 /* is-not callFunctionUncached */) {
                    while (true) {
                        int count0_ = 0;
                        CallFunctionCachedCtData s5_ = CALL_FUNCTION_CACHED_CT_CACHE_UPDATER.getVolatile(this);
                        CallFunctionCachedCtData s5_original = s5_;
                        while (s5_ != null) {
                            inliningTarget1 = s5_;
                            if (INLINED_CALL_FUNCTION_CACHED_CT_GET_CT_.execute(inliningTarget1, callee1.getCode()) == s5_.ct_) {
                                break;
                            }
                            s5_ = s5_.next_;
                            count0_++;
                        }
                        if (s5_ == null) {
                            s5_ = this.insert(new CallFunctionCachedCtData(s5_original));
                            inliningTarget1 = s5_;
                            // The expected target comes from the uncached lookup, and the guard
                            // checks that the inlined node produces the same object before the
                            // entry is kept.
                            RootCallTarget ct = CallDispatchNode.getCallTargetUncached(callee1);
                            if (INLINED_CALL_FUNCTION_CACHED_CT_GET_CT_.execute(inliningTarget1, callee1.getCode()) == ct && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                s5_.ct_ = ct;
                                CallTargetInvokeNode invoke_ = s5_.insert((CallDispatchNode.createCtInvokeNode(callee1)));
                                Objects.requireNonNull(invoke_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s5_.invoke_ = invoke_;
                                if (!CALL_FUNCTION_CACHED_CT_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                                    continue;
                                }
                                // Call-target caching subsumes both narrower function caches, so
                                // both lists and both bits are cleared.
                                this.callFunctionCached_cache = null;
                                this.callFunctionCachedCode_cache = null;
                                state_0 = state_0 & 0xfffffffc /* remove-inactive callFunctionCached || callFunctionCachedCode */;
                                state_0 = state_0 | 0b100 /* add-active callFunctionCachedCt */;
                                state = state_0;
                            } else {
                                s5_ = null;
                            }
                        }
                        if (s5_ != null) {
                            return CallDispatchNode.callFunctionCachedCt((VirtualFrame) frame, callee1, arguments, inliningTarget1, s5_.ct_, INLINED_CALL_FUNCTION_CACHED_CT_GET_CT_, s5_.invoke_);
                        }
                        break;
                    }
                }
            }
            // Builtins take a separate chain, and none of its steps clear the function caches.
            if (callee instanceof PBuiltinFunction) {
                PBuiltinFunction callee2 = (PBuiltinFunction) callee;
                // Unlike the function chain, only the generic bit excludes this step, so builtin
                // identity and call-target caches can be active together.
                if ((state_0 & 0b100000) == 0 /* is-not callBuiltinFunctionUncached */ && this.isSingleContext()) {
                    while (true) {
                        int count0_ = 0;
                        CallBuiltinFunctionCachedData s1_ = CALL_BUILTIN_FUNCTION_CACHED_CACHE_UPDATER.getVolatile(this);
                        CallBuiltinFunctionCachedData s1_original = s1_;
                        while (s1_ != null && callee2 != s1_.cachedCallee_) {
                            s1_ = s1_.next_;
                            count0_++;
                        }
                        // Here the depth limit is part of the outer check, so a full list leaves
                        // `s1_` null and moves on to the call-target cache.
                        if (s1_ == null && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                            s1_ = this.insert(new CallBuiltinFunctionCachedData(s1_original));
                            s1_.cachedCallee_ = callee2;
                            FunctionInvokeNode invoke_ = s1_.insert((CallDispatchNode.createInvokeNode(s1_.cachedCallee_)));
                            Objects.requireNonNull(invoke_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.invoke_ = invoke_;
                            if (!CALL_BUILTIN_FUNCTION_CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b10000 /* add-active callBuiltinFunctionCached */;
                            state = state_0;
                        }
                        if (s1_ != null) {
                            return CallDispatchNode.callBuiltinFunctionCached((VirtualFrame) frame, callee2, arguments, s1_.cachedCallee_, s1_.invoke_);
                        }
                        break;
                    }
                }
                if ((state_0 & 0b100000) == 0 /* is-not callBuiltinFunctionUncached */) {
                    while (true) {
                        int count0_ = 0;
                        CallBuiltinFunctionCachedCtData s2_ = CALL_BUILTIN_FUNCTION_CACHED_CT_CACHE_UPDATER.getVolatile(this);
                        CallBuiltinFunctionCachedCtData s2_original = s2_;
                        // Searches by the callee's call target, counting entries for the depth
                        // limit.
                        while (s2_ != null && callee2.getCallTarget() != s2_.ct_) {
                            s2_ = s2_.next_;
                            count0_++;
                        }
                        if (s2_ == null) {
                            RootCallTarget ct = callee2.getCallTarget();
                            // The first comparison always holds because `ct` was just read from
                            // the same callee, so in effect only the depth limit decides.
                            if (callee2.getCallTarget() == ct && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                s2_ = this.insert(new CallBuiltinFunctionCachedCtData(s2_original));
                                s2_.ct_ = ct;
                                CallTargetInvokeNode invoke_ = s2_.insert((CallDispatchNode.createCtInvokeNode(callee2)));
                                Objects.requireNonNull(invoke_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.invoke_ = invoke_;
                                if (!CALL_BUILTIN_FUNCTION_CACHED_CT_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1000000 /* add-active callBuiltinFunctionCachedCt */;
                                state = state_0;
                            }
                        }
                        if (s2_ != null) {
                            return CallDispatchNode.callBuiltinFunctionCachedCt((VirtualFrame) frame, callee2, arguments, s2_.ct_, s2_.invoke_);
                        }
                        break;
                    }
                }
            }
            // Reached for a PFunction once every cached variant has declined, whether through the
            // depth limit, a failed guard or an active broader state.
            if (callee instanceof PFunction) {
                PFunction callee3 = (PFunction) callee;
                // The shared generic node may already exist because the builtin path created it;
                // it is reused rather than replaced.
                GenericInvokeNode invoke_ = invoke;
                GenericInvokeNode invoke__1;
                if (invoke_ != null) {
                    invoke__1 = invoke_;
                } else {
                    invoke__1 = this.insert((GenericInvokeNode.create()));
                    // A null from the factory would be indistinguishable from the uninitialized
                    // field, so it is rejected.
                    if (invoke__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    // The fence orders the node's construction before its publication, so another
                    // thread reading `invoke` sees a fully built node.
                    VarHandle.storeStoreFence();
                    invoke = invoke__1;
                }
                // Once generic, all function caches are dropped and their bits are cleared; from
                // then on the fast path uses only `invoke` for functions.
                callFunctionCached_cache = null;
                callFunctionCachedCode_cache = null;
                callFunctionCachedCt_cache = null;
                state_0 = state_0 & 0xfffffff8 /* remove-inactive callFunctionCached || callFunctionCachedCode || callFunctionCachedCt */;
                state_0 = state_0 | 0b1000 /* add-active callFunctionUncached */;
                state = state_0;
                return CallDispatchNode.callFunctionUncached(frame, callee3, arguments, invoke__1);
            }
            if (callee instanceof PBuiltinFunction) {
                PBuiltinFunction callee4 = (PBuiltinFunction) callee;
                GenericInvokeNode invoke_ = invoke;
                GenericInvokeNode invoke__1;
                if (invoke_ != null) {
                    invoke__1 = invoke_;
                } else {
                    invoke__1 = this.insert((GenericInvokeNode.create()));
                    if (invoke__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (invoke == null) {
                    VarHandle.storeStoreFence();
                    invoke = invoke__1;
                }
                // Going generic for builtins clears only the builtin caches; function caches and
                // bits are left as they are.
                callBuiltinFunctionCached_cache = null;
                callBuiltinFunctionCachedCt_cache = null;
                state_0 = state_0 & 0xffffffaf /* remove-inactive callBuiltinFunctionCached || callBuiltinFunctionCachedCt */;
                state_0 = state_0 | 0b100000 /* add-active callBuiltinFunctionUncached */;
                state = state_0;
                return CallDispatchNode.callBuiltinFunctionUncached(frame, callee4, arguments, invoke__1);
            }
            // The callee is neither a PFunction nor a PBuiltinFunction, so no specialization
            // applies.
            throw new UnsupportedSpecializationException(this, null, callee, arguments);
        } finally {
            // A node that had no state before this call is on its first specialization, which is
            // not reported as polymorphic.
            if (oldState != 0) {
                checkForPolymorphicSpecialize(oldState);
            }
        }
    }

    private void checkForPolymorphicSpecialize(int oldState) {
        // Mask 0b101000 selects the two generic bits, 3 and 5; the report fires only when one of
        // them turns on during this call.
        if ((oldState & 0b101000) == 0 && (state & 0b101000) != 0 /* newly active callBuiltinFunctionUncached || callFunctionUncached */) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Unlinks one identity entry with a compareAndSet retry loop. If the entry is the head, the
     * new head is its successor; otherwise the prefix is rebuilt through `remove`. If the entry is
     * no longer in the list, `s1_` ends null and the loop exits without writing.
     */
    void removeCallFunctionCached_(CallFunctionCachedData remove) {
        CallFunctionCachedData s1_;
        CallFunctionCachedData s1_original;
        CallFunctionCachedData update;
        do {
            s1_ = callFunctionCached_cache;
            s1_original = s1_;
            update = null;
            while (s1_ != null) {
                if (s1_ == remove) {
                    if (s1_ == s1_original) {
                        update = s1_.next_;
                    } else {
                        update = s1_original.remove(this, remove);
                    }
                    break;
                }
                s1_ = s1_.next_;
            }
        } while (s1_ != null && !CALL_FUNCTION_CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, update));
    }

    @NeverDefault
    public static CallDispatchNode create() {
        return new CallDispatchNodeGen();
    }

    @NeverDefault
    public static CallDispatchNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(CallDispatchNode.class)
    @DenyReplace
    private static final class CallFunctionCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallFunctionCachedData next_;
        @CompilerDirectives.CompilationFinal PFunction cachedCallee_;
        @Child FunctionInvokeNode invoke_;
        /**
         * Taken from the callee when the entry was created; the fast path drops the entry as soon
         * as this assumption is invalid.
         */
        @CompilerDirectives.CompilationFinal Assumption assumption0_;

        CallFunctionCachedData(CallFunctionCachedData next_) {
            this.next_ = next_;
        }

        /**
         * Returns a copy of the list from this entry onward with `search` left out. Entries before
         * `search` are copied and the tail after it is shared. Example: for A→B→C with C removed,
         * the result is A'→B'. Each copy adopts the original's invoke node, because the list is
         * rebuilt rather than relinked in place.
         */
        CallFunctionCachedData remove(Node parent, CallFunctionCachedData search) {
            CallFunctionCachedData newNext = this.next_;
            if (newNext != null) {
                if (search == newNext) {
                    newNext = newNext.next_;
                } else {
                    newNext = newNext.remove(this, search);
                }
            }
            CallFunctionCachedData copy = new CallFunctionCachedData(newNext);
            copy = parent.insert(copy);
            copy.cachedCallee_ = this.cachedCallee_;
            copy.invoke_ = copy.insert(this.invoke_);
            copy.assumption0_ = this.assumption0_;
            return copy;
        }
    }

    @GeneratedBy(CallDispatchNode.class)
    @DenyReplace
    private static final class CallFunctionCachedCodeData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallFunctionCachedCodeData next_;
        // state and field of the inlined GetFunctionCodeNode, accessed by name
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callFunctionCachedCode_state_0_;
        @CompilerDirectives.CompilationFinal PFunction cachedCallee_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callFunctionCachedCode_getFunctionCodeNode__field1_;
        @CompilerDirectives.CompilationFinal PCode cachedCode_;
        @Child FunctionInvokeNode invoke_;

        CallFunctionCachedCodeData(CallFunctionCachedCodeData next_) {
            this.next_ = next_;
        }

        /**
         * Gives the static StateField and ReferenceField updaters access to this class's private
         * fields.
         */
        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(CallDispatchNode.class)
    @DenyReplace
    private static final class CallFunctionCachedCtData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallFunctionCachedCtData next_;
        // state and field of the inlined GetCodeCallTargetNode, accessed by name
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callFunctionCachedCt_state_0_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callFunctionCachedCt_getCt__field1_;
        @Child CallTargetInvokeNode invoke_;

        CallFunctionCachedCtData(CallFunctionCachedCtData next_) {
            this.next_ = next_;
        }

        private static java.lang.invoke.MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(CallDispatchNode.class)
    @DenyReplace
    private static final class CallBuiltinFunctionCachedData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallBuiltinFunctionCachedData next_;
        @CompilerDirectives.CompilationFinal PBuiltinFunction cachedCallee_;
        @Child FunctionInvokeNode invoke_;

        CallBuiltinFunctionCachedData(CallBuiltinFunctionCachedData next_) {
            this.next_ = next_;
        }
    }

    @GeneratedBy(CallDispatchNode.class)
    @DenyReplace
    private static final class CallBuiltinFunctionCachedCtData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallBuiltinFunctionCachedCtData next_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @Child CallTargetInvokeNode invoke_;

        CallBuiltinFunctionCachedCtData(CallBuiltinFunctionCachedCtData next_) {
            this.next_ = next_;
        }
    }

    @GeneratedBy(CallDispatchNode.class)
    @DenyReplace
    private static final class Uncached extends CallDispatchNode implements UnadoptableNode {

        @Override
        protected Object executeInternal(Frame frame, PBuiltinFunction callee, Object[] arguments) {
            // Compiled code is invalidated before the call runs through the uncached path.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return CallDispatchNode.callBuiltinFunctionUncached(frame, callee, arguments, GenericInvokeNode.getUncached());
        }

        @Override
        protected Object executeInternal(Frame frame, PFunction callee, Object[] arguments) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return CallDispatchNode.callFunctionUncached(frame, callee, arguments, GenericInvokeNode.getUncached());
        }
    }
}
