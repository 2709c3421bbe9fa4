/*
 * Supplies the node factories and self-specializing node classes for four builtins of the
 * itertools product object: iteration, advancing to the next tuple, pickling via reduce, and
 * restoring state via setstate. Each node class keeps an int bit set whose low bit(s) mark which
 * specializations are active; execute tests those bits plus guards and calls the matching static
 * method on the builtin class, and any miss transfers to the interpreter and goes through
 * executeAndSpecialize, which sets a bit, creates any cached children and then makes the same
 * call. Inlined profiles and helper nodes keep their own state in bit ranges of the owner's state
 * int or in dedicated long, int and child fields reached through private lookups. getFactories
 * hands out the four factory singletons in one fixed list.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.itertools.ProductBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.ProductBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.ProductBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.ProductBuiltins.SetStateNode;
import com.oracle.graal.python.lib.PyLongAsIntNode;
import com.oracle.graal.python.lib.PyLongAsIntNodeGen;
import com.oracle.graal.python.lib.PyObjectGetItem;
import com.oracle.graal.python.lib.PyObjectGetItemNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Pure holder class: it has no instance state and only nests one factory per builtin plus the
 * combined factory list at the end.
 */
@GeneratedBy(ProductBuiltins.class)
@SuppressWarnings("unused")
public final class ProductBuiltinsFactory {

    @GeneratedBy(ProductBuiltins.IterNode.class)
    @SuppressWarnings("unused")
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        @GeneratedBy(ProductBuiltins.IterNode.class)
        @SuppressWarnings("unused")
        public static final class IterNodeGen extends IterNode {

            /**
             * Bit 0 marks the single iter specialization as active; being compilation-final,
             * compiled code folds it to a constant, so it is only changed after invalidating.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfIn) {
                // The state is read once into a local so every test below sees the same snapshot
                // even if another call updates the field meanwhile.
                int state0 = state_0_;
                if ((state0 & 0b1) != 0 /* is-active iter(PProduct) */ && selfIn instanceof PProduct) {
                    PProduct self = (PProduct) selfIn;
                    return IterNode.iter(self);
                }
                // Reached on the first call or for any argument that is not a PProduct; compiled
                // code is discarded so it can be rebuilt with the new state bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfIn);
            }

            /**
             * No cached children are needed, so activating the specialization is just setting bit
             * 0 before delegating to IterNode.iter.
             */
            private Object executeAndSpecialize(Object selfIn) {
                int state0 = state_0_;
                if (selfIn instanceof PProduct) {
                    PProduct self = (PProduct) selfIn;
                    state0 = state0 | 0b1; /* add-active iter(PProduct) */;
                    state_0_ = state0;
                    return IterNode.iter(self);
                }
                // Any non-PProduct receiver, for example a plain int, ends here and is reported
                // with the offending argument.
                throw new UnsupportedSpecializationException(this, null, selfIn);
            }

        }
        /**
         * One shared, stateless factory instance serves every lookup through getInstance.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // The node takes exactly one evaluated child, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature means the node can only be built with no constructor
            // arguments.
            return List.of(List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            // Passing any argument, even one, throws, because create takes none.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * NeverDefault promises callers this method does not return null, which lets them cache
         * the result without a null sentinel.
         */
        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

    }
    @GeneratedBy(ProductBuiltins.NextNode.class)
    @SuppressWarnings("unused")
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        @GeneratedBy(ProductBuiltins.NextNode.class)
        @SuppressWarnings("unused")
        public static final class NextNodeGen extends NextNode {

            // state bits of the profiles inlined into the second next specialization live in its data node
            private static final InlineSupport.StateField NEXT1_STATE_0_UPDATER = InlineSupport.StateField.create(Next1Data.lookup_(), "next1_state_0_");

            /**
             * Bit 0b1 is next on a running product without lst, 0b10 is next on a running product
             * with lst, and 0b100 is the already-stopped case; several bits can be set together
             * and execute tries them in that order.
             */
            @CompilationFinal private int state_0_;
            /**
             * Shared by both running specializations; whichever of them activates first creates
             * it, and the other reuses it.
             */
            @Child private PythonObjectFactory factory;
            /**
             * This long field and the int field below hold the counts of the loop profile used by
             * the first next specialization.
             */
            @CompilationFinal @UnsafeAccessedField private long next0_loopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int next0_loopProfile__field1_;
            /**
             * Non-null once the 0b10 specialization has been activated; holds the profile state
             * for it.
             */
            @Child private Next1Data next1Cache;
            /**
             * Only created when a stopped product is first seen.
             */
            @Child private PRaiseNode nextStoppedRaiseNode;

            /**
             * Bound to this node's own fields, so the call below must pass this node as the
             * inlining target.
             */
            private static final InlinedLoopConditionProfile INLINED_NEXT0_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(lookup_(), "next0_loopProfile__field0_"), InlineSupport.IntField.create(lookup_(), "next0_loopProfile__field1_")));

            /**
             * Bit layout of next1_state_0_: bits 0-1 gears profile, bits 2-3 index profile, bit 4
             * wasStopped profile, bit 5 done profile, bit 6 the raise node's own flag; the loop
             * profile uses the long and int fields instead.
             */
            private static final InlinedConditionProfile INLINED_NEXT1_GEARS_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NEXT1_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedConditionProfile INLINED_NEXT1_INDEX_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NEXT1_STATE_0_UPDATER.subUpdater(2, 2)));
            private static final InlinedBranchProfile INLINED_NEXT1_WAS_STOPPED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NEXT1_STATE_0_UPDATER.subUpdater(4, 1)));
            private static final InlinedLoopConditionProfile INLINED_NEXT1_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Next1Data.lookup_(), "next1_loopProfile__field0_"), InlineSupport.IntField.create(Next1Data.lookup_(), "next1_loopProfile__field1_")));
            private static final InlinedBranchProfile INLINED_NEXT1_DONE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NEXT1_STATE_0_UPDATER.subUpdater(5, 1)));
            /**
             * Besides bit 6 of the data node's state, this inlined raise helper keeps its child
             * node in next1_raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_NEXT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT1_STATE_0_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_raiseNode__field1_", Node.class)));

            /**
             * Separate child node so the second specialization's profile fields only take memory
             * once that path is used; DenyReplace forbids Truffle from replacing it in the tree.
             */
            @GeneratedBy(ProductBuiltins.NextNode.class)
            @DenyReplace
            @SuppressWarnings("unused")
            private static final class Next1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int next1_state_0_;
                @CompilationFinal @UnsafeAccessedField private long next1_loopProfile__field0_;
                @CompilationFinal @UnsafeAccessedField private int next1_loopProfile__field1_;
                @Child @UnsafeAccessedField private Node next1_raiseNode__field1_;

                Next1Data() {
                }

                /**
                 * A lookup created inside this class is needed so the field descriptors above can
                 * reach its private fields.
                 */
                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfIn) {
                int state0 = state_0_;
                if (selfIn instanceof PProduct) {
                    PProduct self = (PProduct) selfIn;
                    // The guard order matters: the bit, then a non-stopped product without lst;
                    // factory is rechecked because the field is shared, and a null value just
                    // falls through to the slow path.
                    if ((state0 & 0b1) != 0 /* is-active next(PProduct, Node, LoopConditionProfile, PythonObjectFactory) */ && self != null && !self.isStopped()
                                    && !(NextNode.hasLst(self)) && factory != null) {
                        // Passing this lets the inlined loop profile read and update
                        // next0_loopProfile__field0_ and field1_.
                        return NextNode.next(self, this, INLINED_NEXT0_LOOP_PROFILE_, factory);
                    }
                    // Same idea for products with lst, but also requires the data node to be
                    // present since all the inlined profiles read from it.
                    if ((state0 & 0b10) != 0 /* is-active next(PProduct, Node, ConditionProfile, ConditionProfile, BranchProfile, LoopConditionProfile, BranchProfile, PythonObjectFactory, Lazy) */ && next1Cache != null && self != null && !self.isStopped() && (NextNode.hasLst(self))
                                    && factory != null) {
                        Next1Data next1Cache_ = this.next1Cache;
                        // The data node, not this node, is passed as the inlining target because
                        // every NEXT1 profile was bound to Next1Data's fields.
                        return NextNode.next(self, next1Cache_, INLINED_NEXT1_GEARS_PROFILE_, INLINED_NEXT1_INDEX_PROFILE_, INLINED_NEXT1_WAS_STOPPED_PROFILE_, INLINED_NEXT1_LOOP_PROFILE_, INLINED_NEXT1_DONE_PROFILE_, factory, INLINED_NEXT1_RAISE_NODE_);
                    }
                    // A stopped product always goes here regardless of lst, since the two running
                    // cases both require isStopped to be false.
                    if ((state0 & 0b100) != 0 /* is-active nextStopped(PProduct, PRaiseNode) */ && self != null && self.isStopped() && nextStoppedRaiseNode != null) {
                        return NextNode.nextStopped(self, nextStoppedRaiseNode);
                    }
                }
                // Example: a node used so far only on products without lst meets one with lst; no
                // active bit matches, so the slow path adds 0b10 and later calls take either fast
                // path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfIn);
            }

            /**
             * Checks the same three cases in the same order as execute, so the first matching case
             * wins and each call adds at most one bit.
             */
            private Object executeAndSpecialize(Object selfIn) {
                int state0 = state_0_;
                if (selfIn instanceof PProduct) {
                    PProduct self = (PProduct) selfIn;
                    if (self != null && !self.isStopped() && !(NextNode.hasLst(self))) {
                        PythonObjectFactory factory_ = factory;
                        // The shared factory is created lazily; if the other running
                        // specialization already made it, it is reused here as is.
                        if (factory_ == null) {
                            factory_ = insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // The store-store fence keeps the writes that built the factory
                            // ordered before the write that publishes it, so a concurrent reader
                            // never sees a half-built child.
                            VarHandle.storeStoreFence();
                            factory = factory_;
                        }
                        state0 = state0 | 0b1; /* add-active next(PProduct, Node, LoopConditionProfile, PythonObjectFactory) */;
                        state_0_ = state0;
                        return NextNode.next(self, this, INLINED_NEXT0_LOOP_PROFILE_, factory_);
                    }
                    if (self != null && !self.isStopped() && (NextNode.hasLst(self))) {
                        // A fresh data node is inserted each time this branch runs, which in
                        // practice is only while bit 0b10 is still unset.
                        Next1Data next1Cache_ = insert(new Next1Data());
                        PythonObjectFactory factory_ = factory;
                        if (factory_ == null) {
                            // When this branch creates the shared factory, it is inserted under
                            // the data node, so the data node becomes its parent.
                            factory_ = next1Cache_.insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. " +
                                                "Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            factory = factory_;
                        }
                        state0 = state0 | 0b10; /* add-active next(PProduct, Node, ConditionProfile, ConditionProfile, BranchProfile, LoopConditionProfile, BranchProfile, PythonObjectFactory, Lazy) */;
                        // One fence covers the factory, the data node and the state bit; the cache
                        // is published before the bit so a reader seeing 0b10 also sees
                        // next1Cache.
                        VarHandle.storeStoreFence();
                        this.next1Cache = next1Cache_;
                        state_0_ = state0;
                        return NextNode.next(self, next1Cache_, INLINED_NEXT1_GEARS_PROFILE_, INLINED_NEXT1_INDEX_PROFILE_, INLINED_NEXT1_WAS_STOPPED_PROFILE_, INLINED_NEXT1_LOOP_PROFILE_,
                                        INLINED_NEXT1_DONE_PROFILE_, factory_, INLINED_NEXT1_RAISE_NODE_);
                    }
                    // Any stopped product reaches this case; a null self or a non-PProduct fails
                    // every branch.
                    if (self != null && self.isStopped()) {
                        state0 = state0 | 0b100; /* add-active nextStopped(PProduct, PRaiseNode) */;
                        // The raise node is created and adopted before the null check, which turns
                        // a null result into a NullPointerException with the message below.
                        PRaiseNode nextStoppedRaiseNode_ = (PRaiseNode) insert((PRaiseNode.create()));
                        Objects.requireNonNull(nextStoppedRaiseNode_,
                                        "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                        "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.nextStoppedRaiseNode = nextStoppedRaiseNode_;
                        state_0_ = state0;
                        return NextNode.nextStopped(self, nextStoppedRaiseNode_);
                    }
                }
                // Example: calling next with a list instead of a PProduct ends here.
                throw new UnsupportedSpecializationException(this, null, selfIn);
            }

            /**
             * Private lookup used when building the loop profile's field descriptors for this
             * class.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<NextNode> getNodeClass() {
            return NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

    }
    @GeneratedBy(ProductBuiltins.ReduceNode.class)
    @SuppressWarnings("unused")
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        @GeneratedBy(ProductBuiltins.ReduceNode.class)
        @SuppressWarnings("unused")
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Lets the inlined profiles and GetClassNode share bits of this node's own state_0_
             * above bit 0.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(ReduceNodeGen.lookup_(), "state_0_");

            /**
             * Bit 0 marks reduce as active; bits 1-2 stopped profile, bits 3-4 noLst profile, bits
             * 5-21 (17 bits) the inlined GetClassNode.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child slot owned by the inlined GetClassNode.
             */
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Object factory used by reduce; null until the first call activates the
             * specialization.
             */
            @Child private PythonObjectFactory factory_;

            private static final InlinedConditionProfile INLINED_STOPPED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_NO_LST_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(3, 2)));
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(5, 17), InlineSupport.ReferenceField.create(lookup_(), "getClassNode__field1_", Node.class)));

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfIn) {
                int state0 = state_0_;
                // Both the bit and a non-null factory are required; either missing sends the call
                // to the slow path.
                if ((state0 & 0b1) != 0 /* is-active reduce(PProduct, Node, ConditionProfile, ConditionProfile, GetClassNode, PythonObjectFactory) */ && selfIn instanceof PProduct) {
                    PProduct self = (PProduct) selfIn;
                    if (factory_ != null) {
                        // Passing this lets the profiles and GetClassNode find their bits in
                        // state_0_ and their child in getClassNode__field1_.
                        return ReduceNode.reduce(self, this, INLINED_STOPPED_PROFILE_, INLINED_NO_LST_PROFILE_, INLINED_GET_CLASS_NODE_, factory_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfIn);
            }

            private Object executeAndSpecialize(Object selfIn) {
                int state0 = state_0_;
                if (selfIn instanceof PProduct) {
                    PProduct self = (PProduct) selfIn;
                    state0 = state0 | 0b1; /* add-active reduce(PProduct, Node, ConditionProfile, ConditionProfile, GetClassNode, PythonObjectFactory) */;
                    // A new factory is created every time this path runs, not reused, so the slow
                    // path is kept to the first call and non-PProduct receivers.
                    PythonObjectFactory factory_ = (PythonObjectFactory) insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory_,
                                    "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Fence, then factory, then state bit: a reader that sees bit 0 also finds the
                    // factory in place.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory_;
                    state_0_ = state0;
                    return ReduceNode.reduce(self, this, INLINED_STOPPED_PROFILE_, INLINED_NO_LST_PROFILE_, INLINED_GET_CLASS_NODE_, factory_);
                }
                // A non-PProduct receiver, such as None, is rejected here.
                throw new UnsupportedSpecializationException(this, null, selfIn);
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Single shared factory instance.
         */
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ReduceNode> getNodeClass() {
            return ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

    }
    @GeneratedBy(ProductBuiltins.SetStateNode.class)
    @SuppressWarnings("unused")
    public static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        @GeneratedBy(ProductBuiltins.SetStateNode.class)
        @SuppressWarnings("unused")
        public static final class SetStateNodeGen extends SetStateNode {

            /**
             * Lets the inlined get-item, int conversion and profiles share bits of this node's
             * state_0_.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(SetStateNodeGen.lookup_(), "state_0_");

            /**
             * Bit 0 marks setState as active; bits 1-4 get-item node, bits 5-13 (9 bits)
             * long-to-int node, bit 14 stopped profile, bits 15-16 index profile.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * These four child slots belong to the inlined get-item node.
             */
            @Child @UnsafeAccessedField private Node getItemNode__field1_;
            @Child @UnsafeAccessedField private Node getItemNode__field2_;
            @Child @UnsafeAccessedField private Node getItemNode__field3_;
            @Child @UnsafeAccessedField private Node getItemNode__field4_;
            /**
             * Long and int storage for the inlined loop profile's counts.
             */
            @CompilationFinal @UnsafeAccessedField private long loopProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int loopProfile__field1_;
            /**
             * Two child slots owned by the inlined long-to-int conversion node.
             */
            @Child @UnsafeAccessedField private Node pyLongAsIntNode__field1_;
            @Child @UnsafeAccessedField private Node pyLongAsIntNode__field2_;

            private static final PyObjectGetItem INLINED_GET_ITEM_NODE_ = PyObjectGetItemNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetItem.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 4), InlineSupport.ReferenceField.create(lookup_(), "getItemNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup_(), "getItemNode__field2_", Node.class), InlineSupport.ReferenceField.create(lookup_(), "getItemNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(lookup_(), "getItemNode__field4_", Node.class)));
            private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class,
                            InlineSupport.LongField.create(lookup_(), "loopProfile__field0_"), InlineSupport.IntField.create(lookup_(), "loopProfile__field1_")));
            private static final PyLongAsIntNode INLINED_PY_LONG_AS_INT_NODE_ = PyLongAsIntNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsIntNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(5, 9), InlineSupport.ReferenceField.create(lookup_(), "pyLongAsIntNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(lookup_(), "pyLongAsIntNode__field2_", Node.class)));
            private static final InlinedBranchProfile INLINED_STOPPED_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_SetStateNode_UPDATER.subUpdater(14, 1)));
            private static final InlinedConditionProfile INLINED_INDEX_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_SetStateNode_UPDATER.subUpdater(15, 2)));

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfIn, Object state) {
                int state0 = state_0_;
                // Only the receiver is checked; the state argument may be any object and is passed
                // unchanged to setState, which handles it.
                if ((state0 & 0b1) != 0 /* is-active setState(VirtualFrame, PProduct, Object, Node, PyObjectGetItem, LoopConditionProfile, PyLongAsIntNode, BranchProfile, ConditionProfile) */ &&
                                selfIn instanceof PProduct) {
                    PProduct self = (PProduct) selfIn;
                    // The frame is passed on so the inlined get-item and int conversion can run
                    // with the caller's frame.
                    return SetStateNode.setState(frameValue, self, state, this, INLINED_GET_ITEM_NODE_, INLINED_LOOP_PROFILE_, INLINED_PY_LONG_AS_INT_NODE_, INLINED_STOPPED_PROFILE_, INLINED_INDEX_PROFILE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfIn, state);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfIn, Object state) {
                int state0 = state_0_;
                if (selfIn instanceof PProduct) {
                    PProduct self = (PProduct) selfIn;
                    state0 = state0 | 0b1; /* add-active setState(VirtualFrame, PProduct, Object, Node, PyObjectGetItem, LoopConditionProfile, PyLongAsIntNode, BranchProfile, ConditionProfile) */;
                    // No cached child is created here, so the bit is stored directly without a
                    // fence.
                    state_0_ = state0;
                    return SetStateNode.setState(frameValue, self, state, this, INLINED_GET_ITEM_NODE_, INLINED_LOOP_PROFILE_, INLINED_PY_LONG_AS_INT_NODE_, INLINED_STOPPED_PROFILE_, INLINED_INDEX_PROFILE_);
                }
                // Both the receiver and the state are reported when the receiver is not a
                // PProduct.
                throw new UnsupportedSpecializationException(this, null, selfIn, state);
            }

            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }

        }
        /**
         * Single shared factory instance.
         */
        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated children: the receiver and the state value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public SetStateNode createNode(Object... arguments) {
            // Like the other factories, only the argument-free form is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

    }
    /**
     * Returns an immutable list in the fixed order iter, next, reduce, setstate; every element is
     * a singleton, so repeated calls yield equal contents.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(),
                        NextNodeFactory.getInstance(),
                        ReduceNodeFactory.getInstance(),
                        SetStateNodeFactory.getInstance());
    }

}
