package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.AuditNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.ByRefNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.CallFunctionNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.CallProcNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.HandleFromLongNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.PyTypeCheck;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the ctypes builtins. Each one creates a node that specializes on its first
 * call and keeps the chosen specializations as bits in int state fields.
 */
@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {

    @GeneratedBy(CtypesModuleBuiltins.ByRefNode.class)
    protected static final class ByRefNodeFactory implements NodeFactory<ByRefNode> {

        /**
         * One shared factory instance. The factory holds no state, so every caller can use the
         * same object.
         */
        private static final ByRefNodeFactory BY_REF_NODE_FACTORY_INSTANCE = new ByRefNodeFactory();

        private ByRefNodeFactory() {
        }

        @Override
        public Class<ByRefNode> getNodeClass() {
            return ByRefNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution arguments, matching the two Object parameters of the execute methods.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            // Only a no-argument creation signature exists, so createNode accepts only an empty
            // argument list.
            return List.of(List.of());
        }

        @Override
        public ByRefNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<ByRefNode> getInstance() {
            return BY_REF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ByRefNode create() {
            return new ByRefNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.ByRefNode.class)
        protected static final class ByRefNodeGen extends ByRefNode {

            /**
             * The bits of state_0_ are split as follows. Bit 0 marks doit as active and bit 1
             * marks error. Bits 2 to 18 belong to the inlined GetClassNode of doit. Bit 19 belongs
             * to the raise node of doit and bit 20 to the raise node of error.
             */
            private static final StateField STATE_0_ByRefNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * All 18 bits of state_1_ (0 to 17) belong to the inlined PyTypeCheck.
             */
            private static final StateField STATE_1_ByRefNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bits 0 to 16 of state_2_ belong to the GetClassNode of error, kept apart from the
             * one doit uses.
             */
            private static final StateField STATE_2_ByRefNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * subUpdater(2, 17) gives this node bits 2 through 18, so it must not overlap the two
             * specialization bits below it or bit 19 above it.
             */
            private static final GetClassNode INLINED_IT_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ByRefNode_UPDATER.subUpdater(2, 17), ReferenceField.create(MethodHandles.lookup(), "it_getClassNode__field1_", Node.class)));
            private static final PyTypeCheck INLINED_IT_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineTarget.create(PyTypeCheck.class, STATE_1_ByRefNode_UPDATER.subUpdater(0, 18), ReferenceField.create(MethodHandles.lookup(), "it_pyTypeCheck__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it_pyTypeCheck__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ByRefNode_UPDATER.subUpdater(19, 1), ReferenceField.create(MethodHandles.lookup(), "it_raiseNode__field1_", Node.class)));
            private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_2_ByRefNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "fallback_getClassNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ByRefNode_UPDATER.subUpdater(20, 1), ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child @UnsafeAccessedField private Node it_getClassNode__field1_;
            @Child @UnsafeAccessedField private Node it_pyTypeCheck__field1_;
            @Child @UnsafeAccessedField private Node it_pyTypeCheck__field2_;
            @Child private PythonObjectFactory it_factory_;
            @Child @UnsafeAccessedField private Node it_raiseNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_getClassNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_raiseNode__field1_;

            private ByRefNodeGen() {
            }

            /**
             * The error case should catch only arguments that doit cannot take. While doit is
             * still inactive, a CDataObject with an Integer is refused here, so that
             * executeAndSpecialize can activate doit for it. Once doit is active, such pairs are
             * already returned by the doit branch before this guard runs.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 1) == 0) {
                    if (arg0Value instanceof CDataObject && arg1Value instanceof Integer) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // The state is read once into a local so that all checks in this call see the same
                // bits.
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doit(CDataObject, int, Node, GetClassNode, PyTypeCheck, PythonObjectFactory, Lazy),error(VirtualFrame, Object, Object, Node, GetClassNode, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doit(CDataObject, int, Node, GetClassNode, PyTypeCheck, PythonObjectFactory, Lazy) */ && arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            PythonObjectFactory factory__ = this.it_factory_;
                            // A null factory means another thread has set the state bit but its
                            // store of the cached field is not visible yet. In that case the call
                            // falls through to specialization.
                            if (factory__ != null) {
                                // Inlined nodes keep their state in this node's fields, so this
                                // node is passed as their target.
                                Node inliningTarget__ = this;
                                return doit(arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_CLASS_NODE_, INLINED_IT_PY_TYPE_CHECK_, factory__, INLINED_IT_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active error(VirtualFrame, Object, Object, Node, GetClassNode, Lazy) */) {
                        {
                            Node inliningTarget__1 = this;
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return error(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reaching here means the active specializations did not match. Compiled code
                // built on the current state is therefore discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Specializations are only ever added by OR-ing state bits, never removed. A node that
             * has seen both argument shapes keeps both paths.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        inliningTarget__ = this;
                        PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                        // Null is the marker for a cache that has not been set up, which the fast
                        // path tests for. A null result would make the fast path fall back to this
                        // method on every call.
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted factory fully visible before the field that
                        // publishes it. The state bit is written after that, so a reader that sees
                        // the bit sees either a complete factory or null.
                        VarHandle.storeStoreFence();
                        it_factory_ = factory__;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit(CDataObject, int, Node, GetClassNode, PyTypeCheck, PythonObjectFactory, Lazy) */;
                        return doit(arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_CLASS_NODE_, INLINED_IT_PY_TYPE_CHECK_, factory__, INLINED_IT_RAISE_NODE_);
                    }
                }
                // Everything else goes to error, so this method always returns or lets error
                // throw. It never raises UnsupportedSpecializationException.
                Node inliningTarget__1 = null;
                {
                    inliningTarget__1 = this;
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active error(VirtualFrame, Object, Object, Node, GetClassNode, Lazy) */;
                    return error(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_RAISE_NODE_);
                }
            }

        }
    }

    @GeneratedBy(CtypesModuleBuiltins.CallFunctionNode.class)
    protected static final class CallFunctionNodeFactory implements NodeFactory<CallFunctionNode> {

        private static final CallFunctionNodeFactory CALL_FUNCTION_NODE_FACTORY_INSTANCE = new CallFunctionNodeFactory();

        private CallFunctionNodeFactory() {
        }

        @Override
        public Class<CallFunctionNode> getNodeClass() {
            return CallFunctionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<java.lang.Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CallFunctionNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CallFunctionNode> getInstance() {
            return CALL_FUNCTION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CallFunctionNode create() {
            return new CallFunctionNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.CallFunctionNode.class)
        protected static final class CallFunctionNodeGen extends CallFunctionNode {

            /**
             * The bits of state_0_ are split as follows. Bit 0 marks call_function as active. Bits
             * 1 and 2 belong to the audit node and bits 3 to 26 to the array node. Bits 0 to 16 of
             * state_1_ belong to HandleFromLongNode.
             */
            private static final StateField STATE_0_CallFunctionNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_CallFunctionNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineTarget.create(AuditNode.class, STATE_0_CallFunctionNode_UPDATER.subUpdater(1, 2)));
            private static final GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineTarget.create(GetInternalObjectArrayNode.class, STATE_0_CallFunctionNode_UPDATER.subUpdater(3, 24), ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
            private static final HandleFromLongNode INLINED_HANDLE_FROM_LONG_NODE_ = CtypesNodesFactory.HandleFromLongNodeGen.inline(InlineTarget.create(HandleFromLongNode.class, STATE_1_CallFunctionNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field4_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child private CallProcNode callProcNode_;
            @Child @UnsafeAccessedField private Node getArray__field1_;
            @Child @UnsafeAccessedField private Node getArray__field2_;
            @Child @UnsafeAccessedField private Node getArray__field3_;
            @Child @UnsafeAccessedField private Node handleFromLongNode__field1_;
            @Child @UnsafeAccessedField private Node handleFromLongNode__field2_;
            @Child @UnsafeAccessedField private Node handleFromLongNode__field3_;
            @Child @UnsafeAccessedField private Node handleFromLongNode__field4_;

            private CallFunctionNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The only specialization needs the second argument to be a PTuple. The first
                // argument is passed on without any check.
                if ((state_0 & 0b1) != 0 /* is-active call_function(VirtualFrame, Object, PTuple, Node, AuditNode, CallProcNode, GetInternalObjectArrayNode, HandleFromLongNode) */ && arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    CallProcNode callProcNode__ = this.callProcNode_;
                    // This null check covers the same race as in ByRefNodeGen: the bit may be
                    // visible before callProcNode_ is.
                    if (callProcNode__ != null) {
                        Node inliningTarget__ = this;
                        return call_function(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, callProcNode__, INLINED_GET_ARRAY_, INLINED_HANDLE_FROM_LONG_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    inliningTarget__ = this;
                    CallProcNode callProcNode__ = insert(CallProcNodeGen.create());
                    Objects.requireNonNull(callProcNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The CallProcNode is published before the state bit is set, for the same
                    // reason as the factory in ByRefNodeGen.
                    VarHandle.storeStoreFence();
                    callProcNode_ = callProcNode__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active call_function(VirtualFrame, Object, PTuple, Node, AuditNode, CallProcNode, GetInternalObjectArrayNode, HandleFromLongNode) */;
                    return call_function(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, callProcNode__, INLINED_GET_ARRAY_, INLINED_HANDLE_FROM_LONG_NODE_);
                }
                // There is no fallback case here, so any second argument that is not a PTuple is
                // rejected. The null means no child nodes are reported in the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }
}
