/*
 * Supplies the three unary built-in nodes for ordered-dict iterator objects (iteration, next-step
 * and reduction) through NodeFactory singletons that getFactories lists. Each factory builds its
 * node with no arguments, and each node keeps an int state word that starts at zero, so the first
 * execute call always drops into executeAndSpecialize. That method checks that the argument is a
 * POrderedDictIterator, creates and stores any cached child nodes, sets bit 0 and delegates to the
 * static method on OrderedDictIteratorBuiltins. Later calls take the fast path while the bit is
 * set and the type matches. The next and reduce nodes also host inlined helper nodes whose state
 * lives in higher bits of the same word and in reference fields on the node.
 */
package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.builtins.ListNodes;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(OrderedDictIteratorBuiltins.class)
public final class OrderedDictIteratorBuiltinsFactory {

    /**
     * The list holds exactly one shared factory per node kind, in the order iteration, next,
     * reduce; a caller that registers the builtins gets the same instances on every call.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    @GeneratedBy(OrderedDictIteratorBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<OrderedDictIteratorBuiltins.IterNode> {

        /**
         * The only instance; the constructor is private, so getInstance always hands out this
         * object.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<OrderedDictIteratorBuiltins.IterNode> getNodeClass() {
            return OrderedDictIteratorBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution child of type Node, matching the single Python argument a unary
            // builtin receives.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature with no parameters, which is why createNode accepts only
            // an empty argument array.
            return List.of(List.of());
        }

        @Override
        public OrderedDictIteratorBuiltins.IterNode createNode(Object... arguments) {
            // Any other argument count is rejected; for example createNode(x) throws
            // IllegalArgumentException instead of ignoring x.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictIteratorBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictIteratorBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(OrderedDictIteratorBuiltins.IterNode.class)
        static final class IterNodeGen extends OrderedDictIteratorBuiltins.IterNode {

            /**
             * Zero means nothing is specialized yet; any non-zero value means the
             * POrderedDictIterator case is active. CompilationFinal makes compiled code treat it
             * as a constant, so changing it requires the invalidation done below.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path needs both the active flag and a matching argument type; a
                // different type on a later call falls through to specialization.
                if (state_0 != 0 /* is-active iter(POrderedDictIterator) */
                        && arg0Value instanceof POrderedDictIterator) {
                    POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                    return OrderedDictIteratorBuiltins.IterNode.iter(arg0Value_);
                }
                // Leaves compiled code and invalidates it before the state is changed, so no
                // compiled code keeps relying on the old state value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof POrderedDictIterator) {
                    POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                    // The bit is written before delegating, so it stays set even if iter throws,
                    // and the next call takes the fast path.
                    state_0 = state_0 | 0b1 /* add-active iter(POrderedDictIterator) */;
                    state_0_ = state_0;
                    return OrderedDictIteratorBuiltins.IterNode.iter(arg0Value_);
                }
                // Reached for any argument that is not a POrderedDictIterator, including null,
                // because instanceof is false for null.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(OrderedDictIteratorBuiltins.NextNode.class)
    static final class NextNodeFactory implements NodeFactory<OrderedDictIteratorBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<OrderedDictIteratorBuiltins.NextNode> getNodeClass() {
            return OrderedDictIteratorBuiltins.NextNode.class;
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
        public OrderedDictIteratorBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictIteratorBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictIteratorBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(OrderedDictIteratorBuiltins.NextNode.class)
        static final class NextNodeGen extends OrderedDictIteratorBuiltins.NextNode {

            /**
             * Updater over state_0_: bit 0 is this node's own specialization flag, and
             * subUpdater(1, 4) hands the four bits starting at bit 1 to the inlined get-item node.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * A single static inlined get-item node shared by every NextNodeGen. Its per-node
             * state is kept in this node's state bits and the three getItem__field reference
             * fields, so next must be given this node as the inlining target to reach that state.
             */
            private static final HashingStorageNodes.HashingStorageGetItemWithHash INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItemWithHash.class, STATE_0_NextNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));

            /**
             * Shared by this node's flag and the inlined get-item node, which reads and writes its
             * bits through the updater handle rather than by plain field access.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Null until the first specialization stores a created PRaiseNode; the fast path
             * treats null as not yet initialized.
             */
            @Child private PRaiseNode raiseNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Child private PythonObjectFactory factory_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active next(POrderedDictIterator, PRaiseNode, HashingStorageGetItemWithHash, PythonObjectFactory) */
                        && arg0Value instanceof POrderedDictIterator) {
                    POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    // If either cached child is still null, the call falls back to specialization
                    // instead of passing null into next.
                    if (raiseNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            // This node is the inlining target, letting INLINED_GET_ITEM_ find its
                            // state in this instance's fields.
                            Node inliningTarget__ = this;
                            return OrderedDictIteratorBuiltins.NextNode.next(frame, arg0Value_, inliningTarget__, raiseNode__, INLINED_GET_ITEM_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // Stays null unless the argument type matches; it is only used on the matching
                // branch.
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDictIterator) {
                    POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new child into this node's tree before it is published in
                    // the field.
                    PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                    // A null result is refused because null in raiseNode_ is exactly the marker
                    // execute uses for an uninitialized cache.
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes that built the child before the field write, so a thread
                    // that reads raiseNode_ sees a fully initialized node.
                    VarHandle.storeStoreFence();
                    this.raiseNode_ = raiseNode__;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Set only after both children are stored; the null checks in execute still
                    // cover a reader that sees the bit before the fields.
                    state_0 = state_0 | 0b1 /* add-active next(POrderedDictIterator, PRaiseNode, HashingStorageGetItemWithHash, PythonObjectFactory) */;
                    state_0_ = state_0;
                    // Delegates with the same arguments the fast path passes, so the first call
                    // and later calls behave alike.
                    return OrderedDictIteratorBuiltins.NextNode.next(frame, arg0Value_, inliningTarget__, raiseNode__, INLINED_GET_ITEM_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(OrderedDictIteratorBuiltins.ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<OrderedDictIteratorBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<OrderedDictIteratorBuiltins.ReduceNode> getNodeClass() {
            return OrderedDictIteratorBuiltins.ReduceNode.class;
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
        public OrderedDictIteratorBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictIteratorBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictIteratorBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(OrderedDictIteratorBuiltins.ReduceNode.class)
        static final class ReduceNodeGen extends OrderedDictIteratorBuiltins.ReduceNode {

            /**
             * Bit 0 of state_0_ is this node's flag; subUpdater(1, 2) gives the two bits starting
             * at bit 1 to the inlined attribute-lookup node.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static inlined PyObjectGetAttr shared by all ReduceNodeGen instances, with its
             * per-node state in this node's state bits and the two getAttr__field reference
             * fields; reduce receives this node as the inlining target so it can reach that state.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
            /**
             * Cached children created on first specialization; both must be non-null before
             * execute uses the fast path.
             */
            @Child private PythonObjectFactory factory_;
            @Child private ListNodes.ConstructListNode constructListNode_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce(POrderedDictIterator, PyObjectGetAttr, PythonObjectFactory, ConstructListNode) */
                        && arg0Value instanceof POrderedDictIterator) {
                    POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // Either cache still null sends the call through executeAndSpecialize, which
                    // creates both children.
                    if (factory__ != null) {
                        ListNodes.ConstructListNode constructListNode__ = this.constructListNode_;
                        if (constructListNode__ != null) {
                            Node inliningTarget__ = this;
                            return OrderedDictIteratorBuiltins.ReduceNode.reduce(frame, arg0Value_, inliningTarget__, INLINED_GET_ATTR_, factory__, constructListNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof POrderedDictIterator) {
                    POrderedDictIterator arg0Value_ = (POrderedDictIterator) arg0Value;
                    inliningTarget__ = this;
                    // Each child is adopted with insert, checked for null and fenced before its
                    // field write, the same publishing order the next node uses.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    ListNodes.ConstructListNode constructListNode__ = this.insert(ListNodes.ConstructListNode.create());
                    Objects.requireNonNull(constructListNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.constructListNode_ = constructListNode__;
                    // The flag is set after both caches are stored, so later calls with a
                    // POrderedDictIterator reuse them instead of creating new ones.
                    state_0 = state_0 | 0b1 /* add-active reduce(POrderedDictIterator, PyObjectGetAttr, PythonObjectFactory, ConstructListNode) */;
                    state_0_ = state_0;
                    return OrderedDictIteratorBuiltins.ReduceNode.reduce(frame, arg0Value_, inliningTarget__, INLINED_GET_ATTR_, factory__, constructListNode__);
                }
                // Any argument type other than POrderedDictIterator, null included, ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
