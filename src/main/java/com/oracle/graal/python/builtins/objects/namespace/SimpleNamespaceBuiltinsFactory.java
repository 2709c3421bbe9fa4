/*
 * Supplies the node factories and self-specializing nodes behind five PSimpleNamespace builtins:
 * initialization, dict access, equality, reduction and repr. getFactories hands out one shared
 * factory per builtin, and each factory builds a fresh node only from an empty argument list.
 * Every node keeps compilation-final int bits that record which specialization is active. Its
 * execute method takes a fast path when the bit is set and the cached children are present.
 * Otherwise it drops to the interpreter, where executeAndSpecialize creates and publishes the
 * children, sets the bit and runs the builtin. Shared static inlined helpers keep their own state
 * in bit slices of those ints and in fields of the owning node, so every call passes that node as
 * the inlining target.
 */
package com.oracle.graal.python.builtins.objects.namespace;

import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltins;
import com.oracle.graal.python.builtins.objects.dict.DictBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SimpleNamespaceBuiltins.class)
public final class SimpleNamespaceBuiltinsFactory {

    /**
     * Returns the factories in a fixed order: init, dict, eq, reduce, repr. List.of makes the list
     * unmodifiable, so callers can read it but cannot add or drop entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(SimpleNamespaceInitNodeFactory.getInstance(), SimpleNamespaceDictNodeFactory.getInstance(), SimpleNamespaceEqNodeFactory.getInstance(), SimpleNamespaceReduceNodeFactory.getInstance(),
                        SimpleNamespaceReprNodeFactory.getInstance());
    }

    /**
     * Factory for the initialization node. Its one instance lives in the static field below, and
     * each createNode or create call returns a new node that is not yet attached to any parent.
     */
    @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceInitNode.class)
    @SuppressWarnings("javadoc")
    protected static final class SimpleNamespaceInitNodeFactory implements NodeFactory<SimpleNamespaceBuiltins.SimpleNamespaceInitNode> {

        /**
         * Single shared instance, built when the class is initialized. getInstance always returns
         * this object.
         */
        private static final SimpleNamespaceInitNodeFactory SIMPLE_NAMESPACE_INIT_NODE_FACTORY_INSTANCE = new SimpleNamespaceInitNodeFactory();

        /**
         * Private, so the static field stays the only instance.
         */
        private SimpleNamespaceInitNodeFactory() {
        }

        @Override
        public Class<SimpleNamespaceBuiltins.SimpleNamespaceInitNode> getNodeClass() {
            return SimpleNamespaceBuiltins.SimpleNamespaceInitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one per value argument of execute: the receiver, the positional array
            // and the keyword array. The frame is not counted.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters. The node takes no construction arguments, which is
            // why createNode accepts only an empty argument array.
            return List.of(List.of());
        }

        @Override
        public SimpleNamespaceBuiltins.SimpleNamespaceInitNode createNode(Object... arguments) {
            // Any argument at all is rejected. For example, createNode(x) throws
            // IllegalArgumentException instead of ignoring x.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<SimpleNamespaceBuiltins.SimpleNamespaceInitNode> getInstance() {
            return SIMPLE_NAMESPACE_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleNamespaceBuiltins.SimpleNamespaceInitNode create() {
            // Each call returns a new node. Callers that need it inside a tree must insert or
            // adopt it themselves.
            return new SimpleNamespaceInitNodeGen();
        }

        @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceInitNode.class)
        protected static final class SimpleNamespaceInitNodeGen extends SimpleNamespaceBuiltins.SimpleNamespaceInitNode {

            /**
             * Nonzero once init has been activated. It is compilation-final, so compiled code
             * treats it as a constant, and any change must follow a transfer to the interpreter.
             */
            @CompilationFinal private int state_0_;
            /**
             * Cached attribute writer handed to init. It stays null until the first specialization
             * installs it.
             */
            @Child private WriteAttributeToPythonObjectNode writeAttrNode_;

            private SimpleNamespaceInitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                // Read once into a local, so the checks below all see one consistent value.
                int state_0 = state_0_;
                // Whole-int test: only bit 0 is ever set in this node, so any nonzero value means
                // init is active.
                if (state_0 != 0 /* is-active init(PSimpleNamespace, Object[], PKeyword[]) */) {
                    if (arg0Value instanceof PSimpleNamespace) {
                        PSimpleNamespace arg0Value_ = (PSimpleNamespace) arg0Value;
                        WriteAttributeToPythonObjectNode writeAttrNode__ = this.writeAttrNode_;
                        // A null writer sends the call down the slow path, so init never runs
                        // without a writer.
                        if (writeAttrNode__ != null) {
                            return init(arg0Value_, arg1Value, arg2Value, writeAttrNode__);
                        }
                    }
                }
                // Leaves compiled code and invalidates it, because executeAndSpecialize is about
                // to change compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Slow path. For a PSimpleNamespace receiver it installs the writer, activates init
             * and runs it. Any other receiver fails.
             */
            private Object executeAndSpecialize(Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PSimpleNamespace) {
                    PSimpleNamespace arg0Value_ = (PSimpleNamespace) arg0Value;
                    // insert adopts the new writer into this node, giving it a parent before it is
                    // used.
                    WriteAttributeToPythonObjectNode writeAttrNode__ = this.insert(WriteAttributeToPythonObjectNode.create());
                    Objects.requireNonNull(writeAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the stores that build the child before the store that publishes it.
                    // Another thread that reads the field then sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.writeAttrNode_ = writeAttrNode__;
                    // The bit is set only after the child field is stored, so a set bit on the
                    // fast path goes with a present writer.
                    state_0 = state_0 | 0b1 /* add-active init(PSimpleNamespace, Object[], PKeyword[]) */;
                    state_0_ = state_0;
                    return init(arg0Value_, arg1Value, arg2Value, writeAttrNode__);
                }
                // Reached for any receiver that is not a PSimpleNamespace, including null. No bit
                // changes, so every such call ends here again.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Factory for the node that returns a namespace's dict. It follows the same zero-argument
     * creation rules as the init factory.
     */
    @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceDictNode.class)
    @SuppressWarnings("javadoc")
    static final class SimpleNamespaceDictNodeFactory implements NodeFactory<SimpleNamespaceBuiltins.SimpleNamespaceDictNode> {

        private static final SimpleNamespaceDictNodeFactory SIMPLE_NAMESPACE_DICT_NODE_FACTORY_INSTANCE = new SimpleNamespaceDictNodeFactory();

        private SimpleNamespaceDictNodeFactory() {
        }

        @Override
        public Class<SimpleNamespaceBuiltins.SimpleNamespaceDictNode> getNodeClass() {
            return SimpleNamespaceBuiltins.SimpleNamespaceDictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, for the single receiver argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SimpleNamespaceBuiltins.SimpleNamespaceDictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SimpleNamespaceBuiltins.SimpleNamespaceDictNode> getInstance() {
            return SIMPLE_NAMESPACE_DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleNamespaceBuiltins.SimpleNamespaceDictNode create() {
            return new SimpleNamespaceDictNodeGen();
        }

        @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceDictNode.class)
        static final class SimpleNamespaceDictNodeGen extends SimpleNamespaceBuiltins.SimpleNamespaceDictNode {

            /**
             * Updater over state_0_. It hands the inlined helper below a slice of this node's bits
             * to read and write.
             */
            private static final InlineSupport.StateField STATE_0_SimpleNamespaceDictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared static handle to GetOrCreateDictNode. Its state lives in this node: 10 bits
             * of state_0_ starting at bit 1 (bits 1 to 10, since bit 0 is this node's own flag)
             * plus the four reference fields named here.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_SimpleNamespaceDictNode_UPDATER.subUpdater(1, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field4_", Node.class)));

            /**
             * Bit 0 marks getDict as active. Bits 1 to 10 belong to the inlined dict helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child storage for the inlined dict helper, reached only through the reference fields
             * declared above. These field names must match those strings exactly.
             */
            @Child @UnsafeAccessedField private Node getDict__field1_;
            @Child @UnsafeAccessedField private Node getDict__field2_;
            @Child @UnsafeAccessedField private Node getDict__field3_;
            @Child @UnsafeAccessedField private Node getDict__field4_;

            private SimpleNamespaceDictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 decides here, with the helper's bits masked out. No cached child is
                // checked, because the helper keeps its state in fields of this node.
                if ((state_0 & 0b1) != 0 /* is-active getDict(PSimpleNamespace) */) {
                    if (arg0Value instanceof PSimpleNamespace) {
                        PSimpleNamespace arg0Value_ = (PSimpleNamespace) arg0Value;
                        // The inlined helper reads its state from this object, so the target
                        // passed must be this node.
                        Node inliningTarget__ = this;
                        return getDict(arg0Value_, inliningTarget__, INLINED_GET_DICT_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSimpleNamespace) {
                    PSimpleNamespace arg0Value_ = (PSimpleNamespace) arg0Value;
                    inliningTarget__ = this;
                    // OR keeps the helper's bits 1 to 10 untouched while adding the getDict flag.
                    state_0 = state_0 | 0b1 /* add-active getDict(PSimpleNamespace) */;
                    state_0_ = state_0;
                    return getDict(arg0Value_, inliningTarget__, INLINED_GET_DICT_);
                }
                // Receivers that are not namespaces throw without changing any state.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the equality node. It compares two namespaces through their dicts and falls back
     * to doGeneric for every other pair.
     */
    @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceEqNode.class)
    @SuppressWarnings("javadoc")
    public static final class SimpleNamespaceEqNodeFactory implements NodeFactory<SimpleNamespaceBuiltins.SimpleNamespaceEqNode> {

        private static final SimpleNamespaceEqNodeFactory SIMPLE_NAMESPACE_EQ_NODE_FACTORY_INSTANCE = new SimpleNamespaceEqNodeFactory();

        private SimpleNamespaceEqNodeFactory() {
        }

        @Override
        public Class<SimpleNamespaceBuiltins.SimpleNamespaceEqNode> getNodeClass() {
            return SimpleNamespaceBuiltins.SimpleNamespaceEqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: the left and the right operand.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SimpleNamespaceBuiltins.SimpleNamespaceEqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleNamespaceBuiltins.SimpleNamespaceEqNode> getInstance() {
            return SIMPLE_NAMESPACE_EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleNamespaceBuiltins.SimpleNamespaceEqNode create() {
            return new SimpleNamespaceEqNodeGen();
        }

        @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceEqNode.class)
        public static final class SimpleNamespaceEqNodeGen extends SimpleNamespaceBuiltins.SimpleNamespaceEqNode {

            private static final InlineSupport.StateField STATE_0_SimpleNamespaceEqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined dict helper placed at bits 2 to 11 of state_0_, because bits 0 and 1 hold
             * this node's two specialization flags.
             */
            private static final GetOrCreateDictNode INLINED_EQ_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_SimpleNamespaceEqNode_UPDATER.subUpdater(2, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getDict__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getDict__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getDict__field4_", Node.class)));

            /**
             * Bit 0 is eq on two namespaces, bit 1 is doGeneric, and bits 2 to 11 belong to the
             * inlined dict helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node eq_getDict__field1_;
            @Child @UnsafeAccessedField private Node eq_getDict__field2_;
            @Child @UnsafeAccessedField private Node eq_getDict__field3_;
            @Child @UnsafeAccessedField private Node eq_getDict__field4_;
            /**
             * Cached dict-equality node used by eq. It stays null until eq is first activated.
             */
            @Child private DictBuiltins.EqNode eq_eqNode_;

            private SimpleNamespaceEqNodeGen() {
            }

            /**
             * Guard for doGeneric. It returns false only while eq is inactive and both operands
             * are namespaces, so such a pair goes to specialization and activates eq instead of
             * staying generic. Example: a first call (ns, 5) sets state 0b10. A later call (ns,
             * ns) sees bit 0 clear, so the guard fails and the slow path sets 0b11 and runs eq.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active eq(PSimpleNamespace, PSimpleNamespace) */) {
                    if ((arg0Value instanceof PSimpleNamespace) && (arg1Value instanceof PSimpleNamespace)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The 0b11 mask sends the call straight to specialization when neither flag is
                // set. The helper's higher bits are ignored here.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active eq(PSimpleNamespace, PSimpleNamespace) */) {
                        if (arg0Value instanceof PSimpleNamespace) {
                            PSimpleNamespace arg0Value_ = (PSimpleNamespace) arg0Value;
                            if (arg1Value instanceof PSimpleNamespace) {
                                PSimpleNamespace arg1Value_ = (PSimpleNamespace) arg1Value;
                                DictBuiltins.EqNode eqNode__ = this.eq_eqNode_;
                                if (eqNode__ != null) {
                                    Node inliningTarget__ = this;
                                    // The frame is passed on to eq, unlike the other builtins in
                                    // this class.
                                    return eq(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_EQ_GET_DICT_, eqNode__);
                                }
                            }
                        }
                    }
                    // Reached when eq is inactive or when an operand is not a namespace. The guard
                    // keeps a pair of namespaces away from doGeneric while eq is inactive.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(Object, Object) */ && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        return doGeneric(arg0Value, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Chooses eq when both operands are namespaces and doGeneric otherwise. Unlike the
             * other nodes, this path throws nothing for unmatched types.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSimpleNamespace) {
                    PSimpleNamespace arg0Value_ = (PSimpleNamespace) arg0Value;
                    if (arg1Value instanceof PSimpleNamespace) {
                        PSimpleNamespace arg1Value_ = (PSimpleNamespace) arg1Value;
                        inliningTarget__ = this;
                        // Only the eq branch creates the dict-equality child. doGeneric needs no
                        // cached state.
                        DictBuiltins.EqNode eqNode__ = this.insert(DictBuiltinsFactory.EqNodeFactory.create());
                        Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.eq_eqNode_ = eqNode__;
                        state_0 = state_0 | 0b1 /* add-active eq(PSimpleNamespace, PSimpleNamespace) */;
                        state_0_ = state_0;
                        return eq(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_EQ_GET_DICT_, eqNode__);
                    }
                }
                // Any other pair, including null operands, activates doGeneric. Eq's bit and child
                // are left as they were, so both flags can be set at once.
                state_0 = state_0 | 0b10 /* add-active doGeneric(Object, Object) */;
                this.state_0_ = state_0;
                return doGeneric(arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the reduction node. That node passes the namespace's class lookup, dict helper
     * and an object factory to reduce.
     */
    @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceReduceNode.class)
    @SuppressWarnings("javadoc")
    public static final class SimpleNamespaceReduceNodeFactory implements NodeFactory<SimpleNamespaceBuiltins.SimpleNamespaceReduceNode> {

        private static final SimpleNamespaceReduceNodeFactory SIMPLE_NAMESPACE_REDUCE_NODE_FACTORY_INSTANCE = new SimpleNamespaceReduceNodeFactory();

        private SimpleNamespaceReduceNodeFactory() {
        }

        @Override
        public Class<SimpleNamespaceBuiltins.SimpleNamespaceReduceNode> getNodeClass() {
            return SimpleNamespaceBuiltins.SimpleNamespaceReduceNode.class;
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
        public SimpleNamespaceBuiltins.SimpleNamespaceReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleNamespaceBuiltins.SimpleNamespaceReduceNode> getInstance() {
            return SIMPLE_NAMESPACE_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleNamespaceBuiltins.SimpleNamespaceReduceNode create() {
            return new SimpleNamespaceReduceNodeGen();
        }

        @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceReduceNode.class)
        public static final class SimpleNamespaceReduceNodeGen extends SimpleNamespaceBuiltins.SimpleNamespaceReduceNode {

            private static final InlineSupport.StateField STATE_0_SimpleNamespaceReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined class lookup at bits 1 to 17 of state_0_, with one reference field.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_SimpleNamespaceReduceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * Inlined dict helper at bits 18 to 27, directly after the class lookup's 17 bits, so
             * the two slices never overlap.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_SimpleNamespaceReduceNode_UPDATER.subUpdater(18, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field4_", Node.class)));

            /**
             * Bit 0 flags reduce. Bits 1 to 27 are split between the two inlined helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getDict__field1_;
            @Child @UnsafeAccessedField private Node getDict__field2_;
            @Child @UnsafeAccessedField private Node getDict__field3_;
            @Child @UnsafeAccessedField private Node getDict__field4_;
            /**
             * Cached object factory handed to reduce. The fast path needs it present together with
             * bit 0.
             */
            @Child private PythonObjectFactory factory_;

            private SimpleNamespaceReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce(PSimpleNamespace) */) {
                    if (arg0Value instanceof PSimpleNamespace) {
                        PSimpleNamespace arg0Value_ = (PSimpleNamespace) arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_DICT_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSimpleNamespace) {
                    PSimpleNamespace arg0Value_ = (PSimpleNamespace) arg0Value;
                    inliningTarget__ = this;
                    // Only the object factory is created here. The two inlined helpers need no
                    // creation, because their storage already exists as fields of this node.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active reduce(PSimpleNamespace) */;
                    state_0_ = state_0;
                    return reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_DICT_, factory__);
                }
                // Receivers that are not namespaces throw and leave the state as it was.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the repr node and for the per-entry consumer node that the repr node uses while
     * walking the dict.
     */
    @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceReprNode.class)
    @SuppressWarnings("javadoc")
    static final class SimpleNamespaceReprNodeFactory implements NodeFactory<SimpleNamespaceBuiltins.SimpleNamespaceReprNode> {

        private static final SimpleNamespaceReprNodeFactory SIMPLE_NAMESPACE_REPR_NODE_FACTORY_INSTANCE = new SimpleNamespaceReprNodeFactory();

        private SimpleNamespaceReprNodeFactory() {
        }

        @Override
        public Class<SimpleNamespaceBuiltins.SimpleNamespaceReprNode> getNodeClass() {
            return SimpleNamespaceBuiltins.SimpleNamespaceReprNode.class;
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
        public SimpleNamespaceBuiltins.SimpleNamespaceReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SimpleNamespaceBuiltins.SimpleNamespaceReprNode> getInstance() {
            return SIMPLE_NAMESPACE_REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleNamespaceBuiltins.SimpleNamespaceReprNode create() {
            return new SimpleNamespaceReprNodeGen();
        }

        @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceReprNode.class)
        static final class SimpleNamespaceReprNodeGen extends SimpleNamespaceBuiltins.SimpleNamespaceReprNode {

            /**
             * Two state words are used. state_0_ holds bit 0 and three helpers in bits 1 to 26.
             * Putting the dict helper's 10 bits there as well would need bits 27 to 36, beyond a
             * 32-bit int.
             */
            private static final InlineSupport.StateField STATE_0_SimpleNamespaceReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_1_ carries only helper bits: the dict helper and the storage iteration helper.
             */
            private static final InlineSupport.StateField STATE_1_SimpleNamespaceReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_SimpleNamespaceReprNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(
                                            MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * Exact builtin-class profile at bits 18 to 22 of state_0_. It needs bits only, with
             * no reference fields.
             */
            private static final BuiltinClassProfiles.IsBuiltinClassExactProfile INLINED_CLS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassExactProfileNodeGen.inline(
                            InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassExactProfile.class, STATE_0_SimpleNamespaceReprNode_UPDATER.subUpdater(18, 5)));
            /**
             * Type-name lookup at bits 23 to 26, with one reference field.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_SimpleNamespaceReprNode_UPDATER.subUpdater(23, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            /**
             * Dict helper at bits 0 to 9 of state_1_, with four reference fields.
             */
            private static final GetOrCreateDictNode INLINED_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_1_SimpleNamespaceReprNode_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getDict__field4_", Node.class)));
            /**
             * Storage iteration helper at bits 10 to 20 of state_1_. It also has a reference, a
             * long and an int field of its own.
             */
            private static final HashingStorageNodes.HashingStorageForEach INLINED_FOR_EACH_NODE_ = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageForEach.class,
                            STATE_1_SimpleNamespaceReprNode_UPDATER.subUpdater(10, 11), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "forEachNode__field1_", Node.class),
                            InlineSupport.LongField.create(MethodHandles.lookup(), "forEachNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "forEachNode__field3_")));

            /**
             * Bit 0 of state_0_ is the only flag repr checks. The rest of both words belongs to
             * the inlined helpers.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getNameNode__field1_;
            @Child @UnsafeAccessedField private Node getDict__field1_;
            @Child @UnsafeAccessedField private Node getDict__field2_;
            @Child @UnsafeAccessedField private Node getDict__field3_;
            @Child @UnsafeAccessedField private Node getDict__field4_;
            /**
             * Consumer called for each dict entry, built with a limit of 3.
             */
            @Child private SimpleNamespaceBuiltins.SimpleNamespaceReprNode.ForEachNSRepr consumerNode_;
            @Child @UnsafeAccessedField private Node forEachNode__field1_;
            @CompilationFinal @UnsafeAccessedField private long forEachNode__field2_;
            @CompilationFinal @UnsafeAccessedField private int forEachNode__field3_;
            /**
             * String-builder nodes that repr uses to append pieces and produce the final string.
             */
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;

            private SimpleNamespaceReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Besides the bit, all three cached children must be non-null. A missing one sends
                // the call to specialization.
                if ((state_0 & 0b1) != 0 /* is-active repr(PSimpleNamespace) */) {
                    if (arg0Value instanceof PSimpleNamespace) {
                        PSimpleNamespace arg0Value_ = (PSimpleNamespace) arg0Value;
                        SimpleNamespaceBuiltins.SimpleNamespaceReprNode.ForEachNSRepr consumerNode__ = this.consumerNode_;
                        if (consumerNode__ != null) {
                            TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                            if (appendStringNode__ != null) {
                                TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                                if (toStringNode__ != null) {
                                    Node inliningTarget__ = this;
                                    return repr(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_CLS_PROFILE_, INLINED_GET_NAME_NODE_, INLINED_GET_DICT_, consumerNode__, INLINED_FOR_EACH_NODE_,
                                                    appendStringNode__, toStringNode__);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PSimpleNamespace) {
                    PSimpleNamespace arg0Value_ = (PSimpleNamespace) arg0Value;
                    inliningTarget__ = this;
                    // Builds the per-entry consumer, passing 3 as the limit to the ForEachNSRepr
                    // constructor.
                    SimpleNamespaceBuiltins.SimpleNamespaceReprNode.ForEachNSRepr consumerNode__ = this.insert(ForEachNSReprNodeGen.create(3));
                    Objects.requireNonNull(consumerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Each fence orders a child's construction before its publication, the same as
                    // in the other nodes.
                    VarHandle.storeStoreFence();
                    this.consumerNode_ = consumerNode__;
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.insert(TruffleStringBuilder.AppendStringNode.create());
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNode__;
                    TruffleStringBuilder.ToStringNode toStringNode__ = this.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    // The flag is set only after all three children are published, so the fast
                    // path never sees the bit without them.
                    state_0 = state_0 | 0b1 /* add-active repr(PSimpleNamespace) */;
                    state_0_ = state_0;
                    return repr(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_CLS_PROFILE_, INLINED_GET_NAME_NODE_, INLINED_GET_DICT_, consumerNode__, INLINED_FOR_EACH_NODE_, appendStringNode__,
                                    toStringNode__);
                }
                // Receivers that are not namespaces throw without changing state.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        /**
         * Per-entry step of the repr walk. It takes the storage, an iterator on one entry and the
         * running NSReprState, and returns the state that the walk passes on.
         */
        @GeneratedBy(SimpleNamespaceBuiltins.SimpleNamespaceReprNode.ForEachNSRepr.class)
        static final class ForEachNSReprNodeGen extends SimpleNamespaceBuiltins.SimpleNamespaceReprNode.ForEachNSRepr {

            private static final InlineSupport.StateField STATE_0_ForEachNSRepr_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Key-to-string cast at bits 1 to 8 of state_0_, with two reference fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STR_KEY_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_ForEachNSRepr_UPDATER.subUpdater(1, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStrKey__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "castStrKey__field2_", Node.class)));
            /**
             * Value-to-string cast at bits 9 to 16, with two reference fields.
             */
            private static final CastToTruffleStringNode INLINED_CAST_STR_VALUE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                            STATE_0_ForEachNSRepr_UPDATER.subUpdater(9, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castStrValue__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "castStrValue__field2_", Node.class)));
            /**
             * Iterator key reader at bits 17 to 20, using bits only.
             */
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class,
                            STATE_0_ForEachNSRepr_UPDATER.subUpdater(17, 4)));
            /**
             * Storage item lookup at bits 21 to 23, with three reference fields.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class,
                            STATE_0_ForEachNSRepr_UPDATER.subUpdater(21, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));

            /**
             * Bit 0 flags doPStringKey. Bits 1 to 23 are the four helpers' slices.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Dynamic lookup-and-call node passed to doPStringKey. It stays null until the first
             * specialization.
             */
            @Child private LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode_;
            @Child @UnsafeAccessedField private Node castStrKey__field1_;
            @Child @UnsafeAccessedField private Node castStrKey__field2_;
            @Child @UnsafeAccessedField private Node castStrValue__field1_;
            @Child @UnsafeAccessedField private Node castStrValue__field2_;
            /**
             * Cached raise node. The fast path also requires it before calling doPStringKey.
             */
            @Child private PRaiseNode raiseNode_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;

            /**
             * Passes the limit straight to the superclass. The static create(int) below is the
             * only caller.
             */
            private ForEachNSReprNodeGen(int limit) {
                super(limit);
            }

            @Override
            public SimpleNamespaceBuiltins.SimpleNamespaceReprNode.NSReprState execute(Frame frame, Node inliningTarget, HashingStorage arg0Value, HashingStorageNodes.HashingStorageIterator arg1Value,
                            SimpleNamespaceBuiltins.SimpleNamespaceReprNode.NSReprState arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active doPStringKey(Node, HashingStorage, HashingStorageIterator, NSReprState) */) {
                    LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = this.valueReprNode_;
                    if (valueReprNode__ != null) {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            // Two targets go in. The caller's inliningTarget is passed first, and
                            // this node is passed as well, because the helpers stored here find
                            // their fields through it.
                            Node inliningTarget__ = this;
                            return doPStringKey(inliningTarget, arg0Value, arg1Value, arg2Value, inliningTarget__, valueReprNode__, INLINED_CAST_STR_KEY_, INLINED_CAST_STR_VALUE_, raiseNode__,
                                            INLINED_IT_KEY_, INLINED_GET_ITEM_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Makes no type checks. The single specialization accepts any arguments, so this path
             * never throws an unsupported-specialization error and always ends by setting bit 0.
             */
            private SimpleNamespaceBuiltins.SimpleNamespaceReprNode.NSReprState executeAndSpecialize(Node inliningTarget, HashingStorage arg0Value, HashingStorageNodes.HashingStorageIterator arg1Value,
                            SimpleNamespaceBuiltins.SimpleNamespaceReprNode.NSReprState arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode valueReprNode__ = this.insert(LookupAndCallUnaryNodeGen.LookupAndCallUnaryDynamicNodeGen.create());
                Objects.requireNonNull(valueReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.valueReprNode_ = valueReprNode__;
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b1 /* add-active doPStringKey(Node, HashingStorage, HashingStorageIterator, NSReprState) */;
                state_0_ = state_0;
                return doPStringKey(inliningTarget, arg0Value, arg1Value, arg2Value, inliningTarget__, valueReprNode__, INLINED_CAST_STR_KEY_, INLINED_CAST_STR_VALUE_, raiseNode__, INLINED_IT_KEY_,
                                INLINED_GET_ITEM_);
            }

            /**
             * Each call builds a new consumer with the given limit. The repr node's slow path
             * calls it with 3.
             */
            @NeverDefault
            public static SimpleNamespaceBuiltins.SimpleNamespaceReprNode.ForEachNSRepr create(int limit) {
                return new ForEachNSReprNodeGen(limit);
            }
        }
    }
}
