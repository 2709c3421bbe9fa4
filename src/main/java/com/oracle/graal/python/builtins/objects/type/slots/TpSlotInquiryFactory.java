/*
 * Calls a type's nb_bool (truth-test) slot, choosing one of three call paths by the slot's kind: a
 * builtin inquiry slot, a single Python-level slot, or a native C slot. The uncached variant tests
 * the slot kind on every call and uses uncached helpers. The inlined variant keeps a 4-bit state
 * word on the host node recording which paths it has already seen, so later calls jump straight to
 * them. A call whose path is not yet enabled goes to executeAndSpecialize, which builds that
 * path's helper nodes, sets its bit and performs the call. CallNbBoolPythonNodeGen is the node the
 * Python path uses; it hands shared inlined helpers to CallNbBoolPythonNode.doIt, and those
 * helpers keep their state in the node's own fields.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.ExternalFunctionInvokeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.CheckInquiryResultNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchers.UnaryPythonSlotDispatcherNode;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchersFactory.UnaryPythonSlotDispatcherNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotNative;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotPythonSingle;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry.CallNbBoolPythonNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry.CallSlotNbBoolNode;
import com.oracle.graal.python.lib.PyBoolCheckNode;
import com.oracle.graal.python.lib.PyBoolCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.runtime.PythonContext.GetThreadStateNode;
import com.oracle.graal.python.runtime.PythonContextFactory.GetThreadStateNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TpSlotInquiry.class)
public final class TpSlotInquiryFactory {

    /**
     * Holds the two ways to get a CallSlotNbBoolNode: the shared uncached instance, and an inlined
     * wrapper that keeps all its state in fields of the node passed to execute.
     */
    @GeneratedBy(CallSlotNbBoolNode.class)
    public static final class CallSlotNbBoolNodeGen {

        /**
         * Field handle over CallNativeData.callNative_state_0_, so the native path's inlined
         * helpers store their bits in the per-host CallNativeData object rather than in the host's
         * own 4-bit state: bits 0-3 go to the thread-state node and bit 4 to the external-invoke
         * node.
         */
        private static final InlineSupport.StateField CALL_NATIVE__CALL_SLOT_NB_BOOL_NODE_CALL_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(CallNativeData.lookup_(),
                        "callNative_state_0_");

        @GeneratedBy(CallSlotNbBoolNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Older entry, or null at the tail.
             */
            @Node.Child CallCachedBuiltinData next_;
            /**
             * Slot this entry matches; the fast path compares it by identity (==), not by equals.
             */
            @CompilationFinal TpSlotInquiry.TpSlotInquiryBuiltin<?> cachedSlot_;
            /**
             * Node created from cachedSlot_ and adopted as this entry's child, then reused for
             * every call with that same slot.
             */
            @Node.Child TpSlotInquiry.InquiryBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }
        }

        @GeneratedBy(CallSlotNbBoolNode.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State bits of the inlined thread-state (bits 0-3) and external-invoke (bit 4)
             * helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int callNative_state_0_;
            @Node.Child CApiTransitions.PythonToNativeNode toNativeNode_;
            /**
             * Backing fields for the inlined ExternalFunctionInvokeNode, reached only through the
             * ReferenceFields created in the Inlined constructor.
             */
            @CompilationFinal @UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Node.Child @UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Node.Child ExternalFunctionNodes.CheckInquiryResultNode checkResultNode_;

            CallNativeData() {
            }

            /**
             * Lookup with private access to this class, needed so StateField and ReferenceField
             * can reach its private fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CallSlotNbBoolNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotInquiry.CallSlotNbBoolNode implements UnadoptableNode {

            @Override
            public boolean execute(VirtualFrame frame, Node node, TpSlot slot, Object value) {
                // Reaching this path from compiled code deoptimizes, so the uncached path only
                // runs in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (slot instanceof TpSlotInquiry.TpSlotInquiryBuiltin<?> builtinSlot) {
                    // Builtin slots here always take the generic path, never a cached per-slot
                    // node.
                    return CallSlotNbBoolNode.callGenericSimpleBuiltin(builtinSlot, value);
                }
                if (slot instanceof TpSlotPythonSingle pythonSlot) {
                    return CallSlotNbBoolNode.callPython(frame, pythonSlot, value, CallNbBoolPythonNodeGen.getUncached());
                }
                if (slot instanceof TpSlotNative nativeSlot) {
                    // The caller's node serves as the inlining target, paired with uncached
                    // helpers, so no state is written.
                    return CallSlotNbBoolNode.callNative(frame, node, nativeSlot, value, GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionInvokeNodeGen.getUncached(), CheckInquiryResultNodeGen.getUncached());
                }
                // The slot is none of the three kinds handled.
                throw newUnsupportedSpecializationException3(this, node, slot, value);
            }
        }

        /**
         * Single shared instance returned by getUncached.
         */
        private static final Uncached UNCACHED = new Uncached();

        @GeneratedBy(CallSlotNbBoolNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotInquiry.CallSlotNbBoolNode implements UnadoptableNode {

            /**
             * Four bits on the host: 0b1 cached builtin list, 0b10 generic builtin, 0b100 Python
             * slot, 0b1000 native slot.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<TpSlotInquiry.CallNbBoolPythonNode> callPython_callSlotNode_;
            private final InlineSupport.ReferenceField<CallNativeData> callNative_cache;
            private final GetThreadStateNode callNative_getThreadStateNode_;
            private final ExternalFunctionInvokeNode callNative_externalInvokeNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotInquiry.CallSlotNbBoolNode.class);
                // Indices 0 to 3 follow the order of the @RequiredField list on inline(): 4 state
                // bits first, then three node references.
                state_0_ = target.getState(0, 4);
                callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                callPython_callSlotNode_ = target.getReference(2, TpSlotInquiry.CallNbBoolPythonNode.class);
                callNative_cache = target.getReference(3, CallNativeData.class);
                // These two helpers are bound to CallNativeData's state field, not the host's, so
                // at call time they must be given the CallNativeData instance as their node.
                callNative_getThreadStateNode_ = GetThreadStateNodeGen.inline(InlineTarget.create(GetThreadStateNode.class, CALL_NATIVE__CALL_SLOT_NB_BOOL_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
                callNative_externalInvokeNode_ = ExternalFunctionInvokeNodeGen.inline(InlineTarget.create(ExternalFunctionInvokeNode.class, CALL_NATIVE__CALL_SLOT_NB_BOOL_NODE_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1), ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class), ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
            }

            @Override
            @ExplodeLoop
            public boolean execute(VirtualFrame frame, Node node, TpSlot slot, Object value) {
                // State 0 means no path is enabled yet, so the first call always goes to
                // executeAndSpecialize.
                int state = state_0_.get(node);
                if (state != 0) {
                    // Mask 0b11 enters the builtin branch if either builtin path is on.
                    // executeAndSpecialize clears bit 0 when it sets bit 1, so normally only one
                    // of the two is on.
                    if ((state & 0b11) != 0 /* is-active callCachedBuiltin(VirtualFrame, TpSlotInquiryBuiltin<?>, Object, TpSlotInquiryBuiltin<?>, InquiryBuiltinNode) */ && slot instanceof TpSlotInquiry.TpSlotInquiryBuiltin<?> builtinSlot) {
                        if ((state & 0b1) != 0 /* is-active callCachedBuiltin(VirtualFrame, TpSlotInquiryBuiltin<?>, Object, TpSlotInquiryBuiltin<?>, InquiryBuiltinNode) */) {
                            CallCachedBuiltinData s1_ = callCachedBuiltin_cache.get(node);
                            // The loop is bounded by the three-entry list limit, which lets
                            // @ExplodeLoop unroll it in compiled code.
                            while (s1_ != null) {
                                if ((builtinSlot == s1_.cachedSlot_)) {
                                    return CallSlotNbBoolNode.callCachedBuiltin(frame, builtinSlot, value, s1_.cachedSlot_, s1_.slotNode_);
                                }
                                s1_ = s1_.next_;
                            }
                        }
                        // Reached only after no cache entry matched. Once generic is on, any
                        // builtin slot is handled here.
                        if ((state & 0b10) != 0 /* is-active callGenericSimpleBuiltin(TpSlotInquiryBuiltin<?>, Object) */) {
                            return CallSlotNbBoolNode.callGenericSimpleBuiltin(builtinSlot, value);
                        }
                    }
                    if ((state & 0b100) != 0 /* is-active callPython(VirtualFrame, TpSlotPythonSingle, Object, CallNbBoolPythonNode) */ && slot instanceof TpSlotPythonSingle pythonSlot) {
                        TpSlotInquiry.CallNbBoolPythonNode callSlotNode__ = callPython_callSlotNode_.get(node);
                        // The null check covers a state bit that is already visible while the
                        // reference field still reads null.
                        if (callSlotNode__ != null) {
                            return CallSlotNbBoolNode.callPython(frame, pythonSlot, value, callSlotNode__);
                        }
                    }
                    if ((state & 0b1000) != 0 /* is-active callNative(VirtualFrame, Node, TpSlotNative, Object, GetThreadStateNode, PythonToNativeNode, ExternalFunctionInvokeNode, CheckInquiryResultNode) */ && slot instanceof TpSlotNative nativeSlot) {
                        CallNativeData s3_ = callNative_cache.get(node);
                        if (s3_ != null) {
                            // s3_ is passed as the node so the inlined helpers bound to
                            // CallNativeData's fields find their state.
                            return CallSlotNbBoolNode.callNative(frame, s3_, nativeSlot, value, callNative_getThreadStateNode_, s3_.toNativeNode_, callNative_externalInvokeNode_, s3_.checkResultNode_);
                        }
                    }
                }
                // No enabled path matched, so the code drops to the interpreter and enables a new
                // path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, node, slot, value);
            }

            /**
             * Runs in the interpreter. It picks the path for this slot, creates and publishes its
             * helpers, adds its state bit and returns that path's result. Bits of paths already
             * enabled are kept.
             */
            private boolean executeAndSpecialize(VirtualFrame frame, Node node, TpSlot slot, Object value) {
                int state = state_0_.get(node);
                if (slot instanceof TpSlotInquiry.TpSlotInquiryBuiltin<?> builtinSlot) {
                    // The cache is only tried while generic mode is off, because switching to
                    // generic clears the list for good.
                    if ((state & 0b10) == 0 /* is-not-active callGenericSimpleBuiltin(TpSlotInquiryBuiltin<?>, Object) */) {
                        // Retry loop: if another thread changes the list head between reading and
                        // publishing, the whole lookup starts over.
                        while (true) {
                            int count0_ = 0;
                            // The volatile read sees entries published by other threads'
                            // compareAndSet.
                            CallCachedBuiltinData s1_ = callCachedBuiltin_cache.getVolatile(node);
                            CallCachedBuiltinData s1_original_ = s1_;
                            while (s1_ != null) {
                                if ((builtinSlot == s1_.cachedSlot_)) {
                                    break;
                                }
                                s1_ = s1_.next_;
                                count0_++;
                            }
                            if (s1_ == null) {
                                // With the list A -> B -> C, a fourth slot D walks all three
                                // (count0_ = 3) and finds no match. No entry is added and s1_
                                // stays null, so control breaks out and falls into the generic
                                // switch below.
                                if (count0_ < (3)) {
                                    // The new entry links to the old head, so the list grows at
                                    // the front and the fast path checks the newest slot first.
                                    s1_ = node.insert(new CallCachedBuiltinData(s1_original_));
                                    s1_.cachedSlot_ = builtinSlot;
                                    // The slot node is made from the slot being cached and adopted
                                    // by the entry before the entry is published.
                                    s1_.slotNode_ = s1_.insert(s1_.cachedSlot_.createSlotNode());
                                    // Publishes the entry only if the head is unchanged. Otherwise
                                    // this entry is dropped and the loop rescans.
                                    if (!callCachedBuiltin_cache.compareAndSet(node, s1_original_, s1_)) {
                                        continue;
                                    }
                                    state |= 0b1 /* add-active callCachedBuiltin(VirtualFrame, TpSlotInquiryBuiltin<?>, Object, TpSlotInquiryBuiltin<?>, InquiryBuiltinNode) */;
                                    state_0_.set(node, state);
                                }
                            }
                            // Reached both for a match that was already in the list and for a new
                            // entry that was just published.
                            if (s1_ != null) {
                                return CallSlotNbBoolNode.callCachedBuiltin(frame, builtinSlot, value, s1_.cachedSlot_, s1_.slotNode_);
                            }
                            break;
                        }
                    }
                    // Generic switch: the list is dropped and bit 0 cleared. From now on every
                    // builtin slot goes through callGenericSimpleBuiltin, even slots that were
                    // cached before.
                    callCachedBuiltin_cache.set(node, null);
                    state = state & 0xfffffffe /* remove-active callCachedBuiltin(VirtualFrame, TpSlotInquiryBuiltin<?>, Object, TpSlotInquiryBuiltin<?>, InquiryBuiltinNode) */;
                    state |= 0b10 /* add-active callGenericSimpleBuiltin(TpSlotInquiryBuiltin<?>, Object) */;
                    state_0_.set(node, state);
                    return CallSlotNbBoolNode.callGenericSimpleBuiltin(builtinSlot, value);
                }
                if (slot instanceof TpSlotPythonSingle pythonSlot) {
                    // A fresh Python-call node is adopted by the host. If this path is enabled
                    // again, the field is overwritten with a new node.
                    TpSlotInquiry.CallNbBoolPythonNode callSlotNode__ = node.insert(CallNbBoolPythonNodeGen.create());
                    Objects.requireNonNull(callSlotNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built child visible before the reference that
                    // points to it is stored, so the fast path never sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.callPython_callSlotNode_.set(node, callSlotNode__);
                    state |= 0b100 /* add-active callPython(VirtualFrame, TpSlotPythonSingle, Object, CallNbBoolPythonNode) */;
                    state_0_.set(node, state);
                    return CallSlotNbBoolNode.callPython(frame, pythonSlot, value, callSlotNode__);
                }
                if (slot instanceof TpSlotNative nativeSlot) {
                    // Both children are built and adopted into a new CallNativeData before the
                    // fence and the store to callNative_cache publish it.
                    CallNativeData s3_ = node.insert(new CallNativeData());
                    CApiTransitions.PythonToNativeNode toNativeNode__ = s3_.insert((CApiTransitions.PythonToNativeNode.create()));
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.toNativeNode_ = toNativeNode__;
                    ExternalFunctionNodes.CheckInquiryResultNode checkResultNode__ = s3_.insert(CheckInquiryResultNodeGen.create());
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.checkResultNode_ = checkResultNode__;
                    VarHandle.storeStoreFence();
                    callNative_cache.set(node, s3_);
                    state |= 0b1000 /* add-active callNative(VirtualFrame, Node, TpSlotNative, Object, GetThreadStateNode, PythonToNativeNode, ExternalFunctionInvokeNode, CheckInquiryResultNode) */;
                    state_0_.set(node, state);
                    // Like the fast path, this passes s3_ and not the host as the node, matching
                    // where the helpers' state fields live.
                    return CallSlotNbBoolNode.callNative(frame, s3_, nativeSlot, value, callNative_getThreadStateNode_, toNativeNode__, callNative_externalInvokeNode_, checkResultNode__);
                }
                // The slot kind has no path, so no state bit is set.
                throw newUnsupportedSpecializationException3(this, node, slot, value);
            }
        }

        /**
         * The exception is built behind a boundary so its construction stays out of compiled code.
         * The node, slot and value passed in are kept on the exception.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object node, Object slot, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, node, slot, value);
        }

        /**
         * Always the same shared Uncached instance.
         */
        @NeverDefault
        public static TpSlotInquiry.CallSlotNbBoolNode getUncached() {
            return UNCACHED;
        }

        /**
         * The host must provide, in this order, 4 state bits and three Node reference fields; the
         * Inlined constructor reads them by index 0 to 3.
         */
        @NeverDefault
        public static TpSlotInquiry.CallSlotNbBoolNode inline(@RequiredFields({@RequiredField(bits = 4, value = InlineSupport.StateField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }
    }

    /**
     * Node made by create() for the Python slot path. Its helper nodes are static objects shared
     * by every instance, and each of them keeps its state in this instance's fields.
     */
    @GeneratedBy(CallNbBoolPythonNode.class)
    public static final class CallNbBoolPythonNodeGen extends CallNbBoolPythonNode {

        /**
         * state_0_ is shared among three helpers: dispatcher bits 0-7, is-true bits 8-22 and raise
         * bit 23, which uses 24 bits. The bool check needs 25 bits and cannot fit in the 8 bits
         * left, so it gets all of its own int, state_1_.
         */
        private static final InlineSupport.StateField STATE_0_CallNbBoolPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_CallNbBoolPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The dispatcher uses 8 state bits and three child fields.
         */
        private static final UnaryPythonSlotDispatcherNode INLINED_DISPATCHER_NODE_ = UnaryPythonSlotDispatcherNodeGen.inline(InlineTarget.create(UnaryPythonSlotDispatcherNode.class, STATE_0_CallNbBoolPythonNode_UPDATER.subUpdater(0, 8), ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field3_", Node.class)));
        /**
         * Takes bits 0-24 of state_1_ and one child field.
         */
        private static final PyBoolCheckNode INLINED_PY_BOOL_CHECK_NODE_ = PyBoolCheckNodeGen.inline(InlineTarget.create(PyBoolCheckNode.class, STATE_1_CallNbBoolPythonNode_UPDATER.subUpdater(0, 25), ReferenceField.create(MethodHandles.lookup(), "pyBoolCheckNode__field1_", Node.class)));
        /**
         * One bit, bit 23 of state_0_, and one child field.
         */
        private static final Lazy INLINED_RAISE_NODE_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, STATE_0_CallNbBoolPythonNode_UPDATER.subUpdater(23, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        /**
         * Takes bits 8-22 (15 bits) of state_0_ and three child fields.
         */
        private static final PyObjectIsTrueNode INLINED_PY_OBJECT_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_CallNbBoolPythonNode_UPDATER.subUpdater(8, 15), ReferenceField.create(MethodHandles.lookup(), "pyObjectIsTrueNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectIsTrueNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyObjectIsTrueNode__field3_", Node.class)));

        /**
         * Bit fields shared by the inlined helpers, laid out as described for the two updaters.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        /**
         * Children the shared helpers reach by name through ReferenceFields. The names must match
         * the strings given when those helpers are created.
         */
        @Node.Child @UnsafeAccessedField private Node dispatcherNode__field1_;
        @Node.Child @UnsafeAccessedField private Node dispatcherNode__field2_;
        @Node.Child @UnsafeAccessedField private Node dispatcherNode__field3_;
        @Node.Child @UnsafeAccessedField private Node pyBoolCheckNode__field1_;
        @Node.Child @UnsafeAccessedField private Node raiseNode__field1_;
        @Node.Child @UnsafeAccessedField private Node pyObjectIsTrueNode__field1_;
        @Node.Child @UnsafeAccessedField private Node pyObjectIsTrueNode__field2_;
        @Node.Child @UnsafeAccessedField private Node pyObjectIsTrueNode__field3_;

        @GeneratedBy(CallNbBoolPythonNode.class)
        @DenyReplace
        private static final class Uncached extends CallNbBoolPythonNode implements UnadoptableNode {

            @Override
            boolean execute(VirtualFrame frame, TpSlotPythonSingle slot, Object value) {
                // Reaching this path from compiled code deoptimizes, so it only runs in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return CallNbBoolPythonNode.doIt(frame, slot, value, this, UnaryPythonSlotDispatcherNodeGen.getUncached(), PyBoolCheckNode.getUncached(), Lazy.getUncached(), PyObjectIsTrueNode.getUncached());
            }
        }

        private static final Uncached UNCACHED = new Uncached();

        private CallNbBoolPythonNodeGen() {
        }

        @Override
        boolean execute(VirtualFrame frame, TpSlotPythonSingle slot, Object value) {
            // The node itself is the inlining target, so the static helpers read and write this
            // instance's state and child fields.
            Node inliningTarget = this;
            return CallNbBoolPythonNode.doIt(frame, slot, value, inliningTarget, INLINED_DISPATCHER_NODE_, INLINED_PY_BOOL_CHECK_NODE_, INLINED_RAISE_NODE_, INLINED_PY_OBJECT_IS_TRUE_NODE_);
        }

        /**
         * Returns a new instance on each call. Each one has its own state, so it must not be
         * shared between call sites.
         */
        @NeverDefault
        public static CallNbBoolPythonNode create() {
            return new CallNbBoolPythonNodeGen();
        }

        /**
         * Always the same shared Uncached instance.
         */
        @NeverDefault
        public static CallNbBoolPythonNode getUncached() {
            return UNCACHED;
        }
    }
}
