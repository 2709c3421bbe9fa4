/*
 * Converts one builtin argument by self-specializing. A PNone goes to doNoValue or
 * doNoValueAndNone, depending on useDefaultForNone, and any other value goes to doOthers, which is
 * handed cached string-cast, code-point and raise helpers. The int state field records which of
 * the three branches have been taken. execute runs only those branches and otherwise drops to the
 * interpreter, where executeAndSpecialize adds the matching bit and runs that branch. The helpers
 * for doOthers live in one OthersData child that is published only after it is fully built. The
 * two inlined helpers keep their own state in bit slices of that child's others_state_0_ field.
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
import java.util.Objects;

@GeneratedBy(CodePointConversionNode.class)
public final class CodePointConversionNodeGen extends CodePointConversionNode {

    /**
     * Single int in OthersData shared by both inlined helpers; each helper gets its own bit slice
     * of it.
     */
    private static final InlineSupport.StateField OTHERS_STATE_UPDATER = InlineSupport.StateField.create(OthersData.lookup(), "others_state_0_");
    /**
     * The cast helper owns bits 0 to 7 of others_state_0_ plus two child slots, so its slice must
     * not overlap the raise helper's bit 8.
     */
    private static final CastToTruffleStringNode INLINED_OTHERS_CAST_TO_STRING_NODE = CastToTruffleStringNodeGen.inline(
                    InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, OTHERS_STATE_UPDATER.subUpdater(0, 8),
                                    InlineSupport.ReferenceField.create(OthersData.lookup(), "others_castToStringNode__field1_", Node.class),
                                    InlineSupport.ReferenceField.create(OthersData.lookup(), "others_castToStringNode__field2_", Node.class)));
    /**
     * The raise helper owns only bit 8, directly after the cast helper's eight bits.
     */
    private static final PRaiseNode.Lazy INLINED_OTHERS_RAISE_NODE = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    OTHERS_STATE_UPDATER.subUpdater(8, 1),
                    InlineSupport.ReferenceField.create(OthersData.lookup(), "others_raiseNode__field1_", Node.class)));

    /**
     * Bit set of active branches: 0b1 doNoValue, 0b10 doNoValueAndNone, 0b100 doOthers. Bits are
     * only ever added, so a branch once seen stays compiled in; for example, a no-value argument
     * followed by a string gives 0b101.
     */
    @CompilerDirectives.CompilationFinal private int state;

    /**
     * Null until doOthers is first specialized; execute reads it only when bit 0b100 is set and
     * still checks it for null.
     */
    @Node.Child private OthersData othersCache;

    private CodePointConversionNodeGen(String builtinName, int defaultValue, boolean useDefaultForNone) {
        super(builtinName, defaultValue, useDefaultForNone);
    }

    @Override
    public Object execute(VirtualFrame frameValue, Object argValue) {
        // The state is read once so every check below sees the same bit set.
        int state = this.state;
        if (state != 0 /* is-active doNoValue(PNone) || doNoValueAndNone(PNone) || doOthers(Object, Node, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, Lazy) */) {
            // One instanceof test guards both PNone branches; a PNone that neither branch accepts
            // can still reach the doOthers check below.
            if ((state & 0b11) != 0 /* is-active doNoValue(PNone), doNoValueAndNone(PNone) */ && argValue instanceof PNone) {
                PNone argValue1_ = (PNone) argValue;
                if ((state & 0b1) != 0 /* is-active doNoValue(PNone) */) {
                    // The guard on useDefaultForNone is evaluated when the bit is first set; here
                    // it is only asserted to give the same answer again.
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
            if ((state & 0b100) != 0 /* is-active doOthers(Object, Node, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, Lazy) */) {
                OthersData s2_ = othersCache;
                if (s2_ != null) {
                    // doOthers runs only once its cache is published and only for values that
                    // isHandledPNone does not reserve for the default branches.
                    if (!(ArgumentCastNode.isHandledPNone(useDefaultForNone, argValue))) {
                        return doOthers(argValue, s2_, INLINED_OTHERS_CAST_TO_STRING_NODE, s2_.codePointLengthNode, s2_.codePointAtIndexNode, INLINED_OTHERS_RAISE_NODE);
                    }
                }
            }
        }
        // Nothing active matched, so compiled code is invalidated before the state changes, and
        // the next compilation sees the added bit.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(argValue);
    }

    /**
     * Tries the guards in the same order as execute, sets the bit of the first branch whose guard
     * passes, then calls that branch and returns its result.
     */
    private int executeAndSpecialize(Object argValue) {
        int state = this.state;
        if (argValue instanceof PNone) {
            PNone argValue1_ = (PNone) argValue;
            // Without useDefaultForNone, only the no-value PNone takes the default here.
            if (!useDefaultForNone && PGuards.isNoValue(argValue1_)) {
                this.state = state = state | 0b1 /* add-active doNoValue(PNone) */;
                return doNoValue(argValue1_);
            }
            // With useDefaultForNone, any PNone takes this branch, so it never reaches the
            // doOthers check.
            if (useDefaultForNone) {
                this.state = state = state | 0b10 /* add-active doNoValueAndNone(PNone) */;
                return doNoValueAndNone(argValue1_);
            }
        }
        OthersData s2_ = null;
        if (!(ArgumentCastNode.isHandledPNone(useDefaultForNone, argValue))) {
            // The new OthersData is inserted as a child so that the nodes it holds are adopted
            // into this node's tree.
            s2_ = this.insert(new OthersData());
            com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode codePointLengthNode__ = s2_.insert((com.oracle.truffle.api.strings.TruffleString.CodePointLengthNode.create()));
            // The cache may never hold null, because execute passes these nodes to doOthers
            // without a null check.
            Objects.requireNonNull(codePointLengthNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.codePointLengthNode = codePointLengthNode__;
            com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode codePointAtIndexNode__ = s2_.insert((com.oracle.truffle.api.strings.TruffleString.CodePointAtIndexNode.create()));
            Objects.requireNonNull(codePointAtIndexNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                            "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            s2_.codePointAtIndexNode = codePointAtIndexNode__;
            // Makes the stores into s2_ visible before othersCache points at it, so a fast-path
            // reader never sees a half-built cache.
            VarHandle.storeStoreFence();
            this.othersCache = s2_;
            // The bit is set only after the cache is published; execute also tests othersCache for
            // null before using it.
            this.state = state = state | 0b100 /* add-active doOthers(Object, Node, CastToTruffleStringNode, CodePointLengthNode, CodePointAtIndexNode, Lazy) */;
            return doOthers(argValue, s2_, INLINED_OTHERS_CAST_TO_STRING_NODE, codePointLengthNode__, codePointAtIndexNode__, INLINED_OTHERS_RAISE_NODE);
        }
        // Reached when no guard above accepts the argument.
        throw new UnsupportedSpecializationException(this, null, argValue);
    }

    /**
     * The only way to build the node; the three values go unchanged to the CodePointConversionNode
     * constructor.
     */
    @NeverDefault
    public static CodePointConversionNode create(String builtinName, int defaultValue, boolean useDefaultForNone) {
        return new CodePointConversionNodeGen(builtinName, defaultValue, useDefaultForNone);
    }

    /**
     * Holds every cached helper of doOthers in one child node, so all of them are created together
     * and reached through a single field.
     */
    @GeneratedBy(CodePointConversionNode.class)
    @DenyReplace
    private static final class OthersData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Gives InlineSupport access to the private fields below, which it finds by name.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }

        // Field names are looked up by name for the inlined nodes' state and children.
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int others_state_0_;

        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_castToStringNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_castToStringNode__field2_;
        /**
         * Plain cached children, created in executeAndSpecialize and passed directly to doOthers.
         */
        @Node.Child TruffleString.CodePointLengthNode codePointLengthNode;
        @Node.Child TruffleString.CodePointAtIndexNode codePointAtIndexNode;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node others_raiseNode__field1_;

    }
}
