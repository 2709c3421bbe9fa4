package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {
    /**
     * One resolved factory is shared by every node in this file that needs an interop library.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Runs the native call procedure with children that are created once, on first execution, and
     * then reused.
     */
    @GeneratedBy(CtypesModuleBuiltins.CallProcNode.class)
    protected static final class CallProcNodeGen extends CtypesModuleBuiltins.CallProcNode {

        /**
         * The string must match the name of the field declared below. The updater reaches that
         * field reflectively, so renaming one without the other fails when the class is
         * initialized.
         */
        private static final InlineSupport.StateField STATE_0_CallProcNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_CallProcNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The converter keeps its state in bits 1 to 29 of state_0_ and bits 0 to 7 of state_1_.
         * Bit 0 of state_0_ belongs to this node, and bit 30 to the raise node. The ranges must
         * never overlap, so growing one means moving the others.
         */
        private static final CtypesModuleBuiltins.ConvertParameterToBackendValueNode INLINED_CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_ = ConvertParameterToBackendValueNodeGen.inline(InlineSupport.InlineTarget.create(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class, CallProcNodeGen.STATE_0_CallProcNode_UPDATER.subUpdater(1, 29), CallProcNodeGen.STATE_1_CallProcNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field11_", Node.class)));
        /**
         * The stg-dict lookup takes bits 8 to 13 of state_1_, directly after the converter's eight
         * bits there. Bits 14 to 31 of state_1_ are unused.
         */
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, CallProcNodeGen.STATE_1_CallProcNode_UPDATER.subUpdater(8, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
        /**
         * The lazy raise node needs one bit, bit 30 of state_0_. Bit 31 is the only free bit left
         * in that word.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CallProcNodeGen.STATE_0_CallProcNode_UPDATER.subUpdater(30, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Compiled code treats these words as constants. They are changed only on the
         * specialization path, after the transfer to the interpreter has invalidated that code.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Node.Child private CtypesModuleBuiltins.ConvParamNode convParamNode_;
        /**
         * The inlined converter reads and writes these slots by name through its reference fields.
         * Their number and names must match the list passed to its inline target.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertParameterToBackendValueNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertParameterToBackendValueNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertParameterToBackendValueNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertParameterToBackendValueNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertParameterToBackendValueNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertParameterToBackendValueNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertParameterToBackendValueNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertParameterToBackendValueNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertParameterToBackendValueNode__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node convertParameterToBackendValueNode__field11_;
        /**
         * These slots belong to the inlined stg-dict lookup, named in its inline target.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
        @Node.Child private CallNode callNode_;
        @Node.Child private CtypesModuleBuiltins.GetResultNode getResultNode_;
        @Node.Child private InteropLibrary ilib_;
        /**
         * This single slot is the one reference field given to the lazy raise node.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private CallProcNodeGen() {
        }

        @Override
        Object execute(VirtualFrame frameValue, CtypesModuleBuiltins.NativeFunction nativeFunction, Object[] arguments, int flags, Object[] argtypes, Object[] converters, Object restype, Object checker) {
            int state_0 = state_0_;
            // Bit 0 is set only after all four children are stored. Each child is still
            // null-checked, so a thread that sees the bit before a child's store falls through and
            // specializes again instead of dereferencing null.
            if ((state_0 & 0b1) != 0) {
                CtypesModuleBuiltins.ConvParamNode convParamNode__ = this.convParamNode_;
                if (convParamNode__ != null) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        CtypesModuleBuiltins.GetResultNode getResultNode__ = this.getResultNode_;
                        if (getResultNode__ != null) {
                            InteropLibrary ilib__ = this.ilib_;
                            if (ilib__ != null) {
                                // The inlined nodes keep their state in this node's fields. They
                                // therefore need this node as the target to find that state.
                                Node inliningTarget = this;
                                return _ctypes_callproc(frameValue, nativeFunction, arguments, flags, argtypes, converters, restype, checker, inliningTarget, convParamNode__, INLINED_CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_,
                                                INLINED_PY_TYPE_STG_DICT_NODE_, callNode__, getResultNode__, ilib__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            // Specializing writes compilation-final fields. Compiled code that assumed the old
            // state must be deoptimized before that happens, or it would keep running the stale
            // fast path.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, nativeFunction, arguments, flags, argtypes, converters, restype, checker);
        }

        private Object executeAndSpecialize(VirtualFrame frameValue, CtypesModuleBuiltins.NativeFunction nativeFunction, Object[] arguments, int flags, Object[] argtypes, Object[] converters, Object restype,
                        Object checker) {
            // There is only one specialization and it has no guard. Every entry here builds and
            // inserts fresh children, replacing any that were already stored.
            int state_0 = state_0_;
            Node inliningTarget = this;
            {
                CtypesModuleBuiltins.ConvParamNode convParamNode__ = this.insert((ConvParamNodeGen.create()));
                // A null child could not be told apart from an unset one in the fast path. Every
                // call would then fall back to specialization, so null is rejected here.
                convParamNode__ = Objects.requireNonNull(convParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value." );
                // The fence makes the inserted node fully visible to other threads before the
                // field that publishes it. Without it, a reader could see the reference to a
                // half-built node.
                VarHandle.storeStoreFence();
                this.convParamNode_ = convParamNode__;
                CallNode callNode__ = this.insert((CallNode.create()));
                callNode__ = Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value." );
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                CtypesModuleBuiltins.GetResultNode getResultNode__ = this.insert((GetResultNodeGen.create()));
                getResultNode__ = Objects.requireNonNull(getResultNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value." );
                VarHandle.storeStoreFence();
                this.getResultNode_ = getResultNode__;
                // This is a dispatched library with a limit of 1. It caches one receiver class and
                // goes generic on the second distinct class.
                InteropLibrary ilib__ = this.insert((CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(1)));
                ilib__ = Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value." );
                VarHandle.storeStoreFence();
                this.ilib_ = ilib__;
                // The state bit is written last, after every child field. This is what lets the
                // fast path trust the bit together with its null checks.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return _ctypes_callproc(frameValue, nativeFunction, arguments, flags, argtypes, converters, restype, checker, inliningTarget, convParamNode__, INLINED_CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_,
                                INLINED_PY_TYPE_STG_DICT_NODE_, callNode__, getResultNode__, ilib__, INLINED_RAISE_NODE_);
            }
        }

        @NeverDefault
        public static CtypesModuleBuiltins.CallProcNode create() {
            // This never returns null, as its return annotation promises to callers that cache it.
            return new CallProcNodeGen();
        }
    }

    /**
     * Each specialization's cached children live in a separate data node. That node is held in a
     * reference field, so only the specializations in use allocate storage.
     */
    @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
    static final class GetResultNodeGen extends CtypesModuleBuiltins.GetResultNode {

        /**
         * These state words sit inside the data classes, not in this node. The updaters need each
         * class's own lookup because the fields are private there.
         */
        private static final InlineSupport.StateField CALL_RES_TYPE0__GET_RESULT_NODE_CALL_RES_TYPE0_STATE_0_UPDATER = InlineSupport.StateField.create(CallResType0Data.lookup_(), "callResType0_state_0_");
        private static final InlineSupport.StateField CALL_RES_TYPE1__GET_RESULT_NODE_CALL_RES_TYPE1_STATE_0_UPDATER = InlineSupport.StateField.create(CallResType1Data.lookup_(), "callResType1_state_0_");
        private static final InlineSupport.StateField CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_0_UPDATER = InlineSupport.StateField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_state_0_");
        private static final InlineSupport.StateField CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_1_UPDATER = InlineSupport.StateField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_state_1_");
        private static final InlineSupport.StateField CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_0_UPDATER = InlineSupport.StateField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_state_0_");
        private static final InlineSupport.StateField CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_1_UPDATER = InlineSupport.StateField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_state_1_");
        /**
         * The cache fields are read and written through these updaters, so their names must match
         * the field declarations.
         */
        static final InlineSupport.ReferenceField<AsInt0Data> AS_INT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asInt0_cache", AsInt0Data.class);
        static final InlineSupport.ReferenceField<CallResType0Data> CALL_RES_TYPE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callResType0_cache", CallResType0Data.class);
        static final InlineSupport.ReferenceField<CallResType1Data> CALL_RES_TYPE1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callResType1_cache", CallResType1Data.class);
        static final InlineSupport.ReferenceField<CallGetFunc0Data> CALL_GET_FUNC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetFunc0_cache", CallGetFunc0Data.class);
        static final InlineSupport.ReferenceField<CallGetFunc1Data> CALL_GET_FUNC1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetFunc1_cache", CallGetFunc1Data.class);
        /**
         * Each data node has its own state word. The stg-dict lookup always takes bits 0 to 5 of
         * it.
         */
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_CALL_RES_TYPE0_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                        InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, GetResultNodeGen.CALL_RES_TYPE0__GET_RESULT_NODE_CALL_RES_TYPE0_STATE_0_UPDATER.subUpdater(0, 6),
                                        InlineSupport.ReferenceField.create(CallResType0Data.lookup_(), "callResType0_pyTypeStgDictNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallResType0Data.lookup_(), "callResType0_pyTypeStgDictNode__field2_", Node.class)));
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_CALL_RES_TYPE1_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                        InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, GetResultNodeGen.CALL_RES_TYPE1__GET_RESULT_NODE_CALL_RES_TYPE1_STATE_0_UPDATER.subUpdater(0, 6),
                                        InlineSupport.ReferenceField.create(CallResType1Data.lookup_(), "callResType1_pyTypeStgDictNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallResType1Data.lookup_(), "callResType1_pyTypeStgDictNode__field2_", Node.class)));
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                        InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, GetResultNodeGen.CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_0_UPDATER.subUpdater(0, 6),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_pyTypeStgDictNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_pyTypeStgDictNode__field2_", Node.class)));
        /**
         * The type check takes bits 6 to 23 of the same word, after the stg-dict lookup's six
         * bits.
         */
        private static final CtypesNodes.PyTypeCheck INLINED_CALL_GET_FUNC0_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, GetResultNodeGen.CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_0_UPDATER.subUpdater(6, 18),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(),
                                                        "callGetFunc0_pyTypeCheck__field2_", Node.class)));
        /**
         * The base-class lookup takes bits 24 to 28, leaving bits 29 to 31 of that word free.
         */
        private static final TypeNodes.GetBaseClassNode INLINED_CALL_GET_FUNC0_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, GetResultNodeGen.CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_0_UPDATER.subUpdater(24, 5),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_getBaseClassNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_getBaseClassNode__field2_", Object.class)));
        /**
         * The same-type check takes bits 0 to 5 of the second word.
         */
        private static final TypeNodes.IsSameTypeNode INLINED_CALL_GET_FUNC0_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                        InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, GetResultNodeGen.CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_1_UPDATER.subUpdater(0, 6),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_isSameTypeNode__field1_", Node.class)));
        /**
         * The base-object conversion takes bits 6 to 18 of the second word, through eight
         * reference slots.
         */
        private static final CtypesNodes.PyCDataFromBaseObjNode INLINED_CALL_GET_FUNC0_FROM_BASE_OBJ_NODE_ = CtypesNodesFactory.PyCDataFromBaseObjNodeGen.inline(
                        InlineSupport.InlineTarget.create(CtypesNodes.PyCDataFromBaseObjNode.class, GetResultNodeGen.CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_1_UPDATER.subUpdater(6, 13),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_fromBaseObjNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_fromBaseObjNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_fromBaseObjNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_fromBaseObjNode__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_fromBaseObjNode__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_fromBaseObjNode__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_fromBaseObjNode__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_fromBaseObjNode__field8_", Node.class)));

        /**
         * The parent reaches this node through a reference field. Replacing it through the node
         * tree would leave that field pointing at a stale node, so replacement is refused.
         */
        @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
        @DenyReplace
        private static final class AsInt0Data extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child InteropLibrary ilib_;

            AsInt0Data() {
            }
        }

        @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
        @DenyReplace
        private static final class CallResType0Data extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callResType0_state_0_;
            @Node.Child InteropLibrary ilib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callResType0_pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callResType0_pyTypeStgDictNode__field2_;

            CallResType0Data() {
            }

            /**
             * This gives the enclosing class access to the private fields here when it creates
             * state and reference fields for them.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
        @DenyReplace
        private static final class CallResType1Data extends Node implements DSLSupport.SpecializationDataNode {
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callResType1_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callResType1_pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callResType1_pyTypeStgDictNode__field2_;

            CallResType1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
