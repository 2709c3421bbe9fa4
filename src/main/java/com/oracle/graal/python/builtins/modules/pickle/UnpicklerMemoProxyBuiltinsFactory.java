/*
 * Supplies the Truffle nodes behind three one-argument builtins of the unpickler memo proxy:
 * clear, copy and reduce. getFactories hands out one singleton NodeFactory per builtin, and each
 * factory builds a node subclass. Each node's execute checks a state bit. While that bit is unset
 * it drops to the interpreter, caches what it needs, sets the bit and then calls the inherited
 * clear, copy or reduce method. The copy and reduce nodes have the same layout: an int whose bit 0
 * marks the path as ready and whose bits 1 to 6 are lent to an inlined HashingStorageSetItem, five
 * child fields for that inlined node, and a cached PythonObjectFactory. Any argument that is not a
 * PUnpicklerMemoProxy, null included, raises UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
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

@GeneratedBy(UnpicklerMemoProxyBuiltins.class)
public final class UnpicklerMemoProxyBuiltinsFactory {

    /**
     * The list holds the clear, copy and reduce factories in that order, and each entry is that
     * factory's static singleton, so every call returns the same three objects.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(UnpicklerMemoProxyClearNodeFactory.getInstance(), UnpicklerMemoProxyCopyNodeFactory.getInstance(), UnpicklerMemoProxyReduceNodeFactory.getInstance());
    }

    /**
     * Stateless factory for the reduce node; the private constructor and the static instance make
     * it a singleton.
     */
    @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode.class)
    @SuppressWarnings("javadoc")
    public static final class UnpicklerMemoProxyReduceNodeFactory implements NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode> {

        private UnpicklerMemoProxyReduceNodeFactory() {
        }

        @Override
        public Class<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode> getNodeClass() {
            return UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means the node takes no construction arguments, which is
            // why createNode accepts only an empty array.
            return List.of(List.of());
        }

        @Override
        public UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode createNode(Object... arguments) {
            // For example, createNode() returns a fresh node, while createNode(x) with any
            // argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final UnpicklerMemoProxyReduceNodeFactory UNPICKLER_MEMO_PROXY_REDUCE_NODE_FACTORY_INSTANCE = new UnpicklerMemoProxyReduceNodeFactory();

        public static NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode> getInstance() {
            return UNPICKLER_MEMO_PROXY_REDUCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Builds a new node on each call, never null as NeverDefault promises, so every call site
         * gets its own cache and state bits.
         */
        @NeverDefault
        public static UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode create() {
            return new UnpicklerMemoProxyReduceNodeGen();
        }

        @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode.class)
        @SuppressWarnings("javadoc")
        public static final class UnpicklerMemoProxyReduceNodeGen extends UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyReduceNode {

            /**
             * Covers the whole state_0_ int; the subUpdater below gives the inlined set-item node
             * only its own slice of the bits.
             */
            private static final StateField STATE_0_UnpicklerMemoProxyReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static instance serves every node of this class: it keeps no per-node data
             * itself, but reads and writes bits 1 to 6 of state_0_ and the five setItem fields on
             * whatever inliningTarget is passed to it at call time.
             */
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_UnpicklerMemoProxyReduceNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field5_", Node.class)));

            /**
             * Bit 0 is set once the reduce path has been prepared; bits 1 to 6 belong to
             * INLINED_SET_ITEM_. Because the field is CompilationFinal, compiled code treats its
             * value as constant, so any change has to be preceded by
             * transferToInterpreterAndInvalidate.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node setItem__field1_;
            @Child @UnsafeAccessedField private Node setItem__field2_;
            @Child @UnsafeAccessedField private Node setItem__field3_;
            @Child @UnsafeAccessedField private Node setItem__field4_;
            @Child @UnsafeAccessedField private Node setItem__field5_;
            /**
             * Null until the first successful call in executeAndSpecialize stores it.
             */
            @Child private PythonObjectFactory factory_;

            private UnpicklerMemoProxyReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object proxyValue) {
                int state_0 = state_0_;
                // The fast path needs both the ready bit and a proxy argument; anything else falls
                // through to the slow path below.
                if ((state_0 & 0b1) != 0 && proxyValue instanceof PUnpicklerMemoProxy) {
                    PUnpicklerMemoProxy proxy = (PUnpicklerMemoProxy) proxyValue;
                    PythonObjectFactory factory = factory_;
                    if (factory != null) {
                        // The inlined node keeps its state in this node's fields, so this node is
                        // passed as its target.
                        Node inliningTarget = this;
                        return reduce(proxy, inliningTarget, INLINED_SET_ITEM_, factory);
                    }
                }
                // Leaves compiled code and discards it, because the slow path is about to change
                // state_0_, which compiled code assumed could not change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(proxyValue);
            }

            /**
             * Runs only in the interpreter. With a single specialization it either prepares the
             * proxy path and returns its result, or throws.
             */
            private Object executeAndSpecialize(Object proxyValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (proxyValue instanceof PUnpicklerMemoProxy) {
                    PUnpicklerMemoProxy proxy = (PUnpicklerMemoProxy) proxyValue;
                    inliningTarget = this;
                    // insert adopts the new factory as a child of this node before it is cached.
                    PythonObjectFactory factory = insert(PythonObjectFactory.create());
                    // A null here would look the same as the unset cache that execute checks for,
                    // so the NeverDefault contract is enforced at once.
                    Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory's construction before the writes to factory_ and the
                    // state bit, so a thread that sees bit 0 set also sees a fully built factory.
                    VarHandle.storeStoreFence();
                    factory_ = factory;
                    // The bit is set only after factory_ is stored. OR-ing into the value read at
                    // entry leaves bits 1 to 6 of the set-item node as they were.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return reduce(proxy, inliningTarget, INLINED_SET_ITEM_, factory);
                }
                // Reached for any argument that is not a PUnpicklerMemoProxy; null fails
                // instanceof and ends here too.
                throw new UnsupportedSpecializationException(this, null, proxyValue);
            }
        }

    }
    /**
     * Same layout as the reduce factory; its node differs only in calling copy instead of reduce.
     */
    @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode.class)
    @SuppressWarnings("javadoc")
    public static final class UnpicklerMemoProxyCopyNodeFactory implements NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode> {

        private UnpicklerMemoProxyCopyNodeFactory() {
        }

        @Override
        public Class<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode> getNodeClass() {
            return UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode.class;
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
        public UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final UnpicklerMemoProxyCopyNodeFactory UNPICKLER_MEMO_PROXY_COPY_NODE_FACTORY_INSTANCE = new UnpicklerMemoProxyCopyNodeFactory();

        public static NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode> getInstance() {
            return UNPICKLER_MEMO_PROXY_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode create() {
            return new UnpicklerMemoProxyCopyNodeGen();
        }

        @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode.class)
        @SuppressWarnings("javadoc")
        public static final class UnpicklerMemoProxyCopyNodeGen extends UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyCopyNode {

            /**
             * Same role as in the reduce node: the whole state_0_ int, with bits 1 to 6 handed to
             * the inlined set-item node.
             */
            private static final StateField STATE_0_UnpicklerMemoProxyCopyNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final HashingStorageNodes.HashingStorageSetItem INLINED_SET_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, STATE_0_UnpicklerMemoProxyCopyNode_UPDATER.subUpdater(1, 6), ReferenceField.create(MethodHandles.lookup(), "setItem__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setItem__field5_", Node.class)));

            /**
             * Bit 0 marks the copy path as ready; bits 1 to 6 belong to INLINED_SET_ITEM_.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node setItem__field1_;
            @Child @UnsafeAccessedField private Node setItem__field2_;
            @Child @UnsafeAccessedField private Node setItem__field3_;
            @Child @UnsafeAccessedField private Node setItem__field4_;
            @Child @UnsafeAccessedField private Node setItem__field5_;
            @Child private PythonObjectFactory factory_;

            private UnpicklerMemoProxyCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object proxyValue) {
                int state_0 = state_0_;
                // The fast path needs the ready bit, a proxy argument and a cached factory;
                // otherwise control moves to the slow path.
                if ((state_0 & 0b1) != 0 && proxyValue instanceof PUnpicklerMemoProxy) {
                    PUnpicklerMemoProxy proxy = (PUnpicklerMemoProxy) proxyValue;
                    PythonObjectFactory factory = factory_;
                    if (factory != null) {
                        Node inliningTarget = this;
                        return copy(proxy, inliningTarget, INLINED_SET_ITEM_, factory);
                    }
                }
                // Invalidates compiled code before the slow path changes the CompilationFinal
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(proxyValue);
            }

            private Object executeAndSpecialize(Object proxyValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (proxyValue instanceof PUnpicklerMemoProxy) {
                    PUnpicklerMemoProxy proxy = (PUnpicklerMemoProxy) proxyValue;
                    inliningTarget = this;
                    PythonObjectFactory factory = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the fully built factory before factory_ and bit 0 can be seen by
                    // another thread.
                    VarHandle.storeStoreFence();
                    factory_ = factory;
                    // Set only after the factory is stored, so a set bit implies a cached factory.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return copy(proxy, inliningTarget, INLINED_SET_ITEM_, factory);
                }
                // Any argument that is not a PUnpicklerMemoProxy, null included, ends here.
                throw new UnsupportedSpecializationException(this, null, proxyValue);
            }
        }

    }
    /**
     * Factory for the clear node, whose node needs no cached helpers, only a ready flag.
     */
    @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode.class)
    @SuppressWarnings("javadoc")
    public static final class UnpicklerMemoProxyClearNodeFactory implements NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode> {

        private UnpicklerMemoProxyClearNodeFactory() {
        }

        @Override
        public Class<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode> getNodeClass() {
            return UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode.class;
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
        public UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final UnpicklerMemoProxyClearNodeFactory UNPICKLER_MEMO_PROXY_CLEAR_NODE_FACTORY_INSTANCE = new UnpicklerMemoProxyClearNodeFactory();

        public static NodeFactory<UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode> getInstance() {
            return UNPICKLER_MEMO_PROXY_CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode create() {
            return new UnpicklerMemoProxyClearNodeGen();
        }

        @GeneratedBy(UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode.class)
        @SuppressWarnings("javadoc")
        public static final class UnpicklerMemoProxyClearNodeGen extends UnpicklerMemoProxyBuiltins.UnpicklerMemoProxyClearNode {

            /**
             * Only bit 0 is ever set, marking the clear path as ready.
             */
            @CompilationFinal private int state_0_;

            private UnpicklerMemoProxyClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object proxyValue) {
                int state_0 = state_0_;
                // Since bit 0 is the only bit ever set, a non-zero state is the same as the ready
                // bit being set.
                if (state_0 != 0 && proxyValue instanceof PUnpicklerMemoProxy) {
                    PUnpicklerMemoProxy proxy = (PUnpicklerMemoProxy) proxyValue;
                    return clear(proxy);
                }
                // A first call, or a call with a non-proxy argument, leaves compiled code before
                // state_0_ can change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(proxyValue);
            }

            private Object executeAndSpecialize(Object proxyValue) {
                int state_0 = state_0_;
                if (proxyValue instanceof PUnpicklerMemoProxy) {
                    PUnpicklerMemoProxy proxy = (PUnpicklerMemoProxy) proxyValue;
                    // Only the flag is recorded, because clear takes nothing but the proxy; no
                    // fence is needed since no other field is published with it.
                    state_0 |= 0b1;
                    state_0_ = state_0;
                    return clear(proxy);
                }
                // A non-proxy argument, null included, raises this without setting any state bit.
                throw new UnsupportedSpecializationException(this, null, proxyValue);
            }
        }

    }

}
