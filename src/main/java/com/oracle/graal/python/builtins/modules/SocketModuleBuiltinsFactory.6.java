package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.socket.SocketNodes;
import com.oracle.graal.python.builtins.objects.socket.SocketNodesFactory;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketModuleBuiltins.class)
public final class SocketModuleBuiltinsFactory {

    /**
     * Resolved once per class. The libraries are created dispatched with a limit of 1 in
     * executeAndSpecialize, so each cache holds one receiver specialization before falling back to
     * generic dispatch.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    private static final LibraryFactory<PosixSupportLibrary.AddrInfoCursorLibrary> ADDR_INFO_CURSOR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.AddrInfoCursorLibrary.class);

    /**
     * Factory for the node behind the socket module's getaddrinfo builtin. It creates
     * GetAddrInfoNodeGen from an array of argument readers.
     */
    @GeneratedBy(SocketModuleBuiltins.GetAddrInfoNode.class)
    public static final class GetAddrInfoNodeFactory implements NodeFactory<SocketModuleBuiltins.GetAddrInfoNode> {

        private GetAddrInfoNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetAddrInfoNode> getNodeClass() {
            return SocketModuleBuiltins.GetAddrInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six argument readers, matching arguments0_ to arguments5_ in the generated node.
            // createNode expects them as a single ReadArgumentNode array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, 
                    ReadArgumentNode.class, ReadArgumentNode.class, 
                    ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SocketModuleBuiltins.GetAddrInfoNode createNode(Object... arguments) {
            // A single null argument is accepted and passed on as a null array. Anything else,
            // such as several separate nodes, is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetAddrInfoNode> getInstance() {
            return GET_ADDR_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetAddrInfoNode create(ReadArgumentNode[] arguments) {
            return new GetAddrInfoNodeFactory.GetAddrInfoNodeGen(arguments);
        }

        /**
         * Stateless singleton returned by getInstance.
         */
        private static final GetAddrInfoNodeFactory GET_ADDR_INFO_NODE_FACTORY_INSTANCE = new GetAddrInfoNodeFactory();

        /**
         * Generated node with one specialization. Once it is active, every call with int arguments
         * in positions 2 to 5 goes straight to GetAddrInfoNode.getAddrInfo.
         */
        @GeneratedBy(SocketModuleBuiltins.GetAddrInfoNode.class)
        public static final class GetAddrInfoNodeGen extends SocketModuleBuiltins.GetAddrInfoNode {

            /**
             * One int, state_0_, holds the active-specialization flag in bit 0 and the state of
             * every inlined node. The bit ranges below are (offset, width): profile 1..2, asLong
             * 3..9, castToString 10..17, audit 18..19, makeSockAddr 20..21, append 22..25,
             * constructAndRaise 26, raise 27. Ranges must not overlap, and together they use bits
             * 0 to 27 of the 32 available.
             */
            private static final InlineSupport.StateField STATE_0_GetAddrInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Each inlined node keeps its own state in its bit slice of state_0_ and its children
             * in the named fields of this node. A renamed field must still match the string passed
             * to ReferenceField.create, otherwise the lookup fails when the class is initialized.
             */
            private static final InlinedExactClassProfile INLINED_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field1_", Class.class)));
            private static final PyLongAsLongNode INLINED_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field2_", Node.class)));
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(18, 2)));
            private static final SocketNodes.MakeSockAddrNode INLINED_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeSockAddrNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(20, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field2_", Node.class)));
            private static final SequenceStorageNodes.AppendNode INLINED_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.AppendNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(22, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field3_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;

            /**
             * Read once into a local at the start of execute and executeAndSpecialize. The slow
             * path writes it back only after the cached children are published.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Child private PosixSupportLibrary posixLib_;
            @Child private PosixSupportLibrary.AddrInfoCursorLibrary cursorLib_;
            @Child private SocketNodes.IdnaFromStringOrBytesConverterNode idna_;
            @Child private BytesNodes.ToBytesNode toBytes_;
            @Child private GilNode gil_;
            @Child private TruffleString.FromLongNode fromLongNode_;
            @Child private PythonObjectFactory factory_;
            /**
             * Cached class for the inlined exact-class profile. It is final for compilation, so
             * changing it requires invalidating code, which the profile itself is responsible for.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Class<?> profile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asLongNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asLongNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToString__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToString__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeSockAddrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * A null array leaves all six argument children null, and so does an array shorter
             * than six for the missing positions. In either case execute fails on the first null
             * child it reaches, so callers must supply six readers.
             */
            private GetAddrInfoNodeGen(ReadArgumentNode[] arguments) {
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
                this.arguments1_ = arguments_ != null && 1 < arguments_.length ? arguments_[1] : null;
                this.arguments2_ = arguments_ != null && 2 < arguments_.length ? arguments_[2] : null;
                this.arguments3_ = arguments_ != null && 3 < arguments_.length ? arguments_[3] : null;
                this.arguments4_ = arguments_ != null && 4 < arguments_.length ? arguments_[4] : null;
                this.arguments5_ = arguments_ != null && 5 < arguments_.length ? arguments_[5] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // Fast path, taken only after executeAndSpecialize has set bit 0 of state_0_. It
                // still re-checks that arguments 2 to 5 are boxed Integers and that every cached
                // child is non-null. If any check fails, control falls through to the deoptimizing
                // slow path rather than calling getAddrInfo with unready caches.
                if ((state_0 & 0b1) != 0 /* is-active getAddrInfo(VirtualFrame, Object, Object, int, int, int, int, Node, PosixSupportLibrary, AddrInfoCursorLibrary, InlinedExactClassProfile, IdnaFromStringOrBytesConverterNode, PyLongAsLongNode, CastToTruffleStringNode, ToBytesNode, AuditNode, GilNode, MakeSockAddrNode, AppendNode, FromLongNode, Lazy, PythonObjectFactory, Lazy) */) {
                    if (arguments2Value_ instanceof Integer) {
                        int arguments2Value__ = (int) arguments2Value_;
                        if (arguments3Value_ instanceof Integer) {
                            int arguments3Value__ = (int) arguments3Value_;
                            if (arguments4Value_ instanceof Integer) {
                                int arguments4Value__ = (int) arguments4Value_;
                                if (arguments5Value_ instanceof Integer) {
                                    int arguments5Value__ = (int) arguments5Value_;
                                    PosixSupportLibrary posixLib__ = this.posixLib_;
                                    if (posixLib__ != null) {
                                        PosixSupportLibrary.AddrInfoCursorLibrary cursorLib__ = this.cursorLib_;
                                        if (cursorLib__ != null) {
                                            SocketNodes.IdnaFromStringOrBytesConverterNode idna__ = this.idna_;
                                            if (idna__ != null) {
                                                BytesNodes.ToBytesNode toBytes__ = this.toBytes_;
                                                if (toBytes__ != null) {
                                                    GilNode gil__ = this.gil_;
                                                    if (gil__ != null) {
                                                        TruffleString.FromLongNode fromLongNode__ = this.fromLongNode_;
                                                        if (fromLongNode__ != null) {
                                                            PythonObjectFactory factory__ = this.factory_;
                                                            if (factory__ != null) {
                                                                return SocketModuleBuiltins.GetAddrInfoNode.getAddrInfo(frameValue, arguments0Value_, arguments1Value_, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, this, posixLib__, cursorLib__, INLINED_PROFILE_, idna__, INLINED_AS_LONG_NODE_, INLINED_CAST_TO_STRING_, toBytes__, INLINED_AUDIT_NODE_, gil__, INLINED_MAKE_SOCK_ADDR_NODE_, INLINED_APPEND_NODE_, fromLongNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when the specialization is not yet active, an argument type differs, or
                // a cache field is still null. Invalidating compiled code here keeps the
                // specialization step out of compiled code, and it must run before the node
                // mutates its state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Slow path that builds every cached child and then activates the single getAddrInfo
             * specialization. Arguments 2 to 5 must be Integer; any other type, including null,
             * ends in UnsupportedSpecializationException. Arguments 0 and 1 are passed through
             * untyped.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = state_0_;
                Node inliningTarget_ = null;
                if (arguments2Value instanceof Integer) {
                    int arguments2Value_ = (int) arguments2Value;
                    if (arguments3Value instanceof Integer) {
                        int arguments3Value_ = (int) arguments3Value;
                        if (arguments4Value instanceof Integer) {
                            int arguments4Value_ = (int) arguments4Value;
                            if (arguments5Value instanceof Integer) {
                                int arguments5Value_ = (int) arguments5Value;
                                inliningTarget_ = this;
                                // Each cache is adopted with insert, checked for null, then
                                // published after a store-store fence. The fence keeps another
                                // thread from seeing a non-null field before the adopted child is
                                // fully written. Because execute tests these fields for null, a
                                // null here would loop back to this slow path on every call.
                                PosixSupportLibrary posixLib__ = this.insert(SocketModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.posixLib_ = posixLib__;
                                PosixSupportLibrary.AddrInfoCursorLibrary cursorLib__ = this.insert(SocketModuleBuiltinsFactory.ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(cursorLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.cursorLib_ = cursorLib__;
                                SocketNodes.IdnaFromStringOrBytesConverterNode idna__ = this.insert(SocketModuleBuiltins.GetAddrInfoNode.createIdna());
                                Objects.requireNonNull(idna__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.idna_ = idna__;
                                BytesNodes.ToBytesNode toBytes__ = this.insert(BytesNodes.ToBytesNode.create());
                                Objects.requireNonNull(toBytes__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.toBytes_ = toBytes__;
                                GilNode gil__ = this.insert(GilNode.create());
                                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.gil_ = gil__;
                                TruffleString.FromLongNode fromLongNode__ = this.insert(TruffleString.FromLongNode.create());
                                Objects.requireNonNull(fromLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.fromLongNode_ = fromLongNode__;
                                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.factory_ = factory__;
                                // Bit 0 is set only after all seven cache fields are stored. If it
                                // were set earlier, a concurrent execute could read the flag and
                                // find a field still null, which it would handle by re-entering
                                // this method.
                                state_0 = state_0 | 0b1 /* add-active getAddrInfo(VirtualFrame, Object, Object, int, int, int, int, Node, PosixSupportLibrary, AddrInfoCursorLibrary, InlinedExactClassProfile, IdnaFromStringOrBytesConverterNode, PyLongAsLongNode, CastToTruffleStringNode, ToBytesNode, AuditNode, GilNode, MakeSockAddrNode, AppendNode, FromLongNode, Lazy, PythonObjectFactory, Lazy) */;
                                state_0_ = state_0;
                                // The first call is served from here directly, with this node as
                                // the inlining target, so it does not go back through execute.
                                return SocketModuleBuiltins.GetAddrInfoNode.getAddrInfo(frameValue, arguments0Value, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget_, posixLib__, cursorLib__, INLINED_PROFILE_, idna__, INLINED_AS_LONG_NODE_, INLINED_CAST_TO_STRING_, toBytes__, INLINED_AUDIT_NODE_, gil__, INLINED_MAKE_SOCK_ADDR_NODE_, INLINED_APPEND_NODE_, fromLongNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Lists all six argument nodes and their values so the exception can report which
                // argument had the unsupported type.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_ }, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

        }
    }

}
