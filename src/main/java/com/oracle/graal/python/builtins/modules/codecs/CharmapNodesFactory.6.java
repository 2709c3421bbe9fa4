package com.oracle.graal.python.builtins.modules.codecs;
import com.oracle.graal.python.builtins.modules.codecs.CharmapNodes.PyUnicodeDecodeCharmapNode;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.CallDecodingErrorHandlerNode;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

/**
 * Static wiring for the nodes declared in CharmapNodes. Each inlined child node is described once,
 * with its state bits and child-node slots, and this description is shared by every instance.
 */
@GeneratedBy(CharmapNodes.class)
@SuppressWarnings({"all", "warnings"})
public final class CharmapNodesFactory {

    // The two decodeGenericMapping variants each keep their state in their own Data class. So
    // equal offsets in both variants, such as (12, 4) for the unicode check, address different
    // objects and do not clash.
    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    @SuppressWarnings({"all", "warnings"})
    public static final class PyUnicodeDecodeCharmapNodeGen extends PyUnicodeDecodeCharmapNode {

        // State fields are found by name through the Data class's lookup_(). Renaming a field in
        // DecodeGenericMapping0Data without changing this string makes class initialization fail.
        // Each variant needs four ints because its inlined nodes use more than 32 bits.
        private static final StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER = StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_0_");
        private static final StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER = StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_1_");
        private static final StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_2_UPDATER = StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_2_");
        private static final StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_3_UPDATER = StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_3_");
        private static final StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER = StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_0_");
        private static final StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER = StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_1_");
        private static final StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_2_UPDATER = StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_2_");
        private static final StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_3_UPDATER = StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_3_");
        // Variant 0 uses state_1 as follows: bits 12–15 for the unicode check, 16–23 for the
        // string cast, 24–25 for the error profile and 26–27 for the long-values profile. Ranges
        // in one int must not overlap, and offset plus length must stay at or below 32.
        private static final PyUnicodeCheckNode INLINED_DECODE_GENERIC_MAPPING0_PY_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineTarget.create(PyUnicodeCheckNode.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(12, 4), ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyUnicodeCheckNode__field1_", Node.class)));
        // The string cast gets 8 state bits (16 + 8 = 24) and two child-node slots, field1 and
        // field2. Both names must exist in DecodeGenericMapping0Data.
        private static final CastToTruffleStringNode INLINED_DECODE_GENERIC_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(16, 8), ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_castToTruffleStringNode__field1_", Node.class), ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_castToTruffleStringNode__field2_", Node.class)));
        // The error handler needs 29 + 12 = 41 state bits, which do not fit in one int. Its state
        // is therefore split across bits 0–28 of state_2 and bits 0–11 of state_3. Its sixteen
        // child-node slots, field2 to field17, are passed in the order the handler's inline method
        // takes them.
        private static final CallDecodingErrorHandlerNode INLINED_DECODE_GENERIC_MAPPING0_CALL_ERROR_HANDLER_NODE_ = CallDecodingErrorHandlerNodeGen.inline(
                        InlineTarget.create(CallDecodingErrorHandlerNode.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_2_UPDATER.subUpdater(0, 29), DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_3_UPDATER.subUpdater(0, 12),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field2_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field3_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field4_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field5_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field6_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field7_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field8_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field9_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field10_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field11_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field12_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field13_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field14_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field15_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field16_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_callErrorHandlerNode__field17_", Node.class)));
        // Each condition profile takes two bits. A profile moved onto bits already held by another
        // inlined node would corrupt both nodes' state.
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_LONG_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(26, 2)));
        // The top of state_0 is full: bits 29–30 hold this profile and bit 31 holds the raise
        // node, since 31 + 1 = 32. Bits 0–28 of this int are not handed to any inlined node in
        // variant 0.
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_STR_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(29, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(24, 2)));
        // The lazy raise node uses one state bit and one child-node slot.
        private static final PRaiseNode.Lazy INLINED_DECODE_GENERIC_MAPPING0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(31, 1), ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_raiseNode__field1_", Node.class)));
        // Variant 1 uses state_0 as follows: bits 0–2 for the exact-str check, 3–6 for the item
        // lookup and 7–28 for the lookup-error profile, since 7 + 22 = 29.
        private static final PyUnicodeCheckExactNode INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(0, 3)));
        // The item lookup has four child-node slots, field1 to field4. It is inlined only into
        // variant 1.
        private static final PyObjectGetItem INLINED_DECODE_GENERIC_MAPPING1_PY_OBJECT_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(3, 4), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field1_", Node.class),
                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field2_", Node.class), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field3_", Node.class),
                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field4_", Node.class)));
        // At 22 bits this profile is the widest single range in either variant. Bits 29–31 of
        // variant 1's state_0 are left out of these descriptors.
        private static final IsBuiltinObjectProfile INLINED_DECODE_GENERIC_MAPPING1_IS_LOOKUP_ERROR_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(7, 22), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_isLookupErrorProfile__field1_", Node.class),
                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_isLookupErrorProfile__field2_", Node.class)));
        // Variant 1 fills the low part of state_1: bits 0–4 for the int check and 5–11 for the
        // conversion to long, since 5 + 7 = 12. The ranges that follow start exactly at 12.
        private static final PyLongCheckNode INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineTarget.create(PyLongCheckNode.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(0, 5), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyLongCheckNode__field1_", Node.class)));
        // The conversion to long has two child-node slots. These live in
        // DecodeGenericMapping1Data, not in variant 0's Data class.
        private static final PyLongAsLongNode INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineTarget.create(PyLongAsLongNode.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(5, 7), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyLongAsLongNode__field1_", Node.class),
                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyLongAsLongNode__field2_", Node.class)));
        // These are the same offsets as variant 0's unicode check and string cast (12–15 and
        // 16–23), but they refer to DecodeGenericMapping1Data's fields. If one variant's layout
        // changes, the other's does not need to.
        private static final PyUnicodeCheckNode INLINED_DECODE_GENERIC_MAPPING1_PY_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineTarget.create(PyUnicodeCheckNode.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(12, 4), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyUnicodeCheckNode__field1_", Node.class)));
        private static final CastToTruffleStringNode INLINED_DECODE_GENERIC_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(16, 8), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_castToTruffleStringNode__field1_", Node.class),
                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_castToTruffleStringNode__field2_", Node.class)));
        // This uses the same 29 + 12 bit split and the same sixteen slots as variant 0. If the
        // handler's state size changes, both descriptors must be changed together.
        private static final CallDecodingErrorHandlerNode INLINED_DECODE_GENERIC_MAPPING1_CALL_ERROR_HANDLER_NODE_ = CallDecodingErrorHandlerNodeGen.inline(
                        InlineTarget.create(CallDecodingErrorHandlerNode.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_2_UPDATER.subUpdater(0, 29), DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_3_UPDATER.subUpdater(0, 12),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field2_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field3_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field4_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field5_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field6_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field7_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field8_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field9_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field10_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field11_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field12_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field13_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field14_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field15_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field16_", Node.class),
                                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_callErrorHandlerNode__field17_", Node.class)));
    }
}
