/*
 * Generated Truffle node factories for two multiprocessing builtins: a six-argument SemLockNode
 * whose arguments come from ReadArgumentNode children, and a one-argument SemUnlink whose argument
 * comes from its caller. Each node keeps one specialization, flagged by bit 0 of state_0_. execute
 * takes a fast path when that bit is set, the argument types match and the cached
 * PosixSupportLibrary accepts the current PosixSupport. Otherwise it drops to the interpreter, and
 * executeAndSpecialize creates and publishes the caches, sets the bit, then calls the builtin's
 * logic; any other argument types raise UnsupportedSpecializationException. getFactories exposes
 * both factory singletons, which share one resolved library factory.
 */
package com.oracle.graal.python.builtins.modules.multiprocessing;

import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingModuleBuiltins.SemLockNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingModuleBuiltins.SemUnlink;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.PosixSupport;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MultiprocessingModuleBuiltins.class)
public final class MultiprocessingModuleBuiltinsFactory {

    @GeneratedBy(MultiprocessingModuleBuiltins.SemLockNode.class)
    static final class SemLockNodeFactory implements NodeFactory<SemLockNode> {
        @GeneratedBy(MultiprocessingModuleBuiltins.SemLockNode.class)
        static final class SemLockNodeGen extends SemLockNode {

            /**
             * state_0_ is one int shared by the node's own specialization flag (bit 0) and the
             * inlined raise nodes, each of which gets its own slice of it.
             */
            private static final InlineSupport.StateField STATE_0_SemLockNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The construct-and-raise helper is inlined into this node: its state lives in bit 1
             * of state_0_ and its child node in constructAndRaiseNode__field1_, so nothing is
             * allocated for it.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_SemLockNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
            /**
             * The plain raise helper is inlined the same way, using bit 2 of state_0_ and
             * raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SemLockNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * One child per Python-level argument, read from the frame in index order 0 to 5.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            @Node.Child private ReadArgumentNode arguments3_;
            @Node.Child private ReadArgumentNode arguments4_;
            @Node.Child private ReadArgumentNode arguments5_;
            /**
             * Bit 0 set means the construct specialization is active and posixLib_ and factory_
             * are already filled; bits 1 and 2 belong to the inlined raise nodes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child private PythonObjectFactory factory_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private SemLockNodeGen(ReadArgumentNode[] arguments) {
                // A null array leaves all six children null; an array shorter than six leaves the
                // trailing children null.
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
                // All six arguments are evaluated once, before any type check, and the values are
                // handed on to executeAndSpecialize rather than being read again, so reading them
                // never happens twice.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // Fast path needs bit 0 set and arguments 1 to 3 boxed as Integer, 4 as
                // TruffleString and 5 as Boolean; argument 0 is passed through untyped. For
                // example, (obj, 1, 1, 10, name, false) with the bit set goes straight to
                // construct.
                if ((state_0 & 0b1) != 0 /* is-active construct(VirtualFrame, Object, int, int, int, TruffleString, boolean, Node, PosixSupport, PosixSupportLibrary, PythonObjectFactory, Node, Node) */ && arguments1Value_ instanceof Integer) {
                    int arguments1Value__ = (int) arguments1Value_;
                    if (arguments2Value_ instanceof Integer) {
                        int arguments2Value__ = (int) arguments2Value_;
                        if (arguments3Value_ instanceof Integer) {
                            int arguments3Value__ = (int) arguments3Value_;
                            if (arguments4Value_ instanceof TruffleString) {
                                TruffleString arguments4Value__ = (TruffleString) arguments4Value_;
                                if (arguments5Value_ instanceof Boolean) {
                                    boolean arguments5Value__ = (boolean) arguments5Value_;
                                    PosixSupportLibrary posixLib__ = this.posixLib_;
                                    // The null checks cover a cache not yet published; accepts
                                    // confirms that the current PosixSupport is still one the
                                    // cached library handles.
                                    if (posixLib__ != null) {
                                        PythonObjectFactory factory__ = this.factory_;
                                        if (factory__ != null) {
                                            PosixSupport posixSupport__ = this.getPosixSupport();
                                            if (posixLib__.accepts(posixSupport__)) {
                                                // The node itself is passed as the inlining target,
                                                // along with the shared inlined raise nodes that
                                                // store their state in this node's fields.
                                                return SemLockNode.construct(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, this, posixSupport__, posixLib__, factory__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching here means the types did not match or the cache is unusable; compiled
                // code that assumed the current state is invalidated before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Re-checks the types the same way as execute, fills the caches, then marks the
             * specialization active. If accepts failed, this replaces posixLib_ with a library
             * created for the current PosixSupport.
             */
            private PSemLock executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value) {
                int state_0 = state_0_;
                PosixSupport posixSupport__ = null;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Integer) {
                    int arguments1Value_ = (int) arguments1Value;
                    if (arguments2Value instanceof Integer) {
                        int arguments2Value_ = (int) arguments2Value;
                        if (arguments3Value instanceof Integer) {
                            int arguments3Value_ = (int) arguments3Value;
                            if (arguments4Value instanceof TruffleString) {
                                TruffleString arguments4Value_ = (TruffleString) arguments4Value;
                                if (arguments5Value instanceof Boolean) {
                                    boolean arguments5Value_ = (boolean) arguments5Value;
                                    inliningTarget__ = this;
                                    posixSupport__ = this.getPosixSupport();
                                    // The library is created for the exact PosixSupport receiver
                                    // and inserted as a child so it is adopted into this node's
                                    // tree.
                                    PosixSupportLibrary posixLib__ = this.insert((POSIX_SUPPORT_LIBRARY_.create(posixSupport__)));
                                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    // The fence ensures that any thread reading posixLib_ sees a
                                    // fully initialised node.
                                    VarHandle.storeStoreFence();
                                    this.posixLib_ = posixLib__;
                                    // Same pattern for the object factory: it is inserted, must be
                                    // non-null, and is published after a fence.
                                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    VarHandle.storeStoreFence();
                                    this.factory_ = factory__;
                                    // The flag is set only after both caches are stored, so the
                                    // fast path never sees bit 0 without usable caches.
                                    state_0 = state_0 | 0b1 /* add-active construct(VirtualFrame, Object, int, int, int, TruffleString, boolean, Node, PosixSupport, PosixSupportLibrary, PythonObjectFactory, Node, Node) */;
                                    state_0_ = state_0;
                                    return SemLockNode.construct(frameValue, arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget__, posixSupport__, posixLib__, factory__, INLINED_CONSTRUCT_AND_RAISE_NODE_, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Reached when any typed argument has the wrong class, for example argument 1
                // given as a Long; the error carries all six child nodes and their values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }

        }

        /**
         * A stateless singleton; every node it creates is a fresh SemLockNodeGen.
         */
        private static final SemLockNodeFactory SEM_LOCK_NODE_FACTORY_INSTANCE = new SemLockNodeFactory();

        private SemLockNodeFactory() {
        }

        @Override
        public Class<SemLockNode> getNodeClass() {
            return SemLockNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six ReadArgumentNode children, matching arguments0_ to arguments5_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor form: a single ReadArgumentNode[] parameter.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SemLockNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either a ReadArgumentNode[] or null; any other
            // count or type is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemLockNode> getInstance() {
            return SEM_LOCK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SemLockNode create(ReadArgumentNode[] arguments) {
            return new SemLockNodeGen(arguments);
        }

    }

    @GeneratedBy(MultiprocessingModuleBuiltins.SemUnlink.class)
    static final class SemUnlinkFactory implements NodeFactory<SemUnlink> {
        @GeneratedBy(MultiprocessingModuleBuiltins.SemUnlink.class)
        static final class SemUnlinkNodeGen extends SemUnlink {

            private static final InlineSupport.StateField STATE_0_SemUnlink_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_SemUnlink_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private PosixSupportLibrary posixLib_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private SemUnlinkNodeGen() {
            }

            /**
             * Unlike SemLockNode this node has no argument children; the single value is supplied
             * by the caller of execute.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path needs bit 0 set and a TruffleString argument, plus a cached library
                // that accepts the current PosixSupport.
                if ((state_0 & 0b1) != 0 /* is-active doit(VirtualFrame, TruffleString, PosixSupport, PosixSupportLibrary, Node, Node) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    PosixSupportLibrary posixLib__ = this.posixLib_;
                    if (posixLib__ != null) {
                        PosixSupport posixSupport__ = this.getPosixSupport();
                        if (posixLib__.accepts(posixSupport__)) {
                            Node inliningTarget__ = this;
                            return doit(frameValue, arg0Value_, posixSupport__, posixLib__, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                        }
                    }
                }
                // Any miss invalidates compiled code and takes the specializing slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates and inserts the library for the current PosixSupport, publishes it after a
             * fence, then sets bit 0 and calls doit.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                PosixSupport posixSupport__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    posixSupport__ = this.getPosixSupport();
                    PosixSupportLibrary posixLib__ = this.insert((POSIX_SUPPORT_LIBRARY_.create(posixSupport__)));
                    Objects.requireNonNull(posixLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.posixLib_ = posixLib__;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active doit(VirtualFrame, TruffleString, PosixSupport, PosixSupportLibrary, Node, Node) */;
                    state_0_ = state_0;
                    return doit(frameValue, arg0Value_, posixSupport__, posixLib__, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                // No child nodes exist to report, so null is passed in place of the node array.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private static final SemUnlinkFactory SEM_UNLINK_FACTORY_INSTANCE = new SemUnlinkFactory();

        private SemUnlinkFactory() {
        }

        @Override
        public Class<SemUnlink> getNodeClass() {
            return SemUnlink.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node-typed execution slot, matching the one value passed to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The only constructor form takes no parameters.
            return List.of(List.of());
        }

        @Override
        public SemUnlink createNode(Object... arguments) {
            // Anything other than zero arguments is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SemUnlink> getInstance() {
            return SEM_UNLINK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SemUnlink create() {
            return new SemUnlinkNodeGen();
        }

    }

    /**
     * Resolved once and shared by both nodes; each specialization uses it to build a library
     * instance for its own PosixSupport.
     */
    private static final LibraryFactory<PosixSupportLibrary> POSIX_SUPPORT_LIBRARY_ = LibraryFactory.resolve(PosixSupportLibrary.class);

    /**
     * Fixed order: the SemLock factory first, then the SemUnlink factory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SemLockNodeFactory.getInstance(), SemUnlinkFactory.getInstance());
    }
}
