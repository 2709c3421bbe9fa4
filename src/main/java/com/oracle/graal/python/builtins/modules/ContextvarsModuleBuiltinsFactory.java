/*
 * Provides Truffle NodeFactory objects for four contextvars builtins, each building a generated
 * subclass of the builtin node. getFactories hands the singleton factories out. Each factory's
 * createNode checks the argument shape before calling create. Three of the generated nodes cache a
 * helper (a PythonObjectFactory or PRaiseNode) in a child field guarded by bit 0b1 of state_0_.
 * Their first call finds the bit clear, drops to the interpreter, creates and inserts the helper,
 * publishes it with a store-store fence, sets the bit and then delegates. Later calls take the
 * fast path straight to the builtin's static or inherited method. The default-encoding node
 * instead delegates at once through an inlined PyContextCopyCurrent.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.lib.PyContextCopyCurrent;
import com.oracle.graal.python.lib.PyContextCopyCurrentNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(ContextvarsModuleBuiltins.class)
public final class ContextvarsModuleBuiltinsFactory {
    /**
     * Returns the four singleton factories in a fixed order, as an immutable list built by
     * List.of.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(GetDefaultEncodingNodeFactory.getInstance(), ContextVarNodeFactory.getInstance(),
                ContextNodeFactory.getInstance(), TokenNodeFactory.getInstance());
    }

    @GeneratedBy(ContextvarsModuleBuiltins.GetDefaultEncodingNode.class)
    public static final class GetDefaultEncodingNodeFactory implements NodeFactory<ContextvarsModuleBuiltins.GetDefaultEncodingNode> {
        private static final GetDefaultEncodingNodeFactory GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE = new GetDefaultEncodingNodeFactory();

        private GetDefaultEncodingNodeFactory() {
        }

        @Override
        public Class<ContextvarsModuleBuiltins.GetDefaultEncodingNode> getNodeClass() {
            return ContextvarsModuleBuiltins.GetDefaultEncodingNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The execution signature is empty because this node's execute takes only the frame.
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // There is a single constructor shape, whose sole argument is a ReadArgumentNode
            // array.
            return List.of(
                    List.of(ReadArgumentNode[].class));
        }

        @Override
        public ContextvarsModuleBuiltins.GetDefaultEncodingNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode[]. A null passes
            // because the cast of null succeeds, while zero arguments or a String argument throw
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return GetDefaultEncodingNodeFactory.create(((ReadArgumentNode[]) arguments[0]));
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ContextvarsModuleBuiltins.GetDefaultEncodingNode> getInstance() {
            return GET_DEFAULT_ENCODING_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextvarsModuleBuiltins.GetDefaultEncodingNode create(ReadArgumentNode[] arguments) {
            // The array is handed to the constructor, whose body is empty, so the arguments are
            // not stored.
            return new GetDefaultEncodingNodeGen(arguments);
        }

        @GeneratedBy(ContextvarsModuleBuiltins.GetDefaultEncodingNode.class)
        public static final class GetDefaultEncodingNodeGen extends ContextvarsModuleBuiltins.GetDefaultEncodingNode {
            /**
             * StateField over the private state_0_, created through MethodHandles.lookup(), lets
             * the inlined helper keep its state bits inside this node's own int.
             */
            private static final InlineSupport.StateField STATE_0_GetDefaultEncodingNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined PyContextCopyCurrent bound to a slice of state_0_ and to the
             * copyCurrent__field1_ child slot, so the node needs no separate child object for it.
             */
            private static final PyContextCopyCurrent INLINED_COPY_CURRENT_ = PyContextCopyCurrentNodeGen.inline(InlineSupport.InlineTarget.create(PyContextCopyCurrent.class, GetDefaultEncodingNodeGen.STATE_0_GetDefaultEncodingNode_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "copyCurrent__field1_", Node.class)));
            /**
             * Marked UnsafeAccessedField because it is read and written through the updaters above
             * rather than by direct code in this class.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node copyCurrent__field1_;

            private GetDefaultEncodingNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // This node itself is the inlining target, so the inlined helper finds its state
                // and child in this instance's fields.
                Node inliningTarget__ = this;
                // There is no specialization guard: every call goes straight to copyCtx with the
                // inlined helper.
                return ContextvarsModuleBuiltins.GetDefaultEncodingNode.copyCtx(inliningTarget__, INLINED_COPY_CURRENT_);
            }
        }
    }

    @GeneratedBy(ContextvarsModuleBuiltins.ContextNode.class)
    public static final class ContextNodeFactory implements NodeFactory<ContextvarsModuleBuiltins.ContextNode> {
        private static final ContextNodeFactory CONTEXT_NODE_FACTORY_INSTANCE = new ContextNodeFactory();

        private ContextNodeFactory() {
        }

        @Override
        public Class<ContextvarsModuleBuiltins.ContextNode> getNodeClass() {
            return ContextvarsModuleBuiltins.ContextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry corresponds to the single Object argument of execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextvarsModuleBuiltins.ContextNode createNode(Object... arguments) {
            // The empty then-branch means that only zero arguments are accepted. Any argument
            // count above zero throws before create is reached.
            if (arguments.length == 0) {
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return ContextNodeFactory.create();
        }

        public static NodeFactory<ContextvarsModuleBuiltins.ContextNode> getInstance() {
            return CONTEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextvarsModuleBuiltins.ContextNode create() {
            return new ContextNodeFactory.ContextNodeGen();
        }

        @GeneratedBy(ContextvarsModuleBuiltins.ContextNode.class)
        public static final class ContextNodeGen extends ContextvarsModuleBuiltins.ContextNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Cached factory, null until the first execution creates it.
             */
            @Node.Child
            private PythonObjectFactory factory_;

            private ContextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The fast path needs both the state bit and a non-null factory. If either is
                // missing, the call falls to the slow path below.
                if (state_0 != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        return ContextvarsModuleBuiltins.ContextNode.construct(arg0Value, factory__);
                    }
                }
                // Invalidates compiled code before the node rewrites its own fields, so compiled
                // code never runs against stale state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                // insert adopts the new factory as a child of this node, so it becomes part of the
                // node tree.
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes so the created factory is published before it is stored in the
                // field and before the state bit says it is ready.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // Setting bit 0b1 marks the construct case active, so the next call takes the fast
                // path.
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return ContextvarsModuleBuiltins.ContextNode.construct(arg0Value, factory__);
            }
        }
    }

    @GeneratedBy(ContextvarsModuleBuiltins.TokenNode.class)
    public static final class TokenNodeFactory implements NodeFactory<ContextvarsModuleBuiltins.TokenNode> {
        private static final TokenNodeFactory TOKEN_NODE_FACTORY_INSTANCE = new TokenNodeFactory();

        private TokenNodeFactory() {
        }

        @Override
        public Class<ContextvarsModuleBuiltins.TokenNode> getNodeClass() {
            return ContextvarsModuleBuiltins.TokenNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry matches the single Object argument that execute receives.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextvarsModuleBuiltins.TokenNode createNode(Object... arguments) {
            // Same zero-argument rule as ContextNodeFactory: any supplied argument causes
            // IllegalArgumentException.
            if (arguments.length == 0) {
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return TokenNodeFactory.create();
        }

        public static NodeFactory<ContextvarsModuleBuiltins.TokenNode> getInstance() {
            return TOKEN_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextvarsModuleBuiltins.TokenNode create() {
            return new TokenNodeFactory.TokenNodeGen();
        }

        @GeneratedBy(ContextvarsModuleBuiltins.TokenNode.class)
        public static final class TokenNodeGen extends ContextvarsModuleBuiltins.TokenNode {
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Cached PRaiseNode, created lazily on the first call and then reused by construct.
             */
            @Node.Child
            private PRaiseNode raise_;

            private TokenNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The fast path needs bit 0b1 and a cached raise node. Otherwise execution falls
                // through to deoptimize and specialize.
                if (state_0 != 0) {
                    PRaiseNode raise__ = this.raise_;
                    if (raise__ != null) {
                        // construct is inherited from TokenNode and receives the cached raise
                        // node.
                        return construct(arg0Value, raise__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                // The raise node is created and adopted only here, on the slow path.
                PRaiseNode raise__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the raise node visible before raise_ and the state bit are
                // written, in the same order as in ContextNodeGen.
                VarHandle.storeStoreFence();
                this.raise_ = raise__;
                state_0 = state_0 | 0b1;
                this.state_0_ = state_0;
                return construct(arg0Value, raise__);
            }
        }
    }

    @GeneratedBy(ContextvarsModuleBuiltins.ContextVarNode.class)
    public static final class ContextVarNodeFactory implements NodeFactory<ContextvarsModuleBuiltins.ContextVarNode> {
        private static final ContextVarNodeFactory CONTEXT_VAR_NODE_FACTORY_INSTANCE = new ContextVarNodeFactory();

        private ContextVarNodeFactory() {
        }

        @Override
        public Class<ContextvarsModuleBuiltins.ContextVarNode> getNodeClass() {
            return ContextvarsModuleBuiltins.ContextVarNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries correspond to the three Object arguments of executeWithoutClinic.
            return List.of(Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public ContextvarsModuleBuiltins.ContextVarNode createNode(Object... arguments) {
            if (arguments.length == 0) {
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
            return ContextVarNodeFactory.create();
        }

        public static NodeFactory<ContextvarsModuleBuiltins.ContextVarNode> getInstance() {
            return CONTEXT_VAR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ContextvarsModuleBuiltins.ContextVarNode create() {
            return new ContextVarNodeFactory.ContextVarNodeGen();
        }

        @GeneratedBy(ContextvarsModuleBuiltins.ContextVarNode.class)
        public static final class ContextVarNodeGen extends ContextvarsModuleBuiltins.ContextVarNode {
            private static final InlineSupport.StateField STATE_0_ContextVarNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Inlined condition profile stored in a slice of state_0_ separate from bit 0b1, so
             * profiling and the specialization flag share one int without separate fields.
             */
            private static final InlinedConditionProfile INLINED_NO_VALUE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ContextVarNodeGen.STATE_0_ContextVarNode_UPDATER.subUpdater(1, 2)));
            /**
             * Shared by the specialization flag and the inlined profile, hence UnsafeAccessedField
             * for updater access.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Node.Child
            private PythonObjectFactory factory_;

            private ContextVarNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value,
                    Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // Bit 0b1 records that constructDef was already specialized. Even then, the second
                // argument must still be a TruffleString to stay on the fast path.
                if ((state_0 & 0b1) != 0 /* is-active constructDef(Object, TruffleString, Object, Node, InlinedConditionProfile, PythonObjectFactory) */) {
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        PythonObjectFactory factory__ = this.factory_;
                        // A null factory with the bit set can only mean the fast path is not
                        // ready, so the code falls through to the slow path instead of passing
                        // null.
                        if (factory__ != null) {
                            {
                                Node inliningTarget__ = this;
                                return ContextvarsModuleBuiltins.ContextVarNode.constructDef(arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_NO_VALUE_PROFILE_, factory__);
                            }
                        }
                    }
                }
                // Reached on the first call or whenever arg1Value is not a TruffleString, and each
                // such call invalidates compiled code.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value, arg2Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = this.state_0_;
                // Only a TruffleString second argument can be specialized. For example, an Integer
                // 42 skips this block and reaches the throw below.
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    Node inliningTarget__ = this;
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1;
                    this.state_0_ = state_0;
                    // The profile is passed with this node as inlining target, so constructDef can
                    // record its condition in this node's state bits.
                    return ContextvarsModuleBuiltins.ContextVarNode.constructDef(arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_NO_VALUE_PROFILE_, factory__);
                }
                // For a second argument that is not a TruffleString, no state is set and the
                // exception carries all three argument values.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }
}
