/*
 * Supplies the single ast built-in node through a singleton NodeFactory that accepts no
 * constructor arguments, and builds a node that hands its self, positional and keyword arguments
 * to the built-in's generic method without touching the frame.
 */
package com.oracle.graal.python.builtins.modules.ast;

import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;

@GeneratedBy(AstModuleBuiltins.class)
public final class AstModuleBuiltinsFactory {

    /**
     * An immutable list holding only the AstNode singleton.
     */
    public static List<NodeFactory<AstModuleBuiltins.AstNode>> getFactories() {
        return List.of(AstNodeFactory.getInstance());
    }

    @GeneratedBy(AstModuleBuiltins.AstNode.class)
    public static final class AstNodeFactory implements NodeFactory<AstModuleBuiltins.AstNode> {

        private AstNodeFactory() {
        }

        @Override
        public Class<AstModuleBuiltins.AstNode> getNodeClass() {
            return AstModuleBuiltins.AstNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, matching the self value, positional argument array and keyword
            // array passed to execute.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public AstModuleBuiltins.AstNode createNode(java.lang.Object... arguments) {
            // Only the no-argument form is valid; any argument at all causes
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<AstModuleBuiltins.AstNode> getInstance() {
            return AST_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AstModuleBuiltins.AstNode create() {
            return new AstNodeGen();
        }

        private static final AstNodeFactory AST_NODE_FACTORY_INSTANCE = new AstNodeFactory();

        @GeneratedBy(AstModuleBuiltins.AstNode.class)
        public static final class AstNodeGen extends AstModuleBuiltins.AstNode {

            private AstNodeGen() {
            }



            @Override
            public java.lang.Object execute(VirtualFrame frameValue, java.lang.Object selfVal, java.lang.Object[] argsVal, PKeyword[] kwargsVal) {
                // The frame is not passed on, and there is no cached state, so every call takes
                // this single path.
                return generic(selfVal, argsVal, kwargsVal);
            }
        }

    }

}
