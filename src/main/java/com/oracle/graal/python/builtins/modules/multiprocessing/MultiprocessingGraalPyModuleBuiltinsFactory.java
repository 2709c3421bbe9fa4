/*
 * Builds the node factories for a set of multiprocessing builtins and collects them in one list
 * for registration. Each factory is a singleton that reports its node class, the shape of its
 * execute call and its create signature, and builds one node subclass. Every node's execute reads
 * a state bitmask and, when the matching bit is set and the arguments have the expected types,
 * calls the specialization method of its parent class with nodes it has cached. Otherwise it
 * invalidates compiled code and calls executeAndSpecialize. That method creates and inserts the
 * cached nodes, writes them behind a store-store fence, sets the state bit last and then makes the
 * same call. Some helper nodes are inlined: they keep their state in slices of the owning node's
 * state ints and in its reference fields instead of being separate child nodes.
 */
package com.oracle.graal.python.builtins.modules.multiprocessing;

import com.oracle.graal.python.builtins.modules.PosixModuleBuiltins;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingGraalPyModuleBuiltins.CloseNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingGraalPyModuleBuiltins.GetTidNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingGraalPyModuleBuiltins.PipeNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingGraalPyModuleBuiltins.ReadNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingGraalPyModuleBuiltins.SelectNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingGraalPyModuleBuiltins.SemLockNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingGraalPyModuleBuiltins.SemUnlink;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingGraalPyModuleBuiltins.SpawnContextNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingGraalPyModuleBuiltins.TerminateThreadNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingGraalPyModuleBuiltins.WaitTidNode;
import com.oracle.graal.python.builtins.modules.multiprocessing.MultiprocessingGraalPyModuleBuiltins.WriteNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.bytes.PBytes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.builtins.ListNodesFactory;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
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
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(MultiprocessingGraalPyModuleBuiltins.class)
public final class MultiprocessingGraalPyModuleBuiltinsFactory {

    /**
     * Resolved once for the whole class. WriteNodeGen uses it in two ways: create(receiver) gives
     * a cached library bound to the kind of receiver it was made for, and getUncached(receiver)
     * serves any receiver once the cached variant has been given up.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Lists eleven factories. Each getInstance returns a static singleton, so every call yields a
     * list holding the same instances. List.of makes the returned list unmodifiable.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SemLockNodeFactory.getInstance(), SemUnlinkFactory.getInstance(),
                SpawnContextNodeFactory.getInstance(), GetTidNodeFactory.getInstance(),
                WaitTidNodeFactory.getInstance(), TerminateThreadNodeFactory.getInstance(),
                PipeNodeFactory.getInstance(), WriteNodeFactory.getInstance(), ReadNodeFactory.getInstance(),
                CloseNodeFactory.getInstance(), SelectNodeFactory.getInstance());
    }

    /**
     * Its node reads its own six arguments through ReadArgumentNode children instead of receiving
     * them as parameters of execute.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.SemLockNode.class)
    @SuppressWarnings("unused")
    static final class SemLockNodeFactory implements NodeFactory<SemLockNode> {

        private static final SemLockNodeFactory SEM_LOCK_NODE_FACTORY_INSTANCE = new SemLockNodeFactory();

        private SemLockNodeFactory() {
        }

        @Override
        public Class<SemLockNode> getNodeClass() {
            return SemLockNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Six entries, one per child that execute runs, in the order arguments0_ to
            // arguments5_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class,
                    ReadArgumentNode.class, ReadArgumentNode.class,
                    ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Declares a single create signature whose only parameter is a ReadArgumentNode array.
            // createNode below enforces it.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public SemLockNode createNode(Object... arguments) {
            // A null first element passes this test. The cast of null succeeds, and the
            // constructor then leaves all six children null.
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

        @GeneratedBy(SemLockNode.class)
        static final class SemLockNodeGen extends SemLockNode {

            /**
             * Gives variable-handle access to state_0_. Bit 0 marks the construct specialization
             * active, and the bit at offset 1 is handed to the inlined raise node.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 1) gives the lazy raise node one bit at offset 1 of state_0_, plus
             * raiseNode__field1_ for its node reference. No raise node exists until the inlined
             * helper fills that field.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;
            @Child private ReadArgumentNode arguments4_;
            @Child private ReadArgumentNode arguments5_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private SemLockNodeGen(ReadArgumentNode[] arguments) {
                // The array first passes through createCasts from SemLockNode and is then spread
                // over the six fields. If the array has fewer than six entries, the missing fields
                // stay null. execute runs all six children unconditionally, so a full array is a
                // precondition.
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
                // The state is read into a local once, so every test in this call sees the same
                // value even if another thread specializes concurrently.
                int state_0 = state_0_;
                // All six children run before any type test. Argument evaluation therefore happens
                // even when the call ends in UnsupportedSpecializationException.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                Object arguments4Value_ = this.arguments4_.execute(frameValue);
                Object arguments5Value_ = this.arguments5_.execute(frameValue);
                // The fast path needs the construct bit plus an Integer, Integer, Integer,
                // TruffleString and Boolean in slots 1 to 5. Slot 0 is passed on as a plain Object
                // with no test.
                if ((state_0 & 0b1) != 0 /* is-active construct(Object, int, int, int, TruffleString, boolean, Node, PythonObjectFactory, Lazy) */) {
                    if (arguments1Value_ instanceof Integer) {
                        int arguments1Value__ = (int) arguments1Value_;
                        if (arguments2Value_ instanceof Integer) {
                            int arguments2Value__ = (int) arguments2Value_;
                            if (arguments3Value_ instanceof Integer) {
                                int arguments3Value__ = (int) arguments3Value_;
                                if (arguments4Value_ instanceof TruffleString) {
                                    TruffleString arguments4Value__ = (TruffleString) arguments4Value_;
                                    if (arguments5Value_ instanceof Boolean) {
                                        boolean arguments5Value__ = (boolean) arguments5Value_;
                                        PythonObjectFactory factory__ = this.factory_;
                                        // executeAndSpecialize writes factory_ before it sets bit
                                        // 0, so a set bit normally implies a non-null factory.
                                        // This test still keeps the fast path from ever handing a
                                        // null factory to construct.
                                        if (factory__ != null) {
                                            Node inliningTarget__ = this;
                                            return SemLockNode.construct(arguments0Value_, arguments1Value__, arguments2Value__, arguments3Value__, arguments4Value__, arguments5Value__, inliningTarget__, factory__, INLINED_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any failed test lands here. Compiled code that assumed the old state is
                // discarded, and the call re-specializes in the interpreter. Because construct is
                // the only specialization, a later call with matching types takes the fast path
                // again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_);
            }

            /**
             * Repeats the type tests of the fast path on the boxed values. On a match it creates
             * the factory, publishes it, sets bit 0 and calls construct. On a mismatch it throws.
             */
            private PGraalPySemLock executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value,
                            Object arguments5Value) {
                int state_0 = state_0_;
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
                                    // insert adopts the new factory as a child of this node, so it
                                    // becomes part of the node tree before it is used.
                                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                                    // null is reserved to mean "not yet created". A cache
                                    // initializer that returned null would make the fast path's
                                    // null test fail forever, so it is rejected at once.
                                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    // The fence orders the factory's own initialization before the
                                    // field write. A thread that reads factory_ without a lock
                                    // therefore never sees a partly built node.
                                    VarHandle.storeStoreFence();
                                    this.factory_ = factory__;
                                    // The bit is set only after factory_ is written, matching the
                                    // order the fast path tests them in: bit first, then the
                                    // field.
                                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active construct(Object, int, int, int, TruffleString, boolean, Node, PythonObjectFactory, Lazy) */;
                                    return SemLockNode.construct(arguments0Value, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, inliningTarget__, factory__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Reached only when a type test fails. For example, a Long in slot 1 fails the
                // Integer test. The exception carries all six child nodes and their values so the
                // failing argument can be reported.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value);
            }
        }
    }

    /**
     * This node has no argument children. Its caller passes the single argument to execute, which
     * is why the execution signature below is a single Node.class.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.SemUnlink.class)
    @SuppressWarnings("unused")
    static final class SemUnlinkFactory implements NodeFactory<SemUnlink> {

        private static final SemUnlinkFactory SEM_UNLINK_FACTORY_INSTANCE = new SemUnlinkFactory();

        private SemUnlinkFactory() {
        }

        @Override
        public Class<SemUnlink> getNodeClass() {
            return SemUnlink.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SemUnlink createNode(Object... arguments) {
            // Nodes that take their values from the caller are built with no create arguments, and
            // any argument at all is rejected.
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

        @GeneratedBy(SemUnlink.class)
        static final class SemUnlinkNodeGen extends SemUnlink {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The lazy construct-and-raise helper is inlined into bit 1 of state_0_ and into
             * constructAndRaiseNode__field1_, keeping bit 0 free for doit.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(1, 1), ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private SemUnlinkNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Besides the bit, the fast path needs only a TruffleString. doit has no cached
                // child other than the inlined helper, so there is no null test.
                if ((state_0 & 0b1) != 0 /* is-active doit(VirtualFrame, TruffleString, Node, Lazy) */) {
                    if (arg0Value instanceof TruffleString) {
                        TruffleString arg0Value_ = (TruffleString) arg0Value;
                        Node inliningTarget__ = this;
                        return doit(frameValue, arg0Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    // No cache has to be built, so activation is just setting bit 0 before the
                    // call.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doit(VirtualFrame, TruffleString, Node, Lazy) */;
                    inliningTarget__ = this;
                    return doit(frameValue, arg0Value_, inliningTarget__, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                }
                // The node array is null because the argument came from the caller, not from a
                // child node this node could point at.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Three argument children feed execute. The spawn specialization caches one GetItemNode and
     * inlines an exact int cast.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.SpawnContextNode.class)
    @SuppressWarnings("unused")
    static final class SpawnContextNodeFactory implements NodeFactory<SpawnContextNode> {

        private static final SpawnContextNodeFactory SPAWN_CONTEXT_NODE_FACTORY_INSTANCE = new SpawnContextNodeFactory();

        private SpawnContextNodeFactory() {
        }

        @Override
        public Class<SpawnContextNode> getNodeClass() {
            return SpawnContextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public SpawnContextNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SpawnContextNode> getInstance() {
            return SPAWN_CONTEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SpawnContextNode create(ReadArgumentNode[] arguments) {
            return new SpawnContextNodeGen(arguments);
        }

        @GeneratedBy(SpawnContextNode.class)
        static final class SpawnContextNodeGen extends SpawnContextNode {

            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 14) gives the inlined exact int cast bits 1 through 14 of state_0_
             * (offset 1, length 14), leaving bit 0 for the spawn specialization.
             */
            private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_UPDATER.subUpdater(1, 14), ReferenceField.create(MethodHandles.lookup(), "castToJavaIntNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private SequenceStorageNodes.GetItemNode getItem_;
            @Child @UnsafeAccessedField private Node castToJavaIntNode__field1_;

            /**
             * Unlike SemLockNodeGen, the array is used as given, without a createCasts step.
             * Entries missing from a short array leave their children null.
             */
            private SpawnContextNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path needs an Integer, an Integer and a PList, plus a GetItemNode that
                // has already been cached.
                if ((state_0 & 0b1) != 0 /* is-active spawn(int, int, PList, Node, GetItemNode, CastToJavaIntExactNode) */) {
                    if (arguments0Value_ instanceof Integer) {
                        int arguments0Value__ = (int) arguments0Value_;
                        if (arguments1Value_ instanceof Integer) {
                            int arguments1Value__ = (int) arguments1Value_;
                            if (arguments2Value_ instanceof PList) {
                                PList arguments2Value__ = (PList) arguments2Value_;
                                SequenceStorageNodes.GetItemNode getItem__ = this.getItem_;
                                if (getItem__ != null) {
                                    Node inliningTarget__ = this;
                                    return spawn(arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, getItem__, INLINED_CAST_TO_JAVA_INT_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Returns the primitive long produced by spawn. execute boxes it into its Object
             * result.
             */
            private long executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof Integer) {
                    int arguments0Value_ = (int) arguments0Value;
                    if (arguments1Value instanceof Integer) {
                        int arguments1Value_ = (int) arguments1Value;
                        if (arguments2Value instanceof PList) {
                            PList arguments2Value_ = (PList) arguments2Value;
                            inliningTarget__ = this;
                            // The GetItemNode is created on the first matching call and reused by
                            // every later fast-path call.
                            SequenceStorageNodes.GetItemNode getItem__ = this.insert(SequenceStorageNodes.GetItemNode.create());
                            Objects.requireNonNull(getItem__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.getItem_ = getItem__;
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active spawn(int, int, PList, Node, GetItemNode, CastToJavaIntExactNode) */;
                            return spawn(arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, getItem__, INLINED_CAST_TO_JAVA_INT_NODE_);
                        }
                    }
                }
                // For example, a list argument that is not a PList, or a non-Integer in either of
                // the first two slots, ends here with all three children attached.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }
        }
    }

    /**
     * This node reads no arguments and keeps no state. It forwards straight to getTid.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.GetTidNode.class)
    @SuppressWarnings("unused")
    static final class GetTidNodeFactory implements NodeFactory<GetTidNode> {

        private static final GetTidNodeFactory GET_TID_NODE_FACTORY_INSTANCE = new GetTidNodeFactory();

        private GetTidNodeFactory() {
        }

        @Override
        public Class<GetTidNode> getNodeClass() {
            return GetTidNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // An empty execution signature: execute evaluates no child nodes.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetTidNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetTidNode> getInstance() {
            return GET_TID_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTidNode create(ReadArgumentNode[] arguments) {
            return new GetTidNodeGen(arguments);
        }

        @GeneratedBy(GetTidNode.class)
        static final class GetTidNodeGen extends GetTidNode {

            /**
             * The array is accepted only to match the declared create signature and is then
             * dropped. The node has no children.
             */
            private GetTidNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // No state and no type test, so every call reaches getTid with this node as the
                // inlining target.
                Node inliningTarget__ = this;
                return getTid(inliningTarget__);
            }
        }
    }

    /**
     * Two caller-supplied arguments. The only specialization expects a long and an int and caches
     * an object factory.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.WaitTidNode.class)
    @SuppressWarnings("unused")
    static final class WaitTidNodeFactory implements NodeFactory<WaitTidNode> {

        private static final WaitTidNodeFactory WAIT_TID_NODE_FACTORY_INSTANCE = new WaitTidNodeFactory();

        private WaitTidNodeFactory() {
        }

        @Override
        public Class<WaitTidNode> getNodeClass() {
            return WaitTidNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public WaitTidNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<WaitTidNode> getInstance() {
            return WAIT_TID_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WaitTidNode create() {
            return new WaitTidNodeGen();
        }

        @GeneratedBy(WaitTidNode.class)
        static final class WaitTidNodeGen extends WaitTidNode {

            /**
             * Only bit 0 is used. No helper is inlined, so no state-field updater is declared.
             */
            @CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private WaitTidNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The fast path needs a boxed Long first and a boxed Integer second. Swapped
                // boxes, such as an Integer first, fail and go to executeAndSpecialize, which
                // throws for them as well.
                if ((state_0 & 0b1) != 0 /* is-active waittid(long, int, PythonObjectFactory) */) {
                    if (arg0Value instanceof Long) {
                        long arg0Value_ = (long) arg0Value;
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                return waittid(arg0Value_, arg1Value_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private PTuple executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    if (arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        // The factory is created on the first matching call and kept for every
                        // later one.
                        PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active waittid(long, int, PythonObjectFactory) */;
                        return waittid(arg0Value_, arg1Value_, factory__);
                    }
                }
                // Thrown for any pair other than (Long, Integer), with no node array because both
                // values came from the caller.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Two caller-supplied arguments, a long and a PInt. There is no cache, so specializing only
     * sets a bit.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.TerminateThreadNode.class)
    @SuppressWarnings("unused")
    static final class TerminateThreadNodeFactory implements NodeFactory<TerminateThreadNode> {

        private static final TerminateThreadNodeFactory TERMINATE_THREAD_NODE_FACTORY_INSTANCE = new TerminateThreadNodeFactory();

        private TerminateThreadNodeFactory() {
        }

        @Override
        public Class<TerminateThreadNode> getNodeClass() {
            return TerminateThreadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public TerminateThreadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TerminateThreadNode> getInstance() {
            return TERMINATE_THREAD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TerminateThreadNode create() {
            return new TerminateThreadNodeGen();
        }

        @GeneratedBy(TerminateThreadNode.class)
        static final class TerminateThreadNodeGen extends TerminateThreadNode {

            @CompilationFinal private int state_0_;

            private TerminateThreadNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The second argument must be a PInt object, not a boxed Integer or Long. For
                // example, (Long, Integer) fails this test and then also fails in
                // executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active terminate(long, PInt) */) {
                    if (arg0Value instanceof Long) {
                        long arg0Value_ = (long) arg0Value;
                        if (arg1Value instanceof PInt) {
                            PInt arg1Value_ = (PInt) arg1Value;
                            return terminate(arg0Value_, arg1Value_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    if (arg1Value instanceof PInt) {
                        PInt arg1Value_ = (PInt) arg1Value;
                        // With no cached nodes, activation is just the bit. Later calls with the
                        // same types take the fast path.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active terminate(long, PInt) */;
                        return terminate(arg0Value_, arg1Value_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * It takes no arguments and caches a GilNode and an object factory for the pipe
     * specialization.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.PipeNode.class)
    @SuppressWarnings("unused")
    static final class PipeNodeFactory implements NodeFactory<PipeNode> {

        private static final PipeNodeFactory PIPE_NODE_FACTORY_INSTANCE = new PipeNodeFactory();

        private PipeNodeFactory() {
        }

        @Override
        public Class<PipeNode> getNodeClass() {
            return PipeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public PipeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<PipeNode> getInstance() {
            return PIPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PipeNode create(ReadArgumentNode[] arguments) {
            return new PipeNodeGen(arguments);
        }

        @GeneratedBy(PipeNode.class)
        static final class PipeNodeGen extends PipeNode {

            @CompilationFinal private int state_0_;
            @Child private GilNode gil_;
            @Child private PythonObjectFactory factory_;

            /**
             * The array is ignored, because the node reads no arguments.
             */
            private PipeNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Any non-zero state counts as active here, since bit 0 is the only bit this node
                // ever sets.
                if (state_0 != 0 /* is-active pipe(GilNode, PythonObjectFactory) */) {
                    GilNode gil__ = this.gil_;
                    if (gil__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            return pipe(gil__, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            /**
             * Creates the GilNode and then the factory, writing each behind its own fence. Setting
             * the bit last keeps the fast path from seeing the bit before both fields are filled.
             */
            private PTuple executeAndSpecialize() {
                int state_0 = state_0_;
                GilNode gil__ = this.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active pipe(GilNode, PythonObjectFactory) */;
                return pipe(gil__, factory__);
            }
        }
    }

    /**
     * Writes take a descriptor as a boxed Integer or Long and a PBytes payload. The four state
     * bits listed at state_0_ select a cached or uncached buffer library for each descriptor type.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.WriteNode.class)
    @SuppressWarnings("unused")
    public static final class WriteNodeFactory implements NodeFactory<WriteNode> {

        private static final WriteNodeFactory WRITE_NODE_FACTORY_INSTANCE = new WriteNodeFactory();

        private WriteNodeFactory() {
        }

        @Override
        public Class<WriteNode> getNodeClass() {
            return WriteNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two caller-supplied arguments, the descriptor and the payload.
            return List.of(Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public WriteNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<WriteNode> getInstance() {
            return WRITE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static WriteNode create() {
            return new WriteNodeGen();
        }

        @GeneratedBy(WriteNode.class)
        public static final class WriteNodeGen extends WriteNode {

            /**
             * The updaters give executeAndSpecialize volatile reads and compare-and-set on the two
             * cache fields, so threads racing to install a cache do not overwrite each other.
             */
            static final InlineSupport.ReferenceField<Write0Data> WRITE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write0_cache", Write0Data.class);
            static final InlineSupport.ReferenceField<Write2Data> WRITE2_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write2_cache", Write2Data.class);

            // bit 0: cached int fd, bit 1: uncached int fd, bit 2: cached long fd, bit 3: uncached long fd
            @CompilationFinal private int state_0_;
            /**
             * One GilNode is shared by all four specializations. Whichever path first needs it
             * creates it, and the other paths reuse it.
             */
            @Child private GilNode gil;
            /**
             * Holds the buffer library cached for the int-descriptor path. It is null before
             * specialization and again after that path switches to the uncached library.
             */
            @Child @UnsafeAccessedField private Write0Data write0_cache;
            /**
             * Holds the buffer library cached for the long-descriptor path, with the same
             * lifecycle as write0_cache.
             */
            @Child @UnsafeAccessedField private Write2Data write2_cache;

            private WriteNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // State 0 means no specialization is active yet, so every test is skipped and the
                // call goes straight to specialization.
                if (state_0 != 0) {
                    // All four specializations require a PBytes payload. Any other payload falls
                    // through to executeAndSpecialize and ends in
                    // UnsupportedSpecializationException.
                    if (arg1Value instanceof PBytes) {
                        PBytes arg1Value_ = (PBytes) arg1Value;
                        // 0b11 covers the two int-descriptor bits. An Integer descriptor is tried
                        // here first, so it never reaches the long branch.
                        if ((state_0 & 0b11) != 0 && arg0Value instanceof Integer) {
                            int arg0Value_ = (int) arg0Value;
                            if ((state_0 & 0b1) != 0) {
                                Write0Data s0_ = this.write0_cache;
                                if (s0_ != null) {
                                    GilNode gil_ = this.gil;
                                    // The cached library only handles receivers it accepts. A
                                    // payload it rejects skips this path and tries the uncached
                                    // bit. If that bit is clear too, the call re-specializes.
                                    if (gil_ != null && s0_.bufferLib_.accepts(arg1Value_)) {
                                        return doWrite(arg0Value_, arg1Value_, s0_.bufferLib_, gil_);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0) {
                                GilNode gil_ = this.gil;
                                if (gil_ != null) {
                                    // The uncached int path goes through write1Boundary, keeping
                                    // the uncached library lookup out of compiled code.
                                    return write1Boundary(state_0, arg0Value_, arg1Value_, gil_);
                                }
                            }
                        }
                        // 0b1100 covers the two long-descriptor bits, tested the same way as the
                        // int pair.
                        if ((state_0 & 0b1100) != 0 && arg0Value instanceof Long) {
                            long arg0Value_ = (long) arg0Value;
                            if ((state_0 & 0b100) != 0) {
                                Write2Data s2_ = this.write2_cache;
                                if (s2_ != null) {
                                    GilNode gil1_ = this.gil;
                                    if (gil1_ != null && s2_.bufferLib_.accepts(arg1Value_)) {
                                        return doWrite(arg0Value_, arg1Value_, s2_.bufferLib_, gil1_);
                                    }
                                }
                            }
                            if ((state_0 & 0b1000) != 0) {
                                GilNode gil1_ = this.gil;
                                if (gil1_ != null) {
                                    return write3Boundary(state_0, arg0Value_, arg1Value_, gil1_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            @CompilerDirectives.TruffleBoundary
            private Object write1Boundary(int state_0, int arg0Value_, PBytes arg1Value_, GilNode gil_) {
                // The current encapsulating node is set to this node for the uncached library
                // call, and the previous one is restored in finally, even when doWrite throws.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonBufferAccessLibrary bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value_);
                    return doWrite(arg0Value_, arg1Value_, bufferLib__, gil_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Same boundary wrapper as write1Boundary, for a long descriptor under bit 3.
             */
            @CompilerDirectives.TruffleBoundary
            private Object write3Boundary(int state_0, long arg0Value_, PBytes arg1Value_, GilNode gil1_) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    PythonBufferAccessLibrary bufferLib1__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value_);
                    return doWrite(arg0Value_, arg1Value_, bufferLib1__, gil1_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            /**
             * Tried in order: the int cached path, then the int uncached path, then the same pair
             * for long. Example: the first write with an int descriptor creates a Write0Data and
             * moves the state from 0b0000 to 0b0001.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg1Value instanceof PBytes) {
                    PBytes arg1Value_ = (PBytes) arg1Value;
                    if (arg0Value instanceof Integer) {
                        int arg0Value_ = (int) arg0Value;
                        // Once bit 1 is set, the cached int path has been given up for good, so no
                        // new cache is attempted.
                        if ((state_0 & 0b10) == 0) {
                            // Loops only when compareAndSet loses a race to another thread. The
                            // retry re-reads the cache that thread installed.
                            while (true) {
                                int count0_ = 0;
                                // A volatile read, so a cache installed by another thread is seen
                                // in full.
                                Write0Data s0_ = WRITE0_CACHE_UPDATER.getVolatile(this);
                                Write0Data s0_original = s0_;
                                if (s0_ != null) {
                                    GilNode gil_ = this.gil;
                                    // An existing cache is unusable if the shared GilNode is
                                    // absent or its library rejects this payload. count0_ then
                                    // records one existing instance, and one is the limit.
                                    if (gil_ == null || !s0_.bufferLib_.accepts(arg1Value_)) {
                                        count0_++;
                                        s0_ = null;
                                    }
                                }
                                // A new cache is built only when none existed, that is, while
                                // count0_ is 0. A rejected existing cache skips this and falls to
                                // the uncached path below.
                                if (s0_ == null && count0_ < 1) {
                                    s0_ = this.insert(new Write0Data());
                                    // The library is created for this particular payload and
                                    // adopted as a child of the holder, so accepts later checks
                                    // payloads against it.
                                    PythonBufferAccessLibrary bufferLib_ = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value_));
                                    Objects.requireNonNull(bufferLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.bufferLib_ = bufferLib_;
                                    GilNode gil_ = this.gil;
                                    if (gil_ == null) {
                                        // A missing GilNode is inserted under the holder but
                                        // stored in the shared gil field, where the other paths
                                        // find it.
                                        gil_ = s0_.insert(GilNode.create());
                                        if (gil_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                        this.gil = gil_;
                                    }
                                    // another thread may have replaced the cache meanwhile; retry in that case
                                    if (!WRITE0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    // The bit is set only after the cache is installed by
                                    // compareAndSet, so the fast path never sees bit 0 while
                                    // write0_cache is still empty.
                                    this.state_0_ = state_0 = state_0 | 0b1;
                                }
                                if (s0_ != null) {
                                    return doWrite(arg0Value_, arg1Value_, s0_.bufferLib_, this.gil);
                                }
                                // Reached only when the existing cache rejected this payload.
                                // Control falls through to the uncached int path.
                                break;
                            }
                        }
                        // Switching to uncached: for example, a state of 0b0001 with a payload the
                        // cached library rejects ends as 0b0010. From then on every int-descriptor
                        // call goes through write1Boundary.
                        PythonBufferAccessLibrary bufferLib__ = null;
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            bufferLib__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value_);
                            GilNode gil_ = this.gil;
                            if (gil_ == null) {
                                gil_ = this.insert(GilNode.create());
                                if (gil_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                VarHandle.storeStoreFence();
                                this.gil = gil_;
                            }
                            // The cached holder is dropped and bit 0 is cleared, so the fast path
                            // can no longer choose the cached path over the uncached one.
                            this.write0_cache = null;
                            state_0 = state_0 & ~0b1;
                            this.state_0_ = state_0 = state_0 | 0b10;
                            return doWrite(arg0Value_, arg1Value_, bufferLib__, gil_);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                    // Mirrors the int branch for Long descriptors, using write2_cache, bit 2
                    // (0b100) for cached and bit 3 (0b1000) for uncached.
                    if (arg0Value instanceof Long) {
                        long arg0Value_ = (long) arg0Value;
                        // Once bit 3 is set, the cached long path is no longer attempted.
                        if ((state_0 & 0b1000) == 0) {
                            while (true) {
                                int count2_ = 0;
                                Write2Data s2_ = WRITE2_CACHE_UPDATER.getVolatile(this);
                                Write2Data s2_original = s2_;
                                if (s2_ != null) {
                                    GilNode gil1_ = this.gil;
                                    if (gil1_ == null || !s2_.bufferLib_.accepts(arg1Value_)) {
                                        count2_++;
                                        s2_ = null;
                                    }
                                }
                                // As on the int path, a replacement cache is built only when no
                                // cache was present before. A rejected one leads to the uncached
                                // path.
                                if (s2_ == null && count2_ < 1) {
                                    s2_ = this.insert(new Write2Data());
                                    PythonBufferAccessLibrary bufferLib1_ = s2_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(arg1Value_));
                                    Objects.requireNonNull(bufferLib1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s2_.bufferLib_ = bufferLib1_;
                                    GilNode gil1_ = this.gil;
                                    if (gil1_ == null) {
                                        gil1_ = s2_.insert(GilNode.create());
                                        if (gil1_ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                        }
                                        this.gil = gil1_;
                                    }
                                    // On a lost race, the loop re-reads the cache installed by the
                                    // other thread and tests it again.
                                    if (!WRITE2_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                        continue;
                                    }
                                    // Bit 2 is set only after the long cache is installed.
                                    this.state_0_ = state_0 = state_0 | 0b100;
                                }
                                if (s2_ != null) {
                                    return doWrite(arg0Value_, arg1Value_, s2_.bufferLib_, this.gil);
                                }
                                // The existing long cache rejected this payload, so control goes
                                // on to the uncached long path.
                                break;
                            }
                        }
                        PythonBufferAccessLibrary bufferLib1__ = null;
                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                        Node prev_ = encapsulating_.set(this);
                        try {
                            bufferLib1__ = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(arg1Value_);
                            GilNode gil1_ = this.gil;
                            if (gil1_ == null) {
                                gil1_ = this.insert(GilNode.create());
                                if (gil1_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                VarHandle.storeStoreFence();
                                this.gil = gil1_;
                            }
                            // Clears the long cache and bit 2 together with setting bit 3.
                            // Example: 0b0100 becomes 0b1000.
                            this.write2_cache = null;
                            state_0 = state_0 & ~0b100;
                            this.state_0_ = state_0 = state_0 | 0b1000;
                            return doWrite(arg0Value_, arg1Value_, bufferLib1__, gil1_);
                        } finally {
                            encapsulating_.set(prev_);
                        }
                    }
                }
                // Thrown when the payload is not PBytes or the descriptor is neither Integer nor
                // Long.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write0Data extends Node implements SpecializationDataNode {

                @Child PythonBufferAccessLibrary bufferLib_;

                Write0Data() {
                }
            }

            /**
             * Holds the cached library for the long-descriptor path, with the same role as
             * Write0Data.
             */
            @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.WriteNode.class)
            @DenyReplace
            private static final class Write2Data extends Node implements SpecializationDataNode {

                @Child PythonBufferAccessLibrary bufferLib_;

                Write2Data() {
                }
            }
        }
    }

    /**
     * Reads take a descriptor as a boxed Integer or Long and a second argument of any type. Both
     * specializations share one GilNode and one object factory.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.ReadNode.class)
    @SuppressWarnings("unused")
    public static final class ReadNodeFactory implements NodeFactory<ReadNode> {

        private static final ReadNodeFactory READ_NODE_FACTORY_INSTANCE = new ReadNodeFactory();

        private ReadNodeFactory() {
        }

        @Override
        public Class<ReadNode> getNodeClass() {
            return ReadNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ReadNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ReadNode> getInstance() {
            return READ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReadNode create() {
            return new ReadNodeGen();
        }

        @GeneratedBy(ReadNode.class)
        public static final class ReadNodeGen extends ReadNode {

            @CompilationFinal private int state_0_;
            /**
             * Shared between doReadInt and doReadLong. Whichever specialization runs first creates
             * these fields, and the other reuses them.
             */
            @Child private GilNode gil;
            @Child private PythonObjectFactory factory;

            private ReadNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // A non-zero state means at least one of the two specializations is active. Each
                // is then tested by its own bit and descriptor type.
                if (state_0 != 0 /* is-active doReadInt(int, Object, GilNode, PythonObjectFactory) || doReadLong(long, Object, GilNode, PythonObjectFactory) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doReadInt(int, Object, GilNode, PythonObjectFactory) */ && arg0Value instanceof Integer) {
                        int arg0Value_ = (int) arg0Value;
                        GilNode gil_ = this.gil;
                        if (gil_ != null) {
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null) {
                                // The second argument is passed on unchecked as an Object. Only
                                // the descriptor's type picks the specialization.
                                return doReadInt(arg0Value_, arg1Value, gil_, factory_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doReadLong(long, Object, GilNode, PythonObjectFactory) */ && arg0Value instanceof Long) {
                        long arg0Value_ = (long) arg0Value;
                        GilNode gil1_ = this.gil;
                        if (gil1_ != null) {
                            PythonObjectFactory factory1_ = this.factory;
                            if (factory1_ != null) {
                                return doReadLong(arg0Value_, arg1Value, gil1_, factory1_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Unlike WriteNodeGen there is no cache limit and no uncached fallback. Each
             * descriptor type just adds its own bit.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    GilNode gil_ = this.gil;
                    // Created only if the other specialization has not already made it. null means
                    // uncreated, so a null result is rejected with IllegalStateException.
                    if (gil_ == null) {
                        gil_ = this.insert(GilNode.create());
                        if (gil_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.gil = gil_;
                    }
                    PythonObjectFactory factory_ = this.factory;
                    if (factory_ == null) {
                        factory_ = this.insert(PythonObjectFactory.create());
                        if (factory_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.factory = factory_;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doReadInt(int, Object, GilNode, PythonObjectFactory) */;
                    return doReadInt(arg0Value_, arg1Value, gil_, factory_);
                }
                // Example: a first call with an Integer descriptor creates gil and factory and
                // sets state 0b01. A later call with a Long reuses both fields and sets 0b11.
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    GilNode gil1_ = this.gil;
                    if (gil1_ == null) {
                        gil1_ = this.insert(GilNode.create());
                        if (gil1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.gil = gil1_;
                    }
                    PythonObjectFactory factory1_ = this.factory;
                    if (factory1_ == null) {
                        factory1_ = this.insert(PythonObjectFactory.create());
                        if (factory1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.factory = factory1_;
                    }
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active doReadLong(long, Object, GilNode, PythonObjectFactory) */;
                    return doReadLong(arg0Value_, arg1Value, gil1_, factory1_);
                }
                // Reached only when the descriptor is neither Integer nor Long. The second
                // argument plays no part in this decision.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Takes one descriptor as a boxed Integer or Long. Each type has its own specialization bit
     * and no cache.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.CloseNode.class)
    @SuppressWarnings("unused")
    public static final class CloseNodeFactory implements NodeFactory<CloseNode> {

        private static final CloseNodeFactory CLOSE_NODE_FACTORY_INSTANCE = new CloseNodeFactory();

        private CloseNodeFactory() {
        }

        @Override
        public Class<CloseNode> getNodeClass() {
            return CloseNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public CloseNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<CloseNode> getInstance() {
            return CLOSE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CloseNode create() {
            return new CloseNodeGen();
        }

        @GeneratedBy(CloseNode.class)
        public static final class CloseNodeGen extends CloseNode {

            @CompilationFinal private int state_0_;

            private CloseNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Bit 0 marks close(int) and bit 1 marks close(long). Both can be set at once, and
                // each is tested only together with its matching box type.
                if (state_0 != 0 /* is-active close(int) || close(long) */) {
                    if ((state_0 & 0b1) != 0 /* is-active close(int) */ && arg0Value instanceof Integer) {
                        int arg0Value_ = (int) arg0Value;
                        return close(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active close(long) */ && arg0Value instanceof Long) {
                        long arg0Value_ = (long) arg0Value;
                        return close(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Only sets the matching bit and calls close. Any other argument type throws
             * UnsupportedSpecializationException.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof Integer) {
                    int arg0Value_ = (int) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active close(int) */;
                    return close(arg0Value_);
                }
                if (arg0Value instanceof Long) {
                    long arg0Value_ = (long) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active close(long) */;
                    return close(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Four argument children feed one generic specialization that takes every argument as Object
     * and uses many inlined helper nodes.
     */
    @GeneratedBy(MultiprocessingGraalPyModuleBuiltins.SelectNode.class)
    @SuppressWarnings("unused")
    static final class SelectNodeFactory implements NodeFactory<SelectNode> {

        private static final SelectNodeFactory SELECT_NODE_FACTORY_INSTANCE = new SelectNodeFactory();

        private SelectNodeFactory() {
        }

        @Override
        public Class<SelectNode> getNodeClass() {
            return SelectNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class,
                    ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public SelectNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SelectNode> getInstance() {
            return SELECT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SelectNode create(ReadArgumentNode[] arguments) {
            return new SelectNodeGen(arguments);
        }

        @GeneratedBy(SelectNode.class)
        static final class SelectNodeGen extends SelectNode {

            /**
             * The inlined helpers need more state bits than one int holds, so they are spread over
             * three state words.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * subUpdater(1, 12) gives the inlined size node bits 1 through 12 of state_0_, plus
             * four reference fields of its own.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineTarget.create(PyObjectSizeNode.class, STATE_0_UPDATER.subUpdater(1, 12),
                            ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));
            /**
             * subUpdater(13, 4) gives the inlined get-item node bits 13 through 16 of state_0_,
             * directly after the size node's bits.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, STATE_0_UPDATER.subUpdater(13, 4),
                            ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItem__field4_", Node.class)));
            /**
             * The object-array node takes 31 bits of state_1_ (offsets 0 through 30) and four
             * reference fields, the first of which is typed Object rather than Node.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, STATE_1_UPDATER.subUpdater(0, 31),
                            ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field1_", Object.class), ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field4_", Node.class)));
            /**
             * subUpdater(17, 2) gives the list construction node bits 17 and 18 of state_0_.
             */
            private static final ListNodes.FastConstructListNode INLINED_CONSTRUCT_LIST_NODE_ = ListNodesFactory.FastConstructListNodeGen.inline(InlineTarget.create(ListNodes.FastConstructListNode.class, STATE_0_UPDATER.subUpdater(17, 2),
                            ReferenceField.create(MethodHandles.lookup(), "constructListNode__field1_", Node.class)));
            /**
             * subUpdater(19, 11) gives the lossy int cast bits 19 through 29 of state_0_. It needs
             * no reference fields.
             */
            private static final CastToJavaIntLossyNode INLINED_CAST_TO_JAVA_ = CastToJavaIntLossyNodeGen.inline(InlineTarget.create(CastToJavaIntLossyNode.class, STATE_0_UPDATER.subUpdater(19, 11)));
            /**
             * The double cast lives in state_2_ bits 0 through 15, since state_0_ has no room left
             * for it.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_TO_DOUBLE_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, STATE_2_UPDATER.subUpdater(0, 16),
                            ReferenceField.create(MethodHandles.lookup(), "castToDouble__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToDouble__field2_", Node.class)));
            /**
             * Bit 30 of state_0_ goes to the lazy construct-and-raise helper. With bit 0 held by
             * doGeneric, bits 0 through 30 of state_0_ are now assigned.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PConstructAndRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(30, 1), ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @Child private ReadArgumentNode arguments3_;

            /**
             * Bit 0 marks doGeneric active. Its other bits belong to the inlined helpers, each
             * through its own slice of the updater.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child private PosixModuleBuiltins.FileDescriptorConversionNode fdConvertor_;
            @Child @UnsafeAccessedField private Node sizeNode__field1_;
            @Child @UnsafeAccessedField private Node sizeNode__field2_;
            @Child @UnsafeAccessedField private Node sizeNode__field3_;
            @Child @UnsafeAccessedField private Node sizeNode__field4_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;
            @CompilationFinal @UnsafeAccessedField private Object getObjectArrayNode__field1_;
            @Child @UnsafeAccessedField private Node getObjectArrayNode__field2_;
            @Child @UnsafeAccessedField private Node getObjectArrayNode__field3_;
            @Child @UnsafeAccessedField private Node getObjectArrayNode__field4_;
            @Child @UnsafeAccessedField private Node constructListNode__field1_;
            @Child @UnsafeAccessedField private Node castToDouble__field1_;
            @Child @UnsafeAccessedField private Node castToDouble__field2_;
            @Child private GilNode gil_;
            @Child @UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            @Child private PythonObjectFactory factory_;

            /**
             * The array is used as given. All four children are run by execute, so it must hold at
             * least four entries.
             */
            private SelectNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
                this.arguments3_ = arguments != null && 3 < arguments.length ? arguments[3] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                Object arguments3Value_ = this.arguments3_.execute(frameValue);
                // There is no argument type test. Once bit 0 is set and the three cached nodes are
                // present, every call takes this path, whatever the argument types.
                if ((state_0 & 0b1) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Object, Node, FileDescriptorConversionNode, PyObjectSizeNode, PyObjectGetItem, GetObjectArrayNode, FastConstructListNode, CastToJavaIntLossyNode, CastToJavaDoubleNode, GilNode, Lazy, PythonObjectFactory) */) {
                    PosixModuleBuiltins.FileDescriptorConversionNode fdConvertor__ = this.fdConvertor_;
                    if (fdConvertor__ != null) {
                        GilNode gil__ = this.gil_;
                        if (gil__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                return doGeneric(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, inliningTarget__, fdConvertor__, INLINED_SIZE_NODE_, INLINED_GET_ITEM_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_CONSTRUCT_LIST_NODE_, INLINED_CAST_TO_JAVA_, INLINED_CAST_TO_DOUBLE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_);
            }

            /**
             * This method has no type test and so throws no UnsupportedSpecializationException of
             * its own. The first call always activates doGeneric.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The three non-inlined caches are created in order: descriptor converter,
                // GilNode, factory. Each is written behind its own fence, and bit 0 is set last.
                PosixModuleBuiltins.FileDescriptorConversionNode fdConvertor__ = this.insert(PosixModuleBuiltins.FileDescriptorConversionNode.create());
                Objects.requireNonNull(fdConvertor__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fdConvertor_ = fdConvertor__;
                GilNode gil__ = this.insert(GilNode.create());
                Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.gil_ = gil__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGeneric(VirtualFrame, Object, Object, Object, Object, Node, FileDescriptorConversionNode, PyObjectSizeNode, PyObjectGetItem, GetObjectArrayNode, FastConstructListNode, CastToJavaIntLossyNode, CastToJavaDoubleNode, GilNode, Lazy, PythonObjectFactory) */;
                return doGeneric(frameValue, arguments0Value, arguments1Value, arguments2Value, arguments3Value, inliningTarget__, fdConvertor__, INLINED_SIZE_NODE_, INLINED_GET_ITEM_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_CONSTRUCT_LIST_NODE_, INLINED_CAST_TO_JAVA_, INLINED_CAST_TO_DOUBLE_, gil__, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
            }
        }
    }
}
