/*
 * Runs one step of iteration over an iterator object along one of two cached paths: doIntRange for
 * a PIntRangeIterator, and doGeneric for any other object, whose child nodes live in a lazily
 * built GenericData holder. execute tests the bits of state0, and for the generic path also the
 * holder. On a miss it leaves compiled code and calls executeAndSpecialize, which sets the
 * matching bit, builds any needed nodes and then runs that path. Both paths can be active at once,
 * and the int range test always comes first. The Uncached variant makes the same type choice on
 * every call, using uncached helpers and keeping no state.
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

@GeneratedBy(ForIterONode.class)
public final class ForIterONodeGen extends ForIterONode {

    /**
     * These updaters reach the two int fields of GenericData, so the inlined nodes built from them
     * keep their state in the holder rather than in this node.
     */
    private static final InlineSupport.StateField GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
    private static final InlineSupport.StateField GENERIC_STATE_1_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_1_");
    /**
     * The counting profile keeps its two counters in the intRange_conditionProfile fields of this
     * node itself, so the int range path never needs GenericData.
     */
    private static final InlinedCountingConditionProfile INLINED_INT_RANGE_CONDITION_PROFILE = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, InlineSupport.IntField.create(MethodHandles.lookup(), "intRange_conditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "intRange_conditionProfile__field1_")));
    /**
     * Takes bits 0 to 16 of generic_state_0_ and one child reference in GenericData. For that
     * reason doGeneric must get the GenericData instance as its inlining target, not this node.
     */
    private static final GetClassNode INLINED_GENERIC_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GENERIC_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getClassNode__field1_", Node.class)));
    /**
     * Takes bits 0 to 21 of generic_state_1_ and two child references, all in GenericData.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_GENERIC_STOP_ITERATION_PROFILE = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, GENERIC_STATE_1_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_stopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_stopIterationProfile__field2_", Node.class)));

    /**
     * Stays null until the generic path is first specialized. It is stored only after all its
     * children are set.
     */
    @Node.Child private GenericData generic_cache;
    /**
     * Bit 0 marks the int range path as active and bit 1 the generic path. Zero means nothing is
     * specialized yet, which execute treats as a miss.
     */
    @CompilerDirectives.CompilationFinal private int state0;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intRange_conditionProfile__field0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int intRange_conditionProfile__field1_;

    private static final Uncached UNCACHED = new Uncached();

    private ForIterONodeGen() {
    }

    @Override
    public boolean execute(Frame frame, Object iterator, int index) {
        int state = state0;
        if (state != 0 /* is-active */) {
            // The int range path needs both its bit and a matching runtime type. A
            // PIntRangeIterator seen while only bit 1 is set falls through to the generic path
            // below.
            if ((state & 0b1) != 0 /* is-state0-int_range(PIntRangeIterator) */ && iterator instanceof PIntRangeIterator) {
                PIntRangeIterator iteratorCast_ = (PIntRangeIterator) iterator;
                // The profile's fields are on this node, so this node is the inlining target.
                Node inliningTarget = this;
                return doIntRange((VirtualFrame) frame, iteratorCast_, index, inliningTarget, INLINED_INT_RANGE_CONDITION_PROFILE);
            }
            if ((state & 0b10) != 0 /* is-state0-generic(Object, Object, int) */) {
                GenericData s1_ = generic_cache;
                // With bit 1 set but no holder stored yet, control falls through to
                // respecialization.
                if (s1_ != null) {
                    Node inliningTarget1 = s1_;
                    return ForIterONode.doGeneric((VirtualFrame) frame, iterator, index, inliningTarget1, INLINED_GENERIC_GET_CLASS_NODE, s1_.lookupNext, s1_.callNext, INLINED_GENERIC_STOP_ITERATION_PROFILE, s1_.raiseNode);
                }
            }
        }
        // On any miss, compiled code is invalidated and the node respecializes. For example, with
        // state0 at 1 and an iterator that is not a PIntRangeIterator, bit 1 is added and state0
        // becomes 3.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, iterator, index);
    }

    /**
     * Runs only in the interpreter. The int range case is checked first so such iterators never
     * trigger a GenericData build. Every other call builds a new holder and replaces any earlier
     * one.
     */
    private boolean executeAndSpecialize(Frame frame, Object iterator, int index) {
        int state = state0;
        Node inliningTarget = null;
        if (iterator instanceof PIntRangeIterator) {
            PIntRangeIterator iteratorCast_ = (PIntRangeIterator) iterator;
            inliningTarget = this;
            state = state | 0b1 /* set-state0-int_range(PIntRangeIterator) */;
            // The state is stored before the call, so a later execute finds the path active even
            // if doIntRange throws.
            state0 = state;
            return doIntRange((VirtualFrame) frame, iteratorCast_, index, inliningTarget, INLINED_INT_RANGE_CONDITION_PROFILE);
        }
        {
            Node inliningTarget1 = null;
            // insert adopts the holder under this node, and each child below is inserted under the
            // holder, so GenericData is their parent.
            GenericData s1_local_ = this.insert(new GenericData());
            inliningTarget1 = s1_local_;
            LookupSpecialMethodSlotNode lookupNext = (s1_local_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Next)));
            // A cache initializer must not give null; requireNonNull fails at once with a
            // NullPointerException.
            Objects.requireNonNull(lookupNext, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_local_.lookupNext = lookupNext;
            CallUnaryMethodNode callNext = (s1_local_.insert(CallUnaryMethodNode.create()));
            Objects.requireNonNull(callNext, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_local_.callNext = callNext;
            PRaiseNode raiseNode = (s1_local_.insert(PRaiseNode.create()));
            Objects.requireNonNull(raiseNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_local_.raiseNode = raiseNode;
            // The fence orders the child stores before the holder is stored, so code that sees a
            // non-null generic_cache also sees its children.
            VarHandle.storeStoreFence();
            generic_cache = s1_local_;
            // The OR keeps bit 0, so both paths stay active together.
            state = state | 0b10 /* add-state0-generic(Object, Object, int) */;
            state0 = state;
            // The locals are passed so that this first call uses the nodes just built.
            return ForIterONode.doGeneric((VirtualFrame) frame, iterator, index, inliningTarget1, INLINED_GENERIC_GET_CLASS_NODE, lookupNext, callNext, INLINED_GENERIC_STOP_ITERATION_PROFILE, raiseNode);
        }
    }

    /**
     * A new node has state0 at zero, so its first execute always goes through
     * executeAndSpecialize.
     */
    @NeverDefault
    public static ForIterONode create() {
        return new ForIterONodeGen();
    }

    /**
     * Returns one shared instance, which cannot be adopted into a node tree.
     */
    @NeverDefault
    public static ForIterONode getUncached() {
        return UNCACHED;
    }

    /**
     * Holds the generic path's cached children plus the raw fields for its two inlined nodes.
     * DenyReplace keeps the holder from being replaced in the tree.
     */
    @GeneratedBy(ForIterONode.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_getClassNode__field1_;
        @Node.Child LookupSpecialMethodSlotNode lookupNext;
        @Node.Child CallUnaryMethodNode callNext;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_stopIterationProfile__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node generic_stopIterationProfile__field2_;
        @Node.Child PRaiseNode raiseNode;

        GenericData() {
        }

        /**
         * Supplies a lookup for this private class, which the static updaters need to reach its
         * private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Stateless variant that chooses the path by type on each call and passes uncached helpers,
     * with itself as the inlining target.
     */
    @GeneratedBy(ForIterONode.class)
    @DenyReplace
    private static final class Uncached extends ForIterONode implements UnadoptableNode {

        @Override
        public boolean execute(Frame frame, Object iterator, int index) {
            // Every call first leaves compiled code, so this variant runs interpreted.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (iterator instanceof PIntRangeIterator) {
                PIntRangeIterator iteratorCast_ = (PIntRangeIterator) iterator;
                return doIntRange((VirtualFrame) frame, iteratorCast_, index, this, (InlinedCountingConditionProfile.getUncached()));
            }
            return ForIterONode.doGeneric((VirtualFrame) frame, iterator, index, this, (GetClassNode.getUncached()), (LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Next)), (CallUnaryMethodNode.getUncached()),
                            (BuiltinClassProfiles.IsBuiltinObjectProfile.getUncached()), (PRaiseNode.getUncached()));
        }
    }
}
