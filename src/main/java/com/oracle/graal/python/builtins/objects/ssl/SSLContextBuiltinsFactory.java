/*
 * Collects one singleton NodeFactory for each SSL context builtin and the specialized node class
 * each factory builds; every node's execute method dispatches to a static or inherited method of
 * the matching SSLContextBuiltins class. Each node keeps an int state_0_ whose low bits record
 * which specializations are active. The execute fast path tries only the active ones and otherwise
 * drops into executeAndSpecialize, which checks argument types, creates and caches helper nodes,
 * sets the bit and makes the call. Higher bits of state_0_, or of a separate data node, hold the
 * state of inlined helpers, reached through StateField sub-updaters and ReferenceField slots
 * looked up by field name. Cached helpers are published after a store-store fence, and the two
 * buffer-based nodes keep short lock-free linked caches, updated by compare-and-set, before
 * switching to an uncached variant.
 */
package com.oracle.graal.python.builtins.objects.ssl;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.ToByteArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.socket.PSocket;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.CertStoreStatsNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.CheckHostnameNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.GetCACerts;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.GetCiphersNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.GetPasswordNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.LoadCertChainNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.LoadDhParamsNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.LoadVerifyLocationsNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.MaximumVersionNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.MinimumVersionNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.NumTicketsNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.OptionsNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.PostHandshakeAuthNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.ProtocolNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.SNICallbackNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.SSLContextNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.SetAlpnProtocols;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.SetCiphersNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.SetDefaultVerifyPathsNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.VerifyFlagsNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.VerifyModeNode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.WrapBIONode;
import com.oracle.graal.python.builtins.objects.ssl.SSLContextBuiltins.WrapSocketNode;
import com.oracle.graal.python.builtins.objects.str.StringNodes.CastToTruffleStringCheckedNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.lib.PyUnicodeFSDecoderNode;
import com.oracle.graal.python.lib.PyUnicodeFSDecoderNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaStringNode;
import com.oracle.graal.python.nodes.util.CastToJavaStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.EqualNode;
import com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no instance state of its own, only the static buffer library reference and the nested
 * classes, so every cache described below lives in an individual node instance.
 */
@GeneratedBy(SSLContextBuiltins.class)
public final class SSLContextBuiltinsFactory {

    /**
     * Resolved once at class initialization and used by GetPasswordNodeGen and
     * SetAlpnProtocolsNodeGen: create(value) yields a library instance tied to that value's kind,
     * which is later checked with accepts, while getUncached serves any value through slower
     * generic dispatch.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns an immutable list holding the singleton factory of each of the 22 builtin node
     * classes, in a fixed order; a node class whose factory is not listed here is not handed to
     * callers. GetPasswordNodeGen has no entry because LoadCertChainNodeGen creates it directly as
     * a cached helper.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
            SSLContextNodeFactory.getInstance(),
            WrapSocketNodeFactory.getInstance(),
            WrapBIONodeFactory.getInstance(),
            CheckHostnameNodeFactory.getInstance(),
            VerifyFlagsNodeFactory.getInstance(),
            ProtocolNodeFactory.getInstance(),
            OptionsNodeFactory.getInstance(),
            VerifyModeNodeFactory.getInstance(),
            MinimumVersionNodeFactory.getInstance(),
            MaximumVersionNodeFactory.getInstance(),
            GetCiphersNodeFactory.getInstance(),
            SetCiphersNodeFactory.getInstance(),
            NumTicketsNodeFactory.getInstance(),
            SNICallbackNodeFactory.getInstance(),
            PostHandshakeAuthNodeFactory.getInstance(),
            SetDefaultVerifyPathsNodeFactory.getInstance(),
            CertStoreStatsNodeFactory.getInstance(),
            LoadVerifyLocationsNodeFactory.getInstance(),
            LoadCertChainNodeFactory.getInstance(),
            LoadDhParamsNodeFactory.getInstance(),
            SetAlpnProtocolsFactory.getInstance(),
            GetCACertsFactory.getInstance());
    }

    /**
     * Factory for the node that turns a receiver and an int into a PSSLContext through
     * createContext; it takes no construction arguments because both values reach the node through
     * executeWithoutClinic rather than through child argument readers.
     */
    @GeneratedBy(SSLContextBuiltins.SSLContextNode.class)
    static final class SSLContextNodeFactory implements NodeFactory<SSLContextNode> {

        /**
         * The only instance: the private constructor below keeps any other from being made, so
         * getInstance always returns this object.
         */
        private static final SSLContextNodeFactory S_S_L_CONTEXT_NODE_FACTORY_INSTANCE = new SSLContextNodeFactory();

        private SSLContextNodeFactory() {
        }

        @Override
        public Class<SSLContextNode> getNodeClass() {
            return SSLContextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two generic Node entries, one for each value passed to executeWithoutClinic: the
            // receiver and the int argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape with no parameters, which is the only shape createNode
            // accepts.
            return List.of(List.of());
        }

        @Override
        public SSLContextNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException, since the
            // node has nothing to be configured with.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SSLContextNode> getInstance() {
            return S_S_L_CONTEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault states that this method never returns null, so a caller caching the node
         * can keep null as its "not created yet" marker.
         */
        @NeverDefault
        public static SSLContextNode create() {
            return new SSLContextNodeGen();
        }

        /**
         * Node with a single specialization: arg1 must arrive as a boxed Integer. It caches one
         * PythonObjectFactory and hands createContext two raising helpers that live inline in its
         * own fields.
         */
        @GeneratedBy(SSLContextBuiltins.SSLContextNode.class)
        static final class SSLContextNodeGen extends SSLContextNode {

            /**
             * Lets the inlined helpers read and write state_0_ by field name. Bit 0 marks the
             * createContext specialization as active, subUpdater(1, 1) lends bit 1 to the
             * construct-and-raise helper and subUpdater(2, 1) lends bit 2 to the raise helper, so
             * the three users never overlap. Renaming state_0_ would make this lookup fail at
             * class initialization.
             */
            private static final StateField STATE_0_SSLContextNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static and shared by every instance: the inlined helper keeps no object of its own
             * and instead stores its child in constructAndRaiseNode__field1_ of whichever node is
             * passed as the inlining target.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PConstructAndRaiseNode.Lazy.class, SSLContextNodeGen.STATE_0_SSLContextNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, SSLContextNodeGen.STATE_0_SSLContextNode_UPDATER.subUpdater(2, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Compiled code treats this field as a constant, which is why every write to it
             * happens only after transferToInterpreterAndInvalidate has discarded that code.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Backing slot for the inlined construct-and-raise helper; it is found by the name
             * string given in INLINED_CONSTRUCT_AND_RAISE_NODE_, so the two must stay identical.
             */
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            /**
             * Null until the first successful specialization; the fast path treats null as "not
             * ready" and falls back to specializing.
             */
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private SSLContextNodeGen() {
            }

            /**
             * Tries the active specialization first, and only when its checks fail drops to
             * executeAndSpecialize, which may activate it or reject the arguments.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    // Both conditions must hold: bit 0 set and arg1 boxed as Integer. An argument
                    // boxed as Long or any other type never matches here and, in
                    // executeAndSpecialize, leads to UnsupportedSpecializationException.
                    if ((state_0 & 0b1) != 0 && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // The node itself is the inlining target, so the inlined helpers keep
                            // their state in bits 1 and 2 of state_0_ and their children in this
                            // node's reference fields.
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.SSLContextNode.createContext(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Leaves compiled code and invalidates it, so machine code built under the old
                // state_0_ cannot keep running once executeAndSpecialize changes the bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs in the interpreter only. For a boxed Integer it creates the factory, publishes
             * it, sets bit 0 and calls createContext; for anything else it throws
             * UnsupportedSpecializationException carrying both arguments.
             */
            private PSSLContext executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg1Value instanceof Integer) {
                    int arg1Value_ = (int) arg1Value;
                    inliningTarget__ = this;
                    // insert adopts the new factory node as a child of this node, giving it a
                    // parent before it is used.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    // A null here would look the same as "not yet cached" and the fast path could
                    // never use the specialization, so it is rejected at once with a descriptive
                    // message.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes that built the factory before the write that publishes it,
                    // so a thread reading a non-null factory_ never sees it half initialized.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The state bit is written after the cached field; a reader that sees bit 0
                    // therefore also finds factory_ set, and the fast path's null check covers the
                    // opposite window.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SSLContextBuiltins.SSLContextNode.createContext(frameValue, arg0Value, arg1Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the socket-wrapping node; unlike the zero-argument factories here it needs an
     * array of ReadArgumentNode children, one per argument, because the node reads its own
     * arguments from the frame.
     */
    @GeneratedBy(SSLContextBuiltins.WrapSocketNode.class)
    static final class WrapSocketNodeFactory implements NodeFactory<WrapSocketNode> {

        private static final WrapSocketNodeFactory WRAP_SOCKET_NODE_FACTORY_INSTANCE = new WrapSocketNodeFactory();

        private WrapSocketNodeFactory() {
        }

        @Override
        public Class<WrapSocketNode> getNodeClass() {
            return WrapSocketNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six argument readers, matching the children arguments0_ to arguments5_ of
            // WrapSocketNodeGen in the same order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape taking a ReadArgumentNode[]; createNode checks for exactly
            // this before casting.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public WrapSocketNode createNode(Object... arguments) {
            // Exactly one argument is required, and it must be null or a ReadArgumentNode[], which
            // guarantees the cast below cannot throw ClassCastException; a null array passes and
            // yields a node whose six argument children are all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<WrapSocketNode> getInstance() {
            return WRAP_SOCKET_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a fresh node on each call; the constructor spreads the array's entries over six
         * child fields.
         */
        @NeverDefault
        public static WrapSocketNode create(ReadArgumentNode[] arguments) {
            return new WrapSocketNodeGen(arguments);
        }

        /**
         * Two specializations share this node. Bit 0, the typed wrap, requires a PSSLContext, a
         * PSocket, a Boolean and a PNone at positions 0, 1, 2 and 5 and caches a string conversion
         * node and an object factory. Bit 1, the fallback, receives all six raw values plus a
         * PRaiseNode and takes every other combination.
         */
        @GeneratedBy(SSLContextBuiltins.WrapSocketNode.class)
        static final class WrapSocketNodeGen extends WrapSocketNode {

            /**
             * Field updater over state_0_: bits 0 and 1 are the two specialization flags, and
             * subUpdater(2, 11) hands bits 2 through 12 to the inlined string cast.
             */
            private static final StateField STATE_0_WrapSocketNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined string cast used by the typed wrap; its three children sit in the
             * wrap_cast__field slots below, which are found by name, so renaming those fields
             * breaks class initialization.
             */
            private static final CastToTruffleStringCheckedNode INLINED_WRAP_CAST_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineTarget.create(CastToTruffleStringCheckedNode.class, WrapSocketNodeGen.STATE_0_WrapSocketNode_UPDATER.subUpdater(2, 11), ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field3_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            /**
             * Bits 0 and 1 flag the typed and fallback specializations, which may both be active
             * at once; bits 2 to 12 belong to the inlined cast.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node wrap_cast__field1_;
            @Child @UnsafeAccessedField private Node wrap_cast__field2_;
            @Child @UnsafeAccessedField private Node wrap_cast__field3_;
            /**
             * Cached by the typed wrap together with wrap_factory_; both must be non-null before
             * the fast path uses that branch.
             */
            @Child private ToJavaStringNode wrap_toJavaStringNode_;
            @Child private PythonObjectFactory wrap_factory_;
            /**
             * Set only when the fallback specialization is first activated; it stays null in a
             * node that has only ever seen matching arguments.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            /**
             * Child argumentsN_ takes entry N of the array returned by createCasts; a shorter
             * array leaves the remaining children null, and a null array leaves all six null
             * without calling createCasts.
             */
            private WrapSocketNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? this.createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            }

            /**
             * Returns false only while the typed wrap is still inactive and the values would fit
             * it. Example: with bit 0 clear, a call with (PSSLContext, PSocket, true, x, y, PNone)
             * gives false, so the fast path skips the fallback, reaches executeAndSpecialize and
             * activates the typed wrap instead of letting the fallback take that call. Once bit 0
             * is set the guard returns true, because the typed branch is tried first.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                if ((state_0 & 0b1) == 0 && (arguments0Value instanceof PSSLContext) && (arguments1Value instanceof PSocket) && (arguments2Value instanceof Boolean) && (arguments5Value instanceof PNone)) {
                    return false;
                }
                return true;
            }

            /**
             * All six readers run before any type test, so each argument is evaluated exactly once
             * per call, whichever branch handles it.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // Skips both branches when no specialization is active yet, as on the very first
                // call.
                if ((state_0 & 0b11) != 0) {
                    // Typed branch: positions 0, 1, 2 and 5 are type-tested, while positions 3 and
                    // 4 are passed on as plain Objects.
                    if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PSSLContext) {
                        PSSLContext arguments0Value__ = (PSSLContext) arguments0Value_;
                        if (arguments1Value_ instanceof PSocket) {
                            PSocket arguments1Value__ = (PSocket) arguments1Value_;
                            if (arguments2Value_ instanceof Boolean) {
                                boolean arguments2Value__ = (boolean) arguments2Value_;
                                if (arguments5Value_ instanceof PNone) {
                                    PNone arguments5Value__ = (PNone) arguments5Value_;
                                    ToJavaStringNode toJavaStringNode__ = this.wrap_toJavaStringNode_;
                                    if (toJavaStringNode__ != null) {
                                        PythonObjectFactory factory__ = this.wrap_factory_;
                                        if (factory__ != null) {
                                            Node inliningTarget__ = this;
                                            // Typed call: the inlined cast, the cached string node
                                            // and the factory are passed, with this node as the
                                            // cast's inlining target.
                                            return SSLContextBuiltins.WrapSocketNode.wrap(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value_, arguments4Value_, arguments5Value__, inliningTarget__, INLINED_WRAP_CAST_, toJavaStringNode__, factory__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Fallback branch, tried second; its guard keeps it from taking values that
                    // the still-inactive typed branch would accept.
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            if (this.fallbackGuard_(state_0, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_)) {
                                return SSLContextBuiltins.WrapSocketNode.wrap(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, raiseNode__);
                            }
                        }
                    }
                }
                // Reached when no active branch fits; compiled code is discarded before the state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Tries the typed wrap first and activates it when the four typed positions fit; every
             * other combination activates the fallback. Example: a first call with an int in
             * position 1 sets bit 1; a later call with a PSocket there adds bit 0, leaving
             * state_0_ at 0b11 with both branches live.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PSSLContext) {
                    PSSLContext arguments0Value_ = (PSSLContext) arguments0Value;
                    if (arguments1Value instanceof PSocket) {
                        PSocket arguments1Value_ = (PSocket) arguments1Value;
                        if (arguments2Value instanceof Boolean) {
                            boolean arguments2Value_ = (boolean) arguments2Value;
                            if (arguments5Value instanceof PNone) {
                                PNone arguments5Value_ = (PNone) arguments5Value;
                                inliningTarget__ = this;
                                // The string node and the factory are each inserted, checked for
                                // null and fenced before publication, and only then is bit 0 set,
                                // so the fast path never sees the bit without both caches.
                                ToJavaStringNode toJavaStringNode__ = this.insert(ToJavaStringNode.create());
                                Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.wrap_toJavaStringNode_ = toJavaStringNode__;
                                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.wrap_factory_ = factory__;
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                                return SSLContextBuiltins.WrapSocketNode.wrap(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value, arguments4Value, arguments5Value_, inliningTarget__, INLINED_WRAP_CAST_, toJavaStringNode__, factory__);
                            }
                        }
                    }
                }
                // Every mismatch, including a receiver that is not a PSSLContext, lands here; this
                // node never throws UnsupportedSpecializationException, since the fallback accepts
                // all argument combinations.
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                // Adds only bit 1 and leaves bit 0 as it was, so activating the fallback does not
                // disable a typed wrap that is already active.
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return SSLContextBuiltins.WrapSocketNode.wrap(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, raiseNode__);
            }
        }
    }

    /**
     * Factory for the node that wraps a pair of PMemoryBIO values; it is built from seven
     * ReadArgumentNode children, one more than the socket variant.
     */
    @GeneratedBy(SSLContextBuiltins.WrapBIONode.class)
    static final class WrapBIONodeFactory implements NodeFactory<WrapBIONode> {

        private static final WrapBIONodeFactory WRAP_B_I_O_NODE_FACTORY_INSTANCE = new WrapBIONodeFactory();

        private WrapBIONodeFactory() {
        }

        @Override
        public Class<WrapBIONode> getNodeClass() {
            return WrapBIONode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Seven argument readers, consumed in order as arguments0_ to arguments6_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public WrapBIONode createNode(Object... arguments) {
            // Same contract as the socket factory: one argument, either null or a
            // ReadArgumentNode[]; a wrong count or type raises IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<WrapBIONode> getInstance() {
            return WRAP_B_I_O_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WrapBIONode create(ReadArgumentNode[] arguments) {
            return new WrapBIONodeGen(arguments);
        }

        /**
         * The typed wrap (bit 0) needs a PSSLContext, two PMemoryBIO values, a Boolean and a PNone
         * at positions 0, 1, 2, 3 and 6, while positions 4 and 5 pass through untyped. Every other
         * combination goes to the fallback wrap (bit 1) together with a PRaiseNode.
         */
        @GeneratedBy(SSLContextBuiltins.WrapBIONode.class)
        static final class WrapBIONodeGen extends WrapBIONode {

            /**
             * Bits 0 and 1 flag the two specializations and subUpdater(2, 11) gives bits 2 to 12
             * to the inlined string cast, the same layout as the socket node.
             */
            private static final StateField STATE_0_WrapBIONode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToTruffleStringCheckedNode INLINED_WRAP_CAST_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineTarget.create(CastToTruffleStringCheckedNode.class, WrapBIONodeGen.STATE_0_WrapBIONode_UPDATER.subUpdater(2, 11), ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "wrap_cast__field3_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;
            @Child private ReadArgumentNode arguments6_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node wrap_cast__field1_;
            @Child @UnsafeAccessedField private Node wrap_cast__field2_;
            @Child @UnsafeAccessedField private Node wrap_cast__field3_;
            @Child private ToJavaStringNode wrap_toJavaStringNode_;
            @Child private PythonObjectFactory wrap_factory_;
            @Child private PRaiseNode fallback_raiseNode_;

            /**
             * Entry N of the createCasts result becomes child argumentsN_; indices past the
             * array's end, or every index when the array is null, leave the child null.
             */
            private WrapBIONodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? this.createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
                this.arguments6_ = arguments_ != null && 6 < arguments_.length ? arguments_[6] : null;
            }

            /**
             * False only while the typed wrap is inactive and all five typed positions fit.
             * Example: with bit 0 clear, (PSSLContext, bio, bio, false, a, b, PNone) returns false
             * and forces executeAndSpecialize to activate the typed wrap, whereas an int at
             * position 3 returns true and stays on the fallback.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value) {
                if ((state_0 & 0b1) == 0 && (arguments0Value instanceof PSSLContext) && (arguments1Value instanceof PMemoryBIO) && (arguments2Value instanceof PMemoryBIO) && (arguments3Value instanceof Boolean) && (arguments6Value instanceof PNone)) {
                    return false;
                }
                return true;
            }

            /**
             * Evaluates all seven arguments first, then tries the typed wrap and, failing that,
             * the guarded fallback.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                Object arguments6Value_ = this.arguments6_.execute(frameValue);
                if ((state_0 & 0b11) != 0) {
                    if ((state_0 & 0b1) != 0 && arguments0Value_ instanceof PSSLContext) {
                        PSSLContext arguments0Value__ = (PSSLContext) arguments0Value_;
                        // The two BIO positions are tested separately; two distinct PMemoryBIO
                        // instances and the same instance passed twice both pass.
                        if (arguments1Value_ instanceof PMemoryBIO) {
                            PMemoryBIO arguments1Value__ = (PMemoryBIO) arguments1Value_;
                            if (arguments2Value_ instanceof PMemoryBIO) {
                                PMemoryBIO arguments2Value__ = (PMemoryBIO) arguments2Value_;
                                if (arguments3Value_ instanceof Boolean) {
                                    boolean arguments3Value__ = (boolean) arguments3Value_;
                                    if (arguments6Value_ instanceof PNone) {
                                        PNone arguments6Value__ = (PNone) arguments6Value_;
                                        ToJavaStringNode toJavaStringNode__ = this.wrap_toJavaStringNode_;
                                        if (toJavaStringNode__ != null) {
                                            PythonObjectFactory factory__ = this.wrap_factory_;
                                            if (factory__ != null) {
                                                Node inliningTarget__ = this;
                                                // The untyped positions 4 and 5 reach wrap as plain
                                                // Objects.
                                                return SSLContextBuiltins.WrapBIONode.wrap(arguments0Value__, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value_, arguments5Value_, arguments6Value__, inliningTarget__, INLINED_WRAP_CAST_, toJavaStringNode__, factory__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            if (this.fallbackGuard_(state_0, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_)) {
                                return SSLContextBuiltins.WrapBIONode.wrap(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_, raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_);
            }

            /**
             * Mirrors the socket variant: the typed wrap when positions 0, 1, 2, 3 and 6 fit,
             * otherwise the fallback; it never throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PSSLContext) {
                    PSSLContext arguments0Value_ = (PSSLContext) arguments0Value;
                    if (arguments1Value instanceof PMemoryBIO) {
                        PMemoryBIO arguments1Value_ = (PMemoryBIO) arguments1Value;
                        if (arguments2Value instanceof PMemoryBIO) {
                            PMemoryBIO arguments2Value_ = (PMemoryBIO) arguments2Value;
                            if (arguments3Value instanceof Boolean) {
                                boolean arguments3Value_ = (boolean) arguments3Value;
                                if (arguments6Value instanceof PNone) {
                                    PNone arguments6Value_ = (PNone) arguments6Value;
                                    inliningTarget__ = this;
                                    // Creates and publishes both caches before setting bit 0, each
                                    // step fenced, so other threads never see the bit before the
                                    // caches.
                                    ToJavaStringNode toJavaStringNode__ = this.insert(ToJavaStringNode.create());
                                    Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    VarHandle.storeStoreFence();
                                    this.wrap_toJavaStringNode_ = toJavaStringNode__;
                                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    VarHandle.storeStoreFence();
                                    this.wrap_factory_ = factory__;
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                    return SSLContextBuiltins.WrapBIONode.wrap(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value, arguments5Value, arguments6Value_, inliningTarget__, INLINED_WRAP_CAST_, toJavaStringNode__, factory__);
                                }
                            }
                        }
                    }
                }
                // Fallback activation; the raise node is cached once and reused on every later
                // fallback call through the fast path.
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                // Adds only bit 1; a typed wrap that is already active keeps bit 0.
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return SSLContextBuiltins.WrapBIONode.wrap(arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value, raiseNode__);
            }
        }
    }

    /**
     * Factory for CheckHostnameNode, whose node calls getCheckHostname when no value is given and
     * setCheckHostname otherwise.
     */
    @GeneratedBy(SSLContextBuiltins.CheckHostnameNode.class)
    static final class CheckHostnameNodeFactory implements NodeFactory<CheckHostnameNode> {

        private static final CheckHostnameNodeFactory CHECK_HOSTNAME_NODE_FACTORY_INSTANCE = new CheckHostnameNodeFactory();

        private CheckHostnameNodeFactory() {
        }

        @Override
        public Class<CheckHostnameNode> getNodeClass() {
            return CheckHostnameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two inputs: the receiver and the optional new value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CheckHostnameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CheckHostnameNode> getInstance() {
            return CHECK_HOSTNAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CheckHostnameNode create() {
            return new CheckHostnameNodeGen();
        }

        /**
         * Two specializations on a PSSLContext receiver: bit 0 calls getCheckHostname when arg1 is
         * a PNone for which isNoValue holds, and bit 1 calls setCheckHostname for any arg1 where
         * isNoValue is false, passing the inlined truth test along.
         */
        @GeneratedBy(SSLContextBuiltins.CheckHostnameNode.class)
        static final class CheckHostnameNodeGen extends CheckHostnameNode {

            /**
             * Bits 0 and 1 hold the specialization flags; subUpdater(2, 15) gives bits 2 to 16 to
             * the inlined PyObjectIsTrueNode, the second widest inlined state in this file after
             * the 28 bits of the byte-array helper.
             */
            private static final StateField STATE_0_CheckHostnameNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The truth-test helper keeps three children in the setCheckHostname_isTrueNode__field
             * slots below, located by name.
             */
            private static final PyObjectIsTrueNode INLINED_SET_CHECK_HOSTNAME_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineTarget.create(PyObjectIsTrueNode.class, CheckHostnameNodeGen.STATE_0_CheckHostnameNode_UPDATER.subUpdater(2, 15), ReferenceField.create(MethodHandles.lookup(), "setCheckHostname_isTrueNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setCheckHostname_isTrueNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setCheckHostname_isTrueNode__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node setCheckHostname_isTrueNode__field1_;
            @Child @UnsafeAccessedField private Node setCheckHostname_isTrueNode__field2_;
            @Child @UnsafeAccessedField private Node setCheckHostname_isTrueNode__field3_;

            private CheckHostnameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    // A receiver that is not a PSSLContext skips both branches and ends in the
                    // exception thrown by executeAndSpecialize.
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return SSLContextBuiltins.CheckHostnameNode.getCheckHostname(arg0Value_, arg1Value_);
                            }
                        }
                        // The setter branch accepts any object, including a PNone for which
                        // isNoValue is false.
                        if ((state_0 & 0b10) != 0 && !PGuards.isNoValue(arg1Value)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.CheckHostnameNode.setCheckHostname(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_CHECK_HOSTNAME_IS_TRUE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Picks getter or setter from arg1 and sets the matching bit; one node can end up with
             * both bits. It throws UnsupportedSpecializationException when the receiver is not a
             * PSSLContext, or when isNoValue holds for a value that is not a PNone, since neither
             * guard then matches.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return SSLContextBuiltins.CheckHostnameNode.getCheckHostname(arg0Value_, arg1Value_);
                        }
                    }
                    // Stays null unless the setter branch is taken; the getter needs no inlining
                    // target.
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return SSLContextBuiltins.CheckHostnameNode.setCheckHostname(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_CHECK_HOSTNAME_IS_TRUE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for VerifyFlagsNode, whose node calls getVerifyFlags when no value is passed and
     * otherwise hands the value and an inlined size conversion to setVerifyFlags.
     */
    @GeneratedBy(SSLContextBuiltins.VerifyFlagsNode.class)
    static final class VerifyFlagsNodeFactory implements NodeFactory<VerifyFlagsNode> {

        private static final VerifyFlagsNodeFactory VERIFY_FLAGS_NODE_FACTORY_INSTANCE = new VerifyFlagsNodeFactory();

        private VerifyFlagsNodeFactory() {
        }

        @Override
        public Class<VerifyFlagsNode> getNodeClass() {
            return VerifyFlagsNode.class;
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
        public VerifyFlagsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<VerifyFlagsNode> getInstance() {
            return VERIFY_FLAGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static VerifyFlagsNode create() {
            return new VerifyFlagsNodeGen();
        }

        /**
         * Getter (bit 0) for a PNone no-value argument and setter (bit 1) for any other value;
         * apart from the inlined size converter there are no cached objects.
         */
        @GeneratedBy(SSLContextBuiltins.VerifyFlagsNode.class)
        static final class VerifyFlagsNodeGen extends VerifyFlagsNode {

            /**
             * subUpdater(2, 5) gives bits 2 to 6 of state_0_ to the inlined size conversion; bits
             * 0 and 1 remain the specialization flags.
             */
            private static final StateField STATE_0_VerifyFlagsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The size helper's two children live in setVerifyFlags_asSizeNode__field1_ and
             * field2_, both found by name.
             */
            private static final PyNumberAsSizeNode INLINED_SET_VERIFY_FLAGS_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, VerifyFlagsNodeGen.STATE_0_VerifyFlagsNode_UPDATER.subUpdater(2, 5), ReferenceField.create(MethodHandles.lookup(), "setVerifyFlags_asSizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setVerifyFlags_asSizeNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node setVerifyFlags_asSizeNode__field1_;
            @Child @UnsafeAccessedField private Node setVerifyFlags_asSizeNode__field2_;

            private VerifyFlagsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return SSLContextBuiltins.VerifyFlagsNode.getVerifyFlags(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 && !PGuards.isNoValue(arg1Value)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.VerifyFlagsNode.setVerifyFlags(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_VERIFY_FLAGS_AS_SIZE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Same selection as the hostname pair: getter for a PNone no-value argument, setter
             * for anything isNoValue rejects; the exception is left for a wrong receiver or a
             * no-value that is not a PNone.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return SSLContextBuiltins.VerifyFlagsNode.getVerifyFlags(arg0Value_, arg1Value_);
                        }
                    }
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return SSLContextBuiltins.VerifyFlagsNode.setVerifyFlags(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_VERIFY_FLAGS_AS_SIZE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for ProtocolNode, which takes only a receiver.
     */
    @GeneratedBy(SSLContextBuiltins.ProtocolNode.class)
    static final class ProtocolNodeFactory implements NodeFactory<ProtocolNode> {

        private static final ProtocolNodeFactory PROTOCOL_NODE_FACTORY_INSTANCE = new ProtocolNodeFactory();

        private ProtocolNodeFactory() {
        }

        @Override
        public Class<ProtocolNode> getNodeClass() {
            return ProtocolNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single input, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ProtocolNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ProtocolNode> getInstance() {
            return PROTOCOL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ProtocolNode create() {
            return new ProtocolNodeGen();
        }

        /**
         * One specialization and no caches: every PSSLContext receiver goes to getProtocol, which
         * yields an int.
         */
        @GeneratedBy(SSLContextBuiltins.ProtocolNode.class)
        static final class ProtocolNodeGen extends ProtocolNode {

            /**
             * Nonzero once the PSSLContext specialization has been seen; with a single
             * specialization, any set bit means active.
             */
            @CompilationFinal private int state_0_;

            private ProtocolNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    // Testing state_0 != 0 is enough because bit 0 is the only bit ever set.
                    if (state_0 != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        return SSLContextBuiltins.ProtocolNode.getProtocol(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a primitive int, which execute boxes into an Integer when returning it as
             * Object; any receiver that is not a PSSLContext raises
             * UnsupportedSpecializationException.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SSLContextBuiltins.ProtocolNode.getProtocol(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for OptionsNode, a getter/setter pair whose setter receives an inlined index node
     * and an inlined exact-long cast.
     */
    @GeneratedBy(SSLContextBuiltins.OptionsNode.class)
    static final class OptionsNodeFactory implements NodeFactory<OptionsNode> {

        private static final OptionsNodeFactory OPTIONS_NODE_FACTORY_INSTANCE = new OptionsNodeFactory();

        private OptionsNodeFactory() {
        }

        @Override
        public Class<OptionsNode> getNodeClass() {
            return OptionsNode.class;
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
        public OptionsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OptionsNode> getInstance() {
            return OPTIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OptionsNode create() {
            return new OptionsNodeGen();
        }

        /**
         * Unlike the other accessors, the setter's inlined helpers live in a separate
         * SetOptionData child created on first use, so a node that only ever reads options carries
         * none of that storage.
         */
        @GeneratedBy(SSLContextBuiltins.OptionsNode.class)
        static final class OptionsNodeGen extends OptionsNode {

            /**
             * Updater over setOption_state_0_ of SetOptionData, not of this class;
             * SetOptionData.lookup_ supplies the private access the field lookup needs.
             */
            private static final StateField SET_OPTION__OPTIONS_NODE_SET_OPTION_STATE_0_UPDATER = StateField.create(SetOptionData.lookup_(), "setOption_state_0_");
            /**
             * Inlined index conversion taking bits 0 to 5 of setOption_state_0_ and five child
             * slots in SetOptionData.
             */
            private static final PyNumberIndexNode INLINED_SET_OPTION_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineTarget.create(PyNumberIndexNode.class, OptionsNodeGen.SET_OPTION__OPTIONS_NODE_SET_OPTION_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(SetOptionData.lookup_(), "setOption_indexNode__field1_", Node.class), ReferenceField.create(SetOptionData.lookup_(), "setOption_indexNode__field2_", Node.class), ReferenceField.create(SetOptionData.lookup_(), "setOption_indexNode__field3_", Node.class), ReferenceField.create(SetOptionData.lookup_(), "setOption_indexNode__field4_", Node.class), ReferenceField.create(SetOptionData.lookup_(), "setOption_indexNode__field5_", Node.class)));
            /**
             * Inlined long cast taking the next ten bits, 6 to 15, and two child slots; the index
             * helper's six bits end exactly where these begin, so the two ranges never overlap.
             */
            private static final CastToJavaLongExactNode INLINED_SET_OPTION_CAST_ = CastToJavaLongExactNodeGen.inline(InlineTarget.create(CastToJavaLongExactNode.class, OptionsNodeGen.SET_OPTION__OPTIONS_NODE_SET_OPTION_STATE_0_UPDATER.subUpdater(6, 10), ReferenceField.create(SetOptionData.lookup_(), "setOption_cast__field1_", Node.class), ReferenceField.create(SetOptionData.lookup_(), "setOption_cast__field2_", Node.class)));

            /**
             * Only bits 0 (getter) and 1 (setter) are used here, since all helper state lives in
             * SetOptionData.
             */
            @CompilationFinal private int state_0_;
            /**
             * Null until the first setter call; the fast path checks it before using the setter
             * branch.
             */
            @Child private SetOptionData setOption_cache;

            private OptionsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    // Any set bit lets a PSSLContext receiver in; each branch then checks its own
                    // bit.
                    if (state_0 != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return SSLContextBuiltins.OptionsNode.getOptions(arg0Value_, arg1Value_);
                            }
                        }
                        SetOptionData s1_;
                        if ((state_0 & 0b10) != 0 && (s1_ = this.setOption_cache) != null && !PGuards.isNoValue(arg1Value)) {
                            // The data node, not this node, is the inlining target, so the helpers
                            // read their state and children from SetOptionData's fields.
                            Node inliningTarget__ = s1_;
                            return SSLContextBuiltins.OptionsNode.setOption(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_OPTION_INDEX_NODE_, INLINED_SET_OPTION_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return SSLContextBuiltins.OptionsNode.getOptions(arg0Value_, arg1Value_);
                        }
                    }
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        // The data node is inserted and fenced before it is published and before
                        // bit 1 is set, so a thread that sees the bit finds a fully built cache.
                        SetOptionData s1_ = this.insert(new SetOptionData());
                        inliningTarget__ = s1_;
                        VarHandle.storeStoreFence();
                        this.setOption_cache = s1_;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return SSLContextBuiltins.OptionsNode.setOption(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_OPTION_INDEX_NODE_, INLINED_SET_OPTION_CAST_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holds the setter's inlined helper storage, so its fields are touched only through
             * the updaters above; DenyReplace forbids replacing it in the tree.
             */
            @GeneratedBy(SSLContextBuiltins.OptionsNode.class)
            @DenyReplace
            private static final class SetOptionData extends Node implements SpecializationDataNode {

                /**
                 * Six bits for the index helper and ten for the long cast, sixteen in total,
                 * packed into this one int.
                 */
                @CompilationFinal @UnsafeAccessedField private int setOption_state_0_;
                @Child @UnsafeAccessedField private Node setOption_indexNode__field1_;
                @Child @UnsafeAccessedField private Node setOption_indexNode__field2_;
                @Child @UnsafeAccessedField private Node setOption_indexNode__field3_;
                @Child @UnsafeAccessedField private Node setOption_indexNode__field4_;
                @Child @UnsafeAccessedField private Node setOption_indexNode__field5_;
                @Child @UnsafeAccessedField private Node setOption_cast__field1_;
                @Child @UnsafeAccessedField private Node setOption_cast__field2_;

                SetOptionData() {
                }

                /**
                 * Lookup created inside SetOptionData, which gives StateField.create and
                 * ReferenceField.create the private access they need to this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for VerifyModeNode, a getter/setter pair whose setter gets a size conversion and a
     * raise helper.
     */
    @GeneratedBy(SSLContextBuiltins.VerifyModeNode.class)
    static final class VerifyModeNodeFactory implements NodeFactory<VerifyModeNode> {

        private static final VerifyModeNodeFactory VERIFY_MODE_NODE_FACTORY_INSTANCE = new VerifyModeNodeFactory();

        private VerifyModeNodeFactory() {
        }

        @Override
        public Class<VerifyModeNode> getNodeClass() {
            return VerifyModeNode.class;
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
        public VerifyModeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<VerifyModeNode> getInstance() {
            return VERIFY_MODE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static VerifyModeNode create() {
            return new VerifyModeNodeGen();
        }

        /**
         * get (bit 0) handles a PNone no-value argument and set (bit 1) every other value,
         * receiving the inlined size converter and raise helper.
         */
        @GeneratedBy(SSLContextBuiltins.VerifyModeNode.class)
        static final class VerifyModeNodeGen extends VerifyModeNode {

            /**
             * Layout: bits 0 and 1 are flags, subUpdater(2, 5) covers bits 2 to 6 for the size
             * helper and subUpdater(7, 1) bit 7 for the raise helper.
             */
            private static final StateField STATE_0_VerifyModeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyNumberAsSizeNode INLINED_SET_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, VerifyModeNodeGen.STATE_0_VerifyModeNode_UPDATER.subUpdater(2, 5), ReferenceField.create(MethodHandles.lookup(), "set_asSizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "set_asSizeNode__field2_", Node.class)));
            /**
             * Inlined raise helper whose single child slot is set_raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, VerifyModeNodeGen.STATE_0_VerifyModeNode_UPDATER.subUpdater(7, 1), ReferenceField.create(MethodHandles.lookup(), "set_raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node set_asSizeNode__field1_;
            @Child @UnsafeAccessedField private Node set_asSizeNode__field2_;
            @Child @UnsafeAccessedField private Node set_raiseNode__field1_;

            private VerifyModeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            if (PGuards.isNoValue(arg1Value_)) {
                                return SSLContextBuiltins.VerifyModeNode.get(arg0Value_, arg1Value_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 && !PGuards.isNoValue(arg1Value)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.VerifyModeNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Chooses get or set as in the other pairs and adds the matching bit without clearing
             * the other one.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return SSLContextBuiltins.VerifyModeNode.get(arg0Value_, arg1Value_);
                        }
                    }
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return SSLContextBuiltins.VerifyModeNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for MinimumVersionNode, a getter/setter pair with the same helpers as
     * VerifyModeNode.
     */
    @GeneratedBy(SSLContextBuiltins.MinimumVersionNode.class)
    static final class MinimumVersionNodeFactory implements NodeFactory<MinimumVersionNode> {

        private static final MinimumVersionNodeFactory MINIMUM_VERSION_NODE_FACTORY_INSTANCE = new MinimumVersionNodeFactory();

        private MinimumVersionNodeFactory() {
        }

        @Override
        public Class<MinimumVersionNode> getNodeClass() {
            return MinimumVersionNode.class;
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
        public MinimumVersionNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MinimumVersionNode> getInstance() {
            return MINIMUM_VERSION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MinimumVersionNode create() {
            return new MinimumVersionNodeGen();
        }

        /**
         * Differs from the hostname and flags nodes: the getter guard tests isNoValue directly on
         * the object, without first requiring a PNone, so the getter and setter guards are exact
         * complements.
         */
        @GeneratedBy(SSLContextBuiltins.MinimumVersionNode.class)
        static final class MinimumVersionNodeGen extends MinimumVersionNode {

            /**
             * Same bit layout as VerifyModeNodeGen: flags in bits 0 and 1, size helper in bits 2
             * to 6, raise helper in bit 7.
             */
            private static final StateField STATE_0_MinimumVersionNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyNumberAsSizeNode INLINED_SET_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, MinimumVersionNodeGen.STATE_0_MinimumVersionNode_UPDATER.subUpdater(2, 5), ReferenceField.create(MethodHandles.lookup(), "set_asSizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "set_asSizeNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, MinimumVersionNodeGen.STATE_0_MinimumVersionNode_UPDATER.subUpdater(7, 1), ReferenceField.create(MethodHandles.lookup(), "set_raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node set_asSizeNode__field1_;
            @Child @UnsafeAccessedField private Node set_asSizeNode__field2_;
            @Child @UnsafeAccessedField private Node set_raiseNode__field1_;

            private MinimumVersionNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        // No PNone cast here; get receives the argument as a plain Object.
                        if ((state_0 & 0b1) != 0 && PGuards.isNoValue(arg1Value)) {
                            return SSLContextBuiltins.MinimumVersionNode.get(arg0Value_, arg1Value);
                        }
                        if ((state_0 & 0b10) != 0 && !PGuards.isNoValue(arg1Value)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.MinimumVersionNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Because isNoValue and its negation together cover every argument, only a receiver
             * that is not a PSSLContext reaches the exception below.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (PGuards.isNoValue(arg1Value)) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return SSLContextBuiltins.MinimumVersionNode.get(arg0Value_, arg1Value);
                    }
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return SSLContextBuiltins.MinimumVersionNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for MaximumVersionNode, whose node matches MinimumVersionNodeGen in guards, helpers
     * and bit layout.
     */
    @GeneratedBy(SSLContextBuiltins.MaximumVersionNode.class)
    static final class MaximumVersionNodeFactory implements NodeFactory<MaximumVersionNode> {

        private static final MaximumVersionNodeFactory MAXIMUM_VERSION_NODE_FACTORY_INSTANCE = new MaximumVersionNodeFactory();

        private MaximumVersionNodeFactory() {
        }

        @Override
        public Class<MaximumVersionNode> getNodeClass() {
            return MaximumVersionNode.class;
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
        public MaximumVersionNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<MaximumVersionNode> getInstance() {
            return MAXIMUM_VERSION_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MaximumVersionNode create() {
            return new MaximumVersionNodeGen();
        }

        /**
         * Complementary getter and setter guards on the argument, as in the minimum variant, with
         * MaximumVersionNode.get and set as the targets.
         */
        @GeneratedBy(SSLContextBuiltins.MaximumVersionNode.class)
        static final class MaximumVersionNodeGen extends MaximumVersionNode {

            /**
             * Bits 0 and 1 are flags, bits 2 to 6 go to the size helper and bit 7 to the raise
             * helper.
             */
            private static final StateField STATE_0_MaximumVersionNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyNumberAsSizeNode INLINED_SET_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, MaximumVersionNodeGen.STATE_0_MaximumVersionNode_UPDATER.subUpdater(2, 5), ReferenceField.create(MethodHandles.lookup(), "set_asSizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "set_asSizeNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, MaximumVersionNodeGen.STATE_0_MaximumVersionNode_UPDATER.subUpdater(7, 1), ReferenceField.create(MethodHandles.lookup(), "set_raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node set_asSizeNode__field1_;
            @Child @UnsafeAccessedField private Node set_asSizeNode__field2_;
            @Child @UnsafeAccessedField private Node set_raiseNode__field1_;

            private MaximumVersionNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        if ((state_0 & 0b1) != 0 && PGuards.isNoValue(arg1Value)) {
                            return SSLContextBuiltins.MaximumVersionNode.get(arg0Value_, arg1Value);
                        }
                        if ((state_0 & 0b10) != 0 && !PGuards.isNoValue(arg1Value)) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.MaximumVersionNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Only a receiver that is not a PSSLContext is rejected; the value is routed to get or
             * set by isNoValue alone.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (PGuards.isNoValue(arg1Value)) {
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return SSLContextBuiltins.MaximumVersionNode.get(arg0Value_, arg1Value);
                    }
                    Node inliningTarget__ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        inliningTarget__ = this;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return SSLContextBuiltins.MaximumVersionNode.set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SET_AS_SIZE_NODE_, INLINED_SET_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for GetCiphersNode, a receiver-only node producing a PList.
     */
    @GeneratedBy(SSLContextBuiltins.GetCiphersNode.class)
    static final class GetCiphersNodeFactory implements NodeFactory<GetCiphersNode> {

        private static final GetCiphersNodeFactory GET_CIPHERS_NODE_FACTORY_INSTANCE = new GetCiphersNodeFactory();

        private GetCiphersNodeFactory() {
        }

        @Override
        public Class<GetCiphersNode> getNodeClass() {
            return GetCiphersNode.class;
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
        public GetCiphersNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetCiphersNode> getInstance() {
            return GET_CIPHERS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCiphersNode create() {
            return new GetCiphersNodeGen();
        }

        /**
         * Single specialization without caches: every PSSLContext receiver goes straight to
         * getCiphers.
         */
        @GeneratedBy(SSLContextBuiltins.GetCiphersNode.class)
        static final class GetCiphersNodeGen extends GetCiphersNode {

            @CompilationFinal private int state_0_;

            private GetCiphersNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        return SSLContextBuiltins.GetCiphersNode.getCiphers(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Returns a PList; a receiver of any other type raises
             * UnsupportedSpecializationException.
             */
            private PList executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SSLContextBuiltins.GetCiphersNode.getCiphers(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for SetCiphersNode, which, like the wrap nodes, is built with ReadArgumentNode
     * children for its two arguments.
     */
    @GeneratedBy(SSLContextBuiltins.SetCiphersNode.class)
    static final class SetCiphersNodeFactory implements NodeFactory<SetCiphersNode> {

        private static final SetCiphersNodeFactory SET_CIPHERS_NODE_FACTORY_INSTANCE = new SetCiphersNodeFactory();

        private SetCiphersNodeFactory() {
        }

        @Override
        public Class<SetCiphersNode> getNodeClass() {
            return SetCiphersNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two readers: the receiver and the cipher string.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetCiphersNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetCiphersNode> getInstance() {
            return SET_CIPHERS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetCiphersNode create(ReadArgumentNode[] arguments) {
            return new SetCiphersNodeGen(arguments);
        }

        /**
         * One specialization: a PSSLContext receiver and a TruffleString argument, passed with a
         * cached ToJavaStringNode to this node's setCiphers method. There is no fallback, so any
         * other argument types end in UnsupportedSpecializationException.
         */
        @GeneratedBy(SSLContextBuiltins.SetCiphersNode.class)
        static final class SetCiphersNodeGen extends SetCiphersNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Only bit 0 is used; any nonzero value means the single specialization is active.
             */
            @CompilationFinal private int state_0_;
            /**
             * Created on the first specialization; its null check in execute doubles as the
             * readiness test.
             */
            @Child private ToJavaStringNode toJavaStringNode_;

            private SetCiphersNodeGen(ReadArgumentNode[] arguments) {
                // Array entries past the end leave the matching reader null.
                ReadArgumentNode[] arguments_ = arguments != null ? this.createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are read before the type test, and the slow path receives the
                // values already read, so each reader runs once per call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0 && arguments0Value_ instanceof PSSLContext) {
                    PSSLContext arguments0Value__ = (PSSLContext) arguments0Value_;
                    // Only a TruffleString instance matches; other objects go to
                    // executeAndSpecialize and fail there.
                    if (arguments1Value_ instanceof TruffleString) {
                        TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                        ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                        if (toJavaStringNode__ != null) {
                            return setCiphers(arguments0Value__, arguments1Value__, toJavaStringNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PSSLContext) {
                    PSSLContext arguments0Value_ = (PSSLContext) arguments0Value;
                    if (arguments1Value instanceof TruffleString) {
                        TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                        ToJavaStringNode toJavaStringNode__ = this.insert(ToJavaStringNode.create());
                        Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toJavaStringNode_ = toJavaStringNode__;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return setCiphers(arguments0Value_, arguments1Value_, toJavaStringNode__);
                    }
                }
                // Unlike the nodes that take values directly, this exception lists the two
                // argument readers, linking each rejected value to the child that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    /**
     * Factory for NumTicketsNode, a getter/setter pair in which both sides share one PRaiseNode.
     */
    @GeneratedBy(SSLContextBuiltins.NumTicketsNode.class)
    static final class NumTicketsNodeFactory implements NodeFactory<NumTicketsNode> {

        private static final NumTicketsNodeFactory NUM_TICKETS_NODE_FACTORY_INSTANCE = new NumTicketsNodeFactory();

        private NumTicketsNodeFactory() {
        }

        @Override
        public Class<NumTicketsNode> getNodeClass() {
            return NumTicketsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two inputs: the receiver and the optional new value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NumTicketsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<NumTicketsNode> getInstance() {
            return NUM_TICKETS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NumTicketsNode create() {
            return new NumTicketsNodeGen();
        }

        /**
         * Getter (bit 0) for a PNone no-value argument and setter (bit 1) for any other value;
         * both receive the same cached raiseNode.
         */
        @GeneratedBy(SSLContextBuiltins.NumTicketsNode.class)
        static final class NumTicketsNodeGen extends NumTicketsNode {

            @CompilationFinal private int state_0_;
            /**
             * Shared cache: the first of the two specializations to activate creates it and the
             * other reuses it, so the node holds one raise node however many branches are live.
             */
            @Child private PRaiseNode raiseNode;

            private NumTicketsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        PRaiseNode raiseNode_;
                        if ((state_0 & 0b1) != 0 && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            // The shared node is reread in each branch; null means neither
                            // specialization has published it yet.
                            raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null && PGuards.isNoValue(arg1Value_)) {
                                return SSLContextBuiltins.NumTicketsNode.get(arg0Value_, arg1Value_, raiseNode_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null && !PGuards.isNoValue(arg1Value)) {
                                return SSLContextBuiltins.NumTicketsNode.set(frameValue, arg0Value_, arg1Value, raiseNode_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Picks getter or setter from the argument as the other pairs do; each branch looks
             * for the shared raiseNode before creating one.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_)) {
                            PRaiseNode raiseNode__shared = this.raiseNode;
                            PRaiseNode raiseNode_;
                            if (raiseNode__shared != null) {
                                raiseNode_ = raiseNode__shared;
                            } else {
                                raiseNode_ = this.insert(PRaiseNode.create());
                                // A shared cache cannot accept null from its initializer, because
                                // null is what tells both branches it has not been created.
                                if (raiseNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Written only while still null, so a raise node already published by
                            // the setter branch is kept rather than replaced.
                            if (this.raiseNode == null) {
                                VarHandle.storeStoreFence();
                                this.raiseNode = raiseNode_;
                            }
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return SSLContextBuiltins.NumTicketsNode.get(arg0Value_, arg1Value_, raiseNode_);
                        }
                    }
                    if (!PGuards.isNoValue(arg1Value)) {
                        PRaiseNode raiseNode_1_shared = this.raiseNode;
                        PRaiseNode raiseNode_1;
                        if (raiseNode_1_shared != null) {
                            raiseNode_1 = raiseNode_1_shared;
                        } else {
                            raiseNode_1 = this.insert(PRaiseNode.create());
                            if (raiseNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Same rule on the setter side: the getter's node, if present, is reused
                        // and never overwritten.
                        if (this.raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode = raiseNode_1;
                        }
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return SSLContextBuiltins.NumTicketsNode.set(frameValue, arg0Value_, arg1Value, raiseNode_1);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for SNICallbackNode, which takes a receiver and a value.
     */
    @GeneratedBy(SSLContextBuiltins.SNICallbackNode.class)
    static final class SNICallbackNodeFactory implements NodeFactory<SNICallbackNode> {

        private static final SNICallbackNodeFactory S_N_I_CALLBACK_NODE_FACTORY_INSTANCE = new SNICallbackNodeFactory();

        private SNICallbackNodeFactory() {
        }

        @Override
        public Class<SNICallbackNode> getNodeClass() {
            return SNICallbackNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two inputs: the receiver and the value passed through to notImplemented.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SNICallbackNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SNICallbackNode> getInstance() {
            return S_N_I_CALLBACK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SNICallbackNode create() {
            return new SNICallbackNodeGen();
        }

        /**
         * One specialization: for any PSSLContext receiver and any second argument it calls
         * notImplemented with a cached PRaiseNode; only the receiver's type is checked.
         */
        @GeneratedBy(SSLContextBuiltins.SNICallbackNode.class)
        static final class SNICallbackNodeGen extends SNICallbackNode {

            @CompilationFinal private int state_0_;
            @Child private PRaiseNode raiseNode_;

            private SNICallbackNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    PRaiseNode raiseNode__;
                    if (state_0 != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            return SSLContextBuiltins.SNICallbackNode.notImplemented(arg0Value_, arg1Value, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Caches the raise node on the first PSSLContext receiver; a receiver of another type
             * raises UnsupportedSpecializationException instead.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SSLContextBuiltins.SNICallbackNode.notImplemented(arg0Value_, arg1Value, raiseNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for PostHandshakeAuthNode, a receiver-only node.
     */
    @GeneratedBy(SSLContextBuiltins.PostHandshakeAuthNode.class)
    static final class PostHandshakeAuthNodeFactory implements NodeFactory<PostHandshakeAuthNode> {

        private static final PostHandshakeAuthNodeFactory POST_HANDSHAKE_AUTH_NODE_FACTORY_INSTANCE = new PostHandshakeAuthNodeFactory();

        private PostHandshakeAuthNodeFactory() {
        }

        @Override
        public Class<PostHandshakeAuthNode> getNodeClass() {
            return PostHandshakeAuthNode.class;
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
        public PostHandshakeAuthNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PostHandshakeAuthNode> getInstance() {
            return POST_HANDSHAKE_AUTH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PostHandshakeAuthNode create() {
            return new PostHandshakeAuthNodeGen();
        }

        /**
         * Single specialization with no caches: each PSSLContext receiver is passed to pha.
         */
        @GeneratedBy(SSLContextBuiltins.PostHandshakeAuthNode.class)
        static final class PostHandshakeAuthNodeGen extends PostHandshakeAuthNode {

            @CompilationFinal private int state_0_;

            private PostHandshakeAuthNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        return SSLContextBuiltins.PostHandshakeAuthNode.pha(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Rejects every receiver that is not a PSSLContext.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SSLContextBuiltins.PostHandshakeAuthNode.pha(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for SetDefaultVerifyPathsNode, which takes only the receiver and builds several
     * cached helpers on first use.
     */
    @GeneratedBy(SSLContextBuiltins.SetDefaultVerifyPathsNode.class)
    static final class SetDefaultVerifyPathsNodeFactory implements NodeFactory<SetDefaultVerifyPathsNode> {

        private static final SetDefaultVerifyPathsNodeFactory SET_DEFAULT_VERIFY_PATHS_NODE_FACTORY_INSTANCE = new SetDefaultVerifyPathsNodeFactory();

        private SetDefaultVerifyPathsNodeFactory() {
        }

        @Override
        public Class<SetDefaultVerifyPathsNode> getNodeClass() {
            return SetDefaultVerifyPathsNode.class;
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
        public SetDefaultVerifyPathsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetDefaultVerifyPathsNode> getInstance() {
            return SET_DEFAULT_VERIFY_PATHS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetDefaultVerifyPathsNode create() {
            return new SetDefaultVerifyPathsNodeGen();
        }

        /**
         * One specialization with five cached values (a path decoder, an attribute lookup from
         * createEnvironLookup, two PBytes keys from createCertFileKey and createCertDirKey, and a
         * ToJavaStringNode) plus an inlined hashing-storage lookup in bits 1 to 3 of state_0_; all
         * are handed to this node's set method.
         */
        @GeneratedBy(SSLContextBuiltins.SetDefaultVerifyPathsNode.class)
        static final class SetDefaultVerifyPathsNodeGen extends SetDefaultVerifyPathsNode {

            /**
             * Bit 0 flags the specialization; subUpdater(1, 3) reserves bits 1 to 3 for the
             * inlined getItem helper.
             */
            private static final StateField STATE_0_SetDefaultVerifyPathsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined hashing-storage read whose three children sit in the getItem__field slots.
             */
            private static final HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineTarget.create(HashingStorageGetItem.class, SetDefaultVerifyPathsNodeGen.STATE_0_SetDefaultVerifyPathsNode_UPDATER.subUpdater(1, 3), ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PyUnicodeFSDecoderNode asPath_;
            @Child private GetAttributeNode getAttribute_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            /**
             * Compilation-final reference: once set, compiled code treats the key object as a
             * constant.
             */
            @CompilationFinal private PBytes certFileKey_;
            @CompilationFinal private PBytes certDirKey_;
            @Child private ToJavaStringNode toJavaStringNode_;

            private SetDefaultVerifyPathsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    PyUnicodeFSDecoderNode asPath__;
                    GetAttributeNode getAttribute__;
                    PBytes certFileKey__;
                    PBytes certDirKey__;
                    ToJavaStringNode toJavaStringNode__;
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        // The chained assignments load and null-check each of the five cached
                        // values; if any is still null the call goes to the slow path, which
                        // creates all five again.
                        if ((asPath__ = this.asPath_) != null && (getAttribute__ = this.getAttribute_) != null && (certFileKey__ = this.certFileKey_) != null && (certDirKey__ = this.certDirKey_) != null && (toJavaStringNode__ = this.toJavaStringNode_) != null) {
                            Node inliningTarget__ = this;
                            return set(frameValue, arg0Value_, inliningTarget__, asPath__, getAttribute__, INLINED_GET_ITEM_, certFileKey__, certDirKey__, toJavaStringNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Runs each initializer once, in a fixed order, fencing and publishing each value
             * before setting bit 0; a receiver that is not a PSSLContext raises
             * UnsupportedSpecializationException before any cache is created.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    inliningTarget__ = this;
                    PyUnicodeFSDecoderNode asPath__ = this.insert(PyUnicodeFSDecoderNodeGen.create());
                    Objects.requireNonNull(asPath__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.asPath_ = asPath__;
                    GetAttributeNode getAttribute__ = this.insert(SSLContextBuiltins.SetDefaultVerifyPathsNode.createEnvironLookup());
                    Objects.requireNonNull(getAttribute__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getAttribute_ = getAttribute__;
                    // The keys come from this node's createCertFileKey and createCertDirKey and
                    // are stored as PBytes objects, not nodes, so they are not inserted into the
                    // tree.
                    PBytes certFileKey__ = createCertFileKey();
                    Objects.requireNonNull(certFileKey__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.certFileKey_ = certFileKey__;
                    PBytes certDirKey__ = createCertDirKey();
                    Objects.requireNonNull(certDirKey__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.certDirKey_ = certDirKey__;
                    ToJavaStringNode toJavaStringNode__ = this.insert(ToJavaStringNode.create());
                    Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode_ = toJavaStringNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return set(frameValue, arg0Value_, inliningTarget__, asPath__, getAttribute__, INLINED_GET_ITEM_, certFileKey__, certDirKey__, toJavaStringNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for CertStoreStatsNode, a receiver-only node.
     */
    @GeneratedBy(SSLContextBuiltins.CertStoreStatsNode.class)
    static final class CertStoreStatsNodeFactory implements NodeFactory<CertStoreStatsNode> {

        private static final CertStoreStatsNodeFactory CERT_STORE_STATS_NODE_FACTORY_INSTANCE = new CertStoreStatsNodeFactory();

        private CertStoreStatsNodeFactory() {
        }

        @Override
        public Class<CertStoreStatsNode> getNodeClass() {
            return CertStoreStatsNode.class;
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
        public CertStoreStatsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<CertStoreStatsNode> getInstance() {
            return CERT_STORE_STATS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CertStoreStatsNode create() {
            return new CertStoreStatsNodeGen();
        }

        /**
         * One specialization: a PSSLContext receiver goes to storeStats along with a cached object
         * factory and an inlined construct-and-raise helper.
         */
        @GeneratedBy(SSLContextBuiltins.CertStoreStatsNode.class)
        static final class CertStoreStatsNodeGen extends CertStoreStatsNode {

            /**
             * Bit 0 flags the specialization and subUpdater(1, 1) lends bit 1 to the
             * construct-and-raise helper.
             */
            private static final StateField STATE_0_CertStoreStatsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PConstructAndRaiseNode.Lazy.class, CertStoreStatsNodeGen.STATE_0_CertStoreStatsNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child private PythonObjectFactory factory_;

            private CertStoreStatsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return SSLContextBuiltins.CertStoreStatsNode.storeStats(frameValue, arg0Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates and fences the factory, sets bit 0 and calls storeStats; any other receiver
             * raises UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SSLContextBuiltins.CertStoreStatsNode.storeStats(frameValue, arg0Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for LoadVerifyLocationsNode, which takes a receiver and three further values.
     */
    @GeneratedBy(SSLContextBuiltins.LoadVerifyLocationsNode.class)
    static final class LoadVerifyLocationsNodeFactory implements NodeFactory<LoadVerifyLocationsNode> {

        private static final LoadVerifyLocationsNodeFactory LOAD_VERIFY_LOCATIONS_NODE_FACTORY_INSTANCE = new LoadVerifyLocationsNodeFactory();

        private LoadVerifyLocationsNodeFactory() {
        }

        @Override
        public Class<LoadVerifyLocationsNode> getNodeClass() {
            return LoadVerifyLocationsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four inputs: the receiver plus three values passed on untyped.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public LoadVerifyLocationsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<LoadVerifyLocationsNode> getInstance() {
            return LOAD_VERIFY_LOCATIONS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LoadVerifyLocationsNode create() {
            return new LoadVerifyLocationsNodeGen();
        }

        /**
         * Single specialization selected by the receiver type alone; the three remaining values
         * reach this node's load method unchanged, alongside four cached nodes and three inlined
         * helpers.
         */
        @GeneratedBy(SSLContextBuiltins.LoadVerifyLocationsNode.class)
        static final class LoadVerifyLocationsNodeGen extends LoadVerifyLocationsNode {

            /**
             * Fills most of state_0_: bit 0 is the flag, bits 1 to 28 belong to the byte-array
             * helper, bit 29 to the construct-and-raise helper and bit 30 to the raise helper, so
             * 31 of the 32 bits are in use and no further inlined state fits.
             */
            private static final StateField STATE_0_LoadVerifyLocationsNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined conversion to a byte array, taking 28 state bits and three children in the
             * toBytes__field slots.
             */
            private static final ToByteArrayNode INLINED_TO_BYTES_ = SequenceStorageNodesFactory.ToByteArrayNodeGen.inline(InlineTarget.create(ToByteArrayNode.class, LoadVerifyLocationsNodeGen.STATE_0_LoadVerifyLocationsNode_UPDATER.subUpdater(1, 28), ReferenceField.create(MethodHandles.lookup(), "toBytes__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toBytes__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "toBytes__field3_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PConstructAndRaiseNode.Lazy.class, LoadVerifyLocationsNodeGen.STATE_0_LoadVerifyLocationsNode_UPDATER.subUpdater(29, 1), ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, LoadVerifyLocationsNodeGen.STATE_0_LoadVerifyLocationsNode_UPDATER.subUpdater(30, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PyUnicodeFSDecoderNode asPath_;
            @Child private CastToJavaStringNode castToString_;
            @Child @UnsafeAccessedField private Node toBytes__field1_;
            @Child @UnsafeAccessedField private Node toBytes__field2_;
            @Child @UnsafeAccessedField private Node toBytes__field3_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child private ToJavaStringNode toJavaStringNode_;
            @Child private EqualNode eqNode_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private LoadVerifyLocationsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        PyUnicodeFSDecoderNode asPath__ = this.asPath_;
                        if (asPath__ != null) {
                            CastToJavaStringNode castToString__ = this.castToString_;
                            if (castToString__ != null) {
                                ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                                if (toJavaStringNode__ != null) {
                                    EqualNode eqNode__ = this.eqNode_;
                                    if (eqNode__ != null) {
                                        Node inliningTarget__ = this;
                                        return load(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, asPath__, castToString__, INLINED_TO_BYTES_, INLINED_CONSTRUCT_AND_RAISE_NODE_, toJavaStringNode__, eqNode__, INLINED_RAISE_NODE_);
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
             * Creates and publishes four cached nodes in turn, each after a fence, and sets bit 0
             * last; the three untyped values play no part in the selection.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    inliningTarget__ = this;
                    PyUnicodeFSDecoderNode asPath__ = this.insert(PyUnicodeFSDecoderNodeGen.create());
                    Objects.requireNonNull(asPath__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.asPath_ = asPath__;
                    CastToJavaStringNode castToString__ = this.insert(CastToJavaStringNodeGen.create());
                    Objects.requireNonNull(castToString__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.castToString_ = castToString__;
                    ToJavaStringNode toJavaStringNode__ = this.insert(ToJavaStringNode.create());
                    Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode_ = toJavaStringNode__;
                    EqualNode eqNode__ = this.insert(EqualNode.create());
                    Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eqNode_ = eqNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return load(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, asPath__, castToString__, INLINED_TO_BYTES_, INLINED_CONSTRUCT_AND_RAISE_NODE_, toJavaStringNode__, eqNode__, INLINED_RAISE_NODE_);
                }
                // Only a receiver that is not a PSSLContext gets here; the exception reports all
                // four inputs.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    /**
     * Factory for LoadCertChainNode, which takes four inputs like the verify-locations variant.
     */
    @GeneratedBy(SSLContextBuiltins.LoadCertChainNode.class)
    static final class LoadCertChainNodeFactory implements NodeFactory<LoadCertChainNode> {

        private static final LoadCertChainNodeFactory LOAD_CERT_CHAIN_NODE_FACTORY_INSTANCE = new LoadCertChainNodeFactory();

        private LoadCertChainNodeFactory() {
        }

        @Override
        public Class<LoadCertChainNode> getNodeClass() {
            return LoadCertChainNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four inputs: the receiver plus three values handed to load untyped.
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public LoadCertChainNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<LoadCertChainNode> getInstance() {
            return LOAD_CERT_CHAIN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LoadCertChainNode create() {
            return new LoadCertChainNodeGen();
        }

        /**
         * One specialization on the receiver: it caches a path decoder, a GetPasswordNode, a
         * ToJavaStringNode and an EqualNode, and inlines a construct-and-raise helper (bit 1) and
         * a raise helper (bit 2) for this node's load method.
         */
        @GeneratedBy(SSLContextBuiltins.LoadCertChainNode.class)
        static final class LoadCertChainNodeGen extends LoadCertChainNode {

            private static final StateField STATE_0_LoadCertChainNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PConstructAndRaiseNode.Lazy.class, LoadCertChainNodeGen.STATE_0_LoadCertChainNode_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, LoadCertChainNodeGen.STATE_0_LoadCertChainNode_UPDATER.subUpdater(2, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PyUnicodeFSDecoderNode asPath_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            /**
             * Helper node built by GetPasswordNodeGen.create; it carries its own specialization
             * state, separate from this node's state_0_.
             */
            @Child private GetPasswordNode getPasswordNode_;
            @Child private ToJavaStringNode toJavaStringNode_;
            @Child private EqualNode eqNode_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private LoadCertChainNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        PyUnicodeFSDecoderNode asPath__ = this.asPath_;
                        if (asPath__ != null) {
                            GetPasswordNode getPasswordNode__ = this.getPasswordNode_;
                            if (getPasswordNode__ != null) {
                                ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                                if (toJavaStringNode__ != null) {
                                    EqualNode eqNode__ = this.eqNode_;
                                    if (eqNode__ != null) {
                                        Node inliningTarget__ = this;
                                        return load(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, asPath__, INLINED_CONSTRUCT_AND_RAISE_NODE_, getPasswordNode__, toJavaStringNode__, eqNode__, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    inliningTarget__ = this;
                    PyUnicodeFSDecoderNode asPath__ = this.insert(PyUnicodeFSDecoderNodeGen.create());
                    Objects.requireNonNull(asPath__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.asPath_ = asPath__;
                    // Each LoadCertChain node gets its own GetPasswordNode, so its password
                    // specializations develop independently of other nodes.
                    GetPasswordNode getPasswordNode__ = this.insert(GetPasswordNodeGen.create());
                    Objects.requireNonNull(getPasswordNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getPasswordNode_ = getPasswordNode__;
                    ToJavaStringNode toJavaStringNode__ = this.insert(ToJavaStringNode.create());
                    Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode_ = toJavaStringNode__;
                    EqualNode eqNode__ = this.insert(EqualNode.create());
                    Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eqNode_ = eqNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return load(frameValue, arg0Value_, arg1Value, arg2Value, arg3Value, inliningTarget__, asPath__, INLINED_CONSTRUCT_AND_RAISE_NODE_, getPasswordNode__, toJavaStringNode__, eqNode__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }
        }
    }

    /**
     * Produces a char[] from one value through four specializations flagged in state_0_: bit 0 for
     * strings (doString), bit 1 for a short list of cached buffer libraries (doBytes), bit 2 for
     * an uncached buffer library that replaces that list, and bit 3 for doCallable, which takes
     * everything else with a call node and a nested GetPasswordNode. One PRaiseNode is shared by
     * all four.
     */
    @GeneratedBy(SSLContextBuiltins.GetPasswordNode.class)
    static final class GetPasswordNodeGen extends GetPasswordNode {

        /**
         * The fallback helper's state lives in FallbackData.fallback_state_0_, reached through
         * FallbackData's own lookup.
         */
        private static final StateField FALLBACK__GET_PASSWORD_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Atomic access to bytes0_cache: getVolatile reads the list head and compareAndSet swaps
         * in a new one, so two threads adding entries at once cannot both succeed against the same
         * old head.
         */
        static final ReferenceField<Bytes0Data> BYTES0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "bytes0_cache", Bytes0Data.class);
        /**
         * Inlined callable check taking bits 0 to 7 of fallback_state_0_ and one child slot in
         * FallbackData.
         */
        private static final PyCallableCheckNode INLINED_FALLBACK_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen.inline(InlineTarget.create(PyCallableCheckNode.class, GetPasswordNodeGen.FALLBACK__GET_PASSWORD_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 8), ReferenceField.create(FallbackData.lookup_(), "fallback_callableCheckNode__field1_", Node.class)));

        /**
         * Four specialization bits; bits 1 and 2 are never set together, because setting bit 2
         * clears bit 1 and the list is only extended while bit 2 is clear.
         */
        @CompilationFinal private int state_0_;
        /**
         * Shared across all four specializations; null means none of them has been activated yet.
         */
        @Child private PRaiseNode raiseNode;
        /**
         * String conversion cached by the string specialization.
         */
        @Child private CastToJavaStringNode string_cast_;
        /**
         * Head of a linked list of at most two entries, each holding a buffer library created for
         * one kind of value; null again once the uncached variant takes over.
         */
        @Child @UnsafeAccessedField private Bytes0Data bytes0_cache;
        @Child private FallbackData fallback_cache;

        private GetPasswordNodeGen() {
        }

        /**
         * False when a value would fit a specialization that is still inactive: a string while bit
         * 0 is clear, or a PBytesLike while bit 2 is clear. Example: with only bit 3 active a
         * PBytes arrives, the guard is false, the fallback is skipped and executeAndSpecialize
         * activates a bytes specialization instead of passing the bytes to doCallable.
         */
        private boolean fallbackGuard_(int state_0, Object arg0Value) {
            if ((state_0 & 0b1) == 0 && PGuards.isString(arg0Value)) {
                return false;
            }
            if ((state_0 & 0b100) == 0 && (arg0Value instanceof PBytesLike)) {
                return false;
            }
            return true;
        }

        /**
         * ExplodeLoop unrolls the walk over bytes0_cache in compiled code; the two-entry cap keeps
         * that unrolling short.
         */
        @Override
        @ExplodeLoop
        public char[] execute(VirtualFrame frameValue, Object arg0Value) {
            {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    CastToJavaStringNode cast__;
                    PRaiseNode raiseNode_;
                    if ((state_0 & 0b1) != 0) {
                        cast__ = this.string_cast_;
                        if (cast__ != null) {
                            raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                if (PGuards.isString(arg0Value)) {
                                    return SSLContextBuiltins.GetPasswordNode.doString(arg0Value, cast__, raiseNode_);
                                }
                            }
                        }
                    }
                    PBytesLike arg0Value_;
                    // Either bytes specialization (bit 1 or bit 2) admits a PBytesLike; the cached
                    // list is tried before the uncached path.
                    if ((state_0 & 0b110) != 0 && arg0Value instanceof PBytesLike) {
                        arg0Value_ = (PBytesLike) arg0Value;
                        if ((state_0 & 0b10) != 0) {
                            // Each entry's library accepts only values of the kind it was created
                            // for; the first accepting entry handles the call.
                            for (Bytes0Data s1_ = this.bytes0_cache; s1_ != null; s1_ = s1_.next_) {
                                raiseNode_ = this.raiseNode;
                                if (raiseNode_ != null) {
                                    if (s1_.bufferLib_.accepts(arg0Value_)) {
                                        return SSLContextBuiltins.GetPasswordNode.doBytes(arg0Value_, s1_.bufferLib_, raiseNode_);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                // Uncached access is not compiled into this method; it runs behind
                                // bytes1Boundary.
                                return bytes1Boundary(state_0, arg0Value_, raiseNode_);
                            }
                        }
                    }
                    FallbackData s3_;
                    // Tried last; its guard keeps strings and bytes-like values away while their
                    // own specializations are inactive.
                    if ((state_0 & 0b1000) != 0 && (s3_ = this.fallback_cache) != null) {
                        raiseNode_ = this.raiseNode;
                        if (raiseNode_ != null) {
                            Node inliningTarget__ = s3_;
                            if (this.fallbackGuard_(state_0, arg0Value)) {
                                return SSLContextBuiltins.GetPasswordNode.doCallable(frameValue, arg0Value, inliningTarget__, INLINED_FALLBACK_CALLABLE_CHECK_NODE_, s3_.callNode_, s3_.recursive_, raiseNode_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value);
        }

        /**
         * Compiled code calls this method without inlining it. Setting the encapsulating node to
         * this node while the uncached library runs lets that library's operations refer to this
         * location, and the finally block restores the previous node even if doBytes throws.
         */
        @CompilerDirectives.TruffleBoundary
        private char[] bytes1Boundary(int state_0, PBytesLike arg0Value_, PRaiseNode raiseNode_1) {
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_);
                return SSLContextBuiltins.GetPasswordNode.doBytes(arg0Value_, bufferLib__, raiseNode_1);
            } finally {
                encapsulating_.set(prev_);
            }
        }

        /**
         * Chooses by kind: strings first, then PBytesLike, and anything else goes to the callable
         * fallback, so this method never throws UnsupportedSpecializationException.
         */
        private char[] executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (PGuards.isString(arg0Value)) {
                CastToJavaStringNode cast__ = this.insert(CastToJavaStringNodeGen.create());
                Objects.requireNonNull(cast__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.string_cast_ = cast__;
                PRaiseNode raiseNode__shared = this.raiseNode;
                PRaiseNode raiseNode_;
                if (raiseNode__shared != null) {
                    raiseNode_ = raiseNode__shared;
                } else {
                    raiseNode_ = this.insert(PRaiseNode.create());
                    if (raiseNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode == null) {
                    VarHandle.storeStoreFence();
                    this.raiseNode = raiseNode_;
                }
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return SSLContextBuiltins.GetPasswordNode.doString(arg0Value, cast__, raiseNode_);
            } else if (arg0Value instanceof PBytesLike) {
                PBytesLike arg0Value_ = (PBytesLike) arg0Value;
                // The cached list is extended only while the uncached variant is inactive; once
                // bit 2 is set, every bytes-like value goes straight to the uncached code below.
                if ((state_0 & 0b100) == 0) {
                    // Retry loop for the lock-free list update; it repeats only when another
                    // thread replaced the head between the read and the compare-and-set.
                    while (true) {
                        int count1_ = 0;
                        Bytes0Data s1_ = BYTES0_CACHE_UPDATER.getVolatile(this);
                        Bytes0Data s1_original = s1_;
                        while (s1_ != null) {
                            PRaiseNode raiseNode_1 = this.raiseNode;
                            // A match needs both the shared raise node and an accepting entry;
                            // while raiseNode is still null, no entry counts as a match.
                            if (raiseNode_1 != null && s1_.bufferLib_.accepts(arg0Value_)) {
                                break;
                            }
                            s1_ = s1_.next_;
                            count1_++;
                        }
                        if (s1_ == null) {
                            // Cap of two entries. Example: a first bytes value of one kind adds
                            // entry one (count 0), a value of a second kind adds entry two (count
                            // 1), and a value of a third kind finds count 2, adds nothing and
                            // falls through to the uncached variant.
                            if (count1_ < 2) {
                                // The new entry points at the old head, so it is prepended and the
                                // existing entries stay reachable.
                                s1_ = new Bytes0Data(s1_original);
                                s1_ = this.insert(s1_);
                                // Library created for this value's kind and inserted under the
                                // entry, so it becomes part of the tree.
                                PythonBufferAccessLibrary bufferLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg0Value_));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.bufferLib_ = bufferLib__;
                                PRaiseNode raiseNode_1_shared = this.raiseNode;
                                PRaiseNode raiseNode_1;
                                if (raiseNode_1_shared != null) {
                                    raiseNode_1 = raiseNode_1_shared;
                                } else {
                                    // When no raise node exists yet, the new one is adopted by the
                                    // entry node rather than by this node.
                                    raiseNode_1 = s1_.insert(PRaiseNode.create());
                                    if (raiseNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.raiseNode == null) {
                                    this.raiseNode = raiseNode_1;
                                }
                                // Publishes the new head only if the head is still the one read
                                // above; on failure the built entry is discarded and the loop
                                // searches the fresh list again.
                                if (!BYTES0_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b10;
                                state_0_ = state_0;
                            }
                        }
                        // Either an existing entry matched or a new one was published; both cases
                        // call doBytes with that entry's library.
                        if (s1_ != null) {
                            return SSLContextBuiltins.GetPasswordNode.doBytes(arg0Value_, s1_.bufferLib_, this.raiseNode);
                        }
                        // No entry matched and the cap was reached, so control moves on to the
                        // uncached variant.
                        break;
                    }
                }
                PythonBufferAccessLibrary bufferLib__ = null;
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    // Uncached library looked up for this particular value; unlike the cached
                    // list, it works for every kind.
                    bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg0Value_);
                    PRaiseNode raiseNode_1_shared = this.raiseNode;
                    PRaiseNode raiseNode_1;
                    if (raiseNode_1_shared != null) {
                        raiseNode_1 = raiseNode_1_shared;
                    } else {
                        raiseNode_1 = this.insert(PRaiseNode.create());
                        if (raiseNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode = raiseNode_1;
                    }
                    // Switching to the uncached variant drops the whole list and clears bit 1,
                    // since mask 0xfffffffd keeps every bit except bit 1, then sets bit 2.
                    // Example: state 0b1011 becomes 0b1001 and then 0b1101.
                    this.bytes0_cache = null;
                    state_0 = (state_0 & 0xfffffffd) | 0b100;
                    state_0_ = state_0;
                    return SSLContextBuiltins.GetPasswordNode.doBytes(arg0Value_, bufferLib__, raiseNode_1);
                } finally {
                    encapsulating_.set(prev_);
                }
            } else {
                Node inliningTarget__ = null;
                // Fallback data node created once; its call node and nested GetPasswordNode are
                // inserted under it.
                FallbackData s3_ = this.insert(new FallbackData());
                inliningTarget__ = s3_;
                CallNode callNode__ = s3_.insert(CallNode.create());
                Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.callNode_ = callNode__;
                GetPasswordNode recursive__ = s3_.insert(GetPasswordNodeGen.create());
                Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.recursive_ = recursive__;
                PRaiseNode raiseNode_2_shared = this.raiseNode;
                PRaiseNode raiseNode_2;
                if (raiseNode_2_shared != null) {
                    raiseNode_2 = raiseNode_2_shared;
                } else {
                    // As in a list entry, a newly created raise node is adopted by the data node
                    // when no shared one exists.
                    raiseNode_2 = s3_.insert(PRaiseNode.create());
                    if (raiseNode_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.raiseNode == null) {
                    this.raiseNode = raiseNode_2;
                }
                // One fence covers the writes to the data node's fields and to raiseNode before
                // fallback_cache is published and bit 3 is set.
                VarHandle.storeStoreFence();
                this.fallback_cache = s3_;
                state_0 = state_0 | 0b1000;
                state_0_ = state_0;
                return SSLContextBuiltins.GetPasswordNode.doCallable(frameValue, arg0Value, inliningTarget__, INLINED_FALLBACK_CALLABLE_CHECK_NODE_, callNode__, recursive__, raiseNode_2);
            }
        }

        /**
         * Never returns null, matching the requireNonNull check LoadCertChainNodeGen applies when
         * caching the result.
         */
        @NeverDefault
        public static GetPasswordNode create() {
            return new GetPasswordNodeGen();
        }

        /**
         * One entry in the cached buffer-library list: next_ links to the older entry and
         * bufferLib_ is the library for one kind of value; DenyReplace keeps the entry from being
         * replaced in the tree.
         */
        @GeneratedBy(SSLContextBuiltins.GetPasswordNode.class)
        @DenyReplace
        private static final class Bytes0Data extends Node implements SpecializationDataNode {

            @Child Bytes0Data next_;
            @Child PythonBufferAccessLibrary bufferLib_;

            Bytes0Data(Bytes0Data next_) {
                this.next_ = next_;
            }
        }

        /**
         * Storage for the fallback: the callable check's state and child slot plus the cached call
         * node and nested GetPasswordNode.
         */
        @GeneratedBy(SSLContextBuiltins.GetPasswordNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @Child @UnsafeAccessedField private Node fallback_callableCheckNode__field1_;
            @Child CallNode callNode_;
            @Child GetPasswordNode recursive_;

            FallbackData() {
            }

            /**
             * Lookup with private access to FallbackData's fields, needed by the StateField and
             * ReferenceField created for it.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Factory for LoadDhParamsNode, which takes a receiver and one value.
     */
    @GeneratedBy(SSLContextBuiltins.LoadDhParamsNode.class)
    static final class LoadDhParamsNodeFactory implements NodeFactory<LoadDhParamsNode> {

        private static final LoadDhParamsNodeFactory LOAD_DH_PARAMS_NODE_FACTORY_INSTANCE = new LoadDhParamsNodeFactory();

        private LoadDhParamsNodeFactory() {
        }

        @Override
        public Class<LoadDhParamsNode> getNodeClass() {
            return LoadDhParamsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two inputs: the receiver and the value handed to load untyped.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public LoadDhParamsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<LoadDhParamsNode> getInstance() {
            return LOAD_DH_PARAMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LoadDhParamsNode create() {
            return new LoadDhParamsNodeGen();
        }

        /**
         * One specialization on the receiver: the value passes untyped to load with a cached path
         * decoder and raise node, and the result is a PNone as declared by executeAndSpecialize.
         */
        @GeneratedBy(SSLContextBuiltins.LoadDhParamsNode.class)
        static final class LoadDhParamsNodeGen extends LoadDhParamsNode {

            @CompilationFinal private int state_0_;
            @Child private PyUnicodeFSDecoderNode asPath_;
            @Child private PRaiseNode raiseNode_;

            private LoadDhParamsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    PyUnicodeFSDecoderNode asPath__;
                    PRaiseNode raiseNode__;
                    if (state_0 != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        if ((asPath__ = this.asPath_) != null && (raiseNode__ = this.raiseNode_) != null) {
                            return SSLContextBuiltins.LoadDhParamsNode.load(frameValue, arg0Value_, arg1Value, asPath__, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates both caches with a fence before each publication, sets bit 0 and calls load;
             * a receiver of any other type raises UnsupportedSpecializationException.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    PyUnicodeFSDecoderNode asPath__ = this.insert(PyUnicodeFSDecoderNodeGen.create());
                    Objects.requireNonNull(asPath__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.asPath_ = asPath__;
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SSLContextBuiltins.LoadDhParamsNode.load(frameValue, arg0Value_, arg1Value, asPath__, raiseNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for SetAlpnProtocols, which takes a receiver and a buffer-like value.
     */
    @GeneratedBy(SSLContextBuiltins.SetAlpnProtocols.class)
    static final class SetAlpnProtocolsFactory implements NodeFactory<SetAlpnProtocols> {

        private static final SetAlpnProtocolsFactory SET_ALPN_PROTOCOLS_FACTORY_INSTANCE = new SetAlpnProtocolsFactory();

        private SetAlpnProtocolsFactory() {
        }

        @Override
        public Class<SetAlpnProtocols> getNodeClass() {
            return SetAlpnProtocols.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two inputs: the receiver and the value offered to the buffer libraries.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetAlpnProtocols createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetAlpnProtocols> getInstance() {
            return SET_ALPN_PROTOCOLS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetAlpnProtocols create() {
            return new SetAlpnProtocolsNodeGen();
        }

        /**
         * Two specializations for setFromBuffer: bit 0 keeps a linked list of up to three entries,
         * each pairing a buffer library created for one kind of value with its own
         * IndirectCallData, and bit 1 replaces the list with an uncached library and one
         * IndirectCallData for the whole node. The second argument is never type-tested, only
         * offered to each library's accepts.
         */
        @GeneratedBy(SSLContextBuiltins.SetAlpnProtocols.class)
        static final class SetAlpnProtocolsNodeGen extends SetAlpnProtocols {

            /**
             * Atomic access to the list head for getVolatile and compareAndSet.
             */
            static final ReferenceField<SetFromBuffer0Data> SET_FROM_BUFFER0_CACHE_UPDATER = ReferenceField.create(MethodHandles.lookup(), "setFromBuffer0_cache", SetFromBuffer0Data.class);

            @CompilationFinal private int state_0_;
            @Child @UnsafeAccessedField private SetFromBuffer0Data setFromBuffer0_cache;
            /**
             * Set only once the uncached variant is active; compiled code treats it as a constant.
             */
            @CompilationFinal private IndirectCallData setFromBuffer1_indirectCallData_;

            private SetAlpnProtocolsNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        if ((state_0 & 0b1) != 0) {
                            // Walks the list; ExplodeLoop on this method unrolls the walk, and the
                            // three-entry cap keeps it short.
                            for (SetFromBuffer0Data s0_ = this.setFromBuffer0_cache; s0_ != null; s0_ = s0_.next_) {
                                if (s0_.bufferLib_.accepts(arg1Value)) {
                                    return SSLContextBuiltins.SetAlpnProtocols.setFromBuffer(frameValue, arg0Value_, arg1Value, s0_.indirectCallData_, s0_.bufferLib_);
                                }
                            }
                        }
                        IndirectCallData indirectCallData__;
                        if ((state_0 & 0b10) != 0 && (indirectCallData__ = this.setFromBuffer1_indirectCallData_) != null) {
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                // getUncached without an argument returns a library usable for any
                                // value, unlike the per-value lookup in GetPasswordNodeGen.
                                PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                                return SSLContextBuiltins.SetAlpnProtocols.setFromBuffer(frameValue, arg0Value_, arg1Value, indirectCallData__, bufferLib__);
                            } finally {
                                encapsulating_.set(prev_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Runs after the fast path declined: it extends the cached list while the uncached
             * variant is inactive and the cap allows, and otherwise switches to the uncached
             * variant; a receiver that is not a PSSLContext raises
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if ((state_0 & 0b10) == 0) {
                        while (true) {
                            int count0_ = 0;
                            SetFromBuffer0Data s0_ = SET_FROM_BUFFER0_CACHE_UPDATER.getVolatile(this);
                            SetFromBuffer0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferLib_.accepts(arg1Value)) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Cap of three entries. Example: values of three different kinds
                                // add entries at counts 0, 1 and 2; a fourth kind sees count 3,
                                // adds nothing and moves on to the uncached variant.
                                if (count0_ < 3) {
                                    s0_ = this.insert(new SetFromBuffer0Data(s0_original));
                                    // The call data is created for the entry node, so each cached
                                    // entry carries its own.
                                    IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                    Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.indirectCallData_ = indirectCallData__;
                                    PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value));
                                    Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib__;
                                    // Publishes the new head only if no other thread changed it;
                                    // otherwise the loop starts over with the newer list.
                                    if (!SET_FROM_BUFFER0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    state_0 = state_0 | 0b1;
                                    state_0_ = state_0;
                                }
                            }
                            if (s0_ != null) {
                                return SSLContextBuiltins.SetAlpnProtocols.setFromBuffer(frameValue, arg0Value_, arg1Value, s0_.indirectCallData_, s0_.bufferLib_);
                            }
                            break;
                        }
                    }
                    PythonBufferAccessLibrary bufferLib__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        // In the uncached variant the call data belongs to this node itself and
                        // serves every later call.
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setFromBuffer1_indirectCallData_ = indirectCallData__;
                        bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached();
                        // Drops the list and clears bit 0 (mask 0xfffffffe keeps all bits except
                        // bit 0) before setting bit 1, so state 0b1 becomes 0b10 and the fast path
                        // no longer walks the discarded entries.
                        this.setFromBuffer0_cache = null;
                        state_0 = (state_0 & 0xfffffffe) | 0b10;
                        state_0_ = state_0;
                        return SSLContextBuiltins.SetAlpnProtocols.setFromBuffer(frameValue, arg0Value_, arg1Value, indirectCallData__, bufferLib__);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * List entry: next_ points at the older entry, while indirectCallData_ and bufferLib_
             * are fixed for this entry's kind of value.
             */
            @GeneratedBy(SSLContextBuiltins.SetAlpnProtocols.class)
            @DenyReplace
            private static final class SetFromBuffer0Data extends Node implements SpecializationDataNode {

                @Child SetFromBuffer0Data next_;
                @CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;

                SetFromBuffer0Data(SetFromBuffer0Data next_) {
                    this.next_ = next_;
                }
            }
        }
    }

    /**
     * Factory for GetCACerts, which takes a receiver and a boolean flag through
     * executeWithoutClinic.
     */
    @GeneratedBy(SSLContextBuiltins.GetCACerts.class)
    static final class GetCACertsFactory implements NodeFactory<GetCACerts> {

        private static final GetCACertsFactory GET_C_A_CERTS_FACTORY_INSTANCE = new GetCACertsFactory();

        private GetCACertsFactory() {
        }

        @Override
        public Class<GetCACerts> getNodeClass() {
            return GetCACerts.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two inputs: the receiver and the Boolean flag that selects the variant.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetCACerts createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<GetCACerts> getInstance() {
            return GET_C_A_CERTS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCACerts create() {
            return new GetCACertsNodeGen();
        }

        /**
         * Splits on the Boolean: false goes to this node's getCerts with an inlined
         * construct-and-raise helper (bit 0), true goes to the static getCertsBinary (bit 1), and
         * both share one cached object factory.
         */
        @GeneratedBy(SSLContextBuiltins.GetCACerts.class)
        static final class GetCACertsNodeGen extends GetCACerts {

            /**
             * Bits 0 and 1 flag the two specializations; subUpdater(2, 1) lends bit 2 to the
             * construct-and-raise helper.
             */
            private static final StateField STATE_0_GetCACerts_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_GET_CERTS_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PConstructAndRaiseNode.Lazy.class, GetCACertsNodeGen.STATE_0_GetCACerts_UPDATER.subUpdater(2, 1), ReferenceField.create(MethodHandles.lookup(), "getCerts_constructAndRaiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared factory: created by whichever branch runs first and reused by the other.
             */
            @Child private PythonObjectFactory factory;
            @Child @UnsafeAccessedField private Node getCerts_constructAndRaiseNode__field1_;

            private GetCACertsNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof PSSLContext) {
                        PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                        // A flag that is not a Boolean fails both branches and, in
                        // executeAndSpecialize, raises UnsupportedSpecializationException.
                        if (arg1Value instanceof Boolean) {
                            boolean arg1Value_ = (boolean) arg1Value;
                            PythonObjectFactory factory_;
                            if ((state_0 & 0b1) != 0 && (factory_ = this.factory) != null && !arg1Value_) {
                                Node inliningTarget__ = this;
                                return getCerts(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CERTS_CONSTRUCT_AND_RAISE_NODE_, factory_);
                            }
                            if ((state_0 & 0b10) != 0 && (factory_ = this.factory) != null && arg1Value_) {
                                return SSLContextBuiltins.GetCACerts.getCertsBinary(arg0Value_, arg1Value_, factory_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Sets bit 0 for false and bit 1 for true; since the two guards cover both boolean
             * values, only a wrong receiver or a flag that is not a Boolean reaches the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSSLContext) {
                    PSSLContext arg0Value_ = (PSSLContext) arg0Value;
                    if (arg1Value instanceof Boolean) {
                        boolean arg1Value_ = (boolean) arg1Value;
                        Node inliningTarget__ = null;
                        PythonObjectFactory factory_;
                        if (!arg1Value_) {
                            inliningTarget__ = this;
                            PythonObjectFactory factory__shared = this.factory;
                            if (factory__shared != null) {
                                factory_ = factory__shared;
                            } else {
                                factory_ = this.insert(PythonObjectFactory.create());
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Written only while still null, so a factory already created by the
                            // other branch is kept.
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_;
                            }
                            state_0 = state_0 | 0b1;
                            state_0_ = state_0;
                            return getCerts(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CERTS_CONSTRUCT_AND_RAISE_NODE_, factory_);
                        }
                        if (arg1Value_) {
                            PythonObjectFactory factory_1_shared = this.factory;
                            PythonObjectFactory factory_1;
                            if (factory_1_shared != null) {
                                factory_1 = factory_1_shared;
                            } else {
                                factory_1 = this.insert(PythonObjectFactory.create());
                                if (factory_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_1;
                            }
                            state_0 = state_0 | 0b10;
                            state_0_ = state_0;
                            return SSLContextBuiltins.GetCACerts.getCertsBinary(arg0Value_, arg1Value_, factory_1);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
