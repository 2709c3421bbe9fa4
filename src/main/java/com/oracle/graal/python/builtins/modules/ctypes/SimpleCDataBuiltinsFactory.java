/*
 * Builds the executable Truffle nodes for six ctypes builtins that act on simple C data objects:
 * construction, initialization, the value accessor, out-parameter conversion, truth testing and
 * repr. Each factory checks its constructor arguments and returns a node whose execute method
 * reads its inputs, tests bits in an int state field and, when the bits are set and the argument
 * types match, calls the static implementation directly. On a miss, control drops to the
 * interpreter. There executeAndSpecialize creates and publishes any cached child nodes, sets the
 * bit and makes the call. Helper nodes are inlined: each keeps its state in a bit range of the
 * owner's state ints and its children in the owner's fields.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.CtypesFromOutparamNode;
import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.NewNode;
import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.ReprNode;
import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.SimpleBoolNode;
import com.oracle.graal.python.builtins.modules.ctypes.SimpleCDataBuiltins.SimpleValueNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the six nested factory classes and getFactories; it declares no fields of its own.
 */
@GeneratedBy(SimpleCDataBuiltins.class)
public final class SimpleCDataBuiltinsFactory {

    /**
     * Factory to create NewNode.
     *
     * @see NewNode
     */
    @GeneratedBy(SimpleCDataBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<NewNode> {

        /**
         * Single shared instance returned by getInstance; the factory has no mutable state, so one
         * instance can serve every caller.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public NewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array. For example,
            // createNode(new ReadArgumentNode[3]) yields a node, while createNode() or
            // createNode(a, b) reach the IllegalArgumentException below. A null argument is
            // accepted and yields a node whose three argument children are null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof com.oracle.graal.python.nodes.argument.ReadArgumentNode[])) {
                return create((com.oracle.graal.python.nodes.argument.ReadArgumentNode[]) arguments[0]);
            } else {
                // Reached for any other shape, such as two arguments or a single argument of
                // another type.
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<NewNode> getNodeClass() {
            return NewNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One constructor signature, whose only parameter is a ReadArgumentNode array.
            return List.of(List.of(new Class<?>[]{com.oracle.graal.python.nodes.argument.ReadArgumentNode[].class}));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three child nodes run on each call: one for the first value, one for the positional
            // Object array and one for the PKeyword array, in that order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        protected static NodeFactory<NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NewNode create(ReadArgumentNode[] arguments) {
            return new NewNodeGen(arguments);
        }

        /**
         * <p>
         * The type of this factory's nodes is {@link NewNode}. This specialization class provides
         * the following specializations:
         * <ul>
         * <li>Using {@link Specialization}: 1 specialization.</li>
         * </ul>
         * <p>
         * Generated factories should not be instantiated directly. Use {@code create} instead.
         *
         * @see GenericPyCDataNewNode
         * @see NewNode
         */
        @GeneratedBy(SimpleCDataBuiltins.NewNode.class)
        protected static final class NewNodeGen extends NewNode {

            /**
             * Updater over state_0_; the inlined helpers below each get a sub-range of its bits.
             * Bit 0 marks the single specialization active, bits 1 to 6 belong to the type stg
             * dict lookup, bit 7 to the data allocation node and bit 8 to the lazy raise node, so
             * 9 of 32 bits are used.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The static helper instance is shared by all NewNodeGen nodes. Its per-node data
             * lives in the node passed as inliningTarget: 6 state bits at offset 1 of state_0_ and
             * the two pyTypeStgDictNode__field children declared below.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_NewNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_PY_C_DATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class, STATE_0_NewNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NewNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Compilation-final, so compiled code treats the active bits as constants; they may
             * only change after transferToInterpreterAndInvalidate has discarded that code.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child storage owned by this node but read and written only by the inlined helpers,
             * through the ReferenceField handles above.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCDataNewNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCDataNewNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Children that produce the three call inputs; every execute runs them in order 0, 1,
             * 2 before any state check.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Copies up to three entries from the array into the child slots.
             */
            private NewNodeGen(ReadArgumentNode[] arguments) {
                // Missing entries stay null: an array shorter than three, or a null array, leaves
                // the higher slots unset.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // State is read once into a local so that all checks in this call see one value.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path needs bit 0, an Object array as second input and a PKeyword array as
                // third; the first input is passed through without a type check.
                if ((state_0 & 0b1) != 0 /* is-active Generic(NewNode) */ && (arguments1Value_ instanceof Object[])
                                && (arguments2Value_ instanceof PKeyword[])) {
                    Object[] arguments1Value__ = (Object[]) arguments1Value_;
                    PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                    return NewNode.newCData(arguments0Value_, arguments1Value__, arguments2Value__, this, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_DATA_NEW_NODE_, INLINED_RAISE_NODE_);
                }
                // Any miss, including the first call when state is 0, invalidates compiled code so
                // the state change made below is picked up by later compilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Slow path: it rechecks the types on the inputs already evaluated, so the children do
             * not run a second time. It then sets bit 0 and calls newCData; inputs of other types
             * end in UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    if (arguments2Value instanceof PKeyword[]) {
                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                        inliningTarget__ = this;
                        // The state is stored before the call, so the next execute takes the fast
                        // path even if newCData throws.
                        state_0 = state_0 | 0b1 /* add-active Generic(NewNode) */;
                        this.state_0_ = state_0;
                        return NewNode.newCData(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_DATA_NEW_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Example: a second input that is a List rather than an Object array ends here.
                // State is left unchanged, so the next call also goes through the slow path.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory to create InitNode.
     *
     * @see InitNode
     */
    @GeneratedBy(SimpleCDataBuiltins.InitNode.class)
    protected static final class InitNodeFactory implements NodeFactory<InitNode> {

        /**
         * Single shared instance returned by getInstance.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public InitNode createNode(Object... arguments) {
            // Same rule as NewNodeFactory.createNode: one argument that is null or a
            // ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof com.oracle.graal.python.nodes.argument.ReadArgumentNode[])) {
                return create((com.oracle.graal.python.nodes.argument.ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<InitNode> getNodeClass() {
            return InitNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(new Class<?>[]{com.oracle.graal.python.nodes.argument.ReadArgumentNode[].class}));
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Same three inputs as for the new node: first value, positional array, keyword array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        protected static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        /**
         * <p>
         * The type of this factory's nodes is {@link InitNode}. This specialization class provides
         * the following specializations:
         * <ul>
         * <li>Using {@link Specialization}: 1 specialization.</li>
         * </ul>
         * <p>
         * Generated factories should not be instantiated directly. Use {@code create} instead.
         *
         * @see InitNode
         */
        @GeneratedBy(SimpleCDataBuiltins.InitNode.class)
        protected static final class InitNodeGen extends InitNode {

            /**
             * Layout of state_0_: bit 0 is the active flag, bits 1 and 2 the keep-ref node, bits 3
             * to 20 the object stg dict node and bit 21 the raise node, so 22 of 32 bits are used.
             */
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            private static final CDataTypeBuiltins.KeepRefNode INLINED_KEEP_REF_NODE_ = CDataTypeBuiltinsFactory.KeepRefNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.KeepRefNode.class, STATE_0_InitNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keepRefNode__field1_", Node.class)));
            /**
             * The 18-bit range is the widest of any inlined helper in this class; it is the reason
             * some nodes below need more than one state int.
             */
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, STATE_0_InitNode_UPDATER.subUpdater(3, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InitNode_UPDATER.subUpdater(21, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Compilation-final; changed only on the slow path after invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cached setter node, created once in executeAndSpecialize. It is null until then, and
             * the fast path treats null as a miss.
             */
            @Child private CFieldBuiltins.SetFuncNode setFuncNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node keepRefNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Same slot mapping as NewNodeGen: entries past the array end, or all three for a null
             * array, stay null.
             */
            private InitNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path: bit 0 set and the first input a CDataObject; the array checks and a
                // published setter node follow.
                if ((state_0 & 0b1) != 0 /* is-active Simple(InitNode) */ && (arguments0Value_ instanceof CDataObject)) {
                    CDataObject self_ = (CDataObject) arguments0Value_;
                    if ((arguments1Value_ instanceof Object[]) && (arguments2Value_ instanceof PKeyword[])) {
                        Object[] args_ = (Object[]) arguments1Value_;
                        PKeyword[] kwds_ = (PKeyword[]) arguments2Value_;
                        CFieldBuiltins.SetFuncNode setFuncNodeValue_ = this.setFuncNode_;
                        // Guards against reading the field before the slow path has stored it, for
                        // instance from another thread that sees bit 0 early.
                        if (setFuncNodeValue_ != null) {
                            return Simple_init(frameValue, self_, args_, kwds_, this, setFuncNodeValue_, INLINED_KEEP_REF_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Any failed check in this method ends here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Creates the setter child, publishes it, sets bit 0 and runs Simple_init. A first
             * input that is not a CDataObject, or arrays of the wrong type, end in
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof CDataObject) {
                    CDataObject self_ = (CDataObject) arguments0Value;
                    if (arguments1Value instanceof Object[]) {
                        Object[] args_ = (Object[]) arguments1Value;
                        if (arguments2Value instanceof PKeyword[]) {
                            PKeyword[] kwds_ = (PKeyword[]) arguments2Value;
                            inliningTarget__ = this;
                            // insert adopts the new node as a child of this node, so it becomes
                            // part of the tree before it is used.
                            CFieldBuiltins.SetFuncNode setFuncNode__ = this.insert((CFieldBuiltinsFactory.SetFuncNodeGen.create()));
                            // Fails at once if the factory returned null, because the fast path
                            // reads a null field as "not created yet".
                            Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the writes that build the new child before the
                            // write that publishes it, so a thread that sees a non-null
                            // setFuncNode_ also sees a fully built node.
                            VarHandle.storeStoreFence();
                            this.setFuncNode_ = setFuncNode__;
                            // The bit is set only after the child is published. Together with the
                            // null check in execute, this keeps the fast path from calling with a
                            // missing node.
                            state_0 = state_0 | 0b1 /* add-active Simple(InitNode) */;
                            this.state_0_ = state_0;
                            return Simple_init(frameValue, self_, args_, kwds_, inliningTarget__, setFuncNode__, INLINED_KEEP_REF_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory to create SimpleValueNode.
     *
     * @see SimpleValueNode
     */
    @GeneratedBy(SimpleCDataBuiltins.SimpleValueNode.class)
    protected static final class SimpleValueNodeFactory implements NodeFactory<SimpleValueNode> {

        /**
         * Single shared instance returned by getInstance.
         */
        private static final SimpleValueNodeFactory SIMPLE_VALUE_NODE_FACTORY_INSTANCE = new SimpleValueNodeFactory();

        private SimpleValueNodeFactory() {
        }

        @Override
        public SimpleValueNode createNode(Object... arguments) {
            // Takes no constructor arguments; passing any makes it throw.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SimpleValueNode> getNodeClass() {
            return SimpleValueNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two values come straight from the caller rather than from child nodes: the object
            // and the value argument.
            return List.of(Node.class, Node.class);
        }

        protected static NodeFactory<SimpleValueNode> getInstance() {
            return SIMPLE_VALUE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleValueNode create() {
            return new SimpleValueNodeGen();
        }

        /**
         * <p>
         * The type of this factory's nodes is {@link SimpleValueNode}. This specialization class
         * provides the following specializations:
         * <ul>
         * <li>Using {@link Specialization}: 2 specializations.</li>
         * </ul>
         * <p>
         * Generated factories should not be instantiated directly. Use {@code create} instead.
         *
         * @see GetFuncNode
         * @see SetFuncNode
         */
        @GeneratedBy(SimpleCDataBuiltins.SimpleValueNode.class)
        protected static final class SimpleValueNodeGen extends SimpleValueNode {

            /**
             * Layout of state_0_: bit 0 marks the getter specialization, bit 1 the setter
             * specialization, and bits 2 to 19 hold the getter's inlined stg dict node.
             */
            private static final InlineSupport.StateField STATE_0_SimpleValueNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Separate updater for the setter's state, which lives in Set_valueData rather than in
             * this node; its lookup comes from that class so the private field can be reached.
             */
            private static final InlineSupport.StateField SET_VALUE__SIMPLE_VALUE_NODE_SET_VALUE_STATE_0_UPDATER = InlineSupport.StateField.create(Set_valueData.lookup_(), "set_value_state_0_");

            /**
             * Getter's stg dict helper: 18 bits at offset 2 of state_0_, plus two child fields on
             * this node.
             */
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_SIMPLE_GET_VALUE_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, STATE_0_SimpleValueNode_UPDATER.subUpdater(2, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "simple_get_value_pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "simple_get_value_pyObjectStgDictNode__field2_", Node.class)));
            /**
             * The setter's helpers keep their bits in set_value_state_0_: keep-ref at 0 to 1, stg
             * dict at 2 to 19 and the raise node at bit 20. Their children are in Set_valueData
             * fields.
             */
            private static final CDataTypeBuiltins.KeepRefNode INLINED_SET_VALUE_KEEP_REF_NODE_ = CDataTypeBuiltinsFactory.KeepRefNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.KeepRefNode.class, SET_VALUE__SIMPLE_VALUE_NODE_SET_VALUE_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(Set_valueData.lookup_(), "set_value_keepRefNode__field1_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_SET_VALUE_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, SET_VALUE__SIMPLE_VALUE_NODE_SET_VALUE_STATE_0_UPDATER.subUpdater(2, 18), InlineSupport.ReferenceField.create(Set_valueData.lookup_(), "set_value_pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(Set_valueData.lookup_(), "set_value_pyObjectStgDictNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SET_VALUE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SET_VALUE__SIMPLE_VALUE_NODE_SET_VALUE_STATE_0_UPDATER.subUpdater(20, 1), InlineSupport.ReferenceField.create(Set_valueData.lookup_(), "set_value_raiseNode__field1_", Node.class)));

            /**
             * Compilation-final like the other state fields; only the slow path changes it.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node simple_get_value_pyObjectStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node simple_get_value_pyObjectStgDictNode__field2_;
            /**
             * Getter's cached node; null until the getter specialization is first taken.
             */
            @Child private CFieldBuiltins.GetFuncNode simple_get_value_getFuncNode_;
            /**
             * Holds the setter's cached node and the state of its inlined helpers as one child;
             * null until the setter specialization is first taken.
             */
            @Child private Set_valueData set_value_cache;

            private SimpleValueNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Mask 0b11: enter if either specialization is active and the object is a
                // CDataObject; otherwise go straight to the slow path.
                if ((state_0 & 0b11) != 0 /* is-active Simple(SimpleValueNode) || Simple(SimpleValueNode) */ && (arg0Value instanceof CDataObject)) {
                    CDataObject self_ = (CDataObject) arg0Value;
                    // Getter path, which needs a PNone value for which isNoValue holds.
                    if ((state_0 & 0b1) != 0 /* is-active Simple(SimpleValueNode) */ && (arg1Value instanceof PNone)) {
                        PNone value_ = (PNone) arg1Value;
                        CFieldBuiltins.GetFuncNode simpleGetValueGetFuncNodeValue_ = this.simple_get_value_getFuncNode_;
                        // A null getter node means the slow path has not published it yet, so the
                        // check falls through.
                        if (simpleGetValueGetFuncNodeValue_ != null && PGuards.isNoValue(value_)) {
                            return Simple_get_value(self_, value_, this, INLINED_SIMPLE_GET_VALUE_PY_OBJECT_STG_DICT_NODE_, simpleGetValueGetFuncNodeValue_);
                        }
                    }
                    // Setter path, reached when bit 1 is set and the getter branch above did not
                    // return.
                    if ((state_0 & 0b10) != 0 /* is-active Simple(SimpleValueNode) */) {
                        Set_valueData s1_ = this.set_value_cache;
                        // Null means the cache object is not stored yet; fall through to the slow
                        // path.
                        if (s1_ != null) {
                            return set_value(frameValue, self_, arg1Value, s1_, s1_.setFuncNode_, INLINED_SET_VALUE_KEEP_REF_NODE_, INLINED_SET_VALUE_PY_OBJECT_STG_DICT_NODE_, INLINED_SET_VALUE_RAISE_NODE_);
                        }
                    }
                }
                // Misses from either path end here.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries the getter guard first, then the setter; a CDataObject that fails the getter
             * guard goes to the setter, whatever its value. A first argument of any other type
             * throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof CDataObject) {
                    CDataObject self_ = (CDataObject) arg0Value;
                    Node inliningTarget__ = null;
                    // Example: a PNone for which isNoValue holds creates the GetFuncNode, sets bit
                    // 0 and returns Simple_get_value. Any other value, including a PNone that
                    // fails isNoValue, falls through to the setter block below.
                    if (arg1Value instanceof PNone) {
                        PNone value_ = (PNone) arg1Value;
                        if (PGuards.isNoValue(value_)) {
                            inliningTarget__ = this;
                            CFieldBuiltins.GetFuncNode getFuncNode__ = this.insert((CFieldBuiltinsFactory.GetFuncNodeGen.create()));
                            // Fails at once on a null node, because the fast path reads null as
                            // "not created".
                            Objects.requireNonNull(getFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // Builds the child before publishing it, so another thread never sees
                            // a half-built getter node.
                            VarHandle.storeStoreFence();
                            this.simple_get_value_getFuncNode_ = getFuncNode__;
                            state_0 = state_0 | 0b1 /* add-active Simple(SimpleValueNode) */;
                            this.state_0_ = state_0;
                            return Simple_get_value(self_, value_, inliningTarget__, INLINED_SIMPLE_GET_VALUE_PY_OBJECT_STG_DICT_NODE_, getFuncNode__);
                        }
                    }
                    Node inliningTarget__1 = null;
                    // Each pass through here inserts a new Set_valueData, which replaces the one
                    // held in set_value_cache.
                    Set_valueData s1_ = this.insert(new Set_valueData());
                    // The cache node serves as the inlining target, so the setter's inlined
                    // helpers keep their state and children in it rather than in this node.
                    inliningTarget__1 = s1_;
                    CFieldBuiltins.SetFuncNode setFuncNode__ = s1_.insert((CFieldBuiltinsFactory.SetFuncNodeGen.create()));
                    Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Filled in before the fence, so the setter node is already in place when
                    // set_value_cache becomes visible.
                    s1_.setFuncNode_ = setFuncNode__;
                    VarHandle.storeStoreFence();
                    // Published after the fence; bit 1 is set next.
                    this.set_value_cache = s1_;
                    state_0 = state_0 | 0b10 /* add-active Simple(SimpleValueNode) */;
                    this.state_0_ = state_0;
                    return set_value(frameValue, self_, arg1Value, inliningTarget__1, setFuncNode__, INLINED_SET_VALUE_KEEP_REF_NODE_, INLINED_SET_VALUE_PY_OBJECT_STG_DICT_NODE_, INLINED_SET_VALUE_RAISE_NODE_);
                }
                // Reached only when the first argument is not a CDataObject; null is passed
                // because this node has no argument children to report.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Specialization data for the setter: its cached setter node plus the state and
             * children of its three inlined helpers. DenyReplace blocks node replacement of this
             * holder.
             */
            @GeneratedBy(SimpleCDataBuiltins.SimpleValueNode.class)
            @DenyReplace
            private static final class Set_valueData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * State bits 0 to 20 of the setter's helpers, kept apart from the owner's
                 * state_0_.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int set_value_state_0_;
                @Child CFieldBuiltins.SetFuncNode setFuncNode_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_value_keepRefNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_value_pyObjectStgDictNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_value_pyObjectStgDictNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node set_value_raiseNode__field1_;

                Set_valueData() {
                }

                /**
                 * Gives the static updaters and field references a lookup that can reach this
                 * class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory to create CtypesFromOutparamNode.
     *
     * @see CtypesFromOutparamNode
     */
    @GeneratedBy(SimpleCDataBuiltins.CtypesFromOutparamNode.class)
    protected static final class CtypesFromOutparamNodeFactory implements NodeFactory<CtypesFromOutparamNode> {

        /**
         * Single shared instance returned by getInstance.
         */
        private static final CtypesFromOutparamNodeFactory CTYPES_FROM_OUTPARAM_NODE_FACTORY_INSTANCE = new CtypesFromOutparamNodeFactory();

        private CtypesFromOutparamNodeFactory() {
        }

        @Override
        public CtypesFromOutparamNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<CtypesFromOutparamNode> getNodeClass() {
            return CtypesFromOutparamNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters.
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The single value passed in is the object.
            return List.of(Node.class);
        }

        protected static NodeFactory<CtypesFromOutparamNode> getInstance() {
            return CTYPES_FROM_OUTPARAM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesFromOutparamNode create() {
            return new CtypesFromOutparamNodeGen();
        }

        /**
         * <p>
         * The type of this factory's nodes is {@link CtypesFromOutparamNode}. This specialization
         * class provides the following specializations:
         * <ul>
         * <li>Using {@link Specialization}: 1 specialization.</li>
         * </ul>
         * <p>
         * Generated factories should not be instantiated directly. Use {@code create} instead.
         *
         * @see GetFuncNode
         */
        @GeneratedBy(SimpleCDataBuiltins.CtypesFromOutparamNode.class)
        protected static final class CtypesFromOutparamNodeGen extends CtypesFromOutparamNode {

            /**
             * Three state ints are needed because the helper ranges do not fit in one. state_0_
             * holds bit 0, the class lookup at 1 to 5, the same-type check at 6 to 11 and the base
             * class lookup at 12 to 16. That leaves 15 bits, too few for an 18-bit range.
             */
            private static final InlineSupport.StateField STATE_0_CtypesFromOutparamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_1_ carries the type check's 18 bits; the 14 left over cannot hold the next
             * 18-bit range.
             */
            private static final InlineSupport.StateField STATE_1_CtypesFromOutparamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * state_2_ carries the stg dict lookup's 18 bits.
             */
            private static final InlineSupport.StateField STATE_2_CtypesFromOutparamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * Class lookup helper with 5 state bits and three fields; the first field is a plain
             * Object reference rather than a child node.
             */
            private static final GetClassNode.GetPythonObjectClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, STATE_0_CtypesFromOutparamNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field3_", Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_0_CtypesFromOutparamNode_UPDATER.subUpdater(6, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_0_CtypesFromOutparamNode_UPDATER.subUpdater(12, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
            private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_1_CtypesFromOutparamNode_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, STATE_2_CtypesFromOutparamNode_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Compilation-final Object reference used by the inlined class lookup. It is not a
             * Child field, so it is not adopted into the node tree.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node isSameTypeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
            /**
             * Likewise a plain compilation-final reference, used by the inlined base class lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field2_;
            /**
             * Cached getter node, created on the first slow-path call; null before that.
             */
            @Child private CFieldBuiltins.GetFuncNode getFuncNode_;

            private CtypesFromOutparamNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Fast path needs bit 0, a CDataObject and a published getter node.
                if ((state_0 & 0b1) != 0 /* is-active Simple(CtypesFromOutparamNode) */ && (selfValue instanceof CDataObject)) {
                    CDataObject self_ = (CDataObject) selfValue;
                    CFieldBuiltins.GetFuncNode getFuncNodeValue_ = this.getFuncNode_;
                    if (getFuncNodeValue_ != null) {
                        return Simple_from_outparm(self_, this, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_BASE_CLASS_NODE_, INLINED_PY_TYPE_CHECK_, INLINED_PY_OBJECT_STG_DICT_NODE_, getFuncNodeValue_);
                    }
                }
                // Any miss goes to the interpreter and the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(selfValue);
            }

            /**
             * Creates and publishes the getter node, sets bit 0 and calls Simple_from_outparm; an
             * argument that is not a CDataObject throws.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (selfValue instanceof CDataObject) {
                    CDataObject self_ = (CDataObject) selfValue;
                    inliningTarget__ = this;
                    // Uses the same insert, null check, fence and publish order as InitNodeGen,
                    // for the same reasons.
                    CFieldBuiltins.GetFuncNode getFuncNode__ = this.insert((CFieldBuiltinsFactory.GetFuncNodeGen.create()));
                    Objects.requireNonNull(getFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getFuncNode_ = getFuncNode__;
                    // The bit is set after the getter node is published, so the fast path never
                    // sees the bit without the node.
                    state_0 = state_0 | 0b1 /* add-active Simple(CtypesFromOutparamNode) */;
                    this.state_0_ = state_0;
                    return Simple_from_outparm(self_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_BASE_CLASS_NODE_, INLINED_PY_TYPE_CHECK_, INLINED_PY_OBJECT_STG_DICT_NODE_, getFuncNode__);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * Factory to create SimpleBoolNode.
     *
     * @see SimpleBoolNode
     */
    @GeneratedBy(SimpleCDataBuiltins.SimpleBoolNode.class)
    protected static final class SimpleBoolNodeFactory implements NodeFactory<SimpleBoolNode> {

        /**
         * Single shared instance returned by getInstance.
         */
        private static final SimpleBoolNodeFactory SIMPLE_BOOL_NODE_FACTORY_INSTANCE = new SimpleBoolNodeFactory();

        private SimpleBoolNodeFactory() {
        }

        @Override
        public SimpleBoolNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<SimpleBoolNode> getNodeClass() {
            return SimpleBoolNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * The only factory in this class that overrides getUncachedInstance; it hands back the
         * shared uncached node.
         */
        @Override
        public SimpleBoolNode getUncachedInstance() {
            return SimpleBoolNodeGen.UNCACHED;
        }

        protected static NodeFactory<SimpleBoolNode> getInstance() {
            return SIMPLE_BOOL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleBoolNode create() {
            return new SimpleBoolNodeGen();
        }

        /**
         * Returns the shared uncached instance, which can be used without adopting it into a tree.
         */
        @NeverDefault
        public static SimpleBoolNode getUncached() {
            return SimpleBoolNodeGen.UNCACHED;
        }

        /**
         * <p>
         * The type of this factory's nodes is {@link SimpleBoolNode}. This specialization class
         * provides the following specializations:
         * <ul>
         * <li>Using {@link Specialization}: 1 specialization.</li>
         * </ul>
         * <p>
         * Generated factories should not be instantiated directly. Use {@code create} instead.
         */
        @GeneratedBy(SimpleCDataBuiltins.SimpleBoolNode.class)
        protected static final class SimpleBoolNodeGen extends SimpleBoolNode {

            /**
             * Layout of state_0_: bit 0 is the active flag and bits 1 to 7 belong to the inlined
             * byte reader.
             */
            private static final InlineSupport.StateField STATE_0_SimpleBoolNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Byte reader helper whose two children live in the read__field fields of this node.
             */
            private static final PointerNodes.ReadBytesNode INLINED_READ_ = PointerNodesFactory.ReadBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadBytesNode.class, STATE_0_SimpleBoolNode_UPDATER.subUpdater(1, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "read__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "read__field2_", Node.class)));
            /**
             * One uncached instance, shared by all callers of getUncached and getUncachedInstance.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node read__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node read__field2_;

            private SimpleBoolNodeGen() {
            }

            /**
             * No cached children exist here, so the fast path needs only bit 0 and a CDataObject.
             */
            @Override
            public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active Simple(SimpleBoolNode) */ && (arg0Value instanceof CDataObject)) {
                    CDataObject self_ = (CDataObject) arg0Value;
                    return Simple_bool(self_, this, INLINED_READ_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(arg0Value);
            }

            /**
             * There are no cached nodes to create, so this just sets bit 0 and calls Simple_bool;
             * an argument that is not a CDataObject throws.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CDataObject) {
                    CDataObject self_ = (CDataObject) arg0Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active Simple(SimpleBoolNode) */;
                    this.state_0_ = state_0;
                    return Simple_bool(self_, inliningTarget__, INLINED_READ_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Builds the exception behind a TruffleBoundary, so the constructor call stays out of
             * compiled code for the uncached path.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode_, null, arg0Value);
            }

            /**
             * Uncached variant with no state and no children; each call checks the type anew.
             * UnadoptableNode lets this one instance be used without becoming part of any node
             * tree.
             */
            @GeneratedBy(SimpleCDataBuiltins.SimpleBoolNode.class)
            @DenyReplace
            private static final class Uncached extends SimpleBoolNode implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                    // Marks this path as interpreter-only; reaching it from compiled code
                    // invalidates that code.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (arg0Value instanceof CDataObject) {
                        CDataObject self_ = (CDataObject) arg0Value;
                        // Uses the uncached byte reader, because this node has no fields to hold
                        // an inlined reader's state.
                        return Simple_bool(self_, this, PointerNodesFactory.ReadBytesNodeGen.getUncached());
                    }
                    // Builds the exception through the boundary helper above.
                    throw SimpleBoolNodeGen.newUnsupportedSpecializationException1(this, arg0Value);
                }

            }

        }
    }

    /**
     * Factory to create ReprNode.
     *
     * @see ReprNode
     */
    @GeneratedBy(SimpleCDataBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        /**
         * Single shared instance. This factory and its getInstance are package-private, unlike the
         * others in this class.
         */
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The single value passed in is the object.
            return List.of(Node.class);
        }

        static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

        /**
         * <p>
         * The type of this factory's nodes is {@link ReprNode}. This specialization class provides
         * the following specializations:
         * <ul>
         * <li>Using {@link Specialization}: 1 specialization.</li>
         * </ul>
         * <p>
         * Generated factories should not be instantiated directly. Use {@code create} instead.
         *
         * @see GetFuncNode
         * @see TruffleString
         */
        @GeneratedBy(SimpleCDataBuiltins.ReprNode.class)
        static final class ReprNodeGen extends ReprNode {

            /**
             * Layout of state_0_: bit 0 is the active flag, the class lookup takes 1 to 5, the
             * same-type check 6 to 11 and the name lookup 12 to 15. That uses 16 bits, leaving 16,
             * fewer than the stg dict's 18.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_1_ holds the 18-bit range of the stg dict helper.
             */
            private static final InlineSupport.StateField STATE_1_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            private static final GetClassNode.GetPythonObjectClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, STATE_0_ReprNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field3_", Node.class)));
            private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_0_ReprNode_UPDATER.subUpdater(6, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, STATE_0_ReprNode_UPDATER.subUpdater(12, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, STATE_1_ReprNode_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node isSameTypeNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field2_;
            /**
             * Cached getter node; this one and the two children below are created together on the
             * first slow-path call.
             */
            @Child private CFieldBuiltins.GetFuncNode getFuncNode_;
            /**
             * Cached formatting node; null until the first specialization.
             */
            @Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;
            /**
             * Cached node for turning Java strings into TruffleStrings; null until the first
             * specialization.
             */
            @Child private TruffleString.FromJavaStringNode fromJavaStringNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path needs bit 0, a CDataObject and all three cached children published;
                // any null field sends the call to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active Simple(ReprNode) */ && (arg0Value instanceof CDataObject)) {
                    CDataObject self_ = (CDataObject) arg0Value;
                    CFieldBuiltins.GetFuncNode getFuncNodeValue_ = this.getFuncNode_;
                    if (getFuncNodeValue_ != null) {
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeValue_ = this.simpleTruffleStringFormatNode_;
                        if (simpleTruffleStringFormatNodeValue_ != null) {
                            TruffleString.FromJavaStringNode fromJavaStringNodeValue_ = this.fromJavaStringNode_;
                            if (fromJavaStringNodeValue_ != null) {
                                return Simple_repr(self_, this, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_NAME_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, getFuncNodeValue_, simpleTruffleStringFormatNodeValue_, fromJavaStringNodeValue_);
                            }
                        }
                    }
                }
                // Misses go to the interpreter and then specialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return this.executeAndSpecialize(arg0Value);
            }

            /**
             * Declared to return TruffleString; execute passes the result on as an Object.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof CDataObject) {
                    CDataObject self_ = (CDataObject) arg0Value;
                    inliningTarget__ = this;
                    // Each of the three children goes through insert, null check, fence and
                    // publish in turn.
                    CFieldBuiltins.GetFuncNode getFuncNode__ = this.insert((CFieldBuiltinsFactory.GetFuncNodeGen.create()));
                    Objects.requireNonNull(getFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getFuncNode_ = getFuncNode__;
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert((StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create()));
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.insert((TruffleString.FromJavaStringNode.create()));
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode_ = fromJavaStringNode__;
                    // Bit 0 is set only after all three children are published, so the fast path
                    // never finds the bit without its nodes.
                    state_0 = state_0 | 0b1 /* add-active Simple(ReprNode) */;
                    this.state_0_ = state_0;
                    return Simple_repr(self_, inliningTarget__, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_NAME_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, getFuncNode__, simpleTruffleStringFormatNode__, fromJavaStringNode__);
                }
                // Thrown when the argument is not a CDataObject; state stays unchanged.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * @return the list of NodeFactories for each of the builtins in this module
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        // List order: new, init, value accessor, out-parameter conversion, bool, repr. List.of
        // gives an unmodifiable list, and each entry is its factory's single shared instance.
        return List.of(NewNodeFactory.getInstance(), InitNodeFactory.getInstance(), SimpleValueNodeFactory.getInstance(), CtypesFromOutparamNodeFactory.getInstance(), SimpleBoolNodeFactory.getInstance(), ReprNodeFactory.getInstance());
    }
}
