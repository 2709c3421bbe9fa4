/*
 * Converts one builtin argument by self-specializing. A PNone takes a default branch chosen by
 * useDefaultForNone, an Integer goes to doInt and a Long that passes fitsInInt goes to doLong.
 * Anything else that isHandledPNone does not reserve goes to doOthers with an inlined
 * PyNumberAsSizeNode. The state field holds one bit per branch: execute tries only the active
 * branches, in that order, and otherwise falls back to executeAndSpecialize, which sets the bit of
 * the first matching branch and runs it. doOthers keeps its helper's state and children in an
 * OthersData child that is created lazily.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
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

@GeneratedBy(IndexConversionNode.class)
public final class IndexConversionNodeGen extends IndexConversionNode {

    /**
     * Int field in OthersData that carries the inlined size helper's specialization state.
     */
    private static final InlineSupport.StateField OTHERS_STATE_UPDATER = InlineSupport.StateField.create(OthersData.lookup(), "others_state_0_");
    /**
     * The size helper owns bits 0 to 4 of others_state_0_ and two child slots in OthersData.
     */
    private static final PyNumberAsSizeNode INLINED_OTHERS_AS_SIZE_NODE = PyNumberAsSizeNodeGen.inline(
                    InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, OTHERS_STATE_UPDATER.subUpdater(0, 5),
                                    InlineSupport.ReferenceField.create(OthersData.lookup(), "others_asSizeNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(OthersData.lookup(), "others_asSizeNode__field2_", Node.class)));

    /**
     * Active-branch bits: 0b1 doNoValue, 0b10 doNoValueAndNone, 0b100 doInt, 0b1000 doLong,
     * 0b10000 doOthers. Bits are only added: an Integer 42 turns 0 into 0b100, and a later Long
     * that passes fitsInInt adds 0b1000, giving 0b1100.
     */
    @CompilerDirectives.CompilationFinal private int state;

    @Node.Child private OthersData othersCache;

    private IndexConversionNodeGen(int defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object argValue) {
        int state = this.state;
        if (state != 0 /* is-active doNoValue(PNone) || doNoValueAndNone(PNone) || doInt(int) || doLong(long) || doOthers(VirtualFrame, Object, Node, PyNumberAsSizeNode) */) {
            // Both PNone branches share one instanceof test; a PNone that neither takes falls
            // through to the later checks.
            if ((state & 0b11) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && argValue instanceof PNone) {
                PNone argValue1_ = (PNone) argValue;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    // The guard on useDefaultForNone was evaluated when the bit was set; here it
                    // is only asserted again.
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(argValue1_)) {
                        return doNoValue(argValue1_);
                    }
                }
                if ((state & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(argValue1_);
                }
            }
            if ((state & 0b100) != 0 /* is-active doInt(int) */ && argValue instanceof Integer) {
                int argValue1_ = (int) argValue;
                return IntConversionBaseNode.doInt(argValue1_);
            }
            // A Long that fails fitsInInt skips doLong even with the bit set and may be taken by
            // doOthers instead.
            if ((state & 0b1000) != 0 /* is-active doLong(long) */ && argValue instanceof Long) {
                long argValue1_ = (long) argValue;
                if (IntConversionBaseNode.fitsInInt(argValue1_)) {
                    return IntConversionBaseNode.doLong(argValue1_);
                }
            }
            if ((state & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyNumberAsSizeNode) */) {
                OthersData s4_ = othersCache;
                if (s4_ != null) {
                    // isHandledPNone keeps PNone values meant for the default branches out of
                    // doOthers.
                    if (!(isHandledPNone(argValue))) {
                        return IndexConversionNode.doOthers(frameValue, argValue, s4_, INLINED_OTHERS_AS_SIZE_NODE);
                    }
                }
            }
        }
        // No active branch matched, so compiled code is dropped before the state changes and the
        // new bit is seen on recompilation.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, argValue);
    }

    /**
     * Repeats the guards of execute in the same order, so a given argument lands on the same
     * branch on either path.
     */
    private int executeAndSpecialize(VirtualFrame frameValue, Object argValue) {
        int state = this.state;
        if (argValue instanceof PNone) {
            PNone argValue1_ = (PNone) argValue;
            if (!useDefaultForNone && PGuards.isNoValue(argValue1_)) {
                this.state = state = state | 0b1 /* add-active doNoValue(PNone) */;
                return doNoValue(argValue1_);
            }
            if (useDefaultForNone) {
                this.state = state = state | 0b10 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(argValue1_);
            }
        }
        if (argValue instanceof Integer) {
            int argValue1_ = (int) argValue;
            this.state = state = state | 0b100 /* add-active doInt(int) */;
            return IntConversionBaseNode.doInt(argValue1_);
        }
        if (argValue instanceof Long) {
            long argValue1_ = (long) argValue;
            // A Long failing fitsInInt sets no doLong bit and drops through to the doOthers check.
            if (IntConversionBaseNode.fitsInInt(argValue1_)) {
                this.state = state = state | 0b1000 /* add-active doLong(long) */;
                return IntConversionBaseNode.doLong(argValue1_);
            }
        }
        OthersData s4_ = null;
        if (!(isHandledPNone(argValue))) {
            s4_ = this.insert(new OthersData());
            // Publishes the new OthersData only after it is built, so the fast path, which reads
            // othersCache without locking, never sees it half-initialized.
            VarHandle.storeStoreFence();
            this.othersCache = s4_;
            // The bit is written after othersCache; execute still tests othersCache for null
            // before use.
            this.state = state = state | 0b10000 /* add-active doOthers(VirtualFrame, Object, Node, PyNumberAsSizeNode) */;
            return IndexConversionNode.doOthers(frameValue, argValue, s4_, INLINED_OTHERS_AS_SIZE_NODE);
        }
        // Reached when no guard above accepts the argument.
        throw new UnsupportedSpecializationException(this, null, argValue);
    }

    /**
     * Factory; its arguments go straight to the IndexConversionNode constructor.
     */
    @NeverDefault
    public static IndexConversionNode create(int defaultValue, boolean useDefaultForNone) {
        return new IndexConversionNodeGen(defaultValue, useDefaultForNone);
    }

    /**
     * Child node holding the inlined size helper's state and children; it exists only once
     * doOthers has been specialized.
     */
    @GeneratedBy(IndexConversionNode.class)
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

        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_asSizeNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_asSizeNode__field2_;

    }
}
