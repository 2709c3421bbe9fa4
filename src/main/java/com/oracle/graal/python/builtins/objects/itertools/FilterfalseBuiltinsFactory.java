/*
 * Provides the node factories and specialized nodes behind the iter, next and reduce built-ins of
 * PFilterfalse objects. Each factory is a single shared instance that builds its node from an
 * empty argument list, and getFactories hands out all three. Each node keeps a stateBits int of
 * activated cases: execute runs an active case directly, and otherwise switches to the interpreter
 * so executeAndSpecialize can create cached children, set a bit and run the case. Any argument
 * that is not a PFilterfalse ends in UnsupportedSpecializationException. The next and reduce nodes
 * also share their stateBits with inlined helper nodes that own the higher bits.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.itertools.FilterfalseBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.FilterfalseBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.FilterfalseBuiltins.ReduceNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(FilterfalseBuiltins.class)
public final class FilterfalseBuiltinsFactory {

    @GeneratedBy(FilterfalseBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        /**
         * The constructor is private, so this field holds the only IterNodeFactory, and
         * getInstance always returns it.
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
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Exactly one creation signature is listed, and it takes no parameters; createNode
            // enforces this.
            return List.of(
                List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException rather than
            // ignored.
            if (arguments.length == 0) {
                return IterNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IterNode> getInstance() {
            return IterNodeFactory.ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IterNode create() {
            // Each call builds a new node with stateBits 0, so its first execute always goes
            // through executeAndSpecialize.
            return new IterNodeGen();
        }

        @GeneratedBy(FilterfalseBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Bit 0 is set once the iter case has run. Compiled code treats this field as a
             * constant, so any change to it must be preceded by invalidation.
             */
            @CompilerDirectives.CompilationFinal private int stateBits;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument) {
                int stateBits = this.stateBits;
                // The fast path needs the case bit set and a PFilterfalse argument; anything else
                // falls through to specialization.
                if (stateBits != 0) {
                    if (argument instanceof PFilterfalse) {
                        PFilterfalse pfilter = (PFilterfalse) argument;
                        return IterNode.iter(pfilter);
                    }
                }
                // Compiled code is discarded before the state changes, so the next compilation
                // sees the new bit instead of the old constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument);
            }

            private Object executeAndSpecialize(Object argument) {
                int stateBits = this.stateBits;
                if (argument instanceof PFilterfalse) {
                    PFilterfalse pfilter = (PFilterfalse) argument;
                    // Recording the bit lets later calls with a PFilterfalse take the fast path in
                    // execute.
                    this.stateBits = stateBits = stateBits | 0b1 /* add-active iter(PFilterfalse) */;
                    return IterNode.iter(pfilter);
                }
                // Reached for any argument that is not a PFilterfalse; the node has no other case
                // to try.
                throw new UnsupportedSpecializationException(this, null, argument);
            }
        }
    }

    @GeneratedBy(FilterfalseBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        /**
         * The private constructor keeps this the single NextNodeFactory returned by getInstance.
         */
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
            return List.of(
                List.of());
        }

        @Override
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                // Only the empty argument list is accepted, matching the single empty signature
                // above.
                return NextNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NextNode> getInstance() {
            return NextNodeFactory.NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(FilterfalseBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * STATE_UPDATER exposes stateBits to the inlined helpers, so they store their own
             * state in slices of the same int.
             */
            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * The inlined truth test gets the 15 bits starting at bit 2, that is bits 2 to 16,
             * plus the three isTrueField children. Bits 0 and 1 stay free for this node's two
             * cases.
             */
            private static final PyObjectIsTrueNode INLINED_IS_TRUE = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueField1", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueField2", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrueField3", Node.class)));
            /**
             * The inlined loop profile keeps its data in loopConditionField0 and
             * loopConditionField1 rather than in stateBits.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionField0"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionField1")));

            /**
             * Bit 0 marks the next case as active, bit 1 marks nextNoFunc, and the higher bits
             * belong to the inlined truth test.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
            /**
             * Both cases share this child; whichever case activates first creates it, and the
             * other reuses it.
             */
            @Node.Child private BuiltinFunctions.NextNode nextNode;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueField1;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueField2;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node isTrueField3;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopConditionField0;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopConditionField1;
            /**
             * Only the next case, taken when hasFunc is true, creates and uses this call node.
             */
            @Node.Child private CallNode callNode;

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument) {
                int stateBits = this.stateBits;
                // A cheap combined test; if neither case bit is set, the node goes straight to
                // specialization.
                if ((stateBits & 0b11) != 0 /* is-active next(PFilterfalse, Node, NextNode, CallNode, PyObjectIsTrueNode, InlinedLoopConditionProfile) || nextNoFunc(PFilterfalse, Node, NextNode, PyObjectIsTrueNode, InlinedLoopConditionProfile) */) {
                    if (argument instanceof PFilterfalse) {
                        PFilterfalse pfilter = (PFilterfalse) argument;
                        if ((stateBits & 0b1) != 0 /* is-active next(PFilterfalse, Node, NextNode, CallNode, PyObjectIsTrueNode, InlinedLoopConditionProfile) */) {
                            BuiltinFunctions.NextNode nextNode__ = this.nextNode;
                            if (nextNode__ != null) {
                                CallNode callNode__ = this.callNode;
                                if (callNode__ != null) {
                                    // hasFunc is checked on every call because one node can see
                                    // filterfalse objects of both kinds. The two guards are exact
                                    // opposites, so at most one case matches a given object.
                                    if (hasFunc(pfilter)) {
                                        Node inliningTarget = this;
                                        return NextNode.next(frameValue, pfilter, inliningTarget, nextNode__, callNode__, INLINED_IS_TRUE, INLINED_LOOP_CONDITION_PROFILE);
                                    }
                                }
                            }
                        }
                        // Both bits can be set together; the node then picks a case per call from
                        // hasFunc alone.
                        if ((stateBits & 0b10) != 0 /* is-active nextNoFunc(PFilterfalse, Node, NextNode, PyObjectIsTrueNode, InlinedLoopConditionProfile) */) {
                            BuiltinFunctions.NextNode nextNode_ = this.nextNode;
                            if (nextNode_ != null) {
                                if ((!(hasFunc(pfilter)))) {
                                    Node inliningTarget1 = this;
                                    return NextNode.nextNoFunc(frameValue, pfilter, inliningTarget1, nextNode_, INLINED_IS_TRUE, INLINED_LOOP_CONDITION_PROFILE);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, or on the first object of the kind whose case has not
                // run yet.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, argument);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object argument) {
                int stateBits = this.stateBits;
                if (argument instanceof PFilterfalse) {
                    PFilterfalse pfilter = (PFilterfalse) argument;
                    Node inliningTarget;
                    if (hasFunc(pfilter)) {
                        inliningTarget = this;
                        BuiltinFunctions.NextNode nextNode_;
                        // A nextNode already made by the other case is reused instead of creating
                        // a second child.
                        BuiltinFunctions.NextNode sharedNextNode__ = this.nextNode;
                        if (sharedNextNode__ != null) {
                            nextNode_ = sharedNextNode__;
                        } else {
                            // insert adopts the new node as a child of this node before it is
                            // used.
                            nextNode_ = super.insert(BuiltinFunctionsFactory.NextNodeFactory.create());
                            // A null here would look like the empty state of the shared field,
                            // which this check guards against.
                            if (nextNode_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.nextNode == null) {
                            // The fence makes the fully built child visible before the field is,
                            // so a thread reading a non-null nextNode never sees an unfinished
                            // node.
                            VarHandle.storeStoreFence();
                            this.nextNode = nextNode_;
                        }
                        CallNode callNode__ = super.insert((CallNode.create()));
                        Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.callNode = callNode__;
                        // The bit is set only after nextNode and callNode are stored, and execute
                        // also checks both for null before using them.
                        this.stateBits = stateBits = stateBits | 0b1 /* add-active next(PFilterfalse, Node, NextNode, CallNode, PyObjectIsTrueNode, InlinedLoopConditionProfile) */;
                        return NextNode.next(frameValue, pfilter, inliningTarget, nextNode_, callNode__, INLINED_IS_TRUE, INLINED_LOOP_CONDITION_PROFILE);
                    }
                    // This is the exact negation of the test above, so an object that skips the
                    // first block always enters this one.
                    if ((!(hasFunc(pfilter)))) {
                        Node inliningTarget1 = this;
                        BuiltinFunctions.NextNode nextNode_1;
                        // If the next case already ran, its nextNode is reused here, so both cases
                        // share one child.
                        BuiltinFunctions.NextNode sharedNextNode__1 = this.nextNode;
                        if (sharedNextNode__1 != null) {
                            nextNode_1 = sharedNextNode__1;
                        } else {
                            nextNode_1 = super.insert(BuiltinFunctionsFactory.NextNodeFactory.create());
                            if (nextNode_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.nextNode == null) {
                            VarHandle.storeStoreFence();
                            this.nextNode = nextNode_1;
                        }
                        // Setting bit 1 leaves bit 0 intact. For example, state 0b01 becomes 0b11,
                        // and from then on both kinds of object take the fast path.
                        this.stateBits = stateBits = stateBits | 0b10 /* add-active nextNoFunc(PFilterfalse, Node, NextNode, PyObjectIsTrueNode, InlinedLoopConditionProfile) */;
                        return NextNode.nextNoFunc(frameValue, pfilter, inliningTarget1, nextNode_1, INLINED_IS_TRUE, INLINED_LOOP_CONDITION_PROFILE);
                    }
                }
                // Reached only when the argument is not a PFilterfalse, since the two hasFunc
                // branches cover every PFilterfalse.
                throw new UnsupportedSpecializationException(this, null, argument);
            }
        }
    }

    @GeneratedBy(FilterfalseBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        /**
         * The private constructor keeps this the only ReduceNodeFactory instance.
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
            return List.of(
                List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return ReduceNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return ReduceNodeFactory.REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(FilterfalseBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "stateBits");
            /**
             * The condition profile uses the 2 bits starting at bit 1, that is bits 1 and 2,
             * leaving bit 0 for the reduce case.
             */
            private static final InlinedConditionProfile INLINED_HAS_NO_FUNC_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_UPDATER.subUpdater(1, 2)));
            /**
             * The inlined class lookup takes the 17 bits starting at bit 3, that is bits 3 to 19,
             * plus one child held in getClassNodeField1.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_UPDATER.subUpdater(3, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNodeField1", Node.class)));

            /**
             * Bit 0 marks the reduce case as active, and bits 1 to 19 belong to the inlined
             * profile and class lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int stateBits;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNodeField1;
            /**
             * Passed to reduce on every call; it is created once and then kept for later calls.
             */
            @Node.Child private PythonObjectFactory factory;

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object argument) {
                int stateBits = this.stateBits;
                // The fast path needs both the case bit and a non-null factory, which keeps a
                // half-initialized state from being used.
                if ((stateBits & 0b1) != 0 /* is-active reduce(PFilterfalse, Node, InlinedConditionProfile, GetClassNode, PythonObjectFactory) */) {
                    if (argument instanceof PFilterfalse) {
                        PFilterfalse pfilter = (PFilterfalse) argument;
                        PythonObjectFactory factory__ = this.factory;
                        if (factory__ != null) {
                            Node inliningTarget = this;
                            return reduce(pfilter, inliningTarget, INLINED_HAS_NO_FUNC_PROFILE_, INLINED_GET_CLASS_NODE_, factory__);
                        }
                    }
                }
                // The first call always lands here, because stateBits starts at 0.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(argument);
            }

            private Object executeAndSpecialize(Object argument) {
                int stateBits = this.stateBits;
                Node inliningTarget;
                if (argument instanceof PFilterfalse) {
                    PFilterfalse pfilter = (PFilterfalse) argument;
                    inliningTarget = this;
                    PythonObjectFactory factory__;
                    // The factory is adopted as a child of this node before it is used.
                    factory__ = super.insert((PythonObjectFactory.create()));
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence publishes the built factory before the field, so the null check in
                    // execute sees either nothing or a complete object.
                    VarHandle.storeStoreFence();
                    this.factory = factory__;
                    // The bit is set only after the factory is stored, so the fast path never
                    // finds the case active without its cached child.
                    this.stateBits = stateBits = stateBits | 0b1 /* add-active reduce(PFilterfalse, Node, InlinedConditionProfile, GetClassNode, PythonObjectFactory) */;
                    return reduce(pfilter, inliningTarget, INLINED_HAS_NO_FUNC_PROFILE_, INLINED_GET_CLASS_NODE_, factory__);
                }
                // Reached only for an argument that is not a PFilterfalse.
                throw new UnsupportedSpecializationException(this, null, argument);
            }
        }
    }

    /**
     * Returns the three singletons in a fixed order (iter, next, reduce), each exposed as a
     * factory of unary built-in nodes.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(
                IterNodeFactory.getInstance(),
                NextNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance());
    }
}
