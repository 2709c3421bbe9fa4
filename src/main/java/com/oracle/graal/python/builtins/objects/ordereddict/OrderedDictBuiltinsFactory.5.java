package com.oracle.graal.python.builtins.objects.ordereddict;
import static java.lang.invoke.MethodHandles.lookup;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMap;
import com.oracle.graal.python.builtins.objects.common.ObjectHashMapFactory;
import com.oracle.graal.python.lib.PyObjectDelItem;
import com.oracle.graal.python.lib.PyObjectDelItemNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PySequenceContainsNode;
import com.oracle.graal.python.lib.PySequenceContainsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(OrderedDictBuiltins.class)
public final class OrderedDictBuiltinsFactory {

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
            // Three child nodes execute the dict, key and default arguments of pop.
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
            // The factory takes no constructor arguments; any arguments at all are rejected.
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

        @GeneratedBy(OrderedDictBuiltins.PopNode.class)
        static final class PopNodeGen extends OrderedDictBuiltins.PopNode {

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
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            @CompilationFinal @UnsafeAccessedField private int state_3_;

            private PopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object dictObject, Object keyObject, Object defaultObject) {
                int state_0 = this.state_0_;
                // Bit 0 of state_0_ marks the pop specialization as active. Without it, or when
                // dictObject is not a POrderedDict, the call falls through to the slow path.
                if ((state_0 & 0x00000001) != 0 /* is-active pop */ && dictObject instanceof POrderedDict) {
                    POrderedDict dictValue = (POrderedDict) dictObject;
                    // Inlined nodes keep their state in this node's fields, so this node is passed
                    // as the target the static INLINED_* nodes read from and write to.
                    Node inliningTarget = this /* Inline marker */;
                    return pop(frameValue, dictValue, keyObject, defaultObject, inliningTarget, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_CONTAINS_NODE_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_GET_ITEM_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_DEL_ITEM_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_RAISE_NODE_);
                }
                // Compiled code built on the old state must be discarded before the state word is
                // changed; otherwise it would keep running with stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, dictObject, keyObject, defaultObject);
            }

            /**
             * This is the only place the pop specialization gets activated. Every dictObject that
             * is not a POrderedDict raises UnsupportedSpecializationException, whatever the key
             * and default are.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object dictObject, Object keyObject, Object defaultObject) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (dictObject instanceof POrderedDict) {
                    POrderedDict dictValue = (POrderedDict) dictObject;
                    inliningTarget = this /* Inline marker */;
                    this.state_0_ = state_0 = state_0 | 0x00000001;
                    return pop(frameValue, dictValue, keyObject, defaultObject, inliningTarget, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_CONTAINS_NODE_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_GET_ITEM_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_DEL_ITEM_, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, dictObject, keyObject, defaultObject);
            }

            /**
             * Each updater gives shared access to one int state field, and the inlined nodes below
             * take bit ranges from these fields.
             */
            private static final InlineSupport.StateField STATE_0_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_PopNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");

            /**
             * The inlined contains node keeps its state in three words: bits 1 to 19 of state_0_,
             * bits 0 to 21 of state_1_ and bits 0 to 14 of state_2_. Bit 0 of state_0_ belongs to
             * this node's own pop specialization, so sub-updater offsets must never start at 0 in
             * state_0_.
             */
            private static final PySequenceContainsNode INLINED_CONTAINS_NODE_ = PySequenceContainsNodeGen.inline(InlineTarget.create(PySequenceContainsNode.class, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_0_PopNode_UPDATER.subUpdater(1, 19), OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_1_PopNode_UPDATER.subUpdater(0, 22), OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_2_PopNode_UPDATER.subUpdater(0, 15), InlineSupport.ReferenceField.create(lookup(), "containsNode__field3_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field4_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field5_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field6_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field7_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field8_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field9_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field10_", Node.class), InlineSupport.ReferenceField.create(lookup(), "containsNode__field11_", Node.class)));
            /**
             * The inlined get-item node owns bits 20 to 23 of state_0_, directly after the
             * contains node's range there; resizing either range means shifting the other so the
             * bits never overlap.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_0_PopNode_UPDATER.subUpdater(20, 4), InlineSupport.ReferenceField.create(lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(lookup(), "getItem__field3_", Node.class), InlineSupport.ReferenceField.create(lookup(), "getItem__field4_", Node.class)));
            /**
             * Delete-item needs 20 bits, which no longer fit in state_0_ beside the other nodes,
             * so it gets all of its state from bit 0 of state_3_.
             */
            private static final PyObjectDelItem INLINED_DEL_ITEM_ = PyObjectDelItemNodeGen.inline(InlineTarget.create(PyObjectDelItem.class, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_3_PopNode_UPDATER.subUpdater(0, 20), InlineSupport.ReferenceField.create(lookup(), "delItem__field1_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field2_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field3_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field4_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field5_", Node.class)));
            /**
             * The lazy raise node takes the single bit 24 of state_0_, so that word now uses bits
             * 0 to 24.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, OrderedDictBuiltinsFactory.PopNodeFactory.PopNodeGen.STATE_0_PopNode_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(lookup(), "raiseNode__field1_", Node.class)));
        }

    }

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
            // Two child nodes execute the dict and the last flag of popitem.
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

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object dictObject, Object lastObject) {
                int state_0 = this.state_0_;
                if ((state_0 & 0x00000001) != 0 /* is-active popitem(VirtualFrame, POrderedDict, boolean) */ && dictObject instanceof POrderedDict) {
                    POrderedDict dictValue = (POrderedDict) dictObject;
                    // Only a Java Boolean for last is handled. Any other value goes through
                    // executeAndSpecialize, which throws UnsupportedSpecializationException.
                    if (lastObject instanceof Boolean) {
                        boolean lastValue = (boolean) lastObject;
                        PythonObjectFactory factoryValue = this.factory_;
                        // This null check works together with the active bit; if the factory was
                        // not published, the call drops to the slow path rather than calling
                        // popitem with null.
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
             * Slow path. It runs in the interpreter, creates and inserts the factory node, and
             * marks the popitem specialization active before delegating. Arguments of any other
             * type cause an exception, because no other specialization exists.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object dictObject, Object lastObject) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (dictObject instanceof POrderedDict) {
                    POrderedDict dictValue = (POrderedDict) dictObject;
                    if (lastObject instanceof Boolean) {
                        boolean lastValue = (boolean) lastObject;
                        inliningTarget = this /* Inline marker */;
                        PythonObjectFactory factoryValue = (PythonObjectFactory) insert((PythonObjectFactory.create()));
                        // The fast path takes a null factory_ to mean "not yet specialized", so a
                        // null from create() could never be told apart from that state and is
                        // rejected here.
                        Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the fully built factory visible before the field write
                        // that publishes it, so a thread that reads a non-null factory_ never sees
                        // it half initialized.
                        VarHandle.storeStoreFence();
                        this.factory_ = factoryValue;
                        // The active bit is set only after factory_ is stored, and the fast path
                        // also checks factory_ for null, so a reader that sees the bit still has a
                        // factory to use.
                        this.state_0_ = state_0 = state_0 | 0x00000001;
                        return popitem(frameValue, dictValue, lastValue, inliningTarget, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.INLINED_DEL_ITEM_, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.INLINED_REMOVE_NODE_, factoryValue, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.INLINED_RAISE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, dictObject, lastObject);
            }

            private static final InlineSupport.StateField STATE_0_PopItemNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Delete-item takes bits 1 to 3 of state_0_, just above the popitem active bit.
             */
            private static final HashingStorageNodes.HashingStorageDelItem INLINED_DEL_ITEM_ = HashingStorageNodesFactory.HashingStorageDelItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageDelItem.class, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(lookup(), "delItem__field1_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field2_", Node.class), InlineSupport.ReferenceField.create(lookup(), "delItem__field3_", Node.class)));
            /**
             * The remove node uses 27 bits, 4 to 30 of state_0_, plus eight int fields and two
             * child references of its own. Together with bit 0 for popitem, bits 1 to 3 for
             * delete-item and bit 31 for the raise node, every bit of the 32-bit word is taken, so
             * any added inlined node needs a new state field.
             */
            private static final ObjectHashMap.RemoveNode INLINED_REMOVE_NODE_ = ObjectHashMapFactory.RemoveNodeGen.inline(InlineTarget.create(ObjectHashMap.RemoveNode.class, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(4, 27), InlineSupport.IntField.create(lookup(), "removeNode__field1_"), InlineSupport.IntField.create(lookup(), "removeNode__field2_"), InlineSupport.IntField.create(lookup(), "removeNode__field3_"), InlineSupport.IntField.create(lookup(), "removeNode__field4_"), InlineSupport.IntField.create(lookup(), "removeNode__field5_"), InlineSupport.IntField.create(lookup(), "removeNode__field6_"), InlineSupport.IntField.create(lookup(), "removeNode__field7_"), InlineSupport.IntField.create(lookup(), "removeNode__field8_"), InlineSupport.ReferenceField.create(lookup(), "removeNode__field9_", Node.class), InlineSupport.ReferenceField.create(lookup(), "removeNode__field10_", Node.class)));
            /**
             * Bit 31 is the last free bit of state_0_; no other inlined node's range may reach it.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, OrderedDictBuiltinsFactory.PopItemNodeFactory.PopItemNodeGen.STATE_0_PopItemNode_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(lookup(), "raise__field1_", Node.class)));
        }

    }
}
