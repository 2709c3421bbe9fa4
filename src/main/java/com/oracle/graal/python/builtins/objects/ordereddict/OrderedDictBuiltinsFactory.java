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

// Generated node factories for the ordered dictionary builtins.
@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

    /**
     * This lists every builtin factory of the ordered dictionary, in a fixed order. A builtin
     * whose factory is missing from this list is never created through it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(new NodeFactory[]{InitNodeFactory.getInstance(), SetItemNodeFactory.getInstance(),
                        DelItemNodeFactory.getInstance(), OrNodeFactory.getInstance(), IOrNodeFactory.getInstance(),
                        ReduceNodeFactory.getInstance(), SetDefaultNodeFactory.getInstance(), PopNodeFactory.getInstance(),
                        PopItemNodeFactory.getInstance(), CopyNodeFactory.getInstance(), ClearNodeFactory.getInstance(),
                        MoveToEndNodeFactory.getInstance(), KeysNodeFactory.getInstance(), ValuesNodeFactory.getInstance(),
                        ItemsNodeFactory.getInstance(), IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance(),
                        ReprNodeFactory.getInstance(), EqNodeFactory.getInstance(), NeNodeFactory.getInstance(),
                        DictNodeFactory.getInstance(), SizeOfNodeFactory.getInstance()});
    }

    @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
    static final class SetItemNodeFactory implements NodeFactory<SetItemNode> {

        private static final SetItemNodeFactory SET_ITEM_NODE_FACTORY_INSTANCE = new SetItemNodeFactory();

        private SetItemNodeFactory() {
        }

        @Override
        public SetItemNode createNode(Object... bindings) {
            // SetItemNode takes no constructor arguments, so any non-empty bindings array is
            // rejected.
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

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {

            // There are three execution arguments, matching execute(frame, self, key, value).
            return List.of(Node.class, Node.class, Node.class);

        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {

            return List.of(List.of());

        }

        /**
         * There is one shared stateless factory per builtin. It is safe to hand out because it has
         * no fields.
         */
        static NodeFactory<SetItemNode> getInstance() {
            return SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetItemNode create() {
            // @NeverDefault allows the DSL to treat a cached result as always initialized. create
            // never returns null.
            return new SetItemNodeGen();
        }

        @GeneratedBy(OrderedDictBuiltins.SetItemNode.class)
        static final class SetItemNodeGen extends SetItemNode {

            /**
             * Each updater resolves its field by name through MethodHandles.lookup. Renaming
             * state_0_, state_1_ or state_2_ without changing these strings breaks class
             * initialization.
             */
            private static final StateField STATE_0_SetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_SetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_SetItemNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * The inlined nodes share three int state words, and their bit ranges must not
             * overlap. Bit 0 of state_0_ is the specialization flag, so the hash node starts at
             * bit 1 and takes 15 bits (1 to 15). The set-item-with-hash node takes 16 to 21, and
             * the branch profile takes bit 22. If the width of any node changes, the start offsets
             * of the nodes after it must shift to match.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(
                            InlineTarget.create(PyObjectHashNode.class,
                                            STATE_0_SetItemNode_UPDATER.subUpdater(1, 15),
                                            ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));
            private static final HashingStorageSetItemWithHash INLINED_SET_ITEM_WITH_HASH_ = HashingStorageSetItemWithHashNodeGen.inline(
                            InlineTarget.create(HashingStorageSetItemWithHash.class,
                                            STATE_0_SetItemNode_UPDATER.subUpdater(16, 6),
                                            ReferenceField.create(MethodHandles.lookup(), "setItemWithHash__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItemWithHash__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItemWithHash__field3_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItemWithHash__field4_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "setItemWithHash__field5_", Node.class)));
            private static final InlinedBranchProfile INLINED_STORAGE_UPDATED_ = InlinedBranchProfile.inline(
                            InlineTarget.create(InlinedBranchProfile.class,
                                            STATE_0_SetItemNode_UPDATER.subUpdater(22, 1)));
            /**
             * The get and put nodes need 26 and 28 state bits. That does not fit in what is left
             * of state_0_, which has 9 free bits after bit 22, so each of them gets a whole state
             * word starting at bit 0.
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
             * These fields are read and written through the inline updaters rather than by direct
             * access. The field names must match the strings passed to the updaters, and the types
             * must match too: IntField needs int, LongField needs long, and ReferenceField needs
             * Node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;

            @Child @UnsafeAccessedField private Node hashNode__field1_;
            @Child @UnsafeAccessedField private Node hashNode__field2_;
            @Child @UnsafeAccessedField private Node hashNode__field3_;
            @Child @UnsafeAccessedField private Node hashNode__field4_;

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

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // Bit 0 of state_0_ marks the single specialization as active. While it is set and
                // the receiver is a POrderedDict, the call goes straight to setitem with no
                // further checks. The remaining bits of state_0_ belong to the inlined nodes.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, POrderedDict, Object, Object) */&& arg0Value instanceof POrderedDict arg0Value_) {
                    Node inliningTarget__ = this;
                    // The node itself is passed as the inlining target, because the state of every
                    // inlined node lives in fields of this object.
                    return OrderedDictBuiltins.SetItemNode.setitem(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_HASH_NODE_, INLINED_SET_ITEM_WITH_HASH_, INLINED_STORAGE_UPDATED_, INLINED_GET_NODE_, INLINED_PUT_NODE_);
                }
                // This is reached only on the first call or when the receiver is not a
                // POrderedDict. Compiled code is invalidated here so that the state change made in
                // executeAndSpecialize takes effect in the next compilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict arg0Value_) {
                    inliningTarget__ = this;
                    // The active bit is set before setitem runs. If setitem throws, the
                    // specialization still stays active, and the fast path in execute will be
                    // taken next time.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, POrderedDict, Object, Object) */;
                    return OrderedDictBuiltins.SetItemNode.setitem(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, INLINED_HASH_NODE_, INLINED_SET_ITEM_WITH_HASH_, INLINED_STORAGE_UPDATED_, INLINED_GET_NODE_, INLINED_PUT_NODE_);
                }
                // Any receiver that is not a POrderedDict has no specialization. The state bits
                // are left untouched, so every such call comes back here and throws again.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

        }
    }

    @GeneratedBy(OrderedDictBuiltins.InitNode.class)
    static final class InitNodeFactory implements NodeFactory<InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public InitNode createNode(Object... bindings) {
            // A null array is accepted as well. In that case every argument child stays null, and
            // execute would then fail when it dereferences them.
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

            // The three read arguments are, in order, self, the positional args array and the
            // keyword array, as execute consumes them.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);

        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {

            return List.of(List.of(ReadArgumentNode[].class));

        }

        static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        @GeneratedBy(OrderedDictBuiltins.InitNode.class)
        static final class InitNodeGen extends InitNode {

            private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 of state_0_ is the specialization flag. The update node uses bits 1 to 12 and
             * the lazy raise node uses bit 13, so the ranges are disjoint and must stay that way.
             */
            private static final UpdateFromArgsNode INLINED_UPDATE_ = UpdateFromArgsNodeGen.inline(
                            InlineTarget.create(UpdateFromArgsNode.class,
                                            STATE_0_InitNode_UPDATER.subUpdater(1, 12),
                                            ReferenceField.create(MethodHandles.lookup(), "update__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "update__field2_", Node.class),
                                            LongField.create(MethodHandles.lookup(), "update__field3_"),
                                            IntField.create(MethodHandles.lookup(), "update__field4_"),
                                            ReferenceField.create(MethodHandles.lookup(), "update__field5_", Node.class)));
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

            private InitNodeGen(ReadArgumentNode[] arguments) {
                // Children missing from the arguments array are left null rather than failing
                // here. The constructor itself does not require a length of three.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All three arguments are evaluated first and in order, before any type check.
                // This keeps their side effects in the same order on both the fast path and the
                // specialize path.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path is taken only when all three types match: a PDict receiver,
                // Object[] for args and PKeyword[] for keywords. A mismatch in any one of them
                // goes to executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, PDict, Object[], PKeyword[]) */&& arguments0Value_ instanceof PDict arguments0Value__&& arguments1Value_ instanceof Object[] arguments1Value__&& arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    Node inliningTarget__ = this;
                    return OrderedDictBuiltins.InitNode.update(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_UPDATE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            private PNone executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PDict arguments0Value_ && arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    // As in SetItemNodeGen, the flag is set before update runs, so an exception
                    // raised from update leaves the specialization active.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, PDict, Object[], PKeyword[]) */;
                    return OrderedDictBuiltins.InitNode.update(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_UPDATE_, INLINED_RAISE_NODE_);
                }
                // The argument children are passed along with the values, so the exception can
                // report which child produced an unsupported value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }
}
