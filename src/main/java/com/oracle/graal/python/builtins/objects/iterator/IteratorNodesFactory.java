/*
 * Node classes for iterator work: finding an object's length, a foreign object's length, a builtin
 * iterator's backing storage and its length hint, and turning an object into an Object[] array.
 * Each node keeps an int bit set of active cases. execute tests the active bits in a fixed order
 * and calls the matching static method of IteratorNodes. On a miss it drops to the interpreter,
 * and executeAndSpecialize picks the first case that fits, creates and adopts the cached child
 * nodes, fences, publishes them and ORs in the case's bit. Inlined variants keep that state and
 * those children in fields of the caller node, reached through InlineTarget fields and the
 * inliningTarget argument.
 */
package com.oracle.graal.python.builtins.objects.iterator;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes.GetSequenceStorageNode;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory.GetSequenceStorageNodeGen;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes.BuiltinIteratorLengthHint;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes.GetInternalIteratorSequenceStorage;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes.GetLengthForeign;
import com.oracle.graal.python.builtins.objects.iterator.IteratorNodes.ToArrayNode;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.set.PSet;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes.StringLenNode;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.builtins.objects.type.TpSlots.GetCachedTpSlotsNode;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory.GetCachedTpSlotsNodeGen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen.CallSlotLenNode;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory.CallSlotLenNodeGen;
import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen.LazyNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles.IsBuiltinObjectProfile;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.IsForeignObjectNode;
import com.oracle.graal.python.nodes.object.IsForeignObjectNodeGen;
import com.oracle.graal.python.nodes.util.CastBuiltinStringToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastBuiltinStringToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;
import com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode;
import com.oracle.truffle.api.strings.TruffleString.CreateCodePointIteratorNode;
import com.oracle.truffle.api.strings.TruffleString.FromCodePointNode;
import com.oracle.truffle.api.strings.TruffleString.SwitchEncodingNode;
import com.oracle.truffle.api.strings.TruffleStringIterator.NextNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds one nested factory per IteratorNodes node. Each factory offers only the entry points
 * shown: create for a standalone node, inline for a state-in-caller node, or getUncached for a
 * stateless shared instance.
 */
@GeneratedBy(IteratorNodes.class)
public final class IteratorNodesFactory {

    /**
     * One resolved InteropLibrary factory shared by the whole class. GetLengthForeignNodeGen uses
     * it to build a dispatched library with a cache limit of three receivers.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    /**
     * GetLength exists here only in inlined form. Callers must declare the 13 state bits and four
     * reference fields that inline demands, and pass their own node as inliningTarget on every
     * call.
     */
    @GeneratedBy(IteratorNodes.GetLength.class)
    public static final class GetLengthNodeGen {

        /**
         * These three updaters address the int fields in FallbackData. They hand out bit ranges to
         * the inlined children of the generic case. Word 0 holds IsForeignObjectNode in bits 0-7,
         * GetClassNode in bits 8-24 and PyIndexCheckNode in bits 25-31, so 8+17+7 fills all 32
         * bits.
         */
        private static final StateField FALLBACK__GET_LENGTH_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Word 1 holds the slots node in bits 0-7, PyNumberAsSizeNode in 8-12, CallSlotLenNode in
         * 13-18, the two condition profiles in 19-20 and 21-22, and the lazy raise node in bit 23.
         */
        private static final StateField FALLBACK__GET_LENGTH_FALLBACK_STATE_1_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_1_");
        /**
         * Word 2 is used only by the error profile, which takes bits 0-21.
         */
        private static final StateField FALLBACK__GET_LENGTH_FALLBACK_STATE_2_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_2_");

        /**
         * Reference slot 1 backs HashingStorageLen's own child, slot 2 the TruffleString code
         * point length node, slot 3 the PString length node and slot 4 the FallbackData holder.
         * The 13 bits are 9 case flags plus 4 bits for HashingStorageLen.
         */
        @NeverDefault
        public static IteratorNodes.GetLength inline(@RequiredField(value = StateField.class, bits = 13) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Keeps no mutable data of its own; every final field is an accessor into the caller's
         * storage. One instance can therefore serve any node whose fields match the layout. All
         * reads and writes go through the inliningTarget passed to execute.
         */
        @DenyReplace
        @GeneratedBy(IteratorNodes.GetLength.class)
        private static final class Inlined extends IteratorNodes.GetLength implements UnadoptableNode {

            /**
             * Bit layout of the caller's state word: bit 0 TruffleString, 1 list, 2 tuple, 3 dict,
             * 4 set, 5 PString, 6 bytes-like, 7 the no-value PNone, 8 the generic case, and bits
             * 9-12 are owned by hashingStorageLen.
             */
            private final StateField state_0_;
            private final ReferenceField<Node> hashingStorageLen_field1_;
            private final ReferenceField<CodePointLengthNode> truffleString_codePointLengthNode_;
            private final ReferenceField<StringLenNode> pString_lenNode_;
            private final ReferenceField<FallbackData> fallback_cache;
            /**
             * Shared by the dict and the set case. Its state sits in bits 9-12 of the same word
             * and its child in reference slot 1.
             */
            private final HashingStorageLen hashingStorageLen;
            /**
             * The fallback_ nodes keep their state in FallbackData fields, so they work only once
             * a FallbackData has been inserted and stored in fallback_cache. The generic branch
             * reads that cache before using any of them.
             */
            private final IsForeignObjectNode fallback_isForeignObjectNode_;
            private final GetClassNode fallback_getClassNode_;
            private final GetCachedTpSlotsNode fallback_getSlotsNode_;
            private final PyIndexCheckNode fallback_indexCheckNode_;
            private final PyNumberAsSizeNode fallback_asSizeNode_;
            private final CallSlotLenNode fallback_callSlotLenNode_;
            private final IsBuiltinObjectProfile fallback_errorProfile_;
            private final InlinedConditionProfile fallback_hasLenProfile_;
            private final InlinedConditionProfile fallback_hasLengthHintProfile_;
            private final Lazy fallback_raiseNode_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(IteratorNodes.GetLength.class);
                // Claims bits 0-12 of the caller's first state field. The subUpdater calls below
                // carve the top four bits out of it.
                this.state_0_ = target.getState(0, 13);
                this.hashingStorageLen_field1_ = target.getReference(1, Node.class);
                this.truffleString_codePointLengthNode_ = target.getReference(2, CodePointLengthNode.class);
                this.pString_lenNode_ = target.getReference(3, StringLenNode.class);
                this.fallback_cache = target.getReference(4, FallbackData.class);
                // subUpdater(9, 4) maps the child's bits 0-3 onto bits 9-12 of the shared word.
                // That is why the active test in execute masks only the low nine bits.
                this.hashingStorageLen = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, state_0_.subUpdater(9, 4), hashingStorageLen_field1_));
                this.fallback_isForeignObjectNode_ = IsForeignObjectNodeGen.inline(InlineTarget.create(IsForeignObjectNode.class, FALLBACK__GET_LENGTH_FALLBACK_STATE_0_UPDATER.subUpdater(0, 8)));
                // The ReferenceField for the child's extra node is a FallbackData field found
                // through lookup_, not a caller field, so it belongs to whichever FallbackData is
                // passed as target at call time.
                this.fallback_getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, FALLBACK__GET_LENGTH_FALLBACK_STATE_0_UPDATER.subUpdater(8, 17), ReferenceField.create(FallbackData.lookup_(), "fallback_getClassNode__field1_", Node.class)));
                this.fallback_getSlotsNode_ = GetCachedTpSlotsNodeGen.inline(InlineTarget.create(GetCachedTpSlotsNode.class, FALLBACK__GET_LENGTH_FALLBACK_STATE_1_UPDATER.subUpdater(0, 8), ReferenceField.create(FallbackData.lookup_(), "fallback_getSlotsNode__field1_", Object.class)));
                this.fallback_indexCheckNode_ = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, FALLBACK__GET_LENGTH_FALLBACK_STATE_0_UPDATER.subUpdater(25, 7), ReferenceField.create(FallbackData.lookup_(), "fallback_indexCheckNode__field1_", Node.class)));
                this.fallback_asSizeNode_ = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, FALLBACK__GET_LENGTH_FALLBACK_STATE_1_UPDATER.subUpdater(8, 5), ReferenceField.create(FallbackData.lookup_(), "fallback_asSizeNode__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_asSizeNode__field2_", Node.class)));
                this.fallback_callSlotLenNode_ = CallSlotLenNodeGen.inline(InlineTarget.create(CallSlotLenNode.class, FALLBACK__GET_LENGTH_FALLBACK_STATE_1_UPDATER.subUpdater(13, 6), ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field2_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field3_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field4_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_callSlotLenNode__field5_", Node.class)));
                // IsBuiltinObjectProfile needs 22 bits, more than what remains in word 0 or 1, so
                // it gets word 2 to itself.
                this.fallback_errorProfile_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, FALLBACK__GET_LENGTH_FALLBACK_STATE_2_UPDATER.subUpdater(0, 22), ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_errorProfile__field2_", Node.class)));
                this.fallback_hasLenProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, FALLBACK__GET_LENGTH_FALLBACK_STATE_1_UPDATER.subUpdater(19, 2)));
                this.fallback_hasLengthHintProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, FALLBACK__GET_LENGTH_FALLBACK_STATE_1_UPDATER.subUpdater(21, 2)));
                this.fallback_raiseNode_ = LazyNodeGen.inline(InlineTarget.create(Lazy.class, FALLBACK__GET_LENGTH_FALLBACK_STATE_1_UPDATER.subUpdater(23, 1), ReferenceField.create(FallbackData.lookup_(), "fallback_raiseNode__field1_", Node.class)));
            }

            /**
             * Returns false for any input that an earlier case would take, so the generic case
             * never captures a builtin list, tuple, dict, set, str, bytes-like or the no-value
             * marker. A TruffleString is kept out only while bit 0 is still clear; once bit 0 is
             * set, execute tests the TruffleString case before the generic one.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object object) {
                if ((state_0 & 0b1) == 0 /* is-not-active GetLength.doTruffleString(TruffleString, CodePointLengthNode) */ && object instanceof TruffleString) {
                    return false;
                }
                if (object instanceof PList) {
                    PList object1 = (PList) object;
                    if (PGuards.isBuiltinList(object1)) {
                        return false;
                    }
                }
                if (object instanceof PTuple) {
                    PTuple object1 = (PTuple) object;
                    if (PGuards.isBuiltinTuple(object1)) {
                        return false;
                    }
                }
                if (object instanceof PDict) {
                    PDict object1 = (PDict) object;
                    if (PGuards.isBuiltinDict(object1)) {
                        return false;
                    }
                }
                if (object instanceof PSet) {
                    PSet object1 = (PSet) object;
                    if (PGuards.isBuiltinSet(object1)) {
                        return false;
                    }
                }
                if (object instanceof PString) {
                    PString object1 = (PString) object;
                    if (PGuards.isBuiltinPString(object1)) {
                        return false;
                    }
                }
                if (object instanceof PBytesLike) {
                    PBytesLike object1 = (PBytesLike) object;
                    if (PGuards.isBuiltinBytesLike(object1)) {
                        return false;
                    }
                }
                // Only the no-value PNone is excluded. Any other PNone instance is left to the
                // generic length path.
                if (object instanceof PNone) {
                    PNone object1 = (PNone) object;
                    if (PGuards.isNoValue(object1)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * The order of checks mirrors executeAndSpecialize, so an input takes the same case on
             * both paths. The 0b111111111 mask covers the nine case bits only. A word holding just
             * hashingStorageLen's bits still counts as unspecialized and goes straight to
             * specialization.
             */
            @Override
            public int execute(VirtualFrame frameValue, Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                {
                    // Each branch re-tests both the active bit and the type guard. Having bit 1
                    // set does not mean the current argument is a list; a failed guard falls
                    // through to the next branch.
                    if ((state_0 & 0b111111111) != 0 /* is-active */) {
                        if ((state_0 & 0b1) != 0 /* is-active GetLength.doTruffleString(TruffleString, CodePointLengthNode) */ && object instanceof TruffleString) {
                            TruffleString object1 = (TruffleString) object;
                            // The cached node is read from the caller's field. A null value means
                            // the slot is not yet filled, and the call drops to the specialization
                            // path rather than passing null on.
                            CodePointLengthNode codePointLengthNode__ = truffleString_codePointLengthNode_.get(inliningTarget);
                            if (codePointLengthNode__ != null) {
                                return IteratorNodes.GetLength.doTruffleString(object1, codePointLengthNode__);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active GetLength.doList(PList) */ && object instanceof PList) {
                            PList object1 = (PList) object;
                            if (PGuards.isBuiltinList(object1)) {
                                return IteratorNodes.GetLength.doList(object1);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active GetLength.doTuple(PTuple) */ && object instanceof PTuple) {
                            PTuple object1 = (PTuple) object;
                            if (PGuards.isBuiltinTuple(object1)) {
                                return IteratorNodes.GetLength.doTuple(object1);
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active GetLength.doDict(Node, PDict, HashingStorageLen) */ && object instanceof PDict) {
                            PDict object1 = (PDict) object;
                            if (PGuards.isBuiltinDict(object1)) {
                                return IteratorNodes.GetLength.doDict(inliningTarget, object1, hashingStorageLen);
                            }
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active GetLength.doSet(Node, PSet, HashingStorageLen) */ && object instanceof PSet) {
                            PSet object1 = (PSet) object;
                            if (PGuards.isBuiltinSet(object1)) {
                                return IteratorNodes.GetLength.doSet(inliningTarget, object1, hashingStorageLen);
                            }
                        }
                        if ((state_0 & 0b100000) != 0 /* is-active GetLength.doPString(PString, StringLenNode) */ && object instanceof PString) {
                            PString object1 = (PString) object;
                            StringLenNode lenNode__ = pString_lenNode_.get(inliningTarget);
                            if (lenNode__ != null && PGuards.isBuiltinPString(object1)) {
                                return IteratorNodes.GetLength.doPString(object1, lenNode__);
                            }
                        }
                        if ((state_0 & 0b1000000) != 0 /* is-active GetLength.doPBytes(PBytesLike) */ && object instanceof PBytesLike) {
                            PBytesLike object1 = (PBytesLike) object;
                            if (PGuards.isBuiltinBytesLike(object1)) {
                                return IteratorNodes.GetLength.doPBytes(object1);
                            }
                        }
                        if ((state_0 & 0b10000000) != 0 /* is-active GetLength.length(PNone) */ && object instanceof PNone) {
                            PNone object1 = (PNone) object;
                            if (PGuards.isNoValue(object1)) {
                                return IteratorNodes.GetLength.length(object1);
                            }
                        }
                        // The generic branch needs the FallbackData holder and a passing
                        // fallbackGuard_. The holder supplies three plain children directly, and
                        // the inlined fallback_ nodes take s8_ as their storage owner.
                        if ((state_0 & 0b100000000) != 0 /* is-active generic GetLength.length */) {
                            FallbackData s8_ = fallback_cache.get(inliningTarget);
                            if (s8_ != null) {
                                if (fallbackGuard_(state_0, inliningTarget, object)) {
                                    return IteratorNodes.GetLength.length(frameValue, s8_, object, fallback_isForeignObjectNode_, s8_.getLengthForeign_, fallback_getClassNode_, fallback_getSlotsNode_, fallback_indexCheckNode_, fallback_asSizeNode_, s8_.lenHintNode_, fallback_callSlotLenNode_, s8_.dispatchLenOrLenHint_, fallback_errorProfile_, fallback_hasLenProfile_, fallback_hasLengthHintProfile_, fallback_raiseNode_);
                                }
                            }
                        }
                    }
                }
                // Reached when no active case fits. Invalidating compiled code first means the
                // bits that executeAndSpecialize is about to add are seen by the next compilation
                // instead of deoptimizing again later.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, inliningTarget, object);
            }

            /**
             * Tries the cases in the same order as execute, and the first guard that holds wins.
             * Case bits 0-8 are only ORed in here and never cleared. For example, a list and then
             * a tuple leave bits 1 and 2 set, so state 0b110 plus whatever hashingStorageLen
             * holds.
             */
            private int executeAndSpecialize(VirtualFrame frameValue, Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                if (object instanceof TruffleString) {
                    TruffleString object1 = (TruffleString) object;
                    // insert adopts the new node as a child of the caller. The store-store fence
                    // makes the node's construction visible before the reference is published, and
                    // the state bit is written after that.
                    CodePointLengthNode codePointLengthNode__ = (inliningTarget.insert((CodePointLengthNode.create())));
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    truffleString_codePointLengthNode_.set(inliningTarget, codePointLengthNode__);
                    state_0 = state_0 | 0b1 /* add-active GetLength.doTruffleString(TruffleString, CodePointLengthNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return IteratorNodes.GetLength.doTruffleString(object1, codePointLengthNode__);
                }
                // The list, tuple and bytes-like cases need no cached node. Setting the bit is all
                // the specialization they require.
                if (object instanceof PList) {
                    PList object1 = (PList) object;
                    if (PGuards.isBuiltinList(object1)) {
                        state_0 = state_0 | 0b10 /* add-active GetLength.doList(PList) */;
                        state_0_.set(inliningTarget, state_0);
                        return IteratorNodes.GetLength.doList(object1);
                    }
                }
                if (object instanceof PTuple) {
                    PTuple object1 = (PTuple) object;
                    if (PGuards.isBuiltinTuple(object1)) {
                        state_0 = state_0 | 0b100 /* add-active GetLength.doTuple(PTuple) */;
                        state_0_.set(inliningTarget, state_0);
                        return IteratorNodes.GetLength.doTuple(object1);
                    }
                }
                // Dict and set pass the shared hashingStorageLen. Its own lazy specialization
                // happens inside that call and updates bits 9-12 of the same word.
                if (object instanceof PDict) {
                    PDict object1 = (PDict) object;
                    if (PGuards.isBuiltinDict(object1)) {
                        state_0 = state_0 | 0b1000 /* add-active GetLength.doDict(Node, PDict, HashingStorageLen) */;
                        state_0_.set(inliningTarget, state_0);
                        return IteratorNodes.GetLength.doDict(inliningTarget, object1, hashingStorageLen);
                    }
                }
                if (object instanceof PSet) {
                    PSet object1 = (PSet) object;
                    if (PGuards.isBuiltinSet(object1)) {
                        state_0 = state_0 | 0b10000 /* add-active GetLength.doSet(Node, PSet, HashingStorageLen) */;
                        state_0_.set(inliningTarget, state_0);
                        return IteratorNodes.GetLength.doSet(inliningTarget, object1, hashingStorageLen);
                    }
                }
                // Unlike the TruffleString case, the PString case also demands the builtin-type
                // guard before creating its StringLenNode. A PString of a subclass skips to later
                // cases.
                if (object instanceof PString) {
                    PString object1 = (PString) object;
                    if (PGuards.isBuiltinPString(object1)) {
                        StringLenNode lenNode__ = (inliningTarget.insert((StringNodesFactory.StringLenNodeGen.create())));
                        Objects.requireNonNull(lenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        pString_lenNode_.set(inliningTarget, lenNode__);
                        state_0 = state_0 | 0b100000 /* add-active GetLength.doPString(PString, StringLenNode) */;
                        state_0_.set(inliningTarget, state_0);
                        return IteratorNodes.GetLength.doPString(object1, lenNode__);
                    }
                }
                if (object instanceof PBytesLike) {
                    PBytesLike object1 = (PBytesLike) object;
                    if (PGuards.isBuiltinBytesLike(object1)) {
                        state_0 = state_0 | 0b1000000 /* add-active GetLength.doPBytes(PBytesLike) */;
                        state_0_.set(inliningTarget, state_0);
                        return IteratorNodes.GetLength.doPBytes(object1);
                    }
                }
                if (object instanceof PNone) {
                    PNone object1 = (PNone) object;
                    if (PGuards.isNoValue(object1)) {
                        state_0 = state_0 | 0b10000000 /* add-active GetLength.length(PNone) */;
                        state_0_.set(inliningTarget, state_0);
                        return IteratorNodes.GetLength.length(object1);
                    }
                }
                {
                    // Catch-all case: builds a fresh FallbackData under the caller and fills its
                    // three plain children. The fallback_ inlined nodes then find their state in
                    // this holder's int fields.
                    FallbackData s8_ = inliningTarget.insert(new FallbackData());
                    GetLengthForeign getLengthForeign__ = s8_.insert(GetLengthForeignNodeGen.create());
                    Objects.requireNonNull(getLengthForeign__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s8_.getLengthForeign_ = getLengthForeign__;
                    // The lookup node is bound to the LengthHint special method slot.
                    // dispatchLenOrLenHint is the unary call node handed alongside it to the
                    // length method.
                    LookupSpecialMethodSlotNode lenHintNode__ = s8_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.LengthHint));
                    Objects.requireNonNull(lenHintNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s8_.lenHintNode_ = lenHintNode__;
                    CallUnaryMethodNode dispatchLenOrLenHint__ = s8_.insert(CallUnaryMethodNode.create());
                    Objects.requireNonNull(dispatchLenOrLenHint__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s8_.dispatchLenOrLenHint_ = dispatchLenOrLenHint__;
                    // Publishes the holder only after all three children are stored, so a fast
                    // path that sees bit 8 and a non-null cache also sees filled child fields.
                    VarHandle.storeStoreFence();
                    fallback_cache.set(inliningTarget, s8_);
                    state_0 = state_0 | 0b100000000 /* add-active generic GetLength.length */;
                    state_0_.set(inliningTarget, state_0);
                    return IteratorNodes.GetLength.length(frameValue, s8_, object, fallback_isForeignObjectNode_, getLengthForeign__, fallback_getClassNode_, fallback_getSlotsNode_, fallback_indexCheckNode_, fallback_asSizeNode_, lenHintNode__, fallback_callSlotLenNode_, dispatchLenOrLenHint__, fallback_errorProfile_, fallback_hasLenProfile_, fallback_hasLengthHintProfile_, fallback_raiseNode_);
                }
            }

        }

        /**
         * Per-node holder for the generic case. The three int fields are state words and the Node
         * and Object fields are reference slots for inlined children, all reached by name through
         * the updaters built from lookup_. The three non-private children are read directly by
         * Inlined.
         */
        @GeneratedBy(IteratorNodes.GetLength.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_1_;
            @CompilationFinal @UnsafeAccessedField private int fallback_state_2_;
            /**
             * Filled in executeAndSpecialize before the holder is published, and passed to the
             * generic length method for foreign objects.
             */
            @Child GetLengthForeign getLengthForeign_;
            @Child @UnsafeAccessedField private Node fallback_getClassNode__field1_;
            @CompilationFinal @UnsafeAccessedField private Object fallback_getSlotsNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_indexCheckNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_asSizeNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_asSizeNode__field2_;
            @Child LookupSpecialMethodSlotNode lenHintNode_;
            @Child @UnsafeAccessedField private Node fallback_callSlotLenNode__field1_;
            @Child @UnsafeAccessedField private Node fallback_callSlotLenNode__field2_;
            @Child @UnsafeAccessedField private Node fallback_callSlotLenNode__field3_;
            @Child @UnsafeAccessedField private Node fallback_callSlotLenNode__field4_;
            @Child @UnsafeAccessedField private Node fallback_callSlotLenNode__field5_;
            @Child CallUnaryMethodNode dispatchLenOrLenHint_;
            @Child @UnsafeAccessedField private Node fallback_errorProfile__field1_;
            @Child @UnsafeAccessedField private Node fallback_errorProfile__field2_;
            @Child @UnsafeAccessedField private Node fallback_raiseNode__field1_;

            FallbackData() {
            }

            /**
             * Returns a Lookup with private access to FallbackData. StateField.create and
             * ReferenceField.create need it to reach these private fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Standalone node with a single case, doIt. Bit 0 of state_0_ marks that case as set up, and
     * bits 1-2 belong to the INLINED_IS_STRING_ condition profile.
     */
    @GeneratedBy(IteratorNodes.GetLengthForeign.class)
    public static final class GetLengthForeignNodeGen extends IteratorNodes.GetLengthForeign {

        private static final StateField STATE_0_GetLengthForeign_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The profile is static because its two state bits live in each node's own state_0_
         * through the updater. One shared instance serves every GetLengthForeignNodeGen, and the
         * node passed as inliningTarget selects which counters are touched.
         */
        private static final InlinedConditionProfile INLINED_IS_STRING_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetLengthForeign_UPDATER.subUpdater(1, 2)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child private InteropLibrary iLib_;
        @Child private SwitchEncodingNode switchEncodingNode_;
        @Child private CodePointLengthNode codePointLengthNode_;
        /**
         * The GilNode is passed to doIt together with the interop and string nodes; its use inside
         * doIt is not shown here.
         */
        @Child private GilNode gil_;

        private GetLengthForeignNodeGen() {
        }

        /**
         * The fast path requires bit 0 and all four children to be non-null. If any is missing,
         * the call specializes again.
         */
        @Override
        public int execute(Object arg0) {
            {
                InteropLibrary iLib__ = this.iLib_;
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active */ && iLib__ != null) {
                    SwitchEncodingNode switchEncodingNode__ = this.switchEncodingNode_;
                    if (switchEncodingNode__ != null) {
                        CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                        if (codePointLengthNode__ != null) {
                            GilNode gil__ = this.gil_;
                            if (gil__ != null) {
                                // The node itself serves as inliningTarget, so the static profile
                                // updates bits 1-2 of this instance's state_0_.
                                Node inliningTarget = this;
                                return GetLengthForeign.doIt(arg0, inliningTarget, INLINED_IS_STRING_, iLib__, switchEncodingNode__, codePointLengthNode__, gil__);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0);
        }

        /**
         * Creates and adopts all four children, fencing before each field store, then sets bit 0.
         * The interop library is dispatched with limit 3, so it caches up to three receiver kinds
         * before going generic.
         */
        private int executeAndSpecialize(Object arg0) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            InteropLibrary iLib__ = (this.insert((INTEROP_LIBRARY_.createDispatched(3))));
            Objects.requireNonNull(iLib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.iLib_ = iLib__;
            SwitchEncodingNode switchEncodingNode__ = (this.insert((SwitchEncodingNode.create())));
            Objects.requireNonNull(switchEncodingNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.switchEncodingNode_ = switchEncodingNode__;
            CodePointLengthNode codePointLengthNode__ = (this.insert((CodePointLengthNode.create())));
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.codePointLengthNode_ = codePointLengthNode__;
            GilNode gil__ = (this.insert((GilNode.create())));
            Objects.requireNonNull(gil__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.gil_ = gil__;
            state_0 = state_0 | 0b1 /* add-active GetLengthForeign.doIt(Object, Node, InlinedConditionProfile, InteropLibrary, SwitchEncodingNode, CodePointLengthNode, GilNode) */;
            this.state_0_ = state_0;
            return GetLengthForeign.doIt(arg0, inliningTarget, INLINED_IS_STRING_, iLib__, switchEncodingNode__, codePointLengthNode__, gil__);
        }

        /**
         * Never returns null, so callers may use it as a cache initializer that must not yield a
         * default value.
         */
        @NeverDefault
        public static IteratorNodes.GetLengthForeign create() {
            return new GetLengthForeignNodeGen();
        }

    }

    /**
     * Two forms: an inlined node that specializes per call site, and a shared uncached node that
     * checks every case on each call.
     */
    @GeneratedBy(IteratorNodes.GetInternalIteratorSequenceStorage.class)
    public static final class GetInternalIteratorSequenceStorageNodeGen {

        /**
         * A single stateless instance returned by every getUncached call.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static IteratorNodes.GetInternalIteratorSequenceStorage inline(@RequiredField(value = StateField.class, bits = 7) InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static IteratorNodes.GetInternalIteratorSequenceStorage getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(IteratorNodes.GetInternalIteratorSequenceStorage.class)
        @DenyReplace
        private static final class Inlined extends IteratorNodes.GetInternalIteratorSequenceStorage implements UnadoptableNode {

            private final StateField state_0_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(IteratorNodes.GetInternalIteratorSequenceStorage.class);
                this.state_0_ = target.getState(0, 7);
            }

            /**
             * False whenever an earlier case would take the iterator. A PSequenceIterator over a
             * list or tuple is always excluded. The four typed iterator kinds are excluded only
             * while their bit is clear, because execute checks those bits before doOthers.
             */
            private boolean fallbackGuard_(int state, Node inliningTarget, PBuiltinIterator seqIterator) {
                if (seqIterator instanceof PSequenceIterator) {
                    PSequenceIterator seqIterator___ = (PSequenceIterator) seqIterator;
                    if (PGuards.isList(seqIterator___.sequence)) {
                        return false;
                    }
                }
                if ((state & 0b10) == 0 /* is-not-active GetInternalIteratorSequenceStorage.doSequenceLong(PLongSequenceIterator) */ && seqIterator instanceof PLongSequenceIterator) {
                    return false;
                }
                if ((state & 0b100) == 0 /* is-not-active GetInternalIteratorSequenceStorage.doSequenceDouble(PDoubleSequenceIterator) */ && seqIterator instanceof PDoubleSequenceIterator) {
                    return false;
                }
                if ((state & 0b1000) == 0 /* is-not-active GetInternalIteratorSequenceStorage.doSequenceObj(PObjectSequenceIterator) */ && seqIterator instanceof PObjectSequenceIterator) {
                    return false;
                }
                if ((state & 0b10000) == 0 /* is-not-active GetInternalIteratorSequenceStorage.doSequenceIntSeq(PIntegerSequenceIterator) */ && seqIterator instanceof PIntegerSequenceIterator) {
                    return false;
                }
                if (seqIterator instanceof PSequenceIterator) {
                    PSequenceIterator seqIterator___ = (PSequenceIterator) seqIterator;
                    if (PGuards.isPTuple(seqIterator___.sequence)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Cases are tried in the order list, long, double, object, int, tuple, others. A
             * PSequenceIterator whose sequence is neither a list nor a tuple fails both of its
             * guards and can reach only doOthers.
             */
            @Override
            protected SequenceStorage executeInternal(Node inliningTarget, PBuiltinIterator arg0) {
                int state_0 = state_0_.get(inliningTarget);
                {
                    if (state_0 != 0 /* is-active */) {
                        // The bit alone does not fix the argument's type. Both the
                        // PSequenceIterator test and the list test must pass for this branch to
                        // return.
                        if ((state_0 & 0b1) != 0 /* is-active GetInternalIteratorSequenceStorage.doSequenceList(PSequenceIterator) */) {
                            if (arg0 instanceof PSequenceIterator) {
                                PSequenceIterator seqIterator__ = (PSequenceIterator) arg0;
                                if (PGuards.isList(seqIterator__.sequence)) {
                                    return GetInternalIteratorSequenceStorage.doSequenceList(seqIterator__);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active GetInternalIteratorSequenceStorage.doSequenceLong(PLongSequenceIterator) */ && arg0 instanceof PLongSequenceIterator) {
                            PLongSequenceIterator seqIterator_ = (PLongSequenceIterator) arg0;
                            return GetInternalIteratorSequenceStorage.doSequenceLong(seqIterator_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active GetInternalIteratorSequenceStorage.doSequenceDouble(PDoubleSequenceIterator) */ && arg0 instanceof PDoubleSequenceIterator) {
                            PDoubleSequenceIterator seqIterator_ = (PDoubleSequenceIterator) arg0;
                            return GetInternalIteratorSequenceStorage.doSequenceDouble(seqIterator_);
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active GetInternalIteratorSequenceStorage.doSequenceObj(PObjectSequenceIterator) */ && arg0 instanceof PObjectSequenceIterator) {
                            PObjectSequenceIterator seqIterator_ = (PObjectSequenceIterator) arg0;
                            return GetInternalIteratorSequenceStorage.doSequenceObj(seqIterator_);
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active GetInternalIteratorSequenceStorage.doSequenceIntSeq(PIntegerSequenceIterator) */ && arg0 instanceof PIntegerSequenceIterator) {
                            PIntegerSequenceIterator seqIterator_ = (PIntegerSequenceIterator) arg0;
                            return GetInternalIteratorSequenceStorage.doSequenceIntSeq(seqIterator_);
                        }
                        if ((state_0 & 0b100000) != 0 /* is-active GetInternalIteratorSequenceStorage.doSequenceTuple(PSequenceIterator) */) {
                            if (arg0 instanceof PSequenceIterator) {
                                PSequenceIterator seqIterator__ = (PSequenceIterator) arg0;
                                if (PGuards.isPTuple(seqIterator__.sequence)) {
                                    return GetInternalIteratorSequenceStorage.doSequenceTuple(seqIterator__);
                                }
                            }
                        }
                        // doOthers runs only when bit 6 is set and no earlier case would match.
                        // Without that guard it could hand back a result for an iterator that a
                        // specific case should handle.
                        if ((state_0 & 0b1000000) != 0 /* is-active GetInternalIteratorSequenceStorage.doOthers(PBuiltinIterator) */ && fallbackGuard_(state_0, inliningTarget, arg0)) {
                            return GetInternalIteratorSequenceStorage.doOthers(arg0);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0);
            }

            /**
             * The first match wins and its bit is ORed in; bits are never removed. For example, a
             * long iterator and later a list-backed one leave state 0b11. doOthers has no guard
             * here, so every input reaching the end of this method takes it.
             */
            private SequenceStorage executeAndSpecialize(Node inliningTarget, PBuiltinIterator seqIterator) {
                int state_0 = state_0_.get(inliningTarget);
                if (seqIterator instanceof PSequenceIterator) {
                    PSequenceIterator seqIterator_ = (PSequenceIterator) seqIterator;
                    if (PGuards.isList(seqIterator_.sequence)) {
                        state_0 = state_0 | 0b1 /* add-active GetInternalIteratorSequenceStorage.doSequenceList(PSequenceIterator) */;
                        state_0_.set(inliningTarget, state_0);
                        return GetInternalIteratorSequenceStorage.doSequenceList(seqIterator_);
                    }
                }
                if (seqIterator instanceof PLongSequenceIterator) {
                    PLongSequenceIterator seqIterator_ = (PLongSequenceIterator) seqIterator;
                    state_0 = state_0 | 0b10 /* add-active GetInternalIteratorSequenceStorage.doSequenceLong(PLongSequenceIterator) */;
                    state_0_.set(inliningTarget, state_0);
                    return GetInternalIteratorSequenceStorage.doSequenceLong(seqIterator_);
                }
                if (seqIterator instanceof PDoubleSequenceIterator) {
                    PDoubleSequenceIterator seqIterator_ = (PDoubleSequenceIterator) seqIterator;
                    state_0 = state_0 | 0b100 /* add-active GetInternalIteratorSequenceStorage.doSequenceDouble(PDoubleSequenceIterator) */;
                    state_0_.set(inliningTarget, state_0);
                    return GetInternalIteratorSequenceStorage.doSequenceDouble(seqIterator_);
                }
                if (seqIterator instanceof PObjectSequenceIterator) {
                    PObjectSequenceIterator seqIterator_ = (PObjectSequenceIterator) seqIterator;
                    state_0 = state_0 | 0b1000 /* add-active GetInternalIteratorSequenceStorage.doSequenceObj(PObjectSequenceIterator) */;
                    state_0_.set(inliningTarget, state_0);
                    return GetInternalIteratorSequenceStorage.doSequenceObj(seqIterator_);
                }
                if (seqIterator instanceof PIntegerSequenceIterator) {
                    PIntegerSequenceIterator seqIterator_ = (PIntegerSequenceIterator) seqIterator;
                    state_0 = state_0 | 0b10000 /* add-active GetInternalIteratorSequenceStorage.doSequenceIntSeq(PIntegerSequenceIterator) */;
                    state_0_.set(inliningTarget, state_0);
                    return GetInternalIteratorSequenceStorage.doSequenceIntSeq(seqIterator_);
                }
                if (seqIterator instanceof PSequenceIterator) {
                    PSequenceIterator seqIterator_ = (PSequenceIterator) seqIterator;
                    if (PGuards.isPTuple(seqIterator_.sequence)) {
                        state_0 = state_0 | 0b100000 /* add-active GetInternalIteratorSequenceStorage.doSequenceTuple(PSequenceIterator) */;
                        state_0_.set(inliningTarget, state_0);
                        return GetInternalIteratorSequenceStorage.doSequenceTuple(seqIterator_);
                    }
                }
                state_0 = state_0 | 0b1000000 /* add-active GetInternalIteratorSequenceStorage.doOthers(PBuiltinIterator) */;
                state_0_.set(inliningTarget, state_0);
                return GetInternalIteratorSequenceStorage.doOthers(seqIterator);
            }
        }

        /**
         * Same case order as the inlined form but with no state, so each call tests every guard in
         * turn. TruffleBoundary keeps the body out of partial evaluation.
         */
        @GeneratedBy(IteratorNodes.GetInternalIteratorSequenceStorage.class)
        @DenyReplace
        private static final class Uncached extends IteratorNodes.GetInternalIteratorSequenceStorage implements UnadoptableNode {

            @TruffleBoundary
            @Override
            protected SequenceStorage executeInternal(Node inliningTarget, PBuiltinIterator arg0) {
                if (arg0 instanceof PSequenceIterator) {
                    PSequenceIterator seqIterator_ = (PSequenceIterator) arg0;
                    if (PGuards.isList(seqIterator_.sequence)) {
                        return GetInternalIteratorSequenceStorage.doSequenceList(seqIterator_);
                    }
                }
                if (arg0 instanceof PLongSequenceIterator) {
                    PLongSequenceIterator seqIterator_ = (PLongSequenceIterator) arg0;
                    return GetInternalIteratorSequenceStorage.doSequenceLong(seqIterator_);
                }
                if (arg0 instanceof PDoubleSequenceIterator) {
                    PDoubleSequenceIterator seqIterator_ = (PDoubleSequenceIterator) arg0;
                    return GetInternalIteratorSequenceStorage.doSequenceDouble(seqIterator_);
                }
                if (arg0 instanceof PObjectSequenceIterator) {
                    PObjectSequenceIterator seqIterator_ = (PObjectSequenceIterator) arg0;
                    return GetInternalIteratorSequenceStorage.doSequenceObj(seqIterator_);
                }
                if (arg0 instanceof PIntegerSequenceIterator) {
                    PIntegerSequenceIterator seqIterator_ = (PIntegerSequenceIterator) arg0;
                    return GetInternalIteratorSequenceStorage.doSequenceIntSeq(seqIterator_);
                }
                if (arg0 instanceof PSequenceIterator) {
                    PSequenceIterator seqIterator_ = (PSequenceIterator) arg0;
                    if (PGuards.isPTuple(seqIterator_.sequence)) {
                        return GetInternalIteratorSequenceStorage.doSequenceTuple(seqIterator_);
                    }
                }
                return GetInternalIteratorSequenceStorage.doOthers(arg0);
            }
        }
    }

    /**
     * Only the inlined form exists. Bits: 0 the storage cache, 1 doGeneric, 2 string iterator, 3
     * array iterator, 4 int range iterator. Reference slot 1 holds the head of the SeqStorageData
     * list and slot 2 the code point length node.
     */
    @GeneratedBy(IteratorNodes.BuiltinIteratorLengthHint.class)
    public static final class BuiltinIteratorLengthHintNodeGen {

        /**
         * Addresses the state word inside each SeqStorageData entry. That gives every cache entry
         * its own 7 bits for the GetInternalIteratorSequenceStorage it drives.
         */
        private static final StateField SEQ_STORAGE__BUILTIN_ITERATOR_LENGTH_HINT_SEQ_STORAGE_STATE_0_UPDATER = StateField.create(SeqStorageData.lookup_(), "seqStorage_state_0_");

        @NeverDefault
        public static IteratorNodes.BuiltinIteratorLengthHint inline(@RequiredField(value = StateField.class, bits = 5) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
            return new Inlined(target);
        }

        @DenyReplace
        @GeneratedBy(IteratorNodes.BuiltinIteratorLengthHint.class)
        private static final class Inlined extends IteratorNodes.BuiltinIteratorLengthHint implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<SeqStorageData> seqStorage_cache;
            private final ReferenceField<CodePointLengthNode> string_codePointLengthNode_;
            /**
             * One inlined instance whose state comes from whichever SeqStorageData entry
             * getStorage receives as its first argument. Entries therefore specialize
             * independently although the accessor is shared.
             */
            private final GetInternalIteratorSequenceStorage seqStorage_getSeqStorage_;

            private Inlined(InlineTarget target) {
                super();
                assert target.getTargetClass().isAssignableFrom(IteratorNodes.BuiltinIteratorLengthHint.class);
                this.state_0_ = target.getState(0, 5);
                this.seqStorage_cache = target.getReference(1, SeqStorageData.class);
                this.string_codePointLengthNode_ = target.getReference(2, CodePointLengthNode.class);
                this.seqStorage_getSeqStorage_ = GetInternalIteratorSequenceStorageNodeGen.inline(InlineTarget.create(GetInternalIteratorSequenceStorage.class, SEQ_STORAGE__BUILTIN_ITERATOR_LENGTH_HINT_SEQ_STORAGE_STATE_0_UPDATER.subUpdater(0, 7)));
            }

            /**
             * ExplodeLoop unrolls the walk over the entry list in compiled code. That is workable
             * because executeAndSpecialize adds an entry only while fewer than three exist.
             */
            @ExplodeLoop
            @Override
            protected int executeInternal(Node inliningTarget, PBuiltinIterator arg0) {
                int state_0 = state_0_.get(inliningTarget);
                {
                    if (state_0 != 0 /* is-active */) {
                        if ((state_0 & 0b1) != 0 /* is-active BuiltinIteratorLengthHint.doSeqStorage */) {
                            SeqStorageData s4_ = seqStorage_cache.get(inliningTarget);
                            // Each entry is offered to getStorage. A non-null storage means the
                            // entry applies, and that storage goes to doSeqStorage; null moves on
                            // to the next entry.
                            while (s4_ != null) {
                                SequenceStorage cachedStorage1__ = BuiltinIteratorLengthHint.getStorage(s4_, seqStorage_getSeqStorage_, arg0);
                                if (cachedStorage1__ != null) {
                                    return BuiltinIteratorLengthHint.doSeqStorage(s4_, arg0, seqStorage_getSeqStorage_, cachedStorage1__);
                                }
                                s4_ = s4_.next_;
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active BuiltinIteratorLengthHint.doString(PStringIterator, CodePointLengthNode) */ && arg0 instanceof PStringIterator) {
                            PStringIterator string = (PStringIterator) arg0;
                            CodePointLengthNode codePointLengthNode__ = string_codePointLengthNode_.get(inliningTarget);
                            if (codePointLengthNode__ != null) {
                                return BuiltinIteratorLengthHint.doString(string, codePointLengthNode__);
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active BuiltinIteratorLengthHint.doSequenceArr(PArrayIterator) */ && arg0 instanceof PArrayIterator) {
                            PArrayIterator iterator = (PArrayIterator) arg0;
                            return BuiltinIteratorLengthHint.doSequenceArr(iterator);
                        }
                        if ((state_0 & 0b10000) != 0 /* is-active BuiltinIteratorLengthHint.doSequenceIntRange(PIntRangeIterator) */ && arg0 instanceof PIntRangeIterator) {
                            PIntRangeIterator iterator = (PIntRangeIterator) arg0;
                            return BuiltinIteratorLengthHint.doSequenceIntRange(iterator);
                        }
                        // doGeneric is tested last. Once it is set, executeAndSpecialize has
                        // cleared bits 0 and 2-4, so only this branch can run.
                        if ((state_0 & 0b10) != 0 /* is-active BuiltinIteratorLengthHint.doGeneric(PBuiltinIterator) */) {
                            return BuiltinIteratorLengthHint.doGeneric(arg0);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0);
            }

            /**
             * Skips every specialized case once doGeneric is active. Otherwise it looks for a
             * matching cache entry, then tries the string, array and int range cases. If none
             * fits, it switches the node to doGeneric.
             */
            private int executeAndSpecialize(Node inliningTarget, PBuiltinIterator arg0) {
                int state_0 = state_0_.get(inliningTarget);
                SequenceStorage cachedStorage_ = null;
                if ((state_0 & 0b10) == 0 /* is-not-active BuiltinIteratorLengthHint.doGeneric(PBuiltinIterator) */) {
                    int s4_cachedLimit_ = 0;
                    // Retry loop for the cache head. Each pass rereads the head with volatile
                    // semantics and resets the entry count, so a lost race is redone against the
                    // newest list.
                    while (true) {
                        s4_cachedLimit_ = 0;
                        SeqStorageData s4_ = seqStorage_cache.getVolatile(inliningTarget);
                        SeqStorageData s4_original = s4_;
                        // Walks the list and counts the entries that failed, stopping at the first
                        // one whose getStorage result is non-null.
                        while (s4_ != null) {
                            cachedStorage_ = BuiltinIteratorLengthHint.getStorage(s4_, seqStorage_getSeqStorage_, arg0);
                            if (cachedStorage_ != null) {
                                break;
                            }
                            s4_cachedLimit_++;
                            s4_ = s4_.next_;
                        }
                        // No entry matched. A fresh entry that points at the old head is built and
                        // tested. It is kept only if it matches and fewer than three entries
                        // exist; otherwise it is dropped and the later cases are tried.
                        if (s4_ == null) {
                            s4_ = (inliningTarget.insert(new SeqStorageData(s4_original)));
                            cachedStorage_ = BuiltinIteratorLengthHint.getStorage(s4_, seqStorage_getSeqStorage_, arg0);
                            // Example: with three entries already present, s4_cachedLimit_ is 3, 3
                            // < 3 fails, and the new entry is discarded. That caps the list at
                            // three entries.
                            if (cachedStorage_ != null && s4_cachedLimit_ < 3) {
                                // Replaces the head only if it is still the one this pass started
                                // from. If another thread changed it, continue restarts the walk
                                // so an entry added meanwhile can be reused.
                                if (!seqStorage_cache.compareAndSet(inliningTarget, s4_original, s4_)) {
                                    continue;
                                }
                                state_0 = state_0 | 0b1 /* add-active BuiltinIteratorLengthHint.doSeqStorage */;
                                state_0_.set(inliningTarget, state_0);
                            } else {
                                s4_ = null;
                            }
                        }
                        // Reached with an existing matching entry or a newly installed one. An
                        // existing match returns without touching the state bits.
                        if (s4_ != null) {
                            return BuiltinIteratorLengthHint.doSeqStorage(s4_, arg0, seqStorage_getSeqStorage_, cachedStorage_);
                        }
                        break;
                    }
                }
                // The string, array and int range cases are still guarded by bit 1 because
                // execution can reach here after the cache walk declined. Those bits are ORed in
                // like the cache bit.
                if ((state_0 & 0b10) == 0 /* is-not-active BuiltinIteratorLengthHint.doGeneric(PBuiltinIterator) */ && arg0 instanceof PStringIterator) {
                    PStringIterator string = (PStringIterator) arg0;
                    CodePointLengthNode codePointLengthNode__ = (inliningTarget.insert((CodePointLengthNode.create())));
                    Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    string_codePointLengthNode_.set(inliningTarget, codePointLengthNode__);
                    state_0 = state_0 | 0b100 /* add-active BuiltinIteratorLengthHint.doString(PStringIterator, CodePointLengthNode) */;
                    state_0_.set(inliningTarget, state_0);
                    return BuiltinIteratorLengthHint.doString(string, codePointLengthNode__);
                }
                if ((state_0 & 0b10) == 0 /* is-not-active BuiltinIteratorLengthHint.doGeneric(PBuiltinIterator) */ && arg0 instanceof PArrayIterator) {
                    PArrayIterator iterator = (PArrayIterator) arg0;
                    state_0 = state_0 | 0b1000 /* add-active BuiltinIteratorLengthHint.doSequenceArr(PArrayIterator) */;
                    state_0_.set(inliningTarget, state_0);
                    return BuiltinIteratorLengthHint.doSequenceArr(iterator);
                }
                if ((state_0 & 0b10) == 0 /* is-not-active BuiltinIteratorLengthHint.doGeneric(PBuiltinIterator) */ && arg0 instanceof PIntRangeIterator) {
                    PIntRangeIterator iterator = (PIntRangeIterator) arg0;
                    state_0 = state_0 | 0b10000 /* add-active BuiltinIteratorLengthHint.doSequenceIntRange(PIntRangeIterator) */;
                    state_0_.set(inliningTarget, state_0);
                    return BuiltinIteratorLengthHint.doSequenceIntRange(iterator);
                }
                // Drops the cached entry list and the code point length node before switching to
                // doGeneric, since no specialized branch will read them again.
                seqStorage_cache.set(inliningTarget, null);
                string_codePointLengthNode_.set(inliningTarget, null);
                // The 0xffffffe0 mask clears bits 0-4 and then sets bit 1. For example, 0b00101,
                // with cache and string active, becomes 0b00010.
                state_0 = (state_0 & 0xffffffe0 /* remove-inactive BuiltinIteratorLengthHint.doSeqStorage, doString, doSequenceArr, doSequenceIntRange */) | 0b10 /* add-active BuiltinIteratorLengthHint.doGeneric(PBuiltinIterator) */;
                state_0_.set(inliningTarget, state_0);
                return BuiltinIteratorLengthHint.doGeneric(arg0);
            }
        }

        /**
         * One link in the storage cache list. next_ is a child, so the whole chain stays adopted
         * under the first entry, and the int field is the entry's own state word for the sequence
         * storage lookup.
         */
        @GeneratedBy(IteratorNodes.BuiltinIteratorLengthHint.class)
        @DenyReplace
        private static final class SeqStorageData extends Node implements SpecializationDataNode {

            @Child SeqStorageData next_;
            @CompilationFinal @UnsafeAccessedField private int seqStorage_state_0_;

            /**
             * New entries are pushed at the front, so the constructor takes the current head as
             * next_.
             */
            SeqStorageData(SeqStorageData next_) {
                this.next_ = next_;
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }

    /**
     * Standalone node with three cases: bit 0 strings, bit 1 PSequence, bit 2 by iteration. Every
     * inlined helper is a static field whose state lives in the matching data node, and that data
     * node is passed as inliningTarget.
     */
    @GeneratedBy(IteratorNodes.ToArrayNode.class)
    public static final class ToArrayNodeGen extends IteratorNodes.ToArrayNode {

        private static final StateField IT0__TO_ARRAY_NODE_IT0_STATE_0_UPDATER = StateField.create(It0Data.lookup_(), "it0_state_0_");
        private static final StateField IT1__TO_ARRAY_NODE_IT1_STATE_0_UPDATER = StateField.create(It1Data.lookup_(), "it1_state_0_");
        private static final StateField FALLBACK__TO_ARRAY_NODE_FALLBACK_STATE_0_UPDATER = StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * Gives the string cast node bits 0-5 of It0Data's state word and one It0Data reference
         * slot. The loop profile keeps its counters in one long field and one int field of
         * It0Data.
         */
        private static final CastBuiltinStringToTruffleStringNode INLINED_IT0_CAST_TO_STRING_NODE_ = CastBuiltinStringToTruffleStringNodeGen.inline(InlineTarget.create(CastBuiltinStringToTruffleStringNode.class, IT0__TO_ARRAY_NODE_IT0_STATE_0_UPDATER.subUpdater(0, 6), ReferenceField.create(It0Data.lookup_(), "it0_castToStringNode__field1_", Node.class)));
        private static final InlinedLoopConditionProfile INLINED_IT0_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineTarget.create(InlinedLoopConditionProfile.class, LongField.create(It0Data.lookup_(), "it0_loopProfile__field0_"), IntField.create(It0Data.lookup_(), "it0_loopProfile__field1_")));
        /**
         * GetSequenceStorageNode takes bits 0-2 and the sequence ToArrayNode bits 3-30 of
         * It1Data's state word, since 3+28 ends at bit 30.
         */
        private static final GetSequenceStorageNode INLINED_IT1_GET_STORAGE_NODE_ = GetSequenceStorageNodeGen.inline(InlineTarget.create(GetSequenceStorageNode.class, IT1__TO_ARRAY_NODE_IT1_STATE_0_UPDATER.subUpdater(0, 3), ReferenceField.create(It1Data.lookup_(), "it1_getStorageNode__field1_", Object.class)));
        private static final SequenceStorageNodes.ToArrayNode INLINED_IT1_TO_ARRAY_NODE_ = SequenceStorageNodesFactory.ToArrayNodeGen.inline(InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, IT1__TO_ARRAY_NODE_IT1_STATE_0_UPDATER.subUpdater(3, 28), ReferenceField.create(It1Data.lookup_(), "it1_toArrayNode__field1_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_toArrayNode__field2_", Node.class), ReferenceField.create(It1Data.lookup_(), "it1_toArrayNode__field3_", Node.class)));
        /**
         * The StopIteration profile takes bits 0-21 and PyObjectGetIter bits 22-23 of
         * FallbackData's state word. Both also use FallbackData reference slots.
         */
        private static final IsBuiltinObjectProfile INLINED_FALLBACK_STOP_ITERATION_PROFILE_ = IsBuiltinObjectProfileNodeGen.inline(InlineTarget.create(IsBuiltinObjectProfile.class, FALLBACK__TO_ARRAY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 22), ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_stopIterationProfile__field2_", Node.class)));
        private static final PyObjectGetIter INLINED_FALLBACK_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineTarget.create(PyObjectGetIter.class, FALLBACK__TO_ARRAY_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(22, 2), ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field1_", Node.class), ReferenceField.create(FallbackData.lookup_(), "fallback_getIter__field2_", Node.class)));

        /**
         * A plain field rather than a StateField because this node is not inlined. Only bits 0-2
         * are used.
         */
        @CompilationFinal private int state_0_;
        @Child private It0Data it0_cache;
        @Child private It1Data it1_cache;
        @Child private FallbackData fallback_cache;

        private ToArrayNodeGen() {
        }

        /**
         * Keeps strings and PSequence instances out of the iteration case until their own case is
         * set up. After that, execute tests their bits first.
         */
        private boolean fallbackGuard_(int state, Object s) {
            if ((state & 0b1) == 0 /* is-not-active ToArrayNode.doIt for strings */ && PGuards.isString(s)) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not-active ToArrayNode.doIt(PSequence, Node, GetSequenceStorageNode, ToArrayNode) */ && s instanceof PSequence) {
                return false;
            }
            return true;
        }

        /**
         * Cases are tried as strings, PSequence, then iteration. Each reads its data node and
         * passes it as the target so the static inlined helpers find their state.
         */
        @Override
        public Object[] execute(VirtualFrame frameValue, Object s) {
            int state_0 = state_0_;
            {
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active ToArrayNode.doIt for strings */) {
                        It0Data s0_ = it0_cache;
                        if (s0_ != null) {
                            if (PGuards.isString(s)) {
                                Node inliningTarget = s0_;
                                return ToArrayNode.doIt(s, inliningTarget, INLINED_IT0_CAST_TO_STRING_NODE_, INLINED_IT0_LOOP_PROFILE_, s0_.codePointLengthNode_, s0_.createCodePointIteratorNode_, s0_.nextNode_, s0_.fromCodePointNode_);
                            }
                        }
                    }
                    // The PSequence branch needs only the It1Data holder. Its helpers are static
                    // and inlined, so there are no child fields to check.
                    if ((state_0 & 0b10) != 0 /* is-active ToArrayNode.doIt(PSequence, Node, GetSequenceStorageNode, ToArrayNode) */) {
                        if (s instanceof PSequence) {
                            PSequence sequence = (PSequence) s;
                            It1Data s1_ = it1_cache;
                            if (s1_ != null) {
                                Node inliningTarget1 = s1_;
                                return ToArrayNode.doIt(sequence, inliningTarget1, INLINED_IT1_GET_STORAGE_NODE_, INLINED_IT1_TO_ARRAY_NODE_);
                            }
                        }
                    }
                    // Iteration needs FallbackData for its GetNextNode and a passing
                    // fallbackGuard_.
                    if ((state_0 & 0b100) != 0 /* is-active ToArrayNode.doIt by iteration */) {
                        FallbackData s2_ = fallback_cache;
                        if (s2_ != null) {
                            Node inliningTarget2 = s2_;
                            if (fallbackGuard_(state_0, s)) {
                                return ToArrayNode.doIt(frameValue, s, inliningTarget2, s2_.getNextNode_, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, INLINED_FALLBACK_GET_ITER_);
                            }
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, s);
        }

        /**
         * Each case inserts a fresh data node and stores it in its cache field, then ORs in the
         * bit. Bits are only added, so a node that has seen a string and a list ends with 0b11.
         */
        private Object[] executeAndSpecialize(VirtualFrame frameValue, Object s) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (PGuards.isString(s)) {
                // It0Data becomes the inliningTarget for the string helpers. Its four
                // TruffleString children are created and adopted before the fence publishes the
                // holder.
                It0Data s0_ = insert(new It0Data());
                inliningTarget = s0_;
                CodePointLengthNode codePointLengthNode__ = (s0_.insert((CodePointLengthNode.create())));
                Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.codePointLengthNode_ = codePointLengthNode__;
                CreateCodePointIteratorNode createCodePointIteratorNode__ = (s0_.insert((CreateCodePointIteratorNode.create())));
                Objects.requireNonNull(createCodePointIteratorNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.createCodePointIteratorNode_ = createCodePointIteratorNode__;
                NextNode nextNode__ = (s0_.insert((NextNode.create())));
                Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.nextNode_ = nextNode__;
                FromCodePointNode fromCodePointNode__ = (s0_.insert((FromCodePointNode.create())));
                Objects.requireNonNull(fromCodePointNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s0_.fromCodePointNode_ = fromCodePointNode__;
                VarHandle.storeStoreFence();
                it0_cache = s0_;
                state_0 = state_0 | 0b1 /* add-active ToArrayNode.doIt for strings */;
                state_0_ = state_0;
                return ToArrayNode.doIt(s, inliningTarget, INLINED_IT0_CAST_TO_STRING_NODE_, INLINED_IT0_LOOP_PROFILE_, codePointLengthNode__, createCodePointIteratorNode__, nextNode__, fromCodePointNode__);
            }
            Node inliningTarget1 = null;
            if (s instanceof PSequence) {
                PSequence sequence = (PSequence) s;
                It1Data s1_ = insert(new It1Data());
                inliningTarget1 = s1_;
                // It1Data has no child nodes to fill here. The fence still orders its construction
                // before the it1_cache store that a fast path reads.
                VarHandle.storeStoreFence();
                it1_cache = s1_;
                state_0 = state_0 | 0b10 /* add-active ToArrayNode.doIt(PSequence, Node, GetSequenceStorageNode, ToArrayNode) */;
                state_0_ = state_0;
                return ToArrayNode.doIt(sequence, inliningTarget1, INLINED_IT1_GET_STORAGE_NODE_, INLINED_IT1_TO_ARRAY_NODE_);
            }
            Node inliningTarget2 = null;
            {
                // Any input that is neither a string nor a PSequence lands here. Only GetNextNode
                // is created eagerly; the StopIteration profile and PyObjectGetIter use
                // FallbackData's own fields as their state.
                FallbackData s2_ = insert(new FallbackData());
                inliningTarget2 = s2_;
                GetNextNode getNextNode__ = (s2_.insert((GetNextNode.create())));
                Objects.requireNonNull(getNextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.getNextNode_ = getNextNode__;
                VarHandle.storeStoreFence();
                fallback_cache = s2_;
                state_0 = state_0 | 0b100 /* add-active ToArrayNode.doIt by iteration */;
                state_0_ = state_0;
                return ToArrayNode.doIt(frameValue, s, inliningTarget2, getNextNode__, INLINED_FALLBACK_STOP_ITERATION_PROFILE_, INLINED_FALLBACK_GET_ITER_);
            }
        }

        /**
         * Never returns null, so it is fit as a cache initializer that must not yield a default
         * value.
         */
        @NeverDefault
        public static IteratorNodes.ToArrayNode create() {
            return new ToArrayNodeGen();
        }

        /**
         * Holder for the iteration case. The int and Node fields marked for updater access back
         * the static StopIteration profile and PyObjectGetIter. getNextNode_ is a plain child that
         * execute reads directly.
         */
        @GeneratedBy(IteratorNodes.ToArrayNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int fallback_state_0_;
            @Child GetNextNode getNextNode_;
            @Child @UnsafeAccessedField private Node fallback_stopIterationProfile__field1_;
            @Child @UnsafeAccessedField private Node fallback_stopIterationProfile__field2_;
            @Child @UnsafeAccessedField private Node fallback_getIter__field1_;
            @Child @UnsafeAccessedField private Node fallback_getIter__field2_;

            FallbackData() {
            }

            /**
             * Gives the field updaters of this class private access to these fields by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holder for the string case. Its state word and first reference back the string cast
         * helper, the long and int fields back the loop profile, and the four TruffleString
         * children are read directly by execute.
         */
        @GeneratedBy(IteratorNodes.ToArrayNode.class)
        @DenyReplace
        private static final class It0Data extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int it0_state_0_;
            @Child @UnsafeAccessedField private Node it0_castToStringNode__field1_;
            /**
             * Loop counter storage for the inlined loop profile, a long and an int, addressed by
             * the LongField and IntField built in the static initializer.
             */
            @CompilationFinal @UnsafeAccessedField private long it0_loopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int it0_loopProfile__field1_;
            @Child CodePointLengthNode codePointLengthNode_;
            @Child CreateCodePointIteratorNode createCodePointIteratorNode_;
            @Child NextNode nextNode_;
            @Child FromCodePointNode fromCodePointNode_;

            It0Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        /**
         * Holder for the PSequence case. It keeps the state word and reference slots for the
         * static GetSequenceStorageNode and sequence ToArrayNode, and has no direct children.
         */
        @GeneratedBy(IteratorNodes.ToArrayNode.class)
        @DenyReplace
        private static final class It1Data extends Node implements SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int it1_state_0_;
            /**
             * An Object slot rather than a Node slot, as declared for the storage lookup node's
             * reference field.
             */
            @CompilationFinal @UnsafeAccessedField private Object it1_getStorageNode__field1_;
            @Child @UnsafeAccessedField private Node it1_toArrayNode__field1_;
            @Child @UnsafeAccessedField private Node it1_toArrayNode__field2_;
            @Child @UnsafeAccessedField private Node it1_toArrayNode__field3_;

            It1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
    }
}
