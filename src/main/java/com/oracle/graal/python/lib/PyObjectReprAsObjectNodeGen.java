/*
 * Computes the repr of a Python object as an untyped result by delegating every call to the static
 * PyObjectReprAsObjectNode.repr. It hands that method a class lookup, a lookup of the Repr
 * special-method slot, a unary call node, a default object repr node, two condition profiles and a
 * lazy raise node. The cached form keeps one int, state_0_, where bit 0 marks the single
 * specialization as active and higher bit ranges belong to the inlined helpers. The first execute
 * creates the three child nodes, publishes them and sets bit 0, and later calls go straight to
 * repr. The inlined form keeps the same layout in fields of a host node, and the uncached form
 * builds nothing and passes uncached helpers on each call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.object.ObjectNodes.DefaultObjectReprNode;
import com.oracle.graal.python.builtins.objects.object.ObjectNodesFactory;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyObjectReprAsObjectNode.class)
public final class PyObjectReprAsObjectNodeGen extends PyObjectReprAsObjectNode {

    /**
     * Updater over state_0_, split as bit 0 for activation, bits 1 to 17 for the class lookup, 18
     * to 19 and 20 to 21 for the two profiles, and bit 22 for the raise node. That is 1 + 17 + 2 +
     * 2 + 1 = 23 bits, the width inline() requires from a host.
     */
    private static final InlineSupport.StateField STATE_0_PyObjectReprAsObjectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * One static helper instance serves every node because its state lives in the node passed to
     * it, here this, through the sub-updater and the getClassNode__field1_ reference.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_PyObjectReprAsObjectNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
    private static final InlinedConditionProfile INLINED_IS_STRING_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyObjectReprAsObjectNode_UPDATER.subUpdater(18, 2)));
    private static final InlinedConditionProfile INLINED_IS_P_STRING_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_PyObjectReprAsObjectNode_UPDATER.subUpdater(20, 2)));
    /**
     * Uses a single state bit, and keeps the raise node it creates lazily in raiseNode__field1_,
     * so nothing is allocated until an error is raised.
     */
    private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyObjectReprAsObjectNode_UPDATER.subUpdater(22, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

    /**
     * Compiled code treats this as a constant, so every write to it is preceded by
     * transferToInterpreterAndInvalidate.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @Child @UnsafeAccessedField private Node getClassNode__field1_;
    /**
     * These three children stay null until the first execute specializes, and the fast path checks
     * for that.
     */
    @Child private LookupSpecialMethodSlotNode lookupRepr_;
    @Child private CallUnaryMethodNode callRepr_;
    @Child private DefaultObjectReprNode defaultRepr_;
    @Child @UnsafeAccessedField private Node raiseNode__field1_;

    private PyObjectReprAsObjectNodeGen() {
    }

    @Override
    public Object execute(Frame frameValue, Node recursiveNode, Object objArg) {
        int state_0 = state_0_;
        // The null checks back up the state bit, so a thread that sees bit 0 before the children
        // are visible still falls to the slow path instead of passing null into repr.
        if ((state_0 & 0b1) != 0 /* is-active repr(VirtualFrame,Node,Object, ...) */ && lookupRepr_ != null && callRepr_ != null && defaultRepr_ != null) {
            return PyObjectReprAsObjectNode.repr((VirtualFrame) frameValue, this, objArg, INLINED_GET_CLASS_NODE_, lookupRepr_, callRepr_, defaultRepr_, INLINED_IS_STRING_, INLINED_IS_P_STRING_, INLINED_RAISE_NODE_);
        }
        // Drops out of compiled code before state_0_ and the child fields change, since they were
        // compiled as constants.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, recursiveNode, objArg);
    }

    /**
     * Specializes unconditionally because there is only one specialization, and creates fresh
     * children even if another thread has already stored some.
     */
    private Object executeAndSpecialize(Frame frameValue, Node recursiveNode, Object objArg) {
        int state_0 = state_0_;
        // insert adopts the new node as a child of this node, so it takes part in the tree before
        // it is stored.
        LookupSpecialMethodSlotNode lookupReprThreadLocal1 = insert((LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Repr)));
        Objects.requireNonNull(lookupReprThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence makes the child's construction visible before the field that publishes it, so
        // a racing reader never sees a half-built node; the same order is used for each child.
        VarHandle.storeStoreFence();
        lookupRepr_ = lookupReprThreadLocal1;
        CallUnaryMethodNode callReprThreadLocal2 = insert((CallUnaryMethodNode.create()));
        Objects.requireNonNull(callReprThreadLocal2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        callRepr_ = callReprThreadLocal2;
        DefaultObjectReprNode defaultReprThreadLocal3 = insert((DefaultObjectReprNode.create()));
        Objects.requireNonNull(defaultReprThreadLocal3, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        defaultRepr_ = defaultReprThreadLocal3;
        // Bit 0 is set only after all three fields are stored, and the local copies are passed to
        // repr so the fields are not read again.
        state_0_ = state_0 = state_0 | 0b1 /* add-active repr(VirtualFrame,Node,Object, ...) */;
        return PyObjectReprAsObjectNode.repr((VirtualFrame) frameValue, this, objArg, INLINED_GET_CLASS_NODE_, lookupReprThreadLocal1, callReprThreadLocal2, defaultReprThreadLocal3, INLINED_IS_STRING_, INLINED_IS_P_STRING_, INLINED_RAISE_NODE_);
    }

    /**
     * Returns a node with all state bits clear; it specializes on its first execute.
     */
    @NeverDefault
    public static PyObjectReprAsObjectNode create() {
        return new PyObjectReprAsObjectNodeGen();
    }

    /**
     * Returns one shared instance, since the uncached form keeps no per-node state.
     */
    @NeverDefault
    public static PyObjectReprAsObjectNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply a 23-bit state field and five Node references, in order: the class
     * lookup child, lookupRepr, callRepr, defaultRepr and the raise node child.
     */
    @NeverDefault
    public static PyObjectReprAsObjectNode inline(@RequiredField(bits = 23, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(PyObjectReprAsObjectNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectReprAsObjectNode implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<Node> getClassNode__field1_;
        private final ReferenceField<LookupSpecialMethodSlotNode> lookupRepr_;
        private final ReferenceField<CallUnaryMethodNode> callRepr_;
        private final ReferenceField<DefaultObjectReprNode> defaultRepr_;
        private final ReferenceField<Node> raiseNode__field1_;
        private final GetClassNode getClassNode_;
        private final InlinedConditionProfile isString_;
        private final InlinedConditionProfile isPString_;
        private final PRaiseNode.Lazy raiseNode_;

        private Inlined(InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(PyObjectReprAsObjectNode.class);
            // Takes the host's state bits 0 to 22, and sub-updaters below carve them into the same
            // ranges used by the cached form.
            this.state_0_ = target.getState(0, 23);
            this.getClassNode__field1_ = target.getReference(1, Node.class);
            this.lookupRepr_ = target.getReference(2, LookupSpecialMethodSlotNode.class);
            this.callRepr_ = target.getReference(3, CallUnaryMethodNode.class);
            this.defaultRepr_ = target.getReference(4, DefaultObjectReprNode.class);
            this.raiseNode__field1_ = target.getReference(5, Node.class);
            this.getClassNode_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, state_0_.subUpdater(1, 17), getClassNode__field1_));
            this.isString_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(18, 2)));
            this.isPString_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, state_0_.subUpdater(20, 2)));
            this.raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(22, 1), raiseNode__field1_));
        }

        @Override
        public Object execute(Frame frameValue, Node inliningTarget, Object objArg) {
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b1) != 0 /* is-active repr(VirtualFrame,Node,Object, ...) */ && lookupRepr_.get(inliningTarget) != null && callRepr_.get(inliningTarget) != null && defaultRepr_.get(inliningTarget) != null) {
                // Checks, in assertions only, that the inliningTarget really owns the fields this
                // accessor was built for.
                assert InlineSupport.validate(inliningTarget, state_0_, getClassNode__field1_, state_0_, state_0_, state_0_, raiseNode__field1_);
                return PyObjectReprAsObjectNode.repr((VirtualFrame) frameValue, inliningTarget, objArg, getClassNode_, lookupRepr_.get(inliningTarget), callRepr_.get(inliningTarget), defaultRepr_.get(inliningTarget), isString_, isPString_, raiseNode_);
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, objArg);
        }

        /**
         * Here recursiveNode is the host node, so insert adopts the children under the host and
         * the setters write into the host's fields.
         */
        private Object executeAndSpecialize(Frame frameValue, Node recursiveNode, Object objArg) {
            int state_0 = state_0_.get(recursiveNode);
            LookupSpecialMethodSlotNode lookupReprThreadLocal1 = recursiveNode.insert((LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Repr)));
            Objects.requireNonNull(lookupReprThreadLocal1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            lookupRepr_.set(recursiveNode, lookupReprThreadLocal1);
            CallUnaryMethodNode callReprThreadLocal2 = recursiveNode.insert((CallUnaryMethodNode.create()));
            Objects.requireNonNull(callReprThreadLocal2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            callRepr_.set(recursiveNode, callReprThreadLocal2);
            DefaultObjectReprNode defaultReprThreadLocal3 = recursiveNode.insert((DefaultObjectReprNode.create()));
            Objects.requireNonNull(defaultReprThreadLocal3, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            defaultRepr_.set(recursiveNode, defaultReprThreadLocal3);
            // Writing the activation bit last mirrors the cached form, so readers that see the bit
            // also find the three children non-null.
            state_0_.set(recursiveNode, state_0 = state_0 | 0b1 /* add-active repr(VirtualFrame,Node,Object, ...) */);
            assert InlineSupport.validate(recursiveNode, state_0_, getClassNode__field1_, state_0_, state_0_, state_0_, raiseNode__field1_);
            return PyObjectReprAsObjectNode.repr((VirtualFrame) frameValue, recursiveNode, objArg, getClassNode_, lookupReprThreadLocal1, callReprThreadLocal2, defaultReprThreadLocal3, isString_, isPString_, raiseNode_);
        }
    }

    @GeneratedBy(PyObjectReprAsObjectNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectReprAsObjectNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frameValue, Node recursiveNode, Object objArg) {
            // Keeps this path out of compiled code, since uncached helpers do their lookups on
            // every call.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return PyObjectReprAsObjectNode.repr((VirtualFrame) frameValue, recursiveNode, objArg, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Repr), CallUnaryMethodNode.getUncached(), ObjectNodesFactory.DefaultObjectReprNodeGen.getUncached(), InlinedConditionProfile.getUncached(), InlinedConditionProfile.getUncached(), PRaiseNode.Lazy.getUncached());
        }
    }
}
