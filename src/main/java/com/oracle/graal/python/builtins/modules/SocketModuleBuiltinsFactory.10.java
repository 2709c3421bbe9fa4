package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SocketModuleBuiltins.class)
public final class SocketModuleBuiltinsFactory {

    /**
     * <p>
     * Execution node factory for {@link SocketModuleBuiltins.NToHSNode}.
     *
     * @see SocketModuleBuiltins.NToHSNode
     * @see #getInstance()
     * @see #create()
     */
    @GeneratedBy(SocketModuleBuiltins.NToHSNode.class)
    static final class NToHSNodeFactory implements NodeFactory<SocketModuleBuiltins.NToHSNode> {

        /**
         * A single shared factory instance is enough because the factory holds no per-node state.
         */
        private static final NToHSNodeFactory N_TO_H_S_NODE_FACTORY_INSTANCE = new NToHSNodeFactory();

        /**
         * <p>
         * Hides the constructor of {@code NodeFactory} implementation classes. The only instance
         * of this class is the singleton stored in field N_TO_H_S_NODE_FACTORY_INSTANCE.
         */
        private NToHSNodeFactory() {
        }

        /**
         * <p>
         * Returns the execution class {@link SocketModuleBuiltins.NToHSNode}.
         *
         * @return execution class.
         */
        @Override
        public Class<SocketModuleBuiltins.NToHSNode> getNodeClass() {
            return com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.NToHSNode.class;
        }

        /**
         * <p>
         * Returns execution signature of the {@link SocketModuleBuiltins.NToHSNode} node.
         *
         * @return the execution signature of the Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        /**
         * <p>
         * Returns possible node signatures (constructors) of the {@link SocketModuleBuiltins.NToHSNode} node.
         * The only constructor takes no parameters.
         *
         * @return the list of possible constructors.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        /**
         * <p>
         * Creates a new uninitialized node of {@link SocketModuleBuiltins.NToHSNode}. Only an
         * empty argument list is accepted.
         *
         * @return the new uninitialized node instance.
         */
        @Override
        public SocketModuleBuiltins.NToHSNode createNode(Object... arguments) {
            // The node constructor takes no parameters, so any non-empty argument array is
            // rejected rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * <p>
         * Returns the unique node factory instance of type {@link SocketModuleBuiltins.NToHSNode}.
         *
         * @return the factory singleton instance.
         */
        static NodeFactory<SocketModuleBuiltins.NToHSNode> getInstance() {
            return N_TO_H_S_NODE_FACTORY_INSTANCE;
        }

        /**
         * <p>
         * Creates a new {@link SocketModuleBuiltins.NToHSNode} instance.
         *
         * @return new {@link SocketModuleBuiltins.NToHSNode} instance.
         */
        @NeverDefault
        public static SocketModuleBuiltins.NToHSNode create() {
            // Each call returns a fresh uninitialised node; its state word starts at zero, so the
            // first execute always specializes.
            return new NToHSNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.NToHSNode.class)
        static final class NToHSNodeGen extends SocketModuleBuiltins.NToHSNode {
            /**
             * One int field holds the state of this node and of every inlined child; the
             * sub-updaters below split it into disjoint bit ranges.
             */
            private static final InlineSupport.StateField STATE_0_NToHSNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined PyLongAsIntNode keeps its state in bits 1 to 9 of state_0_, a 9-bit
             * slice, so it never overlaps bit 0, which this node keeps for itself.
             */
            private static final PyLongAsIntNode INLINED_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_NToHSNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asIntNode__field2_", Node.class)));
            /**
             * The lazy raise node takes bit 10 of the same state word, right after the 9 bits used
             * by the int conversion (1 + 9 = 10).
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NToHSNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * <p>
             * Stateful internal member of the current specialization or generic node. Used by execute
             * methods of the node for state specific control-flow.
             * <p>
             * Value meaning and related specialization methods see in {@link #execute}.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * The inlined int conversion keeps its child nodes in these two reference fields,
             * reached through the ReferenceField handles rather than directly.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asIntNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asIntNode__field2_;
            /**
             * WarnNode is a normal cached child rather than an inlined one, so it gets its own
             * field, filled on first execution.
             */
            @Node.Child
            private WarningsModuleBuiltins.WarnNode warnNode_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private NToHSNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                int state_0 = state_0_;
                // The fast path needs both bit 0 set and a non-null warnNode_; if either is
                // missing, control falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active convert(frame, value, inliningTarget, asIntNode, warnNode, raiseNode) */) {
                    WarningsModuleBuiltins.WarnNode warnNode = warnNode_;
                    if (warnNode != null) {
                        Node inliningTarget = this;
                        return SocketModuleBuiltins.NToHSNode.convert(frameValue, value, inliningTarget, INLINED_AS_INT_NODE_, warnNode, INLINED_RAISE_NODE_);
                    }
                }
                // Reaching this point in compiled code means the cached state was not ready, so
                // compiled code is discarded before the node rewrites its state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, value);
            }

            private int executeAndSpecialize(VirtualFrame frameValue, Object value) {
                // Only one specialization exists, so every call that reaches here, whatever the
                // value, ends up activating convert.
                int state_0 = state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                // The WarnNode is created and adopted before it is published, so a concurrent
                // reader that sees warnNode_ non-null sees a fully built child.
                WarningsModuleBuiltins.WarnNode warnNodeThreadLocal1 = insert(WarningsModuleBuiltins.WarnNode.create());
                Objects.requireNonNull(warnNodeThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence keeps the writes that build the WarnNode ordered before the store to
                // warnNode_; without it another thread could observe the reference before the node
                // is initialised.
                VarHandle.storeStoreFence();
                this.warnNode_ = warnNodeThreadLocal1;
                // Bit 0 marks convert as active and is set only after warnNode_ is stored, so
                // execute never takes the fast path with a null cache.
                state_0 = state_0 | 0b1; /* add active convert(frame, value, inliningTarget, asIntNode, warnNode, raiseNode) */
                state_0_ = state_0;
                return SocketModuleBuiltins.NToHSNode.convert(frameValue, value, inliningTarget, INLINED_AS_INT_NODE_, warnNodeThreadLocal1, INLINED_RAISE_NODE_);
            }
        }

    }

    /**
     * <p>
     * Execution node factory for {@link SocketModuleBuiltins.NToHLNode}.
     *
     * @see SocketModuleBuiltins.NToHLNode
     * @see #getInstance()
     * @see #create()
     */
    @GeneratedBy(SocketModuleBuiltins.NToHLNode.class)
    static final class NToHLNodeFactory implements NodeFactory<SocketModuleBuiltins.NToHLNode> {

        private static final NToHLNodeFactory N_TO_H_L_NODE_FACTORY_INSTANCE = new NToHLNodeFactory();

        /**
         * <p>
         * Hides the constructor of {@code NodeFactory} implementation classes. The only instance
         * of this class is the singleton stored in field N_TO_H_L_NODE_FACTORY_INSTANCE.
         */
        private NToHLNodeFactory() {
        }

        /**
         * <p>
         * Returns the execution class {@link SocketModuleBuiltins.NToHLNode}.
         *
         * @return execution class.
         */
        @Override
        public Class<SocketModuleBuiltins.NToHLNode> getNodeClass() {
            return com.oracle.graal.python.builtins.modules.SocketModuleBuiltins.NToHLNode.class;
        }

        /**
         * <p>
         * Returns execution signature of the {@link SocketModuleBuiltins.NToHLNode} node.
         *
         * @return the execution signature of the Node.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                        Node.class);
        }

        /**
         * <p>
         * Returns possible node signatures (constructors) of the {@link SocketModuleBuiltins.NToHLNode} node.
         * The only constructor takes no parameters.
         *
         * @return the list of possible constructors.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        /**
         * <p>
         * Creates a new uninitialized node of {@link SocketModuleBuiltins.NToHLNode}. Only an
         * empty argument list is accepted.
         *
         * @return the new uninitialized node instance.
         */
        @Override
        public SocketModuleBuiltins.NToHLNode createNode(Object... arguments) {
            // As with the short variant, only an empty argument list matches the single
            // constructor signature.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * <p>
         * Returns the unique node factory instance of type {@link SocketModuleBuiltins.NToHLNode}.
         *
         * @return the factory singleton instance.
         */
        static NodeFactory<SocketModuleBuiltins.NToHLNode> getInstance() {
            return N_TO_H_L_NODE_FACTORY_INSTANCE;
        }

        /**
         * <p>
         * Creates a new {@link SocketModuleBuiltins.NToHLNode} instance.
         *
         * @return new {@link SocketModuleBuiltins.NToHLNode} instance.
         */
        @NeverDefault
        public static SocketModuleBuiltins.NToHLNode create() {
            return new NToHLNodeGen();
        }

        @GeneratedBy(SocketModuleBuiltins.NToHLNode.class)
        static final class NToHLNodeGen extends SocketModuleBuiltins.NToHLNode {
            private static final InlineSupport.StateField STATE_0_NToHLNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * With no specialization bit of its own, this node gives the inlined PyLongAsLongNode
             * bits 0 to 6 of state_0_.
             */
            private static final PyLongAsLongNode INLINED_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, STATE_0_NToHLNode_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asLongNode__field2_", Node.class)));
            /**
             * The lazy raise node uses bit 7, the first bit after the 7 used by the long
             * conversion (0 + 7 = 7).
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NToHLNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * <p>
             * Stateful internal member holding the state of the inlined child nodes.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asLongNode__field1_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node asLongNode__field2_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private NToHLNodeGen() {
            }

            /**
             * This node has no cached child needing lazy set-up, so execute calls convert directly
             * with no state check and no transfer to the interpreter.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object value) {
                Node inliningTarget = this;
                return SocketModuleBuiltins.NToHLNode.convert(frameValue, value, inliningTarget, INLINED_AS_LONG_NODE_, INLINED_RAISE_NODE_);
            }
        }

    }
}
