package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.modules.io.TextIOWrapperBuiltins.InitNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodes.TextIOWrapperInitNode;
import com.oracle.graal.python.builtins.modules.io.TextIOWrapperNodesFactory.TextIOWrapperInitNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(TextIOWrapperBuiltins.class)
public final class TextIOWrapperBuiltinsFactory {

    @GeneratedBy(TextIOWrapperBuiltins.InitNode.class)
    public static final class InitNodeFactory implements NodeFactory<InitNode> {

        /**
         * Shared factory; getInstance always returns this same object.
         */
        private static final InitNodeFactory INIT_NODE_FACTORY_INSTANCE = new InitNodeFactory();

        @Override
        public InitNode createNode(Object... arguments) {
            // A null first argument is accepted and passed on as a null array; anything other than
            // exactly one ReadArgumentNode[] is rejected.
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[])arguments[0]);
            } else {
                throw new IllegalArgumentException("Invalid create signature.");
            }
        }

        public static NodeFactory<InitNode> getInstance() {
            return INIT_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static InitNode create(ReadArgumentNode[] arguments) {
            return new InitNodeGen(arguments);
        }

@GeneratedBy(TextIOWrapperBuiltins.InitNode.class)
public static final class InitNodeGen extends InitNode {

    private static final StateField STATE_1_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_1_");
    private static final StateField STATE_2_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_2_");
    private static final StateField STATE_0_InitNode_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The inlined init node keeps its state in bit ranges of this node's own int fields instead of
     * its own object: all 32 bits of state_1_, bits 0 to 27 of state_2_, and 30 bits of state_0_
     * starting at bit 1. Bit 0 of state_0_ is left out because it is this node's own "Init is
     * active" flag, so the sub-updater ranges must never overlap that bit or each other.
     */
    private static final TextIOWrapperInitNode INLINED_INIT_NODE_ = TextIOWrapperInitNodeGen.inline(InlineTarget.create(TextIOWrapperInitNode.class, STATE_1_InitNode_UPDATER.subUpdater(0, 32), STATE_2_InitNode_UPDATER.subUpdater(0, 28), STATE_0_InitNode_UPDATER.subUpdater(1, 30), ReferenceField.create(MethodHandles.lookup(), "initNode__field3_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field4_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field5_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field6_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field7_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field8_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field9_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field10_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field11_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field12_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field13_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field14_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field15_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field16_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field17_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field18_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field19_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field20_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field21_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field22_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field23_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field24_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field25_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field26_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field27_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field28_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field29_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field30_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field31_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field32_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field33_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field34_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field35_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field36_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field37_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field38_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field39_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field40_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field41_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field42_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field43_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field44_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field45_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field46_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field47_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field48_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field49_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field50_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field51_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field52_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field53_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field54_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field55_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field56_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field57_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field58_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field59_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field60_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field61_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field62_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field63_", Node.class), ReferenceField.create(MethodHandles.lookup(), "initNode__field64_", Node.class)));
    @Child private ReadArgumentNode arguments0_;
    @Child private ReadArgumentNode arguments1_;
    @Child private ReadArgumentNode arguments2_;
    @Child private ReadArgumentNode arguments3_;
    @Child private ReadArgumentNode arguments4_;
    @Child private ReadArgumentNode arguments5_;
    @Child private ReadArgumentNode arguments6_;

    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @CompilationFinal @UnsafeAccessedField private int state_1_;
    @CompilationFinal @UnsafeAccessedField private int state_2_;
    @Child @UnsafeAccessedField private Node initNode__field3_;
    @Child @UnsafeAccessedField private Node initNode__field4_;
    @Child @UnsafeAccessedField private Node initNode__field5_;
    @Child @UnsafeAccessedField private Node initNode__field6_;
    @Child @UnsafeAccessedField private Node initNode__field7_;
    @Child @UnsafeAccessedField private Node initNode__field8_;
    @Child @UnsafeAccessedField private Node initNode__field9_;
    @Child @UnsafeAccessedField private Node initNode__field10_;
    @Child @UnsafeAccessedField private Node initNode__field11_;
    @Child @UnsafeAccessedField private Node initNode__field12_;
    @Child @UnsafeAccessedField private Node initNode__field13_;
    @Child @UnsafeAccessedField private Node initNode__field14_;
    @Child @UnsafeAccessedField private Node initNode__field15_;
    @Child @UnsafeAccessedField private Node initNode__field16_;
    @Child @UnsafeAccessedField private Node initNode__field17_;
    @Child @UnsafeAccessedField private Node initNode__field18_;
    @Child @UnsafeAccessedField private Node initNode__field19_;
    @Child @UnsafeAccessedField private Node initNode__field20_;
    @Child @UnsafeAccessedField private Node initNode__field21_;
    @Child @UnsafeAccessedField private Node initNode__field22_;
    @Child @UnsafeAccessedField private Node initNode__field23_;
    @Child @UnsafeAccessedField private Node initNode__field24_;
    @Child @UnsafeAccessedField private Node initNode__field25_;
    @Child @UnsafeAccessedField private Node initNode__field26_;
    @Child @UnsafeAccessedField private Node initNode__field27_;
    @Child @UnsafeAccessedField private Node initNode__field28_;
    @Child @UnsafeAccessedField private Node initNode__field29_;
    @Child @UnsafeAccessedField private Node initNode__field30_;
    @Child @UnsafeAccessedField private Node initNode__field31_;
    @Child @UnsafeAccessedField private Node initNode__field32_;
    @Child @UnsafeAccessedField private Node initNode__field33_;
    @Child @UnsafeAccessedField private Node initNode__field34_;
    @Child @UnsafeAccessedField private Node initNode__field35_;
    @Child @UnsafeAccessedField private Node initNode__field36_;
    @Child @UnsafeAccessedField private Node initNode__field37_;
    @Child @UnsafeAccessedField private Node initNode__field38_;
    @Child @UnsafeAccessedField private Node initNode__field39_;
    @Child @UnsafeAccessedField private Node initNode__field40_;
    @Child @UnsafeAccessedField private Node initNode__field41_;
    @Child @UnsafeAccessedField private Node initNode__field42_;
    @Child @UnsafeAccessedField private Node initNode__field43_;
    @Child @UnsafeAccessedField private Node initNode__field44_;
    @Child @UnsafeAccessedField private Node initNode__field45_;
    @Child @UnsafeAccessedField private Node initNode__field46_;
    @Child @UnsafeAccessedField private Node initNode__field47_;
    @Child @UnsafeAccessedField private Node initNode__field48_;
    @Child @UnsafeAccessedField private Node initNode__field49_;
    @Child @UnsafeAccessedField private Node initNode__field50_;
    @Child @UnsafeAccessedField private Node initNode__field51_;
    @Child @UnsafeAccessedField private Node initNode__field52_;
    @Child @UnsafeAccessedField private Node initNode__field53_;
    @Child @UnsafeAccessedField private Node initNode__field54_;
    @Child @UnsafeAccessedField private Node initNode__field55_;
    @Child @UnsafeAccessedField private Node initNode__field56_;
    @Child @UnsafeAccessedField private Node initNode__field57_;
    @Child @UnsafeAccessedField private Node initNode__field58_;
    @Child @UnsafeAccessedField private Node initNode__field59_;
    @Child @UnsafeAccessedField private Node initNode__field60_;
    @Child @UnsafeAccessedField private Node initNode__field61_;
    @Child @UnsafeAccessedField private Node initNode__field62_;
    @Child @UnsafeAccessedField private Node initNode__field63_;
    @Child @UnsafeAccessedField private Node initNode__field64_;

    /**
     * A null array, or one shorter than seven, leaves the missing argument children null; execute
     * then dereferences them without a check, so the builtin must be created with at least seven
     * argument nodes.
     */
    private InitNodeGen(ReadArgumentNode[] arguments) {
        // Each argument node goes through createCasts before it is stored, so the stored children
        // may differ from the array elements passed in.
        ReadArgumentNode[] arguments_ = arguments == null ? null : createCasts(arguments);
        this.arguments0_ = arguments_ == null || 0 >= arguments_.length ? null : (arguments_)[0];
        this.arguments1_ = arguments_ == null || 1 >= arguments_.length ? null : (arguments_)[1];
        this.arguments2_ = arguments_ == null || 2 >= arguments_.length ? null : (arguments_)[2];
        this.arguments3_ = arguments_ == null || 3 >= arguments_.length ? null : (arguments_)[3];
        this.arguments4_ = arguments_ == null || 4 >= arguments_.length ? null : (arguments_)[4];
        this.arguments5_ = arguments_ == null || 5 >= arguments_.length ? null : (arguments_)[5];
        this.arguments6_ = arguments_ == null || 6 >= arguments_.length ? null : (arguments_)[6];
    }

    @Override
    public Object execute(VirtualFrame frameValue) {
        int state_0 = state_0_;
        // All seven arguments are evaluated in order before any type check, so side effects of
        // argument reading happen even when the call then falls back to specialization or throws.
        Object arguments0Value_ = this.arguments0_.execute(frameValue);
        Object arguments1Value_ = this.arguments1_.execute(frameValue);
        Object arguments2Value_ = this.arguments2_.execute(frameValue);
        Object arguments3Value_ = this.arguments3_.execute(frameValue);
        Object arguments4Value_ = this.arguments4_.execute(frameValue);
        Object arguments5Value_ = this.arguments5_.execute(frameValue);
        Object arguments6Value_ = this.arguments6_.execute(frameValue);
        // Bit 0 of state_0 is set only by executeAndSpecialize, so the fast path is tried only
        // after one call has matched the Init signature; until then every call goes through the
        // slow path.
        if ((state_0 & 0b1) != 0 /* is-active Init(PTextIO, Object, Object, TruffleString, Object, boolean, boolean) */) {
            // These checks repeat the ones in executeAndSpecialize; arguments 1, 2 and 4 are
            // passed as plain Object and are never checked here.
            if (arguments0Value_ instanceof PTextIO) {
                PTextIO arguments0Value__ = (PTextIO) arguments0Value_;
                if (arguments3Value_ instanceof TruffleString) {
                    TruffleString arguments3Value__ = (TruffleString) arguments3Value_;
                    if ((arguments5Value_ instanceof Boolean)) {
                        // The Boolean casts unbox, so a null in argument 5 or 6 fails the
                        // instanceof check and falls through to the slow path instead of throwing
                        // a NullPointerException.
                        boolean arguments5Value__ = (boolean) ((Boolean) arguments5Value_);
                        if ((arguments6Value_ instanceof Boolean)) {
                            boolean arguments6Value__ = (boolean) ((Boolean) arguments6Value_);
                            return init(frameValue, arguments0Value__, arguments1Value_, arguments2Value_, arguments3Value__, arguments4Value_, arguments5Value__, arguments6Value__, INLINED_INIT_NODE_);
                        }
                    }
                }
            }
        }
        // Reaching this point means the active specialization did not match (or none is active
        // yet), so compiled code is invalidated before the state changes; otherwise compiled code
        // would keep running on a state that no longer holds.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_, arguments2Value_, arguments3Value_, arguments4Value_, arguments5Value_, arguments6Value_);
    }

    private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value, Object arguments2Value, Object arguments3Value, Object arguments4Value, Object arguments5Value, Object arguments6Value) {
        int state_0 = state_0_;
        if (arguments0Value instanceof PTextIO) {
            PTextIO arguments0Value_ = (PTextIO) arguments0Value;
            if (arguments3Value instanceof TruffleString) {
                TruffleString arguments3Value_ = (TruffleString) arguments3Value;
                if ((arguments5Value instanceof Boolean)) {
                    boolean arguments5Value_ = (boolean) ((Boolean) arguments5Value);
                    if ((arguments6Value instanceof Boolean)) {
                        boolean arguments6Value_ = (boolean) ((Boolean) arguments6Value);
                        // The flag is written to the field before init runs, so it stays set even
                        // if init throws, and the next call uses the fast path.
                        this.state_0_ = state_0 = state_0 | 0b1 /* add-active Init(PTextIO, Object, Object, TruffleString, Object, boolean, boolean) */;
                        return init(frameValue, arguments0Value_, arguments1Value, arguments2Value, arguments3Value_, arguments4Value, arguments5Value_, arguments6Value_, INLINED_INIT_NODE_);
                    }
                }
            }
        }
        // Arguments that match no specialization are reported with all seven child nodes and
        // values, so the error can name the offending argument; no state bit is set in this case.
        throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_, this.arguments2_, this.arguments3_, this.arguments4_, this.arguments5_, this.arguments6_}, arguments0Value, arguments1Value, arguments2Value, arguments3Value, arguments4Value, arguments5Value, arguments6Value);
    }

}

    }

}
