/*
 * Resolves the value a single special-method slot has for a Python class object, and keeps
 * per-node inline caches so repeated lookups on the same receivers skip recomputation.
 * CachedLookupNodeGen.execute tests the receiver against every specialization whose bit is set in
 * state_0_. On a miss it falls to executeAndSpecialize, which chooses a case by receiver kind:
 * builtin class type enum, user class, builtin class object or native class. It records that case
 * in a linked cache list or in state bits, and it can replace bounded caches with unbounded
 * fallbacks. Cache heads are published with compare-and-set, so concurrent specialization retries
 * instead of dropping entries. The uncached, generic, multi-context builtin-type and native paths
 * pass their slot value through an inlined SlotValueProfile, whose 8 state bits sit inside the
 * parent's state words.
 */
package com.oracle.graal.python.nodes.attributes;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.function.BuiltinMethodDescriptor;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.type.PythonBuiltinClass;
import com.oracle.graal.python.builtins.objects.type.PythonClass;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.Assumption;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

/**
 * Holds the shared enum encode and decode helpers, the cached lookup node with its
 * per-specialization cache entry classes, and the SlotValueProfile implementations that the lookup
 * node inlines.
 */
@GeneratedBy(LookupCallableSlotInMRONode.class)
public final class LookupCallableSlotInMRONodeFactory {

    /**
     * Indexed by ordinal when decoding. Marking the array compilation-final in one dimension lets
     * compiled code treat its elements as constants, so a decoded cached type folds to a fixed
     * enum value.
     */
    @CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);

    /**
     * Callers store ordinal plus an offset (1 or 2) in an int field and subtract that offset
     * before calling, so a stored 0 decodes to null. Example: ordinal 5 stored with offset 1 is 6;
     * 6 - 1 = 5 returns the constant at index 5, while an untouched field gives 0 - 1 = -1 and
     * null.
     */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int state) {
        if (state >= 0) {
            return PYTHON_BUILTIN_CLASS_TYPE_VALUES[state];
        }
        return null;
    }

    /**
     * Maps null to -1, so with the +2 offset used for builtinCachedMultiCtx a null type is stored
     * as 1. That keeps it distinct from 0, the value of a field that was never written.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e != null) {
            return e.ordinal();
        }
        return -1;
    }

    @GeneratedBy(LookupCallableSlotInMRONode.CachedLookup.class)
    protected static final class CachedLookupNodeGen extends LookupCallableSlotInMRONode.CachedLookup {

        /**
         * Bit layout of state_0_: bits 0-9 flag the ten class specializations, from
         * builtinTypeCached at bit 0 to builtinTypeMultiContext at bit 9. Bits 10-18 hold the
         * ordinal plus one of the single type cached by builtinTypeMultiContext. Bit 19 flags
         * nativeClass, and bits 20-27 belong to the shared inlined SlotValueProfile.
         */
        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * state_1_ carries no specialization flags; its low 8 bits hold only the separate profile
         * used by builtinTypeMultiContext.
         */
        private static final InlineSupport.StateField STATE_1_CachedLookup_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * These reference updaters give volatile reads and compare-and-set on each cache-list
         * head, so two threads specializing at once cannot overwrite each other's new entries.
         */
        static final InlineSupport.ReferenceField<BuiltinTypeCachedData> BUILTIN_TYPE_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinTypeCached_cache", BuiltinTypeCachedData.class);
        static final InlineSupport.ReferenceField<SlotCachedSingleCtxData> SLOT_CACHED_SINGLE_CTX_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "slotCachedSingleCtx_cache", SlotCachedSingleCtxData.class);
        static final InlineSupport.ReferenceField<BuiltinCachedSingleCtxData> BUILTIN_CACHED_SINGLE_CTX_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinCachedSingleCtx_cache", BuiltinCachedSingleCtxData.class);
        static final InlineSupport.ReferenceField<BuiltinTypeCachedSingleCtxData> BUILTIN_TYPE_CACHED_SINGLE_CTX_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinTypeCachedSingleCtx_cache", BuiltinTypeCachedSingleCtxData.class);
        static final InlineSupport.ReferenceField<SlotCachedMultiCtxData> SLOT_CACHED_MULTI_CTX_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "slotCachedMultiCtx_cache", SlotCachedMultiCtxData.class);
        static final InlineSupport.ReferenceField<BuiltinCachedMultiCtxData> BUILTIN_CACHED_MULTI_CTX_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinCachedMultiCtx_cache", BuiltinCachedMultiCtxData.class);

        /**
         * All paths that pass INLINED_SLOT_VALUE_PROFILE share bits 20-27 of state_0_, so value
         * kinds seen by any one of them accumulate in the same profile state.
         */
        private static final LookupCallableSlotInMRONode.SlotValueProfile INLINED_SLOT_VALUE_PROFILE = SlotValueProfileNodeGen.inline(InlineTarget.create(LookupCallableSlotInMRONode.SlotValueProfile.class, STATE_0_UPDATER.subUpdater(20, 8)));
        /**
         * Kept apart from the shared profile so the values seen by builtinTypeMultiContext are
         * profiled on their own, in bits 0-7 of state_1_.
         */
        private static final LookupCallableSlotInMRONode.SlotValueProfile INLINED_BUILTIN_TYPE_MULTI_CONTEXT_SLOT_VALUE_PROFILE_ = SlotValueProfileNodeGen.inline(InlineTarget.create(LookupCallableSlotInMRONode.SlotValueProfile.class, STATE_1_CachedLookup_UPDATER.subUpdater(0, 8)));

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @CompilationFinal @UnsafeAccessedField private int state_1_;
        @CompilationFinal @UnsafeAccessedField private BuiltinTypeCachedData builtinTypeCached_cache;
        @CompilationFinal @UnsafeAccessedField private SlotCachedSingleCtxData slotCachedSingleCtx_cache;
        @CompilationFinal @UnsafeAccessedField private BuiltinCachedSingleCtxData builtinCachedSingleCtx_cache;
        @CompilationFinal @UnsafeAccessedField private BuiltinTypeCachedSingleCtxData builtinTypeCachedSingleCtx_cache;
        @CompilationFinal @UnsafeAccessedField private SlotCachedMultiCtxData slotCachedMultiCtx_cache;
        @CompilationFinal @UnsafeAccessedField private BuiltinCachedMultiCtxData builtinCachedMultiCtx_cache;
        /**
         * Stays null until the first native-class receiver arrives; executeAndSpecialize creates
         * it, adopts it and publishes it.
         */
        @Child private LookupAttributeInMRONode nativeClass_lookup_;

        private CachedLookupNodeGen(SpecialMethodSlot slot) {
            super(slot);
        }

        /**
         * Fast path that does no specializing. It tries active cases in the same order
         * executeAndSpecialize adds them and returns on the first match. Any miss, including a
         * cache entry whose receiver no longer matches, goes to executeAndSpecialize.
         */
        @Override
        @ExplodeLoop
        public Object execute(Object value) {
            // Read once into a local so that every guard below tests the same snapshot of the
            // flags, even if another thread changes state_0_ meanwhile.
            int state_0 = state_0_;
            // This mask covers bits 0-9 and bit 19 only, so the embedded profile bits (20-27) and
            // the cached type ordinal (10-18) alone never send control into the dispatch block.
            if ((state_0 & 0b10000000001111111111) != 0 /* is-active builtinTypeCached || builtinTypeGeneric || slotCachedSingleCtx || slotCachedMultiCtx || slotUncachedMultiCtx || builtinCachedSingleCtx || builtinCachedMultiCtx || builtinUncachableMultiCtx || builtinTypeCachedSingleCtx || builtinTypeMultiContext || nativeClass */) {
                if ((state_0 & 0b1) != 0 /* is-active builtinTypeCached(PythonBuiltinClassType) */ && value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinType = (PythonBuiltinClassType) value;
                    // Entries store ordinal+1, so subtracting 1 recovers the cached enum; a list
                    // entry only matches the exact same enum constant.
                    for (BuiltinTypeCachedData s0_ = builtinTypeCached_cache; s0_ != null; s0_ = s0_.next_) {
                        if (builtinType == (decodePythonBuiltinClassType(s0_.builtinTypeCached_state_0_ - 1))) {
                            assert DSLSupport.assertIdempotence(s0_.result_ != null);
                            return doBuiltinTypeCached(builtinType, (decodePythonBuiltinClassType(s0_.builtinTypeCached_state_0_ - 1)), s0_.result_);
                        }
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active slotCachedSingleCtx(PythonClass) */ && value instanceof PythonClass) {
                    PythonClass klass = (PythonClass) value;
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (SlotCachedSingleCtxData s1_ = slotCachedSingleCtx_cache; s1_ != null; s1_ = s1_.next_) {
                        // An invalidated slots-final assumption means the class's slots may have
                        // changed. The stale entry is removed from the list and the lookup
                        // respecializes instead of returning a possibly outdated result.
                        if (!Assumption.isValidAssumption(s1_.assumption0_)) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            removeSlotCachedSingleCtx_(s1_);
                            return executeAndSpecialize(klass);
                        }
                        // Class and result are held weakly. If either was collected, the entry is
                        // skipped here without being removed, and if no other entry matches the
                        // lookup respecializes.
                        PythonClass cachedKlass__ = (PythonClass) s1_.weakCachedKlassGen__.get();
                        if (cachedKlass__ != null) {
                            if ((klass == cachedKlass__)) {
                                Object result__ = (Object) s1_.weakResultGen__.get();
                                if (result__ != null) {
                                    return doSlotCachedSingleCtx(klass, cachedKlass__, result__);
                                }
                            }
                        }
                    }
                }
                if ((state_0 & 0b100000) != 0 /* is-active builtinCachedSingleCtx(PythonBuiltinClass) */ && value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinKlass = (PythonBuiltinClass) value;
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (BuiltinCachedSingleCtxData s2_ = builtinCachedSingleCtx_cache; s2_ != null; s2_ = s2_.next_) {
                        // Identity comparison: only the very same builtin class object hits, which
                        // fits the single-context rule under which this cache is built.
                        if (builtinKlass == s2_.cachedKlass_) {
                            return doBuiltinCachedSingleCtx(builtinKlass, s2_.cachedKlass_, s2_.result_);
                        }
                    }
                }
                if ((state_0 & 0b100000000) != 0 /* is-active builtinTypeCachedSingleCtx(PythonBuiltinClassType) */ && value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinType = (PythonBuiltinClassType) value;
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (BuiltinTypeCachedSingleCtxData s3_ = builtinTypeCachedSingleCtx_cache; s3_ != null; s3_ = s3_.next_) {
                        if (builtinType == (decodePythonBuiltinClassType(s3_.builtinTypeCachedSingleCtx_state_0_ - 1))) {
                            // This case only covers enum types whose slot value on the enum itself
                            // is null; the cached value comes from the context's class for that
                            // type.
                            assert DSLSupport.assertIdempotence(this.slot.getValue((decodePythonBuiltinClassType(s3_.builtinTypeCachedSingleCtx_state_0_ - 1))) == null);
                            return doBuiltinTypeCachedSingleCtx(builtinType, (decodePythonBuiltinClassType(s3_.builtinTypeCachedSingleCtx_state_0_ - 1)), (Object) s3_.value_);
                        }
                    }
                }
                // Both user-class multi-context cases share one instanceof test. The cached list
                // is tried first, then the uncached fallback, when it is active.
                if ((state_0 & 0b11000) != 0 /* is-active slotCachedMultiCtx(PythonClass) || slotUncachedMultiCtx(PythonClass) */ && value instanceof PythonClass) {
                    PythonClass klass = (PythonClass) value;
                    if ((state_0 & 0b1000) != 0 /* is-active slotCachedMultiCtx(PythonClass) */) {
                        for (SlotCachedMultiCtxData s4_ = slotCachedMultiCtx_cache; s4_ != null; s4_ = s4_.next_) {
                            // Keyed by the slot value rather than by class: any class whose
                            // current slot value is the identical cached object hits. Example: two
                            // classes inheriting the same function both match one entry.
                            if (this.slot.getValue(klass) == s4_.result_) {
                                assert DSLSupport.assertIdempotence(isCacheable(s4_.result_));
                                return doSlotCachedMultiCtx(klass, s4_.result_);
                            }
                        }
                    }
                    // Once active, this fallback catches every user class that the result-keyed
                    // list missed, so it never returns to executeAndSpecialize for a PythonClass.
                    if ((state_0 & 0b10000) != 0 /* is-active slotUncachedMultiCtx(PythonClass) */) {
                        Node inliningTarget__ = this;
                        return doSlotUncachedMultiCtx(klass, inliningTarget__, INLINED_SLOT_VALUE_PROFILE);
                    }
                }
                if ((state_0 & 0b11000000) != 0 /* is-active builtinCachedMultiCtx(PythonBuiltinClass) || builtinUncachableMultiCtx(PythonBuiltinClass) */ && value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinKlass = (PythonBuiltinClass) value;
                    if ((state_0 & 0b1000000) != 0 /* is-active builtinCachedMultiCtx(PythonBuiltinClass) */) {
                        for (BuiltinCachedMultiCtxData s6_ = builtinCachedMultiCtx_cache; s6_ != null; s6_ = s6_.next_) {
                            // Keyed by the builtin class's enum type, decoded with offset 2, so
                            // builtin class objects from different contexts with the same type
                            // share an entry.
                            if (builtinKlass.getType() == (decodePythonBuiltinClassType(s6_.builtinCachedMultiCtx_state_0_ - 2))) {
                                assert DSLSupport.assertIdempotence(isCacheable(s6_.result_));
                                return doBuiltinCachedMultiCtx(builtinKlass, (decodePythonBuiltinClassType(s6_.builtinCachedMultiCtx_state_0_ - 2)), s6_.result_);
                            }
                        }
                    }
                    if ((state_0 & 0b10000000) != 0 /* is-active builtinUncachableMultiCtx(PythonBuiltinClass) */) {
                        Node inliningTarget__1 = this;
                        return doBuiltinUncachableMultiCtx(builtinKlass, inliningTarget__1, INLINED_SLOT_VALUE_PROFILE);
                    }
                }
                if ((state_0 & 0b1000000010) != 0 /* is-active builtinTypeMultiContext(PythonBuiltinClassType) || builtinTypeGeneric(PythonBuiltinClassType) */ && value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinType = (PythonBuiltinClassType) value;
                    // The single cached type sits in bits 10-18 as ordinal+1. Example: ordinal 3
                    // gives (3+1)<<10 = 4096; masking and shifting right by 10 gives 4, minus 1
                    // gives 3. A zero field means no type is cached.
                    if ((state_0 & 0b1000000000) != 0 /* is-active builtinTypeMultiContext(PythonBuiltinClassType) */ && (state_0 & 0b1111111110000000000) >>> 10 != 0 && (builtinType == (decodePythonBuiltinClassType(((state_0 & 0b1111111110000000000) >>> 10) - 1)))) {
                        Node inliningTarget__2 = this;
                        // The slot value is read again on every call from the current context's
                        // class for that type, so no context-specific object is stored in the
                        // node.
                        Object value__ = (Object) this.slot.getValue(getContext().lookupType((decodePythonBuiltinClassType(((state_0 & 0b1111111110000000000) >>> 10) - 1))));
                        assert DSLSupport.assertIdempotence(this.slot.getValue((decodePythonBuiltinClassType(((state_0 & 0b1111111110000000000) >>> 10) - 1))) == null);
                        return doBuiltinTypeMultiContext(builtinType, inliningTarget__2, INLINED_BUILTIN_TYPE_MULTI_CONTEXT_SLOT_VALUE_PROFILE_, (decodePythonBuiltinClassType(((state_0 & 0b1111111110000000000) >>> 10) - 1)), value__);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active builtinTypeGeneric(PythonBuiltinClassType) */) {
                        Node inliningTarget__3 = this;
                        return doBuiltinTypeGeneric(builtinType, inliningTarget__3, INLINED_SLOT_VALUE_PROFILE);
                    }
                }
                // The null check on the child covers the case where the flag bit is visible but
                // the child reference is not.
                if ((state_0 & 0b10000000000000000000) != 0 /* is-active nativeClass(PythonAbstractNativeObject) */ && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) value;
                    LookupAttributeInMRONode lookup__ = nativeClass_lookup_;
                    if (lookup__ != null) {
                        Node inliningTarget__4 = this;
                        return doNativeClass(nativeObject, inliningTarget__4, INLINED_SLOT_VALUE_PROFILE, lookup__);
                    }
                }
            }
            // Compiled code must not change the node's specialization state; control goes back to
            // the interpreter and the compiled code is dropped before the state is updated.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Tries cases in priority order and adds the first one whose guards pass. Bounded caches
         * come first; when a bounded cache is full or its guards fail, control falls through to
         * broader cases, which may clear narrower caches and their flags. Every branch that
         * matches returns.
         */
        private Object executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            // Not tried once builtinTypeGeneric is active, because that case already covers every
            // enum receiver.
            if ((state_0 & 0b10) == 0 /* is-not-active builtinTypeGeneric(PythonBuiltinClassType) */ && value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType builtinType = (PythonBuiltinClassType) value;
                // The outer loop only repeats when a compare-and-set loses a race; it then reloads
                // the head and searches again.
                while (true) {
                    int count0_ = 0;
                    BuiltinTypeCachedData s0_ = BUILTIN_TYPE_CACHED_CACHE_UPDATER.getVolatile(this);
                    BuiltinTypeCachedData s0_original = s0_;
                    while (s0_ != null) {
                        if (builtinType != (decodePythonBuiltinClassType(s0_.builtinTypeCached_state_0_ - 1))) {
                            count0_++;
                            s0_ = s0_.next_;
                        } else {
                            {
                                assert DSLSupport.assertIdempotence(s0_.result_ != null);
                                break;
                            }
                        }
                    }
                    if ((s0_ == null)) {
                        Object result__1 = (Object) this.slot.getValue(builtinType);
                        // An entry is added only for a non-null slot value and while fewer entries
                        // than the inline cache depth option exist. Otherwise the entry stays null
                        // and control moves to the single-context or multi-context enum cases.
                        if ((result__1 != null && count0_ < (PythonOptions.getAttributeAccessInlineCacheMaxDepth()))) {
                            s0_ = new BuiltinTypeCachedData(s0_original);
                            // Adding 1 keeps ordinal 0 distinguishable from an unwritten field.
                            // Example: ordinal 0 is stored as 1 and decodes back to 0.
                            s0_.builtinTypeCached_state_0_ = s0_.builtinTypeCached_state_0_ | (((builtinType).ordinal()) + 1 << 0 /* add-implicit-builtinTypeCached-state_0(PythonBuiltinClassType) */);
                            s0_.result_ = result__1;
                            // The new entry is chained to the head observed earlier; if another
                            // thread changed the head first, the CAS fails and the search restarts
                            // on the new list.
                            if (!BUILTIN_TYPE_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            state_0 = state_0 | 0b1 /* add-active builtinTypeCached(PythonBuiltinClassType) */;
                            state_0_ = state_0;
                        }
                    }
                    if (s0_ != null) {
                        return doBuiltinTypeCached(builtinType, (decodePythonBuiltinClassType(s0_.builtinTypeCached_state_0_ - 1)), s0_.result_);
                    }
                    break;
                }
            }
            Object result__ = null;
            PythonClass cachedKlass__ = null;
            // The per-class cache is built only in a single context and only before any
            // multi-context user-class case is active, because those cases replace it.
            if ((state_0 & 0b11000) == 0 /* is-not-active slotCachedMultiCtx(PythonClass) || slotUncachedMultiCtx(PythonClass) */ && value instanceof PythonClass && isSingleContext()) {
                PythonClass klass = (PythonClass) value;
                single_context: while (true) {
                    int count1_ = 0;
                    SlotCachedSingleCtxData s1_ = SLOT_CACHED_SINGLE_CTX_CACHE_UPDATER.getVolatile(this);
                    SlotCachedSingleCtxData s1_original = s1_;
                    while (true) {
                        if (s1_ != null) {
                            cachedKlass__ = (PythonClass) s1_.weakCachedKlassGen__.get();
                            // An entry is skipped if its class or result was collected, if it
                            // belongs to another class, or if its assumption is invalid. The
                            // result is read into result__ inside the condition so a hit can reuse
                            // it.
                            if (cachedKlass__ == null || klass != cachedKlass__ || (result__ = s1_.weakResultGen__.get()) == null || !Assumption.isValidAssumption(s1_.assumption0_)) {
                                count1_++;
                                s1_ = s1_.next_;
                                continue;
                            }
                        }
                        if (s1_ == null) {
                            // klass is strongly held by the local, so reading the fresh weak
                            // reference gives klass back and the guard that follows holds.
                            TruffleWeakReference<PythonClass> weakCachedKlassGen___ = new TruffleWeakReference<>(klass);
                            cachedKlass__ = (PythonClass) weakCachedKlassGen___.get();
                            if (cachedKlass__ != null && klass == cachedKlass__) {
                                TruffleWeakReference<Object> weakResultGen___ = new TruffleWeakReference<>((Object) this.slot.getValue(klass));
                                result__ = weakResultGen___.get();
                                if (result__ != null) {
                                    // The entry depends on the class's slots-final assumption. It
                                    // is added only while that assumption is valid, and execute
                                    // removes it when the assumption is invalidated.
                                    Assumption assumption0 = (cachedKlass__.getSlotsFinalAssumption());
                                    if (Assumption.isValidAssumption(assumption0) && count1_ < (PythonOptions.getAttributeAccessInlineCacheMaxDepth())) {
                                        s1_ = new SlotCachedSingleCtxData(s1_original);
                                        s1_.weakResultGen__ = weakResultGen___;
                                        s1_.weakCachedKlassGen__ = weakCachedKlassGen___;
                                        s1_.assumption0_ = assumption0;
                                        // On a lost race, break leaves the inner loop and the
                                        // labeled outer loop reloads the head and searches again.
                                        if (!SLOT_CACHED_SINGLE_CTX_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            // lost the race, reload the cache and retry
                                            break;
                                        }
                                        state_0 = state_0 | 0b100 /* add-active slotCachedSingleCtx(PythonClass) */;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                        if (s1_ != null) {
                            return doSlotCachedSingleCtx(klass, cachedKlass__, result__);
                        }
                        // Reached when the depth limit is hit, the slot value is null or the
                        // assumption is invalid; control then moves on to the multi-context
                        // user-class handling further down.
                        break single_context;
                    }
                }
            }
            // Single-context cache keyed by builtin class object identity. The slot value is
            // stored as is, so a null result is cached too.
            if ((state_0 & 0b11000000) == 0 /* is-not-active builtinCachedMultiCtx(PythonBuiltinClass) || builtinUncachableMultiCtx(PythonBuiltinClass) */ && value instanceof PythonBuiltinClass && isSingleContext()) {
                PythonBuiltinClass builtinKlass = (PythonBuiltinClass) value;
                single_context: while (true) {
                    int count2_ = 0;
                    BuiltinCachedSingleCtxData s2_ = BUILTIN_CACHED_SINGLE_CTX_CACHE_UPDATER.getVolatile(this);
                    BuiltinCachedSingleCtxData s2_original = s2_;
                    while (s2_ != null && builtinKlass != s2_.cachedKlass_) {
                        count2_++;
                        s2_ = s2_.next_;
                    }
                    // New entries are added only below the inline cache depth; a full list falls
                    // through to the multi-context builtin-class handling.
                    if ((s2_ == null) && count2_ < (PythonOptions.getAttributeAccessInlineCacheMaxDepth())) {
                        s2_ = new BuiltinCachedSingleCtxData(s2_original);
                        s2_.cachedKlass_ = builtinKlass;
                        s2_.result_ = (Object) this.slot.getValue(builtinKlass);
                        if (!BUILTIN_CACHED_SINGLE_CTX_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                            continue single_context;
                        }
                        state_0 = state_0 | 0b100000 /* add-active builtinCachedSingleCtx(PythonBuiltinClass) */;
                        state_0_ = state_0;
                    }
                    if (s2_ != null) {
                        return doBuiltinCachedSingleCtx(builtinKlass, s2_.cachedKlass_, s2_.result_);
                    }
                    break single_context;
                }
            }
            // Reached for enum receivers that builtinTypeCached did not take, for example when the
            // enum's own slot value is null.
            if ((state_0 & 0b10) == 0 /* is-not-active builtinTypeGeneric(PythonBuiltinClassType) */ && value instanceof PythonBuiltinClassType && isSingleContext()) {
                PythonBuiltinClassType builtinType = (PythonBuiltinClassType) value;
                single_context: while (true) {
                    int count3_ = 0;
                    BuiltinTypeCachedSingleCtxData s3_ = BUILTIN_TYPE_CACHED_SINGLE_CTX_CACHE_UPDATER.getVolatile(this);
                    BuiltinTypeCachedSingleCtxData s3_original = s3_;
                    while (s3_ != null) {
                        if (builtinType != (decodePythonBuiltinClassType(s3_.builtinTypeCachedSingleCtx_state_0_ - 1))) {
                            count3_++;
                            s3_ = s3_.next_;
                        } else {
                            {
                                assert DSLSupport.assertIdempotence(this.slot.getValue((decodePythonBuiltinClassType(s3_.builtinTypeCachedSingleCtx_state_0_ - 1))) == null);
                                break;
                            }
                        }
                    }
                    if ((s3_ == null)) {
                        PythonBuiltinClassType cachedKlassType__ = builtinType;
                        // Applies only when the slot on the enum is null. The value stored is the
                        // slot on the current context's class object for that type, which is valid
                        // only because the context is single.
                        if ((this.slot.getValue(cachedKlassType__) == null) && count3_ < (PythonOptions.getAttributeAccessInlineCacheMaxDepth())) {
                            s3_ = new BuiltinTypeCachedSingleCtxData(s3_original);
                            s3_.builtinTypeCachedSingleCtx_state_0_ = s3_.builtinTypeCachedSingleCtx_state_0_ | (((cachedKlassType__).ordinal()) + 1 << 0 /* add-implicit-builtinTypeCachedSingleCtx-state_0(PythonBuiltinClassType) */);
                            s3_.value_ = (Object) this.slot.getValue(getContext().lookupType(cachedKlassType__));
                            if (!BUILTIN_TYPE_CACHED_SINGLE_CTX_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                continue single_context;
                            }
                            state_0 = state_0 | 0b100000000 /* add-active builtinTypeCachedSingleCtx(PythonBuiltinClassType) */;
                            state_0_ = state_0;
                        }
                    }
                    if (s3_ != null) {
                        return doBuiltinTypeCachedSingleCtx(builtinType, (decodePythonBuiltinClassType(s3_.builtinTypeCachedSingleCtx_state_0_ - 1)), (Object) s3_.value_);
                    }
                    break single_context;
                }
            }
            // Every PythonClass receiver returns from this block, either from the result-keyed
            // cache or from the uncached fallback, so later branches never see one.
            if (value instanceof PythonClass) {
                PythonClass klass = (PythonClass) value;
                if ((state_0 & 0b10000) == 0 /* is-not-active slotUncachedMultiCtx(PythonClass) */) {
                    multi_context: while (true) {
                        int count4_ = 0;
                        SlotCachedMultiCtxData s4_ = SLOT_CACHED_MULTI_CTX_CACHE_UPDATER.getVolatile(this);
                        SlotCachedMultiCtxData s4_original = s4_;
                        while (s4_ != null) {
                            // The current slot value of klass is compared with each stored result;
                            // the loop stops at the first identical one.
                            if (this.slot.getValue(klass) != s4_.result_) {
                                count4_++;
                                s4_ = s4_.next_;
                            } else {
                                {
                                    assert DSLSupport.assertIdempotence(isCacheable(s4_.result_));
                                    break;
                                }
                            }
                        }
                        if ((s4_ == null)) {
                            Object result__2 = (Object) this.slot.getValue(klass);
                            // Besides the depth limit, isCacheable decides whether the slot value
                            // may be kept in the node; if it may not, the uncached fallback below
                            // is used.
                            if (this.slot.getValue(klass) == (result__2) && isCacheable(result__2) && (count4_ < (PythonOptions.getAttributeAccessInlineCacheMaxDepth()))) {
                                s4_ = new SlotCachedMultiCtxData(s4_original);
                                s4_.result_ = result__2;
                                if (!SLOT_CACHED_MULTI_CTX_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                                    continue multi_context;
                                }
                                // Once a multi-context entry exists, the per-class single-context
                                // list and its bit 2 are dropped, so only the result-keyed cache
                                // serves user classes from then on.
                                this.slotCachedSingleCtx_cache = null;
                                state_0 = state_0 & 0xfffffffb /* remove-active slotCachedSingleCtx(PythonClass) */;
                                state_0 = state_0 | 0b1000 /* add-active slotCachedMultiCtx(PythonClass) */;
                                state_0_ = state_0;
                            }
                        }
                        if (s4_ != null) {
                            return doSlotCachedMultiCtx(klass, s4_.result_);
                        }
                        break multi_context;
                    }
                }
                // Reached when the result-keyed cache is full or the value is not cacheable. Both
                // user-class caches and their bits 2 and 3 are cleared, so execute only runs the
                // uncached path for classes.
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                this.slotCachedSingleCtx_cache = null;
                this.slotCachedMultiCtx_cache = null;
                state_0 = state_0 & 0xfffffffb /* remove-active slotCachedSingleCtx(PythonClass) */;
                state_0 = state_0 & 0xfffffff7 /* remove-active slotCachedMultiCtx(PythonClass) */;
                state_0 = state_0 | 0b10000 /* add-active slotUncachedMultiCtx(PythonClass) */;
                state_0_ = state_0;
                return doSlotUncachedMultiCtx(klass, inliningTarget__, INLINED_SLOT_VALUE_PROFILE);
            }
            // Mirrors the user-class handling for builtin class objects: a type-keyed
            // multi-context cache, then an uncached fallback that supersedes it.
            if (value instanceof PythonBuiltinClass) {
                PythonBuiltinClass builtinKlass = (PythonBuiltinClass) value;
                if ((state_0 & 0b10000000) == 0 /* is-not-active builtinUncachableMultiCtx(PythonBuiltinClass) */) {
                    multi_context: while (true) {
                        int count6_ = 0;
                        BuiltinCachedMultiCtxData s6_ = BUILTIN_CACHED_MULTI_CTX_CACHE_UPDATER.getVolatile(this);
                        BuiltinCachedMultiCtxData s6_original = s6_;
                        while (s6_ != null) {
                            if (builtinKlass.getType() != (decodePythonBuiltinClassType(s6_.builtinCachedMultiCtx_state_0_ - 2))) {
                                count6_++;
                                s6_ = s6_.next_;
                            } else {
                                {
                                    assert DSLSupport.assertIdempotence(isCacheable(s6_.result_));
                                    break;
                                }
                            }
                        }
                        if ((s6_ == null)) {
                            PythonBuiltinClassType cachedType__ = builtinKlass.getType();
                            if (builtinKlass.getType() == (cachedType__)) {
                                Object result__3 = (Object) this.slot.getValue(builtinKlass);
                                if (isCacheable(result__3) && (count6_ < (PythonOptions.getAttributeAccessInlineCacheMaxDepth()))) {
                                    s6_ = new BuiltinCachedMultiCtxData(s6_original);
                                    // encode(type)+2 is stored, so execute decodes with offset 2.
                                    // Example: ordinal 7 is stored as 9, and 9 - 2 = 7.
                                    s6_.builtinCachedMultiCtx_state_0_ = s6_.builtinCachedMultiCtx_state_0_ | ((encodePythonBuiltinClassType(cachedType__) + 2) << 0 /* add-implicit-builtinCachedMultiCtx-state_0(PythonBuiltinClass) */);
                                    s6_.result_ = result__3;
                                    if (!BUILTIN_CACHED_MULTI_CTX_CACHE_UPDATER.compareAndSet(this, s6_original, s6_)) {
                                        continue multi_context;
                                    }
                                    // Adding a type-keyed entry drops the identity-keyed
                                    // single-context list and its bit 5.
                                    this.builtinCachedSingleCtx_cache = null;
                                    state_0 = state_0 & 0xffffffdf /* remove-active builtinCachedSingleCtx(PythonBuiltinClass) */;
                                    state_0 = state_0 | 0b1000000 /* add-active builtinCachedMultiCtx(PythonBuiltinClass) */;
                                    state_0_ = state_0;
                                }
                            }
                        }
                        if (s6_ != null) {
                            return doBuiltinCachedMultiCtx(builtinKlass, (decodePythonBuiltinClassType(s6_.builtinCachedMultiCtx_state_0_ - 2)), s6_.result_);
                        }
                        break multi_context;
                    }
                }
                // Drops both builtin-class caches and bits 5 and 6 before activating the uncached
                // builtin-class path.
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                this.builtinCachedSingleCtx_cache = null;
                this.builtinCachedMultiCtx_cache = null;
                state_0 = state_0 & 0xffffffdf /* remove-active builtinCachedSingleCtx(PythonBuiltinClass) */;
                state_0 = state_0 & 0xffffffbf /* remove-active builtinCachedMultiCtx(PythonBuiltinClass) */;
                state_0 = state_0 | 0b10000000 /* add-active builtinUncachableMultiCtx(PythonBuiltinClass) */;
                state_0_ = state_0;
                return doBuiltinUncachableMultiCtx(builtinKlass, inliningTarget__1, INLINED_SLOT_VALUE_PROFILE);
            }
            // Enum receivers not served by the bounded list caches end here: first the one-type
            // multi-context case, then the generic case.
            if (value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType builtinType = (PythonBuiltinClassType) value;
                Object value__ = null;
                Node inliningTarget__2 = null;
                if ((state_0 & 0b10) == 0 /* is-not-active builtinTypeGeneric(PythonBuiltinClassType) */) {
                    boolean BuiltinTypeMultiContext_duplicateFound_ = false;
                    // The same type is already held in bits 10-18, so the case is reused and its
                    // value is read from the current context's class.
                    if ((state_0 & 0b1000000000) != 0 /* is-active builtinTypeMultiContext(PythonBuiltinClassType) */ && (state_0 & 0b1111111110000000000) >>> 10 != 0 && (builtinType == (decodePythonBuiltinClassType(((state_0 & 0b1111111110000000000) >>> 10) - 1)))) {
                        assert DSLSupport.assertIdempotence(this.slot.getValue((decodePythonBuiltinClassType(((state_0 & 0b1111111110000000000) >>> 10) - 1))) == null);
                        BuiltinTypeMultiContext_duplicateFound_ = true;
                        inliningTarget__2 = this;
                        value__ = (Object) this.slot.getValue(getContext().lookupType((decodePythonBuiltinClassType(((state_0 & 0b1111111110000000000) >>> 10) - 1))));
                    }
                    if (BuiltinTypeMultiContext_duplicateFound_ == false) {
                        PythonBuiltinClassType cachedKlassType__1 = builtinType;
                        // At most one type can be held. A second, different enum type, or a type
                        // whose enum slot value is not null, falls through to builtinTypeGeneric.
                        if ((this.slot.getValue(cachedKlassType__1) == null) && ((state_0 & 0b1000000000) == 0 /* is-not-active builtinTypeMultiContext(PythonBuiltinClassType) */)) {
                            inliningTarget__2 = this;
                            // Example: ordinal 12 sets (12+1)<<10 = 13312, so bits 10-18 hold 13
                            // until the state is reset.
                            state_0 = state_0 | (((cachedKlassType__1).ordinal()) + 1 << 10 /* set-implicit builtinTypeMultiContext cached type */);
                            value__ = (Object) this.slot.getValue(getContext().lookupType(cachedKlassType__1));
                            state_0 = state_0 | 0b1000000000 /* add-active builtinTypeMultiContext(PythonBuiltinClassType) */;
                            state_0_ = state_0;
                            BuiltinTypeMultiContext_duplicateFound_ = true;
                        }
                    }
                    if (BuiltinTypeMultiContext_duplicateFound_) {
                        return doBuiltinTypeMultiContext(builtinType, inliningTarget__2, INLINED_BUILTIN_TYPE_MULTI_CONTEXT_SLOT_VALUE_PROFILE_, (decodePythonBuiltinClassType(((state_0 & 0b1111111110000000000) >>> 10) - 1)), value__);
                    }
                }
                // The generic enum case replaces builtinTypeCached, builtinTypeCachedSingleCtx and
                // builtinTypeMultiContext: it clears their lists and bits 0, 8 and 9 and sets bit
                // 1.
                Node inliningTarget__3 = null;
                inliningTarget__3 = this;
                this.builtinTypeCached_cache = null;
                this.builtinTypeCachedSingleCtx_cache = null;
                state_0 = state_0 & 0xfffffffe /* remove-active builtinTypeCached(PythonBuiltinClassType) */;
                state_0 = state_0 & 0xfffffeff /* remove-active builtinTypeCachedSingleCtx(PythonBuiltinClassType) */;
                state_0 = state_0 & 0xfffffdff /* remove-active builtinTypeMultiContext(PythonBuiltinClassType) */;
                state_0 = state_0 | 0b10 /* add-active builtinTypeGeneric(PythonBuiltinClassType) */;
                state_0_ = state_0;
                return doBuiltinTypeGeneric(builtinType, inliningTarget__3, INLINED_SLOT_VALUE_PROFILE);
            }
            Node inliningTarget__4 = null;
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) value;
                inliningTarget__4 = this;
                // insert adopts the new lookup node as a child of this node; it is built for the
                // slot's name and the result must not be null.
                LookupAttributeInMRONode lookup__ = (LookupAttributeInMRONode) this.insert((LookupAttributeInMRONode.create(this.slot.getName())));
                Objects.requireNonNull(lookup__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The store-store fence orders the child's initialization before the field write,
                // so another thread that sees the field also sees a fully built node.
                VarHandle.storeStoreFence();
                this.nativeClass_lookup_ = lookup__;
                state_0 = state_0 | 0b10000000000000000000 /* add-active nativeClass(PythonAbstractNativeObject) */;
                state_0_ = state_0;
                return doNativeClass(nativeObject, inliningTarget__4, INLINED_SLOT_VALUE_PROFILE, lookup__);
            }
            // Any receiver that is not one of the four class representations above has no
            // specialization and is rejected with the receiver as its argument.
            throw new UnsupportedSpecializationException(this, null, value);
        }

        /**
         * Removes one entry from the single-context list without changing existing entries, whose
         * next links are final. If the target is the head, the new head is its successor;
         * otherwise the entries before it are copied. The CAS retries if the head changed
         * meanwhile.
         */
        void removeSlotCachedSingleCtx_(SlotCachedSingleCtxData s1_) {
            lock: while (true) {
                SlotCachedSingleCtxData cur = this.slotCachedSingleCtx_cache;
                SlotCachedSingleCtxData original = cur;
                SlotCachedSingleCtxData update = null;
                while (cur != null) {
                    if (cur != s1_) {
                        cur = cur.next_;
                    } else {
                        {
                            if (cur == original) {
                                update = cur.next_;
                            } else {
                                update = original.remove(s1_);
                            }
                            break;
                        }
                    }
                }
                // cur is null when the entry is no longer in the list (another thread removed it),
                // so the loop stops without writing anything.
                if (cur == null || SLOT_CACHED_SINGLE_CTX_CACHE_UPDATER.compareAndSet(this, original, update)) {
                    break lock;
                }
            }
        }

        /**
         * Each node is bound to a single slot given at creation; no specialization is active until
         * the first execute.
         */
        @NeverDefault
        public static LookupCallableSlotInMRONode.CachedLookup create(SpecialMethodSlot slot) {
            return new CachedLookupNodeGen(slot);
        }

        /**
         * One cache entry per enum type whose slot value is non-null. The type is stored as
         * ordinal+1 in an int field, and new entries are chained in front of the current head.
         */
        @GeneratedBy(LookupCallableSlotInMRONode.CachedLookup.class)
        @DenyReplace
        private static final class BuiltinTypeCachedData implements DSLSupport.SpecializationDataNode {

            @CompilationFinal final BuiltinTypeCachedData next_;
            @CompilationFinal private int builtinTypeCached_state_0_;
            @CompilationFinal Object result_;

            BuiltinTypeCachedData(BuiltinTypeCachedData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Per-class entry valid in a single context. Class and result are weak references so the
         * node does not keep them alive, and the assumption marks when the class's slots may have
         * changed.
         */
        @GeneratedBy(LookupCallableSlotInMRONode.CachedLookup.class)
        @DenyReplace
        private static final class SlotCachedSingleCtxData implements DSLSupport.SpecializationDataNode {

            @CompilationFinal final SlotCachedSingleCtxData next_;
            @CompilationFinal TruffleWeakReference<Object> weakResultGen__;
            @CompilationFinal TruffleWeakReference<PythonClass> weakCachedKlassGen__;
            @CompilationFinal Assumption assumption0_;

            SlotCachedSingleCtxData(SlotCachedSingleCtxData next_) {
                this.next_ = next_;
            }

            /**
             * Returns a copy of this entry whose chain no longer contains search; the original
             * chain is left intact for concurrent readers. Example: for A->B->C, A.remove(C) calls
             * B.remove(C), which gives B' with no successor, and returns A'->B'.
             */
            SlotCachedSingleCtxData remove(SlotCachedSingleCtxData search) {
                SlotCachedSingleCtxData newNext = this.next_;
                if (newNext != null) {
                    if (search == newNext) {
                        newNext = newNext.next_;
                    } else {
                        newNext = newNext.remove(search);
                    }
                }
                SlotCachedSingleCtxData copy = new SlotCachedSingleCtxData(newNext);
                copy.weakResultGen__ = this.weakResultGen__;
                copy.weakCachedKlassGen__ = this.weakCachedKlassGen__;
                copy.assumption0_ = this.assumption0_;
                return copy;
            }

        }

        /**
         * Entry keyed by the identity of a builtin class object, holding that class's slot value,
         * which may be null.
         */
        @GeneratedBy(LookupCallableSlotInMRONode.CachedLookup.class)
        @DenyReplace
        private static final class BuiltinCachedSingleCtxData implements DSLSupport.SpecializationDataNode {

            @CompilationFinal final BuiltinCachedSingleCtxData next_;
            @CompilationFinal PythonBuiltinClass cachedKlass_;
            @CompilationFinal Object result_;

            BuiltinCachedSingleCtxData(BuiltinCachedSingleCtxData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Entry for an enum type whose enum-level slot value is null, holding the value taken from
         * the single context's class; the type is stored as ordinal+1.
         */
        @GeneratedBy(LookupCallableSlotInMRONode.CachedLookup.class)
        @DenyReplace
        private static final class BuiltinTypeCachedSingleCtxData implements DSLSupport.SpecializationDataNode {

            @CompilationFinal final BuiltinTypeCachedSingleCtxData next_;
            @CompilationFinal private int builtinTypeCachedSingleCtx_state_0_;
            @CompilationFinal Object value_;

            BuiltinTypeCachedSingleCtxData(BuiltinTypeCachedSingleCtxData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Holds only a slot value; any user class whose current slot value is this identical
         * object hits the entry.
         */
        @GeneratedBy(LookupCallableSlotInMRONode.CachedLookup.class)
        @DenyReplace
        private static final class SlotCachedMultiCtxData implements DSLSupport.SpecializationDataNode {

            @CompilationFinal final SlotCachedMultiCtxData next_;
            @CompilationFinal Object result_;

            SlotCachedMultiCtxData(SlotCachedMultiCtxData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Entry keyed by enum type, stored as encode(type)+2, holding a slot value that passed
         * isCacheable.
         */
        @GeneratedBy(LookupCallableSlotInMRONode.CachedLookup.class)
        @DenyReplace
        private static final class BuiltinCachedMultiCtxData implements DSLSupport.SpecializationDataNode {

            @CompilationFinal final BuiltinCachedMultiCtxData next_;
            @CompilationFinal private int builtinCachedMultiCtx_state_0_;
            @CompilationFinal Object result_;

            BuiltinCachedMultiCtxData(BuiltinCachedMultiCtxData next_) {
                this.next_ = next_;
            }

        }
    }

    /**
     * SlotValueProfile comes in two forms: one inlined into a parent's state bits and one
     * uncached, which always takes the generic path.
     */
    @GeneratedBy(LookupCallableSlotInMRONode.SlotValueProfile.class)
    protected static final class SlotValueProfileNodeGen {

        /**
         * One shared stateless instance serves all uncached callers.
         */
        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static LookupCallableSlotInMRONode.SlotValueProfile getUncached() {
            return UNCACHED;
        }

        /**
         * The parent must give 8 state bits; CachedLookupNodeGen gives bits 20-27 of state_0_ for
         * the shared profile and bits 0-7 of state_1_ for the other.
         */
        @NeverDefault
        public static LookupCallableSlotInMRONode.SlotValueProfile inline(@RequiredField(bits = 8, value = StateField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(LookupCallableSlotInMRONode.SlotValueProfile.class)
        @DenyReplace
        private static final class Inlined extends LookupCallableSlotInMRONode.SlotValueProfile implements UnadoptableNode {

            /**
             * State lives in the parent node passed to execute, not in this object, so one
             * instance can serve every parent of the same class.
             */
            private final StateField state_0_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(LookupCallableSlotInMRONode.SlotValueProfile.class);
                this.state_0_ = target.getState(0, 8);
            }

            /**
             * Bit layout: 0 unary descriptor, 1 other, 2 binary, 3 ternary, 4 builtin function, 5
             * function, 6 no-value, 7 none. An active typed case returns its value through its own
             * handler, and other catches the rest once set.
             */
            @Override
            Object execute(Node node, Object value) {
                int state_0 = state_0_.get(node);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active unaryDescr(BuiltinMethodDescriptor.UnaryBuiltinDescriptor) */ && value instanceof BuiltinMethodDescriptor.UnaryBuiltinDescriptor) {
                        BuiltinMethodDescriptor.UnaryBuiltinDescriptor unaryDescriptor = (BuiltinMethodDescriptor.UnaryBuiltinDescriptor) value;
                        return unaryDescr(unaryDescriptor);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active binaryDescr(BuiltinMethodDescriptor.BinaryBuiltinDescriptor) */ && value instanceof BuiltinMethodDescriptor.BinaryBuiltinDescriptor) {
                        BuiltinMethodDescriptor.BinaryBuiltinDescriptor binaryDescriptor = (BuiltinMethodDescriptor.BinaryBuiltinDescriptor) value;
                        return binaryDescr(binaryDescriptor);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active ternaryDescr(BuiltinMethodDescriptor.TernaryBuiltinDescriptor) */ && value instanceof BuiltinMethodDescriptor.TernaryBuiltinDescriptor) {
                        BuiltinMethodDescriptor.TernaryBuiltinDescriptor ternaryDescriptor = (BuiltinMethodDescriptor.TernaryBuiltinDescriptor) value;
                        return ternaryDescr(ternaryDescriptor);
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active builtin(PBuiltinFunction) */ && value instanceof PBuiltinFunction) {
                        PBuiltinFunction builtinFunction = (PBuiltinFunction) value;
                        return builtin(builtinFunction);
                    }
                    if ((state_0 & 0b100000) != 0 /* is-active fun(PFunction) */ && value instanceof PFunction) {
                        PFunction function = (PFunction) value;
                        return fun(function);
                    }
                    // A PNone matches only the no-value or none case whose guard holds; any other
                    // PNone goes on to other, if active, or to specialization.
                    if ((state_0 & 0b11000000) != 0 /* is-active noValue(PNone) || none(PNone) */ && value instanceof PNone) {
                        PNone none = (PNone) value;
                        if ((state_0 & 0b1000000) != 0 /* is-active noValue(PNone) */ && PGuards.isNoValue(none)) {
                            return noValue(none);
                        }
                        if ((state_0 & 0b10000000) != 0 /* is-active none(PNone) */ && PGuards.isNone(none)) {
                            return none(none);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active other(Object) */) {
                        return other(value);
                    }
                }
                // Unmatched values respecialize in the interpreter, and compiled code built on the
                // old profile state is dropped.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, value);
            }

            /**
             * Typed cases are added one by one as new kinds appear, but only while other is
             * inactive. After other is set, every value goes to other.
             */
            private Object executeAndSpecialize(Node node, Object value) {
                int state_0 = state_0_.get(node);
                if ((state_0 & 0b10) == 0 /* is-not-active other(Object) */ && value instanceof BuiltinMethodDescriptor.UnaryBuiltinDescriptor) {
                    BuiltinMethodDescriptor.UnaryBuiltinDescriptor unaryDescriptor = (BuiltinMethodDescriptor.UnaryBuiltinDescriptor) value;
                    state_0 = state_0 | 0b1 /* add-active unaryDescr(BuiltinMethodDescriptor.UnaryBuiltinDescriptor) */;
                    state_0_.set(node, state_0);
                    return unaryDescr(unaryDescriptor);
                }
                if ((state_0 & 0b10) == 0 /* is-not-active other(Object) */ && value instanceof BuiltinMethodDescriptor.BinaryBuiltinDescriptor) {
                    BuiltinMethodDescriptor.BinaryBuiltinDescriptor binaryDescriptor = (BuiltinMethodDescriptor.BinaryBuiltinDescriptor) value;
                    state_0 = state_0 | 0b100 /* add-active binaryDescr(BuiltinMethodDescriptor.BinaryBuiltinDescriptor) */;
                    state_0_.set(node, state_0);
                    return binaryDescr(binaryDescriptor);
                }
                if ((state_0 & 0b10) == 0 /* is-not-active other(Object) */ && value instanceof BuiltinMethodDescriptor.TernaryBuiltinDescriptor) {
                    BuiltinMethodDescriptor.TernaryBuiltinDescriptor ternaryDescriptor = (BuiltinMethodDescriptor.TernaryBuiltinDescriptor) value;
                    state_0 = state_0 | 0b1000 /* add-active ternaryDescr(BuiltinMethodDescriptor.TernaryBuiltinDescriptor) */;
                    state_0_.set(node, state_0);
                    return ternaryDescr(ternaryDescriptor);
                }
                if ((state_0 & 0b10) == 0 /* is-not-active other(Object) */ && value instanceof PBuiltinFunction) {
                    PBuiltinFunction builtinFunction = (PBuiltinFunction) value;
                    state_0 = state_0 | 0b10000 /* add-active builtin(PBuiltinFunction) */;
                    state_0_.set(node, state_0);
                    return builtin(builtinFunction);
                }
                if ((state_0 & 0b10) == 0 /* is-not-active other(Object) */ && value instanceof PFunction) {
                    PFunction function = (PFunction) value;
                    state_0 = state_0 | 0b100000 /* add-active fun(PFunction) */;
                    state_0_.set(node, state_0);
                    return fun(function);
                }
                // A PNone that is neither no-value nor none has no typed case and falls to other
                // below.
                if (value instanceof PNone) {
                    PNone none = (PNone) value;
                    if ((state_0 & 0b10) == 0 /* is-not-active other(Object) */ && PGuards.isNoValue(none)) {
                        state_0 = state_0 | 0b1000000 /* add-active noValue(PNone) */;
                        state_0_.set(node, state_0);
                        return noValue(none);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-active other(Object) */ && PGuards.isNone(none)) {
                        state_0 = state_0 | 0b10000000 /* add-active none(PNone) */;
                        state_0_.set(node, state_0);
                        return none(none);
                    }
                }
                // The mask 0xffffff02 clears bits 0 and 2-7 in the profile's 8 bits, so other
                // alone stays active and the typed cases are never checked again.
                state_0 = state_0 & 0xffffff02 /* remove-active unaryDescr, binaryDescr, ternaryDescr, builtin, fun, noValue, none */;
                state_0 = state_0 | 0b10 /* add-active other(Object) */;
                state_0_.set(node, state_0);
                return other(value);
            }

        }

        /**
         * Used where no node state is available; every value takes the other case, and the
         * boundary keeps this call out of compiled code.
         */
        @GeneratedBy(LookupCallableSlotInMRONode.SlotValueProfile.class)
        @DenyReplace
        private static final class Uncached extends LookupCallableSlotInMRONode.SlotValueProfile implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            Object execute(Node node, Object value) {
                return other(value);
            }

        }
    }
}
