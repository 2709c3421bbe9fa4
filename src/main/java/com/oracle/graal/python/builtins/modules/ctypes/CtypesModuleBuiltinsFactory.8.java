package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;

/**
 * Generated node factories for the ctypes module builtins, including the specialized dispatch
 * for the result-conversion node: the cached inlined helpers, the per-specialization data nodes,
 * and the execute path that selects a cached specialization.
 */
@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {

    /**
     * Resolved once and shared; the uncached variants below take their libraries from it.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
    static final class GetResultNodeGen extends CtypesModuleBuiltins.GetResultNode {

        private static final InlineSupport.StateField CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_0_UPDATER = InlineSupport.StateField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_state_0_");
        private static final InlineSupport.StateField CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_1_UPDATER = InlineSupport.StateField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_state_1_");

        /**
         * Holds the cached interop library for the asInt specialization. Replacing it is denied so
         * that the parent's cache field stays the only reference.
         */
        @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
        @DenyReplace
        private static final class AsInt0Data extends Node implements DSLSupport.SpecializationDataNode {

            AsInt0Data() {
            }

            @Node.Child InteropLibrary ilib_;

        }

        /**
         * Holds the cached interop library and the inlined stg-dict node state for the cached
         * callResType specialization.
         */
        @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
        @DenyReplace
        private static final class CallResType0Data extends Node implements DSLSupport.SpecializationDataNode {

            CallResType0Data() {
            }

            /**
             * Bit state for the inlined stg-dict node, which reaches the field through the lookup
             * below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callResType0_state_0_;

            /**
             * Gives InlineSupport access to the private fields of this class so inlined nodes can
             * update them.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
            @Node.Child InteropLibrary ilib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callResType0_pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callResType0_pyTypeStgDictNode__field2_;

        }

        /**
         * Same layout as CallResType0Data but without a library, because this variant always uses
         * the uncached InteropLibrary.
         */
        @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
        @DenyReplace
        private static final class CallResType1Data extends Node implements DSLSupport.SpecializationDataNode {

            CallResType1Data() {
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callResType1_state_0_;

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callResType1_pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callResType1_pyTypeStgDictNode__field2_;

        }
        /**
         * Each inlined helper owns a fixed bit slice of callGetFunc1_state_0_: bits 0-5 here, bits
         * 6-23 for the type check (offset 6, width 18) and bits 24-28 for the base-class lookup
         * (offset 24, width 5). The slices must not overlap, or one helper's state would corrupt
         * another's.
         */
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_CALL_GET_FUNC1_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_pyTypeStgDictNode__field2_", Node.class)));
        private static final CtypesNodes.PyTypeCheck INLINED_CALL_GET_FUNC1_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_0_UPDATER.subUpdater(6, 18), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_pyTypeCheck__field2_", Node.class)));
        private static final TypeNodes.GetBaseClassNode INLINED_CALL_GET_FUNC1_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_0_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_getBaseClassNode__field2_", Object.class)));
        /**
         * The second state word is split the same way: bits 0-5 for the same-type test and bits
         * 6-18 for the base-object conversion (offset 6, width 13).
         */
        private static final TypeNodes.IsSameTypeNode INLINED_CALL_GET_FUNC1_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_1_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_isSameTypeNode__field1_", Node.class)));
        private static final CtypesNodes.PyCDataFromBaseObjNode INLINED_CALL_GET_FUNC1_FROM_BASE_OBJ_NODE_ = CtypesNodesFactory.PyCDataFromBaseObjNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyCDataFromBaseObjNode.class, CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_1_UPDATER.subUpdater(6, 13), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field2_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field3_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field4_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field5_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field6_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field7_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field8_", Node.class)));

        /**
         * Bitmask of active specializations: 0b1 asInt with cached library, 0b10 asInt uncached,
         * 0b100 none, 0b1000 and 0b10000 callResType cached and uncached, 0b100000 and 0b1000000
         * callGetFunc cached and uncached. Compiled code folds it as a constant, so any change
         * must go through invalidation.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Shared by both callResType and callGetFunc; null until one of them has been specialized.
         */
        @Node.Child private CallNode callNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private AsInt0Data asInt0_cache;
        /**
         * Each cache is set up during specialization and checked for null before use, because the
         * state bit and the field are not read atomically.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private CallResType0Data callResType0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private CallResType1Data callResType1_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private CallGetFunc0Data callGetFunc0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private CallGetFunc1Data callGetFunc1_cache;

        private GetResultNodeGen() {
        }

        /**
         * Dispatch on the first argument: null selects asInt, Python None selects none, any other
         * value selects callResType when it has no StgDictObject and callGetFunc when it has one.
         * Cached-library variants are tried before their uncached fallbacks.
         */
        @Override
        Object execute(VirtualFrame frameValue, Object arg0Value, FFIType arg1Value, Object arg2Value, Object arg3Value) {
            // The field is read once into a local so that every check below sees the same
            // snapshot.
            int state_0 = this.state_0_;
            // Zero means nothing has been specialized yet, so the call goes straight to
            // executeAndSpecialize.
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active asInt(Object, FFIType, Object, Object, InteropLibrary) */) {
                    AsInt0Data s0_ = this.asInt0_cache;
                    if (s0_ != null) {
                        // The cached library is only valid for receivers it accepts; others fall
                        // through to later checks or to respecialization.
                        if ((s0_.ilib_.accepts(arg2Value)) && arg0Value == null) {
                            return CtypesModuleBuiltins.GetResultNode.asInt(arg0Value, arg1Value, arg2Value, arg3Value, s0_.ilib_);
                        }
                    }
                }
                // The uncached variant has no accepts check because it resolves a library for each
                // argument.
                if ((state_0 & 0b10) != 0 /* is-active asInt(Object, FFIType, Object, Object, InteropLibrary) */
                            && arg0Value == null) {
                    return asInt1Boundary(state_0, arg0Value, arg1Value, arg2Value, arg3Value);
                }
                if ((state_0 & 0b100) != 0 /* is-active none(Object, FFIType, Object, Object) */
                            && PGuards.isNone(arg0Value)) {
                    return CtypesModuleBuiltins.GetResultNode.none(arg0Value, arg1Value, arg2Value, arg3Value);
                }
                if ((state_0 & 0b1000) != 0 /* is-active callResType(VirtualFrame, Object, FFIType, Object, Object, Node, InteropLibrary, StgDictBuiltins.PyTypeStgDictNode, StgDictObject, CallNode) */) {
                    CallResType0Data s3_ = this.callResType0_cache;
                    if (s3_ != null) {
                        CallNode callNode_ = this.callNode;
                        if ((callNode_ != null) && (s3_.ilib_.accepts(arg2Value)) && arg0Value != null && !PGuards.isNone(arg0Value)) {
                            {
                                // The data node serves as the inlining target, so the inlined
                                // stg-dict node keeps its state in that node's fields.
                                Node inliningTarget__ = s3_;
                                StgDictObject dict__ = CtypesModuleBuiltins.GetResultNode.getStgDict(inliningTarget__, arg0Value, INLINED_CALL_RES_TYPE0_PY_TYPE_STG_DICT_NODE_);
                                // callResType applies only to types without an StgDictObject. The
                                // dictionary is looked up again on every call because the same
                                // type may later gain or lack one.
                                if (dict__ == null) {
                                    return CtypesModuleBuiltins.GetResultNode.callResType(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, s3_.ilib_, INLINED_CALL_RES_TYPE0_PY_TYPE_STG_DICT_NODE_, dict__, callNode_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b10000) != 0 /* is-active callResType(VirtualFrame, Object, FFIType, Object, Object, Node, InteropLibrary, StgDictBuiltins.PyTypeStgDictNode, StgDictObject, CallNode) */) {
                    CallResType1Data s4_ = this.callResType1_cache;
                    if (s4_ != null) {
                        CallNode callNode_ = this.callNode;
                        if ((callNode_ != null) && arg0Value != null && !PGuards.isNone(arg0Value)) {
                            {
                                Node inliningTarget__ = s4_;
                                StgDictObject dict__ = CtypesModuleBuiltins.GetResultNode.getStgDict(inliningTarget__, arg0Value, INLINED_CALL_RES_TYPE1_PY_TYPE_STG_DICT_NODE_);
                                if (dict__ == null) {
                                    // The uncached library has no parent node, so this node is
                                    // installed as the encapsulating node while it runs. The
                                    // finally block restores the previous one even if the call
                                    // throws.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        // Inlined InteropLibrary.getUncached() in callResType(VirtualFrame, Object, FFIType, Object, Object, Node, InteropLibrary, StgDictBuiltins.PyTypeStgDictNode, StgDictObject, CallNode)
                                        InteropLibrary ilib__1 = INTEROP_LIBRARY_.getUncached();
                                        return CtypesModuleBuiltins.GetResultNode.callResType(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, ilib__1, INLINED_CALL_RES_TYPE1_PY_TYPE_STG_DICT_NODE_, dict__, callNode_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-active callGetFunc(VirtualFrame, Object, FFIType, Object, Object, Node, InteropLibrary, StgDictBuiltins.PyTypeStgDictNode, StgDictObject, CallNode, CtypesNodes.PyTypeCheck, TypeNodes.GetBaseClassNode, TypeNodes.IsSameTypeNode, GetFuncNode, CtypesNodes.PyCDataFromBaseObjNode) */) {
                    CallGetFunc0Data s5_ = this.callGetFunc0_cache;
                    if (s5_ != null) {
                        CallNode callNode_1 = this.callNode;
                        if ((callNode_1 != null) && (s5_.ilib_.accepts(arg2Value)) && arg0Value != null && !PGuards.isNone(arg0Value)) {
                            {
                                Node inliningTarget__1 = s5_;
                                StgDictObject dict__1 = CtypesModuleBuiltins.GetResultNode.getStgDict(inliningTarget__1, arg0Value, INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_);
                                // Opposite guard to callResType: callGetFunc needs a non-null
                                // StgDictObject, so one argument can never match both.
                                if (dict__1 != null) {
                                    return CtypesModuleBuiltins.GetResultNode.callGetFunc(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__1, s5_.ilib_, INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_, dict__1, callNode_1, INLINED_CALL_GET_FUNC0_PY_TYPE_CHECK_, INLINED_CALL_GET_FUNC0_GET_BASE_CLASS_NODE_, INLINED_CALL_GET_FUNC0_IS_SAME_TYPE_NODE_, s5_.getFuncNode_, INLINED_CALL_GET_FUNC0_FROM_BASE_OBJ_NODE_);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b1000000) != 0 /* is-active callGetFunc(VirtualFrame, Object, FFIType, Object, Object, Node, InteropLibrary, StgDictBuiltins.PyTypeStgDictNode, StgDictObject, CallNode, CtypesNodes.PyTypeCheck, TypeNodes.GetBaseClassNode, TypeNodes.IsSameTypeNode, GetFuncNode, CtypesNodes.PyCDataFromBaseObjNode) */) {
                    CallGetFunc1Data s6_ = this.callGetFunc1_cache;
                    if (s6_ != null) {
                        CallNode callNode_1 = this.callNode;
                        if ((callNode_1 != null) && arg0Value != null && !PGuards.isNone(arg0Value)) {
                            {
                                Node inliningTarget__1 = s6_;
                                StgDictObject dict__1 = CtypesModuleBuiltins.GetResultNode.getStgDict(inliningTarget__1, arg0Value, INLINED_CALL_GET_FUNC1_PY_TYPE_STG_DICT_NODE_);
                                if (dict__1 != null) {
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        // Inlined InteropLibrary.getUncached() in callGetFunc(VirtualFrame, Object, FFIType, Object, Object, Node, InteropLibrary, StgDictBuiltins.PyTypeStgDictNode, StgDictObject, CallNode, CtypesNodes.PyTypeCheck, TypeNodes.GetBaseClassNode, TypeNodes.IsSameTypeNode, GetFuncNode, CtypesNodes.PyCDataFromBaseObjNode)
                                        InteropLibrary ilib__2 = INTEROP_LIBRARY_.getUncached();
                                        return CtypesModuleBuiltins.GetResultNode.callGetFunc(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__1, ilib__2, INLINED_CALL_GET_FUNC1_PY_TYPE_STG_DICT_NODE_, dict__1, callNode_1, INLINED_CALL_GET_FUNC1_PY_TYPE_CHECK_, INLINED_CALL_GET_FUNC1_GET_BASE_CLASS_NODE_, INLINED_CALL_GET_FUNC1_IS_SAME_TYPE_NODE_, s6_.getFuncNode_, INLINED_CALL_GET_FUNC1_FROM_BASE_OBJ_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No active specialization matched, so compiled code is discarded before specializing
            // with the current arguments.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Kept out of compiled code so that the uncached library lookup for each argument is not
         * partially evaluated.
         */
        @CompilerDirectives.TruffleBoundary
        private Object asInt1Boundary(int state_0, Object arg0Value, FFIType arg1Value, Object arg2Value, Object arg3Value) {
            // Makes this node the current location for the uncached call and puts the previous
            // node back afterwards, including when an exception is thrown.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                // Inlined InteropLibrary.getUncached(Object) in asInt(Object, FFIType, Object, Object, InteropLibrary)
                InteropLibrary ilib__ = INTEROP_LIBRARY_.getUncached(arg2Value);
                return CtypesModuleBuiltins.GetResultNode.asInt(arg0Value, arg1Value, arg2Value, arg3Value, ilib__);
            } finally {
                encapsulating_.set(prev_);
            }
        }

    }
}
