package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.io.IONodes.ToTruffleStringNode;
import com.oracle.graal.python.builtins.modules.io.IONodesFactory.ToTruffleStringNodeGen;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.DecoderSetStateNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.WriteFlushNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodesFactory.DecoderSetStateNodeGen;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodesFactory.WriteFlushNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetObjectArrayNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetObjectArrayNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.nodes.Node;
import java.util.List;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TellNode> {

        /**
         * A single shared instance is enough because the factory holds no per-node state.
         * getInstance always returns this same object.
         */
        private static final TellNodeFactory TELL_NODE_FACTORY_INSTANCE = new TellNodeFactory();

        private TellNodeFactory() {
        }

        @Override
        public Class<TextIOWrapperBuiltins.TellNode> getNodeClass() {
            return TextIOWrapperBuiltins.TellNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // TellNode's execution signature is a single Node parameter, and the only creation
            // signature is the empty one.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TextIOWrapperBuiltins.TellNode createNode(Object... arguments) {
            // Only the zero-argument form is accepted. Any argument at all is rejected instead of
            // being ignored, so callers cannot pass construction arguments that would be silently
            // dropped.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TextIOWrapperBuiltins.TellNode> getInstance() {
            return TELL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TextIOWrapperBuiltins.TellNode create() {
            return new TellNodeGen();
        }

        @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
        static final class TellNodeGen extends TextIOWrapperBuiltins.TellNode {

            /**
             * StateField.create resolves the named int field through the data class's lookup when
             * this class is initialized. A misspelled or missing field name fails class
             * initialization, not the first call.
             */
            private static final StateField GET_POS__TELL_NODE_GET_POS_STATE_0_UPDATER = StateField.create(GetPosData.lookup_(), "getPos_state_0_");
            private static final StateField DIDNT_MOVE__TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER = StateField.create(DidntMoveData.lookup_(), "didntMove_state_0_");
            private static final StateField TELL__TELL_NODE_TELL_STATE_0_UPDATER = StateField.create(TellData.lookup_(), "tell_state_0_");
            private static final StateField TELL__TELL_NODE_TELL_STATE_1_UPDATER = StateField.create(TellData.lookup_(), "tell_state_1_");
            private static final StateField TELL__TELL_NODE_TELL_STATE_2_UPDATER = StateField.create(TellData.lookup_(), "tell_state_2_");
            private static final StateField TELL__TELL_NODE_TELL_STATE_3_UPDATER = StateField.create(TellData.lookup_(), "tell_state_3_");
            /**
             * Each inlined child node owns a fixed bit range in its specialization's int state
             * field, given as subUpdater(offset, length). Here WriteFlushNode takes bits 0-1 of
             * getPos_state_0_, the flush call takes bits 2-11 and the tell call takes bits 12-21.
             * The ranges must not overlap, and offset plus length must stay within 32 bits. If a
             * child's state width changes, every offset after it in the same field has to move
             * too.
             */
            private static final WriteFlushNode INLINED_GET_POS_WRITE_FLUSH_NODE_ = WriteFlushNodeGen.inline(InlineTarget.create(WriteFlushNode.class, GET_POS__TELL_NODE_GET_POS_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(GetPosData.lookup_(), "getPos_writeFlushNode__field1_", Node.class)));
            /**
             * PyObjectCallMethodObjArgs uses a 10-bit state slice and eleven Node reference
             * fields. The field names passed here must match fields that exist in GetPosData,
             * because the lookup resolves them by name at class initialization.
             */
            private static final PyObjectCallMethodObjArgs INLINED_GET_POS_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, GET_POS__TELL_NODE_GET_POS_STATE_0_UPDATER.subUpdater(2, 10), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field1_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field2_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field3_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field4_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field5_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field6_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field7_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field8_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field9_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field10_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodFlush__field11_", Node.class)));
            /**
             * This slice starts at 12 because the flush call before it spans 2 + 10 = 12 bits. The
             * shared int therefore holds 22 bits for getPos.
             */
            private static final PyObjectCallMethodObjArgs INLINED_GET_POS_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, GET_POS__TELL_NODE_GET_POS_STATE_0_UPDATER.subUpdater(12, 10), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field1_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field2_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field3_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field4_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field5_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field6_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field7_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field8_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field9_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field10_", Node.class), ReferenceField.create(GetPosData.lookup_(), "getPos_callMethodTell__field11_", Node.class)));
            /**
             * The didntMove specialization mirrors getPos with its own state int and reference
             * fields. Inlined nodes keep their cached state in the host's data object, so two
             * specializations cannot share one slot.
             */
            private static final WriteFlushNode INLINED_DIDNT_MOVE_WRITE_FLUSH_NODE_ = WriteFlushNodeGen.inline(InlineTarget.create(WriteFlushNode.class, DIDNT_MOVE__TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_writeFlushNode__field1_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_DIDNT_MOVE_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, DIDNT_MOVE__TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(2, 10), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field1_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field2_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field3_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field4_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field5_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field6_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field7_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field8_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field9_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field10_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodFlush__field11_", Node.class)));
            /**
             * This slice takes bits 12-21 of didntMove_state_0_, directly after the flush call's
             * bits 2-11.
             */
            private static final PyObjectCallMethodObjArgs INLINED_DIDNT_MOVE_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, DIDNT_MOVE__TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(12, 10), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field1_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field2_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field3_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field4_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field5_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field6_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field7_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field8_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field9_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field10_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_callMethodTell__field11_", Node.class)));
            /**
             * PyLongAsLongNode needs 7 bits starting at 22, which uses bits 22-28. That leaves 3
             * spare bits in didntMove_state_0_ before the 32-bit limit.
             */
            private static final PyLongAsLongNode INLINED_DIDNT_MOVE_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineTarget.create(PyLongAsLongNode.class, DIDNT_MOVE__TELL_NODE_DIDNT_MOVE_STATE_0_UPDATER.subUpdater(22, 7), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_asLongNode__field1_", Node.class), ReferenceField.create(DidntMoveData.lookup_(), "didntMove_asLongNode__field2_", Node.class)));
            /**
             * The tell specialization has more inlined children than fit in one int. Its state is
             * split across tell_state_0_ to tell_state_3_, and each child must fit entirely inside
             * one field.
             */
            private static final WriteFlushNode INLINED_TELL_WRITE_FLUSH_NODE_ = WriteFlushNodeGen.inline(InlineTarget.create(WriteFlushNode.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(0, 2), ReferenceField.create(TellData.lookup_(), "tell_writeFlushNode__field1_", Node.class)));
            /**
             * DecoderSetStateNode takes bits 2-4 of tell_state_0_, after the 2-bit WriteFlushNode
             * slice.
             */
            private static final DecoderSetStateNode INLINED_TELL_DECODER_SET_STATE_NODE_ = DecoderSetStateNodeGen.inline(InlineTarget.create(DecoderSetStateNode.class, TELL__TELL_NODE_TELL_STATE_0_UPDATER.subUpdater(2, 3), ReferenceField.create(TellData.lookup_(), "tell_decoderSetStateNode__field1_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_decoderSetStateNode__field2_", Node.class)));
            /**
             * GetObjectArrayNode needs 31 bits, nearly a whole int, so it gets tell_state_1_ to
             * itself. Its first reference field is typed Object rather than Node, so the lookup
             * must use that exact type.
             */
            private static final GetObjectArrayNode INLINED_TELL_GET_OBJECT_ARRAY_NODE_ = GetObjectArrayNodeGen.inline(InlineTarget.create(GetObjectArrayNode.class, TELL__TELL_NODE_TELL_STATE_1_UPDATER.subUpdater(0, 31), ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field1_", Object.class), ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field2_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field3_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_getObjectArrayNode__field4_", Node.class)));
            /**
             * ToTruffleStringNode takes bits 0-10 of tell_state_2_. The two method calls after it
             * fill bits 11-20 and 21-30, so this field has only one bit left.
             */
            private static final ToTruffleStringNode INLINED_TELL_TO_STRING_ = ToTruffleStringNodeGen.inline(InlineTarget.create(ToTruffleStringNode.class, TELL__TELL_NODE_TELL_STATE_2_UPDATER.subUpdater(0, 11), ReferenceField.create(TellData.lookup_(), "tell_toString__field1_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_toString__field2_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_toString__field3_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_FLUSH_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL__TELL_NODE_TELL_STATE_2_UPDATER.subUpdater(11, 10), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field1_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field2_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field3_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field4_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field5_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field6_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field7_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field8_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field9_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field10_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodFlush__field11_", Node.class)));
            /**
             * Offset 21 follows the flush call's 11 + 10. This slice ends at bit 30, the last one
             * that fits with the current widths in tell_state_2_.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_TELL_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL__TELL_NODE_TELL_STATE_2_UPDATER.subUpdater(21, 10), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field1_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field2_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field3_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field4_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field5_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field6_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field7_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field8_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field9_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field10_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodTell__field11_", Node.class)));
            /**
             * The decode call would not fit in the 1 remaining bit of tell_state_2_, so it starts
             * a fourth state int at offset 0.
             */
            private static final PyObjectCallMethodObjArgs INLINED_TELL_CALL_METHOD_DECODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineTarget.create(PyObjectCallMethodObjArgs.class, TELL__TELL_NODE_TELL_STATE_3_UPDATER.subUpdater(0, 10), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field1_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field2_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field3_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field4_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field5_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field6_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field7_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field8_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field9_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field10_", Node.class), ReferenceField.create(TellData.lookup_(), "tell_callMethodDecode__field11_", Node.class)));
        }

    }

}
