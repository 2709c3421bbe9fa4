package com.oracle.graal.python.builtins.objects.type;

import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import java.util.List;

/**
 * Generated node factories for the type builtins.
 */
@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.TextSignatureNode.class)
    static final class TextSignatureNodeFactory implements NodeFactory<TypeBuiltins.TextSignatureNode> {

        private TextSignatureNodeFactory() {
        }

        /**
         * Shared by every caller of getInstance; the private constructor keeps this the only
         * instance.
         */
        private static final TextSignatureNodeFactory TEXT_SIGNATURE_NODE_FACTORY_INSTANCE = new TextSignatureNodeFactory();

        @Override
        public Class<TypeBuiltins.TextSignatureNode> getNodeClass() {
            return TypeBuiltins.TextSignatureNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry, matching the single argument that execute receives besides the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.TextSignatureNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature from
            // getNodeSignatures; any argument throws.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.TextSignatureNode> getInstance() {
            return TEXT_SIGNATURE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.TextSignatureNode create() {
            return new TextSignatureNodeGen();
        }

        @GeneratedBy(TypeBuiltins.TextSignatureNode.class)
        static final class TextSignatureNodeGen extends TypeBuiltins.TextSignatureNode {

            private TextSignatureNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                return TypeBuiltins.TextSignatureNode.signature(arg0);
            }
        }

    }
}
