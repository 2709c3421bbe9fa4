/*
 * Supplies the node factories behind the socket module's builtins. getFactories hands out one
 * singleton factory per builtin, and each factory checks the constructor arguments it is given and
 * builds a node subclass that forwards calls to the builtin's own methods. Most of these
 * subclasses keep an int state word. Its low bits record which specialization is active, and its
 * higher bits are slices lent to inlined helper nodes. The first call drops to the interpreter and
 * runs executeAndSpecialize, which creates and adopts the cached children, publishes them behind a
 * store-store fence, sets the state bit and calls the builtin. Later calls test the bit, the
 * cached fields and, for libraries bound to one receiver, accepts before calling the builtin
 * directly.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.socket.SocketNodes;
import com.oracle.graal.python.builtins.objects.socket.SocketNodesFactory;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;

@GeneratedBy(SocketModuleBuiltins.class)
public final class SocketModuleBuiltinsFactory {

    /**
     * Resolved once when the class initializes and shared by every node below. A node either
     * creates a library bound to the current POSIX support object, creates a dispatched one with a
     * limit of one, or takes the uncached instance from these factories.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);
    /**
     * Used through createDispatched(1), so the library picks its receiver at each call rather than
     * being tied to one object.
     */
    private static final LibraryFactory<PosixSupportLibrary.AddrInfoCursorLibrary> ADDR_INFO_CURSOR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.AddrInfoCursorLibrary.class);
    /**
     * Used through createDispatched(1) by the host lookup, service and name-info nodes, so no
     * accepts test on it appears in their fast paths.
     */
    private static final LibraryFactory<PosixSupportLibrary.UniversalSockAddrLibrary> UNIVERSAL_SOCK_ADDR_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.UniversalSockAddrLibrary.class);
    /**
     * The buffer-acquire library is the only one created for the call's own argument
     * (create(arg0Value) or create(arg1Value)), so each cached entry that holds one must be
     * matched against the argument with accepts.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Buffer access goes through dispatched instances with a limit of one, which the cached and
     * the uncached paths of the address-to-text nodes both keep.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Returns the 19 factory singletons in a fixed order. List.of gives an immutable list and
     * would throw on a null element, so every getInstance here must return a non-null singleton.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SocketNodeFactory.getInstance(), GetDefaultTimeoutNodeFactory.getInstance(), SetDefaultTimeoutNodeFactory.getInstance(), GetHostnameNodeFactory.getInstance(),
                        GetHostByAddrNodeFactory.getInstance(), GetHostByNameNodeFactory.getInstance(), GetHostByNameExNodeFactory.getInstance(), GetServByNameNodeFactory.getInstance(),
                        GetServByPortNodeFactory.getInstance(), GetNameInfoNodeFactory.getInstance(), GetAddrInfoNodeFactory.getInstance(), CloseNodeFactory.getInstance(), DupNodeFactory.getInstance(),
                        InetAtoNNodeFactory.getInstance(), InetNtoANodeFactory.getInstance(), InetPtoNNodeFactory.getInstance(), InetNtoPNodeFactory.getInstance(),
                        NToHSNodeFactory.getInstance(), NToHLNodeFactory.getInstance());
    }

    /**
     * Factory for a node that has no constructor parameters, no cached children and no state, so
     * it is the simplest shape in this class.
     */
    @GeneratedBy(SocketModuleBuiltins.SocketNode.class)
    public static final class SocketNodeFactory implements NodeFactory<SocketModuleBuiltins.SocketNode> {

        /**
         * Created eagerly during class initialization; the private constructor keeps this the only
         * instance.
         */
        private static final SocketNodeFactory SOCKET_NODE_FACTORY_INSTANCE = new SocketNodeFactory();

        private SocketNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.SocketNode> getNodeClass() {
            return SocketModuleBuiltins.SocketNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The execution signature lists one Node entry per evaluated argument, so this node is
            // described as taking a single argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape, with an empty parameter list, which is why createNode below
            // accepts only zero arguments.
            return List.of(List.of());
        }

        public static NodeFactory<SocketModuleBuiltins.SocketNode> getInstance() {
            return SOCKET_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SocketModuleBuiltins.SocketNode createNode(java.lang.Object... arguments) {
            // Any argument count other than zero is rejected with IllegalArgumentException, so a
            // caller passing reader nodes to this factory fails at creation rather than at
            // execution.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SocketModuleBuiltins.SocketNode create() {
            return new SocketNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.SocketNode.class)
        public static final class SocketNodeGen extends SocketModuleBuiltins.SocketNode {

            private SocketNodeGen() {
            }

            /**
             * The frame, the positional array and the keyword array all arrive here, but the
             * result comes from socket applied to arg0Value alone.
             */
            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object[] arg1Value, PKeyword[] arg2Value) {
                return socket(arg0Value);
            }

        }

    }

    /**
     * Factory for the default-timeout getter, a node with a single type specialization on its
     * first argument.
     */
    @GeneratedBy(SocketModuleBuiltins.GetDefaultTimeoutNode.class)
    public static final class GetDefaultTimeoutNodeFactory implements NodeFactory<SocketModuleBuiltins.GetDefaultTimeoutNode> {

        private static final GetDefaultTimeoutNodeFactory GET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE = new GetDefaultTimeoutNodeFactory();

        private GetDefaultTimeoutNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetDefaultTimeoutNode> getNodeClass() {
            return SocketModuleBuiltins.GetDefaultTimeoutNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<SocketModuleBuiltins.GetDefaultTimeoutNode> getInstance() {
            return GET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SocketModuleBuiltins.GetDefaultTimeoutNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetDefaultTimeoutNode create() {
            return new GetDefaultTimeoutNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetDefaultTimeoutNode.class)
        public static final class GetDefaultTimeoutNodeGen extends SocketModuleBuiltins.GetDefaultTimeoutNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetDefaultTimeoutNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value) {
                int state_0 = state_0_;
                // Fast path: with bit 0 set and a PythonModule argument, get is called with no
                // further checks.
                if ((state_0 & 0b1) != 0 /* is-active PythonModule() */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    return get(arg0Value_);
                }
                // Any other combination, including the very first call with state 0, invalidates
                // compiled code and goes to the interpreter, because the state word is about to
                // change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Example: on the first call with a module, state_0_ goes from 0 to 1 and get runs. A
             * later call with a non-module falls through to the exception below without touching
             * state_0_.
             */
            private java.lang.Object executeAndSpecialize(java.lang.Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active PythonModule() */;
                    return get(arg0Value_);
                }
                // The null node array means no child nodes are named in the error; only the
                // offending value is reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    /**
     * Factory for the default-timeout setter, whose node inlines a timeout parser into its own
     * fields.
     */
    @GeneratedBy(SocketModuleBuiltins.SetDefaultTimeoutNode.class)
    public static final class SetDefaultTimeoutNodeFactory implements NodeFactory<SocketModuleBuiltins.SetDefaultTimeoutNode> {

        private static final SetDefaultTimeoutNodeFactory SET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE = new SetDefaultTimeoutNodeFactory();

        private SetDefaultTimeoutNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.SetDefaultTimeoutNode> getNodeClass() {
            return SocketModuleBuiltins.SetDefaultTimeoutNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated arguments, the module and the new timeout value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<SocketModuleBuiltins.SetDefaultTimeoutNode> getInstance() {
            return SET_DEFAULT_TIMEOUT_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SocketModuleBuiltins.SetDefaultTimeoutNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SocketModuleBuiltins.SetDefaultTimeoutNode create() {
            return new SetDefaultTimeoutNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.SetDefaultTimeoutNode.class)
        public static final class SetDefaultTimeoutNodeGen extends SocketModuleBuiltins.SetDefaultTimeoutNode {

            /**
             * Bit 0 marks the module specialization, and bits 1 to 12 belong to the inlined
             * timeout parser, through subUpdater(1, 12). Code that adds another specialization bit
             * must not overlap that slice.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * StateField gives inlined nodes read and write access to bit slices of state_0_ by
             * offset and length; the field name string must match the field declared above.
             */
            private static final InlineSupport.StateField STATE_0_SetDefaultTimeoutNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Three child slots that the inlined parser uses in place of its own fields. They are
             * bound by name in the ReferenceField handles below, so renaming a field breaks class
             * initialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node parseTimeoutNode__field3_;

            /**
             * The parser instance is static and holds no per-node data; everything it keeps lives
             * in this node's state bits and the three fields above. That is why each call passes
             * this node as the inlining target.
             */
            private static final SocketNodes.ParseTimeoutNode INLINED_PARSE_TIMEOUT_NODE_ = SocketNodesFactory.ParseTimeoutNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.ParseTimeoutNode.class, STATE_0_SetDefaultTimeoutNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "parseTimeoutNode__field3_", Node.class)));

            private SetDefaultTimeoutNodeGen() {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value) {
                int state_0 = state_0_;
                // The parser needs no cached field of its own, so only the state bit and the
                // argument type are checked before calling set.
                if ((state_0 & 0b1) != 0 /* is-active PythonModule() */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    // This node is passed both as the node and as the inlining target, so the
                    // parser reads and writes this node's state bits 1 to 12 and its three
                    // reference fields.
                    return set(frameValue, arg0Value_, arg1Value, this, INLINED_PARSE_TIMEOUT_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Sets bit 0 before calling set for a PythonModule first argument. Any other first
             * argument raises UnsupportedSpecializationException with both values, and the state
             * is left as it was.
             */
            private java.lang.Object executeAndSpecialize(VirtualFrame frameValue, java.lang.Object arg0Value, java.lang.Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0_ = state_0 | 0b1 /* add-active PythonModule() */;
                    return set(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_PARSE_TIMEOUT_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Factory for the host-name lookup, the only node here besides the address-info one whose
     * constructor takes an array of argument readers.
     */
    @GeneratedBy(SocketModuleBuiltins.GetHostnameNode.class)
    public static final class GetHostnameNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostnameNode> {

        private static final GetHostnameNodeFactory GET_HOSTNAME_NODE_FACTORY_INSTANCE = new GetHostnameNodeFactory();

        private GetHostnameNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostnameNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostnameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The empty execution signature matches execute taking only the frame: this node
            // evaluates no child arguments.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape, taking a ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostnameNode> getInstance() {
            return GET_HOSTNAME_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SocketModuleBuiltins.GetHostnameNode createNode(java.lang.Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array; a null array
            // passes this test and reaches create unchanged.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetHostnameNode create(ReadArgumentNode[] param) {
            return new GetHostnameNodeGen(param);
        }

        @GeneratedBy(SocketModuleBuiltins.GetHostnameNode.class)
        public static final class GetHostnameNodeGen extends SocketModuleBuiltins.GetHostnameNode {

            /**
             * Bit 0 marks doGeneric as active. Bits 1 and 2 belong to the inlined AuditNode,
             * through subUpdater(1, 2), and bit 3 to the lazy construct-and-raise helper, through
             * subUpdater(3, 1).
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Created for the specific object returned by getPosixSupport(), so it is valid only
             * while accepts returns true for the current support object.
             */
            @Node.Child private PosixSupportLibrary posixLib_;
            /**
             * Passed through to doGeneric together with the POSIX library; the fast path requires
             * both to be set.
             */
            @Node.Child private GilNode gil_;

            private static final InlineSupport.StateField STATE_0_GetHostnameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Child slot used by the lazy construct-and-raise helper; it stays empty until that
             * helper first needs its node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            /**
             * AuditNode is inlined with state only, no reference fields, through bits 1 to 2 of
             * this node's state word.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, GetHostnameNodeGen.STATE_0_GetHostnameNode_UPDATER.subUpdater(1, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostnameNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            private GetHostnameNodeGen(ReadArgumentNode[] param) {
            }

            @Override
            public java.lang.Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both cached children are read and null-checked inside the bit-0 branch, because
                // they are published one after the other in executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric */) {
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        GilNode gil__ = this.gil_;
                        // accepts compares the cached library with the current POSIX support
                        // object. If the support object changes, the check fails and
                        // executeAndSpecialize builds a fresh library for the new object.
                        if (gil__ != null && posixLib__.accepts(this.getPosixSupport())) {
                            return doGeneric(frameValue, posixLib__, this, INLINED_AUDIT_NODE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            /**
             * Runs on every slow-path call, not only the first: each call creates and inserts new
             * library and GIL children, replacing the earlier ones, then sets bit 0 and calls
             * doGeneric.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // insert adopts the new library as a child of this node, so it gets a parent
                // before any call on it.
                PosixSupportLibrary posixLibraryCached = insert(SocketModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                // Enforces the never-default contract: a null here would leave posixLib_ null,
                // which the fast path reads as not yet initialized.
                Objects.requireNonNull(posixLibraryCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fields written while building and adopting the library
                // visible to other threads before the reference is stored in posixLib_, where the
                // fast path reads it without a lock.
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLibraryCached;
                inliningTarget__ = this;
                GilNode gilCached = insert(GilNode.create());
                Objects.requireNonNull(gilCached, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gilCached;
                // The bit is set only after both children are stored, so the fast path, which also
                // null-checks the children, cannot run with a half-filled cache.
                state_0 = state_0_ = state_0 | 0b1 /* add-active doGeneric */;
                return doGeneric(frameValue, posixLibraryCached, inliningTarget__, INLINED_AUDIT_NODE_, gilCached, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }

    }

    /**
     * Factory for the reverse host lookup, whose node caches seven children and inlines four
     * helpers.
     */
    @GeneratedBy(SocketModuleBuiltins.GetHostByAddrNode.class)
    public static final class GetHostByAddrNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostByAddrNode> {

        private GetHostByAddrNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostByAddrNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostByAddrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated argument, the address object.
            return List.of(Node.class);
        }

        @Override
        public SocketModuleBuiltins.GetHostByAddrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor shape with no parameters, written with an explicit type
            // witness.
            return List.of(List.<Class<?>> of());
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostByAddrNode> getInstance() {
            return GET_HOST_BY_ADDR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Declared after getInstance, which is fine because static fields are initialized before
         * any static method of the class can run.
         */
        private static final GetHostByAddrNodeFactory GET_HOST_BY_ADDR_NODE_FACTORY_INSTANCE = new GetHostByAddrNodeFactory();

        @NeverDefault
        public static SocketModuleBuiltins.GetHostByAddrNode create() {
            return new GetHostByAddrNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetHostByAddrNode.class)
        public static final class GetHostByAddrNodeGen extends SocketModuleBuiltins.GetHostByAddrNode {

            /**
             * Layout of the state word: bit 0 marks doGeneric. Bits 1 to 4 belong to the append
             * helper, bits 5 to 6 to the IP-address builder, bit 7 to the construct-and-raise
             * helper, and bits 8 to 9 to AuditNode.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Bound to one POSIX support object; the fast path rechecks it with accepts.
             */
            @Child private PosixSupportLibrary posixLib_;
            /**
             * Dispatched with a limit of one, so the fast path needs only a null check for it.
             */
            @Child private PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
            @Child private PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary_;
            /**
             * Built by the builtin class's own createIdnaConverter factory method, so the
             * converter's configuration comes from there.
             */
            @Child private SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter_;
            @Child private SocketNodes.SetIpAddrNode setIpAddrNode_;
            /**
             * Three child slots backing the inlined append helper, bound by name below.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node appendNode__field3_;
            /**
             * Two child slots backing the inlined IP-address builder.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node makeIpAddrNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node makeIpAddrNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child private GilNode gil_;
            /**
             * Cached object factory passed to doGeneric for building result objects.
             */
            @Child private PythonObjectFactory factory_;

            private GetHostByAddrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object addrObj) {
                int state_0 = state_0_;
                PosixSupportLibrary posixLib__ = this.posixLib_;
                PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = this.addrInfoCursorLib_;
                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary__ = this.sockAddrLibrary_;
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.idnaConverter_;
                SocketNodes.SetIpAddrNode setIpAddrNode__ = this.setIpAddrNode_;
                GilNode gil__ = this.gil_;
                PythonObjectFactory factory__ = this.factory_;
                // All seven cached children are loaded before the test and each must be non-null,
                // plus posixLib must accept the current support object; failing any one of these
                // reaches executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, PosixSupportLibrary, AddrInfoCursorLibrary, UniversalSockAddrLibrary, Node, IdnaFromStringOrBytesConverterNode, SetIpAddrNode, SequenceStorageNodes.AppendNode, SocketNodes.MakeIpAddrNode, PConstructAndRaiseNode.Lazy, SysModuleBuiltins.AuditNode, GilNode, PythonObjectFactory) */ && posixLib__ != null && addrInfoCursorLib__ != null && sockAddrLibrary__ != null && idnaConverter__ != null && setIpAddrNode__ != null && gil__ != null && factory__ != null && posixLib__.accepts(this.getPosixSupport())) {
                    Node inliningTarget = this;
                    // The node itself is the inlining target, so the four static inlined helpers
                    // read and write this node's bits and child slots.
                    return doGeneric(frameValue, addrObj, posixLib__, addrInfoCursorLib__, sockAddrLibrary__, inliningTarget, idnaConverter__, setIpAddrNode__, INLINED_APPEND_NODE_, INLINED_MAKE_IP_ADDR_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_AUDIT_NODE_, gil__, factory__);
                }
                // Reached on the first call and whenever the POSIX support object no longer
                // matches the cached library.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, addrObj);
            }

            /**
             * Static fields are initialized in textual order, and this updater sits before the
             * inlined helper constants further down, which read it. Moving those constants above
             * this line would make them see a null updater during class initialization.
             */
            private static final InlineSupport.StateField STATE_0_GetHostByAddrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Creates all seven cached children afresh, fencing and storing each one, then sets
             * bit 0 and calls doGeneric with the new values. A later re-specialization replaces
             * the earlier children the same way.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object addrObj) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // Bound to the current POSIX support object, unlike the two dispatched libraries
                // that follow.
                PosixSupportLibrary posixLib__ = this.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib__;
                // A dispatched library with a limit of one picks its receiver at call time and is
                // not tied to a specific cursor object.
                PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = this.insert(ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrInfoCursorLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrInfoCursorLib_ = addrInfoCursorLib__;
                PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary__ = this.insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(sockAddrLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.sockAddrLibrary_ = sockAddrLibrary__;
                inliningTarget = this;
                // The converter comes from the builtin's factory method, not from a Gen class, so
                // its settings are decided there.
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.insert(SocketModuleBuiltins.GetHostByAddrNode.createIdnaConverter());
                Objects.requireNonNull(idnaConverter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.idnaConverter_ = idnaConverter__;
                SocketNodes.SetIpAddrNode setIpAddrNode__ = this.insert(SocketNodesFactory.SetIpAddrNodeGen.create());
                Objects.requireNonNull(setIpAddrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setIpAddrNode_ = setIpAddrNode__;
                GilNode gil__ = this.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // Assigns the field and the local in one expression. The bit is set after every
                // child is stored, matching the order the fast path relies on.
                this.state_0_ = state_0 = state_0 | 0b1;
                return doGeneric(frameValue, addrObj, posixLib__, addrInfoCursorLib__, sockAddrLibrary__, inliningTarget, idnaConverter__, setIpAddrNode__, INLINED_APPEND_NODE_, INLINED_MAKE_IP_ADDR_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_AUDIT_NODE_, gil__, factory__);
            }

            /**
             * The append helper uses bits 1 to 4 of this node's state word plus the three
             * appendNode slots. The offsets of the four helpers must not overlap, and bit 0 stays
             * free for the specialization itself.
             */
            private static final SequenceStorageNodes.AppendNode INLINED_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.AppendNode.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field3_", Node.class)));
            /**
             * The IP-address builder takes bits 5 and 6, right after the append helper's four
             * bits.
             */
            private static final SocketNodes.MakeIpAddrNode INLINED_MAKE_IP_ADDR_NODE_ = SocketNodesFactory.MakeIpAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeIpAddrNode.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeIpAddrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeIpAddrNode__field2_", Node.class)));
            /**
             * The construct-and-raise helper needs only one state bit, bit 7, and one child slot.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * AuditNode takes bits 8 and 9 and no reference fields, which brings the used part of
             * the word to ten bits.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetHostByAddrNode_UPDATER.subUpdater(8, 2)));
        }
    }

    /**
     * Factory for the forward host lookup.
     */
    @GeneratedBy(SocketModuleBuiltins.GetHostByNameNode.class)
    public static final class GetHostByNameNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostByNameNode> {

        private static final GetHostByNameNodeFactory GET_HOST_BY_NAME_NODE_FACTORY_INSTANCE = new GetHostByNameNodeFactory();

        private GetHostByNameNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostByNameNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostByNameNode.class;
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
        public SocketModuleBuiltins.GetHostByNameNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostByNameNode> getInstance() {
            return GET_HOST_BY_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetHostByNameNode create() {
            return new GetHostByNameNodeFactory.GetHostByNameNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetHostByNameNode.class)
        public static final class GetHostByNameNodeGen extends SocketModuleBuiltins.GetHostByNameNode {

            /**
             * Declared ahead of the inlined helper constants, which read it while the class
             * initializes.
             */
            private static final InlineSupport.StateField STATE_0_GetHostByNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * AuditNode uses bits 1 and 2, leaving bit 0 for the getHostByName specialization.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetHostByNameNode_UPDATER.subUpdater(1, 2)));
            /**
             * The construct-and-raise helper uses bit 3 and the constructAndRaiseNode__field1_
             * slot declared below.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostByNameNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks getHostByName; bits 1 to 3 belong to the two inlined helpers above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            /**
             * A dispatched sockaddr library with a limit of one, shared by every call of this
             * node.
             */
            @Node.Child private PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;
            @Node.Child private SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter_;
            @Node.Child private SocketNodes.SetIpAddrNode setIpAddrNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child private PythonObjectFactory factory_;

            private GetHostByNameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arguments) {
                int state_0 = state_0_;
                // The five cached children are checked one at a time in nested blocks. Any null
                // one means executeAndSpecialize has not finished, so control falls through to it.
                if ((state_0 & 0b1) != 0 /* is-active getHostByName(VirtualFrame, Object, PosixSupportLibrary, UniversalSockAddrLibrary, Node, IdnaFromStringOrBytesConverterNode, AuditNode, SetIpAddrNode, Lazy, PythonObjectFactory) */) {
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = this.addrLib_;
                        if (addrLib__ != null) {
                            SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.idnaConverter_;
                            if (idnaConverter__ != null) {
                                SocketNodes.SetIpAddrNode setIpAddrNode__ = this.setIpAddrNode_;
                                if (setIpAddrNode__ != null) {
                                    PythonObjectFactory factory__ = this.factory_;
                                    if (factory__ != null) {
                                        // Only the POSIX library is bound to a receiver, so it is
                                        // the only child that needs an accepts test against the
                                        // current support object.
                                        if (posixLib__.accepts(this.getPosixSupport())) {
                                            // The node passes itself as the inlining target so the
                                            // inlined AuditNode and raise helper use this node's
                                            // state bits and slots.
                                            return getHostByName(frame, arguments, posixLib__, addrLib__, this, idnaConverter__, INLINED_AUDIT_NODE_, setIpAddrNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments);
            }

            /**
             * The declared TruffleString return type means getHostByName returns a string, which
             * execute widens to Object.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frame, Object arguments) {
                int state_0 = state_0_;
                PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib__;
                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrLib_ = addrLib__;
                // The inlining target is this node, fixed before the converter is created, and is
                // passed straight into the call at the end.
                Node inliningTarget__ = this;
                // The converter is built by the builtin class's own factory method; its behavior
                // is decided there.
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = insert(SocketModuleBuiltins.GetHostByNameNode.createIdnaConverter());
                Objects.requireNonNull(idnaConverter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.idnaConverter_ = idnaConverter__;
                SocketNodes.SetIpAddrNode setIpAddrNode__ = insert(SocketNodesFactory.SetIpAddrNodeGen.create());
                Objects.requireNonNull(setIpAddrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setIpAddrNode_ = setIpAddrNode__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The state is updated in a local first and then stored once, so readers never see
                // a value between the old state and the new one.
                state_0 |= 0b1 /* set-active getHostByName(VirtualFrame, Object, PosixSupportLibrary, UniversalSockAddrLibrary, Node, IdnaFromStringOrBytesConverterNode, AuditNode, SetIpAddrNode, Lazy, PythonObjectFactory) */;
                state_0_ = state_0;
                return getHostByName(frame, arguments, posixLib__, addrLib__, inliningTarget__, idnaConverter__, INLINED_AUDIT_NODE_, setIpAddrNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
            }
        }
    }

    /**
     * Factory for the extended forward host lookup, which also caches an address-info cursor
     * library.
     */
    @GeneratedBy(SocketModuleBuiltins.GetHostByNameExNode.class)
    public static final class GetHostByNameExNodeFactory implements NodeFactory<SocketModuleBuiltins.GetHostByNameExNode> {

        private static final GetHostByNameExNodeFactory GET_HOST_BY_NAME_EX_NODE_FACTORY_INSTANCE = new GetHostByNameExNodeFactory();

        private GetHostByNameExNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetHostByNameExNode> getNodeClass() {
            return SocketModuleBuiltins.GetHostByNameExNode.class;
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
        public SocketModuleBuiltins.GetHostByNameExNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetHostByNameExNode> getInstance() {
            return GET_HOST_BY_NAME_EX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetHostByNameExNode create() {
            return new GetHostByNameExNodeFactory.GetHostByNameExNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetHostByNameExNode.class)
        public static final class GetHostByNameExNodeGen extends SocketModuleBuiltins.GetHostByNameExNode {

            /**
             * Must precede the two inlined constants below because they build their targets from
             * it during static initialization.
             */
            private static final InlineSupport.StateField STATE_0_GetHostByNameExNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * AuditNode takes bits 1 and 2; bit 0 is the specialization bit for get.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetHostByNameExNode_UPDATER.subUpdater(1, 2)));
            /**
             * The lazy construct-and-raise helper takes bit 3 and one reference slot.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetHostByNameExNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks get; bits 1 to 3 are lent to the inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private PosixSupportLibrary.UniversalSockAddrLibrary addrLib_;
            /**
             * Dispatched cursor library with a limit of one, so no accepts test on it is needed in
             * execute.
             */
            @Node.Child private PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
            @Node.Child private SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child private PythonObjectFactory factory_;

            private GetHostByNameExNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arguments) {
                int state_0 = state_0_;
                // Five cached children must all be non-null, and the POSIX library must still
                // accept the support object, before get runs without specializing.
                if ((state_0 & 0b1) != 0 /* is-active get(VirtualFrame, Object, PosixSupportLibrary, UniversalSockAddrLibrary, AddrInfoCursorLibrary, Node, IdnaFromStringOrBytesConverterNode, AuditNode, Lazy, PythonObjectFactory) */) {
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = this.addrLib_;
                        if (addrLib__ != null) {
                            PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = this.addrInfoCursorLib_;
                            if (addrInfoCursorLib__ != null) {
                                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = this.idnaConverter_;
                                if (idnaConverter__ != null) {
                                    PythonObjectFactory factory__ = this.factory_;
                                    if (factory__ != null) {
                                        if (posixLib__.accepts(this.getPosixSupport())) {
                                            return get(frame, arguments, posixLib__, addrLib__, addrInfoCursorLib__, this, idnaConverter__, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arguments);
            }

            /**
             * Builds the five children in the order the fast path checks them, fencing each one,
             * and sets bit 0 last.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object arguments) {
                int state_0 = state_0_;
                PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.posixLib_ = posixLib__;
                PosixSupportLibrary.UniversalSockAddrLibrary addrLib__ = insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrLib_ = addrLib__;
                PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = insert(ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                Objects.requireNonNull(addrInfoCursorLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.addrInfoCursorLib_ = addrInfoCursorLib__;
                // The inlining target is this node, so the static inlined helpers keep their data
                // in this node's fields.
                Node inliningTarget__ = this;
                SocketNodes.IdnaFromStringOrBytesConverterNode idnaConverter__ = insert(SocketModuleBuiltins.GetHostByNameExNode.createIdnaConverter());
                Objects.requireNonNull(idnaConverter__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.idnaConverter_ = idnaConverter__;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The state is combined in a local and stored once, keeping bits 1 to 3 that the
                // inlined helpers may already have set.
                state_0 |= 0b1 /* set-active get(VirtualFrame, Object, PosixSupportLibrary, UniversalSockAddrLibrary, AddrInfoCursorLibrary, Node, IdnaFromStringOrBytesConverterNode, AuditNode, Lazy, PythonObjectFactory) */;
                state_0_ = state_0;
                return get(frame, arguments, posixLib__, addrLib__, addrInfoCursorLib__, inliningTarget__, idnaConverter__, INLINED_AUDIT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
            }
        }
    }

    /**
     * Factory for the service-by-name lookup, whose node takes the name and protocol as two
     * evaluated arguments.
     */
    @GeneratedBy(SocketModuleBuiltins.GetServByNameNode.class)
    public static final class GetServByNameNodeFactory implements NodeFactory<SocketModuleBuiltins.GetServByNameNode> {

        private static final GetServByNameNodeFactory GET_SERV_BY_NAME_NODE_FACTORY_INSTANCE = new GetServByNameNodeFactory();

        private GetServByNameNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetServByNameNode> getNodeClass() {
            return SocketModuleBuiltins.GetServByNameNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two evaluated arguments, the service name and the protocol.
            return List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketModuleBuiltins.GetServByNameNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SocketModuleBuiltins.GetServByNameNode> getInstance() {
            return GET_SERV_BY_NAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetServByNameNode create() {
            return new GetServByNameNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetServByNameNode.class)
        public static final class GetServByNameNodeGen extends SocketModuleBuiltins.GetServByNameNode {

            /**
             * Declared before the three inlined constants, which read it while the class
             * initializes.
             */
            private static final InlineSupport.StateField STATE_0_GetServByNameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The condition profile takes bits 1 and 2 and records which branch outcomes it has
             * seen, here for the protocol test inside getServByName.
             */
            private static final InlinedConditionProfile INLINED_NONE_PROTOCOL_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetServByNameNodeGen.STATE_0_GetServByNameNode_UPDATER.subUpdater(1, 2)));
            /**
             * AuditNode takes bits 3 and 4.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, GetServByNameNodeGen.STATE_0_GetServByNameNode_UPDATER.subUpdater(3, 2)));
            /**
             * The lazy raise helper takes bit 5 and the raiseNode__field1_ slot declared below.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GetServByNameNodeGen.STATE_0_GetServByNameNode_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)));

            /**
             * Bit 0 marks the TruffleString-name specialization; bits 1 to 5 belong to the three
             * inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Created with createDispatched(1) rather than for a specific support object, so
             * unlike most nodes here the fast path makes no accepts call on it.
             */
            @Child private PosixSupportLibrary posixLib_;
            @Child private PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
            @Child private PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary_;
            /**
             * Cached string-to-Java-string converter handed to getServByName.
             */
            @Child private TruffleString.ToJavaStringNode toJavaStringNode_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node raiseNode__field1_;

            private GetServByNameNodeGen() {
            }

            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue, java.lang.Object nameObj, java.lang.Object protoObj) {
                int state_0 = state_0_;
                // The name must already be a TruffleString; 0x00000001 is the same bit 0 that the
                // other nodes write as 0b1.
                if ((state_0 & 0x00000001) != 0 /* is-active executeWithoutClinic(TruffleString, Object) */ && nameObj instanceof TruffleString) {
                    TruffleString nameObj_ = (TruffleString) nameObj;
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = this.addrInfoCursorLib_;
                        if (addrInfoCursorLib__ != null) {
                            PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary__ = this.sockAddrLibrary_;
                            if (sockAddrLibrary__ != null) {
                                TruffleString.ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode_;
                                if (toJavaStringNode__ != null) {
                                    GilNode gil__ = this.gil_;
                                    if (gil__ != null) {
                                        {
                                            com.oracle.truffle.api.nodes.Node inliningTarget_ = this;
                                            // getServByName is static in the builtin class and
                                            // receives every helper explicitly, including this
                                            // node as the inlining target for the profile,
                                            // AuditNode and raise helper.
                                            return SocketModuleBuiltins.GetServByNameNode.getServByName(nameObj_, protoObj, inliningTarget_, GetServByNameNodeGen.INLINED_NONE_PROTOCOL_, posixLib__, addrInfoCursorLib__, sockAddrLibrary__, toJavaStringNode__, GetServByNameNodeGen.INLINED_AUDIT_NODE_, gil__, GetServByNameNodeGen.INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, or when the name is not a TruffleString. In the
                // second case executeAndSpecialize throws.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(nameObj, protoObj);
            }

            /**
             * Takes no frame because getServByName is called without one.
             */
            private Object executeAndSpecialize(Object nameObj, Object protoObj) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget;
                // Example: a bytes name skips this block and reaches the exception below, while a
                // TruffleString name creates five children, sets bit 0 and calls getServByName.
                if (nameObj instanceof TruffleString) {
                    TruffleString nameObj_ = (TruffleString) nameObj;
                    PosixSupportLibrary posixLib__ = insert(SocketModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = insert(SocketModuleBuiltinsFactory.ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(addrInfoCursorLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.addrInfoCursorLib_ = addrInfoCursorLib__;
                    PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary__ = insert(SocketModuleBuiltinsFactory.UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(sockAddrLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.sockAddrLibrary_ = sockAddrLibrary__;
                    TruffleString.ToJavaStringNode toJavaStringNode__ = insert(TruffleString.ToJavaStringNode.create());
                    Objects.requireNonNull(toJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toJavaStringNode_ = toJavaStringNode__;
                    GilNode gil__ = insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gil__;
                    state_0 = state_0 | 0x00000001 /* add-active executeWithoutClinic(TruffleString, Object) */;
                    state_0_ = state_0;
                    {
                        inliningTarget = this;
                        return SocketModuleBuiltins.GetServByNameNode.getServByName(nameObj_, protoObj, inliningTarget, GetServByNameNodeGen.INLINED_NONE_PROTOCOL_, posixLib__, addrInfoCursorLib__, sockAddrLibrary__, toJavaStringNode__, GetServByNameNodeGen.INLINED_AUDIT_NODE_, gil__, GetServByNameNodeGen.INLINED_RAISE_NODE_);
                    }
                }
                // Reports both argument values; no child nodes are named because the arguments are
                // evaluated by the caller.
                throw new UnsupportedSpecializationException(this, null, nameObj, protoObj);
            }
        }
    }

    /**
     * Factory for the service-by-port lookup.
     */
    @GeneratedBy(SocketModuleBuiltins.GetServByPortNode.class)
    public static final class GetServByPortNodeFactory implements NodeFactory<SocketModuleBuiltins.GetServByPortNode> {

        private static final GetServByPortNodeFactory GET_SERV_BY_PORT_NODE_FACTORY_INSTANCE = new GetServByPortNodeFactory();

        private GetServByPortNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetServByPortNode> getNodeClass() {
            return SocketModuleBuiltins.GetServByPortNode.class;
        }

        @Override
        public List<Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two evaluated arguments, the port and the protocol.
            return List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketModuleBuiltins.GetServByPortNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SocketModuleBuiltins.GetServByPortNode> getInstance() {
            return GET_SERV_BY_PORT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetServByPortNode create() {
            return new GetServByPortNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetServByPortNode.class)
        public static final class GetServByPortNodeGen extends SocketModuleBuiltins.GetServByPortNode {

            private static final InlineSupport.StateField STATE_0_GetServByPortNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The protocol condition profile takes bits 1 and 2 of the node's state word.
             */
            private static final InlinedConditionProfile INLINED_NON_PROTOCOL_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GetServByPortNodeGen.STATE_0_GetServByPortNode_UPDATER.subUpdater(1, 2)));
            /**
             * AuditNode takes bits 3 and 4.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, GetServByPortNodeGen.STATE_0_GetServByPortNode_UPDATER.subUpdater(3, 2)));
            /**
             * The lazy raise helper takes bit 5 and one reference slot.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GetServByPortNodeGen.STATE_0_GetServByPortNode_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", com.oracle.truffle.api.nodes.Node.class)));

            /**
             * Bit 0 marks the int-port specialization; bits 1 to 5 are lent to the inlined
             * helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Dispatched with a limit of one, so no accepts test appears in the fast path.
             */
            @Child private PosixSupportLibrary posixLib_;
            /**
             * Cached string equality node passed to getServByPort.
             */
            @Child private TruffleString.EqualNode equalNode_;
            @Child private GilNode gil_;
            @Child @InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node raiseNode__field1_;

            private GetServByPortNodeGen() {
            }

            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue, java.lang.Object portObj, java.lang.Object protoObj) {
                int state_0 = state_0_;
                // The port must arrive as a boxed Integer. A Long or any other object skips the
                // fast path, and executeAndSpecialize then throws, because no other specialization
                // exists.
                if ((state_0 & 0x00000001) != 0 /* is-active executeWithoutClinic(int, Object) */ && portObj instanceof Integer) {
                    int portObj_ = (int) portObj;
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            GilNode gil__ = this.gil_;
                            if (gil__ != null) {
                                {
                                    com.oracle.truffle.api.nodes.Node inliningTarget_ = this;
                                    // getServByPort is called with the unboxed int; this node is
                                    // the inlining target of all three inlined helpers.
                                    return getServByPort(portObj_, protoObj, inliningTarget_, GetServByPortNodeGen.INLINED_NON_PROTOCOL_, posixLib__, equalNode__, GetServByPortNodeGen.INLINED_AUDIT_NODE_, gil__, GetServByPortNodeGen.INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(portObj, protoObj);
            }

            /**
             * Creates the POSIX library, the equality node and the GIL node, sets bit 0, then
             * calls getServByPort; a non-Integer port gets the exception below instead.
             */
            private Object executeAndSpecialize(Object portObj, Object protoObj) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget;
                if (portObj instanceof Integer) {
                    int portObj_ = (int) portObj;
                    PosixSupportLibrary posixLib__ = insert(SocketModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    TruffleString.EqualNode equalNode__ = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    GilNode gil__ = insert(GilNode.create());
                    Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.gil_ = gil__;
                    state_0 = state_0 | 0x00000001 /* add-active executeWithoutClinic(int, Object) */;
                    state_0_ = state_0;
                    {
                        inliningTarget = this;
                        return getServByPort(portObj_, protoObj, inliningTarget, GetServByPortNodeGen.INLINED_NON_PROTOCOL_, posixLib__, equalNode__, GetServByPortNodeGen.INLINED_AUDIT_NODE_, gil__, GetServByPortNodeGen.INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, portObj, protoObj);
            }
        }
    }

    /**
     * Factory for the reverse name-info lookup, whose node keeps its cached children in a separate
     * data node and adds a fallback that reports an error.
     */
    @GeneratedBy(SocketModuleBuiltins.GetNameInfoNode.class)
    public static final class GetNameInfoNodeFactory implements NodeFactory<SocketModuleBuiltins.GetNameInfoNode> {

        private static final GetNameInfoNodeFactory GET_NAME_INFO_NODE_FACTORY_INSTANCE = new GetNameInfoNodeFactory();

        private GetNameInfoNodeFactory() {
        }

        @Override
        public Class<SocketModuleBuiltins.GetNameInfoNode> getNodeClass() {
            return SocketModuleBuiltins.GetNameInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated arguments, the socket-address tuple and the flags.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of()
            );
        }

        @Override
        public SocketModuleBuiltins.GetNameInfoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SocketModuleBuiltins.GetNameInfoNode> getInstance() {
            return GET_NAME_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.GetNameInfoNode create() {
            return new GetNameInfoNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.GetNameInfoNode.class)
        public static final class GetNameInfoNodeGen extends SocketModuleBuiltins.GetNameInfoNode {

            /**
             * This state word lives in GetNameInfoData, not in the outer node, so the handle is
             * built with that class's lookup to reach its private field.
             */
            private static final InlineSupport.StateField GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER = InlineSupport.StateField.create(GetNameInfoData.lookup_(), "getNameInfo_state_0_");
            /**
             * Slices of the data node's word: bits 0 and 1 are its own flags, GetItemScalarNode
             * takes bits 2 to 10, the string cast 11 to 18, the int conversion 19 to 27, AuditNode
             * 28 to 29, construct-and-raise 30 and raise 31. That fills all 32 bits, so no helper
             * can be added to this word without moving the others.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_NAME_INFO_GET_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(2, 9), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_getItem__field1_", Node.class)));
            /**
             * The string cast takes eight bits, 11 to 18, and two reference slots in the data
             * node.
             */
            private static final CastToTruffleStringNode INLINED_GET_NAME_INFO_CAST_ADDRESS_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(11, 8), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_castAddress__field1_", Node.class), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_castAddress__field2_", Node.class)));
            /**
             * The int conversion takes nine bits, 19 to 27, and two reference slots in the data
             * node.
             */
            private static final PyLongAsIntNode INLINED_GET_NAME_INFO_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(19, 9), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_asIntNode__field2_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_GET_NAME_INFO_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(28, 2)));
            private static final PConstructAndRaiseNode.Lazy INLINED_GET_NAME_INFO_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(30, 1), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_constructAndRaiseNode__field1_", Node.class)));
            /**
             * Bit 31 is the last free bit of the data node's word, so the raise helper fills it.
             */
            private static final PRaiseNode.Lazy INLINED_GET_NAME_INFO_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GetNameInfoNodeGen.GET_NAME_INFO__GET_NAME_INFO_NODE_GET_NAME_INFO_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(GetNameInfoData.lookup_(), "getNameInfo_raiseNode__field1_", Node.class)));

            /**
             * Holds every cached child of the getNameInfo specialization. The reference is
             * replaced as a whole, so readers see either the old data node or a new one.
             */
            @Node.Child private GetNameInfoData getNameInfo_cache;
            /**
             * Outer state: bit 0 means getNameInfo has been specialized, and bit 1 means the
             * fallback error path has been set up.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Raise node used only by the fallback path, created the first time that path is
             * taken.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private GetNameInfoNodeGen() {
            }

            // True unless the arguments match the getNameInfo specialization with an accepted posix library.
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                // Only a tuple with an Integer flags value can make the guard false; every other
                // argument combination is sent to the error path.
                if (arg0Value instanceof PTuple && arg1Value instanceof Integer) {
                    GetNameInfoData s0_ = this.getNameInfo_cache;
                    if (s0_ == null || (s0_.getNameInfo_state_0_ & 0b1) == 0 || s0_.posixLib_.accepts(this.getPosixSupport())) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    // The outer bit 0 and the argument types select the getNameInfo candidate
                    // before the data node is consulted.
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PTuple) {
                        PTuple arg0Value_ = (PTuple) arg0Value;
                        int arg1Value_;
                        if (arg1Value instanceof Integer) {
                            arg1Value_ = (Integer) arg1Value;
                            GetNameInfoData s0_ = this.getNameInfo_cache;
                            // The fast path requires bit 1 of the data node's own state, the flag
                            // set only after every cached child has been stored, plus an accepts
                            // match on the POSIX library.
                            if (s0_ != null && (s0_.getNameInfo_state_0_ & 0b10) != 0 && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                // The data node itself is passed as the inlining target, so the
                                // six inlined helpers read and write that node's state word and
                                // slots rather than this node's.
                                return SocketModuleBuiltins.GetNameInfoNode.getNameInfo(frameValue, arg0Value_, arg1Value_, s0_, s0_.posixLib_, s0_.addrInfoCursorLib_, s0_.sockAddrLibrary_, s0_.gil_, INLINED_GET_NAME_INFO_GET_ITEM_, INLINED_GET_NAME_INFO_CAST_ADDRESS_, INLINED_GET_NAME_INFO_AS_INT_NODE_, INLINED_GET_NAME_INFO_AUDIT_NODE_, INLINED_GET_NAME_INFO_CONSTRUCT_AND_RAISE_NODE_, s0_.fromLongNode_, s0_.factory_, INLINED_GET_NAME_INFO_RAISE_NODE_);
                            }
                        }
                    }
                    // Fallback path: it runs only after its raise node exists and the guard
                    // confirms that the arguments do not belong to getNameInfo.
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            // error receives the raw arguments and the cached raise node; its
                            // result is returned as this node's result.
                            return SocketModuleBuiltins.GetNameInfoNode.error(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Either builds a complete data node and calls getNameInfo for a (PTuple, Integer)
             * pair, or sets up the fallback raise node and calls error.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTuple) {
                    PTuple arg0Value_ = (PTuple) arg0Value;
                    int arg1Value_;
                    if (arg1Value instanceof Integer) {
                        arg1Value_ = (Integer) arg1Value;
                        // A new data node is inserted under this node on every pass through here,
                        // so an existing one is replaced rather than extended.
                        GetNameInfoData s0_ = super.insert(new GetNameInfoData());
                        PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        // A freshly built data node has state 0, so this block runs. It stores the
                        // POSIX library, sets data bit 0 and publishes the node, then continues
                        // filling a copy of it.
                        if ((s0_.getNameInfo_state_0_ & 0b1) == 0) {
                            Objects.requireNonNull(s0_.insert(posixLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.posixLib_ = posixLib__;
                            s0_.getNameInfo_state_0_ = s0_.getNameInfo_state_0_ | 0b1;
                            VarHandle.storeStoreFence();
                            this.getNameInfo_cache = s0_;
                            // The copy constructor carries over the state bits and every child
                            // reference, so the copy starts from what has just been published.
                            s0_ = super.insert(new GetNameInfoData(s0_));
                        }
                        // The inlining target is the data node that is about to be filled, because
                        // the inlined helpers keep their data there.
                        inliningTarget__ = s0_;
                        Objects.requireNonNull(s0_.insert(posixLib__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.posixLib_ = posixLib__;
                        // Dispatched cursor library with a limit of one, stored directly in the
                        // data node's field.
                        PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib__ = s0_.insert(ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(addrInfoCursorLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.addrInfoCursorLib_ = addrInfoCursorLib__;
                        PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary__ = s0_.insert(UNIVERSAL_SOCK_ADDR_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(sockAddrLibrary__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.sockAddrLibrary_ = sockAddrLibrary__;
                        GilNode gil__ = s0_.insert(GilNode.create());
                        Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.gil_ = gil__;
                        // Cached long-to-string converter used by getNameInfo.
                        TruffleString.FromLongNode fromLongNode__ = s0_.insert(TruffleString.FromLongNode.create());
                        Objects.requireNonNull(fromLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.fromLongNode_ = fromLongNode__;
                        PythonObjectFactory factory__ = s0_.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.factory_ = factory__;
                        // Bit 1 of the data node marks it as complete; the fast path in
                        // executeWithoutClinic checks this bit before using any of the node's
                        // children.
                        s0_.getNameInfo_state_0_ = s0_.getNameInfo_state_0_ | 0b10;
                        // The fence orders every child store above before the data node becomes
                        // reachable through getNameInfo_cache.
                        VarHandle.storeStoreFence();
                        this.getNameInfo_cache = s0_;
                        // Outer bit 0 is set only after the complete data node is published.
                        state_0 = state_0 | 0b1;
                        this.state_0_ = state_0;
                        return SocketModuleBuiltins.GetNameInfoNode.getNameInfo(frameValue, arg0Value_, arg1Value_, inliningTarget__, posixLib__, addrInfoCursorLib__, sockAddrLibrary__, gil__, INLINED_GET_NAME_INFO_GET_ITEM_, INLINED_GET_NAME_INFO_CAST_ADDRESS_, INLINED_GET_NAME_INFO_AS_INT_NODE_, INLINED_GET_NAME_INFO_AUDIT_NODE_, INLINED_GET_NAME_INFO_CONSTRUCT_AND_RAISE_NODE_, fromLongNode__, factory__, INLINED_GET_NAME_INFO_RAISE_NODE_);
                    }
                }
                // Any arguments other than a tuple with an Integer flags value end up here, for
                // example a list as the address or a string as the flags.
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                // Bit 1 enables the fallback branch in executeWithoutClinic. Bit 0, if set, stays
                // set, so both paths can be active at once.
                state_0 = state_0 | 0b10;
                this.state_0_ = state_0;
                return SocketModuleBuiltins.GetNameInfoNode.error(arg0Value, arg1Value, raiseNode__);
            }

            /**
             * Node holding the cached children and the inlined-helper slots of getNameInfo.
             * DenyReplace stops it from being replaced as an ordinary child node.
             */
            @GeneratedBy(SocketModuleBuiltins.GetNameInfoNode.class)
            @DenyReplace
            private static final class GetNameInfoData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Own flags (bits 0 and 1) plus the slices lent to the six inlined helpers, as
                 * laid out by the updater above.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNameInfo_state_0_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child PosixSupportLibrary.AddrInfoCursorLibrary addrInfoCursorLib_;
                @Node.Child PosixSupportLibrary.UniversalSockAddrLibrary sockAddrLibrary_;
                @Node.Child GilNode gil_;
                /**
                 * Child slots the inlined helpers use in place of their own fields, bound by name
                 * through GetNameInfoData.lookup_.
                 */
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_getItem__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_castAddress__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_castAddress__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_asIntNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_asIntNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_constructAndRaiseNode__field1_;
                @Node.Child TruffleString.FromLongNode fromLongNode_;
                @Node.Child PythonObjectFactory factory_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameInfo_raiseNode__field1_;

                GetNameInfoData() {
                }

                /**
                 * Copies the state word and every child reference, including the inlined-helper
                 * slots, so the copy behaves as the same cache.
                 */
                GetNameInfoData(GetNameInfoData delegate) {
                    this.getNameInfo_state_0_ = delegate.getNameInfo_state_0_;
                    this.posixLib_ = delegate.posixLib_;
                    this.addrInfoCursorLib_ = delegate.addrInfoCursorLib_;
                    this.sockAddrLibrary_ = delegate.sockAddrLibrary_;
                    this.gil_ = delegate.gil_;
                    this.getNameInfo_getItem__field1_ = delegate.getNameInfo_getItem__field1_;
                    this.getNameInfo_castAddress__field1_ = delegate.getNameInfo_castAddress__field1_;
                    this.getNameInfo_castAddress__field2_ = delegate.getNameInfo_castAddress__field2_;
                    this.getNameInfo_asIntNode__field1_ = delegate.getNameInfo_asIntNode__field1_;
                    this.getNameInfo_asIntNode__field2_ = delegate.getNameInfo_asIntNode__field2_;
                    this.getNameInfo_constructAndRaiseNode__field1_ = delegate.getNameInfo_constructAndRaiseNode__field1_;
                    this.fromLongNode_ = delegate.fromLongNode_;
                    this.factory_ = delegate.factory_;
                    this.getNameInfo_raiseNode__field1_ = delegate.getNameInfo_raiseNode__field1_;
                }

                /**
                 * Gives the outer class a lookup with private access to this class, which the
                 * StateField and ReferenceField handles need for the fields named above.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

    }

    /**
     * Factory for the address-info lookup, the node here with the most arguments and inlined
     * helpers.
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
            // Six evaluated arguments, each supplied by its own ReadArgumentNode child.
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
            // Exactly one argument, a ReadArgumentNode array or null; anything else is rejected.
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
         * Declared after getInstance, which is fine because static fields are initialized before
         * any static method runs.
         */
        private static final GetAddrInfoNodeFactory GET_ADDR_INFO_NODE_FACTORY_INSTANCE = new GetAddrInfoNodeFactory();

        @GeneratedBy(SocketModuleBuiltins.GetAddrInfoNode.class)
        public static final class GetAddrInfoNodeGen extends SocketModuleBuiltins.GetAddrInfoNode {

            /**
             * Shared by eight inlined helpers; it must be declared before them so it is
             * initialized first.
             */
            private static final InlineSupport.StateField STATE_0_GetAddrInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The exact-class profile takes bits 1 and 2 plus the profile__field1_ class slot,
             * which it fills with the first class it sees.
             */
            private static final InlinedExactClassProfile INLINED_PROFILE_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "profile__field1_", Class.class)));
            /**
             * Bits 3 to 9 go to the long conversion, 10 to 17 to the string cast, 18 to 19 to
             * AuditNode, 20 to 21 to the sockaddr builder, 22 to 25 to append, 26 to
             * construct-and-raise and 27 to raise, leaving bits 28 to 31 free.
             */
            private static final PyLongAsLongNode INLINED_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field2_", Node.class)));
            /**
             * The string cast takes eight bits, 10 to 17, and the two castToString slots.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(10, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToString__field2_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(18, 2)));
            /**
             * The sockaddr builder takes bits 20 and 21 and the two makeSockAddrNode slots.
             */
            private static final SocketNodes.MakeSockAddrNode INLINED_MAKE_SOCK_ADDR_NODE_ = SocketNodesFactory.MakeSockAddrNodeGen.inline(InlineSupport.InlineTarget.create(SocketNodes.MakeSockAddrNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(20, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "makeSockAddrNode__field2_", Node.class)));
            /**
             * Append takes four bits, 22 to 25, and the three appendNode slots.
             */
            private static final SequenceStorageNodes.AppendNode INLINED_APPEND_NODE_ = SequenceStorageNodesFactory.AppendNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.AppendNode.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(22, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "appendNode__field3_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetAddrInfoNode_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * The six argument readers, filled in constructor order from the array passed to
             * create.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;

            /**
             * Bit 0 marks getAddrInfo; bits 1 to 27 belong to the inlined helpers, as laid out
             * above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Dispatched with a limit of one, so the fast path does not call accepts on it.
             */
            @Child private PosixSupportLibrary posixLib_;
            @Child private PosixSupportLibrary.AddrInfoCursorLibrary cursorLib_;
            @Child private SocketNodes.IdnaFromStringOrBytesConverterNode idna_;
            @Child private BytesNodes.ToBytesNode toBytes_;
            @Child private GilNode gil_;
            @Child private TruffleString.FromLongNode fromLongNode_;
            @Child private PythonObjectFactory factory_;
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

            private GetAddrInfoNodeGen(ReadArgumentNode[] arguments) {
                // The array goes through createCasts before its readers are stored; a null array
                // skips this and leaves all six readers null.
                ReadArgumentNode[] arguments_ = arguments != null ? createCasts(arguments) : null;
                // Positions beyond the array's length are left null. For example, a four-element
                // array fills arguments0_ to arguments3_ and leaves arguments4_ and arguments5_
                // null.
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
                // All six readers run once, before any state check, and the values they produce
                // are the ones passed to the slow path too, so no reader runs twice in one call.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active getAddrInfo(VirtualFrame, Object, Object, int, int, int, int, Node, PosixSupportLibrary, AddrInfoCursorLibrary, InlinedExactClassProfile, IdnaFromStringOrBytesConverterNode, PyLongAsLongNode, CastToTruffleStringNode, ToBytesNode, AuditNode, GilNode, MakeSockAddrNode, AppendNode, FromLongNode, Lazy, PythonObjectFactory, Lazy) */) {
                    // Arguments 2 to 5 must arrive as boxed Integers and are unboxed; arguments 0
                    // and 1 pass through as Objects, left for getAddrInfo to convert.
                    if (arguments2Value_ instanceof Integer) {
                        int arguments2Value__ = (int) arguments2Value_;
                        if (arguments3Value_ instanceof Integer) {
                            int arguments3Value__ = (int) arguments3Value_;
                            if (arguments4Value_ instanceof Integer) {
                                int arguments4Value__ = (int) arguments4Value_;
                                if (arguments5Value_ instanceof Integer) {
                                    int arguments5Value__ = (int) arguments5Value_;
                                    // Seven cached children are checked in turn, and the call goes
                                    // through only when all are present.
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
                                                                // The node passes itself as the inlining target so
                                                                // the eight static helpers share its state word and
                                                                // slots.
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
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The values already read are handed over, so executeAndSpecialize works on the
                // same arguments without running the readers again.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Arguments 2 to 5 must be Integers. In that case seven children are built and
             * published, bit 0 is set, and getAddrInfo runs; otherwise the exception below is
             * thrown.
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
                                PosixSupportLibrary posixLib__ = this.insert(SocketModuleBuiltinsFactory.POSIX_SUPPORT_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.posixLib_ = posixLib__;
                                PosixSupportLibrary.AddrInfoCursorLibrary cursorLib__ = this.insert(SocketModuleBuiltinsFactory.ADDR_INFO_CURSOR_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(cursorLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.cursorLib_ = cursorLib__;
                                // The converter comes from the builtin's createIdna factory
                                // method.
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
                                // Cached long-to-string converter passed to getAddrInfo.
                                TruffleString.FromLongNode fromLongNode__ = this.insert(TruffleString.FromLongNode.create());
                                Objects.requireNonNull(fromLongNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.fromLongNode_ = fromLongNode__;
                                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.factory_ = factory__;
                                // Bit 0 is set once all seven children are stored; bits owned by
                                // inlined helpers are kept because the local started from the
                                // current field value.
                                state_0 = state_0 | 0b1 /* add-active getAddrInfo(VirtualFrame, Object, Object, int, int, int, int, Node, PosixSupportLibrary, AddrInfoCursorLibrary, InlinedExactClassProfile, IdnaFromStringOrBytesConverterNode, PyLongAsLongNode, CastToTruffleStringNode, ToBytesNode, AuditNode, GilNode, MakeSockAddrNode, AppendNode, FromLongNode, Lazy, PythonObjectFactory, Lazy) */;
                                state_0_ = state_0;
                                return SocketModuleBuiltins.GetAddrInfoNode.getAddrInfo(frameValue, arguments0Value, arguments1Value, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget_, posixLib__, cursorLib__, INLINED_PROFILE_, idna__, INLINED_AS_LONG_NODE_, INLINED_CAST_TO_STRING_, toBytes__, INLINED_AUDIT_NODE_, gil__, INLINED_MAKE_SOCK_ADDR_NODE_, INLINED_APPEND_NODE_, fromLongNode__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Unlike the other nodes, this one passes its six readers, so the exception can
                // link each value to the child that produced it.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_ }, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

        }
    }

    /**
     * Package-private factory for the descriptor-closing builtin.
     */
    @GeneratedBy(SocketModuleBuiltins.CloseNode.class)
    static final class CloseNodeFactory implements NodeFactory<SocketModuleBuiltins.CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.CloseNode> getNodeClass() {
            return SocketModuleBuiltins.CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated argument, the descriptor object.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketModuleBuiltins.CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return CloseNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.CloseNode> getInstance() {
            // Package-private, matching the class; the module reaches it through getFactories.
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.CloseNode create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.CloseNode.class)
        static final class CloseNodeGen extends SocketModuleBuiltins.CloseNode {

            /**
             * Must precede the two inlined constants, which build their targets from it.
             */
            private static final InlineSupport.StateField STATE_0_CloseNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The int conversion takes bits 1 to 9 and two child slots; the construct-and-raise
             * helper takes bit 10.
             */
            private static final PyLongAsIntNode INLINED_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_CloseNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_CloseNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the cached-library specialization; bits 1 to 10 are lent to the two
             * inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Bound to the current POSIX support object, so the fast path rechecks it with
             * accepts.
             */
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private GilNode gil_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The argument is not type-checked here; it goes to close as an Object, with the
                // inlined int conversion at hand.
                if ((state_0 & 0b1) != 0 /* is-active PosixSupportLibrary posixLib_(cached) */) {
                    PosixSupportLibrary posixLib__ = posixLib_;
                    GilNode gil__ = gil_;
                    // Both cached children must be present, and the POSIX library must accept the
                    // current support object, for the fast path to be taken.
                    if (posixLib__ != null && gil__ != null && posixLib__.accepts(this.getPosixSupport())) {
                        return close(frameValue, arg0Value, posixLib__, this, gil__, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Builds the POSIX library and the GIL node, publishes each after a fence, sets bit 0
             * and calls close. There is no type guard, so this path never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The inlining target starts as null and is set to this node before the call; the
                // order does not change the result.
                Node inliningTarget__ = null;
                VarHandle.storeStoreFence();
                posixLib_ = posixLib__;
                inliningTarget__ = this;
                GilNode gil__ = insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                gil_ = gil__;
                // The state is combined in a local and stored once, keeping the bits already set
                // by the inlined helpers.
                state_0 |= 0b1 /* add-active PosixSupportLibrary posixLib_(cached) */;
                this.state_0_ = state_0;
                return close(frameValue, arg0Value, posixLib__, inliningTarget__, gil__, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

    /**
     * Package-private factory for the descriptor-duplicating builtin, built with the same
     * cached-library shape as the close factory.
     */
    @GeneratedBy(SocketModuleBuiltins.DupNode.class)
    static final class DupNodeFactory implements NodeFactory<SocketModuleBuiltins.DupNode> {

        private static final DupNodeFactory DUP_NODE_FACTORY_INSTANCE = new DupNodeFactory();

        private DupNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.DupNode> getNodeClass() {
            return SocketModuleBuiltins.DupNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated argument, the descriptor object.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketModuleBuiltins.DupNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DupNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.DupNode> getInstance() {
            return DUP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.DupNode create() {
            return new DupNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.DupNode.class)
        static final class DupNodeGen extends SocketModuleBuiltins.DupNode {

            /**
             * Must come before the two inlined constants, which read it during static
             * initialization.
             */
            private static final InlineSupport.StateField STATE_0_DupNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The int conversion takes bits 1 to 9 and two slots; the construct-and-raise helper
             * takes bit 10.
             */
            private static final PyLongAsIntNode INLINED_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_DupNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field2_", Node.class)));
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_DupNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the cached-library specialization; bits 1 to 10 are lent to the inlined
             * helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private GilNode gil_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asIntNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private DupNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path: the bit, both cached children and an accepts match on the POSIX
                // library.
                if ((state_0 & 0b1) != 0 /* is-active PosixSupportLibrary posixLib_(cached) */) {
                    PosixSupportLibrary posixLib__ = posixLib_;
                    GilNode gil__ = gil_;
                    if (posixLib__ != null && gil__ != null && posixLib__.accepts(this.getPosixSupport())) {
                        return close(frameValue, arg0Value, posixLib__, this, gil__, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Publishes a POSIX library bound to the current support object and a GIL node, each
             * after a fence, then sets bit 0 and makes the call.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                Node inliningTarget__ = null;
                VarHandle.storeStoreFence();
                posixLib_ = posixLib__;
                inliningTarget__ = this;
                GilNode gil__ = insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                gil_ = gil__;
                state_0 |= 0b1 /* add-active PosixSupportLibrary posixLib_(cached) */;
                this.state_0_ = state_0;
                return close(frameValue, arg0Value, posixLib__, inliningTarget__, gil__, INLINED_AS_INT_NODE_, INLINED_CONSTRUCT_AND_RAISE_NODE_);
            }

        }
    }

    /**
     * Package-private factory for the dotted-address-to-bytes builtin.
     */
    @GeneratedBy(SocketModuleBuiltins.InetAtoNNode.class)
    static final class InetAtoNNodeFactory implements NodeFactory<SocketModuleBuiltins.InetAtoNNode> {

        private static final InetAtoNNodeFactory INET_ATO_N_NODE_FACTORY_INSTANCE = new InetAtoNNodeFactory();

        private InetAtoNNodeFactory() {
        }

        @Override
        public Class<com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.InetAtoNNode> getNodeClass() {
            return SocketModuleBuiltins.InetAtoNNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One evaluated argument, the address string.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SocketModuleBuiltins.InetAtoNNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return InetAtoNNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.InetAtoNNode> getInstance() {
            return INET_ATO_N_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.InetAtoNNode create() {
            return new InetAtoNNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.InetAtoNNode.class)
        static final class InetAtoNNodeGen extends SocketModuleBuiltins.InetAtoNNode {

            /**
             * Must precede the inlined raise helper, which reads it during static initialization.
             */
            private static final InlineSupport.StateField STATE_0_InetAtoNNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The raise helper takes only bit 1 and one slot, so bit 0 stays free for the
             * doConvert specialization.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InetAtoNNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks doConvert with its two cached children; bit 1 belongs to the raise
             * helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private InetAtoNNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The state bit is checked before the argument type; both must pass.
                if ((state_0 & 0b1) != 0 /* is-active PosixSupportLibrary posixLib_(cached), PythonObjectFactory factory_(cached) */) {
                    // The address must already be a TruffleString; any other type reaches
                    // executeAndSpecialize, which throws.
                    if (arg0Value instanceof TruffleString) {
                        TruffleString arg0Value_ = (TruffleString) arg0Value;
                        PosixSupportLibrary posixLib__ = posixLib_;
                        PythonObjectFactory factory__ = factory_;
                        // The object factory carries no receiver, so only the POSIX library needs
                        // an accepts test against the current support object.
                        if (posixLib__ != null && factory__ != null && posixLib__.accepts(this.getPosixSupport())) {
                            return SocketModuleBuiltins.InetAtoNNode.doConvert(arg0Value_, this, posixLib__, factory__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The PBytes return type shows that doConvert produces a bytes object, widened to
             * Object in the fast path.
             */
            private PBytes executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    PosixSupportLibrary posixLib__ = insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    posixLib_ = posixLib__;
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // Bit 0 is set after both children are stored behind fences.
                    state_0 |= 0b1 /* add-active PosixSupportLibrary posixLib_(cached), PythonObjectFactory factory_(cached) */;
                    this.state_0_ = state_0;
                    return SocketModuleBuiltins.InetAtoNNode.doConvert(arg0Value_, this, posixLib__, factory__, INLINED_RAISE_NODE_);
                }
                // A non-string argument never sets a bit, so every such call goes through the
                // interpreter and ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the bytes-to-dotted-address builtin, whose node keeps a short chain of
     * per-argument caches before switching to an uncached mode.
     */
    @GeneratedBy(SocketModuleBuiltins.InetNtoANode.class)
    static final class InetNtoANodeFactory implements NodeFactory<SocketModuleBuiltins.InetNtoANode> {

        private static final InetNtoANodeFactory INET_NTO_A_NODE_FACTORY_INSTANCE = new InetNtoANodeFactory();

        private InetNtoANodeFactory() {
        }
        /**
         * Returns the execution class for this factory.
         */
        @Override

        public Class<SocketModuleBuiltins.InetNtoANode> getNodeClass() {
            return SocketModuleBuiltins.InetNtoANode.class;
        }
        /**
         * One evaluated argument, the buffer-like object.
         */
        @Override

        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }
        /**
         * A single constructor shape with no parameters.
         */
        @Override

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }
        /**
         * Only an empty argument list is accepted; any other count throws.
         */
        @Override

        public SocketModuleBuiltins.InetNtoANode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.InetNtoANode> getInstance() {
            return INET_NTO_A_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.InetNtoANode create() {
            return new InetNtoANodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.InetNtoANode.class)
        static final class InetNtoANodeGen extends SocketModuleBuiltins.InetNtoANode {

            /**
             * The state word of each chain entry lives in Generic0Data, so the handle uses that
             * class's lookup.
             */
            private static final InlineSupport.StateField GENERIC0__INET_NTO_A_NODE_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(Generic0Data.lookup_(), "generic0_state_0_");
            /**
             * The outer state word: bit 0 means the cached chain is in use, bit 1 means the
             * uncached mode, and bit 2 belongs to the uncached-mode raise helper.
             */
            private static final InlineSupport.StateField STATE_0_InetNtoANode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Handle used for volatile reads and compare-and-set on generic0_cache, so that
             * concurrent specializations cannot lose entries.
             */
            static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
            /**
             * In each chain entry the raise helper uses bit 0 of that entry's own state word and
             * its own slot, so entries never share inlined data.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC0__INET_NTO_A_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_raiseNode__field1_", Node.class)));
            /**
             * The uncached-mode raise helper uses bit 2 of this node's word, above the two mode
             * bits.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InetNtoANode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic1_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Head of a singly linked chain of entries, each bound to one buffer-acquire receiver
             * and one POSIX support object; it holds at most three entries.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Generic0Data generic0_cache;
            /**
             * Created only when the node switches to uncached mode, and read on every
             * uncached-mode call.
             */
            @CompilerDirectives.CompilationFinal private IndirectCallData generic1_indirectCallData_;
            /**
             * The buffer access library kept in uncached mode; the acquire and POSIX libraries
             * there are the shared uncached instances.
             */
            @Node.Child private PythonBufferAccessLibrary generic1_bufferLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node generic1_raiseNode__field1_;

            private InetNtoANodeGen() {
            }

            @Override
            @ExplodeLoop
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // 0b11 tests both mode bits at once, so with state 0 the whole block is skipped
                // and the call goes straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */) {
                        Generic0Data s0_ = generic0_cache;
                        // With @ExplodeLoop, compiled code unrolls this walk; that works because
                        // the chain never grows past three entries.
                        while (s0_ != null) {
                            // An entry matches when its acquire library accepts this argument and
                            // its POSIX library accepts the current support object; the first
                            // match wins.
                            if (s0_.bufferAcquireLib_.accepts(arg0Value) && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                // The matching entry is the inlining target, so the raise helper
                                // uses that entry's own bit and slot.
                                Node inliningTarget__ = (Node) s0_;
                                return doGeneric(frame, arg0Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_GENERIC0_RAISE_NODE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    // Uncached mode serves any argument, using the shared uncached acquire and
                    // POSIX libraries.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */) {
                        IndirectCallData indirectCallData__ = this.generic1_indirectCallData_;
                        if (indirectCallData__ != null) {
                            PythonBufferAccessLibrary bufferLib__ = this.generic1_bufferLib_;
                            if (bufferLib__ != null) {
                                // Records this node as the encapsulating node while uncached
                                // libraries run, so that work is attributed to this node; the
                                // finally block restores the previous value even on an exception.
                                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                Node prev_ = encapsulating_.set(this);
                                try {
                                    return doGeneric(frame, arg0Value, this, indirectCallData__, PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(), bufferLib__, POSIX_SUPPORT_LIBRARY_.getUncached(), INLINED_GENERIC1_RAISE_NODE_);
                                } finally {
                                    encapsulating_.set(prev_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            /**
             * While uncached mode is off, tries to reuse or add a cached entry; if the chain is
             * full or the mode is on, switches to uncached mode and calls doGeneric from there.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Once bit 1 is set, no new cached entries are created for this node.
                if ((state_0 & 0b10) == 0 /* is-not-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */) {
                    while (true) {
                        int count0_ = 0;
                        // Volatile read of the current head; the same value is used below as the
                        // expected value for the compare-and-set.
                        Generic0Data s0_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                        final Generic0Data s0_original = s0_;
                        while (s0_ != null) {
                            if (s0_.bufferAcquireLib_.accepts(arg0Value) && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                inliningTarget__ = s0_;
                                break;
                            }
                            s0_ = s0_.next_;
                            // Counts the entries walked; the count decides whether another entry
                            // may be added.
                            count0_++;
                        }
                        if (s0_ == null) {
                            // Example: with two non-matching entries count0_ is 2, so a third
                            // entry is added. With three, count0_ is 3, nothing is added, and the
                            // code below switches the node to uncached mode.
                            if (count0_ < 3) {
                                // The new entry points to the old head as its next entry, so it is
                                // placed at the front of the chain.
                                s0_ = insert(new Generic0Data(s0_original));
                                inliningTarget__ = s0_;
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.indirectCallData_ = indirectCallData__;
                                // The acquire library is created for this very argument, which is
                                // why later calls match entries with accepts on their own
                                // argument.
                                PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value));
                                Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib__;
                                PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.posixLib_ = posixLib__;
                                // If another thread replaced the head after it was read, the new
                                // entry is discarded and the whole lookup restarts from the new
                                // head, so no entry is lost.
                                if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // Bit 0 is set only after the new head is installed by the
                                // successful compare-and-set.
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */;
                            }
                        }
                        // Reached with either an existing match or a newly installed entry; the
                        // entry is both the inlining target and the source of its cached
                        // libraries.
                        if (s0_ != null) {
                            return doGeneric(frame, arg0Value, inliningTarget__, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_GENERIC0_RAISE_NODE_);
                        }
                        // The chain is full and nothing matched, so the loop is left and uncached
                        // mode is set up below.
                        break;
                    }
                }
                PosixSupportLibrary posixLib__ = null;
                PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                Node inliningTarget__1 = null;
                {
                    // Uncached libraries are used from here on, so the encapsulating node is set
                    // during both the setup and the call, then restored in finally.
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        inliningTarget__1 = this;
                        IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                        Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic1_indirectCallData_ = indirectCallData__;
                        bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                        PythonBufferAccessLibrary bufferLib__ = this.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                        Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic1_bufferLib_ = bufferLib__;
                        posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                        // The cached chain is dropped and bit 0 is cleared, and bit 1 is set in
                        // its place, so later calls skip the cached walk and use the uncached-mode
                        // fields.
                        this.generic0_cache = null;
                        state_0 = state_0 & 0xfffffffe /* remove-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */;
                        state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, Lazy) */;
                        this.state_0_ = state_0;
                        // This node is the inlining target here, so the raise helper uses bit 2 of
                        // this node's word rather than an entry's.
                        return doGeneric(frame, arg0Value, inliningTarget__1, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, INLINED_GENERIC1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
            }

            /**
             * One entry of the cached chain. DenyReplace stops it from being replaced as an
             * ordinary child node.
             */
            @GeneratedBy(SocketModuleBuiltins.InetNtoANode.class)
            @DenyReplace
            private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Link to the next older entry; null marks the end of the chain.
                 */
                @Node.Child Generic0Data next_;
                /**
                 * Bit 0 of this word belongs to the entry's own inlined raise helper.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic0_state_0_;
                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @Node.Child PosixSupportLibrary posixLib_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node generic0_raiseNode__field1_;

                /**
                 * Each entry is built with the current head as its successor, which is how
                 * prepending works.
                 */
                Generic0Data(Generic0Data next_) {
                    this.next_ = next_;
                }

                /**
                 * Gives the outer class a lookup with private access to this class's fields for
                 * the handles that name them.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

    }

    /**
     * Package-private factory for the text-to-packed-address builtin.
     */
    @GeneratedBy(SocketModuleBuiltins.InetPtoNNode.class)
    static final class InetPtoNNodeFactory implements NodeFactory<SocketModuleBuiltins.InetPtoNNode> {

        private static final InetPtoNNodeFactory INET_PTO_N_NODE_FACTORY_INSTANCE = new InetPtoNNodeFactory();

        private InetPtoNNodeFactory() {
        }
        @Override

        public Class<SocketModuleBuiltins.InetPtoNNode> getNodeClass() {
            return SocketModuleBuiltins.InetPtoNNode.class;
        }
        @Override

        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated arguments, the address family and the address string.
            return List.of(Node.class, Node.class);
        }
        @Override

        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }
        @Override

        public SocketModuleBuiltins.InetPtoNNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SocketModuleBuiltins.InetPtoNNode> getInstance() {
            return INET_PTO_N_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.InetPtoNNode create() {
            return new InetPtoNNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.InetPtoNNode.class)
        static final class InetPtoNNodeGen extends SocketModuleBuiltins.InetPtoNNode {

            /**
             * Must precede the two inlined constants, which read it during static initialization.
             */
            private static final InlineSupport.StateField STATE_0_InetPtoNNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The construct-and-raise helper takes bit 1 and the raise helper takes bit 2; bit 0
             * marks doConvert.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_InetPtoNNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InetPtoNNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks doConvert; bits 1 and 2 are lent to the two inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private InetPtoNNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doConvert(VirtualFrame, int, TruffleString, Node, PosixSupportLibrary, Lazy, PythonObjectFactory, Lazy) */) {
                    // The family must be a boxed Integer and the address a TruffleString; any
                    // other pair goes to executeAndSpecialize, which throws.
                    if (arg0Value instanceof Integer) {
                        int arg0Value_ = (int) arg0Value;
                        if (arg1Value instanceof TruffleString) {
                            TruffleString arg1Value_ = (TruffleString) arg1Value;
                            PosixSupportLibrary posixLib__ = this.posixLib_;
                            if (posixLib__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                // The object factory is checked for null but has no receiver; the
                                // POSIX library must accept the current support object.
                                if (factory__ != null && posixLib__.accepts(this.getPosixSupport())) {
                                    Node inliningTarget__ = this;
                                    return doConvert(frame, arg0Value_, arg1Value_, inliningTarget__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value, arg1Value);
            }

            /**
             * For an (Integer, TruffleString) pair, creates and publishes the POSIX library and
             * the object factory, sets bit 0 and calls doConvert.
             */
            private PBytes executeAndSpecialize(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        inliningTarget__ = this;
                        PosixSupportLibrary posixLib__ = this.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                        Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.posixLib_ = posixLib__;
                        PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // The field and the local are assigned in one expression, once both
                        // children are stored.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doConvert(VirtualFrame, int, TruffleString, Node, PosixSupportLibrary, Lazy, PythonObjectFactory, Lazy) */;
                        return doConvert(frame, arg0Value_, arg1Value_, inliningTarget__, posixLib__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Reached for any other argument pair; the state is left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Factory for the packed-address-to-text builtin, whose node uses a cached chain of up to
     * three entries and then an uncached mode kept in its own data node.
     */
    @GeneratedBy(SocketModuleBuiltins.InetNtoPNode.class)
    static final class InetNtoPNodeFactory implements NodeFactory<SocketModuleBuiltins.InetNtoPNode> {
        /**
         * The first argument must be an int family. The second, buffer-like argument selects a
         * cached entry in the chain, and after three entries the node switches to uncached mode.
         */
        @GeneratedBy(SocketModuleBuiltins.InetNtoPNode.class)
        static final class InetNtoPNodeGen extends SocketModuleBuiltins.InetNtoPNode {

            /**
             * State word of each chain entry, reached through that class's lookup.
             */
            private static final InlineSupport.StateField GENERIC0__INET_NTO_P_NODE_GENERIC0_STATE_0_UPDATER = InlineSupport.StateField.create(Generic0Data.lookup_(), "generic0_state_0_");
            /**
             * State word of the uncached-mode data node, reached through that class's lookup.
             */
            private static final InlineSupport.StateField GENERIC1__INET_NTO_P_NODE_GENERIC1_STATE_0_UPDATER = InlineSupport.StateField.create(Generic1Data.lookup_(), "generic1_state_0_");
            /**
             * Handle for volatile reads and compare-and-set on the chain head, used while
             * specializing.
             */
            static final InlineSupport.ReferenceField<Generic0Data> GENERIC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic0_cache", Generic0Data.class);
            /**
             * Each chain entry lends bit 0 of its own word to construct-and-raise and bit 1 to
             * raise.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_GENERIC0_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, GENERIC0__INET_NTO_P_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GENERIC0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC0__INET_NTO_P_NODE_GENERIC0_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(Generic0Data.lookup_(), "generic0_raiseNode__field1_", Node.class)));
            /**
             * The uncached-mode data node uses the same layout: bit 0 for construct-and-raise, bit
             * 1 for raise.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_GENERIC1_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, GENERIC1__INET_NTO_P_NODE_GENERIC1_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(Generic1Data.lookup_(), "generic1_constructAndRaiseNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_GENERIC1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC1__INET_NTO_P_NODE_GENERIC1_STATE_0_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(Generic1Data.lookup_(), "generic1_raiseNode__field1_", Node.class)));

            /**
             * Bit 0 means the cached chain is in use and bit 1 means uncached mode; no inlined
             * helper uses this word.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Head of the chain, holding at most three entries.
             */
            @Child @InlineSupport.UnsafeAccessedField private Generic0Data generic0_cache;
            /**
             * Holds the uncached-mode children; set once when the node switches to that mode.
             */
            @Child private Generic1Data generic1_cache;

            private InetNtoPNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Any nonzero state together with an Integer family enters the fast paths; a
                // non-Integer family goes to specialization and throws.
                if (state_0 != 0 /* is-active */ && (arg0Value instanceof Integer)) {
                    int arg0Value_ = (int) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */) {
                        Generic0Data s0_ = generic0_cache;
                        while (s0_ != null) {
                            // An entry matches when its acquire library accepts the second
                            // argument and its POSIX library accepts the current support object.
                            if (s0_.bufferAcquireLib_.accepts(arg1Value) && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                // The entry is the inlining target, so its own bits 0 and 1 serve
                                // the two inlined raise helpers.
                                return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, arg0Value_, arg1Value, s0_, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_GENERIC0_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC0_RAISE_NODE_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */) {
                        Generic1Data s1_ = generic1_cache;
                        if (s1_ != null) {
                            // The uncached acquire and POSIX libraries are used under this node as
                            // encapsulating node; the previous value is restored in finally.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node prev_ = encapsulating_.set(this);
                            try {
                                return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, arg0Value_, arg1Value, s1_, s1_.indirectCallData_, PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached(), s1_.bufferLib_, POSIX_SUPPORT_LIBRARY_.getUncached(), INLINED_GENERIC1_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC1_RAISE_NODE_);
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
             * Reuses or adds a chain entry while uncached mode is off; otherwise builds the
             * uncached-mode data node and calls doGeneric with it.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    // Once bit 1 is set, the chain is never consulted or extended again.
                    if ((state_0 & 0b10) == 0 /* is-not-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */) {
                        while (true) {
                            int count0_ = 0;
                            Generic0Data s0_ = GENERIC0_CACHE_UPDATER.getVolatile(this);
                            Generic0Data s0_original = s0_;
                            while (s0_ != null) {
                                if (s0_.bufferAcquireLib_.accepts(arg1Value) && s0_.posixLib_.accepts(this.getPosixSupport())) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            // Example: with three entries none of which matches, count0_ is 3, so
                            // no entry is added and the code falls through to uncached mode.
                            if (s0_ == null && count0_ < 3) {
                                // The new entry links to the old head as its next entry and is
                                // placed at the front of the chain.
                                s0_ = insert(new Generic0Data(s0_original));
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(s0_);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.indirectCallData_ = indirectCallData__;
                                // Bound to this second argument, so later calls match entries by
                                // accepts on their own second argument.
                                PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg1Value));
                                Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                PythonBufferAccessLibrary bufferLib__ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                                Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib__;
                                PosixSupportLibrary posixLib__ = s0_.insert(POSIX_SUPPORT_LIBRARY_.create(this.getPosixSupport()));
                                Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.posixLib_ = posixLib__;
                                // On a lost race for the head, the new entry is dropped and the
                                // walk restarts from the current head.
                                if (!GENERIC0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // Bit 0 is set after the new head is installed.
                                state_0 |= 0b1 /* add-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */;
                                state_0_ = state_0;
                            }
                            if (s0_ != null) {
                                return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, arg0Value_, arg1Value, s0_, s0_.indirectCallData_, s0_.bufferAcquireLib_, s0_.bufferLib_, s0_.posixLib_, INLINED_GENERIC0_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC0_RAISE_NODE_);
                            }
                            // Only a full, non-matching chain gets here, and control moves on to
                            // the uncached-mode setup below.
                            break;
                        }
                    }
                    Node inliningTarget__ = null;
                    IndirectCallData indirectCallData__ = null;
                    PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                    PythonBufferAccessLibrary bufferLib__ = null;
                    PosixSupportLibrary posixLib__ = null;
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        {
                            // A new uncached-mode data node is built here; its fields are filled
                            // before it is published to generic1_cache.
                            Generic1Data s1_ = insert(new Generic1Data());
                            inliningTarget__ = s1_;
                            indirectCallData__ = IndirectCallData.createFor(s1_);
                            Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.indirectCallData_ = indirectCallData__;
                            // The acquire library is the shared uncached one, so it is not stored
                            // in the data node and is looked up again on each fast-path call.
                            bufferAcquireLib__ = PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                            bufferLib__ = s1_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(1));
                            Objects.requireNonNull(bufferLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s1_.bufferLib_ = bufferLib__;
                            posixLib__ = POSIX_SUPPORT_LIBRARY_.getUncached();
                            // The fence makes the data node's stored fields visible before the
                            // fast path can read it through generic1_cache.
                            VarHandle.storeStoreFence();
                            generic1_cache = s1_;
                            // The chain is dropped and bit 0 cleared, with bit 1 set in its place,
                            // so later calls use only the uncached-mode data node.
                            this.generic0_cache = null;
                            state_0 = (state_0 & 0xfffffffe) /* remove-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */;
                            state_0 |= 0b10 /* add-active Generic(int, Object, Node, IndirectCallData, PythonBufferAcquireLibrary, PythonBufferAccessLibrary, PosixSupportLibrary, ...) */;
                            state_0_ = state_0;
                        }
                        // The uncached-mode data node is the inlining target, so its own word
                        // serves the two raise helpers.
                        return SocketModuleBuiltins.InetNtoPNode.doGeneric(frameValue, arg0Value_, arg1Value, inliningTarget__, indirectCallData__, bufferAcquireLib__, bufferLib__, posixLib__, INLINED_GENERIC1_CONSTRUCT_AND_RAISE_NODE_, INLINED_GENERIC1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached only when the family is not an Integer; the state is left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * One chain entry. DenyReplace stops it from being replaced as an ordinary child node.
             */
            @GeneratedBy(SocketModuleBuiltins.InetNtoPNode.class)
            @DenyReplace
            private static final class Generic0Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Link to the next older entry; null ends the chain.
                 */
                @Child Generic0Data next_;
                /**
                 * Bits 0 and 1 belong to this entry's own construct-and-raise and raise helpers.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic0_state_0_;

                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAcquireLibrary bufferAcquireLib_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child PosixSupportLibrary posixLib_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic0_constructAndRaiseNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic0_raiseNode__field1_;

                /**
                 * Built with the current head as its successor so the new entry is placed at the
                 * front.
                 */
                Generic0Data(Generic0Data next_) {
                    this.next_ = next_;
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

            /**
             * Data node for uncached mode; it keeps only the call data, the buffer access library
             * and the inlined-helper slots.
             */
            @GeneratedBy(SocketModuleBuiltins.InetNtoPNode.class)
            @DenyReplace
            private static final class Generic1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bits 0 and 1 belong to this node's construct-and-raise and raise helpers.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic1_state_0_;

                @CompilerDirectives.CompilationFinal IndirectCallData indirectCallData_;
                @Child PythonBufferAccessLibrary bufferLib_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic1_constructAndRaiseNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic1_raiseNode__field1_;

                Generic1Data() {
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }

            }

        }

        /**
         * Declared after the nested node class; it is still initialized before getInstance can
         * run.
         */
        private static final InetNtoPNodeFactory INET_NTO_P_NODE_FACTORY_INSTANCE = new InetNtoPNodeFactory();

        private InetNtoPNodeFactory() {
        }

        /**
         * Package-private; the module reaches it through getFactories.
         */
        static final NodeFactory<SocketModuleBuiltins.InetNtoPNode> getInstance() {
            return INET_NTO_P_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SocketModuleBuiltins.InetNtoPNode create() {
            return new InetNtoPNodeGen();
        }

        @Override
        public SocketModuleBuiltins.InetNtoPNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<SocketModuleBuiltins.InetNtoPNode> getNodeClass() {
            return SocketModuleBuiltins.InetNtoPNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated arguments, the address family and the packed address.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

    }

    /**
     * <p>
     * Execution node factory for {@link SocketModuleBuiltins.NToHSNode}.
     *
     * @see SocketModuleBuiltins.NToHSNode
     * @see #getInstance()
     * @see #create()
     */
    @GeneratedBy(SocketModuleBuiltins.NToHSNode.class)
    static final class NToHSNodeFactory implements NodeFactory<SocketModuleBuiltins.NToHSNode> {

        private static final NToHSNodeFactory N_TO_H_S_NODE_FACTORY_INSTANCE = new NToHSNodeFactory();

        /**
         * <p>
         * Hides the constructor of {@code NodeFactory} implementation classes. The only instance
         * of this class is the singleton stored in field N_TO_H_S_NODE_FACTORY_INSTANCE.
         */
        private NToHSNodeFactory() {
        }

        /**
         * <p>
         * Returns the execution class {@link SocketModuleBuiltins.NToHSNode}.
         *
         * @return execution class.
         */
        @Override
        public Class<SocketModuleBuiltins.NToHSNode> getNodeClass() {
            return com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.NToHSNode.class;
        }

        /**
         * <p>
         * Returns execution signature of the {@link SocketModuleBuiltins.NToHSNode} node.
         *
         * @return the execution signature of the Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        /**
         * <p>
         * Returns possible node signatures (constructors) of the {@link SocketModuleBuiltins.NToHSNode} node.
         * The only constructor takes no parameters.
         *
         * @return the list of possible constructors.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        /**
         * <p>
         * Creates a new uninitialized node of {@link SocketModuleBuiltins.NToHSNode}. Only an
         * empty argument list is accepted.
         *
         * @return the new uninitialized node instance.
         */
        @Override
        public SocketModuleBuiltins.NToHSNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * <p>
         * Returns the unique node factory instance of type {@link SocketModuleBuiltins.NToHSNode}.
         *
         * @return the factory singleton instance.
         */
        static NodeFactory<SocketModuleBuiltins.NToHSNode> getInstance() {
            return N_TO_H_S_NODE_FACTORY_INSTANCE;
        }

        /**
         * <p>
         * Creates a new {@link SocketModuleBuiltins.NToHSNode} instance.
         *
         * @return new {@link SocketModuleBuiltins.NToHSNode} instance.
         */
        @NeverDefault
        public static SocketModuleBuiltins.NToHSNode create() {
            return new NToHSNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.NToHSNode.class)
        static final class NToHSNodeGen extends SocketModuleBuiltins.NToHSNode {
            /**
             * Must precede the two inlined constants, which read it during static initialization.
             */
            private static final InlineSupport.StateField STATE_0_NToHSNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The int conversion takes bits 1 to 9 and two slots; the raise helper takes bit 10.
             * Bit 0 marks convert.
             */
            private static final PyLongAsIntNode INLINED_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_NToHSNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NToHSNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * <p>
             * Stateful internal member of the current specialization or generic node. Used by execute
             * methods of the node for state specific control-flow.
             * <p>
             * Value meaning and related specialization methods see in {@link #execute}.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Two child slots backing the inlined int conversion, bound by name in the handle
             * above.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asIntNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asIntNode__field2_;
            /**
             * Cached warning node created on the first call and passed to convert.
             */
            @Node.Child
            private WarningsModuleBuiltins.WarnNode warnNode_;
            /**
             * Child slot of the inlined raise helper, filled the first time that helper is used.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private NToHSNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // Fast path: bit 0 and a cached warning node. The value itself is not type-checked
                // here; convert receives it as an Object.
                if ((state_0 & 0b1) != 0 /* is-active convert(frame, value, inliningTarget, asIntNode, warnNode, raiseNode) */) {
                    WarningsModuleBuiltins.WarnNode warnNode = warnNode_;
                    if (warnNode != null) {
                        Node inliningTarget = this;
                        // This node is the inlining target, so the int conversion and raise
                        // helpers use this node's bits 1 to 10.
                        return SocketModuleBuiltins.NToHSNode.convert(frameValue, value, inliningTarget, INLINED_AS_INT_NODE_, warnNode, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, value);
            }

            /**
             * There is no guard, so this path never throws UnsupportedSpecializationException: it
             * creates the warning node, publishes it after a fence, sets bit 0 and calls convert.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                WarningsModuleBuiltins.WarnNode warnNodeThreadLocal1 = insert(WarningsModuleBuiltins.WarnNode.create());
                Objects.requireNonNull(warnNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.warnNode_ = warnNodeThreadLocal1;
                // Bit 0 is set after the warning node is stored, so the fast path's null check and
                // bit check agree.
                state_0 = state_0 | 0b1; /* add active convert(frame, value, inliningTarget, asIntNode, warnNode, raiseNode) */
                state_0_ = state_0;
                return SocketModuleBuiltins.NToHSNode.convert(frameValue, value, inliningTarget, INLINED_AS_INT_NODE_, warnNodeThreadLocal1, INLINED_RAISE_NODE_);
            }
        }

    }

    /**
     * <p>
     * Execution node factory for {@link SocketModuleBuiltins.NToHLNode}.
     *
     * @see SocketModuleBuiltins.NToHLNode
     * @see #getInstance()
     * @see #create()
     */
    @GeneratedBy(SocketModuleBuiltins.NToHLNode.class)
    static final class NToHLNodeFactory implements NodeFactory<SocketModuleBuiltins.NToHLNode> {

        private static final NToHLNodeFactory N_TO_H_L_NODE_FACTORY_INSTANCE = new NToHLNodeFactory();

        /**
         * <p>
         * Hides the constructor of {@code NodeFactory} implementation classes. The only instance
         * of this class is the singleton stored in field N_TO_H_L_NODE_FACTORY_INSTANCE.
         */
        private NToHLNodeFactory() {
        }

        /**
         * <p>
         * Returns the execution class {@link SocketModuleBuiltins.NToHLNode}.
         *
         * @return execution class.
         */
        @Override
        public Class<SocketModuleBuiltins.NToHLNode> getNodeClass() {
            return com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.NToHLNode.class;
        }

        /**
         * <p>
         * Returns execution signature of the {@link SocketModuleBuiltins.NToHLNode} node.
         *
         * @return the execution signature of the Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        /**
         * <p>
         * Returns possible node signatures (constructors) of the {@link SocketModuleBuiltins.NToHLNode} node.
         * The only constructor takes no parameters.
         *
         * @return the list of possible constructors.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        /**
         * <p>
         * Creates a new uninitialized node of {@link SocketModuleBuiltins.NToHLNode}. Only an
         * empty argument list is accepted.
         *
         * @return the new uninitialized node instance.
         */
        @Override
        public SocketModuleBuiltins.NToHLNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * <p>
         * Returns the unique node factory instance of type {@link SocketModuleBuiltins.NToHLNode}.
         *
         * @return the factory singleton instance.
         */
        static NodeFactory<SocketModuleBuiltins.NToHLNode> getInstance() {
            return N_TO_H_L_NODE_FACTORY_INSTANCE;
        }

        /**
         * <p>
         * Creates a new {@link SocketModuleBuiltins.NToHLNode} instance.
         *
         * @return new {@link SocketModuleBuiltins.NToHLNode} instance.
         */
        @NeverDefault
        public static SocketModuleBuiltins.NToHLNode create() {
            return new NToHLNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.NToHLNode.class)
        static final class NToHLNodeGen extends SocketModuleBuiltins.NToHLNode {
            private static final InlineSupport.StateField STATE_0_NToHLNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The long conversion takes bits 0 to 6 and two slots, and the raise helper takes bit
             * 7. Nothing else uses this word, so no bit is reserved for a specialization.
             */
            private static final PyLongAsLongNode INLINED_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_NToHLNode_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field2_", Node.class)));
            /**
             * The raise helper uses bit 7, right after the long conversion's seven bits.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NToHLNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * <p>
             * Stateful internal member holding the state of the inlined child nodes.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Two child slots backing the inlined long conversion.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asLongNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asLongNode__field2_;
            /**
             * Child slot of the inlined raise helper.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private NToHLNodeGen() {
            }

            /**
             * Unlike the other nodes, this one has no specialization step: every call goes
             * straight to convert with this node as the inlining target, and any type handling is
             * left to convert and its inlined helpers.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                Node inliningTarget = this;
                return SocketModuleBuiltins.NToHLNode.convert(frameValue, value, inliningTarget, INLINED_AS_LONG_NODE_, INLINED_RAISE_NODE_);
            }
        }

    }

}
