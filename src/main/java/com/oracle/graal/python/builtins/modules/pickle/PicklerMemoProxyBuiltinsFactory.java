/*
 * Supplies the factories for three one-argument builtins on a pickler memo proxy: clear, copy and
 * reduce. Each factory is a stateless singleton that builds its node with no creation arguments,
 * and getFactories lists all three. Each node keeps a state int whose bit 0 records that its proxy
 * specialization is active. Until that bit is set, and for any argument that is not a
 * PPicklerMemoProxy, execution leaves compiled code. The slow path then either sets the bit and
 * dispatches, or throws UnsupportedSpecializationException. The reduce node also caches an object
 * factory child, which it creates once on first specialization and passes to reduce on every call.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PicklerMemoProxyBuiltins.class)
public final class PicklerMemoProxyBuiltinsFactory {

    /**
     * Factory to create instances of {@link com.oracle.graal.python.builtins.modules.pickle.PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode}
     * This node contains 1 specialization(s).
     *
     * @see com.oracle.graal.python.builtins.modules.pickle.PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode
     */
    @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode.class)
    public static final class PicklerMemoProxyClearNodeFactory implements NodeFactory<PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode> {

        /**
         * One shared factory holds no state, so getInstance always returns this instance.
         */
        private static final PicklerMemoProxyClearNodeFactory PICKLER_MEMO_PROXY_CLEAR_NODE_FACTORY_INSTANCE = new PicklerMemoProxyClearNodeFactory();

        private PicklerMemoProxyClearNodeFactory() {
        }

        @Override
        public Class<PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode> getNodeClass() {
            return PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode.class;
        }

        /**
         * The single entry matches the one self parameter that execute receives besides the frame.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, which is the only arity createNode accepts.
            return List.of(List.of());
        }

        @Override
        public PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode createNode(Object... arguments) {
            // Any non-empty argument list is rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode> getInstance() {
            return PICKLER_MEMO_PROXY_CLEAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode create() {
            return new PicklerMemoProxyClearNodeGen();
        }

        /**
         * This specialization casts the pickler proxy, and clears the internal memo.
         *
         * @see #execute
         */
        @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode.class)
        public static final class PicklerMemoProxyClearNodeGen extends PicklerMemoProxyBuiltins.PicklerMemoProxyClearNode {

            /**
             * Bit 0 set means the clear specialization is active, while 0 means no proxy has been
             * handled yet.
             */
            @CompilerDirectives.CompilationFinal private int state;

            private PicklerMemoProxyClearNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_ = this.state;
                // The fast path is taken only after specialization and only for a proxy; anything
                // else falls through to the slow path.
                if (state_ != 0 && self instanceof PPicklerMemoProxy) {
                    PPicklerMemoProxy selfCast_ = (PPicklerMemoProxy) self;
                    return clear(selfCast_);
                }
                // Invalidating here discards compiled code so that a recompile sees the updated
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            /**
             * This slow path runs in the interpreter and either activates the single
             * specialization or rejects the value.
             */
            private Object executeAndSpecialize(Object self) {
                int state_ = this.state;
                if (self instanceof PPicklerMemoProxy) {
                    PPicklerMemoProxy selfCast_ = (PPicklerMemoProxy) self;
                    // Bit 0 is set before clear runs, so later calls take the fast path even if
                    // this clear throws.
                    state_ = state_ | 0b1;
                    this.state = state_;
                    return clear(selfCast_);
                }
                // For example, calling with an int arrives here on every call, because the fast
                // path's instanceof check fails regardless of state and the state never changes
                // for it.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
    }

    /**
     * Factory to create instances of {@link com.oracle.graal.python.builtins.modules.pickle.PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode}
     * This node contains 1 specialization(s).
     *
     * @see com.oracle.graal.python.builtins.modules.pickle.PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode
     */
    @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode.class)
    public static final class PicklerMemoProxyCopyNodeFactory implements NodeFactory<PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode> {

        private static final PicklerMemoProxyCopyNodeFactory PICKLER_MEMO_PROXY_COPY_NODE_FACTORY_INSTANCE = new PicklerMemoProxyCopyNodeFactory();

        private PicklerMemoProxyCopyNodeFactory() {
        }

        @Override
        public Class<PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode> getNodeClass() {
            return PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode.class;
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
        public PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode> getInstance() {
            return PICKLER_MEMO_PROXY_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode create() {
            return new PicklerMemoProxyCopyNodeGen();
        }

        /**
         * This specialization casts the pickler proxy, and copies its memo.
         *
         * @see #execute
         */
        @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode.class)
        public static final class PicklerMemoProxyCopyNodeGen extends PicklerMemoProxyBuiltins.PicklerMemoProxyCopyNode {

            /**
             * This uses the same encoding as the clear node: bit 0 marks the copy specialization
             * as active.
             */
            @CompilerDirectives.CompilationFinal private int state;

            private PicklerMemoProxyCopyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_ = this.state;
                // Both conditions are needed: a proxy passed before the first specialization still
                // goes through the slow path once to set the bit.
                if (state_ != 0 && self instanceof PPicklerMemoProxy) {
                    PPicklerMemoProxy selfCast_ = (PPicklerMemoProxy) self;
                    return copy(selfCast_);
                }
                // Non-proxy arguments invalidate compiled code on each call before being rejected
                // below.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private Object executeAndSpecialize(Object self) {
                int state_ = this.state;
                if (self instanceof PPicklerMemoProxy) {
                    PPicklerMemoProxy selfCast_ = (PPicklerMemoProxy) self;
                    // Setting the bit is the only state change; copy needs no cached values, so
                    // nothing else is published.
                    state_ = state_ | 0b1;
                    this.state = state_;
                    return copy(selfCast_);
                }
                // A non-proxy self ends here with the node and the offending value attached to the
                // exception.
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
    }

    /**
     * Factory to create instances of {@link com.oracle.graal.python.builtins.modules.pickle.PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode}
     * This node contains 1 specialization(s).
     *
     * @see com.oracle.graal.python.builtins.modules.pickle.PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode
     */
    @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode.class)
    public static final class PicklerMemoProxyReduceNodeFactory implements NodeFactory<PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode> {

        private static final PicklerMemoProxyReduceNodeFactory PICKLER_MEMO_PROXY_REDUCE_NODE_FACTORY_INSTANCE = new PicklerMemoProxyReduceNodeFactory();

        private PicklerMemoProxyReduceNodeFactory() {
        }

        @Override
        public Class<PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode> getNodeClass() {
            return PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode.class;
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
        public PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode> getInstance() {
            return PICKLER_MEMO_PROXY_REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode create() {
            return new PicklerMemoProxyReduceNodeGen();
        }

        /**
         * This specialization casts the pickler proxy, and reduces its memo.
         *
         * @see #execute
         */
        @GeneratedBy(PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode.class)
        public static final class PicklerMemoProxyReduceNodeGen extends PicklerMemoProxyBuiltins.PicklerMemoProxyReduceNode {

            /**
             * Bit 0 marks the reduce specialization, and it is written only after factory has been
             * stored.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * The object factory passed to reduce is null until the first proxy argument arrives,
             * then kept for the node's lifetime.
             */
            @Child private PythonObjectFactory factory;

            private PicklerMemoProxyReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self) {
                int state_ = this.state;
                if (state_ != 0 && self instanceof PPicklerMemoProxy) {
                    PPicklerMemoProxy selfCast_ = (PPicklerMemoProxy) self;
                    PythonObjectFactory factoryCast_ = factory;
                    // A null factory sends the call to the slow path instead of passing null into
                    // reduce.
                    if (factoryCast_ != null) {
                        return reduce(selfCast_, factoryCast_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self);
            }

            private Object executeAndSpecialize(Object self) {
                int state_ = this.state;
                if (self instanceof PPicklerMemoProxy) {
                    PPicklerMemoProxy selfCast_ = (PPicklerMemoProxy) self;
                    // insert adopts the new factory as a child of this node, so it belongs to this
                    // node's tree.
                    PythonObjectFactory factoryCast_ = insert(PythonObjectFactory.create());
                    // A null here would look the same as an unset cache and would send every call
                    // back to the slow path, so it is rejected outright.
                    Objects.requireNonNull(factoryCast_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the stores that build the factory before the store that publishes it,
                    // so a reader of the field sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.factory = factoryCast_;
                    // The state is updated last, so the fast path never sees bit 0 set without a
                    // factory present.
                    state_ = state_ | 0b1;
                    this.state = state_;
                    return reduce(selfCast_, factoryCast_);
                }
                throw new UnsupportedSpecializationException(this, null, self);
            }

        }
    }

    /**
     * The order is clear, copy, reduce, and all three factories share the unary builtin base type.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(PicklerMemoProxyClearNodeFactory.getInstance(), PicklerMemoProxyCopyNodeFactory.getInstance(), PicklerMemoProxyReduceNodeFactory.getInstance());
    }
}
