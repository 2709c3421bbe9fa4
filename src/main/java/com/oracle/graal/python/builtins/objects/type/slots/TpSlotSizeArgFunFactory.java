/*
 * Provides the node classes behind TpSlotSizeArgFun's abstract nodes, which call slots taking an
 * object and an integer size argument. WrapSqItemBuiltinNodeGen turns the index argument into an
 * int. It passes non-negative boxed Integers straight to doIntIndex and sends anything else to
 * doGeneric with an inlined PyNumberAsSizeNode. FixNegativeIndexNodeGen forwards every call to
 * FixNegativeIndex.doIt with an inlined slot lookup and an inlined len call.
 * CallSlotSizeArgFunNodeGen dispatches on the TpSlot kind (builtin, Python, C extension native or
 * HPy) through an inlined variant that keeps state bits and caches in the host node, or through a
 * stateless uncached variant.
 */
package com.oracle.graal.python.builtins.objects.type.slots;

import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.ExternalFunctionInvokeNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodes.PyObjectCheckFunctionResultNode;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.ExternalFunctionInvokeNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.ExternalFunctionNodesFactory.PyObjectCheckFunctionResultNodeGen;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.NativeToPythonTransferNode;
import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions.PythonToNativeNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyAsHandleNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes.HPyAsPythonObjectNode;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyAsHandleNodeGen;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory.HPyAsPythonObjectNodeGen;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetObjectSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetObjectSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchers.BinaryPythonSlotDispatcherNode;
import com.oracle.graal.python.builtins.objects.type.slots.PythonDispatchersFactory.BinaryPythonSlotDispatcherNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotCExtNative;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotHPyNative;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlot.TpSlotPythonSingle;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.CallSlotLenNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory.CallSlotLenNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun.CallSlotSizeArgFun;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun.FixNegativeIndex;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun.SizeArgFunBuiltinNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun.TpSlotSizeArgFunBuiltin;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotSizeArgFun.WrapSqItemBuiltinNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.runtime.ExecutionContext;
import com.oracle.graal.python.runtime.ExecutionContext.CallContext;
import com.oracle.graal.python.runtime.PythonContext.GetThreadStateNode;
import com.oracle.graal.python.runtime.PythonContextFactory.GetThreadStateNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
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
 * Groups one node class per abstract node of TpSlotSizeArgFun. Each exposes create, inline or
 * getUncached as its only way in, since the constructors are private.
 */
@GeneratedBy(TpSlotSizeArgFun.class)
public final class TpSlotSizeArgFunFactory {

    /**
     * Has two specializations: doIntIndex, flagged by bit 0 of state_0_, and doGeneric, flagged by
     * bit 1. Once doGeneric is active it replaces doIntIndex, so state never holds both bits at
     * the same time.
     */
    @GeneratedBy(TpSlotSizeArgFun.WrapSqItemBuiltinNode.class)
    public static final class WrapSqItemBuiltinNodeGen extends WrapSqItemBuiltinNode {

        /**
         * Updater over state_0_, needed so the inlined PyNumberAsSizeNode can read and write its
         * own slice of the same int.
         */
        private static final StateField STATE_0_WrapSqItemBuiltinNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined as-size node has no node of its own. It keeps its 5 state bits in state_0_
         * starting at bit 2, so bits 0 and 1 stay free for this node's specialization flags. Its
         * child nodes live in the two reference fields found by name, so renaming those fields
         * breaks the lookup.
         */
        private static final PyNumberAsSizeNode INLINED_GENERIC_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class,
                        STATE_0_WrapSqItemBuiltinNode_UPDATER.subUpdater(2, 5),
                        ReferenceField.create(MethodHandles.lookup(), "generic_asSizeNode__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "generic_asSizeNode__field2_", Node.class)));

        /**
         * Bit 0 means doIntIndex is active, bit 1 means doGeneric is active, and bits 2 to 6
         * belong to the inlined as-size node. Compiled code treats the field as a constant, so
         * every change must come after a deoptimization.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Owned by the inlined as-size node, which reaches both fields through ReferenceField
         * handles rather than by direct access.
         */
        @Child @UnsafeAccessedField private Node generic_asSizeNode__field1_;
        @Child @UnsafeAccessedField private Node generic_asSizeNode__field2_;

        private WrapSqItemBuiltinNodeGen(SizeArgFunBuiltinNode slotNode) {
            super(slotNode);
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            // The loop body runs at most once. The while form only lets break drop to the slow
            // path when no active specialization accepts the arguments.
            int state_0 = state_0_;
            while ((state_0 & 3) != 0) {
                // Example: with bit 0 set and arg1Value an Integer 5, this calls doIntIndex with
                // 5. An Integer -1 fails the non-negative test and goes on to the generic check
                // or, if bit 1 is clear, to respecialization.
                if ((state_0 & 1) != 0 && arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    if (arg1Value_ >= 0) {
                        return doIntIndex(frameValue, arg0Value, arg1Value_);
                    }
                }
                // doGeneric accepts any index object, so once bit 1 is set the slow path is never
                // reached again.
                if ((state_0 & 2) != 0) {
                    Node inliningTarget__ = this;
                    return doGeneric(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERIC_AS_SIZE_NODE_);
                }
                break;
            }
            // No active specialization fit. Invalidating first is required because the state
            // change below would otherwise go unseen by compiled code that assumed the old
            // state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * Chooses a specialization on the slow path and records it. The int path is tried only
         * while doGeneric is inactive. Example: a first call with index 3 sets state to 1. A later
         * call with index -2 clears bit 0 and sets bit 1, giving state 2. From then on index 3
         * also goes to doGeneric.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
            int state_0 = state_0_;
            if ((state_0 & 2) == 0 && arg1Value instanceof Integer) {
                int arg1Value_ = (int) arg1Value;
                if (arg1Value_ >= 0) {
                    state_0 = state_0 | 1;
                    state_0_ = state_0;
                    return doIntIndex(frameValue, arg0Value, arg1Value_);
                }
            }
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            // Clearing bit 0 together with setting bit 1 keeps the invariant that doGeneric
            // replaces doIntIndex. It also leaves bits 2 and up, owned by the inlined node,
            // unchanged.
            state_0 = state_0 & 0xfffffffe;
            state_0 = state_0 | 2;
            state_0_ = state_0;
            return doGeneric(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GENERIC_AS_SIZE_NODE_);
        }

        /**
         * Wraps the given SizeArgFunBuiltinNode, which is handed to the superclass. Never returns
         * null.
         */
        @NeverDefault
        public static WrapSqItemBuiltinNode create(SizeArgFunBuiltinNode slotNode) {
            return new WrapSqItemBuiltinNodeGen(slotNode);
        }

    }

    /**
     * Has a single specialization with no state of its own. Every call goes straight to
     * FixNegativeIndex.doIt, along with this node and two inlined helper nodes.
     */
    @GeneratedBy(TpSlotSizeArgFun.FixNegativeIndex.class)
    public static final class FixNegativeIndexNodeGen extends FixNegativeIndex {

        /**
         * Updater over state_0_, split between the two inlined helpers below.
         */
        private static final StateField STATE_0_FixNegativeIndex_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The slot lookup gets 25 bits starting at bit 0, plus one child node and one object
         * field. The ranges of the two helpers must not overlap: 25 plus 6 bits fills 31 bits of
         * the int.
         */
        private static final GetObjectSlotsNode INLINED_GET_INDEX_SLOTS_ = GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(GetObjectSlotsNode.class,
                        STATE_0_FixNegativeIndex_UPDATER.subUpdater(0, 25),
                        ReferenceField.create(MethodHandles.lookup(), "getIndexSlots__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "getIndexSlots__field2_", Object.class)));
        /**
         * The len-slot caller gets the 6 bits starting at bit 25 and five child node fields of its
         * own.
         */
        private static final CallSlotLenNode INLINED_CALL_SLOT_LEN_ = CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(CallSlotLenNode.class,
                        STATE_0_FixNegativeIndex_UPDATER.subUpdater(25, 6),
                        ReferenceField.create(MethodHandles.lookup(), "callSlotLen__field1_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callSlotLen__field2_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callSlotLen__field3_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callSlotLen__field4_", Node.class),
                        ReferenceField.create(MethodHandles.lookup(), "callSlotLen__field5_", Node.class)));

        /**
         * Has no bits of its own. Every bit in use is owned by one of the two inlined helpers
         * through its sub-updater.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getIndexSlots__field1_;
        /**
         * Object-typed rather than Node-typed because the slot lookup helper declares this
         * reference as Object. It is compilation-final like the state.
         */
        @CompilationFinal @UnsafeAccessedField private Object getIndexSlots__field2_;
        @Child @UnsafeAccessedField private Node callSlotLen__field1_;
        @Child @UnsafeAccessedField private Node callSlotLen__field2_;
        @Child @UnsafeAccessedField private Node callSlotLen__field3_;
        @Child @UnsafeAccessedField private Node callSlotLen__field4_;
        @Child @UnsafeAccessedField private Node callSlotLen__field5_;

        private FixNegativeIndexNodeGen() {
        }

        @Override
        public int execute(VirtualFrame frameValue, int arg0Value, Object arg1Value) {
            // Passing this as the inlining target makes the inlined helpers read and write their
            // state in this node's fields.
            Node inliningTarget__ = this;
            return FixNegativeIndex.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_INDEX_SLOTS_, INLINED_CALL_SLOT_LEN_);
        }

        /**
         * Returns a new instance each time; the node holds its own cached state, so instances are
         * not shared between call sites.
         */
        @NeverDefault
        public static FixNegativeIndex create() {
            return new FixNegativeIndexNodeGen();
        }

    }

    /**
     * Has no instances. It only supplies the inline factory for a node embedded in the caller's
     * fields and the shared uncached instance.
     */
    @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
    public static final class CallSlotSizeArgFunNodeGen {

        /**
         * One entry in a singly linked cache of builtin slots, matched by reference identity. New
         * entries are linked in front of the previous head through next_, and each entry owns a
         * slot node made from its own slot.
         */
        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class CallCachedBuiltinData extends Node implements SpecializationDataNode {

            @Child CallCachedBuiltinData next_;
            /**
             * Compared with == on the fast path, so two equal but distinct slot objects take two
             * cache entries.
             */
            @CompilationFinal TpSlotSizeArgFunBuiltin<?> cachedSlot_;
            @Child SizeArgFunBuiltinNode slotNode_;

            CallCachedBuiltinData(CallCachedBuiltinData next_) {
                this.next_ = next_;
            }
        }

        /**
         * Holds the per-call-site storage for the Python slot specialization: the inlined
         * dispatcher's state int and its three child node fields.
         */
        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class CallPythonData extends Node implements SpecializationDataNode {

            /**
             * Built from this class's own lookup because the fields it names are private to this
             * class.
             */
            private static final StateField CALL_PYTHON__CALL_SLOT_SIZE_ARG_FUN_CALL_PYTHON_STATE_0_UPDATER = StateField.create(CallPythonData.lookup_(), "callPython_state_0_");

            /**
             * The inlined BinaryPythonSlotDispatcherNode uses the low 8 bits.
             */
            @CompilationFinal @UnsafeAccessedField private int callPython_state_0_;
            @Child @UnsafeAccessedField private Node callPython_dispatcherNode__field1_;
            @Child @UnsafeAccessedField private Node callPython_dispatcherNode__field2_;
            @Child @UnsafeAccessedField private Node callPython_dispatcherNode__field3_;

            CallPythonData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds the nodes for calling a C extension slot: conversion to native, the external call,
         * conversion back, and result checking. Bits 0 to 3 of its state belong to the inlined
         * thread-state node and bit 4 to the inlined external invoke node.
         */
        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class CallNativeData extends Node implements SpecializationDataNode {

            private static final StateField CALL_NATIVE__CALL_SLOT_SIZE_ARG_FUN_CALL_NATIVE_STATE_0_UPDATER = StateField.create(CallNativeData.lookup_(), "callNative_state_0_");

            @CompilationFinal @UnsafeAccessedField private int callNative_state_0_;
            @Child PythonToNativeNode toNativeNode_;
            /**
             * Object-typed because the inlined external invoke node declares this reference as
             * Object.
             */
            @CompilationFinal @UnsafeAccessedField private Object callNative_externalInvokeNode__field1_;
            @Child @UnsafeAccessedField private Node callNative_externalInvokeNode__field2_;
            @Child NativeToPythonTransferNode toPythonNode_;
            @Child PyObjectCheckFunctionResultNode checkResultNode_;

            CallNativeData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Mirrors CallNativeData's layout for HPy slots, with handle conversion nodes in place of
         * the C API transfer nodes.
         */
        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class CallHPyData extends Node implements SpecializationDataNode {

            private static final StateField CALL_H_PY__CALL_SLOT_SIZE_ARG_FUN_CALL_H_PY_STATE_0_UPDATER = StateField.create(CallHPyData.lookup_(), "callHPy_state_0_");

            @CompilationFinal @UnsafeAccessedField private int callHPy_state_0_;
            @Child HPyAsHandleNode toNativeNode_;
            @CompilationFinal @UnsafeAccessedField private Object callHPy_externalInvokeNode__field1_;
            @Child @UnsafeAccessedField private Node callHPy_externalInvokeNode__field2_;
            @Child HPyAsPythonObjectNode toPythonNode_;
            @Child PyObjectCheckFunctionResultNode checkResultNode_;

            CallHPyData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Storage for the builtin fallback once the identity cache is given up. It holds a call
         * context and an indirect call node, and the low 2 bits of its state belong to the
         * null-frame profile.
         */
        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class CallGenericBuiltinData extends Node implements SpecializationDataNode {

            private static final StateField CALL_GENERIC_BUILTIN__CALL_SLOT_SIZE_ARG_FUN_CALL_GENERIC_BUILTIN_STATE_0_UPDATER = StateField.create(CallGenericBuiltinData.lookup_(), "callGenericBuiltin_state_0_");

            @CompilationFinal @UnsafeAccessedField private int callGenericBuiltin_state_0_;
            @Child ExecutionContext.CallContext callContext_;
            @Child IndirectCallNode indirectCallNode_;

            CallGenericBuiltinData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * The variant embedded in a caller's node. None of its fields hold per-site state: they
         * are accessors into the host node passed as arg0Value, so one instance can serve many
         * host nodes.
         */
        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class Inlined extends CallSlotSizeArgFun implements UnadoptableNode {

            /**
             * Host-side bits: 0x1 cached builtin, 0x2 generic builtin, 0x4 Python, 0x8 native,
             * 0x10 HPy. That is 5 bits, matching the 5-bit StateField that inline requires.
             */
            private final StateField state_0_;
            private final ReferenceField<CallCachedBuiltinData> callCachedBuiltin_cache;
            private final ReferenceField<CallPythonData> callPython_cache;
            private final ReferenceField<CallNativeData> callNative_cache;
            private final ReferenceField<CallHPyData> callHPy_cache;
            private final ReferenceField<CallGenericBuiltinData> callGenericBuiltin_cache;
            /**
             * Unlike the five caches above, these inlined helpers keep their state in the
             * per-specialization data objects, not in the host node. They therefore only work on
             * the data object handed to them.
             */
            private final BinaryPythonSlotDispatcherNode callPython_dispatcherNode_;
            private final GetThreadStateNode callNative_getThreadStateNode_;
            private final ExternalFunctionInvokeNode callNative_externalInvokeNode_;
            private final GetThreadStateNode callHPy_getThreadStateNode_;
            private final ExternalFunctionInvokeNode callHPy_externalInvokeNode_;
            private final InlinedConditionProfile callGenericBuiltin_isNullFrameProfile_;

            /**
             * Index 0 is the 5-bit state, and indices 1 to 5 are the reference fields in the same
             * order as the RequiredFields list on inline. Changing one order without the other
             * makes the caches read the wrong fields.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CallSlotSizeArgFun.class);
                this.state_0_ = target.getState(0, 5);
                this.callCachedBuiltin_cache = target.getReference(1, CallCachedBuiltinData.class);
                this.callPython_cache = target.getReference(2, CallPythonData.class);
                this.callNative_cache = target.getReference(3, CallNativeData.class);
                this.callHPy_cache = target.getReference(4, CallHPyData.class);
                this.callGenericBuiltin_cache = target.getReference(5, CallGenericBuiltinData.class);
                // The Python dispatcher takes the low 8 bits of CallPythonData's state and its
                // three child fields.
                this.callPython_dispatcherNode_ = BinaryPythonSlotDispatcherNodeGen.inline(InlineSupport.InlineTarget.create(BinaryPythonSlotDispatcherNode.class,
                                CallPythonData.CALL_PYTHON__CALL_SLOT_SIZE_ARG_FUN_CALL_PYTHON_STATE_0_UPDATER.subUpdater(0, 8),
                                ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcherNode__field1_", Node.class),
                                ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcherNode__field2_", Node.class),
                                ReferenceField.create(CallPythonData.lookup_(), "callPython_dispatcherNode__field3_", Node.class)));
                // For native calls, the thread-state node takes bits 0 to 3 and the external
                // invoke node bit 4 of CallNativeData's state. HPy below uses the same split in
                // CallHPyData.
                this.callNative_getThreadStateNode_ = GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(GetThreadStateNode.class,
                                CallNativeData.CALL_NATIVE__CALL_SLOT_SIZE_ARG_FUN_CALL_NATIVE_STATE_0_UPDATER.subUpdater(0, 4)));
                this.callNative_externalInvokeNode_ = ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionInvokeNode.class,
                                CallNativeData.CALL_NATIVE__CALL_SLOT_SIZE_ARG_FUN_CALL_NATIVE_STATE_0_UPDATER.subUpdater(4, 1),
                                ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field1_", Object.class),
                                ReferenceField.create(CallNativeData.lookup_(), "callNative_externalInvokeNode__field2_", Node.class)));
                this.callHPy_getThreadStateNode_ = GetThreadStateNodeGen.inline(InlineSupport.InlineTarget.create(GetThreadStateNode.class,
                                CallHPyData.CALL_H_PY__CALL_SLOT_SIZE_ARG_FUN_CALL_H_PY_STATE_0_UPDATER.subUpdater(0, 4)));
                this.callHPy_externalInvokeNode_ = ExternalFunctionInvokeNodeGen.inline(InlineSupport.InlineTarget.create(ExternalFunctionInvokeNode.class,
                                CallHPyData.CALL_H_PY__CALL_SLOT_SIZE_ARG_FUN_CALL_H_PY_STATE_0_UPDATER.subUpdater(4, 1),
                                ReferenceField.create(CallHPyData.lookup_(), "callHPy_externalInvokeNode__field1_", Object.class),
                                ReferenceField.create(CallHPyData.lookup_(), "callHPy_externalInvokeNode__field2_", Node.class)));
                // The null-frame profile needs 2 bits, the low 2 of CallGenericBuiltinData's
                // state.
                this.callGenericBuiltin_isNullFrameProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                CallGenericBuiltinData.CALL_GENERIC_BUILTIN__CALL_SLOT_SIZE_ARG_FUN_CALL_GENERIC_BUILTIN_STATE_0_UPDATER.subUpdater(0, 2)));
            }

            /**
             * The fast path tries the specializations in a fixed order: cached builtin, Python,
             * native, HPy, generic builtin. Each needs its bit, the matching slot type and a
             * non-null cache. The identity-cache loop has at most 3 entries, so it can be
             * unrolled. Example: with bit 0x1 set and slots A and B cached, a call with slot C
             * finds no match, and with no other bit set it drops to executeAndSpecialize.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue, Node arg0Value, TpSlot arg1Value, Object arg2Value, int arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                if (state_0 != 0) {
                    if ((state_0 & 0x1) != 0 && arg1Value instanceof TpSlotSizeArgFunBuiltin) {
                        TpSlotSizeArgFunBuiltin<?> arg1Value_ = (TpSlotSizeArgFunBuiltin<?>) arg1Value;
                        for (CallCachedBuiltinData s0_ = callCachedBuiltin_cache.get(arg0Value); s0_ != null; s0_ = s0_.next_) {
                            if (s0_.cachedSlot_ == arg1Value_) {
                                return CallSlotSizeArgFun.callCachedBuiltin(frameValue, arg1Value_, arg2Value, arg3Value, s0_.cachedSlot_, s0_.slotNode_);
                            }
                        }
                    }
                    if ((state_0 & 0x4) != 0 && arg1Value instanceof TpSlotPythonSingle) {
                        TpSlotPythonSingle arg1Value_1 = (TpSlotPythonSingle) arg1Value;
                        // The cache is read from the host node on each call. A null reference
                        // falls through to the next check rather than calling with missing
                        // storage.
                        CallPythonData s1_ = callPython_cache.get(arg0Value);
                        if (s1_ != null) {
                            return CallSlotSizeArgFun.callPython(frameValue, s1_, arg1Value_1, arg2Value, arg3Value, callPython_dispatcherNode_);
                        }
                    }
                    if ((state_0 & 0x8) != 0 && arg1Value instanceof TpSlotCExtNative) {
                        TpSlotCExtNative arg1Value_2 = (TpSlotCExtNative) arg1Value;
                        CallNativeData s2_ = callNative_cache.get(arg0Value);
                        if (s2_ != null) {
                            // The conversion and check nodes come from the data object, while the
                            // thread-state and invoke nodes are the inlined accessors that read
                            // their state from that same object.
                            return CallSlotSizeArgFun.callNative(frameValue, s2_, arg1Value_2, arg2Value, arg3Value, callNative_getThreadStateNode_, s2_.toNativeNode_, callNative_externalInvokeNode_,
                                            s2_.toPythonNode_, s2_.checkResultNode_);
                        }
                    }
                    if ((state_0 & 0x10) != 0 && arg1Value instanceof TpSlotHPyNative) {
                        TpSlotHPyNative arg1Value_3 = (TpSlotHPyNative) arg1Value;
                        CallHPyData s3_ = callHPy_cache.get(arg0Value);
                        if (s3_ != null) {
                            return CallSlotSizeArgFun.callHPy(frameValue, s3_, arg1Value_3, arg2Value, arg3Value, callHPy_getThreadStateNode_, s3_.toNativeNode_, callHPy_externalInvokeNode_, s3_.toPythonNode_,
                                            s3_.checkResultNode_);
                        }
                    }
                    // Checked last. Once 0x2 is set, bit 0x1 has been cleared, so builtin slots
                    // reach only this branch.
                    if ((state_0 & 0x2) != 0 && arg1Value instanceof TpSlotSizeArgFunBuiltin) {
                        TpSlotSizeArgFunBuiltin<?> arg1Value_4 = (TpSlotSizeArgFunBuiltin<?>) arg1Value;
                        CallGenericBuiltinData s4_ = callGenericBuiltin_cache.get(arg0Value);
                        if (s4_ != null) {
                            return CallSlotSizeArgFun.callGenericBuiltin(frameValue, s4_, arg1Value_4, arg2Value, arg3Value, s4_.callContext_, callGenericBuiltin_isNullFrameProfile_, s4_.indirectCallNode_);
                        }
                    }
                }
                // Nothing active fit. Invalidate before the slow path changes state and caches
                // that compiled code treated as constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Picks, creates and publishes the cache for the first matching slot kind, then calls
             * through it. Builtin slots first try the bounded identity cache, which is skipped
             * once the generic builtin path is active.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, TpSlot arg1Value, Object arg2Value, int arg3Value) {
                int state_0 = state_0_.get(arg0Value);
                if ((state_0 & 0x2) == 0 && arg1Value instanceof TpSlotSizeArgFunBuiltin) {
                    TpSlotSizeArgFunBuiltin<?> arg1Value_ = (TpSlotSizeArgFunBuiltin<?>) arg1Value;
                    // Retry loop for lock-free insertion. Each pass starts from a fresh read of
                    // the list head and only leaves by returning or by finding that the cache is
                    // full.
                    while (true) {
                        int count0_ = 0;
                        // The volatile read makes entries published by another thread's
                        // compareAndSet visible together with their initialized fields.
                        CallCachedBuiltinData s0_ = callCachedBuiltin_cache.getVolatile(arg0Value);
                        CallCachedBuiltinData s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.cachedSlot_ == arg1Value_) {
                                break;
                            }
                            s0_ = s0_.next_;
                            count0_++;
                        }
                        // At most 3 distinct builtin slots are cached. Example: with A, B and C
                        // cached, slot D ends the scan with count 3 and no match, so nothing is
                        // inserted. The flow then reaches the generic builtin branch further down.
                        if (s0_ == null && count0_ < (3)) {
                            s0_ = arg0Value.insert(new CallCachedBuiltinData(s0_original));
                            s0_.cachedSlot_ = arg1Value_;
                            // The slot node is built and adopted before publishing, so readers
                            // never see an entry without its node.
                            s0_.slotNode_ = s0_.insert((s0_.cachedSlot_.createSlotNode()));
                            // Publishes the new head only if the head has not changed since the
                            // read. On failure another thread inserted first, and the loop rescans
                            // so that entry is neither lost nor duplicated.
                            if (!callCachedBuiltin_cache.compareAndSet(arg0Value, s0_original, s0_)) {
                                continue;
                            }
                            // The bit is set only after the entry is visible, so the fast path
                            // never sees 0x1 with an empty list on its own account.
                            state_0 = state_0 | 0x1;
                            state_0_.set(arg0Value, state_0);
                        }
                        if (s0_ != null) {
                            return CallSlotSizeArgFun.callCachedBuiltin(frameValue, arg1Value_, arg2Value, arg3Value, s0_.cachedSlot_, s0_.slotNode_);
                        }
                        break;
                    }
                }
                // A Python slot needs no identity cache because the slot is passed on each call.
                // One data object serves every Python slot seen at this site.
                if (arg1Value instanceof TpSlotPythonSingle) {
                    TpSlotPythonSingle arg1Value_1 = (TpSlotPythonSingle) arg1Value;
                    CallPythonData s1_ = (arg0Value.insert(new CallPythonData()));
                    // The fence orders the data object's construction and adoption before the
                    // store that publishes it, so another thread that reads the reference sees an
                    // initialized object.
                    VarHandle.storeStoreFence();
                    callPython_cache.set(arg0Value, s1_);
                    state_0 = state_0 | 0x4;
                    state_0_.set(arg0Value, state_0);
                    return CallSlotSizeArgFun.callPython(frameValue, s1_, arg1Value_1, arg2Value, arg3Value, callPython_dispatcherNode_);
                }
                // Creates the three conversion and check children before publishing. Each must be
                // non-null, and requireNonNull fails at once with the message if a factory returns
                // null.
                if (arg1Value instanceof TpSlotCExtNative) {
                    TpSlotCExtNative arg1Value_2 = (TpSlotCExtNative) arg1Value;
                    CallNativeData s2_ = (arg0Value.insert(new CallNativeData()));
                    PythonToNativeNode toNativeNode__ = (s2_.insert((PythonToNativeNode.create())));
                    Objects.requireNonNull(toNativeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toNativeNode_ = toNativeNode__;
                    NativeToPythonTransferNode toPythonNode__ = (s2_.insert((NativeToPythonTransferNode.create())));
                    Objects.requireNonNull(toPythonNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toPythonNode_ = toPythonNode__;
                    PyObjectCheckFunctionResultNode checkResultNode__ = (s2_.insert((PyObjectCheckFunctionResultNodeGen.create())));
                    Objects.requireNonNull(checkResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.checkResultNode_ = checkResultNode__;
                    VarHandle.storeStoreFence();
                    callNative_cache.set(arg0Value, s2_);
                    state_0 = state_0 | 0x8;
                    state_0_.set(arg0Value, state_0);
                    return CallSlotSizeArgFun.callNative(frameValue, s2_, arg1Value_2, arg2Value, arg3Value, callNative_getThreadStateNode_, toNativeNode__, callNative_externalInvokeNode_, toPythonNode__,
                                    checkResultNode__);
                }
                // Same steps as the native branch, but with HPy handle conversion in place of the
                // C API transfer nodes.
                if (arg1Value instanceof TpSlotHPyNative) {
                    TpSlotHPyNative arg1Value_3 = (TpSlotHPyNative) arg1Value;
                    CallHPyData s3_ = (arg0Value.insert(new CallHPyData()));
                    HPyAsHandleNode toNativeNode__1 = (s3_.insert((HPyAsHandleNodeGen.create())));
                    Objects.requireNonNull(toNativeNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.toNativeNode_ = toNativeNode__1;
                    HPyAsPythonObjectNode toPythonNode__1 = (s3_.insert((HPyAsPythonObjectNodeGen.create())));
                    Objects.requireNonNull(toPythonNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.toPythonNode_ = toPythonNode__1;
                    PyObjectCheckFunctionResultNode checkResultNode__1 = (s3_.insert((PyObjectCheckFunctionResultNodeGen.create())));
                    Objects.requireNonNull(checkResultNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s3_.checkResultNode_ = checkResultNode__1;
                    VarHandle.storeStoreFence();
                    callHPy_cache.set(arg0Value, s3_);
                    state_0 = state_0 | 0x10;
                    state_0_.set(arg0Value, state_0);
                    return CallSlotSizeArgFun.callHPy(frameValue, s3_, arg1Value_3, arg2Value, arg3Value, callHPy_getThreadStateNode_, toNativeNode__1, callHPy_externalInvokeNode_, toPythonNode__1,
                                    checkResultNode__1);
                }
                // Reached when the identity cache is full or when 0x2 is already set. It installs
                // the generic storage, and later builtin slots of any identity go through the
                // indirect call node.
                if (arg1Value instanceof TpSlotSizeArgFunBuiltin) {
                    TpSlotSizeArgFunBuiltin<?> arg1Value_4 = (TpSlotSizeArgFunBuiltin<?>) arg1Value;
                    CallGenericBuiltinData s4_ = (arg0Value.insert(new CallGenericBuiltinData()));
                    CallContext callContext__ = (s4_.insert((CallContext.create())));
                    Objects.requireNonNull(callContext__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s4_.callContext_ = callContext__;
                    s4_.indirectCallNode_ = (s4_.insert((IndirectCallNode.create())));
                    VarHandle.storeStoreFence();
                    callGenericBuiltin_cache.set(arg0Value, s4_);
                    // Drops the identity cache and clears 0x1 so the fast path stops scanning it.
                    // Together with the 0x2 check at the start of this method, this makes the
                    // generic path permanent for this site.
                    callCachedBuiltin_cache.set(arg0Value, null);
                    state_0 = state_0 & 0xfffffffe;
                    state_0 = state_0 | 0x2;
                    state_0_.set(arg0Value, state_0);
                    return CallSlotSizeArgFun.callGenericBuiltin(frameValue, s4_, arg1Value_4, arg2Value, arg3Value, callContext__, callGenericBuiltin_isNullFrameProfile_, s4_.indirectCallNode_);
                }
                // The slot is none of the four handled kinds, so the call fails with an exception
                // that carries all four arguments.
                throw newUnsupportedSpecializationException4LLLI(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }

        /**
         * Stateless fallback used where no node tree can hold caches. It checks the slot type on
         * every call and uses uncached helper nodes. There is no identity cache, so builtin slots
         * always take the indirect call path. The host node is passed where the inlined variant
         * passes a data object.
         */
        @GeneratedBy(TpSlotSizeArgFun.CallSlotSizeArgFun.class)
        @DenyReplace
        private static final class Uncached extends CallSlotSizeArgFun implements UnadoptableNode {

            @Override
            public Object execute(VirtualFrame frameValue, Node arg0Value, TpSlot arg1Value, Object arg2Value, int arg3Value) {
                // Reaching this in compiled code deoptimizes, which keeps the uncached dispatch in
                // the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (arg1Value instanceof TpSlotPythonSingle) {
                    TpSlotPythonSingle arg1Value_ = (TpSlotPythonSingle) arg1Value;
                    return CallSlotSizeArgFun.callPython(frameValue, arg0Value, arg1Value_, arg2Value, arg3Value, BinaryPythonSlotDispatcherNodeGen.getUncached());
                }
                if (arg1Value instanceof TpSlotCExtNative) {
                    TpSlotCExtNative arg1Value_1 = (TpSlotCExtNative) arg1Value;
                    return CallSlotSizeArgFun.callNative(frameValue, arg0Value, arg1Value_1, arg2Value, arg3Value, GetThreadStateNode.getUncached(), PythonToNativeNode.getUncached(),
                                    ExternalFunctionInvokeNodeGen.getUncached(), NativeToPythonTransferNode.getUncached(), PyObjectCheckFunctionResultNodeGen.getUncached());
                }
                if (arg1Value instanceof TpSlotHPyNative) {
                    TpSlotHPyNative arg1Value_2 = (TpSlotHPyNative) arg1Value;
                    return CallSlotSizeArgFun.callHPy(frameValue, arg0Value, arg1Value_2, arg2Value, arg3Value, GetThreadStateNode.getUncached(), HPyAsHandleNodeGen.getUncached(),
                                    ExternalFunctionInvokeNodeGen.getUncached(), HPyAsPythonObjectNodeGen.getUncached(), PyObjectCheckFunctionResultNodeGen.getUncached());
                }
                if (arg1Value instanceof TpSlotSizeArgFunBuiltin) {
                    TpSlotSizeArgFunBuiltin<?> arg1Value_3 = (TpSlotSizeArgFunBuiltin<?>) arg1Value;
                    return CallSlotSizeArgFun.callGenericBuiltin(frameValue, arg0Value, arg1Value_3, arg2Value, arg3Value, CallContext.getUncached(), InlinedConditionProfile.getUncached(),
                                    IndirectCallNode.getUncached());
                }
                throw newUnsupportedSpecializationException4LLLI(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }

        /**
         * Kept out of compiled code because the exception is only built on a failing path. The
         * null argument supplies no per-argument nodes, only the values.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4LLLI(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, int arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * The caller must reserve 5 state bits and five Node reference fields in this order:
         * cached builtin, Python, native, HPy, generic builtin. These match the getReference
         * indices 1 to 5 in the Inlined constructor.
         */
        @NeverDefault
        public static CallSlotSizeArgFun inline(@RequiredFields({@RequiredField(value = StateField.class, bits = 5), @RequiredField(value = ReferenceField.class, type = Node.class),
                        @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class),
                        @RequiredField(value = ReferenceField.class, type = Node.class), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Returns the single shared instance. Sharing works because Uncached keeps no
         * per-call-site state.
         */
        @NeverDefault
        public static CallSlotSizeArgFun getUncached() {
            return UNCACHED;
        }

        private static final Uncached UNCACHED = new Uncached();
    }
}
