package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    @GeneratedBy(TypeNodes.GetBaseClassNode.class)
    public static final class GetBaseClassNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TypeNodes.GetBaseClassNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply 5 state bits and two reference fields: one for the ReadObjectNode
         * and one for the profile's cached class.
         */
        @NeverDefault
        public static TypeNodes.GetBaseClassNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TypeNodes.GetBaseClassNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetBaseClassNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CStructAccess.ReadObjectNode> native_getTpBaseNode_;
            private final InlineSupport.ReferenceField<Class<?>> native_resultTypeProfile__field1_;
            private final InlinedExactClassProfile native_resultTypeProfile_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeNodes.GetBaseClassNode.class);
                // Bits 0-2 mark which specializations are active: 0b1 managed class, 0b10 builtin
                // type, 0b100 native class. Bits 3-4 belong to the result-type profile.
                this.state_0_ = target.getState(0, 5);
                this.native_getTpBaseNode_ = target.getReference(1, CStructAccess.ReadObjectNode.class);
                this.native_resultTypeProfile__field1_ = target.getReference(2, Class.class);
                // The exact-class profile keeps its own state in bits 3 and 4 of the same 5-bit
                // state word, after the three specialization bits 0-2. A profile of more than two
                // bits would overlap those flags or need a wider RequiredField.
                this.native_resultTypeProfile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, state_0_.subUpdater(3, 2), native_resultTypeProfile__field1_));
            }

            @Override
            public Object execute(Node node, java.lang.Object clsObj) {
                int state_0 = state_0_.get(node);
                // Fast path. A zero mask means no specialization has run yet, so control goes
                // straight to executeAndSpecialize.
                if ((state_0 & 0b111) != 0 /* is-active doPythonClass(PythonManagedClass) || doBuiltinType(PythonBuiltinClassType) || doNative(Node, PythonNativeClass, ReadObjectNode, InlinedExactClassProfile) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doPythonClass(PythonManagedClass) */ && clsObj instanceof PythonManagedClass) {
                        PythonManagedClass clsObj_ = (PythonManagedClass) clsObj;
                        return TypeNodes.GetBaseClassNode.doPythonClass(clsObj_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doBuiltinType(PythonBuiltinClassType) */ && clsObj instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType clsObj_ = (PythonBuiltinClassType) clsObj;
                        return TypeNodes.GetBaseClassNode.doBuiltinType(clsObj_);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doNative(Node, PythonNativeClass, ReadObjectNode, InlinedExactClassProfile) */ && clsObj instanceof PythonNativeClass) {
                        PythonNativeClass clsObj_ = (PythonNativeClass) clsObj;
                        CStructAccess.ReadObjectNode getTpBaseNode__ = this.native_getTpBaseNode_.get(node);
                        if ((getTpBaseNode__) != null) {
                            assert (InlineSupport.validate(node, state_0_, native_resultTypeProfile__field1_));
                            return TypeNodes.GetBaseClassNode.doNative(node, clsObj_, getTpBaseNode__, native_resultTypeProfile_);
                        }
                    }
                }
                // Reaching this point means the argument matched no active specialization. The
                // compiled code is invalidated and the interpreter rewrites the state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, clsObj);
            }

            /**
             * The cases are tried in a fixed order: managed, builtin, native. A value of any other
             * type raises UnsupportedSpecializationException. State bits are only ever ORed in, so
             * an active specialization is never removed.
             */
            private Object executeAndSpecialize(Node node, Object clsObj) {
                int state_0 = state_0_.get(node);
                if (clsObj instanceof PythonManagedClass) {
                    PythonManagedClass clsObj_ = (PythonManagedClass) clsObj;
                    state_0 = state_0 | 0b1 /* add-active doPythonClass(PythonManagedClass) */;
                    state_0_.set(node, state_0);
                    return TypeNodes.GetBaseClassNode.doPythonClass(clsObj_);
                }
                if (clsObj instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType clsObj_ = (PythonBuiltinClassType) clsObj;
                    state_0 = state_0 | 0b10 /* add-active doBuiltinType(PythonBuiltinClassType) */;
                    state_0_.set(node, state_0);
                    return TypeNodes.GetBaseClassNode.doBuiltinType(clsObj_);
                }
                if (clsObj instanceof PythonNativeClass) {
                    PythonNativeClass clsObj_ = (PythonNativeClass) clsObj;
                    // The cached ReadObjectNode is inserted under the owning node, so it is
                    // adopted into that tree and not into this unadoptable inline wrapper.
                    CStructAccess.ReadObjectNode getTpBaseNode__ = node.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                    Objects.requireNonNull(getTpBaseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the cached node's construction ahead of its publication;
                    // without it another thread could see the reference before the node is fully
                    // built.
                    VarHandle.storeStoreFence();
                    this.native_getTpBaseNode_.set(node, getTpBaseNode__);
                    // The state bit is set only after the ReadObjectNode is stored, so execute
                    // never finds bit 0b100 set with a missing node; it still null-checks and
                    // falls back to specialization.
                    state_0 = state_0 | 0b100 /* add-active doNative(Node, PythonNativeClass, ReadObjectNode, InlinedExactClassProfile) */;
                    state_0_.set(node, state_0);
                    assert (InlineSupport.validate(node, state_0_, native_resultTypeProfile__field1_));
                    return TypeNodes.GetBaseClassNode.doNative(node, clsObj_, getTpBaseNode__, native_resultTypeProfile_);
                }
                throw GetBaseClassNodeGen.newUnsupportedSpecializationException2(this, node, clsObj);
            }
        }

        /**
         * This is the shared instance used without a node tree. It runs the same dispatch as the
         * cached variant but passes uncached helpers every time, so it neither keeps nor changes
         * state.
         */
        @GeneratedBy(TypeNodes.GetBaseClassNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetBaseClassNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node node, java.lang.Object clsObj) {
                if (clsObj instanceof PythonManagedClass) {
                    PythonManagedClass clsObj_ = (PythonManagedClass) clsObj;
                    return TypeNodes.GetBaseClassNode.doPythonClass(clsObj_);
                }
                if (clsObj instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType clsObj_ = (PythonBuiltinClassType) clsObj;
                    return TypeNodes.GetBaseClassNode.doBuiltinType(clsObj_);
                }
                if (clsObj instanceof PythonNativeClass) {
                    PythonNativeClass clsObj_ = (PythonNativeClass) clsObj;
                    return TypeNodes.GetBaseClassNode.doNative(node, clsObj_, CStructAccess.ReadObjectNode.getUncached(), InlinedExactClassProfile.getUncached());
                }
                throw GetBaseClassNodeGen.newUnsupportedSpecializationException2(this, node, clsObj);
            }
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node0, Object node1, Object clsObj) {
            return new UnsupportedSpecializationException(node0, null, node1, clsObj);
        }

    }
    @GeneratedBy(TypeNodes.GetBaseClassesNode.class)
    public static final class GetBaseClassesNodeGen {

        /**
         * This updater points at NativeData.native_state_0_. The nested inline targets of the
         * native specialization take sub-ranges of this int.
         */
        private static final InlineSupport.StateField NATIVE__GET_BASE_CLASSES_NODE_NATIVE_STATE_0_UPDATER = InlineSupport.StateField.create(GetBaseClassesNodeGen.NativeData.lookup_(), "native_state_0_");

        private static final GetBaseClassesNodeGen.Uncached UNCACHED = new GetBaseClassesNodeGen.Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node node0, Object node1, Object clsObj) {
            return new UnsupportedSpecializationException(node0, null, node1, clsObj);
        }

        @NeverDefault
        public static TypeNodes.GetBaseClassesNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply 3 state bits and one reference field, which holds the lazily
         * created NativeData.
         */
        @NeverDefault
        public static TypeNodes.GetBaseClassesNode inline(
                        @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new GetBaseClassesNodeGen.Inlined(target);
        }

        @GeneratedBy(TypeNodes.GetBaseClassesNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetBaseClassesNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<GetBaseClassesNodeGen.NativeData> native_cache;
            private final PRaiseNode.Lazy native_raise_;
            private final InlinedExactClassProfile native_resultTypeProfile_;
            private final SequenceStorageNodes.GetInternalObjectArrayNode native_toArrayNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeNodes.GetBaseClassesNode.class);
                // Only three specialization bits live in the inlined state word: 0b1 managed
                // class, 0b10 builtin type, 0b100 native class.
                this.state_0_ = target.getState(0, 3);
                this.native_cache = target.getReference(1, GetBaseClassesNodeGen.NativeData.class);
                // The nested nodes for the native case keep their state in the native_state_0_
                // word of NativeData, not in the 3-bit inline state. The raise node uses bit 0,
                // the profile bits 1-2 and the array node bits 3-26 (24 bits). Each range must
                // stay disjoint from the others.
                this.native_raise_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GetBaseClassesNodeGen.NATIVE__GET_BASE_CLASSES_NODE_NATIVE_STATE_0_UPDATER.subUpdater(0, 1),
                                InlineSupport.ReferenceField.create(GetBaseClassesNodeGen.NativeData.lookup_(), "native_raise__field1_", Node.class)));
                this.native_resultTypeProfile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class,
                                GetBaseClassesNodeGen.NATIVE__GET_BASE_CLASSES_NODE_NATIVE_STATE_0_UPDATER.subUpdater(1, 2),
                                InlineSupport.ReferenceField.create(GetBaseClassesNodeGen.NativeData.lookup_(), "native_resultTypeProfile__field1_", Class.class)));
                this.native_toArrayNode_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class,
                                GetBaseClassesNodeGen.NATIVE__GET_BASE_CLASSES_NODE_NATIVE_STATE_0_UPDATER.subUpdater(3, 24),
                                InlineSupport.ReferenceField.create(GetBaseClassesNodeGen.NativeData.lookup_(), "native_toArrayNode__field1_", Node.class),
                                InlineSupport.ReferenceField.create(GetBaseClassesNodeGen.NativeData.lookup_(), "native_toArrayNode__field2_", Node.class),
                                InlineSupport.ReferenceField.create(GetBaseClassesNodeGen.NativeData.lookup_(), "native_toArrayNode__field3_", Node.class)));
            }

            @Override
            public PythonAbstractClass[] execute(Node node, java.lang.Object clsObj) {
                int state_0 = this.state_0_.get(node);
                if (state_0 != 0) {
                    if ((state_0 & 0b1) != 0 /* is-active doPythonClass(PythonManagedClass) */ && clsObj instanceof PythonManagedClass) {
                        PythonManagedClass clsObj_ = (PythonManagedClass) clsObj;
                        return TypeNodes.GetBaseClassesNode.doPythonClass(clsObj_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doPythonClass(PythonBuiltinClassType) */ && clsObj instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType clsObj_ = (PythonBuiltinClassType) clsObj;
                        return doPythonClass(clsObj_);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doNative(Node, PythonNativeClass, PRaiseNode.Lazy, ReadObjectNode, InlinedExactClassProfile, GetInternalObjectArrayNode) */ && clsObj instanceof PythonNativeClass) {
                        PythonNativeClass clsObj_ = (PythonNativeClass) clsObj;
                        GetBaseClassesNodeGen.NativeData s0_ = this.native_cache.get(node);
                        if (s0_ != null) {
                            // NativeData serves as the inlining node for the nested raise, profile
                            // and array nodes, because their fields live in it and not in the
                            // caller's node.
                            return TypeNodes.GetBaseClassesNode.doNative(s0_, clsObj_, this.native_raise_, s0_.getTpBasesNode_, this.native_resultTypeProfile_, this.native_toArrayNode_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, clsObj);
            }

            /**
             * Same order as the fast path: managed, builtin, native. Other argument types raise
             * UnsupportedSpecializationException, and active bits are never cleared.
             */
            private PythonAbstractClass[] executeAndSpecialize(Node node, Object clsObj) {
                int state_0 = this.state_0_.get(node);
                if (clsObj instanceof PythonManagedClass) {
                    PythonManagedClass clsObj_ = (PythonManagedClass) clsObj;
                    state_0 = state_0 | 0b1 /* add-active doPythonClass(PythonManagedClass) */;
                    this.state_0_.set(node, state_0);
                    return TypeNodes.GetBaseClassesNode.doPythonClass(clsObj_);
                }
                if (clsObj instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType clsObj_ = (PythonBuiltinClassType) clsObj;
                    state_0 = state_0 | 0b10 /* add-active doPythonClass(PythonBuiltinClassType) */;
                    this.state_0_.set(node, state_0);
                    return doPythonClass(clsObj_);
                }
                if (clsObj instanceof PythonNativeClass) {
                    PythonNativeClass clsObj_ = (PythonNativeClass) clsObj;
                    // The native case's extra children and state are grouped in a separate
                    // NativeData node. A node that never sees a native class therefore carries
                    // only one reference field for them.
                    GetBaseClassesNodeGen.NativeData s0_ = node.insert(new GetBaseClassesNodeGen.NativeData());
                    CStructAccess.ReadObjectNode tpBasesNode__ = s0_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                    Objects.requireNonNull(tpBasesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    s0_.getTpBasesNode_ = tpBasesNode__;
                    // The fence makes the NativeData holder and its getTpBasesNode_ child visible
                    // before native_cache publishes it, so a thread that reads a non-null cache
                    // never sees a null child.
                    VarHandle.storeStoreFence();
                    this.native_cache.set(node, s0_);
                    // Bit 0b100 is written after native_cache is published; execute also checks
                    // s0_ for null, because the two writes are not seen atomically.
                    state_0 = state_0 | 0b100 /* add-active doNative(Node, PythonNativeClass, PRaiseNode.Lazy, ReadObjectNode, InlinedExactClassProfile, GetInternalObjectArrayNode) */;
                    this.state_0_.set(node, state_0);
                    return TypeNodes.GetBaseClassesNode.doNative(s0_, clsObj_, this.native_raise_, tpBasesNode__, this.native_resultTypeProfile_, this.native_toArrayNode_);
                }
                throw GetBaseClassesNodeGen.newUnsupportedSpecializationException2(this, node, clsObj);
            }

        }
        @GeneratedBy(TypeNodes.GetBaseClassesNode.class)
        @DenyReplace
        private static final class NativeData extends Node implements DSLSupport.SpecializationDataNode {

            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private int native_state_0_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node native_raise__field1_;
            @Node.Child CStructAccess.ReadObjectNode getTpBasesNode_;
            @InlineSupport.UnsafeAccessedField @CompilerDirectives.CompilationFinal private Class<?> native_resultTypeProfile__field1_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node native_toArrayNode__field1_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node native_toArrayNode__field2_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node native_toArrayNode__field3_;

            NativeData() {
            }

            /**
             * This lookup gives the static updaters access to the private fields of this class.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * This uncached variant dispatches on each call and hands uncached helpers to the native
         * case. It keeps no state between calls.
         */
        @GeneratedBy(TypeNodes.GetBaseClassesNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetBaseClassesNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PythonAbstractClass[] execute(Node node, java.lang.Object clsObj) {
                if (clsObj instanceof PythonManagedClass) {
                    PythonManagedClass clsObj_ = (PythonManagedClass) clsObj;
                    return TypeNodes.GetBaseClassesNode.doPythonClass(clsObj_);
                }
                if (clsObj instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType clsObj_ = (PythonBuiltinClassType) clsObj;
                    return doPythonClass(clsObj_);
                }
                if (clsObj instanceof PythonNativeClass) {
                    PythonNativeClass clsObj_ = (PythonNativeClass) clsObj;
                    return TypeNodes.GetBaseClassesNode.doNative(node, clsObj_, PRaiseNode.Lazy.getUncached(), CStructAccess.ReadObjectNode.getUncached(), InlinedExactClassProfile.getUncached(),
                                    SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.getUncached());
                }
                throw GetBaseClassesNodeGen.newUnsupportedSpecializationException2(this, node, clsObj);
            }

        }

    }
}
