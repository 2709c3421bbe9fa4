/*
 * Calls a binary type slot by choosing a strategy from the runtime class of the slot object.
 * Builtin slots either go through a small cache of per-slot nodes matched by identity, or through
 * a generic indirect-call path. Python-level slots go through a dispatcher node. C-extension and
 * HPy slots convert their arguments to native form, invoke the external function, then convert and
 * check the result. The inlined variant keeps a five-bit state word and five data references in
 * the host node: `execute` tries the active strategies, and on a miss `executeAndSpecialize`
 * builds and publishes new data and sets a bit. The uncached variant picks a strategy on every
 * call and keeps no state.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotCExtNative;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotHPyNative;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotPythonSingle;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.runtime.ExecutionContext;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.IndirectCallNode;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Only a holder for the node classes below; it has no fields or methods of its own.
 */
@GeneratedBy(TpSlotBinaryFunc.class)
public final class TpSlotBinaryFuncFactory {

    /**
     * Offers two ways to obtain a slot-call node: a shared stateless instance from `getUncached`,
     * or an inlined instance from `inline` that keeps its state in fields of a host node.
     */
    @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
    public static final class CallSlotBinaryFuncNodeGen {

        /**
         * Each updater reads and writes the private int state field of one data class. The
         * constructor slices these updaters with `subUpdater`, so inlined sub-nodes keep their own
         * bits inside the data object rather than in the host node.
         */
        private static final InlineSupport.StateField CALL_PYTHON__CALL_SLOT_BINARY_FUNC_NODE_CALL_PYTHON_STATE_0_UPDATER = InlineSupport.StateField.create(CallPythonData.lookup_(), "callPython_state_0_");
        private static final InlineSupport.StateField CALL_NATIVE__CALL_SLOT_BINARY_FUNC_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(), "callNative_state_0_");
        private static final InlineSupport.StateField CALL_H_PY__CALL_SLOT_BINARY_FUNC_NODE_CALL_H_PY_STATE_0_UPDATER = InlineSupport.StateField.create(CallHPyData.lookup_(), "callHPy_state_0_");
        private static final InlineSupport.StateField CALL_GENERIC_COMPLEX_BUILTIN__CALL_SLOT_BINARY_FUNC_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericComplexBuiltinData.lookup_(),
                        "callGenericComplexBuiltin_state_0_");
        /**
         * The single stateless instance handed out by `getUncached`; every caller shares it.
         */
        private static final CallSlotBinaryFuncNodeGen.Uncached UNCACHED = new CallSlotBinaryFuncNodeGen.Uncached();

        /**
         * Kept behind a Truffle boundary so that building the exception and its argument array
         * stays out of compiled code. Callers pass the host node, the slot and both operands as
         * the four reported values.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, new Object[]{arg0Value, arg1Value, arg2Value, arg3Value});
        }

        @NeverDefault
        public static TpSlotBinaryFunc.CallSlotBinaryFuncNode getUncached() {
            return UNCACHED;
        }

        /**
         * The five state bits are 0b1 for the cached builtin path, 0b10 for the generic builtin
         * path, 0b100 for Python, 0b1000 for C extensions and 0b10000 for HPy. The five reference
         * fields must be supplied in the order the constructor reads them, as indexes 1 through 5.
         */
        @NeverDefault
        public static TpSlotBinaryFunc.CallSlotBinaryFuncNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),}) InlineSupport.InlineTarget target) {
            return new CallSlotBinaryFuncNodeGen.Inlined(target);
        }

        /**
         * Holds only field accessors. Every value it reads or writes lives in the host node passed
         * as `node` to `execute`, so one instance can serve that host's fields without being
         * adopted into a tree itself.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotBinaryFunc.CallSlotBinaryFuncNode implements UnadoptableNode {

            /**
             * Accessor for the five state bits listed on `inline`; a bit is set only after the
             * matching data object has been stored.
             */
            private final InlineSupport.StateField stateField;
            /**
             * Head of a linked list of cached builtin entries, newest first, with at most three
             * entries. It is cleared when the generic builtin path is specialized.
             */
            private final InlineSupport.ReferenceField<CallSlotBinaryFuncNodeGen.CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<CallSlotBinaryFuncNodeGen.CallPythonData> callPython_cache;
            private final InlineSupport.ReferenceField<CallSlotBinaryFuncNodeGen.CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallSlotBinaryFuncNodeGen.CallHPyData> callHPy_cache;
            private final InlineSupport.ReferenceField<CallSlotBinaryFuncNodeGen.CallGenericComplexBuiltinData> callGenericComplexBuiltin_cache;
            /**
             * These sub-nodes are inlined into the data objects, not into the host. Each one must
             * therefore be called with its own data object (for example `s2_`) as the node
             * argument, and is only usable after that object exists.
             */
            private final PythonDispatchers.BinaryPythonSlotDispatcherNode callPython_dispatcherNode_;
            private final PythonContext.GetThreadStateNode callNative_getThreadStateNode_;
            private final ExternalFunctionNodes.ExternalFunctionInvokeNode callNative_externalInvokeNode_;
            private final PythonContext.GetThreadStateNode callHPy_getThreadStateNode_;
            private final ExternalFunctionNodes.ExternalFunctionInvokeNode callHPy_externalInvokeNode_;
            private final InlinedConditionProfile callGenericComplexBuiltin_isNullFrameProfile_;

            /**
             * The indexes used with `getState` and `getReference` must match the order of the
             * fields that `inline` requires. A mismatch would pair a cache with the wrong host
             * field.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class);
                this.stateField = target.getState(0, 5);
                this.callCachedBuiltin_cache = target.getReference(1, CallSlotBinaryFuncNodeGen.CallCachedBuiltinData.class);
                this.callPython_cache = target.getReference(2, CallSlotBinaryFuncNodeGen.CallPythonData.class);
                this.callNative_cache = target.getReference(3, CallSlotBinaryFuncNodeGen.CallNativeData.class);
                this.callHPy_cache = target.getReference(4, CallSlotBinaryFuncNodeGen.CallHPyData.class);
                this.callGenericComplexBuiltin_cache = target.getReference(5, CallSlotBinaryFuncNodeGen.CallGenericComplexBuiltinData.class);
                // The dispatcher gets bits 0 to 7 of `callPython_state_0_` and the three `Node`
                // fields of `CallPythonData` as its own inline storage.
                this.callPython_dispatcherNode_ = PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.inline(InlineTarget.create(PythonDispatchers.BinaryPythonSlotDispatcherNode.class,
                                CALL_PYTHON__CALL_SLOT_BINARY_FUNC_NODE_CALL_PYTHON_STATE_0_UPDATER.subUpdater(0, 8),
                                ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcherNode__field1_", Node.class),
                                ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcherNode__field2_", Node.class),
                                ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcherNode__field3_", Node.class)));
                // The thread-state node takes bits 0 to 3 of the native state. The invoke node
                // below takes bit 4 plus one `Object` field and one `Node` field, so the two
                // sub-nodes never overlap.
                this.callNative_getThreadStateNode_ = PythonContextFactory.GetThreadStateNodeGen.inline(
                                InlineTarget.create(PythonContext.GetThreadStateNode.class,
                                                CALL_NATIVE__CALL_SLOT_BINARY_FUNC_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
                this.callNative_externalInvokeNode_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(
                                InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class,
                                                CALL_NATIVE__CALL_SLOT_BINARY_FUNC_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1),
                                                ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class),
                                                ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
                // Same bit split as the native path: bits 0 to 3 for the thread-state node and bit
                // 4 for the invoke node, all in `CallHPyData`.
                this.callHPy_getThreadStateNode_ = PythonContextFactory.GetThreadStateNodeGen.inline(
                                InlineTarget.create(PythonContext.GetThreadStateNode.class,
                                                CALL_H_PY__CALL_SLOT_BINARY_FUNC_NODE_CALL_H_PY_STATE_0_UPDATER.subUpdater(0, 4)));
                this.callHPy_externalInvokeNode_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(
                                InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class,
                                                CALL_H_PY__CALL_SLOT_BINARY_FUNC_NODE_CALL_H_PY_STATE_0_UPDATER.subUpdater(4, 1),
                                                ReferenceField.create(CallHPyData.lookup_(), "callHPy_externalInvokeNode__field1_", Object.class),
                                                ReferenceField.create(CallHPyData.lookup_(), "callHPy_externalInvokeNode__field2_", Node.class)));
                // The profile needs two bits, used to count the null-frame and non-null-frame
                // outcomes separately.
                this.callGenericComplexBuiltin_isNullFrameProfile_ = InlinedConditionProfile.inline(
                                InlineTarget.create(InlinedConditionProfile.class,
                                                CALL_GENERIC_COMPLEX_BUILTIN__CALL_SLOT_BINARY_FUNC_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER.subUpdater(0, 2)));
            }

            /**
             * The fast path reads the state once, then tries the active strategies in a fixed
             * order: cached builtin, Python, native, HPy, generic builtin. A strategy is used only
             * if its bit is set, the slot has the matching class, and its data is present.
             * Anything else falls through to specialization.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Node node, TpSlot slot, Object arg0Value, Object arg1Value) {
                int state_0 = stateField.get(node);
                if (state_0 != 0) {
                    // Bits 0b1 and 0b10 are never both left set, because specializing the generic
                    // path clears 0b1. So a builtin slot is served either by the cache or by the
                    // generic path.
                    if ((state_0 & 0b1) != 0 /* is-active CallCachedBuiltin */ &&
                                    slot instanceof TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin) {
                        TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin tpSlotBinaryFuncBuiltinCast_ = (TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin) slot;
                        CallSlotBinaryFuncNodeGen.CallCachedBuiltinData s1_ = callCachedBuiltin_cache.get(node);
                        // The loop is unrolled in compiled code. That stays bounded because the
                        // list holds at most three entries.
                        while (s1_ != null) {
                            // Matching is by object identity. Two distinct slot objects never
                            // share an entry, even if they wrap the same builtin.
                            if (s1_.cachedSlot_ == tpSlotBinaryFuncBuiltinCast_) {
                                return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callCachedBuiltin(frame, tpSlotBinaryFuncBuiltinCast_, arg0Value, arg1Value, s1_.cachedSlot_, s1_.slotNode_);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active CallPython */ &&
                                    slot instanceof TpSlotPythonSingle) {
                        TpSlotPythonSingle pythonSingleCast_ = (TpSlotPythonSingle) slot;
                        CallSlotBinaryFuncNodeGen.CallPythonData s2_ = callPython_cache.get(node);
                        // The bit can be set while this read still returns null; in that case
                        // control falls through to `executeAndSpecialize` instead of calling with
                        // missing data.
                        if (s2_ != null) {
                            return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callPython(frame, s2_, pythonSingleCast_, arg0Value, arg1Value, callPython_dispatcherNode_);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active CallNative */ &&
                                    slot instanceof TpSlotCExtNative) {
                        TpSlotCExtNative tpSlotCExtNativeCast_ = (TpSlotCExtNative) slot;
                        CallSlotBinaryFuncNodeGen.CallNativeData s3_ = callNative_cache.get(node);
                        if (s3_ != null) {
                            return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callNative(frame, s3_, tpSlotCExtNativeCast_, arg0Value, arg1Value, callNative_getThreadStateNode_, s3_.selfToNativeNode_,
                                            s3_.argToNativeNode_, callNative_externalInvokeNode_, s3_.toPythonNode_, s3_.checkResultNode_);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active CallHPy */ &&
                                    slot instanceof TpSlotHPyNative) {
                        TpSlotHPyNative tpSlotHPyNativeCast_ = (TpSlotHPyNative) slot;
                        CallSlotBinaryFuncNodeGen.CallHPyData s4_ = callHPy_cache.get(node);
                        if (s4_ != null) {
                            return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callHPy(frame, s4_, tpSlotHPyNativeCast_, arg0Value, arg1Value, callHPy_getThreadStateNode_, s4_.selfToNativeNode_,
                                            s4_.indexToNativeNode_, callHPy_externalInvokeNode_, s4_.toPythonNode_, s4_.checkResultNode_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active CallGenericComplexBuiltin */ &&
                                    slot instanceof TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin) {
                        TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin tpSlotBinaryFuncBuiltinCast1_ = (TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin) slot;
                        CallSlotBinaryFuncNodeGen.CallGenericComplexBuiltinData s5_ = callGenericComplexBuiltin_cache.get(node);
                        if (s5_ != null) {
                            return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callGenericComplexBuiltin(frame, s5_, tpSlotBinaryFuncBuiltinCast1_, arg0Value, arg1Value, s5_.callContext_,
                                            callGenericComplexBuiltin_isNullFrameProfile_, s5_.indirectCallNode_);
                        }
                    }
                }
                // Specializing changes the state word that compiled code has folded as a constant.
                // Control therefore returns to the interpreter and the compiled code is discarded
                // before new data is added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, node, slot, arg0Value, arg1Value);
            }

            /**
             * Tries the strategies in the order cached builtin, Python, native, HPy, generic
             * builtin. It creates the data for the first one that applies, publishes it, sets its
             * bit, and performs the call. A slot of none of these classes, including null, ends in
             * the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Node node, TpSlot slot, Object arg0Value, Object arg1Value) {
                int state_0 = stateField.get(node);
                // Once the generic builtin path is active, builtin slots skip the cache entirely
                // and fall through to that path at the end.
                if ((state_0 & 0b10) == 0 /* is-not-active CallGenericComplexBuiltin */ &&
                                slot instanceof TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin) {
                    TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin tpSlotBinaryFuncBuiltinCast_ = (TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin) slot;
                    // The loop exists only to retry after a failed compare-and-set; every other
                    // route leaves it by returning or by the `break` at the end.
                    while (true) {
                        int callCachedBuiltin_cacheCount_ = 0;
                        CallSlotBinaryFuncNodeGen.CallCachedBuiltinData callCachedBuiltin_cache_ = callCachedBuiltin_cache.getVolatile(node);
                        CallSlotBinaryFuncNodeGen.CallCachedBuiltinData callCachedBuiltin_cache_original_ = callCachedBuiltin_cache_;
                        // Walks the list to find the slot by identity, counting the entries passed
                        // on the way. On a match the walk stops at that entry.
                        while (callCachedBuiltin_cache_ != null) {
                            if (callCachedBuiltin_cache_.cachedSlot_ == tpSlotBinaryFuncBuiltinCast_) {
                                break;
                            }
                            callCachedBuiltin_cacheCount_++;
                            callCachedBuiltin_cache_ = callCachedBuiltin_cache_.next_;
                        }
                        // A new entry is added only when the slot was not found and fewer than
                        // three entries exist. Example: with three builtin slots cached, a fourth
                        // gives count 3, nothing is inserted, and control reaches the generic
                        // builtin path below, which then discards the list.
                        if (callCachedBuiltin_cache_ == null && callCachedBuiltin_cacheCount_ < 3) {
                            // The new entry is prepended and points at the head read above, so
                            // existing entries keep their order behind it.
                            callCachedBuiltin_cache_ = node.insert(new CallSlotBinaryFuncNodeGen.CallCachedBuiltinData(callCachedBuiltin_cache_original_));
                            callCachedBuiltin_cache_.cachedSlot_ = tpSlotBinaryFuncBuiltinCast_;
                            callCachedBuiltin_cache_.slotNode_ = callCachedBuiltin_cache_.insert((tpSlotBinaryFuncBuiltinCast_.createSlotNode()));
                            // The new head is published only if no other thread changed the head
                            // since it was read. If the compare fails, the walk restarts from the
                            // current head, so concurrently added entries are neither lost nor
                            // duplicated.
                            if (!callCachedBuiltin_cache.compareAndSet(node, callCachedBuiltin_cache_original_, callCachedBuiltin_cache_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-active CallCachedBuiltin */;
                            stateField.set(node, state_0);
                        }
                        // This is reached with either the entry found by the walk or the one just
                        // inserted. A null value means the cache is full.
                        if (callCachedBuiltin_cache_ != null) {
                            return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callCachedBuiltin(frame, tpSlotBinaryFuncBuiltinCast_, arg0Value, arg1Value, callCachedBuiltin_cache_.cachedSlot_,
                                            callCachedBuiltin_cache_.slotNode_);
                        }
                        break;
                    }
                }
                // The data object is fully built before `storeStoreFence`, and only then stored.
                // Threads that read the reference without locks therefore never see a
                // half-initialized object.
                if (slot instanceof TpSlotPythonSingle) {
                    TpSlotPythonSingle pythonSingleCast_ = (TpSlotPythonSingle) slot;
                    CallSlotBinaryFuncNodeGen.CallPythonData s2_ = node.insert(new CallSlotBinaryFuncNodeGen.CallPythonData());
                    VarHandle.storeStoreFence();
                    callPython_cache.set(node, s2_);
                    state_0 = state_0 | 0b100 /* add-active CallPython */;
                    stateField.set(node, state_0);
                    return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callPython(frame, s2_, pythonSingleCast_, arg0Value, arg1Value, callPython_dispatcherNode_);
                }
                // Creates separate conversion nodes for the self operand and the other operand,
                // plus a node to convert the native result and one to check it. Each must be
                // non-null, because a null cached value would look like an unset cache.
                if (slot instanceof TpSlotCExtNative) {
                    TpSlotCExtNative tpSlotCExtNativeCast_ = (TpSlotCExtNative) slot;
                    CallSlotBinaryFuncNodeGen.CallNativeData s3_ = node.insert(new CallSlotBinaryFuncNodeGen.CallNativeData());
                    CApiTransitions.PythonToNativeNode selfToNativeNode__ = s3_.insert((CApiTransitions.PythonToNativeNode.create()));
                    Objects.requireNonNull(selfToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.selfToNativeNode_ = selfToNativeNode__;
                    CApiTransitions.PythonToNativeNode argToNativeNode__ = s3_.insert((CApiTransitions.PythonToNativeNode.create()));
                    Objects.requireNonNull(argToNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.argToNativeNode_ = argToNativeNode__;
                    CApiTransitions.NativeToPythonTransferNode toPythonNode__ = s3_.insert((CApiTransitions.NativeToPythonTransferNode.create()));
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.toPythonNode_ = toPythonNode__;
                    ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode__ = s3_.insert((ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create()));
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.checkResultNode_ = checkResultNode__;
                    // Orders the stores of the four child nodes before the reference store, so the
                    // fast path never reads a data object with null children.
                    VarHandle.storeStoreFence();
                    callNative_cache.set(node, s3_);
                    state_0 = state_0 | 0b1000 /* add-active CallNative */;
                    stateField.set(node, state_0);
                    return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callNative(frame, s3_, tpSlotCExtNativeCast_, arg0Value, arg1Value, callNative_getThreadStateNode_, selfToNativeNode__, argToNativeNode__,
                                    callNative_externalInvokeNode_, toPythonNode__, checkResultNode__);
                }
                // Mirrors the native path with HPy handle conversions: both operands become
                // handles, and the result handle is converted back to a Python object and checked.
                if (slot instanceof TpSlotHPyNative) {
                    TpSlotHPyNative tpSlotHPyNativeCast_ = (TpSlotHPyNative) slot;
                    CallSlotBinaryFuncNodeGen.CallHPyData s4_ = node.insert(new CallSlotBinaryFuncNodeGen.CallHPyData());
                    GraalHPyNodes.HPyAsHandleNode selfToNativeNode = s4_.insert((GraalHPyNodesFactory.HPyAsHandleNodeGen.create()));
                    Objects.requireNonNull(selfToNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.selfToNativeNode_ = selfToNativeNode;
                    GraalHPyNodes.HPyAsHandleNode indexToNativeNode = s4_.insert((GraalHPyNodesFactory.HPyAsHandleNodeGen.create()));
                    Objects.requireNonNull(indexToNativeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.indexToNativeNode_ = indexToNativeNode;
                    GraalHPyNodes.HPyAsPythonObjectNode toPythonNode = s4_.insert((GraalHPyNodesFactory.HPyAsPythonObjectNodeGen.create()));
                    Objects.requireNonNull(toPythonNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.toPythonNode_ = toPythonNode;
                    ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode = s4_.insert((ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.create()));
                    Objects.requireNonNull(checkResultNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.checkResultNode_ = checkResultNode;
                    VarHandle.storeStoreFence();
                    callHPy_cache.set(node, s4_);
                    state_0 = state_0 | 0b10000 /* add-active CallHPy */;
                    stateField.set(node, state_0);
                    return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callHPy(frame, s4_, tpSlotHPyNativeCast_, arg0Value, arg1Value, callHPy_getThreadStateNode_, selfToNativeNode, indexToNativeNode,
                                    callHPy_externalInvokeNode_, toPythonNode, checkResultNode);
                }
                // Serves builtin slots that the cache cannot hold, through an indirect call with a
                // call context. The data is published before the cache is dropped.
                if (slot instanceof TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin) {
                    TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin tpSlotBinaryFuncBuiltinCast1_ = (TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin) slot;
                    CallSlotBinaryFuncNodeGen.CallGenericComplexBuiltinData s5_ = node.insert(new CallSlotBinaryFuncNodeGen.CallGenericComplexBuiltinData());
                    ExecutionContext.CallContext callContext = s5_.insert((ExecutionContext.CallContext.create()));
                    Objects.requireNonNull(callContext, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s5_.callContext_ = callContext;
                    s5_.indirectCallNode_ = s5_.insert((IndirectCallNode.create()));
                    VarHandle.storeStoreFence();
                    callGenericComplexBuiltin_cache.set(node, s5_);
                    state_0 = state_0 & 0xfffffffe /* remove-active CallCachedBuiltin */;
                    callCachedBuiltin_cache.set(node, null);
                    state_0 = state_0 | 0b10 /* add-active CallGenericComplexBuiltin */;
                    stateField.set(node, state_0);
                    return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callGenericComplexBuiltin(frame, s5_, tpSlotBinaryFuncBuiltinCast1_, arg0Value, arg1Value, callContext,
                                    callGenericComplexBuiltin_isNullFrameProfile_, s5_.indirectCallNode_);
                }
                // Reached when the slot is none of the four handled classes, for example a null
                // slot, which fails every `instanceof` test.
                throw CallSlotBinaryFuncNodeGen.newUnsupportedSpecializationException4(this, node, slot, arg0Value, arg1Value);
            }
        }

        /**
         * Chooses a strategy on every call and shares uncached helper nodes, so it keeps no state
         * and never uses the per-slot builtin cache. Builtin slots always take the generic
         * indirect-call path here.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotBinaryFunc.CallSlotBinaryFuncNode implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frame, Node node, TpSlot slot, Object arg0Value, Object arg1Value) {
                // If compiled code reaches this variant, that code is invalidated and the call
                // continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (slot instanceof TpSlotPythonSingle) {
                    TpSlotPythonSingle pythonSingleCast_ = (TpSlotPythonSingle) slot;
                    // The caller's `node` stands in for the data object that the inlined variant
                    // passes, so the uncached helpers see the caller as their host.
                    return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callPython(frame, node, pythonSingleCast_, arg0Value, arg1Value, PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen.getUncached());
                }
                if (slot instanceof TpSlotCExtNative) {
                    TpSlotCExtNative tpSlotCExtNativeCast_ = (TpSlotCExtNative) slot;
                    // The same uncached converter instance serves both the self operand and the
                    // other operand, since it holds no per-operand state.
                    return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callNative(frame, node, tpSlotCExtNativeCast_, arg0Value, arg1Value, PythonContext.GetThreadStateNode.getUncached(),
                                    CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(),
                                    ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), CApiTransitions.NativeToPythonTransferNode.getUncached(),
                                    ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.getUncached());
                }
                if (slot instanceof TpSlotHPyNative) {
                    TpSlotHPyNative tpSlotHPyNativeCast_ = (TpSlotHPyNative) slot;
                    return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callHPy(frame, node, tpSlotHPyNativeCast_, arg0Value, arg1Value, PythonContext.GetThreadStateNode.getUncached(),
                                    GraalHPyNodesFactory.HPyAsHandleNodeGen.getUncached(), GraalHPyNodesFactory.HPyAsHandleNodeGen.getUncached(),
                                    ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), GraalHPyNodesFactory.HPyAsPythonObjectNodeGen.getUncached(),
                                    ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen.getUncached());
                }
                if (slot instanceof TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin) {
                    TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin tpSlotBinaryFuncBuiltinCast1_ = (TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin) slot;
                    return TpSlotBinaryFunc.CallSlotBinaryFuncNode.callGenericComplexBuiltin(frame, node, tpSlotBinaryFuncBuiltinCast1_, arg0Value, arg1Value,
                                    ExecutionContext.CallContext.getUncached(), InlinedConditionProfile.getUncached(), IndirectCallNode.getUncached());
                }
                // Same failure as the inlined variant for a slot of an unhandled class, including
                // null.
                throw CallSlotBinaryFuncNodeGen.newUnsupportedSpecializationException4(this, node, slot, arg0Value, arg1Value);
            }
        }

        /**
         * One entry in the cached builtin list. The slot is the identity key, the slot node is
         * created once per entry, and `next_` links to older entries.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CallSlotBinaryFuncNodeGen.CallCachedBuiltinData next_;
            /**
             * Marked compilation-final so the identity comparison in `execute` folds to a constant
             * in compiled code. It is written only before the entry is published by the
             * compare-and-set.
             */
            @CompilerDirectives.CompilationFinal TpSlotBinaryFunc.TpSlotBinaryFuncBuiltin<?> cachedSlot_;
            /**
             * Created from the cached slot's `createSlotNode` and adopted by this entry, so it is
             * reused on every hit for that slot.
             */
            @Node.Child PythonBinaryBuiltinNode slotNode_;

            CallCachedBuiltinData(CallSlotBinaryFuncNodeGen.CallCachedBuiltinData next_) {
                this.next_ = next_;
            }
        }

        /**
         * Holds the storage of the inlined Python dispatcher: eight state bits and three node
         * fields. The object itself is passed as the node argument to `callPython`.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class CallPythonData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callPython_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcherNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcherNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcherNode__field3_;

            CallPythonData() {
            }

            /**
             * Returns a lookup created inside this class, which gives the inline field accessors
             * access to its private fields. The other data classes define the same method for the
             * same purpose.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds the per-node converters for a C-extension call, plus the inline storage of the
         * thread-state and invoke sub-nodes. Once published, its child fields are not replaced.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 to 3 belong to the thread-state node and bit 4 to the external invoke node,
             * matching the sub-updaters set up in the constructor.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative_state_0_;
            @Node.Child CApiTransitions.PythonToNativeNode selfToNativeNode_;
            @Node.Child CApiTransitions.PythonToNativeNode argToNativeNode_;
            /**
             * These two fields are the invoke node's inline storage, one `Object` and one `Node`,
             * as its `inline` target requires.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Node.Child CApiTransitions.NativeToPythonTransferNode toPythonNode_;
            @Node.Child ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Same layout as `CallNativeData`, but with HPy handle converters for both operands and an
         * HPy result converter.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class CallHPyData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callHPy_state_0_;
            @Node.Child GraalHPyNodes.HPyAsHandleNode selfToNativeNode_;
            @Node.Child GraalHPyNodes.HPyAsHandleNode indexToNativeNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHPy_externalInvokeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callHPy_externalInvokeNode__field2_;
            @Node.Child GraalHPyNodes.HPyAsPythonObjectNode toPythonNode_;
            @Node.Child ExternalFunctionNodes.PyObjectCheckFunctionResultNode checkResultNode_;

            CallHPyData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds what the generic builtin path needs: a call context and an indirect call node,
         * which serve any builtin slot without per-slot caching.
         */
        @GeneratedBy(TpSlotBinaryFunc.CallSlotBinaryFuncNode.class)
        @DenyReplace
        private static final class CallGenericComplexBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Only the two low bits are used, by the null-frame condition profile.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericComplexBuiltin_state_0_;
            @Node.Child ExecutionContext.CallContext callContext_;
            @Node.Child IndirectCallNode indirectCallNode_;

            CallGenericComplexBuiltinData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
