/*
 * Calls a unary special method on one argument through a node that rewrites its own fast paths as
 * it sees new argument types. executeObject tries the paths whose bits are set in state0, in a
 * fixed order: a chain of entries keyed by builtin class that call a unary builtin node directly,
 * then a chain keyed by the argument's Java class that looks the method up and dispatches it, then
 * a megamorphic path with no key check. When none fits, it drops to the interpreter, and
 * executeAndSpecialize picks a path, records it, and grows the chains up to their limits before
 * switching to megamorphic. The getattr and dispatchNode children are shared by the generic and
 * megamorphic paths. A nested node does the same for a method name passed at call time, and has a
 * shared uncached variant.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.graal.python.util.Supplier;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(LookupAndCallUnaryNode.class)
public final class LookupAndCallUnaryNodeGen extends LookupAndCallUnaryNode {

    /**
     * Gives the inlined GetClassNode its own slice of state_1_: subUpdater(0, 17) reserves bits 0
     * to 16 for it.
     */
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    /**
     * Both cache updaters give volatile reads and compareAndSet on the chain heads, so two threads
     * specializing at once cannot silently drop each other's new entry.
     */
    static final InlineSupport.ReferenceField<CallObjectBuiltinData> CALL_OBJECT_BUILTIN_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectBuiltin_cache", CallObjectBuiltinData.class);
    static final InlineSupport.ReferenceField<CallObjectGenericData> CALL_OBJECT_GENERIC_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObjectGeneric_cache", CallObjectGenericData.class);
    /**
     * A single static GetClassNode serves every instance: its per-node state lives in state_1_ and
     * getClassNode_field1_ of whichever node is passed as the inlining target.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));
    /**
     * Decodes the ordinals stored in builtin cache entries; dimensions = 1 lets compiled code
     * treat the array elements as constants.
     */
    @CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);

    /**
     * Bit 0b1 marks the builtin chain active, 0b10 the generic chain and 0b100 megamorphic; zero
     * means nothing is specialized yet, so the first call always goes through
     * executeAndSpecialize.
     */
    @CompilationFinal private int state0;
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    @Child @UnsafeAccessedField private Node getClassNode_field1_;
    /**
     * Created once and then reused by every generic entry and by the megamorphic path; switching
     * to megamorphic keeps these children.
     */
    @Child private LookupSpecialBaseNode getattr;
    @Child private CallUnaryMethodNode dispatchNode;
    /**
     * Each chain is a linked list headed here, with the newest entry first, because a new entry
     * takes the old head as its next.
     */
    @Child @UnsafeAccessedField private CallObjectBuiltinData callObjectBuiltin_cache;
    @Child @UnsafeAccessedField private CallObjectGenericData callObjectGeneric_cache;

    private LookupAndCallUnaryNodeGen(SpecialMethodSlot slot, Supplier<NoAttributeHandler> handlerFactory) {
        super(slot, handlerFactory);
    }

    private LookupAndCallUnaryNodeGen(TruffleString name, Supplier<NoAttributeHandler> handlerFactory) {
        super(name, handlerFactory);
    }

    @Override
    @ExplodeLoop
    public Object executeObject(VirtualFrame frameValue, Object arg0Value) {
        int state0 = this.state0;
        // Builtin entries are tried before generic ones, so a builtin class that was cached still
        // takes the direct call even after the node goes megamorphic.
        if (state0 != 0 /* any specialization active */) {
            if ((state0 & 0b1) != 0 /* is-active callObjectBuiltin(Frame, Object, Node, GetClassNode, PythonBuiltinClassType, PythonUnaryBuiltinNode) */) {
                for (CallObjectBuiltinData s0 = this.callObjectBuiltin_cache; s0 != null; s0 = s0.next) {
                    Node inliningTarget = this;
                    // Entries store the ordinal plus 2, so subtracting 2 recovers it; for example
                    // ordinal 5 is stored as 7 and decoded as 7 - 2 = 5, while an unset field of 0
                    // decodes to -2 and so to null.
                    assert DSLSupport.assertIdempotence(decodePythonBuiltinClassType((s0.callObjectBuiltinState0 >>> 0) - 2) != null);
                    assert DSLSupport.assertIdempotence(s0.function != null);
                    if (isClazz(inliningTarget, decodePythonBuiltinClassType((s0.callObjectBuiltinState0 >>> 0) - 2), arg0Value, INLINED_GET_CLASS_NODE)) {
                        return callObjectBuiltin(frameValue, arg0Value, inliningTarget, INLINED_GET_CLASS_NODE, decodePythonBuiltinClassType((s0.callObjectBuiltinState0 >>> 0) - 2), s0.function);
                    }
                }
            }
            if ((state0 & 0b10) != 0 /* is-active callObjectGeneric */) {
                for (CallObjectGenericData s1 = this.callObjectGeneric_cache; s1 != null; s1 = s1.next) {
                    // A generic entry is usable only once both shared children exist; otherwise
                    // the loop moves on to the next entry.
                    LookupSpecialBaseNode getattr__ = this.getattr;
                    if (getattr__ != null) {
                        CallUnaryMethodNode dispatchNode__ = this.dispatchNode;
                        if (dispatchNode__ != null) {
                            if (getObjectClass(arg0Value) == s1.cachedClass) {
                                Node inliningTarget1 = this;
                                return callObjectGeneric(frameValue, arg0Value, inliningTarget1, s1.cachedClass, INLINED_GET_CLASS_NODE, getattr__, dispatchNode__);
                            }
                        }
                    }
                }
            }
            if ((state0 & 0b100) != 0 /* is-active callObjectMegamorphic(Frame, Object, Node, GetClassNode, LookupSpecialBaseNode, CallUnaryMethodNode) */) {
                LookupSpecialBaseNode getattr1 = this.getattr;
                if (getattr1 != null) {
                    CallUnaryMethodNode dispatchNode1 = this.dispatchNode;
                    if (dispatchNode1 != null) {
                        Node inliningTarget2 = this;
                        return callObjectMegamorphic(frameValue, arg0Value, inliningTarget2, INLINED_GET_CLASS_NODE, getattr1, dispatchNode1);
                    }
                }
            }
        }
        // No active path accepted the argument, so compiled code is discarded before the node
        // respecializes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    /**
     * Runs in the interpreter and rewrites the state: it reuses or adds a builtin entry, else
     * reuses or adds a generic entry, else switches to megamorphic, and then performs the call on
     * the chosen path.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
        int state0 = this.state0;
        int oldState0 = state0;
        try {
            Node inliningTarget = null;
            CallObjectBuiltinData s0;
            // Retry loop: when another thread changes the chain head first, the search restarts
            // from the fresh head.
            while (true) {
                int count0 = 0;
                s0 = CALL_OBJECT_BUILTIN_CACHE_UPDATER.getVolatile(this);
                CallObjectBuiltinData s0_original = s0;
                while (s0 != null) {
                    inliningTarget = this;
                    assert DSLSupport.assertIdempotence(decodePythonBuiltinClassType((s0.callObjectBuiltinState0 >>> 0) - 2) != null);
                    assert DSLSupport.assertIdempotence(s0.function != null);
                    if (isClazz(inliningTarget, decodePythonBuiltinClassType((s0.callObjectBuiltinState0 >>> 0) - 2), arg0Value, INLINED_GET_CLASS_NODE)) {
                        break;
                    }
                    // count0 counts the entries scanned and is compared with the call-site inline
                    // cache depth option to cap the chain length.
                    count0++;
                    s0 = s0.next;
                }
                if (s0 == null) {
                    // A null class or a null unary builtin means there is no builtin path for this
                    // argument, so s0 stays null and the generic or megamorphic path takes over.
                    PythonBuiltinClassType clazz = getBuiltinClass(this, arg0Value, INLINED_GET_CLASS_NODE);
                    if (clazz != null) {
                        PythonUnaryBuiltinNode function = this.insert((getUnaryBuiltin(clazz)));
                        if (function != null) {
                            inliningTarget = this;
                            if (isClazz(inliningTarget, clazz, arg0Value, INLINED_GET_CLASS_NODE)) {
                                // When the chain is already full, nothing is added and the call
                                // falls through without a builtin entry.
                                if (count0 < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                    s0 = this.insert(new CallObjectBuiltinData(s0_original));
                                    s0.callObjectBuiltinState0 |= encodePythonBuiltinClassType(clazz) + 2 << 0;
                                    // The builtin node is moved under the new entry so that it
                                    // becomes a child of that entry.
                                    function = s0.insert(function);
                                    s0.function = function;
                                    // The entry is published only if the head is still the one the
                                    // scan started from; otherwise continue repeats the scan, and
                                    // a matching entry added by another thread is then found and
                                    // used.
                                    if (!CALL_OBJECT_BUILTIN_CACHE_UPDATER.compareAndSet(this, s0_original, s0)) {
                                        continue;
                                    }
                                    state0 = state0 | 0b1 /* add-active callObjectBuiltin(Frame, Object, Node, GetClassNode, PythonBuiltinClassType, PythonUnaryBuiltinNode) */;
                                    this.state0 = state0;
                                }
                            }
                        }
                    }
                }
                break;
            }
            // s0 is either an existing matching entry or the one just added.
            if (s0 != null) {
                return callObjectBuiltin(frameValue, arg0Value, inliningTarget, INLINED_GET_CLASS_NODE, decodePythonBuiltinClassType((s0.callObjectBuiltinState0 >>> 0) - 2), s0.function);
            }
            Node inliningTarget1 = null;
            // Once megamorphic is active, the generic chain is neither searched nor extended.
            if ((state0 & 0b100) == 0 /* is-not-active callObjectMegamorphic(Frame, Object, Node, GetClassNode, LookupSpecialBaseNode, CallUnaryMethodNode) */) {
                outer0: while (true) {
                    int count1 = 0;
                    CallObjectGenericData s1 = CALL_OBJECT_GENERIC_CACHE_UPDATER.getVolatile(this);
                    CallObjectGenericData s1_original = s1;
                    while (true) {
                        if (s1 != null) {
                            LookupSpecialBaseNode getattr__ = this.getattr;
                            // An entry is skipped when the shared children are missing or its
                            // class is not the argument's class; count1 counts skipped entries
                            // toward the limit.
                            if (getattr__ == null || this.dispatchNode == null || getObjectClass(arg0Value) != s1.cachedClass) {
                                count1++;
                                s1 = s1.next;
                                continue;
                            }
                            inliningTarget1 = this;
                        }
                        if (s1 == null) {
                            // The key is the argument's Java class, and an entry is added only
                            // when getObjectClass agrees with it; otherwise s1 stays null and the
                            // megamorphic path is used.
                            Class<?> cachedClass = arg0Value.getClass();
                            if (getObjectClass(arg0Value) == cachedClass) {
                                // At most three generic entries: with classes A, B and C cached, a
                                // fourth class D reaches here with count1 = 3, adds nothing, and
                                // goes megamorphic.
                                if (count1 < (3)) {
                                    s1 = this.insert(new CallObjectGenericData(s1_original));
                                    inliningTarget1 = this;
                                    s1.cachedClass = cachedClass;
                                    // The existing shared lookup node is reused if present; a
                                    // fresh one is adopted under the new entry, and null is
                                    // rejected because null marks the field as not yet set.
                                    LookupSpecialBaseNode getattr_shared = getattr;
                                    LookupSpecialBaseNode getattr__;
                                    if (getattr_shared != null) {
                                        getattr__ = getattr_shared;
                                    } else {
                                        getattr__ = s1.insert(createLookup());
                                        if (getattr__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                            "Default values are not supported for shared cached initializers " +
                                                            "because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    // Stored only when still unset, so every entry and the
                                    // megamorphic path see the same child.
                                    if (getattr == null) {
                                        getattr = getattr__;
                                    }
                                    CallUnaryMethodNode dispatchNode_shared = dispatchNode;
                                    CallUnaryMethodNode dispatchNode__;
                                    if (dispatchNode_shared != null) {
                                        dispatchNode__ = dispatchNode_shared;
                                    } else {
                                        dispatchNode__ = s1.insert(CallUnaryMethodNode.create());
                                        if (dispatchNode__ == null) {
                                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                            "Default values are not supported for shared cached initializers " +
                                                            "because the default value is reserved for the uninitialized state.");
                                        }
                                    }
                                    if (dispatchNode == null) {
                                        dispatchNode = dispatchNode__;
                                    }
                                    // On a lost race the whole search restarts; children already
                                    // stored in getattr and dispatchNode stay and are picked up on
                                    // the retry.
                                    if (!CALL_OBJECT_GENERIC_CACHE_UPDATER.compareAndSet(this, s1_original, s1)) {
                                        continue outer0;
                                    }
                                    state0 = state0 | 0b10 /* add-active callObjectGeneric */;
                                    this.state0 = state0;
                                }
                            }
                        }
                        if (s1 != null) {
                            // Reads the shared fields rather than locals, since the matching entry
                            // may have been found without this call creating the children.
                            return callObjectGeneric(frameValue, arg0Value, inliningTarget1, s1.cachedClass, INLINED_GET_CLASS_NODE, getattr, dispatchNode);
                        }
                        break outer0;
                    }
                }
            }
            // Reached when no builtin entry applies and the generic path returned nothing:
            // megamorphic was already active, the generic chain was full, or the class check
            // failed.
            Node inliningTarget2 = null;
            inliningTarget2 = this;
            LookupSpecialBaseNode getattr1_shared = getattr;
            LookupSpecialBaseNode getattr1;
            if (getattr1_shared != null) {
                getattr1 = getattr1_shared;
            } else {
                getattr1 = this.insert(createLookup());
                if (getattr1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                    "Default values are not supported for shared cached initializers " +
                                    "because the default value is reserved for the uninitialized state.");
                }
            }
            if (getattr == null) {
                // The fence orders the child's setup before its publication, so a thread that
                // reads the field without locking sees a fully built node.
                VarHandle.storeStoreFence();
                getattr = getattr1;
            }
            CallUnaryMethodNode dispatchNode1_shared = dispatchNode;
            CallUnaryMethodNode dispatchNode1;
            if (dispatchNode1_shared != null) {
                dispatchNode1 = dispatchNode1_shared;
            } else {
                dispatchNode1 = this.insert(CallUnaryMethodNode.create());
                if (dispatchNode1 == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                    "Default values are not supported for shared cached initializers " +
                                    "because the default value is reserved for the uninitialized state.");
                }
            }
            if (dispatchNode == null) {
                VarHandle.storeStoreFence();
                dispatchNode = dispatchNode1;
            }
            // The megamorphic path handles every class the generic entries did, so the generic
            // chain and its bit are dropped; the builtin chain and its bit remain.
            this.callObjectGeneric_cache = null;
            state0 = state0 & 0xfffffffd /* remove-active callObjectGeneric */;
            state0 = state0 | 0b100 /* add-active callObjectMegamorphic(Frame, Object, Node, GetClassNode, LookupSpecialBaseNode, CallUnaryMethodNode) */;
            this.state0 = state0;
            return callObjectMegamorphic(frameValue, arg0Value, inliningTarget2, INLINED_GET_CLASS_NODE, getattr1, dispatchNode1);
        } finally {
            // A first specialization from state zero is not reported; only transitions from an
            // existing state are checked.
            if (oldState0 != 0) {
                checkForPolymorphicSpecialize(oldState0);
            }
        }
    }

    /**
     * Reports only the move into megamorphic: oldState0 = 0b10 with state0 now 0b101 reports,
     * while an oldState0 that already had 0b100 reports nothing.
     */
    private void checkForPolymorphicSpecialize(int oldState0) {
        if ((oldState0 & 0b100) == 0 /* is-not-active callObjectMegamorphic(Frame, Object, Node, GetClassNode, LookupSpecialBaseNode, CallUnaryMethodNode) */) {
            if ((this.state0 & 0b100) != 0 /* is-active callObjectMegamorphic(Frame, Object, Node, GetClassNode, LookupSpecialBaseNode, CallUnaryMethodNode) */) {
                reportPolymorphicSpecialize();
            }
        }
    }

    @NeverDefault
    public static LookupAndCallUnaryNode create(SpecialMethodSlot slot, Supplier<NoAttributeHandler> handlerFactory) {
        return new LookupAndCallUnaryNodeGen(slot, handlerFactory);
    }

    @NeverDefault
    public static LookupAndCallUnaryNode create(TruffleString name, Supplier<NoAttributeHandler> handlerFactory) {
        return new LookupAndCallUnaryNodeGen(name, handlerFactory);
    }

    /**
     * Pairs with encodePythonBuiltinClassType, which maps null to -1; any negative value decodes
     * to null, and a non-negative value must be a valid ordinal.
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int state) {
        if (state >= 0) {
            return PYTHON_BUILTIN_CLASS_TYPE_VALUES[state];
        }
        return null;
    }

    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e != null) {
            return e.ordinal();
        }
        return -1;
    }

    /**
     * One entry per builtin class in the builtin chain; being a Node lets it adopt the builtin
     * node as a child, and DenyReplace keeps node replacement from swapping it out.
     */
    @DenyReplace
    @GeneratedBy(LookupAndCallUnaryNode.class)
    private static final class CallObjectBuiltinData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallObjectBuiltinData next;
        /**
         * Holds the builtin class ordinal plus 2, so the zero default never decodes to a real
         * class.
         */
        @CompilationFinal private int callObjectBuiltinState0;
        @Child PythonUnaryBuiltinNode function;

        CallObjectBuiltinData(CallObjectBuiltinData next) {
            this.next = next;
        }
    }

    /**
     * One entry per Java class in the generic chain, at most three long; it owns no children of
     * its own because the lookup and dispatch nodes are shared fields of the outer node.
     */
    @DenyReplace
    @GeneratedBy(LookupAndCallUnaryNode.class)
    private static final class CallObjectGenericData extends Node implements DSLSupport.SpecializationDataNode {

        @Child CallObjectGenericData next;
        @CompilationFinal Class<?> cachedClass;

        CallObjectGenericData(CallObjectGenericData next) {
            this.next = next;
        }
    }

    /**
     * Calls the unary special method named by the second argument, which may differ on every call,
     * so there is a single specialization and no per-class cache.
     */
    @GeneratedBy(LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode.class)
    public static final class LookupAndCallUnaryDynamicNodeGen extends LookupAndCallUnaryDynamicNode {

        /**
         * state_0_ layout: bit 0 marks doObject active, bits 1 to 17 hold the inlined
         * GetClassNode, bits 18 to 24 the inlined dynamic lookup and bits 25 to 26 the condition
         * profile.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
        private static final LookupSpecialMethodNode.Dynamic INLINED_GETATTR_ = LookupSpecialMethodNodeGen.DynamicNodeGen.inline(InlineSupport.InlineTarget.create(LookupSpecialMethodNode.Dynamic.class, STATE_0_UPDATER.subUpdater(18, 7), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getattr__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getattr__field2_", Node.class)));
        private static final InlinedConditionProfile INLINED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(25, 2)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getClassNode__field1_;
        @Child @UnsafeAccessedField private Node getattr__field1_;
        @Child @UnsafeAccessedField private Node getattr__field2_;
        @Child private CallUnaryMethodNode dispatchNode;

        private LookupAndCallUnaryDynamicNodeGen() {
        }

        @Override
        public Object executeObject(Object arg0Value, TruffleString arg1Value) {
            int state0 = this.state_0_;
            // The only guard is that the specialization bit is set and the dispatch node exists,
            // since doObject takes any argument and name.
            if ((state0 & 0b1) != 0 /* is-active doObject(Object, TruffleString, Node, GetClassNode, Dynamic, CallUnaryMethodNode, InlinedConditionProfile) */) {
                CallUnaryMethodNode dispatchNode__ = this.dispatchNode;
                if (dispatchNode__ != null) {
                    Node inliningTarget = this;
                    return LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode.doObject(arg0Value, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_GETATTR_, dispatchNode__, INLINED_PROFILE_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(arg0Value, arg1Value);
        }

        /**
         * Creates the dispatch node, publishes it behind a fence, and only then sets the active
         * bit, so the fast path never sees the bit without the child.
         */
        private Object executeAndSpecialize(Object arg0Value, TruffleString arg1Value) {
            int state0 = this.state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            CallUnaryMethodNode dispatchNode__ = this.insert(CallUnaryMethodNode.create());
            // Unlike the outer node, a null dispatch node is rejected with an exception here
            // instead of being retried.
            Objects.requireNonNull(dispatchNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.dispatchNode = dispatchNode__;
            state0 = state0 | 0b1 /* add-active doObject(Object, TruffleString, Node, GetClassNode, Dynamic, CallUnaryMethodNode, InlinedConditionProfile) */;
            this.state_0_ = state0;
            return LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode.doObject(arg0Value, arg1Value, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_GETATTR_, dispatchNode__, INLINED_PROFILE_);
        }

        @NeverDefault
        public static LookupAndCallUnaryDynamicNode create() {
            return new LookupAndCallUnaryDynamicNodeGen();
        }

        @NeverDefault
        public static LookupAndCallUnaryDynamicNode getUncached() {
            return UNCACHED;
        }

        @DenyReplace
        @GeneratedBy(LookupAndCallUnaryDynamicNode.class)
        private static final class Uncached extends LookupAndCallUnaryDynamicNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public Object executeObject(Object arg0Value, TruffleString arg1Value) {
                return LookupAndCallUnaryNode.LookupAndCallUnaryDynamicNode.doObject(arg0Value, arg1Value, this, GetClassNode.getUncached(), LookupSpecialMethodNodeGen.DynamicNodeGen.getUncached(), CallUnaryMethodNode.getUncached(), InlinedConditionProfile.getUncached());
            }
        }
    }
}
