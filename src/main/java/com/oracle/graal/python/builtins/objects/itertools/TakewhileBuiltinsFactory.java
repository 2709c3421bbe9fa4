/*
 * Provides singleton Truffle NodeFactory objects for the three unary takewhile builtins (iter,
 * next and reduce), together with the node subclasses those factories create, each of which
 * accepts only a PTakewhile argument. Each node keeps an int state word whose bit 0 marks its
 * single specialization as active. On the fast path, execute checks that bit, the argument type
 * and that the cached children are present. On any miss it drops to the interpreter and calls
 * executeAndSpecialize, which creates and inserts the children, sets the bit and then delegates to
 * the same static builtin method. The next and reduce nodes also lend the higher bits of their
 * state word to inlined helper nodes, and getFactories returns all three factories in one list.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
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

@GeneratedBy(TakewhileBuiltins.class)
public final class TakewhileBuiltinsFactory {

    /**
     * Factory to create IterNode instances.
     */
    @GeneratedBy(TakewhileBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<TakewhileBuiltins.IterNode> {

        /**
         * The sole instance, eagerly created; the private constructor below leaves getInstance as
         * the only way to obtain a factory.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<TakewhileBuiltins.IterNode> getNodeClass() {
            return TakewhileBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no arguments, which matches createNode accepting only an empty
            // argument array.
            return List.of(List.of());
        }

        @Override
        public TakewhileBuiltins.IterNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected, so createNode(x) throws
            // IllegalArgumentException while createNode() returns a fresh node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton instance of this factory.
         *
         * @return the factory singleton instance
         */
        public static NodeFactory<TakewhileBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a new instance of the node.
         *
         * @return the created node
         */
        @NeverDefault
        public static TakewhileBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(TakewhileBuiltins.IterNode.class)
        public static final class IterNodeGen extends TakewhileBuiltins.IterNode {

            /**
             * Zero means the node has not yet seen a PTakewhile. Because the field is
             * compilation-final, compiled code treats its value as a constant, so every change
             * must be preceded by invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0 is ever set in this node, so any non-zero state means the PTakewhile
                // specialization is active.
                if (state_0 != 0 /* is-active IterNode(PTakewhile) */) {
                    if (arg0Value instanceof PTakewhile) {
                        PTakewhile arg0Value_ = (PTakewhile)arg0Value;
                        return TakewhileBuiltins.IterNode.iter(arg0Value_);
                    }
                }
                // Invalidation must come before executeAndSpecialize writes state_0_, or compiled
                // code would keep running with a stale constant state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PTakewhile) {
                    PTakewhile arg0Value_ = (PTakewhile) arg0Value;
                    // The bit is stored before delegating, so later calls with a PTakewhile take
                    // the fast path even if iter throws.
                    state_0 = state_0 | 0b1 /* add-active IterNode(PTakewhile) */;
                    state_0_ = state_0;
                    return TakewhileBuiltins.IterNode.iter(arg0Value_);
                }
                // A non-PTakewhile argument, such as a Python int, leaves the state unchanged and
                // is reported as an unsupported specialization.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory to create NextNode instances.
     */
    @GeneratedBy(TakewhileBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<TakewhileBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<TakewhileBuiltins.NextNode> getNodeClass() {
            return TakewhileBuiltins.NextNode.class;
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
        public TakewhileBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton instance of this factory.
         *
         * @return the factory singleton instance
         */
        public static NodeFactory<TakewhileBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a new instance of the node.
         *
         * @return the created node
         */
        @NeverDefault
        public static TakewhileBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(TakewhileBuiltins.NextNode.class)
        public static final class NextNodeGen extends TakewhileBuiltins.NextNode {

            /**
             * The state updater over state_0_ lets the inlined nodes below read and write their
             * own bit ranges of this same int without separate fields.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined truthiness node owns 15 state bits starting at offset 1 (bits 1 to 15)
             * plus three child reference fields, leaving bit 0 free for this node's own
             * specialization flag.
             */
            private static final PyObjectIsTrueNode INLINED_IS_TRUE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field3_", Node.class)));
            /**
             * The lazily created raise node owns one state bit at offset 16 and one reference
             * field, so its range sits directly after the truthiness node's bits and does not
             * overlap them.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NextNode_UPDATER.subUpdater(16, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Inlined nodes update this field through the updater, so it carries the unsafe-access
             * marker in addition to being compilation-final.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private BuiltinFunctions.NextNode nextNode_;
            @Child private CallNode callNode_;
            @Child private PythonObjectFactory factory_;
            /**
             * These fields are found by name in the static initializers above, so renaming any of
             * them breaks the reflective lookup when the class initializes.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field3_;
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The mask is needed because bits 1 to 16 belong to inlined nodes: a state such as
                // 0b10 has an inlined bit set but bit 0 clear, and must still take the slow path.
                if ((state_0 & 0b1) != 0 /* is-active NextNode(PTakewhile, NextNode, CallNode, PyObjectIsTrueNode, PythonObjectFactory, Node) */) {
                    if (arg0Value instanceof PTakewhile) {
                        PTakewhile arg0Value_ = (PTakewhile)arg0Value;
                        BuiltinFunctions.NextNode nextNode__ = this.nextNode_;
                        // The null checks send the call to the slow path if the state bit is
                        // visible but a cached child is not yet stored.
                        if (nextNode__ != null) {
                            CallNode callNode__ = this.callNode_;
                            if (callNode__ != null) {
                                PythonObjectFactory factory__ = this.factory_;
                                if (factory__ != null) {
                                    // This node serves as the inlining target, so the inlined
                                    // truthiness and raise nodes find their state bits and child
                                    // fields in this instance.
                                    Node inliningTarget__ = this;
                                    return TakewhileBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, nextNode__, callNode__, INLINED_IS_TRUE_, factory__, INLINED_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // This stays null unless the argument is a PTakewhile, because only that branch
                // needs an inlining target.
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTakewhile) {
                    PTakewhile arg0Value_ = (PTakewhile) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the child into this node's tree, and requireNonNull enforces
                    // that the cache initializer never yields null.
                    BuiltinFunctions.NextNode nextNode__ = super.insert(BuiltinFunctionsFactory.NextNodeFactory.create());
                    Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication in the
                    // field, so a thread reading the fast path never sees a partly built node.
                    VarHandle.storeStoreFence();
                    this.nextNode_ = nextNode__;
                    CallNode callNode__ = super.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The bit is set only after all three children are stored, so a reader that
                    // sees bit 0 also finds the cached children in place.
                    state_0 = state_0 | 0b1 /* add-active NextNode(PTakewhile, NextNode, CallNode, PyObjectIsTrueNode, PythonObjectFactory, Node) */;
                    state_0_ = state_0;
                    // Unlike iter and reduce, next needs the frame, presumably to call the
                    // predicate and advance the wrapped iterator, and it receives the inlined
                    // truthiness and raise nodes as arguments.
                    return TakewhileBuiltins.NextNode.next(frameValue, arg0Value_, inliningTarget__, nextNode__, callNode__, INLINED_IS_TRUE_, factory__, INLINED_RAISE_NODE_);
                }
                // Any argument that is not a PTakewhile ends here without changing the state or
                // inserting children.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory to create ReduceNode instances.
     */
    @GeneratedBy(TakewhileBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<TakewhileBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<TakewhileBuiltins.ReduceNode> getNodeClass() {
            return TakewhileBuiltins.ReduceNode.class;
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
        public TakewhileBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Returns the singleton instance of this factory.
         *
         * @return the factory singleton instance
         */
        public static NodeFactory<TakewhileBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Creates a new instance of the node.
         *
         * @return the created node
         */
        @NeverDefault
        public static TakewhileBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(TakewhileBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends TakewhileBuiltins.ReduceNode {

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined class lookup owns 17 state bits starting at offset 1 (bits 1 to 17) and
             * one reference field, while bit 0 stays this node's flag.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private PythonObjectFactory factory_;
            /**
             * This name is looked up reflectively in the static initializer above and must match
             * it exactly.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // As in NextNodeGen, only bit 0 is tested, because the inlined class node uses the
                // higher bits independently.
                if ((state_0 & 0b1) != 0 /* is-active ReduceNode(PTakewhile, PythonObjectFactory, Node) */) {
                    if (arg0Value instanceof PTakewhile) {
                        PTakewhile arg0Value_ = (PTakewhile)arg0Value;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            Node inliningTarget__ = this;
                            // Only the object factory is a real child here, while the class lookup
                            // runs inlined on this node's own state and field.
                            return TakewhileBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, factory__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * reduce needs no frame, so the slow path takes only the argument, unlike the next
             * node.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PTakewhile) {
                    PTakewhile arg0Value_ = (PTakewhile) arg0Value;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = super.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    // The factory is published before bit 0 is set, so the fast path's null check
                    // and bit check stay consistent.
                    this.factory_ = factory__;
                    state_0 = state_0 | 0b1 /* add-active ReduceNode(PTakewhile, PythonObjectFactory, Node) */;
                    state_0_ = state_0;
                    return TakewhileBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Returns the list of node factories associated with {@link TakewhileBuiltins}.
     *
     * @return the factories associated with the builtins
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        // The order is iter, next, then reduce, and List.of returns an unmodifiable list holding
        // the three singleton instances.
        return List.of(
                IterNodeFactory.getInstance(),
                NextNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance());
    }
}
