/*
 * Converts one builtin argument to a TruffleString, or yields a default, by choosing among four
 * cases that are recorded as bits in state_0_. A TruffleString goes straight to doString. A value
 * for which shouldUseDefaultValue is false goes through doOthers, with an inlined cast node and a
 * lazy raise node. A PNone goes to doNoValue or doNoValueAndNone, depending on useDefaultForNone.
 * execute only runs cases whose bits are already set, and any miss drops to the interpreter and
 * executeAndSpecialize, which sets the bit of the case it picks and then runs it.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(TruffleStringConverterWithDefaultValueNode.class)
public final class TruffleStringConverterWithDefaultValueNodeGen extends TruffleStringConverterWithDefaultValueNode {

    /**
     * Updater over OthersData.others_state_0_: the inlined cast node takes bits 0 to 7 and the
     * raise node bit 8, so both nodes share one int without overlapping.
     */
    private static final InlineSupport.StateField OTHERS__TRUFFLE_STRING_CONVERTER_WITH_DEFAULT_VALUE_NODE_OTHERS_STATE_0_UPDATER = InlineSupport.StateField.create(OthersData.lookup_(), "others_state_0_");
    private static final CastToTruffleStringNode INLINED_OTHERS_CAST_TO_STRING_NODE_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, OTHERS__TRUFFLE_STRING_CONVERTER_WITH_DEFAULT_VALUE_NODE_OTHERS_STATE_0_UPDATER.subUpdater(0, 8), InlineSupport.ReferenceField.create(OthersData.lookup_(), "others_castToStringNode__field1_", Node.class), InlineSupport.ReferenceField.create(OthersData.lookup_(), "others_castToStringNode__field2_", Node.class)));
    private static final PRaiseNode.Lazy INLINED_OTHERS_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, OTHERS__TRUFFLE_STRING_CONVERTER_WITH_DEFAULT_VALUE_NODE_OTHERS_STATE_0_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(OthersData.lookup_(), "others_raiseNode__field1_", Node.class)));

    /**
     * Case bits are 0b1 doString, 0b10 doOthers, 0b100 doNoValue and 0b1000 doNoValueAndNone; zero
     * means no case has run yet.
     */
    @CompilerDirectives.CompilationFinal private int state_0_;

    /**
     * Set only once doOthers is chosen; it is the inlining target whose fields hold the state of
     * the inlined cast and raise nodes.
     */
    @Child private OthersData others_cache;

    private TruffleStringConverterWithDefaultValueNodeGen(String builtinName, Object defaultValue, boolean useDefaultForNone) {
        super(builtinName, defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b1) != 0 /* is-active TruffleStringConverterNode.doString(TruffleString) */ && arg0Value instanceof TruffleString) {
                TruffleString arg0Value_ = (TruffleString) arg0Value;
                return TruffleStringConverterNode.doString(arg0Value_);
            }
            // Checked before the PNone cases, so a PNone for which shouldUseDefaultValue is false
            // is converted by doOthers rather than treated as a missing value.
            if ((state_0 & 0b10) != 0 /* is-active doOthers(Object, Node, CastToTruffleStringNode, PRaiseNode.Lazy) */) {
                OthersData s1_ = others_cache;
                if (s1_ != null) {
                    if (!shouldUseDefaultValue(arg0Value)) {
                        Node inliningTarget__ = s1_;
                        return doOthers(arg0Value, inliningTarget__, INLINED_OTHERS_CAST_TO_STRING_NODE_, INLINED_OTHERS_RAISE_NODE_);
                    }
                }
            }
            if ((state_0 & 0b1100) != 0 /* is-active TruffleStringConverterNode.doNoValue(PNone) || TruffleStringConverterNode.doNoValueAndNone(PNone) */ && arg0Value instanceof PNone) {
                PNone arg0Value_1 = (PNone) arg0Value;
                // If PGuards.isNoValue rejects the value, control falls through to the 0b1000
                // check and, failing that, to executeAndSpecialize.
                if ((state_0 & 0b100) != 0 /* is-active TruffleStringConverterNode.doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(arg0Value_1)) {
                        return doNoValue(arg0Value_1);
                    }
                }
                if ((state_0 & 0b1000) != 0 /* is-active TruffleStringConverterNode.doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_1);
                }
            }
        }
        // No active case matched; compiled code is invalidated because the state is about to
        // change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(arg0Value);
    }

    private Object executeAndSpecialize(Object arg0Value) {
        int state_0 = this.state_0_;
        // doString is only added while doOthers is inactive. Example: from state 0, a
        // TruffleString sets state to 0b1. A later non-default, non-string value makes it (0b1 &
        // ~0b1) | 0b10 = 0b10, and from then on strings are handled by doOthers too.
        if ((state_0 & 0b10) == 0 /* only-active TruffleStringConverterNode.doString(TruffleString) */ && arg0Value instanceof TruffleString) {
            TruffleString arg0Value_ = (TruffleString) arg0Value;
            state_0 = state_0_ = state_0 | 0b1 /* add-active TruffleStringConverterNode.doString(TruffleString) */;
            return TruffleStringConverterNode.doString(arg0Value_);
        }
        {
            Node inliningTarget__ = null;
            if (!shouldUseDefaultValue(arg0Value)) {
                OthersData s1_ = insert(new OthersData());
                inliningTarget__ = s1_;
                // The fence makes the new OthersData's fields visible to other threads before its
                // reference is published through others_cache.
                VarHandle.storeStoreFence();
                others_cache = s1_;
                state_0 = state_0_ = state_0 & 0xfffffffe /* remove-inactive TruffleStringConverterNode.doString(TruffleString) */ | 0b10 /* add-active doOthers(Object, Node, CastToTruffleStringNode, PRaiseNode.Lazy) */;
                return doOthers(arg0Value, inliningTarget__, INLINED_OTHERS_CAST_TO_STRING_NODE_, INLINED_OTHERS_RAISE_NODE_);
            }
        }
        if (arg0Value instanceof PNone) {
            PNone arg0Value_1 = (PNone) arg0Value;
            // Only values for which shouldUseDefaultValue is true reach this point. With
            // useDefaultForNone false, only a PNone accepted by PGuards.isNoValue is handled;
            // otherwise any PNone goes to doNoValueAndNone.
            if (!useDefaultForNone) {
                if (PGuards.isNoValue(arg0Value_1)) {
                    state_0 = state_0_ = state_0 | 0b100 /* add-active TruffleStringConverterNode.doNoValue(PNone) */;
                    return doNoValue(arg0Value_1);
                }
            }
            if (useDefaultForNone) {
                state_0 = state_0_ = state_0 | 0b1000 /* add-active TruffleStringConverterNode.doNoValueAndNone(PNone) */;
                return doNoValueAndNone(arg0Value_1);
            }
        }
        // Reached by a value that shouldUseDefaultValue accepts but that is not a PNone matching
        // either PNone case.
        throw new UnsupportedSpecializationException(this, null, arg0Value);
    }

    @NeverDefault
    public static TruffleStringConverterWithDefaultValueNode create(String builtinName, Object defaultValue, boolean useDefaultForNone) {
        return new TruffleStringConverterWithDefaultValueNodeGen(builtinName, defaultValue, useDefaultForNone);
    }

    @GeneratedBy(TruffleStringConverterWithDefaultValueNode.class)
    @DenyReplace
    private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int others_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node others_castToStringNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node others_castToStringNode__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node others_raiseNode__field1_;

        OthersData() {
        }

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
}
