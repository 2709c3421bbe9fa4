package com.oracle.graal.python.builtins.modules.ctypes;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.EncapsulatingNodeReference;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.Objects;

@GeneratedBy(CtypesModuleBuiltins.class)
public final class CtypesModuleBuiltinsFactory {
    /**
     * Resolved once and shared for both the cached instances created per entry and the uncached
     * lookups.
     */
    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);

    @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
    static final class GetResultNodeGen extends CtypesModuleBuiltins.GetResultNode {
        /**
         * These updaters locate fields by name through the lookup. Each name string must match a
         * declared field exactly, or resolution fails when the class is initialized.
         */
        static final InlineSupport.ReferenceField<AsInt0Data> AS_INT0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asInt0_cache", AsInt0Data.class);
        static final InlineSupport.ReferenceField<CallResType0Data> CALL_RES_TYPE0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callResType0_cache", CallResType0Data.class);
        static final InlineSupport.ReferenceField<CallResType1Data> CALL_RES_TYPE1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callResType1_cache", CallResType1Data.class);
        static final InlineSupport.ReferenceField<CallGetFunc0Data> CALL_GET_FUNC0_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetFunc0_cache", CallGetFunc0Data.class);
        static final InlineSupport.ReferenceField<CallGetFunc1Data> CALL_GET_FUNC1_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callGetFunc1_cache", CallGetFunc1Data.class);

        /**
         * Specialization bits: 1 cached asInt, 2 uncached asInt, 4 none, 8 cached callResType,
         * 0x10 uncached callResType, 0x20 cached callGetFunc, 0x40 uncached callGetFunc. Compiled
         * code treats this as a constant, so it is written only on the specializing path.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Child private CallNode callNode;
        /**
         * Cache fields are written only through the compare-and-set updaters above, so that
         * concurrent specialization publishes at most one entry.
         */
        @Child @InlineSupport.UnsafeAccessedField private AsInt0Data asInt0_cache;
        @Child @InlineSupport.UnsafeAccessedField private CallResType0Data callResType0_cache;
        @Child @InlineSupport.UnsafeAccessedField private CallGetFunc0Data callGetFunc0_cache;

        /**
         * Chooses the first specialization whose guard holds, in declaration order. It may install
         * or replace a cache and update state_0_, then runs that specialization for this call.
         */
        private Object executeAndSpecialize(VirtualFrame frameValue, Object resultObj, FFIType ffiTypeObj, Object resultBytesObj, Object errorConverter) {
            int state_0 = state_0_;
            // Bit 2 means the uncached asInt variant has replaced the cached one, so the cached
            // attempt is skipped entirely once that bit is set.
            if ((state_0 & 2) == 0) {
                while (true) {
                    int count0_ = 0;
                    // Read the cache with volatile semantics, because another thread may be
                    // specializing the same node concurrently.
                    AsInt0Data s0_ = AS_INT0_CACHE_UPDATER.getVolatile(this);
                    AsInt0Data s0_original = s0_;
                    // A cached entry is valid only while resultObj is null and its library still
                    // accepts resultBytesObj. Otherwise it is discarded, and the count blocks a
                    // second entry.
                    if (s0_ != null && (!s0_.ilib_.accepts(resultBytesObj) || resultObj != null)) {
                        count0_++;
                        s0_ = null;
                    }
                    // At most one cached entry is allowed. For example, if a first call caches a
                    // library for one kind of resultBytesObj and a later call passes a kind it
                    // does not accept, count0_ becomes 1, no new entry is made, and the uncached
                    // variant below takes over.
                    if (s0_ == null && count0_ < 1 && resultObj == null) {
                        s0_ = this.insert(new AsInt0Data());
                        InteropLibrary ilib__ = s0_.insert(CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.create(resultBytesObj));
                        // A null cache value cannot be stored here, because null is what marks the
                        // cache as not yet initialized.
                        Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s0_.ilib_ = ilib__;
                        // Another thread installed a different entry in the meantime, so retry
                        // against the value it published.
                        if (!AS_INT0_CACHE_UPDATER.compareAndSet(this, s0_original, s0_))
                          continue;
                        state_0 |= 1;
                        this.state_0_ = state_0;
                    }
                    if (s0_ != null) {
                        return asInt(resultObj, ffiTypeObj, resultBytesObj, errorConverter, s0_.ilib_);
                    }
                    break;
                }
            }
            InteropLibrary ilib = null;
            // The uncached library needs a current node to attribute its calls to. It is set to
            // this node and always restored in the finally block, even when asInt throws.
            EncapsulatingNodeReference encapsulating_ = EncapsulatingNodeReference.getCurrent();
            Node prev_ = encapsulating_.set(this);
            try {
                if (resultObj == null) {
                    ilib = CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.getUncached(resultBytesObj);
                    // The uncached variant covers every input the cached one did, so the cached
                    // entry is dropped and bit 1 is exchanged for bit 2.
                    this.asInt0_cache = null;
                    state_0 &= ~1;
                    state_0 |= 2;
                    this.state_0_ = state_0;
                    return asInt(resultObj, ffiTypeObj, resultBytesObj, errorConverter, ilib);
                }
            } finally {
                encapsulating_.set(prev_);
            }
            // A Python None result type is handled directly, with no caches and no call node.
            if (PGuards.isNone(resultObj)) {
                state_0 |= 4;
                this.state_0_ = state_0;
                return none(resultObj, ffiTypeObj, resultBytesObj, errorConverter);
            }
            Node callResType0_pyTypeStgDictNode__target = null;
            StgDictObject callResType0_pyTypeStgDict = null;
            if ((state_0 & 0x10) == 0) {
                while (true) {
                    int count3_ = 0;
                    CallResType0Data s3_ = CALL_RES_TYPE0_CACHE_UPDATER.getVolatile(this);
                    CallResType0Data s3_original = s3_;
                    if (s3_ != null) {
                        // The call node must already exist, the library must accept the bytes, and
                        // the result type must be neither null nor None. The stored dictionary is
                        // looked up again on every call, because the type may differ from the one
                        // seen at creation.
                        if (callNode != null && s3_.ilib_.accepts(resultBytesObj) && resultObj != null && !PGuards.isNone(resultObj)) {
                            callResType0_pyTypeStgDictNode__target = s3_;
                            callResType0_pyTypeStgDict = getStgDict(callResType0_pyTypeStgDictNode__target, resultObj, INLINED_CALL_RES_TYPE0_PY_TYPE_STG_DICT_NODE_);
                            // This variant applies only when resultObj has no stgdict. A non-null
                            // dictionary invalidates the entry so that the callGetFunc paths can
                            // handle it.
                            if (callResType0_pyTypeStgDict != null) {
                                count3_++;
                                s3_ = null;
                            }
                        } else {
                            count3_++;
                            s3_ = null;
                        }
                    }
                    if (s3_ == null && count3_ < 1) {
                        if (resultObj != null && !PGuards.isNone(resultObj)) {
                            s3_ = this.insert(new CallResType0Data());
                            callResType0_pyTypeStgDictNode__target = s3_;
                            callResType0_pyTypeStgDict = getStgDict(callResType0_pyTypeStgDictNode__target, resultObj, INLINED_CALL_RES_TYPE0_PY_TYPE_STG_DICT_NODE_);
                            // An entry is published only when the guard holds for this call.
                            // Otherwise s3_ is cleared, and the later specializations are tried.
                            if (callResType0_pyTypeStgDict == null) {
                                InteropLibrary ilib__ = s3_.insert(CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.create(resultBytesObj));
                                Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s3_.ilib_ = ilib__;
                                // callNode is shared by all callResType and callGetFunc variants.
                                // It is created once by whichever specialization first needs it
                                // and then reused, never replaced.
                                CallNode s1_value = callNode != null ? callNode : s3_.insert(CallNode.create());
                                if (s1_value == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                if (callNode == null) {
                                    callNode = s1_value;
                                }
                                if (!CALL_RES_TYPE0_CACHE_UPDATER.compareAndSet(this, s3_original, s3_))
                                  continue;
                                // Bit 8 marks the cached callResType variant. The uncached variant
                                // later clears it and sets 0x10.
                                state_0 |= 8;
                                this.state_0_ = state_0;
                            } else {
                                s3_ = null;
                            }
                        } else {
                            s3_ = null;
                        }
                    }
                    if (s3_ != null) {
                        return callResType(frameValue, resultObj, ffiTypeObj, resultBytesObj, errorConverter, callResType0_pyTypeStgDictNode__target, s3_.ilib_, INLINED_CALL_RES_TYPE0_PY_TYPE_STG_DICT_NODE_, callResType0_pyTypeStgDict, callNode);
                    }
                    break;
                }
            }
            Node callResType1_pyTypeStgDictNode__target = null;
            StgDictObject callResType1_pyTypeStgDict = null;
            // Reset, so that a library chosen on an earlier path is never passed into this
            // variant.
            ilib = null;
            EncapsulatingNodeReference encapsulating_1 = EncapsulatingNodeReference.getCurrent();
            Node prev_1 = encapsulating_1.set(this);
            try {
                while (true) {
                    int count4_ = 0;
                    CallResType1Data s4_ = CALL_RES_TYPE1_CACHE_UPDATER.getVolatile(this);
                    CallResType1Data s4_original = s4_;
                    if (s4_ != null) {
                        if (callNode != null && resultObj != null && !PGuards.isNone(resultObj)) {
                            callResType1_pyTypeStgDictNode__target = s4_;
                            callResType1_pyTypeStgDict = getStgDict(callResType1_pyTypeStgDictNode__target, resultObj, INLINED_CALL_RES_TYPE1_PY_TYPE_STG_DICT_NODE_);
                            if (callResType1_pyTypeStgDict == null) {
                                // The uncached library is looked up on each call, so unlike the
                                // cached variant there is no accepts check in the guard.
                                ilib = CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.getUncached();
                            } else {
                                count4_++;
                                s4_ = null;
                            }
                        } else {
                            count4_++;
                            s4_ = null;
                        }
                    }
                    if (s4_ == null && count4_ < 1) {
                        if (resultObj != null && !PGuards.isNone(resultObj)) {
                            s4_ = this.insert(new CallResType1Data());
                            callResType1_pyTypeStgDictNode__target = s4_;
                            callResType1_pyTypeStgDict = getStgDict(callResType1_pyTypeStgDictNode__target, resultObj, INLINED_CALL_RES_TYPE1_PY_TYPE_STG_DICT_NODE_);
                            if (callResType1_pyTypeStgDict == null) {
                                ilib = CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.getUncached();
                                CallNode s1_value = callNode != null ? callNode : s4_.insert(CallNode.create());
                                if (s1_value == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                if (callNode == null) {
                                    callNode = s1_value;
                                }
                                if (!CALL_RES_TYPE1_CACHE_UPDATER.compareAndSet(this, s4_original, s4_))
                                  continue;
                                // Once the uncached callResType variant is active, the cached
                                // entry is released, and bit 8 is never set again because the
                                // cached path is skipped while 0x10 is set.
                                this.callResType0_cache = null;
                                state_0 &= ~8;
                                state_0 |= 0x10;
                                this.state_0_ = state_0;
                            } else {
                                s4_ = null;
                            }
                        } else {
                            s4_ = null;
                        }
                    }
                    if (s4_ != null) {
                        return callResType(frameValue, resultObj, ffiTypeObj, resultBytesObj, errorConverter, callResType1_pyTypeStgDictNode__target, ilib, INLINED_CALL_RES_TYPE1_PY_TYPE_STG_DICT_NODE_, callResType1_pyTypeStgDict, callNode);
                    }
                    break;
                }
            } finally {
                encapsulating_1.set(prev_1);
            }
            Node callGetFunc0_pyTypeStgDictNode__target = null;
            StgDictObject callGetFunc0_pyTypeStgDict = null;
            if ((state_0 & 0x40) == 0) {
                while (true) {
                    int count5_ = 0;
                    CallGetFunc0Data s5_ = CALL_GET_FUNC0_CACHE_UPDATER.getVolatile(this);
                    CallGetFunc0Data s5_original = s5_;
                    if (s5_ != null) {
                        if (callNode != null && s5_.ilib_.accepts(resultBytesObj) && resultObj != null && !PGuards.isNone(resultObj)) {
                            callGetFunc0_pyTypeStgDictNode__target = s5_;
                            callGetFunc0_pyTypeStgDict = getStgDict(callGetFunc0_pyTypeStgDictNode__target, resultObj, INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_);
                            // Here the guard is inverted relative to callResType. The entry
                            // survives only while a stgdict exists.
                            if (callGetFunc0_pyTypeStgDict == null) {
                                count5_++;
                                s5_ = null;
                            }
                        } else {
                            count5_++;
                            s5_ = null;
                        }
                    }
                    if (s5_ == null && count5_ < 1) {
                        if (resultObj != null && !PGuards.isNone(resultObj)) {
                            s5_ = this.insert(new CallGetFunc0Data());
                            callGetFunc0_pyTypeStgDictNode__target = s5_;
                            callGetFunc0_pyTypeStgDict = getStgDict(callGetFunc0_pyTypeStgDictNode__target, resultObj, INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_);
                            if (callGetFunc0_pyTypeStgDict != null) {
                                InteropLibrary ilib__ = s5_.insert(CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.create(resultBytesObj));
                                Objects.requireNonNull(ilib__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s5_.ilib_ = ilib__;
                                CallNode s1_value = callNode != null ? callNode : s5_.insert(CallNode.create());
                                if (s1_value == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                if (callNode == null) {
                                    callNode = s1_value;
                                }
                                // The getFunc node belongs to this entry and is not shared, unlike
                                // callNode.
                                CFieldBuiltins.GetFuncNode getFuncNode__ = s5_.insert(CFieldBuiltinsFactory.GetFuncNodeGen.create());
                                Objects.requireNonNull(getFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s5_.getFuncNode_ = getFuncNode__;
                                if (!CALL_GET_FUNC0_CACHE_UPDATER.compareAndSet(this, s5_original, s5_))
                                  continue;
                                // Bit 0x20 marks the cached callGetFunc variant. It is replaced by
                                // 0x40 once the uncached variant takes over.
                                state_0 |= 0x20;
                                this.state_0_ = state_0;
                            } else {
                                s5_ = null;
                            }
                        } else {
                            s5_ = null;
                        }
                    }
                    if (s5_ != null) {
                        return callGetFunc(frameValue, resultObj, ffiTypeObj, resultBytesObj, errorConverter, callGetFunc0_pyTypeStgDictNode__target, s5_.ilib_, INLINED_CALL_GET_FUNC0_PY_TYPE_STG_DICT_NODE_, callGetFunc0_pyTypeStgDict, callNode, INLINED_CALL_GET_FUNC0_PY_TYPE_CHECK_, INLINED_CALL_GET_FUNC0_GET_BASE_CLASS_NODE_, INLINED_CALL_GET_FUNC0_IS_SAME_TYPE_NODE_, s5_.getFuncNode_, INLINED_CALL_GET_FUNC0_FROM_BASE_OBJ_NODE_);
                    }
                    break;
                }
            }
            Node callGetFunc1_pyTypeStgDictNode__target = null;
            StgDictObject callGetFunc1_pyTypeStgDict = null;
            ilib = null;
            EncapsulatingNodeReference encapsulating_2 = EncapsulatingNodeReference.getCurrent();
            Node prev_2 = encapsulating_2.set(this);
            try {
                while (true) {
                    int count6_ = 0;
                    CallGetFunc1Data s6_ = CALL_GET_FUNC1_CACHE_UPDATER.getVolatile(this);
                    CallGetFunc1Data s6_original = s6_;
                    if (s6_ != null) {
                        if (callNode != null && resultObj != null && !PGuards.isNone(resultObj)) {
                            callGetFunc1_pyTypeStgDictNode__target = s6_;
                            callGetFunc1_pyTypeStgDict = getStgDict(callGetFunc1_pyTypeStgDictNode__target, resultObj, INLINED_CALL_GET_FUNC1_PY_TYPE_STG_DICT_NODE_);
                            if (callGetFunc1_pyTypeStgDict != null) {
                                ilib = CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.getUncached();
                            } else {
                                count6_++;
                                s6_ = null;
                            }
                        } else {
                            count6_++;
                            s6_ = null;
                        }
                    }
                    if (s6_ == null && count6_ < 1) {
                        if (resultObj != null && !PGuards.isNone(resultObj)) {
                            s6_ = this.insert(new CallGetFunc1Data());
                            callGetFunc1_pyTypeStgDictNode__target = s6_;
                            callGetFunc1_pyTypeStgDict = getStgDict(callGetFunc1_pyTypeStgDictNode__target, resultObj, INLINED_CALL_GET_FUNC1_PY_TYPE_STG_DICT_NODE_);
                            if (callGetFunc1_pyTypeStgDict != null) {
                                ilib = CtypesModuleBuiltinsFactory.INTEROP_LIBRARY_.getUncached();
                                CallNode s1_value = callNode != null ? callNode : s6_.insert(CallNode.create());
                                if (s1_value == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                                if (callNode == null) {
                                    callNode = s1_value;
                                }
                                CFieldBuiltins.GetFuncNode getFuncNode__ = s6_.insert(CFieldBuiltinsFactory.GetFuncNodeGen.create());
                                Objects.requireNonNull(getFuncNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s6_.getFuncNode_ = getFuncNode__;
                                if (!CALL_GET_FUNC1_CACHE_UPDATER.compareAndSet(this, s6_original, s6_))
                                  continue;
                                // The cached callGetFunc entry is released when the uncached
                                // variant is installed, as with callResType.
                                this.callGetFunc0_cache = null;
                                state_0 &= ~0x20;
                                state_0 |= 0x40;
                                this.state_0_ = state_0;
                            } else {
                                s6_ = null;
                            }
                        } else {
                            s6_ = null;
                        }
                    }
                    if (s6_ != null) {
                        return callGetFunc(frameValue, resultObj, ffiTypeObj, resultBytesObj, errorConverter, callGetFunc1_pyTypeStgDictNode__target, ilib, INLINED_CALL_GET_FUNC1_PY_TYPE_STG_DICT_NODE_, callGetFunc1_pyTypeStgDict, callNode, INLINED_CALL_GET_FUNC1_PY_TYPE_CHECK_, INLINED_CALL_GET_FUNC1_GET_BASE_CLASS_NODE_, INLINED_CALL_GET_FUNC1_IS_SAME_TYPE_NODE_, s6_.getFuncNode_, INLINED_CALL_GET_FUNC1_FROM_BASE_OBJ_NODE_);
                    }
                    break;
                }
            } finally {
                encapsulating_2.set(prev_2);
            }
            // Reached only when none of the guards above matched for this combination of
            // arguments.
            throw new UnsupportedSpecializationException(this, null, resultObj, ffiTypeObj, resultBytesObj, errorConverter);
        }

        /**
         * Each call returns a fresh node with all state bits clear, so specialization starts over
         * for every instance.
         */
        @NeverDefault
        public static CtypesModuleBuiltins.GetResultNode create() {
            return new GetResultNodeGen();
        }

        /**
         * Holds the library cached for the asInt case. It is adopted as a child so the library is
         * part of the node tree.
         */
        @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
        @DenyReplace
        private static final class AsInt0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary ilib_;

            AsInt0Data() {
            }
        }

        /**
         * Per-entry state for the cached callResType variant. The field1, field2 and state fields
         * back the inlined stgdict lookup, which stores its state in this holder.
         */
        @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
        @DenyReplace
        private static final class CallResType0Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child InteropLibrary ilib_;
            @Child @InlineSupport.UnsafeAccessedField private Node callResType0_pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callResType0_pyTypeStgDictNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callResType0_state_0_;

            CallResType0Data() {
            }

            /**
             * Gives the inlined-field accessors access to the private fields declared in this
             * holder.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Unlike CallResType0Data, there is no library field here, because this variant obtains
         * its library uncached on each call.
         */
        @GeneratedBy(CtypesModuleBuiltins.GetResultNode.class)
        @DenyReplace
        private static final class CallResType1Data extends Node implements DSLSupport.SpecializationDataNode {

            @Child @InlineSupport.UnsafeAccessedField private Node callResType1_pyTypeStgDictNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node callResType1_pyTypeStgDictNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int callResType1_state_0_;

            CallResType1Data() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }
}
