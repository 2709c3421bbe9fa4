/*
 * Builds the node classes behind the ctypes type methods from_param, from_address, from_buffer,
 * from_buffer_copy and in_dll, plus the helper nodes they share for reading, writing and locating
 * C data. Every call ends in a static method of CDataTypeBuiltins, which receives the child nodes
 * it needs as arguments. Each node keeps a bit-packed state int. The fast execute path trusts a
 * state bit only when its cached children are also non-null; on a miss it drops to the interpreter
 * and runs executeAndSpecialize, which creates and inserts the children, publishes them behind a
 * store-store fence, then sets the bit. Helper nodes are embedded inline by giving them bit ranges
 * of the owner's state int and named reference fields of the owner.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.BuiltinConstructors;
import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.memory.Pointer;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Has no instance state; it only groups the node classes and factories.
 * PYTHON_BUFFER_ACCESS_LIBRARY_ is the one static shared by all of them, and only the
 * from_buffer_copy node reads it.
 */
@GeneratedBy(CDataTypeBuiltins.class)
public final class CDataTypeBuiltinsFactory {

    /**
     * Resolved once at class load. create(receiver) gives a cached library instance that only
     * accepts receivers like the one it was made for; getUncached(receiver) gives a library usable
     * for any receiver, but it is slower and is only called behind a TruffleBoundary here.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Node for the shared from_param logic, with one specialization. Bit 0 of state_0_ means
     * isInstanceNode_ has been created. The other helpers are inlined into the remaining bits and
     * fields, so they need no allocation of their own.
     */
    @GeneratedBy(CDataTypeBuiltins.CDataTypeFromParamNode.class)
    protected static final class CDataTypeFromParamNodeGen extends CDataTypeBuiltins.CDataTypeFromParamNode {

        /**
         * One updater over state_0_ that the inlined helpers below slice up. subUpdater(offset,
         * bits) hands out a bit range: the type stg-dict node gets bits 1..6, the attribute lookup
         * bits 7..11 and the raise node bit 12. Bit 0 stays free for this node's own
         * specialization flag, so 13 bits are in use.
         */
        private static final InlineSupport.StateField STATE_0_CDataTypeFromParamNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Static because an inlined node holds no storage itself; it reads and writes the state
         * bits and the two reference fields named here on whatever inliningTarget node it is
         * given. Renaming a referenced field without updating the string breaks the lookup when
         * the class is loaded.
         */
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_CDataTypeFromParamNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
        /**
         * The attribute lookup needs five state bits and eight child reference fields. Those are
         * the lookupAttr__field1_ to lookupAttr__field8_ fields declared below, reached by name
         * through MethodHandles.lookup().
         */
        private static final PyObjectLookupAttr INLINED_LOOKUP_ATTR_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_CDataTypeFromParamNode_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookupAttr__field8_", Node.class)));
        /**
         * The lazy raise node needs one state bit (bit 12) and a single reference field to hold
         * the raise node once it is created.
         */
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_CDataTypeFromParamNode_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * CompilationFinal lets compiled code treat the state as a constant. It may only change
         * after transferToInterpreterAndInvalidate has discarded that compiled code. The inlined
         * helpers also update their own bit ranges of this int through the updater.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * Storage owned by the inlined stg-dict helper. Only that helper writes it, through the
         * reference field created above, and it stays null until the helper first needs a child.
         */
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field1_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field2_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field3_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field4_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field5_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field6_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field7_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node lookupAttr__field8_;
        /**
         * Held as a normal child rather than inlined. It is null until the first execution, which
         * is why the fast path checks it explicitly.
         */
        @Node.Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;
        /**
         * Storage slot of the inlined lazy raise node. It stays null until an error path actually
         * needs to raise.
         */
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * Private: instances come only from create(), so every node starts with state 0 and all
         * children null.
         */
        private CDataTypeFromParamNodeGen() {
        }

        /**
         * Runs with the frame because the final from_param call takes the VirtualFrame, for
         * example for the isinstance check.
         */
        @Override
        Object execute(VirtualFrame frameValue, Object typeValue, Object valueValue) {
            // Read once into a local, so both checks below test the same snapshot even if another
            // thread specializes concurrently.
            int state_0 = this.state_0_;
            if ((state_0 & 0b1) != 0) {
                BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                // Requires the bit and a non-null child together. If either is missing the call
                // falls through to specialization rather than passing null into the static method.
                if (isInstanceNode__ != null) {
                    // The node itself is the inlining target, so the static INLINED_ helpers find
                    // their state bits and reference fields in this instance.
                    Node inliningTarget = this;
                    return CDataTypeBuiltins.CDataTypeFromParamNode.CDataType_from_param(frameValue, typeValue, valueValue, inliningTarget, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_LOOKUP_ATTR_, isInstanceNode__, INLINED_RAISE_NODE_);
                }
            }
            // Deoptimizes any compiled code that assumed state 0. The code is recompiled later
            // with the new state, and meanwhile executeAndSpecialize runs in the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, typeValue, valueValue);
        }

        /**
         * Runs only in the interpreter. It initializes the single specialization and then performs
         * the call itself, so the first invocation returns the same kind of result as later
         * fast-path calls.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object typeValue, Object valueValue) {
            int state_0 = this.state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // insert adopts the new node as a child of this one, so it gets the right parent, and
            // through it the right root and source location, before it is published.
            BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
            // Null is reserved to mean "not yet created", so a factory returning null would make
            // the fast path loop back into specialization forever. It fails loudly here instead.
            Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the child's construction before its publication, so another thread that sees
            // a non-null isInstanceNode_ never sees a half-built node.
            VarHandle.storeStoreFence();
            this.isInstanceNode_ = isInstanceNode__;
            // The bit is set only after the child field is written. A reader that sees bit 0 set
            // therefore also finds the child, apart from the null check kept on the fast path.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return CDataTypeBuiltins.CDataTypeFromParamNode.CDataType_from_param(frameValue, typeValue, valueValue, inliningTarget, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_LOOKUP_ATTR_, isInstanceNode__, INLINED_RAISE_NODE_);
        }

        /**
         * NeverDefault marks that this factory never returns null, so callers caching its result
         * need no null handling.
         */
        @NeverDefault
        public static CDataTypeBuiltins.CDataTypeFromParamNode create() {
            return new CDataTypeFromParamNodeGen();
        }
    }

    /**
     * Node that wraps a pointer as a C data object of a given type. It has no specialization of
     * its own: every helper is inlined and stateless apart from the shared bits, so execute calls
     * straight through with no state check.
     */
    @GeneratedBy(CDataTypeBuiltins.PyCDataAtAddress.class)
    protected static final class PyCDataAtAddressNodeGen extends CDataTypeBuiltins.PyCDataAtAddress {

        private static final InlineSupport.StateField STATE_0_PyCDataAtAddress_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The bits start at 0 because this node keeps no specialization flag. The type check takes
         * bits 0..17, the stg-dict node 18..23, the object creator bit 24 and the raise node bit
         * 25, which is 26 of the 32 bits.
         */
        private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_PyCDataAtAddress_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class)));
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_PyCDataAtAddress_UPDATER.subUpdater(18, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
        private static final CtypesNodes.CreateCDataObjectNode INLINED_CREATE_C_DATA_OBJECT_NODE_ = CtypesNodesFactory.CreateCDataObjectNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.CreateCDataObjectNode.class, STATE_0_PyCDataAtAddress_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createCDataObjectNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "createCDataObjectNode__field2_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyCDataAtAddress_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        /**
         * Written only by the inlined helpers through STATE_0_PyCDataAtAddress_UPDATER. This class
         * never reads it directly.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        /**
         * Reference storage of the inlined type check. This field and the one after it are the two
         * ReferenceFields given to it by name.
         */
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node createCDataObjectNode__field1_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node createCDataObjectNode__field2_;

        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        /**
         * Created only through create(). Callers in this file insert the result as a cached child.
         */
        private PyCDataAtAddressNodeGen() {
        }

        /**
         * There is no fast or slow path to pick, so there is no transferToInterpreterAndInvalidate
         * here. Any specialization happens inside the inlined helpers, each within its own bits.
         */
        @Override
        CDataObject execute(Object typeValue, Pointer pointerValue) {
            // Passing this as inliningTarget points every static helper at this instance's fields.
            // Each call site that inserts its own PyCDataAtAddressNodeGen therefore keeps
            // independent state.
            Node inliningTarget = this;
            return CDataTypeBuiltins.PyCDataAtAddress.PyCData_AtAddress(typeValue, pointerValue, inliningTarget, INLINED_PY_TYPE_CHECK_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_CREATE_C_DATA_OBJECT_NODE_, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static CDataTypeBuiltins.PyCDataAtAddress create() {
            return new PyCDataAtAddressNodeGen();
        }
    }

    /**
     * Not a node itself but a holder for the two implementations of PyCDataGetNode: an inlinable
     * cached one, Inlined, and a stateless singleton, Uncached. Both choose withFunc when the
     * field getter is not FieldGet.nil and withoutFunc when it is.
     */
    @GeneratedBy(CDataTypeBuiltins.PyCDataGetNode.class)
    protected static final class PyCDataGetNodeGen {

        /**
         * Both state fields live in WithoutFuncData, not in the owner. The bits needed by the
         * withoutFunc helpers, 29 in the first int and 19 in the second, are only allocated once a
         * nil getter is actually seen.
         */
        private static final InlineSupport.StateField WITHOUT_FUNC__PY_C_DATA_GET_NODE_WITHOUT_FUNC_STATE_0_UPDATER = InlineSupport.StateField.create(WithoutFuncData.lookup_(), "withoutFunc_state_0_");
        /**
         * The second int exists because the first is already filled to bit 28: the type check uses
         * 0..17, the same-type check 18..23 and the base-class lookup 24..28. The stg-dict node
         * (0..5) and the from-base-object node (6..18) do not fit after that.
         */
        private static final InlineSupport.StateField WITHOUT_FUNC__PY_C_DATA_GET_NODE_WITHOUT_FUNC_STATE_1_UPDATER = InlineSupport.StateField.create(WithoutFuncData.lookup_(), "withoutFunc_state_1_");

        /**
         * Builds the failure exception behind a TruffleBoundary, so the variadic construction is
         * never compiled into the fast path. The arguments repeat the call's inputs in order, so
         * the message can show what matched no specialization.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException7LLLLIIL(Node thisNode_, Object node, Object type, Object fieldGet, Object cdata, int index, int size, Object pointer) {
            return new UnsupportedSpecializationException(thisNode_, null, node, type, fieldGet, cdata, index, size, pointer);
        }

        /**
         * The same singleton is returned on every call. It keeps no per-call state, so sharing it
         * across callers is sound.
         */
        @NeverDefault
        public static CDataTypeBuiltins.PyCDataGetNode getUncached() {
            return PyCDataGetNodeGen.UNCACHED;
        }

        /**
         * The required fields describe the storage a host node must provide: a 2-bit state range
         * for the two specialization flags and two Node reference fields. Index 1 holds the shared
         * GetFuncNode and index 2 holds the WithoutFuncData cache.
         */
        @NeverDefault
        public static CDataTypeBuiltins.PyCDataGetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * DenyReplace and UnadoptableNode fit an inlined instance: it is a static descriptor over
         * the host's fields, so it must never be adopted into a tree or replaced. All of its
         * mutable data lives in the node passed as nodeValue.
         */
        @DenyReplace
        @GeneratedBy(CDataTypeBuiltins.PyCDataGetNode.class)
        private static final class Inlined extends CDataTypeBuiltins.PyCDataGetNode implements UnadoptableNode {

            /**
             * Both fields are views onto the host's storage. state_0_ is the 2-bit range, where
             * bit 0 means withFunc is active and bit 1 means withoutFunc is active.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Shared by both specializations. Whichever activates first creates the GetFuncNode
             * and the other reuses it, so a site that sees both nil and non-nil getters holds only
             * one.
             */
            private final InlineSupport.ReferenceField<CFieldBuiltins.GetFuncNode> getFuncNode;
            /**
             * Null until the first nil getter arrives. Its presence, with bit 1, is what lets the
             * withoutFunc fast path run.
             */
            private final InlineSupport.ReferenceField<WithoutFuncData> withoutFunc_cache;
            /**
             * The five withoutFunc helpers are built in the constructor against WithoutFuncData's
             * fields, not the host's. They only work when the WithoutFuncData instance itself is
             * passed as the inlining target.
             */
            private final CtypesNodes.PyTypeCheck withoutFunc_pyTypeCheck_;
            private final TypeNodes.IsSameTypeNode withoutFunc_isSameTypeNode_;
            private final TypeNodes.GetBaseClassNode withoutFunc_getBaseClassNode_;
            private final StgDictBuiltins.PyTypeStgDictNode withoutFunc_pyTypeStgDictNode_;
            private final CtypesNodes.PyCDataFromBaseObjNode withoutFunc_fromBaseObjNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Guards against giving this inlined node a target that was declared for another
                // node class, which would mismatch the field layout.
                assert target.getTargetClass().isAssignableFrom(CDataTypeBuiltins.PyCDataGetNode.class);
                // Takes two bits starting at offset 0 of the range the host provided, one bit per
                // specialization.
                this.state_0_ = target.getState(0, 2);
                this.getFuncNode = target.getReference(1, CFieldBuiltins.GetFuncNode.class);
                this.withoutFunc_cache = target.getReference(2, WithoutFuncData.class);
                // Each helper here draws its bits from WithoutFuncData's own state ints. They
                // never touch the host's 2-bit range, so the host only pays for three slots.
                this.withoutFunc_pyTypeCheck_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, PyCDataGetNodeGen.WITHOUT_FUNC__PY_C_DATA_GET_NODE_WITHOUT_FUNC_STATE_0_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_pyTypeCheck__field2_", Node.class)));
                this.withoutFunc_isSameTypeNode_ = TypeNodesFactory.IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, PyCDataGetNodeGen.WITHOUT_FUNC__PY_C_DATA_GET_NODE_WITHOUT_FUNC_STATE_0_UPDATER.subUpdater(18, 6), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_isSameTypeNode__field1_", Node.class)));
                this.withoutFunc_getBaseClassNode_ = TypeNodesFactory.GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, PyCDataGetNodeGen.WITHOUT_FUNC__PY_C_DATA_GET_NODE_WITHOUT_FUNC_STATE_0_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_getBaseClassNode__field2_", Object.class)));
                this.withoutFunc_pyTypeStgDictNode_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, PyCDataGetNodeGen.WITHOUT_FUNC__PY_C_DATA_GET_NODE_WITHOUT_FUNC_STATE_1_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_pyTypeStgDictNode__field2_", Node.class)));
                this.withoutFunc_fromBaseObjNode_ = CtypesNodesFactory.PyCDataFromBaseObjNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyCDataFromBaseObjNode.class, PyCDataGetNodeGen.WITHOUT_FUNC__PY_C_DATA_GET_NODE_WITHOUT_FUNC_STATE_1_UPDATER.subUpdater(6, 13), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field1_", Node.class), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field2_", Node.class), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field3_", Node.class), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field4_", Node.class), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field5_", Node.class), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field6_", Node.class), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field7_", Node.class), InlineSupport.ReferenceField.create(WithoutFuncData.lookup_(), "withoutFunc_fromBaseObjNode__field8_", Node.class)));
            }

            /**
             * nodeValue is the host node that owns the storage. Every read of the state or a
             * reference goes through it, because this Inlined object is shared and holds no
             * per-site data.
             */
            @Override
            protected Object execute(Node nodeValue, Object typeValue, FFIType.FieldGet fieldGetValue, CDataObject cdataValue, int indexValue, int sizeValue, Pointer pointerValue) {
                // A state of 0 means nothing has been specialized yet, which skips both checks and
                // goes straight to specialization.
                int state_0 = this.state_0_.get(nodeValue);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0) {
                        CFieldBuiltins.GetFuncNode getFuncNode__ = (this.getFuncNode.get(nodeValue));
                        if (getFuncNode__ != null) {
                            // The guard is re-tested on every call. With both bits set, one site
                            // serves nil and non-nil getters alike without respecializing.
                            if ((fieldGetValue != FFIType.FieldGet.nil)) {
                                return CDataTypeBuiltins.PyCDataGetNode.withFunc(typeValue, fieldGetValue, cdataValue, indexValue, sizeValue, pointerValue, getFuncNode__);
                            }
                        }
                    }
                    // This is reached either when withFunc is not active or when the getter is
                    // nil. A nil getter with only bit 0 set falls through to specialization, which
                    // then adds bit 1.
                    if ((state_0 & 0b10) != 0) {
                        WithoutFuncData s4_ = (this.withoutFunc_cache.get(nodeValue));
                        if (s4_ != null) {
                            // withoutFunc needs the shared GetFuncNode too. If the host's
                            // reference is somehow still null, the call specializes again instead
                            // of passing null.
                            CFieldBuiltins.GetFuncNode getFuncNode__1 = (this.getFuncNode.get(nodeValue));
                            if (getFuncNode__1 != null) {
                                if ((fieldGetValue == FFIType.FieldGet.nil)) {
                                    // s4_ is passed in the node position, so the inlined helpers
                                    // resolve their bits and children inside the cached
                                    // WithoutFuncData.
                                    return CDataTypeBuiltins.PyCDataGetNode.withoutFunc(s4_, typeValue, fieldGetValue, cdataValue, indexValue, sizeValue, pointerValue, this.withoutFunc_pyTypeCheck_, this.withoutFunc_isSameTypeNode_, this.withoutFunc_getBaseClassNode_, getFuncNode__1, this.withoutFunc_pyTypeStgDictNode_, this.withoutFunc_fromBaseObjNode_);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call for a guard combination that is not yet active.
                // Compiled code that assumed the old state is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(nodeValue, typeValue, fieldGetValue, cdataValue, indexValue, sizeValue, pointerValue);
            }

            /**
             * Specializes for the current getter and performs the call. Activating one
             * specialization never clears the other's bit.
             */
            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Node nodeValue, Object typeValue, FFIType.FieldGet fieldGetValue, CDataObject cdataValue, int indexValue, int sizeValue, Pointer pointerValue) {
                int state_0 = this.state_0_.get(nodeValue);
                // A non-nil getter selects withFunc, which needs only the shared GetFuncNode.
                if ((fieldGetValue != FFIType.FieldGet.nil)) {
                    // Reuses a GetFuncNode that the withoutFunc branch may already have created,
                    // so the two specializations never hold separate instances.
                    CFieldBuiltins.GetFuncNode getFuncNode__shared = (this.getFuncNode.get(nodeValue));
                    CFieldBuiltins.GetFuncNode getFuncNode__ = null;
                    if (getFuncNode__shared != null) {
                        getFuncNode__ = getFuncNode__shared;
                    } else {
                        // Inserted into the host, because the reference field holding it belongs
                        // to the host's storage.
                        getFuncNode__ = nodeValue.insert(CFieldBuiltinsFactory.GetFuncNodeGen.create());
                        // A null here would be taken for "uninitialized" by every later read of
                        // the shared field, so it is rejected outright.
                        if ((getFuncNode__ == null)) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // Publishes only if the field is still empty, so an instance already shared
                    // with the other specialization is never replaced.
                    if (this.getFuncNode.get(nodeValue) == null) {
                        VarHandle.storeStoreFence();
                        this.getFuncNode.set(nodeValue, getFuncNode__);
                    }
                    // Bit 0 is set after the child is published. The fast path checks both anyway.
                    state_0 = state_0 | 0b1;
                    state_0_.set(nodeValue, state_0);
                    return CDataTypeBuiltins.PyCDataGetNode.withFunc(typeValue, fieldGetValue, cdataValue, indexValue, sizeValue, pointerValue, getFuncNode__);
                }
                // For a nil getter a fresh WithoutFuncData is always created here. It is reached
                // only when the fast path missed, that is, when bit 1 or the cache was not yet
                // set.
                if ((fieldGetValue == FFIType.FieldGet.nil)) {
                    // Inserted into the host so the data node, and the helper children it will
                    // hold, join the host's tree.
                    WithoutFuncData s4_ = nodeValue.insert(new WithoutFuncData());
                    CFieldBuiltins.GetFuncNode getFuncNode__1_shared = (this.getFuncNode.get(nodeValue));
                    CFieldBuiltins.GetFuncNode getFuncNode__1 = null;
                    if (getFuncNode__1_shared != null) {
                        getFuncNode__1 = getFuncNode__1_shared;
                    } else {
                        // When created on this path, the shared GetFuncNode's parent is s4_, while
                        // the reference to it is kept in the host's field.
                        getFuncNode__1 = s4_.insert(CFieldBuiltinsFactory.GetFuncNodeGen.create());
                        if ((getFuncNode__1 == null)) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    // There is no fence of its own here: the fence below orders this store,
                    // together with the setup of s4_, before the cache reference becomes visible.
                    if (this.getFuncNode.get(nodeValue) == null) {
                        this.getFuncNode.set(nodeValue, getFuncNode__1);
                    }
                    VarHandle.storeStoreFence();
                    // The cache is published after the fence. A thread that reads a non-null
                    // withoutFunc_cache sees s4_ and the shared GetFuncNode fully set up.
                    this.withoutFunc_cache.set(nodeValue, s4_);
                    // Adds bit 1 while keeping bit 0, so a site can end with state 0b11 and take
                    // either branch of the fast path.
                    state_0 = state_0 | 0b10;
                    state_0_.set(nodeValue, state_0);
                    return CDataTypeBuiltins.PyCDataGetNode.withoutFunc(s4_, typeValue, fieldGetValue, cdataValue, indexValue, sizeValue, pointerValue, this.withoutFunc_pyTypeCheck_, this.withoutFunc_isSameTypeNode_, this.withoutFunc_getBaseClassNode_, getFuncNode__1, this.withoutFunc_pyTypeStgDictNode_, this.withoutFunc_fromBaseObjNode_);
                }
                throw PyCDataGetNodeGen.newUnsupportedSpecializationException7LLLLIIL(this, nodeValue, typeValue, fieldGetValue, cdataValue, indexValue, sizeValue, pointerValue);
            }
        }

        /**
         * Per-site storage for the withoutFunc helpers: two state ints and the reference slots
         * their inlined nodes ask for. It is allocated lazily, so hosts that only ever read
         * through a getter do not carry these fields.
         */
        @DenyReplace
        @GeneratedBy(CDataTypeBuiltins.PyCDataGetNode.class)
        private static final class WithoutFuncData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0..28 hold the type-check, same-type and base-class-lookup helpers. It is read
             * and written only through
             * WITHOUT_FUNC__PY_C_DATA_GET_NODE_WITHOUT_FUNC_STATE_0_UPDATER.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int withoutFunc_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int withoutFunc_state_1_;

            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_pyTypeCheck__field1_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_pyTypeCheck__field2_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_isSameTypeNode__field1_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_getBaseClassNode__field1_;
            /**
             * Typed Object, unlike the Node slots, because the base-class lookup asked for an
             * Object reference. It is CompilationFinal rather than Child, so it holds a cached
             * value and not an adopted node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object withoutFunc_getBaseClassNode__field2_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_pyTypeStgDictNode__field1_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_pyTypeStgDictNode__field2_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field1_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field2_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field3_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field4_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field5_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field6_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field7_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node withoutFunc_fromBaseObjNode__field8_;

            WithoutFuncData() {
            }

            /**
             * Gives the outer class a lookup with access to these private fields. The static
             * StateField and ReferenceField creations in PyCDataGetNodeGen and Inlined can only
             * bind to them through this lookup.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Used where no cached state may be kept. Every call fetches the uncached variants of its
         * helpers, and all of it runs behind a TruffleBoundary, so nothing from it is compiled
         * into the caller.
         */
        @DenyReplace
        @GeneratedBy(CDataTypeBuiltins.PyCDataGetNode.class)
        private static final class Uncached extends CDataTypeBuiltins.PyCDataGetNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected Object execute(Node nodeValue, Object typeValue, FFIType.FieldGet fieldGetValue, CDataObject cdataValue, int indexValue, int sizeValue, Pointer pointerValue) {
                // Picks between the two static methods with the same nil test as the cached
                // version, so both give the same result for the same inputs.
                if ((fieldGetValue != FFIType.FieldGet.nil)) {
                    CFieldBuiltins.GetFuncNode getFuncNode__ = CFieldBuiltinsFactory.GetFuncNodeGen.getUncached();
                    return CDataTypeBuiltins.PyCDataGetNode.withFunc(typeValue, fieldGetValue, cdataValue, indexValue, sizeValue, pointerValue, getFuncNode__);
                }
                if ((fieldGetValue == FFIType.FieldGet.nil)) {
                    CtypesNodes.PyTypeCheck withoutFunc_pyTypeCheck__ = CtypesNodesFactory.PyTypeCheckNodeGen.getUncached();
                    TypeNodes.IsSameTypeNode withoutFunc_isSameTypeNode__ = TypeNodesFactory.IsSameTypeNodeGen.getUncached();
                    TypeNodes.GetBaseClassNode withoutFunc_getBaseClassNode__ = TypeNodes.GetBaseClassNode.getUncached();
                    CFieldBuiltins.GetFuncNode getFuncNode__ = CFieldBuiltinsFactory.GetFuncNodeGen.getUncached();
                    StgDictBuiltins.PyTypeStgDictNode withoutFunc_pyTypeStgDictNode__ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.getUncached();
                    CtypesNodes.PyCDataFromBaseObjNode withoutFunc_fromBaseObjNode__ = CtypesNodesFactory.PyCDataFromBaseObjNodeGen.getUncached();
                    // Here the caller's nodeValue goes in the position where the cached path
                    // passes its WithoutFuncData. Uncached helpers keep no inline storage, so the
                    // node only serves as a context.
                    return CDataTypeBuiltins.PyCDataGetNode.withoutFunc(nodeValue, typeValue, fieldGetValue, cdataValue, indexValue, sizeValue, pointerValue, withoutFunc_pyTypeCheck__, withoutFunc_isSameTypeNode__, withoutFunc_getBaseClassNode__, getFuncNode__, withoutFunc_pyTypeStgDictNode__, withoutFunc_fromBaseObjNode__);
                }
                throw PyCDataGetNodeGen.newUnsupportedSpecializationException7LLLLIIL(this, nodeValue, typeValue, fieldGetValue, cdataValue, indexValue, sizeValue, pointerValue);
            }
        }

        /**
         * Created eagerly at class load and returned by getUncached. A single instance suffices
         * because Uncached has no fields.
         */
        private static final Uncached UNCACHED = new Uncached();
    }

    /**
     * Node that writes a value into a field of C data. It has one specialization flagged by bit 0
     * of state_0_, four lazily created children, and seven inlined helpers spread across two state
     * ints.
     */
    @GeneratedBy(CDataTypeBuiltins.PyCDataSetNode.class)
    protected static final class PyCDataSetNodeGen extends CDataTypeBuiltins.PyCDataSetNode {

        private static final InlineSupport.StateField STATE_0_PyCDataSetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A second int is needed because state_0_ is full. Bit 0 is the flag, the type check uses
         * 1..18, the stg-dict node 19..24, keep-ref 25..26, memcpy 27..30 and the raise node 31.
         * The object stg-dict node (0..17) and the pointer writer (18..20) therefore go into
         * state_1_.
         */
        private static final InlineSupport.StateField STATE_1_PyCDataSetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final CtypesNodes.PyTypeCheck INLINED_PY_TYPE_CHECK_ = CtypesNodesFactory.PyTypeCheckNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.PyTypeCheck.class, STATE_0_PyCDataSetNode_UPDATER.subUpdater(1, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeCheck__field2_", Node.class)));
        private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_PyCDataSetNode_UPDATER.subUpdater(19, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
        private static final StgDictBuiltins.PyObjectStgDictNode INLINED_PY_OBJECT_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyObjectStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyObjectStgDictNode.class, STATE_1_PyCDataSetNode_UPDATER.subUpdater(0, 18), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyObjectStgDictNode__field2_", Node.class)));
        /**
         * KeepRefNode is inlined here with the 2 state bits and 1 reference field that
         * KeepRefNodeGen.inline declares as required. Its larger cache lives in a KeepRefData
         * created on demand.
         */
        private static final CDataTypeBuiltins.KeepRefNode INLINED_KEEP_REF_NODE_ = KeepRefNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.KeepRefNode.class, STATE_0_PyCDataSetNode_UPDATER.subUpdater(25, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keepRefNode__field1_", Node.class)));
        private static final PointerNodes.MemcpyNode INLINED_MEMCPY_NODE_ = PointerNodesFactory.MemcpyNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.MemcpyNode.class, STATE_0_PyCDataSetNode_UPDATER.subUpdater(27, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "memcpyNode__field1_", Node.class)));
        private static final PointerNodes.WritePointerNode INLINED_WRITE_POINTER_NODE_ = PointerNodesFactory.WritePointerNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WritePointerNode.class, STATE_1_PyCDataSetNode_UPDATER.subUpdater(18, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "writePointerNode__field1_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyCDataSetNode_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;

        /**
         * These four children are not inlined. The fast path only runs once every one of them is
         * non-null.
         */
        @Node.Child private CFieldBuiltins.SetFuncNode setFuncNode_;
        @Node.Child private CallNode callNode_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field1_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeCheck__field2_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field1_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyObjectStgDictNode__field2_;
        @Node.Child private BuiltinFunctions.IsInstanceNode isInstanceNode_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRefNode__field1_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node memcpyNode__field1_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node writePointerNode__field1_;
        @Node.Child private PythonObjectFactory factory_;
        @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

        private PyCDataSetNodeGen() {
        }

        /**
         * Returns nothing. The write goes to the destination C data through the static
         * PyCData_set, which receives the pointer, index and size together with all the helpers.
         */
        @Override
        void execute(VirtualFrame frameValue, CDataObject dstValue, Object typeValue, FFIType.FieldSet setfuncValue, Object valueValue, int indexValue, int sizeValue, Pointer ptrValue) {
            // A single snapshot of the state decides whether the cached children may be used on
            // this call.
            int state_0 = this.state_0_;
            if ((state_0 & 0b1) != 0) {
                CFieldBuiltins.SetFuncNode setFuncNode__ = this.setFuncNode_;
                if (setFuncNode__ != null) {
                    CallNode callNode__ = this.callNode_;
                    if (callNode__ != null) {
                        BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.isInstanceNode_;
                        if (isInstanceNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget = this;
                                CDataTypeBuiltins.PyCDataSetNode.PyCData_set(frameValue, dstValue, typeValue, setfuncValue, valueValue, indexValue, sizeValue, ptrValue, inliningTarget, setFuncNode__, callNode__, INLINED_PY_TYPE_CHECK_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, isInstanceNode__, INLINED_KEEP_REF_NODE_, INLINED_MEMCPY_NODE_, INLINED_WRITE_POINTER_NODE_, factory__, INLINED_RAISE_NODE_);
                                return;
                            }
                        }
                    }
                }
            }
            // A miss in any of the five checks lands here. Because the children are created in
            // sequence, a node seen halfway through setup simply runs specialization again.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, dstValue, typeValue, setfuncValue, valueValue, indexValue, sizeValue, ptrValue);
        }

        /**
         * Creates the four children in a fixed order, each published behind its own fence, and
         * sets bit 0 only at the end. If any creation throws, the bit stays clear and the next
         * call retries.
         */
        private void executeAndSpecialize(VirtualFrame frameValue, CDataObject dstValue, Object typeValue, FFIType.FieldSet setfuncValue, Object valueValue, int indexValue, int sizeValue, Pointer ptrValue) {
            int state_0 = this.state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // The setter child is adopted through insert before use, like the others, so it
            // belongs to this node's tree.
            CFieldBuiltins.SetFuncNode setFuncNode__ = this.insert(CFieldBuiltinsFactory.SetFuncNodeGen.create());
            Objects.requireNonNull(setFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.setFuncNode_ = setFuncNode__;
            CallNode callNode__ = this.insert(CallNode.create());
            Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode_ = callNode__;
            BuiltinFunctions.IsInstanceNode isInstanceNode__ = this.insert(BuiltinFunctionsFactory.IsInstanceNodeFactory.create());
            Objects.requireNonNull(isInstanceNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.isInstanceNode_ = isInstanceNode__;
            // The object factory is a cached child too, so it is created once per site and not on
            // each write.
            PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            // Only now is the specialization marked active, so the fast path cannot see the bit
            // before all four children are stored.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            CDataTypeBuiltins.PyCDataSetNode.PyCData_set(frameValue, dstValue, typeValue, setfuncValue, valueValue, indexValue, sizeValue, ptrValue, inliningTarget, setFuncNode__, callNode__, INLINED_PY_TYPE_CHECK_, INLINED_PY_TYPE_STG_DICT_NODE_, INLINED_PY_OBJECT_STG_DICT_NODE_, isInstanceNode__, INLINED_KEEP_REF_NODE_, INLINED_MEMCPY_NODE_, INLINED_WRITE_POINTER_NODE_, factory__, INLINED_RAISE_NODE_);
        }

        @NeverDefault
        public static CDataTypeBuiltins.PyCDataSetNode create() {
            return new PyCDataSetNodeGen();
        }
    }

    /**
     * Holder for the inlinable form of KeepRefNode. There are two specializations: none, for PNone
     * values, needs no storage; KeepRef, for any value that is not None, uses a lazily created
     * KeepRefData.
     */
    @GeneratedBy(CDataTypeBuiltins.KeepRefNode.class)
    protected static final class KeepRefNodeGen {

        /**
         * The state int lives inside KeepRefData. The hash-storage set-item helper takes bits 0..5
         * and the raise node bit 6.
         */
        private static final InlineSupport.StateField KEEP_REF__KEEP_REF_NODE_KEEP_REF_STATE_0_UPDATER = InlineSupport.StateField.create(KeepRefData.lookup_(), "keepRef_state_0_");

        /**
         * The host must provide 2 state bits, with bit 0 for none and bit 1 for KeepRef, and one
         * Node reference for the KeepRefData cache. PyCDataSetNodeGen and FromBufferNodeGen each
         * reserve exactly that.
         */
        @NeverDefault
        public static CDataTypeBuiltins.KeepRefNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(CDataTypeBuiltins.KeepRefNode.class)
        private static final class Inlined extends CDataTypeBuiltins.KeepRefNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<KeepRefData> keepRef_cache;
            /**
             * Built in the constructor against KeepRefData's fields, so it only works when the
             * cached KeepRefData is passed as its target, as both KeepRef calls do.
             */
            private final HashingStorageNodes.HashingStorageSetItem keepRef_setItem_;
            private final PRaiseNode.Lazy keepRef_raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CDataTypeBuiltins.KeepRefNode.class);
                // Two bits starting at the beginning of the host's range, one flag per
                // specialization.
                this.state_0_ = target.getState(0, 2);
                this.keepRef_cache = target.getReference(1, KeepRefData.class);
                this.keepRef_setItem_ = HashingStorageNodesFactory.HashingStorageSetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItem.class, KeepRefNodeGen.KEEP_REF__KEEP_REF_NODE_KEEP_REF_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(KeepRefData.lookup_(), "keepRef_setItem__field1_", Node.class), InlineSupport.ReferenceField.create(KeepRefData.lookup_(), "keepRef_setItem__field2_", Node.class), InlineSupport.ReferenceField.create(KeepRefData.lookup_(), "keepRef_setItem__field3_", Node.class), InlineSupport.ReferenceField.create(KeepRefData.lookup_(), "keepRef_setItem__field4_", Node.class), InlineSupport.ReferenceField.create(KeepRefData.lookup_(), "keepRef_setItem__field5_", Node.class)));
                this.keepRef_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, KeepRefNodeGen.KEEP_REF__KEEP_REF_NODE_KEEP_REF_STATE_0_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(KeepRefData.lookup_(), "keepRef_raiseNode__field1_", Node.class)));
            }

            @Override
            void execute(VirtualFrame frame, Node node, CDataObject cdata, int index, Object value) {
                int state_0 = this.state_0_.get(node);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0
                                    && value instanceof PNone valueCast_) {
                        CDataTypeBuiltins.KeepRefNode.none(cdata, index, valueCast_);
                        return;
                    }
                    if ((state_0 & 0b10) != 0) {
                        KeepRefData s2_ = (this.keepRef_cache.get(node));
                        // A missing cache sends the call to specialization even when bit 1 is set,
                        // so KeepRef never receives a null data node.
                        if (s2_ != null && !(PGuards.isNone(value))) {
                            // s2_ is both the node context and the storage owner. The string
                            // builder nodes and the factory are read straight from its fields,
                            // with no further null checks.
                            CDataTypeBuiltins.KeepRefNode.KeepRef(frame, s2_, cdata, index, value, s2_.appendStringNode_, s2_.toStringNode_, s2_.fromJavaStringNode_, this.keepRef_setItem_, s2_.factory_, this.keepRef_raiseNode_);
                            return;
                        }
                    }
                }
                // Only reached when the value's kind has not been seen before at this site, or
                // when the cache is not yet visible.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(frame, node, cdata, index, value);
            }

            private void executeAndSpecialize(VirtualFrame frame, Node node, CDataObject cdata, int index, Object value) {
                int state_0 = this.state_0_.get(node);
                // Tested first, so a PNone value never causes a KeepRefData to be allocated.
                if (value instanceof PNone valueCast_) {
                    state_0 = state_0 | 0b1;
                    this.state_0_.set(node, state_0);
                    CDataTypeBuiltins.KeepRefNode.none(cdata, index, valueCast_);
                    return;
                }
                // Every branch below allocates a new KeepRefData and fills all four children
                // before publishing it.
                if (!(PGuards.isNone(value))) {
                    KeepRefData s2_ = node.insert(new KeepRefData());
                    // The three string nodes and the factory are inserted into s2_, not the host,
                    // so they are adopted by the data node that also holds the setItem storage.
                    TruffleStringBuilder.AppendStringNode appendStringNode__ = s2_.insert(TruffleStringBuilder.AppendStringNode.create());
                    Objects.requireNonNull(appendStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.appendStringNode_ = appendStringNode__;
                    TruffleStringBuilder.ToStringNode toStringNode__ = s2_.insert(TruffleStringBuilder.ToStringNode.create());
                    Objects.requireNonNull(toStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.toStringNode_ = toStringNode__;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = s2_.insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.fromJavaStringNode_ = fromJavaStringNode__;
                    PythonObjectFactory factory__ = s2_.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.factory_ = factory__;
                    // One fence covers all four child assignments above. They are all visible
                    // before the cache reference below can be read by another thread.
                    VarHandle.storeStoreFence();
                    this.keepRef_cache.set(node, s2_);
                    // Bit 1 is added without clearing bit 0, so a site that has seen both PNone
                    // and other values handles both without respecializing.
                    state_0 = state_0 | 0b10;
                    this.state_0_.set(node, state_0);
                    CDataTypeBuiltins.KeepRefNode.KeepRef(frame, s2_, cdata, index, value, appendStringNode__, toStringNode__, fromJavaStringNode__, this.keepRef_setItem_, factory__, this.keepRef_raiseNode_);
                    return;
                }
                // Thrown only for a value that matches neither guard; the arguments report the
                // inputs in order.
                throw new UnsupportedSpecializationException(this, null, node, cdata, index, value);
            }
        }

        /**
         * Storage for the KeepRef specialization: its own state int, the set-item helper's five
         * reference slots, the raise node slot and four plain cached children.
         */
        @DenyReplace
        @GeneratedBy(CDataTypeBuiltins.KeepRefNode.class)
        private static final class KeepRefData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int keepRef_state_0_;

            /**
             * Package-private and not UnsafeAccessed: the host reads these directly as
             * s2_.appendStringNode_ on the fast path, rather than through a field updater.
             */
            @Node.Child TruffleStringBuilder.AppendStringNode appendStringNode_;
            @Node.Child TruffleStringBuilder.ToStringNode toStringNode_;
            @Node.Child TruffleString.FromJavaStringNode fromJavaStringNode_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_setItem__field1_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_setItem__field2_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_setItem__field3_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_setItem__field4_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_setItem__field5_;
            @Node.Child PythonObjectFactory factory_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRef_raiseNode__field1_;

            KeepRefData() {
            }

            /**
             * Lookup with private access, used by KEEP_REF__KEEP_REF_NODE_KEEP_REF_STATE_0_UPDATER
             * and the ReferenceFields of Inlined to bind to this class's fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Lists the five NodeFactory singletons for the type builtins. getInstance returns the same
     * object on every call, so the list holds one fixed instance of each.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                        FromParamNodeFactory.getInstance(),
                        FromAddressNodeFactory.getInstance(),
                        FromBufferNodeFactory.getInstance(),
                        FromBufferCopyNodeFactory.getInstance(),
                        InDllNodeFactory.getInstance());
    }

    /**
     * Factory for the from_param builtin node. The node delegates all the work to one lazily
     * created CDataTypeFromParamNode.
     */
    @GeneratedBy(CDataTypeBuiltins.FromParamNode.class)
    public static final class FromParamNodeFactory implements NodeFactory<CDataTypeBuiltins.FromParamNode> {

        private static final FromParamNodeFactory FROM_PARAM_NODE_FACTORY_INSTANCE = new FromParamNodeFactory();

        /**
         * Keeps a single child and a 1-bit state. Nothing is inlined here, so state_0_ needs no
         * field updater and no UnsafeAccessedField.
         */
        @GeneratedBy(CDataTypeBuiltins.FromParamNode.class)
        public static final class FromParamNodeGen extends CDataTypeBuiltins.FromParamNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * All calls share this one child, so the specialization state of the from_param logic
             * accumulates in that child, not here.
             */
            @Node.Child private CDataTypeBuiltins.CDataTypeFromParamNode fromParamNode_;

            private FromParamNodeGen() {
            }

            /**
             * Entry point for a from_param call with the type and the candidate value.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object typeValue, Object valueValue) {
                int state_0 = state_0_;
                // A non-zero state means the child has been published. The null check is kept so a
                // torn view still goes to specialization.
                if (state_0 != 0) {
                    CDataTypeBuiltins.CDataTypeFromParamNode fromParamNode__ = this.fromParamNode_;
                    if (fromParamNode__ != null) {
                        // CDataType_from_param is called on this node without a qualifier, so it
                        // resolves to an inherited method of FromParamNode, which receives the
                        // cached child.
                        return CDataType_from_param(frameValue, typeValue, valueValue, fromParamNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, typeValue, valueValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object typeValue, Object valueValue) {
                int state_0 = state_0_;
                // Built through CDataTypeFromParamNodeGen.create and adopted with insert before it
                // is published.
                CDataTypeBuiltins.CDataTypeFromParamNode fromParamNode__ = this.insert(CDataTypeFromParamNodeGen.create());
                Objects.requireNonNull(fromParamNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fromParamNode_ = fromParamNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return CDataType_from_param(frameValue, typeValue, valueValue, fromParamNode__);
            }
        }

        private FromParamNodeFactory() {
        }

        /**
         * Returns the builtin's base class, not FromParamNodeGen, so callers see the declared
         * type.
         */
        @Override
        public Class<CDataTypeBuiltins.FromParamNode> getNodeClass() {
            return CDataTypeBuiltins.FromParamNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries, one for each execute argument after the frame: the type and the
            // value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: the node is built with no constructor arguments, which
            // matches createNode below.
            return List.of(
                            List.of());
        }

        @Override
        public CDataTypeBuiltins.FromParamNode createNode(Object... arguments) {
            // Accepts only an empty argument array. Anything else is a programming error and
            // raises IllegalArgumentException instead of being ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the same singleton every time, which is the instance listed in getFactories.
         */
        public static NodeFactory<CDataTypeBuiltins.FromParamNode> getInstance() {
            return FROM_PARAM_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a fresh node each time, so every call site gets its own state and children.
         */
        @NeverDefault
        public static CDataTypeBuiltins.FromParamNode create() {
            return new FromParamNodeGen();
        }

    }

    /**
     * Factory for from_address. The node turns the address argument into a Pointer with an inlined
     * PointerFromLongNode and hands it, with the type, to a cached PyCDataAtAddress child.
     */
    @GeneratedBy(CDataTypeBuiltins.FromAddressNode.class)
    public static final class FromAddressNodeFactory implements NodeFactory<CDataTypeBuiltins.FromAddressNode> {

        private static final FromAddressNodeFactory FROM_ADDRESS_NODE_FACTORY_INSTANCE = new FromAddressNodeFactory();

        @GeneratedBy(CDataTypeBuiltins.FromAddressNode.class)
        public static final class FromAddressNodeGen extends CDataTypeBuiltins.FromAddressNode {

            private static final InlineSupport.StateField STATE_0_FromAddressNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The pointer conversion uses 9 state bits, bits 1..9, and one reference field. Bit 0
             * flags that atAddress_ exists.
             */
            private static final PointerNodes.PointerFromLongNode INLINED_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, STATE_0_FromAddressNode_UPDATER.subUpdater(1, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointerFromLongNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerFromLongNode__field1_;
            /**
             * A fresh PyCDataAtAddress is inserted per from_address node, so its own inlined state
             * belongs to this call site.
             */
            @Node.Child private CDataTypeBuiltins.PyCDataAtAddress atAddress_;

            private FromAddressNodeGen() {
            }

            /**
             * The frame is not passed on: neither the address conversion nor the wrap needs it.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object typeValue, Object addressValue) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0) {
                    CDataTypeBuiltins.PyCDataAtAddress atAddress__ = this.atAddress_;
                    if (atAddress__ != null) {
                        Node inliningTarget = this;
                        // The static from_address method receives the raw address and does the
                        // conversion itself through the inlined node, then calls the cached child.
                        return CDataTypeBuiltins.FromAddressNode.CDataType_from_address(typeValue, addressValue, inliningTarget, INLINED_POINTER_FROM_LONG_NODE_, atAddress__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(typeValue, addressValue);
            }

            /**
             * Needs no frame, since no frame-dependent child is created. It installs the single
             * child and performs the call.
             */
            private Object executeAndSpecialize(Object typeValue, Object addressValue) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                inliningTarget = this;
                // Uses the same PyCDataAtAddressNodeGen.create as from_buffer and in_dll, but with
                // an instance private to this node.
                CDataTypeBuiltins.PyCDataAtAddress atAddress__ = this.insert(PyCDataAtAddressNodeGen.create());
                Objects.requireNonNull(atAddress__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.atAddress_ = atAddress__;
                // The bit is set after the child is stored and fenced, as in the other nodes.
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return CDataTypeBuiltins.FromAddressNode.CDataType_from_address(typeValue, addressValue, inliningTarget, INLINED_POINTER_FROM_LONG_NODE_, atAddress__);
            }
        }

        private FromAddressNodeFactory() {
        }

        @Override
        public Class<CDataTypeBuiltins.FromAddressNode> getNodeClass() {
            return CDataTypeBuiltins.FromAddressNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry each for the type and address arguments.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        /**
         * Only the empty argument list is accepted; the node takes no construction parameters.
         */
        @Override
        public CDataTypeBuiltins.FromAddressNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CDataTypeBuiltins.FromAddressNode> getInstance() {
            return FROM_ADDRESS_NODE_FACTORY_INSTANCE;
        }

        /**
         * Every call returns a new node with an empty state.
         */
        @NeverDefault
        public static CDataTypeBuiltins.FromAddressNode create() {
            return new FromAddressNodeGen();
        }
    }

    /**
     * Factory for from_buffer, which maps C data onto an existing buffer at an offset. Its node
     * requires an int offset and caches a MemoryViewNode and a PyCDataAtAddress.
     */
    @SuppressWarnings("unused")
    @GeneratedBy(CDataTypeBuiltins.FromBufferNode.class)
    public static final class FromBufferNodeFactory implements NodeFactory<CDataTypeBuiltins.FromBufferNode> {

        private static final FromBufferNodeFactory FROM_BUFFER_NODE_FACTORY_INSTANCE = new FromBufferNodeFactory();

        @GeneratedBy(CDataTypeBuiltins.FromBufferNode.class)
        public static final class FromBufferNodeGen extends CDataTypeBuiltins.FromBufferNode {

            /**
             * Bit 0 is the specialization flag. The stg-dict node uses bits 1..6, keep-ref 7..8,
             * audit 9..10 and the raise node 11.
             */
            private static final InlineSupport.StateField STATE_0_FromBufferNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, STATE_0_FromBufferNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyTypeStgDictNode__field2_", Node.class)));
            /**
             * KeepRefNode is inlined with its required 2 bits and one reference field, so a
             * KeepRefData is only allocated once a non-PNone value is kept.
             */
            private static final CDataTypeBuiltins.KeepRefNode INLINED_KEEP_REF_NODE_ = KeepRefNodeGen.inline(InlineSupport.InlineTarget.create(CDataTypeBuiltins.KeepRefNode.class, STATE_0_FromBufferNode_UPDATER.subUpdater(7, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "keepRefNode__field1_", Node.class)));
            /**
             * The audit helper is inlined with state bits only and no reference fields, so it
             * keeps no child nodes.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_FromBufferNode_UPDATER.subUpdater(9, 2)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_FromBufferNode_UPDATER.subUpdater(11, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field1_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pyTypeStgDictNode__field2_;

            /**
             * Cached per node. The ordering of memoryViewNode_ and atAddress_ publication is
             * checked on the fast path.
             */
            @Node.Child private CDataTypeBuiltins.PyCDataAtAddress atAddress_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node keepRefNode__field1_;

            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            /**
             * A builtin constructor node held as a child, so creating the memoryview over the
             * buffer reuses one cached node.
             */
            @Node.Child private BuiltinConstructors.MemoryViewNode memoryViewNode_;

            private FromBufferNodeGen() {
            }

            /**
             * The arguments arrive already processed, which is what "WithoutClinic" names. The
             * offset still has to be a boxed Integer for the only specialization to apply.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object typeValue, Object bufferValue, Object offsetValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0) {
                    // The type test is repeated on every call because the offset arrives as
                    // Object. A different boxed type fails here and goes to specialization, which
                    // then throws.
                    if (offsetValue instanceof Integer) {
                        // Unboxed once and passed on as an int, so the static method never sees
                        // the box.
                        int offsetValue_ = (int) offsetValue;
                        BuiltinConstructors.MemoryViewNode memoryViewNode__ = this.memoryViewNode_;
                        if (memoryViewNode__ != null) {
                            CDataTypeBuiltins.PyCDataAtAddress atAddress__ = this.atAddress_;
                            if (atAddress__ != null) {
                                Node inliningTarget = this;
                                // The offset is passed as an int. The static method also gets the
                                // keep-ref, audit and raise helpers, which it uses against this
                                // node as inliningTarget.
                                return CDataTypeBuiltins.FromBufferNode.CDataType_from_buffer(frameValue, typeValue, bufferValue, offsetValue_, inliningTarget, memoryViewNode__, INLINED_PY_TYPE_STG_DICT_NODE_, atAddress__, INLINED_KEEP_REF_NODE_, INLINED_AUDIT_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, typeValue, bufferValue, offsetValue);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object typeValue, Object bufferValue, Object offsetValue) {
                // Starts from the current state so the flag is OR-ed in and no bit of an inlined
                // helper is lost.
                int state_0 = state_0_;
                Node inliningTarget = null;
                // An Integer offset is the only accepted shape; any other value skips all of this
                // and throws below.
                if (offsetValue instanceof Integer) {
                    int offsetValue_ = (int) offsetValue;
                    inliningTarget = this;
                    // Created and published before atAddress_. The fast path requires both, so a
                    // partial setup only causes another trip through here.
                    BuiltinConstructors.MemoryViewNode memoryViewNode__ = this.insert(BuiltinConstructors.MemoryViewNode.create());
                    Objects.requireNonNull(memoryViewNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.memoryViewNode_ = memoryViewNode__;
                    CDataTypeBuiltins.PyCDataAtAddress atAddress__ = this.insert(PyCDataAtAddressNodeGen.create());
                    Objects.requireNonNull(atAddress__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.atAddress_ = atAddress__;
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CDataTypeBuiltins.FromBufferNode.CDataType_from_buffer(frameValue, typeValue, bufferValue, offsetValue_, inliningTarget, memoryViewNode__, INLINED_PY_TYPE_STG_DICT_NODE_, atAddress__, INLINED_KEEP_REF_NODE_, INLINED_AUDIT_NODE_, INLINED_RAISE_NODE_);
                }
                // Reports the three raw inputs. For example, a long offset that was not narrowed
                // to Integer ends here.
                throw new UnsupportedSpecializationException(this, null, typeValue, bufferValue, offsetValue);
            }
        }

        private FromBufferNodeFactory() {
        }

        @Override
        public Class<CDataTypeBuiltins.FromBufferNode> getNodeClass() {
            return CDataTypeBuiltins.FromBufferNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries for the type, buffer and offset arguments.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        /**
         * Construction takes no arguments; a non-empty array is rejected.
         */
        @Override
        public CDataTypeBuiltins.FromBufferNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CDataTypeBuiltins.FromBufferNode> getInstance() {
            return FROM_BUFFER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node, so each site has its own children and flags.
         */
        @NeverDefault
        public static CDataTypeBuiltins.FromBufferNode create() {
            return new FromBufferNodeGen();
        }
    }

    /**
     * Factory for from_buffer_copy, which copies bytes from a buffer into new C data. Its node has
     * two specializations over the buffer library: a short list of cached libraries, one per
     * receiver kind, and a single uncached fallback that replaces the list once more than three
     * kinds are seen.
     */
    @SuppressWarnings("unused")
    @GeneratedBy(CDataTypeBuiltins.FromBufferCopyNode.class)
    public static final class FromBufferCopyNodeFactory implements NodeFactory<CDataTypeBuiltins.FromBufferCopyNode> {

        private static final FromBufferCopyNodeFactory FROM_BUFFER_COPY_NODE_FACTORY_INSTANCE = new FromBufferCopyNodeFactory();

        @GeneratedBy(CDataTypeBuiltins.FromBufferCopyNode.class)
        public static final class FromBufferCopyNodeGen extends CDataTypeBuiltins.FromBufferCopyNode {

            /**
             * Each cache entry has its own state int. Write-bytes uses bits 0..5, audit 6..7, the
             * C data creator bit 8, the stg-dict node 9..14 and the raise node bit 15, so each
             * entry uses 16 bits.
             */
            private static final InlineSupport.StateField C_DATA_TYPE_FROM_BUFFER_COPY0__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER = InlineSupport.StateField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_state_0_");
            private static final InlineSupport.StateField C_DATA_TYPE_FROM_BUFFER_COPY1__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER = InlineSupport.StateField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_state_0_");

            /**
             * Updater over the list head. It allows the volatile read and compare-and-set that
             * executeAndSpecialize uses to prepend entries without locks.
             */
            static final InlineSupport.ReferenceField<CDataType_from_buffer_copy0Data> C_DATA_TYPE_FROM_BUFFER_COPY0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cDataType_from_buffer_copy0_cache", CDataType_from_buffer_copy0Data.class);
            /**
             * One static inlined helper serves every list entry. Because the target passed is the
             * entry itself, each entry has independent helper state even though the helper object
             * is shared.
             */
            private static final PointerNodes.WriteBytesNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_WRITE_BYTES_NODE_ = PointerNodesFactory.WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, C_DATA_TYPE_FROM_BUFFER_COPY0__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_writeBytesNode__field2_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, C_DATA_TYPE_FROM_BUFFER_COPY0__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER.subUpdater(6, 2)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_C_DATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class, C_DATA_TYPE_FROM_BUFFER_COPY0__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_pyCDataNewNode__field1_", Node.class), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_pyCDataNewNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, C_DATA_TYPE_FROM_BUFFER_COPY0__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER.subUpdater(9, 6), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_pyTypeStgDictNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, C_DATA_TYPE_FROM_BUFFER_COPY0__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY0_STATE_0_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy0Data.lookup_(), "cDataType_from_buffer_copy0_raiseNode__field1_", Node.class)));
            /**
             * A parallel set of helpers for the uncached fallback. Its storage lives in
             * CDataType_from_buffer_copy1Data, so it never shares state with the list entries.
             */
            private static final PointerNodes.WriteBytesNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_WRITE_BYTES_NODE_ = PointerNodesFactory.WriteBytesNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.WriteBytesNode.class, C_DATA_TYPE_FROM_BUFFER_COPY1__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_writeBytesNode__field1_", Node.class), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_writeBytesNode__field2_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, C_DATA_TYPE_FROM_BUFFER_COPY1__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER.subUpdater(6, 2)));
            private static final CtypesNodes.GenericPyCDataNewNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_C_DATA_NEW_NODE_ = CtypesNodesFactory.GenericPyCDataNewNodeGen.inline(InlineSupport.InlineTarget.create(CtypesNodes.GenericPyCDataNewNode.class, C_DATA_TYPE_FROM_BUFFER_COPY1__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_pyCDataNewNode__field1_", Node.class), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_pyCDataNewNode__field2_", Node.class)));
            private static final StgDictBuiltins.PyTypeStgDictNode INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_TYPE_STG_DICT_NODE_ = StgDictBuiltinsFactory.PyTypeStgDictNodeGen.inline(InlineSupport.InlineTarget.create(StgDictBuiltins.PyTypeStgDictNode.class, C_DATA_TYPE_FROM_BUFFER_COPY1__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER.subUpdater(9, 6), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_pyTypeStgDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_pyTypeStgDictNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, C_DATA_TYPE_FROM_BUFFER_COPY1__FROM_BUFFER_COPY_NODE_C_DATA_TYPE_FROM_BUFFER_COPY1_STATE_0_UPDATER.subUpdater(15, 1), InlineSupport.ReferenceField.create(CDataType_from_buffer_copy1Data.lookup_(), "cDataType_from_buffer_copy1_raiseNode__field1_", Node.class)));

            /**
             * Bit 0 means the cached list is in use, bit 1 means the uncached fallback. After the
             * fallback activates, bit 0 is cleared, so at most one of them is active at a time.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Head of a singly linked list of at most three entries, each pairing a cached buffer
             * library with its helper storage.
             */
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private CDataType_from_buffer_copy0Data cDataType_from_buffer_copy0_cache;
            /**
             * Set once the list overflows. From then on every call goes through the boundary
             * method with an uncached library.
             */
            @Node.Child private CDataType_from_buffer_copy1Data cDataType_from_buffer_copy1_cache;

            private FromBufferCopyNodeGen() {
            }

            @Override
            @ExplodeLoop
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object typeValue, Object bufferValue, Object offsetValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    // Both specializations need an Integer offset. Any other type always falls
                    // through to executeAndSpecialize.
                    if (offsetValue instanceof Integer) {
                        int offsetValue_ = (int) offsetValue;
                        if ((state_0 & 0b1) != 0) {
                            CDataType_from_buffer_copy0Data s0_ = this.cDataType_from_buffer_copy0_cache;
                            while (s0_ != null) {
                                // A cached library only accepts receivers like the one it was
                                // created for, so the loop finds the entry for this buffer's kind,
                                // or none.
                                if (s0_.bufferLib_.accepts(bufferValue)) {
                                    // The entry becomes the inlining target, so the helpers use
                                    // this entry's state bits and references.
                                    Node inliningTarget = s0_;
                                    return CDataTypeBuiltins.FromBufferCopyNode.CDataType_from_buffer_copy(typeValue, bufferValue, offsetValue_, inliningTarget, s0_.bufferLib_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_WRITE_BYTES_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_AUDIT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_C_DATA_NEW_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_TYPE_STG_DICT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_RAISE_NODE_);
                                }
                                // If no entry accepts, the loop ends with s0_ null. The call then
                                // tries the fallback, or specializes to add an entry.
                                s0_ = s0_.next_;
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            CDataType_from_buffer_copy1Data s1_ = this.cDataType_from_buffer_copy1_cache;
                            if (s1_ != null) {
                                // The fallback is taken without checking the receiver, since the
                                // uncached library fetched inside the boundary works for any
                                // buffer.
                                return cDataType_from_buffer_copy1Boundary(state_0, s1_, typeValue, bufferValue, offsetValue_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(typeValue, bufferValue, offsetValue);
            }

            /**
             * Runs outside compiled code because it looks up an uncached library on every call.
             * Setting the encapsulating node to this node gives uncached operations a location,
             * and the finally block restores the previous value even if the copy raises.
             */
            @CompilerDirectives.TruffleBoundary
            private Object cDataType_from_buffer_copy1Boundary(int state_0, CDataType_from_buffer_copy1Data s1_, Object typeValue, Object bufferValue, int offsetValue) {
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    Node inliningTarget = s1_;
                    // Fetched per call and not stored. The fallback never accepts or rejects a
                    // receiver, so it cannot go wrong for a new buffer kind.
                    PythonBufferAccessLibrary bufferLib = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(bufferValue);
                    return CDataTypeBuiltins.FromBufferCopyNode.CDataType_from_buffer_copy(typeValue, bufferValue, offsetValue, inliningTarget, bufferLib, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_WRITE_BYTES_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_AUDIT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_C_DATA_NEW_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_TYPE_STG_DICT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_RAISE_NODE_);
                } finally {
                    encapsulating_.set(prev_);
                }
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object typeValue, Object bufferValue, Object offsetValue) {
                int state_0 = state_0_;
                if (offsetValue instanceof Integer) {
                    int offsetValue_ = (int) offsetValue;
                    Node inliningTarget = null;
                    // When the fallback is already active the list is skipped entirely, so it can
                    // never be rebuilt after being dropped.
                    if ((state_0 & 0b10) == 0) {
                        // retried when another thread replaced the cache head concurrently
                        while (true) {
                            // Counts the entries that did not accept. Reset on each retry, since a
                            // concurrent update may have changed the list.
                            int count0_ = 0;
                            // Volatile read, so this thread sees the latest head published by
                            // another thread's compare-and-set.
                            CDataType_from_buffer_copy0Data s0_ = FromBufferCopyNodeGen.C_DATA_TYPE_FROM_BUFFER_COPY0_CACHE_UPDATER.getVolatile(this);
                            // Kept so the compare-and-set can check that the head is still the one
                            // the scan started from.
                            CDataType_from_buffer_copy0Data s0_original = s0_;
                            for (; s0_ != null; s0_ = s0_.next_) {
                                if (s0_.bufferLib_.accepts(bufferValue)) {
                                    inliningTarget = s0_;
                                    break;
                                }
                                count0_++;
                            }
                            // A new entry is made only if none matched and fewer than three exist.
                            // With two entries that both reject the buffer, count0_ is 2 and a
                            // third is added; with three rejecting entries, count0_ is 3 and the
                            // code moves on to the fallback.
                            if (s0_ == null && count0_ < 3) {
                                // The new entry is prepended: its next_ points at the head just
                                // read, so the existing entries stay reachable behind it.
                                s0_ = this.insert(new CDataType_from_buffer_copy0Data(s0_original));
                                inliningTarget = s0_;
                                // A library created for this receiver. Later calls reuse it only
                                // if its accepts check passes for their buffer.
                                PythonBufferAccessLibrary bufferLib = s0_.insert(PYTHON_BUFFER_ACCESS_LIBRARY_.create(bufferValue));
                                Objects.requireNonNull(bufferLib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferLib_ = bufferLib;
                                // Publishes the entry only if no other thread changed the head in
                                // the meantime. On a race the new entry is discarded and the scan
                                // restarts from the new head.
                                if (!FromBufferCopyNodeGen.C_DATA_TYPE_FROM_BUFFER_COPY0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                // Bit 0 is set only after a successful publish, so the fast path
                                // never walks a list the flag does not cover.
                                state_0 = state_0 | 0b1;
                                state_0_ = state_0;
                            }
                            // s0_ is non-null either because an existing entry matched or because
                            // one was just published; the call is made through that entry.
                            if (s0_ != null) {
                                return CDataTypeBuiltins.FromBufferCopyNode.CDataType_from_buffer_copy(typeValue, bufferValue, offsetValue_, inliningTarget, s0_.bufferLib_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_WRITE_BYTES_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_AUDIT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_C_DATA_NEW_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_PY_TYPE_STG_DICT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY0_RAISE_NODE_);
                            }
                            // Only reached when the list is full and nothing matched. Control
                            // leaves the retry loop and falls into the fallback setup.
                            break;
                        }
                    }
                    Node inliningTarget1 = null;
                    PythonBufferAccessLibrary bufferLib1 = null;
                    // The fallback setup calls the uncached library, so the encapsulating node is
                    // set here too and restored in finally.
                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                    Node prev_ = encapsulating_.set(this);
                    try {
                        // The fallback's data node only holds storage for its inlined helpers; it
                        // keeps no library.
                        CDataType_from_buffer_copy1Data s1_ = this.insert(new CDataType_from_buffer_copy1Data());
                        inliningTarget1 = s1_;
                        bufferLib1 = PYTHON_BUFFER_ACCESS_LIBRARY_.getUncached(bufferValue);
                        VarHandle.storeStoreFence();
                        // The fallback is published before the list is cleared, so there is no
                        // state with neither specialization set up.
                        this.cDataType_from_buffer_copy1_cache = s1_;
                        // Dropping the head discards every cached library, so those children are
                        // no longer reachable from the node.
                        this.cDataType_from_buffer_copy0_cache = null;
                        // Masking with 0xfffffffe clears only bit 0 and setting bit 1 follows. For
                        // example, state 0b01 becomes 0b10, and the fast path then goes straight
                        // to the boundary method.
                        state_0 = state_0 & 0xfffffffe;
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return CDataTypeBuiltins.FromBufferCopyNode.CDataType_from_buffer_copy(typeValue, bufferValue, offsetValue_, inliningTarget1, bufferLib1, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_WRITE_BYTES_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_AUDIT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_C_DATA_NEW_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_PY_TYPE_STG_DICT_NODE_, INLINED_C_DATA_TYPE_FROM_BUFFER_COPY1_RAISE_NODE_);
                    } finally {
                        encapsulating_.set(prev_);
                    }
                }
                // Reached only for a non-Integer offset, since both specializations require one.
                throw new UnsupportedSpecializationException(this, null, typeValue, bufferValue, offsetValue);
            }

            /**
             * One entry of the cached-library list. next_ links to the entry added before it, and
             * bufferLib_ decides, through accepts, which buffers the entry serves.
             */
            @DenyReplace
            @GeneratedBy(CDataTypeBuiltins.FromBufferCopyNode.class)
            private static final class CDataType_from_buffer_copy0Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cDataType_from_buffer_copy0_state_0_;

                /**
                 * Set once in the constructor and not changed afterwards. Entries are only ever
                 * prepended, never unlinked one at a time.
                 */
                @Node.Child CDataType_from_buffer_copy0Data next_;
                /**
                 * Assigned right after the entry is inserted and before the compare-and-set, so a
                 * published entry always has its library.
                 */
                @Node.Child PythonBufferAccessLibrary bufferLib_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_writeBytesNode__field1_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_writeBytesNode__field2_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_pyCDataNewNode__field1_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_pyCDataNewNode__field2_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_pyTypeStgDictNode__field1_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_pyTypeStgDictNode__field2_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy0_raiseNode__field1_;

                /**
                 * Takes the current head, so building an entry already links it in front of the
                 * existing ones.
                 */
                CDataType_from_buffer_copy0Data(CDataType_from_buffer_copy0Data next_) {
                    this.next_ = next_;
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Storage for the fallback's inlined helpers. There is one instance per node, created
             * when the list overflows.
             */
            @DenyReplace
            @GeneratedBy(CDataTypeBuiltins.FromBufferCopyNode.class)
            private static final class CDataType_from_buffer_copy1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int cDataType_from_buffer_copy1_state_0_;

                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_writeBytesNode__field1_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_writeBytesNode__field2_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_pyCDataNewNode__field1_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_pyCDataNewNode__field2_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_pyTypeStgDictNode__field1_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_pyTypeStgDictNode__field2_;
                @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node cDataType_from_buffer_copy1_raiseNode__field1_;

                CDataType_from_buffer_copy1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }

        private FromBufferCopyNodeFactory() {
        }

        @Override
        public Class<CDataTypeBuiltins.FromBufferCopyNode> getNodeClass() {
            return CDataTypeBuiltins.FromBufferCopyNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CDataTypeBuiltins.FromBufferCopyNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CDataTypeBuiltins.FromBufferCopyNode> getInstance() {
            return FROM_BUFFER_COPY_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CDataTypeBuiltins.FromBufferCopyNode create() {
            return new FromBufferCopyNodeGen();
        }
    }

    /**
     * Factory for in_dll, which locates a named symbol in a library object and wraps the memory
     * there as C data of the type. Its node requires the name to be a TruffleString.
     */
    @SuppressWarnings("unused")
    @GeneratedBy(CDataTypeBuiltins.InDllNode.class)
    public static final class InDllNodeFactory implements NodeFactory<CDataTypeBuiltins.InDllNode> {

        private static final InDllNodeFactory IN_DLL_NODE_FACTORY_INSTANCE = new InDllNodeFactory();

        @GeneratedBy(CDataTypeBuiltins.InDllNode.class)
        public static final class InDllNodeGen extends CDataTypeBuiltins.InDllNode {

            private static final InlineSupport.StateField STATE_0_InDllNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 is the specialization flag. The int check uses bits 1..5, audit 6..7, the
             * pointer conversion 8..16 and the raise node bit 17.
             */
            private static final PyLongCheckNode INLINED_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, STATE_0_InDllNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longCheckNode__field1_", Node.class)));
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_InDllNode_UPDATER.subUpdater(6, 2)));
            private static final PointerNodes.PointerFromLongNode INLINED_POINTER_FROM_LONG_NODE_ = PointerNodesFactory.PointerFromLongNodeGen.inline(InlineSupport.InlineTarget.create(PointerNodes.PointerFromLongNode.class, STATE_0_InDllNode_UPDATER.subUpdater(8, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pointerFromLongNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InDllNode_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node longCheckNode__field1_;
            /**
             * Built for one attribute name, the constant CDataTypeBuiltins.T__HANDLE. The
             * attribute it reads from the library object is therefore fixed per node and never
             * taken from a call argument.
             */
            @Node.Child private GetAttributeNode getAttributeNode_;
            @Node.Child private CDataTypeBuiltins.PyCDataAtAddress atAddress_;
            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node pointerFromLongNode__field1_;
            /**
             * The symbol-lookup child is cached alongside atAddress_. All three non-inlined
             * children must be present before the fast path runs.
             */
            @Node.Child private CtypesModuleBuiltins.CtypesDlSymNode dlSymNode_;

            @SuppressWarnings("FieldMayBeFinal") @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private InDllNodeGen() {
            }

            /**
             * Handles a call with the type, the library object and the symbol name, after argument
             * processing.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object typeValue, Object dllValue, Object nameValue) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0) {
                    // The pattern match both checks and casts the name. A name of any other class
                    // skips the fast path and ends in UnsupportedSpecializationException.
                    if (nameValue instanceof TruffleString nameValue_) {
                        GetAttributeNode getAttributeNode__ = this.getAttributeNode_;
                        if (getAttributeNode__ != null) {
                            CDataTypeBuiltins.PyCDataAtAddress atAddress__ = this.atAddress_;
                            if (atAddress__ != null) {
                                CtypesModuleBuiltins.CtypesDlSymNode dlSymNode__ = this.dlSymNode_;
                                if (dlSymNode__ != null) {
                                    Node inliningTarget = this;
                                    // The static in_dll method receives the int check, the pointer
                                    // conversion, the audit and raise helpers inlined against this
                                    // node, plus the three cached children.
                                    return CDataTypeBuiltins.InDllNode.CDataType_in_dll(frameValue, typeValue, dllValue, nameValue_, inliningTarget, INLINED_LONG_CHECK_NODE_, getAttributeNode__, atAddress__, INLINED_AUDIT_NODE_, INLINED_POINTER_FROM_LONG_NODE_, dlSymNode__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, typeValue, dllValue, nameValue);
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(VirtualFrame frameValue, Object typeValue, Object dllValue, Object nameValue) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                // TruffleString is the only name type accepted. Any other object, including other
                // string representations, is rejected below.
                if (nameValue instanceof TruffleString nameValue_) {
                    inliningTarget = this;
                    // The attribute name is fixed when the node is created, so the handle lookup
                    // can cache per call site.
                    GetAttributeNode getAttributeNode__ = this.insert(GetAttributeNode.create(CDataTypeBuiltins.T__HANDLE));
                    Objects.requireNonNull(getAttributeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getAttributeNode_ = getAttributeNode__;
                    CDataTypeBuiltins.PyCDataAtAddress atAddress__ = this.insert(PyCDataAtAddressNodeGen.create());
                    Objects.requireNonNull(atAddress__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.atAddress_ = atAddress__;
                    // Created last. Until it is stored the fast path keeps falling back here,
                    // which then recreates all three children.
                    CtypesModuleBuiltins.CtypesDlSymNode dlSymNode__ = this.insert(CtypesModuleBuiltinsFactory.CtypesDlSymNodeGen.create());
                    Objects.requireNonNull(dlSymNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.dlSymNode_ = dlSymNode__;
                    // Set only after all three children are published, each behind its own fence.
                    state_0 = state_0 | 0b1;
                    state_0_ = state_0;
                    return CDataTypeBuiltins.InDllNode.CDataType_in_dll(frameValue, typeValue, dllValue, nameValue_, inliningTarget, INLINED_LONG_CHECK_NODE_, getAttributeNode__, atAddress__, INLINED_AUDIT_NODE_, INLINED_POINTER_FROM_LONG_NODE_, dlSymNode__, INLINED_RAISE_NODE_);
                }
                // The exception carries the raw type, library and name values, so the rejected
                // name can be seen in the error.
                throw new UnsupportedSpecializationException(this, null, typeValue, dllValue, nameValue);
            }
        }

        private InDllNodeFactory() {
        }

        @Override
        public Class<CDataTypeBuiltins.InDllNode> getNodeClass() {
            return CDataTypeBuiltins.InDllNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three Node entries for the type, library and name arguments.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        /**
         * Only an empty argument list builds a node; in_dll takes no construction parameters.
         */
        @Override
        public CDataTypeBuiltins.InDllNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CDataTypeBuiltins.InDllNode> getInstance() {
            return IN_DLL_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh node, so each caller holds its own cached attribute, address and
         * symbol-lookup children.
         */
        @NeverDefault
        public static CDataTypeBuiltins.InDllNode create() {
            return new InDllNodeGen();
        }
    }
}
