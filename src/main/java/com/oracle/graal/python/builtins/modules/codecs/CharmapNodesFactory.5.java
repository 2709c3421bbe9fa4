package com.oracle.graal.python.builtins.modules.codecs;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    /**
     * Decoding node for charmap codecs. Each specialization keeps its cached helpers in its own
     * data object rather than in fields of this node.
     */
    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {

        /**
         * Each state field packs the specialization bits of several inlined helper nodes. Every
         * helper gets its own bit window through subUpdater(offset, length). Windows in the same
         * field must not overlap and must fit within the field's width.
         */
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_0_");
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_1_");
        private static final InlineSupport.StateField DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_state_0_");
        private static final InlineSupport.StateField DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_state_1_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_0_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_1_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_1_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_2_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_2_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_3_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_3_");
        /**
         * Cache heads for each specialization, resolved by name through this class's own lookup. A
         * field with the given name and type must exist on this class, or class initialization
         * fails.
         */
        static final InlineSupport.ReferenceField<DecodeLatin10Data> DECODE_LATIN10_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeLatin10_cache", DecodeLatin10Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping0Data> DECODE_STRING_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping0_cache", DecodeStringMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping1Data> DECODE_STRING_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping1_cache", DecodeStringMapping1Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping0Data> DECODE_GENERIC_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping0_cache", DecodeGenericMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping1Data> DECODE_GENERIC_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping1_cache", DecodeGenericMapping1Data.class);

        /**
         * One cached entry of the latin-1 decoding specialization. DenyReplace blocks Node.replace
         * on it, so the entry stays fixed once it is in the tree.
         */
        @DenyReplace
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        private static final class DecodeLatin10Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Links to the next cached entry, forming a chain that starts at decodeLatin10_cache;
             * null ends the chain. Marked as a child so every entry in the chain is adopted into
             * the tree.
             */
            @Child DecodeLatin10Data next_;
            @Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            /**
             * Only the chain link is set here; the three helper child fields start out null.
             */
            DecodeLatin10Data(DecodeLatin10Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * Inlined helpers are single static instances shared by every node of this class. Their
         * state lives in the bit windows and Node fields of the data object passed in at call
         * time, not in the helper itself. This one uses bits 0-2 of state_0.
         */
        private static final PyUnicodeCheckExactNode INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(0, 3)));
        /**
         * Uses bits 3-10 of state_0 (offset 3, length 8) plus two Node fields. The field names are
         * resolved as strings against DecodeStringMapping0Data, so renaming a field there breaks
         * this line at class initialization.
         */
        private static final CastToTruffleStringNode INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_castToTruffleStringNode__field2_", Node.class)));
        /**
         * The error handler needs two windows: all of bits 0-28 of state_1, and bits 11-22 of
         * state_0. The second starts right after the cast's window ends (3 + 8 = 11). Its Node
         * fields run from field2_ through field17_, and their order must match what the handler
         * expects.
         */
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_1_UPDATER.subUpdater(0, 29), DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(11, 12), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field14_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field15_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field16_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field17_", Node.class)));
        /**
         * Same bit layout as the DecodeStringMapping0 helpers, applied to
         * DecodeStringMapping1Data's own state fields, so the two specializations never share
         * bits.
         */
        private static final PyUnicodeCheckExactNode INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final CastToTruffleStringNode INLINED_DECODE_STRING_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_castToTruffleStringNode__field2_", Node.class)));
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_STRING_MAPPING1_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_1_UPDATER.subUpdater(0, 29), DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(11, 12), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field14_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field15_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field16_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field17_", Node.class)));
        /**
         * Layout of state_0 for the generic mapping helpers: bits 0-2 for the unicode check, 3-6
         * for the item lookup, and 7-28 for the lookup-error profile, 29 bits in all.
         */
        private static final PyUnicodeCheckExactNode INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final PyObjectGetItem INLINED_DECODE_GENERIC_MAPPING0_PY_OBJECT_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field4_", Node.class)));
        /**
         * The widest window, 22 bits starting at offset 7. Any helper added after it must start at
         * bit 29 or later, or move to another state field.
         */
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_DECODE_GENERIC_MAPPING0_IS_LOOKUP_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(7, 22), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_isLookupErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_isLookupErrorProfile__field2_", Node.class)));
        /**
         * State_0 already has 29 bits taken, so a further 5 bits would not fit there. This window
         * uses bits 0-4 of state_1, and the long conversion below takes bits 5-11.
         */
        private static final PyLongCheckNode INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyLongCheckNode__field1_", Node.class)));
        private static final PyLongAsLongNode INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyLongAsLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyLongAsLongNode__field2_", Node.class)));
    }
}
