package com.oracle.graal.python.builtins.modules.codecs;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.util.ByteArrayBuilder;
import com.oracle.graal.python.util.ByteArrayBuilderFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
    static final class CharmapEncodeOutputNodeGen {
        /**
         * Both updaters point at int fields of FallbackData. The lookup node and the append node
         * keep their state there, not in the host node, so that state exists only once the generic
         * path has been taken.
         */
        private static final InlineSupport.StateField FALLBACK__CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK__CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");

        /**
         * The host must supply exactly 2 state bits and one Node reference. Bit 0b1 marks the
         * PEncodingMap specialization as active and bit 0b10 marks the generic one. The reference
         * holds the FallbackData.
         */
        @NeverDefault
        public static CharmapNodes.CharmapEncodeOutputNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodeOutputNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
            private final CharmapNodes.CharmapEncodeLookupNode fallback_charmapEncodeLookupNode_;
            private final ByteArrayBuilder.AppendBytesNode fallback_appendBytesNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.CharmapEncodeOutputNode.class);
                this.state_0_ = target.getState(0, 2);
                this.fallback_cache = target.getReference(1, FallbackData.class);
                // The lookup node gets all 32 bits of fallback_state_0_ and bits 0-9 of
                // fallback_state_1_. Its 11 reference fields are passed in the order its inline
                // method declares them.
                this.fallback_charmapEncodeLookupNode_ = CharmapEncodeLookupNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeLookupNode.class, FALLBACK__CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 32), FALLBACK__CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 10),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field2_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field3_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field4_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field5_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field6_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field7_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field8_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field9_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field10_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field11_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeLookupNode__field12_", Node.class)));
                // The append node uses bits 10-11 of fallback_state_1_, just above the lookup
                // node's bits 0-9. If the two ranges overlapped, each node would overwrite the
                // other's specialization state.
                this.fallback_appendBytesNode_ = ByteArrayBuilderFactory.AppendBytesNodeGen.inline(InlineSupport.InlineTarget.create(ByteArrayBuilder.AppendBytesNode.class, FALLBACK__CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(10, 2),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field1_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field2_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field3_", Object.class)));
            }

            @SuppressWarnings("unused")
            private boolean fallbackGuard_(int state, Node node, int value, Object mapping, ByteArrayBuilder builder) {
                // While the PEncodingMap specialization is still inactive, a PEncodingMap must not
                // be taken by the generic path. Rejecting it here sends it to
                // executeAndSpecialize, which activates bit 0b1. Once bit 0b1 is set, execute
                // handles every PEncodingMap before it reaches this check, so the guard accepts
                // everything else.
                if ((state & 0b1) == 0 && mapping instanceof PEncodingMap) {
                    return false;
                }
                return true;
            }

            @Override
            boolean execute(VirtualFrame frameValue, Node nodeValue, int valueValue, Object mappingValue, ByteArrayBuilder builderValue) {
                int state_0 = state_0_.get(nodeValue);
                if (state_0 != 0) {
                    // The PEncodingMap check comes first, so an encoding map goes through
                    // doEncodingMap even when the generic path is also active.
                    if ((state_0 & 0b1) != 0 && mappingValue instanceof PEncodingMap s0_) {
                        return doEncodingMap(valueValue, s0_, builderValue);
                    }
                    if ((state_0 & 0b10) != 0) {
                        FallbackData fallback_cache = this.fallback_cache.get(nodeValue);
                        // The null check covers a reader that sees bit 0b10 before the
                        // FallbackData reference is visible.
                        if (fallback_cache != null && fallbackGuard_(state_0, nodeValue, valueValue, mappingValue, builderValue)) {
                            return doGenericMapping(frameValue, fallback_cache, valueValue, mappingValue, builderValue, this.fallback_charmapEncodeLookupNode_, this.fallback_appendBytesNode_);
                        }
                    }
                }
                // Reaching this point changes the node state. Compiled code that assumed the old
                // state is invalidated before the state is rewritten.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, nodeValue, valueValue, mappingValue, builderValue);
            }

            private boolean executeAndSpecialize(VirtualFrame frameValue, Node nodeValue, int valueValue, Object mappingValue, ByteArrayBuilder builderValue) {
                // The state is read again here, because it may differ from the value execute saw.
                int state_0 = state_0_.get(nodeValue);
                if (mappingValue instanceof PEncodingMap s0_) {
                    state_0 |= 0b1;
                    state_0_.set(nodeValue, state_0);
                    return doEncodingMap(valueValue, s0_, builderValue);
                }
                // insert adopts FallbackData under nodeValue, which gives its @Child fields a
                // parent in the tree.
                FallbackData fallback_cache = nodeValue.insert(new FallbackData());
                // All writes that build FallbackData must be ordered before the reference is
                // published. Without this fence, another thread could reach a partly built object
                // through fallback_cache.
                VarHandle.storeStoreFence();
                // The reference is stored before bit 0b10 is set. A reader that sees the bit then
                // normally finds the data, and the null check in execute covers the rest.
                this.fallback_cache.set(nodeValue, fallback_cache);
                state_0 |= 0b10;
                state_0_.set(nodeValue, state_0);
                return doGenericMapping(frameValue, fallback_cache, valueValue, mappingValue, builderValue, this.fallback_charmapEncodeLookupNode_, this.fallback_appendBytesNode_);
            }
        }

        /**
         * This node holds the state and inlined child fields used only by doGenericMapping.
         * Keeping them out of the host means a host that only ever sees PEncodingMap pays for 2
         * bits and one reference.
         */
        @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * The compiled code treats these as constants. Any change to them must go through
             * invalidation, as executeAndSpecialize does.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
            /**
             * These 11 fields line up with reference indices 2-12 that the lookup node's
             * constructor reads from its target.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeLookupNode__field12_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_appendBytesNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node fallback_appendBytesNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_appendBytesNode__field3_;

            FallbackData() {
            }

            /**
             * The lookup returned here has private access to this class. StateField.create and
             * ReferenceField.create need that access to reach the private fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

    }

    @GeneratedBy(CharmapNodes.CharmapEncodeLookupNode.class)
    static final class CharmapEncodeLookupNodeGen {

        /**
         * The host must supply a 32-bit state field, a 10-bit state field and 11 Node references
         * in this order. The constructor reads them by index 0, 1 and then 2-12.
         */
        @NeverDefault
        public static CharmapNodes.CharmapEncodeLookupNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.CharmapEncodeLookupNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodeLookupNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.StateField state_1_;
            private final InlineSupport.ReferenceField<Node> pyObjectGetItemNode__field1_;
            private final InlineSupport.ReferenceField<Node> pyObjectGetItemNode__field2_;
            private final InlineSupport.ReferenceField<Node> pyObjectGetItemNode__field3_;
            private final InlineSupport.ReferenceField<Node> pyObjectGetItemNode__field4_;
            private final InlineSupport.ReferenceField<Node> isLookupErrorProfile__field1_;
            private final InlineSupport.ReferenceField<Node> isLookupErrorProfile__field2_;
            private final InlineSupport.ReferenceField<Node> pyLongCheckNode__field1_;
            private final InlineSupport.ReferenceField<Node> pyLongAsLongNode__field1_;
            private final InlineSupport.ReferenceField<Node> pyLongAsLongNode__field2_;
            private final InlineSupport.ReferenceField<Node> pyBytesCheckNode__field1_;
            private final InlineSupport.ReferenceField<Node> raiseNode__field1_;
            private final PyObjectGetItem pyObjectGetItemNode_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile isLookupErrorProfile_;
            private final PyLongCheckNode pyLongCheckNode_;
            private final PyLongAsLongNode pyLongAsLongNode_;
            private final PyBytesCheckNode pyBytesCheckNode_;
            private final PRaiseNode.Lazy raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.CharmapEncodeLookupNode.class);
                // Layout of state_0_: bits 0-3 are the get-item node, 4-25 the lookup-error
                // profile, 26-30 the long check and 31 the raise node. Together that is 4+22+5+1 =
                // 32 bits, the whole int.
                this.state_0_ = target.getState(0, 32);
                // Layout of state_1_: bits 0-6 are the long conversion and 7-9 the bytes check,
                // 7+3 = 10 bits. A helper that needs more bits requires a larger request in the
                // inline signature and in every host that supplies these fields.
                this.state_1_ = target.getState(1, 10);
                this.pyObjectGetItemNode__field1_ = target.getReference(2, Node.class);
                this.pyObjectGetItemNode__field2_ = target.getReference(3, Node.class);
                this.pyObjectGetItemNode__field3_ = target.getReference(4, Node.class);
                this.pyObjectGetItemNode__field4_ = target.getReference(5, Node.class);
                this.isLookupErrorProfile__field1_ = target.getReference(6, Node.class);
                this.isLookupErrorProfile__field2_ = target.getReference(7, Node.class);
                this.pyLongCheckNode__field1_ = target.getReference(8, Node.class);
                this.pyLongAsLongNode__field1_ = target.getReference(9, Node.class);
                this.pyLongAsLongNode__field2_ = target.getReference(10, Node.class);
                this.pyBytesCheckNode__field1_ = target.getReference(11, Node.class);
                this.raiseNode__field1_ = target.getReference(12, Node.class);
                this.pyObjectGetItemNode_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, state_0_.subUpdater(0, 4),
                                pyObjectGetItemNode__field1_, pyObjectGetItemNode__field2_, pyObjectGetItemNode__field3_, pyObjectGetItemNode__field4_));
                this.isLookupErrorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, state_0_.subUpdater(4, 22),
                                isLookupErrorProfile__field1_, isLookupErrorProfile__field2_));
                this.pyLongCheckNode_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, state_0_.subUpdater(26, 5),
                                pyLongCheckNode__field1_));
                this.pyLongAsLongNode_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, state_1_.subUpdater(0, 7),
                                pyLongAsLongNode__field1_, pyLongAsLongNode__field2_));
                this.pyBytesCheckNode_ = PyBytesCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyBytesCheckNode.class, state_1_.subUpdater(7, 3),
                                pyBytesCheckNode__field1_));
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(31, 1),
                                raiseNode__field1_));
            }

            @Override
            Object execute(VirtualFrame frame, Node inliningTarget, int state, Object mapping) {
                // When assertions are on, this checks that every field passed in belongs to
                // inliningTarget. A call with the wrong node would otherwise read another node's
                // state.
                assert InlineSupport.validate(inliningTarget, state_0_, pyObjectGetItemNode__field1_, pyObjectGetItemNode__field2_, pyObjectGetItemNode__field3_, pyObjectGetItemNode__field4_, state_0_, isLookupErrorProfile__field1_, isLookupErrorProfile__field2_, state_0_, pyLongCheckNode__field1_, state_1_, pyLongAsLongNode__field1_, pyLongAsLongNode__field2_, state_1_, pyBytesCheckNode__field1_, state_0_, raiseNode__field1_);
                // The int state argument comes from the caller and goes straight to doIt. It is
                // separate from the state_0_ and state_1_ fields.
                return doIt(frame, inliningTarget, state, mapping, pyObjectGetItemNode_, isLookupErrorProfile_, pyLongCheckNode_, pyLongAsLongNode_, pyBytesCheckNode_, raiseNode_);
            }
        }

    }

    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {
        /**
         * Each updater binds one int field of a per-specialization data class. The inlined helpers
         * of that specialization keep their state in that data object, not in this node.
         */
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_0_");
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_1_");
        private static final InlineSupport.StateField DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_state_0_");
        private static final InlineSupport.StateField DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_state_1_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_0_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_1_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_2_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_2_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_3_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_3_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_0_");
    }
}
