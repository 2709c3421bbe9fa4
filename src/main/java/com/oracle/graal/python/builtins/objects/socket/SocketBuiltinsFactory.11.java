package com.oracle.graal.python.builtins.objects.socket;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.PosixSupportLibrary;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {
    /**
     * The library factory is resolved once and shared by every node in this file. Per-node
     * libraries are created from it for the current POSIX support object.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(SocketBuiltins.SendToNode.class)
    static final class SendToNodeFactory implements NodeFactory<SocketBuiltins.SendToNode> {

        @GeneratedBy(SocketBuiltins.SendToNode.class)
        static final class SendToNodeGen extends SocketBuiltins.SendToNode {

            @GeneratedBy(SocketBuiltins.SendToNode.class)
            @DenyReplace
            private static final class SendTo0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Each SendTo0Data links to the previous one through next_, so several cached
                 * variants can be active at once. Each variant holds its own libraries and
                 * inlined-node fields.
                 */
                @Node.Child SendTo0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sendTo0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node sendTo0_asIntNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node sendTo0_asIntNode__field2_;
                @Node.Child SocketNodes.GetSockAddrArgNode getSockAddrArgNode_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node sendTo0_constructAndRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node sendTo0_raiseNode__field1_;

                SendTo0Data(SendTo0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * The lookup gives the inlining support access to this class's private
                 * unsafe-accessed fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            @GeneratedBy(SocketBuiltins.SendToNode.class)
            @DenyReplace
            private static final class SendTo1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sendTo1_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node sendTo1_asIntNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node sendTo1_asIntNode__field2_;
                @Node.Child SocketNodes.GetSockAddrArgNode getSockAddrArgNode_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node sendTo1_constructAndRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node sendTo1_raiseNode__field1_;

                SendTo1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(SocketBuiltins.SetBlockingNode.class)
    public static final class SetBlockingNodeFactory implements NodeFactory<SocketBuiltins.SetBlockingNode> {

        /**
         * The factory has no state, so a single shared instance is enough.
         */
        private static final SetBlockingNodeFactory SET_BLOCKING_NODE_FACTORY_INSTANCE = new SetBlockingNodeFactory();

        private SetBlockingNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SetBlockingNode> getNodeClass() {
            return SocketBuiltins.SetBlockingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The builtin takes two child nodes, one for each argument (the socket and the flag).
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketBuiltins.SetBlockingNode createNode(Object... arguments) {
            // Only the no-argument signature is supported. Passing any arguments is rejected
            // instead of being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SocketBuiltins.SetBlockingNode> getInstance() {
            return SET_BLOCKING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SetBlockingNode create() {
            return new SetBlockingNodeGen();
        }

        @GeneratedBy(SocketBuiltins.SetBlockingNode.class)
        public static final class SetBlockingNodeGen extends SocketBuiltins.SetBlockingNode {

            /**
             * This updater is tied to the state_0_ field by name, so renaming the field breaks the
             * inlined nodes built on top of it.
             */
            private static final InlineSupport.StateField STATE_0_SetBlockingNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 of state_0_ is the doBoolean specialization bit, so the inlined raise node is
             * given bit 1 through subUpdater(1, 1). Any new specialization bit must avoid bit 1,
             * or the two will corrupt each other's state.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SetBlockingNodeGen.STATE_0_SetBlockingNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private SetBlockingNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Bit 0 is set only after posixLib_ has been initialized at least once. Until
                // then, every call goes through executeAndSpecialize.
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        if (arg1Value instanceof Boolean) {
                            boolean arg1Value_ = (boolean) arg1Value;
                            {
                                PosixSupportLibrary posixLib__ = this.posixLib_;
                                // The cached library only fits the POSIX support object it was
                                // created for. If the current one is not accepted, the call takes
                                // the slow path, which inserts a fresh library in place of the old
                                // one.
                                if (posixLib__ != null && posixLib__.accepts(this.getPosixSupport())) {
                                    return doBoolean(frameValue, arg0Value_, arg1Value_, this, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Reaching this point means the compiled code guessed wrong about the argument
                // types or the library. The code is deoptimized so it can be recompiled against
                // the updated state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        // The inlined raise node keeps its state in this node's fields, so this
                        // node is passed as the inlining target.
                        Node inliningTarget = this;
                        PosixSupportLibrary posixLib__ = insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        // A null cache would look the same as "not yet initialized" to the fast
                        // path, which tests posixLib__ != null. So a null result is refused here
                        // instead of being stored.
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the write of the cached library before the state bit
                        // below. A thread that sees bit 0 set on the fast path must also see a
                        // fully built posixLib_, not a half-published node.
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        state_0 = state_0 | 0b1;
                        // The state is published only after posixLib_ is stored. Setting the bit
                        // earlier would let the fast path read a null library and fall back again.
                        state_0_ = state_0;
                        return doBoolean(frameValue, arg0Value_, arg1Value_, inliningTarget, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Only a PSocket with a Boolean flag is handled. Any other argument pair fails
                // here rather than being coerced.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(SocketBuiltins.SetTimeoutNode.class)
    static final class SetTimeoutNodeFactory implements NodeFactory<SocketBuiltins.SetTimeoutNode> {

        private static final SetTimeoutNodeFactory SET_TIMEOUT_NODE_FACTORY_INSTANCE = new SetTimeoutNodeFactory();

        private SetTimeoutNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SetTimeoutNode> getNodeClass() {
            return SocketBuiltins.SetTimeoutNode.class;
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
        public SocketBuiltins.SetTimeoutNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.SetTimeoutNode> getInstance() {
            return SET_TIMEOUT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SetTimeoutNode create() {
            return new SetTimeoutNodeGen();
        }

        @GeneratedBy(SocketBuiltins.SetTimeoutNode.class)
        static final class SetTimeoutNodeGen extends SocketBuiltins.SetTimeoutNode {

            private static final InlineSupport.StateField STATE_0_SetTimeoutNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bits 1 to 12 of state_0_ belong to the inlined timeout parser and bit 13 to the
             * raise node, leaving bit 0 for setTimeout. The ranges must not overlap, and the
             * parser's three reference fields must keep these names for the lookups to find them.
             */
            private static final SocketNodes.ParseTimeoutNode INLINED_PARSE_TIMEOUT_NODE_ = SocketNodesFactory.ParseTimeoutNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.ParseTimeoutNode.class, SetTimeoutNodeGen.STATE_0_SetTimeoutNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field3_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SetTimeoutNodeGen.STATE_0_SetTimeoutNode_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private SetTimeoutNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        {
                            PosixSupportLibrary posixLib__ = this.posixLib_;
                            if (posixLib__ != null && posixLib__.accepts(this.getPosixSupport())) {
                                // The timeout argument is passed through untyped. Checking and
                                // converting it is left to the inlined timeout parser.
                                return setTimeout(frameValue, arg0Value_, arg1Value, this, posixLib__, INLINED_PARSE_TIMEOUT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The timeout argument is not checked here, so any object is accepted on this path
                // as long as the first argument is a PSocket.
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    Node inliningTarget = this;
                    PosixSupportLibrary posixLib__ = insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return setTimeout(frameValue, arg0Value_, arg1Value, inliningTarget, posixLib__, INLINED_PARSE_TIMEOUT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    @GeneratedBy(SocketBuiltins.ShutdownNode.class)
    static final class ShutdownNodeFactory implements NodeFactory<SocketBuiltins.ShutdownNode> {

        private static final ShutdownNodeFactory SHUTDOWN_NODE_FACTORY_INSTANCE = new ShutdownNodeFactory();

        private ShutdownNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.ShutdownNode> getNodeClass() {
            return SocketBuiltins.ShutdownNode.class;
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
        public SocketBuiltins.ShutdownNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.ShutdownNode> getInstance() {
            return SHUTDOWN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.ShutdownNode create() {
            return new ShutdownNodeGen();
        }

        @GeneratedBy(SocketBuiltins.ShutdownNode.class)
        static final class ShutdownNodeGen extends SocketBuiltins.ShutdownNode {

            private static final InlineSupport.StateField STATE_0_ShutdownNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Same layout as the other nodes: bit 0 marks shutdown as specialized and bit 1 is
             * handed to the inlined raise node.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, ShutdownNodeGen.STATE_0_ShutdownNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private ShutdownNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            {
                                PosixSupportLibrary posixLib__ = this.posixLib_;
                                if (posixLib__ != null && posixLib__.accepts(this.getPosixSupport())) {
                                    return shutdown(frameValue, arg0Value_, arg1Value_, this, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        Node inliningTarget = this;
                        PosixSupportLibrary posixLib__ = insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return shutdown(frameValue, arg0Value_, arg1Value_, inliningTarget, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Shutdown accepts only a boxed Integer as its second argument. A Long or any
                // other type ends up here even when its value would fit in an int.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
