package com.oracle.graal.python.builtins.objects.socket;

import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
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

// Node factories and generated nodes for the socket built-ins. Each generated node caches its
// POSIX support library, GIL and helper nodes on first execution; bit 0 of state_0_ marks the
// specialization as active, the higher bits belong to the inlined nodes.
@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {

    /**
     * Shared factory for the POSIX support library. Each node below calls create with the current
     * POSIX support object, which yields a library cached for that receiver rather than an
     * uncached one.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    @GeneratedBy(SocketBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<SocketBuiltins.CloseNode> {

        /**
         * Stateless singleton. Every factory method returns it or builds a new node, so one
         * instance is enough.
         */
        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.CloseNode> getNodeClass() {
            return SocketBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per executed argument after the frame: the socket.
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, matching the no-argument create().
            return List.of(
                        List.of());
        }

        @Override
        public SocketBuiltins.CloseNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, mirroring create(). Any argument at all is
            // rejected rather than ignored.
            if ((arguments.length == 0)) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(SocketBuiltins.CloseNode.class)
        static final class CloseNodeGen extends SocketBuiltins.CloseNode {

            private static final InlineSupport.StateField STATE_0_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The construct-and-raise node takes bit 1 of state_0_ (subUpdater(1, 1)), just above
             * the active bit. It keeps its node in constructAndRaiseNode__field1_, which is looked
             * up by name, so the string must match the field declaration exactly.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_CloseNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * Compiled code treats this value as a constant. Every write in executeAndSpecialize
             * is reached only after transferToInterpreterAndInvalidate, so stale compiled code is
             * discarded first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object socketValue) {
                // Fast path. It runs only when the active bit is set, the argument is a PSocket,
                // every cached child is non-null, and the cached library still accepts the current
                // POSIX support object. Any other case falls through to specialization.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active close(VirtualFrame, PSocket, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy) */) {
                    if (socketValue instanceof PSocket) {
                        PSocket socket = (PSocket) socketValue;
                        PosixSupportLibrary posixLib = this.posixLib_;
                        {
                            GilNode gil = this.gil_;
                            // The cached library is bound to the POSIX support object that was
                            // current when it was created. If getPosixSupport() returns a
                            // different object, accepts fails, and the slow path builds and
                            // inserts a new library.
                            if (posixLib != null && gil != null && posixLib.accepts(this.getPosixSupport())) {
                                return close(frameValue, socket, this, posixLib, gil, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Invalidate before respecializing, because the slow path writes state_0_ and
                // child fields that compiled code has folded in.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, socketValue);
            }

            /**
             * Runs on every fast-path miss, not just the first call. Each run creates and inserts
             * fresh cached children that replace the previous ones. It ORs the active bit into the
             * state, so bits already held by inlined nodes are kept.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object socketValue) {
                int state_0 = state_0_;
                if (socketValue instanceof PSocket) {
                    PSocket socket = (PSocket) socketValue;
                    {
                        // The inlined nodes keep their state in this node's state_0_ and reference
                        // fields, so this node itself is passed as their inlining target.
                        Node inliningTarget = this;
                        PosixSupportLibrary posixLib = this.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                        // A null here would look exactly like an unfilled cache, since the fast
                        // path treats null as "not yet initialized". That would send every call
                        // back to this method.
                        Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the new child's construction before its reference is published. A
                        // thread that reads the field then never sees a partly built node.
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib;
                        GilNode gil = this.insert((GilNode.create()));
                        Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil;
                        // The active bit is set only after every cached child has been stored. The
                        // fast path still null-checks each field, so it can never use a missing
                        // child.
                        state_0_ = state_0 = state_0 | 0b1 /* add-active close(VirtualFrame, PSocket, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy) */;
                        return close(frameValue, socket, inliningTarget, posixLib, gil, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Reached for any socket argument that is not a PSocket. Nothing is cached and the
                // state stays unchanged, so each such call ends here again. The null means no
                // specific child node is blamed.
                throw new UnsupportedSpecializationException(this, null, socketValue);
            }
        }

    }
    @GeneratedBy(SocketBuiltins.ConnectNode.class)
    static final class ConnectNodeFactory implements NodeFactory<SocketBuiltins.ConnectNode> {

        private static final ConnectNodeFactory CONNECT_NODE_FACTORY_INSTANCE = new ConnectNodeFactory();

        private ConnectNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.ConnectNode> getNodeClass() {
            return SocketBuiltins.ConnectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments after the frame: the socket, then the address.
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
        public SocketBuiltins.ConnectNode createNode(Object... arguments) {
            if ((arguments.length == 0)) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.ConnectNode> getInstance() {
            return CONNECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.ConnectNode create() {
            return new ConnectNodeGen();
        }

        @GeneratedBy(SocketBuiltins.ConnectNode.class)
        static final class ConnectNodeGen extends SocketBuiltins.ConnectNode {

            private static final InlineSupport.StateField STATE_0_ConnectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The audit node owns bits 1-2 of state_0_ (subUpdater(1, 2)). The construct-and-raise
             * node follows at bit 3, so the two ranges never overlap. Another inlined node would
             * have to start at bit 4.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_ConnectNode_UPDATER.subUpdater(1, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_ConnectNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            @Child private SocketNodes.GetSockAddrArgNode getSockAddrArgNode_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private ConnectNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object socketValue, Object addressValue) {
                int state_0 = state_0_;
                // Same fast-path conditions as in close. Here the address is passed through
                // unchecked, and conversion is left to the cached GetSockAddrArgNode.
                if ((state_0 & 0b1) != 0 /* is-active connect(VirtualFrame, PSocket, Object, PosixSupportLibrary, Node, GetSockAddrArgNode, GilNode, AuditNode, PConstructAndRaiseNode.Lazy) */) {
                    if (socketValue instanceof PSocket) {
                        PSocket socket = (PSocket) socketValue;
                        PosixSupportLibrary posixLib = this.posixLib_;
                        if ((posixLib != null)) {
                            SocketNodes.GetSockAddrArgNode getSockAddrArgNode = this.getSockAddrArgNode_;
                            {
                                GilNode gil = this.gil_;
                                // Same rebinding rule as in close: a different POSIX support
                                // object forces respecialization.
                                if (getSockAddrArgNode != null && gil != null && posixLib.accepts(this.getPosixSupport())) {
                                    return connect(frameValue, socket, addressValue, posixLib, this, getSockAddrArgNode, gil, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, socketValue, addressValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object socketValue, Object addressValue) {
                int state_0 = state_0_;
                if (socketValue instanceof PSocket) {
                    PSocket socket = (PSocket) socketValue;
                    // The library is stored before the address-conversion and GIL nodes. Even so,
                    // the active bit is written only after all three are in place.
                    PosixSupportLibrary posixLib = this.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib;
                    {
                        Node inliningTarget = this;
                        SocketNodes.GetSockAddrArgNode getSockAddrArgNode = this.insert((SocketNodesFactory.GetSockAddrArgNodeGen.create()));
                        Objects.requireNonNull(getSockAddrArgNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getSockAddrArgNode_ = getSockAddrArgNode;
                        GilNode gil = this.insert((GilNode.create()));
                        Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil;
                        // Only bit 0 is set here. Bits 1-3 are updated by the audit and
                        // construct-and-raise nodes themselves through their sub-updaters.
                        state_0_ = state_0 = state_0 | 0b1 /* add-active connect(VirtualFrame, PSocket, Object, PosixSupportLibrary, Node, GetSockAddrArgNode, GilNode, AuditNode, PConstructAndRaiseNode.Lazy) */;
                        return connect(frameValue, socket, addressValue, posixLib, inliningTarget, getSockAddrArgNode, gil, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Only the socket is type-checked. So this is reached only when the socket is not
                // a PSocket, whatever the address is.
                throw new UnsupportedSpecializationException(this, null, socketValue, addressValue);
            }
        }

    }
    @GeneratedBy(SocketBuiltins.ConnectExNode.class)
    static final class ConnectExNodeFactory implements NodeFactory<SocketBuiltins.ConnectExNode> {

        private static final ConnectExNodeFactory CONNECT_EX_NODE_FACTORY_INSTANCE = new ConnectExNodeFactory();

        private ConnectExNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.ConnectExNode> getNodeClass() {
            return SocketBuiltins.ConnectExNode.class;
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
        public SocketBuiltins.ConnectExNode createNode(Object... arguments) {
            if ((arguments.length == 0)) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.ConnectExNode> getInstance() {
            return CONNECT_EX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.ConnectExNode create() {
            return new ConnectExNodeGen();
        }

        @GeneratedBy(SocketBuiltins.ConnectExNode.class)
        static final class ConnectExNodeGen extends SocketBuiltins.ConnectExNode {

            private static final InlineSupport.StateField STATE_0_ConnectExNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_ConnectExNode_UPDATER.subUpdater(1, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_ConnectExNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            @Child private SocketNodes.GetSockAddrArgNode getSockAddrArgNode_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private ConnectExNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object socketValue, Object addressValue) {
                int state_0 = state_0_;
                // Same fast-path rules as connect. Only the method called differs.
                if ((state_0 & 0b1) != 0 /* is-active connectEx(VirtualFrame, PSocket, Object, PosixSupportLibrary, Node, GetSockAddrArgNode, GilNode, AuditNode, PConstructAndRaiseNode.Lazy) */) {
                    if (socketValue instanceof PSocket) {
                        PSocket socket = (PSocket) socketValue;
                        PosixSupportLibrary posixLib = this.posixLib_;
                        if ((posixLib != null)) {
                            SocketNodes.GetSockAddrArgNode getSockAddrArgNode = this.getSockAddrArgNode_;
                            {
                                GilNode gil = this.gil_;
                                if (getSockAddrArgNode != null && gil != null && posixLib.accepts(this.getPosixSupport())) {
                                    return connectEx(frameValue, socket, addressValue, posixLib, this, getSockAddrArgNode, gil, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, socketValue, addressValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object socketValue, Object addressValue) {
                int state_0 = state_0_;
                if (socketValue instanceof PSocket) {
                    PSocket socket = (PSocket) socketValue;
                    PosixSupportLibrary posixLib = this.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                    Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib;
                    {
                        Node inliningTarget = this;
                        SocketNodes.GetSockAddrArgNode getSockAddrArgNode = this.insert((SocketNodesFactory.GetSockAddrArgNodeGen.create()));
                        Objects.requireNonNull(getSockAddrArgNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getSockAddrArgNode_ = getSockAddrArgNode;
                        GilNode gil = this.insert((GilNode.create()));
                        Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil;
                        // As in connect, the active bit is set last, and bits 1-3 stay with the
                        // inlined audit and construct-and-raise nodes.
                        state_0_ = state_0 = state_0 | 0b1 /* add-active connectEx(VirtualFrame, PSocket, Object, PosixSupportLibrary, Node, GetSockAddrArgNode, GilNode, AuditNode, PConstructAndRaiseNode.Lazy) */;
                        return connectEx(frameValue, socket, addressValue, posixLib, inliningTarget, getSockAddrArgNode, gil, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Reached only for a socket that is not a PSocket. The address plays no part in
                // choosing this path.
                throw new UnsupportedSpecializationException(this, null, socketValue, addressValue);
            }
        }

    }

}
