/*
 * Builds the executable nodes for three unary builtins that take a PCompress as their only
 * argument, and returns their factories. Each node starts with a zero state word. Its first call
 * runs a slow path that checks the argument is a PCompress, caches any helper nodes, sets bit 0
 * and then delegates to the inherited iter, next or reduce method. Later calls take a fast path
 * while that bit is set and the argument still matches. Any other argument type ends in an
 * UnsupportedSpecializationException. The three factory singletons are exposed together through
 * getFactories.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedLoopConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds no state of its own; it only groups the three static factory classes and their node
 * subclasses.
 */
@GeneratedBy(CompressBuiltins.class)
public final class CompressBuiltinsFactory {

    /**
     * @see CompressBuiltins.IterNode
     */
    @GeneratedBy(CompressBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<CompressBuiltins.IterNode> {

        /**
         * The single specialization needs no cached helpers, so the node's only per-instance data
         * is the state word.
         */
        @GeneratedBy(CompressBuiltins.IterNode.class)
        public static final class IterNodeGen extends CompressBuiltins.IterNode {

            /**
             * Bit 0 records that the PCompress specialization is active. The field is
             * compilation-final, so compiled code treats it as a constant and must be invalidated
             * before it changes.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The state is tested before the type. A node that has never run has state 0 and
                // goes to the slow path even for a PCompress.
                if (state_0 != 0 /* is-active iter(PCompress) */ && selfValue instanceof PCompress) {
                    PCompress selfValue_ = (PCompress) selfValue;
                    return iter(selfValue_);
                }
                // Dropping compiled code here ensures that a state change made by the slow path is
                // seen after recompilation instead of being folded away.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PCompress) {
                    PCompress selfValue_ = (PCompress) selfValue;
                    // Bits are only ever ORed in, so an activated specialization stays active for
                    // the node's lifetime.
                    state_0 = state_0 | 0b1 /* add-active iter(PCompress) */;
                    state_0_ = state_0;
                    return iter(selfValue_);
                }
                // Reached for any non-PCompress argument, for example a plain int. The node and
                // the offending value go into the exception.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        /**
         * One shared factory instance; getInstance always returns this same object.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<CompressBuiltins.IterNode> getNodeClass() {
            return CompressBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares a single executed argument, the receiver passed to execute.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One creation signature with no parameters, which matches the zero-argument check in
            // createNode.
            return List.of(List.of());
        }

        @Override
        public CompressBuiltins.IterNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException, not ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CompressBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CompressBuiltins.IterNode create() {
            return new IterNodeGen();
        }

    }

    /**
     * @see CompressBuiltins.NextNode
     */
    @GeneratedBy(CompressBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<CompressBuiltins.NextNode> {

        /**
         * Besides the state word, this node caches a BuiltinFunctions.NextNode child. It also
         * hosts the data of an inlined truth-test node and an inlined loop profile in its own
         * fields.
         */
        @GeneratedBy(CompressBuiltins.NextNode.class)
        public static final class NextNodeGen extends CompressBuiltins.NextNode {

            /**
             * Bit 0 marks the next specialization as active. Bits 1 through 15 are lent to the
             * inlined PyObjectIsTrueNode through the sub-updater built below, so those bits must
             * not be reused here.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Child private BuiltinFunctions.NextNode nextNode_;
            /**
             * Storage reserved for the inlined truth-test node's children. It is read and written
             * only through the ReferenceField handles passed to it, never directly by this class.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field2_;
            @Child @InlineSupport.UnsafeAccessedField private Node isTrue__field3_;
            /**
             * Counters of the inlined loop-condition profile, split across a long and an int field
             * and reached through the handles created below.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private long loopConditionProfile__field0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int loopConditionProfile__field1_;

            /**
             * Wraps state_0_ in a StateField so that slices of its bits can be handed to inlined
             * nodes.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined helpers are static and shared by every NextNodeGen. Their per-node data
             * lives in this instance's fields, which is why each call passes inliningTarget set to
             * this node.
             */
            private static final PyObjectIsTrueNode INLINED_IS_TRUE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, NextNodeGen.STATE_0_NextNode_UPDATER.subUpdater(1, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field2_",
                            Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "isTrue__field3_", Node.class)));
            private static final InlinedLoopConditionProfile INLINED_LOOP_CONDITION_PROFILE_ = InlinedLoopConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedLoopConditionProfile.class, InlineSupport.LongField.create(MethodHandles.lookup(), "loopConditionProfile__field0_"),
                            InlineSupport.IntField.create(MethodHandles.lookup(), "loopConditionProfile__field1_")));

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active next(VirtualFrame, PCompress, Node, NextNode, PyObjectIsTrueNode, InlinedLoopConditionProfile) */ && selfValue instanceof PCompress) {
                    PCompress selfValue_ = (PCompress) selfValue;
                    BuiltinFunctions.NextNode nextNodeValue_ = this.nextNode_;
                    // The fast path also requires the cached child. If the state bit is visible
                    // but nextNode_ is still null, the call falls through to the slow path rather
                    // than using a missing child.
                    if (nextNodeValue_ != null) {
                        Node inliningTarget = this;
                        return next(frameValue, selfValue_, inliningTarget, nextNodeValue_, INLINED_IS_TRUE_, INLINED_LOOP_CONDITION_PROFILE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PCompress) {
                    PCompress selfValue_ = (PCompress) selfValue;
                    inliningTarget = this;
                    // insert adopts the new child into this node's tree before it is stored.
                    BuiltinFunctions.NextNode nextNodeValue_ = this.insert((BuiltinFunctionsFactory.NextNodeFactory.create()));
                    // A null here would be indistinguishable from the not-yet-initialized
                    // nextNode_ that the fast path tests for, so a null result is turned into an
                    // immediate error.
                    Objects.requireNonNull(nextNodeValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the writes so that a thread reading a non-null nextNode_
                    // also sees a fully constructed child.
                    VarHandle.storeStoreFence();
                    // The child is published before the state bit is set. A racing fast-path call
                    // therefore either sees both or falls back to the slow path.
                    this.nextNode_ = nextNodeValue_;
                    state_0 = state_0 | 0b1 /* add-active next(VirtualFrame, PCompress, Node, NextNode, PyObjectIsTrueNode, InlinedLoopConditionProfile) */;
                    state_0_ = state_0;
                    // The frame is passed through because next delegates to the cached next node,
                    // which needs it.
                    return next(frameValue, selfValue_, inliningTarget, nextNodeValue_, INLINED_IS_TRUE_, INLINED_LOOP_CONDITION_PROFILE_);
                }
                // Any non-PCompress argument ends here without changing the node's state.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<CompressBuiltins.NextNode> getNodeClass() {
            return CompressBuiltins.NextNode.class;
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
        public CompressBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CompressBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CompressBuiltins.NextNode create() {
            return new NextNodeGen();
        }

    }

    /**
     * @see CompressBuiltins.ReduceNode
     */
    @GeneratedBy(CompressBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<CompressBuiltins.ReduceNode> {

        /**
         * Caches a PythonObjectFactory child and inlines a GetClassNode whose reference data lives
         * in getClassNode__field1_.
         */
        @GeneratedBy(CompressBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends CompressBuiltins.ReduceNode {

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Used only by the inlined GetClassNode through its ReferenceField handle.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node getClassNode__field1_;
            @Child private PythonObjectFactory factory_;

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bits 1 through 17 of state_0_ belong to the inlined GetClassNode, leaving bit 0 for
             * this node's own specialization flag.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, ReduceNodeGen.STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_",
                            Node.class)));

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active reduce(PCompress, Node, GetClassNode, PythonObjectFactory) */ && selfValue instanceof PCompress) {
                    PCompress selfValue_ = (PCompress) selfValue;
                    PythonObjectFactory factoryValue_ = this.factory_;
                    // As with the next node, the fast path needs the cached factory as well as the
                    // state bit, so a null factory routes the call to the slow path.
                    if (factoryValue_ != null) {
                        Node inliningTarget = this;
                        return reduce(selfValue_, inliningTarget, INLINED_GET_CLASS_NODE_, factoryValue_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(Object selfValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PCompress) {
                    PCompress selfValue_ = (PCompress) selfValue;
                    inliningTarget = this;
                    // The factory child is created once per node and adopted via insert. Later
                    // calls reuse the same factory instance.
                    PythonObjectFactory factoryValue_ = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " + "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence keeps the factory's construction visible to other threads before
                    // factory_ and the state bit are published.
                    VarHandle.storeStoreFence();
                    this.factory_ = factoryValue_;
                    state_0 = state_0 | 0b1 /* add-active reduce(PCompress, Node, GetClassNode, PythonObjectFactory) */;
                    state_0_ = state_0;
                    // The first call returns the same result a fast-path call would, so callers
                    // cannot tell which path ran.
                    return reduce(selfValue_, inliningTarget, INLINED_GET_CLASS_NODE_, factoryValue_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<CompressBuiltins.ReduceNode> getNodeClass() {
            return CompressBuiltins.ReduceNode.class;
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
        public CompressBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<CompressBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CompressBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

    }

    /**
     * Lists the factories for iter, next and reduce, in that order, as one immutable list typed to
     * the common unary builtin node type.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(
                IterNodeFactory.getInstance(),
                NextNodeFactory.getInstance(),
                ReduceNodeFactory.getInstance());
    }

}
