package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

// Generated node factories for the type name and qualified name lookups.
@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    @GeneratedBy(TypeNodes.GetNameNode.class)
    public static final class GetNameNodeGen extends TypeNodes.GetNameNode {

        /**
         * The shared uncached instance has no state and no children and always takes the slow
         * path.
         */
        private static final Uncached UNCACHED = new Uncached();
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CStructAccess.ReadCharPtrNode nativeClass_getTpNameNode_;

        private GetNameNodeGen() {
        }

        @Override
        public TruffleString execute(Node inliningTarget, Object cls) {
            // The field is read once into a local, so that all checks below test one consistent
            // value.
            int state_0 = state_0_;
            // State 0 means nothing has been specialized yet, so every check is skipped and
            // execution goes straight to specialization.
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is SPECIALIZED_MANAGED_CLASS */ && cls instanceof PythonManagedClass) {
                    PythonManagedClass cls1 = (PythonManagedClass) cls;
                    return doManagedClass(cls1);
                }
                if ((state_0 & 0b100) != 0 /* is SPECIALIZED_BUILTIN_CLASS_TYPE */ && cls instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType cls1 = (PythonBuiltinClassType) cls;
                    return doBuiltinClassType(cls1);
                }
                if ((state_0 & 0b1000) != 0 /* is SPECIALIZED_NATIVE_CLASS */ && cls instanceof PythonNativeClass) {
                    PythonNativeClass cls1 = (PythonNativeClass) cls;
                    CStructAccess.ReadCharPtrNode getTpNameNode = this.nativeClass_getTpNameNode_;
                    // The child node can read as null even with the native bit set, for example
                    // after the slow path cleared it; a null node falls through to
                    // respecialization instead of being passed on.
                    if (getTpNameNode != null) {
                        return doNativeClass(cls1, getTpNameNode);
                    }
                }
                // SLOWPATH is checked last, but it is exclusive with the other bits, because
                // setting it clears them.
                if ((state_0 & 0b10) != 0 /* is SLOWPATH */) {
                    return doSlowPath(cls);
                }
            }
            // Reaching this point means the compiled code saw an input its current state does not
            // cover. The code is invalidated so it can be recompiled with the new state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, cls);
        }

        private TruffleString executeAndSpecialize(Node inliningTarget, Object cls) {
            int state_0 = state_0_;
            // Specializations are only added while SLOWPATH is clear. Once the node has gone
            // generic, it never narrows back to a type-specific path.
            if ((state_0 & 0b10) == 0 /* is-not SLOWPATH */) {
                if (cls instanceof PythonManagedClass) {
                    PythonManagedClass cls1 = (PythonManagedClass) cls;
                    state_0 = state_0 | 0b1 /* add SPECIALIZED_MANAGED_CLASS */;
                    state_0_ = state_0;
                    return doManagedClass(cls1);
                }
            }
            if ((state_0 & 0b10) == 0 /* is-not SLOWPATH */) {
                if (cls instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType cls1 = (PythonBuiltinClassType) cls;
                    state_0 = state_0 | 0b100 /* add SPECIALIZED_BUILTIN_CLASS_TYPE */;
                    state_0_ = state_0;
                    return doBuiltinClassType(cls1);
                }
            }
            if ((state_0 & 0b10) == 0 /* is-not SLOWPATH */) {
                if (cls instanceof PythonNativeClass) {
                    PythonNativeClass cls1 = (PythonNativeClass) cls;
                    CStructAccess.ReadCharPtrNode getTpNameNode = (insert((CStructAccessFactory.ReadCharPtrNodeGen.create())));
                    // Each cache node is created, checked for null and inserted before its state
                    // bit is set, so the fast path never sees the native-class bit without a
                    // usable child node.
                    Objects.requireNonNull(getTpNameNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child-node store before the state store, so a thread
                    // that reads the new state bit also reads the stored child node rather than
                    // null.
                    VarHandle.storeStoreFence();
                    this.nativeClass_getTpNameNode_ = getTpNameNode;
                    state_0 = state_0 | 0b1000 /* add SPECIALIZED_NATIVE_CLASS */;
                    state_0_ = state_0;
                    return doNativeClass(cls1, getTpNameNode);
                }
            }
            {
                // The native-class cache is dropped together with its state bit, so no stale child
                // node stays reachable once the node has gone to the slow path.
                this.nativeClass_getTpNameNode_ = null;
                // The mask 0xfffffff2 clears bits 0b1, 0b100 and 0b1000 and keeps 0b10. For
                // example, state 0b1101 becomes 0b0000 and then 0b0010 once SLOWPATH is added.
                // After this point only doSlowPath runs, because every specializing branch above
                // is guarded by the SLOWPATH bit.
                state_0 = (state_0 & 0xfffffff2) /* remove SPECIALIZED_MANAGED_CLASS, SPECIALIZED_BUILTIN_CLASS_TYPE, SPECIALIZED_NATIVE_CLASS */ | 0b10 /* add SLOWPATH */;
                state_0_ = state_0;
                return doSlowPath(cls);
            }
        }

        @NeverDefault
        public static TypeNodes.GetNameNode create() {
            return new GetNameNodeGen();
        }

        @NeverDefault
        public static TypeNodes.GetNameNode getUncached() {
            return UNCACHED;
        }

        /**
         * The inlining parent must supply 4 state bits, one for each of the four flags used here,
         * plus one node reference for the native-class child.
         */
        @NeverDefault
        public static TypeNodes.GetNameNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 4) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TypeNodes.GetNameNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetNameNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString execute(Node inliningTarget, Object cls) {
                // There is no profiling here: every class kind is handled by the generic slow
                // path.
                return doSlowPath(cls);
            }
        }

        /**
         * This is the inlined variant. The state and the child reference live in fields of the
         * inlining target rather than in this object. Every access therefore goes through
         * inliningTarget, and the instance itself holds only field accessors.
         */
        @GeneratedBy(TypeNodes.GetNameNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetNameNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadCharPtrNode> nativeClass_getTpNameNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.GetNameNode.class);
                // The state slot is 4 bits wide, which matches the bits declared on inline().
                // Index 1 below is the reference field declared there.
                this.state_0_ = inlineTarget.getState(0, 4);
                this.nativeClass_getTpNameNode_ = inlineTarget.getReference(1, CStructAccess.ReadCharPtrNode.class);
            }

            @Override
            public TruffleString execute(Node inliningTarget, Object cls) {
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is SPECIALIZED_MANAGED_CLASS */ && cls instanceof PythonManagedClass) {
                        PythonManagedClass cls1 = (PythonManagedClass) cls;
                        return doManagedClass(cls1);
                    }
                    if ((state_0 & 0b100) != 0 /* is SPECIALIZED_BUILTIN_CLASS_TYPE */ && cls instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType cls1 = (PythonBuiltinClassType) cls;
                        return doBuiltinClassType(cls1);
                    }
                    if ((state_0 & 0b1000) != 0 /* is SPECIALIZED_NATIVE_CLASS */ && cls instanceof PythonNativeClass) {
                        PythonNativeClass cls1 = (PythonNativeClass) cls;
                        CStructAccess.ReadCharPtrNode getTpNameNode = nativeClass_getTpNameNode_.get(inliningTarget);
                        if (getTpNameNode != null) {
                            return doNativeClass(cls1, getTpNameNode);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is SLOWPATH */) {
                        return doSlowPath(cls);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, cls);
            }

            private TruffleString executeAndSpecialize(Node inliningTarget, Object cls) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b10) == 0 /* is-not SLOWPATH */) {
                    if (cls instanceof PythonManagedClass) {
                        PythonManagedClass cls1 = (PythonManagedClass) cls;
                        state_0 = state_0 | 0b1 /* add SPECIALIZED_MANAGED_CLASS */;
                        state_0_.set(inliningTarget, state_0);
                        return doManagedClass(cls1);
                    }
                }
                if ((state_0 & 0b10) == 0 /* is-not SLOWPATH */) {
                    if (cls instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType cls1 = (PythonBuiltinClassType) cls;
                        state_0 = state_0 | 0b100 /* add SPECIALIZED_BUILTIN_CLASS_TYPE */;
                        state_0_.set(inliningTarget, state_0);
                        return doBuiltinClassType(cls1);
                    }
                }
                if ((state_0 & 0b10) == 0 /* is-not SLOWPATH */) {
                    if (cls instanceof PythonNativeClass) {
                        PythonNativeClass cls1 = (PythonNativeClass) cls;
                        // The child is adopted by the inlining target, because this inlined
                        // instance is not itself part of the tree.
                        CStructAccess.ReadCharPtrNode getTpNameNode = inliningTarget.insert((CStructAccessFactory.ReadCharPtrNodeGen.create()));
                        Objects.requireNonNull(getTpNameNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        nativeClass_getTpNameNode_.set(inliningTarget, getTpNameNode);
                        state_0 = state_0 | 0b1000 /* add SPECIALIZED_NATIVE_CLASS */;
                        state_0_.set(inliningTarget, state_0);
                        return doNativeClass(cls1, getTpNameNode);
                    }
                }
                {
                    nativeClass_getTpNameNode_.set(inliningTarget, null);
                    state_0 = (state_0 & 0xfffffff2) /* remove SPECIALIZED_MANAGED_CLASS, SPECIALIZED_BUILTIN_CLASS_TYPE, SPECIALIZED_NATIVE_CLASS */ | 0b10 /* add SLOWPATH */;
                    state_0_.set(inliningTarget, state_0);
                    return doSlowPath(cls);
                }
            }
        }
    }

    @GeneratedBy(TypeNodes.GetQualNameNode.class)
    public static final class GetQualNameNodeGen {

        /**
         * This is the state field inside GetQualName1Data that backs the inlined
         * CastToTruffleStringNode. It lets that cast keep its own state without taking bits from
         * this node's 2-bit state.
         */
        private static final InlineSupport.StateField GET_QUAL_NAME1__GET_QUAL_NAME_NODE_GET_QUAL_NAME1_STATE_0_UPDATER = InlineSupport.StateField.create(GetQualName1Data.lookup_(), "getQualName1_state_0_");
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node, Object inliningTarget, Object obj) {
            return new UnsupportedSpecializationException(node, null, inliningTarget, obj);
        }

        @NeverDefault
        public static TypeNodes.GetQualNameNode getUncached() {
            return UNCACHED;
        }

        /**
         * The 2 state bits are the managed-class flag 0b1 and the native-class flag 0b10. The
         * reference field holds the lazily created GetQualName1Data.
         */
        @NeverDefault
        public static TypeNodes.GetQualNameNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 2) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
            return new GetQualNameNodeGen.Inlined(target);
        }

        @GeneratedBy(TypeNodes.GetQualNameNode.class)
        @DenyReplace
        private static final class GetQualName1Data extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getQualName1_state_0_;
            @Node.Child TypeNodes.GetTypeFlagsNode getTypeFlagsNode_;
            @Node.Child CStructAccess.ReadObjectNode readObjectNode_;
            @Node.Child CStructAccess.ReadCharPtrNode readCharPtrNode_;
            /**
             * These two fields are storage for the inlined cast node. They are reached through the
             * reflective handles created in the Inlined constructor, which is why they must keep
             * these exact names.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getQualName1_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getQualName1_cast__field2_;

            GetQualName1Data() {
            }

            /**
             * The lookup gives InlineSupport access to this class's private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TypeNodes.GetQualNameNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetQualNameNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public TruffleString execute(Node inliningTarget, Object obj) {
                if (obj instanceof PythonManagedClass) {
                    PythonManagedClass obj1 = (PythonManagedClass) obj;
                    return getQualName(obj1);
                }
                if (obj instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject obj1 = (PythonAbstractNativeObject) obj;
                    return getQualName(inliningTarget, obj1, TypeNodes.GetTypeFlagsNode.getUncached(), CStructAccess.ReadObjectNode.getUncached(), CStructAccess.ReadCharPtrNode.getUncached(), CastToTruffleStringNode.getUncached());
                }
                // Any other input type is rejected, because this node has no generic fallback.
                throw newUnsupportedSpecializationException2(this, inliningTarget, obj);
            }
        }

        @GeneratedBy(TypeNodes.GetQualNameNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetQualNameNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<GetQualName1Data> getQualName1_cache;
            private final CastToTruffleStringNode getQualName1_cast_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.GetQualNameNode.class);
                this.state_0_ = inlineTarget.getState(0, 2);
                this.getQualName1_cache = inlineTarget.getReference(1, GetQualName1Data.class);
                // The cast takes bits 0 to 7 of the data node's own state and its two reserved
                // node fields. Its state therefore exists only after the data node has been
                // created.
                this.getQualName1_cast_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, GetQualNameNodeGen.GET_QUAL_NAME1__GET_QUAL_NAME_NODE_GET_QUAL_NAME1_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(GetQualName1Data.lookup_(), "getQualName1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(GetQualName1Data.lookup_(), "getQualName1_cast__field2_", Node.class)));
            }

            @Override
            public TruffleString execute(Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                // Unlike GetNameNode, there is no slow-path bit, so an unmatched input always goes
                // to respecialization.
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is SPECIALIZED_MANAGED_CLASS */ && obj instanceof PythonManagedClass) {
                        PythonManagedClass obj1 = (PythonManagedClass) obj;
                        return getQualName(obj1);
                    }
                    if ((state_0 & 0b10) != 0 /* is SPECIALIZED_NATIVE_CLASS */ && obj instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject obj1 = (PythonAbstractNativeObject) obj;
                        GetQualName1Data data = getQualName1_cache.get(inliningTarget);
                        // The data can be null even with the bit set. In that case control falls
                        // through and the data is rebuilt on the specialization path.
                        if (data != null) {
                            return getQualName(data, obj1, data.getTypeFlagsNode_, data.readObjectNode_, data.readCharPtrNode_, getQualName1_cast_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, obj);
            }

            private TruffleString executeAndSpecialize(Node inliningTarget, Object obj) {
                int state_0 = state_0_.get(inliningTarget);
                if (obj instanceof PythonManagedClass) {
                    PythonManagedClass obj1 = (PythonManagedClass) obj;
                    state_0 = state_0 | 0b1 /* add SPECIALIZED_MANAGED_CLASS */;
                    state_0_.set(inliningTarget, state_0);
                    return getQualName(obj1);
                }
                if (obj instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject obj1 = (PythonAbstractNativeObject) obj;
                    GetQualName1Data data;
                    // The holder node is inserted first so that its children below are adopted by
                    // it, not by the inlining target.
                    data = inliningTarget.insert(new GetQualName1Data());
                    {
                        TypeNodes.GetTypeFlagsNode getTypeFlagsNode__ = data.insert((GetTypeFlagsNodeGen.create()));
                        Objects.requireNonNull(getTypeFlagsNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        data.getTypeFlagsNode_ = getTypeFlagsNode__;
                        CStructAccess.ReadObjectNode readObjectNode__ = data.insert((CStructAccessFactory.ReadObjectNodeGen.create()));
                        Objects.requireNonNull(readObjectNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        data.readObjectNode_ = readObjectNode__;
                        CStructAccess.ReadCharPtrNode readCharPtrNode__ = data.insert((CStructAccessFactory.ReadCharPtrNodeGen.create()));
                        Objects.requireNonNull(readCharPtrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        data.readCharPtrNode_ = readCharPtrNode__;
                    }
                    // All three children are written before the data is published, and the fence
                    // orders those writes ahead of the cache and state stores. This ensures the
                    // fast path never reads a partially filled holder.
                    VarHandle.storeStoreFence();
                    getQualName1_cache.set(inliningTarget, data);
                    state_0 = state_0 | 0b10 /* add SPECIALIZED_NATIVE_CLASS */;
                    state_0_.set(inliningTarget, state_0);
                    // The data node is passed as the inlining target, so the inlined cast resolves
                    // its fields in the holder that owns them.
                    return getQualName(data, obj1, data.getTypeFlagsNode_, data.readObjectNode_, data.readCharPtrNode_, getQualName1_cast_);
                }
                throw GetQualNameNodeGen.newUnsupportedSpecializationException2(this, inliningTarget, obj);
            }
        }
    }
}
