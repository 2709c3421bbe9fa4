/*
 * Answers a check on an instance and klass by calling PyObjectTypeCheck.doGeneric with three
 * helpers: a GetClassNode, an IsSameTypeNode and an IsSubtypeNode. Three variants exist: a
 * standalone node whose own fields hold all state, an inlined form that keeps the same state in a
 * host node's fields, and an uncached instance backed by the uncached helpers. In both cached
 * forms, one state bit marks doGeneric active. The first call creates and adopts the
 * IsSubtypeNode, sets that bit and runs doGeneric, and later calls go straight to doGeneric. The
 * other 23 state bits belong to the two inlined helpers.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectTypeCheck.class)
public final class PyObjectTypeCheckNodeGen extends PyObjectTypeCheck {

    /**
     * Updater over this class's own state_0_ field. The static inlined helpers below work on
     * slices of it.
     */
    private static final InlineSupport.StateField STATE_0_PyObjectTypeCheck_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

    /**
     * Bit 0 marks doGeneric active, bits 1 to 17 belong to the GetClassNode, and bits 18 to 23
     * belong to the IsSameTypeNode.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    /**
     * Child slots that the inlined GetClassNode and IsSameTypeNode reach through their reference
     * fields.
     */
    @Child @UnsafeAccessedField private Node getClassNode__field1_;
    @Child @UnsafeAccessedField private Node isSameTypeNode__field1_;
    /**
     * Created on first execution. Unlike the other two helpers, it is a normally adopted child and
     * is not inlined.
     */
    @Child private IsSubtypeNode isSubtypeNode_;

    private PyObjectTypeCheckNodeGen() {
    }

    @Override
    public boolean execute(Node inliningTarget, Object instance, Object klass) {
        int state_0 = state_0_;
        // Both the bit and a non-null isSubtypeNode_ are needed. Otherwise the call deoptimizes
        // and specializes.
        if ((state_0 & 0b1) != 0 /* is-active doGeneric(Node, Object, Object, GetClassNode, IsSameTypeNode, IsSubtypeNode) */) {
            IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode_;
            if (isSubtypeNode_ != null) {
                // Passes this rather than the inliningTarget argument, because the static helpers
                // find their state in this node's fields. The argument goes unused here and in
                // executeAndSpecialize.
                return PyObjectTypeCheck.doGeneric(this, instance, klass, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, isSubtypeNode_);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(inliningTarget, instance, klass);
    }

    private boolean executeAndSpecialize(Node inliningTarget, Object instance, Object klass) {
        int state_0 = state_0_;
        // insert adopts the new node as a child of this node before it is stored.
        IsSubtypeNode isSubtypeNode = super.insert((IsSubtypeNode.create()));
        // A null from IsSubtypeNode.create fails here with a NullPointerException instead of being
        // cached, since a null field reads as uninitialized in execute.
        Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence makes the adopted child's writes visible before the field is published, and
        // the state bit is set only after that.
        VarHandle.storeStoreFence();
        this.isSubtypeNode_ = isSubtypeNode;
        // For example, state 0 becomes 0b1 here. The OR keeps whatever the helpers have stored in
        // bits 1 to 23.
        state_0 = state_0 | 0b1 /* add-active doGeneric(Node, Object, Object, GetClassNode, IsSameTypeNode, IsSubtypeNode) */;
        state_0_ = state_0;
        return PyObjectTypeCheck.doGeneric(this, instance, klass, INLINED_GET_CLASS_NODE_, INLINED_IS_SAME_TYPE_NODE_, isSubtypeNode);
    }

    /**
     * One helper instance serves every node of this class and keeps no per-node data. On each call
     * it reaches that data through the updater and the field named here on the passed target. Its
     * slice starts at bit 1 and is 17 bits long.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                    InlineTarget.create(GetClassNode.class, PyObjectTypeCheckNodeGen.STATE_0_PyObjectTypeCheck_UPDATER.subUpdater(1, 17),
                                    ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
    /**
     * A 6-bit slice starting at bit 18, right after the GetClassNode slice, so the two do not
     * overlap.
     */
    private static final TypeNodes.IsSameTypeNode INLINED_IS_SAME_TYPE_NODE_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                    InlineTarget.create(TypeNodes.IsSameTypeNode.class, PyObjectTypeCheckNodeGen.STATE_0_PyObjectTypeCheck_UPDATER.subUpdater(18, 6),
                                    ReferenceField.create(MethodHandles.lookup(), "isSameTypeNode__field1_", Node.class)));
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyObjectTypeCheck create() {
        return new PyObjectTypeCheckNodeGen();
    }

    @NeverDefault
    public static PyObjectTypeCheck getUncached() {
        return UNCACHED;
    }

    /**
     * Runs the same steps as the standalone node, but state_0_ and all three references are fields
     * of a host node. That host is reached through the target passed to each call.
     */
    @GeneratedBy(PyObjectTypeCheck.class)
    @DenyReplace
    private static final class Inlined extends PyObjectTypeCheck implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<Node> getClassNode__field1_;
        private final ReferenceField<Node> isSameTypeNode__field1_;
        private final ReferenceField<IsSubtypeNode> isSubtypeNode_;

        private final GetClassNode getClassNode_;
        private final TypeNodes.IsSameTypeNode isSameTypeNode_;

        private Inlined(InlineTarget inliningTarget) {
            assert inliningTarget.getTargetClass().isAssignableFrom(PyObjectTypeCheck.class);
            // Indices 0 to 3 follow the order of the RequiredField annotations on inline: one
            // 24-bit state field, then three Node references.
            this.state_0_ = inliningTarget.getState(0, 24);
            this.getClassNode__field1_ = inliningTarget.getReference(1, Node.class);
            this.isSameTypeNode__field1_ = inliningTarget.getReference(2, Node.class);
            this.isSubtypeNode_ = inliningTarget.getReference(3, IsSubtypeNode.class);
            // The helpers nest into the host state with the same bit ranges as the standalone form
            // uses.
            this.getClassNode_ = GetClassNodeGen.inline(
                            InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 17),
                                            getClassNode__field1_));
            this.isSameTypeNode_ = TypeNodesFactory.IsSameTypeNodeGen.inline(
                            InlineTarget.create(TypeNodes.IsSameTypeNode.class, state_0_.subUpdater(18, 6),
                                            isSameTypeNode__field1_));
        }

        @Override
        public boolean execute(Node inliningTarget, Object instance, Object klass) {
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b1) != 0 /* is-active doGeneric(Node, Object, Object, GetClassNode, IsSameTypeNode, IsSubtypeNode) */) {
                IsSubtypeNode isSubtypeNode_ = this.isSubtypeNode_.get(inliningTarget);
                if (isSubtypeNode_ != null) {
                    // Checks, with assertions enabled, that the target's fields match those this
                    // instance was built against.
                    assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, state_0_, isSameTypeNode__field1_);
                    return PyObjectTypeCheck.doGeneric(inliningTarget, instance, klass, this.getClassNode_, this.isSameTypeNode_, isSubtypeNode_);
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(inliningTarget, instance, klass);
        }

        private boolean executeAndSpecialize(Node inliningTarget, Object instance, Object klass) {
            int state_0 = state_0_.get(inliningTarget);
            // The host node adopts the IsSubtypeNode, since this instance is unadoptable.
            IsSubtypeNode isSubtypeNode = inliningTarget.insert((IsSubtypeNode.create()));
            Objects.requireNonNull(isSubtypeNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            isSubtypeNode_.set(inliningTarget, isSubtypeNode);
            state_0 = state_0 | 0b1 /* add-active doGeneric(Node, Object, Object, GetClassNode, IsSameTypeNode, IsSubtypeNode) */;
            state_0_.set(inliningTarget, state_0);
            assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, state_0_, isSameTypeNode__field1_);
            return PyObjectTypeCheck.doGeneric(inliningTarget, instance, klass, this.getClassNode_, this.isSameTypeNode_, isSubtypeNode);
        }
    }

    @NeverDefault
    public static PyObjectTypeCheck inline(@RequiredField(bits = 24, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget inliningTarget) {
        return new Inlined(inliningTarget);
    }

    @GeneratedBy(PyObjectTypeCheck.class)
    @DenyReplace
    private static final class Uncached extends PyObjectTypeCheck implements UnadoptableNode {

        /**
         * The TruffleBoundary keeps this path out of compiled callers. Each call uses the uncached
         * helpers and records no state.
         */
        @TruffleBoundary
        @Override
        public boolean execute(Node inliningTarget, Object instance, Object klass) {
            return PyObjectTypeCheck.doGeneric(inliningTarget, instance, klass, GetClassNode.getUncached(), TypeNodesFactory.IsSameTypeNodeGen.getUncached(), IsSubtypeNode.getUncached());
        }
    }
}
