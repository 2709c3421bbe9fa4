/*
 * Supplies the factories that the Python runtime uses to build two structure builtins: one node
 * runs StructureBuiltins.NewNode's GenericPyCDataNew and the other runs
 * StructureBuiltins.InitNode's Struct_init. Each factory builds a node subclass from an array of
 * argument-reading child nodes. On each call a node evaluates all three children, then takes a
 * fast path guarded by a state bit. On the first call or on a type mismatch it drops to the
 * interpreter, checks the argument types, fills its caches, sets the bit and runs the same method.
 * The helper nodes these methods need are static shared instances that keep their per-node state
 * in bit ranges of the node's int state fields and in its named reference fields, so those bits
 * and fields must stay in step with the inline targets declared in each node class.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(StructureBuiltins.class)
public final class StructureBuiltinsFactory {

    /**
     * Lists the new-node factory before the init-node factory; List.of makes the result immutable,
     * so callers cannot add or remove entries.
     */
    public static java.util.List<com.oracle.truffle.api.dsl.NodeFactory<? extends com.oracle.graal.python.nodes.function.PythonBuiltinNode>> getFactories() {
        return java.util.List.of(
                StructureBuiltinsFactory.NewNodeFactory.getInstance(),
                StructureBuiltinsFactory.InitNodeFactory.getInstance());
    }

    /**
     * Builds InitNode instances; one shared instance is handed out through getInstance, and the
     * private constructor prevents any others from being made.
     */
    @GeneratedBy(StructureBuiltins.InitNode.class)
    protected static final class InitNodeFactory implements NodeFactory<StructureBuiltins.InitNode> {

        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        private InitNodeFactory() {
        }

        @Override
        public Class<StructureBuiltins.InitNode> getNodeClass() {
            return StructureBuiltins.InitNode.class;
        }

        /**
         * Declares three executed children: the readers for the values that Struct_init receives
         * as a CDataObject, an Object[] of positional arguments and a PKeyword[].
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        /**
         * Only one construction signature exists, a single ReadArgumentNode array, which is what
         * createNode below checks for.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public StructureBuiltins.InitNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array; a null
            // array yields a node whose three child slots are all null. Any other count or type,
            // for example two arrays or a single Node, ends in IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<StructureBuiltins.InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, as the NeverDefault marker tells callers that cache the result.
         */
        @NeverDefault
        public static StructureBuiltins.InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

        /**
         * Runs Struct_init through a single specialization tracked by bit 0 of state_0_, with two
         * lazily created caches and eight shared inlined helper nodes.
         */
        @GeneratedBy(StructureBuiltins.InitNode.class)
        protected static final class InitNodeGen extends StructureBuiltins.InitNode {

            /**
             * Takes the first three entries of the array as children; a shorter or null array
             * leaves the missing slots null, and entries past index 2 are ignored. For example, a
             * two-element array sets arguments0_ and arguments1_ and leaves arguments2_ null.
             */
            private InitNodeGen(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
                this.arguments2_ = arguments == null || 2 >= arguments.length ? null : arguments[2];
            }

            /**
             * Evaluates all three children before any type check, so their side effects happen
             * once and in the same order whether or not the fast path is taken.
             */
            @Override
            public java.lang.Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue) {
                // Reads the state once into a local, so the check below works on one snapshot even
                // if another thread specializes meanwhile.
                int state_0 = state_0_;
                java.lang.Object arguments0Value_ = this.arguments0_.execute(frameValue);
                java.lang.Object arguments1Value_ = this.arguments1_.execute(frameValue);
                java.lang.Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Bit 0 set means Struct_init was chosen earlier, but the runtime types must still
                // be CDataObject, Object[] and PKeyword[]; otherwise control falls through to
                // respecialization.
                if ((state_0 & 0b1) != 0 /* is-state_0 Struct_init(CDataObject, Object[], PKeyword[], Node, IndirectCallData, PyObjectSetAttr, GetClassNode, PyObjectGetItem, CastToTruffleStringNode, HashingStorageGetItem, PyTypeStgDictNode, GetBaseClassNode, EqualNode, Lazy) */) {
                    if (arguments0Value_ instanceof CDataObject) {
                        CDataObject arguments0Value__ = (CDataObject) arguments0Value_;
                        if (arguments1Value_ instanceof java.lang.Object[]) {
                            java.lang.Object[] arguments1Value__ = (java.lang.Object[]) arguments1Value_;
                            if (arguments2Value_ instanceof com.oracle.graal.python.builtins.objects.function.PKeyword[]) {
                                com.oracle.graal.python.builtins.objects.function.PKeyword[] arguments2Value__ = (com.oracle.graal.python.builtins.objects.function.PKeyword[]) arguments2Value_;
                                IndirectCallData indirectCallData__ = this.indirectCallData_;
                                // Both caches are read into locals and checked for null, so the
                                // fast path runs only after executeAndSpecialize has published
                                // them.
                                if (indirectCallData__ != null) {
                                    TruffleString.EqualNode equalNode__ = this.equalNode_;
                                    if (equalNode__ != null) {
                                        // The node itself is the inlining target, which lets the
                                        // shared static helper nodes find their state bits and
                                        // children in this instance's fields.
                                        com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                                        return StructureBuiltins.InitNode.Struct_init(frameValue, arguments0Value__, arguments1Value__, arguments2Value__, inliningTarget__, indirectCallData__, INLINED_SET_ATTR_, INLINED_GET_CLASS_NODE_, INLINED_GET_ITEM_NODE_, INLINED_TO_STRING_, INLINED_GET_ITEM_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_GET_BASE_CLASS_NODE_, equalNode__, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // The state and caches are compilation-final, so compiled code must be invalidated
                // and execution moved to the interpreter before specialization changes them.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Repeats the type checks on the values already evaluated, so the children do not run
             * twice. On a match it creates the caches and marks the specialization; otherwise it
             * throws.
             */
            private java.lang.Object executeAndSpecialize(com.oracle.truffle.api.frame.VirtualFrame frameValue, java.lang.Object arguments0Value, java.lang.Object arguments1Value, java.lang.Object arguments2Value) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                if (arguments0Value instanceof CDataObject) {
                    CDataObject arguments0Value_ = (CDataObject) arguments0Value;
                    if (arguments1Value instanceof java.lang.Object[]) {
                        java.lang.Object[] arguments1Value_ = (java.lang.Object[]) arguments1Value;
                        if (arguments2Value instanceof com.oracle.graal.python.builtins.objects.function.PKeyword[]) {
                            com.oracle.graal.python.builtins.objects.function.PKeyword[] arguments2Value_ = (com.oracle.graal.python.builtins.objects.function.PKeyword[]) arguments2Value;
                            inliningTarget__ = this;
                            {
                                // requireNonNull enforces that a cache is never left at its
                                // default null, because a null field is what tells execute that
                                // the cache is missing.
                                IndirectCallData indirectCallData__ = IndirectCallData.createFor(this);
                                Objects.requireNonNull(indirectCallData__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // The store-store fence orders the construction of the cache
                                // object before the store of the field that points to it, so a
                                // thread that reads a non-null field never sees a half-built
                                // object.
                                VarHandle.storeStoreFence();
                                this.indirectCallData_ = indirectCallData__;
                                // insert adopts the new EqualNode as a child, so its parent is
                                // this node before the reference is stored.
                                TruffleString.EqualNode equalNode__ = this.insert(TruffleString.EqualNode.create());
                                Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                VarHandle.storeStoreFence();
                                this.equalNode_ = equalNode__;
                                // The state bit is set only after both caches are stored, so a
                                // thread that sees the bit also finds both fields filled.
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 Struct_init(CDataObject, Object[], PKeyword[], Node, IndirectCallData, PyObjectSetAttr, GetClassNode, PyObjectGetItem, CastToTruffleStringNode, HashingStorageGetItem, PyTypeStgDictNode, GetBaseClassNode, EqualNode, Lazy) */;
                                return StructureBuiltins.InitNode.Struct_init(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, inliningTarget__, indirectCallData__, INLINED_SET_ATTR_, INLINED_GET_CLASS_NODE_, INLINED_GET_ITEM_NODE_, INLINED_TO_STRING_, INLINED_GET_ITEM_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_GET_BASE_CLASS_NODE_, equalNode__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Reached when an argument has the wrong type, for example a first argument that
                // is not a CDataObject. The exception carries the three child nodes and the
                // offending values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            // The state updaters must be initialized before the inlined nodes that use them.
            private static final InlineSupport.StateField STATE_0_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Each updater wraps one int field that a method-handle lookup finds by name, so these
             * strings must match the field names declared below.
             */
            private static final InlineSupport.StateField STATE_1_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_InitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * SetAttr needs 35 state bits, so it spans two ints. It gets bits 1 to 28 of state_0_
             * (28 bits; bit 0 is the specialization bit) and bits 0 to 6 of state_1_ (7 bits),
             * plus nine reference fields.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(1, 28), InitNodeGen.STATE_1_InitNode_UPDATER.subUpdater(0, 7),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field3_", Object.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field4_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field5_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field6_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field7_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field8_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field9_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field10_", Node.class)));
            /**
             * GetClassNode uses 17 bits of state_1_, from bit 7, just after SetAttr's share, up to
             * bit 23.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, InitNodeGen.STATE_1_InitNode_UPDATER.subUpdater(7, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            /**
             * PyObjectGetItem takes bits 24 to 27 of state_1_. The raise helper follows at bit 28,
             * so bits 29 to 31 of state_1_ are left unassigned.
             */
            private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, InitNodeGen.STATE_1_InitNode_UPDATER.subUpdater(24, 4),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
            /**
             * CastToTruffleString opens state_2_ with bits 0 to 7. The stg-dict helper follows at
             * bits 8 to 13 and the base-class helper at bits 14 to 18, so state_2_ uses 19 of its
             * 32 bits.
             */
            private static final CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, InitNodeGen.STATE_2_InitNode_UPDATER.subUpdater(0, 8),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class)));
            /**
             * HashingStorageGetItem takes bits 29 to 31 of state_0_. Together with bit 0 and
             * SetAttr's bits 1 to 28, all 32 bits of state_0_ are in use, so any new state bit
             * must go into another field.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, InitNodeGen.STATE_0_InitNode_UPDATER.subUpdater(29, 3),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
            /**
             * These bit ranges must not overlap those of any other helper, since each helper reads
             * and writes its own share through its sub-updater alone.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, InitNodeGen.STATE_2_InitNode_UPDATER.subUpdater(8, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * The base-class helper keeps one child node and one plain Object reference; the
             * Object is stored in a compilation-final field rather than a child field.
             */
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, InitNodeGen.STATE_2_InitNode_UPDATER.subUpdater(14, 5),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
            /**
             * The lazy raise helper needs a single state bit, bit 28 of state_1_, and one node
             * field.
             */
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_RAISE_NODE_ = com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.Lazy.class, InitNodeGen.STATE_1_InitNode_UPDATER.subUpdater(28, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments0_;
            @Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments1_;
            @Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments2_;
            /**
             * Compilation-final ints that hold the specialization bit and the packed state of the
             * inlined helpers, which write them through the updaters above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal private com.oracle.graal.python.runtime.IndirectCallData indirectCallData_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field2_;
            /**
             * SetAttr's one non-node reference slot, kept compilation-final alongside its eight
             * node slots.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private java.lang.Object setAttr__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttr__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node toString__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toString__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private java.lang.Object getBaseClassNode__field2_;
            /**
             * Null until the first specialization, and stored together with indirectCallData_
             * before the state bit is set.
             */
            @Child private TruffleString.EqualNode equalNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
        }
    }
    /**
     * Builds NewNode instances the same way InitNodeFactory builds InitNode ones, with one shared
     * instance and one array-based construction signature.
     */
    @GeneratedBy(StructureBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<StructureBuiltins.NewNode> {

        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        private NewNodeFactory() {
        }

        @Override
        public Class<StructureBuiltins.NewNode> getNodeClass() {
            return StructureBuiltins.NewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    ReadArgumentNode.class,
                    ReadArgumentNode.class,
                    ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of(
                            ReadArgumentNode[].class));
        }

        @Override
        public StructureBuiltins.NewNode createNode(Object... arguments) {
            // Same rule as the init factory: a single argument that is null or a ReadArgumentNode
            // array, and IllegalArgumentException otherwise.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<StructureBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructureBuiltins.NewNode create(ReadArgumentNode[] arguments) {
            return new NewNodeGen(arguments);
        }

        /**
         * Runs GenericPyCDataNew; its one specialization accepts any first argument and needs no
         * cache, only three inlined helpers.
         */
        @GeneratedBy(StructureBuiltins.NewNode.class)
        protected static final class NewNodeGen extends StructureBuiltins.NewNode {

            /**
             * Same slot rule as InitNodeGen: up to three leading entries become children, and
             * missing ones stay null.
             */
            private NewNodeGen(com.oracle.graal.python.nodes.argument.ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
                this.arguments2_ = arguments == null || 2 >= arguments.length ? null : arguments[2];
            }

            @Override
            public java.lang.Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue) {
                int state_0 = state_0_;
                java.lang.Object arguments0Value_ = this.arguments0_.execute(frameValue);
                java.lang.Object arguments1Value_ = this.arguments1_.execute(frameValue);
                java.lang.Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Bit 0 guards the fast path. Only the positional and keyword arrays are
                // type-checked, since the first value is passed on as a plain Object.
                if ((state_0 & 0b1) != 0 /* is-state_0 GenericPyCDataNew(Object, Object[], PKeyword[], Node, PyTypeStgDictNode, GenericPyCDataNewNode, Lazy) */) {
                    if (arguments1Value_ instanceof java.lang.Object[]) {
                        java.lang.Object[] arguments1Value__ = (java.lang.Object[]) arguments1Value_;
                        if (arguments2Value_ instanceof com.oracle.graal.python.builtins.objects.function.PKeyword[]) {
                            com.oracle.graal.python.builtins.objects.function.PKeyword[] arguments2Value__ = (com.oracle.graal.python.builtins.objects.function.PKeyword[]) arguments2Value_;
                            com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                            return StructureBuiltins.NewNode.GenericPyCDataNew(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_DATA_NEW_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Invalidation is needed here for the same reason as in InitNodeGen, because
                // state_0_ is compilation-final.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * No cache has to be built, so specializing only sets bit 0 and calls
             * GenericPyCDataNew with the values already read. No frame is taken because that
             * method is called without one.
             */
            private java.lang.Object executeAndSpecialize(java.lang.Object arguments0Value, java.lang.Object arguments1Value, java.lang.Object arguments2Value) {
                int state_0 = state_0_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                if (arguments1Value instanceof java.lang.Object[]) {
                    java.lang.Object[] arguments1Value_ = (java.lang.Object[]) arguments1Value;
                    if (arguments2Value instanceof com.oracle.graal.python.builtins.objects.function.PKeyword[]) {
                        com.oracle.graal.python.builtins.objects.function.PKeyword[] arguments2Value_ = (com.oracle.graal.python.builtins.objects.function.PKeyword[]) arguments2Value;
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 GenericPyCDataNew(Object, Object[], PKeyword[], Node, PyTypeStgDictNode, GenericPyCDataNewNode, Lazy) */;
                        return StructureBuiltins.NewNode.GenericPyCDataNew(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_DATA_NEW_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                // Reached when the second value is not an Object[] or the third is not a
                // PKeyword[]; the first value never causes this failure.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            // The state updater must be initialized before the inlined nodes that use it.
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The stg-dict helper uses bits 1 to 6 of state_0_, right after the specialization
             * bit.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(1, 6),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * GenericPyCDataNewNode needs one state bit, bit 7, and two node fields.
             */
            private static final com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.GenericPyCDataNewNode INLINED_PY_C_DATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.GenericPyCDataNewNode.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(7, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field2_", Node.class)));
            /**
             * The raise helper takes bit 8, so state_0_ uses bits 0 to 8 and leaves bits 9 to 31
             * free.
             */
            private static final com.oracle.graal.python.nodes.PRaiseNode.Lazy INLINED_RAISE_NODE_ = com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.Lazy.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(8, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments0_;
            @Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments1_;
            @Child private com.oracle.graal.python.nodes.argument.ReadArgumentNode arguments2_;
            /**
             * Holds bit 0 for the specialization and bits 1 to 8 for the three inlined helpers.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Child slots owned by the inlined helpers and found by name through the inline
             * targets above; renaming any of these fields breaks that lookup.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCDataNewNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyCDataNewNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
        }
    }
}
