/*
 * Supplies the node factories and self-specializing node classes for the dropwhile iterator's four
 * builtins: iter, next, reduce and setstate. Each node class keeps an int state_0_ whose bit 0
 * marks its single specialization as active. On the first call, executeAndSpecialize checks that
 * the receiver is a PDropwhile, creates any cached child nodes, sets that bit and delegates to the
 * inherited method; later calls take the fast path in execute. Higher bits of the same int are
 * lent to inlined helper nodes through subUpdater ranges, so those helpers share the owner's state
 * word instead of owning their own fields.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds the four factories; getFactories hands them out together as one list.
 */
@GeneratedBy(DropwhileBuiltins.class)
public final class DropwhileBuiltinsFactory {

    /**
     * Returns the shared singleton of each factory in a fixed order (iter, next, reduce, setstate)
     * as an immutable List.of list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(),
                        SetStateNodeFactory.getInstance());
    }

    /**
     * Stateless factory for the iter node; its only instance lives in ITER_NODE_FACTORY_INSTANCE.
     */
    @GeneratedBy(DropwhileBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<DropwhileBuiltins.IterNode> {

        /**
         * The private constructor leaves getInstance as the only way to obtain the factory.
         */
        private IterNodeFactory() {
        }

        @Override
        public DropwhileBuiltins.IterNode createNode(Object... args) {
            // Only an empty argument list matches the node's sole constructor signature, so a call
            // such as createNode(x) is rejected.
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<DropwhileBuiltins.IterNode> getNodeClass() {
            return DropwhileBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One entry per executed argument: execute takes a single value after the frame, the
            // receiver.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single constructor signature with no parameters, which is what createNode checks
            // for.
            return List.of(List.of());
        }

        @NeverDefault
        public static DropwhileBuiltins.IterNode create() {
            return new IterNodeFactory.IterNodeGen();
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * Every caller receives the same factory object.
         */
        public static NodeFactory<DropwhileBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @GeneratedBy(DropwhileBuiltins.IterNode.class)
        public static final class IterNodeGen extends DropwhileBuiltins.IterNode {

            /**
             * Stays zero until the first successful call and then holds bit 0. Because it is
             * CompilationFinal, compiled code treats it as a constant, so any later write must
             * follow an invalidation.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The fast path runs only once the node is specialized and the argument is a
                // PDropwhile; the first call and any other value fall through.
                if (state_0 != 0 /* is-active iter(PDropwhile) */ && arg0Value instanceof PDropwhile) {
                    PDropwhile arg0Value_ = (PDropwhile) arg0Value;
                    return iter(arg0Value_);
                }
                // state_0_ may be about to change, so execution leaves compiled code and discards
                // it before the new state is written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Slow path: it decides the specialization, records it, then performs the call itself.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PDropwhile) {
                    PDropwhile arg0Value_ = (PDropwhile) arg0Value;
                    // The bit is recorded before iter runs, so the next execute already takes the
                    // fast path.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active iter(PDropwhile) */;
                    return iter(arg0Value_);
                }
                // No specialization accepts a receiver that is not a PDropwhile, for example an
                // int; the exception carries this node and the offending value.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the next node, with the same singleton and signature pattern as the iter
     * factory; its node caches more helpers.
     */
    @GeneratedBy(DropwhileBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<DropwhileBuiltins.NextNode> {

        private NextNodeFactory() {
        }

        @Override
        public DropwhileBuiltins.NextNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<DropwhileBuiltins.NextNode> getNodeClass() {
            return DropwhileBuiltins.NextNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static DropwhileBuiltins.NextNode create() {
            return new NextNodeFactory.NextNodeGen();
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        public static NodeFactory<DropwhileBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        /**
         * The fast path needs bit 0 set, a PDropwhile receiver, and both cached children nextNode_
         * and callNode_ present.
         */
        @GeneratedBy(DropwhileBuiltins.NextNode.class)
        public static final class NextNodeGen extends DropwhileBuiltins.NextNode {

            /**
             * Bit 0 marks next as active, bits 1 to 15 belong to the inlined truthiness node, and
             * bit 16 belongs to the done-dropping branch profile. UnsafeAccessedField allows those
             * inlined helpers to update it through the updater.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Created once in executeAndSpecialize and adopted with insert; a null value means
             * specialization has not yet stored it.
             */
            @Child private BuiltinFunctions.NextNode nextNode_;
            @Child private CallNode callNode_;
            /**
             * Child slots owned by the inlined truthiness node, which reaches them through the
             * reference fields bound in INLINED_IS_TRUE_.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field3_;
            /**
             * Storage for the inlined loop condition profile, which keeps its data here instead of
             * in state_0_.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopProfile__field1_;
            /**
             * Updater over state_0_ from which subUpdater carves bit ranges for the inlined
             * helpers.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One static helper instance serves every NextNodeGen. It finds its per-node data on
             * the inlining target passed at call time: bits 1 to 15 of state_0_ (offset 1, length
             * 15) and the three isTrue child slots.
             */
            private static final PyObjectIsTrueNode INLINED_IS_TRUE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class,
                            NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(1, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field1_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field2_", Node.class),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field3_", Node.class)));

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // All three conditions must hold: bit 0 set, a PDropwhile receiver, and both
                // children non-null; otherwise control falls to the slow path.
                if ((state_0 & 0b1) != 0 /* is-active next(VirtualFrame, PDropwhile, Node, NextNode, CallNode, PyObjectIsTrueNode, InlinedBranchProfile, InlinedLoopConditionProfile) */ && arg0Value instanceof PDropwhile) {
                    PDropwhile arg0Value_ = (PDropwhile) arg0Value;
                    BuiltinFunctions.NextNode nextNode__ = this.nextNode_;
                    // A null child means specialization has not finished storing it, so the fast
                    // path is skipped rather than run without a helper.
                    if (nextNode__ != null) {
                        CallNode callNode__ = this.callNode_;
                        if (callNode__ != null) {
                            // The inlined helpers keep their data in this node's fields, so this
                            // node is passed as their inlining target.
                            Node inliningTarget__ = this;
                            // The static inlined helpers are passed in; each uses inliningTarget__
                            // to reach its own slice of this node's fields.
                            return next(frameValue, arg0Value_, inliningTarget__, nextNode__, callNode__, INLINED_IS_TRUE_, INLINED_DONE_DROPPING_PROFILE_, INLINED_LOOP_PROFILE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Creates both cached children, publishes them, sets bit 0, then calls next with the
             * same arguments the fast path would use.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDropwhile) {
                    PDropwhile arg0Value_ = (PDropwhile) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the new child, so it has this node as its parent before it is
                    // used.
                    BuiltinFunctions.NextNode nextNode__ = this.insert(BuiltinFunctionsFactory.NextNodeFactory.create());
                    // A null cache value would look the same as the uninitialized slot that
                    // execute checks, so it is refused with an error here.
                    Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. " + "The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the child's initialized fields visible before its reference
                    // is stored, so a thread reading nextNode_ does not see a half-built node.
                    VarHandle.storeStoreFence();
                    this.nextNode_ = nextNode__;
                    CallNode callNode__ = this.insert(CallNode.create());
                    Objects.requireNonNull(callNode__, "A specialization cache returned a default value. " + "The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // The bit is set only after both children are stored; together with the null
                    // checks in execute, this keeps the fast path from running with a missing
                    // child.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active next(VirtualFrame, PDropwhile, Node, NextNode, CallNode, PyObjectIsTrueNode, InlinedBranchProfile, InlinedLoopConditionProfile) */;
                    return next(frameValue, arg0Value_, inliningTarget__, nextNode__, callNode__, INLINED_IS_TRUE_, INLINED_DONE_DROPPING_PROFILE_, INLINED_LOOP_PROFILE_);
                }
                // Only a PDropwhile receiver can specialize; any other value ends here.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            /**
             * The branch profile takes the single bit 16 of state_0_, directly after the
             * truthiness node's bits 1 to 15, so the two ranges do not overlap.
             */
            private static final InlinedBranchProfile INLINED_DONE_DROPPING_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(16, 1)));
            /**
             * The loop profile is bound to its own long and int fields rather than to a range of
             * state_0_.
             */
            private static final InlinedLoopConditionProfile INLINED_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class,
                            InlineSupport.LongField.create(MethodHandles.lookup(), "loopProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "loopProfile__field1_")));

        }
    }

    /**
     * Factory for the reduce node, with the same singleton and zero-argument pattern as the
     * others.
     */
    @GeneratedBy(DropwhileBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<DropwhileBuiltins.ReduceNode> {

        private ReduceNodeFactory() {
        }

        @Override
        public DropwhileBuiltins.ReduceNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<DropwhileBuiltins.ReduceNode> getNodeClass() {
            return DropwhileBuiltins.ReduceNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static DropwhileBuiltins.ReduceNode create() {
            return new ReduceNodeFactory.ReduceNodeGen();
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        public static NodeFactory<DropwhileBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        /**
         * The fast path requires bit 0 and a cached factory_; the class lookup is inlined and
         * needs no allocation.
         */
        @GeneratedBy(DropwhileBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends DropwhileBuiltins.ReduceNode {

            /**
             * Bit 0 marks reduce as active; bits 1 to 17 are lent to the inlined class lookup.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slot used only by the inlined GetClassNode.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            /**
             * Object factory handed to reduce, created on first specialization; null means the
             * node is not yet specialized.
             */
            @Child private PythonObjectFactory factory_;
            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static class-lookup helper bound to bits 1 to 17 of state_0_ and to
             * getClassNode__field1_ on whichever node is passed as the inlining target.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_",
                                            Node.class)));

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce(PDropwhile, Node, GetClassNode, PythonObjectFactory) */ && arg0Value instanceof PDropwhile) {
                    PDropwhile arg0Value_ = (PDropwhile) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // A missing factory sends the call to the slow path, which creates it.
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        GetClassNode getClassNode__ = INLINED_GET_CLASS_NODE_;
                        return reduce(arg0Value_, inliningTarget__, getClassNode__, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and publishes the factory, sets bit 0, then calls reduce.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDropwhile) {
                    PDropwhile arg0Value_ = (PDropwhile) arg0Value;
                    inliningTarget__ = this;
                    // insert adopts the factory as this node's child.
                    PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. " + "The cache initializer must never return a default value for this cache. " +
                                    "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Publishes the factory only after it is fully built, matching the null check
                    // in execute.
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // Set after the factory is stored, so the fast path finds it present.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active reduce(PDropwhile, Node, GetClassNode, PythonObjectFactory) */;
                    GetClassNode getClassNode__ = INLINED_GET_CLASS_NODE_;
                    return reduce(arg0Value_, inliningTarget__, getClassNode__, factory__);
                }
                // A receiver that is not a PDropwhile cannot be reduced by this node.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }
    }

    /**
     * Factory for the setstate node; unlike the others, its node executes two values.
     */
    @GeneratedBy(DropwhileBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<DropwhileBuiltins.SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public DropwhileBuiltins.SetStateNode createNode(Object... args) {
            if (args.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public Class<DropwhileBuiltins.SetStateNode> getNodeClass() {
            return DropwhileBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two entries: setstate executes with the receiver and the state value.
            return List.of(Node.class,
                            Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @NeverDefault
        public static DropwhileBuiltins.SetStateNode create() {
            return new DropwhileBuiltinsFactory.SetStateNodeFactory.SetStateNodeGen();
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        public static NodeFactory<DropwhileBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        /**
         * No cached children are allocated; both helpers are inlined, so specializing only sets
         * bit 0.
         */
        @GeneratedBy(DropwhileBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends DropwhileBuiltins.SetStateNode {

            /**
             * Bit 0 marks setState as active, bits 1 to 23 hold the boolean cast node's state, and
             * bit 24 holds the lazy raise node's state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots used by the inlined boolean cast node.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node castToBoolean__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node castToBoolean__field2_;
            /**
             * Child slot used by the inlined lazy raise node.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Cast helper bound to bits 1 to 23 of state_0_ (offset 1, length 23) and the two
             * castToBoolean slots.
             */
            private static final CastToJavaBooleanNode INLINED_CAST_TO_BOOLEAN_ = CastToJavaBooleanNodeGen.inline(
                            InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(1, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "castToBoolean__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castToBoolean__field2_", Node.class)));
            /**
             * Raise helper bound to bit 24, just past the cast node's range, and to
             * raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, SetStateNodeGen.STATE_0_SetStateNode_UPDATER.subUpdater(24, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_",
                                            Node.class)));

            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Only the receiver is type-checked; arg1Value goes to setState as any Object,
                // leaving its checks to setState and its helpers.
                if ((state_0 & 0b1) != 0 /* is-active setState(PDropwhile, Object, Node, CastToJavaBooleanNode, Lazy) */ && arg0Value instanceof PDropwhile) {
                    PDropwhile arg0Value_ = (PDropwhile) arg0Value;
                    Node inliningTarget__ = this;
                    CastToJavaBooleanNode castToBoolean__ = INLINED_CAST_TO_BOOLEAN_;
                    PRaiseNode.Lazy raiseNode__ = INLINED_RAISE_NODE_;
                    return setState(arg0Value_, arg1Value, inliningTarget__, castToBoolean__, raiseNode__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PDropwhile) {
                    PDropwhile arg0Value_ = (PDropwhile) arg0Value;
                    inliningTarget__ = this;
                    // The bit can be set before the call because there are no children to publish
                    // first.
                    state_0 = state_0_ = state_0 | 0b1 /* add-active setState(PDropwhile, Object, Node, CastToJavaBooleanNode, Lazy) */;
                    CastToJavaBooleanNode castToBoolean__ = INLINED_CAST_TO_BOOLEAN_;
                    PRaiseNode.Lazy raiseNode__ = INLINED_RAISE_NODE_;
                    return setState(arg0Value_, arg1Value, inliningTarget__, castToBoolean__, raiseNode__);
                }
                // Both values are reported, although only the first one decides the failure.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }
    }
}
