/*
 * Supplies the two unary built-in nodes for ordered-dict key views, forward iteration and reversed
 * iteration, through singleton NodeFactory instances that getFactories lists. Each node starts
 * with state zero, so its first call goes through executeAndSpecialize, which accepts only a
 * PDictKeysView, creates and adopts a PythonObjectFactory child, sets the state bit and delegates.
 * The iteration node calls OrderedDictKeysBuiltins.IterNode.iter, and the reversed node calls the
 * static iter method declared on ReversedNode. Later calls with a keys view reuse the cached
 * factory; any other argument type raises UnsupportedSpecializationException.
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

@GeneratedBy(OrderedDictKeysBuiltins.class)
public final class OrderedDictKeysBuiltinsFactory {

    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        // Exactly one shared factory per node kind, iteration first and reversed second.
        return List.of(IterNodeFactory.getInstance(), ReversedNodeFactory.getInstance());
    }

    @GeneratedBy(OrderedDictKeysBuiltins.IterNode.class)
    static final class IterNodeFactory implements NodeFactory<OrderedDictKeysBuiltins.IterNode> {

        /**
         * The only instance; with the private constructor, getInstance always returns this object.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<OrderedDictKeysBuiltins.IterNode> getNodeClass() {
            return OrderedDictKeysBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no parameters; createNode rejects any non-empty argument
            // array.
            return List.of(List.of());
        }

        @Override
        public OrderedDictKeysBuiltins.IterNode createNode(Object... arguments) {
            // For example createNode(x) throws IllegalArgumentException rather than ignoring x.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictKeysBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictKeysBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(OrderedDictKeysBuiltins.IterNode.class)
        static final class IterNodeGen extends OrderedDictKeysBuiltins.IterNode {

            /**
             * Zero until the first call with a PDictKeysView; after that bit 0 marks the keys-view
             * case active. CompilationFinal lets compiled code treat it as constant.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Null until specialization stores a created factory; null means the cache is not
             * ready.
             */
            @Child private PythonObjectFactory factory_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // Both the active flag and the argument type must match before the cached factory
                // is read.
                if (state_0 != 0 /* is-active iter(PDictKeysView, PythonObjectFactory) */
                        && arg0Value instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView arg0Value_ = (PDictView.PDictKeysView) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // A null factory here falls back to specialization rather than passing null to
                    // iter.
                    if (factory__ != null) {
                        return OrderedDictKeysBuiltins.IterNode.iter(arg0Value_, factory__);
                    }
                }
                // Invalidates compiled code before the state and cache fields are changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView arg0Value_ = (PDictView.PDictKeysView) arg0Value;
                    // insert adopts the new factory as a child of this node before it is stored.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory's construction before the field write, so a reader of
                    // factory_ sees an initialized object.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Set after the factory is stored, so later keys-view calls skip creating
                    // another factory.
                    state_0 = state_0 | 0b1 /* add-active iter(PDictKeysView, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return OrderedDictKeysBuiltins.IterNode.iter(arg0Value_, factory__);
                }
                // Any argument that is not a PDictKeysView, null included, ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    @GeneratedBy(OrderedDictKeysBuiltins.ReversedNode.class)
    static final class ReversedNodeFactory implements NodeFactory<OrderedDictKeysBuiltins.ReversedNode> {

        private static final ReversedNodeFactory REVERSED_NODE_FACTORY_INSTANCE = new ReversedNodeFactory();

        private ReversedNodeFactory() {
        }

        @Override
        public Class<OrderedDictKeysBuiltins.ReversedNode> getNodeClass() {
            return OrderedDictKeysBuiltins.ReversedNode.class;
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
        public OrderedDictKeysBuiltins.ReversedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<OrderedDictKeysBuiltins.ReversedNode> getInstance() {
            return REVERSED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static OrderedDictKeysBuiltins.ReversedNode create() {
            return new ReversedNodeGen();
        }

        @GeneratedBy(OrderedDictKeysBuiltins.ReversedNode.class)
        static final class ReversedNodeGen extends OrderedDictKeysBuiltins.ReversedNode {

            /**
             * Same meaning as in the iteration node: zero until the first keys-view call, then bit
             * 0 marks the case active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory_;

            private ReversedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state_0 = state_0_;
                // Although the flag is tagged with the name iter, this node delegates to
                // ReversedNode's own iter method, not to IterNode's.
                if (state_0 != 0 /* is-active iter(PDictKeysView, PythonObjectFactory) */
                        && arg0Value instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView arg0Value_ = (PDictView.PDictKeysView) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        // Reached only with a cached factory; a null one sends the call to
                        // specialization.
                        return OrderedDictKeysBuiltins.ReversedNode.iter(arg0Value_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDictView.PDictKeysView) {
                    PDictView.PDictKeysView arg0Value_ = (PDictView.PDictKeysView) arg0Value;
                    // Creates, adopts, null-checks and fences the factory in the same order as the
                    // iteration node before publishing it.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active iter(PDictKeysView, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return OrderedDictKeysBuiltins.ReversedNode.iter(arg0Value_, factory__);
                }
                // Raised for any non-PDictKeysView argument, so reversed iteration is defined only
                // on keys views here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
