/*
 * Converts a Python argument into a Java long for a builtin parameter, using Truffle DSL
 * specializations that are switched on when first used and tracked in state_0_. execute and
 * executeLong run only cases already switched on, and otherwise fall into executeAndSpecialize,
 * which switches on and runs the first case that fits. PNone inputs are settled by doNoValue or
 * doNoValueAndNone depending on useDefaultForNone, and boxed int and long take doInt and doLong.
 * Every other value goes to doOthers together with an inlined PyNumberIndexNode and an inlined
 * CastToJavaLongExactNode. Both helpers store their state in the single OthersData child and split
 * one int between them.
 */
package com.oracle.graal.python.nodes.function.builtins.clinic;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.lib.PyNumberIndexNode;
import com.oracle.graal.python.lib.PyNumberIndexNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaLongExactNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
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

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;

@GeneratedBy(LongIndexConverterNode.class)
public final class LongIndexConverterNodeGen extends LongIndexConverterNode {

    /**
     * Field handle on OthersData.others_state_0_, the one int from which both inlined helpers
     * below take their state bits.
     */
    private static final StateField OTHERS__LONG_INDEX_CONVERTER_NODE_OTHERS_STATE_0_UPDATER =
                    StateField.create(OthersData.lookup_(), "others_state_0_");
    /**
     * The inlined index node uses bits 0 to 5 of others_state_0_ plus five node fields of
     * OthersData. A single static instance serves every node of this class, since all per-node
     * data is reached through the inliningTarget argument.
     */
    private static final PyNumberIndexNode INLINED_OTHERS_INDEX_NODE_ = PyNumberIndexNodeGen.inline(
                    InlineTarget.create(PyNumberIndexNode.class,
                                    OTHERS__LONG_INDEX_CONVERTER_NODE_OTHERS_STATE_0_UPDATER.subUpdater(0, 6),
                                    ReferenceField.create(OthersData.lookup_(), "others_indexNode__field1_", Node.class),
                                    ReferenceField.create(OthersData.lookup_(), "others_indexNode__field2_", Node.class),
                                    ReferenceField.create(OthersData.lookup_(), "others_indexNode__field3_", Node.class),
                                    ReferenceField.create(OthersData.lookup_(), "others_indexNode__field4_", Node.class),
                                    ReferenceField.create(OthersData.lookup_(), "others_indexNode__field5_", Node.class)));
    /**
     * The inlined cast node uses the 10 bits starting at bit 6, that is bits 6 to 15, which do not
     * overlap the index node's bits 0 to 5. It also uses two node fields. Growing the index node's
     * range would need this offset moved up.
     */
    private static final CastToJavaLongExactNode INLINED_OTHERS_CAST_ = CastToJavaLongExactNodeGen.inline(
                    InlineTarget.create(CastToJavaLongExactNode.class,
                                    OTHERS__LONG_INDEX_CONVERTER_NODE_OTHERS_STATE_0_UPDATER.subUpdater(6, 10),
                                    ReferenceField.create(OthersData.lookup_(), "others_cast__field1_", Node.class),
                                    ReferenceField.create(OthersData.lookup_(), "others_cast__field2_", Node.class)));

    /**
     * Bit 0 doNoValue, bit 1 doNoValueAndNone, bit 2 doInt, bit 3 doLong, bit 4 doOthers. A value
     * of zero means nothing has run yet, and the call goes straight to the slow path.
     */
    @CompilationFinal private int state_0_;

    /**
     * Created once, on the first argument that needs doOthers, and then reused as the
     * inliningTarget for both helpers.
     */
    @Child private OthersData others_cache;

    private LongIndexConverterNodeGen(long defaultValue, boolean useDefaultForNone) {
        super(defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        if (state_0 != 0) {
            // The 0b11 mask tests both PNone cases at once, so a non-PNone argument skips the
            // whole PNone block after one check.
            if ((state_0 & 0b11) != 0 /* is-active doNoValueAndNone(PNone) || doNoValue(PNone) */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if ((state_0 & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    // The useDefaultForNone guard was checked when the bit was set and is only
                    // asserted here. isNoValue is tested again because other PNone values can
                    // still arrive.
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(arg0Value_)) {
                        return doNoValue(arg0Value_);
                    }
                }
                // With useDefaultForNone true, every PNone, missing or not, is handled here.
                if ((state_0 & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active doInt(int) */ && arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                return doInt(arg0Value_);
            }
            if ((state_0 & 0b1000) != 0 /* is-active doLong(long) */ && arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                return doLong(arg0Value_);
            }
            if ((state_0 & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyNumberIndexNode, CastToJavaLongExactNode) */) {
                // The active bit does not vouch for this argument, so isHandledPNone is tested
                // again, and a null others_cache routes the call to the slow path.
                if (others_cache != null && !(isHandledPNone(arg0Value))) {
                    Node inliningTarget__ = (others_cache);
                    return LongIndexConverterNode.doOthers(frameValue, arg0Value, inliningTarget__, INLINED_OTHERS_INDEX_NODE_, INLINED_OTHERS_CAST_);
                }
            }
        }
        // No active case fits. Leave compiled code and discard it, because state_0_ is about to
        // change.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    /**
     * Mirrors execute but yields a primitive long, avoiding the box that execute returns.
     */
    @Override
    public long executeLong(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        if (state_0 != 0) {
            if ((state_0 & 0b11) != 0 /* is-active doNoValueAndNone(PNone) || doNoValue(PNone) */ && arg0Value instanceof PNone) {
                PNone arg0Value_ = (PNone) arg0Value;
                if ((state_0 & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    assert DSLSupport.assertIdempotence(!useDefaultForNone);
                    if (PGuards.isNoValue(arg0Value_)) {
                        return doNoValue(arg0Value_);
                    }
                }
                if ((state_0 & 0b10) != 0 /* is-active doNoValueAndNone(PNone) */) {
                    assert DSLSupport.assertIdempotence(useDefaultForNone);
                    return doNoValueAndNone(arg0Value_);
                }
            }
            if ((state_0 & 0b100) != 0 /* is-active doInt(int) */ && arg0Value instanceof Integer) {
                int arg0Value_ = (int) arg0Value;
                return doInt(arg0Value_);
            }
            if ((state_0 & 0b1000) != 0 /* is-active doLong(long) */ && arg0Value instanceof Long) {
                long arg0Value_ = (long) arg0Value;
                return doLong(arg0Value_);
            }
            if ((state_0 & 0b10000) != 0 /* is-active doOthers(VirtualFrame, Object, Node, PyNumberIndexNode, CastToJavaLongExactNode) */) {
                if (others_cache != null && !(isHandledPNone(arg0Value))) {
                    Node inliningTarget__ = (others_cache);
                    return LongIndexConverterNode.doOthers(frameValue, arg0Value, inliningTarget__, INLINED_OTHERS_INDEX_NODE_, INLINED_OTHERS_CAST_);
                }
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value);
    }

    /**
     * Example with useDefaultForNone false and state 0: a missing argument sets 0b1 and returns
     * doNoValue. A later Integer 3 adds 0b100, giving 0b101, and calls doInt(3). An argument for
     * which isHandledPNone is false adds 0b10000 and calls doOthers.
     */
    private long executeAndSpecialize(VirtualFrame frameValue, Object arg0Value) {
        int state_0 = state_0_;
        if (arg0Value instanceof PNone) {
            PNone arg0Value_ = (PNone) arg0Value;
            if (!useDefaultForNone && PGuards.isNoValue(arg0Value_)) {
                this.state_0_ = state_0 = state_0 | 0b1 /* add-active doNoValue(PNone) */;
                return doNoValue(arg0Value_);
            }
            if (useDefaultForNone) {
                this.state_0_ = state_0 = state_0 | 0b10 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(arg0Value_);
            }
        }
        if (arg0Value instanceof Integer) {
            int arg0Value_ = (int) arg0Value;
            this.state_0_ = state_0 = state_0 | 0b100 /* add-active doInt(int) */;
            return doInt(arg0Value_);
        }
        if (arg0Value instanceof Long) {
            long arg0Value_ = (long) arg0Value;
            this.state_0_ = state_0 = state_0 | 0b1000 /* add-active doLong(long) */;
            return doLong(arg0Value_);
        }
        Node inliningTarget__ = (null);
        if (!(isHandledPNone(arg0Value))) {
            // Adopted into the tree as a child of this node before it is used as the
            // inliningTarget.
            OthersData s4_ = super.insert(new OthersData());
            inliningTarget__ = (s4_);
            // Orders the setup writes on s4_ before others_cache becomes visible, so another
            // thread that reads the reference sees a fully built node.
            VarHandle.storeStoreFence();
            others_cache = s4_;
            // The bit is set after others_cache is stored, and the fast path still checks
            // others_cache for null before using it.
            this.state_0_ = state_0 = state_0 | 0b10000 /* add-active doOthers(VirtualFrame, Object, Node, PyNumberIndexNode, CastToJavaLongExactNode) */;
            return LongIndexConverterNode.doOthers(frameValue, arg0Value, inliningTarget__, INLINED_OTHERS_INDEX_NODE_, INLINED_OTHERS_CAST_);
        }
        // Only a PNone that isHandledPNone accepts and that neither PNone case took gets here.
        throw new UnsupportedSpecializationException(this, null, arg0Value);
    }

    /**
     * Both arguments go to the superclass, where the PNone cases and their guards read them.
     */
    @NeverDefault
    public static LongIndexConverterNode create(long defaultValue, boolean useDefaultForNone) {
        return new LongIndexConverterNodeGen(defaultValue, useDefaultForNone);
    }

    @GeneratedBy(LongIndexConverterNode.class)
    @DenyReplace
    private static final class OthersData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int others_state_0_;
        @Child @UnsafeAccessedField private Node others_indexNode__field1_;
        @Child @UnsafeAccessedField private Node others_indexNode__field2_;
        @Child @UnsafeAccessedField private Node others_indexNode__field3_;
        @Child @UnsafeAccessedField private Node others_indexNode__field4_;
        @Child @UnsafeAccessedField private Node others_indexNode__field5_;
        @Child @UnsafeAccessedField private Node others_cast__field1_;
        @Child @UnsafeAccessedField private Node others_cast__field2_;

        /**
         * Lets the static StateField and ReferenceField factories reach this class's private
         * fields.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }
}
