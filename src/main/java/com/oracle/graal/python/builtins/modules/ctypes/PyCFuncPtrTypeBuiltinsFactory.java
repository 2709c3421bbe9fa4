/*
 * Supplies the node behind the `__new__` builtin of PyCFuncPtrTypeBuiltins. A single shared
 * factory builds nodes, and each node reads three arguments and forwards them, with a fixed set of
 * helper nodes, to PyCFuncPtrType_new. A node starts uninitialized. Its first execution with an
 * Object[] second value and a PKeyword[] third value creates the cached helper children and sets
 * bit 0 of state_0_, so later calls take the fast path. Inlined helpers keep their state in bit
 * slices of state_0_, state_1_ and state_2_, and their child nodes in the named Node fields.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.nodes.object.SetDictNode;
import com.oracle.graal.python.nodes.object.SetDictNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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

@GeneratedBy(PyCFuncPtrTypeBuiltins.class)
public final class PyCFuncPtrTypeBuiltinsFactory {

    /**
     * Returns a one-element list, so whoever registers the builtins of PyCFuncPtrTypeBuiltins gets
     * only the new-node factory.
     */
    public static List<NodeFactory<PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode>> getFactories() {
        return List.of(PyCFuncPtrTypeNewNodeFactory.getInstance());
    }

    /**
     * Holds no state of its own, so one instance serves every caller.
     */
    @GeneratedBy(PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode.class)
    protected static final class PyCFuncPtrTypeNewNodeFactory implements NodeFactory<PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode> {

        /**
         * Created eagerly when the class loads; the private constructor below keeps it the only
         * instance.
         */
        private static final PyCFuncPtrTypeNewNodeFactory PY_C_FUNC_PTR_TYPE_NEW_NODE_FACTORY_INSTANCE = new PyCFuncPtrTypeNewNodeFactory();

        private PyCFuncPtrTypeNewNodeFactory() {
        }

        @Override
        public Class<PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode> getNodeClass() {
            return PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode.class;
        }

        @Override
        public List<java.lang.Class<? extends Node>> getExecutionSignature() {
            // Three ReadArgumentNode entries, matching the child slots arguments0 to arguments2
            // that execute evaluates in that order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only one construction shape is offered: a single ReadArgumentNode array.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode[]; a null passes
            // this check and reaches the constructor. Any other shape, such as two arguments or a
            // List, ends in IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode> getInstance() {
            return PY_C_FUNC_PTR_TYPE_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a new node, never null, which is what NeverDefault declares to the
         * caching machinery.
         */
        @NeverDefault
        public static PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode create(ReadArgumentNode[] arguments) {
            return new PyCFuncPtrTypeNewNodeGen(arguments);
        }

        @GeneratedBy(PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode.class)
        protected static final class PyCFuncPtrTypeNewNodeGen extends PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode {

            /**
             * execute calls these three readers without a null check, so all three must be set
             * before the node runs.
             */
            @Node.Child private ReadArgumentNode arguments0;
            @Node.Child private ReadArgumentNode arguments1;
            @Node.Child private ReadArgumentNode arguments2;

            private PyCFuncPtrTypeNewNodeGen(ReadArgumentNode[] arguments) {
                // Missing entries become null: an array of length 2 fills arguments0 and
                // arguments1 and leaves arguments2 null, and a null array leaves all three null.
                this.arguments0 = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1 = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2 = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once into a local so the guard below works on one consistent
                // snapshot.
                int state_0 = state_0_;
                // All three arguments are evaluated before any guard, so their side effects happen
                // once whichever path runs. The slow path receives these values rather than
                // evaluating the readers again.
                Object arguments0Value_ = this.arguments0.execute(frameValue);
                Object arguments1Value_ = this.arguments1.execute(frameValue);
                Object arguments2Value_ = this.arguments2.execute(frameValue);
                // The fast path needs the activation bit, the two array types, and all three
                // cached children. Checking the children for null keeps a thread that sees the bit
                // before the children from calling with missing nodes.
                if ((state_0 & 0b1) != 0 /* is-active PyCFuncPtrType_new(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNode, PyTypeStgDictNode, CastToJavaIntExactNode, PyObjectLookupAttr, GetInternalObjectArrayNode, GetDictIfExistsNode, SetDictNode, PyCallableCheckNode, HashingStorageGetItem, HashingStorageAddAllToOther, PythonObjectFactory, Lazy) */ && (arguments1Value_ instanceof Object[])
                                && (arguments2Value_ instanceof PKeyword[])
                                && (typeNew != null) && (getDict != null) && (factory != null)) {
                    // Passing this as the inlining target lets every inlined helper find its state
                    // bits and child fields inside this node.
                    return PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode.PyCFuncPtrType_new(frameValue, arguments0Value_, (Object[]) arguments1Value_, (PKeyword[]) arguments2Value_, this, typeNew, INLINED_PY_TYPE_STG_DICT_NODE, INLINED_AS_NUMBER, INLINED_LOOKUP_ATTR, INLINED_GET_ARRAY, getDict, INLINED_SET_DICT, INLINED_CALLABLE_CHECK, INLINED_GET_ITEM, INLINED_ADD_ALL_TO_OTHER_NODE, factory, INLINED_RAISE_NODE);
                }
                // Any failed guard leaves compiled code and discards it, because the slow path
                // rewrites fields that compiled code treats as constants.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Installs the cached children and activates the only specialization, or throws when
             * the argument types cannot match it.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (arguments1Value instanceof Object[]) {
                    if (arguments2Value instanceof PKeyword[]) {
                        inliningTarget = this;
                        // insert adopts the new child into this node's tree. The null check
                        // enforces that the cache is never empty, because the fast-path guard
                        // reads null as not yet initialized.
                        BuiltinConstructors.TypeNode typeNewNodeThisSpecialization = this.insert(BuiltinConstructors.TypeNode.create());
                        Objects.requireNonNull(typeNewNodeThisSpecialization, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child's construction before the field store, so a
                        // thread that reads a non-null typeNew sees a fully built node.
                        VarHandle.storeStoreFence();
                        this.typeNew = typeNewNodeThisSpecialization;
                        GetDictIfExistsNode getDictNodeThisSpecialization = this.insert(GetDictIfExistsNodeGen.create());
                        Objects.requireNonNull(getDictNodeThisSpecialization, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.getDict = getDictNodeThisSpecialization;
                        PythonObjectFactory factoryThisSpecialization = this.insert(PythonObjectFactory.create());
                        Objects.requireNonNull(factoryThisSpecialization, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.factory = factoryThisSpecialization;
                        // The activation bit is set only after all three children are stored, and
                        // is then written back to the field.
                        state_0 = state_0 | 0b1 /* add-active PyCFuncPtrType_new(VirtualFrame, Object, Object[], PKeyword[], Node, TypeNode, PyTypeStgDictNode, CastToJavaIntExactNode, PyObjectLookupAttr, GetInternalObjectArrayNode, GetDictIfExistsNode, SetDictNode, PyCallableCheckNode, HashingStorageGetItem, HashingStorageAddAllToOther, PythonObjectFactory, Lazy) */;
                        state_0_ = state_0;
                        // The first call passes the freshly created children directly instead of
                        // reading the fields again.
                        return PyCFuncPtrTypeBuiltins.PyCFuncPtrTypeNewNode.PyCFuncPtrType_new(frameValue, arguments0Value, (Object[]) arguments1Value, (PKeyword[]) arguments2Value, inliningTarget, typeNewNodeThisSpecialization, INLINED_PY_TYPE_STG_DICT_NODE, INLINED_AS_NUMBER, INLINED_LOOKUP_ATTR, INLINED_GET_ARRAY, getDictNodeThisSpecialization, INLINED_SET_DICT, INLINED_CALLABLE_CHECK, INLINED_GET_ITEM, INLINED_ADD_ALL_TO_OTHER_NODE, factoryThisSpecialization, INLINED_RAISE_NODE);
                    }
                }
                // Reached when the second value is not an Object[] or the third is not a
                // PKeyword[]. The exception carries the three child nodes and the offending
                // values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0, this.arguments1, this.arguments2}, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Gives inlined helpers access to bit ranges of state_0_. Bit 0 is the activation
             * flag; the stg-dict node uses bits 1–6, the int cast 7–20, attribute lookup 21–25,
             * get-item 26–28, add-all 29–30 and the raise node bit 31. Together they fill all 32
             * bits.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * subUpdater(1, 6) starts at bit 1 and spans six bits, ending at bit 6, just after the
             * activation flag. The two reference fields hold this helper's child nodes.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));

            /**
             * Fourteen bits from bit 7 cover bits 7 through 20, and the next helper starts at bit
             * 21.
             */
            private static final CastToJavaIntExactNode INLINED_AS_NUMBER = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_UPDATER.subUpdater(7, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asNumber__field1_", Node.class)));

            /**
             * Five bits, 21 through 25, and eight reference fields, the most of any helper here.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_UPDATER.subUpdater(21, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));

            /**
             * state_1_ serves helpers that no longer fit in the filled state_0_.
             */
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");

            /**
             * Takes bits 0 through 23 of state_1_.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, STATE_1_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));

            /**
             * Takes bits 24 through 30 of state_1_, leaving bit 31 unused.
             */
            private static final SetDictNode INLINED_SET_DICT = SetDictNodeGen.inline(InlineSupport.InlineTarget.create(SetDictNode.class, STATE_1_UPDATER.subUpdater(24, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setDict__field2_", Node.class)));

            /**
             * state_2_ holds only the callable check's eight bits, 0 through 7.
             */
            private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");

            private static final PyCallableCheckNode INLINED_CALLABLE_CHECK = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class, STATE_2_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callableCheck__field1_", Node.class)));

            /**
             * Returns to state_0_, taking bits 26 through 28.
             */
            private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_UPDATER.subUpdater(26, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItem__field3_", Node.class)));

            /**
             * Bits 29 and 30 of state_0_.
             */
            private static final HashingStorageNodes.HashingStorageAddAllToOther INLINED_ADD_ALL_TO_OTHER_NODE = HashingStorageNodesFactory.HashingStorageAddAllToOtherNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageAddAllToOther.class, STATE_0_UPDATER.subUpdater(29, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "addAllToOtherNode__field1_", Node.class)));

            /**
             * A single bit, 31, the last one left in state_0_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * CompilationFinal makes compiled code treat these as constants, which is why execute
             * leaves compiled code before the slow path changes them.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            /**
             * Cached, non-inlined children. They stay null until the first specialization and are
             * never reset here.
             */
            @Node.Child private BuiltinConstructors.TypeNode typeNew;
            /**
             * Storage slots for inlined helpers, reached only through the ReferenceField handles
             * above. Each field name must match the string given in its handle.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asNumber__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
            /**
             * Read by the fast-path guard alongside typeNew and factory.
             */
            @Node.Child private GetDictIfExistsNode getDict;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node setDict__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callableCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItem__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node addAllToOtherNode__field1_;
            /**
             * The last cached child stored by the slow path, just before the activation bit is
             * set.
             */
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        }

    }

}
