/*
 * Builds the Python md5 builtins as Truffle nodes, with one singleton factory for each of two node
 * classes. Each factory checks a reflective create call that carries an array of argument-reading
 * nodes, then builds a node that evaluates two arguments from the frame. The function node passes
 * both values, itself and one shared inlined digest-creation node to Md5FunctionNode.newDigest,
 * and that inlined node keeps its state in the outer node's own fields. The other node creates a
 * raise node on its first run, marks that in a state bit, and from then on calls Md5Node.md5
 * directly.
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

@GeneratedBy(Md5ModuleBuiltins.class)
public final class Md5ModuleBuiltinsFactory {

    /**
     * The function node factory comes first and the md5 node factory second; List.of returns an
     * unmodifiable list.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(Md5FunctionNodeFactory.getInstance(), Md5NodeFactory.getInstance());
    }

    @GeneratedBy(Md5ModuleBuiltins.Md5FunctionNode.class)
    static final class Md5FunctionNodeFactory implements NodeFactory<Md5ModuleBuiltins.Md5FunctionNode> {

        private Md5FunctionNodeFactory() {
        }

        @Override
        public Class<Md5ModuleBuiltins.Md5FunctionNode> getNodeClass() {
            return Md5ModuleBuiltins.Md5FunctionNode.class;
        }

        /**
         * Two argument-reading children, matching the two child fields the node fills from the
         * array passed to create.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                            ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        /**
         * Only one way to create the node: from a single array of argument nodes.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(
                                            ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument, and it must be null or a ReadArgumentNode[]; a wrong count
         * or type throws IllegalArgumentException. A null array gets through and leaves both child
         * fields null.
         */
        @Override
        public Md5ModuleBuiltins.Md5FunctionNode createNode(Object... arguments) {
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

        static NodeFactory<Md5ModuleBuiltins.Md5FunctionNode> getInstance() {
            return MD5_FUNCTION_NODE_FACTORY_INSTANCE;
        }

        /**
         * One instance, returned by every getInstance call.
         */
        private static final Md5FunctionNodeFactory MD5_FUNCTION_NODE_FACTORY_INSTANCE = new Md5FunctionNodeFactory();

        @NeverDefault
        public static Md5ModuleBuiltins.Md5FunctionNode create(ReadArgumentNode[] argumentNodes) {
            return new Md5FunctionNodeGen(argumentNodes);
        }

        @GeneratedBy(Md5ModuleBuiltins.Md5FunctionNode.class)
        static final class Md5FunctionNodeGen extends Md5ModuleBuiltins.Md5FunctionNode {

            /**
             * Access to this node's int state_0_ field, so the inlined digest node can keep its
             * state bits inside this node.
             */
            private static final InlineSupport.StateField STATE_0_Md5FunctionNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static inlined CreateDigestNode serves all instances: it owns bits 0 and 1 of
             * state_0_ (subUpdater(0, 2)) and finds five reference fields by name, so renaming
             * those fields breaks class initialization.
             */
            private static final HashlibModuleBuiltins.CreateDigestNode INLINED_CREATE_NODE_ = HashlibModuleBuiltinsFactory.CreateDigestNodeGen.inline(InlineSupport.InlineTarget.create(HashlibModuleBuiltins.CreateDigestNode.class, STATE_0_Md5FunctionNode_UPDATER.subUpdater(0, 2),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createNode__field5_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Holds only the inlined digest node's two bits, because this node has no
             * specialization of its own.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object createNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node createNode__field5_;

            /**
             * Only the first two array entries are used; a null or shorter array leaves the
             * missing children null.
             */
            private Md5FunctionNodeGen(ReadArgumentNode[] argumentNodes) {
                this.arguments0_ = argumentNodes != null && 0 < argumentNodes.length ? argumentNodes[0] : null;
                this.arguments1_ = argumentNodes != null && 1 < argumentNodes.length ? argumentNodes[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Both children run in order, first then second, before the digest call sees
                // either value.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Passing this node as the inlining target makes the shared static inlined node
                // read and write this instance's fields, not any static state.
                Node inliningTarget__ = this;
                return Md5ModuleBuiltins.Md5FunctionNode.newDigest(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, INLINED_CREATE_NODE_);
            }

        }

    }

    @GeneratedBy(Md5ModuleBuiltins.Md5Node.class)
    static final class Md5NodeFactory implements NodeFactory<Md5ModuleBuiltins.Md5Node> {

        private Md5NodeFactory() {
        }

        @Override
        public Class<Md5ModuleBuiltins.Md5Node> getNodeClass() {
            return Md5ModuleBuiltins.Md5Node.class;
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
         * Checks the arguments the same way as the function node factory: exactly one element,
         * null or a ReadArgumentNode[].
         */
        @Override
        public Md5ModuleBuiltins.Md5Node createNode(Object... arguments) {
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

        static NodeFactory<Md5ModuleBuiltins.Md5Node> getInstance() {
            return MD5_NODE_FACTORY_INSTANCE;
        }

        private static final Md5NodeFactory MD5_NODE_FACTORY_INSTANCE = new Md5NodeFactory();

        @NeverDefault
        public static Md5ModuleBuiltins.Md5Node create(ReadArgumentNode[] argumentNodes) {
            return new Md5NodeGen(argumentNodes);
        }

        @GeneratedBy(Md5ModuleBuiltins.Md5Node.class)
        static final class Md5NodeGen extends Md5ModuleBuiltins.Md5Node {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            /**
             * Bit 0 is set once raiseNode_ has been created; a value of 0 means the node has not
             * run yet.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Left null until the first execution, so creating the node does not allocate it.
             */
            @Node.Child private PRaiseNode raiseNode_;

            private Md5NodeGen(ReadArgumentNode[] argumentNodes) {
                this.arguments0_ = argumentNodes != null && 0 < argumentNodes.length ? argumentNodes[0] : null;
                this.arguments1_ = argumentNodes != null && 1 < argumentNodes.length ? argumentNodes[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = this.state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // The fast path needs both the state bit and a non-null raise node; if either is
                // missing, control falls through to specialization.
                if (state_0 != 0) {
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    if (raiseNode__ != null) {
                        return Md5ModuleBuiltins.Md5Node.md5(arguments0Value_, arguments1Value_, raiseNode__);
                    }
                }
                // Leaves compiled code and invalidates it, because specializing changes
                // compilation-final fields that compiled code treated as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                // insert adopts the new raise node as a child of this node before it is stored.
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the raise node's initialization visible before it is published through
                // raiseNode_ and the state bit, so a thread that sees bit 0 sees a ready node.
                VarHandle.storeStoreFence();
                this.raiseNode_ = raiseNode__;
                // For example, a state of 0 becomes 0b1, and every later execute takes the fast
                // path.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return Md5ModuleBuiltins.Md5Node.md5(arguments0Value, arguments1Value, raiseNode__);
            }

        }

    }

}
