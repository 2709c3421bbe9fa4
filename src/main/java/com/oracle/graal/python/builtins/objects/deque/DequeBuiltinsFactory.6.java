package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.IndexNodes;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one NodeFactory per deque builtin. Each generated node has exactly one specialization,
 * activated on first call and guarded by a single state bit.
 */
@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    @GeneratedBy(DequeBuiltins.DequeGetItemNode.class)
    public static final class DequeGetItemNodeFactory implements NodeFactory<DequeBuiltins.DequeGetItemNode> {

        private DequeGetItemNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeGetItemNode> getNodeClass() {
            return DequeBuiltins.DequeGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child execution slots are listed, for the receiver and the index; the value
            // passed to execute is an int index, not a node.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means create takes no arguments, which matches the length
            // check in createNode.
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeGetItemNode createNode(Object... arguments) {
            // Every node here takes no creation arguments; any non-empty argument array is
            // rejected instead of ignored.
            if (arguments.length == 0) {
                return DequeGetItemNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeGetItemNode> getInstance() {
            return DEQUE_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeGetItemNode create() {
            return new DequeGetItemNodeGen();
        }

        /**
         * Shared stateless singleton; each call to create still builds a fresh node with its own
         * specialization state.
         */
        private static final DequeGetItemNodeFactory DEQUE_GET_ITEM_NODE_FACTORY_INSTANCE = new DequeGetItemNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeGetItemNode.class)
        public static final class DequeGetItemNodeGen extends DequeBuiltins.DequeGetItemNode {
            /**
             * Bit 0 set means the single doGeneric specialization is active; the field is
             * compilation-final, so compiled code treats its value as a constant and any later
             * change must go through invalidation.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Created lazily on first specialization and adopted into the tree via insert, so it
             * stays null until executeAndSpecialize has run once.
             */
            @Node.Child
            private IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode_;

            private DequeGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, int arg1Value) {
                int uncached_state_0 = state_0_;
                // Bit 0 is the only bit this node uses; testing the whole int against zero is the
                // same as testing that bit.
                if (uncached_state_0 != 0 /* is-active specialization 0:doGeneric(PDeque, int, NormalizeIndexCustomMessageNode) */ && arg0Value instanceof PDeque) {
                    PDeque self = (PDeque) arg0Value;
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.normalizeIndexNode_;
                    // A null child here means another thread set the state bit before its child
                    // store became visible; the code falls through to respecialize rather than
                    // call doGeneric with a null node.
                    if (normalizeIndexNode__ != null) {
                        return doGeneric(self, arg1Value, normalizeIndexNode__);
                    }
                }
                // Reaching this point means the compiled code saw an unexpected receiver or an
                // uninitialized cache, so compiled code is discarded before the state and children
                // change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Slow path, entered while the fast path is invalidated: it creates and adopts the
             * cached child, then publishes it and marks the specialization active, in that order.
             */
            private Object executeAndSpecialize(Object arg0Value, int arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque self = (PDeque) arg0Value;
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.insert((IndexNodes.NormalizeIndexCustomMessageNode.create()));
                    // insert never hands back null for a freshly created node in practice, but the
                    // cache is declared never-default, so a null here is treated as a broken
                    // initializer and fails at once.
                    normalizeIndexNode__ = Objects.requireNonNull(normalizeIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child-node write before the state write below, so a
                    // thread that sees the state bit set on the fast path also sees the inserted
                    // child instead of a stale null.
                    VarHandle.storeStoreFence();
                    this.normalizeIndexNode_ = normalizeIndexNode__;
                    state_0 = state_0 | 0b1;
                    // The state bit is published only after the cached child is stored; reversing
                    // these two writes would let the fast path in execute pass the state check
                    // while the child field is still null.
                    this.state_0_ = state_0;
                    return doGeneric(self, arg1Value, normalizeIndexNode__);
                }
                // Only a PDeque receiver is specialized; any other receiver type ends up here on
                // every call, because the state bit is never set for it.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    @GeneratedBy(DequeBuiltins.DequeSetItemNode.class)
    public static final class DequeSetItemNodeFactory implements NodeFactory<DequeBuiltins.DequeSetItemNode> {

        private DequeSetItemNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeSetItemNode> getNodeClass() {
            return DequeBuiltins.DequeSetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three slots are listed, for the receiver, the index and the value being stored.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.DequeSetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DequeSetItemNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeSetItemNode> getInstance() {
            return DEQUE_SET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeSetItemNode create() {
            return new DequeSetItemNodeGen();
        }

        private static final DequeSetItemNodeFactory DEQUE_SET_ITEM_NODE_FACTORY_INSTANCE = new DequeSetItemNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeSetItemNode.class)
        public static final class DequeSetItemNodeGen extends DequeBuiltins.DequeSetItemNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode_;

            private DequeSetItemNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int uncached_state_0 = state_0_;
                // The index arrives boxed as Object, so only an Integer index takes this path; a
                // Long or any other index type goes to executeAndSpecialize and then fails there.
                if (uncached_state_0 != 0 /* is-active specialization 0:doGeneric(PDeque, int, Object, NormalizeIndexCustomMessageNode) */ && arg0Value instanceof PDeque && arg1Value instanceof Integer) {
                    PDeque self = (PDeque) arg0Value;
                    int index = (int) arg1Value;
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.normalizeIndexNode_;
                    if (normalizeIndexNode__ != null) {
                        return DequeBuiltins.DequeSetItemNode.doGeneric(self, index, arg2Value, normalizeIndexNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // A receiver that is not a PDeque, or an index that is not an Integer, is rejected
                // with UnsupportedSpecializationException and never cached.
                if (arg0Value instanceof PDeque && arg1Value instanceof Integer) {
                    PDeque self = (PDeque) arg0Value;
                    int index = (int) arg1Value;
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.insert((IndexNodes.NormalizeIndexCustomMessageNode.create()));
                    normalizeIndexNode__ = Objects.requireNonNull(normalizeIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // As with the getter, the child store must become visible before the state
                    // bit, so that the fast path never sees an active specialization paired with a
                    // null child.
                    VarHandle.storeStoreFence();
                    this.normalizeIndexNode_ = normalizeIndexNode__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequeSetItemNode.doGeneric(self, index, arg2Value, normalizeIndexNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }

    }

    @GeneratedBy(DequeBuiltins.DequeDelItemNode.class)
    public static final class DequeDelItemNodeFactory implements NodeFactory<DequeBuiltins.DequeDelItemNode> {

        private DequeDelItemNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeDelItemNode> getNodeClass() {
            return DequeBuiltins.DequeDelItemNode.class;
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
        public DequeBuiltins.DequeDelItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DequeDelItemNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeDelItemNode> getInstance() {
            return DEQUE_DEL_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeDelItemNode create() {
            return new DequeDelItemNodeGen();
        }

        private static final DequeDelItemNodeFactory DEQUE_DEL_ITEM_NODE_FACTORY_INSTANCE = new DequeDelItemNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeDelItemNode.class)
        public static final class DequeDelItemNodeGen extends DequeBuiltins.DequeDelItemNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode_;

            private DequeDelItemNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int uncached_state_0 = state_0_;
                // Same guard shape as setitem: both the receiver type and a boxed Integer index
                // must match, or the call falls back to the slow path.
                if (uncached_state_0 != 0 /* is-active specialization 0:doGeneric(PDeque, int, NormalizeIndexCustomMessageNode) */ && arg0Value instanceof PDeque && arg1Value instanceof Integer) {
                    PDeque self = (PDeque) arg0Value;
                    int index = (int) arg1Value;
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.normalizeIndexNode_;
                    if (normalizeIndexNode__ != null) {
                        return DequeBuiltins.DequeDelItemNode.doGeneric(self, index, normalizeIndexNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private PNone executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDeque && arg1Value instanceof Integer) {
                    PDeque self = (PDeque) arg0Value;
                    int index = (int) arg1Value;
                    IndexNodes.NormalizeIndexCustomMessageNode normalizeIndexNode__ = this.insert((IndexNodes.NormalizeIndexCustomMessageNode.create()));
                    normalizeIndexNode__ = Objects.requireNonNull(normalizeIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the child store ahead of the state store; a thread reading
                    // the state bit as set must not read a null normalizeIndexNode_.
                    VarHandle.storeStoreFence();
                    this.normalizeIndexNode_ = normalizeIndexNode__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequeDelItemNode.doGeneric(self, index, normalizeIndexNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

    }

    @GeneratedBy(DequeBuiltins.DequeIterNode.class)
    public static final class DequeIterNodeFactory implements NodeFactory<DequeBuiltins.DequeIterNode> {

        private DequeIterNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeIterNode> getNodeClass() {
            return DequeBuiltins.DequeIterNode.class;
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
        public DequeBuiltins.DequeIterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DequeIterNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeIterNode> getInstance() {
            return DEQUE_ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeIterNode create() {
            return new DequeIterNodeGen();
        }

        private static final DequeIterNodeFactory DEQUE_ITER_NODE_FACTORY_INSTANCE = new DequeIterNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeIterNode.class)
        public static final class DequeIterNodeGen extends DequeBuiltins.DequeIterNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private PythonObjectFactory factory_;

            private DequeIterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int uncached_state_0 = state_0_;
                if (uncached_state_0 != 0 /* is-active specialization 0:doGeneric(PDeque, PythonObjectFactory) */ && arg0Value instanceof PDeque) {
                    PDeque deque = (PDeque) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return DequeBuiltins.DequeIterNode.doGeneric(deque, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PDequeIter executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque deque = (PDeque) arg0Value;
                    // The object factory is a child node, inserted once and reused by later calls
                    // on the fast path; it is never recreated while the state bit stays set.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence publishes factory_ before state_0_, matching the null check in
                    // execute that guards the window between the two stores.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequeIterNode.doGeneric(deque, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(DequeBuiltins.DequeReversedNode.class)
    public static final class DequeReversedNodeFactory implements NodeFactory<DequeBuiltins.DequeReversedNode> {

        private DequeReversedNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReversedNode> getNodeClass() {
            return DequeBuiltins.DequeReversedNode.class;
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
        public DequeBuiltins.DequeReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DequeReversedNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<DequeBuiltins.DequeReversedNode> getInstance() {
            return DEQUE_REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReversedNode create() {
            return new DequeReversedNodeGen();
        }

        private static final DequeReversedNodeFactory DEQUE_REVERSED_NODE_FACTORY_INSTANCE = new DequeReversedNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeReversedNode.class)
        public static final class DequeReversedNodeGen extends DequeBuiltins.DequeReversedNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            @Node.Child
            private PythonObjectFactory factory_;

            private DequeReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int uncached_state_0 = state_0_;
                if (uncached_state_0 != 0 /* is-active specialization 0:doGeneric(PDeque, PythonObjectFactory) */ && arg0Value instanceof PDeque) {
                    PDeque deque = (PDeque) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return DequeBuiltins.DequeReversedNode.doGeneric(deque, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private PDequeIter executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque deque = (PDeque) arg0Value;
                    // Same publication order as the iterator node: the factory must be visible
                    // before the state bit says the specialization is active.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return DequeBuiltins.DequeReversedNode.doGeneric(deque, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Package-private, unlike the other factories, so only code in this package can reach the repr
     * node factory.
     */
    @GeneratedBy(DequeBuiltins.DequeReprNode.class)
    static final class DequeReprNodeFactory implements NodeFactory<DequeBuiltins.DequeReprNode> {

        private DequeReprNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.DequeReprNode> getNodeClass() {
            return DequeBuiltins.DequeReprNode.class;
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
        public DequeBuiltins.DequeReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return DequeReprNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<DequeBuiltins.DequeReprNode> getInstance() {
            return DEQUE_REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.DequeReprNode create() {
            return new DequeReprNodeGen();
        }

        private static final DequeReprNodeFactory DEQUE_REPR_NODE_FACTORY_INSTANCE = new DequeReprNodeFactory();

        @GeneratedBy(DequeBuiltins.DequeReprNode.class)
        static final class DequeReprNodeGen extends DequeBuiltins.DequeReprNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private DequeReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int uncached_state_0 = state_0_;
                // repr has no cached child, so once the bit is set the fast path needs only the
                // instanceof check and has no null check to fall through on.
                if (uncached_state_0 != 0 /* is-active specialization 0:repr(PDeque) */ && arg0Value instanceof PDeque) {
                    PDeque self = (PDeque) arg0Value;
                    return repr(self);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PDeque) {
                    PDeque self = (PDeque) arg0Value;
                    // No fence is needed here, because no child field is written before the state
                    // bit is published.
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    return repr(self);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

}
