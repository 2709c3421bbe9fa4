/*
 * Supplies the Truffle nodes behind four islice builtins: iterating, advancing, reducing and
 * restoring state. Each nested factory hands out one shared instance that builds its node from an
 * empty argument list. Each node's execute first reads CompilationFinal state bits that record
 * which specializations have been activated, and on a match calls the matching static method of
 * IsliceBuiltins. Otherwise it leaves compiled code and goes through executeAndSpecialize, which
 * sets the bit, creates and publishes any cached children, then makes the same call. The next and
 * reduce nodes choose their path by whether the islice's iterable is None, and any argument that
 * is not a PIslice ends in UnsupportedSpecializationException.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(IsliceBuiltins.class)
public final class IsliceBuiltinsFactory {

    /**
     * The list is immutable and keeps a fixed order: iter, next, reduce, setstate.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    @GeneratedBy(IsliceBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IsliceBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<IsliceBuiltins.IterNode> getNodeClass() {
            return IsliceBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single child class is listed because the node takes one evaluated argument, the
            // islice itself.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one signature with no parameters, which is why createNode accepts only an
            // empty argument array.
            return List.<List<Class<?>>>of(List.<Class<?>>of());
        }

        @Override
        public IsliceBuiltins.IterNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected instead of ignored, so a caller passing
            // constructor arguments fails at once.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IsliceBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Static initialization runs before getInstance can be called, so the singleton is never
         * observed as null even though it is declared below the accessor.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @NeverDefault
        public static IsliceBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(IsliceBuiltins.IterNode.class)
        public static final class IterNodeGen extends IsliceBuiltins.IterNode {

            /**
             * Bit 0 is set once a PIslice has been seen; CompilationFinal lets compiled code fold
             * it as a constant, so any change must go through invalidation first.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // A zero state forces the first call down the slow path even for a valid PIslice,
                // so the bit is always set before compiled code relies on it.
                if (state_0 != 0 && arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    return IsliceBuiltins.IterNode.iter(arg0Value_);
                }
                // Compiled code is discarded before the state is changed, so the recompiled
                // version sees the new bits instead of the stale constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    state_0 = state_0_ = state_0 | 0b1;
                    return IsliceBuiltins.IterNode.iter(arg0Value_);
                }
                // No child nodes exist to report, so null is passed and only the offending value
                // is recorded.
                throw new UnsupportedSpecializationException(this, null, new Object[] {arg0Value});
            }
        }
    }

    @GeneratedBy(IsliceBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<IsliceBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<IsliceBuiltins.NextNode> getNodeClass() {
            return IsliceBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.<List<Class<?>>>of(List.<Class<?>>of());
        }

        @Override
        public IsliceBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IsliceBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @NeverDefault
        public static IsliceBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(IsliceBuiltins.NextNode.class)
        public static final class NextNodeGen extends IsliceBuiltins.NextNode {

            /**
             * The inlined profiles and lazy raise node share next1_state_0_ inside Next1Data, each
             * owning one bit: 0 and 1 the two exception profiles, 2 the set-next profile, 3 the
             * lazy raise node.
             */
            private static final InlineSupport.StateField NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER = InlineSupport.StateField.create(Next1Data.lookup_(), "next1_state_0_");
            /**
             * The loop profile keeps its counters in one long and one int field of Next1Data, not
             * in the shared state bits.
             */
            private static final InlinedLoopConditionProfile INLINED_NEXT1_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Next1Data.lookup_(), "next1_loopProfile__field0_"), InlineSupport.IntField.create(Next1Data.lookup_(), "next1_loopProfile__field1_")));
            private static final InlinedBranchProfile INLINED_NEXT1_NEXT_EXCEPTION_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(0, 1)));
            private static final InlinedBranchProfile INLINED_NEXT1_NEXT_EXCEPTION_PROFILE2_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(1, 1)));
            private static final InlinedBranchProfile INLINED_NEXT1_SET_NEXT_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(2, 1)));
            /**
             * Besides its state bit, the lazy raise node stores the node it creates on first use
             * in next1_raiseNode__field1_, so nothing is allocated until an error is raised.
             */
            private static final PRaiseNode.Lazy INLINED_NEXT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the None-iterable path and bit 1 the non-None path; both can be set when
             * one node sees both kinds of islice.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Only the None-iterable path uses this raise node; it is created eagerly there,
             * unlike the lazy one used on the other path.
             */
            @Node.Child private PRaiseNode next0_raiseNode_;
            /**
             * Holds everything the non-None path caches; its fields are where the inlined profiles
             * keep their state, so the object also serves as their inlining target.
             */
            @Node.Child private Next1Data next1_cache;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 && arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        PRaiseNode raiseNode__ = this.next0_raiseNode_;
                        // The guard is checked again on every call because one node can receive
                        // different islices; the null check skips a cache that is not yet
                        // published.
                        if (raiseNode__ != null && (PGuards.isNone(arg0Value_.getIterable()))) {
                            return IsliceBuiltins.NextNode.next(arg0Value_, raiseNode__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        Next1Data s1_ = this.next1_cache;
                        if (s1_ != null && (!PGuards.isNone(arg0Value_.getIterable()))) {
                            // The inlined profiles read and write fields on Next1Data, so s1_, not
                            // this, must be passed as the inlining target.
                            Node inliningTarget__ = s1_;
                            return IsliceBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, s1_.nextNode_, INLINED_NEXT1_LOOP_PROFILE_, INLINED_NEXT1_NEXT_EXCEPTION_PROFILE_, INLINED_NEXT1_NEXT_EXCEPTION_PROFILE2_, INLINED_NEXT1_SET_NEXT_PROFILE_, INLINED_NEXT1_RAISE_NODE_);
                        }
                    }
                }
                // Reached when no activated guard matches, for example a None-iterable islice
                // arriving when only bit 1 is set; the slow path then activates the other case as
                // well.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    // The None check comes first; an islice whose iterable is None takes this
                    // branch and returns, so the branch below only sees a non-None iterable.
                    if (PGuards.isNone(arg0Value_.getIterable())) {
                        PRaiseNode raiseNode__ = (PRaiseNode.create());
                        raiseNode__ = super.insert(raiseNode__);
                        // Null cannot serve as a cached value because a null field is what marks
                        // the cache as uninitialized.
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence makes the inserted, fully built child visible before the field
                        // that publishes it, so a concurrent fast path never reads a partly built
                        // node.
                        VarHandle.storeStoreFence();
                        this.next0_raiseNode_ = raiseNode__;
                        state_0 = state_0_ = state_0 | 0b1;
                        return IsliceBuiltins.NextNode.next(arg0Value_, raiseNode__);
                    }
                    Node inliningTarget__ = null;
                    // This repeats the inverse of the first guard so each path carries its own
                    // explicit condition; after the return above it always holds.
                    if (!PGuards.isNone(arg0Value_.getIterable())) {
                        // Inserting Next1Data adopts it into this node's tree; the next node is
                        // then inserted under s1_, which makes s1_ its parent.
                        Next1Data s1_ = super.insert(new Next1Data());
                        inliningTarget__ = s1_;
                        BuiltinFunctions.NextNode nextNode__ = (s1_.insert(BuiltinFunctionsFactory.NextNodeFactory.create()));
                        s1_.nextNode_ = (Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."));
                        VarHandle.storeStoreFence();
                        // Published only after nextNode_ is assigned and fenced, because the fast
                        // path checks only s1_ for null and then uses nextNode_ directly.
                        this.next1_cache = s1_;
                        state_0 = state_0_ = state_0 | 0b10;
                        return IsliceBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, nextNode__, INLINED_NEXT1_LOOP_PROFILE_, INLINED_NEXT1_NEXT_EXCEPTION_PROFILE_, INLINED_NEXT1_NEXT_EXCEPTION_PROFILE2_, INLINED_NEXT1_SET_NEXT_PROFILE_, INLINED_NEXT1_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, new Object[] {arg0Value});
            }

            @DenyReplace
            @GeneratedBy(IsliceBuiltins.NextNode.class)
            private static final class Next1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next1_state_0_;
                @Node.Child BuiltinFunctions.NextNode nextNode_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long next1_loopProfile__field0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int next1_loopProfile__field1_;
                @InlineSupport.UnsafeAccessedField @Node.Child private Node next1_raiseNode__field1_;

                Next1Data() {
                }

                /**
                 * The static initializers of NextNodeGen use this lookup to reach the private
                 * fields of Next1Data by name when building the inlined state and field accessors.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    @GeneratedBy(IsliceBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<IsliceBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public Class<IsliceBuiltins.ReduceNode> getNodeClass() {
            return IsliceBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.<List<Class<?>>>of(List.<Class<?>>of());
        }

        @Override
        public IsliceBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IsliceBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @NeverDefault
        public static IsliceBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(IsliceBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends IsliceBuiltins.ReduceNode {

            /**
             * The bits do not fit in one int: state_0_ holds bits 0 to 1 for the two paths, 2 to
             * 18 for one class node (17 bits) and 19 to 20 for get-iter, while state_1_ holds 17
             * bits for the second class node, so 2+17+2+17 = 38 bits in all.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final GetClassNode INLINED_REDUCE_NO_ITERABLE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduceNoIterable_getClassNode__field1_", Node.class)));
            private static final PyObjectGetIter INLINED_REDUCE_NO_ITERABLE_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_ReduceNode_UPDATER.subUpdater(19, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduceNoIterable_getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduceNoIterable_getIter__field2_", Node.class)));
            private static final GetClassNode INLINED_REDUCE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_1_ReduceNode_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce_getClassNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * One factory serves both reduce paths; whichever path activates first creates it and
             * the other reuses it.
             */
            @Node.Child private PythonObjectFactory factory;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node reduceNoIterable_getClassNode__field1_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node reduceNoIterable_getIter__field1_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node reduceNoIterable_getIter__field2_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node reduce_getClassNode__field1_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Masking with 0b11 is needed because the higher bits of state_0_ belong to the
                // inlined nodes, so a nonzero state alone would not prove a path is active.
                if ((state_0 & 0b11) != 0 && arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    if ((state_0 & 0b1) != 0) {
                        PythonObjectFactory factory__ = this.factory;
                        if (factory__ != null && (PGuards.isNone(arg0Value_.getIterable()))) {
                            // The inlined nodes keep their state in this node's own fields, so
                            // this is the inlining target.
                            Node inliningTarget__ = this;
                            return IsliceBuiltins.ReduceNode.reduceNoIterable(frameValue, arg0Value_, inliningTarget__, INLINED_REDUCE_NO_ITERABLE_GET_CLASS_NODE_, INLINED_REDUCE_NO_ITERABLE_GET_ITER_, factory__);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        PythonObjectFactory factory1__ = this.factory;
                        if (factory1__ != null && (!PGuards.isNone(arg0Value_.getIterable()))) {
                            Node inliningTarget__1 = this;
                            return IsliceBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__1, INLINED_REDUCE_GET_CLASS_NODE_, factory1__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    Node inliningTarget__ = null;
                    if (PGuards.isNone(arg0Value_.getIterable())) {
                        inliningTarget__ = this;
                        PythonObjectFactory factory__shared = this.factory;
                        PythonObjectFactory factory__;
                        // A factory created earlier by the other path is reused, so the shared
                        // field keeps a single instance.
                        if (factory__shared != null) {
                            factory__ = factory__shared;
                        } else {
                            factory__ = super.insert(PythonObjectFactory.create());
                            // Null is reserved to mean not yet initialized, so a null from the
                            // initializer cannot be stored.
                            if (factory__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is assigned only while still empty, so a factory already
                        // published by the other path is never replaced.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory__;
                        }
                        // The path bit is set only after the factory is published, so the fast
                        // path never finds the bit on with the factory still missing.
                        state_0 = state_0_ = state_0 | 0b1;
                        return IsliceBuiltins.ReduceNode.reduceNoIterable(frameValue, arg0Value_, inliningTarget__, INLINED_REDUCE_NO_ITERABLE_GET_CLASS_NODE_, INLINED_REDUCE_NO_ITERABLE_GET_ITER_, factory__);
                    }
                    Node inliningTarget1__ = null;
                    if (!PGuards.isNone(arg0Value_.getIterable())) {
                        inliningTarget1__ = this;
                        PythonObjectFactory factory1__shared = this.factory;
                        PythonObjectFactory factory1__;
                        if (factory1__shared != null) {
                            factory1__ = factory1__shared;
                        } else {
                            factory1__ = super.insert(PythonObjectFactory.create());
                            if (factory1__ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory1__;
                        }
                        // Same steps as the None path, but this sets bit 1 and calls reduce, which
                        // needs the class node and the factory but not get-iter.
                        state_0 = state_0_ = state_0 | 0b10;
                        return IsliceBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget1__, INLINED_REDUCE_GET_CLASS_NODE_, factory1__);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, new Object[] {arg0Value});
            }
        }
    }

    @GeneratedBy(IsliceBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<IsliceBuiltins.SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public Class<IsliceBuiltins.SetStateNode> getNodeClass() {
            return IsliceBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child classes because the node evaluates two arguments: the islice and the state
            // value to restore.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.<List<Class<?>>>of(List.<Class<?>>of());
        }

        @Override
        public IsliceBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IsliceBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        @NeverDefault
        public static IsliceBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(IsliceBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends IsliceBuiltins.SetStateNode {

            /**
             * state_0_ is split as follows: bit 0 marks the active path, bits 1 to 11 belong to
             * the inlined int cast node, and bit 12 to the lazy raise node.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaIntLossyNode INLINED_CAST_INT_ = CastToJavaIntLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntLossyNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 11)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetStateNode_UPDATER.subUpdater(12, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @InlineSupport.UnsafeAccessedField @Node.Child private Node raiseNode__field1_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only bit 0 is tested because the other bits belong to the inlined nodes and can
                // be set on their own.
                if ((state_0 & 0b1) != 0 && arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    Node inliningTarget__ = this;
                    // The state argument is passed through unchecked; any conversion happens
                    // inside setState through the inlined cast node, and errors are raised through
                    // the lazy raise node.
                    return IsliceBuiltins.SetStateNode.setState(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_INT_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PIslice) {
                    PIslice arg0Value_ = (PIslice) arg0Value;
                    inliningTarget__ = this;
                    // The path bit is set before the call, so later calls take the fast path even
                    // if this call throws.
                    state_0 = state_0_ = state_0 | 0b1;
                    return IsliceBuiltins.SetStateNode.setState(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_INT_, INLINED_RAISE_NODE_);
                }
                // Both arguments are reported, though the first one, not being a PIslice, is what
                // blocked every path.
                throw new UnsupportedSpecializationException(this, null, new Object[] {arg0Value, arg1Value});
            }
        }
    }
}
