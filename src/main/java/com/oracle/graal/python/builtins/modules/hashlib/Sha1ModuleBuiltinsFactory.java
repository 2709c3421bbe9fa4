/*
 * Builds the Python sha1 builtins as Truffle nodes from two singleton factories. Each factory
 * takes one array of argument-reading nodes and builds a node that evaluates two arguments from
 * the frame. The function node sends both values, itself and a shared inlined digest-creation node
 * to Sha1FunctionNode.newDigest, and the inlined node's state lives in the outer node's fields.
 * The sha1 node adds a raise node on its first call, records that with one state bit, and then
 * goes straight to Sha1Node.sha1.
 */
package com.oracle.graal.python.builtins.modules.hashlib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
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

@GeneratedBy(Sha1ModuleBuiltins.class)
public final class Sha1ModuleBuiltinsFactory {

    /**
     * Fixed order: the function node factory, then the sha1 node factory, returned as an
     * unmodifiable list.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(Sha1FunctionNodeFactory.getInstance(), Sha1NodeFactory.getInstance());
    }

    @GeneratedBy(Sha1ModuleBuiltins.Sha1FunctionNode.class)
    static final class Sha1FunctionNodeFactory implements NodeFactory<Sha1ModuleBuiltins.Sha1FunctionNode> {

        private Sha1FunctionNodeFactory() {
        }

        @Override
        public Class<Sha1ModuleBuiltins.Sha1FunctionNode> getNodeClass() {
            return Sha1ModuleBuiltins.Sha1FunctionNode.class;
        }

        /**
         * Declares two ReadArgumentNode children, the same two that the constructor takes from the
         * argument array.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        /**
         * There is one creation signature, which takes an array of argument nodes.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        /**
         * Exactly one element is allowed, and it must be null or a ReadArgumentNode[]; any other
         * count or type throws IllegalArgumentException. A null array is allowed and gives a node
         * with no children set.
         */
        @Override
        public Sha1ModuleBuiltins.Sha1FunctionNode createNode(Object... arguments) {
            if (arguments.length != 1) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            ReadArgumentNode[] argumentNodes0;
            if (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]) {
                argumentNodes0 = (ReadArgumentNode[]) arguments[0];
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create(argumentNodes0);
        }

        static NodeFactory<Sha1ModuleBuiltins.Sha1FunctionNode> getInstance() {
            return SHA1_FUNCTION_NODE_FACTORY_INSTANCE;
        }

        /**
         * Shared singleton handed out by getInstance.
         */
        private static final Sha1FunctionNodeFactory SHA1_FUNCTION_NODE_FACTORY_INSTANCE = new Sha1FunctionNodeFactory();

        @NeverDefault
        public static Sha1ModuleBuiltins.Sha1FunctionNode create(ReadArgumentNode[] argumentNodes) {
            return new Sha1FunctionNodeGen(argumentNodes);
        }

        @GeneratedBy(Sha1ModuleBuiltins.Sha1FunctionNode.class)
        static final class Sha1FunctionNodeGen extends Sha1ModuleBuiltins.Sha1FunctionNode {

            /**
             * Field handle on state_0_, which lets the inlined digest node store its bits in this
             * instance.
             */
            private static final InlineSupport.StateField STATE_0_Sha1FunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The static inlined CreateDigestNode is shared across instances and gets state bits 0
             * and 1 plus five fields found by name, so those names must match the fields declared
             * below.
             */
            private static final HashlibModuleBuiltins.CreateDigestNode INLINED_CREATE_NODE_ = HashlibModuleBuiltinsFactory.CreateDigestNodeGen.inline(InlineSupport.InlineTarget.create(HashlibModuleBuiltins.CreateDigestNode.class, STATE_0_Sha1FunctionNode_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field5_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Only the inlined node writes these bits; the function node itself keeps no
             * specialization flags.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field5_;

            /**
             * Copies the first two entries of the array; when the array is null or shorter, the
             * missing child stays null.
             */
            private Sha1FunctionNodeGen(ReadArgumentNode[] argumentNodes) {
                this.arguments0_ = argumentNodes != null && 0 < argumentNodes.length ? argumentNodes[0] : null;
                this.arguments1_ = argumentNodes != null && 1 < argumentNodes.length ? argumentNodes[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Evaluates the first argument and then the second, before the digest node is
                // called.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The shared inlined node works on per-instance state through this inlining
                // target, which is why it can be static.
                Node inliningTarget__ = this;
                return Sha1ModuleBuiltins.Sha1FunctionNode.newDigest(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, INLINED_CREATE_NODE_);
            }

        }

    }

    @GeneratedBy(Sha1ModuleBuiltins.Sha1Node.class)
    static final class Sha1NodeFactory implements NodeFactory<Sha1ModuleBuiltins.Sha1Node> {

        private Sha1NodeFactory() {
        }

        @Override
        public Class<Sha1ModuleBuiltins.Sha1Node> getNodeClass() {
            return Sha1ModuleBuiltins.Sha1Node.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        /**
         * Same signature check as the function node factory: a single null or ReadArgumentNode[]
         * argument.
         */
        @Override
        public Sha1ModuleBuiltins.Sha1Node createNode(Object... arguments) {
            if (arguments.length != 1) {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            ReadArgumentNode[] argumentNodes0;
            if (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[]) {
                argumentNodes0 = (ReadArgumentNode[]) arguments[0];
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return create(argumentNodes0);
        }

        static NodeFactory<Sha1ModuleBuiltins.Sha1Node> getInstance() {
            return SHA1_NODE_FACTORY_INSTANCE;
        }

        private static final Sha1NodeFactory SHA1_NODE_FACTORY_INSTANCE = new Sha1NodeFactory();

        @NeverDefault
        public static Sha1ModuleBuiltins.Sha1Node create(ReadArgumentNode[] argumentNodes) {
            return new Sha1NodeGen(argumentNodes);
        }

        @GeneratedBy(Sha1ModuleBuiltins.Sha1Node.class)
        static final class Sha1NodeGen extends Sha1ModuleBuiltins.Sha1Node {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Bit 0 marks that raiseNode_ is in place; 0 sends the next call to
             * executeAndSpecialize.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Created lazily by executeAndSpecialize, not by the constructor.
             */
            @Node.Child private PRaiseNode raiseNode_;

            private Sha1NodeGen(ReadArgumentNode[] argumentNodes) {
                this.arguments0_ = argumentNodes != null && 0 < argumentNodes.length ? argumentNodes[0] : null;
                this.arguments1_ = argumentNodes != null && 1 < argumentNodes.length ? argumentNodes[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Both the bit and a non-null raise node are needed before the cached node is
                // reused.
                if (state_0 != 0) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        return Sha1ModuleBuiltins.Sha1Node.sha1(arguments0Value_, arguments1Value_, raiseNode__);
                    }
                }
                // Drops to the interpreter and invalidates compiled code, because the
                // compilation-final state is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                // Creates the raise node and adopts it as a child through insert.
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the raise node's construction before it is published, so a reader that
                // sees the state bit also sees a fully built node.
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                // For example, 0 becomes 0b1, and from then on execute goes straight to sha1.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return Sha1ModuleBuiltins.Sha1Node.sha1(arguments0Value, arguments1Value, raiseNode__);
            }

        }

    }

}
