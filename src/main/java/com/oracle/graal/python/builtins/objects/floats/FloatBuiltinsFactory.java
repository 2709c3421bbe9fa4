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

@GeneratedBy(FloatBuiltins.class)
public final class FloatBuiltinsFactory {

    /**
     * Each getInstance returns one shared factory, so this list holds no fresh nodes. List.of
     * makes the list immutable.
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

    @GeneratedBy(FloatBuiltins.StrNode.class)
    public static final class StrNodeFactory implements NodeFactory<FloatBuiltins.StrNode> {

        private StrNodeFactory() {
        }

        @Override
        public java.lang.Class<FloatBuiltins.StrNode> getNodeClass() {
            return FloatBuiltins.StrNode.class;
        }

        @Override
        public java.util.List<java.lang.Class<? extends com.oracle.truffle.api.nodes.Node>> getExecutionSignature() {
            // One entry per executed operand; this builtin takes only the receiver.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            // A single empty signature, matching the argument-free create.
            return java.util.List.of(java.util.List.<java.lang.Class<?>>of());
        }

        @Override
        public FloatBuiltins.StrNode createNode(java.lang.Object... arguments) {
            // These nodes take no construction arguments, so any argument count other than zero is
            // rejected.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<FloatBuiltins.StrNode> getInstance() {
            return STR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static FloatBuiltins.StrNode create() {
            return new FloatBuiltinsFactory.StrNodeFactory.StrNodeGen();
        }

        @GeneratedBy(FloatBuiltins.StrNode.class)
        public static final class StrNodeGen extends FloatBuiltins.StrNode {

            /**
             * The field is found by its name string, so renaming state_0_ breaks class
             * initialization. This updater must be declared before INLINED_OTHER_CAST_, which
             * derives from it during static initialization.
             */
            private static final InlineSupport.StateField STATE_0_StrNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 marks doDouble active and bit 1 marks doOther active; zero means no call has
             * been specialized yet. Compiled code treats this value as a constant, so every change
             * must happen in the interpreter.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

            /**
             * Child slots owned by the inlined cast node. INLINED_OTHER_CAST_ looks them up by
             * name, so they must keep these names.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node other_cast__field2_;

            private StrNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue,Object xObj) {
                int state_0 = state_0_;
                {
                    double xDouble;
                    // A state of zero skips straight to specialization on the first call.
                    if ((state_0 & 0b11) != 0 /* is-active doDouble(double) || doOther(Object, Node, CastToJavaDoubleNode) */) {
                        if ((state_0 & 0b1) != 0 /* is-active doDouble(double) */ && xObj instanceof Double) {
                            xDouble = (double) xObj;
                            return doDouble(xDouble);
                        }
                        // doOther accepts any object, doubles included, so once it is active it
                        // serves every call.
                        if ((state_0 & 0b10) != 0 /* is-active doOther(Object, Node, CastToJavaDoubleNode) */) {
                            Node inliningTarget_ = this;
                            CastToJavaDoubleNode other_cast__ = INLINED_OTHER_CAST_;
                            return doOther(xObj, inliningTarget_, other_cast__);
                        }
                    }
                }
                // Compiled code that reaches here is discarded before the state changes, since
                // that code assumed the old state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xObj);
            }

            private Object executeAndSpecialize(Object xObj) {
                int state_0 = state_0_;
                {
                    double xDouble;
                    // doDouble is chosen only while doOther is inactive. Once doOther has been
                    // taken, doubles go through the cast as well, so the node never returns to the
                    // narrower case.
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
                    // doOther replaces doDouble. The mask 0xfffffffe clears only bit 0 and keeps
                    // the cast's bits, so at most one of the two low bits is ever set. For
                    // example, low bits 0b01 become 0b10 after the first argument that is not a
                    // Double.
                    state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                    state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                    state_0_ = state_0;
                    CastToJavaDoubleNode other_cast__ = INLINED_OTHER_CAST_;
                    return doOther(xObj, inliningTarget_, other_cast__);
                }
            }

            /**
             * One inlined cast node is shared by every StrNodeGen. Its per-instance state lives in
             * this instance's state_0_ from bit 2 upward and in the two child fields. That is why
             * this is passed as the inlining target, and why bits 0 and 1 stay reserved for the
             * two specializations.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_StrNode_UPDATER.subUpdater(2, 0b10000), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

        }

        /**
         * The singleton returned by getInstance; the private constructor prevents any other
         * instance.
         */
        private static final StrNodeFactory STR_NODE_FACTORY_INSTANCE = new StrNodeFactory();

    }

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
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.<java.lang.Class<?>>of());
        }

        @Override
        public FloatBuiltins.ReprNode createNode(java.lang.Object... arguments) {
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

        @GeneratedBy(FloatBuiltins.ReprNode.class)
        static final class ReprNodeGen extends FloatBuiltins.ReprNode {

            /**
             * Looked up by the field name and used by INLINED_OTHER_CAST_, so it must be declared
             * before that field.
             */
            private static final InlineSupport.StateField STATE_0_ReprNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same layout as in StrNodeGen: bit 0 is doDouble, bit 1 is doOther, and the cast's
             * state starts at bit 2.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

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
                            Node inliningTarget_ = this;
                            CastToJavaDoubleNode other_cast__ = INLINED_OTHER_CAST_;
                            return doOther(xObj, inliningTarget_, other_cast__);
                        }
                    }
                }
                // Compiled code that assumed the old state is discarded before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xObj);
            }

            private Object executeAndSpecialize(Object xObj) {
                int state_0 = state_0_;
                {
                    double xDouble;
                    // Doubles take doDouble only while doOther has never been activated.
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
                    // As in StrNodeGen, taking doOther drops doDouble, so at most one of the two
                    // bits stays set.
                    state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                    state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                    state_0_ = state_0;
                    CastToJavaDoubleNode other_cast__ = INLINED_OTHER_CAST_;
                    return doOther(xObj, inliningTarget_, other_cast__);
                }
            }

            /**
             * Shared by all instances; per-instance state lives in state_0_ from bit 2 and in the
             * two other_cast_ child fields.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_ReprNode_UPDATER.subUpdater(2, 0b10000), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

    }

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
            // Two executed operands: the value being formatted and the format spec.
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class, com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.<java.lang.Class<?>>of());
        }

        @Override
        public FloatBuiltins.FormatNode createNode(java.lang.Object... arguments) {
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

        @GeneratedBy(FloatBuiltins.FormatNode.class)
        static final class FormatNodeGen extends FloatBuiltins.FormatNode {

            /**
             * The name string must match state_0_, and this updater must precede
             * INLINED_FORMAT_P_F_CAST_ for static initialization.
             */
            private static final InlineSupport.StateField STATE_0_FormatNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Bit 0 marks formatEmptyString and bit 1 marks formatPF; the inlined cast's state
             * starts at bit 2.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Filled only on the first empty spec. It stays null until then, and the fast path
             * relies on that.
             */
            @Node.Child private LookupAndCallUnaryNode formatEmptyString_lookupAndCallNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatPF_cast__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node formatPF_cast__field2_;

            private FormatNodeGen() {
            }

            @Override
            protected java.lang.Object executeWithoutClinic(VirtualFrame frameValue,Object derived,Object format) {
                int state_0 = state_0_;
                {
                    com.oracle.truffle.api.strings.TruffleString formatString;
                    // A spec that is not a TruffleString always goes to specialization, which then
                    // throws.
                    if ((state_0 & 0b11) != 0 /* is-active formatEmptyString(VirtualFrame, Object, TruffleString, LookupAndCallUnaryNode) || formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */ && format instanceof com.oracle.truffle.api.strings.TruffleString) {
                        formatString = (com.oracle.truffle.api.strings.TruffleString) format;
                        if ((state_0 & 0b1) != 0 /* is-active formatEmptyString(VirtualFrame, Object, TruffleString, LookupAndCallUnaryNode) */) {
                            LookupAndCallUnaryNode formatEmptyStringLookup_value = this.formatEmptyString_lookupAndCallNode_;
                            // The field is checked as well as the emptiness, because the state bit
                            // alone does not prove the field is visible yet. A non-empty spec must
                            // fall through to formatPF.
                            if (formatEmptyStringLookup_value != null && formatString.isEmpty()) {
                                return FormatNodeBase.formatEmptyString(frameValue, derived, formatString, formatEmptyStringLookup_value);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */) {
                            if (!(formatString.isEmpty())) {
                                Node inliningTarget = this;
                                CastToJavaDoubleNode formatPF_cast_ = INLINED_FORMAT_P_F_CAST_;
                                return FloatBuiltins.FormatNode.formatPF(derived, formatString, inliningTarget, formatPF_cast_);
                            }
                        }
                    }
                }
                // Reached on the first call, for a new kind of spec, or while the child field is
                // not yet visible.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, derived, format);
            }

            private Object executeAndSpecialize(VirtualFrame frameValue, Object derived, Object format) {
                int state_0 = state_0_;
                {
                    com.oracle.truffle.api.strings.TruffleString formatString;
                    if (format instanceof com.oracle.truffle.api.strings.TruffleString) {
                        formatString = (com.oracle.truffle.api.strings.TruffleString) format;
                        if (formatString.isEmpty()) {
                            LookupAndCallUnaryNode formatEmptyStringLookup_value;
                            // insert adopts the new child into this node's tree. An empty spec is
                            // formatted through a lookup of the Str slot.
                            formatEmptyStringLookup_value = this.insert(LookupAndCallUnaryNode.create(SpecialMethodSlot.Str));
                            // create must never yield null, because a null field is how the fast
                            // path tells that this cache is not filled yet.
                            formatEmptyStringLookup_value = Objects.requireNonNull(formatEmptyStringLookup_value, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                            // The fence makes the lookup node's construction visible before the
                            // node is published in the field, so a thread that reads a non-null
                            // field on the fast path never sees a partly built node.
                            VarHandle.storeStoreFence();
                            // The child is stored before the state bit is set. The fast path still
                            // tests the field for null, because a racing thread may see the bit
                            // before it sees the field.
                            this.formatEmptyString_lookupAndCallNode_ = formatEmptyStringLookup_value;
                            state_0 = state_0 | 0b1 /* add-active formatEmptyString(VirtualFrame, Object, TruffleString, LookupAndCallUnaryNode) */;
                            state_0_ = state_0;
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
                            inliningTarget = this;
                            // Unlike the unary nodes, this does not clear formatEmptyString. The
                            // two cases split on whether the spec is empty, so both bits may be
                            // set at once.
                            state_0 = state_0 | 0b10 /* add-active formatPF(Object, TruffleString, Node, CastToJavaDoubleNode) */;
                            state_0_ = state_0;
                            CastToJavaDoubleNode formatPF_cast_ = INLINED_FORMAT_P_F_CAST_;
                            return FloatBuiltins.FormatNode.formatPF(derived, formatString, inliningTarget, formatPF_cast_);
                        }
                    }
                }
                // Reached only when format is not a TruffleString, since every TruffleString is
                // either empty or not.
                throw new UnsupportedSpecializationException(this, null, derived, format);
            }

            /**
             * Shared by all instances; per-instance state is kept in state_0_ and the two
             * formatPF_cast_ child fields.
             */
            private static final CastToJavaDoubleNode INLINED_FORMAT_P_F_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_FormatNode_UPDATER.subUpdater(2, 0b10000), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatPF_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatPF_cast__field2_", Node.class)));

        }

        private static final FormatNodeFactory FORMAT_NODE_FACTORY_INSTANCE = new FormatNodeFactory();

    }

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
            return java.util.List.of(com.oracle.truffle.api.nodes.Node.class);
        }

        @Override
        public java.util.List<java.util.List<java.lang.Class<?>>> getNodeSignatures() {
            return java.util.List.of(java.util.List.<java.lang.Class<?>>of());
        }

        @Override
        public FloatBuiltins.AbsNode createNode(java.lang.Object... arguments) {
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

        @GeneratedBy(FloatBuiltins.AbsNode.class)
        static final class AbsNodeGen extends FloatBuiltins.AbsNode {

            private static final InlineSupport.StateField STATE_0_AbsNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Same layout as in StrNodeGen: bit 0 is doDouble, bit 1 is doOther, and the cast's
             * state starts at bit 2.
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
                // Compiled code that assumed the old state is discarded before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(xObj);
            }

            private Object executeAndSpecialize(Object xObj) {
                int state_0 = state_0_;
                {
                    double xDouble;
                    // Doubles take doDouble only while doOther has never been activated.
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
                    // Clearing bit 0 keeps at most one specialization bit set once doOther serves
                    // all inputs.
                    state_0 = (state_0 & 0xfffffffe) /* remove-active doDouble(double) */;
                    state_0 = state_0 | 0b10 /* add-active doOther(Object, Node, CastToJavaDoubleNode) */;
                    state_0_ = state_0;
                    CastToJavaDoubleNode other_cast__ = INLINED_OTHER_CAST_;
                    return doOther(xObj, inliningTarget_, other_cast__);
                }
            }

            /**
             * Shared by all instances; per-instance state lives in state_0_ from bit 2 and in the
             * two other_cast_ child fields.
             */
            private static final CastToJavaDoubleNode INLINED_OTHER_CAST_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, STATE_0_AbsNode_UPDATER.subUpdater(2, 0b10000), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "other_cast__field2_", Node.class)));

        }

        private static final AbsNodeFactory ABS_NODE_FACTORY_INSTANCE = new AbsNodeFactory();

    }
}
