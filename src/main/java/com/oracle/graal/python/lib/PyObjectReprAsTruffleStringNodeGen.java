/*
 * Computes a Python object's repr and returns it as a TruffleString by passing the value to the
 * static PyObjectReprAsTruffleStringNode.repr, along with a repr node and a cast to TruffleString.
 * The node has no specialization of its own: execute always delegates, and every state bit and
 * child field belongs to the two helpers. A 31-bit state field packs the repr node's 23 bits (0 to
 * 22) and the cast's 8 bits (23 to 30), alongside seven Node references, five for repr and two for
 * the cast. The cached, inlined and uncached forms differ only in where that state lives.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;

@GeneratedBy(PyObjectReprAsTruffleStringNode.class)
public final class PyObjectReprAsTruffleStringNodeGen extends PyObjectReprAsTruffleStringNode {

    /**
     * Splits state_0_ as 23 bits for the repr node plus 8 for the cast, so 31 bits fit in one int
     * with one bit to spare.
     */
    private static final InlineSupport.StateField STATE_0_PyObjectReprAsTruffleStringNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Supplies the five reference fields PyObjectReprAsObjectNodeGen.inline requires, in its
     * order, so the nested node's children live directly in this node.
     */
    private static final PyObjectReprAsObjectNode INLINED_REPR_NODE_ = PyObjectReprAsObjectNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectReprAsObjectNode.class, STATE_0_PyObjectReprAsTruffleStringNode_UPDATER.subUpdater(0, 23), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "reprNode__field5_", Node.class)));
    /**
     * Places the cast's state at bits 23 to 30, just past the repr node's range, and gives it two
     * child fields of its own.
     */
    private static final CastToTruffleStringNode INLINED_CAST_ = CastToTruffleStringNodeGen.inline(InlineSupport.InlineTarget.create(CastToTruffleStringNode.class, STATE_0_PyObjectReprAsTruffleStringNode_UPDATER.subUpdater(23, 8), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "cast__field2_", Node.class)));

    /**
     * Holds no bit for this node itself, because all of it is split between the repr and cast
     * helpers.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @Child @UnsafeAccessedField private Node reprNode__field1_;
    @Child @UnsafeAccessedField private Node reprNode__field2_;
    @Child @UnsafeAccessedField private Node reprNode__field3_;
    @Child @UnsafeAccessedField private Node reprNode__field4_;
    @Child @UnsafeAccessedField private Node reprNode__field5_;
    @Child @UnsafeAccessedField private Node cast__field1_;
    @Child @UnsafeAccessedField private Node cast__field2_;

    private PyObjectReprAsTruffleStringNodeGen() {
    }

    /**
     * Has no activation check or slow path, because each helper specializes itself on first use.
     */
    @Override
    public TruffleString execute(Frame frameValue, Node recursiveNode, Object value) {
        return PyObjectReprAsTruffleStringNode.repr((VirtualFrame) frameValue, this, value, INLINED_REPR_NODE_, INLINED_CAST_);
    }

    @NeverDefault
    public static PyObjectReprAsTruffleStringNode create() {
        return new PyObjectReprAsTruffleStringNodeGen();
    }

    @NeverDefault
    public static PyObjectReprAsTruffleStringNode getUncached() {
        return UNCACHED;
    }

    /**
     * The host must provide 31 state bits and seven Node references, indices 1 to 5 for the repr
     * node and 6 to 7 for the cast.
     */
    @NeverDefault
    public static PyObjectReprAsTruffleStringNode inline(@RequiredField(bits = 31, value = StateField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) @RequiredField(type = Node.class, value = ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(PyObjectReprAsTruffleStringNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectReprAsTruffleStringNode implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<Node> reprNode__field1_;
        private final ReferenceField<Node> reprNode__field2_;
        private final ReferenceField<Node> reprNode__field3_;
        private final ReferenceField<Node> reprNode__field4_;
        private final ReferenceField<Node> reprNode__field5_;
        private final ReferenceField<Node> cast__field1_;
        private final ReferenceField<Node> cast__field2_;
        private final PyObjectReprAsObjectNode reprNode_;
        private final CastToTruffleStringNode cast_;

        private Inlined(InlineTarget target) {
            super();
            assert target.getTargetClass().isAssignableFrom(PyObjectReprAsTruffleStringNode.class);
            // Takes the host's state bits 0 to 30, and lines below split them into the same ranges
            // as the static helpers of the cached form.
            this.state_0_ = target.getState(0, 31);
            this.reprNode__field1_ = target.getReference(1, Node.class);
            this.reprNode__field2_ = target.getReference(2, Node.class);
            this.reprNode__field3_ = target.getReference(3, Node.class);
            this.reprNode__field4_ = target.getReference(4, Node.class);
            this.reprNode__field5_ = target.getReference(5, Node.class);
            this.cast__field1_ = target.getReference(6, Node.class);
            this.cast__field2_ = target.getReference(7, Node.class);
            this.reprNode_ = PyObjectReprAsObjectNodeGen.inline(InlineTarget.create(PyObjectReprAsObjectNode.class, state_0_.subUpdater(0, 23), reprNode__field1_, reprNode__field2_, reprNode__field3_, reprNode__field4_, reprNode__field5_));
            this.cast_ = CastToTruffleStringNodeGen.inline(InlineTarget.create(CastToTruffleStringNode.class, state_0_.subUpdater(23, 8), cast__field1_, cast__field2_));
        }

        @Override
        public TruffleString execute(Frame frameValue, Node inliningTarget, Object value) {
            {
                // Checks, in assertions only, that the host passed in owns every accessor used
                // here before delegating to repr.
                assert InlineSupport.validate(inliningTarget, state_0_, reprNode__field1_, reprNode__field2_, reprNode__field3_, reprNode__field4_, reprNode__field5_, state_0_, cast__field1_, cast__field2_);
                return PyObjectReprAsTruffleStringNode.repr((VirtualFrame) frameValue, inliningTarget, value, reprNode_, cast_);
            }
        }
    }

    @GeneratedBy(PyObjectReprAsTruffleStringNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectReprAsTruffleStringNode implements UnadoptableNode {

        @Override
        public TruffleString execute(Frame frameValue, Node recursiveNode, Object value) {
            // Leaves compiled code, because the uncached helpers look everything up on each call
            // rather than using cached state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return PyObjectReprAsTruffleStringNode.repr((VirtualFrame) frameValue, recursiveNode, value, PyObjectReprAsObjectNode.getUncached(), CastToTruffleStringNode.getUncached());
        }
    }
}
