/*
 * Builds the executable nodes and NodeFactory singletons behind the key-wrapper builtins: five
 * rich comparisons, a call node, an obj accessor and a shared comparison helper. Every node keeps
 * an int state_0_ whose low bits record which specializations have been activated. execute first
 * tries the active specializations against the arguments. When none accepts them, it discards
 * compiled code and enters executeAndSpecialize, which picks a specialization, creates its cached
 * children if needed, sets its bit and dispatches. The comparison nodes send two PKeyWrapper
 * arguments to doCompare, with an inlined PyObjectIsTrueNode stored in higher bits of the same
 * state word, and route anything else to fallback with a PRaiseNode.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.builtins.modules.functools.KeyWrapperBuiltins.KWCallNode;
import com.oracle.graal.python.builtins.modules.functools.KeyWrapperBuiltins.KWEqNode;
import com.oracle.graal.python.builtins.modules.functools.KeyWrapperBuiltins.KWGeNode;
import com.oracle.graal.python.builtins.modules.functools.KeyWrapperBuiltins.KWGtNode;
import com.oracle.graal.python.builtins.modules.functools.KeyWrapperBuiltins.KWLeNode;
import com.oracle.graal.python.builtins.modules.functools.KeyWrapperBuiltins.KWLtNode;
import com.oracle.graal.python.builtins.modules.functools.KeyWrapperBuiltins.KeyWrapperObjNode;
import com.oracle.graal.python.builtins.modules.functools.KeyWrapperBuiltins.WrapperKeyCompareNode;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.function.builtins.PythonBinaryBuiltinNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Declares only static members; callers reach the nodes through getFactories or through the nested
 * static create methods.
 */
@GeneratedBy(KeyWrapperBuiltins.class)
public final class KeyWrapperBuiltinsFactory {

    /**
     * Returns seven factories in the order Le, Lt, Ge, Gt, Eq, Call, Obj, as an immutable List.of.
     * WrapperKeyCompareNodeGen has no factory and is absent here, so it is obtained only through
     * its own create().
     */
    public static List<NodeFactory<? extends PythonBinaryBuiltinNode>> getFactories() {
        return List.of(KWLeNodeFactory.getInstance(), KWLtNodeFactory.getInstance(), KWGeNodeFactory.getInstance(), KWGtNodeFactory.getInstance(), KWEqNodeFactory.getInstance(), KWCallNodeFactory.getInstance(), KeyWrapperObjNodeFactory.getInstance());
    }

    /**
     * The type of this node is a subclass of WrapperKeyCompareNode.
     */
    @GeneratedBy(KeyWrapperBuiltins.WrapperKeyCompareNode.class)
    static final class WrapperKeyCompareNodeGen extends WrapperKeyCompareNode {

        /**
         * Comparison helper whose state_0_ bits choose between doCompare for two PKeyWrapper
         * arguments and fallback for anything else. This StateField gives the inlined truth-test
         * node a view onto a slice of that same int.
         */
        private static final InlineSupport.StateField STATE_0_WrapperKeyCompareNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * One static PyObjectIsTrueNode serves every instance of this class. It owns no storage:
         * it holds only accessors into 15 bits of state_0_ starting at bit 2 and into the three
         * compare_isTrueNode__field slots. Each call must therefore pass the owning node as
         * inliningTarget to reach that instance's data. Bits 0 and 1 are left to this node's own
         * two specializations.
         */
        private static final PyObjectIsTrueNode INLINED_COMPARE_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_WrapperKeyCompareNode_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field3_", Node.class)));

        /**
         * Bit 0 means doCompare is active and bit 1 means fallback is active; higher bits belong
         * to the inlined truth test. CompilationFinal lets compiled code fold this value to a
         * constant, which is why execute invalidates before any change to it.
         */
        @CompilationFinal @UnsafeAccessedField private int state_0_;
        /**
         * Written and read only through the ReferenceField accessors of
         * INLINED_COMPARE_IS_TRUE_NODE_, never directly in this class; the next two slots serve
         * the same inlined node.
         */
        @Child @UnsafeAccessedField private Node compare_isTrueNode__field1_;
        @Child @UnsafeAccessedField private Node compare_isTrueNode__field2_;
        @Child @UnsafeAccessedField private Node compare_isTrueNode__field3_;
        /**
         * Null until the first call that lands in fallback; execute tests it for null before use.
         */
        @Child private PRaiseNode fallback_raiseNode_;

        private WrapperKeyCompareNodeGen() {
        }

        /**
         * Returns false only while doCompare is inactive and both arguments are PKeyWrapper. That
         * sends such a pair to executeAndSpecialize to activate doCompare instead of to fallback.
         * Example: state 0b10 with two wrappers gives false; after respecialization the state is
         * 0b11, and from then on the guard returns true for whatever reaches it.
         */
        private boolean fallbackGuard(int state, Object left, Object right) {
            if ((state & 0b1) == 0 /* is-inactive doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */) {
                if (left instanceof PKeyWrapper && right instanceof PKeyWrapper) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            // Read once into a local so all bit tests in this call see the same value.
            int state_0 = state_0_;
            // The 0b11 mask ignores the inlined node's bits. With neither specialization active,
            // the call goes straight to specialization.
            if ((state_0 & 0b11) != 0 /* is-active */) {
                // doCompare is tried first. A wrapper on the left with a non-wrapper on the right
                // drops through to the fallback check.
                if ((state_0 & 0b1) != 0 /* is-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */ && leftValue instanceof PKeyWrapper) {
                    PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                    if (rightValue instanceof PKeyWrapper) {
                        PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                        Node inliningTarget = this;
                        // Passing this as inliningTarget makes the shared inlined truth test work
                        // on this instance's state bits and child slots.
                        return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, PRaiseNode) */) {
                    // Local copy so the null check and the call use the same reference.
                    PRaiseNode fallback_raiseNode__ = this.fallback_raiseNode_;
                    if (fallback_raiseNode__ != null) {
                        // Without this guard, two wrappers arriving while only fallback is active
                        // would be handed to fallback instead of activating doCompare.
                        if (fallbackGuard(state_0, leftValue, rightValue)) {
                            return fallback(leftValue, rightValue, fallback_raiseNode__);
                        }
                    }
                }
            }
            // Reached when no active specialization accepted the arguments. Compiled code assumed
            // the old state_0_, so it is invalidated before that field is changed.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, leftValue, rightValue);
        }

        /**
         * Slow path: picks the specialization for these arguments, records its bit and calls it.
         * Bits are only ever added, never cleared. It returns boolean because both doCompare and
         * fallback yield one here, and execute boxes it.
         */
        private boolean executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
            int state_0 = state_0_;
            // Stays null on the fallback path, which does not use the inlined truth test.
            Node inliningTarget = null;
            if (leftValue instanceof PKeyWrapper) {
                PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                if (rightValue instanceof PKeyWrapper) {
                    PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                    inliningTarget = this;
                    // The bit is stored before doCompare runs, so the inlined node and later
                    // execute calls find this specialization active.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */;
                    return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                }
            }
            // insert adopts the new raise node as a child of this node. A null result would look
            // like the uninitialized field that execute checks, hence requireNonNull.
            PRaiseNode fallback_raiseNode__ = this.insert(PRaiseNode.create());
            Objects.requireNonNull(fallback_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // Orders the stores that built the child before the store that publishes it, so
            // another thread that sees the reference also sees a complete node.
            VarHandle.storeStoreFence();
            // The field is written before the state bit, so once bit 1 is visible the raise node
            // is already in place.
            this.fallback_raiseNode_ = fallback_raiseNode__;
            // Every argument mix other than two wrappers lands here, for example a wrapper and a
            // non-wrapper. A doCompare bit that is already set stays set, giving state 0b11.
            this.state_0_ = state_0 = state_0 | 0b10 /* add-active fallback(Object, Object, PRaiseNode) */;
            return fallback(leftValue, rightValue, fallback_raiseNode__);
        }

        /**
         * Only way to build this node: the constructor is private and no NodeFactory exists for
         * it. NeverDefault marks the result as never null, so callers may cache it.
         */
        @NeverDefault
        public static WrapperKeyCompareNode create() {
            return new WrapperKeyCompareNodeGen();
        }

    }

    /**
     * Factory to create KWLeNode.
     */
    @GeneratedBy(KeyWrapperBuiltins.KWLeNode.class)
    public static final class KWLeNodeFactory implements NodeFactory<KWLeNode> {

        /**
         * Single stateless instance shared by all users; getInstance hands out this object.
         */
        private static final KWLeNodeFactory K_W_LE_NODE_FACTORY_INSTANCE = new KWLeNodeFactory();

        private KWLeNodeFactory() {
        }

        @Override
        public Class<KWLeNode> getNodeClass() {
            // Reports the abstract builtin class, not KWLeNodeGen, as the node type.
            return KWLeNode.class;
        }

        /**
         * Two Node-typed children in execution order, matching the left and right operands that
         * execute receives.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        /**
         * A single creation signature with no parameters, matching the only arity createNode
         * accepts.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        /**
         * Accepts only an empty argument array and then delegates to create(). Any argument, as in
         * createNode(x), throws IllegalArgumentException.
         */
        @Override
        public KWLeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<KWLeNode> getInstance() {
            return K_W_LE_NODE_FACTORY_INSTANCE;
        }

        /**
         * Each call returns a fresh node with state 0, so specialization state is never shared
         * between call sites.
         */
        @NeverDefault
        public static KWLeNode create() {
            return new KWLeNodeGen();
        }

        /**
         * The type of this node is a subclass of KWLeNode.
         */
        @GeneratedBy(KeyWrapperBuiltins.KWLeNode.class)
        public static final class KWLeNodeGen extends KWLeNode {

            /**
             * Less-or-equal node with the same state layout as the comparison helper: bit 0
             * doCompare, bit 1 fallback, and from bit 2 upward the inlined truth test reached
             * through this updater.
             */
            private static final InlineSupport.StateField STATE_0_KWLeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * This static instance is separate from the one in the other comparison classes
             * because its accessors are bound to this class's own fields.
             */
            private static final PyObjectIsTrueNode INLINED_COMPARE_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_KWLeNode_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field3_", Node.class)));

            /**
             * Starts at 0, so the first execute always takes the slow path.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field1_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field2_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field3_;
            /**
             * Set once, by the first fallback specialization, and not replaced afterwards.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            private KWLeNodeGen() {
            }

            /**
             * Keeps a pair of wrappers away from fallback until doCompare has been activated;
             * after that, the guard accepts any pair that reaches it.
             */
            private boolean fallbackGuard(int state, Object left, Object right) {
                if ((state & 0b1) == 0 /* is-inactive doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */) {
                    if (left instanceof PKeyWrapper && right instanceof PKeyWrapper) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
                int state_0 = state_0_;
                // Example: after a first call with two wrappers the state is 0b01. A later call
                // with a wrapper and a non-wrapper fails the doCompare test, finds bit 1 clear and
                // respecializes, ending with 0b11.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */ && leftValue instanceof PKeyWrapper) {
                        PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                        if (rightValue instanceof PKeyWrapper) {
                            PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                            Node inliningTarget = this;
                            return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, PRaiseNode) */) {
                        PRaiseNode fallback_raiseNode__ = this.fallback_raiseNode_;
                        // Bit 1 alone is not relied on; the cached raise node must also be present
                        // before fallback runs.
                        if (fallback_raiseNode__ != null) {
                            if (fallbackGuard(state_0, leftValue, rightValue)) {
                                return fallback(leftValue, rightValue, fallback_raiseNode__);
                            }
                        }
                    }
                }
                // Invalidation precedes the state change so no compiled code keeps running with a
                // stale constant.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, leftValue, rightValue);
            }

            /**
             * Chooses doCompare only when both arguments are wrappers; otherwise it installs the
             * raise node and takes fallback.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (leftValue instanceof PKeyWrapper) {
                    PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                    if (rightValue instanceof PKeyWrapper) {
                        PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                        inliningTarget = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */;
                        return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                    }
                }
                // Child creation happens here, on the slow path, so the fast path only loads the
                // field.
                PRaiseNode fallback_raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(fallback_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence, then field, then bit sequence means readers that see the bit find the
                // node.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = fallback_raiseNode__;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active fallback(Object, Object, PRaiseNode) */;
                return fallback(leftValue, rightValue, fallback_raiseNode__);
            }

        }
    }

    /**
     * Factory to create KWLtNode.
     */
    @GeneratedBy(KeyWrapperBuiltins.KWLtNode.class)
    public static final class KWLtNodeFactory implements NodeFactory<KWLtNode> {

        private static final KWLtNodeFactory K_W_LT_NODE_FACTORY_INSTANCE = new KWLtNodeFactory();

        private KWLtNodeFactory() {
        }

        @Override
        public Class<KWLtNode> getNodeClass() {
            return KWLtNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public KWLtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<KWLtNode> getInstance() {
            return K_W_LT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static KWLtNode create() {
            return new KWLtNodeGen();
        }

        /**
         * The type of this node is a subclass of KWLtNode.
         */
        @GeneratedBy(KeyWrapperBuiltins.KWLtNode.class)
        public static final class KWLtNodeGen extends KWLtNode {

            /**
             * Less-than node, laid out like the other comparison nodes; this updater exposes
             * state_0_ to the inlined truth test.
             */
            private static final InlineSupport.StateField STATE_0_KWLtNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bound to KWLtNodeGen's own fields; inlined data lives in bits 2 through 16 of
             * state_0_.
             */
            private static final PyObjectIsTrueNode INLINED_COMPARE_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_KWLtNode_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field3_", Node.class)));

            /**
             * Only bits 0 and 1 are tested by this class; the rest are read and written by the
             * inlined node.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field1_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field2_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field3_;
            /**
             * Null until fallback is first chosen.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            private KWLtNodeGen() {
            }

            /**
             * Returning false for two wrappers while bit 0 is clear forces respecialization rather
             * than a fallback call.
             */
            private boolean fallbackGuard(int state, Object left, Object right) {
                if ((state & 0b1) == 0 /* is-inactive doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */) {
                    if (left instanceof PKeyWrapper && right instanceof PKeyWrapper) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
                int state_0 = state_0_;
                // State 0 means no specialization has run yet, so execution goes directly to the
                // slow path.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */ && leftValue instanceof PKeyWrapper) {
                        PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                        if (rightValue instanceof PKeyWrapper) {
                            PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                            Node inliningTarget = this;
                            // The inlined node receives this node as its target so it uses this
                            // instance's storage.
                            return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, PRaiseNode) */) {
                        PRaiseNode fallback_raiseNode__ = this.fallback_raiseNode_;
                        if (fallback_raiseNode__ != null) {
                            // Reached only with bit 1 set and the raise node present; the guard
                            // still screens out wrapper pairs that should activate doCompare.
                            if (fallbackGuard(state_0, leftValue, rightValue)) {
                                return fallback(leftValue, rightValue, fallback_raiseNode__);
                            }
                        }
                    }
                }
                // Compiled code is dropped before the slow path edits state_0_.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, leftValue, rightValue);
            }

            /**
             * Example: a non-wrapper left argument skips the wrapper test, inserts the raise node,
             * sets bit 1 and calls fallback.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (leftValue instanceof PKeyWrapper) {
                    PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                    if (rightValue instanceof PKeyWrapper) {
                        PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                        inliningTarget = this;
                        // Bit 0 is added to whatever is already set, so an earlier fallback
                        // activation survives.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */;
                        return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                    }
                }
                // insert attaches the raise node to this node's tree.
                PRaiseNode fallback_raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(fallback_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the finished child before the field store becomes visible.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = fallback_raiseNode__;
                // Recording the bit lets the next call with the same shape use the fast path.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active fallback(Object, Object, PRaiseNode) */;
                return fallback(leftValue, rightValue, fallback_raiseNode__);
            }

        }
    }

    /**
     * Factory to create KWGeNode.
     */
    @GeneratedBy(KeyWrapperBuiltins.KWGeNode.class)
    public static final class KWGeNodeFactory implements NodeFactory<KWGeNode> {

        private static final KWGeNodeFactory K_W_GE_NODE_FACTORY_INSTANCE = new KWGeNodeFactory();

        private KWGeNodeFactory() {
        }

        @Override
        public Class<KWGeNode> getNodeClass() {
            return KWGeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public KWGeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<KWGeNode> getInstance() {
            return K_W_GE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static KWGeNode create() {
            return new KWGeNodeGen();
        }

        /**
         * The type of this node is a subclass of KWGeNode.
         */
        @GeneratedBy(KeyWrapperBuiltins.KWGeNode.class)
        public static final class KWGeNodeGen extends KWGeNode {

            /**
             * Greater-or-equal node; its state word follows the same bit 0, bit 1 and inlined-bits
             * layout as the other comparison nodes.
             */
            private static final InlineSupport.StateField STATE_0_KWGeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Shared by every KWGeNodeGen instance; the inliningTarget argument selects which
             * instance's fields it touches.
             */
            private static final PyObjectIsTrueNode INLINED_COMPARE_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_KWGeNode_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field3_", Node.class)));

            /**
             * Changed only on the slow path, after compiled code has been invalidated.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field1_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field2_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field3_;
            /**
             * Cached raise node for fallback; absent until needed.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            private KWGeNodeGen() {
            }

            /**
             * A wrapper pair is rejected here only while doCompare is inactive, steering it into
             * respecialization.
             */
            private boolean fallbackGuard(int state, Object left, Object right) {
                if ((state & 0b1) == 0 /* is-inactive doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */) {
                    if (left instanceof PKeyWrapper && right instanceof PKeyWrapper) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
                int state_0 = state_0_;
                // With both bits clear (state 0 or only inlined bits), no specialization is tried.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    // Both operands must be PKeyWrapper for doCompare; the left is checked first.
                    if ((state_0 & 0b1) != 0 /* is-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */ && leftValue instanceof PKeyWrapper) {
                        PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                        if (rightValue instanceof PKeyWrapper) {
                            PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                            Node inliningTarget = this;
                            return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, PRaiseNode) */) {
                        PRaiseNode fallback_raiseNode__ = this.fallback_raiseNode_;
                        // A null field means fallback has not been prepared, so the slow path runs
                        // instead.
                        if (fallback_raiseNode__ != null) {
                            if (fallbackGuard(state_0, leftValue, rightValue)) {
                                return fallback(leftValue, rightValue, fallback_raiseNode__);
                            }
                        }
                    }
                }
                // Entered when neither active path accepted the arguments.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, leftValue, rightValue);
            }

            /**
             * Picks doCompare for two wrappers, or fallback with a newly inserted raise node
             * otherwise; each choice adds its bit.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (leftValue instanceof PKeyWrapper) {
                    PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                    if (rightValue instanceof PKeyWrapper) {
                        PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                        inliningTarget = this;
                        // Setting the bit before the call means a nested use of this node already
                        // sees doCompare active.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */;
                        return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                    }
                }
                // Created lazily so nodes that only ever compare wrappers never allocate a raise
                // node.
                PRaiseNode fallback_raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(fallback_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the child's construction before the field publication.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = fallback_raiseNode__;
                // Once both bits are set (0b11), this node will not reach the slow path for any
                // argument mix.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active fallback(Object, Object, PRaiseNode) */;
                return fallback(leftValue, rightValue, fallback_raiseNode__);
            }

        }
    }

    /**
     * Factory to create KWGtNode.
     */
    @GeneratedBy(KeyWrapperBuiltins.KWGtNode.class)
    public static final class KWGtNodeFactory implements NodeFactory<KWGtNode> {

        private static final KWGtNodeFactory K_W_GT_NODE_FACTORY_INSTANCE = new KWGtNodeFactory();

        private KWGtNodeFactory() {
        }

        @Override
        public Class<KWGtNode> getNodeClass() {
            return KWGtNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public KWGtNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<KWGtNode> getInstance() {
            return K_W_GT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static KWGtNode create() {
            return new KWGtNodeGen();
        }

        /**
         * The type of this node is a subclass of KWGtNode.
         */
        @GeneratedBy(KeyWrapperBuiltins.KWGtNode.class)
        public static final class KWGtNodeGen extends KWGtNode {

            /**
             * Greater-than node using the shared comparison layout; this updater lets the inlined
             * truth test share state_0_.
             */
            private static final InlineSupport.StateField STATE_0_KWGtNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Accessors bound to this class; 15 bits from bit 2 hold the inlined node's state.
             */
            private static final PyObjectIsTrueNode INLINED_COMPARE_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_KWGtNode_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field3_", Node.class)));

            /**
             * Bits 0 and 1 record activated specializations.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field1_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field2_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field3_;
            /**
             * Populated once by executeAndSpecialize on the fallback path.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            private KWGtNodeGen() {
            }

            /**
             * Keeps wrapper pairs from reaching fallback before doCompare has been activated.
             */
            private boolean fallbackGuard(int state, Object left, Object right) {
                if ((state & 0b1) == 0 /* is-inactive doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */) {
                    if (left instanceof PKeyWrapper && right instanceof PKeyWrapper) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
                int state_0 = state_0_;
                // Example: a fresh node has state 0, so the first call always specializes
                // regardless of its arguments.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */ && leftValue instanceof PKeyWrapper) {
                        PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                        if (rightValue instanceof PKeyWrapper) {
                            PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                            Node inliningTarget = this;
                            // Passing this lets the single static truth-test node act on this
                            // instance.
                            return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, PRaiseNode) */) {
                        PRaiseNode fallback_raiseNode__ = this.fallback_raiseNode_;
                        // Both the bit and the cached node must be present before fallback is
                        // used.
                        if (fallback_raiseNode__ != null) {
                            if (fallbackGuard(state_0, leftValue, rightValue)) {
                                return fallback(leftValue, rightValue, fallback_raiseNode__);
                            }
                        }
                    }
                }
                // The state is about to grow, so compiled code that folded the old value is
                // invalidated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, leftValue, rightValue);
            }

            /**
             * Slow path for the greater-than comparison; its only side effects are the lazily
             * inserted raise node and added state bits.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (leftValue instanceof PKeyWrapper) {
                    PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                    if (rightValue instanceof PKeyWrapper) {
                        PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                        inliningTarget = this;
                        // Adding bit 0 to a state of 0b10 yields 0b11.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */;
                        return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                    }
                }
                // The raise node becomes a child of this node through insert.
                PRaiseNode fallback_raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(fallback_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Prevents another thread from seeing the reference before the child is fully
                // built.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = fallback_raiseNode__;
                // Fallback also covers two non-wrappers and a non-wrapper on either side.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active fallback(Object, Object, PRaiseNode) */;
                return fallback(leftValue, rightValue, fallback_raiseNode__);
            }

        }
    }

    /**
     * Factory to create KWEqNode.
     */
    @GeneratedBy(KeyWrapperBuiltins.KWEqNode.class)
    public static final class KWEqNodeFactory implements NodeFactory<KWEqNode> {

        private static final KWEqNodeFactory K_W_EQ_NODE_FACTORY_INSTANCE = new KWEqNodeFactory();

        private KWEqNodeFactory() {
        }

        @Override
        public Class<KWEqNode> getNodeClass() {
            return KWEqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public KWEqNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<KWEqNode> getInstance() {
            return K_W_EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static KWEqNode create() {
            return new KWEqNodeGen();
        }

        /**
         * The type of this node is a subclass of KWEqNode.
         */
        @GeneratedBy(KeyWrapperBuiltins.KWEqNode.class)
        public static final class KWEqNodeGen extends KWEqNode {

            /**
             * Equality node, sharing the comparison layout; the StateField exposes state_0_ to the
             * inlined truth test.
             */
            private static final InlineSupport.StateField STATE_0_KWEqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * One instance for all KWEqNodeGen nodes; storage is reached through the
             * inliningTarget passed at each call.
             */
            private static final PyObjectIsTrueNode INLINED_COMPARE_IS_TRUE_NODE_ = PyObjectIsTrueNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, STATE_0_KWEqNode_UPDATER.subUpdater(2, 15), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "compare_isTrueNode__field3_", Node.class)));

            /**
             * 0 means unspecialized, 0b01 doCompare only, 0b10 fallback only, 0b11 both.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field1_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field2_;
            @Child @UnsafeAccessedField private Node compare_isTrueNode__field3_;
            /**
             * Null until fallback has been chosen once.
             */
            @Child private PRaiseNode fallback_raiseNode_;

            private KWEqNodeGen() {
            }

            /**
             * Returns false only for two wrappers while bit 0 is clear; in every other case
             * fallback may run.
             */
            private boolean fallbackGuard(int state, Object left, Object right) {
                if ((state & 0b1) == 0 /* is-inactive doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */) {
                    if (left instanceof PKeyWrapper && right instanceof PKeyWrapper) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object leftValue, Object rightValue) {
                int state_0 = state_0_;
                // Bits above 1 are the inlined node's and do not count as an active specialization
                // here.
                if ((state_0 & 0b11) != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */ && leftValue instanceof PKeyWrapper) {
                        PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                        if (rightValue instanceof PKeyWrapper) {
                            PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                            Node inliningTarget = this;
                            // Results from doCompare are returned unchanged.
                            return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active fallback(Object, Object, PRaiseNode) */) {
                        PRaiseNode fallback_raiseNode__ = this.fallback_raiseNode_;
                        if (fallback_raiseNode__ != null) {
                            // The guard runs only after the raise node is confirmed present.
                            if (fallbackGuard(state_0, leftValue, rightValue)) {
                                return fallback(leftValue, rightValue, fallback_raiseNode__);
                            }
                        }
                    }
                }
                // The slow path may insert a child and change state, so compiled code is dropped
                // first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, leftValue, rightValue);
            }

            /**
             * Example: (wrapper, wrapper) on a fresh node sets bit 0 and calls doCompare;
             * (wrapper, non-wrapper) next sets bit 1 and calls fallback.
             */
            private boolean executeAndSpecialize(VirtualFrame frameValue, Object leftValue, Object rightValue) {
                int state_0 = state_0_;
                Node inliningTarget = null;
                if (leftValue instanceof PKeyWrapper) {
                    PKeyWrapper leftValue_ = (PKeyWrapper) leftValue;
                    if (rightValue instanceof PKeyWrapper) {
                        PKeyWrapper rightValue_ = (PKeyWrapper) rightValue;
                        inliningTarget = this;
                        // Bit 0 is stored before the call so later calls use the fast path.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active doCompare(PKeyWrapper, PKeyWrapper, Node, PyObjectIsTrueNode) */;
                        return doCompare(frameValue, leftValue_, rightValue_, inliningTarget, INLINED_COMPARE_IS_TRUE_NODE_);
                    }
                }
                // Lazily created and attached to this node.
                PRaiseNode fallback_raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(fallback_raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Publishes the constructed child safely before the field store.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = fallback_raiseNode__;
                // Bits accumulate, so doCompare stays active after fallback is added.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active fallback(Object, Object, PRaiseNode) */;
                return fallback(leftValue, rightValue, fallback_raiseNode__);
            }

        }
    }

    /**
     * Factory to create KWCallNode.
     */
    @GeneratedBy(KeyWrapperBuiltins.KWCallNode.class)
    public static final class KWCallNodeFactory implements NodeFactory<KWCallNode> {

        /**
         * Shared stateless factory instance.
         */
        private static final KWCallNodeFactory K_W_CALL_NODE_FACTORY_INSTANCE = new KWCallNodeFactory();

        private KWCallNodeFactory() {
        }

        @Override
        public Class<KWCallNode> getNodeClass() {
            return KWCallNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node-typed children: the receiver and the argument value handed to execute.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Only the empty creation signature is offered.
            return List.of(List.of());
        }

        @Override
        public KWCallNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected with IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<KWCallNode> getInstance() {
            return K_W_CALL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static KWCallNode create() {
            return new KWCallNodeGen();
        }

        /**
         * The type of this node is a subclass of KWCallNode.
         */
        @GeneratedBy(KeyWrapperBuiltins.KWCallNode.class)
        public static final class KWCallNodeGen extends KWCallNode {

            /**
             * Only bit 0 is used, set once call has been activated, so the value is 0 or 1.
             */
            @CompilationFinal private int state_0_;
            /**
             * Object factory handed to call; null until the first specialization inserts it.
             */
            @Child private PythonObjectFactory factory_;

            private KWCallNodeGen() {
            }

            /**
             * Fast path: with the bit set, a PKeyWrapper receiver and the factory present, call is
             * invoked and argsValue is forwarded unchecked. Any other case goes to the slow path.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue, Object argsValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (selfValue instanceof PKeyWrapper) {
                        PKeyWrapper selfValue_ = (PKeyWrapper) selfValue;
                        PythonObjectFactory factoryValue = this.factory_;
                        // Both the bit and the cached factory must be present before the fast path
                        // is used.
                        if (factoryValue != null) {
                            return call(selfValue_, argsValue, factoryValue);
                        }
                    }
                }
                // Reached on the first call or when the receiver is not a PKeyWrapper.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue, argsValue);
            }

            /**
             * The frame is not needed here because call does not take one.
             */
            private Object executeAndSpecialize(Object selfValue, Object argsValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PKeyWrapper) {
                    PKeyWrapper selfValue_ = (PKeyWrapper) selfValue;
                    // The factory is inserted as a child of this node; requireNonNull rejects a
                    // null that would look like the uninitialized field.
                    PythonObjectFactory factoryValue = this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory's construction before its publication in factory_.
                    VarHandle.storeStoreFence();
                    this.factory_ = factoryValue;
                    // Set after the factory is stored, so the fast path never sees the bit without
                    // the factory.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active call(PKeyWrapper, Object, PythonObjectFactory) */;
                    return call(selfValue_, argsValue, factoryValue);
                }
                // A receiver that is not a PKeyWrapper matches no specialization. The exception
                // carries this node and both values, and state_0_ is left unchanged, so every such
                // call throws.
                throw new UnsupportedSpecializationException(this, null, selfValue, argsValue);
            }

        }
    }

    /**
     * Factory to create KeyWrapperObjNode.
     */
    @GeneratedBy(KeyWrapperBuiltins.KeyWrapperObjNode.class)
    public static final class KeyWrapperObjNodeFactory implements NodeFactory<KeyWrapperObjNode> {

        /**
         * Shared stateless factory instance.
         */
        private static final KeyWrapperObjNodeFactory KEY_WRAPPER_OBJ_NODE_FACTORY_INSTANCE = new KeyWrapperObjNodeFactory();

        private KeyWrapperObjNodeFactory() {
        }

        @Override
        public Class<KeyWrapperObjNode> getNodeClass() {
            return KeyWrapperObjNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node-typed children: the receiver and the optional value argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // Offers one creation signature with no parameters.
            return List.of(List.of());
        }

        @Override
        public KeyWrapperObjNode createNode(Object... arguments) {
            // Only an empty argument array is accepted; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<KeyWrapperObjNode> getInstance() {
            return KEY_WRAPPER_OBJ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static KeyWrapperObjNode create() {
            return new KeyWrapperObjNodeGen();
        }

        /**
         * The type of this node is a subclass of KeyWrapperObjNode.
         */
        @GeneratedBy(KeyWrapperBuiltins.KeyWrapperObjNode.class)
        public static final class KeyWrapperObjNodeGen extends KeyWrapperObjNode {

            /**
             * Bit 0 marks doGet active and bit 1 doSet; both may be set together.
             */
            @CompilationFinal private int state_0_;

            private KeyWrapperObjNodeGen() {
            }

            /**
             * Both specializations need a PKeyWrapper receiver; doGet is tried before doSet.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object selfOrnullValue, Object objValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    if (selfOrnullValue instanceof PKeyWrapper) {
                        PKeyWrapper selfOrnullValue_ = (PKeyWrapper) selfOrnullValue;
                        // doGet applies only to a PNone that PGuards.isNoValue accepts; other
                        // PNone values do not take this branch.
                        if ((state_0 & 0b1) != 0 /* is-active doGet(PKeyWrapper, PNone) */ && objValue instanceof PNone) {
                            PNone objValue_ = (PNone) objValue;
                            if (PGuards.isNoValue(objValue_)) {
                                return doGet(selfOrnullValue_, objValue_);
                            }
                        }
                        // Checked after doGet, so when both bits are set, a value that doGet
                        // accepts is served by doGet.
                        if ((state_0 & 0b10) != 0 /* is-active doSet(PKeyWrapper, Object) */) {
                            return doSet(selfOrnullValue_, objValue);
                        }
                    }
                }
                // Reached on the first call, for a receiver that is not a PKeyWrapper, or for a
                // value shape not yet activated.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfOrnullValue, objValue);
            }

            /**
             * Slow path: a PNone that passes isNoValue gets doGet and any other value gets doSet.
             * Example: an integer argument sets bit 1 and calls doSet. No children are cached, so
             * only the state bit changes.
             */
            private Object executeAndSpecialize(Object selfOrnullValue, Object objValue) {
                int state_0 = state_0_;
                if (selfOrnullValue instanceof PKeyWrapper) {
                    PKeyWrapper selfOrnullValue_ = (PKeyWrapper) selfOrnullValue;
                    if (objValue instanceof PNone) {
                        PNone objValue_ = (PNone) objValue;
                        if (PGuards.isNoValue(objValue_)) {
                            // Bit 0 is recorded so the next no-value call uses the fast path.
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active doGet(PKeyWrapper, PNone) */;
                            return doGet(selfOrnullValue_, objValue_);
                        }
                    }
                    // Reached for any value that is not a no-value PNone, including a PNone that
                    // fails isNoValue.
                    this.state_0_ = state_0 = state_0 | 0b10 /* add-active doSet(PKeyWrapper, Object) */;
                    return doSet(selfOrnullValue_, objValue);
                }
                // A receiver that is not a PKeyWrapper is rejected without changing state_0_, so
                // the same input throws again on every call.
                throw new UnsupportedSpecializationException(this, null, selfOrnullValue, objValue);
            }

        }
    }

}
