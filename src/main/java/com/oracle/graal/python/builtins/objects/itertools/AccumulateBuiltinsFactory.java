/*
 * Supplies the nodes that run the iterator, next, reduce and set-state operations on PAccumulate
 * objects, and lists their four factories so they can be registered together. Each factory takes
 * no arguments and returns a fresh node. Each node has one specialization, guarded by the receiver
 * being a PAccumulate, and an int state field whose low bit marks that specialization as active.
 * The first call, or any call that fails the fast-path checks, leaves compiled code, creates any
 * cached child nodes, sets the bit and then delegates to the matching static method in
 * AccumulateBuiltins. In NextNode and ReduceNode, profiles and inlined helper nodes also keep
 * their own bits in ranges of that same state int.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.modules.BuiltinFunctions;
import com.oracle.graal.python.builtins.modules.BuiltinFunctionsFactory;
import com.oracle.graal.python.builtins.objects.itertools.AccumulateBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.AccumulateBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.AccumulateBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.AccumulateBuiltins.SetStateNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.nodes.expression.BinaryArithmetic;
import com.oracle.graal.python.nodes.expression.BinaryArithmetic.AddNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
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
import com.oracle.truffle.api.profiles.InlinedBranchProfile;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the four factories; it has no state of its own, and every member is a static nested
 * factory class or a static method.
 */
@GeneratedBy(AccumulateBuiltins.class)
public final class AccumulateBuiltinsFactory {

    /**
     * The list is immutable and its order is fixed: iter, next, reduce, then set-state. Each entry
     * is the singleton of its factory, so repeated calls return equal lists of the same instances.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(IterNodeFactory.getInstance(), NextNodeFactory.getInstance(), ReduceNodeFactory.getInstance(), SetStateNodeFactory.getInstance());
    }

    /**
     * Factory for the node that runs iteration over a PAccumulate receiver; its only state is a
     * single shared instance.
     */
    @GeneratedBy(AccumulateBuiltins.IterNode.class)
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        private IterNodeFactory() {
        }

        @Override
        public Class<IterNode> getNodeClass() {
            return IterNode.class;
        }

        /**
         * One Node entry, so the node is executed with a single operand, the receiver.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        /**
         * One empty signature: the node can only be built with no constructor arguments.
         */
        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        /**
         * Any non-empty argument array is rejected; for example createNode(x) throws
         * IllegalArgumentException instead of ignoring x.
         */
        @Override
        public IterNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Always returns the same instance, which is built once when the class is initialized.
         */
        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        private static final IterNodeFactory ITER_NODE_FACTORY_INSTANCE = new IterNodeFactory();

        /**
         * Each call builds a new, unspecialized node, and the result is never null.
         */
        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

        @GeneratedBy(AccumulateBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Zero until a PAccumulate receiver has been seen. It is compilation-final, so
             * compiled code treats it as a constant; this is why every write to it happens only
             * after compiled code has been invalidated.
             */
            @CompilationFinal private int state_0_;

            private IterNodeGen(
            ) {
            }

            @Override
            public Object execute(
                    VirtualFrame frameValue,
                    Object selfValue) {
                int state_0 = state_0_;
                // Any nonzero state takes the fast path, but the instanceof check is still needed
                // because the state records only that the specialization exists, not the type of
                // the current argument.
                if ((state_0 != 0 /* is-active iter(PAccumulate) */)) {
                    if (selfValue instanceof PAccumulate) {
                        PAccumulate selfValue_ = (PAccumulate) selfValue;
                        return IterNode.iter(selfValue_);
                    }
                }
                // Reached on the first call, or when the receiver is not a PAccumulate. Compiled
                // code that relied on the old state is discarded before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(selfValue);
            }

            private Object executeAndSpecialize(
                    Object selfValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PAccumulate) {
                    PAccumulate selfValue_ = (PAccumulate) selfValue;
                    // The bit is stored before delegating, so the next call with a PAccumulate
                    // takes the fast path even if iter throws this time.
                    state_0 = state_0 | 0b1 /* add-active iter(PAccumulate) */;
                    state_0_ = state_0;
                    return IterNode.iter(selfValue_);
                }
                // The state is left unchanged, so repeated calls with a wrong receiver keep taking
                // the slow path and throw each time.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(AccumulateBuiltins.NextNode.class)
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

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
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        private static final NextNodeFactory NEXT_NODE_FACTORY_INSTANCE = new NextNodeFactory();

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

        @GeneratedBy(AccumulateBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * Bit 0 marks the next specialization as active. Bit 1 holds the has-initial branch
             * profile, bit 2 the marker branch profile, and bits 3 and 4 the has-func condition
             * profile. The field is written through the StateField updater, which is why it
             * carries the unsafe-access mark.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The three cached children stay null until the first specialization. They are created
             * and inserted once and then reused by every later call.
             */
            @Child private BuiltinFunctions.NextNode nextNode_;
            @Child private AddNode addNode_;
            @Child private CallNode callNode_;

            /**
             * Gives the inlined profiles access to their own slices of state_0_, so profile
             * updates and the specialization bit share one int.
             */
            private static final InlineSupport.StateField STATE_0_NextNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlinedBranchProfile INLINED_HAS_INITIAL_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(1, 1)));
            private static final InlinedBranchProfile INLINED_MARKER_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_NextNode_UPDATER.subUpdater(2, 1)));
            /**
             * A condition profile needs two bits (offset 3, length 2), while each branch profile
             * above needs only one.
             */
            private static final InlinedConditionProfile INLINED_HAS_FUNC_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, STATE_0_NextNode_UPDATER.subUpdater(3, 2)));

            private NextNodeGen(
            ) {
            }

            @Override
            public Object execute(
                    VirtualFrame frameValue,
                    Object selfValue) {
                int state_0 = state_0_;
                // The fast path needs bit 0 set and all three children non-null. If any child
                // reads null, the call falls to the slow path instead of passing null into next.
                if ((state_0 & 0b1) != 0 /* is-active next(VirtualFrame, PAccumulate, Node, NextNode, AddNode, CallNode, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile) */) {
                    if (selfValue instanceof PAccumulate) {
                        PAccumulate selfValue_ = (PAccumulate) selfValue;
                        BuiltinFunctions.NextNode nextNode__ = this.nextNode_;
                        if (nextNode__ != null) {
                            AddNode addNode__ = this.addNode_;
                            if (addNode__ != null) {
                                CallNode callNode__ = this.callNode_;
                                if (callNode__ != null) {
                                    {
                                        // The profiles are static singletons; they find their
                                        // per-node bits through this node, which owns state_0_.
                                        Node inliningTarget = this;
                                        return AccumulateBuiltins.NextNode.next(frameValue, selfValue_, inliningTarget, nextNode__, addNode__, callNode__, INLINED_HAS_INITIAL_PROFILE_, INLINED_MARKER_PROFILE_, INLINED_HAS_FUNC_PROFILE_);
                                    }
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(
                    VirtualFrame frameValue,
                    Object selfValue) {
                int state_0 = this.state_0_;
                Node inliningTarget;
                if (selfValue instanceof PAccumulate) {
                    PAccumulate selfValue_ = (PAccumulate) selfValue;
                    inliningTarget = this;
                    // insert adopts the new child into this node's tree before the field write.
                    // requireNonNull enforces the never-default rule on the cache.
                    BuiltinFunctions.NextNode nextNode__ = this.insert((BuiltinFunctionsFactory.NextNodeFactory.create()));
                    nextNode__ = Objects.requireNonNull(nextNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // The fence makes the child fully built before another thread can see it
                    // through the field. The same pattern is repeated for the add and call
                    // children.
                    VarHandle.storeStoreFence();
                    this.nextNode_ = nextNode__;
                    AddNode addNode__ = this.insert((BinaryArithmetic.AddNode.create()));
                    addNode__ = Objects.requireNonNull(addNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.addNode_ = addNode__;
                    CallNode callNode__ = this.insert((CallNode.create()));
                    callNode__ = Objects.requireNonNull(callNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.callNode_ = callNode__;
                    // The state is written only after all three children are stored, so a thread
                    // that sees bit 0 also finds non-null children.
                    state_0 = state_0 | 0b1 /* add-active next(VirtualFrame, PAccumulate, Node, NextNode, AddNode, CallNode, InlinedBranchProfile, InlinedBranchProfile, InlinedConditionProfile) */;
                    this.state_0_ = state_0;
                    return AccumulateBuiltins.NextNode.next(frameValue, selfValue_, inliningTarget, nextNode__, addNode__, callNode__, INLINED_HAS_INITIAL_PROFILE_, INLINED_MARKER_PROFILE_, INLINED_HAS_FUNC_PROFILE_);
                }
                // Only the receiver is reported, because it is the only operand.
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(AccumulateBuiltins.ReduceNode.class)
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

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
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        private static final ReduceNodeFactory REDUCE_NODE_FACTORY_INSTANCE = new ReduceNodeFactory();

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

        @GeneratedBy(AccumulateBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Bit 0 marks reduceNoFunc as active. Bits 1 to 17 belong to the inlined GetClassNode,
             * bits 18 to 21 to the four branch profiles (has-initial, total-none, total-marker,
             * else), and bits 22 and 23 to the inlined PyObjectGetIter. That adds up to 24 bits,
             * which fits in the int.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * These child slots belong to the inlined class lookup and iterator lookup nodes,
             * which fill them lazily through the reference fields given below.
             */
            @Child @UnsafeAccessedField private Node getClassNode__field1_;
            @Child @UnsafeAccessedField private Node getIter__field1_;
            @Child @UnsafeAccessedField private Node getIter__field2_;
            /**
             * The object factory is cached like an ordinary child and created only when the
             * specialization is first activated.
             */
            @Child private PythonObjectFactory factory_;

            private static final InlineSupport.StateField STATE_0_ReduceNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined GetClassNode gets 17 state bits starting at bit 1, plus one node field.
             * Changing any offset here means shifting every later range so that none of them
             * overlap.
             */
            private static final GetClassNode INLINED_GET_CLASS_NODE_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 17), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getClassNode__field1_", Node.class)));
            private static final InlinedBranchProfile INLINED_HAS_INITIAL_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(18, 1)));
            private static final InlinedBranchProfile INLINED_TOTAL_NONE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(19, 1)));
            private static final InlinedBranchProfile INLINED_TOTAL_MARKER_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(20, 1)));
            private static final InlinedBranchProfile INLINED_ELSE_PROFILE_ = InlinedBranchProfile.inline(InlineSupport.InlineTarget.create(InlinedBranchProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(21, 1)));
            /**
             * PyObjectGetIter gets two bits starting at 22 and two node fields, the last ones in
             * the layout.
             */
            private static final PyObjectGetIter INLINED_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_ReduceNode_UPDATER.subUpdater(22, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter__field2_", Node.class)));

            private ReduceNodeGen(
            ) {
            }

            @Override
            public Object execute(
                    VirtualFrame frameValue,
                    Object selfValue) {
                int state_0 = state_0_;
                // Only the factory is checked for null, because the inlined helpers keep no child
                // of their own that must exist up front.
                if ((state_0 & 0b1) != 0 /* is-active reduceNoFunc(VirtualFrame, PAccumulate, Node, GetClassNode, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, PyObjectGetIter, PythonObjectFactory) */) {
                    if (selfValue instanceof PAccumulate) {
                        PAccumulate selfValue_ = (PAccumulate) selfValue;
                        PythonObjectFactory factory__ = this.factory_;
                        if (factory__ != null) {
                            {
                                // reduceNoFunc receives the static inlined helpers together with
                                // this node as the target, so each helper reads and writes its
                                // slice of this node's state and fields.
                                Node inliningTarget = this;
                                return ReduceNode.reduceNoFunc(frameValue, selfValue_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_HAS_INITIAL_PROFILE_, INLINED_TOTAL_NONE_PROFILE_, INLINED_TOTAL_MARKER_PROFILE_, INLINED_ELSE_PROFILE_, INLINED_GET_ITER_, factory__);
                            }
                        }
                    }
                }
                // Reached on the first call or for a non-PAccumulate receiver; compiled code is
                // invalidated before the factory and state are written.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, selfValue);
            }

            private Object executeAndSpecialize(
                    VirtualFrame frameValue,
                    Object selfValue) {
                int state_0 = this.state_0_;
                Node inliningTarget;
                if (selfValue instanceof PAccumulate) {
                    PAccumulate selfValue_ = (PAccumulate) selfValue;
                    inliningTarget = this;
                    // The factory is adopted, checked for non-null and fenced before publication,
                    // as the children in NextNodeGen are.
                    PythonObjectFactory factory__ = this.insert((PythonObjectFactory.create()));
                    factory__ = Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    // The bit is set only after factory_ is stored, so the fast path does not see
                    // an active state together with a missing factory.
                    state_0 = state_0 | 0b1 /* add-active reduceNoFunc(VirtualFrame, PAccumulate, Node, GetClassNode, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, InlinedBranchProfile, PyObjectGetIter, PythonObjectFactory) */;
                    this.state_0_ = state_0;
                    return ReduceNode.reduceNoFunc(frameValue, selfValue_, inliningTarget, INLINED_GET_CLASS_NODE_, INLINED_HAS_INITIAL_PROFILE_, INLINED_TOTAL_NONE_PROFILE_, INLINED_TOTAL_MARKER_PROFILE_, INLINED_ELSE_PROFILE_, INLINED_GET_ITER_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, selfValue);
            }
        }
    }

    @GeneratedBy(AccumulateBuiltins.SetStateNode.class)
    public static final class SetStateNodeFactory implements NodeFactory<SetStateNode> {

        private SetStateNodeFactory() {
        }

        @Override
        public Class<SetStateNode> getNodeClass() {
            return SetStateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two Node entries: the receiver and the state argument.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public SetStateNode createNode(Object... arguments) {
            // As with the other factories, only the zero-argument form is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<SetStateNode> getInstance() {
            return SET_STATE_NODE_FACTORY_INSTANCE;
        }

        private static final SetStateNodeFactory SET_STATE_NODE_FACTORY_INSTANCE = new SetStateNodeFactory();

        @NeverDefault
        public static SetStateNode create() {
            return new SetStateNodeGen();
        }

        @GeneratedBy(AccumulateBuiltins.SetStateNode.class)
        public static final class SetStateNodeGen extends SetStateNode {

            /**
             * A single flag. Because there are no cached children, activating the specialization
             * only requires setting this bit.
             */
            @CompilationFinal private int state_0_;

            private SetStateNodeGen(
            ) {
            }

            @Override
            public Object execute(
                    VirtualFrame frameValue,
                    Object selfValue,
                    Object stateValue) {
                int state_0 = state_0_;
                // Only the receiver is type-checked; stateValue is passed through as an untyped
                // Object, so checking its shape is left to setState.
                if ((state_0 != 0 /* is-active setState(PAccumulate, Object) */)) {
                    if (selfValue instanceof PAccumulate) {
                        PAccumulate selfValue_ = (PAccumulate) selfValue;
                        return SetStateNode.setState(selfValue_, stateValue);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                // The frame is not passed on, because neither the specialization nor setState uses
                // it.
                return executeAndSpecialize(selfValue, stateValue);
            }

            private Object executeAndSpecialize(
                    Object selfValue,
                    Object stateValue) {
                int state_0 = state_0_;
                if (selfValue instanceof PAccumulate) {
                    PAccumulate selfValue_ = (PAccumulate) selfValue;
                    state_0 = state_0 | 0b1 /* add-active setState(PAccumulate, Object) */;
                    state_0_ = state_0;
                    return SetStateNode.setState(selfValue_, stateValue);
                }
                // Both operands are reported, so an error for a wrong receiver also shows the
                // state value that came with it.
                throw new UnsupportedSpecializationException(this, null, selfValue, stateValue);
            }
        }
    }
}
