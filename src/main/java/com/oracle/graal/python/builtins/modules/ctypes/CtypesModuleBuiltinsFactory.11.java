package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.BackendMode;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.CTypesCallArgument;
import com.oracle.graal.python.builtins.modules.ctypes.CtypesModuleBuiltins.ConvertParameterToBackendValueNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.GetPointerValueAsObjectNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadByteNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadBytesNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadIntNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadLongNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadPointerNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodes.ReadShortNode;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.GetPointerValueAsObjectNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadByteNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadBytesNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadIntNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadLongNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadPointerNodeGen;
import com.oracle.graal.python.builtins.modules.ctypes.memory.PointerNodesFactory.ReadShortNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {

    @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
    static final class ConvertParameterToBackendValueNodeGen {

        /**
         * The field is found by its name string, which must stay equal to the field declared in
         * ByteData.
         */
        private static final StateField BYTE__CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_BYTE_STATE_0_UPDATER = StateField.create(ByteData.lookup_(), "byte_state_0_");

        /**
         * The field is found by its name string, which must stay equal to the field declared in
         * LLVMStructData.
         */
        private static final StateField L_L_V_M_STRUCT__CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_L_L_V_M_STRUCT_STATE_0_UPDATER = StateField.create(LLVMStructData.lookup_(), "lLVMStruct_state_0_");

        /**
         * The RequiredField annotations are ordered to match the indices read in the constructor:
         * two state fields of 29 and 8 bits, then ten Node references. Reordering one side without
         * the other binds the wrong fields.
         */
        @NeverDefault
        public static ConvertParameterToBackendValueNode inline(@RequiredField(value = StateField.class, bits = 29) @RequiredField(value = StateField.class, bits = 8) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
        @DenyReplace
        private static final class Inlined extends ConvertParameterToBackendValueNode implements UnadoptableNode {
            private final StateField state_0_;
            private final StateField state_1_;
            private final ReferenceField<Node> readIntNode_field1_;
            private final ReferenceField<Node> readLongNode_field1_;
            private final ReferenceField<Node> readPointerNode_field1_;
            private final ReferenceField<Node> toNativeNode_field1_;
            private final ReferenceField<Node> toNativeNode_field2_;
            private final ReferenceField<Node> toNativeNode_field3_;
            private final ReferenceField<ByteData> byte_cache;
            private final ReferenceField<Node> short_readShortNode__field1_;
            private final ReferenceField<PRaiseNode> nFIStruct_raiseNode_;
            private final ReferenceField<LLVMStructData> lLVMStruct_cache;
            private final ReadIntNode readIntNode;
            private final ReadLongNode readLongNode;
            private final ReadPointerNode readPointerNode;
            private final GetPointerValueAsObjectNode toNativeNode;
            private final ReadByteNode byte_readByteNode_;
            private final ReadShortNode short_readShortNode_;
            private final ReadBytesNode lLVMStruct_readBytesNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ConvertParameterToBackendValueNode.class);
                // The state_0_ layout is as follows. Bits 0-10 mark the eleven specializations as
                // active. Bits 11-14 belong to readShortNode, 15-18 to readIntNode, 19-22 to
                // readLongNode and 23-28 to readPointerNode, which makes 29 bits in all.
                this.state_0_ = target.getState(0, 29);
                // All eight bits of state_1_ belong to toNativeNode.
                this.state_1_ = target.getState(1, 8);
                this.readIntNode_field1_ = target.getReference(2, Node.class);
                this.readLongNode_field1_ = target.getReference(3, Node.class);
                this.readPointerNode_field1_ = target.getReference(4, Node.class);
                this.toNativeNode_field1_ = target.getReference(5, Node.class);
                this.toNativeNode_field2_ = target.getReference(6, Node.class);
                this.toNativeNode_field3_ = target.getReference(7, Node.class);
                this.byte_cache = target.getReference(8, ByteData.class);
                this.short_readShortNode__field1_ = target.getReference(9, Node.class);
                this.nFIStruct_raiseNode_ = target.getReference(10, PRaiseNode.class);
                this.lLVMStruct_cache = target.getReference(11, LLVMStructData.class);
                // readIntNode is shared by doInt and doFloat, and readLongNode by doLong and
                // doDouble. Their state bits therefore reflect every specialization that used
                // them.
                this.readIntNode = ReadIntNodeGen.inline(InlineTarget.create(ReadIntNode.class, state_0_.subUpdater(15, 4), readIntNode_field1_));
                this.readLongNode = ReadLongNodeGen.inline(InlineTarget.create(ReadLongNode.class, state_0_.subUpdater(19, 4), readLongNode_field1_));
                // The three pointer specializations share one readPointerNode with six state bits.
                // NFI and LLVM pointers also share toNativeNode.
                this.readPointerNode = ReadPointerNodeGen.inline(InlineTarget.create(ReadPointerNode.class, state_0_.subUpdater(23, 6), readPointerNode_field1_));
                this.toNativeNode = GetPointerValueAsObjectNodeGen.inline(InlineTarget.create(GetPointerValueAsObjectNode.class, state_1_.subUpdater(0, 8), toNativeNode_field1_, toNativeNode_field2_, toNativeNode_field3_));
                // The byte and LLVM struct readers keep their state and children inside their own
                // data node, not the host. They are bound through the static updaters, so the data
                // node must be passed as their "node".
                this.byte_readByteNode_ = ReadByteNodeGen.inline(InlineTarget.create(ReadByteNode.class, BYTE__CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_BYTE_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(ByteData.lookup_(), "byte_readByteNode__field1_", Node.class), ReferenceField.create(ByteData.lookup_(), "byte_readByteNode__field2_", Node.class)));
                this.short_readShortNode_ = ReadShortNodeGen.inline(InlineTarget.create(ReadShortNode.class, state_0_.subUpdater(11, 4), short_readShortNode__field1_));
                this.lLVMStruct_readBytesNode_ = ReadBytesNodeGen.inline(InlineTarget.create(ReadBytesNode.class, L_L_V_M_STRUCT__CONVERT_PARAMETER_TO_BACKEND_VALUE_NODE_L_L_V_M_STRUCT_STATE_0_UPDATER.subUpdater(0, 7), ReferenceField.create(LLVMStructData.lookup_(), "lLVMStruct_readBytesNode__field1_", Node.class), ReferenceField.create(LLVMStructData.lookup_(), "lLVMStruct_readBytesNode__field2_", Node.class)));
            }

            @Override
            public Object execute(Node node, CTypesCallArgument callArgument, BackendMode backendMode) {
                // State is read once, so all checks below see a single snapshot.
                int state_0 = state_0_.get(node);
                // The mask covers the eleven activation bits only. If none is set, nothing has
                // specialized yet, and the call goes straight to the slow path.
                if ((state_0 & 0b11111111111) != 0 /* is-active */) {
                    // Checks run in bit order and the first match returns. A byte argument
                    // therefore never reaches a later branch, even if other bits are set.
                    if ((state_0 & 0b1) != 0 /* is-active ConvertParameterToBackendValueNode.doByte(Node, CTypesCallArgument, BackendMode, ReadByteNode) */) {
                        ByteData s0_ = byte_cache.get(node);
                        // The cache is null until the slow path stores it. Treat null as not yet
                        // usable and fall through.
                        if (s0_ != null) {
                            if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_SINT8) || ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_UINT8)) {
                                // s0_ is passed in place of node because byte_readByteNode_ reads
                                // its state from ByteData.
                                return ConvertParameterToBackendValueNode.doByte(s0_, callArgument, backendMode, byte_readByteNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active ConvertParameterToBackendValueNode.doShort(Node, CTypesCallArgument, BackendMode, ReadShortNode) */) {
                        if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_SINT16) || ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_UINT16)) {
                            // This checks that the inlined fields belong to this host node before
                            // they are used.
                            assert InlineSupport.validate(node, state_0_, short_readShortNode__field1_);
                            return ConvertParameterToBackendValueNode.doShort(node, callArgument, backendMode, short_readShortNode_);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active ConvertParameterToBackendValueNode.doInt(Node, CTypesCallArgument, BackendMode, ReadIntNode) */) {
                        if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_SINT32) || ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_UINT32)) {
                            return ConvertParameterToBackendValueNode.doInt(node, callArgument, backendMode, readIntNode);
                        }
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active ConvertParameterToBackendValueNode.doLong(Node, CTypesCallArgument, BackendMode, ReadLongNode) */) {
                        if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_SINT64) || ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_UINT64)) {
                            return ConvertParameterToBackendValueNode.doLong(node, callArgument, backendMode, readLongNode);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active ConvertParameterToBackendValueNode.doFloat(Node, CTypesCallArgument, BackendMode, ReadIntNode) */) {
                        if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_FLOAT)) {
                            // Float is read with the same 32-bit reader as int, and double with
                            // the same 64-bit reader as long.
                            return ConvertParameterToBackendValueNode.doFloat(node, callArgument, backendMode, readIntNode);
                        }
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active ConvertParameterToBackendValueNode.doDouble(Node, CTypesCallArgument, BackendMode, ReadLongNode) */) {
                        if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_DOUBLE)) {
                            return ConvertParameterToBackendValueNode.doDouble(node, callArgument, backendMode, readLongNode);
                        }
                    }
                    if ((state_0 & 0b1000000) != 0 /* is-active ConvertParameterToBackendValueNode.doNFIPointer(Node, CTypesCallArgument, BackendMode, ReadPointerNode, GetPointerValueAsObjectNode) */) {
                        // Each pointer branch matches one backend mode only. A mode change on an
                        // active bit falls through to a later branch or to the slow path.
                        if (backendMode == BackendMode.NFI) {
                            if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                return ConvertParameterToBackendValueNode.doNFIPointer(node, callArgument, backendMode, readPointerNode, toNativeNode);
                            }
                        }
                    }
                    if ((state_0 & 0b10000000) != 0 /* is-active ConvertParameterToBackendValueNode.doLLVMPointer(Node, CTypesCallArgument, BackendMode, ReadPointerNode, GetPointerValueAsObjectNode) */) {
                        if (backendMode == BackendMode.LLVM) {
                            if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                return ConvertParameterToBackendValueNode.doLLVMPointer(node, callArgument, backendMode, readPointerNode, toNativeNode);
                            }
                        }
                    }
                    if ((state_0 & 0b100000000) != 0 /* is-active ConvertParameterToBackendValueNode.doIntrinsicPointer(Node, CTypesCallArgument, BackendMode, ReadPointerNode) */) {
                        if (backendMode == BackendMode.INTRINSIC) {
                            if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_POINTER)) {
                                return ConvertParameterToBackendValueNode.doIntrinsicPointer(node, callArgument, backendMode, readPointerNode);
                            }
                        }
                    }
                    if ((state_0 & 0b1000000000) != 0 /* is-active ConvertParameterToBackendValueNode.doNFIStruct(Node, CTypesCallArgument, BackendMode, PRaiseNode) */) {
                        // A missing raise node means this specialization is not fully set up yet,
                        // so fall through.
                        PRaiseNode raiseNode__ = nFIStruct_raiseNode_.get(node);
                        if (raiseNode__ != null) {
                            if (backendMode == BackendMode.NFI) {
                                if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_STRUCT)) {
                                    return ConvertParameterToBackendValueNode.doNFIStruct(node, callArgument, backendMode, raiseNode__);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000000000) != 0 /* is-active ConvertParameterToBackendValueNode.doLLVMStruct(Node, CTypesCallArgument, BackendMode, ReadBytesNode) */) {
                        // As with the byte case, the struct reader keeps its state in s10_, which
                        // is passed as the node.
                        LLVMStructData s10_ = lLVMStruct_cache.get(node);
                        if (s10_ != null) {
                            if (backendMode == BackendMode.LLVM) {
                                if (ConvertParameterToBackendValueNode.isFFIType(callArgument, FFIType.FFI_TYPES.FFI_TYPE_STRUCT)) {
                                    return ConvertParameterToBackendValueNode.doLLVMStruct(s10_, callArgument, backendMode, lLVMStruct_readBytesNode_);
                                }
                            }
                        }
                    }
                }
                // State fields are compilation-final, so compiled code treats them as constants.
                // That code must be invalidated before the slow path changes any bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // This is reached when no bits are active or no active branch matched the
                // argument's FFI type and backend mode.
                return executeAndSpecialize(node, callArgument, backendMode);
            }
        }

        @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
        @DenyReplace
        private static final class ByteData extends Node implements SpecializationDataNode {
            /**
             * Six of these bits belong to byte_readByteNode_. Changes must go through the updater
             * and be followed by invalidation.
             */
            @CompilationFinal @UnsafeAccessedField private int byte_state_0_;
            @Child @UnsafeAccessedField private Node byte_readByteNode__field1_;
            @Child @UnsafeAccessedField private Node byte_readByteNode__field2_;

            ByteData() {
            }

            /**
             * The lookup gives StateField.create and ReferenceField.create access to the private
             * fields of this class, which they look up by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(CtypesModuleBuiltins.ConvertParameterToBackendValueNode.class)
        @DenyReplace
        private static final class LLVMStructData extends Node implements SpecializationDataNode {
            /**
             * Seven of these bits belong to lLVMStruct_readBytesNode_.
             */
            @CompilationFinal @UnsafeAccessedField private int lLVMStruct_state_0_;
            @Child @UnsafeAccessedField private Node lLVMStruct_readBytesNode__field1_;
            @Child @UnsafeAccessedField private Node lLVMStruct_readBytesNode__field2_;

            LLVMStructData() {
            }

            /**
             * The lookup gives the named-field updaters access to the private fields of this
             * class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
