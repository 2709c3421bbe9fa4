package com.oracle.graal.python.nodes.argument;

import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.function.PFunction;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.method.PMethodBase;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.nodes.builtins.FunctionNodes;
import com.oracle.graal.python.nodes.builtins.FunctionNodesFactory;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(CreateArgumentsNode.class)
public final class CreateArgumentsNodeGen extends CreateArgumentsNode {

    /**
     * Atomic accessors for the head of each cache list. They let concurrent specialization install
     * entries with compareAndSet.
     */
    static final InlineSupport.ReferenceField<MethodCachedData> METHOD_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "methodCached_cache", MethodCachedData.class);
    static final InlineSupport.ReferenceField<MethodFunctionAndSelfCachedData> METHOD_FUNCTION_AND_SELF_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "methodFunctionAndSelfCached_cache", MethodFunctionAndSelfCachedData.class);
    static final InlineSupport.ReferenceField<MethodFunctionCachedData> METHOD_FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "methodFunctionCached_cache", MethodFunctionCachedData.class);
    static final InlineSupport.ReferenceField<FunctionCachedData> FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "functionCached_cache", FunctionCachedData.class);
    static final InlineSupport.ReferenceField<BuiltinFunctionCachedData> BUILTIN_FUNCTION_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinFunctionCached_cache", BuiltinFunctionCachedData.class);
    static final InlineSupport.ReferenceField<CallTargetCachedData> CALL_TARGET_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callTargetCached_cache", CallTargetCachedData.class);

    private static final Uncached UNCACHED = new Uncached();

    /**
     * Bit flags for the active specializations: 0x1 method identity, 0x2 method function and self,
     * 0x4 method function, 0x8 function, 0x10 call target, 0x20 uncached, 0x40 builtin.
     */
    private @CompilerDirectives.CompilationFinal int state_0_;
    private @Node.Child @InlineSupport.UnsafeAccessedField MethodCachedData methodCached_cache;
    private @Node.Child @InlineSupport.UnsafeAccessedField MethodFunctionAndSelfCachedData methodFunctionAndSelfCached_cache;
    private @Node.Child @InlineSupport.UnsafeAccessedField MethodFunctionCachedData methodFunctionCached_cache;
    private @Node.Child @InlineSupport.UnsafeAccessedField FunctionCachedData functionCached_cache;
    private @Node.Child @InlineSupport.UnsafeAccessedField CallTargetCachedData callTargetCached_cache;
    private @Node.Child UncachedData uncached_cache;

    /**
     * On each call, the specializations are tried in a fixed order: method identity, method
     * function and self, method function, function identity, builtin identity, call target, then
     * uncached. Each one returns as soon as it matches or creates an entry.
     */
    private Object[] executeAndSpecialize(PythonObject arg0Value, Object[] arg1Value, PKeyword[] arg2Value) {
        int state_0 = state_0_;
        if (arg0Value instanceof PMethodBase arg0Value_) {
            // Cache keyed on the identity of the method object.
            PMethodBase cachedMethod__ = null;
            Node inliningTarget__4 = null;
            // MethodCached stays usable only while no replacing specialization is active. Those
            // are methodFunctionAndSelf (0x2), methodFunction (0x4), callTarget (0x10) and
            // uncached (0x20). Identity caches also need a single context, because the cached
            // objects belong to one context.
            if ((state_0 & 0x36) == 0 && isSingleContext()) {
                while (true) {
                    int count0_ = 0;
                    // The list head is read with volatile semantics. A compareAndSet against this
                    // exact value later detects whether another thread has prepended an entry in
                    // the meantime.
                    MethodCachedData s0_ = METHOD_CACHED_CACHE_UPDATER.getVolatile(this);
                    MethodCachedData s0_original = s0_;
                    for (; s0_ != null; s0_ = s0_.next_) {
                        // Entries hold their keys weakly. An entry whose referent has been
                        // collected returns null, never matches, and still counts toward the
                        // limit.
                        cachedMethod__ = s0_.weakCachedMethodGen__.get();
                        if (cachedMethod__ != null && arg0Value_ == cachedMethod__) {
                            inliningTarget__4 = s0_;
                            break;
                        }
                        count0_++;
                    }
                    if (s0_ == null) {
                        // The value is read back through the new weak reference and compared by
                        // identity. This confirms the referent survived creation before it is
                        // stored in an entry.
                        TruffleWeakReference<PMethodBase> weakCachedMethodGen___ = new TruffleWeakReference<>(arg0Value_);
                        cachedMethod__ = weakCachedMethodGen___.get();
                        if (cachedMethod__ != null && arg0Value_ == cachedMethod__
                                && count0_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                            // The new entry is prepended and links to the head that was read, so
                            // existing entries stay reachable from it.
                            s0_ = insert(new MethodCachedData(s0_original));
                            s0_.weakCachedMethodGen__ = weakCachedMethodGen___;
                            inliningTarget__4 = s0_;
                            // If another thread changed the head, this attempt is discarded and
                            // the lookup restarts from the new head. This avoids losing that
                            // thread's entry.
                            if (!METHOD_CACHED_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                continue;
                            }
                            // The state bit is set only after the entry is published, so readers
                            // never see the bit without a list.
                            state_0 |= 1;
                            state_0_ = state_0;
                        }
                    }
                    if (s0_ != null) {
                        return doMethodCached(arg0Value_, arg1Value, arg2Value, inliningTarget__4, INLINED_METHOD_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedMethod__);
                    }
                    break;
                }
            }
            // Cache keyed on the method's function, self and class object.
            Object cachedClassObject__ = null;
            Object cachedSelf__ = null;
            Object cachedFunction__ = null;
            Node inliningTarget__5 = null;
            // The mask 0x34 blocks this cache once methodFunction, callTarget or uncached is
            // active. A newer, more general cache must win over this narrower one.
            if ((state_0 & 0x34) == 0 && isSingleContext()) {
                methodFunctionAndSelfLoop: while (true) {
                    int count1_ = 0;
                    MethodFunctionAndSelfCachedData s1_ = METHOD_FUNCTION_AND_SELF_CACHED_CACHE_UPDATER.getVolatile(this);
                    MethodFunctionAndSelfCachedData s1_original = s1_;
                    while (true) {
                        if (s1_ != null) {
                            cachedFunction__ = s1_.weakCachedFunctionGen__.get();
                            // An entry matches only when the function and self are both identical
                            // to the cached ones and the cached class object is still alive. Any
                            // failed check moves on to the next entry and counts it toward the
                            // limit.
                            if (cachedFunction__ == null
                                    || getFunction(arg0Value_) != cachedFunction__
                                    || (cachedSelf__ = s1_.weakCachedSelfGen__.get()) == null
                                    || getSelf(arg0Value_) != cachedSelf__
                                    || (cachedClassObject__ = s1_.weakCachedClassObjectGen__.get()) == null) {
                                count1_++;
                                s1_ = s1_.next_;
                                continue;
                            }
                            inliningTarget__5 = s1_;
                        }
                        if (s1_ == null) {
                            TruffleWeakReference<Object> weakCachedFunctionGen___ = new TruffleWeakReference<>(getFunction(arg0Value_));
                            cachedFunction__ = weakCachedFunctionGen___.get();
                            if (cachedFunction__ != null && getFunction(arg0Value_) == cachedFunction__) {
                                // Self is stored weakly, the same way as the function, so the
                                // cache does not keep the bound receiver alive.
                                TruffleWeakReference<Object> weakCachedSelfGen___ = new TruffleWeakReference<>(arg0Value_.getSelf());
                                cachedSelf__ = weakCachedSelfGen___.get();
                                if (cachedSelf__ != null && getSelf(arg0Value_) == cachedSelf__) {
                                    TruffleWeakReference<Object> weakCachedClassObjectGen___ = new TruffleWeakReference<>(getClassObject(arg0Value_));
                                    cachedClassObject__ = weakCachedClassObjectGen___.get();
                                    // The class object is required only to be non-null. It is not
                                    // compared with the argument at creation time.
                                    if (cachedClassObject__ != null
                                            && count1_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                                        s1_ = insert(new MethodFunctionAndSelfCachedData(s1_original));
                                        s1_.weakCachedClassObjectGen__ = weakCachedClassObjectGen___;
                                        s1_.weakCachedSelfGen__ = weakCachedSelfGen___;
                                        s1_.weakCachedFunctionGen__ = weakCachedFunctionGen___;
                                        inliningTarget__5 = s1_;
                                        if (!METHOD_FUNCTION_AND_SELF_CACHED_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                            // Lost the race: retry with a fresh cache head.
                                            break;
                                        }
                                        // Installing this broader cache drops the methodCached
                                        // list and its bit, so later calls stop walking the
                                        // narrower cache.
                                        methodCached_cache = null;
                                        state_0 &= ~1;
                                        state_0 |= 2;
                                        state_0_ = state_0;
                                    }
                                }
                            }
                        }
                        if (s1_ != null) {
                            return doMethodFunctionAndSelfCached(arg0Value_, arg1Value, arg2Value, inliningTarget__5, INLINED_METHOD_FUNCTION_AND_SELF_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedFunction__, cachedSelf__, cachedClassObject__);
                        }
                        // Falling out of this labelled loop moves on to the function-only cache.
                        // The inner break only restarts the outer loop after a lost race.
                        break methodFunctionAndSelfLoop;
                    }
                }
            }
            // Cache keyed on the method's function only.
            Object cachedFunction__1 = null;
            Node inliningTarget__6 = null;
            // The mask 0x30 means only callTarget or uncached supersede caching by function alone.
            if ((state_0 & 0x30) == 0 && isSingleContext()) {
                while (true) {
                    int count2_ = 0;
                    MethodFunctionCachedData s2_ = METHOD_FUNCTION_CACHED_CACHE_UPDATER.getVolatile(this);
                    MethodFunctionCachedData s2_original = s2_;
                    for (; s2_ != null; s2_ = s2_.next_) {
                        cachedFunction__1 = s2_.weakCachedFunctionGen__.get();
                        if (cachedFunction__1 != null && getFunction(arg0Value_) == cachedFunction__1) {
                            inliningTarget__6 = s2_;
                            break;
                        }
                        count2_++;
                    }
                    if (s2_ == null) {
                        TruffleWeakReference<Object> weakCachedFunctionGen___1 = new TruffleWeakReference<>(getFunction(arg0Value_));
                        cachedFunction__1 = weakCachedFunctionGen___1.get();
                        if (cachedFunction__1 != null && getFunction(arg0Value_) == cachedFunction__1
                                && count2_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                            s2_ = insert(new MethodFunctionCachedData(s2_original));
                            s2_.weakCachedFunctionGen__ = weakCachedFunctionGen___1;
                            inliningTarget__6 = s2_;
                            if (!METHOD_FUNCTION_CACHED_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                continue;
                            }
                            // Caching by function alone covers both narrower method caches, so
                            // both lists and bits 0x1 and 0x2 are dropped.
                            methodCached_cache = null;
                            methodFunctionAndSelfCached_cache = null;
                            state_0 &= ~3;
                            state_0 |= 4;
                            state_0_ = state_0;
                        }
                    }
                    if (s2_ != null) {
                        return doMethodFunctionCached(arg0Value_, arg1Value, arg2Value, inliningTarget__6, INLINED_METHOD_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedFunction__1);
                    }
                    break;
                }
            }
        }
        PFunction cachedCallable__1 = null;
        Node inliningTarget__3 = null;
        // Plain functions use the same 0x30 guard. Once callTarget or uncached has taken over,
        // identity caching for PFunction stops.
        if ((state_0 & 0x30) == 0 && arg0Value instanceof PFunction arg0Value_1 && isSingleContext()) {
            while (true) {
                int count3_ = 0;
                FunctionCachedData s3_ = FUNCTION_CACHED_CACHE_UPDATER.getVolatile(this);
                FunctionCachedData s3_original = s3_;
                for (; s3_ != null; s3_ = s3_.next_) {
                    cachedCallable__1 = s3_.weakCachedCallableGen__.get();
                    if (cachedCallable__1 != null && arg0Value_1 == cachedCallable__1) {
                        inliningTarget__3 = s3_;
                        break;
                    }
                    count3_++;
                }
                if (s3_ == null) {
                    TruffleWeakReference<PFunction> weakCachedCallableGen___ = new TruffleWeakReference<>(arg0Value_1);
                    cachedCallable__1 = weakCachedCallableGen___.get();
                    if (cachedCallable__1 != null && arg0Value_1 == cachedCallable__1
                            && count3_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                        s3_ = insert(new FunctionCachedData(s3_original));
                        s3_.weakCachedCallableGen__ = weakCachedCallableGen___;
                        inliningTarget__3 = s3_;
                        if (!FUNCTION_CACHED_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                            continue;
                        }
                        state_0 |= 8;
                        state_0_ = state_0;
                    }
                }
                if (s3_ != null) {
                    return doFunctionCached(arg0Value_1, arg1Value, arg2Value, inliningTarget__3, INLINED_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedCallable__1);
                }
                break;
            }
        }
        PBuiltinFunction cachedCallable__ = null;
        Node inliningTarget__ = null;
        // No state bit ever disables this cache. Builtin functions keep identity caching in a
        // single context even after callTarget or uncached is active.
        if (arg0Value instanceof PBuiltinFunction arg0Value_2 && isSingleContext()) {
            while (true) {
                int count4_ = 0;
                BuiltinFunctionCachedData s4_ = BUILTIN_FUNCTION_CACHED_CACHE_UPDATER.getVolatile(this);
                BuiltinFunctionCachedData s4_original = s4_;
                for (; s4_ != null; s4_ = s4_.next_) {
                    cachedCallable__ = s4_.weakCachedCallableGen__.get();
                    if (cachedCallable__ != null && arg0Value_2 == cachedCallable__) {
                        inliningTarget__ = s4_;
                        break;
                    }
                    count4_++;
                }
                if (s4_ == null) {
                    TruffleWeakReference<PBuiltinFunction> weakCachedCallableGen___1 = new TruffleWeakReference<>(arg0Value_2);
                    cachedCallable__ = weakCachedCallableGen___1.get();
                    if (cachedCallable__ != null && arg0Value_2 == cachedCallable__
                            && count4_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                        s4_ = insert(new BuiltinFunctionCachedData(s4_original));
                        s4_.weakCachedCallableGen__ = weakCachedCallableGen___1;
                        inliningTarget__ = s4_;
                        if (!BUILTIN_FUNCTION_CACHED_CACHE_UPDATER.compareAndSet(this, s4_original, s4_)) {
                            continue;
                        }
                        state_0 |= 0x40;
                        state_0_ = state_0;
                    }
                }
                if (s4_ != null) {
                    return doBuiltinFunctionCached(arg0Value_2, arg1Value, arg2Value, inliningTarget__, INLINED_BUILTIN_FUNCTION_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, cachedCallable__);
                }
                break;
            }
        }
        Node inliningTarget__1 = null;
        if ((state_0 & 0x20) == 0) {
            while (true) {
                int count5_ = 0;
                CallTargetCachedData s5_ = CALL_TARGET_CACHED_CACHE_UPDATER.getVolatile(this);
                CallTargetCachedData s5_original = s5_;
                while (s5_ != null) {
                    // An entry is chosen by the call target of the callable, not by the callable's
                    // identity. Different function objects sharing one call target therefore reuse
                    // one entry.
                    if (s5_.getCt_.execute(arg0Value) != s5_.cachedCallTarget_) {
                        count5_++;
                        s5_ = s5_.next_;
                        continue;
                    }
                    // A matched entry always holds a non-null call target, because creation below
                    // rejects a null one.
                    assert DSLSupport.assertIdempotence(s5_.cachedCallTarget_ != null);
                    inliningTarget__1 = s5_;
                    break;
                }
                if (s5_ == null) {
                    FunctionNodes.GetCallTargetNode getCt__ = insert(FunctionNodesFactory.GetCallTargetNodeGen.create());
                    RootCallTarget cachedCallTarget__ = getCt__.execute(arg0Value);
                    // The call target is computed twice, and the entry is created only if both
                    // results agree and are non-null. Callables without a stable call target fall
                    // through to uncached.
                    if (getCt__.execute(arg0Value) == cachedCallTarget__ && cachedCallTarget__ != null
                            && count5_ < PythonOptions.getVariableArgumentInlineCacheLimit()) {
                        s5_ = insert(new CallTargetCachedData(s5_original));
                        inliningTarget__1 = s5_;
                        // The GetCallTargetNode is adopted by the entry rather than by this node,
                        // so it is owned by the cached data that uses it.
                        Objects.requireNonNull(s5_.insert(getCt__),
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s5_.getCt_ = getCt__;
                        // The signature is resolved once, when the entry is created, and reused
                        // for every call that matches this call target.
                        s5_.signature_ = INLINED_CALL_TARGET_CACHED_GET_SIGNATURE_NODE_.execute(inliningTarget__1, arg0Value);
                        s5_.cachedCallTarget_ = cachedCallTarget__;
                        if (!CALL_TARGET_CACHED_CACHE_UPDATER.compareAndSet(this, s5_original, s5_)) {
                            continue;
                        }
                        methodCached_cache = null;
                        methodFunctionAndSelfCached_cache = null;
                        methodFunctionCached_cache = null;
                        functionCached_cache = null;
                        // CallTarget caching replaces the four identity and function caches, so
                        // their bits (0x1 to 0x8) are cleared and their lists dropped. The
                        // builtin-function bit 0x40 is left alone, because that cache is never
                        // replaced.
                        state_0 &= ~0xf;
                        state_0 |= 0x10;
                        state_0_ = state_0;
                    }
                }
                if (s5_ != null) {
                    return doCallTargetCached(arg0Value, arg1Value, arg2Value, inliningTarget__1, s5_.getCt_, INLINED_CALL_TARGET_CACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_SIGNATURE_NODE_, s5_.signature_, INLINED_CALL_TARGET_CACHED_GOT_METHOD_, INLINED_CALL_TARGET_CACHED_GET_DEFAULTS_NODE_, INLINED_CALL_TARGET_CACHED_GET_KW_DEFAULTS_NODE_, s5_.cachedCallTarget_);
                }
                break;
            }
        }
        // Fall back to the uncached specialization, dropping the replaced caches.
        Node inliningTarget__2 = null;
        // Uncached is the final fallback. It is reached for any argument the caches rejected or
        // could not hold. Once bit 0x20 is set, every guarded cache above is skipped.
        UncachedData s6_ = insert(new UncachedData());
        inliningTarget__2 = s6_;
        // The fence makes the fully built UncachedData visible before uncached_cache publishes it.
        // Without it, another thread reading the field could see the node before its contents are
        // written.
        VarHandle.storeStoreFence();
        uncached_cache = s6_;
        methodCached_cache = null;
        methodFunctionAndSelfCached_cache = null;
        methodFunctionCached_cache = null;
        functionCached_cache = null;
        callTargetCached_cache = null;
        // Uncached replaces every cache except the builtin-function one. Clearing 0x1f and setting
        // 0x20 leaves only bit 0x40 from earlier states. For example, state 0x48 becomes 0x60.
        state_0 &= ~0x1f;
        state_0 |= 0x20;
        state_0_ = state_0;
        return uncached(arg0Value, arg1Value, arg2Value, inliningTarget__2, INLINED_UNCACHED_CREATE_AND_CHECK_ARGUMENTS_NODE_, INLINED_UNCACHED_GET_SIGNATURE_NODE_, INLINED_UNCACHED_GET_DEFAULTS_NODE_, INLINED_UNCACHED_GET_KW_DEFAULTS_NODE_);
    }

    @NeverDefault
    public static CreateArgumentsNode create() {
        return new CreateArgumentsNodeGen();
    }

    @NeverDefault
    public static CreateArgumentsNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(CreateArgumentsNode.class)
    @DenyReplace
    private static final class MethodCachedData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * This points to the entry that was the list head when this one was prepended, or null for
         * the last entry.
         */
        @Node.Child MethodCachedData next_;
        /**
         * These fields provide storage for the inlined argument-creation node. They are accessed
         * only through the handles reached via lookup_().
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int methodCached_state_0_;
        @CompilerDirectives.CompilationFinal TruffleWeakReference<PMethodBase> weakCachedMethodGen__;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int methodCached_createAndCheckArgumentsNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int methodCached_createAndCheckArgumentsNode__field2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int methodCached_createAndCheckArgumentsNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field6_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field7_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field8_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field9_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node methodCached_createAndCheckArgumentsNode__field10_;

        MethodCachedData(MethodCachedData next_) {
            this.next_ = next_;
        }

        /**
         * This exposes this class's lookup so inlined field accessors can reach its private
         * fields.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }
}
