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
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess.ReadObjectNode;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccessFactory.ReadObjectNodeGen;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.GetMroStorageNode;
import com.oracle.graal.python.runtime.sequence.storage.MroSequenceStorage;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.strings.TruffleString;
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
import com.oracle.truffle.api.dsl.InlineSupport.IntField;
import com.oracle.truffle.api.dsl.InlineSupport.LongField;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.IsSameTypeNode;
import com.oracle.graal.python.builtins.objects.type.TypeNodes.ProfileClassNode;
import com.oracle.truffle.api.utilities.TruffleWeakReference;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodes;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.object.Shape;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.function.PKeyword;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyDictDelItem;
import com.oracle.graal.python.lib.PyDictDelItemNodeGen;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.attributes.GetAttributeNode;
import com.oracle.graal.python.nodes.attributes.LookupInheritedSlotNode;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNode;
import com.oracle.graal.python.nodes.object.GetOrCreateDictNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltins;
import com.oracle.graal.python.lib.PyUnicodeCheckNode;
import com.oracle.graal.python.lib.PyUnicodeCheckNodeGen;
import com.oracle.graal.python.nodes.PConstructAndRaiseNode;
import com.oracle.graal.python.nodes.PConstructAndRaiseNodeGen;
import com.oracle.graal.python.nodes.expression.CastToListExpressionNode;
import com.oracle.graal.python.runtime.IndirectCallData;
import com.oracle.graal.python.builtins.objects.cext.capi.CExtNodesFactory;
import com.oracle.graal.python.builtins.objects.str.StringBuiltinsFactory;
import com.oracle.graal.python.builtins.objects.function.BuiltinMethodDescriptor;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.dsl.NodeFactory;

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

    @GeneratedBy(TypeNodes.GetBestBaseClassNode.class)
    public static final class GetBestBaseClassNodeGen {

        /**
         * Per-instance storage for the multi-base specialization. The inlined GetSolidBaseNode and
         * PRaiseNode.Lazy keep their state and children here rather than in the host node, so the
         * host only reserves 4 state bits and one reference.
         */
        @GeneratedBy(TypeNodes.GetBestBaseClassNode.class)
        @DenyReplace
        private static final class GetBestBaseData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0-8 belong to the inlined GetSolidBaseNode and bit 9 to the inlined
             * PRaiseNode.Lazy, matching the subUpdater ranges used when they are created.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int getBestBase_state_0_;
            @Node.Child IsSubtypeNode isSubTypeNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBestBase_getSolidBaseNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBestBase_getSolidBaseNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBestBase_getSolidBaseNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getBestBase_raiseNode__field1_;

            GetBestBaseData() {
            }

            /**
             * Gives InlineSupport access to the private fields of this class so they can be bound
             * as state and reference fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }

        @GeneratedBy(TypeNodes.GetBestBaseClassNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetBestBaseClassNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<GetBestBaseData> getBestBase_cache;
            private final TypeNodes.GetSolidBaseNode getBestBase_getSolidBaseNode_;
            private final PRaiseNode.Lazy getBestBase_raiseNode_;

            /**
             * The host must provide 4 state bits at index 0 and a GetBestBaseData reference at
             * index 1, as declared on inline(). The nested nodes are bound to fields of
             * GetBestBaseData, not of the host.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeNodes.GetBestBaseClassNode.class);
                state_0_ = target.getState(0, 4);
                getBestBase_cache = target.getReference(1, GetBestBaseData.class);
                getBestBase_getSolidBaseNode_ = GetSolidBaseNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetSolidBaseNode.class, GET_BEST_BASE__GET_BEST_BASE_CLASS_NODE_GET_BEST_BASE_STATE_0_UPDATER.subUpdater(0, 9), InlineSupport.ReferenceField.create(GetBestBaseData.lookup_(), "getBestBase_getSolidBaseNode__field1_", Node.class), InlineSupport.ReferenceField.create(GetBestBaseData.lookup_(), "getBestBase_getSolidBaseNode__field2_", Object.class), InlineSupport.ReferenceField.create(GetBestBaseData.lookup_(), "getBestBase_getSolidBaseNode__field3_", Node.class)));
                getBestBase_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GET_BEST_BASE__GET_BEST_BASE_CLASS_NODE_GET_BEST_BASE_STATE_0_UPDATER.subUpdater(9, 1), InlineSupport.ReferenceField.create(GetBestBaseData.lookup_(), "getBestBase_raiseNode__field1_", Node.class)));
            }

            /**
             * The fallback may only run for inputs that no active specialization accepts. Every
             * array length is covered by one of the three length guards, so this returns true only
             * when the matching specialization bit is already set.
             */
            private boolean fallbackGuard_(int state_0, Node inliningTarget, PythonAbstractClass[] bases) {
                if ((state_0 & 1) == 0 && bases.length == 0) {
                    return false;
                }
                if ((state_0 & 2) == 0 && bases.length == 1) {
                    return false;
                }
                if ((state_0 & 4) == 0 && bases.length > 1) {
                    return false;
                }
                return true;
            }

            @Override
            public PythonAbstractClass execute(Node inliningTarget, PythonAbstractClass[] bases) {
                // Bits 0, 1 and 2 mark the empty, single and multi-base cases as active. Bit 3
                // marks the fallback. A state of zero means nothing is specialized yet.
                int state_0 = state_0_.get(inliningTarget);
                if (state_0 != 0) {
                    if ((state_0 & 1) != 0 && bases.length == 0) {
                        return TypeNodes.GetBestBaseClassNode.getEmpty(bases);
                    }
                    if ((state_0 & 2) != 0 && bases.length == 1) {
                        return TypeNodes.GetBestBaseClassNode.getOne(bases);
                    }
                    if ((state_0 & 4) != 0) {
                        // The state bit can be seen before the cache reference it depends on. If
                        // the cache is still null, the call drops through to re-specialization
                        // instead of dereferencing it.
                        GetBestBaseData s2_ = getBestBase_cache.get(inliningTarget);
                        if (s2_ != null) {
                            if (bases.length > 1) {
                                return TypeNodes.GetBestBaseClassNode.getBestBase(s2_, bases, s2_.isSubTypeNode_, getBestBase_getSolidBaseNode_, getBestBase_raiseNode_);
                            }
                        }
                    }
                    if ((state_0 & 8) != 0) {
                        if (fallbackGuard_(state_0, inliningTarget, bases)) {
                            return TypeNodes.GetBestBaseClassNode.fallback(bases);
                        }
                    }
                }
                // An unseen input shape changes the node's state, so compiled code that assumed
                // the old state has to be discarded before specializing. State bits are only ever
                // added here, never cleared.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, bases);
            }

            private PythonAbstractClass executeAndSpecialize(Node inliningTarget, PythonAbstractClass[] bases) {
                int state_0 = state_0_.get(inliningTarget);
                if (bases.length == 0) {
                    state_0 |= 1;
                    state_0_.set(inliningTarget, state_0);
                    return TypeNodes.GetBestBaseClassNode.getEmpty(bases);
                }
                if (bases.length == 1) {
                    state_0 |= 2;
                    state_0_.set(inliningTarget, state_0);
                    return TypeNodes.GetBestBaseClassNode.getOne(bases);
                }
                if (bases.length > 1) {
                    // The data node is adopted by the host so that its child IsSubtypeNode gets a
                    // parent before it is used.
                    GetBestBaseData s2_ = inliningTarget.insert(new GetBestBaseData());
                    {
                        IsSubtypeNode isSubTypeNode__ = s2_.insert((IsSubtypeNode.create()));
                        Objects.requireNonNull(isSubTypeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.isSubTypeNode_ = isSubTypeNode__;
                    }
                    // Makes the fully initialized GetBestBaseData visible before the reference to
                    // it is published. Without the fence, another thread reading the cache could
                    // see a data node whose isSubTypeNode_ is still unset.
                    VarHandle.storeStoreFence();
                    // The cache is stored before bit 2 is set, so a reader that sees the bit
                    // normally also finds the cache. The null check in execute covers the
                    // remaining window.
                    getBestBase_cache.set(inliningTarget, s2_);
                    state_0 |= 4;
                    state_0_.set(inliningTarget, state_0);
                    return TypeNodes.GetBestBaseClassNode.getBestBase(s2_, bases, s2_.isSubTypeNode_, getBestBase_getSolidBaseNode_, getBestBase_raiseNode_);
                }
                // Only reachable if no length guard matched. With array lengths always 0, 1 or
                // greater, this path is kept only to complete the dispatch.
                state_0 |= 8;
                state_0_.set(inliningTarget, state_0);
                return TypeNodes.GetBestBaseClassNode.fallback(bases);
            }

        }

        @GeneratedBy(TypeNodes.GetBestBaseClassNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetBestBaseClassNode implements UnadoptableNode {

            /**
             * Kept out of compiled code. It uses no state and dispatches on every call, so one
             * shared instance can serve all callers.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public PythonAbstractClass execute(Node inliningTarget, PythonAbstractClass[] bases) {
                if (bases.length == 0) {
                    return TypeNodes.GetBestBaseClassNode.getEmpty(bases);
                }
                if (bases.length == 1) {
                    return TypeNodes.GetBestBaseClassNode.getOne(bases);
                }
                if (bases.length > 1) {
                    // Passes uncached helpers in place of the cached children. inliningTarget
                    // stands in for the GetBestBaseData node that the cached path passes.
                    return TypeNodes.GetBestBaseClassNode.getBestBase(inliningTarget, bases, IsSubtypeNode.getUncached(), GetSolidBaseNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
                }
                return TypeNodes.GetBestBaseClassNode.fallback(bases);
            }

        }

        /**
         * Binds the state int inside GetBestBaseData. It is shared by every Inlined instance and
         * divided by the subUpdater ranges above.
         */
        private static final InlineSupport.StateField GET_BEST_BASE__GET_BEST_BASE_CLASS_NODE_GET_BEST_BASE_STATE_0_UPDATER = InlineSupport.StateField.create(GetBestBaseData.lookup_(), "getBestBase_state_0_");
        private static final Uncached UNCACHED = new Uncached();

        /**
         * Returns a lightweight uncached version of {@link TypeNodes.GetBestBaseClassNode} that does not
         * specialize.
         */
        @NeverDefault
        public static TypeNodes.GetBestBaseClassNode getUncached() {
            return UNCACHED;
        }

        /**
         * Creates a new inlined node instance for {@link TypeNodes.GetBestBaseClassNode}
         * that can be used to inline a new node instance into another node rather than using it
         * behind a node pointer indirection.
         */
        @NeverDefault
        public static TypeNodes.GetBestBaseClassNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

    }

    @GeneratedBy(TypeNodes.GetIndexedSlotsCountNode.class)
    public static final class GetIndexedSlotsCountNodeGen extends TypeNodes.GetIndexedSlotsCountNode {

        /**
         * Bits 0-2 of state_0_ mark doManaged, getNative and fallback as active. Bits 3-7 are
         * handed to the inlined GetBaseClassNode.
         */
        private static final InlineSupport.StateField STATE_0_GetIndexedSlotsCountNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * A single static inlined GetBaseClassNode serves every instance. Its state and children
         * live in the instance fields named here, which is why this node, not the caller's
         * inliningTarget, is passed to getNative.
         */
        private static final TypeNodes.GetBaseClassNode INLINED_GET_NATIVE_GET_BASE_CLASS_NODE_ = GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_0_GetIndexedSlotsCountNode_UPDATER.subUpdater(3, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNative_getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getNative_getBaseClassNode__field2_", Object.class)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getNative_getBaseClassNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getNative_getBaseClassNode__field2_;
        /**
         * Created only when a native class is first seen. It is another GetIndexedSlotsCountNode,
         * so creating it eagerly in the constructor would recurse without end.
         */
        @Node.Child private TypeNodes.GetIndexedSlotsCountNode getNative_recursiveNode_;

        private GetIndexedSlotsCountNodeGen() {
        }

        @Override
        public int execute(Node inliningTarget, Object clazz) {
            int state_0 = state_0_;
            // Bits 0-2 mark which of doManaged, getNative and fallback are active. If none is set,
            // the call goes straight to specialization.
            if ((state_0 & 0b111) != 0 /* is-active doManaged(PythonManagedClass) || getNative(Node, PythonNativeClass) || fallback(Object) */) {
                if ((state_0 & 0b1) != 0 /* is-active doManaged(PythonManagedClass) */ && clazz instanceof PythonManagedClass) {
                    PythonManagedClass clazz_ = (PythonManagedClass) clazz;
                    return doManaged(clazz_);
                }
                if ((state_0 & 0b10) != 0 /* is-active getNative(Node, PythonNativeClass) */ && clazz instanceof PythonNativeClass) {
                    PythonNativeClass clazz_ = (PythonNativeClass) clazz;
                    TypeNodes.GetIndexedSlotsCountNode recursiveNode__ = this.getNative_recursiveNode_;
                    // A null child means the state bit was seen before the child was stored. In
                    // that case the call re-specializes rather than passing null.
                    if (recursiveNode__ != null) {
                        return getNative(this, clazz_, INLINED_GET_NATIVE_GET_BASE_CLASS_NODE_, recursiveNode__);
                    }
                }
                if ((state_0 & 0b100) != 0 /* is-active fallback(Object) */) {
                    if (fallbackGuard_(state_0, inliningTarget, clazz)) {
                        return fallback(clazz);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, clazz);
        }

        private int executeAndSpecialize(Node inliningTarget, Object clazz) {
            int state_0 = state_0_;
            if (clazz instanceof PythonManagedClass) {
                PythonManagedClass clazz_ = (PythonManagedClass) clazz;
                state_0 |= 0b1; /* add Specialized doManaged(PythonManagedClass) */
                this.state_0_ = state_0;
                return doManaged(clazz_);
            }
            if (clazz instanceof PythonNativeClass) {
                PythonNativeClass clazz_ = (PythonNativeClass) clazz;
                // Each getNative activation creates a fresh child through insert, so it is adopted
                // by this node. The recursion only deepens as far as native base chains are
                // actually walked.
                TypeNodes.GetIndexedSlotsCountNode recursiveNode__ = this.insert((GetIndexedSlotsCountNodeGen.create()));
                Objects.requireNonNull(recursiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the initialized child before the field store and before the state bit
                // that tells readers the child exists.
                VarHandle.storeStoreFence();
                this.getNative_recursiveNode_ = recursiveNode__;
                state_0 |= 0b10; /* add Specialized getNative(Node, PythonNativeClass) */
                this.state_0_ = state_0;
                return getNative(this, clazz_, INLINED_GET_NATIVE_GET_BASE_CLASS_NODE_, recursiveNode__);
            }
            state_0 |= 0b100; /* add Fallback fallback(Object) */
            this.state_0_ = state_0;
            return fallback(clazz);
        }

        /**
         * Rejects any class that an inactive specialization would take. This keeps fallback from
         * permanently capturing managed or native classes that were seen after it was activated.
         */
        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object clazz) {
            if ((state_0 & 0b1) == 0 /* is-not doManaged(PythonManagedClass) */ && clazz instanceof PythonManagedClass) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not getNative(Node, PythonNativeClass) */ && clazz instanceof PythonNativeClass) {
                return false;
            }
            return true;
        }

        /**
         * Creates a new directly adoptable node instance for {@link TypeNodes.GetIndexedSlotsCountNode}.
         */
        @NeverDefault
        public static TypeNodes.GetIndexedSlotsCountNode create() {
            return new GetIndexedSlotsCountNodeGen();
        }

        /**
         * Returns a lightweight uncached version of {@link TypeNodes.GetIndexedSlotsCountNode} that does not
         * specialize.
         */
        @NeverDefault
        public static TypeNodes.GetIndexedSlotsCountNode getUncached() {
            return UNCACHED;
        }

        /**
         * Creates a new inlined node instance for {@link TypeNodes.GetIndexedSlotsCountNode}
         * that can be used to inline a new node instance into another node rather than using it
         * behind a node pointer indirection.
         */
        @NeverDefault
        public static TypeNodes.GetIndexedSlotsCountNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 8, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TypeNodes.GetIndexedSlotsCountNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetIndexedSlotsCountNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getNative_getBaseClassNode__field1_;
            private final InlineSupport.ReferenceField<Object> getNative_getBaseClassNode__field2_;
            private final InlineSupport.ReferenceField<TypeNodes.GetIndexedSlotsCountNode> getNative_recursiveNode_;
            private final TypeNodes.GetBaseClassNode getNative_getBaseClassNode_;

            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TypeNodes.GetIndexedSlotsCountNode.class);
                state_0_ = target.getState(0, 8);
                getNative_getBaseClassNode__field1_ = target.getReference(1, Node.class);
                getNative_getBaseClassNode__field2_ = target.getReference(2, Object.class);
                getNative_recursiveNode_ = target.getReference(3, TypeNodes.GetIndexedSlotsCountNode.class);
                // Takes bits 3-7 of the host state, the same split as the cached form, so the
                // nested node never overlaps the dispatch bits 0-2.
                getNative_getBaseClassNode_ = GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, state_0_.subUpdater(3, 5), getNative_getBaseClassNode__field1_, getNative_getBaseClassNode__field2_));
            }

            private boolean fallbackGuard_(int state_0, Node inliningTarget, Object clazz) {
                if ((state_0 & 1) == 0 && clazz instanceof PythonManagedClass) {
                    return false;
                }
                if ((state_0 & 2) == 0 && clazz instanceof PythonNativeClass) {
                    return false;
                }
                return true;
            }

            @Override
            public int execute(Node inliningTarget, Object clazz) {
                int state_0 = state_0_.get(inliningTarget);
                if ((state_0 & 0b111) != 0 /* is-active doManaged(PythonManagedClass) || getNative(Node, PythonNativeClass) || fallback(Object) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doManaged(PythonManagedClass) */ && clazz instanceof PythonManagedClass) {
                        PythonManagedClass clazz_ = (PythonManagedClass) clazz;
                        return doManaged(clazz_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active getNative(Node, PythonNativeClass) */ && clazz instanceof PythonNativeClass) {
                        PythonNativeClass clazz_ = (PythonNativeClass) clazz;
                        TypeNodes.GetIndexedSlotsCountNode recursiveNode__ = this.getNative_recursiveNode_.get(inliningTarget);
                        if (recursiveNode__ != null) {
                            // Checks that the bound fields really belong to inliningTarget.
                            // Calling an inlined node with the wrong target would otherwise read
                            // another node's state.
                            assert InlineSupport.validate(inliningTarget, this.state_0_, getNative_getBaseClassNode__field1_, getNative_getBaseClassNode__field2_);
                            return getNative(inliningTarget, clazz_, this.getNative_getBaseClassNode_, recursiveNode__);
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active fallback(Object) */) {
                        if (fallbackGuard_(state_0, inliningTarget, clazz)) {
                            return fallback(clazz);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, clazz);
            }

            private int executeAndSpecialize(Node inliningTarget, Object clazz) {
                int state_0 = state_0_.get(inliningTarget);
                if (clazz instanceof PythonManagedClass) {
                    PythonManagedClass clazz_ = (PythonManagedClass) clazz;
                    state_0 |= 0b1; /* add Specialized doManaged(PythonManagedClass) */
                    this.state_0_.set(inliningTarget, state_0);
                    return doManaged(clazz_);
                }
                if (clazz instanceof PythonNativeClass) {
                    PythonNativeClass clazz_ = (PythonNativeClass) clazz;
                    // The recursive child is a normal cached node adopted by the host. It is not
                    // inlined, since inlining a node into itself would need unbounded field space.
                    TypeNodes.GetIndexedSlotsCountNode recursiveNode__ = inliningTarget.insert((GetIndexedSlotsCountNodeGen.create()));
                    Objects.requireNonNull(recursiveNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getNative_recursiveNode_.set(inliningTarget, recursiveNode__);
                    state_0 |= 0b10; /* add Specialized getNative(Node, PythonNativeClass) */
                    this.state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, this.state_0_, getNative_getBaseClassNode__field1_, getNative_getBaseClassNode__field2_);
                    return getNative(inliningTarget, clazz_, this.getNative_getBaseClassNode_, recursiveNode__);
                }
                state_0 |= 0b100; /* add Fallback fallback(Object) */
                this.state_0_.set(inliningTarget, state_0);
                return fallback(clazz);
            }

        }

        @GeneratedBy(TypeNodes.GetIndexedSlotsCountNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetIndexedSlotsCountNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public int execute(Node inliningTarget, Object clazz) {
                if (clazz instanceof PythonManagedClass) {
                    PythonManagedClass clazz_ = (PythonManagedClass) clazz;
                    return doManaged(clazz_);
                }
                if (clazz instanceof PythonNativeClass) {
                    PythonNativeClass clazz_ = (PythonNativeClass) clazz;
                    // Uncached dependencies keep the whole recursion free of node state, so
                    // repeated calls with arbitrary classes do not allocate nodes.
                    return getNative(inliningTarget, clazz_, TypeNodes.GetBaseClassNode.getUncached(), GetIndexedSlotsCountNodeGen.getUncached());
                }
                return fallback(clazz);
            }

        }

    }

    @GeneratedBy(TypeNodes.CheckCompatibleForAssigmentNode.class)
    public static final class CheckCompatibleForAssigmentNodeGen extends TypeNodes.CheckCompatibleForAssigmentNode {

        /**
         * One int holds all inlined state. Bit 0 is the error-slots branch profile, bits 1..6
         * belong to IsSameTypeNode and bits 7..11 to GetBaseClassNode. Ranges must not overlap, so
         * resizing one shifts the ones after it.
         */
        private static final InlineSupport.StateField STATE_0_CheckCompatibleForAssigmentNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlinedBranchProfile INLINED_ERROR_SLOTS_BRANCH_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_CheckCompatibleForAssigmentNode_UPDATER.subUpdater(0, 1)));
        private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = IsSameTypeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.IsSameTypeNode.class, STATE_0_CheckCompatibleForAssigmentNode_UPDATER.subUpdater(1, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));
        private static final TypeNodes.GetBaseClassNode INLINED_GET_BASE_CLASS_NODE_ = GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, STATE_0_CheckCompatibleForAssigmentNode_UPDATER.subUpdater(7, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBaseClassNode__field2_", Object.class)));

        @CompilerDirectives.CompilationFinal
        @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node isSameTypeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBaseClassNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getBaseClassNode__field2_;

        private CheckCompatibleForAssigmentNodeGen() {
        }

        @Override
        public boolean execute(VirtualFrame frameValue, Object left, Object right) {
            // This node is its own inlining target; the inlined profile and child nodes keep their
            // state in this instance's fields through the static updaters.
            Node inliningTarget__ = this;
            return isCompatible(frameValue, left, right, inliningTarget__, INLINED_ERROR_SLOTS_BRANCH_, INLINED_IS_SAME_TYPE_NODE_, INLINED_GET_BASE_CLASS_NODE_);
        }

        @NeverDefault
        public static TypeNodes.CheckCompatibleForAssigmentNode create() {
            return new CheckCompatibleForAssigmentNodeGen();
        }
    }

    @GeneratedBy(TypeNodes.InstancesOfTypeHaveDictNode.class)
    static final class InstancesOfTypeHaveDictNodeGen extends TypeNodes.InstancesOfTypeHaveDictNode {

        private static final InstancesOfTypeHaveDictNodeGen.Uncached UNCACHED = new InstancesOfTypeHaveDictNodeGen.Uncached();

        @CompilerDirectives.CompilationFinal private int state_0_;
        @Node.Child private CStructAccess.ReadI64Node nativeObject_getMember_;

        private InstancesOfTypeHaveDictNodeGen() {
        }

        /**
         * The fallback applies only to values no active typed specialization would claim. A value
         * of one of the three handled types whose bit is still clear returns false here, so it
         * goes to executeAndSpecialize and gets its own specialization rather than being sent to
         * doOther.
         */
        private boolean fallbackGuard_(int state_0, Object value) {
            if ((state_0 & 0b1) == 0 /* is-not DoPBCT */ && (value instanceof PythonBuiltinClassType)) {
                return false;
            }
            if ((state_0 & 0b10) == 0 /* is-not DoPythonClass */ && (value instanceof PythonManagedClass)) {
                return false;
            }
            if ((state_0 & 0b100) == 0 /* is-not DoNativeObject */ && (value instanceof PythonAbstractNativeObject)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean execute(Object value) {
            int state_0 = state_0_;
            if (state_0 != 0) {
                if ((state_0 & 0b1) != 0 /* is-active DoPBCT */ && value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType value_ = (PythonBuiltinClassType) value;
                    return TypeNodes.InstancesOfTypeHaveDictNode.doPBCT(value_);
                }
                if ((state_0 & 0b10) != 0 /* is-active DoPythonClass */ && value instanceof PythonManagedClass) {
                    PythonManagedClass value_ = (PythonManagedClass) value;
                    return TypeNodes.InstancesOfTypeHaveDictNode.doPythonClass(value_);
                }
                if ((state_0 & 0b100) != 0 /* is-active DoNativeObject */ && value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value_ = (PythonAbstractNativeObject) value;
                    CStructAccess.ReadI64Node getMember__ = this.nativeObject_getMember_;
                    // The state bit alone is not trusted: the cached child is checked for null
                    // too, and a null falls through to respecialization instead of passing null to
                    // doNativeObject.
                    if (getMember__ != null) {
                        return TypeNodes.InstancesOfTypeHaveDictNode.doNativeObject(value_, getMember__);
                    }
                }
                // doOther runs only when its bit is set and fallbackGuard_ passes for the current
                // state, so a later-enabled typed case always wins over the fallback.
                if ((state_0 & 0b1000) != 0 /* is-active DoOther */ && fallbackGuard_(state_0, value)) {
                    return TypeNodes.InstancesOfTypeHaveDictNode.doOther(value);
                }
            }
            // Any value not covered by the active bits invalidates compiled code and goes back to
            // the interpreter to add a specialization; state bits only ever accumulate, never
            // clear.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(value);
        }

        /**
         * Checks the types in the same order as execute, sets one bit per newly seen case and
         * never removes one, so the node widens over time. Example: a builtin class type then a
         * managed class leaves state 0b11.
         */
        private boolean executeAndSpecialize(Object value) {
            int state_0 = state_0_;
            if (value instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType value_ = (PythonBuiltinClassType) value;
                state_0 = state_0_ = state_0 | 0b1 /* add-active DoPBCT */;
                return TypeNodes.InstancesOfTypeHaveDictNode.doPBCT(value_);
            }
            if (value instanceof PythonManagedClass) {
                PythonManagedClass value_ = (PythonManagedClass) value;
                state_0 = state_0_ = state_0 | 0b10 /* add-active DoPythonClass */;
                return TypeNodes.InstancesOfTypeHaveDictNode.doPythonClass(value_);
            }
            if (value instanceof PythonAbstractNativeObject) {
                PythonAbstractNativeObject value_ = (PythonAbstractNativeObject) value;
                // insert adopts the new child under this node before it is stored in the field, so
                // the child has a parent when later executed.
                CStructAccess.ReadI64Node getMember__ = this.insert(CStructAccess.ReadI64Node.create());
                Objects.requireNonNull(getMember__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence orders the store of the cached child before the state bit that
                // publishes it, so a thread that sees bit 0b100 set also sees a non-null
                // nativeObject_getMember_.
                VarHandle.storeStoreFence();
                this.nativeObject_getMember_ = getMember__;
                state_0 = state_0_ = state_0 | 0b100 /* add-active DoNativeObject */;
                return TypeNodes.InstancesOfTypeHaveDictNode.doNativeObject(value_, getMember__);
            }
            // Reached for any value not of the three handled types, including null, since
            // instanceof is false for null.
            state_0 = state_0_ = state_0 | 0b1000 /* add-active DoOther */;
            return TypeNodes.InstancesOfTypeHaveDictNode.doOther(value);
        }

        @NeverDefault
        public static TypeNodes.InstancesOfTypeHaveDictNode create() {
            return new InstancesOfTypeHaveDictNodeGen();
        }

        @NeverDefault
        public static TypeNodes.InstancesOfTypeHaveDictNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(TypeNodes.InstancesOfTypeHaveDictNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.InstancesOfTypeHaveDictNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean execute(Object value) {
                if (value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType value_ = (PythonBuiltinClassType) value;
                    return TypeNodes.InstancesOfTypeHaveDictNode.doPBCT(value_);
                }
                if (value instanceof PythonManagedClass) {
                    PythonManagedClass value_ = (PythonManagedClass) value;
                    return TypeNodes.InstancesOfTypeHaveDictNode.doPythonClass(value_);
                }
                if (value instanceof PythonAbstractNativeObject) {
                    PythonAbstractNativeObject value_ = (PythonAbstractNativeObject) value;
                    // The uncached path gets the uncached reader per call instead of caching a
                    // child, because this singleton cannot adopt nodes.
                    return TypeNodes.InstancesOfTypeHaveDictNode.doNativeObject(value_, CStructAccess.ReadI64Node.getUncached());
                }
                return TypeNodes.InstancesOfTypeHaveDictNode.doOther(value);
            }
        }
    }

    @GeneratedBy(TypeNodes.InstancesOfTypeHaveWeakrefsNode.class)
    static final class InstancesOfTypeHaveWeakrefsNodeGen {

        private static final InstancesOfTypeHaveWeakrefsNodeGen.Uncached UNCACHED = new InstancesOfTypeHaveWeakrefsNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.InstancesOfTypeHaveWeakrefsNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller must supply a 7-bit state field and two Node reference fields in this order.
         * The constructor reads them by index 0, 1 and 2, so changing the order breaks the
         * mapping.
         */
        @NeverDefault
        public static TypeNodes.InstancesOfTypeHaveWeakrefsNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 7, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new InstancesOfTypeHaveWeakrefsNodeGen.Inlined(target);
        }

        @GeneratedBy(TypeNodes.InstancesOfTypeHaveWeakrefsNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.InstancesOfTypeHaveWeakrefsNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<ReadAttributeFromObjectNode> read_;
            private final InlineSupport.ReferenceField<Node> getWeakListOffsetNode__field1_;
            private final TypeNodes.NeedsNativeAllocationNode needsNativeAllocationNode_;
            private final TypeNodes.GetWeakListOffsetNode getWeakListOffsetNode_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.InstancesOfTypeHaveWeakrefsNode.class);
                // The 7 bits requested in inline() split as bit 0 for the check specialization,
                // bits 1..5 for NeedsNativeAllocationNode and bit 6 for GetWeakListOffsetNode.
                this.state_0_ = inlineTarget.getState(0, 7);
                this.read_ = inlineTarget.getReference(1, ReadAttributeFromObjectNode.class);
                this.getWeakListOffsetNode__field1_ = inlineTarget.getReference(2, Node.class);
                // Nested inlined nodes share the parent's state field through subUpdater, so their
                // bits live in the caller's node, not in a node of their own.
                this.needsNativeAllocationNode_ = NeedsNativeAllocationNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.NeedsNativeAllocationNode.class, this.state_0_.subUpdater(1, 5)));
                this.getWeakListOffsetNode_ = GetWeakListOffsetNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetWeakListOffsetNode.class, this.state_0_.subUpdater(6, 1), this.getWeakListOffsetNode__field1_));
            }

            @Override
            public boolean execute(Node inliningTarget_, Object args) {
                int state_0 = this.state_0_.get(inliningTarget_);
                if ((state_0 & 0b1) != 0 /* is-active check */) {
                    ReadAttributeFromObjectNode read__ = this.read_.get(inliningTarget_);
                    // Guards against seeing the state bit before the reference store, which would
                    // otherwise hand a null ReadAttributeFromObjectNode to check.
                    if (read__ != null) {
                        // Debug-only check that the inliningTarget_ passed in is the node owning
                        // these fields; passing a different node would read another node's state.
                        assert (InlineSupport.validate(inliningTarget_, this.state_0_, this.state_0_, this.getWeakListOffsetNode__field1_));
                        return TypeNodes.InstancesOfTypeHaveWeakrefsNode.check(inliningTarget_, args, this.needsNativeAllocationNode_, read__, this.getWeakListOffsetNode_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget_, args);
            }

            private boolean executeAndSpecialize(Node inliningTarget_, Object args) {
                int state_0 = this.state_0_.get(inliningTarget_);
                ReadAttributeFromObjectNode read__ = inliningTarget_.insert(ReadAttributeFromObjectNode.create());
                Objects.requireNonNull(read__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The read_ field must be visible before the check bit is set in state_0_; without
                // this fence another thread could see the bit and still read a null read_.
                VarHandle.storeStoreFence();
                this.read_.set(inliningTarget_, read__);
                state_0 = state_0 | 0b1 /* add-active check */;
                this.state_0_.set(inliningTarget_, state_0);
                assert (InlineSupport.validate(inliningTarget_, this.state_0_, this.state_0_, this.getWeakListOffsetNode__field1_));
                return TypeNodes.InstancesOfTypeHaveWeakrefsNode.check(inliningTarget_, args, this.needsNativeAllocationNode_, read__, this.getWeakListOffsetNode_);
            }
        }

        @GeneratedBy(TypeNodes.InstancesOfTypeHaveWeakrefsNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.InstancesOfTypeHaveWeakrefsNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean execute(Node inliningTarget, Object arg) {
                return TypeNodes.InstancesOfTypeHaveWeakrefsNode.check(inliningTarget, arg, NeedsNativeAllocationNodeGen.getUncached(), ReadAttributeFromObjectNode.getUncached(), GetWeakListOffsetNodeGen.getUncached());
            }
        }
    }

    @GeneratedBy(TypeNodes.GetSolidBaseNode.class)
    static final class GetSolidBaseNodeGen {

        private static final GetSolidBaseNodeGen.Uncached UNCACHED = new GetSolidBaseNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.GetSolidBaseNode getUncached() {
            return UNCACHED;
        }

        /**
         * Needs 9 state bits and three references (Node, Object, Node) at indices 1..3, matching
         * the getReference calls in the constructor.
         */
        @NeverDefault
        public static TypeNodes.GetSolidBaseNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new GetSolidBaseNodeGen.Inlined(target);
        }

        @GeneratedBy(TypeNodes.GetSolidBaseNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetSolidBaseNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> getBaseClassNode__field1_;
            private final InlineSupport.ReferenceField<Object> getBaseClassNode__field2_;
            private final InlineSupport.ReferenceField<ReadAttributeFromObjectNode> readAttr_;
            private final TypeNodes.GetBaseClassNode getBaseClassNode_;
            private final InlinedBranchProfile typeIsNotBase_;
            private final InlinedBranchProfile hasBase_;
            private final InlinedBranchProfile hasNoBase_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                super();
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.GetSolidBaseNode.class);
                // Bit layout of the 9 bits: 0 is getSolid, 1..5 GetBaseClassNode, then one bit
                // each for typeIsNotBase, hasBase and hasNoBase at 6, 7 and 8.
                this.state_0_ = inlineTarget.getState(0, 9);
                this.getBaseClassNode__field1_ = inlineTarget.getReference(1, Node.class);
                this.getBaseClassNode__field2_ = inlineTarget.getReference(2, Object.class);
                this.readAttr_ = inlineTarget.getReference(3, ReadAttributeFromObjectNode.class);
                this.getBaseClassNode_ = GetBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBaseClassNode.class, this.state_0_.subUpdater(1, 5), this.getBaseClassNode__field1_, this.getBaseClassNode__field2_));
                this.typeIsNotBase_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.state_0_.subUpdater(6, 1)));
                this.hasBase_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.state_0_.subUpdater(7, 1)));
                this.hasNoBase_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, this.state_0_.subUpdater(8, 1)));
            }

            @Override
            Object execute(Node inliningTarget_, Object args) {
                int state_0 = this.state_0_.get(inliningTarget_);
                if ((state_0 & 0b1) != 0 /* is-active getSolid */) {
                    ReadAttributeFromObjectNode readAttr__ = this.readAttr_.get(inliningTarget_);
                    // Same double check as the other inlined nodes: state bit set and cached
                    // reference present, else respecialize.
                    if (readAttr__ != null) {
                        assert (InlineSupport.validate(inliningTarget_, this.state_0_, this.getBaseClassNode__field1_, this.getBaseClassNode__field2_, this.state_0_, this.state_0_, this.state_0_));
                        return TypeNodes.GetSolidBaseNode.getSolid(inliningTarget_, args, this.getBaseClassNode_, readAttr__, this.typeIsNotBase_, this.hasBase_, this.hasNoBase_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget_, args);
            }

            private Object executeAndSpecialize(Node inliningTarget_, Object args) {
                int state_0 = this.state_0_.get(inliningTarget_);
                // Unlike the weakrefs node, this cache uses createForceType for attribute reads on
                // the type.
                ReadAttributeFromObjectNode readAttr__ = inliningTarget_.insert(ReadAttributeFromObjectNode.createForceType());
                Objects.requireNonNull(readAttr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes readAttr_ before the getSolid bit becomes visible, so execute never
                // takes the fast path with a stale null reference.
                VarHandle.storeStoreFence();
                this.readAttr_.set(inliningTarget_, readAttr__);
                state_0 = state_0 | 0b1 /* add-active getSolid */;
                this.state_0_.set(inliningTarget_, state_0);
                assert (InlineSupport.validate(inliningTarget_, this.state_0_, this.getBaseClassNode__field1_, this.getBaseClassNode__field2_, this.state_0_, this.state_0_, this.state_0_));
                return TypeNodes.GetSolidBaseNode.getSolid(inliningTarget_, args, this.getBaseClassNode_, readAttr__, this.typeIsNotBase_, this.hasBase_, this.hasNoBase_);
            }
        }

        @GeneratedBy(TypeNodes.GetSolidBaseNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetSolidBaseNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            Object execute(Node inliningTarget, Object arg) {
                // The three uncached branch profiles are not separate objects with state; they
                // only fill the parameters getSolid expects.
                return TypeNodes.GetSolidBaseNode.getSolid(inliningTarget, arg, TypeNodes.GetBaseClassNode.getUncached(), ReadAttributeFromObjectNode.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached(), InlinedBranchProfile.getUncached());
            }
        }
    }

    /**
     * Cached IsSameTypeNode specialized by argument shape. state_0_ bits map to specializations in
     * this order: 0b1 managed/managed, 0b10 builtin type/builtin type, 0b100 builtin type/builtin
     * class, 0b1000 builtin class/builtin type, 0b10000 native/native, 0b100000 fallback. For
     * example, a state of 0b10010 means two specializations are active.
     */
    @GeneratedBy(IsSameTypeNode.class)
    public static final class IsSameTypeNodeGen extends IsSameTypeNode {

        /**
         * Shared stateless instance for calls made outside a specialized AST.
         */
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal private int state_0_;

        @Child private InteropLibrary nativeSingleContext_lib_;

        private IsSameTypeNodeGen() {
        }

        // True only if no specialization that is not yet active would accept these arguments.
        private boolean fallbackGuard_(int state, Node node, Object left, Object right) {
            // Each check returns false only while its bit is still clear; once a specialization is
            // active, execute has already tried it, so it no longer blocks the fallback.
            if (((state & 0b1)) == 0) {
                if ((left instanceof PythonManagedClass) && (right instanceof PythonManagedClass)) {
                    return false;
                }
            }
            if ((left instanceof PythonBuiltinClassType s0_)) {
                if (((state & 0b10)) == 0) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        return false;
                    }
                }
                if (((state & 0b100)) == 0) {
                    if ((right instanceof PythonBuiltinClass)) {
                        return false;
                    }
                }
            }
            if (((state & 0b1000)) == 0) {
                if ((left instanceof PythonBuiltinClass) && (right instanceof PythonBuiltinClassType)) {
                    return false;
                }
            }
            if (((state & 0b10000)) == 0) {
                if ((left instanceof PythonAbstractNativeObject) && (right instanceof PythonAbstractNativeObject)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean execute(Node node, Object left, Object right) {
            int state = state_0_;
            if (state != 0) {
                if (((state & 0b1)) != 0 && (left instanceof PythonManagedClass left_) && (right instanceof PythonManagedClass right_)) {
                    return IsSameTypeNode.doManaged(left_, right_);
                }
                // Bits 0b10 and 0b100 share the left PythonBuiltinClassType check, so the left
                // operand is tested once for both right-hand variants.
                if (((state & 0b110)) != 0 && (left instanceof PythonBuiltinClassType s0_)) {
                    if (((state & 0b10)) != 0 && (right instanceof PythonBuiltinClassType)) {
                        return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClassType) right);
                    }
                    if (((state & 0b100)) != 0 && (right instanceof PythonBuiltinClass)) {
                        return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClass) right);
                    }
                }
                if (((state & 0b1000)) != 0 && (left instanceof PythonBuiltinClass)) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        return IsSameTypeNode.doManaged((PythonBuiltinClass) left, (PythonBuiltinClassType) right);
                    }
                }
                if (((state & 0b10000)) != 0 && (left instanceof PythonAbstractNativeObject left1_)) {
                    if ((right instanceof PythonAbstractNativeObject right1_)) {
                        InteropLibrary nativeSingleContextLib_ = this.nativeSingleContext_lib_;
                        // Bit 0b10000 can be visible before the library field on another thread,
                        // so a null here falls through to respecialize instead of calling with
                        // null.
                        if (nativeSingleContextLib_ != null) {
                            return IsSameTypeNode.doNativeSingleContext(left1_, right1_, nativeSingleContextLib_);
                        }
                    }
                }
                // Bit 0b100000 alone is not enough: an input that a specialization not yet active
                // would accept must go to executeAndSpecialize so that specialization is enabled,
                // rather than being answered by doOther.
                if (((state & 0b100000)) != 0 && fallbackGuard_(state, node, left, right)) {
                    return IsSameTypeNode.doOther(left, right);
                }
            }
            // No active specialization matched. Compiled code built for the current state is
            // discarded before the state changes, so it can be rebuilt with the new bits.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node, left, right);
        }

        private boolean executeAndSpecialize(Node node, Object left, Object right) {
            int state = state_0_;
            // The checks run in the same order as in execute, and only the first match sets its
            // bit. State bits only accumulate and are never cleared, so a node handles every shape
            // it has seen so far.
            if ((left instanceof PythonManagedClass left1) && (right instanceof PythonManagedClass right1)) {
                this.state_0_ = state = state | 0b1;
                return IsSameTypeNode.doManaged(left1, right1);
            } else if ((left instanceof PythonBuiltinClassType s0)) {
                if ((right instanceof PythonBuiltinClassType)) {
                    this.state_0_ = state = state | 0b10;
                    return IsSameTypeNode.doManaged(s0, (PythonBuiltinClassType) right);
                } else if ((right instanceof PythonBuiltinClass)) {
                    this.state_0_ = state = state | 0b100;
                    return IsSameTypeNode.doManaged(s0, (PythonBuiltinClass) right);
                }
            }
            if ((left instanceof PythonBuiltinClass)) {
                if ((right instanceof PythonBuiltinClassType)) {
                    this.state_0_ = state = state | 0b1000;
                    return IsSameTypeNode.doManaged((PythonBuiltinClass) left, (PythonBuiltinClassType) right);
                }
            }
            if ((left instanceof PythonAbstractNativeObject left2) && (right instanceof PythonAbstractNativeObject right2)) {
                InteropLibrary nativeSingleContextLib_ = null;
                // Dispatched with limit 1, so the library caches a single receiver class and
                // switches to dispatch for all classes after that.
                nativeSingleContextLib_ = INTEROP_LIBRARY_.createDispatched(1);
                // The library is adopted as a child of this node, since a library must have a
                // parent before it is used.
                nativeSingleContextLib_ = this.insert((nativeSingleContextLib_));
                Objects.requireNonNull(nativeSingleContextLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the writes to the child above before the state bit set below, so a thread
                // that sees bit 0b10000 also sees a non-null library.
                VarHandle.storeStoreFence();
                this.nativeSingleContext_lib_ = nativeSingleContextLib_;
                this.state_0_ = state = state | 0b10000;
                return IsSameTypeNode.doNativeSingleContext(left2, right2, nativeSingleContextLib_);
            }
            // Reached when no typed pair matched, including mixed pairs such as a managed class
            // with a native object. Setting 0b100000 makes later calls check fallbackGuard_.
            this.state_0_ = state = state | 0b100000;
            return IsSameTypeNode.doOther(left, right);
        }

        @NeverDefault
        public static IsSameTypeNode create() {
            return new IsSameTypeNodeGen();
        }

        @NeverDefault
        public static IsSameTypeNode getUncached() {
            return UNCACHED;
        }

        /**
         * The caller stores the 6 state bits and the library reference in its own fields, so this
         * node keeps no state object of its own.
         */
        @NeverDefault
        public static IsSameTypeNode inline(@RequiredField(bits = 6, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Inlined form of the same logic. The state and the library live in the host node passed
         * as the node argument, so one instance can serve many hosts. For that reason it is never
         * replaced or adopted.
         */
        @GeneratedBy(IsSameTypeNode.class)
        @DenyReplace
        private static final class Inlined extends IsSameTypeNode implements UnadoptableNode {

            private final StateField state_0_;
            private final ReferenceField<InteropLibrary> nativeSingleContext_lib_;

            private Inlined(InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(IsSameTypeNode.class);
                // Takes the 6 bits the inline signature declares, one for each specialization
                // listed on IsSameTypeNodeGen.
                this.state_0_ = target.getState(0, 6);
                this.nativeSingleContext_lib_ = target.getReference(1, InteropLibrary.class);
            }

            // True only if no specialization that is not yet active would accept these arguments.
            private boolean fallbackGuard_(int state, Node node, Object left, Object right) {
                if (((state & 0b1)) == 0) {
                    if ((left instanceof PythonManagedClass) && (right instanceof PythonManagedClass)) {
                        return false;
                    }
                }
                if ((left instanceof PythonBuiltinClassType s0_)) {
                    if (((state & 0b10)) == 0) {
                        if ((right instanceof PythonBuiltinClassType)) {
                            return false;
                        }
                    }
                    if (((state & 0b100)) == 0) {
                        if ((right instanceof PythonBuiltinClass)) {
                            return false;
                        }
                    }
                }
                if (((state & 0b1000)) == 0) {
                    if ((left instanceof PythonBuiltinClass) && (right instanceof PythonBuiltinClassType)) {
                        return false;
                    }
                }
                if (((state & 0b10000)) == 0) {
                    if ((left instanceof PythonAbstractNativeObject) && (right instanceof PythonAbstractNativeObject)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public boolean execute(Node node, Object left, Object right) {
                int state = state_0_.get(node);
                if (state != 0) {
                    if (((state & 0b1)) != 0 && (left instanceof PythonManagedClass left_) && (right instanceof PythonManagedClass right_)) {
                        return IsSameTypeNode.doManaged(left_, right_);
                    }
                    if (((state & 0b110)) != 0 && (left instanceof PythonBuiltinClassType s0_)) {
                        if (((state & 0b10)) != 0 && (right instanceof PythonBuiltinClassType)) {
                            return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClassType) right);
                        }
                        if (((state & 0b100)) != 0 && (right instanceof PythonBuiltinClass)) {
                            return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClass) right);
                        }
                    }
                    if (((state & 0b1000)) != 0 && (left instanceof PythonBuiltinClass)) {
                        if ((right instanceof PythonBuiltinClassType)) {
                            return IsSameTypeNode.doManaged((PythonBuiltinClass) left, (PythonBuiltinClassType) right);
                        }
                    }
                    if (((state & 0b10000)) != 0 && (left instanceof PythonAbstractNativeObject left1_)) {
                        if ((right instanceof PythonAbstractNativeObject right1_)) {
                            InteropLibrary nativeSingleContextLib_ = this.nativeSingleContext_lib_.get(node);
                            // The state bit can be visible before the reference field on another
                            // thread, so a null here falls through to respecialize instead of
                            // calling with null.
                            if (nativeSingleContextLib_ != null) {
                                return IsSameTypeNode.doNativeSingleContext(left1_, right1_, nativeSingleContextLib_);
                            }
                        }
                    }
                    // The guard sends inputs that a specialization not yet active would accept to
                    // executeAndSpecialize, so doOther only serves pairs no specialization can
                    // take.
                    if (((state & 0b100000)) != 0 && fallbackGuard_(state, node, left, right)) {
                        return IsSameTypeNode.doOther(left, right);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, left, right);
            }

            private boolean executeAndSpecialize(Node node, Object left, Object right) {
                int state = state_0_.get(node);
                if ((left instanceof PythonManagedClass left1) && (right instanceof PythonManagedClass right1)) {
                    this.state_0_.set(node, state = state | 0b1);
                    return IsSameTypeNode.doManaged(left1, right1);
                } else if ((left instanceof PythonBuiltinClassType s0)) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        this.state_0_.set(node, state = state | 0b10);
                        return IsSameTypeNode.doManaged(s0, (PythonBuiltinClassType) right);
                    } else if ((right instanceof PythonBuiltinClass)) {
                        this.state_0_.set(node, state = state | 0b100);
                        return IsSameTypeNode.doManaged(s0, (PythonBuiltinClass) right);
                    }
                }
                if ((left instanceof PythonBuiltinClass)) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        this.state_0_.set(node, state = state | 0b1000);
                        return IsSameTypeNode.doManaged((PythonBuiltinClass) left, (PythonBuiltinClassType) right);
                    }
                }
                if ((left instanceof PythonAbstractNativeObject left2) && (right instanceof PythonAbstractNativeObject right2)) {
                    InteropLibrary nativeSingleContextLib_ = null;
                    nativeSingleContextLib_ = INTEROP_LIBRARY_.createDispatched(1);
                    // The library is adopted by the node that holds the inlined state, because the
                    // Inlined instance is shared and cannot be a parent.
                    nativeSingleContextLib_ = node.insert((nativeSingleContextLib_));
                    Objects.requireNonNull(nativeSingleContextLib_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the reference write above before the state bit set below, so a reader
                    // that sees bit 0b10000 also sees a non-null library in the inline target's
                    // field.
                    VarHandle.storeStoreFence();
                    this.nativeSingleContext_lib_.set(node, nativeSingleContextLib_);
                    this.state_0_.set(node, state = state | 0b10000);
                    return IsSameTypeNode.doNativeSingleContext(left2, right2, nativeSingleContextLib_);
                }
                this.state_0_.set(node, state = state | 0b100000);
                return IsSameTypeNode.doOther(left, right);
            }

        }

        /**
         * Performs no specialization and keeps no state. It tries the cases in the same order as
         * executeAndSpecialize, so its results match those of a cached node.
         */
        @GeneratedBy(IsSameTypeNode.class)
        @DenyReplace
        private static final class Uncached extends IsSameTypeNode implements UnadoptableNode {

            @Override
            @TruffleBoundary
            public boolean execute(Node node, Object left, Object right) {
                if ((left instanceof PythonManagedClass left_) && (right instanceof PythonManagedClass right_)) {
                    return IsSameTypeNode.doManaged(left_, right_);
                }
                if ((left instanceof PythonBuiltinClassType s0_)) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClassType) right);
                    } else if ((right instanceof PythonBuiltinClass)) {
                        return IsSameTypeNode.doManaged(s0_, (PythonBuiltinClass) right);
                    }
                }
                if ((left instanceof PythonBuiltinClass)) {
                    if ((right instanceof PythonBuiltinClassType)) {
                        return IsSameTypeNode.doManaged((PythonBuiltinClass) left, (PythonBuiltinClassType) right);
                    }
                }
                if ((left instanceof PythonAbstractNativeObject left2) && (right instanceof PythonAbstractNativeObject right2)) {
                    // Uses the uncached interop library in place of a cached child, because this
                    // node has no AST to adopt a child into.
                    return IsSameTypeNode.doNativeSingleContext(left2, right2, INTEROP_LIBRARY_.getUncached());
                }
                return IsSameTypeNode.doOther(left, right);
            }

        }
    }

    @GeneratedBy(TypeNodes.ProfileClassNode.class)
    public static final class ProfileClassNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static ProfileClassNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static ProfileClassNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 23, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                        @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(ProfileClassNode.class)
        @DenyReplace
        private static final class Inlined extends ProfileClassNode implements UnadoptableNode {

            private final com.oracle.truffle.api.dsl.InlineSupport.StateField state_0_;
            private final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<TruffleWeakReference<Object>> pythonAbstractClass_weakCachedObjectGen__;
            private final com.oracle.truffle.api.dsl.InlineSupport.ReferenceField<InteropLibrary> pythonAbstractClass_lib_;

            private Inlined(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(ProfileClassNode.class);
                this.state_0_ = target.getState(0, 23);
                this.pythonAbstractClass_weakCachedObjectGen__ = target.getReference(1, TruffleWeakReference.class);
                this.pythonAbstractClass_lib_ = target.getReference(2, InteropLibrary.class);
            }

            @Override
            public Object execute(Node $node, Object clazz) {
                int state = state_0_.get($node);
                // The state word packs specialization flags and two caches: bit 0 marks the
                // builtin-type case, bit 1 marks Disabled, bits 2-10 hold the cached
                // PythonBuiltinClassType as ordinal + 1, bit 11 marks the builtin-class case, bits
                // 12-20 hold its encoded type + 2, bit 21 marks the abstract-class case active and
                // bit 22 marks it inactive.
                if ((state & 0b10_0000_0000_1000_0000_0011) != 0 /* is-active PythonBuiltinClassType(PythonBuiltinClassType) || PythonBuiltinClass(PythonBuiltinClass) || PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) || Disabled() */) {
                    if ((state & 0b1) != 0 /* is-active PythonBuiltinClassType(PythonBuiltinClassType) */ && clazz instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) clazz;
                        // A zero cache field means nothing was cached, so the stored value is
                        // offset by one; an enum with ordinal 0 is stored as 1 and decoded with -
                        // 1.
                        if ((state & 0b111_1111_1100) >>> 2 != 0
                                        && (builtinClassType == decodePythonBuiltinClassType(((state & 0b111_1111_1100) >>> 2) - 1)) /* re-check builtinClassType */) {
                            return ProfileClassNode.doPythonBuiltinClassType(builtinClassType, decodePythonBuiltinClassType(((state & 0b111_1111_1100) >>> 2) - 1));
                        }
                    }
                    if ((state & 0b1000_0000_0000) != 0 /* is-active PythonBuiltinClass(PythonBuiltinClass) */ && clazz instanceof PythonBuiltinClass) {
                        PythonBuiltinClass builtinClass = (PythonBuiltinClass) clazz;
                        // The builtin-class cache uses an offset of 2 instead of 1, so a stored 0
                        // still means empty; a type encoded as 5 is stored as 7 and decoded as 7 -
                        // 2.
                        if ((state & 0b1_1111_1111_0000_0000_0000) >>> 12 != 0) {
                            PythonBuiltinClassType classType = builtinClass.getType();
                            if ((classType == decodePythonBuiltinClassType(((state & 0b1_1111_1111_0000_0000_0000) >>> 12) - 2)) /* re-check classType */ ) {
                                return ProfileClassNode.doPythonBuiltinClassType(builtinClass, classType, decodePythonBuiltinClassType(((state & 0b1_1111_1111_0000_0000_0000) >>> 12) - 2));
                            }
                        }
                    }
                    if ((state & 0b10_0000_0000_0000_0000_0010) != 0 /* is-active PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) || Disabled() */) {
                        if ((state & 0b10_0000_0000_0000_0000_0000) != 0 /* is-active PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */) {
                            TruffleWeakReference<Object> weakCachedObject = pythonAbstractClass_weakCachedObjectGen__.get($node);
                            if (weakCachedObject != null) {
                                InteropLibrary lib = pythonAbstractClass_lib_.get($node);
                                if (lib != null) {
                                    // The abstract-class case is only ever enabled while
                                    // isSingleContext() holds, so the guard must still be true
                                    // here.
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    if (isPythonAbstractClass(clazz)) {
                                        // The class is held weakly so the cache does not keep it
                                        // alive; once it has been collected the case no longer
                                        // matches and the node respecializes.
                                        Object cachedObject = (Object) weakCachedObject.get();
                                        if (cachedObject != null) {
                                            try {
                                                return doPythonAbstractClass(clazz, cachedObject, lib);
                                            } catch (NotSameTypeException ex) {
                                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                                state = state_0_.get($node);
                                                // The state is reread after the deopt because
                                                // executeAndSpecialize may have changed it since it
                                                // was first read.
                                                state = state & 0xffdfffff /* remove-active PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                                                state = state | 0b100_0000_0000_0000_0000_0000 /* add-inactive PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                                                state_0_.set($node, state);
                                                return executeAndSpecialize($node, clazz);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active Disabled() */) {
                            return ProfileClassNode.doDisabled(clazz);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize($node, clazz);
            }

            /**
             * Specializes on the first value seen. Each case caches only one value and never
             * widens; a second distinct value of any kind ends up in Disabled, which drops every
             * other case.
             */
            private Object executeAndSpecialize(Node $node, Object clazz) {
                int state = state_0_.get($node);
                // Once Disabled is active no cached case is installed again, so a megamorphic node
                // stays generic.
                if ((state & 0b10) == 0 /* is-not Disabled() */ && clazz instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType builtinClassType = (PythonBuiltinClassType) clazz;
                    boolean builtinClassTypeFound_ = false;
                    if ((state & 0b1) != 0 /* is-active PythonBuiltinClassType(PythonBuiltinClassType) */) {
                        if ((state & 0b111_1111_1100) >>> 2 != 0
                                        && (builtinClassType == decodePythonBuiltinClassType(((state & 0b111_1111_1100) >>> 2) - 1)) /* re-check builtinClassType */) {
                            builtinClassTypeFound_ = true;
                        }
                    }
                    if (!builtinClassTypeFound_) {
                        // Only an empty cache may be filled; if a different builtin type is
                        // already cached, control falls through and eventually disables the node.
                        if ((state & 0b1) == 0 /* is-not PythonBuiltinClassType(PythonBuiltinClassType) */) {
                            // ordinal() + 1 must fit the nine bits 2-10, so at most 511 enum
                            // constants can be cached.
                            state = state | (builtinClassType.ordinal() + 1) << 2 /* set-implicit-cache builtinClassType */;
                            state = state | 0b1 /* add-active PythonBuiltinClassType(PythonBuiltinClassType) */;
                            state_0_.set($node, state);
                            builtinClassTypeFound_ = true;
                        }
                    }
                    if (builtinClassTypeFound_) {
                        return ProfileClassNode.doPythonBuiltinClassType(builtinClassType, decodePythonBuiltinClassType(((state & 0b111_1111_1100) >>> 2) - 1));
                    }
                }
                PythonBuiltinClassType classType = null;
                if ((state & 0b10) == 0 /* is-not Disabled() */ && clazz instanceof PythonBuiltinClass) {
                    PythonBuiltinClass builtinClass = (PythonBuiltinClass) clazz;
                    boolean builtinClassFound_ = false;
                    if ((state & 0b1000_0000_0000) != 0 /* is-active PythonBuiltinClass(PythonBuiltinClass) */) {
                        if ((state & 0b1_1111_1111_0000_0000_0000) >>> 12 != 0) {
                            // classType is read before the re-check and kept, so the same value is
                            // passed on without calling getType() again.
                            classType = builtinClass.getType();
                            if ((classType == decodePythonBuiltinClassType(((state & 0b1_1111_1111_0000_0000_0000) >>> 12) - 2)) /* re-check classType */ ) {
                                builtinClassFound_ = true;
                            }
                        }
                    }
                    if (!builtinClassFound_) {
                        if ((state & 0b1000_0000_0000) == 0 /* is-not PythonBuiltinClass(PythonBuiltinClass) */) {
                            classType = builtinClass.getType();
                            // The encoded value + 2 has to fit bits 12-20, limited to 511.
                            state = state | (encodePythonBuiltinClassType(classType) + 2) << 12 /* set-implicit-cache classType */;
                            state = state | 0b1000_0000_0000 /* add-active PythonBuiltinClass(PythonBuiltinClass) */;
                            state_0_.set($node, state);
                            builtinClassFound_ = true;
                        }
                    }
                    if (builtinClassFound_) {
                        return ProfileClassNode.doPythonBuiltinClassType(builtinClass, classType, decodePythonBuiltinClassType(((state & 0b1_1111_1111_0000_0000_0000) >>> 12) - 2));
                    }
                }
                Object cachedObject = null;
                // Skipped once bit 22 marks the case inactive after a type mismatch, so it cannot
                // be retried in a loop.
                if ((state & 0b10) == 0 /* is-not Disabled() */ && (state & 0b100_0000_0000_0000_0000_0000) == 0 /* is-not-inactive PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */ && (isSingleContext()) && isPythonAbstractClass(clazz)) {
                    // The reference is read back right away; a null referent means the object is
                    // already gone and nothing is cached.
                    TruffleWeakReference<Object> weakCachedObject = new TruffleWeakReference<>(clazz);
                    cachedObject = (Object) weakCachedObject.get();
                    if (cachedObject != null) {
                        // The fence makes the reference visible before any thread can see the
                        // state bit that enables reading it; lib gets the same ordering below.
                        VarHandle.storeStoreFence();
                        pythonAbstractClass_weakCachedObjectGen__.set($node, weakCachedObject);
                        // A dispatched interop library with a limit of 2 is adopted by the inline
                        // parent node, since this inlined node cannot be adopted itself.
                        InteropLibrary lib = ($node.insert((INTEROP_LIBRARY_.createDispatched(2))));
                        // A null lib would read as an empty cache and skip the abstract-class case
                        // in execute, so it is rejected here.
                        Objects.requireNonNull(lib, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        pythonAbstractClass_lib_.set($node, lib);
                        state = state | 0b10_0000_0000_0000_0000_0000 /* add-active PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                        state_0_.set($node, state);
                        try {
                            return doPythonAbstractClass(clazz, cachedObject, lib);
                        } catch (NotSameTypeException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state = state_0_.get($node);
                            state = state & 0xffdfffff /* remove-active PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                            state = state | 0b100_0000_0000_0000_0000_0000 /* add-inactive PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                            state_0_.set($node, state);
                            return executeAndSpecialize($node, clazz);
                        }
                    }
                }
                // The caches are cleared so the weak reference and library are no longer held once
                // the node is generic.
                pythonAbstractClass_weakCachedObjectGen__.set($node, null);
                pythonAbstractClass_lib_.set($node, null);
                // The mask clears bits 0, 11 and 21 (the three cached cases) and keeps the cache
                // fields and the inactive bit.
                state = state & 0xffdff7fe /* remove-active PythonBuiltinClassType(PythonBuiltinClassType), PythonBuiltinClass(PythonBuiltinClass), PythonAbstractClass(Object, TruffleWeakReference<Object>, InteropLibrary) */;
                state = state | 0b10 /* add-active Disabled() */;
                state_0_.set($node, state);
                return ProfileClassNode.doDisabled(clazz);
            }
        }

        @GeneratedBy(ProfileClassNode.class)
        @DenyReplace
        private static final class Uncached extends ProfileClassNode implements UnadoptableNode {

            /**
             * The uncached version never profiles; it always takes the Disabled path behind a
             * boundary.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Node $node, Object clazz) {
                return ProfileClassNode.doDisabled(clazz);
            }
        }
    }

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

    @GeneratedBy(TypeNodes.CreateTypeNode.class)
    public static final class CreateTypeNodeGen extends TypeNodes.CreateTypeNode {

        private static final InlineSupport.StateField STATE_0_CreateTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_CreateTypeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        /**
         * The inlined nodes share bits of state_0_ as subUpdater(offset, length) ranges: 1..3,
         * 4..6, 7..10, 11..17, 18..21 and 26..31, with bit 0 kept for this node's own
         * specialization flag. Bits 22..25 go to the iterator-value node. The ranges must not
         * overlap; widening one means shifting every later offset or moving a node to another
         * state field.
         */
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_GLOBALS_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemGlobals__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemGlobals__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemGlobals__field3_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_ITEM_NAMESPACE_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(4, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNamespace__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNamespace__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNamespace__field3_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(7, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIterator__field1_", Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_IT_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(11, 7)));
        private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(18, 4)));
        private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(22, 4)));
        /**
         * The delete-item node keeps six bits and three child references; the reference names must
         * match the declared fields exactly, because they are looked up reflectively by name.
         */
        private static final PyDictDelItem INLINED_DEL_ITEM_NAMESPACE_ = PyDictDelItemNodeGen.inline(InlineSupport.InlineTarget.create(PyDictDelItem.class, STATE_0_CreateTypeNode_UPDATER.subUpdater(26, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNamespace__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNamespace__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "delItemNamespace__field3_", Node.class)));
        /**
         * state_0_ has no room left for eight more bits (bits 0..31 are taken), so the MRO storage
         * node keeps its bits 0..7 in state_1_.
         */
        private static final TypeNodes.GetMroStorageNode INLINED_GET_MRO_STORAGE_NODE_ = GetMroStorageNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetMroStorageNode.class, STATE_1_CreateTypeNode_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getMroStorageNode__field1_", Node.class)));

        /**
         * Compilation-final, so compiled code treats the current bits as constants and must be
         * invalidated whenever a bit changes. The inlined helpers also update these ints through
         * their updaters.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @Child private HashingStorage.InitNode initNode_;
        /**
         * These untyped child slots are owned by the inlined get-item helper for globals. They are
         * accessed only through the ReferenceField handles built in the static initializers, never
         * directly.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node getItemGlobals__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemGlobals__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemGlobals__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNamespace__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNamespace__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node getItemNamespace__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node getIterator__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNamespace__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNamespace__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node delItemNamespace__field3_;
        @Child private LookupInheritedSlotNode getSetNameNode_;
        @Child private CallNode callSetNameNode_;
        @Child private CallNode callInitSubclassNode_;
        @Child private GetAttributeNode getInitSubclassNode_;
        @Child @InlineSupport.UnsafeAccessedField private Node getMroStorageNode__field1_;
        @Child private PythonObjectFactory factory_;
        @Child private PRaiseNode raise_;
        @Child private TypeNodes.AllocateTypeWithMetaclassNode typeMetaclass_;

        private CreateTypeNodeGen() {
        }

        @Override
        public PythonClass execute(VirtualFrame frame, PDict namespace, TruffleString name, PTuple bases, Object metaclass, PKeyword[] keywords) {
            int state_0 = state_0_;
            // Bit 0 of state_0_ is set only after every cached child below has been stored, so
            // when it is set the null checks are a second guard: each field must be non-null
            // before the cached path runs.
            if ((state_0 & 0b1) != 0) {
                HashingStorage.InitNode initNode__ = this.initNode_;
                if (initNode__ != null) {
                    LookupInheritedSlotNode getSetNameNode__ = this.getSetNameNode_;
                    if (getSetNameNode__ != null) {
                        CallNode callSetNameNode__ = this.callSetNameNode_;
                        if (callSetNameNode__ != null) {
                            CallNode callInitSubclassNode__ = this.callInitSubclassNode_;
                            if (callInitSubclassNode__ != null) {
                                GetAttributeNode getInitSubclassNode__ = this.getInitSubclassNode_;
                                if (getInitSubclassNode__ != null) {
                                    PythonObjectFactory factory__ = this.factory_;
                                    if (factory__ != null) {
                                        PRaiseNode raise__ = this.raise_;
                                        if (raise__ != null) {
                                            TypeNodes.AllocateTypeWithMetaclassNode typeMetaclass__ = this.typeMetaclass_;
                                            if (typeMetaclass__ != null) {
                                                // The inlined helper nodes keep their state in this
                                                // node's own fields, so this node is the target they
                                                // need to read and update that state.
                                                Node inliningTarget__ = this;
                                                return makeType(frame, namespace, name, bases, metaclass, keywords, inliningTarget__, initNode__, INLINED_GET_ITEM_GLOBALS_, INLINED_GET_ITEM_NAMESPACE_, INLINED_GET_ITERATOR_, INLINED_IT_NEXT_, INLINED_IT_KEY_, INLINED_IT_VALUE_, INLINED_DEL_ITEM_NAMESPACE_, getSetNameNode__, callSetNameNode__, callInitSubclassNode__, getInitSubclassNode__, INLINED_GET_MRO_STORAGE_NODE_, factory__, raise__, typeMetaclass__);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any required cached node still null (or the state bit clear) means this node has not
            // been specialized yet; leaving compiled code here invalidates it so the next
            // compilation sees the newly filled caches instead of deoptimizing repeatedly.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, namespace, name, bases, metaclass, keywords);
        }

        /**
         * Slow path, entered only from the interpreter. It creates each cached child, inserts it
         * into the tree, publishes it, and only then marks the specialization active. Running it
         * twice replaces the children with new instances, which is harmless apart from the extra
         * allocation.
         */
        private PythonClass executeAndSpecialize(VirtualFrame frame, PDict namespace, TruffleString name, PTuple bases, Object metaclass, PKeyword[] keywords) {
            int state_0 = state_0_;
            Node inliningTarget__ = null;
            inliningTarget__ = this;
            HashingStorage.InitNode initNode__ = (insert(HashingStorage.InitNode.create()));
            // Cache initializers for this specialization must never return null. A null would be
            // mistaken for "not yet initialized" on the fast path and send every call back into
            // specialization, so it fails at once here.
            Objects.requireNonNull(initNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the child node's own initializing writes before its publication
            // through the field, so another thread that reads a non-null field never sees a
            // half-built node. Each cached child below is published the same way.
            VarHandle.storeStoreFence();
            this.initNode_ = initNode__;
            LookupInheritedSlotNode getSetNameNode__ = (insert(LookupInheritedSlotNode.create(SpecialMethodSlot.SetName)));
            Objects.requireNonNull(getSetNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getSetNameNode_ = getSetNameNode__;
            CallNode callSetNameNode__ = (insert(CallNode.create()));
            Objects.requireNonNull(callSetNameNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callSetNameNode_ = callSetNameNode__;
            CallNode callInitSubclassNode__ = (insert(CallNode.create()));
            Objects.requireNonNull(callInitSubclassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callInitSubclassNode_ = callInitSubclassNode__;
            GetAttributeNode getInitSubclassNode__ = (insert(GetAttributeNode.create(SpecialMethodNames.T___INIT_SUBCLASS__)));
            Objects.requireNonNull(getInitSubclassNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.getInitSubclassNode_ = getInitSubclassNode__;
            PythonObjectFactory factory__ = (insert(PythonObjectFactory.create()));
            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.factory_ = factory__;
            PRaiseNode raise__ = (insert(PRaiseNode.create()));
            Objects.requireNonNull(raise__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.raise_ = raise__;
            TypeNodes.AllocateTypeWithMetaclassNode typeMetaclass__ = (insert(AllocateTypeWithMetaclassNodeGen.create()));
            Objects.requireNonNull(typeMetaclass__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.typeMetaclass_ = typeMetaclass__;
            // The bit is written only after all the children are stored, so a thread that sees it
            // set finds every field already populated.
            state_0 = state_0 | 0b1;
            state_0_ = state_0;
            return makeType(frame, namespace, name, bases, metaclass, keywords, inliningTarget__, initNode__, INLINED_GET_ITEM_GLOBALS_, INLINED_GET_ITEM_NAMESPACE_, INLINED_GET_ITERATOR_, INLINED_IT_NEXT_, INLINED_IT_KEY_, INLINED_IT_VALUE_, INLINED_DEL_ITEM_NAMESPACE_, getSetNameNode__, callSetNameNode__, callInitSubclassNode__, getInitSubclassNode__, INLINED_GET_MRO_STORAGE_NODE_, factory__, raise__, typeMetaclass__);
        }

        /**
         * The returned node is never null, so callers may store it in a cache field that treats
         * null as "absent".
         */
        @NeverDefault
        public static TypeNodes.CreateTypeNode create() {
            return new CreateTypeNodeGen();
        }
    }

    @GeneratedBy(TypeNodes.AllocateTypeWithMetaclassNode.class)
    protected static final class AllocateTypeWithMetaclassNodeGen extends TypeNodes.AllocateTypeWithMetaclassNode {

        private static final InlineSupport.StateField STATE_0_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        private static final InlineSupport.StateField STATE_1_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
        private static final InlineSupport.StateField STATE_2_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
        private static final InlineSupport.StateField STATE_3_AllocateTypeWithMetaclassNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_3_");
        /**
         * Layout of state_0_: bit 0 is reserved, then bits 1..3 get-item, 4..9 set-item-with-hash,
         * 10..19 get-or-create-dict, 20..23 iterator and 24..30 iterator-next. Iterator-next ends
         * at bit 30, so the next helper cannot fit in state_0_ and moves to state_1_.
         */
        private static final HashingStorageNodes.HashingStorageGetItem INLINED_GET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageGetItemNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetItem.class, STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(1, 3), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageItem__field3_", Node.class)));
        private static final HashingStorageNodes.HashingStorageSetItemWithHash INLINED_SET_HASHING_STORAGE_ITEM_ = HashingStorageNodesFactory.HashingStorageSetItemWithHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageSetItemWithHash.class, STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(4, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "setHashingStorageItem__field5_", Node.class)));
        private static final GetOrCreateDictNode INLINED_GET_OR_CREATE_DICT_NODE_ = GetOrCreateDictNodeGen.inline(InlineSupport.InlineTarget.create(GetOrCreateDictNode.class, STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(10, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getOrCreateDictNode__field4_", Node.class)));
        private static final HashingStorageNodes.HashingStorageGetIterator INLINED_GET_HASHING_STORAGE_ITERATOR_ = HashingStorageNodesFactory.HashingStorageGetIteratorNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageGetIterator.class, STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(20, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getHashingStorageIterator__field1_", Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorNext INLINED_HASHING_STORAGE_IT_NEXT_ = HashingStorageNodesFactory.HashingStorageIteratorNextNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorNext.class, STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(24, 7)));
        /**
         * state_1_ is filled from bit 0: key at 0..3, key-hash at 4..7 and value at 8..11.
         */
        private static final HashingStorageNodes.HashingStorageIteratorKey INLINED_HASHING_STORAGE_IT_KEY_ = HashingStorageNodesFactory.HashingStorageIteratorKeyNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKey.class, STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(0, 4)));
        private static final HashingStorageNodes.HashingStorageIteratorKeyHash INLINED_HASHING_STORAGE_IT_KEY_HASH_ = HashingStorageNodesFactory.HashingStorageIteratorKeyHashNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorKeyHash.class, STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(4, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hashingStorageItKeyHash__field1_", Node.class)));
        private static final HashingStorageNodes.HashingStorageIteratorValue INLINED_HASHING_STORAGE_IT_VALUE_ = HashingStorageNodesFactory.HashingStorageIteratorValueNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageIteratorValue.class, STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(8, 4)));
        /**
         * Bits 12 to 20 of state_1 (offset 12, width 9) belong to the scalar item getter. Widening
         * it past bit 20 would collide with the weakref check at bit 21.
         */
        private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class,
                        STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(12, 9),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class)));
        /**
         * Bits 21 to 27 of state_1 belong to the weakref check, and it keeps two child nodes in
         * its own reference fields.
         */
        private static final TypeNodes.InstancesOfTypeHaveWeakrefsNode INLINED_HAS_WEAKREFS_NODE_ = InstancesOfTypeHaveWeakrefsNodeGen.inline(
                        InlineSupport.InlineTarget.create(TypeNodes.InstancesOfTypeHaveWeakrefsNode.class,
                                        STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(21, 7),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hasWeakrefsNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "hasWeakrefsNode__field2_", Node.class)));
        /**
         * Bits 28 to 31 of state_1 belong to the best-base lookup. With width 4 from offset 28,
         * this uses the last bits of the 32-bit word, so nothing more can be added to state_1.
         */
        private static final TypeNodes.GetBestBaseClassNode INLINED_GET_BEST_BASE_NODE_ = GetBestBaseClassNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetBestBaseClassNode.class,
                        STATE_1_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(28, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getBestBaseNode__field1_", Node.class)));
        /**
         * state_2 bits 0 to 7 belong to the indexed-slots count. One of its three fields is an
         * Object held as CompilationFinal rather than a child node.
         */
        private static final TypeNodes.GetIndexedSlotsCountNode INLINED_GET_INDEXED_SLOTS_COUNT_NODE_ = GetIndexedSlotsCountNodeGen.inline(
                        InlineSupport.InlineTarget.create(TypeNodes.GetIndexedSlotsCountNode.class,
                                        STATE_2_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(0, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIndexedSlotsCountNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIndexedSlotsCountNode__field2_", Object.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIndexedSlotsCountNode__field3_", Node.class)));
        /**
         * Only bit 31 of state_0 is given to the lazy raise helper. Bit 0 of the same word is the
         * specialization flag tested in execute, so low bits of state_0 are not free for helpers.
         */
        private static final PConstructAndRaiseNode.Lazy INLINED_CONSTRUCT_AND_RAISE_NODE_ = PConstructAndRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PConstructAndRaiseNode.Lazy.class,
                        STATE_0_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(31, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "constructAndRaiseNode__field1_", Node.class)));
        /**
         * The object-array getter takes bits 0 to 30 of state_3, which is 31 bits and nearly the
         * whole word. That is why it gets a word of its own.
         */
        private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class,
                        STATE_3_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(0, 31),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray__field1_", Object.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray__field2_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray__field3_", Node.class),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArray__field4_", Node.class)));
        /**
         * state_2 bits 8 to 11 belong to the unicode check, directly after the slots-count range
         * ending at bit 7.
         */
        private static final PyUnicodeCheckNode INLINED_STRING_CHECK_ = PyUnicodeCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyUnicodeCheckNode.class,
                        STATE_2_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(8, 4),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "stringCheck__field1_", Node.class)));
        /**
         * state_2 bits 12 to 19 belong to the cast to TruffleString.
         */
        private static final CastToTruffleStringNode INLINED_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(
                        InlineSupport.InlineTarget.create(CastToTruffleStringNode.class,
                                        STATE_2_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(12, 8),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field1_", Node.class),
                                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToStringNode__field2_", Node.class)));
        /**
         * A single bit, state_2 bit 20, is enough for the item-size helper. Bits 21 and above of
         * state_2 remain unassigned here.
         */
        private static final TypeNodes.GetItemSizeNode INLINED_GET_ITEM_SIZE_ = GetItemSizeNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.GetItemSizeNode.class,
                        STATE_2_AllocateTypeWithMetaclassNode_UPDATER.subUpdater(20, 1),
                        InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemSize__field1_", Node.class)));

        /**
         * These words are CompilationFinal, so compiled code treats the values it read as
         * constants. Any change must go through a deoptimizing path like the one at the end of
         * execute.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_3_;

        /**
         * Call data for indirect calls is cached once and then read as a constant by compiled
         * code. A null value here forces the slow path.
         */
        @CompilerDirectives.CompilationFinal private IndirectCallData indirectCallData_;

        /**
         * Fields named after a helper with a __fieldN_ suffix are storage for inlined helpers.
         * They are reached through the ReferenceField handles above, so renaming one breaks the
         * lookup by name.
         */
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node setHashingStorageItem__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getOrCreateDictNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getHashingStorageIterator__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hashingStorageItKeyHash__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
        /**
         * Non-inlined helpers are ordinary child nodes. execute checks each one for null before
         * use.
         */
        @Node.Child private TypeNodes.InstancesOfTypeHaveDictNode hasDictNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hasWeakrefsNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node hasWeakrefsNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getBestBaseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getIndexedSlotsCountNode__field1_;
        /**
         * Like getObjectArray__field1_, this slot holds a cached Object rather than a child node,
         * so it is CompilationFinal instead of Child.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getIndexedSlotsCountNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getIndexedSlotsCountNode__field3_;
        @Node.Child private StringBuiltins.IsIdentifierNode isIdentifier_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node constructAndRaiseNode__field1_;
        @Node.Child private PRaiseNode raise_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object getObjectArray__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getObjectArray__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getObjectArray__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getObjectArray__field4_;
        @Node.Child private PythonObjectFactory factory_;
        @Node.Child private CastToListExpressionNode.CastToListNode castToListNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node stringCheck__field1_;
        @Node.Child private TruffleString.IsValidNode isValidNode_;
        @Node.Child private TruffleString.CodePointLengthNode codePointLengthNode_;
        @Node.Child private TruffleString.IndexOfCodePointNode indexOfCodePointNode_;
        @Node.Child private TruffleString.EqualNode equalNode_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node castToStringNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemSize__field1_;

        private AllocateTypeWithMetaclassNodeGen() {
        }

        /**
         * Allocates a class for the given name, bases, namespace dict and keyword arguments. The
         * specialized path is taken only when the flag bit is set and every cached child is
         * present. Anything else goes to executeAndSpecialize.
         */
        @Override
        public PythonClass execute(VirtualFrame frame, TruffleString name, PTuple bases, PDict dict, Object kwargs) {
            // The state is read into a local once, so the flag test works on one snapshot even if
            // specialization updates the field concurrently.
            int state_0 = state_0_;
            // fast path: specialization active and all cached nodes initialized
            if ((state_0 & 1) != 0) {
                // Each cached child is read into a local and checked for null. A set flag alone
                // does not prove the fields are published, and the locals also keep one consistent
                // instance per call.
                IndirectCallData indirectCallData__ = this.indirectCallData_;
                if (indirectCallData__ != null) {
                    TypeNodes.InstancesOfTypeHaveDictNode hasDictNode__ = this.hasDictNode_;
                    if (hasDictNode__ != null) {
                        StringBuiltins.IsIdentifierNode isIdentifier__ = this.isIdentifier_;
                        if (isIdentifier__ != null) {
                            PRaiseNode raise__ = this.raise_;
                            if (raise__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    CastToListExpressionNode.CastToListNode castToListNode__ = this.castToListNode_;
                                    if (castToListNode__ != null) {
                                        TruffleString.IsValidNode isValidNode__ = this.isValidNode_;
                                        if (isValidNode__ != null) {
                                            TruffleString.CodePointLengthNode codePointLengthNode__ = this.codePointLengthNode_;
                                            if (codePointLengthNode__ != null) {
                                                TruffleString.IndexOfCodePointNode indexOfCodePointNode__ = this.indexOfCodePointNode_;
                                                if (indexOfCodePointNode__ != null) {
                                                    TruffleString.EqualNode equalNode__ = this.equalNode_;
                                                    if (equalNode__ != null) {
                                                        // The node itself serves as the inlining target.
                                                        // Every INLINED_ helper resolves its state and
                                                        // fields relative to this object, so it must be this
                                                        // exact instance.
                                                        Node inliningTarget__ = this;
                                                        // The static specialization receives every helper
                                                        // explicitly. The argument order must match its
                                                        // parameter list, because several parameters share
                                                        // types such as Node subclasses and a swap may still
                                                        // compile.
                                                        return TypeNodes.AllocateTypeWithMetaclassNode.typeMetaclass(frame, name, bases, dict, kwargs,
                                                                        inliningTarget__, indirectCallData__, INLINED_GET_HASHING_STORAGE_ITEM_,
                                                                        INLINED_SET_HASHING_STORAGE_ITEM_,
                                                                        INLINED_GET_OR_CREATE_DICT_NODE_, INLINED_GET_HASHING_STORAGE_ITERATOR_,
                                                                        INLINED_HASHING_STORAGE_IT_NEXT_,
                                                                        INLINED_HASHING_STORAGE_IT_KEY_, INLINED_HASHING_STORAGE_IT_KEY_HASH_,
                                                                        INLINED_HASHING_STORAGE_IT_VALUE_,
                                                                        INLINED_GET_ITEM_NODE_, hasDictNode__, INLINED_HAS_WEAKREFS_NODE_,
                                                                        INLINED_GET_BEST_BASE_NODE_, INLINED_GET_INDEXED_SLOTS_COUNT_NODE_,
                                                                        isIdentifier__, INLINED_CONSTRUCT_AND_RAISE_NODE_, raise__, INLINED_GET_OBJECT_ARRAY_,
                                                                        factory__, castToListNode__, INLINED_STRING_CHECK_, isValidNode__, codePointLengthNode__, indexOfCodePointNode__,
                                                                        equalNode__, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ITEM_SIZE_);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reaching here means the state is not yet set up or a child is missing. Compiled code
            // is invalidated before specialization mutates the CompilationFinal fields, otherwise
            // it would keep using stale constants.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // executeAndSpecialize initializes the children and the state bits, then performs the
            // allocation, so the first call is not lost.
            return executeAndSpecialize(frame, name, bases, dict, kwargs);
        }

        /**
         * Runs on the first call, or after invalidation: it creates and publishes every cached
         * child, marks the single specialization active, and then performs the allocation.
         */
        private PythonClass executeAndSpecialize(VirtualFrame frame, TruffleString name, PTuple bases, PDict namespace, Object kwds) {
            int state_0 = state_0_;
            Node inliningTarget = null;
            inliningTarget = this;
            // The indirect call data is created for this node, so calls made through it are
            // attributed to this node as their caller.
            IndirectCallData indirectCallData = IndirectCallData.createFor(this);
            // Every cache here is declared never-default, so a null from an initializer is treated
            // as a hard error rather than being cached and mistaken later for an uninitialized
            // slot.
            Objects.requireNonNull(indirectCallData,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders the fully built cache value before its publication in the field, so
            // a thread that sees the field non-null never sees a partly initialized object; the
            // same pattern repeats for every cached child below.
            VarHandle.storeStoreFence();
            indirectCallData_ = indirectCallData;
            // insert adopts the new child into this node's tree; a child stored without adoption
            // would have no parent and could not be found by node-tree walks or invalidation.
            TypeNodes.InstancesOfTypeHaveDictNode hasDictNode = insert(TypeNodes.InstancesOfTypeHaveDictNode.create());
            Objects.requireNonNull(hasDictNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            hasDictNode_ = hasDictNode;
            StringBuiltins.IsIdentifierNode isIdentifier = insert(StringBuiltinsFactory.IsIdentifierNodeFactory.create());
            Objects.requireNonNull(isIdentifier,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isIdentifier_ = isIdentifier;
            PRaiseNode raise = insert(PRaiseNode.create());
            Objects.requireNonNull(raise,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            raise_ = raise;
            PythonObjectFactory factory = insert(PythonObjectFactory.create());
            Objects.requireNonNull(factory,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            factory_ = factory;
            CastToListExpressionNode.CastToListNode castToListNode = insert(CastToListExpressionNode.CastToListNode.create());
            Objects.requireNonNull(castToListNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            castToListNode_ = castToListNode;
            TruffleString.IsValidNode isValidNode = insert(TruffleString.IsValidNode.create());
            Objects.requireNonNull(isValidNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isValidNode_ = isValidNode;
            TruffleString.CodePointLengthNode codePointLengthNode = insert(TruffleString.CodePointLengthNode.create());
            Objects.requireNonNull(codePointLengthNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            codePointLengthNode_ = codePointLengthNode;
            TruffleString.IndexOfCodePointNode indexOfCodePointNode = insert(TruffleString.IndexOfCodePointNode.create());
            Objects.requireNonNull(indexOfCodePointNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            indexOfCodePointNode_ = indexOfCodePointNode;
            TruffleString.EqualNode equalNode = insert(TruffleString.EqualNode.create());
            Objects.requireNonNull(equalNode,
                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            equalNode_ = equalNode;
            // The active bit is set only after every cached child field has been written, so a
            // reader that sees bit 1 can rely on all of them being present.
            state_0 |= 1;
            state_0_ = state_0;
            // All cached children are passed in explicitly, together with the shared INLINED_
            // constants whose state lives in this node, so the specialization method itself keeps
            // no state of its own.
            return TypeNodes.AllocateTypeWithMetaclassNode.typeMetaclass(frame, name, bases, namespace, kwds, inliningTarget, indirectCallData, INLINED_GET_HASHING_STORAGE_ITEM_, INLINED_SET_HASHING_STORAGE_ITEM_, INLINED_GET_OR_CREATE_DICT_NODE_, INLINED_GET_HASHING_STORAGE_ITERATOR_, INLINED_HASHING_STORAGE_IT_NEXT_, INLINED_HASHING_STORAGE_IT_KEY_, INLINED_HASHING_STORAGE_IT_KEY_HASH_, INLINED_HASHING_STORAGE_IT_VALUE_, INLINED_GET_ITEM_NODE_, hasDictNode, INLINED_HAS_WEAKREFS_NODE_, INLINED_GET_BEST_BASE_NODE_, INLINED_GET_INDEXED_SLOTS_COUNT_NODE_, isIdentifier, INLINED_CONSTRUCT_AND_RAISE_NODE_, raise, INLINED_GET_OBJECT_ARRAY_, factory, castToListNode, INLINED_STRING_CHECK_, isValidNode, codePointLengthNode, indexOfCodePointNode, equalNode, INLINED_CAST_TO_STRING_NODE_, INLINED_GET_ITEM_SIZE_);
        }

        @NeverDefault
        public static TypeNodes.AllocateTypeWithMetaclassNode create() {
            return new AllocateTypeWithMetaclassNodeGen();
        }

    }

    @GeneratedBy(TypeNodes.GetBasicSizeNode.class)
    public static final class GetBasicSizeNodeGen {

        @GeneratedBy(TypeNodes.GetBasicSizeNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetBasicSizeNode implements UnadoptableNode {

            /**
             * The uncached variant keeps no state and uses the uncached lookup node on every call;
             * the boundary keeps this slow path out of partial evaluation.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node inliningTarget, Object object) {
                return lookup(object, CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.GetBasicSizeNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetBasicSizeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CExtNodes.LookupNativeI64MemberFromBaseNode> lookup_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                // An inlined instance may only be bound to fields that were reserved for
                // GetBasicSizeNode; inline targets for other node classes would lay out their
                // fields differently.
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.GetBasicSizeNode.class);
                this.state_0_ = inlineTarget.getState(0, 1);
                this.lookup_ = inlineTarget.getReference(1, CExtNodes.LookupNativeI64MemberFromBaseNode.class);
            }

            @Override
            public long execute(Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                // Bit 0 of the inlined state marks that the lookup node was created and stored;
                // this field needs only one bit, which matches the bits = 1 that inline()
                // requests.
                if ((state_0 & 0b1) != 0 /* is-active lookup(Object, LookupNativeI64MemberFromBaseNode) */) {
                    CExtNodes.LookupNativeI64MemberFromBaseNode lookupNodeThreadLocal = this.lookup_.get(inliningTarget);
                    // The reference can still be null while the state bit is set, for example when
                    // another thread has set the bit but its write of the reference is not yet
                    // visible, so the fast path checks both before using the node.
                    if (lookupNodeThreadLocal != null) {
                        return lookup(object, lookupNodeThreadLocal);
                    }
                }
                // Reaching this point means the node is not yet specialized, so compiled code is
                // discarded and specialization continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, object);
            }

            private long executeAndSpecialize(Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                // The lookup node is adopted by inliningTarget, not by this object: an inlined
                // node is not part of the tree and only holds field accessors into the host node.
                CExtNodes.LookupNativeI64MemberFromBaseNode lookupNodeThreadLocal = inliningTarget.insert(CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.create());
                Objects.requireNonNull(lookupNodeThreadLocal,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the new lookup node fully visible before it is stored and before
                // the state bit that publishes it is set.
                VarHandle.storeStoreFence();
                this.lookup_.set(inliningTarget, lookupNodeThreadLocal);
                // The state bit is set last, so the fast path treats the node as active only after
                // the reference has been written.
                state_0 |= 0b1;
                state_0_.set(inliningTarget, state_0);
                return lookup(object, lookupNodeThreadLocal);
            }

        }

        @NeverDefault
        public static TypeNodes.GetBasicSizeNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.GetBasicSizeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        /**
         * There is only one shared uncached instance; as an UnadoptableNode it is never inserted
         * into a tree, so sharing it is possible.
         */
        private static final Uncached UNCACHED = new Uncached();

    }

    @GeneratedBy(TypeNodes.SetBasicSizeNode.class)
    public static final class SetBasicSizeNodeGen {

        @GeneratedBy(TypeNodes.SetBasicSizeNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.SetBasicSizeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, PythonManagedClass obj, long basicSize) {
                TypeNodes.SetBasicSizeNode.set(inliningTarget, obj, basicSize, HiddenAttr.WriteNode.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.SetBasicSizeNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.SetBasicSizeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> write__field1_;
            private final HiddenAttr.WriteNode write_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.SetBasicSizeNode.class);
                // All three state bits are handed to the inlined HiddenAttr.WriteNode through
                // subUpdater(0, 3), so the required field must reserve at least 3 bits, as
                // inline() declares.
                this.state_0_ = inlineTarget.getState(0, 3);
                this.write__field1_ = inlineTarget.getReference(1, Node.class);
                // The write node shares this node's state bits and reference field, so it has no
                // separate storage of its own.
                this.write_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, state_0_.subUpdater(0, 3), write__field1_));
            }

            @Override
            public void execute(Node inliningTarget, PythonManagedClass obj, long basicSize) {
                // The assertion checks that inliningTarget really owns the state and reference
                // fields given at construction; a node whose fields belong to a different host
                // would read and write the wrong slots.
                assert InlineSupport.validate(inliningTarget, state_0_, write__field1_);
                TypeNodes.SetBasicSizeNode.set(inliningTarget, obj, basicSize, write_);
            }

        }

        @NeverDefault
        public static TypeNodes.SetBasicSizeNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.SetBasicSizeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            // Each call builds a new accessor over the caller's reserved fields; the state itself
            // lives in inlineTarget's host node and not in the returned object.
            return new Inlined(inlineTarget);
        }

        private static final Uncached UNCACHED = new Uncached();

    }

    @GeneratedBy(TypeNodes.GetItemSizeNode.class)
    public static final class GetItemSizeNodeGen {

        @GeneratedBy(TypeNodes.GetItemSizeNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetItemSizeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public long execute(Node inliningTarget, Object object) {
                return TypeNodes.GetItemSizeNode.lookup(object, CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.GetItemSizeNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetItemSizeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<CExtNodes.LookupNativeI64MemberFromBaseNode> lookup_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.GetItemSizeNode.class);
                this.state_0_ = inlineTarget.getState(0, 1);
                this.lookup_ = inlineTarget.getReference(1, CExtNodes.LookupNativeI64MemberFromBaseNode.class);
            }

            @Override
            public long execute(Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                // This mirrors GetBasicSizeNode: bit 0 marks that the lookup node was published,
                // and the null check covers a reference that is not yet visible.
                if ((state_0 & 0b1) != 0 /* is-active lookup(Object, LookupNativeI64MemberFromBaseNode) */) {
                    CExtNodes.LookupNativeI64MemberFromBaseNode lookupNodeThreadLocal = this.lookup_.get(inliningTarget);
                    if (lookupNodeThreadLocal != null) {
                        return TypeNodes.GetItemSizeNode.lookup(object, lookupNodeThreadLocal);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, object);
            }

            private long executeAndSpecialize(Node inliningTarget, Object object) {
                int state_0 = state_0_.get(inliningTarget);
                // The lookup node is adopted by the host node, since the inlined accessor is not
                // part of the node tree.
                CExtNodes.LookupNativeI64MemberFromBaseNode lookupNodeThreadLocal = inliningTarget.insert(CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.create());
                Objects.requireNonNull(lookupNodeThreadLocal,
                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence publishes the fully built lookup node before both the reference store
                // and the state bit.
                VarHandle.storeStoreFence();
                this.lookup_.set(inliningTarget, lookupNodeThreadLocal);
                state_0 |= 0b1;
                state_0_.set(inliningTarget, state_0);
                return TypeNodes.GetItemSizeNode.lookup(object, lookupNodeThreadLocal);
            }

        }

        @NeverDefault
        public static TypeNodes.GetItemSizeNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.GetItemSizeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        private static final Uncached UNCACHED = new Uncached();

    }

    @GeneratedBy(TypeNodes.SetItemSizeNode.class)
    public static final class SetItemSizeNodeGen {

        @GeneratedBy(TypeNodes.SetItemSizeNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.SetItemSizeNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public void execute(Node inliningTarget, PythonManagedClass obj, long itemSize) {
                // The uncached path uses the uncached HiddenAttr writer and keeps no
                // specialization state.
                TypeNodes.SetItemSizeNode.set(inliningTarget, obj, itemSize, HiddenAttr.WriteNode.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.SetItemSizeNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.SetItemSizeNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> write__field1_;
            private final HiddenAttr.WriteNode write_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.SetItemSizeNode.class);
                // As with SetBasicSizeNode, the three reserved state bits all belong to the
                // embedded write node.
                this.state_0_ = inlineTarget.getState(0, 3);
                this.write__field1_ = inlineTarget.getReference(1, Node.class);
                this.write_ = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, state_0_.subUpdater(0, 3), write__field1_));
            }

            @Override
            public void execute(Node inliningTarget, PythonManagedClass obj, long itemSize) {
                // The assertion checks that the host node owns the fields this accessor was built
                // over.
                assert InlineSupport.validate(inliningTarget, state_0_, write__field1_);
                TypeNodes.SetItemSizeNode.set(inliningTarget, obj, itemSize, write_);
            }

        }

        @NeverDefault
        public static TypeNodes.SetItemSizeNode getUncached() {
            return UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.SetItemSizeNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            return new Inlined(inlineTarget);
        }

        private static final Uncached UNCACHED = new Uncached();

    }

    @GeneratedBy(TypeNodes.GetDictOffsetNode.class)
    public static final class GetDictOffsetNodeGen {

        /**
         * A single shared instance; it implements UnadoptableNode, so it is never inserted into
         * any AST.
         */
        private static final GetDictOffsetNodeGen.Uncached UNCACHED = new GetDictOffsetNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.GetDictOffsetNode getUncached() {
            return GetDictOffsetNodeGen.UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.GetDictOffsetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget arg0Inline_target) {
            return new GetDictOffsetNodeGen.Inlined(arg0Inline_target);
        }

        @GeneratedBy(TypeNodes.GetDictOffsetNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetDictOffsetNode implements UnadoptableNode {

            /**
             * Uncached execution runs behind a Truffle boundary and uses the shared uncached
             * helper nodes, so it can be called from code that is not partially evaluated.
             */
            @CompilerDirectives.TruffleBoundary
            @Override
            public long execute(Node inliningTarget, Object arg0Value) {
                // Each call fetches the uncached type-flags and native-member lookup nodes instead
                // of caching them, because a single Uncached instance is shared by every caller.
                return lookup(arg0Value, TypeNodes.GetTypeFlagsNode.getUncached(), CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.GetDictOffsetNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetDictOffsetNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<TypeNodes.GetTypeFlagsNode> typeFlagsNodeRef;
            private final InlineSupport.ReferenceField<CExtNodes.LookupNativeI64MemberFromBaseNode> lookupRef;

            private Inlined(InlineSupport.InlineTarget arg0Inline_target) {
                assert arg0Inline_target.getTargetClass().isAssignableFrom(TypeNodes.GetDictOffsetNode.class);
                // This node takes one state bit, at offset 0 of the host's state field, marking
                // whether the cached children have been created.
                this.stateField = arg0Inline_target.getState(0, 1);
                // Reference slots 1 and 2 must match the order of the RequiredField entries
                // declared on inline, which are the type-flags node and then the native lookup
                // node.
                this.typeFlagsNodeRef = arg0Inline_target.getReference(1, TypeNodes.GetTypeFlagsNode.class);
                this.lookupRef = arg0Inline_target.getReference(2, CExtNodes.LookupNativeI64MemberFromBaseNode.class);
            }

            @Override
            public long execute(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                if ((state_0_ & 0x0000_0001) != 0 /* is-active */) {
                    TypeNodes.GetTypeFlagsNode typeFlagsNode; CExtNodes.LookupNativeI64MemberFromBaseNode lookup;
                    // Both cached nodes must be non-null to take the fast path; if either is null
                    // despite the active bit, execution drops through to executeAndSpecialize,
                    // which creates and stores fresh nodes.
                    if (((typeFlagsNode = typeFlagsNodeRef.get(inliningTarget)) != null) && ((lookup = lookupRef.get(inliningTarget)) != null)) {
                        return lookup(arg0Value, typeFlagsNode, lookup);
                    }
                }
                // Reaching this point means the node has not yet specialized, so compiled code is
                // invalidated before state and cached children are changed in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0Value);
            }

            private long executeAndSpecialize(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                // The child is adopted by inliningTarget, not by this object, because an Inlined
                // instance implements UnadoptableNode and keeps its state in fields of the node
                // that hosts it.
                TypeNodes.GetTypeFlagsNode typeFlagsNode = inliningTarget.insert(GetTypeFlagsNodeGen.create());
                Objects.requireNonNull(typeFlagsNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publish the fully built child node before its reference becomes visible, so a
                // thread that reads a non-null typeFlagsNodeRef never sees a partly initialized
                // node.
                VarHandle.storeStoreFence();
                typeFlagsNodeRef.set(inliningTarget, typeFlagsNode);
                CExtNodes.LookupNativeI64MemberFromBaseNode lookup = inliningTarget.insert(CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.create());
                Objects.requireNonNull(lookup, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                lookupRef.set(inliningTarget, lookup);
                // The active bit is set only after both references are stored, so the fast path in
                // execute never finds the bit without both cached nodes; it still null-checks
                // them, though, and falls back to specializing if either is missing.
                state_0_ = state_0_ | 0x0000_0001 /* add-active */;
                stateField.set(inliningTarget, state_0_);
                return TypeNodes.GetDictOffsetNode.lookup(arg0Value, typeFlagsNode, lookup);
            }

        }
    }

    @GeneratedBy(TypeNodes.SetDictOffsetNode.class)
    public static final class SetDictOffsetNodeGen {

        private static final SetDictOffsetNodeGen.Uncached UNCACHED = new SetDictOffsetNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.SetDictOffsetNode getUncached() {
            return SetDictOffsetNodeGen.UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.SetDictOffsetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget arg0Inline_target) {
            return new SetDictOffsetNodeGen.Inlined(arg0Inline_target);
        }

        @GeneratedBy(TypeNodes.SetDictOffsetNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.SetDictOffsetNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node inliningTarget, PythonManagedClass arg0Value, long arg1Value) {
                set(inliningTarget, arg0Value, arg1Value, HiddenAttr.WriteNode.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.SetDictOffsetNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.SetDictOffsetNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> writeRef;
            private final HiddenAttr.WriteNode write;

            private Inlined(InlineSupport.InlineTarget arg0Inline_target) {
                assert arg0Inline_target.getTargetClass().isAssignableFrom(TypeNodes.SetDictOffsetNode.class);
                this.stateField = arg0Inline_target.getState(0, 3);
                this.writeRef = arg0Inline_target.getReference(1, Node.class);
                // The inlined WriteNode shares this node's three state bits and its one reference
                // slot, so this node adds no state of its own beyond what the write node needs.
                this.write = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, stateField.subUpdater(0, 3), writeRef));
            }

            @Override
            public void execute(Node inliningTarget, PythonManagedClass arg0Value, long arg1Value) {
                // This only checks that the inlining target carries the declared fields; execute
                // never changes state itself and delegates all specialization to the inlined write
                // node.
                assert InlineSupport.validate(inliningTarget, stateField, writeRef);
                TypeNodes.SetDictOffsetNode.set(inliningTarget, arg0Value, arg1Value, write);
            }

        }
    }

    @GeneratedBy(TypeNodes.GetWeakListOffsetNode.class)
    public static final class GetWeakListOffsetNodeGen {

        private static final GetWeakListOffsetNodeGen.Uncached UNCACHED = new GetWeakListOffsetNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.GetWeakListOffsetNode getUncached() {
            return GetWeakListOffsetNodeGen.UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.GetWeakListOffsetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget arg0Inline_target) {
            return new GetWeakListOffsetNodeGen.Inlined(arg0Inline_target);
        }

        @GeneratedBy(TypeNodes.GetWeakListOffsetNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.GetWeakListOffsetNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public long execute(Node inliningTarget, Object arg0Value) {
                return lookup(arg0Value, CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.GetWeakListOffsetNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.GetWeakListOffsetNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<CExtNodes.LookupNativeI64MemberFromBaseNode> lookupRef;

            private Inlined(InlineSupport.InlineTarget arg0Inline_target) {
                assert arg0Inline_target.getTargetClass().isAssignableFrom(TypeNodes.GetWeakListOffsetNode.class);
                this.stateField = arg0Inline_target.getState(0, 1);
                this.lookupRef = arg0Inline_target.getReference(1, CExtNodes.LookupNativeI64MemberFromBaseNode.class);
            }

            @Override
            public long execute(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                if ((state_0_ & 0x0000_0001) != 0 /* is-active */) {
                    CExtNodes.LookupNativeI64MemberFromBaseNode lookup;
                    if (((lookup = lookupRef.get(inliningTarget)) != null)) {
                        return lookup(arg0Value, lookup);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0Value);
            }

            private long executeAndSpecialize(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                CExtNodes.LookupNativeI64MemberFromBaseNode lookup = inliningTarget.insert(CExtNodesFactory.LookupNativeI64MemberFromBaseNodeGen.create());
                Objects.requireNonNull(lookup, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence so the lookup node is completely constructed before other threads can
                // observe it through lookupRef.
                VarHandle.storeStoreFence();
                lookupRef.set(inliningTarget, lookup);
                // Set after lookupRef is stored, so the fast path can rely on the bit yet still
                // null-checks the reference before using it.
                state_0_ = state_0_ | 0x0000_0001 /* add-active */;
                stateField.set(inliningTarget, state_0_);
                return TypeNodes.GetWeakListOffsetNode.lookup(arg0Value, lookup);
            }

        }
    }

    @GeneratedBy(TypeNodes.SetWeakListOffsetNode.class)
    public static final class SetWeakListOffsetNodeGen {

        private static final SetWeakListOffsetNodeGen.Uncached UNCACHED = new SetWeakListOffsetNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.SetWeakListOffsetNode getUncached() {
            return SetWeakListOffsetNodeGen.UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.SetWeakListOffsetNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 3, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget arg0Inline_target) {
            return new SetWeakListOffsetNodeGen.Inlined(arg0Inline_target);
        }

        @GeneratedBy(TypeNodes.SetWeakListOffsetNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.SetWeakListOffsetNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public void execute(Node inliningTarget, PythonManagedClass arg0Value, long arg1Value) {
                set(inliningTarget, arg0Value, arg1Value, HiddenAttr.WriteNode.getUncached());
            }

        }

        @GeneratedBy(TypeNodes.SetWeakListOffsetNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.SetWeakListOffsetNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;
            private final InlineSupport.ReferenceField<Node> writeRef;
            private final HiddenAttr.WriteNode write;

            private Inlined(InlineSupport.InlineTarget arg0Inline_target) {
                assert arg0Inline_target.getTargetClass().isAssignableFrom(TypeNodes.SetWeakListOffsetNode.class);
                this.stateField = arg0Inline_target.getState(0, 3);
                this.writeRef = arg0Inline_target.getReference(1, Node.class);
                this.write = HiddenAttrFactory.WriteNodeGen.inline(InlineSupport.InlineTarget.create(HiddenAttr.WriteNode.class, stateField.subUpdater(0, 3), writeRef));
            }

            @Override
            public void execute(Node inliningTarget, PythonManagedClass arg0Value, long arg1Value) {
                assert InlineSupport.validate(inliningTarget, stateField, writeRef);
                TypeNodes.SetWeakListOffsetNode.set(inliningTarget, arg0Value, arg1Value, write);
            }

        }
    }

    @GeneratedBy(TypeNodes.NeedsNativeAllocationNode.class)
    public static final class NeedsNativeAllocationNodeGen {

        private static final NeedsNativeAllocationNodeGen.Uncached UNCACHED = new NeedsNativeAllocationNodeGen.Uncached();

        @NeverDefault
        public static TypeNodes.NeedsNativeAllocationNode getUncached() {
            return NeedsNativeAllocationNodeGen.UNCACHED;
        }

        @NeverDefault
        public static TypeNodes.NeedsNativeAllocationNode inline(@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class) InlineSupport.InlineTarget arg0Inline_target) {
            return new NeedsNativeAllocationNodeGen.Inlined(arg0Inline_target);
        }

        @GeneratedBy(TypeNodes.NeedsNativeAllocationNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.NeedsNativeAllocationNode implements UnadoptableNode {

            @CompilerDirectives.TruffleBoundary
            @Override
            public boolean execute(Node inliningTarget, Object arg0Value) {
                // The uncached version tests the same types in the same order as
                // executeAndSpecialize, so it picks the same specialization for a given value
                // without recording any state.
                if (arg0Value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType arg0Value_ = (PythonBuiltinClassType) arg0Value;
                    return doPBCT(arg0Value_);
                }
                if (arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    return doBuiltin(arg0Value_);
                }
                if (arg0Value instanceof PythonManagedClass) {
                    PythonManagedClass arg0Value_ = (PythonManagedClass) arg0Value;
                    return doManaged(arg0Value_);
                }
                if (arg0Value instanceof PythonNativeClass) {
                    PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                    return doNative(arg0Value_);
                }
                return doOther(arg0Value);
            }

        }

        @GeneratedBy(TypeNodes.NeedsNativeAllocationNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.NeedsNativeAllocationNode implements UnadoptableNode {

            private final InlineSupport.StateField stateField;

            private Inlined(InlineSupport.InlineTarget arg0Inline_target) {
                assert arg0Inline_target.getTargetClass().isAssignableFrom(TypeNodes.NeedsNativeAllocationNode.class);
                // Five state bits, one per specialization: PythonBuiltinClassType,
                // PythonBuiltinClass, PythonManagedClass, PythonNativeClass, and the Object
                // fallback.
                this.stateField = arg0Inline_target.getState(0, 5);
            }

            /**
             * The fallback is valid only for values no enabled-capable typed specialization would
             * take: it returns false for a value whose type matches a specialization that has not
             * been activated yet, so that value goes through executeAndSpecialize and activates
             * its own case. PythonBuiltinClass is not checked here because it is tested before
             * PythonManagedClass, and this guard is consulted only after the typed checks.
             */
            private boolean fallbackGuard(int state_0_, Node inliningTarget, Object arg0Value) {
                if (((state_0_ & 0b1)) == 0 && arg0Value instanceof PythonBuiltinClassType) {
                    return false;
                }
                if (((state_0_ & 0b100)) == 0 && arg0Value instanceof PythonManagedClass) {
                    return false;
                }
                if (((state_0_ & 0b1000)) == 0 && arg0Value instanceof PythonNativeClass) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean execute(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                // A state of zero means no specialization has run yet, so every first call goes
                // straight to specializing.
                if (state_0_ != 0 /* is-not-0 */) {
                    if ((state_0_ & 0x0000_0001) != 0 /* is-state_0 arg0Value PythonBuiltinClassType */ && arg0Value instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType arg0Value_ = (PythonBuiltinClassType) arg0Value;
                        return doPBCT(arg0Value_);
                    }
                    if ((state_0_ & 0x0000_0002) != 0 /* is-state_0 arg0Value PythonBuiltinClass */ && arg0Value instanceof PythonBuiltinClass) {
                        PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                        return doBuiltin(arg0Value_);
                    }
                    if ((state_0_ & 0x0000_0004) != 0 /* is-state_0 arg0Value PythonManagedClass */ && arg0Value instanceof PythonManagedClass) {
                        PythonManagedClass arg0Value_ = (PythonManagedClass) arg0Value;
                        return doManaged(arg0Value_);
                    }
                    if ((state_0_ & 0x0000_0008) != 0 /* is-state_0 arg0Value PythonNativeClass */ && arg0Value instanceof PythonNativeClass) {
                        PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                        return doNative(arg0Value_);
                    }
                    // Besides its own bit, the fallback needs fallbackGuard to agree, so a value
                    // that a typed case could handle is never routed to doOther.
                    if ((state_0_ & 0x0000_0010) != 0 /* is-state_0 arg0Value Object */ && fallbackGuard(state_0_, inliningTarget, arg0Value)) {
                        return doOther(arg0Value);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inliningTarget, arg0Value);
            }

            /**
             * The instanceof order decides the specialization: PythonBuiltinClass is tested before
             * PythonManagedClass, so a builtin class always uses doBuiltin, even though the same
             * value would also pass the managed check. Bits are only ever added, never cleared, so
             * once a path is active it stays active.
             */
            private boolean executeAndSpecialize(Node inliningTarget, Object arg0Value) {
                int state_0_ = stateField.get(inliningTarget);
                if (arg0Value instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType arg0Value_ = (PythonBuiltinClassType) arg0Value;
                    state_0_ = state_0_ | 0x0000_0001 /* set-state_0 arg0Value PythonBuiltinClassType */;
                    stateField.set(inliningTarget, state_0_);
                    return doPBCT(arg0Value_);
                } else if (arg0Value instanceof PythonBuiltinClass) {
                    PythonBuiltinClass arg0Value_ = (PythonBuiltinClass) arg0Value;
                    state_0_ = state_0_ | 0x0000_0002 /* set-state_0 arg0Value PythonBuiltinClass */;
                    stateField.set(inliningTarget, state_0_);
                    return doBuiltin(arg0Value_);
                } else if (arg0Value instanceof PythonManagedClass) {
                    PythonManagedClass arg0Value_ = (PythonManagedClass) arg0Value;
                    state_0_ = state_0_ | 0x0000_0004 /* set-state_0 arg0Value PythonManagedClass */;
                    stateField.set(inliningTarget, state_0_);
                    return doManaged(arg0Value_);
                } else if (arg0Value instanceof PythonNativeClass) {
                    PythonNativeClass arg0Value_ = (PythonNativeClass) arg0Value;
                    state_0_ = state_0_ | 0x0000_0008 /* set-state_0 arg0Value PythonNativeClass */;
                    stateField.set(inliningTarget, state_0_);
                    return doNative(arg0Value_);
                } else {
                    state_0_ = state_0_ | 0x0000_0010 /* set-state_0 arg0Value Object */;
                    stateField.set(inliningTarget, state_0_);
                    return doOther(arg0Value);
                }
            }

        }
    }

    @GeneratedBy(TypeNodes.CheckCallableIsSpecificBuiltinNode.class)
    public static final class CheckCallableIsSpecificBuiltinNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TypeNodes.CheckCallableIsSpecificBuiltinNode inline(@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static TypeNodes.CheckCallableIsSpecificBuiltinNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(TypeNodes.CheckCallableIsSpecificBuiltinNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.CheckCallableIsSpecificBuiltinNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            /**
             * The assert makes sure the target node class can hold this node. getState(0, 4) takes
             * the first declared field, a 4-bit state: one bit for each specialization.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.CheckCallableIsSpecificBuiltinNode.class);
                this.state_0_ = inlineTarget.getState(0, 4);
            }

            /**
             * The fallback covers a callable only when no typed specialization that is already
             * active would take it. Example: with state 0b1001, a PBuiltinFunction hits bit 0 and
             * the fallback returns false for it. With state 0b1000 alone, a PBuiltinFunction fails
             * this guard and goes back through specialization, where bit 0 is added.
             */
            private boolean fallbackGuard_(int state_0, Node node____, Object callable, NodeFactory<? extends PythonBuiltinBaseNode> factory) {
                if ((state_0 & 0b1) == 0b0 /* is-not-state_0(PBuiltinFunction) */ && (callable instanceof PBuiltinFunction)) {
                    return false;
                }
                if ((state_0 & 0b10) == 0b0 /* is-not-state_0(PBuiltinMethod) */ && (callable instanceof PBuiltinMethod)) {
                    return false;
                }
                if ((state_0 & 0b100) == 0b0 /* is-not-state_0(BuiltinMethodDescriptor) */ && (callable instanceof BuiltinMethodDescriptor)) {
                    return false;
                }
                return true;
            }

            @Override
            public boolean execute(Node node____, Object callable, NodeFactory<? extends PythonBuiltinBaseNode> factory) {
                int state_0 = state_0_.get(node____);
                // A state of zero means nothing has specialized yet, so every call goes straight
                // to executeAndSpecialize and never reaches the typed checks.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-state_0(PBuiltinFunction) */ && callable instanceof PBuiltinFunction) {
                        PBuiltinFunction callable_cast = (PBuiltinFunction) callable;
                        return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable_cast, factory);
                    }
                    if ((state_0 & 0b10) != 0 /* is-state_0(PBuiltinMethod) */ && callable instanceof PBuiltinMethod) {
                        PBuiltinMethod callable_cast1 = (PBuiltinMethod) callable;
                        return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable_cast1, factory);
                    }
                    if ((state_0 & 0b100) != 0 /* is-state_0(BuiltinMethodDescriptor) */ && callable instanceof BuiltinMethodDescriptor) {
                        BuiltinMethodDescriptor callable_cast2 = (BuiltinMethodDescriptor) callable;
                        return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable_cast2, factory);
                    }
                    // The generic Object case is tried last. It applies only when fallbackGuard_
                    // shows no active typed bit claims this callable, so every callable is handled
                    // by exactly one specialization.
                    if ((state_0 & 0b1000) != 0 /* is-state_0(Object) */ && fallbackGuard_(state_0, node____, callable, factory)) {
                        return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable, factory);
                    }
                }
                // Reaching this point means the callable fits no active specialization. Compiled
                // code is invalidated because the state is about to gain a bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node____, callable, factory);
            }

            /**
             * Specializations are checked in the same order as in execute. Each one ORs in its own
             * bit and never clears others, so the state only grows, up to 0b1111.
             */
            private boolean executeAndSpecialize(Node node____, Object callable, NodeFactory<? extends PythonBuiltinBaseNode> factory) {
                int state_0 = state_0_.get(node____);
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction callable_cast = (PBuiltinFunction) callable;
                    {
                        state_0 = state_0 | 0b1 /* add-state_0(PBuiltinFunction) */;
                        state_0_.set(node____, state_0);
                        return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable_cast, factory);
                    }
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callable_cast1 = (PBuiltinMethod) callable;
                    {
                        state_0 = state_0 | 0b10 /* add-state_0(PBuiltinMethod) */;
                        state_0_.set(node____, state_0);
                        return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable_cast1, factory);
                    }
                }
                if (callable instanceof BuiltinMethodDescriptor) {
                    BuiltinMethodDescriptor callable_cast2 = (BuiltinMethodDescriptor) callable;
                    {
                        state_0 = state_0 | 0b100 /* add-state_0(BuiltinMethodDescriptor) */;
                        state_0_.set(node____, state_0);
                        return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable_cast2, factory);
                    }
                }
                {
                    state_0 = state_0 | 0b1000 /* add-state_0(Object) */;
                    state_0_.set(node____, state_0);
                    return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable, factory);
                }
            }

        }

        @GeneratedBy(TypeNodes.CheckCallableIsSpecificBuiltinNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.CheckCallableIsSpecificBuiltinNode implements UnadoptableNode {

            /**
             * The uncached form keeps no state and tests the types in the same order as the
             * specialized form, so both forms route every callable to the same check overload.
             */
            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean execute(Node node____, Object callable, NodeFactory<? extends PythonBuiltinBaseNode> factory) {
                if (callable instanceof PBuiltinFunction) {
                    PBuiltinFunction callable_cast = (PBuiltinFunction) callable;
                    return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable_cast, factory);
                }
                if (callable instanceof PBuiltinMethod) {
                    PBuiltinMethod callable_cast1 = (PBuiltinMethod) callable;
                    return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable_cast1, factory);
                }
                if (callable instanceof BuiltinMethodDescriptor) {
                    BuiltinMethodDescriptor callable_cast2 = (BuiltinMethodDescriptor) callable;
                    return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable_cast2, factory);
                }
                return TypeNodes.CheckCallableIsSpecificBuiltinNode.check(callable, factory);
            }

        }
    }

    @GeneratedBy(TypeNodes.HasSameConstructorNode.class)
    public static final class HasSameConstructorNodeGen {

        private static final Uncached UNCACHED = new Uncached();

        @NeverDefault
        public static TypeNodes.HasSameConstructorNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class),
                @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @NeverDefault
        public static TypeNodes.HasSameConstructorNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(TypeNodes.HasSameConstructorNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.HasSameConstructorNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            private final InlineSupport.ReferenceField<LookupCallableSlotInMRONode> lookupLeftNode_;
            private final InlineSupport.ReferenceField<LookupCallableSlotInMRONode> lookupRightNode_;
            private final InlineSupport.ReferenceField<Class<?>> leftNewProfile__field1_;
            private final InlinedExactClassProfile leftNewProfile_;
            private final InlineSupport.ReferenceField<Class<?>> rightNewProfile__field1_;
            private final InlinedExactClassProfile rightNewProfile_;

            /**
             * The field indices 0-4 follow the order of the RequiredFields in inline(): state, the
             * left and right lookup nodes, then one cached Class reference for each exact-class
             * profile.
             */
            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.HasSameConstructorNode.class);
                this.state_0_ = inlineTarget.getState(0, 5);
                this.lookupLeftNode_ = inlineTarget.getReference(1, LookupCallableSlotInMRONode.class);
                this.lookupRightNode_ = inlineTarget.getReference(2, LookupCallableSlotInMRONode.class);
                this.leftNewProfile__field1_ = inlineTarget.getReference(3, Class.class);
                this.rightNewProfile__field1_ = inlineTarget.getReference(4, Class.class);
                // the two class profiles share the state bits after the specialization bit
                this.leftNewProfile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, state_0_.subUpdater(1, 2), leftNewProfile__field1_));
                this.rightNewProfile_ = InlinedExactClassProfile.inline(InlineSupport.InlineTarget.create(InlinedExactClassProfile.class, state_0_.subUpdater(3, 2), rightNewProfile__field1_));
            }

            @Override
            public boolean execute(Node node__, Object left, Object right) {
                int state_0 = state_0_.get(node__);
                LookupCallableSlotInMRONode lookupLeftNode__ = null;
                LookupCallableSlotInMRONode lookupRightNode__ = null;
                // Both lookup references are loaded and null-checked here. If either reads as null
                // while the bit is set, the call falls through to specialization instead of
                // passing null into doGeneric.
                if ((state_0 & 0b1) != 0 /* is-state_0(HasSameConstructorNode) */ && (lookupLeftNode__ = this.lookupLeftNode_.get(node__)) != null && (lookupRightNode__ = this.lookupRightNode_.get(node__)) != null) {
                    assert InlineSupport.validate(node__, state_0_, leftNewProfile__field1_, state_0_, rightNewProfile__field1_);
                    return TypeNodes.HasSameConstructorNode.doGeneric(node__, left, right, lookupLeftNode__, lookupRightNode__, leftNewProfile_, rightNewProfile_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node__, left, right);
            }

            private boolean executeAndSpecialize(Node node__, Object left, Object right) {
                int state_0 = state_0_.get(node__);
                {
                    // Each lookup is created for the New slot and adopted under the node the
                    // caller passes in, because an inlined node has no tree position of its own.
                    final LookupCallableSlotInMRONode lookupLeftNode__1 = node__.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.New));
                    java.util.Objects.requireNonNull(lookupLeftNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the inserted lookup node visible before the reference that
                    // publishes it, so a thread reading lookupLeftNode_ never sees a node that is
                    // only partly set up.
                    VarHandle.storeStoreFence();
                    this.lookupLeftNode_.set(node__, lookupLeftNode__1);
                    final LookupCallableSlotInMRONode lookupRightNode__1 = node__.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.New));
                    java.util.Objects.requireNonNull(lookupRightNode__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.lookupRightNode_.set(node__, lookupRightNode__1);
                    // The specialization bit is set only after both lookup nodes are stored. The
                    // fast path reads the bit first and still null-checks each reference, so a
                    // racing reader that sees the bit also sees both nodes.
                    state_0 = state_0 | 0b1 /* add-state_0(HasSameConstructorNode) */;
                    state_0_.set(node__, state_0);
                    assert InlineSupport.validate(node__, state_0_, leftNewProfile__field1_, state_0_, rightNewProfile__field1_);
                    return TypeNodes.HasSameConstructorNode.doGeneric(node__, left, right, lookupLeftNode__1, lookupRightNode__1, leftNewProfile_, rightNewProfile_);
                }
            }

        }

        @GeneratedBy(TypeNodes.HasSameConstructorNode.class)
        @DenyReplace
        private static final class Uncached extends TypeNodes.HasSameConstructorNode implements UnadoptableNode {

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean execute(Node node__, Object left, Object right) {
                // Without a cache, fresh uncached lookups and profiles are used on every call. The
                // result matches the specialized path, but nothing is profiled.
                return TypeNodes.HasSameConstructorNode.doGeneric(node__, left, right, LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.New), LookupCallableSlotInMRONode.getUncached(SpecialMethodSlot.New), InlinedExactClassProfile.getUncached(), InlinedExactClassProfile.getUncached());
            }

        }
    }

    @GeneratedBy(TypeNodes.HasObjectInitNode.class)
    public static final class HasObjectInitNodeGen extends TypeNodes.HasObjectInitNode {

        private static final InlineSupport.StateField STATE_0_HasObjectInitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * The inlined check node keeps its 4 state bits in bits 1-4 of this node's state_0_, after
         * the specialization bit 0; that is why state_0_ is an int and why inline() asks for 5
         * bits.
         */
        private static final TypeNodes.CheckCallableIsSpecificBuiltinNode INLINED_CHECK_ = CheckCallableIsSpecificBuiltinNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.CheckCallableIsSpecificBuiltinNode.class, STATE_0_HasObjectInitNode_UPDATER.subUpdater(1, 4)));

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
        @Node.Child private LookupCallableSlotInMRONode lookup_;

        private HasObjectInitNodeGen() {
        }

        @Override
        public boolean execute(Node node____, Object object) {
            int state_0 = state_0_;
            LookupCallableSlotInMRONode lookup__ = null;
            // The fast path needs both the specialization bit and a non-null lookup_. If either is
            // missing, the node specializes again and does not call check with a null lookup.
            if ((state_0 & 0b1) != 0 /* is-state_0(HasObjectInitNode) */ && (lookup__ = this.lookup_) != null) {
                return TypeNodes.HasObjectInitNode.check(this, object, lookup__, INLINED_CHECK_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(node____, object);
        }

        private boolean executeAndSpecialize(Node node____, Object object) {
            int state_0 = state_0_;
            {
                // insert() adopts the lookup node as a child of this node before it is stored in
                // the @Child field.
                final LookupCallableSlotInMRONode lookup__1 = insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Init));
                java.util.Objects.requireNonNull(lookup__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The lookup node is published before the state bit is set. The fast path checks
                // the bit and then tests lookup_ for null, so it never uses an unset child.
                VarHandle.storeStoreFence();
                this.lookup_ = lookup__1;
                state_0 = state_0 | 0b1 /* add-state_0(HasObjectInitNode) */;
                state_0_ = state_0;
                return TypeNodes.HasObjectInitNode.check(this, object, lookup__1, INLINED_CHECK_);
            }
        }

        @NeverDefault
        public static TypeNodes.HasObjectInitNode create() {
            return new HasObjectInitNodeGen();
        }

        @NeverDefault
        public static TypeNodes.HasObjectInitNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 5, value = InlineSupport.StateField.class),
                @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        @GeneratedBy(TypeNodes.HasObjectInitNode.class)
        @DenyReplace
        private static final class Inlined extends TypeNodes.HasObjectInitNode implements UnadoptableNode {

            private final InlineSupport.StateField state_0_;

            private final InlineSupport.ReferenceField<LookupCallableSlotInMRONode> lookup_;
            private final TypeNodes.CheckCallableIsSpecificBuiltinNode check_;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                assert inlineTarget.getTargetClass().isAssignableFrom(TypeNodes.HasObjectInitNode.class);
                // The 5-bit state here matches the first RequiredField in inline(), and reference
                // 1 is the lookup node field.
                this.state_0_ = inlineTarget.getState(0, 5);
                this.lookup_ = inlineTarget.getReference(1, LookupCallableSlotInMRONode.class);
                // Same layout as the node form: bit 0 is this node's specialization flag and bits
                // 1-4 belong to the nested check node, so its flags never collide with the lookup
                // flag.
                this.check_ = CheckCallableIsSpecificBuiltinNodeGen.inline(InlineSupport.InlineTarget.create(TypeNodes.CheckCallableIsSpecificBuiltinNode.class, state_0_.subUpdater(1, 4)));
            }

            @Override
            public boolean execute(Node node____, Object object) {
                int state_0 = state_0_.get(node____);
                LookupCallableSlotInMRONode lookup__ = null;
                if ((state_0 & 0b1) != 0 /* is-state_0(HasObjectInitNode) */ && (lookup__ = this.lookup_.get(node____)) != null) {
                    assert InlineSupport.validate(node____, state_0_);
                    return TypeNodes.HasObjectInitNode.check(node____, object, lookup__, check_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node____, object);
            }

            private boolean executeAndSpecialize(Node node____, Object object) {
                int state_0 = state_0_.get(node____);
                {
                    // The new node is adopted under the passed node____ because this inlined
                    // object is not part of the tree itself.
                    final LookupCallableSlotInMRONode lookup__1 = node____.insert(LookupCallableSlotInMRONode.create(SpecialMethodSlot.Init));
                    java.util.Objects.requireNonNull(lookup__1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the inserted node's construction ordered before its
                    // reference is published through lookup_.
                    VarHandle.storeStoreFence();
                    this.lookup_.set(node____, lookup__1);
                    state_0 = state_0 | 0b1 /* add-state_0(HasObjectInitNode) */;
                    state_0_.set(node____, state_0);
                    assert InlineSupport.validate(node____, state_0_);
                    return TypeNodes.HasObjectInitNode.check(node____, object, lookup__1, check_);
                }
            }

        }
    }
}
