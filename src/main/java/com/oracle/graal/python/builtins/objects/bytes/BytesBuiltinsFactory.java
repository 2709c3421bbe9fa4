/*
 * Supplies the Truffle nodes that run the Python bytes builtins: each nested factory is a
 * singleton NodeFactory whose create method returns a concrete subclass of one BytesBuiltins node,
 * and getFactories lists those singletons. Most subclasses forward execute straight to a static
 * method of the parent node and hand it helper nodes that are inlined: one static descriptor per
 * helper, with the helper's mutable state packed into bit ranges of the host's int state field and
 * its children kept in the host's reference fields. ReprNode, TranslateNode, FromHexNode and the
 * comparison helper also keep bits that say which specializations are active. Their execute tests
 * those bits and guards; on a miss it drops to the interpreter, invalidates compiled code and
 * calls executeAndSpecialize, which creates the cached children, sets the bit and runs the chosen
 * specialization. The six comparison nodes each inline the shared ComparisonHelperNode into their
 * own state.
 */
package com.oracle.graal.python.builtins.objects.bytes;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.BytesNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.BytesSubcript;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.ComparisonHelperNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.EqNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.FromHexNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.GeNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.GetitemNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.GtNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.LeNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.LtNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.NeNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesBuiltins.TranslateNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.GetBytesStorage;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.HexStringToBytesNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodes.ToBytesNode;
import com.oracle.graal.python.builtins.objects.bytes.BytesNodesFactory.GetBytesStorageNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetInternalByteArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.GetItemScalarNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.SequenceStorageMpSubscriptNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.SequenceStorageSqItemNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetInternalByteArrayNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.GetItemScalarNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.SequenceStorageMpSubscriptNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.SequenceStorageSqItemNodeGen;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.lib.PyBytesCheckExactNode;
import com.oracle.graal.python.lib.PyBytesCheckExactNodeGen;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.graal.python.util.ComparisonOp;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendCodePointNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Namespace for the per-builtin factories and for ComparisonHelperNodeGen; its only own method is
 * getFactories, and it keeps no state of its own.
 */
@GeneratedBy(BytesBuiltins.class)
public final class BytesBuiltinsFactory {

    /**
     * Returns the thirteen factory singletons in a fixed order through List.of, which builds an
     * immutable list and rejects null elements; each entry is a static final field set during
     * class initialization, so every call yields the same instances. ComparisonHelperNodeGen is
     * not listed because it is not a NodeFactory: its helper is reachable only through inline,
     * embedded in the six comparison nodes.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // Several of these factories are package-private, yet their singletons are handed out
        // through this public list; the order here is the order in which a caller iterating the
        // list meets them.
        return List.of(InitNodeFactory.getInstance(), GetitemNodeFactory.getInstance(), BytesSubcriptFactory.getInstance(), ReprNodeFactory.getInstance(), TranslateNodeFactory.getInstance(), FromHexNodeFactory.getInstance(), EqNodeFactory.getInstance(), NeNodeFactory.getInstance(), LtNodeFactory.getInstance(), LeNodeFactory.getInstance(), GtNodeFactory.getInstance(), GeNodeFactory.getInstance(), BytesNodeFactory.getInstance());
    }

    /**
     * Public factory for InitNode; the node it builds has no cached state, so creation and the
     * singleton are all it provides.
     */
    @GeneratedBy(InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        @Override
        public InitNode createNode(Object... arguments) {
            // Only an empty argument array is accepted, matching the single empty signature below;
            // createNode() returns a new node, while a call with one or more arguments throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature with no parameters, which is exactly what createNode
            // checks for.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one for each value argument that execute takes after the frame:
            // the object, the positional array and the keyword array.
            return List.of(Node.class, Node.class, Node.class);
        }

        @NeverDefault
        public static InitNode create() {
            return new InitNodeGen();
        }

        /**
         * Eager singleton, built once at class initialization; getInstance always returns this
         * same object.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete InitNode with no fields: execute keeps no state and makes no specialization
         * choice.
         */
        @GeneratedBy(InitNode.class)
        public static final class InitNodeGen extends InitNode {

            private InitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                // Passes all four inputs unchanged to byteDone inherited from InitNode, so the
                // behaviour lives entirely there.
                return byteDone(frameValue, arg0Value, arg1Value, arg2Value);
            }

        }

    }

    /**
     * Package-private factory for GetitemNode; its shape matches InitNodeFactory, but the
     * execution signature has two entries instead of three.
     */
    @GeneratedBy(GetitemNode.class)
    static final class GetitemNodeFactory implements NodeFactory<GetitemNode> {

        @Override
        public GetitemNode createNode(Object... arguments) {
            // Same rule as every factory here: no arguments, otherwise IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GetitemNode> getNodeClass() {
            return GetitemNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one per value argument of execute: the receiver and the int index.
            return List.of(Node.class, Node.class);
        }

        @NeverDefault
        public static GetitemNode create() {
            return new GetitemNodeGen();
        }

        private static final GetitemNodeFactory GETITEM_NODE_FACTORY_INSTANCE = new GetitemNodeFactory();

        /**
         * Package-private, so outside this package the singleton is reached through getFactories.
         */
        static NodeFactory<GetitemNode> getInstance() {
            return GETITEM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete GetitemNode whose four helpers are all inlined: each static descriptor is
         * shared by every instance and reads its state from this instance's state_0_ and its
         * children from the reference fields below, so no separate helper objects are allocated
         * per node.
         */
        @GeneratedBy(GetitemNode.class)
        static final class GetitemNodeGen extends GetitemNode {

            /**
             * Updater over state_0_ that the descriptors below slice with subUpdater(offset,
             * length): bits 0-1 for bytes storage, bit 2 for the raise node, bits 3-12 for
             * sqItemNode and bits 13-21 for getItemNode, 22 bits in all. The ranges must not
             * overlap, so any added inlined helper would need bits from 22 upward.
             */
            private static final InlineSupport.StateField STATE_0_GetitemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Reference slots the inlined helpers keep their children in; sqItemNode needs two,
             * the others one each, and each slot is named by exactly one descriptor below.
             */
            @Child @UnsafeAccessedField private Node getBytesStorage__field1_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;
            @Child @UnsafeAccessedField private Node sqItemNode__field1_;
            @Child @UnsafeAccessedField private Node sqItemNode__field2_;
            @Child @UnsafeAccessedField private Node getItemNode__field1_;
            private static final GetBytesStorage INLINED_GET_BYTES_STORAGE_ = GetBytesStorageNodeGen.inline(InlineSupport.InlineTarget.create(GetBytesStorage.class, STATE_0_GetitemNode_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytesStorage__field1_", Node.class)));
            private static final Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, STATE_0_GetitemNode_UPDATER.subUpdater(2, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * Offset 3 plus length 10 ends right where getItemNode's range starts at 13; the two
             * reference slots are passed in declaration order.
             */
            private static final SequenceStorageSqItemNode INLINED_SQ_ITEM_NODE_ = SequenceStorageSqItemNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageSqItemNode.class, STATE_0_GetitemNode_UPDATER.subUpdater(3, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sqItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sqItemNode__field2_", Node.class)));
            /**
             * Bits 13 to 21 (offset 13, length 9) and one reference slot.
             */
            private static final GetItemScalarNode INLINED_GET_ITEM_NODE_ = GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(GetItemScalarNode.class, STATE_0_GetitemNode_UPDATER.subUpdater(13, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class)));

            private GetitemNodeGen() {
            }

            /**
             * Receives the index already as an int, so any conversion from a Python object happens
             * before this node is called; the frame is not passed on.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                // Inlined helpers need the node that owns their fields; here that is this node
                // itself.
                Node inliningTarget__ = this;
                // Single path: doInt gets the receiver, the index and every helper descriptor, and
                // whatever it does with them, including raising, is decided inside doInt.
                return BytesBuiltins.GetitemNode.doInt(arg0Value, arg1Value, inliningTarget__, INLINED_GET_BYTES_STORAGE_, INLINED_RAISE_NODE_, INLINED_SQ_ITEM_NODE_, INLINED_GET_ITEM_NODE_);
            }

        }

    }

    /**
     * Package-private factory for BytesSubcript; same no-argument creation as the others, with a
     * two-entry execution signature for receiver and key.
     */
    @GeneratedBy(BytesSubcript.class)
    static final class BytesSubcriptFactory implements NodeFactory<BytesSubcript> {

        @Override
        public BytesSubcript createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BytesSubcript> getNodeClass() {
            return BytesSubcript.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @NeverDefault
        public static BytesSubcript create() {
            return new BytesSubcriptNodeGen();
        }

        private static final BytesSubcriptFactory BYTES_SUBCRIPT_FACTORY_INSTANCE = new BytesSubcriptFactory();

        /**
         * Package-private accessor for the eager singleton above.
         */
        static NodeFactory<BytesSubcript> getInstance() {
            return BYTES_SUBCRIPT_FACTORY_INSTANCE;
        }

        /**
         * Concrete BytesSubcript whose five helpers are inlined into state_0_: bits 0-1 valid
         * profile, 2-8 index check, 9 raise node, 10-11 bytes storage and 12-30 subscript node.
         * That is 31 of the 32 bits, so only bit 31 is left for any added state.
         */
        @GeneratedBy(BytesSubcript.class)
        static final class BytesSubcriptNodeGen extends BytesSubcript {

            private static final InlineSupport.StateField STATE_0_BytesSubcript_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node indexCheckNode__field1_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;
            @Child @UnsafeAccessedField private Node getBytesStorage__field1_;
            @Child @UnsafeAccessedField private Node subscriptNode__field1_;
            @Child @UnsafeAccessedField private Node subscriptNode__field2_;
            @Child @UnsafeAccessedField private Node subscriptNode__field3_;
            @Child @UnsafeAccessedField private Node subscriptNode__field4_;
            @Child @UnsafeAccessedField private Node subscriptNode__field5_;
            /**
             * The condition profile needs only its two state bits and no reference slot, so its
             * target lists no ReferenceField.
             */
            private static final InlinedConditionProfile INLINED_VALID_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_BytesSubcript_UPDATER.subUpdater(0, 2)));
            /**
             * Offset 2, length 7: bits 2 to 8, plus one reference slot.
             */
            private static final PyIndexCheckNode INLINED_INDEX_CHECK_NODE_ = PyIndexCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIndexCheckNode.class, STATE_0_BytesSubcript_UPDATER.subUpdater(2, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "indexCheckNode__field1_", Node.class)));
            private static final Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, STATE_0_BytesSubcript_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            private static final GetBytesStorage INLINED_GET_BYTES_STORAGE_ = GetBytesStorageNodeGen.inline(InlineSupport.InlineTarget.create(GetBytesStorage.class, STATE_0_BytesSubcript_UPDATER.subUpdater(10, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytesStorage__field1_", Node.class)));
            /**
             * Largest helper here: 19 bits from offset 12 (bits 12 to 30) and the five reference
             * slots declared above, in their declared order.
             */
            private static final SequenceStorageMpSubscriptNode INLINED_SUBSCRIPT_NODE_ = SequenceStorageMpSubscriptNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageMpSubscriptNode.class, STATE_0_BytesSubcript_UPDATER.subUpdater(12, 19), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "subscriptNode__field5_", Node.class)));

            private BytesSubcriptNodeGen() {
            }

            /**
             * Passes the frame along because doIt takes it, unlike GetitemNode's doInt.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                // doIt receives frame, receiver, key and all five descriptors; no state bits are
                // tested in this class before the call.
                return BytesBuiltins.BytesSubcript.doIt(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_VALID_PROFILE_, INLINED_INDEX_CHECK_NODE_, INLINED_RAISE_NODE_, INLINED_GET_BYTES_STORAGE_, INLINED_SUBSCRIPT_NODE_);
            }

        }

    }

    /**
     * Package-private factory for ReprNode; the execution signature has a single entry, the
     * receiver.
     */
    @GeneratedBy(ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        /**
         * Package-private accessor for the eager singleton above.
         */
        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete ReprNode with one specialization: bit 0 of state_0_ says the two children
         * appendCodePointNode_ and toStringNode_ have been created. The inlined helpers start
         * above that flag, bits 1-2 for bytes storage and 3-26 for the byte-array getter.
         */
        @GeneratedBy(ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getBytesStorage__field1_;
            @Child @UnsafeAccessedField private Node getBytes__field1_;
            @Child @UnsafeAccessedField private Node getBytes__field2_;
            @Child @UnsafeAccessedField private Node getBytes__field3_;
            /**
             * Ordinary adopted children rather than inlined helpers; they start null and are
             * filled once by executeAndSpecialize.
             */
            @Child private AppendCodePointNode appendCodePointNode_;
            @Child private ToStringNode toStringNode_;
            /**
             * Offset 1 rather than 0, since bit 0 is the specialization flag; the next helper
             * follows at offset 3.
             */
            private static final GetBytesStorage INLINED_GET_BYTES_STORAGE_ = GetBytesStorageNodeGen.inline(InlineSupport.InlineTarget.create(GetBytesStorage.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytesStorage__field1_", Node.class)));
            /**
             * 24 bits from offset 3 (bits 3 to 26) and three reference slots.
             */
            private static final GetInternalByteArrayNode INLINED_GET_BYTES_ = GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetInternalByteArrayNode.class, STATE_0_ReprNode_UPDATER.subUpdater(3, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytes__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytes__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytes__field3_", Node.class)));

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // State is read once into a local so the test below works on a single snapshot.
                int state_0 = this.state_0_;
                // The fast path needs the flag and both children non-null; if any is missing, the
                // code falls through to specialization instead of passing a null child to repr.
                if ((state_0 & 0b1) != 0) {
                    AppendCodePointNode appendCodePointNode__ = this.appendCodePointNode_;
                    if (appendCodePointNode__ != null) {
                        ToStringNode toStringNode__ = this.toStringNode_;
                        if (toStringNode__ != null) {
                            Node inliningTarget__ = this;
                            return ReprNode.repr(arg0Value, inliningTarget__, INLINED_GET_BYTES_STORAGE_, INLINED_GET_BYTES_, appendCodePointNode__, toStringNode__);
                        }
                    }
                }
                // Leaves compiled code and invalidates it before the state changes, so compiled
                // code that assumed the old state_0_ value is discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates both children, publishes them, then sets bit 0 and calls repr. The children
             * are stored before the flag, so a later execute on this thread that sees bit 0 also
             * finds both fields filled; the null checks in execute still guard the call.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this node before it is stored.
                AppendCodePointNode appendCodePointNode__ = this.insert((AppendCodePointNode.create()));
                // A null here would look the same as the unset state that execute tests for, so it
                // is rejected at once.
                Objects.requireNonNull(appendCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Keeps the writes that built the child from being reordered after the store that
                // publishes it.
                VarHandle.storeStoreFence();
                this.appendCodePointNode_ = appendCodePointNode__;
                ToStringNode toStringNode__ = this.insert((ToStringNode.create()));
                Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.toStringNode_ = toStringNode__;
                // The flag goes on only after both children are stored.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                // Same call as the fast path, with the children just created.
                return ReprNode.repr(arg0Value, inliningTarget__, INLINED_GET_BYTES_STORAGE_, INLINED_GET_BYTES_, appendCodePointNode__, toStringNode__);
            }

        }

    }

    /**
     * Public factory for TranslateNode. Unlike the others, its node reads its own arguments, so
     * creation takes one parameter: an array of ReadArgumentNode.
     */
    @GeneratedBy(TranslateNode.class)
    public static final class TranslateNodeFactory implements NodeFactory<TranslateNode> {

        @Override
        public TranslateNode createNode(Object... arguments) {
            // Accepts exactly one element that is null or a ReadArgumentNode[]; a null element
            // still reaches create, where the constructor sets all three argument slots to null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<TranslateNode> getNodeClass() {
            return TranslateNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one accepted signature: a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode entries, matching the children arguments0_, arguments1_ and
            // arguments2_ that execute runs.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @NeverDefault
        public static TranslateNode create(ReadArgumentNode[] arguments) {
            return new TranslateNodeGen(arguments);
        }

        private static final TranslateNodeFactory TRANSLATE_NODE_FACTORY_INSTANCE = new TranslateNodeFactory();

        /**
         * Public accessor for the eager singleton above.
         */
        public static NodeFactory<TranslateNode> getInstance() {
            return TRANSLATE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete TranslateNode with five specializations, flagged by bits 0-4 of state_0_ and
         * tested in this order: bit 0 translate for an exact PBytes receiver with a PNone second
         * argument and a third passing isNoValue; bit 1 translate for a receiver failing the exact
         * check under the same argument guards; bit 2 translate when the third argument is any
         * PNone and the second fails isNone; bit 3 delete when the second is a PNone passing
         * isNone; bit 4 translateAndDelete when neither the second nor the third is a PNone.
         */
        @GeneratedBy(TranslateNode.class)
        public static final class TranslateNodeGen extends TranslateNode {

            /**
             * Two state words: state_0_ holds the five flags plus the profile (bits 5-6) and raise
             * node (bit 7); state_1_ holds only the exact-bytes check (bits 0-1).
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Children that read the three arguments; the constructor leaves a slot null when the
             * given array is null or too short.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            /**
             * toBytes and factory are shared by specializations 1-4: whichever specialization
             * first needs them creates them, and the later ones reuse the same instances.
             */
            @Child private ToBytesNode toBytes;
            @Child private PythonObjectFactory factory;
            @Child @UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * The exact-bytes check needs only state bits, so it has no reference slot; it is used
             * both as a guard here and as an argument to each translate variant.
             */
            private static final PyBytesCheckExactNode INLINED_CHECK_EXACT_NODE = PyBytesCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckExactNode.class, STATE_1_UPDATER.subUpdater(0, 2)));
            /**
             * Bits 5 and 6 of state_0_, just above the five flags.
             */
            private static final InlinedConditionProfile INLINED_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(5, 2)));
            /**
             * Bit 7 of state_0_ and the raiseNode_field1_ slot.
             */
            private static final Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, STATE_0_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));

            private TranslateNodeGen(ReadArgumentNode[] arguments) {
                // Position i is taken only when the array is non-null and longer than i; for an
                // array of length 2, arguments2_ stays null.
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
                this.arguments2_ = arguments == null || 2 >= arguments.length ? null : arguments[2];
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Snapshot of the flags; the three argument children run once below, before any
                // dispatch.
                int state_0 = this.state_0_;
                // Arguments are evaluated left to right and the same values go to
                // executeAndSpecialize on a miss, so no argument is read twice.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Any flag set; bits 0-2 need the third argument to be a PNone and bits 3-4 do
                // not, which is why they are tested in two groups.
                if ((state_0 & 0b11111) != 0) {
                    if ((state_0 & 0b111) != 0) {
                        if (arguments2Value_ instanceof PNone) {
                            PNone arguments2Value__ = (PNone) arguments2Value_;
                            // Bits 0 and 1 also need the second argument to be a PNone.
                            if ((state_0 & 0b11) != 0) {
                                if (arguments1Value_ instanceof PNone) {
                                    PNone arguments1Value__ = (PNone) arguments1Value_;
                                    if ((state_0 & 0b1) != 0) {
                                        // Bit 0 casts the receiver to PBytes; bit 1 below does
                                        // not, so it also sees receivers of other classes.
                                        if (arguments0Value_ instanceof PBytes) {
                                            PBytes arguments0Value__ = (PBytes) arguments0Value_;
                                            // The exact check runs on every call as part of the
                                            // guard, since the receiver can differ from call to
                                            // call.
                                            if (PGuards.isNoValue(arguments2Value__) && INLINED_CHECK_EXACT_NODE.execute(this, arguments0Value__)) {
                                                return BytesBuiltins.TranslateNode.translate(arguments0Value__, arguments1Value__, arguments2Value__, INLINED_CHECK_EXACT_NODE);
                                            }
                                        }
                                    }
                                    // Reached when bit 0 is off or its guard failed; it also
                                    // requires that the shared children exist.
                                    if ((state_0 & 0b10) != 0) {
                                        ToBytesNode toBytes_ = this.toBytes;
                                        if (toBytes_ != null) {
                                            PythonObjectFactory factory_ = this.factory;
                                            if (factory_ != null) {
                                                // Complement of bit 0's exact check, applied to the
                                                // receiver as a plain Object, so it covers receivers
                                                // that are not PBytes at all.
                                                if (PGuards.isNoValue(arguments2Value__) && !INLINED_CHECK_EXACT_NODE.execute(this, arguments0Value_)) {
                                                    return BytesBuiltins.TranslateNode.translate(arguments0Value_, arguments1Value__, arguments2Value__, INLINED_CHECK_EXACT_NODE, toBytes_, factory_);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Bit 2 needs only a PNone third argument, with no isNoValue test, and
                            // a second argument that fails PGuards.isNone.
                            if ((state_0 & 0b100) != 0) {
                                ToBytesNode toBytes_1 = this.toBytes;
                                if (toBytes_1 != null) {
                                    PythonObjectFactory factory_1 = this.factory;
                                    if (factory_1 != null) {
                                        // Any second argument for which isNone is false passes
                                        // this guard, whether or not it is a PNone.
                                        if (!PGuards.isNone(arguments1Value_)) {
                                            Node inliningTarget__1 = this;
                                            return BytesBuiltins.TranslateNode.translate(frameValue, arguments0Value_, arguments1Value_, arguments2Value__, inliningTarget__1, INLINED_CHECK_EXACT_NODE, INLINED_PROFILE, toBytes_1, factory_1, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Bits 3-4 are tried even when the third argument is not a PNone.
                    if ((state_0 & 0b11000) != 0) {
                        if ((state_0 & 0b1000) != 0) {
                            if (arguments1Value_ instanceof PNone) {
                                PNone arguments1Value__ = (PNone) arguments1Value_;
                                ToBytesNode toBytes_2 = this.toBytes;
                                if (toBytes_2 != null) {
                                    PythonObjectFactory factory_2 = this.factory;
                                    if (factory_2 != null) {
                                        // Bit 3: the second argument is a PNone passing isNone;
                                        // the third argument is passed on as a plain Object.
                                        if (PGuards.isNone(arguments1Value__)) {
                                            Node inliningTarget__2 = this;
                                            return BytesBuiltins.TranslateNode.delete(frameValue, arguments0Value_, arguments1Value__, arguments2Value_, inliningTarget__2, INLINED_CHECK_EXACT_NODE, toBytes_2, factory_2);
                                        }
                                    }
                                }
                            }
                        }
                        // Bit 4 uses no cast; its guards are the two isPNone tests below.
                        if ((state_0 & 0b10000) != 0) {
                            ToBytesNode toBytes_3 = this.toBytes;
                            if (toBytes_3 != null) {
                                PythonObjectFactory factory_3 = this.factory;
                                if (factory_3 != null) {
                                    // Bit 4: neither the second nor the third argument may pass
                                    // isPNone.
                                    if (!PGuards.isPNone(arguments1Value_)) {
                                        if (!PGuards.isPNone(arguments2Value_)) {
                                            Node inliningTarget__3 = this;
                                            return BytesBuiltins.TranslateNode.translateAndDelete(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__3, INLINED_CHECK_EXACT_NODE, INLINED_PROFILE, toBytes_3, factory_3, INLINED_RAISE_NODE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization matched these values; leave compiled code and pick or
                // add one.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Tries the guards in the same order as execute and activates the first that matches.
             * Example: an exact bytes receiver, a PNone second argument and a third passing
             * isNoValue set bit 0 and create no child. A second argument passing isNone with a
             * third that is not a PNone skips the first block and sets bit 3. If no group matches,
             * UnsupportedSpecializationException carries the three argument children and values.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = this.state_0_;
                // First block: every case here has a PNone third argument, covering bits 0, 1 and
                // 2.
                if (arguments2Value instanceof PNone) {
                    PNone arguments2Value_ = (PNone) arguments2Value;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (arguments0Value instanceof PBytes) {
                            PBytes arguments0Value_ = (PBytes) arguments0Value;
                            if (PGuards.isNoValue(arguments2Value_) && INLINED_CHECK_EXACT_NODE.execute(this, arguments0Value_)) {
                                // Bit 0 needs no cached child, so it only sets the flag.
                                state_0 = state_0 | 0b1;
                                this.state_0_ = state_0;
                                return BytesBuiltins.TranslateNode.translate(arguments0Value_, arguments1Value_, arguments2Value_, INLINED_CHECK_EXACT_NODE);
                            }
                        }
                        // Same argument guards as bit 0 but with the exact check negated, so a
                        // given receiver can never match both.
                        if (PGuards.isNoValue(arguments2Value_) && !INLINED_CHECK_EXACT_NODE.execute(this, arguments0Value)) {
                            // Reuse the shared child if an earlier specialization created it;
                            // otherwise create and adopt one.
                            ToBytesNode toBytes_ = this.toBytes;
                            if (toBytes_ == null) {
                                toBytes_ = this.insert((ToBytesNode.create()));
                                // A null child would be mistaken for the unset state the fast path
                                // tests, so it fails here.
                                if (toBytes_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publish only if the field is still unset, after a fence, so an
                            // existing child is never replaced and the local and the field end up
                            // holding the same node.
                            if (toBytes == null) {
                                VarHandle.storeStoreFence();
                                toBytes = toBytes_;
                            }
                            // Same create-or-reuse steps for the shared object factory.
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ == null) {
                                factory_ = this.insert((PythonObjectFactory.create()));
                                if (factory_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (factory == null) {
                                VarHandle.storeStoreFence();
                                factory = factory_;
                            }
                            // The flag is set after both shared children are in place, matching
                            // the null checks in the fast path.
                            state_0 = state_0 | 0b10;
                            this.state_0_ = state_0;
                            return BytesBuiltins.TranslateNode.translate(arguments0Value, arguments1Value_, arguments2Value_, INLINED_CHECK_EXACT_NODE, toBytes_, factory_);
                        }
                    }
                    // Reached when bits 0 and 1 do not apply but the third argument is still a
                    // PNone.
                    Node inliningTarget__1 = null;
                    if (!PGuards.isNone(arguments1Value)) {
                        inliningTarget__1 = this;
                        ToBytesNode toBytes_1 = this.toBytes;
                        if (toBytes_1 == null) {
                            toBytes_1 = this.insert((ToBytesNode.create()));
                            if (toBytes_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (toBytes == null) {
                            VarHandle.storeStoreFence();
                            toBytes = toBytes_1;
                        }
                        PythonObjectFactory factory_1 = this.factory;
                        if (factory_1 == null) {
                            factory_1 = this.insert((PythonObjectFactory.create()));
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            factory = factory_1;
                        }
                        // Bit 2 can be added next to bits 0 and 1; each set flag stays set.
                        state_0 = state_0 | 0b100;
                        this.state_0_ = state_0;
                        return BytesBuiltins.TranslateNode.translate(frameValue, arguments0Value, arguments1Value, arguments2Value_, inliningTarget__1, INLINED_CHECK_EXACT_NODE, INLINED_PROFILE, toBytes_1, factory_1, INLINED_RAISE_NODE);
                    }
                }
                // Tried for any third argument once the PNone block above found no match.
                Node inliningTarget__2 = null;
                if (arguments1Value instanceof PNone) {
                    PNone arguments1Value_ = (PNone) arguments1Value;
                    // A PNone second argument that fails isNone falls past this branch to the last
                    // group.
                    if (PGuards.isNone(arguments1Value_)) {
                        inliningTarget__2 = this;
                        ToBytesNode toBytes_2 = this.toBytes;
                        if (toBytes_2 == null) {
                            toBytes_2 = this.insert((ToBytesNode.create()));
                            if (toBytes_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (toBytes == null) {
                            VarHandle.storeStoreFence();
                            toBytes = toBytes_2;
                        }
                        PythonObjectFactory factory_2 = this.factory;
                        if (factory_2 == null) {
                            factory_2 = this.insert((PythonObjectFactory.create()));
                            if (factory_2 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            factory = factory_2;
                        }
                        // Bit 3 reuses toBytes and factory if bit 1, 2 or 4 already created them.
                        state_0 = state_0 | 0b1000;
                        this.state_0_ = state_0;
                        return BytesBuiltins.TranslateNode.delete(frameValue, arguments0Value, arguments1Value_, arguments2Value, inliningTarget__2, INLINED_CHECK_EXACT_NODE, toBytes_2, factory_2);
                    }
                }
                // Last group: both the second and the third argument must fail isPNone.
                Node inliningTarget__3 = null;
                if (!PGuards.isPNone(arguments1Value)) {
                    if (!PGuards.isPNone(arguments2Value)) {
                        inliningTarget__3 = this;
                        ToBytesNode toBytes_3 = this.toBytes;
                        if (toBytes_3 == null) {
                            toBytes_3 = this.insert((ToBytesNode.create()));
                            if (toBytes_3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (toBytes == null) {
                            VarHandle.storeStoreFence();
                            toBytes = toBytes_3;
                        }
                        PythonObjectFactory factory_3 = this.factory;
                        if (factory_3 == null) {
                            factory_3 = this.insert((PythonObjectFactory.create()));
                            if (factory_3 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            factory = factory_3;
                        }
                        // Bit 4 is the last specialization; with it set, state_0_ can reach
                        // 0b11111 if all five cases have been seen.
                        state_0 = state_0 | 0b10000;
                        this.state_0_ = state_0;
                        return BytesBuiltins.TranslateNode.translateAndDelete(frameValue, arguments0Value, arguments1Value, arguments2Value, inliningTarget__3, INLINED_CHECK_EXACT_NODE, INLINED_PROFILE, toBytes_3, factory_3, INLINED_RAISE_NODE);
                    }
                }
                // No guard group matched; the exception lists the three argument children and the
                // values they produced.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

    }

    /**
     * Public factory for FromHexNode; no-argument creation and a two-entry execution signature for
     * the first argument and the string.
     */
    @GeneratedBy(FromHexNode.class)
    public static final class FromHexNodeFactory implements NodeFactory<FromHexNode> {

        @Override
        public FromHexNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<FromHexNode> getNodeClass() {
            return FromHexNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @NeverDefault
        public static FromHexNode create() {
            return new FromHexNodeGen();
        }

        private static final FromHexNodeFactory FROM_HEX_NODE_FACTORY_INSTANCE = new FromHexNodeFactory();

        /**
         * Public accessor for the eager singleton above.
         */
        public static NodeFactory<FromHexNode> getInstance() {
            return FROM_HEX_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete FromHexNode with two specializations for a TruffleString second argument: bit 0
         * doBytes when isBuiltinBytesType holds for the first argument, bit 1 doGeneric when it
         * does not, which also uses a CallNode. Both bits can be on at once; with state 0b11, each
         * call tries the doBytes guard first.
         */
        @GeneratedBy(FromHexNode.class)
        public static final class FromHexNodeGen extends FromHexNode {

            /**
             * Only state_1_ has an updater, because only the inlined IsSameTypeNode lives in bits;
             * state_0_ holds the two flags and is read and written directly.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            @CompilationFinal private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node isSameType_field1_;
            /**
             * hexToBytes and factory are shared by both specializations; generic_callNode_ belongs
             * to doGeneric alone.
             */
            @Child private HexStringToBytesNode hexToBytes;
            @Child private PythonObjectFactory factory;
            @Child private CallNode generic_callNode_;
            /**
             * Six bits (0-5) of state_1_ and one reference slot.
             */
            private static final IsSameTypeNode INLINED_IS_SAME_TYPE = IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(IsSameTypeNode.class, STATE_1_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameType_field1_", Node.class)));

            private FromHexNodeGen() {
            }

            /**
             * The string must arrive as a TruffleString; any other value goes to specialization
             * and then fails there.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Zero means no specialization has run yet, so the first call always takes the
                // slow path.
                if (state_0 != 0 /* is-active */) {
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        // Either flag lets the fast path try; each branch then checks its own
                        // children and guard.
                        if ((state_0 & 0b11) != 0 /* is-active specialization 0 doBytes(Object, TruffleString, Node, IsSameTypeNode, HexStringToBytesNode, PythonObjectFactory) || specialization 1 doGeneric(VirtualFrame, Object, TruffleString, Node, IsSameTypeNode, CallNode, HexStringToBytesNode, PythonObjectFactory) */) {
                            if ((state_0 & 0b1) != 0 /* is-active specialization 0 doBytes(Object, TruffleString, Node, IsSameTypeNode, HexStringToBytesNode, PythonObjectFactory) */) {
                                HexStringToBytesNode hexToBytes_ = this.hexToBytes;
                                if (hexToBytes_ != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        Node inliningTarget__ = this;
                                        // The type guard is evaluated on every call because the
                                        // first argument can differ between calls; the two guards
                                        // are complements, so at most one passes for a given
                                        // value.
                                        if (isBuiltinBytesType(inliningTarget__, arg0Value, INLINED_IS_SAME_TYPE)) {
                                            return doBytes(arg0Value, arg1Value_, inliningTarget__, INLINED_IS_SAME_TYPE, hexToBytes_, factory_);
                                        }
                                    }
                                }
                            }
                            // Reached when doBytes is inactive or its guard failed.
                            if ((state_0 & 0b10) != 0 /* is-active specialization 1 doGeneric(VirtualFrame, Object, TruffleString, Node, IsSameTypeNode, CallNode, HexStringToBytesNode, PythonObjectFactory) */) {
                                CallNode callNode__ = this.generic_callNode_;
                                if (callNode__ != null) {
                                    HexStringToBytesNode hexToBytes_1 = this.hexToBytes;
                                    if (hexToBytes_1 != null) {
                                        PythonObjectFactory factory_1 = this.factory;
                                        if (factory_1 != null) {
                                            Node inliningTarget__1 = this;
                                            if (!isBuiltinBytesType(inliningTarget__1, arg0Value, INLINED_IS_SAME_TYPE)) {
                                                return doGeneric(frameValue, arg0Value, arg1Value_, inliningTarget__1, INLINED_IS_SAME_TYPE, callNode__, hexToBytes_1, factory_1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Either the second argument is not a TruffleString or no active specialization's
                // guard held.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Example: the first call passes an argument for which isBuiltinBytesType is true, so
             * hexToBytes and factory are created and bit 0 is set; a later call with an argument
             * that fails the test creates the CallNode, reuses hexToBytes and factory, and sets
             * bit 1, leaving state 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    Node inliningTarget__ = null;
                    inliningTarget__ = this;
                    // doBytes is checked first, mirroring the order in the fast path.
                    if (isBuiltinBytesType(inliningTarget__, arg0Value, INLINED_IS_SAME_TYPE)) {
                        HexStringToBytesNode hexToBytes_ = this.hexToBytes;
                        if (hexToBytes_ == null) {
                            hexToBytes_ = this.insert((BytesNodesFactory.HexStringToBytesNodeGen.create()));
                            if (hexToBytes_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publish only when still unset, so a hexToBytes created earlier is never
                        // replaced.
                        if (hexToBytes == null) {
                            VarHandle.storeStoreFence();
                            hexToBytes = hexToBytes_;
                        }
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ == null) {
                            factory_ = this.insert((PythonObjectFactory.create()));
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            factory = factory_;
                        }
                        // Adds bit 0 without clearing bit 1, so both specializations can stay
                        // active together.
                        state_0 = state_0 | 0b1 /* add-active specialization 0 doBytes(Object, TruffleString, Node, IsSameTypeNode, HexStringToBytesNode, PythonObjectFactory) */;
                        this.state_0_ = state_0;
                        return doBytes(arg0Value, arg1Value_, inliningTarget__, INLINED_IS_SAME_TYPE, hexToBytes_, factory_);
                    }
                    Node inliningTarget__1 = null;
                    inliningTarget__1 = this;
                    // Always true when reached, since the opposite case returned above; the guard
                    // is still written out in full.
                    if (!isBuiltinBytesType(inliningTarget__1, arg0Value, INLINED_IS_SAME_TYPE)) {
                        // The CallNode is needed only by doGeneric, so it is created here rather
                        // than shared.
                        CallNode callNode__ = this.insert((CallNode.create()));
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.generic_callNode_ = callNode__;
                        HexStringToBytesNode hexToBytes_1 = this.hexToBytes;
                        if (hexToBytes_1 == null) {
                            hexToBytes_1 = this.insert((BytesNodesFactory.HexStringToBytesNodeGen.create()));
                            if (hexToBytes_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (hexToBytes == null) {
                            VarHandle.storeStoreFence();
                            hexToBytes = hexToBytes_1;
                        }
                        PythonObjectFactory factory_1 = this.factory;
                        if (factory_1 == null) {
                            factory_1 = this.insert((PythonObjectFactory.create()));
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (factory == null) {
                            VarHandle.storeStoreFence();
                            factory = factory_1;
                        }
                        // Adds bit 1; from now on a failing doBytes guard in the fast path falls
                        // to doGeneric instead of specializing again.
                        state_0 = state_0 | 0b10 /* add-active specialization 1 doGeneric(VirtualFrame, Object, TruffleString, Node, IsSameTypeNode, CallNode, HexStringToBytesNode, PythonObjectFactory) */;
                        this.state_0_ = state_0;
                        return doGeneric(frameValue, arg0Value, arg1Value_, inliningTarget__1, INLINED_IS_SAME_TYPE, callNode__, hexToBytes_1, factory_1);
                    }
                }
                // Only a non-TruffleString second argument reaches this; no children are listed
                // since the node has no argument children.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

    /**
     * Holder for the inlinable ComparisonHelperNode; it exposes only inline, which each of the six
     * comparison nodes calls from a static initializer. The returned object keeps no per-node
     * state: all of it lives in the host node passed as inliningTarget__.
     */
    @GeneratedBy(ComparisonHelperNode.class)
    static final class ComparisonHelperNodeGen {

        /**
         * Updater on FallbackData's own state field, not the host's: the fallback helpers keep
         * their bits in a separate node that exists only after the fallback specialization has
         * been used.
         */
        private static final InlineSupport.StateField FALLBACK__COMPARISON_HELPER_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");

        @DenyReplace
        @GeneratedBy(ComparisonHelperNode.class)
        private static final class Inlined extends ComparisonHelperNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> cmp_getArray__field1_;
            private final InlineSupport.ReferenceField<Node> cmp_getArray__field2_;
            private final InlineSupport.ReferenceField<Node> cmp_getArray__field3_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
            private final GetInternalByteArrayNode cmp_getArray_;
            private final PyBytesCheckNode fallback_check_;
            private final GetBytesStorage fallback_getBytesStorage_;
            private final GetInternalByteArrayNode fallback_getArray_;
            private final Lazy fallback_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ComparisonHelperNode.class);
                // 26 host bits: 0-1 are the two specialization flags, and 2-25 belong to the
                // byte-array getter for the PBytes path (offset 2, length 24).
                this.state_0_ = target.getState(0, 26);
                // Reference slots 1-3 back cmp_getArray_; slot 0 of the target is the state field.
                this.cmp_getArray__field1_ = target.getReference(1, Node.class);
                this.cmp_getArray__field2_ = target.getReference(2, Node.class);
                this.cmp_getArray__field3_ = target.getReference(3, Node.class);
                // Slot 4 holds the FallbackData node, null until the fallback specialization is
                // first activated.
                this.fallback_cache = target.getReference(4, FallbackData.class);
                this.cmp_getArray_ = GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetInternalByteArrayNode.class, state_0_.subUpdater(2, 24), cmp_getArray__field1_, cmp_getArray__field2_, cmp_getArray__field3_));
                // FallbackData state layout: bits 0-2 bytes check, 3-4 storage, 5-28 array getter,
                // 29 raise node; 30 bits of its int are in use.
                this.fallback_check_ = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class, FALLBACK__COMPARISON_HELPER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 3), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_check__field1_", Node.class)));
                this.fallback_getBytesStorage_ = GetBytesStorageNodeGen.inline(InlineSupport.InlineTarget.create(GetBytesStorage.class, FALLBACK__COMPARISON_HELPER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(3, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getBytesStorage__field1_", Node.class)));
                this.fallback_getArray_ = GetInternalByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(GetInternalByteArrayNode.class, FALLBACK__COMPARISON_HELPER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(5, 24), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getArray__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getArray__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getArray__field3_", Node.class)));
                this.fallback_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, FALLBACK__COMPARISON_HELPER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_raiseNode__field1_", Node.class)));
            }

            /**
             * Tries the PBytes-pair path first, then the fallback. Each call passes the host node,
             * from which state, reference slots and FallbackData are read.
             */
            @Override
            Object execute(Node inliningTarget__, Object arg0Value, Object arg1Value, ComparisonOp arg2Value) {
                // State comes from the host through the field descriptor, so two hosts of the same
                // class keep separate flags.
                int state_0 = this.state_0_.get(inliningTarget__);
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 cmp(Node, PBytes, PBytes, ComparisonOp, GetInternalByteArrayNode) || specialization 1 cmp(Node, Object, Object, ComparisonOp, PyBytesCheckNode, GetBytesStorage, GetInternalByteArrayNode, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 cmp(Node, PBytes, PBytes, ComparisonOp, GetInternalByteArrayNode) */) {
                        if (arg0Value instanceof PBytes) {
                            PBytes arg0Value_ = (PBytes) arg0Value;
                            if (arg1Value instanceof PBytes) {
                                PBytes arg1Value_ = (PBytes) arg1Value;
                                // Assertion-only check that the host really holds the state and
                                // slots this helper was built for.
                                assert InlineSupport.validate(inliningTarget__, this.state_0_, cmp_getArray__field1_, cmp_getArray__field2_, cmp_getArray__field3_);
                                return BytesBuiltins.ComparisonHelperNode.cmp(inliningTarget__, arg0Value_, arg1Value_, arg2Value, this.cmp_getArray_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1 cmp(Node, Object, Object, ComparisonOp, PyBytesCheckNode, GetBytesStorage, GetInternalByteArrayNode, Lazy) */) {
                        // The fallback's children live in FallbackData; a null here means it has
                        // not been set up yet, and the call goes to specialization.
                        FallbackData s = this.fallback_cache.get(inliningTarget__);
                        if (s != null) {
                            // fallbackGuard_ keeps a PBytes pair out of the fallback until
                            // specialization 0 is active, so such pairs trigger specialization 0
                            // instead.
                            if (fallbackGuard_(state_0, inliningTarget__, arg0Value, arg1Value, arg2Value)) {
                                return BytesBuiltins.ComparisonHelperNode.cmp(s, arg0Value, arg1Value, arg2Value, this.fallback_check_, this.fallback_getBytesStorage_, this.fallback_getArray_, this.fallback_raiseNode_);
                            }
                        }
                    }
                }
                // Reached for a first call, or for a PBytes pair while only the fallback is
                // active.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget__, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Two PBytes activate specialization 0 without allocating anything; any other pair
             * allocates FallbackData, adopts it into the host, publishes it after a fence and then
             * sets bit 1. Example: (PBytes, non-PBytes) first gives state 0b10; a later PBytes
             * pair fails fallbackGuard_, comes here and adds bit 0, giving 0b11.
             */
            private Object executeAndSpecialize(Node inliningTarget__, Object arg0Value, Object arg1Value, ComparisonOp arg2Value) {
                int state_0 = this.state_0_.get(inliningTarget__);
                if (arg0Value instanceof PBytes) {
                    PBytes arg0Value_ = (PBytes) arg0Value;
                    if (arg1Value instanceof PBytes) {
                        PBytes arg1Value_ = (PBytes) arg1Value;
                        state_0 = state_0 | 0b1 /* add-active specialization 0 cmp(Node, PBytes, PBytes, ComparisonOp, GetInternalByteArrayNode) */;
                        // State is written back through the host's field, not stored in this
                        // shared object.
                        this.state_0_.set(inliningTarget__, state_0);
                        assert InlineSupport.validate(inliningTarget__, this.state_0_, cmp_getArray__field1_, cmp_getArray__field2_, cmp_getArray__field3_);
                        return BytesBuiltins.ComparisonHelperNode.cmp(inliningTarget__, arg0Value_, arg1Value_, arg2Value, this.cmp_getArray_);
                    }
                }
                // insert is called on the host, so FallbackData becomes the host's child and its
                // fields are adopted there.
                FallbackData s = (inliningTarget__.insert(new FallbackData()));
                // Orders FallbackData's construction before the store that publishes it, and that
                // store before the flag.
                VarHandle.storeStoreFence();
                this.fallback_cache.set(inliningTarget__, s);
                state_0 = state_0 | 0b10 /* add-active specialization 1 cmp(Node, Object, Object, ComparisonOp, PyBytesCheckNode, GetBytesStorage, GetInternalByteArrayNode, Lazy) */;
                this.state_0_.set(inliningTarget__, state_0);
                return BytesBuiltins.ComparisonHelperNode.cmp(s, arg0Value, arg1Value, arg2Value, this.fallback_check_, this.fallback_getBytesStorage_, this.fallback_getArray_, this.fallback_raiseNode_);
            }

            /**
             * Returns false only for a PBytes pair while specialization 0 is inactive; once bit 0
             * is on, execute has already tried that path first, so the fallback accepts everything
             * that reaches it.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget__, Object arg0Value, Object arg1Value, ComparisonOp arg2Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active specialization 0 cmp(Node, PBytes, PBytes, ComparisonOp, GetInternalByteArrayNode) */) {
                    if (arg0Value instanceof PBytes && arg1Value instanceof PBytes) {
                        return false;
                    }
                }
                return true;
            }

        }

        /**
         * Per-host node holding the fallback's child slots and 30-bit state; it is allocated only
         * when the fallback specialization is first needed, so hosts that only compare PBytes
         * pairs never create one.
         */
        @DenyReplace
        @GeneratedBy(ComparisonHelperNode.class)
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Reference slots named by the descriptors in the Inlined constructor: one for the
             * check, one for storage, three for the array getter, one for the raise node.
             */
            @Child @UnsafeAccessedField private Node fallback_check__field1_;
            @Child @UnsafeAccessedField private Node fallback_getBytesStorage__field1_;
            @Child @UnsafeAccessedField private Node fallback_getArray__field1_;
            @Child @UnsafeAccessedField private Node fallback_getArray__field2_;
            @Child @UnsafeAccessedField private Node fallback_getArray__field3_;
            @Child @UnsafeAccessedField private Node fallback_raiseNode__field1_;
            /**
             * State for the four fallback helpers, one int per FallbackData instance.
             */
            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;

            FallbackData() {
            }

            /**
             * Lookup with access to FallbackData's private fields; the static updater and the
             * Inlined constructor need it to resolve those fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Builds the helper for a host that supplies a 26-bit state field and four Node reference
         * fields, as the RequiredFields annotation lists; each comparison node passes
         * subUpdater(0, 26) and its helperNode__field1_ to helperNode__field4_ in that order.
         */
        @SuppressWarnings("unused")
        @NeverDefault
        public static ComparisonHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 26, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class), @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class)}) InlineTarget target) {
            // A new Inlined per call, but hosts call it only from a static initializer, so there
            // is one per host class.
            return new Inlined(target);
        }

    }

    /**
     * Public factory for EqNode; like the other comparison factories it differs only in the node
     * class it builds.
     */
    @GeneratedBy(EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<EqNode> {

        @Override
        public EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<EqNode> getNodeClass() {
            return EqNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @NeverDefault
        public static EqNode create() {
            return new EqNodeGen();
        }

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        public static NodeFactory<EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete EqNode: state_0_ is handed entirely to the helper (bits 0-25), and the four
         * slots below are the helper's three array-getter slots and its FallbackData slot.
         */
        @GeneratedBy(EqNode.class)
        public static final class EqNodeGen extends EqNode {

            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Slot order matters: the helper reads slots 1-3 as its array getter and slot 4 as
             * FallbackData.
             */
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node helperNode__field2_;
            @Child @UnsafeAccessedField private Node helperNode__field3_;
            @Child @UnsafeAccessedField private Node helperNode__field4_;
            private static final ComparisonHelperNode INLINED_HELPER_NODE_ = ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(ComparisonHelperNode.class, STATE_0_EqNode_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field4_", Node.class)));

            private EqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                // EqNode.cmp receives both operands and the helper; no state is tested in this
                // class.
                return BytesBuiltins.EqNode.cmp(arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

    }

    /**
     * Public factory for NeNode, built the same way as EqNodeFactory.
     */
    @GeneratedBy(NeNode.class)
    public static final class NeNodeFactory implements NodeFactory<NeNode> {

        @Override
        public NeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<NeNode> getNodeClass() {
            return NeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @NeverDefault
        public static NeNode create() {
            return new NeNodeGen();
        }

        private static final NeNodeFactory NE_NODE_FACTORY_INSTANCE = new NeNodeFactory();

        public static NodeFactory<NeNode> getInstance() {
            return NE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete NeNode; bits 0-25 of its state_0_ hold its own copy of the comparison helper
         * state, separate from every other node's.
         */
        @GeneratedBy(NeNode.class)
        public static final class NeNodeGen extends NeNode {

            private static final InlineSupport.StateField STATE_0_NeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node helperNode__field2_;
            @Child @UnsafeAccessedField private Node helperNode__field3_;
            @Child @UnsafeAccessedField private Node helperNode__field4_;
            private static final ComparisonHelperNode INLINED_HELPER_NODE_ = ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(ComparisonHelperNode.class, STATE_0_NeNode_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field4_", Node.class)));

            private NeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                // Forwards to NeNode.cmp with this node as inlining target.
                return BytesBuiltins.NeNode.cmp(arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

    }

    /**
     * Package-private factory for LtNode; same shape as the other comparison factories.
     */
    @GeneratedBy(LtNode.class)
    static final class LtNodeFactory implements NodeFactory<LtNode> {

        @Override
        public LtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<LtNode> getNodeClass() {
            return LtNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @NeverDefault
        public static LtNode create() {
            return new LtNodeGen();
        }

        private static final LtNodeFactory LT_NODE_FACTORY_INSTANCE = new LtNodeFactory();

        static NodeFactory<LtNode> getInstance() {
            return LT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete LtNode; layout identical to EqNodeGen, with 6 of the 32 state bits unused.
         */
        @GeneratedBy(LtNode.class)
        static final class LtNodeGen extends LtNode {

            private static final InlineSupport.StateField STATE_0_LtNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node helperNode__field2_;
            @Child @UnsafeAccessedField private Node helperNode__field3_;
            @Child @UnsafeAccessedField private Node helperNode__field4_;
            private static final ComparisonHelperNode INLINED_HELPER_NODE_ = ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(ComparisonHelperNode.class, STATE_0_LtNode_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field4_", Node.class)));

            private LtNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                // Forwards to LtNode.cmp, which is handed the shared helper and this node as the
                // holder of its state.
                return BytesBuiltins.LtNode.cmp(arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

    }

    /**
     * Package-private factory for LeNode; same shape as the other comparison factories.
     */
    @GeneratedBy(LeNode.class)
    static final class LeNodeFactory implements NodeFactory<LeNode> {

        @Override
        public LeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<LeNode> getNodeClass() {
            return LeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @NeverDefault
        public static LeNode create() {
            return new LeNodeGen();
        }

        private static final LeNodeFactory LE_NODE_FACTORY_INSTANCE = new LeNodeFactory();

        static NodeFactory<LeNode> getInstance() {
            return LE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete LeNode; its inlined helper object is static, while the state it reads belongs
         * to each LeNodeGen instance.
         */
        @GeneratedBy(LeNode.class)
        static final class LeNodeGen extends LeNode {

            private static final InlineSupport.StateField STATE_0_LeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node helperNode__field2_;
            @Child @UnsafeAccessedField private Node helperNode__field3_;
            @Child @UnsafeAccessedField private Node helperNode__field4_;
            private static final ComparisonHelperNode INLINED_HELPER_NODE_ = ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(ComparisonHelperNode.class, STATE_0_LeNode_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field4_", Node.class)));

            private LeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                // Forwards to LeNode.cmp with this node as inlining target.
                return BytesBuiltins.LeNode.cmp(arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

    }

    /**
     * Package-private factory for GtNode; same shape as the other comparison factories.
     */
    @GeneratedBy(GtNode.class)
    static final class GtNodeFactory implements NodeFactory<GtNode> {

        @Override
        public GtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GtNode> getNodeClass() {
            return GtNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @NeverDefault
        public static GtNode create() {
            return new GtNodeGen();
        }

        private static final GtNodeFactory GT_NODE_FACTORY_INSTANCE = new GtNodeFactory();

        static NodeFactory<GtNode> getInstance() {
            return GT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete GtNode; the helper's flags and FallbackData are kept in this node's own fields,
         * separate from the other comparison nodes.
         */
        @GeneratedBy(GtNode.class)
        static final class GtNodeGen extends GtNode {

            private static final InlineSupport.StateField STATE_0_GtNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node helperNode__field2_;
            @Child @UnsafeAccessedField private Node helperNode__field3_;
            @Child @UnsafeAccessedField private Node helperNode__field4_;
            private static final ComparisonHelperNode INLINED_HELPER_NODE_ = ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(ComparisonHelperNode.class, STATE_0_GtNode_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field4_", Node.class)));

            private GtNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                // Forwards to GtNode.cmp with this node as inlining target.
                return BytesBuiltins.GtNode.cmp(arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

    }

    /**
     * Package-private factory for GeNode, the last of the six comparison factories.
     */
    @GeneratedBy(GeNode.class)
    static final class GeNodeFactory implements NodeFactory<GeNode> {

        @Override
        public GeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<GeNode> getNodeClass() {
            return GeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @NeverDefault
        public static GeNode create() {
            return new GeNodeGen();
        }

        private static final GeNodeFactory GE_NODE_FACTORY_INSTANCE = new GeNodeFactory();

        static NodeFactory<GeNode> getInstance() {
            return GE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete GeNode; same 26-bit state layout and four helper slots as EqNodeGen.
         */
        @GeneratedBy(GeNode.class)
        static final class GeNodeGen extends GeNode {

            private static final InlineSupport.StateField STATE_0_GeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node helperNode__field1_;
            @Child @UnsafeAccessedField private Node helperNode__field2_;
            @Child @UnsafeAccessedField private Node helperNode__field3_;
            @Child @UnsafeAccessedField private Node helperNode__field4_;
            private static final ComparisonHelperNode INLINED_HELPER_NODE_ = ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(ComparisonHelperNode.class, STATE_0_GeNode_UPDATER.subUpdater(0, 26), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "helperNode__field4_", Node.class)));

            private GeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                // Forwards to GeNode.cmp with this node as inlining target.
                return BytesBuiltins.GeNode.cmp(arg0Value, arg1Value, inliningTarget__, INLINED_HELPER_NODE_);
            }

        }

    }

    /**
     * Package-private factory for BytesNode; its node takes a single value, the receiver.
     */
    @GeneratedBy(BytesNode.class)
    static final class BytesNodeFactory implements NodeFactory<BytesNode> {

        @Override
        public BytesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<BytesNode> getNodeClass() {
            return BytesNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry: execute takes only the receiver after the frame.
            return List.of(Node.class);
        }

        @NeverDefault
        public static BytesNode create() {
            return new BytesNodeGen();
        }

        private static final BytesNodeFactory BYTES_NODE_FACTORY_INSTANCE = new BytesNodeFactory();

        static NodeFactory<BytesNode> getInstance() {
            return BYTES_NODE_FACTORY_INSTANCE;
        }

        /**
         * Concrete BytesNode with three inlined helpers in state_0_: bits 0-1 exact check, 2-3
         * bytes storage, and bit 4 with the factory__field1_ slot for the lazy object factory;
         * bits 5 and up are unused.
         */
        @GeneratedBy(BytesNode.class)
        static final class BytesNodeGen extends BytesNode {

            private static final InlineSupport.StateField STATE_0_BytesNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getBytesStorage__field1_;
            @Child @UnsafeAccessedField private Node factory__field1_;
            /**
             * The exact check needs only two state bits and no reference slot.
             */
            private static final PyBytesCheckExactNode INLINED_CHECK_ = PyBytesCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckExactNode.class, STATE_0_BytesNode_UPDATER.subUpdater(0, 2)));
            private static final GetBytesStorage INLINED_GET_BYTES_STORAGE_ = GetBytesStorageNodeGen.inline(InlineSupport.InlineTarget.create(GetBytesStorage.class, STATE_0_BytesNode_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBytesStorage__field1_", Node.class)));
            /**
             * PythonObjectFactory.Lazy uses one state bit and one slot; its node is kept in
             * factory__field1_.
             */
            private static final PythonObjectFactory.Lazy INLINED_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_BytesNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "factory__field1_", Node.class)));

            private BytesNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                // BytesNode.bytes receives the receiver and all three helpers; every decision is
                // made there, and this class tests no state.
                return BytesBuiltins.BytesNode.bytes(arg0Value, inliningTarget__, INLINED_CHECK_, INLINED_GET_BYTES_STORAGE_, INLINED_FACTORY_);
            }

        }

    }

}
