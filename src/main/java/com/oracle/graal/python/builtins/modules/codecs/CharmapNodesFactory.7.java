package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleStringBuilder;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    /**
     * This factory is resolved once per class. Its uncached instance serves the uncached cases,
     * which have no library of their own.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);

    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {

        /**
         * These are updaters for the two int state fields in DecodeGenericMapping1Data. Inlined
         * nodes of that case pack their state into sub-ranges of these fields.
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_0_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_1_");

        /**
         * This is one cache entry of the cached latin-1 case, linked through next_ to form the
         * chain walked in execute. DenyReplace keeps the entry from being replaced by node
         * rewriting, since execute reaches it only through that chain.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        @DenyReplace
        private static final class DecodeLatin10Data extends Node implements DSLSupport.SpecializationDataNode {
            @Node.Child DecodeLatin10Data next_;
            @Node.Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Node.Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Node.Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            DecodeLatin10Data(DecodeLatin10Data next_) {
                this.next_ = next_;
            }
        }

        /**
         * Each inlined condition profile keeps its counts in two bits of a state field of
         * DecodeGenericMapping1Data. This one uses bits 26 and 27 of state_1. The next two use
         * bits 29 and 30 of state_0 and bits 24 and 25 of state_1. These ranges must not overlap
         * with other inlined nodes that share the same field.
         */
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_LONG_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(26, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_STR_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(29, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(24, 2)));
        /**
         * The lazy raise node needs one state bit, bit 31 of state_0, plus a reference field that
         * holds the raise node once it is created on first use.
         */
        private static final PRaiseNode.Lazy INLINED_DECODE_GENERIC_MAPPING1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_raiseNode__field1_", Node.class)));

        /**
         * Bits 0 and 1 select the cached and uncached latin-1 cases. Bits 2 to 5 select the cached
         * and uncached string-mapping and generic-mapping cases. Because the field is
         * compilation-final, any change to it must come with invalidation.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData;
        @Node.Child private PythonBufferAccessLibrary bufferLib;
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode;
        @Node.Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode;
        @Node.Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode;
        @Node.Child private TruffleStringBuilder.AppendStringNode appendStringNode;
        @Node.Child private TruffleStringBuilder.ToStringNode toStringNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeLatin10Data decodeLatin10_cache;
        @Node.Child private TruffleString.FromByteArrayNode decodeLatin11_fromByteArrayNode_;
        @Node.Child private TruffleString.SwitchEncodingNode decodeLatin11_switchEncodingNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping0Data decodeStringMapping0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping1Data decodeStringMapping1_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping0Data decodeGenericMapping0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping1Data decodeGenericMapping1_cache;

        private PyUnicodeDecodeCharmapNodeGen() {
        }

        /**
         * Loop explosion unrolls the walks over the cache chains, so each chain has to stay short
         * and bounded.
         */
        @Override
        @ExplodeLoop
        public TruffleString execute(VirtualFrame frameValue, Object objectValue, TruffleString boxing_String,
                        Object objectValue1) {
            // The state is read once into a local so every bit test in this call sees the same
            // value. Zero means no case is active yet and goes straight to the slow path below.
            int state_0 = state_0_;
            if (state_0 != 0) {
                // bits 0-1: the latin-1 specializations, taken only when the mapping is PNone
                if ((state_0 & 0b11) != 0 && objectValue1 instanceof PNone) {
                    PNone mapping_ = (PNone) objectValue1;
                    if ((state_0 & 0b1) != 0) {
                        // Each entry in the chain holds a buffer acquire library for one kind of
                        // receiver. The first entry whose library accepts objectValue is used. If
                        // none accepts, control falls through to the later checks and finally to
                        // specialization.
                        for (DecodeLatin10Data s0_ = decodeLatin10_cache; s0_ != null; s0_ = s0_.next_) {
                            // The shared fields are assigned during specialization. A null means
                            // this path is not fully set up yet, so the entry is skipped rather
                            // than called with a null node.
                            if ((indirectCallData) != null && (bufferLib) != null && s0_.bufferAcquireLib_.accepts(objectValue)) {
                                return decodeLatin1(frameValue, objectValue, boxing_String, mapping_, indirectCallData, s0_.bufferAcquireLib_, bufferLib, s0_.fromByteArrayNode_, s0_.switchEncodingNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        // The uncached latin-1 case has no accepts check. The uncached library
                        // takes any receiver, so this branch catches what the per-receiver chain
                        // could not.
                        if ((indirectCallData) != null && (bufferLib) != null && (decodeLatin11_fromByteArrayNode_) != null && (decodeLatin11_switchEncodingNode_) != null) {
                            // The uncached library has no node of its own, so this node becomes
                            // the encapsulating node for the duration of the call. The finally
                            // block restores the previous node even if decoding raises.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node encapsulatingNode_ = encapsulating_.set(this);
                            try {
                                PythonBufferAcquireLibrary bufferAcquireLib__ = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                return decodeLatin1(frameValue, objectValue, boxing_String, mapping_, indirectCallData, bufferAcquireLib__, bufferLib, decodeLatin11_fromByteArrayNode_, decodeLatin11_switchEncodingNode_);
                            } finally {
                                encapsulating_.set(encapsulatingNode_);
                            }
                        }
                    }
                }
                // bits 2-5: the string mapping and generic mapping specializations
                if ((state_0 & 0b111100) != 0) {
                    if ((state_0 & 0b100) != 0) {
                        for (DecodeStringMapping0Data s1_ = decodeStringMapping0_cache; s1_ != null; s1_ = s1_.next_) {
                            if ((indirectCallData) != null && (bufferLib) != null && (codePointLengthNode) != null && (codePointAtIndexNode) != null && (appendCodePointNode) != null && (appendStringNode) != null && (toStringNode) != null && s1_.bufferAcquireLib_.accepts(objectValue)) {
                                // The cache entry itself is the node the inlined helpers read
                                // their state from. Passing a different node would make them read
                                // the wrong fields.
                                Node node__ = (s1_);
                                if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(node__, objectValue1)) {
                                    return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeStringMapping(frameValue, objectValue, boxing_String, objectValue1, node__, indirectCallData, s1_.bufferAcquireLib_, bufferLib, INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        for (DecodeStringMapping1Data s2_ = decodeStringMapping1_cache; s2_ != null; s2_ = s2_.next_) {
                            // Unlike the cached chain above, there is no accepts check here,
                            // because the uncached library is fetched for each call.
                            if ((indirectCallData) != null && (bufferLib) != null && (codePointLengthNode) != null && (codePointAtIndexNode) != null && (appendCodePointNode) != null && (appendStringNode) != null && (toStringNode) != null) {
                                Node node__1 = (s2_);
                                if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(node__1, objectValue1)) {
                                    EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                    Node encapsulatingNode_ = encapsulating_.set(this);
                                    try {
                                        PythonBufferAcquireLibrary bufferAcquireLib__1 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                        return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeStringMapping(frameValue, objectValue, boxing_String, objectValue1, node__1, indirectCallData, bufferAcquireLib__1, bufferLib, INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_STRING_MAPPING1_CALL_ERROR_HANDLER_NODE_);
                                    } finally {
                                        encapsulating_.set(encapsulatingNode_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0) {
                        for (DecodeGenericMapping0Data s3_ = decodeGenericMapping0_cache; s3_ != null; s3_ = s3_.next_) {
                            if ((indirectCallData) != null && (bufferLib) != null && (codePointLengthNode) != null && (codePointAtIndexNode) != null && (appendCodePointNode) != null && (appendStringNode) != null && (toStringNode) != null && s3_.bufferAcquireLib_.accepts(objectValue)) {
                                Node node__2 = (s3_);
                                // Generic mapping is taken only when the mapping is neither a
                                // builtin string nor PNone. This keeps it from overlapping the
                                // latin-1 and string-mapping cases.
                                if (!INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_.execute(node__2, objectValue1)) {
                                    if (!(PGuards.isPNone(objectValue1))) {
                                        return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeGenericMapping(frameValue, objectValue, boxing_String, objectValue1, node__2, indirectCallData, s3_.bufferAcquireLib_, bufferLib, INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING0_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING0_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_GENERIC_MAPPING0_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING0_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100000) != 0) {
                        for (DecodeGenericMapping1Data s4_ = decodeGenericMapping1_cache; s4_ != null; s4_ = s4_.next_) {
                            if ((indirectCallData) != null && (bufferLib) != null && (codePointLengthNode) != null && (codePointAtIndexNode) != null && (appendCodePointNode) != null && (appendStringNode) != null && (toStringNode) != null) {
                                Node node__3 = (s4_);
                                if (!INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_.execute(node__3, objectValue1)) {
                                    if (!(PGuards.isPNone(objectValue1))) {
                                        EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                                        Node encapsulatingNode_ = encapsulating_.set(this);
                                        try {
                                            PythonBufferAcquireLibrary bufferAcquireLib__2 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                            return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeGenericMapping(frameValue, objectValue, boxing_String, objectValue1, node__3, indirectCallData, bufferAcquireLib__2, bufferLib, INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING1_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING1_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_GENERIC_MAPPING1_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING1_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_RAISE_NODE_);
                                        } finally {
                                            encapsulating_.set(encapsulatingNode_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // No active case accepted these arguments, or nothing is specialized yet. Compiled
            // code treats state_0_ and the cache chains as constants, so it must be invalidated
            // before executeAndSpecialize changes them. Otherwise compiled code would keep using a
            // stale fast path.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, objectValue, boxing_String, objectValue1);
        }

    }
}
