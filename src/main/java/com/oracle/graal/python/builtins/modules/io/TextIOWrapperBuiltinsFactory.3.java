package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.DetachNode;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.DetachNode.class)
    static final class DetachNodeFactory implements NodeFactory<DetachNode> {

        /**
         * The factory is stateless, so one shared instance serves every caller of getInstance.
         */
        private static final DetachNodeFactory DETACH_NODE_FACTORY_INSTANCE = new DetachNodeFactory();

        private DetachNodeFactory() {
        }

        @Override
        public Class<DetachNode> getNodeClass() {
            return DetachNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Only one execution child, which matches the receiver passed to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public DetachNode createNode(Object... arguments) {
            // The single node signature takes no arguments; any argument is rejected, not ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the singleton instance of this factory.
         *
         * @return the factory's singleton instance
         */
        static NodeFactory<DetachNode> getInstance() {
            return DETACH_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a new node.
         *
         * @return a new node
         */
        @NeverDefault
        public static DetachNode create() {
            // Each call returns a fresh node with state_0_ at zero, so nothing is specialized
            // until the first execute.
            return new DetachNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.DetachNode.class)
        static final class DetachNodeGen extends DetachNode {

            private static final StateField STATE_0_DetachNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined call node keeps no object of its own: its state lives in bits 1..10 of
             * state_0_ and its children in the eleven callMethod fields below, so the field names
             * passed here must match those declarations exactly.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(
                            InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_DetachNode_UPDATER.subUpdater(1, 10),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)));

            /**
             * Bit 0 records that the PTextIO specialization is active; bits 1 through 10 are lent
             * to the inlined call-method node through the sub-updater, so no other state may be
             * packed into those bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * These fields are written reflectively through the ReferenceField handles above, and
             * each one belongs to the inlined call node.
             */
            @Child @UnsafeAccessedField private Node callMethod__field1_;
            @Child @UnsafeAccessedField private Node callMethod__field2_;
            @Child @UnsafeAccessedField private Node callMethod__field3_;
            @Child @UnsafeAccessedField private Node callMethod__field4_;
            @Child @UnsafeAccessedField private Node callMethod__field5_;
            @Child @UnsafeAccessedField private Node callMethod__field6_;
            @Child @UnsafeAccessedField private Node callMethod__field7_;
            @Child @UnsafeAccessedField private Node callMethod__field8_;
            @Child @UnsafeAccessedField private Node callMethod__field9_;
            @Child @UnsafeAccessedField private Node callMethod__field10_;
            @Child @UnsafeAccessedField private Node callMethod__field11_;

            private DetachNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // This is the fast path, taken once the specialization bit is set and the receiver
                // is a PTextIO. Any other receiver falls through to respecialization.
                if ((state_0 & 0b1) != 0 /* is-active detach(frame, PTextIO, Node, PyObjectCallMethodObjArgs) */
                                && selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    // Inlined nodes take this node as their target, because their state is stored
                    // on it.
                    Node inliningTarget = this;
                    return TextIOWrapperBuiltins.DetachNode.detach(frameValue, selfValue_, inliningTarget, INLINED_CALL_METHOD_);
                }
                // Leaving compiled code and invalidating it is needed before state_0_ changes,
                // since the field is @CompilationFinal and compiled code has folded its old value.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PTextIO) {
                    PTextIO selfValue_ = (PTextIO) selfValue;
                    inliningTarget = this;
                    // The bit is set before the call, so a reentrant or later call takes the fast
                    // path even if detach throws.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return DetachNode.detach(frameValue, selfValue_, inliningTarget, INLINED_CALL_METHOD_);
                }
                // The only specialization accepts PTextIO, so any other receiver, including null,
                // ends here with no state change.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }

    }

}
