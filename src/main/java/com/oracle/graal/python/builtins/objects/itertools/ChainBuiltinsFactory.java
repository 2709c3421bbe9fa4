/*
 * Supplies node factories for the builtin operations on PChain objects (iterate, advance, build
 * from one iterable, reduce, restore state, class subscription) and the nodes they create. Each
 * factory is a stateless singleton whose create() returns a fresh node. Each node keeps a
 * specialization bit in its state_0_ int and, on the first call or whenever its guard fails, drops
 * to the interpreter, inserts any child nodes it needs, sets the bit and delegates to the matching
 * method inherited from ChainBuiltins. Inlined helper nodes keep their own state in bit ranges of
 * that same state_0_ int and in reference fields on the host node. getFactories hands all six
 * factories to whoever registers these builtins.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.lib.PyIterCheckNode;
import com.oracle.graal.python.lib.PyIterCheckNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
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

@GeneratedBy(ChainBuiltins.class)
public final class ChainBuiltinsFactory {

    /**
     * Returns the six factories in a fixed order (iter, next, from-iterable, reduce, set-state,
     * class-getitem); List.of yields an unmodifiable list, so callers cannot add or drop entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), FromIterNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance(), ClassGetItemNodeFactory.getInstance());
    }

    /**
     * @see ChainBuiltins.IterNode
     */
    @GeneratedBy(ChainBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<ChainBuiltins.IterNode> {

        /**
         * One shared instance is enough because the factory holds no state; every node it makes is
         * a new object.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * The private constructor leaves getInstance as the only way to reach this factory.
         */
        private IterNodeFactory() {
        }

        @Override
        public Class<ChainBuiltins.IterNode> getNodeClass() {
            return ChainBuiltins.IterNode.class;
        }

        @Override
        public ChainBuiltins.IterNode createNode(Object... arguments) {
            // The node has a single constructor with no parameters, so any call with one or more
            // arguments is rejected with IllegalArgumentException rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per executed argument; this node is executed on self only.
            return List.of(Node.class);

        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature, matching the zero-argument check in createNode.
            return List.of(List.of());
        }

        public static NodeFactory<ChainBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ChainBuiltins.IterNode create() {
            // @NeverDefault promises callers that this never returns null, which cached fields
            // depend on.
            return new IterNodeGen();
        }

        @GeneratedBy(ChainBuiltins.IterNode.class)
        public static final class IterNodeGen extends ChainBuiltins.IterNode {

            /**
             * Bit 0 marks the PChain specialization as active. It is CompilationFinal, so compiled
             * code folds it to a constant, and it may only change after compiled code has been
             * invalidated.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // Fast path, taken only after a first call has set the bit and only while self is
                // still a PChain; with a single bit in use, any nonzero state means active.
                if ((state_0 != 0) /* is-active PChain */  && selfValue instanceof PChain) {
                    PChain selfValue1_ = (PChain)selfValue;
                    return iter(selfValue1_);
                }
                // Invalidates compiled code before the slow path rewrites state_0_, so code
                // compiled under the old state stops running.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            /**
             * Slow path, entered on the first call or when the fast-path guard fails; it re-checks
             * the argument type itself.
             */
            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PChain) {
                    PChain selfValue1_ = (PChain)selfValue;
                    // Setting the bit before delegating means later PChain calls stay on the fast
                    // path. The bit is never cleared, so a non-PChain call still fails the
                    // instanceof test in execute and lands here again.
                    state_0_ = state_0 = state_0 | 0b1 /* add-active PChain */;
                    return iter(selfValue1_);
                }
                // Any receiver other than a PChain ends in UnsupportedSpecializationException,
                // carrying the offending value.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * @see ChainBuiltins.NextNode
     */
    @GeneratedBy(ChainBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<ChainBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<ChainBuiltins.NextNode> getNodeClass() {
            return ChainBuiltins.NextNode.class;
        }

        @Override
        public ChainBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);

        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<ChainBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ChainBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(ChainBuiltins.NextNode.class)
        public static final class NextNodeGen extends ChainBuiltins.NextNode {

            /**
             * All inlined helpers share state_0_ through sub-updaters given as (offset, length):
             * bit 0 is this node's own flag, bits 1-2 belong to getIter, bits 3-24 to the
             * StopIteration profile, bit 25 to the branch profile and bit 26 to the lazy raise
             * node. That is 27 of the 32 bits, so the ranges must not overlap when one is resized.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * getIter uses two state bits starting at bit 1 (mask 0b110) plus the two
             * getIter__field reference fields below, reached by name through
             * MethodHandles.lookup().
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_NextNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));
            /**
             * The StopIteration profile needs 22 state bits, bits 3 through 24, and two reference
             * fields of its own.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_NextNode_UPDATER.subUpdater(3, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIterationProfile__field2_", Node.class)));
            private static final InlinedBranchProfile INLINED_NEXT_EXCEPTIO_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(25, 1)));
            /**
             * Unlike the other helpers, the loop profile keeps its counters in a dedicated long
             * and int field instead of bits of state_0_.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfile__field1_")));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NextNode_UPDATER.subUpdater(26, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * These fields are read and written through the InlineSupport handles created above
             * rather than by name in this class, hence UnsafeAccessedField; the field names in
             * those handles must match them exactly.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            /**
             * An ordinary cached child, null until the slow path inserts it; the fast path treats
             * null as not yet initialized.
             */
            @Node.Child private BuiltinFunctions.NextNode nextNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isStopIterationProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isStopIterationProfile__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PChain */  && selfValue instanceof PChain) {
                    PChain selfValue1_ = (PChain)selfValue;
                    BuiltinFunctions.NextNode nextNode = nextNode_;
                    // The bit alone is not trusted: the child must also be visible as non-null,
                    // otherwise control falls through to the slow path.
                    if (nextNode != null) {
                        // Passing this as the inlining target lets every inlined helper find its
                        // state bits and reference fields on this node.
                        Node inliningTarget = this;
                        return next(frameValue, selfValue1_, inliningTarget, INLINED_GET_ITER_, nextNode, INLINED_IS_STOP_ITERATION_PROFILE_, INLINED_NEXT_EXCEPTIO_PROFILE_, INLINED_LOOP_PROFILE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PChain) {
                    PChain selfValue1_ = (PChain)selfValue;
                    inliningTarget = this;
                    // insert adopts the new child into this node's tree so it gets a parent before
                    // it is executed.
                    BuiltinFunctions.NextNode nextNode = (BuiltinFunctions.NextNode) insert((BuiltinFunctionsFactory.NextNodeFactory.create()));
                    // A null here would look the same as an uninitialized cache to the null check
                    // in execute, so it is turned into an immediate failure.
                    Objects.requireNonNull(nextNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the fully built child visible before its reference is
                    // published, and the state bit is written only afterwards; a thread that sees
                    // the bit and a non-null child therefore sees an initialized node.
                    VarHandle.storeStoreFence();
                    nextNode_ = nextNode;
                    state_0_ = state_0 = state_0 | 0b1 /* add-active PChain */;
                    return next(frameValue, selfValue1_, inliningTarget, INLINED_GET_ITER_, nextNode, INLINED_IS_STOP_ITERATION_PROFILE_, INLINED_NEXT_EXCEPTIO_PROFILE_, INLINED_LOOP_PROFILE_, INLINED_RAISE_NODE_);
                }
                // Non-PChain receivers are not handled by any specialization and are reported with
                // the receiver value.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * @see ChainBuiltins.FromIterNode
     */
    @GeneratedBy(ChainBuiltins.FromIterNode.class)
    public static final class FromIterNodeFactory implements NodeFactory<ChainBuiltins.FromIterNode> {

        private static final FromIterNodeFactory FROM_ITER_NODE_FACTORY_INSTANCE = new FromIterNodeFactory();

        private FromIterNodeFactory() {
        }

        @Override
        public Class<ChainBuiltins.FromIterNode> getNodeClass() {
            return ChainBuiltins.FromIterNode.class;
        }

        @Override
        public ChainBuiltins.FromIterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: the class and the argument holding the iterables.
            return List.of(Node.class,
                        Node.class);

        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<ChainBuiltins.FromIterNode> getInstance() {
            return FROM_ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ChainBuiltins.FromIterNode create() {
            return new FromIterNodeGen();
        }

        @GeneratedBy(ChainBuiltins.FromIterNode.class)
        public static final class FromIterNodeGen extends ChainBuiltins.FromIterNode {

            /**
             * State layout: bit 0 marks the single specialization active and bits 1-2 belong to
             * the inlined getIter.
             */
            private static final InlineSupport.StateField STATE_0_FromIterNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_FromIterNode_UPDATER.subUpdater(1, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter__field2_;
            /**
             * Object factory child, inserted on the first call and read by the fast path.
             */
            @Node.Child private PythonObjectFactory factory_;

            private FromIterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object clsValue, Object iteratorArgsValue) {
                int state_0 = state_0_;
                // This specialization has no type guard because fromIter accepts any class and
                // argument objects, so only the bit and a published factory are checked.
                if ((state_0 & 0b1) != 0 /* is-active fromIter(VirtualFrame, Object, Object, Node, PyObjectGetIter, PythonObjectFactory) */) {
                    PythonObjectFactory factory = factory_;
                    if (factory != null) {
                        Node inliningTarget = this;
                        return fromIter(frameValue, clsValue, iteratorArgsValue, inliningTarget, INLINED_GET_ITER_, factory);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, clsValue, iteratorArgsValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object clsValue, Object iteratorArgsValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                // Always set, since the only specialization needs the inlining target; the earlier
                // null is never used.
                inliningTarget = this;
                // The factory is created and adopted once, then reused by every later fast-path
                // call.
                PythonObjectFactory factory = (PythonObjectFactory) insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factory_ = factory;
                // After this the fast path handles every call, whatever the argument types.
                state_0_ = state_0 = state_0 | 0b1 /* add-active fromIter(VirtualFrame, Object, Object, Node, PyObjectGetIter, PythonObjectFactory) */;
                return fromIter(frameValue, clsValue, iteratorArgsValue, inliningTarget, INLINED_GET_ITER_, factory);
            }

        }
    }

    /**
     * @see ChainBuiltins.ReduceNode
     */
    @GeneratedBy(ChainBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ChainBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<ChainBuiltins.ReduceNode> getNodeClass() {
            return ChainBuiltins.ReduceNode.class;
        }

        @Override
        public ChainBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);

        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<ChainBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ChainBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(ChainBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ChainBuiltins.ReduceNode {

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * State layout: bit 0 is this node's flag, bits 1-17 hold the inlined getClass state,
             * bits 18-19 the has-source profile and bits 20-21 the has-active profile, two bits
             * for each condition profile.
             */
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class)));
            private static final InlinedConditionProfile INLINED_HAS_SOURCE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(18, 2)));
            private static final InlinedConditionProfile INLINED_HAS_ACTIVE_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(20, 2)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClass__field1_;
            /**
             * Null until the slow path runs; reducePos receives it to build its result objects.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PChain */  && selfValue instanceof PChain) {
                    PChain selfValue1_ = (PChain)selfValue;
                    PythonObjectFactory factory = factory_;
                    // As in the other nodes, a set bit with a still-null factory sends the call to
                    // the slow path instead of passing null on.
                    if (factory != null) {
                        Node inliningTarget = this;
                        // reducePos is the only specialization; the receiver must be a PChain.
                        return reducePos(selfValue1_, inliningTarget, INLINED_GET_CLASS_, INLINED_HAS_SOURCE_PROFILE_, INLINED_HAS_ACTIVE_PROFILE_, factory);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PChain) {
                    PChain selfValue1_ = (PChain)selfValue;
                    inliningTarget = this;
                    // The factory is adopted as a child before being published so it has a parent
                    // when reducePos uses it.
                    PythonObjectFactory factory = (PythonObjectFactory) insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    factory_ = factory;
                    // Set only after factory_ is written, keeping the order the fast path relies
                    // on.
                    state_0_ = state_0 = state_0 | 0b1 /* add-active PChain */;
                    return reducePos(selfValue1_, inliningTarget, INLINED_GET_CLASS_, INLINED_HAS_SOURCE_PROFILE_, INLINED_HAS_ACTIVE_PROFILE_, factory);
                }
                // Raised for any receiver that is not a PChain.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }

        }
    }

    /**
     * @see ChainBuiltins.SetStateNode
     */
    @GeneratedBy(ChainBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<ChainBuiltins.SetStateNode> {

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        private SetStateNodeFactory() {
        }

        @Override
        public Class<ChainBuiltins.SetStateNode> getNodeClass() {
            return ChainBuiltins.SetStateNode.class;
        }

        @Override
        public ChainBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: the PChain receiver and the state value to restore.
            return List.of(Node.class,
                        Node.class);

        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<ChainBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ChainBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(ChainBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends ChainBuiltins.SetStateNode {

            /**
             * State layout: bit 0 is this node's flag, bit 1 the length branch profile, bits 2-26
             * the inlined iterator check (25 bits) and bit 27 the lazy raise node, using 28 of 32
             * bits.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_LEN2_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 1)));
            /**
             * The iterator check needs three reference fields in addition to its 25 state bits.
             */
            private static final PyIterCheckNode INLINED_ITER_CHECK_NODE_ = PyIterCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyIterCheckNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(2, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "iterCheckNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "iterCheckNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "iterCheckNode__field3_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetStateNode_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * lenNode_ and getItemNode_ are plain children that setState uses to take the tuple's
             * length and items; both are null until the slow path has run.
             */
            @Node.Child private TupleBuiltins.LenNode lenNode_;
            @Node.Child private TupleBuiltins.GetItemNode getItemNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterCheckNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterCheckNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node iterCheckNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object stateValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active PChain */  && selfValue instanceof PChain) {
                    PChain selfValue1_ = (PChain)selfValue;
                    TupleBuiltins.LenNode lenNode = lenNode_;
                    // Both cached children must be visible before the fast path may run; if either
                    // is still null the slow path is taken.
                    if (lenNode != null) {
                        TupleBuiltins.GetItemNode getItemNode = getItemNode_;
                        if (getItemNode != null) {
                            Node inliningTarget = this;
                            // All cached and inlined helpers are passed through so setState can
                            // validate and unpack the state.
                            return setState(frameValue, selfValue1_, stateValue, inliningTarget, lenNode, getItemNode, INLINED_LEN2_PROFILE_, INLINED_ITER_CHECK_NODE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue, stateValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue, Object stateValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PChain) {
                    PChain selfValue1_ = (PChain)selfValue;
                    inliningTarget = this;
                    // Each child is inserted, null-checked and fenced in turn, so each reference
                    // is published only after its node is fully built.
                    TupleBuiltins.LenNode lenNode = (TupleBuiltins.LenNode) insert((TupleBuiltinsFactory.LenNodeFactory.create()));
                    Objects.requireNonNull(lenNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    lenNode_ = lenNode;
                    TupleBuiltins.GetItemNode getItemNode = (TupleBuiltins.GetItemNode) insert((TupleBuiltinsFactory.GetItemNodeFactory.create()));
                    Objects.requireNonNull(getItemNode, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    getItemNode_ = getItemNode;
                    // The specialization bit is set only after both children are published, so the
                    // fast path never sees the bit with a child missing in this ordering.
                    state_0_ = state_0 = state_0 | 0b1 /* add-active PChain */;
                    return setState(frameValue, selfValue1_, stateValue, inliningTarget, lenNode, getItemNode, INLINED_LEN2_PROFILE_, INLINED_ITER_CHECK_NODE_, INLINED_RAISE_NODE_);
                }
                // Both arguments are reported, since the failure is tied to the receiver type and
                // not to the state value.
                throw new UnsupportedSpecializationException(this, null, selfValue, stateValue);
            }

        }
    }

    /**
     * @see ChainBuiltins.ClassGetItemNode
     */
    @GeneratedBy(ChainBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ChainBuiltins.ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ChainBuiltins.ClassGetItemNode> getNodeClass() {
            return ChainBuiltins.ClassGetItemNode.class;
        }

        @Override
        public ChainBuiltins.ClassGetItemNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two executed arguments: the class being subscripted and the item.
            return List.of(Node.class,
                        Node.class);

        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<ChainBuiltins.ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ChainBuiltins.ClassGetItemNode create() {
            return new ClassGetItemNodeGen();
        }

        @GeneratedBy(ChainBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ChainBuiltins.ClassGetItemNode {

            /**
             * Only bit 0 is used, so execute can test the whole field against zero.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            @Node.Child private PythonObjectFactory factory_;

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object clsValue, Object itemValue) {
                int state_0 = state_0_;
                // No argument guard applies; classGetItem takes any class and item, so the fast
                // path needs only the bit and a published factory.
                if (state_0 != 0 /* is-active classGetItem(Object, Object, PythonObjectFactory) */) {
                    PythonObjectFactory factory = factory_;
                    if (factory != null) {
                        return classGetItem(clsValue, itemValue, factory);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(clsValue, itemValue);
            }

            private Object executeAndSpecialize(Object clsValue, Object itemValue) {
                int state_0 = state_0_;
                // Unlike the other nodes there is no inlining target here, because classGetItem
                // uses no inlined helpers.
                PythonObjectFactory factory = (PythonObjectFactory) insert((PythonObjectFactory.create()));
                Objects.requireNonNull(factory, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                factory_ = factory;
                // Once set, every later call goes directly to classGetItem with the cached
                // factory.
                state_0_ = state_0 = state_0 | 0b1 /* add-active classGetItem(Object, Object, PythonObjectFactory) */;
                return classGetItem(clsValue, itemValue, factory);
            }

        }
    }

}
