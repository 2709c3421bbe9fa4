/*
 * Builds Truffle nodes for two method-descriptor builtins. A repr node formats a PBuiltinFunction
 * by one of two routines, chosen by whether it has an enclosing type. A get node binds a PFunction
 * or PBuiltinFunction to an instance, or hands it back unbound when no instance is passed. Each
 * node has a singleton NodeFactory that reports its class and signatures and builds nodes only
 * from an empty argument list; getFactories returns both factories. The cached nodes keep an int
 * bit mask of cases already seen plus a lazily inserted child node: execute tries the marked cases
 * first, and any miss goes through executeAndSpecialize, which sets a bit and runs the case.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Holder for the two factories; its only public entry besides the nested classes is getFactories
 * at the bottom.
 */
@GeneratedBy(MethodDescriptorBuiltins.class)
public final class MethodDescriptorBuiltinsFactory {

    /**
     * Factory for the repr builtin; it has no uncached variant, so every repr node is a
     * tree-adopted cached instance.
     */
    @GeneratedBy(MethodDescriptorBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<MethodDescriptorBuiltins.ReprNode> {

        /**
         * Single shared factory instance; the private constructor keeps it the only one, and
         * getInstance returns it.
         */
        private static final ReprNodeFactory METHOD_DESCRIPTOR_BUILTINS_REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<MethodDescriptorBuiltins.ReprNode> getNodeClass() {
            return MethodDescriptorBuiltins.ReprNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no entries: nodes are built without constructor arguments, which
            // is why createNode accepts only an empty array.
            return List.of(
                List.of()
            );
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry in the execution signature, matching the single function operand
            // taken by execute.
            return List.of(
                Node.class
            );
        }

        @Override
        public MethodDescriptorBuiltins.ReprNode createNode(Object... args) {
            // Any non-empty argument array is rejected, since no constructor takes parameters.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<MethodDescriptorBuiltins.ReprNode> getInstance() {
            return METHOD_DESCRIPTOR_BUILTINS_REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MethodDescriptorBuiltins.ReprNode create() {
            return new ReprNodeFactory.ReprNodeGen();
        }

        @GeneratedBy(MethodDescriptorBuiltins.ReprNode.class)
        static final class ReprNodeGen extends MethodDescriptorBuiltins.ReprNode {

            /**
             * Bit 0b1 marks reprModuleFunction as seen, bit 0b10 marks reprClassFunction; zero
             * means nothing has run yet, so execute skips straight to specialization.
             * CompilationFinal lets compiled code treat the mask as a constant until it is
             * invalidated.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * One formatter child shared by both repr cases; it stays null until the first
             * specialization inserts it.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode formatter;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object functionValue) {
                int stateSnapshot_ = state;
                // With state 0, e.g. on the first call, no case is tried and control drops to the
                // slow path below.
                if (stateSnapshot_ != 0) {
                    if (functionValue instanceof PBuiltinFunction pBuiltinFunction) {
                        // A set bit only says the case ran before, so the formatter null check and
                        // the enclosing-type guard are still tested before the call.
                        if ((stateSnapshot_ & 0b1) != 0 /* is-active reprModuleFunction(PBuiltinFunction, SimpleTruffleStringFormatNode) */ && formatter != null) {
                            // The two guards are exact opposites, so for a PBuiltinFunction at
                            // most one of the two cases can match on a given call.
                            if (((pBuiltinFunction.getEnclosingType() == null))) {
                                return reprModuleFunction(pBuiltinFunction, formatter);
                            }
                        }
                        if ((stateSnapshot_ & 0b10) != 0 /* is-active reprClassFunction(PBuiltinFunction, SimpleTruffleStringFormatNode) */ && formatter != null) {
                            if (((pBuiltinFunction.getEnclosingType() != null))) {
                                return reprClassFunction(pBuiltinFunction, formatter);
                            }
                        }
                    }
                }
                // Any miss, such as a non-PBuiltinFunction or a case whose bit is still clear,
                // invalidates compiled code before the mask changes, so recompilation sees the new
                // state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(functionValue);
            }

            /**
             * Slow path: tests the same guards in the same order, makes sure the shared formatter
             * exists, sets the case's bit and runs it. Example: state 0, module function gives
             * state 0b1; a later class function misses on the fast path and lands here, giving
             * 0b11.
             */
            private TruffleString executeAndSpecialize(Object functionValue) {
                int state_ = state;
                if (functionValue instanceof PBuiltinFunction pBuiltinFunction) {
                    if ((pBuiltinFunction.getEnclosingType() == null)) {
                        StringUtils.SimpleTruffleStringFormatNode formatterShared = this.formatter;
                        // Whichever case runs first creates and inserts the formatter; the other
                        // case then reuses it instead of creating a second one.
                        if (formatterShared == null) {
                            formatterShared = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            if (formatterShared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // The fence makes the fully built child visible before the field
                            // store, so a thread reading formatter on the fast path never sees a
                            // half-built node.
                            VarHandle.storeStoreFence();
                            formatter = formatterShared;
                        }
                        // The bit is set only after the formatter is assigned, which keeps the
                        // fast path's formatter != null check consistent with the mask.
                        this.state = state_ = state_ | 0b1 /* add-active reprModuleFunction(PBuiltinFunction, SimpleTruffleStringFormatNode) */;
                        return reprModuleFunction(pBuiltinFunction, formatterShared);
                    }
                    if ((pBuiltinFunction.getEnclosingType() != null)) {
                        StringUtils.SimpleTruffleStringFormatNode formatterShared = this.formatter;
                        if (formatterShared == null) {
                            formatterShared = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            if (formatterShared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            formatter = formatterShared;
                        }
                        this.state = state_ = state_ | 0b10 /* add-active reprClassFunction(PBuiltinFunction, SimpleTruffleStringFormatNode) */;
                        return reprClassFunction(pBuiltinFunction, formatterShared);
                    }
                }
                // Reached only when the operand is not a PBuiltinFunction, since the two guards
                // cover every PBuiltinFunction.
                throw new UnsupportedSpecializationException(this, null, functionValue);
            }

        }

    }
    /**
     * Factory for the descriptor get builtin; unlike repr, it also exposes a shared uncached node
     * for callers that are not in a node tree.
     */
    @GeneratedBy(MethodDescriptorBuiltins.GetNode.class)
    public static final class GetNodeFactory implements NodeFactory<MethodDescriptorBuiltins.GetNode> {

        private static final GetNodeFactory GET_NODE_FACTORY_INSTANCE = new GetNodeFactory();

        private GetNodeFactory() {
        }

        @Override
        public Class<MethodDescriptorBuiltins.GetNode> getNodeClass() {
            return MethodDescriptorBuiltins.GetNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of()
            );
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three operand nodes, matching execute's self, obj and type parameters.
            return List.of(
                Node.class,
                Node.class,
                Node.class
            );
        }

        @Override
        public MethodDescriptorBuiltins.GetNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public MethodDescriptorBuiltins.GetNode getUncachedInstance() {
            return MethodDescriptorBuiltinsFactory.GetNodeFactory.GetNodeGen.UNCACHED;
        }

        public static NodeFactory<MethodDescriptorBuiltins.GetNode> getInstance() {
            return GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static MethodDescriptorBuiltins.GetNode create() {
            return new MethodDescriptorBuiltinsFactory.GetNodeFactory.GetNodeGen();
        }

        @NeverDefault
        public static MethodDescriptorBuiltins.GetNode getUncached() {
            return MethodDescriptorBuiltinsFactory.GetNodeFactory.GetNodeGen.UNCACHED;
        }

        @GeneratedBy(MethodDescriptorBuiltins.GetNode.class)
        public static final class GetNodeGen extends MethodDescriptorBuiltins.GetNode {

            private static final Uncached UNCACHED = new Uncached();

            /**
             * Bits: 0b1 doMethod, 0b10 doFunction, 0b100 doBuiltinMethod, 0b1000
             * doBuiltinMethodWithDeclaringClass, 0b10000 doBuiltinFunction. Masks 0b11 and 0b11100
             * group the PFunction and PBuiltinFunction cases.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Object factory shared by the three binding cases (doMethod, doBuiltinMethod,
             * doBuiltinMethodWithDeclaringClass); the two NO_VALUE cases never read it.
             */
            @Node.Child private PythonObjectFactory factory;

            private GetNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object self, Object obj, Object type) {
                int stateSnapshot_ = state;
                if (stateSnapshot_ != 0) {
                    // The group mask skips the instanceof test when no PFunction case is active;
                    // e.g. with state 0b100 this block is bypassed entirely.
                    if ((stateSnapshot_ & 0b11) != 0 /* is-active doMethod(PFunction, Object, Object, PythonObjectFactory),doFunction(PFunction, Object, Object) */ && self instanceof PFunction) {
                        PFunction pFunction = (PFunction) self;
                        if ((stateSnapshot_ & 0b1) != 0 /* is-active doMethod(PFunction, Object, Object, PythonObjectFactory) */ && factory != null) {
                            // An obj other than NO_VALUE means there is an instance to bind to, so
                            // doMethod receives the factory.
                            if (((!(PGuards.isNoValue(obj))))) {
                                return MethodDescriptorBuiltins.GetNode.doMethod(pFunction, obj, type, factory);
                            }
                        }
                        if ((stateSnapshot_ & 0b10) != 0 /* is-active doFunction(PFunction, Object, Object) */) {
                            // obj is NO_VALUE: doFunction gets no factory.
                            if (((PGuards.isNoValue(obj)))) {
                                return MethodDescriptorBuiltins.GetNode.doFunction(pFunction, obj, type);
                            }
                        }
                    }
                    // Same pattern for builtins, but binding now splits further on
                    // needsDeclaringType into two cases that each use the factory.
                    if ((stateSnapshot_ & 0b11100) != 0 /* is-active doBuiltinMethod(PBuiltinFunction, Object, Object, PythonObjectFactory),doBuiltinMethodWithDeclaringClass(PBuiltinFunction, Object, Object, PythonObjectFactory),doBuiltinFunction(PBuiltinFunction, Object, Object) */ && self instanceof PBuiltinFunction) {
                        PBuiltinFunction pBuiltinFunction = (PBuiltinFunction) self;
                        if ((stateSnapshot_ & 0b100) != 0 /* is-active doBuiltinMethod(PBuiltinFunction, Object, Object, PythonObjectFactory) */ && factory != null) {
                            // needsDeclaringType and its negation split the binding cases, so for
                            // a given obj and builtin exactly one of the three builtin cases
                            // applies.
                            if (((!(PGuards.isNoValue(obj))) && !pBuiltinFunction.needsDeclaringType())) {
                                return MethodDescriptorBuiltins.GetNode.doBuiltinMethod(pBuiltinFunction, obj, type, factory);
                            }
                        }
                        if ((stateSnapshot_ & 0b1000) != 0 /* is-active doBuiltinMethodWithDeclaringClass(PBuiltinFunction, Object, Object, PythonObjectFactory) */ && factory != null) {
                            if (((!(PGuards.isNoValue(obj))) && pBuiltinFunction.needsDeclaringType())) {
                                return MethodDescriptorBuiltins.GetNode.doBuiltinMethodWithDeclaringClass(pBuiltinFunction, obj, type, factory);
                            }
                        }
                        if ((stateSnapshot_ & 0b10000) != 0 /* is-active doBuiltinFunction(PBuiltinFunction, Object, Object) */) {
                            if (((PGuards.isNoValue(obj)))) {
                                return MethodDescriptorBuiltins.GetNode.doBuiltinFunction(pBuiltinFunction, obj, type);
                            }
                        }
                    }
                }
                // Any unmatched combination invalidates compiled code, then specializes in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(self, obj, type);
            }

            /**
             * Tests cases in the same order as the fast path, inserts the shared factory on first
             * need, records the bit and calls the case. Example: a PBuiltinFunction not needing a
             * declaring type, called with an instance on a fresh node, inserts the factory and
             * moves state from 0 to 0b100.
             */
            private Object executeAndSpecialize(Object self, Object obj, Object type) {
                int state_ = state;
                if (self instanceof PFunction) {
                    PFunction pFunction = (PFunction) self;
                    if ((!(PGuards.isNoValue(obj)))) {
                        PythonObjectFactory factoryShared = this.factory;
                        // Only the first binding case to run creates the factory; later ones find
                        // it set and reuse it.
                        if (factoryShared == null) {
                            factoryShared = this.insert((PythonObjectFactory.create()));
                            if (factoryShared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // Publishes the inserted factory node completely before other threads
                            // can read the field.
                            VarHandle.storeStoreFence();
                            factory = factoryShared;
                        }
                        this.state = state_ = state_ | 0b1 /* add-active doMethod(PFunction, Object, Object, PythonObjectFactory) */;
                        return MethodDescriptorBuiltins.GetNode.doMethod(pFunction, obj, type, factoryShared);
                    }
                    // Reached when obj is NO_VALUE, the only value that failed the previous test.
                    if (!(!(PGuards.isNoValue(obj)))) {
                        if ((PGuards.isNoValue(obj))) {
                            this.state = state_ = state_ | 0b10 /* add-active doFunction(PFunction, Object, Object) */;
                            return MethodDescriptorBuiltins.GetNode.doFunction(pFunction, obj, type);
                        }
                    }
                }
                if (self instanceof PBuiltinFunction) {
                    PBuiltinFunction pBuiltinFunction = (PBuiltinFunction) self;
                    if ((!(PGuards.isNoValue(obj)) && !pBuiltinFunction.needsDeclaringType())) {
                        PythonObjectFactory factoryShared = this.factory;
                        if (factoryShared == null) {
                            factoryShared = this.insert((PythonObjectFactory.create()));
                            if (factoryShared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            factory = factoryShared;
                        }
                        this.state = state_ = state_ | 0b100 /* add-active doBuiltinMethod(PBuiltinFunction, Object, Object, PythonObjectFactory) */;
                        return MethodDescriptorBuiltins.GetNode.doBuiltinMethod(pBuiltinFunction, obj, type, factoryShared);
                    }
                    if ((!(PGuards.isNoValue(obj)) && pBuiltinFunction.needsDeclaringType())) {
                        PythonObjectFactory factoryShared = this.factory;
                        if (factoryShared == null) {
                            factoryShared = this.insert((PythonObjectFactory.create()));
                            if (factoryShared == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            factory = factoryShared;
                        }
                        this.state = state_ = state_ | 0b1000 /* add-active doBuiltinMethodWithDeclaringClass(PBuiltinFunction, Object, Object, PythonObjectFactory) */;
                        return MethodDescriptorBuiltins.GetNode.doBuiltinMethodWithDeclaringClass(pBuiltinFunction, obj, type, factoryShared);
                    }
                    // With no instance given, the builtin is returned through doBuiltinFunction
                    // whatever needsDeclaringType says.
                    if ((PGuards.isNoValue(obj))) {
                        this.state = state_ = state_ | 0b10000 /* add-active doBuiltinFunction(PBuiltinFunction, Object, Object) */;
                        return MethodDescriptorBuiltins.GetNode.doBuiltinFunction(pBuiltinFunction, obj, type);
                    }
                }
                // Only operands that are neither PFunction nor PBuiltinFunction get here, because
                // each type's cases cover every obj.
                throw new UnsupportedSpecializationException(this, null, self, obj, type);
            }

            /**
             * TruffleBoundary keeps building the exception out of compiled code; the uncached node
             * uses this helper for its failure path.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException3(Node thisNode, Object self, Object obj, Object type) {
                return new UnsupportedSpecializationException(thisNode, null, self, obj, type);
            }

            /**
             * Node shared by all uncached callers: DenyReplace stops it from being replaced, and
             * UnadoptableNode stops it from being adopted into a tree. It holds no state, so it
             * re-tests every guard on each call.
             */
            @GeneratedBy(MethodDescriptorBuiltins.GetNode.class)
            @DenyReplace
            private static final class Uncached extends MethodDescriptorBuiltins.GetNode implements UnadoptableNode {

                @Override
                public Object execute(VirtualFrame frameValue, Object self, Object obj, Object type) {
                    // Runs in the interpreter; it never specializes, so each call repeats the full
                    // dispatch.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (self instanceof PFunction) {
                        PFunction pFunction = (PFunction) self;
                        if ((!(PGuards.isNoValue(obj)))) {
                            // Uses the uncached object factory instead of a child node, since this
                            // node cannot own children.
                            return MethodDescriptorBuiltins.GetNode.doMethod(pFunction, obj, type, (PythonObjectFactory.getUncached()));
                        }
                        if (!(!(PGuards.isNoValue(obj)))) {
                            if ((PGuards.isNoValue(obj))) {
                                return MethodDescriptorBuiltins.GetNode.doFunction(pFunction, obj, type);
                            }
                        }
                    }
                    if (self instanceof PBuiltinFunction) {
                        PBuiltinFunction pBuiltinFunction = (PBuiltinFunction) self;
                        if ((!(PGuards.isNoValue(obj)) && !pBuiltinFunction.needsDeclaringType())) {
                            return MethodDescriptorBuiltins.GetNode.doBuiltinMethod(pBuiltinFunction, obj, type, (PythonObjectFactory.getUncached()));
                        }
                        if ((!(PGuards.isNoValue(obj)) && pBuiltinFunction.needsDeclaringType())) {
                            return MethodDescriptorBuiltins.GetNode.doBuiltinMethodWithDeclaringClass(pBuiltinFunction, obj, type, (PythonObjectFactory.getUncached()));
                        }
                        if ((PGuards.isNoValue(obj))) {
                            return MethodDescriptorBuiltins.GetNode.doBuiltinFunction(pBuiltinFunction, obj, type);
                        }
                    }
                    // Throws through the boundary helper instead of constructing the exception
                    // inline.
                    throw MethodDescriptorBuiltinsFactory.GetNodeFactory.GetNodeGen.newUnsupportedSpecializationException3(this, self, obj, type);
                }

            }

        }

    }

    /**
     * Returns the get factory before the repr factory; both are the singletons from getInstance.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(MethodDescriptorBuiltinsFactory.GetNodeFactory.getInstance(),
                             MethodDescriptorBuiltinsFactory.ReprNodeFactory.getInstance());
    }

}
