/*
 * Builds and hands out the nodes that run the cycle iterator's built-in methods: iter, next,
 * reduce and setstate. Each of the four singleton factories creates one specialized node subclass.
 * That node's execute method checks a cached state bit and the receiver's type. On a miss it drops
 * to the interpreter, installs any child nodes, sets the bit and answers the call. Inlined helper
 * nodes keep their state in bit ranges of the node's int state fields and their children in named
 * reference fields, so those offsets and field names must stay in step with the static inline
 * targets.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.object.PythonObject;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per built-in method of the cycle type, each with its own node subclass.
 */
@GeneratedBy(CycleBuiltins.class)
public final class CycleBuiltinsFactory {

    /**
     * Returns the factories in a fixed order (iter, next, reduce, setstate); List.of gives an
     * immutable list, so callers cannot add or drop entries.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    /**
     * Factory for the iter node; it holds no state and is shared through one instance.
     */
    @GeneratedBy(CycleBuiltins.IterNode.class)
    @SuppressWarnings("unused")
    public static final class IterNodeFactory implements NodeFactory<CycleBuiltins.IterNode> {

        /**
         * Private so that ITER_NODE_FACTORY_INSTANCE stays the only instance; callers go through
         * getInstance.
         */
        private IterNodeFactory() {
        }

        @Override
        public Class<CycleBuiltins.IterNode> getNodeClass() {
            return CycleBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry means the node takes a single evaluated argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single empty signature: nodes are built with no constructor arguments, which
            // createNode enforces.
            return List.of(List.of());
        }

        @Override
        public CycleBuiltins.IterNode createNode(Object... arguments) {
            // Only an empty argument array matches that signature; any non-empty array is rejected
            // with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static CycleBuiltins.IterNode create() {
            // Each call builds a fresh node, so separate call sites do not share specialization
            // state.
            return new IterNodeGen();
        }

        public static NodeFactory<CycleBuiltins.IterNode> getInstance() {
            return IterNodeFactory.ITER_NODE_FACTORY_INSTANCE;
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * The iter node, keyed on a state int that needs only one bit.
         */
        @GeneratedBy(CycleBuiltins.IterNode.class)
        public static final class IterNodeGen extends CycleBuiltins.IterNode {

            /**
             * Zero until a PCycle has been seen, then 1; CompilationFinal lets compiled code treat
             * it as a constant, so any change must go with invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object oneValue) {
                // Fast path: once the bit is set and the receiver is a PCycle, the iter
                // specialization is called directly.
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active iter(PCycle) */) {
                    if (oneValue instanceof PCycle) {
                        return CycleBuiltins.IterNode.iter((PCycle) oneValue);
                    }
                }
                // Any miss (bit not yet set, or a receiver that is not a PCycle) discards compiled
                // code for this node before the state can change, since that code assumed the old
                // constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(oneValue);
            }

            /**
             * Slow path, run in the interpreter. For example, on first use with a PCycle the state
             * goes from 0 to 1, and later calls with a PCycle take the fast path.
             */
            private Object executeAndSpecialize(Object oneValue) {
                int state_0 = state_0_;
                if (oneValue instanceof PCycle) {
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active iter(PCycle) */;
                    return CycleBuiltins.IterNode.iter((PCycle) oneValue);
                }
                // Only PCycle has a specialization, so any other receiver fails, with this node
                // and the argument attached to the exception.
                throw new UnsupportedSpecializationException(this, null, oneValue);
            }
        }
    }

    /**
     * Factory for the next node; same singleton and zero-argument creation rules as the iter
     * factory.
     */
    @GeneratedBy(CycleBuiltins.NextNode.class)
    @SuppressWarnings("unused")
    public static final class NextNodeFactory implements NodeFactory<CycleBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<CycleBuiltins.NextNode> getNodeClass() {
            return CycleBuiltins.NextNode.class;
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
        public CycleBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static CycleBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        public static NodeFactory<CycleBuiltins.NextNode> getInstance() {
            return NextNodeFactory.NEXT_NODE_FACTORY_INSTANCE;
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        /**
         * The next node, with one specialization whose helper profiles and raise node are inlined
         * into this node's own fields instead of being separate child nodes.
         */
        @GeneratedBy(CycleBuiltins.NextNode.class)
        public static final class NextNodeGen extends CycleBuiltins.NextNode {

            /**
             * All inlined helpers below share state_0_. Bit 0 marks the next specialization
             * active, and each helper claims its own range of the other bits; the ranges must not
             * overlap.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The StopIteration profile uses 22 bits starting at bit 1, so bits 1 to 22, and keeps
             * its two child nodes in the isStopIterationProfile fields named here.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isStopIterationProfile__field2_", Node.class)));
            /**
             * Bit 23 records whether the iterable branch has been taken.
             */
            private static final InlinedBranchProfile INLINED_ITERABLE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(23, 1)));
            /**
             * Bit 24 records whether the first-pass branch has been taken.
             */
            private static final InlinedBranchProfile INLINED_FIRST_PASS_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_UPDATER.subUpdater(24, 1)));
            /**
             * Bit 25 tracks the lazy raise node, whose node, once created, is held in
             * raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Read and written both directly and through STATE_UPDATER, which is why it carries
             * UnsafeAccessedField.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Set once by executeAndSpecialize. The fast path also requires it to be non-null, so
             * a reader that sees the bit before the child falls to the slow path instead of using
             * null.
             */
            @Node.Child private BuiltinFunctions.NextNode nextNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isStopIterationProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isStopIterationProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object oneValue) {
                int state_0 = state_0_;
                // Needs both the state bit and a non-null child. The static inlined helpers are
                // passed together with this node, which owns the state and fields they read and
                // write.
                if ((state_0 & 0b1) != 0 /* is-active next(VirtualFrame, PCycle, Node, NextNode, IsBuiltinObjectProfile, InlinedBranchProfile, InlinedBranchProfile, PRaiseNode.Lazy) */) {
                    if (oneValue instanceof PCycle) {
                        PCycle arg0Cast0 = (PCycle) oneValue;
                        BuiltinFunctions.NextNode nextNodeNode__ = this.nextNode_;
                        if (nextNodeNode__ != null) {
                            return next(frameValue, arg0Cast0, this, nextNodeNode__, INLINED_IS_STOP_ITERATION_PROFILE_, INLINED_ITERABLE_PROFILE_, INLINED_FIRST_PASS_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, oneValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object oneValue) {
                int state_0 = state_0_;
                if (oneValue instanceof PCycle) {
                    PCycle arg0Cast0 = (PCycle) oneValue;
                    // insert adopts the new child into this node's tree before it is stored.
                    BuiltinFunctions.NextNode nextNodeNode__ = this.insert(BuiltinFunctionsFactory.NextNodeFactory.create());
                    // Null is what marks the cache as empty, so a null child from the factory is
                    // treated as an error.
                    Objects.requireNonNull(nextNodeNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the child's setup visible before the field that publishes
                    // it, so another thread that reads nextNode_ sees a complete node.
                    VarHandle.storeStoreFence();
                    this.nextNode_ = nextNodeNode__;
                    // The bit is set only after the child is stored, matching the fast path's need
                    // for both.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active next(VirtualFrame, PCycle, Node, NextNode, IsBuiltinObjectProfile, InlinedBranchProfile, InlinedBranchProfile, PRaiseNode.Lazy) */;
                    return next(frameValue, arg0Cast0, this, nextNodeNode__, INLINED_IS_STOP_ITERATION_PROFILE_, INLINED_ITERABLE_PROFILE_, INLINED_FIRST_PASS_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, oneValue);
            }
        }
    }

    /**
     * Factory for the reduce node; same singleton and zero-argument creation rules as the others.
     */
    @GeneratedBy(CycleBuiltins.ReduceNode.class)
    @SuppressWarnings("unused")
    public static final class ReduceNodeFactory implements NodeFactory<CycleBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public Class<CycleBuiltins.ReduceNode> getNodeClass() {
            return CycleBuiltins.ReduceNode.class;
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
        public CycleBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static CycleBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        public static NodeFactory<CycleBuiltins.ReduceNode> getInstance() {
            return ReduceNodeFactory.REDUCE_NODE_FACTORY_INSTANCE;
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        /**
         * The reduce node, with two specializations picked on each call by the hasIterable guard.
         */
        @GeneratedBy(CycleBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends CycleBuiltins.ReduceNode {

            /**
             * In state_0_, bits 0 and 1 flag the two specializations, and reduce's inlined
             * getClass uses 17 bits starting at bit 2, so bits 2 to 18.
             */
            private static final InlineSupport.StateField REDUCE_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The no-iterable case keeps its helpers' state in a separate int inside
             * ReduceNoIterableData, reached through that class's own lookup because the field is
             * private there.
             */
            private static final InlineSupport.StateField REDUCE_NO_ITERABLE_STATE_UPDATER = InlineSupport.StateField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_state_0_");
            private static final GetClassNode INLINED_REDUCE_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, REDUCE_STATE_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce_getClass__field1_", Node.class)));
            /**
             * Bits 0 to 16 of the data object's state, for the no-iterable case's getClass.
             */
            private static final GetClassNode INLINED_REDUCE_NO_ITERABLE_GET_CLASS_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, REDUCE_NO_ITERABLE_STATE_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_getClass__field1_", Node.class)));
            /**
             * Bits 17 to 21 for attribute lookup, whose inlined form needs eight child slots in
             * the data object.
             */
            private static final PyObjectLookupAttr INLINED_REDUCE_NO_ITERABLE_LOOKUP_ATTR_NODE_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, REDUCE_NO_ITERABLE_STATE_UPDATER.subUpdater(17, 5), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_lookupAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_lookupAttrNode__field2_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_lookupAttrNode__field3_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_lookupAttrNode__field4_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_lookupAttrNode__field5_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_lookupAttrNode__field6_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_lookupAttrNode__field7_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_lookupAttrNode__field8_", Node.class)));
            /**
             * Bits 22 and 23 for getting an iterator, with two child slots.
             */
            private static final PyObjectGetIter INLINED_REDUCE_NO_ITERABLE_GET_ITER_NODE_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, REDUCE_NO_ITERABLE_STATE_UPDATER.subUpdater(22, 2), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_getIterNode__field1_", Node.class), InlineSupport.ReferenceField.create(ReduceNoIterableData.lookup(), "reduceNoIterable_getIterNode__field2_", Node.class)));
            /**
             * Bit 24, for the index branch profile.
             */
            private static final InlinedBranchProfile INLINED_REDUCE_NO_ITERABLE_INDEX_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, REDUCE_NO_ITERABLE_STATE_UPDATER.subUpdater(24, 1)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by both specializations: whichever case is specialized first creates it, and
             * the other reuses it.
             */
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reduce_getClass__field1_;
            /**
             * Allocated only when the no-iterable case first occurs, so a node that only ever sees
             * the other case never carries those helpers.
             */
            @Node.Child private ReduceNoIterableData reduceNoIterable_cache;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object oneValue) {
                int state_0 = state_0_;
                // Bit 0 is the reduce case and bit 1 the no-iterable case. Once both are set,
                // hasIterable picks one on each call, and the node handles both kinds of cycle
                // without specializing again.
                if ((state_0 & 0b11) != 0 /* is-active reduce(PCycle, Node, GetClassNode, PythonObjectFactory) || reduceNoIterable(VirtualFrame, PCycle, Node, GetClassNode, PyObjectLookupAttr, CallUnaryMethodNode, PyObjectGetIter, InlinedBranchProfile, PythonObjectFactory) */) {
                    if (oneValue instanceof PCycle) {
                        PCycle arg0Cast0 = (PCycle) oneValue;
                        // The factory check covers a reader that sees the state bit before the
                        // shared factory field.
                        if ((state_0 & 0b1) != 0 /* is-active reduce(PCycle, Node, GetClassNode, PythonObjectFactory) */ && factory != null) {
                            if (hasIterable(arg0Cast0)) {
                                return reduce(arg0Cast0, this, INLINED_REDUCE_GET_CLASS_, factory);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active reduceNoIterable(VirtualFrame, PCycle, Node, GetClassNode, PyObjectLookupAttr, CallUnaryMethodNode, PyObjectGetIter, InlinedBranchProfile, PythonObjectFactory) */) {
                            ReduceNoIterableData s2_ = this.reduceNoIterable_cache;
                            if (s2_ != null) {
                                if (factory != null) {
                                    // The negated guard of the reduce case; the cached data node
                                    // and the shared factory must both be present.
                                    if (!hasIterable(arg0Cast0)) {
                                        return reduceNoIterable(frameValue, arg0Cast0, s2_, INLINED_REDUCE_NO_ITERABLE_GET_CLASS_, INLINED_REDUCE_NO_ITERABLE_LOOKUP_ATTR_NODE_, s2_.callNode_, INLINED_REDUCE_NO_ITERABLE_GET_ITER_NODE_, INLINED_REDUCE_NO_ITERABLE_INDEX_PROFILE_, factory);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, oneValue);
            }

            /**
             * Example: a first call whose cycle passes hasIterable sets the state to 0b01. A later
             * call that fails the guard finds bit 1 clear, comes here, builds the data node and
             * moves the state to 0b11.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object oneValue) {
                int state_0 = state_0_;
                if (oneValue instanceof PCycle) {
                    PCycle arg0Cast0 = (PCycle) oneValue;
                    if (hasIterable(arg0Cast0)) {
                        // Reuses the factory if the other case already made one; otherwise a new
                        // one is created and adopted by this node.
                        PythonObjectFactory factory1 = this.factory;
                        if (factory1 != null) {
                        } else {
                            factory1 = this.insert(PythonObjectFactory.create());
                            if (factory1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Stores only while the field is still unset, so once written it is never
                        // replaced.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory1;
                        }
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active reduce(PCycle, Node, GetClassNode, PythonObjectFactory) */;
                        return reduce(arg0Cast0, this, INLINED_REDUCE_GET_CLASS_, factory1);
                    }
                    // Tested again instead of using an else; a cycle that passes neither test
                    // reaches the exception below.
                    if (!hasIterable(arg0Cast0)) {
                        // The data node is adopted by this node, and its call child by the data
                        // node, before either is made visible.
                        ReduceNoIterableData s2_ = this.insert(new ReduceNoIterableData());
                        CallUnaryMethodNode callNode__ = s2_.insert(CallUnaryMethodNode.create());
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s2_.callNode_ = callNode__;
                        PythonObjectFactory factory1 = this.factory;
                        if (factory1 != null) {
                        } else {
                            // A factory made here is adopted under the data node instead of this
                            // node, but it is still stored in the shared field for the reduce case
                            // to reuse.
                            factory1 = s2_.insert(PythonObjectFactory.create());
                            if (factory1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            this.factory = factory1;
                        }
                        // One fence covers the call child, the factory and the data node's setup
                        // before the cache reference is published.
                        VarHandle.storeStoreFence();
                        this.reduceNoIterable_cache = s2_;
                        // The bit comes last, after the cache and factory fields are both in
                        // place.
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active reduceNoIterable(VirtualFrame, PCycle, Node, GetClassNode, PyObjectLookupAttr, CallUnaryMethodNode, PyObjectGetIter, InlinedBranchProfile, PythonObjectFactory) */;
                        return reduceNoIterable(frameValue, arg0Cast0, s2_, INLINED_REDUCE_NO_ITERABLE_GET_CLASS_, INLINED_REDUCE_NO_ITERABLE_LOOKUP_ATTR_NODE_, callNode__, INLINED_REDUCE_NO_ITERABLE_GET_ITER_NODE_, INLINED_REDUCE_NO_ITERABLE_INDEX_PROFILE_, factory1);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, oneValue);
            }

            /**
             * Groups the state and child nodes of the no-iterable reduce case in one node;
             * DenyReplace prevents it from being replaced in the tree.
             */
            @GeneratedBy(CycleBuiltins.ReduceNode.class)
            @DenyReplace
            private static final class ReduceNoIterableData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Gives the outer class a lookup that can reach this class's private fields, which
                 * the inline targets and state updater need.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

                /**
                 * A bit field for the case's inlined helpers, separate from the outer node's
                 * state_0_.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int reduceNoIterable_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_getClass__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field6_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field7_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_lookupAttrNode__field8_;
                /**
                 * Set directly by executeAndSpecialize before the data node is published; unlike
                 * the inline slots, it is not private.
                 */
                @Node.Child CallUnaryMethodNode callNode_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_getIterNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceNoIterable_getIterNode__field2_;

                ReduceNoIterableData() {
                }
            }

        }
    }

    /**
     * Factory for the setstate node; its nodes take two evaluated arguments.
     */
    @GeneratedBy(CycleBuiltins.SetStateNode.class)
    @SuppressWarnings("unused")
    public static final class SetStateNodeFactory implements NodeFactory<CycleBuiltins.SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public Class<CycleBuiltins.SetStateNode> getNodeClass() {
            return CycleBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries: the cycle receiver and the state value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public CycleBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        @NeverDefault
        public static CycleBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        public static NodeFactory<CycleBuiltins.SetStateNode> getInstance() {
            return SetStateNodeFactory.SET_STATE_NODE_FACTORY_INSTANCE;
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        /**
         * The setstate node: one specialization taking a PCycle and any state value.
         */
        @GeneratedBy(CycleBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends CycleBuiltins.SetStateNode {

            /**
             * The inlined helpers need more bits than one int holds, so a second state int is
             * used. state_0_ holds the flag plus the TypeError, size and raise ranges.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_1_ is given entirely to the array conversion helper.
             */
            private static final InlineSupport.StateField SECOND_STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * Bits 1 to 22 of state_0_ for the TypeError profile, with two child slots.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_IS_TYPE_ERROR_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_UPDATER.subUpdater(1, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeErrorProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTypeErrorProfile__field2_", Node.class)));
            /**
             * 28 bits starting at bit 0 of state_1_, so bits 0 to 27, with three child slots for
             * the array conversion.
             */
            private static final SequenceStorageNodes.ToArrayNode INLINED_TO_ARRAY_NODE_ = SequenceStorageNodesFactory.ToArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.ToArrayNode.class, SECOND_STATE_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toArrayNode__field3_", Node.class)));
            /**
             * Bits 23 to 27 of state_0_ for converting a number to a size.
             */
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, STATE_UPDATER.subUpdater(23, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
            /**
             * Bit 28 of state_0_ for the lazy raise node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(28, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * lenNode_ and getItemNode_ are installed together, and the fast path needs both to be
             * non-null.
             */
            @Node.Child private TupleBuiltins.LenNode lenNode_;
            @Node.Child private TupleBuiltins.GetItemNode getItemNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeErrorProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTypeErrorProfile__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toArrayNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toArrayNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node toArrayNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node asSizeNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object oneValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active setState(VirtualFrame, PCycle, Object, Node, LenNode, GetItemNode, IsBuiltinObjectProfile, ToArrayNode, PyNumberAsSizeNode, PRaiseNode.Lazy) */) {
                    if (arg0Value instanceof PCycle) {
                        PCycle arg0Cast0 = (PCycle) arg0Value;
                        TupleBuiltins.LenNode lenNode__ = this.lenNode_;
                        if (lenNode__ != null) {
                            TupleBuiltins.GetItemNode getItemNode__ = this.getItemNode_;
                            if (getItemNode__ != null) {
                                return setState(frameValue, arg0Cast0, oneValue, this, lenNode__, getItemNode__, INLINED_IS_TYPE_ERROR_PROFILE_, INLINED_TO_ARRAY_NODE_, INLINED_AS_SIZE_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, oneValue);
            }

            @Override
            Object execute(VirtualFrame frameValue, PythonObject arg0Value, Object oneValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active setState(VirtualFrame, PCycle, Object, Node, LenNode, GetItemNode, IsBuiltinObjectProfile, ToArrayNode, PyNumberAsSizeNode, PRaiseNode.Lazy) */) {
                    if (arg0Value instanceof PCycle) {
                        PCycle arg0Cast0 = (PCycle) arg0Value;
                        TupleBuiltins.LenNode lenNode__ = this.lenNode_;
                        if (lenNode__ != null) {
                            TupleBuiltins.GetItemNode getItemNode__ = this.getItemNode_;
                            if (getItemNode__ != null) {
                                return setState(frameValue, arg0Cast0, oneValue, this, lenNode__, getItemNode__, INLINED_IS_TYPE_ERROR_PROFILE_, INLINED_TO_ARRAY_NODE_, INLINED_AS_SIZE_NODE_, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, oneValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object oneValue) {
                int state_0 = state_0_;
                if (arg0Value instanceof PCycle) {
                    PCycle arg0Cast0 = (PCycle) arg0Value;
                    // Each child is adopted, checked for null and stored behind its own fence
                    // before the next is made.
                    TupleBuiltins.LenNode lenNode__ = this.insert(TupleBuiltinsFactory.LenNodeFactory.create());
                    Objects.requireNonNull(lenNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.lenNode_ = lenNode__;
                    TupleBuiltins.GetItemNode getItemNode__ = this.insert(TupleBuiltinsFactory.GetItemNodeFactory.create());
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getItemNode_ = getItemNode__;
                    // The bit is set only after both children are stored, so a reader that sees it
                    // with a null child still takes the slow path.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active setState(VirtualFrame, PCycle, Object, Node, LenNode, GetItemNode, IsBuiltinObjectProfile, ToArrayNode, PyNumberAsSizeNode, PRaiseNode.Lazy) */;
                    return setState(frameValue, arg0Cast0, oneValue, this, lenNode__, getItemNode__, INLINED_IS_TYPE_ERROR_PROFILE_, INLINED_TO_ARRAY_NODE_, INLINED_AS_SIZE_NODE_, INLINED_RAISE_NODE_);
                }
                // Only the receiver's type decides the match, but both arguments are attached to
                // the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, oneValue);
            }
        }
    }
}
