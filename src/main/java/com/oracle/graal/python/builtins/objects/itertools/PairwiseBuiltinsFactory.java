/*
 * Supplies node factories for the two unary pairwise built-ins: one node calls the iter helper and
 * one advances a pairwise object. Each factory is a shared singleton with no state, and its create
 * method builds a fresh self-specializing node, while getFactories hands both factories out
 * together. Each node keeps active-variant bits in state_0_. Its execute method tries the active
 * variants first. On a miss it drops compiled code and calls executeAndSpecialize, which sets a
 * bit, creates any children it needs and runs the variant. The next node picks its variant by
 * whether the object's iterable is null.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PairwiseBuiltins.class)
public final class PairwiseBuiltinsFactory {

    @GeneratedBy(PairwiseBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<PairwiseBuiltins.IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<PairwiseBuiltins.IterNode> getNodeClass() {
            return PairwiseBuiltins.IterNode.class;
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
        public PairwiseBuiltins.IterNode createNode(Object... arguments) {
            // Only the empty argument list matches that single empty signature; createNode()
            // returns a new IterNodeGen, while createNode(x) throws IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the one shared instance; the factory holds no fields that vary, so one object
         * serves all callers.
         */
        public static NodeFactory<PairwiseBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PairwiseBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(PairwiseBuiltins.IterNode.class)
        public static final class IterNodeGen extends PairwiseBuiltins.IterNode {

            /**
             * Bit 0 records that the PPairwise variant is active; zero means the node has not yet
             * run. CompilationFinal lets compiled code fold this as a constant, which is why every
             * change is preceded by an invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Fast path, taken only once the bit is set and the argument is a PPairwise; a
                // first call or any other type goes to the slow path.
                if (state_0 != 0 /* is-active PairwiseBuiltins.IterNode.iter(PPairwise) */ && arg0Value instanceof PPairwise) {
                    PPairwise arg0Value_ = (PPairwise) arg0Value;
                    return PairwiseBuiltins.IterNode.iter(arg0Value_);
                }
                // The state is about to change, so compiled code that assumed the old value is
                // dropped and execution continues in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                // A non-PPairwise argument sets no bit and throws
                // UnsupportedSpecializationException, so a later PPairwise call can still
                // specialize the node.
                if (arg0Value instanceof PPairwise) {
                    PPairwise arg0Value_ = (PPairwise) arg0Value;
                    // The bit is stored before iter runs, so the next execute goes straight
                    // through the fast path even if iter throws.
                    state_0 |= 0b1 /* add-active PairwiseBuiltins.IterNode.iter(PPairwise) */;
                    state_0_ = state_0;
                    return PairwiseBuiltins.IterNode.iter(arg0Value_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    @GeneratedBy(PairwiseBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<PairwiseBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public Class<PairwiseBuiltins.NextNode> getNodeClass() {
            return PairwiseBuiltins.NextNode.class;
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
        public PairwiseBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<PairwiseBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PairwiseBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(PairwiseBuiltins.NextNode.class)
        public static final class NextNodeGen extends PairwiseBuiltins.NextNode {

            /**
             * Handle over state_0_ through which inlined nodes read and write their own slice of
             * this node's state word.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * The stop-iteration profile is inlined rather than held as a child. Its state sits in
             * bits 2 to 23 of state_0_ (offset 2, length 22), and its two node references sit in
             * the two fields named below. One static instance therefore serves every NextNodeGen,
             * and each node passes itself as inliningTarget.
             */
            private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_NEXT0_IS_STOP_ITERATION_PROFILE_ = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_0_NextNode_UPDATER.subUpdater(2, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next0_isStopIterationProfile__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "next0_isStopIterationProfile__field2_", Node.class)));

            /**
             * Bit 0 marks the variant for a non-null iterable, bit 1 the variant for a null
             * iterable, and higher bits belong to the inlined profile; both low bits may be set at
             * once.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Children of the non-null-iterable variant, each null until that variant first
             * specializes.
             */
            @Node.Child private BuiltinFunctions.NextNode next0_nextNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_isStopIterationProfile__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node next0_isStopIterationProfile__field2_;
            @Node.Child private PythonObjectFactory next0_factory_;
            /**
             * Sole child of the null-iterable variant, created on its first use.
             */
            @Node.Child private PRaiseNode next1_raiseNode_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Either low bit admits a PPairwise; which variant then runs depends on the
                // iterable seen on this particular call.
                if ((state_0 & 0b11) != 0 /* is-active PairwiseBuiltins.NextNode.next(VirtualFrame, PPairwise, Node, NextNode, IsBuiltinObjectProfile, PythonObjectFactory)(PPairwise, Node, NextNode, IsBuiltinObjectProfile, PythonObjectFactory) || PairwiseBuiltins.NextNode.next(PPairwise, PRaiseNode)(PPairwise, PRaiseNode) */ && arg0Value instanceof PPairwise) {
                    PPairwise arg0Value_ = (PPairwise) arg0Value;
                    if ((state_0 & 0b1) != 0 /* is-active PairwiseBuiltins.NextNode.next(VirtualFrame, PPairwise, Node, NextNode, IsBuiltinObjectProfile, PythonObjectFactory)(PPairwise, Node, NextNode, IsBuiltinObjectProfile, PythonObjectFactory) */) {
                        BuiltinFunctions.NextNode nextNode__ = this.next0_nextNode_;
                        // Children are null-checked as well as the bit, so a node seen partway
                        // through specializing falls to the slow path instead of passing null.
                        if (nextNode__ != null) {
                            PythonObjectFactory factory__ = this.next0_factory_;
                            if (factory__ != null) {
                                // The guard is tested on every call: a node with only bit 0 set
                                // that meets a null iterable falls through and later specializes
                                // the second variant.
                                if (arg0Value_.getIterable() != null) {
                                    // The node itself is the inlining target, so the inlined
                                    // profile finds its state and references in this node's
                                    // fields.
                                    Node inliningTarget__ = this;
                                    return PairwiseBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, nextNode__, INLINED_NEXT0_IS_STOP_ITERATION_PROFILE_, factory__);
                                }
                            }
                        }
                    }
                    // Reached when bit 0 is clear or its guard failed; for example, state 3 with a
                    // null iterable lands here.
                    if ((state_0 & 0b10) != 0 /* is-active PairwiseBuiltins.NextNode.next(PPairwise, PRaiseNode)(PPairwise, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.next1_raiseNode_;
                        if (raiseNode__ != null) {
                            if (arg0Value_.getIterable() == null) {
                                return PairwiseBuiltins.NextNode.next(arg0Value_, raiseNode__);
                            }
                        }
                    }
                }
                // No active variant matched, for example state 1 with a null iterable; compiled
                // code is dropped before the state grows.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PPairwise) {
                    PPairwise arg0Value_ = (PPairwise) arg0Value;
                    // The target stays null unless the first variant is chosen, because only that
                    // variant uses the inlined profile.
                    Node inliningTarget__ = null;
                    // Variants are tried in declared order, so a non-null iterable always takes
                    // the first one.
                    if (arg0Value_.getIterable() != null) {
                        inliningTarget__ = this;
                        {
                            // Each child is inserted so this node becomes its parent, then checked
                            // for null. A store-store fence comes before the field write, so a
                            // thread that sees the field also sees a fully built child.
                            BuiltinFunctions.NextNode nextNode__ = this.insert((BuiltinFunctionsFactory.NextNodeFactory.create()));
                            Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.next0_nextNode_ = nextNode__;
                            PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.next0_factory_ = factory__;
                            // The bit is written only after both children are stored, which
                            // matches the fast path's null checks. Trace: from state 0, a non-null
                            // iterable gives state 1, and a later null iterable adds bit 1 to give
                            // state 3.
                            state_0 |= 0b1 /* add-active PairwiseBuiltins.NextNode.next(VirtualFrame, PPairwise, Node, NextNode, IsBuiltinObjectProfile, PythonObjectFactory)(PPairwise, Node, NextNode, IsBuiltinObjectProfile, PythonObjectFactory) */;
                            state_0_ = state_0;
                            return PairwiseBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, nextNode__, INLINED_NEXT0_IS_STOP_ITERATION_PROFILE_, factory__);
                        }
                    }
                    // Same null test as the fast-path guard, reached only when the first branch
                    // did not return.
                    if (arg0Value_.getIterable() == null) {
                        {
                            PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                            Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            VarHandle.storeStoreFence();
                            this.next1_raiseNode_ = raiseNode__;
                            state_0 |= 0b10 /* add-active PairwiseBuiltins.NextNode.next(PPairwise, PRaiseNode)(PPairwise, PRaiseNode) */;
                            state_0_ = state_0;
                            return PairwiseBuiltins.NextNode.next(arg0Value_, raiseNode__);
                        }
                    }
                }
                // Reached only for arguments that are not PPairwise; no bit is set.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }

    }

    /**
     * Lists the iter factory and then the next factory, each as its shared instance.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance());
    }

}
