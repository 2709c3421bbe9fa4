/*
 * Converts one builtin argument by self-specializing. PNone values go to doNoValue, doNone or
 * doNoValueAndNone, depending on useDefaultForNone. Boolean and Integer values go to doBoolean and
 * doInt, and any other non-PNone value goes to doOthers with an inlined PyObjectIsTrueNode. The
 * state field holds one bit per branch: execute tries only the active ones, in order, and
 * otherwise invalidates and calls executeAndSpecialize, which adds the first matching bit and runs
 * that branch. The truth-test helper's state and children live in an OthersData child that is
 * created lazily and published with a store fence.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyObjectIsTrueNode;
import com.oracle.graal.python.lib.PyObjectIsTrueNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(JavaBooleanConverterNode.class)
public final class JavaBooleanConverterNodeGen extends JavaBooleanConverterNode {

    /**
     * Int field in OthersData that carries the inlined truth-test helper's state.
     */
    private static final InlineSupport.StateField OTHERS_STATE_UPDATER = InlineSupport.StateField.create(OthersData.lookup(), "others_state_0_");
    /**
     * The truth-test helper takes bits 0 to 14 of others_state_0_ and three child slots in
     * OthersData.
     */
    private static final PyObjectIsTrueNode INLINED_OTHERS_IS_TRUE_NODE = PyObjectIsTrueNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyObjectIsTrueNode.class, OTHERS_STATE_UPDATER.subUpdater(0, 15),
                                    InlineSupport.ReferenceField.create(OthersData.lookup(), "others_isTrueNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(OthersData.lookup(), "others_isTrueNode__field2_", Node.class),
                                    InlineSupport.ReferenceField.create(OthersData.lookup(), "others_isTrueNode__field3_", Node.class)));

    /**
     * Active-branch bits: 0b1 doNoValue, 0b10 doNone, 0b100 doNoValueAndNone, 0b1000 doBoolean,
     * 0b10000 doInt, 0b100000 doOthers. They are only added; for example, a Boolean and then an
     * Integer give 0b11000.
     */
    @CompilerDirectives.CompilationFinal private int state;

    @Node.Child private OthersData othersCache;

    private JavaBooleanConverterNodeGen(boolean defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object argValue) {
        int state = this.state;
        if (state != 0 /* is-active doNoValue(PNone) || doNone(PNone) || doNoValueAndNone(PNone) || doBoolean(boolean) || doInt(int) || doOthers(VirtualFrame, Object, Node, PyObjectIsTrueNode) */) {
            // The three PNone branches sit behind one instanceof check, skipped when none of them
            // is active.
            if ((state & 0b111) != 0 /* is-active doNoValue(PNone), doNone(PNone), doNoValueAndNone(PNone) */ && argValue instanceof PNone) {
                PNone argValue1_ = (PNone) argValue;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(argValue1_)) {
                        return doNoValue(argValue1_);
                    }
                }
                // Without useDefaultForNone, None is matched apart from the no-value marker, and
                // both bits may be set together, as 0b11.
                if ((state & 0b10) != 0 /* is-active doNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNone(argValue1_)) {
                        return JavaBooleanConverterNode.doNone(argValue1_);
                    }
                }
                // With useDefaultForNone, every PNone is accepted here, so this is the final PNone
                // branch.
                if ((state & 0b100) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(argValue1_);
                }
            }
            if ((state & 0b1000) != 0 /* is-active doBoolean(boolean) */ && argValue instanceof Boolean) {
                boolean argValue1_ = (boolean) argValue;
                return JavaBooleanConverterNode.doBoolean(argValue1_);
            }
            if ((state & 0b10000) != 0 /* is-active doInt(int) */ && argValue instanceof Integer) {
                int argValue1_ = (int) argValue;
                return JavaBooleanConverterNode.doInt(argValue1_);
            }
            if ((state & 0b100000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyObjectIsTrueNode) */) {
                OthersData s6_ = othersCache;
                if (s6_ != null) {
                    // Unlike the other converters, doOthers here rejects every PNone, not only
                    // those claimed by a default branch.
                    if (!(PGuards.isPNone(argValue))) {
                        return JavaBooleanConverterNode.doOthers(frameValue, argValue, s6_, INLINED_OTHERS_IS_TRUE_NODE);
                    }
                }
            }
        }
        // No active branch matched, so compiled code is invalidated before new state is written.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, argValue);
    }

    /**
     * Applies the guards in the same order as execute, sets the bit of the first that passes, then
     * runs that branch.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object argValue) {
        int state = this.state;
        if (argValue instanceof PNone) {
            PNone argValue1_ = (PNone) argValue;
            if (!useDefaultForNone && PGuards.isNoValue(argValue1_)) {
                this.state = state = state | 0b1 /* add-active doNoValue(PNone) */;
                return doNoValue(argValue1_);
            }
            // Reached only if the no-value check above failed, so a no-value PNone never sets this
            // bit.
            if (!(useDefaultForNone) && PGuards.isNone(argValue1_)) {
                this.state = state = state | 0b10 /* add-active doNone(PNone) */;
                return JavaBooleanConverterNode.doNone(argValue1_);
            }
            // With useDefaultForNone, any PNone ends here, before the non-PNone checks.
            if (useDefaultForNone) {
                this.state = state = state | 0b100 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(argValue1_);
            }
        }
        if (argValue instanceof Boolean) {
            boolean argValue1_ = (boolean) argValue;
            this.state = state = state | 0b1000 /* add-active doBoolean(boolean) */;
            return JavaBooleanConverterNode.doBoolean(argValue1_);
        }
        if (argValue instanceof Integer) {
            int argValue1_ = (int) argValue;
            this.state = state = state | 0b10000 /* add-active doInt(int) */;
            return JavaBooleanConverterNode.doInt(argValue1_);
        }
        OthersData s6_ = null;
        // Every PNone is excluded here, so with useDefaultForNone false, a PNone that is neither
        // no-value nor None reaches the throw below.
        if (!(PGuards.isPNone(argValue))) {
            s6_ = this.insert(new OthersData());
            // Orders the build of s6_ before its publication, so the unlocked read of othersCache
            // in execute never sees a half-built object.
            VarHandle.storeStoreFence();
            this.othersCache = s6_;
            this.state = state = state | 0b100000 /* add-active doOthers(VirtualFrame, Object, Node, PyObjectIsTrueNode) */;
            return JavaBooleanConverterNode.doOthers(frameValue, argValue, s6_, INLINED_OTHERS_IS_TRUE_NODE);
        }
        // For example, useDefaultForNone is false and the PNone matches neither isNoValue nor
        // isNone.
        throw new UnsupportedSpecializationException(this, null, argValue);
    }

    /**
     * Factory; its arguments go unchanged to the JavaBooleanConverterNode constructor.
     */
    @NeverDefault
    public static JavaBooleanConverterNode create(boolean defaultValue, boolean useDefaultForNone) {
        return new JavaBooleanConverterNodeGen(defaultValue, useDefaultForNone);
    }

    /**
     * Child node holding the truth-test helper's state and children; created only when doOthers is
     * first specialized.
     */
    @GeneratedBy(JavaBooleanConverterNode.class)
    @DenyReplace
    private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Lets InlineSupport reach the private fields below by name.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

        // Field names are looked up by name for the inlined node's state and children.
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int others_state_0_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_isTrueNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_isTrueNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_isTrueNode__field3_;

    }
}
