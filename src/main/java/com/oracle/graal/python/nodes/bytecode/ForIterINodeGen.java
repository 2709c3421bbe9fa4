/*
 * Supplies cached and uncached forms of ForIterINode, which choose between the inherited
 * doIntRange step for PIntRangeIterator values and doGeneric for any other iterator. The cached
 * form tracks two specializations in state_0_. Bit 0 is int ranges, whose only data is a counting
 * condition profile held in two int fields on this node. Bit 1 is the generic case, whose helper
 * nodes and inlined state live in a separately allocated GenericData child. execute tries int
 * range first when its bit is set and the iterator matches, then generic when its data exists, and
 * otherwise leaves compiled code to specialize; the uncached singleton instead tests the iterator
 * type on each call.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.iterator.PIntRangeIterator;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedCountingConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ForIterINode.class)
public final class ForIterINodeGen extends ForIterINode {

    /**
     * These updaters bind through GenericData's lookup because the state fields they address are
     * private to that class.
     */
    private static final InlineSupport.StateField GENERIC__FOR_ITER_I_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
    private static final InlineSupport.StateField GENERIC__FOR_ITER_I_NODE_GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
    /**
     * The profile's two counters are the int fields declared on this node, so int-range mode
     * allocates nothing extra.
     */
    private static final InlinedCountingConditionProfile INLINED_INT_RANGE_CONDITION_PROFILE_ = InlinedCountingConditionProfile
                    .inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, InlineSupport.IntField.create(MethodHandles.lookup(), "intRange_conditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(),
                                    "intRange_conditionProfile__field1_")));
    /**
     * Class lookup state takes bits 0 to 16 of generic_state_0_, and its reference field is on
     * GenericData, so calls must pass that instance as inlining target.
     */
    private static final GetClassNode INLINED_GENERIC_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                    GENERIC__FOR_ITER_I_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getClassNode__field1_", Node.class)));
    /**
     * The stop-iteration profile takes bits 0 to 21 of generic_state_1_; 17 plus 22 bits exceed
     * one 32-bit word, which is why GenericData has two state ints.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(
                    InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC__FOR_ITER_I_NODE_GENERIC_STATE_1_UPDATER.subUpdater(0, 22),
                                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_stopIterationProfile__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_stopIterationProfile__field2_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit 0 means doIntRange is active and bit 1 means doGeneric is active; both may be set at
     * once.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intRange_conditionProfile__field0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intRange_conditionProfile__field1_;
    /**
     * Null until the generic specialization is first taken, then published after a store fence.
     */
    @Child private GenericData generic_cache;

    private ForIterINodeGen() {
    }

    @Override
    public boolean execute(Frame frameValue,
                    Object iterator, int profileIdx) throws QuickeningGeneralizeException {
        int state_0 = state_0_;
        // Zero means nothing is specialized yet, so both checks are skipped.
        if (state_0 != 0 /* is-non-empty */) {
            // Both the state bit and the runtime type must match, so a non-range iterator with
            // only bit 0 set falls through to specialization.
            if ((state_0 & 0b1) != 0 /* is-active doIntRange(VirtualFrame, PIntRangeIterator, int, Node, InlinedCountingConditionProfile) */ && iterator instanceof PIntRangeIterator) {
                PIntRangeIterator iterator_ = (PIntRangeIterator) iterator;
                Node inliningTarget = this;
                return doIntRange((VirtualFrame) frameValue, iterator_, profileIdx, inliningTarget, INLINED_INT_RANGE_CONDITION_PROFILE_);
            }
            // The generic branch does not test the iterator type, so it also handles int-range
            // iterators when bit 0 was never set.
            if ((state_0 & 0b10) != 0 /* is-active Generic(GetClassNode getClass, LookupSpecialMethodSlotNode lookupNext, CallUnaryMethodNode callNext, IsBuiltinObjectProfile stopIterationProfile, PRaiseNode raiseNode) */) {
                GenericData s1_ = generic_cache;
                if (s1_ != null) {
                    // The inlined class node and stop-iteration profile store their fields in
                    // GenericData, so s1_, not this, is the inlining target.
                    Node genericInliningTarget = s1_;
                    return doGeneric((VirtualFrame) frameValue, iterator, profileIdx, genericInliningTarget, INLINED_GENERIC_GET_CLASS_NODE_, s1_.lookupNext, s1_.callNext,
                                    INLINED_GENERIC_STOP_ITERATION_PROFILE_, s1_.raiseNode_);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, iterator, profileIdx);
    }

    /**
     * Picks a specialization for the current iterator, records it and runs it. Example: a first
     * call with a PIntRangeIterator sets state_0_ to 0b01, and a later call with any other
     * iterator falls through execute here and sets 0b11. After that, range iterators still take
     * doIntRange and all others take doGeneric.
     */
    private boolean executeAndSpecialize(Frame frameValue, Object iterator, int profileIdx) {
        int state_0 = state_0_;
        Node inliningTarget = null;
        if (iterator instanceof PIntRangeIterator) {
            PIntRangeIterator iterator_ = (PIntRangeIterator) iterator;
            inliningTarget = this;
            // Int-range mode only sets a bit, because its profile fields already exist on this
            // node.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return doIntRange((VirtualFrame) frameValue, iterator_, profileIdx, inliningTarget, INLINED_INT_RANGE_CONDITION_PROFILE_);

        }
        Node genericInliningTarget = null;
        // The new GenericData is adopted and filled with its children before anything points to it
        // from state.
        GenericData s1_ = (insert(new GenericData()));
        genericInliningTarget = s1_;
        // The lookup node is bound to the Next special method slot, which doGeneric uses on the
        // iterator.
        LookupSpecialMethodSlotNode lookupNext = s1_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Next));
        lookupNext = Objects.requireNonNull(lookupNext, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.lookupNext = lookupNext;
        CallUnaryMethodNode callNext = s1_.insert(CallUnaryMethodNode.create());
        callNext = Objects.requireNonNull(callNext, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.callNext = callNext;
        PRaiseNode raiseNode = s1_.insert(PRaiseNode.create());
        raiseNode = Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        s1_.raiseNode_ = raiseNode;
        // The fence makes the filled GenericData children visible before generic_cache and the
        // state bit that announce them.
        VarHandle.storeStoreFence();
        this.generic_cache = s1_;
        state_0 = state_0 | 0b10;
        state_0_ = state_0;
        return doGeneric((VirtualFrame) frameValue, iterator, profileIdx, genericInliningTarget, INLINED_GENERIC_GET_CLASS_NODE_, lookupNext, callNext, INLINED_GENERIC_STOP_ITERATION_PROFILE_, raiseNode);
    }

    @NeverDefault
    public static ForIterINode create() {
        return new ForIterINodeGen();
    }

    @NeverDefault
    public static ForIterINode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(ForIterINode.class)
    @DenyReplace
    private static final class Uncached extends ForIterINode implements UnadoptableNode {

        @Override
        public boolean execute(Frame frameValue,
                        Object iterator, int profileIdx) throws QuickeningGeneralizeException {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // With no state to consult, the type test runs on every call.
            if (iterator instanceof PIntRangeIterator) {
                PIntRangeIterator iterator_ = (PIntRangeIterator) iterator;
                return doIntRange((VirtualFrame) frameValue, iterator_, profileIdx, this, InlinedCountingConditionProfile.getUncached());
            }
            return doGeneric((VirtualFrame) frameValue, iterator, profileIdx, this, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Next),
                            CallUnaryMethodNode.getUncached(), BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached(),
                            PRaiseNode.getUncached());
        }
    }

    /**
     * Holds the generic specialization's children and the state words of its inlined nodes, so a
     * node that only ever sees int ranges never allocates them.
     */
    @GeneratedBy(ForIterINode.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_getClassNode__field1_;
        @Child LookupSpecialMethodSlotNode lookupNext;
        @Child CallUnaryMethodNode callNext;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_stopIterationProfile__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_stopIterationProfile__field2_;
        @Child PRaiseNode raiseNode_;

        GenericData() {
        }

        /**
         * A Lookup made inside GenericData can reach its private fields, which the static updaters
         * in the outer class need.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
