package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Generated node factories for the deque builtins, including the factory for the class-level
 * item lookup node and its generated implementation.
 */
@GeneratedBy(DequeBuiltins.class)
public final class DequeBuiltinsFactory {

    @GeneratedBy(DequeBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<DequeBuiltins.ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<DequeBuiltins.ClassGetItemNode> getNodeClass() {
            return DequeBuiltins.ClassGetItemNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The execution signature declares two child slots, one for the class and one for the
            // item.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DequeBuiltins.ClassGetItemNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty node signature.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DequeBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DequeBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        @GeneratedBy(DequeBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends DequeBuiltins.ClassGetItemNode {

            @CompilerDirectives.CompilationFinal private int state;

            @Node.Child private PythonObjectFactory factory;

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object clsObj, Object itemObj) {
                int stateValue = state;
                // Both a nonzero state and a non-null factory are needed to take the fast path;
                // otherwise execution falls through to specialization.
                if (stateValue != 0) {
                    PythonObjectFactory factoryValue = factory;
                    if (factoryValue != null) {
                        return DequeBuiltins.ClassGetItemNode.classGetItem(clsObj, itemObj, factoryValue);
                    }
                }
                // Specialization changes the node, so compiled code that assumed the old state is
                // invalidated before the slow path runs.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(clsObj, itemObj);
            }

            private Object executeAndSpecialize(Object clsObj, Object itemObj) {
                int state = this.state;
                // A new factory child is created and adopted on every specialization call; after
                // the first one, execute normally returns before reaching here.
                PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence ensures the inserted child node is fully published before other
                // threads can read it through the factory field.
                VarHandle.storeStoreFence();
                this.factory = factoryValue;
                // The state bit is set only after the factory field is written, so the fast path
                // in execute never sees a set bit with a null factory.
                state = state | 0b1 /* add-active execute() */;
                this.state = state;
                return DequeBuiltins.ClassGetItemNode.classGetItem(clsObj, itemObj, factoryValue);
            }
        }
    }
}
