/*
 * Supplies the node factories for the signal module's builtins and the nodes they build. Each node
 * checks its argument types, records in a state field that its one specialization is active, and
 * forwards to a static or inherited method of SignalModuleBuiltins. getFactories returns the ten
 * factory singletons as one list, and each factory checks the createNode argument shape before
 * constructing its node class. On a first call or a type mismatch, a node leaves compiled code and
 * rechecks the types in executeAndSpecialize. There it inserts any cached helper node, sets state
 * bit 0 and runs the builtin, or throws UnsupportedSpecializationException when the types never
 * fit.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyTimeFromObjectNode;
import com.oracle.graal.python.lib.PyTimeFromObjectNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per signal builtin; the outer class keeps no state of its own and
 * exposes them only through the static getFactories.
 */
@GeneratedBy(SignalModuleBuiltins.class)
public final class SignalModuleBuiltinsFactory {

    /**
     * Factories to create instances of the signal module's builtin nodes.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List.of gives an unmodifiable list, so callers cannot add or remove entries; it holds
        // ten factories, one per nested factory class below, in this fixed order.
        return List.of(ValidSignalsNodeFactory.getInstance(), AlarmNodeFactory.getInstance(), GetSignalNodeFactory.getInstance(), DefaultIntHandlerNodeFactory.getInstance(), SignalNodeFactory.getInstance(), SetWakeupFdNodeFactory.getInstance(), SigInterruptNodeFactory.getInstance(), RaiseSignalNodeFactory.getInstance(), SetitimerNodeFactory.getInstance(), GetitimerNodeFactory.getInstance());
    }

    /**
     * Builds ValidSignalsNode instances from an array of argument readers, although the node built
     * here does not keep that array.
     */
    @GeneratedBy(SignalModuleBuiltins.ValidSignalsNode.class)
    static final class ValidSignalsNodeFactory implements NodeFactory<SignalModuleBuiltins.ValidSignalsNode> {

        /**
         * Private, so the INSTANCE field below is the only object of this factory type.
         */
        private ValidSignalsNodeFactory() {
        }

        @Override
        public Class<SignalModuleBuiltins.ValidSignalsNode> getNodeClass() {
            // Reports the declared builtin class rather than ValidSignalsNodeGen, so callers see
            // the abstract node type.
            return SignalModuleBuiltins.ValidSignalsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Empty because the node's execute takes only the frame and evaluates no child values
            // of its own.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor shape is offered, a single ReadArgumentNode array, and createNode
            // enforces exactly that shape.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SignalModuleBuiltins.ValidSignalsNode createNode(Object... arguments) {
            // Accepts exactly one element that is either null or a ReadArgumentNode array; for
            // example a one-element array holding null reaches create(null), while two elements or
            // a String element fall through to the exception.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static SignalModuleBuiltins.ValidSignalsNode create(ReadArgumentNode[] arguments) {
            // @NeverDefault promises a non-null result, which holds because a fresh node object is
            // returned on every call.
            return new ValidSignalsNodeGen(arguments);
        }

        /**
         * Built eagerly; the factory holds no state, so one object serves every request.
         */
        private static final NodeFactory<SignalModuleBuiltins.ValidSignalsNode> INSTANCE = new ValidSignalsNodeFactory();

        static NodeFactory<SignalModuleBuiltins.ValidSignalsNode> getInstance() {
            return INSTANCE;
        }

        @GeneratedBy(SignalModuleBuiltins.ValidSignalsNode.class)
        static final class ValidSignalsNodeGen extends SignalModuleBuiltins.ValidSignalsNode {

            @CompilationFinal private int state_0_;
            /**
             * Object factory created on the first execution and adopted as a child of this node.
             */
            @Child private PythonObjectFactory factory_;

            /**
             * The argument readers are not stored, since validSignals is called with nothing but
             * the cached factory.
             */
            private ValidSignalsNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Each field is read once into a local, so the check and the call below use the
                // same snapshot.
                int state_0 = state_0_;
                PythonObjectFactory factory__ = factory_;
                // The slow path runs while the state is still 0 or the factory is unset;
                // transferToInterpreterAndInvalidate discards compiled code built on the old state
                // before specializing.
                if (state_0 == 0 || factory__ == null) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize();
                }
                // validSignals is static on ValidSignalsNode and needs only the cached factory.
                return SignalModuleBuiltins.ValidSignalsNode.validSignals(factory__);
            }

            /**
             * Runs in the interpreter: creates the factory, publishes it, sets bit 0 and calls
             * validSignals, so the next execute takes the fast path.
             */
            private Object executeAndSpecialize() {
                int state_0 = state_0_;
                // insert adopts the new factory node into this node's tree before it is stored or
                // used.
                PythonObjectFactory factory__ = super.insert((PythonObjectFactory.create()));
                // Fails with NullPointerException on a null factory, because a null field reads as
                // the unspecialized state and every call would come back here.
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes made while inserting the child before the field and state
                // writes, so a reader that sees the new field also sees a fully built child.
                VarHandle.storeStoreFence();
                factory_ = factory__;
                // Updates both the local and the field; OR keeps any bits already set, so 0
                // becomes 0b1.
                state_0_ = state_0 = state_0 | 0b1;
                return SignalModuleBuiltins.ValidSignalsNode.validSignals(factory__);
            }
        }
    }

    /**
     * Builds AlarmNode instances, which take no constructor arguments.
     */
    @GeneratedBy(SignalModuleBuiltins.AlarmNode.class)
    static final class AlarmNodeFactory implements NodeFactory<SignalModuleBuiltins.AlarmNode> {

        private AlarmNodeFactory() {
        }

        @Override
        public Class<SignalModuleBuiltins.AlarmNode> getNodeClass() {
            return SignalModuleBuiltins.AlarmNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, matching the module and time values that executeWithoutClinic receives.
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SignalModuleBuiltins.AlarmNode createNode(Object... arguments) {
            // Any constructor argument is rejected: an empty array succeeds, while a one-element
            // array throws.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static SignalModuleBuiltins.AlarmNode create() {
            return new AlarmNodeGen();
        }

        private static final NodeFactory<SignalModuleBuiltins.AlarmNode> INSTANCE = new AlarmNodeFactory();

        static NodeFactory<SignalModuleBuiltins.AlarmNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Adds type guards and a specialization flag on top of AlarmNode, delegating the work to
         * the inherited alarm method.
         */
        @GeneratedBy(SignalModuleBuiltins.AlarmNode.class)
        static final class AlarmNodeGen extends SignalModuleBuiltins.AlarmNode {

            /**
             * Nonzero once the PythonModule-and-Integer specialization has been taken; this node
             * caches no children.
             */
            @CompilationFinal private int state_0_;

            private AlarmNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object module, Object timeIn) {
                int state_0 = state_0_;
                // The fast path needs the flag plus a PythonModule and a boxed Integer; a Long or
                // any other type for timeIn goes to the slow path, which then throws.
                if (state_0 != 0 && ((module instanceof PythonModule) && ((timeIn instanceof Integer)))) {
                    PythonModule moduleCast = (PythonModule) module;
                    // The cast unboxes the Integer checked just above.
                    int timeInCast = (int) timeIn;
                    // alarm returns an int, which is boxed into this method's Object result.
                    return alarm(moduleCast, timeInCast);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(module, timeIn);
                }
            }

            /**
             * Returns int to match alarm; the caller boxes it.
             */
            private int executeAndSpecialize(Object module, Object timeIn) {
                int state_0 = state_0_;
                if (module instanceof PythonModule && timeIn instanceof Integer) {
                    PythonModule moduleCast = (PythonModule) module;
                    int timeInCast = (int) timeIn;
                    // The flag is written before alarm runs, so the specialization stays active
                    // even if alarm throws.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return alarm(moduleCast, timeInCast);
                }
                // No other specialization exists, so a type mismatch ends here; null stands for no
                // child nodes to report, since the values were passed in directly.
                throw new UnsupportedSpecializationException(this, null,
                                module, timeIn);
            }
        }
    }

    /**
     * Builds GetSignalNode instances, whose node takes a module and an int signal number.
     */
    @GeneratedBy(SignalModuleBuiltins.GetSignalNode.class)
    static final class GetSignalNodeFactory implements NodeFactory<SignalModuleBuiltins.GetSignalNode> {

        private GetSignalNodeFactory() {
        }

        @Override
        public Class<SignalModuleBuiltins.GetSignalNode> getNodeClass() {
            return SignalModuleBuiltins.GetSignalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SignalModuleBuiltins.GetSignalNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static SignalModuleBuiltins.GetSignalNode create() {
            return new GetSignalNodeGen();
        }

        private static final NodeFactory<SignalModuleBuiltins.GetSignalNode> INSTANCE = new GetSignalNodeFactory();

        static NodeFactory<SignalModuleBuiltins.GetSignalNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Guards the module and signum types and delegates to the static getsignal.
         */
        @GeneratedBy(SignalModuleBuiltins.GetSignalNode.class)
        static final class GetSignalNodeGen extends SignalModuleBuiltins.GetSignalNode {

            /**
             * Nonzero once getsignal has been specialized for a PythonModule and an Integer.
             */
            @CompilationFinal private int state_0_;

            private GetSignalNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object module, Object signum) {
                int state_0 = state_0_;
                // Same guard shape as the alarm node; for example a signum given as a Boolean
                // fails the Integer test and goes to executeAndSpecialize, which throws.
                if (state_0 != 0 && ((module instanceof PythonModule) && ((signum instanceof Integer)))) {
                    PythonModule moduleCast = (PythonModule) module;
                    int signumCast = (int) signum;
                    // getsignal is static on GetSignalNode, so no receiver is involved.
                    return SignalModuleBuiltins.GetSignalNode.getsignal(moduleCast, signumCast);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(module, signum);
                }
            }

            private Object executeAndSpecialize(Object module, Object signum) {
                int state_0 = state_0_;
                if (module instanceof PythonModule && signum instanceof Integer) {
                    PythonModule moduleCast = (PythonModule) module;
                    int signumCast = (int) signum;
                    // Setting the flag before getsignal keeps the fast path enabled even if
                    // getsignal throws.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SignalModuleBuiltins.GetSignalNode.getsignal(moduleCast, signumCast);
                }
                // Thrown when module is not a PythonModule or signum is not an Integer; the values
                // are attached for the error report.
                throw new UnsupportedSpecializationException(this, null,
                                module, signum);
            }
        }
    }

    /**
     * Builds DefaultIntHandlerNode from argument readers, of which only the first is used.
     */
    @GeneratedBy(SignalModuleBuiltins.DefaultIntHandlerNode.class)
    static final class DefaultIntHandlerNodeFactory implements NodeFactory<SignalModuleBuiltins.DefaultIntHandlerNode> {

        private DefaultIntHandlerNodeFactory() {
        }

        @Override
        public Class<SignalModuleBuiltins.DefaultIntHandlerNode> getNodeClass() {
            return SignalModuleBuiltins.DefaultIntHandlerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single reader feeds the node; execute requires its value to be an Object array.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SignalModuleBuiltins.DefaultIntHandlerNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static SignalModuleBuiltins.DefaultIntHandlerNode create(ReadArgumentNode[] arguments) {
            return new DefaultIntHandlerNodeGen(arguments);
        }

        private static final NodeFactory<SignalModuleBuiltins.DefaultIntHandlerNode> INSTANCE = new DefaultIntHandlerNodeFactory();

        static NodeFactory<SignalModuleBuiltins.DefaultIntHandlerNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Reads its arguments through a child reader, unlike the nodes above that receive values
         * directly.
         */
        @GeneratedBy(SignalModuleBuiltins.DefaultIntHandlerNode.class)
        static final class DefaultIntHandlerNodeGen extends SignalModuleBuiltins.DefaultIntHandlerNode {

            /**
             * Reader whose result becomes the args array passed to defaultIntHandler.
             */
            @Child private ReadArgumentNode arguments0_;

            @CompilationFinal private int state_0_;
            /**
             * Raise node created in the slow path and passed to defaultIntHandler.
             */
            @Child private PRaiseNode raiseNode_;

            private DefaultIntHandlerNodeGen(ReadArgumentNode[] arguments) {
                // Takes the first reader if there is one; a null or empty array leaves the field
                // null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object[] args;
                // The reader runs before the state check, so it is evaluated on every call,
                // including the one that specializes.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // A non-array value goes to the slow path; the value already read is handed over
                // so the reader is not run a second time.
                if (state_0 == 0 || !(arguments0Value_ instanceof Object[])) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arguments0Value_);
                } else {
                    args = (Object[]) arguments0Value_;
                    PRaiseNode raiseNode__ = this.raiseNode_;
                    // A null raise node means setup has not finished, so the slow path creates it
                    // instead of passing null on.
                    if (raiseNode__ == null) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        return executeAndSpecialize(arguments0Value_);
                    }
                    return SignalModuleBuiltins.DefaultIntHandlerNode.defaultIntHandler(args, raiseNode__);
                }
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                Object[] args;
                if (arguments0Value instanceof Object[]) {
                    args = (Object[]) arguments0Value;
                    // Each entry into the slow path inserts a fresh raise node, replacing any
                    // earlier one.
                    PRaiseNode raiseNode__ = super.insert((PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    raiseNode_ = raiseNode__;
                    // Bit 0 is set only after raiseNode_ is stored, behind the fence above.
                    state_0_ = state_0 = state_0 | 0b1;
                    return SignalModuleBuiltins.DefaultIntHandlerNode.defaultIntHandler(args, raiseNode__);
                }
                // Unlike the other nodes, this one reports its reader child with the failed value,
                // since that value came from arguments0_.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_}, arguments0Value);
            }
        }
    }

    /**
     * Builds SignalNode instances; only the module argument is type-checked.
     */
    @GeneratedBy(SignalModuleBuiltins.SignalNode.class)
    static final class SignalNodeFactory implements NodeFactory<SignalModuleBuiltins.SignalNode> {

        private SignalNodeFactory() {
        }

        @Override
        public Class<SignalModuleBuiltins.SignalNode> getNodeClass() {
            return SignalModuleBuiltins.SignalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three execution values: module, signum and handler.
            return List.of(Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SignalModuleBuiltins.SignalNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static SignalModuleBuiltins.SignalNode create() {
            return new SignalNodeGen();
        }

        private static final NodeFactory<SignalModuleBuiltins.SignalNode> INSTANCE = new SignalNodeFactory();

        static NodeFactory<SignalModuleBuiltins.SignalNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Guards only the module type and forwards all three values to the static signalHandler.
         */
        @GeneratedBy(SignalModuleBuiltins.SignalNode.class)
        static final class SignalNodeGen extends SignalModuleBuiltins.SignalNode {

            /**
             * Nonzero once signalHandler has been specialized for a PythonModule.
             */
            @CompilationFinal private int state_0_;

            private SignalNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object module, Object signum, Object handler) {
                int state_0 = state_0_;
                // Only module is guarded; signum and handler go through as plain Objects, so any
                // values for them stay on the fast path and reach signalHandler unchanged.
                if (state_0 != 0 && (module instanceof PythonModule)) {
                    PythonModule moduleCast = (PythonModule) module;
                    // This node serves as the inlining target passed to signalHandler.
                    Node inliningTarget = this;
                    return SignalModuleBuiltins.SignalNode.signalHandler(moduleCast, signum, handler, inliningTarget);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(module, signum, handler);
                }
            }

            private Object executeAndSpecialize(Object module, Object signum, Object handler) {
                int state_0 = state_0_;
                // Stays null unless the module check passes, and it is only read inside that
                // branch.
                Node inliningTarget = null;
                if (module instanceof PythonModule) {
                    PythonModule moduleCast = (PythonModule) module;
                    inliningTarget = this;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SignalModuleBuiltins.SignalNode.signalHandler(moduleCast, signum, handler, inliningTarget);
                }
                // Reached only when module is not a PythonModule.
                throw new UnsupportedSpecializationException(this, null,
                                module, signum, handler);
            }
        }
    }

    /**
     * Builds SetWakeupFdNode from two argument readers.
     */
    @GeneratedBy(SignalModuleBuiltins.SetWakeupFdNode.class)
    static final class SetWakeupFdNodeFactory implements NodeFactory<SignalModuleBuiltins.SetWakeupFdNode> {

        private SetWakeupFdNodeFactory() {
        }

        @Override
        public Class<SignalModuleBuiltins.SetWakeupFdNode> getNodeClass() {
            return SignalModuleBuiltins.SetWakeupFdNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two reader entries, for the first and second call arguments.
            return List.of(ReadArgumentNode.class,
                            ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SignalModuleBuiltins.SetWakeupFdNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static SignalModuleBuiltins.SetWakeupFdNode create(ReadArgumentNode[] arguments) {
            return new SetWakeupFdNodeGen(arguments);
        }

        private static final NodeFactory<SignalModuleBuiltins.SetWakeupFdNode> INSTANCE = new SetWakeupFdNodeFactory();

        static NodeFactory<SignalModuleBuiltins.SetWakeupFdNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Has no specialization state: it evaluates both readers and calls doGeneric directly.
         */
        @GeneratedBy(SignalModuleBuiltins.SetWakeupFdNode.class)
        static final class SetWakeupFdNodeGen extends SignalModuleBuiltins.SetWakeupFdNode {

            /**
             * Readers for the first and second call arguments, in that order.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            private SetWakeupFdNodeGen(ReadArgumentNode[] arguments) {
                // Each reader is taken only if the array is long enough; for example a one-element
                // array leaves arguments1_ null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The readers run in a fixed order, first then second, on every call, and their
                // raw values go straight to doGeneric with no type guard.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                return SignalModuleBuiltins.SetWakeupFdNode.doGeneric(arguments0Value_, arguments1Value_);
            }
        }
    }

    /**
     * Builds SigInterruptNode instances, which take an int and a boolean.
     */
    @GeneratedBy(SignalModuleBuiltins.SigInterruptNode.class)
    static final class SigInterruptNodeFactory implements NodeFactory<SignalModuleBuiltins.SigInterruptNode> {

        private SigInterruptNodeFactory() {
        }

        @Override
        public Class<SignalModuleBuiltins.SigInterruptNode> getNodeClass() {
            return SignalModuleBuiltins.SigInterruptNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SignalModuleBuiltins.SigInterruptNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static SignalModuleBuiltins.SigInterruptNode create() {
            return new SigInterruptNodeGen();
        }

        private static final NodeFactory<SignalModuleBuiltins.SigInterruptNode> INSTANCE = new SigInterruptNodeFactory();

        static NodeFactory<SignalModuleBuiltins.SigInterruptNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Hosts an inlined construct-and-raise node whose state lives in this node's own fields.
         */
        @GeneratedBy(SignalModuleBuiltins.SigInterruptNode.class)
        static final class SigInterruptNodeGen extends SignalModuleBuiltins.SigInterruptNode {

            /**
             * Looks up the field by its name string, so state_0_ must keep that exact name for the
             * inlined node to reach its bits.
             */
            private static final InlineSupport.StateField STATE_0_SigInterruptNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The shared static lazy raise node stores its state in bit 1 of state_0_
             * (subUpdater(1, 1) is offset 1, one bit) and its child in
             * constructAndRaiseNode__field1_.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                            SigInterruptNodeGen.STATE_0_SigInterruptNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 is this node's specialization flag; bit 1 belongs to the inlined raise node,
             * which writes it through the updater.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slot of the inlined raise node, bound by the name string given in the
             * ReferenceField above.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;

            private SigInterruptNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object object, Object interrupt) {
                int state_0 = state_0_;
                // Bit 0 is masked out because bit 1 belongs to the raise node; a plain nonzero
                // test would accept a state of 0b10 even though the specialization bit is clear.
                if ((state_0 & 0b1) != 0 && ((object instanceof Integer) && ((interrupt instanceof Boolean)))) {
                    int objectCast = (int) object;
                    boolean interruptCast = (boolean) interrupt;
                    Node inliningTarget = this;
                    // doInt gets the frame, this node as inlining target and the shared inlined
                    // raise node, whose per-node data sits in this node's fields.
                    return SignalModuleBuiltins.SigInterruptNode.doInt(frameValue, objectCast, interruptCast, inliningTarget, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, object, interrupt);
                }
            }

            /**
             * Checks object and then interrupt; both must match before bit 0 is set, so a failed
             * check leaves the state unchanged.
             */
            private PNone executeAndSpecialize(VirtualFrame frameValue, Object object, Object interrupt) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (object instanceof Integer) {
                    int objectCast = (int) object;
                    if (interrupt instanceof Boolean) {
                        boolean interruptCast = (boolean) interrupt;
                        inliningTarget = this;
                        // OR keeps bit 1 intact; for example a state of 0b10 becomes 0b11.
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return SignalModuleBuiltins.SigInterruptNode.doInt(frameValue, objectCast, interruptCast, inliningTarget, INLINED_CONSTRUCT_AND_RAISE_NODE_);
                    }
                }
                // Thrown when object is not an Integer or interrupt is not a Boolean.
                throw new UnsupportedSpecializationException(this, null,
                                object, interrupt);
            }
        }
    }

    /**
     * Builds RaiseSignalNode instances, which take a single signal number.
     */
    @GeneratedBy(SignalModuleBuiltins.RaiseSignalNode.class)
    static final class RaiseSignalNodeFactory implements NodeFactory<SignalModuleBuiltins.RaiseSignalNode> {

        private RaiseSignalNodeFactory() {
        }

        @Override
        public Class<SignalModuleBuiltins.RaiseSignalNode> getNodeClass() {
            return SignalModuleBuiltins.RaiseSignalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SignalModuleBuiltins.RaiseSignalNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static SignalModuleBuiltins.RaiseSignalNode create() {
            return new RaiseSignalNodeGen();
        }

        private static final NodeFactory<SignalModuleBuiltins.RaiseSignalNode> INSTANCE = new RaiseSignalNodeFactory();

        static NodeFactory<SignalModuleBuiltins.RaiseSignalNode> getInstance() {
            return INSTANCE;
        }

        @GeneratedBy(SignalModuleBuiltins.RaiseSignalNode.class)
        static final class RaiseSignalNodeGen extends SignalModuleBuiltins.RaiseSignalNode {

            /**
             * Nonzero once doInt has been specialized for an Integer signum.
             */
            @CompilationFinal private int state_0_;

            private RaiseSignalNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object signum) {
                int state_0 = state_0_;
                // After specialization an Integer signum calls doInt directly; any other type
                // still goes through the interpreter and then fails.
                if (state_0 != 0 && ((signum instanceof Integer))) {
                    int signumCast = (int) signum;
                    return SignalModuleBuiltins.RaiseSignalNode.doInt(signumCast);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(signum);
                }
            }

            /**
             * Returns PNone, the result type of doInt.
             */
            private PNone executeAndSpecialize(Object signum) {
                int state_0 = state_0_;
                if (signum instanceof Integer) {
                    int signumCast = (int) signum;
                    // The flag is set before doInt runs, so later Integer calls skip the slow path
                    // even if this one raises.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return SignalModuleBuiltins.RaiseSignalNode.doInt(signumCast);
                }
                throw new UnsupportedSpecializationException(this, null,
                                signum);
            }
        }
    }

    /**
     * Builds SetitimerNode instances for a module, a timer selector and two time values.
     */
    @GeneratedBy(SignalModuleBuiltins.SetitimerNode.class)
    static final class SetitimerNodeFactory implements NodeFactory<SignalModuleBuiltins.SetitimerNode> {

        private SetitimerNodeFactory() {
        }

        @Override
        public Class<SignalModuleBuiltins.SetitimerNode> getNodeClass() {
            return SignalModuleBuiltins.SetitimerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class,
                            Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SignalModuleBuiltins.SetitimerNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static SignalModuleBuiltins.SetitimerNode create() {
            return new SetitimerNodeGen();
        }

        private static final NodeFactory<SignalModuleBuiltins.SetitimerNode> INSTANCE = new SetitimerNodeFactory();

        static NodeFactory<SignalModuleBuiltins.SetitimerNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Hosts two inlined helper nodes that share state_0_ with its own flag.
         */
        @GeneratedBy(SignalModuleBuiltins.SetitimerNode.class)
        static final class SetitimerNodeGen extends SignalModuleBuiltins.SetitimerNode {

            /**
             * Updater over state_0_, found by field name; both inlined nodes below read and write
             * their bits through it.
             */
            private static final InlineSupport.StateField STATE_0_SetitimerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlines the time-conversion node: bits 1 to 9 of state_0_ (subUpdater(1, 9) is
             * offset 1, nine bits) and two child slots hold its state.
             */
            private static final PyTimeFromObjectNode INLINED_TIME_FROM_OBJECT_NODE_ = PyTimeFromObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyTimeFromObjectNode.class,
                            SetitimerNodeGen.STATE_0_SetitimerNode_UPDATER.subUpdater(1, 9),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "timeFromObjectNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "timeFromObjectNode__field2_", Node.class)));
            /**
             * The raise node gets bit 10, the first bit after the nine used by the time node;
             * overlapping ranges would let one node's state overwrite the other's.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                            SetitimerNodeGen.STATE_0_SetitimerNode_UPDATER.subUpdater(10, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Layout: bit 0 is this node's flag, bits 1 to 9 the time node, bit 10 the raise node.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots of the inlined time node, bound by name in the ReferenceField entries
             * above.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node timeFromObjectNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node timeFromObjectNode__field2_;
            /**
             * Child slot of the inlined raise node.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            /**
             * Cached object factory, created in the slow path and passed to doIt.
             */
            @Child private PythonObjectFactory factory_;

            private SetitimerNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object module, Object which, Object seconds, Object interval) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = factory_;
                // Needs bit 0, a PythonModule, an Integer which and a non-null factory; seconds
                // and interval are not checked here and reach doIt unchanged.
                if ((state_0 & 0b1) != 0 && ((module instanceof PythonModule) && ((which instanceof Integer)) && factory__ != null)) {
                    PythonModule moduleCast = (PythonModule) module;
                    int whichCast = (int) which;
                    Node inliningTarget = this;
                    // doIt is inherited from SetitimerNode; the static inlined nodes are shared by
                    // every instance and keep their per-node data in this node's fields, reached
                    // through inliningTarget.
                    return doIt(frameValue, moduleCast, whichCast, seconds, interval, inliningTarget, INLINED_TIME_FROM_OBJECT_NODE_,
                                    INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, module, which, seconds, interval);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object module, Object which, Object seconds, Object interval) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // The nested checks mirror the fast-path guard; if either fails, the state and
                // factory are left untouched.
                if (module instanceof PythonModule) {
                    PythonModule moduleCast = (PythonModule) module;
                    if (which instanceof Integer) {
                        int whichCast = (int) which;
                        inliningTarget = this;
                        // Every entry into this branch creates and inserts a new factory,
                        // replacing any earlier one.
                        PythonObjectFactory factory__ = super.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        factory_ = factory__;
                        // OR preserves bits 1 to 10 owned by the inlined nodes; for example
                        // 0b10000000010 becomes 0b10000000011.
                        state_0_ = state_0 = state_0 | 0b1;
                        return doIt(frameValue, moduleCast, whichCast, seconds, interval, inliningTarget, INLINED_TIME_FROM_OBJECT_NODE_,
                                        INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                    }
                }
                // Thrown when module is not a PythonModule or which is not an Integer.
                throw new UnsupportedSpecializationException(this, null,
                                module, which, seconds, interval);
            }
        }
    }

    /**
     * Builds GetitimerNode instances for a module and a timer selector.
     */
    @GeneratedBy(SignalModuleBuiltins.GetitimerNode.class)
    static final class GetitimerNodeFactory implements NodeFactory<SignalModuleBuiltins.GetitimerNode> {

        private GetitimerNodeFactory() {
        }

        @Override
        public Class<SignalModuleBuiltins.GetitimerNode> getNodeClass() {
            return SignalModuleBuiltins.GetitimerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SignalModuleBuiltins.GetitimerNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static SignalModuleBuiltins.GetitimerNode create() {
            return new GetitimerNodeGen();
        }

        private static final NodeFactory<SignalModuleBuiltins.GetitimerNode> INSTANCE = new GetitimerNodeFactory();

        static NodeFactory<SignalModuleBuiltins.GetitimerNode> getInstance() {
            return INSTANCE;
        }

        /**
         * Hosts an inlined raise node and a cached object factory, delegating to the static doIt.
         */
        @GeneratedBy(SignalModuleBuiltins.GetitimerNode.class)
        static final class GetitimerNodeGen extends SignalModuleBuiltins.GetitimerNode {

            /**
             * Updater over state_0_, looked up by that field name.
             */
            private static final InlineSupport.StateField STATE_0_GetitimerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined raise node uses bit 1 of state_0_ and the constructAndRaiseNode__field1_
             * slot.
             */
            private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                            GetitimerNodeGen.STATE_0_GetitimerNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));

            /**
             * Bit 0 is this node's flag; bit 1 belongs to the inlined raise node.
             */
            @CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
            /**
             * Cached object factory handed to doIt, set in executeAndSpecialize.
             */
            @Child private PythonObjectFactory factory_;

            private GetitimerNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object module, Object which) {
                int state_0 = state_0_;
                PythonObjectFactory factory__ = factory_;
                // Masks bit 0 so that raise-node state in bit 1 cannot pass for specialization; a
                // null factory also forces the slow path.
                if ((state_0 & 0b1) != 0 && ((module instanceof PythonModule) && ((which instanceof Integer)) && factory__ != null)) {
                    PythonModule moduleCast = (PythonModule) module;
                    int whichCast = (int) which;
                    Node inliningTarget = this;
                    // doIt is static on GetitimerNode and receives this node as the inlining
                    // target for the inlined raise node.
                    return SignalModuleBuiltins.GetitimerNode.doIt(frameValue, moduleCast, whichCast, inliningTarget, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                } else {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, module, which);
                }
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object module, Object which) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (module instanceof PythonModule) {
                    PythonModule moduleCast = (PythonModule) module;
                    if (which instanceof Integer) {
                        int whichCast = (int) which;
                        inliningTarget = this;
                        PythonObjectFactory factory__ = super.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence comes before publishing, so factory_ becomes visible only
                        // after the inserted child is complete.
                        VarHandle.storeStoreFence();
                        factory_ = factory__;
                        state_0_ = state_0 = state_0 | 0b1;
                        return SignalModuleBuiltins.GetitimerNode.doIt(frameValue, moduleCast, whichCast, inliningTarget, INLINED_CONSTRUCT_AND_RAISE_NODE_, factory__);
                    }
                }
                // Thrown when module is not a PythonModule or which is not an Integer.
                throw new UnsupportedSpecializationException(this, null,
                                module, which);
            }
        }
    }
}
