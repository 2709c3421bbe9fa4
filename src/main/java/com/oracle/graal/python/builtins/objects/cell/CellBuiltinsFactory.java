/*
 * Builds the node factories and the specialized node classes behind the cell object's built-in
 * operations: six rich comparisons, repr, and a contents accessor that gets, sets or deletes. Each
 * factory is a singleton that creates its node from an array of argument readers. On every call
 * the node evaluates those readers, then dispatches on the argument types using bits in an int
 * state field that record which cases have been seen. A call whose case is not yet recorded drops
 * to the interpreter, invalidates compiled code, sets the bit and runs the matching static method
 * of CellBuiltins. Helper nodes are inlined: one shared static instance per helper keeps its state
 * in slices of the host's state ints and in the host's reference fields, reached through the host
 * passed as the inlining target. GetRefNodeGen provides the inlined reader of a cell's reference,
 * which caches one cell per slot while that cell stays effectively final.
 */
package com.oracle.graal.python.builtins.objects.cell;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.str.StringUtils;
import com.oracle.graal.python.builtins.objects.str.StringUtilsFactory;
import com.oracle.graal.python.builtins.objects.type.TypeNodes;
import com.oracle.graal.python.builtins.objects.type.TypeNodesFactory;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.Assumption;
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
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.profiles.InlinedConditionProfile;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holds one factory per cell built-in plus the inline entry point for GetRefNode; each nested
 * factory pairs a stateless singleton with the node subclass it instantiates.
 */
@GeneratedBy(CellBuiltins.class)
public final class CellBuiltinsFactory {

    /**
     * Returns the eight factories in a fixed order (Eq, Ne, Lt, Le, Gt, Ge, Repr, CellContents) as
     * an unmodifiable list; ReprNodeFactory can be listed here despite being package-private
     * because it is nested in this class.
     */
    public static List<NodeFactory<? extends PythonBuiltinNode>> getFactories() {
        return List.of(EqNodeFactory.getInstance(), NeNodeFactory.getInstance(), LtNodeFactory.getInstance(),
                        LeNodeFactory.getInstance(), GtNodeFactory.getInstance(), GeNodeFactory.getInstance(),
                        ReprNodeFactory.getInstance(), CellContentsNodeFactory.getInstance());
    }

    /**
     * Factory for the equality built-in; it holds no state, so the single instance can be shared
     * by every caller.
     */
    @GeneratedBy(CellBuiltins.EqNode.class)
    public static final class EqNodeFactory implements NodeFactory<CellBuiltins.EqNode> {

        /**
         * Private, so that EQ_NODE_FACTORY_INSTANCE is the only instance and callers reach it
         * through getInstance.
         */
        private EqNodeFactory() {
        }

        @Override
        public CellBuiltins.EqNode createNode(Object... arguments) {
            // Accepts exactly one argument that is either null or a ReadArgumentNode array; a null
            // fails instanceof but is let through by the explicit null check and then reaches the
            // constructor, which leaves both children null.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            // Any other shape, such as two arguments or a single Object[], is rejected here
            // instead of failing later with a ClassCastException.
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Shared instance handed out by getInstance, created once when the class is initialized.
         */
        private static final EqNodeFactory EQ_NODE_FACTORY_INSTANCE = new EqNodeFactory();

        @Override
        public Class<CellBuiltins.EqNode> getNodeClass() {
            return CellBuiltins.EqNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Declares two evaluated children, the receiver and the other operand, matching the
            // two ReadArgumentNode fields of EqNodeGen.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            // The one accepted construction signature, a single ReadArgumentNode array, which is
            // what createNode tests for.
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<CellBuiltins.EqNode> getInstance() {
            return EqNodeFactory.EQ_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CellBuiltins.EqNode create(ReadArgumentNode[] arguments) {
            // Returns a fresh node on every call, so each call site gets its own specialization
            // state starting from zero.
            return new EqNodeFactory.EqNodeGen(arguments);
        }

        /**
         * Equality node with two cases: both operands are cells and the comparison goes through
         * their references, or anything else runs the Object overload with a lazily created raise
         * node.
         */
        @GeneratedBy(CellBuiltins.EqNode.class)
        public static final class EqNodeGen extends CellBuiltins.EqNode {

            /**
             * Handle to the int field named state_0_; it is found by that name through the lookup,
             * so the string has to stay in sync with the field declaration below.
             */
            private static final InlineSupport.StateField EQ_node_field = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * Second state word, needed because the specialization bits and the inlined helpers
             * below fill all 32 bits of state_0_.
             */
            private static final InlineSupport.StateField EQ_node_field2 = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * Shared inlined rich-comparison node; its 25 state bits sit at offsets 2 through 26
             * of state_0_, right after the two specialization bits, and its two child references
             * live in eq_eqNode__field1_ and eq_eqNode__field2_.
             */
            private static final PyObjectRichCompareBool.EqNode EQ_NODE_INLINED_EQ_NODE_ = PyObjectRichCompareBoolFactory.EqNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, EQ_node_field.subUpdater(2, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "eq_eqNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_eqNode__field2_", Node.class)));
            /**
             * Inlined condition profile using bits 27 and 28 of state_0_; it is handed to the
             * cell-pair method along with the other helpers.
             */
            private static final InlinedConditionProfile EQ_NODE_INLINED_EQ_NON_EMPTY_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, EQ_node_field.subUpdater(27, 2)));
            /**
             * Reader of the left cell's reference, with two state bits at offsets 29 and 30 and
             * its cached data stored in eq_getRefL__field1_, which is why that field is typed
             * Object.
             */
            private static final CellBuiltins.GetRefNode EQ_NODE_INLINED_EQ_GET_REF_L_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, EQ_node_field.subUpdater(29, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getRefL__field1_", Object.class)));
            /**
             * Reader of the right cell's reference; its bits start at offset 0 of state_1_ because
             * the layout 2 + 25 + 2 + 2 + 1 = 32 leaves state_0_ without room for two more.
             */
            private static final CellBuiltins.GetRefNode EQ_NODE_INLINED_EQ_GET_REF_R_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, EQ_node_field2.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eq_getRefR__field1_", Object.class)));
            /**
             * Lazy raise node for the generic case, with one state bit at offset 31 and the
             * created node kept in fallback_raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy EQ_NODE_INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, EQ_node_field.subUpdater(31, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_", Node.class)));

            /**
             * Evaluated first in execute to produce the receiver; as an annotated child it belongs
             * to this node's tree.
             */
            @Node.Child private ReadArgumentNode arguments0_;
            /**
             * Evaluated after arguments0_ to produce the other operand.
             */
            @Node.Child private ReadArgumentNode arguments1_;
            /**
             * Bit 0 marks the cell-pair case as active and bit 1 the generic case; the remaining
             * bits belong to the inlined helpers. It is compilation-final, so compiled code treats
             * its value as a constant and every change must be preceded by invalidation.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            /**
             * Only bits 0 and 1 are used, by the right-hand reference reader; this class never
             * reads it by name.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            /**
             * Child storage for the inlined comparison node, reached only through the
             * reference-field handles declared above.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eq_eqNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node eq_eqNode__field2_;
            /**
             * Cached-reference slot for the left reader; compilation-final, so compiled code may
             * treat the stored entry as constant.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object eq_getRefL__field1_;
            /**
             * Cached-reference slot for the right reader, paired with the state_1_ bits.
             */
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object eq_getRefR__field1_;
            /**
             * Holds the raise node once the lazy helper has created it.
             */
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

            /**
             * Copies the first two readers out of the array; a null array or one shorter than two
             * leaves the corresponding child null, and extra entries are ignored.
             */
            private EqNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Decides whether the generic case may take these operands. It refuses only a cell
             * pair seen while the cell-pair case is still inactive, so such a pair reaches
             * executeAndSpecialize and activates the proper case instead of being absorbed by the
             * generic one. Example: state 0b10 with two cells gives false; state 0b11 with the
             * same cells gives true, though execute returns through the cell-pair branch before
             * asking.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if ((state_0 & 0b1) == 0 && arguments0Value instanceof PCell && arguments1Value instanceof PCell) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Reads the state once into a local so every test in this call sees the same value
                // even if another thread specializes at the same time.
                int state_0 = state_0_;
                // Both operands are evaluated before any dispatch, receiver first, so their side
                // effects happen in the same order whichever case is taken.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // With no case active, as on the first call, all checks are skipped and control
                // goes straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 eq(PCell, PCell, Node, EqNode, InlinedConditionProfile, GetRefNode, GetRefNode) || specialization 1 eq(Object, Object, Node, Lazy) */) {
                    // The cell-pair case is tried first; a cell receiver with a non-cell operand
                    // falls through to the generic check.
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 eq(PCell, PCell, Node, EqNode, InlinedConditionProfile, GetRefNode, GetRefNode) */ && arguments0Value_ instanceof PCell) {
                        PCell arguments0Value__ = (PCell) arguments0Value_;
                        if (arguments1Value_ instanceof PCell) {
                            PCell arguments1Value__ = (PCell) arguments1Value_;
                            // The node itself is the inlining target: the static inlined helpers
                            // locate their state in this node's fields through it.
                            Node inliningTarget__ = this;
                            // Passes the frame, both cells, the target and the four inlined
                            // helpers to the static cell-pair method of CellBuiltins.EqNode.
                            return CellBuiltins.EqNode.eq(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, EQ_NODE_INLINED_EQ_NODE_, EQ_NODE_INLINED_EQ_NON_EMPTY_PROFILE_, EQ_NODE_INLINED_EQ_GET_REF_L_, EQ_NODE_INLINED_EQ_GET_REF_R_);
                        }
                    }
                    // Generic case, tried only when its bit is set and the guard lets these
                    // operands through.
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1 eq(Object, Object, Node, Lazy) */) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                            return CellBuiltins.EqNode.eq(arguments0Value_, arguments1Value_, inliningTarget__1, EQ_NODE_INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
                // Reached when no active case matched, for example a cell pair arriving while only
                // bit 1 is set; compiled code is invalidated because the compilation-final state
                // is about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Picks the case for these operands, records it in state_0_ and runs it. Cases are
             * checked in the same order as in execute, so a cell pair activates bit 0 and any
             * other combination activates bit 1; no combination is left unsupported.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PCell) {
                    PCell arguments0Value_ = (PCell) arguments0Value;
                    if (arguments1Value instanceof PCell) {
                        PCell arguments1Value_ = (PCell) arguments1Value;
                        inliningTarget__ = this;
                        // The bit is written before the comparison runs, so later calls take the
                        // fast path even if this one throws.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active specialization 0 eq(PCell, PCell, Node, EqNode, InlinedConditionProfile, GetRefNode, GetRefNode) */;
                        return CellBuiltins.EqNode.eq(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, EQ_NODE_INLINED_EQ_NODE_, EQ_NODE_INLINED_EQ_NON_EMPTY_PROFILE_, EQ_NODE_INLINED_EQ_GET_REF_L_, EQ_NODE_INLINED_EQ_GET_REF_R_);
                    }
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Activated for everything that is not a cell pair, for example a cell compared
                // with an int; it is ORed into the existing bits rather than replacing them.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active specialization 1 eq(Object, Object, Node, Lazy) */;
                return CellBuiltins.EqNode.eq(arguments0Value, arguments1Value, inliningTarget__1, EQ_NODE_INLINED_FALLBACK_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the inequality built-in, built on the same pattern as EqNodeFactory with its own
     * singleton.
     */
    @GeneratedBy(CellBuiltins.NeNode.class)
    public static final class NeNodeFactory implements NodeFactory<CellBuiltins.NeNode> {

        private NeNodeFactory() {
        }

        @Override
        public CellBuiltins.NeNode createNode(Object... arguments) {
            // Same signature check as the other factories: one argument, null or a
            // ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        /**
         * Only instance of this factory, returned by getInstance.
         */
        private static final NeNodeFactory NE_NODE_FACTORY_INSTANCE = new NeNodeFactory();

        @Override
        public Class<CellBuiltins.NeNode> getNodeClass() {
            return CellBuiltins.NeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two evaluated operands, receiver then other.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<CellBuiltins.NeNode> getInstance() {
            return NeNodeFactory.NE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CellBuiltins.NeNode create(ReadArgumentNode[] arguments) {
            // Each call yields a new node with zeroed state.
            return new NeNodeFactory.NeNodeGen(arguments);
        }

        /**
         * Inequality node with the same two cases and state layout as EqNodeGen; only the inlined
         * comparison helper and the static methods called differ.
         */
        @GeneratedBy(CellBuiltins.NeNode.class)
        public static final class NeNodeGen extends CellBuiltins.NeNode {

            private static final InlineSupport.StateField NE_node_field = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            private static final InlineSupport.StateField NE_node_field2 = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * Inlined inequality comparison helper, again 25 bits at offset 2 of state_0_ plus two
             * child reference fields.
             */
            private static final PyObjectRichCompareBool.NeNode NE_NODE_INLINED_NE_NODE_ = PyObjectRichCompareBoolFactory.NeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectRichCompareBool.NeNode.class, NE_node_field.subUpdater(2, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "ne_neNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ne_neNode__field2_", Node.class)));
            private static final InlinedConditionProfile NE_NODE_INLINED_NE_NON_EMPTY_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, NE_node_field.subUpdater(27, 2)));
            /**
             * Left reference reader, bits 29 and 30 of state_0_, cached data in
             * ne_getRefL__field1_.
             */
            private static final CellBuiltins.GetRefNode NE_NODE_INLINED_NE_GET_REF_L_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, NE_node_field.subUpdater(29, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ne_getRefL__field1_", Object.class)));
            /**
             * Right reference reader in bits 0 and 1 of state_1_, since state_0_ has no bits left.
             */
            private static final CellBuiltins.GetRefNode NE_NODE_INLINED_NE_GET_REF_R_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, NE_node_field2.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ne_getRefR__field1_", Object.class)));
            /**
             * Raise node for the generic case, on bit 31 of state_0_.
             */
            private static final PRaiseNode.Lazy NE_NODE_INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, NE_node_field.subUpdater(31, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ne_neNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ne_neNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object ne_getRefL__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object ne_getRefR__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

            /**
             * Takes the first two readers from the array; missing entries leave the child null.
             */
            private NeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Same rule as the equality guard: a cell pair is kept out of the generic case until
             * the cell-pair case is active.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if ((state_0 & 0b1) == 0 && arguments0Value instanceof PCell && arguments1Value instanceof PCell) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Snapshot of the state for this call.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Nothing active means no case has been specialized yet, so the call goes straight
                // to specialization.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 ne(PCell, PCell, Node, NeNode, InlinedConditionProfile, GetRefNode, GetRefNode) || specialization 1 eq(Object, Object, Node, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 ne(PCell, PCell, Node, NeNode, InlinedConditionProfile, GetRefNode, GetRefNode) */ && arguments0Value_ instanceof PCell) {
                        PCell arguments0Value__ = (PCell) arguments0Value_;
                        if (arguments1Value_ instanceof PCell) {
                            PCell arguments1Value__ = (PCell) arguments1Value_;
                            Node inliningTarget__ = this;
                            // Cell-pair case, calling the static ne method with the frame and the
                            // inlined helpers.
                            return CellBuiltins.NeNode.ne(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, NE_NODE_INLINED_NE_NODE_, NE_NODE_INLINED_NE_NON_EMPTY_PROFILE_, NE_NODE_INLINED_NE_GET_REF_L_, NE_NODE_INLINED_NE_GET_REF_R_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1 eq(Object, Object, Node, Lazy) */) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                            // The generic case calls the method named eq on CellBuiltins.NeNode,
                            // passing both operands and the lazy raise node.
                            return CellBuiltins.NeNode.eq(arguments0Value_, arguments1Value_, inliningTarget__1, NE_NODE_INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
                // Invalidate before changing compilation-final state so compiled code does not
                // keep using the old bits.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Same selection order as execute: a cell pair first, everything else to the generic
             * case.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PCell) {
                    PCell arguments0Value_ = (PCell) arguments0Value;
                    if (arguments1Value instanceof PCell) {
                        PCell arguments1Value_ = (PCell) arguments1Value;
                        inliningTarget__ = this;
                        // Bit 0 is stored before the comparison runs, so a throwing comparison
                        // still leaves the case active.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active specialization 0 ne(PCell, PCell, Node, NeNode, InlinedConditionProfile, GetRefNode, GetRefNode) */;
                        return CellBuiltins.NeNode.ne(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, NE_NODE_INLINED_NE_NODE_, NE_NODE_INLINED_NE_NON_EMPTY_PROFILE_, NE_NODE_INLINED_NE_GET_REF_L_, NE_NODE_INLINED_NE_GET_REF_R_);
                    }
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Setting bit 1 does not clear bit 0, so a node that has seen both a cell pair and
                // other operands keeps both paths.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active specialization 1 eq(Object, Object, Node, Lazy) */;
                return CellBuiltins.NeNode.eq(arguments0Value, arguments1Value, inliningTarget__1, NE_NODE_INLINED_FALLBACK_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the less-than built-in, a stateless singleton like the others.
     */
    @GeneratedBy(CellBuiltins.LtNode.class)
    public static final class LtNodeFactory implements NodeFactory<CellBuiltins.LtNode> {

        private LtNodeFactory() {
        }

        @Override
        public CellBuiltins.LtNode createNode(Object... arguments) {
            // One argument that is null or a ReadArgumentNode array, otherwise
            // IllegalArgumentException.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final LtNodeFactory LT_NODE_FACTORY_INSTANCE = new LtNodeFactory();

        @Override
        public Class<CellBuiltins.LtNode> getNodeClass() {
            return CellBuiltins.LtNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<CellBuiltins.LtNode> getInstance() {
            return LtNodeFactory.LT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CellBuiltins.LtNode create(ReadArgumentNode[] arguments) {
            // Each call builds a new node with its own state.
            return new LtNodeFactory.LtNodeGen(arguments);
        }

        /**
         * Less-than node: cell pairs go through the inlined ordering comparison on their
         * references, and any other operands go to notImplemented with a lazy raise node.
         */
        @GeneratedBy(CellBuiltins.LtNode.class)
        public static final class LtNodeGen extends CellBuiltins.LtNode {

            private static final InlineSupport.StateField LT_node_field = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            private static final InlineSupport.StateField LT_node_field2 = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * Inlined less-than helper with its 25 bits at offsets 2 to 26 of state_0_ and two
             * child references.
             */
            private static final PyObjectRichCompareBool.LtNode LT_NODE_INLINED_LT_NODE_ = PyObjectRichCompareBoolFactory.LtNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectRichCompareBool.LtNode.class, LT_node_field.subUpdater(2, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "lt_ltNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lt_ltNode__field2_", Node.class)));
            private static final InlinedConditionProfile LT_NODE_INLINED_LT_NON_EMPTY_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, LT_node_field.subUpdater(27, 2)));
            /**
             * Left reader at bits 29 and 30 of state_0_; the right reader below uses bits 0 and 1
             * of state_1_.
             */
            private static final CellBuiltins.GetRefNode LT_NODE_INLINED_LT_GET_REF_L_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, LT_node_field.subUpdater(29, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lt_getRefL__field1_", Object.class)));
            private static final CellBuiltins.GetRefNode LT_NODE_INLINED_LT_GET_REF_R_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, LT_node_field2.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lt_getRefR__field1_", Object.class)));
            /**
             * Lazy raise node passed to notImplemented; its bit 31 is the last bit of state_0_.
             */
            private static final PRaiseNode.Lazy LT_NODE_INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, LT_node_field.subUpdater(31, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lt_ltNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node lt_ltNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object lt_getRefL__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object lt_getRefR__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

            /**
             * Missing or short argument arrays leave the unmatched children null.
             */
            private LtNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Refuses cell pairs until bit 0 is set, so specialization can route them to lt.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if ((state_0 & 0b1) == 0 && arguments0Value instanceof PCell && arguments1Value instanceof PCell) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // Receiver then operand, evaluated unconditionally before dispatch.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Skip all case checks when no bit is set yet.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 lt(PCell, PCell, Node, LtNode, InlinedConditionProfile, GetRefNode, GetRefNode) || specialization 1 notImplemented(Object, Object, Node, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 lt(PCell, PCell, Node, LtNode, InlinedConditionProfile, GetRefNode, GetRefNode) */ && arguments0Value_ instanceof PCell) {
                        PCell arguments0Value__ = (PCell) arguments0Value_;
                        if (arguments1Value_ instanceof PCell) {
                            PCell arguments1Value__ = (PCell) arguments1Value_;
                            Node inliningTarget__ = this;
                            return CellBuiltins.LtNode.lt(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, LT_NODE_INLINED_LT_NODE_, LT_NODE_INLINED_LT_NON_EMPTY_PROFILE_, LT_NODE_INLINED_LT_GET_REF_L_, LT_NODE_INLINED_LT_GET_REF_R_);
                        }
                    }
                    // Generic branch, reached for non-cell operands or a cell receiver with a
                    // non-cell operand.
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1 notImplemented(Object, Object, Node, Lazy) */) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                            return CellBuiltins.LtNode.notImplemented(arguments0Value_, arguments1Value_, inliningTarget__1, LT_NODE_INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
                // No active case matched; leave compiled code before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Records bit 0 for a cell pair and bit 1 otherwise, then runs the chosen method with
             * the same arguments the fast path would pass.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PCell) {
                    PCell arguments0Value_ = (PCell) arguments0Value;
                    if (arguments1Value instanceof PCell) {
                        PCell arguments1Value_ = (PCell) arguments1Value;
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active specialization 0 lt(PCell, PCell, Node, LtNode, InlinedConditionProfile, GetRefNode, GetRefNode) */;
                        return CellBuiltins.LtNode.lt(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, LT_NODE_INLINED_LT_NODE_, LT_NODE_INLINED_LT_NON_EMPTY_PROFILE_, LT_NODE_INLINED_LT_GET_REF_L_, LT_NODE_INLINED_LT_GET_REF_R_);
                    }
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Any operand pair that is not two cells ends here, so this node has no
                // unsupported combination.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active specialization 1 notImplemented(Object, Object, Node, Lazy) */;
                return CellBuiltins.LtNode.notImplemented(arguments0Value, arguments1Value, inliningTarget__1, LT_NODE_INLINED_FALLBACK_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the less-or-equal built-in.
     */
    @GeneratedBy(CellBuiltins.LeNode.class)
    public static final class LeNodeFactory implements NodeFactory<CellBuiltins.LeNode> {

        private LeNodeFactory() {
        }

        @Override
        public CellBuiltins.LeNode createNode(Object... arguments) {
            // Same single-argument signature check as the other factories.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final LeNodeFactory LE_NODE_FACTORY_INSTANCE = new LeNodeFactory();

        @Override
        public Class<CellBuiltins.LeNode> getNodeClass() {
            return CellBuiltins.LeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<CellBuiltins.LeNode> getInstance() {
            return LeNodeFactory.LE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CellBuiltins.LeNode create(ReadArgumentNode[] arguments) {
            // Fresh node, zeroed state.
            return new LeNodeFactory.LeNodeGen(arguments);
        }

        /**
         * Less-or-equal node, laid out like LtNodeGen: bit 0 for cell pairs, bit 1 for the
         * notImplemented case, helper state in the rest of state_0_ and in state_1_.
         */
        @GeneratedBy(CellBuiltins.LeNode.class)
        public static final class LeNodeGen extends CellBuiltins.LeNode {

            private static final InlineSupport.StateField LE_node_field = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            private static final InlineSupport.StateField LE_node_field2 = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * Inlined less-or-equal comparison helper occupying bits 2 to 26 of state_0_.
             */
            private static final PyObjectRichCompareBool.LeNode LE_NODE_INLINED_LE_NODE_ = PyObjectRichCompareBoolFactory.LeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectRichCompareBool.LeNode.class, LE_node_field.subUpdater(2, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "le_leNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "le_leNode__field2_", Node.class)));
            private static final InlinedConditionProfile LE_NODE_INLINED_LE_NON_EMPTY_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, LE_node_field.subUpdater(27, 2)));
            private static final CellBuiltins.GetRefNode LE_NODE_INLINED_LE_GET_REF_L_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, LE_node_field.subUpdater(29, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "le_getRefL__field1_", Object.class)));
            /**
             * Right reader placed in state_1_ bits 0 and 1.
             */
            private static final CellBuiltins.GetRefNode LE_NODE_INLINED_LE_GET_REF_R_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, LE_node_field2.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "le_getRefR__field1_", Object.class)));
            private static final PRaiseNode.Lazy LE_NODE_INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, LE_node_field.subUpdater(31, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node le_leNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node le_leNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object le_getRefL__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object le_getRefR__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

            private LeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Cell pairs are held back from the generic case until the cell-pair case is active.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if ((state_0 & 0b1) == 0 && arguments0Value instanceof PCell && arguments1Value instanceof PCell) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // State read once per call.
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // No active bit leads straight to specialization.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 le(PCell, PCell, Node, LeNode, InlinedConditionProfile, GetRefNode, GetRefNode) || specialization 1 notImplemented(Object, Object, Node, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 le(PCell, PCell, Node, LeNode, InlinedConditionProfile, GetRefNode, GetRefNode) */ && arguments0Value_ instanceof PCell) {
                        PCell arguments0Value__ = (PCell) arguments0Value_;
                        if (arguments1Value_ instanceof PCell) {
                            PCell arguments1Value__ = (PCell) arguments1Value_;
                            Node inliningTarget__ = this;
                            return CellBuiltins.LeNode.le(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, LE_NODE_INLINED_LE_NODE_, LE_NODE_INLINED_LE_NON_EMPTY_PROFILE_, LE_NODE_INLINED_LE_GET_REF_L_, LE_NODE_INLINED_LE_GET_REF_R_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1 notImplemented(Object, Object, Node, Lazy) */) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                            // Generic case for any operands the cell-pair branch did not take.
                            return CellBuiltins.LeNode.notImplemented(arguments0Value_, arguments1Value_, inliningTarget__1, LE_NODE_INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
                // Invalidation precedes any write to the compilation-final state.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Cell pair activates bit 0 and runs le; anything else activates bit 1 and runs
             * notImplemented.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PCell) {
                    PCell arguments0Value_ = (PCell) arguments0Value;
                    if (arguments1Value instanceof PCell) {
                        PCell arguments1Value_ = (PCell) arguments1Value;
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active specialization 0 le(PCell, PCell, Node, LeNode, InlinedConditionProfile, GetRefNode, GetRefNode) */;
                        return CellBuiltins.LeNode.le(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, LE_NODE_INLINED_LE_NODE_, LE_NODE_INLINED_LE_NON_EMPTY_PROFILE_, LE_NODE_INLINED_LE_GET_REF_L_, LE_NODE_INLINED_LE_GET_REF_R_);
                    }
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active specialization 1 notImplemented(Object, Object, Node, Lazy) */;
                return CellBuiltins.LeNode.notImplemented(arguments0Value, arguments1Value, inliningTarget__1, LE_NODE_INLINED_FALLBACK_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the greater-than built-in.
     */
    @GeneratedBy(CellBuiltins.GtNode.class)
    public static final class GtNodeFactory implements NodeFactory<CellBuiltins.GtNode> {

        private GtNodeFactory() {
        }

        @Override
        public CellBuiltins.GtNode createNode(Object... arguments) {
            // Rejects any argument shape other than one null or ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GtNodeFactory GT_NODE_FACTORY_INSTANCE = new GtNodeFactory();

        @Override
        public Class<CellBuiltins.GtNode> getNodeClass() {
            return CellBuiltins.GtNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<CellBuiltins.GtNode> getInstance() {
            return GtNodeFactory.GT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CellBuiltins.GtNode create(ReadArgumentNode[] arguments) {
            // Each created node starts with all state bits clear.
            return new GtNodeFactory.GtNodeGen(arguments);
        }

        /**
         * Greater-than node with the same two cases and bit layout as the other ordering nodes.
         */
        @GeneratedBy(CellBuiltins.GtNode.class)
        public static final class GtNodeGen extends CellBuiltins.GtNode {

            private static final InlineSupport.StateField GT_node_field = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            private static final InlineSupport.StateField GT_node_field2 = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * Inlined greater-than helper with 25 bits at offset 2 of state_0_.
             */
            private static final PyObjectRichCompareBool.GtNode GT_NODE_INLINED_GT_NODE_ = PyObjectRichCompareBoolFactory.GtNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectRichCompareBool.GtNode.class, GT_node_field.subUpdater(2, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "gt_gtNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "gt_gtNode__field2_", Node.class)));
            private static final InlinedConditionProfile GT_NODE_INLINED_GT_NON_EMPTY_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GT_node_field.subUpdater(27, 2)));
            private static final CellBuiltins.GetRefNode GT_NODE_INLINED_GT_GET_REF_L_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, GT_node_field.subUpdater(29, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "gt_getRefL__field1_", Object.class)));
            /**
             * Right reader in state_1_, since state_0_ is full.
             */
            private static final CellBuiltins.GetRefNode GT_NODE_INLINED_GT_GET_REF_R_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, GT_node_field2.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "gt_getRefR__field1_", Object.class)));
            /**
             * Raise node on bit 31 of state_0_.
             */
            private static final PRaiseNode.Lazy GT_NODE_INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GT_node_field.subUpdater(31, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node gt_gtNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node gt_gtNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object gt_getRefL__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object gt_getRefR__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

            private GtNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Returns false only for a cell pair while bit 0 is clear, forcing specialization of
             * the cell-pair case.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if ((state_0 & 0b1) == 0 && arguments0Value instanceof PCell && arguments1Value instanceof PCell) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Checks begin only once some case is active.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 gt(PCell, PCell, Node, GtNode, InlinedConditionProfile, GetRefNode, GetRefNode) || specialization 1 notImplemented(Object, Object, Node, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 gt(PCell, PCell, Node, GtNode, InlinedConditionProfile, GetRefNode, GetRefNode) */ && arguments0Value_ instanceof PCell) {
                        PCell arguments0Value__ = (PCell) arguments0Value_;
                        if (arguments1Value_ instanceof PCell) {
                            PCell arguments1Value__ = (PCell) arguments1Value_;
                            Node inliningTarget__ = this;
                            return CellBuiltins.GtNode.gt(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, GT_NODE_INLINED_GT_NODE_, GT_NODE_INLINED_GT_NON_EMPTY_PROFILE_, GT_NODE_INLINED_GT_GET_REF_L_, GT_NODE_INLINED_GT_GET_REF_R_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1 notImplemented(Object, Object, Node, Lazy) */) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                            // Non-cell operands reach notImplemented with the lazy raise node.
                            return CellBuiltins.GtNode.notImplemented(arguments0Value_, arguments1Value_, inliningTarget__1, GT_NODE_INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
                // Drop to the interpreter and invalidate before specializing.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Same order as execute, so a cell pair is never sent to notImplemented.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PCell) {
                    PCell arguments0Value_ = (PCell) arguments0Value;
                    if (arguments1Value instanceof PCell) {
                        PCell arguments1Value_ = (PCell) arguments1Value;
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active specialization 0 gt(PCell, PCell, Node, GtNode, InlinedConditionProfile, GetRefNode, GetRefNode) */;
                        return CellBuiltins.GtNode.gt(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, GT_NODE_INLINED_GT_NODE_, GT_NODE_INLINED_GT_NON_EMPTY_PROFILE_, GT_NODE_INLINED_GT_GET_REF_L_, GT_NODE_INLINED_GT_GET_REF_R_);
                    }
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active specialization 1 notImplemented(Object, Object, Node, Lazy) */;
                return CellBuiltins.GtNode.notImplemented(arguments0Value, arguments1Value, inliningTarget__1, GT_NODE_INLINED_FALLBACK_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the greater-or-equal built-in.
     */
    @GeneratedBy(CellBuiltins.GeNode.class)
    public static final class GeNodeFactory implements NodeFactory<CellBuiltins.GeNode> {

        private GeNodeFactory() {
        }

        @Override
        public CellBuiltins.GeNode createNode(Object... arguments) {
            // One argument, null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final GeNodeFactory GE_NODE_FACTORY_INSTANCE = new GeNodeFactory();

        @Override
        public Class<CellBuiltins.GeNode> getNodeClass() {
            return CellBuiltins.GeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<CellBuiltins.GeNode> getInstance() {
            return GeNodeFactory.GE_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CellBuiltins.GeNode create(ReadArgumentNode[] arguments) {
            // New node per call.
            return new GeNodeFactory.GeNodeGen(arguments);
        }

        /**
         * Greater-or-equal node, same two cases and state layout as GtNodeGen.
         */
        @GeneratedBy(CellBuiltins.GeNode.class)
        public static final class GeNodeGen extends CellBuiltins.GeNode {

            private static final InlineSupport.StateField GE_node_field = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            private static final InlineSupport.StateField GE_node_field2 = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_1_");
            /**
             * Inlined greater-or-equal helper in bits 2 to 26 of state_0_.
             */
            private static final PyObjectRichCompareBool.GeNode GE_NODE_INLINED_GE_NODE_ = PyObjectRichCompareBoolFactory.GeNodeGen.inline(
                            InlineSupport.InlineTarget.create(PyObjectRichCompareBool.GeNode.class, GE_node_field.subUpdater(2, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(),
                                            "ge_geNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ge_geNode__field2_", Node.class)));
            private static final InlinedConditionProfile GE_NODE_INLINED_GE_NON_EMPTY_PROFILE_ = InlinedConditionProfile.inline(
                            InlineSupport.InlineTarget.create(InlinedConditionProfile.class, GE_node_field.subUpdater(27, 2)));
            private static final CellBuiltins.GetRefNode GE_NODE_INLINED_GE_GET_REF_L_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, GE_node_field.subUpdater(29, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ge_getRefL__field1_", Object.class)));
            /**
             * Right reader uses bits 0 and 1 of state_1_.
             */
            private static final CellBuiltins.GetRefNode GE_NODE_INLINED_GE_GET_REF_R_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, GE_node_field2.subUpdater(0, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "ge_getRefR__field1_", Object.class)));
            private static final PRaiseNode.Lazy GE_NODE_INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GE_node_field.subUpdater(31, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ge_geNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node ge_geNode__field2_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object ge_getRefL__field1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object ge_getRefR__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

            private GeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Cell pairs are kept from the generic case until bit 0 is set.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value, Object arguments1Value) {
                if ((state_0 & 0b1) == 0 && arguments0Value instanceof PCell && arguments1Value instanceof PCell) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // No active bit means specialization has not run yet.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 ge(PCell, PCell, Node, GeNode, InlinedConditionProfile, GetRefNode, GetRefNode) || specialization 1 notImplemented(Object, Object, Node, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 ge(PCell, PCell, Node, GeNode, InlinedConditionProfile, GetRefNode, GetRefNode) */ && arguments0Value_ instanceof PCell) {
                        PCell arguments0Value__ = (PCell) arguments0Value_;
                        if (arguments1Value_ instanceof PCell) {
                            PCell arguments1Value__ = (PCell) arguments1Value_;
                            Node inliningTarget__ = this;
                            return CellBuiltins.GeNode.ge(frameValue, arguments0Value__, arguments1Value__, inliningTarget__, GE_NODE_INLINED_GE_NODE_, GE_NODE_INLINED_GE_NON_EMPTY_PROFILE_, GE_NODE_INLINED_GE_GET_REF_L_, GE_NODE_INLINED_GE_GET_REF_R_);
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1 notImplemented(Object, Object, Node, Lazy) */) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arguments0Value_, arguments1Value_)) {
                            // Generic case for everything the cell-pair branch does not handle.
                            return CellBuiltins.GeNode.notImplemented(arguments0Value_, arguments1Value_, inliningTarget__1, GE_NODE_INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
                // Invalidate compiled code because state_0_ is about to gain a bit.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Cell pair activates bit 0, anything else bit 1; both bits may end up set.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PCell) {
                    PCell arguments0Value_ = (PCell) arguments0Value;
                    if (arguments1Value instanceof PCell) {
                        PCell arguments1Value_ = (PCell) arguments1Value;
                        inliningTarget__ = this;
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active specialization 0 ge(PCell, PCell, Node, GeNode, InlinedConditionProfile, GetRefNode, GetRefNode) */;
                        return CellBuiltins.GeNode.ge(frameValue, arguments0Value_, arguments1Value_, inliningTarget__, GE_NODE_INLINED_GE_NODE_, GE_NODE_INLINED_GE_NON_EMPTY_PROFILE_, GE_NODE_INLINED_GE_GET_REF_L_, GE_NODE_INLINED_GE_GET_REF_R_);
                    }
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active specialization 1 notImplemented(Object, Object, Node, Lazy) */;
                return CellBuiltins.GeNode.notImplemented(arguments0Value, arguments1Value, inliningTarget__1, GE_NODE_INLINED_FALLBACK_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the repr built-in; package-private like its getInstance, so only code in this
     * package reaches it directly.
     */
    @GeneratedBy(CellBuiltins.ReprNode.class)
    static final class ReprNodeFactory implements NodeFactory<CellBuiltins.ReprNode> {

        private ReprNodeFactory() {
        }

        @Override
        public CellBuiltins.ReprNode createNode(Object... arguments) {
            // Same single-argument check as the comparison factories.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final ReprNodeFactory REPR_NODE_FACTORY_INSTANCE = new ReprNodeFactory();

        @Override
        public Class<CellBuiltins.ReprNode> getNodeClass() {
            return CellBuiltins.ReprNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // A single evaluated child, the receiver, unlike the binary factories.
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        static NodeFactory<CellBuiltins.ReprNode> getInstance() {
            return ReprNodeFactory.REPR_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CellBuiltins.ReprNode create(ReadArgumentNode[] arguments) {
            // Fresh node whose format child is still unset.
            return new ReprNodeFactory.ReprNodeGen(arguments);
        }

        /**
         * Repr node: a cell receiver is formatted through the static repr method, and anything
         * else goes to the method named eq with a lazy raise node. The string format helper is an
         * ordinary child created on first use rather than inlined.
         */
        @GeneratedBy(CellBuiltins.ReprNode.class)
        static final class ReprNodeGen extends CellBuiltins.ReprNode {

            /**
             * One state word suffices: the helpers take 2 + 2 + 17 + 4 + 1 = 26 bits, which fit in
             * 32.
             */
            private static final InlineSupport.StateField REPR_node_field = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * Reference reader at bits 2 and 3 of state_0_.
             */
            private static final CellBuiltins.GetRefNode REPR_NODE_INLINED_REPR_GET_REF_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, REPR_node_field.subUpdater(2, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_getRef__field1_", Object.class)));
            /**
             * Inlined class lookup taking 17 bits at offsets 4 to 20.
             */
            private static final GetClassNode REPR_NODE_INLINED_REPR_GET_CLASS_NODE_ = GetClassNodeGen.inline(
                            InlineSupport.InlineTarget.create(GetClassNode.class, REPR_node_field.subUpdater(4, 17),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_getClassNode__field1_", Node.class)));
            /**
             * Inlined type-name lookup taking 4 bits at offsets 21 to 24.
             */
            private static final TypeNodes.GetNameNode REPR_NODE_INLINED_REPR_GET_NAME_NODE_ = TypeNodesFactory.GetNameNodeGen.inline(
                            InlineSupport.InlineTarget.create(TypeNodes.GetNameNode.class, REPR_node_field.subUpdater(21, 4),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "repr_getNameNode__field1_", Node.class)));
            /**
             * Lazy raise node on bit 25.
             */
            private static final PRaiseNode.Lazy REPR_NODE_INLINED_FALLBACK_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, REPR_node_field.subUpdater(25, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "fallback_raiseNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object repr_getRef__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr_getClassNode__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node repr_getNameNode__field1_;
            /**
             * Null until the cell case is first specialized; it is assigned once, before bit 0 is
             * set.
             */
            @Node.Child private StringUtils.SimpleTruffleStringFormatNode repr_simpleTruffleStringFormatNode_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

            private ReprNodeGen(ReadArgumentNode[] arguments) {
                // Only the first reader is used; extra entries are ignored and a null array leaves
                // the child null.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            /**
             * Keeps a cell out of the generic case until the cell case is active.
             */
            private boolean fallbackGuard_(int state_0, Object arguments0Value) {
                if ((state_0 & 0b1) == 0 && arguments0Value instanceof PCell) {
                    return false;
                }
                return true;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // With no case active, go directly to specialization.
                if ((state_0 & 0b11) != 0 /* is-active specialization 0 repr(PCell, Node, GetRefNode, GetClassNode, GetNameNode, SimpleTruffleStringFormatNode) || specialization 1 eq(Object, Node, Lazy) */) {
                    if ((state_0 & 0b1) != 0 /* is-active specialization 0 repr(PCell, Node, GetRefNode, GetClassNode, GetNameNode, SimpleTruffleStringFormatNode) */ && arguments0Value_ instanceof PCell) {
                        PCell arguments0Value__ = (PCell) arguments0Value_;
                        // Read into a local once; if the field is still null the branch is skipped
                        // and the call falls back to specialization.
                        StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.repr_simpleTruffleStringFormatNode_;
                        if (simpleTruffleStringFormatNode__ != null) {
                            Node inliningTarget__ = this;
                            return CellBuiltins.ReprNode.repr(arguments0Value__, inliningTarget__, REPR_NODE_INLINED_REPR_GET_REF_, REPR_NODE_INLINED_REPR_GET_CLASS_NODE_, REPR_NODE_INLINED_REPR_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                        }
                    }
                    // Generic case for non-cell receivers.
                    if ((state_0 & 0b10) != 0 /* is-active specialization 1 eq(Object, Node, Lazy) */) {
                        Node inliningTarget__1 = this;
                        if (fallbackGuard_(state_0, arguments0Value_)) {
                            return CellBuiltins.ReprNode.eq(arguments0Value_, inliningTarget__1, REPR_NODE_INLINED_FALLBACK_RAISE_NODE_);
                        }
                    }
                }
                // Invalidate because specialization may set a state bit and store the format
                // child.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            /**
             * When a cell arrives, creates and adopts the format node, stores it, then sets bit 0.
             * Any non-cell receiver activates bit 1 instead.
             */
            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arguments0Value instanceof PCell) {
                    PCell arguments0Value_ = (PCell) arguments0Value;
                    inliningTarget__ = this;
                    // insert adopts the new node as a child of this node before it is used.
                    StringUtils.SimpleTruffleStringFormatNode simpleTruffleStringFormatNode__ = this.insert(StringUtilsFactory.SimpleTruffleStringFormatNodeGen.create());
                    // The create call is expected to return a node; a null fails here with this
                    // message instead of being cached as a value that execute would treat as
                    // uninitialized.
                    Objects.requireNonNull(simpleTruffleStringFormatNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    // Orders the writes that built the format node before the store that publishes
                    // it, so a thread reading the field sees a fully constructed node.
                    VarHandle.storeStoreFence();
                    this.repr_simpleTruffleStringFormatNode_ = simpleTruffleStringFormatNode__;
                    // State bit set after the field is stored, matching the null check in execute.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active specialization 0 repr(PCell, Node, GetRefNode, GetClassNode, GetNameNode, SimpleTruffleStringFormatNode) */;
                    return CellBuiltins.ReprNode.repr(arguments0Value_, inliningTarget__, REPR_NODE_INLINED_REPR_GET_REF_, REPR_NODE_INLINED_REPR_GET_CLASS_NODE_, REPR_NODE_INLINED_REPR_GET_NAME_NODE_, simpleTruffleStringFormatNode__);
                }
                Node inliningTarget__1 = null;
                inliningTarget__1 = this;
                // Every non-cell receiver is covered by this case, so repr has no unsupported
                // input.
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active specialization 1 eq(Object, Node, Lazy) */;
                return CellBuiltins.ReprNode.eq(arguments0Value, inliningTarget__1, REPR_NODE_INLINED_FALLBACK_RAISE_NODE_);
            }

        }
    }

    /**
     * Factory for the cell-contents attribute node, which both reads and writes.
     */
    @GeneratedBy(CellBuiltins.CellContentsNode.class)
    public static final class CellContentsNodeFactory implements NodeFactory<CellBuiltins.CellContentsNode> {

        private CellContentsNodeFactory() {
        }

        @Override
        public CellBuiltins.CellContentsNode createNode(Object... arguments) {
            // Single argument, null or a ReadArgumentNode array.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        private static final CellContentsNodeFactory CELL_CONTENTS_NODE_FACTORY_INSTANCE = new CellContentsNodeFactory();

        @Override
        public Class<CellBuiltins.CellContentsNode> getNodeClass() {
            return CellBuiltins.CellContentsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two operands: the cell and a value that selects get, set or delete.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        public static NodeFactory<CellBuiltins.CellContentsNode> getInstance() {
            return CellContentsNodeFactory.CELL_CONTENTS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static CellBuiltins.CellContentsNode create(ReadArgumentNode[] arguments) {
            // New node per call, all three case bits clear.
            return new CellContentsNodeFactory.CellContentsNodeGen(arguments);
        }

        /**
         * Contents node with three cases on a cell receiver, chosen by the second operand: the
         * no-value marker reads, a delete marker deletes, and any other value is stored. A
         * non-cell receiver has no case and fails.
         */
        @GeneratedBy(CellBuiltins.CellContentsNode.class)
        public static final class CellContentsNodeGen extends CellBuiltins.CellContentsNode {

            /**
             * One state word: bits 0 to 2 for the three cases, bits 3 and 4 for the reference
             * reader, bit 5 for the raise node.
             */
            private static final InlineSupport.StateField CELL_CONTENTS_node_field = InlineSupport.StateField.create(MethodHandles.lookup(),
                            "state_0_");
            /**
             * Reference reader used only by the get case.
             */
            private static final CellBuiltins.GetRefNode CELL_CONTENTS_NODE_INLINED_GET_GET_REF_ = CellBuiltinsFactory.GetRefNodeGen.inline(
                            InlineSupport.InlineTarget.create(CellBuiltins.GetRefNode.class, CELL_CONTENTS_node_field.subUpdater(3, 2),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_getRef__field1_", Object.class)));
            /**
             * Lazy raise node passed to get, kept in get_raiseNode__field1_ once created.
             */
            private static final PRaiseNode.Lazy CELL_CONTENTS_NODE_INLINED_GET_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, CELL_CONTENTS_node_field.subUpdater(5, 1),
                                            InlineSupport.ReferenceField.create(MethodHandles.lookup(), "get_raiseNode__field1_", Node.class)));

            @Node.Child private ReadArgumentNode arguments0_;
            @Node.Child private ReadArgumentNode arguments1_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
            @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object get_getRef__field1_;
            @Node.Child @InlineSupport.UnsafeAccessedField private Node get_raiseNode__field1_;

            /**
             * Missing entries in the reader array leave the children null.
             */
            private CellContentsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                // Any of the three bits enables the checks; with none set, control goes straight
                // to specialization.
                if ((state_0 & 0b111) != 0 /* is-active specialization 0 get(PCell, PNone, Node, GetRefNode, Lazy) || specialization 1 delete(PCell, Object) || specialization 2 set(PCell, Object) */) {
                    // All three cases need a cell receiver, so the type test is done once for
                    // them.
                    if (arguments0Value_ instanceof PCell) {
                        PCell arguments0Value__ = (PCell) arguments0Value_;
                        // Get needs the operand to be a PNone and, further, the no-value marker;
                        // other PNone values fall through to the set check.
                        if ((state_0 & 0b1) != 0 /* is-active specialization 0 get(PCell, PNone, Node, GetRefNode, Lazy) */ && arguments1Value_ instanceof PNone) {
                            PNone arguments1Value__ = (PNone) arguments1Value_;
                            if (PGuards.isNoValue(arguments1Value__)) {
                                Node inliningTarget__ = this;
                                return CellBuiltins.CellContentsNode.get(arguments0Value__, arguments1Value__, inliningTarget__, CELL_CONTENTS_NODE_INLINED_GET_GET_REF_, CELL_CONTENTS_NODE_INLINED_GET_RAISE_NODE_);
                            }
                        }
                        // Skips both remaining checks when neither delete nor set is active.
                        if ((state_0 & 0b110) != 0) {
                            if ((state_0 & 0b10) != 0 /* is-active specialization 1 delete(PCell, Object) */ && PGuards.isDeleteMarker(arguments1Value_)) {
                                return CellBuiltins.CellContentsNode.delete(arguments0Value__, arguments1Value_);
                            }
                            // Set's guard excludes both markers, so the three cases never overlap
                            // for a single operand.
                            if ((state_0 & 0b100) != 0 /* is-active specialization 2 set(PCell, Object) */ && !PGuards.isNoValue(arguments1Value_) && !PGuards.isDeleteMarker(arguments1Value_)) {
                                return CellBuiltins.CellContentsNode.set(arguments0Value__, arguments1Value_);
                            }
                        }
                    }
                }
                // No active case matched; invalidate before the state changes.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_, arguments1Value_);
            }

            /**
             * Tests the cases in the order get, delete, set and activates the first that matches.
             * Example: a cell with an int operand fails the PNone test and the delete-marker test,
             * so bit 0b100 is set and set runs.
             */
            private Object executeAndSpecialize(Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PCell) {
                    PCell arguments0Value_ = (PCell) arguments0Value;
                    Node inliningTarget__ = null;
                    if (arguments1Value instanceof PNone) {
                        PNone arguments1Value_ = (PNone) arguments1Value;
                        if (PGuards.isNoValue(arguments1Value_)) {
                            inliningTarget__ = this;
                            this.state_0_ = state_0 = state_0 | 0b1 /* add-active specialization 0 get(PCell, PNone, Node, GetRefNode, Lazy) */;
                            return CellBuiltins.CellContentsNode.get(arguments0Value_, arguments1Value_, inliningTarget__, CELL_CONTENTS_NODE_INLINED_GET_GET_REF_, CELL_CONTENTS_NODE_INLINED_GET_RAISE_NODE_);
                        }
                    }
                    // Delete is chosen by the marker alone, regardless of the operand's class.
                    if (PGuards.isDeleteMarker(arguments1Value)) {
                        this.state_0_ = state_0 = state_0 | 0b10 /* add-active specialization 1 delete(PCell, Object) */;
                        return CellBuiltins.CellContentsNode.delete(arguments0Value_, arguments1Value);
                    }
                    // Excludes both markers, so set is reached only with an ordinary value.
                    if (!PGuards.isNoValue(arguments1Value) && !PGuards.isDeleteMarker(arguments1Value)) {
                        this.state_0_ = state_0 = state_0 | 0b100 /* add-active specialization 2 set(PCell, Object) */;
                        return CellBuiltins.CellContentsNode.set(arguments0Value_, arguments1Value);
                    }
                }
                // Reached when the receiver is not a cell, or for an operand rejected by every
                // guard; reports this node, its two children and both values.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

        }
    }

    /**
     * Supplies the inlined form of GetRefNode; it has no standalone node here, only the inline
     * entry point and its Inlined implementation.
     */
    @GeneratedBy(CellBuiltins.GetRefNode.class)
    public static final class GetRefNodeGen {

        /**
         * Get the inlined version of this node.
         */
        @NeverDefault
        public static CellBuiltins.GetRefNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 2, value = InlineSupport.StateField.class),
                        @InlineSupport.RequiredField(type = Object.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
            // The host must provide a 2-bit state slice and one Object reference field for cached
            // data, in that order; the hosts above pass, for example, bits 29 and 30 of state_0_
            // with eq_getRefL__field1_.
            return new CellBuiltinsFactory.GetRefNodeGen.Inlined(inlineTarget);
        }

        /**
         * One shared instance per host slot; it stores nothing per call itself and reads and
         * writes everything through the host node passed to execute. It is neither adopted into a
         * tree nor replaceable.
         */
        @GeneratedBy(CellBuiltins.GetRefNode.class)
        @DenyReplace
        private static final class Inlined extends CellBuiltins.GetRefNode implements UnadoptableNode {

            /**
             * Bit 0 marks the cached case and bit 1 the uncached case, both stored in the host.
             */
            private final InlineSupport.StateField state_0_;
            /**
             * Handle to the host's reference field that holds the single CachedData entry.
             */
            private final InlineSupport.ReferenceField<CellBuiltinsFactory.GetRefNodeGen.Inlined.CachedData> cached_cache;

            private Inlined(InlineSupport.InlineTarget inlineTarget) {
                // Checks that the target describes GetRefNode before the field handles are taken.
                assert inlineTarget.getTargetClass().isAssignableFrom(CellBuiltins.GetRefNode.class);
                // Index 0 is the required 2-bit state slice and index 1 the reference field, in
                // the order the required fields are declared.
                this.state_0_ = inlineTarget.getState(0, 2);
                this.cached_cache = inlineTarget.getReference(1, CellBuiltinsFactory.GetRefNodeGen.Inlined.CachedData.class);
            }

            /**
             * Returns a cell's reference: the cached one if this is the cached cell and its
             * effectively-final assumption still holds, otherwise the uncached read once that case
             * is active.
             */
            @Override
            public Object execute(Node inlineTarget, PCell self) {
                // State read from the host, not from this shared instance.
                int state_0 = state_0_.get(inlineTarget);
                if (state_0 != 0 /* is-active */) {
                    if ((state_0 & 0b1) != 0) /* is-active cached */ {
                        CellBuiltinsFactory.GetRefNodeGen.Inlined.CachedData s0_ = cached_cache.get(inlineTarget);
                        if (s0_ != null) {
                            // The entry is used only while its assumption is valid.
                            if (Assumption.isValidAssumption(s0_.assumption0_)) {
                                assert DSLSupport.assertIdempotence(isSingleContext());
                                // Identity comparison: a different cell does not use the cached
                                // entry and falls through to the uncached check.
                                if (self == s0_.cachedSelf_) {
                                    return cached(self, s0_.cachedSelf_, s0_.ref_);
                                }
                            } else {
                                // The cached cell is no longer effectively final, so the entry is
                                // discarded and the case is chosen anew.
                                CompilerDirectives.transferToInterpreterAndInvalidate();
                                removeCached_(inlineTarget, s0_);
                                return executeAndSpecialize(inlineTarget, self);
                            }
                        }
                    }
                    // Uncached case, active once the single cache slot has been given up.
                    if ((state_0 & 0b10) != 0) /* is-active uncached */ {
                        return uncached(self);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inlineTarget, self);
            }

            /**
             * While uncached is inactive, tries to build a cache entry for this cell, retrying if
             * another thread changed the slot first. If the slot already holds a different or
             * stale cell, the count reaches the limit of one, no entry is built, and the node
             * switches to uncached for good. Example: cell A is cached; a later call with cell B
             * finds A, counts 1, and bit 1 is set.
             */
            private Object executeAndSpecialize(Node inlineTarget, PCell self) {
                int state_0 = state_0_.get(inlineTarget);
                if ((state_0 & 0b10) == 0 /* is-not-active uncached */) {
                    while (true) {
                        {
                            int count1_ = 0;
                            {
                                // Volatile read, so the comparison and the later compare-and-set
                                // start from the latest stored entry.
                                CellBuiltinsFactory.GetRefNodeGen.Inlined.CachedData s0_ = cached_cache.getVolatile(inlineTarget);
                                // Kept as the expected value for the compare-and-set even after
                                // s0_ is cleared.
                                CellBuiltinsFactory.GetRefNodeGen.Inlined.CachedData s0_original = s0_;
                                if (s0_ != null) {
                                    assert DSLSupport.assertIdempotence(isSingleContext());
                                    // A mismatching cell or an invalid assumption both count
                                    // against the slot.
                                    if (self != s0_.cachedSelf_ || !Assumption.isValidAssumption(s0_.assumption0_)) {
                                        count1_++;
                                        s0_ = null;
                                    }
                                }
                                if (s0_ == null) {
                                    // Limit of one entry: a mismatching entry has already used the
                                    // only slot.
                                    if (count1_ < (1)) {
                                        // A specific cell is cached only in a single-context
                                        // setting; otherwise control falls through to the uncached
                                        // case.
                                        if (isSingleContext()) {
                                            PCell cachedSelf__ = (self);
                                            // The cell's own assumption guards the entry; if it is
                                            // already invalid, nothing is cached.
                                            Assumption assumption0 = (cachedSelf__.isEffectivelyFinalAssumption());
                                            if (Assumption.isValidAssumption(assumption0)) {
                                                s0_ = new CellBuiltinsFactory.GetRefNodeGen.Inlined.CachedData();
                                                Objects.requireNonNull(cachedSelf__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                                                s0_.cachedSelf_ = cachedSelf__;
                                                // The reference is read once here and then reused by
                                                // every cached call while the assumption holds.
                                                s0_.ref_ = self.getRef();
                                                s0_.assumption0_ = assumption0;
                                                // Publishes the entry only if the slot still holds
                                                // what was read; on failure the loop restarts with
                                                // the new contents.
                                                if (cached_cache.compareAndSet(inlineTarget, s0_original, s0_)) {
                                                    state_0 = state_0 | 0b1 /* add-active cached */;
                                                    state_0_.set(inlineTarget, state_0);
                                                } else
                                                    continue;
                                            }
                                        }
                                    }
                                }
                                // Either the existing matching entry or the one just stored.
                                if (s0_ != null) {
                                    return cached(self, s0_.cachedSelf_, s0_.ref_);
                                }
                            }
                        }
                        // Leaves the loop when no entry could be used, which leads to the uncached
                        // switch below.
                        break;
                    }
                }
                // Switching to uncached drops the cached entry and clears bit 0, so later calls
                // skip the identity check.
                cached_cache.set(inlineTarget, (CellBuiltinsFactory.GetRefNodeGen.Inlined.CachedData) null);
                state_0 = state_0 & 0xfffffffe /* remove-active cached */;
                state_0 = state_0 | 0b10 /* add-active uncached */;
                state_0_.set(inlineTarget, state_0);
                return uncached(self);
            }

            /**
             * Used when the cached assumption fails: clears bit 0 and the slot and leaves bit 1 as
             * it was.
             */
            void removeCached_(Node inlineTarget, CellBuiltinsFactory.GetRefNodeGen.Inlined.CachedData s0_) {
                this.state_0_.set(inlineTarget, this.state_0_.get(inlineTarget) & 0xfffffffe /* remove-active cached */);
                cached_cache.set(inlineTarget, (CellBuiltinsFactory.GetRefNodeGen.Inlined.CachedData) null);
            }

            /**
             * Single cache entry; its fields are set before it is published by compare-and-set and
             * are not changed afterwards in this class.
             */
            @GeneratedBy(CellBuiltins.GetRefNode.class)
            @DenyReplace
            private static final class CachedData implements DSLSupport.SpecializationDataNode {

                /**
                 * Reference read from cachedSelf_ when the entry was built.
                 */
                @CompilerDirectives.CompilationFinal Object ref_;
                /**
                 * The one cell this entry serves, matched by identity in execute.
                 */
                @CompilerDirectives.CompilationFinal PCell cachedSelf_;
                /**
                 * Validity of this entry; once it is invalid, execute removes the entry and
                 * specializes again.
                 */
                @CompilerDirectives.CompilationFinal Assumption assumption0_;

                CachedData() {
                }

            }

        }
    }

}
