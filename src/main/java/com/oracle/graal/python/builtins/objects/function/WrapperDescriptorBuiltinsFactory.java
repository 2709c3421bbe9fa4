/*
 * Builds the nodes behind two wrapper-descriptor builtins and lists their factories. The get node
 * dispatches on whether its first argument is a PFunction or a PBuiltinFunction, and on whether
 * the second is the no-value marker. A real value goes to a Method specialization that is given an
 * object factory; the marker goes to a Function one. The repr node accepts only PBuiltinFunction
 * and formats it with a cached string-format node. Each cached node records in an int which
 * specializations have run, checks them on a fast path, and falls back to a specialize method that
 * inserts helpers and sets bits.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.builtins.objects.function.WrapperDescriptorBuiltins.GetNode;
import com.oracle.graal.python.builtins.objects.function.WrapperDescriptorBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(WrapperDescriptorBuiltins.class)
public final class WrapperDescriptorBuiltinsFactory {

    /**
     * The order is fixed, get factory first and then repr, and List.of gives callers an immutable
     * list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                GetNodeFactory.getInstance(),
                ReprNodeFactory.getInstance());
    }

    @GeneratedBy(WrapperDescriptorBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<GetNode> {

        private GetNodeFactory() {
        }

        @Override
        public Class<GetNode> getNodeClass() {
            return GetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three child node slots, matching the three Object arguments that execute takes after
            // the frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Only the no-argument form is valid, matching the single empty signature above; any
         * argument raises IllegalArgumentException.
         */
        @Override
        public GetNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the single shared uncached node rather than a new one; getUncached below returns
         * the same instance.
         */
        @Override
        public GetNode getUncachedInstance() {
            return GetNodeGen.UNCACHED;
        }

        @NeverDefault
        public static GetNode create() {
            return new GetNodeGen();
        }

        @NeverDefault
        public static GetNode getUncached() {
            return GetNodeGen.UNCACHED;
        }

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        public static NodeFactory<GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(WrapperDescriptorBuiltins.GetNode.class)
        public static final class GetNodeGen extends GetNode {

            /**
             * One static instance shared by all callers; sharing works because it holds no fields
             * and cannot be adopted into a tree.
             */
            private static final Uncached UNCACHED = new Uncached();

            /**
             * Bit 0 marks doMethod, bit 1 doFunction, bit 2 doBuiltinMethod and bit 3
             * doBuiltinFunction; executeAndSpecialize only ever adds bits.
             */
            @CompilationFinal private int state_0_;
            /**
             * Shared by doMethod and doBuiltinMethod and inserted by whichever of them specializes
             * first.
             */
            @Child private PythonObjectFactory factory;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                {
                    int state_0 = state_0_;
                    // Zero means nothing has specialized, so the first call always goes straight
                    // to executeAndSpecialize.
                    if (state_0 != 0 /* is-active */) {
                        // The type test runs only if a PFunction specialization is active. The
                        // method case is tried before the function case, but their isNoValue
                        // guards exclude each other, so at most one matches.
                        if ((state_0 & 0b11) != 0 /* is-active doFunction(PFunction, Object, Object) || doMethod(PFunction, Object, Object, PythonObjectFactory) */
                                        && arg0Value instanceof PFunction) {
                            PFunction arg0Value_ = (PFunction) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active doMethod(PFunction, Object, Object, PythonObjectFactory) */) {
                                PythonObjectFactory factoryValue = this.factory;
                                if (factoryValue != null) {
                                    // A set bit alone is not enough: the guard is rechecked on
                                    // every call, so a call with the no-value marker falls to the
                                    // next case or to specialization.
                                    if (!(PGuards.isNoValue(arg1Value))) {
                                        return doMethod(arg0Value_, arg1Value, arg2Value, factoryValue);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active doFunction(PFunction, Object, Object) */) {
                                if (PGuards.isNoValue(arg1Value)) {
                                    return doFunction(arg0Value_, arg1Value, arg2Value);
                                }
                            }
                        }
                        // The same pair of checks for PBuiltinFunction, using bits 2 and 3.
                        if ((state_0 & 0b1100) != 0 /* is-active doBuiltinFunction(PBuiltinFunction, Object, Object) || doBuiltinMethod(PBuiltinFunction, Object, Object, PythonObjectFactory) */
                                        && arg0Value instanceof PBuiltinFunction) {
                            PBuiltinFunction arg0Value_1 = (PBuiltinFunction) arg0Value;
                            if ((state_0 & 0b100) != 0 /* is-active doBuiltinMethod(PBuiltinFunction, Object, Object, PythonObjectFactory) */) {
                                PythonObjectFactory factoryValue = this.factory;
                                if (factoryValue != null) {
                                    if (!(PGuards.isNoValue(arg1Value))) {
                                        return doBuiltinMethod(arg0Value_1, arg1Value, arg2Value, factoryValue);
                                    }
                                }
                            }
                            if ((state_0 & 0b1000) != 0 /* is-active doBuiltinFunction(PBuiltinFunction, Object, Object) */) {
                                if (PGuards.isNoValue(arg1Value)) {
                                    return doBuiltinFunction(arg0Value_1, arg1Value, arg2Value);
                                }
                            }
                        }
                    }
                }
                // Reached when no active specialization fits the arguments; compiled code built
                // for the old state is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            /**
             * Picks the first matching case, in the same order as the fast path, and adds its bit
             * without clearing others. Example: the state is 0b1 after a PFunction method call; a
             * PBuiltinFunction call with the no-value marker adds 0b1000, giving 0b1001. Later
             * calls of both kinds then stay on the fast path.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    if (!(PGuards.isNoValue(arg1Value))) {
                        PythonObjectFactory factoryValue;
                        factoryValue = this.factory;
                        // Created only when absent, so a factory inserted for the PFunction case
                        // is reused by the PBuiltinFunction case and the reverse.
                        if (factoryValue == null) {
                            factoryValue = this.insert(PythonObjectFactory.create());
                            if (factoryValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // Publishes the fully set-up factory before the fast path can see the
                            // field as non-null.
                            VarHandle.storeStoreFence();
                            this.factory = factoryValue;
                        }
                        state_0 = state_0 | 0b1 /* add-active  doMethod(PFunction, Object, Object, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return doMethod(arg0Value_, arg1Value, arg2Value, factoryValue);
                    }
                    if (PGuards.isNoValue(arg1Value)) {
                        state_0 = state_0 | 0b10 /* add-active  doFunction(PFunction, Object, Object) */;
                        state_0_ = state_0;
                        return doFunction(arg0Value_, arg1Value, arg2Value);
                    }
                }
                if (arg0Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arg0Value_1 = (PBuiltinFunction) arg0Value;
                    if (!(PGuards.isNoValue(arg1Value))) {
                        PythonObjectFactory factoryValue;
                        factoryValue = this.factory;
                        if (factoryValue == null) {
                            factoryValue = this.insert(PythonObjectFactory.create());
                            if (factoryValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.factory = factoryValue;
                        }
                        state_0 = state_0 | 0b100 /* add-active  doBuiltinMethod(PBuiltinFunction, Object, Object, PythonObjectFactory) */;
                        state_0_ = state_0;
                        return doBuiltinMethod(arg0Value_1, arg1Value, arg2Value, factoryValue);
                    }
                    if (PGuards.isNoValue(arg1Value)) {
                        state_0 = state_0 | 0b1000 /* add-active  doBuiltinFunction(PBuiltinFunction, Object, Object) */;
                        state_0_ = state_0;
                        return doBuiltinFunction(arg0Value_1, arg1Value, arg2Value);
                    }
                }
                // Any first argument that is neither type, including null, ends here; no guard
                // ever checks arg2Value.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Keeps construction of the exception out of compiled code for the uncached path.
             */
            @TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode_, Object arg0Value, Object arg1Value, Object arg2Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value, arg1Value, arg2Value);
            }

            @GeneratedBy(WrapperDescriptorBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                    // Forces a return to the interpreter if reached from compiled code, so the
                    // dispatch below runs only interpreted.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (arg0Value instanceof PFunction) {
                        PFunction arg0Value_ = (PFunction) arg0Value;
                        if (!(PGuards.isNoValue(arg1Value))) {
                            return doMethod(arg0Value_, arg1Value, arg2Value, PythonObjectFactory.getUncached());
                        }
                        // Reached only with the no-value marker, since every other value returned
                        // above.
                        if (PGuards.isNoValue(arg1Value)) {
                            return doFunction(arg0Value_, arg1Value, arg2Value);
                        }
                    }
                    if (arg0Value instanceof PBuiltinFunction) {
                        PBuiltinFunction arg0Value_1 = (PBuiltinFunction) arg0Value;
                        if (!(PGuards.isNoValue(arg1Value))) {
                            return doBuiltinMethod(arg0Value_1, arg1Value, arg2Value, PythonObjectFactory.getUncached());
                        }
                        if (PGuards.isNoValue(arg1Value)) {
                            return doBuiltinFunction(arg0Value_1, arg1Value, arg2Value);
                        }
                    }
                    // Fails through the boundary helper rather than building the exception inline.
                    throw newUnsupportedSpecializationException3(this, arg0Value, arg1Value, arg2Value);
                }
            }
        }
    }

    @GeneratedBy(WrapperDescriptorBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child slot for the single argument that execute takes after the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(WrapperDescriptorBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            /**
             * Only bit 0 is used, marking reprClassFunction as specialized.
             */
            @CompilationFinal private int state_0_;
            @Child private SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                {
                    int state_0 = state_0_;
                    if (state_0 != 0 /* is-active */) {
                        // Only PBuiltinFunction is handled; any other value, even after
                        // specialization, drops to executeAndSpecialize and its exception.
                        if (arg0Value instanceof PBuiltinFunction) {
                            PBuiltinFunction arg0Value_ = (PBuiltinFunction) arg0Value;
                            SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.simpleTruffleStringFormatNode_;
                            if (simpleTruffleStringFormatNode__ != null) {
                                return reprClassFunction(arg0Value_, simpleTruffleStringFormatNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Inserts a new format node whenever it is reached with a PBuiltinFunction, then sets
             * bit 0 so later calls reuse the stored node.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arg0Value_ = (PBuiltinFunction) arg0Value;
                    SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert((SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Same publication order as the get node: the node's setup is made visible
                    // before the field that the fast path null-checks.
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    state_0 = state_0 | 0b1 /* add-active  reprClassFunction(PBuiltinFunction, SimpleTruffleStringFormatNode) */;
                    state_0_ = state_0;
                    return reprClassFunction(arg0Value_, simpleTruffleStringFormatNode__);
                }
                // Thrown for anything but a PBuiltinFunction, with the state left unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }
}
