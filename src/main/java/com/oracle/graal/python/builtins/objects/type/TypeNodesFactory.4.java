package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadObjectNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.builtins.objects.common.HashingStorage;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageForEach;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIterator;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageIteratorValue;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes.HashingStorageLen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageForEachNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory.HashingStorageLenNodeGen;
import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetSubclassesAsArrayNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetSubclassesAsArrayNode.EachSubclassAdd;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetSubclassesAsArrayNode.PythonAbstractClassList;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetSubclassesNode;
import com.oracle.graal.python.nodes.truffle.PythonTypes;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    @GeneratedBy(GetSubclassesNode.class)
    public static final class GetSubclassesNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object inliningTarget, Object klass) {
            return new UnsupportedSpecializationException(thisNode_, null, inliningTarget, klass);
        }

        @NeverDefault
        public static GetSubclassesNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static GetSubclassesNode inline(
                @RequiredField(bits = 5, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Object.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(GetSubclassesNode.class)
        @DenyReplace
        private static final class Inlined extends GetSubclassesNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<CStructAccess.ReadObjectNode> nativeClass_getTpSubclassesNode_;
            private final ReferenceField<Class<?>> nativeClass_profile__field1_;

            private final InlinedExactClassProfile nativeClass_profile_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetSubclassesNode.class);
                // The 5 bits reserved here are the three specialization flags plus the profile's
                // two bits. This matches bits = 5 on inline().
                this.state_0_ = target.getState(0, 5);
                this.nativeClass_getTpSubclassesNode_ = target.getReference(1, CStructAccess.ReadObjectNode.class);
                this.nativeClass_profile__field1_ = target.getReference(2, Class.class);
                // The exact-class profile takes bits 3-4 of this node's 5-bit state, above the
                // three specialization flags, and keeps its profiled class in the second reference
                // field. Shifting the flag bits would make them overlap the profile's bits.
                this.nativeClass_profile_ = InlinedExactClassProfile.inline(InlineTarget.create(InlinedExactClassProfile.class, state_0_.subUpdater(3, 2), nativeClass_profile__field1_));
            }

            @Override
            public PDict execute(Node inliningTarget_, Object klass) {
                int state_0 = state_0_.get(inliningTarget_);
                // Bits 0-2 of the state are one flag per specialization; if none is set, nothing
                // has run yet and the fast path is skipped so that the slow path can specialize.
                if ((state_0 & 0b111) != 0 /* is-active doPythonClass(PythonManagedClass) || doPythonClass(Node, PythonBuiltinClassType) || doNativeClass(Node, PythonNativeClass, ReadObjectNode, InlinedExactClassProfile) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doPythonClass(PythonManagedClass) */ && klass instanceof PythonManagedClass) {
                        PythonManagedClass asManaged = (PythonManagedClass) klass;
                        return doPythonClass(asManaged);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doPythonClass(Node, PythonBuiltinClassType) */ && klass instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType asBuiltinClass = (PythonBuiltinClassType) klass;
                        return doPythonClass(inliningTarget_, asBuiltinClass);
                    }
                    // A native class is only served here once its cached read node has been
                    // stored. If the reference is still null, execution falls through to the slow
                    // path instead of calling with a null node.
                    if ((state_0 & 0b100) != 0 /* is-active doNativeClass(Node, PythonNativeClass, ReadObjectNode, InlinedExactClassProfile) */ && PythonTypes.isNativeClass(klass)) {
                        PythonNativeClass nativeClass = PythonTypes.asNativeClass(klass);
                        ReadObjectNode getTpSubclassesNode__ = this.nativeClass_getTpSubclassesNode_.get(inliningTarget_);
                        if (getTpSubclassesNode__ != null) {
                            assert InlineSupport.validate(inliningTarget_, state_0_, nativeClass_profile__field1_);
                            return doNativeClass(inliningTarget_, nativeClass, getTpSubclassesNode__, nativeClass_profile_);
                        }
                    }
                }
                // Reaching here means the state changes, so compiled code built on the old state
                // is invalidated before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget_, klass);
            }

            /**
             * Specializations are tried in a fixed order: managed class, then builtin class type,
             * then native class. Each one adds its flag to the existing state without clearing
             * earlier ones, so a node that has seen several kinds keeps all of its paths active.
             */
            private PDict executeAndSpecialize(Node inliningTarget_, Object klass) {
                int state_0 = state_0_.get(inliningTarget_);
                if (klass instanceof PythonManagedClass) {
                    PythonManagedClass asManaged = (PythonManagedClass) klass;
                    state_0 |= 0b1 /* add-active doPythonClass(PythonManagedClass) */;
                    state_0_.set(inliningTarget_, state_0);
                    return doPythonClass(asManaged);
                }
                if (klass instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType asBuiltinClass = (PythonBuiltinClassType) klass;
                    state_0 |= 0b10 /* add-active doPythonClass(Node, PythonBuiltinClassType) */;
                    state_0_.set(inliningTarget_, state_0);
                    return doPythonClass(inliningTarget_, asBuiltinClass);
                }
                if (PythonTypes.isNativeClass(klass)) {
                    PythonNativeClass nativeClass = PythonTypes.asNativeClass(klass);
                    // The read node is adopted by the inlining target, not by this object, because
                    // an inlined node is unadoptable and shares its host's fields.
                    ReadObjectNode getTpSubclassesNode__ = inliningTarget_.insert(CStructAccessFactory.ReadObjectNodeGen.create());
                    Objects.requireNonNull(getTpSubclassesNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the node's construction before publishing it. A thread that
                    // sees the reference and the 0b100 flag then never sees a half-initialized
                    // read node.
                    VarHandle.storeStoreFence();
                    // The node reference is stored before the state bit is set. The fast path
                    // checks the bit first and then still guards against a null reference.
                    this.nativeClass_getTpSubclassesNode_.set(inliningTarget_, getTpSubclassesNode__);
                    state_0 |= 0b100 /* add-active doNativeClass(Node, PythonNativeClass, ReadObjectNode, InlinedExactClassProfile) */;
                    state_0_.set(inliningTarget_, state_0);
                    assert InlineSupport.validate(inliningTarget_, state_0_, nativeClass_profile__field1_);
                    return doNativeClass(inliningTarget_, nativeClass, getTpSubclassesNode__, nativeClass_profile_);
                }
                // Any other kind of object is not a class this node accepts, and the call fails
                // with an unsupported-specialization error that carries the argument.
                throw GetSubclassesNodeGen.newUnsupportedSpecializationException2(this, inliningTarget_, klass);
            }
        }

        @GeneratedBy(GetSubclassesNode.class)
        @DenyReplace
        private static final class Uncached extends GetSubclassesNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public PDict execute(Node inliningTarget_, Object klass) {
                if (klass instanceof PythonManagedClass) {
                    PythonManagedClass asManaged = (PythonManagedClass) klass;
                    return doPythonClass(asManaged);
                } else if (klass instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType asBuiltinClass = (PythonBuiltinClassType) klass;
                    return doPythonClass(inliningTarget_, asBuiltinClass);
                } else if (PythonTypes.isNativeClass(klass)) {
                    PythonNativeClass nativeClass = PythonTypes.asNativeClass(klass);
                    // With no cache available, an uncached read node and profile are fetched for
                    // each call in place of the ones stored by the inlined path.
                    return doNativeClass(inliningTarget_, nativeClass, ReadObjectNode.getUncached(), InlinedExactClassProfile.getUncached());
                }
                throw GetSubclassesNodeGen.newUnsupportedSpecializationException2(this, inliningTarget_, klass);
            }
        }
    }

    @GeneratedBy(GetSubclassesAsArrayNode.class)
    public static final class GetSubclassesAsArrayNodeGen extends GetSubclassesAsArrayNode {

        /**
         * All four inlined children share this single int state. The bit ranges are 0-4 for the
         * subclasses lookup, 5-8 for the per-entry add, 9-12 for the dict length, and 13-23 for
         * the for-each, which makes 24 bits in total. Those 24 bits are why inline() requires a
         * 24-bit state field.
         */
        private static final StateField STATE_0_GetSubclassesAsArrayNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The field names passed here must match the declared fields below exactly, because they
         * are resolved by reflection through the lookup.
         */
        private static final GetSubclassesNode INLINED_GET_SUBCLASSES_NODE_ = GetSubclassesNodeGen.inline(InlineTarget.create(GetSubclassesNode.class,
                STATE_0_GetSubclassesAsArrayNode_UPDATER.subUpdater(0, 5),
                ReferenceField.create(MethodHandles.lookup(), "getSubclassesNode__field1_", Node.class),
                ReferenceField.create(MethodHandles.lookup(), "getSubclassesNode__field2_", Object.class)));
        private static final EachSubclassAdd INLINED_EACH_NODE_ = EachSubclassAddNodeGen.inline(InlineTarget.create(EachSubclassAdd.class,
                STATE_0_GetSubclassesAsArrayNode_UPDATER.subUpdater(5, 4)));
        private static final HashingStorageLen INLINED_DICT_LEN_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class,
                STATE_0_GetSubclassesAsArrayNode_UPDATER.subUpdater(9, 4),
                ReferenceField.create(MethodHandles.lookup(), "dictLen__field1_", Node.class)));
        private static final HashingStorageForEach INLINED_FOR_EACH_NODE_ = HashingStorageForEachNodeGen.inline(InlineTarget.create(HashingStorageForEach.class,
                STATE_0_GetSubclassesAsArrayNode_UPDATER.subUpdater(13, 11),
                ReferenceField.create(MethodHandles.lookup(), "forEachNode__field1_", Node.class),
                LongField.create(MethodHandles.lookup(), "forEachNode__field2_"),
                IntField.create(MethodHandles.lookup(), "forEachNode__field3_")));

        private static final Uncached UNCACHED = new Uncached();

        /**
         * These fields are written only through the static updaters above and never directly. Each
         * group belongs to the inlined child named in its prefix.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node getSubclassesNode__field1_;
        @CompilationFinal @UnsafeAccessedField private Object getSubclassesNode__field2_;
        @Child @UnsafeAccessedField private Node dictLen__field1_;
        @Child @UnsafeAccessedField private Node forEachNode__field1_;
        @CompilationFinal @UnsafeAccessedField private long forEachNode__field2_;
        @CompilationFinal @UnsafeAccessedField private int forEachNode__field3_;

        private GetSubclassesAsArrayNodeGen() {
        }

        @Override
        PythonAbstractClass[] execute(Node inliningTarget, Object type) {
            // The cached node passes itself as the inlining target, so the inlined children store
            // their state in this node's own fields.
            return doTpSubclasses(this, type, INLINED_GET_SUBCLASSES_NODE_, INLINED_EACH_NODE_, INLINED_DICT_LEN_, INLINED_FOR_EACH_NODE_);
        }

        @NeverDefault
        public static GetSubclassesAsArrayNode create() {
            return new GetSubclassesAsArrayNodeGen();
        }

        @NeverDefault
        public static GetSubclassesAsArrayNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static GetSubclassesAsArrayNode inline(
                @RequiredField(bits = 24, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Object.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(value = LongField.class) @RequiredField(value = IntField.class) InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(GetSubclassesAsArrayNode.class)
        @DenyReplace
        private static final class Inlined extends GetSubclassesAsArrayNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<Node> getSubclassesNode__field1_;
            private final ReferenceField<Object> getSubclassesNode__field2_;
            private final ReferenceField<Node> dictLen__field1_;
            private final ReferenceField<Node> forEachNode__field1_;
            private final LongField forEachNode__field2_;
            private final IntField forEachNode__field3_;

            private final GetSubclassesNode getSubclassesNode_;
            private final EachSubclassAdd eachNode_;
            private final HashingStorageLen dictLen_;
            private final HashingStorageForEach forEachNode_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(GetSubclassesAsArrayNode.class);
                // The offsets 1-6 must follow the same order as the @RequiredField list on
                // inline(): the two subclasses-lookup references, the length reference, then the
                // for-each reference, long and int.
                this.state_0_ = target.getState(0, 24);
                this.getSubclassesNode__field1_ = target.getReference(1, Node.class);
                this.getSubclassesNode__field2_ = target.getReference(2, Object.class);
                this.dictLen__field1_ = target.getReference(3, Node.class);
                this.forEachNode__field1_ = target.getReference(4, Node.class);
                this.forEachNode__field2_ = target.getPrimitive(5, LongField.class);
                this.forEachNode__field3_ = target.getPrimitive(6, IntField.class);
                // These child bit ranges have to agree with the ones used by the static updaters
                // of the cached class. The state layout is the same whether the node is inlined or
                // standalone.
                this.getSubclassesNode_ = GetSubclassesNodeGen.inline(InlineTarget.create(GetSubclassesNode.class, state_0_.subUpdater(0, 5), getSubclassesNode__field1_, getSubclassesNode__field2_));
                this.eachNode_ = EachSubclassAddNodeGen.inline(InlineTarget.create(EachSubclassAdd.class, state_0_.subUpdater(5, 4)));
                this.dictLen_ = HashingStorageLenNodeGen.inline(InlineTarget.create(HashingStorageLen.class, state_0_.subUpdater(9, 4), dictLen__field1_));
                this.forEachNode_ = HashingStorageForEachNodeGen.inline(InlineTarget.create(HashingStorageForEach.class, state_0_.subUpdater(13, 11), forEachNode__field1_, forEachNode__field2_, forEachNode__field3_));
            }

            @Override
            PythonAbstractClass[] execute(Node inliningTarget, Object type) {
                // The state field appears once for each child that uses it, so that the validation
                // covers every child's share of the state.
                assert InlineSupport.validate(inliningTarget, state_0_, getSubclassesNode__field1_, getSubclassesNode__field2_, state_0_, state_0_, dictLen__field1_, state_0_, forEachNode__field1_, forEachNode__field2_, forEachNode__field3_);

                return doTpSubclasses(inliningTarget, type, getSubclassesNode_, eachNode_, dictLen_, forEachNode_);
            }
        }

        @GeneratedBy(GetSubclassesAsArrayNode.class)
        @DenyReplace
        private static final class Uncached extends GetSubclassesAsArrayNode implements UnadoptableNode {

            /**
             * The uncached variant runs every child uncached, behind a boundary, so none of its
             * work is partially evaluated.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            PythonAbstractClass[] execute(Node inliningTarget, Object type) {
                return doTpSubclasses(inliningTarget, type, GetSubclassesNodeGen.getUncached(), EachSubclassAddNodeGen.getUncached(), HashingStorageLenNodeGen.getUncached(),
                        HashingStorageForEachNodeGen.getUncached());
            }
        }

        @GeneratedBy(EachSubclassAdd.class)
        static final class EachSubclassAddNodeGen extends EachSubclassAdd {

            private static final StateField STATE_0_EachSubclassAdd_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The iterator-value child owns all 4 bits of this node's state. That is why inline()
             * requires exactly 4 bits and the array node reserves bits 5-8 for it.
             */
            private static final HashingStorageIteratorValue INLINED_IT_VALUE_ = HashingStorageIteratorValueNodeGen.inline(InlineTarget.create(HashingStorageIteratorValue.class,
                    STATE_0_EachSubclassAdd_UPDATER.subUpdater(0, 4)));

            private static final Uncached UNCACHED = new Uncached();

            @CompilationFinal @UnsafeAccessedField private int state_0_;

            private EachSubclassAddNodeGen() {
            }

            @Override
            public PythonAbstractClassList execute(Frame frame, Node inliningTarget, HashingStorage storage, HashingStorageIterator it, PythonAbstractClassList dest) {
                // The node itself serves as the inlining target for its inlined value reader.
                return doIt(this, storage, it, dest, INLINED_IT_VALUE_);
            }

            @NeverDefault
            public static EachSubclassAdd create() {
                return new EachSubclassAddNodeGen();
            }

            @NeverDefault
            public static EachSubclassAdd getUncached() {
                return UNCACHED;
            }

            @NeverDefault
            public static EachSubclassAdd inline(@RequiredField(bits = 4, value = StateField.class) InlineTarget target) {
                return new Inlined(target);
            }

            @GeneratedBy(EachSubclassAdd.class)
            @DenyReplace
            private static final class Inlined extends EachSubclassAdd implements UnadoptableNode {

                private final StateField state_0_;

                private final HashingStorageIteratorValue itValue_;

                private Inlined(InlineTarget target) {
                    assert target.getTargetClass().isAssignableFrom(EachSubclassAdd.class);
                    this.state_0_ = target.getState(0, 4);
                    this.itValue_ = HashingStorageIteratorValueNodeGen.inline(InlineTarget.create(HashingStorageIteratorValue.class, state_0_.subUpdater(0, 4)));
                }

                @Override
                public PythonAbstractClassList execute(Frame frame, Node inliningTarget_, HashingStorage storage, HashingStorageIterator it, PythonAbstractClassList dest) {
                    assert InlineSupport.validate(inliningTarget_, state_0_);

                    return doIt(inliningTarget_, storage, it, dest, itValue_);
                }
            }

            @GeneratedBy(EachSubclassAdd.class)
            @DenyReplace
            private static final class Uncached extends EachSubclassAdd implements UnadoptableNode {

                @Override
                public PythonAbstractClassList execute(Frame frame, Node inliningTarget_, HashingStorage storage, HashingStorageIterator it, PythonAbstractClassList dest) {
                    // The uncached add has no boundary annotation of its own, so it drops to the
                    // interpreter before running uncached code.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return doIt(inliningTarget_, storage, it, dest, HashingStorageIteratorValueNodeGen.getUncached());
                }
            }
        }
    }

}
