package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.builtins.modules.SysModuleBuiltins;
import com.oracle.graal.python.builtins.modules.SysModuleBuiltinsFactory;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes;
import com.oracle.graal.python.nodes.PRaiseNode;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {

    @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
    @SuppressWarnings("javadoc")
    static final class ConvertParameterToBackendValueNodeGen {

        /**
         * This inlined form keeps no state of its own. Every field is a handle into the host node
         * passed as arg0Value, so one instance can serve many hosts, and it is never adopted into
         * a tree.
         */
        @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
        @DenyReplace
        private static final class Inlined extends CtypesModuleBuiltins.ConvertParameterToBackendValueNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ByteData> byte_cache;
            private final InlineSupport.ReferenceField<Node> short_readShortNode__field1_;
            private final InlineSupport.ReferenceField<PRaiseNode> nFIStruct_raiseNode_;
            private final InlineSupport.ReferenceField<LLVMStructData> lLVMStruct_cache;
            private final PointerNodes.ReadIntNode readIntNode;
            private final PointerNodes.ReadLongNode readLongNode;
            private final PointerNodes.ReadPointerNode readPointerNode;
            private final PointerNodes.GetPointerValueAsObjectNode toNativeNode;
            private final PointerNodes.ReadByteNode byte_readByteNode_;
            private final PointerNodes.ReadShortNode short_readShortNode_;
            private final PointerNodes.ReadBytesNode lLVMStruct_readBytesNode_;

            // Picks the specialization matching the argument's FFI type and backend mode, records it in the state bits and runs it.
            private Object executeAndSpecialize(Node arg0Value, CtypesModuleBuiltins.CTypesCallArgument arg1Value, CtypesModuleBuiltins.BackendMode arg2Value) {
                // State is read from the host node, not from this object.
                int state_0 = state_0_.get(arg0Value);
                // Checks run from narrowest integer width upward, and the first match wins. The
                // signed and unsigned types of one width share a specialization, so SINT8 and
                // UINT8 both end at doByte.
                if (!CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_SINT8) && !CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_UINT8)) {
                    if (!CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_SINT16) && !CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_UINT16)) {
                        if (!CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_SINT32) && !CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_UINT32)) {
                            if (!CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_SINT64) && !CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_UINT64)) {
                                if (CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_FLOAT)) {
                                    // State bits are ORed in and never cleared, so one node can
                                    // hold several active specializations. The bits are: byte 0x1,
                                    // short 0x2, int 0x4, long 0x8, float 0x10, double 0x20,
                                    // NFI/LLVM/INTRINSIC pointer 0x40/0x80/0x100, NFI/LLVM struct
                                    // 0x200/0x400.
                                    state_0 |= 0x10;
                                    state_0_.set(arg0Value, state_0);
                                    // Float is handed the same int reader that doInt uses.
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doFloat(arg0Value, arg1Value, arg2Value, readIntNode);
                                }
                                if (CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_DOUBLE)) {
                                    state_0 |= 0x20;
                                    state_0_.set(arg0Value, state_0);
                                    // Double is handed the same long reader that doLong uses.
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doDouble(arg0Value, arg1Value, arg2Value, readLongNode);
                                }
                                // Pointers and structs depend on the backend mode as well as the
                                // FFI type, so each mode has its own bit.
                                if (arg2Value == CtypesModuleBuiltins.BackendMode.NFI && CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                    state_0 |= 0x40;
                                    state_0_.set(arg0Value, state_0);
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doNFIPointer(arg0Value, arg1Value, arg2Value, readPointerNode, toNativeNode);
                                }
                                if (arg2Value == CtypesModuleBuiltins.BackendMode.LLVM && CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                    state_0 |= 0x80;
                                    state_0_.set(arg0Value, state_0);
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doLLVMPointer(arg0Value, arg1Value, arg2Value, readPointerNode, toNativeNode);
                                }
                                if (arg2Value == CtypesModuleBuiltins.BackendMode.INTRINSIC && CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                    state_0 |= 0x100;
                                    state_0_.set(arg0Value, state_0);
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doIntrinsicPointer(arg0Value, arg1Value, arg2Value, readPointerNode);
                                }
                                if (arg2Value == CtypesModuleBuiltins.BackendMode.NFI && CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_STRUCT)) {
                                    // insert adopts the new raise node as a child of the host so
                                    // it gets a parent before use.
                                    PRaiseNode nFIStruct_raiseNode__ = arg0Value.insert(PRaiseNode.create());
                                    // The raise node cache must never hold null, because a null
                                    // field is read as "not yet initialized".
                                    Objects.requireNonNull(nFIStruct_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                    // Same publish order as the byte cache: fence, then the field,
                                    // then state bit 0x200.
                                    VarHandle.storeStoreFence();
                                    nFIStruct_raiseNode_.set(arg0Value, nFIStruct_raiseNode__);
                                    state_0 |= 0x200;
                                    state_0_.set(arg0Value, state_0);
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doNFIStruct(arg0Value, arg1Value, arg2Value, nFIStruct_raiseNode__);
                                }
                                if (arg2Value == CtypesModuleBuiltins.BackendMode.LLVM && CtypesModuleBuiltins.ConvertParameterToBackendValueNode.isFFIType(arg1Value, FFIType.FFI_TYPES.FFI_TYPE_STRUCT)) {
                                    LLVMStructData lLVMStruct_cache__ = arg0Value.insert(new LLVMStructData());
                                    VarHandle.storeStoreFence();
                                    lLVMStruct_cache.set(arg0Value, lLVMStruct_cache__);
                                    state_0 |= 0x400;
                                    state_0_.set(arg0Value, state_0);
                                    // The struct cache node, not arg0Value, is passed as the first
                                    // argument. The inlined bytes reader therefore keeps its state
                                    // in LLVMStructData's own fields.
                                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doLLVMStruct(lLVMStruct_cache__, arg1Value, arg2Value, lLVMStruct_readBytesNode_);
                                }
                                // Reached when no type and mode pair matches. A STRUCT under
                                // INTRINSIC mode gets here, as does any FFI type not tested above.
                                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
                            }
                            state_0 |= 0x8;
                            state_0_.set(arg0Value, state_0);
                            return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doLong(arg0Value, arg1Value, arg2Value, readLongNode);
                        }
                        state_0 |= 0x4;
                        state_0_.set(arg0Value, state_0);
                        return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doInt(arg0Value, arg1Value, arg2Value, readIntNode);
                    }
                    state_0 |= 0x2;
                    state_0_.set(arg0Value, state_0);
                    // Asserts that the short reader's inlined field belongs to the same host node
                    // as the state field before that reader is used.
                    assert InlineSupport.validate(arg0Value, state_0_, short_readShortNode__field1_);
                    return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doShort(arg0Value, arg1Value, arg2Value, short_readShortNode_);
                }
                ByteData byte1 = arg0Value.insert(new ByteData());
                // The fence makes the new cache node's fields visible before the reference is
                // published. A thread that reads a non-null byte_cache then sees a fully built
                // node.
                VarHandle.storeStoreFence();
                // The cache is stored before its state bit is set, so any path that sees bit 0x1
                // also finds byte_cache filled.
                byte_cache.set(arg0Value, byte1);
                state_0 |= 0x1;
                state_0_.set(arg0Value, state_0);
                // The byte reader likewise keeps its inlined state inside byte1 rather than in
                // arg0Value.
                return CtypesModuleBuiltins.ConvertParameterToBackendValueNode.doByte(byte1, arg1Value, arg2Value, byte_readByteNode_);
            }

        }

        /**
         * Holds the state word and the two child slots of the ReadByteNode inlined into it. It is
         * created once, on the first byte call.
         */
        @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
        @DenyReplace
        private static final class ByteData extends Node implements DSLSupport.SpecializationDataNode {

            @SuppressWarnings("javadoc") @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int byte_state_0_;
            /**
             * Child slots are filled through field handles, not by direct writes.
             */
            @SuppressWarnings("javadoc") @Node.Child @InlineSupport.UnsafeAccessedField private Node byte_readByteNode__field1_;
            @SuppressWarnings("javadoc") @Node.Child @InlineSupport.UnsafeAccessedField private Node byte_readByteNode__field2_;

            ByteData() {
            }

            /**
             * Gives the inlining support access to the private fields marked as unsafely accessed.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
        @DenyReplace
        private static final class LLVMStructData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * State word for the inlined ReadBytesNode used by the LLVM struct path.
             */
            @SuppressWarnings("javadoc") @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int lLVMStruct_state_0_;
            @SuppressWarnings("javadoc") @Node.Child @InlineSupport.UnsafeAccessedField private Node lLVMStruct_readBytesNode__field1_;
            @SuppressWarnings("javadoc") @Node.Child @InlineSupport.UnsafeAccessedField private Node lLVMStruct_readBytesNode__field2_;

            LLVMStructData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    @GeneratedBy(CtypesModuleBuiltins.PyObjFromPtrNode.class)
    @SuppressWarnings("javadoc")
    protected static final class PyObjFromPtrNodeFactory implements NodeFactory<CtypesModuleBuiltins.PyObjFromPtrNode> {

        /**
         * A single stateless factory instance serves every request.
         */
        private static final PyObjFromPtrNodeFactory PY_OBJ_FROM_PTR_NODE_FACTORY_INSTANCE = new PyObjFromPtrNodeFactory();

        private PyObjFromPtrNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.PyObjFromPtrNode> getNodeClass() {
            return CtypesModuleBuiltins.PyObjFromPtrNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node is executed with one value besides the frame.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CtypesModuleBuiltins.PyObjFromPtrNode createNode(Object... arguments) {
            // Only the no-argument signature exists, so any argument list fails.
            if (arguments.length == 0) {
                return PyObjFromPtrNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.PyObjFromPtrNode> getInstance() {
            return PY_OBJ_FROM_PTR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.PyObjFromPtrNode create() {
            return new PyObjFromPtrNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.PyObjFromPtrNode.class)
        @SuppressWarnings("javadoc")
        protected static final class PyObjFromPtrNodeGen extends CtypesModuleBuiltins.PyObjFromPtrNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            private static final InlineSupport.StateField STATE_0_PyObjFromPtrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The audit node is inlined into bits 0 and 1 of state_0_. The static instance is
             * shared by all nodes, while each node keeps its own state in state_0_.
             */
            private static final SysModuleBuiltins.AuditNode INLINED_AUDIT_NODE_ = SysModuleBuiltinsFactory.AuditNodeGen.inline(InlineSupport.InlineTarget.create(SysModuleBuiltins.AuditNode.class, STATE_0_PyObjFromPtrNode_UPDATER.subUpdater(0, 2)));

            private PyObjFromPtrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object ptrValue) {
                // The inlined audit node reads and writes its state on this node, so this node
                // must be the inlining target.
                Node inliningTarget = this;
                return CtypesModuleBuiltins.PyObjFromPtrNode.doit((ptrValue), inliningTarget, INLINED_AUDIT_NODE_);
            }

        }
    }

    @GeneratedBy(CtypesModuleBuiltins.PyINCREFNode.class)
    @SuppressWarnings("javadoc")
    protected static final class PyINCREFNodeFactory implements NodeFactory<CtypesModuleBuiltins.PyINCREFNode> {

        private static final PyINCREFNodeFactory PY_I_N_C_R_E_F_NODE_FACTORY_INSTANCE = new PyINCREFNodeFactory();

        private PyINCREFNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.PyINCREFNode> getNodeClass() {
            return CtypesModuleBuiltins.PyINCREFNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CtypesModuleBuiltins.PyINCREFNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted.
            if (arguments.length == 0) {
                return PyINCREFNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.PyINCREFNode> getInstance() {
            return PY_I_N_C_R_E_F_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.PyINCREFNode create() {
            return new PyINCREFNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.PyINCREFNode.class)
        @SuppressWarnings("javadoc")
        protected static final class PyINCREFNodeGen extends CtypesModuleBuiltins.PyINCREFNode {

            private PyINCREFNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                // No state is kept, so every call goes straight to the one generic path.
                return CtypesModuleBuiltins.PyINCREFNode.doGeneric((objValue));
            }

        }
    }

    @GeneratedBy(CtypesModuleBuiltins.PyDECREFNode.class)
    @SuppressWarnings("javadoc")
    protected static final class PyDECREFNodeFactory implements NodeFactory<CtypesModuleBuiltins.PyDECREFNode> {

        private static final PyDECREFNodeFactory PY_D_E_C_R_E_F_NODE_FACTORY_INSTANCE = new PyDECREFNodeFactory();

        private PyDECREFNodeFactory() {
        }

        @Override
        public Class<CtypesModuleBuiltins.PyDECREFNode> getNodeClass() {
            return CtypesModuleBuiltins.PyDECREFNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public CtypesModuleBuiltins.PyDECREFNode createNode(Object... arguments) {
            // Only the no-argument signature is accepted.
            if (arguments.length == 0) {
                return PyDECREFNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        protected static NodeFactory<CtypesModuleBuiltins.PyDECREFNode> getInstance() {
            return PY_D_E_C_R_E_F_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CtypesModuleBuiltins.PyDECREFNode create() {
            return new PyDECREFNodeGen();
        }

        @GeneratedBy(CtypesModuleBuiltins.PyDECREFNode.class)
        @SuppressWarnings("javadoc")
        protected static final class PyDECREFNodeGen extends CtypesModuleBuiltins.PyDECREFNode {

            private PyDECREFNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object objValue) {
                // No state is kept, so every call goes straight to the one generic path.
                return CtypesModuleBuiltins.PyDECREFNode.doGeneric((objValue));
            }

        }
    }
}
