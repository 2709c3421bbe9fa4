/*
 * Converts an object into a long time value, given a rounding mode and a further long argument, by
 * routing it to doDouble, doLong or doOther according to which implicit cast accepts the object.
 * The inlined node keeps nine state bits in the host node: three enable flags, two bits of
 * recorded double-cast kinds, three bits of long-cast kinds, and one bit lent to the shared raise
 * node. The doOther path needs three helper nodes, which are kept, with their own state word, in a
 * lazily created OtherData child instead of the host.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyTimeFromObjectNode.class)
public final class PyTimeFromObjectNodeGen {

    @GeneratedBy(PyTimeFromObjectNode.class)
    @DenyReplace
    private static final class Inlined extends PyTimeFromObjectNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<Node> raiseNodeField;
        private final InlineSupport.ReferenceField<OtherData> otherCache;
        /**
         * Shared by doDouble and doLong; its single state bit is bit 8 of the host state, through
         * subUpdater(8, 1).
         */
        private final PRaiseNode.Lazy inlined_raiseNode;
        private final CastToJavaDoubleNode otherCastToDouble;
        private final PRaiseNode.Lazy otherRaiseNode;
        private final PyLongAsLongAndOverflowNode otherAsLongNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyTimeFromObjectNode.class);
            // The nine bits are laid out as follows: bits 0-2 enable double, long and other; bits
            // 3-4 hold the double-cast kinds; bits 5-7 hold the long-cast kinds; bit 8 belongs to
            // the raise node.
            this.stateField = target.getState(0, 9);
            this.raiseNodeField = target.getReference(1, Node.class);
            this.otherCache = target.getReference(2, OtherData.class);
            this.inlined_raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, this.stateField.subUpdater(8, 1), this.raiseNodeField));
            // The three doOther helpers split OtherData's state int: bits 0-15 go to the double
            // cast, bit 16 to the raise node and bits 17-22 to the long conversion. Each helper
            // also gets its own child field, looked up by name.
            this.otherCastToDouble = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class,
                    OTHER_STATE_FIELD.subUpdater(0, 16),
                    InlineSupport.ReferenceField.create(OtherData.lookup(), "other_castToDouble__field1_", Node.class),
                    InlineSupport.ReferenceField.create(OtherData.lookup(), "other_castToDouble__field2_", Node.class)));
            this.otherRaiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    OTHER_STATE_FIELD.subUpdater(16, 1),
                    InlineSupport.ReferenceField.create(OtherData.lookup(), "other_raiseNode__field1_", Node.class)));
            this.otherAsLongNode = PyLongAsLongAndOverflowNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongAndOverflowNode.class,
                    OTHER_STATE_FIELD.subUpdater(17, 6),
                    InlineSupport.ReferenceField.create(OtherData.lookup(), "other_asLongNode__field1_", Node.class)));
        }

        @Override
        public long execute(VirtualFrame frame, Node inliningTarget, Object arg0, PyTimeFromObjectNode.RoundType arg1, long arg2) {
            int state = this.stateField.get(inliningTarget);
            boolean profileState_;
            // The mask 7 covers the three enable bits; with none set, the call goes straight to
            // specialization.
            if ((state & 7) != 0) {
                profileState_ = (state & 1) != 0;
                // (state & 24) >>> 3 extracts the double-cast kinds recorded so far, so only
                // source types already seen on this path are accepted. A new source type falls
                // through and adds its kind during specialization.
                if (profileState_ && PythonArithmeticTypesGen.isImplicitDouble(((state & 24) >>> 3), arg0)) {
                    double doubleValue_ = PythonArithmeticTypesGen.asImplicitDouble(((state & 24) >>> 3), arg0);
                    return doDouble(inliningTarget, doubleValue_, arg1, arg2, this.inlined_raiseNode);
                }
                profileState_ = (state & 2) != 0;
                // The mask 224 covers bits 5-7, the long-cast kinds, and is used the same way.
                if (profileState_ && PythonArithmeticTypesGen.isImplicitLong(((state & 224) >>> 5), arg0)) {
                    long longValue_ = PythonArithmeticTypesGen.asImplicitLong(((state & 224) >>> 5), arg0);
                    return doLong(inliningTarget, longValue_, arg1, arg2, this.inlined_raiseNode);
                }
                profileState_ = (state & 4) != 0;
                if (profileState_) {
                    OtherData other = this.otherCache.get(inliningTarget);
                    // OtherData is stored before bit 4 is set, but it is still null-checked
                    // because the two fields are read separately.
                    if (other != null) {
                        return doOther(frame, other, arg0, arg1, arg2,
                                this.otherCastToDouble, this.otherRaiseNode, this.otherAsLongNode);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, inliningTarget, arg0, arg1, arg2);
        }

        private long executeAndSpecialize(VirtualFrame frame, Node inliningTarget, Object arg0, PyTimeFromObjectNode.RoundType arg1, long arg2) {
            int state = this.stateField.get(inliningTarget);
            int doubleCast;
            // Double is tried before long, so a value that both casts accept is handled by
            // doDouble. The nonzero kind returned here is shifted into bits 3-4; for example, a
            // kind of 2 ORs 16 into the state.
            if ((doubleCast = PythonArithmeticTypesGen.specializeImplicitDouble(arg0)) != 0) {
                double doubleValue_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast, arg0);
                state = state | (doubleCast << 3);
                state = state | 1;
                this.stateField.set(inliningTarget, state);
                return doDouble(inliningTarget, doubleValue_, arg1, arg2, this.inlined_raiseNode);
            }
            int longCast;
            if ((longCast = PythonArithmeticTypesGen.specializeImplicitLong(arg0)) != 0) {
                long longValue_ = PythonArithmeticTypesGen.asImplicitLong(longCast, arg0);
                state = state | (longCast << 5);
                state = state | 2;
                this.stateField.set(inliningTarget, state);
                return doLong(inliningTarget, longValue_, arg1, arg2, this.inlined_raiseNode);
            }
            // Whenever this line runs, a new OtherData is inserted as a child and published into
            // otherCache after the fence, replacing any earlier reference.
            OtherData other = inliningTarget.insert(new OtherData());
            VarHandle.storeStoreFence();
            this.otherCache.set(inliningTarget, other);
            state = state | 4;
            this.stateField.set(inliningTarget, state);
            return doOther(frame, other, arg0, arg1, arg2,
                    this.otherCastToDouble, this.otherRaiseNode, this.otherAsLongNode);
        }
    }

    // Field names are resolved reflectively through lookup(), so they must match the strings used above.
    @GeneratedBy(PyTimeFromObjectNode.class)
    @DenyReplace
    private static final class OtherData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * State word for the three doOther helpers, reached only through OTHER_STATE_FIELD's
         * sub-updaters.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int other_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node other_castToDouble__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node other_castToDouble__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node other_raiseNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node other_asLongNode__field1_;

        OtherData() {
        }

        private static MethodHandles.Lookup lookup() {
            // Gives InlineSupport a lookup that can reach these private fields by name.
            return MethodHandles.lookup();
        }
    }

    @NeverDefault
    public static PyTimeFromObjectNode inline(@InlineSupport.RequiredField(value = InlineSupport.StateField.class, bits = 9) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Static and shared by all Inlined instances, this field addresses other_state_0_ in whichever
     * OtherData is passed at access time. It is initialized during the outer class's static
     * initialization, which completes before inline() can construct an Inlined.
     */
    private static final InlineSupport.StateField OTHER_STATE_FIELD = InlineSupport.StateField.create(PyTimeFromObjectNodeGen.OtherData.lookup(), "other_state_0_");

}
