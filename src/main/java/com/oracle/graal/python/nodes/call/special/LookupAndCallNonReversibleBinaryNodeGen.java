/*
 * Dispatches a two-operand special-method call through three specialization paths tried in a fixed
 * order. The first is a cache keyed on the builtin class of the left operand, which holds a ready
 * builtin function. The second is a cache keyed on the exact Java classes of both operands, with
 * up to five entries, each with its own lookup node. The third is a single megamorphic entry.
 * executeObject walks whichever caches the bits of specializationState mark active. On a miss,
 * executeAndSpecialize adds an entry with a compare-and-set and updates those bits; installing the
 * megamorphic entry discards the generic cache.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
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
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(LookupAndCallNonReversibleBinaryNode.class)
final class LookupAndCallNonReversibleBinaryNodeGen extends LookupAndCallNonReversibleBinaryNode {

    /**
     * Each data class has one int state field, reached through these updaters. Bits 0 to 16 belong
     * to the inlined GetClassNode of that entry (see subUpdater(0, 17) below), so any other flags
     * in the int must start at bit 17.
     */
    private static final InlineSupport.StateField CALL_OBJECT_BUILTIN__LOOKUP_AND_CALL_NON_REVERSIBLE_BINARY_NODE_CALL_OBJECT_BUILTIN_STATE_0_UPDATER = InlineSupport.StateField.create(CallObjectBuiltinData.lookup_(), "callObjectBuiltin_state_0_");
    private static final InlineSupport.StateField CALL_OBJECT_GENERIC__LOOKUP_AND_CALL_NON_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(CallObjectGenericData.lookup_(), "callObjectGeneric_state_0_");
    private static final InlineSupport.StateField CALL_OBJECT_MEGAMORPHIC__LOOKUP_AND_CALL_NON_REVERSIBLE_BINARY_NODE_CALL_OBJECT_MEGAMORPHIC_STATE_0_UPDATER = InlineSupport.StateField.create(CallObjectMegamorphicData.lookup_(), "callObjectMegamorphic_state_0_");
    /**
     * These reference-field handles let executeAndSpecialize read the list heads volatilely and
     * swap them with compare-and-set, so entries added at the same time from several threads are
     * not lost.
     */
    static final InlineSupport.ReferenceField<CallObjectBuiltinData> CALL_OBJECT_BUILTIN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectBuiltin_cache", CallObjectBuiltinData.class);
    static final InlineSupport.ReferenceField<CallObjectGenericData> CALL_OBJECT_GENERIC_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectGeneric_cache", CallObjectGenericData.class);
    /**
     * Each inlined GetClassNode has no node of its own. Its state lives in the low 17 bits of the
     * data node's state int and in the data node's field1 child, so the data node must be passed
     * in as the bound node on every call.
     */
    private static final GetClassNode INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CALL_OBJECT_BUILTIN__LOOKUP_AND_CALL_NON_REVERSIBLE_BINARY_NODE_CALL_OBJECT_BUILTIN_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(CallObjectBuiltinData.lookup_(), "callObjectBuiltin_getClassNode__field1_", Node.class)));
    private static final GetClassNode INLINED_CALL_OBJECT_GENERIC_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CALL_OBJECT_GENERIC__LOOKUP_AND_CALL_NON_REVERSIBLE_BINARY_NODE_CALL_OBJECT_GENERIC_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(CallObjectGenericData.lookup_(), "callObjectGeneric_getClassNode__field1_", Node.class)));
    private static final GetClassNode INLINED_CALL_OBJECT_MEGAMORPHIC_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, CALL_OBJECT_MEGAMORPHIC__LOOKUP_AND_CALL_NON_REVERSIBLE_BINARY_NODE_CALL_OBJECT_MEGAMORPHIC_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(CallObjectMegamorphicData.lookup_(), "callObjectMegamorphic_getClassNode__field1_", Node.class)));
    /**
     * Marked compilation-final with one dimension, so a compiled read of an element in
     * decodePythonBuiltinClassType can fold to a constant.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);

    /**
     * Bit 0b1 marks the builtin cache as active, 0b10 the generic cache and 0b100 the megamorphic
     * entry. A value of 0 means nothing has been specialized yet.
     */
    @CompilerDirectives.CompilationFinal private int specializationState;
    /**
     * Each cache head is the newest entry of a singly linked list chained through next.
     */
    @Node.Child private @InlineSupport.UnsafeAccessedField CallObjectBuiltinData callObjectBuiltin_cache;
    @Node.Child private @InlineSupport.UnsafeAccessedField CallObjectGenericData callObjectGeneric_cache;
    @Node.Child private CallObjectMegamorphicData callObjectMegamorphic_cache;

    private LookupAndCallNonReversibleBinaryNodeGen(TruffleString name, Supplier<NotImplementedHandler> handlerFactory, boolean ignoreDescriptorException) {
        super(name, handlerFactory, ignoreDescriptorException);
    }

    private LookupAndCallNonReversibleBinaryNodeGen(SpecialMethodSlot slot, Supplier<NotImplementedHandler> handlerFactory, boolean ignoreDescriptorException) {
        super(slot, handlerFactory, ignoreDescriptorException);
    }

    /**
     * This fast path only reads caches. Any combination of operands that no active entry accepts
     * falls through to executeAndSpecialize.
     */
    @Override
    @ExplodeLoop
    public Object executeObject(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        // The state is read once into a local, so all checks below see one consistent set of
        // flags.
        int state_ = specializationState;
        if (state_ != 0 /* is-active */) {
            if ((state_ & 0b1 /* is-state_0 callObjectBuiltin(Object, Object, Node, PythonBuiltinClassType, PythonBinaryBuiltinNode) */) != 0 /* is-active */) {
                CallObjectBuiltinData s0_ = callObjectBuiltin_cache;
                while (s0_ != null) {
                    Node alreadyBoundNode;
                    alreadyBoundNode = s0_;
                    // These assertions only check that the guard inputs repeat the values bound at
                    // specialization time. They do not affect which entry is chosen.
                    assert DSLSupport.assertIdempotence(decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 2) != null);
                    assert DSLSupport.assertIdempotence(s0_.function != null);
                    // The builtin type is unpacked from bits 17 to 25 of the entry's state. For
                    // example, a stored value of 7 gives (7 - 2) = ordinal 5. The entry matches
                    // only if the left operand's class is that builtin type.
                    if (LookupAndCallNonReversibleBinaryNode.isClazz(alreadyBoundNode, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 2), leftValue, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_)) {
                        return LookupAndCallNonReversibleBinaryNode.callObjectBuiltin(frameValue, leftValue, rightValue, alreadyBoundNode, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 2), s0_.function);
                    }
                    s0_ = s0_.next;
                }
            }
            if ((state_ & 0b10) != 0 /* is-state_0 callObjectGeneric(Object, Object, Node, Class<?>, Class<?>, LookupSpecialBaseNode) */) {
                CallObjectGenericData s1_ = callObjectGeneric_cache;
                while (s1_ != null) {
                    // Both operands must have exactly the cached Java classes; subclasses do not
                    // match. The first matching entry returns at once.
                    if ((leftValue.getClass() == s1_.cachedLeftClass && rightValue.getClass() == s1_.cachedRightClass)) {
                        Node alreadyBoundNode_;
                        alreadyBoundNode_ = s1_;
                        return callObjectGeneric(frameValue, leftValue, rightValue, alreadyBoundNode_, s1_.cachedLeftClass, s1_.cachedRightClass, INLINED_CALL_OBJECT_GENERIC_GET_CLASS_NODE_, s1_.getattr);
                    }
                    s1_ = s1_.next;
                }
            }
            if ((state_ & 0b100) != 0 /* is-state_0 callObjectMegamorphic(Object, Object, Node, LookupSpecialBaseNode) */) {
                CallObjectMegamorphicData s2_ = callObjectMegamorphic_cache;
                // The megamorphic entry accepts any operands, so when it is present it is the last
                // resort before respecializing.
                if (s2_ != null) {
                    Node alreadyBoundNode_1;
                    alreadyBoundNode_1 = s2_;
                    return callObjectMegamorphic(frameValue, leftValue, rightValue, alreadyBoundNode_1, INLINED_CALL_OBJECT_MEGAMORPHIC_GET_CLASS_NODE_, s2_.getattr);
                }
            }
        }
        // Reaching this point means a cache miss, so any compiled code that assumed the current
        // state is invalidated before new entries are added.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, leftValue, rightValue);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
        int state_ = specializationState;
        // The state at entry is kept so the finally block can tell whether this call moved the
        // node into the megamorphic state.
        int oldState0 = state_;
        try {
            Node alreadyBoundNode_ = null;
            CallObjectBuiltinData s0_;
            // retried whenever another thread replaced the cache list concurrently
            while (true) {
                int count0_ = 0;
                // Each retry rereads the current head, because a failed compare-and-set below
                // means another thread added an entry first.
                s0_ = CALL_OBJECT_BUILTIN_CACHE_UPDATER.getVolatile(this);
                CallObjectBuiltinData prev = s0_;
                while (s0_ != null) {
                    alreadyBoundNode_ = s0_;
                    assert DSLSupport.assertIdempotence(decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 2) != null);
                    assert DSLSupport.assertIdempotence(s0_.function != null);
                    if (LookupAndCallNonReversibleBinaryNode.isClazz(alreadyBoundNode_, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 2), leftValue, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_)) {
                        break;
                    }
                    // count0_ counts the entries already in the list. Below, it is compared with
                    // the call-site cache depth limit before a new entry is added.
                    count0_++;
                    s0_ = s0_.next;
                }
                if (s0_ != null) {
                    break;
                }
                // The new entry is inserted as a child and linked ahead of the current head before
                // its guard is checked. The inlined GetClassNode keeps its state in this entry, so
                // the entry must exist before getBuiltinClass can run.
                s0_ = (super.insert(new CallObjectBuiltinData(prev)));
                PythonBuiltinClassType builtinClass;
                builtinClass = LookupAndCallNonReversibleBinaryNode.getBuiltinClass(s0_, leftValue, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_);
                // If the left operand has no builtin class, or no builtin function exists for that
                // class, no entry is published and control moves on to the generic path.
                if (builtinClass == null) {
                    s0_ = null;
                    break;
                }
                PythonBinaryBuiltinNode function = s0_.insert(getBinaryBuiltin(builtinClass));
                if (function == null) {
                    s0_ = null;
                    break;
                }
                alreadyBoundNode_ = s0_;
                // The entry is dropped if the guard does not hold for the class just found, or if
                // the list already has as many entries as the cache depth option allows. For
                // example, with a limit of 3 and three entries, a fourth builtin class falls
                // through to the generic path.
                if (!LookupAndCallNonReversibleBinaryNode.isClazz(alreadyBoundNode_, builtinClass, leftValue, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_) || count0_ >= (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                    s0_ = null;
                    break;
                }
                // The ordinal is stored plus 2, so that a zeroed field decodes to -2 and a null
                // type decodes to -1, and both give null. For example, ordinal 5 is stored as 7 <<
                // 17.
                s0_.callObjectBuiltin_state_0_ = s0_.callObjectBuiltin_state_0_ | (encodePythonBuiltinClassType(builtinClass) + 2) << 17;
                s0_.function = s0_.insert(function);
                // The list is published only if its head is still the one read at the start of the
                // attempt. Otherwise the loop starts again, and the unpublished entry is
                // discarded.
                if (CALL_OBJECT_BUILTIN_CACHE_UPDATER.compareAndSet(this, prev, s0_)) {
                    state_ = state_ | 0b1 /* add-active callObjectBuiltin(Object, Object, Node, PythonBuiltinClassType, PythonBinaryBuiltinNode) */;
                    specializationState = state_;
                    break;
                }
            }
            if (s0_ != null) {
                return LookupAndCallNonReversibleBinaryNode.callObjectBuiltin(frameValue, leftValue, rightValue, alreadyBoundNode_, INLINED_CALL_OBJECT_BUILTIN_GET_CLASS_NODE_, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 2), s0_.function);
            }
            Node alreadyBoundNode_2 = null;
            // Once the megamorphic entry exists, the generic cache is no longer consulted or
            // grown.
            if ((state_ & 0b100) == 0 /* is-not-state_2 */) {
                while (true) {
                    int count1_ = 0;
                    CallObjectGenericData s1_ = CALL_OBJECT_GENERIC_CACHE_UPDATER.getVolatile(this);
                    CallObjectGenericData prev = s1_;
                    while (s1_ != null) {
                        if ((leftValue.getClass() == s1_.cachedLeftClass && rightValue.getClass() == s1_.cachedRightClass)) {
                            alreadyBoundNode_2 = s1_;
                            break;
                        }
                        count1_++;
                        s1_ = s1_.next;
                    }
                    if (s1_ == null) {
                        Class<?> leftClass = (leftValue.getClass());
                        // The guard is checked again with the freshly bound class values. These
                        // match by construction, so only the size limit below can reject the new
                        // entry.
                        if (leftValue.getClass() == leftClass) {
                            Class<?> rightClass = (rightValue.getClass());
                            // At most five operand-class pairs are cached. A sixth distinct pair
                            // leaves s1_ null and moves the node to the megamorphic entry.
                            if (rightValue.getClass() == rightClass && count1_ < (5)) {
                                s1_ = (super.insert(new CallObjectGenericData(prev)));
                                alreadyBoundNode_2 = s1_;
                                s1_.cachedLeftClass = leftClass;
                                s1_.cachedRightClass = rightClass;
                                s1_.getattr = s1_.insert((createLookup()));
                                // A null lookup node would look like an unset cache, so one is
                                // rejected here instead of being stored.
                                Objects.requireNonNull(s1_.getattr, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                // If another thread changed the list head, the loop rescans the
                                // new list, which may already hold this class pair.
                                if (!CALL_OBJECT_GENERIC_CACHE_UPDATER.compareAndSet(this, prev, s1_)) {
                                    continue;
                                }
                                state_ = state_ | 0b10 /* add-active callObjectGeneric(Object, Object, Node, Class<?>, Class<?>, LookupSpecialBaseNode) */;
                                specializationState = state_;
                            }
                        }
                    }
                    if (s1_ != null) {
                        return callObjectGeneric(frameValue, leftValue, rightValue, alreadyBoundNode_2, s1_.cachedLeftClass, s1_.cachedRightClass, INLINED_CALL_OBJECT_GENERIC_GET_CLASS_NODE_, s1_.getattr);
                    }
                    break;
                }
            }
            // The megamorphic entry is reached when both the builtin path and the generic path
            // produced no entry. Its single lookup node serves every operand type.
            CallObjectMegamorphicData s2_ = super.insert(new CallObjectMegamorphicData());
            Node alreadyBoundNode_3 = s2_;
            s2_.getattr = s2_.insert((createLookup()));
            Objects.requireNonNull(s2_.getattr, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence makes the entry's fields visible to other threads before any thread can
            // see the entry through callObjectMegamorphic_cache.
            VarHandle.storeStoreFence();
            callObjectMegamorphic_cache = s2_;
            // The generic list is dropped and its bit cleared with mask 0xfffffffd. Together with
            // the check on bit 0b100 above, this stops the generic path from being used again.
            callObjectGeneric_cache = null;
            state_ = state_ & 0xfffffffd;
            state_ = state_ | 0b100 /* add-active callObjectMegamorphic(Object, Object, Node, LookupSpecialBaseNode) */;
            specializationState = state_;
            return callObjectMegamorphic(frameValue, leftValue, rightValue, alreadyBoundNode_3, INLINED_CALL_OBJECT_MEGAMORPHIC_GET_CLASS_NODE_, s2_.getattr);
        } finally {
            // Only a node that was already specialized before this call can report a polymorphic
            // change. The first specialization never reports one.
            if (oldState0 != 0) {
                checkForPolymorphicSpecialize(oldState0);
            }
        }
    }

    /**
     * Reports only a change from not megamorphic to megamorphic, judged from the state before this
     * call and the state after it.
     */
    private void checkForPolymorphicSpecialize(int oldState0) {
        if ((oldState0 & 0b100 /* is-not-state_2 */) == 0 /* is-not-state_2 */) {
            if ((specializationState & 0b100) != 0 /* is-state_2 */) {
                reportPolymorphicSpecialize();
            }
        }
    }

    /**
     * The constructors are private, so these factories are the only way to create the node, and
     * the result is never null.
     */
    @NeverDefault
    public static LookupAndCallNonReversibleBinaryNode create(TruffleString name, Supplier<NotImplementedHandler> handlerFactory, boolean ignoreDescriptorException) {
        return new LookupAndCallNonReversibleBinaryNodeGen(name, handlerFactory, ignoreDescriptorException);
    }

    @NeverDefault
    public static LookupAndCallNonReversibleBinaryNode create(SpecialMethodSlot slot, Supplier<NotImplementedHandler> handlerFactory, boolean ignoreDescriptorException) {
        return new LookupAndCallNonReversibleBinaryNodeGen(slot, handlerFactory, ignoreDescriptorException);
    }

    /**
     * Negative values, which come from a zeroed or null encoding, decode to null. Any other value
     * is an index into the enum constant table.
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int state) {
        if (state >= 0) {
            return PYTHON_BUILTIN_CLASS_TYPE_VALUES[state];
        }
        return null;
    }

    /**
     * A null type is encoded as -1, so once the offset of 2 is added it is stored as 1 and decodes
     * back to null.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e != null) {
            return e.ordinal();
        }
        return -1;
    }

    /**
     * Each entry in the builtin cache is itself a Node, which is why it can hold the inlined
     * GetClassNode state and serve as the bound node passed to isClazz and callObjectBuiltin.
     */
    @GeneratedBy(LookupAndCallNonReversibleBinaryNode.class)
    @DenyReplace
    private static final class CallObjectBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CallObjectBuiltinData next;
        /**
         * Bits 0 to 16 hold the inlined GetClassNode state, and bits 17 to 25 hold the builtin
         * type ordinal plus 2.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectBuiltin_state_0_;
        @Node.Child private @InlineSupport.UnsafeAccessedField Node callObjectBuiltin_getClassNode__field1_;
        @Node.Child PythonBinaryBuiltinNode function;

        CallObjectBuiltinData(CallObjectBuiltinData next) {
            this.next = next;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * An entry in the generic cache, keyed on the exact Java classes of both operands. It is
     * linked newest-first, like the builtin list.
     */
    @GeneratedBy(LookupAndCallNonReversibleBinaryNode.class)
    @DenyReplace
    private static final class CallObjectGenericData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CallObjectGenericData next;
        /**
         * This int holds only the inlined GetClassNode bits. The class pair is kept in the two
         * fields below.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectGeneric_state_0_;
        @CompilerDirectives.CompilationFinal Class<?> cachedLeftClass;
        @CompilerDirectives.CompilationFinal Class<?> cachedRightClass;
        @Node.Child private @InlineSupport.UnsafeAccessedField Node callObjectGeneric_getClassNode__field1_;
        @Node.Child LookupSpecialBaseNode getattr;

        CallObjectGenericData(CallObjectGenericData next) {
            this.next = next;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    /**
     * The single megamorphic entry has no next link. It carries the lookup node and the inlined
     * GetClassNode state used for every operand once the caches above are exhausted.
     */
    @GeneratedBy(LookupAndCallNonReversibleBinaryNode.class)
    @DenyReplace
    private static final class CallObjectMegamorphicData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectMegamorphic_state_0_;
        @Node.Child private @InlineSupport.UnsafeAccessedField Node callObjectMegamorphic_getClassNode__field1_;
        @Node.Child LookupSpecialBaseNode getattr;

        CallObjectMegamorphicData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
