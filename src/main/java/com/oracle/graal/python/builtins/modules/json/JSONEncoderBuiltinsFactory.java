/*
 * Builds and specializes the node that executes a JSON encoder call. getFactories exposes a single
 * NodeFactory singleton, whose create method returns a CallEncoderNodeGen. That node keeps a state
 * word and a cached PythonObjectFactory child. executeWithoutClinic calls call directly once the
 * specialization is active and the argument types match. Otherwise it leaves compiled code and
 * runs executeAndSpecialize, which installs the child, marks the state and performs the call.
 * Argument shapes that match no specialization raise UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.modules.json;

import com.oracle.graal.python.builtins.modules.json.JSONEncoderBuiltins.CallEncoderNode;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(JSONEncoderBuiltins.class)
public final class JSONEncoderBuiltinsFactory {

    public static List<NodeFactory<CallEncoderNode>> getFactories() {
        return List.of(
                CallEncoderNodeFactory.getInstance());
    }

    @GeneratedBy(JSONEncoderBuiltins.CallEncoderNode.class)
    @SuppressWarnings({"unused", "hiding", "static-method"})
    public static final class CallEncoderNodeFactory implements NodeFactory<CallEncoderNode> {

        // The constructor is private, so getInstance always returns this one object.
        private static final CallEncoderNodeFactory CALL_ENCODER_NODE_FACTORY_INSTANCE = new CallEncoderNodeFactory();

        private CallEncoderNodeFactory() {
        }

        @Override
        public Class<CallEncoderNode> getNodeClass() {
            return CallEncoderNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry for each of the three arguments that executeWithoutClinic receives.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, matching the zero-argument check in createNode.
            return List.of(
                    List.of());
        }

        @Override
        public CallEncoderNode createNode(Object... arguments) {
            // Only an empty argument array is accepted. createNode() yields a fresh node, while
            // createNode(x) throws.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CallEncoderNode> getInstance() {
            return CALL_ENCODER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CallEncoderNode create() {
            return new CallEncoderNodeGen();
        }

        @GeneratedBy(JSONEncoderBuiltins.CallEncoderNode.class)
        @SuppressWarnings({"javadoc", "unused", "cast", "hiding"})
        public static final class CallEncoderNodeGen extends CallEncoderNode {

            // Bit 0b1 is set once the call specialization has been activated. Because the field is
            // compilation-final, compiled code treats it as a constant. Any change must therefore
            // go through transferToInterpreterAndInvalidate first.
            @CompilerDirectives.CompilationFinal private int state_;
            // Stays null until the first executeAndSpecialize call. The fast path checks for null
            // before using it.
            @Node.Child private PythonObjectFactory factory;

            private CallEncoderNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_;
                // Trace on a fresh node: state_ is 0, so the first call with (encoder, x, 5) goes
                // to the slow path, which sets state_ to 1. Later calls with a PJSONEncoder and an
                // Integer then take this branch. arg1 is never type-checked.
                if ((state_0 & 0b11) != 0 /* is-active call(PJSONEncoder, Object, int, PythonObjectFactory) */ && arg0Value instanceof PJSONEncoder) {
                    PJSONEncoder arg0Value_ = (PJSONEncoder) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        PythonObjectFactory factory__ = this.factory;
                        if (factory__ != null) {
                            return call(arg0Value_, arg1Value, arg2Value_, factory__);
                        }
                    }
                }
                // Discards compiled code that assumed the old state before executeAndSpecialize
                // changes state_ and the child.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private PTuple executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_;
                if (arg0Value instanceof PJSONEncoder) {
                    PJSONEncoder arg0Value_ = (PJSONEncoder) arg0Value;
                    if (arg2Value instanceof Integer) {
                        int arg2Value_ = (int) arg2Value;
                        // insert adopts the new factory as a child of this node. Each slow-path
                        // run replaces any previously stored child.
                        PythonObjectFactory factory__shared = insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factory__shared,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the stores made while creating the child before it is published
                        // in the field and state_. A thread that sees the field therefore sees the
                        // child fully initialized.
                        VarHandle.storeStoreFence();
                        this.factory = factory__shared;
                        state_ = state_0 = state_0 | 0b1;
                        return call(arg0Value_, arg1Value, arg2Value_, factory__shared);
                    }
                }
                // Reached, for example, when arg2 is a Long or arg0 is not a PJSONEncoder. The
                // exception carries this node and all three arguments.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }
}
