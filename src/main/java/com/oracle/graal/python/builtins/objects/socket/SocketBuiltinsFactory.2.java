package com.oracle.graal.python.builtins.objects.socket;

import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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

@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {
    /**
     * This is resolved once and shared by the accept and bind nodes to create their cached POSIX
     * libraries.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(SocketBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<SocketBuiltins.ReprNode> {
        /**
         * The factory is stateless, so one shared instance serves all callers.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.ReprNode> getNodeClass() {
            return SocketBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is a single child argument, the socket receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketBuiltins.ReprNode createNode(Object... arguments) {
            // These nodes take no creation arguments, so any non-empty argument array is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(SocketBuiltins.ReprNode.class)
        static final class ReprNodeGen extends SocketBuiltins.ReprNode {
            /**
             * Holds 0 until the first PSocket call caches the format node, then 1.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Child
            private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = this.state_0_;
                // Any non-zero state means the single repr specialization is active. A non-socket
                // argument still falls through and ends in an UnsupportedSpecializationException.
                if (state_0 != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                        if (simpleTruffleStringFormatNode__ != null) {
                            return repr(arg0Value_, simpleTruffleStringFormatNode__);
                        }
                    }
                }
                // Compiled code treats state_0_ as a constant, so it must be invalidated before
                // the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = super.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    // Null means "not yet cached" on the fast path. A creator that returned null
                    // would make the node specialize again on every call, so null is rejected
                    // here.
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted node's construction visible before the field
                    // that publishes it. Another thread that reads a non-null field on the fast
                    // path therefore never sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0 = state_0 | 0b1;
                    // The state bit is written only after the cached field is set. The fast path
                    // also null-checks the field, so a thread that sees the bit early still falls
                    // back here instead of using null.
                    this.state_0_ = state_0;
                    return repr(arg0Value_, simpleTruffleStringFormatNode__);
                }
                // Only PSocket receivers are supported, and anything else is reported with the
                // offending value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(SocketBuiltins.AcceptNode.class)
    static final class AcceptNodeFactory implements NodeFactory<SocketBuiltins.AcceptNode> {
        private static final AcceptNodeFactory ACCEPT_NODE_FACTORY_INSTANCE = new AcceptNodeFactory();

        private AcceptNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.AcceptNode> getNodeClass() {
            return SocketBuiltins.AcceptNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is a single child argument, the socket receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketBuiltins.AcceptNode createNode(Object... arguments) {
            // These nodes take no creation arguments, so any non-empty argument array is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.AcceptNode> getInstance() {
            return ACCEPT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.AcceptNode create() {
            return new AcceptNodeGen();
        }

        @GeneratedBy(SocketBuiltins.AcceptNode.class)
        static final class AcceptNodeGen extends SocketBuiltins.AcceptNode {
            /**
             * Inlined nodes are shared static instances with no fields of their own. Their state
             * lives in this node's state_0_ bits and reference fields, reached through this
             * updater and the ReferenceField handles named below.
             */
            private static final InlineSupport.StateField STATE_0_AcceptNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ marks the accept specialization as active. Bits 1-2 belong to the
             * inlined MakeSockAddrNode, bit 3 to the construct-and-raise node and bit 4 to the
             * raise node. These ranges must not overlap, or one inlined node would corrupt
             * another's state.
             */
            private static final SocketNodes.MakeSockAddrNode INLINED_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeSockAddrNode.class, AcceptNodeGen.STATE_0_AcceptNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, AcceptNodeGen.STATE_0_AcceptNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, AcceptNodeGen.STATE_0_AcceptNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * state_0_ is shared between this node's own flag and its inlined nodes' state, so it
             * is updated through STATE_0_AcceptNode_UPDATER as well as directly.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child
            private PosixSupportLibrary posixLib_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node makeSockAddrNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node makeSockAddrNode__field2_;
            @Child
            private GilNode gil_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node constructAndRaiseNode__field1_;
            @Child
            private PythonObjectFactory factory_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private AcceptNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        PosixSupportLibrary posixLib__ = this.posixLib_;
                        if (posixLib__ != null) {
                            GilNode gil__ = this.gil_;
                            if (gil__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    // The cached library is only valid for the POSIX support
                                    // object it was created for. If getPosixSupport() returns a
                                    // different one, the call falls through and a new library
                                    // replaces the cached one.
                                    if ((posixLib__.accepts(this.getPosixSupport()))) {
                                        // The inlined nodes must receive this node as inlining
                                        // target, because their state is read from and written to
                                        // this node's fields.
                                        Node inliningTarget__ = this;
                                        return SocketBuiltins.AcceptNode.accept(frameValue, arg0Value_, inliningTarget__, posixLib__, INLINED_MAKE_SOCK_ADDR_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code treats state_0_ as a constant, so it must be invalidated before
                // specializing changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The inlining target stays null until the receiver is known to be a PSocket. It
                // is set to this node before any inlined node is used.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    inliningTarget__ = this;
                    // Each pass through here inserts a fresh library, GIL node and object factory,
                    // replacing any cached from a previous POSIX support object.
                    PosixSupportLibrary posixLib__ = super.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                    // Null means "not yet cached" on the fast path, so a null library would never
                    // be reused and is rejected.
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    GilNode gil__ = super.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gil__;
                    PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Bit 0 is set only after all three cached children are stored, so the fast
                    // path never runs with a partly filled cache.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return SocketBuiltins.AcceptNode.accept(frameValue, arg0Value_, inliningTarget__, posixLib__, INLINED_MAKE_SOCK_ADDR_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                }
                // Only PSocket receivers are supported, and anything else is reported with the
                // offending value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(SocketBuiltins.BindNode.class)
    static final class BindNodeFactory implements NodeFactory<SocketBuiltins.BindNode> {
        private static final BindNodeFactory BIND_NODE_FACTORY_INSTANCE = new BindNodeFactory();

        private BindNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.BindNode> getNodeClass() {
            return SocketBuiltins.BindNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two child arguments, the socket receiver and the address.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketBuiltins.BindNode createNode(Object... arguments) {
            // These nodes take no creation arguments, so any non-empty argument array is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.BindNode> getInstance() {
            return BIND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.BindNode create() {
            return new BindNodeGen();
        }

        @GeneratedBy(SocketBuiltins.BindNode.class)
        static final class BindNodeGen extends SocketBuiltins.BindNode {
            private static final InlineSupport.StateField STATE_0_BindNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 of state_0_ marks the bind specialization as active. Bits 1-2 hold the inlined
             * audit node's state and bit 3 the construct-and-raise node's. This node has no
             * reference field, so all of its state lives in those bits.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, BindNodeGen.STATE_0_BindNode_UPDATER.subUpdater(1, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, BindNodeGen.STATE_0_BindNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * state_0_ is shared between this node's own flag and its inlined nodes' state, so it
             * is updated through STATE_0_BindNode_UPDATER as well as directly.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child
            private PosixSupportLibrary posixLibrary_;
            @Child
            private SocketNodes.GetSockAddrArgNode getSockAddrArgNode_;
            @Child
            private GilNode gil_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node constructAndRaiseNode__field1_;

            private BindNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value,
                            Object arg1Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        PosixSupportLibrary posixLibrary__ = this.posixLibrary_;
                        if (posixLibrary__ != null) {
                            SocketNodes.GetSockAddrArgNode getSockAddrArgNode__ = this.getSockAddrArgNode_;
                            if (getSockAddrArgNode__ != null) {
                                GilNode gil__ = this.gil_;
                                if (gil__ != null) {
                                    if ((posixLibrary__.accepts(this.getPosixSupport()))) {
                                        Node inliningTarget__ = this;
                                        // The address argument is passed on unconverted, so
                                        // checking and converting it is left to bind and the nodes
                                        // it is handed.
                                        return bind(frameValue, arg0Value_, arg1Value, posixLibrary__, inliningTarget__, getSockAddrArgNode__, INLINED_AUDIT_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compiled code treats state_0_ as a constant, so it must be invalidated before
                // specializing changes it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    // Each pass through here inserts a fresh library, sockaddr-argument node and
                    // GIL node, replacing any cached earlier.
                    PosixSupportLibrary posixLibrary__ = super.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                    Objects.requireNonNull(posixLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLibrary_ = posixLibrary__;
                    inliningTarget__ = this;
                    SocketNodes.GetSockAddrArgNode getSockAddrArgNode__ = super.insert(SocketNodesFactory.GetSockAddrArgNodeGen.create());
                    Objects.requireNonNull(getSockAddrArgNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getSockAddrArgNode_ = getSockAddrArgNode__;
                    GilNode gil__ = super.insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gil__;
                    // Bit 0 is set only after all three cached children are stored, so the fast
                    // path never runs with a partly filled cache.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return bind(frameValue, arg0Value_, arg1Value, posixLibrary__, inliningTarget__, getSockAddrArgNode__, INLINED_AUDIT_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                // Only the receiver must be a PSocket. The address argument is passed on
                // unchecked, and getSockAddrArgNode converts it inside bind.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
