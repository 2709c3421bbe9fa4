/*
 * Supplies the node factories and specializing node classes behind the Python float built-ins
 * listed in getFactories, from str and repr through arithmetic, comparison, rounding and hex
 * conversion. Each factory is a singleton whose createNode builds a fresh node; FromHexNodeFactory
 * alone expects an argument, an array of argument readers. Each node keeps an int state_0_ whose
 * low bits record which specializations have been activated. A call first tries the active
 * specializations on a fast path; on a miss it leaves compiled code and runs executeAndSpecialize,
 * which picks the first applicable specialization in a fixed order, sets its bit, caches any
 * helper node it needs and calls it. The higher bits of state_0_, or of a per-specialization data
 * node, hold the state of helper nodes inlined into it, and the six rich comparisons keep a shared
 * comparison helper's state in their own fields.
 */
package com.oracle.graal.python.builtins.objects.floats;
import com.oracle.graal.python.builtins.objects.common.FormatNodeBase;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.call.special.LookupAndCallUnaryNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.AddNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.BoolNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.FloatNode;
import com.oracle.graal.python.builtins.objects.floats.FloatBuiltins.IntNode;
import com.oracle.graal.python.lib.PyLongFromDoubleNode;
import com.oracle.graal.python.lib.PyLongFromDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.LookupAndCallTernaryNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.graal.python.runtime.object.PythonObjectFactoryNodeGen;
import com.oracle.truffle.api.nodes.UnexpectedResultException;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.call.special.LookupAndCallVarargsNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.lib.PyFloatCheckNode;
import com.oracle.graal.python.lib.PyFloatCheckNodeGen;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    /**
     * Returns one factory per float built-in, each the singleton of its factory class, so repeated
     * calls hand out the same factory instances; List.of makes the result immutable, and the order
     * of entries is the order callers iterate them in.
     */
    public static List<com.oracle.truffle.api.dsl.NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.StrNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.ReprNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.FormatNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.AbsNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.BoolNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.IntNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.FloatNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.AddNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.SubNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.MulNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.PowNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.FloorDivNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.DivModNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.HashNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.FromHexNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.HexNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.ModNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.DivNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.RoundNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.EqNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.NeNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.LtNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.LeNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.GtNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.GeNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.PosNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.NegNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.FloorNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.CeilNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.RealNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.ImagNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.AsIntegerRatioFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.ConjugateNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.GetFormatNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.IsIntegerNodeFactory.getInstance(),
            com.oracle.graal.python.builtins.objects.floats.FloatBuiltinsFactory.GetNewArgsNodeFactory.getInstance());
    }

    /**
     * Singleton factory for the str node. Its node evaluates one operand and is created without
     * arguments; create builds a new node each time, while getInstance always returns the same
     * factory.
     */
    @GeneratedBy(FloatBuiltins.StrNode.class)
    public static final class StrNodeFactory implements NodeFactory<FloatBuiltins.StrNode> {

        private StrNodeFactory() {
        }

        @Override
        public java.lang.Class<FloatBuiltins.StrNode> getNodeClass() {
            return FloatBuiltins.StrNode.class;
        }

        /**
         * One Node entry per executed operand: the str node evaluates exactly one value.
         */
        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.<java.lang.Class<?>>of());
        }

        @Override
        public FloatBuiltins.StrNode createNode(java.lang.Object... arguments) {
            // Any argument is rejected with IllegalArgumentException rather than ignored, so a
            // caller that tries to pass child nodes finds out at once.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        /**
         * Every call returns a new node with state_0_ at zero, so no specialization is active
         * until the node first executes; NeverDefault tells callers the result is never null.
         */
        @NeverDefault
        public static FloatBuiltins.StrNode create() {
            return new FloatBuiltinsFactory.StrNodeFactory.StrNodeGen();
        }

        /**
         * Chooses between doDouble, used while every operand seen has been a boxed Double, and
         * doOther, which takes any value together with an inlined CastToJavaDoubleNode; once
         * doOther is active it is the only path the node uses.
         */
        @GeneratedBy(FloatBuiltins.StrNode.class)
        public static final class StrNodeGen extends FloatBuiltins.StrNode {

            /**
             * Gives the inlined cast access to state_0_, so the cast keeps its own bits in the
             * same int as the two specialization bits instead of in a field of its own.
             */
            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 marks doDouble active, bit 1 marks doOther active, and bits 2 to 17 belong to
             * the inlined cast. CompilationFinal lets compiled code fold the value, so every write
             * to it happens after compiled code has been invalidated.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * First child slot of the inlined cast; the cast reaches it through the reference
             * field named in INLINED_OTHER_CAST_, so the field name must match that string.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            /**
             * Second child slot of the inlined cast, reached the same way by name.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private StrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,Object xObj) {
                int state_0 = state_0_;
                {
                    double xDouble;
                    // Testing both bits together skips the two per-specialization tests entirely
                    // while nothing has been specialized.
                    if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                        // doDouble needs both its bit and a boxed Double; an Integer or any other
                        // object skips it even when the bit is set.
                        if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && xObj instanceof Double) {
                            xDouble = (double) xObj;
                            return doDouble(xDouble);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                            // The node itself is the inlining target, because the cast's state
                            // bits and child slots live on this object.
                            Node inliningTarget_ = this;
                            CastToJavaDoubleNode other_cast__ = INLINED_OTHER_CAST_;
                            return doOther(xObj, inliningTarget_, other_cast__);
                        }
                    }
                }
                // Invalidate compiled code before specializing, because the state change below
                // alters what the fast path tests and the old folded value of state_0_ would be
                // stale.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xObj);
            }

            /**
             * Activates doDouble for a Double unless doOther is already active, otherwise switches
             * to doOther. Example: a first call with 1.5 leaves state 0b01; a later call with an
             * int misses the fast path, fails the Double test here, and state becomes (0b01 &
             * 0xfffffffe) | 0b10 = 0b10.
             */
            private Object executeAndSpecialize(Object xObj) {
                int state_0 = state_0_;
                {
                    double xDouble;
                    // doOther excludes doDouble: once bit 1 is set, a Double is no longer routed
                    // to doDouble, so the two specializations are never both active.
                    if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && xObj instanceof Double) {
                        xDouble = (double) xObj;
                        state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                        state_0_ = state_0;
                        return doDouble(xDouble);
                    }
                }
                {
                    Node inliningTarget_ = null;
                    inliningTarget_ = this;
                    // Clearing bit 0 retires doDouble; from now on the fast path sends every
                    // operand, Double or not, to doOther through one branch.
                    state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                    state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                    // The state is stored before calling doOther, so a nested or later call
                    // already sees doOther as active.
                    state_0_ = state_0;
                    CastToJavaDoubleNode other_cast__ = INLINED_OTHER_CAST_;
                    return doOther(xObj, inliningTarget_, other_cast__);
                }
            }

            /**
             * Inlines the cast into this node: subUpdater(2, 0b10000) hands it 16 bits starting at
             * bit 2, just above the two specialization bits, and the two reference fields name its
             * child slots.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_StrNode_UPDATER.subUpdater(2, 0b10000), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

        }

        /**
         * The one factory instance returned by getInstance.
         */
        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

    }

    /**
     * Singleton factory for the repr node; like the str node it takes one operand and no creation
     * arguments.
     */
    @GeneratedBy(FloatBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<FloatBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public java.lang.Class<FloatBuiltins.ReprNode> getNodeClass() {
            return FloatBuiltins.ReprNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // A single operand is evaluated: the value to render.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.<java.lang.Class<?>>of());
        }

        @Override
        public FloatBuiltins.ReprNode createNode(java.lang.Object... arguments) {
            // Only the no-argument form is accepted; anything else throws
            // IllegalArgumentException.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.ReprNode> getInstance() {
            return REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.ReprNode create() {
            return new FloatBuiltinsFactory.ReprNodeFactory.ReprNodeGen();
        }

        /**
         * Same two-specialization scheme as the str node: doDouble while only boxed Doubles
         * arrive, then doOther for good once any other operand is seen.
         */
        @GeneratedBy(FloatBuiltins.ReprNode.class)
        static final class ReprNodeGen extends FloatBuiltins.ReprNode {

            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 doDouble, bit 1 doOther, bits 2 to 17 the inlined cast's state; a write is
             * only made after compiled code is invalidated.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Child slots of the inlined cast, named in INLINED_OTHER_CAST_ and accessed by
             * reflection on those names.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private ReprNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,Object xObj) {
                int state_0 = state_0_;
                {
                    double xDouble;
                    if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                        if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && xObj instanceof Double) {
                            xDouble = (double) xObj;
                            return doDouble(xDouble);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                            // Passing this as inlining target lets the cast find its state bits in
                            // this node's state_0_.
                            Node inliningTarget_ = this;
                            CastToJavaDoubleNode other_cast__ = INLINED_OTHER_CAST_;
                            return doOther(xObj, inliningTarget_, other_cast__);
                        }
                    }
                }
                // A miss on the fast path deoptimizes before state_0_ is changed.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xObj);
            }

            /**
             * Example: a first call with a Python int object skips doDouble and sets state (0 &
             * 0xfffffffe) | 0b10 = 0b10, so doDouble is never activated on this node afterwards.
             */
            private Object executeAndSpecialize(Object xObj) {
                int state_0 = state_0_;
                {
                    double xDouble;
                    if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && xObj instanceof Double) {
                        xDouble = (double) xObj;
                        state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                        state_0_ = state_0;
                        return doDouble(xDouble);
                    }
                }
                {
                    Node inliningTarget_ = null;
                    inliningTarget_ = this;
                    // doOther takes over everything doDouble handled, so bit 0 is cleared to keep
                    // one active path.
                    state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                    state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                    state_0_ = state_0;
                    CastToJavaDoubleNode other_cast__ = INLINED_OTHER_CAST_;
                    return doOther(xObj, inliningTarget_, other_cast__);
                }
            }

            /**
             * Bits 2 to 17 of state_0_ go to the cast; the updater keeps the cast from touching
             * bits 0 and 1.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_ReprNode_UPDATER.subUpdater(2, 0b10000), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

    }

    /**
     * Singleton factory for the format node, which takes the value and a format specification.
     */
    @GeneratedBy(FloatBuiltins.FormatNode.class)
    static final class FormatNodeFactory implements NodeFactory<FloatBuiltins.FormatNode> {

        private FormatNodeFactory() {
        }

        @Override
        public java.lang.Class<FloatBuiltins.FormatNode> getNodeClass() {
            return FloatBuiltins.FormatNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // Two operands: the value to format and the format specification.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.<java.lang.Class<?>>of());
        }

        @Override
        public FloatBuiltins.FormatNode createNode(java.lang.Object... arguments) {
            // Creation takes no arguments; any other call shape is an error.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.FormatNode> getInstance() {
            return FORMAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.FormatNode create() {
            return new FloatBuiltinsFactory.FormatNodeFactory.FormatNodeGen();
        }

        /**
         * Dispatches on the format specification: an empty TruffleString goes to formatEmptyString
         * with a cached lookup of the Str slot, any other TruffleString goes to formatPF with an
         * inlined cast, and a specification of another type matches nothing.
         */
        @GeneratedBy(FloatBuiltins.FormatNode.class)
        static final class FormatNodeGen extends FloatBuiltins.FormatNode {

            /**
             * Lets the inlined cast store its state in bits 2 to 17 of state_0_.
             */
            private static final InlineSupport.StateField STATE_0_FormatNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 marks formatEmptyString active, bit 1 formatPF, bits 2 to 17 hold the cast's
             * state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Cached lookup for the Str slot used by formatEmptyString; it stays null until an
             * empty specification is first seen, and the fast path tests it for null before use.
             */
            @Node.Child private LookupAndCallUnaryNode formatEmptyString_lookupAndCallNode_;
            /**
             * First child slot of the cast used by formatPF.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatPF_cast__field1_;
            /**
             * Second child slot of that cast.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatPF_cast__field2_;

            private FormatNodeGen() {
            }

            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue,Object derived,Object format) {
                int state_0 = state_0_;
                {
                    com.oracle.truffle.api.strings.TruffleString formatString;
                    // A specification that is not a TruffleString skips both branches and goes to
                    // the slow path, which then throws.
                    if ((state_0 & 0b11) != 0 /* is-active formatEmptyString(VirtualFrame, Object, TruffleString, LookupAndCallUnaryNode) || formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */ && format instanceof com.oracle.truffle.api.strings.TruffleString) {
                        formatString = (com.oracle.truffle.api.strings.TruffleString) format;
                        if ((state_0 & 0b1) != 0 /* is-active formatEmptyString(VirtualFrame, Object, TruffleString, LookupAndCallUnaryNode) */) {
                            LookupAndCallUnaryNode formatEmptyStringLookup_value = this.formatEmptyString_lookupAndCallNode_;
                            // The emptiness test is the guard of formatEmptyString, and the null
                            // test covers a cache not yet published; a non-empty string falls
                            // through to the formatPF check.
                            if (formatEmptyStringLookup_value != null && formatString.isEmpty()) {
                                return FormatNodeBase.formatEmptyString(frameValue, derived, formatString, formatEmptyStringLookup_value);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */) {
                            // formatPF only accepts a non-empty string, so an empty one with only
                            // bit 1 set reaches the slow path and activates formatEmptyString.
                            if (!(formatString.isEmpty())) {
                                Node inliningTarget = this;
                                CastToJavaDoubleNode formatPF_cast_ = INLINED_FORMAT_P_F_CAST_;
                                return FloatBuiltins.FormatNode.formatPF(derived, formatString, inliningTarget, formatPF_cast_);
                            }
                        }
                    }
                }
                // Specializing changes state_0_, so compiled code that folded it is invalidated
                // first.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, derived, format);
            }

            /**
             * Tries formatEmptyString, then formatPF, in that order; neither removes the other, so
             * state can grow from 0b01 to 0b11. Example: an empty specification followed by a
             * non-empty one sets bit 0, then bit 1.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object derived, Object format) {
                int state_0 = state_0_;
                {
                    com.oracle.truffle.api.strings.TruffleString formatString;
                    if (format instanceof com.oracle.truffle.api.strings.TruffleString) {
                        formatString = (com.oracle.truffle.api.strings.TruffleString) format;
                        if (formatString.isEmpty()) {
                            LookupAndCallUnaryNode formatEmptyStringLookup_value;
                            // The lookup node is inserted, which adopts it as a child of this node
                            // before it is used.
                            formatEmptyStringLookup_value = this.insert(LookupAndCallUnaryNode.create(SpecialMethodSlot.Str));
                            // The cache must not be null, because null is how the fast path
                            // recognises an uninitialised cache.
                            formatEmptyStringLookup_value = Objects.requireNonNull(formatEmptyStringLookup_value, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence orders the lookup node's construction before its
                            // publication, so a thread that sees the field never sees a partly
                            // built node.
                            VarHandle.storeStoreFence();
                            this.formatEmptyString_lookupAndCallNode_ = formatEmptyStringLookup_value;
                            state_0 = state_0 | 0b1 /* add-active formatEmptyString(VirtualFrame, Object, TruffleString, LookupAndCallUnaryNode) */;
                            state_0_ = state_0;
                            // The cache field is written before the state bit, so a call that sees
                            // bit 0 can normally rely on the cache; the fast path still tests it
                            // for null.
                            return FormatNodeBase.formatEmptyString(frameValue, derived, formatString, formatEmptyStringLookup_value);
                        }
                    }
                }
                {
                    com.oracle.truffle.api.strings.TruffleString formatString;
                    if (format instanceof com.oracle.truffle.api.strings.TruffleString) {
                        formatString = (com.oracle.truffle.api.strings.TruffleString) format;
                        if (!(formatString.isEmpty())) {
                            Node inliningTarget = null;
                            // formatPF needs no cached node of its own beyond the inlined cast,
                            // whose state already lives in state_0_.
                            inliningTarget = this;
                            state_0 = state_0 | 0b10 /* add-active formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */;
                            state_0_ = state_0;
                            CastToJavaDoubleNode formatPF_cast_ = INLINED_FORMAT_P_F_CAST_;
                            return FloatBuiltins.FormatNode.formatPF(derived, formatString, inliningTarget, formatPF_cast_);
                        }
                    }
                }
                // Reached only when the specification is not a TruffleString; the exception
                // reports both operands.
                throw new UnsupportedSpecializationException(this, null, derived, format);
            }

            /**
             * The cast gets 16 bits starting at bit 2, above the two specialization bits, plus the
             * two child slots named here.
             */
            private static final CastToJavaDoubleNode INLINED_FORMAT_P_F_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_FormatNode_UPDATER.subUpdater(2, 0b10000), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatPF_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatPF_cast__field2_", Node.class)));

        }

        private static final FormatNodeFactory FORMAT_NODE_FACTORY_INSTANCE = new FormatNodeFactory();

    }

    /**
     * Singleton factory for the abs node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.AbsNode.class)
    static final class AbsNodeFactory implements NodeFactory<FloatBuiltins.AbsNode> {

        private AbsNodeFactory() {
        }

        @Override
        public java.lang.Class<FloatBuiltins.AbsNode> getNodeClass() {
            return FloatBuiltins.AbsNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // The node evaluates a single operand.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.<java.lang.Class<?>>of());
        }

        @Override
        public FloatBuiltins.AbsNode createNode(java.lang.Object... arguments) {
            // The zero-argument form is the only one supported.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.AbsNode> getInstance() {
            return ABS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.AbsNode create() {
            return new FloatBuiltinsFactory.AbsNodeFactory.AbsNodeGen();
        }

        /**
         * Runs doDouble while only boxed Doubles have been seen and doOther after that; the switch
         * to doOther is permanent for the node.
         */
        @GeneratedBy(FloatBuiltins.AbsNode.class)
        static final class AbsNodeGen extends FloatBuiltins.AbsNode {

            private static final InlineSupport.StateField STATE_0_AbsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 doDouble, bit 1 doOther, bits 2 to 17 the inlined cast.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private AbsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,Object xObj) {
                int state_0 = state_0_;
                {
                    double xDouble;
                    // Both bits clear means the node has not run yet.
                    if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                        if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && xObj instanceof Double) {
                            xDouble = (double) xObj;
                            return doDouble(xDouble);
                        }
                        if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                            Node inliningTarget_ = this;
                            CastToJavaDoubleNode other_cast__ = INLINED_OTHER_CAST_;
                            return doOther(xObj, inliningTarget_, other_cast__);
                        }
                    }
                }
                // Deoptimize before specializing, since state_0_ is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xObj);
            }

            /**
             * The Double test comes first, but only while doOther is inactive; everything else, or
             * a Double after doOther has been activated, goes to doOther.
             */
            private Object executeAndSpecialize(Object xObj) {
                int state_0 = state_0_;
                {
                    double xDouble;
                    if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && xObj instanceof Double) {
                        xDouble = (double) xObj;
                        state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                        state_0_ = state_0;
                        return doDouble(xDouble);
                    }
                }
                {
                    Node inliningTarget_ = null;
                    inliningTarget_ = this;
                    // Bit 0 is cleared as bit 1 is set: (state & 0xfffffffe) | 0b10.
                    state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                    state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                    state_0_ = state_0;
                    CastToJavaDoubleNode other_cast__ = INLINED_OTHER_CAST_;
                    return doOther(xObj, inliningTarget_, other_cast__);
                }
            }

            /**
             * Bits 2 to 17 of state_0_ go to the cast.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_AbsNode_UPDATER.subUpdater(2, 0b10000), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

        }

        private static final AbsNodeFactory ABS_NODE_FACTORY_INSTANCE = new AbsNodeFactory();

    }

    /**
     * Singleton factory for the bool node; besides cached nodes it offers a shared uncached
     * instance.
     */
    @GeneratedBy(BoolNode.class)
    static final class BoolNodeFactory implements NodeFactory<BoolNode> {

        private static final BoolNodeFactory BOOL_NODE_FACTORY_INSTANCE = new BoolNodeFactory();

        private BoolNodeFactory() {
        }

        @Override
        public Class<BoolNode> getNodeClass() {
            return BoolNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated, the value whose truth is taken.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.<Class<?>>of());
        }

        @Override
        public BoolNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @Override
        public BoolNode getUncachedInstance() {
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

        /**
         * Returns a primitive boolean through executeBool and uses the same doDouble then doOther
         * scheme as the other unary nodes.
         */
        @GeneratedBy(BoolNode.class)
        static final class BoolNodeGen extends BoolNode {

            private static final StateField STATE_0_BoolNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The cast takes 16 bits starting at bit 2 of state_0_, above the two specialization
             * bits.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, BoolNodeGen.STATE_0_BoolNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));
            /**
             * One uncached instance is shared by every caller.
             */
            private static final BoolNodeGen.Uncached UNCACHED = new BoolNodeGen.Uncached();

            /**
             * Bit 0 doDouble, bit 1 doOther, bits 2 to 17 the cast.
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
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && xValue instanceof Double) {
                        double x = (double) xValue;
                        return BoolNode.doDouble(x);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget = this;
                        return BoolNode.doOther(xValue, inliningTarget, INLINED_OTHER_CAST_);
                    }
                }
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            /**
             * A Double activates doDouble unless doOther is already active; any other operand
             * activates doOther and retires doDouble.
             */
            private boolean executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && xValue instanceof Double) {
                    double x = (double) xValue;
                    state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    this.state_0_ = state_0;
                    return BoolNode.doDouble(x);
                }
                Node inliningTarget;
                inliningTarget = this;
                // Clearing bit 0 as bit 1 is set keeps only doOther active.
                state_0 = state_0 & 0xfffffffe /* remove-active doDouble(double) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                this.state_0_ = state_0;

                return BoolNode.doOther(xValue, inliningTarget, INLINED_OTHER_CAST_);
            }

            /**
             * Keeps no state and always calls doOther with the uncached cast, so every operand,
             * Double or not, takes the general path; DenyReplace and UnadoptableNode keep this
             * instance out of node rewriting and adoption.
             */
            @DenyReplace
            @GeneratedBy(BoolNode.class)
            private static final class Uncached extends BoolNode implements UnadoptableNode {

                @Override
                public boolean executeBool(VirtualFrame frameValue, Object xValue) {
                    // Any compiled code that reaches this call is deoptimized, so calls through
                    // the uncached instance run in the interpreter.
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    return BoolNode.doOther(xValue, this, CastToJavaDoubleNodeGen.getUncached());
                }
            }
        }
    }

    /**
     * Singleton factory for the int node; one operand, no creation arguments.
     */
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
            // A single operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.<Class<?>>of());
        }

        @Override
        public IntNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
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

        /**
         * Has one specialization and no dispatch bits: every call goes to doDouble with an inlined
         * cast and an inlined PyLongFromDoubleNode, and state_0_ only holds their inlined state.
         */
        @GeneratedBy(IntNode.class)
        static final class IntNodeGen extends IntNode {

            private static final StateField STATE_0_IntNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * With no specialization bits to reserve, the cast starts at bit 0 and takes bits 0 to
             * 15.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, IntNodeGen.STATE_0_IntNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            /**
             * PyLongFromDoubleNode takes the next four bits, 16 to 19, so the two inlined helpers
             * never overlap.
             */
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineTarget.create(PyLongFromDoubleNode.class, IntNodeGen.STATE_0_IntNode_UPDATER.subUpdater(16, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field2_", Node.class)));

            /**
             * Holds only the two helpers' inlined state; nothing here selects a specialization.
             */
            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * Child slots of the cast.
             */
            @Child @UnsafeAccessedField private Node cast__field1_;
            @Child @UnsafeAccessedField private Node cast__field2_;
            /**
             * Child slots of PyLongFromDoubleNode.
             */
            @Child @UnsafeAccessedField private Node pyLongFromDoubleNode__field1_;
            @Child @UnsafeAccessedField private Node pyLongFromDoubleNode__field2_;

            private IntNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue) {
                Node inliningTarget = this;
                return IntNode.doDouble(xValue, inliningTarget, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }
        }
    }

    /**
     * Singleton factory for the float node; one operand, no creation arguments.
     */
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
            // A single operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.<Class<?>>of());
        }

        @Override
        public FloatNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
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

        /**
         * doDouble while only boxed Doubles arrive, then doOther permanently once any other
         * operand is seen.
         */
        @GeneratedBy(FloatNode.class)
        static final class FloatNodeGen extends FloatNode {

            private static final StateField STATE_0_FloatNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Cast state occupies bits 2 to 17 of state_0_.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, FloatNodeGen.STATE_0_FloatNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 doDouble, bit 1 doOther, bits 2 to 17 the cast.
             */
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
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xValue);
            }

            /**
             * Example: a first call with a non-Double leaves state 0b10, so doDouble is never
             * activated on this node.
             */
            private Object executeAndSpecialize(Object xValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not-active doOther(Object, Node, CastToJavaDoubleNode) */ && xValue instanceof Double) {
                    double x = (double) xValue;
                    state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    this.state_0_ = state_0;
                    return doDouble(x);
                }
                Node inliningTarget;
                inliningTarget = this;
                // Retire doDouble as doOther is added, keeping a single active branch.
                state_0 = state_0 & 0xfffffffe /* remove-active doDouble(double) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                this.state_0_ = state_0;

                return doOther(xValue, inliningTarget, INLINED_OTHER_CAST_);
            }
        }
    }

    /**
     * Singleton factory for the add node; two operands, no creation arguments.
     */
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
            // Two operands are evaluated, left then right.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.<Class<?>>of());
        }

        @Override
        public AddNode createNode(Object... arguments) {
            // Only the no-argument form is supported.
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

        /**
         * Three specializations: doDD for two Doubles, doDI for a Double and an Integer, and
         * doOther for anything else, which replaces both of the others when activated.
         */
        @GeneratedBy(AddNode.class)
        static final class AddNodeGen extends AddNode {

            /**
             * Updater for OtherData's own state field, which holds the cast's state instead of
             * this node's state_0_.
             */
            private static final StateField OTHER__ADD_NODE_OTHER_STATE_0_UPDATER = StateField.create(AddNodeGen.OtherData.lookup_(), "other_state_0_");
            /**
             * The cast is inlined into OtherData rather than into this node, taking bits 0 to 15
             * of other_state_0_, so those fields only exist once doOther is needed.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineTarget.create(CastToJavaDoubleNode.class, AddNodeGen.OTHER__ADD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(AddNodeGen.OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(AddNodeGen.OtherData.lookup_(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 doDD, bit 1 doOther, bit 2 doDI; the cast's state is not kept here.
             */
            @CompilationFinal private int state_0_;
            /**
             * Holds the cast's state and children; set once, when doOther is activated.
             */
            @Child private AddNodeGen.OtherData other_cache;

            private AddNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object aValue, Object bValue) {
                int state_0 = state_0_;
                // Zero means nothing is specialized yet, so every test is skipped.
                if (state_0 != 0 /* is-active */) {
                    // doDD and doDI both need a Double left operand, so that test is shared.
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
                        // The cache is written before the bit, and this null test keeps a call
                        // that sees the bit but not yet the cache on the slow path.
                        if (s1_ != null) {
                            // OtherData is the inlining target, so the cast reads and writes
                            // other_state_0_ and the child slots there, not on this node.
                            Node inliningTarget = s1_;
                            return doOther(aValue, bValue, inliningTarget, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(aValue, bValue);
            }

            /**
             * Example: state 0b101 and operands 1.0 and a Python int object fail both typed tests
             * and install doOther: (0b101 & 0xfffffffa) | 0b10 = 0b010, after which every pair
             * goes through doOther.
             */
            private Object executeAndSpecialize(Object aValue, Object bValue) {
                int state_0 = state_0_;
                if (aValue instanceof Double) {
                    double a = (double) aValue;
                    // doOther excludes both typed specializations: once it is active, even two
                    // Doubles are not routed back to doDD.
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
                // Since doOther accepts every operand, the fast path does not miss once it is
                // active and cached, so this insertion runs once per node in normal use.
                AddNodeGen.OtherData s1_ = insert(new AddNodeGen.OtherData());
                inliningTarget = s1_;
                // Orders the construction of OtherData before its publication in other_cache.
                VarHandle.storeStoreFence();
                other_cache = s1_;
                // 0xfffffffa clears bits 0 and 2, dropping doDD and doDI.
                state_0 = state_0 & 0xfffffffa /* remove-active doDD(double, double), doDI(double, int) */;
                state_0 = state_0 | 0b10 /* add-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                this.state_0_ = state_0;

                return doOther(aValue, bValue, inliningTarget, INLINED_OTHER_CAST_);
            }

            /**
             * Node that owns the cast's state and child slots for doOther; SpecializationDataNode
             * marks it as holding one specialization's data, and DenyReplace keeps it from being
             * replaced.
             */
            @DenyReplace
            @GeneratedBy(AddNode.class)
            private static final class OtherData extends Node implements SpecializationDataNode {

                /**
                 * Bits 0 to 15 are the cast's state.
                 */
                @CompilationFinal @UnsafeAccessedField private int other_state_0_;
                /**
                 * Child slots of the cast, reached by name through the reference fields in
                 * INLINED_OTHER_CAST_.
                 */
                @Child @UnsafeAccessedField private Node other_cast__field1_;
                @Child @UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * Gives the static updaters a lookup with access to this class's private fields.
                 */
                private static java.lang.invoke.MethodHandles.Lookup lookup_() {
                    return java.lang.invoke.MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Singleton factory for the subtraction node; two operands, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.SubNode.class)
    static final class SubNodeFactory implements NodeFactory<FloatBuiltins.SubNode> {

        private static final SubNodeFactory SUB_NODE_FACTORY_INSTANCE = new SubNodeFactory();

        private SubNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.SubNode> getNodeClass() {
            return FloatBuiltins.SubNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands are evaluated, minuend then subtrahend.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public FloatBuiltins.SubNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.SubNode> getInstance() {
            return SUB_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.SubNode create() {
            return new SubNodeGen();
        }

        /**
         * Same layout as the add node: doDD and doDI for a Double left operand with a Double or
         * Integer right one, and doOther, which replaces both once any other pair arrives.
         */
        @GeneratedBy(FloatBuiltins.SubNode.class)
        static final class SubNodeGen extends FloatBuiltins.SubNode {

            /**
             * Updater for OtherData.other_state_0_, where the cast keeps its state.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField OTHER__SUB_NODE_OTHER_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            /**
             * The cast takes bits 0 to 15 of OtherData's state and the two child slots declared
             * there.
             */
            private static final com.oracle.graal.python.nodes.util.CastToJavaDoubleNode INLINED_OTHER_CAST_ = com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen.inline(com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(
                            com.oracle.graal.python.nodes.util.CastToJavaDoubleNode.class,
                            OTHER__SUB_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class),
                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 doDD, bit 1 doOther, bit 2 doDI.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Created when doOther is first activated; null until then.
             */
            @Child private OtherData other_cache;

            private SubNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Zero state skips all tests on the first call.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b101) != 0 /* is-active doDD(double, double) || doDI(double, int) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doDD(double, double) */ && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doDI(double, int) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        // A null cache sends the call to the slow path even when bit 1 is visible.
                        if (s2_ != null /* guard other */) {
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Deoptimize before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Order is doDD, doDI, then doOther; the typed ones are blocked once doOther is
             * active.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* only-active doDD(double, double) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        // Writes the field and the local in one step; the local must stay current
                        // for any later test in this call.
                        state_0_ = state_0 = state_0 | 0b1 /* add  doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* only-active doDI(double, int) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        state_0_ = state_0 = state_0 | 0b100 /* add  doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                {
                    Node inliningTarget__ = null;
                    // The data node is inserted as a child, so the cast's children inside it are
                    // adopted into the tree.
                    OtherData s2_ = insert(new OtherData());
                    inliningTarget__ = s2_;
                    // Publish OtherData only after its construction is visible.
                    VarHandle.storeStoreFence();
                    other_cache = s2_;
                    // From 0b101 this yields (0b101 & 0xfffffffa) | 0b10 = 0b010: doOther alone.
                    state_0_ = state_0 = (state_0 & 0xfffffffa) | 0b10 /* only-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            /**
             * Holds the cast's state and child slots for doOther, reached through the private
             * lookup.
             */
            @GeneratedBy(FloatBuiltins.SubNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The cast's 16 state bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                /**
                 * Cast child slots.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * Lookup with private access for the static updaters.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /**
     * Singleton factory for the multiplication node; two operands, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.MulNode.class)
    static final class MulNodeFactory implements NodeFactory<FloatBuiltins.MulNode> {

        private static final MulNodeFactory MUL_NODE_FACTORY_INSTANCE = new MulNodeFactory();

        private MulNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.MulNode> getNodeClass() {
            return FloatBuiltins.MulNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands, left and right.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                            List.of());
        }

        @Override
        public FloatBuiltins.MulNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.MulNode> getInstance() {
            return MUL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.MulNode create() {
            return new MulNodeGen();
        }

        /**
         * doDD, doDI, and doOther, where doOther replaces both typed specializations for good once
         * activated.
         */
        @GeneratedBy(FloatBuiltins.MulNode.class)
        static final class MulNodeGen extends FloatBuiltins.MulNode {

            /**
             * Updater for the state field in OtherData.
             */
            private static final com.oracle.truffle.api.dsl.InlineSupport.StateField OTHER__MUL_NODE_OTHER_STATE_0_UPDATER = com.oracle.truffle.api.dsl.InlineSupport.StateField.create(OtherData.lookup_(),
                            "other_state_0_");
            /**
             * The cast keeps bits 0 to 15 of OtherData's state and the two child slots there.
             */
            private static final com.oracle.graal.python.nodes.util.CastToJavaDoubleNode INLINED_OTHER_CAST_ = com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen.inline(
                            com.oracle.truffle.api.dsl.InlineSupport.InlineTarget.create(com.oracle.graal.python.nodes.util.CastToJavaDoubleNode.class,
                                            OTHER__MUL_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class),
                                            com.oracle.truffle.api.dsl.InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 doDD, bit 1 doOther, bit 2 doDI.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            /**
             * Cache for doOther's data; null until doOther activates.
             */
            @Child private OtherData other_cache;

            private MulNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // Nothing specialized yet when state is zero.
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b101) != 0 /* is-active doDD(double, double) || doDI(double, int) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active doDD(double, double) */ && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 /* is-active doDI(double, int) */ && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = other_cache;
                        // The null test covers a call that sees bit 1 before the cache is visible.
                        if (s2_ != null /* guard other */) {
                            // The data node is the inlining target, so the cast's state is read
                            // from OtherData.
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Deoptimize before changing state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * A Double left operand with a Double or Integer right one activates a typed
             * specialization unless doOther is active; everything else installs doOther.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 /* only-active doDD(double, double) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        state_0_ = state_0 = state_0 | 0b1 /* add  doDD(double, double) */;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 /* only-active doDI(double, int) */ && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        state_0_ = state_0 = state_0 | 0b100 /* add  doDI(double, int) */;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                {
                    Node inliningTarget__ = null;
                    // Since doOther then serves every pair, this runs once per node in normal use.
                    OtherData s2_ = insert(new OtherData());
                    inliningTarget__ = s2_;
                    // Orders construction of OtherData before it is published.
                    VarHandle.storeStoreFence();
                    other_cache = s2_;
                    // Clears bits 0 and 2 and sets bit 1, so only doOther stays active.
                    state_0_ = state_0 = (state_0 & 0xfffffffa) | 0b10 /* only-active doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                    return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                }
            }

            /**
             * Data node for doOther holding the cast's state and children.
             */
            @GeneratedBy(FloatBuiltins.MulNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The cast's 16 state bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * Lookup with access to this class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }

        }
    }

    /**
     * Singleton factory for the power node, which takes three operands.
     */
    @GeneratedBy(FloatBuiltins.PowNode.class)
    public static final class PowNodeFactory implements NodeFactory<FloatBuiltins.PowNode> {
        private static final PowNodeFactory POW_NODE_FACTORY_INSTANCE = new PowNodeFactory();

        private PowNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.PowNode> getNodeClass() {
            return FloatBuiltins.PowNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Three operands: base, exponent and a third one that the typed specializations
            // require to be a PNone.
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.PowNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FloatBuiltins.PowNode> getInstance() {
            return POW_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.PowNode create() {
            return new PowNodeGen();
        }

        /**
         * Five state bits: 0b1 doDI, 0b10 doDD, 0b100 marks doDD excluded, 0b1000 doDDToComplex,
         * 0b10000 doGeneric. doDD, doDDToComplex and doGeneric share powCall, the node for the Pow
         * slot, created by whichever of them activates first.
         */
        @GeneratedBy(FloatBuiltins.PowNode.class)
        public static final class PowNodeGen extends FloatBuiltins.PowNode {

            /**
             * Both this updater and the next one address state_0_; the raise node uses this one
             * and the doDDToComplex helpers use the other, each at bits of its own.
             */
            private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField STATE_0_PowNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final InlineSupport.StateField GENERIC__POW_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");
            /**
             * Raise node used by doDI and doDD, inlined at bit 5 of state_0_, just above the five
             * specialization bits.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_UPDATER.subUpdater(5, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode_field1_", Node.class)));
            /**
             * Factory used by doDDToComplex, inlined at bit 6.
             */
            private static final PythonObjectFactory.Lazy INLINED_D_D_TO_COMPLEX_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, STATE_0_PowNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dDToComplex_factory__field1_", Node.class)));
            /**
             * Raise node used by doDDToComplex, inlined at bit 7.
             */
            private static final PRaiseNode.Lazy INLINED_D_D_TO_COMPLEX_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PowNode_UPDATER.subUpdater(7, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "dDToComplex_raiseNode__field1_", Node.class)));
            /**
             * doGeneric's cast lives in GenericData, at bits 0 to 15 of generic_state_0_.
             */
            private static final CastToJavaDoubleNode INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, GENERIC__POW_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castToJavaDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_castToJavaDoubleNode__field2_", Node.class)));
            /**
             * doGeneric's factory at bit 16 of generic_state_0_.
             */
            private static final PythonObjectFactory.Lazy INLINED_GENERIC_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, GENERIC__POW_NODE_GENERIC_STATE_0_UPDATER.subUpdater(16, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_factory__field1_", Node.class)));
            /**
             * doGeneric's raise node at bit 17 of generic_state_0_.
             */
            private static final PRaiseNode.Lazy INLINED_GENERIC_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GENERIC__POW_NODE_GENERIC_STATE_0_UPDATER.subUpdater(17, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_raiseNode__field1_", Node.class)));

            /**
             * Specialization bits 0 to 4 and inlined helper bits 5 to 7; written only after
             * compiled code has been invalidated.
             */
            @CompilerDirectives.CompilationFinal
            @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Child slot of the raise node shared by doDI and doDD.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node raiseNode_field1_;
            /**
             * Shared lookup-and-call node for the Pow slot; null until the first of doDD,
             * doDDToComplex or doGeneric activates, and never replaced after it is set.
             */
            @Node.Child
            private LookupAndCallTernaryNode powCall;
            /**
             * Child slot of doDDToComplex's factory.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node dDToComplex_factory__field1_;
            /**
             * Child slot of doDDToComplex's raise node.
             */
            @Node.Child
            @InlineSupport.UnsafeAccessedField
            private Node dDToComplex_raiseNode__field1_;
            /**
             * Data node for doGeneric; set when doGeneric is activated.
             */
            @Node.Child
            private GenericData generic_cache;

            private PowNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object aValue, Object bValue,
                            Object cValue) {
                int state_0 = state_0_;
                // 0b11011 covers every specialization bit but the exclusion flag 0b100, which by
                // itself selects nothing.
                if ((state_0 & 0b11011) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) || doDI(double, int, PNone, Node, ...) */) {
                    // doDI, doDD and doDDToComplex share the Double base test.
                    if ((state_0 & 0b1011) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDI(double, int, PNone, Node, ...) */ && aValue instanceof Double) {
                        double aValue_ = (double) aValue;
                        if (cValue instanceof PNone) {
                            PNone cValue_ = (PNone) cValue;
                            // An Integer exponent goes to doDI, which needs no powCall.
                            if ((state_0 & 0b1) != 0 /* is-active doDI(double, int, PNone, Node, ...) */ && bValue instanceof Integer) {
                                int bValue_ = (int) bValue;
                                {
                                    Node inliningTarget__ = this;
                                    return doDI(aValue_, bValue_, cValue_, inliningTarget__, INLINED_RAISE_NODE);
                                }
                            }
                            // A Double exponent goes to doDD or doDDToComplex, whichever is
                            // active.
                            if ((state_0 & 0b1010) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */ && bValue instanceof Double) {
                                double bValue_ = (double) bValue;
                                if ((state_0 & 0b10) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                                    LookupAndCallTernaryNode powCall_ = this.powCall;
                                    // powCall is tested for null so a call that sees the bit
                                    // before the shared node is published goes to the slow path.
                                    if (powCall_ != null) {
                                        Node inliningTarget__1 = this;
                                        // doDD can end in UnexpectedResultException carrying a
                                        // result of another type; doDD is then retired for good
                                        // and the carried value is returned. Example: state 0b10
                                        // becomes (0b10 & 0xfffffffd) | 0x4 = 0b100, so the next
                                        // Double pair activates doDDToComplex.
                                        try {
                                            return doDD(frameValue, aValue_, bValue_, cValue_, inliningTarget__1, powCall_, INLINED_RAISE_NODE);
                                        } catch (UnexpectedResultException ex) {
                                            // Rewriting state_0_ needs deoptimization first,
                                            // because compiled code folded the old value.
                                            CompilerDirectives.transferToInterpreterAndInvalidate();
                                            /* Deactivate doDD and mark it as excluded */
                                            this.state_0_ = state_0 = state_0_ & 0xfffffffd | 0x4;
                                            // The caller still receives the value doDD produced;
                                            // only the routing for later calls changes.
                                            return ex.getResult();
                                        }
                                    }
                                }
                                // doDDToComplex handles Double pairs after doDD has been excluded
                                // or replaced.
                                if ((state_0 & 0b1000) != 0 /* is-active doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                                    LookupAndCallTernaryNode powCall_1 = this.powCall;
                                    if (powCall_1 != null) {
                                        Node inliningTarget__2 = this;
                                        return doDDToComplex(frameValue, aValue_, bValue_, cValue_, inliningTarget__2, powCall_1, INLINED_D_D_TO_COMPLEX_FACTORY_, INLINED_D_D_TO_COMPLEX_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    // doGeneric accepts any operands, so it is the last branch tried.
                    if ((state_0 & 0b10000) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) */) {
                        GenericData s3_ = this.generic_cache;
                        if (s3_ != null) {
                            LookupAndCallTernaryNode powCall_2 = this.powCall;
                            if (powCall_2 != null) {
                                // GenericData is the inlining target, so doGeneric's cast, factory
                                // and raise node keep their state there.
                                Node inliningTarget__3 = s3_;
                                return doGeneric(frameValue, aValue, bValue, cValue, inliningTarget__3, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powCall_2, INLINED_GENERIC_FACTORY_, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Deoptimize before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, aValue, bValue, cValue);
            }

            @Override
            protected Object execute(VirtualFrame frameValue, double aValue, double bValue,
                            PNone cValue) {
                int state_0 = state_0_;
                if ((state_0 & 0b11010) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) */) {
                    if ((state_0 & 0b1010) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                        if ((state_0 & 0b10) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                            LookupAndCallTernaryNode powCall_ = this.powCall;
                            if (powCall_ != null) {
                                Node inliningTarget__1 = this;
                                try {
                                    // Same exclusion as in the boxed execute: an unexpected result
                                    // retires doDD and sets bit 0b100.
                                    return doDD(frameValue, aValue, bValue, cValue, inliningTarget__1, powCall_, INLINED_RAISE_NODE);
                                } catch (UnexpectedResultException ex) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    /* Deactivate doDD and mark it as excluded */
                                    this.state_0_ = state_0 = state_0_ & 0xfffffffd | 0x4;
                                    return ex.getResult();
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                            LookupAndCallTernaryNode powCall_1 = this.powCall;
                            if (powCall_1 != null) {
                                Node inliningTarget__2 = this;
                                return doDDToComplex(frameValue, aValue, bValue, cValue, inliningTarget__2, powCall_1, INLINED_D_D_TO_COMPLEX_FACTORY_, INLINED_D_D_TO_COMPLEX_RAISE_NODE_);
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) */) {
                        GenericData s3_ = this.generic_cache;
                        if (s3_ != null) {
                            LookupAndCallTernaryNode powCall_2 = this.powCall;
                            if (powCall_2 != null) {
                                Node inliningTarget__3 = s3_;
                                return doGeneric(frameValue, aValue, bValue, cValue, inliningTarget__3, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powCall_2, INLINED_GENERIC_FACTORY_, INLINED_GENERIC_RAISE_NODE_);
                            }
                        }
                    }
                }
                // Arguments are boxed on the way into executeAndSpecialize, which takes Objects.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, aValue, bValue, cValue);
            }

            @Override
            protected double executeDouble(VirtualFrame frameValue, double aValue, double bValue,
                            PNone cValue) throws UnexpectedResultException {
                int state_0 = state_0_;
                // If a specialization that may not return a double is active, take the general
                // path and check the result type afterwards.
                if ((state_0 & 0b11000) != 0 /* is-active doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) || doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) */) {
                    // expectDouble throws with the actual value when it is not a Double, so the
                    // caller can still use it.
                    return expectDouble(execute(frameValue, aValue, bValue, cValue));
                }
                if ((state_0 & 0b10) != 0 /* is-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */) {
                    LookupAndCallTernaryNode powCall_ = this.powCall;
                    if (powCall_ != null) {
                        Node inliningTarget__1 = this;
                        try {
                            return doDD(frameValue, aValue, bValue, cValue, inliningTarget__1, powCall_, INLINED_RAISE_NODE);
                        } catch (UnexpectedResultException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            /* Deactivate doDD and mark it as excluded */
                            this.state_0_ = state_0 = state_0_ & 0xfffffffd | 0x4;
                            // The value doDD produced is rechecked, because the caller of
                            // executeDouble expects a double or the exception.
                            return expectDouble(ex.getResult());
                        }
                    }
                }
                // Deoptimize, then specialize and unbox the result.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return expectDouble(executeAndSpecialize(frameValue, aValue, bValue, cValue));
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object aValue, Object bValue,
                            Object cValue) {
                int state_0 = state_0_;
                if (aValue instanceof Double) {
                    double aValue_ = (double) aValue;
                    if (cValue instanceof PNone) {
                        PNone cValue_ = (PNone) cValue;
                        Node inliningTarget__ = null;
                        // doDI is added without clearing any other bit.
                        if (bValue instanceof Integer) {
                            int bValue_ = (int) bValue;
                            {
                                inliningTarget__ = this;
                                state_0 = state_0 | 0b1 /* add-active doDI(double, int, PNone, Node, ...) */;
                                this.state_0_ = state_0;
                                return doDI(aValue_, bValue_, cValue_, inliningTarget__, INLINED_RAISE_NODE);
                            }
                        }
                        if (bValue instanceof Double) {
                            double bValue_ = (double) bValue;
                            Node inliningTarget__1 = null;
                            // doDDToComplex replaces doDD, and bit 0b100 records a doDD that ended
                            // with an unexpected result; either one blocks doDD here.
                            if ((state_0 & 0b1000) == 0 /* is-not doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */ && (state_0 & 0b100) == 0 /* doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) not excluded */) {
                                inliningTarget__1 = this;
                                // Reuse the shared powCall if another specialization already
                                // created it; only a new node has to be inserted and checked.
                                LookupAndCallTernaryNode powCall__shared = this.powCall;
                                LookupAndCallTernaryNode powCall_;
                                if (powCall__shared != null) {
                                    powCall_ = powCall__shared;
                                } else {
                                    powCall_ = this.insert((LookupAndCallTernaryNode.create(SpecialMethodSlot.Pow)));
                                    // null is reserved for a shared node not yet created, so a
                                    // null from create cannot be cached.
                                    if (powCall_ == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Publish only if still unset, so the first published shared node
                                // is never replaced.
                                if (this.powCall == null) {
                                    // Orders the node's construction before its publication.
                                    VarHandle.storeStoreFence();
                                    this.powCall = powCall_;
                                }
                                // The state is stored before doDD runs, so an exception in doDD
                                // finds the bit to clear.
                                state_0 = state_0 | 0b10 /* add-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */;
                                this.state_0_ = state_0;
                                try {
                                    return doDD(frameValue, aValue_, bValue_, cValue_, inliningTarget__1, powCall_, INLINED_RAISE_NODE);
                                } catch (UnexpectedResultException ex) {
                                    CompilerDirectives.transferToInterpreterAndInvalidate();
                                    /* Deactivate doDD and mark it as excluded */
                                    this.state_0_ = state_0 = state_0_ & 0xfffffffd | 0x4;
                                    return ex.getResult();
                                }
                            }
                            Node inliningTarget__2 = null;
                            inliningTarget__2 = this;
                            // doDDToComplex shares the same powCall as doDD.
                            LookupAndCallTernaryNode powCall_1_shared = this.powCall;
                            LookupAndCallTernaryNode powCall_1;
                            if (powCall_1_shared != null) {
                                powCall_1 = powCall_1_shared;
                            } else {
                                powCall_1 = this.insert((LookupAndCallTernaryNode.create(SpecialMethodSlot.Pow)));
                                if (powCall_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.powCall == null) {
                                VarHandle.storeStoreFence();
                                this.powCall = powCall_1;
                            }
                            // doDDToComplex takes over from doDD: 0b10 is cleared and 0b1000 set.
                            state_0 = state_0 & 0xfffffffd /* remove-active doDD(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */;
                            state_0 = state_0 | 0b1000 /* add-active doDDToComplex(double, double, PNone, Node, LookupAndCallTernaryNode, ...) */;
                            this.state_0_ = state_0;
                            return doDDToComplex(frameValue, aValue_, bValue_, cValue_, inliningTarget__2, powCall_1, INLINED_D_D_TO_COMPLEX_FACTORY_, INLINED_D_D_TO_COMPLEX_RAISE_NODE_);
                        }
                    }
                }
                Node inliningTarget__3 = null;
                // The data node for doGeneric is inserted as a child of this node before its
                // helpers are used.
                GenericData s3_ = this.insert((new GenericData()));
                inliningTarget__3 = s3_;
                // doGeneric also reuses the shared powCall when one exists.
                LookupAndCallTernaryNode powCall_2_shared = this.powCall;
                LookupAndCallTernaryNode powCall_2;
                if (powCall_2_shared != null) {
                    powCall_2 = powCall_2_shared;
                } else {
                    // When no shared node exists yet it is created here as a child of GenericData
                    // and then stored in the shared powCall field.
                    powCall_2 = s3_.insert((LookupAndCallTernaryNode.create(SpecialMethodSlot.Pow)));
                    if (powCall_2 == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // The shared field is written only when still unset.
                if (this.powCall == null) {
                    this.powCall = powCall_2;
                }
                // Orders all earlier writes, including GenericData's construction, before
                // generic_cache is published.
                VarHandle.storeStoreFence();
                this.generic_cache = s3_;
                // doGeneric is added alongside whatever is active; it clears no bit, so typed
                // operands still take the earlier branches on the fast path.
                state_0 = state_0 | 0b10000 /* add-active doGeneric(VirtualFrame, Object, Object, Object, Node, CastToJavaDoubleNode, LookupAndCallTernaryNode, ...) */;
                this.state_0_ = state_0;
                return doGeneric(frameValue, aValue, bValue, cValue, inliningTarget__3, INLINED_GENERIC_CAST_TO_JAVA_DOUBLE_NODE_, powCall_2, INLINED_GENERIC_FACTORY_, INLINED_GENERIC_RAISE_NODE_);
            }

            /**
             * Unboxes a Double; any other value is thrown back inside UnexpectedResultException so
             * the caller of executeDouble can use it. Example: a boxed 8.0 returns 8.0.
             */
            private static double expectDouble(Object value) throws UnexpectedResultException {
                if (value instanceof Double) {
                    return (double) value;
                }
                // A non-Double result deoptimizes before the exception is thrown.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                throw new UnexpectedResultException(value);
            }

            /**
             * Holds the inlined state and child slots of doGeneric's cast, factory and raise node.
             */
            @GeneratedBy(FloatBuiltins.PowNode.class)
            @DenyReplace
            private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Cast at bits 0 to 15, factory at bit 16, raise node at bit 17.
                 */
                @CompilerDirectives.CompilationFinal
                @InlineSupport.UnsafeAccessedField
                private int generic_state_0_;
                /**
                 * Child slots of doGeneric's cast.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node generic_castToJavaDoubleNode__field1_;
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node generic_castToJavaDoubleNode__field2_;
                /**
                 * Child slot of doGeneric's factory.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node generic_factory__field1_;
                /**
                 * Child slot of doGeneric's raise node.
                 */
                @Node.Child
                @InlineSupport.UnsafeAccessedField
                private Node generic_raiseNode__field1_;

                GenericData() {
                }

                /**
                 * Lookup with private access for the static updaters.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Singleton factory for the floor-division node; two operands, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.FloorDivNode.class)
    static final class FloorDivNodeFactory implements NodeFactory<FloatBuiltins.FloorDivNode> {

        private static final FloorDivNodeFactory FLOOR_DIV_NODE_FACTORY_INSTANCE = new FloorDivNodeFactory();

        /**
         * doDD and doDI for a Double left operand with a Double or Integer right one, and doOther,
         * which replaces both as soon as any other pair is seen.
         */
        @GeneratedBy(FloatBuiltins.FloorDivNode.class)
        static final class FloorDivNodeGen extends FloatBuiltins.FloorDivNode {

            /**
             * Updater for the cast's state inside OtherData.
             */
            private static final InlineSupport.StateField OTHER__FLOOR_DIV_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            /**
             * The cast takes bits 0 to 15 of OtherData's state.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, FloorDivNodeGen.OTHER__FLOOR_DIV_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 doDD, bit 1 doOther, bit 2 doDI.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * doOther's data node; null until doOther activates.
             */
            @Node.Child private OtherData other_cache;

            private FloorDivNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0, Object arg1) {
                int state = this.state_0_;
                // A zero state skips every test.
                if (state != 0 /* is-active */) {
                    if ((state & 0b101) != 0 /* is-state_0 doDD || doDI */ && arg0 instanceof Double) {
                        double arg0Double = (double) arg0;
                        if ((state & 0b001) != 0 /* is-state_0 doDD */ && arg1 instanceof Double) {
                            double arg1Double = (double) arg1;
                            return doDD(arg0Double, arg1Double);
                        }
                        if ((state & 0b100) != 0 /* is-state_0 doDI */ && arg1 instanceof Integer) {
                            int arg1Int = (int) arg1;
                            return doDI(arg0Double, arg1Int);
                        }
                    }
                    if ((state & 0b010) != 0 /* is-state_0 doOther */) {
                        OtherData s1_ = this.other_cache;
                        // A null cache sends the call to the slow path even when bit 1 is set.
                        if (s1_ != null) {
                            Node inliningTarget = s1_;
                            return doOther(arg0, arg1, inliningTarget, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Deoptimize before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1);
            }

            /**
             * The typed specializations are only added while doOther is inactive; any other pair
             * installs doOther.
             */
            private Object executeAndSpecialize(Object arg0, Object arg1) {
                int state = this.state_0_;
                if (arg0 instanceof Double) {
                    double arg0Double = (double) arg0;
                    if ((state & 0b010) == 0 /* is-not-state_0 doOther */ && arg1 instanceof Double) {
                        double arg1Double = (double) arg1;
                        this.state_0_ = state = state | 0b001 /* add-state_0 doDD */;
                        return doDD(arg0Double, arg1Double);
                    }
                    if ((state & 0b010) == 0 /* is-not-state_0 doOther */ && arg1 instanceof Integer) {
                        int arg1Int = (int) arg1;
                        this.state_0_ = state = state | 0b100 /* add-state_0 doDI */;
                        return doDI(arg0Double, arg1Int);
                    }
                }
                Node inliningTarget = null;
                // The data node is adopted as a child of this node.
                OtherData s1_ = super.insert(new OtherData());
                inliningTarget = s1_;
                // Orders the data node's construction before it is published.
                VarHandle.storeStoreFence();
                this.other_cache = s1_;
                // Precedence applies & before |, so this is (state & 0xfffffffa) | 0b010: from
                // 0b101 it yields 0b010.
                this.state_0_ = state = state & 0xfffffffa | 0b010 /* remove doDD, doDI; add-state_0 doOther */;
                return doOther(arg0, arg1, inliningTarget, INLINED_OTHER_CAST_);
            }

            /**
             * Data node holding doOther's cast state and child slots.
             */
            @GeneratedBy(FloatBuiltins.FloorDivNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The cast's 16 state bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * Lookup with private access for the static updaters.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
        private FloorDivNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.FloorDivNode> getNodeClass() {
            return FloatBuiltins.FloorDivNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands, dividend then divisor.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.FloorDivNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return FloorDivNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.FloorDivNode> getInstance() {
            return FLOOR_DIV_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.FloorDivNode create() {
            return new FloorDivNodeGen();
        }

    }
    /**
     * Singleton factory for the divmod node; two operands, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.DivModNode.class)
    static final class DivModNodeFactory implements NodeFactory<FloatBuiltins.DivModNode> {

        private static final DivModNodeFactory DIV_MOD_NODE_FACTORY_INSTANCE = new DivModNodeFactory();

        /**
         * doDD, doDI and doOther, where doOther replaces the typed specializations when first
         * activated.
         */
        @GeneratedBy(FloatBuiltins.DivModNode.class)
        static final class DivModNodeGen extends FloatBuiltins.DivModNode {

            /**
             * Updater for the cast's state in OtherData.
             */
            private static final InlineSupport.StateField OTHER__DIV_MOD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            /**
             * Cast state at bits 0 to 15 of OtherData's field.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, DivModNodeGen.OTHER__DIV_MOD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 doDD, bit 1 doOther, bit 2 doDI.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * doOther's data node; set once.
             */
            @Node.Child private OtherData other_cache;

            private DivModNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0, Object arg1) {
                int state = this.state_0_;
                if (state != 0 /* is-active */) {
                    if ((state & 0b101) != 0 /* is-state_0 doDD || doDI */ && arg0 instanceof Double) {
                        double arg0Double = (double) arg0;
                        if ((state & 0b001) != 0 /* is-state_0 doDD */ && arg1 instanceof Double) {
                            double arg1Double = (double) arg1;
                            return doDD(arg0Double, arg1Double);
                        }
                        if ((state & 0b100) != 0 /* is-state_0 doDI */ && arg1 instanceof Integer) {
                            int arg1Int = (int) arg1;
                            return doDI(arg0Double, arg1Int);
                        }
                    }
                    if ((state & 0b010) != 0 /* is-state_0 doOther */) {
                        OtherData s1_ = this.other_cache;
                        // Null cache with bit 1 visible goes to the slow path.
                        if (s1_ != null) {
                            Node inliningTarget = s1_;
                            return doOther(arg0, arg1, inliningTarget, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Deoptimize before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0, arg1);
            }

            /**
             * Tries doDD, then doDI, each only while doOther is inactive, and otherwise installs
             * doOther.
             */
            private Object executeAndSpecialize(Object arg0, Object arg1) {
                int state = this.state_0_;
                if (arg0 instanceof Double) {
                    double arg0Double = (double) arg0;
                    if ((state & 0b010) == 0 /* is-not-state_0 doOther */ && arg1 instanceof Double) {
                        double arg1Double = (double) arg1;
                        this.state_0_ = state = state | 0b001 /* add-state_0 doDD */;
                        return doDD(arg0Double, arg1Double);
                    }
                    if ((state & 0b010) == 0 /* is-not-state_0 doOther */ && arg1 instanceof Integer) {
                        int arg1Int = (int) arg1;
                        this.state_0_ = state = state | 0b100 /* add-state_0 doDI */;
                        return doDI(arg0Double, arg1Int);
                    }
                }
                Node inliningTarget = null;
                // The new data node becomes a child of this node.
                OtherData s1_ = super.insert(new OtherData());
                inliningTarget = s1_;
                // Publish the data node only after its construction is visible.
                VarHandle.storeStoreFence();
                this.other_cache = s1_;
                // Clears bits 0 and 2 and sets bit 1.
                this.state_0_ = state = state & 0xfffffffa | 0b010 /* remove doDD, doDI; add-state_0 doOther */;
                return doOther(arg0, arg1, inliningTarget, INLINED_OTHER_CAST_);
            }

            /**
             * Data node for doOther's cast.
             */
            @GeneratedBy(FloatBuiltins.DivModNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The cast's state bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * Private-access lookup for the updaters.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
        private DivModNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.DivModNode> getNodeClass() {
            return FloatBuiltins.DivModNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands are evaluated.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.DivModNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
            if (arguments.length == 0) {
                return DivModNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.DivModNode> getInstance() {
            return DIV_MOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.DivModNode create() {
            return new DivModNodeGen();
        }

    }
    /**
     * Singleton factory for the hash node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.HashNode.class)
    static final class HashNodeFactory implements NodeFactory<FloatBuiltins.HashNode> {

        private static final HashNodeFactory HASH_NODE_FACTORY_INSTANCE = new HashNodeFactory();

        /**
         * doDouble while only boxed Doubles arrive, doOther for good once any other operand is
         * seen.
         */
        @GeneratedBy(FloatBuiltins.HashNode.class)
        static final class HashNodeGen extends FloatBuiltins.HashNode {

            private static final InlineSupport.StateField STATE_0_HashNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Cast state at bits 2 to 17 of state_0_, above the two specialization bits.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, HashNodeGen.STATE_0_HashNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 doDouble, bit 1 doOther, bits 2 to 17 the cast.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private HashNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frame, Object arg0) {
                int state = this.state_0_;
                if ((state & 0b11) != 0 /* is-state_0 doDouble(double) || doOther(Object) */) {
                    if ((state & 0b01) != 0 /* is-state_0 doDouble(double) */ && arg0 instanceof Double) {
                        double arg0Double = (double) arg0;
                        return doDouble(arg0Double);
                    }
                    if ((state & 0b10) != 0 /* is-state_0 doOther(Object) */) {
                        Node inliningTarget = this;
                        return doOther(arg0, inliningTarget, INLINED_OTHER_CAST_);
                    }
                }
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0);
            }

            /**
             * A Double activates doDouble only while doOther is inactive; anything else activates
             * doOther and retires doDouble.
             */
            private Object executeAndSpecialize(Object arg0) {
                int state = this.state_0_;
                if ((state & 0b10) == 0 /* is-not-state_0 doOther(Object) */ && arg0 instanceof Double) {
                    double arg0Double = (double) arg0;
                    this.state_0_ = state = state | 0b01 /* add-state_0 doDouble(double) */;
                    return doDouble(arg0Double);
                }
                Node inliningTarget = null;
                inliningTarget = this;
                // (state & 0xfffffffe) | 0b10: from 0b01 the result is 0b10.
                this.state_0_ = state = state & 0xfffffffe | 0b10 /* remove doDouble; add-state_0 doOther(Object) */;
                return doOther(arg0, inliningTarget, INLINED_OTHER_CAST_);
            }

        }
        private HashNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.HashNode> getNodeClass() {
            return FloatBuiltins.HashNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.HashNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return HashNodeFactory.create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.HashNode> getInstance() {
            return HASH_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.HashNode create() {
            return new HashNodeGen();
        }

    }

    /**
     * Singleton factory for the fromhex node, whose node reads its own two arguments through
     * argument readers.
     */
    @GeneratedBy(FloatBuiltins.FromHexNode.class)
    public static final class FromHexNodeFactory implements NodeFactory<FloatBuiltins.FromHexNode> {

        private static final FromHexNodeFactory FROM_HEX_NODE_FACTORY_INSTANCE = new FromHexNodeFactory();

        private FromHexNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.FromHexNode> getNodeClass() {
            return FloatBuiltins.FromHexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two argument readers: the first value is tested as a class, the second as a string.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The single creation signature takes one array of argument readers.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public FloatBuiltins.FromHexNode createNode(Object... arguments) {
            // Accepts exactly one argument that is null or a ReadArgumentNode array; anything else
            // is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.FromHexNode> getInstance() {
            return FROM_HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.FromHexNode create(ReadArgumentNode[] arguments) {
            return new FromHexNodeGen(arguments);
        }

        /**
         * Reads both arguments itself, then dispatches: a string with a built-in class goes to
         * fromhexFloat, a string with any other first argument goes to fromhexO, and everything
         * else goes to fromhex with a raise node. Bits: 0b1 fromhexFloat, 0b10 fromhexO, 0b100
         * fallback.
         */
        @GeneratedBy(FloatBuiltins.FromHexNode.class)
        public static final class FromHexNodeGen extends FloatBuiltins.FromHexNode {

            /**
             * Reader for the first argument.
             */
            @Node.Child
            private ReadArgumentNode arguments0_;
            /**
             * Reader for the second argument.
             */
            @Node.Child
            private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * String converter shared by fromhexFloat and fromhexO; whichever activates first
             * creates it.
             */
            @Node.Child
            private TruffleString.ToJavaStringNode ts2js;
            /**
             * Lookup node for __call__ used by fromhexO.
             */
            @Node.Child
            private LookupAndCallVarargsNode fromhexO_constr_;
            /**
             * Raise node passed to the fallback specialization.
             */
            @Node.Child
            private PRaiseNode fallback_raiseNode_;

            /**
             * A missing entry, or a null array, leaves the matching reader null.
             */
            private FromHexNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments == null || 0 >= arguments.length ? null : arguments[0];
                this.arguments1_ = arguments == null || 1 >= arguments.length ? null : arguments[1];
            }

            /**
             * Returns false when the second argument is a string whose matching specialization has
             * not been activated, so the slow path can activate it instead of the fallback.
             * Example: a string with a built-in class and bit 0b1 clear gives false; a non-string
             * second argument always gives true.
             */
            private boolean fallbackGuard_(int state, Object arguments0Value, Object arguments1Value) {
                if (arguments1Value instanceof TruffleString) {
                    if ((state & 0b1) == 0 && PGuards.isPythonBuiltinClass(arguments0Value)) {
                        return false;
                    }
                    if ((state & 0b10) == 0 && !PGuards.isPythonBuiltinClass(arguments0Value)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Both arguments are read before any dispatch, and the slow path receives these
                // same values.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if (state_0 != 0) {
                    // Both string specializations need a TruffleString second argument.
                    if ((state_0 & 0b11) != 0 && arguments1Value_ instanceof TruffleString) {
                        TruffleString arguments1Value__ = (TruffleString) arguments1Value_;
                        if ((state_0 & 0b1) != 0) {
                            TruffleString.ToJavaStringNode ts2js_ = this.ts2js;
                            // fromhexFloat needs its shared converter and a built-in class as
                            // first argument.
                            if (ts2js_ != null && PGuards.isPythonBuiltinClass(arguments0Value_)) {
                                return fromhexFloat(arguments0Value_, arguments1Value__, ts2js_);
                            }
                        }
                        if ((state_0 & 0b10) != 0) {
                            LookupAndCallVarargsNode constr__ = this.fromhexO_constr_;
                            if (constr__ != null) {
                                TruffleString.ToJavaStringNode ts2js_1 = this.ts2js;
                                // fromhexO needs both its caches and a first argument that is not
                                // a built-in class.
                                if (ts2js_1 != null && !PGuards.isPythonBuiltinClass(arguments0Value_)) {
                                    return fromhexO(arguments0Value_, arguments1Value__, constr__, ts2js_1);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            // The guard is re-evaluated each call, so a string with a class whose
                            // specialization is inactive is not absorbed by the fallback.
                            if ((fallbackGuard_(state_0, arguments0Value_, arguments1Value_))) {
                                return FloatBuiltins.FromHexNode.fromhex(arguments0Value_, arguments1Value_, raiseNode__);
                            }
                        }
                    }
                }
                // Deoptimize before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * The two string cases are exclusive by the class test, and no specialization removes
             * another, so bits only accumulate.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments1Value instanceof TruffleString) {
                    TruffleString arguments1Value_ = (TruffleString) arguments1Value;
                    if (PGuards.isPythonBuiltinClass(arguments0Value)) {
                        // Reuse the converter if fromhexO already created it.
                        TruffleString.ToJavaStringNode ts2js__shared = this.ts2js;
                        TruffleString.ToJavaStringNode ts2js_;
                        if (ts2js__shared != null) {
                            ts2js_ = ts2js__shared;
                        } else {
                            ts2js_ = this.insert((TruffleString.ToJavaStringNode.create()));
                            // null marks an unset shared cache, so create must not return it.
                            if (ts2js_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // Publish the shared converter only if still unset.
                        if (this.ts2js == null) {
                            VarHandle.storeStoreFence();
                            this.ts2js = ts2js_;
                        }
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return fromhexFloat(arguments0Value, arguments1Value_, ts2js_);
                    } else if (!PGuards.isPythonBuiltinClass(arguments0Value)) {
                        // fromhexO keeps its own lookup node for __call__, while the string
                        // converter is shared with fromhexFloat.
                        LookupAndCallVarargsNode constr__ = (this.insert(LookupAndCallVarargsNode.create(SpecialMethodNames.T___CALL__)));
                        Objects.requireNonNull(constr__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."
                        );
                        // Orders the lookup node's construction before its publication.
                        VarHandle.storeStoreFence();
                        this.fromhexO_constr_ = constr__;
                        TruffleString.ToJavaStringNode ts2js_1_shared = this.ts2js;
                        TruffleString.ToJavaStringNode ts2js_1;
                        if (ts2js_1_shared != null) {
                            ts2js_1 = ts2js_1_shared;
                        } else {
                            ts2js_1 = this.insert((TruffleString.ToJavaStringNode.create()));
                            if (ts2js_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.ts2js == null) {
                            VarHandle.storeStoreFence();
                            this.ts2js = ts2js_1;
                        }
                        state_0 = state_0 | 0b10;
                        state_0_ = state_0;
                        return fromhexO(arguments0Value, arguments1Value_, constr__, ts2js_1);
                    }
                }
                // Anything that reaches this point, such as a non-string second argument,
                // activates the fallback.
                PRaiseNode raiseNode__ = (this.insert((PRaiseNode.create())));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."
                );
                // Orders the raise node's construction before its publication.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 = state_0 | 0b100;
                state_0_ = state_0;
                return FloatBuiltins.FromHexNode.fromhex(arguments0Value, arguments1Value, raiseNode__);
            }
        }
    }

    /**
     * Singleton factory for the hex node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.HexNode.class)
    public static final class HexNodeFactory implements NodeFactory<FloatBuiltins.HexNode> {

        private static final HexNodeFactory HEX_NODE_FACTORY_INSTANCE = new HexNodeFactory();

        private HexNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.HexNode> getNodeClass() {
            return FloatBuiltins.HexNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.HexNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.HexNode> getInstance() {
            return HEX_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.HexNode create() {
            return new HexNodeGen();
        }

        /**
         * One specialization, doDouble, which takes any operand with an inlined cast and a cached
         * FromJavaStringNode; bit 0 means that string node has been created.
         */
        @GeneratedBy(FloatBuiltins.HexNode.class)
        public static final class HexNodeGen extends FloatBuiltins.HexNode {

            private static final InlineSupport.StateField STATE_0_HexNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

            /**
             * Only one state bit is needed for the single specialization, so the cast starts at
             * bit 1 and takes bits 1 to 16.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_HexNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            /**
             * Bit 0 marks the specialization active, bits 1 to 16 hold the cast's state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
            private int state_0_;
            /**
             * Child slots of the cast.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField
            private Node cast__field2_;
            /**
             * Converts the Java string result to a TruffleString; null until the first call.
             */
            @Node.Child
            private TruffleString.FromJavaStringNode fromJavaStringNode_;

            private HexNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b1) != 0) {
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                    if (fromJavaStringNode__ != null) {
                        Node inliningTarget__ = this;
                        return FloatBuiltins.HexNode.doDouble(arg0Value, inliningTarget__, INLINED_CAST_, fromJavaStringNode__);
                    }
                }
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and inserts the string node, publishes it behind a fence, sets bit 0 and
             * runs the specialization; every operand is accepted here.
             */
            private TruffleString executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                TruffleString.FromJavaStringNode fromJavaStringNode__ = (TruffleString.FromJavaStringNode.create());
                fromJavaStringNode__ = this.insert(fromJavaStringNode__);
                // The cache must not be null, because null marks it as not yet created.
                Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value."
                );
                // Orders the node's construction before its publication.
                VarHandle.storeStoreFence();
                this.fromJavaStringNode_ = fromJavaStringNode__;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return FloatBuiltins.HexNode.doDouble(arg0Value, inliningTarget__, INLINED_CAST_, fromJavaStringNode__);
            }
        }
    }

    /**
     * Singleton factory for the modulo node; two operands, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.ModNode.class)
    public static final class ModNodeFactory implements NodeFactory<FloatBuiltins.ModNode> {

        private static final ModNodeFactory MOD_NODE_FACTORY_INSTANCE = new ModNodeFactory();

        private ModNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.ModNode> getNodeClass() {
            return FloatBuiltins.ModNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands, dividend then divisor.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.ModNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.ModNode> getInstance() {
            return MOD_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.ModNode create() {
            return new ModNodeGen();
        }

        /**
         * doDD and doDI for a Double left operand with a Double or Integer right one, and doOther
         * for any other pair.
         */
        @GeneratedBy(FloatBuiltins.ModNode.class)
        public static final class ModNodeGen extends FloatBuiltins.ModNode {

            /**
             * Updater for the cast's state in OtherData.
             */
            private static final InlineSupport.StateField OTHER__MOD_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");

            /**
             * Cast state at bits 0 to 15 of OtherData's field.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OTHER__MOD_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(), "other_cast__field2_", Node.class)));
            /**
             * Bit 0 doDD, bit 1 doOther, bit 2 doDI.
             */
            @CompilerDirectives.CompilationFinal
            private int state_0_;
            /**
             * doOther's data node; set once.
             */
            @Node.Child
            private OtherData other_cache;

            private ModNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b101) != 0 && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        if ((state_0 & 0b1) != 0 && arg1Value instanceof Double) {
                            double arg1Value_ = (double) arg1Value;
                            return doDD(arg0Value_, arg1Value_);
                        }
                        if ((state_0 & 0b100) != 0 && arg1Value instanceof Integer) {
                            int arg1Value_ = (int) arg1Value;
                            return doDI(arg0Value_, arg1Value_);
                        }
                    }
                    if ((state_0 & 0b10) != 0) {
                        OtherData s2_ = this.other_cache;
                        // A null cache sends the call to the slow path.
                        if (s2_ != null) {
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Deoptimize before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Adds doDD or doDI while doOther is inactive; any other pair installs doOther.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    if ((state_0 & 0b10) == 0 && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        state_0 = state_0 | 0b1;
                        state_0_ = state_0;
                        return doDD(arg0Value_, arg1Value_);
                    }
                    if ((state_0 & 0b10) == 0 && arg1Value instanceof Integer) {
                        int arg1Value_ = (int) arg1Value;
                        state_0 = state_0 | 0b100;
                        state_0_ = state_0;
                        return doDI(arg0Value_, arg1Value_);
                    }
                }
                Node inliningTarget__ = null;
                // The data node becomes a child of this node.
                OtherData s2_ = this.insert(new OtherData());
                inliningTarget__ = s2_;
                // Orders the data node's construction before it is published.
                VarHandle.storeStoreFence();
                this.other_cache = s2_;
                // the generic case replaces the double-typed specializations
                state_0 = state_0 & 0xfffffffa | 0b10;
                state_0_ = state_0;
                return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            /**
             * Data node for doOther's cast.
             */
            @GeneratedBy(FloatBuiltins.ModNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The cast's 16 state bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField
                private int other_state_0_;
                @Node.Child @InlineSupport.UnsafeAccessedField
                private Node other_cast__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField
                private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * Private-access lookup for the updaters.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Singleton factory for the true-division node; two operands, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.DivNode.class)
    static final class DivNodeFactory implements NodeFactory<FloatBuiltins.DivNode> {

        private DivNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.DivNode> getNodeClass() {
            return FloatBuiltins.DivNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands, dividend then divisor.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FloatBuiltins.DivNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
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
         * doDD, doDI and doOther, with doOther replacing the typed specializations when activated.
         */
        @GeneratedBy(FloatBuiltins.DivNode.class)
        static final class DivNodeGen extends FloatBuiltins.DivNode {

            /**
             * doOther's data node; null until doOther activates.
             */
            @Child private OtherData other_cache;
            /**
             * Bit 0 doDD, bit 1 doOther, bit 2 doDI.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;

            private DivNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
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
                    if ((state_0 & 0b10) != 0 /* is-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */) {
                        OtherData s2_ = this.other_cache;
                        // A null cache with bit 1 set goes to the slow path.
                        if (s2_ != null) {
                            Node inliningTarget__ = s2_;
                            return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
                        }
                    }
                }
                // Deoptimize before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Typed specializations only while doOther is inactive; anything else installs
             * doOther.
             */
            private Object executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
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
                // The data node becomes a child of this node.
                OtherData s2_ = insert(new OtherData());
                inliningTarget__ = s2_;
                // Orders the data node's construction before publication.
                VarHandle.storeStoreFence();
                this.other_cache = s2_;
                // ~0b101 equals 0xfffffffa, so doDD and doDI are cleared before doOther is set.
                this.state_0_ = state_0 = (state_0 & ~0b101 /* remove-state_0 doDD(double, double), doDI(double, int) */) | 0b10 /* add-state_0 doOther(Object, Object, Node, CastToJavaDoubleNode) */;
                return doOther(arg0Value, arg1Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

            /**
             * Updater for the cast's state in OtherData.
             */
            private static final InlineSupport.StateField OTHER__DIV_NODE_OTHER_STATE_0_UPDATER = InlineSupport.StateField.create(OtherData.lookup_(), "other_state_0_");
            /**
             * The cast takes bits 0 to 15 of OtherData's state and its two child slots.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, OTHER__DIV_NODE_OTHER_STATE_0_UPDATER.subUpdater(0, 16
                            ), InlineSupport.ReferenceField.create(OtherData.lookup_(),
                            "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OtherData.lookup_(),
                            "other_cast__field2_", Node.class)));

            /**
             * Data node for doOther's cast.
             */
            @GeneratedBy(FloatBuiltins.DivNode.class)
            @DenyReplace
            private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * The cast's state bits.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

                OtherData() {
                }

                /**
                 * Private-access lookup for the updaters.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    /**
     * Singleton factory for the round node; two operands, no creation arguments.
     */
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
            // Two operands, the value and the number of digits.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                    List.of());
        }

        @Override
        public FloatBuiltins.RoundNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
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
         * Three specializations that do not replace each other: round0 for a Double with an
         * Integer digit count, round1 for any second operand that is not PNone, and round2 for a
         * PNone second operand, each with its own helpers.
         */
        @GeneratedBy(FloatBuiltins.RoundNode.class)
        static final class RoundNodeGen extends FloatBuiltins.RoundNode {

            /**
             * Data node for round1's cast, size conversion and raise node.
             */
            @Child private Round1Data round1_cache;
            /**
             * Data node for round2's cast, profiles, factory and raise node.
             */
            @Child private Round2Data round2_cache;
            /**
             * Child slot of round0's raise node.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node round0_raiseNode__field1_;
            /**
             * Bit 0 round0, bit 1 round1, bit 2 round2, bit 3 round0's raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            private RoundNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                // Bit 3 belongs to the inlined raise node, so the mask stops at bit 2.
                if ((state_0 & 0b111) != 0 /* is-active */) {
                    // round0 needs a Double value and an Integer digit count.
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
                            // The isPNone guard is repeated here because the bit alone does not
                            // say the current operand fits round1.
                            if (s1_ != null && !PGuards.isPNone(arg1Value)) {
                                Node inliningTarget__1 = s1_;
                                return round(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_ROUND1_CAST_, INLINED_ROUND1_AS_SIZE_NODE_, INLINED_ROUND1_RAISE_NODE_);
                            }
                        }
                        if ((state_0 & 0b100) != 0 /* is-state_0 round(Object, PNone, Node, CastToJavaDoubleNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy, PRaiseNode.Lazy) */) {
                            // round2 takes only a PNone second operand.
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
                // Deoptimize before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Tries round0, round1 and round2 in order; each adds its bit without clearing others.
             * Example: a PNone second operand fails the Integer and not-PNone tests and activates
             * round2, bit 0b100.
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
                    if (!PGuards.isPNone(arg1Value)) {
                        // Round1Data becomes a child of this node.
                        Round1Data s1_ = insert(new Round1Data());
                        inliningTarget__1 = s1_;
                        // Orders Round1Data's construction before it is published.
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
                        // Round2Data becomes a child of this node.
                        Round2Data s2_ = insert(new Round2Data());
                        inliningTarget__2 = s2_;
                        // Orders Round2Data's construction before it is published.
                        VarHandle.storeStoreFence();
                        this.round2_cache = s2_;
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-state_0 round(Object, PNone, Node, CastToJavaDoubleNode, InlinedConditionProfile, InlinedConditionProfile, InlinedConditionProfile, PythonObjectFactory.Lazy, PRaiseNode.Lazy) */;
                        return round(arg0Value, arg1Value_, inliningTarget__2, INLINED_ROUND2_CAST_, INLINED_ROUND2_NAN_PROFILE_, INLINED_ROUND2_INF_PROFILE_, INLINED_ROUND2_IS_LONG_PROFILE_, INLINED_ROUND2_FACTORY_, INLINED_ROUND2_RAISE_NODE_);
                    }
                }
                // Reached only if the second operand fails both the isPNone guard and the PNone
                // type test; the exception reports both operands.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }

            /**
             * Updater for round0's raise node state in state_0_.
             */
            private static final InlineSupport.StateField STATE_0_RoundNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Updater for Round1Data's own state field.
             */
            private static final InlineSupport.StateField ROUND1__ROUND_NODE_ROUND1_STATE_0_UPDATER = InlineSupport.StateField.create(Round1Data.lookup_(), "round1_state_0_");
            /**
             * Updater for Round2Data's own state field.
             */
            private static final InlineSupport.StateField ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER = InlineSupport.StateField.create(Round2Data.lookup_(), "round2_state_0_");
            /**
             * round0's raise node at bit 3, above the three specialization bits.
             */
            private static final PRaiseNode.Lazy INLINED_ROUND0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_RoundNode_UPDATER.subUpdater(3, 1
                            ), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                            "round0_raiseNode__field1_", Node.class)));
            /**
             * round1's cast at bits 0 to 15 of round1_state_0_.
             */
            private static final CastToJavaDoubleNode INLINED_ROUND1_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ROUND1__ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(
                            0, 16
                                    ), InlineSupport.ReferenceField.create(Round1Data.lookup_(),
                            "round1_cast__field1_", Node.class), InlineSupport.ReferenceField.create(Round1Data.lookup_(),
                            "round1_cast__field2_", Node.class)));
            /**
             * round1's size conversion at bits 16 to 20.
             */
            private static final PyNumberAsSizeNode INLINED_ROUND1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, ROUND1__ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(
                            16, 5
                                    ),
                            InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_asSizeNode__field1_",
                                    Node.class),
                            InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_asSizeNode__field2_",
                                    Node.class)));
            /**
             * round1's raise node at bit 21.
             */
            private static final PRaiseNode.Lazy INLINED_ROUND1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ROUND1__ROUND_NODE_ROUND1_STATE_0_UPDATER.subUpdater(
                            21, 1
                                    ),
                            InlineSupport.ReferenceField.create(Round1Data.lookup_(), "round1_raiseNode__field1_",
                                    Node.class)));
            /**
             * round2's cast at bits 0 to 15 of round2_state_0_.
             */
            private static final CastToJavaDoubleNode INLINED_ROUND2_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            0, 16
                                    ), InlineSupport.ReferenceField.create(Round2Data.lookup_(),
                            "round2_cast__field1_", Node.class), InlineSupport.ReferenceField.create(Round2Data.lookup_(),
                            "round2_cast__field2_", Node.class)));
            /**
             * round2's first profile at bits 16 and 17.
             */
            private static final InlinedConditionProfile INLINED_ROUND2_NAN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            16, 2
                                    )));
            /**
             * Second profile at bits 18 and 19.
             */
            private static final InlinedConditionProfile INLINED_ROUND2_INF_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            18, 2
                                    )));
            /**
             * Third profile at bits 20 and 21.
             */
            private static final InlinedConditionProfile INLINED_ROUND2_IS_LONG_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            20, 2
                                    )));
            /**
             * round2's factory at bit 22.
             */
            private static final PythonObjectFactory.Lazy INLINED_ROUND2_FACTORY_ = PythonObjectFactoryNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PythonObjectFactory.Lazy.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            22, 1
                                    ),
                            InlineSupport.ReferenceField.create(Round2Data.lookup_(), "round2_factory__field1_",
                                    Node.class)));
            /**
             * round2's raise node at bit 23.
             */
            private static final PRaiseNode.Lazy INLINED_ROUND2_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ROUND2__ROUND_NODE_ROUND2_STATE_0_UPDATER.subUpdater(
                            23, 1
                                    ),
                            InlineSupport.ReferenceField.create(Round2Data.lookup_(), "round2_raiseNode__field1_",
                                    Node.class)));

            /**
             * Holds round1's inlined state and child slots.
             */
            @GeneratedBy(FloatBuiltins.RoundNode.class)
            @DenyReplace
            private static final class Round1Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Cast at bits 0 to 15, size conversion at 16 to 20, raise node at bit 21.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int round1_state_0_;
                /**
                 * Child slots of round1's cast.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node round1_cast__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node round1_cast__field2_;
                /**
                 * Child slots of round1's size conversion.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node round1_asSizeNode__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node round1_asSizeNode__field2_;
                /**
                 * Child slot of round1's raise node.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node round1_raiseNode__field1_;

                Round1Data() {
                }

                /**
                 * Private-access lookup for the updaters.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

            /**
             * Holds round2's inlined state and child slots.
             */
            @GeneratedBy(FloatBuiltins.RoundNode.class)
            @DenyReplace
            private static final class Round2Data extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Cast at bits 0 to 15, three profiles at 16 to 21, factory at 22, raise node at
                 * 23.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int round2_state_0_;
                /**
                 * Child slots of round2's cast.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node round2_cast__field1_;
                @Child @InlineSupport.UnsafeAccessedField private Node round2_cast__field2_;
                /**
                 * Child slot of round2's factory.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node round2_factory__field1_;
                /**
                 * Child slot of round2's raise node.
                 */
                @Child @InlineSupport.UnsafeAccessedField private Node round2_raiseNode__field1_;

                Round2Data() {
                }

                /**
                 * Private-access lookup for the updaters.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }

        }
    }

    /**
     * Builds the comparison helper shared by the six comparison nodes; its state and caches live
     * in fields of the node that owns it, passed in on each call.
     */
    @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
    public static final class ComparisonHelperNodeGen {

        /**
         * Updater for OOData's own state, holding the float check and doOO's cast.
         */
        private static final InlineSupport.StateField O_O__COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER = InlineSupport.StateField.create(OOData.lookup_(), "oO_state_0_");
        /**
         * Updater for OLData's own state, holding doOL's cast and profile.
         */
        private static final InlineSupport.StateField O_L__COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER = InlineSupport.StateField.create(OLData.lookup_(), "oL_state_0_");

        /**
         * Builds an inlined helper over the caller's fields: the required fields are a 28-bit
         * state, two cast child slots and the OOData and OLData caches, in that order.
         */
        @NeverDefault
        public static FloatBuiltins.ComparisonHelperNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 28, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * Stateless wrapper that reads and writes all its state through the owner node passed to
         * execute, so one instance can serve many owners.
         */
        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class Inlined extends FloatBuiltins.ComparisonHelperNode implements UnadoptableNode {

            // bits 0-7: active specializations, bits 8-11: implicit double casts of both operands, bits 12-27: state of the inlined cast
            private final InlineSupport.StateField state_0_;
            /**
             * First child slot of the shared cast.
             */
            private final InlineSupport.ReferenceField<Node> cast_field1_;
            /**
             * Second child slot of the shared cast.
             */
            private final InlineSupport.ReferenceField<Node> cast_field2_;
            /**
             * Cache for doOO, holding the float check and doOO's cast.
             */
            private final InlineSupport.ReferenceField<OOData> oO_cache;
            /**
             * Cache for doOL, holding its cast and profile.
             */
            private final InlineSupport.ReferenceField<OLData> oL_cache;
            /**
             * Cast used by doOI, doOPInt and doOB.
             */
            private final CastToJavaDoubleNode cast;
            /**
             * Float check used as doOO's guard, kept inside OOData.
             */
            private final PyFloatCheckNode oO_check_;
            private final CastToJavaDoubleNode oO_cast_;
            private final CastToJavaDoubleNode oL_cast_;
            private final InlinedConditionProfile oL_longFitsToDoubleProfile_;

            /**
             * Maps the target's fields by index: 0 is the 28-bit state, 1 and 2 the cast children,
             * 3 the OOData cache, 4 the OLData cache. Helpers used only by doOO or doOL are
             * inlined into those data nodes rather than into the owner.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(FloatBuiltins.ComparisonHelperNode.class);
                this.state_0_ = target.getState(0, 28);
                this.cast_field1_ = target.getReference(1, Node.class);
                this.cast_field2_ = target.getReference(2, Node.class);
                this.oO_cache = target.getReference(3, OOData.class);
                this.oL_cache = target.getReference(4, OLData.class);
                // The shared cast takes bits 12 to 27 of the owner's state.
                this.cast = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, state_0_.subUpdater(12, 16), cast_field1_, cast_field2_));
                // The float check takes bits 2 to 5 of oO_state_0_; bits 0 and 1 of that field
                // mark the check as initialized and doOO as active.
                this.oO_check_ = PyFloatCheckNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatCheckNode.class, O_O__COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER.subUpdater(2, 4), InlineSupport.ReferenceField.create(OOData.lookup_(), "oO_check__field1_", Node.class)));
                // doOO's cast takes bits 6 to 21 of oO_state_0_.
                this.oO_cast_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, O_O__COMPARISON_HELPER_NODE_O_O_STATE_0_UPDATER.subUpdater(6, 16), InlineSupport.ReferenceField.create(OOData.lookup_(), "oO_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OOData.lookup_(), "oO_cast__field2_", Node.class)));
                // doOL's cast takes bits 0 to 15 of oL_state_0_.
                this.oL_cast_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, O_L__COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(OLData.lookup_(), "oL_cast__field1_", Node.class), InlineSupport.ReferenceField.create(OLData.lookup_(), "oL_cast__field2_", Node.class)));
                // doOL's profile takes bits 16 and 17 of oL_state_0_.
                this.oL_longFitsToDoubleProfile_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, O_L__COMPARISON_HELPER_NODE_O_L_STATE_0_UPDATER.subUpdater(16, 2)));
            }

            @Override
            Object execute(Node node, Object left, Object right, FloatBuiltins.ComparisonHelperNode.Op opArg) {
                int state0_ = state_0_.get(node);
                // Only the low eight bits select specializations; the higher bits are cast codes
                // and the cast's state.
                if ((state0_ & 0b11111111) != 0) {
                    // doDD and doDI both need a left operand accepted by the left cast code.
                    if ((state0_ & 0b101) != 0) {
                        // The two-bit left code in bits 8 and 9 picks which implicit conversion to
                        // apply; a value of another kind fails the test and falls through.
                        if (PFloatUnboxingGen.isImplicitDouble((state0_ & 0b1100000000) >>> 8, left)) {
                            double leftUnboxed_ = PFloatUnboxingGen.asImplicitDouble((state0_ & 0b1100000000) >>> 8, left);
                            // doDD also needs the right operand accepted by the right code in bits
                            // 10 and 11.
                            if ((state0_ & 0b1) != 0 && PFloatUnboxingGen.isImplicitDouble((state0_ & 0b110000000000) >>> 10, right)) {
                                double rightUnboxed_ = PFloatUnboxingGen.asImplicitDouble((state0_ & 0b110000000000) >>> 10, right);
                                return FloatBuiltins.ComparisonHelperNode.doDD(leftUnboxed_, rightUnboxed_, opArg);
                            } else if ((state0_ & 0b100) != 0 && right instanceof Integer) {
                                int rightCast = (int) right;
                                return FloatBuiltins.ComparisonHelperNode.doDI(leftUnboxed_, rightCast, opArg);
                            }
                        }
                    }
                    // 0b11111010 covers the specializations whose left operand can be any object,
                    // doOO through fallback.
                    if ((state0_ & 0b11111010) != 0) {
                        if ((state0_ & 0b10) != 0) {
                            OOData s2_ = oO_cache.get(node);
                            if (s2_ != null) {
                                // doOO needs its active bit inside OOData and a right operand that
                                // passes the float check.
                                if ((s2_.oO_state_0_ & 0b10) != 0 && oO_check_.execute(s2_, right)) {
                                    return FloatBuiltins.ComparisonHelperNode.doOO(s2_, left, right, opArg, oO_check_, oO_cast_);
                                }
                            }
                        }
                        if ((state0_ & 0b1000) != 0 && right instanceof Integer) {
                            int rightCast1 = (int) right;
                            return FloatBuiltins.ComparisonHelperNode.doOI(node, left, rightCast1, opArg, cast);
                        }
                        if ((state0_ & 0b10000) != 0 && right instanceof Long) {
                            long rightCast2 = (long) right;
                            OLData s4_ = oL_cache.get(node);
                            // doOL's data node may be unpublished even with its bit set; null
                            // sends the call to the slow path.
                            if (s4_ != null) {
                                return FloatBuiltins.ComparisonHelperNode.doOL(s4_, left, rightCast2, opArg, oL_cast_, oL_longFitsToDoubleProfile_);
                            }
                        }
                        if ((state0_ & 0b100000) != 0 && right instanceof PInt) {
                            PInt rightCast3 = (PInt) right;
                            return FloatBuiltins.ComparisonHelperNode.doOPInt(node, left, rightCast3, opArg, cast);
                        }
                        if ((state0_ & 0b1000000) != 0 && right instanceof Boolean) {
                            boolean rightCast4 = (boolean) right;
                            return FloatBuiltins.ComparisonHelperNode.doOB(node, left, rightCast4, opArg, cast);
                        }
                        if ((state0_ & 0b10000000) != 0) {
                            // The fallback guard is re-evaluated on every call.
                            if (fallbackGuard_(state0_, node, left, right, opArg)) {
                                return FloatBuiltins.ComparisonHelperNode.fallback(left, right, opArg);
                            }
                        }
                    }
                }
                // Deoptimize before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(node, left, right, opArg);
            }

            /**
             * Returns true only when the OOData cache exists with its check initialized, the right
             * operand fails that check, and every typed specialization matching the right
             * operand's class is already active. Example: a string right operand with an
             * initialized check gives true; a missing cache gives false, sending the call to the
             * slow path.
             */
            private boolean fallbackGuard_(int state, Node node, Object left, Object right, FloatBuiltins.ComparisonHelperNode.Op opArg) {
                OOData s2_ = oO_cache.get(node);
                if (s2_ != null) {
                    if ((s2_.oO_state_0_ & 0b1) != 0 && (!oO_check_.execute(s2_, right))) {
                        if ((state & 0b1000) == 0 && right instanceof Integer) {
                            return false;
                        }
                        if ((state & 0b10000) == 0 && right instanceof Long) {
                            return false;
                        }
                        if ((state & 0b100000) == 0 && right instanceof PInt) {
                            return false;
                        }
                        if ((state & 0b1000000) == 0 && right instanceof Boolean) {
                            return false;
                        }
                        return true;
                    }
                }
                return false;
            }

            /**
             * Tries doDD, doDI, doOO, then doOI, doOL, doOPInt, doOB, and finally the fallback.
             */
            private Object executeAndSpecialize(Node node, Object left, Object right, FloatBuiltins.ComparisonHelperNode.Op opArg) {
                int state0_ = state_0_.get(node);
                int leftCast;
                // Returns 0 when the left value cannot be treated as a double, and otherwise a
                // nonzero code that is stored in the state so the fast path repeats the same
                // conversion.
                leftCast = PFloatUnboxingGen.specializeImplicitDouble(left);
                if (leftCast != 0) {
                    double leftUnboxed_ = PFloatUnboxingGen.asImplicitDouble(leftCast, left);
                    int rightCast;
                    // doOO replaces doDD, so once doOO is active two double-like operands are no
                    // longer routed to doDD.
                    if ((state0_ & 0b10) == 0 && (rightCast = PFloatUnboxingGen.specializeImplicitDouble(right)) != 0) {
                        double rightUnboxed_ = PFloatUnboxingGen.asImplicitDouble(rightCast, right);
                        // The left code fills bits 8 and 9; a left code of 1, for instance, sets
                        // bit 8, 0b1_0000_0000.
                        state0_ = state0_ | (leftCast << 8);
                        // The right code fills bits 10 and 11.
                        state0_ = state0_ | (rightCast << 10);
                        state0_ = state0_ | 0b1;
                        state_0_.set(node, state0_);
                        return FloatBuiltins.ComparisonHelperNode.doDD(leftUnboxed_, rightUnboxed_, opArg);
                    } else if ((state0_ & 0b1000) == 0 && right instanceof Integer) {
                        int rightCast1 = (int) right;
                        // doDI records the left code alone, since its right operand is a plain
                        // Integer.
                        state0_ = state0_ | (leftCast << 8);
                        state0_ = state0_ | 0b100;
                        state_0_.set(node, state0_);
                        return FloatBuiltins.ComparisonHelperNode.doDI(leftUnboxed_, rightCast1, opArg);
                    }
                }
                OOData s2_;
                // Finds or installs at most one OOData whose check accepts the right operand,
                // retrying when another thread changed the cache in between.
                while (true) {
                    int count2_ = 0;
                    // A volatile read so a cache published by another thread is seen before it is
                    // reused.
                    s2_ = oO_cache.getVolatile(node);
                    OOData s2_original = s2_;
                    // An existing cache is unusable when doOO is inactive in it or its check
                    // rejects the right operand.
                    if (s2_ != null && ((s2_.oO_state_0_ & 0b10) == 0 || !oO_check_.execute(s2_, right))) {
                        // An active instance that does not match is counted, because a second one
                        // is not allowed.
                        if ((s2_.oO_state_0_ & 0b10) != 0) {
                            count2_++;
                        }
                        s2_ = null;
                    }
                    // Stop when a matching cache exists, or when an active cache did not match, in
                    // which case the operand goes to a later specialization.
                    if (s2_ != null || count2_ >= 1) {
                        break;
                    }
                    // A new data node is inserted as a child of the owner.
                    s2_ = node.insert(new OOData());
                    // For a fresh instance bit 0 is always clear, so the check is first marked
                    // initialized and published on its own.
                    if ((s2_.oO_state_0_ & 0b1) == 0) {
                        s2_.oO_state_0_ |= 0b1;
                        // If another thread replaced the cache since the read, start over.
                        if (!oO_cache.compareAndSet(node, s2_original, s2_)) {
                            continue;
                        }
                        s2_original = s2_;
                        // Work on a copy so the published, initialized-only instance stays intact
                        // if the check then fails.
                        s2_ = node.insert(new OOData(s2_));
                    }
                    // A rejected operand leaves the initialized instance in the cache for
                    // fallbackGuard_ to use, and skips doOO.
                    if (!oO_check_.execute(s2_, right)) {
                        s2_ = null;
                        break;
                    }
                    s2_.oO_state_0_ |= 0b10;
                    // Publish the active copy; on success doOO replaces doDD, bit 0 cleared and
                    // bit 1 set. If another thread changed the cache, the loop runs again.
                    if (oO_cache.compareAndSet(node, s2_original, s2_)) {
                        state0_ = (state0_ & 0xfffffffe) | 0b10;
                        state_0_.set(node, state0_);
                        break;
                    }
                }
                if (s2_ != null) {
                    return FloatBuiltins.ComparisonHelperNode.doOO(s2_, left, right, opArg, oO_check_, oO_cast_);
                }
                // 0xfffffffb clears doDI as doOI is set, since doOI replaces it.
                if (right instanceof Integer) {
                    int rightCast1 = (int) right;
                    state0_ = (state0_ & 0xfffffffb) | 0b1000;
                    state_0_.set(node, state0_);
                    return FloatBuiltins.ComparisonHelperNode.doOI(node, left, rightCast1, opArg, cast);
                } else if (right instanceof Long) {
                    long rightCast2 = (long) right;
                    // doOL's data node is inserted as a child of the owner.
                    OLData s4_ = (node.insert(new OLData()));
                    // Orders OLData's construction before its publication.
                    VarHandle.storeStoreFence();
                    oL_cache.set(node, s4_);
                    state0_ = state0_ | 0b10000;
                    state_0_.set(node, state0_);
                    return FloatBuiltins.ComparisonHelperNode.doOL(s4_, left, rightCast2, opArg, oL_cast_, oL_longFitsToDoubleProfile_);
                } else if (right instanceof PInt) {
                    PInt rightCast3 = (PInt) right;
                    state0_ = state0_ | 0b100000;
                    state_0_.set(node, state0_);
                    return FloatBuiltins.ComparisonHelperNode.doOPInt(node, left, rightCast3, opArg, cast);
                } else if (right instanceof Boolean) {
                    boolean rightCast4 = (boolean) right;
                    state0_ = state0_ | 0b1000000;
                    state_0_.set(node, state0_);
                    return FloatBuiltins.ComparisonHelperNode.doOB(node, left, rightCast4, opArg, cast);
                } else {
                    // Any right operand of another type activates the fallback.
                    state0_ = state0_ | 0b10000000;
                    state_0_.set(node, state0_);
                    return FloatBuiltins.ComparisonHelperNode.fallback(left, right, opArg);
                }
            }
        }

        /**
         * Holds the float check and doOO's cast. Bit 0 of its state marks the check initialized,
         * bit 1 marks doOO active.
         */
        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class OOData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Bits 0 and 1 as above, check state at 2 to 5, cast state at 6 to 21.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int oO_state_0_;
            /**
             * Child slot of the float check.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node oO_check__field1_;
            /**
             * Child slots of doOO's cast.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node oO_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node oO_cast__field2_;

            OOData() {
            }

            /**
             * Copies state and child references so a new instance can be changed and published
             * without touching the one other calls may be reading.
             */
            OOData(OOData delegate) {
                this.oO_state_0_ = delegate.oO_state_0_;
                this.oO_check__field1_ = delegate.oO_check__field1_;
                this.oO_cast__field1_ = delegate.oO_cast__field1_;
                this.oO_cast__field2_ = delegate.oO_cast__field2_;
            }

            /**
             * Private-access lookup for the updaters.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        /**
         * Holds doOL's cast and profile.
         */
        @GeneratedBy(FloatBuiltins.ComparisonHelperNode.class)
        @DenyReplace
        private static final class OLData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Cast state at bits 0 to 15, profile at bits 16 and 17.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int oL_state_0_;
            /**
             * Child slots of doOL's cast.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node oL_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node oL_cast__field2_;

            OLData() {
            }

            /**
             * Private-access lookup for the updaters.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Singleton factory for the equality node; two operands, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<FloatBuiltins.EqNode> {

        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        private EqNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.EqNode> getNodeClass() {
            return FloatBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands, left and right.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.EqNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<FloatBuiltins.EqNode> getInstance() {
            return EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.EqNode create() {
            return new EqNodeGen();
        }

        /**
         * Owns the 28-bit state and four child slots that the shared comparison helper works in;
         * execute passes the node itself as inlining target to doIt.
         */
        @GeneratedBy(FloatBuiltins.EqNode.class)
        public static final class EqNodeGen extends FloatBuiltins.EqNode {

            /**
             * Exposes state_0_ to the helper.
             */
            private static final InlineSupport.StateField STATE_0_EqNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * subUpdater(0, 28) gives the helper the low 28 bits; the four reference fields are,
             * in order, the helper's two cast children, its OOData cache and its OLData cache.
             */
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_EqNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            /**
             * Entirely the helper's state: eight specialization bits, two operand cast codes and
             * its cast.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Helper's first cast child slot.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field1_;
            /**
             * Helper's second cast child slot.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field2_;
            /**
             * Helper's OOData cache slot.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field3_;
            /**
             * Helper's OLData cache slot.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field4_;

            private EqNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xValue, Object yValue) {
                {
                    Node inliningTarget_ = this;
                    return FloatBuiltins.EqNode.doIt(xValue, yValue, inliningTarget_, INLINED_COMPARISON_HELPER_NODE_);
                }
            }
        }
    }

    /**
     * Singleton factory for the inequality node; two operands, no creation arguments.
     */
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
            // Two operands are evaluated.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.NeNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        @NeverDefault
        public static FloatBuiltins.NeNode create() {
            return new NeNodeGen();
        }

        static NodeFactory<FloatBuiltins.NeNode> getInstance() {
            return NE_NODE_FACTORY_INSTANCE;
        }

        private static final NeNodeFactory NE_NODE_FACTORY_INSTANCE = new NeNodeFactory();

        /**
         * Same shape as the equality node: the comparison helper works entirely in this node's
         * state and four child slots.
         */
        @GeneratedBy(FloatBuiltins.NeNode.class)
        static final class NeNodeGen extends FloatBuiltins.NeNode {

            private static final InlineSupport.StateField STATE_0_NeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper gets bits 0 to 27 and four reference slots: two cast children, OOData,
             * then OLData.
             */
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = FloatBuiltinsFactory.ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_NeNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            /**
             * Only the helper's state; this node selects nothing itself.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field2_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field3_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node comparisonHelperNode__field4_;

            private NeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                Node inliningTarget__ = this;
                return FloatBuiltins.NeNode.doIt(arg0Value, arg1Value, inliningTarget__, INLINED_COMPARISON_HELPER_NODE_);
            }

        }

    }

    /**
     * Singleton factory for the less-than node; two operands, no creation arguments.
     */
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
            // Two operands are evaluated.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.LtNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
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

        /**
         * Hosts the comparison helper's state and caches; the comparison itself runs through doIt.
         */
        @GeneratedBy(FloatBuiltins.LtNode.class)
        public static final class LtNodeGen extends FloatBuiltins.LtNode {

            private static final InlineSupport.StateField STATE_0_LtNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper gets the low 28 bits and four reference slots in the order cast child,
             * cast child, OOData, OLData.
             */
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = FloatBuiltinsFactory.ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_LtNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            /**
             * Holds only the helper's 28 bits.
             */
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

    /**
     * Singleton factory for the less-or-equal node; two operands, no creation arguments.
     */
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
            // Two operands are evaluated.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.LeNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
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

        /**
         * Hosts the comparison helper's state and caches in its own fields.
         */
        @GeneratedBy(FloatBuiltins.LeNode.class)
        public static final class LeNodeGen extends FloatBuiltins.LeNode {

            private static final InlineSupport.StateField STATE_0_LeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same mapping as the other comparisons: 28 state bits, then two cast slots, OOData
             * and OLData.
             */
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = FloatBuiltinsFactory.ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_LeNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            /**
             * Only the helper's state lives here.
             */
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

    /**
     * Singleton factory for the greater-than node; two operands, no creation arguments.
     */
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
            // Two operands are evaluated.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.GtNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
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

        /**
         * Hosts the comparison helper's state and caches.
         */
        @GeneratedBy(FloatBuiltins.GtNode.class)
        public static final class GtNodeGen extends FloatBuiltins.GtNode {

            private static final InlineSupport.StateField STATE_0_GtNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper gets bits 0 to 27 and the four reference slots in fixed order.
             */
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = FloatBuiltinsFactory.ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_GtNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            /**
             * Only the helper's state lives here.
             */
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

    /**
     * Singleton factory for the greater-or-equal node; two operands, no creation arguments.
     */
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
            // Two operands are evaluated.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.GeNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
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

        /**
         * Hosts the comparison helper's state and caches.
         */
        @GeneratedBy(FloatBuiltins.GeNode.class)
        public static final class GeNodeGen extends FloatBuiltins.GeNode {

            private static final InlineSupport.StateField STATE_0_GeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The helper gets the low 28 bits and four reference slots: two cast children, OOData,
             * OLData.
             */
            private static final FloatBuiltins.ComparisonHelperNode INLINED_COMPARISON_HELPER_NODE_ = FloatBuiltinsFactory.ComparisonHelperNodeGen.inline(InlineSupport.InlineTarget.create(FloatBuiltins.ComparisonHelperNode.class, STATE_0_GeNode_UPDATER.subUpdater(0, 28), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "comparisonHelperNode__field4_", Node.class)));

            /**
             * Only the helper's state lives here.
             */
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

    /**
     * Singleton factory for the unary plus node; one operand, no creation arguments.
     */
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
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public FloatBuiltins.PosNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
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

        /**
         * doDouble while only boxed Doubles arrive, then doOther permanently once any other
         * operand is seen.
         */
        @GeneratedBy(FloatBuiltins.PosNode.class)
        static final class PosNodeGen extends FloatBuiltins.PosNode {

            private static final InlineSupport.StateField STATE_0_PosNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Cast state at bits 2 to 17 of state_0_.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_PosNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 doDouble, bit 1 doOther, bits 2 to 17 the cast.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private PosNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object xObj) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && xObj instanceof Double) {
                        double xObj_ = (double) xObj;
                        return doDouble(xObj_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(xObj, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xObj);
            }

            /**
             * A Double activates doDouble only while doOther is inactive; otherwise doOther is
             * installed.
             */
            private Object executeAndSpecialize(Object xObj) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b10) == 0 /* is-not doOther */ && xObj instanceof Double) {
                    double xObj_ = (double) xObj;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add doDouble */;
                    return doDouble(xObj_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Clear doDouble as doOther is added, keeping one active branch.
                state_0 = state_0 & ~0b1 /* remove doDouble */;
                this.state_0_ = state_0 = state_0 | 0b10 /* add doOther */;
                return doOther(xObj, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }

    }

    /**
     * Singleton factory for the negation node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.NegNode.class)
    static final class NegNodeFactory implements NodeFactory<FloatBuiltins.NegNode> {

        private static final NegNodeFactory NEG_NODE_FACTORY_INSTANCE = new NegNodeFactory();

        private NegNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.NegNode> getNodeClass() {
            return FloatBuiltins.NegNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public FloatBuiltins.NegNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.NegNode> getInstance() {
            return NEG_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.NegNode create() {
            return new NegNodeGen();
        }

        /**
         * Same doDouble then doOther scheme as the other unary nodes.
         */
        @GeneratedBy(FloatBuiltins.NegNode.class)
        static final class NegNodeGen extends FloatBuiltins.NegNode {

            private static final InlineSupport.StateField STATE_0_NegNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Cast state at bits 2 to 17, matching the bit layout noted on state_0_.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, NegNodeGen.STATE_0_NegNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            // bit 0: doDouble active, bit 1: doOther active, bits 2..17: inlined cast state
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots of the cast.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private NegNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && arg0Value instanceof Double) {
                        double arg0Value_ = (Double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Example: a first call with a Python int object sets state 0b10, and doDouble is
             * never activated afterwards.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not-active doOther */ && (arg0Value instanceof Double)) {
                    double arg0Value_ = (Double) arg0Value;
                    state_0 |= 0b1 /* add-active doDouble */;
                    state_0_ = state_0;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Retire doDouble as doOther is added.
                state_0 &= ~0b1 /* remove-active doDouble */;
                state_0 |= 0b10 /* add-active doOther */;
                state_0_ = state_0;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }
        }


    }

    /**
     * Singleton factory for the floor node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.FloorNode.class)
    static final class FloorNodeFactory implements NodeFactory<FloatBuiltins.FloorNode> {

        private static final FloorNodeFactory FLOOR_NODE_FACTORY_INSTANCE = new FloorNodeFactory();

        private FloorNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.FloorNode> getNodeClass() {
            return FloatBuiltins.FloorNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public FloatBuiltins.FloorNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.FloorNode> getInstance() {
            return FLOOR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.FloorNode create() {
            return new FloorNodeGen();
        }

        /**
         * One specialization and no dispatch bits: every call goes to floor with an inlined cast
         * and an inlined PyLongFromDoubleNode.
         */
        @GeneratedBy(FloatBuiltins.FloorNode.class)
        static final class FloorNodeGen extends FloatBuiltins.FloorNode {

            private static final InlineSupport.StateField STATE_0_FloorNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * With no specialization bits, the cast takes bits 0 to 15.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, FloorNodeGen.STATE_0_FloorNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            /**
             * PyLongFromDoubleNode takes bits 16 to 19, directly above the cast.
             */
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyLongFromDoubleNode.class, FloorNodeGen.STATE_0_FloorNode_UPDATER.subUpdater(16, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field2_", Node.class)));

            /**
             * Holds only the two helpers' state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots of the cast.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
            /**
             * Child slots of PyLongFromDoubleNode.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node pyLongFromDoubleNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyLongFromDoubleNode__field2_;

            private FloorNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return FloatBuiltins.FloorNode.floor(arg0Value, inliningTarget__, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }
        }


    }

    /**
     * Singleton factory for the ceiling node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.CeilNode.class)
    static final class CeilNodeFactory implements NodeFactory<FloatBuiltins.CeilNode> {

        private static final CeilNodeFactory CEIL_NODE_FACTORY_INSTANCE = new CeilNodeFactory();

        private CeilNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.CeilNode> getNodeClass() {
            return FloatBuiltins.CeilNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public FloatBuiltins.CeilNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.CeilNode> getInstance() {
            return CEIL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.CeilNode create() {
            return new CeilNodeGen();
        }

        /**
         * One specialization and no dispatch bits: every call goes to ceil with the inlined cast
         * and PyLongFromDoubleNode.
         */
        @GeneratedBy(FloatBuiltins.CeilNode.class)
        static final class CeilNodeGen extends FloatBuiltins.CeilNode {

            private static final InlineSupport.StateField STATE_0_CeilNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The cast takes bits 0 to 15.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, CeilNodeGen.STATE_0_CeilNode_UPDATER.subUpdater(0, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            /**
             * PyLongFromDoubleNode takes bits 16 to 19.
             */
            private static final PyLongFromDoubleNode INLINED_PY_LONG_FROM_DOUBLE_NODE_ = PyLongFromDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyLongFromDoubleNode.class, CeilNodeGen.STATE_0_CeilNode_UPDATER.subUpdater(16, 4), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "pyLongFromDoubleNode__field2_", Node.class)));

            /**
             * Holds only the two helpers' state.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots of the cast.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
            /**
             * Child slots of PyLongFromDoubleNode.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node pyLongFromDoubleNode__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node pyLongFromDoubleNode__field2_;

            private CeilNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                Node inliningTarget__ = this;
                return FloatBuiltins.CeilNode.ceil(arg0Value, inliningTarget__, INLINED_CAST_, INLINED_PY_LONG_FROM_DOUBLE_NODE_);
            }
        }


    }

    /**
     * Singleton factory for the real node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.RealNode.class)
    static final class RealNodeFactory implements NodeFactory<FloatBuiltins.RealNode> {

        private static final RealNodeFactory REAL_NODE_FACTORY_INSTANCE = new RealNodeFactory();

        private RealNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.RealNode> getNodeClass() {
            return FloatBuiltins.RealNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public FloatBuiltins.RealNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.RealNode> getInstance() {
            return REAL_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.RealNode create() {
            return new RealNodeGen();
        }

        /**
         * doDouble while only boxed Doubles arrive, doOther for good afterwards.
         */
        @GeneratedBy(FloatBuiltins.RealNode.class)
        static final class RealNodeGen extends FloatBuiltins.RealNode {

            private static final InlineSupport.StateField STATE_0_RealNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Cast state at bits 2 to 17, matching the layout noted on state_0_.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, RealNodeGen.STATE_0_RealNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            // bit 0: doDouble active, bit 1: doOther active, bits 2..17: inlined cast state
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots of the cast.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private RealNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble || doOther */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble */ && arg0Value instanceof Double) {
                        double arg0Value_ = (Double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * A Double activates doDouble unless doOther is active; anything else installs
             * doOther.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b10) == 0 /* is-not-active doOther */ && (arg0Value instanceof Double)) {
                    double arg0Value_ = (Double) arg0Value;
                    state_0 |= 0b1 /* add-active doDouble */;
                    state_0_ = state_0;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Retire doDouble as doOther is added.
                state_0 &= ~0b1 /* remove-active doDouble */;
                state_0 |= 0b10 /* add-active doOther */;
                state_0_ = state_0;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }
        }


    }

    /**
     * Singleton factory for the imag node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.ImagNode.class)
    static final class ImagNodeFactory implements NodeFactory<FloatBuiltins.ImagNode> {

        private static final ImagNodeFactory IMAG_NODE_FACTORY_INSTANCE = new ImagNodeFactory();

        private ImagNodeFactory() {
        }

        @Override
        public Class<FloatBuiltins.ImagNode> getNodeClass() {
            return FloatBuiltins.ImagNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public FloatBuiltins.ImagNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.ImagNode> getInstance() {
            return IMAG_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.ImagNode create() {
            return new ImagNodeGen();
        }

        /**
         * Keeps no state; every operand goes straight to ImagNode.get.
         */
        @GeneratedBy(FloatBuiltins.ImagNode.class)
        static final class ImagNodeGen extends FloatBuiltins.ImagNode {

            private ImagNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return FloatBuiltins.ImagNode.get(arg0Value);
            }

        }

    }

    /**
     * Singleton factory for the as-integer-ratio node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.AsIntegerRatio.class)
    static final class AsIntegerRatioFactory implements NodeFactory<FloatBuiltins.AsIntegerRatio> {

        private static final AsIntegerRatioFactory AS_INTEGER_RATIO_FACTORY_INSTANCE = new AsIntegerRatioFactory();

        private AsIntegerRatioFactory() {
        }

        @Override
        public Class<FloatBuiltins.AsIntegerRatio> getNodeClass() {
            return FloatBuiltins.AsIntegerRatio.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                        List.of());
        }

        @Override
        public FloatBuiltins.AsIntegerRatio createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<FloatBuiltins.AsIntegerRatio> getInstance() {
            return AS_INTEGER_RATIO_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.AsIntegerRatio create() {
            return new AsIntegerRatioNodeGen();
        }

        /**
         * One specialization, get, which takes any operand; bit 0 means the cached
         * PythonObjectFactory has been created.
         */
        @GeneratedBy(FloatBuiltins.AsIntegerRatio.class)
        static final class AsIntegerRatioNodeGen extends FloatBuiltins.AsIntegerRatio {

            private static final InlineSupport.StateField STATE_0_AsIntegerRatio_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The cast takes bits 1 to 16, just above the single specialization bit.
             */
            private static final CastToJavaDoubleNode INLINED_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, AsIntegerRatioNodeGen.STATE_0_AsIntegerRatio_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));
            /**
             * First profile at bits 17 and 18.
             */
            private static final InlinedConditionProfile INLINED_NAN_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, AsIntegerRatioNodeGen.STATE_0_AsIntegerRatio_UPDATER.subUpdater(17, 2)));
            /**
             * Second profile at bits 19 and 20.
             */
            private static final InlinedConditionProfile INLINED_INF_PROFILE_ = InlinedConditionProfile.inline(InlineSupport.InlineTarget.create(InlinedConditionProfile.class, AsIntegerRatioNodeGen.STATE_0_AsIntegerRatio_UPDATER.subUpdater(19, 2)));
            /**
             * Raise node at bit 21.
             */
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, AsIntegerRatioNodeGen.STATE_0_AsIntegerRatio_UPDATER.subUpdater(21, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            /**
             * Bit 0 get, bits 1 to 16 cast, 17 to 20 the two profiles, bit 21 the raise node.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Child slots of the cast.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field1_;
            @Child @InlineSupport.UnsafeAccessedField private Node cast__field2_;
            /**
             * Cached factory; null until the first call.
             */
            @Child private PythonObjectFactory factory_;
            /**
             * Child slot of the raise node.
             */
            @Child @InlineSupport.UnsafeAccessedField private Node raiseNode__field1_;

            private AsIntegerRatioNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active get */) {
                    PythonObjectFactory factory__ = factory_;
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return FloatBuiltins.AsIntegerRatio.get(arg0Value, inliningTarget__, INLINED_CAST_, INLINED_NAN_PROFILE_, INLINED_INF_PROFILE_, factory__, INLINED_RAISE_NODE_);
                    }
                }
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * Creates and inserts the factory, publishes it, sets bit 0 and runs get; the result
             * type is PTuple.
             */
            private PTuple executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonObjectFactory factory__ = insert(PythonObjectFactory.create());
                // null marks the factory as not yet created, so create must not return it.
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // publish the inserted factory only after its construction is visible
                VarHandle.storeStoreFence();
                factory_ = factory__;
                state_0 |= 0b1 /* add-active get */;
                state_0_ = state_0;
                return FloatBuiltins.AsIntegerRatio.get(arg0Value, inliningTarget__, INLINED_CAST_, INLINED_NAN_PROFILE_, INLINED_INF_PROFILE_, factory__, INLINED_RAISE_NODE_);
            }
        }


    }

    /**
     * Singleton factory for the conjugate node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.ConjugateNode.class)
    static final class ConjugateNodeFactory implements NodeFactory<FloatBuiltins.ConjugateNode> {
        private static final ConjugateNodeFactory CONJUGATE_NODE_FACTORY_INSTANCE = new ConjugateNodeFactory();

        private ConjugateNodeFactory() {}

        @Override
        public Class<FloatBuiltins.ConjugateNode> getNodeClass() {
            return FloatBuiltins.ConjugateNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public FloatBuiltins.ConjugateNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FloatBuiltins.ConjugateNode> getInstance() {
            return CONJUGATE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.ConjugateNode create() {
            return new ConjugateNodeGen();
        }

        /**
         * doDouble while only boxed Doubles arrive, then doOther permanently.
         */
        @GeneratedBy(FloatBuiltins.ConjugateNode.class)
        static final class ConjugateNodeGen extends FloatBuiltins.ConjugateNode {

            private static final InlineSupport.StateField STATE_0_ConjugateNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Cast state at bits 2 to 17.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_ConjugateNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 doDouble, bit 1 doOther, bits 2 to 17 the cast.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private ConjugateNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * A Double activates doDouble unless doOther is active; otherwise doOther is
             * installed.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Precedence makes this (state & 0xfffffffe) | 0b10: doDouble cleared, doOther
                // set.
                this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-active doDouble(double) */ | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }
    }

    /**
     * Singleton factory for the get-format node; two operands, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.GetFormatNode.class)
    static final class GetFormatNodeFactory implements NodeFactory<FloatBuiltins.GetFormatNode> {
        private static final GetFormatNodeFactory GET_FORMAT_NODE_FACTORY_INSTANCE = new GetFormatNodeFactory();

        private GetFormatNodeFactory() {}

        @Override
        public Class<FloatBuiltins.GetFormatNode> getNodeClass() {
            return FloatBuiltins.GetFormatNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands: the receiver and the type string.
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public FloatBuiltins.GetFormatNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FloatBuiltins.GetFormatNode> getInstance() {
            return GET_FORMAT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.GetFormatNode create() {
            return new GetFormatNodeGen();
        }

        /**
         * Two specializations: getFormat for a TruffleString accepted by isValidTypeStr, using a
         * cached EqualNode, and a fallback getFormat with a raise node for everything else. Bit
         * 0b1 marks the first, 0b10 the fallback.
         */
        @GeneratedBy(FloatBuiltins.GetFormatNode.class)
        static final class GetFormatNodeGen extends FloatBuiltins.GetFormatNode {

            /**
             * Lets the slow path read getFormat_cache volatilely and replace it with
             * compare-and-set.
             */
            static final InlineSupport.ReferenceField<GetFormatData> GET_FORMAT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getFormat_cache", GetFormatData.class);

            /**
             * Bit 0 getFormat with a string, bit 1 the fallback.
             */
            @CompilerDirectives.CompilationFinal private int state_0_;
            /**
             * Data node holding the EqualNode and its own two flag bits.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private GetFormatData getFormat_cache;
            /**
             * Raise node for the fallback; null until it activates.
             */
            @Node.Child private PRaiseNode fallback_raiseNode_;

            private GetFormatNodeGen() {
            }

            /**
             * Returns false when the second operand is a string that the string specialization
             * could still take: no cache yet, the equal node not yet initialized, or the string
             * passes isValidTypeStr. Example: a string rejected by an initialized cache gives
             * true; any non-string gives true.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if (arg1Value instanceof TruffleString) {
                    GetFormatData s0_ = this.getFormat_cache;
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    // Bit 0 of the data node's state marks its EqualNode as initialized.
                    if ((s0_ == null || (s0_.getFormat_state_0_ & 0b1) == 0 /* is-not-initialized EqualNode */ || (isValidTypeStr(arg1Value_, s0_.equalNode_)))) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0 /* is-active getFormat(Object, TruffleString, EqualNode) */ && arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        GetFormatData s0_ = this.getFormat_cache;
                        if (s0_ != null) {
                            // Bit 1 of the data node's state marks the string specialization
                            // active in it.
                            if ((s0_.getFormat_state_0_ & 0b10) != 0 /* is-active isValidTypeStr(TruffleString, EqualNode) */) {
                                // isValidTypeStr is the guard and is rechecked on every call.
                                if ((isValidTypeStr(arg1Value_, s0_.equalNode_))) {
                                    return FloatBuiltins.GetFormatNode.getFormat(arg0Value, arg1Value_, s0_.equalNode_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active getFormat(Object, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null) {
                            // The fallback guard is rechecked on every call.
                            if (fallbackGuard_(state_0, arg0Value, arg1Value)) {
                                return FloatBuiltins.GetFormatNode.getFormat(arg0Value, arg1Value, raiseNode__);
                            }
                        }
                    }
                }
                // Deoptimize before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value, arg1Value);
            }

            /**
             * Tries the string specialization through a compare-and-set loop on the cache, then
             * falls back to installing the raise node.
             */
            private TruffleString executeAndSpecialize(Object arg0Value, Object arg1Value) {
                int state_0 = this.state_0_;
                if (arg1Value instanceof TruffleString) {
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    while (true) {
                        int count0_ = 0;
                        // Volatile read so a cache published by another thread is seen before use.
                        GetFormatData s0_ = GET_FORMAT_CACHE_UPDATER.getVolatile(this);
                        GetFormatData s0_original = s0_;
                        if (s0_ != null) {
                            // A cache whose specialization is inactive, or whose guard rejects
                            // this string, cannot serve the call.
                            if ((s0_.getFormat_state_0_ & 0b10) == 0 /* is-not isValidTypeStr(TruffleString, EqualNode) */ || (!(isValidTypeStr(arg1Value_, s0_.equalNode_)))) {
                                // An active instance that rejects the string is counted, because
                                // no second instance is made.
                                if ((s0_.getFormat_state_0_ & 0b10) != 0 /* is-active isValidTypeStr(TruffleString, EqualNode) */) {
                                    count0_++;
                                }
                                s0_ = null;
                            }
                        }
                        // count0_ < 1 allows at most one cached instance; an active one that did
                        // not match blocks a new one.
                        if (s0_ == null && count0_ < (1)) {
                            // A new data node is inserted as a child of this node.
                            s0_ = this.insert(new GetFormatData());
                            // The equal node is created before the guard runs, because
                            // isValidTypeStr needs it.
                            TruffleString.EqualNode equalNode__ = s0_.insert(TruffleString.EqualNode.create());
                            // A fresh instance never has bit 0 set, so the equal node is always
                            // stored and marked initialized here first.
                            if ((s0_.getFormat_state_0_ & 0b1) /* is-not EqualNode */ == 0) {
                                Objects.requireNonNull(s0_.insert(equalNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.equalNode_ = equalNode__;
                                s0_.getFormat_state_0_ = (s0_.getFormat_state_0_ | 0b1) /* set-initialized EqualNode */;
                                // If another thread replaced the cache since the read, retry.
                                if (!GET_FORMAT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                s0_original = s0_;
                                // Work on a copy so the published, initialized-only instance stays
                                // intact if the guard then fails.
                                s0_ = this.insert(new GetFormatData(s0_));
                            }
                            // Only a string that passes the guard activates the specialization.
                            if ((isValidTypeStr(arg1Value_, equalNode__))) {
                                Objects.requireNonNull(s0_.insert(equalNode__), "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                s0_.equalNode_ = equalNode__;
                                s0_.getFormat_state_0_ = (s0_.getFormat_state_0_ | 0b10) /* add-active isValidTypeStr(TruffleString, EqualNode) */;
                                // Publish the active copy; if the cache changed meanwhile, retry.
                                if (!GET_FORMAT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue;
                                }
                                this.state_0_ = state_0 = state_0 | 0b1 /* add-active getFormat(Object, TruffleString, EqualNode) */;
                            } else {
                                // A rejected string leaves the initialized instance cached for
                                // fallbackGuard_ and goes to the fallback.
                                s0_ = null;
                            }
                        }
                        if (s0_ != null) {
                            return FloatBuiltins.GetFormatNode.getFormat(arg0Value, arg1Value_, s0_.equalNode_);
                        }
                        // No matching cache: leave the loop and install the fallback.
                        break;
                    }
                }
                // Anything that reaches here, a non-string or a rejected string, activates the
                // fallback.
                PRaiseNode raiseNode__ = this.insert(PRaiseNode.create());
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Orders the raise node's construction before its publication.
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active getFormat(Object, Object, PRaiseNode) */;
                return FloatBuiltins.GetFormatNode.getFormat(arg0Value, arg1Value, raiseNode__);
            }

            /**
             * Holds the EqualNode and two flags: bit 0 equal node initialized, bit 1 string
             * specialization active.
             */
            @GeneratedBy(FloatBuiltins.GetFormatNode.class)
            @DenyReplace
            private static final class GetFormatData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Bit 0 equal node initialized, bit 1 specialization active.
                 */
                @CompilerDirectives.CompilationFinal private int getFormat_state_0_;
                /**
                 * Comparison node used by the isValidTypeStr guard.
                 */
                @Node.Child TruffleString.EqualNode equalNode_;

                GetFormatData() {
                }

                /**
                 * Copies the flags and the equal node so a changed copy can be published without
                 * touching the instance other calls may be reading.
                 */
                GetFormatData(GetFormatData copy) {
                    super();
                    this.getFormat_state_0_ = copy.getFormat_state_0_;
                    this.equalNode_ = copy.equalNode_;
                }

            }
        }
    }

    /**
     * Singleton factory for the is-integer node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.IsIntegerNode.class)
    static final class IsIntegerNodeFactory implements NodeFactory<FloatBuiltins.IsIntegerNode> {
        private static final IsIntegerNodeFactory IS_INTEGER_NODE_FACTORY_INSTANCE = new IsIntegerNodeFactory();

        private IsIntegerNodeFactory() {}

        @Override
        public Class<FloatBuiltins.IsIntegerNode> getNodeClass() {
            return FloatBuiltins.IsIntegerNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public FloatBuiltins.IsIntegerNode createNode(Object... arguments) {
            // Only the no-argument form is accepted.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FloatBuiltins.IsIntegerNode> getInstance() {
            return IS_INTEGER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.IsIntegerNode create() {
            return new IsIntegerNodeGen();
        }

        /**
         * doDouble while only boxed Doubles arrive, then doOther permanently.
         */
        @GeneratedBy(FloatBuiltins.IsIntegerNode.class)
        static final class IsIntegerNodeGen extends FloatBuiltins.IsIntegerNode {

            private static final InlineSupport.StateField STATE_0_IsIntegerNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Cast state at bits 2 to 17.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_IsIntegerNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 doDouble, bit 1 doOther, bits 2 to 17 the cast.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private IsIntegerNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * A Double activates doDouble unless doOther is active; anything else installs doOther
             * and clears doDouble.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // (state & 0xfffffffe) | 0b10: from 0b01 the result is 0b10.
                this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-active doDouble(double) */ | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }
    }

    /**
     * Singleton factory for the get-new-args node; one operand, no creation arguments.
     */
    @GeneratedBy(FloatBuiltins.GetNewArgsNode.class)
    static final class GetNewArgsNodeFactory implements NodeFactory<FloatBuiltins.GetNewArgsNode> {
        private static final GetNewArgsNodeFactory GET_NEW_ARGS_NODE_FACTORY_INSTANCE = new GetNewArgsNodeFactory();

        private GetNewArgsNodeFactory() {}

        @Override
        public Class<FloatBuiltins.GetNewArgsNode> getNodeClass() {
            return FloatBuiltins.GetNewArgsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // One operand is evaluated.
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(
                List.of());
        }

        @Override
        public FloatBuiltins.GetNewArgsNode createNode(Object... arguments) {
            // Only the no-argument form builds a node.
            if (arguments.length == 0) {
                return create();
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        static NodeFactory<FloatBuiltins.GetNewArgsNode> getInstance() {
            return GET_NEW_ARGS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.GetNewArgsNode create() {
            return new GetNewArgsNodeGen();
        }

        /**
         * doDouble while only boxed Doubles arrive, then doOther permanently.
         */
        @GeneratedBy(FloatBuiltins.GetNewArgsNode.class)
        static final class GetNewArgsNodeGen extends FloatBuiltins.GetNewArgsNode {

            private static final InlineSupport.StateField STATE_0_GetNewArgsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Cast state at bits 2 to 17.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_GetNewArgsNode_UPDATER.subUpdater(2, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

            /**
             * Bit 0 doDouble, bit 1 doOther, bits 2 to 17 the cast.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private GetNewArgsNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && arg0Value instanceof Double) {
                        double arg0Value_ = (double) arg0Value;
                        return doDouble(arg0Value_);
                    }
                    if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                        Node inliningTarget__ = this;
                        return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
                    }
                }
                // Deoptimize before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * A Double activates doDouble unless doOther is active; otherwise doOther is
             * installed.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = this.state_0_;
                if ((state_0 & 0b10) == 0 /* is-not doOther(Object, Node, CastToJavaDoubleNode) */ && arg0Value instanceof Double) {
                    double arg0Value_ = (double) arg0Value;
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doDouble(double) */;
                    return doDouble(arg0Value_);
                }
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                // Clears doDouble and sets doOther in one expression.
                this.state_0_ = state_0 = state_0 & 0xfffffffe /* remove-active doDouble(double) */ | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                return doOther(arg0Value, inliningTarget__, INLINED_OTHER_CAST_);
            }

        }
    }
}
