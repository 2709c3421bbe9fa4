/*
 * Provides the Truffle NodeFactory for SimpleQueueNode and a self-specializing node that creates
 * its PythonObjectFactory lazily. On the first execute, state_0_ is zero, so the node leaves
 * compiled code and calls executeAndSpecialize. That method creates and adopts the factory, sets
 * bit 0 of state_0_, and calls doGeneric. Later calls see the bit and the cached factory and call
 * doGeneric directly. getFactories exposes the single shared factory instance.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.QueueModuleBuiltins.SimpleQueueNode;
import com.oracle.graal.python.builtins.objects.queue.PSimpleQueue;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(QueueModuleBuiltins.class)
public final class QueueModuleBuiltinsFactory {

    @GeneratedBy(QueueModuleBuiltins.SimpleQueueNode.class)
    static final class SimpleQueueNodeFactory implements NodeFactory<SimpleQueueNode> {

        private SimpleQueueNodeFactory() {
        }

        @Override
        public SimpleQueueNode createNode(Object... arguments) {
            // Only an empty argument array matches the one signature reported by
            // getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SimpleQueueNode> getNodeClass() {
            return SimpleQueueNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One execution argument, matching arg0Value in execute.
            return List.of(Node.class);
        }

        @NeverDefault
        public static SimpleQueueNode create() {
            return new SimpleQueueNodeGen();
        }

        private static final SimpleQueueNodeFactory SIMPLE_QUEUE_NODE_FACTORY_INSTANCE = new SimpleQueueNodeFactory();

        static NodeFactory<SimpleQueueNode> getInstance() {
            return SIMPLE_QUEUE_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(QueueModuleBuiltins.SimpleQueueNode.class)
    static final class SimpleQueueNodeGen extends SimpleQueueNode {

        /**
         * Bit 0 records that doGeneric is active. Compiled code treats this field as a constant,
         * so any write to it must be preceded by invalidation.
         */
        @CompilationFinal private int state_0_;
        /**
         * Stays null until the first specialization, then holds the adopted PythonObjectFactory
         * for every later call.
         */
        @Child private PythonObjectFactory factory_;

        private SimpleQueueNodeGen() {
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value) {
            int state_0 = state_0_;
            if (state_0 != 0 /* is-active doGeneric(Object, PythonObjectFactory) */) {
                PythonObjectFactory factoryValue__ = this.factory_;
                // The factory is checked again so that doGeneric is never handed null; a null
                // value falls through to respecialization.
                if (factoryValue__ != null) {
                    return doGeneric(arg0Value, factoryValue__);
                }
            }
            // Compiled code assumed the old state, so it is discarded before executeAndSpecialize
            // writes the compilation-final fields.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value);
        }

        private PSimpleQueue executeAndSpecialize(Object arg0Value) {
            int state_0 = state_0_;
            // insert makes the new factory a child of this node, so it becomes part of the node
            // tree before it is used.
            PythonObjectFactory factoryValue__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factoryValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the factory's construction before the field store, so a thread that
            // reads factory_ sees a fully built object.
            VarHandle.storeStoreFence();
            this.factory_ = factoryValue__;
            // The state bit is set only after factory_ holds a value, so execute's fast path finds
            // the cache filled whenever the bit is on.
            state_0 = state_0 | 0b1 /* add-active doGeneric(Object, PythonObjectFactory) */;
            state_0_ = state_0;
            return doGeneric(arg0Value, factoryValue__);
        }

    }

    public static List<NodeFactory<QueueModuleBuiltins.SimpleQueueNode>> getFactories() {
        return List.of(SimpleQueueNodeFactory.getInstance());
    }
}
