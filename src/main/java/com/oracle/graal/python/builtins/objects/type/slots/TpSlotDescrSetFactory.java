/*
 * Routes a descriptor-set slot call with a receiver and two arguments to one of three kinds of
 * slot: Python-defined, native, or builtin. The cached node starts with no state, and on each
 * first use it records which slot kinds it has seen as bits in state_0_, keeping a separate data
 * node per kind. Builtin slots are first cached by identity, up to three, each with its own slot
 * node. A builtin slot that does not fit switches the node to a generic builtin path that uses an
 * indirect call and discards that list. The uncached forms choose the case by type tests on each
 * call, and the inlined forms keep the same state in fields of a host node. The native path
 * converts its inputs with three converters, invokes the external function and checks the result.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.ExecutionContext;
import com.oracle.graal.python.runtime.PythonContext;
import com.oracle.graal.python.runtime.PythonContextFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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
 * Groups two node classes: one that picks among Python, native and builtin descriptor-set slots,
 * and one that performs the native call itself.
 */
@GeneratedBy(TpSlotDescrSet.class)
public final class TpSlotDescrSetFactory {

    /**
     * Cached, adoptable form of the dispatcher. Its fast path reads state_0_ and the four cache
     * fields, and executeAndSpecialize fills them on a miss.
     */
    @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
    public static final class CallSlotDescrSetNodeGen extends TpSlotDescrSet.CallSlotDescrSet {

        /**
         * Handles for the int state fields inside the per-specialization data nodes. Sub-ranges of
         * these bits are handed to the inlined helper nodes below, so each helper keeps its
         * profile inside its data node rather than in this node.
         */
        private static final InlineSupport.StateField CALL_PYTHON__CALL_SLOT_DESCR_SET_CALL_PYTHON_STATE_0_UPDATER = InlineSupport.StateField.create(CallPythonData.lookup(), "callPython_state_0_");
        private static final InlineSupport.StateField CALL_NATIVE__CALL_SLOT_DESCR_SET_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup(), "callNative_state_0_");
        private static final InlineSupport.StateField CALL_GENERIC_BUILTIN__CALL_SLOT_DESCR_SET_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericBuiltinData.lookup(), "callGenericBuiltin_state_0_");
        /**
         * Reference handle for the head of the cached-builtin list. It is used for the volatile
         * read and the compareAndSet when an entry is published, so two threads specializing at
         * once cannot overwrite each other's entry.
         */
        static final InlineSupport.ReferenceField<CallCachedBuiltinData> CALL_CACHED_BUILTIN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callCachedBuiltin_cache", CallCachedBuiltinData.class);

        /**
         * Shared inlined dispatcher for Python slots, using bits 0..7 of the CallPythonData state
         * plus three Node fields. callPython receives the CallPythonData instance as its inlining
         * target, so each data node carries its own dispatcher state.
         */
        private static final PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode INLINED_CALL_PYTHON_DISPATCHER_NODE_ = PythonDispatchersFactory.TernaryOrBinaryPythonSlotDispatcherNodeGen.inline(
                        InlineSupport.InlineTarget.create(PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.class,
                                        CALL_PYTHON__CALL_SLOT_DESCR_SET_CALL_PYTHON_STATE_0_UPDATER.subUpdater(0, 8),
                                        InlineSupport.ReferenceField.create(CallPythonData.lookup(), "callPython_dispatcherNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallPythonData.lookup(), "callPython_dispatcherNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(CallPythonData.lookup(), "callPython_dispatcherNode__field3_", Node.class)));
        /**
         * Shared inlined raise helper that takes bit 8 of the same CallPythonData state, directly
         * after the dispatcher's eight bits, so the two ranges do not overlap.
         */
        private static final PRaiseNode.Lazy INLINED_CALL_PYTHON_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                        InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                        CALL_PYTHON__CALL_SLOT_DESCR_SET_CALL_PYTHON_STATE_0_UPDATER.subUpdater(8, 1),
                                        InlineSupport.ReferenceField.create(CallPythonData.lookup(), "callPython_raiseNode__field1_", Node.class)));
        /**
         * Inlined native caller. Its six state bits and six reference fields (Node, Node, Node,
         * Object, Node, Node) follow the RequiredFields order of
         * CallNativeSlotDescrSetNodeGen.inline: three converters, two external-invoke fields and
         * the result checker.
         */
        private static final TpSlotDescrSet.CallNativeSlotDescrSet INLINED_CALL_NATIVE_CALL_NATIVE_SLOT_ = CallNativeSlotDescrSetNodeGen.inline(
                        InlineSupport.InlineTarget.create(TpSlotDescrSet.CallNativeSlotDescrSet.class,
                                        CALL_NATIVE__CALL_SLOT_DESCR_SET_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 6),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field4_", Object.class),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field6_", Node.class)));
        /**
         * Two-bit condition profile stored in CallGenericBuiltinData's state and passed to
         * callGenericBuiltin as its null-frame profile.
         */
        private static final InlinedConditionProfile INLINED_CALL_GENERIC_BUILTIN_IS_NULL_FRAME_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                        CALL_GENERIC_BUILTIN__CALL_SLOT_DESCR_SET_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 2)));

        /**
         * Shared singleton for calls made without a node tree. It keeps no caches and passes
         * uncached helper instances on every call.
         */
        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class Uncached extends TpSlotDescrSet.CallSlotDescrSet implements UnadoptableNode {

            @Override
            public void execute(final VirtualFrame frame, final Node inliningTarget, final TpSlot slot, final Object self, final Object arg1, final Object arg2) {
                // Transfers to the interpreter, so this uncached dispatch never runs as compiled
                // code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Tests run in the order Python, native, builtin. A slot matching none of them,
                // including a null slot, ends in UnsupportedSpecializationException.
                if (slot instanceof TpSlotDescrSet.TpSlotDescrSetPython slotPython) {
                    TpSlotDescrSet.CallSlotDescrSet.callPython(frame, inliningTarget, slotPython, self, arg1, arg2, PythonDispatchersFactory.TernaryOrBinaryPythonSlotDispatcherNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
                } else if (slot instanceof TpSlot.TpSlotNative slotNative) {
                    TpSlotDescrSet.CallSlotDescrSet.callNative(frame, inliningTarget, slotNative, self, arg1, arg2, CallNativeSlotDescrSetNodeGen.getUncached());
                } else if (slot instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotBuiltin) {
                    // Uses the same kinds of helpers the generic builtin specialization caches: a
                    // call context, a null-frame profile and an indirect call node.
                    TpSlotDescrSet.CallSlotDescrSet.callGenericBuiltin(frame, inliningTarget, slotBuiltin, self, arg1, arg2, ExecutionContext.CallContext.getUncached(), InlinedConditionProfile.getUncached(), IndirectCallNode.getUncached());
                } else {
                    throw CallSlotDescrSetNodeGen.newUnsupportedSpecialization(this, inliningTarget, slot, self, arg1, arg2);
                }
            }

        }
        /**
         * Head of a linked list of at most three cached builtin slots, with the newest entry
         * first. It is read directly on the fast path and through
         * CALL_CACHED_BUILTIN_CACHE_UPDATER while specializing.
         */
        @Child @InlineSupport.UnsafeAccessedField private CallCachedBuiltinData callCachedBuiltin_cache;
        /**
         * Set before bit 0x4 is turned on. It holds the inlined dispatcher and raise-helper state
         * for all Python slots this node sees.
         */
        @Child private CallPythonData callPython_cache;
        /**
         * Set before bit 0x8 is turned on. It backs the inlined native caller.
         */
        @Child private CallNativeData callNative_cache;
        /**
         * Set before bit 0x2 is turned on. Once installed, it takes over from the cached-builtin
         * list for every builtin slot.
         */
        @Child private CallGenericBuiltinData callGenericBuiltin_cache;

        private CallSlotDescrSetNodeGen() {
        }

        /**
         * Tries the active specializations in a fixed order: cached builtins, Python, native, then
         * generic builtin. It runs the first one whose bit is set, whose slot type matches and
         * whose data is present, and sends anything else to executeAndSpecialize.
         */
        @Override
        @ExplodeLoop
        public void execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object arg1, Object arg2) {
            // Reads the state once, so every check below tests the same snapshot.
            int state_0 = this.state_0_;
            // A state of 0 means nothing has been specialized, so the very first call always goes
            // to executeAndSpecialize.
            if (state_0 != 0) {
                if ((state_0 & 0x1) != 0 && slot instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) {
                    TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotBuiltinCast0 = (TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) slot;
                    CallCachedBuiltinData cachedData_ = this.callCachedBuiltin_cache;
                    // Walks the list comparing slot identity. ExplodeLoop can unroll it because
                    // the list holds at most three entries and cachedSlot_ is compilation-final. A
                    // builtin slot not found here falls through to the later checks.
                    while (cachedData_ != null) {
                        if (cachedData_.cachedSlot_ == slotBuiltinCast0) {
                            TpSlotDescrSet.CallSlotDescrSet.callCachedBuiltin(frame, slotBuiltinCast0, self, arg1, arg2, cachedData_.cachedSlot_, cachedData_.slotNode_);
                            return;
                        }
                        cachedData_ = cachedData_.next_;
                    }
                }
                // Python slots need no per-slot key; one data node serves every Python slot.
                if ((state_0 & 0x4) != 0 && slot instanceof TpSlotDescrSet.TpSlotDescrSetPython) {
                    TpSlotDescrSet.TpSlotDescrSetPython slotPythonCast2 = (TpSlotDescrSet.TpSlotDescrSetPython) slot;
                    CallPythonData s3_ = this.callPython_cache;
                    // The data reference was read into a local, so the call uses the same node
                    // that was checked for null.
                    if (s3_ != null) {
                        TpSlotDescrSet.CallSlotDescrSet.callPython(frame, s3_, slotPythonCast2, self, arg1, arg2, INLINED_CALL_PYTHON_DISPATCHER_NODE_, INLINED_CALL_PYTHON_RAISE_NODE_);
                        return;
                    }
                }
                // Like the Python case, native slots share a single data node regardless of which
                // native slot arrives.
                if ((state_0 & 0x8) != 0 && slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotNativeCast3 = (TpSlot.TpSlotNative) slot;
                    CallNativeData s4_ = this.callNative_cache;
                    if (s4_ != null) {
                        TpSlotDescrSet.CallSlotDescrSet.callNative(frame, s4_, slotNativeCast3, self, arg1, arg2, INLINED_CALL_NATIVE_CALL_NATIVE_SLOT_);
                        return;
                    }
                }
                // Tried last. Installing the generic case clears bit 0x1, so a builtin slot
                // reaches here only after the cached list has been abandoned.
                if ((state_0 & 0x2) != 0 && slot instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) {
                    TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotBuiltinCast1 = (TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) slot;
                    CallGenericBuiltinData s5_ = this.callGenericBuiltin_cache;
                    if (s5_ != null) {
                        TpSlotDescrSet.CallSlotDescrSet.callGenericBuiltin(frame, s5_, slotBuiltinCast1, self, arg1, arg2, s5_.callContext_, INLINED_CALL_GENERIC_BUILTIN_IS_NULL_FRAME_PROFILE_, s5_.indirectCallNode_);
                        return;
                    }
                }
            }
            // The state is about to change, so compiled code built on the old state is invalidated
            // before rewriting.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frame, inliningTarget, slot, self, arg1, arg2);
        }

        /**
         * Installs the data for the slot's kind and then makes the call once. The cached-builtin
         * attempt comes first, unless the generic builtin specialization is already on.
         */
        private void executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object arg1, Object arg2) {
            int state_0 = this.state_0_;
            if ((state_0 & 0x2) == 0 && slot instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) {
                TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotBuiltinCast4 = (TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) slot;
                while (true) {
                    // Counts the entries passed during the search. For example, with entries A, B
                    // and C and a new slot D, the walk ends with cachedLimit_ at 3 and cachedData_
                    // null, so no entry is added.
                    int cachedLimit_ = 0;
                    CallCachedBuiltinData cachedData_ = CALL_CACHED_BUILTIN_CACHE_UPDATER.getVolatile(this);
                    CallCachedBuiltinData prev_ = cachedData_;
                    if (cachedData_ != null) {
                        // Stops at the entry whose slot is identical to this one; otherwise runs
                        // to the end of the list.
                        while (cachedData_.cachedSlot_ != slotBuiltinCast4) {
                            cachedData_ = cachedData_.next_;
                            cachedLimit_++;
                            if (cachedData_ == null) {
                                break;
                            }
                        }
                    }
                    // at most three builtin slots are cached before falling back to the generic case
                    if ((cachedData_ == null) && (cachedLimit_ < 3)) {
                        // The new entry is adopted and filled before it is published, so a thread
                        // that reads the head sees a complete entry. Its next_ is the head read
                        // above, which makes it the new first element.
                        cachedData_ = this.insert(new CallCachedBuiltinData(prev_));
                        cachedData_.cachedSlot_ = slotBuiltinCast4;
                        // Each cached builtin slot gets its own slot node, created from the slot
                        // and adopted by the entry.
                        cachedData_.slotNode_ = cachedData_.insert(cachedData_.cachedSlot_.createSlotNode());
                        // If another thread replaced the head in the meantime, the entry just
                        // built is dropped and the search restarts from the new head, which may
                        // already contain this slot.
                        if (!CALL_CACHED_BUILTIN_CACHE_UPDATER.compareAndSet(this, prev_, cachedData_)) {
                            continue;
                        }
                        // Bit 0x1 is set only after a successful publish.
                        this.state_0_ = state_0 = state_0 | 0x1;
                    }
                    // Non-null here means either an existing entry was found or a new one was just
                    // published.
                    if (cachedData_ != null) {
                        TpSlotDescrSet.CallSlotDescrSet.callCachedBuiltin(frame, slotBuiltinCast4, self, arg1, arg2, cachedData_.cachedSlot_, cachedData_.slotNode_);
                        return;
                    }
                    // Reached when the list is full and the slot is not in it; control continues
                    // to the generic builtin case below. For example, state 0x1 with A, B and C
                    // cached and D arriving ends as 0x1 & 0xfffffffe | 0x2 = 0x2.
                    break;
                }
            }
            if (slot instanceof TpSlotDescrSet.TpSlotDescrSetPython) {
                TpSlotDescrSet.TpSlotDescrSetPython slotPythonCast5 = (TpSlotDescrSet.TpSlotDescrSetPython) slot;
                CallPythonData c3_ = this.insert(new CallPythonData());
                // The fence makes the new data node's initialization visible before its reference
                // is stored, because fast-path readers do not synchronize.
                VarHandle.storeStoreFence();
                this.callPython_cache = c3_;
                // The cache reference is stored before the bit is set, which matches the fast
                // path: it checks the bit, then reads the reference.
                this.state_0_ = state_0 = state_0 | 0x4;
                TpSlotDescrSet.CallSlotDescrSet.callPython(frame, c3_, slotPythonCast5, self, arg1, arg2, INLINED_CALL_PYTHON_DISPATCHER_NODE_, INLINED_CALL_PYTHON_RAISE_NODE_);
                return;
            } else if (slot instanceof TpSlot.TpSlotNative) {
                TpSlot.TpSlotNative slotNativeCast6 = (TpSlot.TpSlotNative) slot;
                CallNativeData c4_ = this.insert(new CallNativeData());
                VarHandle.storeStoreFence();
                this.callNative_cache = c4_;
                this.state_0_ = state_0 = state_0 | 0x8;
                TpSlotDescrSet.CallSlotDescrSet.callNative(frame, c4_, slotNativeCast6, self, arg1, arg2, INLINED_CALL_NATIVE_CALL_NATIVE_SLOT_);
                return;
            } else if (slot instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) {
                TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotBuiltinCast7 = (TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) slot;
                // Builds the call context and indirect call node in a fresh data node.
                // requireNonNull turns a null from CallContext.create() into an immediate failure
                // instead of a half-built cache.
                CallGenericBuiltinData s5_ = this.insert(new CallGenericBuiltinData());
                ExecutionContext.CallContext callContext = s5_.insert(ExecutionContext.CallContext.create());
                Objects.requireNonNull(callContext, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s5_.callContext_ = callContext;
                s5_.indirectCallNode_ = s5_.insert(IndirectCallNode.create());
                VarHandle.storeStoreFence();
                this.callGenericBuiltin_cache = s5_;
                // Drops the cached-builtin list and clears bit 0x1 while setting 0x2. For example,
                // state 0x5 (cached builtin plus Python) becomes 0x5 & 0xfffffffe | 0x2 = 0x6.
                // From then on, the cached-builtin branch at the top of this method is skipped.
                this.callCachedBuiltin_cache = null;
                this.state_0_ = state_0 = state_0 & 0xfffffffe | 0x2;
                TpSlotDescrSet.CallSlotDescrSet.callGenericBuiltin(frame, s5_, slotBuiltinCast7, self, arg1, arg2, callContext, INLINED_CALL_GENERIC_BUILTIN_IS_NULL_FRAME_PROFILE_, s5_.indirectCallNode_);
                return;
            }
            // Reached for a null slot or for one that is neither a Python, a native nor a builtin
            // descriptor-set slot.
            throw new UnsupportedSpecializationException(this, null, inliningTarget, slot, self, arg1, arg2);
        }

        /**
         * Returns a new cached node with empty state; each instance specializes independently.
         */
        @NeverDefault
        public static TpSlotDescrSet.CallSlotDescrSet create() {
            return new CallSlotDescrSetNodeGen();
        }

        /**
         * Returns the one shared Uncached instance.
         */
        @NeverDefault
        public static TpSlotDescrSet.CallSlotDescrSet getUncached() {
            return UNCACHED;
        }

        /**
         * Builds an inlined form whose four state bits and four reference fields live in the host
         * node described by target. The field order must be: state, cached-builtin head, Python
         * data, native data, generic builtin data.
         */
        @NeverDefault
        public static TpSlotDescrSet.CallSlotDescrSet inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CallSlotDescrSetNodeGen.Inlined(target);
        }

        /**
         * Same dispatch as the cached node, but every read and write of state and cache references
         * goes through InlineSupport fields keyed by inliningTarget. This lets one Inlined
         * instance serve many host nodes.
         */
        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class Inlined extends TpSlotDescrSet.CallSlotDescrSet implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<CallPythonData> callPython_cache;
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            private final InlineSupport.ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;
            private final PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode callPython_dispatcherNode_;
            private final PRaiseNode.Lazy callPython_raiseNode_;
            private final TpSlotDescrSet.CallNativeSlotDescrSet callNative_callNativeSlot_;
            private final InlinedConditionProfile callGenericBuiltin_isNullFrameProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TpSlotDescrSet.CallSlotDescrSet.class);
                // Indices 1..4 follow the RequiredFields order declared in inline().
                this.state_0_ = target.getState(0, 4);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPython_cache = target.getReference(2, CallPythonData.class);
                this.callNative_cache = target.getReference(3, CallNativeData.class);
                this.callGenericBuiltin_cache = target.getReference(4, CallGenericBuiltinData.class);
                // The helpers are built with the same updaters as the static INLINED_ constants,
                // so they still keep their state in the per-kind data nodes, not in the host.
                this.callPython_dispatcherNode_ = PythonDispatchersFactory.TernaryOrBinaryPythonSlotDispatcherNodeGen.inline(
                                InlineSupport.InlineTarget.create(PythonDispatchers.TernaryOrBinaryPythonSlotDispatcherNode.class, CALL_PYTHON__CALL_SLOT_DESCR_SET_CALL_PYTHON_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(CallPythonData.lookup(), "callPython_dispatcherNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallPythonData.lookup(), "callPython_dispatcherNode__field2_", Node.class), InlineSupport.ReferenceField.create(CallPythonData.lookup(), "callPython_dispatcherNode__field3_", Node.class)));
                this.callPython_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CALL_PYTHON__CALL_SLOT_DESCR_SET_CALL_PYTHON_STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(CallPythonData.lookup(), "callPython_raiseNode__field1_", Node.class)));
                this.callNative_callNativeSlot_ = CallNativeSlotDescrSetNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotDescrSet.CallNativeSlotDescrSet.class, CALL_NATIVE__CALL_SLOT_DESCR_SET_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field1_", Node.class), InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field2_", Node.class), InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field3_", Node.class), InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field4_", Object.class), InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field5_", Node.class), InlineSupport.ReferenceField.create(CallNativeData.lookup(), "callNative_callNativeSlot__field6_", Node.class)));
                this.callGenericBuiltin_isNullFrameProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CALL_GENERIC_BUILTIN__CALL_SLOT_DESCR_SET_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 2)));
            }

            @Override
            @ExplodeLoop
            public void execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object arg1, Object arg2) {
                // State and cache lookups are keyed by inliningTarget, the node that owns the
                // fields passed to inline().
                int state_0 = this.state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0x1) != 0 && slot instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) {
                        TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotBuiltinCast0 = (TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) slot;
                        CallCachedBuiltinData cachedData_ = this.callCachedBuiltin_cache.get(inliningTarget);
                        while (cachedData_ != null) {
                            if (cachedData_.cachedSlot_ == slotBuiltinCast0) {
                                TpSlotDescrSet.CallSlotDescrSet.callCachedBuiltin(frame, slotBuiltinCast0, self, arg1, arg2, cachedData_.cachedSlot_, cachedData_.slotNode_);
                                return;
                            }
                            cachedData_ = cachedData_.next_;
                        }
                    }
                    if ((state_0 & 0x4) != 0 && slot instanceof TpSlotDescrSet.TpSlotDescrSetPython) {
                        TpSlotDescrSet.TpSlotDescrSetPython slotPythonCast2 = (TpSlotDescrSet.TpSlotDescrSetPython) slot;
                        CallPythonData s3_ = this.callPython_cache.get(inliningTarget);
                        if (s3_ != null) {
                            TpSlotDescrSet.CallSlotDescrSet.callPython(frame, s3_, slotPythonCast2, self, arg1, arg2, callPython_dispatcherNode_, callPython_raiseNode_);
                            return;
                        }
                    }
                    if ((state_0 & 0x8) != 0 && slot instanceof TpSlot.TpSlotNative) {
                        TpSlot.TpSlotNative slotNativeCast3 = (TpSlot.TpSlotNative) slot;
                        CallNativeData s4_ = this.callNative_cache.get(inliningTarget);
                        if (s4_ != null) {
                            TpSlotDescrSet.CallSlotDescrSet.callNative(frame, s4_, slotNativeCast3, self, arg1, arg2, callNative_callNativeSlot_);
                            return;
                        }
                    }
                    if ((state_0 & 0x2) != 0 && slot instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) {
                        TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotBuiltinCast1 = (TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) slot;
                        CallGenericBuiltinData s5_ = this.callGenericBuiltin_cache.get(inliningTarget);
                        if (s5_ != null) {
                            TpSlotDescrSet.CallSlotDescrSet.callGenericBuiltin(frame, s5_, slotBuiltinCast1, self, arg1, arg2, s5_.callContext_, callGenericBuiltin_isNullFrameProfile_, s5_.indirectCallNode_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, slot, self, arg1, arg2);
            }

            private void executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object arg1, Object arg2) {
                int state_0 = this.state_0_.get(inliningTarget);
                if ((state_0 & 0x2) == 0 && slot instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) {
                    TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotBuiltinCast4 = (TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) slot;
                    while (true) {
                        int cachedLimit_ = 0;
                        // Reads the list head through the reference field with volatile semantics,
                        // matching the compareAndSet used below to publish.
                        CallCachedBuiltinData cachedData_ = this.callCachedBuiltin_cache.getVolatile(inliningTarget);
                        CallCachedBuiltinData prev_ = cachedData_;
                        if (cachedData_ != null) {
                            while (cachedData_.cachedSlot_ != slotBuiltinCast4) {
                                cachedData_ = cachedData_.next_;
                                cachedLimit_++;
                                if (cachedData_ == null) {
                                    break;
                                }
                            }
                        }
                        // at most three builtin slots are cached before falling back to the generic case
                        if ((cachedData_ == null) && (cachedLimit_ < 3)) {
                            // Data nodes are adopted by inliningTarget, because this Inlined
                            // instance is unadoptable and has no children of its own.
                            cachedData_ = inliningTarget.insert(new CallCachedBuiltinData(prev_));
                            cachedData_.cachedSlot_ = slotBuiltinCast4;
                            cachedData_.slotNode_ = cachedData_.insert(cachedData_.cachedSlot_.createSlotNode());
                            // On a lost race the new entry is discarded and the search repeats
                            // against the updated head.
                            if (!this.callCachedBuiltin_cache.compareAndSet(inliningTarget, prev_, cachedData_)) {
                                continue;
                            }
                            // Bit 0x1 is written through the state handle only after the
                            // compareAndSet has succeeded.
                            state_0 = state_0 | 0x1;
                            this.state_0_.set(inliningTarget, state_0);
                        }
                        if (cachedData_ != null) {
                            TpSlotDescrSet.CallSlotDescrSet.callCachedBuiltin(frame, slotBuiltinCast4, self, arg1, arg2, cachedData_.cachedSlot_, cachedData_.slotNode_);
                            return;
                        }
                        break;
                    }
                }
                if (slot instanceof TpSlotDescrSet.TpSlotDescrSetPython) {
                    TpSlotDescrSet.TpSlotDescrSetPython slotPythonCast5 = (TpSlotDescrSet.TpSlotDescrSetPython) slot;
                    // The Python data node is adopted by the host and fenced before it is
                    // published, in the same order as in the cached form.
                    CallPythonData c3_ = inliningTarget.insert(new CallPythonData());
                    VarHandle.storeStoreFence();
                    this.callPython_cache.set(inliningTarget, c3_);
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0x4);
                    TpSlotDescrSet.CallSlotDescrSet.callPython(frame, c3_, slotPythonCast5, self, arg1, arg2, callPython_dispatcherNode_, callPython_raiseNode_);
                    return;
                } else if (slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotNativeCast6 = (TpSlot.TpSlotNative) slot;
                    CallNativeData c4_ = inliningTarget.insert(new CallNativeData());
                    VarHandle.storeStoreFence();
                    this.callNative_cache.set(inliningTarget, c4_);
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0x8);
                    TpSlotDescrSet.CallSlotDescrSet.callNative(frame, c4_, slotNativeCast6, self, arg1, arg2, callNative_callNativeSlot_);
                    return;
                } else if (slot instanceof TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) {
                    TpSlotDescrSet.TpSlotDescrSetBuiltin<?> slotBuiltinCast7 = (TpSlotDescrSet.TpSlotDescrSetBuiltin<?>) slot;
                    CallGenericBuiltinData s5_ = inliningTarget.insert(new CallGenericBuiltinData());
                    ExecutionContext.CallContext callContext = s5_.insert(ExecutionContext.CallContext.create());
                    Objects.requireNonNull(callContext, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s5_.callContext_ = callContext;
                    s5_.indirectCallNode_ = s5_.insert(IndirectCallNode.create());
                    VarHandle.storeStoreFence();
                    this.callGenericBuiltin_cache.set(inliningTarget, s5_);
                    // Clears the list through the host's field, together with bit 0x1, exactly as
                    // the cached form does.
                    this.callCachedBuiltin_cache.set(inliningTarget, null);
                    this.state_0_.set(inliningTarget, state_0 = state_0 & 0xfffffffe | 0x2);
                    TpSlotDescrSet.CallSlotDescrSet.callGenericBuiltin(frame, s5_, slotBuiltinCast7, self, arg1, arg2, callContext, callGenericBuiltin_isNullFrameProfile_, s5_.indirectCallNode_);
                    return;
                }
                // The exception is built behind the TruffleBoundary helper, keeping its
                // construction out of compiled code.
                throw CallSlotDescrSetNodeGen.newUnsupportedSpecialization(this, inliningTarget, slot, self, arg1, arg2);
            }

        }

        /**
         * One cached builtin slot with its own slot node. Entries are chained through next_ and
         * matched by identity, so two distinct slot objects always take two entries.
         */
        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Child CallCachedBuiltinData next_;
            /**
             * Compilation-final, so compiled code can treat the identity test against it as a
             * comparison with a constant.
             */
            @CompilerDirectives.CompilationFinal TpSlotDescrSet.TpSlotDescrSetBuiltin<?> cachedSlot_;
            /**
             * Created from cachedSlot_.createSlotNode() and passed to callCachedBuiltin together
             * with the slot.
             */
            @Child TpSlotDescrSet.DescrSetBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Holds the inlined dispatcher's fields (state bits 0..7 and three nodes) and the raise
         * helper's fields (bit 8 and one node). It is the inlining target given to callPython.
         */
        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class CallPythonData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callPython_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcherNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcherNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPython_dispatcherNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node callPython_raiseNode__field1_;

            CallPythonData() {
            }

            /**
             * Gives the static field handles access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Backing store for the inlined native caller: six state bits and six references, in the
         * order its inline() requires.
         */
        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_callNativeSlot__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_callNativeSlot__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_callNativeSlot__field3_;
            /**
             * The single Object-typed slot, matching the Object reference the native caller's
             * external invoke node requires.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative_callNativeSlot__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_callNativeSlot__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node callNative_callNativeSlot__field6_;

            CallNativeData() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Two-bit profile state plus the call context and indirect call node, used for any builtin
         * slot once the cached list has been abandoned.
         */
        @GeneratedBy(TpSlotDescrSet.CallSlotDescrSet.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericBuiltin_state_0_;
            @Child ExecutionContext.CallContext callContext_;
            @Child IndirectCallNode indirectCallNode_;

            CallGenericBuiltinData() {
            }

            private static MethodHandles.Lookup lookup() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Bits: 0x1 cached builtin list, 0x2 generic builtin, 0x4 Python, 0x8 native. 0x1 and 0x2
         * are never left set together, because installing 0x2 clears 0x1.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        private static final Uncached UNCACHED = new CallSlotDescrSetNodeGen.Uncached();

        /**
         * Marked TruffleBoundary so building the exception stays out of compiled code. It reports
         * the node, inliningTarget and all four arguments.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecialization(Node thisNode, Object inliningTarget, Object slot, Object self, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, slot, self, arg1, arg2);
        }
    }

    /**
     * Offers the native descriptor-set caller as a shared uncached instance or as an inlined
     * instance whose state lives in a host node.
     */
    @GeneratedBy(TpSlotDescrSet.CallNativeSlotDescrSet.class)
    static final class CallNativeSlotDescrSetNodeGen {

        @GeneratedBy(TpSlotDescrSet.CallNativeSlotDescrSet.class)
        @DenyReplace
        private static final class Uncached extends TpSlotDescrSet.CallNativeSlotDescrSet implements UnadoptableNode {

            @Override
            public void execute(final VirtualFrame frame, final Node inliningTarget, final TpSlot slot, final Object self, final Object arg1, final Object arg2) {
                // Transfers to the interpreter, so this uncached native call is never compiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (slot instanceof TpSlot.TpSlotNative slotNative) {
                    // The three converter arguments fill the positions that the inlined form keeps
                    // as selfToNativeNode_, objToNativeNode_ and valueToNativeNode_. Here each is
                    // an uncached converter.
                    TpSlotDescrSet.CallNativeSlotDescrSet.callNative(frame, inliningTarget, slotNative, self, arg1, arg2, PythonContext.GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(),
                                    CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), ExternalFunctionNodesFactory.InitCheckFunctionResultNodeGen.getUncached());
                } else {
                    // A non-native slot, or null, is rejected with the node and all arguments.
                    throw CallNativeSlotDescrSetNodeGen.newUnsupportedSpecialization(this, inliningTarget, slot, self, arg1, arg2);
                }
            }

        }

        /**
         * Marked TruffleBoundary, like the dispatcher's version, so exception construction is not
         * compiled.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecialization(Node thisNode, Object inliningTarget, Object slot, Object self, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(thisNode, null, inliningTarget, slot, self, arg1, arg2);
        }

        private static final Uncached UNCACHED = new CallNativeSlotDescrSetNodeGen.Uncached();

        @NeverDefault
        public static TpSlotDescrSet.CallNativeSlotDescrSet getUncached() {
            return UNCACHED;
        }

        /**
         * Six state bits: bit 0 marks the specialization active, bits 1..4 go to the thread-state
         * node and bit 5 to the external invoke node, as assigned in the constructor.
         */
        @NeverDefault
        public static TpSlotDescrSet.CallNativeSlotDescrSet inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new CallNativeSlotDescrSetNodeGen.Inlined(target);
        }

        @GeneratedBy(TpSlotDescrSet.CallNativeSlotDescrSet.class)
        @DenyReplace
        private static final class Inlined extends TpSlotDescrSet.CallNativeSlotDescrSet implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            /**
             * The three converters are separate cached nodes, one per converted value, each
             * created and adopted during specialization.
             */
            private final InlineSupport.ReferenceField<CApiTransitions.PythonToNativeNode> selfToNativeNode_;
            private final InlineSupport.ReferenceField<CApiTransitions.PythonToNativeNode> objToNativeNode_;
            private final InlineSupport.ReferenceField<CApiTransitions.PythonToNativeNode> valueToNativeNode_;
            /**
             * Object and Node fields owned by the inlined external invoke node; this node only
             * passes them on.
             */
            private final InlineSupport.ReferenceField<Object> externalInvokeNode__field1_;
            private final InlineSupport.ReferenceField<Node> externalInvokeNode__field2_;
            private final InlineSupport.ReferenceField<ExternalFunctionNodes.InitCheckFunctionResultNode> checkResultNode_;
            /**
             * Unlike the converters, these two helpers are inlined, so they need no creation step;
             * their state is already part of the host's fields.
             */
            private final PythonContext.GetThreadStateNode getThreadStateNode_;
            private final ExternalFunctionNodes.ExternalFunctionInvokeNode externalInvokeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(TpSlotDescrSet.CallNativeSlotDescrSet.class);
                this.state_0_ = target.getState(0, 6);
                this.selfToNativeNode_ = target.getReference(1, CApiTransitions.PythonToNativeNode.class);
                this.objToNativeNode_ = target.getReference(2, CApiTransitions.PythonToNativeNode.class);
                this.valueToNativeNode_ = target.getReference(3, CApiTransitions.PythonToNativeNode.class);
                this.externalInvokeNode__field1_ = target.getReference(4, Object.class);
                this.externalInvokeNode__field2_ = target.getReference(5, Node.class);
                this.checkResultNode_ = target.getReference(6, ExternalFunctionNodes.InitCheckFunctionResultNode.class);
                // The thread-state lookup keeps its state in bits 1..4, leaving bit 0 for this
                // node.
                this.getThreadStateNode_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, state_0_.subUpdater(1, 4)));
                // The external invoke node takes bit 5 and reference fields 4 and 5. Together with
                // bit 0 and bits 1..4, this fills all six state bits.
                this.externalInvokeNode_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, state_0_.subUpdater(5, 1), externalInvokeNode__field1_, externalInvokeNode__field2_));
            }

            @Override
            public void execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object arg1, Object arg2) {
                int state_0 = this.state_0_.get(inliningTarget);
                // The fast path needs bit 0x1 and all four cached helper nodes present. Any
                // missing reference sends the call to executeAndSpecialize.
                if ((state_0 & 0x1) != 0 && slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotNativeCast0 = (TpSlot.TpSlotNative) slot;
                    CApiTransitions.PythonToNativeNode s0_ = this.selfToNativeNode_.get(inliningTarget);
                    if (s0_ != null) {
                        CApiTransitions.PythonToNativeNode s1_ = this.objToNativeNode_.get(inliningTarget);
                        if (s1_ != null) {
                            CApiTransitions.PythonToNativeNode s2_ = this.valueToNativeNode_.get(inliningTarget);
                            if (s2_ != null) {
                                ExternalFunctionNodes.InitCheckFunctionResultNode s4_ = this.checkResultNode_.get(inliningTarget);
                                if (s4_ != null) {
                                    // Assertion-only check that the state and the invoke node's
                                    // fields are valid for this inliningTarget.
                                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.state_0_, externalInvokeNode__field1_, externalInvokeNode__field2_);
                                    TpSlotDescrSet.CallNativeSlotDescrSet.callNative(frame, inliningTarget, slotNativeCast0, self, arg1, arg2, getThreadStateNode_, s0_, s1_, s2_, externalInvokeNode_, s4_);
                                    return;
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, slot, self, arg1, arg2);
            }

            /**
             * Creates the three converters and the result checker, adopting each into
             * inliningTarget, then sets bit 0x1 and makes the call.
             */
            private void executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self, Object arg1, Object arg2) {
                int state_0 = this.state_0_.get(inliningTarget);
                if (slot instanceof TpSlot.TpSlotNative) {
                    TpSlot.TpSlotNative slotNativeCast1 = (TpSlot.TpSlotNative) slot;
                    // Each helper is null-checked, fenced and then stored.
                    CApiTransitions.PythonToNativeNode s0_ = inliningTarget.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(s0_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.selfToNativeNode_.set(inliningTarget, s0_);
                    CApiTransitions.PythonToNativeNode s1_ = inliningTarget.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(s1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.objToNativeNode_.set(inliningTarget, s1_);
                    CApiTransitions.PythonToNativeNode s2_ = inliningTarget.insert(CApiTransitions.PythonToNativeNode.create());
                    Objects.requireNonNull(s2_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.valueToNativeNode_.set(inliningTarget, s2_);
                    ExternalFunctionNodes.InitCheckFunctionResultNode s4_ = inliningTarget.insert(ExternalFunctionNodesFactory.InitCheckFunctionResultNodeGen.create());
                    Objects.requireNonNull(s4_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.checkResultNode_.set(inliningTarget, s4_);
                    // The state bit is set last, after all four references are stored, so the fast
                    // path never sees bit 0x1 with a missing helper.
                    this.state_0_.set(inliningTarget, state_0 = state_0 | 0x1);
                    assert InlineSupport.validate(inliningTarget, this.state_0_, this.state_0_, externalInvokeNode__field1_, externalInvokeNode__field2_);
                    TpSlotDescrSet.CallNativeSlotDescrSet.callNative(frame, inliningTarget, slotNativeCast1, self, arg1, arg2, getThreadStateNode_, s0_, s1_, s2_, externalInvokeNode_, s4_);
                    return;
                }
                // Any non-native slot, including null, is rejected here.
                throw CallNativeSlotDescrSetNodeGen.newUnsupportedSpecialization(this, inliningTarget, slot, self, arg1, arg2);
            }

        }
    }
}
