package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetAsyncgenHooks;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetCoroOriginTrackingDepth;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetProfile;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetTrace;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.IsFinalizingNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetAsyncgenHooks;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetCoroOriginTrackingDepth;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetProfile;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetTrace;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    /**
     * Public, unlike the other factories here. Its node reads no arguments and delegates to
     * doGeneric.
     */
    @GeneratedBy(SysModuleBuiltins.IsFinalizingNode.class)
    public static final class IsFinalizingNodeFactory implements NodeFactory<IsFinalizingNode> {

        /**
         * One shared instance with no state. The private constructor keeps callers on getInstance.
         */
        private static final IsFinalizingNodeFactory IS_FINALIZING_NODE_FACTORY_INSTANCE = new IsFinalizingNodeFactory();

        private IsFinalizingNodeFactory() {
        }

        @Override
        public Class<IsFinalizingNode> getNodeClass() {
            return IsFinalizingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Empty because the node has no argument children; execute needs only the frame.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Every factory here except the coroutine-depth setter builds its node from a single
            // ReadArgumentNode array, even when the node reads nothing.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public IsFinalizingNode createNode(Object... args) {
            // Accepts exactly one argument that is a ReadArgumentNode array or null. Null is
            // passed on and yields a node with no argument children.
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IsFinalizingNode> getInstance() {
            return IS_FINALIZING_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, so callers may cache the result as a never-default value.
         */
        @NeverDefault
        public static IsFinalizingNode create(ReadArgumentNode[] arguments) {
            return new IsFinalizingNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.IsFinalizingNode.class)
        public static final class IsFinalizingNodeGen extends IsFinalizingNode {

            /**
             * The readers are ignored because this node reads no arguments. The array only keeps
             * the creation signature shared with the other factories.
             */
            private IsFinalizingNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return doGeneric();
            }
        }

    }

    @GeneratedBy(SysModuleBuiltins.SetTrace.class)
    static final class SetTraceFactory implements NodeFactory<SetTrace> {

        private static final SetTraceFactory SET_TRACE_FACTORY_INSTANCE = new SetTraceFactory();

        private SetTraceFactory() {
        }

        @Override
        public Class<SetTrace> getNodeClass() {
            return SetTrace.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One child reader, matching the single value passed to settrace.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetTrace createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetTrace> getInstance() {
            return SET_TRACE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetTrace create(ReadArgumentNode[] arguments) {
            return new SetTraceNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.SetTrace.class)
        static final class SetTraceNodeGen extends SetTrace {

            @Node.Child private ReadArgumentNode arguments0_;

            private SetTraceNodeGen(ReadArgumentNode[] arguments) {
                // A null or empty array leaves this child null, and execute then throws
                // NullPointerException. Callers must pass at least one reader.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = arguments0_.execute(frameValue);
                return settrace(arguments0Value_);
            }
        }

    }

    @GeneratedBy(SysModuleBuiltins.SetProfile.class)
    static final class SetProfileFactory implements NodeFactory<SetProfile> {

        private static final SetProfileFactory SET_PROFILE_FACTORY_INSTANCE = new SetProfileFactory();

        private SetProfileFactory() {
        }

        @Override
        public Class<SetProfile> getNodeClass() {
            return SetProfile.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetProfile createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetProfile> getInstance() {
            return SET_PROFILE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetProfile create(ReadArgumentNode[] arguments) {
            return new SetProfileNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.SetProfile.class)
        static final class SetProfileNodeGen extends SetProfile {

            @Node.Child private ReadArgumentNode arguments0_;

            private SetProfileNodeGen(ReadArgumentNode[] arguments) {
                // As with SetTrace, at least one reader is required before execute runs.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                Object arguments0Value_ = arguments0_.execute(frameValue);
                return settrace(arguments0Value_);
            }
        }

    }

    @GeneratedBy(SysModuleBuiltins.GetTrace.class)
    static final class GetTraceFactory implements NodeFactory<GetTrace> {

        private static final GetTraceFactory GET_TRACE_FACTORY_INSTANCE = new GetTraceFactory();

        private GetTraceFactory() {
        }

        @Override
        public Class<GetTrace> getNodeClass() {
            return GetTrace.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetTrace createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetTrace> getInstance() {
            return GET_TRACE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetTrace create(ReadArgumentNode[] arguments) {
            return new GetTraceNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetTrace.class)
        static final class GetTraceNodeGen extends GetTrace {

            private GetTraceNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return gettrace();
            }
        }

    }

    @GeneratedBy(SysModuleBuiltins.GetProfile.class)
    static final class GetProfileFactory implements NodeFactory<GetProfile> {

        private static final GetProfileFactory GET_PROFILE_FACTORY_INSTANCE = new GetProfileFactory();

        private GetProfileFactory() {
        }

        @Override
        public Class<GetProfile> getNodeClass() {
            return GetProfile.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetProfile createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetProfile> getInstance() {
            return GET_PROFILE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetProfile create(ReadArgumentNode[] arguments) {
            return new GetProfileNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetProfile.class)
        static final class GetProfileNodeGen extends GetProfile {

            private GetProfileNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return getProfile();
            }
        }

    }

    @GeneratedBy(SysModuleBuiltins.SetAsyncgenHooks.class)
    static final class SetAsyncgenHooksFactory implements NodeFactory<SetAsyncgenHooks> {

        private static final SetAsyncgenHooksFactory SET_ASYNCGEN_HOOKS_FACTORY_INSTANCE = new SetAsyncgenHooksFactory();

        private SetAsyncgenHooksFactory() {
        }

        @Override
        public Class<SetAsyncgenHooks> getNodeClass() {
            return SetAsyncgenHooks.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child readers, evaluated in this order by execute.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetAsyncgenHooks createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetAsyncgenHooks> getInstance() {
            return SET_ASYNCGEN_HOOKS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetAsyncgenHooks create(ReadArgumentNode[] arguments) {
            return new SetAsyncgenHooksNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.SetAsyncgenHooks.class)
        static final class SetAsyncgenHooksNodeGen extends SetAsyncgenHooks {

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            private SetAsyncgenHooksNodeGen(ReadArgumentNode[] arguments) {
                // Index 0 feeds the first parameter and index 1 the second. With fewer than two
                // readers the missing child stays null and execute fails.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Both arguments are read before the call, first then second, so the values line
                // up with the parameter order.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                return setAsyncgenHooks(arguments0Value_, arguments1Value_);
            }
        }

    }

    @GeneratedBy(SysModuleBuiltins.GetAsyncgenHooks.class)
    static final class GetAsyncgenHooksFactory implements NodeFactory<GetAsyncgenHooks> {

        private static final GetAsyncgenHooksFactory GET_ASYNCGEN_HOOKS_FACTORY_INSTANCE = new GetAsyncgenHooksFactory();

        private GetAsyncgenHooksFactory() {
        }

        @Override
        public Class<GetAsyncgenHooks> getNodeClass() {
            return GetAsyncgenHooks.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetAsyncgenHooks createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetAsyncgenHooks> getInstance() {
            return GET_ASYNCGEN_HOOKS_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetAsyncgenHooks create(ReadArgumentNode[] arguments) {
            return new GetAsyncgenHooksNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetAsyncgenHooks.class)
        static final class GetAsyncgenHooksNodeGen extends GetAsyncgenHooks {

            /**
             * Bit 0 records that factory_ has been filled. Compiled code treats this field as a
             * constant, so every write to it must follow an invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created lazily on the first execute and kept for the node's lifetime.
             */
            @Node.Child private PythonObjectFactory factory_;

            private GetAsyncgenHooksNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Fast path: once bit 0 is set and factory_ is present, the same factory is reused
                // on every later call without specializing again.
                int state_0 = state_0_;
                // Zero means the cache has never been filled.
                if (state_0 != 0) /* factory cache already initialized */ {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return setAsyncgenHooks(factory__);
                    }
                }
                // state_0_ is compilation-final and is about to change, so any compiled code that
                // assumed an empty cache is invalidated and execution continues in the
                // interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize();
            }

            /**
             * Slow path, reached only in the interpreter. If two threads race here, each inserts
             * its own factory and the last store wins.
             */
            private Object executeAndSpecialize() {
                int state_0 = state_0_;
                // insert adopts the new factory as a child of this node, giving it a parent in the
                // node tree before it is used.
                PythonObjectFactory factory__ = super.insert((PythonObjectFactory.create()));
                // The cache is never-default, so a null factory fails here instead of being stored
                // and read as an empty cache on the next call.
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders every store made while building and inserting the factory
                // before the store of its reference, so a thread that reads a non-null factory_
                // also sees a fully built object.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The state bit is set only after factory_ holds a value, and the fast path still
                // rechecks factory_ for null rather than trusting the bit alone.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return setAsyncgenHooks(factory__);
            }
        }

    }

    @GeneratedBy(SysModuleBuiltins.GetCoroOriginTrackingDepth.class)
    static final class GetCoroOriginTrackingDepthFactory implements NodeFactory<GetCoroOriginTrackingDepth> {

        private static final GetCoroOriginTrackingDepthFactory GET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE = new GetCoroOriginTrackingDepthFactory();

        private GetCoroOriginTrackingDepthFactory() {
        }

        @Override
        public Class<GetCoroOriginTrackingDepth> getNodeClass() {
            return GetCoroOriginTrackingDepth.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public GetCoroOriginTrackingDepth createNode(Object... args) {
            if (args.length == 1 && (args[0] == null || args[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) args[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetCoroOriginTrackingDepth> getInstance() {
            return GET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetCoroOriginTrackingDepth create(ReadArgumentNode[] arguments) {
            return new GetCoroOriginTrackingDepthNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetCoroOriginTrackingDepth.class)
        static final class GetCoroOriginTrackingDepthNodeGen extends GetCoroOriginTrackingDepth {

            private GetCoroOriginTrackingDepthNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                return getCoroDepth();
            }
        }

    }

    @GeneratedBy(SysModuleBuiltins.SetCoroOriginTrackingDepth.class)
    static final class SetCoroOriginTrackingDepthFactory implements NodeFactory<SetCoroOriginTrackingDepth> {

        private static final SetCoroOriginTrackingDepthFactory SET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE = new SetCoroOriginTrackingDepthFactory();

        private SetCoroOriginTrackingDepthFactory() {
        }

        @Override
        public Class<SetCoroOriginTrackingDepth> getNodeClass() {
            return SetCoroOriginTrackingDepth.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The argument arrives as a plain value through execute(frame, arg0) rather than from
            // a child reader, so the node has no children and is created with no arguments.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetCoroOriginTrackingDepth createNode(Object... args) {
            // Any argument at all is rejected, since this node's only creation signature is empty.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<SetCoroOriginTrackingDepth> getInstance() {
            return SET_CORO_ORIGIN_TRACKING_DEPTH_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetCoroOriginTrackingDepth create() {
            return new SetCoroOriginTrackingDepthNodeGen();
        }

        @GeneratedBy(SysModuleBuiltins.SetCoroOriginTrackingDepth.class)
        static final class SetCoroOriginTrackingDepthNodeGen extends SetCoroOriginTrackingDepth {

            private SetCoroOriginTrackingDepthNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return setCoroDepth(arg0Value);
            }
        }

    }
}
