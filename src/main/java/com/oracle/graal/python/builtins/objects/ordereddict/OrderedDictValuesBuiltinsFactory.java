/*
 * Builds the Truffle nodes behind iteration and reversed iteration over an ordered dict's values
 * view. getFactories returns one singleton factory per node, and each factory's createNode takes
 * no arguments and returns a fresh node. A new node starts with state 0, so its first execute call
 * falls through to executeAndSpecialize. That method inserts a PythonObjectFactory child, stores
 * it, sets state bit 0 and calls iter; later calls with a PDictValuesView take the fast path
 * straight to iter. An argument of any other type ends in UnsupportedSpecializationException.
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

@GeneratedBy(OrderedDictValuesBuiltins.class)
public final class OrderedDictValuesBuiltinsFactory {

    /**
     * The list holds the iteration factory first and the reversed factory second, and both entries
     * are shared singletons.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance());
    }

    @GeneratedBy(OrderedDictValuesBuiltins.IterNode.class)
    @SuppressWarnings("unused")
    static final class IterNodeFactory implements NodeFactory<OrderedDictValuesBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public OrderedDictValuesBuiltins.IterNode createNode(Object... arguments) {
            // These nodes take no construction arguments, so any non-empty argument array is
            // rejected instead of ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<OrderedDictValuesBuiltins.IterNode> getNodeClass() {
            return OrderedDictValuesBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The single Node entry describes the execution signature, and the single empty list
            // below means the node has one creation signature with no parameters.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static OrderedDictValuesBuiltins.IterNode create() {
            return new OrderedDictValuesBuiltinsFactory.IterNodeFactory.IterNodeGen();
        }

        /**
         * Returns the shared instance, so callers never build a second factory.
         */
        static NodeFactory<OrderedDictValuesBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }
        @GeneratedBy(OrderedDictValuesBuiltins.IterNode.class)
        static final class IterNodeGen extends OrderedDictValuesBuiltins.IterNode {
            /**
             * Bit 0 is set once the values-view specialization has been taken; because the field
             * is compilation-final, compiled code treats it as a constant and must be invalidated
             * before it changes.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Stays null until the first specialization inserts it, and is reused by every later
             * fast-path call.
             */
            @Node.Child private PythonObjectFactory factory;
            private IterNodeGen() {
            }
            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state = this.state;
                // The fast path needs both the specialization bit and a values view, and the null
                // check keeps it from using a factory that has not been stored yet.
                if (state != 0 && arg0 instanceof PDictView.PDictValuesView) {
                    PDictView.PDictValuesView arg0Cast0 = (PDictView.PDictValuesView) arg0;
                    PythonObjectFactory factoryCast0 = factory;
                    if (factoryCast0 != null) {
                        return iter(arg0Cast0, factoryCast0);
                    }
                }
                // Any miss drops out of compiled code and invalidates it first, since the
                // compilation-final state is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(Object arg0) {
                int state = this.state;
                if (arg0 instanceof PDictView.PDictValuesView) {
                    PDictView.PDictValuesView arg0Cast0 = (PDictView.PDictValuesView) arg0;
                    // insert adopts the new factory as a child of this node so it joins the node
                    // tree.
                    PythonObjectFactory factoryCast0 = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryCast0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the factory's initialization before its publication, so
                    // another thread that reads a non-null factory sees a fully built object.
                    VarHandle.storeStoreFence();
                    factory = factoryCast0;
                    // The state bit is written only after the factory field, matching the fast
                    // path's check of both.
                    state = state | 0b1;
                    this.state = state;
                    return iter(arg0Cast0, factoryCast0);
                }
                // Reached for any argument that is not a PDictValuesView, including null.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

    }

    @GeneratedBy(OrderedDictValuesBuiltins.ReversedNode.class)
    @SuppressWarnings("unused")
    static final class ReversedNodeFactory implements NodeFactory<OrderedDictValuesBuiltins.ReversedNode> {

        private ReversedNodeFactory() {
        }

        @Override
        public OrderedDictValuesBuiltins.ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<OrderedDictValuesBuiltins.ReversedNode> getNodeClass() {
            return OrderedDictValuesBuiltins.ReversedNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static OrderedDictValuesBuiltins.ReversedNode create() {
            return new OrderedDictValuesBuiltinsFactory.ReversedNodeFactory.ReversedNodeGen();
        }

        static NodeFactory<OrderedDictValuesBuiltins.ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }
        /**
         * Mirrors the iteration node: the same state bit, factory caching and fence, and its
         * specialized call also goes to iter with the view and the cached factory.
         */
        @GeneratedBy(OrderedDictValuesBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends OrderedDictValuesBuiltins.ReversedNode {
            @CompilerDirectives.CompilationFinal private int state;
            @Node.Child private PythonObjectFactory factory;
            private ReversedNodeGen() {
            }
            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state = this.state;
                // The same two-part guard as the iteration node: the bit set and a values view,
                // then a non-null factory.
                if (state != 0 && arg0 instanceof PDictView.PDictValuesView) {
                    PDictView.PDictValuesView arg0Cast0 = (PDictView.PDictValuesView) arg0;
                    PythonObjectFactory factoryCast0 = factory;
                    if (factoryCast0 != null) {
                        return iter(arg0Cast0, factoryCast0);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private Object executeAndSpecialize(Object arg0) {
                int state = this.state;
                if (arg0 instanceof PDictView.PDictValuesView) {
                    PDictView.PDictValuesView arg0Cast0 = (PDictView.PDictValuesView) arg0;
                    // As in the iteration node, the factory is adopted, null-checked, fenced and
                    // stored before the state bit is set.
                    PythonObjectFactory factoryCast0 = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryCast0, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory = factoryCast0;
                    state = state | 0b1;
                    this.state = state;
                    return iter(arg0Cast0, factoryCast0);
                }
                // Reached for any argument that is not a PDictValuesView.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }
        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

    }

}
