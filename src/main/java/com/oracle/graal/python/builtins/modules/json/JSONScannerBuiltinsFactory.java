/*
 * Builds and specializes the node that executes a JSON scanner call. getFactories returns a single
 * NodeFactory singleton, whose create method yields a CallScannerNodeGen. That node caches a
 * ToJavaStringNode child and a state word. executeWithoutClinic goes straight to call when the
 * state is active, arg0 is a PJSONScanner, arg1 a TruffleString, arg2 an Integer, and the child is
 * present. Otherwise it invalidates compiled code and runs executeAndSpecialize, which installs
 * the child, sets the state bit and calls call. It throws UnsupportedSpecializationException for
 * any other argument types.
 */
package com.oracle.graal.python.builtins.modules.json;

import com.oracle.graal.python.builtins.modules.json.JSONScannerBuiltins.CallScannerNode;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.ToJavaStringNode;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(JSONScannerBuiltins.class)
public final class JSONScannerBuiltinsFactory {

    public static List<NodeFactory<CallScannerNode>> getFactories() {
        return List.of(
                CallScannerNodeFactory.getInstance());
    }

    @GeneratedBy(JSONScannerBuiltins.CallScannerNode.class)
    @SuppressWarnings({"unused", "hiding", "static-method"})
    public static final class CallScannerNodeFactory implements NodeFactory<CallScannerNode> {

        // Reached only through getInstance, because the constructor is private.
        private static final CallScannerNodeFactory CALL_SCANNER_NODE_FACTORY_INSTANCE = new CallScannerNodeFactory();

        private CallScannerNodeFactory() {
        }

        @Override
        public Class<CallScannerNode> getNodeClass() {
            return CallScannerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, matching the three executed arguments of executeWithoutClinic.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty creation signature, which createNode enforces by accepting only a
            // zero-length array.
            return List.of(
                    List.of());
        }

        @Override
        public CallScannerNode createNode(Object... arguments) {
            // For example, createNode() returns a new CallScannerNodeGen, while createNode("s")
            // throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CallScannerNode> getInstance() {
            return CALL_SCANNER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CallScannerNode create() {
            return new CallScannerNodeGen();
        }

        @GeneratedBy(JSONScannerBuiltins.CallScannerNode.class)
        @SuppressWarnings({"javadoc", "unused", "cast", "hiding"})
        public static final class CallScannerNodeGen extends CallScannerNode {

            // Bit 0b1 marks the call specialization as active. The field is compilation-final, so
            // updates happen only after transferToInterpreterAndInvalidate.
            @CompilerDirectives.CompilationFinal private int state_;
            // Null until executeAndSpecialize stores it. The fast path re-checks it before
            // calling.
            @Node.Child private ToJavaStringNode toJavaStringNode;

            private CallScannerNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_;
                // Unlike the encoder node, all three arguments are type-checked here. A call with
                // (scanner, TruffleString, 3) after the first specialization takes this path,
                // while a java.lang.String in arg1 falls to the slow path.
                if ((state_0 & 0b11) != 0 /* is-active call(PJSONScanner, TruffleString, int, ToJavaStringNode) */ && arg0Value instanceof PJSONScanner) {
                    PJSONScanner arg0Value_ = (PJSONScanner) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        if (arg2Value instanceof Integer) {
                            int arg2Value_ = (int) arg2Value;
                            ToJavaStringNode toJavaStringNode__ = this.toJavaStringNode;
                            if (toJavaStringNode__ != null) {
                                return call(arg0Value_, arg1Value_, arg2Value_, toJavaStringNode__);
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it before executeAndSpecialize mutates
                // state_ and the child.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            // The slow path repeats the type checks without consulting state_. Every matching call
            // through here creates and inserts a new child.
            private PTuple executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_;
                if (arg0Value instanceof PJSONScanner) {
                    PJSONScanner arg0Value_ = (PJSONScanner) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        if (arg2Value instanceof Integer) {
                            int arg2Value_ = (int) arg2Value;
                            // insert makes the newly created ToJavaStringNode a child of this
                            // node, replacing any earlier one.
                            ToJavaStringNode toJavaStringNode__shared = insert(ToJavaStringNode.create());
                            Objects.requireNonNull(toJavaStringNode__shared,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Ensures the child's initialization stores become visible before the
                            // field and state_ publish it to other threads.
                            VarHandle.storeStoreFence();
                            this.toJavaStringNode = toJavaStringNode__shared;
                            state_ = state_0 = state_0 | 0b1;
                            return call(arg0Value_, arg1Value_, arg2Value_, toJavaStringNode__shared);
                        }
                    }
                }
                // Thrown when any argument has the wrong type, e.g. a Long in arg2 or a
                // non-scanner arg0. It reports this node and all three values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }
}
