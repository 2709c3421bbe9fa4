package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {

    /**
     * Node factory for AddressOfNode. It creates nodes that pick between the doit specialization
     * for CDataObject arguments and an error fallback for all other values.
     */
    @GeneratedBy(CtypesModuleBuiltins.AddressOfNode.class)
    protected static final class AddressOfNodeFactory implements NodeFactory<CtypesModuleBuiltins.AddressOfNode> {
        /**
         * Single shared instance. The constructor is private, so getInstance is the only way to
         * obtain it.
         */
        private static final AddressOfNodeFactory ADDRESS_OF_NODE_FACTORY_INSTANCE = new AddressOfNodeFactory();

        private AddressOfNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.AddressOfNode> getNodeClass() {
            return CtypesModuleBuiltins.AddressOfNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child node supplies the single argument that execute receives.
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is exactly one creation signature, and it takes no arguments, matching
            // createNode and create below.
            return List.of(
                        List.of());
        }

        @Override
        public CtypesModuleBuiltins.AddressOfNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; any argument at all is rejected instead of
            // being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.AddressOfNode> getInstance() {
            return ADDRESS_OF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.AddressOfNode create() {
            return new AddressOfNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.AddressOfNode.class)
        protected static final class AddressOfNodeGen extends CtypesModuleBuiltins.AddressOfNode {

            /**
             * All specialization flags and the state of the inlined nodes share this one int. Bits
             * 0 and 1 are this node's own "it" and fallback flags.
             */
            private static final InlineSupport.StateField STATE_0_AddressOfNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The type check owns bits 2 to 19 of state_0_, the audit node owns bits 20 and 21,
             * and the raise node owns bit 22. These ranges must not overlap each other or bits 0
             * and 1, or one node's state would corrupt another's.
             */
            private static final CtypesNodes.PyTypeCheck INLINED_IT_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_AddressOfNode_UPDATER.subUpdater(2, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_pyTypeCheck__field2_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_IT_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_AddressOfNode_UPDATER.subUpdater(20, 2)));
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_AddressOfNode_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_raiseNode__field1_", Node.class)));

            /**
             * Compiled code treats this as a constant, so every change to it must be preceded by
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_pyTypeCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_pyTypeCheck__field2_;
            @Node.Child private PythonObjectFactory it_factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_raiseNode__field1_;
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private AddressOfNodeGen() {
            }

            /**
             * A CDataObject must not take the error path while the doit specialization is still
             * inactive. It returns false there so the call falls through to executeAndSpecialize,
             * which activates doit.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value) {
                if ((state_0 & 0b1) == 0 /* is-inactive it */ && (arg0Value instanceof CDataObject)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // If neither flag is set yet, every call goes straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active it */ && arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        PythonObjectFactory factory__ = this.it_factory_;
                        // The field is checked as well as the flag, because a thread can see the
                        // state bit before it sees the stored child. A null here sends the call to
                        // the slow path instead of passing null to doit.
                        if (factory__ != null) {
                            // The inlined nodes keep their state in this node's fields, so this
                            // node is passed as their inlining target.
                            Node inliningTarget__ = this;
                            return CtypesModuleBuiltins.AddressOfNode.doit(arg0Value_, inliningTarget__, INLINED_IT_PY_TYPE_CHECK_, INLINED_IT_AUDIT_NODE_, factory__, INLINED_IT_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value)) {
                            return CtypesModuleBuiltins.AddressOfNode.error(arg0Value, raiseNode__);
                        }
                    }
                }
                // Specializing changes compilation-final state, so compiled code is discarded
                // before the node is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                // The current state is re-read and only has bits added. Specializations accumulate
                // and are never removed here.
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                    // A null factory would fail the null check on the fast path every time, and
                    // each call would specialize again. Failing here surfaces the problem at once.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The inserted child must be fully visible to other threads before the field
                    // and state store publish it.
                    VarHandle.storeStoreFence();
                    this.it_factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active it */;
                    state_0_ = state_0;
                    return CtypesModuleBuiltins.AddressOfNode.doit(arg0Value_, inliningTarget__, INLINED_IT_PY_TYPE_CHECK_, INLINED_IT_AUDIT_NODE_, factory__, INLINED_IT_RAISE_NODE_);
                }
                {
                    // Any non-CDataObject value lands here. The raise node is created once and
                    // reused by the fallback fast path.
                    PRaiseNode raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b10 /* add-active fallback */;
                    state_0_ = state_0;
                    return CtypesModuleBuiltins.AddressOfNode.error(arg0Value, raiseNode__);
                }
            }
        }
    }

    /**
     * Node factory for CallCdeclfunctionNode, with two execute arguments. Only the second argument
     * is type-checked, and it must be a PTuple.
     */
    @GeneratedBy(CtypesModuleBuiltins.CallCdeclfunctionNode.class)
    protected static final class CallCdeclfunctionNodeFactory implements NodeFactory<CtypesModuleBuiltins.CallCdeclfunctionNode> {
        private static final CallCdeclfunctionNodeFactory CALL_CDECLFUNCTION_NODE_FACTORY_INSTANCE = new CallCdeclfunctionNodeFactory();

        private CallCdeclfunctionNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.CallCdeclfunctionNode> getNodeClass() {
            return CtypesModuleBuiltins.CallCdeclfunctionNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child nodes supply the two arguments of execute.
            return List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public CtypesModuleBuiltins.CallCdeclfunctionNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, as for the other factories in this file.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.CallCdeclfunctionNode> getInstance() {
            return CALL_CDECLFUNCTION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.CallCdeclfunctionNode create() {
            return new CallCdeclfunctionNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.CallCdeclfunctionNode.class)
        protected static final class CallCdeclfunctionNodeGen extends CtypesModuleBuiltins.CallCdeclfunctionNode {

            /**
             * Bit 0 of state_0_ is the active flag. The audit node uses bits 1 and 2, and the
             * array node uses bits 3 to 26, which is 24 bits starting at 3.
             */
            private static final InlineSupport.StateField STATE_0_CallCdeclfunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The handle node needs 17 more bits, which would not fit in what is left of state_0_,
             * so it gets bits 0 to 16 of a second int.
             */
            private static final InlineSupport.StateField STATE_1_CallCdeclfunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_CallCdeclfunctionNode_UPDATER.subUpdater(1, 2)));
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_0_CallCdeclfunctionNode_UPDATER.subUpdater(3, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
            private static final CtypesNodes.HandleFromLongNode INLINED_HANDLE_FROM_LONG_NODE_ = CtypesNodesFactory.HandleFromLongNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.HandleFromLongNode.class, STATE_1_CallCdeclfunctionNode_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child private CtypesModuleBuiltins.CallProcNode callProcNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field4_;

            private CallCdeclfunctionNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The first argument is passed through untyped. Only a PTuple second argument
                // takes the fast path.
                if ((state_0 & 0b1) != 0 /* is-active */ && arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    CtypesModuleBuiltins.CallProcNode callProcNode__ = this.callProcNode_;
                    // Null means another thread set the flag before the child became visible, so
                    // the slow path runs instead.
                    if (callProcNode__ != null) {
                        Node inliningTarget__ = this;
                        return CtypesModuleBuiltins.CallCdeclfunctionNode.call_function(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, callProcNode__, INLINED_GET_ARRAY_, INLINED_HANDLE_FROM_LONG_NODE_);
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
                    // The CallProcNode is created once, on the first PTuple call, and reused
                    // afterwards.
                    CtypesModuleBuiltins.CallProcNode callProcNode__ = (CtypesModuleBuiltins.CallProcNode) this.insert((CallProcNodeGen.create()));
                    Objects.requireNonNull(callProcNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the fully built child before the field and state bit that guard
                    // it.
                    VarHandle.storeStoreFence();
                    this.callProcNode_ = callProcNode__;
                    state_0 = state_0 | 0b1 /* add-active */;
                    state_0_ = state_0;
                    return CtypesModuleBuiltins.CallCdeclfunctionNode.call_function(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, callProcNode__, INLINED_GET_ARRAY_, INLINED_HANDLE_FROM_LONG_NODE_);
                }
                // There is no fallback here: any second argument that is not a PTuple fails with
                // this exception, whatever the first argument is.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(CtypesModuleBuiltins.FormatErrorNode.class)
    protected static final class FormatErrorNodeFactory implements NodeFactory<CtypesModuleBuiltins.FormatErrorNode> {
        private static final FormatErrorNodeFactory FORMAT_ERROR_NODE_FACTORY_INSTANCE = new FormatErrorNodeFactory();

        private FormatErrorNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.FormatErrorNode> getNodeClass() {
            return CtypesModuleBuiltins.FormatErrorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public CtypesModuleBuiltins.FormatErrorNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.FormatErrorNode> getInstance() {
            return FORMAT_ERROR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.FormatErrorNode create() {
            return new FormatErrorNodeGen();
        }

        /**
         * Single specialization that accepts any argument, so one state bit is enough.
         */
        @GeneratedBy(CtypesModuleBuiltins.FormatErrorNode.class)
        protected static final class FormatErrorNodeGen extends CtypesModuleBuiltins.FormatErrorNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PRaiseNode raiseNode_;

            private FormatErrorNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 is ever set, so any non-zero value means active.
                if (state_0 != 0 /* is-active */) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        return CtypesModuleBuiltins.FormatErrorNode.doit(arg0Value, raiseNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // Runs once, to create the raise node that every later call reuses.
                PRaiseNode raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The raise node must be fully visible before the field and state store that
                // expose it.
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b1 /* add-active */;
                state_0_ = state_0;
                return CtypesModuleBuiltins.FormatErrorNode.doit(arg0Value, raiseNode__);
            }
        }
    }

    /**
     * Node factory for CheckHresultNode. It accepts only boxed Integer arguments.
     */
    @GeneratedBy(CtypesModuleBuiltins.CheckHresultNode.class)
    protected static final class CheckHresultNodeFactory implements NodeFactory<CtypesModuleBuiltins.CheckHresultNode> {
        private static final CheckHresultNodeFactory CHECK_HRESULT_NODE_FACTORY_INSTANCE = new CheckHresultNodeFactory();

        private CheckHresultNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.CheckHresultNode> getNodeClass() {
            return CtypesModuleBuiltins.CheckHresultNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public CtypesModuleBuiltins.CheckHresultNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.CheckHresultNode> getInstance() {
            return CHECK_HRESULT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.CheckHresultNode create() {
            return new CheckHresultNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.CheckHresultNode.class)
        protected static final class CheckHresultNodeGen extends CtypesModuleBuiltins.CheckHresultNode {

            private static final InlineSupport.StateField STATE_0_CheckHresultNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ is the active flag, and the lazy construct-and-raise node owns bit
             * 1.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_CheckHresultNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private CheckHresultNodeGen() {
            }

            /**
             * This is entered through executeWithoutClinic, so the argument arrives as is and is
             * not converted first.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only an Integer box matches. A Long or another numeric object does not, even
                // when its value fits in an int.
                if ((state_0 & 0b1) != 0 /* is-active */ && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    Node inliningTarget__ = this;
                    return CtypesModuleBuiltins.CheckHresultNode.check(frameValue, arg0Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    inliningTarget__ = this;
                    // There is no cached child to create, so specializing only sets the flag. The
                    // lazy raise node creates its own child when it is needed.
                    state_0 = state_0 | 0b1 /* add-active */;
                    state_0_ = state_0;
                    return CtypesModuleBuiltins.CheckHresultNode.check(frameValue, arg0Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                // Any argument that is not an Integer is rejected, because this node has no
                // fallback specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

}
