package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.runtime.PythonOptions;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.utilities.TruffleWeakReference;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
    protected static final class CallNodeHelperNodeGen extends TypeBuiltins.CallNodeHelper {

        /**
         * Each updater finds its field by name when the class is initialized. A field rename must
         * be matched in these strings.
         */
        static final InlineSupport.ReferenceField<It0BuiltinSingleData> IT0_BUILTIN_SINGLE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0BuiltinSingle_cache", It0BuiltinSingleData.class);
        static final InlineSupport.ReferenceField<It0UserData> IT0_USER_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0User_cache", It0UserData.class);
        static final InlineSupport.ReferenceField<It0BuiltinMultiData> IT0_BUILTIN_MULTI_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0BuiltinMulti_cache", It0BuiltinMultiData.class);
        static final InlineSupport.ReferenceField<It0BuiltinTypeData> IT0_BUILTIN_TYPE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it0BuiltinType_cache", It0BuiltinTypeData.class);
        static final InlineSupport.ReferenceField<It1Data> IT1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "it1_cache", It1Data.class);
        /**
         * The profiles share state_0_ with the specialization bits, taking two bits each at 26-27
         * and 28-29. Any new state bit must stay below bit 26 and must be kept inside the mask
         * used in checkForPolymorphicSpecialize.
         */
        private static final InlinedConditionProfile INLINED_HAS_INIT = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(26, 2)));
        private static final InlinedConditionProfile INLINED_GOT_INIT_RESULT = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_UPDATER.subUpdater(28, 2)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private TypeNodes.GetTypeFlagsNode getTypeFlagsNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private It0BuiltinSingleData it0BuiltinSingle_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private It0UserData it0User_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private It0BuiltinMultiData it0BuiltinMulti_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private It0BuiltinTypeData it0BuiltinType_cache;
        @Node.Child @InlineSupport.UnsafeAccessedField private It1Data it1_cache;

        private void checkForPolymorphicSpecialize(final int oldState_0, final int oldCacheCount) {
            final int state_0 = state_0_;
            // Only the nine specialization bits (0b1 through 0b100000000) are compared. The
            // two-bit profiles stored at bits 26 to 29 are masked out, so a profile update never
            // counts as a new specialization.
            final int newState_0 = state_0 & 0b111111111;
            // A polymorphic specialization is reported when the set of active specializations
            // changed or when any cache chain grew during this call.
            if ((oldState_0 ^ newState_0) != 0 || oldCacheCount < countCaches()) {
                reportPolymorphicSpecialize();
            }
        }

        // Tries the cached specializations first and falls back to the indirect ones once a cache is given up.
        private Object executeAndSpecialize(final VirtualFrame frameValue, final Object arg0Value, final Object[] arg1Value, final PKeyword[] arg2Value) {
            int state_0 = state_0_;
            {
                final int oldState_0 = state_0 & 0b111111111;
                final int oldCacheCount = countCaches();
                try {
                    Node inliningTarget__ = null;
                    // Bit 0b10 marks itIndirect0Builtin as active. Once it is set, both builtin
                    // caches (single and multi) are skipped for good.
                    if ((state_0 & 0b10) == 0) {
                        if (arg0Value instanceof PythonBuiltinClass) {
                            final PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                            // Identity-keyed caches for class objects are used only in a single
                            // context. In a multi-context setting, only the type-keyed cache and
                            // the indirect paths apply.
                            if (((isSingleContext()))) {
                                while (true) {
                                    int count0_ = 0;
                                    It0BuiltinSingleData s0_ = IT0_BUILTIN_SINGLE_CACHE_UPDATER.getVolatile(this);
                                    final It0BuiltinSingleData s0_original = s0_;
                                    while (s0_ != null) {
                                        {
                                            // Builtin classes are compared by identity, which is
                                            // valid only because this cache is used in a single
                                            // context.
                                            if (arg0Value_ == s0_.cachedSelf_) {
                                                inliningTarget__ = this;
                                                break;
                                            }
                                            count0_++;
                                        }
                                        s0_ = s0_.next_;
                                    }
                                    if (s0_ == null) {
                                        // count0_ is the number of entries walked without a match.
                                        // With a limit of 3 and three cached classes, a fourth
                                        // class is not cached. It falls through, and the indirect
                                        // branch below replaces this cache.
                                        if (count0_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            // New entries are prepended: the old head becomes
                                            // next_ of the new entry, and the whole chain is
                                            // published by the compare-and-set below.
                                            s0_ = insert(new It0BuiltinSingleData(s0_original));
                                            inliningTarget__ = this;
                                            s0_.cachedSelf_ = arg0Value_;
                                            // Another thread replaced the chain head after it was
                                            // read, so this entry is dropped and the lookup
                                            // restarts against the new head. The state bit is set
                                            // only after a successful swap.
                                            if (!IT0_BUILTIN_SINGLE_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b1 /* add-active it0BuiltinSingle(PythonBuiltinClass) */;
                                            state_0_ = state_0;
                                        }
                                    }
                                    // s0_ is null only when no entry matched and the limit was
                                    // reached. The loop then exits so that later branches can
                                    // handle the argument.
                                    if (s0_ != null) {
                                        return doIt0BuiltinSingle(frameValue, arg0Value_, arg1Value, arg2Value, inliningTarget__, s0_.cachedSelf_, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    PythonClass cachedSelf__ = null;
                    Node inliningTarget__1 = null;
                    if ((state_0 & 0b1000) == 0) {
                        if (arg0Value instanceof PythonClass) {
                            final PythonClass arg0Value_1 = (PythonClass) arg0Value;
                            if (((isSingleContext()))) {
                                while (true) {
                                    int count1_ = 0;
                                    It0UserData s1_ = IT0_USER_CACHE_UPDATER.getVolatile(this);
                                    final It0UserData s1_original = s1_;
                                    while (s1_ != null) {
                                        {
                                            // Entries hold only a weak reference, so the cache
                                            // does not keep a user class alive. A cleared
                                            // reference yields null and never matches.
                                            cachedSelf__ = s1_.weakCachedSelfGen__.get();
                                            if ((cachedSelf__ != null) && (arg0Value_1 == cachedSelf__)) {
                                                inliningTarget__1 = this;
                                                break;
                                            }
                                            count1_++;
                                        }
                                        s1_ = s1_.next_;
                                    }
                                    if (s1_ == null) {
                                        // The weak reference is re-read and checked before use.
                                        // The value read back is the one passed to doIt0User, not
                                        // the argument itself.
                                        final TruffleWeakReference<PythonClass> weakCachedSelfGen___ = new TruffleWeakReference<>(arg0Value_1);
                                        cachedSelf__ = weakCachedSelfGen___.get();
                                        if (cachedSelf__ != null && arg0Value_1 == cachedSelf__) {
                                            if (count1_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                                s1_ = insert(new It0UserData(s1_original));
                                                s1_.weakCachedSelfGen__ = weakCachedSelfGen___;
                                                inliningTarget__1 = this;
                                                if (!IT0_USER_CACHE_UPDATER.compareAndSet(this, s1_original, s1_)) {
                                                    continue;
                                                }
                                                state_0 = state_0 | 0b100 /* add-active it0User(PythonClass) */;
                                                state_0_ = state_0;
                                            }
                                        }
                                    }
                                    if (s1_ != null) {
                                        return doIt0User(frameValue, arg0Value_1, arg1Value, arg2Value, inliningTarget__1, cachedSelf__, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    Node inliningTarget__2 = null;
                    if ((state_0 & 0b10) == 0) {
                        if (arg0Value instanceof PythonBuiltinClass) {
                            final PythonBuiltinClass arg0Value_2 = (PythonBuiltinClass) arg0Value;
                            while (true) {
                                int count2_ = 0;
                                It0BuiltinMultiData s2_ = IT0_BUILTIN_MULTI_CACHE_UPDATER.getVolatile(this);
                                final It0BuiltinMultiData s2_original = s2_;
                                while (s2_ != null) {
                                    {
                                        // Entries here are matched by builtin type rather than by
                                        // class object. Classes of the same type from different
                                        // contexts therefore share an entry.
                                        if (arg0Value_2.getType() == decodePythonBuiltinClassType(((s2_.it0BuiltinMulti_state_0_) >>> 0) - 2)) {
                                            inliningTarget__2 = this;
                                            break;
                                        }
                                        count2_++;
                                    }
                                    s2_ = s2_.next_;
                                }
                                if (s2_ == null) {
                                    final PythonBuiltinClassType cachedType__ = arg0Value_2.getType();
                                    if (arg0Value_2.getType() == cachedType__) {
                                        if (count2_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s2_ = insert(new It0BuiltinMultiData(s2_original));
                                            inliningTarget__2 = this;
                                            // The builtin type is stored in the entry's int state
                                            // offset by 2, and every read subtracts 2. The write
                                            // and both reads must change together.
                                            s2_.it0BuiltinMulti_state_0_ = s2_.it0BuiltinMulti_state_0_ | ((encodePythonBuiltinClassType(cachedType__) + 2)) << 0 /* set-cached it0BuiltinMulti(PythonBuiltinClass) */;
                                            if (!IT0_BUILTIN_MULTI_CACHE_UPDATER.compareAndSet(this, s2_original, s2_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b10000 /* add-active it0BuiltinMulti(PythonBuiltinClass) */;
                                            state_0_ = state_0;
                                        }
                                    }
                                }
                                if (s2_ != null) {
                                    return doIt0BuiltinMulti(frameValue, arg0Value_2, arg1Value, arg2Value, inliningTarget__2, decodePythonBuiltinClassType(((s2_.it0BuiltinMulti_state_0_) >>> 0) - 2), INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                }
                                break;
                            }
                        }
                    }
                    Node inliningTarget__3 = null;
                    if ((state_0 & 0b1000000) == 0) {
                        if (arg0Value instanceof PythonBuiltinClassType) {
                            final PythonBuiltinClassType arg0Value_3 = (PythonBuiltinClassType) arg0Value;
                            while (true) {
                                int count3_ = 0;
                                It0BuiltinTypeData s3_ = IT0_BUILTIN_TYPE_CACHE_UPDATER.getVolatile(this);
                                final It0BuiltinTypeData s3_original = s3_;
                                while (s3_ != null) {
                                    {
                                        if (arg0Value_3 == decodePythonBuiltinClassType(((s3_.it0BuiltinType_state_0_) >>> 0) - 1)) {
                                            inliningTarget__3 = this;
                                            break;
                                        }
                                        count3_++;
                                    }
                                    s3_ = s3_.next_;
                                }
                                if (s3_ == null) {
                                    if (count3_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                        s3_ = insert(new It0BuiltinTypeData(s3_original));
                                        inliningTarget__3 = this;
                                        // The ordinal is stored plus 1, so a fresh entry with
                                        // state 0 never decodes to a cached type. For example,
                                        // ordinal 5 is stored as 6 and read back with 6 - 1.
                                        s3_.it0BuiltinType_state_0_ = s3_.it0BuiltinType_state_0_ | ((arg0Value_3.ordinal() + 1)) << 0 /* set-cached it0BuiltinType(PythonBuiltinClassType) */;
                                        if (!IT0_BUILTIN_TYPE_CACHE_UPDATER.compareAndSet(this, s3_original, s3_)) {
                                            continue;
                                        }
                                        state_0 = state_0 | 0b100000 /* add-active it0BuiltinType(PythonBuiltinClassType) */;
                                        state_0_ = state_0;
                                    }
                                }
                                if (s3_ != null) {
                                    return doIt0BuiltinType(frameValue, arg0Value_3, arg1Value, arg2Value, inliningTarget__3, decodePythonBuiltinClassType(((s3_.it0BuiltinType_state_0_) >>> 0) - 1), INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                }
                                break;
                            }
                        }
                    }
                    Node inliningTarget__4 = null;
                    // A builtin class reaches this point only when neither builtin cache matched
                    // or could grow. Both caches and their state bits are dropped in favour of the
                    // uncached path.
                    if (arg0Value instanceof PythonBuiltinClass) {
                        final PythonBuiltinClass arg0Value_4 = (PythonBuiltinClass) arg0Value;
                        inliningTarget__4 = this;
                        it0BuiltinSingle_cache = null;
                        it0BuiltinMulti_cache = null;
                        state_0 = (state_0 & 0xfffffffe /* remove-active it0BuiltinSingle(PythonBuiltinClass) */) & 0xffffffef /* remove-active it0BuiltinMulti(PythonBuiltinClass) */;
                        state_0 = state_0 | 0b10 /* add-active itIndirect0Builtin(PythonBuiltinClass) */;
                        state_0_ = state_0;
                        return doItIndirect0Builtin(frameValue, arg0Value_4, arg1Value, arg2Value, inliningTarget__4, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                    }
                    Node inliningTarget__5 = null;
                    // A builtin class type that overflowed its cache, or that arrives after the
                    // indirect path took over, ends up here. The cache is cleared and 0b1000000
                    // keeps it disabled.
                    if (arg0Value instanceof PythonBuiltinClassType) {
                        final PythonBuiltinClassType arg0Value_5 = (PythonBuiltinClassType) arg0Value;
                        inliningTarget__5 = this;
                        it0BuiltinType_cache = null;
                        state_0 = (state_0 & 0xffffffdf /* remove-active it0BuiltinType(PythonBuiltinClassType) */);
                        state_0 = state_0 | 0b1000000 /* add-active itIndirect0BuiltinType(PythonBuiltinClassType) */;
                        state_0_ = state_0;
                        return doItIndirect0BuiltinType(frameValue, arg0Value_5, arg1Value, arg2Value, inliningTarget__5, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                    }
                    Node inliningTarget__6 = null;
                    // Reached for a PythonClass when not in a single context, when the user cache
                    // is full, or after 0b1000 was set. Its cache and state bit are then given up.
                    if (arg0Value instanceof PythonClass) {
                        final PythonClass arg0Value_6 = (PythonClass) arg0Value;
                        inliningTarget__6 = this;
                        it0User_cache = null;
                        state_0 = (state_0 & 0xfffffffb /* remove-active it0User(PythonClass) */);
                        state_0 = state_0 | 0b1000 /* add-active itIndirect0User(PythonClass) */;
                        state_0_ = state_0;
                        return doItIndirect0User(frameValue, arg0Value_6, arg1Value, arg2Value, inliningTarget__6, INLINED_GET_INSTANCE_CLASS_NODE, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                    }
                    if (arg0Value instanceof PythonAbstractNativeObject) {
                        final PythonAbstractNativeObject arg0Value_7 = (PythonAbstractNativeObject) arg0Value;
                        Node inliningTarget__7 = null;
                        // Bit 0b100000000 marks itIndirect1 as active. Once set, native objects
                        // always take the uncached path below.
                        if ((state_0 & 0b100000000) == 0) {
                            if (((isSingleContext()))) {
                                while (true) {
                                    int count7_ = 0;
                                    It1Data s7_ = IT1_CACHE_UPDATER.getVolatile(this);
                                    final It1Data s7_original = s7_;
                                    while (s7_ != null) {
                                        {
                                            // A native-object entry matches only once the shared
                                            // getTypeFlagsNode is set. That field is filled before
                                            // the entry is published by the compare-and-set.
                                            if (getTypeFlagsNode != null && arg0Value_7 == s7_.cachedSelf_) {
                                                inliningTarget__7 = this;
                                                break;
                                            }
                                            count7_++;
                                        }
                                        s7_ = s7_.next_;
                                    }
                                    if (s7_ == null) {
                                        if (count7_ < (PythonOptions.getCallSiteInlineCacheMaxDepth())) {
                                            s7_ = insert(new It1Data(s7_original));
                                            inliningTarget__7 = this;
                                            s7_.cachedSelf_ = arg0Value_7;
                                            // getTypeFlagsNode is shared by it1 and itIndirect1.
                                            // Whichever runs first creates it, and the other
                                            // reuses it.
                                            final TypeNodes.GetTypeFlagsNode getTypeFlagsNode__shared = getTypeFlagsNode;
                                            final TypeNodes.GetTypeFlagsNode it1_getTypeFlagsNode__;
                                            if (getTypeFlagsNode__shared != null) {
                                                it1_getTypeFlagsNode__ = getTypeFlagsNode__shared;
                                            } else {
                                                it1_getTypeFlagsNode__ = s7_.insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                                                if (it1_getTypeFlagsNode__ == null) {
                                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                                }
                                            }
                                            if (getTypeFlagsNode == null) {
                                                getTypeFlagsNode = it1_getTypeFlagsNode__;
                                            }
                                            if (!IT1_CACHE_UPDATER.compareAndSet(this, s7_original, s7_)) {
                                                continue;
                                            }
                                            state_0 = state_0 | 0b10000000 /* add-active it1(PythonAbstractNativeObject) */;
                                            state_0_ = state_0;
                                        }
                                    }
                                    if (s7_ != null) {
                                        return doIt1(frameValue, arg0Value_7, arg1Value, arg2Value, inliningTarget__7, s7_.cachedSelf_, INLINED_GET_INSTANCE_CLASS_NODE, getTypeFlagsNode, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                                    }
                                    break;
                                }
                            }
                        }
                        Node inliningTarget__8 = null;
                        inliningTarget__8 = this;
                        final TypeNodes.GetTypeFlagsNode getTypeFlagsNode__shared = getTypeFlagsNode;
                        final TypeNodes.GetTypeFlagsNode getTypeFlagsNode__;
                        if (getTypeFlagsNode__shared != null) {
                            getTypeFlagsNode__ = getTypeFlagsNode__shared;
                        } else {
                            getTypeFlagsNode__ = insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                            if (getTypeFlagsNode__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (getTypeFlagsNode == null) {
                            // The fence orders the construction of the new node before its
                            // publication in the field. Another thread that sees the field then
                            // sees a fully built node.
                            VarHandle.storeStoreFence();
                            getTypeFlagsNode = getTypeFlagsNode__;
                        }
                        // Only the per-object cache is dropped. getTypeFlagsNode is kept because
                        // the indirect path reuses it.
                        it1_cache = null;
                        state_0 = (state_0 & 0xffffff7f /* remove-active it1(PythonAbstractNativeObject) */);
                        state_0 = state_0 | 0b100000000 /* add-active itIndirect1(PythonAbstractNativeObject) */;
                        state_0_ = state_0;
                        return doItIndirect1(frameValue, arg0Value_7, arg1Value, arg2Value, inliningTarget__8, INLINED_GET_INSTANCE_CLASS_NODE, getTypeFlagsNode__, INLINED_HAS_INIT, INLINED_GOT_INIT_RESULT, INLINED_BIND_NEW, INLINED_RAISE_NODE);
                    }
                    // No branch accepts this argument type, which includes null.
                    throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
                } finally {
                    // Only a node that already had an active specialization reports. The first
                    // specialization from the empty state is not treated as polymorphic.
                    if (oldState_0 != 0) {
                        checkForPolymorphicSpecialize(oldState_0, oldCacheCount);
                    }
                }
            }
        }

        /**
         * Counts entries across all five chains. It is called before and after specialization so
         * that growth of any chain is detected.
         */
        private int countCaches() {
            int cacheCount = 0;
            if ((it0BuiltinSingle_cache != null)) {
                int c_ = 0;
                It0BuiltinSingleData cur = it0BuiltinSingle_cache;
                while (cur != null) {
                    c_++;
                    cur = cur.next_;
                }
                cacheCount += c_;
            }
            if ((it0User_cache != null)) {
                int c_ = 0;
                It0UserData cur = it0User_cache;
                while (cur != null) {
                    c_++;
                    cur = cur.next_;
                }
                cacheCount += c_;
            }
            if ((it0BuiltinMulti_cache != null)) {
                int c_ = 0;
                It0BuiltinMultiData cur = it0BuiltinMulti_cache;
                while (cur != null) {
                    c_++;
                    cur = cur.next_;
                }
                cacheCount += c_;
            }
            if ((it0BuiltinType_cache != null)) {
                int c_ = 0;
                It0BuiltinTypeData cur = it0BuiltinType_cache;
                while (cur != null) {
                    c_++;
                    cur = cur.next_;
                }
                cacheCount += c_;
            }
            if ((it1_cache != null)) {
                int c_ = 0;
                It1Data cur = it1_cache;
                while (cur != null) {
                    c_++;
                    cur = cur.next_;
                }
                cacheCount += c_;
            }
            return cacheCount;
        }

        /**
         * Never returns null.
         */
        @NeverDefault
        public static TypeBuiltins.CallNodeHelper create() {
            return new CallNodeHelperNodeGen();
        }

        /**
         * Entries form a singly linked chain through next_, newest first. Fields are written
         * before the entry is published and are treated as constants in compiled code.
         */
        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0BuiltinSingleData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It0BuiltinSingleData next_;
            @CompilerDirectives.CompilationFinal PythonBuiltinClass cachedSelf_;

            It0BuiltinSingleData(final It0BuiltinSingleData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Like the other entries, but it holds the class weakly so that a cached user class can
         * still be collected.
         */
        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0UserData extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It0UserData next_;
            @CompilerDirectives.CompilationFinal TruffleWeakReference<PythonClass> weakCachedSelfGen__;

            It0UserData(final It0UserData next_) {
                this.next_ = next_;
            }

        }

        /**
         * The cached builtin type is kept as an encoded int in it0BuiltinMulti_state_0_, offset by
         * 2.
         */
        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0BuiltinMultiData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal private int it0BuiltinMulti_state_0_;
            @Node.Child It0BuiltinMultiData next_;

            It0BuiltinMultiData(final It0BuiltinMultiData next_) {
                this.next_ = next_;
            }

        }

        /**
         * The cached PythonBuiltinClassType is kept as ordinal plus 1 in it0BuiltinType_state_0_,
         * with 0 meaning not yet set.
         */
        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It0BuiltinTypeData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal private int it0BuiltinType_state_0_;
            @Node.Child It0BuiltinTypeData next_;

            It0BuiltinTypeData(final It0BuiltinTypeData next_) {
                this.next_ = next_;
            }

        }

        /**
         * Caches one native object by identity and is used only in a single context.
         */
        @GeneratedBy(TypeBuiltins.CallNodeHelper.class)
        @DenyReplace
        private static final class It1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Node.Child It1Data next_;
            @CompilerDirectives.CompilationFinal PythonAbstractNativeObject cachedSelf_;

            It1Data(final It1Data next_) {
                this.next_ = next_;
            }

        }

    }

}
