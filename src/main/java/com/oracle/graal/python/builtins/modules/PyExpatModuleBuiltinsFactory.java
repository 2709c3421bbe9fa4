/*
 * Supplies the Truffle NodeFactory for ParserCreateNode and the concrete node that the factory
 * builds. createNode accepts only an empty argument array. getFactories returns a one-element list
 * holding the shared factory instance. The concrete node has no child nodes and keeps no
 * specialization state. Each execute passes its three arguments unchanged to the inherited fail
 * method and returns its result.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.PyExpatModuleBuiltins.ParserCreateNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.util.List;

@GeneratedBy(PyExpatModuleBuiltins.class)
public final class PyExpatModuleBuiltinsFactory {

    @GeneratedBy(PyExpatModuleBuiltins.ParserCreateNode.class)
    static final class ParserCreateNodeFactory implements NodeFactory<ParserCreateNode> {

        private ParserCreateNodeFactory() {
        }

        @Override
        public ParserCreateNode createNode(Object... arguments) {
            // Only the zero-argument signature declared by getNodeSignatures is accepted; an array
            // of any other length throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ParserCreateNode> getNodeClass() {
            return ParserCreateNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries, one for each Object argument that execute receives after the
            // frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @NeverDefault
        public static ParserCreateNode create() {
            return new ParserCreateNodeGen();
        }

        /**
         * One stateless factory is shared by every caller of getInstance and getFactories.
         */
        private static final ParserCreateNodeFactory PARSER_CREATE_NODE_FACTORY_INSTANCE = new ParserCreateNodeFactory();

        static NodeFactory<ParserCreateNode> getInstance() {
            return PARSER_CREATE_NODE_FACTORY_INSTANCE;
        }

    }

    @GeneratedBy(PyExpatModuleBuiltins.ParserCreateNode.class)
    static final class ParserCreateNodeGen extends ParserCreateNode {

        private ParserCreateNodeGen() {
        }

        /**
         * The frame is not used; the three arguments go straight to fail in their original order.
         */
        @Override
        public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
            return fail(arg0Value, arg1Value, arg2Value);
        }

    }

    public static List<NodeFactory<PyExpatModuleBuiltins.ParserCreateNode>> getFactories() {
        return List.of(ParserCreateNodeFactory.getInstance());
    }
}
