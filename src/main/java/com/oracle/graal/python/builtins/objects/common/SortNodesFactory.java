/*
 * Sorts a sequence storage in place by routing each call to one of eight cases, chosen by the
 * storage's concrete type and by whether the key retriever is PNone. Each case owns one bit of
 * state_0_: bit 0 empty storage, bits 1–4 bool/int/long/double storage with a PNone retriever, bit
 * 5 object storage with a PNone retriever, bit 6 object storage with any other retriever, and bit
 * 7 everything else. execute tries the active cases in that order. When none fits,
 * executeAndSpecialize enables the first case that matches, creates its cached children and runs
 * it. The callContext and callNode children are shared by the object and fallback cases, and two
 * data nodes hold the inlined profile and child state.
 */
package com.oracle.graal.python.builtins.objects.common;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.ExecutionContext;
import com.oracle.graal.python.runtime.sequence.storage.BoolSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.DoubleSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.EmptySequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.IntSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.LongSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.ObjectSequenceStorage;
import com.oracle.graal.python.runtime.sequence.storage.SequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedCountingConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

/**
 * Container for the sequence-storage sort node; callers obtain instances only through
 * SortSequenceStorageNodeGen.create().
 */
@GeneratedBy(SortNodes.class)
public final class SortNodesFactory {

    /**
     * Node that selects a sort case per call and caches that choice as bits in state_0_, so later
     * calls with the same kind of arguments skip the type tests of inactive cases.
     */
    @GeneratedBy(SortNodes.SortSequenceStorageNode.class)
    public static final class SortSequenceStorageNodeGen extends SortNodes.SortSequenceStorageNode {

        /**
         * Updater for the int state of SortObjSeqStorageData; its sub-ranges carry the state of
         * the inlined profiles that live in that data node.
         */
        private static final InlineSupport.StateField SORT_OBJ_SEQ_STORAGE_FIELD_SORT_SEQUENCE_STORAGE_NODE_SORT_OBJ_SEQ_STORAGE_STATE_0_UPDATER =
                        InlineSupport.StateField.create(SortObjSeqStorageData.lookup_(), "sortObjSeqStorage_state_0_");
        /**
         * Updater for FallbackData's int state. It is split with subUpdater(offset, length): bits
         * 0–8 go to the get-item node and bits 9–24 go to the set-item node, so the two inlined
         * nodes use 25 bits of one int without overlapping.
         */
        private static final InlineSupport.StateField FALLBACK_FIELD_SORT_SEQUENCE_STORAGE_NODE_FALLBACK_STATE_0_UPDATER =
                        InlineSupport.StateField.create(FallbackData.lookup_(), "fallback_state_0_");
        /**
         * The string-only condition profile keeps its state in the two lowest bits of
         * sortObjSeqStorage_state_0_.
         */
        private static final InlinedConditionProfile INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_PROFILE_ = InlinedConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedConditionProfile.class, SORT_OBJ_SEQ_STORAGE_FIELD_SORT_SEQUENCE_STORAGE_NODE_SORT_OBJ_SEQ_STORAGE_STATE_0_UPDATER.subUpdater(0, 2)));
        /**
         * The loop profile needs a long field and an int field, both declared in
         * SortObjSeqStorageData and reached by name through that class's lookup.
         */
        private static final InlinedLoopConditionProfile INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(SortObjSeqStorageData.lookup_(), "sortObjSeqStorage_isStringOnlyLoopProfile__field0_"),
                                        InlineSupport.IntField.create(SortObjSeqStorageData.lookup_(), "sortObjSeqStorage_isStringOnlyLoopProfile__field1_")));
        /**
         * The counting profile stores its two counters in two int fields of SortObjSeqStorageData.
         */
        private static final InlinedCountingConditionProfile INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_BREAK_PROFILE_ = InlinedCountingConditionProfile.inline(
                        InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, InlineSupport.IntField.create(SortObjSeqStorageData.lookup_(), "sortObjSeqStorage_isStringOnlyBreakProfile__field0_"),
                                        InlineSupport.IntField.create(SortObjSeqStorageData.lookup_(), "sortObjSeqStorage_isStringOnlyBreakProfile__field1_")));
        /**
         * Inlined get-item node for the fallback case, using state bits 0–8 of fallback_state_0_
         * plus one child reference field in FallbackData.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_FALLBACK_GET_ITEM_SCALAR_NODE_ =
                        SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(
                                        InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, FALLBACK_FIELD_SORT_SEQUENCE_STORAGE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(0, 9),
                                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_getItemScalarNode__field1_", Node.class)));
        /**
         * Inlined set-item node for the fallback case, using state bits 9–24 plus two child
         * reference fields, so it never overlaps the get-item bits.
         */
        private static final SequenceStorageNodes.SetItemScalarNode INLINED_FALLBACK_SET_ITEM_SCALAR_NODE_ =
                        SequenceStorageNodesFactory.SetItemScalarNodeGen.inline(
                                        InlineSupport.InlineTarget.create(SequenceStorageNodes.SetItemScalarNode.class, FALLBACK_FIELD_SORT_SEQUENCE_STORAGE_NODE_FALLBACK_STATE_0_UPDATER.subUpdater(9, 16),
                                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_setItemScalarNode__field1_", Node.class),
                                                        InlineSupport.ReferenceField.create(FallbackData.lookup_(), "fallback_setItemScalarNode__field2_", Node.class)));

        /**
         * Bitmask of enabled cases; it is only ever OR-ed with new bits, never cleared. Because it
         * is compilation-final, it is changed only after transferToInterpreterAndInvalidate has
         * dropped compiled code.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        /**
         * Shared by bits 5, 6 and 7. Whichever case needs it first creates it, and later cases
         * reuse that instance instead of making their own.
         */
        @Node.Child private ExecutionContext.CallContext callContext;
        /**
         * Shared by bits 6 and 7, the two cases that receive a non-PNone retriever.
         */
        @Node.Child private CallNode callNode;
        /**
         * Non-null once bit 5 has been enabled; it also serves as the inlining target whose fields
         * hold the three profiles.
         */
        @Node.Child private SortObjSeqStorageData sortObjSeqStorage_cache;
        /**
         * Non-null once bit 7 has been enabled; it also serves as the inlining target for the
         * inlined get-item and set-item nodes.
         */
        @Node.Child private FallbackData fallback_cache;

        /**
         * Private so that instances come only from create().
         */
        private SortSequenceStorageNodeGen() {
        }

        /**
         * Lets the fallback case run only when no currently inactive case would accept these
         * arguments. Active cases were already tried earlier in execute. Example: with bits 0 and
         * 7 set, an IntSequenceStorage and a PNone retriever, bit 2 is clear and the storage
         * matches, so this returns false. The call then re-specializes and bit 2 is enabled
         * instead of using the fallback.
         */
        private boolean fallbackGuard_(final int state, final SequenceStorage s, final Object retriever, final boolean reverse) {
            if ((state & 0b1) == 0 /* is-inactive doEmpty(EmptySequenceStorage, Object, boolean) */ && (s instanceof EmptySequenceStorage)) {
                return false;
            }
            // The typed and object cases below apply only when the retriever is PNone, so these
            // checks are skipped for any other retriever.
            if (retriever instanceof PNone) {
                if ((state & 0b10) == 0 /* is-inactive sort(BoolSequenceStorage, PNone, boolean) */ && (s instanceof BoolSequenceStorage)) {
                    return false;
                }
                if ((state & 0b100) == 0 /* is-inactive sort(IntSequenceStorage, PNone, boolean) */ && (s instanceof IntSequenceStorage)) {
                    return false;
                }
                if ((state & 0b1000) == 0 /* is-inactive sort(LongSequenceStorage, PNone, boolean) */ && (s instanceof LongSequenceStorage)) {
                    return false;
                }
                if ((state & 0b10000) == 0 /* is-inactive sort(DoubleSequenceStorage, PNone, boolean) */ && (s instanceof DoubleSequenceStorage)) {
                    return false;
                }
                if ((state & 0b100000) == 0 /* is-inactive sortObjSeqStorage(VirtualFrame, ObjectSequenceStorage, PNone, boolean, Node, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedCountingConditionProfile, CallContext) */ &&
                                (s instanceof ObjectSequenceStorage)) {
                    return false;
                }
            }
            // Object storage with a non-PNone retriever belongs to bit 6, so the fallback must not
            // take it while bit 6 is inactive.
            if ((state & 0b1000000) == 0 /* is-inactive sort(VirtualFrame, ObjectSequenceStorage, Object, boolean, CallNode, CallContext) */ && (s instanceof ObjectSequenceStorage) && !(PGuards.isPNone(retriever))) {
                return false;
            }
            // No inactive case fits, so the generic sort can be used without hiding a more
            // specific case.
            return true;
        }

        /**
         * Fast path. It tests only active cases, in the same priority order that
         * executeAndSpecialize uses to pick one.
         */
        @Override
        public void execute(final VirtualFrame frameValue, final SequenceStorage s, final Object retriever, final boolean reverse) {
            int state_0 = state_0_;
            // A zero state means nothing has been specialized yet, so every check is skipped and
            // the call goes straight to specialization.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b00000001) != 0 /* is-active doEmpty(EmptySequenceStorage, Object, boolean) */ &&
                                s instanceof EmptySequenceStorage s1_) {
                    doEmpty(s1_, retriever, reverse);
                    return;
                }
                // The mask 0b00111110 covers bits 1–5, so one test skips the PNone branch when
                // none of its cases is active.
                if ((state_0 & 0b00111110) != 0 /* is-active sort(BoolSequenceStorage, PNone, boolean) || sort(IntSequenceStorage, PNone, boolean) || sort(LongSequenceStorage, PNone, boolean) || sort(DoubleSequenceStorage, PNone, boolean) || sortObjSeqStorage(VirtualFrame, ObjectSequenceStorage, PNone, boolean, Node, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedCountingConditionProfile, CallContext) */ &&
                                retriever instanceof PNone r0_) {
                    if ((state_0 & 0b00000010) != 0 /* is-active sort(BoolSequenceStorage, PNone, boolean) */ && s instanceof BoolSequenceStorage s2_) {
                        sort(s2_, r0_, reverse);
                        return;
                    }
                    if ((state_0 & 0b00000100) != 0 /* is-active sort(IntSequenceStorage, PNone, boolean) */ && s instanceof IntSequenceStorage s3_) {
                        sort(s3_, r0_, reverse);
                        return;
                    }
                    if ((state_0 & 0b00001000) != 0 /* is-active sort(LongSequenceStorage, PNone, boolean) */ && s instanceof LongSequenceStorage s4_) {
                        sort(s4_, r0_, reverse);
                        return;
                    }
                    if ((state_0 & 0b00010000) != 0 /* is-active sort(DoubleSequenceStorage, PNone, boolean) */ && s instanceof DoubleSequenceStorage s5_) {
                        sort(s5_, r0_, reverse);
                        return;
                    }
                    if ((state_0 & 0b00100000) != 0 /* is-active sortObjSeqStorage(VirtualFrame, ObjectSequenceStorage, PNone, boolean, Node, InlinedConditionProfile, InlinedLoopConditionProfile, InlinedCountingConditionProfile, CallContext) */ &&
                                    s instanceof ObjectSequenceStorage s6_) {
                        SortObjSeqStorageData s7_ = sortObjSeqStorage_cache;
                        // A null data node or a null shared context means the case cannot run yet,
                        // so control falls through to later checks or to re-specialization.
                        if (s7_ != null) {
                            ExecutionContext.CallContext callContext_ = this.callContext;
                            if (callContext_ != null) {
                                {
                                    // The profiles keep their state in fields of this data node,
                                    // so it must be passed as the inlining target; passing another
                                    // node would address the wrong fields.
                                    Node inliningTarget__ = s7_;
                                    sortObjSeqStorage(frameValue, s6_, r0_, reverse, inliningTarget__, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_PROFILE_, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_LOOP_PROFILE_, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_BREAK_PROFILE_, callContext_);
                                }
                                return;
                            }
                        }
                    }
                }
                // The mask 0b11000000 covers bits 6 and 7, the two cases that accept any
                // retriever.
                if ((state_0 & 0b11000000) != 0 /* is-active sort(VirtualFrame, ObjectSequenceStorage, Object, boolean, CallNode, CallContext) || sort(VirtualFrame, SequenceStorage, Object, boolean, Node, CallContext, CallNode, GetItemScalarNode, SetItemScalarNode) */) {
                    if ((state_0 & 0b01000000) != 0 /* is-active sort(VirtualFrame, ObjectSequenceStorage, Object, boolean, CallNode, CallContext) */ && s instanceof ObjectSequenceStorage s8_) {
                        CallNode callNode = this.callNode;
                        if (callNode != null) {
                            ExecutionContext.CallContext callContext_1 = this.callContext;
                            if (callContext_1 != null) {
                                // Object storage with a PNone retriever is rejected here even when
                                // bit 6 is active. It then reaches the fallback guard, or
                                // specialization enables bit 5.
                                if (!(PGuards.isPNone(retriever))) {
                                    sort(frameValue, s8_, retriever, reverse, callNode, callContext_1);
                                    return;
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000000) != 0 /* is-active sort(VirtualFrame, SequenceStorage, Object, boolean, Node, CallContext, CallNode, GetItemScalarNode, SetItemScalarNode) */) {
                        FallbackData s10_ = fallback_cache;
                        if (s10_ != null) {
                            ExecutionContext.CallContext callContext_2 = this.callContext;
                            if (callContext_2 != null) {
                                CallNode callNode_1 = this.callNode;
                                if (callNode_1 != null) {
                                    {
                                        Node inliningTarget__1 = s10_;
                                        // Even with bit 7 active, the fallback runs only if
                                        // fallbackGuard_ confirms that no inactive case should be
                                        // enabled instead.
                                        if (fallbackGuard_(state_0, s, retriever, reverse)) {
                                            sort(frameValue, s, retriever, reverse, inliningTarget__1, callContext_2, callNode_1, INLINED_FALLBACK_GET_ITEM_SCALAR_NODE_, INLINED_FALLBACK_SET_ITEM_SCALAR_NODE_);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Compiled code treats state_0_ as a constant, so it is invalidated before
            // executeAndSpecialize adds a bit.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            executeAndSpecialize(frameValue, s, retriever, reverse);
        }

        /**
         * Picks the first case that matches: empty storage, then the typed PNone cases, object
         * with PNone, object with another retriever, and finally the fallback. It sets the case's
         * bit before calling it, so the next call with the same kind of arguments takes the fast
         * path.
         */
        private void executeAndSpecialize(final VirtualFrame frameValue, final SequenceStorage s, final Object retriever, final boolean reverse) {
            int state_0 = state_0_;
            // Empty storage is handled first, whatever the retriever.
            if (s instanceof EmptySequenceStorage s1_) {
                state_0 = state_0 | 0b00000001;
                state_0_ = state_0;
                doEmpty(s1_, retriever, reverse);
                return;
            }
            if (retriever instanceof PNone r0_) {
                if (s instanceof BoolSequenceStorage s2_) {
                    state_0 = state_0 | 0b00000010;
                    state_0_ = state_0;
                    sort(s2_, r0_, reverse);
                    return;
                }
                if (s instanceof IntSequenceStorage s3_) {
                    state_0 = state_0 | 0b00000100;
                    state_0_ = state_0;
                    sort(s3_, r0_, reverse);
                    return;
                }
                if (s instanceof LongSequenceStorage s4_) {
                    state_0 = state_0 | 0b00001000;
                    state_0_ = state_0;
                    sort(s4_, r0_, reverse);
                    return;
                }
                if (s instanceof DoubleSequenceStorage s5_) {
                    state_0 = state_0 | 0b00010000;
                    state_0_ = state_0;
                    sort(s5_, r0_, reverse);
                    return;
                }
                // Set only when the object case is chosen, to the new data node that holds its
                // profile fields.
                Node inliningTarget_ = null;
                if (s instanceof ObjectSequenceStorage s6_) {
                    // insert adopts the new data node into this node's tree, so the inlined
                    // profiles stored in it have a parent.
                    SortObjSeqStorageData s7_ = insert(new SortObjSeqStorageData());
                    inliningTarget_ = s7_;
                    ExecutionContext.CallContext callContext_;
                    ExecutionContext.CallContext callContext__ = this.callContext;
                    // An existing shared context is reused; otherwise a new one is adopted under
                    // the data node and then also stored in the shared field.
                    if (callContext__ != null) {
                        callContext_ = callContext__;
                    } else {
                        callContext_ = s7_.insert((ExecutionContext.CallContext.create()));
                        // A null here would look the same as the uninitialized field, so it is
                        // rejected instead of being cached.
                        if (callContext_ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.callContext == null) {
                        this.callContext = callContext_;
                    }
                    // The fence makes the data node and its children visible before its reference,
                    // and the state bit written after it, can be seen by another thread.
                    VarHandle.storeStoreFence();
                    sortObjSeqStorage_cache = s7_;
                    state_0 = state_0 | 0b00100000;
                    state_0_ = state_0;
                    sortObjSeqStorage(frameValue, s6_, r0_, reverse, inliningTarget_, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_PROFILE_, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_LOOP_PROFILE_, INLINED_SORT_OBJ_SEQ_STORAGE_IS_STRING_ONLY_BREAK_PROFILE_,
                                    callContext_);
                    return;
                }
            }
            // This point is reached only when the PNone branch did not return, so object storage
            // here always comes with a non-PNone retriever.
            if (s instanceof ObjectSequenceStorage s8_ && !(PGuards.isPNone(retriever))) {
                CallNode callNode_;
                CallNode callNode__ = this.callNode;
                if (callNode__ != null) {
                    callNode_ = callNode__;
                } else {
                    // Created directly under this node because callNode is a field of this node,
                    // not of a data node.
                    callNode_ = this.insert((CallNode.create()));
                    if (callNode_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.callNode == null) {
                    // The fence orders the child's initialization before its publication in the
                    // shared field.
                    VarHandle.storeStoreFence();
                    this.callNode = callNode_;
                }
                ExecutionContext.CallContext callContext_1_;
                ExecutionContext.CallContext callContext__1 = this.callContext;
                if (callContext__1 != null) {
                    callContext_1_ = callContext__1;
                } else {
                    // Same reuse-or-create rule as for callNode, here adopted by this node.
                    callContext_1_ = this.insert((ExecutionContext.CallContext.create()));
                    if (callContext_1_ == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.callContext == null) {
                    VarHandle.storeStoreFence();
                    this.callContext = callContext_1_;
                }
                state_0 = state_0 | 0b01000000;
                state_0_ = state_0;
                sort(frameValue, s8_, retriever, reverse, callNode_, callContext_1_);
                return;
            }
            // Every remaining combination lands here. Example: an IntSequenceStorage with a key
            // function skips the PNone branch and is not object storage, so bit 7 handles it.
            Node inliningTarget_ = null;
            // A new FallbackData is inserted here, and its reference replaces whatever
            // fallback_cache held before.
            FallbackData s10_ = insert(new FallbackData());
            inliningTarget_ = s10_;
            ExecutionContext.CallContext callContext_2_;
            ExecutionContext.CallContext callContext__2 = this.callContext;
            // The shared context is reused if an earlier case created it; otherwise FallbackData
            // adopts a new one.
            if (callContext__2 != null) {
                callContext_2_ = callContext__2;
            } else {
                callContext_2_ = s10_.insert((ExecutionContext.CallContext.create()));
                if (callContext_2_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callContext == null) {
                this.callContext = callContext_2_;
            }
            CallNode callNode_1_;
            CallNode callNode__1 = this.callNode;
            // The shared call node is reused if bit 6 created it; otherwise FallbackData adopts a
            // new one.
            if (callNode__1 != null) {
                callNode_1_ = callNode__1;
            } else {
                callNode_1_ = s10_.insert((CallNode.create()));
                if (callNode_1_ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.callNode == null) {
                this.callNode = callNode_1_;
            }
            // Publishes the fully built data node before setting bit 7, matching the order used
            // for bit 5.
            VarHandle.storeStoreFence();
            fallback_cache = s10_;
            state_0 = state_0 | 0b10000000;
            state_0_ = state_0;
            sort(frameValue, s, retriever, reverse, inliningTarget_, callContext_2_, callNode_1_, INLINED_FALLBACK_GET_ITEM_SCALAR_NODE_, INLINED_FALLBACK_SET_ITEM_SCALAR_NODE_);
        }

        /**
         * The only way to obtain this node; it starts with state 0, so its first execute always
         * specializes.
         */
        @NeverDefault
        public static SortNodes.SortSequenceStorageNode create() {
            return new SortSequenceStorageNodeGen();
        }

        /**
         * Holds the raw fields behind the three profiles of the object-with-PNone case. These
         * fields are accessed only through the static updaters above, and never directly.
         */
        @GeneratedBy(SortNodes.SortSequenceStorageNode.class)
        @DenyReplace
        private static final class SortObjSeqStorageData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Only bits 0–1 are assigned, through the condition profile's sub-updater.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sortObjSeqStorage_state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long sortObjSeqStorage_isStringOnlyLoopProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sortObjSeqStorage_isStringOnlyLoopProfile__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sortObjSeqStorage_isStringOnlyBreakProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int sortObjSeqStorage_isStringOnlyBreakProfile__field1_;

            SortObjSeqStorageData() {
            }

            /**
             * Gives the static updaters private access to this class's fields when they are built
             * by name.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds the state bits and child slots of the two inlined nodes used by the fallback case.
         */
        @GeneratedBy(SortNodes.SortSequenceStorageNode.class)
        @DenyReplace
        private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0–8 belong to the get-item node and bits 9–24 to the set-item node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
            /**
             * Child slot of the inlined get-item node; marked as a child so that nodes placed here
             * become part of the tree.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getItemScalarNode__field1_;
            /**
             * First of the two child slots used by the inlined set-item node.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItemScalarNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_setItemScalarNode__field2_;

            FallbackData() {
            }

            /**
             * Private lookup that lets the field updaters reach this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
