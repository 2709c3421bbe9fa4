package com.oracle.graal.python.builtins.objects.type;
import com.oracle.graal.python.builtins.objects.function.BuiltinMethodDescriptor;
import com.oracle.graal.python.builtins.objects.function.PBuiltinFunction;
import com.oracle.graal.python.builtins.objects.method.PBuiltinMethod;
import com.oracle.graal.python.nodes.attributes.LookupCallableSlotInMRONode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedExactClassProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(TypeNodes.class)
public final class TypeNodesFactory {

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
