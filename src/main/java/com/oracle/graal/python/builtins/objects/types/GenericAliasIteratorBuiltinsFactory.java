/*
 * Supplies the nodes behind the generic alias iterator's next and reduce builtins. Each node keeps
 * an int state word. The first call, or any call whose cached pieces are absent, runs
 * executeAndSpecialize: it creates the cached child nodes, publishes them, sets the active bit and
 * calls the builtin method. Later calls take the fast path in execute. Only PGenericAliasIterator
 * receivers are accepted, and anything else raises UnsupportedSpecializationException. Each
 * factory is a singleton that makes fresh nodes through create(), and getFactories hands out both
 * factories as one list.
 */
package com.oracle.graal.python.builtins.objects.types;

import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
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

@GeneratedBy(GenericAliasIteratorBuiltins.class)
public final class GenericAliasIteratorBuiltinsFactory {

    @GeneratedBy(GenericAliasIteratorBuiltins.NextNode.class)
    static final class NextNodeFactory implements NodeFactory<GenericAliasIteratorBuiltins.NextNode> {

        @GeneratedBy(GenericAliasIteratorBuiltins.NextNode.class)
        static final class NextNodeGen extends GenericAliasIteratorBuiltins.NextNode {

            /**
             * Zero until the first specialization; bit 0b1 marks next as active, so any non-zero
             * value lets the fast path be tried.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PRaiseNode raiseNode_;
            @Child private PythonObjectFactory factory_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The fast path still rechecks both cached children for null, since the state
                // alone does not prove they are set; a missing one falls through to
                // respecialization.
                if (state_0 != 0 /* is-active next */ && selfValue instanceof PGenericAliasIterator) {
                    PGenericAliasIterator selfValue_ = (PGenericAliasIterator) selfValue;
                    PRaiseNode raiseNodeShared = raiseNode_;
                    if (raiseNodeShared != null) {
                        PythonObjectFactory factoryShared = factory_;
                        if (factoryShared != null) {
                            return next(selfValue_, raiseNodeShared, factoryShared);
                        }
                    }
                }
                // Leaving compiled code here invalidates it, so machine code built for the old
                // state is not reused after the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PGenericAliasIterator) {
                    PGenericAliasIterator selfValue_ = (PGenericAliasIterator) selfValue;
                    // Each cache is inserted as a child so it is adopted into this node's tree
                    // before use.
                    PRaiseNode raiseNodeShared = insert(PRaiseNode.create());
                    Objects.requireNonNull(raiseNodeShared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before the field write, so another
                    // thread that sees raiseNode_ sees a fully built node.
                    VarHandle.storeStoreFence();
                    raiseNode_ = raiseNodeShared;
                    PythonObjectFactory factoryShared = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryShared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryShared;
                    // The active bit is stored only after both children are published, so a reader
                    // that sees it can reach the fast path.
                    state_0 = state_0 | 0b1 /* add-active next */;
                    state_0_ = state_0;
                    return next(selfValue_, raiseNodeShared, factoryShared);
                }
                // Reached for any receiver that is not a PGenericAliasIterator; null stands in the
                // child node array position, and only the value is reported.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<GenericAliasIteratorBuiltins.NextNode> getNodeClass() {
            return GenericAliasIteratorBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node-typed execution argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature taking no arguments, matching createNode.
            return List.of(List.of());
        }

        @Override
        public GenericAliasIteratorBuiltins.NextNode createNode(Object... arguments) {
            // Any argument makes the call fail, since these nodes take no constructor parameters.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }

        }

        static NodeFactory<GenericAliasIteratorBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GenericAliasIteratorBuiltins.NextNode create() {
            return new NextNodeFactory.NextNodeGen();
        }

    }

    @GeneratedBy(GenericAliasIteratorBuiltins.ReduceNode.class)
    static final class ReduceNodeFactory implements NodeFactory<GenericAliasIteratorBuiltins.ReduceNode> {

        @GeneratedBy(GenericAliasIteratorBuiltins.ReduceNode.class)
        static final class ReduceNodeGen extends GenericAliasIteratorBuiltins.ReduceNode {

            /**
             * Updater over state_0_, so that the inlined attribute lookup can keep its own bits
             * inside this node's state word.
             */
            private static final InlineSupport.StateField state_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 marks reduce as active; bits 1 and 2 belong to the inlined PyObjectGetAttr,
             * which is why execute masks with 0b1 instead of testing for non-zero.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots owned by the inlined attribute lookup, reached only through the
             * reference fields named in INLINED_GET_ATTR_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getAttr__field2_;
            @Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce */ && selfValue instanceof PGenericAliasIterator) {
                    PGenericAliasIterator selfValue_ = (PGenericAliasIterator) selfValue;
                    PythonObjectFactory factoryShared = factory_;
                    if (factoryShared != null) {
                        // The node itself serves as the inlining target, so the inlined lookup
                        // reads and writes its state bits and child fields on this instance.
                        Node inliningTarget_ = this;
                        return reduce(frameValue, selfValue_, inliningTarget_, INLINED_GET_ATTR_, factoryShared);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PGenericAliasIterator) {
                    PGenericAliasIterator selfValue_ = (PGenericAliasIterator) selfValue;
                    Node inliningTarget_ = this;
                    PythonObjectFactory factoryShared = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryShared, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factoryShared;
                    // Only bit 0 is set here; the bits of the inlined lookup are left as they are.
                    state_0 = state_0 | 0b1 /* add-active reduce */;
                    state_0_ = state_0;
                    return reduce(frameValue, selfValue_, inliningTarget_, INLINED_GET_ATTR_, factoryShared);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

            /**
             * One static descriptor shared by every ReduceNodeGen; per-node data stays in the
             * fields named here, with subUpdater(1, 2) giving the lookup two state bits starting
             * at bit 1.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, state_0_ReduceNode_UPDATER.subUpdater(1, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttr__field2_", Node.class)));
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<GenericAliasIteratorBuiltins.ReduceNode> getNodeClass() {
            return GenericAliasIteratorBuiltins.ReduceNode.class;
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
        public GenericAliasIteratorBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }

        }

        static NodeFactory<GenericAliasIteratorBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GenericAliasIteratorBuiltins.ReduceNode create() {
            return new ReduceNodeFactory.ReduceNodeGen();
        }

    }

    /**
     * Lists next, then reduce; each entry is the shared singleton factory.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(
                NextNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance());
    }

}
