/*
 * Performs a three-argument special-method call on the first argument through a self-specializing
 * node with three caches, tried in order. The first cache keeps a ternary builtin node for each
 * builtin receiver class and calls it directly. The second keeps a lookup node and a dispatch node
 * for each Java class of the receiver. The third is one shared lookup-and-dispatch pair that takes
 * over once the second cache is full. execute walks the active caches and falls back to
 * executeAndSpecialize, which adds entries, updates the shared state_0_ bits and then performs the
 * call.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.function.builtins.PythonTernaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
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

/**
 * Bit 0b1 of state_0_ marks the builtin cache as active, 0b10 the per-class cache and 0b100 the
 * megamorphic pair; execute reads only the caches whose bit is set.
 */
@GeneratedBy(LookupAndCallNonReversibleTernaryNode.class)
@SuppressWarnings("javadoc")
public final class LookupAndCallNonReversibleTernaryNodeGen extends LookupAndCallNonReversibleTernaryNode {

    /**
     * Each state field lives in one of the three data node classes, so every cache entry carries
     * the state of its own inlined GetClassNode.
     */
    private static final InlineSupport.StateField STATE_0_LOOKUP_AND_CALL_NON_REVERSIBLE_TERNARY_NODE_UPDATER = InlineSupport.StateField.create(CallObjectBuiltinData.lookup_(), "callObjectBuiltin_state_0_");
    private static final InlineSupport.StateField STATE_3_LOOKUP_AND_CALL_NON_REVERSIBLE_TERNARY_NODE_UPDATER = InlineSupport.StateField.create(CallObjectData.lookup_(), "callObject_state_0_");
    private static final InlineSupport.StateField STATE_0_LOOKUP_AND_CALL_NON_REVERSIBLE_TERNARY_NODE_UPDATER1 = InlineSupport.StateField.create(CallObjectMegamorphicData.lookup_(), "callObjectMegamorphic_state_0_");
    static final InlineSupport.ReferenceField<LookupAndCallNonReversibleTernaryNodeGen.CallObjectBuiltinData> CALL_OBJECT_BUILTIN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectBuiltin_cache", LookupAndCallNonReversibleTernaryNodeGen.CallObjectBuiltinData.class);
    static final InlineSupport.ReferenceField<LookupAndCallNonReversibleTernaryNodeGen.CallObjectData> CALL_OBJECT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObject_cache", LookupAndCallNonReversibleTernaryNodeGen.CallObjectData.class);

    /**
     * Each inlined GetClassNode uses bits 0 to 16 of its data node's state int plus one Node
     * field; the data node itself is passed as the inlining target, so the class lookup state is
     * kept per entry.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_LOOKUP_AND_CALL_NON_REVERSIBLE_TERNARY_NODE_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(CallObjectBuiltinData.lookup_(), "callObjectBuiltin_getClassNode__field1_", Node.class)));
    private static final GetClassNode INLINED_GET_CLASS_NODE__1 = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_3_LOOKUP_AND_CALL_NON_REVERSIBLE_TERNARY_NODE_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(CallObjectData.lookup_(), "callObject_getClassNode__field1_", Node.class)));
    private static final GetClassNode INLINED_GET_CLASS_NODE__2 = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_LOOKUP_AND_CALL_NON_REVERSIBLE_TERNARY_NODE_UPDATER1.subUpdater(0, 17), InlineSupport.ReferenceField.create(CallObjectMegamorphicData.lookup_(), "callObjectMegamorphic_getClassNode__field1_", Node.class)));
    /**
     * Marked compilation-final with one dimension so reads of the enum table by a constant ordinal
     * can be folded during compilation.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);

    /**
     * Holds only the three cache-activation bits; it is written after a cache head has been
     * published, so a set bit always has a non-null cache behind it.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private LookupAndCallNonReversibleTernaryNodeGen.CallObjectBuiltinData callObjectBuiltin_cache;
    @Node.Child @InlineSupport.UnsafeAccessedField private LookupAndCallNonReversibleTernaryNodeGen.CallObjectData callObject_cache;
    /**
     * Unlike the other two caches this is a single node, not a list, and it is replaced wholesale
     * each time specialization reaches the megamorphic case.
     */
    @Node.Child private LookupAndCallNonReversibleTernaryNodeGen.CallObjectMegamorphicData callObjectMegamorphic_cache;

    private LookupAndCallNonReversibleTernaryNodeGen(TruffleString name) {
        super(name);
    }

    private LookupAndCallNonReversibleTernaryNodeGen(SpecialMethodSlot slot) {
        super(slot);
    }

    @Override
    @ExplodeLoop
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
        // A zero state means nothing has been specialized yet, so every first call goes straight
        // to executeAndSpecialize.
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0) {
                // The list walk is unrolled by ExplodeLoop, so the number of entries must stay
                // bounded; executeAndSpecialize caps it with the call-site inline cache depth.
                for (LookupAndCallNonReversibleTernaryNodeGen.CallObjectBuiltinData s0_ = callObjectBuiltin_cache; s0_ != null; s0_ = s0_.next_) {
                    Node inliningTarget__ = s0_;
                    // The builtin class ordinal sits in bits 17 to 25 of the entry state, stored
                    // with an offset of 2: ordinal 5 is stored as 7 << 17, and decoding masks with
                    // 0x3fe0000, shifts right by 17 and subtracts 2 to get back 5.
                    assert DSLSupport.assertIdempotence(decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 0b10) != null);
                    assert DSLSupport.assertIdempotence(s0_.function_ != null);
                    if (isClazz(inliningTarget__, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 0b10), arg0Value, INLINED_GET_CLASS_NODE_)) {
                        return callObjectBuiltin(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_CLASS_NODE_, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 0b10), s0_.function_);
                    }
                }
            }
            if ((state_0 & 0b10) != 0) {
                for (LookupAndCallNonReversibleTernaryNodeGen.CallObjectData s1_ = callObject_cache; s1_ != null; s1_ = s1_.next_) {
                    // Entries match on the exact Java class of the receiver; a subclass instance
                    // does not match its superclass entry.
                    if (arg0Value.getClass() == s1_.cachedArg1Class_) {
                        Node inliningTarget__1 = s1_;
                        return callObject(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, s1_.cachedArg1Class_, INLINED_GET_CLASS_NODE__1, s1_.getattr_, s1_.dispatchNode_);
                    }
                }
            }
            if ((state_0 & 0b100) != 0) {
                LookupAndCallNonReversibleTernaryNodeGen.CallObjectMegamorphicData s2_ = callObjectMegamorphic_cache;
                if (s2_ != null) {
                    Node inliningTarget__2 = s2_;
                    return callObjectMegamorphic(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__2, INLINED_GET_CLASS_NODE__2, s2_.getattr_, s2_.dispatchNode_);
                }
            }
        }
        // No active cache matched, so compiled code is dropped before the node rewrites its caches
        // in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
        // oldState_0 keeps the state at entry so the finally block can tell whether this call
        // moved the node into the megamorphic case.
        int state_0 = state_0_;
        int oldState_0 = state_0;
        try {
            Node inliningTarget__ = null;
            LookupAndCallNonReversibleTernaryNodeGen.CallObjectBuiltinData s0_;
            // Retried from the top when another thread swaps the list head between the read and
            // the compareAndSet below.
            lookup_callObjectBuiltin: while (true) {
                int count0_ = 0;
                s0_ = CALL_OBJECT_BUILTIN_CACHE_UPDATER.getVolatile(this);
                LookupAndCallNonReversibleTernaryNodeGen.CallObjectBuiltinData s0_original = s0_;
                while (s0_ != null) {
                    inliningTarget__ = s0_;
                    assert DSLSupport.assertIdempotence(decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 0b10) != null);
                    assert DSLSupport.assertIdempotence(s0_.function_ != null);
                    if (isClazz(inliningTarget__, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 0b10), arg0Value, INLINED_GET_CLASS_NODE_)) {
                        break;
                    }
                    s0_ = s0_.next_;
                    count0_++;
                }
                // No entry matched, so a candidate entry is built that points at the current head;
                // it is published only if every guard below passes.
                if (s0_ == null) {
                    s0_ = insert(new LookupAndCallNonReversibleTernaryNodeGen.CallObjectBuiltinData(s0_original));
                    PythonBuiltinClassType clazz__ = (getBuiltinClass(s0_, arg0Value, INLINED_GET_CLASS_NODE_));
                    // Any failed guard sets s0_ to null and abandons the candidate, which sends
                    // the call on to the per-class or megamorphic path instead.
                    if (clazz__ == null) {
                        s0_ = null;
                        break;
                    }
                    PythonTernaryBuiltinNode function__ = s0_.insert(getTernaryBuiltin(clazz__));
                    if (function__ == null) {
                        s0_ = null;
                        break;
                    }
                    inliningTarget__ = s0_;
                    if (!(isClazz(inliningTarget__, clazz__, arg0Value, INLINED_GET_CLASS_NODE_))) {
                        s0_ = null;
                        break;
                    }
                    // count0_ is the number of entries already walked; with a depth limit of 4 and
                    // four entries present, 4 < 4 fails, so no fifth builtin entry is added.
                    if (!(count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth()))) {
                        s0_ = null;
                        break;
                    }
                    // Encoding adds 2 to the ordinal, so a zero field decodes to -2, which
                    // decodeBuiltin maps to null.
                    s0_.callObjectBuiltin_state_0_ = s0_.callObjectBuiltin_state_0_ | ((encodePythonBuiltinClassType(clazz__) + 0b10) << 17);
                    s0_.function_ = s0_.insert(function__);
                    // Publishes the new entry as the list head only if the head is still the one
                    // read above; on failure the whole lookup restarts.
                    if (!(CALL_OBJECT_BUILTIN_CACHE_UPDATER.compareAndSet(this, s0_original, s0_))) {
                        continue lookup_callObjectBuiltin;
                    }
                    state_0 = state_0 | 0b1 /* add-implicit-state-bit-blocks-execute */;
                    state_0_ = state_0;
                }
                break;
            }
            if (s0_ != null) {
                return callObjectBuiltin(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__, INLINED_GET_CLASS_NODE_, decodePythonBuiltinClassType(((s0_.callObjectBuiltin_state_0_ & 0x3fe0000) >>> 17) - 0b10), s0_.function_);
            }
            Node inliningTarget__1 = null;
            // Once the megamorphic bit is set the per-class cache is no longer searched or
            // extended, and calls that miss the builtin cache go straight to the megamorphic pair.
            if ((state_0 & 0b100) == 0) {
                lookup_callObject: while (true) {
                    int count1_ = 0;
                    LookupAndCallNonReversibleTernaryNodeGen.CallObjectData s1_ = CALL_OBJECT_CACHE_UPDATER.getVolatile(this);
                    LookupAndCallNonReversibleTernaryNodeGen.CallObjectData s1_original = s1_;
                    while (s1_ != null) {
                        if (arg0Value.getClass() == s1_.cachedArg1Class_) {
                            inliningTarget__1 = s1_;
                            break;
                        }
                        s1_ = s1_.next_;
                        count1_++;
                    }
                    if (s1_ == null) {
                        Class<?> cachedArg1Class__ = (arg0Value.getClass());
                        if (arg0Value.getClass() == cachedArg1Class__) {
                            // When the list already holds the maximum number of entries, s1_ stays
                            // null and control falls through to the megamorphic path.
                            if (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                s1_ = insert(new LookupAndCallNonReversibleTernaryNodeGen.CallObjectData(s1_original));
                                inliningTarget__1 = s1_;
                                s1_.cachedArg1Class_ = cachedArg1Class__;
                                LookupSpecialBaseNode getattr__ = s1_.insert((createLookup()));
                                // createLookup and CallTernaryMethodNode.create must return
                                // non-null nodes, otherwise specialization fails here with a
                                // NullPointerException.
                                Objects.requireNonNull(getattr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.getattr_ = getattr__;
                                CallTernaryMethodNode dispatchNode__ = s1_.insert((CallTernaryMethodNode.create()));
                                Objects.requireNonNull(dispatchNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s1_.dispatchNode_ = dispatchNode__;
                                // Same lock-free publish as the builtin cache: prepend on success,
                                // restart the walk when another thread changed the head.
                                if (!(CALL_OBJECT_CACHE_UPDATER.compareAndSet(this, s1_original, s1_))) {
                                    continue lookup_callObject;
                                }
                                state_0 = state_0 | 0b10 /* add-implicit-state-bit-blocks-execute */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    if (s1_ != null) {
                        return callObject(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__1, s1_.cachedArg1Class_, INLINED_GET_CLASS_NODE__1, s1_.getattr_, s1_.dispatchNode_);
                    }
                    break;
                }
            }
            Node inliningTarget__2 = null;
            // Reached when the builtin path did not apply and the per-class cache either is
            // disabled or is full.
            LookupAndCallNonReversibleTernaryNodeGen.CallObjectMegamorphicData s2_ = insert(new LookupAndCallNonReversibleTernaryNodeGen.CallObjectMegamorphicData());
            inliningTarget__2 = s2_;
            LookupSpecialBaseNode getattr__1;
            CallTernaryMethodNode dispatchNode__1;
            getattr__1 = s2_.insert((createLookup()));
            Objects.requireNonNull(getattr__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.getattr_ = getattr__1;
            dispatchNode__1 = s2_.insert((CallTernaryMethodNode.create()));
            Objects.requireNonNull(dispatchNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.dispatchNode_ = dispatchNode__1;
            // Makes the fields of the new data node visible before the node is published, so a
            // thread that reads callObjectMegamorphic_cache sees its lookup and dispatch nodes
            // set.
            VarHandle.storeStoreFence();
            callObjectMegamorphic_cache = s2_;
            // Dropping the per-class list and clearing its bit below means execute skips it from
            // now on; the builtin cache remains active.
            callObject_cache = null;
            state_0 = state_0 & 0xfffffffd /* remove-implicit-state-bit-blocks-execute */;
            state_0 = state_0 | 0b100 /* add-implicit-state-bit-blocks-execute */;
            state_0_ = state_0;
            return callObjectMegamorphic(frameValue, arg0Value, arg1Value, arg2Value, inliningTarget__2, INLINED_GET_CLASS_NODE__2, getattr__1, dispatchNode__1);
        } finally {
            // A node that starts from state zero is specializing for the first time, so it is not
            // reported.
            if (oldState_0 != 0) {
                checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    private void checkForPolymorphicSpecialize(int oldState_0) {
        // Reports only the step from a state without the megamorphic bit to one with it, so the
        // report happens at most once per transition.
        if ((oldState_0 & 0b100) == 0 /* is-not-single-megamorphic */ && (state_0_ & 0b100) != 0 /* is-single-megamorphic */) {
            reportPolymorphicSpecialize();
        }
    }

    @NeverDefault
    public static LookupAndCallNonReversibleTernaryNode create(TruffleString name) {
        return new LookupAndCallNonReversibleTernaryNodeGen(name);
    }

    @NeverDefault
    public static LookupAndCallNonReversibleTernaryNode create(SpecialMethodSlot slot) {
        return new LookupAndCallNonReversibleTernaryNodeGen(slot);
    }

    /**
     * Negative ordinals, which come from an empty state field or an encoded null, map to null
     * rather than indexing the table.
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int ordinal) {
        if (ordinal >= 0) {
            return LookupAndCallNonReversibleTernaryNodeGen.PYTHON_BUILTIN_CLASS_TYPE_VALUES[ordinal];
        } else {
            return null;
        }
    }

    /**
     * Returns -1 for null so that, after the offset of 2, a stored null would read back as ordinal
     * -1 and decode to null.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType value) {
        if (value != null) {
            return value.ordinal();
        } else {
            return -1;
        }
    }

    /**
     * One entry of the builtin cache: its state int packs the inlined GetClassNode bits with the
     * offset builtin class ordinal, and function_ is the builtin node called for receivers of that
     * class.
     */
    @GeneratedBy(LookupAndCallNonReversibleTernaryNode.class)
    @DenyReplace
    private static final class CallObjectBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child LookupAndCallNonReversibleTernaryNodeGen.CallObjectBuiltinData next_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectBuiltin_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callObjectBuiltin_getClassNode__field1_;
        @Node.Child PythonTernaryBuiltinNode function_;

        CallObjectBuiltinData(LookupAndCallNonReversibleTernaryNodeGen.CallObjectBuiltinData next_) {
            this.next_ = next_;
        }

        /**
         * Gives the state and reference field updaters private access to this class's fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * One entry of the per-class cache, keyed by the receiver's Java class and holding the lookup
     * and dispatch nodes used for that class.
     */
    @GeneratedBy(LookupAndCallNonReversibleTernaryNode.class)
    @DenyReplace
    private static final class CallObjectData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child LookupAndCallNonReversibleTernaryNodeGen.CallObjectData next_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObject_state_0_;
        /**
         * Written once before the entry is published and then treated as a compilation constant
         * for the class check in execute.
         */
        @CompilerDirectives.CompilationFinal Class<?> cachedArg1Class_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callObject_getClassNode__field1_;
        @Node.Child LookupSpecialBaseNode getattr_;
        @Node.Child CallTernaryMethodNode dispatchNode_;

        CallObjectData(LookupAndCallNonReversibleTernaryNodeGen.CallObjectData next_) {
            this.next_ = next_;
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * The single megamorphic case, holding one lookup node and one dispatch node that serve every
     * receiver class.
     */
    @GeneratedBy(LookupAndCallNonReversibleTernaryNode.class)
    @DenyReplace
    private static final class CallObjectMegamorphicData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callObjectMegamorphic_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node callObjectMegamorphic_getClassNode__field1_;
        @Node.Child LookupSpecialBaseNode getattr_;
        @Node.Child CallTernaryMethodNode dispatchNode_;

        CallObjectMegamorphicData() {
        }

        /**
         * Needed by the updaters that reach this class's private state and node fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
}
