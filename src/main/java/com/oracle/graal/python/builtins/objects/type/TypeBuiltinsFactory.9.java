package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.AbstractObjectGetBasesNode;
import com.oracle.graal.python.nodes.classes.AbstractObjectIsSubclassNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNode;
import com.oracle.graal.python.nodes.object.GetDictIfExistsNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(TypeBuiltins.class)
public final class TypeBuiltinsFactory {

    @GeneratedBy(TypeBuiltins.DictNode.class)
    static final class DictNodeFactory implements NodeFactory<TypeBuiltins.DictNode> {

        private static final DictNodeFactory DICT_NODE_FACTORY_INSTANCE = new DictNodeFactory();

        @GeneratedBy(TypeBuiltins.DictNode.class)
        static final class DictNodeGen extends TypeBuiltins.DictNode {

            @Node.Child private GetDictIfExistsNode getDict;

            @Node.Child private PythonObjectFactory factory;

            @Node.Child private CStructAccess.ReadObjectNode native_getTpDictNode_;

            private DictNodeGen() {
            }

            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object obj) {
                // In state_0_, bit 0b1 marks doType, 0b10 marks doManaged and 0b100 marks
                // doNative. With none set, every call goes to executeAndSpecialize.
                int state_0 = state_0_;
                if (state_0 != 0) /* Skip checks if no specialization is present. */ {
                    // PythonBuiltinClassType is tested before PythonManagedClass, in the same
                    // order as executeAndSpecialize, so a value matching both always takes doType.
                    if ((state_0 & 0b1) != 0 /*
                                              * is-active doType(PythonBuiltinClassType,
                                              * GetDictIfExistsNode, PythonObjectFactory)
                                              */
                                    && obj instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType objCast7 = (PythonBuiltinClassType) obj;
                        GetDictIfExistsNode getDict_ = this.getDict;
                        // The shared children are null until the first specialization that needs
                        // them stores them. A null child falls through to respecialization even if
                        // the bit is set.
                        if (getDict_ != null) {
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null) {
                                return this.doType(objCast7, getDict_, factory_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /*
                                               * is-active doManaged(PythonManagedClass,
                                               * GetDictIfExistsNode, PythonObjectFactory)
                                               */
                                    && obj instanceof PythonManagedClass) {
                        PythonManagedClass objCast8 = (PythonManagedClass) obj;
                        GetDictIfExistsNode getDict_1 = this.getDict;
                        if (getDict_1 != null) {
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 != null) {
                                return TypeBuiltins.DictNode.doManaged(objCast8, getDict_1, factory_1);
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /*
                                                * is-active doNative(PythonNativeClass,
                                                * ReadObjectNode)
                                                */
                                    && obj instanceof PythonNativeClass) {
                        PythonNativeClass objCast9 = (PythonNativeClass) obj;
                        CStructAccess.ReadObjectNode getTpDictNode__ = this.native_getTpDictNode_;
                        if (getTpDictNode__ != null) {
                            return TypeBuiltins.DictNode.doNative(objCast9, getTpDictNode__);
                        }
                    }
                }
                // Reached on the first call, on a new receiver kind, or when a child is not yet
                // visible. Compiled code is dropped before the node changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(obj);
            }

            /**
             * Picks the first specialization whose type test matches obj, creating its children on
             * demand, sets its state bit and runs it.
             */
            private Object executeAndSpecialize(Object obj) {
                int state_0 = state_0_;
                if (obj instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType objCast11 = (PythonBuiltinClassType) obj;
                    GetDictIfExistsNode getDictInit;
                    // getDict and factory are shared by doType and doManaged. A child already
                    // created by one is reused by the other instead of being inserted again.
                    GetDictIfExistsNode getDictInit_ = this.getDict;
                    if (getDictInit_ != null) {
                        getDictInit = getDictInit_;
                    } else {
                        getDictInit = insert((GetDictIfExistsNodeGen.create()));
                        // null marks a child that has not been created, so a factory that returns
                        // null cannot be cached here.
                        if (getDictInit == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getDict == null) {
                        // The fence makes the inserted child fully visible before other threads
                        // can read its non-null reference.
                        VarHandle.storeStoreFence();
                        this.getDict = getDictInit;
                    }
                    PythonObjectFactory factoryInit;
                    PythonObjectFactory factoryInit_ = this.factory;
                    if (factoryInit_ != null) {
                        factoryInit = factoryInit_;
                    } else {
                        factoryInit = insert((PythonObjectFactory.create()));
                        if (factoryInit == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryInit;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return this.doType(objCast11, getDictInit, factoryInit);
                } else if (obj instanceof PythonManagedClass) {
                    PythonManagedClass objCast13 = (PythonManagedClass) obj;
                    GetDictIfExistsNode getDictInit_1;
                    GetDictIfExistsNode getDictInit__ = this.getDict;
                    if (getDictInit__ != null) {
                        getDictInit_1 = getDictInit__;
                    } else {
                        getDictInit_1 = insert((GetDictIfExistsNodeGen.create()));
                        if (getDictInit_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.getDict == null) {
                        VarHandle.storeStoreFence();
                        this.getDict = getDictInit_1;
                    }
                    PythonObjectFactory factoryInit_1;
                    PythonObjectFactory factoryInit__1 = this.factory;
                    if (factoryInit__1 != null) {
                        factoryInit_1 = factoryInit__1;
                    } else {
                        factoryInit_1 = insert((PythonObjectFactory.create()));
                        if (factoryInit_1 == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                    }
                    if (this.factory == null) {
                        VarHandle.storeStoreFence();
                        this.factory = factoryInit_1;
                    }
                    this.state_0_ = state_0 = state_0 | 0b10;
                    return TypeBuiltins.DictNode.doManaged(objCast13, getDictInit_1, factoryInit_1);
                } else if (obj instanceof PythonNativeClass) {
                    PythonNativeClass objCast15 = (PythonNativeClass) obj;
                    // doNative has its own reader child, which is created only when this branch is
                    // first taken.
                    CStructAccess.ReadObjectNode getTpDictNodeInit = (insert((CStructAccessFactory.ReadObjectNodeGen.create())));
                    Objects.requireNonNull(getTpDictNodeInit, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.native_getTpDictNode_ = getTpDictNodeInit;
                    this.state_0_ = state_0 = state_0 | 0b100;
                    return TypeBuiltins.DictNode.doNative(objCast15, getTpDictNodeInit);
                } else {
                    // Values that are none of the three class kinds are rejected here. No state
                    // bit is set, so each such call comes back here and fails again.
                    throw new UnsupportedSpecializationException(this, null, obj);
                }
            }
        }

        private DictNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.DictNode> getNodeClass() {
            return TypeBuiltins.DictNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node argument, the receiver, matches execute(frame, obj).
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.DictNode createNode(Object... bindings) {
            // The node takes no construction arguments. Any binding is rejected.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<TypeBuiltins.DictNode> getInstance() {
            return DICT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.DictNode create() {
            return new DictNodeGen();
        }
    }

    @GeneratedBy(TypeBuiltins.InstanceCheckNode.class)
    public static final class InstanceCheckNodeFactory implements NodeFactory<TypeBuiltins.InstanceCheckNode> {

        private static final InstanceCheckNodeFactory INSTANCE_CHECK_NODE_FACTORY_INSTANCE = new InstanceCheckNodeFactory();

        private InstanceCheckNodeFactory() {
        }

        @Override
        public Class<TypeBuiltins.InstanceCheckNode> getNodeClass() {
            return TypeBuiltins.InstanceCheckNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node arguments, matching execute(frame, klass, isInstanceTarget).
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TypeBuiltins.InstanceCheckNode createNode(Object... bindings) {
            // No construction arguments are accepted.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<TypeBuiltins.InstanceCheckNode> getInstance() {
            return INSTANCE_CHECK_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TypeBuiltins.InstanceCheckNode create() {
            return new InstanceCheckNodeGen();
        }

        @GeneratedBy(TypeBuiltins.InstanceCheckNode.class)
        public static final class InstanceCheckNodeGen extends TypeBuiltins.InstanceCheckNode {

            /**
             * The IsInstanceData state word is split between the entry's own flags and inlined
             * nodes. Bit 0 marks the entry as published and bit 1 marks the specialization as
             * active. Bits 2 to 6 hold IsTypeNode and bits 7 to 23 hold GetClassNode.
             */
            private static final InlineSupport.StateField IS_INSTANCE__INSTANCE_CHECK_NODE_IS_INSTANCE_STATE_0_UPDATER = InlineSupport.StateField.create(IsInstanceData.lookup_(), "isInstance_state_0_");
            /**
             * In state_0_ of this node, bit 0 marks isInstance and bit 1 marks the fallback. Bits
             * 2 and 3 hold the type-error condition profile and bit 4 holds the lazy raise node.
             * These ranges must not overlap.
             */
            private static final InlineSupport.StateField STATE_0_InstanceCheckNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            static final InlineSupport.ReferenceField<IsInstanceData> IS_INSTANCE_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isInstance_cache",
                            IsInstanceData.class);
            /**
             * IsTypeNode and GetClassNode keep their state and child in the IsInstanceData entry,
             * not in this node. Calls therefore pass the entry as the inlining target.
             */
            private static final TypeNodes.IsTypeNode INLINED_IS_INSTANCE_IS_TYPE_NODE_ = TypeNodesFactory.IsTypeNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, IS_INSTANCE__INSTANCE_CHECK_NODE_IS_INSTANCE_STATE_0_UPDATER.subUpdater(2, 5), InlineSupport.ReferenceField.create(IsInstanceData.lookup_(),
                                            "isInstance_isTypeNode__field1_", Node.class)));
            private static final GetClassNode INLINED_IS_INSTANCE_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, IS_INSTANCE__INSTANCE_CHECK_NODE_IS_INSTANCE_STATE_0_UPDATER.subUpdater(7, 17), InlineSupport.ReferenceField.create(IsInstanceData.lookup_(),
                                            "isInstance_getClassNode__field1_", Node.class)));
            /**
             * The profile and the raise node live in this node's own state_0_ and fields, so the
             * fallback passes this as its inlining target.
             */
            private static final InlinedConditionProfile INLINED_FALLBACK_TYPE_ERROR_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_InstanceCheckNode_UPDATER.subUpdater(2, 2)));
            private static final PRaiseNode.Lazy INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_InstanceCheckNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_",
                                            Node.class)));

            @Node.Child @InlineSupport.UnsafeAccessedField private IsInstanceData isInstance_cache;
            @Node.Child private AbstractObjectIsSubclassNode fallback_abstractIsSubclassNode_;

            @Node.Child private AbstractObjectGetBasesNode fallback_getBasesNode_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

            private InstanceCheckNodeGen() {
            }

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Lets the fallback run only when an entry with bit 0b1 exists and its IsTypeNode
             * rejects klass. With no entry, this returns false and the call goes back through
             * executeAndSpecialize, which creates the entry. state and isInstanceTarget are not
             * consulted.
             */
            private boolean fallbackGuard_(int state,
                            Object klass,
                            Object isInstanceTarget) {
                IsInstanceData cache_inl_inl0 = this.isInstance_cache;
                if (cache_inl_inl0 != null && (cache_inl_inl0.isInstance_state_0_ & 0b1) != 0) {
                    if (!INLINED_IS_INSTANCE_IS_TYPE_NODE_.execute(cache_inl_inl0, klass)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public Object execute(VirtualFrame frameValue,
                            Object klass,
                            Object isInstanceTarget) {
                int state_0 = state_0_;
                // Only the two specialization bits are tested. Profile bits alone, in positions 2
                // to 4, do not count as a specialization being present.
                if ((state_0 & 0b11) != 0) /* Skip checks if no specialization is present. */ {
                    if ((state_0 & 0b1) != 0 /*
                                              * is-active isInstance(VirtualFrame, Object, Object,
                                              * Node, IsTypeNode, GetClassNode, IsSubtypeNode)
                                              */) {
                        IsInstanceData cache_cache = this.isInstance_cache;
                        // Requires the entry's active bit 0b10, not just 0b1. An entry that is
                        // only published has no IsSubtypeNode yet.
                        if (cache_cache != null && (cache_cache.isInstance_state_0_ & 0b10) != 0) {
                            if (INLINED_IS_INSTANCE_IS_TYPE_NODE_.execute(cache_cache, klass)) {
                                return isInstance(frameValue, klass, isInstanceTarget, cache_cache, INLINED_IS_INSTANCE_IS_TYPE_NODE_, INLINED_IS_INSTANCE_GET_CLASS_NODE_, cache_cache.isSubtypeNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /*
                                               * is-active isInstance(VirtualFrame, Object, Object,
                                               * Node, InlinedConditionProfile,
                                               * AbstractObjectIsSubclassNode,
                                               * AbstractObjectGetBasesNode, PRaiseNode.Lazy)
                                               */) {
                        AbstractObjectIsSubclassNode fallbackAbstractIsSubclassNode__ = this.fallback_abstractIsSubclassNode_;
                        // Both fallback children must be published before the fallback can run. A
                        // thread that sees the state bit before the fields falls through and
                        // respecializes.
                        if (fallbackAbstractIsSubclassNode__ != null) {
                            AbstractObjectGetBasesNode fallbackGetBasesNode__ = this.fallback_getBasesNode_;
                            if (fallbackGetBasesNode__ != null) {
                                if (fallbackGuard_(state_0, klass, isInstanceTarget)) {
                                    return isInstance(frameValue, klass, isInstanceTarget, this, INLINED_FALLBACK_TYPE_ERROR_PROFILE_, fallbackAbstractIsSubclassNode__, fallbackGetBasesNode__,
                                                    INLINED_FALLBACK_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // A miss of every active guard invalidates compiled code, because the node is
                // about to gain a new specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, klass, isInstanceTarget);
            }

            /**
             * This is the same dispatch as execute, typed as boolean. The specializations never
             * return anything but a boolean result.
             */
            @Override
            public boolean executeWith(VirtualFrame frameValue,
                            Object klass,
                            Object isInstanceTarget) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0) /* Skip checks if no specialization is present. */ {
                    if ((state_0 & 0b1) != 0 /*
                                              * is-active isInstance(VirtualFrame, Object, Object,
                                              * Node, IsTypeNode, GetClassNode, IsSubtypeNode)
                                              */) {
                        IsInstanceData cache_cache = this.isInstance_cache;
                        if (cache_cache != null && (cache_cache.isInstance_state_0_ & 0b10) != 0) {
                            if (INLINED_IS_INSTANCE_IS_TYPE_NODE_.execute(cache_cache, klass)) {
                                return isInstance(frameValue, klass, isInstanceTarget, cache_cache, INLINED_IS_INSTANCE_IS_TYPE_NODE_, INLINED_IS_INSTANCE_GET_CLASS_NODE_, cache_cache.isSubtypeNode_);
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /*
                                               * is-active isInstance(VirtualFrame, Object, Object,
                                               * Node, InlinedConditionProfile,
                                               * AbstractObjectIsSubclassNode,
                                               * AbstractObjectGetBasesNode, PRaiseNode.Lazy)
                                               */) {
                        AbstractObjectIsSubclassNode fallbackAbstractIsSubclassNode__ = this.fallback_abstractIsSubclassNode_;
                        if (fallbackAbstractIsSubclassNode__ != null) {
                            AbstractObjectGetBasesNode fallbackGetBasesNode__ = this.fallback_getBasesNode_;
                            if (fallbackGetBasesNode__ != null) {
                                if (fallbackGuard_(state_0, klass, isInstanceTarget)) {
                                    return isInstance(frameValue, klass, isInstanceTarget, this, INLINED_FALLBACK_TYPE_ERROR_PROFILE_, fallbackAbstractIsSubclassNode__, fallbackGetBasesNode__,
                                                    INLINED_FALLBACK_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, klass, isInstanceTarget);
            }

            /**
             * Specializes on a miss and runs the chosen path. The isInstance path holds at most
             * one IsInstanceData, kept in isInstance_cache, and is used only while IsTypeNode
             * accepts klass. Everything else goes to the fallback path, which is the one that may
             * raise a TypeError.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue,
                            Object klass,
                            Object isInstanceTarget) {
                int state_0 = state_0_;
                Node isInstance_inliningTarget__ = null;
                IsInstanceData cache11;
                // Retries only when a compareAndSet loses to another thread. Each pass rereads
                // isInstance_cache, so a cache published by the other thread is reused rather than
                // replaced.
                while (true) {
                    // Check for a cached isInstance specialization
                    int isInstance_cache_count12_ = 0;
                    cache11 = IS_INSTANCE_CACHE_UPDATER.getVolatile(this);
                    IsInstanceData isInstance_cache__ = cache11;
                    isInstance_cached_:
                    {
                        if (cache11 != null) {
                            if ((cache11.isInstance_state_0_ & 0b10) != 0 /* is-active isInstance */) {
                                isInstance_inliningTarget__ = cache11;
                                if (INLINED_IS_INSTANCE_IS_TYPE_NODE_.execute(isInstance_inliningTarget__, klass)) {
                                    break isInstance_cached_;
                                }
                            }
                            // An active entry that rejected klass still counts, and the limit is
                            // one entry. So once a type has been cached, a non-type klass falls
                            // through to the fallback and does not replace the entry.
                            if ((cache11.isInstance_state_0_ & 0b10) != 0 /* is-active isInstance */) {
                                isInstance_cache_count12_++;
                            }
                            cache11 = null;
                        }
                    }
                    if (cache11 != null || isInstance_cache_count12_ >= 1) {
                        break;
                    }
                    // Building the entry takes two steps. This first node carries only bit 0b1 and
                    // is published before IsTypeNode runs, so the inlined IsTypeNode state is
                    // written into a node that is already reachable from this one.
                    cache11 = insert(new IsInstanceData());
                    isInstance_inliningTarget__ = cache11;
                    if ((cache11.isInstance_state_0_ & 0b1) == 0) {
                        cache11.isInstance_state_0_ = cache11.isInstance_state_0_ | 0b1;
                        // If another thread changed isInstance_cache in the meantime, the whole
                        // lookup is repeated against its value.
                        if (!IS_INSTANCE_CACHE_UPDATER.compareAndSet(this, isInstance_cache__, cache11)) {
                            continue;
                        }
                        isInstance_cache__ = cache11;
                        // The copy shares the child references of the published node. It gets
                        // IsSubtypeNode and bit 0b10, and is swapped in by the second
                        // compareAndSet below, so readers never see 0b10 without isSubtypeNode_.
                        cache11 = insert(new IsInstanceData(cache11));
                    }
                    // If klass is not a type, the entry stays published with only bit 0b1 set.
                    // fallbackGuard_ needs exactly that state to run IsTypeNode later.
                    if (!INLINED_IS_INSTANCE_IS_TYPE_NODE_.execute(isInstance_inliningTarget__, klass)) {
                        cache11 = null;
                        break;
                    }
                    IsSubtypeNode newIsSubtypeNode_ = cache11.insert((IsSubtypeNode.create()));
                    Objects.requireNonNull(newIsSubtypeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    cache11.isSubtypeNode_ = newIsSubtypeNode_;
                    cache11.isInstance_state_0_ = cache11.isInstance_state_0_ | 0b10;
                    // Bit 0b1 of state_0_ is set only after the completed entry is in place. That
                    // ordering lets the fast path trust isSubtypeNode_ whenever bit 0b10 of the
                    // entry is set.
                    if (IS_INSTANCE_CACHE_UPDATER.compareAndSet(this, isInstance_cache__, cache11)) {
                        this.state_0_ = (state_0 = state_0 | 0b1);
                        break;
                    }
                }
                if (cache11 != null) {
                    return isInstance(frameValue, klass, isInstanceTarget, isInstance_inliningTarget__, INLINED_IS_INSTANCE_IS_TYPE_NODE_, INLINED_IS_INSTANCE_GET_CLASS_NODE_, cache11.isSubtypeNode_);
                }
                Node fallback_inliningTarget__ = this;
                AbstractObjectIsSubclassNode newFallbackAbstractIsSubclassNode_ = insert((AbstractObjectIsSubclassNode.create()));
                Objects.requireNonNull(newFallbackAbstractIsSubclassNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the fully built child before the field that readers check
                // for null.
                VarHandle.storeStoreFence();
                this.fallback_abstractIsSubclassNode_ = newFallbackAbstractIsSubclassNode_;
                AbstractObjectGetBasesNode newFallbackGetBasesNode_ = insert((AbstractObjectGetBasesNode.create()));
                Objects.requireNonNull(newFallbackGetBasesNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_getBasesNode_ = newFallbackGetBasesNode_;
                this.state_0_ = state_0 = state_0 | 0b10;
                return isInstance(frameValue, klass, isInstanceTarget, fallback_inliningTarget__, INLINED_FALLBACK_TYPE_ERROR_PROFILE_, newFallbackAbstractIsSubclassNode_, newFallbackGetBasesNode_,
                                INLINED_FALLBACK_RAISE_NODE_);
            }

            /**
             * The entry node must not be replaced, since inlined nodes and the field updaters
             * address its fields directly.
             */
            @GeneratedBy(TypeBuiltins.InstanceCheckNode.class)
            @DenyReplace
            private static final class IsInstanceData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int isInstance_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isInstance_isTypeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node isInstance_getClassNode__field1_;
                @Node.Child IsSubtypeNode isSubtypeNode_;

                IsInstanceData() {
                }

                /**
                 * Copies state and child references as they are. Only the entry that is later
                 * published gains isSubtypeNode_ and the active bit.
                 */
                IsInstanceData(IsInstanceData delegate) {
                    isInstance_state_0_ = delegate.isInstance_state_0_;
                    isInstance_isTypeNode__field1_ = delegate.isInstance_isTypeNode__field1_;
                    isInstance_getClassNode__field1_ = delegate.isInstance_getClassNode__field1_;
                    isSubtypeNode_ = delegate.isSubtypeNode_;
                }

                /**
                 * The updaters need a lookup with private access to this class's fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

}
