/*
 * Supplies the node factories for two ctypes builtins: the constructor of simple C types, handled
 * by PyCSimpleType_new, and from_param, handled by PyCSimpleType_from_param. Each factory is a
 * singleton whose node, on first execution, creates its cached helper nodes and adopts them as
 * children. It then sets a state bit and, from then on, passes those helpers together with shared
 * inlined helper nodes into a static method on PyCSimpleTypeBuiltins. The constructor node reads
 * its three arguments through ReadArgumentNode children and accepts only an Object[] second value
 * and a PKeyword[] third value. The from_param node receives its two values directly and accepts
 * any objects. Bits in the int state fields record readiness, and fixed bit ranges of the same
 * ints hold the state of each inlined helper.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectSetAttr;
import com.oracle.graal.python.lib.PyObjectSetAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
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
 * Groups the two factory classes and exposes them as one list, so the builtin registry can build
 * nodes for both members from a single entry point.
 */
@GeneratedBy(PyCSimpleTypeBuiltins.class)
public final class PyCSimpleTypeBuiltinsFactory {

    /**
     * Returns exactly two factories, the constructor one first and then from_param, in an
     * immutable List.of, so callers cannot add or remove entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(PyCSimpleTypeNewNodeFactory.getInstance(), FromParamNodeFactory.getInstance());
    }

    /**
     * Factory for the constructor node; it only creates nodes and reports their shape, and holds
     * no per-call state.
     */
    @GeneratedBy(PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode.class)
    protected static final class PyCSimpleTypeNewNodeFactory implements NodeFactory<PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode> {

        /**
         * Eager singleton, created when the class initialises; getInstance always hands out this
         * same object.
         */
        private static final PyCSimpleTypeNewNodeFactory PY_C_SIMPLE_TYPE_NEW_NODE_FACTORY_INSTANCE = new PyCSimpleTypeNewNodeFactory();

        /**
         * Private so that the single instance above is the only one.
         */
        private PyCSimpleTypeNewNodeFactory() {
        }

        @Override
        public Class<PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode> getNodeClass() {
            // Reports the abstract builtin class, not the concrete node subclass that create
            // returns.
            return PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode entries, matching the arguments0_, arguments1_ and
            // arguments2_ children that execute evaluates in that order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature is offered: a single ReadArgumentNode array, as accepted by
            // createNode and create.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode createNode(Object... arguments) {
            // Accepts exactly one argument, either null or a ReadArgumentNode array. A null array
            // passes through to the constructor, which then leaves all three children null.
            // createNode() with no arguments, or createNode(a, b) with two, throws
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Used by getFactories; returns the shared singleton rather than a fresh factory.
         */
        protected static NodeFactory<PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode> getInstance() {
            return PY_C_SIMPLE_TYPE_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Marked never-default because it always constructs a new node, so cached fields that are
         * filled from it are never left null.
         */
        @NeverDefault
        public static PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode create(ReadArgumentNode[] arguments) {
            return new PyCSimpleTypeNewNodeGen(arguments);
        }

        /**
         * Concrete node for the constructor builtin. It carries one specialization, entered once
         * the second value is an Object[] and the third a PKeyword[], and keeps every helper it
         * needs in its own fields.
         */
        @GeneratedBy(PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode.class)
        protected static final class PyCSimpleTypeNewNodeGen extends PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode {

            /**
             * state_0_ is fully packed: bit 0 flags the specialization, and bits 1–6, 7–13, 14–15,
             * 16–20, 21–25 and 26–31 belong to the inlined intern, set-dict, add-all, lookup-attr,
             * base-class and PyTypeStgDict helpers. Adding a helper here means finding room in
             * another state int.
             */
            private static final InlineSupport.StateField STATE_0_PyCSimpleTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_1_ holds bits 0–7 for the string cast, bits 8–14 as the second state range of
             * the set-attribute helper, and bit 15 for the lazy raise node.
             */
            private static final InlineSupport.StateField STATE_1_PyCSimpleTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * state_2_ is used only by the set-attribute helper, which takes bits 0–27 (28 bits),
             * more than any single gap left in the other two ints.
             */
            private static final InlineSupport.StateField STATE_2_PyCSimpleTypeNewNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            /**
             * Inlined helpers are static and shared by every node instance. Their per-node data
             * lives in this node's own fields, which the ReferenceField entries locate by name, so
             * renaming one of those fields breaks the lookup at class initialisation.
             */
            private static final StringNodes.InternStringNode INLINED_INTERN_STRING_NODE_ = StringNodesFactory.InternStringNodeGen.inline(InlineSupport.InlineTarget.create(StringNodes.InternStringNode.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "internStringNode__field2_", Node.class)));
            /**
             * Six bits starting at 7 of state_0_ give bits 7–13, directly after the intern
             * helper's range 1–6, so the two ranges never overlap.
             */
            private static final SetDictNode INLINED_SET_DICT_ = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(7, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));
            /**
             * Takes only two state bits, 14 and 15, and one reference field.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE_ = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(14, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));
            /**
             * The attribute lookup helper needs eight reference fields, lookupAttrType__field1_ to
             * field8_, plus bits 16–20 of state_0_.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_TYPE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(16, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttrType__field8_", Node.class)));
            /**
             * Its second field is an Object marked compilation-final rather than a child Node, so
             * the value it caches is treated as a constant in compiled code.
             */
            private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(21, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));
            /**
             * First helper placed in state_1_, in bits 0–7.
             */
            private static final CastToTruffleStringNode INLINED_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_1_PyCSimpleTypeNewNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toTruffleStringNode__field2_", Node.class)));
            /**
             * Spans two state ints: 28 bits of state_2_ followed by 7 bits of state_1_ (bits
             * 8–14), and nine reference fields numbered from 2 up to 10.
             */
            private static final PyObjectSetAttr INLINED_SET_ATTR_STRING_ = PyObjectSetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSetAttr.class, STATE_2_PyCSimpleTypeNewNode_UPDATER.subUpdater(0, 28), STATE_1_PyCSimpleTypeNewNode_UPDATER.subUpdater(8, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrString__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrString__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrString__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrString__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrString__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrString__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrString__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrString__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setAttrString__field10_", Node.class)));
            /**
             * Fills the last six bits of state_0_, 26 to 31.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_PyCSimpleTypeNewNode_UPDATER.subUpdater(26, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * The lazy raise node needs one state bit, bit 15 of state_1_, and one field.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_1_PyCSimpleTypeNewNode_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * Argument readers for the first, second and third values. Each stays null if the
             * array given to the constructor was shorter, but execute calls all three.
             */
            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;
            @Child private ReadArgumentNode arguments2_;
            /**
             * Bit 0 is set only after all nine cached children below have been stored. The
             * remaining bits belong to inlined helpers and are changed only through the updaters
             * above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Cached helpers that are not inlined. Each stays null until executeAndSpecialize
             * fills it, which is why the fast path checks every one of them before using it.
             */
            @Child private BuiltinConstructors.TypeNode typeNew_;
            /**
             * Storage for the inlined intern helper, written through the field updater rather than
             * by name in this class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node internStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node internStringNode__field2_;
            @Child private GetDictIfExistsNode getDict_;
            @Child @InlineSupport.UnsafeAccessedField private Node setDict__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node setDict__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node addAllToOtherNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAttrType__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
            /**
             * Compilation-final Object slot for the base-class helper, reached only through the
             * updater defined above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node toTruffleStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node toTruffleStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrString__field2_;
            /**
             * Compilation-final Object slot of the set-attribute helper, matching the Object.class
             * entry in its updater list.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object setAttrString__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrString__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrString__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrString__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrString__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrString__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrString__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node setAttrString__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            /**
             * TruffleString operation nodes passed to PyCSimpleType_new, created together on first
             * specialization.
             */
            @Child private TruffleString.IndexOfStringNode indexOfStringNode_;
            @Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            @Child private TruffleString.CodePointLengthNode codePointLengthNode_;
            @Child private TruffleString.SwitchEncodingNode switchEncodingNode_;
            @Child private TruffleString.EqualNode eqNode_;
            @Child private TruffleString.FromCharArrayUTF16Node fromCharArrayNode_;
            /**
             * Object factory handed to both the constructor and from_param targets; each node
             * keeps its own instance.
             */
            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Copies up to three readers out of the array, bounds-checked, so a short or null
             * array leaves the missing children null instead of throwing here. With new
             * ReadArgumentNode[2], for example, arguments2_ stays null.
             */
            private PyCSimpleTypeNewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = (arguments != null && 0 < arguments.length) ? arguments[0] : null;
                this.arguments1_ = (arguments != null && 1 < arguments.length) ? arguments[1] : null;
                this.arguments2_ = (arguments != null && 2 < arguments.length) ? arguments[2] : null;
            }

            /**
             * Evaluates all three arguments on every call, before any state check, so argument
             * side effects happen exactly once whichever path follows.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                Object arguments2Value_ = this.arguments2_.execute(frameValue);
                // Fast path: bit 0 must be set, the two values must have the array types, and each
                // cached child must be non-null. Only then are they passed on directly.
                if ((state_0 & 0b1) != 0) {
                    if (arguments1Value_ instanceof Object[] && arguments2Value_ instanceof PKeyword[]) {
                        Object[] arguments1Value__ = (Object[]) arguments1Value_;
                        PKeyword[] arguments2Value__ = (PKeyword[]) arguments2Value_;
                        {
                            BuiltinConstructors.TypeNode typeNew__ = this.typeNew_;
                            if (typeNew__ != null) {
                                GetDictIfExistsNode getDict__ = this.getDict_;
                                if (getDict__ != null) {
                                    TruffleString.IndexOfStringNode indexOfStringNode__ = this.indexOfStringNode_;
                                    if (indexOfStringNode__ != null) {
                                        TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                                        if (codePointAtIndexNode__ != null) {
                                            TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                                            if (codePointLengthNode__ != null) {
                                                TruffleString.SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                                                if (switchEncodingNode__ != null) {
                                                    TruffleString.EqualNode eqNode__ = this.eqNode_;
                                                    if (eqNode__ != null) {
                                                        TruffleString.FromCharArrayUTF16Node fromCharArrayNode__ = this.fromCharArrayNode_;
                                                        if (fromCharArrayNode__ != null) {
                                                            PythonObjectFactory factory__ = this.factory_;
                                                            if (factory__ != null) {
                                                                // The node itself serves as the inlining target,
                                                                // through which the shared static inlined helpers
                                                                // reach this node's state bits and fields.
                                                                Node inliningTarget__ = this;
                                                                // The first value goes through unchecked, while the
                                                                // second and third go as the cast arrays; the
                                                                // argument order must match the static method's
                                                                // parameter list.
                                                                return PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode.PyCSimpleType_new(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget__, typeNew__, INLINED_INTERN_STRING_NODE_, getDict__, INLINED_SET_DICT_, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_LOOKUP_ATTR_TYPE_, INLINED_GET_BASE_CLASS_NODE_, INLINED_TO_TRUFFLE_STRING_NODE_, INLINED_SET_ATTR_STRING_, INLINED_PY_TYPE_STG_DICT_NODE_, indexOfStringNode__, codePointAtIndexNode__, codePointLengthNode__, switchEncodingNode__, eqNode__, fromCharArrayNode__, factory__, INLINED_RAISE_NODE_);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached if the flag is clear or the values have other types. It discards
                // compiled code for this node so that specialization runs in the interpreter, and
                // it recompiles later with the new state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Passes the values that were already evaluated, so the arguments are not read a
                // second time.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Creates, adopts and publishes all cached children, then sets the flag and runs the
             * call. If the fast path failed only because of the value types while the flag was
             * set, this throws as well. If it is reached again with matching types, it replaces
             * every cached child with a new one.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value,
                            Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                // The only case accepted. For example, a call with a positional Object[] of length
                // 3 and an empty PKeyword[] specializes, while an int as the second value falls
                // through to the exception.
                if (arguments1Value instanceof Object[] && arguments2Value instanceof PKeyword[]) {
                    Object[] arguments1Value_ = (Object[]) arguments1Value;
                    PKeyword[] arguments2Value_ = (PKeyword[]) arguments2Value;
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this node before it is stored in
                    // the field.
                    BuiltinConstructors.TypeNode typeNew__ = this.insert(BuiltinConstructors.TypeNode.create());
                    // Guards the never-default rule: a null here would make the fast path's null
                    // checks fail on every call, so it fails right away.
                    Objects.requireNonNull(typeNew__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence keeps the node's construction from being reordered
                    // after its publication, so another thread reading typeNew_ never sees a
                    // partly built node.
                    VarHandle.storeStoreFence();
                    this.typeNew_ = typeNew__;
                    // The same create, check, fence and store sequence is repeated for each cached
                    // child; the fast path requires all of them.
                    GetDictIfExistsNode getDict__ = this.insert(GetDictIfExistsNodeGen.create());
                    Objects.requireNonNull(getDict__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getDict_ = getDict__;
                    TruffleString.IndexOfStringNode indexOfStringNode__ = this.insert(TruffleString.IndexOfStringNode.create());
                    Objects.requireNonNull(indexOfStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.indexOfStringNode_ = indexOfStringNode__;
                    TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.insert(TruffleString.CodePointAtIndexNode.create());
                    Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointAtIndexNode_ = codePointAtIndexNode__;
                    TruffleString.CodePointLengthNode codePointLengthNode__ = this.insert(TruffleString.CodePointLengthNode.create());
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.codePointLengthNode_ = codePointLengthNode__;
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = this.insert(TruffleString.SwitchEncodingNode.create());
                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.switchEncodingNode_ = switchEncodingNode__;
                    TruffleString.EqualNode eqNode__ = this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(eqNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.eqNode_ = eqNode__;
                    TruffleString.FromCharArrayUTF16Node fromCharArrayNode__ = this.insert(TruffleString.FromCharArrayUTF16Node.create());
                    Objects.requireNonNull(fromCharArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromCharArrayNode_ = fromCharArrayNode__;
                    // Last cached child; once it is stored, every field the fast path reads is
                    // non-null.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The flag is written only after every child field is stored, so a reader that
                    // sees bit 0 also finds all helpers in place.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    // Runs the target right away with the helpers just created, so the first call
                    // does not pay for a second dispatch through execute.
                    return PyCSimpleTypeBuiltins.PyCSimpleTypeNewNode.PyCSimpleType_new(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget__, typeNew__, INLINED_INTERN_STRING_NODE_, getDict__, INLINED_SET_DICT_, INLINED_ADD_ALL_TO_OTHER_NODE_, INLINED_LOOKUP_ATTR_TYPE_, INLINED_GET_BASE_CLASS_NODE_, INLINED_TO_TRUFFLE_STRING_NODE_, INLINED_SET_ATTR_STRING_, INLINED_PY_TYPE_STG_DICT_NODE_, indexOfStringNode__, codePointAtIndexNode__, codePointLengthNode__, switchEncodingNode__, eqNode__, fromCharArrayNode__, factory__, INLINED_RAISE_NODE_);
                }
                // Reports the three argument children and the values they produced, whose types
                // did not match the only specialization.
                throw new UnsupportedSpecializationException(this, new Node[]{this.arguments0_, this.arguments1_, this.arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

        }
    }

    /**
     * Factory for from_param; it has the same singleton shape as the constructor factory but
     * creates nodes with no children.
     */
    @GeneratedBy(PyCSimpleTypeBuiltins.FromParamNode.class)
    protected static final class FromParamNodeFactory implements NodeFactory<PyCSimpleTypeBuiltins.FromParamNode> {

        /**
         * Eager singleton returned by getInstance.
         */
        private static final FromParamNodeFactory FROM_PARAM_NODE_FACTORY_INSTANCE = new FromParamNodeFactory();

        /**
         * Private so no other instance can be made.
         */
        private FromParamNodeFactory() {
        }

        @Override
        public Class<PyCSimpleTypeBuiltins.FromParamNode> getNodeClass() {
            return PyCSimpleTypeBuiltins.FromParamNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two plain Node entries: both values reach execute as direct parameters and are not
            // read by child nodes.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single, empty creation signature: nodes are built without arguments.
            return List.of(List.of());
        }

        @Override
        public PyCSimpleTypeBuiltins.FromParamNode createNode(Object... arguments) {
            // Only a call with no arguments is accepted; passing anything, even one null, throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        protected static NodeFactory<PyCSimpleTypeBuiltins.FromParamNode> getInstance() {
            return FROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Always returns a new node and never null.
         */
        @NeverDefault
        public static PyCSimpleTypeBuiltins.FromParamNode create() {
            return new FromParamNodeGen();
        }

        /**
         * Concrete from_param node. Its one specialization has no type guard, so once the cached
         * helpers exist every call takes the fast path.
         */
        @GeneratedBy(PyCSimpleTypeBuiltins.FromParamNode.class)
        protected static final class FromParamNodeGen extends PyCSimpleTypeBuiltins.FromParamNode {

            /**
             * One state int: bit 0 is the specialization flag, bits 1–6 hold the PyTypeStgDict
             * helper, bits 7–11 the as-param lookup and bit 12 the raise node, which leaves bits
             * 13–31 free.
             */
            private static final InlineSupport.StateField STATE_0_FromParamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared static inlined helper whose data lives in pyTypeStgDictNode__field1_ and
             * field2_ of each node.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_FromParamNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Eight reference fields back this attribute lookup helper, the same layout as the
             * constructor node's attribute lookup.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_AS_PARAM_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_FromParamNode_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAsParam__field8_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_FromParamNode_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));
            /**
             * Bit 0 is set only after setFuncNode_, isInstanceNode_, codePointAtIndexNode_ and
             * factory_ have all been stored.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cached helpers that are not inlined; each stays null until the first call
             * specializes.
             */
            @Child private CFieldBuiltins.SetFuncNode setFuncNode_;
            @Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAsParam__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAsParam__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAsParam__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAsParam__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAsParam__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAsParam__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAsParam__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node lookupAsParam__field8_;
            @Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            @Child private PythonObjectFactory factory_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private FromParamNodeGen() {
            }

            /**
             * Fast path when the flag is set and all four cached children are present. The two
             * values are passed through with no type checks.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    {
                        CFieldBuiltins.SetFuncNode setFuncNode__ = this.setFuncNode_;
                        if (setFuncNode__ != null) {
                            BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                            if (isInstanceNode__ != null) {
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.codePointAtIndexNode_;
                                if (codePointAtIndexNode__ != null) {
                                    PythonObjectFactory factory__ = this.factory_;
                                    if (factory__ != null) {
                                        Node inliningTarget__ = this;
                                        // Argument order must match PyCSimpleType_from_param: the
                                        // two values, the inlining target, then the cached and
                                        // inlined helpers.
                                        return PyCSimpleTypeBuiltins.FromParamNode.PyCSimpleType_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, setFuncNode__, isInstanceNode__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_LOOKUP_AS_PARAM_, codePointAtIndexNode__, factory__, INLINED_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                }
                // Invalidates compiled code before the first specialization so that the new
                // children and state are picked up when it is recompiled.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Has no guard, so it always succeeds in specializing and never throws
             * UnsupportedSpecializationException. Whatever the two values are, they are passed
             * straight to the target.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Each helper is adopted with insert, checked against null and fenced before its
                // field is published, in the same way as in the constructor node.
                CFieldBuiltins.SetFuncNode setFuncNode__ = this.insert(CFieldBuiltinsFactory.SetFuncNodeGen.create());
                Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setFuncNode_ = setFuncNode__;
                BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
                Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.isInstanceNode_ = isInstanceNode__;
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = this.insert(TruffleString.CodePointAtIndexNode.create());
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointAtIndexNode_ = codePointAtIndexNode__;
                PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                // The flag is written after all four fields, so a reader that sees bit 0 set finds
                // every helper non-null.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                // Calls the target with the helpers just created, so the first call returns the
                // same result a later fast-path call would.
                return PyCSimpleTypeBuiltins.FromParamNode.PyCSimpleType_from_param(frameValue, arg0Value, arg1Value, inliningTarget__, setFuncNode__, isInstanceNode__, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_LOOKUP_AS_PARAM_, codePointAtIndexNode__, factory__, INLINED_RAISE_NODE_);
            }

        }
    }

}
