/*
 * Supplies the NodeFactory and node class for the native id builtin on Python thread objects. The
 * node starts with a zero state. Its first call goes through executeAndSpecialize, which accepts
 * only a PThread, sets bit 0 and calls GetNativeIdNode.get. Later PThread calls go straight to
 * that method, while any other argument type raises UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.thread;

import com.oracle.graal.python.builtins.objects.thread.ThreadBuiltins.GetNativeIdNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;

@GeneratedBy(ThreadBuiltins.class)
public final class ThreadBuiltinsFactory {

    /**
     * Factory to create GetNativeIdNode.
     * @see GetNativeIdNode
     */
    @GeneratedBy(ThreadBuiltins.GetNativeIdNode.class)
    public static final class GetNativeIdNodeFactory implements NodeFactory<GetNativeIdNode> {

        /**
         * Sole instance, handed out by getInstance.
         */
        private static final GetNativeIdNodeFactory GET_NATIVE_ID_NODE_FACTORY_INSTANCE = new GetNativeIdNodeFactory();

        private GetNativeIdNodeFactory() {
        }

        @Override
        public GetNativeIdNode createNode(Object... arguments) {
            // The node takes no constructor arguments, so a non-empty array is rejected.
            if (arguments.length != 0) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create();
        }

        @Override
        public Class<GetNativeIdNode> getNodeClass() {
            return GetNativeIdNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @GeneratedBy(ThreadBuiltins.GetNativeIdNode.class)
        public static final class GetNativeIdNodeGen extends GetNativeIdNode {

            /**
             * Bit 0 set once the PThread specialization is active; zero means no call has
             * specialized it yet.
             */
            @CompilationFinal private int state;

            private GetNativeIdNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objectValue) {
                int stateValue_ = this.state;
                // The fast path needs an active state and a PThread argument; otherwise execution
                // falls back to specialization.
                if (stateValue_ != 0 /* is-single-active get(PThread) */ && (objectValue instanceof PThread)) {
                    PThread thread = (PThread) objectValue;
                    return GetNativeIdNode.get(thread);
                }
                // Drops compiled code so the state change made in executeAndSpecialize is picked
                // up on recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(objectValue);
            }

            /**
             * Returns a primitive long that execute boxes into its Object result.
             */
            private long executeAndSpecialize(Object objectValue) {
                int state = this.state;
                if (objectValue instanceof PThread) {
                    PThread thread1 = (PThread) objectValue;
                    this.state = state = state | 0b1;
                    return GetNativeIdNode.get(thread1);
                }
                // Non-PThread arguments leave the state at zero, so each such call deoptimizes and
                // throws again.
                throw new UnsupportedSpecializationException(this, null, objectValue);
            }
        }

        @NeverDefault
        public static GetNativeIdNode create() {
            return new GetNativeIdNodeGen();
        }

        public static NodeFactory<GetNativeIdNode> getInstance() {
            return GET_NATIVE_ID_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Get the factories for all builtin nodes of Thread.
     * @return a list containing all builtin factories
     */
    public static List<NodeFactory<GetNativeIdNode>> getFactories() {
        // A single-element immutable list holding only the native id factory.
        return List.of(
            GetNativeIdNodeFactory.getInstance());
    }

}
