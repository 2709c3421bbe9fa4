/*
 * Calls a type's descriptor-get slot and picks the way to call it from the runtime class of the
 * TpSlot, learning from each call. The state is a bitmask plus per-path data nodes.
 * CallSlotDescrGetNodeGen comes in three forms that try the paths in the same order. The
 * standalone node keeps state in its own fields. Inlined keeps the same state in a host node
 * through StateField and ReferenceField handles. Uncached re-checks the slot class on every call.
 * On a miss, each cached form leaves compiled code and runs executeAndSpecialize, which records
 * the new path and then makes the call. Python-level slots go to DescrGetPythonSlotDispatcherNode,
 * which caches PFunction callees by identity before it falls back to a generic CallNode.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import static com.oracle.truffle.api.dsl.DSLSupport.assertIdempotence;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.ExternalFunctionInvokeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.PyObjectCheckFunctionResultNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonTransferNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNode;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotNative;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotPythonSingle;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet.CallSlotDescrGet;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet.DescrGetBuiltinNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet.DescrGetPythonSlotDispatcherNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet.TpSlotDescrGetBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet.TpSlotDescrGetBuiltinComplex;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotDescrGet.TpSlotDescrGetBuiltinSimple;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.call.FunctionInvokeNode;
import com.oracle.graal.python.runtime.ExecutionContext.CallContext;
import com.oracle.graal.python.runtime.PythonContext.GetThreadStateNode;
import com.oracle.graal.python.runtime.PythonContextFactory.GetThreadStateNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.IndirectCallNode;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the concrete node classes for the abstract nodes in TpSlotDescrGet. Callers get instances
 * only through the static create, getUncached and inline methods, because the constructors are
 * private.
 */
@GeneratedBy(TpSlotDescrGet.class)
public final class TpSlotDescrGetFactory {

    /**
     * CallSlotDescrGet whose specialization state lives in its own fields. Use create() for a node
     * adopted into a tree, inline() to embed the logic in a host node, or getUncached() for slow
     * paths.
     */
    @GeneratedBy(CallSlotDescrGet.class)
    public static final class CallSlotDescrGetNodeGen extends CallSlotDescrGet {

        /**
         * Updater for state_0_, so inlined children can own sub-ranges of its bits. Bits 0 to 4
         * enable cachedBuiltin, genericSimpleBuiltin, genericBuiltin, python and native, in that
         * order. Bits 5 to 10 belong to the inlined Python dispatcher.
         */
        private static final InlineSupport.StateField STATE_0_CallSlotDescrGet_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Points at the int state inside each CallNativeData, not at this node. The native helpers
         * run with that data node as their inlining target, so their bits live there.
         */
        private static final InlineSupport.StateField CALL_NATIVE__CALL_SLOT_DESCR_GET_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        /**
         * Points at the state word inside each CallGenericBuiltinData, where the null-frame
         * profile keeps its bits. The data node is the inlining target for that profile.
         */
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN__CALL_SLOT_DESCR_GET_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");
        /**
         * Gives atomic access to the head of the cached-builtin list. executeAndSpecialize needs
         * it for getVolatile and compareAndSet when it prepends a new entry.
         */
        static final InlineSupport.ReferenceField<CallCachedBuiltinData> CALL_CACHED_BUILTIN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callCachedBuiltin_cache", CallCachedBuiltinData.class);
        /**
         * Python dispatcher embedded in this node. It takes 6 bits starting at bit 5 of state_0_,
         * so its own bit 0 (cachedPFunction) is 0b100000 here. It also uses the two Node fields
         * declared below.
         */
        private static final DescrGetPythonSlotDispatcherNode INLINED_CALL_PYTHON_DISPATCHER_NODE_ = DescrGetPythonSlotDispatcherNodeGen.inline(InlineTarget.create(DescrGetPythonSlotDispatcherNode.class, STATE_0_CallSlotDescrGet_UPDATER.subUpdater(5, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callPython_dispatcherNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callPython_dispatcherNode__field2_", Node.class)));
        /**
         * Thread-state lookup that keeps its 4 bits in bits 0 to 3 of the CallNativeData state
         * word.
         */
        private static final GetThreadStateNode INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_ = GetThreadStateNodeGen.inline(InlineTarget.create(GetThreadStateNode.class, CALL_NATIVE__CALL_SLOT_DESCR_GET_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
        /**
         * External-call helper that uses bit 4 of the CallNativeData state word and that data
         * node's two externalInvokeNode fields.
         */
        private static final ExternalFunctionInvokeNode INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_ = ExternalFunctionInvokeNodeGen.inline(InlineTarget.create(ExternalFunctionInvokeNode.class,
                        CALL_NATIVE__CALL_SLOT_DESCR_GET_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class),
                        InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
        /**
         * Two-bit condition profile stored in bits 0 and 1 of the CallGenericBuiltinData state
         * word.
         */
        private static final InlinedConditionProfile INLINED_CALL_GENERIC_BUILTIN_IS_NULL_FRAME_PROFILE_ = InlinedConditionProfile
                        .inline(InlineTarget.create(InlinedConditionProfile.class, CALL_GENERIC_BUILTIN__CALL_SLOT_DESCR_GET_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 2)));

        /**
         * Specialization bitmask. CompilationFinal lets compiled code fold it as a constant. It is
         * only changed in executeAndSpecialize, which execute reaches only after it has left and
         * invalidated compiled code.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Head of a linked list of at most 3 builtin slots seen so far, newest first. It is null
         * before the first builtin call, and again once a generic builtin path has replaced it.
         */
        @Child @UnsafeAccessedField private CallCachedBuiltinData callCachedBuiltin_cache;
        /**
         * Storage owned by the inlined Python dispatcher. Field1 is its PFunction cache head and
         * field2 is its generic CallNode, matching reference indices 1 and 2 in the dispatcher's
         * Inlined constructor.
         */
        @Child @UnsafeAccessedField private Node callPython_dispatcherNode__field1_;
        @Child @UnsafeAccessedField private Node callPython_dispatcherNode__field2_;
        /**
         * Built and published once, the first time specialization picks the native path. All its
         * child nodes are set before this field is written.
         */
        @Child private CallNativeData callNative_cache;
        /**
         * Built and published once, the first time specialization picks the complex-builtin
         * generic path.
         */
        @Child private CallGenericBuiltinData callGenericBuiltin_cache;

        /**
         * Private so that instances come only from create(), which starts every node with all
         * state bits clear.
         */
        private CallSlotDescrGetNodeGen() {
        }

        /**
         * Fast path. It tests the enabled paths in a fixed order: cached builtin, Python, native,
         * simple builtin, complex builtin. It calls the first path whose bit is set and whose slot
         * class matches. ExplodeLoop unrolls the walk over the at most 3 cached builtin entries in
         * compiled code.
         */
        @Override
        @ExplodeLoop
        public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object objOrType, Object type) {
            int s0_ = this.state_0_;
            // A zero mask in bits 0 to 4 means no path is enabled yet, so the call goes straight
            // to specialization.
            if ((s0_ & 0b11111) != 0 /* is-active execute(inliningTarget, TpSlot, Object, Object, Object) */) {
                if ((s0_ & 0b1) != 0 /* is-state_0 cachedBuiltin(TpSlotDescrGetBuiltin, TpSlotDescrGetBuiltinNode) */ && slot instanceof TpSlotDescrGetBuiltin<?>) {
                    TpSlotDescrGetBuiltin<?> slot1 = (TpSlotDescrGetBuiltin<?>) slot;
                    // Entries match by object identity. A slot only hits the entry created for
                    // that same object; another slot of the same class misses and falls through to
                    // the later checks.
                    for (CallCachedBuiltinData cur = callCachedBuiltin_cache; cur != null; cur = cur.next_) {
                        if (cur.cachedSlot_ == slot1) {
                            return callCachedBuiltin(frame, slot1, self, objOrType, type, cur.cachedSlot_, cur.slotNode_);
                        }
                    }
                }
                if ((s0_ & 0b1000) != 0 /* is-state_0 python(TpSlotPythonSingle) */ && slot instanceof TpSlotPythonSingle) {
                    TpSlotPythonSingle slot2 = (TpSlotPythonSingle) slot;
                    // This node itself is the inlining target, so the dispatcher reads and writes
                    // bits 5 to 10 of state_0_ and the two dispatcher fields.
                    return callPython(frame, this, slot2, self, objOrType, type, INLINED_CALL_PYTHON_DISPATCHER_NODE_);
                }
                // A null cache here falls through to executeAndSpecialize, so the native call is
                // never made without its helper nodes.
                if ((s0_ & 0b10000) != 0 /* is-state_0 native(TpSlotNative) */ && slot instanceof TpSlotNative) {
                    TpSlotNative slot3 = (TpSlotNative) slot;
                    CallNativeData cur = this.callNative_cache;
                    if (cur != null) {
                        // The data node itself is passed as the inlining target. The inlined
                        // thread-state and external-invoke helpers therefore keep their state in
                        // its fields, not in this node.
                        return callNative(frame, cur, slot3, self, objOrType, type, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, cur.selfToNativeNode_, cur.objToNativeNode_, cur.valueToNativeNode_,
                                        INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_, cur.toPythonNode_, cur.checkResultNode_);
                    }
                }
                // Simple builtins need no cached nodes; callGenericSimpleBuiltin gets everything
                // it needs from the slot.
                if ((s0_ & 0b10) != 0 /* is-state_0 genericSimpleBuiltin(TpSlotDescrGetBuiltinSimple) */ && slot instanceof TpSlotDescrGetBuiltinSimple) {
                    TpSlotDescrGetBuiltinSimple<?> slot4 = (TpSlotDescrGetBuiltinSimple<?>) slot;
                    return callGenericSimpleBuiltin(slot4, self, objOrType, type);
                }
                if ((s0_ & 0b100) != 0 /* is-state_0 genericBuiltin(TpSlotDescrGetBuiltinComplex) */ && slot instanceof TpSlotDescrGetBuiltinComplex) {
                    TpSlotDescrGetBuiltinComplex<?> slot5 = (TpSlotDescrGetBuiltinComplex<?>) slot;
                    CallGenericBuiltinData cur = this.callGenericBuiltin_cache;
                    if (cur != null) {
                        // As with native, the data node is the inlining target, so the null-frame
                        // profile records its bits in cur.
                        return callGenericBuiltin(frame, cur, slot5, self, objOrType, type, cur.callContext_, INLINED_CALL_GENERIC_BUILTIN_IS_NULL_FRAME_PROFILE_, cur.indirectCallNode_);
                    }
                }
            }
            // Reached when no enabled path fits. It leaves compiled code and discards it, so the
            // next compilation sees the state that executeAndSpecialize is about to add.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, slot, self, objOrType, type);
        }

        /**
         * Chooses a path for this slot, records it in state_0_ and the matching cache, then makes
         * the call. The identity list is tried first, and only while neither generic builtin path
         * is enabled, because enabling either of those drops the list for good.
         */
        private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object objOrType, Object type) {
            int s0_ = this.state_0_;
            // 0b110 masks bits 1 and 2. With state 0b01001 (cachedBuiltin and python) the list can
            // still grow. With 0b00100 (genericBuiltin) the list is skipped and builtin slots go
            // to the generic branches.
            if ((s0_ & 0b110) == 0 /* is-not-state_0 genericSimpleBuiltin(TpSlotDescrGetBuiltinSimple) || genericBuiltin(TpSlotDescrGetBuiltinComplex) */ && slot instanceof TpSlotDescrGetBuiltin<?>) {
                TpSlotDescrGetBuiltin<?> slot1 = (TpSlotDescrGetBuiltin<?>) slot;
                // Retry loop. The head is read volatile. If another thread prepends first,
                // compareAndSet fails and the scan restarts from the new head, so no entry is
                // lost.
                do {
                    int count0_ = 0;
                    CallCachedBuiltinData oldNode_ = null;
                    CallCachedBuiltinData cur = (oldNode_ = CALL_CACHED_BUILTIN_CACHE_UPDATER.getVolatile(this));
                    while (cur != null) {
                        if (cur.cachedSlot_ == slot1) {
                            break;
                        }
                        count0_++;
                        cur = cur.next_;
                    }
                    // An entry is added only when the slot is not listed and fewer than 3 entries
                    // exist. With 3 distinct slots cached, a fourth leaves count0_ at 3 and cur at
                    // null, and the code falls through to the generic builtin branches.
                    if (cur == null && count0_ < 3) {
                        // The new entry points at the old head and becomes the new head, so the
                        // list is newest first. It is inserted under this node so it is adopted
                        // into the tree.
                        cur = (insert(new CallCachedBuiltinData(oldNode_)));
                        // @formatter:off
                        cur.cachedSlot_ = slot1;
                        // Each cached slot gets its own DescrGetBuiltinNode, made by the slot
                        // itself, so callCachedBuiltin works with a node tied to that one slot.
                        cur.slotNode_ = (cur.insert((cur.cachedSlot_.createSlotNode())));
                        // @formatter:on
                        if (!CALL_CACHED_BUILTIN_CACHE_UPDATER.compareAndSet(this, oldNode_, cur)) {
                            // Lost the race: the entry just built is dropped and the scan repeats
                            // against the head the other thread installed.
                            continue;
                        }
                        s0_ = this.state_0_ = s0_ | 0b1 /* add-state_0 cachedBuiltin(TpSlotDescrGetBuiltin, TpSlotDescrGetBuiltinNode) */;
                    }
                    // cur is non-null after a successful insert, or when the slot was already
                    // listed, for example because another thread added it since execute missed.
                    if (cur != null) {
                        return callCachedBuiltin(frame, slot1, self, objOrType, type, cur.cachedSlot_, cur.slotNode_);
                    }
                    // The list is full and this slot is not in it, so control goes on to the
                    // remaining paths.
                    break;
                } while (true);
            }
            // The remaining paths are tried in the order Python, native, simple builtin, complex
            // builtin. Each sets its bit before making the call.
            if (slot instanceof TpSlotPythonSingle) {
                TpSlotPythonSingle slot2 = (TpSlotPythonSingle) slot;
                // The Python path has no data node of its own. Its state is bits 5 to 10 of
                // state_0_ plus the two dispatcher fields.
                s0_ = this.state_0_ = s0_ | 0b1000 /* add-state_0 python(TpSlotPythonSingle) */;
                return callPython(frame, this, slot2, self, objOrType, type, INLINED_CALL_PYTHON_DISPATCHER_NODE_);
            } else if (slot instanceof TpSlotNative) {
                TpSlotNative slot3 = (TpSlotNative) slot;
                // All five conversion and checking nodes are inserted under the new data node
                // before it is attached to this node.
                CallNativeData cur = (insert(new CallNativeData()));
                PythonToNativeNode selfToNativeNode__ = (cur.insert((PythonToNativeNode.create())));
                // A null child cannot be cached, because it would look like an uninitialized
                // cache; requireNonNull fails at once instead.
                Objects.requireNonNull(selfToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cur.selfToNativeNode_ = selfToNativeNode__;
                PythonToNativeNode objToNativeNode__ = (cur.insert((PythonToNativeNode.create())));
                Objects.requireNonNull(objToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cur.objToNativeNode_ = objToNativeNode__;
                PythonToNativeNode valueToNativeNode__ = (cur.insert((PythonToNativeNode.create())));
                Objects.requireNonNull(valueToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cur.valueToNativeNode_ = valueToNativeNode__;
                NativeToPythonTransferNode toPythonNode__ = (cur.insert((NativeToPythonTransferNode.create())));
                Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cur.toPythonNode_ = toPythonNode__;
                PyObjectCheckFunctionResultNode checkResultNode__ = (cur.insert((PyObjectCheckFunctionResultNodeGen.create())));
                Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cur.checkResultNode_ = checkResultNode__;
                // All fields of cur are written before it is published, so a thread that reads
                // callNative_cache does not see it with unset child nodes.
                VarHandle.storeStoreFence();
                this.callNative_cache = cur;
                // The native bit is added only after the cache field is stored.
                s0_ = this.state_0_ = s0_ | 0b10000 /* add-state_0 native(TpSlotNative) */;
                return callNative(frame, cur, slot3, self, objOrType, type, INLINED_CALL_NATIVE_GET_THREAD_STATE_NODE_, selfToNativeNode__, objToNativeNode__, valueToNativeNode__, INLINED_CALL_NATIVE_EXTERNAL_INVOKE_NODE_,
                                toPythonNode__, checkResultNode__);
            } else if (slot instanceof TpSlotDescrGetBuiltinSimple) {
                TpSlotDescrGetBuiltinSimple<?> slot4 = (TpSlotDescrGetBuiltinSimple<?>) slot;
                // A simple builtin ends identity caching: the list is dropped and bit 0 is swapped
                // for bit 1. For example, state 0b01001 becomes (0b01001 & ...11110) | 0b10 =
                // 0b01010, and from then on the 0b110 test keeps the list empty.
                this.callCachedBuiltin_cache = null;
                s0_ = this.state_0_ = s0_ & 0xfffffffe /* remove-state_0 cachedBuiltin(TpSlotDescrGetBuiltin, TpSlotDescrGetBuiltinNode) */ | 0b10 /* add-state_0 genericSimpleBuiltin(TpSlotDescrGetBuiltinSimple) */;
                return callGenericSimpleBuiltin(slot4, self, objOrType, type);
            } else if (slot instanceof TpSlotDescrGetBuiltinComplex) {
                TpSlotDescrGetBuiltinComplex<?> slot5 = (TpSlotDescrGetBuiltinComplex<?>) slot;
                // Data node for the complex-builtin path, holding the call context and an indirect
                // call node.
                CallGenericBuiltinData cur = (insert(new CallGenericBuiltinData()));
                CallContext callContext__ = (cur.insert((CallContext.create())));
                Objects.requireNonNull(callContext__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                cur.callContext_ = callContext__;
                // An IndirectCallNode fits this path because it serves every complex builtin slot,
                // not one fixed call target.
                cur.indirectCallNode_ = (cur.insert((IndirectCallNode.create())));
                // Orders the writes to cur's children before cur is published, as on the native
                // path.
                VarHandle.storeStoreFence();
                this.callGenericBuiltin_cache = cur;
                // As with simple builtins, the identity list is dropped and bit 0 is replaced by
                // bit 2, so later builtin slots never return to the list.
                this.callCachedBuiltin_cache = null;
                s0_ = this.state_0_ = s0_ & 0xfffffffe /* remove-state_0 cachedBuiltin(TpSlotDescrGetBuiltin, TpSlotDescrGetBuiltinNode) */ | 0b100 /* add-state_0 genericBuiltin(TpSlotDescrGetBuiltinComplex) */;
                return callGenericBuiltin(frame, cur, slot5, self, objOrType, type, callContext__, INLINED_CALL_GENERIC_BUILTIN_IS_NULL_FRAME_PROFILE_, cur.indirectCallNode_);
            }
            // Reached for a null slot, or for any slot that none of the branches above accepts.
            // The exception carries all arguments for the error message.
            throw new UnsupportedSpecializationException(this, null, inliningTarget, slot, self, objOrType, type);
        }

        /**
         * Builds the exception behind a TruffleBoundary so its construction stays out of compiled
         * code. The inlined and uncached forms throw through this helper.
         */
        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException5(Node thisNode_, Object inliningTarget, Object slot, Object self, Object objOrType, Object type) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, slot, self, objOrType, type);
        }

        /**
         * Returns a fresh node with all state bits clear, so its first execute always specializes.
         */
        @NeverDefault
        public static CallSlotDescrGet create() {
            return new CallSlotDescrGetNodeGen();
        }

        /**
         * One shared uncached instance; it has no fields, so a single copy serves every caller.
         */
        private static final CallSlotDescrGetNodeGen.Uncached UNCACHED = new CallSlotDescrGetNodeGen.Uncached();

        /**
         * Returns the shared stateless instance for callers that cannot keep a specialized node.
         */
        @NeverDefault
        public static CallSlotDescrGet getUncached() {
            return UNCACHED;
        }

        /**
         * Builds a view that keeps this node's state in a host node. The target must supply an
         * 11-bit state field (5 path bits plus 6 dispatcher bits), then 5 Node references in
         * order: builtin list head, the two dispatcher fields, the native cache and the
         * complex-builtin cache.
         */
        @NeverDefault
        public static CallSlotDescrGet inline(@RequiredFields({@RequiredField(bits = 11, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new CallSlotDescrGetNodeGen.Inlined(target);
        }

        /**
         * Runs the same logic as the standalone form, but every field access goes through the
         * handles below, with the host node (inliningTarget) as the object read and written. New
         * data nodes are inserted into the host, because this view is unadoptable and has no
         * children of its own.
         */
        @GeneratedBy(CallSlotDescrGet.class)
        @DenyReplace
        private static final class Inlined extends CallSlotDescrGet implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final ReferenceField<Node> callPython_dispatcherNode__field1_;
            private final ReferenceField<Node> callPython_dispatcherNode__field2_;
            private final ReferenceField<CallNativeData> callNative_cache;
            private final ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;
            private final DescrGetPythonSlotDispatcherNode callPython_dispatcherNode_;
            private final GetThreadStateNode callNative_getThreadStateNode_;
            private final ExternalFunctionInvokeNode callNative_externalInvokeNode_;
            private final InlinedConditionProfile callGenericBuiltin_isNullFrameProfile_;

            private Inlined(InlineTarget inliningTarget) {
                assert inliningTarget.getTargetClass().isAssignableFrom(CallSlotDescrGet.class);
                // Indices 0 to 5 must match the order of the RequiredFields in inline(). Index 0
                // is the 11-bit state and the rest are references.
                this.state_0_ = inliningTarget.getState(0, 11);
                this.callCachedBuiltin_cache = inliningTarget.getReference(1, CallCachedBuiltinData.class);
                this.callPython_dispatcherNode__field1_ = inliningTarget.getReference(2, Node.class);
                this.callPython_dispatcherNode__field2_ = inliningTarget.getReference(3, Node.class);
                this.callNative_cache = inliningTarget.getReference(4, CallNativeData.class);
                this.callGenericBuiltin_cache = inliningTarget.getReference(5, CallGenericBuiltinData.class);
                // The dispatcher shares this view's state field from bit 5, so its own bits 0 to 5
                // are host bits 5 to 10. This mirrors the static setup in the outer class.
                this.callPython_dispatcherNode_ = DescrGetPythonSlotDispatcherNodeGen.inline(InlineTarget.create(DescrGetPythonSlotDispatcherNode.class, this.state_0_.subUpdater(5, 6),
                                this.callPython_dispatcherNode__field1_, this.callPython_dispatcherNode__field2_));
                // The native helpers still use the CallNativeData updaters, since their state
                // lives in the data node passed to callNative, not in the host.
                this.callNative_getThreadStateNode_ = GetThreadStateNodeGen.inline(InlineTarget.create(GetThreadStateNode.class, CALL_NATIVE__CALL_SLOT_DESCR_GET_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
                this.callNative_externalInvokeNode_ = ExternalFunctionInvokeNodeGen.inline(InlineTarget.create(ExternalFunctionInvokeNode.class, CALL_NATIVE__CALL_SLOT_DESCR_GET_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1),
                                InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class),
                                InlineSupport.ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
                // The null-frame profile likewise keeps its 2 bits inside CallGenericBuiltinData,
                // not in the host's state word.
                this.callGenericBuiltin_isNullFrameProfile_ = InlinedConditionProfile
                                .inline(InlineTarget.create(InlinedConditionProfile.class, CALL_GENERIC_BUILTIN__CALL_SLOT_DESCR_GET_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 2)));
            }

            /**
             * Same order and checks as the standalone execute; only the source of state and caches
             * changes to the host node.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object objOrType, Object type) {
                int s0_ = this.state_0_.get(inliningTarget);
                if ((s0_ & 0b11111) != 0 /* is-active execute(inliningTarget, TpSlot, Object, Object, Object) */) {
                    if ((s0_ & 0b1) != 0 /* is-state_0 cachedBuiltin(TpSlotDescrGetBuiltin, TpSlotDescrGetBuiltinNode) */ && slot instanceof TpSlotDescrGetBuiltin<?>) {
                        TpSlotDescrGetBuiltin<?> slot1 = (TpSlotDescrGetBuiltin<?>) slot;
                        for (CallCachedBuiltinData cur = this.callCachedBuiltin_cache.get(inliningTarget); cur != null; cur = cur.next_) {
                            if (cur.cachedSlot_ == slot1) {
                                return callCachedBuiltin(frame, slot1, self, objOrType, type, cur.cachedSlot_, cur.slotNode_);
                            }
                        }
                    }
                    if ((s0_ & 0b1000) != 0 /* is-state_0 python(TpSlotPythonSingle) */ && slot instanceof TpSlotPythonSingle) {
                        TpSlotPythonSingle slot2 = (TpSlotPythonSingle) slot;
                        // In assertion mode, checks that the host really has the state and
                        // reference fields this view was created with.
                        assert InlineSupport.validate(inliningTarget, this.state_0_, this.callPython_dispatcherNode__field1_, this.callPython_dispatcherNode__field2_);
                        // Passes the host as inlining target, so the dispatcher reads its 6 bits
                        // from the host's state word.
                        return callPython(frame, inliningTarget, slot2, self, objOrType, type, this.callPython_dispatcherNode_);
                    }
                    if ((s0_ & 0b10000) != 0 /* is-state_0 native(TpSlotNative) */ && slot instanceof TpSlotNative) {
                        TpSlotNative slot3 = (TpSlotNative) slot;
                        CallNativeData cur = this.callNative_cache.get(inliningTarget);
                        if (cur != null) {
                            return callNative(frame, cur, slot3, self, objOrType, type, this.callNative_getThreadStateNode_, cur.selfToNativeNode_, cur.objToNativeNode_, cur.valueToNativeNode_,
                                            this.callNative_externalInvokeNode_, cur.toPythonNode_, cur.checkResultNode_);
                        }
                    }
                    if ((s0_ & 0b10) != 0 /* is-state_0 genericSimpleBuiltin(TpSlotDescrGetBuiltinSimple) */ && slot instanceof TpSlotDescrGetBuiltinSimple) {
                        TpSlotDescrGetBuiltinSimple<?> slot4 = (TpSlotDescrGetBuiltinSimple<?>) slot;
                        return callGenericSimpleBuiltin(slot4, self, objOrType, type);
                    }
                    if ((s0_ & 0b100) != 0 /* is-state_0 genericBuiltin(TpSlotDescrGetBuiltinComplex) */ && slot instanceof TpSlotDescrGetBuiltinComplex) {
                        TpSlotDescrGetBuiltinComplex<?> slot5 = (TpSlotDescrGetBuiltinComplex<?>) slot;
                        CallGenericBuiltinData cur = this.callGenericBuiltin_cache.get(inliningTarget);
                        if (cur != null) {
                            return callGenericBuiltin(frame, cur, slot5, self, objOrType, type, cur.callContext_, this.callGenericBuiltin_isNullFrameProfile_, cur.indirectCallNode_);
                        }
                    }
                }
                // Leaves compiled code before the host's state is changed, so no compiled version
                // runs on stale bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, self, objOrType, type);
            }

            /**
             * Mirrors the standalone executeAndSpecialize, including the 3-entry limit and the
             * compareAndSet retry. Reads and writes go through the field handles, and new data
             * nodes are inserted into inliningTarget.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object objOrType, Object type) {
                int s0_ = this.state_0_.get(inliningTarget);
                if ((s0_ & 0b110) == 0 /* is-not-state_0 genericSimpleBuiltin(TpSlotDescrGetBuiltinSimple) || genericBuiltin(TpSlotDescrGetBuiltinComplex) */ && slot instanceof TpSlotDescrGetBuiltin<?>) {
                    TpSlotDescrGetBuiltin<?> slot1 = (TpSlotDescrGetBuiltin<?>) slot;
                    do {
                        int count0_ = 0;
                        CallCachedBuiltinData oldNode_ = null;
                        CallCachedBuiltinData cur = (oldNode_ = this.callCachedBuiltin_cache.getVolatile(inliningTarget));
                        while (cur != null) {
                            if (cur.cachedSlot_ == slot1) {
                                break;
                            }
                            count0_++;
                            cur = cur.next_;
                        }
                        if (cur == null && count0_ < 3) {
                            // Inserted into the host so the entry joins the host's node tree; this
                            // view cannot adopt children.
                            cur = (inliningTarget.insert(new CallCachedBuiltinData(oldNode_)));
                            // @formatter:off
                            cur.cachedSlot_ = slot1;
                            cur.slotNode_ = (cur.insert((cur.cachedSlot_.createSlotNode())));
                            // @formatter:on
                            if (!this.callCachedBuiltin_cache.compareAndSet(inliningTarget, oldNode_, cur)) {
                                continue;
                            }
                            // Bit 0 is set only after the new head has been published by
                            // compareAndSet.
                            this.state_0_.set(inliningTarget, s0_ | 0b1 /* add-state_0 cachedBuiltin(TpSlotDescrGetBuiltin, TpSlotDescrGetBuiltinNode) */);
                        }
                        if (cur != null) {
                            return callCachedBuiltin(frame, slot1, self, objOrType, type, cur.cachedSlot_, cur.slotNode_);
                        }
                        break;
                    } while (true);
                }
                if (slot instanceof TpSlotPythonSingle) {
                    TpSlotPythonSingle slot2 = (TpSlotPythonSingle) slot;
                    // The Python bit is set in the host; the dispatcher's own bits change
                    // separately, inside its own specialization.
                    this.state_0_.set(inliningTarget, s0_ | 0b1000 /* add-state_0 python(TpSlotPythonSingle) */);
                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.callPython_dispatcherNode__field1_, this.callPython_dispatcherNode__field2_);
                    return callPython(frame, inliningTarget, slot2, self, objOrType, type, this.callPython_dispatcherNode_);
                } else if (slot instanceof TpSlotNative) {
                    TpSlotNative slot3 = (TpSlotNative) slot;
                    // The native data node is inserted into the host, and its fields are filled
                    // before it is published.
                    CallNativeData cur = (inliningTarget.insert(new CallNativeData()));
                    PythonToNativeNode selfToNativeNode__ = (cur.insert((PythonToNativeNode.create())));
                    Objects.requireNonNull(selfToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cur.selfToNativeNode_ = selfToNativeNode__;
                    PythonToNativeNode objToNativeNode__ = (cur.insert((PythonToNativeNode.create())));
                    Objects.requireNonNull(objToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cur.objToNativeNode_ = objToNativeNode__;
                    PythonToNativeNode valueToNativeNode__ = (cur.insert((PythonToNativeNode.create())));
                    Objects.requireNonNull(valueToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cur.valueToNativeNode_ = valueToNativeNode__;
                    NativeToPythonTransferNode toPythonNode__ = (cur.insert((NativeToPythonTransferNode.create())));
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cur.toPythonNode_ = toPythonNode__;
                    PyObjectCheckFunctionResultNode checkResultNode__ = (cur.insert((PyObjectCheckFunctionResultNodeGen.create())));
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cur.checkResultNode_ = checkResultNode__;
                    // Same ordering as the standalone form: the children are written, then the
                    // fence, then the cache is published, then the bit is set.
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(inliningTarget, cur);
                    this.state_0_.set(inliningTarget, s0_ | 0b10000 /* add-state_0 native(TpSlotNative) */);
                    return callNative(frame, cur, slot3, self, objOrType, type, this.callNative_getThreadStateNode_, selfToNativeNode__, objToNativeNode__, valueToNativeNode__, this.callNative_externalInvokeNode_,
                                    toPythonNode__, checkResultNode__);
                } else if (slot instanceof TpSlotDescrGetBuiltinSimple) {
                    TpSlotDescrGetBuiltinSimple<?> slot4 = (TpSlotDescrGetBuiltinSimple<?>) slot;
                    // Clearing the host's list and bit 0 together stops identity caching for
                    // builtin slots on this host.
                    this.callCachedBuiltin_cache.set(inliningTarget, null);
                    this.state_0_.set(inliningTarget, (s0_ & 0xfffffffe /* remove-state_0 cachedBuiltin(TpSlotDescrGetBuiltin, TpSlotDescrGetBuiltinNode) */) | 0b10 /* add-state_0 genericSimpleBuiltin(TpSlotDescrGetBuiltinSimple) */);
                    return callGenericSimpleBuiltin(slot4, self, objOrType, type);
                } else if (slot instanceof TpSlotDescrGetBuiltinComplex) {
                    TpSlotDescrGetBuiltinComplex<?> slot5 = (TpSlotDescrGetBuiltinComplex<?>) slot;
                    CallGenericBuiltinData cur = (inliningTarget.insert(new CallGenericBuiltinData()));
                    CallContext callContext__ = (cur.insert((CallContext.create())));
                    Objects.requireNonNull(callContext__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cur.callContext_ = callContext__;
                    cur.indirectCallNode_ = (cur.insert((IndirectCallNode.create())));
                    VarHandle.storeStoreFence();
                    this.callGenericBuiltin_cache.set(inliningTarget, cur);
                    // The identity list is dropped after the complex-builtin cache is stored, and
                    // bit 2 replaces bit 0 in the same state write.
                    this.callCachedBuiltin_cache.set(inliningTarget, null);
                    this.state_0_.set(inliningTarget, (s0_ & 0xfffffffe /* remove-state_0 cachedBuiltin(TpSlotDescrGetBuiltin, TpSlotDescrGetBuiltinNode) */) | 0b100 /* add-state_0 genericBuiltin(TpSlotDescrGetBuiltinComplex) */);
                    return callGenericBuiltin(frame, cur, slot5, self, objOrType, type, callContext__, this.callGenericBuiltin_isNullFrameProfile_, cur.indirectCallNode_);
                }
                // Throws through the boundary helper, so building the exception is not compiled.
                throw newUnsupportedSpecializationException5(this, inliningTarget, slot, self, objOrType, type);
            }
        }

        // Implementation of the cached data class for specializations of execute
        @DenyReplace
        @GeneratedBy(CallSlotDescrGet.class)
        private static final class CallCachedBuiltinData extends Node implements SpecializationDataNode {

            /**
             * Next older entry; null ends the list.
             */
            @Child CallCachedBuiltinData next_;
            /**
             * The slot object this entry matches by identity. CompilationFinal lets compiled code
             * fold the comparison.
             */
            @CompilationFinal TpSlotDescrGetBuiltin<?> cachedSlot_;
            /**
             * Node made by cachedSlot_.createSlotNode(); as a child it is adopted together with
             * this entry.
             */
            @Child DescrGetBuiltinNode slotNode_;

            /**
             * Entries are only ever prepended, so the constructor takes the current head as next.
             */
            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }
        }

        // Implementation of the cached data class for specializations of execute
        @DenyReplace
        @GeneratedBy(CallSlotDescrGet.class)
        private static final class CallNativeData extends Node implements SpecializationDataNode {

            /**
             * State word for the inlined GetThreadStateNode (bits 0 to 3) and
             * ExternalFunctionInvokeNode (bit 4). It is written through the updater declared in
             * the outer class.
             */
            @CompilationFinal @UnsafeAccessedField private int callNative_state_0_;
            /**
             * Three separate PythonToNativeNode children, so each keeps its own specialization
             * state instead of sharing one.
             */
            @Child PythonToNativeNode selfToNativeNode_;
            @Child PythonToNativeNode objToNativeNode_;
            @Child PythonToNativeNode valueToNativeNode_;
            /**
             * Fields owned by the inlined external-invoke node, reached through ReferenceField
             * handles built with this class's lookup.
             */
            @CompilationFinal @UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Child @UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Child NativeToPythonTransferNode toPythonNode_;
            @Child PyObjectCheckFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            /**
             * Gives the outer class a Lookup with access to this class's private fields, which the
             * StateField and ReferenceField handles need.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        // Implementation of the cached data class for specializations of execute
        @DenyReplace
        @GeneratedBy(CallSlotDescrGet.class)
        private static final class CallGenericBuiltinData extends Node implements SpecializationDataNode {

            /**
             * Bits 0 and 1 hold the inlined null-frame condition profile.
             */
            @CompilationFinal @UnsafeAccessedField private int callGenericBuiltin_state_0_;
            /**
             * Context and indirect call node passed to callGenericBuiltin for every complex
             * builtin slot this node sees.
             */
            @Child CallContext callContext_;
            @Child IndirectCallNode indirectCallNode_;

            CallGenericBuiltinData() {
            }

            /**
             * Lets the outer class create the state handle for callGenericBuiltin_state_0_.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Stateless form that checks the slot class on each call and uses the uncached variant of
         * every helper. It has no identity list, so builtin slots always take the simple or
         * complex generic path. The order Python, native, simple, complex matches the cached
         * forms.
         */
        @DenyReplace
        @GeneratedBy(CallSlotDescrGet.class)
        private static final class Uncached extends CallSlotDescrGet implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object objOrType, Object type) {
                // If reached from compiled code, this leaves and invalidates it, so the uncached
                // path only runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (slot instanceof TpSlotPythonSingle) {
                    TpSlotPythonSingle slot2 = (TpSlotPythonSingle) slot;
                    return callPython(frame, inliningTarget, slot2, self, objOrType, type, DescrGetPythonSlotDispatcherNodeGen.getUncached());
                } else if (slot instanceof TpSlotNative) {
                    TpSlotNative slot3 = (TpSlotNative) slot;
                    // There is no data node here, so the caller's inliningTarget takes the place
                    // of the data node the cached forms pass.
                    return callNative(frame, inliningTarget, slot3, self, objOrType, type, GetThreadStateNode.getUncached(), PythonToNativeNode.getUncached(), PythonToNativeNode.getUncached(),
                                    PythonToNativeNode.getUncached(), ExternalFunctionInvokeNodeGen.getUncached(), NativeToPythonTransferNode.getUncached(), PyObjectCheckFunctionResultNodeGen.getUncached());
                } else if (slot instanceof TpSlotDescrGetBuiltinSimple) {
                    TpSlotDescrGetBuiltinSimple<?> slot4 = (TpSlotDescrGetBuiltinSimple<?>) slot;
                    return callGenericSimpleBuiltin(slot4, self, objOrType, type);
                } else if (slot instanceof TpSlotDescrGetBuiltinComplex) {
                    TpSlotDescrGetBuiltinComplex<?> slot5 = (TpSlotDescrGetBuiltinComplex<?>) slot;
                    // Passes uncached CallContext, profile and IndirectCallNode, so nothing is
                    // recorded between calls.
                    return callGenericBuiltin(frame, inliningTarget, slot5, self, objOrType, type, CallContext.getUncached(), InlinedConditionProfile.getUncached(), IndirectCallNode.getUncached());
                }
                throw newUnsupportedSpecializationException5(this, inliningTarget, slot, self, objOrType, type);
            }
        }
    }

    /**
     * Provides only an inlined and an uncached form of DescrGetPythonSlotDispatcherNode; there is
     * no create(). A cached instance therefore always lives inside a host such as
     * CallSlotDescrGet.
     */
    @GeneratedBy(DescrGetPythonSlotDispatcherNode.class)
    static final class DescrGetPythonSlotDispatcherNodeGen {

        private static final DescrGetPythonSlotDispatcherNodeGen.Uncached UNCACHED = new DescrGetPythonSlotDispatcherNodeGen.Uncached();

        /**
         * Shared stateless instance used by CallSlotDescrGet's uncached form.
         */
        @NeverDefault
        public static DescrGetPythonSlotDispatcherNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must supply a 6-bit state field and two Node references: the PFunction cache
         * head, then the generic CallNode. Bits 0 and 1 enable cachedPFunction and generic. Bits 2
         * to 3 and 4 to 5 hold the two argument profiles.
         */
        @NeverDefault
        public static DescrGetPythonSlotDispatcherNode inline(@RequiredFields({@RequiredField(bits = 6, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class),
                        @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
            return new DescrGetPythonSlotDispatcherNodeGen.Inlined(target);
        }

        @GeneratedBy(DescrGetPythonSlotDispatcherNode.class)
        @DenyReplace
        private static final class Inlined extends DescrGetPythonSlotDispatcherNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<CachedPFunctionData> cachedPFunction_cache;
            private final ReferenceField<CallNode> generic_callNode_;
            private final InlinedConditionProfile arg1Profile;
            private final InlinedConditionProfile arg2Profile;

            private Inlined(InlineTarget inliningTarget) {
                assert inliningTarget.getTargetClass().isAssignableFrom(DescrGetPythonSlotDispatcherNode.class);
                this.state_0_ = inliningTarget.getState(0, 6);
                this.cachedPFunction_cache = inliningTarget.getReference(1, CachedPFunctionData.class);
                this.generic_callNode_ = inliningTarget.getReference(2, CallNode.class);
                // Each profile takes 2 bits. Inside CallSlotDescrGet's state word these are bits 7
                // to 8 and 9 to 10, because the dispatcher starts at bit 5.
                this.arg1Profile = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(2, 2)));
                this.arg2Profile = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, this.state_0_.subUpdater(4, 2)));
            }

            /**
             * Tries the PFunction identity cache, then the generic CallNode. No bits set, or a
             * miss on both, leads to specialization. Both paths share the two argument profiles.
             */
            @Override
            @ExplodeLoop
            Object execute(VirtualFrame frame, Node inliningTarget, Object callable, Object self, Object objOrType, Object type, Object value) {
                int s0_ = this.state_0_.get(inliningTarget);
                if ((s0_ & 0b11) != 0 /* is-active execute(Node, Object, Object, Object, Object, Object) */) {
                    if ((s0_ & 0b1) != 0 /* is-state_0 cachedPFunction(PFunction, CachedPFunctionData) */ && callable instanceof PFunction) {
                        PFunction callable1 = (PFunction) callable;
                        // In assertion mode, checks that the single-context answer has not changed
                        // since entries were made, because entries are only created in
                        // single-context mode.
                        assert assertIdempotence(isSingleContext());
                        for (CachedPFunctionData cur = this.cachedPFunction_cache.get(inliningTarget); cur != null; cur = cur.next_) {
                            if (callable1 == cur.cachedCallee_) {
                                // Entries are only made for callees that pass isSimpleSignature
                                // with 3, and the assertion checks this still holds.
                                assert assertIdempotence(PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(cur.cachedCallee_, 3));
                                return doCachedPFunction(frame, inliningTarget, callable1, self, objOrType, type, value, cur.cachedCallee_, this.arg1Profile, this.arg2Profile, cur.invoke_);
                            }
                        }
                    }
                    // Also reached when a PFunction missed every cached entry. A null CallNode
                    // falls through to specialization.
                    if ((s0_ & 0b10) != 0 /* is-state_0 generic(CallNode) */) {
                        CallNode callNode = this.generic_callNode_.get(inliningTarget);
                        if (callNode != null) {
                            return doGeneric(frame, inliningTarget, callable, self, objOrType, type, value, this.arg1Profile, this.arg2Profile, callNode);
                        }
                    }
                }
                // Leaves compiled code before the state changes, as in CallSlotDescrGet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, callable, self, objOrType, type, value);
            }

            /**
             * Chooses between caching the PFunction and going generic, then makes the call.
             * Identity caching is used only while the generic bit is clear, the callable is a
             * PFunction, and isSingleContext() holds; any other case goes generic.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object callable, Object self, Object objOrType, Object type, Object value) {
                int s0_ = this.state_0_.get(inliningTarget);
                if ((s0_ & 0b10) == 0 /* is-not-state_0 generic(CallNode) */ && callable instanceof PFunction) {
                    PFunction callable1 = (PFunction) callable;
                    if (isSingleContext()) {
                        // Same retry pattern as the builtin list: a volatile read of the head, a
                        // scan, and a restart when compareAndSet loses a race.
                        do {
                            int count0_ = 0;
                            CachedPFunctionData oldNode_ = null;
                            CachedPFunctionData cur = (oldNode_ = this.cachedPFunction_cache.getVolatile(inliningTarget));
                            while (cur != null) {
                                if (callable1 == cur.cachedCallee_) {
                                    assert assertIdempotence(PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(cur.cachedCallee_, 3));
                                    break;
                                }
                                count0_++;
                                cur = cur.next_;
                            }
                            if (cur == null) {
                                PFunction cachedCallee = callable1;
                                // A new entry needs a callee that passes isSimpleSignature with 3
                                // and room in the list. The length limit comes from
                                // PythonOptions.getCallSiteInlineCacheMaxDepth(). With a limit of
                                // 3 and 3 entries, count0_ is 3 and a fourth callee goes generic.
                                if (PythonDispatchers.PythonSlotDispatcherNodeBase.isSimpleSignature(cachedCallee, 3) && count0_ < PythonOptions.getCallSiteInlineCacheMaxDepth()) {
                                    cur = (inliningTarget.insert(new CachedPFunctionData(oldNode_)));
                                    cur.cachedCallee_ = cachedCallee;
                                    // The invoke node is created for this specific callee, so
                                    // doCachedPFunction can call it without looking up the target
                                    // again.
                                    FunctionInvokeNode invokeNode = cur.insert((PythonDispatchers.PythonSlotDispatcherNodeBase.createInvokeNode(cachedCallee)));
                                    Objects.requireNonNull(invokeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    cur.invoke_ = invokeNode;
                                    // If another thread changed the head, this entry is discarded
                                    // and the scan repeats.
                                    if (!this.cachedPFunction_cache.compareAndSet(inliningTarget, oldNode_, cur)) {
                                        continue;
                                    }
                                    this.state_0_.set(inliningTarget, s0_ | 0b1 /* add-state_0 cachedPFunction(PFunction, CachedPFunctionData) */);
                                }
                            }
                            // cur is null when the signature check failed or the list was full;
                            // that drops to the generic path below.
                            if (cur != null) {
                                return doCachedPFunction(frame, inliningTarget, callable1, self, objOrType, type, value, cur.cachedCallee_, this.arg1Profile, this.arg2Profile, cur.invoke_);
                            }
                            break;
                        } while (true);
                    }
                }
                // Generic path: one CallNode serves any callable. Once it is taken, the PFunction
                // list is discarded and bit 0 is cleared, so the list never grows again. For
                // example, state 0b000001 becomes 0b000010, with profile bits 2 to 5 left as they
                // were.
                CallNode callNode = inliningTarget.insert((CallNode.create()));
                Objects.requireNonNull(callNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The CallNode is fully built before it is published in the host field.
                VarHandle.storeStoreFence();
                this.generic_callNode_.set(inliningTarget, callNode);
                this.cachedPFunction_cache.set(inliningTarget, null);
                this.state_0_.set(inliningTarget, s0_ & 0xfffffffe /* remove-state_0 cachedPFunction(PFunction, CachedPFunctionData) */ | 0b10 /* add-state_0 generic(CallNode) */);
                return doGeneric(frame, inliningTarget, callable, self, objOrType, type, value, this.arg1Profile, this.arg2Profile, callNode);
            }
        }

        // Implementation of the cached data class for specializations of execute
        @DenyReplace
        @GeneratedBy(DescrGetPythonSlotDispatcherNode.class)
        private static final class CachedPFunctionData extends Node implements SpecializationDataNode {

            /**
             * Next older entry; null at the end of the list.
             */
            @Child CachedPFunctionData next_;
            /**
             * Callee that execute compares by identity; CompilationFinal lets the comparison fold
             * in compiled code.
             */
            @CompilationFinal PFunction cachedCallee_;
            /**
             * Invoke node built for cachedCallee_ alone.
             */
            @Child FunctionInvokeNode invoke_;

            CachedPFunctionData(CachedPFunctionData next_) {
                this.next_ = next_;
            }
        }

        /**
         * Stateless form that always makes the generic call, with uncached profiles and an
         * uncached CallNode. It never caches PFunction callees.
         */
        @DenyReplace
        @GeneratedBy(DescrGetPythonSlotDispatcherNode.class)
        private static final class Uncached extends DescrGetPythonSlotDispatcherNode implements UnadoptableNode {

            @Override
            Object execute(VirtualFrame frame, Node inliningTarget, Object callable, Object self, Object objOrType, Object type, Object value) {
                // Ensures this path only runs in the interpreter; a compiled caller that reaches
                // it is invalidated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return doGeneric(frame, inliningTarget, callable, self, objOrType, type, value, InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), CallNode.getUncached());
            }
        }
    }
}
