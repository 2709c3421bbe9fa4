/*
 * Supplies the Truffle node factories and self-specializing nodes behind the builtin operations on
 * PSimpleQueue: empty test, size, get without waiting, get with block and timeout, put with block
 * and timeout, put without waiting, and class subscription. Each node keeps a bit set in state_0_.
 * execute checks those bits and the argument types on its fast path and calls the static
 * implementation in SimpleQueueBuiltins. On a miss it drops to the interpreter, and
 * executeAndSpecialize sets the bit, lazily creates any cached child nodes, then calls the same
 * implementation. getFactories hands out one singleton factory per operation, and each factory
 * builds its node with no bindings.
 */
package com.oracle.graal.python.builtins.objects.queue;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.queue.SimpleQueueBuiltins.ClassGetItemNode;
import com.oracle.graal.python.builtins.objects.queue.SimpleQueueBuiltins.SimpleQueueEmptyNode;
import com.oracle.graal.python.builtins.objects.queue.SimpleQueueBuiltins.SimpleQueueGetNoWaitNode;
import com.oracle.graal.python.builtins.objects.queue.SimpleQueueBuiltins.SimpleQueueGetNode;
import com.oracle.graal.python.builtins.objects.queue.SimpleQueueBuiltins.SimpleQueuePutNoWaitNode;
import com.oracle.graal.python.builtins.objects.queue.SimpleQueueBuiltins.SimpleQueuePutNode;
import com.oracle.graal.python.builtins.objects.queue.SimpleQueueBuiltins.SimpleQueueQSizeNode;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNode;
import com.oracle.graal.python.lib.PyLongAsLongAndOverflowNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.runtime.GilNode;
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
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested NodeFactory per queue builtin; callers reach them through getFactories or each
 * nested getInstance.
 */
@GeneratedBy(SimpleQueueBuiltins.class)
public final class SimpleQueueBuiltinsFactory {

    /**
     * Factory for the node that answers whether a PSimpleQueue is empty; it has one specialization
     * and no cached children.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueueEmptyNode.class)
    public static final class SimpleQueueEmptyNodeFactory implements NodeFactory<SimpleQueueEmptyNode> {

        /**
         * Single shared instance; the factory keeps no per-call state, so one object serves every
         * createNode call.
         */
        private static final SimpleQueueEmptyNodeFactory SIMPLE_QUEUE_EMPTY_NODE_FACTORY_INSTANCE = new SimpleQueueEmptyNodeFactory();

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueueEmptyNode.class)
        public static final class SimpleQueueEmptyNodeGen extends SimpleQueueEmptyNode {

            /**
             * Bit 0 is set once a PSimpleQueue has been seen. Because the field is
             * compilation-final, compiled code treats it as a constant, so changing it must go
             * through the invalidation step in execute.
             */
            @CompilationFinal private int state_0_;

            private SimpleQueueEmptyNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object queueValue) {
                int state_ = state_0_;
                // The fast path needs both the specialization bit and a PSimpleQueue argument; a
                // non-queue receiver, or the very first call, falls through to specialization.
                if (state_ != 0 && queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    return SimpleQueueEmptyNode.doGeneric(queueValue_);
                }
                // Compiled code is discarded here because executeAndSpecialize is about to write
                // state_0_, which compiled code has folded in as a constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(queueValue);
            }

            /**
             * Sets the bit before delegating, so the next call with a queue takes the fast path;
             * doGeneric's boolean result is returned unchanged.
             */
            private boolean executeAndSpecialize(Object queueValue) {
                int state_ = state_0_;
                if (queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    state_ = state_ | 0b1;
                    state_0_ = state_;

                    return SimpleQueueEmptyNode.doGeneric(queueValue_);
                }
                // Only a PSimpleQueue is accepted; any other value ends here, with a null node
                // list and the offending argument attached.
                throw new UnsupportedSpecializationException(this, null, queueValue);
            }

        }

        private SimpleQueueEmptyNodeFactory() {
        }

        @Override
        public Class<SimpleQueueEmptyNode> getNodeClass() {
            return SimpleQueueEmptyNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One empty signature, matching createNode, which accepts only an empty bindings
            // array.
            return List.of(
                    List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One Node entry per evaluated argument; this operation takes only the queue.
            return List.of(
                    Node.class);
        }

        @Override
        public SimpleQueueEmptyNode createNode(Object... bindings) {
            // Any non-empty bindings array is rejected, since the node has no constructor
            // arguments to bind.
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueEmptyNode> getInstance() {
            return SIMPLE_QUEUE_EMPTY_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a fresh, unspecialized node each time; its state starts at zero and fills in on
         * first execution.
         */
        @NeverDefault
        public static SimpleQueueEmptyNode create() {
            return new SimpleQueueEmptyNodeFactory.SimpleQueueEmptyNodeGen();
        }

    }

    /**
     * Factory for the node that reports a queue's size; its structure matches the empty-test node,
     * with an int result.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueueQSizeNode.class)
    public static final class SimpleQueueQSizeNodeFactory implements NodeFactory<SimpleQueueQSizeNode> {

        private static final SimpleQueueQSizeNodeFactory SIMPLE_QUEUE_Q_SIZE_NODE_FACTORY_INSTANCE = new SimpleQueueQSizeNodeFactory();

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueueQSizeNode.class)
        public static final class SimpleQueueQSizeNodeGen extends SimpleQueueQSizeNode {

            /**
             * Bit 0 marks that a PSimpleQueue argument has been specialized on; the same
             * invalidation rule applies as for the empty-test node.
             */
            @CompilationFinal private int state_0_;

            private SimpleQueueQSizeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object queueValue) {
                int state_ = state_0_;
                // Fast path only when bit 0 is set and the argument is a PSimpleQueue; otherwise
                // the call specializes or fails.
                if (state_ != 0 && queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    return SimpleQueueQSizeNode.doGeneric(queueValue_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(queueValue);
            }

            /**
             * Records the specialization, then returns doGeneric's int, which execute boxes as its
             * Object result.
             */
            private int executeAndSpecialize(Object queueValue) {
                int state_ = state_0_;
                if (queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    state_ = state_ | 0b1;
                    state_0_ = state_;

                    return SimpleQueueQSizeNode.doGeneric(queueValue_);
                }
                // A non-queue argument cannot be handled and surfaces as an
                // unsupported-specialization error.
                throw new UnsupportedSpecializationException(this, null, queueValue);
            }

        }

        private SimpleQueueQSizeNodeFactory() {
        }

        @Override
        public Class<SimpleQueueQSizeNode> getNodeClass() {
            return SimpleQueueQSizeNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public SimpleQueueQSizeNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueQSizeNode> getInstance() {
            return SIMPLE_QUEUE_Q_SIZE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueueQSizeNode create() {
            return new SimpleQueueQSizeNodeFactory.SimpleQueueQSizeNodeGen();
        }

    }

    /**
     * Factory for the node that takes an item without waiting. Its error raising goes through an
     * inlined lazy raise node whose state shares this node's fields.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueueGetNoWaitNode.class)
    public static final class SimpleQueueGetNoWaitNodeFactory implements NodeFactory<SimpleQueueGetNoWaitNode> {

        private static final SimpleQueueGetNoWaitNodeFactory SIMPLE_QUEUE_GET_NO_WAIT_NODE_FACTORY_INSTANCE = new SimpleQueueGetNoWaitNodeFactory();

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueueGetNoWaitNode.class)
        public static final class SimpleQueueGetNoWaitNodeGen extends SimpleQueueGetNoWaitNode {

            /**
             * Wraps state_0_ so that sub-ranges of its bits can be handed to inlined nodes; bit 0
             * stays for this node's own specialization flag.
             */
            private static final InlineSupport.StateField STATE_0_SimpleQueueGetNoWaitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * The inlined raise node is static and stateless itself: subUpdater(1, 1) gives it one
             * bit, bit 1 of state_0_, and it keeps its lazily created child in raiseNode__field1_.
             * Both are read from whatever node is passed as inliningTarget, so that target must be
             * this node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            STATE_0_SimpleQueueGetNoWaitNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Shared by two owners: bit 0 is the doNoTimeout specialization flag and bit 1 belongs
             * to the inlined raise node; writes must keep the other owner's bits.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Storage slot for the inlined raise node's child, reached by field reference rather
             * than by name in this class.
             */
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private SimpleQueueGetNoWaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object queueValue) {
                int state_ = state_0_;
                // Masks bit 0 alone, because bit 1 may be set by the raise node without this
                // specialization being active.
                if ((state_ & 0b1) != 0 && queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    Node inliningTarget = this;
                    // Passing this as inliningTarget lets INLINED_RAISE_NODE_ find its state bit
                    // and child field on this instance.
                    return SimpleQueueGetNoWaitNode.doNoTimeout(queueValue_, inliningTarget, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(queueValue);
            }

            /**
             * On specialization, ORs bit 0 into the current state so that any raise-node bit
             * already set is kept.
             */
            private Object executeAndSpecialize(Object queueValue) {
                int state_ = state_0_;
                Node inliningTarget = null;
                if (queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    inliningTarget = this;
                    state_ = state_ | 0b1;
                    state_0_ = state_;

                    return SimpleQueueGetNoWaitNode.doNoTimeout(queueValue_, inliningTarget, INLINED_RAISE_NODE_);
                }
                // Only a PSimpleQueue receiver is supported; other values end in an
                // unsupported-specialization error.
                throw new UnsupportedSpecializationException(this, null, queueValue);
            }

        }

        private SimpleQueueGetNoWaitNodeFactory() {
        }

        @Override
        public Class<SimpleQueueGetNoWaitNode> getNodeClass() {
            return SimpleQueueGetNoWaitNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(
                    Node.class);
        }

        @Override
        public SimpleQueueGetNoWaitNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueGetNoWaitNode> getInstance() {
            return SIMPLE_QUEUE_GET_NO_WAIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueueGetNoWaitNode create() {
            return new SimpleQueueGetNoWaitNodeFactory.SimpleQueueGetNoWaitNodeGen();
        }

    }

    /**
     * Factory for the get node that takes block and timeout. It picks between two specializations:
     * one without timeout handling and one with its own cached holder for the timeout conversion
     * and raise nodes.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueueGetNode.class)
    public static final class SimpleQueueGetNodeFactory implements NodeFactory<SimpleQueueGetNode> {

        private static final SimpleQueueGetNodeFactory SIMPLE_QUEUE_GET_NODE_FACTORY_INSTANCE = new SimpleQueueGetNodeFactory();

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueueGetNode.class)
        public static final class SimpleQueueGetNodeGen extends SimpleQueueGetNode {

            /**
             * State for the no-timeout path lives in this node's state_0_: bit 0 marks
             * doNoTimeout, bit 1 marks doTimeout, and bit 2 is handed to the no-timeout raise
             * node.
             */
            private static final InlineSupport.StateField STATE_0_SimpleQueueGetNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Separate state word inside TimeoutData, reached through its own lookup because those
             * fields are private to that class.
             */
            private static final InlineSupport.StateField TIMEOUT__SIMPLE_QUEUE_GET_NODE_TIMEOUT_STATE_0_UPDATER = InlineSupport.StateField.create(TimeoutData.lookup_(), "timeout_state_0_");
            /**
             * subUpdater(2, 1) gives this raise node bit 2 of state_0_, above the two
             * specialization bits, so the three never overlap.
             */
            private static final PRaiseNode.Lazy INLINED_NO_TIMEOUT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            STATE_0_SimpleQueueGetNode_UPDATER.subUpdater(2, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "noTimeout_raiseNode__field1_", Node.class)));
            /**
             * The long-conversion node gets bits 0 to 5 of timeout_state_0_ (offset 0, width 6).
             */
            private static final PyLongAsLongAndOverflowNode INLINED_TIMEOUT_AS_LONG_NODE_ = PyLongAsLongAndOverflowNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongAndOverflowNode.class,
                            TIMEOUT__SIMPLE_QUEUE_GET_NODE_TIMEOUT_STATE_0_UPDATER.subUpdater(0, 6),
                            InlineSupport.ReferenceField.create(SimpleQueueGetNodeGen.TimeoutData.lookup_(), "timeout_asLongNode__field1_", Node.class)));
            /**
             * The double cast gets bits 6 to 21 (offset 6, width 16) and two child fields. With
             * the raise node at bit 22 the holder uses 23 bits, which fit in the int.
             */
            private static final CastToJavaDoubleNode INLINED_TIMEOUT_CAST_TO_DOUBLE_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                            TIMEOUT__SIMPLE_QUEUE_GET_NODE_TIMEOUT_STATE_0_UPDATER.subUpdater(6, 16),
                            InlineSupport.ReferenceField.create(SimpleQueueGetNodeGen.TimeoutData.lookup_(), "timeout_castToDouble__field1_", Node.class),
                            InlineSupport.ReferenceField.create(SimpleQueueGetNodeGen.TimeoutData.lookup_(), "timeout_castToDouble__field2_", Node.class)));
            /**
             * Bit 22 of timeout_state_0_, right after the cast node's range ending at 21.
             */
            private static final PRaiseNode.Lazy INLINED_TIMEOUT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            TIMEOUT__SIMPLE_QUEUE_GET_NODE_TIMEOUT_STATE_0_UPDATER.subUpdater(22, 1),
                            InlineSupport.ReferenceField.create(SimpleQueueGetNodeGen.TimeoutData.lookup_(), "timeout_raiseNode__field1_", Node.class)));

            /**
             * Only bits 0 to 2 are used, split between the two specialization flags and the
             * no-timeout raise node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * One GilNode shared by both specializations; whichever specializes first creates it,
             * and the other reuses it.
             */
            @Child private GilNode gil;
            @Child @UnsafeAccessedField private Node noTimeout_raiseNode__field1_;
            /**
             * Holder for the timeout path's inlined children. Its presence, together with bit 1,
             * is what lets the fast path call doTimeout.
             */
            @Child private SimpleQueueGetNodeGen.TimeoutData timeout_cache;

            private SimpleQueueGetNodeGen() {
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object queueValue, Object blockValue, Object timeoutValue) {
                int state_ = state_0_;
                // 0b11 accepts either specialization. Both may be active at once, and each still
                // re-checks its own bit and guard below.
                if ((state_ & 0b11) != 0 && queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    // block must arrive as a Java Boolean; a truthy non-Boolean value does not
                    // match either specialization.
                    if (blockValue instanceof Boolean) {
                        boolean blockValue_ = (boolean) blockValue;
                        if ((state_ & 0b1) != 0) {
                            GilNode gil__ = this.gil;
                            // The null test on gil guards against reading the field before a
                            // specialization has published it. The negated withTimeout guard keeps
                            // this branch apart from the timeout branch.
                            if (gil__ != null && !SimpleQueueGetNode.withTimeout(((boolean) blockValue_), timeoutValue)) {
                                Node inliningTarget = this;
                                return SimpleQueueGetNode.doNoTimeout(queueValue_, blockValue_, timeoutValue, inliningTarget, gil__, INLINED_NO_TIMEOUT_RAISE_NODE_);
                            }
                        }
                        // Reached when doNoTimeout is inactive or its guard failed for these
                        // arguments, for example when timeout handling is needed on a node that so
                        // far only saw the plain case.
                        if ((state_ & 0b10) != 0) {
                            SimpleQueueGetNodeGen.TimeoutData timeout_cache = this.timeout_cache;
                            if (timeout_cache != null) {
                                GilNode _gil = this.gil;
                                // Same guard, not negated; a call that fails both guards falls
                                // through to specialization, which activates the other branch.
                                if (_gil != null && SimpleQueueGetNode.withTimeout(((boolean) blockValue_), timeoutValue)) {
                                    // The timeout path's inlined nodes keep their state in
                                    // TimeoutData, so the holder, not this node, is the inlining
                                    // target.
                                    Node inliningTarget1 = timeout_cache;
                                    return SimpleQueueGetNode.doTimeout(frameValue, queueValue_, blockValue_, timeoutValue, inliningTarget1, INLINED_TIMEOUT_AS_LONG_NODE_, INLINED_TIMEOUT_CAST_TO_DOUBLE_,
                                                    _gil, INLINED_TIMEOUT_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, queueValue, blockValue, timeoutValue);
            }

            /**
             * Chooses a specialization by evaluating withTimeout once per branch. The two guards
             * are complements, so for a PSimpleQueue with a Boolean block exactly one branch
             * returns, and the final throw is reached only for a non-queue or a non-Boolean block.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object queueValue, Object blockValue, Object timeoutValue) {
                int state_ = state_0_;
                if (queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    if (blockValue instanceof Boolean) {
                        boolean blockValue_ = (boolean) blockValue;
                        Node inliningTarget = null;
                        // Example: get(queue, True, timeout) for which withTimeout is false takes
                        // this branch, sets bit 0, and later identical calls take the fast path.
                        if (!SimpleQueueGetNode.withTimeout(((boolean) blockValue_), timeoutValue)) {
                            inliningTarget = this;
                            GilNode gil__ = this.gil;
                            if (gil__ == null) {
                                // insert adopts the new GilNode as a child of this node before it
                                // is stored.
                                gil__ = this.insert(GilNode.create());
                                // null is reserved to mean "not yet created", so a null from
                                // create would make the node look uninitialized forever and is
                                // rejected.
                                if (gil__ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer." +
                                                    " Default values are not supported for shared cached initializers because" +
                                                    " the default value is reserved for the uninitialized state.");
                                }
                                // Re-checked so an existing GilNode is not overwritten; the fence
                                // makes the fully built node visible before the field that
                                // publishes it.
                                if (this.gil == null) {
                                    VarHandle.storeStoreFence();
                                    this.gil = gil__;
                                }
                            }
                            // ORs in bit 0, keeping bit 1 and the raise node's bit 2 if they are
                            // already set.
                            state_ = state_ | 0b1;
                            state_0_ = state_;

                            return SimpleQueueGetNode.doNoTimeout(queueValue_, blockValue_, timeoutValue, inliningTarget, gil__, INLINED_NO_TIMEOUT_RAISE_NODE_);
                        }
                        Node inliningTarget1 = null;
                        // Each pass through this branch creates a new TimeoutData and adopts it
                        // under this node.
                        if (SimpleQueueGetNode.withTimeout(((boolean) blockValue_), timeoutValue)) {
                            SimpleQueueGetNodeGen.TimeoutData timeout_cache_ = this.insert(new SimpleQueueGetNodeGen.TimeoutData());
                            inliningTarget1 = timeout_cache_;
                            GilNode _gil = this.gil;
                            if (_gil == null) {
                                // If no GilNode exists yet, it is adopted under the new holder and
                                // then also stored in this.gil, so the no-timeout path later
                                // reuses the same instance.
                                _gil = timeout_cache_.insert(GilNode.create());
                                if (_gil == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer." +
                                                    " Default values are not supported for shared cached initializers because" +
                                                    " the default value is reserved for the uninitialized state.");
                                }
                                if (this.gil == null) {
                                    this.gil = _gil;
                                }
                            }
                            // Publishes the holder only after its children and the shared GilNode
                            // are set, so the fast path never reads a partly built holder.
                            VarHandle.storeStoreFence();
                            this.timeout_cache = timeout_cache_;
                            // Bit 1 is what the fast path checks before trusting timeout_cache.
                            state_ = state_ | 0b10;
                            state_0_ = state_;

                            return SimpleQueueGetNode.doTimeout(frameValue, queueValue_, blockValue_, timeoutValue, inliningTarget1, INLINED_TIMEOUT_AS_LONG_NODE_, INLINED_TIMEOUT_CAST_TO_DOUBLE_,
                                            _gil, INLINED_TIMEOUT_RAISE_NODE_);
                        }
                    }
                }
                // Carries all three arguments, so the error reports the receiver or the
                // non-Boolean block that matched nothing.
                throw new UnsupportedSpecializationException(this, null, queueValue, blockValue, timeoutValue);
            }

            /**
             * Per-node holder for the timeout specialization's inlined state; DenyReplace stops it
             * from being swapped out by node replacement.
             */
            @GeneratedBy(SimpleQueueBuiltins.SimpleQueueGetNode.class)
            @DenyReplace
            private static final class TimeoutData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Packed state for the three inlined nodes, split into bit ranges 0–5, 6–21 and 22
                 * by the updaters above.
                 */
                @CompilationFinal @UnsafeAccessedField private int timeout_state_0_;
                @Child @UnsafeAccessedField private Node timeout_asLongNode__field1_;
                @Child @UnsafeAccessedField private Node timeout_castToDouble__field1_;
                @Child @UnsafeAccessedField private Node timeout_castToDouble__field2_;
                /**
                 * Child slot for the timeout path's raise node, separate from
                 * noTimeout_raiseNode__field1_ so the two paths do not share raise state.
                 */
                @Child @UnsafeAccessedField private Node timeout_raiseNode__field1_;

                TimeoutData() {
                }

                /**
                 * Gives the enclosing class's static initializers a lookup with access to these
                 * private fields; MethodHandles.lookup() called from outside would lack that
                 * access.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }

        private SimpleQueueGetNodeFactory() {
        }

        @Override
        public Class<SimpleQueueGetNode> getNodeClass() {
            return SimpleQueueGetNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three evaluated arguments: queue, block and timeout.
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public SimpleQueueGetNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueueGetNode> getInstance() {
            return SIMPLE_QUEUE_GET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueueGetNode create() {
            return new SimpleQueueGetNodeFactory.SimpleQueueGetNodeGen();
        }

    }

    /**
     * Factory for the put node that takes item, block and timeout; only the queue is type-checked,
     * and the other values pass through unchanged.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueuePutNode.class)
    public static final class SimpleQueuePutNodeFactory implements NodeFactory<SimpleQueuePutNode> {

        private static final SimpleQueuePutNodeFactory SIMPLE_QUEUE_PUT_NODE_FACTORY_INSTANCE = new SimpleQueuePutNodeFactory();

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueuePutNode.class)
        public static final class SimpleQueuePutNodeGen extends SimpleQueuePutNode {

            /**
             * Wraps state_0_ so bit 1 can go to the inlined raise node while bit 0 stays the
             * specialization flag.
             */
            private static final InlineSupport.StateField STATE_0_SimpleQueuePutNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            STATE_0_SimpleQueuePutNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 marks the doGeneric specialization; bit 1 belongs to the raise node and is
             * kept on every write.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private SimpleQueuePutNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object queueValue, Object itemValue, Object blockValue, Object timeoutValue) {
                int state_ = state_0_;
                // Masks only bit 0, as in the other single-specialization nodes that also carry a
                // raise node.
                if ((state_ & 0b1) != 0 && queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    Node inliningTarget = this;
                    // item, block and timeout are handed to doGeneric as raw objects; any checking
                    // of them happens there, with errors raised through the inlined raise node on
                    // this node.
                    return SimpleQueuePutNode.doGeneric(queueValue_, itemValue, blockValue, timeoutValue, inliningTarget, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(queueValue, itemValue, blockValue, timeoutValue);
            }

            /**
             * Returns PNone, the result type of doGeneric; execute widens it to Object.
             */
            private PNone executeAndSpecialize(Object queueValue, Object itemValue, Object blockValue, Object timeoutValue) {
                int state_ = state_0_;
                Node inliningTarget = null;
                if (queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    inliningTarget = this;
                    state_ = state_ | 0b1;
                    state_0_ = state_;

                    return SimpleQueuePutNode.doGeneric(queueValue_, itemValue, blockValue, timeoutValue, inliningTarget, INLINED_RAISE_NODE_);
                }
                // Reports all four arguments, although only a non-queue receiver can lead here.
                throw new UnsupportedSpecializationException(this, null, queueValue, itemValue, blockValue, timeoutValue);
            }

        }

        private SimpleQueuePutNodeFactory() {
        }

        @Override
        public Class<SimpleQueuePutNode> getNodeClass() {
            return SimpleQueuePutNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Four evaluated arguments: queue, item, block and timeout.
            return List.of(
                    Node.class,
                    Node.class,
                    Node.class,
                    Node.class);
        }

        @Override
        public SimpleQueuePutNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueuePutNode> getInstance() {
            return SIMPLE_QUEUE_PUT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueuePutNode create() {
            return new SimpleQueuePutNodeFactory.SimpleQueuePutNodeGen();
        }

    }

    /**
     * Factory for the put-without-waiting node, which has the same layout as the put node but
     * takes only queue and item.
     */
    @GeneratedBy(SimpleQueueBuiltins.SimpleQueuePutNoWaitNode.class)
    public static final class SimpleQueuePutNoWaitNodeFactory implements NodeFactory<SimpleQueuePutNoWaitNode> {

        private static final SimpleQueuePutNoWaitNodeFactory SIMPLE_QUEUE_PUT_NO_WAIT_NODE_FACTORY_INSTANCE = new SimpleQueuePutNoWaitNodeFactory();

        @GeneratedBy(SimpleQueueBuiltins.SimpleQueuePutNoWaitNode.class)
        public static final class SimpleQueuePutNoWaitNodeGen extends SimpleQueuePutNoWaitNode {

            private static final InlineSupport.StateField STATE_0_SimpleQueuePutNoWaitNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Raise node placed at bit 1 of state_0_, with its child held in raiseNode__field1_ on
             * this node.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                            STATE_0_SimpleQueuePutNoWaitNode_UPDATER.subUpdater(1, 1),
                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private SimpleQueuePutNoWaitNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object queueValue, Object itemValue) {
                int state_ = state_0_;
                // Fast path needs bit 0 and a PSimpleQueue; item is passed through unchecked.
                if ((state_ & 0b1) != 0 && queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    Node inliningTarget = this;
                    return SimpleQueuePutNoWaitNode.doGeneric(queueValue_, itemValue, inliningTarget, INLINED_RAISE_NODE_);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(queueValue, itemValue);
            }

            /**
             * Sets bit 0 while keeping any raise-node bit, then delegates to doGeneric.
             */
            private PNone executeAndSpecialize(Object queueValue, Object itemValue) {
                int state_ = state_0_;
                Node inliningTarget = null;
                if (queueValue instanceof PSimpleQueue) {
                    PSimpleQueue queueValue_ = (PSimpleQueue) queueValue;
                    inliningTarget = this;
                    state_ = state_ | 0b1;
                    state_0_ = state_;

                    return SimpleQueuePutNoWaitNode.doGeneric(queueValue_, itemValue, inliningTarget, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, queueValue, itemValue);
            }

        }

        private SimpleQueuePutNoWaitNodeFactory() {
        }

        @Override
        public Class<SimpleQueuePutNoWaitNode> getNodeClass() {
            return SimpleQueuePutNoWaitNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated arguments: queue and item.
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public SimpleQueuePutNoWaitNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SimpleQueuePutNoWaitNode> getInstance() {
            return SIMPLE_QUEUE_PUT_NO_WAIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static SimpleQueuePutNoWaitNode create() {
            return new SimpleQueuePutNoWaitNodeFactory.SimpleQueuePutNoWaitNodeGen();
        }

    }

    /**
     * Factory for the class-subscription node; it has no type guards and only needs a cached
     * PythonObjectFactory.
     */
    @GeneratedBy(SimpleQueueBuiltins.ClassGetItemNode.class)
    public static final class ClassGetItemNodeFactory implements NodeFactory<ClassGetItemNode> {

        private static final ClassGetItemNodeFactory CLASS_GET_ITEM_NODE_FACTORY_INSTANCE = new ClassGetItemNodeFactory();

        @GeneratedBy(SimpleQueueBuiltins.ClassGetItemNode.class)
        public static final class ClassGetItemNodeGen extends ClassGetItemNode {

            /**
             * Bit 0 marks that factory_ has been created and published.
             */
            @CompilationFinal private int state_0_;
            /**
             * Cached object factory passed to classGetItem; it is created once, on first
             * execution.
             */
            @Child private PythonObjectFactory factory_;

            private ClassGetItemNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object cls, Object key) {
                int state_ = state_0_;
                // cls and key are never type-checked; the only condition is that the cached
                // factory exists.
                if (state_ != 0) {
                    PythonObjectFactory factory__ = this.factory_;
                    // Both the bit and a non-null field are required, so a state bit seen before
                    // the field is published still leads to specialization rather than a null
                    // argument.
                    if (factory__ != null) {
                        return ClassGetItemNode.classGetItem(cls, key, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(cls, key);
            }

            private Object executeAndSpecialize(Object cls, Object key) {
                int state_ = state_0_;
                // The factory is created, adopted as a child, and checked for null, because null
                // is the marker for "not yet created".
                PythonObjectFactory factory__ = PythonObjectFactory.create();
                factory__ = this.insert(factory__);
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache." +
                                " Use @Cached(neverDefault=false) to allow default values for this cached value or" +
                                " make sure the cache initializer never returns the default value.");
                // The fence orders the child's initialization before publication, so a reader that
                // sees factory_ sees a usable node.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_ = state_ | 0b1;
                state_0_ = state_;

                return ClassGetItemNode.classGetItem(cls, key, factory__);
            }

        }

        private ClassGetItemNodeFactory() {
        }

        @Override
        public Class<ClassGetItemNode> getNodeClass() {
            return ClassGetItemNode.class;
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated arguments: the class and the subscription key.
            return List.of(
                    Node.class,
                    Node.class);
        }

        @Override
        public ClassGetItemNode createNode(Object... bindings) {
            if (bindings.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ClassGetItemNode> getInstance() {
            return CLASS_GET_ITEM_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ClassGetItemNode create() {
            return new ClassGetItemNodeFactory.ClassGetItemNodeGen();
        }

    }

    /**
     * Lists the seven singleton factories; callers receive them in this order: empty, qsize, get
     * without waiting, get, put, put without waiting, class subscription.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                SimpleQueueEmptyNodeFactory.getInstance(),
                SimpleQueueQSizeNodeFactory.getInstance(),
                SimpleQueueGetNoWaitNodeFactory.getInstance(),
                SimpleQueueGetNodeFactory.getInstance(),
                SimpleQueuePutNodeFactory.getInstance(),
                SimpleQueuePutNoWaitNodeFactory.getInstance(),
                ClassGetItemNodeFactory.getInstance());
    }


}
