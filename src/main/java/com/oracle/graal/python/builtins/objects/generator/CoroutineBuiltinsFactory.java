/*
 * Provides node factories for six unary built-ins that operate on coroutine objects: code, await,
 * frame, running, suspended and await-iterator access. Each factory builds one node subclass whose
 * execute method runs a fast path guarded by a state bit and a PGenerator type check. When that
 * guard fails, control drops to the interpreter and executeAndSpecialize sets the bit, creates any
 * cached child node and calls the built-in's implementation. Any argument that is not a PGenerator
 * ends in UnsupportedSpecializationException. getFactories gathers the six singleton factories so
 * they can be registered together.
 */
package com.oracle.graal.python.builtins.objects.generator;

import com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltins.AwaitNode;
import com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltins.GetAwait;
import com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltins.GetCode;
import com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltins.GetFrame;
import com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltins.GetSuspendedNode;
import com.oracle.graal.python.builtins.objects.generator.CoroutineBuiltins.IsRunning;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltins.GetFrameNode;
import com.oracle.graal.python.builtins.objects.generator.GeneratorBuiltinsFactory.GetFrameNodeFactory;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory.Lazy;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CoroutineBuiltins.class)
public final class CoroutineBuiltinsFactory {

    /**
     * Creates GetCode nodes, whose implementation needs a condition profile and a lazily created
     * object factory in addition to the generator argument.
     */
    @GeneratedBy(CoroutineBuiltins.GetCode.class)
    public static final class GetCodeFactory implements NodeFactory<GetCode> {

        /**
         * A single shared factory is enough, because the factory itself holds no per-node state;
         * every node it creates carries its own state.
         */
        private static final GetCodeFactory GET_CODE_FACTORY_INSTANCE = new GetCodeFactory();

        @GeneratedBy(CoroutineBuiltins.GetCode.class)
        public static final class GetCodeNodeGen extends CoroutineBuiltins.GetCode {

            /**
             * The updater exposes this node's state_0_ int so that inlined helpers can keep their
             * own bits inside it instead of allocating separate child nodes.
             */
            private static final InlineSupport.StateField GET_CODE_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile is one static instance shared by all GetCode nodes, but it reads and
             * writes bits 1 and 2 of whichever node is passed as inliningTarget. Its counts are
             * therefore kept per node.
             */
            private static final InlinedConditionProfile HAS_CODE_PROFILE = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GET_CODE_STATE_UPDATER.subUpdater(1, 2)));
            /**
             * The lazy factory is inlined in the same way. It owns bit 3 of state_0_ and stores
             * the node it creates in factory__field1_ of the target node.
             */
            private static final Lazy FACTORY = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(Lazy.class, GET_CODE_STATE_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "factory__field1_", Node.class)));

            /**
             * Bit 0 (0x1) marks the PGenerator specialization as active, bits 1 to 2 belong to the
             * profile and bit 3 to the lazy factory. For example, a value of 0x9 means the node is
             * specialized and the factory has been created.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;

            /**
             * Holds the child node that the inlined Lazy creates. It is accessed only through the
             * ReferenceField registered above, so it is marked as a child for node adoption.
             */
            @UnsafeAccessedField @Child private Node factory__field1_;

            private GetCodeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state = this.state_0_;
                // Only bit 0 is tested here, because the profile and lazy bits share the int. A
                // nonzero state does not by itself prove that the node is specialized.
                if ((state & 0x1) == 0 || !(arg0Value instanceof PGenerator)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
                PGenerator arg0Value_ = (PGenerator) arg0Value;
                // Passing this node as inliningTarget is what ties the shared static profile and
                // factory to this node's own fields.
                Node inliningTarget = this;
                return GetCode.getCode(arg0Value_, inliningTarget, HAS_CODE_PROFILE, FACTORY);
            }

            /**
             * Runs in the interpreter after invalidation. It records the specialization before
             * calling getCode, so the next call with a PGenerator takes the fast path.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                Node inliningTarget = null;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    inliningTarget = this;
                    this.state_0_ = state = state | 0x1;
                    return GetCode.getCode(arg0Value_, inliningTarget, HAS_CODE_PROFILE, FACTORY);
                }
                // Any non-PGenerator argument, including null, fails the instanceof test and ends
                // here. The bit stays unset, so a later PGenerator call can still specialize.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private GetCodeFactory() {
        }

        @Override
        public Class<GetCode> getNodeClass() {
            return GetCode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Reports a single argument of type Node as the execution signature.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters: these nodes take no constructor arguments.
            return List.of(List.of());
        }

        @Override
        public GetCode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetCode> getInstance() {
            return GET_CODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, which lets callers use the result as a cached value without a null
         * check.
         */
        @NeverDefault
        public static GetCode create() {
            return new GetCodeNodeGen();
        }

    }

    @GeneratedBy(CoroutineBuiltins.GetAwait.class)
    public static final class GetAwaitFactory implements NodeFactory<GetAwait> {

        private static final GetAwaitFactory GET_AWAIT_FACTORY_INSTANCE = new GetAwaitFactory();

        @GeneratedBy(CoroutineBuiltins.GetAwait.class)
        public static final class GetAwaitNodeGen extends GetAwait {

            /**
             * GetAwait caches nothing, so its state holds only bit 0. The fast path can compare
             * the whole int against zero.
             */
            @CompilationFinal private int state_0_;

            private GetAwaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state = this.state_0_;
                // This is the first call, or a call with a non-generator argument. Either way it
                // leaves compiled code and goes back to specialization.
                if (state == 0 || !(arg0Value instanceof PGenerator)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
                PGenerator arg0Value_ = (PGenerator) arg0Value;
                return getAwait(arg0Value_);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    this.state_0_ = state = state | 0x1;
                    return getAwait(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private GetAwaitFactory() {
        }

        @Override
        public Class<GetAwait> getNodeClass() {
            return GetAwait.class;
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
        public GetAwait createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetAwait> getInstance() {
            return GET_AWAIT_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetAwait create() {
            return new GetAwaitNodeGen();
        }

    }

    @GeneratedBy(CoroutineBuiltins.GetFrame.class)
    public static final class GetFrameFactory implements NodeFactory<GetFrame> {

        private static final GetFrameFactory GET_FRAME_FACTORY_INSTANCE = new GetFrameFactory();

        @GeneratedBy(CoroutineBuiltins.GetFrame.class)
        public static final class GetFrameNodeGen extends GetFrame {

            @CompilationFinal private int state_0_;

            /**
             * Created on the first PGenerator call and reused for every later call on this node.
             */
            @Child private GetFrameNode getFrameNode;

            private GetFrameNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state = this.state_0_;
                if (state == 0 || !(arg0Value instanceof PGenerator)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, arg0Value);
                }
                PGenerator arg0Value_ = (PGenerator) arg0Value;
                GetFrameNode getFrameNode__ = this.getFrameNode;
                // The state bit can already be visible while the child field still reads null. In
                // that case the node falls back to specialization instead of passing null to
                // getFrame.
                if (getFrameNode__ == null) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frame, arg0Value_);
                }
                return getFrame(frame, arg0Value_, getFrameNode__);
            }

            private Object executeAndSpecialize(VirtualFrame frame, Object arg0Value) {
                int state = this.state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    // insert adopts the new node as a child of this one, which it needs to take
                    // part in this node's tree.
                    GetFrameNode getFrameNode__ = this.insert(GetFrameNodeFactory.create());
                    // The cache must never be null: the fast path uses null to mean "not yet
                    // created".
                    Objects.requireNonNull(getFrameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built child visible before the field store that
                    // publishes it, so another thread never sees a half-initialized node through
                    // getFrameNode.
                    VarHandle.storeStoreFence();
                    this.getFrameNode = getFrameNode__;
                    // The bit is set only after the child is stored, so a node marked as
                    // specialized always has its child assigned or is caught by the null check.
                    this.state_0_ = state = state | 0x1;
                    return getFrame(frame, arg0Value_, getFrameNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private GetFrameFactory() {
        }

        @Override
        public Class<GetFrame> getNodeClass() {
            return GetFrame.class;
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
        public GetFrame createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GetFrame> getInstance() {
            return GET_FRAME_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetFrame create() {
            return new GetFrameNodeGen();
        }

    }

    @GeneratedBy(CoroutineBuiltins.IsRunning.class)
    public static final class IsRunningFactory implements NodeFactory<IsRunning> {

        private static final IsRunningFactory IS_RUNNING_FACTORY_INSTANCE = new IsRunningFactory();

        @GeneratedBy(CoroutineBuiltins.IsRunning.class)
        public static final class IsRunningNodeGen extends IsRunning {

            @CompilationFinal private int state_0_;

            private IsRunningNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state = this.state_0_;
                if (state == 0 || !(arg0Value instanceof PGenerator)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
                PGenerator arg0Value_ = (PGenerator) arg0Value;
                return isRunning(arg0Value_);
            }

            /**
             * Returns a primitive boolean, which execute boxes into its Object result. The fast
             * path returns isRunning's value the same way.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    this.state_0_ = state = state | 0x1;
                    return isRunning(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private IsRunningFactory() {
        }

        @Override
        public Class<IsRunning> getNodeClass() {
            return IsRunning.class;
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
        public IsRunning createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IsRunning> getInstance() {
            return IS_RUNNING_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IsRunning create() {
            return new IsRunningNodeGen();
        }

    }

    /**
     * Package-private, unlike the four factories above. It is reachable from outside this package
     * only through getFactories.
     */
    @GeneratedBy(CoroutineBuiltins.GetSuspendedNode.class)
    static final class GetSuspendedNodeFactory implements NodeFactory<GetSuspendedNode> {

        private static final GetSuspendedNodeFactory GET_SUSPENDED_NODE_FACTORY_INSTANCE = new GetSuspendedNodeFactory();

        @GeneratedBy(CoroutineBuiltins.GetSuspendedNode.class)
        static final class GetSuspendedNodeGen extends GetSuspendedNode {

            @CompilationFinal private int state_0_;

            private GetSuspendedNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state = this.state_0_;
                if (state == 0 || !(arg0Value instanceof PGenerator)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
                PGenerator arg0Value_ = (PGenerator) arg0Value;
                // Passes the generator straight to suspended, with no cached helpers, so the node
                // needs no child fields.
                return suspended(arg0Value_);
            }

            private boolean executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    this.state_0_ = state = state | 0x1;
                    return suspended(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private GetSuspendedNodeFactory() {
        }

        @Override
        public Class<GetSuspendedNode> getNodeClass() {
            return GetSuspendedNode.class;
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
        public GetSuspendedNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<GetSuspendedNode> getInstance() {
            return GET_SUSPENDED_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GetSuspendedNode create() {
            return new GetSuspendedNodeGen();
        }

    }

    @GeneratedBy(CoroutineBuiltins.AwaitNode.class)
    static final class AwaitNodeFactory implements NodeFactory<AwaitNode> {

        private static final AwaitNodeFactory AWAIT_NODE_FACTORY_INSTANCE = new AwaitNodeFactory();

        @GeneratedBy(CoroutineBuiltins.AwaitNode.class)
        static final class AwaitNodeGen extends AwaitNode {

            @CompilationFinal private int state_0_;

            /**
             * The object factory handed to await, created once per node on its first PGenerator
             * call.
             */
            @Child private PythonObjectFactory factory;

            private AwaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0Value) {
                int state = this.state_0_;
                if (state == 0 || !(arg0Value instanceof PGenerator)) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value);
                }
                PGenerator arg0Value_ = (PGenerator) arg0Value;
                PythonObjectFactory factory__ = this.factory;
                // This is the same null guard as in GetFrame. The state alone does not guarantee
                // that the factory field has been written yet.
                if (factory__ == null) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(arg0Value_);
                }
                return await(arg0Value_, factory__);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state = this.state_0_;
                if (arg0Value instanceof PGenerator) {
                    PGenerator arg0Value_ = (PGenerator) arg0Value;
                    // A new factory node is created and adopted for every AwaitNodeGen instance,
                    // rather than shared between nodes.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the initialization of the factory before its publication in the
                    // field, matching the GetFrame sequence.
                    VarHandle.storeStoreFence();
                    this.factory = factory__;
                    this.state_0_ = state = state | 0x1;
                    return await(arg0Value_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private AwaitNodeFactory() {
        }

        @Override
        public Class<AwaitNode> getNodeClass() {
            return AwaitNode.class;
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
        public AwaitNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<AwaitNode> getInstance() {
            return AWAIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AwaitNode create() {
            return new AwaitNodeGen();
        }

    }

    /**
     * Returns an immutable list of the six singleton factories in a fixed order: GetCode,
     * GetAwait, GetFrame, IsRunning, GetSuspendedNode, AwaitNode. Each call builds a new list, but
     * the factory instances inside it are always the same.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(GetCodeFactory.getInstance(), GetAwaitFactory.getInstance(), GetFrameFactory.getInstance(), IsRunningFactory.getInstance(), GetSuspendedNodeFactory.getInstance(), AwaitNodeFactory.getInstance());
    }

}
