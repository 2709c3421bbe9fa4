/*
 * Converts a Python argument to a slice index as an int by choosing among specializations at run
 * time. PNone arguments go to doNoValue or doNoValueAndNone depending on useDefaultForNone, and
 * Integer values go to doInt. Long values that fit in an int go to doLong, and any remaining value
 * that isHandledPNone rejects goes to doOthers, which uses an index check, a size conversion and a
 * lazy raise node. execute runs the first active case whose guard holds; otherwise it drops to the
 * interpreter, and executeAndSpecialize records and runs the matching case. The nodes doOthers
 * uses are inlined, with their state and child fields kept in one OthersData node created on first
 * use.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyIndexCheckNode;
import com.oracle.graal.python.lib.PyIndexCheckNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(SliceIndexConversionNode.class)
public final class SliceIndexConversionNodeGen extends SliceIndexConversionNode {

    /**
     * Active cases: 0b1 doNoValue, 0b10 doNoValueAndNone, 0b100 doInt, 0b1000 doLong, 0b10000
     * doOthers. Bits are only added here, never removed.
     */
    @CompilationFinal private int state_0_;

    /**
     * Handle to the int in OthersData that the three inlined nodes share as state, each owning a
     * slice of its bits.
     */
    private static final StateField OTHERS_STATE_UPDATER = StateField.create(OthersData.lookup(), "others_state_0_");
    /**
     * The index check's state takes bits 0 to 6, as subUpdater(0, 7) gives.
     */
    private static final PyIndexCheckNode INLINED_OTHERS_INDEX_CHECK_NODE = PyIndexCheckNodeGen.inline(InlineTarget.create(PyIndexCheckNode.class, OTHERS_STATE_UPDATER.subUpdater(0, 7),
                    ReferenceField.create(OthersData.lookup(), "others_indexCheckNode__field1_", Node.class)));
    /**
     * The size conversion takes the next five bits, 7 to 11, and two child slots.
     */
    private static final PyNumberAsSizeNode INLINED_OTHERS_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(InlineTarget.create(PyNumberAsSizeNode.class, OTHERS_STATE_UPDATER.subUpdater(7, 5),
                    ReferenceField.create(OthersData.lookup(), "others_asSizeNode__field1_", Node.class), ReferenceField.create(OthersData.lookup(), "others_asSizeNode__field2_", Node.class)));
    /**
     * The lazy raise node needs one bit, bit 12.
     */
    private static final PRaiseNode.Lazy INLINED_OTHERS_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(
                    InlineTarget.create(PRaiseNode.Lazy.class, OTHERS_STATE_UPDATER.subUpdater(12, 1),
                                    ReferenceField.create(OthersData.lookup(), "others_raiseNode__field1_", Node.class)));
    /**
     * Holds the inlined nodes' fields; null until doOthers is first specialized.
     */
    @Child private OthersData others_cache;

    private SliceIndexConversionNodeGen(int defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object valueValue) {
        int state_0 = state_0_;
        if ((state_0 != 0)) {
            if (((state_0 & 0b11)) != 0 /* is-active doNoValue(PNone) || doNoValueAndNone(PNone) */ && valueValue instanceof PNone) {
                PNone value = (PNone) valueValue;
                if ((state_0 & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!(useDefaultForNone));
                    if (PGuards.isNoValue(value)) {
                        return doNoValue(value);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(value);
                }

            }
            if ((state_0 & 0b1100) != 0 /* is-active doInt(int), doLong(long) */) {
                if ((state_0 & 0b100) != 0 /* is-active doInt(int) */ && valueValue instanceof Integer) {
                    int value = (int) valueValue;
                    return IntConversionBaseNode.doInt(value);
                }
                if ((state_0 & 0b1000) != 0 /* is-active doLong(long) */ && valueValue instanceof Long) {
                    long value = (long) valueValue;
                    // A long outside int range, such as 5000000000L, fails here. It goes on to
                    // doOthers if that case is active, or else to respecialization, which also
                    // skips doLong for it.
                    if (IntConversionBaseNode.fitsInInt(value)) {
                        return IntConversionBaseNode.doLong(value);
                    }
                }

            }
            // doOthers has no type guard, so once active it also takes Integer or Long values
            // whose own case bit is unset.
            if ((state_0 & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyIndexCheckNode, PyNumberAsSizeNode, PRaiseNode.Lazy) */) {
                {
                    OthersData s0_ = this.others_cache;
                    // A null holder means the case is not yet visible here, and respecialization
                    // handles the call.
                    if (s0_ != null && !(isHandledPNone(valueValue))) {
                        // The holder node is passed as the anchor that the inlined nodes use to
                        // find their fields.
                        Node inliningTarget = s0_;
                        return doOthers(frameValue, valueValue, inliningTarget, INLINED_OTHERS_INDEX_CHECK_NODE, INLINED_OTHERS_AS_SIZE_NODE, INLINED_OTHERS_RAISE_NODE);
                    }
                }

            }

        }
        // Nothing active matched, so this invalidates compiled code and specializes in the
        // interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, valueValue);
    }

    private int executeAndSpecialize(VirtualFrame frameValue, Object valueValue) {
        int state_0 = this.state_0_;
        if (valueValue instanceof PNone) {
            PNone value = (PNone) valueValue;
            if (!useDefaultForNone && PGuards.isNoValue(value)) {
                this.state_0_ = state_0 = state_0 | 0b1;
                return doNoValue(value);
            }
            if (useDefaultForNone) {
                this.state_0_ = state_0 = state_0 | 0b10;
                return doNoValueAndNone(value);
            }
        }
        if (valueValue instanceof Integer) {
            int value = (int) valueValue;
            this.state_0_ = state_0 = state_0 | 0b100;
            return IntConversionBaseNode.doInt(value);
        }
        if (valueValue instanceof Long) {
            long value = (long) valueValue;
            if (IntConversionBaseNode.fitsInInt(value)) {
                this.state_0_ = state_0 = state_0 | 0b1000;
                return IntConversionBaseNode.doLong(value);
            }
        }
        Node inliningTarget = null;
        if (!isHandledPNone(valueValue)) {
            // The holder is adopted as a child before use, so the inlined nodes' children get a
            // parent.
            OthersData others_cache_ = this.insert(new OthersData());
            inliningTarget = others_cache_;
            // Orders the holder's construction before its publication, because execute reads
            // others_cache without locking.
            VarHandle.storeStoreFence();
            this.others_cache = others_cache_;
            this.state_0_ = state_0 = state_0 | 0b10000;
            return doOthers(frameValue, valueValue, inliningTarget, INLINED_OTHERS_INDEX_CHECK_NODE, INLINED_OTHERS_AS_SIZE_NODE, INLINED_OTHERS_RAISE_NODE);
        }
        // Reached only for a value that isHandledPNone accepts and that neither PNone case took.
        throw new UnsupportedSpecializationException(this, null, valueValue);
    }

    /**
     * Represents a specialization data node in the specialization data class hierarchy. Contains
     * all data fields for a single specialization.
     */
    @GeneratedBy(SliceIndexConversionNode.class)
    @DenyReplace
    private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * State bits shared by the inlined nodes, split as the static subUpdaters describe.
         */
        @CompilationFinal @UnsafeAccessedField private int others_state_0_;
        @Child @UnsafeAccessedField private Node others_indexCheckNode__field1_;
        @Child @UnsafeAccessedField private Node others_asSizeNode__field1_;
        @Child @UnsafeAccessedField private Node others_asSizeNode__field2_;
        @Child @UnsafeAccessedField private Node others_raiseNode__field1_;

        OthersData() {
        }

        /**
         * Gives the static field handles access to these private fields.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Factory; defaultValue and useDefaultForNone pass to the superclass.
     */
    @NeverDefault
    public static SliceIndexConversionNode create(int defaultValue, boolean useDefaultForNone) {
        return new SliceIndexConversionNodeGen(defaultValue, useDefaultForNone);
    }

}
