package com.oracle.graal.python.builtins.objects.type;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.cext.PythonAbstractNativeObject;
import com.oracle.graal.python.builtins.objects.cext.structs.CStructAccess;
import com.oracle.graal.python.nodes.attributes.ReadAttributeFromObjectNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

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
}
