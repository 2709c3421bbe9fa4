/*
 * Dispatches a call that passes one argument to a callee of several kinds, and keeps per-call-site
 * caches so that repeat calls with the same callee reach the same builtin node directly. The fast
 * path executeObject reads the bit set in state_0_ and walks only the cache lists whose bits are
 * on, in a fixed order. A miss drops to executeAndSpecialize, which adds a cache entry, moves to a
 * broader case, or throws. Builtin method descriptors are cached per descriptor in three typed
 * lists, and one descriptor call-target case replaces all three; builtin functions and methods are
 * cached by identity or by call target in six lists, and the generic call case replaces them for
 * any value that is not a builtin descriptor. List heads change only by compare-and-set, new
 * entries are prepended, and the Uncached variant keeps no caches at all.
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
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.nodes.function.builtins.PythonTernaryBuiltinNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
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
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Cached form of the node. Every specialization is one bit in state_0_, and the list-based ones
 * also keep a linked list of entry nodes whose head is a child field. create() builds an instance
 * with all bits clear, so the first call at a site always goes through executeAndSpecialize, and
 * later calls stay on the fast path as long as some active case matches.
 */
@GeneratedBy(CallUnaryMethodNode.class)
@SuppressWarnings({"javadoc", "unused", "static-method"})
public final class CallUnaryMethodNodeGen extends CallUnaryMethodNode {

    // Updater over state_0_. Its sub-updater over bits 11 and 12 backs the descriptor call-target
    // profile, so those two bits sit beside the eleven specialization bits and must be kept by
    // every mask that replaces cases.
    private static final InlineSupport.StateField STATE_0_CallUnaryMethodNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    // Updater over call_state_0_ inside CallData, built from that class's own lookup because the
    // field is private there. Its bits 0 and 1 back the is-bound profile used by the generic call
    // case.
    private static final InlineSupport.StateField CALL__CALL_UNARY_METHOD_NODE_CALL_STATE_0_UPDATER = InlineSupport.StateField.create(CallUnaryMethodNodeGen.CallData.lookup_(), "call_state_0_");
    // This and the following reference updaters give volatile reads and compare-and-set on the
    // heads of the nine cache lists. Two threads that specialize at once therefore cannot both
    // link an entry onto the same old head; the one whose compare-and-set fails walks the list
    // again.
    static final InlineSupport.ReferenceField<CallUnaryMethodNodeGen.CallUnarySpecialMethodSlotInlinedData> CALL_UNARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callUnarySpecialMethodSlotInlined_cache", CallUnaryMethodNodeGen.CallUnarySpecialMethodSlotInlinedData.class);
    static final InlineSupport.ReferenceField<CallUnaryMethodNodeGen.CallBinarySpecialMethodSlotInlinedData> CALL_BINARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callBinarySpecialMethodSlotInlined_cache", CallUnaryMethodNodeGen.CallBinarySpecialMethodSlotInlinedData.class);
    static final InlineSupport.ReferenceField<CallUnaryMethodNodeGen.CallTernarySpecialMethodSlotInlinedData> CALL_TERNARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTernarySpecialMethodSlotInlined_cache", CallUnaryMethodNodeGen.CallTernarySpecialMethodSlotInlinedData.class);
    static final InlineSupport.ReferenceField<CallUnaryMethodNodeGen.CallObjectSingleData> CALL_OBJECT_SINGLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectSingle_cache", CallUnaryMethodNodeGen.CallObjectSingleData.class);
    static final InlineSupport.ReferenceField<CallUnaryMethodNodeGen.CallObjectData> CALL_OBJECT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObject_cache", CallUnaryMethodNodeGen.CallObjectData.class);
    static final InlineSupport.ReferenceField<CallUnaryMethodNodeGen.CallMethodSingleContextData> CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodSingleContext_cache", CallUnaryMethodNodeGen.CallMethodSingleContextData.class);
    static final InlineSupport.ReferenceField<CallUnaryMethodNodeGen.CallMethodData> CALL_METHOD_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod_cache", CallUnaryMethodNodeGen.CallMethodData.class);
    static final InlineSupport.ReferenceField<CallUnaryMethodNodeGen.CallSelfMethodSingleContextData> CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSelfMethodSingleContext_cache", CallUnaryMethodNodeGen.CallSelfMethodSingleContextData.class);
    static final InlineSupport.ReferenceField<CallUnaryMethodNodeGen.CallSelfMethodData> CALL_SELF_METHOD_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callSelfMethod_cache", CallUnaryMethodNodeGen.CallSelfMethodData.class);
    // Profile whose bits live in this node's state word, so callSpecialMethodSlotCallTarget must
    // receive this node as the inlining target together with it.
    private static final InlinedConditionProfile INLINED_CALL_SPECIAL_METHOD_SLOT_CALL_TARGET_INVALID_ARGS_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_CallUnaryMethodNode_UPDATER.subUpdater(11, 2)));
    // Profile whose bits live in the CallData holder, so the generic call case must pass that
    // holder, not this node, as the inlining target.
    private static final InlinedConditionProfile INLINED_CALL_IS_BOUND_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CALL__CALL_UNARY_METHOD_NODE_CALL_STATE_0_UPDATER.subUpdater(0, 2)));

    // One shared instance, handed out by getUncached, that holds no per-site state.
    private static final CallUnaryMethodNodeGen.Uncached UNCACHED = new CallUnaryMethodNodeGen.Uncached();

    // Active cases: bit 0 unary, 1 descriptor call target, 2 binary, 3 ternary, 4 builtin function
    // single context, 5 generic call, 6 builtin function by call target, 7 method single context,
    // 8 method by call target, 9 self method single context, 10 self method by call target. Bits
    // 11 and 12 hold the inlined profile. Plain writes are used; each slow-path step rewrites the
    // whole word from its local copy.
    @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    // Head of the unary descriptor list, newest entry first; set to null when the descriptor
    // call-target case takes over.
    @Child @InlineSupport.UnsafeAccessedField private CallUnaryMethodNodeGen.CallUnarySpecialMethodSlotInlinedData callUnarySpecialMethodSlotInlined_cache;
    // Head of the binary descriptor list, with the same life cycle as the unary list.
    @Child @InlineSupport.UnsafeAccessedField private CallUnaryMethodNodeGen.CallBinarySpecialMethodSlotInlinedData callBinarySpecialMethodSlotInlined_cache;
    // Head of the ternary descriptor list, with the same life cycle as the unary list.
    @Child @InlineSupport.UnsafeAccessedField private CallUnaryMethodNodeGen.CallTernarySpecialMethodSlotInlinedData callTernarySpecialMethodSlotInlined_cache;
    // Set once, when bit 1 is turned on. executeObject treats null as not ready, which covers a
    // thread that sees the state bit before this field.
    @Child private GenericInvokeNode callSpecialMethodSlotCallTarget_invokeNode_;
    // Head of the identity-keyed builtin function list; cleared, like the five method and function
    // lists below, when the generic call case is enabled.
    @Child @InlineSupport.UnsafeAccessedField private CallUnaryMethodNodeGen.CallObjectSingleData callObjectSingle_cache;
    // Head of the builtin function list keyed by call target.
    @Child @InlineSupport.UnsafeAccessedField private CallUnaryMethodNodeGen.CallObjectData callObject_cache;
    // Head of the identity-keyed list for methods without a self argument.
    @Child @InlineSupport.UnsafeAccessedField private CallUnaryMethodNodeGen.CallMethodSingleContextData callMethodSingleContext_cache;
    // Head of the call-target keyed list for methods without a self argument.
    @Child @InlineSupport.UnsafeAccessedField private CallUnaryMethodNodeGen.CallMethodData callMethod_cache;
    // Shared by the method and self-method call-target cases. Whichever of them links its first
    // entry creates it, and the other reuses it, so both compare call targets through one node.
    @Child private FunctionNodes.GetCallTargetNode getCt;
    // Head of the single context list for methods taking a self argument.
    @Child @InlineSupport.UnsafeAccessedField private CallUnaryMethodNodeGen.CallSelfMethodSingleContextData callSelfMethodSingleContext_cache;
    // Head of the call-target keyed list for methods taking a self argument.
    @Child @InlineSupport.UnsafeAccessedField private CallUnaryMethodNodeGen.CallSelfMethodData callSelfMethod_cache;
    // Holder for the generic call case, published only after its CallNode has been set.
    @Child private CallUnaryMethodNodeGen.CallData call_cache;
    // Backing store for isMaxSizeExceeded and setMaxSizeExceeded; no method in this class reads
    // it.
    private boolean maxSizeExceeded;

    // Instances come only from create().
    private CallUnaryMethodNodeGen() {
    }

    @Override
    protected boolean isMaxSizeExceeded() {
        return maxSizeExceeded;
    }

    @Override
    protected void setMaxSizeExceeded(boolean newValue) {
        this.maxSizeExceeded = newValue;
    }

    // Fast path. Each check pairs a state bit with an instanceof test and then an identity or
    // call-target match in that case's list, and the first hit returns its call's result.
    // ExplodeLoop unrolls the list walks when compiled, and the depth limit applied in the slow
    // path keeps each list finite. A value that matches no active case, or a race where a bit is
    // seen before its data, falls through to the slow path.
    @ExplodeLoop
    @Override
    public Object executeObject(Frame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        // Zero means nothing is specialized yet, as right after create(), and every check is
        // skipped.
        if ((state_0 & 0b11111111111) != 0 /* is-active any specialization */) {
            if ((state_0 & 0b1) != 0 /* is-active callUnarySpecialMethodSlotInlined(VirtualFrame, UnaryBuiltinDescriptor, Object, UnaryBuiltinDescriptor, PythonUnaryBuiltinNode) */ && arg0Value instanceof BuiltinMethodDescriptor.UnaryBuiltinDescriptor) {
                BuiltinMethodDescriptor.UnaryBuiltinDescriptor unaryInfo = (BuiltinMethodDescriptor.UnaryBuiltinDescriptor) arg0Value;
                // Entries match by descriptor identity, so two distinct descriptor objects occupy
                // two entries even if they describe the same builtin.
                for (CallUnaryMethodNodeGen.CallUnarySpecialMethodSlotInlinedData s = callUnarySpecialMethodSlotInlined_cache; s != null; s = s.next_) {
                    if ((s.cachedInfo_ == unaryInfo)) {
                        assert DSLSupport.assertIdempotence(s.node_ != null);
                        // node_ is the builtin node that was built for this descriptor when the
                        // entry was linked; it is reused on every matching call.
                        return callUnarySpecialMethodSlotInlined((VirtualFrame) frameValue, unaryInfo, arg1Value, s.cachedInfo_, s.node_);
                    }

                }
            }
            // Binary descriptors follow the unary pattern; hasValidArgsNum_ was computed once when
            // the entry was linked and is passed along rather than recomputed per call.
            if ((state_0 & 0b100) != 0 /* is-active callBinarySpecialMethodSlotInlined(VirtualFrame, BinaryBuiltinDescriptor, Object, BinaryBuiltinDescriptor, boolean, PythonBinaryBuiltinNode) */ && arg0Value instanceof BuiltinMethodDescriptor.BinaryBuiltinDescriptor) {
                BuiltinMethodDescriptor.BinaryBuiltinDescriptor binaryInfo = (BuiltinMethodDescriptor.BinaryBuiltinDescriptor) arg0Value;
                for (CallUnaryMethodNodeGen.CallBinarySpecialMethodSlotInlinedData s = callBinarySpecialMethodSlotInlined_cache; s != null; s = s.next_) {
                    if ((s.cachedInfo_ == binaryInfo)) {
                        assert DSLSupport.assertIdempotence(s.node_ != null);
                        return callBinarySpecialMethodSlotInlined((VirtualFrame) frameValue, binaryInfo, arg1Value, s.cachedInfo_, s.hasValidArgsNum_, s.node_);
                    }

                }
            }
            // Ternary descriptors, same pattern as the binary case.
            if ((state_0 & 0b1000) != 0 /* is-active callTernarySpecialMethodSlotInlined(VirtualFrame, TernaryBuiltinDescriptor, Object, TernaryBuiltinDescriptor, boolean, PythonTernaryBuiltinNode) */ && arg0Value instanceof BuiltinMethodDescriptor.TernaryBuiltinDescriptor) {
                BuiltinMethodDescriptor.TernaryBuiltinDescriptor ternaryInfo = (BuiltinMethodDescriptor.TernaryBuiltinDescriptor) arg0Value;
                for (CallUnaryMethodNodeGen.CallTernarySpecialMethodSlotInlinedData s = callTernarySpecialMethodSlotInlined_cache; s != null; s = s.next_) {
                    if ((s.cachedInfo_ == ternaryInfo)) {
                        assert DSLSupport.assertIdempotence(s.node_ != null);
                        return callTernarySpecialMethodSlotInlined((VirtualFrame) frameValue, ternaryInfo, arg1Value, s.cachedInfo_, s.hasValidArgsNum_, s.node_);
                    }

                }
            }
            // Descriptor call-target case. It still tests PGuards.isBuiltinDescriptor, so a
            // descriptor failing that test falls to the slow path.
            if ((state_0 & 0b10) != 0 /* is-active callSpecialMethodSlotCallTarget(VirtualFrame, BuiltinMethodDescriptor, Object, Node, InlinedConditionProfile, GenericInvokeNode) */ && arg0Value instanceof BuiltinMethodDescriptor) {
                BuiltinMethodDescriptor descriptor = (BuiltinMethodDescriptor) arg0Value;
                GenericInvokeNode invokeNode__ = this.callSpecialMethodSlotCallTarget_invokeNode_;
                // Null means bit 1 was read before the node field became visible to this thread;
                // the slow path handles the call in that case.
                if (invokeNode__ != null) {
                    if (PGuards.isBuiltinDescriptor(descriptor)) {
                        Node inliningTarget__ = this;
                        return callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, descriptor, arg1Value, inliningTarget__, INLINED_CALL_SPECIAL_METHOD_SLOT_CALL_TARGET_INVALID_ARGS_PROFILE_, invokeNode__);
                    }
                }
            }
            // Bits 4 and 6 are tested together so one check skips both builtin function cases when
            // neither is on.
            if ((state_0 & 0b1010000) != 0 /* is-active callObjectSingle(VirtualFrame, PBuiltinFunction, Object, PBuiltinFunction, PythonBuiltinBaseNode) || callObject(VirtualFrame, PBuiltinFunction, Object, RootCallTarget, PythonBuiltinBaseNode) */) {
                if ((state_0 & 0b10000) != 0 /* is-active callObjectSingle(VirtualFrame, PBuiltinFunction, Object, PBuiltinFunction, PythonBuiltinBaseNode) */ && arg0Value instanceof PBuiltinFunction) {
                    PBuiltinFunction builtinFunc = (PBuiltinFunction) arg0Value;
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (CallUnaryMethodNodeGen.CallObjectSingleData s = callObjectSingle_cache; s != null; s = s.next_) {
                        // Entries compare the function object itself. They are linked only while
                        // isSingleContext holds, which the assertion checks on each use.
                        if ((builtinFunc == s.cachedFunc_)) {
                            assert DSLSupport.assertIdempotence(s.builtinNode_ != null);
                            return callObjectSingle((VirtualFrame) frameValue, builtinFunc, arg1Value, s.cachedFunc_, s.builtinNode_);
                        }

                    }
                }
                // The outer and inner checks test the same bit; the inner one adds the instanceof
                // test.
                if ((state_0 & 0b1000000) != 0 /* is-active callObject(VirtualFrame, PBuiltinFunction, Object, RootCallTarget, PythonBuiltinBaseNode)*/) {
                    if ((state_0 & 0b1000000) != 0 /* is-active callObject(VirtualFrame, PBuiltinFunction, Object, RootCallTarget, PythonBuiltinBaseNode) */ && arg0Value instanceof PBuiltinFunction) {
                        PBuiltinFunction builtinFunc = (PBuiltinFunction) arg0Value;
                        for (CallUnaryMethodNodeGen.CallObjectData s = callObject_cache; s != null; s = s.next_) {
                            // The key is the function's call target, so distinct function objects
                            // that share one call target reuse one entry.
                            if ((builtinFunc.getCallTarget() == s.ct_)) {
                                assert DSLSupport.assertIdempotence(s.builtinNode_ != null);
                                return callObject((VirtualFrame) frameValue, builtinFunc, arg1Value, s.ct_, s.builtinNode_);
                            }

                        }
                    }
                }
            }
            // Bits 7 to 10 cover the four PBuiltinMethod cases; one test skips all of them when
            // none is on.
            if ((state_0 & 0b11110000000) != 0 /* is-active any PBuiltinMethod specialization */) {
                if ((state_0 & 0b10000000) != 0 /* is-active callMethodSingleContext(VirtualFrame, PBuiltinMethod, Object, PBuiltinMethod, boolean, PythonBuiltinBaseNode) */ && arg0Value instanceof PBuiltinMethod) {
                    PBuiltinMethod method = (PBuiltinMethod) arg0Value;
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (CallUnaryMethodNodeGen.CallMethodSingleContextData s = callMethodSingleContext_cache; s != null; s = s.next_) {
                        if ((method == s.cachedFunc_)) {
                            assert DSLSupport.assertIdempotence(s.builtinNode_ != null);
                            // The slow path links entries here only for methods that do not take a
                            // self argument, which this assertion restates.
                            assert DSLSupport.assertIdempotence(!(s.takesSelfArg_));
                            return callMethodSingleContext((VirtualFrame) frameValue, method, arg1Value, s.cachedFunc_, s.takesSelfArg_, s.builtinNode_);
                        }

                    }
                }
                if ((state_0 & 0b100000000) != 0 /* is-active callMethod(VirtualFrame, PBuiltinMethod, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode)*/) {
                    if ((state_0 & 0b100000000) != 0 /* is-active callMethod(VirtualFrame, PBuiltinMethod, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode) */ && arg0Value instanceof PBuiltinMethod) {
                        PBuiltinMethod method = (PBuiltinMethod) arg0Value;
                        for (CallUnaryMethodNodeGen.CallMethodData s = callMethod_cache; s != null; s = s.next_) {
                            // getCt is set before the first entry of either method call-target
                            // list is linked, so a null here means no entry of those lists can be
                            // valid yet.
                            FunctionNodes.GetCallTargetNode getCt_ = this.getCt;
                            if (getCt_ != null) {
                                assert DSLSupport.assertIdempotence(s.builtinNode_ != null);
                                // The method's call target is resolved through getCt once per
                                // entry compared, not once per call.
                                if ((AbstractCallMethodNode.getCallTarget(method, getCt_) == s.ct_)) {
                                    assert DSLSupport.assertIdempotence(!(s.takesSelfArg_));
                                    return callMethod((VirtualFrame) frameValue, method, arg1Value, getCt_, s.ct_, s.takesSelfArg_, s.builtinNode_);
                                }

                            }

                        }
                    }
                }
                if ((state_0 & 0b1000000000) != 0 /* is-active callSelfMethodSingleContext(VirtualFrame, PBuiltinMethod, Object, PBuiltinMethod, boolean, PythonBuiltinBaseNode)*/) {
                    if ((state_0 & 0b1000000000) != 0 /* is-active callSelfMethodSingleContext(VirtualFrame, PBuiltinMethod, Object, PBuiltinMethod, boolean, PythonBuiltinBaseNode) */ && arg0Value instanceof PBuiltinMethod) {
                        PBuiltinMethod method = (PBuiltinMethod) arg0Value;
                        assert DSLSupport.assertIdempotence(isSingleContext());
                        for (CallUnaryMethodNodeGen.CallSelfMethodSingleContextData s = callSelfMethodSingleContext_cache; s != null; s = s.next_) {
                            // Entries hold the method weakly. A cleared reference means the entry
                            // can no longer match, but it stays in the list and still counts
                            // toward the depth limit in the slow path.
                            PBuiltinMethod cachedFunc = s.weakCachedFuncGen__.get();
                            if (cachedFunc != null) {
                                if ((method == cachedFunc)) {
                                    assert DSLSupport.assertIdempotence(s.builtinNode_ != null);
                                    // Only methods that take a self argument are linked into this
                                    // list.
                                    assert DSLSupport.assertIdempotence(s.takesSelfArg_);
                                    return callSelfMethodSingleContext((VirtualFrame) frameValue, method, arg1Value, cachedFunc, s.takesSelfArg_, s.builtinNode_);
                                }
                            }

                        }
                    }
                }
                if ((state_0 & 0b10000000000) != 0 /* is-active callSelfMethod(VirtualFrame, PBuiltinMethod, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode)*/) {
                    if ((state_0 & 0b10000000000) != 0 /* is-active callSelfMethod(VirtualFrame, PBuiltinMethod, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode) */ && arg0Value instanceof PBuiltinMethod) {
                        PBuiltinMethod method = (PBuiltinMethod) arg0Value;
                        for (CallUnaryMethodNodeGen.CallSelfMethodData s = callSelfMethod_cache; s != null; s = s.next_) {
                            FunctionNodes.GetCallTargetNode getCt_ = this.getCt;
                            if (getCt_ != null) {
                                assert DSLSupport.assertIdempotence(s.builtinNode_ != null);
                                // Same call-target comparison as the non-self method list, through
                                // the same shared getCt.
                                if ((AbstractCallMethodNode.getCallTarget(method, getCt_) == s.ct_)) {
                                    assert DSLSupport.assertIdempotence(s.takesSelfArg_);
                                    return callSelfMethod((VirtualFrame) frameValue, method, arg1Value, getCt_, s.ct_, s.takesSelfArg_, s.builtinNode_);
                                }

                            }

                        }
                    }
                }
            }
            // Generic call case; the null test on call_cache covers a read of bit 5 before the
            // holder became visible.
            if ((state_0 & 0b100000) != 0 /* is-active call(VirtualFrame, Object, Object, CallData, CallNode, InlinedConditionProfile)*/ && (call_cache) != null) {
                CallData call_cache = this.call_cache;
                if (!PGuards.isBuiltinDescriptor(arg0Value)) {
                    // The holder is the inlining target because the is-bound profile keeps its
                    // bits in the holder's call_state_0_.
                    Node inliningTarget__ = call_cache;
                    return CallUnaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__, call_cache.callNode_, INLINED_CALL_IS_BOUND_PROFILE_);
                }
            }
        }
        // State is about to change, so execution leaves compiled code here and any compiled code
        // depending on the old state is invalidated.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    // Slow path. It tries the cases in the same order as executeObject; for a list case it walks
    // the list, and on a miss builds an entry if the guard passes and the list is below the depth
    // limit, links it with compare-and-set, and calls it. If no list case accepts the value, it
    // enables a broader case that clears the narrower lists. It either returns the result of the
    // chosen call or throws.
    private Object executeAndSpecialize(Frame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        // Snapshot of the case bits before this call, used in the finally block to detect the move
        // into the generic call case.
        int oldState_0 = state_0 & 0b11111111111;
        try {
            // The three descriptor lists are only read and extended while the descriptor
            // call-target case is off; once that case is on it alone handles descriptors.
            if ((state_0 & 0b10) == 0 /* is-not-active callSpecialMethodSlotCallTarget(VirtualFrame, BuiltinMethodDescriptor, Object, Node, InlinedConditionProfile, GenericInvokeNode)*/) {
                if (arg0Value instanceof BuiltinMethodDescriptor.UnaryBuiltinDescriptor) {
                    BuiltinMethodDescriptor.UnaryBuiltinDescriptor unaryInfo = (BuiltinMethodDescriptor.UnaryBuiltinDescriptor) arg0Value;
                    // Retry loop: continue restarts after a failed compare-and-set with a fresh
                    // head, and break ends this section after a miss that could not be cached.
                    while (true) {
                        int count45_ = 0;
                        CallUnaryMethodNodeGen.CallUnarySpecialMethodSlotInlinedData s_ = CALL_UNARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.getVolatile(this);
                        CallUnaryMethodNodeGen.CallUnarySpecialMethodSlotInlinedData p_ = s_;
                        // Walk to an entry with the same descriptor, counting entries passed; on a
                        // miss count45_ ends equal to the list length.
                        while (s_ != null) {
                            if ((s_.cachedInfo_ == unaryInfo)) {
                                assert DSLSupport.assertIdempotence(s_.node_ != null);
                                break;
                            }
                            count45_++;
                            s_ = s_.next_;
                        }
                        // s_ is null only on a miss; a hit skips building and calls the found
                        // entry.
                        if (s_ == null) {
                            {
                                BuiltinMethodDescriptor.UnaryBuiltinDescriptor cachedInfo__ = unaryInfo;
                                // getBuiltin may give null, in which case no entry is built and
                                // this section does not handle the call.
                                PythonUnaryBuiltinNode node__ = insert((getBuiltin(cachedInfo__)));
                                if (node__ != null) {
                                    // Depth limit. With a limit of 3 and three entries present,
                                    // count45_ is 3, so no fourth entry is added, s_ stays null,
                                    // and control reaches the descriptor call-target case below,
                                    // which drops all three lists.
                                    if (count45_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        // New entries are prepended: the head read earlier, p_,
                                        // becomes next_ of the new entry.
                                        s_ = insert(new CallUnaryMethodNodeGen.CallUnarySpecialMethodSlotInlinedData(p_));
                                        s_.cachedInfo_ = cachedInfo__;
                                        s_.node_ = s_.insert((node__));
                                        // Fails if another thread replaced the head since it was
                                        // read; the node built here is dropped and the walk starts
                                        // again from the new head.
                                        if (!CALL_UNARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.compareAndSet(this, p_, s_)) {
                                            continue;
                                        }
                                        // The bit is set only after the entry is reachable from
                                        // the head, so a thread that sees the bit finds a list
                                        // with at least this entry.
                                        state_0 = state_0 | 0b1 /* add-active callUnarySpecialMethodSlotInlined(VirtualFrame, UnaryBuiltinDescriptor, Object, UnaryBuiltinDescriptor, PythonUnaryBuiltinNode) */;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                        // Non-null either from a match in the walk or from the entry just linked.
                        if (s_ != null) {
                            return callUnarySpecialMethodSlotInlined((VirtualFrame) frameValue, unaryInfo, arg1Value, s_.cachedInfo_, s_.node_);
                        }
                        break;
                    }
                }
                // Rechecked because the binary and ternary sections are reached only when the
                // unary section did not return.
                if ((state_0 & 0b10) == 0 /* is-not-active callSpecialMethodSlotCallTarget(VirtualFrame, BuiltinMethodDescriptor, Object, Node, InlinedConditionProfile, GenericInvokeNode)*/) {
                    if (arg0Value instanceof BuiltinMethodDescriptor.BinaryBuiltinDescriptor) {
                        BuiltinMethodDescriptor.BinaryBuiltinDescriptor binaryInfo = (BuiltinMethodDescriptor.BinaryBuiltinDescriptor) arg0Value;
                        while (true) {
                            int count45_ = 0;
                            CallUnaryMethodNodeGen.CallBinarySpecialMethodSlotInlinedData s_ = CALL_BINARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.getVolatile(this);
                            CallUnaryMethodNodeGen.CallBinarySpecialMethodSlotInlinedData p_ = s_;
                            while (s_ != null) {
                                if ((s_.cachedInfo_ == binaryInfo)) {
                                    assert DSLSupport.assertIdempotence(s_.node_ != null);
                                    break;
                                }
                                count45_++;
                                s_ = s_.next_;
                            }
                            if (s_ == null) {
                                {
                                    BuiltinMethodDescriptor.BinaryBuiltinDescriptor cachedInfo__1 = binaryInfo;
                                    PythonBinaryBuiltinNode node__1 = insert((getBuiltin(cachedInfo__1)));
                                    if (node__1 != null) {
                                        if (count45_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s_ = insert(new CallUnaryMethodNodeGen.CallBinarySpecialMethodSlotInlinedData(p_));
                                            s_.cachedInfo_ = cachedInfo__1;
                                            // hasAllowedArgsNum is evaluated once per descriptor
                                            // and stored in the entry for every later call.
                                            s_.hasValidArgsNum_ = CallUnaryMethodNode.hasAllowedArgsNum(cachedInfo__1);
                                            s_.node_ = s_.insert((node__1));
                                            if (!CALL_BINARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.compareAndSet(this, p_, s_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b100 /* add-active callBinarySpecialMethodSlotInlined(VirtualFrame, BinaryBuiltinDescriptor, Object, BinaryBuiltinDescriptor, PythonBinaryBuiltinNode) */;
                                            state_0_ = state_0;
                                        }

                                    }

                                }
                            }
                            // Calls the found or newly linked binary entry.
                            if (s_ != null) {
                                return callBinarySpecialMethodSlotInlined((VirtualFrame) frameValue, binaryInfo, arg1Value, s_.cachedInfo_, s_.hasValidArgsNum_, s_.node_);
                            }
                            break;
                        }
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-active callSpecialMethodSlotCallTarget(VirtualFrame, BuiltinMethodDescriptor, Object, Node, InlinedConditionProfile, GenericInvokeNode)*/) {
                        if (arg0Value instanceof BuiltinMethodDescriptor.TernaryBuiltinDescriptor) {
                            BuiltinMethodDescriptor.TernaryBuiltinDescriptor ternaryInfo = (BuiltinMethodDescriptor.TernaryBuiltinDescriptor) arg0Value;
                            while (true) {
                                int count45_ = 0;
                                CallUnaryMethodNodeGen.CallTernarySpecialMethodSlotInlinedData s_ = CALL_TERNARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.getVolatile(this);
                                CallUnaryMethodNodeGen.CallTernarySpecialMethodSlotInlinedData p_ = s_;
                                while (s_ != null) {
                                    if ((s_.cachedInfo_ == ternaryInfo)) {
                                        assert DSLSupport.assertIdempotence(s_.node_ != null);
                                        break;
                                    }
                                    count45_++;
                                    s_ = s_.next_;
                                }
                                if (s_ == null) {
                                    {
                                        BuiltinMethodDescriptor.TernaryBuiltinDescriptor cachedInfo__2 = ternaryInfo;
                                        PythonTernaryBuiltinNode node__2 = insert((getBuiltin(cachedInfo__2)));
                                        if (node__2 != null) {
                                            // Same depth limit as the unary and binary lists; each
                                            // list counts its own entries.
                                            if (count45_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s_ = insert(new CallUnaryMethodNodeGen.CallTernarySpecialMethodSlotInlinedData(p_));
                                                s_.cachedInfo_ = cachedInfo__2;
                                                s_.hasValidArgsNum_ = CallUnaryMethodNode.hasAllowedArgsNum(cachedInfo__2);
                                                s_.node_ = s_.insert((node__2));
                                                if (!CALL_TERNARY_SPECIAL_METHOD_SLOT_INLINED_CACHE_UPDATER.compareAndSet(this, p_, s_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b1000 /* add-active callTernarySpecialMethodSlotInlined(VirtualFrame, TernaryBuiltinDescriptor, Object, TernaryBuiltinDescriptor, PythonTernaryBuiltinNode) */;
                                                state_0_ = state_0;
                                            }

                                        }

                                    }
                                }
                                if (s_ != null) {
                                    // Calls the found or newly linked ternary entry.
                                    return callTernarySpecialMethodSlotInlined((VirtualFrame) frameValue, ternaryInfo, arg1Value, s_.cachedInfo_, s_.hasValidArgsNum_, s_.node_);
                                }
                                break;
                            }
                        }
                    }
                }
            }
            // Reached when a descriptor could not be cached in its typed list, because the limit
            // was hit or getBuiltin gave null, or when bit 1 is already on. One GenericInvokeNode
            // then serves all descriptors.
            if (arg0Value instanceof BuiltinMethodDescriptor && PGuards.isBuiltinDescriptor((BuiltinMethodDescriptor) arg0Value)) {
                BuiltinMethodDescriptor descriptor = (BuiltinMethodDescriptor) arg0Value;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                GenericInvokeNode invokeNode__ = (insert(GenericInvokeNode.create()));
                // The invoke node must not be null, because a null field is how the fast path
                // recognizes this case as not ready.
                Objects.requireNonNull(invokeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the construction of the invoke node before the store that publishes it,
                // so a thread reading the field sees a fully built node.
                VarHandle.storeStoreFence();
                this.callSpecialMethodSlotCallTarget_invokeNode_ = invokeNode__;
                // The typed descriptor lists are dropped; their entries are no longer reachable
                // from this node.
                this.callUnarySpecialMethodSlotInlined_cache = null;
                this.callBinarySpecialMethodSlotInlined_cache = null;
                this.callTernarySpecialMethodSlotInlined_cache = null;
                // 0xfffffff2 clears bits 0, 2 and 3 and keeps the rest, including profile bits 11
                // and 12. For example a state of 0b1101 becomes 0b0000 and then 0b0010 after the
                // or.
                state_0 = (state_0 & 0xfffffff2)
                                /* Remove inactive callUnarySpecialMethodSlotInlined(VirtualFrame, UnaryBuiltinDescriptor, Object, UnaryBuiltinDescriptor, PythonUnaryBuiltinNode) */
                                /* Remove inactive callBinarySpecialMethodSlotInlined(VirtualFrame, BinaryBuiltinDescriptor, Object, BinaryBuiltinDescriptor, PythonBinaryBuiltinNode) */
                                /* Remove inactive callTernarySpecialMethodSlotInlined(VirtualFrame, TernaryBuiltinDescriptor, Object, TernaryBuiltinDescriptor, PythonTernaryBuiltinNode) */
                                | 0b10 /* add-active callSpecialMethodSlotCallTarget(VirtualFrame, BuiltinMethodDescriptor, Object, Node, InlinedConditionProfile, GenericInvokeNode) */;
                state_0_ = state_0;
                return callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, descriptor, arg1Value, inliningTarget__, INLINED_CALL_SPECIAL_METHOD_SLOT_CALL_TARGET_INVALID_ARGS_PROFILE_, invokeNode__);
            }
            // Builtin function lists are only extended while the generic call case is off; once it
            // is on, functions go to it.
            if (arg0Value instanceof PBuiltinFunction) {
                PBuiltinFunction builtinFunc = (PBuiltinFunction) arg0Value;
                if ((state_0 & 0b100000) == 0 /* is-not-active call(VirtualFrame, Object, Object, CallData, CallNode, InlinedConditionProfile) */) {
                    // The identity-keyed list is used only in single context mode; otherwise
                    // control goes straight to the call-target list.
                    if (isSingleContext()) {
                        while (true) {
                            int count_ = 0;
                            CallUnaryMethodNodeGen.CallObjectSingleData s_ = CALL_OBJECT_SINGLE_CACHE_UPDATER.getVolatile(this);
                            CallUnaryMethodNodeGen.CallObjectSingleData p_ = s_;
                            while (s_ != null) {
                                if ((builtinFunc == s_.cachedFunc_)) {
                                    assert DSLSupport.assertIdempotence(s_.builtinNode_ != null);
                                    break;
                                }
                                count_++;
                                s_ = s_.next_;
                            }
                            if (s_ == null) {
                                {
                                    // The builtin node is requested with 1 here, as for methods
                                    // without a self argument; the self-method cases ask with 2.
                                    PythonBuiltinBaseNode builtinNode__ = insert((getBuiltin((VirtualFrame) frameValue, builtinFunc, 1)));
                                    if (builtinNode__ != null) {
                                        // Same depth limit pattern; a full list leaves s_ null and
                                        // control moves on to the call-target list.
                                        if (count_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s_ = insert(new CallUnaryMethodNodeGen.CallObjectSingleData(p_));
                                            s_.cachedFunc_ = builtinFunc;
                                            s_.builtinNode_ = s_.insert((builtinNode__));
                                            if (!CALL_OBJECT_SINGLE_CACHE_UPDATER.compareAndSet(this, p_, s_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b10000 /* add-active callObjectSingle(VirtualFrame, PBuiltinFunction, Object, PBuiltinFunction, PythonBuiltinBaseNode) */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                            }
                            if (s_ != null) {
                                return callObjectSingle((VirtualFrame) frameValue, builtinFunc, arg1Value, s_.cachedFunc_, s_.builtinNode_);
                            }
                            break;
                        }
                    }
                }
                if ((state_0 & 0b100000) == 0 /* is-not-active call(VirtualFrame, Object, Object, CallData, CallNode, InlinedConditionProfile) */) {
                    // Call-target keyed list for builtin functions, tried after the identity list
                    // missed or was not used.
                    while (true) {
                        int count58_ = 0;
                        CallUnaryMethodNodeGen.CallObjectData s_ = CALL_OBJECT_CACHE_UPDATER.getVolatile(this);
                        CallUnaryMethodNodeGen.CallObjectData p_ = s_;
                        while (s_ != null) {
                            if ((builtinFunc.getCallTarget() == s_.ct_)) {
                                assert DSLSupport.assertIdempotence(s_.builtinNode_ != null);
                                break;
                            }
                            count58_++;
                            s_ = s_.next_;
                        }
                        if (s_ == null) {
                            {
                                // The call target is read once and stored as the entry key; the
                                // guard is then evaluated on that value before the entry is built.
                                RootCallTarget ct__ = builtinFunc.getCallTarget();
                                if (builtinFunc.getCallTarget() == ct__) {
                                    PythonBuiltinBaseNode builtinNode__2 = insert((getBuiltin((VirtualFrame) frameValue, builtinFunc, 1)));
                                    if (builtinNode__2 != null) {
                                        if (count58_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s_ = insert(new CallUnaryMethodNodeGen.CallObjectData(p_));
                                            s_.ct_ = ct__;
                                            s_.builtinNode_ = s_.insert((builtinNode__2));
                                            if (!CALL_OBJECT_CACHE_UPDATER.compareAndSet(this, p_, s_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b1000000 /* add-active callObject(VirtualFrame, PBuiltinFunction, Object, RootCallTarget, PythonBuiltinBaseNode) */;
                                            state_0_ = state_0;
                                        }

                                    }

                                }
                            }
                        }
                        if (s_ != null) {
                            // Calls the found or newly linked function entry.
                            return callObject((VirtualFrame) frameValue, builtinFunc, arg1Value, s_.ct_, s_.builtinNode_);
                        }
                        break;
                    }
                }
            }
            // Methods go through four lists in order: identity, call target, self identity, self
            // call target; the first two take only methods without a self argument and the last
            // two only methods with one.
            if (arg0Value instanceof PBuiltinMethod) {
                PBuiltinMethod method = (PBuiltinMethod) arg0Value;
                if ((state_0 & 0b100000) == 0 /* is-not-active call(VirtualFrame, Object, Object, CallData, CallNode, InlinedConditionProfile) */) {
                    if (isSingleContext()) {
                        while (true) {
                            int count71_ = 0;
                            CallUnaryMethodNodeGen.CallMethodSingleContextData s_ = CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                            CallUnaryMethodNodeGen.CallMethodSingleContextData p_ = s_;
                            while (s_ != null) {
                                if ((method == s_.cachedFunc_)) {
                                    assert DSLSupport.assertIdempotence(s_.builtinNode_ != null);
                                    assert DSLSupport.assertIdempotence(!(s_.takesSelfArg_));
                                    break;
                                }
                                count71_++;
                                s_ = s_.next_;
                            }
                            if (s_ == null) {
                                {
                                    // The builtin node is obtained from the method's underlying
                                    // builtin function, not from the method object.
                                    PythonBuiltinBaseNode builtinNode__3 = insert((getBuiltin((VirtualFrame) frameValue, method.getBuiltinFunction(), 1)));
                                    if (builtinNode__3 != null) {
                                        boolean takesSelfArg__ = AbstractCallMethodNode.takesSelfArg(method);
                                        // A method that takes a self argument is not linked here;
                                        // s_ stays null and control moves on, eventually to the
                                        // self-method lists.
                                        if (!takesSelfArg__ && count71_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s_ = insert(new CallUnaryMethodNodeGen.CallMethodSingleContextData(p_));
                                            s_.cachedFunc_ = method;
                                            s_.takesSelfArg_ = takesSelfArg__;
                                            s_.builtinNode_ = s_.insert((builtinNode__3));
                                            if (!CALL_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, p_, s_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b10000000 /* add-active callMethodSingleContext(VirtualFrame, PBuiltinMethod, Object, PBuiltinMethod, boolean, PythonBuiltinBaseNode) */;
                                            state_0_ = state_0;
                                        }

                                    }

                                }
                            }
                            if (s_ != null) {
                                return callMethodSingleContext((VirtualFrame) frameValue, method, arg1Value, s_.cachedFunc_, s_.takesSelfArg_, s_.builtinNode_);
                            }
                            break;
                        }
                    }
                }
                if ((state_0 & 0b100000) == 0 /* is-not-active call(VirtualFrame, Object, Object, CallData, CallNode, InlinedConditionProfile) */) {
                    while (true) {
                        int count81_ = 0;
                        CallUnaryMethodNodeGen.CallMethodData s_ = CALL_METHOD_CACHE_UPDATER.getVolatile(this);
                        CallUnaryMethodNodeGen.CallMethodData p_ = s_;
                        while (s_ != null) {
                            FunctionNodes.GetCallTargetNode getCt_ = this.getCt;
                            if (getCt_ != null) {
                                assert DSLSupport.assertIdempotence(s_.builtinNode_ != null);
                                if ((AbstractCallMethodNode.getCallTarget(method, getCt_) == s_.ct_)) {
                                    assert DSLSupport.assertIdempotence(!(s_.takesSelfArg_));
                                    break;
                                }
                            }
                            count81_++;
                            s_ = s_.next_;
                        }
                        if (s_ == null) {
                            {
                                PythonBuiltinBaseNode builtinNode__4 = insert((getBuiltin((VirtualFrame) frameValue, method.getBuiltinFunction(), 1)));
                                if (builtinNode__4 != null) {
                                    // Reuse the shared getCt if the sibling case already made one;
                                    // a newly created one is stored only if an entry is actually
                                    // linked.
                                    FunctionNodes.GetCallTargetNode getCt_shared = this.getCt;
                                    FunctionNodes.GetCallTargetNode getCt__ = null;
                                    if (getCt_shared != null) {
                                        getCt__ = getCt_shared;
                                    } else {
                                        getCt__ = insert(FunctionNodesFactory.GetCallTargetNodeGen.create());
                                        if (getCt__ == null) {
                                            // Thrown if the factory gives null, since a null getCt
                                            // is how the fast path tells that no call-target entry
                                            // exists.
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    RootCallTarget ct__1 = AbstractCallMethodNode.getCallTarget(method, getCt__);
                                    // The guard is evaluated on the call target just computed,
                                    // before the entry is built.
                                    if (AbstractCallMethodNode.getCallTarget(method, getCt__) == ct__1) {
                                        boolean takesSelfArg__1 = AbstractCallMethodNode.takesSelfArg(method);
                                        if (!takesSelfArg__1 && count81_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s_ = insert(new CallUnaryMethodNodeGen.CallMethodData(p_));
                                            // Stored before the compare-and-set, so after a lost
                                            // race the retry finds getCt already set and reuses
                                            // it.
                                            if (getCt_shared == null) {
                                                this.getCt = getCt__;
                                            }
                                            s_.ct_ = ct__1;
                                            s_.takesSelfArg_ = takesSelfArg__1;
                                            s_.builtinNode_ = s_.insert((builtinNode__4));
                                            if (!CALL_METHOD_CACHE_UPDATER.compareAndSet(this, p_, s_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b100000000 /* add-active callMethod(VirtualFrame, PBuiltinMethod, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode) */;
                                            state_0_ = state_0;
                                        }

                                    }

                                }

                            }
                        }
                        if (s_ != null) {
                            // Passes the field getCt, which is set by now since a found or linked
                            // entry in this list requires it.
                            return callMethod((VirtualFrame) frameValue, method, arg1Value, getCt, s_.ct_, s_.takesSelfArg_, s_.builtinNode_);
                        }
                        break;
                    }
                }
                // Declared outside the loop so the referent obtained during the walk, or from the
                // new reference, is the one passed to the call.
                PBuiltinMethod cachedFunc__ = null;
                if ((state_0 & 0b100000) == 0 /* is-not-active call(VirtualFrame, Object, Object, CallData, CallNode, InlinedConditionProfile) */) {
                    if (isSingleContext()) {
                        while (true) {
                            int count89_ = 0;
                            CallUnaryMethodNodeGen.CallSelfMethodSingleContextData s_ = CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.getVolatile(this);
                            CallUnaryMethodNodeGen.CallSelfMethodSingleContextData p_ = s_;
                            while (s_ != null) {
                                // The referent is re-read for each entry; a null one is skipped
                                // but still counted.
                                cachedFunc__ = s_.weakCachedFuncGen__.get();
                                if (cachedFunc__ != null) {
                                    if ((method == cachedFunc__)) {
                                        assert DSLSupport.assertIdempotence(s_.builtinNode_ != null);
                                        assert DSLSupport.assertIdempotence(s_.takesSelfArg_);
                                        break;
                                    }
                                }
                                count89_++;
                                s_ = s_.next_;
                            }
                            if (s_ == null) {
                                {
                                    // The new entry holds the method only through this weak
                                    // reference; the local method variable keeps it reachable for
                                    // the rest of this call.
                                    TruffleWeakReference<PBuiltinMethod> weakCachedFuncGen___ = new TruffleWeakReference<>((method));
                                    cachedFunc__ = weakCachedFuncGen___.get();
                                    if (cachedFunc__ != null && method == cachedFunc__) {
                                        // Self methods request the builtin node with 2 rather than
                                        // 1.
                                        PythonBuiltinBaseNode builtinNode__5 = insert((getBuiltin((VirtualFrame) frameValue, method.getBuiltinFunction(), 2)));
                                        if (builtinNode__5 != null) {
                                            boolean takesSelfArg__2 = AbstractCallMethodNode.takesSelfArg(method);
                                            // Only methods that take a self argument are linked
                                            // here and in the next list.
                                            if (takesSelfArg__2 && count89_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s_ = insert(new CallUnaryMethodNodeGen.CallSelfMethodSingleContextData(p_));
                                                s_.weakCachedFuncGen__ = weakCachedFuncGen___;
                                                s_.takesSelfArg_ = takesSelfArg__2;
                                                s_.builtinNode_ = s_.insert((builtinNode__5));
                                                if (!CALL_SELF_METHOD_SINGLE_CONTEXT_CACHE_UPDATER.compareAndSet(this, p_, s_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b1000000000 /* add-active callSelfMethodSingleContext(VirtualFrame, PBuiltinMethod, Object, PBuiltinMethod, boolean, PythonBuiltinBaseNode) */;
                                                state_0_ = state_0;
                                            }

                                        }

                                    }
                                }
                            }
                            if (s_ != null) {
                                // cachedFunc__ is the referent taken from the matching entry or
                                // from the new reference, never a cleared one.
                                return callSelfMethodSingleContext((VirtualFrame) frameValue, method, arg1Value, cachedFunc__, s_.takesSelfArg_, s_.builtinNode_);
                            }
                            break;
                        }
                    }
                }
                // Last list tried for methods: keyed by call target, for methods taking a self
                // argument, sharing getCt with the non-self call-target list.
                if ((state_0 & 0b100000) == 0 /* is-not-active call(VirtualFrame, Object, Object, CallData, CallNode, InlinedConditionProfile) */) {
                    while (true) {
                        int count99_ = 0;
                        CallUnaryMethodNodeGen.CallSelfMethodData s_ = CALL_SELF_METHOD_CACHE_UPDATER.getVolatile(this);
                        CallUnaryMethodNodeGen.CallSelfMethodData p_ = s_;
                        while (s_ != null) {
                            FunctionNodes.GetCallTargetNode getCt_ = this.getCt;
                            if (getCt_ != null) {
                                assert DSLSupport.assertIdempotence(s_.builtinNode_ != null);
                                if ((AbstractCallMethodNode.getCallTarget(method, getCt_) == s_.ct_)) {
                                    assert DSLSupport.assertIdempotence(s_.takesSelfArg_);
                                    break;
                                }
                            }
                            count99_++;
                            s_ = s_.next_;
                        }
                        if (s_ == null) {
                            {
                                PythonBuiltinBaseNode builtinNode__6 = insert((getBuiltin((VirtualFrame) frameValue, method.getBuiltinFunction(), 2)));
                                if (builtinNode__6 != null) {
                                    // Same sharing rule for getCt as in the non-self method list.
                                    FunctionNodes.GetCallTargetNode getCt_shared_ = this.getCt;
                                    FunctionNodes.GetCallTargetNode getCt__2 = null;
                                    if (getCt_shared_ != null) {
                                        getCt__2 = getCt_shared_;
                                    } else {
                                        getCt__2 = insert(FunctionNodesFactory.GetCallTargetNodeGen.create());
                                        if (getCt__2 == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    RootCallTarget ct__3 = AbstractCallMethodNode.getCallTarget(method, getCt__2);
                                    if (AbstractCallMethodNode.getCallTarget(method, getCt__2) == ct__3) {
                                        boolean takesSelfArg__3 = AbstractCallMethodNode.takesSelfArg(method);
                                        if (takesSelfArg__3 && count99_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s_ = insert(new CallUnaryMethodNodeGen.CallSelfMethodData(p_));
                                            if (getCt_shared_ == null) {
                                                this.getCt = getCt__2;
                                            }
                                            s_.ct_ = ct__3;
                                            s_.takesSelfArg_ = takesSelfArg__3;
                                            s_.builtinNode_ = s_.insert((builtinNode__6));
                                            if (!CALL_SELF_METHOD_CACHE_UPDATER.compareAndSet(this, p_, s_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b10000000000 /* add-active callSelfMethod(VirtualFrame, PBuiltinMethod, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode) */;
                                            state_0_ = state_0;
                                        }

                                    }

                                }

                            }
                        }
                        if (s_ != null) {
                            // As in the non-self case, the field getCt is set whenever an entry of
                            // this list exists.
                            return callSelfMethod((VirtualFrame) frameValue, method, arg1Value, getCt, s_.ct_, s_.takesSelfArg_, s_.builtinNode_);
                        }
                        break;
                    }
                }
            }
            // Anything that is not a builtin descriptor is called generically; this replaces the builtin caches
            if (!(PGuards.isBuiltinDescriptor(arg0Value))) {
                Node inliningTarget__ = null;
                // A fresh holder is inserted and its CallNode is set before the fence, so other
                // threads never see a holder without its node.
                CallUnaryMethodNodeGen.CallData call_cache = this.insert(new CallUnaryMethodNodeGen.CallData());
                inliningTarget__ = call_cache;
                CallNode callNode__ = (call_cache.insert(CallNode.create()));
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                call_cache.callNode_ = callNode__;
                VarHandle.storeStoreFence();
                this.call_cache = call_cache;
                // All six function and method lists are dropped; their entries are no longer
                // reachable from this node.
                this.callObjectSingle_cache = null;
                this.callObject_cache = null;
                this.callMethodSingleContext_cache = null;
                this.callMethod_cache = null;
                this.callSelfMethodSingleContext_cache = null;
                this.callSelfMethod_cache = null;
                // 0xfffff82f clears bits 4 and 6 to 10 and keeps bits 0 to 3 and 11 and up. For
                // example a state of 0b11010000 (bits 4, 6, 7) becomes 0, then 0b100000 after the
                // or.
                state_0 = (state_0 & 0xfffff82f)
                                /* Remove inactive callObjectSingle(VirtualFrame, PBuiltinFunction, Object, PBuiltinFunction, PythonBuiltinBaseNode) */
                                /* Remove inactive callObject(VirtualFrame, PBuiltinFunction, Object, RootCallTarget, PythonBuiltinBaseNode) */
                                /* Remove inactive callMethodSingleContext(VirtualFrame, PBuiltinMethod, Object, PBuiltinMethod, boolean, PythonBuiltinBaseNode) */
                                /* Remove inactive callMethod(VirtualFrame, PBuiltinMethod, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode) */
                                /* Remove inactive callSelfMethodSingleContext(VirtualFrame, PBuiltinMethod, Object, PBuiltinMethod, boolean, PythonBuiltinBaseNode) */
                                /* Remove inactive callSelfMethod(VirtualFrame, PBuiltinMethod, Object, GetCallTargetNode, RootCallTarget, boolean, PythonBuiltinBaseNode) */
                                | 0b100000 /* add-active call(VirtualFrame, Object, Object, CallData, CallNode, InlinedConditionProfile) */;
                state_0_ = state_0;
                return CallUnaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, inliningTarget__, callNode__, INLINED_CALL_IS_BOUND_PROFILE_);
            }
            // Reached when PGuards counts arg0Value as a builtin descriptor but the descriptor
            // check above did not accept it.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
        } finally {
            // Runs on return and on exception. It is skipped when no case was active before, so
            // the first specialization at a site is never reported.
            if (oldState_0 != 0) {
                checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    // Reports only the move into the generic call case: bit 5 off in the old snapshot and on in
    // the current state. Adding entries to a list, or enabling the descriptor call-target case, is
    // not reported.
    private void checkForPolymorphicSpecialize(int oldState_0) {
        if (((oldState_0) & 0b100000) == 0 /* is-not-active call(VirtualFrame, Object, Object, CallData, CallNode, InlinedConditionProfile)*/) {
            if ((state_0_ & 0b100000) != 0 /* is-active call(VirtualFrame, Object, Object, CallData, CallNode, InlinedConditionProfile)*/) {
                reportPolymorphicSpecialize();
            }
        }
    }

    // Kept behind a boundary so building the exception, which records both values, stays out of
    // compiled code.
    @TruffleBoundary
    private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object arg0Value, Object arg1Value) {
        return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value);
    }

    // Each call gives a new node with no active cases and no caches.
    @NeverDefault
    public static CallUnaryMethodNode create() {
        return new CallUnaryMethodNodeGen();
    }

    // Returns the one shared instance, whatever the caller.
    @NeverDefault
    public static CallUnaryMethodNode getUncached() {
        return UNCACHED;
    }

    // List entry for one unary descriptor. next_ links to the previously linked entry, cachedInfo_
    // is the identity key, and node_ is the builtin node called on a match. DenyReplace keeps node
    // replacement from swapping the entry out.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallUnarySpecialMethodSlotInlinedData extends Node implements SpecializationDataNode {

        @Child CallUnaryMethodNodeGen.CallUnarySpecialMethodSlotInlinedData next_;
        @CompilationFinal BuiltinMethodDescriptor.UnaryBuiltinDescriptor cachedInfo_;
        @Child PythonUnaryBuiltinNode node_;

        CallUnarySpecialMethodSlotInlinedData(CallUnaryMethodNodeGen.CallUnarySpecialMethodSlotInlinedData next_) {
            this.next_ = next_;
        }

    }
    // Same as the unary entry, plus hasValidArgsNum_, taken from
    // CallUnaryMethodNode.hasAllowedArgsNum when the entry is built.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallBinarySpecialMethodSlotInlinedData extends Node implements SpecializationDataNode {

        @Child CallUnaryMethodNodeGen.CallBinarySpecialMethodSlotInlinedData next_;
        @CompilationFinal BuiltinMethodDescriptor.BinaryBuiltinDescriptor cachedInfo_;
        @CompilationFinal boolean hasValidArgsNum_;
        @Child PythonBinaryBuiltinNode node_;

        CallBinarySpecialMethodSlotInlinedData(CallUnaryMethodNodeGen.CallBinarySpecialMethodSlotInlinedData next_) {
            this.next_ = next_;
        }

    }
    // Same layout as the binary entry, for ternary descriptors.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallTernarySpecialMethodSlotInlinedData extends Node implements SpecializationDataNode {

        @Child CallUnaryMethodNodeGen.CallTernarySpecialMethodSlotInlinedData next_;
        @CompilationFinal BuiltinMethodDescriptor.TernaryBuiltinDescriptor cachedInfo_;
        @CompilationFinal boolean hasValidArgsNum_;
        @Child PythonTernaryBuiltinNode node_;

        CallTernarySpecialMethodSlotInlinedData(CallUnaryMethodNodeGen.CallTernarySpecialMethodSlotInlinedData next_) {
            this.next_ = next_;
        }

    }
    // Entry keyed by the PBuiltinFunction object itself, linked only in single context mode.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallObjectSingleData extends Node implements SpecializationDataNode {

        @Child CallUnaryMethodNodeGen.CallObjectSingleData next_;
        @CompilationFinal PBuiltinFunction cachedFunc_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallObjectSingleData(CallUnaryMethodNodeGen.CallObjectSingleData next_) {
            this.next_ = next_;
        }

    }
    // Entry keyed by RootCallTarget, so any function with that call target matches it.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallObjectData extends Node implements SpecializationDataNode {

        @Child CallUnaryMethodNodeGen.CallObjectData next_;
        @CompilationFinal RootCallTarget ct_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallObjectData(CallUnaryMethodNodeGen.CallObjectData next_) {
            this.next_ = next_;
        }

    }
    // Entry keyed by method identity; takesSelfArg_ is false in every entry, since the slow path
    // links only such methods.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodSingleContextData extends Node implements SpecializationDataNode {

        @Child CallUnaryMethodNodeGen.CallMethodSingleContextData next_;
        @CompilationFinal PBuiltinMethod cachedFunc_;
        @CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallMethodSingleContextData(CallUnaryMethodNodeGen.CallMethodSingleContextData next_) {
            this.next_ = next_;
        }

    }
    // Call-target keyed entry for methods without a self argument; comparisons go through the
    // shared getCt.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallMethodData extends Node implements SpecializationDataNode {

        @Child CallUnaryMethodNodeGen.CallMethodData next_;
        @CompilationFinal RootCallTarget ct_;
        @CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallMethodData(CallUnaryMethodNodeGen.CallMethodData next_) {
            this.next_ = next_;
        }

    }
    // Single context entry for methods taking a self argument, which refers to the method only
    // through a weak reference.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodSingleContextData extends Node implements SpecializationDataNode {

        @Child CallUnaryMethodNodeGen.CallSelfMethodSingleContextData next_;
        @CompilationFinal TruffleWeakReference<PBuiltinMethod> weakCachedFuncGen__;
        @CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallSelfMethodSingleContextData(CallUnaryMethodNodeGen.CallSelfMethodSingleContextData next_) {
            this.next_ = next_;
        }

    }
    // Call-target keyed entry for methods taking a self argument; takesSelfArg_ is true in every
    // entry.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallSelfMethodData extends Node implements SpecializationDataNode {

        @Child CallUnaryMethodNodeGen.CallSelfMethodData next_;
        @CompilationFinal RootCallTarget ct_;
        @CompilationFinal boolean takesSelfArg_;
        @Child PythonBuiltinBaseNode builtinNode_;

        CallSelfMethodData(CallUnaryMethodNodeGen.CallSelfMethodData next_) {
            this.next_ = next_;
        }

    }
    // Holder for the generic call case: the CallNode used for every call and the state word for
    // the is-bound profile.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class CallData extends Node implements SpecializationDataNode {

        @CompilationFinal @InlineSupport.UnsafeAccessedField private int call_state_0_;
        @Child CallNode callNode_;

        CallData() {
        }

        /**
         * Lets the state updater reach the private call_state_0_ field.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
    // Variant that handles each call without caches. It cannot be adopted into a node tree, and it
    // has no size flag, so both size accessors throw.
    @GeneratedBy(CallUnaryMethodNode.class)
    @DenyReplace
    private static final class Uncached extends CallUnaryMethodNode implements UnadoptableNode {

        @TruffleBoundary
        @Override
        protected boolean isMaxSizeExceeded() {
            throw new UnsupportedOperationException();
        }

        @TruffleBoundary
        @Override
        protected void setMaxSizeExceeded(boolean newValue) {
            throw new UnsupportedOperationException();
        }

        /**
         * Handles two cases only: a descriptor accepted by PGuards goes through
         * callSpecialMethodSlotCallTarget with uncached helpers, and anything PGuards does not
         * count as a builtin descriptor goes through call. No per-callee caches are used.
         */
        @Override
        public Object executeObject(Frame frameValue, Object arg0Value, Object arg1Value) {
            // Keeps this path out of compiled code and invalidates compiled code that reaches it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (arg0Value instanceof BuiltinMethodDescriptor && PGuards.isBuiltinDescriptor(((BuiltinMethodDescriptor) arg0Value))) {
                return callSpecialMethodSlotCallTarget((VirtualFrame) frameValue, ((BuiltinMethodDescriptor) arg0Value), arg1Value, this, InlinedConditionProfile.getUncached(), GenericInvokeNode.getUncached());
            } else if (!(PGuards.isBuiltinDescriptor(arg0Value))) {
                return CallUnaryMethodNode.call((VirtualFrame) frameValue, arg0Value, arg1Value, this, CallNode.getUncached(), InlinedConditionProfile.getUncached());
            } else {
                // Same outcome as in the cached slow path when PGuards counts the value as a
                // builtin descriptor but the descriptor check does not accept it.
                throw CallUnaryMethodNodeGen.newUnsupportedSpecializationException2(this, arg0Value, arg1Value);
            }
        }
    }
}
