package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketModuleBuiltins.class)
public final class SocketModuleBuiltinsFactory {

    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.AddrInfoCursorLibrary> ADDR_INFO_CURSOR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.AddrInfoCursorLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> UNIVERSAL_SOCK_ADDR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.UniversalSockAddrLibrary.class);

    @GeneratedBy(SocketModuleBuiltins.GetServByNameNode.class)
    public static final class GetServByNameNodeFactory implements NodeFactory<SocketModuleBuiltins.GetServByNameNode> {

        /**
         * One shared, stateless factory instance. Each call to create() still returns a fresh node
         * with its own caches.
         */
        private static final GetServByNameNodeFactory GET_SERV_BY_NAME_NODE_FACTORY_INSTANCE = new GetServByNameNodeFactory();

        private GetServByNameNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetServByNameNode> getNodeClass() {
            return SocketModuleBuiltins.GetServByNameNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two child-typed positions in the execution signature, one for each argument of the
            // builtin.
            return List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketModuleBuiltins.GetServByNameNode createNode(java.lang.Object... arguments) {
            // Only the no-argument creation is supported, which matches the empty node signature
            // list. Any argument count other than zero is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SocketModuleBuiltins.GetServByNameNode> getInstance() {
            return GET_SERV_BY_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetServByNameNode create() {
            return new GetServByNameNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetServByNameNode.class)
        public static final class GetServByNameNodeGen extends SocketModuleBuiltins.GetServByNameNode {

            /**
             * Bit 0 of state_0_ marks the specialization as active. The inlined nodes share the
             * remaining bits: the condition profile uses bits 1 to 2, the audit node bits 3 to 4,
             * and the lazy raise node bit 5. Changing one range without the others would make the
             * nodes overwrite each other's state.
             */
            private static final InlineSupport.StateField STATE_0_GetServByNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_NONE_PROTOCOL_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetServByNameNodeGen.STATE_0_GetServByNameNode_UPDATER.subUpdater(1, 2)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, GetServByNameNodeGen.STATE_0_GetServByNameNode_UPDATER.subUpdater(3, 2)));
            /**
             * The lazy raise node keeps its state in bit 5 and its created child in
             * raiseNode__field1_, so that field is written reflectively and must keep this exact
             * name.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GetServByNameNodeGen.STATE_0_GetServByNameNode_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            @Child private PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
            @Child private PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary_;
            @Child private TruffleString.ToJavaStringNode toJavaStringNode_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node raiseNode__field1_;

            private GetServByNameNodeGen() {
            }

            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue, java.lang.Object nameObj, java.lang.Object protoObj) {
                int state_0 = state_0_;
                // Fast path: this is taken only when the TruffleString specialization is active
                // and every cached child is present. Any other argument type, or a cache that is
                // still null, falls through to executeAndSpecialize.
                if ((state_0 & 0x00000001) != 0 /* is-active executeWithoutClinic(TruffleString, Object) */ && nameObj instanceof TruffleString) {
                    TruffleString nameObj_ = (TruffleString) nameObj;
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = this.addrInfoCursorLib_;
                        if (addrInfoCursorLib__ != null) {
                            PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary__ = this.sockAddrLibrary_;
                            if (sockAddrLibrary__ != null) {
                                TruffleString.ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                                if (toJavaStringNode__ != null) {
                                    GilNode gil__ = this.gil_;
                                    if (gil__ != null) {
                                        {
                                            // The node itself is the inlining target. The static
                                            // inlined profile, audit and raise nodes find their
                                            // per-instance state in this node's fields through it.
                                            com.oracle.truffle.api.nodes.Node inliningTarget_ = this;
                                            return SocketModuleBuiltins.GetServByNameNode.getServByName(nameObj_, protoObj, inliningTarget_, GetServByNameNodeGen.INLINED_NONE_PROTOCOL_, posixLib__, addrInfoCursorLib__, sockAddrLibrary__, toJavaStringNode__, GetServByNameNodeGen.INLINED_AUDIT_NODE_, gil__, GetServByNameNodeGen.INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaving compiled code here invalidates it, so the next compilation includes the
                // specialization that executeAndSpecialize is about to activate.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(nameObj, protoObj);
            }

            private Object executeAndSpecialize(Object nameObj, Object protoObj) {
                // This runs in the interpreter after invalidation. It rebuilds every cached child,
                // then publishes the active bit, and calls the same static method as the fast path
                // so both paths behave the same.
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget;
                if (nameObj instanceof TruffleString) {
                    TruffleString nameObj_ = (TruffleString) nameObj;
                    // Each library is created dispatched with a limit of 1, so it caches a single
                    // receiver shape and does not grow into a polymorphic cache.
                    PosixSupportLibrary posixLib__ = insert(SocketModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                    // The cache is declared never-default. A null here is a broken initializer,
                    // not an input case, so it fails at once instead of leaving a null that the
                    // fast path would treat as uninitialized forever.
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes that build the inserted library before the field
                    // store, so a thread that reads posixLib_ as non-null on the fast path never
                    // sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = insert(SocketModuleBuiltinsFactory.ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(addrInfoCursorLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.addrInfoCursorLib_ = addrInfoCursorLib__;
                    PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary__ = insert(SocketModuleBuiltinsFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(sockAddrLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.sockAddrLibrary_ = sockAddrLibrary__;
                    TruffleString.ToJavaStringNode toJavaStringNode__ = insert(TruffleString.ToJavaStringNode.create());
                    Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode_ = toJavaStringNode__;
                    GilNode gil__ = insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gil__;
                    // The active bit is set only after every cached field has been stored. The
                    // fast path checks this bit first and still null-checks each field, so a
                    // reader that sees the bit also sees the caches.
                    state_0 = state_0 | 0x00000001 /* add-active executeWithoutClinic(TruffleString, Object) */;
                    state_0_ = state_0;
                    {
                        inliningTarget = this;
                        return SocketModuleBuiltins.GetServByNameNode.getServByName(nameObj_, protoObj, inliningTarget, GetServByNameNodeGen.INLINED_NONE_PROTOCOL_, posixLib__, addrInfoCursorLib__, sockAddrLibrary__, toJavaStringNode__, GetServByNameNodeGen.INLINED_AUDIT_NODE_, gil__, GetServByNameNodeGen.INLINED_RAISE_NODE_);
                    }
                }
                // Only TruffleString names are handled. Any other name type, including null, ends
                // here with an UnsupportedSpecializationException carrying both arguments.
                throw new UnsupportedSpecializationException(this, null, nameObj, protoObj);
            }
        }
    }

    @GeneratedBy(SocketModuleBuiltins.GetServByPortNode.class)
    public static final class GetServByPortNodeFactory implements NodeFactory<SocketModuleBuiltins.GetServByPortNode> {

        private static final GetServByPortNodeFactory GET_SERV_BY_PORT_NODE_FACTORY_INSTANCE = new GetServByPortNodeFactory();

        private GetServByPortNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetServByPortNode> getNodeClass() {
            return SocketModuleBuiltins.GetServByPortNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketModuleBuiltins.GetServByPortNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SocketModuleBuiltins.GetServByPortNode> getInstance() {
            return GET_SERV_BY_PORT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetServByPortNode create() {
            return new GetServByPortNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetServByPortNode.class)
        public static final class GetServByPortNodeGen extends SocketModuleBuiltins.GetServByPortNode {

            private static final InlineSupport.StateField STATE_0_GetServByPortNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_NON_PROTOCOL_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetServByPortNodeGen.STATE_0_GetServByPortNode_UPDATER.subUpdater(1, 2)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, GetServByPortNodeGen.STATE_0_GetServByPortNode_UPDATER.subUpdater(3, 2)));
            /**
             * The state layout matches the service-name node: bit 0 is the active flag, bits 1 to
             * 2 the profile, bits 3 to 4 the audit node, and bit 5 the raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GetServByPortNodeGen.STATE_0_GetServByPortNode_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            @Child private TruffleString.EqualNode equalNode_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node raiseNode__field1_;

            private GetServByPortNodeGen() {
            }

            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue, java.lang.Object portObj, java.lang.Object protoObj) {
                int state_0 = state_0_;
                // Fast path for an int port. A boxed Integer is unboxed here, while other numeric
                // types such as Long fall through to executeAndSpecialize and are then rejected.
                if ((state_0 & 0x00000001) != 0 /* is-active executeWithoutClinic(int, Object) */ && portObj instanceof Integer) {
                    int portObj_ = (int) portObj;
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            GilNode gil__ = this.gil_;
                            if (gil__ != null) {
                                {
                                    com.oracle.truffle.api.nodes.Node inliningTarget_ = this;
                                    return getServByPort(portObj_, protoObj, inliningTarget_, GetServByPortNodeGen.INLINED_NON_PROTOCOL_, posixLib__, equalNode__, GetServByPortNodeGen.INLINED_AUDIT_NODE_, gil__, GetServByPortNodeGen.INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // This invalidates compiled code before specializing, so that compiled code never
                // carries a specialization that is still missing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(portObj, protoObj);
            }

            private Object executeAndSpecialize(Object portObj, Object protoObj) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget;
                if (portObj instanceof Integer) {
                    int portObj_ = (int) portObj;
                    PosixSupportLibrary posixLib__ = insert(SocketModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence publishes the fully built child before the field becomes visible.
                    // This is the same ordering rule the fast path depends on.
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    TruffleString.EqualNode equalNode__ = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    GilNode gil__ = insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gil__;
                    // The active bit is written last, after posixLib_, equalNode_ and gil_ have
                    // all been stored.
                    state_0 = state_0 | 0x00000001 /* add-active executeWithoutClinic(int, Object) */;
                    state_0_ = state_0;
                    {
                        inliningTarget = this;
                        return getServByPort(portObj_, protoObj, inliningTarget, GetServByPortNodeGen.INLINED_NON_PROTOCOL_, posixLib__, equalNode__, GetServByPortNodeGen.INLINED_AUDIT_NODE_, gil__, GetServByPortNodeGen.INLINED_RAISE_NODE_);
                    }
                }
                // Ports that are not Integer values, including null, are unsupported and raise
                // here with both arguments attached.
                throw new UnsupportedSpecializationException(this, null, portObj, protoObj);
            }
        }
    }
}
