package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadObjectNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.ReadObjectNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetMroStorageNode;
import com.oracle.graal.python.runtime.sequence.storage.MroSequenceStorage;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    @GeneratedBy(GetMroStorageNode.class)
    public static final class GetMroStorageNodeGen extends GetMroStorageNode {

        /**
         * There is a single int state field. Bits 0-3 are the specialization flags, bits 4-5 and
         * 6-7 belong to the two managed-class condition profiles, and the native profiles live in
         * NativeClassData's own state field.
         */
        private static final StateField STATE_0_GetMroStorageNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        private static final StateField NATIVE_CLASS__GET_MRO_STORAGE_NODE_NATIVE_CLASS_STATE_0_UPDATER = StateField.create(GetMroStorageNodeGen.NativeClassData.lookup_(), "nativeClass_state_0_");

        /**
         * This profile uses bits 4-5 of state_0_, right after the four specialization flags.
         * Changing the flag layout means moving these offsets with it.
         */
        private static final InlinedConditionProfile INLINED_PYTHON_CLASS_NOT_INITIALIZED_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetMroStorageNode_UPDATER.subUpdater(4, 2)));
        private static final InlinedConditionProfile INLINED_PYTHON_CLASS_IS_PYTHON_CLASS_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_GetMroStorageNode_UPDATER.subUpdater(6, 2)));
        /**
         * The native profiles share nativeClass_state_0_: bits 0-1, then 2-3 and 4-5 for the two
         * exact-class profiles, and bit 6 for the branch profile. They live in NativeClassData so
         * that they exist only once the native specialization has been created.
         */
        private static final InlinedConditionProfile INLINED_NATIVE_CLASS_LAZY_TYPE_INIT_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NATIVE_CLASS__GET_MRO_STORAGE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(0, 2)));
        /**
         * An exact-class profile needs both state bits and a reference field to hold the cached
         * Class. The field name must match the one declared in NativeClassData.
         */
        private static final InlinedExactClassProfile INLINED_NATIVE_CLASS_TP_MRO_PROFILE_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class, NATIVE_CLASS__GET_MRO_STORAGE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(2, 2), ReferenceField.create(GetMroStorageNodeGen.NativeClassData.lookup_(), "nativeClass_tpMroProfile__field1_", Class.class)));
        private static final InlinedExactClassProfile INLINED_NATIVE_CLASS_STORAGE_PROFILE_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class, NATIVE_CLASS__GET_MRO_STORAGE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(4, 2), ReferenceField.create(GetMroStorageNodeGen.NativeClassData.lookup_(), "nativeClass_storageProfile__field1_", Class.class)));
        private static final InlinedBranchProfile INLINED_NATIVE_CLASS_RAISE_SYSTEM_ERROR_BRANCH_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, NATIVE_CLASS__GET_MRO_STORAGE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(6, 1)));

        private static final Uncached UNCACHED = new GetMroStorageNodeGen.Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;

        @Child private GetMroStorageNodeGen.NativeClassData nativeClass_cache;

        private GetMroStorageNodeGen() {
        }

        @Override
        public MroSequenceStorage execute(Node inliningTarget, Object type) {
            int state_0 = state_0_;
            // The low four bits are the specialization flags: 0x1 for managed, 0x2 for slow path,
            // 0x4 for builtin, 0x8 for native. If none is set, the node is uninitialized and must
            // specialize. Higher bits hold the inlined profiles' state.
            if ((state_0 & 0x0000000f) != 0 /* is-active */) {
                if ((state_0 & 0x00000001) != 0 /* is-active doPythonClass(Node, PythonManagedClass, InlinedConditionProfile, InlinedConditionProfile) */ && type instanceof PythonManagedClass) {
                    PythonManagedClass typedType = (PythonManagedClass) type;
                    return GetMroStorageNode.doPythonClass(this, typedType, INLINED_PYTHON_CLASS_NOT_INITIALIZED_, INLINED_PYTHON_CLASS_IS_PYTHON_CLASS_);
                }
                if ((state_0 & 0x00000004) != 0 /* is-active doBuiltinClass(Node, PythonBuiltinClassType) */ && type instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typedType1 = (PythonBuiltinClassType) type;
                    return GetMroStorageNode.doBuiltinClass(this, typedType1);
                }
                if ((state_0 & 0x00000008) != 0 /* is-active doNativeClass(GetMroStorageNodeGen.NativeClassData, PythonNativeClass, ReadObjectNode, InlinedConditionProfile, InlinedExactClassProfile, InlinedExactClassProfile, InlinedBranchProfile) */ && type instanceof PythonNativeClass) {
                    PythonNativeClass typedType2 = (PythonNativeClass) type;
                    GetMroStorageNodeGen.NativeClassData s2_ = nativeClass_cache;
                    // The cache can still be null even with the native bit set, because the bit
                    // and the cache are written separately. A null cache falls through to the
                    // slow-path check or to respecialization.
                    if (s2_ != null) {
                        return GetMroStorageNode.doNativeClass(s2_, typedType2, s2_.getTpMroNode_, INLINED_NATIVE_CLASS_LAZY_TYPE_INIT_PROFILE_, INLINED_NATIVE_CLASS_TP_MRO_PROFILE_, INLINED_NATIVE_CLASS_STORAGE_PROFILE_, INLINED_NATIVE_CLASS_RAISE_SYSTEM_ERROR_BRANCH_);
                    }
                }
                if ((state_0 & 0x00000002) != 0 /* is-active doSlowPath(Node, Object) */) {
                    return GetMroStorageNode.doSlowPath(this, type);
                }
            }
            // A type not covered by the active specializations invalidates compiled code before
            // the state is rewritten. Compiled code has state_0_ folded as a constant, because the
            // field is @CompilationFinal.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, type);
        }

        private MroSequenceStorage executeAndSpecialize(Node inliningTarget, Object type) {
            int state_0 = state_0_;
            // Each specialization is taken only while the slow path is inactive. Once doSlowPath
            // is chosen, the node never goes back to the narrower cases.
            if ((state_0 & 0x00000002) == 0 /* is-not-active doSlowPath(Node, Object) */ && (type instanceof PythonManagedClass)) {
                PythonManagedClass typedType = (PythonManagedClass) type;
                state_0 = state_0_ = state_0 | 0x00000001;
                return GetMroStorageNode.doPythonClass(this, typedType, INLINED_PYTHON_CLASS_NOT_INITIALIZED_, INLINED_PYTHON_CLASS_IS_PYTHON_CLASS_);
            }
            if ((state_0 & 0x00000002) == 0 /* is-not-active doSlowPath(Node, Object) */ && (type instanceof PythonBuiltinClassType)) {
                PythonBuiltinClassType typedType1 = (PythonBuiltinClassType) type;
                state_0 = state_0_ = state_0 | 0x00000004;
                return GetMroStorageNode.doBuiltinClass(this, typedType1);
            }
            if ((state_0 & 0x00000002) == 0 /* is-not-active doSlowPath(Node, Object) */ && (type instanceof PythonNativeClass)) {
                PythonNativeClass typedType2 = (PythonNativeClass) type;
                GetMroStorageNodeGen.NativeClassData s2_ = insert(new GetMroStorageNodeGen.NativeClassData());
                ReadObjectNode getTpMroNode = s2_.insert(ReadObjectNodeGen.create());
                // ReadObjectNodeGen.create() is declared to never return null. This check enforces
                // that contract for the @NeverDefault cache.
                Objects.requireNonNull(getTpMroNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s2_.getTpMroNode_ = getTpMroNode;
                // The fence makes getTpMroNode_ visible before nativeClass_cache is published.
                // Without it, another thread could see a non-null cache whose child field is still
                // null and pass that null into doNativeClass.
                VarHandle.storeStoreFence();
                nativeClass_cache = s2_;
                // The native bit is set only after the cache is stored. The fast path's null check
                // on nativeClass_cache still covers a reader that sees the bit before the cache
                // write lands.
                state_0 = state_0_ = state_0 | 0x00000008;
                return GetMroStorageNode.doNativeClass(s2_, typedType2, getTpMroNode, INLINED_NATIVE_CLASS_LAZY_TYPE_INIT_PROFILE_, INLINED_NATIVE_CLASS_TP_MRO_PROFILE_, INLINED_NATIVE_CLASS_STORAGE_PROFILE_, INLINED_NATIVE_CLASS_RAISE_SYSTEM_ERROR_BRANCH_);
            }
            // The native cache is dropped before the state switches to the slow path. Once bit 0x8
            // is cleared nothing reads the cached node again, so its child can be released.
            nativeClass_cache = null;
            // Falling through to here means the slow path is taking over. Clearing the three
            // managed, builtin and native bits with mask 0xfffffff2 and setting bit 0x2 makes the
            // node generic. Every later call then reaches doSlowPath, since the fast-path checks
            // above no longer match and this branch always stays active.
            state_0 = state_0_ = state_0 & 0xfffffff2 | 0x00000002 /* set-active doSlowPath(Node, Object) */;
            return GetMroStorageNode.doSlowPath(this, type);
        }

        @NeverDefault
        public static GetMroStorageNode create() {
            return new GetMroStorageNodeGen();
        }

        @NeverDefault
        public static GetMroStorageNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static GetMroStorageNode inline(@RequiredFields({@RequiredField(bits = 8, value = StateField.class), @RequiredField(value = ReferenceField.class, type = Node.class)}) InlineTarget target) {
            return new GetMroStorageNodeGen.Inlined(target);
        }

        @GeneratedBy(GetMroStorageNode.class)
        @DenyReplace
        private static final class Inlined extends GetMroStorageNode implements UnadoptableNode {

            private final StateField state_0_;

            private final ReferenceField<GetMroStorageNodeGen.NativeClassData> nativeClass_cache;
            private final InlinedConditionProfile pythonClass_notInitialized_;
            private final InlinedConditionProfile pythonClass_isPythonClass_;
            private final InlinedConditionProfile nativeClass_lazyTypeInitProfile_;
            private final InlinedExactClassProfile nativeClass_tpMroProfile_;
            private final InlinedExactClassProfile nativeClass_storageProfile_;
            private final InlinedBranchProfile nativeClass_raiseSystemErrorBranch_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetMroStorageNode.class);
                // Reference index 1 is the native cache. It is the only reference requested, after
                // the state field at index 0.
                this.state_0_ = target.getState(0, 8);
                this.nativeClass_cache = target.getReference(1, GetMroStorageNodeGen.NativeClassData.class);
                this.pythonClass_notInitialized_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(4, 2)));
                this.pythonClass_isPythonClass_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(6, 2)));
                // Even when inlined, the native profiles still address fields inside the
                // NativeClassData instance, not the parent's state. That is why doNativeClass gets
                // s2_ as its inlining target.
                this.nativeClass_lazyTypeInitProfile_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, NATIVE_CLASS__GET_MRO_STORAGE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(0, 2)));
                this.nativeClass_tpMroProfile_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class, NATIVE_CLASS__GET_MRO_STORAGE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(2, 2), ReferenceField.create(GetMroStorageNodeGen.NativeClassData.lookup_(), "nativeClass_tpMroProfile__field1_", Class.class)));
                this.nativeClass_storageProfile_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class, NATIVE_CLASS__GET_MRO_STORAGE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(4, 2), ReferenceField.create(GetMroStorageNodeGen.NativeClassData.lookup_(), "nativeClass_storageProfile__field1_", Class.class)));
                this.nativeClass_raiseSystemErrorBranch_ = InlinedBranchProfile.inline(InlineTarget.create(InlinedBranchProfile.class, NATIVE_CLASS__GET_MRO_STORAGE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(6, 1)));
            }

            @Override
            public MroSequenceStorage execute(Node inliningTarget, Object type) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0x0000000f) != 0 /* is-active */) {
                    if ((state_0 & 0x00000001) != 0 /* is-active doPythonClass(Node, PythonManagedClass, InlinedConditionProfile, InlinedConditionProfile) */ && type instanceof PythonManagedClass) {
                        PythonManagedClass typedType = (PythonManagedClass) type;
                        // Debug check that state_0_ really belongs to inliningTarget. If a wrong
                        // target were passed, the profiles would silently read another node's
                        // bits.
                        assert InlineSupport.validate(inliningTarget, state_0_, state_0_);
                        return GetMroStorageNode.doPythonClass(inliningTarget, typedType, pythonClass_notInitialized_, pythonClass_isPythonClass_);
                    }
                    if ((state_0 & 0x00000004) != 0 /* is-active doBuiltinClass(Node, PythonBuiltinClassType) */ && type instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType typedType1 = (PythonBuiltinClassType) type;
                        return GetMroStorageNode.doBuiltinClass(inliningTarget, typedType1);
                    }
                    if ((state_0 & 0x00000008) != 0 /* is-active doNativeClass(GetMroStorageNodeGen.NativeClassData, PythonNativeClass, ReadObjectNode, InlinedConditionProfile, InlinedExactClassProfile, InlinedExactClassProfile, InlinedBranchProfile) */ && type instanceof PythonNativeClass) {
                        PythonNativeClass typedType2 = (PythonNativeClass) type;
                        GetMroStorageNodeGen.NativeClassData s2_ = this.nativeClass_cache.get(inliningTarget);
                        if (s2_ != null) {
                            return GetMroStorageNode.doNativeClass(s2_, typedType2, s2_.getTpMroNode_, nativeClass_lazyTypeInitProfile_, nativeClass_tpMroProfile_, nativeClass_storageProfile_, nativeClass_raiseSystemErrorBranch_);
                        }
                    }
                    if ((state_0 & 0x00000002) != 0 /* is-active doSlowPath(Node, Object) */) {
                        return GetMroStorageNode.doSlowPath(inliningTarget, type);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, type);
            }

            private MroSequenceStorage executeAndSpecialize(Node inliningTarget, Object type) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0x00000002) == 0 /* is-not-active doSlowPath(Node, Object) */ && (type instanceof PythonManagedClass)) {
                    PythonManagedClass typedType = (PythonManagedClass) type;
                    state_0 = state_0 | 0x00000001;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, state_0_);
                    return GetMroStorageNode.doPythonClass(inliningTarget, typedType, pythonClass_notInitialized_, pythonClass_isPythonClass_);
                }
                if ((state_0 & 0x00000002) == 0 /* is-not-active doSlowPath(Node, Object) */ && (type instanceof PythonBuiltinClassType)) {
                    PythonBuiltinClassType typedType1 = (PythonBuiltinClassType) type;
                    state_0 = state_0 | 0x00000004;
                    state_0_.set(inliningTarget, state_0);
                    return GetMroStorageNode.doBuiltinClass(inliningTarget, typedType1);
                }
                if ((state_0 & 0x00000002) == 0 /* is-not-active doSlowPath(Node, Object) */ && (type instanceof PythonNativeClass)) {
                    PythonNativeClass typedType2 = (PythonNativeClass) type;
                    // The data node is adopted by inliningTarget, because this inlined wrapper is
                    // unadoptable and cannot own children itself.
                    GetMroStorageNodeGen.NativeClassData s2_ = inliningTarget.insert(new GetMroStorageNodeGen.NativeClassData());
                    ReadObjectNode getTpMroNode = s2_.insert(ReadObjectNodeGen.create());
                    Objects.requireNonNull(getTpMroNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s2_.getTpMroNode_ = getTpMroNode;
                    VarHandle.storeStoreFence();
                    nativeClass_cache.set(inliningTarget, s2_);
                    state_0 = state_0 | 0x00000008;
                    state_0_.set(inliningTarget, state_0);
                    return GetMroStorageNode.doNativeClass(s2_, typedType2, getTpMroNode, nativeClass_lazyTypeInitProfile_, nativeClass_tpMroProfile_, nativeClass_storageProfile_, nativeClass_raiseSystemErrorBranch_);
                }
                nativeClass_cache.set(inliningTarget, null);
                // This has the same generic transition as the cached form: clear 0xd flags, except
                // 0x2, and set the slow-path bit. The profile bits 4-7 are left untouched.
                state_0 = state_0 & 0xfffffff2 | 0x00000002 /* set-active doSlowPath(Node, Object) */;
                state_0_.set(inliningTarget, state_0);
                return GetMroStorageNode.doSlowPath(inliningTarget, type);
            }
        }

        /**
         * This node holds everything that only the native-class specialization needs: the tp_mro
         * reader child and the native profile state. A node that never sees a native class
         * therefore never allocates it.
         */
        @GeneratedBy(GetMroStorageNode.class)
        @DenyReplace
        private static final class NativeClassData extends Node implements SpecializationDataNode {

            @UnsafeAccessedField @CompilationFinal private int nativeClass_state_0_;

            @Child ReadObjectNode getTpMroNode_;
            @UnsafeAccessedField @CompilationFinal private Class<?> nativeClass_tpMroProfile__field1_;
            @UnsafeAccessedField @CompilationFinal private Class<?> nativeClass_storageProfile__field1_;

            NativeClassData() {
            }

            /**
             * This lookup lets the static StateField and ReferenceField handles reach the private
             * fields of this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(GetMroStorageNode.class)
        @DenyReplace
        private static final class Uncached extends GetMroStorageNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public MroSequenceStorage execute(Node inliningTarget, Object type) {
                return GetMroStorageNode.doSlowPath(inliningTarget, type);
            }
        }
    }
}
