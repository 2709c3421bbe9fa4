package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    @GeneratedBy(TypeNodes.IsTypeNode.class)
    public static final class IsTypeNodeGen extends TypeNodes.IsTypeNode {

        /**
         * The nested profile and class node keep their own state in nativeClass_state_0_ of
         * NativeClassData, not in this node's state_0_. Bits 0–4 belong to the profile and bits
         * 5–9 to the class-lookup node, so these two ranges must not overlap.
         */
        private static final InlineSupport.StateField NATIVE_CLASS__IS_TYPE_NODE_NATIVE_CLASS_STATE_0_UPDATER = InlineSupport.StateField.create(NativeClassData.lookup_(), "nativeClass_state_0_");
        /**
         * These are shared static inlined nodes. Their fields are resolved against the
         * NativeClassData instance that is passed as the node argument to doNativeClass, so one
         * static instance serves every IsTypeNodeGen.
         */
        private static final BuiltinClassProfiles.IsBuiltinClassProfile INLINED_NATIVE_CLASS_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinClassProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassProfile.class, NATIVE_CLASS__IS_TYPE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(NativeClassData.lookup_(), "nativeClass_profile__field1_", Node.class)));
        private static final GetClassNode.GetPythonObjectClassNode INLINED_NATIVE_CLASS_GET_CLASS_NODE_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, NATIVE_CLASS__IS_TYPE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(NativeClassData.lookup_(), "nativeClass_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(NativeClassData.lookup_(), "nativeClass_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(NativeClassData.lookup_(), "nativeClass_getClassNode__field3_", Node.class)));

        private final static Uncached UNCACHED = new Uncached();
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private NativeClassData nativeClass_cache;

        private IsTypeNodeGen() {
        }

        /**
         * Decides whether doOther may handle the value. It returns false for any value that an
         * enabled-but-unmatched specialization type could still claim, so such a value goes to
         * executeAndSpecialize instead. For example, with state 0b10000 only, a PythonClass
         * argument fails this guard, and the node then activates bit 0b1.
         */
        private boolean fallbackGuard_(int state, Node node, Object object) {
            if ((state & 0b1) == 0 && (object instanceof PythonClass)) {
                return false;
            }
            if ((state & 0b10) == 0 && (object instanceof PythonBuiltinClass)) {
                return false;
            }
            if ((state & 0b100) == 0 && (object instanceof PythonBuiltinClassType)) {
                return false;
            }
            if ((state & 0b1000) == 0 && (object instanceof PythonAbstractNativeObject)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Node node, java.lang.Object object) {
            int state_0 = state_0_;
            // A state of zero means no specialization has run yet, so every check below is skipped
            // and the first call always goes through executeAndSpecialize.
            if (state_0 != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 && object instanceof PythonClass) {
                    PythonClass o = (PythonClass) object;
                    return TypeNodes.IsTypeNode.doManagedClass(o);
                }
                if ((state_0 & 0b10) != 0 && object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass o = (PythonBuiltinClass) object;
                    return TypeNodes.IsTypeNode.doManagedClass(o);
                }
                if ((state_0 & 0b100) != 0 && object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType o = (PythonBuiltinClassType) object;
                    return TypeNodes.IsTypeNode.doBuiltinType(o);
                }
                if ((state_0 & 0b1000) != 0 && object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject o = (PythonAbstractNativeObject) object;
                    NativeClassData s1_data_ = this.nativeClass_cache;
                    // A null cache here means specialization has not completed for this node, so
                    // control drops through to the fallback check and then to respecialization
                    // rather than calling doNativeClass.
                    if (s1_data_ != null) {
                        return TypeNodes.IsTypeNode.doNativeClass(s1_data_, o, INLINED_NATIVE_CLASS_PROFILE_, INLINED_NATIVE_CLASS_GET_CLASS_NODE_, s1_data_.nativeTypeCheck_);
                    }
                }
                // Bit 0b10000 marks doOther as active. Anything else reaching this point
                // respecializes.
                if ((state_0 & 0b10000) != 0 && fallbackGuard_(state_0, node, object)) {
                    return TypeNodes.IsTypeNode.doOther(object);
                }
            }
            // Reaching this point means either an uninitialized node or a value type that no
            // active bit covers. Compiled code is invalidated so that the new state bit is picked
            // up on recompilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, object);
        }

        /**
         * Tests the value types in the same order as execute, sets the matching state bit, and
         * returns that specialization's result. Bits only ever accumulate, so a node that has seen
         * several value kinds keeps all of those paths active.
         */
        private boolean executeAndSpecialize(Node node, Object object) {
            int state_0 = state_0_;
            if (object instanceof PythonClass) {
                PythonClass o = (PythonClass) object;
                this.state_0_ = state_0 = state_0 | 0b1;
                return TypeNodes.IsTypeNode.doManagedClass(o);
            }
            if (object instanceof PythonBuiltinClass) {
                PythonBuiltinClass o = (PythonBuiltinClass) object;
                this.state_0_ = state_0 = state_0 | 0b10;
                return TypeNodes.IsTypeNode.doManagedClass(o);
            }
            if (object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType o = (PythonBuiltinClassType) object;
                this.state_0_ = state_0 = state_0 | 0b100;
                return TypeNodes.IsTypeNode.doBuiltinType(o);
            }
            if (object instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject o = (PythonAbstractNativeObject) object;
                // The cache node is adopted into this node's tree before its child is inserted, so
                // the C API call node gets a parent chain.
                NativeClassData s1_data_ = insert(new NativeClassData());
                {
                    CExtNodes.PCallCapiFunction next_ = (s1_data_.insert(CExtNodes.PCallCapiFunction.create()));
                    // create() is declared never to return null. This check turns a violation into
                    // an immediate failure instead of a null child that would be used later.
                    Objects.requireNonNull(next_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                    + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s1_data_.nativeTypeCheck_ = next_;
                }
                // Publishes the fully built cache node before the field that points to it is
                // written. Without this fence, another thread that reads a non-null
                // nativeClass_cache could see a NativeClassData whose nativeTypeCheck_ is still
                // null.
                VarHandle.storeStoreFence();
                this.nativeClass_cache = s1_data_;
                // The state bit is set only after nativeClass_cache is written. A fast path that
                // sees bit 0b1000 therefore finds the cache present, although it still checks for
                // null before using it.
                this.state_0_ = state_0 = state_0 | 0b1000;
                return TypeNodes.IsTypeNode.doNativeClass(s1_data_, o, INLINED_NATIVE_CLASS_PROFILE_, INLINED_NATIVE_CLASS_GET_CLASS_NODE_, s1_data_.nativeTypeCheck_);
            }
            this.state_0_ = state_0 = state_0 | 0b10000;
            return TypeNodes.IsTypeNode.doOther(object);
        }

        @NeverDefault
        public static TypeNodes.IsTypeNode create() {
            return new IsTypeNodeGen();
        }

        @NeverDefault
        public static TypeNodes.IsTypeNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply 5 state bits and one reference field. These hold the same five
         * specialization bits as state_0_ in IsTypeNodeGen and the NativeClassData cache.
         */
        @NeverDefault
        public static TypeNodes.IsTypeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TypeNodes.IsTypeNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.IsTypeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<IsTypeNodeGen.NativeClassData> nativeClass_cache;
            private final BuiltinClassProfiles.IsBuiltinClassProfile nativeClass_profile_;
            private final GetClassNode.GetPythonObjectClassNode nativeClass_getClassNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeNodes.IsTypeNode.class);
                // Takes bits 0–4 of the host's state field. The bit layout must stay identical to
                // IsTypeNodeGen's, because the guards below use the same masks.
                this.state_0_ = target.getState(0, 5);
                this.nativeClass_cache = target.getReference(1, NativeClassData.class);
                this.nativeClass_profile_ = BuiltinClassProfilesFactory.IsBuiltinClassProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinClassProfile.class, IsTypeNodeGen.NATIVE_CLASS__IS_TYPE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(NativeClassData.lookup_(), "nativeClass_profile__field1_", Node.class)));
                this.nativeClass_getClassNode_ = GetClassNodeGen.GetPythonObjectClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.GetPythonObjectClassNode.class, IsTypeNodeGen.NATIVE_CLASS__IS_TYPE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(5, 5), InlineSupport.ReferenceField.create(NativeClassData.lookup_(), "nativeClass_getClassNode__field1_", Object.class), InlineSupport.ReferenceField.create(NativeClassData.lookup_(), "nativeClass_getClassNode__field2_", Node.class), InlineSupport.ReferenceField.create(NativeClassData.lookup_(), "nativeClass_getClassNode__field3_", Node.class)));
            }

            private boolean fallbackGuard_(int state, Node node, Object object) {
                if ((state & 0b1) == 0 && (object instanceof PythonClass)) {
                    return false;
                }
                if ((state & 0b10) == 0 && (object instanceof PythonBuiltinClass)) {
                    return false;
                }
                if ((state & 0b100) == 0 && (object instanceof PythonBuiltinClassType)) {
                    return false;
                }
                if ((state & 0b1000) == 0 && (object instanceof PythonAbstractNativeObject)) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean execute(Node node, java.lang.Object object) {
                int state_0 = this.state_0_.get(node);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 && object instanceof PythonClass) {
                        PythonClass o = (PythonClass) object;
                        return TypeNodes.IsTypeNode.doManagedClass(o);
                    }
                    if ((state_0 & 0b10) != 0 && object instanceof PythonBuiltinClass) {
                        PythonBuiltinClass o = (PythonBuiltinClass) object;
                        return TypeNodes.IsTypeNode.doManagedClass(o);
                    }
                    if ((state_0 & 0b100) != 0 && object instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType o = (PythonBuiltinClassType) object;
                        return TypeNodes.IsTypeNode.doBuiltinType(o);
                    }
                    if ((state_0 & 0b1000) != 0 && object instanceof PythonAbstractNativeObject) {
                        PythonAbstractNativeObject o = (PythonAbstractNativeObject) object;
                        NativeClassData s1_data_ = this.nativeClass_cache.get(node);
                        if (s1_data_ != null) {
                            return TypeNodes.IsTypeNode.doNativeClass(s1_data_, o, this.nativeClass_profile_, this.nativeClass_getClassNode_, s1_data_.nativeTypeCheck_);
                        }
                    }
                    if ((state_0 & 0b10000) != 0 && fallbackGuard_(state_0, node, object)) {
                        return TypeNodes.IsTypeNode.doOther(object);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, object);
            }

            private boolean executeAndSpecialize(Node node, Object object) {
                int state_0 = this.state_0_.get(node);
                if (object instanceof PythonClass) {
                    PythonClass o = (PythonClass) object;
                    this.state_0_.set(node, state_0 = state_0 | 0b1);
                    return TypeNodes.IsTypeNode.doManagedClass(o);
                }
                if (object instanceof PythonBuiltinClass) {
                    PythonBuiltinClass o = (PythonBuiltinClass) object;
                    this.state_0_.set(node, state_0 = state_0 | 0b10);
                    return TypeNodes.IsTypeNode.doManagedClass(o);
                }
                if (object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType o = (PythonBuiltinClassType) object;
                    this.state_0_.set(node, state_0 = state_0 | 0b100);
                    return TypeNodes.IsTypeNode.doBuiltinType(o);
                }
                if (object instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject o = (PythonAbstractNativeObject) object;
                    // The cache is inserted under the host node rather than under this Inlined
                    // instance, because an unadoptable inlined node has no tree of its own.
                    NativeClassData s1_data_ = node.insert(new NativeClassData());
                    {
                        CExtNodes.PCallCapiFunction next_ = (s1_data_.insert(CExtNodes.PCallCapiFunction.create()));
                        Objects.requireNonNull(next_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. "
                                        + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s1_data_.nativeTypeCheck_ = next_;
                    }
                    // Same ordering as the non-inlined path: the NativeClassData contents must
                    // become visible before the reference to it and before the state bit.
                    VarHandle.storeStoreFence();
                    this.nativeClass_cache.set(node, s1_data_);
                    this.state_0_.set(node, state_0 = state_0 | 0b1000);
                    return TypeNodes.IsTypeNode.doNativeClass(s1_data_, o, this.nativeClass_profile_, this.nativeClass_getClassNode_, s1_data_.nativeTypeCheck_);
                }
                this.state_0_.set(node, state_0 = state_0 | 0b10000);
                return TypeNodes.IsTypeNode.doOther(object);
            }
        }

        /**
         * This holds the per-node state for the native-class specialization. It is created lazily
         * on the first PythonAbstractNativeObject, so nodes that never see native objects do not
         * allocate it.
         */
        @GeneratedBy(TypeNodes.IsTypeNode.class)
        @DenyReplace
        private static final class NativeClassData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * These fields are accessed by name through lookup_() from the inline targets above.
             * Renaming them breaks those lookups, which happen at class initialization.
             */
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int nativeClass_state_0_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node nativeClass_profile__field1_;
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private Object nativeClass_getClassNode__field1_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node nativeClass_getClassNode__field2_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node nativeClass_getClassNode__field3_;
            @Node.Child CExtNodes.PCallCapiFunction nativeTypeCheck_;

            NativeClassData() {
            }

            /**
             * Gives InlineSupport access to this class's private fields for the ReferenceField and
             * StateField handles created in IsTypeNodeGen.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TypeNodes.IsTypeNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.IsTypeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean execute(Node node, java.lang.Object object) {
                // PythonClass and PythonBuiltinClass both go to doManagedClass, but they stay
                // separate checks so that each keeps its own state bit in the cached forms.
                if ((object instanceof PythonClass)) {
                    PythonClass o = (PythonClass) object;
                    return TypeNodes.IsTypeNode.doManagedClass(o);
                }
                if ((object instanceof PythonBuiltinClass)) {
                    PythonBuiltinClass o = (PythonBuiltinClass) object;
                    return TypeNodes.IsTypeNode.doManagedClass(o);
                }
                if ((object instanceof PythonBuiltinClassType)) {
                    PythonBuiltinClassType o = (PythonBuiltinClassType) object;
                    return TypeNodes.IsTypeNode.doBuiltinType(o);
                }
                if ((object instanceof PythonAbstractNativeObject)) {
                    PythonAbstractNativeObject o = (PythonAbstractNativeObject) object;
                    // The uncached form has no NativeClassData, so the caller's node is passed
                    // through and uncached helper nodes are used instead of cached ones.
                    return TypeNodes.IsTypeNode.doNativeClass(node, o, BuiltinClassProfiles.IsBuiltinClassProfile.getUncached(), GetClassNodeGen.GetPythonObjectClassNodeGen.getUncached(), CExtNodes.PCallCapiFunction.getUncached());
                }
                return TypeNodes.IsTypeNode.doOther(object);
            }
        }
    }
}
