/*
 * Exposes a factory that builds the node behind KeyError's str operation, and the node that runs
 * it. The node has a single specialization for a PBaseException receiver, and bit 0 of state_0_
 * records whether it is active. While that bit is set and the cached base StrNode exists, execute
 * calls str directly. It passes along this node and four helpers: three inlined ones (args, item
 * lookup, repr) whose state lives in bit ranges of state_0_/state_1_ and in the named child
 * fields, and the cached base StrNode. On the first call, or after the guard fails,
 * executeAndSpecialize builds and publishes the StrNode, sets the bit, and only then calls str;
 * any other receiver type raises UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.exception;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.exception.KeyErrorBuiltins.KeyErrorStrNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNode;
import com.oracle.graal.python.lib.PyObjectReprAsTruffleStringNodeGen;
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

/**
 * Holder whose only public entry point is getFactories.
 */
@GeneratedBy(KeyErrorBuiltins.class)
public final class KeyErrorBuiltinsFactory {

    /**
     * Stateless factory: the execution signature has one Node-typed child and the single node
     * signature is empty, so createNode takes no arguments.
     */
    @GeneratedBy(KeyErrorStrNode.class)
    static final class KeyErrorStrNodeFactory implements NodeFactory<KeyErrorStrNode> {

        private KeyErrorStrNodeFactory() {
        }

        @Override
        public Class<KeyErrorStrNode> getNodeClass() {
            return KeyErrorStrNode.class;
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
        public KeyErrorStrNode createNode(Object... arguments) {
            // Only the empty argument list matches the one signature; createNode(x) with any
            // argument throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * One shared instance is enough because the factory keeps no state.
         */
        private static final KeyErrorStrNodeFactory KEY_ERROR_STR_NODE_FACTORY_INSTANCE = new KeyErrorStrNodeFactory();

        static NodeFactory<KeyErrorStrNode> getInstance() {
            return KEY_ERROR_STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static KeyErrorStrNode create() {
            // Each call yields a fresh node with both state words at 0, so its first execute
            // always goes through executeAndSpecialize.
            return new KeyErrorStrNodeGen();
        }

        @GeneratedBy(KeyErrorStrNode.class)
        static final class KeyErrorStrNodeGen extends KeyErrorStrNode {

            /**
             * Handles over the int fields named state_0_ and state_1_; the inlined helpers get
             * sub-ranges of these so several nodes can pack their flags into one word.
             */
            private static final InlineSupport.StateField STATE_0_KeyErrorStrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_KeyErrorStrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * Compiled code folds these as constants, so they may only change after
             * transferToInterpreterAndInvalidate has dropped that code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node argsNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node argsNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node argsNode__field3_;
            /**
             * subUpdater(1, 7) gives the args helper bits 1 through 7 of state_0_, leaving bit 0
             * free for this node's own active flag.
             */
            private static final ExceptionNodes.GetArgsNode INLINED_ARGS_NODE_ = ExceptionNodesFactory.GetArgsNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetArgsNode.class, STATE_0_KeyErrorStrNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "argsNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "argsNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "argsNode__field3_", Node.class)));
            @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
            /**
             * subUpdater(8, 9) gives the item lookup bits 8 through 16 of state_0_, right after
             * the args helper's range, so the two never overlap.
             */
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_KeyErrorStrNode_UPDATER.subUpdater(8, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class)));
            /**
             * The only cache held as a real child node; it stays null until executeAndSpecialize
             * stores it.
             */
            @Child private BaseExceptionBuiltins.StrNode baseStrNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node reprNode__field7_;
            /**
             * The repr helper takes bits 0 through 30 of state_1_ and seven reference fields,
             * which is why a second state word exists.
             */
            private static final PyObjectReprAsTruffleStringNode INLINED_REPR_NODE_ = PyObjectReprAsTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsTruffleStringNode.class, STATE_1_KeyErrorStrNode_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field7_", Node.class)));

            private KeyErrorStrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    // Fast path: the specialization must already be active and the receiver must
                    // pass the same instanceof guard used when specializing.
                    if ((state_0 & 0b1) != 0 /* is-active str(PBaseException, Node, GetArgsNode, GetItemScalarNode, StrNode, PyObjectReprAsTruffleStringNode) */) {
                        if (arg0Value instanceof PBaseException) {
                            PBaseException arg0Value_ = (PBaseException) arg0Value;
                            BaseExceptionBuiltins.StrNode baseStrNode__ = this.baseStrNode_;
                            // A null cache falls through to respecialization instead of passing
                            // null into str.
                            if (baseStrNode__ != null) {
                                return str(frameValue, arg0Value_, this, INLINED_ARGS_NODE_, INLINED_GET_ITEM_NODE_, baseStrNode__, INLINED_REPR_NODE_);
                            }
                        }
                    }
                }
                // State is about to change, so compiled code relying on the old state must be
                // dropped before continuing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__1_;
                int state_0 = state_0_;
                // The inlined helpers read and write their state through the node passed as
                // inlining target, here this node itself.
                inliningTarget__1_ = null;
                if (arg0Value instanceof PBaseException) {
                    PBaseException arg0Value_ = (PBaseException) arg0Value;
                    inliningTarget__1_ = this;
                    // insert adopts the new child into this node's tree before it is stored.
                    BaseExceptionBuiltins.StrNode baseStrNode__1_ = this.insert(BaseExceptionBuiltinsFactory.StrNodeFactory.create());
                    Objects.requireNonNull(baseStrNode__1_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the child's construction visible before the field store, so
                    // a thread that sees the field never sees a half-built node.
                    VarHandle.storeStoreFence();
                    this.baseStrNode_ = baseStrNode__1_;
                    // The active bit is set only after the field is stored, so the fast path
                    // cannot see the bit without the cache.
                    state_0 = state_0 | 0b1 /* add-active str(PBaseException, Node, GetArgsNode, GetItemScalarNode, StrNode, PyObjectReprAsTruffleStringNode) */;
                    state_0_ = state_0;
                    return str(frameValue, arg0Value_, inliningTarget__1_, INLINED_ARGS_NODE_, INLINED_GET_ITEM_NODE_, baseStrNode__1_, INLINED_REPR_NODE_);
                }
                // Any receiver that is not a PBaseException, such as a plain integer, ends here;
                // the null stands for the absent child nodes.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Returns a one-element list holding the shared factory.
     */
    public static List<NodeFactory<KeyErrorStrNode>> getFactories() {
        return List.of(KeyErrorStrNodeFactory.getInstance());
    }
}
