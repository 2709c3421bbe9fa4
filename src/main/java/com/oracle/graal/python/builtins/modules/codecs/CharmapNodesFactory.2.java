package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
    public static final class PyUnicodeEncodeCharmapNodeGen {
        /**
         * These three updaters provide the 32-bit words in FallbackData from which the inlined
         * encode nodes take their bit ranges.
         */
        private static final InlineSupport.StateField FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        private static final InlineSupport.StateField FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");

        @NeverDefault
        public static CharmapNodes.PyUnicodeEncodeCharmapNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.PyUnicodeEncodeCharmapNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<PRaiseNode> latin1_raiseNode_;

            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
            private final CharmapNodes.CharmapEncodeOutputNode fallback_charmapEncodeOutputNode_;
            private final CharmapNodes.CharmapEncodingErrorNode fallback_charmapEncodingErrorNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // The target must describe this node type or a supertype of it, or the slot layout
                // below would not match.
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.PyUnicodeEncodeCharmapNode.class);
                // Slot order must match the RequiredFields on inline(): 0 is the 2-bit state, 1 is
                // the raise node, 2 is the fallback cache. Bit 0 of the state marks doLatin1
                // active, and bit 1 marks doGenericMapping active.
                this.state_0_ = target.getState(0, 2);
                this.latin1_raiseNode_ = target.getReference(1, PRaiseNode.class);
                this.fallback_cache = target.getReference(2, FallbackData.class);
                // The encode output node gets bits 0 and 1 of fallback_state_0_. Its reference
                // lives in FallbackData, so its storage exists only once the generic
                // specialization has created that cache.
                this.fallback_charmapEncodeOutputNode_ = CharmapNodesFactory.CharmapEncodeOutputNodeGen.inline(
                    InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeOutputNode.class, FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeOutputNode__field1_", Node.class))
                );
                // The error node's state spans 84 bits: bits 2 to 28 of fallback_state_0_ (27
                // bits), all 32 bits of fallback_state_1_, and bits 0 to 24 of fallback_state_2_
                // (25 bits). The bit ranges must not overlap those given to the encode output
                // node.
                this.fallback_charmapEncodingErrorNode_ = CharmapNodesFactory.CharmapEncodingErrorNodeGen.inline(
                    InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodingErrorNode.class, FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 27), FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 32), FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field19_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field20_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field21_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field22_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field23_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field24_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field25_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field26_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field27_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field28_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field29_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field30_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field31_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field32_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field33_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field34_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field35_", Node.class))
                );
            }

            private boolean fallbackGuard_(int state, com.oracle.truffle.api.nodes.Node node, TruffleString str, TruffleString errors, Object mapping) {
                // While doLatin1 is not active, a PNone mapping is refused here. That sends the
                // first PNone call to executeAndSpecialize, which enables doLatin1 instead of
                // handling it generically. Once doLatin1 is active, the guard accepts any mapping,
                // because execute tries doLatin1 first.
                if (((state & 0b1)) == 0 /* is-not doLatin1(TruffleString, TruffleString, PNone, PRaiseNode) */) {
                    if (mapping instanceof PNone) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public byte[] execute(VirtualFrame frameValue, com.oracle.truffle.api.nodes.Node node, TruffleString str, TruffleString errors, Object mapping) {
                // A state of 0 means nothing has been specialized yet, so the first call always
                // goes to executeAndSpecialize.
                int state = state_0_.get(node);
                if (state != 0 /* is-active */) {
                    if (((state & 0b1)) != 0 /* is-active doLatin1(TruffleString, TruffleString, PNone, PRaiseNode) */
                            && mapping instanceof PNone) {
                        PRaiseNode raiseNode__ = this.latin1_raiseNode_.get(node);
                        // The state bit can be visible before the cached raise node. A null here
                        // falls through to respecialization rather than passing null into
                        // doLatin1.
                        if (raiseNode__ != null) {
                            return CharmapNodes.PyUnicodeEncodeCharmapNode.doLatin1(str, errors, (PNone) mapping, raiseNode__);
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doGenericMapping(VirtualFrame, FallbackData, TruffleString, TruffleString, Object, TruffleString.CodePointLengthNode, TruffleString.CodePointAtIndexNode, CharmapNodes.CharmapEncodeOutputNode, CharmapNodes.CharmapEncodingErrorNode) */) {
                        FallbackData fallback_cache__ = this.fallback_cache.get(node);
                        if (fallback_cache__ != null) {
                            if (fallbackGuard_(state, node, str, errors, mapping)) {
                                return CharmapNodes.PyUnicodeEncodeCharmapNode.doGenericMapping(frameValue, fallback_cache__, str, errors, mapping, fallback_cache__.codePointLengthNode_, fallback_cache__.codePointAtIndexNode_, this.fallback_charmapEncodeOutputNode_, this.fallback_charmapEncodingErrorNode_);
                            }
                        }
                    }
                }
                // Specializing changes the node state, so any compiled code that assumed the old
                // state is deoptimized before executeAndSpecialize rewrites it.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, str, errors, mapping);
            }

            private byte[] executeAndSpecialize(VirtualFrame frameValue, com.oracle.truffle.api.nodes.Node node, TruffleString str, TruffleString errors, Object mapping) {
                // State bits are only ever added here, never cleared. After calls with both PNone
                // and other mappings, both specializations stay active.
                int state = state_0_.get(node);
                // A PNone mapping always selects doLatin1, whatever the current state.
                if (mapping instanceof PNone) {
                    PRaiseNode raiseNode__ = node.insert((PRaiseNode.create()));
                    // The fast path treats a null cached value as "not yet initialized", so a null
                    // from create() must fail here instead of being stored.
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built raise node visible before the reference is
                    // published. A thread that sees the reference then never sees it half
                    // initialized.
                    VarHandle.storeStoreFence();
                    this.latin1_raiseNode_.set(node, raiseNode__);
                    state |= 0b1 /* add-active doLatin1(TruffleString, TruffleString, PNone, PRaiseNode) */;
                    state_0_.set(node, state);
                    return CharmapNodes.PyUnicodeEncodeCharmapNode.doLatin1(str, errors, (PNone) mapping, raiseNode__);
                }
                // The generic case keeps its children in a separate FallbackData node. Inserting
                // it under the caller's node adopts it, and its own insert calls adopt the
                // TruffleString nodes.
                FallbackData fallback_cache__ = node.insert(new FallbackData());
                TruffleString.CodePointLengthNode codePointLengthNode__ = fallback_cache__.insert((TruffleString.CodePointLengthNode.create()));
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                fallback_cache__.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = fallback_cache__.insert((TruffleString.CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                fallback_cache__.codePointAtIndexNode_ = codePointAtIndexNode__;
                // Both child nodes must be stored into FallbackData before the cache reference is
                // published. Otherwise another thread could read a cache whose fields are still
                // null.
                VarHandle.storeStoreFence();
                this.fallback_cache.set(node, fallback_cache__);
                state |= 0b10 /* add-active doGenericMapping(VirtualFrame, FallbackData, TruffleString, TruffleString, Object, TruffleString.CodePointLengthNode, TruffleString.CodePointAtIndexNode, CharmapNodes.CharmapEncodeOutputNode, CharmapNodes.CharmapEncodingErrorNode) */;
                state_0_.set(node, state);
                return CharmapNodes.PyUnicodeEncodeCharmapNode.doGenericMapping(frameValue, fallback_cache__, str, errors, mapping, codePointLengthNode__, codePointAtIndexNode__, this.fallback_charmapEncodeOutputNode_, this.fallback_charmapEncodingErrorNode_);
            }
        }

        @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
            @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            /**
             * The field names are looked up by string when the inline targets are built. Renaming
             * a field without updating the matching ReferenceField.create call fails at class
             * initialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeOutputNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field6_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field7_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field8_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field9_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field10_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field11_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field12_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field13_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field14_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field15_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field16_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field17_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field18_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field19_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field20_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field21_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field22_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field23_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field24_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field25_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field26_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field27_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field28_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field29_;
            /**
             * This slot holds an Object rather than a Node. So it is compilation-final instead of
             * a child and is not adopted into the tree.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_charmapEncodingErrorNode__field30_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field31_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field32_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field33_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field34_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field35_;

            FallbackData() {
            }

            /**
             * Gives InlineSupport private access to the fields of FallbackData so the state and
             * reference fields can be created by name.
             */
            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

}
