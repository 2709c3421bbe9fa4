package com.oracle.graal.python.builtins.objects.floats;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

/**
 * Holds the node factories for the float division and rounding builtins. Each factory hands out a
 * single shared instance and builds nodes only with no arguments.
 */
@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.DivNode.class)
    static final class DivNodeFactory implements NodeFactory<FloatBuiltins.DivNode> {

        private DivNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.DivNode> getNodeClass() {
            return FloatBuiltins.DivNode.class;
        }

        /**
         * Two child slots, one for each operand that the execute methods receive.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FloatBuiltins.DivNode createNode(Object... arguments) {
            // Only the empty argument list is accepted. Any other argument count is rejected
            // rather than ignored.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final DivNodeFactory DIV_NODE_FACTORY_INSTANCE = new DivNodeFactory();

        static NodeFactory<FloatBuiltins.DivNode> getInstance() {
            return DIV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.DivNode create() {
            return new DivNodeGen();
        }

        /**
         * State bits in state_0_ are 0b1 for doDD, 0b10 for doOther and 0b100 for doDI. Zero means
         * nothing has run yet, so the first call always goes through executeAndSpecialize.
         */
        @GeneratedBy(FloatBuiltins.DivNode.class)
        static final class DivNodeGen extends FloatBuiltins.DivNode {

            @Child private OtherData other_cache;
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DivNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Both double-based cases need a Double left operand, so that check is done
                    // once for both. A Long or any other type on the left can only be handled by
                    // doOther.
                    if ((state_0 & 0b101) != 0 /* is-state_0 doDD(double, double) || doDI(double, int) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-state_0 doDD(double, double) */ && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 doDI(double, int) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    // The null check covers a reader that sees the doOther bit before it sees the
                    // cache reference.
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = this.other_cache;
                        if (s2_ != null) {
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // No active case matched the operand types. Compiled code is invalidated before
                // the state changes, so it never keeps running on a stale state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Picks a case for the current operands, records it in state_0_, and then computes the
             * result. The order matters: the primitive cases are tried first, and doOther is the
             * catch-all.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    // Once doOther is active, doDD and doDI are never added again. This keeps the
                    // node from flipping between the generic and the primitive paths.
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Object, Node, CastToJavaDoubleNode) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                Node inliningTarget__ = null;
                // The cast node's state and children live inside this holder. The holder is
                // adopted into the tree before it is used.
                OtherData s2_ = insert(new OtherData());
                inliningTarget__ = s2_;
                // The holder's fields must be visible to other threads before the reference to it
                // is. Otherwise a thread could run doOther with a half-built holder.
                VarHandle.storeStoreFence();
                this.other_cache = s2_;
                // doOther takes over every input that doDD or doDI handled, so their bits are
                // cleared. For example, the state 0b101 becomes 0b010.
                this.state_0_ = state_0 = (state_0 & ~0b101 /* remove-state_0 doDD(double, double), doDI(double, int) */) | 0b10 /* add-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            private static final InlineSupport.StateField OTHER__DIV_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            /**
             * The inlined cast uses bits 0 to 15 of other_state_0_ and the two child fields in
             * OtherData. Any new field that shares that int has to start at bit 16 or higher.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OTHER__DIV_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16
                            ), InlineSupport.ReferenceField.create(OtherData.lookup_(),
                            "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(),
                            "other_cast__field2_", Node.class)));

            /**
             * Per-node storage for doOther. Its fields are reached only through the field handles
             * above, which is why it cannot be replaced.
             */
            @GeneratedBy(FloatBuiltins.DivNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * Gives the static field handles access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    @GeneratedBy(FloatBuiltins.RoundNode.class)
    static final class RoundNodeFactory implements NodeFactory<FloatBuiltins.RoundNode> {

        private RoundNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.RoundNode> getNodeClass() {
            return FloatBuiltins.RoundNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FloatBuiltins.RoundNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final RoundNodeFactory ROUND_NODE_FACTORY_INSTANCE = new RoundNodeFactory();

        static NodeFactory<FloatBuiltins.RoundNode> getInstance() {
            return ROUND_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.RoundNode create() {
            return new RoundNodeGen();
        }

        /**
         * Bits 0 to 2 of state_0_ mark the three round cases. Bit 3 belongs to the inlined raise
         * node of the double/int case.
         */
        @GeneratedBy(FloatBuiltins.RoundNode.class)
        static final class RoundNodeGen extends FloatBuiltins.RoundNode {

            @Child private Round1Data round1_cache;
            @Child private Round2Data round2_cache;
            @Child @InlineSupport.UnsafeAccessedField private Node round0_raiseNode__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private RoundNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // The mask is 0b111, not a plain nonzero test. Bit 3 only records raise-node state
                // and does not mean that any round case is active.
                if ((state_0 & 0b111) != 0 /* is-active */) {
                    // The double/int case keeps its state on this node itself, so it needs no
                    // holder and no null check.
                    if ((state_0 & 0b1) != 0 /* is-state_0 round(double, int, Node, PRaiseNode.Lazy) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            Node inliningTarget__ = this;
                            return round(arg0Value_, arg1Value_, inliningTarget__, INLINED_ROUND0_RAISE_NODE_);
                        }
                    }
                    if ((state_0 & 0b110) != 0 /* is-state_0 round(VirtualFrame, Object, Object, Node, CastToJavaDoubleNode, PyNumberAsSizeNode, PRaiseNode.Lazy) || round(Object, PNone, Node, CastToJavaDoubleNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy, PRaiseNode.Lazy) */) {
                        if ((state_0 & 0b10) != 0 /* is-state_0 round(VirtualFrame, Object, Object, Node, CastToJavaDoubleNode, PyNumberAsSizeNode, PRaiseNode.Lazy) */) {
                            Round1Data s1_ = this.round1_cache;
                            // The cached case accepts any value, so the not-PNone guard is checked
                            // again on every call.
                            if (s1_ != null && !PGuards.isPNone(arg1Value)) {
                                Node inliningTarget__1 = s1_;
                                return round(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_ROUND1_CAST_, INLINED_ROUND1_AS_SIZE_NODE_, INLINED_ROUND1_RAISE_NODE_);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 round(Object, PNone, Node, CastToJavaDoubleNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy, PRaiseNode.Lazy) */) {
                            // This case handles the form with no digits argument. The second
                            // operand must actually be a PNone instance.
                            if (arg1Value instanceof PNone) {
                                PNone arg1Value_ = (PNone) arg1Value;
                                Round2Data s2_ = this.round2_cache;
                                if (s2_ != null) {
                                    Node inliningTarget__2 = s2_;
                                    return round(arg0Value, arg1Value_, inliningTarget__2, INLINED_ROUND2_CAST_, INLINED_ROUND2_NAN_PROFILE_, INLINED_ROUND2_INF_PROFILE_, INLINED_ROUND2_IS_LONG_PROFILE_, INLINED_ROUND2_FACTORY_, INLINED_ROUND2_RAISE_NODE_);
                                }
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * The cases are tried in order: double with int, then any value whose second operand
             * is not PNone, then a PNone second operand. They are added without clearing each
             * other, so several bits can be set at once.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                {
                    if (arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if (arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            inliningTarget__ = this;
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-state_0 round(double, int, Node, PRaiseNode.Lazy) */;
                            return round(arg0Value_, arg1Value_, inliningTarget__, INLINED_ROUND0_RAISE_NODE_);
                        }
                    }
                }
                Node inliningTarget__1 = null;
                {
                    // Any non-PNone second operand, including an int paired with a non-double
                    // first operand, goes to the general case.
                    if (!PGuards.isPNone(arg1Value)) {
                        Round1Data s1_ = insert(new Round1Data());
                        inliningTarget__1 = s1_;
                        // Same publication order as in the division node: the holder's fields
                        // first, then the cache reference, then the state bit.
                        VarHandle.storeStoreFence();
                        this.round1_cache = s1_;
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-state_0 round(VirtualFrame, Object, Object, Node, CastToJavaDoubleNode, PyNumberAsSizeNode, PRaiseNode.Lazy) */;
                        return round(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_ROUND1_CAST_, INLINED_ROUND1_AS_SIZE_NODE_, INLINED_ROUND1_RAISE_NODE_);
                    }
                }
                Node inliningTarget__2 = null;
                {
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        Round2Data s2_ = insert(new Round2Data());
                        inliningTarget__2 = s2_;
                        VarHandle.storeStoreFence();
                        this.round2_cache = s2_;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 round(Object, PNone, Node, CastToJavaDoubleNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy, PRaiseNode.Lazy) */;
                        return round(arg0Value, arg1Value_, inliningTarget__2, INLINED_ROUND2_CAST_, INLINED_ROUND2_NAN_PROFILE_, INLINED_ROUND2_INF_PROFILE_, INLINED_ROUND2_IS_LONG_PROFILE_, INLINED_ROUND2_FACTORY_, INLINED_ROUND2_RAISE_NODE_);
                    }
                }
                // This is reached only when the second operand is treated as PNone by isPNone but
                // is not a PNone instance.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * The outer state int is shared with the raise node's lazy state at bit 3. This is why
             * it is accessed through a field handle.
             */
            private static final InlineSupport.StateField STATE_0_RoundNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField ROUND1__ROUND_NODE_ROUND1_STATE_0_UPDATER = InlineSupport.StateField.create(Round1Data.lookup_(), "round1_state_0_");
            private static final InlineSupport.StateField ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER = InlineSupport.StateField.create(Round2Data.lookup_(), "round2_state_0_");
            /**
             * One bit at position 3 of state_0_, together with the single child slot
             * round0_raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_ROUND0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_RoundNode_UPDATER.subUpdater(3, 1
                            ), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "round0_raiseNode__field1_", Node.class)));
            /**
             * Round1Data's state int is laid out as bits 0 to 15 for the cast, 16 to 20 for the
             * size conversion, and 21 for the raise node. The ranges must not overlap.
             */
            private static final CastToJavaDoubleNode INLINED_ROUND1_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ROUND1__ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(
                            0, 16
                                    ), InlineSupport.ReferenceField.create(Round1Data.lookup_(),
                            "round1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(Round1Data.lookup_(),
                            "round1_cast__field2_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_ROUND1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, ROUND1__ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(
                            16, 5
                                    ),
                            InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_asSizeNode__field1_",
                                    Node.class),
                            InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_asSizeNode__field2_",
                                    Node.class)));
            private static final PRaiseNode.Lazy INLINED_ROUND1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ROUND1__ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(
                            21, 1
                                    ),
                            InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_raiseNode__field1_",
                                    Node.class)));
            /**
             * Round2Data's state int is laid out as bits 0 to 15 for the cast, then three 2-bit
             * profiles at 16, 18 and 20, then the factory at 22 and the raise node at 23. That is
             * 24 bits in use, which leaves 8 free in the int.
             */
            private static final CastToJavaDoubleNode INLINED_ROUND2_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            0, 16
                                    ), InlineSupport.ReferenceField.create(Round2Data.lookup_(),
                            "round2_cast__field1_", Node.class), InlineSupport.ReferenceField.create(Round2Data.lookup_(),
                            "round2_cast__field2_", Node.class)));
            /**
             * Each condition profile takes two bits, one for each branch outcome seen so far.
             */
            private static final InlinedConditionProfile INLINED_ROUND2_NAN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            16, 2
                                    )));
            private static final InlinedConditionProfile INLINED_ROUND2_INF_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            18, 2
                                    )));
            private static final InlinedConditionProfile INLINED_ROUND2_IS_LONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            20, 2
                                    )));
            private static final PythonObjectFactory.Lazy INLINED_ROUND2_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            22, 1
                                    ),
                            InlineSupport.ReferenceField.create(Round2Data.lookup_(), "round2_factory__field1_",
                                    Node.class)));
            private static final PRaiseNode.Lazy INLINED_ROUND2_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            23, 1
                                    ),
                            InlineSupport.ReferenceField.create(Round2Data.lookup_(), "round2_raiseNode__field1_",
                                    Node.class)));

            /**
             * Storage for the general round case. This covers the cast to double, the conversion
             * of the digits argument to a size, and the raise node.
             */
            @GeneratedBy(FloatBuiltins.RoundNode.class)
            @DenyReplace
            private static final class Round1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int round1_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node round1_cast__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node round1_cast__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node round1_asSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node round1_asSizeNode__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node round1_raiseNode__field1_;

                Round1Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Storage for the round case without a digits argument. This covers the cast plus the
             * profiles for NaN, infinity and the long result, and the lazily created object
             * factory and raise node.
             */
            @GeneratedBy(FloatBuiltins.RoundNode.class)
            @DenyReplace
            private static final class Round2Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int round2_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node round2_cast__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node round2_cast__field2_;
                @Child @InlineSupport.UnsafeAccessedField private Node round2_factory__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node round2_raiseNode__field1_;

                Round2Data() {
                }

                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }
}
