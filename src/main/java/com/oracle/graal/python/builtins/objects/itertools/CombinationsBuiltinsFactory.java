/*
 * Supplies the node factories for four builtins on combination iterators: getting the iterator,
 * advancing it, reducing it, and restoring its state. Each factory is a singleton that builds one
 * node subclass. Each node records in the int field state_0_ which of its specializations have
 * been activated. execute takes a fast path when an active specialization's guards still hold.
 * Otherwise it transfers to the interpreter, invalidates compiled code, and calls
 * executeAndSpecialize. That method sets the bit, inserts any cached children it needs, and calls
 * the matching CombinationsBuiltins method.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(CombinationsBuiltins.class)
public final class CombinationsBuiltinsFactory {

    /**
     * Lists the four factories in a fixed order: iter, next, reduce, setstate. List.of makes the
     * returned list immutable, so callers cannot add or remove factories through it.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    @GeneratedBy(CombinationsBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<CombinationsBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public CombinationsBuiltins.IterNode createNode(Object... arguments) {
            // The node takes no construction arguments, so only an empty argument array is
            // accepted. Passing one or more arguments raises IllegalArgumentException instead of
            // being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<CombinationsBuiltins.IterNode> getNodeClass() {
            return CombinationsBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single Node entry means execute receives one evaluated argument, the receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one construction signature, with no parameters, which matches what
            // createNode accepts.
            return List.of(List.of());
        }

        public static NodeFactory<CombinationsBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * The instance is created once when the class loads, so getInstance hands every caller the
         * same factory object.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @NeverDefault
        public static CombinationsBuiltins.IterNode create() {
            // @NeverDefault declares that create never returns null, which lets callers use the
            // result as a cached value.
            return new IterNodeGen();
        }

        @GeneratedBy(CombinationsBuiltins.IterNode.class)
        public static final class IterNodeGen extends CombinationsBuiltins.IterNode {

            /**
             * Bit 0 marks the iter specialization as active. CompilationFinal lets compiled code
             * treat the value as a constant, so any change must go through
             * transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // Both the active bit and the receiver type are checked on every call. An active
                // bit alone does not prove the current argument is a PAbstractCombinations.
                if ((state_0 & 0b1) != 0 /* is-active iter(PAbstractCombinations) */ && arg0Value instanceof PAbstractCombinations) {
                    PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                    return iter(arg0Value_);
                }
                // Invalidating discards compiled code that assumed the old state, so the state
                // written below is seen when the node is compiled again.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PAbstractCombinations) {
                    PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                    // The bit is stored before iter runs, so later calls take the fast path even
                    // if this first call to iter throws.
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active iter(PAbstractCombinations) */;
                    return iter(arg0Value_);
                }
                // Only PAbstractCombinations receivers are supported. Any other value ends here
                // with the node and the offending argument attached.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    @GeneratedBy(CombinationsBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<CombinationsBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public CombinationsBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<CombinationsBuiltins.NextNode> getNodeClass() {
            return CombinationsBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Returns the shared NextNodeFactory instance that getFactories lists second.
         */
        public static NodeFactory<CombinationsBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @NeverDefault
        public static CombinationsBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(CombinationsBuiltins.NextNode.class)
        public static final class NextNodeGen extends CombinationsBuiltins.NextNode {

            /**
             * The updater wraps state_0_ so that inlined helpers can own slices of its bits. The
             * lazy raise node takes bit 4 via subUpdater(4, 1), above the four specialization bits
             * 0 to 3.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * An inlined loop profile keeps its counters in a long and an int field of this node
             * instead of in a separate child node. The index and result profiles are shared by
             * both next specializations.
             */
            private static final InlinedLoopConditionProfile INLINED_INDEX_LOOP_PROFILE = InlinedLoopConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "indexLoopProfile_field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "indexLoopProfile_field1_")));
            private static final InlinedLoopConditionProfile INLINED_RESULT_LOOP_PROFILE = InlinedLoopConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "resultLoopProfile_field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "resultLoopProfile_field1_")));
            /**
             * The lazy raise node uses one state bit plus the child slot raiseNode_field1_, which
             * is filled only when a raise is first needed.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            /**
             * nextNoResult has its own loop profile, so its loop counts never mix with those of
             * the two next specializations.
             */
            private static final InlinedLoopConditionProfile INLINED_NEXT_NO_RESULT_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "nextNoResult_loopConditionProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "nextNoResult_loopConditionProfile__field1_")));

            /**
             * Bit layout: 0 is nextStopped, 1 is nextNoResult, 2 is next for PCombinations, 3 is
             * next for PCombinationsWithReplacement, and 4 belongs to the inlined lazy raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long indexLoopProfile_field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int indexLoopProfile_field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long resultLoopProfile_field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int resultLoopProfile_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode_field1_;
            /**
             * This non-inlined raise child is used only by nextStopped and stays null until that
             * specialization first activates.
             */
            @Node.Child private PRaiseNode nextStopped_raiseNode_;
            /**
             * The factory is shared by nextNoResult and both next specializations. Whichever
             * activates first inserts it, and the others reuse it.
             */
            @Node.Child private PythonObjectFactory factory;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long nextNoResult_loopConditionProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int nextNoResult_loopConditionProfile__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The mask 0b1111 tests whether any of the four specializations is active. With
                // none active, control goes straight to specialization.
                if ((state_0 & 0b1111) != 0 /* is-active nextNoResult(PAbstractCombinations, Node, PythonObjectFactory, InlinedLoopConditionProfile) || next(PCombinations, Node, PythonObjectFactory, InlinedLoopConditionProfile, InlinedLoopConditionProfile, PRaiseNode.Lazy) || next(PCombinationsWithReplacement, Node, PythonObjectFactory, InlinedLoopConditionProfile, InlinedLoopConditionProfile, PRaiseNode.Lazy) || nextStopped(PAbstractCombinations, PRaiseNode) */) {
                    // The stopped and no-result cases both accept any PAbstractCombinations, so
                    // one type check covers both.
                    if ((state_0 & 0b11) != 0 /* is-active nextNoResult(PAbstractCombinations, Node, PythonObjectFactory, InlinedLoopConditionProfile) || nextStopped(PAbstractCombinations, PRaiseNode) */) {
                        if (arg0Value instanceof PAbstractCombinations) {
                            PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                            if ((state_0 & 0b1) != 0 /* is-active nextStopped(PAbstractCombinations, PRaiseNode) */) {
                                PRaiseNode nextStopped_raiseNode__ = this.nextStopped_raiseNode_;
                                // A null child means this specialization's cache is not usable
                                // yet, so the call falls through to the remaining checks rather
                                // than using it.
                                if (nextStopped_raiseNode__ != null) {
                                    // Guards are evaluated again on every call. The stopped case
                                    // is tested first, and every other path requires !isStopped(),
                                    // so a stopped iterator never reaches nextNoResult or next.
                                    if (arg0Value_.isStopped()) {
                                        return nextStopped(arg0Value_, nextStopped_raiseNode__);
                                    }
                                }
                            }
                            if ((state_0 & 0b10) != 0 /* is-active nextNoResult(PAbstractCombinations, Node, PythonObjectFactory, InlinedLoopConditionProfile) */) {
                                com.oracle.graal.python.runtime.object.PythonObjectFactory factory__ = this.factory;
                                if (factory__ != null) {
                                    if (!arg0Value_.isStopped()) {
                                        // Only an iterator with no last result recorded goes to
                                        // nextNoResult. One that has a last result is left to the
                                        // type-specific next specializations below.
                                        if (isLastResultNull(arg0Value_)) {
                                            Node inliningTarget__ = this;
                                            return nextNoResult(arg0Value_, inliningTarget__, factory__, INLINED_NEXT_NO_RESULT_LOOP_CONDITION_PROFILE_);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Example with state_0 = 0b0110, a non-stopped PCombinations that has a last
                    // result: bit 0 is clear, so the stopped case is skipped. Bit 1 is set, but
                    // isLastResultNull is false, so nextNoResult is skipped. Bit 2 is set and the
                    // type matches, so next runs here.
                    if ((state_0 & 0b100) != 0 /* is-active next(PCombinations, Node, PythonObjectFactory, InlinedLoopConditionProfile, InlinedLoopConditionProfile, PRaiseNode.Lazy) */ && arg0Value instanceof PCombinations) {
                        PCombinations arg0Value_1 = (PCombinations) arg0Value;
                        com.oracle.graal.python.runtime.object.PythonObjectFactory factory__1 = this.factory;
                        if (factory__1 != null) {
                            if (!arg0Value_1.isStopped()) {
                                if (!isLastResultNull(arg0Value_1)) {
                                    Node inliningTarget__1 = this;
                                    // Both next specializations receive the same static inlined
                                    // profiles and raise node. Their state therefore lives in the
                                    // shared fields of this node.
                                    return next(arg0Value_1, inliningTarget__1, factory__1, INLINED_INDEX_LOOP_PROFILE, INLINED_RESULT_LOOP_PROFILE, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                    // The with-replacement variant has the same guards as the PCombinations case
                    // but its own bit, 0b1000.
                    if ((state_0 & 0b1000) != 0 /* is-active next(PCombinationsWithReplacement, Node, PythonObjectFactory, InlinedLoopConditionProfile, InlinedLoopConditionProfile, PRaiseNode.Lazy) */ && arg0Value instanceof PCombinationsWithReplacement) {
                        PCombinationsWithReplacement arg0Value_2 = (PCombinationsWithReplacement) arg0Value;
                        com.oracle.graal.python.runtime.object.PythonObjectFactory factory__2 = this.factory;
                        if (factory__2 != null) {
                            if (!arg0Value_2.isStopped()) {
                                if (!isLastResultNull(arg0Value_2)) {
                                    Node inliningTarget__2 = this;
                                    return next(arg0Value_2, inliningTarget__2, factory__2, INLINED_INDEX_LOOP_PROFILE, INLINED_RESULT_LOOP_PROFILE, INLINED_RAISE_NODE);
                                }
                            }
                        }
                    }
                }
                // This is reached when no active guard matches, for example when an iterator has
                // become stopped while only the next bits were set.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof PAbstractCombinations) {
                    PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                    // The stopped case is tried first here as well, matching the fast path order,
                    // so a stopped iterator always activates nextStopped.
                    if (arg0Value_.isStopped()) {
                        // insert adopts the new raise node into this node's tree. requireNonNull
                        // enforces the never-default rule, and the store fence makes the child's
                        // construction visible before the field that publishes it.
                        PRaiseNode nextStopped_raiseNode__ = insert(PRaiseNode.create());
                        Objects.requireNonNull(nextStopped_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.nextStopped_raiseNode_ = nextStopped_raiseNode__;
                        // The bit is set only after the child field is written, so a fast path
                        // that sees the bit can use the child.
                        state_0 = this.state_0_ = state_0 | 0b1 /* add-active nextStopped(PAbstractCombinations, PRaiseNode) */;
                        return nextStopped(arg0Value_, nextStopped_raiseNode__);
                    }
                    // The inlining target stays null unless this specialization is chosen. Inlined
                    // profiles then use this node as the holder of their fields.
                    Node inliningTarget__ = null;
                    if (!arg0Value_.isStopped()) {
                        if (isLastResultNull(arg0Value_)) {
                            inliningTarget__ = this;
                            com.oracle.graal.python.runtime.object.PythonObjectFactory factory__shared = this.factory;
                            PythonObjectFactory factory__;
                            // Because the factory is shared, an instance inserted by another
                            // specialization is reused, and a new one is created only when the
                            // field is still empty.
                            if (factory__shared != null) {
                                factory__ = factory__shared;
                            } else {
                                factory__ = insert(PythonObjectFactory.create());
                                // Null is how the shared field marks "not created yet", so a null
                                // factory from the initializer cannot be cached and is rejected.
                                if (factory__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The field is written only while it is still empty, so an already
                            // published shared factory is never replaced.
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory__;
                            }
                            // The bit is set after the factory is published. Together with the
                            // factory null check in execute, this keeps the fast path from running
                            // nextNoResult without a factory.
                            state_0 = this.state_0_ = state_0 | 0b10 /* add-active nextNoResult(PAbstractCombinations, Node, PythonObjectFactory, InlinedLoopConditionProfile) */;
                            return nextNoResult(arg0Value_, inliningTarget__, factory__, INLINED_NEXT_NO_RESULT_LOOP_CONDITION_PROFILE_);
                        }
                    }
                }
                Node inliningTarget__1 = null;
                // This follows the same steps as above for a non-stopped PCombinations that
                // already has a last result. It reuses or inserts the shared factory, then sets
                // bit 0b100.
                if (arg0Value instanceof PCombinations) {
                    PCombinations arg0Value_1 = (PCombinations) arg0Value;
                    if (!arg0Value_1.isStopped()) {
                        if (!isLastResultNull(arg0Value_1)) {
                            inliningTarget__1 = this;
                            com.oracle.graal.python.runtime.object.PythonObjectFactory factory__1_shared = this.factory;
                            PythonObjectFactory factory__1;
                            if (factory__1_shared != null) {
                                factory__1 = factory__1_shared;
                            } else {
                                factory__1 = insert(PythonObjectFactory.create());
                                if (factory__1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory__1;
                            }
                            state_0 = this.state_0_ = state_0 | 0b100 /* add-active next(PCombinations, Node, PythonObjectFactory, InlinedLoopConditionProfile, InlinedLoopConditionProfile, PRaiseNode.Lazy) */;
                            return next(arg0Value_1, inliningTarget__1, factory__1, INLINED_INDEX_LOOP_PROFILE, INLINED_RESULT_LOOP_PROFILE, INLINED_RAISE_NODE);
                        }
                    }
                }
                Node inliningTarget__2 = null;
                // This is the with-replacement counterpart: the same shared factory handling,
                // ending with bit 0b1000.
                if (arg0Value instanceof PCombinationsWithReplacement) {
                    PCombinationsWithReplacement arg0Value_2 = (PCombinationsWithReplacement) arg0Value;
                    if (!arg0Value_2.isStopped()) {
                        if (!isLastResultNull(arg0Value_2)) {
                            inliningTarget__2 = this;
                            com.oracle.graal.python.runtime.object.PythonObjectFactory factory__2_shared = this.factory;
                            PythonObjectFactory factory__2;
                            if (factory__2_shared != null) {
                                factory__2 = factory__2_shared;
                            } else {
                                factory__2 = insert(PythonObjectFactory.create());
                                if (factory__2 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory__2;
                            }
                            state_0 = this.state_0_ = state_0 | 0b1000 /* add-active next(PCombinationsWithReplacement, Node, PythonObjectFactory, InlinedLoopConditionProfile, InlinedLoopConditionProfile, PRaiseNode.Lazy) */;
                            return next(arg0Value_2, inliningTarget__2, factory__2, INLINED_INDEX_LOOP_PROFILE, INLINED_RESULT_LOOP_PROFILE, INLINED_RAISE_NODE);
                        }
                    }
                }
                // Reached by non-combination receivers, and by any PAbstractCombinations that is
                // not stopped, has a last result, and is neither PCombinations nor
                // PCombinationsWithReplacement.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    @GeneratedBy(CombinationsBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<CombinationsBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public CombinationsBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<CombinationsBuiltins.ReduceNode> getNodeClass() {
            return CombinationsBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Returns the shared ReduceNodeFactory instance, the third entry in getFactories.
         */
        public static NodeFactory<CombinationsBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @NeverDefault
        public static CombinationsBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(CombinationsBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends CombinationsBuiltins.ReduceNode {

            /**
             * Bit 0 marks reduce as active. Bits 1 and 2 hold the no-last-result profile and bits
             * 3 and 4 the stopped profile, via subUpdater(1, 2) and subUpdater(3, 2). Bits 5
             * through 21 belong to the class lookup node, since subUpdater(5, 17) covers 17 bits
             * starting at 5, so no slices overlap.
             */
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedConditionProfile INLINED_HAS_NO_LAST_RESULT_PROFILE_ = InlinedConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 2)));
            private static final InlinedConditionProfile INLINED_STOPPED_PROFILE_ = InlinedConditionProfile.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(3, 2)));
            /**
             * Besides its 17 state bits, the inlined class lookup node keeps a child in
             * getClassNode__field1_.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(5, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * This factory serves only reduce, so it is not shared and is inserted directly on
             * activation.
             */
            @Node.Child private PythonObjectFactory factory_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                // The fast path needs the active bit, a matching receiver, and a published
                // factory. If any is missing, the call specializes again.
                if ((state_0 & 0b1) != 0 /* is-active reduce(PAbstractCombinations, Node, InlinedConditionProfile, InlinedConditionProfile, GetClassNode, PythonObjectFactory) */ && arg0Value instanceof PAbstractCombinations) {
                    PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                    com.oracle.graal.python.runtime.object.PythonObjectFactory factory__ = this.factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return reduce(arg0Value_, inliningTarget__, INLINED_HAS_NO_LAST_RESULT_PROFILE_, INLINED_STOPPED_PROFILE_, INLINED_GET_CLASS_NODE_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PAbstractCombinations) {
                    PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                    inliningTarget__ = this;
                    // After the first activation, the fast path fails only for receivers that are
                    // not combinations, and those throw below before reaching this point. In
                    // practice this insert runs once.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active reduce(PAbstractCombinations, Node, InlinedConditionProfile, InlinedConditionProfile, GetClassNode, PythonObjectFactory) */;
                    return reduce(arg0Value_, inliningTarget__, INLINED_HAS_NO_LAST_RESULT_PROFILE_, INLINED_STOPPED_PROFILE_, INLINED_GET_CLASS_NODE_, factory__);
                }
                // Receivers other than PAbstractCombinations are unsupported, and the exception
                // names the argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

    }

    @GeneratedBy(CombinationsBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<CombinationsBuiltins.SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public CombinationsBuiltins.SetStateNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<CombinationsBuiltins.SetStateNode> getNodeClass() {
            return CombinationsBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries mean execute receives two evaluated arguments: the receiver and the
            // state value.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Returns the shared SetStateNodeFactory instance, the last entry in getFactories.
         */
        public static NodeFactory<CombinationsBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        @NeverDefault
        public static CombinationsBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(CombinationsBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends CombinationsBuiltins.SetStateNode {

            /**
             * Bit 0 marks setState as active. The int cast uses bits 1 through 14 via
             * subUpdater(1, 14), item access uses bits 15 through 23 via subUpdater(15, 9), and
             * the lazy raise node uses bit 24. Each helper also has its own child slot.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaIntExactNode INLINED_CAST_ = CastToJavaIntExactNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class)));
            private static final SequenceStorageNodes.GetItemScalarNode INLINED_GET_ITEM_NODE_ = SequenceStorageNodesFactory.GetItemScalarNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(SequenceStorageNodes.GetItemScalarNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(15, 9), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getItemNode__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetStateNode_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getItemNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private SetStateNodeGen() {
            }

            /**
             * Only the receiver's type is guarded. The state argument is passed on as an unchecked
             * Object, so setState is responsible for validating it.
             */
            @Override
            public Object execute(com.oracle.truffle.api.frame.VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // All three helpers are inlined into this node, so there is no cached child to
                // null-check. The active bit and the receiver type are enough.
                if ((state_0 & 0b1) != 0 /* is-active setState(PAbstractCombinations, Object, Node, CastToJavaIntExactNode, GetItemScalarNode, PRaiseNode.Lazy) */ && arg0Value instanceof PAbstractCombinations) {
                    PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                    Node inliningTarget__ = this;
                    return setState(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_, INLINED_GET_ITEM_NODE_, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PAbstractCombinations) {
                    PAbstractCombinations arg0Value_ = (PAbstractCombinations) arg0Value;
                    inliningTarget__ = this;
                    // Activation creates no caches, because the inlined helpers initialize inside
                    // their own state bits. Setting bit 0 is all it does.
                    state_0 = this.state_0_ = state_0 | 0b1 /* add-active setState(PAbstractCombinations, Object, Node, CastToJavaIntExactNode, GetItemScalarNode, PRaiseNode.Lazy) */;
                    return setState(arg0Value_, arg1Value, inliningTarget__, INLINED_CAST_, INLINED_GET_ITEM_NODE_, INLINED_RAISE_NODE_);
                }
                // Both arguments are attached to the exception, although only the receiver's type
                // decides the match.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

    }

}
