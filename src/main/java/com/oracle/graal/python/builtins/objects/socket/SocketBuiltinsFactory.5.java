package com.oracle.graal.python.builtins.objects.socket;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {
    /**
     * One library factory is shared by all three nodes. Each node still creates its own library
     * instance, bound to the posix support object it saw first.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(SocketBuiltins.RecvNode.class)
    static final class RecvNodeFactory implements NodeFactory<SocketBuiltins.RecvNode> {

        private static final RecvNodeFactory RECV_NODE_FACTORY_INSTANCE = new RecvNodeFactory();

        @GeneratedBy(SocketBuiltins.RecvNode.class)
        static final class RecvNodeGen extends SocketBuiltins.RecvNode {

            /**
             * Bit 0 of state_0_ marks the single specialization as active. The inlined helper
             * nodes below keep their own state in higher bits of the same int through
             * sub-updaters, so every bit layout here must stay disjoint.
             */
            private static final InlineSupport.StateField STATE_0_RecvNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The construct-and-raise helper owns bit 1 (offset 1, width 1) and stores its lazily
             * created node in constructAndRaiseNode__field1_, which is looked up by name.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_RecvNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * The raise helper owns bit 2. Renaming raiseNode__field1_ breaks this name-based
             * field lookup.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_RecvNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * This is compilation-final, so compiled code treats it as a constant. Any change to
             * it must first deoptimize, which is done by transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private GilNode gil_;
            /**
             * The inlined helpers read and write this field through a handle rather than directly.
             * It stays null until a helper first needs its node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private RecvNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object sockObj,Object lenObj, Object flagsObj) {
                int state_0 = state_0_;
                // The fast path runs only when the specialization was activated and the arguments
                // still have the types it was built for: a PSocket and two ints.
                if ((state_0 & 0b1) != 0 /* is-active recv(VirtualFrame, PSocket, int, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy) */ && sockObj instanceof PSocket) {
                    PSocket sockObj_ = (PSocket) sockObj;
                    if (lenObj instanceof Integer) {
                        int lenObj_ = (int) lenObj;
                        if (flagsObj instanceof Integer) {
                            int flagsObj_ = (int) flagsObj;
                            PosixSupportLibrary posixLib__ = this.posixLib_;
                            // The cached children are null-checked even when the bit is set.
                            // Another thread may see the state bit before it sees the child
                            // stores.
                            if (posixLib__ != null) {
                                GilNode gil__ = this.gil_;
                                if (gil__ != null) {
                                    PythonObjectFactory factory__ = this.factory_;
                                    if (factory__ != null) {
                                        // The cached library is tied to the posix support object
                                        // it was created for. If that object no longer matches,
                                        // control falls through to re-specialize and a new library
                                        // is inserted.
                                        if (posixLib__.accepts(getPosixSupport())) {
                                            return recv(frameValue, sockObj_, lenObj_, flagsObj_, this, posixLib__, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The rewrite below changes compilation-final state and inserts children. Compiled
                // code that assumed the old state is invalidated first so it cannot keep using
                // stale values.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, sockObj, lenObj, flagsObj);
            }

            /**
             * This is the slow path. It creates and caches the children, sets the active bit and
             * then performs the call. Running it again on an already active node replaces the
             * children, and OR-ing bit 0 a second time changes nothing.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object sockObj, Object lenObj,Object flagsObj) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (sockObj instanceof PSocket) {
                    PSocket sockObj_ = (PSocket) sockObj;
                    if (lenObj instanceof Integer) {
                        int lenObj_ = (int) lenObj;
                        if (flagsObj instanceof Integer) {
                            int flagsObj_ = (int) flagsObj;
                            inliningTarget__ = this;
                            // The library is created for the current posix support object. The
                            // fast path later checks accepts() against the same object.
                            PosixSupportLibrary posixLib__ = insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                            // Null is reserved to mean "not yet cached" in the fast path. If an
                            // initializer returned null, this node would re-specialize on every
                            // call.
                            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the inserted child's construction before the field
                            // publication. Without it, a concurrent reader could see a partly
                            // built node.
                            VarHandle.storeStoreFence();
                            this.posixLib_ = posixLib__;
                            GilNode gil__ = insert((GilNode.create()));
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.gil_ = gil__;
                            PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.factory_ = factory__;
                            // The state bit is set only after all three children are stored. A
                            // reader that sees the bit will then normally also see the children.
                            state_0 = state_0 | 0b1 /* add-active recv(VirtualFrame, PSocket, int, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy) */;
                            this.state_0_ = state_0;
                            // Transition to recv(VirtualFrame, PSocket, int, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy)
                            return recv(frameValue, sockObj_, lenObj_, flagsObj_, inliningTarget__, posixLib__, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // The node reaches this point for anything other than (PSocket, Integer, Integer),
                // including null arguments. No specialization is named, hence the null.
                throw new UnsupportedSpecializationException(this, null, sockObj, lenObj, flagsObj);
            }

        }

        private RecvNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.RecvNode> getNodeClass() {
            return SocketBuiltins.RecvNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one entry per executed argument: socket, length and flags.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means the only way to build this node is with no arguments.
            return List.of(List.of());
        }

        @Override
        public SocketBuiltins.RecvNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, matching the single empty node signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.RecvNode> getInstance() {
            return RECV_NODE_FACTORY_INSTANCE;
        }

        /**
         * This method never returns null, so callers may cache its result with default-value
         * checks.
         */
        @NeverDefault
        public static SocketBuiltins.RecvNode create() {
            return new RecvNodeGen();
        }

    }

    @GeneratedBy(SocketBuiltins.ListenNode.class)
    static final class ListenNodeFactory implements NodeFactory<SocketBuiltins.ListenNode> {

        private static final ListenNodeFactory LISTEN_NODE_FACTORY_INSTANCE = new ListenNodeFactory();

        @GeneratedBy(SocketBuiltins.ListenNode.class)
        static final class ListenNodeGen extends SocketBuiltins.ListenNode {

            /**
             * Bit 0 marks listen as active. The construct-and-raise helper uses bit 1.
             */
            private static final InlineSupport.StateField STATE_0_ListenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_ListenNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private GilNode gil_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private ListenNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path needs an active bit, a PSocket and an Integer backlog argument.
                // Any other combination falls through to re-specialization.
                if ((state_0 & 0b1) != 0 /* is-active listen(VirtualFrame, PSocket, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy) */ && arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        PosixSupportLibrary posixLib__ = this.posixLib_;
                        if (posixLib__ != null) {
                            GilNode gil__ = this.gil_;
                            if (gil__ != null) {
                                // A changed posix support object falls through to
                                // re-specialization.
                                if (posixLib__.accepts(getPosixSupport())) {
                                    return listen(frameValue, arg0Value_, arg1Value_, this, posixLib__, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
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
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        inliningTarget__ = this;
                        // Library, then GIL node, are cached in this order. Each one is fenced
                        // before being published.
                        PosixSupportLibrary posixLib__ = insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        GilNode gil__ = insert((GilNode.create()));
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil__;
                        state_0 = state_0 | 0b1 /* add-active listen(VirtualFrame, PSocket, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy) */;
                        // The active bit is published last, after both children.
                        this.state_0_ = state_0;
                        // Transition to listen(VirtualFrame, PSocket, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy)
                        return listen(frameValue, arg0Value_, arg1Value_, inliningTarget__, posixLib__, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // This is reached for argument types other than (PSocket, Integer), including
                // nulls.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private ListenNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.ListenNode> getNodeClass() {
            return SocketBuiltins.ListenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two executed arguments: the socket and the backlog value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketBuiltins.ListenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.ListenNode> getInstance() {
            return LISTEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.ListenNode create() {
            return new ListenNodeGen();
        }

    }

    @GeneratedBy(SocketBuiltins.RecvFromNode.class)
    static final class RecvFromNodeFactory implements NodeFactory<SocketBuiltins.RecvFromNode> {

        private static final RecvFromNodeFactory RECV_FROM_NODE_FACTORY_INSTANCE = new RecvFromNodeFactory();

        @GeneratedBy(SocketBuiltins.RecvFromNode.class)
        static final class RecvFromNodeGen extends SocketBuiltins.RecvFromNode {

            private static final InlineSupport.StateField STATE_0_RecvFromNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The sock-addr helper takes two state bits (offsets 1 and 2) and two reference
             * fields. That pushes construct-and-raise to bit 3 and raise to bit 4.
             */
            private static final SocketNodes.MakeSockAddrNode INLINED_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeSockAddrNode.class, STATE_0_RecvFromNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field2_", Node.class)));
            /**
             * Bit 3 belongs to construct-and-raise. It must not overlap the two bits used by the
             * sock-addr helper.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_RecvFromNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * Bit 4 belongs to raise.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_RecvFromNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private GilNode gil_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private RecvFromNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue,Object sockObj, Object lenObj, Object flagsObj) {
                int state_0 = state_0_;
                // The conditions match recv, with one addition: recvFrom also passes the inlined
                // sock-addr helper, which keeps its own bits in state_0_.
                if ((state_0 & 0b1) != 0 /* is-active recvFrom(VirtualFrame, PSocket, int, int, Node, PosixSupportLibrary, GilNode, MakeSockAddrNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy) */ && sockObj instanceof PSocket) {
                    PSocket sockObj_ = (PSocket) sockObj;
                    if (lenObj instanceof Integer) {
                        int lenObj_ = (int) lenObj;
                        if (flagsObj instanceof Integer) {
                            int flagsObj_ = (int) flagsObj;
                            PosixSupportLibrary posixLib__ = this.posixLib_;
                            if (posixLib__ != null) {
                                GilNode gil__ = this.gil_;
                                if (gil__ != null) {
                                    PythonObjectFactory factory__ = this.factory_;
                                    if (factory__ != null) {
                                        // If the posix support object differs from the one the
                                        // library was created for, the call re-specializes
                                        // instead.
                                        if (posixLib__.accepts(getPosixSupport())) {
                                            return recvFrom(frameValue,sockObj_, lenObj_, flagsObj_, this, posixLib__, gil__, INLINED_MAKE_SOCK_ADDR_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, sockObj, lenObj, flagsObj);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object sockObj, Object lenObj, Object flagsObj) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (sockObj instanceof PSocket) {
                    PSocket sockObj_ = (PSocket) sockObj;
                    if (lenObj instanceof Integer) {
                        int lenObj_ = (int) lenObj;
                        if (flagsObj instanceof Integer) {
                            int flagsObj_ = (int) flagsObj;
                            inliningTarget__ = this;
                            // Children are created and published in the same order as for recv.
                            // The sock-addr and raise helpers are created lazily inside the call,
                            // not here.
                            PosixSupportLibrary posixLib__ = insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.posixLib_ = posixLib__;
                            GilNode gil__ = insert((GilNode.create()));
                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.gil_ = gil__;
                            PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.factory_ = factory__;
                            // Bit 0 is set last. Bits 1 through 4, which belong to the inlined
                            // helpers, are left unchanged by this OR.
                            state_0 = state_0 | 0b1 /* add-active recvFrom(VirtualFrame, PSocket, int, int, Node, PosixSupportLibrary, GilNode, MakeSockAddrNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy) */;
                            this.state_0_ = state_0;
                            // Transition to recvFrom(VirtualFrame, PSocket, int, int, Node, PosixSupportLibrary, GilNode, MakeSockAddrNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy)
                            return recvFrom(frameValue,sockObj_, lenObj_, flagsObj_, inliningTarget__, posixLib__, gil__, INLINED_MAKE_SOCK_ADDR_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }

                // Arguments that are not (PSocket, Integer, Integer) end up here.
                throw new UnsupportedSpecializationException(this, null, sockObj, lenObj, flagsObj);
            }

        }

        private RecvFromNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.RecvFromNode> getNodeClass() {
            return SocketBuiltins.RecvFromNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one entry per executed argument: socket, length and flags.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketBuiltins.RecvFromNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.RecvFromNode> getInstance() {
            return RECV_FROM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.RecvFromNode create() {
            return new RecvFromNodeGen();
        }

    }
}
