package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonNativeClass;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory;
import com.oracle.graal.python.nodes.HiddenAttr;
import com.oracle.graal.python.nodes.HiddenAttrFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedCountingConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

    private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY_ = LibraryFactory.resolve(InteropLibrary.class);
    /**
     * The array is compilation-final per element, so a decoded constant folds in compiled code.
     */
    @CompilerDirectives.CompilationFinal(dimensions = 1) private static final PythonBuiltinClassType[] PYTHON_BUILTIN_CLASS_TYPE_VALUES = DSLSupport.lookupEnumConstants(PythonBuiltinClassType.class);

    /* A negative state encodes null. */
    private static PythonBuiltinClassType decodePythonBuiltinClassType(int state) {
        if (state >= 0) {
            return PYTHON_BUILTIN_CLASS_TYPE_VALUES[state];
        }
        return null;
    }

    /**
     * The encoding round-trips with decodePythonBuiltinClassType. For example, null encodes to -1
     * and an enum constant encodes to its ordinal.
     */
    private static int encodePythonBuiltinClassType(PythonBuiltinClassType e) {
        if (e != null) {
            return e.ordinal();
        }
        return -1;
    }

    @GeneratedBy(TypeNodes.GetTypeFlagsNode.class)
    public static final class GetTypeFlagsNodeGen extends TypeNodes.GetTypeFlagsNode {

        private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined read node takes one state bit at offset 3, and the write node takes three
         * bits starting at offset 4. These sit above the three specialization bits (0..2) in the
         * same state_0_ int, so the ranges must not overlap.
         */
        private static final HiddenAttr.ReadNode INLINED_READ = HiddenAttrFactory.ReadNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.ReadNode.class, STATE_0_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "read_field1_", Node.class)));
        private static final HiddenAttr.WriteNode INLINED_WRITE = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, STATE_0_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "write_field1_", Node.class)));
        /**
         * The counting profile keeps its counters in two separate int fields, not in state_0_,
         * because counts do not fit in a few state bits.
         */
        private static final InlinedCountingConditionProfile INLINED_PROFILE = InlinedCountingConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedCountingConditionProfile.class, InlineSupport.IntField.create(MethodHandles.lookup(), "profile_field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "profile_field1_")));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node read_field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node write_field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int profile_field0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int profile_field1_;
        @Node.Child private CStructAccess.ReadI64Node native_getTpFlagsNode_;

        private GetTypeFlagsNodeGen() {
        }

        @Override
        public long execute(Object object) {
            int state_0 = state_0_;
            // The low three bits record which specializations have ever been taken: 0b1 for
            // builtin enum types, 0b10 for managed classes and 0b100 for native classes. If none
            // is set, the node has never run and must specialize.
            if ((state_0 & 0b111) != 0 /* is-active */) {
                if ((state_0 & 0b1) != 0 /* is-active */ && object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClass = (PythonBuiltinClassType) object;
                    Node inliningTarget = this;
                    return doBuiltinClassType(builtinClass, inliningTarget, INLINED_READ, INLINED_WRITE, INLINED_PROFILE);
                }
                if ((state_0 & 0b10) != 0 /* is-active */ && object instanceof PythonManagedClass) {
                    PythonManagedClass managedClass = (PythonManagedClass) object;
                    Node inliningTargetManaged = this;
                    return doManaged(managedClass, inliningTargetManaged, INLINED_READ, INLINED_WRITE, INLINED_PROFILE);
                }
                if ((state_0 & 0b100) != 0 /* is-active */ && object instanceof PythonNativeClass) {
                    PythonNativeClass nativeClass = (PythonNativeClass) object;
                    CStructAccess.ReadI64Node getTpFlagsNode = native_getTpFlagsNode_;
                    // A null child here means specialization has not finished publishing it.
                    // Falling through re-specializes instead of calling doNative with null.
                    if (getTpFlagsNode != null) {
                        return TypeNodes.GetTypeFlagsNode.doNative(nativeClass, getTpFlagsNode);
                    }
                }
            }
            // Reaching here means the argument matches no active specialization. Compiled code is
            // invalidated so that the new state bit is folded into the next compilation.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(object);
        }

        /**
         * Runs in the interpreter only. It sets the active bit for the first matching type and
         * then handles the call. Bits are only ever added, so a node that has seen several kinds
         * of class keeps all their paths. Any other object, including null, raises
         * UnsupportedSpecializationException.
         */
        private long executeAndSpecialize(Object object) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            if (object instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType builtinClass = (PythonBuiltinClassType) object;
                inliningTarget = this;
                state_0 = state_0 | 0b1 /* add-active */;
                state_0_ = state_0;
                return doBuiltinClassType(builtinClass, inliningTarget, INLINED_READ, INLINED_WRITE, INLINED_PROFILE);
            }
            Node inliningTargetManaged = null;
            if (object instanceof PythonManagedClass) {
                PythonManagedClass managedClass = (PythonManagedClass) object;
                inliningTargetManaged = this;
                state_0 = state_0 | 0b10 /* add-active */;
                state_0_ = state_0;
                return doManaged(managedClass, inliningTargetManaged, INLINED_READ, INLINED_WRITE, INLINED_PROFILE);
            }
            if (object instanceof PythonNativeClass) {
                PythonNativeClass nativeClass = (PythonNativeClass) object;
                CStructAccess.ReadI64Node getTpFlagsNode = (insert(CStructAccess.ReadI64Node.create()));
                Objects.requireNonNull(getTpFlagsNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the stores so that a fast-path reader which sees bit 0b100 also
                // sees a fully built child node, never a half-initialized one.
                VarHandle.storeStoreFence();
                // The child is stored before its active bit is set. The fast path still checks it
                // for null, because a reader may see the bit set before the field.
                native_getTpFlagsNode_ = getTpFlagsNode;
                state_0 = state_0 | 0b100 /* add-active */;
                state_0_ = state_0;
                return TypeNodes.GetTypeFlagsNode.doNative(nativeClass, getTpFlagsNode);
            }
            throw new UnsupportedSpecializationException(this, null, object);
        }

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException1(Node thisNode_, Object object) {
            return new UnsupportedSpecializationException(thisNode_, null, object);
        }

        /**
         * A fresh, unadopted cached node is returned each time. It starts with no specialization
         * active.
         */
        @NeverDefault
        public static TypeNodes.GetTypeFlagsNode create() {
            return new GetTypeFlagsNodeGen();
        }

        @NeverDefault
        public static TypeNodes.GetTypeFlagsNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(TypeNodes.GetTypeFlagsNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetTypeFlagsNode implements UnadoptableNode {

            /**
             * The uncached variant keeps no state and reuses uncached helper nodes. Its type
             * dispatch and its exception for unsupported input match the cached path.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Object object) {
                if (object instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClass = (PythonBuiltinClassType) object;
                    return doBuiltinClassType(builtinClass, this, HiddenAttr.ReadNode.getUncached(), HiddenAttr.WriteNode.getUncached(), InlinedCountingConditionProfile.getUncached());
                }
                if (object instanceof PythonManagedClass) {
                    PythonManagedClass managedClass = (PythonManagedClass) object;
                    return doManaged(managedClass, this, HiddenAttr.ReadNode.getUncached(), HiddenAttr.WriteNode.getUncached(), InlinedCountingConditionProfile.getUncached());
                }
                if (object instanceof PythonNativeClass) {
                    PythonNativeClass nativeClass = (PythonNativeClass) object;
                    return TypeNodes.GetTypeFlagsNode.doNative(nativeClass, CStructAccess.ReadI64Node.getUncached());
                }
                // This is built behind a TruffleBoundary helper so exception construction is never
                // compiled into the caller.
                throw GetTypeFlagsNodeGen.newUnsupportedSpecializationException1(this, object);
            }
        }
    }

    @GeneratedBy(TypeNodes.SetTypeFlagsNode.class)
    public static final class SetTypeFlagsNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException3LLJ(Node thisNode_, Object node, Object value, long flags) {
            return new UnsupportedSpecializationException(thisNode_, null, node, value, flags);
        }

        @NeverDefault
        public static TypeNodes.SetTypeFlagsNode getUncached() {
            return UNCACHED;
        }

        /**
         * Callers must supply a 6-bit state field and two node references. Bits 0..2 are
         * specialization flags, and bits 3..5 belong to the inlined HiddenAttr write node.
         */
        @NeverDefault
        public static TypeNodes.SetTypeFlagsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 6, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TypeNodes.SetTypeFlagsNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.SetTypeFlagsNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> write_field1_;
            private final InlineSupport.ReferenceField<CStructAccess.WriteLongNode> native_write_;
            private final HiddenAttr.WriteNode write;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeNodes.SetTypeFlagsNode.class);
                // The field is 6 bits wide: three specialization bits plus the three bits given to
                // the write node at offset 3.
                state_0_ = target.getState(0, 6);
                write_field1_ = target.getReference(1, Node.class);
                native_write_ = target.getReference(2, CStructAccess.WriteLongNode.class);
                // This shares the caller's first reference slot with the write node. The slot at
                // index 2 holds the native write node.
                write = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, state_0_.subUpdater(3, 3), write_field1_));
            }

            @Override
            public void execute(Node node, Object value, long flags) {
                // The state is read from the node passed in rather than from this instance,
                // because an inlined node keeps its fields in its parent.
                int state_0 = state_0_.get(node);
                if ((state_0 & 0b111) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active */ && value instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType builtinClass = (PythonBuiltinClassType) value;
                        TypeNodes.SetTypeFlagsNode.doPBCT(node, builtinClass, flags, write);
                        return;
                    }
                    if ((state_0 & 0b10) != 0 /* is-active */ && value instanceof PythonManagedClass) {
                        PythonManagedClass managedClass = (PythonManagedClass) value;
                        TypeNodes.SetTypeFlagsNode.doManaged(node, managedClass, flags, write);
                        return;
                    }
                    if ((state_0 & 0b100) != 0 /* is-active */ && value instanceof PythonNativeClass) {
                        PythonNativeClass nativeClass = (PythonNativeClass) value;
                        CStructAccess.WriteLongNode writeNode = native_write_.get(node);
                        // A null write node means the native specialization is not fully published
                        // for this node, so control falls through to re-specialize.
                        if (writeNode != null) {
                            TypeNodes.SetTypeFlagsNode.doNative(nativeClass, flags, writeNode);
                            return;
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                executeAndSpecialize(node, value, flags);
            }

            private void executeAndSpecialize(Node node, Object value, long flags) {
                int state_0 = state_0_.get(node);
                if (value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClass = (PythonBuiltinClassType) value;
                    state_0 = state_0 | 0b1 /* add-active */;
                    state_0_.set(node, state_0);
                    TypeNodes.SetTypeFlagsNode.doPBCT(node, builtinClass, flags, write);
                    return;
                }
                if (value instanceof PythonManagedClass) {
                    PythonManagedClass managedClass = (PythonManagedClass) value;
                    state_0 = state_0 | 0b10 /* add-active */;
                    state_0_.set(node, state_0);
                    TypeNodes.SetTypeFlagsNode.doManaged(node, managedClass, flags, write);
                    return;
                }
                if (value instanceof PythonNativeClass) {
                    PythonNativeClass nativeClass = (PythonNativeClass) value;
                    // The child is adopted by the owning node, since this inlined object is
                    // unadoptable and cannot hold children itself.
                    CStructAccess.WriteLongNode writeNode = node.insert((CStructAccessFactory.WriteLongNodeGen.create()));
                    Objects.requireNonNull(writeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the child node visible before the state bit that lets the
                    // fast path in execute() read it through native_write_.
                    VarHandle.storeStoreFence();
                    native_write_.set(node, writeNode);
                    state_0 = state_0 | 0b100 /* add-active */;
                    state_0_.set(node, state_0);
                    TypeNodes.SetTypeFlagsNode.doNative(nativeClass, flags, writeNode);
                    return;
                }
                // The exception reports the owning node, the class value and the flags so the
                // failing argument is visible.
                throw SetTypeFlagsNodeGen.newUnsupportedSpecializationException3LLJ(this, node, value, flags);
            }
        }

        @GeneratedBy(TypeNodes.SetTypeFlagsNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.SetTypeFlagsNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node node, Object value, long flags) {
                if (value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClass = (PythonBuiltinClassType) value;
                    TypeNodes.SetTypeFlagsNode.doPBCT(node, builtinClass, flags, HiddenAttr.WriteNode.getUncached());
                    return;
                }
                if (value instanceof PythonManagedClass) {
                    PythonManagedClass managedClass = (PythonManagedClass) value;
                    TypeNodes.SetTypeFlagsNode.doManaged(node, managedClass, flags, HiddenAttr.WriteNode.getUncached());
                    return;
                }
                if (value instanceof PythonNativeClass) {
                    PythonNativeClass nativeClass = (PythonNativeClass) value;
                    TypeNodes.SetTypeFlagsNode.doNative(nativeClass, flags, CStructAccess.WriteLongNode.getUncached());
                    return;
                }
                throw SetTypeFlagsNodeGen.newUnsupportedSpecializationException3LLJ(this, node, value, flags);
            }
        }
    }

    @GeneratedBy(TypeNodes.GetMroNode.class)
    public static final class GetMroNodeGen extends TypeNodes.GetMroNode {

        private static final InlineSupport.StateField STATE_0_GetMroNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The MRO storage node gets all 8 state bits at offset 0, because GetMroNode has no
         * specialization bits of its own.
         */
        private static final TypeNodes.GetMroStorageNode INLINED_GET_MRO_STORAGE_NODE_ = GetMroStorageNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroStorageNode.class, STATE_0_GetMroNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMroStorageNode__field1_", Node.class)));

        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getMroStorageNode__field1_;

        private GetMroNodeGen() {
        }

        @Override
        public PythonAbstractClass[] execute(Node node, Object obj) {
            // There is a single path: this node is passed as the inlining target, and the node
            // argument is unused.
            return TypeNodes.GetMroNode.doIt(this, obj, INLINED_GET_MRO_STORAGE_NODE_);
        }

        @NeverDefault
        public static TypeNodes.GetMroNode create() {
            return new GetMroNodeGen();
        }

        @NeverDefault
        public static TypeNodes.GetMroNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.GetMroNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TypeNodes.GetMroNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetMroNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getMroStorageNode__field1_;
            private final TypeNodes.GetMroStorageNode getMroStorageNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeNodes.GetMroNode.class);
                state_0_ = target.getState(0, 8);
                getMroStorageNode__field1_ = target.getReference(1, Node.class);
                // The storage node takes the whole 8-bit state field at offset 0 and the single
                // reference slot passed in by the caller.
                getMroStorageNode_ = GetMroStorageNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroStorageNode.class, state_0_.subUpdater(0, 8), getMroStorageNode__field1_));
            }

            @Override
            public PythonAbstractClass[] execute(Node node, Object obj) {
                // This checks that the node passed in really owns the inlined fields before they
                // are read through it.
                assert InlineSupport.validate(node, state_0_, getMroStorageNode__field1_);
                return TypeNodes.GetMroNode.doIt(node, obj, getMroStorageNode_);
            }
        }

        @GeneratedBy(TypeNodes.GetMroNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetMroNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public PythonAbstractClass[] execute(Node node, Object obj) {
                // The node argument is passed through as the inlining target, together with the
                // uncached storage node.
                return TypeNodes.GetMroNode.doIt(node, obj, TypeNodes.GetMroStorageNode.getUncached());
            }
        }
    }
}
