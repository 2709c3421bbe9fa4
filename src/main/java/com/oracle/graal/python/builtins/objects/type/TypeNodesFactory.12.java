package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.object.Shape;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

// @formatter:off
@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    @GeneratedBy(TypeNodes.GetInstanceShape.class)
    public static final class GetInstanceShapeNodeGen extends TypeNodes.GetInstanceShape {

        private static final InlineSupport.StateField NATIVE_CLASS__GET_INSTANCE_SHAPE_NATIVE_CLASS_STATE_0_UPDATER = InlineSupport.StateField.create(NativeClassData.lookup_(), "nativeClass_state_0_");
        static final InlineSupport.ReferenceField<BuiltinClassCachedData> BUILTIN_CLASS_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "builtinClassCached_cache", BuiltinClassCachedData.class);
        static final InlineSupport.ReferenceField<ClassCachedData> CLASS_CACHED_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "classCached_cache", ClassCachedData.class);
        private static final HiddenAttr.ReadNode INLINED_NATIVE_CLASS_READ_ATTR_NODE_ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, NATIVE_CLASS__GET_INSTANCE_SHAPE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(NativeClassData.lookup_(), "nativeClass_readAttrNode__field1_", com.oracle.truffle.api.nodes.Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private BuiltinClassCachedData builtinClassCached_cache;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private ClassCachedData classCached_cache;
        @Node.Child private NativeClassData nativeClass_cache;
        @Node.Child private PRaiseNode error_raise_;

        private GetInstanceShapeNodeGen() {
        }

        @Override
        @ExplodeLoop
        public Shape execute(Object value) {
            int state = state_0_;
            // Bits 0-1 and 11-15 mark active specializations; bits 2-10 are not flags but hold the
            // packed cached builtin type, so they are masked out of this check.
            if ((state & 0x0000f803) != 0 /* is-active doBuiltinClassTypeCached(PythonBuiltinClassType, PythonBuiltinClassType) || doBuiltinClassType(PythonBuiltinClassType) || doBuiltinClassCached(PythonBuiltinClass, PythonBuiltinClass) || doClassCached(PythonClass, PythonClass) || doManagedClass(PythonManagedClass) || doNativeClass(PythonAbstractNativeObject, Node, ReadObjectNode, ReadNode) || doError(Object, PRaiseNode) */) {
                if ((state & 0x00000003) != 0 /* is-active doBuiltinClassTypeCached(PythonBuiltinClassType, PythonBuiltinClassType) || doBuiltinClassType(PythonBuiltinClassType) */ && value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) value;
                    // A zero in bits 2-10 means no type is cached yet, so the stored value is the
                    // ordinal plus one and a match needs that field to be non-zero.
                    if ((state & 0x00000001) != 0 /* is-active doBuiltinClassTypeCached(PythonBuiltinClassType, PythonBuiltinClassType) */ && (state & 0x000007fc) >>> 2/* extract(implicit packedLayout.cachedClazz) */ != 0 /* is-notzero doBuiltinClassTypeCached */ && builtinClassType == decodePythonBuiltinClassType(((state & 0x000007fc) >>> 2/* extract(implicit packedLayout.cachedClazz) */) - 1)) {
                        return doBuiltinClassTypeCached(builtinClassType, decodePythonBuiltinClassType(((state & 0x000007fc) >>> 2/* extract(implicit packedLayout.cachedClazz) */) - 1));
                    }
                    // Reached when the cached type differs from the argument or the cached
                    // specialization was replaced; this path handles any PythonBuiltinClassType.
                    if ((state & 0x00000002) != 0 /* is-active doBuiltinClassType(PythonBuiltinClassType) */) {
                        return doBuiltinClassType(builtinClassType);
                    }
                }
                if ((state & 0x00000800) != 0 /* is-active doBuiltinClassCached(PythonBuiltinClass, PythonBuiltinClass) */ && value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass = (PythonBuiltinClass) value;
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    // The list holds at most 3 entries, so this exploded loop unrolls to a small,
                    // fixed number of identity checks.
                    for (BuiltinClassCachedData s = builtinClassCached_cache; s != null; s = s.next_) {
                        if (builtinClass == s.cachedClazz_) {
                            return TypeNodes.GetInstanceShape.doBuiltinClassCached(builtinClass, s.cachedClazz_);
                        }
                    }
                }
                if ((state & 0x00001000) != 0 /* is-active doClassCached(PythonClass, PythonClass) */ && value instanceof PythonClass) {
                    PythonClass pythonClass = (PythonClass) value;
                    assert DSLSupport.assertIdempotence(isSingleContext());
                    for (ClassCachedData s = classCached_cache; s != null; s = s.next_) {
                        if (pythonClass == s.cachedClazz_) {
                            return TypeNodes.GetInstanceShape.doClassCached(pythonClass, s.cachedClazz_);
                        }
                    }
                }
                if ((state & 0x00002000) != 0 /* is-active doManagedClass(PythonManagedClass) */ && value instanceof PythonManagedClass) {
                    PythonManagedClass managedClass = (PythonManagedClass) value;
                    return TypeNodes.GetInstanceShape.doManagedClass(managedClass);
                }
                // A null cache means the fields are not published yet; control falls through to
                // respecialization instead of passing half-built nodes on.
                if ((state & 0x00004000) != 0 /* is-active doNativeClass(PythonAbstractNativeObject, Node, ReadObjectNode, ReadNode) */ && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) value;
                    NativeClassData s0_ = nativeClass_cache;
                    if (s0_ != null) {
                        return TypeNodes.GetInstanceShape.doNativeClass(nativeObject, s0_, s0_.getTpDictNode_, INLINED_NATIVE_CLASS_READ_ATTR_NODE_);
                    }
                }
                if ((state & 0x00008000) != 0 /* is-active doError(Object, PRaiseNode) */) {
                    PRaiseNode raise = error_raise_;
                    if (raise != null) {
                        // This repeats the guard of doError, so managed classes and builtin class
                        // types never reach the error path even when its bit is set.
                        if (!PGuards.isManagedClass(value) && !PGuards.isPythonBuiltinClassType(value)) {
                            return TypeNodes.GetInstanceShape.doError(value, raise);
                        }
                    }
                }
            }
            // No active specialization accepted the value; compiled code built on the current
            // state is invalidated before a new specialization is added.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Slow path that picks or adds a specialization for the value, updates state_0_, and then
         * runs it. Checks go from most specific to most general.
         */
        private Shape executeAndSpecialize(Object value) {
            int state = state_0_;
            // The state and cache count are saved so that the finally block can tell whether this
            // call made the node more polymorphic.
            int oldState = state & 0x0000f803;
            int oldCacheCount = countCaches();
            try {
                if (value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) value;
                    // Once doBuiltinClassType is active it replaces the cached variant, so the
                    // cached one is never re-enabled.
                    if ((state & 0x00000002) == 0 /* not-active doBuiltinClassType(PythonBuiltinClassType) */) {
                        boolean doBuiltinClassTypeCached_init0 = false;
                        // A cached type that already matches is reused as it is, with no state
                        // change.
                        if ((state & 0x00000001) != 0 /* is-active doBuiltinClassTypeCached(PythonBuiltinClassType, PythonBuiltinClassType) */ && (state & 0x000007fc) >>> 2/* extract(implicit packedLayout.cachedClazz) */ != 0 /* is-notzero doBuiltinClassTypeCached */ && builtinClassType == decodePythonBuiltinClassType(((state & 0x000007fc) >>> 2/* extract(implicit packedLayout.cachedClazz) */) - 1)) {
                            doBuiltinClassTypeCached_init0 = true;
                        }
                        if (!doBuiltinClassTypeCached_init0) {
                            // Only one builtin type can be cached. If the bits already hold a
                            // different type, control falls through and the node widens to
                            // doBuiltinClassType.
                            if ((state & 0x00000001) == 0 /* not-active doBuiltinClassTypeCached(PythonBuiltinClassType, PythonBuiltinClassType) */) {
                                // the cached type is packed into the state as ordinal + 1
                                state |= ((builtinClassType.ordinal() + 1)) << (2/* extract(implicit packedLayout.cachedClazz) */);
                                state |= 0x00000001/* add-active doBuiltinClassTypeCached(PythonBuiltinClassType, PythonBuiltinClassType) */;
                                state_0_ = state;
                                doBuiltinClassTypeCached_init0 = true;
                            }
                        }
                        if (doBuiltinClassTypeCached_init0) {
                            return doBuiltinClassTypeCached(builtinClassType, decodePythonBuiltinClassType(((state & 0x000007fc) >>> 2/* extract(implicit packedLayout.cachedClazz) */) - 1));
                        }
                    }
                    // A second distinct builtin type turns off the single-type cache so that only
                    // the general specialization stays active.
                    state &= ~0x00000001/* remove doBuiltinClassTypeCached(PythonBuiltinClassType, PythonBuiltinClassType) */;
                    state |= 0x00000002/* add doBuiltinClassType(PythonBuiltinClassType) */;
                    state_0_ = state;
                    return doBuiltinClassType(builtinClassType);
                }
                // doManagedClass covers every PythonBuiltinClass and PythonClass, so the identity
                // caches are skipped once it is active.
                if ((state & 0x00002000) == 0 /* not-active doManagedClass(PythonManagedClass) */ && value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass = (PythonBuiltinClass) value;
                    // Identity caches on class objects are only built in a single context; with
                    // several contexts the same node may see different class instances, so the
                    // code falls through to doManagedClass.
                    if (isSingleContext()) {
                        while (true) {
                            int count0_ = 0;
                            // The list head is read volatile and replaced with compareAndSet, so
                            // concurrent specializing threads never lose an entry.
                            var s0_ = BUILTIN_CLASS_CACHED_CACHE_UPDATER.getVolatile(this);
                            var cur0_ = s0_;
                            while (s0_ != null) {
                                if (builtinClass == s0_.cachedClazz_) {
                                    break;
                                }
                                s0_ = s0_.next_;
                                count0_ += 1;
                            }
                            if (s0_ == null) {
                                // Up to 3 classes are cached. A 4th distinct class leaves s0_
                                // null, which breaks out and widens to doManagedClass.
                                if (count0_ < (3)) {
                                    // The new entry is prepended. Its cachedClazz_ is set before
                                    // the CAS publishes it, so readers never see an entry without
                                    // a class.
                                    s0_ = new BuiltinClassCachedData(cur0_);
                                    s0_.cachedClazz_ = builtinClass;
                                    if (!BUILTIN_CLASS_CACHED_CACHE_UPDATER.compareAndSet(this, cur0_, s0_)) {
                                        // Another thread changed the head in the meantime; the
                                        // list is scanned again so that a class that thread added
                                        // is found and not duplicated.
                                        continue;
                                    }
                                    state |= 0x00000800/* add doBuiltinClassCached(PythonBuiltinClass, PythonBuiltinClass) */;
                                    state_0_ = state;
                                }
                            }
                            if (s0_ != null) {
                                return TypeNodes.GetInstanceShape.doBuiltinClassCached(builtinClass, s0_.cachedClazz_);
                            } else {
                                break;
                            }
                        }
                    }
                }
                // Same 3-entry, CAS-published identity cache as the builtin class branch, but for
                // PythonClass.
                if ((state & 0x00002000) == 0 /* not-active doManagedClass(PythonManagedClass) */ && value instanceof PythonClass) {
                    PythonClass pythonClass = (PythonClass) value;
                    if (isSingleContext()) {
                        while (true) {
                            int count0_ = 0;
                            var s1_ = CLASS_CACHED_CACHE_UPDATER.getVolatile(this);
                            var cur1_ = s1_;
                            while (s1_ != null) {
                                if (pythonClass == s1_.cachedClazz_) {
                                    break;
                                }
                                s1_ = s1_.next_;
                                count0_ += 1;
                            }
                            if (s1_ == null) {
                                if (count0_ < (3)) {
                                    s1_ = new ClassCachedData(cur1_);
                                    s1_.cachedClazz_ = pythonClass;
                                    if (!CLASS_CACHED_CACHE_UPDATER.compareAndSet(this, cur1_, s1_)) {
                                        continue;
                                    }
                                    state |= 0x00001000/* add doClassCached(PythonClass, PythonClass) */;
                                    state_0_ = state;
                                }
                            }
                            if (s1_ != null) {
                                return TypeNodes.GetInstanceShape.doClassCached(pythonClass, s1_.cachedClazz_);
                            } else {
                                break;
                            }
                        }
                    }
                }
                // doManagedClass replaces both identity caches. The lists are cleared and their
                // bits removed so that the fast path stops walking them.
                if (value instanceof PythonManagedClass) {
                    PythonManagedClass managedClass = (PythonManagedClass) value;
                    this.builtinClassCached_cache = null;
                    this.classCached_cache = null;
                    state = state & 0xffffe7ff/* remove doBuiltinClassCached(PythonBuiltinClass, PythonBuiltinClass), doClassCached(PythonClass, PythonClass) */;
                    state |= 0x00002000/* add doManagedClass(PythonManagedClass) */;
                    state_0_ = state;
                    return TypeNodes.GetInstanceShape.doManagedClass(managedClass);
                }
                Node inliningTarget = null;
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) value;
                    NativeClassData s2_;
                    // The data node is adopted first so that the ReadObjectNode inserted into it
                    // gets a parent in this tree.
                    s2_ = insert(new NativeClassData());
                    inliningTarget = s2_;
                    CStructAccess.ReadObjectNode getTpDictNode = s2_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                    getTpDictNode = Objects.requireNonNull(getTpDictNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.getTpDictNode_ = getTpDictNode;
                    // The fence makes the fields of s2_ visible before the reference is stored,
                    // because the fast path reads nativeClass_cache with no lock.
                    VarHandle.storeStoreFence();
                    this.nativeClass_cache = s2_;
                    state |= 0x00004000/* add doNativeClass(PythonAbstractNativeObject, Node, ReadObjectNode, ReadNode) */;
                    state_0_ = state;
                    return TypeNodes.GetInstanceShape.doNativeClass(nativeObject, inliningTarget, getTpDictNode, INLINED_NATIVE_CLASS_READ_ATTR_NODE_);
                }
                // Classes and builtin types that got here were rejected by every specialization,
                // for example a builtin class in a multi-context node after the caches failed, so
                // they are reported as unsupported and not routed to doError.
                if (PGuards.isManagedClass(value) || PGuards.isPythonBuiltinClassType(value)) {
                    throw newUnsupportedSpecializationException1(this, value);
                }
                PRaiseNode raise;
                raise = insert(PRaiseNode.create());
                raise = Objects.requireNonNull(raise, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders creation of the raise node before it is published in
                // error_raise_, which the fast path reads with no lock.
                VarHandle.storeStoreFence();
                this.error_raise_ = raise;
                state |= 0x00008000/* add doError(Object, PRaiseNode) */;
                state_0_ = state;
                return TypeNodes.GetInstanceShape.doError(value, raise);
            } finally {
                // The first specialization of a fresh node is not polymorphism, so nothing is
                // reported when no bits were set before.
                if (oldState != 0) {
                    checkForPolymorphicSpecialize(oldState, oldCacheCount);
                }
            }
        }

        /**
         * Reports polymorphism if any active bit changed or if identity-cache entries were added
         * during this specialization.
         */
        private void checkForPolymorphicSpecialize(int oldState, int oldCacheCount) {
            int state_0 = state_0_;
            int changedState = (oldState ^ (state_0 & 0x0000f803/* active-bits doBuiltinClassTypeCached(PythonBuiltinClassType, PythonBuiltinClassType), doBuiltinClassType(PythonBuiltinClassType), doBuiltinClassCached(PythonBuiltinClass, PythonBuiltinClass), doClassCached(PythonClass, PythonClass), doManagedClass(PythonManagedClass), doNativeClass(PythonAbstractNativeObject, Node, ReadObjectNode, ReadNode), doError(Object, PRaiseNode) */));
            // Entries are only ever prepended while the lists exist, so a higher count means that
            // new classes were cached.
            boolean cacheReferenceChanged = oldCacheCount < countCaches();
            if (changedState != 0 || cacheReferenceChanged) {
                this.reportPolymorphicSpecialize();
            }
        }

        /**
         * Counts the entries of both identity-cache lists. Each list holds at most 3, so the
         * result is at most 6.
         */
        private int countCaches() {
            int cachesCount = 0;
            {
                var cur0_ = builtinClassCached_cache;
                while (cur0_ != null) {
                    cachesCount += 1;
                    cur0_ = cur0_.next_;
                }
            }
            {
                var cur0_ = classCached_cache;
                while (cur0_ != null) {
                    cachesCount += 1;
                    cur0_ = cur0_.next_;
                }
            }
            return cachesCount;
        }

        /**
         * Kept behind a boundary so that building the exception stays out of compiled code.
         */
        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(com.oracle.truffle.api.nodes.Node thisNode_, Object value) {
            return new UnsupportedSpecializationException(thisNode_, null, value);
        }

        @NeverDefault
        public static TypeNodes.GetInstanceShape create() {
            return new GetInstanceShapeNodeGen();
        }

        @NeverDefault
        public static TypeNodes.GetInstanceShape getUncached() {
            return UNCACHED;
        }

        /**
         * One entry of the singly linked identity cache for builtin classes. next_ is final, so a
         * published chain never changes below its head.
         */
        @GeneratedBy(TypeNodes.GetInstanceShape.class)
        @DenyReplace
        private static final class BuiltinClassCachedData implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal final BuiltinClassCachedData next_;
            @CompilerDirectives.CompilationFinal PythonBuiltinClass cachedClazz_;

            BuiltinClassCachedData(BuiltinClassCachedData next_) {
                this.next_ = next_;
            }

        }
        @GeneratedBy(TypeNodes.GetInstanceShape.class)
        @DenyReplace
        private static final class ClassCachedData implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal final ClassCachedData next_;
            @CompilerDirectives.CompilationFinal PythonClass cachedClazz_;

            ClassCachedData(ClassCachedData next_) {
                this.next_ = next_;
            }

        }
        /**
         * Holds the adopted child nodes for doNativeClass. Its state field and node field store
         * the inlined HiddenAttr.ReadNode, which is reached through
         * INLINED_NATIVE_CLASS_READ_ATTR_NODE_.
         */
        @GeneratedBy(TypeNodes.GetInstanceShape.class)
        @DenyReplace
        private static final class NativeClassData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeClass_state_0_;
            @Node.Child CStructAccess.ReadObjectNode getTpDictNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private com.oracle.truffle.api.nodes.Node nativeClass_readAttrNode__field1_;

            NativeClassData() {
            }

            /**
             * Gives the outer class a lookup with access to the private fields here, which the
             * inline field updaters need.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Uncached variant with no identity caches. It dispatches in the same order as the generic
         * specializations and uses uncached helper nodes.
         */
        @GeneratedBy(TypeNodes.GetInstanceShape.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetInstanceShape implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Shape execute(Object value) {
                if (value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) value;
                    return doBuiltinClassType(builtinClassType);
                }
                if (value instanceof PythonManagedClass) {
                    PythonManagedClass managedClass = (PythonManagedClass) value;
                    return TypeNodes.GetInstanceShape.doManagedClass(managedClass);
                }
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject nativeObject = (PythonAbstractNativeObject) value;
                    return TypeNodes.GetInstanceShape.doNativeClass(nativeObject, this, CStructAccess.ReadObjectNode.getUncached(), HiddenAttr.ReadNode.getUncached());
                }
                // The same guard as the cached path, so the uncached node behaves the same as a
                // fully specialized node.
                if (PGuards.isManagedClass(value) || PGuards.isPythonBuiltinClassType(value)) {
                    throw newUnsupportedSpecializationException1(this, value);
                }
                return TypeNodes.GetInstanceShape.doError(value, PRaiseNode.getUncached());
            }

        }
    }
}
