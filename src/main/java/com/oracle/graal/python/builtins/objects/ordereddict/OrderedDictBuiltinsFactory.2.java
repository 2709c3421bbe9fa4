package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyObjectHashNode;
import com.oracle.graal.python.lib.PyObjectHashNodeGen;
import com.oracle.graal.python.lib.PyObjectSetItem;
import com.oracle.graal.python.lib.PyObjectSetItemNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the node factories and node classes for the ordered-dict builtins that this class lists.
 * Each node class follows the same pattern: a fast path that runs only when its state bit and
 * cached children are set, and a slow path that fills them in.
 */
@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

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

        private static final DelItemNodeFactory DEL_ITEM_NODE_FACTORY_INSTANCE = new DelItemNodeFactory();

        @GeneratedBy(OrderedDictBuiltins.DelItemNode.class)
        static final class DelItemNodeGen extends OrderedDictBuiltins.DelItemNode {

            private DelItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Bit 0 of state_0_ is set only after raiseNode_ has been stored. Even so, the
                // null check on the cached node is still needed before taking the fast path.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, POrderedDict, Object) */ && arg0Value instanceof POrderedDict) {
                    POrderedDict arg1Value_ = (POrderedDict) arg0Value;
                    {
                        PRaiseNode raiseNode__ = this.raiseNode_;
                        if (raiseNode__ != null) {
                            Node inliningTarget__ = (Node) this;
                            // The receiver is passed as the inlining target, so every inlined
                            // helper keeps its state in this node's own fields.
                            return OrderedDictBuiltins.DelItemNode.delitem(frame, arg1Value_, arg1Value, inliningTarget__, INLINED_HASH_NODE_, INLINED_DEL_ITEM_, INLINED_REMOVE_NODE_, raiseNode__);
                        }
                    }
                }
                // Any miss here leaves compiled code, because it rewrites compilation-final state.
                // This applies to a non-POrderedDict receiver and to a node that has not been
                // specialized yet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value, arg1Value);
            }

            /**
             * Installs the single specialization and runs it. A receiver that is not a
             * POrderedDict has no specialization and raises UnsupportedSpecializationException
             * with both arguments.
             */
            private PNone executeAndSpecialize(VirtualFrame frame, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDict) {
                    POrderedDict arg1Value_ = (POrderedDict) arg0Value;
                    inliningTarget__ = (Node) this;
                    // insert adopts the new child into this tree before it is published, so it has
                    // a parent when the fast path uses it.
                    PRaiseNode raiseNode__ = (PRaiseNode) this.insert((PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes sure a thread that sees the new raiseNode_ also sees a fully
                    // built child. Without it, a thread could see the field before the child's
                    // stores.
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    // The state bit is written last. A reader that sees bit 0 set can therefore
                    // count on raiseNode_ already being stored.
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, POrderedDict, Object) */;
                    state_0_ = state_0;
                    return OrderedDictBuiltins.DelItemNode.delitem(frame, arg1Value_, arg1Value, inliningTarget__, INLINED_HASH_NODE_, INLINED_DEL_ITEM_, INLINED_REMOVE_NODE_, raiseNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * These two state words are shared among the inlined helpers as bit ranges. The ranges
             * must not overlap with each other or with the specialization's own bit 0.
             */
            private static final InlineSupport.StateField STATE_0_DelItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final InlineSupport.StateField STATE_1_DelItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * The hash node uses bits 1 to 15 of state_0_ plus four child fields. Bit 0 stays
             * reserved for the delitem specialization.
             */
            private static final PyObjectHashNode INLINED_HASH_NODE_ = PyObjectHashNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectHashNode.class, STATE_0_DelItemNode_UPDATER.subUpdater(1, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashNode__field4_", Node.class)));

            /**
             * The del-item node uses the next 3 bits of state_0_, which are bits 16 to 18, plus
             * three child fields.
             */
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class, STATE_0_DelItemNode_UPDATER.subUpdater(16, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItem__field3_", Node.class)));

            /**
             * The remove node does not fit in state_0_, so it takes bits 0 to 26 of state_1_. It
             * also keeps eight int fields and two child fields here.
             */
            private static final ObjectHashMap.RemoveNode INLINED_REMOVE_NODE_ = ObjectHashMapFactory.RemoveNodeGen.inline(InlineSupport.InlineTarget.create(ObjectHashMap.RemoveNode.class, STATE_1_DelItemNode_UPDATER.subUpdater(0, 27), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field1_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field2_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field3_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field4_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field5_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field6_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field7_"), InlineSupport.IntField.create(MethodHandles.lookup(), "removeNode__field8_"), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "removeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "removeNode__field10_", Node.class)));

            /**
             * Compilation-final fields are treated as constants in compiled code. Changing them is
             * only valid after transferToInterpreterAndInvalidate.
             */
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
            @Node.Child
            private PRaiseNode raiseNode_;

        }
    }

    @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.class)
    @SuppressWarnings("unused")
    static final class UpdateFromArgsNodeGen {

        /**
         * Returns an inlined instance whose state lives in the caller's fields, not in a node of
         * its own. The caller must supply fields in exactly this order. The first is a 12-bit
         * state field, then a reference, a long, an int and two more references.
         */
        @NeverDefault
        public static OrderedDictBuiltins.UpdateFromArgsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 12, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(InlineSupport.LongField.class), @InlineSupport.RequiredField(InlineSupport.IntField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.class)
        @DenyReplace
        private static final class Inlined extends OrderedDictBuiltins.UpdateFromArgsNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<HashingStorage.InitNode> initNode_;
            private final InlineSupport.ReferenceField<Node> forEach__field1_;
            private final InlineSupport.LongField forEach__field2_;
            private final InlineSupport.IntField forEach__field3_;
            private final InlineSupport.ReferenceField<OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode> callbackNode_;
            private final HashingStorageNodes.HashingStorageForEach forEach_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(OrderedDictBuiltins.UpdateFromArgsNode.class);
                // Takes 12 bits. Bit 0 marks the update specialization, and bits 1 to 11 go to the
                // inlined for-each node.
                this.state_0_ = target.getState(0, 12);
                this.initNode_ = target.getReference(1, HashingStorage.InitNode.class);
                this.forEach__field1_ = target.getReference(2, Node.class);
                this.forEach__field2_ = target.getPrimitive(3, InlineSupport.LongField.class);
                this.forEach__field3_ = target.getPrimitive(4, InlineSupport.IntField.class);
                this.callbackNode_ = target.getReference(5, OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.class);
                // The for-each node is built once here from the caller-supplied fields, so it
                // needs no cache check on the fast path.
                this.forEach_ = HashingStorageNodesFactory.HashingStorageForEachNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageForEach.class, state_0_.subUpdater(1, 11), forEach__field1_, forEach__field2_, forEach__field3_));
            }

            @Override
            void execute(VirtualFrame frame, Node inliningTarget, Object dict, Object arg, PKeyword[] kwargs) {
                int state_0 = state_0_.get(inliningTarget);
                // The fast path needs the state bit and also both cached children to be non-null.
                // That way a partly filled cache falls through to executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, Node, Object, Object, PKeyword[]) */) {
                    {
                        HashingStorage.InitNode initNode__ = this.initNode_.get(inliningTarget);
                        if (initNode__ != null) {
                            {
                                OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode callbackNode__ = this.callbackNode_.get(inliningTarget);
                                if (callbackNode__ != null) {
                                    // Only checked under assertions. It confirms that the inlined
                                    // fields still belong to this inliningTarget.
                                    assert InlineSupport.validate(inliningTarget, state_0_, forEach__field1_, forEach__field2_, forEach__field3_);
                                    OrderedDictBuiltins.UpdateFromArgsNode.update(frame, inliningTarget, dict, arg, kwargs, initNode__, forEach_, callbackNode__);
                                    return;
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, inliningTarget, dict, arg, kwargs);
            }

            /**
             * There is only one specialization and it accepts any arguments. Respecializing
             * therefore always succeeds, and it installs both cached children before running
             * update.
             */
            private void executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object dict, Object arg, PKeyword[] kwargs) {
                int state_0 = state_0_.get(inliningTarget);
                // The child is inserted into the inlining target, since this inlined node cannot
                // own children itself.
                HashingStorage.InitNode initNode__ = (HashingStorage.InitNode) inliningTarget.insert((HashingStorage.InitNode.create()));
                Objects.requireNonNull(initNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Each fence comes before its field is published. The state bit is set only after
                // both children have been stored.
                VarHandle.storeStoreFence();
                this.initNode_.set(inliningTarget, initNode__);
                OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode callbackNode__ = (OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode) inliningTarget.insert(ForEachNodeGen.create());
                Objects.requireNonNull(callbackNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.callbackNode_.set(inliningTarget, callbackNode__);
                state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Node, Object, Object, PKeyword[]) */;
                state_0_.set(inliningTarget, state_0);
                assert InlineSupport.validate(inliningTarget, state_0_, forEach__field1_, forEach__field2_, forEach__field3_);
                OrderedDictBuiltins.UpdateFromArgsNode.update(frame, inliningTarget, dict, arg, kwargs, initNode__, forEach_, callbackNode__);
            }

        }

        /**
         * This is the per-entry callback for the hashing-storage for-each. It has no cached
         * specializations, so execute always goes straight to each.
         */
        @GeneratedBy(OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.class)
        @SuppressWarnings("unused")
        static final class ForEachNodeGen extends OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode {

            private ForEachNodeGen() {
            }

            @Override
            public Object execute(Frame frameValue, Node inliningTarget, HashingStorage paramStorage, HashingStorageNodes.HashingStorageIterator paramIt, Object newDict) {
                // Two targets are passed to each. One is the caller's inliningTarget; the other is
                // this node, which owns the state of the three inlined helpers below.
                Node inliningTarget__ = this;
                return OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode.each(frameValue, inliningTarget, paramStorage, paramIt, newDict, inliningTarget__, INLINED_IT_KEY_, INLINED_IT_VALUE_, INLINED_SET_ITEM_);
            }

            @NeverDefault
            public static OrderedDictBuiltins.UpdateFromArgsNode.ForEachNode create() {
                return new ForEachNodeGen();
            }

            private static final InlineSupport.StateField STATE_0_ForEachNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The key, value and set-item helpers take bits 0 to 3, 4 to 7 and 8 to 9 of state_0_
             * in that order. The ranges must stay disjoint.
             */
            private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_ForEachNode_UPDATER.subUpdater(0, 4)));

            private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, STATE_0_ForEachNode_UPDATER.subUpdater(4, 4)));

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
}
