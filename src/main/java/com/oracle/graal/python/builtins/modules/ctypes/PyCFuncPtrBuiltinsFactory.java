/*
 * Builds the node factories and specialized nodes behind the ctypes function-pointer builtins:
 * construction, truth test, errcheck, restype and argtypes accessors, repr and calling. Each node
 * keeps int state words whose low bits record which specializations are active. execute checks the
 * active guards against one snapshot of that word. On a miss it drops to the interpreter and runs
 * executeAndSpecialize, which tries the cases in fixed order, builds their caches, sets a bit and
 * dispatches. Inlined helpers are shared static instances whose per-node state lives in bit ranges
 * of those words and in reference fields of the inlining target passed on each call.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyCallableCheckNode;
import com.oracle.graal.python.lib.PyCallableCheckNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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

@GeneratedBy(PyCFuncPtrBuiltins.class)
public final class PyCFuncPtrBuiltinsFactory {
    /**
     * Returns the seven factories in a fixed order as an immutable list. A new builtin node in
     * this file is only handed out if its factory is added here.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(PyCFuncPtrNewNodeFactory.getInstance(), BoolNodeFactory.getInstance(),
                PointerErrCheckNodeFactory.getInstance(), PointerResTypeNodeFactory.getInstance(),
                PointerArgTypesNodeFactory.getInstance(), ReprNodeFactory.getInstance(),
                PyCFuncPtrCallNodeFactory.getInstance());
    }

    /**
     * Singleton factory for the constructor node. Unlike the other factories in this file, it
     * builds its node around an array of ReadArgumentNode children instead of taking no creation
     * arguments.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class)
    protected static final class PyCFuncPtrNewNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.PyCFuncPtrNewNode> {
        /**
         * Eagerly created sole instance. The private constructor keeps it the only one, and
         * getInstance returns it.
         */
        private static final PyCFuncPtrNewNodeFactory PY_C_FUNC_PTR_NEW_NODE_FACTORY_INSTANCE = new PyCFuncPtrNewNodeFactory();

        private PyCFuncPtrNewNodeFactory() {}

        @Override
        public Class<PyCFuncPtrBuiltins.PyCFuncPtrNewNode> getNodeClass() {
            return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three argument readers, which execute evaluates in order: the first value, the
            // positional argument array and the keyword array. executeAndSpecialize only accepts
            // the second and third once they evaluate to Object[] and PKeyword[].
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One accepted creation form, a single ReadArgumentNode array, matching the check in
            // createNode.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public PyCFuncPtrBuiltins.PyCFuncPtrNewNode createNode(Object... arguments) {
            // A null element is let through as well as a real array. create passes it on, and the
            // node constructor then leaves all three children unset. Any other count or type
            // raises IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Accessor used by getFactories. The factory class is protected, so other code reaches it
         * through that list.
         */
        protected static NodeFactory<PyCFuncPtrBuiltins.PyCFuncPtrNewNode> getInstance() {
            return PY_C_FUNC_PTR_NEW_NODE_FACTORY_INSTANCE;
        }

        /**
         * Direct creation path that createNode also uses. NeverDefault records that the result is
         * never null, so a caller caching it needs no null handling.
         */
        @NeverDefault
        public static PyCFuncPtrBuiltins.PyCFuncPtrNewNode create(ReadArgumentNode[] arguments) {
            return new PyCFuncPtrNewNodeGen(arguments);
        }

        /**
         * Constructor node with five specializations, one state bit each: 1 for no positional
         * arguments, 2 for one argument for which isTuple holds, 4 for one argument isLong
         * accepts, 8 for non-empty arguments isLong rejects, 0x10 for several arguments isLong
         * accepts. The last three keep their helpers in a data node published with
         * compare-and-set.
         */
        @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class)
        protected static final class PyCFuncPtrNewNodeGen extends PyCFuncPtrBuiltins.PyCFuncPtrNewNode {
            /**
             * State word handles for the four data-node classes. Each points at the int field
             * inside its data class, so the inlined helpers below keep their bits there rather
             * than in state_0_.
             */
            private static final InlineSupport.StateField SIMPLE__PY_C_FUNC_PTR_NEW_NODE_SIMPLE_STATE_0_UPDATER = InlineSupport.StateField.create(SimpleData.lookup_(), "simple_state_0_");
            private static final InlineSupport.StateField USING_NATIVE_POINTER__PY_C_FUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER = InlineSupport.StateField.create(UsingNativePointerData.lookup_(), "usingNativePointer_state_0_");
            private static final InlineSupport.StateField CALLBACK__PY_C_FUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(CallbackData.lookup_(), "callback_state_0_");
            private static final InlineSupport.StateField ERROR__PY_C_FUNC_PTR_NEW_NODE_ERROR_STATE_0_UPDATER = InlineSupport.StateField.create(ErrorData.lookup_(), "error_state_0_");
            /**
             * Reference-field handles on this node's cache slots. executeAndSpecialize reads them
             * with getVolatile and writes them with compareAndSet, so threads specializing at the
             * same time publish one data node per case.
             */
            static final InlineSupport.ReferenceField<UsingNativePointerData> USING_NATIVE_POINTER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "usingNativePointer_cache", UsingNativePointerData.class);
            static final InlineSupport.ReferenceField<CallbackData> CALLBACK_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callback_cache", CallbackData.class);
            static final InlineSupport.ReferenceField<ErrorData> ERROR_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "error_cache", ErrorData.class);
            /**
             * The no-argument case's helpers share SimpleData's state word. Bits 0 to 5 go to
             * PyTypeStgDictNode, bit 6 to GenericPyCDataNewNode and bit 7 to PRaiseNode.Lazy. The
             * ranges must stay disjoint if a helper's bit count changes.
             */
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_SIMPLE_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                    PyCFuncPtrNewNodeGen.SIMPLE__PY_C_FUNC_PTR_NEW_NODE_SIMPLE_STATE_0_UPDATER.subUpdater(0, 6),
                    InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_pyTypeStgDictNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_pyTypeStgDictNode__field2_", Node.class)));
            /**
             * Takes a single bit, 6, directly after the six bits of the PyTypeStgDictNode above,
             * plus two reference slots on SimpleData.
             */
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_SIMPLE_PY_C_DATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class,
                    PyCFuncPtrNewNodeGen.SIMPLE__PY_C_FUNC_PTR_NEW_NODE_SIMPLE_STATE_0_UPDATER.subUpdater(6, 1),
                    InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_pyCDataNewNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_pyCDataNewNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_SIMPLE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    PyCFuncPtrNewNodeGen.SIMPLE__PY_C_FUNC_PTR_NEW_NODE_SIMPLE_STATE_0_UPDATER.subUpdater(7, 1),
                    InlineSupport.ReferenceField.create(SimpleData.lookup_(), "simple_raiseNode__field1_", Node.class)));
            /**
             * The single-long case packs six helpers into 25 bits of UsingNativePointerData's
             * state: PyLongCheckNode 0-4, PointerFromLongNode 5-13, WritePointerNode 14-16,
             * PyTypeStgDictNode 17-22, GenericPyCDataNewNode 23 and the raise node 24. This same
             * PyLongCheckNode also evaluates the case's guard, reading its bits from whichever
             * data node is passed as target.
             */
            private static final PyLongCheckNode INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                    PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER__PY_C_FUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(0, 5),
                    InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_longCheckNode__field1_", Node.class)));
            private static final PointerNodes.PointerFromLongNode INLINED_USING_NATIVE_POINTER_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class,
                    PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER__PY_C_FUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(5, 9),
                    InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_pointerFromLongNode__field1_", Node.class)));
            private static final PointerNodes.WritePointerNode INLINED_USING_NATIVE_POINTER_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class,
                    PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER__PY_C_FUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(14, 3),
                    InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_writePointerNode__field1_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_USING_NATIVE_POINTER_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                    PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER__PY_C_FUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(17, 6),
                    InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_pyTypeStgDictNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_pyTypeStgDictNode__field2_", Node.class)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_USING_NATIVE_POINTER_PY_C_DATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class,
                    PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER__PY_C_FUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(23, 1),
                    InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_pyCDataNewNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_pyCDataNewNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_USING_NATIVE_POINTER_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    PyCFuncPtrNewNodeGen.USING_NATIVE_POINTER__PY_C_FUNC_PTR_NEW_NODE_USING_NATIVE_POINTER_STATE_0_UPDATER.subUpdater(24, 1),
                    InlineSupport.ReferenceField.create(UsingNativePointerData.lookup_(), "usingNativePointer_raiseNode__field1_", Node.class)));
            /**
             * The callback case uses 26 bits of CallbackData's state: PyLongCheckNode 0-4,
             * WritePointerNode 5-7, KeepRefNode 8-9, PyCallableCheckNode 10-17, PyTypeStgDictNode
             * 18-23, GenericPyCDataNewNode 24 and the raise node 25.
             */
            private static final PyLongCheckNode INLINED_CALLBACK_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                    PyCFuncPtrNewNodeGen.CALLBACK__PY_C_FUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(0, 5),
                    InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_longCheckNode__field1_", Node.class)));
            private static final PointerNodes.WritePointerNode INLINED_CALLBACK_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class,
                    PyCFuncPtrNewNodeGen.CALLBACK__PY_C_FUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(5, 3),
                    InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_writePointerNode__field1_", Node.class)));
            private static final CDataTypeBuiltins.KeepRefNode INLINED_CALLBACK_KEEP_REF_NODE_ = CDataTypeBuiltinsFactory.KeepRefNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.KeepRefNode.class,
                    PyCFuncPtrNewNodeGen.CALLBACK__PY_C_FUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(8, 2),
                    InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_keepRefNode__field1_", Node.class)));
            private static final PyCallableCheckNode INLINED_CALLBACK_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class,
                    PyCFuncPtrNewNodeGen.CALLBACK__PY_C_FUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(10, 8),
                    InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_callableCheck__field1_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_CALLBACK_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                    PyCFuncPtrNewNodeGen.CALLBACK__PY_C_FUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(18, 6),
                    InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_pyTypeStgDictNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_pyTypeStgDictNode__field2_", Node.class)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_CALLBACK_PY_C_DATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class,
                    PyCFuncPtrNewNodeGen.CALLBACK__PY_C_FUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(24, 1),
                    InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_pyCDataNewNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_pyCDataNewNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_CALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    PyCFuncPtrNewNodeGen.CALLBACK__PY_C_FUNC_PTR_NEW_NODE_CALLBACK_STATE_0_UPDATER.subUpdater(25, 1),
                    InlineSupport.ReferenceField.create(CallbackData.lookup_(), "callback_raiseNode__field1_", Node.class)));
            /**
             * The error case inlines only its PyLongCheckNode, in bits 0 to 4 of ErrorData's
             * state. Its raise node is an ordinary cached child, raiseNode_, not an inlined lazy
             * one.
             */
            private static final PyLongCheckNode INLINED_ERROR_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                    PyCFuncPtrNewNodeGen.ERROR__PY_C_FUNC_PTR_NEW_NODE_ERROR_STATE_0_UPDATER.subUpdater(0, 5),
                    InlineSupport.ReferenceField.create(ErrorData.lookup_(), "error_longCheckNode__field1_", Node.class)));
            /**
             * Argument readers set once by the constructor and evaluated on every execute, in the
             * order 0, 1, 2.
             */
            @Node.Child
            private ReadArgumentNode arguments0_;
            @Node.Child
            private ReadArgumentNode arguments1_;
            @Node.Child
            private ReadArgumentNode arguments2_;
            /**
             * Specialization bitmask described on the class. It is compilation-final, so compiled
             * code treats it as a constant, and each change to it follows a
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * Data node of the no-argument case. It is also the inlining target handed to simple,
             * so the helpers find their fields on it.
             */
            @Node.Child
            private SimpleData simple_cache;
            /**
             * Cached child for the single-tuple case. It is a full node rather than an inlined
             * helper, so it carries its own state fields.
             */
            @Node.Child
            private PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode fromNativeLibrary_pyCFuncPtrFromDllNode_;
            /**
             * Written through USING_NATIVE_POINTER_CACHE_UPDATER, which is why the field is marked
             * for unsafe access. The callback and error slots below are handled the same way.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private UsingNativePointerData usingNativePointer_cache;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private CallbackData callback_cache;
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private ErrorData error_cache;

            /**
             * Takes at most the first three entries. A null or shorter array leaves the missing
             * readers null.
             */
            private PyCFuncPtrNewNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
                this.arguments2_ = arguments != null && 2 < arguments.length ? arguments[2] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // The state is read once, so every guard below tests the same set of active cases
                // even if another thread specializes meanwhile.
                int stateSnapshot = state_0_;
                // All three arguments are evaluated before any dispatch, so their effects happen
                // once and in this order, whichever case runs.
                Object arguments0Value_ = arguments0_.execute(frameValue);
                Object arguments1Value_ = arguments1_.execute(frameValue);
                Object arguments2Value_ = arguments2_.execute(frameValue);
                // The fast path runs only if some case is active and both argument slots hold the
                // array types every case expects. Otherwise control goes straight to
                // specialization.
                if (stateSnapshot != 0 && arguments1Value_ instanceof Object[] arguments1Value__
                        && arguments2Value_ instanceof PKeyword[] arguments2Value__) {
                    // Each case needs its bit, a non-null cache and its own argument guard. The
                    // first case whose checks all pass returns.
                    if ((stateSnapshot & 1) != 0) {
                        SimpleData simpleCacheValue = this.simple_cache;
                        // Only an empty positional array matches here. For example, a call with no
                        // positional arguments lands here, with or without keywords, because
                        // keywords are not tested.
                        if (simpleCacheValue != null && arguments1Value__.length == 0) {
                            Node inliningTarget_ = simpleCacheValue;
                            return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.simple(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget_, INLINED_SIMPLE_PY_TYPE_STG_DICT_NODE_, INLINED_SIMPLE_PY_C_DATA_NEW_NODE_, INLINED_SIMPLE_RAISE_NODE_);
                        }
                    }
                    if ((stateSnapshot & 2) != 0) {
                        PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode pyCFuncPtrFromDllNodeValue = this.fromNativeLibrary_pyCFuncPtrFromDllNode_;
                        // Exactly one positional argument for which isTuple holds selects
                        // fromNativeLibrary. That case is handled by the cached
                        // PyCFuncPtrFromDllNode.
                        if (pyCFuncPtrFromDllNodeValue != null && arguments1Value__.length == 1 && PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isTuple(arguments1Value__)) {
                            return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.fromNativeLibrary(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, pyCFuncPtrFromDllNodeValue);
                        }
                    }
                    if ((stateSnapshot & 4) != 0) {
                        UsingNativePointerData usingNativePointerCacheValue = this.usingNativePointer_cache;
                        // One positional argument accepted by isLong. The guard runs the inlined
                        // PyLongCheckNode against the data node, so it cannot be evaluated until
                        // that cache exists.
                        if (usingNativePointerCacheValue != null && arguments1Value__.length == 1
                                && PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(usingNativePointerCacheValue, arguments1Value__, INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_)) {
                            Node inliningTarget_ = usingNativePointerCacheValue;
                            return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.usingNativePointer(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget_, INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_, INLINED_USING_NATIVE_POINTER_POINTER_FROM_LONG_NODE_, INLINED_USING_NATIVE_POINTER_WRITE_POINTER_NODE_, INLINED_USING_NATIVE_POINTER_PY_TYPE_STG_DICT_NODE_, INLINED_USING_NATIVE_POINTER_PY_C_DATA_NEW_NODE_, INLINED_USING_NATIVE_POINTER_RAISE_NODE_);
                        }
                    }
                    if ((stateSnapshot & 8) != 0) {
                        CallbackData callbackCacheValue = this.callback_cache;
                        // Callback case: at least one positional argument, isPTuple false for the
                        // array, and isLong rejecting it.
                        if (callbackCacheValue != null && arguments1Value__.length > 0 && !PGuards.isPTuple(arguments1Value__)
                                && !PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(callbackCacheValue, arguments1Value__, INLINED_CALLBACK_LONG_CHECK_NODE_)) {
                            Node inliningTarget_ = callbackCacheValue;
                            return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.callback(frameValue, arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget_, INLINED_CALLBACK_LONG_CHECK_NODE_, INLINED_CALLBACK_WRITE_POINTER_NODE_, INLINED_CALLBACK_KEEP_REF_NODE_, INLINED_CALLBACK_CALLABLE_CHECK_, INLINED_CALLBACK_PY_TYPE_STG_DICT_NODE_, INLINED_CALLBACK_PY_C_DATA_NEW_NODE_, INLINED_CALLBACK_RAISE_NODE_);
                        }
                    }
                    if ((stateSnapshot & 0x10) != 0) {
                        ErrorData errorCacheValue = this.error_cache;
                        // Several positional arguments where isLong holds. For instance, two
                        // arguments with isLong true reach error rather than usingNativePointer,
                        // which needs exactly one.
                        if (errorCacheValue != null && arguments1Value__.length > 1 && !PGuards.isPTuple(arguments1Value__)
                                && PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(errorCacheValue, arguments1Value__, INLINED_ERROR_LONG_CHECK_NODE_)) {
                            Node inliningTarget_ = errorCacheValue;
                            return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.error(arguments0Value_, arguments1Value__, arguments2Value__, inliningTarget_, INLINED_ERROR_LONG_CHECK_NODE_, errorCacheValue.raiseNode_);
                        }
                    }
                }
                // State is about to change, so compiled code that assumed the old mask is
                // discarded before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // Passes the raw, unchecked argument values. executeAndSpecialize repeats the type
                // tests itself.
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_);
            }

            /**
             * Tries the cases in the fast path's order and activates the first whose guard holds.
             * The order settles overlaps: one argument for which isTuple holds is taken by
             * fromNativeLibrary before the callback test can see it. Arguments that are not an
             * Object[] and a PKeyword[] skip every case.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value) {
                int stateSnapshot = state_0_;
                if (arguments1Value instanceof Object[] arguments1Value_
                        && arguments2Value instanceof PKeyword[] arguments2Value_) {
                    Node inliningTarget_ = null;
                    if (arguments1Value_.length == 0) {
                        // The data node is adopted into the tree first. A store-store fence then
                        // orders its initialization before the write to simple_cache that
                        // publishes it, and bit 1 is set only after that.
                        SimpleData simpleCacheValue = insert(new SimpleData());
                        inliningTarget_ = simpleCacheValue;
                        VarHandle.storeStoreFence();
                        this.simple_cache = simpleCacheValue;
                        stateSnapshot |= 1;
                        state_0_ = stateSnapshot;
                        return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.simple(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget_, INLINED_SIMPLE_PY_TYPE_STG_DICT_NODE_, INLINED_SIMPLE_PY_C_DATA_NEW_NODE_, INLINED_SIMPLE_RAISE_NODE_);
                    }
                    // No data node is needed here. The cached child is created, checked for null
                    // because the cache is declared never-default, fenced and stored, and only
                    // then is bit 2 set.
                    if (arguments1Value_.length == 1 && PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isTuple(arguments1Value_)) {
                        PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode pyCFuncPtrFromDllNodeValue = insert(PyCFuncPtrFromDllNodeGen.create());
                        // Fails with NullPointerException if creation ever returned null, since a
                        // null field is how the fast path recognizes a cache that was never built.
                        Objects.requireNonNull(pyCFuncPtrFromDllNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        fromNativeLibrary_pyCFuncPtrFromDllNode_ = pyCFuncPtrFromDllNodeValue;
                        stateSnapshot |= 2;
                        state_0_ = stateSnapshot;
                        return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.fromNativeLibrary(frameValue, arguments0Value, arguments1Value_, arguments2Value_, pyCFuncPtrFromDllNodeValue);
                    }
                    // The next three cases share one pattern. Read the cache volatilely and reuse
                    // it if its guard holds. Stop if an installed cache rejects the arguments.
                    // Otherwise build a new data node, test the guard on it and publish it with
                    // compareAndSet, looping when another thread won.
                    Node inliningTarget_1 = null;
                    UsingNativePointerData usingNativePointerCacheValue_;
                    while (true) {
                        int count_ = 0;
                        // This volatile read pairs with the compareAndSet below. The value read
                        // here is the expected value, so a concurrent publication makes the set
                        // fail and the loop reads again.
                        usingNativePointerCacheValue_ = USING_NATIVE_POINTER_CACHE_UPDATER.getVolatile(this);
                        UsingNativePointerData usingNativePointerCacheVolatile_ = usingNativePointerCacheValue_;
                        if (usingNativePointerCacheValue_ != null) {
                            if (arguments1Value_.length == 1 && PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(usingNativePointerCacheValue_, arguments1Value_, INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_)) {
                                inliningTarget_1 = usingNativePointerCacheValue_;
                            } else {
                                // An installed cache whose guard fails blocks this case for these
                                // arguments. count_ records that, so the loop stops instead of
                                // replacing the installed cache.
                                count_++;
                                usingNativePointerCacheValue_ = null;
                            }
                        }
                        // Leaves the loop either with a matching cache or with null after a
                        // rejecting one.
                        if (usingNativePointerCacheValue_ != null || count_ >= 1) {
                            break;
                        }
                        // Length is checked before allocation, so no data node is created for an
                        // argument count this case can never take.
                        if (arguments1Value_.length != 1) {
                            usingNativePointerCacheValue_ = null;
                            break;
                        }
                        // The guard needs an inlining target, so a fresh data node is inserted
                        // first. If isLong then rejects the argument, the node is dropped and
                        // nothing is published.
                        usingNativePointerCacheValue_ = insert(new UsingNativePointerData());
                        if (!PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(usingNativePointerCacheValue_, arguments1Value_, INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_)) {
                            usingNativePointerCacheValue_ = null;
                            break;
                        }
                        inliningTarget_1 = usingNativePointerCacheValue_;
                        // Succeeds only if the slot still holds the value read at the loop start.
                        // On success bit 4 is set. On failure the loop reads the winner's cache
                        // and tests its guard instead.
                        if (USING_NATIVE_POINTER_CACHE_UPDATER.compareAndSet(this, usingNativePointerCacheVolatile_, usingNativePointerCacheValue_)) {
                            stateSnapshot |= 4;
                            state_0_ = stateSnapshot;
                            break;
                        }
                    }
                    // A null result means this case does not apply, and control moves on to the
                    // callback case.
                    if (usingNativePointerCacheValue_ != null) {
                        return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.usingNativePointer(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget_1, INLINED_USING_NATIVE_POINTER_LONG_CHECK_NODE_, INLINED_USING_NATIVE_POINTER_POINTER_FROM_LONG_NODE_, INLINED_USING_NATIVE_POINTER_WRITE_POINTER_NODE_, INLINED_USING_NATIVE_POINTER_PY_TYPE_STG_DICT_NODE_, INLINED_USING_NATIVE_POINTER_PY_C_DATA_NEW_NODE_, INLINED_USING_NATIVE_POINTER_RAISE_NODE_);
                    }
                    Node inliningTarget_2 = null;
                    CallbackData callbackCacheValue_;
                    while (true) {
                        int count8_ = 0;
                        callbackCacheValue_ = CALLBACK_CACHE_UPDATER.getVolatile(this);
                        CallbackData callbackCacheVolatile_ = callbackCacheValue_;
                        if (callbackCacheValue_ != null) {
                            if (arguments1Value_.length > 0 && !PGuards.isPTuple(arguments1Value_)
                                    && !PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(callbackCacheValue_, arguments1Value_, INLINED_CALLBACK_LONG_CHECK_NODE_)) {
                                inliningTarget_2 = callbackCacheValue_;
                            } else {
                                count8_++;
                                callbackCacheValue_ = null;
                            }
                        }
                        if (callbackCacheValue_ != null || count8_ >= 1) {
                            break;
                        }
                        // Empty arrays never become callbacks; that shape was already taken by
                        // simple earlier.
                        if (arguments1Value_.length <= 0 || PGuards.isPTuple(arguments1Value_)) {
                            callbackCacheValue_ = null;
                            break;
                        }
                        callbackCacheValue_ = insert(new CallbackData());
                        // This is the opposite guard to usingNativePointer. If isLong holds, the
                        // arguments belong to the single-pointer or error case, so the new node is
                        // discarded.
                        if (PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(callbackCacheValue_, arguments1Value_, INLINED_CALLBACK_LONG_CHECK_NODE_)) {
                            callbackCacheValue_ = null;
                            break;
                        }
                        inliningTarget_2 = callbackCacheValue_;
                        // Publishes only if the slot still holds the value read at the top. On
                        // success bit 8 is set; otherwise the loop retries with whatever another
                        // thread installed.
                        if (CALLBACK_CACHE_UPDATER.compareAndSet(this, callbackCacheVolatile_, callbackCacheValue_)) {
                            stateSnapshot |= 8;
                            state_0_ = stateSnapshot;
                            break;
                        }
                    }
                    if (callbackCacheValue_ != null) {
                        return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.callback(frameValue, arguments0Value, arguments1Value_, arguments2Value_, inliningTarget_2, INLINED_CALLBACK_LONG_CHECK_NODE_, INLINED_CALLBACK_WRITE_POINTER_NODE_, INLINED_CALLBACK_KEEP_REF_NODE_, INLINED_CALLBACK_CALLABLE_CHECK_, INLINED_CALLBACK_PY_TYPE_STG_DICT_NODE_, INLINED_CALLBACK_PY_C_DATA_NEW_NODE_, INLINED_CALLBACK_RAISE_NODE_);
                    }
                    Node inliningTarget_3 = null;
                    ErrorData errorCacheValue_;
                    // Error case, with the same publication pattern. Its raise node is created
                    // inside the data node before compareAndSet, so a published ErrorData already
                    // carries one.
                    while (true) {
                        int count15_ = 0;
                        errorCacheValue_ = ERROR_CACHE_UPDATER.getVolatile(this);
                        ErrorData errorCacheVolatile_ = errorCacheValue_;
                        if (errorCacheValue_ != null) {
                            if (arguments1Value_.length > 1 && !PGuards.isPTuple(arguments1Value_)
                                    && PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(errorCacheValue_, arguments1Value_, INLINED_ERROR_LONG_CHECK_NODE_)) {
                                inliningTarget_3 = errorCacheValue_;
                            } else {
                                count15_++;
                                errorCacheValue_ = null;
                            }
                        }
                        if (errorCacheValue_ != null || count15_ >= 1) {
                            break;
                        }
                        // With one or zero arguments the error case cannot apply. For example, a
                        // single argument that isLong accepts was already taken by
                        // usingNativePointer.
                        if (arguments1Value_.length <= 1 || PGuards.isPTuple(arguments1Value_)) {
                            errorCacheValue_ = null;
                            break;
                        }
                        errorCacheValue_ = insert(new ErrorData());
                        if (!PyCFuncPtrBuiltins.PyCFuncPtrNewNode.isLong(errorCacheValue_, arguments1Value_, INLINED_ERROR_LONG_CHECK_NODE_)) {
                            errorCacheValue_ = null;
                            break;
                        }
                        inliningTarget_3 = errorCacheValue_;
                        // Inserted under the data node rather than under this node, so it is
                        // adopted together with the cache that owns it.
                        PRaiseNode raiseNodeValue = errorCacheValue_.insert(PRaiseNode.create());
                        Objects.requireNonNull(raiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        errorCacheValue_.raiseNode_ = raiseNodeValue;
                        // On success bit 0x10 is set. A failed set means another thread published
                        // first, and the loop re-tests that thread's ErrorData.
                        if (ERROR_CACHE_UPDATER.compareAndSet(this, errorCacheVolatile_, errorCacheValue_)) {
                            stateSnapshot |= 0x10;
                            state_0_ = stateSnapshot;
                            break;
                        }
                    }
                    if (errorCacheValue_ != null) {
                        return PyCFuncPtrBuiltins.PyCFuncPtrNewNode.error(arguments0Value, arguments1Value_, arguments2Value_, inliningTarget_3, INLINED_ERROR_LONG_CHECK_NODE_, errorCacheValue_.raiseNode_);
                    }
                }
                // Reached when an argument slot does not hold the expected array type or no guard
                // accepts. The exception carries the three readers and the values for diagnosis.
                throw new UnsupportedSpecializationException(this, new Node[] {arguments0_, arguments1_, arguments2_}, arguments0Value, arguments1Value, arguments2Value);
            }

            /**
             * Per-case storage for the no-argument case: a state word and child slots for the
             * inlined helpers. DenyReplace stops node replacement from swapping it out.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class)
            @DenyReplace
            private static final class SimpleData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Holds the bits of all three inlined helpers of this case, as laid out by the
                 * subUpdater ranges in the outer class.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int simple_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node simple_pyTypeStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node simple_pyTypeStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node simple_pyCDataNewNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node simple_pyCDataNewNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node simple_raiseNode__field1_;

                SimpleData() {
                }

                /**
                 * Gives the outer class a lookup with private access to this class, needed to
                 * build the state and reference handles for these private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Same role for the single-long case: a state word and eight child slots for its six
             * inlined helpers, two of which use two slots each.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class)
            @DenyReplace
            private static final class UsingNativePointerData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int usingNativePointer_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_longCheckNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_pointerFromLongNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_writePointerNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_pyTypeStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_pyTypeStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_pyCDataNewNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_pyCDataNewNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node usingNativePointer_raiseNode__field1_;

                UsingNativePointerData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Storage for the callback case: a state word and nine child slots for seven inlined
             * helpers.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class)
            @DenyReplace
            private static final class CallbackData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callback_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_longCheckNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_writePointerNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_keepRefNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_callableCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_pyTypeStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_pyTypeStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_pyCDataNewNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_pyCDataNewNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callback_raiseNode__field1_;

                CallbackData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Storage for the error case: state for the inlined long check and an ordinary
             * raise-node child.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrNewNode.class)
            @DenyReplace
            private static final class ErrorData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int error_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node error_longCheckNode__field1_;
                /**
                 * Set before the data node is published. Both execute and executeAndSpecialize
                 * read it straight from the published cache.
                 */
                @Node.Child PRaiseNode raiseNode_;

                ErrorData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the truth-test node. Besides cached nodes, it provides a shared uncached
     * instance usable without adoption into a tree.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.BoolNode.class)
    static final class BoolNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.BoolNode> {
        /**
         * Sole instance, returned by getInstance.
         */
        private static final BoolNodeFactory BOOL_NODE_FACTORY_INSTANCE = new BoolNodeFactory();

        private BoolNodeFactory() {}

        @Override
        public Class<PyCFuncPtrBuiltins.BoolNode> getNodeClass() {
            return PyCFuncPtrBuiltins.BoolNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PyCFuncPtrBuiltins.BoolNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the same stateless Uncached singleton as getUncached.
         */
        @Override
        public PyCFuncPtrBuiltins.BoolNode getUncachedInstance() {
            return BoolNodeGen.UNCACHED;
        }

        static NodeFactory<PyCFuncPtrBuiltins.BoolNode> getInstance() {
            return BOOL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.BoolNode create() {
            return new BoolNodeGen();
        }

        /**
         * Same shared instance as getUncachedInstance. It is a constant, hence never null.
         */
        @NeverDefault
        public static PyCFuncPtrBuiltins.BoolNode getUncached() {
            return BoolNodeGen.UNCACHED;
        }

        /**
         * Truth-test node with one specialization on PyCFuncPtrObject. Bit 0 of state_0_ marks it
         * active, and bits 1 to 6 belong to the inlined ReadPointerNode.
         */
        @GeneratedBy(PyCFuncPtrBuiltins.BoolNode.class)
        static final class BoolNodeGen extends PyCFuncPtrBuiltins.BoolNode {

            private static final InlineSupport.StateField STATE_0_BoolNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PointerNodes.ReadPointerNode INLINED_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPointerNode.class,
                    BoolNodeGen.STATE_0_BoolNode_UPDATER.subUpdater(1, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointerNode__field1_", Node.class)));
            /**
             * Created once per class. It implements UnadoptableNode, so it is shared rather than
             * inserted under a parent.
             */
            private static final Uncached UNCACHED = new Uncached();

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readPointerNode__field1_;

            private BoolNodeGen() {
            }

            @Override
            public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                int stateSnapshot = state_0_;
                if ((stateSnapshot & 1) != 0 && arg0Value instanceof PyCFuncPtrObject arg0Value_) {
                    Node inliningTarget_ = this;
                    return PyCFuncPtrBuiltins.BoolNode.bool(arg0Value_, inliningTarget_, INLINED_READ_POINTER_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Any PyCFuncPtrObject is accepted and bit 0 is set before dispatch.
             */
            private boolean executeAndSpecialize(Object arg0Value) {
                int state = state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PyCFuncPtrObject arg0Value_) {
                    inliningTarget_ = this;
                    state |= 1;
                    state_0_ = state;
                    return PyCFuncPtrBuiltins.BoolNode.bool(arg0Value_, inliningTarget_, INLINED_READ_POINTER_NODE_);
                }
                // Receivers of any other type are rejected. The null children argument means no
                // child nodes are reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * Builds the exception behind a boundary so that its construction stays out of
             * compiled code. The uncached path uses it.
             */
            @CompilerDirectives.TruffleBoundary
            private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode, Object arg0Value) {
                return new UnsupportedSpecializationException(thisNode, null, arg0Value);
            }

            @GeneratedBy(PyCFuncPtrBuiltins.BoolNode.class)
            @DenyReplace
            private static final class Uncached extends PyCFuncPtrBuiltins.BoolNode implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object arg0Value) {
                    // The shared uncached instance keeps no specialization state, so it stays in
                    // the interpreter on every call.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    if (arg0Value instanceof PyCFuncPtrObject arg0Value_) {
                        // Pairs itself, as the target, with the uncached ReadPointerNode.
                        return PyCFuncPtrBuiltins.BoolNode.bool(arg0Value_, this, PointerNodesFactory.ReadPointerNodeGen.getUncached());
                    }
                    throw BoolNodeGen.newUnsupportedSpecializationException1(this, arg0Value);
                }
            }
        }
    }

    /**
     * Factory for the errcheck accessor node. It takes no creation arguments.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PointerErrCheckNode.class)
    protected static final class PointerErrCheckNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.PointerErrCheckNode> {
        private static final PointerErrCheckNodeFactory POINTER_ERR_CHECK_NODE_FACTORY_INSTANCE = new PointerErrCheckNodeFactory();

        private PointerErrCheckNodeFactory() {}

        @Override
        public Class<PyCFuncPtrBuiltins.PointerErrCheckNode> getNodeClass() {
            return PyCFuncPtrBuiltins.PointerErrCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PyCFuncPtrBuiltins.PointerErrCheckNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<PyCFuncPtrBuiltins.PointerErrCheckNode> getInstance() {
            return POINTER_ERR_CHECK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.PointerErrCheckNode create() {
            return new PointerErrCheckNodeGen();
        }

        @GeneratedBy(PyCFuncPtrBuiltins.PointerErrCheckNode.class)
        protected static final class PointerErrCheckNodeGen extends PyCFuncPtrBuiltins.PointerErrCheckNode {

            /**
             * State layout: bit 0 activates PyCFuncPtr_get_errcheck, bit 1 activates
             * PyCFuncPtr_set_errcheck, bits 2 to 9 hold the inlined PyCallableCheckNode, and bit
             * 10 holds the lazy raise node.
             */
            private static final InlineSupport.StateField STATE_0_PointerErrCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyCallableCheckNode INLINED_PY_C_FUNC_PTR_SET_ERRCHECK_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class,
                    PointerErrCheckNodeGen.STATE_0_PointerErrCheckNode_UPDATER.subUpdater(2, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCFuncPtr_set_errcheck_callableCheck__field1_", Node.class)));
            /**
             * The raise node takes one bit, 10, directly above the callable check's range of 2 to
             * 9.
             */
            private static final PRaiseNode.Lazy INLINED_PY_C_FUNC_PTR_SET_ERRCHECK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    PointerErrCheckNodeGen.STATE_0_PointerErrCheckNode_UPDATER.subUpdater(10, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCFuncPtr_set_errcheck_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_errcheck_callableCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_errcheck_raiseNode__field1_;

            private PointerErrCheckNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int stateSnapshot = state_0_;
                if ((stateSnapshot & 3) != 0 && arg0Value instanceof PyCFuncPtrObject arg0Value_) {
                    // The getter takes the value only when it is a PNone for which isNoValue
                    // holds. Any value that isNoValue rejects goes to the setter, so the two
                    // guards never both hold.
                    if ((stateSnapshot & 1) != 0 && arg1Value instanceof PNone arg1Value_ && PGuards.isNoValue(arg1Value_)) {
                        return PyCFuncPtr_get_errcheck(arg0Value_, arg1Value_);
                    }
                    if ((stateSnapshot & 2) != 0 && !PGuards.isNoValue(arg1Value)) {
                        Node inliningTarget_ = this;
                        return PyCFuncPtrBuiltins.PointerErrCheckNode.PyCFuncPtr_set_errcheck(arg0Value_, arg1Value, inliningTarget_, INLINED_PY_C_FUNC_PTR_SET_ERRCHECK_CALLABLE_CHECK_, INLINED_PY_C_FUNC_PTR_SET_ERRCHECK_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Same split as the fast path. The getter needs no helpers and calls an inherited
             * method directly. The setter uses this node as inlining target for its callable check
             * and raise node.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state = state_0_;
                if (arg0Value instanceof PyCFuncPtrObject arg0Value_) {
                    if (arg1Value instanceof PNone arg1Value_ && PGuards.isNoValue(arg1Value_)) {
                        state |= 1;
                        state_0_ = state;
                        return PyCFuncPtr_get_errcheck(arg0Value_, arg1Value_);
                    }
                    Node inliningTarget_ = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        inliningTarget_ = this;
                        state |= 2;
                        state_0_ = state;
                        return PyCFuncPtrBuiltins.PointerErrCheckNode.PyCFuncPtr_set_errcheck(arg0Value_, arg1Value, inliningTarget_, INLINED_PY_C_FUNC_PTR_SET_ERRCHECK_CALLABLE_CHECK_, INLINED_PY_C_FUNC_PTR_SET_ERRCHECK_RAISE_NODE_);
                    }
                }
                // Raised when the receiver is not a PyCFuncPtrObject or neither value guard holds.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the restype accessor node.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PointerResTypeNode.class)
    protected static final class PointerResTypeNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.PointerResTypeNode> {
        private static final PointerResTypeNodeFactory POINTER_RES_TYPE_NODE_FACTORY_INSTANCE = new PointerResTypeNodeFactory();

        private PointerResTypeNodeFactory() {}

        @Override
        public Class<PyCFuncPtrBuiltins.PointerResTypeNode> getNodeClass() {
            return PyCFuncPtrBuiltins.PointerResTypeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PyCFuncPtrBuiltins.PointerResTypeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<PyCFuncPtrBuiltins.PointerResTypeNode> getInstance() {
            return POINTER_RES_TYPE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.PointerResTypeNode create() {
            return new PointerResTypeNodeGen();
        }

        @GeneratedBy(PyCFuncPtrBuiltins.PointerResTypeNode.class)
        protected static final class PointerResTypeNodeGen extends PyCFuncPtrBuiltins.PointerResTypeNode {

            /**
             * Two kinds of state word. This node's own word holds bit 0 for the getter, bit 1 for
             * the setter and bits 2 to 19 for the getter's inlined PyObjectStgDictNode. The
             * setter's helpers live in its data node's word instead.
             */
            private static final InlineSupport.StateField STATE_0_PointerResTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Setter data state: PyObjectLookupAttr in bits 0-4, PyTypeStgDictNode in 5-10,
             * PyCallableCheckNode in 11-18, and the raise node in bit 19.
             */
            private static final InlineSupport.StateField PY_C_FUNC_PTR_SET_RESTYPE__POINTER_RES_TYPE_NODE_PY_C_FUNC_PTR_SET_RESTYPE_STATE_0_UPDATER = InlineSupport.StateField.create(
                    PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_state_0_");
            /**
             * Inlined only for the getter. Its 18 bits occupy 2 to 19 of this node's own word,
             * above the two case bits.
             */
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_C_FUNC_PTR_GET_RESTYPE_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                    PointerResTypeNodeGen.STATE_0_PointerResTypeNode_UPDATER.subUpdater(2, 18),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCFuncPtr_get_restype_pyObjectStgDictNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCFuncPtr_get_restype_pyObjectStgDictNode__field2_", Node.class)));
            private static final PyObjectLookupAttr INLINED_PY_C_FUNC_PTR_SET_RESTYPE_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                    PointerResTypeNodeGen.PY_C_FUNC_PTR_SET_RESTYPE__POINTER_RES_TYPE_NODE_PY_C_FUNC_PTR_SET_RESTYPE_STATE_0_UPDATER.subUpdater(0, 5),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field1_", Node.class),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field2_", Node.class),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field3_", Node.class),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field4_", Node.class),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field5_", Node.class),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field6_", Node.class),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field7_", Node.class),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_lookupAttr__field8_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_C_FUNC_PTR_SET_RESTYPE_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                    PointerResTypeNodeGen.PY_C_FUNC_PTR_SET_RESTYPE__POINTER_RES_TYPE_NODE_PY_C_FUNC_PTR_SET_RESTYPE_STATE_0_UPDATER.subUpdater(5, 6),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_pyTypeStgDictNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_pyTypeStgDictNode__field2_", Node.class)));
            private static final PyCallableCheckNode INLINED_PY_C_FUNC_PTR_SET_RESTYPE_CALLABLE_CHECK_ = PyCallableCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyCallableCheckNode.class,
                    PointerResTypeNodeGen.PY_C_FUNC_PTR_SET_RESTYPE__POINTER_RES_TYPE_NODE_PY_C_FUNC_PTR_SET_RESTYPE_STATE_0_UPDATER.subUpdater(11, 8),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_callableCheck__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_PY_C_FUNC_PTR_SET_RESTYPE_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    PointerResTypeNodeGen.PY_C_FUNC_PTR_SET_RESTYPE__POINTER_RES_TYPE_NODE_PY_C_FUNC_PTR_SET_RESTYPE_STATE_0_UPDATER.subUpdater(19, 1),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_set_restypeData.lookup_(), "pyCFuncPtr_set_restype_raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_get_restype_pyObjectStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_get_restype_pyObjectStgDictNode__field2_;
            /**
             * Data node for the setter, allocated on the first value that isNoValue rejects. The
             * fast path checks it together with bit 1.
             */
            @Node.Child private PyCFuncPtr_set_restypeData pyCFuncPtr_set_restype_cache;

            private PointerResTypeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int stateSnapshot = state_0_;
                if ((stateSnapshot & 3) != 0 && arg0Value instanceof PyCFuncPtrObject arg0Value_) {
                    if ((stateSnapshot & 1) != 0 && arg1Value instanceof PNone arg1Value_ && PGuards.isNoValue(arg1Value_)) {
                        Node inliningTarget_ = this;
                        return PyCFuncPtr_get_restype(arg0Value_, arg1Value_, inliningTarget_, INLINED_PY_C_FUNC_PTR_GET_RESTYPE_PY_OBJECT_STG_DICT_NODE_);
                    }
                    if ((stateSnapshot & 2) != 0) {
                        PyCFuncPtr_set_restypeData pyCFuncPtrSetRestypeDataValue = this.pyCFuncPtr_set_restype_cache;
                        if (pyCFuncPtrSetRestypeDataValue != null && !PGuards.isNoValue(arg1Value)) {
                            Node inliningTarget_ = pyCFuncPtrSetRestypeDataValue;
                            return PyCFuncPtrBuiltins.PointerResTypeNode.PyCFuncPtr_set_restype(frameValue, arg0Value_, arg1Value, inliningTarget_, INLINED_PY_C_FUNC_PTR_SET_RESTYPE_LOOKUP_ATTR_, INLINED_PY_C_FUNC_PTR_SET_RESTYPE_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_FUNC_PTR_SET_RESTYPE_CALLABLE_CHECK_, INLINED_PY_C_FUNC_PTR_SET_RESTYPE_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = state_0_;
                if (arg0Value instanceof PyCFuncPtrObject arg0Value_) {
                    Node inliningTarget_ = null;
                    if (arg1Value instanceof PNone arg1Value_ && PGuards.isNoValue(arg1Value_)) {
                        inliningTarget_ = this;
                        state |= 1;
                        state_0_ = state;
                        return PyCFuncPtr_get_restype(arg0Value_, arg1Value_, inliningTarget_, INLINED_PY_C_FUNC_PTR_GET_RESTYPE_PY_OBJECT_STG_DICT_NODE_);
                    }
                    Node inliningTarget_1 = null;
                    if (!PGuards.isNoValue(arg1Value)) {
                        // Inserted and fenced before being stored, so the field only ever refers
                        // to an adopted node. Bit 1 is set afterwards.
                        PyCFuncPtr_set_restypeData pyCFuncPtrSetRestypeDataValue = insert(new PyCFuncPtr_set_restypeData());
                        inliningTarget_1 = pyCFuncPtrSetRestypeDataValue;
                        VarHandle.storeStoreFence();
                        this.pyCFuncPtr_set_restype_cache = pyCFuncPtrSetRestypeDataValue;
                        state |= 2;
                        state_0_ = state;
                        return PyCFuncPtrBuiltins.PointerResTypeNode.PyCFuncPtr_set_restype(frameValue, arg0Value_, arg1Value, inliningTarget_1, INLINED_PY_C_FUNC_PTR_SET_RESTYPE_LOOKUP_ATTR_, INLINED_PY_C_FUNC_PTR_SET_RESTYPE_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_FUNC_PTR_SET_RESTYPE_CALLABLE_CHECK_, INLINED_PY_C_FUNC_PTR_SET_RESTYPE_RAISE_NODE_);
                    }
                }
                // Reached for receivers other than PyCFuncPtrObject, or values neither guard
                // accepts.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Setter storage: a state word and twelve child slots, eight of them for the inlined
             * PyObjectLookupAttr.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.PointerResTypeNode.class)
            @DenyReplace
            private static final class PyCFuncPtr_set_restypeData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pyCFuncPtr_set_restype_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_lookupAttr__field8_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_pyTypeStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_pyTypeStgDictNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_callableCheck__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_set_restype_raiseNode__field1_;

                PyCFuncPtr_set_restypeData() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the argtypes accessor node, the only node in this file with a fallback case.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PointerArgTypesNode.class)
    protected static final class PointerArgTypesNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.PointerArgTypesNode> {
        private static final PointerArgTypesNodeFactory POINTER_ARG_TYPES_NODE_FACTORY_INSTANCE = new PointerArgTypesNodeFactory();

        private PointerArgTypesNodeFactory() {}

        @Override
        public Class<PyCFuncPtrBuiltins.PointerArgTypesNode> getNodeClass() {
            return PyCFuncPtrBuiltins.PointerArgTypesNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PyCFuncPtrBuiltins.PointerArgTypesNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<PyCFuncPtrBuiltins.PointerArgTypesNode> getInstance() {
            return POINTER_ARG_TYPES_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.PointerArgTypesNode create() {
            return new PointerArgTypesNodeGen();
        }

        @GeneratedBy(PyCFuncPtrBuiltins.PointerArgTypesNode.class)
        protected static final class PointerArgTypesNodeGen extends PyCFuncPtrBuiltins.PointerArgTypesNode {

            /**
             * Two words, because the helpers need more than 32 bits. state_0_ holds the six case
             * bits 0-5, PyObjectLookupAttr in 6-10 and the raise node in 11. state_1_ gives its
             * bits 0-23 to GetInternalObjectArrayNode.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The data node of the null-argtypes getter has its own word, with bits 0 to 17 used
             * by PyObjectStgDictNode.
             */
            private static final InlineSupport.StateField PY_C_FUNC_PTR_GET_ARGTYPES1__POINTER_ARG_TYPES_NODE_PY_C_FUNC_PTR_GET_ARGTYPES1_STATE_0_UPDATER = InlineSupport.StateField.create(
                    PyCFuncPtr_get_argtypes1Data.lookup_(), "pyCFuncPtr_get_argtypes1_state_0_");
            /**
             * The tuple and list setters share these inlined helpers and both use this node as
             * target, so their helper state is common to both cases.
             */
            private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class,
                    PointerArgTypesNodeGen.STATE_0_UPDATER.subUpdater(6, 5),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field5_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field6_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field7_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr_field8_", Node.class)));
            /**
             * Needs 24 bits, too many to share state_0_ with the other helpers, so it gets
             * state_1_ starting at bit 0.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class,
                    PointerArgTypesNodeGen.STATE_1_UPDATER.subUpdater(0, 24),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray_field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray_field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray_field3_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    PointerArgTypesNodeGen.STATE_0_UPDATER.subUpdater(11, 1),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_C_FUNC_PTR_GET_ARGTYPES1_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                    PointerArgTypesNodeGen.PY_C_FUNC_PTR_GET_ARGTYPES1__POINTER_ARG_TYPES_NODE_PY_C_FUNC_PTR_GET_ARGTYPES1_STATE_0_UPDATER.subUpdater(0, 18),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_get_argtypes1Data.lookup_(), "pyCFuncPtr_get_argtypes1_pyObjectStgDictNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(PyCFuncPtr_get_argtypes1Data.lookup_(), "pyCFuncPtr_get_argtypes1_pyObjectStgDictNode__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Shared between the two getter cases: whichever activates first creates it, and the
             * other reuses it.
             */
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr_field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * Data node of the getter case taken when argtypes is null.
             */
            @Node.Child private PyCFuncPtr_get_argtypes1Data pyCFuncPtr_get_argtypes1_cache;
            /**
             * Raise node for the fallback, created when the fallback first activates.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private PointerArgTypesNodeGen() {
            }

            /**
             * Holds exactly when none of the five specific cases would accept the arguments, so
             * the fallback never takes their inputs. For a PyCFuncPtrObject, every PNone is
             * claimed by one of the first three cases, depending on isNoValue and on whether
             * argtypes is null. A PTuple or PList for which isNoValue fails goes to the setters.
             * Any other value, such as an int, or any other receiver, gives true.
             */
            private boolean fallbackGuard_(Object arg0Value, Object arg1Value) {
                if (arg0Value instanceof PyCFuncPtrObject) {
                    if (arg1Value instanceof PNone arg1Value_) {
                        if (PGuards.isNoValue(arg1Value_)) {
                            PyCFuncPtrObject arg0Value_ = (PyCFuncPtrObject) arg0Value;
                            if (arg0Value_.argtypes != null) {
                                return false;
                            }
                        }
                        PNone arg1Value_1 = (PNone) arg1Value;
                        if (PGuards.isNoValue(arg1Value_1)) {
                            PyCFuncPtrObject arg0Value_ = (PyCFuncPtrObject) arg0Value;
                            if (arg0Value_.argtypes == null) {
                                return false;
                            }
                        }
                        PNone arg1Value_2 = (PNone) arg1Value;
                        if (!PGuards.isNoValue(arg1Value_2)) {
                            return false;
                        }
                    }
                    if (arg1Value instanceof PTuple arg1Value_1 && !PGuards.isNoValue(arg1Value_1)) {
                        return false;
                    }
                    if (arg1Value instanceof PList arg1Value_2 && !PGuards.isNoValue(arg1Value_2)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int stateSnapshot = state_0_;
                // Mask 0x3f means any of the six cases is active. Mask 0x1f covers the five
                // non-fallback ones, which all need a PyCFuncPtrObject. Mask 7 covers the three
                // that take a PNone.
                if ((stateSnapshot & 0x3f) != 0) {
                    if ((stateSnapshot & 0x1f) != 0 && arg0Value instanceof PyCFuncPtrObject arg0Value_) {
                        if ((stateSnapshot & 7) != 0 && arg1Value instanceof PNone arg1Value_) {
                            if ((stateSnapshot & 1) != 0) {
                                PythonObjectFactory factoryValue = this.factory;
                                // Getter for a receiver that already holds argtypes. It needs only
                                // the shared factory.
                                if (factoryValue != null && PGuards.isNoValue(arg1Value_) && arg0Value_.argtypes != null) {
                                    return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_get_argtypes(arg0Value_, arg1Value_, factoryValue);
                                }
                            }
                            if ((stateSnapshot & 2) != 0) {
                                PyCFuncPtr_get_argtypes1Data pyCFuncPtrGetArgtypes1DataValue = this.pyCFuncPtr_get_argtypes1_cache;
                                if (pyCFuncPtrGetArgtypes1DataValue != null) {
                                    PythonObjectFactory factoryValue1 = this.factory;
                                    // Getter for when argtypes is null. It uses the data node's
                                    // PyObjectStgDictNode, so the data node is both checked and
                                    // passed as target.
                                    if (factoryValue1 != null && PGuards.isNoValue(arg1Value_) && arg0Value_.argtypes == null) {
                                        Node inliningTarget_ = pyCFuncPtrGetArgtypes1DataValue;
                                        return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_get_argtypes(arg0Value_, arg1Value_, inliningTarget_, INLINED_PY_C_FUNC_PTR_GET_ARGTYPES1_PY_OBJECT_STG_DICT_NODE_, factoryValue1);
                                    }
                                }
                            }
                            // A PNone for which isNoValue fails goes to the two-argument setter
                            // overload, which takes no helper nodes.
                            if ((stateSnapshot & 4) != 0 && !PGuards.isNoValue(arg1Value_)) {
                                return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(arg0Value_, arg1Value_);
                            }
                        }
                        // Tuple and list values go to the same setter with the same inlined
                        // helpers; only the state bit, 8 or 0x10, differs.
                        if ((stateSnapshot & 8) != 0 && arg1Value instanceof PTuple arg1Value_1 && !PGuards.isNoValue(arg1Value_1)) {
                            Node inliningTarget_ = this;
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(frameValue, arg0Value_, arg1Value_1, inliningTarget_, INLINED_LOOKUP_ATTR, INLINED_GET_ARRAY, INLINED_RAISE_NODE);
                        }
                        if ((stateSnapshot & 0x10) != 0 && arg1Value instanceof PList arg1Value_2 && !PGuards.isNoValue(arg1Value_2)) {
                            Node inliningTarget_ = this;
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(frameValue, arg0Value_, arg1Value_2, inliningTarget_, INLINED_LOOKUP_ATTR, INLINED_GET_ARRAY, INLINED_RAISE_NODE);
                        }
                    }
                    // The fallback runs last and re-checks fallbackGuard_. Arguments that a
                    // not-yet-active specific case would accept therefore go to specialization
                    // instead of to the error.
                    if ((stateSnapshot & 0x20) != 0) {
                        PRaiseNode raiseNodeValue = this.fallback_raiseNode_;
                        if (raiseNodeValue != null && fallbackGuard_(arg0Value, arg1Value)) {
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.error(arg0Value, arg1Value, raiseNodeValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries the five specific cases in order and falls back to the error case only when
             * all of them reject. Unlike the constructor node, it never throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int stateSnapshot = state_0_;
                if (arg0Value instanceof PyCFuncPtrObject arg0Value_) {
                    if (arg1Value instanceof PNone arg1Value_) {
                        if (PGuards.isNoValue(arg1Value_) && arg0Value_.argtypes != null) {
                            // Reuses the factory if the other getter case created it; otherwise a
                            // new one is inserted. A null result is refused, because a null field
                            // means the factory has not been created.
                            PythonObjectFactory factorySharedValue = this.factory;
                            PythonObjectFactory factoryValue;
                            if (factorySharedValue != null) {
                                factoryValue = factorySharedValue;
                            } else {
                                factoryValue = insert(PythonObjectFactory.create());
                                if (factoryValue == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stored only if still unset, so both getter cases keep the first
                            // factory.
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factoryValue;
                            }
                            stateSnapshot |= 1;
                            state_0_ = stateSnapshot;
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_get_argtypes(arg0Value_, arg1Value_, factoryValue);
                        }
                        Node inliningTarget_ = null;
                        if (PGuards.isNoValue(arg1Value_) && arg0Value_.argtypes == null) {
                            // The data node is created first so that, when no factory exists yet,
                            // the new factory can be inserted under it.
                            PyCFuncPtr_get_argtypes1Data pyCFuncPtrGetArgtypes1DataValue = insert(new PyCFuncPtr_get_argtypes1Data());
                            inliningTarget_ = pyCFuncPtrGetArgtypes1DataValue;
                            PythonObjectFactory factorySharedValue1 = this.factory;
                            PythonObjectFactory factoryValue1;
                            if (factorySharedValue1 != null) {
                                factoryValue1 = factorySharedValue1;
                            } else {
                                factoryValue1 = pyCFuncPtrGetArgtypes1DataValue.insert(PythonObjectFactory.create());
                                if (factoryValue1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Stored on this node even though the factory was adopted under the
                            // data node, so the other getter case can reuse it.
                            if (this.factory == null) {
                                this.factory = factoryValue1;
                            }
                            VarHandle.storeStoreFence();
                            this.pyCFuncPtr_get_argtypes1_cache = pyCFuncPtrGetArgtypes1DataValue;
                            stateSnapshot |= 2;
                            state_0_ = stateSnapshot;
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_get_argtypes(arg0Value_, arg1Value_, inliningTarget_, INLINED_PY_C_FUNC_PTR_GET_ARGTYPES1_PY_OBJECT_STG_DICT_NODE_, factoryValue1);
                        }
                        // Remaining PNone values, those for which isNoValue fails, take the setter
                        // with no helpers.
                        if (!PGuards.isNoValue(arg1Value_)) {
                            stateSnapshot |= 4;
                            state_0_ = stateSnapshot;
                            return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(arg0Value_, arg1Value_);
                        }
                    }
                    Node inliningTarget_ = null;
                    if (arg1Value instanceof PTuple arg1Value_1 && !PGuards.isNoValue(arg1Value_1)) {
                        inliningTarget_ = this;
                        stateSnapshot |= 8;
                        state_0_ = stateSnapshot;
                        return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(frameValue, arg0Value_, arg1Value_1, inliningTarget_, INLINED_LOOKUP_ATTR, INLINED_GET_ARRAY, INLINED_RAISE_NODE);
                    }
                    Node inliningTarget_1 = null;
                    if (arg1Value instanceof PList arg1Value_2 && !PGuards.isNoValue(arg1Value_2)) {
                        inliningTarget_1 = this;
                        stateSnapshot |= 0x10;
                        state_0_ = stateSnapshot;
                        return PyCFuncPtrBuiltins.PointerArgTypesNode.PyCFuncPtr_set_argtypes(frameValue, arg0Value_, arg1Value_2, inliningTarget_1, INLINED_LOOKUP_ATTR, INLINED_GET_ARRAY, INLINED_RAISE_NODE);
                    }
                }
                // Every specific guard failed here, which is exactly when fallbackGuard_ holds.
                // The raise node is created and published, and then the error case runs. For
                // example, passing an int as the value for a PyCFuncPtrObject ends here.
                PRaiseNode raiseNodeValue = insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNodeValue;
                stateSnapshot |= 0x20;
                state_0_ = stateSnapshot;
                return PyCFuncPtrBuiltins.PointerArgTypesNode.error(arg0Value, arg1Value, raiseNodeValue);
            }

            /**
             * Storage for the null-argtypes getter: a state word and two child slots for its
             * inlined PyObjectStgDictNode.
             */
            @GeneratedBy(PyCFuncPtrBuiltins.PointerArgTypesNode.class)
            @DenyReplace
            private static final class PyCFuncPtr_get_argtypes1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int pyCFuncPtr_get_argtypes1_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_get_argtypes1_pyObjectStgDictNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCFuncPtr_get_argtypes1_pyObjectStgDictNode__field2_;

                PyCFuncPtr_get_argtypes1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for the repr node.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.ReprNode> {
        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {}

        @Override
        public Class<PyCFuncPtrBuiltins.ReprNode> getNodeClass() {
            return PyCFuncPtrBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PyCFuncPtrBuiltins.ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<PyCFuncPtrBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.ReprNode create() {
            return new ReprNodeGen();
        }

        @GeneratedBy(PyCFuncPtrBuiltins.ReprNode.class)
        static final class ReprNodeGen extends PyCFuncPtrBuiltins.ReprNode {

            /**
             * Bit 0 marks the single case. Bits 1-17 belong to GetClassNode and bits 18-21 to
             * TypeNodes.GetNameNode.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(1, 17),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class,
                    ReprNodeGen.STATE_0_ReprNode_UPDATER.subUpdater(18, 4),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
            /**
             * Formatting child, created on first specialization. Its null check is part of the
             * fast-path guard.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int stateSnapshot = state_0_;
                // The receiver guard is CDataObject, not the PyCFuncPtrObject the other nodes here
                // require.
                if ((stateSnapshot & 1) != 0 && arg0Value instanceof CDataObject arg0Value_) {
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeValue = this.simpleTruffleStringFormatNode_;
                    if (simpleTruffleStringFormatNodeValue != null) {
                        Node inliningTarget_ = this;
                        return PyCFuncPtr_repr(arg0Value_, inliningTarget_, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, simpleTruffleStringFormatNodeValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and publishes the formatting node, then sets bit 0. Any receiver that is not
             * a CDataObject raises UnsupportedSpecializationException.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state = state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof CDataObject arg0Value_) {
                    inliningTarget_ = this;
                    // Created once. The fast path then reuses it for as long as bit 0 stays set.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNodeValue = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    Objects.requireNonNull(simpleTruffleStringFormatNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNodeValue;
                    state |= 1;
                    state_0_ = state;
                    return PyCFuncPtr_repr(arg0Value_, inliningTarget_, INLINED_GET_CLASS_NODE_, INLINED_GET_NAME_NODE_, simpleTruffleStringFormatNodeValue);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for the call node. Its execute takes the receiver, a positional array and a keyword
     * array directly.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrCallNode.class)
    protected static final class PyCFuncPtrCallNodeFactory implements NodeFactory<PyCFuncPtrBuiltins.PyCFuncPtrCallNode> {
        private static final PyCFuncPtrCallNodeFactory PY_C_FUNC_PTR_CALL_NODE_FACTORY_INSTANCE = new PyCFuncPtrCallNodeFactory();

        private PyCFuncPtrCallNodeFactory() {}

        @Override
        public Class<PyCFuncPtrBuiltins.PyCFuncPtrCallNode> getNodeClass() {
            return PyCFuncPtrBuiltins.PyCFuncPtrCallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public PyCFuncPtrBuiltins.PyCFuncPtrCallNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<PyCFuncPtrBuiltins.PyCFuncPtrCallNode> getInstance() {
            return PY_C_FUNC_PTR_CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PyCFuncPtrBuiltins.PyCFuncPtrCallNode create() {
            return new PyCFuncPtrCallNodeGen();
        }

        @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrCallNode.class)
        protected static final class PyCFuncPtrCallNodeGen extends PyCFuncPtrBuiltins.PyCFuncPtrCallNode {

            /**
             * Five state words split the helper bits. Word 0 holds case bit 0, PyTypeCheck 1-18,
             * CastToTruffleStringNode 19-26 and GetNameNode 27-30. Word 1 holds
             * PyObjectStgDictNode 0-17 and PyObjectCallMethodObjArgs 18-27. Word 2 holds
             * GetInternalObjectArrayNode 0-23 and ReadPointerNode 24-29. Word 3 holds
             * CastToJavaIntExactNode 0-13 and PyTypeStgDictNode 14-19. Word 4 holds
             * HandleFromPointerNode 0-7.
             */
            private static final InlineSupport.StateField STATE_0_PyCFuncPtrCallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_PyCFuncPtrCallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final InlineSupport.StateField STATE_2_PyCFuncPtrCallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
            private static final InlineSupport.StateField STATE_3_PyCFuncPtrCallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
            private static final InlineSupport.StateField STATE_4_PyCFuncPtrCallNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_4_");
            /**
             * Every inlined helper of this node uses the node itself as target; their bit ranges
             * are given with the state words above.
             */
            private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class,
                    PyCFuncPtrCallNodeGen.STATE_0_PyCFuncPtrCallNode_UPDATER.subUpdater(1, 18),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class)));
            private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class,
                    PyCFuncPtrCallNodeGen.STATE_1_PyCFuncPtrCallNode_UPDATER.subUpdater(0, 18),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class,
                    PyCFuncPtrCallNodeGen.STATE_2_PyCFuncPtrCallNode_UPDATER.subUpdater(0, 24),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
            private static final CastToJavaIntExactNode INLINED_CAST_TO_JAVA_INT_EXACT_NODE_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class,
                    PyCFuncPtrCallNodeGen.STATE_3_PyCFuncPtrCallNode_UPDATER.subUpdater(0, 14),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToJavaIntExactNode__field1_", Node.class)));
            private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                    PyCFuncPtrCallNodeGen.STATE_0_PyCFuncPtrCallNode_UPDATER.subUpdater(19, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToTruffleStringNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                    PyCFuncPtrCallNodeGen.STATE_3_PyCFuncPtrCallNode_UPDATER.subUpdater(14, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            private static final TypeNodes.GetNameNode INLINED_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class,
                    PyCFuncPtrCallNodeGen.STATE_0_PyCFuncPtrCallNode_UPDATER.subUpdater(27, 4),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNameNode__field1_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_CALL_METHOD_OBJ_ARGS_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class,
                    PyCFuncPtrCallNodeGen.STATE_1_PyCFuncPtrCallNode_UPDATER.subUpdater(18, 10),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field3_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field4_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field5_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field6_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field7_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field8_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field9_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field10_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callMethodObjArgs__field11_", Node.class)));
            private static final PointerNodes.ReadPointerNode INLINED_READ_POINTER_NODE_ = PointerNodesFactory.ReadPointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.ReadPointerNode.class,
                    PyCFuncPtrCallNodeGen.STATE_2_PyCFuncPtrCallNode_UPDATER.subUpdater(24, 6),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "readPointerNode__field1_", Node.class)));
            private static final CtypesNodes.HandleFromPointerNode INLINED_HANDLE_FROM_POINTER_NODE_ = CtypesNodesFactory.HandleFromPointerNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.HandleFromPointerNode.class,
                    PyCFuncPtrCallNodeGen.STATE_4_PyCFuncPtrCallNode_UPDATER.subUpdater(0, 8),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field2_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "handleFromPointerNode__field3_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;
            /**
             * Ordinary cached child, created on first specialization together with callProcNode_
             * and equalNode_.
             */
            @Node.Child private CallNode callNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToJavaIntExactNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleStringNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getNameNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node callMethodObjArgs__field11_;
            @Node.Child private CtypesModuleBuiltins.CallProcNode callProcNode_;
            @Node.Child private TruffleString.EqualNode equalNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node readPointerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node handleFromPointerNode__field3_;

            private PyCFuncPtrCallNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int stateSnapshot = state_0_;
                if ((stateSnapshot & 1) != 0 && arg0Value instanceof PyCFuncPtrObject arg0Value_) {
                    CallNode callNodeValue = this.callNode_;
                    if (callNodeValue != null) {
                        CtypesModuleBuiltins.CallProcNode callProcNodeValue = this.callProcNode_;
                        if (callProcNodeValue != null) {
                            TruffleString.EqualNode equalNodeValue = this.equalNode_;
                            if (equalNodeValue != null) {
                                Node inliningTarget_ = this;
                                return PyCFuncPtr_call(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget_, INLINED_PY_TYPE_CHECK_, callNodeValue, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_GET_ARRAY_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_GET_NAME_NODE_, INLINED_CALL_METHOD_OBJ_ARGS_, callProcNodeValue, equalNodeValue, INLINED_READ_POINTER_NODE_, INLINED_HANDLE_FROM_POINTER_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * With only one case, the first PyCFuncPtrObject receiver builds everything. The node
             * itself is the inlining target for the ten inlined helpers.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
                int state = state_0_;
                Node inliningTarget_ = null;
                if (arg0Value instanceof PyCFuncPtrObject arg0Value_) {
                    inliningTarget_ = this;
                    // Each of the three children is inserted, checked for null because a null
                    // field marks an unbuilt cache, fenced, and then stored.
                    CallNode callNodeValue = insert(CallNode.create());
                    Objects.requireNonNull(callNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNodeValue;
                    CtypesModuleBuiltins.CallProcNode callProcNodeValue = insert(CtypesModuleBuiltinsFactory.CallProcNodeGen.create());
                    Objects.requireNonNull(callProcNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callProcNode_ = callProcNodeValue;
                    TruffleString.EqualNode equalNodeValue = insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNodeValue;
                    // Bit 0 is set only after all three children are stored.
                    state |= 1;
                    state_0_ = state;
                    return PyCFuncPtr_call(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget_, INLINED_PY_TYPE_CHECK_, callNodeValue, INLINED_PY_OBJECT_STG_DICT_NODE_, INLINED_GET_ARRAY_, INLINED_CAST_TO_JAVA_INT_EXACT_NODE_, INLINED_CAST_TO_TRUFFLE_STRING_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_GET_NAME_NODE_, INLINED_CALL_METHOD_OBJ_ARGS_, callProcNodeValue, equalNodeValue, INLINED_READ_POINTER_NODE_, INLINED_HANDLE_FROM_POINTER_NODE_);
                }
                // Only a receiver that is not a PyCFuncPtrObject is rejected; the signature
                // already fixes the array types.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }
        }
    }

    /**
     * Node behind the constructor's single-tuple case, with one unguarded specialization. Word 0
     * holds case bit 0, PyTypeCheck 1-18, PointerFromLongNode 19-27, WritePointerNode 28-30 and
     * the raise node 31. Word 1 holds PyLongCheckNode 0-4, GetInternalObjectArrayNode 5-28,
     * KeepRefNode 29-30 and GenericPyCDataNewNode 31. Word 2 holds CastToTruffleStringNode 0-7,
     * PyObjectGetAttr 8-9, PyTypeStgDictNode 10-15 and AuditNode 16-17.
     */
    @GeneratedBy(PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode.class)
    protected static final class PyCFuncPtrFromDllNodeGen extends PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode {
        /**
         * Three state words, because the helpers' bit ranges together need more than 32 bits.
         */
        private static final InlineSupport.StateField STATE_0_PyCFuncPtrFromDllNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_PyCFuncPtrFromDllNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_PyCFuncPtrFromDllNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class,
                PyCFuncPtrFromDllNodeGen.STATE_0_PyCFuncPtrFromDllNode_UPDATER.subUpdater(1, 18),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class)));
        private static final PointerNodes.PointerFromLongNode INLINED_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class,
                PyCFuncPtrFromDllNodeGen.STATE_0_PyCFuncPtrFromDllNode_UPDATER.subUpdater(19, 9),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointerFromLongNode__field1_", Node.class)));
        private static final PointerNodes.WritePointerNode INLINED_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class,
                PyCFuncPtrFromDllNodeGen.STATE_0_PyCFuncPtrFromDllNode_UPDATER.subUpdater(28, 3),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writePointerNode__field1_", Node.class)));
        private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class,
                PyCFuncPtrFromDllNodeGen.STATE_1_PyCFuncPtrFromDllNode_UPDATER.subUpdater(0, 5),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));
        private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class,
                PyCFuncPtrFromDllNodeGen.STATE_1_PyCFuncPtrFromDllNode_UPDATER.subUpdater(5, 24),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field2_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getArray__field3_", Node.class)));
        private static final CastToTruffleStringNode INLINED_TO_STRING_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                PyCFuncPtrFromDllNodeGen.STATE_2_PyCFuncPtrFromDllNode_UPDATER.subUpdater(0, 8),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toString__field2_", Node.class)));
        private static final CDataTypeBuiltins.KeepRefNode INLINED_KEEP_REF_NODE_ = CDataTypeBuiltinsFactory.KeepRefNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.KeepRefNode.class,
                PyCFuncPtrFromDllNodeGen.STATE_1_PyCFuncPtrFromDllNode_UPDATER.subUpdater(29, 2),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keepRefNode__field1_", Node.class)));
        private static final PyObjectGetAttr INLINED_GET_ATTRIBUTE_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class,
                PyCFuncPtrFromDllNodeGen.STATE_2_PyCFuncPtrFromDllNode_UPDATER.subUpdater(8, 2),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getAttributeNode__field2_", Node.class)));
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class,
                PyCFuncPtrFromDllNodeGen.STATE_2_PyCFuncPtrFromDllNode_UPDATER.subUpdater(10, 6),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
        private static final CtypesNodes.GenericPyCDataNewNode INLINED_PY_C_DATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class,
                PyCFuncPtrFromDllNodeGen.STATE_1_PyCFuncPtrFromDllNode_UPDATER.subUpdater(31, 1),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field1_", Node.class),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyCDataNewNode__field2_", Node.class)));
        /**
         * AuditNode is inlined with state bits only and no reference fields.
         */
        private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class,
                PyCFuncPtrFromDllNodeGen.STATE_2_PyCFuncPtrFromDllNode_UPDATER.subUpdater(16, 2)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                PyCFuncPtrFromDllNodeGen.STATE_0_PyCFuncPtrFromDllNode_UPDATER.subUpdater(31, 1),
                InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;
        /**
         * Cached child created on first execution. The fast path requires it to be non-null
         * together with codePointAtIndexNode_.
         */
        @Node.Child private CtypesModuleBuiltins.CtypesDlSymNode dlSymNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerFromLongNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node writePointerNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node longCheckNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getArray__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toString__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node toString__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRefNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttributeNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCDataNewNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node pyCDataNewNode__field2_;
        /**
         * Created right after dlSymNode_ on first execution, and published the same way.
         */
        @Node.Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyCFuncPtrFromDllNodeGen() {
        }

        @Override
        Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value) {
            int stateSnapshot = state_0_;
            if ((stateSnapshot & 1) != 0) {
                CtypesModuleBuiltins.CtypesDlSymNode dlSymNodeValue = this.dlSymNode_;
                if (dlSymNodeValue != null) {
                    TruffleString.CodePointAtIndexNode codePointAtIndexNodeValue = this.codePointAtIndexNode_;
                    if (codePointAtIndexNodeValue != null) {
                        Node inliningTarget_ = this;
                        return PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode.PyCFuncPtr_FromDll(frameValue, arg0Value, arg1Value, inliningTarget_, INLINED_PY_TYPE_CHECK_, dlSymNodeValue, INLINED_POINTER_FROM_LONG_NODE_, INLINED_WRITE_POINTER_NODE_, INLINED_LONG_CHECK_NODE_, INLINED_GET_ARRAY_, INLINED_TO_STRING_, INLINED_KEEP_REF_NODE_, INLINED_GET_ATTRIBUTE_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_DATA_NEW_NODE_, INLINED_AUDIT_NODE_, codePointAtIndexNodeValue, INLINED_RAISE_NODE_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, arg0Value, arg1Value);
        }

        /**
         * There is no guard to test, so each call here creates both cached children, publishes
         * them and sets bit 0. It never throws UnsupportedSpecializationException itself.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value) {
            int state = state_0_;
            Node inliningTarget_ = this;
            CtypesModuleBuiltins.CtypesDlSymNode dlSymNodeValue = insert(CtypesModuleBuiltinsFactory.CtypesDlSymNodeGen.create());
            Objects.requireNonNull(dlSymNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.dlSymNode_ = dlSymNodeValue;
            TruffleString.CodePointAtIndexNode codePointAtIndexNodeValue = insert(TruffleString.CodePointAtIndexNode.create());
            Objects.requireNonNull(codePointAtIndexNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointAtIndexNode_ = codePointAtIndexNodeValue;
            state |= 1;
            state_0_ = state;
            return PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode.PyCFuncPtr_FromDll(frameValue, arg0Value, arg1Value, inliningTarget_, INLINED_PY_TYPE_CHECK_, dlSymNodeValue, INLINED_POINTER_FROM_LONG_NODE_, INLINED_WRITE_POINTER_NODE_, INLINED_LONG_CHECK_NODE_, INLINED_GET_ARRAY_, INLINED_TO_STRING_, INLINED_KEEP_REF_NODE_, INLINED_GET_ATTRIBUTE_NODE_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_C_DATA_NEW_NODE_, INLINED_AUDIT_NODE_, codePointAtIndexNodeValue, INLINED_RAISE_NODE_);
        }

        /**
         * Creation method the constructor node uses to build its cached child for the single-tuple
         * case.
         */
        @NeverDefault
        public static PyCFuncPtrBuiltins.PyCFuncPtrFromDllNode create() {
            return new PyCFuncPtrFromDllNodeGen();
        }
    }
}
