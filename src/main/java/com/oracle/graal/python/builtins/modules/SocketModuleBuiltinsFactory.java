package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.socket.SocketNodes;
import com.oracle.graal.python.builtins.objects.socket.SocketNodesFactory;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketModuleBuiltins.class)
public final class SocketModuleBuiltinsFactory {

    /**
     * Library factories are resolved once per class and shared by every node created here.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.AddrInfoCursorLibrary> ADDR_INFO_CURSOR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.AddrInfoCursorLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> UNIVERSAL_SOCK_ADDR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.UniversalSockAddrLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Only builtins listed here get factories from this class; a builtin added to the module
        // without an entry here is not registered.
        return List.of(SocketNodeFactory.getInstance(), GetDefaultTimeoutNodeFactory.getInstance(), SetDefaultTimeoutNodeFactory.getInstance(), GetHostnameNodeFactory.getInstance(),
                        GetHostByAddrNodeFactory.getInstance(), GetHostByNameNodeFactory.getInstance(), GetHostByNameExNodeFactory.getInstance(), GetServByNameNodeFactory.getInstance(),
                        GetServByPortNodeFactory.getInstance(), GetNameInfoNodeFactory.getInstance(), GetAddrInfoNodeFactory.getInstance(), CloseNodeFactory.getInstance(), DupNodeFactory.getInstance(),
                        InetAtoNNodeFactory.getInstance(), InetNtoANodeFactory.getInstance(), InetPtoNNodeFactory.getInstance(), InetNtoPNodeFactory.getInstance(),
                        NToHSNodeFactory.getInstance(), NToHLNodeFactory.getInstance());
    }

    @GeneratedBy(SocketModuleBuiltins.SocketNode.class)
    public static final class SocketNodeFactory implements NodeFactory<SocketModuleBuiltins.SocketNode> {

        private static final SocketNodeFactory SOCKET_NODE_FACTORY_INSTANCE = new SocketNodeFactory();

        private SocketNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.SocketNode> getNodeClass() {
            return SocketModuleBuiltins.SocketNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<SocketModuleBuiltins.SocketNode> getInstance() {
            return SOCKET_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SocketModuleBuiltins.SocketNode createNode(java.lang.Object... arguments) {
            // This node takes no creation arguments; any other count is rejected instead of
            // ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SocketModuleBuiltins.SocketNode create() {
            return new SocketNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.SocketNode.class)
        public static final class SocketNodeGen extends SocketModuleBuiltins.SocketNode {

            private SocketNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object[] arg1Value, PKeyword[] arg2Value) {
                // The positional array and keywords are not passed on; only the first argument
                // reaches socket.
                return socket(arg0Value);
            }

        }

    }

    @GeneratedBy(SocketModuleBuiltins.GetDefaultTimeoutNode.class)
    public static final class GetDefaultTimeoutNodeFactory implements NodeFactory<SocketModuleBuiltins.GetDefaultTimeoutNode> {

        private static final GetDefaultTimeoutNodeFactory GET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE = new GetDefaultTimeoutNodeFactory();

        private GetDefaultTimeoutNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetDefaultTimeoutNode> getNodeClass() {
            return SocketModuleBuiltins.GetDefaultTimeoutNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<SocketModuleBuiltins.GetDefaultTimeoutNode> getInstance() {
            return GET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SocketModuleBuiltins.GetDefaultTimeoutNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetDefaultTimeoutNode create() {
            return new GetDefaultTimeoutNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetDefaultTimeoutNode.class)
        public static final class GetDefaultTimeoutNodeGen extends SocketModuleBuiltins.GetDefaultTimeoutNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetDefaultTimeoutNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value) {
                int state_0 = state_0_;
                // Fast path: the only specialization takes a PythonModule; any other argument, or
                // a first call before the bit is set, goes to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active PythonModule() */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    return get(arg0Value_);
                }
                // Leaving compiled code here drops the code that assumed the old state, so the new
                // state bit is seen after specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active PythonModule() */;
                    return get(arg0Value_);
                }
                // A first argument that is not a PythonModule has no matching specialization and
                // is reported with the received value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    @GeneratedBy(SocketModuleBuiltins.SetDefaultTimeoutNode.class)
    public static final class SetDefaultTimeoutNodeFactory implements NodeFactory<SocketModuleBuiltins.SetDefaultTimeoutNode> {

        private static final SetDefaultTimeoutNodeFactory SET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE = new SetDefaultTimeoutNodeFactory();

        private SetDefaultTimeoutNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.SetDefaultTimeoutNode> getNodeClass() {
            return SocketModuleBuiltins.SetDefaultTimeoutNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<SocketModuleBuiltins.SetDefaultTimeoutNode> getInstance() {
            return SET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SocketModuleBuiltins.SetDefaultTimeoutNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SocketModuleBuiltins.SetDefaultTimeoutNode create() {
            return new SetDefaultTimeoutNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.SetDefaultTimeoutNode.class)
        public static final class SetDefaultTimeoutNodeGen extends SocketModuleBuiltins.SetDefaultTimeoutNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * The updater gives inlined nodes access to state_0_ by name, so renaming the field
             * breaks the inline targets built from it.
             */
            private static final InlineSupport.StateField STATE_0_SetDefaultTimeoutNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field3_;

            /**
             * ParseTimeoutNode is inlined into this node and uses 12 bits of state_0_ starting at
             * bit 1, bits 1 to 12, plus the three child fields above; bit 0 stays the PythonModule
             * active flag.
             */
            private static final SocketNodes.ParseTimeoutNode INLINED_PARSE_TIMEOUT_NODE_ = SocketNodesFactory.ParseTimeoutNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.ParseTimeoutNode.class, STATE_0_SetDefaultTimeoutNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field3_", Node.class)));

            private SetDefaultTimeoutNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value) {
                int state_0 = state_0_;
                // The PythonModule check is repeated even when the bit is set, since the bit only
                // records that this specialization was seen, not the current argument's type.
                if ((state_0 & 0b1) != 0 /* is-active PythonModule() */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    return set(frameValue, arg0Value_, arg1Value, this, INLINED_PARSE_TIMEOUT_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    // The node itself is the inlining target; inlined nodes keep their state in
                    // this node's fields.
                    inliningTarget__ = this;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active PythonModule() */;
                    return set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_PARSE_TIMEOUT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    @GeneratedBy(SocketModuleBuiltins.GetHostnameNode.class)
    public static final class GetHostnameNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostnameNode> {

        private static final GetHostnameNodeFactory GET_HOSTNAME_NODE_FACTORY_INSTANCE = new GetHostnameNodeFactory();

        private GetHostnameNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostnameNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostnameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostnameNode> getInstance() {
            return GET_HOSTNAME_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SocketModuleBuiltins.GetHostnameNode createNode(java.lang.Object... arguments) {
            // A null array is accepted as a match because a null value cannot be type-checked
            // against ReadArgumentNode[].
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetHostnameNode create(ReadArgumentNode[] param) {
            return new GetHostnameNodeGen(param);
        }

        @GeneratedBy(SocketModuleBuiltins.GetHostnameNode.class)
        public static final class GetHostnameNodeGen extends SocketModuleBuiltins.GetHostnameNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private GilNode gil_;

            private static final InlineSupport.StateField STATE_0_GetHostnameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            /**
             * The audit node keeps its state in bits 1 and 2 of state_0_; bit 0 is reserved for
             * the doGeneric active flag.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, GetHostnameNodeGen.STATE_0_GetHostnameNode_UPDATER.subUpdater(1, 2)));
            /**
             * The lazy raise node uses bit 3 of state_0_, directly after the audit node's two
             * bits, so the inlined nodes never overlap in the shared state word.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostnameNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * The argument readers are accepted for the factory signature but not stored; execute
             * takes only the frame.
             */
            private GetHostnameNodeGen(ReadArgumentNode[] param) {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        GilNode gil__ = this.gil_;
                        // A library cached for one PosixSupport object may not accept another;
                        // when accepts fails the call drops to executeAndSpecialize, which builds
                        // and caches a library for the current object.
                        if (gil__ != null && posixLib__.accepts(this.getPosixSupport())) {
                            return doGeneric(frameValue, posixLib__, this, INLINED_AUDIT_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            private TruffleString executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The library is created for the PosixSupport object seen now and inserted as a
                // child so it is adopted into this node's tree.
                PosixSupportLibrary posixLibraryCached = insert(SocketModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                // The cache must never hold null, because null in posixLib_ is what execute reads
                // as not yet initialized.
                Objects.requireNonNull(posixLibraryCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the fully built library node before its publication in
                // posixLib_, so a thread reading the field on the fast path never sees a partly
                // constructed child.
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLibraryCached;
                inliningTarget__ = this;
                GilNode gilCached = insert(GilNode.create());
                Objects.requireNonNull(gilCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Same ordering rule as for posixLib_: gil_ must hold a complete node before the
                // state bit below announces the specialization as active.
                VarHandle.storeStoreFence();
                this.gil_ = gilCached;
                // The state bit is set only after both cached children are stored; execute tests
                // the bit first and then still checks each field for null, so a missing cache
                // falls back here instead of failing.
                state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric */;
                return doGeneric(frameValue, posixLibraryCached, inliningTarget__, INLINED_AUDIT_NODE_, gilCached, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }

    }

}
