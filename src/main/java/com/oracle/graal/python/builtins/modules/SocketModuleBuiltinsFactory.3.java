package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.socket.SocketNodes;
import com.oracle.graal.python.builtins.objects.socket.SocketNodesFactory;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketModuleBuiltins.class)
public final class SocketModuleBuiltinsFactory {

    @GeneratedBy(SocketModuleBuiltins.GetHostByNameNode.class)
    public static final class GetHostByNameNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostByNameNode> {

        /**
         * The factory keeps no state, so one shared instance serves every caller.
         */
        private static final GetHostByNameNodeFactory GET_HOST_BY_NAME_NODE_FACTORY_INSTANCE = new GetHostByNameNodeFactory();

        private GetHostByNameNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostByNameNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostByNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node runs with a single Node-typed operand, as declared here.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is exactly one creation signature, and it takes no parameters.
            return List.of(List.of());
        }

        @Override
        public SocketModuleBuiltins.GetHostByNameNode createNode(Object... arguments) {
            // Only the zero-argument signature is supported, matching getNodeSignatures. Any
            // argument at all is rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostByNameNode> getInstance() {
            return GET_HOST_BY_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetHostByNameNode create() {
            // Each call builds a new, uninitialized node. Its children are created on the first
            // execute.
            return new GetHostByNameNodeFactory.GetHostByNameNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetHostByNameNode.class)
        public static final class GetHostByNameNodeGen extends SocketModuleBuiltins.GetHostByNameNode {

            private static final InlineSupport.StateField STATE_0_GetHostByNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The audit node keeps no fields of its own. It is inlined into this node and stores
             * its state in bits 1 and 2 of state_0_, claimed through the sub-updater at offset 1,
             * width 2.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetHostByNameNode_UPDATER.subUpdater(1, 2)));
            /**
             * The lazy raise node uses bit 3 of state_0_, via the sub-updater at offset 3, width
             * 1. It keeps its lazily created child in constructAndRaiseNode__field1_. Both fields
             * are reached only through these handles.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostByNameNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;
            @Node.Child private SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter_;
            @Node.Child private SocketNodes.SetIpAddrNode setIpAddrNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child private PythonObjectFactory factory_;

            private GetHostByNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arguments) {
                int state_0 = state_0_;
                // Bit 0 of state_0_ marks the single specialization as active. Bits 1 and 2 belong
                // to the inlined audit node, and bit 3 to the inlined construct-and-raise node, so
                // only bit 0 is tested here.
                if ((state_0 & 0b1) != 0 /* is-active getHostByName(VirtualFrame, Object, PosixSupportLibrary, UniversalSockAddrLibrary, Node, IdnaFromStringOrBytesConverterNode, AuditNode, SetIpAddrNode, Lazy, PythonObjectFactory) */) {
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = this.addrLib_;
                        if (addrLib__ != null) {
                            SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.idnaConverter_;
                            if (idnaConverter__ != null) {
                                SocketNodes.SetIpAddrNode setIpAddrNode__ = this.setIpAddrNode_;
                                if (setIpAddrNode__ != null) {
                                    PythonObjectFactory factory__ = this.factory_;
                                    if (factory__ != null) {
                                        // The cached POSIX library was made for the posix support
                                        // object seen at specialization time. If the current
                                        // object is not accepted, the node falls through and
                                        // respecializes rather than use a library bound to the
                                        // wrong receiver.
                                        if (posixLib__.accepts(this.getPosixSupport())) {
                                            return getHostByName(frame, arguments, posixLib__, addrLib__, this, idnaConverter__, INLINED_AUDIT_NODE_, setIpAddrNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching this point means the node must change its cached state. Compiled code
                // built on the old state is invalidated before the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments);
            }

            private TruffleString executeAndSpecialize(VirtualFrame frame, Object arguments) {
                int state_0 = state_0_;
                // Runs only on the slow path, after the fast path missed. It builds every cached
                // child, records them, and then sets the active bit, so a later execute sees
                // either no active bit or a complete set of children.
                PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the library's own setup visible before the field that publishes
                // it. Another thread that reads a non-null posixLib_ must also see it fully built.
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib__;
                // Dispatched with a limit of 1: one cached receiver type is handled before falling
                // back to an uncached dispatch.
                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrLib_ = addrLib__;
                // The node itself is passed as the inlining target. The inlined audit and raise
                // nodes read and write their state through it.
                Node inliningTarget__ = this;
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = insert(SocketModuleBuiltins.GetHostByNameNode.createIdnaConverter());
                Objects.requireNonNull(idnaConverter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.idnaConverter_ = idnaConverter__;
                SocketNodes.SetIpAddrNode setIpAddrNode__ = insert(SocketNodesFactory.SetIpAddrNodeGen.create());
                Objects.requireNonNull(setIpAddrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setIpAddrNode_ = setIpAddrNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 |= 0b1 /* set-active getHostByName(VirtualFrame, Object, PosixSupportLibrary, UniversalSockAddrLibrary, Node, IdnaFromStringOrBytesConverterNode, AuditNode, SetIpAddrNode, Lazy, PythonObjectFactory) */;
                // The active bit is written only after all five children are stored. If this store
                // were moved earlier, execute could see the bit while a child is still null. The
                // null checks there would then send it back here again.
                state_0_ = state_0;
                return getHostByName(frame, arguments, posixLib__, addrLib__, inliningTarget__, idnaConverter__, INLINED_AUDIT_NODE_, setIpAddrNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
            }
        }
    }

    @GeneratedBy(SocketModuleBuiltins.GetHostByNameExNode.class)
    public static final class GetHostByNameExNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostByNameExNode> {

        private static final GetHostByNameExNodeFactory GET_HOST_BY_NAME_EX_NODE_FACTORY_INSTANCE = new GetHostByNameExNodeFactory();

        private GetHostByNameExNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostByNameExNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostByNameExNode.class;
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
        public SocketModuleBuiltins.GetHostByNameExNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostByNameExNode> getInstance() {
            return GET_HOST_BY_NAME_EX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetHostByNameExNode create() {
            return new GetHostByNameExNodeFactory.GetHostByNameExNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetHostByNameExNode.class)
        public static final class GetHostByNameExNodeGen extends SocketModuleBuiltins.GetHostByNameExNode {

            private static final InlineSupport.StateField STATE_0_GetHostByNameExNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The bit layout matches GetHostByNameNodeGen. Bit 0 marks the specialization as
             * active, bits 1 and 2 hold the audit node's state, and bit 3 holds the lazy raise
             * node's state.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetHostByNameExNode_UPDATER.subUpdater(1, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostByNameExNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;
            @Node.Child private PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
            @Node.Child private SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child private PythonObjectFactory factory_;

            private GetHostByNameExNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arguments) {
                int state_0 = state_0_;
                // The fast path is taken only when bit 0 is set and all five cached children are
                // non-null. Any null child forces respecialization.
                if ((state_0 & 0b1) != 0 /* is-active get(VirtualFrame, Object, PosixSupportLibrary, UniversalSockAddrLibrary, AddrInfoCursorLibrary, Node, IdnaFromStringOrBytesConverterNode, AuditNode, Lazy, PythonObjectFactory) */) {
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = this.addrLib_;
                        if (addrLib__ != null) {
                            PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = this.addrInfoCursorLib_;
                            if (addrInfoCursorLib__ != null) {
                                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.idnaConverter_;
                                if (idnaConverter__ != null) {
                                    PythonObjectFactory factory__ = this.factory_;
                                    if (factory__ != null) {
                                        // The cached posix library must accept the current posix
                                        // support object. Otherwise the node respecializes below.
                                        if (posixLib__.accepts(this.getPosixSupport())) {
                                            return get(frame, arguments, posixLib__, addrLib__, addrInfoCursorLib__, this, idnaConverter__, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arguments) {
                int state_0 = state_0_;
                // The children are published in a fixed order, each behind a store-store fence.
                // The active bit is set only at the end, at line 251.
                PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib__;
                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrLib_ = addrLib__;
                // The cursor library is dispatched with a limit of 1, like the sockaddr library,
                // so one receiver type is cached.
                PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = insert(ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrInfoCursorLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrInfoCursorLib_ = addrInfoCursorLib__;
                Node inliningTarget__ = this;
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = insert(SocketModuleBuiltins.GetHostByNameExNode.createIdnaConverter());
                Objects.requireNonNull(idnaConverter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.idnaConverter_ = idnaConverter__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 |= 0b1 /* set-active get(VirtualFrame, Object, PosixSupportLibrary, UniversalSockAddrLibrary, AddrInfoCursorLibrary, Node, IdnaFromStringOrBytesConverterNode, AuditNode, Lazy, PythonObjectFactory) */;
                // Bit 0 is set only once every child field has been published. This keeps the null
                // checks in execute consistent with the active bit.
                state_0_ = state_0;
                return get(frame, arguments, posixLib__, addrLib__, addrInfoCursorLib__, inliningTarget__, idnaConverter__, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
            }
        }
    }

    /**
     * The library factories are resolved once per class load and shared by both node classes.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.<PosixSupportLibrary>resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.AddrInfoCursorLibrary> ADDR_INFO_CURSOR_LIBRARY_ = LibraryFactory.<PosixSupportLibrary.AddrInfoCursorLibrary>resolve(PosixSupportLibrary.AddrInfoCursorLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> UNIVERSAL_SOCK_ADDR_LIBRARY_ = LibraryFactory.<PosixSupportLibrary.UniversalSockAddrLibrary>resolve(PosixSupportLibrary.UniversalSockAddrLibrary.class);
}
