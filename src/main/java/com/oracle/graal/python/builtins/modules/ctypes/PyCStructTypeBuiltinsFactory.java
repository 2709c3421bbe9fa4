/*
 * Builds the executable nodes for two ctypes struct-type builtins: NewNode, which creates a type
 * from three read arguments, and SetattrNode, which handles attribute assignment on such types.
 * Each node keeps bit flags in int state fields that record which specialization has been
 * activated. The fast execute path checks those flags and its cached child nodes, then calls the
 * specialization method inherited from the parent class. On a miss it leaves compiled code,
 * invalidates it, and runs executeAndSpecialize, which creates the children, sets the flag and
 * makes the same call. getFactories hands both factory singletons to the builtin registry.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.ctypes.PyCStructTypeBuiltins.NewNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCStructTypeBuiltins.SetattrNode;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltins;
import com.oracle.graal.python.builtins.objects.type.TypeBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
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
 * Holder for the two node factories; it has no state of its own and is reached only through
 * getFactories or the nested factories' static methods.
 */
@GeneratedBy(PyCStructTypeBuiltins.class)
public final class PyCStructTypeBuiltinsFactory {

    /**
     * Builds NewNodeGen instances from an array of argument readers; one shared instance serves
     * all callers.
     */
    @GeneratedBy(PyCStructTypeBuiltins.NewNode.class)
    @SuppressWarnings({"unused", "javadoc"})
    protected static final class NewNodeFactory implements NodeFactory<NewNode> {

        // The constructor is private, so this is the only instance and getInstance always returns
        // it.
        private static final NewNodeFactory NEW_NODE_FACTORY_INSTANCE = new NewNodeFactory();

        // Runs one specialization, StructUnionTypeNew, tracked by bit 0 of state_0_. It applies
        // only when the second argument is an Object[] and the third a PKeyword[]; any other
        // combination raises UnsupportedSpecializationException.
        @GeneratedBy(PyCStructTypeBuiltins.NewNode.class)
        protected static final class NewNodeGen extends NewNode {

            /**
             * state_0_ holds the activation flag in bit 0 and the state of several inlined helpers
             * in bits 1 to 26. state_1_ and state_2_ exist only for the inlined attribute-setting
             * helper.
             */
            private static final StateField STATE_0_NewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_NewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            private static final StateField STATE_2_NewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * subUpdater(offset, length) gives the helper bits offset to offset+length-1, so this
             * one owns bits 1 and 2 of state_0_. Ranges must not overlap, or one helper's cache
             * would corrupt another's.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_NewNode_UPDATER.subUpdater(1, 2), ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * Owns bits 3 to 5 of state_0_. Its three child nodes live in the
             * getItemResDict__field fields, found by the names in these strings, so renaming a
             * field breaks the lookup at class initialization.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_RES_DICT_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_NewNode_UPDATER.subUpdater(3, 3), ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field3_", Node.class)));
            /**
             * Same helper type as the previous line, but with its own bits (6 to 8) and its own
             * fields, so the two lookups keep separate caches.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_STG_DICT_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_NewNode_UPDATER.subUpdater(6, 3), ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field3_", Node.class)));
            /**
             * Owns bits 9 to 14 of state_0_, a six-bit range.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_NewNode_UPDATER.subUpdater(9, 6), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Owns bits 15 to 21 of state_0_.
             */
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_0_NewNode_UPDATER.subUpdater(15, 7), ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));
            /**
             * Owns bits 22 to 26, the last range used in state_0_. Its second field is an Object,
             * not a Node, so it holds a cached value rather than a child.
             */
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_0_NewNode_UPDATER.subUpdater(22, 5), ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
            /**
             * This helper needs more state than fits in what is left of state_0_, so it spans two
             * ints: all 28 bits from offset 0 of state_1_, plus bits 0 to 6 of state_2_, for 35
             * bits in all.
             */
            private static final PyObjectSetAttr INLINED_SET_FIELDS_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_1_NewNode_UPDATER.subUpdater(0, 28), STATE_2_NewNode_UPDATER.subUpdater(0, 7), ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field3_", Object.class), ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field10_", Node.class)));

            /**
             * Compilation-final, so compiled code treats the flag bits as constants. Any change to
             * them must be paired with the invalidation done before executeAndSpecialize.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @CompilationFinal @UnsafeAccessedField private int state_2_;
            /**
             * Readers for the three call arguments. Each is null if the constructor's array was
             * null or too short.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Child slot owned by the inlined add-all helper. It is read and written only through
             * the ReferenceField created for it above.
             */
            @Child @UnsafeAccessedField private Node addAllToOtherNode__field1_;
            @Child @UnsafeAccessedField private Node getItemResDict__field1_;
            @Child @UnsafeAccessedField private Node getItemResDict__field2_;
            @Child @UnsafeAccessedField private Node getItemResDict__field3_;
            @Child @UnsafeAccessedField private Node getItemStgDict__field1_;
            @Child @UnsafeAccessedField private Node getItemStgDict__field2_;
            @Child @UnsafeAccessedField private Node getItemStgDict__field3_;
            /**
             * Cached, non-inlined child for the StructUnionTypeNew specialization. It stays null
             * until the first specialization, and execute checks it for null before use.
             */
            @Child private BuiltinConstructors.TypeNode typeNew_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child private GetDictIfExistsNode getDict_;
            @Child @UnsafeAccessedField private Node setDict__field1_;
            @Child @UnsafeAccessedField private Node setDict__field2_;
            @Child @UnsafeAccessedField private Node getBaseClassNode__field1_;
            /**
             * Holds a cached object value for the inlined base-class helper; it is
             * compilation-final so that value is constant in compiled code.
             */
            @CompilationFinal @UnsafeAccessedField private Object getBaseClassNode__field2_;
            @Child @UnsafeAccessedField private Node setFieldsAttributeNode__field2_;
            /**
             * The attribute-setting helper's field numbering starts at 2 because its first two
             * slots are the state bit ranges, not reference fields.
             */
            @CompilationFinal @UnsafeAccessedField private Object setFieldsAttributeNode__field3_;
            @Child @UnsafeAccessedField private Node setFieldsAttributeNode__field4_;
            @Child @UnsafeAccessedField private Node setFieldsAttributeNode__field5_;
            @Child @UnsafeAccessedField private Node setFieldsAttributeNode__field6_;
            @Child @UnsafeAccessedField private Node setFieldsAttributeNode__field7_;
            @Child @UnsafeAccessedField private Node setFieldsAttributeNode__field8_;
            @Child @UnsafeAccessedField private Node setFieldsAttributeNode__field9_;
            @Child @UnsafeAccessedField private Node setFieldsAttributeNode__field10_;
            /**
             * Cached object factory passed into StructUnionTypeNew. It is created together with
             * typeNew_ and getDict_ on first specialization.
             */
            @Child private PythonObjectFactory factory_;

            @SuppressWarnings("this-escape")
            private NewNodeGen(ReadArgumentNode[] argumentValues) {
                this.arguments0_ = (argumentValues != null && 0 < argumentValues.length) ? argumentValues[0] : null;
                this.arguments1_ = (argumentValues != null && 1 < argumentValues.length) ? argumentValues[1] : null;
                this.arguments2_ = (argumentValues != null && 2 < argumentValues.length) ? argumentValues[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value = this.arguments0_.execute(frameValue);
                Object arguments1Value = this.arguments1_.execute(frameValue);
                Object arguments2Value = this.arguments2_.execute(frameValue);
                // Bit 0 is set only after all three cached children have been stored. The null
                // checks below still guard each child, because compiled code may read the fields
                // independently.
                if ((state_0 & 0b1) != 0 /* is-active StructUnionTypeNew */) {
                    // The pattern matches both bind and check the types. A call whose second
                    // argument is not an Object[] skips the fast path even when the flag is set.
                    if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                        BuiltinConstructors.TypeNode typeNew__ = this.typeNew_;
                        if (typeNew__ != null) {
                            GetDictIfExistsNode getDict__ = this.getDict_;
                            if (getDict__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    // The inlined helpers keep their state in this node's fields,
                                    // so the node itself is passed as the target they read from.
                                    Node inliningTarget__ = this;
                                    return StructUnionTypeNew(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_GET_ITEM_RES_DICT_, INLINED_GET_ITEM_STG_DICT_, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, getDict__, INLINED_SET_DICT_, INLINED_GET_BASE_CLASS_NODE_, INLINED_SET_FIELDS_ATTRIBUTE_NODE_, factory__);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, or when a type or null check fails. Compiled code is
                // discarded so it can be rebuilt with the new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Runs in the interpreter only. It creates every cached child, publishes it, and only
             * then sets the flag, so the fast path never sees bit 0 with missing children.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this node before it is stored, so
                    // it joins the node tree.
                    BuiltinConstructors.TypeNode typeNew__ = this.insert(BuiltinConstructors.TypeNode.create());
                    // A null child would look the same as "not yet created" on the fast path, so a
                    // null from the cache initializer is rejected here.
                    Objects.requireNonNull(typeNew__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's own initialization before the write of its
                    // reference, so another thread that reads typeNew_ sees a fully built node.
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
                    // The flag is written to the field only after all three children are stored,
                    // matching the order the fast path relies on.
                    state_0 = state_0 | 0b1 /* add-active StructUnionTypeNew */;
                    state_0_ = state_0;
                    return StructUnionTypeNew(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_GET_ITEM_RES_DICT_, INLINED_GET_ITEM_STG_DICT_, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, getDict__, INLINED_SET_DICT_, INLINED_GET_BASE_CLASS_NODE_, INLINED_SET_FIELDS_ATTRIBUTE_NODE_, factory__);
                }
                // No other specialization exists. For example, a second argument passed as a list
                // object instead of an Object[] ends here, and the exception carries all three
                // readers and values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
        // Private, so only NEW_NODE_FACTORY_INSTANCE exists.
        private NewNodeFactory() {
        }

        public Class<NewNode> getNodeClass() {
            return NewNode.class;
        }

        // One entry per executed child: the three argument readers, in the order execute evaluates
        // them.
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        // Describes the single create signature: one ReadArgumentNode[] parameter.
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        protected static NodeFactory<NewNode> getInstance() {
            return NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NewNode create(ReadArgumentNode[] argumentValues) {
            return new NewNodeGen(argumentValues);
        }

        public NewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode[]. For example,
            // createNode() with no arguments, or with a String, throws IllegalArgumentException. A
            // null argument yields a node whose readers are all null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

    }

    /**
     * Builds SetattrNodeGen instances, which take no constructor arguments; one shared instance
     * serves all callers.
     */
    @GeneratedBy(PyCStructTypeBuiltins.SetattrNode.class)
    @SuppressWarnings({"unused", "javadoc"})
    protected static final class SetattrNodeFactory implements NodeFactory<SetattrNode> {

        private static final SetattrNodeFactory SETATTR_NODE_FACTORY_INSTANCE = new SetattrNodeFactory();

        // Has two specializations that share the same four cached children. Bit 0 is doStringKey,
        // used when the name is a TruffleString. Bit 1 is doGeneric, which first converts the name
        // with an inlined cast helper. Both bits can be set at once.
        @GeneratedBy(PyCStructTypeBuiltins.SetattrNode.class)
        protected static final class SetattrNodeGen extends SetattrNode {

            /**
             * Bits 0 and 1 of state_0_ are the specialization flags, so the inlined cast helper
             * starts at offset 2.
             */
            private static final StateField STATE_0_SetattrNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Owns bits 2 to 12 of state_0_ (offset 2, length 11). Its three child slots are the
             * generic_castKeyToStringNode__field fields below, matched by name.
             */
            private static final StringNodes.CastToTruffleStringCheckedNode INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_ = StringNodesFactory.CastToTruffleStringCheckedNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.CastToTruffleStringCheckedNode.class, STATE_0_SetattrNode_UPDATER.subUpdater(2, 11), ReferenceField.create(MethodHandles.lookup(), "generic_castKeyToStringNode__field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "generic_castKeyToStringNode__field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "generic_castKeyToStringNode__field3_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Shared by both specializations. It is created at most once, by whichever
             * specialization activates first, and reused by the other.
             */
            @Child private TypeBuiltins.SetattrNode typeSetAttr;
            @Child private TruffleString.EqualNode equalNode;
            @Child private StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict;
            @Child private PythonObjectFactory factory;
            @Child @UnsafeAccessedField private Node generic_castKeyToStringNode__field1_;
            @Child @UnsafeAccessedField private Node generic_castKeyToStringNode__field2_;
            @Child @UnsafeAccessedField private Node generic_castKeyToStringNode__field3_;

            /**
             * No children are created here; all of them are filled in lazily by
             * executeAndSpecialize.
             */
            @SuppressWarnings("this-escape")
            private SetattrNodeGen() {
            }

            @Override
            protected void executeVoid(VirtualFrame frameValue, Object key, Object name, Object value) {
                int state_0 = state_0_;
                // The outer test on 0b11 skips both inner checks at once while neither
                // specialization is active, for example on the very first call.
                if ((state_0 & 0b11) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringCheckedNode, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */) {
                        // With both bits set (0b11), a TruffleString name still takes doStringKey,
                        // and any other name falls through to doGeneric below.
                        if (name instanceof TruffleString name_) {
                            TypeBuiltins.SetattrNode typeSetAttr__ = this.typeSetAttr;
                            if (typeSetAttr__ != null) {
                                TruffleString.EqualNode equalNode__ = this.equalNode;
                                if (equalNode__ != null) {
                                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__ = this.updateStgDict;
                                    if (updateStgDict__ != null) {
                                        PythonObjectFactory factory_ = this.factory;
                                        if (factory_ != null) {
                                            doStringKey(frameValue, key, name_, value, typeSetAttr__, equalNode__, updateStgDict__, factory_);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Needs no type check on the name, because the inlined cast helper inside
                    // doGeneric handles the conversion.
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringCheckedNode, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */) {
                        TypeBuiltins.SetattrNode typeSetAttr__1 = this.typeSetAttr;
                        if (typeSetAttr__1 != null) {
                            TruffleString.EqualNode equalNode__1 = this.equalNode;
                            if (equalNode__1 != null) {
                                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__1 = this.updateStgDict;
                                if (updateStgDict__1 != null) {
                                    PythonObjectFactory factory__1 = this.factory;
                                    if (factory__1 != null) {
                                        // The cast helper keeps its state in this node's state_0_
                                        // bits and fields, so the node itself is passed as the
                                        // target.
                                        Node inliningTarget__ = this;
                                        doGeneric(frameValue, key, name, value, inliningTarget__, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_, typeSetAttr__1, equalNode__1, updateStgDict__1, factory__1);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when no active specialization accepts the call or a shared child is
                // still null.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, key, name, value);
            }

            @Override
            public void executeSetAttr(VirtualFrame frameValue, Object key, TruffleString name, Object value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringCheckedNode, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doStringKey(VirtualFrame, Object, TruffleString, Object, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */) {
                        TypeBuiltins.SetattrNode typeSetAttr__ = this.typeSetAttr;
                        if (typeSetAttr__ != null) {
                            TruffleString.EqualNode equalNode__ = this.equalNode;
                            if (equalNode__ != null) {
                                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__ = this.updateStgDict;
                                if (updateStgDict__ != null) {
                                    PythonObjectFactory factory_ = this.factory;
                                    if (factory_ != null) {
                                        doStringKey(frameValue, key, name, value, typeSetAttr__, equalNode__, updateStgDict__, factory_);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringCheckedNode, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */) {
                        TypeBuiltins.SetattrNode typeSetAttr__1 = this.typeSetAttr;
                        if (typeSetAttr__1 != null) {
                            TruffleString.EqualNode equalNode__1 = this.equalNode;
                            if (equalNode__1 != null) {
                                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__1 = this.updateStgDict;
                                if (updateStgDict__1 != null) {
                                    PythonObjectFactory factory__1 = this.factory;
                                    if (factory__1 != null) {
                                        Node inliningTarget__ = this;
                                        doGeneric(frameValue, key, name, value, inliningTarget__, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_, typeSetAttr__1, equalNode__1, updateStgDict__1, factory__1);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Same fallback as executeVoid. The typed name is widened to Object for
                // executeAndSpecialize.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frameValue, key, name, value);
            }

            /**
             * key1 is the attribute name. A TruffleString name activates doStringKey, and any
             * other object activates doGeneric. Each shared child is created only if its field is
             * still null.
             */
            private void executeAndSpecialize(VirtualFrame frameValue, Object key, Object key1, Object value) {
                int state_0 = state_0_;
                // Choosing by the name's actual class means a call through executeSetAttr always
                // lands here, in the doStringKey branch.
                if (key1 instanceof TruffleString key1_) {
                    TypeBuiltins.SetattrNode typeSetAttr__ = this.typeSetAttr;
                    if (typeSetAttr__ == null) {
                        typeSetAttr__ = this.insert(TypeBuiltinsFactory.SetattrNodeFactory.create());
                        if (typeSetAttr__ == null) {
                            // Null marks a shared child as not yet created, so a null returned by
                            // the initializer could never be told apart from that state and is
                            // rejected.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // The fence makes the inserted child fully visible before its reference is
                        // published, as in NewNodeGen.
                        VarHandle.storeStoreFence();
                        this.typeSetAttr = typeSetAttr__;
                    }
                    TruffleString.EqualNode equalNode__ = this.equalNode;
                    if (equalNode__ == null) {
                        equalNode__ = this.insert(TruffleString.EqualNode.create());
                        if (equalNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.equalNode = equalNode__;
                    }
                    StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__ = this.updateStgDict;
                    if (updateStgDict__ == null) {
                        updateStgDict__ = this.insert(StructUnionTypeBuiltinsFactory.PyCStructUnionTypeUpdateStgDictNodeGen.create());
                        if (updateStgDict__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.updateStgDict = updateStgDict__;
                    }
                    PythonObjectFactory factory_ = this.factory;
                    if (factory_ == null) {
                        factory_ = this.insert(PythonObjectFactory.create());
                        if (factory_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.factory = factory_;
                    }
                    // Bit 0 is added to the existing bits, not replacing them. For example, state
                    // 0b10 becomes 0b11 after a later TruffleString name.
                    state_0 = state_0 | 0b1 /* add-active doStringKey(VirtualFrame, Object, TruffleString, Object, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */;
                    state_0_ = state_0;
                    doStringKey(frameValue, key, key1_, value, typeSetAttr__, equalNode__, updateStgDict__, factory_);
                    return;
                }
                // Only non-TruffleString names reach this branch, so doGeneric must convert the
                // name with the cast helper before using it.
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // The existing child is reused if doStringKey already created it, so both
                // specializations share one instance.
                TypeBuiltins.SetattrNode typeSetAttr__1 = this.typeSetAttr;
                if (typeSetAttr__1 == null) {
                    typeSetAttr__1 = this.insert(TypeBuiltinsFactory.SetattrNodeFactory.create());
                    if (typeSetAttr__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.typeSetAttr = typeSetAttr__1;
                }
                TruffleString.EqualNode equalNode__1 = this.equalNode;
                if (equalNode__1 == null) {
                    equalNode__1 = this.insert(TruffleString.EqualNode.create());
                    if (equalNode__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.equalNode = equalNode__1;
                }
                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict updateStgDict__1 = this.updateStgDict;
                if (updateStgDict__1 == null) {
                    updateStgDict__1 = this.insert(StructUnionTypeBuiltinsFactory.PyCStructUnionTypeUpdateStgDictNodeGen.create());
                    if (updateStgDict__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.updateStgDict = updateStgDict__1;
                }
                PythonObjectFactory factory__1 = this.factory;
                if (factory__1 == null) {
                    factory__1 = this.insert(PythonObjectFactory.create());
                    if (factory__1 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                    VarHandle.storeStoreFence();
                    this.factory = factory__1;
                }
                // For example, a first call with a non-string name moves state_0_ from 0 to 0b10,
                // so later TruffleString names come back here once to set bit 0 as well.
                state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToTruffleStringCheckedNode, TypeBuiltins.SetattrNode, TruffleString.EqualNode, PyCStructUnionTypeUpdateStgDict, PythonObjectFactory) */;
                state_0_ = state_0;
                // If the cast helper rejects the name, the exception comes from inside doGeneric,
                // after bit 1 has already been recorded.
                doGeneric(frameValue, key, key1, value, inliningTarget__, INLINED_GENERIC_CAST_KEY_TO_STRING_NODE_, typeSetAttr__1, equalNode__1, updateStgDict__1, factory__1);
            }

        }
        // Private, so only SETATTR_NODE_FACTORY_INSTANCE exists.
        private SetattrNodeFactory() {
        }

        public Class<SetattrNode> getNodeClass() {
            return SetattrNode.class;
        }

        public List<Class<? extends Node>> getExecutionSignature() {
            // Three generic Node entries, one for each argument of executeVoid after the frame.
            return List.of(Node.class, Node.class, Node.class);
        }

        public List<List<Class<?>>> getNodeSignatures() {
            // One create signature with no parameters, matching create().
            return List.of(List.of());
        }

        public SetattrNode createNode(Object... arguments) {
            // Only an empty argument list is accepted; any argument at all throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<SetattrNode> getInstance() {
            return SETATTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetattrNode create() {
            return new SetattrNodeGen();
        }

    }

    /**
     * Returns an immutable list with the NewNode factory first and the Setattr factory second.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(NewNodeFactory.getInstance(), SetattrNodeFactory.getInstance());
    }

}
