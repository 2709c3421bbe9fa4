/*
 * Supplies Truffle node factories and node classes for the two builtins of UnionTypeBuiltins: a
 * constructor node that reads three call arguments, and an attribute-setting node that takes its
 * three values directly. Each node subclass keeps an int state word whose low bits record which
 * specialization has been activated. The execute methods test those bits and the cached children
 * and otherwise leave compiled code for executeAndSpecialize, which creates the children, sets the
 * bit and runs the specialization. Inlined helper nodes keep their state in fixed bit ranges of
 * the state words and their children in dedicated fields, so those ranges must not overlap.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.object.ObjectNodes;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToObjectNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the two nested factories; it has no instance state, and callers reach the factories
 * through getFactories or the static create methods.
 */
@GeneratedBy(UnionTypeBuiltins.class)
public final class UnionTypeBuiltinsFactory {

    /**
     * Returns an unmodifiable list with the constructor factory first and the setattr factory
     * second, each being its class's single shared instance.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(),
                        SetattrNodeFactory.getInstance());
    }

    /**
     * Builds NewNode instances from an array of argument-reading child nodes, one reader per value
     * the constructor builtin consumes.
     */
    @GeneratedBy(UnionTypeBuiltins.NewNode.class)
    protected static final class NewNodeFactory implements NodeFactory<UnionTypeBuiltins.NewNode> {

        /**
         * Private so that the static singleton below is the only instance handed out by
         * getInstance.
         */
        private NewNodeFactory() {
        }

        /**
         * Reflective entry point. It accepts exactly one argument that is either null or a
         * ReadArgumentNode array. For example, createNode(new ReadArgumentNode[3]) succeeds, while
         * createNode() or createNode(a, b) throws IllegalArgumentException.
         */
        @Override
        public UnionTypeBuiltins.NewNode createNode(Object... arguments) {
            // A null element passes the check because the NewNodeGen constructor maps a null array
            // to three null readers rather than indexing it.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<UnionTypeBuiltins.NewNode> getNodeClass() {
            return UnionTypeBuiltins.NewNode.class;
        }

        /**
         * Three readers, matching arguments0_, arguments1_ and arguments2_ in that order; execute
         * expects the second to yield an Object[] and the third a PKeyword[].
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        /**
         * Only one construction shape exists, taking a single ReadArgumentNode array, which is
         * what createNode checks for.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of(ReadArgumentNode[].class));
        }

        /**
         * Returns the single instance of this node factory.
         */
        protected static NodeFactory<UnionTypeBuiltins.NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked never-default because it always returns a fresh node and never null; no state is
         * shared between the nodes it returns.
         */
        @NeverDefault
        public static UnionTypeBuiltins.NewNode create(ReadArgumentNode[] arguments) {
            return new NewNodeGen(arguments);
        }

        /**
         * Eagerly created singleton returned by getInstance and listed by getFactories.
         */
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        /**
         * Node with a single specialization, StructUnionTypeNew, which applies only when the
         * positional arguments arrive as Object[] and the keywords as PKeyword[].
         */
        @GeneratedBy(UnionTypeBuiltins.NewNode.class)
        protected static final class NewNodeGen extends UnionTypeBuiltins.NewNode {

            /**
             * Bit 0 marks StructUnionTypeNew as active. Bits 1-2 belong to the inlined add-all
             * node, 3-5 and 6-8 to the two inlined get-item nodes, 9-14 to the stg-dict node,
             * 15-21 to set-dict and 22-26 to get-base-class, as assigned by the subUpdater calls
             * below.
             */
            @CompilerDirectives.CompilationFinal @SuppressWarnings("this-escape") @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * state_1_ bits 0-27 and state_2_ bits 0-6 together hold the state of the inlined
             * set-attribute node, which needs more bits than remain free in state_0_.
             */
            @CompilerDirectives.CompilationFinal @SuppressWarnings("this-escape") @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @SuppressWarnings("this-escape") @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Child slots owned by inlined helper nodes. They are reached only through the
             * ReferenceField handles built in the static INLINED_ constants, so each field name
             * must match the string given there exactly.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addAllToOtherNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemResDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemResDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemResDict__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemStgDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemStgDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemStgDict__field3_;
            /**
             * Ordinary cached children that stay null until the first specialization; the fast
             * path treats null as not yet initialized.
             */
            @Node.Child private BuiltinConstructors.TypeNode typeNew_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Node.Child private GetDictIfExistsNode getDict_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
            /**
             * Non-node cached values of inlined helpers are held in compilation-final Object
             * fields, so compiled code may treat them as constants until the node is invalidated.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setFieldsAttributeNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setFieldsAttributeNode__field10_;
            @Node.Child private PythonObjectFactory factory_;
            /**
             * Readers for the three call values. They are evaluated on every call before any state
             * check.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;

            /**
             * Copies up to three readers from the array. A null array, or one shorter than three,
             * leaves the remaining readers null instead of failing here.
             */
            private NewNodeGen(ReadArgumentNode[] arguments) {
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
                {
                    // The state test comes first so that an unspecialized node skips the
                    // instanceof checks. A non-array second value goes straight to the slow path.
                    if ((state_0 & 0b1) != 0 /* is-active StructUnionTypeNew */ && arguments1Value_ instanceof Object[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        if (arguments2Value_ instanceof PKeyword[]) {
                            PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                            {
                                // Inlined helpers keep their state and children on this node, so
                                // it is passed as the target they read and write through.
                                Node inliningTarget__ = this;
                                BuiltinConstructors.TypeNode typeNew__ = this.typeNew_;
                                // A null child means the cache has not been published yet. Control
                                // then falls to the slow path instead of passing null into the
                                // specialization.
                                if (typeNew__ != null) {
                                    GetDictIfExistsNode getDict__ = this.getDict_;
                                    if (getDict__ != null) {
                                        PythonObjectFactory factory__ = this.factory_;
                                        if (factory__ != null) {
                                            return StructUnionTypeNew(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_GET_ITEM_RES_DICT_, INLINED_GET_ITEM_STG_DICT_, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, getDict__, INLINED_SET_DICT_, INLINED_GET_BASE_CLASS_NODE_, INLINED_SET_FIELDS_ATTRIBUTE_NODE_, factory__);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The node is about to change its state, so compiled code that assumed the old
                    // state is discarded and the rest runs in the interpreter.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
                }
            }

            /**
             * Slow path, reached on the first call or on any type mismatch. It checks the same two
             * instanceof conditions, builds the three cached children, marks bit 0 and runs
             * StructUnionTypeNew. When the types do not match, for example a second value that is
             * not an Object[], no specialization fits and it throws.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                {
                    // Stays null unless the types match, in which case it becomes this node, the
                    // target the inlined helpers expect.
                    Node inliningTarget__ = null;
                    if (arguments1Value instanceof Object[]) {
                        Object[] arguments1Value_ = (Object[]) arguments1Value;
                        if (arguments2Value instanceof PKeyword[]) {
                            PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                            inliningTarget__ = this;
                            // Each cache follows the same order: create, insert as a child, reject
                            // null, fence, then publish to the field. The store-store fence keeps
                            // another thread from seeing the field set before the child's own
                            // fields are written.
                            BuiltinConstructors.TypeNode typeNew__ = this.insert(BuiltinConstructors.TypeNode.create());
                            Objects.requireNonNull(typeNew__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.typeNew_ = typeNew__;
                            GetDictIfExistsNode getDict__ = this.insert(GetDictIfExistsNodeGen.create());
                            Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.getDict_ = getDict__;
                            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.factory_ = factory__;
                            // The bit is set only after all three fields are stored, so a thread
                            // that sees bit 0 in execute also finds non-null caches. The
                            // specialization then runs with the local values rather than
                            // re-reading the fields.
                            state_0 = state_0 | 0b1 /* add-active StructUnionTypeNew */;
                            state_0_ = state_0;
                            return StructUnionTypeNew(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_GET_ITEM_RES_DICT_, INLINED_GET_ITEM_STG_DICT_, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, getDict__, INLINED_SET_DICT_, INLINED_GET_BASE_CLASS_NODE_, INLINED_SET_FIELDS_ATTRIBUTE_NODE_, factory__);
                        }
                    }
                    // Reports the three readers and their values, so the error names the inputs
                    // that fit no specialization.
                    throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
                }
            }

            /**
             * Handles over the three int state fields. The INLINED_ constants slice them with
             * subUpdater(offset, width) into private bit ranges for each inlined helper.
             */
            private static final InlineSupport.StateField STATE_0_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_NewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

            /**
             * Static, so one descriptor is shared by every NewNodeGen. Per-node state still lives
             * on each node, because the descriptor addresses fields of whatever target node is
             * passed in. Uses state_0_ bits 1-2 and one child field.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * Result-dict lookup helper using state_0_ bits 3-5 and three child fields. The
             * stg-dict lookup below has the same shape at bits 6-8, so the two get-item helpers
             * keep separate caches.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_RES_DICT_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(3, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field3_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_STG_DICT_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(6, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field3_", Node.class)));
            /**
             * Six state bits starting at bit 9 (bits 9-14), plus two child fields.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(9, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Seven bits starting at bit 15 (bits 15-21), directly after the stg-dict range, so
             * widening either range would require shifting the other.
             */
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(15, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));
            /**
             * Bits 22-26. Its second slot is an Object field rather than a Node, matching the
             * compilation-final Object field declared for it.
             */
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, NewNodeGen.STATE_0_NewNode_UPDATER.subUpdater(22, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
            /**
             * Spans two state words: 28 bits of state_1_ (0-27) and 7 bits of state_2_ (0-6). It
             * also takes nine reference fields, one of which is an Object value rather than a
             * node.
             */
            private static final PyObjectSetAttr INLINED_SET_FIELDS_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, NewNodeGen.STATE_1_NewNode_UPDATER.subUpdater(0, 28), NewNodeGen.STATE_2_NewNode_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field10_", Node.class)));
        }

    }
    /**
     * Builds SetattrNode instances, which take no constructor arguments. Their three values are
     * passed straight to executeVoid or executeSetAttr instead of being read by child readers.
     */
    @GeneratedBy(UnionTypeBuiltins.SetattrNode.class)
    protected static final class SetattrNodeFactory implements NodeFactory<UnionTypeBuiltins.SetattrNode> {

        private SetattrNodeFactory() {
        }

        @Override
        public UnionTypeBuiltins.SetattrNode createNode(Object... arguments) {
            // Only an empty argument list is accepted; any argument at all throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<UnionTypeBuiltins.SetattrNode> getNodeClass() {
            return UnionTypeBuiltins.SetattrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three plain Node entries, because the node has no reader children and receives its
            // values as method parameters.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single construction shape with no parameters, matching createNode and create.
            return List.of(
                            List.of());
        }

        /**
         * Returns the single instance of this node factory.
         */
        protected static NodeFactory<UnionTypeBuiltins.SetattrNode> getInstance() {
            return SETATTR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, and each call gives a new node with empty state.
         */
        @NeverDefault
        public static UnionTypeBuiltins.SetattrNode create() {
            return new SetattrNodeGen();
        }

        private static final SetattrNodeFactory SETATTR_NODE_FACTORY_INSTANCE = new SetattrNodeFactory();

        @GeneratedBy(UnionTypeBuiltins.SetattrNode.class)
        protected static final class SetattrNodeGen extends UnionTypeBuiltins.SetattrNode {

            /**
             * state_0_ bits 0-1 are the specialization flags, bits 2-9 hold the key-cast helper
             * and bit 10 the raise helper. state_1_ bits 0-30 and state_2_ bits 0-28 hold the
             * inlined generic set-attribute helper, which both specializations use.
             */
            @CompilerDirectives.CompilationFinal @SuppressWarnings("this-escape") @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @SuppressWarnings("this-escape") @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @SuppressWarnings("this-escape") @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Child slots used only by the helpers that doGenericKey receives: the cast to a
             * string key and the lazily created raise node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericKey_castKeyNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericKey_castKeyNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericKey_raiseNode__field1_;
            /**
             * Child and value slots of the inlined generic set-attribute helper, shared by both
             * specializations. Field six is an Object slot and is compilation-final rather than a
             * child.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field5_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object genericSetAttrNode_field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node genericSetAttrNode_field13_;
            /**
             * Shared cached children. Each is written at most once by executeAndSpecialize and
             * never replaced afterwards, since the slow path stores only into a null field.
             */
            @Node.Child private WriteAttributeToObjectNode write;
            @Node.Child private TruffleString.EqualNode equalNode;
            @Node.Child private StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict;
            @Node.Child private PythonObjectFactory factory;

            private SetattrNodeGen() {
            }

            @Override
            protected void executeVoid(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, Node, ObjectNodes.GenericSetAttrNode, WriteAttributeToObjectNode, TruffleString.EqualNode, StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) || doGenericKey(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringNode, PRaiseNode.Lazy, ObjectNodes.GenericSetAttrNode, WriteAttributeToObjectNode, TruffleString.EqualNode, StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, Node, ObjectNodes.GenericSetAttrNode, WriteAttributeToObjectNode, TruffleString.EqualNode, StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */ && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        {
                            // The same target and child-presence checks as in NewNodeGen. A
                            // missing child routes the call to the slow path instead of passing
                            // null.
                            Node inliningTarget__ = this;
                            WriteAttributeToObjectNode write__ = this.write;
                            if (write__ != null) {
                                TruffleString.EqualNode equalNode__ = this.equalNode;
                                if (equalNode__ != null) {
                                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__ = this.updateStgDict;
                                    if (updateStgDict__ != null) {
                                        PythonObjectFactory factory__ = this.factory;
                                        if (factory__ != null) {
                                            UnionTypeBuiltins.SetattrNode.doStringKey(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write__, equalNode__, updateStgDict__, factory__);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when bit 0 is clear, the key is not a TruffleString, or a
                    // string-path child is still null. doGenericKey takes the raw key without a
                    // type check.
                    if ((state_0 & 0b10) != 0 /* is-active doGenericKey(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringNode, PRaiseNode.Lazy, ObjectNodes.GenericSetAttrNode, WriteAttributeToObjectNode, TruffleString.EqualNode, StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */) {
                        {
                            Node inliningTarget__1 = this;
                            WriteAttributeToObjectNode write__1 = this.write;
                            if (write__1 != null) {
                                TruffleString.EqualNode equalNode__1 = this.equalNode;
                                if (equalNode__1 != null) {
                                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__1 = this.updateStgDict;
                                    if (updateStgDict__1 != null) {
                                        PythonObjectFactory factory__1 = this.factory;
                                        if (factory__1 != null) {
                                            UnionTypeBuiltins.SetattrNode.doGenericKey(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_KEY_CAST_KEY_NODE_, INLINED_GENERIC_KEY_RAISE_NODE_, INLINED_GENERIC_SET_ATTR_NODE, write__1, equalNode__1, updateStgDict__1, factory__1);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // No active specialization matched, so compiled code is invalidated and the slow
                // path decides which bit to add.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @Override
            public void executeSetAttr(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, Node, ObjectNodes.GenericSetAttrNode, WriteAttributeToObjectNode, TruffleString.EqualNode, StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) || doGenericKey(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringNode, PRaiseNode.Lazy, ObjectNodes.GenericSetAttrNode, WriteAttributeToObjectNode, TruffleString.EqualNode, StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */) {
                    // Only the state bit is tested here, since the parameter type already
                    // guarantees the string key that doStringKey needs.
                    if ((state_0 & 0b1) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, Node, ObjectNodes.GenericSetAttrNode, WriteAttributeToObjectNode, TruffleString.EqualNode, StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */) {
                        {
                            Node inliningTarget__ = this;
                            WriteAttributeToObjectNode write__ = this.write;
                            if (write__ != null) {
                                TruffleString.EqualNode equalNode__ = this.equalNode;
                                if (equalNode__ != null) {
                                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__ = this.updateStgDict;
                                    if (updateStgDict__ != null) {
                                        PythonObjectFactory factory__ = this.factory;
                                        if (factory__ != null) {
                                            UnionTypeBuiltins.SetattrNode.doStringKey(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write__, equalNode__, updateStgDict__, factory__);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGenericKey(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringNode, PRaiseNode.Lazy, ObjectNodes.GenericSetAttrNode, WriteAttributeToObjectNode, TruffleString.EqualNode, StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */) {
                        {
                            Node inliningTarget__1 = this;
                            WriteAttributeToObjectNode write__1 = this.write;
                            if (write__1 != null) {
                                TruffleString.EqualNode equalNode__1 = this.equalNode;
                                if (equalNode__1 != null) {
                                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__1 = this.updateStgDict;
                                    if (updateStgDict__1 != null) {
                                        PythonObjectFactory factory__1 = this.factory;
                                        if (factory__1 != null) {
                                            UnionTypeBuiltins.SetattrNode.doGenericKey(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_KEY_CAST_KEY_NODE_, INLINED_GENERIC_KEY_RAISE_NODE_, INLINED_GENERIC_SET_ATTR_NODE, write__1, equalNode__1, updateStgDict__1, factory__1);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Falls back with the same values; executeAndSpecialize then activates
                // doStringKey, because the key is a TruffleString.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            @SuppressWarnings("unused")
            private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                {
                    // Set to this only inside the chosen branch, just before the specialization
                    // receives it.
                    Node inliningTarget__ = null;
                    {
                        if (arg1Value instanceof TruffleString) {
                            TruffleString arg1Value_ = (TruffleString) arg1Value;
                            inliningTarget__ = this;
                            WriteAttributeToObjectNode write__shared = this.write;
                            // Reuse comes first, so a child already published by the other
                            // specialization is shared rather than duplicated.
                            WriteAttributeToObjectNode write__ = null;
                            if (write__shared != null) {
                                write__ = write__shared;
                            } else {
                                write__ = this.insert(WriteAttributeToObjectNode.create());
                                // Null is reserved to mean "not yet created" for shared fields, so
                                // a null from a factory would be indistinguishable from the
                                // uninitialized state and is rejected.
                                if (write__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stores only into an empty field. This keeps the first published
                            // child if the field was filled in the meantime, and the fence orders
                            // the child's writes before the store.
                            if (this.write == null) {
                                VarHandle.storeStoreFence();
                                this.write = write__;
                            }
                            TruffleString.EqualNode equalNode__shared = this.equalNode;
                            TruffleString.EqualNode equalNode__ = null;
                            if (equalNode__shared != null) {
                                equalNode__ = equalNode__shared;
                            } else {
                                equalNode__ = this.insert(TruffleString.EqualNode.create());
                                if (equalNode__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.equalNode == null) {
                                VarHandle.storeStoreFence();
                                this.equalNode = equalNode__;
                            }
                            StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__shared = this.updateStgDict;
                            StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__ = null;
                            if (updateStgDict__shared != null) {
                                updateStgDict__ = updateStgDict__shared;
                            } else {
                                // The stg-dict update helper is created through its own node
                                // factory and shared by both specializations, like the other three
                                // children.
                                updateStgDict__ = this.insert(StructUnionTypeBuiltinsFactory.PyCStructUnionTypeUpdateStgDictNodeGen.create());
                                if (updateStgDict__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.updateStgDict == null) {
                                VarHandle.storeStoreFence();
                                this.updateStgDict = updateStgDict__;
                            }
                            PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory__ = null;
                            if (factory__shared != null) {
                                factory__ = factory__shared;
                            } else {
                                factory__ = this.insert(PythonObjectFactory.create());
                                if (factory__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory__;
                            }
                            // The bit is set after every shared child is published, so execute,
                            // once it sees bit 0, finds all four children non-null.
                            state_0 = state_0 | 0b1 /* add-active doStringKey(VirtualFrame, Object, TruffleString, Object, Node, ObjectNodes.GenericSetAttrNode, WriteAttributeToObjectNode, TruffleString.EqualNode, StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */;
                            state_0_ = state_0;
                            UnionTypeBuiltins.SetattrNode.doStringKey(frameValue, arg0Value, arg1Value_, arg2Value, inliningTarget__, INLINED_GENERIC_SET_ATTR_NODE, write__, equalNode__, updateStgDict__, factory__);
                            return;
                        }
                    }
                    {
                        // Reached only when the key is not a TruffleString. It repeats the
                        // reuse-or-create sequence for the same four fields before enabling bit 1.
                        Node inliningTarget__1 = this;
                        WriteAttributeToObjectNode write__1_shared = this.write;
                        WriteAttributeToObjectNode write__1 = null;
                        if (write__1_shared != null) {
                            write__1 = write__1_shared;
                        } else {
                            write__1 = this.insert(WriteAttributeToObjectNode.create());
                            if (write__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.write == null) {
                            VarHandle.storeStoreFence();
                            this.write = write__1;
                        }
                        TruffleString.EqualNode equalNode__1_shared = this.equalNode;
                        TruffleString.EqualNode equalNode__1 = null;
                        if (equalNode__1_shared != null) {
                            equalNode__1 = equalNode__1_shared;
                        } else {
                            equalNode__1 = this.insert(TruffleString.EqualNode.create());
                            if (equalNode__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.equalNode == null) {
                            VarHandle.storeStoreFence();
                            this.equalNode = equalNode__1;
                        }
                        StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__1_shared = this.updateStgDict;
                        StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__1 = null;
                        if (updateStgDict__1_shared != null) {
                            updateStgDict__1 = updateStgDict__1_shared;
                        } else {
                            updateStgDict__1 = this.insert(StructUnionTypeBuiltinsFactory.PyCStructUnionTypeUpdateStgDictNodeGen.create());
                            if (updateStgDict__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.updateStgDict == null) {
                            VarHandle.storeStoreFence();
                            this.updateStgDict = updateStgDict__1;
                        }
                        PythonObjectFactory factory__1_shared = this.factory;
                        PythonObjectFactory factory__1 = null;
                        if (factory__1_shared != null) {
                            factory__1 = factory__1_shared;
                        } else {
                            factory__1 = this.insert(PythonObjectFactory.create());
                            if (factory__1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__1;
                        }
                        // Adds bit 1 without clearing bit 0, so both specializations can stay
                        // active together and the fast paths choose between them per call.
                        state_0 = state_0 | 0b10 /* add-active doGenericKey(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringNode, PRaiseNode.Lazy, ObjectNodes.GenericSetAttrNode, WriteAttributeToObjectNode, TruffleString.EqualNode, StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */;
                        state_0_ = state_0;
                        UnionTypeBuiltins.SetattrNode.doGenericKey(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, INLINED_GENERIC_KEY_CAST_KEY_NODE_, INLINED_GENERIC_KEY_RAISE_NODE_, INLINED_GENERIC_SET_ATTR_NODE, write__1, equalNode__1, updateStgDict__1, factory__1);
                        return;
                    }
                }
            }

            /**
             * State handles for this node's three int fields, used to give the inlined helpers
             * disjoint bit ranges.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_0_SetattrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The widest inlined helper: 31 bits of state_1_ (0-30), 29 bits of state_2_ (0-28)
             * and twelve reference fields. It is passed to both specializations, so their use of
             * this helper shares a single cache.
             */
            private static final ObjectNodes.GenericSetAttrNode INLINED_GENERIC_SET_ATTR_NODE = ObjectNodesFactory.GenericSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(ObjectNodes.GenericSetAttrNode.class, SetattrNodeGen.STATE_1_UPDATER.subUpdater(0, 31), SetattrNodeGen.STATE_2_UPDATER.subUpdater(0, 29), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field6_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericSetAttrNode_field13_", Node.class)));
            /**
             * Key-cast helper in state_0_ bits 2-9, directly after the two specialization flags.
             * Only doGenericKey receives it.
             */
            private static final CastToTruffleStringNode INLINED_GENERIC_KEY_CAST_KEY_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, SetattrNodeGen.STATE_0_SetattrNode_UPDATER.subUpdater(2, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericKey_castKeyNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericKey_castKeyNode__field2_", Node.class)));
            /**
             * One state bit (bit 10) and one child field. Being lazy, its raising node is built
             * only when an error is actually raised.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC_KEY_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SetattrNodeGen.STATE_0_SetattrNode_UPDATER.subUpdater(10, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "genericKey_raiseNode__field1_", Node.class)));
        }

    }
}
