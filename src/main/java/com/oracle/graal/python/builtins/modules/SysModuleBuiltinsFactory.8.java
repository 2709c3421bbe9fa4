package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyFloatCheckExactNode;
import com.oracle.graal.python.lib.PyFloatCheckExactNodeGen;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(SysModuleBuiltins.class)
public final class SysModuleBuiltinsFactory {

    @GeneratedBy(SysModuleBuiltins.GetRecursionLimitNode.class)
    static final class GetRecursionLimitNodeFactory implements NodeFactory<SysModuleBuiltins.GetRecursionLimitNode> {
        /**
         * There is one shared factory instance; the private constructor keeps it the only one.
         */
        private static final GetRecursionLimitNodeFactory GET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE = new GetRecursionLimitNodeFactory();

        private GetRecursionLimitNodeFactory() {}

        @Override
        public SysModuleBuiltins.GetRecursionLimitNode createNode(Object... arguments) {
            // One argument is required, either a ReadArgumentNode array or null. Any other count
            // or type is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.GetRecursionLimitNode> getNodeClass() {
            return SysModuleBuiltins.GetRecursionLimitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // This lists one ReadArgumentNode for each evaluated argument: here one, the module.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single constructor takes all argument readers as one array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<SysModuleBuiltins.GetRecursionLimitNode> getInstance() {
            return GET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * The created node is never null.
         */
        @NeverDefault
        public static SysModuleBuiltins.GetRecursionLimitNode create(ReadArgumentNode[] arguments) {
            return new GetRecursionLimitNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetRecursionLimitNode.class)
        static final class GetRecursionLimitNodeGen extends SysModuleBuiltins.GetRecursionLimitNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private GetRecursionLimitNodeGen(ReadArgumentNode[] arguments) {
                // A null or empty array leaves the child unset. Only the first element is used.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // A non-zero test is enough here because bit 0 is the only bit this node ever
                // sets.
                if (state_0 != 0 /* is-active getRecLim(PythonModule) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    return getRecLim(arguments0Value__);
                }
                // State fields are compilation-final, so compiled code is invalidated before
                // executeAndSpecialize changes them. A first argument that is not a PythonModule
                // also ends up here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    state_0 = state_0 | 0b1 /* add-active getRecLim(PythonModule) */;
                    this.state_0_ = state_0;
                    return getRecLim(arguments0Value_);
                }
                // If the first argument is not a PythonModule, no state bit is set, and the
                // failure reports the child node with the value it produced.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }

    @GeneratedBy(SysModuleBuiltins.SetRecursionLimitNode.class)
    static final class SetRecursionLimitNodeFactory implements NodeFactory<SysModuleBuiltins.SetRecursionLimitNode> {
        private static final SetRecursionLimitNodeFactory SET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE = new SetRecursionLimitNodeFactory();

        private SetRecursionLimitNodeFactory() {}

        @Override
        public SysModuleBuiltins.SetRecursionLimitNode createNode(Object... arguments) {
            // The same one-argument rule applies: a ReadArgumentNode array or null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.SetRecursionLimitNode> getNodeClass() {
            return SysModuleBuiltins.SetRecursionLimitNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two arguments are evaluated, the module and the new limit value. The new limit value
            // is passed on unchecked for conversion inside setRecLim.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<SysModuleBuiltins.SetRecursionLimitNode> getInstance() {
            return SET_RECURSION_LIMIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.SetRecursionLimitNode create(ReadArgumentNode[] arguments) {
            return new SetRecursionLimitNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.SetRecursionLimitNode.class)
        static final class SetRecursionLimitNodeGen extends SysModuleBuiltins.SetRecursionLimitNode {

            /**
             * The updaters find state_0_ and state_1_ by name through reflection. Renaming either
             * field breaks class initialisation.
             */
            private static final InlineSupport.StateField STATE_0_SetRecursionLimitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_SetRecursionLimitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The inlined nodes keep their state in bits of this node's own int fields. For
             * state_0_, bit 0 is the setRecLim active flag, subUpdater(1, 9) gives bits 1 to 9 to
             * the long-to-int node, and subUpdater(10, 1) gives bit 10 to the raise node. Offsets
             * must not overlap, or one node's state would corrupt another's.
             */
            private static final PyLongAsIntNode INLINED_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyLongAsIntNode.class,
                                            STATE_0_SetRecursionLimitNode_UPDATER.subUpdater(1, 9),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field2_", Node.class)));
            /**
             * The float check gets bits 0 to 23 of the separate state_1_ field, since they do not
             * fit beside the 11 bits already used in state_0_.
             */
            private static final PyFloatCheckExactNode INLINED_FLOAT_CHECK_EXACT_NODE_ = PyFloatCheckExactNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyFloatCheckExactNode.class,
                                            STATE_1_SetRecursionLimitNode_UPDATER.subUpdater(0, 24),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                                            STATE_0_SetRecursionLimitNode_UPDATER.subUpdater(10, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

            /**
             * These fields are read and written by the inlined nodes through the ReferenceField
             * handles above, so their names must match the strings given there.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node longAsIntNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node longAsIntNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node floatCheckExactNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private SetRecursionLimitNodeGen(ReadArgumentNode[] arguments) {
                // Each child is taken only if the array is long enough; missing positions stay
                // null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once, before the children run, and this copy decides the fast
                // path.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Only bit 0 is tested here. The other bits of state_0_ belong to the inlined
                // nodes, so a plain non-zero test could pass before this path was ever activated.
                if ((state_0 & 0b1) != 0 /* is-active setRecLim(VirtualFrame, PythonModule, Object, Node, PyLongAsIntNode, PyFloatCheckExactNode, PRaiseNode.Lazy) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    // The inlined nodes are handed this node as their target, because their state
                    // lives in its fields.
                    Node inliningTarget__ = this;
                    return SysModuleBuiltins.SetRecursionLimitNode.setRecLim(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = this.state_0_;
                // The target is set only on the specializing path, just before it is used.
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active setRecLim(VirtualFrame, PythonModule, Object, Node, PyLongAsIntNode, PyFloatCheckExactNode, PRaiseNode.Lazy) */;
                    this.state_0_ = state_0;
                    return SysModuleBuiltins.SetRecursionLimitNode.setRecLim(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                }
                // Both child nodes and both values are reported, although only the first value is
                // type-checked.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }

    @GeneratedBy(SysModuleBuiltins.GetCheckIntervalNode.class)
    static final class GetCheckIntervalNodeFactory implements NodeFactory<SysModuleBuiltins.GetCheckIntervalNode> {
        private static final GetCheckIntervalNodeFactory GET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE = new GetCheckIntervalNodeFactory();

        private GetCheckIntervalNodeFactory() {}

        @Override
        public SysModuleBuiltins.GetCheckIntervalNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SysModuleBuiltins.GetCheckIntervalNode> getNodeClass() {
            return SysModuleBuiltins.GetCheckIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<SysModuleBuiltins.GetCheckIntervalNode> getInstance() {
            return GET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SysModuleBuiltins.GetCheckIntervalNode create(ReadArgumentNode[] arguments) {
            return new GetCheckIntervalNodeGen(arguments);
        }

        @GeneratedBy(SysModuleBuiltins.GetCheckIntervalNode.class)
        static final class GetCheckIntervalNodeGen extends SysModuleBuiltins.GetCheckIntervalNode {

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private WarningsModuleBuiltins.WarnNode warnNode_;

            private GetCheckIntervalNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read into a local so the check below uses one consistent value.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if (state_0 != 0 /* is-active getCheckInterval(VirtualFrame, PythonModule, WarnNode) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    WarningsModuleBuiltins.WarnNode warnNode__ = this.warnNode_;
                    // The active bit alone does not take the fast path; the cached warn node must
                    // also be visible. Otherwise the call falls through and specializes again.
                    if (warnNode__ != null) {
                        return getCheckInterval(frameValue, arguments0Value__, warnNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = this.state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    // insert adopts the new node as a child of this node before it is stored.
                    WarningsModuleBuiltins.WarnNode warnNode__ = super.insert(WarningsModuleBuiltins.WarnNode.create());
                    // The warn node must never be null. A null value would fail the check above on
                    // every call and respecialize each time.
                    Objects.requireNonNull(warnNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes made while creating and adopting the warn node
                    // before the store to warnNode_. Another thread that sees a non-null warnNode_
                    // on the fast path then sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNode__;
                    state_0 = state_0 | 0b1 /* add-active getCheckInterval(VirtualFrame, PythonModule, WarnNode) */;
                    this.state_0_ = state_0;
                    return getCheckInterval(frameValue, arguments0Value_, warnNode__);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }

        }
    }
}
