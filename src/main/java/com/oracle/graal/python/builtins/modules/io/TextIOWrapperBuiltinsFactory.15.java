package com.oracle.graal.python.builtins.modules.io;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
    static final class TellNodeFactory implements NodeFactory<TextIOWrapperBuiltins.TellNode> {

        @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
        static final class TellNodeGen extends TextIOWrapperBuiltins.TellNode {

            @DenyReplace
            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            private static final class GetPosData extends Node implements SpecializationDataNode {

                /**
                 * Holds the specialization's state bits as a compile-time constant, so a change to
                 * it after compilation has to invalidate compiled code rather than be written in
                 * place.
                 */
                @CompilationFinal @UnsafeAccessedField private int getPos_state_0_;
                /**
                 * The flush-writing helper gets one child slot here; each inlined helper stores
                 * its cached state in its own field group inside this data node instead of in a
                 * separate node object.
                 */
                @Child @UnsafeAccessedField private Node getPos_writeFlushNode__field1_;
                /**
                 * The eleven slots below belong to the inlined flush call helper; they are reached
                 * through field offsets, so renaming, reordering or removing one breaks that
                 * access even though the compiler reports no error.
                 */
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node getPos_callMethodFlush__field11_;
                /**
                 * The inlined tell call helper also uses eleven slots; its group is kept apart
                 * from the flush group so the two calls never share cached state.
                 */
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field1_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field2_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field3_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field4_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field5_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field6_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field7_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field8_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field9_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field10_;
                @Child @UnsafeAccessedField private Node getPos_callMethodTell__field11_;

                /**
                 * Left empty on purpose: every child starts as null and is filled in lazily the
                 * first time the specialization runs.
                 */
                GetPosData() {
                }

                /**
                 * Gives the generated code a lookup with private access, so it can resolve the
                 * fields marked for unsafe access by name; without it those private fields could
                 * not be reached from outside this class.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * Holds the cached state for the specialization named after an unmoved position; it
             * keeps the same flush and tell groups as GetPosData, plus two slots for converting to
             * a long.
             */
            @DenyReplace
            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            private static final class DidntMoveData extends Node implements SpecializationDataNode {

                /**
                 * State bits for this specialization alone, kept separate from the state of the
                 * other data nodes.
                 */
                @CompilationFinal @UnsafeAccessedField private int didntMove_state_0_;
                @Child @UnsafeAccessedField private Node didntMove_writeFlushNode__field1_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodFlush__field11_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field1_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field2_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field3_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field4_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field5_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field6_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field7_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field8_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field9_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field10_;
                @Child @UnsafeAccessedField private Node didntMove_callMethodTell__field11_;
                /**
                 * The two slots for the inlined long-conversion helper; this group is what makes
                 * this data node larger than GetPosData.
                 */
                @Child @UnsafeAccessedField private Node didntMove_asLongNode__field1_;
                @Child @UnsafeAccessedField private Node didntMove_asLongNode__field2_;

                DidntMoveData() {
                }

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

            /**
             * The general tell path needs the most cached helpers, so its state lives in this
             * node, which is only allocated once the path is taken.
             */
            @DenyReplace
            @GeneratedBy(TextIOWrapperBuiltins.TellNode.class)
            private static final class TellData extends Node implements SpecializationDataNode {

                /**
                 * Four state words are used because the inlined helpers need more state bits than
                 * a single int holds; the words must stay in this order because the bits are
                 * addressed by field.
                 */
                @CompilationFinal @UnsafeAccessedField private int tell_state_0_;
                @CompilationFinal @UnsafeAccessedField private int tell_state_1_;
                @CompilationFinal @UnsafeAccessedField private int tell_state_2_;
                @CompilationFinal @UnsafeAccessedField private int tell_state_3_;
                @Child @UnsafeAccessedField private Node tell_writeFlushNode__field1_;
                @Child @UnsafeAccessedField private Node tell_decoderSetStateNode__field1_;
                @Child @UnsafeAccessedField private Node tell_decoderSetStateNode__field2_;
                /**
                 * This slot is a compile-final Object, not a Node child, so the value stored in it
                 * is not adopted into the node tree.
                 */
                @CompilationFinal @UnsafeAccessedField private Object tell_getObjectArrayNode__field1_;
                @Child @UnsafeAccessedField private Node tell_getObjectArrayNode__field2_;
                @Child @UnsafeAccessedField private Node tell_getObjectArrayNode__field3_;
                @Child @UnsafeAccessedField private Node tell_getObjectArrayNode__field4_;
                @Child @UnsafeAccessedField private Node tell_toString__field1_;
                @Child @UnsafeAccessedField private Node tell_toString__field2_;
                @Child @UnsafeAccessedField private Node tell_toString__field3_;
                /**
                 * Unlike the fields around it, this is an ordinary child that is accessed
                 * directly, not inlined, so it is not marked for unsafe access.
                 */
                @Child TruffleString.CodePointLengthNode codePointLengthNode_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field1_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field2_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field3_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field4_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field5_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field6_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field7_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field8_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field9_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field10_;
                @Child @UnsafeAccessedField private Node tell_callMethodFlush__field11_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field1_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field2_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field3_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field4_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field5_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field6_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field7_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field8_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field9_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field10_;
                @Child @UnsafeAccessedField private Node tell_callMethodTell__field11_;
                /**
                 * The inlined call helpers for the decode, get-state and set-state methods each
                 * take eleven slots, laid out the same way as the flush and tell groups.
                 */
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field1_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field2_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field3_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field4_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field5_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field6_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field7_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field8_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field9_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field10_;
                @Child @UnsafeAccessedField private Node tell_callMethodDecode__field11_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field1_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field2_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field3_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field4_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field5_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field6_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field7_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field8_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field9_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field10_;
                @Child @UnsafeAccessedField private Node tell_callMethodGetState__field11_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field1_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field2_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field3_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field4_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field5_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field6_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field7_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field8_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field9_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field10_;
                @Child @UnsafeAccessedField private Node tell_callMethodSetState__field11_;
                /**
                 * The size, long and length conversion helpers each keep their own slots, so
                 * conversions at different points do not share a cache.
                 */
                @Child @UnsafeAccessedField private Node tell_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node tell_asSizeNode__field2_;
                @Child @UnsafeAccessedField private Node tell_asLongNode__field1_;
                @Child @UnsafeAccessedField private Node tell_asLongNode__field2_;
                @Child @UnsafeAccessedField private Node tell_sizeNode__field1_;
                @Child @UnsafeAccessedField private Node tell_sizeNode__field2_;
                @Child @UnsafeAccessedField private Node tell_sizeNode__field3_;
                @Child @UnsafeAccessedField private Node tell_sizeNode__field4_;
                /**
                 * An ordinary interop child, kept as its own field rather than inlined, that is
                 * used by the is-string check.
                 */
                @Child InteropLibrary isString_;
                /**
                 * A single slot holds the inlined helper that raises errors, so the error path
                 * adds just one field to this node.
                 */
                @Child @UnsafeAccessedField private Node tell_raiseNode__field1_;

                TellData() {
                }

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }
}
