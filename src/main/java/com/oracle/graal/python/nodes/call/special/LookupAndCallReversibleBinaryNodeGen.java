/*
 * Dispatches a reversible binary special-method call to one of two specializations, chosen by the
 * exact Java classes of the two operands. executeObject reads state_0_ and walks a chain of at
 * most five entries keyed on the (left, right) class pair, or uses a single megamorphic entry that
 * accepts any pair. A miss deoptimizes and calls executeAndSpecialize, which either prepends a new
 * chain entry or, once five entries exist, drops the chain for good and installs the megamorphic
 * entry. Each entry owns lookup nodes for slot and rslot plus the packed state of the shared
 * inlined helper nodes, which find that state through the entry passed as inlining target.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.util.Supplier;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Bit 0 of state_0_ marks the class-pair chain active and bit 1 the megamorphic entry; the two are
 * never set together after a transition, since switching to megamorphic clears bit 0.
 */
@GeneratedBy(LookupAndCallReversibleBinaryNode.class)
final class LookupAndCallReversibleBinaryNodeGen extends LookupAndCallReversibleBinaryNode {

    /**
     * Accessors for the two packed int state fields inside each chain entry; the INLINED_ helpers
     * below each take a fixed bit range of these ints through subUpdater.
     */
    private static final InlineSupport.StateField CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_0_UPDATER = InlineSupport.StateField.create(CallObjectGenericRData.lookup_(), "callObjectGenericR_state_0_");
    private static final InlineSupport.StateField CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_1_UPDATER = InlineSupport.StateField.create(CallObjectGenericRData.lookup_(), "callObjectGenericR_state_1_");
    /**
     * Same accessors for the megamorphic entry, whose state ints use exactly the same bit layout
     * as a chain entry.
     */
    private static final InlineSupport.StateField CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_0_UPDATER = InlineSupport.StateField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_state_0_");
    private static final InlineSupport.StateField CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_1_UPDATER = InlineSupport.StateField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_state_1_");
    /**
     * Gives volatile reads and compare-and-set on the chain head, so concurrent specializing
     * threads cannot lose each other's entries.
     */
    static final InlineSupport.ReferenceField<CallObjectGenericRData> CALL_OBJECT_GENERIC_R_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectGenericR_cache", CallObjectGenericRData.class);

    /**
     * Zero means nothing has been specialized yet, so the first call always goes to
     * executeAndSpecialize; being compilation-final, every change must go with invalidation of
     * compiled code.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    /**
     * Head of the singly linked chain; new entries are prepended, so the most recently added class
     * pair is checked first.
     */
    @Child @InlineSupport.UnsafeAccessedField private CallObjectGenericRData callObjectGenericR_cache;
    /**
     * Set once the chain limit is exceeded; it has no class keys and serves every operand pair.
     */
    @Child private CallObjectRMegamorphicData callObjectRMegamorphic_cache;

    /**
     * Private so instances are only made through create, which forwards every argument to the
     * superclass unchanged.
     */
    private LookupAndCallReversibleBinaryNodeGen(SpecialMethodSlot slot, SpecialMethodSlot rslot, Supplier<LookupAndCallBinaryNode.NotImplementedHandler> handlerFactory, boolean alwaysCheckReverse, boolean ignoreDescriptorException) {
        super(slot, rslot, handlerFactory, alwaysCheckReverse, ignoreDescriptorException);
    }

    /**
     * Loop explosion unrolls the chain walk in compiled code, which works because the chain links
     * are child fields fixed for a given compilation.
     */
    @ExplodeLoop
    @Override
    public Object executeObject(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        // State is read once into a local so both checks below see one consistent value.
        int state_0 = state_0_;
        if (state_0 != 0 /* is-active */) {
            if ((state_0 & 0b1) != 0 /* is-active callObjectGenericR */) {
                // Entries match on exact Java class, not Python type; for chain entries (A, B)
                // then (C, B), a call with a C left operand and a B right operand fails the first
                // entry and matches the second.
                for (CallObjectGenericRData s0_ = this.callObjectGenericR_cache; s0_ != null; s0_ = s0_.next_) {
                    if (arg0Value.getClass() == s0_.cachedLeftClass_ && arg1Value.getClass() == s0_.cachedRightClass_) {
                        // The matching entry itself is passed as inlining target so the static
                        // inlined helpers read and write their state in that entry's fields.
                        Node inliningTarget__ = (Node) (s0_);
                        return callObjectGenericR(frameValue, arg0Value, arg1Value, inliningTarget__, s0_.cachedLeftClass_, s0_.cachedRightClass_, s0_.getattr_, s0_.getattrR_, INLINED_CALL_OBJECT_GENERIC_R_GET_LEFT_CLASS_NODE_, INLINED_CALL_OBJECT_GENERIC_R_GET_RIGHT_CLASS_NODE_, INLINED_CALL_OBJECT_GENERIC_R_IS_SAME_TYPE_NODE_, s0_.isSubtype_, INLINED_CALL_OBJECT_GENERIC_R_HAS_LEFT_CALLABLE_, INLINED_CALL_OBJECT_GENERIC_R_HAS_RIGHT_CALLABLE_, INLINED_CALL_OBJECT_GENERIC_R_NOT_IMPLEMENTED_PROFILE_, INLINED_CALL_OBJECT_GENERIC_R_NO_LEFT_BUILTIN_CLASS_TYPE_, INLINED_CALL_OBJECT_GENERIC_R_NO_RIGHT_BUILTIN_CLASS_TYPE_, INLINED_CALL_OBJECT_GENERIC_R_GOT_RESULT_BRANCH_, INLINED_CALL_OBJECT_GENERIC_R_ARE_SAME_CALLABLES_, INLINED_CALL_OBJECT_GENERIC_R_GET_ENCLOSING_TYPE_);
                    }
                }
            }
            // No class test here: the megamorphic entry accepts any operand pair once installed.
            if ((state_0 & 0b10) != 0 /* is-active callObjectRMegamorphic(Object, Object, Node, LookupSpecialMethodSlotNode, LookupSpecialMethodSlotNode, GetClassNode, GetClassNode, IsSameTypeNode, IsSubtypeNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, AreSameCallables, GetEnclosingType) */) {
                CallObjectRMegamorphicData s1_ = this.callObjectRMegamorphic_cache;
                // A null entry with bit 1 set falls through to respecialization instead of
                // failing.
                if (s1_ != null) {
                    Node inliningTarget__1 = (Node) (s1_);
                    return callObjectRMegamorphic(frameValue, arg0Value, arg1Value, inliningTarget__1, s1_.getattr_, s1_.getattrR_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_LEFT_CLASS_NODE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_RIGHT_CLASS_NODE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_IS_SAME_TYPE_NODE_, s1_.isSubtype_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_HAS_LEFT_CALLABLE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_HAS_RIGHT_CALLABLE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_NOT_IMPLEMENTED_PROFILE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_NO_LEFT_BUILTIN_CLASS_TYPE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_NO_RIGHT_BUILTIN_CLASS_TYPE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GOT_RESULT_BRANCH_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_ARE_SAME_CALLABLES_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_ENCLOSING_TYPE_);
                }
            }
        }
        // Reached when no entry matched or nothing is active yet; compiled code is invalidated
        // because the specialization state is about to change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Slow path that runs in the interpreter: finds or creates a chain entry for the operand
     * classes, or switches to megamorphic when the chain is full, and then performs the call with
     * the chosen entry.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
        int state_0 = state_0_;
        int oldState_0 = state_0;
        try {
            Node inliningTarget__ = null;
            // Once megamorphic is active the chain is never searched or extended again.
            if ((state_0 & 0b10) == 0 /* is-not callObjectRMegamorphic(Object, Object, Node, LookupSpecialMethodSlotNode, LookupSpecialMethodSlotNode, GetClassNode, GetClassNode, IsSameTypeNode, IsSubtypeNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, AreSameCallables, GetEnclosingType) */) {
                // Repeats the scan whenever the compare-and-set below loses a race with another
                // thread changing the head.
                while (true) {
                    int count0_ = 0;
                    // Volatile read so entries published by other threads are visible before
                    // deciding a new one is needed.
                    CallObjectGenericRData s0_ = CALL_OBJECT_GENERIC_R_CACHE_UPDATER.getVolatile(this);
                    // Kept as the expected value for compare-and-set and as the next_ link of any
                    // new entry.
                    CallObjectGenericRData s0_original = s0_;
                    for (; s0_ != null; s0_ = s0_.next_) {
                        if (arg0Value.getClass() == s0_.cachedLeftClass_ && arg1Value.getClass() == s0_.cachedRightClass_) {
                            inliningTarget__ = s0_;
                            break;
                        }
                        // Counts entries that did not match; when the loop ends without a match
                        // this equals the chain length.
                        count0_++;
                    }
                    if (s0_ == null) {
                        // The operand classes become the key of the new entry.
                        Class<?> cachedLeftClass__ = (Class<?>) (arg0Value.getClass());
                        if (arg0Value.getClass() == cachedLeftClass__) {
                            Class<?> cachedRightClass__ = (Class<?>) (arg1Value.getClass());
                            // New entries are made only while fewer than five exist; with five
                            // entries count0_ is 5, 5 < 5 fails, s0_ stays null and control
                            // reaches the megamorphic setup.
                            if (arg1Value.getClass() == cachedRightClass__ && count0_ < (5)) {
                                // The new entry links to the old head and is adopted as a child of
                                // this node before its own children are filled in.
                                s0_ = this.insert(new CallObjectGenericRData(s0_original));
                                inliningTarget__ = s0_;
                                s0_.cachedLeftClass_ = cachedLeftClass__;
                                s0_.cachedRightClass_ = cachedRightClass__;
                                // Lookup nodes are built from this node's slot and rslot, so every
                                // entry looks up the same pair of special methods; requireNonNull
                                // enforces that no initializer returns null.
                                s0_.getattr_ = s0_.insert(LookupSpecialMethodSlotNode.create(slot));
                                Objects.requireNonNull(s0_.getattr_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.getattrR_ = s0_.insert(LookupSpecialMethodSlotNode.create(rslot));
                                Objects.requireNonNull(s0_.getattrR_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.isSubtype_ = s0_.insert(IsSubtypeNode.create());
                                Objects.requireNonNull(s0_.isSubtype_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // Publishes only if the head is still the one read at the top;
                                // otherwise the new entry is discarded and the scan restarts,
                                // since another thread may already have added the same pair.
                                if (!CALL_OBJECT_GENERIC_R_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    // Retry
                                    continue;
                                }
                                // The active bit is set only after the entry is published, so
                                // executeObject never walks a chain that is flagged active but
                                // empty.
                                state_0 |= 0b1 /* add-active callObjectGenericR */;
                                this.state_0_ = state_0;
                            }
                        }
                    }
                    // Non-null here means either an existing match or a freshly published entry.
                    if (s0_ != null) {
                        return callObjectGenericR(frameValue, arg0Value, arg1Value, inliningTarget__, s0_.cachedLeftClass_, s0_.cachedRightClass_, s0_.getattr_, s0_.getattrR_, INLINED_CALL_OBJECT_GENERIC_R_GET_LEFT_CLASS_NODE_, INLINED_CALL_OBJECT_GENERIC_R_GET_RIGHT_CLASS_NODE_, INLINED_CALL_OBJECT_GENERIC_R_IS_SAME_TYPE_NODE_, s0_.isSubtype_, INLINED_CALL_OBJECT_GENERIC_R_HAS_LEFT_CALLABLE_, INLINED_CALL_OBJECT_GENERIC_R_HAS_RIGHT_CALLABLE_, INLINED_CALL_OBJECT_GENERIC_R_NOT_IMPLEMENTED_PROFILE_, INLINED_CALL_OBJECT_GENERIC_R_NO_LEFT_BUILTIN_CLASS_TYPE_, INLINED_CALL_OBJECT_GENERIC_R_NO_RIGHT_BUILTIN_CLASS_TYPE_, INLINED_CALL_OBJECT_GENERIC_R_GOT_RESULT_BRANCH_, INLINED_CALL_OBJECT_GENERIC_R_ARE_SAME_CALLABLES_, INLINED_CALL_OBJECT_GENERIC_R_GET_ENCLOSING_TYPE_);
                    }
                    // Reached only when the chain is full and had no match, leading into the
                    // megamorphic setup.
                    break;
                }
            }
            Node inliningTarget__1 = null;
            // Built fresh; nothing is reused from the chain entries.
            CallObjectRMegamorphicData s1_ = this.insert(new CallObjectRMegamorphicData());
            inliningTarget__1 = s1_;
            s1_.getattr_ = s1_.insert(LookupSpecialMethodSlotNode.create(slot));
            Objects.requireNonNull(s1_.getattr_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.getattrR_ = s1_.insert(LookupSpecialMethodSlotNode.create(rslot));
            Objects.requireNonNull(s1_.getattrR_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s1_.isSubtype_ = s1_.insert(IsSubtypeNode.create());
            Objects.requireNonNull(s1_.isSubtype_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Store fence makes the entry's child fields visible before the entry is published to
            // other threads.
            VarHandle.storeStoreFence();
            this.callObjectRMegamorphic_cache = s1_;
            // The chain is released and bit 0 cleared, for example state 0b01 becomes 0b10, so
            // executeObject goes straight to the megamorphic entry from then on.
            this.callObjectGenericR_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-active callObjectGenericR */;
            state_0 = state_0 | 0b10 /* add-active callObjectRMegamorphic(Object, Object, Node, LookupSpecialMethodSlotNode, LookupSpecialMethodSlotNode, GetClassNode, GetClassNode, IsSameTypeNode, IsSubtypeNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, AreSameCallables, GetEnclosingType) */;
            this.state_0_ = state_0;
            return callObjectRMegamorphic(frameValue, arg0Value, arg1Value, inliningTarget__1, s1_.getattr_, s1_.getattrR_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_LEFT_CLASS_NODE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_RIGHT_CLASS_NODE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_IS_SAME_TYPE_NODE_, s1_.isSubtype_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_HAS_LEFT_CALLABLE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_HAS_RIGHT_CALLABLE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_NOT_IMPLEMENTED_PROFILE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_NO_LEFT_BUILTIN_CLASS_TYPE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_NO_RIGHT_BUILTIN_CLASS_TYPE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GOT_RESULT_BRANCH_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_ARE_SAME_CALLABLES_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_ENCLOSING_TYPE_);
        } finally {
            // An old state of zero means this was the first specialization, which does not count
            // as a polymorphic transition.
            if (oldState_0 != 0) {
                checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    /**
     * Reports only the move from chain to megamorphic: bit 1 clear in the old state and set in the
     * current one; adding another chain entry reports nothing.
     */
    private void checkForPolymorphicSpecialize(int oldState_0) {
        if ((oldState_0 & 0b10) == 0 /* is-not  callObjectRMegamorphic(Object, Object, Node, LookupSpecialMethodSlotNode, LookupSpecialMethodSlotNode, GetClassNode, GetClassNode, IsSameTypeNode, IsSubtypeNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, AreSameCallables, GetEnclosingType)
                        */ && (state_0_ & 0b10) != 0 /* is callObjectRMegamorphic(Object, Object, Node, LookupSpecialMethodSlotNode, LookupSpecialMethodSlotNode, GetClassNode, GetClassNode, IsSameTypeNode, IsSubtypeNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, AreSameCallables, GetEnclosingType) */) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Factory that never returns null, as NeverDefault declares.
     */
    @NeverDefault
    public static LookupAndCallReversibleBinaryNode create(SpecialMethodSlot slot, SpecialMethodSlot rslot, Supplier<LookupAndCallBinaryNode.NotImplementedHandler> handlerFactory, boolean alwaysCheckReverse, boolean ignoreDescriptorException) {
        return new LookupAndCallReversibleBinaryNodeGen(slot, rslot, handlerFactory, alwaysCheckReverse, ignoreDescriptorException);
    }

    /**
     * One cache entry of the class-pair chain; it also serves as inlining target, holding the
     * state of the shared inlined helpers while executing with this entry.
     */
    @GeneratedBy(LookupAndCallReversibleBinaryNode.class)
    @DenyReplace
    private static final class CallObjectGenericRData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Next older entry, or null at the chain's end.
         */
        @Child CallObjectGenericRData next_;
        /**
         * Bits 0-16 hold the left class lookup, 17-24 callable comparison, 25-28 enclosing type
         * lookup, 29-30 left callable profile, 31 left builtin-type branch.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectGenericR_state_0_;
        /**
         * Bits 0-16 hold the right class lookup, 17-22 type equality check, 23-24 right callable
         * profile, 25-26 not-implemented profile, 27 right builtin-type branch, 28 result branch.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectGenericR_state_1_;
        /**
         * Exact Java class of the left operand this entry serves; compilation-final so compiled
         * code compares against a constant.
         */
        @CompilerDirectives.CompilationFinal Class<?> cachedLeftClass_;
        @CompilerDirectives.CompilationFinal Class<?> cachedRightClass_;
        /**
         * Looks up the method for slot on the left operand; getattrR_ below does so for rslot.
         */
        @Child LookupSpecialMethodSlotNode getattr_;
        @Child LookupSpecialMethodSlotNode getattrR_;
        /**
         * Child node slots used by the inlined GetClassNode and IsSameTypeNode helpers, reached
         * through reference fields created below.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectGenericR_getLeftClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectGenericR_getRightClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectGenericR_isSameTypeNode__field1_;
        /**
         * Not inlined, so each entry keeps its own subtype check node.
         */
        @Child IsSubtypeNode isSubtype_;

        /**
         * The new entry is placed in front of the given chain head.
         */
        CallObjectGenericRData(CallObjectGenericRData next_) {
            this.next_ = next_;
        }

        /**
         * Gives the state and reference field accessors access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * The single megamorphic entry, laid out like a chain entry but without class keys or link, so
     * the same bit layout and helper set apply.
     */
    @GeneratedBy(LookupAndCallReversibleBinaryNode.class)
    @DenyReplace
    private static final class CallObjectRMegamorphicData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Same bit ranges as callObjectGenericR_state_0_ and callObjectGenericR_state_1_ in a
         * chain entry.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectRMegamorphic_state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectRMegamorphic_state_1_;
        @Child LookupSpecialMethodSlotNode getattr_;
        @Child LookupSpecialMethodSlotNode getattrR_;
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectRMegamorphic_getLeftClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectRMegamorphic_getRightClassNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node callObjectRMegamorphic_isSameTypeNode__field1_;
        @Child IsSubtypeNode isSubtype_;

        /**
         * Fields are filled in by executeAndSpecialize before the entry is published.
         */
        CallObjectRMegamorphicData() {
        }

        /**
         * Gives the state and reference field accessors access to this class's private fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Inlined helpers are static and shared by every node instance; per-call state comes from the
     * inlining target entry, here bits 0-16 of state int 0 plus a child node field.
     */
    private static final GetClassNode INLINED_CALL_OBJECT_GENERIC_R_GET_LEFT_CLASS_NODE_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class,
                                    CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_0_UPDATER.subUpdater(0, 17),
                                    InlineSupport.ReferenceField.create(CallObjectGenericRData.lookup_(), "callObjectGenericR_getLeftClassNode__field1_", Node.class)));
    /**
     * Right-side class lookup uses bits 0-16 of the second state int, so both class lookups can be
     * fully profiled without overlap.
     */
    private static final GetClassNode INLINED_CALL_OBJECT_GENERIC_R_GET_RIGHT_CLASS_NODE_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class,
                                    CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_1_UPDATER.subUpdater(0, 17),
                                    InlineSupport.ReferenceField.create(CallObjectGenericRData.lookup_(), "callObjectGenericR_getRightClassNode__field1_", Node.class)));
    /**
     * Bits 17-22 of state int 1, placed right after the right class lookup.
     */
    private static final TypeNodes.IsSameTypeNode INLINED_CALL_OBJECT_GENERIC_R_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                    CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_1_UPDATER.subUpdater(17, 6),
                                    InlineSupport.ReferenceField.create(CallObjectGenericRData.lookup_(), "callObjectGenericR_isSameTypeNode__field1_", Node.class)));
    /**
     * Condition profiles take two bits each, one for each branch outcome seen.
     */
    private static final InlinedConditionProfile INLINED_CALL_OBJECT_GENERIC_R_HAS_LEFT_CALLABLE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_0_UPDATER.subUpdater(29, 2)));
    private static final InlinedConditionProfile INLINED_CALL_OBJECT_GENERIC_R_HAS_RIGHT_CALLABLE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_1_UPDATER.subUpdater(23, 2)));
    private static final InlinedConditionProfile INLINED_CALL_OBJECT_GENERIC_R_NOT_IMPLEMENTED_PROFILE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_1_UPDATER.subUpdater(25, 2)));
    /**
     * Branch profiles need only one bit, recording whether the branch was ever entered.
     */
    private static final InlinedBranchProfile INLINED_CALL_OBJECT_GENERIC_R_NO_LEFT_BUILTIN_CLASS_TYPE_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                    CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_0_UPDATER.subUpdater(31, 1)));
    private static final InlinedBranchProfile INLINED_CALL_OBJECT_GENERIC_R_NO_RIGHT_BUILTIN_CLASS_TYPE_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                    CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_1_UPDATER.subUpdater(27, 1)));
    private static final InlinedBranchProfile INLINED_CALL_OBJECT_GENERIC_R_GOT_RESULT_BRANCH_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                    CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_1_UPDATER.subUpdater(28, 1)));
    /**
     * Bits 17-24 of state int 0, between the left class lookup and the enclosing type lookup.
     */
    private static final LookupAndCallBinaryNode.AreSameCallables INLINED_CALL_OBJECT_GENERIC_R_ARE_SAME_CALLABLES_ = LookupAndCallBinaryNodeFactory.AreSameCallablesNodeGen.inline(
                    InlineSupport.InlineTarget.create(LookupAndCallBinaryNode.AreSameCallables.class,
                                    CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_0_UPDATER.subUpdater(17, 8)));
    /**
     * Bits 25-28 of state int 0, ending just below the left callable profile at 29.
     */
    private static final LookupAndCallBinaryNode.GetEnclosingType INLINED_CALL_OBJECT_GENERIC_R_GET_ENCLOSING_TYPE_ = LookupAndCallBinaryNodeFactory.GetEnclosingTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(LookupAndCallBinaryNode.GetEnclosingType.class,
                                    CALL_OBJECT_GENERIC_R__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_R_STATE_0_UPDATER.subUpdater(25, 4)));
    /**
     * Megamorphic helpers mirror the chain helpers bit for bit but read their fields from
     * CallObjectRMegamorphicData.
     */
    private static final GetClassNode INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_LEFT_CLASS_NODE_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class,
                                    CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_0_UPDATER.subUpdater(0, 17),
                                    InlineSupport.ReferenceField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_getLeftClassNode__field1_", Node.class)));
    private static final GetClassNode INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_RIGHT_CLASS_NODE_ = GetClassNodeGen.inline(
                    InlineSupport.InlineTarget.create(GetClassNode.class,
                                    CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_1_UPDATER.subUpdater(0, 17),
                                    InlineSupport.ReferenceField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_getRightClassNode__field1_", Node.class)));
    private static final TypeNodes.IsSameTypeNode INLINED_CALL_OBJECT_R_MEGAMORPHIC_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class,
                                    CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_1_UPDATER.subUpdater(17, 6),
                                    InlineSupport.ReferenceField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_isSameTypeNode__field1_", Node.class)));
    /**
     * Profiles for the megamorphic entry, at the same bit positions as for chain entries.
     */
    private static final InlinedConditionProfile INLINED_CALL_OBJECT_R_MEGAMORPHIC_HAS_LEFT_CALLABLE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_0_UPDATER.subUpdater(29, 2)));
    private static final InlinedConditionProfile INLINED_CALL_OBJECT_R_MEGAMORPHIC_HAS_RIGHT_CALLABLE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_1_UPDATER.subUpdater(23, 2)));
    private static final InlinedConditionProfile INLINED_CALL_OBJECT_R_MEGAMORPHIC_NOT_IMPLEMENTED_PROFILE_ = InlinedConditionProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedConditionProfile.class,
                                    CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_1_UPDATER.subUpdater(25, 2)));
    private static final InlinedBranchProfile INLINED_CALL_OBJECT_R_MEGAMORPHIC_NO_LEFT_BUILTIN_CLASS_TYPE_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                    CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_0_UPDATER.subUpdater(31, 1)));
    private static final InlinedBranchProfile INLINED_CALL_OBJECT_R_MEGAMORPHIC_NO_RIGHT_BUILTIN_CLASS_TYPE_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                    CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_1_UPDATER.subUpdater(27, 1)));
    private static final InlinedBranchProfile INLINED_CALL_OBJECT_R_MEGAMORPHIC_GOT_RESULT_BRANCH_ = InlinedBranchProfile.inline(
                    InlineSupport.InlineTarget.create(InlinedBranchProfile.class,
                                    CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_1_UPDATER.subUpdater(28, 1)));
    /**
     * Same 8-bit range 17-24 as the chain variant, so no helper's bits overlap another's in state
     * int 0.
     */
    private static final LookupAndCallBinaryNode.AreSameCallables INLINED_CALL_OBJECT_R_MEGAMORPHIC_ARE_SAME_CALLABLES_ = LookupAndCallBinaryNodeFactory.AreSameCallablesNodeGen.inline(
                    InlineSupport.InlineTarget.create(LookupAndCallBinaryNode.AreSameCallables.class,
                                    CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_0_UPDATER.subUpdater(17, 8)));
    private static final LookupAndCallBinaryNode.GetEnclosingType INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_ENCLOSING_TYPE_ = LookupAndCallBinaryNodeFactory.GetEnclosingTypeNodeGen.inline(
                    InlineSupport.InlineTarget.create(LookupAndCallBinaryNode.GetEnclosingType.class,
                                    CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_BINARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_0_UPDATER.subUpdater(25, 4)));
}
