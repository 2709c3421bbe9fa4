package com.oracle.graal.python.builtins.objects.socket;

import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.GilNode;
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
     * Resolved once per class load. Every node created here draws its library instances from these
     * factories.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> UNIVERSAL_SOCK_ADDR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.UniversalSockAddrLibrary.class);
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{InitNodeFactory.getInstance(), ReprNodeFactory.getInstance(),
                AcceptNodeFactory.getInstance(), BindNodeFactory.getInstance(), CloseNodeFactory.getInstance(),
                ConnectNodeFactory.getInstance(), ConnectExNodeFactory.getInstance(),
                GetPeerNameNodeFactory.getInstance(), GetSockNameNodeFactory.getInstance(),
                GetBlockingNodeFactory.getInstance(), GetTimeoutNodeFactory.getInstance(),
                ListenNodeFactory.getInstance(), RecvNodeFactory.getInstance(), RecvFromNodeFactory.getInstance(),
                RecvIntoNodeFactory.getInstance(), RecvFromIntoNodeFactory.getInstance(), SendNodeFactory.getInstance(),
                SendAllNodeFactory.getInstance(), SendToNodeFactory.getInstance(), SetBlockingNodeFactory.getInstance(),
                SetTimeoutNodeFactory.getInstance(), ShutdownNodeFactory.getInstance(),
                SocketFamilyNodeFactory.getInstance(), SocketTypeNodeFactory.getInstance(),
                SockProtoNodeFactory.getInstance(), SockFilenoNodeFactory.getInstance(),
                SockDetachNodeFactory.getInstance(), SetSockOptNodeFactory.getInstance(),
                GetSockOptNodeFactory.getInstance()});
    }

    @GeneratedBy(SocketBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<SocketBuiltins.InitNode> {

        /**
         * Stateless, so a single shared instance serves every lookup.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.InitNode> getNodeClass() {
            return SocketBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Five argument reads: the socket object, three int arguments and a fifth value that
            // is either PNone or something else.
            return List.of(
                        ReadArgumentNode.class,
                        ReadArgumentNode.class,
                        ReadArgumentNode.class,
                        ReadArgumentNode.class,
                        ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public SocketBuiltins.InitNode createNode(Object... arguments) {
            // Exactly one argument is accepted, and it may be null or a ReadArgumentNode array.
            // Anything else is rejected here, not later.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SocketBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        @GeneratedBy(SocketBuiltins.InitNode.class)
        public static final class InitNodeGen extends SocketBuiltins.InitNode {

            @Child private Init1Data init1_cache;
            @Child private PosixSupportLibrary init0_posixLib_;
            @Child private GilNode init0_gil_;

            private static final InlineSupport.StateField INIT1__INIT_NODE_INIT1_STATE_0_UPDATER = InlineSupport.StateField.create(Init1Data.lookup_(), "init1_state_0_");
            /**
             * Updater over state_0_. The sub-updaters below carve out bit ranges for inlined nodes
             * that store no fields of their own.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0-1 of state_0_ mark which of init0/init1 is active. The inlined nodes of init0
             * take the bits above them: the audit node bits 2-3, the read node bit 4, the
             * construct-and-raise node bit 5. Widening any range means shifting those after it.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_INIT0_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_InitNode_UPDATER.subUpdater(2, 2)));
            private static final HiddenAttr.ReadNode INLINED_INIT0_READ_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_InitNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init0_readNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_INIT0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_InitNode_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init0_constructAndRaiseNode__field1_", Node.class)));
            /**
             * Init1's inlined nodes keep their state in Init1Data.init1_state_0_ instead. Audit
             * uses bits 0-1, read bit 2, the int conversion bits 3-11 (nine bits),
             * construct-and-raise bit 12 and raise bit 13, so bits 0-13 of that word are taken.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_INIT1_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, INIT1__INIT_NODE_INIT1_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final HiddenAttr.ReadNode INLINED_INIT1_READ_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, INIT1__INIT_NODE_INIT1_STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(Init1Data.lookup_(), "init1_readNode__field1_", Node.class)));
            private static final PyLongAsIntNode INLINED_INIT1_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, INIT1__INIT_NODE_INIT1_STATE_0_UPDATER.subUpdater(3, 9), InlineSupport.ReferenceField.create(Init1Data.lookup_(), "init1_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(Init1Data.lookup_(), "init1_asIntNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_INIT1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, INIT1__INIT_NODE_INIT1_STATE_0_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(Init1Data.lookup_(), "init1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_INIT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, INIT1__INIT_NODE_INIT1_STATE_0_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(Init1Data.lookup_(), "init1_raiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child @InlineSupport.UnsafeAccessedField private Node init0_readNode__field1_;

            @Child @InlineSupport.UnsafeAccessedField private Node init0_constructAndRaiseNode__field1_;

            private InitNodeGen(ReadArgumentNode[] arguments) {
                // A null array leaves all five readers null. A shorter array leaves the missing
                // positions null. execute dereferences all five without checking.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once so every guard below tests the same snapshot, even if
                // another thread specializes meanwhile.
                int state_0 = state_0_;
                // All five arguments are evaluated exactly once, in order, before any guard. The
                // slow path reuses these values instead of reading them again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // Fast path, taken only if at least one specialization is already active. Type
                // checks are repeated because the state says nothing about the current arguments.
                if ((state_0 & 0b11) != 0 /* is-active init0(PSocket, int, int, int, PNone) || init1(PSocket, int, int, int, Object) */) {
                    if ((arguments0Value_ instanceof PSocket arguments0Value__) && (arguments1Value_ instanceof Integer)) {
                        int arguments1Value__ = (int) arguments1Value_;
                        if ((arguments2Value_ instanceof Integer)) {
                            int arguments2Value__ = (int) arguments2Value_;
                            if ((arguments3Value_ instanceof Integer)) {
                                int arguments3Value__ = (int) arguments3Value_;
                                // init0 matches only a PNone fifth argument and init1 only a
                                // non-PNone one. The two never compete for the same call, so their
                                // order here does not affect which runs.
                                if ((state_0 & 0b1) != 0 /* is-active init0(PSocket, int, int, int, PNone) */ && (arguments4Value_ instanceof PNone)) {
                                    PNone arguments4Value__ = (PNone) arguments4Value_;
                                    PosixSupportLibrary posixLib__ = this.init0_posixLib_;
                                    if (posixLib__ != null) {
                                        GilNode gil__ = this.init0_gil_;
                                        if (gil__ != null) {
                                            // Takes this path only while the cached library still
                                            // accepts the current POSIX support object. Otherwise
                                            // execution falls through and the library is created
                                            // again.
                                            if (posixLib__.accepts(this.getPosixSupport())) {
                                                Node inliningTarget__ = this;
                                                return SocketBuiltins.InitNode.init(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, posixLib__, inliningTarget__, INLINED_INIT0_AUDIT_NODE_, INLINED_INIT0_READ_NODE_, gil__, INLINED_INIT0_CONSTRUCT_AND_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-active init1(PSocket, int, int, int, Object) */) {
                                    Init1Data s1_ = this.init1_cache;
                                    if (s1_ != null) {
                                        // A rejected POSIX support object falls through to
                                        // respecialization. There init1_cache is replaced by a new
                                        // data node, not patched.
                                        if (s1_.posixLib_.accepts(this.getPosixSupport())) {
                                            if (!PGuards.isPNone(arguments4Value_)) {
                                                Node inliningTarget__1 = s1_;
                                                return SocketBuiltins.InitNode.init(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value_, s1_.posixLib_, s1_.addrLib_, inliningTarget__1, INLINED_INIT1_AUDIT_NODE_, INLINED_INIT1_READ_NODE_, INLINED_INIT1_AS_INT_NODE_, INLINED_INIT1_CONSTRUCT_AND_RAISE_NODE_, INLINED_INIT1_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The state and caches are compilation-final, so compiled code that reaches this
                // point is discarded before the node changes. Otherwise it would keep running on
                // stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = state_0_;
                // Same type checks as the fast path: a PSocket followed by three ints. Only the
                // fifth argument decides between init0 and init1.
                if ((arguments0Value instanceof PSocket arguments0Value_) && (arguments1Value instanceof Integer)) {
                    int arguments1Value_ = (int) arguments1Value;
                    if ((arguments2Value instanceof Integer)) {
                        int arguments2Value_ = (int) arguments2Value;
                        if ((arguments3Value instanceof Integer)) {
                            int arguments3Value_ = (int) arguments3Value;
                            Node inliningTarget__ = null;
                            if ((arguments4Value instanceof PNone)) {
                                PNone arguments4Value_ = (PNone) arguments4Value;
                                PosixSupportLibrary posixLib__ = this.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                                // A cache must never hold null, because the fast path treats null
                                // as "not yet initialized" and would keep respecializing.
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Makes the fully built library node visible before its reference
                                // is stored, so a thread reading init0_posixLib_ without a lock
                                // never sees a half-built child.
                                VarHandle.storeStoreFence();
                                this.init0_posixLib_ = posixLib__;
                                inliningTarget__ = this;
                                GilNode gil__ = this.insert(GilNode.create());
                                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.init0_gil_ = gil__;
                                // The active bit is set only after both caches are stored, so the
                                // fast path does not select init0 before its fields are in place.
                                // It still null-checks them.
                                state_0 = state_0 | 0b1 /* add-active init0(PSocket, int, int, int, PNone) */;
                                state_0_ = state_0;
                                return SocketBuiltins.InitNode.init(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, posixLib__, inliningTarget__, INLINED_INIT0_AUDIT_NODE_, INLINED_INIT0_READ_NODE_, gil__, INLINED_INIT0_CONSTRUCT_AND_RAISE_NODE_);
                            }
                            Node inliningTarget__1 = null;
                            if (!PGuards.isPNone(arguments4Value)) {
                                // Init1 gets its own data node so its larger set of cached and
                                // inlined nodes is allocated only once a non-PNone fifth argument
                                // is seen. The data node is also the inlining target, so the
                                // inlined fields resolve against it.
                                Init1Data s1_ = this.insert(new Init1Data());
                                PosixSupportLibrary posixLib__1 = s1_.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                                Objects.requireNonNull(posixLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.posixLib_ = posixLib__1;
                                // A dispatched address library with a cache limit of 1: one
                                // receiver type is specialized and further types go through
                                // dispatch.
                                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = s1_.insert(SocketBuiltinsFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(addrLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.addrLib_ = addrLib__;
                                inliningTarget__1 = s1_;
                                // s1_ and all its fields are filled before the fence, and
                                // init1_cache is published only after it. A concurrent reader then
                                // sees either null or a complete data node.
                                VarHandle.storeStoreFence();
                                this.init1_cache = s1_;
                                state_0 = state_0 | 0b10 /* add-active init1(PSocket, int, int, int, Object) */;
                                state_0_ = state_0;
                                return SocketBuiltins.InitNode.init(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value, posixLib__1, addrLib__, inliningTarget__1, INLINED_INIT1_AUDIT_NODE_, INLINED_INIT1_READ_NODE_, INLINED_INIT1_AS_INT_NODE_, INLINED_INIT1_CONSTRUCT_AND_RAISE_NODE_, INLINED_INIT1_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reached when the first argument is not a PSocket or any of the next three is not
                // an Integer. No specialization covers those inputs.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

            @GeneratedBy(SocketBuiltins.InitNode.class)
            @DenyReplace
            private static final class Init1Data extends Node implements DSLSupport.SpecializationDataNode {

                @Child PosixSupportLibrary posixLib_;
                @Child PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;

                /**
                 * Separate from the outer state_0_, so init1's inlined nodes do not consume bits
                 * of the word that guards both specializations.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int init1_state_0_;

                @Child private @InlineSupport.UnsafeAccessedField Node init1_readNode__field1_;

                @Child private @InlineSupport.UnsafeAccessedField Node init1_asIntNode__field1_;
                @Child private @InlineSupport.UnsafeAccessedField Node init1_asIntNode__field2_;

                @Child private @InlineSupport.UnsafeAccessedField Node init1_constructAndRaiseNode__field1_;

                @Child private @InlineSupport.UnsafeAccessedField Node init1_raiseNode__field1_;

                Init1Data(){ }

                /**
                 * Gives the static field creators access to this class's private fields, which the
                 * outer class's lookup cannot reach.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

}
