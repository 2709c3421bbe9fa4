/*
 * Creates and runs the Truffle nodes behind the ordered-dictionary builtins: one singleton factory
 * per builtin builds its node, and getFactories returns all 22 factories in one list. Most nodes
 * follow one scheme: execute tests a specialization bit in a @CompilationFinal state int together
 * with the argument types, then calls the builtin's static method on OrderedDictBuiltins. On a
 * miss, execute leaves compiled code and executeAndSpecialize creates any cached child, sets the
 * bit and makes the same call, or throws UnsupportedSpecializationException when no path accepts
 * the types. Inlined helpers keep their state in fixed bit ranges of the host's state ints and in
 * host fields reached through field handles, so bit ranges, field names and handle order must stay
 * in step. UpdateFromArgsNode and EqHelperNode are inline-only helpers, each shared by several
 * hosts.
 */
package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItemWithHash;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap.GetNode;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap.PutNode;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory.GetNodeGen;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory.PutNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.InitNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.SetItemNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.UpdateFromArgsNode;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import java.lang.invoke.MethodHandles;
import java.util.List;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.IOrNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.OrNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import static java.lang.invoke.MethodHandles.lookup;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.ordereddict.OrderedDictBuiltins.SetDefaultNode;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectGetStateNode;
import com.oracle.graal.python.lib.PyObjectGetStateNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.lib.PyObjectDelItem;
import com.oracle.graal.python.lib.PyObjectDelItemNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport;

// Generated node factories for the ordered dictionary builtins.
@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    /**
     * Returns the factory of every node class that has one. UpdateFromArgsNode and EqHelperNode
     * are missing on purpose, because hosts build those helpers through their own inline methods
     * rather than through a factory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of makes an unmodifiable list and throws NullPointerException if any getInstance
        // returns null. The raw NodeFactory[] array lets factories for 22 unrelated node types be
        // passed as one element type. Adding a builtin node means adding its factory's getInstance
        // here as well.
        return List.of(new NodeFactory[]{InitNodeFactory.getInstance(), SetItemNodeFactory.getInstance(),
                        DelItemNodeFactory.getInstance(), OrNodeFactory.getInstance(), IOrNodeFactory.getInstance(),
                        ReduceNodeFactory.getInstance(), SetDefaultNodeFactory.getInstance(), PopNodeFactory.getInstance(),
                        PopItemNodeFactory.getInstance(), CopyNodeFactory.getInstance(), ClearNodeFactory.getInstance(),
                        MoveToEndNodeFactory.getInstance(), KeysNodeFactory.getInstance(), ValuesNodeFactory.getInstance(),
                        ItemsNodeFactory.getInstance(), IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance(),
                        ReprNodeFactory.getInstance(), EqNodeFactory.getInstance(), NeNodeFactory.getInstance(),
                        DictNodeFactory.getInstance(), SizeOfNodeFactory.getInstance()});
    }

    /**
     * Builds the node for item assignment on a POrderedDict. The node receives its three values
     * from the caller through execute and has no constructor arguments, so its factory signature
     * is empty.
     */
    @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
    static final class SetItemNodeFactory implements NodeFactory<SetItemNode> {

        /**
         * Eagerly created singleton. The constructor is private, so getInstance always hands out
         * this same object.
         */
        private static final SetItemNodeFactory SET_ITEM_NODE_FACTORY_INSTANCE = new SetItemNodeFactory();

        private SetItemNodeFactory() {
        }

        /**
         * Accepts only an empty binding list because create takes no parameters. Any non-empty
         * call is rejected with IllegalArgumentException rather than silently ignoring the extra
         * values.
         */
        @Override
        public SetItemNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SetItemNode> getNodeClass() {

            return SetItemNode.class;

        }

        /**
         * One Node.class entry per value that execute receives after the frame, three in all. The
         * entries are plain Node because the node evaluates no children of its own.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {

            return List.of(Node.class, Node.class, Node.class);

        }

        /**
         * A single signature with no parameter types, matching the no-argument create below.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {

            return List.of(List.of());

        }

        /**
         * Package-visible accessor used by getFactories; it always returns the shared instance.
         */
        static NodeFactory<SetItemNode> getInstance() {
            return SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetItemNode create() {
            return new SetItemNodeGen();
        }

        /**
         * Node class for item assignment. Its only specialization needs a POrderedDict receiver;
         * key and value are passed through unchecked. Hashing, hash-map lookup and insert, storage
         * write and a branch profile are all inlined into this node's own fields.
         */
        @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
        static final class SetItemNodeGen extends SetItemNode {

            /**
             * Three handles onto this node's three state ints. Inlined helpers get slices via
             * subUpdater(offset, length), covering bits offset through offset + length - 1; bit 0
             * of state_0_ is kept back for the specialization bit.
             */
            private static final StateField STATE_0_SetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_SetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_SetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * The hash helper takes bits 1 through 15 of state_0_ and four node fields. Its slice
             * starts at 1 so that it never overlaps the specialization bit.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(
                            InlineTarget.create(PyObjectHashNode.class,
                                            STATE_0_SetItemNode_UPDATER.subUpdater(1, 15),
                                            ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));
            /**
             * The storage write helper follows directly at bits 16 through 21, six bits, with five
             * node fields.
             */
            private static final HashingStorageSetItemWithHash INLINED_SET_ITEM_WITH_HASH_ = HashingStorageSetItemWithHashNodeGen.inline(
                            InlineTarget.create(HashingStorageSetItemWithHash.class,
                                            STATE_0_SetItemNode_UPDATER.subUpdater(16, 6),
                                            ReferenceField.create(MethodHandles.lookup(), "setItemWithHash__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItemWithHash__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItemWithHash__field3_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItemWithHash__field4_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItemWithHash__field5_", Node.class)));
            /**
             * The branch profile needs a single bit, 22, and no fields. State_0_ therefore uses
             * bits 0 through 22, which leaves 23 through 31 free.
             */
            private static final InlinedBranchProfile INLINED_STORAGE_UPDATED_ = InlinedBranchProfile.inline(
                            InlineTarget.create(InlinedBranchProfile.class,
                                            STATE_0_SetItemNode_UPDATER.subUpdater(22, 1)));
            /**
             * ObjectHashMap.GetNode needs 26 bits, more than the nine left in state_0_, so it gets
             * bits 0 through 25 of state_1_. It also uses ten int fields and two node fields.
             */
            private static final GetNode INLINED_GET_NODE_ = GetNodeGen.inline(
                            InlineTarget.create(GetNode.class,
                                            STATE_1_SetItemNode_UPDATER.subUpdater(0, 26),
                                            IntField.create(MethodHandles.lookup(), "getNode__field1_"),
                                            IntField.create(MethodHandles.lookup(), "getNode__field2_"),
                                            IntField.create(MethodHandles.lookup(), "getNode__field3_"),
                                            IntField.create(MethodHandles.lookup(), "getNode__field4_"),
                                            IntField.create(MethodHandles.lookup(), "getNode__field5_"),
                                            IntField.create(MethodHandles.lookup(), "getNode__field6_"),
                                            IntField.create(MethodHandles.lookup(), "getNode__field7_"),
                                            IntField.create(MethodHandles.lookup(), "getNode__field8_"),
                                            IntField.create(MethodHandles.lookup(), "getNode__field9_"),
                                            IntField.create(MethodHandles.lookup(), "getNode__field10_"),
                                            ReferenceField.create(MethodHandles.lookup(), "getNode__field11_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "getNode__field12_", Node.class)));
            /**
             * PutNode needs 28 bits and so has state_2_ to itself, bits 0 through 27, plus eight
             * int fields and two node fields.
             */
            private static final PutNode INLINED_PUT_NODE_ = PutNodeGen.inline(
                            InlineTarget.create(PutNode.class,
                                            STATE_2_SetItemNode_UPDATER.subUpdater(0, 28),
                                            IntField.create(MethodHandles.lookup(), "putNode__field1_"),
                                            IntField.create(MethodHandles.lookup(), "putNode__field2_"),
                                            IntField.create(MethodHandles.lookup(), "putNode__field3_"),
                                            IntField.create(MethodHandles.lookup(), "putNode__field4_"),
                                            IntField.create(MethodHandles.lookup(), "putNode__field5_"),
                                            IntField.create(MethodHandles.lookup(), "putNode__field6_"),
                                            IntField.create(MethodHandles.lookup(), "putNode__field7_"),
                                            IntField.create(MethodHandles.lookup(), "putNode__field8_"),
                                            ReferenceField.create(MethodHandles.lookup(), "putNode__field9_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "putNode__field10_", Node.class)));

            /**
             * Holds the specialization bit and the bit slices of the hash helper, the write helper
             * and the profile. The helpers write it through the StateField handle, and this class
             * writes it directly.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;

            /**
             * Child fields owned by the inlined hash helper. Their names must match the strings
             * given to ReferenceField.create, or building the static handles fails when the class
             * is initialized.
             */
            @Child @UnsafeAccessedField private Node hashNode__field1_;
            @Child @UnsafeAccessedField private Node hashNode__field2_;
            @Child @UnsafeAccessedField private Node hashNode__field3_;
            @Child @UnsafeAccessedField private Node hashNode__field4_;

            /**
             * Child fields of the inlined storage write helper, reached only through the five
             * handles passed in its inline target.
             */
            @Child @UnsafeAccessedField private Node setItemWithHash__field1_;
            @Child @UnsafeAccessedField private Node setItemWithHash__field2_;
            @Child @UnsafeAccessedField private Node setItemWithHash__field3_;
            @Child @UnsafeAccessedField private Node setItemWithHash__field4_;
            @Child @UnsafeAccessedField private Node setItemWithHash__field5_;

            @CompilationFinal @UnsafeAccessedField private int getNode__field1_;
            @CompilationFinal @UnsafeAccessedField private int getNode__field2_;
            @CompilationFinal @UnsafeAccessedField private int getNode__field3_;
            @CompilationFinal @UnsafeAccessedField private int getNode__field4_;
            @CompilationFinal @UnsafeAccessedField private int getNode__field5_;
            @CompilationFinal @UnsafeAccessedField private int getNode__field6_;
            @CompilationFinal @UnsafeAccessedField private int getNode__field7_;
            @CompilationFinal @UnsafeAccessedField private int getNode__field8_;
            @CompilationFinal @UnsafeAccessedField private int getNode__field9_;
            @CompilationFinal @UnsafeAccessedField private int getNode__field10_;
            @Child @UnsafeAccessedField private Node getNode__field11_;
            @Child @UnsafeAccessedField private Node getNode__field12_;

            /**
             * Int fields for the inlined PutNode, used in the same way as the GetNode fields
             * above.
             */
            @CompilationFinal @UnsafeAccessedField private int putNode__field1_;
            @CompilationFinal @UnsafeAccessedField private int putNode__field2_;
            @CompilationFinal @UnsafeAccessedField private int putNode__field3_;
            @CompilationFinal @UnsafeAccessedField private int putNode__field4_;
            @CompilationFinal @UnsafeAccessedField private int putNode__field5_;
            @CompilationFinal @UnsafeAccessedField private int putNode__field6_;
            @CompilationFinal @UnsafeAccessedField private int putNode__field7_;
            @CompilationFinal @UnsafeAccessedField private int putNode__field8_;
            @Child @UnsafeAccessedField private Node putNode__field9_;
            @Child @UnsafeAccessedField private Node putNode__field10_;

            private SetItemNodeGen() {
            }

            /**
             * Runs item assignment. The fast path needs both the active bit and a POrderedDict
             * receiver; everything else goes to the slow path, which specializes or throws.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested because the rest of state_0_ belongs to the helpers.
                // Example: a fresh node has state_0_ == 0, so the first call always misses here,
                // even for a POrderedDict.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, POrderedDict, Object, Object) */&& arg0Value instanceof POrderedDict arg0Value_) {
                    // The node itself is the inlining target, because the five helpers keep their
                    // state in this node's fields and not in child nodes of their own.
                    Node inliningTarget__ = this;
                    return OrderedDictBuiltins.SetItemNode.setitem(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_HASH_NODE_, INLINED_SET_ITEM_WITH_HASH_, INLINED_STORAGE_UPDATED_, INLINED_GET_NODE_, INLINED_PUT_NODE_);
                }
                // state_0_ is @CompilationFinal, so compiled code has folded its old value.
                // Leaving compiled code and invalidating it before executeAndSpecialize writes a
                // new bit keeps stale machine code from running on the changed state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * The PNone return type means setitem's result is a PNone. This method runs in the
             * interpreter only, after invalidation.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    inliningTarget__ = this;
                    // The bit is stored before setitem runs, so the specialization stays active
                    // even if setitem throws, and the next call takes the fast path.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, POrderedDict, Object, Object) */;
                    return OrderedDictBuiltins.SetItemNode.setitem(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_HASH_NODE_, INLINED_SET_ITEM_WITH_HASH_, INLINED_STORAGE_UPDATED_, INLINED_GET_NODE_, INLINED_PUT_NODE_);
                }
                // Reached for any receiver that is not a POrderedDict. The node-array argument is
                // null because the three values came from the caller, not from child nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Builds the init node. Unlike the other nodes, it is created with argument reader nodes and
     * evaluates its three inputs itself.
     */
    @GeneratedBy(OrderedDictBuiltins.InitNode.class)
    static final class InitNodeFactory implements NodeFactory<InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public InitNode createNode(Object... bindings) {
            // Exactly one binding is accepted, and it must be null or a ReadArgumentNode[]. A null
            // array makes the constructor leave all three reader children null.
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<InitNode> getNodeClass() {

            return InitNode.class;

        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {

            // The three entries name the reader children the node evaluates itself, in the order
            // they are read.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);

        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {

            // create takes one parameter of type ReadArgumentNode[], so the factory signature
            // lists that single type.
            return List.of(List.of(ReadArgumentNode[].class));

        }

        static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        /**
         * Node class for init. It evaluates three reader children, then calls update with the
         * receiver, positional and keyword arrays, the inlined UpdateFromArgsNode and a lazy raise
         * helper.
         */
        @GeneratedBy(OrderedDictBuiltins.InitNode.class)
        static final class InitNodeGen extends InitNode {

            private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * UpdateFromArgsNode's 12 bits sit at 1 through 12 of state_0_. Its five fields must
             * be given in the exact order its RequiredFields annotation lists them: two Node
             * references, a long, an int and another Node reference.
             */
            private static final UpdateFromArgsNode INLINED_UPDATE_ = UpdateFromArgsNodeGen.inline(
                            InlineTarget.create(UpdateFromArgsNode.class,
                                            STATE_0_InitNode_UPDATER.subUpdater(1, 12),
                                            ReferenceField.create(MethodHandles.lookup(), "update__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "update__field2_", Node.class),
                                            LongField.create(MethodHandles.lookup(), "update__field3_"),
                                            IntField.create(MethodHandles.lookup(), "update__field4_"),
                                            ReferenceField.create(MethodHandles.lookup(), "update__field5_", Node.class)));
            /**
             * The lazy raise helper takes bit 13 and one node field, so state_0_ uses bits 0
             * through 13 in all.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineTarget.create(PRaiseNode.Lazy.class,
                                            STATE_0_InitNode_UPDATER.subUpdater(13, 1),
                                            ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            @Child @UnsafeAccessedField private Node update__field1_;
            @Child @UnsafeAccessedField private Node update__field2_;
            @CompilationFinal @UnsafeAccessedField private long update__field3_;
            @CompilationFinal @UnsafeAccessedField private int update__field4_;
            @Child @UnsafeAccessedField private Node update__field5_;

            @Child @UnsafeAccessedField private Node raiseNode__field1_;
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Takes the first three elements of arguments. A shorter array, or null, leaves the
             * missing children null, and any elements past the third are ignored.
             */
            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            /**
             * Reads the three inputs from the frame, then dispatches on their types.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All three children are evaluated in order before any type test, so their side
                // effects happen even when the values then fail to match and specialization
                // throws.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Besides bit 0, the fast path needs a PDict receiver, an Object[] of positional
                // values and a PKeyword[] of keyword values. Arrays of any length match, including
                // empty ones.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, PDict, Object[], PKeyword[]) */&& arguments0Value_ instanceof PDict arguments0Value__&& arguments1Value_ instanceof Object[] arguments1Value__&& arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    Node inliningTarget__ = this;
                    // update gets the inlined helpers as arguments rather than reading fields
                    // itself, with this node as the target that owns their state.
                    return OrderedDictBuiltins.InitNode.update(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_UPDATE_, INLINED_RAISE_NODE_);
                }
                // The @CompilationFinal bit must not change under compiled code, hence
                // invalidation before executeAndSpecialize may set it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Receives the values already read by execute, so the children are not evaluated a
             * second time.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PDict arguments0Value_ && arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    // The bit is set before update runs, with no cache to create first.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, PDict, Object[], PKeyword[]) */;
                    return OrderedDictBuiltins.InitNode.update(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_UPDATE_, INLINED_RAISE_NODE_);
                }
                // Unlike most nodes here, the exception lists the three reader children, recording
                // which nodes supplied the rejected values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Builds the delete-item node, which takes two values from its caller and no constructor
     * arguments.
     */
    @GeneratedBy(OrderedDictBuiltins.DelItemNode.class)
    @SuppressWarnings("unused")
    static final class DelItemNodeFactory implements NodeFactory<OrderedDictBuiltins.DelItemNode> {

        private DelItemNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.DelItemNode> getNodeClass() {
            return OrderedDictBuiltins.DelItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(

            ));
        }

        /**
         * Only an empty argument list is valid; anything else throws IllegalArgumentException.
         */
        @Override
        public OrderedDictBuiltins.DelItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static OrderedDictBuiltins.DelItemNode create() {
            return new DelItemNodeGen();
        }

        static NodeFactory<OrderedDictBuiltins.DelItemNode> getInstance() {
            return DEL_ITEM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Singleton returned by getInstance. It is declared after its first use, which is legal
         * for a static field read inside a method.
         */
        private static final DelItemNodeFactory DEL_ITEM_NODE_FACTORY_INSTANCE = new DelItemNodeFactory();

        /**
         * Node class for item deletion. Hashing, storage deletion and hash-map removal are
         * inlined, while a PRaiseNode is a cached child created on first specialization.
         */
        @GeneratedBy(OrderedDictBuiltins.DelItemNode.class)
        static final class DelItemNodeGen extends OrderedDictBuiltins.DelItemNode {

            private DelItemNodeGen() {
            }

            /**
             * The fast path needs bit 0, a POrderedDict receiver and a cached PRaiseNode; any miss
             * goes to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, POrderedDict, Object) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg1Value_ = (POrderedDict) arg0Value;
                    {
                        // The null check keeps delitem from being called without its raise node; a
                        // null sends the call to executeAndSpecialize, which creates one.
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            Node inliningTarget__ = (Node) this;
                            return OrderedDictBuiltins.DelItemNode.delitem(frame, arg1Value_, arg1Value, inliningTarget__, INLINED_HASH_NODE_, INLINED_DEL_ITEM_, INLINED_REMOVE_NODE_, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value, arg1Value);
            }

            /**
             * Interpreter-only path that creates the cached raise node, sets the bit and deletes,
             * or throws for a non-POrderedDict receiver.
             */
            private PNone executeAndSpecialize(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg1Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = (Node) this;
                    // insert adopts the new PRaiseNode into this node's subtree before use. Each
                    // trip through here creates a fresh one and overwrites raiseNode_.
                    PRaiseNode raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                    // The cache is declared never-default, so a null from PRaiseNode.create would
                    // look the same as the empty field the fast path tests; requireNonNull makes
                    // such a null fail immediately instead.
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the PRaiseNode's construction stores before the field store
                    // below, so a thread that reads raiseNode_ sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    // The bit is set after raiseNode_ is stored, the same order in which the fast
                    // path reads them.
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, POrderedDict, Object) */;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.DelItemNode.delitem(frame, arg1Value_, arg1Value, inliningTarget__, INLINED_HASH_NODE_, INLINED_DEL_ITEM_, INLINED_REMOVE_NODE_, raiseNode__);
                }
                // Reached only when the receiver is not a POrderedDict; the key is never
                // type-checked.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Handle for state_0_, which holds the specialization bit and the hash and delete
             * helper slices.
             */
            private static final InlineSupport.StateField STATE_0_DelItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Handle for state_1_, which belongs entirely to the removal helper.
             */
            private static final InlineSupport.StateField STATE_1_DelItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * PyObjectHashNode takes bits 1 through 15 of state_0_ and four node fields.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, STATE_0_DelItemNode_UPDATER.subUpdater(1, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));

            /**
             * HashingStorageDelItem takes the next three bits, 16 through 18, so state_0_ uses 19
             * bits in all.
             */
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class, STATE_0_DelItemNode_UPDATER.subUpdater(16, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field3_", Node.class)));

            /**
             * RemoveNode needs 27 state bits, more than remain in state_0_, so it gets bits 0
             * through 26 of state_1_, plus eight int fields and two node fields.
             */
            private static final ObjectHashMap.RemoveNode INLINED_REMOVE_NODE_ = ObjectHashMapFactory.RemoveNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.RemoveNode.class, STATE_1_DelItemNode_UPDATER.subUpdater(0, 27), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field4_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field8_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "removeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "removeNode__field10_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node hashNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node hashNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node hashNode__field3_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node hashNode__field4_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node delItem__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node delItem__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node delItem__field3_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int removeNode__field1_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int removeNode__field2_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int removeNode__field3_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int removeNode__field4_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int removeNode__field5_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int removeNode__field6_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int removeNode__field7_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int removeNode__field8_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node removeNode__field9_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node removeNode__field10_;
            /**
             * Plain cached child, not inlined; it is filled only by executeAndSpecialize.
             */
            @Node.Child
            private PRaiseNode raiseNode_;

        }
    }

    /**
     * Holds the inline entry point for UpdateFromArgsNode and the ForEachNode class it creates.
     * Hosts embed one instance as a static constant whose state lives in their own fields.
     */
    @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.class)
    @SuppressWarnings("unused")
    static final class UpdateFromArgsNodeGen {

        /**
         * The RequiredFields list fixes what a host must pass, in this order: 12 state bits, two
         * Node references, a long, an int and another Node reference. InitNodeGen, OrNodeGen and
         * IOrNodeGen each pass exactly this list, so adding a field here means changing all three.
         */
        @NeverDefault
        public static OrderedDictBuiltins.UpdateFromArgsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(InlineSupport.LongField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.class)
        @DenyReplace
        private static final class Inlined extends OrderedDictBuiltins.UpdateFromArgsNode implements UnadoptableNode {

            /**
             * These are field handles, not values. Index 0 is the 12-bit state, 1 the cached
             * HashingStorage.InitNode, 2 to 4 belong to the inlined for-each helper, and 5 is the
             * cached ForEachNode callback.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<HashingStorage.InitNode> initNode_;
            private final InlineSupport.ReferenceField<Node> forEach__field1_;
            private final InlineSupport.LongField forEach__field2_;
            private final InlineSupport.IntField forEach__field3_;
            private final InlineSupport.ReferenceField<OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode> callbackNode_;
            private final HashingStorageNodes.HashingStorageForEach forEach_;

            /**
             * The indexes given to getState, getReference and getPrimitive follow the
             * RequiredFields order. Example: index 3 resolves to the host's LongField, such as
             * update__field3_ in InitNodeGen. The assert checks that the target was built for
             * UpdateFromArgsNode.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(OrderedDictBuiltins.UpdateFromArgsNode.class);
                this.state_0_ = target.getState(0, 12);
                this.initNode_ = target.getReference(1, HashingStorage.InitNode.class);
                this.forEach__field1_ = target.getReference(2, Node.class);
                this.forEach__field2_ = target.getPrimitive(3, InlineSupport.LongField.class);
                this.forEach__field3_ = target.getPrimitive(4, InlineSupport.IntField.class);
                this.callbackNode_ = target.getReference(5, OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.class);
                // The for-each helper is nested one level deeper: it gets bits 1 through 11 of
                // this node's 12-bit slice, so bit 0 of the slice stays this node's own
                // specialization bit.
                this.forEach_ = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageForEach.class, state_0_.subUpdater(1, 11), forEach__field1_, forEach__field2_, forEach__field3_));
            }

            /**
             * Even with the bit set, both cached nodes must be non-null. A missing one sends the
             * call to executeAndSpecialize, which creates both again.
             */
            @Override
            void execute(VirtualFrame frame, Node inliningTarget, Object dict, Object arg, PKeyword[] kwargs) {
                // Reads the host's state through the handle; the shared instance has no state
                // field of its own.
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Node, Object, Object, PKeyword[]) */) {
                    {
                        HashingStorage.InitNode initNode__ = this.initNode_.get(inliningTarget);
                        if (initNode__ != null) {
                            {
                                OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode callbackNode__ = this.callbackNode_.get(inliningTarget);
                                if (callbackNode__ != null) {
                                    // Runs only with assertions on, and checks that the host
                                    // really owns the for-each helper's state and fields before
                                    // they are used.
                                    assert InlineSupport.validate(inliningTarget, state_0_, forEach__field1_, forEach__field2_, forEach__field3_);
                                    OrderedDictBuiltins.UpdateFromArgsNode.update(frame, inliningTarget, dict, arg, kwargs, initNode__, forEach_, callbackNode__);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code before the host's @CompilationFinal state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, dict, arg, kwargs);
            }

            /**
             * Each call inserts a fresh HashingStorage.InitNode and ForEachNode into the host,
             * replacing any earlier ones, then sets bit 0 and runs update. There is no type test,
             * so this path never throws UnsupportedSpecializationException.
             */
            private void executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object dict, Object arg, PKeyword[] kwargs) {
                int state_0 = state_0_.get(inliningTarget);
                // insert is called on the host, because this shared, unadoptable instance cannot
                // have children of its own.
                HashingStorage.InitNode initNode__ = (HashingStorage.InitNode) inliningTarget.insert((HashingStorage.InitNode.create()));
                Objects.requireNonNull(initNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                // The fence above orders the InitNode's construction before this store into the
                // host field.
                this.initNode_.set(inliningTarget, initNode__);
                // ForEachNodeGen.create always returns a new node, so the requireNonNull below can
                // never fire for it.
                OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode callbackNode__ = (OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode) inliningTarget.insert(ForEachNodeGen.create());
                Objects.requireNonNull(callbackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callbackNode_.set(inliningTarget, callbackNode__);
                // Bit 0 is set only after both caches are stored, matching the order in which the
                // fast path tests them.
                state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Node, Object, Object, PKeyword[]) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, forEach__field1_, forEach__field2_, forEach__field3_);
                OrderedDictBuiltins.UpdateFromArgsNode.update(frame, inliningTarget, dict, arg, kwargs, initNode__, forEach_, callbackNode__);
            }

        }

        /**
         * Callback handed to the for-each helper. Its execute has no specialization state to test
         * and forwards straight to each, passing the inlined iterator-key, iterator-value and
         * set-item helpers.
         */
        @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.class)
        @SuppressWarnings("unused")
        static final class ForEachNodeGen extends OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode {

            private ForEachNodeGen() {
            }

            /**
             * Two targets reach each: inliningTarget comes from the caller, while this node is the
             * target for its own three helpers, whose state lives in this node's state_0_ and
             * setItem fields.
             */
            @Override
            public Object execute(Frame frameValue, Node inliningTarget, HashingStorage paramStorage, HashingStorageNodes.HashingStorageIterator paramIt, Object newDict) {
                Node inliningTarget__ = this;
                return OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.each(frameValue, inliningTarget, paramStorage, paramIt, newDict, inliningTarget__, INLINED_IT_KEY_, INLINED_IT_VALUE_, INLINED_SET_ITEM_);
            }

            @NeverDefault
            public static OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode create() {
                // Each call yields a new callback node, which the update helper inserts into its
                // host.
                return new ForEachNodeGen();
            }

            private static final InlineSupport.StateField STATE_0_ForEachNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The iterator-key helper uses bits 0 through 3 of state_0_ and needs no node fields.
             * No bit is kept back here, because this class has no specialization bit of its own.
             */
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_ForEachNode_UPDATER.subUpdater(0, 4)));

            /**
             * The iterator-value helper follows at bits 4 through 7.
             */
            private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, STATE_0_ForEachNode_UPDATER.subUpdater(4, 4)));

            /**
             * PyObjectSetItem takes bits 8 and 9 and two node fields; the three helpers use ten
             * bits together.
             */
            private static final PyObjectSetItem INLINED_SET_ITEM_ = PyObjectSetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetItem.class, STATE_0_ForEachNode_UPDATER.subUpdater(8, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node setItem__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node setItem__field2_;

        }
    }

    /**
     * Builds the node for the | operator on ordered dicts. It takes two values from its caller and
     * no constructor arguments.
     */
    @GeneratedBy(OrderedDictBuiltins.OrNode.class)
    static final class OrNodeFactory implements NodeFactory<OrNode> {

        private static final OrNodeFactory OR_NODE_FACTORY_INSTANCE = new OrNodeFactory();

        private OrNodeFactory() {
        }

        @Override
        public Class<OrNode> getNodeClass() {
            return OrNode.class;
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
        public OrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrNode> getInstance() {
            return OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrNode create() {
            return new OrNodeGen();
        }

        /**
         * Handles | with two typed paths, POrderedDict with PDict and PDict with POrderedDict,
         * plus a Fallback for any other pair. Both typed paths call the same or method with a
         * class lookup, one shared CallNode and the inlined update helper; the fallback calls the
         * two-argument or.
         */
        @GeneratedBy(OrderedDictBuiltins.OrNode.class)
        static final class OrNodeGen extends OrNode {

            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 0 to 2 of state_0_ are the three specialization bits, so GetClassNode starts at
             * bit 3 and takes 17 bits, 3 through 19.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(3, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
            /**
             * UpdateFromArgsNode's 12 bits fill 20 through 31. Since 3 + 17 + 12 = 32, state_0_
             * has no spare bit for a new specialization or helper.
             */
            private static final UpdateFromArgsNode INLINED_UPDATE = UpdateFromArgsNodeGen.inline(InlineTarget.create(UpdateFromArgsNode.class, STATE_0_UPDATER.subUpdater(20, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field2_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "update_field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "update_field4_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update_field5_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
            /**
             * One CallNode shared by both typed paths: whichever path activates first creates it,
             * and the other reuses it.
             */
            @Node.Child private CallNode callNode;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long update_field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int update_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update_field5_;

            private OrNodeGen() {
            }

            /**
             * Returns false when a typed path that is not yet active would accept these arguments,
             * so the fallback never takes a call that should specialize that path. Example:
             * state_0 == 0b100 with (POrderedDict, PDict); bit 0 is clear and the types match, so
             * the guard is false and the call goes to executeAndSpecialize, which activates bit 0.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((state_0 & 0b1) == 0 /* is-not-active arg0_(OrNode) == POrderedDict && arg1_(OrNode) == PDict */  && ((arg0Value instanceof POrderedDict) && (arg1Value instanceof PDict))) {
                    return false;
                }
                // The same test for the mirrored path in bit 1; both must pass before the fallback
                // may run.
                if ((state_0 & 0b10) == 0 /* is-not-active arg0_(OrNode) == PDict && arg1_(OrNode) == POrderedDict */  && ((arg0Value instanceof PDict) && (arg1Value instanceof POrderedDict))) {
                    return false;
                }

                return true;
            }

            /**
             * Tries the two typed paths, then the fallback, each only if its bit is set; otherwise
             * it specializes.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    // 0b111 tests whether any of the three bits is set; with none set there is
                    // nothing to try, so the slow path runs at once.
                    if ((state_0 & 0b111) != 0 /* is-active */) {
                        if ((state_0 & 0b1) != 0 /* is-active arg0_(OrNode) == POrderedDict && arg1_(OrNode) == PDict */  && arg0Value instanceof POrderedDict arg0Value_ && arg1Value instanceof PDict arg1Value_) {
                            // The shared CallNode is read again on each path, and null means it
                            // has not been published yet.
                            CallNode callNode_ = this.callNode;
                            if (callNode_ != null) {
                                Node inliningTarget__ = (this);
                                return OrNode.or(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CLASS_NODE, callNode_, INLINED_UPDATE);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active arg0_(OrNode) == PDict && arg1_(OrNode) == POrderedDict */  && arg0Value instanceof PDict arg0Value_1 && arg1Value instanceof POrderedDict arg1Value_1) {
                            CallNode callNode_1 = this.callNode;
                            if (callNode_1 != null) {
                                Node inliningTarget__ = (this);
                                return OrNode.or(frameValue, arg0Value_1, arg1Value_1, inliningTarget__, INLINED_GET_CLASS_NODE, callNode_1, INLINED_UPDATE);
                            }
                        }
                        // The fallback runs only when its bit is set and no inactive typed path
                        // would match these arguments.
                        if ((state_0 & 0b100) != 0 /* is-active Fallback */  && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return OrNode.or(arg0Value, arg1Value);
                        }
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                }
            }

            /**
             * Tries the typed paths in the same order as execute, then the fallback. The fallback
             * accepts anything, so this method never throws UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict arg0Value_ && arg1Value instanceof PDict arg1Value_) {
                    inliningTarget__ = (this);
                    // If the mirrored path already created the CallNode, it is reused here instead
                    // of inserting a second one.
                    CallNode callNode_shared = this.callNode;
                    CallNode callNode_;
                    if (callNode_shared != null) {
                        callNode_ = callNode_shared;
                    } else {
                        callNode_ = this.insert(CallNode.create());
                        // A null would look the same as the unset shared field, so it is rejected
                        // instead of stored.
                        if (callNode_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // The field is written only while still null, so a CallNode that is already
                    // published is never replaced. The fence orders its construction before the
                    // store.
                    if (this.callNode == null) {
                        VarHandle.storeStoreFence();
                        this.callNode = callNode_;
                    }
                    // state_0 keeps bits set by earlier calls and adds bit 0, so a node can end up
                    // with all three bits set.
                    state_0 |= 0b1 /* add-active arg0_(OrNode) == POrderedDict && arg1_(OrNode) == PDict */;
                    state_0_ = state_0;
                    return OrNode.or(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_GET_CLASS_NODE, callNode_, INLINED_UPDATE);
                }
                Node inliningTarget__1 = null;
                // Mirrored path with the operands' types swapped. It shares the CallNode handling
                // above, so its cached state is identical.
                if (arg0Value instanceof PDict arg0Value_1 && arg1Value instanceof POrderedDict arg1Value_1) {
                    inliningTarget__1 = (this);
                    CallNode callNode_1_shared = this.callNode;
                    CallNode callNode_1;
                    if (callNode_1_shared != null) {
                        callNode_1 = callNode_1_shared;
                    } else {
                        callNode_1 = this.insert(CallNode.create());
                        if (callNode_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.callNode == null) {
                        VarHandle.storeStoreFence();
                        this.callNode = callNode_1;
                    }
                    state_0 |= 0b10 /* add-active arg0_(OrNode) == PDict && arg1_(OrNode) == POrderedDict */;
                    state_0_ = state_0;
                    return OrNode.or(frameValue, arg0Value_1, arg1Value_1, inliningTarget__1, INLINED_GET_CLASS_NODE, callNode_1, INLINED_UPDATE);
                }
                // Reached for any pair that matched neither typed path, such as a non-dict
                // operand. Bit 2 activates the fallback, which has no cached state.
                state_0 |= 0b100 /* add-active Fallback */;
                state_0_ = state_0;
                return OrNode.or(arg0Value, arg1Value);
            }

        }
    }

    /**
     * Builds the node for |= on an ordered dict, with two values from the caller and no
     * constructor arguments.
     */
    @GeneratedBy(OrderedDictBuiltins.IOrNode.class)
    static final class IOrNodeFactory implements NodeFactory<IOrNode> {

        private static final IOrNodeFactory I_OR_NODE_FACTORY_INSTANCE = new IOrNodeFactory();

        private IOrNodeFactory() {
        }

        @Override
        public Class<IOrNode> getNodeClass() {
            return IOrNode.class;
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
        public IOrNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<IOrNode> getInstance() {
            return I_OR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IOrNode create() {
            return new IOrNodeGen();
        }

        /**
         * Handles |= for a POrderedDict receiver with any right operand. There is no fallback, so
         * a receiver of another type throws UnsupportedSpecializationException.
         */
        @GeneratedBy(OrderedDictBuiltins.IOrNode.class)
        static final class IOrNodeGen extends IOrNode {

            private static final InlineSupport.StateField STATE_0_IOrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * UpdateFromArgsNode's 12 bits sit at 1 through 12, after the single specialization
             * bit 0.
             */
            private static final UpdateFromArgsNode INLINED_UPDATE_ = UpdateFromArgsNodeGen.inline(InlineTarget.create(UpdateFromArgsNode.class, STATE_0_IOrNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field2_", Node.class), InlineSupport.LongField.create(MethodHandles.lookup(), "update__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "update__field4_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "update__field5_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long update__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int update__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node update__field5_;

            private IOrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    // The right operand is not type-checked; it goes to or as received, and or
                    // decides what it accepts.
                    if ((state_0 & 0b1) != 0 /* is-active arg0_(IOrNode) == POrderedDict */  && arg0Value instanceof POrderedDict arg0Value_) {
                        Node inliningTarget__ = (this);
                        return IOrNode.or(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_UPDATE_);
                    }
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arg0Value, arg1Value);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    inliningTarget__ = (this);
                    // With no cache to create, setting the bit is the only write before or runs.
                    state_0 |= 0b1 /* add-active arg0_(IOrNode) == POrderedDict */;
                    state_0_ = state_0;
                    return IOrNode.or(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_UPDATE_);
                }
                // Only a non-POrderedDict receiver reaches this point.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }

    /**
     * Builds the reduce node, which takes one value from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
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
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        /**
         * Computes reduce for a POrderedDict by handing a class lookup, a state getter, a method
         * caller, an iterator getter and a PythonObjectFactory to reduce. Only the factory is a
         * cached child; the other four are inlined.
         */
        @GeneratedBy(OrderedDictBuiltins.ReduceNode.class)
        static final class ReduceNodeGen extends ReduceNode {

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReduceNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_1_");
            /**
             * GetClassNode takes bits 1 through 17 of state_0_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(GetClassNode.class,
                            STATE_0_ReduceNode_UPDATER.subUpdater(1, 17),
                            InlineSupport.ReferenceField.create(lookup(), "getClassNode__field1_", Node.class)));
            /**
             * PyObjectGetStateNode takes bits 18 through 27 and eleven node fields.
             */
            private static final PyObjectGetStateNode INLINED_GET_STATE_NODE_ = PyObjectGetStateNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetStateNode.class,
                            STATE_0_ReduceNode_UPDATER.subUpdater(18, 10),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getStateNode__field11_", Node.class)));
            /**
             * PyObjectCallMethodObjArgs needs 10 bits, and only 28 to 31 remain in state_0_, so it
             * takes bits 0 through 9 of state_1_.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                            STATE_1_ReduceNode_UPDATER.subUpdater(0, 10),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field2_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field3_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field4_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field5_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field6_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field7_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field8_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field9_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field10_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "callMethod__field11_", Node.class)));
            /**
             * PyObjectGetIter fills bits 28 and 29 of state_0_, which leaves bits 30 and 31
             * unused.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                            STATE_0_ReduceNode_UPDATER.subUpdater(28, 2),
                            InlineSupport.ReferenceField.create(lookup(), "getIter__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getIter__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getStateNode__field1_;
            @Child @UnsafeAccessedField private Node getStateNode__field2_;
            @Child @UnsafeAccessedField private Node getStateNode__field3_;
            @Child @UnsafeAccessedField private Node getStateNode__field4_;
            @Child @UnsafeAccessedField private Node getStateNode__field5_;
            @Child @UnsafeAccessedField private Node getStateNode__field6_;
            @Child @UnsafeAccessedField private Node getStateNode__field7_;
            @Child @UnsafeAccessedField private Node getStateNode__field8_;
            @Child @UnsafeAccessedField private Node getStateNode__field9_;
            @Child @UnsafeAccessedField private Node getStateNode__field10_;
            @Child @UnsafeAccessedField private Node getStateNode__field11_;
            @Child @UnsafeAccessedField private Node callMethod__field1_;
            @Child @UnsafeAccessedField private Node callMethod__field2_;
            @Child @UnsafeAccessedField private Node callMethod__field3_;
            @Child @UnsafeAccessedField private Node callMethod__field4_;
            @Child @UnsafeAccessedField private Node callMethod__field5_;
            @Child @UnsafeAccessedField private Node callMethod__field6_;
            @Child @UnsafeAccessedField private Node callMethod__field7_;
            @Child @UnsafeAccessedField private Node callMethod__field8_;
            @Child @UnsafeAccessedField private Node callMethod__field9_;
            @Child @UnsafeAccessedField private Node callMethod__field10_;
            @Child @UnsafeAccessedField private Node callMethod__field11_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getIter__field2_;
            /**
             * Cached PythonObjectFactory. It stays null until executeAndSpecialize runs, and the
             * fast path checks it before use.
             */
            @Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            /**
             * The fast path needs bit 0, a POrderedDict and a non-null factory; any miss goes to
             * the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue,
                            Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-state_0 execute(VirtualFrame, POrderedDict) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return ReduceNode.reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates the factory, publishes it, sets the bit and reduces, or throws for a
             * non-POrderedDict argument.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = this;
                    // A fresh factory is inserted on every slow-path visit and replaces the old
                    // one.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__,"A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // The fence above orders the factory's construction before this publish, and
                    // the bit follows it.
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-state_0 execute(VirtualFrame, POrderedDict) */;
                    state_0_ = state_0;
                    return ReduceNode.reduce(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_STATE_NODE_, INLINED_CALL_METHOD_, INLINED_GET_ITER_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Builds the setdefault node, which takes three values from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.SetDefaultNode.class)
    static final class SetDefaultNodeFactory implements NodeFactory<SetDefaultNode> {

        private static final SetDefaultNodeFactory SET_DEFAULT_NODE_FACTORY_INSTANCE = new SetDefaultNodeFactory();

        private SetDefaultNodeFactory() {
        }

        @Override
        public Class<SetDefaultNode> getNodeClass() {
            return SetDefaultNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetDefaultNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<SetDefaultNode> getInstance() {
            return SET_DEFAULT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetDefaultNode create() {
            return new SetDefaultNodeGen();
        }

        /**
         * Implements setdefault for a POrderedDict with inlined containment, item-read and
         * item-write helpers. Its entry point is executeWithoutClinic, which takes receiver, key
         * and default.
         */
        @GeneratedBy(OrderedDictBuiltins.SetDefaultNode.class)
        static final class SetDefaultNodeGen extends SetDefaultNode {

            private static final InlineSupport.StateField STATE_0_SetDefaultNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_SetDefaultNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_SetDefaultNode_UPDATER = InlineSupport.StateField.create(lookup(), "state_2_");
            /**
             * PySequenceContainsNode needs more state than one int holds: bits 1 through 19 of
             * state_0_, bits 0 through 21 of state_1_ and bits 0 through 14 of state_2_, plus nine
             * node fields.
             */
            private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(
                        InlineSupport.InlineTarget.create(PySequenceContainsNode.class,
                            STATE_0_SetDefaultNode_UPDATER.subUpdater(1, 19),
                            STATE_1_SetDefaultNode_UPDATER.subUpdater(0, 22),
                            STATE_2_SetDefaultNode_UPDATER.subUpdater(0, 15),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field5_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field6_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field7_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field8_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field9_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field10_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "containsNode__field11_", Node.class)));
            /**
             * PyObjectGetItem takes bits 20 through 23 of state_0_ and four node fields.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectGetItem.class,
                            STATE_0_SetDefaultNode_UPDATER.subUpdater(20, 4),
                            InlineSupport.ReferenceField.create(lookup(), "getItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getItem__field3_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "getItem__field4_", Node.class)));
            /**
             * PyObjectSetItem takes bits 24 and 25, leaving bits 26 to 31 of state_0_ free.
             */
            private static final PyObjectSetItem INLINED_SET_ITEM_ = PyObjectSetItemNodeGen.inline(
                        InlineSupport.InlineTarget.create(PyObjectSetItem.class,
                            STATE_0_SetDefaultNode_UPDATER.subUpdater(24, 2),
                            InlineSupport.ReferenceField.create(lookup(), "setItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup(), "setItem__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @Child @UnsafeAccessedField private Node containsNode__field3_;
            @Child @UnsafeAccessedField private Node containsNode__field4_;
            @Child @UnsafeAccessedField private Node containsNode__field5_;
            @Child @UnsafeAccessedField private Node containsNode__field6_;
            @Child @UnsafeAccessedField private Node containsNode__field7_;
            @Child @UnsafeAccessedField private Node containsNode__field8_;
            @Child @UnsafeAccessedField private Node containsNode__field9_;
            @Child @UnsafeAccessedField private Node containsNode__field10_;
            @Child @UnsafeAccessedField private Node containsNode__field11_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;
            @Child @UnsafeAccessedField private Node setItem__field1_;
            @Child @UnsafeAccessedField private Node setItem__field2_;

            private SetDefaultNodeGen() {
            }

            /**
             * Bit 0 and a POrderedDict receiver are all the fast path needs; key and default pass
             * through as any value.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value,
                            Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-state_0 executeWithoutClinic(VirtualFrame, POrderedDict, Object, Object) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    Node inliningTarget__ = this;
                    return SetDefaultNode.setdefault(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = this;
                    // Nothing is cached, so the bit is set straight away and setdefault runs in
                    // the same call.
                    state_0 = state_0 | 0b1 /* add-state_0 executeWithoutClinic(VirtualFrame, POrderedDict, Object, Object) */;
                    state_0_ = state_0;
                    return SetDefaultNode.setdefault(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_CONTAINS_NODE_, INLINED_GET_ITEM_, INLINED_SET_ITEM_);
                }
                // Reached only for a receiver that is not a POrderedDict.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Builds the pop node. It takes dict, key and default from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.PopNode.class)
    static final class PopNodeFactory implements NodeFactory<OrderedDictBuiltins.PopNode> {

        private PopNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.PopNode> getNodeClass() {
            return OrderedDictBuiltins.PopNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class,
                Node.class,
                Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public OrderedDictBuiltins.PopNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return PopNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictBuiltins.PopNode> getInstance() {
            return POP_NODE_FACTORY_INSTANCE;
        }

        private static final PopNodeFactory POP_NODE_FACTORY_INSTANCE = new PopNodeFactory();

        @NeverDefault
        public static OrderedDictBuiltins.PopNode create() {
            return new OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen();
        }

        /**
         * Implements pop with inlined containment, item-read and item-delete helpers and a lazy
         * raise helper, all sharing this node's four state ints. There is no cached child, so only
         * the bit and the receiver type are tested.
         */
        @GeneratedBy(OrderedDictBuiltins.PopNode.class)
        static final class PopNodeGen extends OrderedDictBuiltins.PopNode {

            /**
             * Node fields of the containment helper; its three state slices come first in its
             * field list, which is why these start at field3.
             */
            @Child @UnsafeAccessedField private Node containsNode__field3_;
            @Child @UnsafeAccessedField private Node containsNode__field4_;
            @Child @UnsafeAccessedField private Node containsNode__field5_;
            @Child @UnsafeAccessedField private Node containsNode__field6_;
            @Child @UnsafeAccessedField private Node containsNode__field7_;
            @Child @UnsafeAccessedField private Node containsNode__field8_;
            @Child @UnsafeAccessedField private Node containsNode__field9_;
            @Child @UnsafeAccessedField private Node containsNode__field10_;
            @Child @UnsafeAccessedField private Node containsNode__field11_;
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node getItem__field4_;
            @Child @UnsafeAccessedField private Node delItem__field1_;
            @Child @UnsafeAccessedField private Node delItem__field2_;
            @Child @UnsafeAccessedField private Node delItem__field3_;
            @Child @UnsafeAccessedField private Node delItem__field4_;
            @Child @UnsafeAccessedField private Node delItem__field5_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;
            /**
             * state_0_ holds bit 0, the containment helper's first slice at 1 to 19, item-read at
             * 20 to 23 and the raise helper at bit 24. state_1_ and state_2_ hold the rest of the
             * containment state, and state_3_ holds the delete helper.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;

            private PopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object dictObject, Object keyObject, Object defaultObject) {
                int state_0 = this.state_0_;
                // 0x00000001 is bit 0, the node's only specialization.
                if ((state_0 & 0x00000001) != 0 /* is-active pop */ && dictObject instanceof POrderedDict) {
                    POrderedDict dictValue = (POrderedDict) dictObject;
                    Node inliningTarget = this /* Inline marker */;
                    // keyObject and defaultObject pass through unchecked; pop receives all four
                    // helpers with this node as their target.
                    return pop(frameValue, dictValue, keyObject, defaultObject, inliningTarget, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_CONTAINS_NODE_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_GET_ITEM_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_DEL_ITEM_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_RAISE_NODE_);
                }
                // Invalidation comes first because the slow path writes the @CompilationFinal
                // state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dictObject, keyObject, defaultObject);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object dictObject, Object keyObject, Object defaultObject) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (dictObject instanceof POrderedDict) {
                    POrderedDict dictValue = (POrderedDict) dictObject;
                    inliningTarget = this /* Inline marker */;
                    // Sets the bit and stores it in one assignment; since nothing is cached, this
                    // can happen before pop runs.
                    this.state_0_ = state_0 = state_0 | 0x00000001;
                    return pop(frameValue, dictValue, keyObject, defaultObject, inliningTarget, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_CONTAINS_NODE_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_GET_ITEM_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_DEL_ITEM_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_RAISE_NODE_);
                }
                // Only a receiver that is not a POrderedDict reaches this point.
                throw new UnsupportedSpecializationException(this, null, dictObject, keyObject, defaultObject);
            }

            private static final InlineSupport.StateField STATE_0_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");

            /**
             * The containment helper gets three slices: bits 1 to 19 of state_0_, 0 to 21 of
             * state_1_ and 0 to 14 of state_2_.
             */
            private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineTarget.create(PySequenceContainsNode.class, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_0_PopNode_UPDATER.subUpdater(1, 19), OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_1_PopNode_UPDATER.subUpdater(0, 22), OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_2_PopNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(lookup(), "containsNode__field3_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field4_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field5_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field6_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field7_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field8_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field9_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field10_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field11_", Node.class)));
            /**
             * The item-read helper gets bits 20 to 23 of state_0_ and four node fields.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_0_PopNode_UPDATER.subUpdater(20, 4), InlineSupport.ReferenceField.create(lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(lookup(), "getItem__field4_", Node.class)));
            /**
             * PyObjectDelItem needs 20 bits, so it gets its own int, state_3_, bits 0 through 19.
             */
            private static final PyObjectDelItem INLINED_DEL_ITEM_ = PyObjectDelItemNodeGen.inline(InlineTarget.create(PyObjectDelItem.class, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_3_PopNode_UPDATER.subUpdater(0, 20), InlineSupport.ReferenceField.create(lookup(), "delItem__field1_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field2_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field3_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field4_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field5_", Node.class)));
            /**
             * The lazy raise helper needs one bit, 24 of state_0_, and the node field
             * raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_0_PopNode_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(lookup(), "raiseNode__field1_", Node.class)));
        }

    }

    /**
     * Builds the popitem node, which takes the dict and the last flag from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.PopItemNode.class)
    static final class PopItemNodeFactory implements NodeFactory<OrderedDictBuiltins.PopItemNode> {

        private PopItemNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.PopItemNode> getNodeClass() {
            return OrderedDictBuiltins.PopItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                Node.class,
                Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public OrderedDictBuiltins.PopItemNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return PopItemNodeFactory.create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictBuiltins.PopItemNode> getInstance() {
            return POP_ITEM_NODE_FACTORY_INSTANCE;
        }

        private static final PopItemNodeFactory POP_ITEM_NODE_FACTORY_INSTANCE = new PopItemNodeFactory();

        @NeverDefault
        public static OrderedDictBuiltins.PopItemNode create() {
            return new OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen();
        }

        /**
         * Implements popitem for a POrderedDict and a Boolean last flag. It uses an inlined
         * storage delete, an inlined hash-map removal, a lazy raise helper and a cached
         * PythonObjectFactory; a flag of any other Java type throws
         * UnsupportedSpecializationException.
         */
        @GeneratedBy(OrderedDictBuiltins.PopItemNode.class)
        static final class PopItemNodeGen extends OrderedDictBuiltins.PopItemNode {

            @Child @UnsafeAccessedField private Node delItem__field1_;
            @Child @UnsafeAccessedField private Node delItem__field2_;
            @Child @UnsafeAccessedField private Node delItem__field3_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node removeNode__field9_;
            @Child @UnsafeAccessedField private Node removeNode__field10_;
            @Child @UnsafeAccessedField private Node raise__field1_;
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int removeNode__field1_;
            @CompilationFinal @UnsafeAccessedField private int removeNode__field2_;
            @CompilationFinal @UnsafeAccessedField private int removeNode__field3_;
            @CompilationFinal @UnsafeAccessedField private int removeNode__field4_;
            @CompilationFinal @UnsafeAccessedField private int removeNode__field5_;
            @CompilationFinal @UnsafeAccessedField private int removeNode__field6_;
            @CompilationFinal @UnsafeAccessedField private int removeNode__field7_;
            @CompilationFinal @UnsafeAccessedField private int removeNode__field8_;

            private PopItemNodeGen() {
            }

            /**
             * Receives the dict and the flag. The fast path tests bit 0, then the receiver type,
             * then the flag type, then the cache.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object dictObject, Object lastObject) {
                int state_0 = this.state_0_;
                if ((state_0 & 0x00000001) != 0 /* is-active popitem(VirtualFrame, POrderedDict, boolean) */ && dictObject instanceof POrderedDict) {
                    POrderedDict dictValue = (POrderedDict) dictObject;
                    // The flag is unboxed to a primitive boolean before popitem runs. Example:
                    // Boolean.TRUE becomes true, while an Integer of 1 fails this test.
                    if (lastObject instanceof Boolean) {
                        boolean lastValue = (boolean) lastObject;
                        PythonObjectFactory factoryValue = this.factory_;
                        if (factoryValue != null) {
                            Node inliningTarget = this /* Inline marker */;
                            return popitem(frameValue, dictValue, lastValue, inliningTarget, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.INLINED_DEL_ITEM_, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.INLINED_REMOVE_NODE_, factoryValue, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.INLINED_RAISE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dictObject, lastObject);
            }

            /**
             * Runs the same tests as execute, creates the factory, sets the bit and pops.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object dictObject, Object lastObject) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (dictObject instanceof POrderedDict) {
                    POrderedDict dictValue = (POrderedDict) dictObject;
                    if (lastObject instanceof Boolean) {
                        boolean lastValue = (boolean) lastObject;
                        inliningTarget = this /* Inline marker */;
                        // A fresh factory is inserted on each slow-path visit and replaces the
                        // previous one.
                        PythonObjectFactory factoryValue = (PythonObjectFactory) insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factoryValue;
                        // Bit 0 is set only after factory_ is published, the order the fast path
                        // expects.
                        this.state_0_ = state_0 = state_0 | 0x00000001;
                        return popitem(frameValue, dictValue, lastValue, inliningTarget, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.INLINED_DEL_ITEM_, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.INLINED_REMOVE_NODE_, factoryValue, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.INLINED_RAISE_);
                    }
                }
                // Reached when the receiver is not a POrderedDict or the flag is not a Boolean.
                throw new UnsupportedSpecializationException(this, null, dictObject, lastObject);
            }

            private static final InlineSupport.StateField STATE_0_PopItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * HashingStorageDelItem takes bits 1 through 3 of state_0_.
             */
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(lookup(), "delItem__field1_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field2_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field3_", Node.class)));
            /**
             * RemoveNode's 27 bits occupy 4 through 30, with eight int fields and two node fields.
             */
            private static final ObjectHashMap.RemoveNode INLINED_REMOVE_NODE_ = ObjectHashMapFactory.RemoveNodeGen.inline(InlineTarget.create(ObjectHashMap.RemoveNode.class, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(4, 27), InlineSupport.IntField.create(lookup(), "removeNode__field1_"), InlineSupport.IntField.create(lookup(), "removeNode__field2_"), InlineSupport.IntField.create(lookup(), "removeNode__field3_"), InlineSupport.IntField.create(lookup(), "removeNode__field4_"), InlineSupport.IntField.create(lookup(), "removeNode__field5_"), InlineSupport.IntField.create(lookup(), "removeNode__field6_"), InlineSupport.IntField.create(lookup(), "removeNode__field7_"), InlineSupport.IntField.create(lookup(), "removeNode__field8_"), InlineSupport.ReferenceField.create(lookup(), "removeNode__field9_", Node.class), InlineSupport.ReferenceField.create(lookup(), "removeNode__field10_", Node.class)));
            /**
             * The raise helper takes the last bit, 31. Since 1 + 3 + 27 + 1 = 32, state_0_ is
             * full, and any added helper would need a second state int.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(lookup(), "raise__field1_", Node.class)));
        }

    }

    /**
     * Builds the copy node, which takes one value from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.CopyNode.class)
    static final class CopyNodeFactory implements NodeFactory<OrderedDictBuiltins.CopyNode> {
        private static final CopyNodeFactory COPY_NODE_FACTORY_INSTANCE = new CopyNodeFactory();

        private CopyNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.CopyNode> getNodeClass() {
            return OrderedDictBuiltins.CopyNode.class;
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
        public OrderedDictBuiltins.CopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.CopyNode> getInstance() {
            return COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.CopyNode create() {
            return new CopyNodeFactory.CopyNodeGen();
        }

        /**
         * Implements copy for a POrderedDict with an inlined class lookup and a cached CallNode,
         * passing both to copy.
         */
        @GeneratedBy(OrderedDictBuiltins.CopyNode.class)
        static final class CopyNodeGen extends OrderedDictBuiltins.CopyNode {
            private static final InlineSupport.StateField STATE_0_CopyNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetClassNode takes bits 1 through 17 of state_0_ and one node field.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_CopyNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Cached CallNode, created on first specialization; unlike OrNodeGen's, it serves a
             * single path.
             */
            @Node.Child private CallNode callNode_;

            private CopyNodeGen() {}

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Bit 0 plus a POrderedDict receiver, then a non-null CallNode, select the fast
                // path.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        Node inliningTarget__ = this;
                        return copy(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, callNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = this;
                    // A fresh CallNode is inserted on every slow-path visit and replaces any
                    // earlier one.
                    CallNode callNode__ = insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // The bit is set after the CallNode is stored, so a fast path seeing the bit
                    // finds the cache in place.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return copy(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, callNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the clear node, which takes one value from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.ClearNode.class)
    static final class ClearNodeFactory implements NodeFactory<OrderedDictBuiltins.ClearNode> {
        private static final ClearNodeFactory CLEAR_NODE_FACTORY_INSTANCE = new ClearNodeFactory();

        private ClearNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.ClearNode> getNodeClass() {
            return OrderedDictBuiltins.ClearNode.class;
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
        public OrderedDictBuiltins.ClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ClearNode> getInstance() {
            return CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ClearNode create() {
            return new ClearNodeFactory.ClearNodeGen();
        }

        /**
         * Implements clear with one inlined HashingStorageClear helper. Nothing is cached, so the
         * fast path tests only bit 0 and the receiver type.
         */
        @GeneratedBy(OrderedDictBuiltins.ClearNode.class)
        static final class ClearNodeGen extends OrderedDictBuiltins.ClearNode {
            private static final InlineSupport.StateField STATE_0_ClearNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The clear helper takes bits 1 through 6 of state_0_ and two node fields.
             */
            private static final HashingStorageNodes.HashingStorageClear INLINED_CLEAR_NODE_ = HashingStorageNodesFactory.HashingStorageClearNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageClear.class, STATE_0_ClearNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "clearNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node clearNode__field2_;

            private ClearNodeGen() {}

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    Node inliningTarget__ = this;
                    // clear gets no frame, so the slow path below is not given one either.
                    return clear(arg0Value_, inliningTarget__, INLINED_CLEAR_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The PNone return type means clear's result is a PNone.
             */
            private PNone executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = this;
                    // No cache to create, so the bit is set immediately before clearing.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return clear(arg0Value_, inliningTarget__, INLINED_CLEAR_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the move_to_end node, which takes three values from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.MoveToEndNode.class)
    static final class MoveToEndNodeFactory implements NodeFactory<OrderedDictBuiltins.MoveToEndNode> {
        private static final MoveToEndNodeFactory MOVE_TO_END_NODE_FACTORY_INSTANCE = new MoveToEndNodeFactory();

        private MoveToEndNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.MoveToEndNode> getNodeClass() {
            return OrderedDictBuiltins.MoveToEndNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public OrderedDictBuiltins.MoveToEndNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.MoveToEndNode> getInstance() {
            return MOVE_TO_END_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.MoveToEndNode create() {
            return new MoveToEndNodeFactory.MoveToEndNodeGen();
        }

        /**
         * Implements move_to_end for a POrderedDict, any key and a Boolean flag, using an inlined
         * hash node and hash-map lookup plus a cached PRaiseNode.
         */
        @GeneratedBy(OrderedDictBuiltins.MoveToEndNode.class)
        static final class MoveToEndNodeGen extends OrderedDictBuiltins.MoveToEndNode {
            private static final InlineSupport.StateField STATE_0_MoveToEndNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_MoveToEndNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The hash helper takes bits 1 through 15 of state_0_.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, STATE_0_MoveToEndNode_UPDATER.subUpdater(1, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));
            /**
             * ObjectHashMap.GetNode needs 26 bits, so it takes bits 0 through 25 of state_1_, with
             * ten int fields and two node fields.
             */
            private static final ObjectHashMap.GetNode INLINED_GET_NODE_ = ObjectHashMapFactory.GetNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.GetNode.class, STATE_1_MoveToEndNode_UPDATER.subUpdater(0, 26), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field4_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field8_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field9_"), InlineSupport.IntField.create(MethodHandles.lookup(), "getNode__field10_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNode__field12_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node hashNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field4_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field6_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field7_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field8_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field9_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNode__field12_;
            /**
             * Cached raise node, the only helper that is not inlined.
             */
            @Node.Child private PRaiseNode raiseNode_;

            private MoveToEndNodeGen() {}

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Receiver and third argument are type-checked and the Boolean is unboxed before
                // move; the key, arg1Value, passes unchecked.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict && arg2Value instanceof Boolean) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    boolean arg2Value_ = (Boolean) arg2Value;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    // A null raise node sends the call to the slow path, which creates and
                    // publishes one.
                    if (raiseNode__ != null) {
                        Node inliningTarget__ = this;
                        return move(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HASH_NODE_, INLINED_GET_NODE_, raiseNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict && arg2Value instanceof Boolean) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    boolean arg2Value_ = (Boolean) arg2Value;
                    inliningTarget__ = this;
                    // A fresh PRaiseNode is inserted on every slow-path visit, replacing the
                    // earlier one.
                    PRaiseNode raiseNode__ = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    // Bit 0 is set after raiseNode_ is published, matching the fast path's read
                    // order.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return move(frameValue, arg0Value_, arg1Value, arg2Value_, inliningTarget__, INLINED_HASH_NODE_, INLINED_GET_NODE_, raiseNode__);
                }
                // Reached when the receiver is not a POrderedDict or the flag is not a Boolean,
                // for example a java.lang.Integer.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    /**
     * Builds the keys node, which takes one value from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.KeysNode.class)
    static final class KeysNodeFactory implements NodeFactory<OrderedDictBuiltins.KeysNode> {
        private static final KeysNodeFactory KEYS_NODE_FACTORY_INSTANCE = new KeysNodeFactory();

        private KeysNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.KeysNode> getNodeClass() {
            return OrderedDictBuiltins.KeysNode.class;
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
        public OrderedDictBuiltins.KeysNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.KeysNode> getInstance() {
            return KEYS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.KeysNode create() {
            return new KeysNodeFactory.KeysNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.KeysNode.class)
        static final class KeysNodeGen extends OrderedDictBuiltins.KeysNode {
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private KeysNodeGen() {}

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // state_0 != 0 works as the bit-0 test, because bit 0 is the only bit ever set;
                // factory_ must also be non-null.
                if (state_0 != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return keys(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Takes no frame, because keys needs none. It creates the factory, publishes it, then
             * sets the bit.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    // A new factory on each slow-path visit replaces any earlier one.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return keys(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the values node, which takes one value from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.ValuesNode.class)
    static final class ValuesNodeFactory implements NodeFactory<OrderedDictBuiltins.ValuesNode> {
        private static final ValuesNodeFactory VALUES_NODE_FACTORY_INSTANCE = new ValuesNodeFactory();

        private ValuesNodeFactory() {}

        @Override
        public Class<OrderedDictBuiltins.ValuesNode> getNodeClass() {
            return OrderedDictBuiltins.ValuesNode.class;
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
        public OrderedDictBuiltins.ValuesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ValuesNode> getInstance() {
            return VALUES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ValuesNode create() {
            return new ValuesNodeFactory.ValuesNodeGen();
        }

        /**
         * Builds a values result from a POrderedDict and a cached PythonObjectFactory, with the
         * same single-bit layout as the keys node.
         */
        @GeneratedBy(OrderedDictBuiltins.ValuesNode.class)
        static final class ValuesNodeGen extends OrderedDictBuiltins.ValuesNode {
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private ValuesNodeGen() {}

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any nonzero state means the one path is active, and a null factory still forces
                // the slow path.
                if (state_0 != 0 && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return values(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and publishes the factory, then sets bit 0 and calls values.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return values(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the items node, which takes one value from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.ItemsNode.class)
    static final class ItemsNodeFactory implements NodeFactory<OrderedDictBuiltins.ItemsNode> {
        private static final ItemsNodeFactory ITEMS_NODE_FACTORY_INSTANCE = new ItemsNodeFactory();

        private ItemsNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ItemsNode> getNodeClass() {
            return OrderedDictBuiltins.ItemsNode.class;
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
        public OrderedDictBuiltins.ItemsNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ItemsNode> getInstance() {
            return ITEMS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ItemsNode create() {
            return new ItemsNodeGen();
        }

        /**
         * Builds an items result from a POrderedDict and a cached PythonObjectFactory. The
         * receiver check uses a pattern variable instead of a separate cast.
         */
        @GeneratedBy(OrderedDictBuiltins.ItemsNode.class)
        static final class ItemsNodeGen extends OrderedDictBuiltins.ItemsNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            private @Child PythonObjectFactory factory_;

            private ItemsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A nonzero state and a POrderedDict, then a non-null factory, select the fast
                // path.
                if (state_0 != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return OrderedDictBuiltins.ItemsNode.items(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * The factory is fenced and stored before state_0_ |= 1 records the path as active.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.ItemsNode.items(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the iterator node, which takes one value from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<OrderedDictBuiltins.IterNode> {
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.IterNode> getNodeClass() {
            return OrderedDictBuiltins.IterNode.class;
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
        public OrderedDictBuiltins.IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        /**
         * Creates an iterator for a POrderedDict through IterNode.iter with a cached
         * PythonObjectFactory.
         */
        @GeneratedBy(OrderedDictBuiltins.IterNode.class)
        static final class IterNodeGen extends OrderedDictBuiltins.IterNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            private @Child PythonObjectFactory factory_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs a nonzero state, a POrderedDict and a non-null factory.
                if (state_0 != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return OrderedDictBuiltins.IterNode.iter(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Publishes a fresh factory, then sets bit 0 and creates the iterator.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.IterNode.iter(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the reversed-iteration node, which takes one value from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.ReversedNode.class)
    static final class ReversedNodeFactory implements NodeFactory<OrderedDictBuiltins.ReversedNode> {
        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        private ReversedNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ReversedNode> getNodeClass() {
            return OrderedDictBuiltins.ReversedNode.class;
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
        public OrderedDictBuiltins.ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ReversedNode create() {
            return new ReversedNodeGen();
        }

        /**
         * Creates a reverse iterator for a POrderedDict with a cached PythonObjectFactory, laid
         * out like the forward iterator node.
         */
        @GeneratedBy(OrderedDictBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends OrderedDictBuiltins.ReversedNode {

            @CompilerDirectives.CompilationFinal
            private int state_0_;
            private @Child PythonObjectFactory factory_;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        // Calls ReversedNode.iter, the reversed node's own static method, not
                        // IterNode.iter.
                        return OrderedDictBuiltins.ReversedNode.iter(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Publishes a fresh factory, sets bit 0 and calls ReversedNode.iter.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 1;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.ReversedNode.iter(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Builds the repr node, which takes one value from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<OrderedDictBuiltins.ReprNode> {
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.ReprNode> getNodeClass() {
            return OrderedDictBuiltins.ReprNode.class;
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
        public OrderedDictBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * Builds the repr string of a POrderedDict from a class lookup, the type name,
         * string-builder append and finish nodes, a method call, list construction and an element
         * repr. The builder nodes and the list constructor are cached children, and the rest are
         * inlined.
         */
        @GeneratedBy(OrderedDictBuiltins.ReprNode.class)
        static final class ReprNodeGen extends OrderedDictBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * GetClassNode takes bits 1 to 17 of state_0_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * GetNameNode takes bits 18 to 21.
             */
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(18, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            /**
             * PyObjectCallMethodObjArgs takes bits 22 to 31, which fills state_0_.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(22, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));
            /**
             * The repr helper needs 31 bits and so has state_1_ to itself, bits 0 to 30, with
             * seven node fields.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, ReprNodeGen.STATE_1_ReprNode_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr__field7_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
            /**
             * Cached, not inlined, so it stays null until the first specialization.
             */
            private @Child TruffleStringBuilder.AppendStringNode appendStringNode_;
            private @Child TruffleStringBuilder.ToStringNode toStringNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node callMethod__field11_;
            private @Child ListNodes.ConstructListNode constructListNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node repr__field7_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // All three cached children must be non-null, and they are tested in the order the
                // slow path creates them.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof POrderedDict arg0Value_) {
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                    if (appendStringNode__ != null) {
                        TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                        if (toStringNode__ != null) {
                            ListNodes.ConstructListNode constructListNode__ = this.constructListNode_;
                            if (constructListNode__ != null) {
                                Node inliningTarget__ = this;
                                return OrderedDictBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, appendStringNode__, toStringNode__, INLINED_CALL_METHOD_, constructListNode__, INLINED_REPR_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates the three cached children, sets the bit and builds the repr, or throws for a
             * non-POrderedDict argument.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    inliningTarget__ = this;
                    // Each child is inserted, checked, fenced and stored in turn; only after all
                    // three are stored is bit 0 set.
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = insert(TruffleStringBuilder.AppendStringNode.create());
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.appendStringNode_ = appendStringNode__;
                    TruffleStringBuilder.ToStringNode toStringNode__ = insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.toStringNode_ = toStringNode__;
                    ListNodes.ConstructListNode constructListNode__ = insert(ListNodes.ConstructListNode.create());
                    Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.constructListNode_ = constructListNode__;
                    // Setting the bit last means a fast path that sees it will find all three
                    // children, though the fast path still null-checks them.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.ReprNode.repr(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, appendStringNode__, toStringNode__, INLINED_CALL_METHOD_, constructListNode__, INLINED_REPR_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Inline-only helper that compares a POrderedDict with a PDict. When the other side is also a
     * POrderedDict, it uses an item lookup and an equality node; otherwise it uses a storage-level
     * equality whose state lives in a FallbackData node created on demand.
     */
    @GeneratedBy(OrderedDictBuiltins.EqHelperNode.class)
    static final class EqHelperNodeGen {
        /**
         * The fallback helper's state sits in FallbackData's own two ints, not in the host's
         * slice. The handles use FallbackData's lookup because those fields are private to that
         * class.
         */
        private static final InlineSupport.StateField FALLBACK__EQ_HELPER_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK__EQ_HELPER_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");

        /**
         * A host must provide 31 state bits and six Node references. EqNodeGen and NeNodeGen both
         * provide bits 0 to 30 of their state_1_ and six cmp_eqHelperNode fields.
         */
        @NeverDefault
        public static OrderedDictBuiltins.EqHelperNode inline(
                        @RequiredField(bits = 31, value = InlineSupport.StateField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Shared by all nodes of one host class, so every read and write passes the host node to a
         * field handle.
         */
        @GeneratedBy(OrderedDictBuiltins.EqHelperNode.class)
        @DenyReplace
        private static final class Inlined extends OrderedDictBuiltins.EqHelperNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> cmp_getItem__field1_;
            private final ReferenceField<Node> cmp_getItem__field2_;
            private final ReferenceField<Node> cmp_getItem__field3_;
            private final ReferenceField<Node> cmp_eqNode__field1_;
            private final ReferenceField<Node> cmp_eqNode__field2_;
            /**
             * The sixth reference field, typed Node in the host, is read back here as
             * FallbackData; it stays null until the fallback path is first taken.
             */
            private final ReferenceField<FallbackData> fallback_cache;

            private final HashingStorageNodes.HashingStorageGetItemWithHash cmp_getItem_;
            private final PyObjectRichCompareBool.EqNode cmp_eqNode_;
            private final HashingStorageNodes.HashingStorageEq fallback_eqNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(OrderedDictBuiltins.EqHelperNode.class);
                // Index 0 is the 31-bit state; indexes 1 to 6 follow the RequiredField order.
                this.state_0_ = target.getState(0, 31);
                this.cmp_getItem__field1_ = target.getReference(1, Node.class);
                this.cmp_getItem__field2_ = target.getReference(2, Node.class);
                this.cmp_getItem__field3_ = target.getReference(3, Node.class);
                this.cmp_eqNode__field1_ = target.getReference(4, Node.class);
                this.cmp_eqNode__field2_ = target.getReference(5, Node.class);
                this.fallback_cache = target.getReference(6, FallbackData.class);
                // Within the 31-bit slice, bits 0 and 1 are the two specialization bits, and the
                // get-item helper takes bits 2 to 5.
                this.cmp_getItem_ = HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageGetItemWithHash.class, state_0_.subUpdater(2, 4), cmp_getItem__field1_, cmp_getItem__field2_, cmp_getItem__field3_));
                // The equality helper takes bits 6 to 30, the last 25 of the slice.
                this.cmp_eqNode_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineTarget.create(PyObjectRichCompareBool.EqNode.class, state_0_.subUpdater(6, 25), cmp_eqNode__field1_, cmp_eqNode__field2_));
                // The storage equality helper takes all 31 bits of fallback_state_0_ and 29 of
                // fallback_state_1_, plus nine node fields, two long fields and two int fields,
                // all inside FallbackData. Only hosts that reach the fallback allocate them.
                this.fallback_eqNode_ = HashingStorageNodesFactory.HashingStorageEqNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageEq.class, EqHelperNodeGen.FALLBACK__EQ_HELPER_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 31), EqHelperNodeGen.FALLBACK__EQ_HELPER_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 29), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_eqNode__field10_", Node.class), InlineSupport.LongField.create(FallbackData.lookup_(), "fallback_eqNode__field11_"), InlineSupport.IntField.create(FallbackData.lookup_(), "fallback_eqNode__field12_"), InlineSupport.LongField.create(FallbackData.lookup_(), "fallback_eqNode__field13_"), InlineSupport.IntField.create(FallbackData.lookup_(), "fallback_eqNode__field14_")));
            }

            /**
             * Returns false only while the POrderedDict path is inactive and other is a
             * POrderedDict, so such a call specializes that path instead of using the storage
             * comparison. Example: state_0 == 0b10 with a POrderedDict other gives false.
             */
            private boolean fallbackGuard_(int state_0, Node node, POrderedDict self, PDict other) {
                if ((state_0 & 0b1) == 0 /* is-not self.cmp(POrderedDict, PDict, HashingStorageGetItemWithHash, EqNode) */ && other instanceof POrderedDict) {
                    return false;
                }
                return true;
            }

            /**
             * node is the host that owns the fields; every field access passes it.
             */
            @Override boolean execute(VirtualFrame frame, Node node, POrderedDict self, PDict other) {
                int state_0 = state_0_.get(node);
                // 0b11 tests whether either path has been activated.
                if ((state_0 & 0b11) != 0 /* is-active self.cmp(POrderedDict, PDict, HashingStorageGetItemWithHash, EqNode) || fallback(POrderedDict, PDict, HashingStorageEq) */) {
                    // A POrderedDict other takes the item-by-item path with the get-item and
                    // equality helpers, with the host as their target.
                    if ((state_0 & 0b1) != 0 /* is-active self.cmp(POrderedDict, PDict, HashingStorageGetItemWithHash, EqNode) */ && other instanceof POrderedDict) {
                        POrderedDict otherCasted = (POrderedDict) other;
                        assert InlineSupport.validate(node, state_0_, cmp_getItem__field1_, cmp_getItem__field2_, cmp_getItem__field3_, state_0_, cmp_eqNode__field1_, cmp_eqNode__field2_);
                        return OrderedDictBuiltins.EqHelperNode.cmp(frame, node, self, otherCasted, this.cmp_getItem_, this.cmp_eqNode_);
                    }
                    // The fallback needs both its bit and the FallbackData cache. FallbackData,
                    // not the host, is the inlining target for the storage equality helper.
                    if ((state_0 & 0b10) != 0 /* is-active fallback(POrderedDict, PDict, HashingStorageEq) */) {
                        FallbackData s2_ = this.fallback_cache.get(node);
                        if (s2_ != null && fallbackGuard_(state_0, node, self, other)) {
                            return OrderedDictBuiltins.EqHelperNode.cmp(frame, s2_, self, other, this.fallback_eqNode_);
                        }
                    }
                }
                {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, node, self, other);
                }
            }

            /**
             * Picks the POrderedDict path for a POrderedDict other and the fallback for any other
             * PDict. One of them always matches, so this never throws
             * UnsupportedSpecializationException.
             */
            private boolean executeAndSpecialize(VirtualFrame frame, Node node, POrderedDict self, PDict other) {
                int state_0 = state_0_.get(node);
                if (other instanceof POrderedDict) {
                    POrderedDict otherCasted = (POrderedDict) other;
                    {
                        state_0 = state_0 | 0b1 /* add-active self.cmp(POrderedDict, PDict, HashingStorageGetItemWithHash, EqNode) */;
                        state_0_.set(node, state_0);
                        assert InlineSupport.validate(node, state_0_, cmp_getItem__field1_, cmp_getItem__field2_, cmp_getItem__field3_, state_0_, cmp_eqNode__field1_, cmp_eqNode__field2_);
                        return OrderedDictBuiltins.EqHelperNode.cmp(frame, node, self, otherCasted, this.cmp_getItem_, this.cmp_eqNode_);
                    }
                }
                {
                    // A new FallbackData is inserted as a child of the host and published after
                    // the fence. Each slow-path trip into the fallback replaces it.
                    FallbackData fallback_s2_ = node.insert(new FallbackData());
                    VarHandle.storeStoreFence();
                    this.fallback_cache.set(node, fallback_s2_);
                    // The fallback bit is set after the cache is stored, the order the fast path
                    // reads them in.
                    state_0 = state_0 | 0b10 /* add-active fallback(POrderedDict, PDict, HashingStorageEq) */;
                    state_0_.set(node, state_0);
                    return OrderedDictBuiltins.EqHelperNode.cmp(frame, fallback_s2_, self, other, this.fallback_eqNode_);
                }
            }
        }

        /**
         * Holds the storage equality helper's state and fields, so a host that never compares
         * against a non-ordered PDict carries only one reference field for it.
         */
        @GeneratedBy(OrderedDictBuiltins.EqHelperNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;

            @Child @UnsafeAccessedField private Node fallback_eqNode__field2_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field3_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field4_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field5_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field6_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field7_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field8_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field9_;
            @Child @UnsafeAccessedField private Node fallback_eqNode__field10_;
            @CompilationFinal @UnsafeAccessedField private long fallback_eqNode__field11_;
            @CompilationFinal @UnsafeAccessedField private int fallback_eqNode__field12_;
            @CompilationFinal @UnsafeAccessedField private long fallback_eqNode__field13_;
            @CompilationFinal @UnsafeAccessedField private int fallback_eqNode__field14_;

            FallbackData() {}

            /**
             * Gives field handles private access to this class's fields, for use by the static
             * handle builders above.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Builds the == node, which takes two values from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.EqNode.class)
    static final class EqNodeFactory implements NodeFactory<OrderedDictBuiltins.EqNode> {
        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        /**
         * Implements == with a typed path for a POrderedDict left and a PDict right, which
         * delegates to the inlined EqHelperNode, and a generic cmp(Object, Object) for every other
         * pair.
         */
        @GeneratedBy(OrderedDictBuiltins.EqNode.class)
        static final class EqNodeGen extends OrderedDictBuiltins.EqNode {
            /**
             * Only state_1_ gets a handle: state_0_ holds this node's two specialization bits and
             * is read directly, while state_1_ goes whole to the helper, bits 0 to 30.
             */
            private static final StateField STATE_1_EqNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The helper's six reference fields are given in RequiredField order: three for
             * get-item, two for equality and the fallback cache.
             */
            private static final OrderedDictBuiltins.EqHelperNode INLINED_CMP_EQ_HELPER_NODE_ = EqHelperNodeGen.inline(InlineTarget.create(OrderedDictBuiltins.EqHelperNode.class, STATE_1_EqNode_UPDATER.subUpdater(0, 31), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field6_", Node.class)));

            /**
             * Bit 0 is the typed path and bit 1 is the generic path.
             */
            @CompilationFinal private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field1_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field2_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field3_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field4_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field5_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field6_;

            private EqNodeGen() {
            }

            /**
             * Keeps the generic path from taking a POrderedDict/PDict pair before the typed path
             * exists. Example: state_0 == 0b10 with (POrderedDict, PDict) has bit 0 clear and
             * matching types, so the guard is false and the call goes on to specialize bit 0.
             */
            private boolean fallbackGuard_(int state_0, Object left, Object right) {
                if ((state_0 & 0b1) == 0 /* is-not cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */ && left instanceof POrderedDict && right instanceof PDict) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frame, Object left, Object right) {
                int state_0 = this.state_0_;
                // state_0 != 0 means at least one of the two bits is set.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */ && left instanceof POrderedDict) {
                        POrderedDict leftCasted = (POrderedDict) left;
                        if (right instanceof PDict) {
                            PDict rightCasted = (PDict) right;
                            Node inliningTarget = this;
                            return OrderedDictBuiltins.EqNode.cmp(frame, leftCasted, rightCasted, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                        }
                    }
                    // The generic path runs when its bit is set and the guard does not reserve the
                    // pair for the typed path.
                    if ((state_0 & 0b10) != 0 /* is-active cmp(Object, Object) */) {
                        if (fallbackGuard_(state_0, left, right)) {
                            return OrderedDictBuiltins.EqNode.cmp(left, right);
                        }
                    }
                }
                {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, left, right);
                }
            }

            /**
             * Tries the typed path first. Every other pair activates the generic one, so this
             * never throws.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object left, Object right) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (left instanceof POrderedDict) {
                    POrderedDict leftCasted = (POrderedDict) left;
                    if (right instanceof PDict) {
                        PDict rightCasted = (PDict) right;
                        {
                            inliningTarget = this;
                            state_0 = state_0 | 0b1 /* add-active cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */;
                            this.state_0_ = state_0;
                            return OrderedDictBuiltins.EqNode.cmp(frame, leftCasted, rightCasted, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                        }
                    }
                }
                {
                    // Reached for pairs like a POrderedDict left with a non-dict right, or any
                    // non-POrderedDict left.
                    state_0 = state_0 | 0b10 /* add-active cmp(Object, Object) */;
                    this.state_0_ = state_0;
                    return OrderedDictBuiltins.EqNode.cmp(left, right);
                }
            }
        }

        /**
         * Private constructor, so EQ_NODE_FACTORY_INSTANCE is the only factory instance.
         */
        private EqNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.EqNode> getNodeClass() {
            return OrderedDictBuiltins.EqNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public OrderedDictBuiltins.EqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.EqNode create() {
            return new EqNodeGen();
        }
    }

    /**
     * Builds the != node, which takes two values from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.NeNode.class)
    static final class NeNodeFactory implements NodeFactory<OrderedDictBuiltins.NeNode> {
        private static final NeNodeFactory NE_NODE_FACTORY_INSTANCE = new NeNodeFactory();

        /**
         * Same layout and dispatch as the == node, but it calls NeNode's static cmp methods
         * instead of EqNode's.
         */
        @GeneratedBy(OrderedDictBuiltins.NeNode.class)
        static final class NeNodeGen extends OrderedDictBuiltins.NeNode {
            private static final StateField STATE_1_NeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Its own EqHelperNode instance, with state in bits 0 to 30 of state_1_ and six helper
             * reference fields.
             */
            private static final OrderedDictBuiltins.EqHelperNode INLINED_CMP_EQ_HELPER_NODE_ = EqHelperNodeGen.inline(InlineTarget.create(OrderedDictBuiltins.EqHelperNode.class, STATE_1_NeNode_UPDATER.subUpdater(0, 31), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "cmp_eqHelperNode__field6_", Node.class)));

            @CompilationFinal private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;

            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field1_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field2_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field3_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field4_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field5_;
            @Child @UnsafeAccessedField private Node cmp_eqHelperNode__field6_;

            private NeNodeGen() {
            }

            /**
             * Returns false while the typed path is inactive and the pair would fit it, so that
             * pair specializes bit 0 rather than using the generic path.
             */
            private boolean fallbackGuard_(int state_0, Object left, Object right) {
                if ((state_0 & 0b1) == 0 /* is-not cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */ && left instanceof POrderedDict && right instanceof PDict) {
                    return false;
                }
                return true;
            }

            /**
             * Typed path first, then generic, each only if its bit is set; otherwise it
             * specializes.
             */
            @Override
            public Object execute(VirtualFrame frame, Object left, Object right) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */ && left instanceof POrderedDict) {
                        POrderedDict leftCasted = (POrderedDict) left;
                        if (right instanceof PDict) {
                            PDict rightCasted = (PDict) right;
                            Node inliningTarget = this;
                            return OrderedDictBuiltins.NeNode.cmp(frame, leftCasted, rightCasted, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active cmp(Object, Object) */) {
                        if (fallbackGuard_(state_0, left, right)) {
                            return OrderedDictBuiltins.NeNode.cmp(left, right);
                        }
                    }
                }
                {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, left, right);
                }
            }

            /**
             * Every pair is accepted by one of the two paths, so this never throws.
             */
            private Object executeAndSpecialize(VirtualFrame frame, Object left, Object right) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (left instanceof POrderedDict) {
                    POrderedDict leftCasted = (POrderedDict) left;
                    if (right instanceof PDict) {
                        PDict rightCasted = (PDict) right;
                        {
                            inliningTarget = this;
                            state_0 = state_0 | 0b1 /* add-active cmp(VirtualFrame, POrderedDict, PDict, Node, EqHelperNode) */;
                            this.state_0_ = state_0;
                            return OrderedDictBuiltins.NeNode.cmp(frame, leftCasted, rightCasted, inliningTarget, INLINED_CMP_EQ_HELPER_NODE_);
                        }
                    }
                }
                {
                    // Every pair not handled by the typed path activates the generic path through
                    // bit 1.
                    state_0 = state_0 | 0b10 /* add-active cmp(Object, Object) */;
                    this.state_0_ = state_0;
                    return OrderedDictBuiltins.NeNode.cmp(left, right);
                }
            }
        }

        private NeNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.NeNode> getNodeClass() {
            return OrderedDictBuiltins.NeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            Node.class,
                            Node.class);
        }

        @Override
        public OrderedDictBuiltins.NeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictBuiltins.NeNode> getInstance() {
            return NE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.NeNode create() {
            return new NeNodeGen();
        }
    }

    /**
     * Builds the dict-attribute node, which takes two values from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<OrderedDictBuiltins.DictNode> {

        private DictNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.DictNode> getNodeClass() {
            return OrderedDictBuiltins.DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public OrderedDictBuiltins.DictNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        static NodeFactory<OrderedDictBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.DictNode create() {
            return new DictNodeGen();
        }

        /**
         * Handles the dict attribute with three paths: a PDict second argument goes through
         * SetDictNode, the no-value marker through GetOrCreateDictNode, and any other value to
         * dict with a cached PRaiseNode.
         */
        @GeneratedBy(OrderedDictBuiltins.DictNode.class)
        static final class DictNodeGen extends OrderedDictBuiltins.DictNode {

            /**
             * Handle for state_0_, which holds the three path bits and the SetDictNode slice.
             */
            private static final InlineSupport.StateField STATE_0_DictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Handle for the getter path's state, which lives in Dict1Data instead of this node.
             */
            private static final InlineSupport.StateField DICT1__DICT_NODE_DICT1_STATE_0_UPDATER = InlineSupport.StateField.create(Dict1Data.lookup_(), "dict1_state_0_");
            /**
             * SetDictNode takes bits 3 to 9 of state_0_, after the three path bits 0 to 2.
             */
            private static final SetDictNode INLINED_DICT0_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, DictNodeGen.STATE_0_DictNode_UPDATER.subUpdater(3, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field2_", Node.class)));
            /**
             * GetOrCreateDictNode's 10 bits and four node fields live in Dict1Data, and the
             * handles are built with Dict1Data's lookup.
             */
            private static final GetOrCreateDictNode INLINED_DICT1_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, DictNodeGen.DICT1__DICT_NODE_DICT1_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field3_", Node.class), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field2_;
            /**
             * Dict1Data instance; it is the inlining target for the getter path.
             */
            @Node.Child private Dict1Data dict1_cache;
            /**
             * Cached raise node for the third path; it stays null until that path is first
             * specialized.
             */
            @Node.Child private PRaiseNode dict2_raiseNode_;

            private DictNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // 0b111 tests whether any of the three paths is active. arg0Value, the object, is
                // never type-checked, so only the second argument selects the path.
                if ((state_0 & 0b111) != 0 /* is-active dict(Object, PDict, Node, SetDictNode) || dict(Object, PNone, Node, GetOrCreateDictNode) || dict(Object, Object, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active dict(Object, PDict, Node, SetDictNode) */ && arg1Value instanceof PDict) {
                        PDict arg1Value_ = (PDict) arg1Value;
                        Node inliningTarget__ = this;
                        return dict(arg0Value, arg1Value_, inliningTarget__, INLINED_DICT0_SET_DICT_);
                    }
                    // A PNone second argument is checked against the getter path.
                    if ((state_0 & 0b10) != 0 /* is-active dict(Object, PNone, Node, GetOrCreateDictNode) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_1 = (PNone) arg1Value;
                        Dict1Data s1_ = this.dict1_cache;
                        // A PNone alone is not enough: it must also pass PGuards.isNoValue, and
                        // the Dict1Data cache must exist.
                        if (s1_ != null && (PGuards.isNoValue(arg1Value_1))) {
                            Node inliningTarget__1 = s1_;
                            return dict(arg0Value, arg1Value_1, inliningTarget__1, INLINED_DICT1_GET_DICT_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active dict(Object, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.dict2_raiseNode_;
                        if (raiseNode__ != null) {
                            // The raise path checks both guards again on each call, because a
                            // value that is a no-value marker or a dict belongs to another path
                            // even while that path's bit is unset.
                            if (!(PGuards.isNoValue(arg1Value)) && !(PGuards.isDict(arg1Value))) {
                                return dict(arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries the PDict, no-value and other paths in that order, then throws if none
             * applies.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // A PDict second argument takes the setter path before any other test.
                if (arg1Value instanceof PDict) {
                    PDict arg1Value_ = (PDict) arg1Value;
                    inliningTarget__ = this;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active dict(Object, PDict, Node, SetDictNode) */;
                    return dict(arg0Value, arg1Value_, inliningTarget__, INLINED_DICT0_SET_DICT_);
                }
                Node inliningTarget__1 = null;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_1 = (PNone) arg1Value;
                    // A PNone that is not the no-value marker skips this path and goes on to the
                    // third guard.
                    if (PGuards.isNoValue(arg1Value_1)) {
                        // A new Dict1Data is inserted, fenced and published before the bit is set.
                        Dict1Data s1_ = this.insert((new Dict1Data()));
                        inliningTarget__1 = s1_;
                        VarHandle.storeStoreFence();
                        this.dict1_cache = s1_;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active dict(Object, PNone, Node, GetOrCreateDictNode) */;
                        return dict(arg0Value, arg1Value_1, inliningTarget__1, INLINED_DICT1_GET_DICT_);
                    }
                }
                // Anything that neither isNoValue nor isDict accepts lands on the raise path.
                if (!(PGuards.isNoValue(arg1Value)) && !(PGuards.isDict(arg1Value))) {
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNode__,
                            "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.dict2_raiseNode_ = raiseNode__;
                    this.state_0_ = state_0 = state_0 | 0b100 /* add-active dict(Object, Object, PRaiseNode) */;
                    return dict(arg0Value, arg1Value, raiseNode__);
                }
                // Reached only by a value that isDict accepts but that is not a PDict, or that
                // isNoValue accepts but that is not a PNone.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Holds the getter path's state and fields in its own node, created only when that
             * path is first taken.
             */
            @GeneratedBy(OrderedDictBuiltins.DictNode.class)
            @DenyReplace
            private static final class Dict1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int dict1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field4_;

                Dict1Data() {
                }

                /**
                 * Gives the field handles private access to Dict1Data's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Builds the sizeof node, which takes one value from its caller.
     */
    @GeneratedBy(OrderedDictBuiltins.SizeOfNode.class)
    static final class SizeOfNodeFactory implements NodeFactory<OrderedDictBuiltins.SizeOfNode> {

        private SizeOfNodeFactory() {
        }

        @Override
        public Class<OrderedDictBuiltins.SizeOfNode> getNodeClass() {
            return OrderedDictBuiltins.SizeOfNode.class;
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
        public OrderedDictBuiltins.SizeOfNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final SizeOfNodeFactory SIZE_OF_NODE_FACTORY_INSTANCE = new SizeOfNodeFactory();

        static NodeFactory<OrderedDictBuiltins.SizeOfNode> getInstance() {
            return SIZE_OF_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictBuiltins.SizeOfNode create() {
            return new SizeOfNodeGen();
        }

        /**
         * Returns sizeof's int for a POrderedDict. With no cache, state_0_ only records that the
         * single path is active.
         */
        @GeneratedBy(OrderedDictBuiltins.SizeOfNode.class)
        static final class SizeOfNodeGen extends OrderedDictBuiltins.SizeOfNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private SizeOfNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Any nonzero state plus a POrderedDict selects the path; sizeof needs no helpers.
                if (state_0 != 0 /* is-active sizeof(POrderedDict) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    return sizeof(arg0Value_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Sets the bit and returns sizeof's int, or throws for any other argument type.
             */
            private int executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg0Value_ = (POrderedDict) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active sizeof(POrderedDict) */;
                    return sizeof(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
