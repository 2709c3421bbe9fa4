/*
 * Supplies the Truffle node factories and self-specializing node classes behind four Python
 * builtins on PPermutations objects: iteration, next, reduce and setstate. Each node class keeps a
 * bitmask of active specializations in a @CompilationFinal int. Its execute method checks those
 * bits and the argument guards on the fast path. When nothing matches, it deoptimizes and calls
 * executeAndSpecialize, which creates and adopts any cached child nodes, sets the specialization
 * bit and delegates to the static method in PermutationsBuiltins. Cached children are published
 * behind a store-store fence, and inlined profiles and nodes keep their state in bit ranges or
 * dedicated fields reached through StateField sub-updaters.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltins;
import com.oracle.graal.python.builtins.objects.tuple.TupleBuiltinsFactory;
import com.oracle.graal.python.lib.PyObjectSizeNode;
import com.oracle.graal.python.lib.PyObjectSizeNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNode;
import com.oracle.graal.python.nodes.util.CastToJavaBooleanNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(PermutationsBuiltins.class)
public final class PermutationsBuiltinsFactory {

    /**
     * Singleton factory for IterNode. createNode accepts only an empty argument list and hands out
     * a fresh IterNodeGen each time.
     */
    @GeneratedBy(PermutationsBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<PermutationsBuiltins.IterNode> {

        /**
         * Eagerly built instance returned by getInstance. Because the constructor is private, this
         * is the only IterNodeFactory.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        @GeneratedBy(PermutationsBuiltins.IterNode.class)
        public static final class IterNodeGen extends PermutationsBuiltins.IterNode {

            @CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                // While state is zero, even a PPermutations receiver goes to the slow path, so the
                // very first call always specializes.
                if (state_0_ != 0) {
                    if (arg0Value instanceof PPermutations) {
                        PPermutations arg0Value_ = (PPermutations) arg0Value;
                        return PermutationsBuiltins.IterNode.iter(arg0Value_);
                    }
                }
                // Invalidates compiled code that assumed the current state before the slow path
                // rewrites state_0_, so the new bit is seen on recompilation.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state = state_0_;
                if (arg0Value instanceof PPermutations) {
                    PPermutations arg0Value_ = (PPermutations) arg0Value;
                    // The bit is recorded before delegating, so later calls with a PPermutations
                    // take the fast path above.
                    state_0_ = state = state | 0b1;
                    return PermutationsBuiltins.IterNode.iter(arg0Value_);
                }
                // Any receiver that is not a PPermutations, for example a tuple, ends here; the
                // exception carries this node and the offending argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private IterNodeFactory() {
        }

        @Override
        public Class<PermutationsBuiltins.IterNode> getNodeClass() {
            return PermutationsBuiltins.IterNode.class;
        }

        /**
         * One child slot, for the receiver.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * A single creation signature with no parameters, which matches the arguments.length == 0
         * check in createNode.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public PermutationsBuiltins.IterNode createNode(java.lang.Object... arguments) {
            // Any non-empty argument array is rejected instead of being ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PermutationsBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null; each call yields a new, unspecialized node whose state starts at
         * zero.
         */
        @NeverDefault
        public static PermutationsBuiltins.IterNode create() {
            return new IterNodeGen();
        }

    }

    @GeneratedBy(PermutationsBuiltins.NextNode.class)
    @SuppressWarnings("javadoc")
    public static final class NextNodeFactory implements NodeFactory<PermutationsBuiltins.NextNode> {

        /**
         * Singleton handed out by getInstance; the private constructor prevents any other
         * instance.
         */
        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @GeneratedBy(PermutationsBuiltins.NextNode.class)
        public static final class NextNodeGen extends PermutationsBuiltins.NextNode {

            /**
             * Accessor for the packed int next1_state_0_ inside Next1Data. Bits 0–1 feed the
             * is-started condition profile, bit 2 the j branch profile and bit 3 the lazy raise
             * node, as the sub-updater ranges below show.
             */
            private static final InlineSupport.StateField NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER = InlineSupport.StateField.create(Next1Data.lookup_(), "next1_state_0_");
            /**
             * These static profile objects hold only field accessors. The profile data itself
             * lives in whichever node is passed as the inlining target, here the Next1Data
             * instance, so one static object serves every NextNodeGen.
             */
            private static final InlinedConditionProfile INLINED_NEXT1_IS_STARTED_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(0, 2)));
            private static final InlinedBranchProfile INLINED_NEXT1_J_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(2, 1)));
            /**
             * Loop condition profiles do not use state bits; each one needs its own long and int
             * field pair in Next1Data, accessed by name.
             */
            private static final InlinedLoopConditionProfile INLINED_NEXT1_RESULT_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Next1Data.lookup_(), "next1_resultLoopProfile__field0_"), InlineSupport.IntField.create(Next1Data.lookup_(), "next1_resultLoopProfile__field1_")));
            private static final InlinedLoopConditionProfile INLINED_NEXT1_MAIN_LOOP_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Next1Data.lookup_(), "next1_mainLoopProfile__field0_"), InlineSupport.IntField.create(Next1Data.lookup_(), "next1_mainLoopProfile__field1_")));
            private static final InlinedLoopConditionProfile INLINED_NEXT1_SHIFT_INDICES_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(Next1Data.lookup_(), "next1_shiftIndicesProfile__field0_"), InlineSupport.IntField.create(Next1Data.lookup_(), "next1_shiftIndicesProfile__field1_")));
            /**
             * The lazy raise node uses one state bit (bit 3) plus a reference field that holds the
             * raise node once it has been created.
             */
            private static final PRaiseNode.Lazy INLINED_NEXT1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NEXT1__NEXT_NODE_NEXT1_STATE_0_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(Next1Data.lookup_(), "next1_raiseNode__field1_", Node.class)));

            /**
             * Bit 0b1 marks the stopped specialization and bit 0b10 the running one. Both can be
             * set at once after a node has seen both kinds of objects, giving state 0b11.
             */
            @CompilationFinal private int state_0_;
            /**
             * Raise node used only by the stopped case. It is an ordinary, non-inlined child
             * created on first use.
             */
            @Child private PRaiseNode next0_raiseNode_;
            /**
             * Holds the running case's profile fields, factory and raise-node slot. It is null
             * until that specialization is first taken.
             */
            @Child private Next1Data next1_cache;

            @SuppressWarnings("this-escape")
            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = state_0_;
                if (state != 0) {
                    if (arg0Value instanceof PPermutations) {
                        PPermutations arg0Value_ = (PPermutations) arg0Value;
                        // isStopped() is evaluated on every call, because the same call site can
                        // receive both stopped and running objects.
                        if ((state & 0b1) != 0 /* is-active next(PPermutations, PRaiseNode) */) {
                            PRaiseNode raiseNode__ = this.next0_raiseNode_;
                            // Both the bit and a non-null cache must hold; if either check fails,
                            // control falls through to the slow path.
                            if (raiseNode__ != null) {
                                if (arg0Value_.isStopped()) {
                                    return PermutationsBuiltins.NextNode.next(arg0Value_, raiseNode__);
                                }
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active next(PPermutations, Node, InlinedConditionProfile, InlinedBranchProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, PythonObjectFactory, Lazy) */) {
                            Next1Data s1_ = this.next1_cache;
                            if (s1_ != null) {
                                if (!arg0Value_.isStopped()) {
                                    // The data node serves as the inlining target, so the static
                                    // profiles read and write the fields of this Next1Data
                                    // instance.
                                    Node inliningTarget__ = (s1_);
                                    return PermutationsBuiltins.NextNode.next(arg0Value_, inliningTarget__, INLINED_NEXT1_IS_STARTED_PROFILE_, INLINED_NEXT1_J_PROFILE_, INLINED_NEXT1_RESULT_LOOP_PROFILE_, INLINED_NEXT1_MAIN_LOOP_PROFILE_, INLINED_NEXT1_SHIFT_INDICES_PROFILE_, s1_.factory_, INLINED_NEXT1_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                // Reached on the first call, for a stopped or running object whose specialization
                // is not yet active, or for a receiver that is not a PPermutations.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state = state_0_;
                if (arg0Value instanceof PPermutations) {
                    PPermutations arg0Value_ = (PPermutations) arg0Value;
                    // Example: a first call with a stopped object creates the raise node and sets
                    // 0b1. A later running object adds 0b10, leaving state 0b11 with both caches
                    // filled.
                    if (arg0Value_.isStopped()) {
                        // insert adopts the new node as a child of this node, so it becomes part
                        // of the tree before it is used.
                        PRaiseNode raiseNode__ = (insert((PRaiseNode.create())));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // The fence orders the child's initialization before the field write, so a
                        // reader that sees next0_raiseNode_ as non-null also sees a fully built
                        // node.
                        VarHandle.storeStoreFence();
                        this.next0_raiseNode_ = raiseNode__;
                        state_0_ = state = state | 0b1 /* add-active next(PPermutations, PRaiseNode) */;
                        return PermutationsBuiltins.NextNode.next(arg0Value_, raiseNode__);
                    } else {
                        Node inliningTarget__ = null;
                        if (!arg0Value_.isStopped()) {
                            // The data node is inserted first, so the factory below can be adopted
                            // by Next1Data through s1_.insert rather than by this node.
                            Next1Data s1_ = (insert(new Next1Data()));
                            inliningTarget__ = (s1_);
                            PythonObjectFactory factory__ = (s1_.insert((PythonObjectFactory.create())));
                            Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // factory_ is filled in before the fence and before next1_cache is
                            // published, so a fast path that reads next1_cache never sees a null
                            // factory_.
                            s1_.factory_ = factory__;
                            VarHandle.storeStoreFence();
                            this.next1_cache = s1_;
                            state_0_ = state = state | 0b10 /* add-active next(PPermutations, Node, InlinedConditionProfile, InlinedBranchProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, InlinedLoopConditionProfile, PythonObjectFactory, Lazy) */;
                            return PermutationsBuiltins.NextNode.next(arg0Value_, inliningTarget__, INLINED_NEXT1_IS_STARTED_PROFILE_, INLINED_NEXT1_J_PROFILE_, INLINED_NEXT1_RESULT_LOOP_PROFILE_, INLINED_NEXT1_MAIN_LOOP_PROFILE_, INLINED_NEXT1_SHIFT_INDICES_PROFILE_, factory__, INLINED_NEXT1_RAISE_NODE_);
                        }
                    }
                }
                // Reached when the receiver is not a PPermutations; the exception carries the
                // argument.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            @GeneratedBy(PermutationsBuiltins.NextNode.class)
            @DenyReplace
            private static final class Next1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packed bits shared by three inlined users: bits 0–1 for the condition profile,
                 * bit 2 for the branch profile and bit 3 for the raise node.
                 */
                @CompilationFinal @UnsafeAccessedField private int next1_state_0_;
                /**
                 * The long and int pair is the storage that each InlinedLoopConditionProfile
                 * requires; the mainLoop and shiftIndices pairs below follow the same layout.
                 */
                @CompilationFinal @UnsafeAccessedField private long next1_resultLoopProfile__field0_;
                @CompilationFinal @UnsafeAccessedField private int next1_resultLoopProfile__field1_;
                @CompilationFinal @UnsafeAccessedField private long next1_mainLoopProfile__field0_;
                @CompilationFinal @UnsafeAccessedField private int next1_mainLoopProfile__field1_;
                @CompilationFinal @UnsafeAccessedField private long next1_shiftIndicesProfile__field0_;
                @CompilationFinal @UnsafeAccessedField private int next1_shiftIndicesProfile__field1_;
                @Child PythonObjectFactory factory_;
                /**
                 * Reference slot for the lazily created raise node; whether it has been created is
                 * tracked in bit 3 of next1_state_0_.
                 */
                @Child @UnsafeAccessedField private Node next1_raiseNode__field1_;

                Next1Data() {
                }

                /**
                 * Supplies a Lookup with private access to Next1Data, so the field accessors in
                 * NextNodeGen's static initializers can reach its private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        private NextNodeFactory() {
        }

        @Override
        public Class<PermutationsBuiltins.NextNode> getNodeClass() {
            return PermutationsBuiltins.NextNode.class;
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
        public PermutationsBuiltins.NextNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PermutationsBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PermutationsBuiltins.NextNode create() {
            return new NextNodeGen();
        }

    }

    @GeneratedBy(PermutationsBuiltins.ReduceNode.class)
    @SuppressWarnings("javadoc")
    public static final class ReduceNodeFactory implements NodeFactory<PermutationsBuiltins.ReduceNode> {

        /**
         * Singleton handed out by getInstance.
         */
        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @GeneratedBy(PermutationsBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends PermutationsBuiltins.ReduceNode {

            /**
             * Accessor for this node's own state_0_. Bits 0–1 are the two specialization bits, and
             * the 17 bits from bit 2 up belong to the inlined GetClassNode.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * GetClassNode is inlined into this node, using 17 state bits plus the
             * getClassNode_field1_ reference field.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node getClassNode_field1_;
            /**
             * Shared by reduce and reduceStopped. Whichever specialization is taken first creates
             * the factory, and the other one reuses it.
             */
            @Child private PythonObjectFactory factory;

            @SuppressWarnings("this-escape")
            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state = state_0_;
                // The 0b11 mask tests only the specialization bits, since higher bits of state_0_
                // belong to GetClassNode and do not mean that a specialization is active.
                if ((state & 0b11) != 0) {
                    if (arg0Value instanceof PPermutations) {
                        PPermutations arg0Value_ = (PPermutations) arg0Value;
                        // The two guards are complementary on isRaisedStopIteration(), so at most
                        // one branch applies to a given object.
                        if ((state & 0b1) != 0 /* is-active reduce(PPermutations, Node, GetClassNode, PythonObjectFactory) */) {
                            PythonObjectFactory factory_ = this.factory;
                            if (factory_ != null) {
                                if (!arg0Value_.isRaisedStopIteration()) {
                                    // This node is the inlining target, so GetClassNode works on
                                    // this node's state_0_ and getClassNode_field1_.
                                    Node inliningTarget__ = (this);
                                    return PermutationsBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE, factory_);
                                }
                            }
                        }
                        if ((state & 0b10) != 0 /* is-active reduceStopped(PPermutations, Node, GetClassNode, PythonObjectFactory) */) {
                            PythonObjectFactory factory_1 = this.factory;
                            if (factory_1 != null) {
                                if (arg0Value_.isRaisedStopIteration()) {
                                    Node inliningTarget__1 = (this);
                                    return PermutationsBuiltins.ReduceNode.reduceStopped(arg0Value_, inliningTarget__1, INLINED_GET_CLASS_NODE, factory_1);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state = state_0_;
                if (arg0Value instanceof PPermutations) {
                    PPermutations arg0Value_ = (PPermutations) arg0Value;
                    Node inliningTarget__ = null;
                    if (!arg0Value_.isRaisedStopIteration()) {
                        inliningTarget__ = (this);
                        // A factory already created by reduceStopped is reused here instead of
                        // inserting a second one.
                        PythonObjectFactory factory__shared = (this.factory);
                        PythonObjectFactory factory_;
                        if (factory__shared != null) {
                            factory_ = (factory__shared);
                        } else {
                            factory_ = (insert(PythonObjectFactory.create()));
                            // Null is reserved to mean that the shared cache is uninitialized, so
                            // a null from create is rejected.
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is published only while it is still null, so a factory that
                        // the other specialization already uses is never replaced.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_;
                        }
                        // Example: reduce on a running object sets 0b01 and creates the factory. A
                        // later stopped object sets 0b10, giving 0b11, and reuses the same factory
                        // without another insert.
                        state_0_ = state = state | 0b1 /* add-active reduce(PPermutations, Node, GetClassNode, PythonObjectFactory) */;
                        return PermutationsBuiltins.ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE, factory_);
                    } else {
                        inliningTarget__ = null;
                        if (arg0Value_.isRaisedStopIteration()) {
                            inliningTarget__ = (this);
                            PythonObjectFactory factory_1_shared = (this.factory);
                            PythonObjectFactory factory_1;
                            if (factory_1_shared != null) {
                                factory_1 = (factory_1_shared);
                            } else {
                                factory_1 = (insert(PythonObjectFactory.create()));
                                if (factory_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.factory == null) {
                                VarHandle.storeStoreFence();
                                this.factory = factory_1;
                            }
                            state_0_ = state = state | 0b10 /* add-active reduceStopped(PPermutations, Node, GetClassNode, PythonObjectFactory) */;
                            return PermutationsBuiltins.ReduceNode.reduceStopped(arg0Value_, inliningTarget__, INLINED_GET_CLASS_NODE, factory_1);
                        }
                    }
                }
                // Reached only for a receiver that is not a PPermutations.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

        }

        private ReduceNodeFactory() {
        }

        @Override
        public Class<PermutationsBuiltins.ReduceNode> getNodeClass() {
            return PermutationsBuiltins.ReduceNode.class;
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
        public PermutationsBuiltins.ReduceNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PermutationsBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PermutationsBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

    }

    @GeneratedBy(PermutationsBuiltins.SetStateNode.class)
    @SuppressWarnings("javadoc")
    public static final class SetStateNodeFactory implements NodeFactory<PermutationsBuiltins.SetStateNode> {

        /**
         * Singleton handed out by getInstance.
         */
        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        @GeneratedBy(PermutationsBuiltins.SetStateNode.class)
        @SuppressWarnings("javadoc")
        public static final class SetStateNodeGen extends PermutationsBuiltins.SetStateNode {

            /**
             * Two state ints are needed because the inlined nodes need more bits than one int
             * holds. state_0_ uses bit 0 for the specialization, bits 1–12 for the size node, bits
             * 13–26 for the int cast and bit 27 for the raise node, which is 28 bits in all. The
             * boolean cast's 23 bits therefore go into state_1_.
             */
            private static final InlineSupport.StateField STATE_0_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_1_SetStateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * The size node uses 12 state bits and four reference fields of this node.
             */
            private static final PyObjectSizeNode INLINED_SIZE_NODE_ = PyObjectSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectSizeNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(1, 12), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "sizeNode__field4_", Node.class)));
            /**
             * The indices and cycles loop profiles each keep a long and int pair of this node,
             * with no state bits.
             */
            private static final InlinedLoopConditionProfile INLINED_INDICES_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "indicesProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "indicesProfile__field1_")));
            private static final InlinedLoopConditionProfile INLINED_CYCLES_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "cyclesProfile__field0_"), InlineSupport.IntField.create(MethodHandles.lookup(), "cyclesProfile__field1_")));
            private static final CastToJavaBooleanNode INLINED_CAST_BOOLEAN_ = CastToJavaBooleanNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaBooleanNode.class, STATE_1_SetStateNode_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castBoolean__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castBoolean__field2_", Node.class)));
            private static final CastToJavaIntExactNode INLINED_CAST_INT_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_SetStateNode_UPDATER.subUpdater(13, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castInt__field1_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_SetStateNode_UPDATER.subUpdater(27, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node sizeNode__field1_;
            @Child @UnsafeAccessedField private Node sizeNode__field2_;
            @Child @UnsafeAccessedField private Node sizeNode__field3_;
            @Child @UnsafeAccessedField private Node sizeNode__field4_;
            /**
             * An ordinary child node, created on first specialization and not inlined.
             */
            @Child private TupleBuiltins.GetItemNode getItemNode_;
            @CompilationFinal @UnsafeAccessedField private long indicesProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int indicesProfile__field1_;
            @CompilationFinal @UnsafeAccessedField private long cyclesProfile__field0_;
            @CompilationFinal @UnsafeAccessedField private int cyclesProfile__field1_;
            @Child @UnsafeAccessedField private Node castBoolean__field1_;
            @Child @UnsafeAccessedField private Node castBoolean__field2_;
            @Child @UnsafeAccessedField private Node castInt__field1_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            @SuppressWarnings("this-escape")
            private SetStateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = state_0_;
                // There is a single specialization. The state argument arg1Value is passed through
                // unchecked here, so any object reaches setState.
                if ((state & 0b1) != 0) {
                    if (arg0Value instanceof PPermutations) {
                        PPermutations arg0Value_ = (PPermutations) arg0Value;
                        TupleBuiltins.GetItemNode getItemNode__ = this.getItemNode_;
                        if (getItemNode__ != null) {
                            Node inliningTarget__ = (this);
                            // The frame is forwarded because setState takes the VirtualFrame,
                            // unlike the other three builtins.
                            return PermutationsBuiltins.SetStateNode.setState(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SIZE_NODE_, getItemNode__, INLINED_INDICES_PROFILE_, INLINED_CYCLES_PROFILE_, INLINED_CAST_BOOLEAN_, INLINED_CAST_INT_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PPermutations) {
                    PPermutations arg0Value_ = (PPermutations) arg0Value;
                    inliningTarget__ = (this);
                    // The GetItemNode is created through its own factory and adopted as a child
                    // before the fence and publication.
                    TupleBuiltins.GetItemNode getItemNode__ = (insert((TupleBuiltinsFactory.GetItemNodeFactory.create())));
                    Objects.requireNonNull(getItemNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.getItemNode_ = getItemNode__;
                    state_0_ = state = state | 0b1 /* add-active setState(VirtualFrame, PPermutations, Object, Node, PyObjectSizeNode, GetItemNode, InlinedLoopConditionProfile, InlinedLoopConditionProfile, CastToJavaBooleanNode, CastToJavaIntExactNode, Lazy) */;
                    return PermutationsBuiltins.SetStateNode.setState(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_SIZE_NODE_, getItemNode__, INLINED_INDICES_PROFILE_, INLINED_CYCLES_PROFILE_, INLINED_CAST_BOOLEAN_, INLINED_CAST_INT_, INLINED_RAISE_NODE_);
                }
                // Reached only when the receiver is not a PPermutations; both arguments are
                // attached to the exception.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

        }

        private SetStateNodeFactory() {
        }

        @Override
        public Class<PermutationsBuiltins.SetStateNode> getNodeClass() {
            return PermutationsBuiltins.SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two child slots: the receiver and the state argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
            List.of());
        }

        @Override
        public PermutationsBuiltins.SetStateNode createNode(java.lang.Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<PermutationsBuiltins.SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static PermutationsBuiltins.SetStateNode create() {
            return new SetStateNodeGen();
        }

    }

    /**
     * Returns the four singleton factories in the order Iter, Next, Reduce, SetState, as an
     * unmodifiable list.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
            IterNodeFactory.getInstance(),
            NextNodeFactory.getInstance(),
            ReduceNodeFactory.getInstance(),
            SetStateNodeFactory.getInstance());
    }
}
