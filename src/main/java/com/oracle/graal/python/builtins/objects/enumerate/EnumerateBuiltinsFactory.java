/*
 * Supplies the node factories behind four enumerate builtins (next, iter, reduce and class-item
 * lookup), each exposed as one shared factory instance that builds fresh nodes. Each node subclass
 * keeps an int state word: the first call finds it clear, leaves compiled code and goes through
 * executeAndSpecialize. That method creates and adopts any cached child nodes, sets bit 0 and
 * calls the static implementation on the enumerate builtins class. Later calls take the fast path
 * while bit 0 is set and the argument fits. For next, iter and reduce, a non-PEnumerate argument
 * ends in UnsupportedSpecializationException, while class-item lookup accepts any pair of
 * arguments.
 */
package com.oracle.graal.python.builtins.objects.enumerate;

import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(EnumerateBuiltins.class)
public final class EnumerateBuiltinsFactory {

    /**
     * Describes the next builtin: one execution argument and one creation signature with no
     * parameters, so nodes are made only through create().
     */
    @GeneratedBy(EnumerateBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<EnumerateBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public java.lang.Class<EnumerateBuiltins.NextNode> getNodeClass() {
            return EnumerateBuiltins.NextNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // One Node entry, matching the single argument that execute receives after the frame.
            return java.util.List.of(
                        Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            // A single, empty creation signature: the node needs no construction arguments.
            return java.util.List.of(
                        java.util.List.of());
        }

        @Override
        public EnumerateBuiltins.NextNode createNode(java.lang.Object... bindings) {
            // Only an empty bindings array is accepted; for example createNode("x") has length 1
            // and throws IllegalArgumentException.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Returns the instance built once in the static field below, so repeated lookups share one
         * factory.
         */
        public static NodeFactory<EnumerateBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EnumerateBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(EnumerateBuiltins.NextNode.class)
        public static final class NextNodeGen extends EnumerateBuiltins.NextNode {

            /**
             * Looks up state_0_ by name through a method-handle lookup, so renaming that field
             * breaks class initialization.
             */
            private static final InlineSupport.StateField NEXT_NODE_STATE_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_0_");
            /**
             * The condition profile lives in two bits of state_0_ starting at bit 1, leaving bit 0
             * free for the specialization flag; it is handed to doNext, which uses it to profile
             * the enumerate index.
             */
            private static final InlinedConditionProfile INLINED_BIG_INT_INDEX_PROFILE = InlinedConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedConditionProfile.class, NEXT_NODE_STATE_UPDATER.subUpdater(1, 2)));
            /**
             * Bit 0 marks the PEnumerate case as active, and bits 1-2 hold the inlined profile.
             * Compiled code treats this field as a constant, so any change must come with the
             * invalidation done before specializing.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Both children stay null until the first PEnumerate call creates them in
             * executeAndSpecialize.
             */
            @Child private GetNextNode next;
            @Child private PythonObjectFactory factory;

            private NextNodeGen() {
            }

            @Override
            public java.lang.Object execute(com.oracle.truffle.api.frame.VirtualFrame frame, java.lang.Object arg0) {
                // The state is read into a local once, so the flag test and the calls below all
                // see the same snapshot.
                int state_0 = state_0_;
                // Fast path needs bit 0 set and a PEnumerate argument; a set bit with a still-null
                // child also falls through to specialization instead of passing null on.
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, PEnumerate) */
                            && arg0 instanceof PEnumerate arg0Cast0) {
                    {
                        GetNextNode nextValue__ = this.next;
                        if (nextValue__ != null) {
                            PythonObjectFactory factoryValue__ = this.factory;
                            if (factoryValue__ != null) {
                                // The inlined profile keeps its bits in this node's state_0_, so
                                // this node is the target it reads and updates.
                                com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                                return EnumerateBuiltins.NextNode.doNext(frame, arg0Cast0, inliningTarget__, INLINED_BIG_INT_INDEX_PROFILE, nextValue__, factoryValue__);
                            }
                        }
                    }
                }
                // Leaves compiled code and discards it, because executeAndSpecialize may change
                // state_0_ and the children that compiled code assumed were fixed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frame, arg0);
            }

            /**
             * Reached on the first call, or on any call whose argument is not a PEnumerate.
             */
            private java.lang.Object executeAndSpecialize(VirtualFrame frame, java.lang.Object arg0) {
                int state_0 = state_0_;
                GetNextNode nextValue_;
                PythonObjectFactory factoryValue_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                if (arg0 instanceof PEnumerate arg0Cast0) {
                    inliningTarget__ = this;
                    // insert adopts the new child into this node's tree; the null check enforces
                    // that the cache initializer never yields a default value.
                    nextValue_ = this.insert((GetNextNode.create()));
                    Objects.requireNonNull(nextValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's initializing writes before its publication in
                    // the field, so another thread that sees next as non-null also sees a fully
                    // built node.
                    VarHandle.storeStoreFence();
                    this.next = nextValue_;
                    factoryValue_ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory = factoryValue_;
                    // The flag is set only after both children are stored, so a fast path that
                    // sees bit 0 normally also finds both children.
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, PEnumerate) */;
                    state_0_ = state_0;
                    return EnumerateBuiltins.NextNode.doNext(frame, arg0Cast0, inliningTarget__, INLINED_BIG_INT_INDEX_PROFILE, nextValue_, factoryValue_);
                }
                // Any other argument, for example a Python int, leaves the state and children
                // untouched and reports this node and the argument in the exception.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

    }

    /**
     * Describes the iter builtin; same single-argument shape as next, but its node needs no cached
     * children.
     */
    @GeneratedBy(EnumerateBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<EnumerateBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public java.lang.Class<EnumerateBuiltins.IterNode> getNodeClass() {
            return EnumerateBuiltins.IterNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // One Node entry for the single enumerate argument.
            return java.util.List.of(
                        Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                        java.util.List.of());
        }

        @Override
        public EnumerateBuiltins.IterNode createNode(java.lang.Object... bindings) {
            // Only zero bindings are valid; anything else is rejected with
            // IllegalArgumentException.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Hands back the shared instance created in the static field at class initialization.
         */
        public static NodeFactory<EnumerateBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node each time; it never returns null.
         */
        @NeverDefault
        public static EnumerateBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(EnumerateBuiltins.IterNode.class)
        public static final class IterNodeGen extends EnumerateBuiltins.IterNode {

            /**
             * Only bit 0 is used, so the fast path can test the whole word against zero.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public java.lang.Object execute(com.oracle.truffle.api.frame.VirtualFrame frame, java.lang.Object arg0) {
                int state_0 = state_0_;
                // With the flag set, a PEnumerate goes straight to doGeneric, which needs neither
                // the frame nor any cached node.
                if (state_0 != 0 /* is-active execute(VirtualFrame, PEnumerate) */
                            && arg0 instanceof PEnumerate arg0Cast0) {
                    return EnumerateBuiltins.IterNode.doGeneric(arg0Cast0);
                }
                // A cleared flag or a non-PEnumerate argument drops out of compiled code before
                // the state may change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * The frame is not passed on because doGeneric takes only the enumerate object.
             */
            private java.lang.Object executeAndSpecialize(java.lang.Object arg0) {
                int state_0 = state_0_;
                if (arg0 instanceof PEnumerate arg0Cast0) {
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, PEnumerate) */;
                    state_0_ = state_0;
                    return EnumerateBuiltins.IterNode.doGeneric(arg0Cast0);
                }
                // A non-PEnumerate argument throws without setting the flag, so each such call
                // repeats this slow path.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

    }

    /**
     * Describes the reduce builtin: one argument, no construction parameters.
     */
    @GeneratedBy(EnumerateBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<EnumerateBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public java.lang.Class<EnumerateBuiltins.ReduceNode> getNodeClass() {
            return EnumerateBuiltins.ReduceNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of(
                        Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            // A single empty creation signature, as for the other factories.
            return java.util.List.of(
                        java.util.List.of());
        }

        @Override
        public EnumerateBuiltins.ReduceNode createNode(java.lang.Object... bindings) {
            // Any non-empty bindings array throws IllegalArgumentException.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<EnumerateBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EnumerateBuiltins.ReduceNode create() {
            // Builds a fresh node whose state word, class-lookup field and factory child are its
            // own.
            return new ReduceNodeGen();
        }

        @GeneratedBy(EnumerateBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends EnumerateBuiltins.ReduceNode {

            /**
             * Field lookup by name; the three inlined helpers below all share this one state word.
             */
            private static final InlineSupport.StateField REDUCE_NODE_STATE_UPDATER = InlineSupport.StateField.create(java.lang.invoke.MethodHandles.lookup(), "state_0_");
            /**
             * The index profile takes two bits starting at bit 1, just above the specialization
             * flag in bit 0.
             */
            private static final InlinedConditionProfile INLINED_BIG_INT_INDEX_PROFILE = InlinedConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.truffle.api.profiles.InlinedConditionProfile.class, REDUCE_NODE_STATE_UPDATER.subUpdater(1, 2)));
            /**
             * The inlined class lookup takes 17 bits starting at bit 3, so it ends above the
             * profile bits, and keeps its node in getClassNode__field1_, found here by name.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetClassNode.class, REDUCE_NODE_STATE_UPDATER.subUpdater(3, 17), com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(java.lang.invoke.MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Holds the node used by the inlined class lookup; it is reached through the field
             * handle above, not read directly by this class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child private PythonObjectFactory factory;

            private ReduceNodeGen() {
            }

            @Override
            public java.lang.Object execute(com.oracle.truffle.api.frame.VirtualFrame frame, java.lang.Object arg0) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active execute(VirtualFrame, PEnumerate) */
                            && arg0 instanceof PEnumerate arg0Cast0) {
                    {
                        // Only the object factory is checked here; the inlined class lookup keeps
                        // its state in state_0_ and its own field.
                        PythonObjectFactory factoryValue__ = this.factory;
                        if (factoryValue__ != null) {
                            com.oracle.truffle.api.nodes.Node inliningTarget__ = this;
                            // This node is the inlining target, since both inlined helpers store
                            // their data in its fields.
                            return EnumerateBuiltins.ReduceNode.reduce(arg0Cast0, inliningTarget__, INLINED_BIG_INT_INDEX_PROFILE, INLINED_GET_CLASS_NODE, factoryValue__);
                        }
                    }
                }
                // Invalidate before changing state_0_ or adding the factory child, both of which
                // compiled code treats as fixed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            private java.lang.Object executeAndSpecialize(java.lang.Object arg0) {
                int state_0 = state_0_;
                PythonObjectFactory factoryValue_;
                com.oracle.truffle.api.nodes.Node inliningTarget__ = null;
                if (arg0 instanceof PEnumerate arg0Cast0) {
                    inliningTarget__ = this;
                    // The object factory is created and adopted once; its null check enforces the
                    // never-default rule for this cache.
                    factoryValue_ = this.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes a fully initialized factory before the field write makes it
                    // reachable from the fast path.
                    VarHandle.storeStoreFence();
                    this.factory = factoryValue_;
                    state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, PEnumerate) */;
                    state_0_ = state_0;
                    return EnumerateBuiltins.ReduceNode.reduce(arg0Cast0, inliningTarget__, INLINED_BIG_INT_INDEX_PROFILE, INLINED_GET_CLASS_NODE, factoryValue_);
                }
                // Non-PEnumerate receivers are rejected without changing the state.
                throw new UnsupportedSpecializationException(this, null, arg0);
            }

        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

    }

    /**
     * Describes class-item lookup: two execution arguments and no construction parameters.
     */
    @GeneratedBy(EnumerateBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<EnumerateBuiltins.ClassGetItemNode> {

        private ClassGetItemNodeFactory() {
        }

        @Override
        public java.lang.Class<EnumerateBuiltins.ClassGetItemNode> getNodeClass() {
            return EnumerateBuiltins.ClassGetItemNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two Node entries, one for each argument that execute receives.
            return java.util.List.of(
                        Node.class,
                        Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(
                        java.util.List.of());
        }

        @Override
        public EnumerateBuiltins.ClassGetItemNode createNode(java.lang.Object... bindings) {
            // Only zero bindings are valid; any other count throws IllegalArgumentException.
            if (bindings.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<EnumerateBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static EnumerateBuiltins.ClassGetItemNode create() {
            // Returns a new node, never null.
            return new ClassGetItemNodeGen();
        }

        @GeneratedBy(EnumerateBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends EnumerateBuiltins.ClassGetItemNode {

            @CompilerDirectives.CompilationFinal private int state_0_;
            @Child private PythonObjectFactory factory;

            private ClassGetItemNodeGen() {
            }

            @Override
            public java.lang.Object execute(com.oracle.truffle.api.frame.VirtualFrame frame, java.lang.Object arg0, java.lang.Object arg1) {
                int state_0 = state_0_;
                // No type check applies: once bit 0 is set and the factory exists, every argument
                // pair goes to classGetItem.
                if (state_0 != 0 /* is-active execute(VirtualFrame, Object, Object) */
                            ) {
                    {
                        PythonObjectFactory factoryValue__ = this.factory;
                        if (factoryValue__ != null) {
                            return EnumerateBuiltins.ClassGetItemNode.classGetItem(arg0, arg1, factoryValue__);
                        }
                    }
                }
                // Only the first call, or a call seeing a null factory, reaches specialization.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1);
            }

            /**
             * This method has no failing branch: it creates the factory, sets the flag and
             * delegates for any arguments.
             */
            private java.lang.Object executeAndSpecialize(java.lang.Object arg0, java.lang.Object arg1) {
                int state_0 = state_0_;
                PythonObjectFactory factoryValue_;
                factoryValue_ = this.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Makes the factory's construction visible before it is stored in the field the
                // fast path reads.
                VarHandle.storeStoreFence();
                this.factory = factoryValue_;
                // Setting the flag after storing the factory lets later calls skip specialization.
                state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object, Object) */;
                state_0_ = state_0;
                return EnumerateBuiltins.ClassGetItemNode.classGetItem(arg0, arg1, factoryValue_);
            }

        }

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

    }

    /**
     * Lists the four shared factories in a fixed order: next, iter, reduce, then class-item
     * lookup; List.of returns an immutable list.
     */
    public static java.util.List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return java.util.List.of(
                    NextNodeFactory.getInstance(),
                    IterNodeFactory.getInstance(),
                    ReduceNodeFactory.getInstance(),
                    ClassGetItemNodeFactory.getInstance());
    }

}
