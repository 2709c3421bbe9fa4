/*
 * Supplies node factories for three unary starmap built-ins: an iter helper, a next step and a
 * reduce step. Each factory is a shared singleton that builds nodes taking no constructor
 * arguments, and getFactories hands out all three in that order. Every node starts with state 0.
 * Its first call with a PStarmap runs executeAndSpecialize, which creates and inserts the children
 * the variant needs, sets bit 0 and runs the variant. After that, execute calls the variant
 * directly. Any other argument type throws UnsupportedSpecializationException. The next node
 * passes three children to nextPos: a next node, a call node and a positional-starargs executor.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.nodes.argument.positional.ExecutePositionalStarargsNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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

@GeneratedBy(StarmapBuiltins.class)
public final class StarmapBuiltinsFactory {

    @GeneratedBy(StarmapBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<StarmapBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<StarmapBuiltins.IterNode> getNodeClass() {
            return StarmapBuiltins.IterNode.class;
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
        public StarmapBuiltins.IterNode createNode(Object... arguments) {
            // createNode() returns a fresh node; any argument throws IllegalArgumentException,
            // since the only signature is empty.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the single shared factory; it holds no per-use data.
         */
        public static NodeFactory<StarmapBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StarmapBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(StarmapBuiltins.IterNode.class)
        public static final class IterNodeGen extends StarmapBuiltins.IterNode {

            /**
             * Only bit 0 is used: 1 once a PStarmap has been seen, 0 before. Compiled code folds
             * it as a constant, so it changes only after an invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path for a node already specialized; a first call or a non-PStarmap
                // argument goes to the slow path.
                if (state_0 != 0 /* is-active StarmapBuiltins.IterNode.iter(PStarmap) */ && arg0Value instanceof PStarmap) {
                    PStarmap arg0Value_ = (PStarmap) arg0Value;
                    return StarmapBuiltins.IterNode.iter(arg0Value_);
                }
                // Compiled code relied on the old state, so it is invalidated before the state
                // changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // The bit is set only for a PStarmap argument; for example, a first call with a
                // PStarmap moves state from 0 to 1 and returns iter's result.
                if (arg0Value instanceof PStarmap) {
                    PStarmap arg0Value_ = (PStarmap) arg0Value;
                    state_0 |= 0b1 /* add-active StarmapBuiltins.IterNode.iter(PStarmap) */;
                    state_0_ = state_0;
                    return StarmapBuiltins.IterNode.iter(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(StarmapBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<StarmapBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<StarmapBuiltins.NextNode> getNodeClass() {
            return StarmapBuiltins.NextNode.class;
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
        public StarmapBuiltins.NextNode createNode(Object... arguments) {
            // Anything but an empty argument list is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<StarmapBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StarmapBuiltins.NextNode create() {
            // A fresh node per call, so the three cached children below are never shared between
            // nodes.
            return new NextNodeGen();
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(StarmapBuiltins.NextNode.class)
        public static final class NextNodeGen extends StarmapBuiltins.NextNode {

            /**
             * Bit 0 is set only after all three children below have been stored.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * The three children are created together on the first PStarmap call, and no shown
             * path resets them; each is null until then.
             */
            @Node.Child private BuiltinFunctions.NextNode nextNode_;
            @Node.Child private CallNode callNode_;
            @Node.Child private ExecutePositionalStarargsNode getArgsNode_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The only guard is the argument type, so this one variant covers every PStarmap
                // once active.
                if (state_0 != 0 /* is-active StarmapBuiltins.NextNode.nextPos(VirtualFrame, PStarmap, NextNode, CallNode, ExecutePositionalStarargsNode) */ && arg0Value instanceof PStarmap) {
                    PStarmap arg0Value_ = (PStarmap) arg0Value;
                    BuiltinFunctions.NextNode nextNode__ = this.nextNode_;
                    // Each child is null-checked as well as the bit, so a reader that sees the bit
                    // before a child field takes the slow path instead of passing null into
                    // nextPos.
                    if (nextNode__ != null) {
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            ExecutePositionalStarargsNode getArgsNode__ = this.getArgsNode_;
                            if (getArgsNode__ != null) {
                                return StarmapBuiltins.NextNode.nextPos(frameValue, arg0Value_, nextNode__, callNode__, getArgsNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PStarmap) {
                    PStarmap arg0Value_ = (PStarmap) arg0Value;
                    {
                        // insert makes this node the child's parent, and requireNonNull rejects a
                        // null from create. The store-store fence orders the child's construction
                        // before the field write that publishes it.
                        BuiltinFunctions.NextNode nextNode__ = this.insert((BuiltinFunctionsFactory.NextNodeFactory.create()));
                        Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.nextNode_ = nextNode__;
                        CallNode callNode__ = this.insert((CallNode.create()));
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callNode_ = callNode__;
                        // The third child follows the same insert, check and fence sequence; all
                        // three are stored before the state bit.
                        ExecutePositionalStarargsNode getArgsNode__ = this.insert((ExecutePositionalStarargsNode.create()));
                        Objects.requireNonNull(getArgsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getArgsNode_ = getArgsNode__;
                        // From here execute reaches nextPos without entering this method, as long
                        // as bit 0 stays set and all three children are present.
                        state_0 |= 0b1 /* add-active StarmapBuiltins.NextNode.nextPos(VirtualFrame, PStarmap, NextNode, CallNode, ExecutePositionalStarargsNode) */;
                        state_0_ = state_0;
                        return StarmapBuiltins.NextNode.nextPos(frameValue, arg0Value_, nextNode__, callNode__, getArgsNode__);
                    }
                }
                // Only non-PStarmap arguments reach here; the state stays unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(StarmapBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<StarmapBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public Class<StarmapBuiltins.ReduceNode> getNodeClass() {
            return StarmapBuiltins.ReduceNode.class;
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
        public StarmapBuiltins.ReduceNode createNode(Object... arguments) {
            // Only an empty argument list builds a node; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<StarmapBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StarmapBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(StarmapBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends StarmapBuiltins.ReduceNode {

            /**
             * Handle over state_0_ through which the inlined class lookup keeps its state in this
             * node's own word.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The class lookup is inlined: bits 1 to 17 of state_0_ (offset 1, length 17) hold its
             * state and getClassNode__field1_ holds its node reference. Bit 0 stays free for this
             * node's activation flag, and one static instance serves every ReduceNodeGen.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            /**
             * Bit 0 marks reducePos as active; the fast path masks with 0b1 so bits set by the
             * inlined lookup never count as activation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Object factory passed to reducePos; null until the first specialization.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active StarmapBuiltins.ReduceNode.reducePos(PStarmap, Node, GetClassNode, PythonObjectFactory) */ && arg0Value instanceof PStarmap) {
                    PStarmap arg0Value_ = (PStarmap) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // A null factory, as seen partway through specializing, sends the call to the
                    // slow path instead of passing null.
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return StarmapBuiltins.ReduceNode.reducePos(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PStarmap) {
                    PStarmap arg0Value_ = (PStarmap) arg0Value;
                    // Set unconditionally here, because reducePos always uses the inlined lookup,
                    // which keeps its state through this node.
                    Node inliningTarget__ = this;
                    {
                        // The factory is inserted, null-checked and fenced before the field write,
                        // so a reader that sees the field sees a fully built node.
                        PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // OR-ing keeps any bits the inlined lookup already stored; for example,
                        // state 0 becomes 1 on the first PStarmap call, and later calls take the
                        // fast path.
                        state_0 |= 0b1 /* add-active StarmapBuiltins.ReduceNode.reducePos(PStarmap, Node, GetClassNode, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return StarmapBuiltins.ReduceNode.reducePos(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, factory__);
                    }
                }
                // Non-PStarmap arguments end here without changing the state.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Returns the iter, next and reduce factories in that order, each as its shared instance.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

}
