/*
 * Builds the Truffle nodes behind four builtins that operate on PGroupBy objects: iter, next,
 * reduce and set-state, and a NodeFactory for each one. Every generated node starts with no
 * specialization. Its first execute call falls through to executeAndSpecialize, which creates and
 * inserts the cached child nodes, publishes each one behind a store-store fence and only then sets
 * bit 0 of state_0_, so later calls take the fast path. Inlined profiles and inlined nodes keep
 * their own state in reserved bit ranges of that same state_0_ int, or in dedicated fields.
 * getFactories hands out all four factory singletons together.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Container for the four factory classes. Each factory is a stateless singleton that builds one
 * concrete node subclass of a GroupByBuiltins node.
 */
@GeneratedBy(GroupByBuiltins.class)
public final class GroupByBuiltinsFactory {

    /**
     * Factory for the next builtin. It builds NextNodeGen, which takes one executed argument: the
     * receiver.
     */
    @GeneratedBy(GroupByBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<GroupByBuiltins.NextNode> {

        /**
         * A single shared instance is enough because the factory keeps no per-call state.
         */
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        /**
         * Node whose one specialization accepts only PGroupBy receivers. It delegates to next()
         * with cached child nodes plus several inlined helpers that share this node's fields.
         */
        @GeneratedBy(GroupByBuiltins.NextNode.class)
        public static final class NextNodeGen extends GroupByBuiltins.NextNode {

            /**
             * Bit layout of state_0_: bit 0 marks the PGroupBy specialization as active, bits 1 to
             * 25 belong to the inlined equality node, bit 26 to the branch profile, and bits 27 to
             * 28 to the has-func condition profile.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 25) gives the inlined equality node 25 bits starting at offset 1, so
             * its bits never overlap bit 0 or the profile bits above it. Its child nodes live in
             * the two eqNode__field reference fields of this node.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field2_", Node.class)));
            /**
             * A branch profile needs one bit, here bit 26, which records whether the profiled
             * branch was ever reached.
             */
            private static final InlinedBranchProfile INLINED_EQ_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(26, 1)));
            /**
             * A condition profile takes two bits (27 and 28), one for the true outcome and one for
             * the false outcome.
             */
            private static final InlinedConditionProfile INLINED_HAS_FUNC_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_NextNode_UPDATER.subUpdater(27, 2)));
            /**
             * The loop profile keeps its counters in a dedicated long and int field instead of in
             * state_0_, because counts do not fit into a few state bits.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionProfile__field1_")));

            /**
             * Marked CompilationFinal, so compiled code treats the bits as constants; any change
             * must go through a deoptimization first.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * The cached child fields stay null until the first specialization inserts them; the
             * fast path checks each one against null before using it.
             */
            @Node.Child private BuiltinFunctions.NextNode nextNode_;
            @Node.Child private CallNode callNode_;
            /**
             * Storage owned by the inlined equality node. It is reached through the
             * reference-field updaters set up above, not by name.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode__field2_;
            @Node.Child private PythonObjectFactory factory_;

            /**
             * Loop-profile counters written through the LongField and IntField updaters declared
             * above.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopConditionProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopConditionProfile__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // The state is read into a local once, so the bit test and the following code act
                // on one snapshot.
                int state_0 = state_0_;
                // Fast path: bit 0 must already be set and the argument must be a PGroupBy.
                // Otherwise the call drops to the slow path below.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    BuiltinFunctions.NextNode nextNode__ = this.nextNode_;
                    // Each cached child is also checked for null, so a reader that sees the state
                    // bit before seeing the fields still cannot call through a missing child.
                    if (nextNode__ != null) {
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                // The inlined helpers keep their state in this node's fields, so
                                // this node itself is passed as the inlining target.
                                Node inliningTarget__ = this;
                                return next(frameValue, arg0Value_, inliningTarget__, nextNode__, callNode__, INLINED_EQ_NODE_, INLINED_EQ_PROFILE_, INLINED_HAS_FUNC_PROFILE_, INLINED_LOOP_CONDITION_PROFILE_, factory__);
                            }
                        }
                    }
                }
                // Reaching here means the current compiled code made wrong assumptions, so it is
                // invalidated before specializing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Slow path. For a PGroupBy it creates the three cached children, stores them, sets
             * the state bit and runs next once. Any other argument type fails.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new child into this node's tree, so it gets a parent and
                    // is part of later compilation.
                    BuiltinFunctions.NextNode nextNode__ = this.insert((BuiltinFunctionsFactory.NextNodeFactory.create()));
                    // The cache is declared never-default, so a null from the factory is rejected
                    // here instead of leaving the fast path's null checks failing forever.
                    java.util.Objects.requireNonNull((nextNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's own initialization before the field store, so
                    // another thread that reads the field sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.nextNode_ = nextNode__;
                    CallNode callNode__ = this.insert((CallNode.create()));
                    java.util.Objects.requireNonNull((callNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    java.util.Objects.requireNonNull((factory__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The active bit is set only after all three children are stored, which keeps
                    // the fast path's preconditions true once the bit is visible.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return next(frameValue, arg0Value_, inliningTarget__, nextNode__, callNode__, INLINED_EQ_NODE_, INLINED_EQ_PROFILE_, INLINED_HAS_FUNC_PROFILE_, INLINED_LOOP_CONDITION_PROFILE_, factory__);
                }
                // No specialization matches a non-PGroupBy receiver. The exception carries this
                // node and the rejected value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        /**
         * Private, so getInstance is the only way to reach the factory.
         */
        private NextNodeFactory() {
        }

        @Override
        public Class<GroupByBuiltins.NextNode> getNodeClass() {
            return GroupByBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One executed child signature per builtin argument; next executes only its receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty constructor signature, so createNode accepts no extra arguments.
            return List.of(List.of());
        }

        @Override
        public GroupByBuiltins.NextNode createNode(Object... arguments) {
            // Any non-empty argument array does not match the only signature and is rejected.
            if (arguments.length == 0) {
                return NextNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GroupByBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GroupByBuiltins.NextNode create() {
            return new NextNodeGen();
        }

    }

    /**
     * Factory for the reduce builtin, which executes one argument, the receiver.
     */
    @GeneratedBy(GroupByBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<GroupByBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        /**
         * Node with one PGroupBy specialization that forwards to reduceMarkerNotSet with two
         * condition profiles, an inlined class lookup and a cached object factory.
         */
        @GeneratedBy(GroupByBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends GroupByBuiltins.ReduceNode {

            /**
             * Bit layout: bit 0 marks the specialization as active, bits 1 to 2 and 3 to 4 hold
             * the two condition profiles, and bits 5 to 21 hold the inlined GetClassNode state.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_NO_KEY_FUNC_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_NO_VALUES_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(3, 2)));
            /**
             * The class node takes 17 state bits starting at offset 5 and one reference field for
             * its child node.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(5, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * The only cached child. It is created on first specialization and used by
             * reduceMarkerNotSet.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path, guarded by the active bit, the receiver type and a non-null factory.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return reduceMarkerNotSet(arg0Value_, inliningTarget__, INLINED_NO_KEY_FUNC_PROFILE_, INLINED_NO_VALUES_PROFILE_, INLINED_GET_CLASS_NODE_, factory__);
                    }
                }
                // Drops compiled code that did not expect this input before taking the slow path.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path. It inserts and publishes the object factory, sets bit 0, then runs
             * reduceMarkerNotSet for this first call.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    java.util.Objects.requireNonNull((factory__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The store-store fence makes the factory's construction visible before the
                    // field reference can be read by another thread.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Setting the bit last means the fast path can only see bit 0 when the factory
                    // field is already set.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return reduceMarkerNotSet(arg0Value_, inliningTarget__, INLINED_NO_KEY_FUNC_PROFILE_, INLINED_NO_VALUES_PROFILE_, INLINED_GET_CLASS_NODE_, factory__);
                }
                // Any non-PGroupBy receiver is unsupported and raises here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private ReduceNodeFactory() {
        }

        @Override
        public Class<GroupByBuiltins.ReduceNode> getNodeClass() {
            return GroupByBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Reduce executes a single argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GroupByBuiltins.ReduceNode createNode(Object... arguments) {
            // Only a no-argument create call is valid.
            if (arguments.length == 0) {
                return ReduceNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GroupByBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GroupByBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

    }

    /**
     * Factory for the set-state builtin. Its node executes two arguments: the PGroupBy receiver
     * and the state value.
     */
    @GeneratedBy(GroupByBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<GroupByBuiltins.SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        /**
         * Node whose one specialization takes a PGroupBy and any state object. It reads the state
         * through cached tuple length and item nodes and can raise through a lazily created raise
         * node.
         */
        @GeneratedBy(GroupByBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends GroupByBuiltins.SetStateNode {

            /**
             * Bit 0 marks the specialization; bit 1 belongs to the lazy raise node.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The lazy raise node uses one state bit plus one reference field. That field holds
             * its child, which is created only when an error is actually raised.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * The tuple helpers are cached children, set up on first specialization and used by
             * setState.
             */
            @Node.Child private TupleBuiltins.LenNode lenNode_;
            @Node.Child private TupleBuiltins.GetItemNode getItemNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only the receiver type is checked; the second argument goes on to setState
                // unchecked.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    TupleBuiltins.LenNode lenNode__ = this.lenNode_;
                    // Both tuple children must be present; a null one sends the call to the slow
                    // path.
                    if (lenNode__ != null) {
                        TupleBuiltins.GetItemNode getItemNode__ = this.getItemNode_;
                        if (getItemNode__ != null) {
                            Node inliningTarget__ = this;
                            return setState(frameValue, arg0Value_, arg1Value, inliningTarget__, lenNode__, getItemNode__, INLINED_RAISE_NODE_);
                        }
                    }
                }
                // Invalidates compiled code before respecializing in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Slow path. It creates the length and item nodes, publishes each with a fence, sets
             * bit 0, then runs setState.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    inliningTarget__ = this;
                    // insert attaches the new tuple-length node as a child of this node.
                    TupleBuiltins.LenNode lenNode__ = this.insert((TupleBuiltinsFactory.LenNodeFactory.create()));
                    java.util.Objects.requireNonNull((lenNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.lenNode_ = lenNode__;
                    TupleBuiltins.GetItemNode getItemNode__ = this.insert((TupleBuiltinsFactory.GetItemNodeFactory.create()));
                    java.util.Objects.requireNonNull((getItemNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the item node's construction before its reference is stored.
                    VarHandle.storeStoreFence();
                    this.getItemNode_ = getItemNode__;
                    // Bit 0 goes up only after both children are in place.
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return setState(frameValue, arg0Value_, arg1Value, inliningTarget__, lenNode__, getItemNode__, INLINED_RAISE_NODE_);
                }
                // Both rejected arguments are reported when the receiver is not a PGroupBy.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        private SetStateNodeFactory() {
        }

        @Override
        public Class<GroupByBuiltins.SetStateNode> getNodeClass() {
            return GroupByBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments, matching the receiver and the state value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GroupByBuiltins.SetStateNode createNode(Object... arguments) {
            // Construction takes no arguments; any other count throws.
            if (arguments.length == 0) {
                return SetStateNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GroupByBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GroupByBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

    }

    /**
     * Factory for the iter builtin, whose node takes just the receiver.
     */
    @GeneratedBy(GroupByBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<GroupByBuiltins.IterNode> {

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * The simplest node here: it has no cached children or profiles, only a bit saying the
         * PGroupBy specialization has been taken.
         */
        @GeneratedBy(GroupByBuiltins.IterNode.class)
        public static final class IterNodeGen extends GroupByBuiltins.IterNode {

            /**
             * Holds only bit 0, so any non-zero value means the specialization is active.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Because only bit 0 is ever set, testing for non-zero is the same as testing bit
                // 0.
                if (state_0 != 0 && arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    return iter(arg0Value_);
                }
                // An unexpected argument invalidates compiled code before respecializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * With nothing to cache, the slow path only sets bit 0 and calls iter for a PGroupBy.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PGroupBy) {
                    PGroupBy arg0Value_ = (PGroupBy) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1;
                    return iter(arg0Value_);
                }
                // Other receiver types have no matching specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

        private IterNodeFactory() {
        }

        @Override
        public Class<GroupByBuiltins.IterNode> getNodeClass() {
            return GroupByBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // iter executes one argument.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public GroupByBuiltins.IterNode createNode(Object... arguments) {
            // Only the empty argument list builds a node.
            if (arguments.length == 0) {
                return IterNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<GroupByBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GroupByBuiltins.IterNode create() {
            return new IterNodeGen();
        }

    }

    /**
     * Returns the four factory singletons, one per builtin: iter, next, reduce and set-state.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

}
