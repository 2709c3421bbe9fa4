package com.oracle.graal.python.builtins.objects.socket;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import java.util.List;

// Generated node factories for the socket builtins, each with its specialized node implementation.
@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {

    /**
     * This factory is for a node that takes one executed socket value and no construction
     * parameters. All callers share the single instance returned by getInstance.
     */
    @GeneratedBy(SocketBuiltins.SocketFamilyNode.class)
    static final class SocketFamilyNodeFactory implements NodeFactory<SocketBuiltins.SocketFamilyNode> {

        private SocketFamilyNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SocketFamilyNode> getNodeClass() {
            return SocketBuiltins.SocketFamilyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The one executed value is the socket.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one creation signature, and it has no parameters, which matches create().
            return List.of(List.of());
        }

        @Override
        public SocketBuiltins.SocketFamilyNode createNode(Object... arguments) {
            // Only the zero-argument form is accepted. Extra arguments are rejected rather than
            // ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.SocketFamilyNode> getInstance() {
            return SOCKET_FAMILY_NODE_FACTORY_INSTANCE;
        }

        /**
         * This never returns null, so DSL code that caches the node can skip a default-value
         * check.
         */
        @NeverDefault
        public static SocketBuiltins.SocketFamilyNode create() {
            return new SocketFamilyNodeGen();
        }

        /**
         * This is set during class initialization, so getInstance never sees null.
         */
        private static final SocketFamilyNodeFactory SOCKET_FAMILY_NODE_FACTORY_INSTANCE = new SocketFamilyNodeFactory();

        @GeneratedBy(SocketBuiltins.SocketFamilyNode.class)
        static final class SocketFamilyNodeGen extends SocketBuiltins.SocketFamilyNode {

            /**
             * The constructor is private so instances come only from create().
             */
            private SocketFamilyNodeGen() {
            }

            /**
             * Only bit 1 is used. It records that the PSocket specialization has been taken.
             * Because the field is compilation-final, compiled code treats it as a constant, so it
             * may change only after that code is invalidated.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object socketValue) {
                int state = this.state_0_;
                // The fast path needs both the active bit and a PSocket argument. The state test
                // lets compiled code drop the branch until a PSocket has actually been seen.
                if (state != 0 /* is-active */ && (socketValue instanceof PSocket)) {
                    return family((PSocket) socketValue);
                }
                // This path is reached on the first call and for any non-PSocket argument. Leaving
                // compiled code before specializing is what lets state_0_ be written without a
                // compiled copy keeping the old value. A non-PSocket argument never sets the
                // state, so it comes through here on every call.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(socketValue);
            }

            /**
             * This is the slow path, run in the interpreter. Its int result is boxed to Object by
             * execute.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if ((arg0Value instanceof PSocket)) {
                    // The bit is written before family runs, so the specialization stays active
                    // even if that call throws.
                    state |= 1 /* set-active */;
                    this.state_0_ = state;
                    return family((PSocket) arg0Value);
                }
                // The only specialization takes a PSocket, so any other value, including null,
                // fails here and leaves the state unchanged. The null means no child node supplied
                // the value, since the socket is passed in by the caller.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * This has the same structure as SocketFamilyNodeFactory but delegates to type.
     */
    @GeneratedBy(SocketBuiltins.SocketTypeNode.class)
    static final class SocketTypeNodeFactory implements NodeFactory<SocketBuiltins.SocketTypeNode> {

        private SocketTypeNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SocketTypeNode> getNodeClass() {
            return SocketBuiltins.SocketTypeNode.class;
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
        public SocketBuiltins.SocketTypeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.SocketTypeNode> getInstance() {
            return SOCKET_TYPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SocketTypeNode create() {
            return new SocketTypeNodeGen();
        }

        private static final SocketTypeNodeFactory SOCKET_TYPE_NODE_FACTORY_INSTANCE = new SocketTypeNodeFactory();

        @GeneratedBy(SocketBuiltins.SocketTypeNode.class)
        static final class SocketTypeNodeGen extends SocketBuiltins.SocketTypeNode {

            private SocketTypeNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object socketValue) {
                int state = this.state_0_;
                if (state != 0 /* is-active */ && (socketValue instanceof PSocket)) {
                    return type((PSocket) socketValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(socketValue);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if ((arg0Value instanceof PSocket)) {
                    // The bit is written before type runs, so it stays set even if that call
                    // throws.
                    state |= 1 /* set-active */;
                    this.state_0_ = state;
                    return type((PSocket) arg0Value);
                }
                // Non-PSocket values fail here as in SocketFamilyNodeGen, and the state is left
                // unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * This has the same structure as SocketFamilyNodeFactory but delegates to proto.
     */
    @GeneratedBy(SocketBuiltins.SockProtoNode.class)
    static final class SockProtoNodeFactory implements NodeFactory<SocketBuiltins.SockProtoNode> {

        private SockProtoNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SockProtoNode> getNodeClass() {
            return SocketBuiltins.SockProtoNode.class;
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
        public SocketBuiltins.SockProtoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.SockProtoNode> getInstance() {
            return SOCK_PROTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SockProtoNode create() {
            return new SockProtoNodeGen();
        }

        private static final SockProtoNodeFactory SOCK_PROTO_NODE_FACTORY_INSTANCE = new SockProtoNodeFactory();

        @GeneratedBy(SocketBuiltins.SockProtoNode.class)
        static final class SockProtoNodeGen extends SocketBuiltins.SockProtoNode {

            private SockProtoNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object socketValue) {
                int state = this.state_0_;
                if (state != 0 /* is-active */ && (socketValue instanceof PSocket)) {
                    return proto((PSocket) socketValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(socketValue);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if ((arg0Value instanceof PSocket)) {
                    // The bit is written before proto runs, so it stays set even if that call
                    // throws.
                    state |= 1 /* set-active */;
                    this.state_0_ = state;
                    return proto((PSocket) arg0Value);
                }
                // Non-PSocket values fail here as in SocketFamilyNodeGen, and the state is left
                // unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * This has the same structure as SocketFamilyNodeFactory but delegates to fileno.
     */
    @GeneratedBy(SocketBuiltins.SockFilenoNode.class)
    static final class SockFilenoNodeFactory implements NodeFactory<SocketBuiltins.SockFilenoNode> {

        private SockFilenoNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SockFilenoNode> getNodeClass() {
            return SocketBuiltins.SockFilenoNode.class;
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
        public SocketBuiltins.SockFilenoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.SockFilenoNode> getInstance() {
            return SOCK_FILENO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SockFilenoNode create() {
            return new SockFilenoNodeGen();
        }

        private static final SockFilenoNodeFactory SOCK_FILENO_NODE_FACTORY_INSTANCE = new SockFilenoNodeFactory();

        @GeneratedBy(SocketBuiltins.SockFilenoNode.class)
        static final class SockFilenoNodeGen extends SocketBuiltins.SockFilenoNode {

            private SockFilenoNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object socketValue) {
                int state = this.state_0_;
                if (state != 0 /* is-active */ && (socketValue instanceof PSocket)) {
                    return fileno((PSocket) socketValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(socketValue);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if ((arg0Value instanceof PSocket)) {
                    // The bit is written before fileno runs, so it stays set even if that call
                    // throws.
                    state |= 1 /* set-active */;
                    this.state_0_ = state;
                    return fileno((PSocket) arg0Value);
                }
                // Non-PSocket values fail here as in SocketFamilyNodeGen, and the state is left
                // unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * This has the same structure as SocketFamilyNodeFactory but delegates to detach.
     */
    @GeneratedBy(SocketBuiltins.SockDetachNode.class)
    static final class SockDetachNodeFactory implements NodeFactory<SocketBuiltins.SockDetachNode> {

        private SockDetachNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SockDetachNode> getNodeClass() {
            return SocketBuiltins.SockDetachNode.class;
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
        public SocketBuiltins.SockDetachNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.SockDetachNode> getInstance() {
            return SOCK_DETACH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SockDetachNode create() {
            return new SockDetachNodeGen();
        }

        private static final SockDetachNodeFactory SOCK_DETACH_NODE_FACTORY_INSTANCE = new SockDetachNodeFactory();

        @GeneratedBy(SocketBuiltins.SockDetachNode.class)
        static final class SockDetachNodeGen extends SocketBuiltins.SockDetachNode {

            private SockDetachNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object socketValue) {
                int state = this.state_0_;
                if (state != 0 /* is-active */ && (socketValue instanceof PSocket)) {
                    return detach((PSocket) socketValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(socketValue);
            }

            private int executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if ((arg0Value instanceof PSocket)) {
                    // The bit is written before detach runs, so it stays set even if that call
                    // throws.
                    state |= 1 /* set-active */;
                    this.state_0_ = state;
                    return detach((PSocket) arg0Value);
                }
                // Non-PSocket values fail here as in SocketFamilyNodeGen, and the state is left
                // unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * This factory builds the setsockopt node from an array of argument-reading child nodes rather
     * than from an execute-time socket value.
     */
    @GeneratedBy(SocketBuiltins.SetSockOptNode.class)
    static final class SetSockOptNodeFactory implements NodeFactory<SocketBuiltins.SetSockOptNode> {

        private SetSockOptNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SetSockOptNode> getNodeClass() {
            return SocketBuiltins.SetSockOptNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are five executed values, each read by its own ReadArgumentNode.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single creation parameter is the whole array, not five separate nodes.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SocketBuiltins.SetSockOptNode createNode(Object... arguments) {
            // A null array passes this check and is handed to create as it is. An argument of any
            // other type, or a different count, is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.SetSockOptNode> getInstance() {
            return SET_SOCK_OPT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SetSockOptNode create(ReadArgumentNode[] argumentNodes) {
            return new SetSockOptNodeGen(argumentNodes);
        }

        private static final SetSockOptNodeFactory SET_SOCK_OPT_NODE_FACTORY_INSTANCE = new SetSockOptNodeFactory();

    }
}
