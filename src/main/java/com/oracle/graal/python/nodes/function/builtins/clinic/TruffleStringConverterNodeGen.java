/*
 * Converts a Python argument to a TruffleString. A value that already is one goes to doString. Any
 * other value for which shouldUseDefaultValue is false goes to doOthers, which casts through an
 * inlined cast node and may raise through an inlined lazy raise node. Both inlined nodes keep
 * their state in high bits of state_0_ and their children in fields of this node, so this node is
 * their inlining target.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(TruffleStringConverterNode.class)
public final class TruffleStringConverterNodeGen extends TruffleStringConverterNode {

    /**
     * Bit 0 is doString and bit 1 is doOthers. Bits 2 to 9 hold the cast node's state, as
     * subUpdater(2, 8) gives, and bit 10 holds the raise node's. The field is accessed both
     * directly and through STATE_UPDATER.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;

    private static final StateField STATE_UPDATER = StateField.create(MethodHandles.lookup(), "state_0_");
    private static final CastToTruffleStringNode INLINED_OTHERS_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(
                    InlineTarget.create(CastToTruffleStringNode.class, STATE_UPDATER.subUpdater(2, 8),
                                    ReferenceField.create(MethodHandles.lookup(), "others_castToStringNode__field1_", Node.class),
                                    ReferenceField.create(MethodHandles.lookup(), "others_castToStringNode__field2_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_OTHERS_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(
                    InlineTarget.create(PRaiseNode.Lazy.class, STATE_UPDATER.subUpdater(10, 1),
                                    ReferenceField.create(MethodHandles.lookup(), "others_raiseNode__field1_", Node.class)));

    @Child @UnsafeAccessedField private Node others_castToStringNode__field1_;
    @Child @UnsafeAccessedField private Node others_castToStringNode__field2_;
    @Child @UnsafeAccessedField private Node others_raiseNode__field1_;

    private TruffleStringConverterNodeGen(String builtinName) {
        super(builtinName);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object valueValue) {
        int state_0 = state_0_;
        // Only the low two bits name cases; the higher bits belong to the inlined nodes, so
        // state_0 != 0 would not prove that a case is active.
        if ((state_0 & 0b11) != 0 /*
                                   * is-active doString(TruffleString),
                                   * doOthers(Object, Node, CastToTruffleStringNode,
                                   * PRaiseNode.Lazy)
                                   */) {
            if ((state_0 & 0b1) != 0 /* is-active doString(TruffleString) */ && valueValue instanceof TruffleString) {
                TruffleString value = (TruffleString) valueValue;
                return doString(value);
            }
            // Once doString is removed, doOthers also takes TruffleString values; values for which
            // shouldUseDefaultValue is true never enter here.
            if ((state_0 & 0b10) != 0 /*
                                       * is-active doOthers(Object, Node, CastToTruffleStringNode,
                                       * PRaiseNode.Lazy)
                                       */ && (!(shouldUseDefaultValue(valueValue)))) {
                Node inliningTarget = this;
                return doOthers(valueValue, inliningTarget, INLINED_OTHERS_CAST_TO_STRING_NODE, INLINED_OTHERS_RAISE_NODE);
            }

        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(valueValue);
    }

    private Object executeAndSpecialize(Object valueValue) {
        int state_0 = this.state_0_;
        // doOthers replaces doString: once doOthers is active, strings no longer get their own
        // case.
        if ((state_0 & 0b10) == 0 /* is-not doOthers(Object, Node, CastToTruffleStringNode, PRaiseNode.Lazy) */ && valueValue instanceof TruffleString) {
            TruffleString value = (TruffleString) valueValue;
            this.state_0_ = state_0 = state_0 | 0b1;
            return doString(value);
        }
        Node inliningTarget = null;
        if (!shouldUseDefaultValue(valueValue)) {
            inliningTarget = this;
            // Clears bit 0 and sets bit 1. For example, a TruffleString first sets the state to
            // 0b1; a later non-string value that shouldUseDefaultValue rejects changes it to 0b10,
            // and every later string then goes through doOthers.
            this.state_0_ = state_0 = (state_0 & 0xfffffffe /* remove doString(TruffleString) */) | 0b10 /* add doOthers(Object, Node, CastToTruffleStringNode, PRaiseNode.Lazy) */;
            return doOthers(valueValue, inliningTarget, INLINED_OTHERS_CAST_TO_STRING_NODE, INLINED_OTHERS_RAISE_NODE);
        }
        // Reached when shouldUseDefaultValue is true and the string case does not apply.
        throw new UnsupportedSpecializationException(this, null, valueValue);
    }

    /**
     * Factory; builtinName passes to the superclass.
     */
    @NeverDefault
    public static TruffleStringConverterNode create(String builtinName) {
        return new TruffleStringConverterNodeGen(builtinName);
    }

}
