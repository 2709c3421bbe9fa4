/*
 * Calls a type's length slot and returns its int result, choosing the call path by the slot's
 * runtime class: a builtin slot matched by identity, a Python-level slot, a C-extension or HPy
 * native slot, or a generic simple or complex builtin. The Inlined node keeps a 6-bit state word
 * and five reference fields inside the host node given by its InlineTarget. Its execute tries each
 * active path in a fixed order and falls back to executeAndSpecialize, which builds that path's
 * cache, sets its bit and makes the call. The Uncached node repeats the instanceof tests on every
 * call using uncached helpers. CallSlotLenPythonNodeGen runs the Python-level path through inlined
 * helpers that split one 32-bit state field.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holder for the node classes of the length-slot call nodes declared in TpSlotLen; it keeps no
 * state of its own.
 */
@GeneratedBy(TpSlotLen.class)
public final class TpSlotLenFactory {

    /**
     * Entry point for TpSlotLen.CallSlotLenNode: callers get either the shared uncached instance
     * or an inlined instance bound to fields in their own node.
     */
    @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
    public static final class CallSlotLenNodeGen {

        /**
         * Each updater names the private int field of one data-node class; the Inlined constructor
         * cuts it with subUpdater so that several inlined helpers keep their bits in that one int.
         */
        private static final InlineSupport.StateField CALL_NATIVE0__CALL_SLOT_LEN_NODE_CALL_NATIVE0_STATE_0_UPDATER = InlineSupport.StateField.create(CallNative0Data.lookup_(), "callNative0_state_0_");
        private static final InlineSupport.StateField CALL_NATIVE1__CALL_SLOT_LEN_NODE_CALL_NATIVE1_STATE_0_UPDATER = InlineSupport.StateField.create(CallNative1Data.lookup_(), "callNative1_state_0_");
        private static final InlineSupport.StateField CALL_GENERIC_COMPLEX_BUILTIN__CALL_SLOT_LEN_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallGenericComplexBuiltinData.lookup_(), "callGenericComplexBuiltin_state_0_");

        /**
         * One shared instance serves every uncached caller, since it holds no per-call state.
         */
        private static final Uncached UNCACHED = new Uncached();

        /**
         * TruffleBoundary keeps building the exception out of compiled code; the three arguments
         * are the values execute could not match.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node node, Object arg0, Object arg1, Object arg2) {
            return new UnsupportedSpecializationException(node, null, arg0, arg1, arg2);
        }

        @NeverDefault
        public static TpSlotLen.CallSlotLenNode getUncached() {
            return UNCACHED;
        }

        /**
         * The required fields must be given in this order: a 6-bit state (one bit per path, 0b1 to
         * 0b100000), then five node references that the Inlined constructor reads as indexes 1 to
         * 5.
         */
        @NeverDefault
        public static TpSlotLen.CallSlotLenNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * One entry in a singly linked list of identity-cached builtin slots; new entries are put
         * at the head, and executeAndSpecialize stops adding once three exist.
         */
        @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child CallCachedBuiltinData next_;
            /**
             * Written once, before the entry is published by compareAndSet, so compiled code may
             * treat it as constant.
             */
            @CompilerDirectives.CompilationFinal TpSlotLen.TpSlotLenBuiltin<?> cachedSlot_;
            /**
             * The node built from cachedSlot_ and adopted by this entry, so each cached slot keeps
             * its own specialized node.
             */
            @Node.Child TpSlotLen.LenBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Cache for C-extension native slots; its own fields host the state and references of the
         * inlined thread-state, invoke and raise helpers, so it is passed to callNative in place
         * of the host node.
         */
        @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
        @DenyReplace
        private static final class CallNative0Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bit layout from the Inlined constructor: bits 0 to 3 for the thread-state helper,
             * bit 4 for the external invoke helper, bit 5 for the lazy raise helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative0_state_0_;
            @Node.Child CApiTransitions.PythonToNativeNode toNativeNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative0_externalInvokeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative0_externalInvokeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative0_raiseNode__field1_;
            @Node.Child ExternalFunctionNodes.CheckPrimitiveFunctionResultNode checkResultNode_;

            CallNative0Data() {
            }

            /**
             * Gives StateField and ReferenceField access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Same layout as CallNative0Data, but for HPy native slots, with an HPy handle node in
         * place of the Python-to-native conversion node.
         */
        @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
        @DenyReplace
        private static final class CallNative1Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Split the same way as in CallNative0Data: bits 0 to 3, bit 4 and bit 5.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callNative1_state_0_;
            @Node.Child GraalHPyNodes.HPyAsHandleNode toNativeNode_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callNative1_externalInvokeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative1_externalInvokeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callNative1_raiseNode__field1_;
            @Node.Child ExternalFunctionNodes.CheckPrimitiveFunctionResultNode checkResultNode_;

            CallNative1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Cache for the generic complex builtin path; its int field holds only the two bits of the
         * null-frame condition profile.
         */
        @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
        @DenyReplace
        private static final class CallGenericComplexBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callGenericComplexBuiltin_state_0_;
            /**
             * Call context and indirect call node are created once when this path is first taken
             * and shared by all complex builtin slots afterwards.
             */
            @Node.Child ExecutionContext.CallContext callContext_;
            @Node.Child IndirectCallNode indirectCallNode_;

            CallGenericComplexBuiltinData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holds no state of its own: every field is an accessor into the host node passed as
         * inliningTarget, so one instance can serve many host nodes; UnadoptableNode keeps it out
         * of the node tree.
         */
        @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
        @DenyReplace
        private static final class Inlined extends TpSlotLen.CallSlotLenNode implements UnadoptableNode {

            /**
             * The 6-bit state word in the host; a zero value means no path has been set up yet.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final InlineSupport.ReferenceField<TpSlotLen.CallSlotLenPythonNode> callPython_callSlotNode_;
            private final InlineSupport.ReferenceField<CallNative0Data> callNative0_cache;
            private final InlineSupport.ReferenceField<CallNative1Data> callNative1_cache;
            private final InlineSupport.ReferenceField<CallGenericComplexBuiltinData> callGenericComplexBuiltin_cache;
            /**
             * These helpers are inlined into the data nodes' fields, not into the host, so they
             * only work when given the matching data node as their inlining target.
             */
            private final PythonContext.GetThreadStateNode callNative0_getThreadStateNode_;
            private final ExternalFunctionNodes.ExternalFunctionInvokeNode callNative0_externalInvokeNode_;
            private final PRaiseNode.Lazy callNative0_raiseNode_;
            private final PythonContext.GetThreadStateNode callNative1_getThreadStateNode_;
            private final ExternalFunctionNodes.ExternalFunctionInvokeNode callNative1_externalInvokeNode_;
            private final PRaiseNode.Lazy callNative1_raiseNode_;
            /**
             * Its two bits live in CallGenericComplexBuiltinData, so it is likewise used with that
             * data node.
             */
            private final InlinedConditionProfile callGenericComplexBuiltin_isNullFrameProfile_;

            /**
             * Reference indexes 1 to 5 here must match the order of RequiredFields in inline; a
             * mismatch would give a field of the wrong type.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TpSlotLen.CallSlotLenNode.class);
                state_0_ = target.getState(0, 6);
                callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                callPython_callSlotNode_ = target.getReference(2, TpSlotLen.CallSlotLenPythonNode.class);
                callNative0_cache = target.getReference(3, CallNative0Data.class);
                callNative1_cache = target.getReference(4, CallNative1Data.class);
                callGenericComplexBuiltin_cache = target.getReference(5, CallGenericComplexBuiltinData.class);
                // Slices of callNative0 state: (0,4) gives bits 0 to 3, (4,1) bit 4, (5,1) bit 5;
                // all six bits fit in one int.
                callNative0_getThreadStateNode_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE0__CALL_SLOT_LEN_NODE_CALL_NATIVE0_STATE_0_UPDATER.subUpdater(0, 4)));
                callNative0_externalInvokeNode_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE0__CALL_SLOT_LEN_NODE_CALL_NATIVE0_STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(CallNative0Data.lookup_(), "callNative0_externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(CallNative0Data.lookup_(), "callNative0_externalInvokeNode__field2_", Node.class)));
                callNative0_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CALL_NATIVE0__CALL_SLOT_LEN_NODE_CALL_NATIVE0_STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(CallNative0Data.lookup_(), "callNative0_raiseNode__field1_", Node.class)));
                callNative1_getThreadStateNode_ = PythonContextFactory.GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(PythonContext.GetThreadStateNode.class, CALL_NATIVE1__CALL_SLOT_LEN_NODE_CALL_NATIVE1_STATE_0_UPDATER.subUpdater(0, 4)));
                callNative1_externalInvokeNode_ = ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionNodes.ExternalFunctionInvokeNode.class, CALL_NATIVE1__CALL_SLOT_LEN_NODE_CALL_NATIVE1_STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(CallNative1Data.lookup_(), "callNative1_externalInvokeNode__field1_", Object.class), InlineSupport.ReferenceField.create(CallNative1Data.lookup_(), "callNative1_externalInvokeNode__field2_", Node.class)));
                callNative1_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CALL_NATIVE1__CALL_SLOT_LEN_NODE_CALL_NATIVE1_STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(CallNative1Data.lookup_(), "callNative1_raiseNode__field1_", Node.class)));
                // Only two bits are cut from the complex-builtin data node's int, bits 0 and 1.
                callGenericComplexBuiltin_isNullFrameProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, CALL_GENERIC_COMPLEX_BUILTIN__CALL_SLOT_LEN_NODE_CALL_GENERIC_COMPLEX_BUILTIN_STATE_0_UPDATER.subUpdater(0, 2)));
            }

            /**
             * Fast path: each active bit is tested with an instanceof guard in a fixed order, and
             * the first match is called; ExplodeLoop unrolls the walk of the builtin list, which
             * holds at most three entries.
             */
            @Override
            @ExplodeLoop
            public int execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self) {
                int state_0 = state_0_.get(inliningTarget);
                // With no bit set, nothing has been cached yet, so control goes straight to
                // executeAndSpecialize.
                if (state_0 != 0 /* is-active */ ) {
                    if ((state_0 & 0b1) != 0 /* is-state_0 callCachedBuiltin */  && (slot instanceof TpSlotLen.TpSlotLenBuiltin<?>)) {
                        TpSlotLen.TpSlotLenBuiltin<?> slot_cachedSlotLenBuiltin__ = (TpSlotLen.TpSlotLenBuiltin<?>) slot;
                        CallCachedBuiltinData s1_ = callCachedBuiltin_cache.get(inliningTarget);
                        // Entries are compared by reference identity; for example, a second
                        // distinct builtin slot whose entry is missing falls through to the later
                        // checks and may reach executeAndSpecialize.
                        while (s1_ != null) {
                            if (s1_.cachedSlot_ == slot_cachedSlotLenBuiltin__) {
                                return TpSlotLen.CallSlotLenNode.callCachedBuiltin(frame, slot_cachedSlotLenBuiltin__, self, s1_.cachedSlot_, s1_.slotNode_);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-state_0 callPython */  && (slot instanceof TpSlot.TpSlotPythonSingle)) {
                        TpSlot.TpSlotPythonSingle slot_slotPython__ = (TpSlot.TpSlotPythonSingle) slot;
                        TpSlotLen.CallSlotLenPythonNode callSlotNode_ = this.callPython_callSlotNode_.get(inliningTarget);
                        // The field and the state bit are written separately; if the reference is
                        // still null the call falls through and ends in executeAndSpecialize
                        // instead of failing.
                        if (callSlotNode_ != null) {
                            return TpSlotLen.CallSlotLenNode.callPython(frame, slot_slotPython__, self, callSlotNode_);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-state_0 callNative with a C extension slot */  && (slot instanceof TpSlot.TpSlotCExtNative)) {
                        TpSlot.TpSlotCExtNative slot_slotCExtNative1_ = (TpSlot.TpSlotCExtNative) slot;
                        CallNative0Data s2_ = this.callNative0_cache.get(inliningTarget);
                        if (s2_ != null) {
                            // s2_ is the inlining target here, because the inlined native helpers
                            // keep their state in s2_'s fields.
                            return TpSlotLen.CallSlotLenNode.callNative(frame, s2_, slot_slotCExtNative1_, self, callNative0_getThreadStateNode_, s2_.toNativeNode_, callNative0_externalInvokeNode_, callNative0_raiseNode_, s2_.checkResultNode_);
                        }
                    }
                    if ((state_0 & 0b100000) != 0 /* is-state_0 callNative with an HPy slot */  && (slot instanceof TpSlot.TpSlotHPyNative)) {
                        TpSlot.TpSlotHPyNative slot_slotHPyNative1_ = (TpSlot.TpSlotHPyNative) slot;
                        CallNative1Data s7_ = this.callNative1_cache.get(inliningTarget);
                        if (s7_ != null) {
                            return TpSlotLen.CallSlotLenNode.callNative(frame, s7_, slot_slotHPyNative1_, self, callNative1_getThreadStateNode_, s7_.toNativeNode_, callNative1_externalInvokeNode_, callNative1_raiseNode_, s7_.checkResultNode_);
                        }
                    }
                    // This path needs no cache data, so only the bit and the slot's class are
                    // checked.
                    if ((state_0 & 0b10) != 0 /* is-state_0 callGenericSimpleBuiltin */  && (slot instanceof TpSlotLen.TpSlotLenBuiltinSimple<?>)) {
                        TpSlotLen.TpSlotLenBuiltinSimple<?> slot_callGenericBuilinSimpleSlot__ = (TpSlotLen.TpSlotLenBuiltinSimple<?>) slot;
                        return TpSlotLen.CallSlotLenNode.callGenericSimpleBuiltin(slot_callGenericBuilinSimpleSlot__, self);
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0 callGenericComplexBuiltin */  && (slot instanceof TpSlotLen.TpSlotLenBuiltinComplex<?>)) {
                        TpSlotLen.TpSlotLenBuiltinComplex<?> slot_callGenericBuilinComplexSlot_1_ = (TpSlotLen.TpSlotLenBuiltinComplex<?>) slot;
                        CallGenericComplexBuiltinData s4_ = this.callGenericComplexBuiltin_cache.get(inliningTarget);
                        if (s4_ != null) {
                            return TpSlotLen.CallSlotLenNode.callGenericComplexBuiltin(frame, s4_, slot_callGenericBuilinComplexSlot_1_, self, s4_.callContext_, callGenericComplexBuiltin_isNullFrameProfile_, s4_.indirectCallNode_);
                        }
                    }
                }
                // Reaching here means a new slot kind or a new builtin slot; compiled code that
                // assumed the old state is invalidated before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, inliningTarget, slot, self);
            }

            /**
             * Tries the paths in the same order as execute, installs the cache for the first
             * match, sets its bit and makes the call once.
             */
            private int executeAndSpecialize(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self) {
                int state_0 = state_0_.get(inliningTarget);
                // The identity cache is used only while neither generic builtin bit (0b10 or
                // 0b100) is set; after that, builtin slots skip straight to the generic paths.
                if ((state_0 & 0b110) == 0 /* is-not-state_0 callGenericSimpleBuiltin || callGenericComplexBuiltin */  && (slot instanceof TpSlotLen.TpSlotLenBuiltin<?>)) {
                    TpSlotLen.TpSlotLenBuiltin<?> slotCachedSlotLenBuiltin = (TpSlotLen.TpSlotLenBuiltin<?>) slot;
                    // The loop runs again only when compareAndSet fails because another thread
                    // changed the list head meanwhile.
                    label_1: while (true) {
                        {
                            int count1_ = 0;
                            CallCachedBuiltinData current = callCachedBuiltin_cache.getVolatile(inliningTarget);
                            CallCachedBuiltinData cur = current;
                            // Counts the entries walked until a match; with entries A and B and a
                            // new slot C, count1_ ends at 2 and cur at null.
                            for (; cur != null && cur.cachedSlot_ != slotCachedSlotLenBuiltin; cur = cur.next_) {
                                count1_++;
                            }
                            if (cur == null) {
                                // at most three builtin slots are cached before falling back to the generic case
                                if (count1_ < (3)) {
                                    // The new entry links to the head read above, so it is put at
                                    // the front of the list.
                                    cur = inliningTarget.insert(new CallCachedBuiltinData(current));
                                    cur.cachedSlot_ = slotCachedSlotLenBuiltin;
                                    // The slot node is adopted by the entry, not by the host, so
                                    // it stays tied to that slot.
                                    cur.slotNode_ = cur.insert(cur.cachedSlot_.createSlotNode());
                                    // On failure the list is scanned again, so an entry another
                                    // thread just added for the same slot is reused instead of
                                    // duplicated.
                                    if (!this.callCachedBuiltin_cache.compareAndSet(inliningTarget, current, cur)) {
                                        continue label_1;
                                    }
                                    state_0 = state_0 | 0b1 /* add-state_0 callCachedBuiltin */;
                                    state_0_.set(inliningTarget, state_0);
                                }
                            }
                            // cur is null only when three entries exist and none matches; the call
                            // then falls through to the generic builtin paths below.
                            if (cur != null) {
                                return TpSlotLen.CallSlotLenNode.callCachedBuiltin(frame, slotCachedSlotLenBuiltin, self, cur.cachedSlot_, cur.slotNode_);
                            }
                        }
                        break;
                    }
                }
                // One CallSlotLenPythonNode serves every Python-level slot; no identity check is
                // made on the slot.
                if (slot instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle slotSlotPython = (TpSlot.TpSlotPythonSingle) slot;
                    TpSlotLen.CallSlotLenPythonNode nodeCallSlotNode__ = inliningTarget.insert((CallSlotLenPythonNodeGen.create()));
                    // The Python node factory must not return null, as the execute path treats a
                    // null field as not yet set.
                    Objects.requireNonNull(nodeCallSlotNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the new node's fields visible to other threads before the reference is
                    // published without a lock.
                    VarHandle.storeStoreFence();
                    this.callPython_callSlotNode_.set(inliningTarget, nodeCallSlotNode__);
                    state_0 = state_0 | 0b1000 /* add-state_0 callPython */;
                    state_0_.set(inliningTarget, state_0);
                    return TpSlotLen.CallSlotLenNode.callPython(frame, slotSlotPython, self, nodeCallSlotNode__);
                }
                // The data node's children are inserted and filled before the fence and the
                // publish, so a reader that sees the reference sees a full cache.
                if (slot instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative slotCExtNative1 = (TpSlot.TpSlotCExtNative) slot;
                    CallNative0Data s2_ = inliningTarget.insert(new CallNative0Data());
                    CApiTransitions.PythonToNativeNode toNativeNode__ = s2_.insert((CApiTransitions.PythonToNativeNode.create()));
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toNativeNode_ = toNativeNode__;
                    ExternalFunctionNodes.CheckPrimitiveFunctionResultNode checkResultNode__ = s2_.insert((ExternalFunctionNodesFactory.CheckPrimitiveFunctionResultNodeGen.create()));
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.checkResultNode_ = checkResultNode__;
                    VarHandle.storeStoreFence();
                    this.callNative0_cache.set(inliningTarget, s2_);
                    state_0 = state_0 | 0b10000 /* add-state_0 callNative with a C extension slot */;
                    state_0_.set(inliningTarget, state_0);
                    // s2_ stands as the inlining target for the thread-state, invoke and raise
                    // helpers, whose state lives in its fields.
                    return TpSlotLen.CallSlotLenNode.callNative(frame, s2_, slotCExtNative1, self, callNative0_getThreadStateNode_, toNativeNode__, callNative0_externalInvokeNode_, callNative0_raiseNode_, checkResultNode__);
                }
                // Built like the C-extension branch, but with an HPy handle node as the conversion
                // step and the callNative1 helpers.
                if (slot instanceof TpSlot.TpSlotHPyNative) {
                    TpSlot.TpSlotHPyNative slotHPyNative1 = (TpSlot.TpSlotHPyNative) slot;
                    CallNative1Data s7_ = inliningTarget.insert(new CallNative1Data());
                    GraalHPyNodes.HPyAsHandleNode toNativeNode1__ = s7_.insert((GraalHPyNodesFactory.HPyAsHandleNodeGen.create()));
                    Objects.requireNonNull(toNativeNode1__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s7_.toNativeNode_ = toNativeNode1__;
                    ExternalFunctionNodes.CheckPrimitiveFunctionResultNode checkResultNode1__ = s7_.insert((ExternalFunctionNodesFactory.CheckPrimitiveFunctionResultNodeGen.create()));
                    Objects.requireNonNull(checkResultNode1__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s7_.checkResultNode_ = checkResultNode1__;
                    VarHandle.storeStoreFence();
                    this.callNative1_cache.set(inliningTarget, s7_);
                    state_0 = state_0 | 0b100000 /* add-state_0 callNative with an HPy slot */;
                    state_0_.set(inliningTarget, state_0);
                    return TpSlotLen.CallSlotLenNode.callNative(frame, s7_, slotHPyNative1, self, callNative1_getThreadStateNode_, toNativeNode1__, callNative1_externalInvokeNode_, callNative1_raiseNode_, checkResultNode1__);
                }
                // Reached when a simple builtin slot finds the identity cache full, or when a
                // generic builtin bit is already set.
                if (slot instanceof TpSlotLen.TpSlotLenBuiltinSimple<?>) {
                    TpSlotLen.TpSlotLenBuiltinSimple<?> slotCallGenericBuilinSimpleSlot = (TpSlotLen.TpSlotLenBuiltinSimple<?>) slot;
                    // Clearing the list and its bit means later builtin slots skip the identity
                    // cache and go through the generic paths.
                    callCachedBuiltin_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffe /* remove-state_0 callCachedBuiltin */;
                    state_0 = state_0 | 0b10 /* add-state_0 callGenericSimpleBuiltin */;
                    state_0_.set(inliningTarget, state_0);
                    return TpSlotLen.CallSlotLenNode.callGenericSimpleBuiltin(slotCallGenericBuilinSimpleSlot, self);
                }
                // Reached for a complex builtin slot under the same conditions as the simple case;
                // it also replaces the identity cache with one generic path.
                if (slot instanceof TpSlotLen.TpSlotLenBuiltinComplex<?>) {
                    TpSlotLen.TpSlotLenBuiltinComplex<?> slotCallGenericBuilinComplexSlot_1_ = (TpSlotLen.TpSlotLenBuiltinComplex<?>) slot;
                    CallGenericComplexBuiltinData s4_ = inliningTarget.insert(new CallGenericComplexBuiltinData());
                    ExecutionContext.CallContext callContext__ = s4_.insert((ExecutionContext.CallContext.create()));
                    Objects.requireNonNull(callContext__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.callContext_ = callContext__;
                    // The indirect call node is stored without the null check used for the other
                    // cached values.
                    s4_.indirectCallNode_ = s4_.insert((IndirectCallNode.create()));
                    VarHandle.storeStoreFence();
                    this.callGenericComplexBuiltin_cache.set(inliningTarget, s4_);
                    callCachedBuiltin_cache.set(inliningTarget, null);
                    state_0 = state_0 & 0xfffffffe /* remove-state_0 callCachedBuiltin */;
                    state_0 = state_0 | 0b100 /* add-state_0 callGenericComplexBuiltin */;
                    state_0_.set(inliningTarget, state_0);
                    return TpSlotLen.CallSlotLenNode.callGenericComplexBuiltin(frame, s4_, slotCallGenericBuilinComplexSlot_1_, self, callContext__, callGenericComplexBuiltin_isNullFrameProfile_, s4_.indirectCallNode_);
                }
                // Reached when slot matches none of the handled classes, including when slot is
                // null, since instanceof is false for null.
                throw CallSlotLenNodeGen.newUnsupportedSpecializationException3(this, inliningTarget, slot, self);
            }

        }

        /**
         * Keeps no caches: every call repeats the instanceof tests and passes uncached helper
         * instances, with the caller's inliningTarget in place of the data nodes.
         */
        @GeneratedBy(TpSlotLen.CallSlotLenNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotLen.CallSlotLenNode implements UnadoptableNode {

            @Override
            public int execute(VirtualFrame frame, Node inliningTarget, TpSlot slot, Object self) {
                // The uncached path is meant to run in the interpreter, so any compiled code
                // reaching it is invalidated first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The identity-cached builtin path does not exist here; builtin slots go to the
                // generic simple or complex path by class.
                if (slot instanceof TpSlot.TpSlotPythonSingle) {
                    TpSlot.TpSlotPythonSingle slotSlotPython = (TpSlot.TpSlotPythonSingle) slot;
                    return TpSlotLen.CallSlotLenNode.callPython(frame, slotSlotPython, self, CallSlotLenPythonNodeGen.getUncached());
                }
                if (slot instanceof TpSlot.TpSlotCExtNative) {
                    TpSlot.TpSlotCExtNative slotCExtNative1 = (TpSlot.TpSlotCExtNative) slot;
                    // The caller's inliningTarget stands in for CallNative0Data, as uncached
                    // helpers keep no inlined state.
                    return TpSlotLen.CallSlotLenNode.callNative(frame, inliningTarget, slotCExtNative1, self, PythonContext.GetThreadStateNode.getUncached(), CApiTransitions.PythonToNativeNode.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), PRaiseNode.Lazy.getUncached(), ExternalFunctionNodesFactory.CheckPrimitiveFunctionResultNodeGen.getUncached());
                }
                if (slot instanceof TpSlot.TpSlotHPyNative) {
                    TpSlot.TpSlotHPyNative slotHPyNative1 = (TpSlot.TpSlotHPyNative) slot;
                    return TpSlotLen.CallSlotLenNode.callNative(frame, inliningTarget, slotHPyNative1, self, PythonContext.GetThreadStateNode.getUncached(), GraalHPyNodesFactory.HPyAsHandleNodeGen.getUncached(), ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen.getUncached(), PRaiseNode.Lazy.getUncached(), ExternalFunctionNodesFactory.CheckPrimitiveFunctionResultNodeGen.getUncached());
                }
                if (slot instanceof TpSlotLen.TpSlotLenBuiltinSimple<?>) {
                    TpSlotLen.TpSlotLenBuiltinSimple<?> slotCallGenericBuilinSimpleSlot = (TpSlotLen.TpSlotLenBuiltinSimple<?>) slot;
                    return TpSlotLen.CallSlotLenNode.callGenericSimpleBuiltin(slotCallGenericBuilinSimpleSlot, self);
                }
                if (slot instanceof TpSlotLen.TpSlotLenBuiltinComplex<?>) {
                    TpSlotLen.TpSlotLenBuiltinComplex<?> slotCallGenericBuilinComplexSlot_1_ = (TpSlotLen.TpSlotLenBuiltinComplex<?>) slot;
                    return TpSlotLen.CallSlotLenNode.callGenericComplexBuiltin(frame, inliningTarget, slotCallGenericBuilinComplexSlot_1_, self, ExecutionContext.CallContext.getUncached(), InlinedConditionProfile.getUncached(), IndirectCallNode.getUncached());
                }
                // As in the inlined node, a null or unhandled slot ends in an
                // UnsupportedSpecializationException.
                throw CallSlotLenNodeGen.newUnsupportedSpecializationException3(this, inliningTarget, slot, self);
            }

        }

    }

    /**
     * A plain node that runs a Python-level length slot; its own fields host the state and
     * references of six inlined helpers, and all the work is done in doIt.
     */
    @GeneratedBy(TpSlotLen.CallSlotLenPythonNode.class)
    static final class CallSlotLenPythonNodeGen extends TpSlotLen.CallSlotLenPythonNode {

        /**
         * The 32-bit state_0_ is split among the helpers: dispatcher bits 0 to 7, branch profile
         * bit 8, raise bit 9, index bits 10 to 15, lossy cast bits 16 to 26, as-size bits 27 to
         * 31; that is 8+1+1+6+11+5 = 32 bits, so no bit is left for another helper.
         */
        private static final InlineSupport.StateField STATE_0_CallSlotLenPythonNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        /**
         * The inlined helpers are static and shared by all instances; they hold no state, only
         * accessors, and read it from the node passed as inliningTarget.
         */
        private static final PythonDispatchers.UnaryPythonSlotDispatcherNode INLINED_DISPATCHER_NODE_ = PythonDispatchersFactory.UnaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(PythonDispatchers.UnaryPythonSlotDispatcherNode.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dispatcherNode__field3_", Node.class)));
        private static final InlinedBranchProfile INLINED_GENERIC_CHECK_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(8, 1)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        private static final PyNumberIndexNode INLINED_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(10, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexNode__field5_", Node.class)));
        private static final CastToJavaIntLossyNode INLINED_CAST_LOSSY_ = CastToJavaIntLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntLossyNode.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(16, 11)));
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_CallSlotLenPythonNode_UPDATER.subUpdater(27, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * Reference fields of the inlined helpers: three for the dispatcher, one for the raise
         * node, five for the index node and two for the as-size node, each matching a
         * ReferenceField created above.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node dispatcherNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node indexNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field2_;

        private CallSlotLenPythonNodeGen() {
        }

        /**
         * Passes this node as inliningTarget, so the static helpers read and write this instance's
         * state_0_ and reference fields.
         */
        @Override
        int execute(VirtualFrame frame, TpSlot.TpSlotPythonSingle slot, Object self) {

            Node inliningTarget = this;
            return TpSlotLen.CallSlotLenPythonNode.doIt(frame, slot, self, inliningTarget, INLINED_DISPATCHER_NODE_, INLINED_GENERIC_CHECK_, INLINED_RAISE_NODE_, INLINED_INDEX_NODE_, INLINED_CAST_LOSSY_, INLINED_AS_SIZE_NODE_);
        }

        /**
         * Each call makes a fresh node, so each Python slot call site gets its own helper state.
         */
        @NeverDefault
        public static TpSlotLen.CallSlotLenPythonNode create() {
            return new CallSlotLenPythonNodeGen();
        }

        @NeverDefault
        public static TpSlotLen.CallSlotLenPythonNode getUncached() {
            return UNCACHED;
        }

        /**
         * Runs doIt with uncached helpers and itself as inliningTarget; it keeps no state, so one
         * instance serves every caller.
         */
        @GeneratedBy(TpSlotLen.CallSlotLenPythonNode.class)
        @DenyReplace
        private static final class Uncached extends TpSlotLen.CallSlotLenPythonNode implements UnadoptableNode {

            @Override
            int execute(VirtualFrame frame, TpSlot.TpSlotPythonSingle slot, Object self) {
                // As in the other uncached node, compiled code reaching here is invalidated, since
                // this path is for the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return TpSlotLen.CallSlotLenPythonNode.doIt(frame, slot, self, this, PythonDispatchersFactory.UnaryPythonSlotDispatcherNodeGen.getUncached(), InlinedBranchProfile.getUncached(), PRaiseNode.Lazy.getUncached(), PyNumberIndexNodeGen.getUncached(), CastToJavaIntLossyNodeGen.getUncached(), PyNumberAsSizeNode.getUncached());
            }

        }

    }

}
