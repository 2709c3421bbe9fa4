/*
 * Supplies node factories for the iter and reversed builtins on ordered-dict items views.
 * getFactories exposes one singleton factory per node. Each factory builds its node only from an
 * empty argument list. Each node has a single specialization for PDictItemsView. On first use that
 * specialization creates and caches a PythonObjectFactory child, guarded by an int state field
 * that goes from 0 to 1. IterNodeGen passes the view to IterNode.iter and ReversedNodeGen passes
 * it to ReversedNode.iter. Any other argument type throws UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.ordereddict;

import com.oracle.graal.python.builtins.objects.dict.PDictView;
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

@GeneratedBy(OrderedDictItemsBuiltins.class)
public final class OrderedDictItemsBuiltinsFactory {

    /**
     * The list order, iter first and reversed second, is the order callers see when registering
     * these builtins.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(
                        IterNodeFactory.getInstance(),
                        ReversedNodeFactory.getInstance());
    }

    @GeneratedBy(OrderedDictItemsBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<OrderedDictItemsBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<OrderedDictItemsBuiltins.IterNode> getNodeClass() {
            return OrderedDictItemsBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares one executed child of type Node, matching the single view argument of
            // execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no parameters, which is the only shape createNode accepts.
            return List.of(
                            List.<Class<?>> of());
        }

        @Override
        public OrderedDictItemsBuiltins.IterNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException rather than
            // ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictItemsBuiltins.IterNode> getInstance() {
            return IterNodeFactory.ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictItemsBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        /**
         * The singleton is created when the class initializes, and getInstance always returns it.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(OrderedDictItemsBuiltins.IterNode.class)
        static final class IterNodeGen extends OrderedDictItemsBuiltins.IterNode {

            /**
             * The state is treated as a constant by compiled code, so changing it requires the
             * invalidation done before executeAndSpecialize; 0 means no specialization yet and bit
             * 0 means iter is active.
             */
            @CompilerDirectives.CompilationFinal private int stateField;
            @Node.Child private PythonObjectFactory factory;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object viewValue) {
                int state_ = this.stateField;
                // The fast path needs the state set, an items view and a stored factory; if any is
                // missing the call deoptimizes and specializes.
                if (state_ != 0 /* is-active iter(PDictItemsView, PythonObjectFactory) */) {
                    if (viewValue instanceof PDictView.PDictItemsView) {
                        PDictView.PDictItemsView view = (PDictView.PDictItemsView) viewValue;
                        PythonObjectFactory factoryValue = this.factory;
                        if (factoryValue != null) {
                            return OrderedDictItemsBuiltins.IterNode.iter(view, factoryValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(viewValue);
            }

            private Object executeAndSpecialize(Object viewValue) {
                int state_ = this.stateField;
                if (viewValue instanceof PDictView.PDictItemsView) {
                    PDictView.PDictItemsView view = (PDictView.PDictItemsView) viewValue;
                    // insert adopts the new factory as a child of this node before it is published
                    // in the field.
                    PythonObjectFactory factoryValue = ((PythonObjectFactory) super.insert((PythonObjectFactory.create())));
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the factory store visible before the state store, so a
                    // reader that sees the state bit finds a non-null factory.
                    VarHandle.storeStoreFence();
                    this.factory = factoryValue;
                    state_ = state_ | 0b1 /* add-active iter(PDictItemsView, PythonObjectFactory) */;
                    this.stateField = state_;
                    return OrderedDictItemsBuiltins.IterNode.iter(view, factoryValue);
                }
                // Nothing is recorded for a wrong argument type, so each such call repeats the
                // slow path and throws with this node and the value.
                throw new UnsupportedSpecializationException(this, null, viewValue);
            }

        }

    }

    @GeneratedBy(OrderedDictItemsBuiltins.ReversedNode.class)
    static final class ReversedNodeFactory implements NodeFactory<OrderedDictItemsBuiltins.ReversedNode> {

        private ReversedNodeFactory() {
        }

        @Override
        public Class<OrderedDictItemsBuiltins.ReversedNode> getNodeClass() {
            return OrderedDictItemsBuiltins.ReversedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.<Class<?>> of());
        }

        @Override
        public OrderedDictItemsBuiltins.ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<OrderedDictItemsBuiltins.ReversedNode> getInstance() {
            return ReversedNodeFactory.REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictItemsBuiltins.ReversedNode create() {
            // Returns a fresh node per call, unlike the factory itself, which stays a single
            // shared instance.
            return new ReversedNodeGen();
        }

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        @GeneratedBy(OrderedDictItemsBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends OrderedDictItemsBuiltins.ReversedNode {

            /**
             * This field follows the same 0/1 protocol as in IterNodeGen, and each node instance
             * keeps its own copy.
             */
            @CompilerDirectives.CompilationFinal private int stateField;
            @Node.Child private PythonObjectFactory factory;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object viewValue) {
                int state_ = this.stateField;
                if (state_ != 0 /* is-active iter(PDictItemsView, PythonObjectFactory) */) {
                    if (viewValue instanceof PDictView.PDictItemsView) {
                        PDictView.PDictItemsView view = (PDictView.PDictItemsView) viewValue;
                        PythonObjectFactory factoryValue = this.factory;
                        if (factoryValue != null) {
                            // The branch label above names iter, but the call goes to
                            // ReversedNode.iter, which is a separate method from IterNode.iter.
                            return OrderedDictItemsBuiltins.ReversedNode.iter(view, factoryValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(viewValue);
            }

            private Object executeAndSpecialize(Object viewValue) {
                int state_ = this.stateField;
                if (viewValue instanceof PDictView.PDictItemsView) {
                    PDictView.PDictItemsView view = (PDictView.PDictItemsView) viewValue;
                    // The factory is created and adopted once, on the first items view, and every
                    // later fast-path call reuses it.
                    PythonObjectFactory factoryValue = ((PythonObjectFactory) super.insert((PythonObjectFactory.create())));
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory = factoryValue;
                    state_ = state_ | 0b1 /* add-active iter(PDictItemsView, PythonObjectFactory) */;
                    this.stateField = state_;
                    return OrderedDictItemsBuiltins.ReversedNode.iter(view, factoryValue);
                }
                // A wrong argument type leaves the state at its current value and throws, so the
                // next call rechecks from scratch.
                throw new UnsupportedSpecializationException(this, null, viewValue);
            }

        }

    }

}
