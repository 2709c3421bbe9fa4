/*
 * Implements the tuple builtin nodes. Each nested factory is a singleton that creates one node
 * class, and each node forwards its arguments, plus the helper nodes that method needs, to a
 * method of TupleBuiltins. Most nodes keep a CompilationFinal int state word: execute checks its
 * bits and cached children on a fast path, and on a miss leaves compiled code and calls
 * executeAndSpecialize, which creates and publishes children and sets bits before delegating.
 * Inlined helpers own fixed bit ranges of those words plus reserved child fields.
 * RichCompareNodeGen and AddNodeGen swap linked cache nodes in by compare-and-set, and
 * getFactories exposes all factories.
 */
package com.oracle.graal.python.builtins.objects.tuple;

import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.iterator.PBuiltinIterator;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.lib.PyTupleCheckExactNode;
import com.oracle.graal.python.lib.PyTupleCheckExactNodeGen;
import com.oracle.graal.python.lib.PyTupleCheckNode;
import com.oracle.graal.python.lib.PyTupleCheckNodeGen;
import com.oracle.graal.python.lib.PyTupleGetItem;
import com.oracle.graal.python.lib.PyTupleGetItemNodeGen;
import com.oracle.graal.python.lib.PyTupleSizeNode;
import com.oracle.graal.python.lib.PyTupleSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.builtins.TupleNodes;
import com.oracle.graal.python.nodes.builtins.TupleNodesFactory;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.graal.python.util.ComparisonOp;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for one nested factory per tuple builtin node. The nested classes share nothing but
 * COMPARISON_OP_VALUES and the encode/decode helpers at the bottom, and only RichCompareNodeGen
 * calls those helpers.
 */
@GeneratedBy(TupleBuiltins.class)
public final class TupleBuiltinsFactory {

    /**
     * ComparisonOp constants indexed by ordinal, which is the value encodeComparisonOp produces
     * and decodeComparisonOp reads back. CompilationFinal with one dimension lets compiled code
     * treat the array elements as constants, so an operator read from a RichCompareNodeGen data
     * node folds to a fixed ComparisonOp.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private static final ComparisonOp[] COMPARISON_OP_VALUES = DSLSupport.lookupEnumConstants(ComparisonOp.class);

    /**
     * Returns every factory of this class as one immutable list, so a caller can register all
     * tuple builtins in one step; a new node class needs its getInstance() added here. The list
     * mixes one-, two-, three- and four-argument nodes, so callers must rely on each factory's
     * getExecutionSignature rather than on position.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{IndexNodeFactory.getInstance(), CountNodeFactory.getInstance(), LenNodeFactory.getInstance(), ReprNodeFactory.getInstance(), TupleSqItemFactory.getInstance(), GetItemNodeFactory.getInstance(), EqNodeFactory.getInstance(), NeNodeFactory.getInstance(), GeNodeFactory.getInstance(), LeNodeFactory.getInstance(), GtNodeFactory.getInstance(), LtNodeFactory.getInstance(), RichCompareNodeFactory.getInstance(), AddNodeFactory.getInstance(), MulNodeFactory.getInstance(), ContainsNodeFactory.getInstance(), IterNodeFactory.getInstance(), HashNodeFactory.getInstance(), GetNewargsNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance()});
    }

    /**
     * Singleton factory for IndexNodeGen. Like every factory below it accepts no creation
     * arguments: getNodeSignatures offers a single empty signature, and createNode throws
     * IllegalArgumentException when any argument is passed.
     */
    @GeneratedBy(TupleBuiltins.IndexNode.class)
    public static final class IndexNodeFactory implements NodeFactory<TupleBuiltins.IndexNode> {

        private static final IndexNodeFactory INDEX_NODE_FACTORY_INSTANCE = new IndexNodeFactory();

        /**
         * Runs TupleBuiltins.IndexNode.index after narrowing the third and fourth arguments to
         * int. One state word holds everything: bit 0 marks the specialization active, bits 1-4
         * the two casts, bits 5-6 GetTupleStorage, bits 7 and 8 the two branch profiles, bits 9-14
         * ItemIndexNode and bit 15 the lazy raise node. A further inlined node would need bits
         * from 16 upward and its own reference field.
         */
        @GeneratedBy(TupleBuiltins.IndexNode.class)
        public static final class IndexNodeGen extends TupleBuiltins.IndexNode {

            /**
             * Handle onto state_0_ shared by the inlined nodes below; each subUpdater(offset,
             * length) gives one node its own bit range, so the nodes cannot overwrite each other
             * or the specialization bits.
             */
            private static final InlineSupport.StateField STATE_0_IndexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The string given to ReferenceField.create must match a field declared in this class;
             * InlineSupport resolves it through the lookup, so renaming the field without the
             * string breaks class initialization.
             */
            private static final TupleNodes.GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_IndexNode_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));
            private static final InlinedBranchProfile INLINED_START_LE0_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IndexNode_UPDATER.subUpdater(7, 1)));
            private static final InlinedBranchProfile INLINED_END_LE0_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_IndexNode_UPDATER.subUpdater(8, 1)));
            private static final SequenceStorageNodes.ItemIndexNode INLINED_ITEM_INDEX_NODE_ = SequenceStorageNodesFactory.ItemIndexNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ItemIndexNode.class, STATE_0_IndexNode_UPDATER.subUpdater(9, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "itemIndexNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_IndexNode_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * CompilationFinal: compiled code treats the current bits as constants, which is why
             * every path that changes them first runs transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots reserved for the inlined nodes. They are written only through the
             * ReferenceField handles above, never by name in this class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getTupleStorage__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node itemIndexNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private IndexNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                // bits 1-2 and 3-4 hold the implicit int cast chosen for the start and end arguments
                if ((state_0 & 0b1) != 0 && PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b110) >>> 1, arg2Value)) {
                    int arg2Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b110) >>> 1, arg2Value);
                    if (PythonArithmeticTypesGen.isImplicitInteger((state_0 & 0b11000) >>> 3, arg3Value)) {
                        int arg3Value_ = PythonArithmeticTypesGen.asImplicitInteger((state_0 & 0b11000) >>> 3, arg3Value);
                        Node inliningTarget__ = this;
                        return index(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value_, inliningTarget__, INLINED_GET_TUPLE_STORAGE_, INLINED_START_LE0_PROFILE_, INLINED_END_LE0_PROFILE_, INLINED_ITEM_INDEX_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Leaves compiled code and invalidates it, because the state is about to change
                // and the compiled code assumed the old bits were constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
            }

            /**
             * specializeImplicitInteger returns 0 when a value cannot be taken as an int, and for
             * either argument that ends in UnsupportedSpecializationException. Otherwise the
             * nonzero cast ids are ORed into the state next to bit 0, so a later call with another
             * numeric type adds its cast to those already recorded. For cast ids 1 and 2 on a
             * fresh node the state becomes 1<<1 | 2<<3 | 1 = 19, or 0b10011.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value, Object arg3Value) {
                int state_0 = state_0_;
                int intCast2;
                if ((intCast2 = PythonArithmeticTypesGen.specializeImplicitInteger(arg2Value)) != 0) {
                    int arg2Value_ = PythonArithmeticTypesGen.asImplicitInteger(intCast2, arg2Value);
                    int intCast3;
                    if ((intCast3 = PythonArithmeticTypesGen.specializeImplicitInteger(arg3Value)) != 0) {
                        int arg3Value_ = PythonArithmeticTypesGen.asImplicitInteger(intCast3, arg3Value);
                        Node inliningTarget__ = this;
                        // The state is written before index runs, so the recorded casts survive
                        // even if index raises.
                        this.state_0_ = state_0 = state_0 | (intCast2 << 1) | (intCast3 << 3) | 0b1;
                        return index(frameValue, arg0Value, arg1Value, arg2Value_, arg3Value_, inliningTarget__, INLINED_GET_TUPLE_STORAGE_, INLINED_START_LE0_PROFILE_, INLINED_END_LE0_PROFILE_, INLINED_ITEM_INDEX_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Reached when the third or fourth argument has no implicit int cast; the
                // exception reports all four arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value, arg3Value);
            }

        }

        private IndexNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.IndexNode> getNodeClass() {
            return TupleBuiltins.IndexNode.class;
        }

        /**
         * One Node entry per executed argument after the frame: the tuple, the searched value and
         * the two bounds.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Any argument at all is rejected, because the only declared signature is empty.
         */
        @Override
        public TupleBuiltins.IndexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TupleBuiltins.IndexNode> getInstance() {
            return INDEX_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault lets DSL callers that cache this result skip a null check.
         */
        @NeverDefault
        public static TupleBuiltins.IndexNode create() {
            return new IndexNodeGen();
        }

    }
    /**
     * Singleton factory for CountNodeGen, with the same no-argument creation rules as
     * IndexNodeFactory.
     */
    @GeneratedBy(TupleBuiltins.CountNode.class)
    public static final class CountNodeFactory implements NodeFactory<TupleBuiltins.CountNode> {

        private static final CountNodeFactory COUNT_NODE_FACTORY_INSTANCE = new CountNodeFactory();

        /**
         * Counts through the inherited count method, passing the inlined storage getter and
         * equality node plus one adopted GetItemNode. Bit 0 means getItemNode_ is published, bits
         * 1-2 belong to GetTupleStorage and bits 3-27 to EqNode, which leaves bits 28-31 free.
         */
        @GeneratedBy(TupleBuiltins.CountNode.class)
        public static final class CountNodeGen extends TupleBuiltins.CountNode {

            private static final InlineSupport.StateField STATE_0_CountNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final TupleNodes.GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_CountNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));
            /**
             * EqNode needs 25 state bits and two child slots, the largest share of this node's
             * state word.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_0_CountNode_UPDATER.subUpdater(3, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getTupleStorage__field1_;
            /**
             * Not inlined, so it is a real adopted child, built with createNotNormalized on first
             * use and null until then.
             */
            @Child private SequenceStorageNodes.GetItemNode getItemNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node eqNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node eqNode__field2_;

            private CountNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    SequenceStorageNodes.GetItemNode getItemNode__ = this.getItemNode_;
                    if (getItemNode__ != null) {
                        Node inliningTarget__ = this;
                        return count(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_TUPLE_STORAGE_, getItemNode__, INLINED_EQ_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates the GetItemNode and fences with storeStoreFence before publishing it, so a
             * thread that sees the reference also sees a fully built node; only then is bit 0 set.
             * The result of count is returned as long here and boxed by execute.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = this;
                SequenceStorageNodes.GetItemNode getItemNode__ = insert(SequenceStorageNodes.GetItemNode.createNotNormalized());
                // A null child would look the same as the uninitialized field that execute tests,
                // so it is rejected at once instead of being cached.
                Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getItemNode_ = getItemNode__;
                // The bit is written after the child, so a reader that sees bit 0 also finds
                // getItemNode_ filled on this thread.
                this.state_0_ = state_0 = state_0 | 0b1;
                return count(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_TUPLE_STORAGE_, getItemNode__, INLINED_EQ_NODE_);
            }

        }

        private CountNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.CountNode> getNodeClass() {
            return TupleBuiltins.CountNode.class;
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
        public TupleBuiltins.CountNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TupleBuiltins.CountNode> getInstance() {
            return COUNT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.CountNode create() {
            return new CountNodeGen();
        }

    }
    /**
     * Singleton factory for LenNodeGen; it is the only factory here that also supplies an uncached
     * instance.
     */
    @GeneratedBy(TupleBuiltins.LenNode.class)
    public static final class LenNodeFactory implements NodeFactory<TupleBuiltins.LenNode> {

        private static final LenNodeFactory LEN_NODE_FACTORY_INSTANCE = new LenNodeFactory();

        /**
         * Has no specialization bits: len always runs with the inlined PyTupleSizeNode, which owns
         * bits 0-2 and two child slots. The cached instance and the shared UNCACHED instance
         * differ only in where the size node comes from.
         */
        @GeneratedBy(TupleBuiltins.LenNode.class)
        public static final class LenNodeGen extends TupleBuiltins.LenNode {

            private static final InlineSupport.StateField STATE_0_LenNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyTupleSizeNode INLINED_PY_TUPLE_SIZE_NODE_ = PyTupleSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleSizeNode.class, STATE_0_LenNode_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTupleSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTupleSizeNode__field2_", Node.class)));
            /**
             * One shared instance returned by getUncached and getUncachedInstance; Uncached
             * declares no fields, so a single copy can serve every caller.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTupleSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTupleSizeNode__field2_;

            private LenNodeGen() {
            }

            /**
             * No state test and no respecialization path: the inlined size node handles its own
             * specialization inside its bit range.
             */
            @Override
            public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return len(arg0Value, inliningTarget__, INLINED_PY_TUPLE_SIZE_NODE_);
            }

            /**
             * Interpreter-only variant. DenyReplace and UnadoptableNode keep it out of any node
             * tree, and it passes itself as inlining target together with the uncached
             * PyTupleSizeNode.
             */
            @GeneratedBy(TupleBuiltins.LenNode.class)
            @DenyReplace
            private static final class Uncached extends TupleBuiltins.LenNode implements UnadoptableNode {

                @Override
                public int executeInt(VirtualFrame frameValue, Object arg0Value) {
                    // Reaching this from compiled code deoptimizes, so the uncached path never
                    // runs as compiled code.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return len(arg0Value, this, PyTupleSizeNodeGen.getUncached());
                }

            }

        }

        private LenNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.LenNode> getNodeClass() {
            return TupleBuiltins.LenNode.class;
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
        public TupleBuiltins.LenNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Lets NodeFactory users obtain the shared interpreter-only instance; no other factory in
         * this class overrides it.
         */
        @Override
        public TupleBuiltins.LenNode getUncachedInstance() {
            return LenNodeGen.UNCACHED;
        }

        public static NodeFactory<TupleBuiltins.LenNode> getInstance() {
            return LEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.LenNode create() {
            return new LenNodeGen();
        }

        /**
         * Same object as getUncachedInstance, exposed statically for callers that do not hold the
         * factory.
         */
        @NeverDefault
        public static TupleBuiltins.LenNode getUncached() {
            return LenNodeGen.UNCACHED;
        }

    }
    /**
     * Singleton factory for ReprNodeGen, with the same no-argument creation rules as the factories
     * above.
     */
    @GeneratedBy(TupleBuiltins.ReprNode.class)
    public static final class ReprNodeFactory implements NodeFactory<TupleBuiltins.ReprNode> {

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * Builds the repr string with TupleBuiltins.ReprNode.repr. It needs two state words
         * because the inlined PyObjectReprAsTruffleStringNode takes 31 bits of state_1_ and seven
         * reference fields on its own, while state_0_ holds bit 0 for the cached children and bits
         * 1-2 for GetTupleStorage.
         */
        @GeneratedBy(TupleBuiltins.ReprNode.class)
        public static final class ReprNodeGen extends TupleBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            private static final TupleNodes.GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));
            /**
             * Bits 0-30 of state_1_ go to this node alone, so state_1_ has only bit 31 left over.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getTupleStorage__field1_;
            @Child private SequenceStorageNodes.GetItemNode getItemNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field7_;
            @Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Child private TruffleStringBuilder.ToStringNode toStringNode_;

            private ReprNodeGen() {
            }

            @Override
            public TruffleString execute(VirtualFrame frameValue, Object arg0Value) {
                // All three cached children must be non-null along with bit 0; any missing one
                // sends the call to executeAndSpecialize.
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    SequenceStorageNodes.GetItemNode getItemNode__ = this.getItemNode_;
                    if (getItemNode__ != null) {
                        TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                        if (appendStringNode__ != null) {
                            TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                            if (toStringNode__ != null) {
                                Node inliningTarget__ = this;
                                return TupleBuiltins.ReprNode.repr(frameValue, arg0Value, inliningTarget__, INLINED_GET_TUPLE_STORAGE_, getItemNode__, INLINED_REPR_NODE_, appendStringNode__, toStringNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates the GetItemNode, the string append node and the to-string node in that
             * order, fencing before each publication. If a creation throws partway, bit 0 stays
             * clear and the next call recreates all three.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = this;
                SequenceStorageNodes.GetItemNode getItemNode__ = insert(SequenceStorageNodes.GetItemNode.createNotNormalized());
                Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.getItemNode_ = getItemNode__;
                TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
                Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.appendStringNode_ = appendStringNode__;
                TruffleStringBuilder.ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
                Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toStringNode_ = toStringNode__;
                // Bit 0 is set only after all three children are stored, which the fast path
                // relies on together with its null checks.
                this.state_0_ = state_0 = state_0 | 0b1;
                return TupleBuiltins.ReprNode.repr(frameValue, arg0Value, inliningTarget__, INLINED_GET_TUPLE_STORAGE_, getItemNode__, INLINED_REPR_NODE_, appendStringNode__, toStringNode__);
            }

        }

        private ReprNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.ReprNode> getNodeClass() {
            return TupleBuiltins.ReprNode.class;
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
        public TupleBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TupleBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

    }
    /**
     * Singleton factory for TupleSqItemNodeGen, with the same no-argument creation rules.
     */
    @GeneratedBy(TupleBuiltins.TupleSqItem.class)
    public static final class TupleSqItemFactory implements NodeFactory<TupleBuiltins.TupleSqItem> {

        private static final TupleSqItemFactory TUPLE_SQ_ITEM_FACTORY_INSTANCE = new TupleSqItemFactory();

        /**
         * Item access by an index that arrives already as an int. There is no specialization bit,
         * so every call goes straight to doIt with the inlined PyTupleGetItem, which uses bits
         * 0-11 and three child slots.
         */
        @GeneratedBy(TupleBuiltins.TupleSqItem.class)
        public static final class TupleSqItemNodeGen extends TupleBuiltins.TupleSqItem {

            private static final InlineSupport.StateField STATE_0_TupleSqItem_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyTupleGetItem INLINED_GET_ITEM_ = PyTupleGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleGetItem.class, STATE_0_TupleSqItem_UPDATER.subUpdater(0, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;

            private TupleSqItemNodeGen() {
            }

            /**
             * The int parameter means the caller has already converted the index; no boxing or
             * conversion happens here.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                Node inliningTarget__ = this;
                return TupleBuiltins.TupleSqItem.doIt(arg0Value, arg1Value, inliningTarget__, INLINED_GET_ITEM_);
            }

        }

        private TupleSqItemFactory() {
        }

        @Override
        public Class<TupleBuiltins.TupleSqItem> getNodeClass() {
            return TupleBuiltins.TupleSqItem.class;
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
        public TupleBuiltins.TupleSqItem createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TupleBuiltins.TupleSqItem> getInstance() {
            return TUPLE_SQ_ITEM_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.TupleSqItem create() {
            return new TupleSqItemNodeGen();
        }

    }
    /**
     * Singleton factory for GetItemNodeGen, with the same no-argument creation rules.
     */
    @GeneratedBy(TupleBuiltins.GetItemNode.class)
    public static final class GetItemNodeFactory implements NodeFactory<TupleBuiltins.GetItemNode> {

        private static final GetItemNodeFactory GET_ITEM_NODE_FACTORY_INSTANCE = new GetItemNodeFactory();

        /**
         * Subscript with an arbitrary key object. All five helpers are inlined into one state
         * word: condition profile bits 0-1, index check 2-8, raise node 9, tuple storage 10-11 and
         * the subscript node 12-30, so only bit 31 stays free.
         */
        @GeneratedBy(TupleBuiltins.GetItemNode.class)
        public static final class GetItemNodeGen extends TupleBuiltins.GetItemNode {

            private static final InlineSupport.StateField STATE_0_GetItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final InlinedConditionProfile INLINED_VALID_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetItemNode_UPDATER.subUpdater(0, 2)));
            private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_0_GetItemNode_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetItemNode_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_GetItemNode_UPDATER.subUpdater(10, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));
            private static final SequenceStorageNodes.SequenceStorageMpSubscriptNode INLINED_SUBSCRIPT_NODE_ = SequenceStorageNodesFactory.SequenceStorageMpSubscriptNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.SequenceStorageMpSubscriptNode.class, STATE_0_GetItemNode_UPDATER.subUpdater(12, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field5_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node indexCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getTupleStorage__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node subscriptNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node subscriptNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node subscriptNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node subscriptNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node subscriptNode__field5_;

            private GetItemNodeGen() {
            }

            /**
             * Delegates unconditionally: every choice between index and other keys is made inside
             * doIt with the inlined profile and check.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return TupleBuiltins.GetItemNode.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_VALID_PROFILE_, INLINED_INDEX_CHECK_NODE_, INLINED_RAISE_NODE_, INLINED_GET_TUPLE_STORAGE_, INLINED_SUBSCRIPT_NODE_);
            }

        }

        private GetItemNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.GetItemNode> getNodeClass() {
            return TupleBuiltins.GetItemNode.class;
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
        public TupleBuiltins.GetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TupleBuiltins.GetItemNode> getInstance() {
            return GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.GetItemNode create() {
            return new GetItemNodeGen();
        }

    }
    /**
     * Package-private, like the other comparison, add, mul and contains factories; outside this
     * package they are reached only through getFactories.
     */
    @GeneratedBy(TupleBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<TupleBuiltins.EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        /**
         * Chooses among three TupleBuiltins.AbstractCmpNode methods: doPTuple when both arguments
         * are PTuple (bit 0), doTuple when the right argument passes PyTupleCheckNode (bit 1), and
         * doOther for anything else (bit 3). Bit 2 records that the inlined right-hand check has
         * run; bits 4-6, 7-8 and 9-10 belong to that check and the two storage getters. doPTuple
         * and doTuple share the single cmp child made by createCmp.
         */
        @GeneratedBy(TupleBuiltins.EqNode.class)
        static final class EqNodeGen extends TupleBuiltins.EqNode {

            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The right-hand check sits in bits 4-6, above the four specialization bits it must
             * not touch.
             */
            private static final PyTupleCheckNode INLINED_TUPLE_CHECK_RIGHT_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, STATE_0_EqNode_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_checkRight__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_LEFT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_EqNode_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getLeft__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_RIGHT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_EqNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getRight__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * One CmpNode shared by doPTuple and doTuple; whichever specialization comes first
             * creates it and the other reuses it.
             */
            @Child private SequenceStorageNodes.CmpNode cmp;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_checkRight__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getLeft__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getRight__field1_;

            private EqNodeGen() {
            }

            /**
             * Decides whether doOther may run. With bit 1 clear it answers false unless bit 2 says
             * the right-hand check has been initialized and that check rejects arg1, so a tuple on
             * the right never reaches doOther. With bit 1 set it answers true, because execute
             * calls it only after the doTuple branch did not return.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                PyTupleCheckNode checkRight__ = INLINED_TUPLE_CHECK_RIGHT_;
                if ((state_0 & 0b10) == 0 && ((state_0 & 0b100) == 0 || inliningTarget__ == null || checkRight__ == null || checkRight__.execute(inliningTarget__, arg1Value))) {
                    return false;
                }
                return true;
            }

            /**
             * Tries doPTuple, then doTuple, then doOther; a call none of them accepts drops to the
             * interpreter and respecializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // 0b1011 covers the three specialization bits; bit 2 alone never makes the fast
                // path applicable.
                if ((state_0 & 0b1011) != 0) {
                    if ((state_0 & 0b0001) != 0 && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                        SequenceStorageNodes.CmpNode cmp_ = this.cmp;
                        if (cmp_ != null) {
                            return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_);
                        }
                    }
                    // doTuple and doOther are both guarded by the right-hand check, so they are
                    // grouped under one test of bits 1 and 3.
                    if ((state_0 & 0b1010) != 0) {
                        if ((state_0 & 0b0010) != 0) {
                            SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                            if (cmp_1 != null) {
                                Node inliningTarget__ = this;
                                if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp_1);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Order matters: doPTuple is chosen only while doTuple is inactive, because activating
             * doTuple clears bit 0 and this path never sets it again once bit 1 is on.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (((state_0 & 0b0010) == 0) && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                    SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                    // cmp is shared between specializations, so a null from createCmp could not be
                    // told apart from a child not yet created and is refused.
                    if (cmp_1 == null) {
                        cmp_1 = this.insert((createCmp()));
                        if (cmp_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (cmp == null) {
                        VarHandle.storeStoreFence();
                        this.cmp = cmp_1;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_1);
                }
                // Example: a node that has seen only two PTuple arguments holds 0b0001. A right
                // operand that fails the tuple check reaches this point, sets bit 2 locally, skips
                // doTuple and stores 0b1101, so later such calls pass fallbackGuard_ because bit 2
                // is set and the check still fails.
                Node inliningTarget__ = null;
                // Set when an active doTuple accepts arg1, which needs no new state, or when
                // doTuple has just been activated; either way doTuple then runs with the shared
                // cmp field.
                boolean Tuple_duplicateFound_ = false;
                if ((state_0 & 0b0010) != 0) {
                    SequenceStorageNodes.CmpNode cmp_2 = this.cmp;
                    if (cmp_2 != null) {
                        inliningTarget__ = this;
                        if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (!Tuple_duplicateFound_) {
                    inliningTarget__ = this;
                    // Bit 2 changes only the local copy here; it reaches state_0_ in the later
                    // write that also sets bit 1 or bit 3.
                    if ((state_0 & 0b0100) == 0) {
                        state_0 = state_0 | 0b0100;
                    }
                    if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                        if ((state_0 & 0b0010) == 0) {
                            SequenceStorageNodes.CmpNode cmp_3 = this.cmp;
                            if (cmp_3 == null) {
                                cmp_3 = this.insert((createCmp()));
                                if (cmp_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (cmp == null) {
                                this.cmp = cmp_3;
                            }
                            // Activating doTuple replaces doPTuple: bit 0 is cleared while bits 1
                            // and 2 are set, so 0b0001 becomes 0b0110, and cmp is reused if
                            // doPTuple already created it.
                            this.state_0_ = state_0 = (state_0 & 0xfffffffe) | 0b10;
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (Tuple_duplicateFound_) {
                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp);
                }
                // Fallback: arg1 failed the tuple check, so doOther is recorded in bit 3 together
                // with the bit 2 set above.
                this.state_0_ = state_0 = state_0 | 0b1000;
                return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
            }

        }

        private EqNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.EqNode> getNodeClass() {
            return TupleBuiltins.EqNode.class;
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
        public TupleBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TupleBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.EqNode create() {
            return new EqNodeGen();
        }

    }
    /**
     * Singleton factory for NeNodeGen, built and exposed the same way as EqNodeFactory.
     */
    @GeneratedBy(TupleBuiltins.NeNode.class)
    static final class NeNodeFactory implements NodeFactory<TupleBuiltins.NeNode> {

        private static final NeNodeFactory NE_NODE_FACTORY_INSTANCE = new NeNodeFactory();

        /**
         * Same state layout and dispatch as EqNodeGen; the comparison itself comes from the cmp
         * node supplied by the inherited createCmp.
         */
        @GeneratedBy(TupleBuiltins.NeNode.class)
        static final class NeNodeGen extends TupleBuiltins.NeNode {

            private static final InlineSupport.StateField STATE_0_NeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyTupleCheckNode INLINED_TUPLE_CHECK_RIGHT_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, STATE_0_NeNode_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_checkRight__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_LEFT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_NeNode_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getLeft__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_RIGHT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_NeNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getRight__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private SequenceStorageNodes.CmpNode cmp;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_checkRight__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getLeft__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getRight__field1_;

            private NeNodeGen() {
            }

            /**
             * Same rule as in EqNodeGen: false while doTuple is inactive unless the initialized
             * right-hand check rejects arg1.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                PyTupleCheckNode checkRight__ = INLINED_TUPLE_CHECK_RIGHT_;
                if ((state_0 & 0b10) == 0 && ((state_0 & 0b100) == 0 || inliningTarget__ == null || checkRight__ == null || checkRight__.execute(inliningTarget__, arg1Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1011) != 0) {
                    if ((state_0 & 0b0001) != 0 && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                        SequenceStorageNodes.CmpNode cmp_ = this.cmp;
                        if (cmp_ != null) {
                            return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_);
                        }
                    }
                    if ((state_0 & 0b1010) != 0) {
                        if ((state_0 & 0b0010) != 0) {
                            SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                            if (cmp_1 != null) {
                                Node inliningTarget__ = this;
                                if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp_1);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Picks doPTuple, doTuple or doOther exactly as EqNodeGen does, sharing cmp between
             * the first two.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (((state_0 & 0b0010) == 0) && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                    SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                    if (cmp_1 == null) {
                        cmp_1 = this.insert((createCmp()));
                        if (cmp_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (cmp == null) {
                        VarHandle.storeStoreFence();
                        this.cmp = cmp_1;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_1);
                }
                Node inliningTarget__ = null;
                boolean Tuple_duplicateFound_ = false;
                if ((state_0 & 0b0010) != 0) {
                    SequenceStorageNodes.CmpNode cmp_2 = this.cmp;
                    if (cmp_2 != null) {
                        inliningTarget__ = this;
                        if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (!Tuple_duplicateFound_) {
                    inliningTarget__ = this;
                    if ((state_0 & 0b0100) == 0) {
                        state_0 = state_0 | 0b0100;
                    }
                    if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                        if ((state_0 & 0b0010) == 0) {
                            SequenceStorageNodes.CmpNode cmp_3 = this.cmp;
                            if (cmp_3 == null) {
                                cmp_3 = this.insert((createCmp()));
                                if (cmp_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (cmp == null) {
                                this.cmp = cmp_3;
                            }
                            // Clearing bit 0 here retires doPTuple for good; PTuple pairs from
                            // then on go through doTuple with the same cmp.
                            this.state_0_ = state_0 = (state_0 & 0xfffffffe) | 0b10;
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (Tuple_duplicateFound_) {
                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp);
                }
                this.state_0_ = state_0 = state_0 | 0b1000;
                return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
            }

        }

        private NeNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.NeNode> getNodeClass() {
            return TupleBuiltins.NeNode.class;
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
        public TupleBuiltins.NeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TupleBuiltins.NeNode> getInstance() {
            return NE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.NeNode create() {
            return new NeNodeGen();
        }

    }
    /**
     * Singleton factory for GeNodeGen, built and exposed the same way as EqNodeFactory.
     */
    @GeneratedBy(TupleBuiltins.GeNode.class)
    static final class GeNodeFactory implements NodeFactory<TupleBuiltins.GeNode> {

        private static final GeNodeFactory GE_NODE_FACTORY_INSTANCE = new GeNodeFactory();

        /**
         * Same state layout and dispatch as EqNodeGen, with the cmp node coming from this class's
         * inherited createCmp.
         */
        @GeneratedBy(TupleBuiltins.GeNode.class)
        static final class GeNodeGen extends TupleBuiltins.GeNode {

            private static final InlineSupport.StateField STATE_0_GeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyTupleCheckNode INLINED_TUPLE_CHECK_RIGHT_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, STATE_0_GeNode_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_checkRight__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_LEFT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_GeNode_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getLeft__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_RIGHT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_GeNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getRight__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private SequenceStorageNodes.CmpNode cmp;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_checkRight__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getLeft__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getRight__field1_;

            private GeNodeGen() {
            }

            /**
             * With bit 1 set this answers true at once, relying on execute having already tried
             * doTuple for arg1.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                PyTupleCheckNode checkRight__ = INLINED_TUPLE_CHECK_RIGHT_;
                if ((state_0 & 0b10) == 0 && ((state_0 & 0b100) == 0 || inliningTarget__ == null || checkRight__ == null || checkRight__.execute(inliningTarget__, arg1Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1011) != 0) {
                    if ((state_0 & 0b0001) != 0 && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                        SequenceStorageNodes.CmpNode cmp_ = this.cmp;
                        if (cmp_ != null) {
                            return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_);
                        }
                    }
                    if ((state_0 & 0b1010) != 0) {
                        if ((state_0 & 0b0010) != 0) {
                            SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                            if (cmp_1 != null) {
                                Node inliningTarget__ = this;
                                if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp_1);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Respecializes in the same three steps as EqNodeGen: doPTuple while bit 1 is clear,
             * then doTuple on a passing check, then doOther.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (((state_0 & 0b0010) == 0) && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                    SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                    if (cmp_1 == null) {
                        cmp_1 = this.insert((createCmp()));
                        if (cmp_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (cmp == null) {
                        VarHandle.storeStoreFence();
                        this.cmp = cmp_1;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_1);
                }
                Node inliningTarget__ = null;
                boolean Tuple_duplicateFound_ = false;
                if ((state_0 & 0b0010) != 0) {
                    SequenceStorageNodes.CmpNode cmp_2 = this.cmp;
                    if (cmp_2 != null) {
                        inliningTarget__ = this;
                        if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (!Tuple_duplicateFound_) {
                    inliningTarget__ = this;
                    if ((state_0 & 0b0100) == 0) {
                        state_0 = state_0 | 0b0100;
                    }
                    if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                        if ((state_0 & 0b0010) == 0) {
                            SequenceStorageNodes.CmpNode cmp_3 = this.cmp;
                            if (cmp_3 == null) {
                                cmp_3 = this.insert((createCmp()));
                                if (cmp_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (cmp == null) {
                                this.cmp = cmp_3;
                            }
                            this.state_0_ = state_0 = (state_0 & 0xfffffffe) | 0b10;
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (Tuple_duplicateFound_) {
                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp);
                }
                this.state_0_ = state_0 = state_0 | 0b1000;
                return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
            }

        }

        private GeNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.GeNode> getNodeClass() {
            return TupleBuiltins.GeNode.class;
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
        public TupleBuiltins.GeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TupleBuiltins.GeNode> getInstance() {
            return GE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.GeNode create() {
            return new GeNodeGen();
        }

    }
    /**
     * Singleton factory for LeNodeGen, built and exposed the same way as EqNodeFactory.
     */
    @GeneratedBy(TupleBuiltins.LeNode.class)
    static final class LeNodeFactory implements NodeFactory<TupleBuiltins.LeNode> {

        private static final LeNodeFactory LE_NODE_FACTORY_INSTANCE = new LeNodeFactory();

        /**
         * Same state layout and dispatch as EqNodeGen; only the cmp node from the inherited
         * createCmp differs in what it compares.
         */
        @GeneratedBy(TupleBuiltins.LeNode.class)
        static final class LeNodeGen extends TupleBuiltins.LeNode {

            private static final InlineSupport.StateField STATE_0_LeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyTupleCheckNode INLINED_TUPLE_CHECK_RIGHT_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, STATE_0_LeNode_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_checkRight__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_LEFT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_LeNode_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getLeft__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_RIGHT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_LeNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getRight__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private SequenceStorageNodes.CmpNode cmp;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_checkRight__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getLeft__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getRight__field1_;

            private LeNodeGen() {
            }

            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                PyTupleCheckNode checkRight__ = INLINED_TUPLE_CHECK_RIGHT_;
                if ((state_0 & 0b10) == 0 && ((state_0 & 0b100) == 0 || inliningTarget__ == null || checkRight__ == null || checkRight__.execute(inliningTarget__, arg1Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1011) != 0) {
                    if ((state_0 & 0b0001) != 0 && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                        SequenceStorageNodes.CmpNode cmp_ = this.cmp;
                        if (cmp_ != null) {
                            return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_);
                        }
                    }
                    if ((state_0 & 0b1010) != 0) {
                        if ((state_0 & 0b0010) != 0) {
                            SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                            if (cmp_1 != null) {
                                Node inliningTarget__ = this;
                                if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp_1);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Same specialization order as EqNodeGen; a right operand passing the tuple check
             * never ends in doOther.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (((state_0 & 0b0010) == 0) && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                    SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                    if (cmp_1 == null) {
                        cmp_1 = this.insert((createCmp()));
                        if (cmp_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (cmp == null) {
                        VarHandle.storeStoreFence();
                        this.cmp = cmp_1;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_1);
                }
                Node inliningTarget__ = null;
                boolean Tuple_duplicateFound_ = false;
                if ((state_0 & 0b0010) != 0) {
                    SequenceStorageNodes.CmpNode cmp_2 = this.cmp;
                    if (cmp_2 != null) {
                        inliningTarget__ = this;
                        if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (!Tuple_duplicateFound_) {
                    inliningTarget__ = this;
                    if ((state_0 & 0b0100) == 0) {
                        state_0 = state_0 | 0b0100;
                    }
                    if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                        if ((state_0 & 0b0010) == 0) {
                            SequenceStorageNodes.CmpNode cmp_3 = this.cmp;
                            if (cmp_3 == null) {
                                cmp_3 = this.insert((createCmp()));
                                if (cmp_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (cmp == null) {
                                this.cmp = cmp_3;
                            }
                            // 0xfffffffe keeps every bit but bit 0, so the inlined check bits in
                            // 4-10 survive the switch to doTuple.
                            this.state_0_ = state_0 = (state_0 & 0xfffffffe) | 0b10;
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (Tuple_duplicateFound_) {
                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp);
                }
                this.state_0_ = state_0 = state_0 | 0b1000;
                return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
            }

        }

        private LeNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.LeNode> getNodeClass() {
            return TupleBuiltins.LeNode.class;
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
        public TupleBuiltins.LeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TupleBuiltins.LeNode> getInstance() {
            return LE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.LeNode create() {
            return new LeNodeGen();
        }

    }
    /**
     * Singleton factory for GtNodeGen, built and exposed the same way as EqNodeFactory.
     */
    @GeneratedBy(TupleBuiltins.GtNode.class)
    static final class GtNodeFactory implements NodeFactory<TupleBuiltins.GtNode> {

        private static final GtNodeFactory GT_NODE_FACTORY_INSTANCE = new GtNodeFactory();

        /**
         * Same state layout and dispatch as EqNodeGen, with the cmp node coming from the inherited
         * createCmp.
         */
        @GeneratedBy(TupleBuiltins.GtNode.class)
        static final class GtNodeGen extends TupleBuiltins.GtNode {

            private static final InlineSupport.StateField STATE_0_GtNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyTupleCheckNode INLINED_TUPLE_CHECK_RIGHT_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, STATE_0_GtNode_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_checkRight__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_LEFT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_GtNode_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getLeft__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_RIGHT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_GtNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getRight__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private SequenceStorageNodes.CmpNode cmp;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_checkRight__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getLeft__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getRight__field1_;

            private GtNodeGen() {
            }

            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                PyTupleCheckNode checkRight__ = INLINED_TUPLE_CHECK_RIGHT_;
                if ((state_0 & 0b10) == 0 && ((state_0 & 0b100) == 0 || inliningTarget__ == null || checkRight__ == null || checkRight__.execute(inliningTarget__, arg1Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1011) != 0) {
                    if ((state_0 & 0b0001) != 0 && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                        SequenceStorageNodes.CmpNode cmp_ = this.cmp;
                        if (cmp_ != null) {
                            return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_);
                        }
                    }
                    if ((state_0 & 0b1010) != 0) {
                        if ((state_0 & 0b0010) != 0) {
                            SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                            if (cmp_1 != null) {
                                Node inliningTarget__ = this;
                                if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp_1);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Respecializes like EqNodeGen; bit 2 reaches state_0_ only together with bit 1 or bit
             * 3.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (((state_0 & 0b0010) == 0) && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                    SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                    if (cmp_1 == null) {
                        cmp_1 = this.insert((createCmp()));
                        if (cmp_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (cmp == null) {
                        VarHandle.storeStoreFence();
                        this.cmp = cmp_1;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_1);
                }
                Node inliningTarget__ = null;
                boolean Tuple_duplicateFound_ = false;
                if ((state_0 & 0b0010) != 0) {
                    SequenceStorageNodes.CmpNode cmp_2 = this.cmp;
                    if (cmp_2 != null) {
                        inliningTarget__ = this;
                        if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (!Tuple_duplicateFound_) {
                    inliningTarget__ = this;
                    if ((state_0 & 0b0100) == 0) {
                        state_0 = state_0 | 0b0100;
                    }
                    if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                        if ((state_0 & 0b0010) == 0) {
                            SequenceStorageNodes.CmpNode cmp_3 = this.cmp;
                            if (cmp_3 == null) {
                                cmp_3 = this.insert((createCmp()));
                                if (cmp_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (cmp == null) {
                                this.cmp = cmp_3;
                            }
                            this.state_0_ = state_0 = (state_0 & 0xfffffffe) | 0b10;
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (Tuple_duplicateFound_) {
                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp);
                }
                this.state_0_ = state_0 = state_0 | 0b1000;
                return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
            }

        }

        private GtNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.GtNode> getNodeClass() {
            return TupleBuiltins.GtNode.class;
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
        public TupleBuiltins.GtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TupleBuiltins.GtNode> getInstance() {
            return GT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.GtNode create() {
            return new GtNodeGen();
        }

    }
    /**
     * Singleton factory for LtNodeFactory's node, built and exposed the same way as EqNodeFactory.
     */
    @GeneratedBy(TupleBuiltins.LtNode.class)
    static final class LtNodeFactory implements NodeFactory<TupleBuiltins.LtNode> {

        private static final LtNodeFactory LT_NODE_FACTORY_INSTANCE = new LtNodeFactory();

        /**
         * Same state layout and dispatch as EqNodeGen, with the cmp node coming from the inherited
         * createCmp.
         */
        @GeneratedBy(TupleBuiltins.LtNode.class)
        static final class LtNodeGen extends TupleBuiltins.LtNode {

            private static final InlineSupport.StateField STATE_0_LtNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyTupleCheckNode INLINED_TUPLE_CHECK_RIGHT_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, STATE_0_LtNode_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_checkRight__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_LEFT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_LtNode_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getLeft__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_RIGHT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_LtNode_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_getRight__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private SequenceStorageNodes.CmpNode cmp;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_checkRight__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getLeft__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node tuple_getRight__field1_;

            private LtNodeGen() {
            }

            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                PyTupleCheckNode checkRight__ = INLINED_TUPLE_CHECK_RIGHT_;
                if ((state_0 & 0b10) == 0 && ((state_0 & 0b100) == 0 || inliningTarget__ == null || checkRight__ == null || checkRight__.execute(inliningTarget__, arg1Value))) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1011) != 0) {
                    if ((state_0 & 0b0001) != 0 && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                        SequenceStorageNodes.CmpNode cmp_ = this.cmp;
                        if (cmp_ != null) {
                            return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_);
                        }
                    }
                    if ((state_0 & 0b1010) != 0) {
                        if ((state_0 & 0b0010) != 0) {
                            SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                            if (cmp_1 != null) {
                                Node inliningTarget__ = this;
                                if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp_1);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Respecializes like EqNodeGen: doPTuple only while doTuple is inactive, doTuple on a
             * passing right-hand check, doOther otherwise.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (((state_0 & 0b0010) == 0) && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                    SequenceStorageNodes.CmpNode cmp_1 = this.cmp;
                    if (cmp_1 == null) {
                        cmp_1 = this.insert((createCmp()));
                        if (cmp_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (cmp == null) {
                        VarHandle.storeStoreFence();
                        this.cmp = cmp_1;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return TupleBuiltins.AbstractCmpNode.doPTuple(frameValue, arg0Value_, arg1Value_, cmp_1);
                }
                Node inliningTarget__ = null;
                boolean Tuple_duplicateFound_ = false;
                if ((state_0 & 0b0010) != 0) {
                    SequenceStorageNodes.CmpNode cmp_2 = this.cmp;
                    if (cmp_2 != null) {
                        inliningTarget__ = this;
                        if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (!Tuple_duplicateFound_) {
                    inliningTarget__ = this;
                    if ((state_0 & 0b0100) == 0) {
                        state_0 = state_0 | 0b0100;
                    }
                    if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                        if ((state_0 & 0b0010) == 0) {
                            SequenceStorageNodes.CmpNode cmp_3 = this.cmp;
                            if (cmp_3 == null) {
                                cmp_3 = this.insert((createCmp()));
                                if (cmp_3 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (cmp == null) {
                                this.cmp = cmp_3;
                            }
                            this.state_0_ = state_0 = (state_0 & 0xfffffffe) | 0b10;
                            Tuple_duplicateFound_ = true;
                        }
                    }
                }
                if (Tuple_duplicateFound_) {
                    return TupleBuiltins.AbstractCmpNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, cmp);
                }
                this.state_0_ = state_0 = state_0 | 0b1000;
                return TupleBuiltins.AbstractCmpNode.doOther(arg0Value, arg1Value);
            }

        }

        private LtNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.LtNode> getNodeClass() {
            return TupleBuiltins.LtNode.class;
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
        public TupleBuiltins.LtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TupleBuiltins.LtNode> getInstance() {
            return LT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.LtNode create() {
            return new LtNodeGen();
        }

    }
    /**
     * Singleton factory for RichCompareNodeGen; the node takes three executed arguments, the last
     * being the operator code.
     */
    @GeneratedBy(TupleBuiltins.RichCompareNode.class)
    static final class RichCompareNodeFactory implements NodeFactory<TupleBuiltins.RichCompareNode> {

        private static final RichCompareNodeFactory RICH_COMPARE_NODE_FACTORY_INSTANCE = new RichCompareNodeFactory();

        /**
         * Comparison with the operator given as an Integer third argument. Each distinct op code
         * seen gets its own data node holding the encoded ComparisonOp and a CmpNode built for it
         * by createCmpNode. doPTuple entries (bit 0) serve two PTuple arguments; doGeneric entries
         * (bit 1) serve any arguments, and adding one drops the doPTuple list. Each list holds at
         * most six entries.
         */
        @GeneratedBy(TupleBuiltins.RichCompareNode.class)
        static final class RichCompareNodeGen extends TupleBuiltins.RichCompareNode {

            /**
             * Refers to generic_state_0_ inside GenericData rather than to a field of this class,
             * so the inlined checks and storage getters keep separate state for each cached
             * operator.
             */
            private static final InlineSupport.StateField GENERIC__RICH_COMPARE_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            static final InlineSupport.ReferenceField<PTupleData> P_TUPLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pTuple_cache", PTupleData.class);
            static final InlineSupport.ReferenceField<GenericData> GENERIC_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "generic_cache", GenericData.class);

            /**
             * GenericData state layout: operator in bits 0-2, left check 3-5, right check 6-8,
             * left storage 9-10, right storage 11-12.
             */
            private static final PyTupleCheckNode INLINED_GENERIC_CHECK_LEFT_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, GENERIC__RICH_COMPARE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_checkLeft__field1_", Node.class)));
            private static final PyTupleCheckNode INLINED_GENERIC_CHECK_RIGHT_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, GENERIC__RICH_COMPARE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(6, 3), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_checkRight__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_GENERIC_GET_LEFT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, GENERIC__RICH_COMPARE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(9, 2), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getLeft__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_GENERIC_GET_RIGHT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, GENERIC__RICH_COMPARE_NODE_GENERIC_STATE_0_UPDATER.subUpdater(11, 2), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getRight__field1_", Node.class)));

            /**
             * Plain CompilationFinal field: bit 0 for the doPTuple list and bit 1 for the generic
             * list; no inlined node uses this word.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private PTupleData pTuple_cache;
            @Child @InlineSupport.UnsafeAccessedField private GenericData generic_cache;

            private RichCompareNodeGen() {
            }

            /**
             * ExplodeLoop unrolls the walks over both lists in compiled code, and the six-entry
             * cap keeps the unrolled code bounded. A non-Integer op or an op code missing from the
             * lists goes to executeAndSpecialize.
             */
            @ExplodeLoop
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // state_0 != 0 skips both list walks on a fresh node, and the Integer test comes
                // first because every entry is keyed by the op code.
                if (state_0 != 0 && arg2Value instanceof Integer) {
                    int arg2Value_ = (Integer) arg2Value;
                    if ((state_0 & 0b1) != 0 && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                        PTupleData s0_ = pTuple_cache;
                        while (s0_ != null) {
                            // the cached operator is stored shifted by 2 in the data node's state
                            if (arg2Value_ == TupleBuiltinsFactory.decodeComparisonOp((s0_.pTuple_state_0_ >>> 0) - 2).opCode) {
                                return TupleBuiltins.RichCompareNode.doPTuple(frameValue, arg0Value_, arg1Value_, arg2Value_, TupleBuiltinsFactory.decodeComparisonOp((s0_.pTuple_state_0_ >>> 0) - 2), s0_.cmpNode_);
                            }
                            s0_ = s0_.next_;
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        GenericData s1_ = generic_cache;
                        while (s1_ != null) {
                            // Only the low three bits hold the operator here, since bits 3-12
                            // belong to the inlined nodes of this entry.
                            if (arg2Value_ == TupleBuiltinsFactory.decodeComparisonOp(((s1_.generic_state_0_ & 0b111) >>> 0) - 2).opCode) {
                                Node inliningTarget__ = s1_;
                                return TupleBuiltins.RichCompareNode.doGeneric(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, TupleBuiltinsFactory.decodeComparisonOp(((s1_.generic_state_0_ & 0b111) >>> 0) - 2), INLINED_GENERIC_CHECK_LEFT_, INLINED_GENERIC_CHECK_RIGHT_, INLINED_GENERIC_GET_LEFT_, INLINED_GENERIC_GET_RIGHT_, s1_.cmpNode_);
                            }
                            s1_ = s1_.next_;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Each list grows by compare-and-set: read the head, search it, and if no entry
             * matches build a node whose next_ is the old head and swap it in. On a lost race the
             * loop rereads the head and searches again, so two threads do not both add the same
             * op.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg2Value instanceof Integer) {
                    int arg2Value_ = (Integer) arg2Value;
                    if (((state_0 & 0b10) == 0) && arg0Value instanceof PTuple arg0Value_ && arg1Value instanceof PTuple arg1Value_) {
                        while (true) {
                            int count0_ = 0;
                            PTupleData s0_ = P_TUPLE_CACHE_UPDATER.getVolatile(this);
                            PTupleData s0_original = s0_;
                            while (s0_ != null) {
                                if (arg2Value_ == TupleBuiltinsFactory.decodeComparisonOp((s0_.pTuple_state_0_ >>> 0) - 2).opCode) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_++;
                            }
                            if (s0_ == null) {
                                // Comparing arg2Value_ with cachedOp__.opCode confirms the op code
                                // maps to a ComparisonOp with that same code before caching;
                                // count0_ < 6 caps the list. When the cap is reached with no
                                // match, s0_ stays null and the call moves on to the generic list.
                                ComparisonOp cachedOp__ = ComparisonOp.fromOpCode(arg2Value_);
                                if (arg2Value_ == cachedOp__.opCode && count0_ < (6)) {
                                    s0_ = this.insert((new PTupleData(s0_original)));
                                    // The op is stored as ordinal plus 2: ordinal 3 is stored as 5
                                    // and decoded as 5 - 2 = 3, so stored values start at 2. In
                                    // GenericData the value must fit the three bits read back with
                                    // & 0b111, which holds only for ordinals 0 to 5.
                                    s0_.pTuple_state_0_ = s0_.pTuple_state_0_ | ((TupleBuiltinsFactory.encodeComparisonOp(cachedOp__) + 2) << 0);
                                    SequenceStorageNodes.CmpNode cmpNode__ = s0_.insert((TupleBuiltins.RichCompareNode.createCmpNode(cachedOp__)));
                                    Objects.requireNonNull(cmpNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    s0_.cmpNode_ = cmpNode__;
                                    // The entry is fully built before the compare-and-set
                                    // publishes it, so execute never walks onto an entry without
                                    // its cmpNode_.
                                    if (!P_TUPLE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                        continue;
                                    }
                                    this.state_0_ = state_0 = state_0 | 0b1;
                                }
                            }
                            if (s0_ != null) {
                                return TupleBuiltins.RichCompareNode.doPTuple(frameValue, arg0Value_, arg1Value_, arg2Value_, TupleBuiltinsFactory.decodeComparisonOp((s0_.pTuple_state_0_ >>> 0) - 2), s0_.cmpNode_);
                            }
                            break;
                        }
                    }
                    // Generic path: reached when the doPTuple branch does not apply, was already
                    // retired, or found its list full.
                    Node inliningTarget__ = null;
                    while (true) {
                        int count1_ = 0;
                        GenericData s1_ = GENERIC_CACHE_UPDATER.getVolatile(this);
                        GenericData s1_original = s1_;
                        while (s1_ != null) {
                            if (arg2Value_ == TupleBuiltinsFactory.decodeComparisonOp(((s1_.generic_state_0_ & 0b111) >>> 0) - 2).opCode) {
                                inliningTarget__ = s1_;
                                break;
                            }
                            s1_ = s1_.next_;
                            count1_++;
                        }
                        if (s1_ == null) {
                            ComparisonOp cachedOp__1 = ComparisonOp.fromOpCode(arg2Value_);
                            if (arg2Value_ == cachedOp__1.opCode && count1_ < (6)) {
                                s1_ = this.insert((new GenericData(s1_original)));
                                inliningTarget__ = s1_;
                                s1_.generic_state_0_ = s1_.generic_state_0_ | ((TupleBuiltinsFactory.encodeComparisonOp(cachedOp__1) + 2) << 0);
                                SequenceStorageNodes.CmpNode cmpNode__1 = s1_.insert((TupleBuiltins.RichCompareNode.createCmpNode(cachedOp__1)));
                                Objects.requireNonNull(cmpNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.cmpNode_ = cmpNode__1;
                                if (!GENERIC_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                    continue;
                                }
                                // Every new generic entry nulls pTuple_cache and clears bit 0, so
                                // PTuple pairs then run through doGeneric with the matching
                                // generic entry.
                                this.pTuple_cache = null;
                                this.state_0_ = state_0 = (state_0 & 0xfffffffe) | 0b10;
                            }
                        }
                        if (s1_ != null) {
                            return TupleBuiltins.RichCompareNode.doGeneric(frameValue, arg0Value, arg1Value, arg2Value_, inliningTarget__, TupleBuiltinsFactory.decodeComparisonOp(((s1_.generic_state_0_ & 0b111) >>> 0) - 2), INLINED_GENERIC_CHECK_LEFT_, INLINED_GENERIC_CHECK_RIGHT_, INLINED_GENERIC_GET_LEFT_, INLINED_GENERIC_GET_RIGHT_, s1_.cmpNode_);
                        }
                        break;
                    }
                }
                // Reached when the op is not an Integer, when the op code does not survive the
                // round trip through fromOpCode, or when the generic list is full without a match.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * One cached operator for doPTuple: pTuple_state_0_ holds the encoded op, cmpNode_ the
             * comparison node and next_ the older entries. DenyReplace keeps these list nodes from
             * being replaced in the tree.
             */
            @GeneratedBy(TupleBuiltins.RichCompareNode.class)
            @DenyReplace
            private static final class PTupleData extends Node implements DSLSupport.SpecializationDataNode {

                @Child PTupleData next_;
                @CompilerDirectives.CompilationFinal private int pTuple_state_0_;
                @Child SequenceStorageNodes.CmpNode cmpNode_;

                PTupleData(PTupleData next_) {
                    this.next_ = next_;
                }

            }

            /**
             * One cached operator for doGeneric. Besides the op and cmpNode_ it owns the state
             * bits and child slots of its inlined checks and storage getters, which is why this
             * node serves as inlining target for doGeneric.
             */
            @GeneratedBy(TupleBuiltins.RichCompareNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                @Child GenericData next_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_checkLeft__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_checkRight__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getLeft__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node generic_getRight__field1_;
                @Child SequenceStorageNodes.CmpNode cmpNode_;

                GenericData(GenericData next_) {
                    this.next_ = next_;
                }

                /**
                 * Gives the static initializers of RichCompareNodeGen access to this class's
                 * private fields for the StateField and ReferenceField handles.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        private RichCompareNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.RichCompareNode> getNodeClass() {
            return TupleBuiltins.RichCompareNode.class;
        }

        /**
         * Three node arguments: left operand, right operand and the operator code.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TupleBuiltins.RichCompareNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TupleBuiltins.RichCompareNode> getInstance() {
            return RICH_COMPARE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.RichCompareNode create() {
            return new RichCompareNodeGen();
        }

    }
    /**
     * Singleton factory for AddNodeGen, with the same no-argument creation rules.
     */
    @GeneratedBy(TupleBuiltins.AddNode.class)
    static final class AddNodeFactory implements NodeFactory<TupleBuiltins.AddNode> {

        private static final AddNodeFactory ADD_NODE_FACTORY_INSTANCE = new AddNodeFactory();

        /**
         * Concatenation with a single-entry cache. doTuple (bit 0) runs when the right argument
         * passes PyTupleCheckNode, using a ConcatNode and an object factory held in a TupleData
         * node; doGeneric (bit 1) handles every other right argument with a PRaiseNode. The
         * right-hand check lives in TupleData, so the fallback guard reads that node's state
         * rather than this node's.
         */
        @GeneratedBy(TupleBuiltins.AddNode.class)
        static final class AddNodeGen extends TupleBuiltins.AddNode {

            /**
             * TupleData state layout: bit 0 means its inlined check is initialized, bit 1 means
             * the entry is complete, and bits 2-4, 5-6 and 7-8 belong to the check and the two
             * storage getters.
             */
            private static final InlineSupport.StateField TUPLE__ADD_NODE_TUPLE_STATE_0_UPDATER = InlineSupport.StateField.create(TupleData.lookup_(), "tuple_state_0_");
            static final InlineSupport.ReferenceField<TupleData> TUPLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "tuple_cache", TupleData.class);

            private static final PyTupleCheckNode INLINED_TUPLE_CHECK_RIGHT_ = PyTupleCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckNode.class, TUPLE__ADD_NODE_TUPLE_STATE_0_UPDATER.subUpdater(2, 3), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_checkRight__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_LEFT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, TUPLE__ADD_NODE_TUPLE_STATE_0_UPDATER.subUpdater(5, 2), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getLeft__field1_", Node.class)));
            private static final TupleNodes.GetTupleStorage INLINED_TUPLE_GET_RIGHT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, TUPLE__ADD_NODE_TUPLE_STATE_0_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(TupleData.lookup_(), "tuple_getRight__field1_", Node.class)));

            /**
             * Bit 0 says a complete TupleData is installed and bit 1 says fallback_raiseNode_ is
             * ready; no inlined node uses this word.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private TupleData tuple_cache;
            @Child private PRaiseNode fallback_raiseNode_;

            private AddNodeGen() {
            }

            /**
             * True only when a cached TupleData has bit 0 set, meaning its inlined check is
             * initialized, and that check rejects arg1. With no cache yet it answers false, so the
             * call respecializes and a TupleData gets created first.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                TupleData s0_ = this.tuple_cache;
                if (s0_ != null) {
                    if ((s0_.tuple_state_0_ & 0b1) != 0) {
                        if (!INLINED_TUPLE_CHECK_RIGHT_.execute(s0_, arg1Value)) {
                            return true;
                        }
                    }
                }
                return false;
            }

            /**
             * Tries doTuple through the cached entry, then doGeneric behind fallbackGuard_; a call
             * neither accepts respecializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        TupleData s0_ = this.tuple_cache;
                        if (s0_ != null) {
                            // Bit 1 of the data node, not bit 0 of this node alone, says
                            // concatNode_ and factory_ are filled; an entry installed only for its
                            // check has bit 0 but not bit 1.
                            if ((s0_.tuple_state_0_ & 0b10) != 0) {
                                Node inliningTarget__ = s0_;
                                if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                                    return TupleBuiltins.AddNode.doTuple(arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, s0_.concatNode_, s0_.factory_);
                                }
                            }
                        }
                    }
                    // doGeneric also requires the raise node to be present, not just the bit.
                    if ((state_0 & 0b10) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return TupleBuiltins.AddNode.doGeneric(arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Works in two publications. A fresh TupleData holding only bit 0 is installed first,
             * so fallbackGuard_ has a check to read even if doTuple is never chosen. A copy of it
             * then runs the check: if arg1 fails, the partial entry stays and doGeneric is
             * specialized; otherwise the copy gets its ConcatNode, factory and bit 1 and replaces
             * the partial entry by a second compare-and-set.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                TupleData s0_;
                while (true) {
                    int count0_ = 0;
                    s0_ = TUPLE_CACHE_UPDATER.getVolatile(this);
                    TupleData s0_original = s0_;
                    loop: {
                        if (s0_ != null) {
                            if ((s0_.tuple_state_0_ & 0b10) != 0) {
                                inliningTarget__ = s0_;
                                if (INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                                    break loop;
                                }
                            }
                            if ((s0_.tuple_state_0_ & 0b10) != 0) {
                                count0_++;
                            }
                            s0_ = null;
                        }
                    }
                    // count0_ counts complete entries that rejected arg1. With a limit of one,
                    // such an entry sends arg1 to doGeneric instead of a second cache entry.
                    if (s0_ != null || count0_ >= (1)) {
                        break;
                    }
                    // A partial entry left by an earlier call is not reused; this fresh node
                    // replaces it through the compare-and-set below.
                    s0_ = this.insert((new TupleData()));
                    inliningTarget__ = s0_;
                    if ((s0_.tuple_state_0_ & 0b1) == 0) {
                        s0_.tuple_state_0_ = s0_.tuple_state_0_ | (0b1);
                        // A lost race restarts the whole loop from the current head.
                        if (!TUPLE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                            continue;
                        }
                        s0_original = s0_;
                        // The copy constructor carries over the check's state and child slots, so
                        // what the check caches on the copy is kept when the copy replaces the
                        // original.
                        s0_ = this.insert((new TupleData(s0_)));
                    }
                    // The right operand failed the check: the installed partial entry remains for
                    // fallbackGuard_, and control goes on to doGeneric.
                    if (!INLINED_TUPLE_CHECK_RIGHT_.execute(inliningTarget__, arg1Value)) {
                        s0_ = null;
                        break;
                    }
                    // Children are inserted under the data node, so they belong to the entry that
                    // the compare-and-set publishes.
                    SequenceStorageNodes.ConcatNode concatNode__ = s0_.insert((TupleBuiltins.AddNode.createConcat()));
                    Objects.requireNonNull(concatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.concatNode_ = concatNode__;
                    PythonObjectFactory factory__ = s0_.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.factory_ = factory__;
                    s0_.tuple_state_0_ = s0_.tuple_state_0_ | (0b10);
                    if (TUPLE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        break;
                    }
                }
                // Example: a first call with two tuples leaves tuple_state_0_ at 0b11 and state_0_
                // at 0b01. A later call with a non-tuple right operand finds the complete entry,
                // the check fails, count0_ becomes 1, and the call ends in doGeneric with state_0_
                // at 0b11.
                if (s0_ != null) {
                    return TupleBuiltins.AddNode.doTuple(arg0Value, arg1Value, inliningTarget__, INLINED_TUPLE_CHECK_RIGHT_, INLINED_TUPLE_GET_LEFT_, INLINED_TUPLE_GET_RIGHT_, s0_.concatNode_, s0_.factory_);
                }
                // The fallback has its own raise node field, created once and fenced before
                // publication like the other cached children.
                PRaiseNode raiseNode__ = insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                this.state_0_ = state_0 = state_0 | 0b10;
                return TupleBuiltins.AddNode.doGeneric(arg0Value, arg1Value, raiseNode__);
            }

            /**
             * Holds both the inlined-node state for the right-hand check and the doTuple children,
             * so one reference swap installs them together.
             */
            @GeneratedBy(TupleBuiltins.AddNode.class)
            @DenyReplace
            private static final class TupleData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int tuple_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node tuple_checkRight__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node tuple_getLeft__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node tuple_getRight__field1_;
                @Child SequenceStorageNodes.ConcatNode concatNode_;
                @Child PythonObjectFactory factory_;

                TupleData() {
                }

                /**
                 * Copies every field of the partial entry, including the state bits, so the copy
                 * starts with bit 0 set and the check state already built.
                 */
                TupleData(TupleData delegate) {
                    this.tuple_state_0_ = delegate.tuple_state_0_;
                    this.tuple_checkRight__field1_ = delegate.tuple_checkRight__field1_;
                    this.tuple_getLeft__field1_ = delegate.tuple_getLeft__field1_;
                    this.tuple_getRight__field1_ = delegate.tuple_getRight__field1_;
                    this.concatNode_ = delegate.concatNode_;
                    this.factory_ = delegate.factory_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        private AddNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.AddNode> getNodeClass() {
            return TupleBuiltins.AddNode.class;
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
        public TupleBuiltins.AddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TupleBuiltins.AddNode> getInstance() {
            return ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.AddNode create() {
            return new AddNodeGen();
        }

    }
    /**
     * Singleton factory for MulNodeGen, with the same no-argument creation rules.
     */
    @GeneratedBy(TupleBuiltins.MulNode.class)
    static final class MulNodeFactory implements NodeFactory<TupleBuiltins.MulNode> {

        private static final MulNodeFactory MUL_NODE_FACTORY_INSTANCE = new MulNodeFactory();

        /**
         * Repetition through TupleBuiltins.MulNode.doTuple. Bit 0 marks repeatNode_ ready; the
         * exact-tuple check sits in bits 1-2, the left storage getter in 3-4, the single-repeat
         * profile in 5-6, the size conversion in 7-11 and the lazy object factory in bit 12. No
         * guard is tested here, so any check on the arguments happens inside doTuple with the
         * nodes it is given.
         */
        @GeneratedBy(TupleBuiltins.MulNode.class)
        static final class MulNodeGen extends TupleBuiltins.MulNode {

            private static final InlineSupport.StateField STATE_0_MulNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final PyTupleCheckExactNode INLINED_CHECK_TUPLE_ = PyTupleCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyTupleCheckExactNode.class, STATE_0_MulNode_UPDATER.subUpdater(1, 2)));
            private static final TupleNodes.GetTupleStorage INLINED_GET_LEFT_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_MulNode_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getLeft__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_IS_SINGLE_REPEAT_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_MulNode_UPDATER.subUpdater(5, 2)));
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_0_MulNode_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
            private static final PythonObjectFactory.Lazy INLINED_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_MulNode_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "factory__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getLeft__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field2_;
            @Child private SequenceStorageNodes.RepeatNode repeatNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node factory__field1_;

            private MulNodeGen() {
            }

            /**
             * The only condition is that repeatNode_ exists; after the first call every call takes
             * this path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    SequenceStorageNodes.RepeatNode repeatNode__ = this.repeatNode_;
                    if (repeatNode__ != null) {
                        Node inliningTarget__ = this;
                        return TupleBuiltins.MulNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CHECK_TUPLE_, INLINED_GET_LEFT_, INLINED_IS_SINGLE_REPEAT_, INLINED_AS_SIZE_NODE_, repeatNode__, INLINED_FACTORY_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Creates the RepeatNode, fences and publishes it, then sets bit 0, the same order as
             * the other single-child nodes.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = this;
                SequenceStorageNodes.RepeatNode repeatNode__ = insert((SequenceStorageNodes.RepeatNode.create()));
                Objects.requireNonNull(repeatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.repeatNode_ = repeatNode__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return TupleBuiltins.MulNode.doTuple(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_CHECK_TUPLE_, INLINED_GET_LEFT_, INLINED_IS_SINGLE_REPEAT_, INLINED_AS_SIZE_NODE_, repeatNode__, INLINED_FACTORY_);
            }

        }

        private MulNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.MulNode> getNodeClass() {
            return TupleBuiltins.MulNode.class;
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
        public TupleBuiltins.MulNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TupleBuiltins.MulNode> getInstance() {
            return MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.MulNode create() {
            return new MulNodeGen();
        }

    }
    /**
     * Singleton factory for ContainsNodeGen, with the same no-argument creation rules.
     */
    @GeneratedBy(TupleBuiltins.ContainsNode.class)
    static final class ContainsNodeFactory implements NodeFactory<TupleBuiltins.ContainsNode> {

        private static final ContainsNodeFactory CONTAINS_NODE_FACTORY_INSTANCE = new ContainsNodeFactory();

        /**
         * Membership test with no specialization bit and nothing created lazily: every call runs
         * contains with the inlined storage getter (bits 0-1) and
         * SequenceStorageNodes.ContainsNode (bits 2-8).
         */
        @GeneratedBy(TupleBuiltins.ContainsNode.class)
        static final class ContainsNodeGen extends TupleBuiltins.ContainsNode {

            private static final InlineSupport.StateField STATE_0_ContainsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final TupleNodes.GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_ContainsNode_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));
            private static final SequenceStorageNodes.ContainsNode INLINED_CONTAINS_NODE_ = SequenceStorageNodesFactory.ContainsNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ContainsNode.class, STATE_0_ContainsNode_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "containsNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getTupleStorage__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node containsNode__field1_;

            private ContainsNodeGen() {
            }

            /**
             * Delegates unconditionally; both helpers specialize within their own bit ranges.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return contains(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_GET_TUPLE_STORAGE_, INLINED_CONTAINS_NODE_);
            }

        }

        private ContainsNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.ContainsNode> getNodeClass() {
            return TupleBuiltins.ContainsNode.class;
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
        public TupleBuiltins.ContainsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TupleBuiltins.ContainsNode> getInstance() {
            return CONTAINS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.ContainsNode create() {
            return new ContainsNodeGen();
        }

    }
    /**
     * Singleton factory for IterNodeGen, with the same no-argument creation rules.
     */
    @GeneratedBy(TupleBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<TupleBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * Creates an iterator matched to the tuple's storage kind. Bits 0-4 select int, object,
         * long, double or other storage for a PTuple; bit 5 covers PythonAbstractNativeObject. All
         * six branches share one factory child.
         */
        @GeneratedBy(TupleBuiltins.IterNode.class)
        public static final class IterNodeGen extends TupleBuiltins.IterNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by all six specializations: whichever branch runs first creates it and the
             * rest reuse it.
             */
            @Child private PythonObjectFactory factory;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    // 0b11111 checks whether any PTuple branch is active before the instanceof
                    // test.
                    if ((state_0 & 0b11111) != 0 && arg0Value instanceof PTuple arg0Value_) {
                        if ((state_0 & 0b1) != 0) {
                            PythonObjectFactory factory__ = this.factory;
                            if (factory__ != null) {
                                if (PGuards.isIntStorage(arg0Value_)) {
                                    return TupleBuiltins.IterNode.doPTupleInt(arg0Value_, factory__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            PythonObjectFactory factory__1 = this.factory;
                            if (factory__1 != null) {
                                if (PGuards.isObjectStorage(arg0Value_)) {
                                    return TupleBuiltins.IterNode.doPTupleObject(arg0Value_, factory__1);
                                }
                            }
                        }
                        if ((state_0 & 0b100) != 0) {
                            PythonObjectFactory factory__2 = this.factory;
                            if (factory__2 != null) {
                                if (PGuards.isLongStorage(arg0Value_)) {
                                    return TupleBuiltins.IterNode.doPTupleLong(arg0Value_, factory__2);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0) {
                            PythonObjectFactory factory__3 = this.factory;
                            if (factory__3 != null) {
                                if (PGuards.isDoubleStorage(arg0Value_)) {
                                    return TupleBuiltins.IterNode.doPTupleDouble(arg0Value_, factory__3);
                                }
                            }
                        }
                        // Only int, long and double are excluded here, so once bit 4 is set an
                        // object-storage tuple also lands in doPTuple whenever bit 1 is clear.
                        if ((state_0 & 0b10000) != 0) {
                            PythonObjectFactory factory__4 = this.factory;
                            if (factory__4 != null) {
                                if (!PGuards.isIntStorage(arg0Value_) && !PGuards.isLongStorage(arg0Value_) && !PGuards.isDoubleStorage(arg0Value_)) {
                                    return TupleBuiltins.IterNode.doPTuple(arg0Value_, factory__4);
                                }
                            }
                        }
                    }
                    // Native objects are matched by type alone; this node applies no further check
                    // to them.
                    if ((state_0 & 0b100000) != 0 && arg0Value instanceof PythonAbstractNativeObject arg0Value_1) {
                        PythonObjectFactory factory__5 = this.factory;
                        if (factory__5 != null) {
                            return TupleBuiltins.IterNode.doNativeTuple(arg0Value_1, factory__5);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Tests storage kinds in the order int, object, long, double, other, so a tuple takes
             * the first matching branch, and each branch reuses the shared factory if it already
             * exists.
             */
            private PBuiltinIterator executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PTuple) {
                    PTuple arg0Value_ = (PTuple) arg0Value;
                    if (PGuards.isIntStorage(arg0Value_)) {
                        PythonObjectFactory factory__shared = this.factory;
                        PythonObjectFactory factory__;
                        if (factory__shared != null) {
                            factory__ = factory__shared;
                        } else {
                            // A null factory would be read as "not yet created" by every branch,
                            // so it is refused outright.
                            factory__ = this.insert((PythonObjectFactory.create()));
                            if (factory__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__;
                        }
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return TupleBuiltins.IterNode.doPTupleInt(arg0Value_, factory__);
                    } else if (PGuards.isObjectStorage(arg0Value_)) {
                        PythonObjectFactory factory__1_shared = this.factory;
                        PythonObjectFactory factory__1;
                        if (factory__1_shared != null) {
                            factory__1 = factory__1_shared;
                        } else {
                            factory__1 = this.insert((PythonObjectFactory.create()));
                            if (factory__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__1;
                        }
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return TupleBuiltins.IterNode.doPTupleObject(arg0Value_, factory__1);
                    } else if (PGuards.isLongStorage(arg0Value_)) {
                        PythonObjectFactory factory__2_shared = this.factory;
                        PythonObjectFactory factory__2;
                        if (factory__2_shared != null) {
                            factory__2 = factory__2_shared;
                        } else {
                            factory__2 = this.insert((PythonObjectFactory.create()));
                            if (factory__2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__2;
                        }
                        this.state_0_ = state_0 = state_0 | 0b100;
                        return TupleBuiltins.IterNode.doPTupleLong(arg0Value_, factory__2);
                    } else if (PGuards.isDoubleStorage(arg0Value_)) {
                        PythonObjectFactory factory__3_shared = this.factory;
                        PythonObjectFactory factory__3;
                        if (factory__3_shared != null) {
                            factory__3 = factory__3_shared;
                        } else {
                            factory__3 = this.insert((PythonObjectFactory.create()));
                            if (factory__3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__3;
                        }
                        this.state_0_ = state_0 = state_0 | 0b1000;
                        return TupleBuiltins.IterNode.doPTupleDouble(arg0Value_, factory__3);
                    } else if (!PGuards.isIntStorage(arg0Value_) && !PGuards.isLongStorage(arg0Value_) && !PGuards.isDoubleStorage(arg0Value_)) {
                        PythonObjectFactory factory__4_shared = this.factory;
                        PythonObjectFactory factory__4;
                        if (factory__4_shared != null) {
                            factory__4 = factory__4_shared;
                        } else {
                            factory__4 = this.insert((PythonObjectFactory.create()));
                            if (factory__4 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__4;
                        }
                        this.state_0_ = state_0 = state_0 | 0b10000;
                        return TupleBuiltins.IterNode.doPTuple(arg0Value_, factory__4);
                    }
                }
                // Checked after the PTuple branches, so a PTuple never reaches the native
                // specialization.
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                    PythonObjectFactory factory__5_shared = this.factory;
                    PythonObjectFactory factory__5;
                    if (factory__5_shared != null) {
                        factory__5 = factory__5_shared;
                    } else {
                        factory__5 = this.insert((PythonObjectFactory.create()));
                        if (factory__5 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factory__5;
                    }
                    this.state_0_ = state_0 = state_0 | 0b100000;
                    return TupleBuiltins.IterNode.doNativeTuple(arg0Value_1, factory__5);
                }
                // Anything that is neither a PTuple nor a PythonAbstractNativeObject has no
                // specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private IterNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.IterNode> getNodeClass() {
            return TupleBuiltins.IterNode.class;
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
        public TupleBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TupleBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.IterNode create() {
            return new IterNodeGen();
        }

    }
    /**
     * Singleton factory for HashNodeGen, with the same no-argument creation rules.
     */
    @GeneratedBy(TupleBuiltins.HashNode.class)
    public static final class HashNodeFactory implements NodeFactory<TupleBuiltins.HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        /**
         * Hash of a tuple. Bit 0 returns the hash already stored in the PTuple, bit 1 computes it
         * for a PTuple whose hash is HASH_UNSET, and bit 2 computes it for a
         * PythonAbstractNativeObject through GetNativeTupleStorage. getItem is shared by both
         * computing branches.
         */
        @GeneratedBy(TupleBuiltins.HashNode.class)
        public static final class HashNodeGen extends TupleBuiltins.HashNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The inlined hash node takes bits 3-17 and four child slots, above the three
             * specialization bits.
             */
            private static final PyObjectHashNode INLINED_HASH = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, STATE_0_UPDATER.subUpdater(3, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hash_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hash_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hash_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hash_field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private SequenceStorageNodes.GetItemNode getItem;
            @Child @InlineSupport.UnsafeAccessedField private Node hash_field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node hash_field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node hash_field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node hash_field4_;
            @Child private TupleNodes.GetNativeTupleStorage computeHash1_getStorage_;

            private HashNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Example: a node that first sees a tuple with a stored hash holds 0b001; a later
                // tuple with HASH_UNSET adds bit 1 for 0b011, and both kinds then take this fast
                // path.
                if ((state_0 & 0b111) != 0) {
                    if ((state_0 & 0b11) != 0 && arg0Value instanceof PTuple) {
                        PTuple arg0Value_ = (PTuple) arg0Value;
                        // A stored hash is tested before computing, so a tuple already hashed
                        // never calls computeHash.
                        if ((state_0 & 0b1) != 0 && arg0Value_.getHash() != TupleBuiltins.HashNode.HASH_UNSET) {
                            return getHash(arg0Value_);
                        }
                        if ((state_0 & 0b10) != 0) {
                            SequenceStorageNodes.GetItemNode getItem_ = this.getItem;
                            if (getItem_ != null) {
                                if (arg0Value_.getHash() == TupleBuiltins.HashNode.HASH_UNSET) {
                                    Node inliningTarget__ = this;
                                    return computeHash(frameValue, arg0Value_, inliningTarget__, getItem_, INLINED_HASH);
                                }
                            }
                        }
                    }
                    // The native branch needs both the shared getItem and its own storage node to
                    // be present.
                    if ((state_0 & 0b100) != 0 && arg0Value instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                        SequenceStorageNodes.GetItemNode getItem_1 = this.getItem;
                        if (getItem_1 != null) {
                            TupleNodes.GetNativeTupleStorage getStorage__ = this.computeHash1_getStorage_;
                            if (getStorage__ != null) {
                                Node inliningTarget__1 = this;
                                return computeHash(frameValue, arg0Value_1, inliningTarget__1, getItem_1, INLINED_HASH, getStorage__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Results leave here as long and are boxed by execute.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTuple) {
                    PTuple arg0Value_ = (PTuple) arg0Value;
                    // A stored hash wins and only bit 0 is recorded; getItem is not created for
                    // this case.
                    if (arg0Value_.getHash() != TupleBuiltins.HashNode.HASH_UNSET) {
                        this.state_0_ = state_0 = state_0 | 0b1;
                        return getHash(arg0Value_);
                    }
                    Node inliningTarget__ = null;
                    if (arg0Value_.getHash() == TupleBuiltins.HashNode.HASH_UNSET) {
                        inliningTarget__ = this;
                        SequenceStorageNodes.GetItemNode getItem_ = this.getItem;
                        if (getItem_ == null) {
                            getItem_ = this.insert((SequenceStorageNodes.GetItemNode.createNotNormalized()));
                            if (getItem_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (getItem == null) {
                            VarHandle.storeStoreFence();
                            this.getItem = getItem_;
                        }
                        this.state_0_ = state_0 = state_0 | 0b10;
                        return computeHash(frameValue, arg0Value_, inliningTarget__, getItem_, INLINED_HASH);
                    }
                }
                Node inliningTarget__1 = null;
                if (arg0Value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject arg0Value_1 = (PythonAbstractNativeObject) arg0Value;
                    inliningTarget__1 = this;
                    SequenceStorageNodes.GetItemNode getItem_1 = this.getItem;
                    if (getItem_1 == null) {
                        getItem_1 = this.insert((SequenceStorageNodes.GetItemNode.createNotNormalized()));
                        if (getItem_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (getItem == null) {
                        VarHandle.storeStoreFence();
                        this.getItem = getItem_1;
                    }
                    // Only the native branch needs GetNativeTupleStorage, held in its own child
                    // field.
                    TupleNodes.GetNativeTupleStorage getStorage__ = insert((TupleNodesFactory.GetNativeTupleStorageNodeGen.create()));
                    Objects.requireNonNull(getStorage__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.computeHash1_getStorage_ = getStorage__;
                    this.state_0_ = state_0 = state_0 | 0b100;
                    return computeHash(frameValue, arg0Value_1, inliningTarget__1, getItem_1, INLINED_HASH, getStorage__);
                }
                // Any argument that is neither a PTuple nor a PythonAbstractNativeObject has no
                // specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private HashNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.HashNode> getNodeClass() {
            return TupleBuiltins.HashNode.class;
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
        public TupleBuiltins.HashNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TupleBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.HashNode create() {
            return new HashNodeGen();
        }

    }
    /**
     * Singleton factory for GetNewargsNodeGen, with the same no-argument creation rules.
     */
    @GeneratedBy(TupleBuiltins.GetNewargsNode.class)
    public static final class GetNewargsNodeFactory implements NodeFactory<TupleBuiltins.GetNewargsNode> {

        private static final GetNewargsNodeFactory GET_NEWARGS_NODE_FACTORY_INSTANCE = new GetNewargsNodeFactory();

        /**
         * Single specialization for TupleBuiltins.GetNewargsNode.doIt: bit 0 marks factory_ ready
         * and bits 1-2 hold the inlined storage getter. executeAndSpecialize returns PTuple, so
         * doIt's result is a PTuple.
         */
        @GeneratedBy(TupleBuiltins.GetNewargsNode.class)
        public static final class GetNewargsNodeGen extends TupleBuiltins.GetNewargsNode {

            private static final InlineSupport.StateField STATE_0_GetNewargsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final TupleNodes.GetTupleStorage INLINED_GET_TUPLE_STORAGE_ = TupleNodesFactory.GetTupleStorageNodeGen.inline(InlineSupport.InlineTarget.create(TupleNodes.GetTupleStorage.class, STATE_0_GetNewargsNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTupleStorage__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getTupleStorage__field1_;
            @Child private PythonObjectFactory factory_;

            private GetNewargsNodeGen() {
            }

            /**
             * After the first call only the bit and the non-null factory are checked; the argument
             * itself is never tested here.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return TupleBuiltins.GetNewargsNode.doIt(arg0Value, inliningTarget__, INLINED_GET_TUPLE_STORAGE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and publishes the object factory, then sets bit 0, in the same order as the
             * other single-child nodes.
             */
            private PTuple executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = this;
                PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return TupleBuiltins.GetNewargsNode.doIt(arg0Value, inliningTarget__, INLINED_GET_TUPLE_STORAGE_, factory__);
            }

        }

        private GetNewargsNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.GetNewargsNode> getNodeClass() {
            return TupleBuiltins.GetNewargsNode.class;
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
        public TupleBuiltins.GetNewargsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TupleBuiltins.GetNewargsNode> getInstance() {
            return GET_NEWARGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.GetNewargsNode create() {
            return new GetNewargsNodeGen();
        }

    }
    /**
     * Singleton factory for ClassGetItemNodeGen, with the same no-argument creation rules.
     */
    @GeneratedBy(TupleBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<TupleBuiltins.ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        /**
         * One specialization: state_0_ is either 0 or 1 and only says whether factory_ is set, and
         * classGetItem receives both arguments unchanged.
         */
        @GeneratedBy(TupleBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends TupleBuiltins.ClassGetItemNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Any nonzero state counts, since bit 0 is the only bit ever written.
                int state_0 = state_0_;
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return TupleBuiltins.ClassGetItemNode.classGetItem(arg0Value, arg1Value, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Creates, fences and publishes the factory, then sets the bit; neither argument
             * affects what is cached.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                this.state_0_ = state_0 = state_0 | 0b1;
                return TupleBuiltins.ClassGetItemNode.classGetItem(arg0Value, arg1Value, factory__);
            }

        }

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<TupleBuiltins.ClassGetItemNode> getNodeClass() {
            return TupleBuiltins.ClassGetItemNode.class;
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
        public TupleBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TupleBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TupleBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

    }

    /**
     * Turns a stored ordinal back into a ComparisonOp; a negative value, which encodeComparisonOp
     * gives for null, decodes to null. A value past the end of the array throws
     * ArrayIndexOutOfBoundsException.
     */
    private static ComparisonOp decodeComparisonOp(int state) {
        if (state >= 0) {
            return COMPARISON_OP_VALUES[state];
        } else {
            return null;
        }
    }

    /**
     * Inverse of decodeComparisonOp: the ordinal, or -1 for null. RichCompareNodeGen adds 2 before
     * storing, so a null operator would be stored as 1.
     */
    private static int encodeComparisonOp(ComparisonOp e) {
        if (e != null) {
            return e.ordinal();
        } else {
            return -1;
        }
    }

}
