package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.GetErrnoNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.PointerTypeNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.SetErrnoNode;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Node factories for the ctypes module builtins. Each nested factory hands out one shared instance
 * and builds nodes that pick their specialization on first execution.
 */
@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * The list is immutable, so every factory here must be non-null. A builtin left out of it has
     * no factory in this list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                GetErrnoNodeFactory.getInstance(),
                SetErrnoNodeFactory.getInstance(),
                PointerTypeNodeFactory.getInstance(),
                PointerObjectNodeFactory.getInstance(),
                UnpickleNodeFactory.getInstance(),
                BufferInfoNodeFactory.getInstance(),
                ResizeNodeFactory.getInstance(),
                DlOpenNodeFactory.getInstance(),
                DlCloseNodeFactory.getInstance(),
                DlSymNodeFactory.getInstance(),
                DyldSharedCacheContainsPathFactory.getInstance(),
                AlignmentNodeFactory.getInstance(),
                SizeOfNodeFactory.getInstance(),
                ByRefNodeFactory.getInstance(),
                CallFunctionNodeFactory.getInstance(),
                AddressOfNodeFactory.getInstance(),
                CallCdeclfunctionNodeFactory.getInstance(),
                FormatErrorNodeFactory.getInstance(),
                CheckHresultNodeFactory.getInstance(),
                PyObjFromPtrNodeFactory.getInstance(),
                PyINCREFNodeFactory.getInstance(),
                PyDECREFNodeFactory.getInstance());
    }

    @GeneratedBy(CtypesModuleBuiltins.GetErrnoNode.class)
    protected static final class GetErrnoNodeFactory implements NodeFactory<GetErrnoNode> {

        private static final GetErrnoNodeFactory GET_ERRNO_NODE_FACTORY_INSTANCE = new GetErrnoNodeFactory();

        private GetErrnoNodeFactory() {
        }

        @Override
        public Class<GetErrnoNode> getNodeClass() {
            return GetErrnoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(

                    ));
        }

        /**
         * Every node here takes no constructor arguments. Any non-empty argument array is rejected
         * rather than ignored.
         */
        @Override
        public GetErrnoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<GetErrnoNode> getInstance() {
            return GET_ERRNO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetErrnoNode create() {
            return new GetErrnoNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.GetErrnoNode.class)
        protected static final class GetErrnoNodeGen extends GetErrnoNode {

            /**
             * The updater is looked up by the field name "state_0_", so renaming that field breaks
             * class initialization.
             */
            private static final InlineSupport.StateField STATE_0_GetErrnoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined audit node keeps its own state in bits 1-2 of state_0_ (offset 1, length
             * 2). Bit 0 is reserved for this node's specialization flag, so the two ranges must
             * not overlap.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetErrnoNode_UPDATER.subUpdater(1, 2)));

            /**
             * Bit 0 is set once getErrno has been activated. Bits 1-2 belong to the inlined audit
             * node. Compiled code treats the whole field as a constant.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private GetErrnoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path runs only after specialization has happened and only for a
                // PythonModule argument. Anything else falls through to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active getErrno(PythonModule, Node, AuditNode) */) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        // Inlined nodes read and write their state through this node's fields, so
                        // the owning node must be passed as the inlining target.
                        Node inliningTarget__ = this;
                        return getErrno(arg0Value_, inliningTarget__, INLINED_AUDIT_NODE_);
                    }
                }
                // Compiled code built on the old state must be discarded before the state changes.
                // Otherwise it would keep using the stale specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The active bit is stored before the call. A getErrno call that throws therefore
             * still leaves the specialization active.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active getErrno(PythonModule, Node, AuditNode) */;
                    state_0_ = state_0;
                    return getErrno(arg0Value_, inliningTarget__, INLINED_AUDIT_NODE_);
                }
                // A non-module argument has no matching specialization and is reported with the
                // offending value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(CtypesModuleBuiltins.SetErrnoNode.class)
    protected static final class SetErrnoNodeFactory implements NodeFactory<SetErrnoNode> {

        private static final SetErrnoNodeFactory SET_ERRNO_NODE_FACTORY_INSTANCE = new SetErrnoNodeFactory();

        private SetErrnoNodeFactory() {
        }

        @Override
        public Class<SetErrnoNode> getNodeClass() {
            return SetErrnoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(

                    ));
        }

        @Override
        public SetErrnoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<SetErrnoNode> getInstance() {
            return SET_ERRNO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetErrnoNode create() {
            return new SetErrnoNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.SetErrnoNode.class)
        protected static final class SetErrnoNodeGen extends SetErrnoNode {

            private static final InlineSupport.StateField STATE_0_SetErrnoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_SetErrnoNode_UPDATER.subUpdater(1, 2)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private SetErrnoNodeGen() {
            }

            /**
             * Only a boxed Integer matches. A Long or another numeric object never reaches
             * setErrno and ends in UnsupportedSpecializationException.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active setErrno(int, Node, AuditNode) */) {
                    if (arg instanceof Integer) {
                        int argValue = (int) arg;
                        Node inliningTarget = this;
                        return setErrno(argValue, inliningTarget, INLINED_AUDIT_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg);
            }

            private Object executeAndSpecialize(Object arg) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg instanceof Integer) {
                    int argValue = (int) arg;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active setErrno(int, Node, AuditNode) */;
                    // The bit is written before setErrno runs, so later calls with an Integer take
                    // the fast path directly.
                    state_0_ = state_0;
                    return setErrno(argValue, inliningTarget, INLINED_AUDIT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg);
            }
        }
    }

    @GeneratedBy(CtypesModuleBuiltins.PointerTypeNode.class)
    protected static final class PointerTypeNodeFactory implements NodeFactory<PointerTypeNode> {

        private static final PointerTypeNodeFactory POINTER_TYPE_NODE_FACTORY_INSTANCE = new PointerTypeNodeFactory();

        private PointerTypeNodeFactory() {
        }

        @Override
        public Class<PointerTypeNode> getNodeClass() {
            return PointerTypeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(

                    ));
        }

        @Override
        public PointerTypeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<PointerTypeNode> getInstance() {
            return POINTER_TYPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PointerTypeNode create() {
            return new PointerTypeNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.PointerTypeNode.class)
        protected static final class PointerTypeNodeGen extends PointerTypeNode {

            private static final InlineSupport.StateField STATE_0_PointerTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined state is packed into state_0_ after the active flag at bit 0. getItem uses
             * bits 1-3 and setItem bits 4-9. isType uses 10-14, getName 15-18 and toTruffleString
             * 19-26. The lazy raise node takes bit 27, so 19 + 8 = 27 leaves exactly one bit for
             * it and the total is 28 of the 32 bits. Resizing any range means shifting every range
             * after it.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(4, 6), ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field5_", Node.class)));
            /**
             * The ReferenceField names must match the declared child fields exactly, because they
             * are resolved by name through the lookup.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(10, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(15, 4), ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(19, 8), ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(27, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Each group of child fields below is storage owned by one inlined node. Only the
             * inlined node reads or writes them, through the handles above.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node setItem__field1_;
            @Child @UnsafeAccessedField private Node setItem__field2_;
            @Child @UnsafeAccessedField private Node setItem__field3_;
            @Child @UnsafeAccessedField private Node setItem__field4_;
            @Child @UnsafeAccessedField private Node setItem__field5_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            /**
             * The call, format and factory nodes are not inlined. They are created lazily on first
             * execution and then kept as ordinary children.
             */
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node getNameNode__field1_;
            @Child @UnsafeAccessedField private Node toTruffleStringNode__field1_;
            @Child @UnsafeAccessedField private Node toTruffleStringNode__field2_;
            @Child private SimpleTruffleStringFormatNode formatNode_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private PointerTypeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The POINTER specialization has no argument guard, so once bit 0 is set every
                // argument takes this path.
                if ((state_0 & 0b1) != 0 /* is-active POINTER(VirtualFrame, Object, Node, HashingStorageGetItem, HashingStorageSetItem, IsTypeNode, CallNode, GetNameNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode, PythonObjectFactory, Lazy) */) {
                    CallNode callNode__ = this.callNode_;
                    // The cached children are checked for null even when the flag is set. Another
                    // thread may have set the bit while this thread still observes a child field
                    // as unset.
                    if (callNode__ != null) {
                        SimpleTruffleStringFormatNode formatNode__ = this.formatNode_;
                        if (formatNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                return PointerTypeNode.POINTER(frameValue, arg0Value, inliningTarget__, INLINED_GET_ITEM_, INLINED_SET_ITEM_, INLINED_IS_TYPE_NODE_, callNode__, INLINED_GET_NAME_NODE_, INLINED_TO_TRUFFLE_STRING_NODE_, formatNode__, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * There is no guard here, so this method never throws
             * UnsupportedSpecializationException for the argument. It always activates POINTER.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node into this node's tree before it is used as a child.
                CallNode callNode__ = insert((CallNode.create()));
                // A null cache value would look identical to the not-yet-initialized state checked
                // on the fast path. It is therefore refused at creation.
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the fully constructed child from being published after its
                // reference. Unsynchronized readers on the fast path then never see a partly
                // initialized node.
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                SimpleTruffleStringFormatNode formatNode__ = insert((SimpleTruffleStringFormatNodeGen.create()));
                Objects.requireNonNull(formatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.formatNode_ = formatNode__;
                PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The flag is set only after all three children are stored. A thread that sees bit
                // 0 is then expected to find them present, and the null checks on the fast path
                // cover the remaining window.
                state_0 = state_0 | 0b1 /* add-active POINTER(VirtualFrame, Object, Node, HashingStorageGetItem, HashingStorageSetItem, IsTypeNode, CallNode, GetNameNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                return PointerTypeNode.POINTER(frameValue, arg0Value, inliningTarget__, INLINED_GET_ITEM_, INLINED_SET_ITEM_, INLINED_IS_TYPE_NODE_, callNode__, INLINED_GET_NAME_NODE_, INLINED_TO_TRUFFLE_STRING_NODE_, formatNode__, factory__, INLINED_RAISE_NODE_);
            }
        }
    }

}
