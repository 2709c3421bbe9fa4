/*
 * Builds the node factories and specializing nodes behind the defaultdict builtins: repr, reduce,
 * copy, missing-key handling, init, the default-factory property and the or operator. getFactories
 * hands out one shared factory per builtin, and each factory checks the arguments given to
 * createNode before returning a new node. Each node keeps an int state word whose low bits record
 * which specializations are active, while higher bit ranges of the same word hold the state of
 * helper nodes inlined into it. A call first tries the active specializations with their cached
 * helpers. On a miss it leaves compiled code, creates and publishes the needed helpers, sets the
 * state bit and calls the matching static method of the DefaultDictBuiltins node class.
 */
package com.oracle.graal.python.builtins.objects.dict;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DefaultDictBuiltins.class)
public final class DefaultDictBuiltinsFactory {

    /**
     * Returns one factory per builtin in a fixed order: repr, reduce, copy, missing, init, default
     * factory, then or. List.of yields an immutable list, so callers cannot add or drop entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(ReprNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), CopyNodeFactory.getInstance(),
                MissingNodeFactory.getInstance(), InitNodeFactory.getInstance(),
                DefaultFactoryNodeFactory.getInstance(), OrNodeFactory.getInstance());
    }

    /**
     * Factory for the repr node, which takes no constructor arguments and works on one operand,
     * the defaultdict itself.
     */
    @GeneratedBy(DefaultDictBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<DefaultDictBuiltins.ReprNode> {

        /**
         * Single shared instance; the private constructor below means every caller reaches this
         * object through getInstance.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.ReprNode> getNodeClass() {
            return DefaultDictBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry per execute operand. ReprNode's execute takes a frame plus a single
            // object, so the list has one element.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Declares one constructor form with no parameters, which matches createNode accepting
            // only an empty argument array.
            return List.of(List.of());
        }

        @Override
        public DefaultDictBuiltins.ReprNode createNode(Object... arguments) {
            // Any argument is rejected because the node has no constructor inputs; for example
            // createNode(x) throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DefaultDictBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * Specializes repr for one case, a PDefaultDict receiver, and caches the helper nodes that
         * reprFunction needs.
         */
        @GeneratedBy(DefaultDictBuiltins.ReprNode.class)
        static final class ReprNodeGen extends DefaultDictBuiltins.ReprNode {

            /**
             * Two state words are used. state_0_ carries this node's own activation bit plus the
             * class and name helpers' bits, and state_1_ is given almost entirely to the repr
             * helper, whose 31 bits would not fit beside them.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * subUpdater(1, 17) gives the class lookup bits 1 through 17 of state_0_ and leaves
             * bit 0 as the reprFunction activation flag. Its one child node lives in
             * getClassNode__field1_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 17),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * Offset 18 with length 4 gives the type name lookup bits 18 to 21, directly after the
             * class lookup range that ends at bit 17, so the two never overlap.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class,
                    ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(18, 4),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            /**
             * Uses bits 0 to 30 of state_1_ plus seven reference fields for its children. Each
             * field name string here must match a field declared below, because the fields are
             * reached through these handles.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class,
                    ReprNodeGen.STATE_1_ReprNode_UPDATER.subUpdater(0, 31),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class)));

            /**
             * Compilation-final, so compiled code treats the recorded set of active
             * specializations as constant and is invalidated when it changes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Child slots owned by the inlined helpers. They are reached only through the
             * ReferenceField handles above, so renaming one breaks the matching handle.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field7_;
            /**
             * Cached helpers of the single specialization. They stay null until
             * executeAndSpecialize stores them, which is why the fast path checks each one for
             * null.
             */
            @Child private DictReprBuiltin.ReprNode dictReprNode_;
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The state word is read once into a local so every check in this call sees the
                // same value.
                int state_0 = state_0_;
                // The fast path needs both bit 0 and a PDefaultDict argument. Any other object, or
                // a first call before specialization, falls through to the slow path.
                if ((state_0 & 1) != 0 && arg0Value instanceof PDefaultDict arg0Value_) {
                    DictReprBuiltin.ReprNode dictReprNode__ = dictReprNode_;
                    if (dictReprNode__ != null) {
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = simpleTruffleStringFormatNode_;
                        if (simpleTruffleStringFormatNode__ != null) {
                            // The node itself is the inlining target, because the inlined helpers
                            // keep their state in this node's fields.
                            Node inliningTarget__ = this;
                            return DefaultDictBuiltins.ReprNode.reprFunction(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, INLINED_REPR_NODE_, dictReprNode__, simpleTruffleStringFormatNode__);
                        }
                    }
                }
                // Leaving compiled code before the state changes forces recompilation, so compiled
                // code never runs with a stale set of specializations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDefaultDict arg0Value_) {
                    inliningTarget__ = this;
                    // insert adopts the new helper as a child of this node before it is used or
                    // published.
                    DictReprBuiltin.ReprNode dictReprNode__ = insert(DictReprBuiltinFactory.ReprNodeFactory.create());
                    Objects.requireNonNull(dictReprNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence orders the helper's construction before its
                    // publication in the field, so a thread that sees a non-null field also sees a
                    // fully built node.
                    VarHandle.storeStoreFence();
                    this.dictReprNode_ = dictReprNode__;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // The activation bit is set only after both helpers are published, so a reader
                    // that sees bit 0 also finds the cached nodes in place.
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return DefaultDictBuiltins.ReprNode.reprFunction(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, INLINED_REPR_NODE_, dictReprNode__, simpleTruffleStringFormatNode__);
                }
                // Reached for any receiver that is not a PDefaultDict. null is passed for the
                // child nodes because the operand comes from an execute argument, not from a child
                // node.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the reduce node, which has no constructor arguments and one operand.
     */
    @GeneratedBy(DefaultDictBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<DefaultDictBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.ReduceNode> getNodeClass() {
            return DefaultDictBuiltins.ReduceNode.class;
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
        public DefaultDictBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DefaultDictBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        /**
         * Has one specialization, for PDefaultDict receivers. It uses a class lookup, an iterator
         * lookup and an object factory.
         */
        @GeneratedBy(DefaultDictBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends DefaultDictBuiltins.ReduceNode {

            /**
             * One state word is enough here: bit 0 activates reduce, bits 1 to 17 hold the class
             * lookup and bits 18 to 19 hold the iterator lookup.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 17),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * Offset 18 with length 2 places the iterator helper right after the class helper's
             * range. Its two child nodes live in getIter__field1_ and getIter__field2_.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                    ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(18, 2),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            /**
             * Object factory cached for reduce. It is not inlined, so it is an ordinary child that
             * stays null until the first specialization.
             */
            @Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Needs bit 0 and a PDefaultDict receiver; the factory null check covers a reader
                // that sees the bit before the field.
                if ((state_0 & 1) != 0 && arg0Value instanceof PDefaultDict arg0Value_) {
                    PythonObjectFactory factory__ = factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return DefaultDictBuiltins.ReduceNode.reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ITER_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDefaultDict arg0Value_) {
                    inliningTarget__ = this;
                    // The factory is inserted, null-checked and fenced before publication, and
                    // only then is bit 0 set, following the same order as the repr node.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return DefaultDictBuiltins.ReduceNode.reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_ITER_, factory__);
                }
                // Any receiver other than a PDefaultDict ends here, because reduce has no fallback
                // specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the copy node, which has no constructor arguments and one operand.
     */
    @GeneratedBy(DefaultDictBuiltins.CopyNode.class)
    public static final class CopyNodeFactory implements NodeFactory<DefaultDictBuiltins.CopyNode> {

        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.CopyNode> getNodeClass() {
            return DefaultDictBuiltins.CopyNode.class;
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
        public DefaultDictBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DefaultDictBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.CopyNode create() {
            return new CopyNodeGen();
        }

        /**
         * Copies a PDefaultDict through an inlined storage copy helper and a cached object
         * factory.
         */
        @GeneratedBy(DefaultDictBuiltins.CopyNode.class)
        public static final class CopyNodeGen extends DefaultDictBuiltins.CopyNode {

            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The storage copy helper takes bits 1 to 6 of state_0_ and two child slots; bit 0
             * remains the copy activation flag.
             */
            private static final HashingStorageNodes.HashingStorageCopy INLINED_COPY_NODE_ = HashingStorageNodesFactory.HashingStorageCopyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageCopy.class,
                    CopyNodeGen.STATE_0_CopyNode_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node copyNode__field2_;
            @Child private PythonObjectFactory factory_;

            private CopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 1) != 0 && arg0Value instanceof PDefaultDict arg0Value_) {
                    PythonObjectFactory factory__ = factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        // The same inlined copy handle serves every call. Its per-node state is
                        // located through inliningTarget, so it is this node's fields that change.
                        return DefaultDictBuiltins.CopyNode.copy(frameValue, arg0Value_, inliningTarget__, INLINED_COPY_NODE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared to return PDefaultDict, the result type of copy, while execute returns
             * Object.
             */
            private PDefaultDict executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDefaultDict arg0Value_) {
                    inliningTarget__ = this;
                    // As in the other nodes, the cached factory is published before bit 0 is set.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return DefaultDictBuiltins.CopyNode.copy(frameValue, arg0Value_, inliningTarget__, INLINED_COPY_NODE_, factory__);
                }
                // Reached only for a receiver that is not a PDefaultDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the node that handles a missing key. It has no constructor arguments and two
     * operands.
     */
    @GeneratedBy(DefaultDictBuiltins.MissingNode.class)
    public static final class MissingNodeFactory implements NodeFactory<DefaultDictBuiltins.MissingNode> {

        private static final MissingNodeFactory MISSING_NODE_FACTORY_INSTANCE = new MissingNodeFactory();

        private MissingNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.MissingNode> getNodeClass() {
            return DefaultDictBuiltins.MissingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands: the defaultdict and the key that was not found.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DefaultDictBuiltins.MissingNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DefaultDictBuiltins.MissingNode> getInstance() {
            return MISSING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.MissingNode create() {
            return new MissingNodeGen();
        }

        /**
         * Picks between two exclusive cases by the dict's current default factory: None goes to
         * doNoFactory, anything else goes to doMissing.
         */
        @GeneratedBy(DefaultDictBuiltins.MissingNode.class)
        public static final class MissingNodeGen extends DefaultDictBuiltins.MissingNode {

            /**
             * State lives in two objects. state_0_ on this node holds the two activation flags and
             * the lazy raise helper, and missing_state_0_ inside MissingData holds the set-item
             * helper's bits.
             */
            private static final InlineSupport.StateField STATE_0_MissingNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Built from MissingData's own lookup, because missing_state_0_ is a private field of
             * that nested class.
             */
            private static final InlineSupport.StateField MISSING__MISSING_NODE_MISSING_STATE_0_UPDATER = InlineSupport.StateField.create(MissingData.lookup_(), "missing_state_0_");
            /**
             * Bits 0 and 1 of state_0_ flag doNoFactory and doMissing, so the lazy raise helper
             * takes bit 2 (offset 2, length 1).
             */
            private static final PRaiseNode.Lazy INLINED_NO_FACTORY_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    MissingNodeGen.STATE_0_MissingNode_UPDATER.subUpdater(2, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noFactory_raiseNode__field1_", Node.class)));
            /**
             * Bits 0 to 2 of MissingData's state word, one child slot and two int fields hold the
             * set-item helper's state, all inside the MissingData instance.
             */
            private static final PyDictSetItem INLINED_MISSING_SET_ITEM_ = PyDictSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictSetItem.class,
                    MissingNodeGen.MISSING__MISSING_NODE_MISSING_STATE_0_UPDATER.subUpdater(0, 3),
                    InlineSupport.ReferenceField.create(MissingData.lookup_(), "missing_setItem__field1_", Node.class),
                    InlineSupport.IntField.create(MissingData.lookup_(), "missing_setItem__field2_"),
                    InlineSupport.IntField.create(MissingData.lookup_(), "missing_setItem__field3_")));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node noFactory_raiseNode__field1_;
            /**
             * Holds the doMissing helpers. It is allocated once, when doMissing is first
             * activated, and stays null if only doNoFactory is ever used.
             */
            @Child private MissingData missing_cache;

            private MissingNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // state_0 & 3 is non-zero when either case is active, so a single instanceof test
                // serves both branches.
                if ((state_0 & 3) != 0 && arg0Value instanceof PDefaultDict arg0Value_) {
                    // The factory is read again on every call because the guard depends on the
                    // dict's current value, not on the value seen when the case was activated.
                    if ((state_0 & 1) != 0 && PGuards.isNone(arg0Value_.getDefaultFactory())) {
                        Node inliningTarget__ = this;
                        return DefaultDictBuiltins.MissingNode.doNoFactory(arg0Value_, arg1Value, inliningTarget__, INLINED_NO_FACTORY_RAISE_NODE_);
                    }
                    if ((state_0 & 2) != 0) {
                        MissingData s1_ = this.missing_cache;
                        // The negated guard keeps the two cases exclusive: a dict whose factory is
                        // now None skips this branch even when doMissing is active, and it goes to
                        // doNoFactory or to the slow path.
                        if (s1_ != null && !PGuards.isNone(arg0Value_.getDefaultFactory())) {
                            // MissingData is the inlining target here, because the set-item
                            // helper's fields live on that object rather than on this node.
                            Node inliningTarget__1 = s1_;
                            return DefaultDictBuiltins.MissingNode.doMissing(frameValue, arg0Value_, arg1Value, inliningTarget__1, s1_.callNode_, INLINED_MISSING_SET_ITEM_);
                        }
                    }
                }
                // Reached when the needed case is not active yet, or when the receiver is not a
                // PDefaultDict.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDefaultDict arg0Value_) {
                    Node inliningTarget__ = null;
                    // Cases are tried in order, and both can become active on one node. For
                    // example, a None factory sets state 1, and a later dict with a callable
                    // factory raises it to 3.
                    if (PGuards.isNone(arg0Value_.getDefaultFactory())) {
                        inliningTarget__ = this;
                        state_0 |= 1;
                        this.state_0_ = state_0;
                        return DefaultDictBuiltins.MissingNode.doNoFactory(arg0Value_, arg1Value, inliningTarget__, INLINED_NO_FACTORY_RAISE_NODE_);
                    }
                    Node inliningTarget__1 = null;
                    if (!PGuards.isNone(arg0Value_.getDefaultFactory())) {
                        // A new MissingData is inserted and its call node filled in before the
                        // fence, so publishing missing_cache exposes a complete holder.
                        MissingData s1_ = this.insert(new MissingData());
                        inliningTarget__1 = s1_;
                        CallNode callNode__ = s1_.insert(CallNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.callNode_ = callNode__;
                        VarHandle.storeStoreFence();
                        this.missing_cache = s1_;
                        state_0 |= 2;
                        this.state_0_ = state_0;
                        return DefaultDictBuiltins.MissingNode.doMissing(frameValue, arg0Value_, arg1Value, inliningTarget__1, callNode__, INLINED_MISSING_SET_ITEM_);
                    }
                }
                // Only a receiver that is not a PDefaultDict gets here, since the two factory
                // guards together cover every PDefaultDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            @GeneratedBy(DefaultDictBuiltins.MissingNode.class)
            @DenyReplace
            private static final class MissingData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits of the inlined set-item helper, kept separate from the outer node's
                 * state word.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int missing_state_0_;
                @Child CallNode callNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node missing_setItem__field1_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int missing_setItem__field2_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int missing_setItem__field3_;

                MissingData() {
                }

                /**
                 * Gives the field handles in the enclosing class access to this class's private
                 * fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the init node, whose only constructor input is an array of argument readers.
     */
    @GeneratedBy(DefaultDictBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<DefaultDictBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.InitNode> getNodeClass() {
            return DefaultDictBuiltins.InitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument readers: the receiver, the positional arguments array and the keyword
            // array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single constructor form takes one ReadArgumentNode array, and the node keeps up
            // to its first three entries.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public DefaultDictBuiltins.InitNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array; a null
            // is passed on to the constructor as it is.
            if (arguments.length == 1 && (arguments[0] == null ||
                            arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DefaultDictBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.InitNode create(ReadArgumentNode[] itemsNode) {
            return new InitNodeGen(itemsNode);
        }

        /**
         * Has one specialization, for a PDefaultDict receiver with an Object[] and a PKeyword[].
         * It delegates to doInit with the plain dict's init node and a callable check.
         */
        @GeneratedBy(DefaultDictBuiltins.InitNode.class)
        public static final class InitNodeGen extends DefaultDictBuiltins.InitNode {

            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The callable check helper takes bits 1 to 8 of state_0_; bit 0 flags doInit.
             */
            private static final PyCallableCheckNode INLINED_CALLABLE_CHECK_NODE_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class,
                    InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(1, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callableCheckNode__field1_", Node.class)));
            /**
             * The lazy raise helper sits at bit 9, right after the callable check's range.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(9, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Unlike the other nodes, this one declares its argument readers before the state
             * word, but the layout of the state bits is the same.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private DictBuiltins.InitNode dictInitNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node callableCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private InitNodeGen(ReadArgumentNode[] itemsNode) {
                // An entry beyond the array's length, or every entry when the array is null, is
                // set to null; entries past index 2 are not used.
                this.arguments0_ = itemsNode != null && 0 < itemsNode.length ? itemsNode[0] : null;
                this.arguments1_ = itemsNode != null && 1 < itemsNode.length ? itemsNode[1] : null;
                this.arguments2_ = itemsNode != null && 2 < itemsNode.length ? itemsNode[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Each reader runs once per call, before any type check. Its result is handed to
                // executeAndSpecialize rather than read a second time.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                // All three runtime types must match: PDefaultDict, Object[] and PKeyword[]. A
                // mismatch in any one sends the call to the slow path.
                if ((state_0 & 1) != 0 && arguments0Value_ instanceof PDefaultDict arguments0Value__ && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    DictBuiltins.InitNode dictInitNode__ = dictInitNode_;
                    if (dictInitNode__ != null) {
                        Node inliningTarget__ = this;
                        // doInit receives the plain dict's init node along with the inlined
                        // callable check and raise helpers.
                        return DefaultDictBuiltins.InitNode.doInit(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, dictInitNode__, INLINED_CALLABLE_CHECK_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PDefaultDict arguments0Value_ && arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    // The dict init node comes from the plain dict builtins' factory and is
                    // published before bit 0 is set.
                    DictBuiltins.InitNode dictInitNode__ = insert(DictBuiltinsFactory.InitNodeFactory.create());
                    Objects.requireNonNull(dictInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.dictInitNode_ = dictInitNode__;
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return DefaultDictBuiltins.InitNode.doInit(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, dictInitNode__, INLINED_CALLABLE_CHECK_NODE_, INLINED_RAISE_NODE_);
                }
                // Unlike the nodes with execute-argument operands, this one passes its three
                // readers, so the exception can link each unsupported value to the child that
                // produced it.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for the default-factory property node, which has no constructor arguments and two
     * operands.
     */
    @GeneratedBy(DefaultDictBuiltins.DefaultFactoryNode.class)
    static final class DefaultFactoryNodeFactory implements NodeFactory<DefaultDictBuiltins.DefaultFactoryNode> {

        private static final DefaultFactoryNodeFactory DEFAULT_FACTORY_NODE_FACTORY_INSTANCE = new DefaultFactoryNodeFactory();

        private DefaultFactoryNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.DefaultFactoryNode> getNodeClass() {
            return DefaultDictBuiltins.DefaultFactoryNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands: the dict and the new value, which is the no-value marker when the
            // property is read.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DefaultDictBuiltins.DefaultFactoryNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DefaultDictBuiltins.DefaultFactoryNode> getInstance() {
            return DEFAULT_FACTORY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.DefaultFactoryNode create() {
            return new DefaultFactoryNodeGen();
        }

        /**
         * Serves both reading and writing of the default factory, choosing by whether the value
         * operand is the no-value marker.
         */
        @GeneratedBy(DefaultDictBuiltins.DefaultFactoryNode.class)
        static final class DefaultFactoryNodeGen extends DefaultDictBuiltins.DefaultFactoryNode {

            /**
             * Holds only two flag bits and no inlined helpers, so it is a plain field without a
             * state handle: bit 0 for set and bit 1 for get.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DefaultFactoryNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // state_0 != 0 means at least one of set or get is active.
                if (state_0 != 0 && arg0Value instanceof PDefaultDict arg0Value_) {
                    // Any value other than the no-value marker goes to set, None included; only
                    // the marker itself selects get.
                    if ((state_0 & 1) != 0 && !PGuards.isNoValue(arg1Value)) {
                        return set(arg0Value_, arg1Value);
                    }
                    // get also needs the value typed as PNone, so the marker is passed on with its
                    // narrowed type.
                    if ((state_0 & 2) != 0 && arg1Value instanceof PNone arg1Value_ && PGuards.isNoValue(arg1Value_)) {
                        return get(arg0Value_, arg1Value_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDefaultDict arg0Value_) {
                    // set is tried first, but the guards are exclusive, so the order never changes
                    // the outcome. For example, 42 sets bit 0 and calls set, while the no-value
                    // marker sets bit 1 and calls get.
                    if (!PGuards.isNoValue(arg1Value)) {
                        state_0 |= 1;
                        this.state_0_ = state_0;
                        return set(arg0Value_, arg1Value);
                    }
                    if (arg1Value instanceof PNone arg1Value_ && PGuards.isNoValue(arg1Value_)) {
                        state_0 |= 2;
                        this.state_0_ = state_0;
                        return get(arg0Value_, arg1Value_);
                    }
                }
                // Reached when the receiver is not a PDefaultDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Factory for the or node, which has no constructor arguments and two operands.
     */
    @GeneratedBy(DefaultDictBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<DefaultDictBuiltins.OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<DefaultDictBuiltins.OrNode> getNodeClass() {
            return DefaultDictBuiltins.OrNode.class;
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
        public DefaultDictBuiltins.OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<DefaultDictBuiltins.OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DefaultDictBuiltins.OrNode create() {
            return new OrNodeGen();
        }

        /**
         * Has two specializations: one for two PDict operands with cached helpers, and a fallback
         * that takes every other pair with no helpers.
         */
        @GeneratedBy(DefaultDictBuiltins.OrNode.class)
        static final class OrNodeGen extends DefaultDictBuiltins.OrNode {

            /**
             * Bits 0 and 1 flag the dict and fallback specializations, so the class lookup starts
             * at bit 2 and covers bits 2 to 18.
             */
            private static final InlineSupport.StateField STATE_0_OrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_OR_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    OrNodeGen.STATE_0_OrNode_UPDATER.subUpdater(2, 17),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "or_getClassNode__field1_", Node.class)));
            /**
             * The lazy raise helper uses bit 19, directly after the class lookup's range.
             */
            private static final PRaiseNode.Lazy INLINED_OR_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    OrNodeGen.STATE_0_OrNode_UPDATER.subUpdater(19, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "or_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node or_getClassNode__field1_;
            /**
             * Call and update helpers of the dict specialization. They stay null until that
             * specialization is first activated.
             */
            @Child private CallNode or_callNode_;
            @Child private DictNodes.UpdateNode or_updateNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node or_raiseNode__field1_;

            private OrNodeGen() {
            }

            // The generic fallback applies unless the PDict specialization is not yet active and both operands are dicts.
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                // Example: a node that first saw (dict, 1) has state 2. A later (dict, dict) finds
                // bit 0 clear, so this returns false and the pair goes through
                // executeAndSpecialize, which activates the dict case instead of letting the
                // fallback take it.
                if ((state_0 & 1) == 0 && arg0Value instanceof PDict && arg1Value instanceof PDict) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Skips both checks when nothing is active yet, going straight to the slow path.
                if ((state_0 & 3) != 0) {
                    // Dict pairs are tried first, so once bit 0 is set they reach the dict
                    // specialization even though the fallback guard would also accept them.
                    if ((state_0 & 1) != 0 && arg0Value instanceof PDict arg0Value_ && arg1Value instanceof PDict arg1Value_) {
                        CallNode callNode__ = or_callNode_;
                        if (callNode__ != null) {
                            DictNodes.UpdateNode updateNode__ = or_updateNode_;
                            if (updateNode__ != null) {
                                Node inliningTarget__ = this;
                                return DefaultDictBuiltins.OrNode.or(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_OR_GET_CLASS_NODE_, callNode__, updateNode__, INLINED_OR_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 2) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                        // Any other pair, for example a dict with an int, goes to the two-argument
                        // or, which takes no frame or cached helpers.
                        return DefaultDictBuiltins.OrNode.or(arg0Value, arg1Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Both operands must be PDict instances. The call and update helpers are inserted
                // and published before bit 0 is set.
                if (arg0Value instanceof PDict arg0Value_ && arg1Value instanceof PDict arg1Value_) {
                    inliningTarget__ = this;
                    CallNode callNode__ = insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.or_callNode_ = callNode__;
                    DictNodes.UpdateNode updateNode__ = insert(DictNodes.UpdateNode.create());
                    Objects.requireNonNull(updateNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.or_updateNode_ = updateNode__;
                    state_0 |= 1;
                    this.state_0_ = state_0;
                    return DefaultDictBuiltins.OrNode.or(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_OR_GET_CLASS_NODE_, callNode__, updateNode__, INLINED_OR_RAISE_NODE_);
                }
                // Every other pair activates the fallback, so unlike the other nodes here, this
                // slow path never throws UnsupportedSpecializationException.
                state_0 |= 2;
                this.state_0_ = state_0;
                return DefaultDictBuiltins.OrNode.or(arg0Value, arg1Value);
            }

        }
    }
}
