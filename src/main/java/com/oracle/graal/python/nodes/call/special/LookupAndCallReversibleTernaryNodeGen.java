/*
 * Calls a ternary special method, found by name or by slot, and passes the call to callObjectR or
 * callObjectRMegamorphic along with cached helper nodes chosen by the first argument. execute
 * reads the bits in state_0_. Bit 0 sends calls through a chain of per-class entries keyed on the
 * exact Java class of arg0. Bit 1 sends them through one shared entry that serves any class. On a
 * miss, execute leaves compiled code, and executeAndSpecialize either prepends a new chain entry
 * or, once the chain is full, replaces the chain with the shared entry from then on. Each entry
 * node owns its lookups, subtype check, dispatcher and the packed bit fields that its inlined
 * helpers use.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory.IsSameTypeNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallTernaryNode.NotImplementedHandler;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.util.Supplier;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;

@GeneratedBy(LookupAndCallReversibleTernaryNode.class)
public final class LookupAndCallReversibleTernaryNodeGen extends LookupAndCallReversibleTernaryNode {

    /**
     * Updaters for the three packed int fields inside each chain entry; each inlined helper below
     * claims a bit range within one of them.
     */
    private static final InlineSupport.StateField CALL_OBJECT_R__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_STATE_0_UPDATER = InlineSupport.StateField.create(CallObjectRData.lookup_(), "callObjectR_state_0_");
    private static final InlineSupport.StateField CALL_OBJECT_R__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_STATE_1_UPDATER = InlineSupport.StateField.create(CallObjectRData.lookup_(), "callObjectR_state_1_");
    private static final InlineSupport.StateField CALL_OBJECT_R__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_STATE_2_UPDATER = InlineSupport.StateField.create(CallObjectRData.lookup_(), "callObjectR_state_2_");
    /**
     * The same three packed fields, for the single shared entry.
     */
    private static final InlineSupport.StateField CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_0_UPDATER = InlineSupport.StateField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_state_0_");
    private static final InlineSupport.StateField CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_1_UPDATER = InlineSupport.StateField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_state_1_");
    private static final InlineSupport.StateField CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_2_UPDATER = InlineSupport.StateField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_state_2_");
    /**
     * Gives executeAndSpecialize atomic access to the chain head: a volatile read to see entries
     * added by other threads, and compare-and-set to publish a new head.
     */
    static final InlineSupport.ReferenceField<CallObjectRData> CALL_OBJECT_R_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectR_cache", CallObjectRData.class);
    /**
     * Layout of a chain entry's first state field: bits 0 to 16 for this class lookup, bits 17 to
     * 22 for the same-type check, and bit 23 for the not-implemented branch profile. The second
     * and third state fields each give bits 0 to 16 to one of the other two class lookups, and
     * each class lookup also has its own node field.
     */
    private static final GetClassNode INLINED_CALL_OBJECT_R_GET_CLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, CALL_OBJECT_R__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_STATE_0_UPDATER.subUpdater(0, 17), ReferenceField.create(CallObjectRData.lookup_(), "callObjectR_getClass__field1_", Node.class)));
    private static final GetClassNode INLINED_CALL_OBJECT_R_GET_CLASS_R_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, CALL_OBJECT_R__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_STATE_1_UPDATER.subUpdater(0, 17), ReferenceField.create(CallObjectRData.lookup_(), "callObjectR_getClassR__field1_", Node.class)));
    private static final GetClassNode INLINED_CALL_OBJECT_R_GET_THIRD_CLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, CALL_OBJECT_R__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_STATE_2_UPDATER.subUpdater(0, 17), ReferenceField.create(CallObjectRData.lookup_(), "callObjectR_getThirdClass__field1_", Node.class)));
    private static final IsSameTypeNode INLINED_CALL_OBJECT_R_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class, CALL_OBJECT_R__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_STATE_0_UPDATER.subUpdater(17, 6), ReferenceField.create(CallObjectRData.lookup_(), "callObjectR_isSameTypeNode__field1_", Node.class)));
    private static final InlinedBranchProfile INLINED_CALL_OBJECT_R_NOT_IMPLEMENTED_BRANCH_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, CALL_OBJECT_R__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_STATE_0_UPDATER.subUpdater(23, 1)));
    /**
     * Same layout as the chain helpers above, but aimed at the shared entry's fields, so the two
     * paths never share profile bits.
     */
    private static final GetClassNode INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_CLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_0_UPDATER.subUpdater(0, 17), ReferenceField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_getClass__field1_", Node.class)));
    private static final GetClassNode INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_CLASS_R_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_1_UPDATER.subUpdater(0, 17), ReferenceField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_getClassR__field1_", Node.class)));
    private static final GetClassNode INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_THIRD_CLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_2_UPDATER.subUpdater(0, 17), ReferenceField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_getThirdClass__field1_", Node.class)));
    private static final IsSameTypeNode INLINED_CALL_OBJECT_R_MEGAMORPHIC_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineTarget.create(IsSameTypeNode.class, CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_0_UPDATER.subUpdater(17, 6), ReferenceField.create(CallObjectRMegamorphicData.lookup_(), "callObjectRMegamorphic_isSameTypeNode__field1_", Node.class)));
    private static final InlinedBranchProfile INLINED_CALL_OBJECT_R_MEGAMORPHIC_NOT_IMPLEMENTED_BRANCH_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, CALL_OBJECT_R_MEGAMORPHIC__LOOKUP_AND_CALL_REVERSIBLE_TERNARY_NODE_CALL_OBJECT_R_MEGAMORPHIC_STATE_0_UPDATER.subUpdater(23, 1)));

    /**
     * Bit 0 means the per-class chain is in use and bit 1 means the shared entry is; zero means no
     * call has been specialized yet. Compiled code treats this value as a constant, so it changes
     * only after invalidation.
     */
    @CompilationFinal private int state_0_;
    /**
     * Head of the per-class chain, newest entry first; set to null when the shared entry takes
     * over.
     */
    @Node.Child @UnsafeAccessedField private CallObjectRData callObjectR_cache;
    /**
     * Shared entry, installed once the chain has reached its maximum length and a new class still
     * arrives.
     */
    @Node.Child private CallObjectRMegamorphicData callObjectRMegamorphic_cache;

    /**
     * Builds a node that finds the method by name.
     */
    private LookupAndCallReversibleTernaryNodeGen(TruffleString name, Supplier<NotImplementedHandler> handlerFactory) {
        super(name, handlerFactory);
    }

    /**
     * Builds a node that finds the method by slot.
     */
    private LookupAndCallReversibleTernaryNodeGen(SpecialMethodSlot slot, Supplier<NotImplementedHandler> handlerFactory) {
        super(slot, handlerFactory);
    }

    /**
     * Fast path: tries each active cache in turn and specializes only when none applies. The chain
     * test compares exact Java classes, so an instance of a subclass does not match an entry made
     * for its parent class.
     */
    @Override
    @ExplodeLoop
    public Object execute(VirtualFrame frame, Object arg0, Object arg1, Object arg2) {
        int state_0 = state_0_;
        if (state_0 != 0 /* is-non-default */) {
            if ((state_0 & 0b1) != 0 /* is-active CallObjectR(Object, Object, Object) */) {
                // The loop is unrolled in compiled code; its length is bounded because entries are
                // added only while the chain is below the maximum depth.
                for (CallObjectRData s0_ = callObjectR_cache; s0_ != null; s0_ = s0_.next_) {
                    if (arg0.getClass() == s0_.cachedVClass_) {
                        // The entry itself is passed as the inlining target, so the inlined
                        // helpers keep their bits in that entry's own fields.
                        Node inliningTarget__ = s0_;
                        return callObjectR(frame, arg0, arg1, arg2, inliningTarget__, s0_.cachedVClass_, s0_.getattr_, s0_.getattrR_, INLINED_CALL_OBJECT_R_GET_CLASS_, INLINED_CALL_OBJECT_R_GET_CLASS_R_, INLINED_CALL_OBJECT_R_GET_THIRD_CLASS_, s0_.isSubtype_, INLINED_CALL_OBJECT_R_IS_SAME_TYPE_NODE_, INLINED_CALL_OBJECT_R_NOT_IMPLEMENTED_BRANCH_, s0_.dispatchNode_);
                    }
                }
            }
            if ((state_0 & 0b10) != 0 /* is-active CallObjectRMegamorphic(Object, Object, Object) */) {
                CallObjectRMegamorphicData s1_ = callObjectRMegamorphic_cache;
                // A null field here falls through to specialization instead of calling.
                if (s1_ != null) {
                    Node inliningTarget__1 = s1_;
                    return callObjectRMegamorphic(frame, arg0, arg1, arg2, inliningTarget__1, s1_.getattr_, s1_.getattrR_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_CLASS_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_CLASS_R_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_THIRD_CLASS_, s1_.isSubtype_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_IS_SAME_TYPE_NODE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_NOT_IMPLEMENTED_BRANCH_, s1_.dispatchNode_);
                }
            }
        }
        // Compiled code must be invalidated first, because specialization rewrites the
        // compilation-final state and the cache fields.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, arg0, arg1, arg2);
    }

    /**
     * Slow path: finds or creates a cache entry for arg0 and makes the call through it. Example
     * with a limit of 3: classes A, B and C each add an entry, giving the chain C, B, A. A call
     * with class D scans all three entries, count0_ reaches 3, no entry is added, and control
     * falls into the shared-entry block.
     */
    private Object executeAndSpecialize(VirtualFrame frame, Object arg0, Object arg1, Object arg2) {
        int state_0 = state_0_;
        // Kept so the finally block can tell whether this call moved the node onto the shared
        // entry.
        int oldState_0 = state_0;
        try {
            Node inliningTarget__ = null;
            // Once the shared entry is active, the chain is never consulted or extended again.
            if ((state_0 & 0b10) == 0 /* is-not-active CallObjectRMegamorphic(Object, Object, Object) */) {
                while (true) {
                    int count0_ = 0;
                    // Rereads the head on each pass of the loop, so a retry after a lost
                    // compare-and-set sees the entry another thread added.
                    CallObjectRData s0_ = CALL_OBJECT_R_CACHE_UPDATER.getVolatile(this);
                                        CallObjectRData s0_original = s0_;
                    for (; s0_ != null; s0_ = s0_.next_) {
                        if (arg0.getClass() == s0_.cachedVClass_) {
                            inliningTarget__ = s0_;
                            break;
                        }
                        // Counts the entries scanned without a match, which equals the chain
                        // length when the scan ends with no hit.
                        count0_++;
                    }
                    if (s0_ == null) {
                        Class<?> cachedVClass__ = ((Class<?>) null);
                        // Records arg0's class as the key. A new entry is added only while the
                        // chain is shorter than the configured maximum depth.
                        if (arg0.getClass() == (cachedVClass__ = (arg0.getClass())) && count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                            // The new entry links to the old head, so it becomes the first one
                            // scanned.
                            s0_ = insert(new CallObjectRData(s0_original));
                            inliningTarget__ = s0_;
                            s0_.cachedVClass_ = cachedVClass__;
                            LookupSpecialBaseNode getattr__ = s0_.insert(createLookup());
                            // A factory that returns null is rejected here with a
                            // NullPointerException instead of leaving a null child in the entry.
                            s0_.getattr_ = (java.util.Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                            LookupSpecialBaseNode getattrR__ = s0_.insert(createLookup());
                            s0_.getattrR_ = (java.util.Objects.requireNonNull(getattrR__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                            IsSubtypeNode isSubtype__ = s0_.insert(IsSubtypeNode.create());
                            s0_.isSubtype_ = (java.util.Objects.requireNonNull(isSubtype__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                            CallTernaryMethodNode dispatchNode__ = s0_.insert(CallTernaryMethodNode.create());
                            s0_.dispatchNode_ = (java.util.Objects.requireNonNull(dispatchNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                            // Publishes the entry only if the head is unchanged since it was read.
                            // Otherwise another thread added an entry, and the loop restarts to
                            // rescan the longer chain, which may now hold arg0's class.
                            if (!CALL_OBJECT_R_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // Bit 0 is set only after the entry is reachable from the chain head.
                            state_0 = state_0 | 0b1 /* add-active CallObjectR(Object, Object, Object) */;
                            state_0_ = state_0;
                        }
                    }
                    // Reached with either a found entry or a newly added one; a null s0_ here
                    // means the chain was full.
                    if (s0_ != null) {
                        return callObjectR(frame, arg0, arg1, arg2, inliningTarget__, s0_.cachedVClass_, s0_.getattr_, s0_.getattrR_, INLINED_CALL_OBJECT_R_GET_CLASS_, INLINED_CALL_OBJECT_R_GET_CLASS_R_, INLINED_CALL_OBJECT_R_GET_THIRD_CLASS_, s0_.isSubtype_, INLINED_CALL_OBJECT_R_IS_SAME_TYPE_NODE_, INLINED_CALL_OBJECT_R_NOT_IMPLEMENTED_BRANCH_, s0_.dispatchNode_);
                    }
                    break;
                }
            }
            {
                Node inliningTarget__1 = null;
                // Builds the shared entry with fresh helpers; the chain's helpers and their
                // profile bits are not reused.
                CallObjectRMegamorphicData s1_ = insert(new CallObjectRMegamorphicData());
                inliningTarget__1 = s1_;
                LookupSpecialBaseNode getattr__1 = s1_.insert(createLookup());
                s1_.getattr_ = (java.util.Objects.requireNonNull(getattr__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                LookupSpecialBaseNode getattrR__1 = s1_.insert(createLookup());
                s1_.getattrR_ = (java.util.Objects.requireNonNull(getattrR__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                IsSubtypeNode isSubtype__1 = s1_.insert(IsSubtypeNode.create());
                s1_.isSubtype_ = (java.util.Objects.requireNonNull(isSubtype__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                CallTernaryMethodNode dispatchNode__1 = s1_.insert(CallTernaryMethodNode.create());
                s1_.dispatchNode_ = (java.util.Objects.requireNonNull(dispatchNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                // Orders the child writes before publication, so a thread that reads the
                // shared-entry field sees fully built helpers.
                VarHandle.storeStoreFence();
                callObjectRMegamorphic_cache = s1_;
                // Dropping the chain and clearing bit 0 leaves execute with a single path. Both
                // bit changes reach the field in one store.
                callObjectR_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active CallObjectR(Object, Object, Object) */;
                state_0 = state_0 | 0b10 /* add-active CallObjectRMegamorphic(Object, Object, Object) */;
                state_0_ = state_0;
                // Passes the local helper references, which are the same nodes just stored in the
                // entry.
                return callObjectRMegamorphic(frame, arg0, arg1, arg2, inliningTarget__1, getattr__1, getattrR__1, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_CLASS_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_CLASS_R_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_GET_THIRD_CLASS_, isSubtype__1, INLINED_CALL_OBJECT_R_MEGAMORPHIC_IS_SAME_TYPE_NODE_, INLINED_CALL_OBJECT_R_MEGAMORPHIC_NOT_IMPLEMENTED_BRANCH_, dispatchNode__1);
            }
        } finally {
             // A first call, with an old state of zero, is never reported; later calls are checked
             // for a switch of path.
             if (oldState_0 != 0) { checkForPolymorphicSpecialize(oldState_0); }        }
    }

    /**
     * Reports polymorphic specialization only on the transition where bit 1 was clear before and
     * is set now; adding chain entries alone is not reported.
     */
    private void checkForPolymorphicSpecialize(int oldState_0) {
        if ((oldState_0 & 0b10) == 0 /* is-not-active CallObjectRMegamorphic(Object, Object, Object) */ && (this.state_0_ & 0b10) != 0 /* is-active CallObjectRMegamorphic(Object, Object, Object) */) {
            reportPolymorphicSpecialize();
        }
    }

    /**
     * Factory for lookup by name; it never returns null.
     */
    @NeverDefault
    public static LookupAndCallReversibleTernaryNode create(TruffleString name, Supplier<NotImplementedHandler> handlerFactory) {
        return new LookupAndCallReversibleTernaryNodeGen(name, handlerFactory);
    }

    /**
     * Factory for lookup by slot; it never returns null.
     */
    @NeverDefault
    public static LookupAndCallReversibleTernaryNode create(SpecialMethodSlot slot, Supplier<NotImplementedHandler> handlerFactory) {
        return new LookupAndCallReversibleTernaryNodeGen(slot, handlerFactory);
    }

    @GeneratedBy(LookupAndCallReversibleTernaryNode.class)
    @DenyReplace
    private static final class CallObjectRData extends Node implements SpecializationDataNode {

        /**
         * Next older entry, or null at the tail.
         */
        @Node.Child CallObjectRData next_;
        /**
         * Packed bits for the inlined helpers, laid out as described at the updaters and changed
         * only through them.
         */
        @CompilationFinal @UnsafeAccessedField private int callObjectR_state_0_;
        @CompilationFinal @UnsafeAccessedField private int callObjectR_state_1_;
        @CompilationFinal @UnsafeAccessedField private int callObjectR_state_2_;
        /**
         * Exact Java class of arg0 that this entry serves; it is the only key compared during
         * lookup.
         */
        @CompilationFinal Class<?> cachedVClass_;
        /**
         * Separate lookups for the normal and the reversed method, both passed to callObjectR.
         */
        @Node.Child LookupSpecialBaseNode getattr_;
        @Node.Child LookupSpecialBaseNode getattrR_;
        /**
         * Node fields behind the inlined helpers, reached through the field references built from
         * lookup_.
         */
        @Node.Child @UnsafeAccessedField private Node callObjectR_getClass__field1_;
        @Node.Child @UnsafeAccessedField private Node callObjectR_getClassR__field1_;
        @Node.Child @UnsafeAccessedField private Node callObjectR_getThirdClass__field1_;
        @Node.Child IsSubtypeNode isSubtype_;
        @Node.Child @UnsafeAccessedField private Node callObjectR_isSameTypeNode__field1_;
        @Node.Child CallTernaryMethodNode dispatchNode_;

        /**
         * Takes the current head, so the new entry is prepended.
         */
        CallObjectRData(CallObjectRData next_) {
            this.next_ = next_;
        }

        /**
         * Gives the updaters and field references access to this class's private fields.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * Single entry used in place of the chain. It has no key class, so it accepts any arg0, and it
     * holds the same helpers and packed state as a chain entry.
     */
    @GeneratedBy(LookupAndCallReversibleTernaryNode.class)
    @DenyReplace
    private static final class CallObjectRMegamorphicData extends Node implements SpecializationDataNode {

        /**
         * Same bit layout as the three state fields of a chain entry.
         */
        @CompilationFinal @UnsafeAccessedField private int callObjectRMegamorphic_state_0_;
        @CompilationFinal @UnsafeAccessedField private int callObjectRMegamorphic_state_1_;
        @CompilationFinal @UnsafeAccessedField private int callObjectRMegamorphic_state_2_;
        @Node.Child LookupSpecialBaseNode getattr_;
        @Node.Child LookupSpecialBaseNode getattrR_;
        @Node.Child @UnsafeAccessedField private Node callObjectRMegamorphic_getClass__field1_;
        @Node.Child @UnsafeAccessedField private Node callObjectRMegamorphic_getClassR__field1_;
        @Node.Child @UnsafeAccessedField private Node callObjectRMegamorphic_getThirdClass__field1_;
        @Node.Child IsSubtypeNode isSubtype_;
        @Node.Child @UnsafeAccessedField private Node callObjectRMegamorphic_isSameTypeNode__field1_;
        @Node.Child CallTernaryMethodNode dispatchNode_;

        CallObjectRMegamorphicData() {
        }

        /**
         * Gives the updaters and field references access to this class's private fields.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
