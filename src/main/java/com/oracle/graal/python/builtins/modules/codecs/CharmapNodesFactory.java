/*
 * Builds the executable node classes behind the charmap codec nodes of CharmapNodes: each execute
 * method checks activation bits in a state word, reuses the child nodes cached for the active
 * path, and hands them to the matching static method of CharmapNodes. On a miss it deoptimizes to
 * the interpreter, creates and stores the missing children, sets the bit, and calls the same
 * method directly. Inlined variants keep every state bit and child slot in fields of a host node,
 * reached through StateField and ReferenceField handles, so helpers nest without a node object
 * each. Encoding flows from PyUnicodeEncodeCharmapNode through CharmapEncodeOutputNode into
 * CharmapEncodeLookupNode, with CharmapEncodingErrorNode reusing both for unencodable runs;
 * decoding is a standalone node choosing latin-1, exact-string or generic mapping paths.
 */
package com.oracle.graal.python.builtins.modules.codecs;

import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAccessLibrary;
import com.oracle.graal.python.builtins.objects.buffer.PythonBufferAcquireLibrary;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.truffle.api.dsl.DSLSupport;
import java.lang.invoke.MethodHandles;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.util.ByteArrayBuilder;
import com.oracle.graal.python.util.ByteArrayBuilderFactory;
import com.oracle.graal.python.lib.PyBytesCheckNode;
import com.oracle.graal.python.lib.PyBytesCheckNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyLongCheckNode;
import com.oracle.graal.python.lib.PyLongCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNode;
import com.oracle.graal.python.lib.PyUnicodeCheckExactNodeGen;
import com.oracle.graal.python.builtins.modules.codecs.CharmapNodes.PyUnicodeDecodeCharmapNode;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlers.CallDecodingErrorHandlerNode;
import com.oracle.graal.python.builtins.modules.codecs.ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.strings.TruffleStringBuilder;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;

/**
 * Holds one nested holder class per node of CharmapNodes plus the two buffer library factories
 * that the decoder reuses; it has no instances and no state of its own.
 */
@GeneratedBy(CharmapNodes.class)
public final class CharmapNodesFactory {

    /**
     * Resolved once per class load; create(receiver) yields a library specialized to one receiver
     * kind, which accepts() later tests, while getUncached() yields one that works for any
     * receiver and is what the uncached decode paths fall back to.
     */
    private static final LibraryFactory<PythonBufferAcquireLibrary> PYTHON_BUFFER_ACQUIRE_LIBRARY_ = LibraryFactory.resolve(PythonBufferAcquireLibrary.class);
    /**
     * Only used through createDispatched(3), a library that dispatches by itself over up to 3
     * receiver kinds, so one instance can serve every decode path and is kept in the single shared
     * bufferLib field.
     */
    private static final LibraryFactory<PythonBufferAccessLibrary> PYTHON_BUFFER_ACCESS_LIBRARY_ = LibraryFactory.resolve(PythonBufferAccessLibrary.class);

    /**
     * Provides the inlined form of the node that turns a string into an encoding map; it has a
     * single path, doIt, and needs no guard on its argument, so the only thing it decides at run
     * time is whether its children already exist.
     */
    @GeneratedBy(CharmapNodes.PyUnicodeBuildEncodingMapNode.class)
    public static final class PyUnicodeBuildEncodingMapNodeGen {

        /**
         * The RequiredFields list fixes the host layout: index 0 is a 2-bit state field and
         * indices 1 to 5 are node references, and the constructor below reads them by exactly
         * those indices, so adding or reordering an entry here without changing the getState and
         * getReference calls would bind fields to the wrong slots.
         */
        @NeverDefault
        public static CharmapNodes.PyUnicodeBuildEncodingMapNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Carries no mutable state of its own: every read and write goes to the host node passed
         * to execute, and UnadoptableNode with DenyReplace keep this helper object itself out of
         * any node tree and away from node replacement.
         */
        @GeneratedBy(CharmapNodes.PyUnicodeBuildEncodingMapNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.PyUnicodeBuildEncodingMapNode implements UnadoptableNode {

            /**
             * Two bits of the host's state: bit 0 says doIt is active and its four children are
             * cached, bit 1 is handed to the lazy raise helper through subUpdater(1, 1).
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
            private final InlineSupport.ReferenceField<HashingStorageNodes.HashingStorageSetItem> setItemNode_;
            /**
             * Slot for the node the lazy raise helper makes on first use; execute never reads it
             * directly, it is listed only so validate can check that the host really owns it.
             */
            private final InlineSupport.ReferenceField<Node> raiseNode__field1_;
            private final InlineSupport.ReferenceField<PythonObjectFactory> factory_;
            /**
             * Built once in the constructor from bit 1 and slot 4, so no raise node exists in the
             * host until doIt actually needs to raise an error.
             */
            private final PRaiseNode.Lazy raiseNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                // Fails under assertions when the target was built for a class this node cannot
                // stand in for, which would mean the slot indices below describe some other node's
                // layout.
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.PyUnicodeBuildEncodingMapNode.class);
                // Takes required field 0 and restricts it to its low 2 bits; the remaining bits of
                // the host's int are not touched through this handle.
                this.state_0_ = target.getState(0, 2);
                this.codePointLengthNode_ = target.getReference(1, TruffleString.CodePointLengthNode.class);
                this.codePointAtIndexNode_ = target.getReference(2, TruffleString.CodePointAtIndexNode.class);
                this.setItemNode_ = target.getReference(3, HashingStorageNodes.HashingStorageSetItem.class);
                this.raiseNode__field1_ = target.getReference(4, Node.class);
                this.factory_ = target.getReference(5, PythonObjectFactory.class);
                // Hands the lazy raise helper a one-bit window at offset 1 of the same state word
                // plus reference slot 4; sharing the word with bit 0 is safe because each
                // subUpdater only masks its own bit range.
                this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(1, 1), raiseNode__field1_));
            }

            /**
             * Fast path: with bit 0 set and all four cached children non-null it calls doIt with
             * them; references are stored before the state bit, but another thread can still see
             * the bit while a reference reads null, so every null falls through to specialization
             * instead of passing null into doIt.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Node node, TruffleString string) {
                // State is read from the host node on each call, because this helper object may
                // serve a host whose fields it does not own.
                int state = state_0_.get(node);
                if ((state & 0b1) != 0 /* is-active */) {
                    TruffleString.CodePointLengthNode codePointLengthNodeThreadLocal_ = this.codePointLengthNode_.get(node);
                    if (codePointLengthNodeThreadLocal_ != null) {
                        TruffleString.CodePointAtIndexNode codePointAtIndexNodeThreadLocal_ = this.codePointAtIndexNode_.get(node);
                        if (codePointAtIndexNodeThreadLocal_ != null) {
                            HashingStorageNodes.HashingStorageSetItem setItemNodeThreadLocal_ = this.setItemNode_.get(node);
                            if (setItemNodeThreadLocal_ != null) {
                                PythonObjectFactory factoryThreadLocal_ = this.factory_.get(node);
                                if (factoryThreadLocal_ != null) {
                                    // Checked only under assertions: confirms the node argument is
                                    // the host whose fields the state and raise slots were bound
                                    // to, catching calls with the wrong inlining target.
                                    assert InlineSupport.validate(node, state_0_, raiseNode__field1_);
                                    return CharmapNodes.PyUnicodeBuildEncodingMapNode.doIt(frameValue, node, string, codePointLengthNodeThreadLocal_, codePointAtIndexNodeThreadLocal_, setItemNodeThreadLocal_, raiseNode_, factoryThreadLocal_);
                                }
                            }
                        }
                    }
                }
                // Reaching specialization from compiled code invalidates that code, since the node
                // is about to change and the compiled version assumed the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, string);
            }

            /**
             * Runs only after a fast-path miss; it always creates and inserts fresh children,
             * overwriting any earlier ones in the host, then sets bit 0 and calls doIt with the
             * local copies rather than re-reading the fields.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Node node, TruffleString string) {
                int state = state_0_.get(node);
                // Inserting into the host adopts the child into the host's tree, which is what
                // lets it be compiled and invalidated along with the host.
                TruffleString.CodePointLengthNode codePointLengthNodeThreadLocal_ = node.insert(TruffleString.CodePointLengthNode.create());
                // A null child could not be told apart from an empty slot, which the fast path
                // reads as not yet initialized, so it is rejected here with an explanatory
                // message.
                codePointLengthNodeThreadLocal_ = Objects.requireNonNull(codePointLengthNodeThreadLocal_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child's construction before the store of its reference, so a thread
                // that reads a non-null reference in the fast path also sees a fully built child.
                VarHandle.storeStoreFence();
                this.codePointLengthNode_.set(node, codePointLengthNodeThreadLocal_);
                TruffleString.CodePointAtIndexNode codePointAtIndexNodeThreadLocal_ = node.insert(TruffleString.CodePointAtIndexNode.create());
                codePointAtIndexNodeThreadLocal_ = Objects.requireNonNull(codePointAtIndexNodeThreadLocal_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointAtIndexNode_.set(node, codePointAtIndexNodeThreadLocal_);
                HashingStorageNodes.HashingStorageSetItem setItemNodeThreadLocal_ = node.insert(HashingStorageNodes.HashingStorageSetItem.create());
                setItemNodeThreadLocal_ = Objects.requireNonNull(setItemNodeThreadLocal_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.setItemNode_.set(node, setItemNodeThreadLocal_);
                PythonObjectFactory factoryThreadLocal_ = node.insert(PythonObjectFactory.create());
                factoryThreadLocal_ = Objects.requireNonNull(factoryThreadLocal_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.factory_.set(node, factoryThreadLocal_);
                // The active bit is written only after all four children are stored, so a reader
                // that sees bit 0 set is looking at references that have at least been written.
                state = state | 0b1 /* add-active doIt */;
                state_0_.set(node, state);
                assert InlineSupport.validate(node, state_0_, raiseNode__field1_);
                return CharmapNodes.PyUnicodeBuildEncodingMapNode.doIt(frameValue, node, string, codePointLengthNodeThreadLocal_, codePointAtIndexNodeThreadLocal_, setItemNodeThreadLocal_, raiseNode_, factoryThreadLocal_);
            }
        }

    }

    /**
     * Provides the inlined form of the encoder: a PNone mapping goes to doLatin1, anything else
     * goes to doGenericMapping, and the generic path keeps its heavier helpers in a separate
     * FallbackData node so the host only reserves 2 bits and two reference slots.
     */
    @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
    public static final class PyUnicodeEncodeCharmapNodeGen {
        /**
         * Handles on the three int fields of FallbackData; the inlined output and error helpers
         * put all their state bits there, reached by field name through FallbackData's private
         * lookup.
         */
        private static final InlineSupport.StateField FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        private static final InlineSupport.StateField FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_2_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_2_");

        /**
         * Host layout: index 0 a 2-bit state, index 1 the latin-1 raise node, index 2 the
         * FallbackData node; the constructor reads them in that order.
         */
        @NeverDefault
        public static CharmapNodes.PyUnicodeEncodeCharmapNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.PyUnicodeEncodeCharmapNode implements UnadoptableNode {

            /**
             * Bit 0 marks doLatin1 active, bit 1 marks doGenericMapping active; both may be set at
             * once, in which case execute tries latin-1 first for PNone mappings.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Holds an eagerly created PRaiseNode for doLatin1, stored in the host's reference
             * slot 1 rather than inside FallbackData.
             */
            private final InlineSupport.ReferenceField<PRaiseNode> latin1_raiseNode_;

            /**
             * Points at the FallbackData node created the first time a non-PNone mapping arrives;
             * until then it is null and the generic path cannot run from the fast path.
             */
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
            /**
             * Inlined output helper whose state is bits 0-1 of FallbackData's first state int and
             * whose single node slot is a FallbackData field, so FallbackData, not the host, must
             * be passed as its node.
             */
            private final CharmapNodes.CharmapEncodeOutputNode fallback_charmapEncodeOutputNode_;
            /**
             * Inlined error helper whose layout spans bits 2-28 of the first FallbackData int, all
             * 32 bits of the second, bits 0-24 of the third, and 33 reference fields in
             * FallbackData.
             */
            private final CharmapNodes.CharmapEncodingErrorNode fallback_charmapEncodingErrorNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.PyUnicodeEncodeCharmapNode.class);
                this.state_0_ = target.getState(0, 2);
                this.latin1_raiseNode_ = target.getReference(1, PRaiseNode.class);
                this.fallback_cache = target.getReference(2, FallbackData.class);
                // Splits fallback_state_0_: subUpdater(0, 2) gives the output helper bits 0-1, and
                // the next call gives the error helper 27 bits starting at 2, so the two ranges
                // end at bit 28 and never overlap.
                this.fallback_charmapEncodeOutputNode_ = CharmapNodesFactory.CharmapEncodeOutputNodeGen.inline(
                    InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeOutputNode.class, FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodeOutputNode__field1_", Node.class))
                );
                // The reference list must follow the error helper's required order: three state
                // windows first, then field3 through field35, where field30 is typed Object
                // because the error helper expects an Object slot at that position.
                this.fallback_charmapEncodingErrorNode_ = CharmapNodesFactory.CharmapEncodingErrorNodeGen.inline(
                    InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodingErrorNode.class, FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(2, 27), FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(0, 32), FALLBACK__PY_UNICODE_ENCODE_CHARMAP_NODE_FALLBACK_STATE_2_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field5_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field6_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field7_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field8_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field9_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field10_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field11_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field12_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field13_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field14_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field15_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field16_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field17_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field18_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field19_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field20_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field21_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field22_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field23_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field24_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field25_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field26_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field27_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field28_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field29_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field30_", Object.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field31_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field32_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field33_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field34_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_charmapEncodingErrorNode__field35_", Node.class))
                );
            }

            /**
             * Keeps PNone out of the generic path until doLatin1 is active: with state 0b10 and a
             * PNone mapping it returns false, execution reaches executeAndSpecialize, bit 0 is
             * added and state becomes 0b11; once bit 0 is set it returns true, since doLatin1 is
             * normally tried first anyway.
             */
            private boolean fallbackGuard_(int state, com.oracle.truffle.api.nodes.Node node, TruffleString str, TruffleString errors, Object mapping) {
                if (((state & 0b1)) == 0 /* is-not doLatin1(TruffleString, TruffleString, PNone, PRaiseNode) */) {
                    if (mapping instanceof PNone) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Tries doLatin1 then doGenericMapping according to the active bits; any guard or
             * cache miss ends in executeAndSpecialize, which may add a path but never removes one.
             */
            @Override
            public byte[] execute(VirtualFrame frameValue, com.oracle.truffle.api.nodes.Node node, TruffleString str, TruffleString errors, Object mapping) {
                int state = state_0_.get(node);
                // A zero state means nothing has run yet, so both branch tests are skipped and
                // execution goes straight to specialization.
                if (state != 0 /* is-active */) {
                    if (((state & 0b1)) != 0 /* is-active doLatin1(TruffleString, TruffleString, PNone, PRaiseNode) */
                            && mapping instanceof PNone) {
                        // The raise node can still read null if another thread set bit 0 first;
                        // then this branch is skipped and the generic check or specialization
                        // handles the call.
                        PRaiseNode raiseNode__ = this.latin1_raiseNode_.get(node);
                        if (raiseNode__ != null) {
                            return CharmapNodes.PyUnicodeEncodeCharmapNode.doLatin1(str, errors, (PNone) mapping, raiseNode__);
                        }
                    }
                    if ((state & 0b10) != 0 /* is-active doGenericMapping(VirtualFrame, FallbackData, TruffleString, TruffleString, Object, TruffleString.CodePointLengthNode, TruffleString.CodePointAtIndexNode, CharmapNodes.CharmapEncodeOutputNode, CharmapNodes.CharmapEncodingErrorNode) */) {
                        FallbackData fallback_cache__ = this.fallback_cache.get(node);
                        if (fallback_cache__ != null) {
                            // Every guard is rechecked with the current state bits, so a PNone
                            // mapping reaching here with bit 0 clear is sent to specialization
                            // instead of being encoded generically.
                            if (fallbackGuard_(state, node, str, errors, mapping)) {
                                // FallbackData stands in as the node argument because the two
                                // inlined helpers keep their state in its fields; the cached
                                // code-point nodes are plain children of the same FallbackData.
                                return CharmapNodes.PyUnicodeEncodeCharmapNode.doGenericMapping(frameValue, fallback_cache__, str, errors, mapping, fallback_cache__.codePointLengthNode_, fallback_cache__.codePointAtIndexNode_, this.fallback_charmapEncodeOutputNode_, this.fallback_charmapEncodingErrorNode_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, node, str, errors, mapping);
            }

            /**
             * Decides purely on the mapping's type: PNone activates doLatin1, any other value
             * activates doGenericMapping; str and errors play no part in the choice.
             */
            private byte[] executeAndSpecialize(VirtualFrame frameValue, com.oracle.truffle.api.nodes.Node node, TruffleString str, TruffleString errors, Object mapping) {
                int state = state_0_.get(node);
                if (mapping instanceof PNone) {
                    // A full PRaiseNode is created here, not the lazy variant, and inserted into
                    // the host so it is adopted before being published in slot 1.
                    PRaiseNode raiseNode__ = node.insert((PRaiseNode.create()));
                    Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.latin1_raiseNode_.set(node, raiseNode__);
                    // The bit is ORed in, so a node that already ran the generic path keeps bit 1
                    // and ends with 0b11.
                    state |= 0b1 /* add-active doLatin1(TruffleString, TruffleString, PNone, PRaiseNode) */;
                    state_0_.set(node, state);
                    return CharmapNodes.PyUnicodeEncodeCharmapNode.doLatin1(str, errors, (PNone) mapping, raiseNode__);
                }
                // Each call that reaches here makes a fresh FallbackData, so helper state
                // collected in an earlier one is dropped once the new reference is stored; a new
                // FallbackData's state ints start at zero.
                FallbackData fallback_cache__ = node.insert(new FallbackData());
                // The code-point nodes are inserted into the FallbackData rather than the host,
                // which keeps them adopted under the node that the generic path uses as its
                // target.
                TruffleString.CodePointLengthNode codePointLengthNode__ = fallback_cache__.insert((TruffleString.CodePointLengthNode.create()));
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                fallback_cache__.codePointLengthNode_ = codePointLengthNode__;
                TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = fallback_cache__.insert((TruffleString.CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                fallback_cache__.codePointAtIndexNode_ = codePointAtIndexNode__;
                // One fence covers both child stores, because those went into a FallbackData that
                // no other thread can reach until the reference below publishes it.
                VarHandle.storeStoreFence();
                this.fallback_cache.set(node, fallback_cache__);
                state |= 0b10 /* add-active doGenericMapping(VirtualFrame, FallbackData, TruffleString, TruffleString, Object, TruffleString.CodePointLengthNode, TruffleString.CodePointAtIndexNode, CharmapNodes.CharmapEncodeOutputNode, CharmapNodes.CharmapEncodingErrorNode) */;
                state_0_.set(node, state);
                // Uses the local FallbackData and children just built instead of re-reading the
                // host's slot, so this call never sees a null cache.
                return CharmapNodes.PyUnicodeEncodeCharmapNode.doGenericMapping(frameValue, fallback_cache__, str, errors, mapping, codePointLengthNode__, codePointAtIndexNode__, this.fallback_charmapEncodeOutputNode_, this.fallback_charmapEncodingErrorNode_);
            }
        }

        @GeneratedBy(CharmapNodes.PyUnicodeEncodeCharmapNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bit storage for the inlined output and error helpers; the static StateField handles
             * find these by their exact names, so renaming any of them breaks the class
             * initializer that builds those handles.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_2_;
            /**
             * Package-private so execute can read it directly as
             * fallback_cache__.codePointLengthNode_ without an updater.
             */
            @Node.Child TruffleString.CodePointLengthNode codePointLengthNode_;
            @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
            /**
             * Slot for the output helper's own data node; written and read only through the
             * ReferenceField created with this name.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodeOutputNode__field1_;
            /**
             * First of the error helper's 33 reference slots, matching its required indices 3
             * onward in the same order.
             */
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
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_charmapEncodingErrorNode__field30_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field31_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field32_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field33_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field34_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_charmapEncodingErrorNode__field35_;

            /**
             * Starts with every slot empty and every state bit zero, which the inlined helpers
             * read as uninitialized on their first call.
             */
            FallbackData() {
            }

            /**
             * Exposes this class's private lookup so StateField.create and ReferenceField.create
             * in the enclosing class can reach its private fields by name.
             */
            private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Provides the inlined form of the charmap encoding error node, which has the single path doIt
     * and composes seven inlined helpers together with two plainly cached code-point nodes.
     */
    @GeneratedBy(CharmapNodes.CharmapEncodingErrorNode.class)
    static final class CharmapEncodingErrorNodeGen {
        /**
         * Requires three state fields of 27, 32 and 25 bits followed by 33 references, indices 3
         * to 35, where index 30 is an Object slot; this is the layout FallbackData of the encoder
         * supplies.
         */
        @NeverDefault
        public static CharmapNodes.CharmapEncodingErrorNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 27, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 25, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.CharmapEncodingErrorNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodingErrorNode implements UnadoptableNode {

            /**
             * Bits of the first state: 0 doIt active, 1-8 string cast, 9-18 handler call, 19-22
             * exception raising, 23-24 byte appending, 25-26 output helper; 1+8+10+4+2+2 = 27,
             * matching the field's width.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Given whole to the lookup helper as its 32-bit state.
             */
            private final InlineSupport.StateField state_1_;
            /**
             * Bits 0-9 go to the lookup helper as its second state, bits 10-24 to the
             * error-handler getter; 10 + 15 = 25.
             */
            private final InlineSupport.StateField state_2_;
            private final InlineSupport.ReferenceField<Node> castToTruffleStringNode__field1_;
            private final InlineSupport.ReferenceField<Node> castToTruffleStringNode__field2_;
            /**
             * One of the only two children here that are not inlined; the fast path needs it and
             * the code-point index node to be non-null before it calls doIt.
             */
            private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNode_;
            private final InlineSupport.ReferenceField<TruffleString.CodePointAtIndexNode> codePointAtIndexNode_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field2_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field3_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field4_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field5_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field6_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field7_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field8_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field9_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field10_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field11_;
            private final InlineSupport.ReferenceField<Node> charmapEncodeLookupNode__field12_;
            private final InlineSupport.ReferenceField<Node> getErrorHandlerNode__field1_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field1_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field2_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field3_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field4_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field5_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field6_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field7_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field8_;
            private final InlineSupport.ReferenceField<Node> callEncodingErrorHandlerNode__field9_;
            private final InlineSupport.ReferenceField<Node> appendBytesNode__field1_;
            private final InlineSupport.ReferenceField<Node> appendBytesNode__field2_;
            /**
             * The Object-typed slot at index 30, handed to the byte-appending helper as its third
             * field.
             */
            private final InlineSupport.ReferenceField<Object> appendBytesNode__field3_;
            /**
             * Holds the output helper's own data node, since an inlined output helper keeps its
             * lookup and append children in a separate node.
             */
            private final InlineSupport.ReferenceField<Node> charmapEncodeOutputNode__field1_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field1_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field2_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field3_;
            private final InlineSupport.ReferenceField<Node> raiseEncodeException__field4_;

            /**
             * Helper objects built once in the constructor; none of them holds state, all of it
             * lives in the state windows and slots passed to them.
             */
            private final CastToTruffleStringNode castToTruffleStringNode_;
            private final CharmapNodes.CharmapEncodeLookupNode charmapEncodeLookupNode_;
            private final ErrorHandlers.GetErrorHandlerNode getErrorHandlerNode_;
            private final ErrorHandlers.CallEncodingErrorHandlerNode callEncodingErrorHandlerNode_;
            private final ByteArrayBuilder.AppendBytesNode appendBytesNode_;
            private final CharmapNodes.CharmapEncodeOutputNode charmapEncodeOutputNode_;
            private final ErrorHandlers.RaiseEncodeException raiseEncodeException_;

            /**
             * Reads the 36 required fields by index and then carves state windows out of them for
             * each helper; the windows must not overlap, or two helpers would overwrite each
             * other's bits.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.CharmapEncodingErrorNode.class);
                this.state_0_ = target.getState(0, 27);
                this.state_1_ = target.getState(1, 32);
                this.state_2_ = target.getState(2, 25);
                this.castToTruffleStringNode__field1_ = target.getReference(3, Node.class);
                this.castToTruffleStringNode__field2_ = target.getReference(4, Node.class);
                this.codePointLengthNode_ = target.getReference(5, TruffleString.CodePointLengthNode.class);
                this.codePointAtIndexNode_ = target.getReference(6, TruffleString.CodePointAtIndexNode.class);
                this.charmapEncodeLookupNode__field2_ = target.getReference(7, Node.class);
                this.charmapEncodeLookupNode__field3_ = target.getReference(8, Node.class);
                this.charmapEncodeLookupNode__field4_ = target.getReference(9, Node.class);
                this.charmapEncodeLookupNode__field5_ = target.getReference(10, Node.class);
                this.charmapEncodeLookupNode__field6_ = target.getReference(11, Node.class);
                this.charmapEncodeLookupNode__field7_ = target.getReference(12, Node.class);
                this.charmapEncodeLookupNode__field8_ = target.getReference(13, Node.class);
                this.charmapEncodeLookupNode__field9_ = target.getReference(14, Node.class);
                this.charmapEncodeLookupNode__field10_ = target.getReference(15, Node.class);
                this.charmapEncodeLookupNode__field11_ = target.getReference(16, Node.class);
                this.charmapEncodeLookupNode__field12_ = target.getReference(17, Node.class);
                this.getErrorHandlerNode__field1_ = target.getReference(18, Node.class);
                this.callEncodingErrorHandlerNode__field1_ = target.getReference(19, Node.class);
                this.callEncodingErrorHandlerNode__field2_ = target.getReference(20, Node.class);
                this.callEncodingErrorHandlerNode__field3_ = target.getReference(21, Node.class);
                this.callEncodingErrorHandlerNode__field4_ = target.getReference(22, Node.class);
                this.callEncodingErrorHandlerNode__field5_ = target.getReference(23, Node.class);
                this.callEncodingErrorHandlerNode__field6_ = target.getReference(24, Node.class);
                this.callEncodingErrorHandlerNode__field7_ = target.getReference(25, Node.class);
                this.callEncodingErrorHandlerNode__field8_ = target.getReference(26, Node.class);
                this.callEncodingErrorHandlerNode__field9_ = target.getReference(27, Node.class);
                this.appendBytesNode__field1_ = target.getReference(28, Node.class);
                this.appendBytesNode__field2_ = target.getReference(29, Node.class);
                this.appendBytesNode__field3_ = target.getReference(30, Object.class);
                this.charmapEncodeOutputNode__field1_ = target.getReference(31, Node.class);
                this.raiseEncodeException__field1_ = target.getReference(32, Node.class);
                this.raiseEncodeException__field2_ = target.getReference(33, Node.class);
                this.raiseEncodeException__field3_ = target.getReference(34, Node.class);
                this.raiseEncodeException__field4_ = target.getReference(35, Node.class);
                // The string cast gets 8 bits starting at bit 1, right after doIt's active bit,
                // plus reference slots 3 and 4.
                this.castToTruffleStringNode_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(1, 8), castToTruffleStringNode__field1_, castToTruffleStringNode__field2_));
                // The lookup helper takes all of state_1_ and bits 0-9 of state_2_, plus the 11
                // reference slots at indices 7 to 17, in the order it declares them.
                this.charmapEncodeLookupNode_ = CharmapEncodeLookupNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeLookupNode.class, state_1_.subUpdater(0, 32), state_2_.subUpdater(0, 10), charmapEncodeLookupNode__field2_, charmapEncodeLookupNode__field3_, charmapEncodeLookupNode__field4_, charmapEncodeLookupNode__field5_, charmapEncodeLookupNode__field6_, charmapEncodeLookupNode__field7_, charmapEncodeLookupNode__field8_, charmapEncodeLookupNode__field9_, charmapEncodeLookupNode__field10_, charmapEncodeLookupNode__field11_, charmapEncodeLookupNode__field12_));
                // Starts at bit 10 of state_2_ so it sits just past the lookup helper's 10 bits.
                this.getErrorHandlerNode_ = ErrorHandlersFactory.GetErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.GetErrorHandlerNode.class, state_2_.subUpdater(10, 15), getErrorHandlerNode__field1_));
                // Occupies bits 9-18 of state_0_, right after the cast window that ends at bit 8,
                // with nine reference slots.
                this.callEncodingErrorHandlerNode_ = ErrorHandlersFactory.CallEncodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallEncodingErrorHandlerNode.class, state_0_.subUpdater(9, 10), callEncodingErrorHandlerNode__field1_, callEncodingErrorHandlerNode__field2_, callEncodingErrorHandlerNode__field3_, callEncodingErrorHandlerNode__field4_, callEncodingErrorHandlerNode__field5_, callEncodingErrorHandlerNode__field6_, callEncodingErrorHandlerNode__field7_, callEncodingErrorHandlerNode__field8_, callEncodingErrorHandlerNode__field9_));
                // Two bits at 23-24 and three slots, the last being the Object slot at index 30.
                this.appendBytesNode_ = ByteArrayBuilderFactory.AppendBytesNodeGen.inline(InlineSupport.InlineTarget.create(ByteArrayBuilder.AppendBytesNode.class, state_0_.subUpdater(23, 2), appendBytesNode__field1_, appendBytesNode__field2_, appendBytesNode__field3_));
                // Bits 25-26 and one slot; the output helper puts its own FallbackData into that
                // slot on first use.
                this.charmapEncodeOutputNode_ = CharmapEncodeOutputNodeGen.inline(InlineSupport.InlineTarget.create(CharmapNodes.CharmapEncodeOutputNode.class, state_0_.subUpdater(25, 2), charmapEncodeOutputNode__field1_));
                // Bits 19-22, between the handler call window and the append window.
                this.raiseEncodeException_ = ErrorHandlersFactory.RaiseEncodeExceptionNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.RaiseEncodeException.class, state_0_.subUpdater(19, 4), raiseEncodeException__field1_, raiseEncodeException__field2_, raiseEncodeException__field3_, raiseEncodeException__field4_));
            }

            /**
             * Returns whatever int doIt produces; before calling it only bit 0 and the two
             * non-inlined children are checked, since the inlined helpers set themselves up on
             * their first call.
             */
            @Override
            int execute(VirtualFrame frameValue, Node inliningTarget, ErrorHandlers.ErrorHandlerCache errorHandlerCache, TruffleString encoding, int posStart, int posEnd, TruffleString ending, Object objects, ByteArrayBuilder tmpBytes) {
                int state_0 = state_0_.get(inliningTarget);
                // The long description names the parameters of doIt; the bit itself only says the
                // two code-point children have been created.
                if ((state_0 & 0b1) != 0 /* is-active doIt(VirtualFrame, Node, ErrorHandlerCache, TruffleString, int, int, TruffleString, Object, ByteArrayBuilder, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, CharmapEncodeLookupNode, GetErrorHandlerNode, CallEncodingErrorHandlerNode, AppendBytesNode, CharmapEncodeOutputNode, RaiseEncodeException) */) {
                    TruffleString.CodePointLengthNode doIt_codePointLengthNodeValue_ = this.codePointLengthNode_.get(inliningTarget);
                    if (doIt_codePointLengthNodeValue_ != null) {
                        TruffleString.CodePointAtIndexNode doIt_codePointAtIndexNodeValue_ = this.codePointAtIndexNode_.get(inliningTarget);
                        if (doIt_codePointAtIndexNodeValue_ != null) {
                            // Checked only under assertions: every window and slot passed to a
                            // helper must belong to inliningTarget, otherwise helpers would write
                            // into some other node's fields.
                            assert (InlineSupport.validate(inliningTarget /* doIt Node */, state_0_, this.castToTruffleStringNode__field1_, this.castToTruffleStringNode__field2_, state_1_, state_2_, this.charmapEncodeLookupNode__field2_, this.charmapEncodeLookupNode__field3_, this.charmapEncodeLookupNode__field4_, this.charmapEncodeLookupNode__field5_, this.charmapEncodeLookupNode__field6_, this.charmapEncodeLookupNode__field7_, this.charmapEncodeLookupNode__field8_, this.charmapEncodeLookupNode__field9_, this.charmapEncodeLookupNode__field10_, this.charmapEncodeLookupNode__field11_, this.charmapEncodeLookupNode__field12_, state_2_, this.getErrorHandlerNode__field1_, state_0_, this.callEncodingErrorHandlerNode__field1_, this.callEncodingErrorHandlerNode__field2_, this.callEncodingErrorHandlerNode__field3_, this.callEncodingErrorHandlerNode__field4_, this.callEncodingErrorHandlerNode__field5_, this.callEncodingErrorHandlerNode__field6_, this.callEncodingErrorHandlerNode__field7_, this.callEncodingErrorHandlerNode__field8_, this.callEncodingErrorHandlerNode__field9_, state_0_, this.appendBytesNode__field1_, this.appendBytesNode__field2_, this.appendBytesNode__field3_, state_0_, this.charmapEncodeOutputNode__field1_, state_0_, this.raiseEncodeException__field1_, this.raiseEncodeException__field2_, this.raiseEncodeException__field3_, this.raiseEncodeException__field4_));
                            return CharmapNodes.CharmapEncodingErrorNode.doIt(frameValue, inliningTarget, errorHandlerCache, encoding, posStart, posEnd, ending, objects, tmpBytes, this.castToTruffleStringNode_, doIt_codePointLengthNodeValue_, doIt_codePointAtIndexNodeValue_, this.charmapEncodeLookupNode_, this.getErrorHandlerNode_, this.callEncodingErrorHandlerNode_, this.appendBytesNode_, this.charmapEncodeOutputNode_, this.raiseEncodeException_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, errorHandlerCache, encoding, posStart, posEnd, ending, objects, tmpBytes);
            }

            /**
             * Parameter names differ from execute's but the values are passed in the same
             * positions, so endingArg and origObj are simply the ending and objects arguments.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, ErrorHandlers.ErrorHandlerCache errorHandlerCache, TruffleString encoding, int posStart, int posEnd, TruffleString endingArg, Object origObj, ByteArrayBuilder tmpBytes) {
                int state_0 = state_0_.get(inliningTarget);
                // Always makes new children and inserts them into inliningTarget, overwriting any
                // from an earlier specialization.
                TruffleString.CodePointLengthNode codePointLengthNodeInt = inliningTarget.insert((TruffleString.CodePointLengthNode.create()));
                Objects.requireNonNull(codePointLengthNodeInt, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointLengthNode_.set(inliningTarget, codePointLengthNodeInt);
                TruffleString.CodePointAtIndexNode codePointAtIndexNodeInt = inliningTarget.insert((TruffleString.CodePointAtIndexNode.create()));
                Objects.requireNonNull(codePointAtIndexNodeInt, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.codePointAtIndexNode_.set(inliningTarget, codePointAtIndexNodeInt);
                // Set after both children are stored, so a reader seeing bit 0 finds both
                // references already written.
                state_0 = state_0 | 0b1 /* add-active doIt(VirtualFrame, Node, ErrorHandlerCache, TruffleString, int, int, TruffleString, Object, ByteArrayBuilder, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, CharmapEncodeLookupNode, GetErrorHandlerNode, CallEncodingErrorHandlerNode, AppendBytesNode, CharmapEncodeOutputNode, RaiseEncodeException) */;
                state_0_.set(inliningTarget, state_0);
                assert (InlineSupport.validate(inliningTarget /* executeAndSpecialize Node */, state_0_, this.castToTruffleStringNode__field1_, this.castToTruffleStringNode__field2_, state_1_, state_2_, this.charmapEncodeLookupNode__field2_, this.charmapEncodeLookupNode__field3_, this.charmapEncodeLookupNode__field4_, this.charmapEncodeLookupNode__field5_, this.charmapEncodeLookupNode__field6_, this.charmapEncodeLookupNode__field7_, this.charmapEncodeLookupNode__field8_, this.charmapEncodeLookupNode__field9_, this.charmapEncodeLookupNode__field10_, this.charmapEncodeLookupNode__field11_, this.charmapEncodeLookupNode__field12_, state_2_, this.getErrorHandlerNode__field1_, state_0_, this.callEncodingErrorHandlerNode__field1_, this.callEncodingErrorHandlerNode__field2_, this.callEncodingErrorHandlerNode__field3_, this.callEncodingErrorHandlerNode__field4_, this.callEncodingErrorHandlerNode__field5_, this.callEncodingErrorHandlerNode__field6_, this.callEncodingErrorHandlerNode__field7_, this.callEncodingErrorHandlerNode__field8_, this.callEncodingErrorHandlerNode__field9_, state_0_, this.appendBytesNode__field1_, this.appendBytesNode__field2_, this.appendBytesNode__field3_, state_0_, this.charmapEncodeOutputNode__field1_, state_0_, this.raiseEncodeException__field1_, this.raiseEncodeException__field2_, this.raiseEncodeException__field3_, this.raiseEncodeException__field4_));
                return CharmapNodes.CharmapEncodingErrorNode.doIt(frameValue, inliningTarget, errorHandlerCache, encoding, posStart, posEnd, endingArg, origObj, tmpBytes, this.castToTruffleStringNode_, codePointLengthNodeInt, codePointAtIndexNodeInt, this.charmapEncodeLookupNode_, this.getErrorHandlerNode_, this.callEncodingErrorHandlerNode_, this.appendBytesNode_, this.charmapEncodeOutputNode_, this.raiseEncodeException_);
            }
        }
    }

    /**
     * Provides the inlined form of the output node: a PEncodingMap mapping goes to doEncodingMap
     * with no cached children at all, every other mapping goes to doGenericMapping, whose lookup
     * and append helpers live in a FallbackData node.
     */
    @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
    static final class CharmapEncodeOutputNodeGen {
        /**
         * Handles on the two int fields of this FallbackData, which store the state bits of the
         * inlined lookup and append helpers.
         */
        private static final InlineSupport.StateField FALLBACK__CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_0_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        private static final InlineSupport.StateField FALLBACK__CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_1_UPDATER = InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_1_");

        /**
         * Only a 2-bit state and one node slot are required of the host, because the heavier
         * generic-path helpers are kept inside FallbackData.
         */
        @NeverDefault
        public static CharmapNodes.CharmapEncodeOutputNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodeOutputNode implements UnadoptableNode {

            /**
             * Bit 0 marks doEncodingMap active, bit 1 marks doGenericMapping active.
             */
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
            /**
             * The lookup helper gets all 32 bits of fallback_state_0_ and bits 0-9 of
             * fallback_state_1_, plus eleven FallbackData slots, matching its required fields.
             */
            private final CharmapNodes.CharmapEncodeLookupNode fallback_charmapEncodeLookupNode_;
            private final ByteArrayBuilder.AppendBytesNode fallback_appendBytesNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.CharmapEncodeOutputNode.class);
                this.state_0_ = target.getState(0, 2);
                this.fallback_cache = target.getReference(1, FallbackData.class);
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
                // The append helper starts at bit 10 of fallback_state_1_, just after the lookup
                // helper's 10 bits, and takes two Node slots and one Object slot.
                this.fallback_appendBytesNode_ = ByteArrayBuilderFactory.AppendBytesNodeGen.inline(InlineSupport.InlineTarget.create(ByteArrayBuilder.AppendBytesNode.class, FALLBACK__CHARMAP_ENCODE_OUTPUT_NODE_FALLBACK_STATE_1_UPDATER.subUpdater(10, 2),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field1_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field2_", Node.class),
                                InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_appendBytesNode__field3_", Object.class)));
            }

            /**
             * Refuses the generic path for a PEncodingMap until doEncodingMap is active: state
             * 0b10 with a PEncodingMap gives false, specialization adds bit 0 and the state
             * becomes 0b11; afterwards such mappings take the first branch in execute.
             */
            @SuppressWarnings("unused")
            private boolean fallbackGuard_(int state, Node node, int value, Object mapping, ByteArrayBuilder builder) {
                if ((state & 0b1) == 0 && mapping instanceof PEncodingMap) {
                    return false;
                }
                return true;
            }

            /**
             * Returns the boolean from whichever path runs; doEncodingMap is tried first, since it
             * needs only the type test and no cache lookup.
             */
            @Override
            boolean execute(VirtualFrame frameValue, Node nodeValue, int valueValue, Object mappingValue, ByteArrayBuilder builderValue) {
                int state_0 = state_0_.get(nodeValue);
                if (state_0 != 0) {
                    // The pattern match both tests and casts the mapping; no cache is read, so
                    // this branch cannot fail because of a missing child.
                    if ((state_0 & 0b1) != 0 && mappingValue instanceof PEncodingMap s0_) {
                        return doEncodingMap(valueValue, s0_, builderValue);
                    }
                    if ((state_0 & 0b10) != 0) {
                        FallbackData fallback_cache = this.fallback_cache.get(nodeValue);
                        // The FallbackData node is handed to doGenericMapping as the node
                        // argument, since the lookup and append helpers read their bits from its
                        // fields.
                        if (fallback_cache != null && fallbackGuard_(state_0, nodeValue, valueValue, mappingValue, builderValue)) {
                            return doGenericMapping(frameValue, fallback_cache, valueValue, mappingValue, builderValue, this.fallback_charmapEncodeLookupNode_, this.fallback_appendBytesNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, nodeValue, valueValue, mappingValue, builderValue);
            }

            /**
             * Chooses by the mapping's type alone and never clears an earlier bit, so both paths
             * can end up active.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Node nodeValue, int valueValue, Object mappingValue, ByteArrayBuilder builderValue) {
                int state_0 = state_0_.get(nodeValue);
                // Activating doEncodingMap allocates nothing; only the bit is stored before the
                // call.
                if (mappingValue instanceof PEncodingMap s0_) {
                    state_0 |= 0b1;
                    state_0_.set(nodeValue, state_0);
                    return doEncodingMap(valueValue, s0_, builderValue);
                }
                // A new FallbackData is created on every generic specialization and replaces any
                // earlier one once stored, so its helpers start again from zero state.
                FallbackData fallback_cache = nodeValue.insert(new FallbackData());
                // Publishes the FallbackData only after its construction and adoption are
                // complete.
                VarHandle.storeStoreFence();
                this.fallback_cache.set(nodeValue, fallback_cache);
                state_0 |= 0b10;
                state_0_.set(nodeValue, state_0);
                return doGenericMapping(frameValue, fallback_cache, valueValue, mappingValue, builderValue, this.fallback_charmapEncodeLookupNode_, this.fallback_appendBytesNode_);
            }
        }

        /**
         * Storage node for the output helper's generic path; the field names below are looked up
         * by string in the enclosing class, so they must stay as written.
         */
        @GeneratedBy(CharmapNodes.CharmapEncodeOutputNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits for the lookup helper's first state, used whole.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            /**
             * Bits 0-9 belong to the lookup helper and bits 10-11 to the append helper.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_1_;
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
            /**
             * Object-typed slot required by the append helper, kept compilation-final rather than
             * as a child.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_appendBytesNode__field3_;

            FallbackData() {
            }

            /**
             * Gives the enclosing class access to this class's private fields for the StateField
             * and ReferenceField handles.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

    }

    /**
     * Provides the inlined form of the encode lookup node, which has one path, doIt, and therefore
     * no activation bit and no specialization step at all.
     */
    @GeneratedBy(CharmapNodes.CharmapEncodeLookupNode.class)
    static final class CharmapEncodeLookupNodeGen {

        /**
         * Requires a 32-bit and a 10-bit state and eleven node slots; the constructor reads them
         * as indices 0, 1 and 2 to 12.
         */
        @NeverDefault
        public static CharmapNodes.CharmapEncodeLookupNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 32, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(bits = 10, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(CharmapNodes.CharmapEncodeLookupNode.class)
        @DenyReplace
        private static final class Inlined extends CharmapNodes.CharmapEncodeLookupNode implements UnadoptableNode {

            /**
             * Layout of this word: bits 0-3 item lookup, 4-25 lookup error profile, 26-30 integer
             * check, 31 lazy raise; 4 + 22 + 5 + 1 = 32.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Bits 0-6 belong to the integer-to-long conversion and bits 7-9 to the bytes check; 7
             * + 3 = 10.
             */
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
            /**
             * Each helper is built once in the constructor from the windows above and is passed
             * into doIt on every call.
             */
            private final PyObjectGetItem pyObjectGetItemNode_;
            private final BuiltinClassProfiles.IsBuiltinObjectProfile isLookupErrorProfile_;
            private final PyLongCheckNode pyLongCheckNode_;
            private final PyLongAsLongNode pyLongAsLongNode_;
            private final PyBytesCheckNode pyBytesCheckNode_;
            private final PRaiseNode.Lazy raiseNode_;

            /**
             * Binds each helper to its own window; the windows must tile the two state fields
             * without overlap.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(CharmapNodes.CharmapEncodeLookupNode.class);
                this.state_0_ = target.getState(0, 32);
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

            /**
             * Calls doIt on every invocation with no guard or cache check, since all its helpers
             * initialize themselves; the int argument and the mapping pass through unchanged.
             */
            @Override
            Object execute(VirtualFrame frame, Node inliningTarget, int state, Object mapping) {
                // Checked only under assertions: every state window and slot must belong to
                // inliningTarget before the helpers touch them.
                assert InlineSupport.validate(inliningTarget, state_0_, pyObjectGetItemNode__field1_, pyObjectGetItemNode__field2_, pyObjectGetItemNode__field3_, pyObjectGetItemNode__field4_, state_0_, isLookupErrorProfile__field1_, isLookupErrorProfile__field2_, state_0_, pyLongCheckNode__field1_, state_1_, pyLongAsLongNode__field1_, pyLongAsLongNode__field2_, state_1_, pyBytesCheckNode__field1_, state_0_, raiseNode__field1_);
                return doIt(frame, inliningTarget, state, mapping, pyObjectGetItemNode_, isLookupErrorProfile_, pyLongCheckNode_, pyLongAsLongNode_, pyBytesCheckNode_, raiseNode_);
            }
        }

    }

    /**
     * Standalone decoder node with its own fields: a PNone mapping goes to decodeLatin1, an exact
     * built-in string to decodeStringMapping, anything else to decodeGenericMapping. Each path
     * first keeps up to 3 cached entries, one per buffer receiver kind, and once a fourth kind
     * arrives it switches for good to a variant that uses the uncached buffer acquire library.
     */
    @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
    public static final class PyUnicodeDecodeCharmapNodeGen extends CharmapNodes.PyUnicodeDecodeCharmapNode {
        /**
         * Handles on the int fields of the string-mapping entry class; the inlined helpers shared
         * by all entries use them to keep their bits inside whichever entry is passed as the node.
         */
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_0_");
        private static final InlineSupport.StateField DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_state_1_");
        private static final InlineSupport.StateField DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_state_0_");
        private static final InlineSupport.StateField DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_state_1_");
        /**
         * The generic entries need four ints, because their handler call alone takes 29 plus 12
         * bits.
         */
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_0_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_1_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_2_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_2_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_3_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_state_3_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_0_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_1_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_2_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_2_");
        private static final InlineSupport.StateField DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_3_UPDATER = InlineSupport.StateField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_state_3_");
        /**
         * Handles on the heads of the four cache lists, used with getVolatile and compareAndSet so
         * two threads specializing at once cannot silently lose each other's entries.
         */
        static final InlineSupport.ReferenceField<DecodeLatin10Data> DECODE_LATIN10_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeLatin10_cache", DecodeLatin10Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping0Data> DECODE_STRING_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping0_cache", DecodeStringMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeStringMapping1Data> DECODE_STRING_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeStringMapping1_cache", DecodeStringMapping1Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping0Data> DECODE_GENERIC_MAPPING0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping0_cache", DecodeGenericMapping0Data.class);
        static final InlineSupport.ReferenceField<DecodeGenericMapping1Data> DECODE_GENERIC_MAPPING1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "decodeGenericMapping1_cache", DecodeGenericMapping1Data.class);

        /**
         * Entry of the cached latin-1 list: a library specialized to one buffer receiver kind plus
         * its own string conversion children, linked to the next older entry.
         */
        @DenyReplace
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        private static final class DecodeLatin10Data extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Next older entry; new entries are put in front, so the list is newest first.
             */
            @Child DecodeLatin10Data next_;
            @Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child TruffleString.FromByteArrayNode fromByteArrayNode_;
            @Child TruffleString.SwitchEncodingNode switchEncodingNode_;

            /**
             * An entry is created already pointing at the list head read before it was built, so
             * publishing it with compareAndSet only needs a single reference swap.
             */
            DecodeLatin10Data(DecodeLatin10Data next_) {
                this.next_ = next_;
            }

        }

        /**
         * One static helper serves every string-mapping entry, because all its state lives in the
         * entry passed as the node; this one uses bits 0-2 of decodeStringMapping0_state_0_.
         */
        private static final PyUnicodeCheckExactNode INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(0, 3)));
        /**
         * Bits 3-10 of the entry's first state plus two entry slots, placed right after the string
         * check's 3 bits.
         */
        private static final CastToTruffleStringNode INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_castToTruffleStringNode__field2_", Node.class)));
        /**
         * Uses bits 0-28 of the entry's second state and bits 11-22 of the first, plus 16 slots
         * field2 to field17; the first state's bits 0-22 are thereby shared out among three
         * helpers without overlap.
         */
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_1_UPDATER.subUpdater(0, 29), DECODE_STRING_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING0_STATE_0_UPDATER.subUpdater(11, 12), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field14_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field15_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field16_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping0Data.lookup_(), "decodeStringMapping0_callErrorHandlerNode__field17_", Node.class)));
        /**
         * Same layout as the cached string path, but bound to the fields of the uncached-variant
         * entries.
         */
        private static final PyUnicodeCheckExactNode INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final CastToTruffleStringNode INLINED_DECODE_STRING_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(3, 8), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_castToTruffleStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_castToTruffleStringNode__field2_", Node.class)));
        private static final ErrorHandlers.CallDecodingErrorHandlerNode INLINED_DECODE_STRING_MAPPING1_CALL_ERROR_HANDLER_NODE_ = ErrorHandlersFactory.CallDecodingErrorHandlerNodeGen.inline(InlineSupport.InlineTarget.create(ErrorHandlers.CallDecodingErrorHandlerNode.class, DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_1_UPDATER.subUpdater(0, 29), DECODE_STRING_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_STRING_MAPPING1_STATE_0_UPDATER.subUpdater(11, 12), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field4_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field5_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field6_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field7_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field8_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field9_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field10_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field11_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field12_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field13_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field14_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field15_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field16_", Node.class), InlineSupport.ReferenceField.create(DecodeStringMapping1Data.lookup_(), "decodeStringMapping1_callErrorHandlerNode__field17_", Node.class)));
        /**
         * In generic entries the first state carries bits 0-2 string check, 3-6 item lookup, 7-28
         * lookup error profile, 29-30 string-value profile and 31 lazy raise; 3 + 4 + 22 + 2 + 1 =
         * 32.
         */
        private static final PyUnicodeCheckExactNode INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final PyObjectGetItem INLINED_DECODE_GENERIC_MAPPING0_PY_OBJECT_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(3, 4), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field3_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyObjectGetItemNode__field4_", Node.class)));
        private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_DECODE_GENERIC_MAPPING0_IS_LOOKUP_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(7, 22), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_isLookupErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_isLookupErrorProfile__field2_", Node.class)));
        /**
         * The second state carries bits 0-4 integer check, 5-11 integer conversion, 12-15 unicode
         * check, 16-23 string cast, 24-25 error profile and 26-27 integer-value profile.
         */
        private static final PyLongCheckNode INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyLongCheckNode.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyLongCheckNode__field1_", Node.class)));
        private static final PyLongAsLongNode INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(5, 7), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyLongAsLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyLongAsLongNode__field2_", Node.class)));
        private static final PyUnicodeCheckNode INLINED_DECODE_GENERIC_MAPPING0_PY_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineTarget.create(PyUnicodeCheckNode.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(12, 4), ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_pyUnicodeCheckNode__field1_", Node.class)));
        private static final CastToTruffleStringNode INLINED_DECODE_GENERIC_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(16, 8), ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_castToTruffleStringNode__field1_", Node.class), ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_castToTruffleStringNode__field2_", Node.class)));
        /**
         * The handler call takes bits 0-28 of the third state and bits 0-11 of the fourth, the
         * only helper stored there.
         */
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
        /**
         * Two-bit condition profile at bits 26-27 of the generic entry's second state.
         */
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_LONG_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(26, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_STR_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(29, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING0_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_1_UPDATER.subUpdater(24, 2)));
        private static final PRaiseNode.Lazy INLINED_DECODE_GENERIC_MAPPING0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, DECODE_GENERIC_MAPPING0__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING0_STATE_0_UPDATER.subUpdater(31, 1), ReferenceField.create(DecodeGenericMapping0Data.lookup_(), "decodeGenericMapping0_raiseNode__field1_", Node.class)));
        /**
         * Same bit layout as the cached generic helpers, bound to the uncached-variant entry
         * class.
         */
        private static final PyUnicodeCheckExactNode INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_ = PyUnicodeCheckExactNodeGen.inline(InlineTarget.create(PyUnicodeCheckExactNode.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(0, 3)));
        private static final PyObjectGetItem INLINED_DECODE_GENERIC_MAPPING1_PY_OBJECT_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineTarget.create(PyObjectGetItem.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(3, 4), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field1_", Node.class),
                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field2_", Node.class), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field3_", Node.class),
                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyObjectGetItemNode__field4_", Node.class)));
        private static final IsBuiltinObjectProfile INLINED_DECODE_GENERIC_MAPPING1_IS_LOOKUP_ERROR_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(7, 22), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_isLookupErrorProfile__field1_", Node.class),
                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_isLookupErrorProfile__field2_", Node.class)));
        private static final PyLongCheckNode INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_CHECK_NODE_ = PyLongCheckNodeGen.inline(InlineTarget.create(PyLongCheckNode.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(0, 5), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyLongCheckNode__field1_", Node.class)));
        private static final PyLongAsLongNode INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_AS_LONG_NODE_ = PyLongAsLongNodeGen.inline(InlineTarget.create(PyLongAsLongNode.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(5, 7), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyLongAsLongNode__field1_", Node.class),
                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyLongAsLongNode__field2_", Node.class)));
        private static final PyUnicodeCheckNode INLINED_DECODE_GENERIC_MAPPING1_PY_UNICODE_CHECK_NODE_ = PyUnicodeCheckNodeGen.inline(InlineTarget.create(PyUnicodeCheckNode.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(12, 4), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_pyUnicodeCheckNode__field1_", Node.class)));
        private static final CastToTruffleStringNode INLINED_DECODE_GENERIC_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(16, 8), ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_castToTruffleStringNode__field1_", Node.class),
                        ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_castToTruffleStringNode__field2_", Node.class)));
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

        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_LONG_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(26, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_STR_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(29, 2)));
        private static final InlinedConditionProfile INLINED_DECODE_GENERIC_MAPPING1_ERR_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_1_UPDATER.subUpdater(24, 2)));
        private static final PRaiseNode.Lazy INLINED_DECODE_GENERIC_MAPPING1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, DECODE_GENERIC_MAPPING1__PY_UNICODE_DECODE_CHARMAP_NODE_DECODE_GENERIC_MAPPING1_STATE_0_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(DecodeGenericMapping1Data.lookup_(), "decodeGenericMapping1_raiseNode__field1_", Node.class)));

        /**
         * Bit 0 cached latin-1 list, bit 1 uncached latin-1, bit 2 cached string list, bit 3
         * uncached string, bit 4 cached generic list, bit 5 uncached generic; a cached bit is
         * cleared when its uncached partner is set.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Shared by every path: the first path that specializes creates it, with a list entry or
         * this node as owner, and later paths reuse it.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData;
        /**
         * Shared dispatched buffer access library; every path reuses the first one created,
         * whichever entry it was inserted into.
         */
        @Node.Child private PythonBufferAccessLibrary bufferLib;
        /**
         * This child and the four below are shared by the string and generic paths only, filled by
         * whichever of them specializes first and reused afterwards.
         */
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode;
        @Node.Child private TruffleString.CodePointAtIndexNode codePointAtIndexNode;
        @Node.Child private TruffleStringBuilder.AppendCodePointNode appendCodePointNode;
        @Node.Child private TruffleStringBuilder.AppendStringNode appendStringNode;
        @Node.Child private TruffleStringBuilder.ToStringNode toStringNode;
        /**
         * Head of the cached latin-1 list; written through DECODE_LATIN10_CACHE_UPDATER by
         * compareAndSet and set to null directly when the uncached latin-1 variant takes over.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeLatin10Data decodeLatin10_cache;
        /**
         * Children of the uncached latin-1 variant, kept directly on this node because that
         * variant has no list.
         */
        @Node.Child private TruffleString.FromByteArrayNode decodeLatin11_fromByteArrayNode_;
        @Node.Child private TruffleString.SwitchEncodingNode decodeLatin11_switchEncodingNode_;
        /**
         * Heads of the remaining three lists; the two uncached-variant lists carry no
         * receiver-specific library and exist only to give their inlined helpers a node to store
         * state in.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping0Data decodeStringMapping0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeStringMapping1Data decodeStringMapping1_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping0Data decodeGenericMapping0_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private DecodeGenericMapping1Data decodeGenericMapping1_cache;

        private PyUnicodeDecodeCharmapNodeGen() {
        }

        /**
         * The only factory: every field starts null and state_0_ at zero, so the first execute
         * always goes through executeAndSpecialize.
         */
        @NeverDefault
        public static CharmapNodes.PyUnicodeDecodeCharmapNode create() {
            return new PyUnicodeDecodeCharmapNodeGen();
        }

        /**
         * Checks paths in a fixed order, latin-1 first, then string mapping, then generic;
         * ExplodeLoop unrolls the walks over the bounded lists in compiled code, and a miss
         * everywhere respecializes.
         */
        @Override
        @ExplodeLoop
        public TruffleString execute(VirtualFrame frameValue, Object objectValue, TruffleString boxing_String,
                        Object objectValue1) {
            // Read once into a local so every test in this call sees the same bits even if another
            // thread specializes meanwhile.
            int state_0 = state_0_;
            if (state_0 != 0) {
                // bits 0-1: the latin-1 specializations, taken only when the mapping is PNone
                if ((state_0 & 0b11) != 0 && objectValue1 instanceof PNone) {
                    // Narrowed once here and reused by both latin-1 variants below.
                    PNone mapping_ = (PNone) objectValue1;
                    if ((state_0 & 0b1) != 0) {
                        // Walks the list newest first and takes the first entry whose library
                        // accepts the buffer; with three entries that is at most three accepts
                        // tests.
                        for (DecodeLatin10Data s0_ = decodeLatin10_cache; s0_ != null; s0_ = s0_.next_) {
                            // The shared fields are rechecked because an entry can be visible
                            // before they are, and decodeLatin1 must not receive a null library.
                            if ((indirectCallData) != null && (bufferLib) != null && s0_.bufferAcquireLib_.accepts(objectValue)) {
                                return decodeLatin1(frameValue, objectValue, boxing_String, mapping_, indirectCallData, s0_.bufferAcquireLib_, bufferLib, s0_.fromByteArrayNode_, s0_.switchEncodingNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        if ((indirectCallData) != null && (bufferLib) != null && (decodeLatin11_fromByteArrayNode_) != null && (decodeLatin11_switchEncodingNode_) != null) {
                            // The uncached library has no node of its own, so this node is
                            // installed as the current encapsulating node for the call and the
                            // previous one is put back in finally, even when decoding throws.
                            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                            Node encapsulatingNode_ = encapsulating_.set(this);
                            try {
                                // Fetched per call; it handles any buffer receiver, which is why
                                // this variant needs no accepts test.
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
                        // Entries must accept the buffer and pass the exact-string guard; both the
                        // guard and the call use the entry as the node, since the inlined helpers
                        // keep their bits there.
                        for (DecodeStringMapping0Data s1_ = decodeStringMapping0_cache; s1_ != null; s1_ = s1_.next_) {
                            if ((indirectCallData) != null && (bufferLib) != null && (codePointLengthNode) != null && (codePointAtIndexNode) != null && (appendCodePointNode) != null && (appendStringNode) != null && (toStringNode) != null && s1_.bufferAcquireLib_.accepts(objectValue)) {
                                Node node__ = (s1_);
                                // Guard evaluated with the entry as its inlining target, so its
                                // profile bits accumulate per entry.
                                if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(node__, objectValue1)) {
                                    return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeStringMapping(frameValue, objectValue, boxing_String, objectValue1, node__, indirectCallData, s1_.bufferAcquireLib_, bufferLib, INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, codePointLengthNode, codePointAtIndexNode, appendCodePointNode, appendStringNode, toStringNode, INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b1000) != 0) {
                        for (DecodeStringMapping1Data s2_ = decodeStringMapping1_cache; s2_ != null; s2_ = s2_.next_) {
                            // No accepts test here: the uncached library works for any buffer, so
                            // only the shared children and the string guard decide.
                            if ((indirectCallData) != null && (bufferLib) != null && (codePointLengthNode) != null && (codePointAtIndexNode) != null && (appendCodePointNode) != null && (appendStringNode) != null && (toStringNode) != null) {
                                Node node__1 = (s2_);
                                if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(node__1, objectValue1)) {
                                    // Same save-and-restore of the encapsulating node as the
                                    // uncached latin-1 variant, needed for the uncached acquire
                                    // library.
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
                                // The two negated guards, not an exact string and not PNone, keep
                                // this path from overlapping the string and latin-1 paths, so each
                                // mapping has exactly one candidate path.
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
                                        // Restores the previous encapsulating node in finally,
                                        // even if decodeGenericMapping throws.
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
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Specialization either returns a decoded string or throws, so execute never returns
            // without a result.
            return executeAndSpecialize(frameValue, objectValue, boxing_String, objectValue1);
        }

        /**
         * Tries the paths in the same order as execute and activates the first that applies; each
         * cached list grows to at most 3 entries before its uncached variant replaces it, and a
         * failed compareAndSet retries that path from the list head.
         */
        private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, TruffleString arg1Value,
                        Object arg2Value) {
            int state_0 = state_0_;
            // Any PNone mapping ends inside this block: either a cached entry or the uncached
            // latin-1 variant runs, so it never reaches the string or generic paths.
            if (arg2Value instanceof PNone arg2Value_) {
                // Once bit 1 is set the list is gone and new buffer kinds go straight to the
                // uncached variant.
                if ((state_0 & 2) == 0) {
                    // retried when another thread changed the cache list concurrently
                    decodeLatin10Retry: while (true) {
                        int count0_ = 0;
                        // Volatile read of the head so entries published by other threads are
                        // seen; the same head is kept as s0_original for the compareAndSet below.
                        DecodeLatin10Data s0_ = DECODE_LATIN10_CACHE_UPDATER.getVolatile(this);
                        DecodeLatin10Data s0_original = s0_;
                        while (true) {
                            if (s0_ != null) {
                                IndirectCallData indirectCallData_ = this.indirectCallData;
                                PythonBufferAccessLibrary bufferLib_;
                                // An entry is skipped when a shared field is still null or its
                                // library rejects the buffer; count0_ counts skipped entries,
                                // which is also the current list length once the walk ends.
                                if (indirectCallData_ == null || (bufferLib_ = this.bufferLib) == null || !s0_.bufferAcquireLib_.accepts(arg0Value)) {
                                    count0_++;
                                    s0_ = s0_.next_;
                                    continue;
                                }
                            }
                            // A new entry is made only when nothing matched and fewer than 3
                            // entries exist: with entries for three buffer kinds, a fourth kind
                            // ends the walk with count0_ = 3, no entry is added, and the uncached
                            // variant below runs.
                            if (s0_ == null && count0_ < 3) {
                                // Adopted by this node before publication, so its children can be
                                // inserted into it right away.
                                s0_ = insert(new DecodeLatin10Data(s0_original));
                                // Reuses the shared indirect call data when present; otherwise it
                                // is created with the new entry as owner.
                                IndirectCallData indirectCallData__shared = this.indirectCallData;
                                IndirectCallData indirectCallData_;
                                if (indirectCallData__shared != null) {
                                    indirectCallData_ = indirectCallData__shared;
                                } else {
                                    indirectCallData_ = IndirectCallData.createFor(s0_);
                                    if (indirectCallData_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Only the first writer sets the shared field; a value another
                                // thread stored in between is kept, and this call uses its local
                                // copy.
                                if (this.indirectCallData == null) {
                                    this.indirectCallData = indirectCallData_;
                                }
                                // Library specialized to this buffer's receiver kind; later calls
                                // reach this entry only when accepts passes for that kind.
                                PythonBufferAcquireLibrary bufferAcquireLib__ = s0_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value));
                                Objects.requireNonNull(bufferAcquireLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.bufferAcquireLib_ = bufferAcquireLib__;
                                PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                                PythonBufferAccessLibrary bufferLib_;
                                if (bufferLib__shared != null) {
                                    bufferLib_ = bufferLib__shared;
                                } else {
                                    // Created only if no path has made one yet, inserted into the
                                    // new entry but stored in the node-wide bufferLib field.
                                    bufferLib_ = s0_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.bufferLib == null) {
                                    this.bufferLib = bufferLib_;
                                }
                                TruffleString.FromByteArrayNode fromByteArrayNode__ = s0_.insert(TruffleString.FromByteArrayNode.create());
                                Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.fromByteArrayNode_ = fromByteArrayNode__;
                                TruffleString.SwitchEncodingNode switchEncodingNode__ = s0_.insert(TruffleString.SwitchEncodingNode.create());
                                Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.switchEncodingNode_ = switchEncodingNode__;
                                // Publishes the entry only if the head is still the one read at
                                // the start; otherwise the break ends the inner loop, the outer
                                // retry loop reads the new head, and this entry is dropped
                                // unlinked.
                                if (!DECODE_LATIN10_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    break;
                                }
                                // Bit 0 is set only after the entry is visible in the list, so the
                                // fast path never sees the bit with an empty list from this call.
                                state_0 |= 1;
                                state_0_ = state_0;
                            }
                            // Here s0_ is either the matching entry found in the walk or the one
                            // just published; the call reads the shared fields, which are non-null
                            // at this point.
                            if (s0_ != null) {
                                return decodeLatin1(frameValue, arg0Value, arg1Value, arg2Value_, this.indirectCallData, s0_.bufferAcquireLib_, this.bufferLib, s0_.fromByteArrayNode_, s0_.switchEncodingNode_);
                            }
                            // Reached when the walk found nothing and the limit stopped insertion;
                            // control then moves on to the uncached variant.
                            break decodeLatin10Retry;
                        }
                    }
                }
                // cache limit reached: switch to the uncached buffer acquire library
                PythonBufferAcquireLibrary bufferAcquireLib__ = null;
                // The uncached library used below has no node of its own, so this node is made the
                // current encapsulating node until the finally block.
                EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
                Node prev_ = encapsulating_.set(this);
                try {
                    IndirectCallData indirectCallData__shared = this.indirectCallData;
                    IndirectCallData indirectCallData_;
                    if (indirectCallData__shared != null) {
                        indirectCallData_ = indirectCallData__shared;
                    } else {
                        // Owner is this node itself, since the uncached variant has no list entry.
                        indirectCallData_ = IndirectCallData.createFor(this);
                        if (indirectCallData_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.indirectCallData == null) {
                        // Fences here, unlike the list path, because the value becomes visible
                        // through a plain field read with no compareAndSet after it.
                        VarHandle.storeStoreFence();
                        this.indirectCallData = indirectCallData_;
                    }
                    bufferAcquireLib__ = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                    PythonBufferAccessLibrary bufferLib__shared = this.bufferLib;
                    PythonBufferAccessLibrary bufferLib_;
                    if (bufferLib__shared != null) {
                        bufferLib_ = bufferLib__shared;
                    } else {
                        bufferLib_ = insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                        if (bufferLib_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.bufferLib == null) {
                        VarHandle.storeStoreFence();
                        this.bufferLib = bufferLib_;
                    }
                    TruffleString.FromByteArrayNode fromByteArrayNode__ = insert(TruffleString.FromByteArrayNode.create());
                    Objects.requireNonNull(fromByteArrayNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.decodeLatin11_fromByteArrayNode_ = fromByteArrayNode__;
                    TruffleString.SwitchEncodingNode switchEncodingNode__ = insert(TruffleString.SwitchEncodingNode.create());
                    Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.decodeLatin11_switchEncodingNode_ = switchEncodingNode__;
                    // The uncached variant handles every receiver kind, so the list is dropped and
                    // bit 0 replaced by bit 1 in one state write: state 0b1 becomes 0b10 and the
                    // fast path stops walking the list.
                    this.decodeLatin10_cache = null;
                    state_0 &= ~1;
                    state_0 |= 2;
                    state_0_ = state_0;
                    // Uses the locals just set up instead of re-reading the fields.
                    return decodeLatin1(frameValue, arg0Value, arg1Value, arg2Value_, indirectCallData_, bufferAcquireLib__, bufferLib_, fromByteArrayNode__, switchEncodingNode__);
                } finally {
                    encapsulating_.set(prev_);
                }
            }
            // Remembers the entry the string guard ran against, so decodeStringMapping receives
            // the same node that holds the guard's bits.
            Node inliningTarget__ = null;
            // The cached string list is tried only while the uncached string variant (bit 3) is
            // inactive.
            if ((state_0 & 8) == 0) {
                stringMapping0Retry: while (true) {
                    int count2_ = 0;
                    DecodeStringMapping0Data s2_ = DECODE_STRING_MAPPING0_CACHE_UPDATER.getVolatile(this);
                    DecodeStringMapping0Data s2_original = s2_;
                    while (true) {
                        stringMapping0Found: {
                            if (s2_ != null) {
                                IndirectCallData indirectCallData_1 = this.indirectCallData;
                                if (indirectCallData_1 != null) {
                                    PythonBufferAccessLibrary bufferLib_1 = this.bufferLib;
                                    if (bufferLib_1 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode;
                                        if (codePointLengthNode_ != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = this.codePointAtIndexNode;
                                            if (codePointAtIndexNode_ != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_ = this.appendCodePointNode;
                                                if (appendCodePointNode_ != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_ = this.appendStringNode;
                                                    if (appendStringNode_ != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_ = this.toStringNode;
                                                        // The accepts test comes after the cheap null checks
                                                        // and before the guard, so a rejected receiver never
                                                        // runs the inlined guard.
                                                        if (toStringNode_ != null && s2_.bufferAcquireLib_.accepts(arg0Value)) {
                                                            inliningTarget__ = s2_;
                                                            // Guard run with the entry as inlining target; only
                                                            // a mapping that is exactly a built-in string breaks
                                                            // out as a match.
                                                            if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__, arg2Value)) {
                                                                break stringMapping0Found;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count2_++;
                                s2_ = s2_.next_;
                                continue;
                            }
                        }
                        // When nothing matched, a new entry is built and adopted first, because
                        // the inlined guard needs some entry to hold its state before it can be
                        // evaluated.
                        if (s2_ == null) {
                            s2_ = insert(new DecodeStringMapping0Data(s2_original));
                            inliningTarget__ = s2_;
                            // The entry is kept only if the mapping passes the guard and fewer
                            // than 3 entries exist; otherwise s2_ is set to null and the entry is
                            // never linked into the list.
                            if (INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__, arg2Value) && count2_ < 3) {
                                IndirectCallData indirectCallData_1_shared = this.indirectCallData;
                                IndirectCallData indirectCallData_1;
                                if (indirectCallData_1_shared != null) {
                                    indirectCallData_1 = indirectCallData_1_shared;
                                } else {
                                    indirectCallData_1 = IndirectCallData.createFor(s2_);
                                    if (indirectCallData_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.indirectCallData == null) {
                                    this.indirectCallData = indirectCallData_1;
                                }
                                PythonBufferAcquireLibrary bufferAcquireLib__1 = s2_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value));
                                Objects.requireNonNull(bufferAcquireLib__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s2_.bufferAcquireLib_ = bufferAcquireLib__1;
                                PythonBufferAccessLibrary bufferLib_1_shared = this.bufferLib;
                                PythonBufferAccessLibrary bufferLib_1;
                                if (bufferLib_1_shared != null) {
                                    bufferLib_1 = bufferLib_1_shared;
                                } else {
                                    bufferLib_1 = s2_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.bufferLib == null) {
                                    this.bufferLib = bufferLib_1;
                                }
                                // Each shared child below is created only when no earlier path has
                                // created it, so the string and generic paths end up using one set
                                // of children.
                                TruffleString.CodePointLengthNode codePointLengthNode__shared = this.codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_;
                                if (codePointLengthNode__shared != null) {
                                    codePointLengthNode_ = codePointLengthNode__shared;
                                } else {
                                    codePointLengthNode_ = s2_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointLengthNode == null) {
                                    this.codePointLengthNode = codePointLengthNode_;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode__shared = this.codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                                if (codePointAtIndexNode__shared != null) {
                                    codePointAtIndexNode_ = codePointAtIndexNode__shared;
                                } else {
                                    codePointAtIndexNode_ = s2_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointAtIndexNode == null) {
                                    this.codePointAtIndexNode = codePointAtIndexNode_;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__shared = this.appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
                                if (appendCodePointNode__shared != null) {
                                    appendCodePointNode_ = appendCodePointNode__shared;
                                } else {
                                    appendCodePointNode_ = s2_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendCodePointNode == null) {
                                    this.appendCodePointNode = appendCodePointNode_;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode__shared = this.appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_;
                                if (appendStringNode__shared != null) {
                                    appendStringNode_ = appendStringNode__shared;
                                } else {
                                    appendStringNode_ = s2_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendStringNode == null) {
                                    this.appendStringNode = appendStringNode_;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode__shared = this.toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_;
                                if (toStringNode__shared != null) {
                                    toStringNode_ = toStringNode__shared;
                                } else {
                                    toStringNode_ = s2_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.toStringNode == null) {
                                    this.toStringNode = toStringNode_;
                                }
                                // Same compare-and-set publication as the latin-1 list; losing the
                                // race discards this entry and restarts from the new head.
                                if (!DECODE_STRING_MAPPING0_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                    break;
                                }
                                // Bit 2 set after publication; if bit 4 was set by an earlier
                                // generic call it stays, since those paths never overlap.
                                state_0 |= 4;
                                state_0_ = state_0;
                            } else {
                                // Null here makes the next test fail, so the loop exits and
                                // control moves on to the uncached string variant.
                                s2_ = null;
                            }
                        }
                        if (s2_ != null) {
                            // Reads the shared children from the fields, which this call or an
                            // earlier path has filled.
                            return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeStringMapping(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, this.indirectCallData, s2_.bufferAcquireLib_, this.bufferLib, INLINED_DECODE_STRING_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, this.codePointLengthNode, this.codePointAtIndexNode, this.appendCodePointNode, this.appendStringNode, this.toStringNode, INLINED_DECODE_STRING_MAPPING0_CALL_ERROR_HANDLER_NODE_);
                        }
                        break stringMapping0Retry;
                    }
                }
            }
            // Reached for any non-PNone mapping the cached string list did not return on,
            // including non-string mappings, which pass through here and fail the guard before the
            // generic paths.
            PythonBufferAcquireLibrary bufferAcquireLib__1 = null;
            Node inliningTarget__1 = null;
            // Set around the whole uncached string attempt, because its entries use the uncached
            // acquire library; restored in finally on every exit, thrown or returned.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                stringMapping1Retry: while (true) {
                    int count3_ = 0;
                    DecodeStringMapping1Data s3_ = DECODE_STRING_MAPPING1_CACHE_UPDATER.getVolatile(this);
                    DecodeStringMapping1Data s3_original = s3_;
                    while (true) {
                        stringMapping1Found: {
                            if (s3_ != null) {
                                IndirectCallData indirectCallData_1 = this.indirectCallData;
                                if (indirectCallData_1 != null) {
                                    PythonBufferAccessLibrary bufferLib_1 = this.bufferLib;
                                    if (bufferLib_1 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_ = this.codePointLengthNode;
                                        if (codePointLengthNode_ != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_ = this.codePointAtIndexNode;
                                            if (codePointAtIndexNode_ != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_ = this.appendCodePointNode;
                                                if (appendCodePointNode_ != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_ = this.appendStringNode;
                                                    if (appendStringNode_ != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_ = this.toStringNode;
                                                        if (toStringNode_ != null) {
                                                            inliningTarget__1 = s3_;
                                                            // No receiver test applies here, so any existing
                                                            // entry matches as soon as the mapping is an exact
                                                            // built-in string.
                                                            if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__1, arg2Value)) {
                                                                // Captured here so the decode call after the loop
                                                                // receives the uncached library along with the
                                                                // entry.
                                                                bufferAcquireLib__1 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                                                break stringMapping1Found;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count3_++;
                                s3_ = s3_.next_;
                                continue;
                            }
                        }
                        if (s3_ == null) {
                            s3_ = insert(new DecodeStringMapping1Data(s3_original));
                            inliningTarget__1 = s3_;
                            // Same entry limit of 3 as the cached list; a non-string mapping fails
                            // the guard, leaves the entry unlinked, and falls through to the
                            // generic paths.
                            if (INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__1, arg2Value) && count3_ < 3) {
                                IndirectCallData indirectCallData_1_shared = this.indirectCallData;
                                IndirectCallData indirectCallData_1;
                                if (indirectCallData_1_shared != null) {
                                    indirectCallData_1 = indirectCallData_1_shared;
                                } else {
                                    indirectCallData_1 = IndirectCallData.createFor(s3_);
                                    if (indirectCallData_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.indirectCallData == null) {
                                    this.indirectCallData = indirectCallData_1;
                                }
                                // Taken from the factory instead of being stored in the entry,
                                // which has no library field.
                                bufferAcquireLib__1 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                PythonBufferAccessLibrary bufferLib_1_shared = this.bufferLib;
                                PythonBufferAccessLibrary bufferLib_1;
                                if (bufferLib_1_shared != null) {
                                    bufferLib_1 = bufferLib_1_shared;
                                } else {
                                    bufferLib_1 = s3_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.bufferLib == null) {
                                    this.bufferLib = bufferLib_1;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode__shared = this.codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_;
                                if (codePointLengthNode__shared != null) {
                                    codePointLengthNode_ = codePointLengthNode__shared;
                                } else {
                                    codePointLengthNode_ = s3_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointLengthNode == null) {
                                    this.codePointLengthNode = codePointLengthNode_;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode__shared = this.codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_;
                                if (codePointAtIndexNode__shared != null) {
                                    codePointAtIndexNode_ = codePointAtIndexNode__shared;
                                } else {
                                    codePointAtIndexNode_ = s3_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointAtIndexNode == null) {
                                    this.codePointAtIndexNode = codePointAtIndexNode_;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode__shared = this.appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_;
                                if (appendCodePointNode__shared != null) {
                                    appendCodePointNode_ = appendCodePointNode__shared;
                                } else {
                                    appendCodePointNode_ = s3_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendCodePointNode == null) {
                                    this.appendCodePointNode = appendCodePointNode_;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode__shared = this.appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_;
                                if (appendStringNode__shared != null) {
                                    appendStringNode_ = appendStringNode__shared;
                                } else {
                                    appendStringNode_ = s3_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendStringNode == null) {
                                    this.appendStringNode = appendStringNode_;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode__shared = this.toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_;
                                if (toStringNode__shared != null) {
                                    toStringNode_ = toStringNode__shared;
                                } else {
                                    toStringNode_ = s3_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.toStringNode == null) {
                                    this.toStringNode = toStringNode_;
                                }
                                // On success the cached string list is dropped; on failure the
                                // break restarts the outer loop from the current head.
                                if (!DECODE_STRING_MAPPING1_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                    break;
                                }
                                // Replaces bit 2 with bit 3: state 0b100 becomes 0b1000, and the
                                // now empty cached list is no longer consulted by execute.
                                this.decodeStringMapping0_cache = null;
                                state_0 &= ~4;
                                state_0 |= 8;
                                state_0_ = state_0;
                            } else {
                                // Null lets the loop exit so the generic paths are tried next.
                                s3_ = null;
                            }
                        }
                        if (s3_ != null) {
                            return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeStringMapping(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, this.indirectCallData, bufferAcquireLib__1, this.bufferLib, INLINED_DECODE_STRING_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_STRING_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, this.codePointLengthNode, this.codePointAtIndexNode, this.appendCodePointNode, this.appendStringNode, this.toStringNode, INLINED_DECODE_STRING_MAPPING1_CALL_ERROR_HANDLER_NODE_);
                        }
                        break stringMapping1Retry;
                    }
                }
            } finally {
                encapsulating_.set(prev_);
            }
            Node inliningTarget__11 = null;
            // The cached generic list (bit 4) is tried only while the uncached generic variant,
            // bit 5 (0x20), is inactive.
            if ((state_0 & 0x20) == 0) {
                genericMapping0Retry: while (true) {
                    int count4_ = 0;
                    DecodeGenericMapping0Data s4_ = DECODE_GENERIC_MAPPING0_CACHE_UPDATER.getVolatile(this);
                    DecodeGenericMapping0Data s4_original = s4_;
                    while (true) {
                        genericMapping0Found: {
                            if (s4_ != null) {
                                IndirectCallData indirectCallData_2 = this.indirectCallData;
                                if (indirectCallData_2 != null) {
                                    PythonBufferAccessLibrary bufferLib_2 = this.bufferLib;
                                    if (bufferLib_2 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode;
                                        if (codePointLengthNode_1 != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = this.codePointAtIndexNode;
                                            if (codePointAtIndexNode_1 != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1 = this.appendCodePointNode;
                                                if (appendCodePointNode_1 != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_1 = this.appendStringNode;
                                                    if (appendStringNode_1 != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_1 = this.toStringNode;
                                                        if (toStringNode_1 != null && s4_.bufferAcquireLib_.accepts(arg0Value)) {
                                                            inliningTarget__11 = s4_;
                                                            // Matches only a mapping that is neither an exact
                                                            // built-in string nor PNone, the same guard pair
                                                            // execute uses.
                                                            if (!INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__11, arg2Value) && !PGuards.isPNone(arg2Value)) {
                                                                break genericMapping0Found;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count4_++;
                                s4_ = s4_.next_;
                                continue;
                            }
                        }
                        if (s4_ == null) {
                            s4_ = insert(new DecodeGenericMapping0Data(s4_original));
                            inliningTarget__11 = s4_;
                            // Insertion limit of 3 and the two negated guards decide together; a
                            // mapping that fails a guard leaves the new entry unlinked.
                            if (!INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_.execute(inliningTarget__11, arg2Value) && !PGuards.isPNone(arg2Value) && count4_ < 3) {
                                IndirectCallData indirectCallData_2_shared = this.indirectCallData;
                                IndirectCallData indirectCallData_2;
                                if (indirectCallData_2_shared != null) {
                                    indirectCallData_2 = indirectCallData_2_shared;
                                } else {
                                    indirectCallData_2 = IndirectCallData.createFor(s4_);
                                    if (indirectCallData_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.indirectCallData == null) {
                                    this.indirectCallData = indirectCallData_2;
                                }
                                PythonBufferAcquireLibrary bufferAcquireLib__2 = s4_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.create(arg0Value));
                                Objects.requireNonNull(bufferAcquireLib__2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s4_.bufferAcquireLib_ = bufferAcquireLib__2;
                                PythonBufferAccessLibrary bufferLib_2_shared = this.bufferLib;
                                PythonBufferAccessLibrary bufferLib_2;
                                if (bufferLib_2_shared != null) {
                                    bufferLib_2 = bufferLib_2_shared;
                                } else {
                                    bufferLib_2 = s4_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.bufferLib == null) {
                                    this.bufferLib = bufferLib_2;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = this.codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s4_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointLengthNode == null) {
                                    this.codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = this.codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s4_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointAtIndexNode == null) {
                                    this.codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = this.appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s4_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendCodePointNode == null) {
                                    this.appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = this.appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s4_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendStringNode == null) {
                                    this.appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = this.toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s4_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.toStringNode == null) {
                                    this.toStringNode = toStringNode_1;
                                }
                                // Publishes the generic entry under the same compare-and-set rule
                                // as the other lists.
                                if (!DECODE_GENERIC_MAPPING0_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                    break;
                                }
                                // Sets bit 4 (0x10) once the new entry is in the list.
                                state_0 |= 0x10;
                                state_0_ = state_0;
                            } else {
                                s4_ = null;
                            }
                        }
                        if (s4_ != null) {
                            // Passes the entry as node together with the static inlined helpers
                            // that keep their state in it.
                            return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeGenericMapping(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__11, this.indirectCallData, s4_.bufferAcquireLib_, this.bufferLib, INLINED_DECODE_GENERIC_MAPPING0_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING0_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING0_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING0_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING0_CAST_TO_TRUFFLE_STRING_NODE_, this.codePointLengthNode, this.codePointAtIndexNode, this.appendCodePointNode, this.appendStringNode, this.toStringNode, INLINED_DECODE_GENERIC_MAPPING0_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING0_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING0_RAISE_NODE_);
                        }
                        break genericMapping0Retry;
                    }
                }
            }
            // Uncached generic variant: the last path tried before the specialization gives up.
            PythonBufferAcquireLibrary bufferAcquireLib__2 = null;
            Node inliningTarget__12 = null;
            EncapsulatingNodeReference encapsulating_1 = EncapsulatingNodeReference.getCurrent();
            // Saves the current encapsulating node and makes this node current for the uncached
            // acquire library; restored in finally below.
            Node prev_1 = encapsulating_1.set(this);
            try {
                genericMapping1Retry: while (true) {
                    int count5_ = 0;
                    DecodeGenericMapping1Data s5_ = DECODE_GENERIC_MAPPING1_CACHE_UPDATER.getVolatile(this);
                    DecodeGenericMapping1Data s5_original = s5_;
                    while (true) {
                        genericMapping1Found: {
                            if (s5_ != null) {
                                IndirectCallData indirectCallData_2 = this.indirectCallData;
                                if (indirectCallData_2 != null) {
                                    PythonBufferAccessLibrary bufferLib_2 = this.bufferLib;
                                    if (bufferLib_2 != null) {
                                        TruffleString.CodePointLengthNode codePointLengthNode_1 = this.codePointLengthNode;
                                        if (codePointLengthNode_1 != null) {
                                            TruffleString.CodePointAtIndexNode codePointAtIndexNode_1 = this.codePointAtIndexNode;
                                            if (codePointAtIndexNode_1 != null) {
                                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1 = this.appendCodePointNode;
                                                if (appendCodePointNode_1 != null) {
                                                    TruffleStringBuilder.AppendStringNode appendStringNode_1 = this.appendStringNode;
                                                    if (appendStringNode_1 != null) {
                                                        TruffleStringBuilder.ToStringNode toStringNode_1 = this.toStringNode;
                                                        if (toStringNode_1 != null) {
                                                            inliningTarget__12 = s5_;
                                                            if (!INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__12, arg2Value) && !PGuards.isPNone(arg2Value)) {
                                                                // The uncached library is fetched at match time so
                                                                // the decode call after the loop has it.
                                                                bufferAcquireLib__2 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                                                break genericMapping1Found;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                count5_++;
                                s5_ = s5_.next_;
                                continue;
                            }
                        }
                        if (s5_ == null) {
                            s5_ = insert(new DecodeGenericMapping1Data(s5_original));
                            inliningTarget__12 = s5_;
                            // Same three conditions as the cached generic list, with no receiver
                            // test.
                            if (!INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_.execute(inliningTarget__12, arg2Value) && !PGuards.isPNone(arg2Value) && count5_ < 3) {
                                IndirectCallData indirectCallData_2_shared = this.indirectCallData;
                                IndirectCallData indirectCallData_2;
                                if (indirectCallData_2_shared != null) {
                                    indirectCallData_2 = indirectCallData_2_shared;
                                } else {
                                    indirectCallData_2 = IndirectCallData.createFor(s5_);
                                    if (indirectCallData_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.indirectCallData == null) {
                                    this.indirectCallData = indirectCallData_2;
                                }
                                // No per-entry library is created; the uncached one is shared by
                                // all entries of this list.
                                bufferAcquireLib__2 = CharmapNodesFactory.PYTHON_BUFFER_ACQUIRE_LIBRARY_.getUncached();
                                PythonBufferAccessLibrary bufferLib_2_shared = this.bufferLib;
                                PythonBufferAccessLibrary bufferLib_2;
                                if (bufferLib_2_shared != null) {
                                    bufferLib_2 = bufferLib_2_shared;
                                } else {
                                    bufferLib_2 = s5_.insert(CharmapNodesFactory.PYTHON_BUFFER_ACCESS_LIBRARY_.createDispatched(3));
                                    if (bufferLib_2 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.bufferLib == null) {
                                    this.bufferLib = bufferLib_2;
                                }
                                TruffleString.CodePointLengthNode codePointLengthNode_1_shared = this.codePointLengthNode;
                                TruffleString.CodePointLengthNode codePointLengthNode_1;
                                if (codePointLengthNode_1_shared != null) {
                                    codePointLengthNode_1 = codePointLengthNode_1_shared;
                                } else {
                                    codePointLengthNode_1 = s5_.insert(TruffleString.CodePointLengthNode.create());
                                    if (codePointLengthNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointLengthNode == null) {
                                    this.codePointLengthNode = codePointLengthNode_1;
                                }
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1_shared = this.codePointAtIndexNode;
                                TruffleString.CodePointAtIndexNode codePointAtIndexNode_1;
                                if (codePointAtIndexNode_1_shared != null) {
                                    codePointAtIndexNode_1 = codePointAtIndexNode_1_shared;
                                } else {
                                    codePointAtIndexNode_1 = s5_.insert(TruffleString.CodePointAtIndexNode.create());
                                    if (codePointAtIndexNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.codePointAtIndexNode == null) {
                                    this.codePointAtIndexNode = codePointAtIndexNode_1;
                                }
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1_shared = this.appendCodePointNode;
                                TruffleStringBuilder.AppendCodePointNode appendCodePointNode_1;
                                if (appendCodePointNode_1_shared != null) {
                                    appendCodePointNode_1 = appendCodePointNode_1_shared;
                                } else {
                                    appendCodePointNode_1 = s5_.insert(TruffleStringBuilder.AppendCodePointNode.create());
                                    if (appendCodePointNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendCodePointNode == null) {
                                    this.appendCodePointNode = appendCodePointNode_1;
                                }
                                TruffleStringBuilder.AppendStringNode appendStringNode_1_shared = this.appendStringNode;
                                TruffleStringBuilder.AppendStringNode appendStringNode_1;
                                if (appendStringNode_1_shared != null) {
                                    appendStringNode_1 = appendStringNode_1_shared;
                                } else {
                                    appendStringNode_1 = s5_.insert(TruffleStringBuilder.AppendStringNode.create());
                                    if (appendStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.appendStringNode == null) {
                                    this.appendStringNode = appendStringNode_1;
                                }
                                TruffleStringBuilder.ToStringNode toStringNode_1_shared = this.toStringNode;
                                TruffleStringBuilder.ToStringNode toStringNode_1;
                                if (toStringNode_1_shared != null) {
                                    toStringNode_1 = toStringNode_1_shared;
                                } else {
                                    toStringNode_1 = s5_.insert(TruffleStringBuilder.ToStringNode.create());
                                    if (toStringNode_1 == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.toStringNode == null) {
                                    this.toStringNode = toStringNode_1;
                                }
                                if (!DECODE_GENERIC_MAPPING1_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                                    break;
                                }
                                // Drops the cached generic list and replaces bit 4 with bit 5:
                                // state 0x10 becomes 0x20.
                                this.decodeGenericMapping0_cache = null;
                                state_0 &= ~0x10;
                                state_0 |= 0x20;
                                state_0_ = state_0;
                            } else {
                                // Null makes the loop exit, leaving only the final exception.
                                s5_ = null;
                            }
                        }
                        if (s5_ != null) {
                            return CharmapNodes.PyUnicodeDecodeCharmapNode.decodeGenericMapping(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__12, this.indirectCallData, bufferAcquireLib__2, this.bufferLib, INLINED_DECODE_GENERIC_MAPPING1_IS_BUILTIN_STRING_, INLINED_DECODE_GENERIC_MAPPING1_PY_OBJECT_GET_ITEM_NODE_, INLINED_DECODE_GENERIC_MAPPING1_IS_LOOKUP_ERROR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_LONG_AS_LONG_NODE_, INLINED_DECODE_GENERIC_MAPPING1_PY_UNICODE_CHECK_NODE_, INLINED_DECODE_GENERIC_MAPPING1_CAST_TO_TRUFFLE_STRING_NODE_, this.codePointLengthNode, this.codePointAtIndexNode, this.appendCodePointNode, this.appendStringNode, this.toStringNode, INLINED_DECODE_GENERIC_MAPPING1_CALL_ERROR_HANDLER_NODE_, INLINED_DECODE_GENERIC_MAPPING1_LONG_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_STR_VALUES_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_ERR_PROFILE_, INLINED_DECODE_GENERIC_MAPPING1_RAISE_NODE_);
                        }
                        break genericMapping1Retry;
                    }
                }
            } finally {
                encapsulating_1.set(prev_1);
            }
            // Reached only if no path accepted the arguments; the exception carries this node and
            // all three arguments.
            throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
        }

        /**
         * Entry of the cached string list: a receiver-specific acquire library plus the state ints
         * and slots for the three static inlined helpers that run with this entry as their node.
         */
        @DenyReplace
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        private static final class DecodeStringMapping0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child DecodeStringMapping0Data next_;
            /**
             * Bits 0-2 string check, 3-10 string cast and 11-22 handler call; the static
             * StateField handles find this field by name.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping0_state_0_;
            /**
             * Bits 0-28 of the handler call's first state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping0_state_1_;
            /**
             * Library made for the first buffer of this entry; accepts on it decides whether later
             * calls reuse the entry.
             */
            @Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_castToTruffleStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_castToTruffleStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field12_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field13_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field14_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field15_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field16_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping0_callErrorHandlerNode__field17_;

            /**
             * The constructor links to the head read before creation; the list is changed only by
             * publishing a new head with compareAndSet.
             */
            DecodeStringMapping0Data(DecodeStringMapping0Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Entry of the uncached string variant: the same helper storage as the cached entry but no
         * acquire library, since that variant always uses the uncached one.
         */
        @DenyReplace
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        private static final class DecodeStringMapping1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child DecodeStringMapping1Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping1_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeStringMapping1_state_1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_castToTruffleStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_castToTruffleStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field12_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field13_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field14_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field15_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field16_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeStringMapping1_callErrorHandlerNode__field17_;

            DecodeStringMapping1Data(DecodeStringMapping1Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Entry of the cached generic list: a receiver-specific acquire library and room for the
         * eleven static inlined helpers of the generic path.
         */
        @DenyReplace
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        private static final class DecodeGenericMapping0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child DecodeGenericMapping0Data next_;
            /**
             * Split among the string check, item lookup, lookup error profile, string-value
             * profile and lazy raise, as the static helper windows above lay out.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping0_state_3_;
            /**
             * Library created for the buffer that made this entry; execute tests it with accepts
             * before using the entry.
             */
            @Child PythonBufferAcquireLibrary bufferAcquireLib_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyObjectGetItemNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_isLookupErrorProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_isLookupErrorProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyLongCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyLongAsLongNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyLongAsLongNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_pyUnicodeCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_castToTruffleStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_castToTruffleStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field12_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field13_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field14_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field15_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field16_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_callErrorHandlerNode__field17_;
            /**
             * Slot for the raise node that the lazy raise helper makes on first use.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping0_raiseNode__field1_;

            DecodeGenericMapping0Data(DecodeGenericMapping0Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Entry of the uncached generic variant: the same layout as the cached generic entry
         * without an acquire library.
         */
        @DenyReplace
        @GeneratedBy(CharmapNodes.PyUnicodeDecodeCharmapNode.class)
        private static final class DecodeGenericMapping1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child DecodeGenericMapping1Data next_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int decodeGenericMapping1_state_3_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyObjectGetItemNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_isLookupErrorProfile__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_isLookupErrorProfile__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyLongCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyLongAsLongNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyLongAsLongNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_pyUnicodeCheckNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_castToTruffleStringNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_castToTruffleStringNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field4_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field5_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field6_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field7_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field8_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field9_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field10_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field11_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field12_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field13_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field14_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field15_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field16_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_callErrorHandlerNode__field17_;
            @Child @InlineSupport.UnsafeAccessedField private Node decodeGenericMapping1_raiseNode__field1_;

            DecodeGenericMapping1Data(DecodeGenericMapping1Data next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
