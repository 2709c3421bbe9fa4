package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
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

    @GeneratedBy(TypeNodes.IsAcceptableBaseNode.class)
    public static final class IsAcceptableBaseNodeGen extends TypeNodes.IsAcceptableBaseNode {

        private static final InlineSupport.StateField NATIVE_CLASS__IS_ACCEPTABLE_BASE_NODE_NATIVE_CLASS_STATE_0_UPDATER = InlineSupport.StateField.create(NativeClassData.lookup_(), "nativeClass_state_0_");
        /**
         * The inlined IsTypeNode keeps no fields of its own: its state uses bits 0 to 4 of
         * nativeClass_state_0_ and its child lives in nativeClass_isType__field1_, both inside
         * NativeClassData, so it must be called with that holder as the inlining target.
         */
        private static final TypeNodes.IsTypeNode INLINED_NATIVE_CLASS_IS_TYPE_ = TypeNodesFactory.IsTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsTypeNode.class, IsAcceptableBaseNodeGen.NATIVE_CLASS__IS_ACCEPTABLE_BASE_NODE_NATIVE_CLASS_STATE_0_UPDATER.subUpdater(0, 5), InlineSupport.ReferenceField.create(NativeClassData.lookup_(), "nativeClass_isType__field1_", Node.class)));
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Bit set of activated specializations: 0b1 PythonClass, 0b10 PythonBuiltinClass, 0b100
         * PythonBuiltinClassType, 0b1000 PythonAbstractNativeObject, 0b10000 doOther. Bits are
         * only ever added, never cleared.
         */
        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private NativeClassData nativeClass_cache;

        private IsAcceptableBaseNodeGen() {
        }

        /**
         * The fallback applies only when no earlier specialization matches the value. A type check
         * is skipped once its bit is active, because execute has already tried that branch before
         * reaching doOther. Example: with state 0b10001 a PythonClass never reaches here, but a
         * PythonBuiltinClass makes this return false so it goes to specialization instead of
         * doOther.
         */
        private boolean fallbackGuard_(int state, java.lang.Object value) {
            if ((state & 0b1) == 0 /* is-not PythonClass */ && value instanceof PythonClass) {
                return false;
            }
            if ((state & 0b10) == 0 /* is-not PythonBuiltinClass */ && value instanceof PythonBuiltinClass) {
                return false;
            }
            if ((state & 0b100) == 0 /* is-not PythonBuiltinClassType */ && value instanceof PythonBuiltinClassType) {
                return false;
            }
            if ((state & 0b1000) == 0 /* is-not PythonAbstractNativeObject */ && value instanceof PythonAbstractNativeObject) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(java.lang.Object value) {
            int state = this.state_0_;
            // A state of 0 means nothing is specialized yet, so every call goes to
            // executeAndSpecialize.
            if (state != 0 /* is-active */) {
                if ((state & 0b1) != 0 /* is-active PythonClass(PythonClass) */ && value instanceof PythonClass) {
                    PythonClass other = (PythonClass) value;
                    return TypeNodes.IsAcceptableBaseNode.doUserClass(other);
                }
                if ((state & 0b10) != 0 /* is-active PythonBuiltinClass(PythonBuiltinClass) */ && value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass other1 = (PythonBuiltinClass) value;
                    return TypeNodes.IsAcceptableBaseNode.doBuiltinClass(other1);
                }
                if ((state & 0b100) != 0 /* is-active PythonBuiltinClassType(PythonBuiltinClassType) */ && value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType other2 = (PythonBuiltinClassType) value;
                    return TypeNodes.IsAcceptableBaseNode.doBuiltinType(other2);
                }
                if ((state & 0b1000) != 0 /* is-active PythonAbstractNativeObject(PythonAbstractNativeObject) */ && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject other3 = (PythonAbstractNativeObject) value;
                    NativeClassData s3_ = this.nativeClass_cache;
                    if (s3_ != null) {
                        return TypeNodes.IsAcceptableBaseNode.doNativeClass(other3, s3_, IsAcceptableBaseNodeGen.INLINED_NATIVE_CLASS_IS_TYPE_, s3_.getFlags_);
                    }
                }
                if ((state & 0b10000) != 0 /* is-active doOther */ && fallbackGuard_(state, value)) {
                    return TypeNodes.IsAcceptableBaseNode.doOther(value);
                }
            }
            // Reaching here means the value matches no active specialization; compiled code is
            // invalidated so it can be rebuilt with the new state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * The checks run in the same order as the guards in execute, so a value activates the
         * first matching specialization. doOther is enabled only when none of the four types
         * match.
         */
        private boolean executeAndSpecialize(java.lang.Object value) {
            int state = this.state_0_;
            if (value instanceof PythonClass) {
                PythonClass other = (PythonClass) value;
                this.state_0_ = state = state | 0b1 /* add-active PythonClass(PythonClass) */;
                return TypeNodes.IsAcceptableBaseNode.doUserClass(other);
            }
            if (value instanceof PythonBuiltinClass) {
                PythonBuiltinClass other1 = (PythonBuiltinClass) value;
                this.state_0_ = state = state | 0b10 /* add-active PythonBuiltinClass(PythonBuiltinClass) */;
                return TypeNodes.IsAcceptableBaseNode.doBuiltinClass(other1);
            }
            if (value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType other2 = (PythonBuiltinClassType) value;
                this.state_0_ = state = state | 0b100 /* add-active PythonBuiltinClassType(PythonBuiltinClassType) */;
                return TypeNodes.IsAcceptableBaseNode.doBuiltinType(other2);
            }
            // Stays null unless the native branch runs; that branch sets it to the new
            // NativeClassData, which is the node passed to doNativeClass.
            Node inliningTarget = null;
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject other3 = (PythonAbstractNativeObject) value;
                NativeClassData s3_ = insert(new NativeClassData());
                inliningTarget = s3_;
                TypeNodes.GetTypeFlagsNode getFlags = s3_.insert(TypeNodesFactory.GetTypeFlagsNodeGen.create());
                // getFlags is a never-default cache, so a null from create is rejected here and is
                // never stored.
                Objects.requireNonNull(getFlags, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s3_.getFlags_ = getFlags;
                // The fence orders the writes to s3_ and its getFlags_ field before s3_ is
                // published below, so a thread that reads a non-null nativeClass_cache never sees
                // a half-initialized holder.
                VarHandle.storeStoreFence();
                this.nativeClass_cache = s3_;
                // The state bit is set only after nativeClass_cache is assigned, so execute never
                // takes this branch with a null cache; the null check there still covers a stale
                // read and then falls through to specialization.
                this.state_0_ = state = state | 0b1000 /* add-active PythonAbstractNativeObject(PythonAbstractNativeObject) */;
                return TypeNodes.IsAcceptableBaseNode.doNativeClass(other3, inliningTarget, IsAcceptableBaseNodeGen.INLINED_NATIVE_CLASS_IS_TYPE_, getFlags);
            }
            this.state_0_ = state = state | 0b10000 /* add-active doOther */;
            return TypeNodes.IsAcceptableBaseNode.doOther(value);
        }

        @NeverDefault
        public static TypeNodes.IsAcceptableBaseNode create() {
            return new IsAcceptableBaseNodeGen();
        }

        @NeverDefault
        public static TypeNodes.IsAcceptableBaseNode getUncached() {
            return UNCACHED;
        }

        /**
         * Holds everything the native-class specialization needs, so none of it is allocated until
         * a native object is actually seen. Its fields are accessed through the lookup from
         * lookup_().
         */
        @GeneratedBy(TypeNodes.IsAcceptableBaseNode.class)
        @DenyReplace
        private static final class NativeClassData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nativeClass_state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node nativeClass_isType__field1_;
            @Node.Child TypeNodes.GetTypeFlagsNode getFlags_;

            NativeClassData() {
            }

            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(TypeNodes.IsAcceptableBaseNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.IsAcceptableBaseNode implements UnadoptableNode {

            /**
             * Without a cache, every call checks the types in the same order as the cached node
             * and uses uncached helper nodes. For the native case, this node is passed as the
             * inlining target.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean execute(java.lang.Object value) {
                if (value instanceof PythonClass) {
                    PythonClass other = (PythonClass) value;
                    return TypeNodes.IsAcceptableBaseNode.doUserClass(other);
                }
                if (value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass other1 = (PythonBuiltinClass) value;
                    return TypeNodes.IsAcceptableBaseNode.doBuiltinClass(other1);
                }
                if (value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType other2 = (PythonBuiltinClassType) value;
                    return TypeNodes.IsAcceptableBaseNode.doBuiltinType(other2);
                }
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject other3 = (PythonAbstractNativeObject) value;
                    return TypeNodes.IsAcceptableBaseNode.doNativeClass(other3, this, TypeNodesFactory.IsTypeNodeGen.getUncached(), TypeNodes.GetTypeFlagsNode.getUncached());
                }
                return TypeNodes.IsAcceptableBaseNode.doOther(value);
            }
        }
    }
}
