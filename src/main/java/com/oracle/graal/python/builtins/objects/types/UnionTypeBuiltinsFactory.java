/*
 * Supplies the node factories for the union-type builtins and the specializing node classes that
 * each factory builds. getFactories hands out ten singleton factories, and each factory's
 * createNode or create returns a fresh node subclass. That node's execute method reads a
 * compilation-final state word and, once a specialization is recorded and the guards still hold,
 * calls the builtin method directly; otherwise it leaves compiled code and runs
 * executeAndSpecialize. executeAndSpecialize allocates and adopts any cached child nodes,
 * publishes each one behind a store-store fence, sets the state bit, and then computes the result
 * for the current call. Several nodes embed helper nodes as static inlined singletons whose state
 * lives in bit ranges of the host's state word and whose children live in the host's named
 * reference fields, so the bit layouts and field names must stay in step.
 */
package com.oracle.graal.python.builtins.objects.types;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodes;
import com.oracle.graal.python.builtins.objects.common.HashingCollectionNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.ObjectBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the ten factory classes. It has no state of its own, and every member is static or
 * nested.
 */
@GeneratedBy(UnionTypeBuiltins.class)
public final class UnionTypeBuiltinsFactory {

    /**
     * Returns an immutable list in a fixed order: args, parameters, or, repr, hash, getattribute,
     * instance check, subclass check, eq, getitem. Each entry is the shared singleton of its
     * factory, so repeated calls give lists holding the same ten factory objects. Adding a builtin
     * node means adding its factory here, or nothing that registers from this list will see it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ArgsNodeFactory.getInstance(), ParametersNodeFactory.getInstance(), OrNodeFactory.getInstance(),
                        ReprNodeFactory.getInstance(), HashNodeFactory.getInstance(), GetAttributeNodeFactory.getInstance(),
                        InstanceCheckNodeFactory.getInstance(), SubclassCheckNodeFactory.getInstance(),
                        EqNodeFactory.getInstance(), GetItemNodeFactory.getInstance());
    }

    /**
     * Factory for ArgsNode. A single shared instance, reached through getInstance, builds nodes
     * that evaluate one operand and take no constructor bindings.
     */
    @GeneratedBy(UnionTypeBuiltins.ArgsNode.class)
    static final class ArgsNodeFactory implements NodeFactory<UnionTypeBuiltins.ArgsNode> {

        /**
         * Built eagerly when the class is initialized. The private constructor below keeps it the
         * only instance, so identity comparisons between factories hold.
         */
        private static final ArgsNodeFactory ARGS_NODE_FACTORY_INSTANCE = new ArgsNodeFactory();

        private ArgsNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.ArgsNode> getNodeClass() {
            return UnionTypeBuiltins.ArgsNode.class;
        }

        /**
         * One Node.class entry per executed argument. ArgsNode evaluates a single operand, the
         * receiver.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters. This is why createNode accepts only an empty
            // bindings array.
            return List.of(List.of());
        }

        @Override
        public UnionTypeBuiltins.ArgsNode createNode(Object... bindings) {
            // Any binding is rejected: createNode(x) throws IllegalArgumentException rather than
            // ignoring x, and createNode() returns a new node exactly as create() does.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnionTypeBuiltins.ArgsNode> getInstance() {
            return ARGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnionTypeBuiltins.ArgsNode create() {
            return new ArgsNodeGen();
        }

        @GeneratedBy(UnionTypeBuiltins.ArgsNode.class)
        static final class ArgsNodeGen extends UnionTypeBuiltins.ArgsNode {

            /**
             * Compilation-final, so compiled code folds its current value as a constant. Every
             * write to it happens after transferToInterpreterAndInvalidate, which discards
             * compiled code that assumed the old value.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private ArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path. It is taken only when the specialization is already recorded and the
                // operand is still a PUnionType. Anything else, including the very first call,
                // falls through to the slow path.
                if (state_0 != 0) {
                    if ((arg0Value instanceof PUnionType)) {
                        PUnionType arg0Value_ = (PUnionType) arg0Value;
                        return args(arg0Value_);
                    }
                }
                // Invalidation must precede specialization because executeAndSpecialize writes
                // state_0_, which compiled code treats as fixed. Without it, compiled code would
                // keep using the stale value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path, run in the interpreter. It records the specialization on first use and
             * still computes the result for this call, so the first call returns the same value a
             * later fast-path call would.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PUnionType)) {
                    PUnionType arg0Value_ = (PUnionType) arg0Value;
                    // Setting bit 0 in the local copy and storing it back once switches later
                    // calls to the fast path. A second call here with a union leaves the value at
                    // 1.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return args(arg0Value_);
                }
                // A non-union operand matches no specialization. The exception carries this node
                // and the offending value; null is passed where no specific child node is
                // involved.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for ParametersNode, with the same one-operand, no-binding contract as
     * ArgsNodeFactory.
     */
    @GeneratedBy(UnionTypeBuiltins.ParametersNode.class)
    static final class ParametersNodeFactory implements NodeFactory<UnionTypeBuiltins.ParametersNode> {

        private static final ParametersNodeFactory PARAMETERS_NODE_FACTORY_INSTANCE = new ParametersNodeFactory();

        private ParametersNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.ParametersNode> getNodeClass() {
            return UnionTypeBuiltins.ParametersNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed argument, the receiver whose parameters are requested.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnionTypeBuiltins.ParametersNode createNode(Object... bindings) {
            // Only the empty bindings array is valid here; any other length throws
            // IllegalArgumentException.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnionTypeBuiltins.ParametersNode> getInstance() {
            return PARAMETERS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnionTypeBuiltins.ParametersNode create() {
            return new ParametersNodeGen();
        }

        @GeneratedBy(UnionTypeBuiltins.ParametersNode.class)
        static final class ParametersNodeGen extends UnionTypeBuiltins.ParametersNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Adopted child that is created on the first specialization. While it is null the node
             * counts as unspecialized, and the fast path checks it in addition to the state bit.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ParametersNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((arg0Value instanceof PUnionType)) {
                        PUnionType arg0Value_ = (PUnionType) arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        // Checking the cached child as well as state_0_ means a node whose bit is
                        // set but whose child is not yet visible to this thread goes to the slow
                        // path instead of passing null to parameters.
                        if (factory__ != null) {
                            return UnionTypeBuiltins.ParametersNode.parameters(arg0Value_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PUnionType)) {
                    PUnionType arg0Value_ = (PUnionType) arg0Value;
                    // insert adopts the new node as a child of this node, so it is part of the
                    // same tree before it is first used.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    // Enforces the NeverDefault contract. A null cache would be indistinguishable
                    // from "not yet initialized" in the fast path, which would then re-specialize
                    // on every call.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the construction of the child before the field write, so a thread
                    // that reads a non-null factory_ sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The state bit is written only after the child field. On the fast path, a set
                    // bit therefore normally comes with a present child, and the null check covers
                    // the rest.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return UnionTypeBuiltins.ParametersNode.parameters(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for OrNode, whose nodes take two executed operands.
     */
    @GeneratedBy(UnionTypeBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<UnionTypeBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.OrNode> getNodeClass() {
            return UnionTypeBuiltins.OrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node.class entries, one each for the left and right operands of the binary
            // operation.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnionTypeBuiltins.OrNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnionTypeBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnionTypeBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        @GeneratedBy(UnionTypeBuiltins.OrNode.class)
        static final class OrNodeGen extends UnionTypeBuiltins.OrNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * The only cache this node needs. A non-null value is the sole condition the fast path
             * checks beyond the state bit.
             */
            @Node.Child private GenericTypeNodes.UnionTypeOrNode orNode_;

            private OrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Unlike the other nodes, there is no instanceof test: after the first call, every
                // operand pair, union or not, goes straight to union.
                if (state_0 != 0) {
                    GenericTypeNodes.UnionTypeOrNode orNode__ = this.orNode_;
                    if (orNode__ != null) {
                        return union(arg0Value, arg1Value, orNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Cannot fail to specialize, because every input matches. So there is no
             * UnsupportedSpecializationException path; it only creates, adopts and publishes the
             * helper, then calls union.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The helper comes from GenericTypeNodesFactory and is adopted through insert
                // before it is fenced and stored.
                GenericTypeNodes.UnionTypeOrNode orNode__ = insert(GenericTypeNodesFactory.UnionTypeOrNodeGen.create());
                Objects.requireNonNull(orNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.orNode_ = orNode__;
                state_0 |= 0b1;
                state_0_ = state_0;
                return union(arg0Value, arg1Value, orNode__);
            }
        }
    }

    /**
     * Factory for ReprNode: one operand, no bindings, and the same rejection of extra bindings as
     * the others.
     */
    @GeneratedBy(UnionTypeBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<UnionTypeBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.ReprNode> getNodeClass() {
            return UnionTypeBuiltins.ReprNode.class;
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
        public UnionTypeBuiltins.ReprNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnionTypeBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnionTypeBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(UnionTypeBuiltins.ReprNode.class)
        static final class ReprNodeGen extends UnionTypeBuiltins.ReprNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // A receiver of any other type after specialization still drops to the slow
                    // path, which then throws UnsupportedSpecializationException.
                    if ((arg0Value instanceof PUnionType)) {
                        PUnionType arg0Value_ = (PUnionType) arg0Value;
                        return repr(arg0Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if ((arg0Value instanceof PUnionType)) {
                    PUnionType arg0Value_ = (PUnionType) arg0Value;
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return repr(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for HashNode, a one-operand node whose result comes from the static HashNode.hash.
     */
    @GeneratedBy(UnionTypeBuiltins.HashNode.class)
    static final class HashNodeFactory implements NodeFactory<UnionTypeBuiltins.HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        private HashNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.HashNode> getNodeClass() {
            return UnionTypeBuiltins.HashNode.class;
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
        public UnionTypeBuiltins.HashNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnionTypeBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnionTypeBuiltins.HashNode create() {
            return new HashNodeGen();
        }

        @GeneratedBy(UnionTypeBuiltins.HashNode.class)
        static final class HashNodeGen extends UnionTypeBuiltins.HashNode {

            /**
             * Gives the inlined helpers access to slices of state_0_ through this class's lookup.
             * Each helper's bit range is carved out with subUpdater(offset, length).
             */
            private static final InlineSupport.StateField STATE_0_HashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined PyObjectHashNode owns bits 1 to 15 of state_0_ (offset 1, length 15) and
             * the four hashNode__field references. Bit 0 stays reserved for this node's own
             * specialization flag.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, STATE_0_HashNode_UPDATER.subUpdater(1, 15),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));
            /**
             * The inlined storage helper gets bits 16 to 28 (offset 16, length 13) and six
             * reference fields. Bit 0 plus both helpers use 29 of the int's 32 bits without
             * overlap.
             */
            private static final HashingCollectionNodes.GetClonedHashingStorageNode INLINED_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetClonedHashingStorageNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingCollectionNodes.GetClonedHashingStorageNode.class, STATE_0_HashNode_UPDATER.subUpdater(16, 13),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                                            "getHashingStorageNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageNode__field6_", Node.class)));

            /**
             * Shared state word: bit 0 marks the hash specialization, and the higher bits belong
             * to the inlined helpers. Any change to the offsets or widths above must keep the
             * ranges disjoint and inside 32 bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Reference slots owned by the inlined hash helper. The ReferenceField handles in
             * INLINED_HASH_NODE_ find them by name, so renaming a field breaks that binding when
             * the class initializes.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field4_;
            /**
             * Slots for the inlined storage helper. They are bound by name in the same way,
             * through INLINED_GET_HASHING_STORAGE_NODE_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageNode__field6_;
            /**
             * Ordinary cached child, not inlined, passed to hash as its factory argument.
             */
            @Node.Child private PythonObjectFactory factory_;

            private HashNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Tests only bit 0. The helper bits share the same word, so the whole value may be
                // non-zero for reasons other than this node's own specialization.
                if ((state_0 & 0b1) != 0 /* is-active HashNode.hash(VirtualFrame, PUnionType, Node, PyObjectHashNode, GetClonedHashingStorageNode, PythonObjectFactory) */) {
                    if ((arg0Value instanceof PUnionType)) {
                        PUnionType arg0Value_ = (PUnionType) arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // The inlined helpers are static singletons shared by every
                            // HashNodeGen. Each call passes this node as the inlining target,
                            // which is where their state bits and child fields are actually
                            // stored.
                            Node inliningTarget__ = this;
                            return UnionTypeBuiltins.HashNode.hash(frameValue, arg0Value_, inliningTarget__, INLINED_HASH_NODE_, INLINED_GET_HASHING_STORAGE_NODE_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Returns long while execute returns Object, so the first call's hash value is boxed
             * when execute returns it.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((arg0Value instanceof PUnionType)) {
                    PUnionType arg0Value_ = (PUnionType) arg0Value;
                    // The inlining target is set only inside the matching branch; the helpers are
                    // never touched on the failure path below.
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return UnionTypeBuiltins.HashNode.hash(frameValue, arg0Value_, inliningTarget__, INLINED_HASH_NODE_, INLINED_GET_HASHING_STORAGE_NODE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for GetAttributeNode, whose nodes take the receiver and the attribute name.
     */
    @GeneratedBy(UnionTypeBuiltins.GetAttributeNode.class)
    static final class GetAttributeNodeFactory implements NodeFactory<UnionTypeBuiltins.GetAttributeNode> {

        private static final GetAttributeNodeFactory GET_ATTRIBUTE_NODE_FACTORY_INSTANCE = new GetAttributeNodeFactory();

        private GetAttributeNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.GetAttributeNode> getNodeClass() {
            return UnionTypeBuiltins.GetAttributeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: the receiver and the name.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnionTypeBuiltins.GetAttributeNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnionTypeBuiltins.GetAttributeNode> getInstance() {
            return GET_ATTRIBUTE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnionTypeBuiltins.GetAttributeNode create() {
            return new GetAttributeNodeGen();
        }

        @GeneratedBy(UnionTypeBuiltins.GetAttributeNode.class)
        static final class GetAttributeNodeGen extends UnionTypeBuiltins.GetAttributeNode {

            private static final InlineSupport.StateField STATE_0_GetAttributeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The string-cast helper uses bits 1 to 8 (offset 1, length 8) plus cast__field1_ and
             * cast__field2_.
             */
            private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_GetAttributeNode_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            /**
             * The class lookup helper uses bits 9 to 25 (offset 9, length 17) and one reference
             * slot, getClassNode__field1_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(9, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * The getattr helper uses bits 26 and 27 (offset 26, length 2). With bit 0 for the
             * specialization, bits 0 to 27 are assigned and bits 28 to 31 are unused.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_GetAttributeNode_UPDATER.subUpdater(26, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
            /**
             * Cached EqualNode child. Both entry points check it together with
             * genericGetAttribute_ before taking the fast path.
             */
            @Node.Child private TruffleString.EqualNode equalNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
            /**
             * Cached ObjectBuiltins.GetAttributeNode child, created once in executeAndSpecialize
             * and passed to getattribute on every call.
             */
            @Node.Child private ObjectBuiltins.GetAttributeNode genericGetAttribute_;

            private GetAttributeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active GetAttributeNode.getattribute(VirtualFrame, PUnionType, Object, Node, CastToTruffleStringNode, EqualNode, GetClassNode, PyObjectGetAttr, GetAttributeNode) */) {
                    if ((arg0Value instanceof PUnionType)) {
                        PUnionType arg0Value_ = (PUnionType) arg0Value;
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            ObjectBuiltins.GetAttributeNode genericGetAttribute__ = this.genericGetAttribute_;
                            // Both children must be visible before the fast path is used; if
                            // either is null, the call is re-specialized.
                            if (genericGetAttribute__ != null) {
                                Node inliningTarget__ = this;
                                return getattribute(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_, equalNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_, genericGetAttribute__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            @Override
            public Object executeGetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active GetAttributeNode.getattribute(VirtualFrame, PUnionType, Object, Node, CastToTruffleStringNode, EqualNode, GetClassNode, PyObjectGetAttr, GetAttributeNode) */) {
                    if ((arg0Value instanceof PUnionType)) {
                        PUnionType arg0Value_ = (PUnionType) arg0Value;
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            ObjectBuiltins.GetAttributeNode genericGetAttribute__ = this.genericGetAttribute_;
                            if (genericGetAttribute__ != null) {
                                Node inliningTarget__ = this;
                                return getattribute(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_, equalNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_, genericGetAttribute__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The TruffleString name widens to Object here, so this entry point shares the
                // slow path with execute.
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((arg0Value instanceof PUnionType)) {
                    PUnionType arg0Value_ = (PUnionType) arg0Value;
                    inliningTarget__ = this;
                    // Both children are created and published before the state bit, each behind
                    // its own fence. That way, a thread that sees either field set sees the node
                    // fully built.
                    TruffleString.EqualNode equalNode__ = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    ObjectBuiltins.GetAttributeNode genericGetAttribute__ = insert(ObjectBuiltins.GetAttributeNode.create());
                    Objects.requireNonNull(genericGetAttribute__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.genericGetAttribute_ = genericGetAttribute__;
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return getattribute(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_, equalNode__, INLINED_GET_CLASS_NODE_, INLINED_GET_ATTR_, genericGetAttribute__);
                }
                // Reports both arguments, although only a non-union receiver can reach this throw;
                // this node does not check the name itself.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for InstanceCheckNode, taking the union and the object being tested.
     */
    @GeneratedBy(UnionTypeBuiltins.InstanceCheckNode.class)
    static final class InstanceCheckNodeFactory implements NodeFactory<UnionTypeBuiltins.InstanceCheckNode> {

        private static final InstanceCheckNodeFactory INSTANCE_CHECK_NODE_FACTORY_INSTANCE = new InstanceCheckNodeFactory();

        private InstanceCheckNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.InstanceCheckNode> getNodeClass() {
            return UnionTypeBuiltins.InstanceCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: the union receiver and the object being tested.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnionTypeBuiltins.InstanceCheckNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnionTypeBuiltins.InstanceCheckNode> getInstance() {
            return INSTANCE_CHECK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnionTypeBuiltins.InstanceCheckNode create() {
            return new InstanceCheckNodeGen();
        }

        @GeneratedBy(UnionTypeBuiltins.InstanceCheckNode.class)
        static final class InstanceCheckNodeGen extends UnionTypeBuiltins.InstanceCheckNode {

            private static final InlineSupport.StateField STATE_0_InstanceCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The item reader helper gets bits 1 to 9 (offset 1, length 9) and the
             * getItem__field1_ slot.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_InstanceCheckNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class)));
            /**
             * The raise helper needs only bit 10 (offset 10, length 1) and one reference slot,
             * raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InstanceCheckNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            /**
             * A plain cached child, obtained through
             * BuiltinFunctionsFactory.IsInstanceNodeFactory.create instead of a create method on
             * the node class itself.
             */
            @Node.Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private InstanceCheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only bit 0 decides whether the fast path is allowed. The bits of the inlined
                // reader and raise helper are not consulted here.
                if ((state_0 & 0b1) != 0 /* is-active InstanceCheckNode.check(VirtualFrame, PUnionType, Object, Node, GetItemScalarNode, IsInstanceNode, PRaiseNode.Lazy) */) {
                    if ((arg0Value instanceof PUnionType)) {
                        PUnionType arg0Value_ = (PUnionType) arg0Value;
                        BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                        if (isInstanceNode__ != null) {
                            Node inliningTarget__ = this;
                            return check(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITEM_, isInstanceNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Returns boolean, and execute boxes the first call's result to Object. Later calls
             * return check's result directly through the fast path.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((arg0Value instanceof PUnionType)) {
                    PUnionType arg0Value_ = (PUnionType) arg0Value;
                    inliningTarget__ = this;
                    BuiltinFunctions.IsInstanceNode isInstanceNode__ = insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                    Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isInstanceNode_ = isInstanceNode__;
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return check(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_GET_ITEM_, isInstanceNode__, INLINED_RAISE_NODE_);
                }
                // Raised only when the receiver is not a PUnionType; the second argument is
                // reported but never tested here.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for SubclassCheckNode, taking the union and the candidate class.
     */
    @GeneratedBy(UnionTypeBuiltins.SubclassCheckNode.class)
    static final class SubclassCheckNodeFactory implements NodeFactory<UnionTypeBuiltins.SubclassCheckNode> {

        private static final SubclassCheckNodeFactory SUBCLASS_CHECK_NODE_FACTORY_INSTANCE = new SubclassCheckNodeFactory();

        private SubclassCheckNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.SubclassCheckNode> getNodeClass() {
            return UnionTypeBuiltins.SubclassCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: the union receiver and the candidate class.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnionTypeBuiltins.SubclassCheckNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnionTypeBuiltins.SubclassCheckNode> getInstance() {
            return SUBCLASS_CHECK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnionTypeBuiltins.SubclassCheckNode create() {
            return new SubclassCheckNodeGen();
        }

        @GeneratedBy(UnionTypeBuiltins.SubclassCheckNode.class)
        static final class SubclassCheckNodeGen extends UnionTypeBuiltins.SubclassCheckNode {

            private static final InlineSupport.StateField STATE_0_SubclassCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Layout of state_0_: bit 0 for the specialization, IsTypeNode on bits 1 to 5, the
             * item reader on bits 6 to 14, and the raise helper on bit 15. Together these use 16
             * bits.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, STATE_0_SubclassCheckNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
                            InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_SubclassCheckNode_UPDATER.subUpdater(6, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SubclassCheckNode_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            /**
             * The only non-inlined child; its null check is the fast path's extra guard.
             */
            @Node.Child private BuiltinFunctions.IsSubClassNode isSubClassNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private SubclassCheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active SubclassCheckNode.check(VirtualFrame, PUnionType, Object, Node, IsTypeNode, GetItemScalarNode, IsSubClassNode, PRaiseNode.Lazy) */) {
                    if ((arg0Value instanceof PUnionType)) {
                        PUnionType arg0Value_ = (PUnionType) arg0Value;
                        BuiltinFunctions.IsSubClassNode isSubClassNode__ = this.isSubClassNode_;
                        if (isSubClassNode__ != null) {
                            Node inliningTarget__ = this;
                            return check(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_IS_TYPE_NODE_, INLINED_GET_ITEM_, isSubClassNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((arg0Value instanceof PUnionType)) {
                    PUnionType arg0Value_ = (PUnionType) arg0Value;
                    inliningTarget__ = this;
                    // Created with IsSubClassNode.create directly. Like the other caches it must
                    // be non-null, which requireNonNull enforces before the fence and the store.
                    BuiltinFunctions.IsSubClassNode isSubClassNode__ = insert(BuiltinFunctions.IsSubClassNode.create());
                    Objects.requireNonNull(isSubClassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.isSubClassNode_ = isSubClassNode__;
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return check(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_IS_TYPE_NODE_, INLINED_GET_ITEM_, isSubClassNode__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for EqNode, comparing the receiver with another operand.
     */
    @GeneratedBy(UnionTypeBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<UnionTypeBuiltins.EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.EqNode> getNodeClass() {
            return UnionTypeBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: the receiver and the value it is compared with.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnionTypeBuiltins.EqNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnionTypeBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnionTypeBuiltins.EqNode create() {
            return new EqNodeGen();
        }

        @GeneratedBy(UnionTypeBuiltins.EqNode.class)
        static final class EqNodeGen extends UnionTypeBuiltins.EqNode {

            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A second state word is needed because the rich-compare helper takes 25 bits, which
             * would not fit beside bits 0 to 14 already used in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The storage helper occupies bits 2 to 14 of state_0_ (offset 2, length 13). Bits 0
             * and 1 are the two specialization flags.
             */
            private static final HashingCollectionNodes.GetClonedHashingStorageNode INLINED_EQ_GET_HASHING_STORAGE_NODE_ = HashingCollectionNodesFactory.GetClonedHashingStorageNodeGen.inline(
                            InlineSupport.InlineTarget.create(HashingCollectionNodes.GetClonedHashingStorageNode.class, STATE_0_EqNode_UPDATER.subUpdater(2, 13),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field3_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getHashingStorageNode__field6_", Node.class)));
            /**
             * The rich-compare helper takes bits 0 to 24 of state_1_ (offset 0, length 25) and two
             * reference slots.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_EQ_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_1_EqNode_UPDATER.subUpdater(0, 25),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_eqNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eq_getHashingStorageNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eq_getHashingStorageNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eq_getHashingStorageNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eq_getHashingStorageNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eq_getHashingStorageNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eq_getHashingStorageNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eq_eqNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eq_eqNode__field2_;
            /**
             * Factory cache used only by the union-union specialization. It stays null if only the
             * generic case has ever run.
             */
            @Node.Child private PythonObjectFactory eq_factory_;

            private EqNodeGen() {
            }

            /**
             * Decides whether the generic case may take these arguments. It declines only when the
             * union-union case is not yet active and both arguments are unions, so such a pair
             * goes to specialization instead of being absorbed by the generic case. Example: after
             * eq(u, 5) set only bit 1, eq(u, v) with two unions gets false here and goes on to
             * activate bit 0.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (((state_0 & 0b1)) == 0 /* is-not-active EqNode.eq(VirtualFrame, PUnionType, PUnionType, Node, GetClonedHashingStorageNode, EqNode, PythonObjectFactory) */&& (arg0Value instanceof PUnionType) && (arg1Value instanceof PUnionType)) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Mask 0b11 means at least one of the two specializations has been recorded; with
                // neither set, the call goes straight to the slow path.
                if ((state_0 & 0b11) != 0 /* is-active EqNode.eq(VirtualFrame, PUnionType, PUnionType, Node, GetClonedHashingStorageNode, EqNode, PythonObjectFactory) || is-active EqNode.eq(Object, Object) */) {
                    // The union pair is tried first, so once bit 0 is set two unions never reach
                    // the generic case.
                    if ((state_0 & 0b1) != 0 /* is-active EqNode.eq(VirtualFrame, PUnionType, PUnionType, Node, GetClonedHashingStorageNode, EqNode, PythonObjectFactory) */) {
                        if ((arg0Value instanceof PUnionType)) {
                            PUnionType arg0Value_ = (PUnionType) arg0Value;
                            if ((arg1Value instanceof PUnionType)) {
                                PUnionType arg1Value_ = (PUnionType) arg1Value;
                                PythonObjectFactory eq_factory__ = this.eq_factory_;
                                if (eq_factory__ != null) {
                                    Node inliningTarget__ = this;
                                    return UnionTypeBuiltins.EqNode.eq(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_EQ_GET_HASHING_STORAGE_NODE_, INLINED_EQ_EQ_NODE_, eq_factory__);
                                }
                            }
                        }
                    }
                    // The generic case runs only when bit 1 is set and the guard allows it. Two
                    // unions that got past the block above while bit 0 is clear are sent on to
                    // specialization.
                    if ((state_0 & 0b10) != 0 /* is-active EqNode.eq(Object, Object) */) {
                        if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return eq(arg0Value, arg1Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Never throws UnsupportedSpecializationException, because every pair matches one of
             * the two cases. A node that has seen both kinds of pair ends with state 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Both operands must be unions for the first case; a single union on either side
                // is not enough.
                if ((arg0Value instanceof PUnionType) && (arg1Value instanceof PUnionType)) {
                    PUnionType arg0Value_ = (PUnionType) arg0Value;
                    PUnionType arg1Value_ = (PUnionType) arg1Value;
                    inliningTarget__ = this;
                    PythonObjectFactory eq_factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(eq_factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eq_factory_ = eq_factory__;
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return UnionTypeBuiltins.EqNode.eq(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_EQ_GET_HASHING_STORAGE_NODE_, INLINED_EQ_EQ_NODE_, eq_factory__);
                } else {
                    state_0 |= 0b10;
                    state_0_ = state_0;
                    return eq(arg0Value, arg1Value);
                }
            }
        }
    }

    /**
     * Factory for GetItemNode, taking the union and the subscript.
     */
    @GeneratedBy(UnionTypeBuiltins.GetItemNode.class)
    static final class GetItemNodeFactory implements NodeFactory<UnionTypeBuiltins.GetItemNode> {

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        private GetItemNodeFactory() {
        }

        @Override
        public Class<UnionTypeBuiltins.GetItemNode> getNodeClass() {
            return UnionTypeBuiltins.GetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: the union receiver and the subscript.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public UnionTypeBuiltins.GetItemNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<UnionTypeBuiltins.GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnionTypeBuiltins.GetItemNode create() {
            return new GetItemNodeGen();
        }

        @GeneratedBy(UnionTypeBuiltins.GetItemNode.class)
        static final class GetItemNodeGen extends UnionTypeBuiltins.GetItemNode {

            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The lazy factory helper uses bit 1 (offset 1, length 1) and the factory__field1_
             * slot. Bit 0 remains this node's own flag.
             */
            private static final PythonObjectFactory.Lazy INLINED_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_GetItemNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "factory__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node factory__field1_;

            private GetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // There is no cached child to check, so the state bit and the receiver type are
                // the only guards.
                if ((state_0 & 0b1) != 0 /* is-active GetItemNode.getitem(VirtualFrame, PUnionType, Object, Node, PythonObjectFactory.Lazy) */) {
                    if ((arg0Value instanceof PUnionType)) {
                        PUnionType arg0Value_ = (PUnionType) arg0Value;
                        Node inliningTarget__ = this;
                        return getitem(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_FACTORY_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if ((arg0Value instanceof PUnionType)) {
                    PUnionType arg0Value_ = (PUnionType) arg0Value;
                    inliningTarget__ = this;
                    // Nothing is allocated in this branch, so unlike the other nodes no fence
                    // precedes setting the state bit.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return getitem(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_FACTORY_);
                }
                // Only a non-union receiver reaches this throw; the subscript is reported as
                // given.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
