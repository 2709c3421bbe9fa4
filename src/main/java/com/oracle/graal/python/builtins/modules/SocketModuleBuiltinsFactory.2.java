package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.socket.SocketNodes;
import com.oracle.graal.python.builtins.objects.socket.SocketNodesFactory;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketModuleBuiltins.class)
public final class SocketModuleBuiltinsFactory {

    /**
     * The library factories are resolved once per class load and shared by every node created
     * here.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.AddrInfoCursorLibrary> ADDR_INFO_CURSOR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.AddrInfoCursorLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> UNIVERSAL_SOCK_ADDR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.UniversalSockAddrLibrary.class);

    @GeneratedBy(SocketModuleBuiltins.GetHostByAddrNode.class)
    public static final class GetHostByAddrNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostByAddrNode> {

        private GetHostByAddrNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostByAddrNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostByAddrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The execution signature lists one argument, the address object passed to execute.
            return List.of(Node.class);
        }

        /**
         * The node takes no construction arguments. Any non-empty argument array is rejected.
         */
        @Override
        public SocketModuleBuiltins.GetHostByAddrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.<Class<?>> of());
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostByAddrNode> getInstance() {
            return GET_HOST_BY_ADDR_NODE_FACTORY_INSTANCE;
        }

        /**
         * This single shared instance is returned by getInstance(). The constructor is private, so
         * no other instances exist.
         */
        private static final GetHostByAddrNodeFactory GET_HOST_BY_ADDR_NODE_FACTORY_INSTANCE = new GetHostByAddrNodeFactory();

        @NeverDefault
        public static SocketModuleBuiltins.GetHostByAddrNode create() {
            return new GetHostByAddrNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetHostByAddrNode.class)
        public static final class GetHostByAddrNodeGen extends SocketModuleBuiltins.GetHostByAddrNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            @Child private PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
            @Child private PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary_;
            @Child private SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter_;
            @Child private SocketNodes.SetIpAddrNode setIpAddrNode_;
            /**
             * These untyped Node fields back the inlined AppendNode, MakeIpAddrNode and lazy raise
             * node. They are reached only through the ReferenceField handles created by name
             * below, so renaming a field breaks those lookups at class initialization.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeIpAddrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeIpAddrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child private GilNode gil_;
            @Child private PythonObjectFactory factory_;

            private GetHostByAddrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object addrObj) {
                int state_0 = state_0_;
                PosixSupportLibrary posixLib__ = this.posixLib_;
                PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = this.addrInfoCursorLib_;
                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary__ = this.sockAddrLibrary_;
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.idnaConverter_;
                SocketNodes.SetIpAddrNode setIpAddrNode__ = this.setIpAddrNode_;
                GilNode gil__ = this.gil_;
                PythonObjectFactory factory__ = this.factory_;
                // The fast path needs the active bit, every cached child non-null and the cached
                // posix library to accept the current getPosixSupport() value. If any check fails,
                // execution drops to the interpreter and re-specializes.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, PosixSupportLibrary, AddrInfoCursorLibrary, UniversalSockAddrLibrary, Node, IdnaFromStringOrBytesConverterNode, SetIpAddrNode, SequenceStorageNodes.AppendNode, SocketNodes.MakeIpAddrNode, PConstructAndRaiseNode.Lazy, SysModuleBuiltins.AuditNode, GilNode, PythonObjectFactory) */ && posixLib__ != null && addrInfoCursorLib__ != null && sockAddrLibrary__ != null && idnaConverter__ != null && setIpAddrNode__ != null && gil__ != null && factory__ != null && posixLib__.accepts(this.getPosixSupport())) {
                    Node inliningTarget = this;
                    return doGeneric(frameValue, addrObj, posixLib__, addrInfoCursorLib__, sockAddrLibrary__, inliningTarget, idnaConverter__, setIpAddrNode__, INLINED_APPEND_NODE_, INLINED_MAKE_IP_ADDR_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_AUDIT_NODE_, gil__, factory__);
                }
                // Leaving compiled code here is required because executeAndSpecialize rewrites
                // @Child and @CompilationFinal fields that compiled code may have folded as
                // constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, addrObj);
            }

            /**
             * The updater exposes state_0_ to the inlined nodes. Each one gets a bit sub-range of
             * this same int through subUpdater(offset, length).
             */
            private static final InlineSupport.StateField STATE_0_GetHostByAddrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * This runs once per (re)specialization. It replaces every cached child with a fresh
             * instance before marking doGeneric active, then performs the call itself.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object addrObj) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // The posix library is created for the specific getPosixSupport() receiver, not as
                // a dispatched library. This is why the fast path re-checks accepts() against it.
                PosixSupportLibrary posixLib__ = this.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                // A null from any cache initializer is rejected here because the fast path uses
                // null to mean "not yet initialized". A null cached value would make the node
                // re-specialize on every call.
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each fence keeps the child's construction and insertion ordered before its
                // publication in the field, so a concurrent reader never sees a half-built node.
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib__;
                // This is a dispatched library with a limit of 1, so it caches a single receiver
                // type and is not bound to one receiver.
                PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = this.insert(ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrInfoCursorLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrInfoCursorLib_ = addrInfoCursorLib__;
                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary__ = this.insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(sockAddrLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.sockAddrLibrary_ = sockAddrLibrary__;
                // The inlined nodes keep their state in this node's fields, so they receive this
                // node as the inlining target instead of being separate children.
                inliningTarget = this;
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.insert(SocketModuleBuiltins.GetHostByAddrNode.createIdnaConverter());
                Objects.requireNonNull(idnaConverter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.idnaConverter_ = idnaConverter__;
                SocketNodes.SetIpAddrNode setIpAddrNode__ = this.insert(SocketNodesFactory.SetIpAddrNodeGen.create());
                Objects.requireNonNull(setIpAddrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setIpAddrNode_ = setIpAddrNode__;
                GilNode gil__ = this.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The active bit is set only after every cached field has been stored, with a
                // fence before each store. A thread that reads bit 0 as set on the fast path then
                // also sees non-null, fully built children.
                this.state_0_ = state_0 = state_0 | 0b1;
                return doGeneric(frameValue, addrObj, posixLib__, addrInfoCursorLib__, sockAddrLibrary__, inliningTarget, idnaConverter__, setIpAddrNode__, INLINED_APPEND_NODE_, INLINED_MAKE_IP_ADDR_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_AUDIT_NODE_, gil__, factory__);
            }

            /**
             * Bit 0 of state_0_ marks doGeneric as active. The inlined nodes below share the rest
             * of that int as their own state. AppendNode owns bits 1-4, MakeIpAddrNode bits 5-6,
             * the lazy raise node bit 7 and AuditNode bits 8-9. Any new sub-range must start at
             * bit 10 or it will corrupt another node's state.
             */
            private static final SequenceStorageNodes.AppendNode INLINED_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.AppendNode.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field3_", Node.class)));
            private static final SocketNodes.MakeIpAddrNode INLINED_MAKE_IP_ADDR_NODE_ = SocketNodesFactory.MakeIpAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeIpAddrNode.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeIpAddrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeIpAddrNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(8, 2)));
        }
    }
}
