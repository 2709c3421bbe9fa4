package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.exception.ExceptionNodes;
import com.oracle.graal.python.builtins.objects.exception.ExceptionNodesFactory;
import com.oracle.graal.python.builtins.objects.frame.PFrame;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.frame.ReadCallerFrameNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.ExceptionStateNodes;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    /// ExcInfoNode
    @GeneratedBy(SysModuleBuiltins.ExcInfoNode.class)
    public static final class ExcInfoNodeFactory implements NodeFactory<SysModuleBuiltins.ExcInfoNode> {

        @GeneratedBy(SysModuleBuiltins.ExcInfoNode.class)
        public static final class ExcInfoNodeGen extends SysModuleBuiltins.ExcInfoNode {

            /**
             * Bit 0 of state_0_ marks the run specialization as active. Bits 1 to 17 hold the
             * inlined GetClassNode state and bits 18 to 22 hold the inlined GetTracebackNode
             * state, so these ranges must not overlap each other or bit 0.
             */
            private static final InlineSupport.StateField STATE_0_ExcInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ExcInfoNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            private static final ExceptionNodes.GetTracebackNode INLINED_GET_TRACEBACK_NODE_ = ExceptionNodesFactory.GetTracebackNodeGen.inline(InlineSupport.InlineTarget.create(ExceptionNodes.GetTracebackNode.class, STATE_0_ExcInfoNode_UPDATER.subUpdater(18, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getTracebackNode__field2_", Node.class)));

            /**
             * Compiled code treats this value as a constant, so every change to it must come after
             * transferToInterpreterAndInvalidate. Otherwise compiled code would keep running on
             * the old state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child private ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getTracebackNode__field2_;
            @Child private PythonObjectFactory factory_;

            /**
             * The arguments are ignored because exc_info reads no argument nodes, which matches
             * the empty execution signature.
             */
            private ExcInfoNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public PTuple execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The fast path is taken only when the active bit is set and both cached children
                // are non-null. In every other case execution falls through to specialization.
                if ((state_0 & 0b1) != 0 /* is-active run(VirtualFrame, Node, GetClassNode, GetCaughtExceptionNode, GetTracebackNode, PythonObjectFactory) */) {
                    ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.getCaughtExceptionNode_;
                    if (getCaughtExceptionNode__ != null) {
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            return SysModuleBuiltins.ExcInfoNode.run(frameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, getCaughtExceptionNode__, INLINED_GET_TRACEBACK_NODE_, factory__);
                        }
                    }
                }
                // Compiled code is invalidated before executeAndSpecialize writes fields and
                // state, so no compiled code keeps stale assumptions.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue);
            }

            private PTuple executeAndSpecialize(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // insert adopts the new node as a child of this node before it is stored.
                ExceptionStateNodes.GetCaughtExceptionNode getCaughtExceptionNode__ = this.insert(ExceptionStateNodes.GetCaughtExceptionNode.create());
                Objects.requireNonNull(getCaughtExceptionNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the fully built child visible before the field that publishes
                // it. A thread that reads a non-null field therefore never sees a half-initialized
                // node.
                VarHandle.storeStoreFence();
                this.getCaughtExceptionNode_ = getCaughtExceptionNode__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The active bit is written only after both caches are stored. A reader that sees
                // the bit also finds the children set.
                state_0 = state_0 | 0b1 /* add-active run(VirtualFrame, Node, GetClassNode, GetCaughtExceptionNode, GetTracebackNode, PythonObjectFactory) */;
                state_0_ = state_0;
                return SysModuleBuiltins.ExcInfoNode.run(frameValue, inliningTarget__, INLINED_GET_CLASS_NODE_, getCaughtExceptionNode__, INLINED_GET_TRACEBACK_NODE_, factory__);
            }

        }

        /**
         * There is one shared factory instance. The constructor is private so that getInstance
         * always returns the same object.
         */
        private static final ExcInfoNodeFactory EXC_INFO_NODE_FACTORY_INSTANCE = new ExcInfoNodeFactory();

        private ExcInfoNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.ExcInfoNode> getNodeClass() {
            return SysModuleBuiltins.ExcInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is one create signature, a single ReadArgumentNode array, and createNode
            // checks for it.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.ExcInfoNode createNode(Object... arguments) {
            // A null array is accepted and passed on. Any other argument count or type is
            // rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return ExcInfoNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SysModuleBuiltins.ExcInfoNode> getInstance() {
            return EXC_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.ExcInfoNode create(ReadArgumentNode[] arguments) {
            return new ExcInfoNodeGen(arguments);
        }

    }

    /// GetFrameNode
    @GeneratedBy(SysModuleBuiltins.GetFrameNode.class)
    public static final class GetFrameNodeFactory implements NodeFactory<SysModuleBuiltins.GetFrameNode> {

        @GeneratedBy(SysModuleBuiltins.GetFrameNode.class)
        public static final class GetFrameNodeGen extends SysModuleBuiltins.GetFrameNode {

            private static final InlineSupport.StateField STATE_0_GetFrameNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            @Child private ReadArgumentNode arguments0_;
            /**
             * Bits 1 and 2 of state_0_ hold the call stack depth profile and bit 3 holds the lazy
             * raise node. Bit 0 is the counted specialization flag.
             */
            private static final InlinedConditionProfile INLINED_CALL_STACK_DEPTH_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetFrameNode_UPDATER.subUpdater(1, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_GetFrameNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private ReadCallerFrameNode readCallerNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private GetFrameNodeGen(ReadArgumentNode[] arguments) {
                // If the array is null or empty, arguments0_ stays null.
                ReadArgumentNode[] arguments_ = arguments != null ? this.createCasts(arguments) : null;
                this.arguments0_ = arguments_ != null && 0 < arguments_.length ? arguments_[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is evaluated once, before any state check, and the same value is
                // passed to executeAndSpecialize. This keeps side effects of the argument node
                // from running twice.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Only Integer values reach counted on the fast path. Any other value deoptimizes
                // on every call.
                if ((state_0 & 0b1) != 0 /* is-active counted(VirtualFrame, int, Node, ReadCallerFrameNode, InlinedConditionProfile, Lazy) */ && arguments0Value_ instanceof Integer) {
                    int arguments0Value__ = (int) arguments0Value_;
                    ReadCallerFrameNode readCallerNode__ = this.readCallerNode_;
                    if (readCallerNode__ != null) {
                        Node inliningTarget__ = this;
                        return SysModuleBuiltins.GetFrameNode.counted(frameValue, arguments0Value__, inliningTarget__, readCallerNode__, INLINED_CALL_STACK_DEPTH_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            private PFrame executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // Non-int values never activate a specialization, so the state stays unchanged for
                // them.
                if (arguments0Value instanceof Integer) {
                    int arguments0Value_ = (int) arguments0Value;
                    inliningTarget__ = this;
                    ReadCallerFrameNode readCallerNode__ = this.insert(ReadCallerFrameNode.create());
                    Objects.requireNonNull(readCallerNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishing the ReadCallerFrameNode field only after the fence keeps other
                    // threads from seeing an unconstructed child.
                    VarHandle.storeStoreFence();
                    this.readCallerNode_ = readCallerNode__;
                    // The flag is set after readCallerNode_ is stored, so the fast path finds the
                    // cache once it sees the bit.
                    state_0 = state_0 | 0b1 /* add-active counted(VirtualFrame, int, Node, ReadCallerFrameNode, InlinedConditionProfile, Lazy) */;
                    state_0_ = state_0;
                    return SysModuleBuiltins.GetFrameNode.counted(frameValue, arguments0Value_, inliningTarget__, readCallerNode__, INLINED_CALL_STACK_DEPTH_PROFILE_, INLINED_RAISE_NODE_);
                }
                // A value that is not an Integer ends here. The exception names the argument node
                // and the offending value.
                throw new UnsupportedSpecializationException(this, new Node[] { this.arguments0_ }, arguments0Value);
            }

        }

        private static final GetFrameNodeFactory GET_FRAME_NODE_FACTORY_INSTANCE = new GetFrameNodeFactory();

        private GetFrameNodeFactory() {
        }

        @Override
        public Class<SysModuleBuiltins.GetFrameNode> getNodeClass() {
            return SysModuleBuiltins.GetFrameNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The single ReadArgumentNode here corresponds to arguments0_, the only argument that
            // is read.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SysModuleBuiltins.GetFrameNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return GetFrameNodeFactory.create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SysModuleBuiltins.GetFrameNode> getInstance() {
            return GET_FRAME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetFrameNode create(ReadArgumentNode[] arguments) {
            return new GetFrameNodeGen(arguments);
        }

    }

    /**
     * Each entry is the singleton factory of one sys builtin.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                ExcInfoNodeFactory.getInstance(),
                GetFrameNodeFactory.getInstance(),
                CurrentFramesFactory.getInstance(),
                GetFileSystemEncodingNodeFactory.getInstance(),
                GetFileSystemEncodeErrorsNodeFactory.getInstance(),
                InternNodeFactory.getInstance(),
                GetDefaultEncodingNodeFactory.getInstance(),
                GetrefcountNodeFactory.getInstance(),
                GetsizeofNodeFactory.getInstance(),
                SysAuditNodeFactory.getInstance(),
                SysAuditHookNodeFactory.getInstance(),
                IsFinalizingNodeFactory.getInstance(),
                SetTraceFactory.getInstance(),
                SetProfileFactory.getInstance(),
                GetTraceFactory.getInstance(),
                GetProfileFactory.getInstance(),
                SetAsyncgenHooksFactory.getInstance(),
                GetAsyncgenHooksFactory.getInstance(),
                GetCoroOriginTrackingDepthFactory.getInstance(),
                SetCoroOriginTrackingDepthFactory.getInstance(),
                UnraisableHookNodeFactory.getInstance(),
                ExceptHookNodeFactory.getInstance(),
                DisplayHookNodeFactory.getInstance(),
                BreakpointHookNodeFactory.getInstance(),
                GetRecursionLimitNodeFactory.getInstance(),
                SetRecursionLimitNodeFactory.getInstance(),
                GetCheckIntervalNodeFactory.getInstance(),
                SetCheckIntervalNodeFactory.getInstance(),
                GetSwitchIntervalNodeFactory.getInstance(),
                SetSwitchIntervalNodeFactory.getInstance(),
                ExitNodeFactory.getInstance(),
                GetIntMaxStrDigitsFactory.getInstance(),
                SetIntMaxStrDigitsFactory.getInstance(),
                GetDlopenFlagsFactory.getInstance(),
                SetDlopenFlagsFactory.getInstance(),
                GetwindowsversionFactory.getInstance()
        );
    }

}
