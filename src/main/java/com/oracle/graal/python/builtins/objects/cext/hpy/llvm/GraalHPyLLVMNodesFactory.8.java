package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.graal.python.builtins.objects.cext.common.CArrayWrappers;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyContext;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodes;
import com.oracle.graal.python.builtins.objects.cext.hpy.GraalHPyNodesFactory;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Generated node implementations for the nodes declared in {@link GraalHPyLLVMNodes}.
 */
@GeneratedBy(GraalHPyLLVMNodes.class)
final class GraalHPyLLVMNodesFactory {

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode.class)
    static final class HPyLLVMWriteHPyFieldNodeGen extends GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode {

        /**
         * Bit 0 marks doGeneric as active. Bits 1 to 20 hold the state of the three inlined nodes.
         * The field is compilation-final, so compiled code treats it as a constant and every
         * change must be preceded by invalidation.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        private static final InlineSupport.StateField STATE_0_HPyLLVMWriteHPyFieldNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fieldStoreNode__field1_;
        /**
         * The inlined field store node owns state bits 1 to 4 (subUpdater(1, 4)). The bit ranges
         * of the inlined nodes must not overlap each other or bit 0, or one node would corrupt
         * another's specialization state.
         */
        private static final GraalHPyNodes.HPyFieldStoreNode INLINED_FIELD_STORE_NODE_ = GraalHPyNodesFactory.HPyFieldStoreNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyNodes.HPyFieldStoreNode.class, HPyLLVMWriteHPyFieldNodeGen.STATE_0_HPyLLVMWriteHPyFieldNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fieldStoreNode__field1_", Node.class)));
        @Node.Child private GraalHPyNodes.HPyAsHandleNode asHandleNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetElementPtr__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callGetElementPtr__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callGetElementPtr__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetElementPtr__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetElementPtr__field5_;
        /**
         * This call node owns bits 5 to 12, which sit directly after the field store node's four
         * bits.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_GET_ELEMENT_PTR_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWriteHPyFieldNodeGen.STATE_0_HPyLLVMWriteHPyFieldNode_UPDATER.subUpdater(5, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetElementPtr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetElementPtr__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetElementPtr__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetElementPtr__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetElementPtr__field5_", Node.class)));
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunctionNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunctionNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callHelperFunctionNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunctionNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callHelperFunctionNode__field5_;
        /**
         * This call node owns bits 13 to 20. It is a second, independent instance of the same
         * helper call node, so it keeps caches apart from the get-element-pointer call.
         */
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_HELPER_FUNCTION_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWriteHPyFieldNodeGen.STATE_0_HPyLLVMWriteHPyFieldNode_UPDATER.subUpdater(13, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunctionNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunctionNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunctionNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunctionNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callHelperFunctionNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        private HPyLLVMWriteHPyFieldNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, PythonObject object, Object delegateValue, long im1, Object item) {
            int state_0 = state_0_;
            // doGeneric is active once the handle node has been created
            if ((state_0 & 0x1) != 0) {
                GraalHPyNodes.HPyAsHandleNode asHandleNode__ = asHandleNode_;
                // A set bit alone does not prove the handle node is visible yet. On null,
                // execution falls through to specialization instead of calling with a missing
                // node.
                if (asHandleNode__ != null) {
                    // The inlined nodes keep their state in this node's fields, so this node must
                    // be passed as their inlining target.
                    Node inliningTarget__ = this;
                    GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode.doGeneric(context, object, delegateValue, im1, item, inliningTarget__, INLINED_FIELD_STORE_NODE_, asHandleNode__, INLINED_CALL_GET_ELEMENT_PTR_, INLINED_CALL_HELPER_FUNCTION_NODE_);
                    return;
                }
            }
            // The state is compilation-final, so compiled code must be invalidated before
            // specialization changes it.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(context, object, delegateValue, im1, item);
        }

        private void executeAndSpecialize(GraalHPyContext context, PythonObject object, Object delegateValue, long im1, Object item) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            GraalHPyNodes.HPyAsHandleNode asHandleNode__ = insert(GraalHPyNodesFactory.HPyAsHandleNodeGen.create());
            // The cache must never hold the default value, because null is what marks "not yet
            // initialized" in the fast path.
            Objects.requireNonNull(asHandleNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // This fence makes the inserted node fully constructed before another thread can see
            // it through asHandleNode_. The field is published before the state bit, so a reader
            // that sees bit 0 also finds the node.
            VarHandle.storeStoreFence();
            asHandleNode_ = asHandleNode__;
            state_0 |= 1;
            state_0_ = state_0;
            GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode.doGeneric(context, object, delegateValue, im1, item, inliningTarget__, INLINED_FIELD_STORE_NODE_, asHandleNode__, INLINED_CALL_GET_ELEMENT_PTR_, INLINED_CALL_HELPER_FUNCTION_NODE_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode create() {
            return new HPyLLVMWriteHPyFieldNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, PythonObject object, Object delegateValue, long im1, Object item) {
                // The same uncached helper call node serves both call roles, because an uncached
                // node keeps no per-call cache.
                GraalHPyLLVMNodes.HPyLLVMWriteHPyFieldNode.doGeneric(context, object, delegateValue, im1, item, this, GraalHPyNodesFactory.HPyFieldStoreNodeGen.getUncached(), GraalHPyNodesFactory.HPyAsHandleNodeGen.getUncached(), HPyLLVMCallHelperFunctionNodeGen.getUncached(), HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWritePointerNode.class)
    static final class HPyLLVMWritePointerNodeGen extends GraalHPyLLVMNodes.HPyLLVMWritePointerNode {

        /**
         * The whole state word belongs to the inlined write-data call node (bits 0 to 7). This
         * node has no specialization bits of its own.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        private static final InlineSupport.StateField STATE_0_HPyLLVMWritePointerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callWriteDataNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callWriteDataNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object callWriteDataNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callWriteDataNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callWriteDataNode__field5_;
        private static final GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode INLINED_CALL_WRITE_DATA_NODE_ = HPyLLVMCallHelperFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMNodes.HPyLLVMCallHelperFunctionNode.class, HPyLLVMWritePointerNodeGen.STATE_0_HPyLLVMWritePointerNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field2_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field3_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callWriteDataNode__field5_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        private HPyLLVMWritePointerNodeGen() {
        }

        @Override
        protected void execute(GraalHPyContext context, Object pointer, long value, Object item) {
            // With only one specialization and no cached nodes to create, execution goes straight
            // to doGeneric without a specialization step.
            Node inliningTarget__ = this;
            GraalHPyLLVMNodes.HPyLLVMWritePointerNode.doGeneric(context, pointer, value, item, inliningTarget__, INLINED_CALL_WRITE_DATA_NODE_);
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWritePointerNode create() {
            return new HPyLLVMWritePointerNodeGen();
        }

        @NeverDefault
        public static GraalHPyLLVMNodes.HPyLLVMWritePointerNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMWritePointerNode.class)
        @DenyReplace
        private static final class Uncached extends GraalHPyLLVMNodes.HPyLLVMWritePointerNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            protected void execute(GraalHPyContext context, Object pointer, long value, Object item) {
                // The uncached helper call node stands in for the inlined one, whose state would
                // otherwise live in a cached node's fields.
                GraalHPyLLVMNodes.HPyLLVMWritePointerNode.doGeneric(context, pointer, value, item, this, HPyLLVMCallHelperFunctionNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode.class)
    static final class HPyLLVMFromCharPointerNodeGen extends GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode {

        /**
         * The state field lives in ForeignArrayData rather than in this node, so its lookup must
         * come from that class.
         */
        private static final InlineSupport.StateField FOREIGN_ARRAY__H_PY_L_L_V_M_FROM_CHAR_POINTER_NODE_FOREIGN_ARRAY_STATE_0_UPDATER = InlineSupport.StateField.create(ForeignArrayData.lookup_(), "foreignArray_state_0_");
        /**
         * The inlined byte-array node uses bits 0 to 1 of ForeignArrayData's state word.
         */
        private static final CExtCommonNodes.GetByteArrayNode INLINED_FOREIGN_ARRAY_GET_BYTE_ARRAY_NODE_ = CExtCommonNodesFactory.GetByteArrayNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.GetByteArrayNode.class, HPyLLVMFromCharPointerNodeGen.FOREIGN_ARRAY__H_PY_L_L_V_M_FROM_CHAR_POINTER_NODE_FOREIGN_ARRAY_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(ForeignArrayData.lookup_(), "foreignArray_getByteArrayNode__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();
        /**
         * Bits mark active specializations: 0x1 C string wrapper, 0x2 C byte array wrapper, 0x4
         * native pointer, 0x8 foreign array.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private TruffleString.FromByteArrayNode fromByteArrayNode;
        @Node.Child private TruffleString.SwitchEncodingNode switchEncodingNode;
        @Node.Child private InteropLibrary lib;
        @Node.Child private TruffleString.FromNativePointerNode pointer_fromNative_;
        @Node.Child private ForeignArrayData foreignArray_cache;

        private HPyLLVMFromCharPointerNodeGen() {
        }

        @Override
        public TruffleString execute(GraalHPyContext context, Object object, int nElements, TruffleString.Encoding encoding, boolean copy) {
            int state_0 = state_0_;
            // Zero means nothing is specialized yet, so every first call goes straight to
            // specialization.
            if (state_0 != 0) {
                // doCStringWrapper
                if ((state_0 & 0x1) != 0 && object instanceof CArrayWrappers.CStringWrapper) {
                    CArrayWrappers.CStringWrapper cObj = (CArrayWrappers.CStringWrapper) object;
                    return doCStringWrapper(context, cObj, nElements, encoding, copy);
                }
                // doCByteArrayWrapper
                if ((state_0 & 0x2) != 0 && object instanceof CArrayWrappers.CByteArrayWrapper) {
                    CArrayWrappers.CByteArrayWrapper cObj = (CArrayWrappers.CByteArrayWrapper) object;
                    TruffleString.FromByteArrayNode fromByteArrayNode_ = fromByteArrayNode;
                    TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                    // The cached nodes are read into locals and null-checked. If they are not yet
                    // published, execution falls through to specialization instead of failing.
                    if (fromByteArrayNode_ != null && switchEncodingNode_ != null) {
                        return doCByteArrayWrapper(context, cObj, nElements, encoding, copy, fromByteArrayNode_, switchEncodingNode_);
                    }
                }
                // doPointer
                if ((state_0 & 0x4) != 0) {
                    InteropLibrary lib_ = lib;
                    TruffleString.FromNativePointerNode fromNative__ = pointer_fromNative_;
                    TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                    if (lib_ != null && fromNative__ != null && switchEncodingNode_ != null) {
                        // The pointer and foreign-array cases are separated only by isPointer.
                        // Both exclude C array wrappers.
                        if (!isCArrayWrapper(object) && isPointer(lib_, object)) {
                            return doPointer(context, object, nElements, encoding, copy, lib_, fromNative__, switchEncodingNode_);
                        }
                    }
                }
                // doForeignArray
                if ((state_0 & 0x8) != 0 && foreignArray_cache != null) {
                    HPyLLVMFromCharPointerNodeGen.ForeignArrayData s3_ = foreignArray_cache;
                    InteropLibrary lib_ = lib;
                    TruffleString.FromByteArrayNode fromByteArrayNode_ = fromByteArrayNode;
                    TruffleString.SwitchEncodingNode switchEncodingNode_ = switchEncodingNode;
                    if (lib_ != null && fromByteArrayNode_ != null && switchEncodingNode_ != null) {
                        if (!isCArrayWrapper(object) && !isPointer(lib_, object)) {
                            // The inlined byte-array node's fields are in ForeignArrayData, so
                            // that node, not this one, must be the inlining target.
                            Node inliningTarget__ = s3_;
                            return doForeignArray(context, object, nElements, encoding, copy, lib_, s3_.elementLib_, inliningTarget__, s3_.callHelperFunctionNode_, INLINED_FOREIGN_ARRAY_GET_BYTE_ARRAY_NODE_, fromByteArrayNode_, switchEncodingNode_);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(context, object, nElements, encoding, copy);
        }

        @GeneratedBy(GraalHPyLLVMNodes.HPyLLVMFromCharPointerNode.class)
        @DenyReplace
        private static final class ForeignArrayData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int foreignArray_state_0_;
            @Node.Child InteropLibrary elementLib_;
            @Node.Child GraalHPyLLVMCallHelperFunctionNode callHelperFunctionNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node foreignArray_getByteArrayNode__field1_;

            ForeignArrayData() {
            }

            /**
             * This gives field access to the private fields of this class, which the outer class's
             * static state and reference fields need.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
