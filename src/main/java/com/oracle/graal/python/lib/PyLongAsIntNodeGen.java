/*
 * Converts a Python value to a Java int with one shared uncached node and an inlined node whose
 * bits live in the host's state field. Integers go straight to doInt, and any other value goes to
 * doObject together with a PyLongAsLongAndOverflowNode and a lazy raise node. The inlined variant
 * packs everything into one 9-bit field: bits 0–1 for its own two cases, bits 2–7 for the nested
 * overflow node and bit 8 for the lazy raise node.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyLongAsIntNode.class)
public final class PyLongAsIntNodeGen {

    @NeverDefault
    public static PyLongAsIntNode getUncached() {
        return UNCACHED;
    }

    /**
     * Requires one 9-bit state field and two node references, at indices 0, 1 and 2, which the
     * Inlined constructor reads in that order.
     */
    @NeverDefault
    public static PyLongAsIntNode inline(@InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 9, value = InlineSupport.StateField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
            @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(PyLongAsIntNode.class)
    @DenyReplace
    private static final class Uncached extends PyLongAsIntNode implements UnadoptableNode {

        /**
         * Leaves compiled code on entry, so this path only runs in the interpreter. The frame is
         * cast to VirtualFrame for doObject, which receives the uncached overflow and raise
         * helpers.
         */
        @Override
        public int execute(Frame frame, Node inliningTarget, Object object) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (object instanceof Integer) {
                int nimplicit = (int) object;
                return doInt(nimplicit);
            }
            {
                return doObject((VirtualFrame) frame, inliningTarget, object, PyLongAsLongAndOverflowNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
            }
        }

    }

    @GeneratedBy(PyLongAsIntNode.class)
    @DenyReplace
    private static final class Inlined extends PyLongAsIntNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<Node> object_pyLongAsLongAndOverflow__field1_;
        private final InlineSupport.ReferenceField<Node> object_raiseNode__field1_;
        private final PyLongAsLongAndOverflowNode object_pyLongAsLongAndOverflow_;
        private final PRaiseNode.Lazy object_raiseNode_;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyLongAsIntNode.class);
            this.state_0_ = target.getState(0, 9);
            this.object_pyLongAsLongAndOverflow__field1_ = target.getReference(1, Node.class);
            this.object_raiseNode__field1_ = target.getReference(2, Node.class);
            // The two sub-updaters take disjoint bit ranges, 2 through 7 and bit 8, so neither
            // helper overwrites this node's own case bits 0 and 1.
            this.object_pyLongAsLongAndOverflow_ = PyLongAsLongAndOverflowNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongAndOverflowNode.class,
                    this.state_0_.subUpdater(2, 6), this.object_pyLongAsLongAndOverflow__field1_));
            this.object_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class,
                    this.state_0_.subUpdater(8, 1), this.object_raiseNode__field1_));
        }

        @Override
        public int execute(Frame frame0, Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            // Once the Object bit is set, every argument can be handled without respecializing.
            // That includes an Integer whose own case was never enabled, which then goes through
            // doObject.
            if ((state_0 & 0b11) != 0 /* is-active */ ) {
                if (((state_0 & 0b1) /* is-active define_Integer */) != 0 && (object instanceof Integer)) {
                    int objectInteger1 = (int) object;
                    return doInt(objectInteger1);
                }
                if (((state_0 & 0b10) /* is-active define_Object */) != 0 /* ignore-cached type */ ) {
                    {
                            assert InlineSupport.validate(inliningTarget, state_0_, object_pyLongAsLongAndOverflow__field1_, state_0_, object_raiseNode__field1_);
                            return doObject((VirtualFrame) frame0, inliningTarget, object, object_pyLongAsLongAndOverflow_, object_raiseNode_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame0, inliningTarget, object);
        }

        /**
         * An Integer enables bit 0b1, and anything else enables bit 0b10. Example: a first call
         * with a Long moves state from 0 to 0b10 and runs doObject. A later Integer argument then
         * fails the Integer test in execute and still reaches doObject, so the Integer case stays
         * off.
         */
        private int executeAndSpecialize(Frame frame0, Node inliningTarget, Object object) {
            int state_0 = state_0_.get(inliningTarget);
            if ((object instanceof Integer)) {
                int objectInteger1 = (int) object;
                state_0 = state_0 | 0b1 /* add-active define_Integer */;
                state_0_.set(inliningTarget, state_0);
                return doInt(objectInteger1);
            }
            {
                state_0 = state_0 | 0b10 /* add-active define_Object */;
                state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, object_pyLongAsLongAndOverflow__field1_, state_0_, object_raiseNode__field1_);
                    return doObject((VirtualFrame) frame0, inliningTarget, object, object_pyLongAsLongAndOverflow_, object_raiseNode_);
            }
        }

    }
}
