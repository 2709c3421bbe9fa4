package com.oracle.graal.python.builtins.objects.socket;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {
    /**
     * Resolved once and shared by every node in this file that caches a PosixSupportLibrary.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(SocketBuiltins.GetPeerNameNode.class)
    @SuppressWarnings("unused")
    static final class GetPeerNameNodeFactory implements NodeFactory<SocketBuiltins.GetPeerNameNode> {

        private GetPeerNameNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.GetPeerNameNode> getNodeClass() {
            return SocketBuiltins.GetPeerNameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single execution argument: the receiver object.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature with no parameters, matching createNode.
            return List.of(List.of());
        }

        @Override
        public SocketBuiltins.GetPeerNameNode createNode(Object... arguments) {
            // Only the no-argument create signature exists, so any arguments are rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * A stateless singleton that is shared by all callers.
         */
        private static final GetPeerNameNodeFactory GET_PEER_NAME_NODE_FACTORY_INSTANCE = new GetPeerNameNodeFactory();

        static NodeFactory<SocketBuiltins.GetPeerNameNode> getInstance() {
            return GET_PEER_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.GetPeerNameNode create() {
            return new GetPeerNameNodeGen();
        }

        @GeneratedBy(SocketBuiltins.GetPeerNameNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        static final class GetPeerNameNodeGen extends SocketBuiltins.GetPeerNameNode {

            // Bit 0 of state_0_ marks the single specialization as active. Bits 1-2 belong to the
            // inlined sock-addr node and bit 3 to the lazy raise node, so any new state must start
            // at bit 4 or it will corrupt theirs.
            private static final InlineSupport.StateField STATE_0_GetPeerNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SocketNodes.MakeSockAddrNode INLINED_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(
                    SocketNodes.MakeSockAddrNode.class,
                    STATE_0_GetPeerNameNode_UPDATER.subUpdater(1, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(
                    PConstructAndRaiseNode.Lazy.class,
                    STATE_0_GetPeerNameNode_UPDATER.subUpdater(3, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            // Compiled code treats this value as a constant. It may only change in the interpreter
            // after the transferToInterpreterAndInvalidate in execute.
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            // These fields are read and written by the inlined nodes through the ReferenceField
            // handles above. Their names must match those strings exactly, or the lookup fails
            // when the class initializes.
            @Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field2_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private GetPeerNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object obj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */ && obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    PosixSupportLibrary posixLib__ = posixLib_;
                    // The null checks cover a thread that sees the active bit before the cached
                    // fields. Without them the fast path could pass null into get.
                    if (posixLib__ != null) {
                        GilNode gil__ = gil_;
                        if (gil__ != null) {
                            // The cached library is only valid for the receiver kind it was
                            // created for. If getPosixSupport() yields an object it does not
                            // accept, execution falls back and re-specializes.
                            if ((posixLib__.accepts(this.getPosixSupport()))) {
                                // The inlined nodes keep their state in this node's fields, so
                                // they need this node as their target.
                                Node inliningTarget = this;
                                return get(frame, socket, inliningTarget, posixLib__, INLINED_MAKE_SOCK_ADDR_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Compiled code assumed the current state, so it is invalidated before the state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, obj);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object obj) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    {
                        inliningTarget = this;
                        // There is one cache slot. If accepts() later fails, re-specializing
                        // replaces this library rather than adding a second entry.
                        PosixSupportLibrary posixLib__ = this.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        // Null is the "not yet initialized" marker tested on the fast path, so a
                        // null cache would make every call re-specialize. It is rejected here
                        // instead.
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted library fully visible before the field is
                        // published, so another thread that reads a non-null posixLib_ never sees
                        // a half-built node.
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        GilNode gil__ = this.insert(GilNode.create());
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil__;
                        // The active bit is set only after both cached fields are stored, so a
                        // reader that sees the bit also sees both caches.
                        int state_0_updated = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                        state_0_ = state_0 = state_0_updated;
                        return get(frame, socket, inliningTarget, posixLib__, INLINED_MAKE_SOCK_ADDR_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Only PSocket receivers are handled. Any other object, null included, ends here.
                throw new UnsupportedSpecializationException(this, null, obj);
            }
        }

    }

    @GeneratedBy(SocketBuiltins.GetSockNameNode.class)
    @SuppressWarnings("unused")
    static final class GetSockNameNodeFactory implements NodeFactory<SocketBuiltins.GetSockNameNode> {

        private GetSockNameNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.GetSockNameNode> getNodeClass() {
            return SocketBuiltins.GetSockNameNode.class;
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
        public SocketBuiltins.GetSockNameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final GetSockNameNodeFactory GET_SOCK_NAME_NODE_FACTORY_INSTANCE = new GetSockNameNodeFactory();

        static NodeFactory<SocketBuiltins.GetSockNameNode> getInstance() {
            return GET_SOCK_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.GetSockNameNode create() {
            return new GetSockNameNodeGen();
        }

        @GeneratedBy(SocketBuiltins.GetSockNameNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        static final class GetSockNameNodeGen extends SocketBuiltins.GetSockNameNode {

            // Same layout as the peer-name node: bit 0 is the active flag, bits 1-2 go to the
            // inlined sock-addr node and bit 3 to the raise node, so the ranges must stay
            // disjoint.
            private static final InlineSupport.StateField STATE_0_GetSockNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SocketNodes.MakeSockAddrNode INLINED_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(
                    SocketNodes.MakeSockAddrNode.class,
                    STATE_0_GetSockNameNode_UPDATER.subUpdater(1, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(
                    PConstructAndRaiseNode.Lazy.class,
                    STATE_0_GetSockNameNode_UPDATER.subUpdater(3, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field2_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private GetSockNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object obj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */ && obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    PosixSupportLibrary posixLib__ = posixLib_;
                    // Guards against a thread that sees the active bit before the cached fields.
                    if (posixLib__ != null) {
                        GilNode gil__ = gil_;
                        if (gil__ != null) {
                            // If the cached library does not accept the current posix support
                            // object, fall back and re-specialize.
                            if ((posixLib__.accepts(this.getPosixSupport()))) {
                                Node inliningTarget = this;
                                return get(frame, socket, inliningTarget, posixLib__, INLINED_MAKE_SOCK_ADDR_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, obj);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object obj) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    {
                        inliningTarget = this;
                        // As in the peer-name node: one cache slot, and it is replaced when
                        // accepts() fails on the fast path.
                        PosixSupportLibrary posixLib__ = this.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Publish the library only after it is fully inserted, so concurrent
                        // readers never see a partial node.
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        GilNode gil__ = this.insert(GilNode.create());
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil__;
                        // Set last, so the fast path sees the active bit only once both caches are
                        // stored.
                        int state_0_updated = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                        state_0_ = state_0 = state_0_updated;
                        return get(frame, socket, inliningTarget, posixLib__, INLINED_MAKE_SOCK_ADDR_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, obj);
            }
        }

    }

    @GeneratedBy(SocketBuiltins.GetBlockingNode.class)
    public static final class GetBlockingNodeFactory implements NodeFactory<SocketBuiltins.GetBlockingNode> {

        private GetBlockingNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.GetBlockingNode> getNodeClass() {
            return SocketBuiltins.GetBlockingNode.class;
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
        public SocketBuiltins.GetBlockingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final GetBlockingNodeFactory GET_BLOCKING_NODE_FACTORY_INSTANCE = new GetBlockingNodeFactory();

        public static NodeFactory<SocketBuiltins.GetBlockingNode> getInstance() {
            return GET_BLOCKING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.GetBlockingNode create() {
            return new GetBlockingNodeGen();
        }

        @GeneratedBy(SocketBuiltins.GetBlockingNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        public static final class GetBlockingNodeGen extends SocketBuiltins.GetBlockingNode {

            // Only bit 0 is used and there are no caches, so any non-zero value means active.
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetBlockingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object obj) {
                int state_0 = state_0_;
                // A plain non-zero test is enough because no other bits are ever set.
                if (state_0 != 0 /* is-active execute(VirtualFrame, Object) */ && obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    return SocketBuiltins.GetBlockingNode.get(socket);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj);
            }

            // Returns a primitive boolean, which execute boxes into its Object result.
            private boolean executeAndSpecialize(Object obj) {
                int state_0 = state_0_;
                if (obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    {
                        // Nothing is cached, so setting the bit is the whole specialization.
                        state_0_ = state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                        return SocketBuiltins.GetBlockingNode.get(socket);
                    }
                }
                // Non-PSocket receivers, null included, are unsupported.
                throw new UnsupportedSpecializationException(this, null, obj);
            }
        }

    }

    @GeneratedBy(SocketBuiltins.GetTimeoutNode.class)
    @SuppressWarnings("unused")
    static final class GetTimeoutNodeFactory implements NodeFactory<SocketBuiltins.GetTimeoutNode> {

        private GetTimeoutNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.GetTimeoutNode> getNodeClass() {
            return SocketBuiltins.GetTimeoutNode.class;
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
        public SocketBuiltins.GetTimeoutNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final GetTimeoutNodeFactory GET_TIMEOUT_NODE_FACTORY_INSTANCE = new GetTimeoutNodeFactory();

        static NodeFactory<SocketBuiltins.GetTimeoutNode> getInstance() {
            return GET_TIMEOUT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.GetTimeoutNode create() {
            return new GetTimeoutNodeGen();
        }

        @GeneratedBy(SocketBuiltins.GetTimeoutNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        static final class GetTimeoutNodeGen extends SocketBuiltins.GetTimeoutNode {

            // A single-bit state with no caches: non-zero means active.
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetTimeoutNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object obj) {
                int state_0 = state_0_;
                // Any non-zero value is the active bit because nothing else is stored here.
                if (state_0 != 0 /* is-active execute(VirtualFrame, Object) */ && obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    return SocketBuiltins.GetTimeoutNode.get(socket);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj);
            }

            private Object executeAndSpecialize(Object obj) {
                int state_0 = state_0_;
                if (obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    {
                        // No cached values exist, so only the active bit has to be recorded.
                        state_0_ = state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                        return SocketBuiltins.GetTimeoutNode.get(socket);
                    }
                }
                // Non-PSocket receivers, null included, are unsupported.
                throw new UnsupportedSpecializationException(this, null, obj);
            }
        }

    }

}
