/*
 * Dispatches a call whose callee comes in as the first argument, with two operands after it, and
 * picks one of several cached paths by the callee's runtime type. Ten specialization bits in
 * state_0_ record which paths are live. executeObject tests those bits in a fixed order and walks
 * each path's linked cache; any miss drops to executeAndSpecialize, which adds a cache entry or
 * activates a path and then makes the call. Binary and ternary builtin descriptors, builtin
 * functions and builtin methods each get per-callee cached builtin nodes, bounded by the call-site
 * inline cache depth option. Once a broader path is active, the narrower caches it replaces are
 * cleared and never refilled here, and the Uncached variant does the same dispatch without any
 * caching.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.objects.function.BuiltinMethodDescriptor;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.nodes.builtins.FunctionNodes;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.GenericInvokeNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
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
import com.oracle.truffle.api.nodes.UnexpectedResultException;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached node for one call site. state_0_ and the cache heads below hold everything learned from
 * earlier calls, so each call site needs its own instance from create(), which starts with no
 * active path.
 */
@GeneratedBy(CallBinaryMethodNode.class)
public final class CallBinaryMethodNodeGen extends CallBinaryMethodNode {

    /**
     * Backing store for the size-limit flag behind the two accessors below. The uncached variant
     * has no such field and throws from both accessors.
     */
    private boolean maxSizeExceeded;
    /**
     * Lets inlined profiles address bit ranges of state_0_. Bits 0 to 9 are specialization flags,
     * and bits 10 and 11 hold the invalid-args profile of the slot call target path.
     */
    private static final InlineSupport.StateField STATE_0_CallBinaryMethodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Gives the same access to the int inside a CallData node, whose bits 0 and 1 hold the
     * bound-check profile of the generic call path.
     */
    private static final InlineSupport.StateField CALL__CALL_BINARY_METHOD_NODE_CALL_STATE_0_UPDATER = InlineSupport.StateField.create(CallData.lookup_(), "call_state_0_");
    /**
     * Handles for volatile reads and compare-and-set on each cache head field.
     * executeAndSpecialize uses them so that two threads racing to add an entry cannot overwrite
     * each other's work, while executeObject reads the heads as plain fields.
     */
    static final InlineSupport.ReferenceField<CallBinarySpecialMethodSlotInlinedData> CALL_BINARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinarySpecialMethodSlotInlined_cache", CallBinarySpecialMethodSlotInlinedData.class);
    static final InlineSupport.ReferenceField<CallTernarySpecialMethodSlotInlinedData> CALL_TERNARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernarySpecialMethodSlotInlined_cache", CallTernarySpecialMethodSlotInlinedData.class);
    static final InlineSupport.ReferenceField<CallObjectSingleContextData> CALL_OBJECT_SINGLE_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectSingleContext_cache", CallObjectSingleContextData.class);
    static final InlineSupport.ReferenceField<CallObjectData> CALL_OBJECT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObject_cache", CallObjectData.class);
    static final InlineSupport.ReferenceField<CallMethodSingleContextData> CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodSingleContext_cache", CallMethodSingleContextData.class);
    static final InlineSupport.ReferenceField<CallMethodData> CALL_METHOD_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_cache", CallMethodData.class);
    static final InlineSupport.ReferenceField<CallMethodSingleContextSelfData> CALL_METHOD_SINGLE_CONTEXT_SELF_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodSingleContextSelf_cache", CallMethodSingleContextSelfData.class);
    static final InlineSupport.ReferenceField<CallMethodSelfData> CALL_METHOD_SELF_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodSelf_cache", CallMethodSelfData.class);
    /**
     * Profile whose state lives in state_0_ bits 10 and 11. It is passed to
     * callSpecialMethodSlotCallTarget with this node as the inlining target, so it needs no
     * separate holder node.
     */
    private static final InlinedConditionProfile INLINED_CALL_SPECIAL_METHOD_SLOT_CALL_TARGET_INVALID_ARGS_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CallBinaryMethodNode_UPDATER.subUpdater(10, 2)));
    /**
     * Profile whose state lives in CallData.call_state_0_ bits 0 and 1. The CallData instance is
     * its inlining target, so this profile state exists only once the generic call path is active.
     */
    private static final InlinedConditionProfile INLINED_CALL_IS_BOUND_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CALL__CALL_BINARY_METHOD_NODE_CALL_STATE_0_UPDATER.subUpdater(0, 2)));
    /**
     * Single shared instance handed out by getUncached.
     */
    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 binary slot, 1 slot call target, 2 ternary slot, 3 function single-context, 4 generic
     * call, 5 function by call target, 6 method single-context, 7 method by call target, 8 self
     * method single-context, 9 self method by call target. For example, 0b10010 means only the
     * slot call target and generic call paths are active.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    /**
     * Shared by the callMethod and callMethodSelf paths. It is created when the first entry is
     * added to either list and then reused, which is why the fast path checks it for null before
     * comparing call targets.
     */
    @Child private FunctionNodes.GetCallTargetNode getCt;
    /**
     * Head of a list of entries keyed by descriptor identity. New entries are prepended, so the
     * newest is tested first.
     */
    @Child @InlineSupport.UnsafeAccessedField private CallBinarySpecialMethodSlotInlinedData callBinarySpecialMethodSlotInlined_cache;
    /**
     * Works like the binary list, but each entry also records whether the descriptor's argument
     * count is allowed.
     */
    @Child @InlineSupport.UnsafeAccessedField private CallTernarySpecialMethodSlotInlinedData callTernarySpecialMethodSlotInlined_cache;
    /**
     * Non-null only after the slot call target path is activated. It is written after a store
     * fence, so a reader that sees it also sees a fully built node.
     */
    @Child private GenericInvokeNode callSpecialMethodSlotCallTarget_invokeNode_;
    /**
     * Entries keyed by the identity of the builtin function object, filled only while
     * isSingleContext() held.
     */
    @Child @InlineSupport.UnsafeAccessedField private CallObjectSingleContextData callObjectSingleContext_cache;
    /**
     * Entries keyed by the function's call target, so different function objects that share one
     * target also share one entry.
     */
    @Child @InlineSupport.UnsafeAccessedField private CallObjectData callObject_cache;
    /**
     * Entries keyed by method identity, only for methods that do not take self.
     */
    @Child @InlineSupport.UnsafeAccessedField private CallMethodSingleContextData callMethodSingleContext_cache;
    /**
     * Entries keyed by call target, only for methods that do not take self.
     */
    @Child @InlineSupport.UnsafeAccessedField private CallMethodData callMethod_cache;
    /**
     * Entries keyed by a weakly held method that takes self. An entry whose method was collected
     * no longer matches but stays in the list and still counts toward the depth limit.
     */
    @Child @InlineSupport.UnsafeAccessedField private CallMethodSingleContextSelfData callMethodSingleContextSelf_cache;
    /**
     * Entries keyed by call target, only for methods that take self.
     */
    @Child @InlineSupport.UnsafeAccessedField private CallMethodSelfData callMethodSelf_cache;
    /**
     * Holds the generic CallNode and the bound profile's state. Once it is set, the six function
     * and method caches are nulled and stay empty.
     */
    @Child private CallData call_cache;

    /**
     * Private, so instances come only from create().
     */
    private CallBinaryMethodNodeGen() {
    }

    /**
     * Reads the plain field and is not synchronized with specialization.
     */
    @Override
    protected boolean isMaxSizeExceeded() {
        return maxSizeExceeded;
    }

    /**
     * A plain write with no fence.
     */
    @Override
    protected void setMaxSizeExceeded(boolean value) {
        this.maxSizeExceeded = value;
    }

    /**
     * Tries the active paths in this order: binary slot, ternary slot, slot call target, function,
     * method, generic call. It returns from the first cached match; with no match, or with
     * state_0_ still zero on the first call, it leaves compiled code and specializes.
     */
    @Override
    @ExplodeLoop
    public Object executeObject(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
        // Read once into a local, so all checks in this call test one consistent snapshot.
        int state_0 = state_0_;
        // Zero means nothing has been specialized yet, so every check is skipped and the call goes
        // straight to specialization.
        if ((state_0 & 0b1111111111) != 0 /* is-active */) {
            // Checks the bit before the type test; a binary descriptor arriving after the slot
            // call target path took over skips this block entirely, because bit 0 is cleared.
            if ((state_0 & 0b1) != 0 /* is-active callBinarySpecialMethodSlotInlined(BinaryBuiltinDescriptor, Object, Object, BinaryBuiltinDescriptor, PythonBinaryBuiltinNode) */ && arg0Value instanceof BuiltinMethodDescriptor.BinaryBuiltinDescriptor arg0Value_) {
                {
                    CallBinarySpecialMethodSlotInlinedData s0_ = callBinarySpecialMethodSlotInlined_cache;
                    while (s0_ != null) {
                        // Reference equality on the descriptor, so an equal but distinct
                        // descriptor object misses and goes to specialization.
                        if (s0_.cachedInfo_ == (arg0Value_)) {
                            assert DSLSupport.assertIdempotence(s0_.node_ != null);
                            return CallBinaryMethodNode.callBinarySpecialMethodSlotInlined((VirtualFrame) frameValue, (BuiltinMethodDescriptor.BinaryBuiltinDescriptor) arg0Value_, arg1Value, arg2Value, s0_.cachedInfo_, s0_.node_);
                        }
                        // Moves to the next older entry. The list is bounded by the inline cache
                        // depth option, because entries are added only while the count is below
                        // it.
                        s0_ = s0_.next_;
                    }
                }
            }
            // Same lookup for ternary descriptors. The cached hasValidArgsNum_ flag is passed
            // along instead of being recomputed on each call.
            if ((state_0 & 0b100) != 0 /* is-active callTernarySpecialMethodSlotInlined(TernaryBuiltinDescriptor, Object, Object, TernaryBuiltinDescriptor, boolean, PythonTernaryBuiltinNode) */ && arg0Value instanceof BuiltinMethodDescriptor.TernaryBuiltinDescriptor arg0Value_1) {
                {
                    CallTernarySpecialMethodSlotInlinedData s1_ = callTernarySpecialMethodSlotInlined_cache;
                    while (s1_ != null) {
                        // Matches by descriptor identity, as in the binary list.
                        if (s1_.cachedInfo_ == (arg0Value_1)) {
                            assert DSLSupport.assertIdempotence(s1_.node_ != null);
                            return callTernarySpecialMethodSlotInlined((VirtualFrame) frameValue, (BuiltinMethodDescriptor.TernaryBuiltinDescriptor) arg0Value_1, arg1Value, arg2Value, s1_.cachedInfo_, s1_.hasValidArgsNum_, s1_.node_);
                        }
                        s1_ = s1_.next_;
                    }
                }
            }
            // This path serves any binary or ternary descriptor through one generic invoke node,
            // including descriptors that would have missed the two inlined caches.
            if ((state_0 & 0b10) != 0 /* is-active callSpecialMethodSlotCallTarget(BuiltinMethodDescriptor, Object, Object, Node, InlinedConditionProfile, GenericInvokeNode) */ && arg0Value instanceof BuiltinMethodDescriptor arg0Value_2) {
                {
                    GenericInvokeNode invokeNode__ = this.callSpecialMethodSlotCallTarget_invokeNode_;
                    // A null node means the path has not been published yet, so this call falls
                    // through.
                    if (invokeNode__ != null) {
                        // The guard is checked again on each call because this path is not keyed
                        // to a single descriptor.
                        if (CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor((arg0Value_2))) {
                            // This node itself is the inlining target, since the profile's state
                            // sits in state_0_.
                            Node inliningTarget__ = this;
                            return callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, (BuiltinMethodDescriptor) arg0Value_2, arg1Value, arg2Value, inliningTarget__, INLINED_CALL_SPECIAL_METHOD_SLOT_CALL_TARGET_INVALID_ARGS_PROFILE_, invokeNode__);
                        }
                    }
                }
            }
            // Covers bits 3 and 5 together. The single-context identity cache is tried before the
            // call-target cache.
            if ((state_0 & 0b101000) != 0 /* is-active callObject(PBuiltinFunction, Object, Object, RootCallTarget, boolean, PythonBuiltinBaseNode) || callObjectSingleContext(PBuiltinFunction, Object, Object, PBuiltinFunction, boolean, PythonBuiltinBaseNode) */ && arg0Value instanceof PBuiltinFunction arg0Value_3) {
                // A miss here falls through to the call-target cache below instead of specializing
                // at once.
                if ((state_0 & 0b1000) != 0 /* is-active callObjectSingleContext(PBuiltinFunction, Object, Object, PBuiltinFunction, boolean, PythonBuiltinBaseNode) */) {
                    // Checked only under assertions. The bit is set only when isSingleContext()
                    // held, and the assertion confirms it still does.
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    CallObjectSingleContextData s3_ = callObjectSingleContext_cache;
                    while (s3_ != null) {
                        // Compares the function object itself, so only the exact cached instance
                        // hits.
                        if (arg0Value_3 == (s3_.cachedFunc_)) {
                            assert DSLSupport.assertIdempotence(s3_.builtinNode_ != null);
                            return CallBinaryMethodNode.callObjectSingleContext((VirtualFrame) frameValue, (PBuiltinFunction) arg0Value_3, arg1Value, arg2Value, s3_.cachedFunc_, s3_.isReverse_, s3_.builtinNode_);
                        }
                        s3_ = s3_.next_;
                    }
                }
                // Reached also when the single-context list had no match, so a function can hit by
                // call target even if it was never cached by identity.
                if ((state_0 & 0b100000) != 0 /* is-active callObject(PBuiltinFunction, Object, Object, RootCallTarget, boolean, PythonBuiltinBaseNode) */) {
                    CallObjectData s4_ = callObject_cache;
                    while (s4_ != null) {
                        // getCallTarget() is read on every call. For example, two distinct
                        // PBuiltinFunction objects wrapping one call target both hit the same
                        // entry.
                        if ((arg0Value_3.getCallTarget()) == (s4_.ct_)) {
                            assert DSLSupport.assertIdempotence(s4_.builtinNode_ != null);
                            return CallBinaryMethodNode.callObject((VirtualFrame) frameValue, (PBuiltinFunction) arg0Value_3, arg1Value, arg2Value, s4_.ct_, s4_.isReverse_, s4_.builtinNode_);
                        }
                        s4_ = s4_.next_;
                    }
                }
            }
            // Covers bits 6 to 9. The four method caches are tried in this order: single-context,
            // call target, single-context self, call target self.
            if ((state_0 & 0b1111000000) != 0 /* is-active callMethod(PBuiltinMethod, Object, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode) || callMethodSingleContext(PBuiltinMethod, Object, Object, PBuiltinMethod, boolean, PythonBuiltinBaseNode) || callMethodSingleContextSelf(PBuiltinMethod, Object, Object, PBuiltinMethod, boolean, PythonBuiltinBaseNode) || callMethodSelf(PBuiltinMethod, Object, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode) */ && arg0Value instanceof PBuiltinMethod arg0Value_4) {
                // Identity-keyed cache for methods without self.
                if ((state_0 & 0b1000000) != 0 /* is-active callMethodSingleContext(PBuiltinMethod, Object, Object, PBuiltinMethod, boolean, PythonBuiltinBaseNode) */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    CallMethodSingleContextData s5_ = callMethodSingleContext_cache;
                    while (s5_ != null) {
                        if (arg0Value_4 == (s5_.cachedFunc_)) {
                            assert DSLSupport.assertIdempotence(s5_.builtinNode_ != null);
                            // Entries in this list are created only for methods that do not take
                            // self, and the assertion checks that this still holds.
                            assert DSLSupport.assertIdempotence(!s5_.takesSelfArg_);
                            return CallBinaryMethodNode.callMethodSingleContext((VirtualFrame) frameValue, (PBuiltinMethod) arg0Value_4, arg1Value, arg2Value, s5_.cachedFunc_, s5_.takesSelfArg_, s5_.builtinNode_);
                        }
                        s5_ = s5_.next_;
                    }
                }
                // Call-target cache for methods without self. Each entry is compared through the
                // shared getCt node.
                if ((state_0 & 0b10000000) != 0 /* is-active callMethod(PBuiltinMethod, Object, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode) */) {
                    CallMethodData s6_ = callMethod_cache;
                    while (s6_ != null) {
                        {
                            // Without the shared node the call target cannot be computed, so the
                            // entry is skipped.
                            FunctionNodes.GetCallTargetNode getCt__ = this.getCt;
                            if (getCt__ != null) {
                                assert DSLSupport.assertIdempotence(s6_.builtinNode_ != null);
                                // Recomputes the method's call target for each entry tested. With
                                // three entries and a match in the last, it is computed three
                                // times.
                                if ((AbstractCallMethodNode.getCallTarget(arg0Value_4, getCt__)) == (s6_.ct_)) {
                                    assert DSLSupport.assertIdempotence(!s6_.takesSelfArg_);
                                    return CallBinaryMethodNode.callMethod((VirtualFrame) frameValue, (PBuiltinMethod) arg0Value_4, arg1Value, arg2Value, getCt__, s6_.ct_, s6_.takesSelfArg_, s6_.builtinNode_);
                                }
                            }
                        }
                        s6_ = s6_.next_;
                    }
                }
                // Identity cache for self-taking methods, holding them weakly.
                if ((state_0 & 0b100000000) != 0 /* is-active callMethodSingleContextSelf(PBuiltinMethod, Object, Object, PBuiltinMethod, boolean, PythonBuiltinBaseNode) */) {
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    CallMethodSingleContextSelfData s7_ = callMethodSingleContextSelf_cache;
                    while (s7_ != null) {
                        // The weak reference may have been cleared. A null referent never matches,
                        // so the walk moves on to the next entry.
                        PBuiltinMethod cachedFunc__ = s7_.weakCachedFuncGen__.get();
                        // The strong local obtained here is what is passed to the call, so the
                        // method stays reachable for its duration.
                        if (cachedFunc__ != null && arg0Value_4 == (cachedFunc__)) {
                            assert DSLSupport.assertIdempotence(s7_.builtinNode_ != null);
                            assert DSLSupport.assertIdempotence(s7_.takesSelfArg_);
                            return CallBinaryMethodNode.callMethodSingleContextSelf((VirtualFrame) frameValue, (PBuiltinMethod) arg0Value_4, arg1Value, arg2Value, cachedFunc__, s7_.takesSelfArg_, s7_.builtinNode_);
                        }
                        s7_ = s7_.next_;
                    }
                }
                // Call-target cache for self-taking methods, sharing getCt with the non-self list.
                if ((state_0 & 0b1000000000) != 0 /* is-active callMethodSelf(PBuiltinMethod, Object, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode) */) {
                    CallMethodSelfData s8_ = callMethodSelf_cache;
                    while (s8_ != null) {
                        {
                            FunctionNodes.GetCallTargetNode getCt__1 = this.getCt;
                            if (getCt__1 != null) {
                                assert DSLSupport.assertIdempotence(s8_.builtinNode_ != null);
                                // Same call-target comparison as the non-self list. The two lists
                                // are told apart by takesSelfArg_ at creation time.
                                if ((AbstractCallMethodNode.getCallTarget(arg0Value_4, getCt__1)) == (s8_.ct_)) {
                                    assert DSLSupport.assertIdempotence(s8_.takesSelfArg_);
                                    return CallBinaryMethodNode.callMethodSelf((VirtualFrame) frameValue, (PBuiltinMethod) arg0Value_4, arg1Value, arg2Value, getCt__1, s8_.ct_, s8_.takesSelfArg_, s8_.builtinNode_);
                                }
                            }
                        }
                        s8_ = s8_.next_;
                    }
                }
            }
            // Generic path for any callee that is not a binary or ternary descriptor. It is the
            // last one tried.
            if ((state_0 & 0b10000) != 0 /* is-active call(Object, Object, Object, Node, CallNode, InlinedConditionProfile) */) {
                {
                    CallData s9_ = call_cache;
                    if (s9_ != null) {
                        // Descriptors of those kinds are excluded here and go to specialization
                        // instead, which routes them to the slot call target path.
                        if (!(CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor((arg0Value)))) {
                            // The CallData node, not this node, is the inlining target, because
                            // the bound profile's state lives in it.
                            Node inliningTarget__1 = s9_;
                            return CallBinaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, s9_.callNode_, INLINED_CALL_IS_BOUND_PROFILE_);
                        }
                    }
                }
            }
        }
        // Reached on any miss. It invalidates compiled code so that recompilation sees the updated
        // state.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
    }

    /**
     * The typed variants run executeObject and unbox the result. A result of another type throws
     * UnexpectedResultException carrying the value.
     */
    @Override
    public boolean executeBool(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) throws UnexpectedResultException {
        return expectBoolean(executeObject(frameValue, arg0Value, arg1Value, arg2Value));
    }

    /**
     * Same as executeBool, but only an Integer result passes.
     */
    @Override
    public int executeInt(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) throws UnexpectedResultException {
        return expectInteger(executeObject(frameValue, arg0Value, arg1Value, arg2Value));
    }

    /**
     * Same as executeBool, but only a Long result passes; an Integer result is not widened.
     */
    @Override
    public long executeLong(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) throws UnexpectedResultException {
        return expectLong(executeObject(frameValue, arg0Value, arg1Value, arg2Value));
    }

    /**
     * Walks the same paths as executeObject in the same order but may add a cache entry or
     * activate a path. Each branch that does not return falls through to the next, ending at the
     * generic call or an UnsupportedSpecializationException.
     */
    private Object executeAndSpecialize(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
        int state_0 = state_0_;
        // Snapshot of the specialization bits before this run. The finally block uses it to detect
        // a newly activated generic path.
        int oldState_0 = state_0 & 0b1111111111;
        try {
            {
                // Skipped once the slot call target path is active, because that path replaced
                // this cache.
                if ((state_0 & 0b10) == 0 /* is-not-active callSpecialMethodSlotCallTarget(BuiltinMethodDescriptor, Object, Object, Node, InlinedConditionProfile, GenericInvokeNode) */ && arg0Value instanceof BuiltinMethodDescriptor.BinaryBuiltinDescriptor) {
                    BuiltinMethodDescriptor.BinaryBuiltinDescriptor arg0Value_ = (BuiltinMethodDescriptor.BinaryBuiltinDescriptor) arg0Value;
                    // Retry loop. If another thread changes the list head between the volatile
                    // read and the compare-and-set, the walk restarts from the new head.
                    while (true) {
                        int count0_ = 0;
                        // Volatile read of the head, kept as the expected value for the
                        // compare-and-set below.
                        CallBinarySpecialMethodSlotInlinedData s0_ = CALL_BINARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.getVolatile(this);
                        CallBinarySpecialMethodSlotInlinedData s0_original = s0_;
                        // Counts the entries passed. For example, with a depth limit of 4 and four
                        // entries present, the count reaches 4, no entry is added, and the
                        // descriptor falls through toward the slot call target path.
                        while (s0_ != null) {
                            if (s0_.cachedInfo_ == (arg0Value_)) {
                                assert DSLSupport.assertIdempotence(s0_.node_ != null);
                                break;
                            }
                            count0_++;
                            s0_ = s0_.next_;
                        }
                        // No entry matched, so a new one is built if the limit and getBuiltin
                        // allow it.
                        if (s0_ == null) {
                            BuiltinMethodDescriptor.BinaryBuiltinDescriptor cachedInfo__ = (arg0Value_);
                            // The builtin node is inserted before it is known whether it will be
                            // cached. A null result from getBuiltin means this descriptor is not
                            // handled inline and falls through.
                            PythonBinaryBuiltinNode node__ = this.insert(getBuiltin(cachedInfo__));
                            if (node__ != null) {
                                // The limit is read from the option on each specialization, not
                                // cached in the node.
                                if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                    // The new entry points at the old head, so it is prepended.
                                    s0_ = this.insert(new CallBinarySpecialMethodSlotInlinedData(s0_original));
                                    s0_.cachedInfo_ = cachedInfo__;
                                    s0_.node_ = s0_.insert(node__);
                                    // Publishes only if the head is still the one that was read.
                                    // On failure the loop restarts and counts again.
                                    if (!CALL_BINARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The bit is set only after a successful publish.
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        // Null here means the cache was full or getBuiltin returned null.
                        if (s0_ != null) {
                            return CallBinaryMethodNode.callBinarySpecialMethodSlotInlined((VirtualFrame) frameValue, (BuiltinMethodDescriptor.BinaryBuiltinDescriptor) arg0Value_, arg1Value, arg2Value, s0_.cachedInfo_, s0_.node_);
                        }
                        // Leaves the retry loop without a result so the later paths are tried.
                        break;
                    }
                }
            }
            {
                // Ternary counterpart, also skipped once the slot call target path is active.
                if ((state_0 & 0b10) == 0 /* is-not-active callSpecialMethodSlotCallTarget(BuiltinMethodDescriptor, Object, Object, Node, InlinedConditionProfile, GenericInvokeNode) */ && arg0Value instanceof BuiltinMethodDescriptor.TernaryBuiltinDescriptor) {
                    BuiltinMethodDescriptor.TernaryBuiltinDescriptor arg0Value_1 = (BuiltinMethodDescriptor.TernaryBuiltinDescriptor) arg0Value;
                    while (true) {
                        int count1_ = 0;
                        CallTernarySpecialMethodSlotInlinedData s1_ = CALL_TERNARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.getVolatile(this);
                        CallTernarySpecialMethodSlotInlinedData s1_original = s1_;
                        while (s1_ != null) {
                            if (s1_.cachedInfo_ == (arg0Value_1)) {
                                assert DSLSupport.assertIdempotence(s1_.node_ != null);
                                break;
                            }
                            count1_++;
                            s1_ = s1_.next_;
                        }
                        if (s1_ == null) {
                            BuiltinMethodDescriptor.TernaryBuiltinDescriptor cachedInfo__1 = (arg0Value_1);
                            // As in the binary case, a null builtin node sends the descriptor on
                            // to the slot call target path.
                            PythonTernaryBuiltinNode node__1 = this.insert(getBuiltin(cachedInfo__1));
                            if (node__1 != null) {
                                if (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                    s1_ = this.insert(new CallTernarySpecialMethodSlotInlinedData(s1_original));
                                    s1_.cachedInfo_ = cachedInfo__1;
                                    // Computed once per descriptor and stored in the entry.
                                    s1_.hasValidArgsNum_ = CallBinaryMethodNode.hasAllowedArgsNum(cachedInfo__1);
                                    s1_.node_ = s1_.insert(node__1);
                                    if (!CALL_TERNARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b100;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (s1_ != null) {
                            return callTernarySpecialMethodSlotInlined((VirtualFrame) frameValue, (BuiltinMethodDescriptor.TernaryBuiltinDescriptor) arg0Value_1, arg1Value, arg2Value, s1_.cachedInfo_, s1_.hasValidArgsNum_, s1_.node_);
                        }
                        break;
                    }
                }
            }
            // Activates the slot call target path for any binary or ternary descriptor that
            // reached this point, for example one whose inlined cache was full.
            Node inliningTarget__ = null;
            if (arg0Value instanceof BuiltinMethodDescriptor) {
                BuiltinMethodDescriptor arg0Value_2 = (BuiltinMethodDescriptor) arg0Value;
                // Descriptors of other kinds skip this block and continue to the function, method
                // and generic checks.
                if (CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor((arg0Value_2))) {
                    inliningTarget__ = this;
                    // Creating the invoke node, fencing, and only then storing it keeps a racing
                    // fast-path reader from seeing a half-built node.
                    GenericInvokeNode invokeNode__ = this.insert(GenericInvokeNode.create());
                    Objects.requireNonNull(invokeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callSpecialMethodSlotCallTarget_invokeNode_ = invokeNode__;
                    // Both inlined caches are dropped, so their entries and builtin nodes are no
                    // longer reachable from this node.
                    this.callBinarySpecialMethodSlotInlined_cache = null;
                    this.callTernarySpecialMethodSlotInlined_cache = null;
                    // Mask 0xfffffffa zeroes bits 0 and 2. For example, state 0b101 becomes 0 and
                    // then 0b010 once the slot call target bit is ORed in.
                    state_0 = state_0 & 0xfffffffa /* Remove binding of callBinarySpecialMethodSlotInlined and callTernarySpecialMethodSlotInlined */ | 0b10 /* Activate callSpecialMethodSlotCallTarget */;
                    state_0_ = state_0;
                    return callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, (BuiltinMethodDescriptor) arg0Value_2, arg1Value, arg2Value, inliningTarget__, INLINED_CALL_SPECIAL_METHOD_SLOT_CALL_TARGET_INVALID_ARGS_PROFILE_, invokeNode__);
                }
            }
            {
                // Function callees try the identity cache first, then the call-target cache.
                if (arg0Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arg0Value_3 = (PBuiltinFunction) arg0Value;
                    // The identity cache is used only while isSingleContext() holds and the
                    // generic call path is not active.
                    if ((state_0 & 0b10000) == 0 /* is-not-active call(Object, Object, Object, Node, CallNode, InlinedConditionProfile) */ && isSingleContext()) {
                        while (true) {
                            int count3_ = 0;
                            CallObjectSingleContextData s3_ = CALL_OBJECT_SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                            CallObjectSingleContextData s3_original = s3_;
                            while (s3_ != null) {
                                if (arg0Value_3 == (s3_.cachedFunc_)) {
                                    assert DSLSupport.assertIdempotence(s3_.builtinNode_ != null);
                                    break;
                                }
                                count3_++;
                                s3_ = s3_.next_;
                            }
                            if (s3_ == null) {
                                // Passes 2 as the count argument for functions and non-self
                                // methods; the self-taking method paths pass 3.
                                PythonBuiltinBaseNode builtinNode__ = this.insert(getBuiltin((VirtualFrame) frameValue, arg0Value_3, 2));
                                if (builtinNode__ != null) {
                                    // A full cache or a null builtin node leaves s3_ null, so the
                                    // call-target cache is tried next.
                                    if (count3_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        s3_ = this.insert(new CallObjectSingleContextData(s3_original));
                                        s3_.cachedFunc_ = arg0Value_3;
                                        // isReverse_ is computed from the call target once and
                                        // reused on every hit.
                                        s3_.isReverse_ = isForReverseBinaryOperation(arg0Value_3.getCallTarget());
                                        s3_.builtinNode_ = s3_.insert(builtinNode__);
                                        if (!CALL_OBJECT_SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b1000;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                            if (s3_ != null) {
                                return CallBinaryMethodNode.callObjectSingleContext((VirtualFrame) frameValue, (PBuiltinFunction) arg0Value_3, arg1Value, arg2Value, s3_.cachedFunc_, s3_.isReverse_, s3_.builtinNode_);
                            }
                            break;
                        }
                    }
                    // Tried when the single-context cache was skipped, full, or returned no
                    // builtin node.
                    if ((state_0 & 0b10000) == 0 /* is-not-active call(Object, Object, Object, Node, CallNode, InlinedConditionProfile) */) {
                        while (true) {
                            int count4_ = 0;
                            CallObjectData s4_ = CALL_OBJECT_CACHE_UPDATER.getVolatile(this);
                            CallObjectData s4_original = s4_;
                            while (s4_ != null) {
                                if ((arg0Value_3.getCallTarget()) == (s4_.ct_)) {
                                    assert DSLSupport.assertIdempotence(s4_.builtinNode_ != null);
                                    break;
                                }
                                count4_++;
                                s4_ = s4_.next_;
                            }
                            if (s4_ == null) {
                                // The entry is keyed by this call target.
                                RootCallTarget ct__ = arg0Value_3.getCallTarget();
                                if ((arg0Value_3.getCallTarget()) == (ct__)) {
                                    PythonBuiltinBaseNode builtinNode__1 = this.insert(getBuiltin((VirtualFrame) frameValue, arg0Value_3, 2));
                                    if (builtinNode__1 != null) {
                                        if (count4_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            // Prepended and published by compare-and-set, as in
                                            // the other lists.
                                            s4_ = this.insert(new CallObjectData(s4_original));
                                            s4_.ct_ = ct__;
                                            s4_.isReverse_ = isForReverseBinaryOperation(arg0Value_3.getCallTarget());
                                            s4_.builtinNode_ = s4_.insert(builtinNode__1);
                                            if (!CALL_OBJECT_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b100000;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                            if (s4_ != null) {
                                return CallBinaryMethodNode.callObject((VirtualFrame) frameValue, (PBuiltinFunction) arg0Value_3, arg1Value, arg2Value, s4_.ct_, s4_.isReverse_, s4_.builtinNode_);
                            }
                            break;
                        }
                    }
                }
            }
            // Method callees try four caches: two for methods without self (getBuiltin count 2)
            // and two for methods with self (count 3), each in a single-context and a call-target
            // variant.
            if (arg0Value instanceof PBuiltinMethod) {
                PBuiltinMethod arg0Value_4 = (PBuiltinMethod) arg0Value;
                {
                    // Identity cache for non-self methods, used only in a single context and
                    // before the generic path is active.
                    if ((state_0 & 0b10000) == 0 /* is-not-active call(Object, Object, Object, Node, CallNode, InlinedConditionProfile) */ && isSingleContext()) {
                        while (true) {
                            int count5_ = 0;
                            CallMethodSingleContextData s5_ = CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                            CallMethodSingleContextData s5_original = s5_;
                            while (s5_ != null) {
                                if (arg0Value_4 == (s5_.cachedFunc_)) {
                                    assert DSLSupport.assertIdempotence(s5_.builtinNode_ != null);
                                    assert DSLSupport.assertIdempotence(!s5_.takesSelfArg_);
                                    break;
                                }
                                count5_++;
                                s5_ = s5_.next_;
                            }
                            if (s5_ == null) {
                                // The builtin node is looked up from the method's underlying
                                // builtin function.
                                PythonBuiltinBaseNode builtinNode__2 = this.insert(getBuiltin((VirtualFrame) frameValue, arg0Value_4.getBuiltinFunction(), 2));
                                if (builtinNode__2 != null) {
                                    // A method that takes self is refused here and left for the
                                    // self-taking caches below.
                                    boolean takesSelfArg__ = AbstractCallMethodNode.takesSelfArg(arg0Value_4);
                                    if (!takesSelfArg__) {
                                        if (count5_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s5_ = this.insert(new CallMethodSingleContextData(s5_original));
                                            s5_.cachedFunc_ = arg0Value_4;
                                            s5_.takesSelfArg_ = takesSelfArg__;
                                            s5_.builtinNode_ = s5_.insert(builtinNode__2);
                                            if (!CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b1000000;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                            if (s5_ != null) {
                                return CallBinaryMethodNode.callMethodSingleContext((VirtualFrame) frameValue, (PBuiltinMethod) arg0Value_4, arg1Value, arg2Value, s5_.cachedFunc_, s5_.takesSelfArg_, s5_.builtinNode_);
                            }
                            break;
                        }
                    }
                }
                {
                    // Call-target cache for non-self methods.
                    if ((state_0 & 0b10000) == 0 /* is-not-active call(Object, Object, Object, Node, CallNode, InlinedConditionProfile) */) {
                        while (true) {
                            int count6_ = 0;
                            CallMethodData s6_ = CALL_METHOD_CACHE_UPDATER.getVolatile(this);
                            CallMethodData s6_original = s6_;
                            while (s6_ != null) {
                                {
                                    FunctionNodes.GetCallTargetNode getCt__ = this.getCt;
                                    if (getCt__ != null) {
                                        assert DSLSupport.assertIdempotence(s6_.builtinNode_ != null);
                                        // Matches only if getCt already exists, which is
                                        // guaranteed once any entry of this list was published.
                                        if ((AbstractCallMethodNode.getCallTarget(arg0Value_4, getCt__)) == (s6_.ct_)) {
                                            assert DSLSupport.assertIdempotence(!s6_.takesSelfArg_);
                                            break;
                                        }
                                    }
                                }
                                count6_++;
                                s6_ = s6_.next_;
                            }
                            if (s6_ == null) {
                                PythonBuiltinBaseNode builtinNode__3 = this.insert(getBuiltin((VirtualFrame) frameValue, arg0Value_4.getBuiltinFunction(), 2));
                                if (builtinNode__3 != null) {
                                    // Reuses the shared getCt node if either method path created
                                    // it. Otherwise a new one is created and stored in the field
                                    // only when an entry is actually added.
                                    FunctionNodes.GetCallTargetNode getCt__shared = this.getCt;
                                    FunctionNodes.GetCallTargetNode getCt__;
                                    if (getCt__shared != null) {
                                        getCt__ = getCt__shared;
                                    } else {
                                        getCt__ = this.insert(FunctionNodesFactory.GetCallTargetNodeGen.create());
                                        if (getCt__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // The entry is keyed by the call target computed through the
                                    // shared node.
                                    RootCallTarget ct__1 = AbstractCallMethodNode.getCallTarget(arg0Value_4, getCt__);
                                    if ((AbstractCallMethodNode.getCallTarget(arg0Value_4, getCt__)) == (ct__1)) {
                                        boolean takesSelfArg__1 = AbstractCallMethodNode.takesSelfArg(arg0Value_4);
                                        if (!takesSelfArg__1) {
                                            if (count6_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s6_ = this.insert(new CallMethodData(s6_original));
                                                // Stored before the entry is published, so a
                                                // fast-path reader of this list can compute call
                                                // targets.
                                                if (this.getCt == null) {
                                                    this.getCt = getCt__;
                                                }
                                                s6_.ct_ = ct__1;
                                                s6_.takesSelfArg_ = takesSelfArg__1;
                                                s6_.builtinNode_ = s6_.insert(builtinNode__3);
                                                if (!CALL_METHOD_CACHE_UPDATER.compareAndSet(this, s6_original, s6_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b10000000;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                }
                            }
                            if (s6_ != null) {
                                // Uses the field, which is non-null here whether the entry was
                                // found or just added.
                                return CallBinaryMethodNode.callMethod((VirtualFrame) frameValue, (PBuiltinMethod) arg0Value_4, arg1Value, arg2Value, this.getCt, s6_.ct_, s6_.takesSelfArg_, s6_.builtinNode_);
                            }
                            break;
                        }
                    }
                }
                // Declared outside the loop so that the strong reference obtained during the walk
                // or at creation is the one passed to the call.
                PBuiltinMethod cachedFunc__ = null;
                {
                    // Identity cache for self-taking methods, limited to a single context like the
                    // other identity caches.
                    if ((state_0 & 0b10000) == 0 /* is-not-active call(Object, Object, Object, Node, CallNode, InlinedConditionProfile) */ && isSingleContext()) {
                        while (true) {
                            int count7_ = 0;
                            CallMethodSingleContextSelfData s7_ = CALL_METHOD_SINGLE_CONTEXT_SELF_CACHE_UPDATER.getVolatile(this);
                            CallMethodSingleContextSelfData s7_original = s7_;
                            while (s7_ != null) {
                                // A strong reference is taken from the weak one before the
                                // comparison, so the method cannot be collected between the check
                                // and the call.
                                cachedFunc__ = s7_.weakCachedFuncGen__.get();
                                if (cachedFunc__ != null && arg0Value_4 == (cachedFunc__)) {
                                    assert DSLSupport.assertIdempotence(s7_.builtinNode_ != null);
                                    assert DSLSupport.assertIdempotence(s7_.takesSelfArg_);
                                    break;
                                }
                                count7_++;
                                s7_ = s7_.next_;
                            }
                            if (s7_ == null) {
                                // The new entry holds the method weakly, while the strong local
                                // keeps it alive for this call.
                                TruffleWeakReference<PBuiltinMethod> weakCachedFuncGen___ = new TruffleWeakReference<>(arg0Value_4);
                                cachedFunc__ = weakCachedFuncGen___.get();
                                if (cachedFunc__ != null && arg0Value_4 == (cachedFunc__)) {
                                    // Count 3 is passed for self-taking methods.
                                    PythonBuiltinBaseNode builtinNode__4 = this.insert(getBuiltin((VirtualFrame) frameValue, arg0Value_4.getBuiltinFunction(), 3));
                                    if (builtinNode__4 != null) {
                                        boolean takesSelfArg__2 = AbstractCallMethodNode.takesSelfArg(arg0Value_4);
                                        // Only methods that take self are cached in this list;
                                        // others fall through.
                                        if (takesSelfArg__2) {
                                            if (count7_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s7_ = this.insert(new CallMethodSingleContextSelfData(s7_original));
                                                s7_.weakCachedFuncGen__ = weakCachedFuncGen___;
                                                s7_.takesSelfArg_ = takesSelfArg__2;
                                                s7_.builtinNode_ = s7_.insert(builtinNode__4);
                                                if (!CALL_METHOD_SINGLE_CONTEXT_SELF_CACHE_UPDATER.compareAndSet(this, s7_original, s7_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b100000000;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                }
                            }
                            if (s7_ != null) {
                                return CallBinaryMethodNode.callMethodSingleContextSelf((VirtualFrame) frameValue, (PBuiltinMethod) arg0Value_4, arg1Value, arg2Value, cachedFunc__, s7_.takesSelfArg_, s7_.builtinNode_);
                            }
                            break;
                        }
                    }
                }
                {
                    // Call-target cache for self-taking methods, the last cached path before the
                    // generic call.
                    if ((state_0 & 0b10000) == 0 /* is-not-active call(Object, Object, Object, Node, CallNode, InlinedConditionProfile) */) {
                        while (true) {
                            int count8_ = 0;
                            CallMethodSelfData s8_ = CALL_METHOD_SELF_CACHE_UPDATER.getVolatile(this);
                            CallMethodSelfData s8_original = s8_;
                            while (s8_ != null) {
                                {
                                    FunctionNodes.GetCallTargetNode getCt__1 = this.getCt;
                                    if (getCt__1 != null) {
                                        assert DSLSupport.assertIdempotence(s8_.builtinNode_ != null);
                                        if ((AbstractCallMethodNode.getCallTarget(arg0Value_4, getCt__1)) == (s8_.ct_)) {
                                            assert DSLSupport.assertIdempotence(s8_.takesSelfArg_);
                                            break;
                                        }
                                    }
                                }
                                count8_++;
                                s8_ = s8_.next_;
                            }
                            if (s8_ == null) {
                                // Works as in callMethod, but with count 3 and only for methods
                                // that take self.
                                PythonBuiltinBaseNode builtinNode__5 = this.insert(getBuiltin((VirtualFrame) frameValue, arg0Value_4.getBuiltinFunction(), 3));
                                if (builtinNode__5 != null) {
                                    // The same shared node as the non-self list, so only one
                                    // GetCallTargetNode ever exists per call site.
                                    FunctionNodes.GetCallTargetNode getCt__1_shared = this.getCt;
                                    FunctionNodes.GetCallTargetNode getCt__1;
                                    if (getCt__1_shared != null) {
                                        getCt__1 = getCt__1_shared;
                                    } else {
                                        getCt__1 = this.insert(FunctionNodesFactory.GetCallTargetNodeGen.create());
                                        if (getCt__1 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    RootCallTarget ct__2 = AbstractCallMethodNode.getCallTarget(arg0Value_4, getCt__1);
                                    if ((AbstractCallMethodNode.getCallTarget(arg0Value_4, getCt__1)) == (ct__2)) {
                                        boolean takesSelfArg__3 = AbstractCallMethodNode.takesSelfArg(arg0Value_4);
                                        if (takesSelfArg__3) {
                                            if (count8_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s8_ = this.insert(new CallMethodSelfData(s8_original));
                                                // Set before publishing, for the same reason as in
                                                // the non-self list.
                                                if (this.getCt == null) {
                                                    this.getCt = getCt__1;
                                                }
                                                s8_.ct_ = ct__2;
                                                s8_.takesSelfArg_ = takesSelfArg__3;
                                                s8_.builtinNode_ = s8_.insert(builtinNode__5);
                                                if (!CALL_METHOD_SELF_CACHE_UPDATER.compareAndSet(this, s8_original, s8_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b1000000000;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                }
                            }
                            if (s8_ != null) {
                                // Passes the field, which is non-null after a hit or a new entry.
                                return CallBinaryMethodNode.callMethodSelf((VirtualFrame) frameValue, (PBuiltinMethod) arg0Value_4, arg1Value, arg2Value, this.getCt, s8_.ct_, s8_.takesSelfArg_, s8_.builtinNode_);
                            }
                            break;
                        }
                    }
                }
            }
            // Last resort, reached when no earlier path returned.
            Node inliningTarget__1 = null;
            // Binary or ternary descriptors are not accepted by the generic call. They get an
            // UnsupportedSpecializationException carrying all three arguments.
            if (CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor((arg0Value))) {
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            } else {
                // Activating the generic path builds its CallData holder, fills in the CallNode,
                // fences, and then publishes it.
                CallData s9_ = this.insert(new CallData());
                inliningTarget__1 = s9_;
                CallNode callNode__ = s9_.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s9_.callNode_ = callNode__;
                // The fence orders the callNode_ store before the holder becomes visible through
                // call_cache.
                VarHandle.storeStoreFence();
                this.call_cache = s9_;
                // All six function and method caches are dropped, since the generic call handles
                // those callees from now on.
                this.callObjectSingleContext_cache = null;
                this.callObject_cache = null;
                this.callMethodSingleContext_cache = null;
                this.callMethod_cache = null;
                this.callMethodSingleContextSelf_cache = null;
                this.callMethodSelf_cache = null;
                // Mask 0xfffffc17 clears bits 3 and 5 to 9 and keeps bits 0, 1 and 2. For example,
                // state 0b0010101000 becomes 0b0000010000 once bit 4 is set.
                state_0 = state_0 & 0xfffffc17 /* Remove binding of callObjectSingleContext, callObject, callMethodSingleContext, callMethod, callMethodSingleContextSelf and callMethodSelf */ | 0b10000 /* Activate call */;
                state_0_ = state_0;
                return CallBinaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, callNode__, INLINED_CALL_IS_BOUND_PROFILE_);
            }
        } finally {
            // Skipped on the first specialization, when no path was active before.
            if (oldState_0 != 0) {
                checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    /**
     * Reports polymorphism only when this run switched the generic call path from inactive to
     * active. For example, old state 0b1000 with new state 0b11000 triggers the report.
     */
    private void checkForPolymorphicSpecialize(int oldState_0) {
        // Reads the field rather than a local, so it sees the state this run wrote.
        if ((oldState_0 & 0b10000) == 0 /* is-not-active call(Object, Object, Object, Node, CallNode, InlinedConditionProfile) */ && (state_0_ & 0b10000) != 0 /* is-active call(Object, Object, Object, Node, CallNode, InlinedConditionProfile) */) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * A Boolean is returned unboxed. Anything else invalidates compiled code and throws, so the
     * caller can fall back to the object result.
     */
    private static boolean expectBoolean(Object value) throws UnexpectedResultException {
        if (value instanceof Boolean) {
            return (boolean) value;
        }
        // Invalidation comes before the throw, so compiled code that expected a boolean is not
        // reused.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        throw new UnexpectedResultException(value);
    }

    /**
     * Same rule for int: only an Integer passes.
     */
    private static int expectInteger(Object value) throws UnexpectedResultException {
        if (value instanceof Integer) {
            return (int) value;
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        throw new UnexpectedResultException(value);
    }

    /**
     * Same rule for long: only a Long passes.
     */
    private static long expectLong(Object value) throws UnexpectedResultException {
        if (value instanceof Long) {
            return (long) value;
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        throw new UnexpectedResultException(value);
    }

    /**
     * Kept out of compiled code and used by the uncached variant when neither guard matches.
     */
    @CompilerDirectives.TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException3(
                    Node thisNode_,
                    Object arg0Value,
                    Object arg1Value,
                    Object arg2Value) {
        return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
    }

    /**
     * Returns a fresh node with state zero and every cache empty.
     */
    @NeverDefault
    public static CallBinaryMethodNode create() {
        return new CallBinaryMethodNodeGen();
    }

    /**
     * Returns the one shared instance, which holds no caches.
     */
    @NeverDefault
    public static CallBinaryMethodNode getUncached() {
        return CallBinaryMethodNodeGen.UNCACHED;
    }

    /**
     * Entry of the binary slot cache. Its fields are set before the entry is published and are not
     * changed afterwards.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallBinarySpecialMethodSlotInlinedData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * The next older entry, or null at the end of the list.
         */
        @Child CallBinarySpecialMethodSlotInlinedData next_;
        /**
         * The key, compared by reference.
         */
        @CompilerDirectives.CompilationFinal BuiltinMethodDescriptor.BinaryBuiltinDescriptor cachedInfo_;
        @Child PythonBinaryBuiltinNode node_;

        CallBinarySpecialMethodSlotInlinedData(CallBinarySpecialMethodSlotInlinedData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Entry of the ternary slot cache.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallTernarySpecialMethodSlotInlinedData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallTernarySpecialMethodSlotInlinedData next_;
        @CompilerDirectives.CompilationFinal BuiltinMethodDescriptor.TernaryBuiltinDescriptor cachedInfo_;
        /**
         * Result of hasAllowedArgsNum for cachedInfo_, stored so the call path does not recompute
         * it.
         */
        @CompilerDirectives.CompilationFinal boolean hasValidArgsNum_;
        @Child PythonTernaryBuiltinNode node_;

        CallTernarySpecialMethodSlotInlinedData(CallTernarySpecialMethodSlotInlinedData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Entry keyed by the function object, used only in a single context.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallObjectSingleContextData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallObjectSingleContextData next_;
        @CompilerDirectives.CompilationFinal PBuiltinFunction cachedFunc_;
        /**
         * Result of isForReverseBinaryOperation on the function's call target when the entry was
         * created.
         */
        @CompilerDirectives.CompilationFinal boolean isReverse_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallObjectSingleContextData(CallObjectSingleContextData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Entry keyed by call target, so one entry serves every function object with that target.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallObjectData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallObjectData next_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @CompilerDirectives.CompilationFinal boolean isReverse_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallObjectData(CallObjectData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Entry keyed by a non-self method object in a single context; takesSelfArg_ is always false
     * here.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodSingleContextData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallMethodSingleContextData next_;
        @CompilerDirectives.CompilationFinal PBuiltinMethod cachedFunc_;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallMethodSingleContextData(CallMethodSingleContextData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Entry keyed by call target for non-self methods; takesSelfArg_ is always false here.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallMethodData next_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallMethodData(CallMethodData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Entry for a self-taking method in a single context; takesSelfArg_ is always true here.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodSingleContextSelfData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallMethodSingleContextSelfData next_;
        /**
         * Weak, so the cache does not keep the method alive.
         */
        @CompilerDirectives.CompilationFinal TruffleWeakReference<PBuiltinMethod> weakCachedFuncGen__;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallMethodSingleContextSelfData(CallMethodSingleContextSelfData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Entry keyed by call target for self-taking methods; takesSelfArg_ is always true here.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodSelfData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallMethodSelfData next_;
        @CompilerDirectives.CompilationFinal RootCallTarget ct_;
        @CompilerDirectives.CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallMethodSelfData(CallMethodSelfData next_) {
            this.next_ = next_;
        }

    }
    /**
     * Holder for the generic path. It serves as the inlining target, so the bound profile's state
     * in call_state_0_ lives with the path that uses it.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class CallData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Bits 0 and 1 belong to the bound profile and are reached through the state-field handle
         * in the outer class.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int call_state_0_;
        @Child CallNode callNode_;

        CallData() {
        }

        /**
         * Gives the outer class's state-field handle access to the private call_state_0_.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
    /**
     * Variant without caches that can be used without being adopted into a tree. Each execute
     * method chooses on the spot between the slot call target path and the generic call, using
     * uncached helper nodes.
     */
    @GeneratedBy(CallBinaryMethodNode.class)
    @DenyReplace
    private static final class Uncached extends CallBinaryMethodNode implements UnadoptableNode {

        /**
         * The size flag has no storage in this variant, so both accessors throw.
         */
        @Override
        @CompilerDirectives.TruffleBoundary
        protected boolean isMaxSizeExceeded() {
            throw new UnsupportedOperationException();
        }

        @Override
        @CompilerDirectives.TruffleBoundary
        protected void setMaxSizeExceeded(boolean value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object executeObject(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
            // Invalidates compiled code before dispatching, on every call.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Binary or ternary descriptors go through the generic invoke path with this node as
            // the inlining target.
            if (arg0Value instanceof BuiltinMethodDescriptor) {
                BuiltinMethodDescriptor arg0Value_ = (BuiltinMethodDescriptor) arg0Value;
                if (CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor(arg0Value_)) {
                    return callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, (BuiltinMethodDescriptor) arg0Value_, arg1Value, arg2Value, this, InlinedConditionProfile.getUncached(), GenericInvokeNode.getUncached());
                }
            }
            // Every other callee goes through the uncached CallNode.
            if (!CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor((arg0Value))) {
                return CallBinaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, this, CallNode.getUncached(), InlinedConditionProfile.getUncached());
            }
            // Neither guard matched, so the arguments are reported in the exception.
            throw CallBinaryMethodNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Same dispatch as executeObject, with the result unboxed by expectBoolean.
         */
        @Override
        public boolean executeBool(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) throws UnexpectedResultException {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (arg0Value instanceof BuiltinMethodDescriptor) {
                BuiltinMethodDescriptor arg0Value_ = (BuiltinMethodDescriptor) arg0Value;
                if (CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor(arg0Value_)) {
                    return expectBoolean(callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, (BuiltinMethodDescriptor) arg0Value_, arg1Value, arg2Value, this, InlinedConditionProfile.getUncached(), GenericInvokeNode.getUncached()));
                }
            }
            if (!CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor((arg0Value))) {
                return expectBoolean(CallBinaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, this, CallNode.getUncached(), InlinedConditionProfile.getUncached()));
            }
            throw CallBinaryMethodNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Same dispatch, with only an Integer result accepted.
         */
        @Override
        public int executeInt(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) throws UnexpectedResultException {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (arg0Value instanceof BuiltinMethodDescriptor) {
                BuiltinMethodDescriptor arg0Value_ = (BuiltinMethodDescriptor) arg0Value;
                if (CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor(arg0Value_)) {
                    return expectInteger(callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, (BuiltinMethodDescriptor) arg0Value_, arg1Value, arg2Value, this, InlinedConditionProfile.getUncached(), GenericInvokeNode.getUncached()));
                }
            }
            if (!CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor((arg0Value))) {
                return expectInteger(CallBinaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, this, CallNode.getUncached(), InlinedConditionProfile.getUncached()));
            }
            throw CallBinaryMethodNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Same dispatch, with only a Long result accepted.
         */
        @Override
        public long executeLong(Frame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) throws UnexpectedResultException {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (arg0Value instanceof BuiltinMethodDescriptor) {
                BuiltinMethodDescriptor arg0Value_ = (BuiltinMethodDescriptor) arg0Value;
                if (CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor(arg0Value_)) {
                    return expectLong(callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, (BuiltinMethodDescriptor) arg0Value_, arg1Value, arg2Value, this, InlinedConditionProfile.getUncached(), GenericInvokeNode.getUncached()));
                }
            }
            if (!CallBinaryMethodNode.isBinaryOrTernaryBuiltinDescriptor((arg0Value))) {
                return expectLong(CallBinaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, arg2Value, this, CallNode.getUncached(), InlinedConditionProfile.getUncached()));
            }
            throw CallBinaryMethodNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
        }

    }
}
