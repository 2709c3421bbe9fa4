/*
 * Gives two implementations of `PyTupleGetItem`, both of which hand the work to
 * `PyTupleGetItem.doIt` together with a tuple-storage getter and an item reader. `Uncached` is a
 * shared singleton that passes the uncached helpers and runs behind a compilation boundary.
 * `Inlined` keeps no fields of its own: its two helpers store their state in a 12-bit state field
 * and three `Node` reference fields of a host node, described by the `InlineTarget` it receives.
 */
package com.oracle.graal.python.lib;

import static com.oracle.truffle.api.dsl.InlineSupport.validate;

import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes.SequenceStorageSqItemNode;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory.SequenceStorageSqItemNodeGen;
import com.oracle.graal.python.nodes.builtins.TupleNodes.GetTupleStorage;
import com.oracle.graal.python.nodes.builtins.TupleNodesFactory.GetTupleStorageNodeGen;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

@GeneratedBy(PyTupleGetItem.class)
public final class PyTupleGetItemNodeGen {

    /**
     * Shared by all callers; it holds no mutable state, so one instance suffices.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyTupleGetItem getUncached() {
        return UNCACHED;
    }

    /**
     * The host must supply 12 state bits and three `Node` reference fields, in the order that
     * `Inlined` reads them: state at index 0, then references 1 to 3.
     */
    @NeverDefault
    public static PyTupleGetItem inline(@RequiredFields({@RequiredField(bits = 12, value = StateField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class), @RequiredField(type = Node.class, value = ReferenceField.class)}) InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyTupleGetItem.class)
    @DenyReplace
    private static final class Uncached extends PyTupleGetItem implements UnadoptableNode {

        /**
         * Uncached helpers do not specialize, so the call is kept out of compiled code.
         */
        @TruffleBoundary
        @Override
        public Object execute(Node raiseNode, Object arg0Value, int arg1Value) {
            // The `raiseNode` argument is passed through unchanged.
            return PyTupleGetItem.doIt(raiseNode, arg0Value, arg1Value, GetTupleStorageNodeGen.getUncached(), SequenceStorageSqItemNodeGen.getUncached());
        }
    }

    @GeneratedBy(PyTupleGetItem.class)
    @DenyReplace
    private static final class Inlined extends PyTupleGetItem implements UnadoptableNode {

        /**
         * Views onto the host node's fields. They are final and shared by every host that uses
         * this inlined instance.
         */
        private final StateField state_0_;
        private final ReferenceField<Node> getTupleStorage__field1_;
        private final ReferenceField<Node> sqItemNode__field1_;
        private final ReferenceField<Node> sqItemNode__field2_;
        private final GetTupleStorage getTupleStorage_;
        private final SequenceStorageSqItemNode sqItemNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyTupleGetItem.class);
            this.state_0_ = target.getState(0, 12);
            this.getTupleStorage__field1_ = target.getReference(1, Node.class);
            this.sqItemNode__field1_ = target.getReference(2, Node.class);
            this.sqItemNode__field2_ = target.getReference(3, Node.class);
            // The tuple-storage getter takes bits 0 and 1 of the 12-bit state and one reference
            // field.
            this.getTupleStorage_ = GetTupleStorageNodeGen.inline(InlineTarget.create(GetTupleStorage.class, state_0_.subUpdater(0, 2), getTupleStorage__field1_));
            // The item reader takes bits 2 to 11 (offset 2, length 10) and the other two reference
            // fields. Together, 2 + 10 bits fill exactly the 12 bits required.
            this.sqItemNode_ = SequenceStorageSqItemNodeGen.inline(InlineTarget.create(SequenceStorageSqItemNode.class, state_0_.subUpdater(2, 10), sqItemNode__field1_, sqItemNode__field2_));
        }

        @Override
        public Object execute(Node raiseNode, Object arg0Value, int arg1Value) {
            // `raiseNode` doubles as the inlining target. This assertion checks that the passed
            // node is one whose fields these views belong to.
            assert validate(raiseNode, state_0_, getTupleStorage__field1_, state_0_, sqItemNode__field1_, sqItemNode__field2_);
            return PyTupleGetItem.doIt(raiseNode, arg0Value, arg1Value, getTupleStorage_, sqItemNode_);
        }
    }
}
