/*
 * Provides node factories for three unary built-ins on PGrouper objects: iteration, next and
 * reduce. Each factory is a stateless singleton whose create() returns a fresh node subclass.
 * Every node keeps an int state word: execute runs a fast path when the state bits and cached
 * children allow it, and otherwise invalidates compiled code and calls executeAndSpecialize. That
 * method installs cached children, sets the state bits and delegates to the static implementation
 * in GrouperBuiltins. Any receiver that is not a PGrouper raises
 * UnsupportedSpecializationException, and the next and reduce nodes pack the state of their
 * inlined helper nodes into sub-ranges of that same state word.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

@GeneratedBy(GrouperBuiltins.class)
public final class GrouperBuiltinsFactory {

    /**
     * The list is immutable and ordered Iter, Next, Reduce, with each entry being the shared
     * singleton rather than a new factory.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance());
    }

    @GeneratedBy(GrouperBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<GrouperBuiltins.IterNode> {

        /**
         * Created eagerly at class initialization and holds no state, so every caller of
         * getInstance shares this one object.
         */
        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        private IterNodeFactory() {
        }

        @Override
        public Class<GrouperBuiltins.IterNode> getNodeClass() {
            return GrouperBuiltins.IterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // One signature with no parameters, which is why createNode below accepts only an
            // empty argument array.
            return List.of(List.of());
        }

        @Override
        public GrouperBuiltins.IterNode createNode(Object... arguments) {
            // Any non-empty argument array is rejected; for example createNode(x) throws
            // IllegalArgumentException instead of ignoring x.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GrouperBuiltins.IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Returns a new node on every call, never a shared instance, because each node carries its
         * own per-site state.
         */
        @NeverDefault
        public static GrouperBuiltins.IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(GrouperBuiltins.IterNode.class)
        public static final class IterNodeGen extends GrouperBuiltins.IterNode {

            /**
             * Bit 0 records that the PGrouper case has been reached. CompilationFinal makes
             * compiled code treat the value as a constant, so changing it requires the
             * invalidation done below.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private IterNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The fast path is taken only after a first specialization and only for a
                // PGrouper; a zero state always falls through, even for a valid receiver.
                if ((state_0 != 0) && (selfValue instanceof PGrouper)) {
                    PGrouper selfValue1 = (PGrouper) selfValue;
                    return GrouperBuiltins.IterNode.iter(selfValue1);
                }
                // Reached on the first call or for an unexpected receiver; compiled code is
                // discarded because the state word may be about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PGrouper) {
                    PGrouper selfValue1 = (PGrouper) selfValue;
                    // The bit is stored before delegating, so the next call takes the fast path
                    // even if iter itself throws.
                    state_0 = this.state_0_ = state_0 | 0b1;
                    return GrouperBuiltins.IterNode.iter(selfValue1);
                }
                // There is no specialization for other receiver types; the exception carries the
                // offending value for error reporting.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(GrouperBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<GrouperBuiltins.NextNode> {

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        private NextNodeFactory() {
        }

        @Override
        public Class<GrouperBuiltins.NextNode> getNodeClass() {
            return GrouperBuiltins.NextNode.class;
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
        public GrouperBuiltins.NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GrouperBuiltins.NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GrouperBuiltins.NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(GrouperBuiltins.NextNode.class)
        public static final class NextNodeGen extends GrouperBuiltins.NextNode {

            /**
             * Bit layout: bit 0 marks the active specialization, bits 1–25 belong to the inlined
             * EqNode, bits 26, 27 and 28 to the three branch profiles, bits 29–30 to the condition
             * profile, and bit 31 to the lazy raise node, so all 32 bits are in use.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Installed once in executeAndSpecialize together with callNode_; a null value means
             * the node has not been specialized yet.
             */
            @Node.Child private BuiltinFunctions.NextNode nextNode_;
            @Node.Child private CallNode callNode_;
            /**
             * Reference slots owned by the inlined helpers; they are read and written through
             * InlineSupport field handles, not directly by this class.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            /**
             * Gives the static inlined helpers access to this node's state_0_ field, with each
             * helper receiving its own bit window through subUpdater.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(1, 25) means the equality node reads and writes only bits 1 through 25,
             * leaving bit 0 for the specialization flag.
             */
            private static final PyObjectRichCompareBool.EqNode INLINED_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_0_NextNode_UPDATER.subUpdater(1, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode__field2_", Node.class)));
            private static final InlinedBranchProfile INLINED_CURR_GROUPER_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(26, 1)));
            private static final InlinedBranchProfile INLINED_CURR_VALUE_MARKER_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(27, 1)));
            private static final InlinedBranchProfile INLINED_CURR_VALUE_TGT_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(28, 1)));
            /**
             * A condition profile takes two bits (29 and 30) because it records the true and false
             * outcomes separately, whereas each branch profile needs just one.
             */
            private static final InlinedConditionProfile INLINED_HAS_FUNC_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_NextNode_UPDATER.subUpdater(29, 2)));
            /**
             * The raise node is lazy: its single state bit and reference slot let it create the
             * actual raising node only when an error is raised.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_NextNode_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            private NextNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = state_0_;
                // The fast path needs bit 0 set and, below, both children non-null; if either
                // condition fails, execution falls back to specialization.
                if (((state_0 & 0b1) != 0) && (selfValue instanceof PGrouper)) {
                    PGrouper selfValue1 = (PGrouper) selfValue;
                    BuiltinFunctions.NextNode nextNodeValue_ = this.nextNode_;
                    if (nextNodeValue_ != null) {
                        CallNode callNodeValue_ = this.callNode_;
                        if (callNodeValue_ != null) {
                            // The inlined helpers are static singletons, so this node is passed as
                            // the owner whose state word and reference fields they operate on.
                            Node inliningTarget = this;
                            return GrouperBuiltins.NextNode.next(frameValue, selfValue1, inliningTarget, nextNodeValue_, callNodeValue_, INLINED_EQ_NODE_, INLINED_CURR_GROUPER_PROFILE_, INLINED_CURR_VALUE_MARKER_PROFILE_, INLINED_CURR_VALUE_TGT_PROFILE_, INLINED_HAS_FUNC_PROFILE_, INLINED_RAISE_NODE_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                Node inliningTarget = null;
                if (selfValue instanceof PGrouper) {
                    PGrouper selfValue1 = (PGrouper) selfValue;
                    inliningTarget = this;
                    // insert adopts the child into this node's tree, and requireNonNull enforces
                    // that the cached value is never the null default, which is reserved to mean
                    // uninitialized.
                    BuiltinFunctions.NextNode nextNode_1 = super.insert(BuiltinFunctionsFactory.NextNodeFactory.create());
                    nextNode_1 = Objects.requireNonNull(nextNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence orders the child's construction before its publication, so a
                    // thread that sees nextNode_ non-null also sees a fully built node.
                    VarHandle.storeStoreFence();
                    this.nextNode_ = nextNode_1;
                    CallNode callNode_1 = super.insert(CallNode.create());
                    callNode_1 = Objects.requireNonNull(callNode_1, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode_1;
                    // The specialization bit is set only after both children are stored, so any
                    // reader that sees the bit finds both fields populated.
                    state_0 = this.state_0_ = state_0 | 0b1;
                    // The first call uses the just-created children directly rather than
                    // re-reading the fields, and otherwise follows the same path as the fast path.
                    return GrouperBuiltins.NextNode.next(frameValue, selfValue1, inliningTarget, nextNode_1, callNode_1, INLINED_EQ_NODE_, INLINED_CURR_GROUPER_PROFILE_, INLINED_CURR_VALUE_MARKER_PROFILE_, INLINED_CURR_VALUE_TGT_PROFILE_, INLINED_HAS_FUNC_PROFILE_, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(GrouperBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<GrouperBuiltins.ReduceNode> {

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        private ReduceNodeFactory() {
        }

        @Override
        public Class<GrouperBuiltins.ReduceNode> getNodeClass() {
            return GrouperBuiltins.ReduceNode.class;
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
        public GrouperBuiltins.ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<GrouperBuiltins.ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static GrouperBuiltins.ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(GrouperBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends GrouperBuiltins.ReduceNode {

            /**
             * Bit 0 activates reduce (current value is the grouper itself) and bit 1 activates
             * reduceCurrNotSelf; bits 2–18 hold GetClassNode state and bits 19–20 hold
             * PyObjectGetAttr state. Both specialization bits can be set at once.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Shared by both specializations: whichever runs first creates it, and the other
             * reuses it.
             */
            @Node.Child private PythonObjectFactory factory;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reduce_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceCurrNotSelf_getAttrNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node reduceCurrNotSelf_getAttrNode__field2_;

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final GetClassNode INLINED_REDUCE_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduce_getClassNode__field1_", Node.class)));
            private static final PyObjectGetAttr INLINED_REDUCE_CURR_NOT_SELF_GET_ATTR_NODE_ = PyObjectGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetAttr.class, STATE_0_ReduceNode_UPDATER.subUpdater(19, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduceCurrNotSelf_getAttrNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reduceCurrNotSelf_getAttrNode__field2_", Node.class)));

            private ReduceNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                // The mask 0b11 checks whether any specialization is active before trying them in
                // order.
                if (((state_0 & 0b11) != 0) && selfValue instanceof PGrouper) {
                    PGrouper selfValue1 = (PGrouper) selfValue;
                    // The guard currValueIsSelf is re-evaluated on every call, because the same
                    // grouper can take either branch over time.
                    if ((state_0 & 0b1) != 0 /* is-active reduce(PGrouper, Node, GetClassNode, PythonObjectFactory) */) {
                        PythonObjectFactory factory_ = this.factory;
                        if (factory_ != null && (currValueIsSelf(selfValue1))) {
                            Node inliningTarget = this;
                            return GrouperBuiltins.ReduceNode.reduce(selfValue1, inliningTarget, INLINED_REDUCE_GET_CLASS_NODE_, factory_);
                        }
                    }
                    // The guard here is the negation of the previous one, so for a given call at
                    // most one of the two branches can apply.
                    if ((state_0 & 0b10) != 0 /* is-active reduceCurrNotSelf(PGrouper, Node, PyObjectGetAttr, PythonObjectFactory) */) {
                        PythonObjectFactory factory_1 = this.factory;
                        if (factory_1 != null && (!currValueIsSelf(selfValue1))) {
                            Node inliningTarget1 = this;
                            return reduceCurrNotSelf(frameValue, selfValue1, inliningTarget1, INLINED_REDUCE_CURR_NOT_SELF_GET_ATTR_NODE_, factory_1);
                        }
                    }
                }
                // For example, with state 0b01 and a grouper whose current value is not itself,
                // neither branch matches; execution deoptimizes and the second bit gets added.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object selfValue) {
                int state_0 = this.state_0_;
                if (selfValue instanceof PGrouper) {
                    PGrouper selfValue1 = (PGrouper) selfValue;
                    Node inliningTarget = null;
                    // The specializations are tried in declaration order, with the self case
                    // checked first.
                    if (currValueIsSelf(selfValue1)) {
                        inliningTarget = this;
                        // A factory already installed by the other specialization is reused;
                        // otherwise a new one is inserted. A null result is an error because null
                        // marks the uninitialized state of the shared field.
                        PythonObjectFactory factory_shared = this.factory;
                        PythonObjectFactory factory_ = null;
                        if (factory_shared != null) {
                            factory_ = factory_shared;
                        } else {
                            factory_ = super.insert(PythonObjectFactory.create());
                            if (factory_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is written only while it is still null, so a factory stored
                        // earlier is never replaced.
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_;
                        }
                        // Bits accumulate: a state of 0b10 becomes 0b11, after which both branches
                        // run on the fast path.
                        state_0 = this.state_0_ = state_0 | 0b1;
                        return GrouperBuiltins.ReduceNode.reduce(selfValue1, inliningTarget, INLINED_REDUCE_GET_CLASS_NODE_, factory_);
                    }
                    Node inliningTarget1 = null;
                    // The guard is evaluated again instead of using an else branch, mirroring the
                    // separate guard checks on the fast path.
                    if (!(currValueIsSelf(selfValue1))) {
                        inliningTarget1 = this;
                        PythonObjectFactory factory_shared1 = this.factory;
                        PythonObjectFactory factory_1 = null;
                        if (factory_shared1 != null) {
                            factory_1 = factory_shared1;
                        } else {
                            // Same shared-cache handling as in the first specialization: create
                            // the factory only if neither specialization has done so yet.
                            factory_1 = super.insert(PythonObjectFactory.create());
                            if (factory_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.factory == null) {
                            VarHandle.storeStoreFence();
                            this.factory = factory_1;
                        }
                        // For example, an unspecialized node with state 0 becomes 0b10, and the
                        // self branch stays inactive until a grouper whose current value is itself
                        // arrives.
                        state_0 = this.state_0_ = state_0 | 0b10;
                        return reduceCurrNotSelf(frameValue, selfValue1, inliningTarget1, INLINED_REDUCE_CURR_NOT_SELF_GET_ATTR_NODE_, factory_1);
                    }
                }
                // Reached for any receiver that is not a PGrouper; the exception carries that
                // value.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }
}
