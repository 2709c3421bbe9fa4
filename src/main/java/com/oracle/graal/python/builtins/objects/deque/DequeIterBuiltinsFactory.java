/*
 * Creates and runs the Truffle nodes behind four deque-iterator builtins: iterator, next, length
 * hint and reduce. getFactories hands out one singleton NodeFactory per builtin, and each factory
 * builds its node only with no arguments. Each node keeps a compilation-final state word that
 * starts at zero; the first execution, or any call the fast path cannot handle, drops to the
 * interpreter, records the specialization in that word and calls the matching doGeneric. A
 * non-PDequeIter argument ends in UnsupportedSpecializationException. The reduce node also inlines
 * a GetClassNode and adopts a PythonObjectFactory child on its first run.
 */
package com.oracle.graal.python.builtins.objects.deque;

import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(DequeIterBuiltins.class)
public final class DequeIterBuiltinsFactory {

    /**
     * Returns the four factories in a fixed order (iter, next, length hint, reduce); because
     * List.of is used, the list cannot be modified.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(DequeIterIterNodeFactory.getInstance(), DequeIterNextNodeFactory.getInstance(),
                        DequeIterLengthHintNodeFactory.getInstance(), DequeIterReduceNodeFactory.getInstance());
    }

    /**
     * Factory for the iterator node; it carries no state besides its INSTANCE, and the other three
     * factories below follow the same pattern.
     */
    @GeneratedBy(DequeIterBuiltins.DequeIterIterNode.class)
    public static final class DequeIterIterNodeFactory implements NodeFactory<DequeIterBuiltins.DequeIterIterNode> {

        private static final DequeIterIterNodeFactory INSTANCE = new DequeIterIterNodeFactory();

        private DequeIterIterNodeFactory() {
        }

        @Override
        public DequeIterBuiltins.DequeIterIterNode createNode(Object... arguments) {
            // The node takes no constructor arguments, so only an empty argument array is
            // accepted; anything else throws IllegalArgumentException rather than being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<DequeIterBuiltins.DequeIterIterNode> getNodeClass() {
            return DequeIterBuiltins.DequeIterIterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single empty signature here matches the zero-argument check in createNode, so
            // the two have to change together.
            return List.of(List.of());
        }

        public static NodeFactory<DequeIterBuiltins.DequeIterIterNode> getInstance() {
            return DequeIterIterNodeFactory.INSTANCE;
        }

        @NeverDefault
        public static DequeIterBuiltins.DequeIterIterNode create() {
            return new DequeIterIterNodeGen();
        }

        @GeneratedBy(DequeIterBuiltins.DequeIterIterNode.class)
        public static final class DequeIterIterNodeGen extends DequeIterBuiltins.DequeIterIterNode {

            /**
             * Zero means no specialization has been taken yet, and once bit 0 is set it stays set.
             * Because the field is compilation-final, compiled code treats its value as a
             * constant, which is why it is changed only after transferToInterpreterAndInvalidate.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeIterIterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iterValue) {
                int state_0 = state_0_;
                // Fast path: once any specialization is recorded, a PDequeIter goes straight to
                // doGeneric without further checks.
                if (state_0 != 0) {
                    if ((iterValue instanceof PDequeIter)) {
                        PDequeIter iterValue_ = (PDequeIter) iterValue;
                        return doGeneric(iterValue_);
                    }
                }
                // Reached on the first call or for an argument that is not a PDequeIter; leaving
                // compiled code here lets the state change below take effect.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(iterValue);
            }

            @SuppressWarnings("unused")
            private PDequeIter executeAndSpecialize(Object iterValue) {
                int state_0 = state_0_;
                if (iterValue instanceof PDequeIter) {
                    PDequeIter iterValue_ = (PDequeIter) iterValue;
                    // Recording bit 0 makes the next call with a PDequeIter take the fast path in
                    // execute.
                    state_0 = state_0 | 0b1 /* add GENERIC */;
                    this.state_0_ = state_0;
                    return doGeneric(iterValue_);
                }
                // Any other argument type, such as a list iterator, is rejected here. Because the
                // state is never updated for it, each such call again leaves compiled code and
                // ends up here.
                throw new UnsupportedSpecializationException(this, null, iterValue);
            }
        }
    }

    /**
     * Factory for the next node, with the same zero-argument creation rules as the iterator
     * factory.
     */
    @GeneratedBy(DequeIterBuiltins.DequeIterNextNode.class)
    public static final class DequeIterNextNodeFactory implements NodeFactory<DequeIterBuiltins.DequeIterNextNode> {

        private static final DequeIterNextNodeFactory INSTANCE = new DequeIterNextNodeFactory();

        private DequeIterNextNodeFactory() {
        }

        @Override
        public DequeIterBuiltins.DequeIterNextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<DequeIterBuiltins.DequeIterNextNode> getNodeClass() {
            return DequeIterBuiltins.DequeIterNextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<DequeIterBuiltins.DequeIterNextNode> getInstance() {
            return DequeIterNextNodeFactory.INSTANCE;
        }

        @NeverDefault
        public static DequeIterBuiltins.DequeIterNextNode create() {
            return new DequeIterNextNodeGen();
        }

        @GeneratedBy(DequeIterBuiltins.DequeIterNextNode.class)
        public static final class DequeIterNextNodeGen extends DequeIterBuiltins.DequeIterNextNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeIterNextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iterValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((iterValue instanceof PDequeIter)) {
                        PDequeIter iterValue_ = (PDequeIter) iterValue;
                        return doGeneric(iterValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(iterValue);
            }

            /**
             * Typed entry point for callers that already hold a PDequeIter: it skips the
             * instanceof test and only checks whether the node has specialized yet.
             */
            @Override
            public Object execute(PDequeIter iterValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    return doGeneric(iterValue);
                } else {
                    // An unspecialized node still goes through executeAndSpecialize, which sets
                    // bit 0 and then runs doGeneric, so the result is the same as on the fast
                    // path.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return executeAndSpecialize(iterValue);
                }
            }

            @SuppressWarnings("unused")
            private Object executeAndSpecialize(Object iterValue) {
                int state_0 = state_0_;
                if (iterValue instanceof PDequeIter) {
                    PDequeIter iterValue_ = (PDequeIter) iterValue;
                    state_0 = state_0 | 0b1 /* add GENERIC */;
                    this.state_0_ = state_0;
                    return doGeneric(iterValue_);
                }
                throw new UnsupportedSpecializationException(this, null, iterValue);
            }
        }
    }

    /**
     * Factory for the length-hint node, with the same creation rules as the other factories.
     */
    @GeneratedBy(DequeIterBuiltins.DequeIterLengthHintNode.class)
    public static final class DequeIterLengthHintNodeFactory implements NodeFactory<DequeIterBuiltins.DequeIterLengthHintNode> {

        private static final DequeIterLengthHintNodeFactory INSTANCE = new DequeIterLengthHintNodeFactory();

        private DequeIterLengthHintNodeFactory() {
        }

        @Override
        public DequeIterBuiltins.DequeIterLengthHintNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<DequeIterBuiltins.DequeIterLengthHintNode> getNodeClass() {
            return DequeIterBuiltins.DequeIterLengthHintNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<DequeIterBuiltins.DequeIterLengthHintNode> getInstance() {
            return DequeIterLengthHintNodeFactory.INSTANCE;
        }

        @NeverDefault
        public static DequeIterBuiltins.DequeIterLengthHintNode create() {
            return new DequeIterLengthHintNodeGen();
        }

        @GeneratedBy(DequeIterBuiltins.DequeIterLengthHintNode.class)
        public static final class DequeIterLengthHintNodeGen extends DequeIterBuiltins.DequeIterLengthHintNode {

            @CompilerDirectives.CompilationFinal private int state_0_;

            private DequeIterLengthHintNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iterValue) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((iterValue instanceof PDequeIter)) {
                        PDequeIter iterValue_ = (PDequeIter) iterValue;
                        return doGeneric(iterValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(iterValue);
            }

            /**
             * Returns int, unlike the Object result of execute, because doGeneric of the
             * length-hint node yields an int value, which execute boxes when it returns it as
             * Object.
             */
            @SuppressWarnings("unused")
            private int executeAndSpecialize(Object iterValue) {
                int state_0 = state_0_;
                if (iterValue instanceof PDequeIter) {
                    PDequeIter iterValue_ = (PDequeIter) iterValue;
                    state_0 = state_0 | 0b1 /* add GENERIC */;
                    this.state_0_ = state_0;
                    return doGeneric(iterValue_);
                }
                throw new UnsupportedSpecializationException(this, null, iterValue);
            }
        }
    }

    /**
     * Factory for the reduce node, the only one here whose node keeps cached children.
     */
    @GeneratedBy(DequeIterBuiltins.DequeIterReduceNode.class)
    public static final class DequeIterReduceNodeFactory implements NodeFactory<DequeIterBuiltins.DequeIterReduceNode> {

        private static final DequeIterReduceNodeFactory INSTANCE = new DequeIterReduceNodeFactory();

        private DequeIterReduceNodeFactory() {
        }

        @Override
        public DequeIterBuiltins.DequeIterReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new java.lang.IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<DequeIterBuiltins.DequeIterReduceNode> getNodeClass() {
            return DequeIterBuiltins.DequeIterReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        public static NodeFactory<DequeIterBuiltins.DequeIterReduceNode> getInstance() {
            return DequeIterReduceNodeFactory.INSTANCE;
        }

        @NeverDefault
        public static DequeIterBuiltins.DequeIterReduceNode create() {
            return new DequeIterReduceNodeGen();
        }

        @GeneratedBy(DequeIterBuiltins.DequeIterReduceNode.class)
        public static final class DequeIterReduceNodeGen extends DequeIterBuiltins.DequeIterReduceNode {

            /**
             * Field accessor over state_0_, built from this class's lookup, so that the inlined
             * GetClassNode can read and write its share of the same int.
             */
            private static final InlineSupport.StateField STATE_0_DequeIterReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            // getClassNode is inlined; its state lives in bits 1..17 of state_0_ and in getClassNode__field1_
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class,
                            STATE_0_DequeIterReduceNode_UPDATER.subUpdater(1, 17),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            /**
             * Bit 0 marks doGeneric as active; the bits reserved for the inlined class lookup must
             * not be reused for new flags.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField @SuppressWarnings("hiding") private int state_0_;
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Stays null until the first specialization inserts a PythonObjectFactory; the fast
             * path treats null as not yet ready.
             */
            @Child @SuppressWarnings("hiding") private PythonObjectFactory factory_;

            private DequeIterReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object iterValue) {
                int state_0 = state_0_;
                // Unlike the other nodes, this tests bit 0 specifically, since the rest of
                // state_0_ is shared with the inlined GetClassNode and can be non-zero on its own.
                if (((state_0 & 0b1)) != 0 /* is-active doGeneric(PDequeIter, Node, GetClassNode, PythonObjectFactory) */) {
                    if ((iterValue instanceof PDequeIter)) {
                        PDequeIter iterValue_ = (PDequeIter) iterValue;
                        PythonObjectFactory factory__ = factory_;
                        // Both the state bit and a non-null factory are needed before doGeneric
                        // runs here, so doGeneric is never handed a null factory; otherwise the
                        // call falls back to executeAndSpecialize.
                        if (factory__ != null) {
                            // The node itself serves as the inlining target, which lets the
                            // inlined GetClassNode reach its fields in this node.
                            Node inliningTarget = this;
                            return doGeneric(iterValue_, inliningTarget, INLINED_GET_CLASS_NODE_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(iterValue);
            }

            @SuppressWarnings("unused")
            private PTuple executeAndSpecialize(Object iterValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (iterValue instanceof PDequeIter) {
                    PDequeIter iterValue_ = (PDequeIter) iterValue;
                    inliningTarget = this;
                    // insert adopts the new factory as a child of this node; each pass through
                    // here creates a new factory that replaces any earlier one.
                    PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                    // Enforces the DSL rule that a cached value may not be null, since the fast
                    // path reads null as not yet initialized.
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory's construction and adoption before the field write, so
                    // another thread that reads factory_ sees a fully set-up node.
                    VarHandle.storeStoreFence();
                    factory_ = factory__;
                    // Bit 0 is OR-ed into the value read at entry, so the other bits, including
                    // the inlined GetClassNode's share, are written back unchanged.
                    state_0 = state_0 | 0b1 /* add GENERIC(PDequeIter, Node, GetClassNode, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return doGeneric(iterValue_, inliningTarget, INLINED_GET_CLASS_NODE_, factory__);
                }
                // A non-PDequeIter leaves the state, the factory and the inlined node untouched
                // before the exception is thrown.
                throw new UnsupportedSpecializationException(this, null, iterValue);
            }
        }
    }
}
