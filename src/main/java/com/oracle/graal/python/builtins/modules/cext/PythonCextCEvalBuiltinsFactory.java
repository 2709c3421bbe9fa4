package com.oracle.graal.python.builtins.modules.cext;

import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.code.CodeNodes;
import com.oracle.graal.python.builtins.objects.code.CodeNodesFactory;
import com.oracle.graal.python.builtins.objects.code.PCode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.call.GenericInvokeNode;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRef;
import com.oracle.graal.python.nodes.frame.GetCurrentFrameRefNodeGen;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PythonCextCEvalBuiltins.class)
public final class PythonCextCEvalBuiltinsFactory {

    @GeneratedBy(PythonCextCEvalBuiltins.PyEval_SaveThread.class)
    static final class PyEval_SaveThreadNodeGen extends PythonCextCEvalBuiltins.PyEval_SaveThread {

        @CompilationFinal private int state_0_;

        @Child private GilNode gil_;

        private PyEval_SaveThreadNodeGen() {
        }

        @Override
        public Object execute() {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active save(GilNode) */) {
                GilNode gilValue = gil_;
                if (gilValue != null) {
                    return PythonCextCEvalBuiltins.PyEval_SaveThread.save(gilValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private Object executeAndSpecialize() {
            int state_0 = state_0_;
            GilNode gilValue = insert(GilNode.create());
            Objects.requireNonNull(gilValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); // @generated
            VarHandle.storeStoreFence();
            this.gil_ = gilValue;
            state_0 = state_0 | 0b1 /* add-active save(GilNode) */;
            this.state_0_ = state_0;
            return PythonCextCEvalBuiltins.PyEval_SaveThread.save(gilValue);
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins.PyEval_SaveThread create() {
            return new PyEval_SaveThreadNodeGen();
        }

    }
    @GeneratedBy(PythonCextCEvalBuiltins.PyEval_RestoreThread.class)
    static final class PyEval_RestoreThreadNodeGen extends PythonCextCEvalBuiltins.PyEval_RestoreThread {

        @CompilationFinal private int state_0_;

        @Child private GilNode gil_;

        private PyEval_RestoreThreadNodeGen() {
        }

        @Override
        public Object execute(Object arg0) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active restore(GilNode) */) {
                GilNode gilValue = gil_;
                if (gilValue != null) {
                    return PythonCextCEvalBuiltins.PyEval_RestoreThread.restore(arg0, gilValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        private Object executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            GilNode gilValue = insert(GilNode.create());
            Objects.requireNonNull(gilValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); // @generated
            VarHandle.storeStoreFence();
            this.gil_ = gilValue;
            state_0 = state_0 | 0b1 /* add-active restore(GilNode) */;
            this.state_0_ = state_0;
            return PythonCextCEvalBuiltins.PyEval_RestoreThread.restore(arg0, gilValue);
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins.PyEval_RestoreThread create() {
            return new PyEval_RestoreThreadNodeGen();
        }

    }
    @GeneratedBy(PythonCextCEvalBuiltins.PyEval_GetBuiltins.class)
    static final class PyEval_GetBuiltinsNodeGen extends PythonCextCEvalBuiltins.PyEval_GetBuiltins {

        @CompilationFinal private int state_0_;

        @Child private GetDictIfExistsNode getDictNode_;

        private PyEval_GetBuiltinsNodeGen() {
        }

        @Override
        public Object execute() {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active release(GetDictIfExistsNode) */) {
                GetDictIfExistsNode getDictNodeValue = getDictNode_;
                if (getDictNodeValue != null) {
                    return release(getDictNodeValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private Object executeAndSpecialize() {
            int state_0 = state_0_;
            GetDictIfExistsNode getDictNodeValue = insert(GetDictIfExistsNodeGen.create());
            Objects.requireNonNull(getDictNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); // @generated
            VarHandle.storeStoreFence();
            this.getDictNode_ = getDictNodeValue;
            state_0 = state_0 | 0b1 /* add-active release(GetDictIfExistsNode) */;
            this.state_0_ = state_0;
            return release(getDictNodeValue);
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins.PyEval_GetBuiltins create() {
            return new PyEval_GetBuiltinsNodeGen();
        }

    }
    @GeneratedBy(PythonCextCEvalBuiltins.PyEval_GetFrame.class)
    static final class PyEval_GetFrameNodeGen extends PythonCextCEvalBuiltins.PyEval_GetFrame {

        private static final InlineSupport.StateField STATE_0_PyEval_GetFrame_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetCurrentFrameRef INLINED_GET_CURRENT_FRAME_REF_ = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class, STATE_0_PyEval_GetFrame_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCurrentFrameRef_field1", Object[].class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private ReadCallerFrameNode readCallerFrameNode_;
        @CompilationFinal(dimensions = 1) @UnsafeAccessedField private Object[] getCurrentFrameRef_field1;

        private PyEval_GetFrameNodeGen() {
        }

        @Override
        public Object execute() {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active getFrame(GetCurrentFrameRef, ReadCallerFrameNode) */) {
                ReadCallerFrameNode readCallerFrameNodeValue = readCallerFrameNode_;
                if (readCallerFrameNodeValue != null) {
                    Node inliningTarget = this;
                    return getFrame(inliningTarget, INLINED_GET_CURRENT_FRAME_REF_, readCallerFrameNodeValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private Object executeAndSpecialize() {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            ReadCallerFrameNode readCallerFrameNodeValue = insert(ReadCallerFrameNode.create());
            Objects.requireNonNull(readCallerFrameNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); // @generated
            VarHandle.storeStoreFence();
            this.readCallerFrameNode_ = readCallerFrameNodeValue;
            state_0 = state_0 | 0b1 /* add-active getFrame(GetCurrentFrameRef, ReadCallerFrameNode) */;
            state_0_ = state_0;
            return getFrame(inliningTarget, INLINED_GET_CURRENT_FRAME_REF_, readCallerFrameNodeValue);
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins.PyEval_GetFrame create() {
            return new PyEval_GetFrameNodeGen();
        }

    }
    @GeneratedBy(PythonCextCEvalBuiltins._PyTruffleEval_EvalCodeEx.class)
    static final class _PyTruffleEval_EvalCodeExNodeGen extends PythonCextCEvalBuiltins._PyTruffleEval_EvalCodeEx {

        private static final InlineSupport.StateField STATE_0__PyTruffleEval_EvalCodeEx_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1__PyTruffleEval_EvalCodeEx_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2__PyTruffleEval_EvalCodeEx_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final PythonCextBuiltins.CastKwargsNode INLINED_CAST_KWARGS_NODE_ = PythonCextBuiltinsFactory.CastKwargsNodeGen.inline(InlineSupport.InlineTarget.create(PythonCextBuiltins.CastKwargsNode.class, STATE_0__PyTruffleEval_EvalCodeEx_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castKwargsNode_field1", Node.class)));
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0__PyTruffleEval_EvalCodeEx_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode_field1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode_field2", Node.class)));
        private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, STATE_1__PyTruffleEval_EvalCodeEx_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field1", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field3", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode_field4", Node.class)));
        private static final CodeNodes.GetCodeSignatureNode INLINED_GET_SIGNATURE_NODE_ = CodeNodesFactory.GetCodeSignatureNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeSignatureNode.class, STATE_0__PyTruffleEval_EvalCodeEx_UPDATER.subUpdater(13, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getSignatureNode_field1", Object.class)));
        private static final CodeNodes.GetCodeCallTargetNode INLINED_GET_CALL_TARGET_NODE_ = CodeNodesFactory.GetCodeCallTargetNodeGen.inline(InlineSupport.InlineTarget.create(CodeNodes.GetCodeCallTargetNode.class, STATE_0__PyTruffleEval_EvalCodeEx_UPDATER.subUpdater(19, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCallTargetNode_field1", Object.class)));
        private static final CreateArgumentsNode.CreateAndCheckArgumentsNode INLINED_CREATE_AND_CHECK_ARGUMENTS_NODE_ = CreateArgumentsNodeGen.CreateAndCheckArgumentsNodeGen.inline(InlineSupport.InlineTarget.create(CreateArgumentsNode.CreateAndCheckArgumentsNode.class, STATE_2__PyTruffleEval_EvalCodeEx_UPDATER.subUpdater(0, 32), InlineSupport.IntField.create(MethodHandles.lookup(), "createAndCheckArgumentsNode_cachedArgCount_field1"), InlineSupport.IntField.create(MethodHandles.lookup(), "createAndCheckArgumentsNode_cachedKeywordCount_field2"), InlineSupport.IntField.create(MethodHandles.lookup(), "createAndCheckArgumentsNode_cachedPositionalArgumentCount_field3"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createAndCheckArgumentsNode_storeArguments_field4", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createAndCheckArgumentsNode_storeArguments_field5", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createAndCheckArgumentsNode_storeArguments_field6", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createAndCheckArgumentsNode_storeArguments_field7", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createAndCheckArgumentsNode_storeArguments_field8", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createAndCheckArgumentsNode_storeArguments_field9", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createAndCheckArgumentsNode_storeArguments_field10", Node.class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @CompilationFinal @UnsafeAccessedField private int state_2_;

        @Child private CStructAccess.ReadObjectNode readNode_;
        @Child private GenericInvokeNode invokeNode_;
        @Child @UnsafeAccessedField private Node castKwargsNode_field1;
        @Child @UnsafeAccessedField private Node castToStringNode_field1;
        @Child @UnsafeAccessedField private Node castToStringNode_field2;
        @CompilationFinal @UnsafeAccessedField private Object getObjectArrayNode_field1;
        @Child @UnsafeAccessedField private Node getObjectArrayNode_field2;
        @Child @UnsafeAccessedField private Node getObjectArrayNode_field3;
        @Child @UnsafeAccessedField private Node getObjectArrayNode_field4;
        @CompilationFinal @UnsafeAccessedField private Object getSignatureNode_field1;
        @CompilationFinal @UnsafeAccessedField private Object getCallTargetNode_field1;
        @CompilationFinal @UnsafeAccessedField private int createAndCheckArgumentsNode_cachedArgCount_field1;
        @CompilationFinal @UnsafeAccessedField private int createAndCheckArgumentsNode_cachedKeywordCount_field2;
        @CompilationFinal @UnsafeAccessedField private int createAndCheckArgumentsNode_cachedPositionalArgumentCount_field3;
        @Child @UnsafeAccessedField private Node createAndCheckArgumentsNode_storeArguments_field4;
        @Child @UnsafeAccessedField private Node createAndCheckArgumentsNode_storeArguments_field5;
        @Child @UnsafeAccessedField private Node createAndCheckArgumentsNode_storeArguments_field6;
        @Child @UnsafeAccessedField private Node createAndCheckArgumentsNode_storeArguments_field7;
        @Child @UnsafeAccessedField private Node createAndCheckArgumentsNode_storeArguments_field8;
        @Child @UnsafeAccessedField private Node createAndCheckArgumentsNode_storeArguments_field9;
        @Child @UnsafeAccessedField private Node createAndCheckArgumentsNode_storeArguments_field10;

        private _PyTruffleEval_EvalCodeExNodeGen() {
        }

        @Override
        public Object execute(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(ReadObjectNode, CastKwargsNode, CastToTruffleStringNode, GetObjectArrayNode, GetCodeSignatureNode, GetCodeCallTargetNode, CreateAndCheckArgumentsNode, GenericInvokeNode) */) {
                if (arg0 instanceof PCode arg0_) {
                    if (arg4 instanceof Integer) {
                        int arg4_ = (int) arg4;
                        if (arg6 instanceof Integer) {
                            int arg6_ = (int) arg6;
                            if (arg8 instanceof Integer) {
                                int arg8_ = (int) arg8;
                                CStructAccess.ReadObjectNode readNodeValue = readNode_;
                                if (readNodeValue != null) {
                                    GenericInvokeNode invokeNodeValue = invokeNode_;
                                    if (invokeNodeValue != null) {
                                        Node inliningTarget = this;
                                        return PythonCextCEvalBuiltins._PyTruffleEval_EvalCodeEx.doGeneric(arg0_, arg1, arg2, arg3, arg4_, arg5, arg6_, arg7, arg8_, arg9, arg10, inliningTarget, readNodeValue, INLINED_CAST_KWARGS_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_GET_SIGNATURE_NODE_, INLINED_GET_CALL_TARGET_NODE_, INLINED_CREATE_AND_CHECK_ARGUMENTS_NODE_, invokeNodeValue);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
        }

        private Object executeAndSpecialize(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (arg0 instanceof PCode arg0_) {
                if (arg4 instanceof Integer) {
                    int arg4_ = (int) arg4;
                    if (arg6 instanceof Integer) {
                        int arg6_ = (int) arg6;
                        if (arg8 instanceof Integer) {
                            int arg8_ = (int) arg8;
                            inliningTarget = this;
                            CStructAccess.ReadObjectNode readNodeValue = insert(CStructAccessFactory.ReadObjectNodeGen.create());
                            Objects.requireNonNull(readNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); // @generated
                            VarHandle.storeStoreFence();
                            this.readNode_ = readNodeValue;
                            GenericInvokeNode invokeNodeValue = insert(GenericInvokeNode.create());
                            Objects.requireNonNull(invokeNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); // @generated
                            VarHandle.storeStoreFence();
                            this.invokeNode_ = invokeNodeValue;
                            state_0 = state_0 | 0b1 /* add-active doGeneric(ReadObjectNode, CastKwargsNode, CastToTruffleStringNode, GetObjectArrayNode, GetCodeSignatureNode, GetCodeCallTargetNode, CreateAndCheckArgumentsNode, GenericInvokeNode) */;
                            this.state_0_ = state_0;
                            return PythonCextCEvalBuiltins._PyTruffleEval_EvalCodeEx.doGeneric(arg0_, arg1, arg2, arg3, arg4_, arg5, arg6_, arg7, arg8_, arg9, arg10, inliningTarget, readNodeValue, INLINED_CAST_KWARGS_NODE_, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_GET_SIGNATURE_NODE_, INLINED_GET_CALL_TARGET_NODE_, INLINED_CREATE_AND_CHECK_ARGUMENTS_NODE_, invokeNodeValue);
                        }
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins._PyTruffleEval_EvalCodeEx create() {
            return new _PyTruffleEval_EvalCodeExNodeGen();
        }

    }
    @GeneratedBy(PythonCextCEvalBuiltins.PyEval_GetGlobals.class)
    static final class PyEval_GetGlobalsNodeGen extends PythonCextCEvalBuiltins.PyEval_GetGlobals {

        private static final InlineSupport.StateField STATE_0_PyEval_GetGlobals_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetCurrentFrameRef INLINED_GET_CURRENT_FRAME_REF_ = GetCurrentFrameRefNodeGen.inline(InlineSupport.InlineTarget.create(GetCurrentFrameRef.class, STATE_0_PyEval_GetGlobals_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getCurrentFrameRef_field1", Object[].class)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private ReadCallerFrameNode readCallerFrameNode_;
        @CompilationFinal(dimensions = 1) @UnsafeAccessedField private Object[] getCurrentFrameRef_field1;

        private PyEval_GetGlobalsNodeGen() {
        }

        @Override
        public Object execute() {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active get(GetCurrentFrameRef, ReadCallerFrameNode) */) {
                ReadCallerFrameNode readCallerFrameNodeValue = readCallerFrameNode_;
                if (readCallerFrameNodeValue != null) {
                    Node inliningTarget = this;
                    return get(inliningTarget, INLINED_GET_CURRENT_FRAME_REF_, readCallerFrameNodeValue);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize();
        }

        private Object executeAndSpecialize() {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            ReadCallerFrameNode readCallerFrameNodeValue = insert(ReadCallerFrameNode.create());
            Objects.requireNonNull(readCallerFrameNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."); // @generated
            VarHandle.storeStoreFence();
            this.readCallerFrameNode_ = readCallerFrameNodeValue;
            state_0 = state_0 | 0b1 /* add-active get(GetCurrentFrameRef, ReadCallerFrameNode) */;
            state_0_ = state_0;
            return get(inliningTarget, INLINED_GET_CURRENT_FRAME_REF_, readCallerFrameNodeValue);
        }

        @NeverDefault
        public static PythonCextCEvalBuiltins.PyEval_GetGlobals create() {
            return new PyEval_GetGlobalsNodeGen();
        }

    }
}
