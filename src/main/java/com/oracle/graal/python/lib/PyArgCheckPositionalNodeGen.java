/*
 * Provides only an inlined form of PyArgCheckPositionalNode. execute passes the name, the minimum
 * and maximum counts and the actual argument count to doGeneric, together with a lazily created
 * raise node. The host's single state bit and its Node reference both go to that raise node.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

@GeneratedBy(PyArgCheckPositionalNode.class)
public final class PyArgCheckPositionalNodeGen {

    /**
     * The host must supply one state bit and one Node reference, and both are used by the lazy
     * raise node.
     */
    @NeverDefault
    public static PyArgCheckPositionalNode inline(@InlineSupport.RequiredField(bits = 1, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(value = InlineSupport.ReferenceField.class, type = Node.class) InlineSupport.InlineTarget target) {
        return new Inlined(target);
    }

    @GeneratedBy(PyArgCheckPositionalNode.class)
    @DenyReplace
    private static final class Inlined extends PyArgCheckPositionalNode implements UnadoptableNode {

        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<Node> raiseNode__field1_;
        private final PRaiseNode.Lazy raiseNode;

        private Inlined(InlineSupport.InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyArgCheckPositionalNode.class);
            this.state_0_ = target.getState(0, 1);
            this.raiseNode__field1_ = target.getReference(1, Node.class);
            // The raise node gets bit 0 of the host's one-bit range and the host's Node reference.
            this.raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(0, 1), raiseNode__field1_));
        }

        @Override
        public boolean execute(Node inliningTarget, TruffleString name, int minArgs, int maxArgs, int argCount) {
            // Checks that inliningTarget holds the fields this instance was created for before the
            // raise node may touch them.
            assert InlineSupport.validate(inliningTarget, state_0_, raiseNode__field1_);
            return PyArgCheckPositionalNode.doGeneric(inliningTarget, name, minArgs, maxArgs, argCount, this.raiseNode);
        }
    }
}
