/*
 * Supplies the node factories behind three builtins of ctypes pointer types: a type constructor
 * taking a positional-argument array and a keyword array, a `from_param` conversion, and a setter
 * that records a type given as a string. Each factory is a singleton that builds one node class.
 * Each node class keeps a bit-set `state_0_` that records which specializations have been
 * activated. A call whose arguments fit an active specialization goes straight to the static
 * implementation in `PyCPointerTypeBuiltins`. Any other call drops to the interpreter, caches the
 * helper nodes it needs, sets the bit and then delegates. Inlined helper nodes are shared static
 * objects whose per-node state lives in slices of the owner's state ints and in named reference
 * fields.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors.TypeNode;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions.IsInstanceNode;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions.IsSubClassNode;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory.IsInstanceNodeFactory;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltins.CDataTypeFromParamNode;
import com.oracle.graal.python.builtins.modules.ctypes.CDataTypeBuiltinsFactory.CDataTypeFromParamNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesNodesFactory.PyTypeCheckNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.PyCPointerTypeBuiltins.FromParamNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCPointerTypeBuiltins.PyCPointerTypeNewNode;
import com.oracle.graal.python.builtins.modules.ctypes.PyCPointerTypeBuiltins.SetTypeNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyObjectStgDictNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltinsFactory.PyTypeStgDictNodeGen;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAddAllToOther;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItem;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageGetItemNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageSetItemNodeGen;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory.SimpleTruffleStringFormatNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsTypeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder.AppendStringNode;
import com.oracle.truffle.api.strings.TruffleStringBuilder.ToStringNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the three factory singletons; nothing here is instantiated except through the nested
 * factories' private constructors.
 */
@GeneratedBy(PyCPointerTypeBuiltins.class)
public final class PyCPointerTypeBuiltinsFactory {

    /**
     * Returns an immutable list built with `List.of`, always in the same order: constructor,
     * `from_param`, set-type; each entry is the single shared instance of its factory.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(PyCPointerTypeNewNodeFactory.getInstance(), FromParamNodeFactory.getInstance(), SetTypeNodeFactory.getInstance());
    }

    /**
     * Factory for the constructor node, whose three inputs are produced by child
     * `ReadArgumentNode`s rather than passed to `execute`.
     */
    @GeneratedBy(PyCPointerTypeBuiltins.PyCPointerTypeNewNode.class)
    protected static final class PyCPointerTypeNewNodeFactory implements NodeFactory<PyCPointerTypeNewNode> {

        /**
         * Sole instance; the private constructor below keeps any other from being made, so
         * `getInstance` always hands out this object.
         */
        private static final PyCPointerTypeNewNodeFactory PY_C_POINTER_TYPE_NEW_NODE_FACTORY_INSTANCE = new PyCPointerTypeNewNodeFactory();

        private PyCPointerTypeNewNodeFactory() {
        }

        @Override
        public Class<PyCPointerTypeNewNode> getNodeClass() {
            // Reports the abstract node type, not the concrete subclass that `create` actually
            // returns.
            return PyCPointerTypeNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three entries, one per child read in `execute`: the first value, the positional
            // array and the keyword array.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one creation signature, a single `ReadArgumentNode[]`, which is the only
            // shape `createNode` accepts.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PyCPointerTypeNewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a `ReadArgumentNode[]`; a null array
            // still builds a node, with all three children left null by the constructor. Zero
            // arguments, two arguments or an argument of another type all reach the exception
            // below.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<PyCPointerTypeNewNode> getInstance() {
            // Same object on every call, so callers may compare factories by identity.
            return PY_C_POINTER_TYPE_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked never-default, so callers caching the result may rely on it not being null; it
         * always allocates a new node.
         */
        @NeverDefault
        public static PyCPointerTypeNewNode create(ReadArgumentNode[] arguments) {
            return new PyCPointerTypeNewNodeGen(arguments);
        }

        /**
         * Specializing node with a single specialization; its helpers are created the first time
         * the argument types match and are reused afterwards.
         */
        @GeneratedBy(PyCPointerTypeBuiltins.PyCPointerTypeNewNode.class)
        protected static final class PyCPointerTypeNewNodeGen extends PyCPointerTypeNewNode {

            /**
             * The first value is passed through untyped; the second must be an `Object[]` and the
             * third a `PKeyword[]`, or no specialization applies.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;

            /**
             * Bit 0 marks the one specialization as active; the other bits belong to inlined
             * helpers, following each `subUpdater(offset, length)` below. For example,
             * `subUpdater(6, 7)` gives the set-dict helper bits 6 through 12 and `subUpdater(24,
             * 1)` gives the raise helper bit 24 alone, so the slices 1–3, 4–5, 6–12, 13–17, 18–23
             * and 24 never overlap.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Storage for inlined helpers, reached only through the reference fields created by
             * name in the static initializers; renaming one of these fields without changing the
             * matching string breaks that lookup.
             */
            @Child @UnsafeAccessedField private Node getItem__field1_;
            @Child @UnsafeAccessedField private Node getItem__field2_;
            @Child @UnsafeAccessedField private Node getItem__field3_;
            @Child @UnsafeAccessedField private Node addAllToOtherNode__field1_;
            /**
             * Cached helper nodes, null until the first successful specialization; the fast path
             * checks every one for null before using it.
             */
            @Child private GetDictIfExistsNode getDict_;
            @Child @UnsafeAccessedField private Node setDict__field1_;
            @Child @UnsafeAccessedField private Node setDict__field2_;
            @Child @UnsafeAccessedField private Node isTypeNode__field1_;
            @Child private TypeNode newType_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child private AppendStringNode appendStringNode_;
            @Child private ToStringNode toStringNode_;
            @Child private SimpleTruffleStringFormatNode formatNode_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Handle on `state_0_`, found by field name, from which each inlined helper gets its
             * own bit slice.
             */
            private static final StateField STATE_0_PyCPointerTypeNewNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * A single static instance serves every node of this class; the per-node data lives in
             * bits 1–3 of `state_0_` and in the three `getItem` fields of whichever node is passed
             * as the inlining target.
             */
            private static final HashingStorageGetItem INLINED_GET_ITEM_ = HashingStorageGetItemNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageGetItem.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(1, 3), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));
            /**
             * Uses bits 4–5 and one reference field.
             */
            private static final HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageAddAllToOtherNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(4, 2), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.object.SetDictNode.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(6, 7), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));
            /**
             * Uses bits 13–17; a slice that overlapped another helper's would corrupt both
             * helpers' cached state.
             */
            private static final IsTypeNode INLINED_IS_TYPE_NODE_ = IsTypeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(13, 5), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeNode__field1_", Node.class)));
            /**
             * Uses bits 18–23 and two reference fields.
             */
            private static final PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(18, 6), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Takes the single bit 24 and one reference field.
             */
            private static final Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.Lazy.class, STATE_0_PyCPointerTypeNewNode_UPDATER.subUpdater(24, 1), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Copies up to three entries from the array; entries beyond the third are ignored, and
             * a shorter or null array leaves the remaining children null.
             */
            private PyCPointerTypeNewNodeGen(ReadArgumentNode[] arguments) {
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
                // Fast path only when bit 0 is set and both array arguments have the expected
                // runtime types; any mismatch falls through to the specializing path.
                if ((state_0 & 0b1) != 0 /* is-active PyCPointerType_new */ && arguments1Value_ instanceof Object[]) {
                    Object[] arguments1Value__ = (Object[]) arguments1Value_;
                    if (arguments2Value_ instanceof PKeyword[]) {
                        PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                        GetDictIfExistsNode getDict__ = this.getDict_;
                        // A null in any cached field also sends the call to the slow path, which
                        // builds the helpers again.
                        if (getDict__ != null) {
                            TypeNode newType__ = this.newType_;
                            if (newType__ != null) {
                                AppendStringNode appendStringNode__ = this.appendStringNode_;
                                if (appendStringNode__ != null) {
                                    ToStringNode toStringNode__ = this.toStringNode_;
                                    if (toStringNode__ != null) {
                                        SimpleTruffleStringFormatNode formatNode__ = this.formatNode_;
                                        if (formatNode__ != null) {
                                            PythonObjectFactory factory__ = this.factory_;
                                            if (factory__ != null) {
                                                // The node itself is the inlining target, because
                                                // the inlined helpers' fields are declared on this
                                                // class.
                                                Node inliningTarget__ = this;
                                                return PyCPointerTypeNewNode.PyCPointerType_new(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, INLINED_GET_ITEM_, INLINED_ADD_ALL_TO_OTHER_NODE_, getDict__, INLINED_SET_DICT_, INLINED_IS_TYPE_NODE_, newType__, INLINED_PY_TYPE_STG_DICT_NODE_, appendStringNode__, toStringNode__, formatNode__, factory__, INLINED_RAISE_NODE_);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before `state_0_` and the cached fields change, so no
                // compiled version keeps acting on the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Builds all six cached helpers, adopts each one with `insert`, stores it, and only
             * then sets bit 0. Each call that reaches this point creates fresh helpers and
             * overwrites the fields. Calls whose second or third argument has the wrong type throw
             * instead.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof Object[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    if (arguments2Value instanceof PKeyword[]) {
                        PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                        inliningTarget__ = this;
                        GetDictIfExistsNode getDict__ = this.insert((GetDictIfExistsNodeGen.create()));
                        // Enforces the never-default contract: a null helper fails here with a
                        // `NullPointerException` carrying this message, before anything is stored.
                        Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Store-store fence, so a thread that sees the field sees a fully built
                        // node; the same pattern repeats for each helper below.
                        VarHandle.storeStoreFence();
                        this.getDict_ = getDict__;
                        TypeNode newType__ = this.insert((TypeNode.create()));
                        Objects.requireNonNull(newType__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.newType_ = newType__;
                        AppendStringNode appendStringNode__ = this.insert((AppendStringNode.create()));
                        Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.appendStringNode_ = appendStringNode__;
                        ToStringNode toStringNode__ = this.insert((ToStringNode.create()));
                        Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.toStringNode_ = toStringNode__;
                        SimpleTruffleStringFormatNode formatNode__ = this.insert((SimpleTruffleStringFormatNodeGen.create()));
                        Objects.requireNonNull(formatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.formatNode_ = formatNode__;
                        PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory_ = factory__;
                        // The state bit is published last, after all six fields, which is the
                        // order the fast path depends on.
                        state_0 = state_0 | 0b1 /* add-active PyCPointerType_new */;
                        state_0_ = state_0;
                        return PyCPointerTypeNewNode.PyCPointerType_new(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, INLINED_GET_ITEM_, INLINED_ADD_ALL_TO_OTHER_NODE_, getDict__, INLINED_SET_DICT_, INLINED_IS_TYPE_NODE_, newType__, INLINED_PY_TYPE_STG_DICT_NODE_, appendStringNode__, toStringNode__, formatNode__, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Reports all three child nodes together with the values they produced, so the
                // error names which inputs had no matching specialization.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for the `from_param` node, whose two inputs are passed directly to `execute` rather
     * than read by children.
     */
    @GeneratedBy(PyCPointerTypeBuiltins.FromParamNode.class)
    protected static final class FromParamNodeFactory implements NodeFactory<FromParamNode> {

        private static final FromParamNodeFactory FROM_PARAM_NODE_FACTORY_INSTANCE = new FromParamNodeFactory();

        private FromParamNodeFactory() {
        }

        @Override
        public Class<FromParamNode> getNodeClass() {
            // Reports the abstract node type; `create` returns its concrete subclass.
            return FromParamNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two plain `Node` entries, matching the two value parameters of `execute`.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single creation signature with no parameters.
            return List.of(List.of());
        }

        @Override
        public FromParamNode createNode(Object... arguments) {
            // Only an empty argument list is accepted; any argument at all leads to
            // `IllegalArgumentException`.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<FromParamNode> getInstance() {
            return FROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FromParamNode create() {
            // Allocates a new node on each call; the node carries no children until it first
            // specializes.
            return new FromParamNodeGen();
        }

        /**
         * Two specializations: `none` for a `PNone` second argument, and the general conversion
         * for anything `PGuards.isPNone` rejects. The general case keeps its helpers in a separate
         * data node, so nodes that only ever see `PNone` never allocate them.
         */
        @GeneratedBy(PyCPointerTypeBuiltins.FromParamNode.class)
        protected static final class FromParamNodeGen extends FromParamNode {

            /**
             * These handles address the int fields of the data node, not of this class, and are
             * resolved through that class's own lookup so its private fields are reachable.
             */
            private static final StateField PY_C_POINTER_TYPE_FROM_PARAM__FROM_PARAM_NODE_PY_C_POINTER_TYPE_FROM_PARAM_STATE_0_UPDATER = StateField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_state_0_");
            private static final StateField PY_C_POINTER_TYPE_FROM_PARAM__FROM_PARAM_NODE_PY_C_POINTER_TYPE_FROM_PARAM_STATE_1_UPDATER = StateField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_state_1_");
            private static final StateField PY_C_POINTER_TYPE_FROM_PARAM__FROM_PARAM_NODE_PY_C_POINTER_TYPE_FROM_PARAM_STATE_2_UPDATER = StateField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_state_2_");

            /**
             * Null until the first non-`PNone` call; once set, it is published only after all of
             * its children have been stored.
             */
            @Child private PyCPointerTypeFromParamData pyCPointerType_from_param_cache;

            /**
             * The data node's first state int is split among three helpers: the type check takes
             * bits 0–17, the type stgdict node bits 18–23 and the raise node bit 24. The boolean
             * cast takes bits 0–22 of the second int, and the object stgdict node bits 0–17 of the
             * third.
             */
            private static final CtypesNodes.PyTypeCheck INLINED_PY_C_POINTER_TYPE_FROM_PARAM_PY_TYPE_CHECK_ = PyTypeCheckNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.ctypes.CtypesNodes.PyTypeCheck.class, PY_C_POINTER_TYPE_FROM_PARAM__FROM_PARAM_NODE_PY_C_POINTER_TYPE_FROM_PARAM_STATE_0_UPDATER.subUpdater(0, 18), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_pyTypeCheck__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_pyTypeCheck__field2_", Node.class)));
            private static final CastToJavaBooleanNode INLINED_PY_C_POINTER_TYPE_FROM_PARAM_TO_JAVA_BOOLEAN_NODE_ = CastToJavaBooleanNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.util.CastToJavaBooleanNode.class, PY_C_POINTER_TYPE_FROM_PARAM__FROM_PARAM_NODE_PY_C_POINTER_TYPE_FROM_PARAM_STATE_1_UPDATER.subUpdater(0, 23), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_toJavaBooleanNode__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_toJavaBooleanNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_C_POINTER_TYPE_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_ = PyObjectStgDictNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyObjectStgDictNode.class, PY_C_POINTER_TYPE_FROM_PARAM__FROM_PARAM_NODE_PY_C_POINTER_TYPE_FROM_PARAM_STATE_2_UPDATER.subUpdater(0, 18), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_pyObjectStgDictNode__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_pyObjectStgDictNode__field2_", Node.class)));
            private static final PyTypeStgDictNode INLINED_PY_C_POINTER_TYPE_FROM_PARAM_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode.class, PY_C_POINTER_TYPE_FROM_PARAM__FROM_PARAM_NODE_PY_C_POINTER_TYPE_FROM_PARAM_STATE_0_UPDATER.subUpdater(18, 6), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_pyTypeStgDictNode__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_pyTypeStgDictNode__field2_", Node.class)));
            private static final Lazy INLINED_PY_C_POINTER_TYPE_FROM_PARAM_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.Lazy.class, PY_C_POINTER_TYPE_FROM_PARAM__FROM_PARAM_NODE_PY_C_POINTER_TYPE_FROM_PARAM_STATE_0_UPDATER.subUpdater(24, 1), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(PyCPointerTypeFromParamData.lookup_(), "pyCPointerType_from_param_raiseNode__field1_", Node.class)));

            /**
             * Bit 0 activates `none` and bit 1 the general conversion; zero means no call has
             * specialized yet.
             */
            @CompilationFinal private int state_0_;

            private FromParamNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // A zero state skips all checks and goes straight to specializing.
                if (state_0 != 0 /* is-active */) {
                    // The `PNone` case is tried first and needs no cached state, only its bit.
                    if ((state_0 & 0b1) != 0 /* is-active none */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        return PyCPointerTypeBuiltins.FromParamNode.none(arg0Value, arg1Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active PyCPointerType_from_param */) {
                        PyCPointerTypeFromParamData s1_ = this.pyCPointerType_from_param_cache;
                        if (s1_ != null) {
                            // The general case is guarded against `PNone`, so a value that matches
                            // the first specialization is not also routed to this one.
                            if (!PGuards.isPNone(arg1Value)) {
                                // The data node is the inlining target, since the inlined helpers'
                                // fields are declared on it rather than on this node.
                                Node inliningTarget__ = s1_;
                                return PyCPointerTypeBuiltins.FromParamNode.PyCPointerType_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_PY_C_POINTER_TYPE_FROM_PARAM_PY_TYPE_CHECK_, INLINED_PY_C_POINTER_TYPE_FROM_PARAM_TO_JAVA_BOOLEAN_NODE_, s1_.isInstanceNode_, s1_.isSubClassNode_, INLINED_PY_C_POINTER_TYPE_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, INLINED_PY_C_POINTER_TYPE_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, s1_.fromParamNode_, s1_.factory_, INLINED_PY_C_POINTER_TYPE_FROM_PARAM_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Any miss, including the still-empty state, invalidates compiled code before the
                // state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * A `PNone` argument only sets bit 0. Any value `isPNone` rejects builds a complete
             * data node first: `insert` adopts it, and its four non-inlined helpers are adopted by
             * the data node itself through `s1_.insert`.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    state_0 = state_0 | 0b1 /* add-active none */;
                    state_0_ = state_0;
                    return PyCPointerTypeBuiltins.FromParamNode.none(arg0Value, arg1Value_);
                }
                {
                    Node inliningTarget__ = null;
                    if (!PGuards.isPNone(arg1Value)) {
                        // The data node is not yet reachable from this node, so its fields can be
                        // filled without fences of their own.
                        PyCPointerTypeFromParamData s1_ = this.insert(new PyCPointerTypeFromParamData());
                        inliningTarget__ = s1_;
                        IsInstanceNode isInstanceNode__ = s1_.insert((IsInstanceNodeFactory.create()));
                        Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.isInstanceNode_ = isInstanceNode__;
                        IsSubClassNode isSubClassNode__ = s1_.insert((IsSubClassNode.create()));
                        Objects.requireNonNull(isSubClassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.isSubClassNode_ = isSubClassNode__;
                        CDataTypeFromParamNode fromParamNode__ = s1_.insert((CDataTypeFromParamNodeGen.create()));
                        Objects.requireNonNull(fromParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.fromParamNode_ = fromParamNode__;
                        PythonObjectFactory factory__ = s1_.insert((PythonObjectFactory.create()));
                        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_.factory_ = factory__;
                        // One fence covers all four helper stores, because they were written to an
                        // object no other thread could reach yet.
                        VarHandle.storeStoreFence();
                        // Publishing the cache before setting bit 1 keeps the fast path's null
                        // check and the bit consistent.
                        this.pyCPointerType_from_param_cache = s1_;
                        state_0 = state_0 | 0b10 /* add-active PyCPointerType_from_param */;
                        state_0_ = state_0;
                        return PyCPointerTypeBuiltins.FromParamNode.PyCPointerType_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, INLINED_PY_C_POINTER_TYPE_FROM_PARAM_PY_TYPE_CHECK_, INLINED_PY_C_POINTER_TYPE_FROM_PARAM_TO_JAVA_BOOLEAN_NODE_, isInstanceNode__, isSubClassNode__, INLINED_PY_C_POINTER_TYPE_FROM_PARAM_PY_OBJECT_STG_DICT_NODE_, INLINED_PY_C_POINTER_TYPE_FROM_PARAM_PY_TYPE_STG_DICT_NODE_, fromParamNode__, factory__, INLINED_PY_C_POINTER_TYPE_FROM_PARAM_RAISE_NODE_);
                    }
                    // Reached only when neither guard holds; `null` is passed for the child nodes
                    // because this node has none.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
                }
            }

            @GeneratedBy(PyCPointerTypeBuiltins.FromParamNode.class)
            @DenyReplace
            private static final class PyCPointerTypeFromParamData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Three packed state ints, split among the inlined helpers as set out in the
                 * static initializers above.
                 */
                @CompilationFinal @UnsafeAccessedField private int pyCPointerType_from_param_state_0_;
                @CompilationFinal @UnsafeAccessedField private int pyCPointerType_from_param_state_1_;
                @CompilationFinal @UnsafeAccessedField private int pyCPointerType_from_param_state_2_;
                @Child @UnsafeAccessedField private Node pyCPointerType_from_param_pyTypeCheck__field1_;
                @Child @UnsafeAccessedField private Node pyCPointerType_from_param_pyTypeCheck__field2_;
                @Child @UnsafeAccessedField private Node pyCPointerType_from_param_toJavaBooleanNode__field1_;
                @Child @UnsafeAccessedField private Node pyCPointerType_from_param_toJavaBooleanNode__field2_;
                /**
                 * Package-visible so the owning node can read these helpers directly on the fast
                 * path; they are assigned once, before the data node is published.
                 */
                @Child IsInstanceNode isInstanceNode_;
                @Child IsSubClassNode isSubClassNode_;
                @Child @UnsafeAccessedField private Node pyCPointerType_from_param_pyObjectStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node pyCPointerType_from_param_pyObjectStgDictNode__field2_;
                @Child @UnsafeAccessedField private Node pyCPointerType_from_param_pyTypeStgDictNode__field1_;
                @Child @UnsafeAccessedField private Node pyCPointerType_from_param_pyTypeStgDictNode__field2_;
                @Child CDataTypeFromParamNode fromParamNode_;
                @Child PythonObjectFactory factory_;
                @Child @UnsafeAccessedField private Node pyCPointerType_from_param_raiseNode__field1_;

                PyCPointerTypeFromParamData() {
                }

                /**
                 * Returns a lookup with access to this class's private fields, which the static
                 * `StateField` and `ReferenceField` creations above need.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }
    }

    /**
     * Factory for the set-type node, whose two inputs come from child `ReadArgumentNode`s.
     */
    @GeneratedBy(PyCPointerTypeBuiltins.SetTypeNode.class)
    protected static final class SetTypeNodeFactory implements NodeFactory<SetTypeNode> {

        private static final SetTypeNodeFactory SET_TYPE_NODE_FACTORY_INSTANCE = new SetTypeNodeFactory();

        private SetTypeNodeFactory() {
        }

        @Override
        public Class<SetTypeNode> getNodeClass() {
            // Reports the abstract node type.
            return SetTypeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries, matching the two children read in `execute`.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature: a single `ReadArgumentNode[]`.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public SetTypeNode createNode(Object... arguments) {
            // Same acceptance rule as the constructor factory: one argument that is null or a
            // `ReadArgumentNode[]`; anything else throws.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<SetTypeNode> getInstance() {
            // Always the same shared instance.
            return SET_TYPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetTypeNode create(ReadArgumentNode[] arguments) {
            // Returns a new node on each call, never null.
            return new SetTypeNodeGen(arguments);
        }

        /**
         * Two specializations on the second argument: a `TruffleString` goes to the setter, and a
         * value `PGuards.isString` rejects goes to `error`. A value that `isString` accepts but
         * that is not a `TruffleString` matches neither and ends in the exception on the slow
         * path.
         */
        @GeneratedBy(PyCPointerTypeBuiltins.SetTypeNode.class)
        protected static final class SetTypeNodeGen extends SetTypeNode {

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Bit 0 activates the setter and bit 1 `error`. The inlined helpers follow: set-item
             * uses bits 2–7 (`subUpdater(2, 6)`), type check 8–12, type stgdict 13–18 and raise
             * bit 19.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Five reference fields for the inlined set-item helper, named in its static
             * initializer below.
             */
            @Child @UnsafeAccessedField private Node pyCPointerType_set_type_setItem__field1_;
            @Child @UnsafeAccessedField private Node pyCPointerType_set_type_setItem__field2_;
            @Child @UnsafeAccessedField private Node pyCPointerType_set_type_setItem__field3_;
            @Child @UnsafeAccessedField private Node pyCPointerType_set_type_setItem__field4_;
            @Child @UnsafeAccessedField private Node pyCPointerType_set_type_setItem__field5_;
            @Child @UnsafeAccessedField private Node pyCPointerType_set_type_isTypeNode__field1_;
            @Child @UnsafeAccessedField private Node pyCPointerType_set_type_pyTypeStgDictNode__field1_;
            @Child @UnsafeAccessedField private Node pyCPointerType_set_type_pyTypeStgDictNode__field2_;
            @Child @UnsafeAccessedField private Node pyCPointerType_set_type_raiseNode__field1_;
            /**
             * A raise node used only by the `error` specialization, created the first time that
             * case is hit.
             */
            @Child private PRaiseNode error_raiseNode_;

            /**
             * Handle on `state_0_` from which each inlined helper below takes its bit slice.
             */
            private static final StateField STATE_0_SetTypeNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");

            private static final HashingStorageSetItem INLINED_PY_C_POINTER_TYPE_SET_TYPE_SET_ITEM_ = HashingStorageSetItemNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageSetItem.class, STATE_0_SetTypeNode_UPDATER.subUpdater(2, 6), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_setItem__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_setItem__field2_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_setItem__field3_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_setItem__field4_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_setItem__field5_", Node.class)));
            private static final IsTypeNode INLINED_PY_C_POINTER_TYPE_SET_TYPE_IS_TYPE_NODE_ = IsTypeNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.objects.type.TypeNodes.IsTypeNode.class, STATE_0_SetTypeNode_UPDATER.subUpdater(8, 5), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_isTypeNode__field1_", Node.class)));
            private static final PyTypeStgDictNode INLINED_PY_C_POINTER_TYPE_SET_TYPE_PY_TYPE_STG_DICT_NODE_ = PyTypeStgDictNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.builtins.modules.ctypes.StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_SetTypeNode_UPDATER.subUpdater(13, 6), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_pyTypeStgDictNode__field1_", Node.class), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_pyTypeStgDictNode__field2_", Node.class)));
            private static final Lazy INLINED_PY_C_POINTER_TYPE_SET_TYPE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.PRaiseNode.Lazy.class, STATE_0_SetTypeNode_UPDATER.subUpdater(19, 1), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCPointerType_set_type_raiseNode__field1_", Node.class)));

            /**
             * Takes the first two entries of the array; a missing entry or a null array leaves the
             * matching child null.
             */
            private SetTypeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // One combined test for either bit lets a node with no active specialization skip
                // straight to specializing.
                if ((state_0 & 0b11) != 0 /* is-active PyCPointerType_set_type || error */) {
                    // The setter case is checked first; it needs no cached field, because all of
                    // its helpers are inlined into this node.
                    if ((state_0 & 0b1) != 0 /* is-active PyCPointerType_set_type */ && arguments1Value_ instanceof TruffleString) {
                        TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                        // The node itself is the inlining target for the setter's helpers.
                        Node inliningTarget__ = this;
                        return PyCPointerTypeBuiltins.SetTypeNode.PyCPointerType_set_type(arguments0Value_, arguments1Value__, inliningTarget__, INLINED_PY_C_POINTER_TYPE_SET_TYPE_SET_ITEM_, INLINED_PY_C_POINTER_TYPE_SET_TYPE_IS_TYPE_NODE_, INLINED_PY_C_POINTER_TYPE_SET_TYPE_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_POINTER_TYPE_SET_TYPE_RAISE_NODE_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active error */) {
                        PRaiseNode raiseNode__ = this.error_raiseNode_;
                        // A null raise node sends the call to the slow path even when bit 1 is
                        // set.
                        if (raiseNode__ != null) {
                            if (!PGuards.isString(arguments1Value_)) {
                                return PyCPointerTypeBuiltins.SetTypeNode.error(arguments0Value_, arguments1Value_, raiseNode__);
                            }
                        }
                    }
                }
                // Invalidates compiled code before the state or the cached raise node changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * A `TruffleString` only sets bit 0. A value `isString` rejects creates and fences a
             * `PRaiseNode` before setting bit 1. A string that is not a `TruffleString` fits
             * neither case.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments1Value instanceof TruffleString) {
                    TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                    inliningTarget__ = this;
                    state_0 = state_0 | 0b1 /* add-active PyCPointerType_set_type */;
                    state_0_ = state_0;
                    return PyCPointerTypeBuiltins.SetTypeNode.PyCPointerType_set_type(arguments0Value, arguments1Value_, inliningTarget__, INLINED_PY_C_POINTER_TYPE_SET_TYPE_SET_ITEM_, INLINED_PY_C_POINTER_TYPE_SET_TYPE_IS_TYPE_NODE_, INLINED_PY_C_POINTER_TYPE_SET_TYPE_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_POINTER_TYPE_SET_TYPE_RAISE_NODE_);
                }
                // Checked after the `TruffleString` case, so the two specializations never both
                // claim the same value.
                if (!PGuards.isString(arguments1Value)) {
                    PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.error_raiseNode_ = raiseNode__;
                    state_0 = state_0 | 0b10 /* add-active error */;
                    state_0_ = state_0;
                    return PyCPointerTypeBuiltins.SetTypeNode.error(arguments0Value, arguments1Value, raiseNode__);
                }
                // Lists both children and their values for the unmatched call.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }
        }
    }
}
