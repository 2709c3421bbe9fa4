package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.AddNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.BoolNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.FloatNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.IntNode;
import com.oracle.graal.python.lib.PyLongFromDoubleNode;
import com.oracle.graal.python.lib.PyLongFromDoubleNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(BoolNode.class)
    static final class BoolNodeFactory implements NodeFactory<BoolNode> {

        /**
         * This stateless factory is shared as a single instance and returned by getInstance.
         */
        private static final BoolNodeFactory BOOL_NODE_FACTORY_INSTANCE = new BoolNodeFactory();

        private BoolNodeFactory() {
        }

        @Override
        public Class<BoolNode> getNodeClass() {
            return BoolNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There is one child node for the single operand x.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.<Class<?>>of());
        }

        @Override
        public BoolNode createNode(Object... arguments) {
            // Only an empty argument list is accepted, which matches the single empty signature
            // returned by getNodeSignatures.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public BoolNode getUncachedInstance() {
            // The same uncached node is returned on every call; it cannot be adopted into a tree.
            return BoolNodeGen.UNCACHED;
        }

        static NodeFactory<BoolNode> getInstance() {
            return BOOL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static BoolNode create() {
            return new BoolNodeGen();
        }

        @NeverDefault
        public static BoolNode getUncached() {
            return BoolNodeGen.UNCACHED;
        }

        @GeneratedBy(BoolNode.class)
        static final class BoolNodeGen extends BoolNode {

            /**
             * Gives inlined nodes access to sub-ranges of state_0_ by bit offset and width.
             */
            private static final StateField STATE_0_BoolNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined cast uses bits 2..17 of state_0_. Bits 0 and 1 stay free for the
             * doDouble/doOther flags, so the two ranges must never overlap.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, BoolNodeGen.STATE_0_BoolNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));
            private static final BoolNodeGen.Uncached UNCACHED = new BoolNodeGen.Uncached();

            /**
             * Compiled code treats this as a constant. It is written only after the interpreter
             * transfer above, never on the fast path.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node other_cast__field1_;
            @Child @UnsafeAccessedField private Node other_cast__field2_;

            private BoolNodeGen() {
            }

            @Override
            public boolean executeBool(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    // If only doDouble is active and a non-Double arrives, neither branch matches.
                    // Control then falls through to specialization, which switches the node to
                    // doOther.
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && xValue instanceof Double) {
                        double x = (double) xValue;
                        return BoolNode.doDouble(x);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget = this;
                        return BoolNode.doOther(xValue, inliningTarget, INLINED_OTHER_CAST_);
                    }
                }
                // Specializing changes the @CompilationFinal state, so compiled code built on the
                // old state has to be discarded first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            private boolean executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                // doDouble is chosen only while doOther is inactive. After the node has widened to
                // doOther, a later Double does not narrow it back.
                if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && xValue instanceof Double) {
                    double x = (double) xValue;
                    state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    this.state_0_ = state_0;
                    return BoolNode.doDouble(x);
                }
                Node inliningTarget;
                inliningTarget = this;
                // doOther also handles doubles, so doDouble is dropped and only one of the two
                // flags stays set.
                state_0 = state_0 & 0xfffffffe /* remove-active doDouble(double) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                this.state_0_ = state_0;

                return BoolNode.doOther(xValue, inliningTarget, INLINED_OTHER_CAST_);
            }

            @DenyReplace
            @GeneratedBy(BoolNode.class)
            private static final class Uncached extends BoolNode implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object xValue) {
                    // The uncached variant keeps no state, so every input, doubles included, goes
                    // through doOther with the uncached cast.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return BoolNode.doOther(xValue, this, CastToJavaDoubleNodeGen.getUncached());
                }
            }
        }
    }

    @GeneratedBy(IntNode.class)
    static final class IntNodeFactory implements NodeFactory<IntNode> {

        private static final IntNodeFactory INT_NODE_FACTORY_INSTANCE = new IntNodeFactory();

        private IntNodeFactory() {
        }

        @Override
        public Class<IntNode> getNodeClass() {
            return IntNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.<Class<?>>of());
        }

        @Override
        public IntNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<IntNode> getInstance() {
            return INT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static IntNode create() {
            return new IntNodeGen();
        }

        @GeneratedBy(IntNode.class)
        static final class IntNodeGen extends IntNode {

            private static final StateField STATE_0_IntNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * IntNode has no specialization flags, so the cast takes bits 0..15.
             * PyLongFromDoubleNode takes bits 16..19; the ranges must stay disjoint.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, IntNodeGen.STATE_0_IntNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineTarget.create(PyLongFromDoubleNode.class, IntNodeGen.STATE_0_IntNode_UPDATER.subUpdater(16, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node cast__field1_;
            @Child @UnsafeAccessedField private Node cast__field2_;
            @Child @UnsafeAccessedField private Node pyLongFromDoubleNode__field1_;
            @Child @UnsafeAccessedField private Node pyLongFromDoubleNode__field2_;

            private IntNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                Node inliningTarget = this;
                // There is a single path here, so no state check or respecialization happens. All
                // state lives inside the two inlined nodes.
                return IntNode.doDouble(xValue, inliningTarget, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }
        }
    }

    @GeneratedBy(FloatNode.class)
    static final class FloatNodeFactory implements NodeFactory<FloatNode> {

        private static final FloatNodeFactory FLOAT_NODE_FACTORY_INSTANCE = new FloatNodeFactory();

        private FloatNodeFactory() {
        }

        @Override
        public Class<FloatNode> getNodeClass() {
            return FloatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.<Class<?>>of());
        }

        @Override
        public FloatNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FloatNode> getInstance() {
            return FLOAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatNode create() {
            return new FloatNodeGen();
        }

        @GeneratedBy(FloatNode.class)
        static final class FloatNodeGen extends FloatNode {

            private static final StateField STATE_0_FloatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, FloatNodeGen.STATE_0_FloatNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node other_cast__field1_;
            @Child @UnsafeAccessedField private Node other_cast__field2_;

            private FloatNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && xValue instanceof Double) {
                        double x = (double) xValue;
                        return doDouble(x);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget = this;
                        return doOther(xValue, inliningTarget, INLINED_OTHER_CAST_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            private Object executeAndSpecialize(Object xValue) {
                // The state is read again here, since it may have changed after the fast-path read
                // in execute.
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && xValue instanceof Double) {
                    double x = (double) xValue;
                    state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    this.state_0_ = state_0;
                    return doDouble(x);
                }
                Node inliningTarget;
                inliningTarget = this;
                state_0 = state_0 & 0xfffffffe /* remove-active doDouble(double) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                this.state_0_ = state_0;

                return doOther(xValue, inliningTarget, INLINED_OTHER_CAST_);
            }
        }
    }

    @GeneratedBy(AddNode.class)
    static final class AddNodeFactory implements NodeFactory<AddNode> {

        private static final AddNodeFactory ADD_NODE_FACTORY_INSTANCE = new AddNodeFactory();

        private AddNodeFactory() {
        }

        @Override
        public Class<AddNode> getNodeClass() {
            return AddNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // There are two child nodes, one for operand a and one for operand b.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.<Class<?>>of());
        }

        @Override
        public AddNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<AddNode> getInstance() {
            return ADD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static AddNode create() {
            return new AddNodeGen();
        }

        @GeneratedBy(AddNode.class)
        static final class AddNodeGen extends AddNode {

            private static final StateField OTHER__ADD_NODE_OTHER_STATE_0_UPDATER = StateField.create(AddNodeGen.OtherData.lookup_(), "other_state_0_");
            /**
             * The inlined cast keeps its 16 state bits in OtherData.other_state_0_, not in
             * state_0_. Its state and children therefore exist only after doOther has been chosen.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, AddNodeGen.OTHER__ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(AddNodeGen.OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(AddNodeGen.OtherData.lookup_(), "other_cast__field2_", Node.class)));

            @CompilationFinal private int state_0_;
            /**
             * Stays null until doOther is first selected; it is then set once and never cleared.
             */
            @Child private AddNodeGen.OtherData other_cache;

            private AddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object aValue, Object bValue) {
                int state_0 = state_0_;
                if (state_0 != 0 /* is-active */) {
                    // Mask 0b101 tests doDD and doDI together, because both need a Double first
                    // argument.
                    if ((state_0 & 0b101) != 0 /* is-active doDD(double, double) || doDI(double, int) */ && aValue instanceof Double) {
                        double a = (double) aValue;
                        if ((state_0 & 0b1) != 0 /* is-active doDD(double, double) */ && bValue instanceof Double) {
                            double b = (double) bValue;
                            return doDD(a, b);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doDI(double, int) */ && bValue instanceof Integer) {
                            int b = (int) bValue;
                            return doDI(a, b);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        AddNodeGen.OtherData s1_ = other_cache;
                        // This is a null check because the cache can still be unset when the state
                        // bit is seen. In that case the call falls through to specialization.
                        if (s1_ != null) {
                            // The inlining target must be the OtherData instance, because the
                            // inlined cast's fields are declared there. Passing this would resolve
                            // them against the wrong node.
                            Node inliningTarget = s1_;
                            return doOther(aValue, bValue, inliningTarget, INLINED_OTHER_CAST_);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(aValue, bValue);
            }

            private Object executeAndSpecialize(Object aValue, Object bValue) {
                int state_0 = state_0_;
                if (aValue instanceof Double) {
                    double a = (double) aValue;
                    // Same rule as for the unary nodes: doDD and doDI are added only while doOther
                    // is inactive.
                    if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Object, Node, CastToJavaDoubleNode) */ && bValue instanceof Double) {
                        double b = (double) bValue;
                        state_0 = state_0 | 0b1 /* add-active doDD(double, double) */;
                        this.state_0_ = state_0;
                        return doDD(a, b);
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Object, Node, CastToJavaDoubleNode) */ && bValue instanceof Integer) {
                        int b = (int) bValue;
                        state_0 = state_0 | 0b100 /* add-active doDI(double, int) */;
                        this.state_0_ = state_0;
                        return doDI(a, b);
                    }
                }
                Node inliningTarget;
                AddNodeGen.OtherData s1_ = insert(new AddNodeGen.OtherData());
                inliningTarget = s1_;
                // The fence makes the OtherData node and its adopted children fully visible before
                // other_cache is published. Without it, another thread could see the new reference
                // and read fields that are not yet initialized. The state bit is set only after
                // this store.
                VarHandle.storeStoreFence();
                other_cache = s1_;
                // 0xfffffffa is ...11111010: it clears bit 0 (doDD) and bit 2 (doDI). doOther
                // replaces both, so state 0b101 becomes 0b000 and then 0b010. Once bit 0b10 is
                // set, the Double checks above are skipped, so doDD and doDI never come back.
                state_0 = state_0 & 0xfffffffa /* remove-active doDD(double, double), doDI(double, int) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                this.state_0_ = state_0;

                return doOther(aValue, bValue, inliningTarget, INLINED_OTHER_CAST_);
            }

            @DenyReplace
            @GeneratedBy(AddNode.class)
            private static final class OtherData extends Node implements SpecializationDataNode {

                /**
                 * Holds the inlined cast's state and children, so nodes that only ever see doubles
                 * do not carry them.
                 */
                @CompilationFinal @UnsafeAccessedField private int other_state_0_;
                @Child @UnsafeAccessedField private Node other_cast__field1_;
                @Child @UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }
        }
    }
}
