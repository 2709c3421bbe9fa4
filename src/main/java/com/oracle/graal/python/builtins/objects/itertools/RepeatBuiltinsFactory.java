/*
 * Provides the node factories for five unary builtins of repeat objects: iteration, next, length
 * hint, reduce and repr. Each node class keeps an int bitmask of the cases it has already met. Its
 * execute method tries only those cases against the argument and calls the matching static method
 * on the RepeatBuiltins node. When no recorded case matches, it drops to the interpreter and calls
 * executeAndSpecialize, which picks the case, sets its bit and creates any cached child node it
 * needs. getFactories collects the five factory singletons so callers can register all of them as
 * PythonUnaryBuiltinNode factories.
 */
package com.oracle.graal.python.builtins.objects.itertools;

import com.oracle.graal.python.builtins.objects.itertools.RepeatBuiltins.IterNode;
import com.oracle.graal.python.builtins.objects.itertools.RepeatBuiltins.LengthHintNode;
import com.oracle.graal.python.builtins.objects.itertools.RepeatBuiltins.NextNode;
import com.oracle.graal.python.builtins.objects.itertools.RepeatBuiltins.ReduceNode;
import com.oracle.graal.python.builtins.objects.itertools.RepeatBuiltins.ReprNode;
import com.oracle.graal.python.builtins.objects.str.StringUtils.SimpleTruffleStringFormatNode;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.lib.PyObjectGetAttr;
import com.oracle.graal.python.lib.PyObjectGetAttrNodeGen;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNode;
import com.oracle.graal.python.lib.PyObjectReprAsObjectNodeGen;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.function.builtins.PythonUnaryBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one nested factory per builtin node, plus getFactories, which lists them all. Each factory
 * exposes a singleton through getInstance and builds nodes through a no-argument create.
 */
@GeneratedBy(RepeatBuiltins.class)
public final class RepeatBuiltinsFactory {

    /**
     * Produces IterNode instances. Their single case accepts only PRepeat arguments and needs no
     * cached children.
     */
    @GeneratedBy(RepeatBuiltins.IterNode.class)
    @SuppressWarnings("unused")
    public static final class IterNodeFactory implements NodeFactory<IterNode> {

        @GeneratedBy(RepeatBuiltins.IterNode.class)
        public static final class IterNodeGen extends IterNode {

            /**
             * Bit 0b1 records that the PRepeat case has run. The field is CompilationFinal, so
             * compiled code treats the value it saw as constant, and any change must come after a
             * deoptimization.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Zero means no case has run yet. In that state the fast path is skipped and
                // control goes straight to specialization.
                if (state_0 != 0 /* is-active iter(PRepeat) */) {
                    if (arg0Value instanceof PRepeat) {
                        PRepeat arg0Value_ = (PRepeat) arg0Value;
                        return IterNode.iter(arg0Value_);
                    }
                }
                // Reached on the first call, or when the argument is not a PRepeat. Compiled code
                // that assumed the old state is invalidated before the state is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Runs in the interpreter. It records the PRepeat case in state_0_ before delegating,
             * so the next call with a PRepeat takes the fast path in execute.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRepeat) {
                    PRepeat arg0Value_ = (PRepeat) arg0Value;
                    state_0 = state_0 | 0b1 /* add-active iter(PRepeat) */;
                    state_0_ = state_0;
                    return IterNode.iter(arg0Value_);
                }
                // Any argument that is not a PRepeat ends here on every call, because no bit is
                // ever set for it.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            private IterNodeGen() {
            }
        }

        /**
         * A single shared factory. getInstance returns it, and getFactories collects it.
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
            // One empty signature, matching the lone no-argument create that createNode accepts.
            return List.of(List.of());
        }

        @Override
        public IterNode createNode(Object... arguments) {
            // Only an empty argument array is accepted. For example, createNode() builds a node,
            // while createNode(x) throws IllegalArgumentException.
            if (arguments.length == 0) {
                IterNode result = create();
                return result;
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<IterNode> getInstance() {
            return ITER_NODE_FACTORY_INSTANCE;
        }

        /**
         * Never returns null, because each call constructs a fresh node.
         */
        @NeverDefault
        public static IterNode create() {
            return new IterNodeGen();
        }

    }

    /**
     * Produces NextNode instances. The case is chosen by the sign of getCnt(): positive goes to
     * nextPos, zero to nextZero (which also gets a cached PRaiseNode), and negative to nextNeg.
     */
    @GeneratedBy(RepeatBuiltins.NextNode.class)
    @SuppressWarnings("unused")
    public static final class NextNodeFactory implements NodeFactory<NextNode> {

        @GeneratedBy(RepeatBuiltins.NextNode.class)
        public static final class NextNodeGen extends NextNode {

            /**
             * Bit 0b1 stands for nextPos, 0b10 for nextZero and 0b100 for nextNeg. Bits accumulate
             * as new signs are seen, so a node that has seen counts 3 and then 0 holds 0b11.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Stays null until the first call with getCnt() == 0. It is set before bit 0b10 so the
             * fast path never sees the bit without the node.
             */
            @Child private PRaiseNode nextZero_raiseNode_;

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active nextPos(PRepeat); nextZero(PRepeat, PRaiseNode); nextNeg(PRepeat) */) {
                    if (arg0Value instanceof PRepeat) {
                        PRepeat arg0Value_ = (PRepeat) arg0Value;
                        // Each case needs both its bit and a count of the matching sign. A bit
                        // alone does not pick the case, because the same node can see repeat
                        // objects with different counts.
                        if ((state_0 & 0b1) != 0 /* is-active nextPos(PRepeat) */ && arg0Value_.getCnt() > 0) {
                            return NextNode.nextPos(arg0Value_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active nextZero(PRepeat, PRaiseNode) */) {
                            PRaiseNode nextZero_raiseNodeValue = this.nextZero_raiseNode_;
                            // The field is read once into a local. The null test keeps the fast
                            // path from passing null if the bit is ever observed before the child.
                            if (nextZero_raiseNodeValue != null && arg0Value_.getCnt() == 0) {
                                return NextNode.nextZero(arg0Value_, nextZero_raiseNodeValue);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-active nextNeg(PRepeat) */ && arg0Value_.getCnt() < 0) {
                            return NextNode.nextNeg(arg0Value_);
                        }
                    }
                }
                // For example, a node that has only seen counts of 3 holds 0b1. A call with
                // getCnt() == 0 fails all three checks and comes here, and specialization then
                // adds 0b10.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRepeat) {
                    PRepeat arg0Value_ = (PRepeat) arg0Value;
                    // The signs are tested in the same order as in execute, and exactly one of the
                    // three comparisons holds for any int count.
                    if (arg0Value_.getCnt() > 0) {
                        state_0 = state_0 | 0b1 /* add-active nextPos(PRepeat) */;
                        state_0_ = state_0;
                        return NextNode.nextPos(arg0Value_);
                    }
                    if (arg0Value_.getCnt() == 0) {
                        // insert adopts the new PRaiseNode as a child of this node, so it belongs
                        // to the node tree before it is used.
                        PRaiseNode nextZero_raiseNodeValue = insert(PRaiseNode.create());
                        nextZero_raiseNodeValue = Objects.requireNonNull(nextZero_raiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Orders the writes that build the child before the write that publishes
                        // it. Another thread reading nextZero_raiseNode_ then sees a fully built
                        // node.
                        VarHandle.storeStoreFence();
                        this.nextZero_raiseNode_ = nextZero_raiseNodeValue;
                        state_0 = state_0 | 0b10 /* add-active nextZero(PRepeat, PRaiseNode) */;
                        // The bit is stored only after the child field, which is the order the
                        // null check at the fast path depends on.
                        state_0_ = state_0;
                        return NextNode.nextZero(arg0Value_, nextZero_raiseNodeValue);
                    }
                    if (arg0Value_.getCnt() < 0) {
                        state_0 = state_0 | 0b100 /* add-active nextNeg(PRepeat) */;
                        state_0_ = state_0;
                        return NextNode.nextNeg(arg0Value_);
                    }
                }
                // Reached only for non-PRepeat arguments, since the three sign tests together
                // cover every count.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            private NextNodeGen() {
            }
        }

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
            return List.of(List.of());
        }

        @Override
        public NextNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                NextNode result = create();
                return result;
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<NextNode> getInstance() {
            return NEXT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static NextNode create() {
            return new NextNodeGen();
        }

    }

    /**
     * Produces LengthHintNode instances. There are two cases: counts of zero or more go to
     * hintPos, and negative counts go to hintNeg together with a cached PRaiseNode.
     */
    @GeneratedBy(RepeatBuiltins.LengthHintNode.class)
    @SuppressWarnings("unused")
    public static final class LengthHintNodeFactory implements NodeFactory<LengthHintNode> {

        @GeneratedBy(RepeatBuiltins.LengthHintNode.class)
        public static final class LengthHintNodeGen extends LengthHintNode {

            /**
             * Bit 0b1 stands for hintPos and 0b10 for hintNeg.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Created only on the first negative count, and written before bit 0b10 is set.
             */
            @Child private PRaiseNode hintNeg_raiseNode_;

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active hintPos(PRepeat); hintNeg(PRepeat, PRaiseNode) */) {
                    if (arg0Value instanceof PRepeat) {
                        PRepeat arg0Value_ = (PRepeat) arg0Value;
                        // A count of zero takes hintPos here, unlike NextNode, where zero has a
                        // case of its own.
                        if ((state_0 & 0b1) != 0 /* is-active hintPos(PRepeat) */ && arg0Value_.getCnt() >= 0) {
                            return LengthHintNode.hintPos(arg0Value_);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active hintNeg(PRepeat, PRaiseNode) */) {
                            PRaiseNode hintNeg_raiseNodeValue = this.hintNeg_raiseNode_;
                            // The child is read once. A null value means the negative case has not
                            // finished initializing, so the call falls through to specialization.
                            if (hintNeg_raiseNodeValue != null && arg0Value_.getCnt() < 0) {
                                return LengthHintNode.hintNeg(arg0Value_, hintNeg_raiseNodeValue);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRepeat) {
                    PRepeat arg0Value_ = (PRepeat) arg0Value;
                    // The two tests split the ints at zero. For example, a count of 0 sets 0b1 and
                    // a count of -1 sets 0b10.
                    if (arg0Value_.getCnt() >= 0) {
                        state_0 = state_0 | 0b1 /* add-active hintPos(PRepeat) */;
                        state_0_ = state_0;
                        return LengthHintNode.hintPos(arg0Value_);
                    }
                    if (arg0Value_.getCnt() < 0) {
                        PRaiseNode hintNeg_raiseNodeValue = insert(PRaiseNode.create());
                        hintNeg_raiseNodeValue = Objects.requireNonNull(hintNeg_raiseNodeValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        // Ensures the PRaiseNode is fully built before other threads can see it
                        // through hintNeg_raiseNode_.
                        VarHandle.storeStoreFence();
                        this.hintNeg_raiseNode_ = hintNeg_raiseNodeValue;
                        state_0 = state_0 | 0b10 /* add-active hintNeg(PRepeat, PRaiseNode) */;
                        state_0_ = state_0;
                        return LengthHintNode.hintNeg(arg0Value_, hintNeg_raiseNodeValue);
                    }
                }
                // Only arguments that are not PRepeat reach this throw.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            private LengthHintNodeGen() {
            }
        }

        private static final LengthHintNodeFactory LENGTH_HINT_NODE_FACTORY_INSTANCE = new LengthHintNodeFactory();

        private LengthHintNodeFactory() {
        }

        @Override
        public Class<LengthHintNode> getNodeClass() {
            return LengthHintNode.class;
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
        public LengthHintNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                LengthHintNode result = create();
                return result;
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<LengthHintNode> getInstance() {
            return LENGTH_HINT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static LengthHintNode create() {
            return new LengthHintNodeGen();
        }

    }

    /**
     * Produces ReduceNode instances. There is one PRepeat case, which uses an inlined condition
     * profile and an inlined GetClassNode whose state lives inside this node's own fields.
     */
    @GeneratedBy(RepeatBuiltins.ReduceNode.class)
    @SuppressWarnings("unused")
    public static final class ReduceNodeFactory implements NodeFactory<ReduceNode> {

        @GeneratedBy(RepeatBuiltins.ReduceNode.class)
        public static final class ReduceNodeGen extends ReduceNode {

            /**
             * Gives the inlined nodes access to bits of state_0_, so their state shares one int
             * with this node's own case bit.
             */
            private static final StateField STATE_0_ReduceNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The profile owns 2 bits starting at bit 1, so bits 1 to 2. Bit 0 stays free for the
             * reduce case.
             */
            private static final InlinedConditionProfile INLINED_NEGATIVE_COUNT_PROFILE_ = InlinedConditionProfile.inline(InlineTarget.create(InlinedConditionProfile.class, STATE_0_ReduceNode_UPDATER.subUpdater(1, 2)));
            /**
             * GetClassNode owns 17 bits starting at bit 3, so bits 3 to 19, and one child slot,
             * getClass__field1_.
             */
            private static final GetClassNode INLINED_GET_CLASS_ = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_ReduceNode_UPDATER.subUpdater(3, 17), ReferenceField.create(MethodHandles.lookup(), "getClass__field1_", Node.class)));

            /**
             * Bit 0 marks the reduce case. The higher bits belong to the inlined profile and
             * GetClassNode and change as they specialize.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Storage for the inlined GetClassNode's child. It is reached through the
             * ReferenceField created above, not by name.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClass__field1_;
            /**
             * Created on the first PRepeat call, before bit 0b1 is set.
             */
            @Node.Child private PythonObjectFactory factory_;

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // Only bit 0b1 is tested, not the whole int. The inlined nodes can set other bits,
                // so a nonzero state does not prove the reduce case is ready.
                if ((state_0 & 0b1) != 0 /* is-active reduce(PRepeat, Node, InlinedConditionProfile, GetClassNode, PythonObjectFactory) */) {
                    if (arg0Value instanceof PRepeat) {
                        PRepeat arg0Value_ = (PRepeat) arg0Value;
                        PythonObjectFactory factoryValue = this.factory_;
                        if (factoryValue != null) {
                            // Inlined nodes keep no fields of their own. They are given this node
                            // as inliningTarget and read their state from it.
                            Node inliningTarget__ = this;
                            return ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_NEGATIVE_COUNT_PROFILE_, INLINED_GET_CLASS_, factoryValue);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PRepeat) {
                    PRepeat arg0Value_ = (PRepeat) arg0Value;
                    inliningTarget__ = this;
                    // A successful fast path needs only bit 0b1 and a non-null factory_. Once both
                    // are set, every later PRepeat call stays in execute, and this line runs again
                    // only if that check fails.
                    PythonObjectFactory factoryValue = insert(PythonObjectFactory.create());
                    factoryValue = Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the factory's construction before its publication in factory_. The
                    // bit is written after that.
                    VarHandle.storeStoreFence();
                    this.factory_ = factoryValue;
                    state_0 = state_0 | 0b1 /* add-active reduce(PRepeat, Node, InlinedConditionProfile, GetClassNode, PythonObjectFactory) */;
                    state_0_ = state_0;
                    // The same static reduce runs as on the fast path, with the same inlined
                    // singletons and this node as target.
                    return ReduceNode.reduce(arg0Value_, inliningTarget__, INLINED_NEGATIVE_COUNT_PROFILE_, INLINED_GET_CLASS_, factoryValue);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            private ReduceNodeGen() {
            }
        }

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
            return List.of(List.of());
        }

        @Override
        public ReduceNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                ReduceNode result = create();
                return result;
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReduceNode> getInstance() {
            return REDUCE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReduceNode create() {
            return new ReduceNodeGen();
        }

    }

    /**
     * Produces ReprNode instances. Counts of zero or more go to reprPos and negative counts to
     * reprNeg. Both use the same inlined class, attribute, repr and string-cast nodes and one
     * shared formatter child.
     */
    @GeneratedBy(RepeatBuiltins.ReprNode.class)
    @SuppressWarnings("unused")
    public static final class ReprNodeFactory implements NodeFactory<ReprNode> {

        @GeneratedBy(RepeatBuiltins.ReprNode.class)
        public static final class ReprNodeGen extends ReprNode {

            /**
             * Two state ints are needed because the inlined nodes' bits do not fit in one.
             * state_1_ is used only by the repr node.
             */
            private static final StateField STATE_0_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final StateField STATE_1_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
            /**
             * GetClassNode uses bits 2 to 18 of state_0_, which is 17 bits starting after the two
             * case bits 0 and 1.
             */
            private static final GetClassNode INLINED_GET_CLASS = GetClassNodeGen.inline(InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(2, 17), ReferenceField.create(MethodHandles.lookup(), "getClass_field1_", Node.class)));
            /**
             * PyObjectGetAttr uses bits 19 to 20 of state_0_ and two child slots.
             */
            private static final PyObjectGetAttr INLINED_GET_ATTR = PyObjectGetAttrNodeGen.inline(InlineTarget.create(PyObjectGetAttr.class, STATE_0_UPDATER.subUpdater(19, 2), ReferenceField.create(MethodHandles.lookup(), "getAttr_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "getAttr_field2_", Node.class)));
            /**
             * The repr node takes bits 0 to 22 of state_1_ and five child slots. With 23 bits it
             * would not fit beside the others in state_0_.
             */
            private static final PyObjectReprAsObjectNode INLINED_REPR = PyObjectReprAsObjectNodeGen.inline(InlineTarget.create(PyObjectReprAsObjectNode.class, STATE_1_UPDATER.subUpdater(0, 23), ReferenceField.create(MethodHandles.lookup(), "repr_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "repr_field2_", Node.class), ReferenceField.create(MethodHandles.lookup(), "repr_field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "repr_field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "repr_field5_", Node.class)));
            /**
             * The cast uses bits 21 to 28 of state_0_. With 2 + 17 + 2 + 8 = 29 bits, the layout
             * fits within the 32-bit int.
             */
            private static final CastToTruffleStringNode INLINED_CAST_TO_TRUFFLE_STRING = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, STATE_0_UPDATER.subUpdater(21, 8), ReferenceField.create(MethodHandles.lookup(), "castToTruffleString_field1_", Node.class), ReferenceField.create(MethodHandles.lookup(), "castToTruffleString_field2_", Node.class)));

            /**
             * Bit 0b1 marks reprPos and bit 0b10 marks reprNeg. Bits 2 to 28 belong to the inlined
             * nodes.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getClass_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node getAttr_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr_field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr_field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr_field4_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr_field5_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleString_field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node castToTruffleString_field2_;
            /**
             * Shared by both cases. Whichever case runs first creates it, and the other reuses it.
             */
            @Node.Child private SimpleTruffleStringFormatNode formatter;

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                // The mask 0b11 looks only at the two case bits and ignores the inlined nodes'
                // bits above them.
                if ((state_0 & 0b11) != 0 /* is-active reprPos(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode); reprNeg(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode) */) {
                    if (arg0Value instanceof PRepeat) {
                        PRepeat arg0Value_ = (PRepeat) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active reprPos(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode) */) {
                            SimpleTruffleStringFormatNode formatterValue = this.formatter;
                            // The formatter is read into a local and checked for null before use.
                            // A count of 0 takes this positive case.
                            if (formatterValue != null && arg0Value_.getCnt() >= 0) {
                                Node inliningTarget__ = this;
                                return ReprNode.reprPos(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS, INLINED_GET_ATTR, INLINED_REPR, INLINED_CAST_TO_TRUFFLE_STRING, formatterValue);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active reprNeg(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode) */) {
                            SimpleTruffleStringFormatNode formatterValue1 = this.formatter;
                            // Negative counts reach reprNeg only when bit 0b10 is set. Otherwise
                            // they fall through to specialization.
                            if (formatterValue1 != null && arg0Value_.getCnt() < 0) {
                                Node inliningTarget__1 = this;
                                return ReprNode.reprNeg(frameValue, arg0Value_, inliningTarget__1, INLINED_GET_CLASS, INLINED_GET_ATTR, INLINED_REPR, INLINED_CAST_TO_TRUFFLE_STRING, formatterValue1);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value);
            }

            /**
             * Declared to return TruffleString, so reprPos and reprNeg both yield a TruffleString
             * on this path.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PRepeat) {
                    PRepeat arg0Value_ = (PRepeat) arg0Value;
                    Node inliningTarget__ = null;
                    if (arg0Value_.getCnt() >= 0) {
                        inliningTarget__ = this;
                        SimpleTruffleStringFormatNode formatterValue = this.formatter;
                        // The formatter is created only when missing. For example, after a call
                        // with count 2 has set it, a later call with count -1 adds bit 0b10 and
                        // reuses the same child.
                        if (formatterValue == null) {
                            formatterValue = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            // A null formatter would look like the unset state. The code rejects
                            // it rather than storing it, because a shared cache uses null to mean
                            // uninitialized.
                            if (formatterValue == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            // Publishes the formatter only after its construction is visible. The
                            // case bit is written after that.
                            VarHandle.storeStoreFence();
                            this.formatter = formatterValue;
                        }
                        state_0 = state_0 | 0b1 /* add-active reprPos(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode) */;
                        state_0_ = state_0;
                        return ReprNode.reprPos(frameValue, arg0Value_, inliningTarget__, INLINED_GET_CLASS, INLINED_GET_ATTR, INLINED_REPR, INLINED_CAST_TO_TRUFFLE_STRING, formatterValue);
                    }
                    Node inliningTarget__1 = null;
                    // Any PRepeat not caught by the test above has a negative count, so this test
                    // always holds when it is reached.
                    if (arg0Value_.getCnt() < 0) {
                        inliningTarget__1 = this;
                        SimpleTruffleStringFormatNode formatterValue1 = this.formatter;
                        if (formatterValue1 == null) {
                            formatterValue1 = insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                            if (formatterValue1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                            VarHandle.storeStoreFence();
                            this.formatter = formatterValue1;
                        }
                        state_0 = state_0 | 0b10 /* add-active reprNeg(VirtualFrame, PRepeat, Node, GetClassNode, PyObjectGetAttr, PyObjectReprAsObjectNode, CastToTruffleStringNode, SimpleTruffleStringFormatNode) */;
                        // state_0 was read at entry, so the inlined nodes' bits in it are written
                        // back unchanged along with the new case bit.
                        state_0_ = state_0;
                        return ReprNode.reprNeg(frameValue, arg0Value_, inliningTarget__1, INLINED_GET_CLASS, INLINED_GET_ATTR, INLINED_REPR, INLINED_CAST_TO_TRUFFLE_STRING, formatterValue1);
                    }
                }
                // Only arguments that are not PRepeat reach this throw. The two sign tests cover
                // every count.
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }

            private ReprNodeGen() {
            }
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        private ReprNodeFactory() {
        }

        @Override
        public Class<ReprNode> getNodeClass() {
            return ReprNode.class;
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
        public ReprNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                ReprNode result = create();
                return result;
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static ReprNode create() {
            return new ReprNodeGen();
        }

    }

    /**
     * Returns the five factory singletons in a fixed order: iter, next, length hint, reduce, then
     * repr. Each is typed as a factory of a PythonUnaryBuiltinNode subtype.
     */
    public static List<NodeFactory<? extends PythonUnaryBuiltinNode>> getFactories() {
        return List.of(
        IterNodeFactory.getInstance(),
        NextNodeFactory.getInstance(),
        LengthHintNodeFactory.getInstance(),
        ReduceNodeFactory.getInstance(),
        ReprNodeFactory.getInstance());
    }

}
