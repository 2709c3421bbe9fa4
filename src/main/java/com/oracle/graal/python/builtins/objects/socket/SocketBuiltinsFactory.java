/*
 * Builds the nodes behind the Python socket object's builtin methods: each nested factory creates
 * one node class that extends a SocketBuiltins node and routes its arguments to that node's static
 * implementation method. Every node's execute is a fast path. It reads state_0_, checks the
 * argument types and whether the cached libraries still accept their receivers, then calls the
 * implementation. Any miss leaves compiled code and runs executeAndSpecialize, which builds the
 * cached helper nodes, records the choice in state_0_ and makes the call. Nodes taking a buffer
 * keep up to three cached entries, one per buffer kind, then switch to uncached libraries.
 */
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
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.graal.python.builtins.objects.socket.SocketBuiltins.RecvFromIntoNode;
import com.oracle.graal.python.builtins.objects.socket.SocketBuiltins.RecvIntoNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

/**
 * Holds one static library factory per library kind, shared by every node below, and one nested
 * factory per builtin; getFactories hands all of them out as one list.
 */
@GeneratedBy(SocketBuiltins.class)
public final class SocketBuiltinsFactory {

    /**
     * Resolved once when this class is initialized; create(receiver) gives a library cached for
     * one receiver kind and getUncached() a generic one. Every node passes getPosixSupport() as
     * the receiver and re-checks it with accepts on each fast-path call.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    /**
     * Used only by InitNode's second specialization, through createDispatched(1), which yields a
     * library that dispatches on its receiver and caches a single receiver kind.
     */
    private static final LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> UNIVERSAL_SOCK_ADDR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.UniversalSockAddrLibrary.class);
    /**
     * create(buffer) yields a library cached for that buffer object's kind; its accepts(buffer) is
     * the guard that picks a matching cache entry in the receive and send nodes, and getUncached()
     * serves any buffer once those entries overflow.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Always obtained through createDispatched, with a limit of 1 in the receive and send nodes
     * and 3 in SetSockOpt, so the buffer access library picks its own receiver at each call
     * instead of being tied to one buffer kind.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the 29 singleton factories in a fixed order as an immutable list. List.of rejects
     * null elements, so this relies on every getInstance returning its static instance, which each
     * factory class assigns during its own static initialization before getInstance can run.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // A raw NodeFactory array lets factories for different node classes share one list; the
        // unchecked conversion to the declared element type is accepted by the wildcard return
        // type.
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

    /**
     * Factory for the only node here besides SendTo and SetSockOpt that reads its own arguments
     * through child nodes, so it is created from a ReadArgumentNode array rather than with no
     * parameters.
     */
    @GeneratedBy(SocketBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<SocketBuiltins.InitNode> {

        /**
         * The single instance returned by getInstance; the private constructor keeps it the only
         * one.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.InitNode> getNodeClass() {
            return SocketBuiltins.InitNode.class;
        }

        /**
         * Five ReadArgumentNode entries, one per argument the node evaluates itself from the
         * frame; they match the five argument children the node stores and executes in this order.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        ReadArgumentNode.class,
                        ReadArgumentNode.class,
                        ReadArgumentNode.class,
                        ReadArgumentNode.class,
                        ReadArgumentNode.class);
        }

        /**
         * One creation signature: a single ReadArgumentNode array, which is exactly the shape
         * createNode accepts.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(
                            ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument that is null or a ReadArgumentNode array. Null is passed on
         * and leaves every argument child null; any other shape, for example two arrays or no
         * arguments at all, throws IllegalArgumentException.
         */
        @Override
        public SocketBuiltins.InitNode createNode(Object... arguments) {
            // A null first element passes the check, because instanceof alone would reject it
            // while create still accepts null.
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

        /**
         * Two specializations share state_0_: bit 0 (init0) takes a PNone fifth argument and keeps
         * its caches on this node; bit 1 (init1) takes any other fifth argument and keeps its
         * caches in an Init1Data child. Both bits can be set at once, since each guards a
         * different fifth-argument value.
         */
        @GeneratedBy(SocketBuiltins.InitNode.class)
        public static final class InitNodeGen extends SocketBuiltins.InitNode {

            /**
             * Holds init1's two libraries and the storage of its inlined helper nodes; stays null
             * until init1 is first chosen, and the fast path treats null as "init1 not usable
             * yet".
             */
            @Child private Init1Data init1_cache;
            /**
             * init0's POSIX library, created for the support object seen at specialization time;
             * execute re-checks accepts on each call before using it.
             */
            @Child private PosixSupportLibrary init0_posixLib_;
            /**
             * Cached GilNode for init0, adopted as a child of this node; it is passed to the
             * implementation as is.
             */
            @Child private GilNode init0_gil_;

            /**
             * Accessor for Init1Data's private state int, built through Init1Data.lookup_()
             * because only that class can grant access to its private field; init1's inlined
             * helpers carve their bits from it.
             */
            private static final InlineSupport.StateField INIT1__INIT_NODE_INIT1_STATE_0_UPDATER = InlineSupport.StateField.create(Init1Data.lookup_(), "init1_state_0_");
            /**
             * Bits 0 and 1 of state_0_ belong to the two specializations, so init0's inlined
             * helpers start at bit 2: audit takes bits 2-3, the read node bit 4 and
             * construct-and-raise bit 5. Ranges that overlapped would let a helper's state flip a
             * specialization bit or the other way round.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A static singleton with no state of its own: at each call it reads and writes its
             * two bits inside the node passed as inlining target, which for init0 is always this
             * node.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_INIT0_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_InitNode_UPDATER.subUpdater(2, 2)));
            /**
             * Needs bit 4 plus the child field init0_readNode__field1_ declared below, reached
             * through an accessor built from this class's lookup, so that field must stay on this
             * class.
             */
            private static final HiddenAttr.ReadNode INLINED_INIT0_READ_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_InitNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init0_readNode__field1_", Node.class)));
            /**
             * Lazy construct-and-raise helper owning bit 5 and one child field; its node is
             * created only when an error is raised through it.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_INIT0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_InitNode_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "init0_constructAndRaiseNode__field1_", Node.class)));
            /**
             * Init1Data has no specialization bits of its own, so init1's audit helper starts at
             * bit 0 of init1_state_0_ and takes bits 0-1.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_INIT1_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, INIT1__INIT_NODE_INIT1_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Bit 2 of Init1Data's state plus its own child field inside Init1Data.
             */
            private static final HiddenAttr.ReadNode INLINED_INIT1_READ_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, INIT1__INIT_NODE_INIT1_STATE_0_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(Init1Data.lookup_(), "init1_readNode__field1_", Node.class)));
            /**
             * Takes nine bits, 3 through 11, and two child fields, so the next helper begins at
             * bit 12.
             */
            private static final PyLongAsIntNode INLINED_INIT1_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, INIT1__INIT_NODE_INIT1_STATE_0_UPDATER.subUpdater(3, 9), InlineSupport.ReferenceField.create(Init1Data.lookup_(), "init1_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(Init1Data.lookup_(), "init1_asIntNode__field2_", Node.class)));
            /**
             * Bit 12 of Init1Data's state and one child field.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_INIT1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, INIT1__INIT_NODE_INIT1_STATE_0_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(Init1Data.lookup_(), "init1_constructAndRaiseNode__field1_", Node.class)));
            /**
             * Bit 13; together init1's helpers use bits 0 through 13 of init1_state_0_, and any
             * new helper would have to start at bit 14.
             */
            private static final PRaiseNode.Lazy INLINED_INIT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, INIT1__INIT_NODE_INIT1_STATE_0_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(Init1Data.lookup_(), "init1_raiseNode__field1_", Node.class)));

            /**
             * Children that read the five call arguments from the frame; execute runs each once
             * per call, in order 0 to 4.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;

            /**
             * CompilationFinal, so compiled code treats the bits as constants and must be
             * invalidated before they change. Bit 0 marks init0, bit 1 init1, bits 2-5 hold
             * init0's inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Backing field for the inlined read node; nothing here reads it directly, only the
             * accessor built at INLINED_INIT0_READ_NODE_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node init0_readNode__field1_;

            /**
             * Backing field for init0's inlined construct-and-raise helper, reached the same way
             * through its field accessor.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node init0_constructAndRaiseNode__field1_;

            /**
             * Runs the array through createCasts before storing the children. A null array, or one
             * shorter than five, leaves the missing children null; for example a three-element
             * array fills arguments0_ to arguments2_ and leaves arguments3_ and arguments4_ null.
             */
            private InitNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads state once so every check in this call sees the same bits even if another
                // thread specializes meanwhile.
                int state_0 = state_0_;
                // All five arguments are evaluated before any guard, so a miss hands the values
                // already read to executeAndSpecialize instead of evaluating the children a second
                // time.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                // Either specialization needs a PSocket and three Integer arguments; only the
                // fifth argument decides which one applies.
                if ((state_0 & 0b11) != 0 /* is-active init0(PSocket, int, int, int, PNone) || init1(PSocket, int, int, int, Object) */) {
                    if ((arguments0Value_ instanceof PSocket arguments0Value__) && (arguments1Value_ instanceof Integer)) {
                        int arguments1Value__ = (int) arguments1Value_;
                        if ((arguments2Value_ instanceof Integer)) {
                            int arguments2Value__ = (int) arguments2Value_;
                            if ((arguments3Value_ instanceof Integer)) {
                                int arguments3Value__ = (int) arguments3Value_;
                                // init0 matches only a PNone fifth argument; the null checks on
                                // its two cached fields skip it when they are not yet visible,
                                // sending the call onward instead of using a missing node.
                                if ((state_0 & 0b1) != 0 /* is-active init0(PSocket, int, int, int, PNone) */ && (arguments4Value_ instanceof PNone)) {
                                    PNone arguments4Value__ = (PNone) arguments4Value_;
                                    PosixSupportLibrary posixLib__ = this.init0_posixLib_;
                                    if (posixLib__ != null) {
                                        GilNode gil__ = this.init0_gil_;
                                        if (gil__ != null) {
                                            // The cached library is valid only for the receiver
                                            // kind it was made for. If getPosixSupport() now
                                            // returns one it does not accept, the call falls to
                                            // init1's checks, which reject a PNone fifth argument,
                                            // and ends in executeAndSpecialize.
                                            if (posixLib__.accepts(this.getPosixSupport())) {
                                                // init0's inlined helpers keep their state in this
                                                // node's fields, so this node is the inlining
                                                // target.
                                                Node inliningTarget__ = this;
                                                return SocketBuiltins.InitNode.init(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, posixLib__, inliningTarget__, INLINED_INIT0_AUDIT_NODE_, INLINED_INIT0_READ_NODE_, gil__, INLINED_INIT0_CONSTRUCT_AND_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                                // init1 needs a fifth argument that is not PNone, so it never
                                // takes a value init0 handles; the two cache sets never compete
                                // for one call.
                                if ((state_0 & 0b10) != 0 /* is-active init1(PSocket, int, int, int, Object) */) {
                                    Init1Data s1_ = this.init1_cache;
                                    if (s1_ != null) {
                                        // Init1Data's library is re-checked against the current
                                        // support object just as init0's is, before the fifth
                                        // argument is tested.
                                        if (s1_.posixLib_.accepts(this.getPosixSupport())) {
                                            if (!PGuards.isPNone(arguments4Value_)) {
                                                // init1's helpers keep their state in Init1Data, so
                                                // s1_ is the inlining target; passing this instead
                                                // would point their accessors at fields this class
                                                // does not have.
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
                // Leaves compiled code before the node changes its caches and invalidates that
                // code, so it is recompiled later with the new state bits as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Runs in the interpreter. It checks the same types as execute, installs the caches of
             * init0 for a PNone fifth argument or of init1 for anything else, sets that bit and
             * calls the implementation. Arguments that are not a PSocket and three Integers throw
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = state_0_;
                if ((arguments0Value instanceof PSocket arguments0Value_) && (arguments1Value instanceof Integer)) {
                    int arguments1Value_ = (int) arguments1Value;
                    if ((arguments2Value instanceof Integer)) {
                        int arguments2Value_ = (int) arguments2Value;
                        if ((arguments3Value instanceof Integer)) {
                            int arguments3Value_ = (int) arguments3Value;
                            // Stays null until a specialization is chosen; the inlined helpers
                            // only ever receive the non-null target assigned in a branch.
                            Node inliningTarget__ = null;
                            // Chosen first for PNone, so a PNone fifth argument always lands in
                            // init0 even when init1 is already active.
                            if ((arguments4Value instanceof PNone)) {
                                PNone arguments4Value_ = (PNone) arguments4Value;
                                // insert adopts the new library as a child of this node before it
                                // is stored, so it belongs to the node tree from the start.
                                PosixSupportLibrary posixLib__ = this.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                                // Enforces @NeverDefault: a null library could not be told apart
                                // from the empty field the fast path tests, so a null result fails
                                // here instead.
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Makes the library's initialization visible before the field that
                                // publishes it, so a thread that sees the field never sees a
                                // half-built library.
                                VarHandle.storeStoreFence();
                                this.init0_posixLib_ = posixLib__;
                                inliningTarget__ = this;
                                // A fresh GilNode adopted by this node; like the library it is
                                // published only after its own fence.
                                GilNode gil__ = this.insert(GilNode.create());
                                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.init0_gil_ = gil__;
                                // Set only after both caches are stored; the fast path reads the
                                // bit first and still re-checks both fields.
                                state_0 = state_0 | 0b1 /* add-active init0(PSocket, int, int, int, PNone) */;
                                state_0_ = state_0;
                                // This node is the inlining target here, matching the fast path,
                                // so both paths hand the helpers the same storage.
                                return SocketBuiltins.InitNode.init(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, posixLib__, inliningTarget__, INLINED_INIT0_AUDIT_NODE_, INLINED_INIT0_READ_NODE_, gil__, INLINED_INIT0_CONSTRUCT_AND_RAISE_NODE_);
                            }
                            Node inliningTarget__1 = null;
                            // Any value that is not PNone qualifies; the earlier branch already
                            // returned for PNone values, so this test only matters for readability
                            // of the guard.
                            if (!PGuards.isPNone(arguments4Value)) {
                                // A new Init1Data on every call through this branch; storing it
                                // replaces any earlier one together with its helper state.
                                Init1Data s1_ = this.insert(new Init1Data());
                                // The library is inserted under s1_, not this node, so Init1Data
                                // owns it as a child.
                                PosixSupportLibrary posixLib__1 = s1_.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                                Objects.requireNonNull(posixLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.posixLib_ = posixLib__1;
                                // A dispatched library caching one receiver kind; no receiver is
                                // known at this point to create a cached one for.
                                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = s1_.insert(SocketBuiltinsFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(addrLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.addrLib_ = addrLib__;
                                // Helpers keep their storage in the new Init1Data, so it becomes
                                // the inlining target before the call.
                                inliningTarget__1 = s1_;
                                // One fence covers every field written into Init1Data above, all
                                // of which are set before init1_cache publishes the node.
                                VarHandle.storeStoreFence();
                                this.init1_cache = s1_;
                                // Adds bit 1 while keeping bit 0, so a node that saw both PNone
                                // and other fifth arguments keeps both fast paths.
                                state_0 = state_0 | 0b10 /* add-active init1(PSocket, int, int, int, Object) */;
                                state_0_ = state_0;
                                return SocketBuiltins.InitNode.init(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value, posixLib__1, addrLib__, inliningTarget__1, INLINED_INIT1_AUDIT_NODE_, INLINED_INIT1_READ_NODE_, INLINED_INIT1_AS_INT_NODE_, INLINED_INIT1_CONSTRUCT_AND_RAISE_NODE_, INLINED_INIT1_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Passing the argument children lets the exception report which child produced
                // each value that matched no specialization.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value);
            }

            /**
             * Node holding init1's caches and the storage of its inlined helpers. DenyReplace
             * keeps it from being swapped out of the tree, so the objects the static helpers point
             * into stay reachable through init1_cache.
             */
            @GeneratedBy(SocketBuiltins.InitNode.class)
            @DenyReplace
            private static final class Init1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Cached for the support object seen when init1 was chosen; the fast path checks
                 * accepts before each use.
                 */
                @Child PosixSupportLibrary posixLib_;
                /**
                 * Dispatched address library created with a limit of one receiver kind.
                 */
                @Child PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;

                /**
                 * All fourteen used bits belong to the inlined helpers, as allotted at the
                 * INLINED_INIT1 fields; this class has no specialization bits of its own.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int init1_state_0_;

                /**
                 * Backing field of init1's inlined read node, reached only through the accessor
                 * built from lookup_().
                 */
                @Child private @InlineSupport.UnsafeAccessedField Node init1_readNode__field1_;

                /**
                 * The two backing fields of the inlined int conversion node; both must exist for
                 * its accessor pair.
                 */
                @Child private @InlineSupport.UnsafeAccessedField Node init1_asIntNode__field1_;
                @Child private @InlineSupport.UnsafeAccessedField Node init1_asIntNode__field2_;

                /**
                 * Backing field of init1's inlined construct-and-raise helper.
                 */
                @Child private @InlineSupport.UnsafeAccessedField Node init1_constructAndRaiseNode__field1_;

                /**
                 * Backing field of init1's inlined raise helper.
                 */
                @Child private @InlineSupport.UnsafeAccessedField Node init1_raiseNode__field1_;

                Init1Data(){ }

                /**
                 * Returns a lookup made inside this class, which the enclosing class needs to
                 * build state and reference accessors for these private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /**
     * Factory for a one-argument node that is created without parameters.
     */
    @GeneratedBy(SocketBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<SocketBuiltins.ReprNode> {
        /**
         * Singleton returned by getInstance; the private constructor prevents other instances.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.ReprNode> getNodeClass() {
            return SocketBuiltins.ReprNode.class;
        }

        /**
         * One execution slot, typed only as Node, for the single value the node receives.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single empty signature: the node is created with no parameters.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Only a call with no arguments creates a node; anything else throws
         * IllegalArgumentException.
         */
        @Override
        public SocketBuiltins.ReprNode createNode(Object... arguments) {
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

        /**
         * One specialization for a PSocket argument; its only cache is a string format node, and
         * any nonzero state means that cache is installed.
         */
        @GeneratedBy(SocketBuiltins.ReprNode.class)
        static final class ReprNodeGen extends SocketBuiltins.ReprNode {
            /**
             * Zero until the first PSocket call; afterwards bit 0 is set and the fast path is
             * taken.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Adopted child used by repr to format the text; null until executeAndSpecialize
             * stores it.
             */
            @Child
            private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = this.state_0_;
                // Any nonzero state means the one specialization is active, so no bit mask is
                // needed.
                if (state_0 != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                        // The format node is re-checked for null, since a bit seen without its
                        // field would otherwise pass null to repr.
                        if (simpleTruffleStringFormatNode__ != null) {
                            return repr(arg0Value_, simpleTruffleStringFormatNode__);
                        }
                    }
                }
                // Leaves compiled code and invalidates it before executeAndSpecialize changes the
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Installs the format node, marks the node active and formats the socket. A
             * non-PSocket argument throws UnsupportedSpecializationException with no child nodes
             * to report.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    // super.insert adopts the new node under this one before it is published.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = super.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the format node's initialization visible before the field that
                    // publishes it.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // Bit 0 is set after the field, so the fast path never sees an active state
                    // with an unset cache unless the null check catches it.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return repr(arg0Value_, simpleTruffleStringFormatNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for a one-argument node created without parameters.
     */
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
            // One Node slot for the single receiver value.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Only a no-argument call creates the node; any arguments throw IllegalArgumentException.
         */
        @Override
        public SocketBuiltins.AcceptNode createNode(Object... arguments) {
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

        /**
         * One specialization taking a PSocket. It caches a POSIX library, a GilNode and an object
         * factory as children, and inlines the socket address, construct-and-raise and raise
         * helpers into this node.
         */
        @GeneratedBy(SocketBuiltins.AcceptNode.class)
        static final class AcceptNodeGen extends SocketBuiltins.AcceptNode {
            /**
             * Bit 0 marks the specialization; the inlined address helper takes bits 1-2 and two
             * child fields, construct-and-raise bit 3 and raise bit 4. A new inlined helper would
             * have to start at bit 5.
             */
            private static final InlineSupport.StateField STATE_0_AcceptNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static singleton whose state lives in bits 1-2 of state_0_ and in
             * makeSockAddrNode__field1_ and __field2_ below.
             */
            private static final SocketNodes.MakeSockAddrNode INLINED_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeSockAddrNode.class, AcceptNodeGen.STATE_0_AcceptNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field2_", Node.class)));
            /**
             * Bit 3 and constructAndRaiseNode__field1_; the raising node is created only when
             * first needed.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, AcceptNodeGen.STATE_0_AcceptNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * Bit 4 and raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, AcceptNodeGen.STATE_0_AcceptNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * Bit 0 records the specialization; bits 1-4 belong to the inlined helpers and change
             * independently of it.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Cached for the support object at specialization time and re-checked with accepts on
             * each fast call.
             */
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
            /**
             * Object factory passed to the implementation; null until the first PSocket call.
             */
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
                // Only bit 0 matters for choosing the path; the helper bits are ignored here.
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        PosixSupportLibrary posixLib__ = this.posixLib_;
                        if (posixLib__ != null) {
                            GilNode gil__ = this.gil_;
                            if (gil__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    // If the support object changed kind, the cached library no
                                    // longer accepts it and the call respecializes, replacing all
                                    // three caches.
                                    if ((posixLib__.accepts(this.getPosixSupport()))) {
                                        // The inlined helpers store their state in this node, so
                                        // this node is the inlining target.
                                        Node inliningTarget__ = this;
                                        return SocketBuiltins.AcceptNode.accept(frameValue, arg0Value_, inliningTarget__, posixLib__, INLINED_MAKE_SOCK_ADDR_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it, since the caches are about to be
                // rebuilt.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates and publishes the library, GilNode and factory in that order, each behind
             * its own fence, sets bit 0 and calls accept. A non-PSocket argument throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    inliningTarget__ = this;
                    // The library is created for the current support object, which the fast path
                    // later compares with accepts.
                    PosixSupportLibrary posixLib__ = super.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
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
                    // Chained assignment updates the local and the field together; it comes after
                    // all three fences, so the bit is published last.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return SocketBuiltins.AcceptNode.accept(frameValue, arg0Value_, inliningTarget__, posixLib__, INLINED_MAKE_SOCK_ADDR_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for a two-argument node created without parameters.
     */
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
            // Two Node slots: the socket and the address value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SocketBuiltins.BindNode createNode(Object... arguments) {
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

        /**
         * One specialization: a PSocket and any address object. The address conversion node is an
         * ordinary cached child, while the audit and construct-and-raise helpers are inlined.
         */
        @GeneratedBy(SocketBuiltins.BindNode.class)
        static final class BindNodeGen extends SocketBuiltins.BindNode {
            /**
             * Bit 0 is the specialization; audit takes bits 1-2 and construct-and-raise bit 3, so
             * the next helper would start at bit 4.
             */
            private static final InlineSupport.StateField STATE_0_BindNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Audit helper with two bits and no child fields, its storage being only state_0_.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, BindNodeGen.STATE_0_BindNode_UPDATER.subUpdater(1, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, BindNodeGen.STATE_0_BindNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Library cached for the support object seen at specialization time.
             */
            @Child
            private PosixSupportLibrary posixLibrary_;
            /**
             * Cached child that converts the second argument to a socket address; created once and
             * reused for every call.
             */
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
                // Bit 0 set means all three cached children have been published.
                if ((state_0 & 0b1) != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        PosixSupportLibrary posixLibrary__ = this.posixLibrary_;
                        if (posixLibrary__ != null) {
                            SocketNodes.GetSockAddrArgNode getSockAddrArgNode__ = this.getSockAddrArgNode_;
                            if (getSockAddrArgNode__ != null) {
                                GilNode gil__ = this.gil_;
                                if (gil__ != null) {
                                    // A rejected support object sends the call to
                                    // executeAndSpecialize, which replaces every cache.
                                    if ((posixLibrary__.accepts(this.getPosixSupport()))) {
                                        Node inliningTarget__ = this;
                                        return bind(frameValue, arg0Value_, arg1Value, posixLibrary__, inliningTarget__, getSockAddrArgNode__, INLINED_AUDIT_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Only the first argument's type is checked; the address value passes through
             * unchanged to bind, which hands it to the cached conversion node.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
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
                    // The bit follows the three fences, so it is published after every cache.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return bind(frameValue, arg0Value_, arg1Value, posixLibrary__, inliningTarget__, getSockAddrArgNode__, INLINED_AUDIT_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                // Both argument values go into the exception; no child nodes are reported since
                // this node has none for arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for a one-argument node created without parameters.
     */
    @GeneratedBy(SocketBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<SocketBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.CloseNode> getNodeClass() {
            return SocketBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public SocketBuiltins.CloseNode createNode(Object... arguments) {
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

        /**
         * One specialization for a PSocket; bit 0 marks it and bit 1 belongs to the inlined
         * construct-and-raise helper.
         */
        @GeneratedBy(SocketBuiltins.CloseNode.class)
        static final class CloseNodeGen extends SocketBuiltins.CloseNode {

            private static final InlineSupport.StateField STATE_0_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 1 of state_0_ and one child field on this node.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_CloseNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object socketValue) {
                int state_0 = state_0_;
                // Only bit 0 selects the fast path; bit 1 may change on its own as the helper
                // raises.
                if ((state_0 & 0b1) != 0 /* is-active close(VirtualFrame, PSocket, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy) */) {
                    if (socketValue instanceof PSocket) {
                        PSocket socket = (PSocket) socketValue;
                        PosixSupportLibrary posixLib = this.posixLib_;
                        {
                            GilNode gil = this.gil_;
                            // All three conditions in one test: a missing field or a library that
                            // rejects the current support object sends the call to the slow path.
                            if (posixLib != null && gil != null && posixLib.accepts(this.getPosixSupport())) {
                                return close(frameValue, socket, this, posixLib, gil, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, socketValue);
            }

            /**
             * Installs the library and GilNode, sets bit 0 and closes; a non-PSocket argument
             * throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object socketValue) {
                int state_0 = state_0_;
                if (socketValue instanceof PSocket) {
                    PSocket socket = (PSocket) socketValue;
                    {
                        // The helper's storage is in this node, so it is the inlining target on
                        // both paths.
                        Node inliningTarget = this;
                        PosixSupportLibrary posixLib = this.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                        Objects.requireNonNull(posixLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib;
                        GilNode gil = this.insert((GilNode.create()));
                        Objects.requireNonNull(gil, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil;
                        // Set after both caches and their fences.
                        state_0_ = state_0 = state_0 | 0b1 /* add-active close(VirtualFrame, PSocket, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy) */;
                        return close(frameValue, socket, inliningTarget, posixLib, gil, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, socketValue);
            }
        }

    }
    /**
     * Factory for a two-argument node created without parameters.
     */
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

        /**
         * One specialization: a PSocket plus any address object; it caches a POSIX library, an
         * address conversion node and a GilNode, and inlines audit and construct-and-raise.
         */
        @GeneratedBy(SocketBuiltins.ConnectNode.class)
        static final class ConnectNodeGen extends SocketBuiltins.ConnectNode {

            /**
             * Bit 0 is the specialization, audit bits 1-2, construct-and-raise bit 3.
             */
            private static final InlineSupport.StateField STATE_0_ConnectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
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
                if ((state_0 & 0b1) != 0 /* is-active connect(VirtualFrame, PSocket, Object, PosixSupportLibrary, Node, GetSockAddrArgNode, GilNode, AuditNode, PConstructAndRaiseNode.Lazy) */) {
                    if (socketValue instanceof PSocket) {
                        PSocket socket = (PSocket) socketValue;
                        PosixSupportLibrary posixLib = this.posixLib_;
                        if ((posixLib != null)) {
                            SocketNodes.GetSockAddrArgNode getSockAddrArgNode = this.getSockAddrArgNode_;
                            {
                                GilNode gil = this.gil_;
                                // The three checks are combined so a missing cache or a rejected
                                // support object leaves the fast path.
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

            /**
             * Stores the library first with its own fence, then the conversion node and GilNode,
             * then sets bit 0 and connects. Only the socket's type is checked.
             */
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
                        // Published last, after the three fences.
                        state_0_ = state_0 = state_0 | 0b1 /* add-active connect(VirtualFrame, PSocket, Object, PosixSupportLibrary, Node, GetSockAddrArgNode, GilNode, AuditNode, PConstructAndRaiseNode.Lazy) */;
                        return connect(frameValue, socket, addressValue, posixLib, inliningTarget, getSockAddrArgNode, gil, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Reports both values when the first is not a PSocket.
                throw new UnsupportedSpecializationException(this, null, socketValue, addressValue);
            }
        }

    }
    /**
     * Factory with the same shape as the connect factory, for the node whose implementation method
     * is connectEx.
     */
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

        /**
         * Same caches and bit layout as the connect node: bit 0 the specialization, audit bits
         * 1-2, construct-and-raise bit 3; only the called implementation differs.
         */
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
                // Any set bit 0 implies the caches were stored first, but each is still
                // null-checked below.
                if ((state_0 & 0b1) != 0 /* is-active connectEx(VirtualFrame, PSocket, Object, PosixSupportLibrary, Node, GetSockAddrArgNode, GilNode, AuditNode, PConstructAndRaiseNode.Lazy) */) {
                    if (socketValue instanceof PSocket) {
                        PSocket socket = (PSocket) socketValue;
                        PosixSupportLibrary posixLib = this.posixLib_;
                        if ((posixLib != null)) {
                            SocketNodes.GetSockAddrArgNode getSockAddrArgNode = this.getSockAddrArgNode_;
                            {
                                GilNode gil = this.gil_;
                                // A missing conversion node, GilNode or rejected library sends the
                                // call to executeAndSpecialize.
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

            /**
             * Rebuilds all three caches, sets bit 0 and calls connectEx; a non-PSocket first
             * argument throws UnsupportedSpecializationException.
             */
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
                        // Set after every cache has been fenced and stored.
                        state_0_ = state_0 = state_0 | 0b1 /* add-active connectEx(VirtualFrame, PSocket, Object, PosixSupportLibrary, Node, GetSockAddrArgNode, GilNode, AuditNode, PConstructAndRaiseNode.Lazy) */;
                        return connectEx(frameValue, socket, addressValue, posixLib, inliningTarget, getSockAddrArgNode, gil, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, socketValue, addressValue);
            }
        }

    }

    /**
     * Factory for a one-argument node created without parameters.
     */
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
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketBuiltins.GetPeerNameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Declared after the methods that use it; static initialization still assigns it when the
         * class initializes, before getInstance can return it.
         */
        private static final GetPeerNameNodeFactory GET_PEER_NAME_NODE_FACTORY_INSTANCE = new GetPeerNameNodeFactory();

        static NodeFactory<SocketBuiltins.GetPeerNameNode> getInstance() {
            return GET_PEER_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.GetPeerNameNode create() {
            return new GetPeerNameNodeGen();
        }

        /**
         * One specialization for a PSocket; bit 0 marks it, the address helper takes bits 1-2 and
         * construct-and-raise bit 3.
         */
        @GeneratedBy(SocketBuiltins.GetPeerNameNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        static final class GetPeerNameNodeGen extends SocketBuiltins.GetPeerNameNode {

            // Accessor for state_0_, from which each inlined helper gets its own bit range via
            // subUpdater.
            private static final InlineSupport.StateField STATE_0_GetPeerNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // Inlined address helper: two bits starting at 1 plus two child fields on this node.
            private static final SocketNodes.MakeSockAddrNode INLINED_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(
                    SocketNodes.MakeSockAddrNode.class,
                    STATE_0_GetPeerNameNode_UPDATER.subUpdater(1, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field2_", Node.class)));
            // Construct-and-raise helper: bit 3 plus one child field.
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(
                    PConstructAndRaiseNode.Lazy.class,
                    STATE_0_GetPeerNameNode_UPDATER.subUpdater(3, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PosixSupportLibrary posixLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field2_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private GetPeerNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object obj) {
                int state_0 = state_0_;
                // The state and type checks are folded into one test; either failing goes to the
                // slow path.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */ && obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    PosixSupportLibrary posixLib__ = posixLib_;
                    if (posixLib__ != null) {
                        GilNode gil__ = gil_;
                        if (gil__ != null) {
                            // The cached library must accept the current support object before it
                            // is used.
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

            // Installs the library and GilNode behind fences, sets bit 0 and calls get; a
            // non-PSocket argument throws UnsupportedSpecializationException.
            private Object executeAndSpecialize(VirtualFrame frame, Object obj) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    {
                        inliningTarget = this;
                        PosixSupportLibrary posixLib__ = this.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        GilNode gil__ = this.insert(GilNode.create());
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil__;
                        // The new bits are computed into a local first, then written to the field
                        // and the local together.
                        int state_0_updated = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                        state_0_ = state_0 = state_0_updated;
                        return get(frame, socket, inliningTarget, posixLib__, INLINED_MAKE_SOCK_ADDR_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, obj);
            }
        }

    }

    /**
     * Factory for a one-argument node created without parameters.
     */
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

        /**
         * Same layout as the peer-name node: bit 0 the specialization, address helper bits 1-2,
         * construct-and-raise bit 3.
         */
        @GeneratedBy(SocketBuiltins.GetSockNameNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        static final class GetSockNameNodeGen extends SocketBuiltins.GetSockNameNode {

            private static final InlineSupport.StateField STATE_0_GetSockNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // Inlined address helper with two bits from bit 1 and two child fields.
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
                // Both the bit and the argument type must hold for the fast path.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Object) */ && obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    PosixSupportLibrary posixLib__ = posixLib_;
                    if (posixLib__ != null) {
                        GilNode gil__ = gil_;
                        if (gil__ != null) {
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

            // Installs the caches, sets bit 0 and calls get for a PSocket; anything else throws
            // UnsupportedSpecializationException.
            private Object executeAndSpecialize(VirtualFrame frame, Object obj) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    {
                        inliningTarget = this;
                        PosixSupportLibrary posixLib__ = this.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        GilNode gil__ = this.insert(GilNode.create());
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil__;
                        // Bit 0 is added to whatever helper bits are already set, so the helpers'
                        // state survives.
                        int state_0_updated = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                        state_0_ = state_0 = state_0_updated;
                        return get(frame, socket, inliningTarget, posixLib__, INLINED_MAKE_SOCK_ADDR_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, obj);
            }
        }

    }

    /**
     * Public factory for a one-argument node created without parameters.
     */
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

        /**
         * No caches: the only guard is the PSocket check, and the state just records that this has
         * been seen once so compiled code takes the direct call.
         */
        @GeneratedBy(SocketBuiltins.GetBlockingNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        public static final class GetBlockingNodeGen extends SocketBuiltins.GetBlockingNode {

            // Zero until the first PSocket call, then nonzero for good.
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetBlockingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object obj) {
                int state_0 = state_0_;
                // Any nonzero state plus a PSocket argument goes straight to get.
                if (state_0 != 0 /* is-active execute(VirtualFrame, Object) */ && obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    return SocketBuiltins.GetBlockingNode.get(socket);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj);
            }

            // Returns boolean, which execute boxes into its Object result; a non-PSocket argument
            // throws UnsupportedSpecializationException.
            private boolean executeAndSpecialize(Object obj) {
                int state_0 = state_0_;
                if (obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    {
                        state_0_ = state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                        return SocketBuiltins.GetBlockingNode.get(socket);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, obj);
            }
        }

    }

    /**
     * Factory for a one-argument node created without parameters.
     */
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

        /**
         * Like the blocking node: no caches, only a PSocket check recorded in state_0_.
         */
        @GeneratedBy(SocketBuiltins.GetTimeoutNode.class)
        @SuppressWarnings({"unused", "javadoc"})
        static final class GetTimeoutNodeGen extends SocketBuiltins.GetTimeoutNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetTimeoutNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object obj) {
                int state_0 = state_0_;
                // Nonzero state and a PSocket argument take the direct call.
                if (state_0 != 0 /* is-active execute(VirtualFrame, Object) */ && obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    return SocketBuiltins.GetTimeoutNode.get(socket);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj);
            }

            // Sets bit 0 and returns get's result for a PSocket; any other argument throws
            // UnsupportedSpecializationException.
            private Object executeAndSpecialize(Object obj) {
                int state_0 = state_0_;
                if (obj instanceof PSocket) {
                    PSocket socket = (PSocket) obj;
                    {
                        state_0_ = state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object) */;
                        return SocketBuiltins.GetTimeoutNode.get(socket);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, obj);
            }
        }

    }

    /**
     * Factory whose node class is declared before the factory's own methods; the placement has no
     * effect on behavior.
     */
    @GeneratedBy(SocketBuiltins.RecvNode.class)
    static final class RecvNodeFactory implements NodeFactory<SocketBuiltins.RecvNode> {

        private static final RecvNodeFactory RECV_NODE_FACTORY_INSTANCE = new RecvNodeFactory();

        /**
         * Node for three argument values: the socket must be a PSocket and the length and flags
         * Integers. It caches a library, a GilNode and an object factory, and inlines
         * construct-and-raise and raise helpers.
         */
        @GeneratedBy(SocketBuiltins.RecvNode.class)
        static final class RecvNodeGen extends SocketBuiltins.RecvNode {

            /**
             * Bit 0 is the specialization; construct-and-raise takes bit 1 and raise bit 2.
             */
            private static final InlineSupport.StateField STATE_0_RecvNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_RecvNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_RecvNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the recv specialization; bits 1-2 belong to the inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private GilNode gil_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private RecvNodeGen() {
            }

            /**
             * Receives the three values directly. A length or flags value that is not an Integer,
             * for example a Long, fails every check here and in executeAndSpecialize, ending in
             * UnsupportedSpecializationException.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object sockObj,Object lenObj, Object flagsObj) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active recv(VirtualFrame, PSocket, int, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy) */ && sockObj instanceof PSocket) {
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
                                        // A rejected support object sends the call to
                                        // executeAndSpecialize, which builds new caches.
                                        if (posixLib__.accepts(getPosixSupport())) {
                                            return recv(frameValue, sockObj_, lenObj_, flagsObj_, this, posixLib__, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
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

            /**
             * Checks all three types, installs the library, GilNode and factory behind fences,
             * sets bit 0 and calls recv.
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
                            // Bit 0 is added after every cache has been stored.
                            state_0 = state_0 | 0b1 /* add-active recv(VirtualFrame, PSocket, int, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy) */;
                            this.state_0_ = state_0;
                            // Transition to recv(VirtualFrame, PSocket, int, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy)
                            return recv(frameValue, sockObj_, lenObj_, flagsObj_, inliningTarget__, posixLib__, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // All three values go into the exception when any type check fails.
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
            // Three Node slots: socket, length and flags.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only a no-argument call creates the node; anything else falls through to the exception.
         */
        @Override
        public SocketBuiltins.RecvNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.RecvNode> getInstance() {
            return RECV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.RecvNode create() {
            return new RecvNodeGen();
        }

    }

    /**
     * Factory for a two-argument node created without parameters.
     */
    @GeneratedBy(SocketBuiltins.ListenNode.class)
    static final class ListenNodeFactory implements NodeFactory<SocketBuiltins.ListenNode> {

        private static final ListenNodeFactory LISTEN_NODE_FACTORY_INSTANCE = new ListenNodeFactory();

        /**
         * One specialization: a PSocket and an Integer backlog; caches a library and a GilNode and
         * inlines construct-and-raise at bit 1.
         */
        @GeneratedBy(SocketBuiltins.ListenNode.class)
        static final class ListenNodeGen extends SocketBuiltins.ListenNode {

            private static final InlineSupport.StateField STATE_0_ListenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 1 of state_0_ plus one child field.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_ListenNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private GilNode gil_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private ListenNodeGen() {
            }

            /**
             * Both values arrive directly; a non-Integer second value misses the fast path and is
             * rejected in executeAndSpecialize.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active listen(VirtualFrame, PSocket, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy) */ && arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        PosixSupportLibrary posixLib__ = this.posixLib_;
                        if (posixLib__ != null) {
                            GilNode gil__ = this.gil_;
                            if (gil__ != null) {
                                // The cached library must still accept the current support object.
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

            /**
             * Checks both types, installs the library and GilNode, sets bit 0 and calls listen; a
             * mismatch throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        inliningTarget__ = this;
                        PosixSupportLibrary posixLib__ = insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(getPosixSupport()));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        GilNode gil__ = insert((GilNode.create()));
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.gil_ = gil__;
                        // Set after both fences and stores.
                        state_0 = state_0 | 0b1 /* add-active listen(VirtualFrame, PSocket, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy) */;
                        this.state_0_ = state_0;
                        // Transition to listen(VirtualFrame, PSocket, int, Node, PosixSupportLibrary, GilNode, PConstructAndRaiseNode.Lazy)
                        return listen(frameValue, arg0Value_, arg1Value_, inliningTarget__, posixLib__, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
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

    /**
     * Factory for a three-argument node created without parameters.
     */
    @GeneratedBy(SocketBuiltins.RecvFromNode.class)
    static final class RecvFromNodeFactory implements NodeFactory<SocketBuiltins.RecvFromNode> {

        private static final RecvFromNodeFactory RECV_FROM_NODE_FACTORY_INSTANCE = new RecvFromNodeFactory();

        /**
         * Node for a PSocket plus Integer length and flags; bit 0 is the specialization, the
         * address helper takes bits 1-2, construct-and-raise bit 3 and raise bit 4.
         */
        @GeneratedBy(SocketBuiltins.RecvFromNode.class)
        static final class RecvFromNodeGen extends SocketBuiltins.RecvFromNode {

            private static final InlineSupport.StateField STATE_0_RecvFromNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Address helper inlined into this node: two bits from bit 1 and two child fields.
             */
            private static final SocketNodes.MakeSockAddrNode INLINED_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeSockAddrNode.class, STATE_0_RecvFromNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_RecvFromNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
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

            /**
             * Same checks as the recv node, with the address helper also passed to the
             * implementation.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue,Object sockObj, Object lenObj, Object flagsObj) {
                int state_0 = state_0_;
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
                                        // A support object the library rejects sends the call to
                                        // executeAndSpecialize.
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

            /**
             * Checks the three types, installs the library, GilNode and factory, sets bit 0 and
             * calls recvFrom.
             */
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
                            // The bit is published after all three caches.
                            state_0 = state_0 | 0b1 /* add-active recvFrom(VirtualFrame, PSocket, int, int, Node, PosixSupportLibrary, GilNode, MakeSockAddrNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy) */;
                            this.state_0_ = state_0;
                            // Transition to recvFrom(VirtualFrame, PSocket, int, int, Node, PosixSupportLibrary, GilNode, MakeSockAddrNode, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy)
                            return recvFrom(frameValue,sockObj_, lenObj_, flagsObj_, inliningTarget__, posixLib__, gil__, INLINED_MAKE_SOCK_ADDR_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }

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

    /**
     * Factory for a four-argument node created without parameters.
     */
    @GeneratedBy(SocketBuiltins.RecvIntoNode.class)
    static final class RecvIntoNodeFactory implements NodeFactory<RecvIntoNode> {

        private RecvIntoNodeFactory() {
        }

        @Override
        public Class<RecvIntoNode> getNodeClass() {
            return RecvIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four Node slots: socket, buffer, size and flags.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public RecvIntoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final RecvIntoNodeFactory RECV_INTO_NODE_FACTORY_INSTANCE = new RecvIntoNodeFactory();

        static NodeFactory<RecvIntoNode> getInstance() {
            return RECV_INTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RecvIntoNode create() {
            return new RecvIntoNodeGen();
        }

        /**
         * Two specializations on bits 0 and 1. Bit 0 keeps a linked list of up to three
         * RecvInto0Data entries, each with libraries cached for one buffer kind; bit 1 replaces
         * the list with one RecvInto1Data using uncached acquire and POSIX libraries for any
         * buffer. Once bit 1 is set, the list is never rebuilt.
         */
        @GeneratedBy(SocketBuiltins.RecvIntoNode.class)
        static final class RecvIntoNodeGen extends RecvIntoNode {

            /**
             * Accessor for each entry's private state int, built through the entry class's
             * lookup_(); each entry node carries its own helper state.
             */
            private static final InlineSupport.StateField RECV_INTO0__RECV_INTO_NODE_RECV_INTO0_STATE_0_UPDATER = InlineSupport.StateField.create(RecvIntoNodeGen.RecvInto0Data.lookup_(), "recvInto0_state_0_");
            private static final InlineSupport.StateField RECV_INTO1__RECV_INTO_NODE_RECV_INTO1_STATE_0_UPDATER = InlineSupport.StateField.create(RecvIntoNodeGen.RecvInto1Data.lookup_(), "recvInto1_state_0_");
            /**
             * Gives volatile reads and compareAndSet on recvInto0_cache, the head of the list, so
             * two threads adding entries cannot overwrite each other's.
             */
            static final InlineSupport.ReferenceField<RecvIntoNodeGen.RecvInto0Data> RECV_INTO0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "recvInto0_cache", RecvIntoNodeGen.RecvInto0Data.class);
            /**
             * Within each entry's own state int, construct-and-raise takes bit 0 and raise bit 1;
             * the uncached entry uses the same layout in its own field.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_RECV_INTO0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, RECV_INTO0__RECV_INTO_NODE_RECV_INTO0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(RecvIntoNodeGen.RecvInto0Data.lookup_(), "recvInto0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RECV_INTO0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, RECV_INTO0__RECV_INTO_NODE_RECV_INTO0_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(RecvIntoNodeGen.RecvInto0Data.lookup_(), "recvInto0_raiseNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_RECV_INTO1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, RECV_INTO1__RECV_INTO_NODE_RECV_INTO1_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(RecvIntoNodeGen.RecvInto1Data.lookup_(), "recvInto1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RECV_INTO1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, RECV_INTO1__RECV_INTO_NODE_RECV_INTO1_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(RecvIntoNodeGen.RecvInto1Data.lookup_(), "recvInto1_raiseNode__field1_", Node.class)));
            /**
             * Bit 0 means the cached list is in use, bit 1 the uncached entry; after the switch
             * only bit 1 stays set.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Head of the list, newest entry first; each new entry links to the head it replaced.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private RecvIntoNodeGen.RecvInto0Data recvInto0_cache;
            /**
             * The single uncached entry, set once the list is full.
             */
            @Node.Child private RecvIntoNodeGen.RecvInto1Data recvInto1_cache;

            private RecvIntoNodeGen() {
            }

            /**
             * ExplodeLoop unrolls the list walk in compiled code; the list never holds more than
             * three entries, which keeps the unrolled code small.
             */
            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                    // The buffer argument has no type check here; each entry's acquire library
                    // decides with accepts whether it fits.
                    if ((arg0Value instanceof PSocket) && (arg2Value instanceof Integer)) {
                        int arg2Value_ = (int) arg2Value;
                        if ((arg3Value instanceof Integer)) {
                            int arg3Value_ = (int) arg3Value;
                            if ((state_0 & 0b1) != 0 /* is-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                                // Walks entries newest first and uses the first whose acquire
                                // library accepts the buffer and whose POSIX library accepts the
                                // current support object.
                                for (RecvIntoNodeGen.RecvInto0Data s0_ = recvInto0_cache; s0_ != null; s0_ = s0_.next_) {
                                    if (s0_.bufferAcquireLib_.accepts(arg1Value) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                        // The entry holds its helpers' storage, so it is the
                                        // inlining target, not this node.
                                        Node inliningTarget__ = s0_;
                                        return RecvIntoNode.recvInto(frameValue, ((PSocket)arg0Value), arg1Value, arg2Value_, arg3Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_RECV_INTO0_CONSTRUCT_AND_RAISE_NODE_, INLINED_RECV_INTO0_RAISE_NODE_);
                                    }
                                }
                            }
                            // Checked after the list, so when both bits are visible a cached entry
                            // still wins.
                            if ((state_0 & 0b10) != 0 /* is-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                                RecvIntoNodeGen.RecvInto1Data s1_ = this.recvInto1_cache;
                                if (s1_ != null) {
                                    // Uncached libraries have no node of their own, so this node
                                    // is set as the current encapsulating node for the call; the
                                    // finally restores the previous one even if recvInto throws.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        Node inliningTarget__ = s1_;
                                        // Looked up on every call rather than stored, since the
                                        // uncached libraries serve any receiver.
                                        PythonBufferAcquireLibrary bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                        PosixSupportLibrary posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                        return RecvIntoNode.recvInto(frameValue, ((PSocket)arg0Value), arg1Value, arg2Value_, arg3Value_, inliningTarget__, s1_.indirectCallData_, bufferAcquireLib__, s1_.bufferLib_, posixLib__, s1_.gil_, INLINED_RECV_INTO1_CONSTRUCT_AND_RAISE_NODE_, INLINED_RECV_INTO1_RAISE_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before the list or the uncached entry changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Finds or adds a cached entry for this buffer kind while the list has room; otherwise
             * installs the uncached entry. A non-PSocket socket or non-Integer size or flags
             * throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PSocket)) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if ((arg2Value instanceof Integer)) {
                        int arg2Value_ = (int) arg2Value;
                        if ((arg3Value instanceof Integer)) {
                            int arg3Value_ = (int) arg3Value;
                            {
                                Node inliningTarget__ = null;
                                // While bit 1 is clear the list may be reused or extended; once it
                                // is set, calls go straight to building another uncached entry.
                                if ((state_0 & 0b10) == 0 /* is-not recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                                    // Retries when another thread replaced the list head between
                                    // the volatile read and the compareAndSet below.
                                    while (true) {
                                        int count0_ = 0;
                                        // The head read here is also kept as the expected value
                                        // for compareAndSet.
                                        RecvIntoNodeGen.RecvInto0Data s0_ = RECV_INTO0_CACHE_UPDATER.getVolatile(this);
                                        RecvIntoNodeGen.RecvInto0Data s0_original = s0_;
                                        // Counts entries that did not match; a match breaks out
                                        // with s0_ pointing at it.
                                        for (; s0_ != null; s0_ = s0_.next_) {
                                            if (s0_.bufferAcquireLib_.accepts(arg1Value) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                                inliningTarget__ = s0_;
                                                break;
                                            }
                                            count0_++;
                                        }
                                        // An entry is added only when nothing matched and fewer
                                        // than three exist. Example: with entries for three buffer
                                        // kinds, a fourth kind leaves count0_ at 3, so s0_ stays
                                        // null and the uncached path follows.
                                        if (s0_ == null && count0_ < 3) {
                                            // The new entry links in front of the head that was
                                            // scanned; no other thread sees it until the
                                            // compareAndSet succeeds.
                                            s0_ = this.insert(new RecvIntoNodeGen.RecvInto0Data(s0_original));
                                            inliningTarget__ = s0_;
                                            // Per-entry call data created for the entry node, held
                                            // outside the child fields.
                                            IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.indirectCallData_ = indirectCallData__;
                                            // Acquire library specialized to this buffer's kind;
                                            // its accepts is the guard that later selects this
                                            // entry.
                                            PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value));
                                            Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                            // A dispatched access library with a limit of one
                                            // receiver kind.
                                            PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.bufferLib_ = bufferLib__;
                                            // POSIX library for the current support object, owned
                                            // by the entry.
                                            PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                            Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.posixLib_ = posixLib__;
                                            GilNode gil__ = s0_.insert(GilNode.create());
                                            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.gil_ = gil__;
                                            // Publishes the entry only if the head is still the
                                            // one scanned; otherwise the whole scan repeats, so an
                                            // entry another thread just added for this kind is
                                            // found rather than duplicated.
                                            if (!RECV_INTO0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                continue;
                                            }
                                            // Bit 0 is set only after a successful publish.
                                            state_0 = state_0 | 0b1 /* add-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                            state_0_ = state_0;
                                        }
                                        // Reached with a matched entry or the one just published.
                                        if (s0_ != null) {
                                            return RecvIntoNode.recvInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_RECV_INTO0_CONSTRUCT_AND_RAISE_NODE_, INLINED_RECV_INTO0_RAISE_NODE_);
                                        }
                                        // Nothing matched and the list is full, so the loop ends
                                        // and the uncached entry is built below.
                                        break;
                                    }
                                }
                                {
                                    PosixSupportLibrary posixLib__ = null;
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                                    Node inliningTarget1__ = null;
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        // The uncached entry replaces the whole list: it is
                                        // published, the list head is cleared and bit 0 dropped,
                                        // so the fast path no longer walks the list.
                                        RecvIntoNodeGen.RecvInto1Data s1_ = this.insert(new RecvIntoNodeGen.RecvInto1Data());
                                        inliningTarget1__ = s1_;
                                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.indirectCallData_ = indirectCallData__;
                                        // Not stored in the entry; the fast path fetches it again
                                        // on each call.
                                        bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                        PythonBufferAccessLibrary bufferLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.bufferLib_ = bufferLib__;
                                        posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                        GilNode gil__ = s1_.insert(GilNode.create());
                                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s1_.gil_ = gil__;
                                        // Makes the entry's fields visible before recvInto1_cache
                                        // publishes it.
                                        VarHandle.storeStoreFence();
                                        this.recvInto1_cache = s1_;
                                        // Dropping the head discards every cached entry at once.
                                        this.recvInto0_cache = null;
                                        // Clears bit 0 and then sets bit 1; for example 0b01
                                        // becomes 0b00 and then 0b10.
                                        state_0 = state_0 & 0xfffffffe /* remove-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                        state_0 = state_0 | 0b10 /* add-active recvInto(PSocket, Object, int, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                        state_0_ = state_0;
                                        return RecvIntoNode.recvInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget1__, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, gil__, INLINED_RECV_INTO1_CONSTRUCT_AND_RAISE_NODE_, INLINED_RECV_INTO1_RAISE_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reports all four values when a type check fails.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * One list entry with libraries cached for one buffer kind and the storage of its
             * inlined helpers; DenyReplace keeps the entry from being replaced in the tree.
             */
            @GeneratedBy(SocketBuiltins.RecvIntoNode.class)
            @DenyReplace
            private static final class RecvInto0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Older entry, or null at the end of the list; a child so the whole list belongs
                 * to the tree.
                 */
                @Node.Child RecvIntoNodeGen.RecvInto0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int recvInto0_state_0_;
                /**
                 * Not a node, so held in a CompilationFinal field; set once when the entry is
                 * built.
                 */
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvInto0_constructAndRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvInto0_raiseNode__field1_;

                /**
                 * Links the new entry in front of the list it was scanned from.
                 */
                RecvInto0Data(RecvIntoNodeGen.RecvInto0Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * The uncached entry: no acquire or POSIX library fields, because those are fetched
             * uncached at each call.
             */
            @GeneratedBy(SocketBuiltins.RecvIntoNode.class)
            @DenyReplace
            private static final class RecvInto1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int recvInto1_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvInto1_constructAndRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvInto1_raiseNode__field1_;

                RecvInto1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for a four-argument node created without parameters.
     */
    @GeneratedBy(SocketBuiltins.RecvFromIntoNode.class)
    static final class RecvFromIntoNodeFactory implements NodeFactory<RecvFromIntoNode> {

        private RecvFromIntoNodeFactory() {
        }

        @Override
        public Class<RecvFromIntoNode> getNodeClass() {
            return RecvFromIntoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public RecvFromIntoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final RecvFromIntoNodeFactory RECV_FROM_INTO_NODE_FACTORY_INSTANCE = new RecvFromIntoNodeFactory();

        static NodeFactory<RecvFromIntoNode> getInstance() {
            return RECV_FROM_INTO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RecvFromIntoNode create() {
            return new RecvFromIntoNodeGen();
        }

        /**
         * Same two-specialization layout as the recv-into node, with an address helper and an
         * object factory added to each entry.
         */
        @GeneratedBy(SocketBuiltins.RecvFromIntoNode.class)
        static final class RecvFromIntoNodeGen extends SocketBuiltins.RecvFromIntoNode {

            /**
             * Accessor for each entry's private state int, built from the entry class's own
             * lookup.
             */
            private static final InlineSupport.StateField RECV_FROM_INTO0__RECV_FROM_INTO_NODE_RECV_FROM_INTO0_STATE_0_UPDATER = InlineSupport.StateField.create(RecvFromInto0Data.lookup_(), "recvFromInto0_state_0_");
            private static final InlineSupport.StateField RECV_FROM_INTO1__RECV_FROM_INTO_NODE_RECV_FROM_INTO1_STATE_0_UPDATER = InlineSupport.StateField.create(RecvFromInto1Data.lookup_(), "recvFromInto1_state_0_");
            /**
             * Volatile read and compareAndSet on the list head, used while adding entries.
             */
            static final InlineSupport.ReferenceField<RecvFromInto0Data> RECV_FROM_INTO0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "recvFromInto0_cache",
                            RecvFromInto0Data.class);
            /**
             * Inside each entry's state, the address helper takes bits 0-1, construct-and-raise
             * bit 2 and raise bit 3.
             */
            private static final SocketNodes.MakeSockAddrNode INLINED_RECV_FROM_INTO0_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeSockAddrNode.class,
                            RECV_FROM_INTO0__RECV_FROM_INTO_NODE_RECV_FROM_INTO0_STATE_0_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(RecvFromInto0Data.lookup_(), "recvFromInto0_makeSockAddrNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(RecvFromInto0Data.lookup_(), "recvFromInto0_makeSockAddrNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_RECV_FROM_INTO0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, RECV_FROM_INTO0__RECV_FROM_INTO_NODE_RECV_FROM_INTO0_STATE_0_UPDATER.subUpdater(2, 1),
                                            InlineSupport.ReferenceField.create(RecvFromInto0Data.lookup_(), "recvFromInto0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RECV_FROM_INTO0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            RECV_FROM_INTO0__RECV_FROM_INTO_NODE_RECV_FROM_INTO0_STATE_0_UPDATER.subUpdater(3, 1),
                            InlineSupport.ReferenceField.create(RecvFromInto0Data.lookup_(), "recvFromInto0_raiseNode__field1_", Node.class)));
            private static final SocketNodes.MakeSockAddrNode INLINED_RECV_FROM_INTO1_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeSockAddrNode.class,
                            RECV_FROM_INTO1__RECV_FROM_INTO_NODE_RECV_FROM_INTO1_STATE_0_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(RecvFromInto1Data.lookup_(), "recvFromInto1_makeSockAddrNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(RecvFromInto1Data.lookup_(), "recvFromInto1_makeSockAddrNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_RECV_FROM_INTO1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, RECV_FROM_INTO1__RECV_FROM_INTO_NODE_RECV_FROM_INTO1_STATE_0_UPDATER.subUpdater(2, 1),
                                            InlineSupport.ReferenceField.create(RecvFromInto1Data.lookup_(), "recvFromInto1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RECV_FROM_INTO1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            RECV_FROM_INTO1__RECV_FROM_INTO_NODE_RECV_FROM_INTO1_STATE_0_UPDATER.subUpdater(3, 1),
                            InlineSupport.ReferenceField.create(RecvFromInto1Data.lookup_(), "recvFromInto1_raiseNode__field1_", Node.class)));
            /**
             * Bit 0 marks the cached list, bit 1 the uncached entry.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private RecvFromInto0Data recvFromInto0_cache;
            @Node.Child private RecvFromInto1Data recvFromInto1_cache;

            private RecvFromIntoNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // Any set bit plus a PSocket argument enters the fast path; the size and flags
                // must then be Integers.
                if ((state_0 != 0) && arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (int) arg3Value;
                            if ((state_0 & 0b1) != 0) {
                                // Newest-first walk; the first entry accepting both the buffer and
                                // the support object is used.
                                for (RecvFromInto0Data s0_ = this.recvFromInto0_cache; s0_ != null; s0_ = s0_.next_) {
                                    if ((s0_.bufferAcquireLib_.accepts(arg1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                        Node inliningTarget__ = s0_;
                                        return SocketBuiltins.RecvFromIntoNode.recvFromInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_RECV_FROM_INTO0_MAKE_SOCK_ADDR_NODE_, INLINED_RECV_FROM_INTO0_CONSTRUCT_AND_RAISE_NODE_, s0_.factory_, INLINED_RECV_FROM_INTO0_RAISE_NODE_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                RecvFromInto1Data s1_ = this.recvFromInto1_cache;
                                if (s1_ != null) {
                                    // The uncached call runs with this node as encapsulating node,
                                    // restored in finally.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        Node inliningTarget__ = s1_;
                                        PythonBufferAcquireLibrary bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                        PosixSupportLibrary posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                        return SocketBuiltins.RecvFromIntoNode.recvFromInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, s1_.indirectCallData_, bufferAcquireLib__, s1_.bufferLib_, posixLib__, s1_.gil_, INLINED_RECV_FROM_INTO1_MAKE_SOCK_ADDR_NODE_, INLINED_RECV_FROM_INTO1_CONSTRUCT_AND_RAISE_NODE_, s1_.factory_, INLINED_RECV_FROM_INTO1_RAISE_NODE_);
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * Finds, adds or replaces entries as the recv-into node does; a type mismatch throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if (arg3Value instanceof Integer) {
                            int arg3Value_ = (int) arg3Value;
                            Node inliningTarget__ = null;
                            // The list is only considered while bit 1 is clear.
                            if ((state_0 & 0b10) == 0) {
                                while (true) {
                                    int count0_ = 0;
                                    RecvFromInto0Data s0_ = RECV_FROM_INTO0_CACHE_UPDATER.getVolatile(this);
                                    RecvFromInto0Data s0_original = s0_;
                                    // Counts entries that did not match; a match exits with s0_
                                    // set.
                                    while (s0_ != null) {
                                        if ((s0_.bufferAcquireLib_.accepts(arg1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                            inliningTarget__ = s0_;
                                            break;
                                        }
                                        s0_ = s0_.next_;
                                        count0_++;
                                    }
                                    if (s0_ == null) {
                                        // Room remains only below three entries; a fourth distinct
                                        // buffer kind skips the add and reaches the uncached path.
                                        if (count0_ < 3) {
                                            // The new entry links in front of the scanned head and
                                            // stays private until the compareAndSet.
                                            s0_ = this.insert(new RecvFromInto0Data(s0_original));
                                            inliningTarget__ = s0_;
                                            // Each cache is null-checked and assigned in one step;
                                            // all are set before the compareAndSet publishes the
                                            // entry.
                                            s0_.indirectCallData_ = Objects.requireNonNull((IndirectCallData.createFor(s0_)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.bufferAcquireLib_ = Objects.requireNonNull((s0_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.create((arg1Value)))) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.bufferLib_ = Objects.requireNonNull((s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1))) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.posixLib_ = Objects.requireNonNull((s0_.insert((POSIX_SUPPORT_LIBRARY_.create((this.getPosixSupport())))) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.gil_ = Objects.requireNonNull((s0_.insert((GilNode.create())) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            s0_.factory_ = Objects.requireNonNull((s0_.insert((PythonObjectFactory.create())) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                            // A failed compareAndSet restarts the loop with a
                                            // fresh head read.
                                            if (!RECV_FROM_INTO0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                continue;
                                            }
                                            // Bit 0 is set after the entry is published.
                                            state_0 = state_0 | 0b1;
                                            this.state_0_ = state_0;
                                        }
                                    }
                                    if (s0_ != null) {
                                        return SocketBuiltins.RecvFromIntoNode.recvFromInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_RECV_FROM_INTO0_MAKE_SOCK_ADDR_NODE_, INLINED_RECV_FROM_INTO0_CONSTRUCT_AND_RAISE_NODE_, s0_.factory_, INLINED_RECV_FROM_INTO0_RAISE_NODE_);
                                    }
                                    // Ends the loop when no entry fits and none can be added.
                                    break;
                                }
                            }
                            // The cached list is full: switch to the uncached libraries and drop the cached entries.
                            IndirectCallData indirectCallData__ = null;
                            PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                            PosixSupportLibrary posixLib__ = null;
                            inliningTarget__ = null;
                            // This node stands in as encapsulating node while the uncached
                            // libraries are used, and the finally restores the previous one.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                // A fresh uncached entry that becomes the only cache.
                                RecvFromInto1Data s1_ = this.insert(new RecvFromInto1Data());
                                inliningTarget__ = s1_;
                                indirectCallData__ = Objects.requireNonNull((IndirectCallData.createFor(s1_)), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                s1_.bufferLib_ = Objects.requireNonNull((s1_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1))) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                s1_.gil_ = Objects.requireNonNull((s1_.insert((GilNode.create())) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.factory_ = Objects.requireNonNull((s1_.insert((PythonObjectFactory.create())) ), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Makes every field of the entry visible before
                                // recvFromInto1_cache publishes it.
                                VarHandle.storeStoreFence();
                                this.recvFromInto1_cache = s1_;
                                // Drops all cached entries by clearing the head.
                                recvFromInto0_cache = null;
                                // Clears bit 0 and sets bit 1 in one expression, so 0b01 becomes
                                // 0b10.
                                state_0 = (state_0 & 0xfffffffe) | 0b10;
                                this.state_0_ = state_0;
                                return SocketBuiltins.RecvFromIntoNode.recvFromInto(frameValue, arg0Value_, arg1Value, arg2Value_, arg3Value_, inliningTarget__, indirectCallData__, bufferAcquireLib__, s1_.bufferLib_, posixLib__, s1_.gil_, INLINED_RECV_FROM_INTO1_MAKE_SOCK_ADDR_NODE_, INLINED_RECV_FROM_INTO1_CONSTRUCT_AND_RAISE_NODE_, s1_.factory_, INLINED_RECV_FROM_INTO1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * One list entry: libraries cached for one buffer kind, a factory, and storage for its
             * inlined address, construct-and-raise and raise helpers.
             */
            @GeneratedBy(SocketBuiltins.RecvFromIntoNode.class)
            @DenyReplace
            private static final class RecvFromInto0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Next older entry, or null at the end.
                 */
                @Node.Child RecvFromInto0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int recvFromInto0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto0_makeSockAddrNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto0_makeSockAddrNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto0_constructAndRaiseNode__field1_;
                @Node.Child PythonObjectFactory factory_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto0_raiseNode__field1_;

                RecvFromInto0Data(RecvFromInto0Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * The uncached entry: only the access library, GilNode and factory are stored, the
             * other libraries are fetched uncached.
             */
            @GeneratedBy(SocketBuiltins.RecvFromIntoNode.class)
            @DenyReplace
            private static final class RecvFromInto1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int recvFromInto1_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto1_makeSockAddrNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto1_makeSockAddrNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto1_constructAndRaiseNode__field1_;
                @Node.Child PythonObjectFactory factory_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node recvFromInto1_raiseNode__field1_;

                RecvFromInto1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }

    }

    /**
     * Factory for a three-argument node created without parameters.
     */
    @GeneratedBy(SocketBuiltins.SendNode.class)
    static final class SendNodeFactory implements NodeFactory<SocketBuiltins.SendNode> {

        private static final SendNodeFactory SEND_NODE_FACTORY_INSTANCE = new SendNodeFactory();

        /**
         * Node for a PSocket, a buffer and Integer flags, with up to three cached entries per
         * buffer kind and then one uncached entry, as in the receive nodes.
         */
        @GeneratedBy(SocketBuiltins.SendNode.class)
        static final class SendNodeGen extends SocketBuiltins.SendNode {

            /**
             * Accessor for each entry class's private state int, made from that class's lookup.
             */
            private static final InlineSupport.StateField SEND0__SEND_NODE_SEND0_STATE_0_UPDATER = InlineSupport.StateField.create(Send0Data.lookup_(), "send0_state_0_");
            private static final InlineSupport.StateField SEND1__SEND_NODE_SEND1_STATE_0_UPDATER = InlineSupport.StateField.create(Send1Data.lookup_(), "send1_state_0_");

            /**
             * Volatile read and compareAndSet on send0_cache, the list head.
             */
            static final InlineSupport.ReferenceField<Send0Data> SEND0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "send0_cache", Send0Data.class);
            /**
             * Inside each entry's state, construct-and-raise takes bit 0 and raise bit 1.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND0__SEND_NODE_SEND0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Send0Data.lookup_(), "send0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND0__SEND_NODE_SEND0_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(Send0Data.lookup_(), "send0_raiseNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND1__SEND_NODE_SEND1_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Send1Data.lookup_(), "send1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND1__SEND_NODE_SEND1_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(Send1Data.lookup_(), "send1_raiseNode__field1_", Node.class)));
            /**
             * Bit 0 marks the cached list, bit 1 the uncached entry.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Head of the cached list, newest first.
             */
            @InlineSupport.UnsafeAccessedField @Node.Child private Send0Data send0_cache;
            @Node.Child private Send1Data send1_cache;

            /**
             * One cached entry for one buffer kind, with its libraries, GilNode and helper
             * storage.
             */
            @GeneratedBy(SocketBuiltins.SendNode.class)
            @DenyReplace
            private static final class Send0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Older entry, or null at the end of the list.
                 */
                @Node.Child Send0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int send0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node send0_constructAndRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node send0_raiseNode__field1_;

                Send0Data(Send0Data next_) {
                    this.next_ = next_;
                }
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }

            /**
             * The uncached entry: no acquire or POSIX library fields, since those are fetched
             * uncached per call.
             */
            @GeneratedBy(SocketBuiltins.SendNode.class)
            @DenyReplace
            private static final class Send1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child GilNode gil_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node send1_constructAndRaiseNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node send1_raiseNode__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int send1_state_0_;

                Send1Data() {
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }

            private SendNodeGen() {
            }

            /**
             * Walks the list when bit 0 is set, then uses the uncached entry when bit 1 is set;
             * otherwise respecializes.
             */
            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // The buffer argument is not type-checked; each entry's acquire library judges it.
                if (state_0 != 0 && arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        if ((state_0 & 0b1) != 0) {
                            for (Send0Data s0_ = send0_cache; s0_ != null; s0_ = s0_.next_) {
                                // Both libraries must accept their receivers for the entry to be
                                // used.
                                if ((s0_.bufferAcquireLib_.accepts(arg1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                    Node inliningTarget__ = s0_;
                                    return SocketBuiltins.SendNode.send(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_SEND0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND0_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            Send1Data s1_ = this.send1_cache;
                            if (s1_ != null) {
                                // The uncached call runs with this node as encapsulating node;
                                // finally restores the previous one.
                                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                Node prev_ = encapsulating_.set(this);
                                try {
                                    Node inliningTarget__ = s1_;
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = SocketBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                    PosixSupportLibrary posixLib__ = SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.getUncached();
                                    return SocketBuiltins.SendNode.send(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s1_.indirectCallData_, bufferAcquireLib__, s1_.bufferLib_, posixLib__, s1_.gil_, INLINED_SEND1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND1_RAISE_NODE_);
                                } finally {
                                    encapsulating_.set(prev_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Returns int, which executeWithoutClinic boxes into its Object result; a non-PSocket
             * or non-Integer flags throws UnsupportedSpecializationException.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        Node inliningTarget__ = null;
                        // The cached list is used only while bit 1 is clear.
                        if ((state_0 & 0b10) == 0 /* is-not SEND1 */ ) {
                            // Repeats the scan if another thread changed the head first.
                            while (true) {
                                int count0_ = 0;
                                Send0Data s0_ = SEND0_CACHE_UPDATER.getVolatile(this);
                                Send0Data s0_original = s0_;
                                // Counts non-matching entries; a match breaks out with s0_ set.
                                for (; s0_ != null; s0_ = s0_.next_) {
                                    if ((s0_.bufferAcquireLib_.accepts(arg1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                        inliningTarget__ = s0_;
                                        break;
                                    }
                                    count0_++;
                                }
                                // Adds an entry only with fewer than three; a fourth buffer kind
                                // leads to the uncached entry.
                                if ((s0_ == null) && (count0_ < (3))) {
                                    // Links the new entry in front of the scanned head.
                                    s0_ = insert(new Send0Data(s0_original));
                                    inliningTarget__ = s0_;
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(SocketBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value));
                                    Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert(SocketBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    PosixSupportLibrary posixLib__ = s0_.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.posixLib_ = posixLib__;
                                    GilNode gil__ = s0_.insert(GilNode.create());
                                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.gil_ = gil__;
                                    // Publishes only if the head is unchanged; otherwise rescans
                                    // from a fresh head.
                                    if (!SEND0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // Bit 0 is set once the entry is published.
                                    state_0 = state_0 | 0b1 /* add-active SEND0 */;
                                    this.state_0_ = state_0;
                                }
                                if (s0_ != null) {
                                    return SocketBuiltins.SendNode.send(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_SEND0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND0_RAISE_NODE_);
                                }
                                break;
                            }
                        }
                        // Nothing fit and the list was full, or bit 1 was already set: build an
                        // uncached entry.
                        PosixSupportLibrary posixLib__ = null;
                        PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                        Node inliningTarget__1 = null;
                        {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                // The new uncached entry replaces both the list and any earlier
                                // uncached entry.
                                Send1Data s1_ = insert(new Send1Data());
                                inliningTarget__1 = s1_;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                bufferAcquireLib__ = SocketBuiltinsFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                PythonBufferAccessLibrary bufferLib__ = s1_.insert(SocketBuiltinsFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                posixLib__ = SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.getUncached();
                                GilNode gil__ = s1_.insert(GilNode.create());
                                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.gil_ = gil__;
                                // Makes the entry's fields visible before send1_cache publishes
                                // it.
                                VarHandle.storeStoreFence();
                                this.send1_cache = s1_;
                                // Clearing the head discards every cached entry.
                                this.send0_cache = null;
                                // Removes bit 0 and then adds bit 1, so the fast path uses only
                                // the uncached entry from now on.
                                state_0 = state_0 & 0xfffffffe /* remove-active SEND0 */;
                                state_0 = state_0 | 0b10 /* add-active SEND1 */;
                                this.state_0_ = state_0;
                                return SocketBuiltins.SendNode.send(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__1, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, gil__, INLINED_SEND1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND1_RAISE_NODE_);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
        private SendNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SendNode> getNodeClass() {
            return SocketBuiltins.SendNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketBuiltins.SendNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.SendNode> getInstance() {
            return SEND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SendNode create() {
            return new SendNodeGen();
        }

    }

    /**
     * Factory for a three-argument node created without parameters.
     */
    @GeneratedBy(SocketBuiltins.SendAllNode.class)
    static final class SendAllNodeFactory implements NodeFactory<SocketBuiltins.SendAllNode> {

        private static final SendAllNodeFactory SEND_ALL_NODE_FACTORY_INSTANCE = new SendAllNodeFactory();

        private SendAllNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SendAllNode> getNodeClass() {
            return SocketBuiltins.SendAllNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: no creation parameters.
            return List.of(List.of(

            ));
        }

        @Override
        public SocketBuiltins.SendAllNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.SendAllNode> getInstance() {
            return SEND_ALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SendAllNode create() {
            return new SendAllNodeGen();
        }

        /**
         * Same cached-list and uncached-entry layout as the send node, calling sendAll.
         */
        @GeneratedBy(SocketBuiltins.SendAllNode.class)
        static final class SendAllNodeGen extends SocketBuiltins.SendAllNode {

            /**
             * Accessor for each entry's private state int, made from that entry class's lookup.
             */
            private static final InlineSupport.StateField SEND_ALL0__SEND_ALL_NODE_SEND_ALL0_STATE_0_UPDATER = InlineSupport.StateField.create(SendAll0Data.lookup_(), "sendAll0_state_0_");
            private static final InlineSupport.StateField SEND_ALL1__SEND_ALL_NODE_SEND_ALL1_STATE_0_UPDATER = InlineSupport.StateField.create(SendAll1Data.lookup_(), "sendAll1_state_0_");
            /**
             * Volatile read and compareAndSet on sendAll0_cache, the head of the list.
             */
            static final InlineSupport.ReferenceField<SendAll0Data> SEND_ALL0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sendAll0_cache", SendAll0Data.class);
            /**
             * Inside each entry's state, construct-and-raise takes bit 0 and raise bit 1.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND_ALL0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND_ALL0__SEND_ALL_NODE_SEND_ALL0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(SendAll0Data.lookup_(), "sendAll0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND_ALL0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND_ALL0__SEND_ALL_NODE_SEND_ALL0_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(SendAll0Data.lookup_(), "sendAll0_raiseNode__field1_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND_ALL1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND_ALL1__SEND_ALL_NODE_SEND_ALL1_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(SendAll1Data.lookup_(), "sendAll1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND_ALL1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND_ALL1__SEND_ALL_NODE_SEND_ALL1_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(SendAll1Data.lookup_(), "sendAll1_raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the cached list, bit 1 the uncached entry.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private SendAll0Data sendAll0_cache;
            @Child private SendAll1Data sendAll1_cache;

            private SendAllNodeGen() {
            }

            /**
             * Walks the list, then the uncached entry, and otherwise respecializes; the walk is
             * unrolled in compiled code.
             */
            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        if (arg2Value instanceof Integer) {
                            int arg2Value_ = (int) arg2Value;
                            if ((state_0 & 0b1) != 0 /* is-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                                SendAll0Data s0_ = sendAll0_cache;
                                // Newest-first walk that stops at the first entry accepting both
                                // receivers.
                                while (s0_ != null) {
                                    if (s0_.bufferAcquireLib_.accepts(arg1Value)
                                                    && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                        Node inliningTarget__ = s0_;
                                        return SocketBuiltins.SendAllNode.sendAll(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_SEND_ALL0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_ALL0_RAISE_NODE_);
                                    }
                                    s0_ = s0_.next_;
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                                SendAll1Data s1_ = sendAll1_cache;
                                if (s1_ != null) {
                                    // This node stands in as encapsulating node during the
                                    // uncached call; the finally restores the previous one.
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node prev_ = encapsulating_.set(this);
                                    try {
                                        {
                                            Node inliningTarget__ = s1_;
                                            PythonBufferAcquireLibrary bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                            PosixSupportLibrary posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                            return SocketBuiltins.SendAllNode.sendAll(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s1_.indirectCallData_, bufferAcquireLib__, s1_.bufferLib_, posixLib__, s1_.gil_, INLINED_SEND_ALL1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_ALL1_RAISE_NODE_);
                                        }
                                    } finally {
                                        encapsulating_.set(prev_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Finds, adds or replaces cache entries for the buffer kind and calls sendAll; type
             * mismatches throw UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        Node inliningTarget__ = null;
                        // The list is only considered while bit 1 is clear.
                        if ((state_0 & 0b10) == 0 /* is-not sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */) {
                            // The labeled loop restarts the whole scan, with a fresh head read,
                            // after a lost compareAndSet.
                            s0__tryInit_: while (true) {
                                int count0_ = 0;
                                SendAll0Data s0_ = SEND_ALL0_CACHE_UPDATER.getVolatile(this);
                                SendAll0Data s0_original = s0_;
                                // Counts entries that did not match; a match exits with s0_ set.
                                while (s0_ != null) {
                                    if (s0_.bufferAcquireLib_.accepts(arg1Value)
                                                    && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                        inliningTarget__ = s0_;
                                        break;
                                    }
                                    s0_ = s0_.next_;
                                    count0_++;
                                }
                                if (s0_ == null) {
                                    // Room remains only below three entries; a fourth buffer kind
                                    // goes to the uncached entry.
                                    if (count0_ < (3)) {
                                        // The new entry points at the scanned head and is
                                        // invisible until published.
                                        s0_ = insert(new SendAll0Data(s0_original));
                                        inliningTarget__ = s0_;
                                        IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s0_));
                                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.indirectCallData_ = indirectCallData__;
                                        PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert((PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value)));
                                        Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                        PythonBufferAccessLibrary bufferLib__ = s0_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.bufferLib_ = bufferLib__;
                                        PosixSupportLibrary posixLib__ = s0_.insert((POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport())));
                                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.posixLib_ = posixLib__;
                                        GilNode gil__ = s0_.insert((GilNode.create()));
                                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                        s0_.gil_ = gil__;
                                        // Publishes only if no other thread changed the head
                                        // meanwhile.
                                        if (!SEND_ALL0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                            continue s0__tryInit_;
                                        }
                                        // Bit 0 follows a successful publish.
                                        state_0 = state_0 | 0b1 /* add-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                        state_0_ = state_0;
                                    }
                                }
                                if (s0_ != null) {
                                    return SocketBuiltins.SendAllNode.sendAll(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, s0_.gil_, INLINED_SEND_ALL0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_ALL0_RAISE_NODE_);
                                }
                                // No fit and no room: fall out to the uncached entry.
                                break;
                            }
                        }
                        PosixSupportLibrary posixLib__ = null;
                        PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                        Node inliningTarget__1 = null;
                        // The encapsulating node is set before the uncached entry is built and
                        // restored in finally.
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            {
                                // A fresh uncached entry that becomes the only cache.
                                SendAll1Data s1_ = insert(new SendAll1Data());
                                inliningTarget__1 = s1_;
                                IndirectCallData indirectCallData__ = (IndirectCallData.createFor(s1_));
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.indirectCallData_ = indirectCallData__;
                                bufferAcquireLib__ = (PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached());
                                PythonBufferAccessLibrary bufferLib__ = s1_.insert((PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1)));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                posixLib__ = (POSIX_SUPPORT_LIBRARY_.getUncached());
                                GilNode gil__ = s1_.insert((GilNode.create()));
                                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.gil_ = gil__;
                                // Makes the entry's fields visible before sendAll1_cache publishes
                                // it.
                                VarHandle.storeStoreFence();
                                sendAll1_cache = s1_;
                                // Discards every cached entry.
                                sendAll0_cache = null;
                                // Clears bit 0, then sets bit 1 below, so the fast path uses only
                                // the uncached entry.
                                state_0 = state_0 & 0xfffffffe /* remove-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                state_0 = state_0 | 0b10 /* add-active sendAll(PSocket, Object, int, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, GilNode, Lazy, Lazy) */;
                                state_0_ = state_0;
                                return SocketBuiltins.SendAllNode.sendAll(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__1, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, gil__, INLINED_SEND_ALL1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_ALL1_RAISE_NODE_);
                            }
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * One cached entry for one buffer kind: libraries, GilNode and helper storage.
             */
            @GeneratedBy(SocketBuiltins.SendAllNode.class)
            @DenyReplace
            private static final class SendAll0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Older entry or null.
                 */
                @Child SendAll0Data next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sendAll0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child PosixSupportLibrary posixLib_;
                @Child GilNode gil_;
                @Child @InlineSupport.UnsafeAccessedField private Node sendAll0_constructAndRaiseNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node sendAll0_raiseNode__field1_;

                SendAll0Data(SendAll0Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * The uncached entry; acquire and POSIX libraries are fetched uncached per call.
             */
            @GeneratedBy(SocketBuiltins.SendAllNode.class)
            @DenyReplace
            private static final class SendAll1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sendAll1_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child GilNode gil_;
                @Child @InlineSupport.UnsafeAccessedField private Node sendAll1_constructAndRaiseNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node sendAll1_raiseNode__field1_;

                SendAll1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }


    /**
     * Factory for a node that reads four arguments through child nodes, so it is created from a
     * ReadArgumentNode array.
     */
    @GeneratedBy(SocketBuiltins.SendToNode.class)
    static final class SendToNodeFactory implements NodeFactory<SocketBuiltins.SendToNode> {

        private static final SendToNodeFactory SEND_TO_NODE_FACTORY_INSTANCE = new SendToNodeFactory();

        private SendToNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SendToNode> getNodeClass() {
            return SocketBuiltins.SendToNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four ReadArgumentNode slots, matching the four argument children.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one creation signature is a ReadArgumentNode array.
            return List.of(List.of(
                            ReadArgumentNode[].class));
        }

        /**
         * Accepts one argument that is null or a ReadArgumentNode array; anything else throws
         * IllegalArgumentException.
         */
        @Override
        public SocketBuiltins.SendToNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.SendToNode> getInstance() {
            return SEND_TO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SendToNode create(ReadArgumentNode[] arguments) {
            return new SendToNodeGen(arguments);
        }

        /**
         * Reads its four arguments itself; only the first is type-checked, and the other three
         * pass to sendTo as objects. Cache entries follow the same three-then-uncached rule as the
         * other buffer nodes.
         */
        @GeneratedBy(SocketBuiltins.SendToNode.class)
        static final class SendToNodeGen extends SocketBuiltins.SendToNode {

            /**
             * Accessor for each entry's private state int, from that entry class's lookup.
             */
            private static final InlineSupport.StateField SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER = InlineSupport.StateField.create(SendTo0Data.lookup_(), "sendTo0_state_0_");
            private static final InlineSupport.StateField SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER = InlineSupport.StateField.create(SendTo1Data.lookup_(), "sendTo1_state_0_");
            /**
             * Volatile read and compareAndSet on sendTo0_cache, the list head.
             */
            static final InlineSupport.ReferenceField<SendTo0Data> SEND_TO0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sendTo0_cache", SendTo0Data.class);
            /**
             * Argument children, each executed once per call in order 0 to 3.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            /**
             * Bit 0 marks the cached list, bit 1 the uncached entry.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private SendTo0Data sendTo0_cache;
            @Node.Child private SendTo1Data sendTo1_cache;
            /**
             * Inside each entry's state: the flags profile takes bits 0-1, int conversion bits
             * 2-10, audit 11-12, construct-and-raise 13 and raise 14.
             */
            private static final InlinedConditionProfile INLINED_SEND_TO0_HAS_FLAGS_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER.subUpdater(0, 2)));
            /**
             * Nine bits from bit 2 and two child fields on the entry.
             */
            private static final PyLongAsIntNode INLINED_SEND_TO0_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(SendTo0Data.lookup_(), "sendTo0_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(SendTo0Data.lookup_(), "sendTo0_asIntNode__field2_", Node.class)));
            /**
             * Two bits from 11; no child fields.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_SEND_TO0_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER.subUpdater(11, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND_TO0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(SendTo0Data.lookup_(), "sendTo0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND_TO0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND_TO0__SEND_TO_NODE_SEND_TO0_STATE_0_UPDATER.subUpdater(14, 1), InlineSupport.ReferenceField.create(SendTo0Data.lookup_(), "sendTo0_raiseNode__field1_", Node.class)));
            /**
             * The uncached entry uses the same bit layout in its own state field.
             */
            private static final InlinedConditionProfile INLINED_SEND_TO1_HAS_FLAGS_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final PyLongAsIntNode INLINED_SEND_TO1_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(SendTo1Data.lookup_(), "sendTo1_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(SendTo1Data.lookup_(), "sendTo1_asIntNode__field2_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_SEND_TO1_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER.subUpdater(11, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_SEND_TO1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(SendTo1Data.lookup_(), "sendTo1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SEND_TO1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SEND_TO1__SEND_TO_NODE_SEND_TO1_STATE_0_UPDATER.subUpdater(14, 1), InlineSupport.ReferenceField.create(SendTo1Data.lookup_(), "sendTo1_raiseNode__field1_", Node.class)));

            /**
             * Stores the children without createCasts, unlike the init and setsockopt nodes; a
             * null or short array leaves the missing children null.
             */
            private SendToNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            /**
             * Evaluates all four arguments, then walks the list and the uncached entry; a miss
             * respecializes with the values already read.
             */
            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All arguments are read before any guard, so a slow-path call does not read them
                // again.
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                Object arguments3Value = this.arguments3_.execute(frameValue);
                if (state_0 != 0 /* is-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */) {
                    if (arguments0Value instanceof PSocket) {
                        PSocket arguments0Value_ = (PSocket) arguments0Value;
                        if ((state_0 & 0b1) != 0 /* is-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */) {
                            for (SendTo0Data s0_ = sendTo0_cache; s0_ != null; s0_ = s0_.next_) {
                                // An entry fits when its acquire library accepts the second
                                // argument and its POSIX library the support object.
                                if ((s0_.bufferAcquireLib_.accepts(arguments1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                    // The entry holds the helpers' storage, so it is the inlining
                                    // target.
                                    Node inliningTarget__ = s0_;
                                    return sendTo(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_SEND_TO0_HAS_FLAGS_PROFILE_, INLINED_SEND_TO0_AS_INT_NODE_, s0_.getSockAddrArgNode_, INLINED_SEND_TO0_AUDIT_NODE_, s0_.gil_, INLINED_SEND_TO0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_TO0_RAISE_NODE_);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */) {
                            SendTo1Data s1_ = sendTo1_cache;
                            if (s1_ != null) {
                                // This node is the encapsulating node for the uncached call;
                                // finally restores the previous one.
                                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                Node prev_ = encapsulating_.set(this);
                                try {
                                    Node inliningTarget__ = s1_;
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                    PosixSupportLibrary posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                                    return sendTo(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, s1_.indirectCallData_, bufferAcquireLib__, s1_.bufferLib_, posixLib__, INLINED_SEND_TO1_HAS_FLAGS_PROFILE_, INLINED_SEND_TO1_AS_INT_NODE_, s1_.getSockAddrArgNode_, INLINED_SEND_TO1_AUDIT_NODE_, s1_.gil_, INLINED_SEND_TO1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_TO1_RAISE_NODE_);
                                } finally {
                                    encapsulating_.set(prev_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

            /**
             * Finds, adds or replaces cache entries for the second argument's kind and calls
             * sendTo; a first argument that is not a PSocket throws
             * UnsupportedSpecializationException naming the four children.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSocket) {
                    PSocket arguments0Value_ = (PSocket) arguments0Value;
                    Node inliningTarget__ = null;
                    // The list is only tried while bit 1 is clear.
                    if ((state_0 & 0b10) == 0 /* is-not-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */) {
                        while (true) {
                            int count0_ = 0;
                            SendTo0Data s0_ = SEND_TO0_CACHE_UPDATER.getVolatile(this);
                            SendTo0Data s0_original = s0_;
                            // Counts entries that did not match; a match breaks out with s0_ set.
                            for (; s0_ != null; s0_ = s0_.next_) {
                                if ((s0_.bufferAcquireLib_.accepts(arguments1Value)) && (s0_.posixLib_.accepts(this.getPosixSupport()))) {
                                    inliningTarget__ = s0_;
                                    break;
                                }
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Adds only below three entries; a fourth buffer kind goes to the
                                // uncached entry.
                                if (count0_ < (3)) {
                                    // Links the new entry in front of the scanned head.
                                    s0_ = insert(new SendTo0Data(s0_original));
                                    inliningTarget__ = s0_;
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arguments1Value));
                                    Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.posixLib_ = posixLib__;
                                    // The address conversion node is an ordinary child of the
                                    // entry, not inlined.
                                    SocketNodes.GetSockAddrArgNode getSockAddrArgNode__ = s0_.insert(SocketNodesFactory.GetSockAddrArgNodeGen.create());
                                    Objects.requireNonNull(getSockAddrArgNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.getSockAddrArgNode_ = getSockAddrArgNode__;
                                    GilNode gil__ = s0_.insert(GilNode.create());
                                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.gil_ = gil__;
                                    // A changed head restarts the scan.
                                    if (!SEND_TO0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // Bit 0 follows a successful publish.
                                    state_0 = state_0 | 0b1 /* add-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */;
                                    state_0_ = state_0;
                                }
                            }
                            if (s0_ != null) {
                                return sendTo(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_SEND_TO0_HAS_FLAGS_PROFILE_, INLINED_SEND_TO0_AS_INT_NODE_, s0_.getSockAddrArgNode_, INLINED_SEND_TO0_AUDIT_NODE_, s0_.gil_, INLINED_SEND_TO0_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_TO0_RAISE_NODE_);
                            }
                            break;
                        }
                    }
                    // No fit and no room, or bit 1 already set: build an uncached entry.
                    PosixSupportLibrary posixLib__ = null;
                    PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                    Node inliningTarget__1 = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        // A fresh uncached entry replacing the list.
                        SendTo1Data s1_ = insert(new SendTo1Data());
                        inliningTarget__1 = s1_;
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(s1_);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.indirectCallData_ = indirectCallData__;
                        bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                        PythonBufferAccessLibrary bufferLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.bufferLib_ = bufferLib__;
                        posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                        SocketNodes.GetSockAddrArgNode getSockAddrArgNode__ = s1_.insert(SocketNodesFactory.GetSockAddrArgNodeGen.create());
                        Objects.requireNonNull(getSockAddrArgNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.getSockAddrArgNode_ = getSockAddrArgNode__;
                        GilNode gil__ = s1_.insert(GilNode.create());
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.gil_ = gil__;
                        // Makes the entry's fields visible before sendTo1_cache publishes it.
                        VarHandle.storeStoreFence();
                        sendTo1_cache = s1_;
                        // Discards every cached entry.
                        sendTo0_cache = null;
                        // Clears bit 0 and sets bit 1 in one expression, so 0b01 becomes 0b10.
                        state_0 = (state_0 & 0xfffffffe /* remove-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */) | 0b10 /* add-active sendTo(PSocket, Object, Object, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, InlinedConditionProfile, PyLongAsIntNode, SocketNodes.GetSockAddrArgNode, AuditNode, GilNode, Lazy, Lazy) */;
                        state_0_ = state_0;
                        return sendTo(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value, inliningTarget__1, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, INLINED_SEND_TO1_HAS_FLAGS_PROFILE_, INLINED_SEND_TO1_AS_INT_NODE_, getSockAddrArgNode__, INLINED_SEND_TO1_AUDIT_NODE_, gil__, INLINED_SEND_TO1_CONSTRUCT_AND_RAISE_NODE_, INLINED_SEND_TO1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Names the four argument children that produced the rejected values.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value);
            }

            /**
             * One cached entry: libraries for one buffer kind, the address conversion node,
             * GilNode and helper storage.
             */
            @GeneratedBy(SocketBuiltins.SendToNode.class)
            @DenyReplace
            private static final class SendTo0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Older entry or null.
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

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * The uncached entry; acquire and POSIX libraries are fetched uncached per call.
             */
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

    /**
     * Public factory for a two-argument node created without parameters.
     */
    @GeneratedBy(SocketBuiltins.SetBlockingNode.class)
    public static final class SetBlockingNodeFactory implements NodeFactory<SocketBuiltins.SetBlockingNode> {

        private static final SetBlockingNodeFactory SET_BLOCKING_NODE_FACTORY_INSTANCE = new SetBlockingNodeFactory();

        private SetBlockingNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.SetBlockingNode> getNodeClass() {
            return SocketBuiltins.SetBlockingNode.class;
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
        public SocketBuiltins.SetBlockingNode createNode(Object... arguments) {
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

        /**
         * One specialization: a PSocket and a Boolean. It caches only a POSIX library and inlines
         * construct-and-raise at bit 1.
         */
        @GeneratedBy(SocketBuiltins.SetBlockingNode.class)
        public static final class SetBlockingNodeGen extends SocketBuiltins.SetBlockingNode {

            private static final InlineSupport.StateField STATE_0_SetBlockingNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 1 of state_0_ plus one child field.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SetBlockingNodeGen.STATE_0_SetBlockingNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private SetBlockingNodeGen() {
            }

            /**
             * The second value must already be a Boolean; an Integer such as 0 misses every check
             * and ends in UnsupportedSpecializationException.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Reads the field directly instead of a local, since the method needs the state
                // only for this one test.
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        if (arg1Value instanceof Boolean) {
                            boolean arg1Value_ = (boolean) arg1Value;
                            {
                                PosixSupportLibrary posixLib__ = this.posixLib_;
                                // A missing or rejecting library sends the call to
                                // executeAndSpecialize.
                                if (posixLib__ != null && posixLib__.accepts(this.getPosixSupport())) {
                                    return doBoolean(frameValue, arg0Value_, arg1Value_, this, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Returns PNone from doBoolean; a PSocket with a Boolean installs the library and sets
             * bit 0, anything else throws.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSocket) {
                    PSocket arg0Value_ = (PSocket) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        // This node is the inlining target for the construct-and-raise helper on
                        // both paths.
                        Node inliningTarget = this;
                        PosixSupportLibrary posixLib__ = insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        // Bit 0 is set after the library has been fenced and stored.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return doBoolean(frameValue, arg0Value_, arg1Value_, inliningTarget, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for a two-argument node created without parameters.
     */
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

        /**
         * One specialization for a PSocket and any timeout value; caches a POSIX library and
         * inlines a timeout parser and construct-and-raise.
         */
        @GeneratedBy(SocketBuiltins.SetTimeoutNode.class)
        static final class SetTimeoutNodeGen extends SocketBuiltins.SetTimeoutNode {

            private static final InlineSupport.StateField STATE_0_SetTimeoutNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The timeout parser takes bits 1-12 and three child fields; construct-and-raise
             * follows at bit 13.
             */
            private static final SocketNodes.ParseTimeoutNode INLINED_PARSE_TIMEOUT_NODE_ = SocketNodesFactory.ParseTimeoutNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.ParseTimeoutNode.class, SetTimeoutNodeGen.STATE_0_SetTimeoutNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field3_", Node.class)));
            /**
             * Bit 13 plus one child field.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SetTimeoutNodeGen.STATE_0_SetTimeoutNode_UPDATER.subUpdater(13, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private SetTimeoutNodeGen() {
            }

            /**
             * The second value is not type-checked; setTimeout receives it as is together with the
             * inlined parser.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        {
                            PosixSupportLibrary posixLib__ = this.posixLib_;
                            // A missing or rejecting library sends the call to
                            // executeAndSpecialize.
                            if (posixLib__ != null && posixLib__.accepts(this.getPosixSupport())) {
                                return setTimeout(frameValue, arg0Value_, arg1Value, this, posixLib__, INLINED_PARSE_TIMEOUT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Installs the library, sets bit 0 and calls setTimeout for a PSocket; anything else
             * throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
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

    /**
     * Factory for a two-argument node created without parameters.
     */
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

        /**
         * One specialization: a PSocket and an Integer; caches a POSIX library and inlines
         * construct-and-raise at bit 1.
         */
        @GeneratedBy(SocketBuiltins.ShutdownNode.class)
        static final class ShutdownNodeGen extends SocketBuiltins.ShutdownNode {

            private static final InlineSupport.StateField STATE_0_ShutdownNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 1 of state_0_ plus one child field.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, ShutdownNodeGen.STATE_0_ShutdownNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private ShutdownNodeGen() {
            }

            /**
             * Both values must already have their Java types; a non-Integer second value ends in
             * UnsupportedSpecializationException.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                if ((state_0_ & 0b1) != 0) {
                    if (arg0Value instanceof PSocket) {
                        PSocket arg0Value_ = (PSocket) arg0Value;
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            {
                                PosixSupportLibrary posixLib__ = this.posixLib_;
                                // The cached library must accept the current support object.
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

            /**
             * Installs the library, sets bit 0 and calls shutdown; a type mismatch throws
             * UnsupportedSpecializationException.
             */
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
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for a one-argument node created without parameters.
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
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketBuiltins.SocketFamilyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketBuiltins.SocketFamilyNode> getInstance() {
            return SOCKET_FAMILY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketBuiltins.SocketFamilyNode create() {
            return new SocketFamilyNodeGen();
        }

        /**
         * Declared after getInstance; still assigned during class initialization, before
         * getInstance can return it.
         */
        private static final SocketFamilyNodeFactory SOCKET_FAMILY_NODE_FACTORY_INSTANCE = new SocketFamilyNodeFactory();

        /**
         * No caches: a PSocket argument is the only guard and the state just records that it was
         * seen.
         */
        @GeneratedBy(SocketBuiltins.SocketFamilyNode.class)
        static final class SocketFamilyNodeGen extends SocketBuiltins.SocketFamilyNode {

            private SocketFamilyNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object socketValue) {
                int state = this.state_0_;
                // Nonzero state and a PSocket go straight to family.
                if (state != 0 /* is-active */ && (socketValue instanceof PSocket)) {
                    return family((PSocket) socketValue);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(socketValue);
            }

            /**
             * Returns int, boxed by execute; a non-PSocket argument throws
             * UnsupportedSpecializationException.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if ((arg0Value instanceof PSocket)) {
                    state |= 1 /* set-active */;
                    this.state_0_ = state;
                    return family((PSocket) arg0Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * Factory for a one-argument node created without parameters.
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

        /**
         * No caches; a PSocket is the only guard.
         */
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

            /**
             * Sets the state bit and returns type's int result; other arguments throw
             * UnsupportedSpecializationException.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if ((arg0Value instanceof PSocket)) {
                    state |= 1 /* set-active */;
                    this.state_0_ = state;
                    return type((PSocket) arg0Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * Factory for a one-argument node created without parameters.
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

        /**
         * No caches; a PSocket is the only guard.
         */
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

            /**
             * Sets the state bit and returns proto's int result; other arguments throw
             * UnsupportedSpecializationException.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if ((arg0Value instanceof PSocket)) {
                    state |= 1 /* set-active */;
                    this.state_0_ = state;
                    return proto((PSocket) arg0Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * Factory for a one-argument node created without parameters.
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

        /**
         * No caches; a PSocket is the only guard.
         */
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

            /**
             * Sets the state bit and returns fileno's int result; other arguments throw
             * UnsupportedSpecializationException.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if ((arg0Value instanceof PSocket)) {
                    state |= 1 /* set-active */;
                    this.state_0_ = state;
                    return fileno((PSocket) arg0Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * Factory for a one-argument node created without parameters.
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

        /**
         * No caches; a PSocket is the only guard.
         */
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

            /**
             * Sets the state bit and returns detach's int result; other arguments throw
             * UnsupportedSpecializationException.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if ((arg0Value instanceof PSocket)) {
                    state |= 1 /* set-active */;
                    this.state_0_ = state;
                    return detach((PSocket) arg0Value);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }
    /**
     * Factory for a node that reads five arguments through child nodes, created from a
     * ReadArgumentNode array.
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
            // Five ReadArgumentNode slots, one per argument child.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts one argument that is null or a ReadArgumentNode array; anything else throws
         * IllegalArgumentException.
         */
        @Override
        public SocketBuiltins.SetSockOptNode createNode(Object... arguments) {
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
        /**
         * Three specializations: setInt (bit 0) when the fifth argument is the no-value PNone,
         * setNull (bit 1) when the fourth is the None PNone, and a fallback (bit 2) that calls
         * error for every other combination. The first three arguments must be a PSocket and two
         * Integers for either of the first two.
         */
        @GeneratedBy(SocketBuiltins.SetSockOptNode.class)
        static final class SetSockOptNodeGen extends SocketBuiltins.SetSockOptNode {

            /**
             * Accessor for each data class's private state int, built from that class's lookup.
             */
            private static final InlineSupport.StateField SET_INT__SET_SOCK_OPT_NODE_SET_INT_STATE_0_UPDATER = InlineSupport.StateField.create(SetIntData.lookup_(), "setInt_state_0_");
            private static final InlineSupport.StateField SET_NULL__SET_SOCK_OPT_NODE_SET_NULL_STATE_0_UPDATER = InlineSupport.StateField.create(SetNullData.lookup_(), "setNull_state_0_");

            /**
             * Argument children, executed once per call in order 0 to 4.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            /**
             * Bit 0 setInt, bit 1 setNull, bit 2 the fallback.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Entry for setInt; its own state bit 0 marks the library stored and bit 1 a fully
             * built entry.
             */
            @Child private SetIntData setInt_cache;
            /**
             * Entry for setNull with the same two state bits.
             */
            @Child private SetNullData setNull_cache;
            /**
             * Ordinary, non-inlined raise node used only by the fallback.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            /**
             * Inside each entry's state, bits 0-1 are the entry's own markers, int conversion
             * takes bits 2-10 and construct-and-raise bit 11.
             */
            private static final PyLongAsIntNode INLINED_SET_INT_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, SET_INT__SET_SOCK_OPT_NODE_SET_INT_STATE_0_UPDATER.subUpdater(2, 9),InlineSupport.ReferenceField.create(SetIntData.lookup_(), "setInt_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetIntData.lookup_(), "setInt_asIntNode__field2_", Node.class) ));
            private static final PConstructAndRaiseNode.Lazy INLINED_SET_INT_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SET_INT__SET_SOCK_OPT_NODE_SET_INT_STATE_0_UPDATER.subUpdater(11, 1),InlineSupport.ReferenceField.create(SetIntData.lookup_(), "setInt_constructAndRaiseNode__field1_", Node.class) ));
            /**
             * SetNullData uses the same layout and adds raise at bit 12.
             */
            private static final PyLongAsIntNode INLINED_SET_NULL_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, SET_NULL__SET_SOCK_OPT_NODE_SET_NULL_STATE_0_UPDATER.subUpdater(2, 9),InlineSupport.ReferenceField.create(SetNullData.lookup_(), "setNull_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(SetNullData.lookup_(), "setNull_asIntNode__field2_", Node.class) ));
            private static final PConstructAndRaiseNode.Lazy INLINED_SET_NULL_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SET_NULL__SET_SOCK_OPT_NODE_SET_NULL_STATE_0_UPDATER.subUpdater(11, 1),InlineSupport.ReferenceField.create(SetNullData.lookup_(), "setNull_constructAndRaiseNode__field1_", Node.class) ));
            private static final PRaiseNode.Lazy INLINED_SET_NULL_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SET_NULL__SET_SOCK_OPT_NODE_SET_NULL_STATE_0_UPDATER.subUpdater(12, 1),InlineSupport.ReferenceField.create(SetNullData.lookup_(), "setNull_raiseNode__field1_", Node.class) ));

            /**
             * Runs the array through createCasts, then stores up to five children; missing
             * positions stay null.
             */
            private SetSockOptNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
            }

            /**
             * Returns false whenever setInt or setNull could still apply, so the fallback fires
             * only when neither can. An entry that is missing or lacks its bit 0 counts as
             * possibly matching, which sends such calls to executeAndSpecialize instead of to
             * error.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                // Neither specialization applies unless the first three values are a PSocket and
                // two Integers, so any other shape reaches return true.
                if (arguments0Value instanceof PSocket && arguments1Value instanceof Integer && arguments2Value instanceof Integer) {
                    if (arguments4Value instanceof PNone) {
                        SetIntData s0_ = this.setInt_cache;
                        // With a stored library, its accepts must also hold before setInt's
                        // argument guard is tested.
                        if ((s0_ == null || (s0_.setInt_state_0_ & 0b1) == 0 || s0_.posixLib_.accepts(this.getPosixSupport()))) {
                            PNone arguments4Value_ = (PNone) arguments4Value;
                            // Example: a PNone fifth argument with no setInt entry yet returns
                            // false, so the call is specialized rather than sent to error.
                            if ((s0_ == null || (s0_.setInt_state_0_ & 0b1) == 0 || PGuards.isNoValue(arguments4Value_))) {
                                return false;
                            }
                        }
                    }
                    // The setNull check runs only if the setInt check did not already return.
                    if (arguments3Value instanceof PNone) {
                        SetNullData s1_ = this.setNull_cache;
                        if ((s1_ == null || (s1_.setNull_state_0_ & 0b1) == 0 || s1_.posixLib_.accepts(this.getPosixSupport()))) {
                            PNone arguments3Value_ = (PNone) arguments3Value;
                            if ((s1_ == null || (s1_.setNull_state_0_ & 0b1) == 0 || PGuards.isNone(arguments3Value_))) {
                                return false;
                            }
                        }
                    }
                }
                // Reached when no specialization's guards can hold, so error is the right target.
                return true;
            }

            /**
             * Evaluates all five arguments, tries setInt, then setNull, then the fallback, and
             * otherwise respecializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                // Every argument is read before any guard, so the slow path reuses these values.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                if (state_0 != 0) {
                    // Either of the first two specializations needs a PSocket and two Integers.
                    if ((state_0 & 0b11) != 0 && arguments0Value_ instanceof PSocket) {
                        PSocket arguments0Value__ = (PSocket) arguments0Value_;
                        if (arguments1Value_ instanceof Integer) {
                            int arguments1Value__ = (int) arguments1Value_;
                            if (arguments2Value_ instanceof Integer) {
                                int arguments2Value__ = (int) arguments2Value_;
                                // setInt is tried only for a PNone fifth argument.
                                if ((state_0 & 0b1) != 0 && arguments4Value_ instanceof PNone) {
                                    PNone arguments4Value__ = (PNone) arguments4Value_;
                                    SetIntData s0_ = this.setInt_cache;
                                    if (s0_ != null) {
                                        // Entry bit 1 marks a fully built entry; one with only bit
                                        // 0 is never used for a call.
                                        if ((s0_.setInt_state_0_ & 0b10) != 0 && s0_.posixLib_.accepts(this.getPosixSupport()) && PGuards.isNoValue(arguments4Value__)) {
                                            // The entry holds the inlined helpers' storage, so it
                                            // is the inlining target.
                                            Node inliningTarget__ = s0_;
                                            return SocketBuiltins.SetSockOptNode.setInt(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value__, s0_.indirectCallData_, s0_.posixLib_, s0_.bufferAcquireLib_, s0_.bufferLib_, inliningTarget__, INLINED_SET_INT_AS_INT_NODE_, INLINED_SET_INT_CONSTRUCT_AND_RAISE_NODE_);
                                        }
                                    }
                                }
                                // setNull is tried only for a PNone fourth argument.
                                if ((state_0 & 0b10) != 0 && arguments3Value_ instanceof PNone) {
                                    PNone arguments3Value__ = (PNone) arguments3Value_;
                                    SetNullData s1_ = this.setNull_cache;
                                    if (s1_ != null) {
                                        // Same full-entry test, plus the None check on the fourth
                                        // value.
                                        if ((s1_.setNull_state_0_ & 0b10) != 0 && s1_.posixLib_.accepts(this.getPosixSupport()) && PGuards.isNone(arguments3Value__)) {
                                            Node inliningTarget__1 = s1_;
                                            return SocketBuiltins.SetSockOptNode.setNull(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value_, s1_.posixLib_, inliningTarget__1, INLINED_SET_NULL_AS_INT_NODE_, INLINED_SET_NULL_CONSTRUCT_AND_RAISE_NODE_, INLINED_SET_NULL_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The fallback is tried last and only when its raise node is stored.
                    if ((state_0 & 0b100) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            // The guard re-checks that neither specialization applies before error
                            // is called.
                            if (this.fallbackGuard_(state_0, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_)) {
                                return SocketBuiltins.SetSockOptNode.error(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, raiseNode__);
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it before caches change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_);
            }

            /**
             * Builds the setInt entry for a PNone fifth argument, then setNull for a PNone fourth,
             * and otherwise installs the fallback raise node and calls error. Nothing here throws
             * UnsupportedSpecializationException, since the fallback takes every input.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PSocket) {
                    PSocket arguments0Value_ = (PSocket) arguments0Value;
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_ = (int) arguments1Value;
                        if (arguments2Value instanceof Integer) {
                            int arguments2Value_ = (int) arguments2Value;
                            Node inliningTarget__ = null;
                            if (arguments4Value instanceof PNone) {
                                PNone arguments4Value_ = (PNone) arguments4Value;
                                // A fresh entry each time this branch runs; it replaces the
                                // previous one when stored.
                                SetIntData s0_ = super.insert(new SetIntData());
                                PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                // Always true for a fresh entry, so the library is always stored
                                // here first.
                                if ((s0_.setInt_state_0_ & 0b1) == 0) {
                                    Objects.requireNonNull(s0_.insert(posixLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.posixLib_ = posixLib__;
                                    s0_.setInt_state_0_ = s0_.setInt_state_0_ | 0b1;
                                    VarHandle.storeStoreFence();
                                    // First publication holds only the library with bit 0, which
                                    // is what fallbackGuard_ reads for its accepts test.
                                    this.setInt_cache = s0_;
                                    // Further work happens on a copy, so the published partial
                                    // entry does not change while the full one is built.
                                    s0_ = super.insert(new SetIntData(s0_));
                                }
                                // Only the no-value PNone completes setInt; another PNone leaves
                                // the partial entry and moves on to the setNull checks.
                                if (PGuards.isNoValue(arguments4Value_)) {
                                    // Per-entry call data created for the copy, which is the node
                                    // that will be used for calls.
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    Objects.requireNonNull(s0_.insert(posixLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.posixLib_ = posixLib__;
                                    // Dispatched acquire and access libraries, each caching up to
                                    // three receiver kinds.
                                    PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.createDispatched(3));
                                    Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    inliningTarget__ = s0_;
                                    // Entry bit 1 marks the copy fully built, as the fast path
                                    // requires.
                                    s0_.setInt_state_0_ = s0_.setInt_state_0_ | 0b10;
                                    VarHandle.storeStoreFence();
                                    // The fenced copy replaces the partial entry in setInt_cache.
                                    this.setInt_cache = s0_;
                                    state_0 |= 0b1;
                                    this.state_0_ = state_0;
                                    return SocketBuiltins.SetSockOptNode.setInt(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value_, indirectCallData__, posixLib__, bufferAcquireLib__, bufferLib__, inliningTarget__, INLINED_SET_INT_AS_INT_NODE_, INLINED_SET_INT_CONSTRUCT_AND_RAISE_NODE_);
                                }
                            }
                            // Reached when setInt did not apply, whether or not a partial setInt
                            // entry was stored.
                            Node inliningTarget__1 = null;
                            if (arguments3Value instanceof PNone) {
                                PNone arguments3Value_ = (PNone) arguments3Value;
                                // Built the same way as setInt's entry: a partial publish first,
                                // then a full copy.
                                SetNullData s1_ = super.insert(new SetNullData());
                                PosixSupportLibrary posixLib__1 = s1_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                if ((s1_.setNull_state_0_ & 0b1) == 0) {
                                    Objects.requireNonNull(s1_.insert(posixLib__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.posixLib_ = posixLib__1;
                                    s1_.setNull_state_0_ = s1_.setNull_state_0_ | 0b1;
                                    VarHandle.storeStoreFence();
                                    // Partial publication with bit 0, read by fallbackGuard_.
                                    this.setNull_cache = s1_;
                                    s1_ = super.insert(new SetNullData(s1_));
                                }
                                // Only the None PNone completes setNull.
                                if (PGuards.isNone(arguments3Value_)) {
                                    Objects.requireNonNull(s1_.insert(posixLib__1), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s1_.posixLib_ = posixLib__1;
                                    inliningTarget__1 = s1_;
                                    // Marks the copy fully built.
                                    s1_.setNull_state_0_ = s1_.setNull_state_0_ | 0b10;
                                    VarHandle.storeStoreFence();
                                    this.setNull_cache = s1_;
                                    state_0 |= 0b10;
                                    this.state_0_ = state_0;
                                    return SocketBuiltins.SetSockOptNode.setNull(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value, posixLib__1, inliningTarget__1, INLINED_SET_NULL_AS_INT_NODE_, INLINED_SET_NULL_CONSTRUCT_AND_RAISE_NODE_, INLINED_SET_NULL_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Example: a PSocket and two ints with non-PNone fourth and fifth values match
                // neither specialization and arrive here.
                PRaiseNode raiseNode__ = super.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the raise node visible before the field that publishes it.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                // Adds bit 2, keeping bits 0 and 1 so earlier specializations stay usable.
                state_0 |= 0b100;
                this.state_0_ = state_0;
                return SocketBuiltins.SetSockOptNode.error(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, raiseNode__);
            }

            /**
             * Entry for setInt: its own state, call data, three libraries and storage for the
             * inlined int conversion and construct-and-raise helpers.
             */
            @GeneratedBy(SocketBuiltins.SetSockOptNode.class)
            @DenyReplace
            private static final class SetIntData extends Node implements DSLSupport.SpecializationDataNode {

                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int setInt_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PosixSupportLibrary posixLib_;
                @Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @InlineSupport.UnsafeAccessedField @Child private Node setInt_asIntNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node setInt_asIntNode__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node setInt_constructAndRaiseNode__field1_;

                SetIntData() {
                }

                /**
                 * Copies every field, including the state bits and helper storage, so the copy
                 * starts where the partial entry left off.
                 */
                SetIntData(SetIntData copy_) {
                    this.setInt_state_0_ = copy_.setInt_state_0_;
                    this.indirectCallData_ = copy_.indirectCallData_;
                    this.posixLib_ = copy_.posixLib_;
                    this.bufferAcquireLib_ = copy_.bufferAcquireLib_;
                    this.bufferLib_ = copy_.bufferLib_;
                    this.setInt_asIntNode__field1_ = copy_.setInt_asIntNode__field1_;
                    this.setInt_asIntNode__field2_ = copy_.setInt_asIntNode__field2_;
                    this.setInt_constructAndRaiseNode__field1_ = copy_.setInt_constructAndRaiseNode__field1_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Entry for setNull: state, one library and storage for its inlined conversion,
             * construct-and-raise and raise helpers.
             */
            @GeneratedBy(SocketBuiltins.SetSockOptNode.class)
            @DenyReplace
            private static final class SetNullData extends Node implements DSLSupport.SpecializationDataNode {

                @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int setNull_state_0_;
                @Child PosixSupportLibrary posixLib_;
                @InlineSupport.UnsafeAccessedField @Child private Node setNull_asIntNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node setNull_asIntNode__field2_;
                @InlineSupport.UnsafeAccessedField @Child private Node setNull_constructAndRaiseNode__field1_;
                @InlineSupport.UnsafeAccessedField @Child private Node setNull_raiseNode__field1_;

                SetNullData() {
                }

                /**
                 * Copies every field, including the state bits, into the new entry.
                 */
                SetNullData(SetNullData copy_) {
                    this.setNull_state_0_ = copy_.setNull_state_0_;
                    this.posixLib_ = copy_.posixLib_;
                    this.setNull_asIntNode__field1_ = copy_.setNull_asIntNode__field1_;
                    this.setNull_asIntNode__field2_ = copy_.setNull_asIntNode__field2_;
                    this.setNull_constructAndRaiseNode__field1_ = copy_.setNull_constructAndRaiseNode__field1_;
                    this.setNull_raiseNode__field1_ = copy_.setNull_raiseNode__field1_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

    }

    /**
     * Factory for a four-argument node created without parameters.
     */
    @GeneratedBy(SocketBuiltins.GetSockOptNode.class)
    static final class GetSockOptNodeFactory implements NodeFactory<SocketBuiltins.GetSockOptNode> {

        private GetSockOptNodeFactory() {
        }

        @Override
        public Class<SocketBuiltins.GetSockOptNode> getNodeClass() {
            return SocketBuiltins.GetSockOptNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four Node slots: socket, level, option name and buffer size.
            return List.of(
                    Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Only a no-argument call creates the node; anything else throws IllegalArgumentException.
         */
        @Override
        public SocketBuiltins.GetSockOptNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SocketBuiltins.GetSockOptNode> getInstance() {
            return GET_SOCK_OPT_NODE_FACTORY_INSTANCE;
        }

        private static final GetSockOptNodeFactory GET_SOCK_OPT_NODE_FACTORY_INSTANCE = new GetSockOptNodeFactory();


        @NeverDefault
        public static SocketBuiltins.GetSockOptNode create() {
            return new GetSockOptNodeFactory.GetSockOptNodeGen();
        }

        /**
         * One specialization: a PSocket and three Integers. It caches a POSIX library and an
         * object factory and inlines construct-and-raise and raise.
         */
        @GeneratedBy(SocketBuiltins.GetSockOptNode.class)
        static final class GetSockOptNodeGen extends SocketBuiltins.GetSockOptNode {

            /**
             * Bit 0 marks the specialization; bits 1 and 2 belong to the inlined helpers.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            private PosixSupportLibrary posixLib_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node constructAndRaiseNode__field1_;
            @Node.Child
            private PythonObjectFactory factory_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private GetSockOptNodeGen() {
            }

            /**
             * Accessor for state_0_, from which each inlined helper takes its bit.
             */
            private static final InlineSupport.StateField STATE_0_GetSockOptNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Construct-and-raise takes bit 1 and one child field; raise takes bit 2 on the next
             * line.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetSockOptNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetSockOptNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * All four values must already be Java types; a non-Integer level, option or size, for
             * example a Long, ends in UnsupportedSpecializationException.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object socketObject, Object levelObject, Object optionNameObject, Object bufferSizeObject) {
                int state_0 = state_0_;
                if ((state_0 & 0x00000001) != 0 /* is-active getSockOpt(VirtualFrame, PSocket, int, int, int, Node, PosixSupportLibrary, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy) */ && socketObject instanceof PSocket) {
                    PSocket socketObject1 = (PSocket) socketObject;
                    if (levelObject instanceof Integer) {
                        int levelObject1 = (int) levelObject;
                        if (optionNameObject instanceof Integer) {
                            int optionNameObject1 = (int) optionNameObject;
                            if (bufferSizeObject instanceof Integer) {
                                int bufferSizeObject1 = (int) bufferSizeObject;
                                PosixSupportLibrary posixLibraryValue = this.posixLib_;
                                if (posixLibraryValue != null) {
                                    PythonObjectFactory factoryValue = this.factory_;
                                    if (factoryValue != null) {
                                        // The cached library must accept the current support
                                        // object.
                                        if ((posixLibraryValue.accepts(this.getPosixSupport()))) {
                                            // The helpers' storage is in this node, so it is the
                                            // inlining target.
                                            Node inliningTarget = this;
                                            return getSockOpt(frameValue, socketObject1, levelObject1, optionNameObject1, bufferSizeObject1, inliningTarget, posixLibraryValue, INLINED_CONSTRUCT_AND_RAISE_NODE_, factoryValue, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, socketObject, levelObject, optionNameObject, bufferSizeObject);
            }

            /**
             * Checks all four types, installs the library and factory behind fences, sets bit 0
             * and calls getSockOpt.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object socketObject, Object levelObject, Object optionNameObject, Object bufferSizeObject) {
                int state_0 = state_0_;
                Node inliningTarget1 = null;
                if (socketObject instanceof PSocket) {
                    PSocket socketObject1 = (PSocket) socketObject;
                    if (levelObject instanceof Integer) {
                        int levelObject1 = (int) levelObject;
                        if (optionNameObject instanceof Integer) {
                            int optionNameObject1 = (int) optionNameObject;
                            if (bufferSizeObject instanceof Integer) {
                                int bufferSizeObject1 = (int) bufferSizeObject;
                                inliningTarget1 = this;
                                PosixSupportLibrary posixLibraryValue = super.insert(SocketBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                Objects.requireNonNull(posixLibraryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.posixLib_ = posixLibraryValue;
                                PythonObjectFactory factoryValue = super.insert(PythonObjectFactory.create());
                                Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.factory_ = factoryValue;
                                // Set after both caches have been fenced and stored.
                                this.state_0_ = state_0 = state_0 | 0x00000001 /* add-active getSockOpt(VirtualFrame, PSocket, int, int, int, Node, PosixSupportLibrary, PConstructAndRaiseNode.Lazy, PythonObjectFactory, PRaiseNode.Lazy) */;
                                return getSockOpt(frameValue, socketObject1, levelObject1, optionNameObject1, bufferSizeObject1, inliningTarget1, posixLibraryValue, INLINED_CONSTRUCT_AND_RAISE_NODE_, factoryValue, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reports all four values when a type check fails.
                throw new UnsupportedSpecializationException(this, null, socketObject, levelObject, optionNameObject, bufferSizeObject);
            }

        }

    }

}
