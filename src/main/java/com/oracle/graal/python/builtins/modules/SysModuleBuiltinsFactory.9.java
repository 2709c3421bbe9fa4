package com.oracle.graal.python.builtins.modules;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.GetSwitchIntervalNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetCheckIntervalNode;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins.SetSwitchIntervalNode;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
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

    @GeneratedBy(SetCheckIntervalNode.class)
    static final class SetCheckIntervalNodeFactory implements NodeFactory<SetCheckIntervalNode> {

        @GeneratedBy(SetCheckIntervalNode.class)
        static final class SetCheckIntervalNodeGen extends SetCheckIntervalNode {

            /**
             * Fields are looked up by name when the class initializes. Renaming state_0_ or
             * state_1_ without changing these strings fails at class load.
             */
            private static final InlineSupport.StateField STATE_0_SetCheckIntervalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_SetCheckIntervalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * The float check needs 24 state bits, but state_0_ already uses 11 (bit 0 plus bits
             * 1-10), leaving 21. It therefore lives in bits 0-23 of state_1_.
             */
            private static final PyFloatCheckExactNode INLINED_FLOAT_CHECK_EXACT_NODE_ = PyFloatCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatCheckExactNode.class, STATE_1_SetCheckIntervalNode_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatCheckExactNode__field1_", Node.class)));
            /**
             * Bit 0 of state_0_ marks the specialization as active, so the long conversion gets
             * bits 1-9 (9 bits) and the raise node bit 10. These ranges must not overlap.
             */
            private static final PyLongAsIntNode INLINED_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_SetCheckIntervalNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longAsIntNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetCheckIntervalNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            /**
             * Compiled code treats state as a constant, so every write to it must happen after
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_1_;
            @Child private WarningsModuleBuiltins.WarnNode warnNode_;
            /**
             * The inlined nodes keep their children in these slots, located by the names passed to
             * ReferenceField.create above. The names and Node type must match those calls.
             */
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node longAsIntNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node longAsIntNode__field2_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node floatCheckExactNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private SetCheckIntervalNodeGen(ReadArgumentNode[] arguments) {
                // A null or short array leaves a child null, and execute then fails with a
                // NullPointerException on the first call.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are evaluated before any type check, so their side effects happen
                // even when the first one is not a module.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active SetCheckIntervalNode.setCheckInterval(VirtualFrame, PythonModule, Object, Node, WarnNode, PyLongAsIntNode, PyFloatCheckExactNode, Lazy) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    WarningsModuleBuiltins.WarnNode warnNode__1 = this.warnNode_;
                    // A racing thread can see bit 0 set while warnNode_ still reads null. Null
                    // falls through to executeAndSpecialize, so null must never be a valid cached
                    // value.
                    if (warnNode__1 != null) {
                        // Inlined nodes keep their state and children in this node's fields, so
                        // this node must be passed as their target.
                        Node inliningTarget__ = this;
                        return SysModuleBuiltins.SetCheckIntervalNode.setCheckInterval(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, warnNode__1, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Control reaches here when no specialization is active or the first argument is
                // not a PythonModule. Specializing changes state, so compiled code that relied on
                // the old state is discarded.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    inliningTarget__ = this;
                    WarningsModuleBuiltins.WarnNode warnNode__1 = insert(WarningsModuleBuiltins.WarnNode.create());
                    // Null means "not yet cached" in the fast path. A create() that returned null
                    // would make every call respecialize, so it fails here instead.
                    Objects.requireNonNull(warnNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted node fully built before another thread can read
                    // warnNode_. The field is then stored before the state bit, so a reader that
                    // sees the bit set will also find the node.
                    VarHandle.storeStoreFence();
                    this.warnNode_ = warnNode__1;
                    state_0 = state_0 | 0b1 /* add-active SetCheckIntervalNode.setCheckInterval(VirtualFrame, PythonModule, Object, Node, WarnNode, PyLongAsIntNode, PyFloatCheckExactNode, Lazy) */;
                    // State is published only after warnNode_ is stored. Reversing the two stores
                    // would let the fast path pick up a missing node.
                    state_0_ = state_0;
                    return SysModuleBuiltins.SetCheckIntervalNode.setCheckInterval(frameValue, arguments0Value_, arguments1Value, inliningTarget__, warnNode__1, INLINED_LONG_AS_INT_NODE_, INLINED_FLOAT_CHECK_EXACT_NODE_, INLINED_RAISE_NODE_);
                }
                // Only a PythonModule first argument is supported. Any other value, including
                // null, is reported together with both child nodes.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }
        }

        /**
         * The factory has no state, so one shared instance serves every caller.
         */
        private static final SetCheckIntervalNodeFactory SET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE = new SetCheckIntervalNodeFactory();

        private SetCheckIntervalNodeFactory() {
        }

        static NodeFactory<SetCheckIntervalNode> getInstance() {
            return SET_CHECK_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SetCheckIntervalNode createNode(Object... bindings) {
            // Exactly one binding is accepted, either a ReadArgumentNode[] or null. Null passes
            // through and leaves both children null.
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SetCheckIntervalNode> getNodeClass() {
            return SetCheckIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The order must match arguments0_ and arguments1_.
            return List.of(ReadArgumentNode.class,
                        ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(ReadArgumentNode[].class));
        }

        /**
         * Never returns null, so callers can cache the result without a null check.
         */
        @NeverDefault
        public static SetCheckIntervalNode create(ReadArgumentNode[] arguments) {
            return new SetCheckIntervalNodeGen(arguments);
        }

    }


    @GeneratedBy(GetSwitchIntervalNode.class)
    static final class GetSwitchIntervalNodeFactory implements NodeFactory<GetSwitchIntervalNode> {

        @GeneratedBy(GetSwitchIntervalNode.class)
        static final class GetSwitchIntervalNodeGen extends GetSwitchIntervalNode {

            @Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal
            private int state_0_;

            private GetSwitchIntervalNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                // This node has only one specialization bit, so any nonzero state means it is
                // active.
                if (state_0 != 0 /* is-active GetSwitchIntervalNode.getCheckInterval(PythonModule) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    return getCheckInterval(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * No cached nodes are created here, so setting the bit needs no fence.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    // Once set, the bit is never cleared, and later calls with a PythonModule stay
                    // on the fast path.
                    state_0 = state_0 | 0b1 /* add-active GetSwitchIntervalNode.getCheckInterval(PythonModule) */;
                    state_0_ = state_0;
                    return getCheckInterval(arguments0Value_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_}, arguments0Value);
            }
        }

        private static final GetSwitchIntervalNodeFactory GET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE = new GetSwitchIntervalNodeFactory();

        private GetSwitchIntervalNodeFactory() {
        }

        static NodeFactory<GetSwitchIntervalNode> getInstance() {
            return GET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @Override
        public GetSwitchIntervalNode createNode(Object... bindings) {
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<GetSwitchIntervalNode> getNodeClass() {
            return GetSwitchIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One argument, matching arguments0_.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(ReadArgumentNode[].class));
        }

        @NeverDefault
        public static GetSwitchIntervalNode create(ReadArgumentNode[] arguments) {
            return new GetSwitchIntervalNodeGen(arguments);
        }

    }


    @GeneratedBy(SetSwitchIntervalNode.class)
    static final class SetSwitchIntervalNodeFactory implements NodeFactory<SetSwitchIntervalNode> {

        @GeneratedBy(SetSwitchIntervalNode.class)
        static final class SetSwitchIntervalNodeGen extends SetSwitchIntervalNode {

            private static final InlineSupport.StateField STATE_0_SetSwitchIntervalNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Bit 0 of state_0_ is the active flag, so the double conversion takes bits 1-7 and
             * the raise node bit 8. Everything fits in one int.
             */
            private static final PyFloatAsDoubleNode INLINED_FLOAT_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, STATE_0_SetSwitchIntervalNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatAsDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "floatAsDoubleNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetSwitchIntervalNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node floatAsDoubleNode__field1_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node floatAsDoubleNode__field2_;
            @Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode__field1_;

            private SetSwitchIntervalNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                // Unlike SetCheckIntervalNode, there is no cached child to re-check. The active
                // bit plus the module type are enough to take the fast path.
                if ((state_0 & 0b1) != 0 /* is-active SetSwitchIntervalNode.setCheckInterval(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, Lazy) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    Node inliningTarget__ = this;
                    return SysModuleBuiltins.SetSwitchIntervalNode.setCheckInterval(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_FLOAT_AS_DOUBLE_NODE_, INLINED_RAISE_NODE_);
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
                    // The only cached helpers are the two inlined nodes, whose state lives in the
                    // bits above, so setting bit 0 alone activates the path.
                    state_0 = state_0 | 0b1 /* add-active SetSwitchIntervalNode.setCheckInterval(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, Lazy) */;
                    state_0_ = state_0;
                    return SysModuleBuiltins.SetSwitchIntervalNode.setCheckInterval(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_FLOAT_AS_DOUBLE_NODE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_}, arguments0Value, arguments1Value);
            }
        }

        private static final SetSwitchIntervalNodeFactory SET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE = new SetSwitchIntervalNodeFactory();

        private SetSwitchIntervalNodeFactory() {
        }

        static NodeFactory<SetSwitchIntervalNode> getInstance() {
            return SET_SWITCH_INTERVAL_NODE_FACTORY_INSTANCE;
        }

        @Override
        public SetSwitchIntervalNode createNode(Object... bindings) {
            // The binding rules are the same as in the other factories: one binding, null or
            // ReadArgumentNode[].
            if (bindings.length == 1 && (bindings[0] == null || bindings[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) bindings[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SetSwitchIntervalNode> getNodeClass() {
            return SetSwitchIntervalNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The order must match arguments0_ and arguments1_.
            return List.of(ReadArgumentNode.class,
                        ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of(ReadArgumentNode[].class));
        }

        @NeverDefault
        public static SetSwitchIntervalNode create(ReadArgumentNode[] arguments) {
            return new SetSwitchIntervalNodeGen(arguments);
        }

    }
}
