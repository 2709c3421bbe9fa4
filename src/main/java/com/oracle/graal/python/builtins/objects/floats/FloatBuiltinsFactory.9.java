package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.util.List;

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    @GeneratedBy(FloatBuiltins.NeNode.class)
    static final class NeNodeFactory implements NodeFactory<FloatBuiltins.NeNode> {

        private NeNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.NeNode> getNodeClass() {
            return FloatBuiltins.NeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares two child operands for the binary comparison. PosNodeFactory declares one
            // for the unary operation.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // A single signature with no constructor arguments.
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.NeNode createNode(Object... arguments) {
            // Only the empty argument list is accepted, matching the single empty signature
            // reported by getNodeSignatures. Any argument makes this throw instead of being
            // ignored.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        /**
         * Each call returns a fresh, never-null node. Nodes must not be shared between parents, so
         * callers should not cache this result across trees.
         */
        @NeverDefault
        public static FloatBuiltins.NeNode create() {
            return new NeNodeGen();
        }

        static NodeFactory<FloatBuiltins.NeNode> getInstance() {
            return NE_NODE_FACTORY_INSTANCE;
        }

        /**
         * One stateless factory per node class. getInstance always returns this same object.
         */
        private static final NeNodeFactory NE_NODE_FACTORY_INSTANCE = new NeNodeFactory();

        @GeneratedBy(FloatBuiltins.NeNode.class)
        static final class NeNodeGen extends FloatBuiltins.NeNode {

            /**
             * The state field is bound by name through reflection-style lookup. The string must
             * match the declared field name below, or class initialization fails.
             */
            private static final InlineSupport.StateField STATE_0_NeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The comparison helper is inlined into this node. It owns bits 0 to 27 of state_0_
             * and the four fields below. It starts at bit 0 because this node has no
             * specialization bits of its own. The shared helper instance is static, so per-node
             * state lives only in these fields and is reached through the inlining target passed
             * at execute time.
             */
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = FloatBuiltinsFactory.ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_NeNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            /**
             * The bits are written only by the inlined helper through the sub-updater above.
             * Changes must be followed by invalidation, because compiled code treats the value as
             * a constant.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots for the inlined helper, bound by name in the static initializer. They
             * stay null until the helper fills them.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field4_;

            private NeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                // Passing this node as the inlining target tells the static inlined helper whose
                // state_0_ and child fields to read and update.
                Node inliningTarget__ = this;
                return FloatBuiltins.NeNode.doIt(arg0Value, arg1Value, inliningTarget__, INLINED_COMPARISON_HELPER_NODE_);
            }

        }

    }

    @GeneratedBy(FloatBuiltins.LtNode.class)
    public static final class LtNodeFactory implements NodeFactory<FloatBuiltins.LtNode> {

        private LtNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.LtNode> getNodeClass() {
            return FloatBuiltins.LtNode.class;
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
        public FloatBuiltins.LtNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; anything else throws.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static FloatBuiltins.LtNode create() {
            return new LtNodeGen();
        }

        public static NodeFactory<FloatBuiltins.LtNode> getInstance() {
            return LT_NODE_FACTORY_INSTANCE;
        }

        private static final LtNodeFactory LT_NODE_FACTORY_INSTANCE = new LtNodeFactory();

        @GeneratedBy(FloatBuiltins.LtNode.class)
        public static final class LtNodeGen extends FloatBuiltins.LtNode {

            private static final InlineSupport.StateField STATE_0_LtNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = FloatBuiltinsFactory.ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_LtNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field4_;

            private LtNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return FloatBuiltins.LtNode.doIt(arg0Value, arg1Value, inliningTarget__, INLINED_COMPARISON_HELPER_NODE_);
            }

        }

    }

    @GeneratedBy(FloatBuiltins.LeNode.class)
    public static final class LeNodeFactory implements NodeFactory<FloatBuiltins.LeNode> {

        private LeNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.LeNode> getNodeClass() {
            return FloatBuiltins.LeNode.class;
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
        public FloatBuiltins.LeNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; anything else throws.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static FloatBuiltins.LeNode create() {
            return new LeNodeGen();
        }

        public static NodeFactory<FloatBuiltins.LeNode> getInstance() {
            return LE_NODE_FACTORY_INSTANCE;
        }

        private static final LeNodeFactory LE_NODE_FACTORY_INSTANCE = new LeNodeFactory();

        @GeneratedBy(FloatBuiltins.LeNode.class)
        public static final class LeNodeGen extends FloatBuiltins.LeNode {

            private static final InlineSupport.StateField STATE_0_LeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = FloatBuiltinsFactory.ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_LeNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field4_;

            private LeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return FloatBuiltins.LeNode.doIt(arg0Value, arg1Value, inliningTarget__, INLINED_COMPARISON_HELPER_NODE_);
            }

        }

    }

    @GeneratedBy(FloatBuiltins.GtNode.class)
    public static final class GtNodeFactory implements NodeFactory<FloatBuiltins.GtNode> {

        private GtNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.GtNode> getNodeClass() {
            return FloatBuiltins.GtNode.class;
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
        public FloatBuiltins.GtNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; anything else throws.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static FloatBuiltins.GtNode create() {
            return new GtNodeGen();
        }

        public static NodeFactory<FloatBuiltins.GtNode> getInstance() {
            return GT_NODE_FACTORY_INSTANCE;
        }

        private static final GtNodeFactory GT_NODE_FACTORY_INSTANCE = new GtNodeFactory();

        @GeneratedBy(FloatBuiltins.GtNode.class)
        public static final class GtNodeGen extends FloatBuiltins.GtNode {

            private static final InlineSupport.StateField STATE_0_GtNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = FloatBuiltinsFactory.ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_GtNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field4_;

            private GtNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return FloatBuiltins.GtNode.doIt(arg0Value, arg1Value, inliningTarget__, INLINED_COMPARISON_HELPER_NODE_);
            }

        }

    }

    @GeneratedBy(FloatBuiltins.GeNode.class)
    public static final class GeNodeFactory implements NodeFactory<FloatBuiltins.GeNode> {

        private GeNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.GeNode> getNodeClass() {
            return FloatBuiltins.GeNode.class;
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
        public FloatBuiltins.GeNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; anything else throws.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static FloatBuiltins.GeNode create() {
            return new GeNodeGen();
        }

        public static NodeFactory<FloatBuiltins.GeNode> getInstance() {
            return GE_NODE_FACTORY_INSTANCE;
        }

        private static final GeNodeFactory GE_NODE_FACTORY_INSTANCE = new GeNodeFactory();

        @GeneratedBy(FloatBuiltins.GeNode.class)
        public static final class GeNodeGen extends FloatBuiltins.GeNode {

            private static final InlineSupport.StateField STATE_0_GeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = FloatBuiltinsFactory.ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_GeNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field4_;

            private GeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return FloatBuiltins.GeNode.doIt(arg0Value, arg1Value, inliningTarget__, INLINED_COMPARISON_HELPER_NODE_);
            }

        }

    }

    @GeneratedBy(FloatBuiltins.PosNode.class)
    static final class PosNodeFactory implements NodeFactory<FloatBuiltins.PosNode> {

        private PosNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.PosNode> getNodeClass() {
            return FloatBuiltins.PosNode.class;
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
        public FloatBuiltins.PosNode createNode(Object... arguments) {
            // Only the empty argument list is accepted; anything else throws.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static FloatBuiltins.PosNode create() {
            return new PosNodeGen();
        }

        static NodeFactory<FloatBuiltins.PosNode> getInstance() {
            return POS_NODE_FACTORY_INSTANCE;
        }

        private static final PosNodeFactory POS_NODE_FACTORY_INSTANCE = new PosNodeFactory();

        @GeneratedBy(FloatBuiltins.PosNode.class)
        static final class PosNodeGen extends FloatBuiltins.PosNode {

            private static final InlineSupport.StateField STATE_0_PosNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The inlined cast keeps its state in 16 bits of state_0_ starting at bit 2 (bits 2 to
             * 17). Bits 0 and 1 (mask 0b11) are reserved for this node's own doDouble and doOther
             * flags. The two overlapping ranges must not be moved without also changing those
             * masks.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_PosNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * This field and the next are the storage for the inlined cast. They are looked up by
             * name in the static initializer above, so renaming either one fails at class
             * initialization.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private PosNodeGen() {
            }

            /**
             * Dispatches on the bits in state_0_. Any argument that no active bit covers goes back
             * to the interpreter to specialize.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object xObj) {
                int state_0 = this.state_0_;
                // Bit 0 marks doDouble as active and bit 1 marks doOther. If neither is set, no
                // specialization has run yet, so every call falls through to executeAndSpecialize.
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    // A double reaches this path only as a boxed Double. With state 0b11 a Double
                    // takes doDouble and anything else takes doOther. That state is never written,
                    // though, because adding doOther clears bit 0.
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && xObj instanceof Double) {
                        double xObj_ = (double) xObj;
                        return doDouble(xObj_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(xObj, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // state_0_ is compilation-final, so compiled code treats it as a constant.
                // Deoptimize and invalidate before executeAndSpecialize rewrites it, or compiled
                // code would keep running with the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xObj);
            }

            /**
             * This runs in the interpreter only, after the fast path found no active
             * specialization matching the argument. It records the chosen specialization in
             * state_0_ and then executes it.
             */
            private Object executeAndSpecialize(Object xObj) {
                int state_0 = this.state_0_;
                // doDouble is chosen only while doOther is inactive. Once doOther is set, a Double
                // argument also goes through doOther and is never again routed to doDouble.
                if ((state_0 & 0b10) == 0 /* is-not doOther */ && xObj instanceof Double) {
                    double xObj_ = (double) xObj;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add doDouble */;
                    return doDouble(xObj_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Adding doOther drops doDouble, so the two fast-path bits never both stay set.
                // For example, state 0b01 after a Double followed by a String becomes 0b10, and
                // from then on every argument goes through doOther.
                state_0 = state_0 & ~0b1 /* remove doDouble */;
                this.state_0_ = state_0 = state_0 | 0b10 /* add doOther */;
                return doOther(xObj, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }

    }

}
