/*
 * Builds and runs the executable nodes behind two ctypes operations. The first creates a struct or
 * union type from three read arguments. The second updates a type's storage dictionary. A
 * singleton factory hands out nodes of the first kind by wrapping an array of argument readers,
 * while the second node is made directly through create(). Each node keeps packed int state words
 * in which bit 0 marks its single specialization as active. On the first execution a node lazily
 * inserts its cached child nodes, sets that bit, and from then on calls a helper in
 * StructUnionTypeBuiltins on a fast path. Inlined helper nodes keep their own state in bit ranges
 * of the same int words and in reference fields of the owning node.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttrO;
import com.oracle.graal.python.lib.PyObjectSetAttrONodeGen;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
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
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(StructUnionTypeBuiltins.class)
public final class StructUnionTypeBuiltinsFactory {

    /**
     * Returns an immutable one-element list because only the type-creating node is built through a
     * NodeFactory. The dictionary-updating node is obtained through its own static create()
     * instead.
     */
    public static List<NodeFactory<StructUnionTypeBuiltins.StructUnionTypeNewNode>> getFactories() {
        return List.of(StructUnionTypeNewNodeFactory.getInstance());
    }

    /**
     * Describes and instantiates the type-creating node. It reports three argument readers as the
     * execution signature and one ReadArgumentNode[] as the only constructor signature. Callers
     * that build nodes generically can then learn which argument shape createNode accepts.
     */
    @GeneratedBy(StructUnionTypeBuiltins.StructUnionTypeNewNode.class)
    public static final class StructUnionTypeNewNodeFactory implements NodeFactory<StructUnionTypeBuiltins.StructUnionTypeNewNode> {

        /**
         * Private, so the shared instance below is the only factory object; getInstance hands it
         * out.
         */
        private StructUnionTypeNewNodeFactory() {
        }

        @Override
        public Class<StructUnionTypeBuiltins.StructUnionTypeNewNode> getNodeClass() {
            return StructUnionTypeBuiltins.StructUnionTypeNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three readers, evaluated in this order by execute. The first value is passed on as a
            // plain Object. The second must be an Object[] and the third a PKeyword[] for the
            // specialization to apply.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with one array parameter. It has to stay in step with createNode
            // and create, which accept exactly that shape.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public StructUnionTypeBuiltins.StructUnionTypeNewNode createNode(Object... arguments) {
            // Accepts only a one-element varargs call whose element is null or a
            // ReadArgumentNode[]. A null element is passed through, and the constructor then
            // leaves every argument child null. Any other count or type, for example two arrays or
            // a single reader, raises IllegalArgumentException instead of reaching the cast.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the same shared factory on every call. The factory holds no mutable state, so
         * one instance serves every caller.
         */
        public static NodeFactory<StructUnionTypeBuiltins.StructUnionTypeNewNode> getInstance() {
            return STRUCT_UNION_TYPE_NEW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static StructUnionTypeBuiltins.StructUnionTypeNewNode create(ReadArgumentNode[] arguments) {
            return new StructUnionTypeNewNodeGen(arguments);
        }

        /**
         * Created at class initialization, so getInstance needs no locking or lazy null check.
         */
        private static final StructUnionTypeNewNodeFactory STRUCT_UNION_TYPE_NEW_NODE_FACTORY_INSTANCE = new StructUnionTypeNewNodeFactory();

        /**
         * Executable node for the type-creating operation. It evaluates its three argument
         * children on every call. If the specialization is active and the value types fit, it runs
         * that specialization with its cached helpers. Otherwise it drops to the interpreter,
         * where executeAndSpecialize either sets the specialization up or rejects the arguments.
         */
        @GeneratedBy(StructUnionTypeBuiltins.StructUnionTypeNewNode.class)
        public static final class StructUnionTypeNewNodeGen extends StructUnionTypeBuiltins.StructUnionTypeNewNode {

            /**
             * Handle onto state_0_, looked up by field name through this class's own lookup so it
             * can reach the private field. Renaming the field without changing the string fails
             * when the class initializes. All three updaters are declared before the inlined
             * helpers because static fields initialize in textual order, and the helpers call
             * subUpdater on these handles.
             */
            private static final InlineSupport.StateField STATE_0_StructUnionTypeNewNode_UPDATER = InlineSupport.StateField.create(
                            MethodHandles.lookup(), "state_0_");

            /**
             * Handle onto state_1_. All 28 of its low bits go to the attribute-setting helper
             * below.
             */
            private static final InlineSupport.StateField STATE_1_StructUnionTypeNewNode_UPDATER = InlineSupport.StateField.create(
                            MethodHandles.lookup(), "state_1_");

            /**
             * Handle onto state_2_. Only its low 7 bits are used, again by the attribute-setting
             * helper, whose state does not fit in state_1_ alone.
             */
            private static final InlineSupport.StateField STATE_2_StructUnionTypeNewNode_UPDATER = InlineSupport.StateField.create(
                            MethodHandles.lookup(), "state_2_");

            /**
             * Each inlined helper keeps its state in a slice of an int given as (offset, length).
             * This one uses bits 1 and 2 of state_0_, next to bit 0, which marks the
             * specialization active. Its one child lives in addAllToOtherNode__field1_, bound here
             * by name.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            HashingStorageNodes.HashingStorageAddAllToOther.class,
                                            STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(1, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * Uses bits 3 to 5 of state_0_ and three child fields. The other HashingStorageGetItem
             * below has the same type but its own bits 6 to 8 and its own fields, so the two
             * lookups specialize independently of each other.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_RES_DICT_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            HashingStorageNodes.HashingStorageGetItem.class,
                                            STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(3, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemResDict__field3_", Node.class)));
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_STG_DICT_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            HashingStorageNodes.HashingStorageGetItem.class,
                                            STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(6, 3),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemStgDict__field3_", Node.class)));
            /**
             * Takes six bits of state_0_, bits 9 to 14, plus two child fields.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            StgDictBuiltins.PyTypeStgDictNode.class,
                                            STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(9, 6),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Takes bits 15 to 21 of state_0_ (offset 15, length 7) and two child fields.
             */
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            SetDictNode.class,
                                            STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(15, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));
            /**
             * Takes bits 22 to 26 of state_0_, so that word uses 27 of its 32 bits. The helper's
             * second field is an Object rather than a Node, so it is held as CompilationFinal
             * instead of as a child.
             */
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            TypeNodes.GetBaseClassNode.class,
                                            STATE_0_StructUnionTypeNewNode_UPDATER.subUpdater(22, 5),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
            /**
             * The only helper here whose state spans two ints. It takes 28 bits from state_1_ and
             * 7 from state_2_, 35 bits in all. Its reference fields run from field2 to field10,
             * and field3 is an Object held as CompilationFinal rather than a child node.
             */
            private static final PyObjectSetAttr INLINED_SET_FIELDS_ATTRIBUTE_NODE_ = PyObjectSetAttrNodeGen.inline(
                            InlineSupport.InlineTarget.create(
                                            PyObjectSetAttr.class,
                                            STATE_1_StructUnionTypeNewNode_UPDATER.subUpdater(0, 28),
                                            STATE_2_StructUnionTypeNewNode_UPDATER.subUpdater(0, 7),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field2_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field3_", Object.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field4_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field5_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field6_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field7_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field8_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field9_", Node.class),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setFieldsAttributeNode__field10_", Node.class)));

            /**
             * Readers for the three call arguments, filled from the constructor array. They are
             * the only children fixed at construction; every other child is filled later.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @Node.Child private ReadArgumentNode arguments2_;
            /**
             * Bit words for the specialization flag and the inlined helpers. Compiled code folds
             * CompilationFinal values as constants, so every change to them here is preceded by
             * transferToInterpreterAndInvalidate. UnsafeAccessedField marks them as accessed
             * through the StateField handles above, not only by plain reads and writes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Child storage for the inlined helpers, read and written through the ReferenceField
             * handles. Each name must match its string in the INLINED_ definitions exactly.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addAllToOtherNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemResDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemResDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemResDict__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemStgDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemStgDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemStgDict__field3_;
            /**
             * The first of three cached, non-inlined helpers, along with getDict_ and factory_.
             * Each stays null until executeAndSpecialize inserts it, and the fast path checks all
             * three for null before use.
             */
            @Node.Child private BuiltinConstructors.TypeNode typeNew_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Node.Child private GetDictIfExistsNode getDict_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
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
            /**
             * The last cached helper to be published before the active bit is set.
             */
            @Node.Child private PythonObjectFactory factory_;

            /**
             * Copies up to three readers by position. A null array, or one with fewer than three
             * entries, leaves the missing children null, and entries past the third are ignored.
             * For example, an array of length 2 sets arguments0_ and arguments1_ and leaves
             * arguments2_ null.
             */
            private StructUnionTypeNewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state word once into a local, so the check below works on one
                // consistent value.
                int state_0 = state_0_;
                // All three arguments are evaluated before any check, so each reader runs exactly
                // once per call. On the slow path the values already read are handed to
                // executeAndSpecialize rather than evaluated again.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // The fast path needs the active bit and the right runtime types: the second value
                // must be an Object[] and the third a PKeyword[]. The first value is not checked
                // and is passed on as it is.
                if ((state_0 & 0b1) != 0 /* is-active StructUnionTypeNew(VirtualFrame, Object, Object[], PKeyword[], Node, AddAllToOther, HashingStorageGetItem, HashingStorageGetItem, TypeNode, PyTypeStgDictNode, GetDictIfExistsNode, SetDictNode, GetBaseClassNode, PyObjectSetAttr, PythonObjectFactory) */ && arguments1Value_ instanceof Object[] arguments1Value__ && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    // Each cached child is re-read into a local and checked for null. If any is
                    // missing, control falls through to the slow path instead of calling with
                    // null.
                    BuiltinConstructors.TypeNode typeNew__ = this.typeNew_;
                    if (typeNew__ != null) {
                        GetDictIfExistsNode getDict__ = this.getDict_;
                        if (getDict__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                // Passes this node as the inlining target because the inlined
                                // helpers keep their state and children in this node's fields. The
                                // static INLINED_ objects are shared by all instances and hold
                                // only the field handles and bit slices.
                                return StructUnionTypeNew(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, this, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_GET_ITEM_RES_DICT_, INLINED_GET_ITEM_STG_DICT_, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, getDict__, INLINED_SET_DICT_, INLINED_GET_BASE_CLASS_NODE_, INLINED_SET_FIELDS_ATTRIBUTE_NODE_, factory__);
                            }
                        }
                    }
                }
                // Leaves compiled code and invalidates it, because the slow path writes
                // CompilationFinal fields that compiled code may have folded as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Reached on the first call and whenever the types do not fit. In the second case
                // executeAndSpecialize throws.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                // The same type guard as the fast path; the first argument is again left
                // unchecked.
                if (arguments1Value instanceof Object[] arguments1Value_ && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    // Creates the first cached child and adopts it with insert, which makes this
                    // node its parent and links it into the tree.
                    BuiltinConstructors.TypeNode typeNew__ = this.insert(BuiltinConstructors.TypeNode.create());
                    // Fails fast with a NullPointerException if a factory ever returned null. A
                    // null in the field would look like an uninitialized cache to the fast path.
                    Objects.requireNonNull(typeNew__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction writes before the field write.
                    // Another thread that reads typeNew_ as non-null therefore also sees a fully
                    // built node. The same sequence of create, check, fence and store repeats for
                    // the next two children.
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
                    // Sets the active bit last, after all three children are stored. From then on,
                    // calls whose values pass the type guard take the fast path. The new value
                    // goes both to the field and to the local.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active StructUnionTypeNew(VirtualFrame, Object, Object[], PKeyword[], Node, AddAllToOther, HashingStorageGetItem, HashingStorageGetItem, TypeNode, PyTypeStgDictNode, GetDictIfExistsNode, SetDictNode, GetBaseClassNode, PyObjectSetAttr, PythonObjectFactory) */;
                    // The first result comes from here, so the very first call does the same work
                    // a later fast-path call would.
                    return StructUnionTypeNew(frameValue, arguments0Value, arguments1Value_, arguments2Value_, this, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_GET_ITEM_RES_DICT_, INLINED_GET_ITEM_STG_DICT_, typeNew__, INLINED_PY_TYPE_STG_DICT_NODE_, getDict__, INLINED_SET_DICT_, INLINED_GET_BASE_CLASS_NODE_, INLINED_SET_FIELDS_ATTRIBUTE_NODE_, factory__);
                }
                // Argument values of any other shape end here, for example a second value that is
                // not an Object[]. The exception carries the three readers and the values read.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }

    }

    /**
     * Node that updates a type's storage dictionary. It has no argument children: callers pass the
     * frame and four values to execute directly. It caches four non-inlined helpers and keeps the
     * state of many inlined ones in eight int words. It then calls the static
     * PyCStructUnionType_update_stgdict with all of them.
     */
    @GeneratedBy(StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict.class)
    protected static final class PyCStructUnionTypeUpdateStgDictNodeGen extends StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict {

        /**
         * Updaters for the eight state words. They must be declared before the INLINED_ fields,
         * which appear after the methods but still initialize later in textual order. The order
         * among the updaters themselves, such as 4 after 6, has no effect.
         */
        private static final InlineSupport.StateField STATE_0_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state_3_");
        private static final InlineSupport.StateField STATE_5_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state_5_");
        private static final InlineSupport.StateField STATE_6_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state_6_");
        private static final InlineSupport.StateField STATE_4_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state_4_");
        private static final InlineSupport.StateField STATE_7_PyCStructUnionTypeUpdateStgDict_UPDATER = InlineSupport.StateField.create(
                        MethodHandles.lookup(), "state_7_");

        /**
         * state_0_ holds the active flag in bit 0, the type check in bits 1 to 18, the string cast
         * in bits 19 to 26 and the size conversion in bits 27 to 31. All 32 bits are taken.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        /**
         * state_1_ holds the array helper in bits 0 to 23, one attribute lookup in bits 24 to 28
         * and the raise helper in bit 29.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        /**
         * state_2_ holds the field-from-descriptor helper in bits 0 to 24 and the name helper in
         * bits 25 to 28.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        /**
         * state_3_ is filled completely: sequence check in bits 0 to 4, item access in 5 to 8,
         * size in 9 to 20, stgdict lookup in 21 to 26 and base class in 27 to 31.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
        /**
         * state_4_ holds the builtin-class profile in bits 0 to 21 and a second attribute lookup
         * in bits 22 to 26.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_4_;
        /**
         * state_5_ and state_6_ both belong to the attribute-setting helper, using 31 and 15 bits
         * respectively.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_5_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_6_;
        /**
         * state_7_ is used only by the third attribute lookup, in bits 0 to 4.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_7_;

        /**
         * Child storage for the inlined helpers, grouped by name prefix. Each field is bound by
         * its exact name in the INLINED_ definitions below, so renaming one breaks class
         * initialization.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cFieldFromDesc__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cFieldFromDesc__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cFieldFromDesc__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cFieldFromDesc__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node cFieldFromDesc__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isSequenceNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isSequenceNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node sizeNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
        /**
         * Object-typed cached values such as this one and setAttr__field3_ are held as
         * CompilationFinal rather than as children.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;
        /**
         * One of four non-inlined helpers, along with formatNode_, appendStringNode_ and
         * toStringNode_. They start null and are filled only by executeAndSpecialize.
         */
        @Node.Child private StgDictBuiltins.MakeAnonFieldsNode makeAnonFieldsNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttr__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field10_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field11_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field12_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setAttr__field13_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isBuiltinClassProfile__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupSwappedbytes__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupPack__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupBrokenCtypes__field8_;
        @Node.Child private StringUtils.SimpleTruffleStringFormatNode formatNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
        @Node.Child private TruffleStringBuilder.AppendStringNode appendStringNode_;
        @Node.Child private TruffleStringBuilder.ToStringNode toStringNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * Starts with no children and all state words at zero, so the first execute takes the slow
         * path.
         */
        private PyCStructUnionTypeUpdateStgDictNodeGen() {
        }

        @Override
        void execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, boolean arg2Value, PythonObjectFactory arg3Value) {
            int state_0 = state_0_;
            // Only the active bit guards this fast path. Unlike the type-creating node there are
            // no argument type checks, because the parameters are already typed and any values are
            // accepted.
            if ((state_0 & 0b1) != 0 /* is-active PyCStructUnionType_update_stgdict(VirtualFrame, Object, Object, boolean, PythonObjectFactory, Node, PyTypeCheck, GetInternalObjectArrayNode, PyCFieldFromDesc, GetNameNode, CheckIsSequenceNode, PyObjectGetItem, PyObjectSizeNode, PyTypeStgDictNode, GetBaseClassNode, MakeAnonFieldsNode, PyNumberAsSizeNode, PyObjectSetAttrO, IsBuiltinObjectProfile, PyObjectLookupAttr, PyObjectLookupAttr, PyObjectLookupAttr, SimpleTruffleStringFormatNode, CastToTruffleStringNode, AppendStringNode, ToStringNode, PRaiseNode) */) {
                // Each of the four cached helpers is null-checked, and any null sends the call to
                // the slow path.
                StgDictBuiltins.MakeAnonFieldsNode makeAnonFieldsNode__ = this.makeAnonFieldsNode_;
                if (makeAnonFieldsNode__ != null) {
                    StringUtils.SimpleTruffleStringFormatNode formatNode__ = this.formatNode_;
                    if (formatNode__ != null) {
                        TruffleStringBuilder.AppendStringNode appendStringNode__ = this.appendStringNode_;
                        if (appendStringNode__ != null) {
                            TruffleStringBuilder.ToStringNode toStringNode__ = this.toStringNode_;
                            if (toStringNode__ != null) {
                                // The static method on the outer node class does the work. This
                                // node is passed as the inlining target so the inlined helpers can
                                // find their state and children in its fields. The argument order
                                // must match that method's parameter list exactly.
                                StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict.PyCStructUnionType_update_stgdict(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, this, INLINED_PY_TYPE_CHECK_, INLINED_GET_ARRAY_, INLINED_C_FIELD_FROM_DESC_, INLINED_GET_NAME_NODE_, INLINED_IS_SEQUENCE_NODE_, INLINED_GET_ITEM_NODE_, INLINED_SIZE_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_GET_BASE_CLASS_NODE_, makeAnonFieldsNode__, INLINED_AS_SIZE_NODE_, INLINED_SET_ATTR_, INLINED_IS_BUILTIN_CLASS_PROFILE_, INLINED_LOOKUP_SWAPPEDBYTES_, INLINED_LOOKUP_PACK_, INLINED_LOOKUP_BROKEN_CTYPES_, formatNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, appendStringNode__, toStringNode__, INLINED_RAISE_NODE_);
                                // Returns here so the slow path below does not run the update a
                                // second time.
                                return;
                            }
                        }
                    }
                }
            }
            // Invalidates before the slow path writes CompilationFinal fields that compiled code
            // may have folded.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value, arg3Value);
        }

        /**
         * Has no guard and no failure branch. It installs the helpers and runs the update on every
         * call that reaches it, so this node never raises UnsupportedSpecializationException.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, boolean arg2Value, PythonObjectFactory arg3Value) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            // The inlining target is this node, the same object the fast path passes directly.
            inliningTarget = this;
            // Each helper is created, adopted with insert, null-checked, fenced and only then
            // published. A reader that sees a non-null field therefore sees a fully constructed
            // node.
            StgDictBuiltins.MakeAnonFieldsNode makeAnonFieldsNode__ = this.insert(StgDictBuiltinsFactory.MakeAnonFieldsNodeGen.create());
            Objects.requireNonNull(makeAnonFieldsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.makeAnonFieldsNode_ = makeAnonFieldsNode__;
            StringUtils.SimpleTruffleStringFormatNode formatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
            Objects.requireNonNull(formatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.formatNode_ = formatNode__;
            TruffleStringBuilder.AppendStringNode appendStringNode__ = this.insert(TruffleStringBuilder.AppendStringNode.create());
            Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.appendStringNode_ = appendStringNode__;
            TruffleStringBuilder.ToStringNode toStringNode__ = this.insert(TruffleStringBuilder.ToStringNode.create());
            Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.toStringNode_ = toStringNode__;
            // Bit 0 is set only after all four helpers are stored; later calls then take the fast
            // path.
            this.state_0_ = state_0 = state_0 | 0b1 /* add-active PyCStructUnionType_update_stgdict(VirtualFrame, Object, Object, boolean, PythonObjectFactory, Node, PyTypeCheck, GetInternalObjectArrayNode, PyCFieldFromDesc, GetNameNode, CheckIsSequenceNode, PyObjectGetItem, PyObjectSizeNode, PyTypeStgDictNode, GetBaseClassNode, MakeAnonFieldsNode, PyNumberAsSizeNode, PyObjectSetAttrO, IsBuiltinObjectProfile, PyObjectLookupAttr, PyObjectLookupAttr, PyObjectLookupAttr, SimpleTruffleStringFormatNode, CastToTruffleStringNode, AppendStringNode, ToStringNode, PRaiseNode) */;
            // The first update runs here, with the helpers just created.
            StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict.PyCStructUnionType_update_stgdict(frameValue, arg0Value, arg1Value, arg2Value, arg3Value, inliningTarget, INLINED_PY_TYPE_CHECK_, INLINED_GET_ARRAY_, INLINED_C_FIELD_FROM_DESC_, INLINED_GET_NAME_NODE_, INLINED_IS_SEQUENCE_NODE_, INLINED_GET_ITEM_NODE_, INLINED_SIZE_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_GET_BASE_CLASS_NODE_, makeAnonFieldsNode__, INLINED_AS_SIZE_NODE_, INLINED_SET_ATTR_, INLINED_IS_BUILTIN_CLASS_PROFILE_, INLINED_LOOKUP_SWAPPEDBYTES_, INLINED_LOOKUP_PACK_, INLINED_LOOKUP_BROKEN_CTYPES_, formatNode__, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, appendStringNode__, toStringNode__, INLINED_RAISE_NODE_);
        }

        /**
         * Each INLINED_ helper is shared by every instance of this class and names only a bit
         * slice and some fields. This one uses bits 1 to 18 of state_0_ and two child fields.
         */
        private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        CtypesNodes.PyTypeCheck.class,
                                        STATE_0_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(1, 18),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class)));
        /**
         * Takes 24 bits of state_1_, bits 0 to 23, plus three child fields.
         */
        private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        SequenceStorageNodes.GetInternalObjectArrayNode.class,
                                        STATE_1_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 24),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
        /**
         * Takes bits 0 to 24 of state_2_ and five child fields.
         */
        private static final CFieldBuiltins.PyCFieldFromDesc INLINED_C_FIELD_FROM_DESC_ = CFieldBuiltinsFactory.PyCFieldFromDescNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        CFieldBuiltins.PyCFieldFromDesc.class,
                                        STATE_2_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 25),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFieldFromDesc__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFieldFromDesc__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFieldFromDesc__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFieldFromDesc__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cFieldFromDesc__field5_", Node.class)));
        /**
         * Takes bits 25 to 28 of state_2_, directly above the field-from-descriptor helper's
         * slice.
         */
        private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        TypeNodes.GetNameNode.class,
                                        STATE_2_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(25, 4),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
        /**
         * Takes bits 0 to 4 of state_3_ and two child fields.
         */
        private static final SequenceNodes.CheckIsSequenceNode INLINED_IS_SEQUENCE_NODE_ = SequenceNodesFactory.CheckIsSequenceNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        SequenceNodes.CheckIsSequenceNode.class,
                                        STATE_3_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSequenceNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSequenceNode__field2_", Node.class)));
        /**
         * Takes bits 5 to 8 of state_3_ and four child fields.
         */
        private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        PyObjectGetItem.class,
                                        STATE_3_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(5, 4),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field4_", Node.class)));
        /**
         * Takes bits 9 to 20 of state_3_ (offset 9, length 12).
         */
        private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        PyObjectSizeNode.class,
                                        STATE_3_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(9, 12),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));
        /**
         * Takes bits 21 to 26 of state_3_. It has the same type as the stgdict helper in the other
         * node but a separate slice and separate fields, so the two nodes share no state.
         */
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        StgDictBuiltins.PyTypeStgDictNode.class,
                                        STATE_3_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(21, 6),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
        /**
         * Takes bits 27 to 31 of state_3_, which fills that word.
         */
        private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        TypeNodes.GetBaseClassNode.class,
                                        STATE_3_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(27, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
        /**
         * Placed in the top five bits of state_0_, bits 27 to 31, rather than in a new word.
         */
        private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        PyNumberAsSizeNode.class,
                                        STATE_0_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(27, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
        /**
         * Needs 31 bits of state_5_ and 15 of state_6_, 46 in all, the largest state in this node.
         * Its references run from field2 to field13, and field3 is an Object.
         */
        private static final PyObjectSetAttrO INLINED_SET_ATTR_ = PyObjectSetAttrONodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        PyObjectSetAttrO.class,
                                        STATE_5_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 31),
                                        STATE_6_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 15),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field3_", Object.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field8_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field9_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field10_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field11_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field12_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttr__field13_", Node.class)));
        /**
         * Takes bits 0 to 21 of state_4_ and two child fields.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_BUILTIN_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        BuiltinClassProfiles.IsBuiltinObjectProfile.class,
                                        STATE_4_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 22),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isBuiltinClassProfile__field2_", Node.class)));
        /**
         * Takes bits 22 to 26 of state_4_. The three attribute lookups share a type, but each has
         * its own slice and eight children, so each specializes on the objects it sees.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_SWAPPEDBYTES_ = PyObjectLookupAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        PyObjectLookupAttr.class,
                                        STATE_4_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(22, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupSwappedbytes__field8_", Node.class)));
        /**
         * Has bits 0 to 4 of state_7_ to itself.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_PACK_ = PyObjectLookupAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        PyObjectLookupAttr.class,
                                        STATE_7_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(0, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupPack__field8_", Node.class)));
        /**
         * Takes bits 24 to 28 of state_1_, above the array helper's bits.
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_BROKEN_CTYPES_ = PyObjectLookupAttrNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        PyObjectLookupAttr.class,
                                        STATE_1_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(24, 5),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field2_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field3_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field4_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field5_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field6_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field7_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupBrokenCtypes__field8_", Node.class)));
        /**
         * Takes bits 19 to 26 of state_0_ and two child fields.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        CastToTruffleStringNode.class,
                                        STATE_0_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(19, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
        /**
         * Takes a single bit, bit 29 of state_1_, and one child field.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                        InlineSupport.InlineTarget.create(
                                        PRaiseNode.Lazy.class,
                                        STATE_1_PyCStructUnionTypeUpdateStgDict_UPDATER.subUpdater(29, 1),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * The only way to obtain this node. Each call returns a new, unspecialized instance, and
         * NeverDefault records that the result is never null.
         */
        @NeverDefault
        public static StructUnionTypeBuiltins.PyCStructUnionTypeUpdateStgDict create() {
            return new PyCStructUnionTypeUpdateStgDictNodeGen();
        }

    }

}
