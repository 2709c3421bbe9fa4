/*
 * Builds the Truffle nodes behind the asyncio module's builtin functions. Each builtin has a
 * factory that describes the constructor arguments it accepts and creates a node, and getFactories
 * hands all nine factory singletons to the caller as one list. Most node classes wait until their
 * first execution to create helper nodes. Their execute takes a fast path when a state bit and the
 * cached children are present; otherwise it leaves compiled code and calls executeAndSpecialize,
 * which inserts the helpers, publishes them, sets the bit and runs the builtin's own method. The
 * task nodes evaluate their arguments through ReadArgumentNode children and require the first to
 * be a PythonModule. They keep inlined dictionary or method-call helpers whose state is packed
 * into spare bits of the node's own state field, while nodes with nothing to cache forward
 * straight to the builtin method on every call.
 */
package com.oracle.graal.python.builtins.modules;

import static com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.T_GET_EVENT_LOOP;
import static com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.T_GET_EVENT_LOOP_POLICY;

import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.DeprGetEventLoop;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.EnterTask;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.GetEventLoop;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.GetRunningLoop;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.InternalGetRunningLoop;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.InternalSetRunningLoop;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.LeaveTask;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.RegisterTask;
import com.oracle.graal.python.builtins.modules.AsyncioModuleBuiltins.UnregisterTask;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyDictDelItem;
import com.oracle.graal.python.lib.PyDictDelItemNodeGen;
import com.oracle.graal.python.lib.PyDictGetItem;
import com.oracle.graal.python.lib.PyDictGetItemNodeGen;
import com.oracle.graal.python.lib.PyDictSetItem;
import com.oracle.graal.python.lib.PyDictSetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode.GetFixedAttributeNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.statement.AbstractImportNode.ImportName;
import com.oracle.graal.python.nodes.statement.AbstractImportNodeFactory.ImportNameNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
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
 * Serves only as a namespace for the per-builtin factories and has no instances or state of its
 * own; each nested factory is a stateless singleton reached through getInstance.
 */
@GeneratedBy(AsyncioModuleBuiltins.class)
public final class AsyncioModuleBuiltinsFactory {

    /**
     * List.of gives an unmodifiable list and throws on a null element. That cannot happen here,
     * because each getInstance returns a static final field that its nested class initializes
     * before the call returns. The order is fixed: the three running-loop builtins, then the two
     * event-loop lookups, then the four task builtins.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(GetRunningLoopFactory.getInstance(), InternalGetRunningLoopFactory.getInstance(), InternalSetRunningLoopFactory.getInstance(), GetEventLoopFactory.getInstance(),
                        DeprGetEventLoopFactory.getInstance(), EnterTaskFactory.getInstance(), LeaveTaskFactory.getInstance(), RegisterTaskFactory.getInstance(), UnregisterTaskFactory.getInstance());
    }

    /**
     * Describes how to build the running-loop lookup node that keeps a cached PRaiseNode.
     */
    @GeneratedBy(AsyncioModuleBuiltins.GetRunningLoop.class)
    public static final class GetRunningLoopFactory implements NodeFactory<GetRunningLoop> {

        private GetRunningLoopFactory() {
        }

        @Override
        public Class<GetRunningLoop> getNodeClass() {
            return GetRunningLoop.class;
        }

        @Override
        public List<Class<?extends Node>> getExecutionSignature() {
            // An empty execution signature means the node evaluates no argument children of its
            // own; execute receives only the frame.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one constructor shape is advertised, a single ReadArgumentNode array, and
            // createNode accepts only that shape.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetRunningLoop createNode(Object... arguments) {
            // The explicit null test is needed because instanceof is false for null; without it,
            // createNode((Object) null) would be refused even though create accepts a null array.
            // Any other input ends in IllegalArgumentException, e.g. createNode() with length 0,
            // two arguments, or a String.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetRunningLoop> getInstance() {
            return GET_RUNNING_LOOP_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault declares that create never returns null, so a cache initialized from it can
         * skip default-value handling; the plain constructor call guarantees this.
         */
        @NeverDefault
        public static GetRunningLoop create(ReadArgumentNode[] arguments) {
            return new GetRunningLoopNodeGen(arguments);
        }

        /**
         * Built once when the class initializes; the private constructor keeps this the only
         * instance, so getInstance always returns the same factory.
         */
        private static final GetRunningLoopFactory GET_RUNNING_LOOP_FACTORY_INSTANCE = new GetRunningLoopFactory();

        @GeneratedBy(AsyncioModuleBuiltins.GetRunningLoop.class)
        public static final class GetRunningLoopNodeGen extends GetRunningLoop {

            /**
             * Bit 0 records that the single specialization is active. CompilationFinal lets
             * compiled code fold the value as a constant, which is why every change to it here
             * happens after transferToInterpreterAndInvalidate.
             */
            private @CompilationFinal int state_0_;
            /**
             * Cached raise helper handed to getCurrentLoop; it stays null until the first call
             * creates it.
             */
            private @Child PRaiseNode raise_;

            private GetRunningLoopNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The fast path demands both the state bit and a non-null child. The bit is
                // written after raise_ with no fence between the two stores, so a thread that sees
                // the bit before the child still falls back to executeAndSpecialize instead of
                // passing null.
                if (state_0 != 0 /* is-active getCurrentLoop(PRaiseNode) */
                    && raise_ != null) {
                    return getCurrentLoop(raise_);
                }
                // Compiled code must be left and invalidated before state_0_ changes; otherwise it
                // would keep its folded view of the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            private Object executeAndSpecialize() {
                int state_0 = state_0_;
                // insert adopts the new node into this tree with this node as parent; a bare
                // assignment to a Child field would leave it unadopted.
                PRaiseNode raise__ = this.insert(PRaiseNode.create());
                // Enforces the never-default rule: a null stored here would make the fast path's
                // null test fail forever, sending every call back to this method.
                Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the stores that build and adopt the child before the store that
                // publishes it in raise_, so a thread that reads raise_ sees an initialized node.
                VarHandle.storeStoreFence();
                raise_ = raise__;
                // The bit is set only after the cache is in place, and the local is passed on
                // directly so this first call does not reread the field.
                state_0 = state_0_ = state_0 | 0b1;
                return getCurrentLoop(raise__);
            }
        }
    }

    /**
     * Factory for the running-loop lookup that needs no cached helpers; it accepts the same
     * single-array shape as the variant above.
     */
    @GeneratedBy(AsyncioModuleBuiltins.InternalGetRunningLoop.class)
    public static final class InternalGetRunningLoopFactory implements NodeFactory<InternalGetRunningLoop> {

        private InternalGetRunningLoopFactory() {
        }

        @Override
        public Class<InternalGetRunningLoop> getNodeClass() {
            return InternalGetRunningLoop.class;
        }

        @Override
        public List<Class<?extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public InternalGetRunningLoop createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<InternalGetRunningLoop> getInstance() {
            return INTERNAL_GET_RUNNING_LOOP_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InternalGetRunningLoop create(ReadArgumentNode[] arguments) {
            return new InternalGetRunningLoopNodeGen(arguments);
        }

        private static final InternalGetRunningLoopFactory INTERNAL_GET_RUNNING_LOOP_FACTORY_INSTANCE = new InternalGetRunningLoopFactory();

        @GeneratedBy(AsyncioModuleBuiltins.InternalGetRunningLoop.class)
        public static final class InternalGetRunningLoopNodeGen extends InternalGetRunningLoop {

            private InternalGetRunningLoopNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // There is no state and no cached child, so nothing is ever specialized: each call
                // goes straight to getCurrentLoop and never leaves compiled code from here.
                return getCurrentLoop();
            }
        }
    }

    /**
     * Factory for the node that installs a running loop. Unlike the argument-array factories, it
     * builds its node with no constructor arguments, and the node receives its value through
     * execute.
     */
    @GeneratedBy(AsyncioModuleBuiltins.InternalSetRunningLoop.class)
    public static final class InternalSetRunningLoopFactory implements NodeFactory<InternalSetRunningLoop> {

        private InternalSetRunningLoopFactory() {
        }

        @Override
        public Class<InternalSetRunningLoop> getNodeClass() {
            return InternalSetRunningLoop.class;
        }

        @Override
        public List<Class<?extends Node>> getExecutionSignature() {
            // One Node in the execution signature means the caller supplies one evaluated
            // argument, which arrives as arg0Value in execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public InternalSetRunningLoop createNode(Object... arguments) {
            // Only an empty argument list matches the advertised signature; e.g. createNode(x) has
            // length 1 and is rejected.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<InternalSetRunningLoop> getInstance() {
            return INTERNAL_SET_RUNNING_LOOP_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InternalSetRunningLoop create() {
            return new InternalSetRunningLoopNodeGen();
        }

        private static final InternalSetRunningLoopFactory INTERNAL_SET_RUNNING_LOOP_FACTORY_INSTANCE = new InternalSetRunningLoopFactory();

        @GeneratedBy(AsyncioModuleBuiltins.InternalSetRunningLoop.class)
        public static final class InternalSetRunningLoopNodeGen extends InternalSetRunningLoop {

            private InternalSetRunningLoopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // Forwards the argument unchanged to setCurrentLoop and returns its result. There
                // is no type check or caching here, so any object reaches that method.
                return setCurrentLoop(arg0Value);
            }
        }
    }

    /**
     * Factory for the event-loop lookup node. The node takes one executed argument and caches five
     * helper nodes for getCurrentLoop: two call nodes, an import node and two fixed-name attribute
     * readers.
     */
    @GeneratedBy(AsyncioModuleBuiltins.GetEventLoop.class)
    public static final class GetEventLoopFactory implements NodeFactory<GetEventLoop> {

        private GetEventLoopFactory() {
        }

        @Override
        public Class<GetEventLoop> getNodeClass() {
            return GetEventLoop.class;
        }

        @Override
        public List<Class<?extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GetEventLoop createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetEventLoop> getInstance() {
            return GET_EVENT_LOOP_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetEventLoop create() {
            return new GetEventLoopNodeGen();
        }

        private static final GetEventLoopFactory GET_EVENT_LOOP_FACTORY_INSTANCE = new GetEventLoopFactory();

        @GeneratedBy(AsyncioModuleBuiltins.GetEventLoop.class)
        public static final class GetEventLoopNodeGen extends GetEventLoop {

            /**
             * Bit 0 is set only once all five children below exist; they are created together, so
             * one bit covers the whole cache.
             */
            private @CompilationFinal int state_0_;
            private @Child CallNode callGetPolicy_;
            private @Child CallNode callGetLoop_;
            private @Child ImportName importName_;
            private @Child GetFixedAttributeNode getGetLoop_;
            private @Child GetFixedAttributeNode getGetLoopPolicy_;

            private GetEventLoopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Each child is rechecked for null because each one is published separately before
                // the bit. A thread that sees the bit early but misses any child takes the slow
                // path.
                if (state_0 != 0 /* is-active getCurrentLoop(VirtualFrame, Object, CallNode, CallNode, ImportName, GetFixedAttributeNode, GetFixedAttributeNode) */
                    && callGetPolicy_ != null
                    && callGetLoop_ != null
                    && importName_ != null
                    && getGetLoop_ != null
                    && getGetLoopPolicy_ != null) {
                    return getCurrentLoop(frameValue, arg0Value, callGetPolicy_, callGetLoop_, importName_, getGetLoop_, getGetLoopPolicy_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Children are created in a fixed order, and each is fenced and stored before the
                // next. If any creation throws, bit 0 stays clear and the next call repeats the
                // whole sequence, replacing the children already stored.
                CallNode callGetPolicy__ = this.insert(CallNode.create());
                Objects.requireNonNull(callGetPolicy__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                callGetPolicy_ = callGetPolicy__;
                CallNode callGetLoop__ = this.insert(CallNode.create());
                Objects.requireNonNull(callGetLoop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                callGetLoop_ = callGetLoop__;
                ImportName importName__ = this.insert(ImportNameNodeGen.create());
                Objects.requireNonNull(importName__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                importName_ = importName__;
                // This attribute reader is bound at creation to the fixed name T_GET_EVENT_LOOP,
                // so it only ever looks up that name; the next reader is bound in the same way to
                // T_GET_EVENT_LOOP_POLICY.
                GetFixedAttributeNode getGetLoop__ = this.insert(GetFixedAttributeNode.create(T_GET_EVENT_LOOP));
                Objects.requireNonNull(getGetLoop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getGetLoop_ = getGetLoop__;
                GetFixedAttributeNode getGetLoopPolicy__ = this.insert(GetFixedAttributeNode.create(T_GET_EVENT_LOOP_POLICY));
                Objects.requireNonNull(getGetLoopPolicy__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getGetLoopPolicy_ = getGetLoopPolicy__;
                // Setting the bit last enables the fast path only once all five fields are filled.
                state_0 = state_0_ = state_0 | 0b1;
                // The first call uses the fresh locals, while later calls pass the fields; both
                // lists use the same order, which must match getCurrentLoop's parameter list.
                return getCurrentLoop(frameValue, arg0Value, callGetPolicy__, callGetLoop__, importName__, getGetLoop__, getGetLoopPolicy__);
            }
        }
    }

    /**
     * Factory for the deprecated event-loop lookup. Its node wraps a complete event-loop lookup
     * node instead of holding the five helpers itself.
     */
    @GeneratedBy(AsyncioModuleBuiltins.DeprGetEventLoop.class)
    public static final class DeprGetEventLoopFactory implements NodeFactory<DeprGetEventLoop> {

        private DeprGetEventLoopFactory() {
        }

        @Override
        public Class<DeprGetEventLoop> getNodeClass() {
            return DeprGetEventLoop.class;
        }

        @Override
        public List<Class<?extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public DeprGetEventLoop createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<DeprGetEventLoop> getInstance() {
            return DEPR_GET_EVENT_LOOP_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static DeprGetEventLoop create() {
            return new DeprGetEventLoopNodeGen();
        }

        private static final DeprGetEventLoopFactory DEPR_GET_EVENT_LOOP_FACTORY_INSTANCE = new DeprGetEventLoopFactory();

        @GeneratedBy(AsyncioModuleBuiltins.DeprGetEventLoop.class)
        public static final class DeprGetEventLoopNodeGen extends DeprGetEventLoop {

            private @CompilationFinal int state_0_;
            /**
             * A whole GetEventLoop node rather than inlined helpers, so it keeps its own state bit
             * and children and specializes on its own the first time it is executed.
             */
            private @Child GetEventLoop getLoop_;

            private DeprGetEventLoopNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active getCurrentLoop(VirtualFrame, Object, GetEventLoop) */
                    && getLoop_ != null) {
                    return getCurrentLoop(frameValue, arg0Value, getLoop_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Created through GetEventLoopFactory.create, so the child starts with its state
                // bit clear and none of its five helpers built.
                GetEventLoop getLoop__ = this.insert(GetEventLoopFactory.create());
                Objects.requireNonNull(getLoop__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                getLoop_ = getLoop__;
                state_0 = state_0_ = state_0 | 0b1;
                return getCurrentLoop(frameValue, arg0Value, getLoop__);
            }
        }
    }

    /**
     * Factory for entering a task; its node reads three arguments itself, and the first must be a
     * module object.
     */
    @GeneratedBy(AsyncioModuleBuiltins.EnterTask.class)
    public static final class EnterTaskFactory implements NodeFactory<EnterTask> {

        private EnterTaskFactory() {
        }

        @Override
        public Class<EnterTask> getNodeClass() {
            return EnterTask.class;
        }

        @Override
        public List<Class<?extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode entries tell the caller that the node evaluates three
            // argument children itself, matching arguments0_ through arguments2_.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public EnterTask createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<EnterTask> getInstance() {
            return ENTER_TASK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EnterTask create(ReadArgumentNode[] arguments) {
            return new EnterTaskNodeGen(arguments);
        }

        private static final EnterTaskFactory ENTER_TASK_FACTORY_INSTANCE = new EnterTaskFactory();

        @GeneratedBy(AsyncioModuleBuiltins.EnterTask.class)
        public static final class EnterTaskNodeGen extends EnterTask {

            /**
             * Handle onto state_0_ through which the inlined helpers read and write their own
             * state bits. Bit 0 stays with this node's specialization. subUpdater(1, 3) gives
             * PyDictSetItem the three bits 1 to 3, and subUpdater(4, 6) gives PyDictGetItem the
             * six bits 4 to 9, so ten low bits of the int are in use.
             */
            private static final StateField STATE_0_EnterTask_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined helper is one static object shared by every EnterTaskNodeGen. Its cached
             * data lives in the named fields of each node, so each call passes the node as
             * inliningTarget to select them. The field names here must match the declarations
             * below, because the lookup resolves them by name when the class initializes.
             */
            private static final PyDictSetItem INLINED_SET_ = PyDictSetItemNodeGen.inline(InlineTarget.create(PyDictSetItem.class, STATE_0_EnterTask_UPDATER.subUpdater(1, 3),
                            ReferenceField.create(MethodHandles.lookup(), "set__field1_", Node.class),
                            IntField.create(MethodHandles.lookup(), "set__field2_"),
                            IntField.create(MethodHandles.lookup(), "set__field3_")
            ));
            private static final PyDictGetItem INLINED_GET_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, STATE_0_EnterTask_UPDATER.subUpdater(4, 6),
                            ReferenceField.create(MethodHandles.lookup(), "get__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field3_", Node.class)
            ));
            private @Child ReadArgumentNode arguments0_;
            private @Child ReadArgumentNode arguments1_;
            private @Child ReadArgumentNode arguments2_;
            /**
             * Holds this node's bit 0 and both inlined helpers' bit ranges. UnsafeAccessedField
             * marks that it is also written through the StateField handle, not only by the code
             * below.
             */
            private @CompilationFinal @UnsafeAccessedField int state_0_;
            /**
             * Storage owned by the inlined PyDictSetItem: one node slot and two ints, reached
             * through the handles built above.
             */
            private @Child @UnsafeAccessedField Node set__field1_;
            private @CompilationFinal @UnsafeAccessedField int set__field2_;
            private @CompilationFinal @UnsafeAccessedField int set__field3_;
            /**
             * Three node slots owned by the inlined PyDictGetItem, reached through the
             * ReferenceField handles built above.
             */
            private @Child @UnsafeAccessedField Node get__field1_;
            private @Child @UnsafeAccessedField Node get__field2_;
            private @Child @UnsafeAccessedField Node get__field3_;
            /**
             * The only helper that is not inlined; it must be present, together with bit 0, for
             * the fast path to run.
             */
            private @Child PRaiseNode raise_;

            private EnterTaskNodeGen(ReadArgumentNode[] arguments) {
                // Missing entries become null instead of throwing, but execute calls all three
                // readers unconditionally, so callers must supply at least three.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // All three arguments are evaluated before any type test, so their effects happen
                // even when the first argument is not a module and the call ends in an exception.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Besides bit 0, the first argument must be a PythonModule on every call. A bit
                // set by an earlier module argument does not let a later call with another type
                // skip the slow path, which then throws.
                if ((state_0 & 0b1) != 0 /* is-active enterTask(VirtualFrame, PythonModule, Object, Object, Node, PyDictSetItem, PyDictGetItem, PRaiseNode) */
                    && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    if (raise_ != null) {
                        // The node itself is the inlining target, which lets INLINED_SET_ and
                        // INLINED_GET_ find their fields on this instance.
                        Node inliningTarget__ = this;
                        return enterTask(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_SET_, INLINED_GET_, raise_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The only supported case is a PythonModule first argument; the other two
                // arguments are passed on as plain objects with no check.
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    PRaiseNode raise__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    raise_ = raise__;
                    // The OR keeps whatever bits 1 to 9 the inlined helpers may already hold
                    // instead of resetting them; e.g. a state of 0b1100 becomes 0b1101.
                    state_0 = state_0_ = state_0 | 0b1;
                    return enterTask(frameValue, arguments0Value_, arguments1Value, arguments2Value, inliningTarget__, INLINED_SET_, INLINED_GET_, raise__);
                }
                // Reached only when the first argument is not a module. state_0_ is left as it
                // was, so the next call tries again, and the exception carries the three argument
                // nodes and values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for leaving a task. It has the same three-argument shape as the enter-task factory
     * and checks createNode arguments the same way.
     */
    @GeneratedBy(AsyncioModuleBuiltins.LeaveTask.class)
    public static final class LeaveTaskFactory implements NodeFactory<LeaveTask> {

        private LeaveTaskFactory() {
        }

        @Override
        public Class<LeaveTask> getNodeClass() {
            return LeaveTask.class;
        }

        @Override
        public List<Class<?extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public LeaveTask createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<LeaveTask> getInstance() {
            return LEAVE_TASK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LeaveTask create(ReadArgumentNode[] arguments) {
            return new LeaveTaskNodeGen(arguments);
        }

        private static final LeaveTaskFactory LEAVE_TASK_FACTORY_INSTANCE = new LeaveTaskFactory();

        @GeneratedBy(AsyncioModuleBuiltins.LeaveTask.class)
        public static final class LeaveTaskNodeGen extends LeaveTask {

            /**
             * Bit 0 belongs to this node. subUpdater(1, 6) gives PyDictDelItem bits 1 to 6, and
             * subUpdater(7, 6) gives PyDictGetItem bits 7 to 12, so the ranges do not overlap and
             * thirteen bits are used. Widening the first range would require shifting the second.
             */
            private static final StateField STATE_0_LeaveTask_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Like the helpers in the enter-task node, this static PyDictDelItem holds no per-node
             * data; the three del__field slots on each node carry it.
             */
            private static final PyDictDelItem INLINED_DEL_ = PyDictDelItemNodeGen.inline(InlineTarget.create(PyDictDelItem.class, STATE_0_LeaveTask_UPDATER.subUpdater(1, 6),
                            ReferenceField.create(MethodHandles.lookup(), "del__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "del__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "del__field3_", Node.class)
            ));
            private static final PyDictGetItem INLINED_GET_ = PyDictGetItemNodeGen.inline(InlineTarget.create(PyDictGetItem.class, STATE_0_LeaveTask_UPDATER.subUpdater(7, 6),
                            ReferenceField.create(MethodHandles.lookup(), "get__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "get__field3_", Node.class)
            ));
            private @Child ReadArgumentNode arguments0_;
            private @Child ReadArgumentNode arguments1_;
            private @Child ReadArgumentNode arguments2_;
            /**
             * Written both by the code below, which only ORs in bit 0, and by the inlined helpers
             * through the handle.
             */
            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @Child @UnsafeAccessedField Node del__field1_;
            private @Child @UnsafeAccessedField Node del__field2_;
            private @Child @UnsafeAccessedField Node del__field3_;
            private @Child @UnsafeAccessedField Node get__field1_;
            private @Child @UnsafeAccessedField Node get__field2_;
            private @Child @UnsafeAccessedField Node get__field3_;
            /**
             * Created lazily in executeAndSpecialize; while it is null, calls go to that method
             * even when bit 0 is set.
             */
            private @Child PRaiseNode raise_;

            private LeaveTaskNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Arguments are evaluated left to right before any check, just as in the
                // enter-task node.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active leaveTask(VirtualFrame, PythonModule, Object, Object, Node, PyDictDelItem, PyDictGetItem, PRaiseNode) */
                    && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    if (raise_ != null) {
                        Node inliningTarget__ = this;
                        // The three helpers reach leaveTask in the order del, get, raise, which
                        // must match its parameter list.
                        return leaveTask(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_DEL_, INLINED_GET_, raise_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Only a PythonModule first argument is specialized; any other value caches
                // nothing and reaches the exception below.
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    PRaiseNode raise__ = this.insert(PRaiseNode.create());
                    Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    raise_ = raise__;
                    state_0 = state_0_ = state_0 | 0b1;
                    return leaveTask(frameValue, arguments0Value_, arguments1Value, arguments2Value, inliningTarget__, INLINED_DEL_, INLINED_GET_, raise__);
                }
                // Reports the three argument nodes and values so the error shows what was passed;
                // bit 0 stays unchanged.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for registering a task; its node evaluates two arguments itself, and the first must
     * be a module object.
     */
    @GeneratedBy(AsyncioModuleBuiltins.RegisterTask.class)
    public static final class RegisterTaskFactory implements NodeFactory<RegisterTask> {

        private RegisterTaskFactory() {
        }

        @Override
        public Class<RegisterTask> getNodeClass() {
            return RegisterTask.class;
        }

        @Override
        public List<Class<?extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public RegisterTask createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<RegisterTask> getInstance() {
            return REGISTER_TASK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static RegisterTask create(ReadArgumentNode[] arguments) {
            return new RegisterTaskNodeGen(arguments);
        }

        private static final RegisterTaskFactory REGISTER_TASK_FACTORY_INSTANCE = new RegisterTaskFactory();

        @GeneratedBy(AsyncioModuleBuiltins.RegisterTask.class)
        public static final class RegisterTaskNodeGen extends RegisterTask {

            /**
             * Bit 0 belongs to this node, and subUpdater(1, 10) gives PyObjectCallMethodObjArgs
             * bits 1 to 10, so eleven bits of state_0_ are used.
             */
            private static final StateField STATE_0_RegisterTask_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined method-call helper keeps its cached nodes in eleven reference slots on
             * this node, callmethod__field1_ to callmethod__field11_. The names listed here must
             * match those declarations, because they are resolved by name when the class
             * initializes.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALLMETHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_RegisterTask_UPDATER.subUpdater(1, 10),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field8_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field9_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field10_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callmethod__field11_", Node.class)
            ));
            private @Child ReadArgumentNode arguments0_;
            private @Child ReadArgumentNode arguments1_;
            /**
             * No PRaiseNode is cached here, so only bit 0 and the module check decide the fast
             * path.
             */
            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @Child @UnsafeAccessedField Node callmethod__field1_;
            private @Child @UnsafeAccessedField Node callmethod__field2_;
            private @Child @UnsafeAccessedField Node callmethod__field3_;
            private @Child @UnsafeAccessedField Node callmethod__field4_;
            private @Child @UnsafeAccessedField Node callmethod__field5_;
            private @Child @UnsafeAccessedField Node callmethod__field6_;
            private @Child @UnsafeAccessedField Node callmethod__field7_;
            private @Child @UnsafeAccessedField Node callmethod__field8_;
            private @Child @UnsafeAccessedField Node callmethod__field9_;
            private @Child @UnsafeAccessedField Node callmethod__field10_;
            private @Child @UnsafeAccessedField Node callmethod__field11_;

            private RegisterTaskNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                // Only two readers are kept; execute calls both, so the array needs at least two
                // entries.
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // With no lazily created child, the fast path needs only bit 0 and a module-typed
                // first argument.
                if ((state_0 & 0b1) != 0 /* is-active registerTask(VirtualFrame, PythonModule, Object, Node, PyObjectCallMethodObjArgs) */
                    && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    Node inliningTarget__ = this;
                    return registerTask(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_CALLMETHOD_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    // No helper has to be created and published first, so the bit is set at once
                    // and no fence precedes the call.
                    state_0 = state_0_ = state_0 | 0b1;
                    return registerTask(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_CALLMETHOD_);
                }
                // A first argument that is not a module leaves the state unchanged, and the
                // exception reports both argument nodes and values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Factory for unregistering a task. It mirrors the register-task factory, with two argument
     * readers and a single array constructor shape.
     */
    @GeneratedBy(AsyncioModuleBuiltins.UnregisterTask.class)
    public static final class UnregisterTaskFactory implements NodeFactory<UnregisterTask> {

        private UnregisterTaskFactory() {
        }

        @Override
        public Class<UnregisterTask> getNodeClass() {
            return UnregisterTask.class;
        }

        @Override
        public List<Class<?extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public UnregisterTask createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<UnregisterTask> getInstance() {
            return UNREGISTER_TASK_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static UnregisterTask create(ReadArgumentNode[] arguments) {
            return new UnregisterTaskNodeGen(arguments);
        }

        private static final UnregisterTaskFactory UNREGISTER_TASK_FACTORY_INSTANCE = new UnregisterTaskFactory();

        @GeneratedBy(AsyncioModuleBuiltins.UnregisterTask.class)
        public static final class UnregisterTaskNodeGen extends UnregisterTask {

            /**
             * Same bit layout as the register-task node: bit 0 for this node and bits 1 to 10 for
             * the inlined method-call helper.
             */
            private static final StateField STATE_0_UnregisterTask_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * These slot names use callMethod, whereas the register-task node uses callmethod.
             * Each set only has to match its own class's declarations, which the lookup checks by
             * name at class initialization.
             */
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, STATE_0_UnregisterTask_UPDATER.subUpdater(1, 10),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field1_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field2_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field3_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field4_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field5_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field6_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field7_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field8_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field9_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field10_", Node.class),
                            ReferenceField.create(MethodHandles.lookup(), "callMethod__field11_", Node.class)
            ));
            private @Child ReadArgumentNode arguments0_;
            private @Child ReadArgumentNode arguments1_;
            /**
             * Holds this node's bit 0 and the helper's ten bits; the helper writes its part
             * through the StateField handle.
             */
            private @CompilationFinal @UnsafeAccessedField int state_0_;
            private @Child @UnsafeAccessedField Node callMethod__field1_;
            private @Child @UnsafeAccessedField Node callMethod__field2_;
            private @Child @UnsafeAccessedField Node callMethod__field3_;
            private @Child @UnsafeAccessedField Node callMethod__field4_;
            private @Child @UnsafeAccessedField Node callMethod__field5_;
            private @Child @UnsafeAccessedField Node callMethod__field6_;
            private @Child @UnsafeAccessedField Node callMethod__field7_;
            private @Child @UnsafeAccessedField Node callMethod__field8_;
            private @Child @UnsafeAccessedField Node callMethod__field9_;
            private @Child @UnsafeAccessedField Node callMethod__field10_;
            private @Child @UnsafeAccessedField Node callMethod__field11_;

            private UnregisterTaskNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // A call whose first argument is not a module fails this test even after
                // specialization; it goes to executeAndSpecialize, which throws.
                if ((state_0 & 0b1) != 0 /* is-active unregisterTask(VirtualFrame, PythonModule, Object, Node, PyObjectCallMethodObjArgs) */
                    && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    Node inliningTarget__ = this;
                    // The node is passed as inliningTarget so that INLINED_CALL_METHOD_ uses this
                    // instance's callMethod__ slots.
                    return unregisterTask(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_CALL_METHOD_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    // Setting bit 0 is the only state change made here; the OR leaves any bits the
                    // helper has already set untouched.
                    state_0 = state_0_ = state_0 | 0b1;
                    return unregisterTask(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_CALL_METHOD_);
                }
                // Thrown without touching state_0_, so later calls with a module argument still
                // specialize normally.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }
}
