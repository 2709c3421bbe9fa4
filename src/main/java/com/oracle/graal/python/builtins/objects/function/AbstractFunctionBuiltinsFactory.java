/*
 * Supplies Truffle node factories for builtin operations on Python function objects, and each
 * factory creates one node class that extends a node declared in AbstractFunctionBuiltins. Every
 * node keeps an int bitmask of the handlers it has already activated. On each execution it first
 * tries those handlers against the argument types and guards. On a miss it leaves compiled code,
 * picks the first handler whose checks pass, creates and publishes that handler's helper child
 * nodes, sets the handler's bit and calls it. Arguments that no handler accepts raise
 * UnsupportedSpecializationException, and getFactories gathers every factory into one list for
 * registration.
 */
package com.oracle.graal.python.builtins.objects.function;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNode;
import com.oracle.graal.python.nodes.argument.CreateArgumentsNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.call.CallDispatchNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds only nested factory classes plus getFactories. Each nested factory is a stateless
 * singleton reached through its getInstance method or its static create method, and each one
 * builds exactly one node class.
 */
@GeneratedBy(AbstractFunctionBuiltins.class)
public final class AbstractFunctionBuiltinsFactory {

    /**
     * Builds CallNodeGen nodes. The node reads three values through child readers and then hands a
     * PFunction or a PBuiltinFunction, together with an Object[] and a PKeyword[], to one of the
     * two doIt handlers.
     */
    @GeneratedBy(AbstractFunctionBuiltins.CallNode.class)
    @SuppressWarnings("unused")
    public static final class CallNodeFactory implements NodeFactory<AbstractFunctionBuiltins.CallNode> {

        /**
         * Private so that the single CALL_NODE_FACTORY_INSTANCE below is the only instance, which
         * getInstance hands out.
         */
        private CallNodeFactory() {
        }

        @Override
        public AbstractFunctionBuiltins.CallNode createNode(Object... bindings) {
            // Accepts exactly one binding that is either null or a ReadArgumentNode[]. A null
            // array passes through to create, and the constructor then leaves every reader field
            // null. Any other count or type falls to the IllegalArgumentException.
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<AbstractFunctionBuiltins.CallNode> getNodeClass() {
            return AbstractFunctionBuiltins.CallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists three reader children in execution order. The first reader's value is checked
            // as the function, the second as an Object[] and the third as a PKeyword[], matching
            // the arguments0_..arguments2_ fields of CallNodeGen.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Offers a single construction shape, taking one ReadArgumentNode[] argument, which is
            // the shape that createNode checks for.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @GeneratedBy(AbstractFunctionBuiltins.CallNode.class)
        public static final class CallNodeGen extends AbstractFunctionBuiltins.CallNode {

            /**
             * Holds the reader for the function value. The readers for the positional array and
             * for the keyword array follow.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            /**
             * Holds the bitmask of active handlers, where 0 means none has run yet. Compiled code
             * treats the value as a constant, so any change must be preceded by invalidation,
             * which happens at the transferToInterpreterAndInvalidate call.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Stays null until one of the two handlers first activates. From then on it is shared
             * by both handlers, like dispatch on the next line.
             */
            @Node.Child private CreateArgumentsNode createArgs;
            @Node.Child private CallDispatchNode dispatch;

            /**
             * Takes readers by position, so index 0 becomes the function reader, index 1 the
             * positional reader and index 2 the keyword reader. A null array, or an array shorter
             * than the index, leaves the matching field null.
             */
            private CallNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
                this.arguments1_ = ((arguments != null && 1 < arguments.length) ? arguments[1] : null);
                this.arguments2_ = ((arguments != null && 2 < arguments.length) ? arguments[2] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Copies the bitmask into a local, so that all checks in this pass see one
                // consistent value even if another pass changes the field.
                int state_0 = state_0_;
                // Runs all three readers before any type test, so reading happens exactly once per
                // call. The values are then reused on both the fast path and the specialization
                // path.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Skips the checks entirely while the node is uninitialized. A first call
                // therefore always goes to executeAndSpecialize.
                if (state_0 != 0 /* is-active doIt */) {
                    // Both handlers need an Object[] second value and a PKeyword[] third value, so
                    // these two tests guard both of them together.
                    if (arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if (arguments2Value_ instanceof PKeyword[]) {
                            PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                            if ((state_0 & 0b11) != 0 /* is-active doIt(PFunction, Object[], PKeyword[], CreateArgumentsNode, CallDispatchNode) || doIt(PBuiltinFunction, Object[], PKeyword[], CreateArgumentsNode, CallDispatchNode) */) {
                                if ((state_0 & 0b1) != 0 /* is-active doIt(PFunction, Object[], PKeyword[], CreateArgumentsNode, CallDispatchNode) */) {
                                    // The bit alone is not enough: the function value must still
                                    // match this handler's type on every call. Otherwise control
                                    // falls through to the builtin check and then to
                                    // re-specialization.
                                    if (arguments0Value_ instanceof PFunction) {
                                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                                        CreateArgumentsNode createArgs__check =  createArgs;
                                        CallDispatchNode dispatch__check =  dispatch;
                                        // The shared children are published before the state bit
                                        // is set. This null check keeps the fast path from using a
                                        // child that another pass has not finished publishing.
                                        if (createArgs__check != null && dispatch__check != null) {
                                            return doIt(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, createArgs__check, dispatch__check);
                                        }
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-active doIt(PBuiltinFunction, Object[], PKeyword[], CreateArgumentsNode, CallDispatchNode) */) {
                                    // Tried only after the PFunction branch has failed. For
                                    // example, once both bits are set, a PBuiltinFunction that is
                                    // not a PFunction reaches this branch on the fast path.
                                    if (arguments0Value_ instanceof PBuiltinFunction) {
                                        PBuiltinFunction arguments0Value__ = (PBuiltinFunction) arguments0Value_;
                                        CreateArgumentsNode createArgs__check =  createArgs;
                                        CallDispatchNode dispatch__check =  dispatch;
                                        if (createArgs__check != null && dispatch__check != null) {
                                            return doIt(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, createArgs__check, dispatch__check);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Leaves compiled code and discards it, because the specialization step may change
                // the state_0_ bitmask that compiled code has folded in as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Chooses the handler for values that no active handler accepted. The PFunction test
             * comes before the PBuiltinFunction test, so a value passing both takes the PFunction
             * handler. Values that are not an Object[] plus a PKeyword[] skip both tests and reach
             * the exception at the end.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    if (arguments2Value instanceof PKeyword[]) {
                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                        if (arguments0Value instanceof PFunction) {
                            PFunction arguments0Value_ = (PFunction) arguments0Value;
                            CreateArgumentsNode createArgs__shared_;
                            // Reuses createArgs if the other handler already created it. Only a
                            // null field causes a new node to be inserted.
                            if ( createArgs != null) {
                                createArgs__shared_ =  createArgs;
                            } else {
                                createArgs__shared_ = insert(CreateArgumentsNodeGen.create());
                                // A cached child must never be null, because null in the field is
                                // what marks the uninitialized state. A null from the creator is
                                // therefore reported as an error rather than stored.
                                if (createArgs__shared_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (createArgs == null) {
                                // Keeps the stores that set up the new child from being moved
                                // after the store that publishes it, so a pass that sees a
                                // non-null field also sees a fully set up node.
                                VarHandle.storeStoreFence();
                                createArgs =  createArgs__shared_;
                            }
                            CallDispatchNode dispatch__shared_;
                            if ( dispatch != null) {
                                dispatch__shared_ =  dispatch;
                            } else {
                                dispatch__shared_ = insert(CallDispatchNode.create());
                                if (dispatch__shared_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (dispatch == null) {
                                VarHandle.storeStoreFence();
                                dispatch =  dispatch__shared_;
                            }
                            // Sets the bit only after both children are published. The fast-path
                            // null checks therefore never see the bit without its children in
                            // place.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doIt(PFunction, Object[], PKeyword[], CreateArgumentsNode, CallDispatchNode) */;
                            return doIt(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, createArgs__shared_, dispatch__shared_);
                        } else if (arguments0Value instanceof PBuiltinFunction) {
                            PBuiltinFunction arguments0Value_ = (PBuiltinFunction) arguments0Value;
                            CreateArgumentsNode createArgs__shared_;
                            if ( createArgs != null) {
                                createArgs__shared_ =  createArgs;
                            } else {
                                createArgs__shared_ = insert(CreateArgumentsNodeGen.create());
                                if (createArgs__shared_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (createArgs == null) {
                                VarHandle.storeStoreFence();
                                createArgs =  createArgs__shared_;
                            }
                            CallDispatchNode dispatch__shared_;
                            if ( dispatch != null) {
                                dispatch__shared_ =  dispatch;
                            } else {
                                dispatch__shared_ = insert(CallDispatchNode.create());
                                if (dispatch__shared_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (dispatch == null) {
                                VarHandle.storeStoreFence();
                                dispatch =  dispatch__shared_;
                            }
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active doIt(PBuiltinFunction, Object[], PKeyword[], CreateArgumentsNode, CallDispatchNode) */;
                            return doIt(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, createArgs__shared_, dispatch__shared_);
                        }
                    }
                }
                // Reached when the second value is not an Object[], the third is not a PKeyword[],
                // or the first is neither function type. The exception carries the three reader
                // nodes and the three read values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

        private static final CallNodeFactory CALL_NODE_FACTORY_INSTANCE = new CallNodeFactory();

        /**
         * Marked as never returning null, so callers that cache the result can use null as their
         * own uninitialized marker.
         */
        @NeverDefault
        public static AbstractFunctionBuiltins.CallNode create(ReadArgumentNode[] arguments) {
            return new CallNodeGen(arguments);
        }

        public static NodeFactory<AbstractFunctionBuiltins.CallNode> getInstance() {
            return CALL_NODE_FACTORY_INSTANCE;
        }

    }
    /**
     * Builds GetClosureNodeGen nodes. These pass a PFunction that fails PGuards.isBuiltinFunction
     * to getClosure with an object factory, and pass every other value to the static fallback
     * getClosure with a raise node.
     */
    @GeneratedBy(AbstractFunctionBuiltins.GetClosureNode.class)
    @SuppressWarnings("unused")
    public static final class GetClosureNodeFactory implements NodeFactory<AbstractFunctionBuiltins.GetClosureNode> {

        private GetClosureNodeFactory() {
        }

        @Override
        public AbstractFunctionBuiltins.GetClosureNode createNode(Object... bindings) {
            // Uses the same binding rule as the other reader-based factories: exactly one binding
            // that is null or a ReadArgumentNode[].
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<AbstractFunctionBuiltins.GetClosureNode> getNodeClass() {
            return AbstractFunctionBuiltins.GetClosureNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists one reader child, which supplies the only value the node inspects.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @GeneratedBy(AbstractFunctionBuiltins.GetClosureNode.class)
        public static final class GetClosureNodeGen extends AbstractFunctionBuiltins.GetClosureNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created only when the PFunction handler first activates. It remains null while only
             * the fallback has run.
             */
            @Node.Child private PythonObjectFactory getClosure_factory_;
            /**
             * Created only when the fallback handler first activates.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private GetClosureNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // A zero state means nothing has run yet. In that case the node specializes
                // straight away instead of testing either bit.
                if (state_0 != 0 /* is-active getClosure(PFunction, PythonObjectFactory) || getClosure(Object, PRaiseNode) */) {
                    if ((state_0 & 0b11) != 0 /* is-active getClosure(PFunction, PythonObjectFactory) || getClosure(Object, PRaiseNode) */) {
                        if ((state_0 & 0b1) != 0 /* is-active getClosure(PFunction, PythonObjectFactory) */) {
                            if (arguments0Value_ instanceof PFunction) {
                                PFunction arguments0Value__ = (PFunction) arguments0Value_;
                                PythonObjectFactory getClosure_factory__ = this.getClosure_factory_;
                                if (getClosure_factory__ != null) {
                                    // The type test alone does not pick this handler. The
                                    // PFunction must also fail PGuards.isBuiltinFunction, and a
                                    // PFunction that passes that check is left to the fallback
                                    // below.
                                    if ((!PGuards.isBuiltinFunction(arguments0Value__))) {
                                        return getClosure(arguments0Value__, getClosure_factory__);
                                    }
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active getClosure(Object, PRaiseNode) */) {
                            PRaiseNode fallback_raiseNode__ = this.fallback_raiseNode_;
                            if (fallback_raiseNode__ != null) {
                                // Repeats, at run time, the exact negation of the first handler's
                                // checks. A value is accepted here only when the first handler
                                // would reject it, so the two handlers never overlap.
                                if ((fallbackGuard_(arguments0Value_))) {
                                    return AbstractFunctionBuiltins.GetClosureNode.getClosure(arguments0Value_, fallback_raiseNode__);
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before the bitmask changes, as in every other node in
                // this class.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Tries the PFunction handler first and otherwise always takes the fallback, so this
             * path never throws for want of a handler. For example, the integer 5 is not a
             * PFunction, so it goes straight to the fallback block.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PFunction) {
                    PFunction arguments0Value_ = (PFunction) arguments0Value;
                    if ((!PGuards.isBuiltinFunction(arguments0Value_))) {
                        // Creates the factory child only here, on first activation. A later call
                        // to this method after the bit is set would insert a fresh child and
                        // overwrite the field.
                        PythonObjectFactory getClosure_factory__ = insert(PythonObjectFactory.create());
                        Objects.requireNonNull(getClosure_factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getClosure_factory_ = getClosure_factory__;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active getClosure(PFunction, PythonObjectFactory) */;
                        return getClosure(arguments0Value_, getClosure_factory__);
                    }
                }
                {
                    // The fallback raise node is created and published the same way: insert it,
                    // require it to be non-null, fence, store the field, then set the bit.
                    PRaiseNode fallback_raiseNode__ = insert(PRaiseNode.create());
                    Objects.requireNonNull(fallback_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_raiseNode_ = fallback_raiseNode__;
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active getClosure(Object, PRaiseNode) */;
                    return AbstractFunctionBuiltins.GetClosureNode.getClosure(arguments0Value, fallback_raiseNode__);
                }
            }

            /**
             * Returns false only for a PFunction that fails PGuards.isBuiltinFunction, which is
             * exactly the case the first handler takes. For any other value, including a PFunction
             * flagged as builtin, it returns true.
             */
            private boolean fallbackGuard_(Object arguments0Value) {
                if (arguments0Value instanceof PFunction) {
                    PFunction arguments0Value_ = (PFunction) arguments0Value;
                    if ((!PGuards.isBuiltinFunction(arguments0Value_))) {
                        return false;
                    }
                }
                return true;
            }

        }

        private static final GetClosureNodeFactory GET_CLOSURE_NODE_FACTORY_INSTANCE = new GetClosureNodeFactory();

        @NeverDefault
        public static AbstractFunctionBuiltins.GetClosureNode create(ReadArgumentNode[] arguments) {
            return new GetClosureNodeGen(arguments);
        }

        public static NodeFactory<AbstractFunctionBuiltins.GetClosureNode> getInstance() {
            return GET_CLOSURE_NODE_FACTORY_INSTANCE;
        }

    }
    /**
     * Builds GetGlobalsNodeGen nodes, which pass a non-builtin PFunction to getGlobals along with
     * an inlined GetOrCreateDictNode and an inlined condition profile, and send every other value
     * to a raising fallback.
     */
    @GeneratedBy(AbstractFunctionBuiltins.GetGlobalsNode.class)
    @SuppressWarnings("unused")
    public static final class GetGlobalsNodeFactory implements NodeFactory<AbstractFunctionBuiltins.GetGlobalsNode> {

        private GetGlobalsNodeFactory() {
        }

        @Override
        public AbstractFunctionBuiltins.GetGlobalsNode createNode(Object... bindings) {
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<AbstractFunctionBuiltins.GetGlobalsNode> getNodeClass() {
            return AbstractFunctionBuiltins.GetGlobalsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists one reader child, the same shape as the closure node.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @GeneratedBy(AbstractFunctionBuiltins.GetGlobalsNode.class)
        public static final class GetGlobalsNodeGen extends AbstractFunctionBuiltins.GetGlobalsNode {

            /**
             * Lets the inlined helpers read and write slices of state_0_ through field access
             * rather than through their own fields.
             */
            private static final InlineSupport.StateField STATE_0_GetGlobalsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Gives the inlined GetOrCreateDictNode bits 2 through 11 of state_0_, which is 10
             * bits starting at offset 2. It also gives it the four getGlobals_getDict__field
             * reference fields below as its child slots.
             */
            private static final GetOrCreateDictNode INLINED_GET_GLOBALS_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_GetGlobalsNode_UPDATER.subUpdater(2, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGlobals_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGlobals_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGlobals_getDict__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGlobals_getDict__field4_", Node.class)));
            /**
             * Gives the inlined condition profile bits 12 and 13 of state_0_, which is 2 bits
             * starting at offset 12 and lies directly above the dictionary node's slice, so the
             * slices do not overlap.
             */
            private static final InlinedConditionProfile INLINED_GET_GLOBALS_MODULE_GLOBALS_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetGlobalsNode_UPDATER.subUpdater(12, 2)));

            @Node.Child private ReadArgumentNode arguments0_;
            /**
             * Shared between handler bits 0–1 and the inlined helpers' slices. The inlined helpers
             * write this field directly, so it must not be folded or renamed.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * One of four raw child slots owned by the inlined GetOrCreateDictNode. The node fills
             * them through the reference fields declared at INLINED_GET_GLOBALS_GET_DICT_.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getGlobals_getDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getGlobals_getDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getGlobals_getDict__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getGlobals_getDict__field4_;
            /**
             * Created only when the fallback first activates.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private GetGlobalsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Tests only the two handler bits. The profile and dictionary bits above them can
                // be non-zero while no handler is active.
                if ((state_0 & 0b11) != 0 /* is-active getGlobals(PFunction, Node, GetOrCreateDictNode, InlinedConditionProfile) || getGlobals(Object, PRaiseNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active getGlobals(PFunction, Node, GetOrCreateDictNode, InlinedConditionProfile) */) {
                        if (arguments0Value_ instanceof PFunction) {
                            PFunction arguments0Value__ = (PFunction) arguments0Value_;
                            if ((!PGuards.isBuiltinFunction(arguments0Value__))) {
                                // Passes this node as the inlining target, because the inlined
                                // helpers keep their state and children in this node's fields. No
                                // null check is needed because the helpers are static constants.
                                Node inliningTarget__ = this;
                                return getGlobals(arguments0Value__, inliningTarget__, INLINED_GET_GLOBALS_GET_DICT_, INLINED_GET_GLOBALS_MODULE_GLOBALS_);
                            }
                        }
                    }
                    // Uses fallbackGuard_ to take exactly the values that the first handler
                    // rejects, as in the closure node.
                    if ((state_0 & 0b10) != 0 /* is-active getGlobals(Object, PRaiseNode) */) {
                        PRaiseNode fallback_raiseNode__ = this.fallback_raiseNode_;
                        if (fallback_raiseNode__ != null) {
                            if ((fallbackGuard_(arguments0Value_))) {
                                return AbstractFunctionBuiltins.GetGlobalsNode.getGlobals(arguments0Value_, fallback_raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * Needs no cached child for bit 0, because its helpers are inlined constants backed by
             * this node's fields. Activating bit 0 is therefore just setting the bit.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                // Starts as null and is set to this node only in the branch that calls the inlined
                // helpers.
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PFunction) {
                    PFunction arguments0Value_ = (PFunction) arguments0Value;
                    if ((!PGuards.isBuiltinFunction(arguments0Value_))) {
                        inliningTarget__ =  this;
                        // Sets the bit without a fence because no new child is published. The
                        // inlined helpers start in their zero state within state_0_.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active getGlobals(PFunction, Node, GetOrCreateDictNode, InlinedConditionProfile) */;
                        return getGlobals(arguments0Value_, inliningTarget__, INLINED_GET_GLOBALS_GET_DICT_, INLINED_GET_GLOBALS_MODULE_GLOBALS_);
                    }
                }
                {
                    // Takes every value that failed the PFunction branch, so this method never
                    // reaches an unsupported-arguments exception.
                    PRaiseNode fallback_raiseNode__ = insert(PRaiseNode.create());
                    Objects.requireNonNull(fallback_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fallback_raiseNode_ = fallback_raiseNode__;
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active getGlobals(Object, PRaiseNode) */;
                    return AbstractFunctionBuiltins.GetGlobalsNode.getGlobals(arguments0Value, fallback_raiseNode__);
                }
            }

            /**
             * Mirrors the first handler's checks: it returns false only for a PFunction that fails
             * PGuards.isBuiltinFunction.
             */
            private boolean fallbackGuard_(Object arguments0Value) {
                if (arguments0Value instanceof PFunction) {
                    PFunction arguments0Value_ = (PFunction) arguments0Value;
                    if ((!PGuards.isBuiltinFunction(arguments0Value_))) {
                        return false;
                    }
                }
                return true;
            }

        }

        private static final GetGlobalsNodeFactory GET_GLOBALS_NODE_FACTORY_INSTANCE = new GetGlobalsNodeFactory();

        @NeverDefault
        public static AbstractFunctionBuiltins.GetGlobalsNode create(ReadArgumentNode[] arguments) {
            return new GetGlobalsNodeGen(arguments);
        }

        public static NodeFactory<AbstractFunctionBuiltins.GetGlobalsNode> getInstance() {
            return GET_GLOBALS_NODE_FACTORY_INSTANCE;
        }

    }
    /**
     * Builds GetModuleNodeGen nodes, which read or write a module value on a PFunction depending
     * on the second value, and send any PBuiltinFunction to a separate handler that takes a raise
     * node.
     */
    @GeneratedBy(AbstractFunctionBuiltins.GetModuleNode.class)
    @SuppressWarnings("unused")
    static final class GetModuleNodeFactory implements NodeFactory<AbstractFunctionBuiltins.GetModuleNode> {

        private GetModuleNodeFactory() {
        }

        @Override
        public AbstractFunctionBuiltins.GetModuleNode createNode(Object... bindings) {
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<AbstractFunctionBuiltins.GetModuleNode> getNodeClass() {
            return AbstractFunctionBuiltins.GetModuleNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists two reader children: the function value and the value that chooses the read,
            // delete or write case.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @GeneratedBy(AbstractFunctionBuiltins.GetModuleNode.class)
        @DenyReplace
        private static final class GetModule0Data extends Node implements DSLSupport.SpecializationDataNode {

            GetModule0Data() {
            }

            /**
             * Returns a lookup created inside this class, so the static updaters in
             * GetModuleNodeGen can reach the private fields declared here.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Backs the inlined PyObjectGetItem's state. Bits 0 through 3 of this field are handed
             * to it at INLINED_GET_MODULE0_GET_ITEM_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getModule0_state_0_;
            @Node.Child ReadAttributeFromObjectNode readObject_;
            @Node.Child ReadAttributeFromObjectNode readGlobals_;
            /**
             * Serves as a child slot for the inlined PyObjectGetItem, like the three fields after
             * it.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_getItem__field4_;

        }

        @GeneratedBy(AbstractFunctionBuiltins.GetModuleNode.class)
        static final class GetModuleNodeGen extends AbstractFunctionBuiltins.GetModuleNode {

            /**
             * Points into GetModule0Data rather than into this node, so the inlined item lookup's
             * state exists only once the read handler's data node exists.
             */
            private static final InlineSupport.StateField GET_MODULE0__GET_MODULE_NODE_GET_MODULE0_STATE_0_UPDATER = InlineSupport.StateField.create(GetModule0Data.lookup_(), "getModule0_state_0_");
            /**
             * Gives the inlined PyObjectGetItem bits 0 through 3 of the data node's state field
             * and that node's four reference fields.
             */
            private static final PyObjectGetItem INLINED_GET_MODULE0_GET_ITEM_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, GET_MODULE0__GET_MODULE_NODE_GET_MODULE0_STATE_0_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_getItem__field1_", Node.class), InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_getItem__field2_", Node.class), InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_getItem__field3_", Node.class), InlineSupport.ReferenceField.create(GetModule0Data.lookup_(), "getModule0_getItem__field4_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Shared by the read, delete and write handlers. Whichever of them activates first
             * creates it, and the others reuse it.
             */
            @Node.Child private WriteAttributeToObjectNode writeObject;
            /**
             * Non-null exactly when the read handler's helpers have been published. The fast path
             * uses it as the readiness check for bit 0.
             */
            @Node.Child private GetModule0Data getModule0_cache;
            /**
             * Created when the PBuiltinFunction handler first activates.
             */
            @Node.Child private PRaiseNode getModule1_raiseNode_;

            private GetModuleNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
                this.arguments1_ = ((arguments != null && 1 < arguments.length) ? arguments[1] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Wraps all checks so that a zero state goes straight to specialization.
                if (state_0 != 0 /* is-active getModule(PFunction, PNone, Node, ReadAttributeFromObjectNode, ReadAttributeFromObjectNode, PyObjectGetItem, WriteAttributeToObjectNode) || delModule(PFunction, Object, WriteAttributeToObjectNode) || setModule(PFunction, Object, WriteAttributeToObjectNode) || getModule(PBuiltinFunction, Object, PRaiseNode) */) {
                    if (arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        // The three PFunction handlers sit under one type test, so the instanceof
                        // check runs once per call.
                        if ((state_0 & 0b111) != 0 /* is-active getModule(PFunction, PNone, Node, ReadAttributeFromObjectNode, ReadAttributeFromObjectNode, PyObjectGetItem, WriteAttributeToObjectNode) || delModule(PFunction, Object, WriteAttributeToObjectNode) || setModule(PFunction, Object, WriteAttributeToObjectNode) */) {
                            if ((state_0 & 0b1) != 0 /* is-active getModule(PFunction, PNone, Node, ReadAttributeFromObjectNode, ReadAttributeFromObjectNode, PyObjectGetItem, WriteAttributeToObjectNode) */) {
                                if (arguments1Value_ instanceof PNone) {
                                    PNone arguments1Value__ = (PNone) arguments1Value_;
                                    GetModule0Data s0_ = this.getModule0_cache;
                                    if (s0_ != null) {
                                        WriteAttributeToObjectNode writeObject__check =  writeObject;
                                        if (writeObject__check != null) {
                                            // Requires a non-builtin PFunction and a PNone that
                                            // passes PGuards.isNoValue. A PNone that fails
                                            // isNoValue drops out of this branch and is tested
                                            // against the delete and write cases below.
                                            if ((!PGuards.isBuiltinFunction(arguments0Value__))  && (PGuards.isNoValue(arguments1Value__))) {
                                                // Passes the data node s0_ as the inlining target,
                                                // because the inlined item lookup's state and
                                                // children live in its fields.
                                                return getModule(frameValue, arguments0Value__, arguments1Value__, s0_, s0_.readObject_, s0_.readGlobals_, INLINED_GET_MODULE0_GET_ITEM_, writeObject__check);
                                            }
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b110) != 0 /* is-active delModule(PFunction, Object, WriteAttributeToObjectNode) || setModule(PFunction, Object, WriteAttributeToObjectNode) */) {
                                if ((state_0 & 0b10) != 0 /* is-active delModule(PFunction, Object, WriteAttributeToObjectNode) */) {
                                    WriteAttributeToObjectNode writeObject__check =  writeObject;
                                    if (writeObject__check != null) {
                                        // The delete case needs only the shared write node, and it
                                        // tests the second value with PGuards.isDeleteMarker, not
                                        // by type.
                                        if ((!PGuards.isBuiltinFunction(arguments0Value__))  && (PGuards.isDeleteMarker(arguments1Value_))) {
                                            return delModule(arguments0Value__, arguments1Value_, writeObject__check);
                                        }
                                    }
                                }
                                if ((state_0 & 0b100) != 0 /* is-active setModule(PFunction, Object, WriteAttributeToObjectNode) */) {
                                    WriteAttributeToObjectNode writeObject__check =  writeObject;
                                    if (writeObject__check != null) {
                                        // Takes any second value that is neither the no-value
                                        // marker nor a delete marker. For example, a PNone that
                                        // fails isNoValue and is not a delete marker arrives here
                                        // and goes to setModule.
                                        if ((!PGuards.isBuiltinFunction(arguments0Value__))  && (!(PGuards.isNoValue(arguments1Value_)))  && (!(PGuards.isDeleteMarker(arguments1Value_)))) {
                                            return setModule(arguments0Value__, arguments1Value_, writeObject__check);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Checked even after a PFunction value has failed every PFunction branch,
                    // because these two type tests are separate and not an else.
                    if ((state_0 & 0b1000) != 0 /* is-active getModule(PBuiltinFunction, Object, PRaiseNode) */) {
                        if (arguments0Value_ instanceof PBuiltinFunction) {
                            PBuiltinFunction arguments0Value__ = (PBuiltinFunction) arguments0Value_;
                            PRaiseNode getModule1_raiseNode__ = this.getModule1_raiseNode_;
                            if (getModule1_raiseNode__ != null) {
                                // Accepts any second value, so reads, deletes and writes on a
                                // PBuiltinFunction all go to the same handler.
                                return getModule(arguments0Value__, arguments1Value_, getModule1_raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tries the read, delete and write cases in that order for a non-builtin PFunction,
             * then the PBuiltinFunction case. Only a value that is neither type, or a PFunction
             * flagged as builtin that is not a PBuiltinFunction, reaches the exception.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PFunction) {
                    PFunction arguments0Value_ = (PFunction) arguments0Value;
                    Node inliningTarget__ = null;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if ((!PGuards.isBuiltinFunction(arguments0Value_))  && (PGuards.isNoValue(arguments1Value_))) {
                            // Builds the data node first so that the two attribute readers can be
                            // inserted beneath it, keeping them owned by the data node.
                            GetModule0Data s0_ = insert(new GetModule0Data());
                            inliningTarget__ =  s0_;
                            ReadAttributeFromObjectNode readObject__ = s0_.insert(ReadAttributeFromObjectNode.create());
                            Objects.requireNonNull(readObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.readObject_ = readObject__;
                            ReadAttributeFromObjectNode readGlobals__ = s0_.insert(ReadAttributeFromObjectNode.create());
                            Objects.requireNonNull(readGlobals__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            s0_.readGlobals_ = readGlobals__;
                            WriteAttributeToObjectNode writeObject_;
                            // If the delete or write handler already created writeObject, it is
                            // reused here. Otherwise it is inserted under the data node s0_, not
                            // under this node.
                            if ( this.writeObject != null) {
                                writeObject_ =  this.writeObject;
                            } else {
                                writeObject_ = s0_.insert(WriteAttributeToObjectNode.create());
                                if (writeObject_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.writeObject == null) {
                                this.writeObject = writeObject_;
                            }
                            // One fence covers the data node's fields and the shared write node.
                            // After it, publishing getModule0_cache makes all of them visible
                            // together, before the bit is set.
                            VarHandle.storeStoreFence();
                            this.getModule0_cache =  s0_;
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active getModule(PFunction, PNone, Node, ReadAttributeFromObjectNode, ReadAttributeFromObjectNode, PyObjectGetItem, WriteAttributeToObjectNode) */;
                            // Passes s0_, already stored in inliningTarget__, as the target so
                            // that the inlined lookup uses the data node's state and fields.
                            return getModule(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, readObject__, readGlobals__, INLINED_GET_MODULE0_GET_ITEM_, writeObject_);
                        }
                    }
                    // Reached when the second value is not a no-value PNone. A delete marker
                    // selects bit 1 here, whatever its Java type.
                    if ((!PGuards.isBuiltinFunction(arguments0Value_))  && (PGuards.isDeleteMarker(arguments1Value))) {
                        WriteAttributeToObjectNode writeObject_1_;
                        if ( this.writeObject != null) {
                            writeObject_1_ =  this.writeObject;
                        } else {
                            writeObject_1_ = insert(WriteAttributeToObjectNode.create());
                            if (writeObject_1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.writeObject == null) {
                            // Fences before publishing the write node only when this branch
                            // created it. If another handler already published it, the stored
                            // reference is left unchanged.
                            VarHandle.storeStoreFence();
                            this.writeObject =  writeObject_1_;
                        }
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active delModule(PFunction, Object, WriteAttributeToObjectNode) */;
                        return delModule(arguments0Value_, arguments1Value, writeObject_1_);
                    }
                    // Takes every remaining second value for a non-builtin PFunction, because by
                    // this point neither marker matched.
                    if ((!PGuards.isBuiltinFunction(arguments0Value_))  && (!(PGuards.isNoValue(arguments1Value)))  && (!(PGuards.isDeleteMarker(arguments1Value)))) {
                        WriteAttributeToObjectNode writeObject_2_;
                        if ( this.writeObject != null) {
                            writeObject_2_ =  this.writeObject;
                        } else {
                            writeObject_2_ = insert(WriteAttributeToObjectNode.create());
                            if (writeObject_2_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.writeObject == null) {
                            VarHandle.storeStoreFence();
                            this.writeObject =  writeObject_2_;
                        }
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active setModule(PFunction, Object, WriteAttributeToObjectNode) */;
                        return setModule(arguments0Value_, arguments1Value, writeObject_2_);
                    }
                }
                if (arguments0Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arguments0Value_1 = (PBuiltinFunction) arguments0Value;
                    {
                        // Inserts a raise node for the builtin case. This node is not shared with
                        // any other handler.
                        PRaiseNode getModule1_raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(getModule1_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getModule1_raiseNode_ = getModule1_raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b1000 /* add-active getModule(PBuiltinFunction, Object, PRaiseNode) */;
                        return getModule(arguments0Value_1, arguments1Value, getModule1_raiseNode__);
                    }
                }
                // Reports both reader nodes and both read values when no handler fits.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        private static final GetModuleNodeFactory GET_MODULE_NODE_FACTORY_INSTANCE = new GetModuleNodeFactory();

        @NeverDefault
        public static AbstractFunctionBuiltins.GetModuleNode create(ReadArgumentNode[] arguments) {
            return new GetModuleNodeGen(arguments);
        }

        static NodeFactory<AbstractFunctionBuiltins.GetModuleNode> getInstance() {
            return GET_MODULE_NODE_FACTORY_INSTANCE;
        }

    }
    /**
     * Builds GetAnnotationsNodeGen nodes. For a non-builtin PFunction they read when the second
     * value is the no-value marker and write otherwise, and they send a PBuiltinFunction to a
     * handler with a raise node. Its handlers are named getModule as they stand.
     */
    @GeneratedBy(AbstractFunctionBuiltins.GetAnnotationsNode.class)
    @SuppressWarnings("unused")
    static final class GetAnnotationsNodeFactory implements NodeFactory<AbstractFunctionBuiltins.GetAnnotationsNode> {

        private GetAnnotationsNodeFactory() {
        }

        @Override
        public AbstractFunctionBuiltins.GetAnnotationsNode createNode(Object... bindings) {
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<AbstractFunctionBuiltins.GetAnnotationsNode> getNodeClass() {
            return AbstractFunctionBuiltins.GetAnnotationsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists two reader children: the function value, then the value that decides between
            // reading and writing.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @GeneratedBy(AbstractFunctionBuiltins.GetAnnotationsNode.class)
        static final class GetAnnotationsNodeGen extends AbstractFunctionBuiltins.GetAnnotationsNode {

            private static final InlineSupport.StateField STATE_0_GetAnnotationsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Gives the inlined PythonObjectFactory.Lazy a single bit at offset 3 of state_0_ and
             * one reference slot, getModule0_factory__field1_, where it keeps the factory once
             * created.
             */
            private static final PythonObjectFactory.Lazy INLINED_GET_MODULE0_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_GetAnnotationsNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getModule0_factory__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child private WriteAttributeToObjectNode writeObject;
            /**
             * Belongs only to the no-value read handler. It also acts as that handler's readiness
             * check on the fast path.
             */
            @Node.Child private ReadAttributeFromObjectNode getModule0_readObject_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getModule0_factory__field1_;
            @Node.Child private PRaiseNode getModule2_raiseNode_;

            private GetAnnotationsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = ((arguments != null && 0 < arguments.length) ? arguments[0] : null);
                this.arguments1_ = ((arguments != null && 1 < arguments.length) ? arguments[1] : null);
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Tests only bits 0 through 2, because bit 3 belongs to the lazy factory and can
                // be set while no handler is.
                if ((state_0 & 0b111) != 0 /* is-active getModule(PFunction, PNone, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) || getModule(PFunction, Object, WriteAttributeToObjectNode) || getModule(PBuiltinFunction, Object, PRaiseNode) */) {
                    if (arguments0Value_ instanceof PFunction) {
                        PFunction arguments0Value__ = (PFunction) arguments0Value_;
                        if ((state_0 & 0b11) != 0 /* is-active getModule(PFunction, PNone, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) || getModule(PFunction, Object, WriteAttributeToObjectNode) */) {
                            if ((state_0 & 0b1) != 0 /* is-active getModule(PFunction, PNone, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) */) {
                                if (arguments1Value_ instanceof PNone) {
                                    PNone arguments1Value__ = (PNone) arguments1Value_;
                                    ReadAttributeFromObjectNode getModule0_readObject__check =  getModule0_readObject_;
                                    if (getModule0_readObject__check != null) {
                                        WriteAttributeToObjectNode writeObject__check =  writeObject;
                                        if (writeObject__check != null) {
                                            // Requires the no-value marker. Any other second
                                            // value, including a PNone that fails isNoValue, goes
                                            // to the write handler below.
                                            if ((!PGuards.isBuiltinFunction(arguments0Value__))  && (PGuards.isNoValue(arguments1Value__))) {
                                                // Uses this node as the target because the lazy
                                                // factory's state and slot are fields of this node.
                                                Node inliningTarget__ = this;
                                                return getModule(arguments0Value__, arguments1Value__, inliningTarget__, getModule0_readObject__check, writeObject__check, INLINED_GET_MODULE0_FACTORY_);
                                            }
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active getModule(PFunction, Object, WriteAttributeToObjectNode) */) {
                                WriteAttributeToObjectNode writeObject__check =  writeObject;
                                if (writeObject__check != null) {
                                    // Takes every second value that is not the no-value marker for
                                    // a non-builtin PFunction, so delete markers are not treated
                                    // separately here.
                                    if ((!PGuards.isBuiltinFunction(arguments0Value__))  && (!(PGuards.isNoValue(arguments1Value_)))) {
                                        return getModule(arguments0Value__, arguments1Value_, writeObject__check);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active getModule(PBuiltinFunction, Object, PRaiseNode) */) {
                        if (arguments0Value_ instanceof PBuiltinFunction) {
                            PBuiltinFunction arguments0Value__ = (PBuiltinFunction) arguments0Value_;
                            PRaiseNode getModule2_raiseNode__ = this.getModule2_raiseNode_;
                            if (getModule2_raiseNode__ != null) {
                                return getModule(arguments0Value__, arguments1Value_, getModule2_raiseNode__);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Tries the read case, then the write case, then the PBuiltinFunction case. The two
             * PFunction cases together accept every second value, so a non-builtin PFunction never
             * reaches the exception.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PFunction) {
                    PFunction arguments0Value_ = (PFunction) arguments0Value;
                    Node inliningTarget__ = null;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if ((!PGuards.isBuiltinFunction(arguments0Value_))  && (PGuards.isNoValue(arguments1Value_))) {
                            inliningTarget__ =  this;
                            ReadAttributeFromObjectNode getModule0_readObject__ = insert(ReadAttributeFromObjectNode.create());
                            Objects.requireNonNull(getModule0_readObject__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Publishes the read node with a fence before the shared write node is
                            // resolved, so each child becomes visible only once it is set up.
                            VarHandle.storeStoreFence();
                            this.getModule0_readObject_ =  getModule0_readObject__;
                            WriteAttributeToObjectNode writeObject_;
                            if ( this.writeObject != null) {
                                writeObject_ =  this.writeObject;
                            } else {
                                writeObject_ = insert(WriteAttributeToObjectNode.create());
                                if (writeObject_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.writeObject == null) {
                                VarHandle.storeStoreFence();
                                this.writeObject = writeObject_;
                            }
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active getModule(PFunction, PNone, Node, ReadAttributeFromObjectNode, WriteAttributeToObjectNode, Lazy) */;
                            return getModule(arguments0Value_, arguments1Value_, inliningTarget__, getModule0_readObject__, writeObject_, INLINED_GET_MODULE0_FACTORY_);
                        }
                    }
                    // Receives any second value that was not accepted as the no-value marker
                    // above.
                    if ((!PGuards.isBuiltinFunction(arguments0Value_))  && (!(PGuards.isNoValue(arguments1Value)))) {
                        WriteAttributeToObjectNode writeObject_1_;
                        if ( this.writeObject != null) {
                            writeObject_1_ =  this.writeObject;
                        } else {
                            writeObject_1_ = insert(WriteAttributeToObjectNode.create());
                            if (writeObject_1_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.writeObject == null) {
                            VarHandle.storeStoreFence();
                            this.writeObject = writeObject_1_;
                        }
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active getModule(PFunction, Object, WriteAttributeToObjectNode) */;
                        return getModule(arguments0Value_, arguments1Value, writeObject_1_);
                    }
                }
                if (arguments0Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arguments0Value_1 = (PBuiltinFunction) arguments0Value;
                    {
                        // Creates the raise node for the builtin case, and only this handler uses
                        // it.
                        PRaiseNode getModule2_raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(getModule2_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getModule2_raiseNode_ = getModule2_raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active getModule(PBuiltinFunction, Object, PRaiseNode) */;
                        return getModule(arguments0Value_1, arguments1Value, getModule2_raiseNode__);
                    }
                }
                // Reached only for a value that is neither function type, or a PFunction flagged
                // as builtin that is not a PBuiltinFunction.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }

        private static final GetAnnotationsNodeFactory GET_ANNOTATIONS_NODE_FACTORY_INSTANCE = new GetAnnotationsNodeFactory();

        @NeverDefault
        public static AbstractFunctionBuiltins.GetAnnotationsNode create(ReadArgumentNode[] arguments) {
            return new GetAnnotationsNodeGen(arguments);
        }

        static NodeFactory<AbstractFunctionBuiltins.GetAnnotationsNode> getInstance() {
            return GET_ANNOTATIONS_NODE_FACTORY_INSTANCE;
        }

    }
    /**
     * Builds DictNodeGen nodes, whose values arrive as explicit execute arguments rather than
     * through reader children.
     */
    @GeneratedBy(AbstractFunctionBuiltins.DictNode.class)
    @SuppressWarnings("unused")
    static final class DictNodeFactory implements NodeFactory<AbstractFunctionBuiltins.DictNode> {

        private DictNodeFactory() {
        }

        @Override
        public AbstractFunctionBuiltins.DictNode createNode(Object... bindings) {
            // Takes no bindings at all, because this node has no reader children to pass in.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<AbstractFunctionBuiltins.DictNode> getNodeClass() {
            return AbstractFunctionBuiltins.DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Lists two plain Node slots, matching the two Object parameters that execute receives
            // directly.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Offers one construction shape, which takes no arguments.
            return List.of(
                    List.of());
        }

        @GeneratedBy(AbstractFunctionBuiltins.DictNode.class)
        @DenyReplace
        private static final class Dict1Data extends Node implements DSLSupport.SpecializationDataNode {

            Dict1Data() {
            }

            /**
             * Returns a lookup with access to this class's private fields, which DictNodeGen needs
             * in order to build its updaters.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

            /**
             * Backs the inlined GetOrCreateDictNode's state, whose bits 0 through 9 are given to
             * it at INLINED_DICT1_GET_DICT_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int dict1_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict1_getDict__field4_;

        }

        @GeneratedBy(AbstractFunctionBuiltins.DictNode.class)
        static final class DictNodeGen extends AbstractFunctionBuiltins.DictNode {

            private static final InlineSupport.StateField STATE_0_DictNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField DICT1__DICT_NODE_DICT1_STATE_0_UPDATER = InlineSupport.StateField.create(Dict1Data.lookup_(), "dict1_state_0_");
            /**
             * Gives the inlined SetDictNode bits 4 through 10 of state_0_, which is 7 bits at
             * offset 4 and lies just above the four handler bits. It also gives it two reference
             * slots in this node.
             */
            private static final SetDictNode INLINED_DICT0_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_0_DictNode_UPDATER.subUpdater(4, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dict0_setDict__field2_", Node.class)));
            /**
             * Binds the inlined GetOrCreateDictNode to Dict1Data's state field and fields rather
             * than to this node's. Its state therefore exists only after the data node is created.
             */
            private static final GetOrCreateDictNode INLINED_DICT1_GET_DICT_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, DICT1__DICT_NODE_DICT1_STATE_0_UPDATER.subUpdater(0, 10), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field1_", Node.class), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field2_", Node.class), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field3_", Node.class), InlineSupport.ReferenceField.create(Dict1Data.lookup_(), "dict1_getDict__field4_", Node.class)));

            /**
             * Shared by handler bits 0 through 3 and by the SetDictNode slice in bits 4 through
             * 10.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by the PFunction fallback and the PBuiltinFunction handler. Whichever
             * activates first creates it.
             */
            @Node.Child private PRaiseNode raiseNode;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node dict0_setDict__field2_;
            /**
             * Non-null once the no-value handler has activated. The fast path checks it before
             * using the inlined dictionary lookup.
             */
            @Node.Child private Dict1Data dict1_cache;

            private DictNodeGen() {
            }

            /**
             * Receives both values from the caller and does not evaluate any children.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Masks with 0b1111 so that SetDictNode's bits in the same field do not make an
                // uninitialized node look active.
                if ((state_0 & 0b1111) != 0 /* is-active dict(PFunction, PDict, Node, SetDictNode) || dict(PFunction, PNone, Node, GetOrCreateDictNode) || dict(PFunction, Object, PRaiseNode) || builtinCode(PBuiltinFunction, Object, PRaiseNode) */) {
                    if ((state_0 & 0b111) != 0 /* is-active dict(PFunction, PDict, Node, SetDictNode) || dict(PFunction, PNone, Node, GetOrCreateDictNode) || dict(PFunction, Object, PRaiseNode) */) {
                        if (arg0Value instanceof PFunction) {
                            PFunction arg0Value_ = (PFunction) arg0Value;
                            if ((state_0 & 0b11) != 0 /* is-active dict(PFunction, PDict, Node, SetDictNode) || dict(PFunction, PNone, Node, GetOrCreateDictNode) */) {
                                if ((state_0 & 0b1) != 0 /* is-active dict(PFunction, PDict, Node, SetDictNode) */) {
                                    // Needs no null check, because this handler's only helper is
                                    // an inlined constant backed by this node's fields.
                                    if (arg1Value instanceof PDict) {
                                        PDict arg1Value_ = (PDict) arg1Value;
                                        Node inliningTarget__ = this;
                                        return dict(arg0Value_, arg1Value_, inliningTarget__, INLINED_DICT0_SET_DICT_);
                                    }
                                }
                                if ((state_0 & 0b10) != 0 /* is-active dict(PFunction, PNone, Node, GetOrCreateDictNode) */) {
                                    if (arg1Value instanceof PNone) {
                                        PNone arg1Value_1 = (PNone) arg1Value;
                                        Dict1Data s1_ = this.dict1_cache;
                                        if (s1_ != null) {
                                            // Tests that the PNone is the no-value marker. A PNone
                                            // that is not the marker falls through to the bit 2
                                            // check.
                                            if ((PGuards.isNoValue(arg1Value_1))) {
                                                // Uses the data node as the target because the
                                                // inlined dictionary lookup keeps its state in
                                                // Dict1Data.
                                                Node inliningTarget__1 = s1_;
                                                return dict(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_DICT1_GET_DICT_);
                                            }
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b100) != 0 /* is-active dict(PFunction, Object, PRaiseNode) */) {
                                PRaiseNode raiseNode__ = this.raiseNode;
                                if (raiseNode__ != null) {
                                    // Accepts only values that are neither the no-value marker nor
                                    // a dict according to PGuards.isDict, so it never overlaps the
                                    // two handlers above.
                                    if ((!(PGuards.isNoValue(arg1Value)))  && (!(PGuards.isDict(arg1Value)))) {
                                        return dict(arg0Value_, arg1Value, raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active builtinCode(PBuiltinFunction, Object, PRaiseNode) */) {
                        if (arg0Value instanceof PBuiltinFunction) {
                            PBuiltinFunction arg0Value_1 = (PBuiltinFunction) arg0Value;
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                // Passes any second value to builtinCode, so reads and writes on a
                                // PBuiltinFunction share this handler.
                                return builtinCode(arg0Value_1, arg1Value, raiseNode_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tests PDict, then no-value PNone, then any other value for a PFunction, and after
             * that the PBuiltinFunction case. For example, a PFunction with a PNone that fails
             * isNoValue fails the second test, passes the third and activates bit 2.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PDict) {
                        PDict arg1Value_ = (PDict) arg1Value;
                        inliningTarget__ =  this;
                        // Sets the bit without a fence, because no child is created. The inlined
                        // SetDictNode starts from its zero slice of state_0_.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active dict(PFunction, PDict, Node, SetDictNode) */;
                        return dict(arg0Value_, arg1Value_, inliningTarget__, INLINED_DICT0_SET_DICT_);
                    }
                    Node inliningTarget__1 = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_1 = (PNone) arg1Value;
                        if ((PGuards.isNoValue(arg1Value_1))) {
                            // Creates the data node that will hold the inlined lookup's state. It
                            // is published with a fence before the bit is set.
                            Dict1Data s1_ = insert(new Dict1Data());
                            inliningTarget__1 =  s1_;
                            VarHandle.storeStoreFence();
                            this.dict1_cache =  s1_;
                            this.state_0_ = state_0 = state_0 | 0b10 /* add-active dict(PFunction, PNone, Node, GetOrCreateDictNode) */;
                            return dict(arg0Value_, arg1Value_1, inliningTarget__1, INLINED_DICT1_GET_DICT_);
                        }
                    }
                    // Mirrors the fast-path guard, so a PFunction can still fall through here and
                    // on to the exception only if some value passed neither check, for instance a
                    // dict that is not a PDict.
                    if ((!(PGuards.isNoValue(arg1Value)))  && (!(PGuards.isDict(arg1Value)))) {
                        PRaiseNode raiseNode_;
                        // Reuses the raise node that the PBuiltinFunction handler may already have
                        // created.
                        if ( raiseNode != null) {
                            raiseNode_ =  raiseNode;
                        } else {
                            raiseNode_ = insert(PRaiseNode.create());
                            if (raiseNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if ( raiseNode == null) {
                            VarHandle.storeStoreFence();
                            this.raiseNode =  raiseNode_;
                        }
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active dict(PFunction, Object, PRaiseNode) */;
                        return dict(arg0Value_, arg1Value, raiseNode_);
                    }
                }
                if (arg0Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arg0Value_1 = (PBuiltinFunction) arg0Value;
                    PRaiseNode raiseNode_1_;
                    // Reuses the raise node if the PFunction fallback created it first, which
                    // keeps one shared raise node for both handlers.
                    if ( raiseNode != null) {
                        raiseNode_1_ =  raiseNode;
                    } else {
                        raiseNode_1_ = insert(PRaiseNode.create());
                        if (raiseNode_1_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if ( raiseNode == null) {
                        VarHandle.storeStoreFence();
                        this.raiseNode =  raiseNode_1_;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1000 /* add-active builtinCode(PBuiltinFunction, Object, PRaiseNode) */;
                    return builtinCode(arg0Value_1, arg1Value, raiseNode_1_);
                }
                // Passes null for the child nodes because this node has no reader children; only
                // the two values are reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        @NeverDefault
        public static AbstractFunctionBuiltins.DictNode create() {
            return new DictNodeGen();
        }

        static NodeFactory<AbstractFunctionBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

    }
    /**
     * Builds TextSignatureNodeGen nodes. They read or write on a PFunction or a PBuiltinFunction,
     * choosing by whether the second value is the no-value marker.
     */
    @GeneratedBy(AbstractFunctionBuiltins.TextSignatureNode.class)
    @SuppressWarnings("unused")
    public static final class TextSignatureNodeFactory implements NodeFactory<AbstractFunctionBuiltins.TextSignatureNode> {

        private TextSignatureNodeFactory() {
        }

        @Override
        public AbstractFunctionBuiltins.TextSignatureNode createNode(Object... bindings) {
            // Like DictNodeFactory, takes no bindings, because values arrive as execute arguments.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public Class<AbstractFunctionBuiltins.TextSignatureNode> getNodeClass() {
            return AbstractFunctionBuiltins.TextSignatureNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @GeneratedBy(AbstractFunctionBuiltins.TextSignatureNode.class)
        public static final class TextSignatureNodeGen extends AbstractFunctionBuiltins.TextSignatureNode {

            private static final InlineSupport.StateField STATE_0_TextSignatureNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Gives the inlined PRaiseNode.Lazy one bit at offset 4 of state_0_ and one reference
             * slot, getFunction_raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_GET_FUNCTION_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_TextSignatureNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFunction_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Belongs only to getFunction and acts as its readiness check on the fast path. Each
             * handler's child is private to that handler, so none is shared.
             */
            @Node.Child private ReadAttributeFromObjectNode getFunction_readNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getFunction_raiseNode__field1_;
            @Node.Child private WriteAttributeToObjectNode setFunction_writeNode_;
            @Node.Child private PRaiseNode setBuiltin_raiseNode_;

            private TextSignatureNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Masks with 0b1111 so that the lazy raise node's bit does not count as an active
                // handler.
                if ((state_0 & 0b1111) != 0 /* is-active getFunction(PFunction, PNone, Node, ReadAttributeFromObjectNode, Lazy) || setFunction(PFunction, Object, WriteAttributeToObjectNode) || getBuiltin(PBuiltinFunction, PNone) || setBuiltin(PBuiltinFunction, Object, PRaiseNode) */) {
                    if ((state_0 & 0b11) != 0 /* is-active getFunction(PFunction, PNone, Node, ReadAttributeFromObjectNode, Lazy) || setFunction(PFunction, Object, WriteAttributeToObjectNode) */) {
                        if (arg0Value instanceof PFunction) {
                            PFunction arg0Value_ = (PFunction) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active getFunction(PFunction, PNone, Node, ReadAttributeFromObjectNode, Lazy) */) {
                                if (arg1Value instanceof PNone) {
                                    PNone arg1Value_ = (PNone) arg1Value;
                                    ReadAttributeFromObjectNode getFunction_readNode__ = this.getFunction_readNode_;
                                    if (getFunction_readNode__ != null) {
                                        // Requires a non-builtin PFunction and the no-value
                                        // marker. Any other second value goes to setFunction.
                                        if ((!PGuards.isBuiltinFunction(arg0Value_))  && (PGuards.isNoValue(arg1Value_))) {
                                            Node inliningTarget__ = this;
                                            return getFunction(arg0Value_, arg1Value_, inliningTarget__, getFunction_readNode__, INLINED_GET_FUNCTION_RAISE_NODE_);
                                        }
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active setFunction(PFunction, Object, WriteAttributeToObjectNode) */) {
                                WriteAttributeToObjectNode setFunction_writeNode__ = this.setFunction_writeNode_;
                                if (setFunction_writeNode__ != null) {
                                    // Accepts every second value except the no-value marker, so a
                                    // PNone that fails isNoValue is written rather than read.
                                    if ((!PGuards.isBuiltinFunction(arg0Value_))  && (!(PGuards.isNoValue(arg1Value)))) {
                                        return setFunction(arg0Value_, arg1Value, setFunction_writeNode__);
                                    }
                                }
                            }
                        }
                    }
                    // Groups the two PBuiltinFunction handlers behind one mask test and one
                    // instanceof test.
                    if ((state_0 & 0b1100) != 0 /* is-active getBuiltin(PBuiltinFunction, PNone) || setBuiltin(PBuiltinFunction, Object, PRaiseNode) */) {
                        if (arg0Value instanceof PBuiltinFunction) {
                            PBuiltinFunction arg0Value_1 = (PBuiltinFunction) arg0Value;
                            if ((state_0 & 0b100) != 0 /* is-active getBuiltin(PBuiltinFunction, PNone) */) {
                                if (arg1Value instanceof PNone) {
                                    PNone arg1Value_ = (PNone) arg1Value;
                                    // getBuiltin has no cached child, so this test and the bit are
                                    // all it needs.
                                    if ((PGuards.isNoValue(arg1Value_))) {
                                        return getBuiltin(arg0Value_1, arg1Value_);
                                    }
                                }
                            }
                            if ((state_0 & 0b1000) != 0 /* is-active setBuiltin(PBuiltinFunction, Object, PRaiseNode) */) {
                                PRaiseNode setBuiltin_raiseNode__ = this.setBuiltin_raiseNode_;
                                if (setBuiltin_raiseNode__ != null) {
                                    // Sends every non-no-value value to setBuiltin with its own
                                    // raise node.
                                    if ((!(PGuards.isNoValue(arg1Value)))) {
                                        return setBuiltin(arg0Value_1, arg1Value, setBuiltin_raiseNode__);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Checks the PFunction read and write cases, then the PBuiltinFunction read and write
             * cases. For each type the two cases split on isNoValue, so the exception is reached
             * only for a value of neither type or a PFunction flagged as builtin that is not a
             * PBuiltinFunction.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PFunction) {
                    PFunction arg0Value_ = (PFunction) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if ((!PGuards.isBuiltinFunction(arg0Value_))  && (PGuards.isNoValue(arg1Value_))) {
                            inliningTarget__ =  this;
                            // Creates the attribute reader that getFunction uses. The lazy raise
                            // node needs no setup here because it is inlined into this node's
                            // fields.
                            ReadAttributeFromObjectNode getFunction_readNode__ = insert(ReadAttributeFromObjectNode.create());
                            Objects.requireNonNull(getFunction_readNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.getFunction_readNode_ =  getFunction_readNode__;
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active getFunction(PFunction, PNone, Node, ReadAttributeFromObjectNode, Lazy) */;
                            return getFunction(arg0Value_, arg1Value_, inliningTarget__, getFunction_readNode__, INLINED_GET_FUNCTION_RAISE_NODE_);
                        }
                    }
                    if ((!PGuards.isBuiltinFunction(arg0Value_))  && (!(PGuards.isNoValue(arg1Value)))) {
                        WriteAttributeToObjectNode setFunction_writeNode__ = insert(WriteAttributeToObjectNode.create());
                        Objects.requireNonNull(setFunction_writeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setFunction_writeNode_ =  setFunction_writeNode__;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active setFunction(PFunction, Object, WriteAttributeToObjectNode) */;
                        return setFunction(arg0Value_, arg1Value, setFunction_writeNode__);
                    }
                }
                if (arg0Value instanceof PBuiltinFunction) {
                    PBuiltinFunction arg0Value_1 = (PBuiltinFunction) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        if ((PGuards.isNoValue(arg1Value_))) {
                            // Sets bit 2 with no fence and no child, because getBuiltin takes no
                            // cached helpers.
                            this.state_0_ = state_0 = state_0 | 0b100 /* add-active getBuiltin(PBuiltinFunction, PNone) */;
                            return getBuiltin(arg0Value_1, arg1Value_);
                        }
                    }
                    if ((!(PGuards.isNoValue(arg1Value)))) {
                        PRaiseNode setBuiltin_raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(setBuiltin_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.setBuiltin_raiseNode_ = setBuiltin_raiseNode__;
                        this.state_0_ = state_0 = state_0 | 0b1000 /* add-active setBuiltin(PBuiltinFunction, Object, PRaiseNode) */;
                        return setBuiltin(arg0Value_1, arg1Value, setBuiltin_raiseNode__);
                    }
                }
                // Reports no child nodes, since values come from the caller, and includes both
                // values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private static final TextSignatureNodeFactory TEXT_SIGNATURE_NODE_FACTORY_INSTANCE = new TextSignatureNodeFactory();

        @NeverDefault
        public static AbstractFunctionBuiltins.TextSignatureNode create() {
            return new TextSignatureNodeGen();
        }

        public static NodeFactory<AbstractFunctionBuiltins.TextSignatureNode> getInstance() {
            return TEXT_SIGNATURE_NODE_FACTORY_INSTANCE;
        }

    }

    /**
     * Returns the seven factory singletons in a fixed order, typed by their common
     * PythonBuiltinBaseNode bound. The list from List.of cannot be modified.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
        CallNodeFactory.getInstance(),
        GetClosureNodeFactory.getInstance(),
        GetGlobalsNodeFactory.getInstance(),
        GetModuleNodeFactory.getInstance(),
        GetAnnotationsNodeFactory.getInstance(),
        DictNodeFactory.getInstance(),
        TextSignatureNodeFactory.getInstance());
    }

}
