/*
 * Exposes factories and nodes for two StopIteration operations, initialisation and value access,
 * each with a single specialization for a PBaseException receiver. Both nodes follow the same
 * pattern. A zero state_0_ means the specialization is not yet active, so execute drops to
 * executeAndSpecialize. That method creates one helper child, publishes it with a fence, sets bit
 * 0 and then calls the specialization; later calls with an exception receiver and a non-null cache
 * go straight to the specialization. The init node passes the receiver and argument array to init
 * with a BaseExceptionInitNode, and the value node passes the receiver and its second argument to
 * generic with a BaseExceptionAttrNode. getFactories returns both factories.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.exception.StopIterationBuiltins.StopIterationInitNode;
import com.oracle.graal.python.builtins.objects.exception.StopIterationBuiltins.StopIterationValueNode;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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

/**
 * Holder whose getFactories lists the two node factories below.
 */
@GeneratedBy(StopIterationBuiltins.class)
public final class StopIterationBuiltinsFactory {

    /**
     * Stateless factory: two Node-typed entries in the execution signature and one empty node
     * signature, so nodes are built without arguments.
     */
    @GeneratedBy(StopIterationInitNode.class)
    public static final class StopIterationInitNodeFactory implements NodeFactory<StopIterationInitNode> {

        private StopIterationInitNodeFactory() {
        }

        @Override
        public Class<StopIterationInitNode> getNodeClass() {
            return StopIterationInitNode.class;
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
        public StopIterationInitNode createNode(Object... arguments) {
            // Only a call with no arguments is accepted; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Shared instance, since the factory holds no state.
         */
        private static final StopIterationInitNodeFactory STOP_ITERATION_INIT_NODE_FACTORY_INSTANCE = new StopIterationInitNodeFactory();

        public static NodeFactory<StopIterationInitNode> getInstance() {
            return STOP_ITERATION_INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StopIterationInitNode create() {
            // A new node starts with state_0_ at 0, so its first call specializes.
            return new StopIterationInitNodeGen();
        }

        @GeneratedBy(StopIterationInitNode.class)
        public static final class StopIterationInitNodeGen extends StopIterationInitNode {

            /**
             * Only bit 0 is ever set, so any nonzero value means init is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Cached helper passed to init; null until the first specialization stores it.
             */
            @Child private BaseExceptionBuiltins.BaseExceptionInitNode baseExceptionInitNode_;

            private StopIterationInitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                {
                    int state_0 = state_0_;
                    // Same test as checking bit 0, because no other bit is used.
                    if (state_0 != 0 /* is-active init(PBaseException, Object[], BaseExceptionInitNode) */) {
                        if (arg0Value instanceof PBaseException) {
                            PBaseException arg0Value_ = (PBaseException) arg0Value;
                            BaseExceptionBuiltins.BaseExceptionInitNode baseExceptionInitNode__ = this.baseExceptionInitNode_;
                            if (baseExceptionInitNode__ != null) {
                                // The keyword array arg2Value is accepted by execute but not
                                // passed on to init.
                                return init(arg0Value_, arg1Value, baseExceptionInitNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Only the receiver and the positional array go through; neither the frame nor the
                // keywords reach init on this path either.
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object[] arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    // insert adopts the helper into the node tree before it is cached.
                    BaseExceptionBuiltins.BaseExceptionInitNode baseExceptionInitNode__ = this.insert(BaseExceptionBuiltinsFactory.BaseExceptionInitNodeFactory.create());
                    Objects.requireNonNull(baseExceptionInitNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Makes the helper's construction visible before the field store that the fast
                    // path reads.
                    VarHandle.storeStoreFence();
                    this.baseExceptionInitNode_ = baseExceptionInitNode__;
                    // The bit is set after the cache is stored, matching the fast path's order of
                    // checks.
                    state_0 = state_0 | 0b1 /* add-active init(PBaseException, Object[], BaseExceptionInitNode) */;
                    state_0_ = state_0;
                    return init(arg0Value_, arg1Value, baseExceptionInitNode__);
                }
                // Raised for any non-exception receiver; both received values are reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Same factory pattern for the value node: two execution children and no creation arguments.
     */
    @GeneratedBy(StopIterationValueNode.class)
    public static final class StopIterationValueNodeFactory implements NodeFactory<StopIterationValueNode> {

        private StopIterationValueNodeFactory() {
        }

        @Override
        public Class<StopIterationValueNode> getNodeClass() {
            return StopIterationValueNode.class;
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
        public StopIterationValueNode createNode(Object... arguments) {
            // Zero arguments only, as in the init factory.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Single shared stateless instance.
         */
        private static final StopIterationValueNodeFactory STOP_ITERATION_VALUE_NODE_FACTORY_INSTANCE = new StopIterationValueNodeFactory();

        public static NodeFactory<StopIterationValueNode> getInstance() {
            return STOP_ITERATION_VALUE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StopIterationValueNode create() {
            // Each node starts unspecialized, with state_0_ at 0.
            return new StopIterationValueNodeGen();
        }

        @GeneratedBy(StopIterationValueNode.class)
        public static final class StopIterationValueNodeGen extends StopIterationValueNode {

            /**
             * Bit 0 alone marks generic as active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Attribute helper cached on the first call and passed to generic on every later one.
             */
            @Child private BaseExceptionAttrNode attrNode_;

            private StopIterationValueNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                {
                    int state_0 = state_0_;
                    // Any nonzero state is the active generic specialization, since only bit 0 is
                    // written.
                    if (state_0 != 0 /* is-active generic(PBaseException, Object, BaseExceptionAttrNode) */) {
                        if (arg0Value instanceof PBaseException) {
                            PBaseException arg0Value_ = (PBaseException) arg0Value;
                            BaseExceptionAttrNode attrNode__ = this.attrNode_;
                            if (attrNode__ != null) {
                                // The second argument is passed unchanged and may be any object.
                                return generic(arg0Value_, arg1Value, attrNode__);
                            }
                        }
                    }
                }
                // Drops compiled code before the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    // The helper comes from BaseExceptionAttrNodeGen rather than a nested factory,
                    // but it is adopted with insert the same way.
                    BaseExceptionAttrNode attrNode__ = this.insert(BaseExceptionAttrNodeGen.create());
                    Objects.requireNonNull(attrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes a fully built helper before it becomes visible through attrNode_.
                    VarHandle.storeStoreFence();
                    this.attrNode_ = attrNode__;
                    // Marks generic active only after attrNode_ is set.
                    state_0 = state_0 | 0b1 /* add-active generic(PBaseException, Object, BaseExceptionAttrNode) */;
                    state_0_ = state_0;
                    return generic(arg0Value_, arg1Value, attrNode__);
                }
                // Any non-exception receiver, such as a string, fails here with both values
                // reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * The list always holds the init factory first and the value factory second, typed to their
     * common base node.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(StopIterationInitNodeFactory.getInstance(), StopIterationValueNodeFactory.getInstance());
    }
}
