/*
 * Creates the nodes behind the ctypes module's built-in functions and the helper nodes those
 * builtins use. getFactories returns one singleton NodeFactory per registered builtin, and each
 * factory's create returns a fresh node subclass. On first execution the node leaves compiled
 * code, allocates its cached children, sets a bit in its int state field and calls the matching
 * static method on CtypesModuleBuiltins. Later calls check those bits, the cached children and the
 * argument types, and stay on that fast path while they match. Inlined helpers keep their own
 * state in bit ranges of the owner's state ints and their children in the owner's fields, so those
 * ranges must never overlap. Inlined and uncached variants are shared, unadoptable singletons.
 */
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
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.CtypesDlSymNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.DlCloseNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.DlOpenNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.AuditNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.ByRefNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.CallFunctionNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.CallProcNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.HandleFromLongNode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.PyTypeCheck;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.BackendMode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.CTypesCallArgument;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.ConvertParameterToBackendValueNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.GetPointerValueAsObjectNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadByteNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadBytesNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadIntNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadLongNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadPointerNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadShortNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.GetPointerValueAsObjectNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadByteNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadBytesNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadIntNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadLongNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadPointerNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadShortNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {

    /**
     * Resolved once and shared by every node in this file that needs interop. Three uses appear
     * below: dispatched libraries with a limit of one, libraries bound to one receiver through
     * create(receiver), and the uncached library for slow paths.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * Buffer access library, used only by ConvParamNodeGen, which creates a dispatched instance
     * with a limit of one.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the 22 builtin factories in a fixed order as an immutable List.of. Each entry is a
     * singleton, so repeated calls return lists holding the same objects. Helper node classes
     * further down, such as CtypesDlSymNodeGen, CallProcNodeGen or ConvParamNodeGen, are not in
     * this list. They are created by the nodes that own them as children.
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

    /**
     * Factory for the errno getter. Like every factory here, it pairs a stateless singleton with a
     * create method that returns a new node for each call site.
     */
    @GeneratedBy(CtypesModuleBuiltins.GetErrnoNode.class)
    protected static final class GetErrnoNodeFactory implements NodeFactory<GetErrnoNode> {

        /**
         * The single shared instance returned by getInstance. It holds no state, so sharing it
         * between threads and contexts needs no synchronization.
         */
        private static final GetErrnoNodeFactory GET_ERRNO_NODE_FACTORY_INSTANCE = new GetErrnoNodeFactory();

        /**
         * Private so that getInstance is the only way to obtain the factory.
         */
        private GetErrnoNodeFactory() {
        }

        @Override
        public Class<GetErrnoNode> getNodeClass() {
            return GetErrnoNode.class;
        }

        /**
         * One Node.class entry per value the builtin's execute receives. Here that is one entry,
         * the module argument passed to execute.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single, empty signature. The node has exactly one constructor shape, and it takes no
         * arguments, which is what createNode checks for.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(

                    ));
        }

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

        /**
         * Returns a new, unspecialized node with state_0_ at zero, so its first execute always
         * goes through executeAndSpecialize.
         */
        @NeverDefault
        public static GetErrnoNode create() {
            return new GetErrnoNodeGen();
        }

        /**
         * Node for the errno getter. It has one specialization, valid for a PythonModule argument,
         * and an inlined audit node that lives inside this node's state field.
         */
        @GeneratedBy(CtypesModuleBuiltins.GetErrnoNode.class)
        protected static final class GetErrnoNodeGen extends GetErrnoNode {

            /**
             * Updater over this class's private state_0_. The inlined audit node uses it to read
             * and write its own bits without owning a field of its own.
             */
            private static final InlineSupport.StateField STATE_0_GetErrnoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The audit node takes 2 bits starting at bit 1, that is bits 1 and 2. Bit 0 stays
             * free for the getErrno active flag. If the bits were moved without moving the flag,
             * the two would overwrite each other.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetErrnoNode_UPDATER.subUpdater(1, 2)));

            /**
             * Bit 0 records that getErrno is active. It is compilation-final, so compiled code
             * treats it as a constant, and every change to it must first invalidate that code.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private GetErrnoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getErrno(PythonModule, Node, AuditNode) */) {
                    if (arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        Node inliningTarget__ = this;
                        return getErrno(arg0Value_, inliningTarget__, INLINED_AUDIT_NODE_);
                    }
                }
                // Leaves compiled code and invalidates it before the state changes. Compiled code
                // that still assumed the old bits would otherwise stay in use.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path. It checks the argument type, records the specialization and runs it once.
             * A non-module argument ends in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    // The bit is set and stored before getErrno runs. A call that then raises
                    // still leaves the node specialized, so the next call uses the fast path.
                    state_0 = state_0 | 0b1 /* add-active getErrno(PythonModule, Node, AuditNode) */;
                    state_0_ = state_0;
                    return getErrno(arg0Value_, inliningTarget__, INLINED_AUDIT_NODE_);
                }
                // No specialization covers a non-module argument. The exception names this node
                // and carries the rejected value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the errno setter. It has the same single-instance, zero-argument shape as the
     * getter's factory.
     */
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
            // One execution argument, the value passed to executeWithoutClinic.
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

        /**
         * Node for the errno setter. It accepts only an Integer argument and carries an audit node
         * inlined into bits 1 and 2 of its state.
         */
        @GeneratedBy(CtypesModuleBuiltins.SetErrnoNode.class)
        protected static final class SetErrnoNodeGen extends SetErrnoNode {

            private static final InlineSupport.StateField STATE_0_SetErrnoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same layout as the getter: bit 0 is the setErrno flag, and subUpdater(1, 2) hands
             * bits 1 and 2 to the audit node.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_SetErrnoNode_UPDATER.subUpdater(1, 2)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private SetErrnoNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active setErrno(int, Node, AuditNode) */) {
                    if (arg instanceof Integer) {
                        // Unboxes the Integer before calling setErrno, which takes a primitive
                        // int.
                        int argValue = (int) arg;
                        Node inliningTarget = this;
                        return setErrno(argValue, inliningTarget, INLINED_AUDIT_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg);
            }

            /**
             * On an Integer it sets bit 0, stores it and calls setErrno. Anything else ends in
             * UnsupportedSpecializationException, so this node never converts its argument itself.
             */
            private Object executeAndSpecialize(Object arg) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arg instanceof Integer) {
                    int argValue = (int) arg;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1 /* add-active setErrno(int, Node, AuditNode) */;
                    state_0_ = state_0;
                    return setErrno(argValue, inliningTarget, INLINED_AUDIT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg);
            }
        }
    }

    /**
     * Factory for the POINTER builtin. PointerObjectNodeGen also uses it, through create, to build
     * a child for its own pointer logic.
     */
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

        /**
         * Node for POINTER. It has one specialization with six inlined helpers and three ordinary
         * cached children, which are created together on the first call.
         */
        @GeneratedBy(CtypesModuleBuiltins.PointerTypeNode.class)
        protected static final class PointerTypeNodeGen extends PointerTypeNode {

            /**
             * All six inlined helpers below share this one updater over state_0_. Each takes a
             * separate slice, starting after bit 0, which is POINTER's own active flag.
             */
            private static final InlineSupport.StateField STATE_0_PointerTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The getItem helper owns bits 1 to 3 (offset 1, length 3) and the three
             * getItem__field children. Offset 1 is just past the active flag at bit 0.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
            /**
             * The setItem helper owns bits 4 to 9 (offset 4, length 6) and five child fields. It
             * starts right where getItem's three bits end.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(4, 6), ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field5_", Node.class)));
            /**
             * The isType helper owns bits 10 to 14. The getName helper then begins at bit 15.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(10, 5), ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * The getName helper owns bits 15 to 18, which is 4 bits starting at 15.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(15, 4), ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            /**
             * The string cast helper owns bits 19 to 26 (8 bits) and two child fields.
             */
            private static final CastToTruffleStringNode INLINED_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(19, 8), ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field2_", Node.class)));
            /**
             * The lazy raise helper needs only bit 27. Altogether, bits 0 to 27 of the int are
             * used, so adding a helper here leaves 4 free bits.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PointerTypeNode_UPDATER.subUpdater(27, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 is POINTER's active flag. Bits 1 to 27 belong to the inlined helpers, as laid
             * out above.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child slots used only through the updaters of the inlined helpers. They stay null
             * until a helper fills them, and they must keep these names because the helpers look
             * them up by string.
             */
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
             * Ordinary cached child, created on first execution and then read without locking.
             */
            @Child private CallNode callNode_;
            @Child @UnsafeAccessedField private Node getNameNode__field1_;
            @Child @UnsafeAccessedField private Node toTruffleStringNode__field1_;
            @Child @UnsafeAccessedField private Node toTruffleStringNode__field2_;
            /**
             * Formatting node, also created lazily. The fast path checks it for null along with
             * callNode_ and factory_.
             */
            @Child private SimpleTruffleStringFormatNode formatNode_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private PointerTypeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Besides bit 0, the fast path also requires all three cached children to be
                // non-null. A reader that sees the flag before a child is published still falls
                // back safely.
                if ((state_0 & 0b1) != 0 /* is-active POINTER(VirtualFrame, Object, Node, HashingStorageGetItem, HashingStorageSetItem, IsTypeNode, CallNode, GetNameNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode, PythonObjectFactory, Lazy) */) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        SimpleTruffleStringFormatNode formatNode__ = this.formatNode_;
                        if (formatNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                // Calls the static POINTER implementation. It passes the helpers
                                // and children, and this node as the inlining target that the
                                // inlined helpers read their state from.
                                return PointerTypeNode.POINTER(frameValue, arg0Value, inliningTarget__, INLINED_GET_ITEM_, INLINED_SET_ITEM_, INLINED_IS_TYPE_NODE_, callNode__, INLINED_GET_NAME_NODE_, INLINED_TO_TRUFFLE_STRING_NODE_, formatNode__, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates the three cached children, publishes them, sets bit 0 and then runs POINTER.
             * There is no type guard, so every argument value takes this specialization.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new child into this node, so it is part of the tree before it
                // is stored.
                CallNode callNode__ = insert((CallNode.create()));
                // A null cache would look exactly like the uninitialized state and trigger
                // specialization again on every call. The check turns that into an immediate
                // failure.
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child's own writes before the field write below. Another thread that
                // sees callNode_ therefore sees a fully built node.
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
                // The flag is set only after all three children are stored. The fast path's null
                // checks are the second safeguard.
                state_0 = state_0 | 0b1 /* add-active POINTER(VirtualFrame, Object, Node, HashingStorageGetItem, HashingStorageSetItem, IsTypeNode, CallNode, GetNameNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode, PythonObjectFactory, Lazy) */;
                state_0_ = state_0;
                return PointerTypeNode.POINTER(frameValue, arg0Value, inliningTarget__, INLINED_GET_ITEM_, INLINED_SET_ITEM_, INLINED_IS_TYPE_NODE_, callNode__, INLINED_GET_NAME_NODE_, INLINED_TO_TRUFFLE_STRING_NODE_, formatNode__, factory__, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the pointer builtin. Its node reuses a whole POINTER node as a child.
     */
    @GeneratedBy(CtypesModuleBuiltins.PointerObjectNode.class)
    protected static final class PointerObjectNodeFactory implements NodeFactory<CtypesModuleBuiltins.PointerObjectNode> {
        private static final PointerObjectNodeFactory POINTER_OBJECT_NODE_FACTORY_INSTANCE = new PointerObjectNodeFactory();

        private PointerObjectNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.PointerObjectNode> getNodeClass() {
            return CtypesModuleBuiltins.PointerObjectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CtypesModuleBuiltins.PointerObjectNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.PointerObjectNode> getInstance() {
            return POINTER_OBJECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.PointerObjectNode create() {
            return new PointerObjectNodeFactory.PointerObjectNodeGen();
        }

        /**
         * Node for pointer. It inlines a dictionary getItem and a GetClassNode, and keeps a
         * PointerTypeNode and a CallNode as ordinary children.
         */
        @GeneratedBy(CtypesModuleBuiltins.PointerObjectNode.class)
        protected static final class PointerObjectNodeGen extends CtypesModuleBuiltins.PointerObjectNode {
            private static final InlineSupport.StateField STATE_0_PointerObjectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The getItem helper takes bits 1 to 3 of state_0_, the same layout the POINTER node
             * uses for its own getItem.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, PointerObjectNodeGen.STATE_0_PointerObjectNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));

            /**
             * GetClassNode takes 17 bits starting at bit 4, that is bits 4 to 20, plus one child
             * field.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, PointerObjectNodeGen.STATE_0_PointerObjectNode_UPDATER.subUpdater(4, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            /**
             * A full POINTER node, created through PointerTypeNodeFactory.create. pointer()
             * receives it as an argument, so the lookup that builds pointer types lives in one
             * place.
             */
            @Child
            private CtypesModuleBuiltins.PointerTypeNode callPOINTER_;

            @Child
            private CallNode callNode_;

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getItem__field1_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getItem__field2_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getItem__field3_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node getClassNode__field1_;

            private PointerObjectNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The fast path needs bit 0 and both cached children to be non-null. There is no
                // type check on the argument.
                if ((state_0 & 0b1) != 0) {
                    CtypesModuleBuiltins.PointerTypeNode callPOINTER__ = this.callPOINTER_;
                    if (callPOINTER__ != null) {
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            Node inliningTarget__ = this;
                            return pointer(frameValue, arg0Value, inliningTarget__, INLINED_GET_ITEM_, callPOINTER__, callNode__, INLINED_GET_CLASS_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates the PointerTypeNode child first and the CallNode second, publishing each
             * behind a store fence. It then sets bit 0 and calls pointer().
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                CtypesModuleBuiltins.PointerTypeNode callPOINTER__ = insert(PointerTypeNodeFactory.create());
                Objects.requireNonNull(callPOINTER__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callPOINTER_ = callPOINTER__;
                CallNode callNode__ = insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callNode_ = callNode__;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return pointer(frameValue, arg0Value, inliningTarget__, INLINED_GET_ITEM_, callPOINTER__, callNode__, INLINED_GET_CLASS_NODE_);
            }
        }
    }

    /**
     * Factory for the unpickle builtin. Its node takes two execution arguments.
     */
    @GeneratedBy(CtypesModuleBuiltins.UnpickleNode.class)
    protected static final class UnpickleNodeFactory implements NodeFactory<CtypesModuleBuiltins.UnpickleNode> {
        private static final UnpickleNodeFactory UNPICKLE_NODE_FACTORY_INSTANCE = new UnpickleNodeFactory();

        private UnpickleNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.UnpickleNode> getNodeClass() {
            return CtypesModuleBuiltins.UnpickleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two execution arguments: the object to rebuild and the tuple passed along with it.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CtypesModuleBuiltins.UnpickleNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.UnpickleNode> getInstance() {
            return UNPICKLE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.UnpickleNode create() {
            return new UnpickleNodeGen();
        }

        /**
         * Node for unpickle. It has no inlined helpers, so state_0_ needs no updater and only
         * records whether the one specialization is active.
         */
        @GeneratedBy(CtypesModuleBuiltins.UnpickleNode.class)
        protected static final class UnpickleNodeGen extends CtypesModuleBuiltins.UnpickleNode {
            @Child
            private CallNode callNode_;

            /**
             * A lookup-and-call node fixed to the New special method slot. It is created once and
             * reused for every call through this node.
             */
            @Child
            private LookupAndCallUnaryNode lookupAndCallUnaryNode_;

            /**
             * Attribute getter bound to the __setstate__ name. It is created once and reused for
             * every call.
             */
            @Child
            private GetAttributeNode setStateAttr_;

            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private UnpickleNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Tests state_0 against zero instead of a bit mask, since there is only one
                // possible bit. The second argument must still be a PTuple on every call.
                if (state_0 != 0
                        && arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        LookupAndCallUnaryNode lookupAndCallUnaryNode__ = this.lookupAndCallUnaryNode_;
                        if (lookupAndCallUnaryNode__ != null) {
                            GetAttributeNode setStateAttr__ = this.setStateAttr_;
                            if (setStateAttr__ != null) {
                                return unpickle(frameValue, arg0Value, arg1Value_, callNode__, lookupAndCallUnaryNode__, setStateAttr__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Only the second argument's type is checked: it must be a PTuple, and the first may
             * be anything. A non-tuple second argument raises UnsupportedSpecializationException
             * with both values.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    CallNode callNode__ = insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // The slot is fixed when the node is built, so this node never looks up a
                    // different special method.
                    LookupAndCallUnaryNode lookupAndCallUnaryNode__ = insert(LookupAndCallUnaryNode.create(SpecialMethodSlot.New));
                    Objects.requireNonNull(lookupAndCallUnaryNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.lookupAndCallUnaryNode_ = lookupAndCallUnaryNode__;
                    GetAttributeNode setStateAttr__ = insert(GetAttributeNode.create(SpecialMethodNames.T___SETSTATE__));
                    Objects.requireNonNull(setStateAttr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.setStateAttr_ = setStateAttr__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return unpickle(frameValue, arg0Value, arg1Value_, callNode__, lookupAndCallUnaryNode__, setStateAttr__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the buffer_info builtin. Its node inlines stgdict lookups for both types and
     * instances.
     */
    @GeneratedBy(CtypesModuleBuiltins.BufferInfoNode.class)
    protected static final class BufferInfoNodeFactory implements NodeFactory<CtypesModuleBuiltins.BufferInfoNode> {
        private static final BufferInfoNodeFactory BUFFER_INFO_NODE_FACTORY_INSTANCE = new BufferInfoNodeFactory();

        private BufferInfoNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.BufferInfoNode> getNodeClass() {
            return CtypesModuleBuiltins.BufferInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CtypesModuleBuiltins.BufferInfoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.BufferInfoNode> getInstance() {
            return BUFFER_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.BufferInfoNode create() {
            return new BufferInfoNodeFactory.BufferInfoNodeGen();
        }

        /**
         * Node for buffer_info. It has one specialization that takes any argument. Only the object
         * factory is a separately created child.
         */
        @GeneratedBy(CtypesModuleBuiltins.BufferInfoNode.class)
        protected static final class BufferInfoNodeGen extends CtypesModuleBuiltins.BufferInfoNode {
            private static final InlineSupport.StateField STATE_0_BufferInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The type stgdict helper takes bits 1 to 6 (6 bits) and two child fields.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, BufferInfoNodeGen.STATE_0_BufferInfoNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));

            /**
             * The instance stgdict helper takes 18 bits starting at bit 7, that is bits 7 to 24.
             */
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, BufferInfoNodeGen.STATE_0_BufferInfoNode_UPDATER.subUpdater(7, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));

            /**
             * The raise helper takes bit 25. Together with the flag at bit 0, that leaves bits 26
             * to 31 unused.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, BufferInfoNodeGen.STATE_0_BufferInfoNode_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child
            private PythonObjectFactory factory_;

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field1_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field2_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field1_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field2_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private BufferInfoNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Fast path once bit 0 is set and the factory exists. The argument is not
                // type-checked here, and buffer_info decides what to do with it.
                if ((state_0 & 0b1) != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return CtypesModuleBuiltins.BufferInfoNode.buffer_info(arg0Value, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates the object factory, publishes it, sets bit 0 and calls buffer_info. This
             * specialization has no guard, so this method never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return CtypesModuleBuiltins.BufferInfoNode.buffer_info(arg0Value, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, factory__, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the resize builtin. Its node takes two execution arguments.
     */
    @GeneratedBy(CtypesModuleBuiltins.ResizeNode.class)
    protected static final class ResizeNodeFactory implements NodeFactory<CtypesModuleBuiltins.ResizeNode> {
        private static final ResizeNodeFactory RESIZE_NODE_FACTORY_INSTANCE = new ResizeNodeFactory();

        private ResizeNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.ResizeNode> getNodeClass() {
            return CtypesModuleBuiltins.ResizeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CtypesModuleBuiltins.ResizeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.ResizeNode> getInstance() {
            return RESIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.ResizeNode create() {
            return new ResizeNodeFactory.ResizeNodeGen();
        }

        /**
         * Node for resize. It accepts a CDataObject together with an Integer size.
         */
        @GeneratedBy(CtypesModuleBuiltins.ResizeNode.class)
        protected static final class ResizeNodeGen extends CtypesModuleBuiltins.ResizeNode {
            private static final InlineSupport.StateField STATE_0_ResizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The instance stgdict helper takes bits 1 to 18 (18 bits starting at bit 1).
             */
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, ResizeNodeGen.STATE_0_ResizeNode_UPDATER.subUpdater(1, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));

            /**
             * The raise helper takes bit 19.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ResizeNodeGen.STATE_0_ResizeNode_UPDATER.subUpdater(19, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field1_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field2_;

            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private ResizeNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Both arguments are checked on every call: first that the object is a
                // CDataObject, then that the size is an Integer.
                if ((state_0 & 0b1) != 0
                        && arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    if (arg1Value instanceof Integer) {
                        // The Integer is unboxed before the call because resize takes a primitive
                        // int size.
                        int arg1Value_ = (Integer) arg1Value;
                        Node inliningTarget__ = this;
                        return CtypesModuleBuiltins.ResizeNode.resize(arg0Value_, arg1Value_, inliningTarget__, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Sets bit 0 only when both argument types match. A size passed as any other numeric
             * type, such as a long, gets no specialization and raises.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (Integer) arg1Value;
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return CtypesModuleBuiltins.ResizeNode.resize(arg0Value_, arg1Value_, inliningTarget__, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the dlopen builtin. Its node takes three execution arguments.
     */
    @GeneratedBy(CtypesModuleBuiltins.DlOpenNode.class)
    protected static final class DlOpenNodeFactory implements NodeFactory<DlOpenNode> {

        private static final DlOpenNodeFactory DL_OPEN_NODE_FACTORY_INSTANCE = new DlOpenNodeFactory();

        private DlOpenNodeFactory() {
        }

        @Override
        public Class<DlOpenNode> getNodeClass() {
            return DlOpenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution arguments: the module, the library name and the mode flags.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DlOpenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<DlOpenNode> getInstance() {
            return DL_OPEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DlOpenNode create() {
            return new DlOpenNodeGen();
        }

        /**
         * Node for dlopen. It has one specialization for a PythonModule, a TruffleString name and
         * an Integer mode.
         */
        @GeneratedBy(CtypesModuleBuiltins.DlOpenNode.class)
        protected static final class DlOpenNodeGen extends CtypesModuleBuiltins.DlOpenNode {

            /**
             * Four ordinary cached children. All of them must be non-null before the fast path
             * runs.
             */
            @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child private StringBuiltins.PrefixSuffixNode prefixSuffixNode_;
            @Node.Child private TruffleString.EqualNode eqNode_;
            @Node.Child private PythonObjectFactory factory_;

            private DlOpenNodeGen() {
            }

            private static final InlineSupport.StateField STATE_0_DlOpenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The hash helper takes 15 bits starting at bit 1, that is bits 1 to 15, and four
             * child fields.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                            DlOpenNodeGen.STATE_0_DlOpenNode_UPDATER.subUpdater(1, 15),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));
            /**
             * The audit helper takes bits 16 and 17. It needs no child fields, which is why the
             * InlineTarget lists none.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class,
                            DlOpenNodeGen.STATE_0_DlOpenNode_UPDATER.subUpdater(16, 2)));
            /**
             * The raise helper takes bit 18.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            DlOpenNodeGen.STATE_0_DlOpenNode_UPDATER.subUpdater(18, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object module, Object name, Object mode) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && module instanceof PythonModule) {
                    PythonModule moduleCast0 = (PythonModule) module;
                    if (name instanceof TruffleString) {
                        TruffleString nameCast0 = (TruffleString) name;
                        if (mode instanceof Integer) {
                            // The mode arrives boxed and is unboxed to the int that py_dl_open
                            // expects.
                            int modeCast0 = (int) mode;
                            TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                            if (codePointLengthNode__ != null) {
                                StringBuiltins.PrefixSuffixNode prefixSuffixNode__ = this.prefixSuffixNode_;
                                if (prefixSuffixNode__ != null) {
                                    TruffleString.EqualNode eqNode__ = this.eqNode_;
                                    if (eqNode__ != null) {
                                        PythonObjectFactory factory__ = this.factory_;
                                        if (factory__ != null) {
                                            Node inliningTarget = this;
                                            return DlOpenNode.py_dl_open(frame, moduleCast0, nameCast0, modeCast0, inliningTarget, INLINED_HASH_NODE_, INLINED_AUDIT_NODE_, codePointLengthNode__, prefixSuffixNode__, eqNode__, factory__, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, module, name, mode);
            }

            /**
             * The types are checked first and the children created only if they match. A mismatch
             * therefore allocates nothing and goes straight to the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object module, Object name, Object mode) {
                int state_0 = state_0_;
                Node inliningTarget;
                if (module instanceof PythonModule) {
                    PythonModule moduleCast0 = (PythonModule) module;
                    if (name instanceof TruffleString) {
                        TruffleString nameCast0 = (TruffleString) name;
                        if (mode instanceof Integer) {
                            int modeCast0 = (int) mode;
                            inliningTarget = this;
                            TruffleString.CodePointLengthNode codePointLengthNode__ = insert(TruffleString.CodePointLengthNode.create());
                            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.codePointLengthNode_ = codePointLengthNode__;
                            StringBuiltins.PrefixSuffixNode prefixSuffixNode__ = insert(StringBuiltinsFactory.PrefixSuffixNodeGen.create());
                            Objects.requireNonNull(prefixSuffixNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.prefixSuffixNode_ = prefixSuffixNode__;
                            TruffleString.EqualNode eqNode__ = insert(TruffleString.EqualNode.create());
                            Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.eqNode_ = eqNode__;
                            PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.factory_ = factory__;
                            // Sets bit 0 and writes it back in one assignment, just before running
                            // py_dl_open.
                            state_0 = state_0_ = state_0 | 0b1;
                            return DlOpenNode.py_dl_open(frame, moduleCast0, nameCast0, modeCast0, inliningTarget, INLINED_HASH_NODE_, INLINED_AUDIT_NODE_, codePointLengthNode__, prefixSuffixNode__, eqNode__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // The rejected values are passed as an explicit array of three, the same values
                // the varargs form would carry.
                throw new UnsupportedSpecializationException(this, null, new Object[]{module, name, mode});
            }

        }
    }

    /**
     * Factory for the dlclose builtin. Its node takes one execution argument, the handle.
     */
    @GeneratedBy(CtypesModuleBuiltins.DlCloseNode.class)
    protected static final class DlCloseNodeFactory implements NodeFactory<DlCloseNode> {

        private static final DlCloseNodeFactory DL_CLOSE_NODE_FACTORY_INSTANCE = new DlCloseNodeFactory();

        private DlCloseNodeFactory() {
        }

        @Override
        public Class<DlCloseNode> getNodeClass() {
            return DlCloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public DlCloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<DlCloseNode> getInstance() {
            return DL_CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DlCloseNode create() {
            return new DlCloseNodeGen();
        }

        /**
         * Node for dlclose. It has no active bit and no cached children, so every call goes
         * straight to py_dl_close.
         */
        @GeneratedBy(CtypesModuleBuiltins.DlCloseNode.class)
        protected static final class DlCloseNodeGen extends CtypesModuleBuiltins.DlCloseNode {

            private DlCloseNodeGen() {
            }

            private static final InlineSupport.StateField STATE_0_DlCloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * HandleFromLongNode takes bits 0 to 16 (offset 0, 17 bits) and four child fields.
             * Because it starts at bit 0, no bit of this state is left for a specialization flag.
             */
            private static final CtypesNodes.HandleFromLongNode INLINED_HANDLE_FROM_LONG_NODE_ = CtypesNodesFactory.HandleFromLongNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.HandleFromLongNode.class,
                            DlCloseNodeGen.STATE_0_DlCloseNode_UPDATER.subUpdater(0, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field4_", Node.class)));
            /**
             * The raise helper takes bit 17, right after the 17 bits above.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            DlCloseNodeGen.STATE_0_DlCloseNode_UPDATER.subUpdater(17, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromLongNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            @Override
            public Object execute(VirtualFrame frame, Object handle) {
                Node inliningTarget = this;
                return DlCloseNode.py_dl_close(handle, inliningTarget, INLINED_HANDLE_FROM_LONG_NODE_, INLINED_RAISE_NODE_);
            }

        }
    }

    /**
     * Shared symbol lookup node. It is not a builtin, and DlSymNodeGen creates it as a child. Its
     * execute takes an already-typed Pointer handle and an error class chosen by the caller.
     */
    @GeneratedBy(CtypesModuleBuiltins.CtypesDlSymNode.class)
    protected static final class CtypesDlSymNodeGen extends CtypesModuleBuiltins.CtypesDlSymNode {

        /**
         * Converts the symbol name to a Java string. It is created on first execution.
         */
        @Node.Child private CastToJavaStringNode asString_;
        /**
         * A dispatched interop library with a limit of one, used by ctypes_dlsym on the value it
         * works on.
         */
        @Node.Child private InteropLibrary ilib_;
        @Node.Child private PythonObjectFactory factory_;

        private CtypesDlSymNodeGen() {
        }

        private static final InlineSupport.StateField STATE_0_CtypesDlSymNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * HandleFromPointerNode takes bits 1 to 8 (8 bits) and three child fields.
         */
        private static final CtypesNodes.HandleFromPointerNode INLINED_HANDLE_FROM_POINTER_NODE_ = CtypesNodesFactory.HandleFromPointerNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.HandleFromPointerNode.class,
                        CtypesDlSymNodeGen.STATE_0_CtypesDlSymNode_UPDATER.subUpdater(1, 8),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field3_", Node.class)));
        /**
         * The hash helper takes bits 9 to 23 (15 bits starting at bit 9).
         */
        private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class,
                        CtypesDlSymNodeGen.STATE_0_CtypesDlSymNode_UPDATER.subUpdater(9, 15),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));
        /**
         * The raise helper takes bit 24.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                        CtypesDlSymNodeGen.STATE_0_CtypesDlSymNode_UPDATER.subUpdater(24, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        @Override
        protected Object execute(VirtualFrame frame, Pointer handle, Object nameStr, PythonBuiltinClassType error) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0) {
                CastToJavaStringNode asString__ = this.asString_;
                if (asString__ != null) {
                    InteropLibrary ilib__ = this.ilib_;
                    if (ilib__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget = this;
                            return CtypesModuleBuiltins.CtypesDlSymNode.ctypes_dlsym(frame, handle, nameStr, error, inliningTarget, INLINED_HANDLE_FROM_POINTER_NODE_, INLINED_HASH_NODE_, asString__, ilib__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, handle, nameStr, error);
        }

        /**
         * Creates the string cast, the interop library and the object factory in that order, with
         * a store fence before each publish, then sets bit 0. There is no guard, so this method
         * never raises UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(VirtualFrame frame, Pointer handle, Object nameStr, PythonBuiltinClassType error) {
            int state_0 = state_0_;
            Node inliningTarget;
            inliningTarget = this;
            CastToJavaStringNode asString__ = insert(CastToJavaStringNodeGen.create());
            Objects.requireNonNull(asString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.asString_ = asString__;
            // createDispatched(1) gives a library that caches one receiver type and switches to an
            // uncached dispatch for further types.
            InteropLibrary ilib__ = insert(INTEROP_LIBRARY_.createDispatched(1));
            Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.ilib_ = ilib__;
            PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            state_0 = state_0_ = state_0 | 0b1;
            return CtypesModuleBuiltins.CtypesDlSymNode.ctypes_dlsym(frame, handle, nameStr, error, inliningTarget, INLINED_HANDLE_FROM_POINTER_NODE_, INLINED_HASH_NODE_, asString__, ilib__, factory__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static CtypesDlSymNode create() {
            return new CtypesDlSymNodeGen();
        }
    }

    /**
     * Factory for the dlsym builtin. Its node takes two execution arguments.
     */
    @GeneratedBy(CtypesModuleBuiltins.DlSymNode.class)
    protected static final class DlSymNodeFactory implements NodeFactory<CtypesModuleBuiltins.DlSymNode> {
        private static final DlSymNodeFactory DL_SYM_NODE_FACTORY_INSTANCE = new DlSymNodeFactory();

        private DlSymNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.DlSymNode> getNodeClass() {
            return CtypesModuleBuiltins.DlSymNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
            ));
        }

        @Override
        public CtypesModuleBuiltins.DlSymNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.DlSymNode> getInstance() {
            return DL_SYM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.DlSymNode create() {
            return new DlSymNodeGen();
        }

        /**
         * Node for dlsym. It converts its arguments with inlined helpers and hands the actual
         * lookup to a CtypesDlSymNode child.
         */
        @GeneratedBy(CtypesModuleBuiltins.DlSymNode.class)
        protected static final class DlSymNodeGen extends CtypesModuleBuiltins.DlSymNode {
            private static final InlineSupport.StateField STATE_0_DlSymNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PointerFromLongNode takes bits 1 to 9 (9 bits) and one child field.
             */
            private static final PointerNodes.PointerFromLongNode INLINED_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, DlSymNodeGen.STATE_0_DlSymNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointerFromLongNode__field1_", Node.class)));
            /**
             * The audit helper takes bits 10 and 11.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, DlSymNodeGen.STATE_0_DlSymNode_UPDATER.subUpdater(10, 2)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pointerFromLongNode__field1_;
            /**
             * The child that does the lookup. It is created through CtypesDlSymNodeGen.create, so
             * it specializes on its own, separately from this node.
             */
            @Node.Child
            private CtypesModuleBuiltins.CtypesDlSymNode dlSymNode_;

            private DlSymNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // No argument type checks: py_dl_sym receives both raw values and handles their
                // conversion itself.
                if ((state_0 & 0b1) != 0 /* is-active dlSymNode(CtypesDlSymNode) */) {
                    CtypesModuleBuiltins.CtypesDlSymNode dlSymNode__ = this.dlSymNode_;
                    if (dlSymNode__ != null) {
                        Node inliningTarget__ = this;
                        return CtypesModuleBuiltins.DlSymNode.py_dl_sym(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_POINTER_FROM_LONG_NODE_, INLINED_AUDIT_NODE_, dlSymNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Inserts the lookup child, publishes it behind a fence, sets bit 0 and calls
             * py_dl_sym.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                CtypesModuleBuiltins.CtypesDlSymNode dlSymNode__ = this.insert((CtypesDlSymNodeGen.create()));
                Objects.requireNonNull(dlSymNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.dlSymNode_ = dlSymNode__;
                state_0 = state_0 | 0b1 /* add-active dlSymNode(CtypesDlSymNode) */;
                state_0_ = state_0;
                return CtypesModuleBuiltins.DlSymNode.py_dl_sym(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_POINTER_FROM_LONG_NODE_, INLINED_AUDIT_NODE_, dlSymNode__);
            }
        }
    }

    /**
     * Factory for the dyld shared-cache check builtin. Its node takes two execution arguments.
     */
    @GeneratedBy(CtypesModuleBuiltins.DyldSharedCacheContainsPath.class)
    protected static final class DyldSharedCacheContainsPathFactory implements NodeFactory<CtypesModuleBuiltins.DyldSharedCacheContainsPath> {
        private static final DyldSharedCacheContainsPathFactory DYLD_SHARED_CACHE_CONTAINS_PATH_FACTORY_INSTANCE = new DyldSharedCacheContainsPathFactory();

        private DyldSharedCacheContainsPathFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.DyldSharedCacheContainsPath> getNodeClass() {
            return CtypesModuleBuiltins.DyldSharedCacheContainsPath.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
            ));
        }

        @Override
        public CtypesModuleBuiltins.DyldSharedCacheContainsPath createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.DyldSharedCacheContainsPath> getInstance() {
            return DYLD_SHARED_CACHE_CONTAINS_PATH_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.DyldSharedCacheContainsPath create() {
            return new DyldSharedCacheContainsPathNodeGen();
        }

        /**
         * Node for the shared-cache path check. It accepts a PythonModule with a PBytes path and
         * uses two separate dispatched interop libraries.
         */
        @GeneratedBy(CtypesModuleBuiltins.DyldSharedCacheContainsPath.class)
        protected static final class DyldSharedCacheContainsPathNodeGen extends CtypesModuleBuiltins.DyldSharedCacheContainsPath {
            private static final InlineSupport.StateField STATE_0_DyldSharedCacheContainsPath_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The raise helper takes bit 1, right after the doBytes flag at bit 0.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, DyldSharedCacheContainsPathNodeGen.STATE_0_DyldSharedCacheContainsPath_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            private BytesNodes.ToBytesNode toBytesNode_;
            /**
             * Interop library for one value of doBytes. It is kept apart from resultLib_, so each
             * caches its own receiver type.
             */
            @Node.Child
            private InteropLibrary ilib_;
            /**
             * Second dispatched library, for the result value. Having its own cache keeps the
             * result's type from evicting the first library's receiver.
             */
            @Node.Child
            private InteropLibrary resultLib_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private DyldSharedCacheContainsPathNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path checks the module type first, then the PBytes type, then the three
                // cached children.
                if ((state_0 & 0b1) != 0 /* is-active doBytes(PythonModule, PBytes, Node, ToBytesNode, InteropLibrary, InteropLibrary, Lazy) */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof PBytes) {
                        PBytes arg1Value_ = (PBytes) arg1Value;
                        BytesNodes.ToBytesNode toBytesNode__ = this.toBytesNode_;
                        if (toBytesNode__ != null) {
                            InteropLibrary ilib__ = this.ilib_;
                            if (ilib__ != null) {
                                InteropLibrary resultLib__ = this.resultLib_;
                                if (resultLib__ != null) {
                                    Node inliningTarget__ = this;
                                    return CtypesModuleBuiltins.DyldSharedCacheContainsPath.doBytes(arg0Value_, arg1Value_, inliningTarget__, toBytesNode__, ilib__, resultLib__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Creates the bytes conversion node and both libraries only after the argument types
             * match. A str path, or any other non-PBytes value, raises instead of being converted.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof PBytes) {
                        PBytes arg1Value_ = (PBytes) arg1Value;
                        inliningTarget__ = this;
                        BytesNodes.ToBytesNode toBytesNode__ = this.insert((BytesNodes.ToBytesNode.create()));
                        Objects.requireNonNull(toBytesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toBytesNode_ = toBytesNode__;
                        InteropLibrary ilib__ = this.insert((INTEROP_LIBRARY_.createDispatched(1)));
                        Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.ilib_ = ilib__;
                        InteropLibrary resultLib__ = this.insert((INTEROP_LIBRARY_.createDispatched(1)));
                        Objects.requireNonNull(resultLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.resultLib_ = resultLib__;
                        state_0 = state_0 | 0b1 /* add-active doBytes(PythonModule, PBytes, Node, ToBytesNode, InteropLibrary, InteropLibrary, Lazy) */;
                        state_0_ = state_0;
                        return CtypesModuleBuiltins.DyldSharedCacheContainsPath.doBytes(arg0Value_, arg1Value_, inliningTarget__, toBytesNode__, ilib__, resultLib__, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the alignment builtin. Its node takes one execution argument.
     */
    @GeneratedBy(CtypesModuleBuiltins.AlignmentNode.class)
    protected static final class AlignmentNodeFactory implements NodeFactory<CtypesModuleBuiltins.AlignmentNode> {
        private static final AlignmentNodeFactory ALIGNMENT_NODE_FACTORY_INSTANCE = new AlignmentNodeFactory();

        private AlignmentNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.AlignmentNode> getNodeClass() {
            return CtypesModuleBuiltins.AlignmentNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
            ));
        }

        @Override
        public CtypesModuleBuiltins.AlignmentNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.AlignmentNode> getInstance() {
            return ALIGNMENT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.AlignmentNode create() {
            return new AlignmentNodeGen();
        }

        /**
         * Node for alignment. Like dlclose, it has no active bit and no lazily created children,
         * and every call runs align_func.
         */
        @GeneratedBy(CtypesModuleBuiltins.AlignmentNode.class)
        protected static final class AlignmentNodeGen extends CtypesModuleBuiltins.AlignmentNode {
            private static final InlineSupport.StateField STATE_0_AlignmentNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The type stgdict helper takes bits 0 to 5. It starts at bit 0 because no
             * specialization flag is needed.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, AlignmentNodeGen.STATE_0_AlignmentNode_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * The instance stgdict helper takes bits 6 to 23 (18 bits).
             */
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, AlignmentNodeGen.STATE_0_AlignmentNode_UPDATER.subUpdater(6, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));
            /**
             * The raise helper takes bit 24.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, AlignmentNodeGen.STATE_0_AlignmentNode_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyObjectStgDictNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private AlignmentNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return CtypesModuleBuiltins.AlignmentNode.align_func(arg0Value, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the sizeof builtin. Its node takes one execution argument.
     */
    @GeneratedBy(CtypesModuleBuiltins.SizeOfNode.class)
    protected static final class SizeOfNodeFactory implements NodeFactory<CtypesModuleBuiltins.SizeOfNode> {
        private static final SizeOfNodeFactory SIZE_OF_NODE_FACTORY_INSTANCE = new SizeOfNodeFactory();

        private SizeOfNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.SizeOfNode> getNodeClass() {
            return CtypesModuleBuiltins.SizeOfNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of(
            ));
        }

        @Override
        public CtypesModuleBuiltins.SizeOfNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<CtypesModuleBuiltins.SizeOfNode> getInstance() {
            return SIZE_OF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.SizeOfNode create() {
            return new SizeOfNodeGen();
        }

        /**
         * Node for sizeof. It has no specialization flag, and every call runs doit with three
         * inlined helpers.
         */
        @GeneratedBy(CtypesModuleBuiltins.SizeOfNode.class)
        protected static final class SizeOfNodeGen extends CtypesModuleBuiltins.SizeOfNode {
            private static final InlineSupport.StateField STATE_0_SizeOfNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * PyTypeCheck takes bits 0 to 17 (18 bits) and two child fields.
             */
            private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, SizeOfNodeGen.STATE_0_SizeOfNode_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class)));
            /**
             * The type stgdict helper takes bits 18 to 23 (6 bits).
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, SizeOfNodeGen.STATE_0_SizeOfNode_UPDATER.subUpdater(18, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * The raise helper takes bit 24.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SizeOfNodeGen.STATE_0_SizeOfNode_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeCheck__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeCheck__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node pyTypeStgDictNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private SizeOfNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return CtypesModuleBuiltins.SizeOfNode.doit(arg0Value, inliningTarget__, INLINED_PY_TYPE_CHECK_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_RAISE_NODE_);
            }
        }
    }

    /**
     * Factory for the byref builtin. Its node takes two execution arguments.
     */
    @GeneratedBy(CtypesModuleBuiltins.ByRefNode.class)
    protected static final class ByRefNodeFactory implements NodeFactory<ByRefNode> {

        private static final ByRefNodeFactory BY_REF_NODE_FACTORY_INSTANCE = new ByRefNodeFactory();

        private ByRefNodeFactory() {
        }

        @Override
        public Class<ByRefNode> getNodeClass() {
            return ByRefNode.class;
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

        /**
         * Node for byref. It has a main doit specialization for a CDataObject with an Integer
         * offset and a fallback error specialization for every other argument pair.
         */
        @GeneratedBy(CtypesModuleBuiltins.ByRefNode.class)
        protected static final class ByRefNodeGen extends ByRefNode {

            /**
             * The node needs three state ints. Its helpers need 17 + 18 + 17 bits, plus 1 + 1 for
             * the raise helpers, plus 2 flags, which is more than one int can hold. state_0_ holds
             * the flags and some helpers, state_1_ the type check and state_2_ the fallback's
             * class node.
             */
            private static final StateField STATE_0_ByRefNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_ByRefNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_ByRefNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * doit's GetClassNode takes bits 2 to 18 of state_0_. Bits 0 and 1 are the doit and
             * error flags.
             */
            private static final GetClassNode INLINED_IT_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ByRefNode_UPDATER.subUpdater(2, 17), ReferenceField.create(MethodHandles.lookup(), "it_getClassNode__field1_", Node.class)));
            /**
             * doit's PyTypeCheck has state_1_ to itself, bits 0 to 17.
             */
            private static final PyTypeCheck INLINED_IT_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineTarget.create(PyTypeCheck.class, STATE_1_ByRefNode_UPDATER.subUpdater(0, 18), ReferenceField.create(MethodHandles.lookup(), "it_pyTypeCheck__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "it_pyTypeCheck__field2_", Node.class)));
            /**
             * doit's raise helper takes bit 19 of state_0_.
             */
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ByRefNode_UPDATER.subUpdater(19, 1), ReferenceField.create(MethodHandles.lookup(), "it_raiseNode__field1_", Node.class)));
            /**
             * The fallback's GetClassNode takes bits 0 to 16 of state_2_. It is a separate
             * instance from doit's, so each keeps its own profile.
             */
            private static final GetClassNode INLINED_FALLBACK_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_2_ByRefNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "fallback_getClassNode__field1_", Node.class)));
            /**
             * The fallback's raise helper takes bit 20 of state_0_. With it, bits 0 to 20 of that
             * int are used.
             */
            private static final PRaiseNode.Lazy INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ByRefNode_UPDATER.subUpdater(20, 1), ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child @UnsafeAccessedField private Node it_getClassNode__field1_;
            @Child @UnsafeAccessedField private Node it_pyTypeCheck__field1_;
            @Child @UnsafeAccessedField private Node it_pyTypeCheck__field2_;
            /**
             * Object factory used only by doit. It is created when doit first specializes.
             */
            @Child private PythonObjectFactory it_factory_;
            @Child @UnsafeAccessedField private Node it_raiseNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_getClassNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_raiseNode__field1_;

            private ByRefNodeGen() {
            }

            /**
             * Decides whether the error fallback applies. It returns false only when doit is not
             * yet active and the arguments have doit's types, so such a pair goes to
             * specialization and activates doit. For example, with only error active, a
             * (CDataObject, Integer) call gets false here and ends up activating doit. Once doit
             * is active, its own branch already handled any matching pair before this check runs.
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
                int state_0 = state_0_;
                // 0b11 tests whether either specialization is active. If neither is, the node goes
                // straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active doit(CDataObject, int, Node, GetClassNode, PyTypeCheck, PythonObjectFactory, Lazy),error(VirtualFrame, Object, Object, Node, GetClassNode, Lazy) */) {
                    // The doit branch is tried first. A matching pair whose factory is still null
                    // is not handled here and falls through to the fallback check.
                    if ((state_0 & 0b1) != 0 /* is-active doit(CDataObject, int, Node, GetClassNode, PyTypeCheck, PythonObjectFactory, Lazy) */ && arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            PythonObjectFactory factory__ = this.it_factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                return doit(arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_CLASS_NODE_, INLINED_IT_PY_TYPE_CHECK_, factory__, INLINED_IT_RAISE_NODE_);
                            }
                        }
                    }
                    // The error branch runs only if bit 1 is set and fallbackGuard_ lets the
                    // arguments through.
                    if ((state_0 & 0b10) != 0 /* is-active error(VirtualFrame, Object, Object, Node, GetClassNode, Lazy) */) {
                        {
                            Node inliningTarget__1 = this;
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return error(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * doit is chosen whenever the types match. Every other pair activates the error
             * fallback, so this method never throws UnsupportedSpecializationException.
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
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        it_factory_ = factory__;
                        // Sets bit 0, stores it in the field and updates the local copy in one
                        // statement.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit(CDataObject, int, Node, GetClassNode, PyTypeCheck, PythonObjectFactory, Lazy) */;
                        return doit(arg0Value_, arg1Value_, inliningTarget__, INLINED_IT_GET_CLASS_NODE_, INLINED_IT_PY_TYPE_CHECK_, factory__, INLINED_IT_RAISE_NODE_);
                    }
                }
                Node inliningTarget__1 = null;
                {
                    inliningTarget__1 = this;
                    // Bit 1 is added to whatever is already set, so after a mixed call sequence
                    // both specializations stay active.
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active error(VirtualFrame, Object, Object, Node, GetClassNode, Lazy) */;
                    return error(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_FALLBACK_GET_CLASS_NODE_, INLINED_FALLBACK_RAISE_NODE_);
                }
            }

        }
    }

    /**
     * Factory for call_function. Its node takes two execution arguments.
     */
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

        /**
         * Node for call_function. The second argument must be a PTuple of call arguments, and the
         * native call is handed to a CallProcNode child.
         */
        @GeneratedBy(CtypesModuleBuiltins.CallFunctionNode.class)
        protected static final class CallFunctionNodeGen extends CallFunctionNode {

            /**
             * Two state ints are needed. GetInternalObjectArrayNode's 24 bits plus the audit bits
             * and the flag fill bits 0 to 26 of state_0_, so the 17-bit handle helper has to go in
             * state_1_.
             */
            private static final StateField STATE_0_CallFunctionNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_CallFunctionNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The audit helper takes bits 1 and 2 of state_0_.
             */
            private static final AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineTarget.create(AuditNode.class, STATE_0_CallFunctionNode_UPDATER.subUpdater(1, 2)));
            /**
             * GetInternalObjectArrayNode takes bits 3 to 26 (24 bits) and three child fields. It
             * turns the tuple into an Object array.
             */
            private static final GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineTarget.create(GetInternalObjectArrayNode.class, STATE_0_CallFunctionNode_UPDATER.subUpdater(3, 24), ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
            /**
             * HandleFromLongNode takes bits 0 to 16 of state_1_ and four child fields.
             */
            private static final HandleFromLongNode INLINED_HANDLE_FROM_LONG_NODE_ = CtypesNodesFactory.HandleFromLongNodeGen.inline(InlineTarget.create(HandleFromLongNode.class, STATE_1_CallFunctionNode_UPDATER.subUpdater(0, 17), ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "handleFromLongNode__field4_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * Does the actual call. It is a CallProcNodeGen created on first execution and
             * specializes on its own.
             */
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
                // The fast path needs bit 0, a PTuple second argument and a non-null CallProcNode.
                // The first argument is not type-checked.
                if ((state_0 & 0b1) != 0 /* is-active call_function(VirtualFrame, Object, PTuple, Node, AuditNode, CallProcNode, GetInternalObjectArrayNode, HandleFromLongNode) */ && arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    CallProcNode callProcNode__ = this.callProcNode_;
                    if (callProcNode__ != null) {
                        Node inliningTarget__ = this;
                        return call_function(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, callProcNode__, INLINED_GET_ARRAY_, INLINED_HANDLE_FROM_LONG_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Only the tuple type is checked. A list or any other sequence as the second argument
             * raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    inliningTarget__ = this;
                    CallProcNode callProcNode__ = insert(CallProcNodeGen.create());
                    Objects.requireNonNull(callProcNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    callProcNode_ = callProcNode__;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active call_function(VirtualFrame, Object, PTuple, Node, AuditNode, CallProcNode, GetInternalObjectArrayNode, HandleFromLongNode) */;
                    return call_function(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, callProcNode__, INLINED_GET_ARRAY_, INLINED_HANDLE_FROM_LONG_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the addressof builtin. Its node takes one execution argument.
     */
    @GeneratedBy(CtypesModuleBuiltins.AddressOfNode.class)
    protected static final class AddressOfNodeFactory implements NodeFactory<CtypesModuleBuiltins.AddressOfNode> {
        private static final AddressOfNodeFactory ADDRESS_OF_NODE_FACTORY_INSTANCE = new AddressOfNodeFactory();

        private AddressOfNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.AddressOfNode> getNodeClass() {
            return CtypesModuleBuiltins.AddressOfNode.class;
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
        public CtypesModuleBuiltins.AddressOfNode createNode(Object... arguments) {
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

        /**
         * Node for addressof. It has a main specialization for CDataObject and a fallback that
         * raises for anything else.
         */
        @GeneratedBy(CtypesModuleBuiltins.AddressOfNode.class)
        protected static final class AddressOfNodeGen extends CtypesModuleBuiltins.AddressOfNode {

            private static final InlineSupport.StateField STATE_0_AddressOfNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The main path's PyTypeCheck takes bits 2 to 19. Bits 0 and 1 are the main and
             * fallback flags.
             */
            private static final CtypesNodes.PyTypeCheck INLINED_IT_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_AddressOfNode_UPDATER.subUpdater(2, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_pyTypeCheck__field2_", Node.class)));
            /**
             * The audit helper takes bits 20 and 21.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_IT_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_AddressOfNode_UPDATER.subUpdater(20, 2)));
            /**
             * The raise helper takes bit 22.
             */
            private static final PRaiseNode.Lazy INLINED_IT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_AddressOfNode_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_pyTypeCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_pyTypeCheck__field2_;
            @Node.Child private PythonObjectFactory it_factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node it_raiseNode__field1_;
            /**
             * The fallback uses an ordinary PRaiseNode child instead of an inlined one, created
             * the first time the fallback is chosen.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private AddressOfNodeGen() {
            }

            /**
             * Returns false only when the main path is inactive and the argument is a CDataObject,
             * so that such an argument activates the main path instead of raising. Everything else
             * is let through to the error.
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
                // 0b11 covers both specialization flags. If neither is set, the node goes to
                // specialization.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active it */ && arg0Value instanceof CDataObject) {
                        CDataObject arg0Value_ = (CDataObject) arg0Value;
                        PythonObjectFactory factory__ = this.it_factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return CtypesModuleBuiltins.AddressOfNode.doit(arg0Value_, inliningTarget__, INLINED_IT_PY_TYPE_CHECK_, INLINED_IT_AUDIT_NODE_, factory__, INLINED_IT_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        // The raise node must exist and the guard must pass before error is
                        // called, so a CDataObject that arrives while only the fallback is active
                        // is not rejected.
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value)) {
                            return CtypesModuleBuiltins.AddressOfNode.error(arg0Value, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Any CDataObject activates the main path. Every other value activates the fallback,
             * so this method always returns a result or a raised error and never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CDataObject) {
                    CDataObject arg0Value_ = (CDataObject) arg0Value;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = (PythonObjectFactory) this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.it_factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active it */;
                    state_0_ = state_0;
                    return CtypesModuleBuiltins.AddressOfNode.doit(arg0Value_, inliningTarget__, INLINED_IT_PY_TYPE_CHECK_, INLINED_IT_AUDIT_NODE_, factory__, INLINED_IT_RAISE_NODE_);
                }
                {
                    PRaiseNode raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_raiseNode_ = raiseNode__;
                    // Adds bit 1 without clearing bit 0, so both paths can be active together.
                    state_0 = state_0 | 0b10 /* add-active fallback */;
                    state_0_ = state_0;
                    return CtypesModuleBuiltins.AddressOfNode.error(arg0Value, raiseNode__);
                }
            }
        }
    }

    /**
     * Factory for the cdecl function-call builtin. Its node takes two execution arguments.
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

        /**
         * Node for the cdecl call. It has the same state layout and children as call_function's
         * node, and it calls CallCdeclfunctionNode.call_function.
         */
        @GeneratedBy(CtypesModuleBuiltins.CallCdeclfunctionNode.class)
        protected static final class CallCdeclfunctionNodeGen extends CtypesModuleBuiltins.CallCdeclfunctionNode {

            private static final InlineSupport.StateField STATE_0_CallCdeclfunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * As in the call_function node, the 17-bit handle helper lives in a second int because
             * bits 0 to 26 of state_0_ are taken.
             */
            private static final InlineSupport.StateField STATE_1_CallCdeclfunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_CallCdeclfunctionNode_UPDATER.subUpdater(1, 2)));
            /**
             * GetInternalObjectArrayNode takes bits 3 to 26 (24 bits) and three child fields.
             */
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
                // Fast path for a PTuple second argument once bit 0 is set and the CallProcNode
                // child exists.
                if ((state_0 & 0b1) != 0 /* is-active */ && arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    CtypesModuleBuiltins.CallProcNode callProcNode__ = this.callProcNode_;
                    if (callProcNode__ != null) {
                        Node inliningTarget__ = this;
                        return CtypesModuleBuiltins.CallCdeclfunctionNode.call_function(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, callProcNode__, INLINED_GET_ARRAY_, INLINED_HANDLE_FROM_LONG_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates a CallProcNodeGen child, publishes it, sets bit 0 and makes the call. A
             * non-tuple argument raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof PTuple) {
                    PTuple arg1Value_ = (PTuple) arg1Value;
                    inliningTarget__ = this;
                    CtypesModuleBuiltins.CallProcNode callProcNode__ = (CtypesModuleBuiltins.CallProcNode) this.insert((CallProcNodeGen.create()));
                    Objects.requireNonNull(callProcNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callProcNode_ = callProcNode__;
                    state_0 = state_0 | 0b1 /* add-active */;
                    state_0_ = state_0;
                    return CtypesModuleBuiltins.CallCdeclfunctionNode.call_function(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_AUDIT_NODE_, callProcNode__, INLINED_GET_ARRAY_, INLINED_HANDLE_FROM_LONG_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the FormatError builtin. Its node takes one execution argument.
     */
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
         * Node for FormatError. It has one unguarded specialization that needs only a PRaiseNode
         * child.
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
                // A non-zero state means the single specialization is active. The raise child is
                // checked for null before use.
                if (state_0 != 0 /* is-active */) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        return CtypesModuleBuiltins.FormatErrorNode.doit(arg0Value, raiseNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and publishes the raise node, sets bit 0 and calls doit with the untouched
             * argument.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                PRaiseNode raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b1 /* add-active */;
                state_0_ = state_0;
                return CtypesModuleBuiltins.FormatErrorNode.doit(arg0Value, raiseNode__);
            }
        }
    }

    /**
     * Factory for the HRESULT check builtin. Its node takes one execution argument.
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

        /**
         * Node for the HRESULT check. It accepts only Integer values, and raising goes through a
         * lazily built construct-and-raise helper.
         */
        @GeneratedBy(CtypesModuleBuiltins.CheckHresultNode.class)
        protected static final class CheckHresultNodeGen extends CtypesModuleBuiltins.CheckHresultNode {

            private static final InlineSupport.StateField STATE_0_CheckHresultNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The lazy construct-and-raise helper takes bit 1 and one child field. Bit 0 is the
             * check flag.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_CheckHresultNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private CheckHresultNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path for an Integer once bit 0 is set. There are no cached children to
                // check.
                if ((state_0 & 0b1) != 0 /* is-active */ && arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    Node inliningTarget__ = this;
                    return CtypesModuleBuiltins.CheckHresultNode.check(frameValue, arg0Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Sets bit 0 only for Integer arguments. Every other value raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active */;
                    state_0_ = state_0;
                    return CtypesModuleBuiltins.CheckHresultNode.check(frameValue, arg0Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Performs one native function call. Each parameter goes through ConvParamNode and then the
     * inlined backend converter, and the result goes through GetResultNode. CallFunctionNodeGen
     * and CallCdeclfunctionNodeGen create it.
     */
    @GeneratedBy(CtypesModuleBuiltins.CallProcNode.class)
    protected static final class CallProcNodeGen extends CtypesModuleBuiltins.CallProcNode {

        /**
         * Two state ints are needed. The backend converter alone needs 29 + 8 bits, more than one
         * int holds.
         */
        private static final InlineSupport.StateField STATE_0_CallProcNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_CallProcNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The backend converter takes bits 1 to 29 of state_0_ and bits 0 to 7 of state_1_, plus
         * ten child fields. The fields are named field2 to field11 because the converter's first
         * two required fields, indices 0 and 1, are the two state slices.
         */
        private static final CtypesModuleBuiltins.ConvertParameterToBackendValueNode INLINED_CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_ = ConvertParameterToBackendValueNodeGen.inline(InlineSupport.InlineTarget.create(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class, CallProcNodeGen.STATE_0_CallProcNode_UPDATER.subUpdater(1, 29), CallProcNodeGen.STATE_1_CallProcNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field4_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field7_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field10_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "convertParameterToBackendValueNode__field11_", Node.class)));
        /**
         * The type stgdict helper takes bits 8 to 13 of state_1_, right after the converter's 8
         * bits.
         */
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, CallProcNodeGen.STATE_1_CallProcNode_UPDATER.subUpdater(8, 6),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
        /**
         * The raise helper takes bit 30 of state_0_. Bit 0 is the callproc flag and bits 1 to 29
         * belong to the converter, so only bit 31 is left.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CallProcNodeGen.STATE_0_CallProcNode_UPDATER.subUpdater(30, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * Converts each Python argument. It is a ConvParamNodeGen that creates its own recursive
         * child when it first runs.
         */
        @Node.Child private CtypesModuleBuiltins.ConvParamNode convParamNode_;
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
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
        @Node.Child private CallNode callNode_;
        /**
         * Converts the native return value back to a Python object. It is created with
         * GetResultNodeGen.create and keeps its own specialization state.
         */
        @Node.Child private CtypesModuleBuiltins.GetResultNode getResultNode_;
        /**
         * Dispatched interop library with a limit of one, created together with the other three
         * children.
         */
        @Node.Child private InteropLibrary ilib_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private CallProcNodeGen() {
        }

        /**
         * Takes its inputs already unpacked: the native function, the argument array, the flags
         * and the per-call type, converter, restype and checker objects. None of them is checked
         * by type here.
         */
        @Override
        Object execute(VirtualFrame frameValue, CtypesModuleBuiltins.NativeFunction nativeFunction, Object[] arguments, int flags, Object[] argtypes, Object[] converters, Object restype, Object checker) {
            int state_0 = state_0_;
            // The fast path requires bit 0 and all four lazily created children. A missing child
            // sends the call to specialization.
            if ((state_0 & 0b1) != 0) {
                CtypesModuleBuiltins.ConvParamNode convParamNode__ = this.convParamNode_;
                if (convParamNode__ != null) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        CtypesModuleBuiltins.GetResultNode getResultNode__ = this.getResultNode_;
                        if (getResultNode__ != null) {
                            InteropLibrary ilib__ = this.ilib_;
                            if (ilib__ != null) {
                                Node inliningTarget = this;
                                return _ctypes_callproc(frameValue, nativeFunction, arguments, flags, argtypes, converters, restype, checker, inliningTarget, convParamNode__, INLINED_CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_,
                                                INLINED_PY_TYPE_STG_DICT_NODE_, callNode__, getResultNode__, ilib__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, nativeFunction, arguments, flags, argtypes, converters, restype, checker);
        }

        /**
         * Creates the four children in a fixed order, publishing each behind a store fence, then
         * sets bit 0 and performs the call.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, CtypesModuleBuiltins.NativeFunction nativeFunction, Object[] arguments, int flags, Object[] argtypes, Object[] converters, Object restype,
                        Object checker) {
            int state_0 = state_0_;
            Node inliningTarget = this;
            {
                // Each requireNonNull result is assigned back to the local, so the value that was
                // checked is the one stored in the field.
                CtypesModuleBuiltins.ConvParamNode convParamNode__ = this.insert((ConvParamNodeGen.create()));
                convParamNode__ = Objects.requireNonNull(convParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value." );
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
                InteropLibrary ilib__ = this.insert((CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.createDispatched(1)));
                ilib__ = Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value." );
                VarHandle.storeStoreFence();
                this.ilib_ = ilib__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return _ctypes_callproc(frameValue, nativeFunction, arguments, flags, argtypes, converters, restype, checker, inliningTarget, convParamNode__, INLINED_CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_,
                                INLINED_PY_TYPE_STG_DICT_NODE_, callNode__, getResultNode__, ilib__, INLINED_RAISE_NODE_);
            }
        }

        @NeverDefault
        public static CtypesModuleBuiltins.CallProcNode create() {
            return new CallProcNodeGen();
        }
    }

    /**
     * Maps the native return value to a Python object according to restype. There are four cases:
     * asInt when restype is Java null, none when restype is Python None, callResType when restype
     * has no stgdict, and callGetFunc when it has one. Each case that uses interop exists twice: a
     * variant with a cached library bound to one receiver, and a variant with the uncached library
     * that replaces it once that receiver stops matching.
     */
    @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
    static final class GetResultNodeGen extends CtypesModuleBuiltins.GetResultNode {

        /**
         * Updater for the state int inside CallResType0Data. The lookup comes from that class so
         * the private field can be reached.
         */
        private static final InlineSupport.StateField CALL_RES_TYPE0__GET_RESULT_NODE_CALL_RES_TYPE0_STATE_0_UPDATER = InlineSupport.StateField.create(CallResType0Data.lookup_(), "callResType0_state_0_");
        private static final InlineSupport.StateField CALL_RES_TYPE1__GET_RESULT_NODE_CALL_RES_TYPE1_STATE_0_UPDATER = InlineSupport.StateField.create(CallResType1Data.lookup_(), "callResType1_state_0_");
        /**
         * CallGetFunc0Data needs two state ints, because its helpers use 6 + 18 + 5 bits in the
         * first and 6 + 13 in the second.
         */
        private static final InlineSupport.StateField CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_0_UPDATER = InlineSupport.StateField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_state_0_");
        private static final InlineSupport.StateField CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_1_UPDATER = InlineSupport.StateField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_state_1_");
        private static final InlineSupport.StateField CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_0_UPDATER = InlineSupport.StateField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_state_0_");
        private static final InlineSupport.StateField CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_1_UPDATER = InlineSupport.StateField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_state_1_");
        /**
         * Reference updaters for the five per-specialization data nodes. They allow volatile reads
         * and compare-and-set when a cache is published.
         */
        static final InlineSupport.ReferenceField<AsInt0Data> AS_INT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asInt0_cache", AsInt0Data.class);
        static final InlineSupport.ReferenceField<CallResType0Data> CALL_RES_TYPE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callResType0_cache", CallResType0Data.class);
        static final InlineSupport.ReferenceField<CallResType1Data> CALL_RES_TYPE1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callResType1_cache", CallResType1Data.class);
        static final InlineSupport.ReferenceField<CallGetFunc0Data> CALL_GET_FUNC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetFunc0_cache", CallGetFunc0Data.class);
        static final InlineSupport.ReferenceField<CallGetFunc1Data> CALL_GET_FUNC1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetFunc1_cache", CallGetFunc1Data.class);
        /**
         * The stgdict helper for the cached callResType variant. It takes bits 0 to 5 of that
         * variant's own state, not of this node's state.
         */
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_CALL_RES_TYPE0_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                        InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, GetResultNodeGen.CALL_RES_TYPE0__GET_RESULT_NODE_CALL_RES_TYPE0_STATE_0_UPDATER.subUpdater(0, 6),
                                        InlineSupport.ReferenceField.create(CallResType0Data.lookup_(), "callResType0_pyTypeStgDictNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallResType0Data.lookup_(), "callResType0_pyTypeStgDictNode__field2_", Node.class)));
        /**
         * Same helper for the uncached-library callResType variant, kept in CallResType1Data's
         * state.
         */
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_CALL_RES_TYPE1_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                        InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, GetResultNodeGen.CALL_RES_TYPE1__GET_RESULT_NODE_CALL_RES_TYPE1_STATE_0_UPDATER.subUpdater(0, 6),
                                        InlineSupport.ReferenceField.create(CallResType1Data.lookup_(), "callResType1_pyTypeStgDictNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallResType1Data.lookup_(), "callResType1_pyTypeStgDictNode__field2_", Node.class)));
        /**
         * callGetFunc's stgdict helper takes bits 0 to 5 of CallGetFunc0Data's first state int.
         */
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                        InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, GetResultNodeGen.CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_0_UPDATER.subUpdater(0, 6),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_pyTypeStgDictNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_pyTypeStgDictNode__field2_", Node.class)));
        /**
         * callGetFunc's type check takes bits 6 to 23 of the same int.
         */
        private static final CtypesNodes.PyTypeCheck INLINED_CALL_GET_FUNC0_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, GetResultNodeGen.CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_0_UPDATER.subUpdater(6, 18),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(),
                                                        "callGetFunc0_pyTypeCheck__field2_", Node.class)));
        /**
         * GetBaseClassNode takes bits 24 to 28. Its second field is a compilation-final Object
         * rather than a Node, matching the Object.class it is given here.
         */
        private static final TypeNodes.GetBaseClassNode INLINED_CALL_GET_FUNC0_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, GetResultNodeGen.CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_0_UPDATER.subUpdater(24, 5),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_getBaseClassNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_getBaseClassNode__field2_", Object.class)));
        /**
         * IsSameTypeNode takes bits 0 to 5 of CallGetFunc0Data's second state int.
         */
        private static final TypeNodes.IsSameTypeNode INLINED_CALL_GET_FUNC0_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                        InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, GetResultNodeGen.CALL_GET_FUNC0__GET_RESULT_NODE_CALL_GET_FUNC0_STATE_1_UPDATER.subUpdater(0, 6),
                                        InlineSupport.ReferenceField.create(CallGetFunc0Data.lookup_(), "callGetFunc0_isSameTypeNode__field1_", Node.class)));
        /**
         * PyCDataFromBaseObjNode takes bits 6 to 18 of the second state int and eight child
         * fields.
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

        @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
        @DenyReplace
        private static final class AsInt0Data extends Node implements DSLSupport.SpecializationDataNode {
            /**
             * Created with create(resultBytesObj). Its accepts method must be true for later
             * results, otherwise the call leaves this case.
             */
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
             * Gives outside code a lookup with private access to this class, which the field
             * updaters need to reach callResType0_state_0_ and the helper fields.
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
        /**
         * The helpers for CallGetFunc1Data follow the same bit layout as CallGetFunc0Data's:
         * stgdict at bits 0 to 5, type check at 6 to 23, base class at 24 to 28.
         */
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_CALL_GET_FUNC1_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_pyTypeStgDictNode__field2_", Node.class)));
        private static final CtypesNodes.PyTypeCheck INLINED_CALL_GET_FUNC1_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_0_UPDATER.subUpdater(6, 18), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_pyTypeCheck__field2_", Node.class)));
        private static final TypeNodes.GetBaseClassNode INLINED_CALL_GET_FUNC1_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_0_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_getBaseClassNode__field2_", Object.class)));
        /**
         * IsSameTypeNode and PyCDataFromBaseObjNode use CallGetFunc1Data's second state int, at
         * bits 0 to 5 and 6 to 18.
         */
        private static final TypeNodes.IsSameTypeNode INLINED_CALL_GET_FUNC1_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_1_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_isSameTypeNode__field1_", Node.class)));
        private static final CtypesNodes.PyCDataFromBaseObjNode INLINED_CALL_GET_FUNC1_FROM_BASE_OBJ_NODE_ = CtypesNodesFactory.PyCDataFromBaseObjNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyCDataFromBaseObjNode.class, CALL_GET_FUNC1__GET_RESULT_NODE_CALL_GET_FUNC1_STATE_1_UPDATER.subUpdater(6, 13), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field1_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field2_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field3_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field4_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field5_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field6_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field7_", Node.class), InlineSupport.ReferenceField.create(CallGetFunc1Data.lookup_(), "callGetFunc1_fromBaseObjNode__field8_", Node.class)));

        /**
         * Flag bits: 1 is cached asInt, 2 uncached asInt, 4 none, 8 cached callResType, 0x10
         * uncached callResType, 0x20 cached callGetFunc and 0x40 uncached callGetFunc. The state
         * is not shared with any inlined helper, so it needs no updater.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * One CallNode shared by the callResType and callGetFunc cases. Whichever case specializes
         * first creates it, and the others reuse it.
         */
        @Node.Child private CallNode callNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private AsInt0Data asInt0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private CallResType0Data callResType0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private CallResType1Data callResType1_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private CallGetFunc0Data callGetFunc0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private CallGetFunc1Data callGetFunc1_cache;

        private GetResultNodeGen() {
        }

        /**
         * The arguments are restype, the FFI type, the raw result object and the error converter.
         * Cases are tried in the order asInt, none, callResType, callGetFunc, and the first one
         * whose guards pass returns.
         */
        @Override
        Object execute(VirtualFrame frameValue, Object arg0Value, FFIType arg1Value, Object arg2Value, Object arg3Value) {
            int state_0 = this.state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active asInt(Object, FFIType, Object, Object, InteropLibrary) */) {
                    AsInt0Data s0_ = this.asInt0_cache;
                    if (s0_ != null) {
                        // The cached asInt case applies only while its library still accepts the
                        // raw result and restype is Java null.
                        if ((s0_.ilib_.accepts(arg2Value)) && arg0Value == null) {
                            return CtypesModuleBuiltins.GetResultNode.asInt(arg0Value, arg1Value, arg2Value, arg3Value, s0_.ilib_);
                        }
                    }
                }
                // The uncached asInt case needs only a null restype. The library lookup happens
                // behind a boundary.
                if ((state_0 & 0b10) != 0 /* is-active asInt(Object, FFIType, Object, Object, InteropLibrary) */
                            && arg0Value == null) {
                    return asInt1Boundary(state_0, arg0Value, arg1Value, arg2Value, arg3Value);
                }
                // A Python None restype is handled without any interop or cached children.
                if ((state_0 & 0b100) != 0 /* is-active none(Object, FFIType, Object, Object) */
                            && PGuards.isNone(arg0Value)) {
                    return CtypesModuleBuiltins.GetResultNode.none(arg0Value, arg1Value, arg2Value, arg3Value);
                }
                if ((state_0 & 0b1000) != 0 /* is-active callResType(VirtualFrame, Object, FFIType, Object, Object, Node, InteropLibrary, StgDictBuiltins.PyTypeStgDictNode, StgDictObject, CallNode) */) {
                    CallResType0Data s3_ = this.callResType0_cache;
                    if (s3_ != null) {
                        CallNode callNode_ = this.callNode;
                        // The cached callResType case needs the shared CallNode, an accepting
                        // library and a restype that is neither null nor None.
                        if ((callNode_ != null) && (s3_.ilib_.accepts(arg2Value)) && arg0Value != null && !PGuards.isNone(arg0Value)) {
                            {
                                Node inliningTarget__ = s3_;
                                // The stgdict is looked up on every call because it decides
                                // between callResType and callGetFunc. A restype with a stgdict
                                // skips this branch even though its other guards passed.
                                StgDictObject dict__ = CtypesModuleBuiltins.GetResultNode.getStgDict(inliningTarget__, arg0Value, INLINED_CALL_RES_TYPE0_PY_TYPE_STG_DICT_NODE_);
                                // Null means restype has no stgdict, which is the callResType
                                // case. Otherwise the checks continue below.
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
                                    // Makes this node the current location while the uncached
                                    // library runs, so that errors raised inside are attributed
                                    // here. The previous value is restored in finally, even if
                                    // callResType raises.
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
                // Cached callGetFunc. Its guards match cached callResType's, except that the
                // stgdict must be present.
                if ((state_0 & 0b100000) != 0 /* is-active callGetFunc(VirtualFrame, Object, FFIType, Object, Object, Node, InteropLibrary, StgDictBuiltins.PyTypeStgDictNode, StgDictObject, CallNode, CtypesNodes.PyTypeCheck, TypeNodes.GetBaseClassNode, TypeNodes.IsSameTypeNode, GetFuncNode, CtypesNodes.PyCDataFromBaseObjNode) */) {
                    CallGetFunc0Data s5_ = this.callGetFunc0_cache;
                    if (s5_ != null) {
                        CallNode callNode_1 = this.callNode;
                        if ((callNode_1 != null) && (s5_.ilib_.accepts(arg2Value)) && arg0Value != null && !PGuards.isNone(arg0Value)) {
                            {
                                Node inliningTarget__1 = s5_;
                                StgDictObject dict__1 = CtypesModuleBuiltins.GetResultNode.getStgDict(inliningTarget__1, arg0Value, INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_);
                                // A non-null stgdict selects callGetFunc. The getFuncNode_ child
                                // comes from the same data node.
                                if (dict__1 != null) {
                                    return CtypesModuleBuiltins.GetResultNode.callGetFunc(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__1, s5_.ilib_, INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_, dict__1, callNode_1, INLINED_CALL_GET_FUNC0_PY_TYPE_CHECK_, INLINED_CALL_GET_FUNC0_GET_BASE_CLASS_NODE_, INLINED_CALL_GET_FUNC0_IS_SAME_TYPE_NODE_, s5_.getFuncNode_, INLINED_CALL_GET_FUNC0_FROM_BASE_OBJ_NODE_);
                                }
                            }
                        }
                    }
                }
                // Uncached callGetFunc. It uses the same guards without the accepts check and
                // wraps the call in the encapsulating-node reference.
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
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Keeps the uncached library lookup out of compiled code. The method is small so that only
         * this part is kept out.
         */
        @CompilerDirectives.TruffleBoundary
        private Object asInt1Boundary(int state_0, Object arg0Value, FFIType arg1Value, Object arg2Value, Object arg3Value) {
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

        /**
         * Slow path. It tries each case in turn, creates or replaces its cache under
         * compare-and-set and records the flag bit, and throws only if no case's guards hold.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object resultObj, FFIType ffiTypeObj, Object resultBytesObj, Object errorConverter) {
            int state_0 = state_0_;
            // The cached asInt case is considered only while the uncached variant has not taken
            // over. Once bit 2 is set, it is never chosen again.
            if ((state_0 & 2) == 0) {
                while (true) {
                    int count0_ = 0;
                    // Volatile read of the current cache, so a cache published by another thread
                    // is seen.
                    AsInt0Data s0_ = AS_INT0_CACHE_UPDATER.getVolatile(this);
                    AsInt0Data s0_original = s0_;
                    // An existing cache that no longer fits the receiver, or a non-null restype,
                    // is dropped and counted against the limit.
                    if (s0_ != null && (!s0_.ilib_.accepts(resultBytesObj) || resultObj != null)) {
                        count0_++;
                        s0_ = null;
                    }
                    // A new cache is made only if none was counted, which gives a limit of one
                    // receiver. A second, different receiver therefore goes to the uncached
                    // variant below.
                    if (s0_ == null && count0_ < 1 && resultObj == null) {
                        s0_ = this.insert(new AsInt0Data());
                        InteropLibrary ilib__ = s0_.insert(CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.create(resultBytesObj));
                        Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.ilib_ = ilib__;
                        // If another thread replaced the cache since the read at the top of the
                        // loop, this insert is discarded and the loop reads again.
                        if (!AS_INT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_))
                          continue;
                        state_0 |= 1;
                        this.state_0_ = state_0;
                    }
                    if (s0_ != null) {
                        return asInt(resultObj, ffiTypeObj, resultBytesObj, errorConverter, s0_.ilib_);
                    }
                    break;
                }
            }
            // Uncached asInt. A null restype that reaches this point replaces the cached variant.
            InteropLibrary ilib = null;
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (resultObj == null) {
                    ilib = CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.getUncached(resultBytesObj);
                    // Drops the cached holder and clears bit 1 while setting bit 2, so the two
                    // asInt variants are never active together.
                    this.asInt0_cache = null;
                    state_0 &= ~1;
                    state_0 |= 2;
                    this.state_0_ = state_0;
                    return asInt(resultObj, ffiTypeObj, resultBytesObj, errorConverter, ilib);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            // A None restype only needs bit 4 and no cache.
            if (PGuards.isNone(resultObj)) {
                state_0 |= 4;
                this.state_0_ = state_0;
                return none(resultObj, ffiTypeObj, resultBytesObj, errorConverter);
            }
            Node callResType0_pyTypeStgDictNode__target = null;
            StgDictObject callResType0_pyTypeStgDict = null;
            // Bit 0x10 means the uncached callResType has replaced the cached one. In that case
            // this block is skipped.
            if ((state_0 & 0x10) == 0) {
                while (true) {
                    int count3_ = 0;
                    CallResType0Data s3_ = CALL_RES_TYPE0_CACHE_UPDATER.getVolatile(this);
                    CallResType0Data s3_original = s3_;
                    if (s3_ != null) {
                        // Re-checks every guard of the existing cached callResType holder. It is
                        // kept only if all of them still hold and restype has no stgdict.
                        if (callNode != null && s3_.ilib_.accepts(resultBytesObj) && resultObj != null && !PGuards.isNone(resultObj)) {
                            callResType0_pyTypeStgDictNode__target = s3_;
                            callResType0_pyTypeStgDict = getStgDict(callResType0_pyTypeStgDictNode__target, resultObj, INLINED_CALL_RES_TYPE0_PY_TYPE_STG_DICT_NODE_);
                            // A stgdict means the callGetFunc case, so the existing holder does
                            // not apply. It is dropped and counted.
                            if (callResType0_pyTypeStgDict != null) {
                                count3_++;
                                s3_ = null;
                            }
                        } else {
                            count3_++;
                            s3_ = null;
                        }
                    }
                    // Creates a holder only when none was counted and restype is a real object.
                    // The stgdict is checked on the new holder before the library is added.
                    if (s3_ == null && count3_ < 1) {
                        if (resultObj != null && !PGuards.isNone(resultObj)) {
                            s3_ = this.insert(new CallResType0Data());
                            callResType0_pyTypeStgDictNode__target = s3_;
                            callResType0_pyTypeStgDict = getStgDict(callResType0_pyTypeStgDictNode__target, resultObj, INLINED_CALL_RES_TYPE0_PY_TYPE_STG_DICT_NODE_);
                            // Only a missing stgdict completes the holder. With a stgdict the
                            // fresh holder is abandoned and the loop ends.
                            if (callResType0_pyTypeStgDict == null) {
                                InteropLibrary ilib__ = s3_.insert(CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.create(resultBytesObj));
                                Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.ilib_ = ilib__;
                                // Reuses the shared CallNode if another case already made one.
                                // Otherwise the new node is inserted under this holder and then
                                // shared.
                                CallNode s1_value = callNode != null ? callNode : s3_.insert(CallNode.create());
                                if (s1_value == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                if (callNode == null) {
                                    callNode = s1_value;
                                }
                                // Publishes the holder only if the field still holds the value
                                // read at the top. Otherwise the whole attempt is retried.
                                if (!CALL_RES_TYPE0_CACHE_UPDATER.compareAndSet(this, s3_original, s3_))
                                  continue;
                                // Sets 8, the cached callResType flag, after a successful publish.
                                state_0 |= 8;
                                this.state_0_ = state_0;
                            } else {
                                s3_ = null;
                            }
                        } else {
                            s3_ = null;
                        }
                    }
                    if (s3_ != null) {
                        return callResType(frameValue, resultObj, ffiTypeObj, resultBytesObj, errorConverter, callResType0_pyTypeStgDictNode__target, s3_.ilib_, INLINED_CALL_RES_TYPE0_PY_TYPE_STG_DICT_NODE_, callResType0_pyTypeStgDict, callNode);
                    }
                    break;
                }
            }
            Node callResType1_pyTypeStgDictNode__target = null;
            StgDictObject callResType1_pyTypeStgDict = null;
            // The library variable is reset to null before the uncached callResType section, so a
            // value from the asInt path cannot leak into it.
            ilib = null;
            EncapsulatingNodeReference encapsulating_1 = EncapsulatingNodeReference.getCurrent();
            Node prev_1 = encapsulating_1.set(this);
            try {
                // Uncached callResType. It runs whether or not 0x10 is already set and uses the
                // same count-and-retry loop, limited to one holder.
                while (true) {
                    int count4_ = 0;
                    CallResType1Data s4_ = CALL_RES_TYPE1_CACHE_UPDATER.getVolatile(this);
                    CallResType1Data s4_original = s4_;
                    if (s4_ != null) {
                        if (callNode != null && resultObj != null && !PGuards.isNone(resultObj)) {
                            callResType1_pyTypeStgDictNode__target = s4_;
                            callResType1_pyTypeStgDict = getStgDict(callResType1_pyTypeStgDictNode__target, resultObj, INLINED_CALL_RES_TYPE1_PY_TYPE_STG_DICT_NODE_);
                            if (callResType1_pyTypeStgDict == null) {
                                // The uncached library is fetched only after the holder's guards
                                // hold, right before use.
                                ilib = CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.getUncached();
                            } else {
                                count4_++;
                                s4_ = null;
                            }
                        } else {
                            count4_++;
                            s4_ = null;
                        }
                    }
                    if (s4_ == null && count4_ < 1) {
                        if (resultObj != null && !PGuards.isNone(resultObj)) {
                            s4_ = this.insert(new CallResType1Data());
                            callResType1_pyTypeStgDictNode__target = s4_;
                            callResType1_pyTypeStgDict = getStgDict(callResType1_pyTypeStgDictNode__target, resultObj, INLINED_CALL_RES_TYPE1_PY_TYPE_STG_DICT_NODE_);
                            if (callResType1_pyTypeStgDict == null) {
                                ilib = CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.getUncached();
                                CallNode s1_value = callNode != null ? callNode : s4_.insert(CallNode.create());
                                if (s1_value == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                if (callNode == null) {
                                    callNode = s1_value;
                                }
                                // On a successful publish, the cached variant is removed and its
                                // flag cleared: 8 is cleared and 0x10 set. This is the one-way
                                // switch from cached to uncached.
                                if (!CALL_RES_TYPE1_CACHE_UPDATER.compareAndSet(this, s4_original, s4_))
                                  continue;
                                this.callResType0_cache = null;
                                state_0 &= ~8;
                                state_0 |= 0x10;
                                this.state_0_ = state_0;
                            } else {
                                s4_ = null;
                            }
                        } else {
                            s4_ = null;
                        }
                    }
                    if (s4_ != null) {
                        return callResType(frameValue, resultObj, ffiTypeObj, resultBytesObj, errorConverter, callResType1_pyTypeStgDictNode__target, ilib, INLINED_CALL_RES_TYPE1_PY_TYPE_STG_DICT_NODE_, callResType1_pyTypeStgDict, callNode);
                    }
                    break;
                }
            } finally {
                encapsulating_1.set(prev_1);
            }
            // The callGetFunc section mirrors callResType's, but requires a stgdict.
            Node callGetFunc0_pyTypeStgDictNode__target = null;
            StgDictObject callGetFunc0_pyTypeStgDict = null;
            // Bit 0x40 means the uncached callGetFunc has taken over, so the cached one is no
            // longer considered.
            if ((state_0 & 0x40) == 0) {
                while (true) {
                    int count5_ = 0;
                    CallGetFunc0Data s5_ = CALL_GET_FUNC0_CACHE_UPDATER.getVolatile(this);
                    CallGetFunc0Data s5_original = s5_;
                    if (s5_ != null) {
                        if (callNode != null && s5_.ilib_.accepts(resultBytesObj) && resultObj != null && !PGuards.isNone(resultObj)) {
                            callGetFunc0_pyTypeStgDictNode__target = s5_;
                            callGetFunc0_pyTypeStgDict = getStgDict(callGetFunc0_pyTypeStgDictNode__target, resultObj, INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_);
                            // A null stgdict means this result belongs to callResType, so the
                            // cached callGetFunc holder is dropped and counted.
                            if (callGetFunc0_pyTypeStgDict == null) {
                                count5_++;
                                s5_ = null;
                            }
                        } else {
                            count5_++;
                            s5_ = null;
                        }
                    }
                    if (s5_ == null && count5_ < 1) {
                        if (resultObj != null && !PGuards.isNone(resultObj)) {
                            s5_ = this.insert(new CallGetFunc0Data());
                            callGetFunc0_pyTypeStgDictNode__target = s5_;
                            callGetFunc0_pyTypeStgDict = getStgDict(callGetFunc0_pyTypeStgDictNode__target, resultObj, INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_);
                            // Only a present stgdict completes a new holder with its library, the
                            // shared CallNode and a GetFuncNode.
                            if (callGetFunc0_pyTypeStgDict != null) {
                                InteropLibrary ilib__ = s5_.insert(CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.create(resultBytesObj));
                                Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s5_.ilib_ = ilib__;
                                CallNode s1_value = callNode != null ? callNode : s5_.insert(CallNode.create());
                                if (s1_value == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                if (callNode == null) {
                                    callNode = s1_value;
                                }
                                // GetFuncNode is a plain child of the holder. The fast path uses
                                // it through s5_.getFuncNode_.
                                CFieldBuiltins.GetFuncNode getFuncNode__ = s5_.insert(CFieldBuiltinsFactory.GetFuncNodeGen.create());
                                Objects.requireNonNull(getFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s5_.getFuncNode_ = getFuncNode__;
                                if (!CALL_GET_FUNC0_CACHE_UPDATER.compareAndSet(this, s5_original, s5_))
                                  continue;
                                // 0x20 marks cached callGetFunc active once the holder is
                                // published.
                                state_0 |= 0x20;
                                this.state_0_ = state_0;
                            } else {
                                s5_ = null;
                            }
                        } else {
                            s5_ = null;
                        }
                    }
                    if (s5_ != null) {
                        return callGetFunc(frameValue, resultObj, ffiTypeObj, resultBytesObj, errorConverter, callGetFunc0_pyTypeStgDictNode__target, s5_.ilib_, INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_, callGetFunc0_pyTypeStgDict, callNode, INLINED_CALL_GET_FUNC0_PY_TYPE_CHECK_, INLINED_CALL_GET_FUNC0_GET_BASE_CLASS_NODE_, INLINED_CALL_GET_FUNC0_IS_SAME_TYPE_NODE_, s5_.getFuncNode_, INLINED_CALL_GET_FUNC0_FROM_BASE_OBJ_NODE_);
                    }
                    break;
                }
            }
            Node callGetFunc1_pyTypeStgDictNode__target = null;
            StgDictObject callGetFunc1_pyTypeStgDict = null;
            // Resets the library again before the uncached callGetFunc section.
            ilib = null;
            EncapsulatingNodeReference encapsulating_2 = EncapsulatingNodeReference.getCurrent();
            Node prev_2 = encapsulating_2.set(this);
            try {
                while (true) {
                    int count6_ = 0;
                    CallGetFunc1Data s6_ = CALL_GET_FUNC1_CACHE_UPDATER.getVolatile(this);
                    CallGetFunc1Data s6_original = s6_;
                    if (s6_ != null) {
                        if (callNode != null && resultObj != null && !PGuards.isNone(resultObj)) {
                            callGetFunc1_pyTypeStgDictNode__target = s6_;
                            callGetFunc1_pyTypeStgDict = getStgDict(callGetFunc1_pyTypeStgDictNode__target, resultObj, INLINED_CALL_GET_FUNC1_PY_TYPE_STG_DICT_NODE_);
                            if (callGetFunc1_pyTypeStgDict != null) {
                                ilib = CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.getUncached();
                            } else {
                                count6_++;
                                s6_ = null;
                            }
                        } else {
                            count6_++;
                            s6_ = null;
                        }
                    }
                    if (s6_ == null && count6_ < 1) {
                        if (resultObj != null && !PGuards.isNone(resultObj)) {
                            s6_ = this.insert(new CallGetFunc1Data());
                            callGetFunc1_pyTypeStgDictNode__target = s6_;
                            callGetFunc1_pyTypeStgDict = getStgDict(callGetFunc1_pyTypeStgDictNode__target, resultObj, INLINED_CALL_GET_FUNC1_PY_TYPE_STG_DICT_NODE_);
                            if (callGetFunc1_pyTypeStgDict != null) {
                                ilib = CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.getUncached();
                                CallNode s1_value = callNode != null ? callNode : s6_.insert(CallNode.create());
                                if (s1_value == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                if (callNode == null) {
                                    callNode = s1_value;
                                }
                                CFieldBuiltins.GetFuncNode getFuncNode__ = s6_.insert(CFieldBuiltinsFactory.GetFuncNodeGen.create());
                                Objects.requireNonNull(getFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s6_.getFuncNode_ = getFuncNode__;
                                if (!CALL_GET_FUNC1_CACHE_UPDATER.compareAndSet(this, s6_original, s6_))
                                  continue;
                                // Publishing the uncached holder removes the cached one: 0x20 is
                                // cleared and 0x40 set.
                                this.callGetFunc0_cache = null;
                                state_0 &= ~0x20;
                                state_0 |= 0x40;
                                this.state_0_ = state_0;
                            } else {
                                s6_ = null;
                            }
                        } else {
                            s6_ = null;
                        }
                    }
                    if (s6_ != null) {
                        return callGetFunc(frameValue, resultObj, ffiTypeObj, resultBytesObj, errorConverter, callGetFunc1_pyTypeStgDictNode__target, ilib, INLINED_CALL_GET_FUNC1_PY_TYPE_STG_DICT_NODE_, callGetFunc1_pyTypeStgDict, callNode, INLINED_CALL_GET_FUNC1_PY_TYPE_CHECK_, INLINED_CALL_GET_FUNC1_GET_BASE_CLASS_NODE_, INLINED_CALL_GET_FUNC1_IS_SAME_TYPE_NODE_, s6_.getFuncNode_, INLINED_CALL_GET_FUNC1_FROM_BASE_OBJ_NODE_);
                    }
                    break;
                }
            } finally {
                encapsulating_2.set(prev_2);
            }
            // Reached only when restype is neither null nor None and the stgdict check matched
            // none of the holders that could be built.
            throw new UnsupportedSpecializationException(this, null, resultObj, ffiTypeObj, resultBytesObj, errorConverter);
        }

        @NeverDefault
        public static CtypesModuleBuiltins.GetResultNode create() {
            return new GetResultNodeGen();
        }
   
    /**
     * Holder for cached callGetFunc. It stores the library, the GetFuncNode and the storage of
     * five inlined helpers.
     */
    @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
    @DenyReplace
    private static final class CallGetFunc0Data extends Node
      implements DSLSupport.SpecializationDataNode
    {
     
      /**
       * First state int: stgdict at bits 0 to 5, type check at 6 to 23, base class at 24 to 28.
       */
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private int callGetFunc0_state_0_;
     
      /**
       * Second state int: same-type check at bits 0 to 5, base-object conversion at 6 to 18.
       */
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private int callGetFunc0_state_1_;
     
      @Node.Child
      InteropLibrary ilib_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_pyTypeStgDictNode__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_pyTypeStgDictNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_pyTypeCheck__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_pyTypeCheck__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_getBaseClassNode__field1_;
     
      /**
       * Object-typed slot for GetBaseClassNode. It is compilation-final rather than a child.
       */
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private Object callGetFunc0_getBaseClassNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_isSameTypeNode__field1_;
     
      /**
       * Created when the holder is built. Without it the callGetFunc fast path would pass null.
       */
      @Node.Child
      CFieldBuiltins.GetFuncNode getFuncNode_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field3_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field4_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field5_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field6_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field7_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc0_fromBaseObjNode__field8_;
   
      CallGetFunc0Data()
      {
      }
   
      /**
       * Grants the field updaters private access to this class's state and helper fields.
       */
      private static MethodHandles.Lookup lookup_() {
        return MethodHandles.lookup();
      }
    }
   
    /**
     * Holder for uncached callGetFunc. It has the same layout as CallGetFunc0Data but no library
     * field.
     */
    @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
    @DenyReplace
    private static final class CallGetFunc1Data extends Node
      implements DSLSupport.SpecializationDataNode
    {
     
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private int callGetFunc1_state_0_;
     
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private int callGetFunc1_state_1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_pyTypeStgDictNode__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_pyTypeStgDictNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_pyTypeCheck__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_pyTypeCheck__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_getBaseClassNode__field1_;
     
      /**
       * Compilation-final Object slot for this holder's GetBaseClassNode, matching the
       * Object.class it is given above.
       */
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private Object callGetFunc1_getBaseClassNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_isSameTypeNode__field1_;
     
      @Node.Child
      CFieldBuiltins.GetFuncNode getFuncNode_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field1_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field2_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field3_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field4_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field5_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field6_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field7_;
     
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node callGetFunc1_fromBaseObjNode__field8_;
   
      CallGetFunc1Data()
      {
      }
   
      /**
       * Grants the updaters of this class's helpers private access to its fields.
       */
      private static MethodHandles.Lookup lookup_() {
        return MethodHandles.lookup();
      }
    }
    }

  /**
   * Converts one Python argument for a native call. It has one specialization with many inlined
   * checks and casts, and a recursive ConvParamNode child, which convParam receives for arguments
   * that need converting again.
   */
  @GeneratedBy(CtypesModuleBuiltins.ConvParamNode.class)
  protected static final class ConvParamNodeGen extends CtypesModuleBuiltins.ConvParamNode
  {
   
    /**
     * Three state ints are used. state_0_ holds the flag and most helpers, state_1_ the 22-bit
     * builtin profile and state_2_ the 18-bit stgdict helper.
     */
    private static final InlineSupport.StateField STATE_0_ConvParamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
   
    private static final InlineSupport.StateField STATE_1_ConvParamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
   
    private static final InlineSupport.StateField STATE_2_ConvParamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
   
    /**
     * PyLongCheckNode takes bits 1 to 5 of state_0_.
     */
    private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, STATE_0_ConvParamNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));
   
    /**
     * PyUnicodeCheckNode takes bits 6 to 9.
     */
    private static final PyUnicodeCheckNode INLINED_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class, STATE_0_ConvParamNode_UPDATER.subUpdater(6, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "unicodeCheckNode__field1_", Node.class)));
   
    /**
     * The string cast takes bits 10 to 17 (8 bits) and two child fields.
     */
    private static final CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_ConvParamNode_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class)));
   
    /**
     * The builtin profile takes all of bits 0 to 21 of state_1_.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_ConvParamNode_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field2_", Node.class)));
   
    /**
     * PyNumberAsSizeNode takes bits 20 to 24 of state_0_, after paramFunc at bit 18 and raise at
     * bit 19.
     */
    private static final PyNumberAsSizeNode INLINED_AS_INT_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_ConvParamNode_UPDATER.subUpdater(20, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asInt__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asInt__field2_", Node.class)));
   
    /**
     * The attribute lookup takes bits 25 to 29 and eight child fields.
     */
    private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_ConvParamNode_UPDATER.subUpdater(25, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
   
    /**
     * The instance stgdict helper takes bits 0 to 17 of state_2_.
     */
    private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, STATE_2_ConvParamNode_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));
   
    /**
     * ParamFuncNode needs only bit 18 but two child fields. The raise helper's bit 19 sits right
     * after it.
     */
    private static final CArgObjectBuiltins.ParamFuncNode INLINED_PARAM_FUNC_NODE_ = CArgObjectBuiltinsFactory.ParamFuncNodeGen.inline(InlineSupport.InlineTarget.create(CArgObjectBuiltins.ParamFuncNode.class, STATE_0_ConvParamNode_UPDATER.subUpdater(18, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "paramFuncNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "paramFuncNode__field2_", Node.class)));
   
    /**
     * Raise helper at bit 19, between paramFunc at 18 and asInt at 20.
     */
    private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_ConvParamNode_UPDATER.subUpdater(19, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
   
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_0_;
   
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_1_;
   
    @CompilerDirectives.CompilationFinal
    @InlineSupport.UnsafeAccessedField
    private int state_2_;
   
    @Node.Child
    private PythonBufferAccessLibrary bufferLib_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node longCheckNode__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node unicodeCheckNode__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node toString__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node toString__field2_;
   
    @Node.Child
    private TruffleString.SwitchEncodingNode switchEncodingNode_;
   
    @Node.Child
    private TruffleString.CopyToByteArrayNode copyToByteArrayNode_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node profile__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node profile__field2_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node asInt__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node asInt__field2_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field2_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field3_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field4_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field5_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field6_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field7_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node lookupAttr__field8_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node pyObjectStgDictNode__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node pyObjectStgDictNode__field2_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node paramFuncNode__field1_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node paramFuncNode__field2_;
   
    /**
     * The recursive child. It is created the first time this node runs rather than in the
     * constructor, so nested nodes are built only one level at a time, as deeper conversions
     * actually happen.
     */
    @Node.Child
    private CtypesModuleBuiltins.ConvParamNode recursive_;
   
    @Node.Child
    @InlineSupport.UnsafeAccessedField
    private Node raiseNode__field1_;

    private ConvParamNodeGen()
    {
    }

    @Override
    protected void execute(VirtualFrame frameValue, Object arg0Value, int arg1Value, CtypesModuleBuiltins.CTypesCallArgument arg2Value, boolean arg3Value)
    {
      int state_0 = state_0_;
      // The fast path needs bit 0 plus the buffer library, both string nodes and the recursive
      // child to be non-null.
      if ((state_0 & 0b1) != 0 )
      {
        PythonBufferAccessLibrary bufferLib__ = this.bufferLib_;
        if (bufferLib__ != null)
        {
          TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
          if (switchEncodingNode__ != null)
          {
            TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = this.copyToByteArrayNode_;
            if (copyToByteArrayNode__ != null)
            {
              CtypesModuleBuiltins.ConvParamNode recursive__ = this.recursive_;
              if (recursive__ != null)
              {
                Node inliningTarget__ = this;
                convParam(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, bufferLib__, INLINED_LONG_CHECK_NODE_, INLINED_UNICODE_CHECK_NODE_, INLINED_TO_STRING_, switchEncodingNode__, copyToByteArrayNode__, INLINED_PROFILE_, INLINED_AS_INT_, INLINED_LOOKUP_ATTR_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_PARAM_FUNC_NODE_, recursive__, INLINED_RAISE_NODE_);
                return;
              }
            }
          }
        }
      }
      CompilerDirectives.transferToInterpreterAndInvalidate();
      executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
    }

    /**
     * Creates the buffer library, the encoding switch, the byte-array copy and the recursive child
     * in that order, then sets bit 0 and converts. There is no guard, so this method never throws
     * UnsupportedSpecializationException.
     */
    private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, int arg1Value, CtypesModuleBuiltins.CTypesCallArgument arg2Value, boolean arg3Value)
    {
      int state_0 = state_0_;
      Node inliningTarget__ = null;
      inliningTarget__ = this;
      PythonBufferAccessLibrary bufferLib__ = insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
      Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
      VarHandle.storeStoreFence();
      this.bufferLib_ = bufferLib__;
      TruffleString.SwitchEncodingNode switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
      Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
      VarHandle.storeStoreFence();
      this.switchEncodingNode_ = switchEncodingNode__;
      TruffleString.CopyToByteArrayNode copyToByteArrayNode__ = insert(TruffleString.CopyToByteArrayNode.create());
      Objects.requireNonNull(copyToByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
      VarHandle.storeStoreFence();
      this.copyToByteArrayNode_ = copyToByteArrayNode__;
      // Each new ConvParamNodeGen starts unspecialized, which is what keeps the recursion lazy.
      CtypesModuleBuiltins.ConvParamNode recursive__ = insert(ConvParamNodeGen.create());
      Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
      VarHandle.storeStoreFence();
      this.recursive_ = recursive__;
      state_0 = state_0 | 0b1;
      state_0_ = state_0;
      convParam(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget__, bufferLib__, INLINED_LONG_CHECK_NODE_, INLINED_UNICODE_CHECK_NODE_, INLINED_TO_STRING_, switchEncodingNode__, copyToByteArrayNode__, INLINED_PROFILE_, INLINED_AS_INT_, INLINED_LOOKUP_ATTR_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_PARAM_FUNC_NODE_, recursive__, INLINED_RAISE_NODE_);
    }

    @NeverDefault
    public static CtypesModuleBuiltins.ConvParamNode create()
    {
      return new ConvParamNodeGen();
    }
  }

    /**
     * Holds only the inline factory for the backend converter. The converter has no node of its
     * own, and all its state lives in the owner's fields, here those of CallProcNodeGen.
     */
    @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
    static final class ConvertParameterToBackendValueNodeGen {

        /**
         * Updater for the byte case's own state, which lives in ByteData rather than in the
         * owner's bits.
         */
        private static final StateField BYTE__CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_BYTE_STATE_0_UPDATER = StateField.create(ByteData.lookup_(), "byte_state_0_");

        private static final StateField L_L_V_M_STRUCT__CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_L_L_V_M_STRUCT_STATE_0_UPDATER = StateField.create(LLVMStructData.lookup_(), "lLVMStruct_state_0_");

        /**
         * Declares the fields an owner must reserve: a 29-bit and an 8-bit state slice, then ten
         * Node references. The order of the annotations is the index order the Inlined constructor
         * reads.
         */
        @NeverDefault
        public static ConvertParameterToBackendValueNode inline(@RequiredField(value = StateField.class, bits = 29) @RequiredField(value = StateField.class, bits = 8) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
        @DenyReplace
        private static final class Inlined extends ConvertParameterToBackendValueNode implements UnadoptableNode {
            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> readIntNode_field1_;
            private final ReferenceField<Node> readLongNode_field1_;
            private final ReferenceField<Node> readPointerNode_field1_;
            private final ReferenceField<Node> toNativeNode_field1_;
            private final ReferenceField<Node> toNativeNode_field2_;
            private final ReferenceField<Node> toNativeNode_field3_;
            private final ReferenceField<ByteData> byte_cache;
            private final ReferenceField<Node> short_readShortNode__field1_;
            /**
             * Reference to the PRaiseNode used only by the NFI struct case. It is stored in the
             * owner when that case is first chosen.
             */
            private final ReferenceField<PRaiseNode> nFIStruct_raiseNode_;
            private final ReferenceField<LLVMStructData> lLVMStruct_cache;
            private final ReadIntNode readIntNode;
            private final ReadLongNode readLongNode;
            private final ReadPointerNode readPointerNode;
            private final GetPointerValueAsObjectNode toNativeNode;
            private final ReadByteNode byte_readByteNode_;
            private final ReadShortNode short_readShortNode_;
            private final ReadBytesNode lLVMStruct_readBytesNode_;

            /**
             * Binds each required field by index: 0 and 1 are the state slices, and 2 to 11 the
             * references. Then the inlined readers are built on sub-ranges of those slices.
             */
            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ConvertParameterToBackendValueNode.class);
                this.state_0_ = target.getState(0, 29);
                this.state_1_ = target.getState(1, 8);
                this.readIntNode_field1_ = target.getReference(2, Node.class);
                this.readLongNode_field1_ = target.getReference(3, Node.class);
                this.readPointerNode_field1_ = target.getReference(4, Node.class);
                this.toNativeNode_field1_ = target.getReference(5, Node.class);
                this.toNativeNode_field2_ = target.getReference(6, Node.class);
                this.toNativeNode_field3_ = target.getReference(7, Node.class);
                this.byte_cache = target.getReference(8, ByteData.class);
                this.short_readShortNode__field1_ = target.getReference(9, Node.class);
                this.nFIStruct_raiseNode_ = target.getReference(10, PRaiseNode.class);
                this.lLVMStruct_cache = target.getReference(11, LLVMStructData.class);
                // The int reader takes bits 15 to 18 of the 29-bit slice. The flags use bits 0 to
                // 10 and the short reader bits 11 to 14.
                this.readIntNode = ReadIntNodeGen.inline(InlineTarget.create(ReadIntNode.class, state_0_.subUpdater(15, 4), readIntNode_field1_));
                // The long reader takes bits 19 to 22.
                this.readLongNode = ReadLongNodeGen.inline(InlineTarget.create(ReadLongNode.class, state_0_.subUpdater(19, 4), readLongNode_field1_));
                // The pointer reader takes bits 23 to 28, the last six bits of the 29-bit slice.
                this.readPointerNode = ReadPointerNodeGen.inline(InlineTarget.create(ReadPointerNode.class, state_0_.subUpdater(23, 6), readPointerNode_field1_));
                // The pointer-to-object helper takes the whole 8-bit second slice and three
                // reference fields.
                this.toNativeNode = GetPointerValueAsObjectNodeGen.inline(InlineTarget.create(GetPointerValueAsObjectNode.class, state_1_.subUpdater(0, 8), toNativeNode_field1_, toNativeNode_field2_, toNativeNode_field3_));
                // The byte reader does not use the owner's bits. It keeps its state in a ByteData
                // node that is created on first use.
                this.byte_readByteNode_ = ReadByteNodeGen.inline(InlineTarget.create(ReadByteNode.class, BYTE__CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_BYTE_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(ByteData.lookup_(), "byte_readByteNode__field1_", Node.class), ReferenceField.create(ByteData.lookup_(), "byte_readByteNode__field2_", Node.class)));
                this.short_readShortNode_ = ReadShortNodeGen.inline(InlineTarget.create(ReadShortNode.class, state_0_.subUpdater(11, 4), short_readShortNode__field1_));
                // The struct byte reader keeps its state in LLVMStructData, separate from the
                // owner.
                this.lLVMStruct_readBytesNode_ = ReadBytesNodeGen.inline(InlineTarget.create(ReadBytesNode.class, L_L_V_M_STRUCT__CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_L_L_V_M_STRUCT_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(LLVMStructData.lookup_(), "lLVMStruct_readBytesNode__field1_", Node.class), ReferenceField.create(LLVMStructData.lookup_(), "lLVMStruct_readBytesNode__field2_", Node.class)));
            }

            @Override
            public Object execute(Node node, CTypesCallArgument callArgument, BackendMode backendMode) {
                int state_0 = state_0_.get(node);
                // The 11 low bits are the 11 case flags. If none is set, the converter goes
                // straight to specialization.
                if ((state_0 & 0b11111111111) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active ConvertParameterToBackendValueNode.doByte(Node, CTypesCallArgument, BackendMode, ReadByteNode) */) {
                        ByteData s0_ = byte_cache.get(node);
                        if (s0_ != null) {
                            // A signed or unsigned 8-bit type selects the byte case. It runs on
                            // the ByteData holder, not on the owner.
                            if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_SINT8) || ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_UINT8)) {
                                return ConvertParameterToBackendValueNode.doByte(s0_, callArgument, backendMode, byte_readByteNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active ConvertParameterToBackendValueNode.doShort(Node, CTypesCallArgument, BackendMode, ReadShortNode) */) {
                        if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_SINT16) || ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_UINT16)) {
                            // Checks that the owner still has the fields the short reader uses
                            // before calling it. This check runs only with assertions on.
                            assert InlineSupport.validate(node, state_0_, short_readShortNode__field1_);
                            return ConvertParameterToBackendValueNode.doShort(node, callArgument, backendMode, short_readShortNode_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active ConvertParameterToBackendValueNode.doInt(Node, CTypesCallArgument, BackendMode, ReadIntNode) */) {
                        if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_SINT32) || ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_UINT32)) {
                            return ConvertParameterToBackendValueNode.doInt(node, callArgument, backendMode, readIntNode);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active ConvertParameterToBackendValueNode.doLong(Node, CTypesCallArgument, BackendMode, ReadLongNode) */) {
                        if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_SINT64) || ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_UINT64)) {
                            return ConvertParameterToBackendValueNode.doLong(node, callArgument, backendMode, readLongNode);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active ConvertParameterToBackendValueNode.doFloat(Node, CTypesCallArgument, BackendMode, ReadIntNode) */) {
                        if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_FLOAT)) {
                            // The float case uses the 32-bit int reader and the double case the
                            // 64-bit long reader, the same inlined readers doInt and doLong use.
                            return ConvertParameterToBackendValueNode.doFloat(node, callArgument, backendMode, readIntNode);
                        }
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active ConvertParameterToBackendValueNode.doDouble(Node, CTypesCallArgument, BackendMode, ReadLongNode) */) {
                        if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_DOUBLE)) {
                            return ConvertParameterToBackendValueNode.doDouble(node, callArgument, backendMode, readLongNode);
                        }
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-active ConvertParameterToBackendValueNode.doNFIPointer(Node, CTypesCallArgument, BackendMode, ReadPointerNode, GetPointerValueAsObjectNode) */) {
                        // Pointers are split by backend. The NFI and LLVM cases also get the
                        // pointer-to-object helper, and the intrinsic case only the reader.
                        if (backendMode == BackendMode.NFI) {
                            if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                return ConvertParameterToBackendValueNode.doNFIPointer(node, callArgument, backendMode, readPointerNode, toNativeNode);
                            }
                        }
                    }
                    if ((state_0 & 0b10000000) != 0 /* is-active ConvertParameterToBackendValueNode.doLLVMPointer(Node, CTypesCallArgument, BackendMode, ReadPointerNode, GetPointerValueAsObjectNode) */) {
                        if (backendMode == BackendMode.LLVM) {
                            if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                return ConvertParameterToBackendValueNode.doLLVMPointer(node, callArgument, backendMode, readPointerNode, toNativeNode);
                            }
                        }
                    }
                    if ((state_0 & 0b100000000) != 0 /* is-active ConvertParameterToBackendValueNode.doIntrinsicPointer(Node, CTypesCallArgument, BackendMode, ReadPointerNode) */) {
                        if (backendMode == BackendMode.INTRINSIC) {
                            if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                return ConvertParameterToBackendValueNode.doIntrinsicPointer(node, callArgument, backendMode, readPointerNode);
                            }
                        }
                    }
                    if ((state_0 & 0b1000000000) != 0 /* is-active ConvertParameterToBackendValueNode.doNFIStruct(Node, CTypesCallArgument, BackendMode, PRaiseNode) */) {
                        // The NFI struct case runs only once its raise node has been stored.
                        PRaiseNode raiseNode__ = nFIStruct_raiseNode_.get(node);
                        if (raiseNode__ != null) {
                            if (backendMode == BackendMode.NFI) {
                                if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_STRUCT)) {
                                    return ConvertParameterToBackendValueNode.doNFIStruct(node, callArgument, backendMode, raiseNode__);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000000000) != 0 /* is-active ConvertParameterToBackendValueNode.doLLVMStruct(Node, CTypesCallArgument, BackendMode, ReadBytesNode) */) {
                        // The LLVM struct case runs on its own holder and byte reader.
                        LLVMStructData s10_ = lLVMStruct_cache.get(node);
                        if (s10_ != null) {
                            if (backendMode == BackendMode.LLVM) {
                                if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_STRUCT)) {
                                    return ConvertParameterToBackendValueNode.doLLVMStruct(s10_, callArgument, backendMode, lLVMStruct_readBytesNode_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, callArgument, backendMode);
            }

            // Picks the specialization matching the argument's FFI type and backend mode, records it in the state bits and runs it.
            private Object executeAndSpecialize(Node arg0Value, CtypesModuleBuiltins.CTypesCallArgument arg1Value, CtypesModuleBuiltins.BackendMode arg2Value) {
                int state_0 = state_0_.get(arg0Value);
                // The conditions are nested negatively. Each level rules out one integer width, so
                // the returns further down, at 3278 onward, handle the widths in reverse order.
                // For example, FFI_TYPE_UINT16 passes this test, fails the next, sets 0x2 and runs
                // doShort.
                if (!CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_SINT8) && !CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_UINT8)) {
                    if (!CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_SINT16) && !CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_UINT16)) {
                        if (!CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_SINT32) && !CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_UINT32)) {
                            if (!CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_SINT64) && !CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_UINT64)) {
                                if (CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_FLOAT)) {
                                    state_0 |= 0x10;
                                    state_0_.set(arg0Value, state_0);
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doFloat(arg0Value, arg1Value, arg2Value, readIntNode);
                                }
                                if (CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_DOUBLE)) {
                                    state_0 |= 0x20;
                                    state_0_.set(arg0Value, state_0);
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doDouble(arg0Value, arg1Value, arg2Value, readLongNode);
                                }
                                // Pointer cases pair the FFI type with an exact backend mode. A
                                // pointer in a mode with no case here reaches the exception.
                                if (arg2Value == CtypesModuleBuiltins.BackendMode.NFI && CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                    state_0 |= 0x40;
                                    state_0_.set(arg0Value, state_0);
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doNFIPointer(arg0Value, arg1Value, arg2Value, readPointerNode, toNativeNode);
                                }
                                if (arg2Value == CtypesModuleBuiltins.BackendMode.LLVM && CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                    state_0 |= 0x80;
                                    state_0_.set(arg0Value, state_0);
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doLLVMPointer(arg0Value, arg1Value, arg2Value, readPointerNode, toNativeNode);
                                }
                                if (arg2Value == CtypesModuleBuiltins.BackendMode.INTRINSIC && CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                    state_0 |= 0x100;
                                    state_0_.set(arg0Value, state_0);
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doIntrinsicPointer(arg0Value, arg1Value, arg2Value, readPointerNode);
                                }
                                if (arg2Value == CtypesModuleBuiltins.BackendMode.NFI && CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_STRUCT)) {
                                    // The raise node is inserted under the owner and stored
                                    // through the reference field behind a fence.
                                    PRaiseNode nFIStruct_raiseNode__ = arg0Value.insert(PRaiseNode.create());
                                    Objects.requireNonNull(nFIStruct_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    VarHandle.storeStoreFence();
                                    nFIStruct_raiseNode_.set(arg0Value, nFIStruct_raiseNode__);
                                    state_0 |= 0x200;
                                    state_0_.set(arg0Value, state_0);
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doNFIStruct(arg0Value, arg1Value, arg2Value, nFIStruct_raiseNode__);
                                }
                                if (arg2Value == CtypesModuleBuiltins.BackendMode.LLVM && CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_STRUCT)) {
                                    LLVMStructData lLVMStruct_cache__ = arg0Value.insert(new LLVMStructData());
                                    VarHandle.storeStoreFence();
                                    lLVMStruct_cache.set(arg0Value, lLVMStruct_cache__);
                                    state_0 |= 0x400;
                                    state_0_.set(arg0Value, state_0);
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doLLVMStruct(lLVMStruct_cache__, arg1Value, arg2Value, lLVMStruct_readBytesNode_);
                                }
                                // Reached when the FFI type matches none of the integer, float,
                                // double, pointer or struct cases, or when a struct uses the
                                // intrinsic backend.
                                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
                            }
                            state_0 |= 0x8;
                            state_0_.set(arg0Value, state_0);
                            return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doLong(arg0Value, arg1Value, arg2Value, readLongNode);
                        }
                        state_0 |= 0x4;
                        state_0_.set(arg0Value, state_0);
                        return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doInt(arg0Value, arg1Value, arg2Value, readIntNode);
                    }
                    state_0 |= 0x2;
                    state_0_.set(arg0Value, state_0);
                    assert InlineSupport.validate(arg0Value, state_0_, short_readShortNode__field1_);
                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doShort(arg0Value, arg1Value, arg2Value, short_readShortNode_);
                }
                // The 8-bit case allocates a ByteData holder under the owner and publishes it
                // before setting bit 0x1.
                ByteData byte1 = arg0Value.insert(new ByteData());
                VarHandle.storeStoreFence();
                byte_cache.set(arg0Value, byte1);
                state_0 |= 0x1;
                state_0_.set(arg0Value, state_0);
                return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doByte(byte1, arg1Value, arg2Value, byte_readByteNode_);
            }
        }

        @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
        @DenyReplace
        private static final class ByteData extends Node implements SpecializationDataNode {
            @CompilationFinal @UnsafeAccessedField private int byte_state_0_;
            @Child @UnsafeAccessedField private Node byte_readByteNode__field1_;
            @Child @UnsafeAccessedField private Node byte_readByteNode__field2_;

            ByteData() {
            }

            /**
             * Lets the field updaters reach this class's private state and child fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
        @DenyReplace
        private static final class LLVMStructData extends Node implements SpecializationDataNode {
            @CompilationFinal @UnsafeAccessedField private int lLVMStruct_state_0_;
            @Child @UnsafeAccessedField private Node lLVMStruct_readBytesNode__field1_;
            @Child @UnsafeAccessedField private Node lLVMStruct_readBytesNode__field2_;

            LLVMStructData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Factory for the node that turns a raw pointer value into a Python object. It takes one
     * execution argument.
     */
    @GeneratedBy(CtypesModuleBuiltins.PyObjFromPtrNode.class)
    @SuppressWarnings("javadoc")
    protected static final class PyObjFromPtrNodeFactory implements NodeFactory<CtypesModuleBuiltins.PyObjFromPtrNode> {

        private static final PyObjFromPtrNodeFactory PY_OBJ_FROM_PTR_NODE_FACTORY_INSTANCE = new PyObjFromPtrNodeFactory();

        private PyObjFromPtrNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.PyObjFromPtrNode> getNodeClass() {
            return CtypesModuleBuiltins.PyObjFromPtrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CtypesModuleBuiltins.PyObjFromPtrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PyObjFromPtrNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.PyObjFromPtrNode> getInstance() {
            return PY_OBJ_FROM_PTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.PyObjFromPtrNode create() {
            return new PyObjFromPtrNodeGen();
        }

        /**
         * Node for the pointer-to-object builtin. Its only state belongs to the inlined audit
         * helper, so there is no specialization flag.
         */
        @GeneratedBy(CtypesModuleBuiltins.PyObjFromPtrNode.class)
        @SuppressWarnings("javadoc")
        protected static final class PyObjFromPtrNodeGen extends CtypesModuleBuiltins.PyObjFromPtrNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            private static final InlineSupport.StateField STATE_0_PyObjFromPtrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The audit helper takes bits 0 and 1, starting at bit 0, since no flag bit is needed.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_PyObjFromPtrNode_UPDATER.subUpdater(0, 2)));

            private PyObjFromPtrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object ptrValue) {
                Node inliningTarget = this;
                return CtypesModuleBuiltins.PyObjFromPtrNode.doit((ptrValue), inliningTarget, INLINED_AUDIT_NODE_);
            }

        }
    }

    /**
     * Factory for the reference-count increment builtin. It takes one execution argument.
     */
    @GeneratedBy(CtypesModuleBuiltins.PyINCREFNode.class)
    @SuppressWarnings("javadoc")
    protected static final class PyINCREFNodeFactory implements NodeFactory<CtypesModuleBuiltins.PyINCREFNode> {

        private static final PyINCREFNodeFactory PY_I_N_C_R_E_F_NODE_FACTORY_INSTANCE = new PyINCREFNodeFactory();

        private PyINCREFNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.PyINCREFNode> getNodeClass() {
            return CtypesModuleBuiltins.PyINCREFNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CtypesModuleBuiltins.PyINCREFNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PyINCREFNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.PyINCREFNode> getInstance() {
            return PY_I_N_C_R_E_F_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.PyINCREFNode create() {
            return new PyINCREFNodeGen();
        }

        /**
         * Node for the increment builtin. It has no state or children, and each call runs
         * doGeneric directly.
         */
        @GeneratedBy(CtypesModuleBuiltins.PyINCREFNode.class)
        @SuppressWarnings("javadoc")
        protected static final class PyINCREFNodeGen extends CtypesModuleBuiltins.PyINCREFNode {

            private PyINCREFNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                return CtypesModuleBuiltins.PyINCREFNode.doGeneric((objValue));
            }

        }
    }

    /**
     * Factory for the reference-count decrement builtin. It takes one execution argument.
     */
    @GeneratedBy(CtypesModuleBuiltins.PyDECREFNode.class)
    @SuppressWarnings("javadoc")
    protected static final class PyDECREFNodeFactory implements NodeFactory<CtypesModuleBuiltins.PyDECREFNode> {

        private static final PyDECREFNodeFactory PY_D_E_C_R_E_F_NODE_FACTORY_INSTANCE = new PyDECREFNodeFactory();

        private PyDECREFNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.PyDECREFNode> getNodeClass() {
            return CtypesModuleBuiltins.PyDECREFNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CtypesModuleBuiltins.PyDECREFNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return PyDECREFNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.PyDECREFNode> getInstance() {
            return PY_D_E_C_R_E_F_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.PyDECREFNode create() {
            return new PyDECREFNodeGen();
        }

        /**
         * Node for the decrement builtin. It has no state or children, and each call runs
         * doGeneric directly.
         */
        @GeneratedBy(CtypesModuleBuiltins.PyDECREFNode.class)
        @SuppressWarnings("javadoc")
        protected static final class PyDECREFNodeGen extends CtypesModuleBuiltins.PyDECREFNode {

            private PyDECREFNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                return CtypesModuleBuiltins.PyDECREFNode.doGeneric((objValue));
            }

        }
    }

    /**
     * Raises the error for a failed cast check. CastCheckPtrTypeNodeGen creates it inside its
     * fullcheck holder, and its uncached form is shared.
     */
    @GeneratedBy(CtypesModuleBuiltins.FailedCastCheckNode.class)
    static final class FailedCastCheckNodeGen extends CtypesModuleBuiltins.FailedCastCheckNode {

        private static final InlineSupport.StateField STATE_0_FailedCastCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * IsTypeNode takes bits 1 to 5, after the flag at bit 0.
         */
        private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_FailedCastCheckNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
        /**
         * GetClassNode takes bits 6 to 22 (17 bits).
         */
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_FailedCastCheckNode_UPDATER.subUpdater(6, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        /**
         * GetNameNode takes bits 23 to 26 (4 bits).
         */
        private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_FailedCastCheckNode_UPDATER.subUpdater(23, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Child private PRaiseNode raiseNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;

        private FailedCastCheckNodeGen() {
        }

        /**
         * Returns nothing: raiseError is expected to raise. Once the raise child exists, the fast
         * path passes the argument along unchecked.
         */
        @Override
        void execute(Object paramType) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* is-active raiseNode(CtypesModuleBuiltins.FailedCastCheckNode) */) {
                PRaiseNode raiseNode__ = this.raiseNode_;
                if (raiseNode__ != null) {
                    Node inliningTarget__ = this;
                    CtypesModuleBuiltins.FailedCastCheckNode.raiseError(paramType, raiseNode__, INLINED_IS_TYPE_NODE_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_);
                    return;
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(paramType);
        }

        /**
         * The raise node is inserted and stored before the inlining target is set and bit 0
         * recorded, then raiseError runs.
         */
        private void executeAndSpecialize(Object paramType) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            PRaiseNode raiseNode__ = insert((PRaiseNode.create()));
            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raiseNode_ = raiseNode__;
            inliningTarget__ = this;
            state_0 = state_0 | 0b1 /* add-active raiseNode(CtypesModuleBuiltins.FailedCastCheckNode) */;
            state_0_ = state_0;
            CtypesModuleBuiltins.FailedCastCheckNode.raiseError(paramType, raiseNode__, INLINED_IS_TYPE_NODE_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_);
        }

        @NeverDefault
        public static CtypesModuleBuiltins.FailedCastCheckNode create() {
            return new FailedCastCheckNodeGen();
        }

        @NeverDefault
        public static CtypesModuleBuiltins.FailedCastCheckNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CtypesModuleBuiltins.FailedCastCheckNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.FailedCastCheckNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Object paramType) {
                CtypesModuleBuiltins.FailedCastCheckNode.raiseError(paramType, PRaiseNode.getUncached(), TypeNodesFactory.IsTypeNodeGen.getUncached(), this, GetClassNode.getUncached(), TypeNodesFactory.GetNameNodeGen.getUncached());
            }

        }
    }

    /**
     * Holds the inline and uncached factories for the pointer-type check used in cast. There is a
     * fast check for pointer-type objects and a full check that permanently replaces it once
     * needed.
     */
    @GeneratedBy(CtypesModuleBuiltins.CastCheckPtrTypeNode.class)
    static final class CastCheckPtrTypeNodeGen {

        private static final InlineSupport.StateField FULLCHECK__CAST_CHECK_PTR_TYPE_NODE_FULLCHECK_STATE_0_UPDATER = InlineSupport.StateField.create(FullcheckData.lookup_(), "fullcheck_state_0_");
        /**
         * Shared uncached instance. It always runs the full check.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static CtypesModuleBuiltins.CastCheckPtrTypeNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requires a 2-bit state for the two flags, an 18-bit state for the fast check's type
         * node, and three references: two for that type node and one for the fullcheck holder.
         */
        @NeverDefault
        public static CtypesModuleBuiltins.CastCheckPtrTypeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 18, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesModuleBuiltins.CastCheckPtrTypeNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesModuleBuiltins.CastCheckPtrTypeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> fastCheck_pyTypeCheck__field1_;
            private final InlineSupport.ReferenceField<Node> fastCheck_pyTypeCheck__field2_;
            private final InlineSupport.ReferenceField<FullcheckData> fullcheck_cache;
            private final CtypesNodes.PyTypeCheck fastCheck_pyTypeCheck_;
            private final CtypesNodes.PyTypeCheck fullcheck_pyTypeCheck_;
            private final StgDictBuiltins.PyTypeStgDictNode fullcheck_pyTypeStgDictNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesModuleBuiltins.CastCheckPtrTypeNode.class);
                // Index 0 is the 2-bit flag slice: bit 0 fastCheck, bit 1 fullcheck.
                state_0_ = target.getState(0, 2);
                // Index 1 is the 18-bit slice, which the fast path's PyTypeCheck uses entirely.
                state_1_ = target.getState(1, 18);
                fastCheck_pyTypeCheck__field1_ = target.getReference(2, Node.class);
                fastCheck_pyTypeCheck__field2_ = target.getReference(3, Node.class);
                fullcheck_cache = target.getReference(4, FullcheckData.class);
                // The fast path's type check uses the owner's slices. The full check's helpers,
                // below, live in FullcheckData.
                fastCheck_pyTypeCheck_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, state_1_.subUpdater(0, 18), fastCheck_pyTypeCheck__field1_, fastCheck_pyTypeCheck__field2_));
                // The full check's PyTypeCheck takes bits 0 to 17 of FullcheckData's own state.
                fullcheck_pyTypeCheck_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, FULLCHECK__CAST_CHECK_PTR_TYPE_NODE_FULLCHECK_STATE_0_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(FullcheckData.lookup_(), "fullcheck_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(FullcheckData.lookup_(), "fullcheck_pyTypeCheck__field2_", Node.class)));
                // The full check's stgdict helper takes bits 18 to 23 of that same state.
                fullcheck_pyTypeStgDictNode_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, FULLCHECK__CAST_CHECK_PTR_TYPE_NODE_FULLCHECK_STATE_0_UPDATER.subUpdater(18, 6), InlineSupport.ReferenceField.create(FullcheckData.lookup_(), "fullcheck_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(FullcheckData.lookup_(), "fullcheck_pyTypeStgDictNode__field2_", Node.class)));
            }

            @Override
            void execute(Node inliningTarget, Object thisPtr) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0 /* some specialization is active */) {
                    // The guard calls the type check again on each call, so an argument of another
                    // kind moves to the full check.
                    if ((state_0 & 0b1) != 0 /* is-active fastCheck(CtypesModuleBuiltins.CastCheckPtrTypeNode[]) */ && CtypesModuleBuiltins.CastCheckPtrTypeNode.isPtrTypeObject(inliningTarget, thisPtr, fastCheck_pyTypeCheck_)) {
                        assert InlineSupport.validate(inliningTarget, state_1_, fastCheck_pyTypeCheck__field1_, fastCheck_pyTypeCheck__field2_);
                        CtypesModuleBuiltins.CastCheckPtrTypeNode.fastCheck(inliningTarget, thisPtr, fastCheck_pyTypeCheck_);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fullcheck(CtypesModuleBuiltins.CastCheckPtrTypeNode) */) {
                        FullcheckData s1_ = fullcheck_cache.get(inliningTarget);
                        if (s1_ != null) {
                            CtypesModuleBuiltins.CastCheckPtrTypeNode.fullcheck(s1_, thisPtr, fullcheck_pyTypeCheck_, fullcheck_pyTypeStgDictNode_, s1_.failedCastCheckNode_, s1_.codePointAtIndexNode_);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(inliningTarget, thisPtr);
            }

            /**
             * Chooses between the two checks. Once fullcheck is active, the fast check is never
             * considered again.
             */
            private void executeAndSpecialize(Node inliningTarget, Object thisPtr) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b10) == 0 /* is-not fullcheck(CtypesModuleBuiltins.CastCheckPtrTypeNode) */) {
                    boolean fastCheck_guard_13__ = false;
                    if ((state_0 & 0b1) != 0 /* is-active fastCheck(CtypesModuleBuiltins.CastCheckPtrTypeNode[]) */ && CtypesModuleBuiltins.CastCheckPtrTypeNode.isPtrTypeObject(inliningTarget, thisPtr, fastCheck_pyTypeCheck_)) {
                        fastCheck_guard_13__ = true;
                    }
                    // Adds the fast flag only when the argument qualifies and the flag is not
                    // already set. The guard variable avoids a second call when it already is.
                    if (!fastCheck_guard_13__ && CtypesModuleBuiltins.CastCheckPtrTypeNode.isPtrTypeObject(inliningTarget, thisPtr, fastCheck_pyTypeCheck_) && (state_0 & 0b1) == 0) {
                        state_0 = state_0 | 0b1 /* add-active fastCheck(CtypesModuleBuiltins.CastCheckPtrTypeNode[]) */;
                        state_0_.set(inliningTarget, state_0);
                        fastCheck_guard_13__ = true;
                    }
                    if (fastCheck_guard_13__) {
                        assert InlineSupport.validate(inliningTarget, state_1_, fastCheck_pyTypeCheck__field1_, fastCheck_pyTypeCheck__field2_);
                        CtypesModuleBuiltins.CastCheckPtrTypeNode.fastCheck(inliningTarget, thisPtr, fastCheck_pyTypeCheck_);
                        return;
                    }
                }
                // The full check is the general case. Its holder gets a FailedCastCheckNode and a
                // code-point reader before it is published.
                FullcheckData s1_ = inliningTarget.insert((new FullcheckData()));
                CtypesModuleBuiltins.FailedCastCheckNode failedCastCheckNode__ = s1_.insert((FailedCastCheckNodeGen.create()));
                Objects.requireNonNull(failedCastCheckNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.failedCastCheckNode_ = failedCastCheckNode__;
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s1_.insert((TruffleString.CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s1_.codePointAtIndexNode_ = codePointAtIndexNode__;
                // One fence covers both children. The holder becomes visible only after it is
                // complete.
                VarHandle.storeStoreFence();
                fullcheck_cache.set(inliningTarget, s1_);
                // Clearing bit 0 while setting bit 1 makes the full check replace the fast one.
                // 0xfffffffe keeps every bit except bit 0.
                state_0 = state_0 & 0xfffffffe /* remove-active fastCheck(CtypesModuleBuiltins.CastCheckPtrTypeNode[]) */;
                state_0 = state_0 | 0b10 /* add-active fullcheck(CtypesModuleBuiltins.CastCheckPtrTypeNode) */;
                state_0_.set(inliningTarget, state_0);
                CtypesModuleBuiltins.CastCheckPtrTypeNode.fullcheck(s1_, thisPtr, fullcheck_pyTypeCheck_, fullcheck_pyTypeStgDictNode_, failedCastCheckNode__, codePointAtIndexNode__);
                return;
            }

        }

        @GeneratedBy(CtypesModuleBuiltins.CastCheckPtrTypeNode.class)
        @DenyReplace
        private static final class FullcheckData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Gives the field updaters private access to fullcheck_state_0_ and the helper fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fullcheck_state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node fullcheck_pyTypeCheck__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fullcheck_pyTypeCheck__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node fullcheck_pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fullcheck_pyTypeStgDictNode__field2_;
            @Child CtypesModuleBuiltins.FailedCastCheckNode failedCastCheckNode_;
            @Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;

            FullcheckData() {
            }

        }

        @GeneratedBy(CtypesModuleBuiltins.CastCheckPtrTypeNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.CastCheckPtrTypeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            void execute(Node inliningTarget, Object thisPtr) {
                CtypesModuleBuiltins.CastCheckPtrTypeNode.fullcheck(inliningTarget, thisPtr, CtypesNodesFactory.PyTypeCheckNodeGen.getUncached(), StgDictBuiltinsFactory.PyTypeStgDictNodeGen.getUncached(), FailedCastCheckNodeGen.getUncached(), TruffleString.CodePointAtIndexNode.getUncached());
            }

        }
    }

    /**
     * Node for cast. It takes three Pointer arguments and runs the static cast with five inlined
     * helpers and two cached children, and it also has an uncached form.
     */
    @GeneratedBy(CtypesModuleBuiltins.CastFunctionNode.class)
    protected static final class CastFunctionNodeGen extends CtypesModuleBuiltins.CastFunctionNode {

        /**
         * Two state ints are used, because the cast-check helper's 18-bit slice does not fit into
         * bits 0 to 31 beside the others.
         */
        private static final InlineSupport.StateField STATE_0_CastFunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_CastFunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * setItem takes bits 1 to 6 of state_0_ and five child fields.
         */
        private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_CastFunctionNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field5_", Node.class)));
        /**
         * PyTypeCheck takes bits 7 to 24.
         */
        private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_CastFunctionNode_UPDATER.subUpdater(7, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class)));
        /**
         * The cast-check helper takes bits 25 and 26 of state_0_ plus bits 0 to 17 of state_1_.
         * Its reference fields are named field2 to field4 because indices 0 and 1 of its required
         * fields are those two state slices.
         */
        private static final CtypesModuleBuiltins.CastCheckPtrTypeNode INLINED_CAST_CHECK_PTR_TYPE_NODE_ = CastCheckPtrTypeNodeGen.inline(InlineSupport.InlineTarget.create(CtypesModuleBuiltins.CastCheckPtrTypeNode.class, STATE_0_CastFunctionNode_UPDATER.subUpdater(25, 2), STATE_1_CastFunctionNode_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castCheckPtrTypeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castCheckPtrTypeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castCheckPtrTypeNode__field4_", Node.class)));
        /**
         * ReadPythonObject takes bits 27 and 28.
         */
        private static final PointerNodes.ReadPythonObject INLINED_READ_PYTHON_OBJECT_ = PointerNodesFactory.ReadPythonObjectNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPythonObject.class, STATE_0_CastFunctionNode_UPDATER.subUpdater(27, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPythonObject__field1_", Node.class)));
        /**
         * WritePointerNode takes bits 29 to 31, which fills state_0_ completely.
         */
        private static final PointerNodes.WritePointerNode INLINED_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, STATE_0_CastFunctionNode_UPDATER.subUpdater(29, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writePointerNode__field1_", Node.class)));
        /**
         * Shared uncached instance returned by getUncached.
         */
        private static final CastFunctionNodeGen.Uncached UNCACHED = new CastFunctionNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_0_;

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField
        private int state_1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node setItem__field1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node setItem__field2_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node setItem__field3_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node setItem__field4_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node setItem__field5_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node pyTypeCheck__field1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node pyTypeCheck__field2_;

        @Node.Child
        private PythonObjectFactory factory_;

        @Node.Child
        private CallNode callNode_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castCheckPtrTypeNode__field2_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castCheckPtrTypeNode__field3_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node castCheckPtrTypeNode__field4_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node readPythonObject__field1_;

        @Node.Child
        @InlineSupport.UnsafeAccessedField
        private Node writePointerNode__field1_;

        private CastFunctionNodeGen() {
        }

        @Override
        Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            // bit 0 marks the cast specialization as active
            if ((state_0 & 0b1) != 0 && arg0Value instanceof Pointer) {
                Pointer arg0Value_ = (Pointer) arg0Value;
                if (arg1Value instanceof Pointer) {
                    Pointer arg1Value_ = (Pointer) arg1Value;
                    if (arg2Value instanceof Pointer) {
                        Pointer arg2Value_ = (Pointer) arg2Value;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            CallNode callNode__ = this.callNode_;
                            if (callNode__ != null) {
                                Node inliningTarget__ = this;
                                // Runs cast with this node as the inlining target for all five
                                // inlined helpers.
                                return cast(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_SET_ITEM_, INLINED_PY_TYPE_CHECK_, factory__, callNode__, INLINED_CAST_CHECK_PTR_TYPE_NODE_, INLINED_READ_PYTHON_OBJECT_, INLINED_WRITE_POINTER_NODE_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
        }

        /**
         * Creates the object factory and the CallNode only after all three types match, then sets
         * bit 0. Any non-Pointer argument raises UnsupportedSpecializationException.
         */
        private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (arg0Value instanceof Pointer) {
                Pointer arg0Value_ = (Pointer) arg0Value;
                if (arg1Value instanceof Pointer) {
                    Pointer arg1Value_ = (Pointer) arg1Value;
                    if (arg2Value instanceof Pointer) {
                        Pointer arg2Value_ = (Pointer) arg2Value;
                        inliningTarget__ = this;
                        PythonObjectFactory factory__;
                        factory__ = this.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        CallNode callNode__;
                        callNode__ = this.insert((CallNode.create()));
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return cast(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_SET_ITEM_, INLINED_PY_TYPE_CHECK_, factory__, callNode__, INLINED_CAST_CHECK_PTR_TYPE_NODE_, INLINED_READ_PYTHON_OBJECT_, INLINED_WRITE_POINTER_NODE_);
                    }
                }
            }
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Builds the type error outside compiled code. The uncached path uses it.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
        }

        @NeverDefault
        public static CtypesModuleBuiltins.CastFunctionNode create() {
            return new CastFunctionNodeGen();
        }

        @NeverDefault
        public static CtypesModuleBuiltins.CastFunctionNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CtypesModuleBuiltins.CastFunctionNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.CastFunctionNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            Object execute(Object arg0Value, Object arg1Value, Object arg2Value) {
                if (arg0Value instanceof Pointer) {
                    Pointer arg0Value_ = (Pointer) arg0Value;
                    if (arg1Value instanceof Pointer) {
                        Pointer arg1Value_ = (Pointer) arg1Value;
                        if (arg2Value instanceof Pointer) {
                            Pointer arg2Value_ = (Pointer) arg2Value;
                            return cast(arg0Value_, arg1Value_, arg2Value_, this, HashingStorageNodesFactory.HashingStorageSetItemNodeGen.getUncached(), CtypesNodesFactory.PyTypeCheckNodeGen.getUncached(), PythonObjectFactory.getUncached(), CallNode.getUncached(), CastCheckPtrTypeNodeGen.getUncached(), PointerNodesFactory.ReadPythonObjectNodeGen.getUncached(), PointerNodesFactory.WritePointerNodeGen.getUncached());
                        }
                    }
                }
                throw CastFunctionNodeGen.newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Holds the inline and uncached factories for memmove. No cached node form exists.
     */
    @GeneratedBy(CtypesModuleBuiltins.MemmoveNode.class)
    protected static final class MemmoveNodeGen {

        /**
         * Shared uncached instance.
         */
        private static final MemmoveNodeGen.Uncached UNCACHED = new MemmoveNodeGen.Uncached();

        /**
         * Builds the type error outside compiled code, with the inlining target and the three
         * other arguments as its values.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
            return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        @NeverDefault
        public static CtypesModuleBuiltins.MemmoveNode getUncached() {
            return UNCACHED;
        }

        /**
         * Requires a 5-bit state slice and two references: one for the memcpy helper's child and
         * one for the object factory.
         */
        @NeverDefault
        public static CtypesModuleBuiltins.MemmoveNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new MemmoveNodeGen.Inlined(target);
        }

        @GeneratedBy(CtypesModuleBuiltins.MemmoveNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesModuleBuiltins.MemmoveNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> memcpyNode__field1_;
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory_;
            private final PointerNodes.MemcpyNode memcpyNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesModuleBuiltins.MemmoveNode.class);
                // Index 0 is the 5-bit slice: bit 0 is the memmove flag, and bits 1 to 4 belong to
                // the memcpy helper.
                this.state_0_ = target.getState(0, 5);
                this.memcpyNode__field1_ = target.getReference(1, Node.class);
                // The object factory is stored in the owner through this reference, not in this
                // object.
                this.factory_ = target.getReference(2, PythonObjectFactory.class);
                // bits 1..4 of the state belong to the inlined memcpy node
                this.memcpyNode_ = PointerNodesFactory.MemcpyNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.MemcpyNode.class, state_0_.subUpdater(1, 4), memcpyNode__field1_));
            }

            @Override
            Object execute(Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = this.state_0_.get(arg0Value);
                // Fast path: the flag is set and the first pointer matches. The other two argument
                // types and the stored factory are checked next.
                if ((state_0 & 0b1) != 0 && arg1Value instanceof Pointer) {
                    Pointer arg1Value_ = (Pointer) arg1Value;
                    if (arg2Value instanceof Pointer) {
                        Pointer arg2Value_ = (Pointer) arg2Value;
                        if (arg3Value instanceof Long) {
                            long arg3Value_ = (long) arg3Value;
                            PythonObjectFactory factory__ = this.factory_.get(arg0Value);
                            if (factory__ != null) {
                                // Checks, with assertions on, that the owner still has the fields
                                // the memcpy helper uses.
                                assert InlineSupport.validate(arg0Value, state_0_, memcpyNode__field1_);
                                return memmove(arg0Value, arg1Value_, arg2Value_, arg3Value_, this.memcpyNode_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Inserts the factory under the owner node, since this inlined node cannot hold
             * children itself, then sets bit 0 and runs memmove.
             */
            private Object executeAndSpecialize(Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = this.state_0_.get(arg0Value);
                if (arg1Value instanceof Pointer) {
                    Pointer arg1Value_ = (Pointer) arg1Value;
                    if (arg2Value instanceof Pointer) {
                        Pointer arg2Value_ = (Pointer) arg2Value;
                        if (arg3Value instanceof Long) {
                            long arg3Value_ = (long) arg3Value;
                            PythonObjectFactory factory__;
                            factory__ = arg0Value.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.factory_.set(arg0Value, factory__);
                            state_0 = state_0 | 0b1;
                            this.state_0_.set(arg0Value, state_0);
                            assert InlineSupport.validate(arg0Value, state_0_, memcpyNode__field1_);
                            return memmove(arg0Value, arg1Value_, arg2Value_, arg3Value_, this.memcpyNode_, factory__);
                        }
                    }
                }
                throw MemmoveNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }

        @GeneratedBy(CtypesModuleBuiltins.MemmoveNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.MemmoveNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            Object execute(Node arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                if (arg1Value instanceof Pointer) {
                    Pointer arg1Value_ = (Pointer) arg1Value;
                    if (arg2Value instanceof Pointer) {
                        Pointer arg2Value_ = (Pointer) arg2Value;
                        if (arg3Value instanceof Long) {
                            long arg3Value_ = (long) arg3Value;
                            return memmove(arg0Value, arg1Value_, arg2Value_, arg3Value_, PointerNodesFactory.MemcpyNodeGen.getUncached(), PythonObjectFactory.getUncached());
                        }
                    }
                }
                throw MemmoveNodeGen.newUnsupportedSpecializationException4(this, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }
    /**
     * Holds the inline and uncached factories for memset.
     */
    @GeneratedBy(CtypesModuleBuiltins.MemsetNode.class)
    protected static final class MemsetNodeGen {

        /**
         * Requires a 10-bit state slice and three references: the long writer's child, the byte
         * writer's child and the object factory.
         */
        @NeverDefault
        public static CtypesModuleBuiltins.MemsetNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 10) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesModuleBuiltins.MemsetNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesModuleBuiltins.MemsetNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> writeLongNode__field1_;
            private final InlineSupport.ReferenceField<Node> writeByteNode__field1_;
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory_;
            private final PointerNodes.WriteLongNode writeLongNode_;
            private final PointerNodes.WriteByteNode writeByteNode_;

            @Override
            Object execute(Node inliningTarget__, Object pointer, Object size, Object value) {
                int state_0 = state_0_.get(inliningTarget__);
                // The size test comes after the pointer test, and the value test after the size
                // test. A size passed as a Long falls through to specialization and then raises.
                if ((state_0 & 0b1) != 0 /* only-active memset(Pointer, int, long, PointerNodes.WriteLongNode, PointerNodes.WriteByteNode, PythonObjectFactory) */ && pointer instanceof Pointer) {
                    Pointer ptrPointer__ = (Pointer) pointer;
                    if (size instanceof Integer) {
                        int sizeInt__ = (int) size;
                        if (value instanceof Long) {
                            long valueLong__ = (long) value;
                            PythonObjectFactory factoryNodeFactoryBase0__ = factory_.get(inliningTarget__);
                            if (factoryNodeFactoryBase0__ != null) {
                                // Checks, with assertions on, the fields of both inlined writers,
                                // each against the same state slice.
                                assert InlineSupport.validate(inliningTarget__, this.state_0_, this.writeLongNode__field1_, this.state_0_, this.writeByteNode__field1_);
                                return memset(inliningTarget__, ptrPointer__, sizeInt__, valueLong__, writeLongNode_, writeByteNode_, factoryNodeFactoryBase0__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget__, pointer, size, value);
            }

            /**
             * Inserts the factory under the owner and sets bit 0 only for a Pointer, an Integer
             * and a Long. Other types raise with all four values, including the owner.
             */
            private Object executeAndSpecialize(Node inliningTarget__, Object pointer, Object size, Object value) {
                int state_0 = state_0_.get(inliningTarget__);
                if (pointer instanceof Pointer) {
                    Pointer ptrPointer__ = (Pointer) pointer;
                    if (size instanceof Integer) {
                        int sizeInt__ = (int) size;
                        if (value instanceof Long) {
                            long valueLong__ = (long) value;
                            PythonObjectFactory factoryNodeFactoryBase0__ = (inliningTarget__.insert((PythonObjectFactory.create())));
                            java.util.Objects.requireNonNull(factoryNodeFactoryBase0__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.factory_.set(inliningTarget__, factoryNodeFactoryBase0__);
                            state_0 = state_0 | 0b1 /* add-active memset(Pointer, int, long, PointerNodes.WriteLongNode, PointerNodes.WriteByteNode, PythonObjectFactory) */;
                            this.state_0_.set(inliningTarget__, state_0);
                            assert InlineSupport.validate(inliningTarget__, this.state_0_, this.writeLongNode__field1_, this.state_0_, this.writeByteNode__field1_);
                            return memset(inliningTarget__, ptrPointer__, sizeInt__, valueLong__, writeLongNode_, writeByteNode_, factoryNodeFactoryBase0__);
                        }
                    }
                }
                throw MemsetNodeGen.newUnsupportedSpecializationException4(this, inliningTarget__, pointer, size, value);
            }

            /**
             * Index 0 is the 10-bit slice: bit 0 is the flag, the long writer takes bits 1 to 5
             * and the byte writer bits 6 to 9.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CtypesModuleBuiltins.MemsetNode.class);
                this.state_0_ = target.getState(0, 10);
                this.writeLongNode__field1_ = target.getReference(1, Node.class);
                this.writeByteNode__field1_ = target.getReference(2, Node.class);
                this.factory_ = target.getReference(3, PythonObjectFactory.class);
                this.writeLongNode_ = PointerNodesFactory.WriteLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteLongNode.class, state_0_.subUpdater(1, 5), writeLongNode__field1_));
                this.writeByteNode_ = PointerNodesFactory.WriteByteNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteByteNode.class, state_0_.subUpdater(6, 4), writeByteNode__field1_));
            }

        }

        @GeneratedBy(CtypesModuleBuiltins.MemsetNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.MemsetNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            Object execute(Node inliningTarget__, Object pointer, Object size, Object value) {
                if (pointer instanceof Pointer) {
                    Pointer ptrPointer__ = (Pointer) pointer;
                    if (size instanceof Integer) {
                        int sizeInt__ = (int) size;
                        if (value instanceof Long) {
                            long valueLong__ = (long) value;
                            return memset(inliningTarget__, ptrPointer__, sizeInt__, valueLong__, PointerNodesFactory.WriteLongNodeGen.getUncached(), PointerNodesFactory.WriteByteNodeGen.getUncached(), PythonObjectFactory.getUncached());
                        }
                    }
                }
                throw MemsetNodeGen.newUnsupportedSpecializationException4(this, inliningTarget__, pointer, size, value);
            }

        }

        /**
         * The error lists the inlining target as the first value, followed by the pointer, the
         * size and the value.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException4(Node thisNode_, Object inliningTarget, Object pointer, Object size, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, pointer, size, value);
        }

        private static final MemsetNodeGen.Uncached UNCACHED = new MemsetNodeGen.Uncached();

        @NeverDefault
        public static CtypesModuleBuiltins.MemsetNode getUncached() {
            return UNCACHED;
        }

    }
    /**
     * Node for string_at. It takes a Pointer and an Integer size and has an uncached form.
     */
    @GeneratedBy(CtypesModuleBuiltins.StringAtFunctionNode.class)
    protected static final class StringAtFunctionNodeGen extends CtypesModuleBuiltins.StringAtFunctionNode {

        private static final InlineSupport.StateField STATE_0_StringAtFunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The byte reader takes bits 1 to 7 and two child fields.
         */
        private static final PointerNodes.ReadBytesNode INLINED_READ_ = PointerNodesFactory.ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, STATE_0_StringAtFunctionNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "read__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "read__field2_", Node.class)));
        /**
         * The string length helper takes bits 8 to 13.
         */
        private static final PointerNodes.StrLenNode INLINED_STR_LEN_NODE_ = PointerNodesFactory.StrLenNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.StrLenNode.class, STATE_0_StringAtFunctionNode_UPDATER.subUpdater(8, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "strLenNode__field2_", Node.class)));
        /**
         * The audit helper takes bits 14 and 15.
         */
        private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_StringAtFunctionNode_UPDATER.subUpdater(14, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node read__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node read__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node strLenNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node strLenNode__field2_;

        private StringAtFunctionNodeGen() {
        }

        @Override
        Object execute(Object pointer, Object size) {
            int state_0 = state_0_;
            if ((state_0 & 0b1) != 0 /* only-active string_at(Pointer, int, Node, PythonObjectFactory, PointerNodes.ReadBytesNode, PointerNodes.StrLenNode, SysModuleBuiltins.AuditNode) */ && pointer instanceof Pointer) {
                Pointer ptrPointer__ = (Pointer) pointer;
                if (size instanceof Integer) {
                    int sizeInt__ = (int) size;
                    PythonObjectFactory factoryNodeFactoryBase0__ = factory_;
                    if (factoryNodeFactoryBase0__ != null) {
                        Node inliningTarget__ = this;
                        return string_at(ptrPointer__, sizeInt__, inliningTarget__, factoryNodeFactoryBase0__, INLINED_READ_, INLINED_STR_LEN_NODE_, INLINED_AUDIT_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(pointer, size);
        }

        /**
         * Creates the factory and sets bit 0 only for a Pointer with an Integer size. Other types
         * raise with both values.
         */
        private Object executeAndSpecialize(Object pointer, Object size) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (pointer instanceof Pointer) {
                Pointer ptrPointer__ = (Pointer) pointer;
                if (size instanceof Integer) {
                    int sizeInt__ = (int) size;
                    inliningTarget__ = this;
                    PythonObjectFactory factoryNodeFactoryBase0__ = (this.insert((PythonObjectFactory.create())));
                    java.util.Objects.requireNonNull(factoryNodeFactoryBase0__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryNodeFactoryBase0__;
                    state_0 = state_0 | 0b1 /* add-active string_at(Pointer, int, Node, PythonObjectFactory, PointerNodes.ReadBytesNode, PointerNodes.StrLenNode, SysModuleBuiltins.AuditNode) */;
                    state_0_ = state_0;
                    return string_at(ptrPointer__, sizeInt__, inliningTarget__, factoryNodeFactoryBase0__, INLINED_READ_, INLINED_STR_LEN_NODE_, INLINED_AUDIT_NODE_);
                }
            }
            throw new UnsupportedSpecializationException(this, null, pointer, size);
        }

        /**
         * Builds the type error outside compiled code for the uncached path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object pointer, Object size) {
            return new UnsupportedSpecializationException(thisNode_, null, pointer, size);
        }

        @NeverDefault
        public static CtypesModuleBuiltins.StringAtFunctionNode create() {
            return new StringAtFunctionNodeGen();
        }

        @NeverDefault
        public static CtypesModuleBuiltins.StringAtFunctionNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CtypesModuleBuiltins.StringAtFunctionNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.StringAtFunctionNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            Object execute(Object pointer, Object size) {
                if (pointer instanceof Pointer) {
                    Pointer ptrPointer__ = (Pointer) pointer;
                    if (size instanceof Integer) {
                        int sizeInt__ = (int) size;
                        return string_at(ptrPointer__, sizeInt__, this, PythonObjectFactory.getUncached(), PointerNodesFactory.ReadBytesNodeGen.getUncached(), PointerNodesFactory.StrLenNodeGen.getUncached(), SysModuleBuiltinsFactory.AuditNodeGen.getUncached());
                    }
                }
                throw StringAtFunctionNodeGen.newUnsupportedSpecializationException2(this, pointer, size);
            }

        }

        /**
         * Shared uncached instance. A static field, so getUncached always returns this same
         * object.
         */
        private static final StringAtFunctionNodeGen.Uncached UNCACHED = new StringAtFunctionNodeGen.Uncached();

    }
    /**
     * Node for wstring_at. It takes a Pointer and an Integer size and needs two string nodes
     * besides the object factory.
     */
    @GeneratedBy(CtypesModuleBuiltins.WStringAtFunctionNode.class)
    protected static final class WStringAtFunctionNodeGen extends CtypesModuleBuiltins.WStringAtFunctionNode {

        private static final InlineSupport.StateField STATE_0_WStringAtFunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The audit helper takes bits 1 and 2.
         */
        private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_WStringAtFunctionNode_UPDATER.subUpdater(1, 2)));
        /**
         * The byte reader takes bits 3 to 9 (7 bits).
         */
        private static final PointerNodes.ReadBytesNode INLINED_READ_ = PointerNodesFactory.ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, STATE_0_WStringAtFunctionNode_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "read__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "read__field2_", Node.class)));
        /**
         * The wide-string length helper takes bits 10 to 15.
         */
        private static final PointerNodes.WCsLenNode INLINED_W_CS_LEN_NODE_ = PointerNodesFactory.WCsLenNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WCsLenNode.class, STATE_0_WStringAtFunctionNode_UPDATER.subUpdater(10, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wCsLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "wCsLenNode__field2_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node read__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node read__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node wCsLenNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node wCsLenNode__field2_;
        /**
         * Builds a string from the bytes that were read. The node below then changes the string's
         * encoding.
         */
        @Node.Child private TruffleString.FromByteArrayNode fromByteArrayNode_;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode_;

        private WStringAtFunctionNodeGen() {
        }

        @Override
        Object execute(Object pointer, Object size) {
            int state_0 = state_0_;
            // The fast path needs bit 0, both argument types and all three cached children.
            if ((state_0 & 0b1) != 0 /* only-active wstring_at(Pointer, int, Node, PythonObjectFactory, SysModuleBuiltins.AuditNode, PointerNodes.ReadBytesNode, PointerNodes.WCsLenNode, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode) */ && pointer instanceof Pointer) {
                Pointer ptrPointer__ = (Pointer) pointer;
                if (size instanceof Integer) {
                    int sizeInt__ = (int) size;
                    PythonObjectFactory factoryNodeFactoryBase0__ = factory_;
                    if (factoryNodeFactoryBase0__ != null) {
                        TruffleString.FromByteArrayNode fromByteArrayNodeNodeFactoryBase0__ = fromByteArrayNode_;
                        if (fromByteArrayNodeNodeFactoryBase0__ != null) {
                            TruffleString.SwitchEncodingNode switchEncodingNodeNodeFactoryBase0__ = switchEncodingNode_;
                            if (switchEncodingNodeNodeFactoryBase0__ != null) {
                                Node inliningTarget__ = this;
                                return wstring_at(ptrPointer__, sizeInt__, inliningTarget__, factoryNodeFactoryBase0__, INLINED_AUDIT_NODE_, INLINED_READ_, INLINED_W_CS_LEN_NODE_, fromByteArrayNodeNodeFactoryBase0__, switchEncodingNodeNodeFactoryBase0__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(pointer, size);
        }

        /**
         * Declared to return TruffleString, which is the type wstring_at gives back. Creates the
         * factory and both string nodes in order before setting bit 0.
         */
        private TruffleString executeAndSpecialize(Object pointer, Object size) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            if (pointer instanceof Pointer) {
                Pointer ptrPointer__ = (Pointer) pointer;
                if (size instanceof Integer) {
                    int sizeInt__ = (int) size;
                    inliningTarget__ = this;
                    PythonObjectFactory factoryNodeFactoryBase0__ = (this.insert((PythonObjectFactory.create())));
                    java.util.Objects.requireNonNull(factoryNodeFactoryBase0__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryNodeFactoryBase0__;
                    TruffleString.FromByteArrayNode fromByteArrayNodeNodeFactoryBase0__ = (this.insert((TruffleString.FromByteArrayNode.create())));
                    java.util.Objects.requireNonNull(fromByteArrayNodeNodeFactoryBase0__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    fromByteArrayNode_ = fromByteArrayNodeNodeFactoryBase0__;
                    TruffleString.SwitchEncodingNode switchEncodingNodeNodeFactoryBase0__ = (this.insert((TruffleString.SwitchEncodingNode.create())));
                    java.util.Objects.requireNonNull(switchEncodingNodeNodeFactoryBase0__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    switchEncodingNode_ = switchEncodingNodeNodeFactoryBase0__;
                    state_0 = state_0 | 0b1 /* add-active wstring_at(Pointer, int, Node, PythonObjectFactory, SysModuleBuiltins.AuditNode, PointerNodes.ReadBytesNode, PointerNodes.WCsLenNode, TruffleString.FromByteArrayNode, TruffleString.SwitchEncodingNode) */;
                    state_0_ = state_0;
                    return wstring_at(ptrPointer__, sizeInt__, inliningTarget__, factoryNodeFactoryBase0__, INLINED_AUDIT_NODE_, INLINED_READ_, INLINED_W_CS_LEN_NODE_, fromByteArrayNodeNodeFactoryBase0__, switchEncodingNodeNodeFactoryBase0__);
                }
            }
            throw new UnsupportedSpecializationException(this, null, pointer, size);
        }

        /**
         * Builds the type error outside compiled code for the uncached path.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object pointer, Object size) {
            return new UnsupportedSpecializationException(thisNode_, null, pointer, size);
        }

        @NeverDefault
        public static CtypesModuleBuiltins.WStringAtFunctionNode create() {
            return new WStringAtFunctionNodeGen();
        }

        @NeverDefault
        public static CtypesModuleBuiltins.WStringAtFunctionNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(CtypesModuleBuiltins.WStringAtFunctionNode.class)
        @DenyReplace
        private static final class Uncached extends CtypesModuleBuiltins.WStringAtFunctionNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            Object execute(Object pointer, Object size) {
                if (pointer instanceof Pointer) {
                    Pointer ptrPointer__ = (Pointer) pointer;
                    if (size instanceof Integer) {
                        int sizeInt__ = (int) size;
                        return wstring_at(ptrPointer__, sizeInt__, this, PythonObjectFactory.getUncached(), SysModuleBuiltinsFactory.AuditNodeGen.getUncached(), PointerNodesFactory.ReadBytesNodeGen.getUncached(), PointerNodesFactory.WCsLenNodeGen.getUncached(), TruffleString.FromByteArrayNode.getUncached(), TruffleString.SwitchEncodingNode.getUncached());
                    }
                }
                throw WStringAtFunctionNodeGen.newUnsupportedSpecializationException2(this, pointer, size);
            }

        }

        /**
         * Shared uncached instance that getUncached returns.
         */
        private static final WStringAtFunctionNodeGen.Uncached UNCACHED = new WStringAtFunctionNodeGen.Uncached();

    }

}
